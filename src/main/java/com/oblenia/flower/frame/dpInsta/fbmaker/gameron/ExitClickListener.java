/*
 * Click listener that finishes the Exitapps activity it was given, closing that screen when
 * tapped.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final Exitapps activity;

    ExitClickListener(Exitapps exitapps) {
        this.activity = exitapps;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
