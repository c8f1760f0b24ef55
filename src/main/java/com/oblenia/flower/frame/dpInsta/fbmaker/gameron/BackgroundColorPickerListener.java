package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * OK applies the color to the textInput background and keeps it in selectedColor. Cancel changes
 * neither.
 */
class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoFrame_land frame;

    BackgroundColorPickerListener(PhotoFrame_land frame) {
        this.frame = frame;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
        //nothing to do when the picker is cancelled
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {

        this.frame.selectedColor = color;
        this.frame.textInput.setBackgroundColor(color);
    }
}
