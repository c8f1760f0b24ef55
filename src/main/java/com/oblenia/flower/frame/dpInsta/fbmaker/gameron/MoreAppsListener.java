package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

/**
 * Same confirmation as rating. Yes goes to PlayStoreOpenListener and No to MoreAppsCancelListener.
 */
class MoreAppsListener implements android.view.View.OnClickListener {
    final Mainslash mainActivity;

    MoreAppsListener(Mainslash mainActivity) { this.mainActivity = mainActivity; }

    @Override
    public void onClick(final View v) {
        androidx.appcompat.app.q build = new androidx.appcompat.app.q(this.mainActivity);
        build.a("More Application");
        build.b("Are you sure you want to go on play store?.");
        build.a(true);
        build.a("Yes", new PlayStoreOpenListener(this));
        build.b("No", new MoreAppsCancelListener(this));
        build.b().show();
    }
}
