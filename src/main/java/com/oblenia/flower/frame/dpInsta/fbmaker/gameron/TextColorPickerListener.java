/*
 * Applies the color chosen in the AmbilWarna picker to the text box's text. Unlike the background
 * picker, it keeps no copy of the color, and cancelling changes nothing.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoFrame_land frame;

    TextColorPickerListener(PhotoFrame_land frame) {
        this.frame = frame;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
        //nothing to do when the picker is cancelled
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        this.frame.textInput.setTextColor(color);
    }
}
