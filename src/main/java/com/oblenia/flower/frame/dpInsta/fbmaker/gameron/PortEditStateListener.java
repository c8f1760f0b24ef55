/*
 * Clears edit mode on the portrait activity's currently selected sticker, if there is one.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto.EditStateListener;

class PortEditStateListener implements EditStateListener {
    final PhotoFrame_port activity;

    PortEditStateListener(PhotoFrame_port photoFrame_port) {
        this.activity = photoFrame_port;
    }

    @Override
    public void clearEditState() {
        // With no sticker selected yet there is nothing to clear, and the call does nothing.
        if (this.activity.currentSticker != null) {
            this.activity.currentSticker.setInEdit(false);
        }
    }
}
