/*
 * Share button handler for the landscape activity. If an image has been selected, it leaves
 * sticker edit mode and calls shareFrame; otherwise it shows a toast asking the user to pick an
 * image first.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;
import android.widget.Toast;

class ShareFrameClickListener implements View.OnClickListener {
    final PhotoFrame_land activity;

    ShareFrameClickListener(PhotoFrame_land photoFrame_land) {
        this.activity = photoFrame_land;
    }

    public void onClick(View view) {
        if (this.activity.imageSelected) {
            // Edit state is cleared before shareFrame runs, so no sticker is in edit mode while
            // the frame is shared.
            this.activity.editStateListener.clearEditState();
            this.activity.shareFrame();
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), "First Select Image From Gallery??", Toast.LENGTH_SHORT).show();
    }
}
