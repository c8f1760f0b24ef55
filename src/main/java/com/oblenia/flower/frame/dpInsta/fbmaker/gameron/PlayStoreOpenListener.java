/*
 * Yes button of the more-apps dialog. It cancels the dialog, then opens Global.moreAppsUrl with an
 * ACTION_VIEW intent when Global.isOnline reports a connection. When offline, only a short toast
 * is shown.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class PlayStoreOpenListener implements android.content.DialogInterface.OnClickListener {
    final MoreAppsListener moreAppsOwner;

    PlayStoreOpenListener(MoreAppsListener moreAppsOwner) { this.moreAppsOwner = moreAppsOwner; }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        //Yes button clicked
        dialog.cancel();

        if (Global.isOnline(this.moreAppsOwner.mainActivity.getApplicationContext())) {

            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(Global.moreAppsUrl));
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // URL; it is caught and a long toast is shown instead of a crash.
            try {
                this.moreAppsOwner.mainActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.moreAppsOwner.mainActivity,
                        "You don't have Google Play installed OR Internet connection",
                        Toast.LENGTH_LONG).show();
            }


        } else {

            Toast.makeText(this.moreAppsOwner.mainActivity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }


    }
}
