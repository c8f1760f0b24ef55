/*
 * Runnable posted by PortTextFocusListener that asks the input method manager to show the soft
 * keyboard for the portrait activity's textInput.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class PortShowKeyboardRunnable implements Runnable {
    /**
     * The activity is reached through this listener's activity field rather than being held
     * directly.
     */
    final PortTextFocusListener listener;

    PortShowKeyboardRunnable(PortTextFocusListener portTextFocusListener) {
        this.listener = portTextFocusListener;
    }

    /**
     * SHOW_IMPLICIT lets the system decline to show the keyboard for textInput.
     */
    public void run() {
        ((InputMethodManager) this.listener.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.listener.activity.textInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
