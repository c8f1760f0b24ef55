package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

/**
 * Color picker callback for the text background.
 */
class BackgroundColorPickerListener2 implements yuku.ambilwarna.i {
    final PhotoFrame_port frame;

    BackgroundColorPickerListener2(PhotoFrame_port frame) {
        this.frame = frame;
    }

    public void a(yuku.ambilwarna.a paramAmbilWarnaDialog) {
    }

    public void a(yuku.ambilwarna.a paramAmbilWarnaDialog, int paramInt) {
        // The color is kept in backgroundColor as well as applied to the view, so it can be read
        // back later.
        this.frame.backgroundColor = paramInt;
        this.frame.textView.setBackgroundColor(paramInt);
    }
}
