/*
 * Reloads the interstitial ad on grid each time the current ad is closed, so another one gets
 * loaded.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Gridcalss grid;

    AdClosedListener(Gridcalss grid) {
        this.grid = grid;
    }

    public void onAdClosed() {
        this.grid.loadInterstitialAd();
    }
}
