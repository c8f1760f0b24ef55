/*
 * After an interstitial is closed, has the photo frame screen load the next one, so later requests
 * have an ad to show.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import com.google.android.gms.ads.AdListener;

class PhotoFrameAdListener extends AdListener {
    final PhotoFrame_land frame;

    PhotoFrameAdListener(PhotoFrame_land frame) { this.frame = frame; }

    @Override
    public void onAdClosed() {
        this.frame.loadInterstitialAd();
    }
}
