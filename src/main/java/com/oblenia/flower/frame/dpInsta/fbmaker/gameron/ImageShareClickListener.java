/*
 * Opens PhotoShare for one grid cell. The path at the stored position is parsed into the intent's
 * data URI, the screen is started, and MyWorks is asked to show an interstitial ad.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ImageShareClickListener implements android.view.View.OnClickListener {

    final ImageGridAdapter adapter;
    /**
     * Fixed when the cell is built; it indexes imagePaths as the adapter holds it at click time.
     */
    final int position;

    ImageShareClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        Intent photoShare = new Intent().setClass(this.adapter.works, PhotoShare.class);
        photoShare.setData(Uri.parse(this.adapter.imagePaths.get(this.position)));
        this.adapter.works.startActivity(photoShare);
        this.adapter.works.showInterstitialAd();
    }
}
