/*
 * Builds and shows a cancelable Yes/No dialog asking whether to delete the creation; each button
 * gets its own handler, which holds this listener.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.app.AlertDialog;
import android.view.View;

class DeleteConfirmClickListener implements View.OnClickListener {
    final PhotoShare share;

    DeleteConfirmClickListener(PhotoShare share) {
        this.share = share;
    }

    public void onClick(View v) {
        // The builder is stored on share and rebuilt from scratch on every click.
        this.share.deleteDialogBuilder = new AlertDialog.Builder(this.share);
        this.share.deleteDialogBuilder.setMessage("Are you sure want to Delete ?");
        this.share.deleteDialogBuilder.setCancelable(true);
        this.share.deleteDialogBuilder.setPositiveButton("Yes", new DeleteYesClickListener(this));
        this.share.deleteDialogBuilder.setNegativeButton("No", new DeleteNoClickListener(this));
        this.share.deleteDialogBuilder.create().show();
    }
}
