/*
 * Receives the result of an AmbilWarnaDialog opened from the portrait editor and applies an
 * accepted colour to textInput.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker callback that applies the chosen color to the text.
 */
class PortTextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoFrame_port frame;

    PortTextColorPickerListener(PhotoFrame_port frame) {
        this.frame = frame;
    }

    /**
     * Does nothing; no text color change happens here.
     */
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    /**
     * The int from the dialog goes straight to setTextColor, with no conversion or range check.
     */
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        // The picked color is not stored on the frame.
        this.frame.textInput.setTextColor(color);
    }
}
