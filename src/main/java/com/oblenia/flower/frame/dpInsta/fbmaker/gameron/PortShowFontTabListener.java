/*
 * Click handler for the portrait editor's font tab, built like the colour and pattern tab
 * listeners. It resets the other five button backgrounds, closes textInput's keyboard, swaps which
 * list is visible and installs a new FontAdapter on fontList. All the state it touches lives in
 * fields of PhotoFrame_port, and the new adapter is also stored in frame.fontAdapter.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.FontAdapter;

/**
 * Tab handler for the font tab. It shows the font list over fontPaths and hides the other panels.
 */
class PortShowFontTabListener implements View.OnClickListener {
    final PhotoFrame_port frame;

    PortShowFontTabListener(PhotoFrame_port frame) {
        this.frame = frame;
    }

    public void onClick(View view) {
        // Only fontButton is highlighted; the other buttons go back to the default drawable.
        this.frame.keyboardButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.fontButton.setBackgroundResource(R.color.fnt_colros);
        this.frame.patternButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.colorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.gravityButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.doneButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        // The keyboard is closed on every tab switch, whichever tab was open.
        PhotoFrame_port.hideKeyboard(this.frame, this.frame.textInput);
        this.frame.fontList.setVisibility(View.VISIBLE);
        this.frame.patternList.setVisibility(View.GONE);
        this.frame.colorList.setVisibility(View.GONE);
        // colorOptions is hidden here as well, since only the colour tab ever shows it.
        this.frame.colorOptions.setVisibility(View.GONE);
        // This uses the item_text layout and fontPaths rather than the sticker resources used by
        // the other tabs.
        this.frame.fontAdapter = new FontAdapter(this.frame, R.layout.item_text, this.frame.fontPaths,
                this.frame);
        this.frame.fontList.setAdapter(this.frame.fontAdapter);
    }
}
