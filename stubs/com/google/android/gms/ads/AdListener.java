// Stand-in for the AdMob SDK's AdListener: the ad service is not rebuilt here.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
