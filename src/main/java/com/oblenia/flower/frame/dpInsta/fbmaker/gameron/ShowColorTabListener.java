/*
 * Landscape counterpart of PortShowColorTabListener, working on PhotoFrame_land's fields; its
 * sixth button is alignButton rather than gravityButton. Each tap rewrites every button background
 * and all four panel visibilities, so the outcome does not depend on the tab shown before. The
 * font and pattern tab listeners repeat this shape and must be kept in step with it.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.AdapterConstants;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.ColorAdapter;

/**
 * Switches to the color tab: highlights colorButton, hides the keyboard, shows colorList and
 * colorOptions, and hides the font and pattern lists.
 */
class ShowColorTabListener implements android.view.View.OnClickListener {
    final PhotoFrame_land frame;

    ShowColorTabListener(PhotoFrame_land frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(final View v) {

        // All six buttons are reset on every tap, so only the chosen one keeps the highlight
        // color.
        this.frame.keyboardButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.fontButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.patternButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.colorButton.setBackgroundResource(R.color.fnt_colros);
        this.frame.alignButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.doneButton.setBackgroundResource(R.drawable.fnt_dum_sncd);

        PhotoFrame_land.hideKeyboard(this.frame, this.frame.textInput);

        this.frame.fontList.setVisibility(View.GONE);
        this.frame.patternList.setVisibility(View.GONE);
        this.frame.colorList.setVisibility(View.VISIBLE);
        // Only this tab shows colorOptions; the font and pattern tabs both hide it.
        this.frame.colorOptions.setVisibility(View.VISIBLE);

        // A new adapter is built on every tap, over the same AdapterConstants.items the pattern
        // tab uses.
        this.frame.colorAdapter = new ColorAdapter(this.frame, R.layout.stkcer_items
                , AdapterConstants.items, this.frame);

        // The new adapter is kept in frame.colorAdapter and also installed on colorList, replacing
        // whatever adapter the list held before.
        this.frame.colorList.setAdapter(this.frame.colorAdapter);

    }
}
