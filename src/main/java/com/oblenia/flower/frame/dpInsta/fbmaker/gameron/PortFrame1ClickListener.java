/*
 * Swaps the portrait editor's frame drawable for rose_insta1 when its strip button is tapped; it
 * is the first of twenty such listeners built in onCreate.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

/**
 * Shows the first frame, rose_insta1, over the photo.
 */
class PortFrame1ClickListener implements View.OnClickListener {
    final PhotoFrame_port frame;

    PortFrame1ClickListener(PhotoFrame_port frame) {
        this.frame = frame;
    }

    public void onClick(View view) {
        // This only replaces the drawable; no other frame state changes.
        this.frame.frameImage.setImageResource(R.drawable.rose_insta1);
    }
}
