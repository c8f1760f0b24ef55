/*
 * Hides the menu overlay and starts saving the frame only once an image has been loaded; otherwise
 * it asks the user to pick one from the gallery.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;
import android.widget.Toast;

class SaveOptionClickListener implements View.OnClickListener {
    final PhotoFrame_port frame;

    SaveOptionClickListener(PhotoFrame_port frame) {
        this.frame = frame;
    }

    public void onClick(View view) {
        this.frame.menuOverlay.setVisibility(View.GONE);
        if (this.frame.imageLoaded) {
            // The edit state is cleared before saveFrame runs.
            this.frame.editStateListener.clearEditState();
            this.frame.saveFrame();
        } else {
            Toast.makeText(this.frame.getApplicationContext(), "First Select Image From Gallery??", Toast.LENGTH_SHORT).show();
        }
    }
}
