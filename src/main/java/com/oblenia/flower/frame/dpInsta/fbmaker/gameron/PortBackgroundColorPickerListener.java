/*
 * Receives the colour palette's result for the text background in the portrait editor and applies
 * it to textInput.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker callback for the text background.
 */
class PortBackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoFrame_port frame;

    PortBackgroundColorPickerListener(PhotoFrame_port frame) {
        this.frame = frame;
    }

    /**
     * Cancelling keeps the current background and selectedColor.
     */
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        // The color is kept in selectedColor as well as applied to the view, so it can be read
        // back later.
        this.frame.selectedColor = color;
        this.frame.textInput.setBackgroundColor(color);
    }
}
