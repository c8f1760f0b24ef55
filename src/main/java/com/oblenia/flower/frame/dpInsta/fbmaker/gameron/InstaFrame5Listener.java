/*
 * On click, asks the shared Gridcalss to open its image picker with arguments 1 and 5, then sets
 * its mainFrame to rose_insta5.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

/**
 * Click listener for Insta frame 5.
 */
class InstaFrame5Listener implements View.OnClickListener {

    InstaFrame5Listener(Gridcalss gridcalss) {
        grid = gridcalss;
    }

    @Override
    public void onClick(View view) {
        grid.openImagePicker(1, 5);
        grid.mainFrame = R.drawable.rose_insta5;
    }

    final Gridcalss grid;
}
