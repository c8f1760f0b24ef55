package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

/**
 * Shows the first sample frame in the preview image.
 */
class PreviewSampleOneListener implements View.OnClickListener {
    final PhotoFrame_port frame;

    PreviewSampleOneListener(PhotoFrame_port frame) {
        this.frame = frame;
    }

    public void onClick(View view) {
        // This only replaces the drawable; no other frame state changes.
        this.frame.frameImage.setImageResource(R.drawable.rose_insta1);
    }
}
