/*
 * Landscape counterpart of PortShowPatternTabListener, working on PhotoFrame_land's fields with
 * alignButton as the sixth button. This listener and ShowColorTabListener both feed
 * AdapterConstants.items through the stkcer_items layout. The pattern and colour lists therefore
 * hold the same entries and differ only in adapter class.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.AdapterConstants;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.PatternAdapter;

/**
 * Switches to the pattern tab: highlights patternButton, hides the keyboard, and shows only
 * patternList.
 */
class ShowPatternTabListener implements android.view.View.OnClickListener {
    final PhotoFrame_land frame;

    ShowPatternTabListener(PhotoFrame_land frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(final View v) {

        // All six backgrounds are rewritten, which leaves patternButton as the only button with
        // the highlight colour.
        this.frame.keyboardButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.fontButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.patternButton.setBackgroundResource(R.color.fnt_colros);
        this.frame.colorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.alignButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.doneButton.setBackgroundResource(R.drawable.fnt_dum_sncd);

        // The keyboard of textInput is closed before the panels change.
        PhotoFrame_land.hideKeyboard(this.frame, this.frame.textInput);

        this.frame.fontList.setVisibility(View.GONE);
        this.frame.patternList.setVisibility(View.VISIBLE);
        this.frame.colorList.setVisibility(View.GONE);
        // colorOptions is hidden here, as on every tab except the colour tab.
        this.frame.colorOptions.setVisibility(View.GONE);

        // A new adapter is built on every tap, so the list is rebuilt from AdapterConstants.items.
        this.frame.patternAdapter = new PatternAdapter(frame, R.layout.stkcer_items
                , AdapterConstants.items, frame);
        this.frame.patternList.setAdapter(this.frame.patternAdapter);

    }
}
