/*
 * Starts the MyWorks screen from the main activity; unlike the grid button, it runs no permission
 * check and shows no ad.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.Intent;
import android.view.View;

class MyWorksOpenListener implements android.view.View.OnClickListener {
    final Mainslash mainActivity;

    MyWorksOpenListener(Mainslash mainActivity) { this.mainActivity = mainActivity; }

    @Override
    public void onClick(final View v) {

        Intent galleryIntent = new Intent(this.mainActivity, MyWorks.class);
        this.mainActivity.startActivity(galleryIntent);
    }
}
