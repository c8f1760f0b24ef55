/*
 * On the confirming button, cancels the dialog and then finishes the main activity, which closes
 * that screen; the dialog is cancelled before finish is called.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.DialogInterface;

class ExitDialogListener implements android.content.DialogInterface.OnClickListener {
    final Mainslash mainActivity;

    ExitDialogListener(Mainslash mainActivity) { this.mainActivity = mainActivity; }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        //Yes button clicked
        dialog.cancel();

        this.mainActivity.finish();
    }
}
