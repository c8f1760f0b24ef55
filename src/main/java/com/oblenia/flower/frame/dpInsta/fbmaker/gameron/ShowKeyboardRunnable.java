/*
 * Runnable posted by TextFocusListener that asks the input method manager to show the soft
 * keyboard for the landscape activity's textInput.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    /**
     * The activity and its textInput are reached through this listener's activity field.
     */
    final TextFocusListener listener;

    ShowKeyboardRunnable(TextFocusListener textFocusListener) {
        this.listener = textFocusListener;
    }

    /**
     * SHOW_IMPLICIT lets the system decline to show the keyboard.
     */
    public void run() {
        ((InputMethodManager) this.listener.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.listener.activity.textInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
