/*
 * Switches the text editor to its keyboard tab: it hides the font, pattern and color panels,
 * highlights keyboardButton, and toggles the soft keyboard. Because it toggles, a keyboard that is
 * already showing may be hidden by the same tap.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener implements View.OnClickListener {
    final PhotoFrame_port frame;

    ShowKeyboardClickListener(PhotoFrame_port frame) {
        this.frame = frame;
    }

    /**
     * Unlike the tab handlers, this handler does not call hideKeyboard, so the text input is left
     * as it is.
     */
    public void onClick(View view) {
        // All four option panels are hidden, so no other tab's content stays on screen.
        this.frame.fontList.setVisibility(View.GONE);
        this.frame.patternList.setVisibility(View.GONE);
        this.frame.colorList.setVisibility(View.GONE);
        this.frame.colorOptions.setVisibility(View.GONE);
        // Only keyboardButton gets the highlight color; the five other tab buttons get the plain
        // background, keeping exactly one tab marked.
        this.frame.keyboardButton.setBackgroundResource(R.color.fnt_colros);
        this.frame.fontButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.patternButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.colorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.gravityButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.doneButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        ((InputMethodManager) this.frame.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
