/*
 * Closes its dialog by cancelling it when the button it is attached to is pressed, and leaves the
 * main activity open.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.DialogInterface;

class DialogCancelListener implements android.content.DialogInterface.OnClickListener {
    final Mainslash mainActivity;

    DialogCancelListener(Mainslash mainActivity) { this.mainActivity = mainActivity; }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        //No button clicked
        dialog.cancel();
    }
}
