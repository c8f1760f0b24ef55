/*
 * Slider listener that tints textInput's background with the activity's selectedColor, using the
 * slider progress as the alpha value.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoFrame_land activity;

    OpacitySeekBarListener(PhotoFrame_land photoFrame_land) {
        this.activity = photoFrame_land;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress becomes the alpha byte and only selectedColor's RGB channels are kept. For
        // example, progress 128 with a red of 0xFFFF0000 gives 0x80FF0000.
        this.activity.textInput.setBackgroundColor(Color.argb(progress, Color.red(this.activity.selectedColor), Color.green(this.activity.selectedColor), Color.blue(this.activity.selectedColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
