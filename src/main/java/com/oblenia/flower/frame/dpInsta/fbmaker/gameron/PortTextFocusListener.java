/*
 * Reacts to focus changes on the portrait activity's textInput by posting a keyboard-show request
 * to run later on textInput's message queue.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

class PortTextFocusListener implements View.OnFocusChangeListener {
    final PhotoFrame_port activity;

    PortTextFocusListener(PhotoFrame_port photoFrame_port) {
        this.activity = photoFrame_port;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is not checked, so a request is posted when focus is lost as well as gained.
        this.activity.textInput.post(new PortShowKeyboardRunnable(this));
    }
}
