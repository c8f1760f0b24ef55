/*
 * Saves the composed frame through saveFrame, but only once an image has been picked, as tracked
 * by imageSelected; without one, a toast asks for a gallery image first.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;
import android.widget.Toast;

class SaveClickListener implements android.view.View.OnClickListener {
    final PhotoFrame_land frame;

    SaveClickListener(PhotoFrame_land frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(final View v) {

        if (this.frame.imageSelected) {

            // The edit state is cleared before saveFrame so no edit border is written.
            this.frame.editStateListener.clearEditState();
            this.frame.saveFrame();
        } else {

            Toast.makeText(this.frame.getApplicationContext(), "First Select Image From Gallery??", Toast.LENGTH_SHORT).show();

        }
    }
}
