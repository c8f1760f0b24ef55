/*
 * Opens the Gridcalss screen and then asks the main activity to show an interstitial ad. From
 * Android M on, checkStoragePermissions must return true first; if it does not, only a toast is
 * shown and nothing opens.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

class GridOpenListener implements android.view.View.OnClickListener {
    final Mainslash mainActivity;

    GridOpenListener(Mainslash mainActivity) { this.mainActivity = mainActivity; }

    @Override
    public void onClick(final View v) {

        // Below API 23 permissions are granted at install, so the check is skipped and the screen
        // opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (this.mainActivity.checkStoragePermissions()) {

                Intent galleryIntent = new Intent(this.mainActivity, Gridcalss.class);
                this.mainActivity.startActivity(galleryIntent);

                // The ad is requested after startActivity, so it follows the launch of the new
                // screen.
                this.mainActivity.showInterstitialAd();

            } else {

                Toast.makeText(this.mainActivity.getApplicationContext(), "Give Application Permission Frist...!", Toast.LENGTH_SHORT).show();
            }

        } else {

            Intent galleryIntent = new Intent(this.mainActivity, Gridcalss.class);
            this.mainActivity.startActivity(galleryIntent);

            this.mainActivity.showInterstitialAd();
        }
    }
}
