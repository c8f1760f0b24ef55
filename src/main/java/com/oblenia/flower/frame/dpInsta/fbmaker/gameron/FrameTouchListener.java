/*
 * Touch listener that takes the activity's stickers out of edit mode through editStateListener
 * whenever the attached view is touched.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class FrameTouchListener implements View.OnTouchListener {
    final PhotoFrame_land activity;

    FrameTouchListener(PhotoFrame_land photoFrame_land) {
        this.activity = photoFrame_land;
    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.editStateListener.clearEditState();
        // Returning false leaves the touch unconsumed, so the view's other handlers still receive
        // it.
        return false;
    }
}
