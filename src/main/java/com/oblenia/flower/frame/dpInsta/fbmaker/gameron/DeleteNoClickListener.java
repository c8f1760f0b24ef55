/*
 * Handles the No button of the delete dialog: it only cancels the dialog, so the file and the
 * screen stay as they are.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.DialogInterface;

class DeleteNoClickListener implements DialogInterface.OnClickListener {
    final DeleteConfirmClickListener clickListener;

    DeleteNoClickListener(DeleteConfirmClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
