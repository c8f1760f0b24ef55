/*
 * Start-screen share handler. The link is built from getPackageName at click time, and
 * MainslashTest checks the chooser, the SEND action, the text/plain type and the package name in
 * the text.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.Intent;
import android.view.View;

/**
 * Share button of the start screen: sends the app's store link as text through a chooser.
 */
class ShareClickListener implements android.view.View.OnClickListener {
    final Mainslash mainActivity;
    ShareClickListener(Mainslash mainActivity) { this.mainActivity = mainActivity; }

    @Override
    public void onClick(final View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
                + this.mainActivity.getPackageName());
        this.mainActivity.startActivity(Intent.createChooser(share, "Share via"));
    }
}
