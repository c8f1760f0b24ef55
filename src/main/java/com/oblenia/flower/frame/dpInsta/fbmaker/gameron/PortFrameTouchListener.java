/*
 * Takes the portrait editor out of sticker edit on every touch of the sticker area, whatever the
 * action, so a down and each move alike clear it.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Clears the editor selection on any touch.
 */
class PortFrameTouchListener implements View.OnTouchListener {
    final PhotoFrame_port frame;

    PortFrameTouchListener(PhotoFrame_port frame) {
        this.frame = frame;
    }

    /**
     * Lint's accessibility warning is silenced because this listener never calls performClick.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        this.frame.editStateListener.clearEditState();
        // Returning false leaves the touch unconsumed, so other handlers and the view still
        // receive it.
        return false;
    }
}
