/*
 * Positive-button handler of the rate dialog. RateAppListener supplies the Mainslash activity,
 * which is used for the connectivity check, the store intent and both toasts. MainslashTest drives
 * it through BUTTON_POSITIVE and checks the started intent's data string and the offline toast.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Yes button of the rate dialog: closes the dialog, then opens this app's own store page when a
 * network is available. Otherwise it shows a toast.
 */
class RateConfirmListener implements android.content.DialogInterface.OnClickListener {
    final RateAppListener rateDialogOwner;
    RateConfirmListener(RateAppListener rateDialogOwner) { this.rateDialogOwner = rateDialogOwner; }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        //Yes button clicked
        dialog.cancel();
        // By this point the dialog is already cancelled, in both the online and the offline
        // branch.
        Mainslash mainActivity = this.rateDialogOwner.mainActivity;
        if (Global.isOnline(mainActivity.getApplicationContext())) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + mainActivity.getPackageName()));
            try {
                mainActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // ActivityNotFoundException means nothing on the device handles the market:
                // scheme, so a toast is shown instead of a crash.
                Toast.makeText(mainActivity,
                        "You don't have Google Play installed OR Internet connection",
                        Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(mainActivity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
