/*
 * Landscape counterpart of PortShowFontTabListener on PhotoFrame_land, with alignButton as the
 * sixth button. It builds its FontAdapter from frame.fontNames with the same item_text layout; the
 * portrait listener uses fontPaths instead.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.FontAdapter;

/**
 * Switches to the font tab: highlights fontButton, hides the keyboard, and shows only fontList.
 */
class ShowFontTabListener implements android.view.View.OnClickListener {
    final PhotoFrame_land frame;

    ShowFontTabListener(PhotoFrame_land frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(final View v) {
        // Every button is set on each tap, so exactly one, fontButton, ends up with the
        // R.color.fnt_colros highlight.
        this.frame.keyboardButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.fontButton.setBackgroundResource(R.color.fnt_colros);
        this.frame.patternButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.colorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.alignButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.doneButton.setBackgroundResource(R.drawable.fnt_dum_sncd);

        PhotoFrame_land.hideKeyboard(this.frame, this.frame.textInput);

        this.frame.fontList.setVisibility(View.VISIBLE);
        this.frame.patternList.setVisibility(View.GONE);
        this.frame.colorList.setVisibility(View.GONE);
        // colorOptions is hidden because only the colour tab shows it.
        this.frame.colorOptions.setVisibility(View.GONE);

        // A new FontAdapter over frame.fontNames is built on every tap.
        this.frame.fontAdapter = new FontAdapter(frame, R.layout.item_text
                , frame.fontNames, frame);
        // This replaces any adapter that fontList held from an earlier tap.
        this.frame.fontList.setAdapter(this.frame.fontAdapter);
    }
}
