/*
 * Shows a cancelable yes/no dialog before the user leaves for the store. Yes hands off to
 * PlayStoreOpenListener, which checks the connection and opens the more-apps link, and No goes to
 * MoreAppsCancelListener. Both receive this listener, through which they reach the main activity.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class MoreAppsListener implements android.view.View.OnClickListener {
    final Mainslash mainActivity;

    MoreAppsListener(Mainslash mainActivity) { this.mainActivity = mainActivity; }

    @Override
    public void onClick(final View v) {
        AlertDialog.Builder build = new AlertDialog.Builder(this.mainActivity);
        build.setTitle("More Application");
        build.setMessage("Are you sure you want to go on play store?.");
        build.setCancelable(true);
        build.setPositiveButton("Yes", new PlayStoreOpenListener(this));
        build.setNegativeButton("No", new MoreAppsCancelListener(this));
        build.create().show();
    }
}
