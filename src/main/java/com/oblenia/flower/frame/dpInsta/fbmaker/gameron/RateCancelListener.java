/*
 * No button of the rating dialog built by RateAppListener; it cancels the dialog and leaves the
 * user on the main activity.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.DialogInterface;

class RateCancelListener implements android.content.DialogInterface.OnClickListener {
    final RateAppListener rateDialogOwner;

    RateCancelListener(RateAppListener rateDialogOwner) { this.rateDialogOwner = rateDialogOwner; }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        //No button clicked
        dialog.cancel();
    }
}
