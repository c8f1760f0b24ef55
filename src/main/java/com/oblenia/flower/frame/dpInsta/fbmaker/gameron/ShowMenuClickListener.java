/*
 * Opens the menu overlay after clearing the edit state, but only once an image is loaded; before
 * that it shows a toast asking for a gallery image.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;
import android.widget.Toast;

class ShowMenuClickListener implements View.OnClickListener {
    final PhotoFrame_port frame;

    ShowMenuClickListener(PhotoFrame_port frame) {
        this.frame = frame;
    }

    public void onClick(View view) {
        if (this.frame.imageLoaded) {
            this.frame.editStateListener.clearEditState();
            this.frame.menuOverlay.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this.frame.getApplicationContext(), "First Select Image From Gallery??", Toast.LENGTH_SHORT).show();
        }
    }
}
