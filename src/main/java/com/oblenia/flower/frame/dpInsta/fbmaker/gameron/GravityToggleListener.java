/*
 * Cycles the text alignment of the frame's text input on each click and marks the gravity button
 * as the active tab. The current step lives in frame.gravityState (1 center, 2 left, 3 right),
 * which this listener both reads and advances.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.Gravity;
import android.view.View;

class GravityToggleListener implements View.OnClickListener {
    final PhotoFrame_port frame;

    GravityToggleListener(PhotoFrame_port frame) {
        this.frame = frame;
    }

    public void onClick(View view) {
        // Every other tab button gets the plain background and only gravityButton gets the
        // highlight color, so exactly one tab looks selected.
        this.frame.keyboardButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.fontButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.patternButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.colorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.gravityButton.setBackgroundResource(R.color.fnt_colros);
        this.frame.doneButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        // Cycles center -> left -> right -> center
        if (this.frame.gravityState == 1) {
            // Example: state 1 becomes 2 and the text aligns left; a value outside 1 to 3 matches
            // no branch, so neither the gravity nor the icon changes.
            this.frame.gravityState = 2;
            this.frame.textInput.setGravity(Gravity.LEFT);
            this.frame.gravityButton.setImageResource(R.drawable.fnt_rgt_side);
        } else if (this.frame.gravityState == 2) {
            this.frame.gravityState = 3;
            this.frame.textInput.setGravity(Gravity.RIGHT);
            this.frame.gravityButton.setImageResource(R.drawable.fnt_lftside);
        } else if (this.frame.gravityState == 3) {
            this.frame.gravityState = 1;
            this.frame.textInput.setGravity(Gravity.CENTER);
            this.frame.gravityButton.setImageResource(R.drawable.fnt_cnter);
        }
    }
}
