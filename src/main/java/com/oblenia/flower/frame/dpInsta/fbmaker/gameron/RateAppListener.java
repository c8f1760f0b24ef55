package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

/**
 * Asks for confirmation before leaving for the store. Yes goes to RateConfirmListener and No to
 * RateCancelListener.
 */
class RateAppListener implements android.view.View.OnClickListener {

    final Mainslash mainActivity;

    RateAppListener(Mainslash mainActivity) { this.mainActivity = mainActivity; }

    @Override
    public void onClick(final View v) {
        androidx.appcompat.app.q build = new androidx.appcompat.app.q(this.mainActivity);
        build.a("Rate Application");
        build.b("Are you sure you want to go on play store?.");
        build.a(true);
        build.a("Yes", new RateConfirmListener(this));
        build.b("No", new RateCancelListener(this));
        build.b().show();
    }
}
