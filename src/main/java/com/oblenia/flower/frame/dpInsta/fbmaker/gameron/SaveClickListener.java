package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;
import android.widget.Toast;

/**
 * Saves only after an image has been selected; otherwise it shows a toast.
 */
class SaveClickListener implements android.view.View.OnClickListener {
    final PhotoFrame_land frame;

    SaveClickListener(PhotoFrame_land frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(final View v) {

        if (this.frame.imageSelected) {

            // prepareForSave runs before saveImage so the editor is readied before the image is
            // written.
            this.frame.photoEditor.prepareForSave();
            this.frame.saveImage();
        } else {

            Toast.makeText(this.frame.getApplicationContext(), "First Select Image From Gallery??", Toast.LENGTH_SHORT).show();

        }
    }
}
