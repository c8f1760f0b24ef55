/*
 * Takes the frame's current sticker out of edit mode, which SaveClickListener calls before saving;
 * when currentSticker is null it does nothing at all.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto.EditStateListener;

class PhotoFrameEditListener implements EditStateListener {
    final PhotoFrame_land frame;

    PhotoFrameEditListener(PhotoFrame_land frame) {this.frame = frame;}

    @Override
    public void clearEditState() {
        if (this.frame.currentSticker != null) {
            this.frame.currentSticker.setInEdit(false);
        }
    }
}
