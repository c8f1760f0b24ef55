/*
 * Click handler for the portrait editor's share action. It works only through the frame's fields:
 * menuOverlay, the imageLoaded flag, editStateListener and shareFrame.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;
import android.widget.Toast;

/**
 * Hides the overlay first, then shares only if an image is loaded.
 */
class PortShareClickListener implements View.OnClickListener {
    final PhotoFrame_port frame;

    PortShareClickListener(PhotoFrame_port frame) {
        this.frame = frame;
    }

    public void onClick(View view) {
        this.frame.menuOverlay.setVisibility(View.GONE);
        // imageLoaded is read at click time. When it is false nothing is cleared or shared;
        // menuOverlay is still hidden and only the toast appears.
        if (this.frame.imageLoaded) {
            // The selection is cleared before the frame is shared.
            this.frame.editStateListener.clearEditState();
            this.frame.shareFrame();
        } else {
            Toast.makeText(this.frame.getApplicationContext(), "First Select Image From Gallery??", Toast.LENGTH_SHORT).show();
        }
    }
}
