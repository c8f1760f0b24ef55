/*
 * Cycles the text box alignment on each click: mode 1 goes to left, 2 to right and 3 back to
 * center, the button icon changes with it, and the toolbar highlight moves to the align button.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.Gravity;
import android.view.View;

class AlignToggleListener implements android.view.View.OnClickListener {
    final PhotoFrame_land frame;

    AlignToggleListener(PhotoFrame_land frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(final View v) {

        this.frame.keyboardButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.fontButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.patternButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.colorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.alignButton.setBackgroundResource(R.color.fnt_colros);
        this.frame.doneButton.setBackgroundResource(R.drawable.fnt_dum_sncd);

        // alignMode keeps the state between clicks; a value other than 1, 2 or 3 leaves gravity
        // and icon unchanged, though the highlight still moves.
        if (this.frame.alignMode == 1) {

            this.frame.alignMode = 2;
            this.frame.textInput.setGravity(Gravity.LEFT);
            this.frame.alignButton.setImageResource(R.drawable.fnt_rgt_side);
        } else if (this.frame.alignMode == 2) {

            this.frame.alignMode = 3;
            this.frame.textInput.setGravity(Gravity.RIGHT);
            this.frame.alignButton.setImageResource(R.drawable.fnt_lftside);
        } else if (this.frame.alignMode == 3) {

            this.frame.alignMode = 1;
            this.frame.textInput.setGravity(Gravity.CENTER);
            this.frame.alignButton.setImageResource(R.drawable.fnt_cnter);
        }
    }
}
