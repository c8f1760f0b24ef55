/*
 * An EditText that hides the soft keyboard when Back reaches it before the input method does.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class MainEditText extends EditText {
	Context context;

	public MainEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Hide keyboard
			InputMethodManager mgr = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			mgr.hideSoftInputFromWindow(getWindowToken(), 0);

		}
		// Returning false leaves the Back event unconsumed, so its usual handling continues after
		// the keyboard is hidden; the hide runs for both key down and key up.
		return false;
	}

}
