/*
 * Shows a cancelable yes/no dialog before sending the user to the store to rate the app. Yes goes
 * to RateConfirmListener and No to RateCancelListener, and each is given this listener to reach
 * the main activity.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class RateAppListener implements android.view.View.OnClickListener {

    final Mainslash mainActivity;

    RateAppListener(Mainslash mainActivity) { this.mainActivity = mainActivity; }

    @Override
    public void onClick(final View v) {
        AlertDialog.Builder build = new AlertDialog.Builder(this.mainActivity);
        build.setTitle("Rate Application");
        build.setMessage("Are you sure you want to go on play store?.");
        build.setCancelable(true);
        build.setPositiveButton("Yes", new RateConfirmListener(this));
        build.setNegativeButton("No", new RateCancelListener(this));
        build.create().show();
    }
}
