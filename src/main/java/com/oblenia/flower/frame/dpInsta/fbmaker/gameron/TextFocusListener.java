/*
 * Reacts to focus changes on the landscape activity's textInput by posting a keyboard-show request
 * to textInput's message queue.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

class TextFocusListener implements View.OnFocusChangeListener {
    final PhotoFrame_land activity;

    TextFocusListener(PhotoFrame_land photoFrame_land) {
        this.activity = photoFrame_land;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is not checked, so a request is posted on both gaining and losing focus.
        this.activity.textInput.post(new ShowKeyboardRunnable(this));
    }
}
