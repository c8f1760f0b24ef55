/*
 * Puts the portrait text editor into its colour tab by writing straight to PhotoFrame_port's
 * fields: six button backgrounds, the visibility of three lists and the colour options panel, and
 * a new colorAdapter. The font and pattern tab listeners have the same shape, so all three must
 * change together to keep exactly one tab highlighted and one list shown. Each click rewrites
 * every one of these values, so the result never depends on which tab was open before.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.ColorAdapter;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.AdapterConstants;

/**
 * Tab handler for the background colour tab. It highlights this tab and shows the color list with
 * its options, hiding the font and pattern lists.
 */
class PortShowColorTabListener implements View.OnClickListener {
    final PhotoFrame_port frame;

    PortShowColorTabListener(PhotoFrame_port frame) {
        this.frame = frame;
    }

    public void onClick(View view) {
        // Only the active tab gets the plain color background; every other button is reset to the
        // default drawable.
        this.frame.keyboardButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.fontButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.patternButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.colorButton.setBackgroundResource(R.color.fnt_colros);
        this.frame.gravityButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.doneButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        // hideKeyboard is a static helper on PhotoFrame_port, given the activity and the field
        // whose keyboard is closed.
        PhotoFrame_port.hideKeyboard(this.frame, this.frame.textInput);
        this.frame.fontList.setVisibility(View.GONE);
        this.frame.patternList.setVisibility(View.GONE);
        this.frame.colorList.setVisibility(View.VISIBLE);
        this.frame.colorOptions.setVisibility(View.VISIBLE);
        // A fresh adapter is built on every click, so any earlier scroll position or selection in
        // the list is lost.
        this.frame.colorAdapter = new ColorAdapter(this.frame, R.layout.stkcer_items, AdapterConstants.items,
                this.frame);
        // The new adapter is kept in frame.colorAdapter and also installed on colorList, replacing
        // any earlier one. The frame is passed both as its context and as its last argument.
        this.frame.colorList.setAdapter(this.frame.colorAdapter);
    }
}
