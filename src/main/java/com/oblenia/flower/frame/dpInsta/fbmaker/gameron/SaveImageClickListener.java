/*
 * Hides the menu overlay, clears the edit state and saves the frame image to its output path. A
 * retry toast appears when the path is null or any step throws.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;
import android.widget.Toast;

class SaveImageClickListener implements View.OnClickListener {
    final PhotoFrame_port frame;

    SaveImageClickListener(PhotoFrame_port frame) {
        this.frame = frame;
    }

    public void onClick(View view) {
        this.frame.menuOverlay.setVisibility(View.GONE);
        try {
            this.frame.editStateListener.clearEditState();
            // getOutputPath is evaluated again for the save itself, not cached from this check.
            if (this.frame.getOutputPath() != null) {
                this.frame.saveImage(this.frame.getOutputPath());
            } else {
                Toast.makeText(this.frame.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this.frame.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
        }
    }
}
