/*
 * A view click listener that dismisses the dialog given to its constructor, so a view such as a
 * button inside a custom dialog layout can close that dialog.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements android.view.View.OnClickListener {
    final Mainslash mainActivity;
    private final Dialog dialog;

    DialogDismissListener(Mainslash mainActivity, final Dialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {

        this.dialog.dismiss();
    }
}
