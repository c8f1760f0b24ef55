/*
 * Negative button of the more-apps dialog built by MoreAppsListener; it only cancels the dialog
 * and leaves the activity as it was.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.DialogInterface;

class MoreAppsCancelListener implements android.content.DialogInterface.OnClickListener {
    final MoreAppsListener moreAppsOwner;

    MoreAppsCancelListener(MoreAppsListener moreAppsOwner) { this.moreAppsOwner = moreAppsOwner; }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        //No button clicked
        dialog.cancel();
    }
}
