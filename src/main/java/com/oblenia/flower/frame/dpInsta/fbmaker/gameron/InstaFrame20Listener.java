/*
 * On click, asks the shared Gridcalss to open its image picker with arguments 1 and 20, then sets
 * its mainFrame to rose_insta20.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

/**
 * Click listener for Insta frame 20.
 */
class InstaFrame20Listener implements View.OnClickListener {

    InstaFrame20Listener(Gridcalss gridcalss) {
        grid = gridcalss;
    }

    @Override
    public void onClick(View view) {
        grid.openImagePicker(1, 20);
        grid.mainFrame = R.drawable.rose_insta20;
    }

    final Gridcalss grid;
}
