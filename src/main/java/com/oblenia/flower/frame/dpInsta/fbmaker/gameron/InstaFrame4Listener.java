/*
 * On click, asks the shared Gridcalss to open its image picker with arguments 1 and 4, then sets
 * its mainFrame to rose_insta4.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

/**
 * Click listener for Insta frame 4.
 */
class InstaFrame4Listener implements View.OnClickListener {

    InstaFrame4Listener(Gridcalss gridcalss) {
        grid = gridcalss;
    }

    @Override
    public void onClick(View view) {
        grid.openImagePicker(1, 4);
        grid.mainFrame = R.drawable.rose_insta4;
    }

    final Gridcalss grid;
}
