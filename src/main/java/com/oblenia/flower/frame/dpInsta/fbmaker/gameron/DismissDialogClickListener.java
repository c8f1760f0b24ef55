/*
 * Closes the dialog given at construction when the attached view is clicked.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final Gridcalss grid;
    /**
     * The one dialog this listener dismisses, set once and never replaced.
     */
    private final Dialog dialog;

    DismissDialogClickListener(Gridcalss grid, Dialog dialog) {
        this.grid = grid;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // No other state in grid changes.
        this.dialog.dismiss();
    }
}
