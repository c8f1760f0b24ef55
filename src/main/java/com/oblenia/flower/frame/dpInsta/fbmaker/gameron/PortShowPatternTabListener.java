/*
 * Click handler for the portrait editor's pattern tab. It highlights patternButton with
 * R.color.fnt_colros, gives the other five buttons R.drawable.fnt_dum_sncd, and edits
 * PhotoFrame_port's fields directly. The pattern list and the colour list are both built over
 * AdapterConstants.items with the stkcer_items layout, so they hold the same entries and differ
 * only in adapter class.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.PatternAdapter;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.AdapterConstants;

/**
 * Tab handler for the text colour tab. It shows only the pattern list; the colour options are
 * hidden along with the color list.
 */
class PortShowPatternTabListener implements View.OnClickListener {
    final PhotoFrame_port frame;

    PortShowPatternTabListener(PhotoFrame_port frame) {
        this.frame = frame;
    }

    public void onClick(View view) {
        // Only patternButton keeps the plain color background; the other buttons get the default
        // drawable.
        this.frame.keyboardButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.fontButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.patternButton.setBackgroundResource(R.color.fnt_colros);
        this.frame.colorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.gravityButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.doneButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        // textInput's keyboard is closed before the lists change, as in the other tab handlers.
        PhotoFrame_port.hideKeyboard(this.frame, this.frame.textInput);
        this.frame.fontList.setVisibility(View.GONE);
        this.frame.patternList.setVisibility(View.VISIBLE);
        this.frame.colorList.setVisibility(View.GONE);
        this.frame.colorOptions.setVisibility(View.GONE);
        // The adapter is rebuilt on each click from AdapterConstants.items, so earlier list state
        // is dropped.
        this.frame.patternAdapter = new PatternAdapter(this.frame, R.layout.stkcer_items, AdapterConstants.items,
                this.frame);
        // Setting the adapter replaces whatever patternList held, including the adapter from an
        // earlier click of this same tab.
        this.frame.patternList.setAdapter(this.frame.patternAdapter);
    }
}
