/*
 * Leaves the exit screen by starting Mainslash with task-clearing flags, then finishes the exit
 * activity.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class RestartAppClickListener implements View.OnClickListener {
    final Exitapps activity;

    RestartAppClickListener(Exitapps activity) {
        this.activity = activity;
    }

    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {
        Intent backMain = new Intent(this.activity, Mainslash.class);
        // setFlags overwrites all flags, so it must come before addFlags, or CLEAR_TOP would be
        // lost.
        backMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        backMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(backMain);
        this.activity.finish();
    }
}
