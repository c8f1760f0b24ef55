/*
 * Moves the toolbar highlight to the keyboard button and toggles the soft keyboard through the
 * system input method service.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener implements android.view.View.OnClickListener {
    final PhotoFrame_land frame;

    KeyboardToggleListener(PhotoFrame_land frame) {this.frame = frame;}

    @Override
    public void onClick(final View v) {
        this.frame.keyboardButton.setBackgroundResource(R.color.fnt_colros);
        this.frame.fontButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.patternButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.colorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.alignButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.doneButton.setBackgroundResource(R.drawable.fnt_dum_sncd);

        InputMethodManager inputMethodManager = (InputMethodManager) this.frame.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard with SHOW_FORCED when it is hidden, and otherwise
        // hides it under the HIDE_IMPLICIT_ONLY flag; the service is looked up from the frame on
        // every click.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
