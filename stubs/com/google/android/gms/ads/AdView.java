// Stand-in for the AdMob SDK's banner AdView: the ad service is not rebuilt here. It is an empty
// view that layouts can hold, as wide as it is let and no higher than its layout asks; loading a
// request shows nothing and reaches no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : 0;
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), height);
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Empty; AdMob's pause, resume and destroy stop, restart and release the banner's ad work.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
