/*
 * On click, asks the shared Gridcalss to open its image picker with arguments 1 and 7, then sets
 * its mainFrame to rose_insta7.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

/**
 * Click listener for Insta frame 7.
 */
class InstaFrame7Listener implements View.OnClickListener {

    InstaFrame7Listener(Gridcalss gridcalss) {
        grid = gridcalss;
    }

    @Override
    public void onClick(View view) {
        grid.openImagePicker(1, 7);
        grid.mainFrame = R.drawable.rose_insta7;
    }

    final Gridcalss grid;
}
