package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog when tapped.
 */
class DismissDialogClickListener implements View.OnClickListener {
    final Gridcalss images;
    private final Dialog dialog;

    DismissDialogClickListener(Gridcalss images, Dialog dialog) {
        this.images = images;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // No other state in images changes.
        this.dialog.dismiss();
    }
}
