/*
 * Click listener that sets the portrait activity's frameImage to the rose_insta17 drawable,
 * replacing whichever frame was showing before.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

class PortFrame17ClickListener implements View.OnClickListener {
    final PhotoFrame_port activity;

    PortFrame17ClickListener(PhotoFrame_port photoFrame_port) {
        this.activity = photoFrame_port;
    }

    public void onClick(View view) {
        this.activity.frameImage.setImageResource(R.drawable.rose_insta17);
    }
}
