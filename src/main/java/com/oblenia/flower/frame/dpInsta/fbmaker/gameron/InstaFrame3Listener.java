/*
 * On click, asks the shared Gridcalss to open its image picker with arguments 1 and 3, then sets
 * its mainFrame to rose_insta3.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

/**
 * Click listener for Insta frame 3.
 */
class InstaFrame3Listener implements View.OnClickListener {

    InstaFrame3Listener(Gridcalss gridcalss) {
        grid = gridcalss;
    }

    @Override
    public void onClick(View view) {
        grid.openImagePicker(1, 3);
        grid.mainFrame = R.drawable.rose_insta3;
    }

    final Gridcalss grid;
}
