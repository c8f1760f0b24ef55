/*
 * Ad listener that makes the portrait activity request a new interstitial as soon as the current
 * one is closed.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import com.google.android.gms.ads.AdListener;

class PortAdClosedListener extends AdListener {
    final PhotoFrame_port activity;

    PortAdClosedListener(PhotoFrame_port photoFrame_port) {
        this.activity = photoFrame_port;
    }

    public void onAdClosed() {
        this.activity.requestNewInterstitial();
    }
}
