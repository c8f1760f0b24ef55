/*
 * Interstitial ad callback that keeps a reference to a Mainslash screen but reacts to no ad event.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob AdListener that does nothing when the ad is closed.
 */
class MainslashAdListener extends AdListener {

    MainslashAdListener(Mainslash mainslash) {
        mainScreen = mainslash;
    }

    /**
     * Empty body, so closing the ad leaves the current screen as it is.
     */
    @Override
    public void onAdClosed() {
    }

    /**
     * Set once in the constructor; the empty onAdClosed never reads it.
     */
    final Mainslash mainScreen;
}
