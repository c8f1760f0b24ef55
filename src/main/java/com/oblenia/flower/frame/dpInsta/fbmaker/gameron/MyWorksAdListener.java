/*
 * When the user closes an interstitial ad, asks MyWorks to load a fresh one so that a later show
 * has an ad ready.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import com.google.android.gms.ads.AdListener;

class MyWorksAdListener extends AdListener {
    final MyWorks works;

    MyWorksAdListener(MyWorks works) { this.works = works; }

    @Override
    public void onAdClosed() {
        this.works.loadInterstitialAd();
    }
}
