package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

/**
 * Shows the second sample frame in the preview image.
 */
class PreviewSampleTwoListener implements View.OnClickListener {
    final PhotoFrame_port frame;

    PreviewSampleTwoListener(PhotoFrame_port frame) {
        this.frame = frame;
    }

    public void onClick(View view) {
        // This only replaces the drawable; no other frame state changes.
        this.frame.frameImage.setImageResource(R.drawable.rose_insta2);
    }
}
