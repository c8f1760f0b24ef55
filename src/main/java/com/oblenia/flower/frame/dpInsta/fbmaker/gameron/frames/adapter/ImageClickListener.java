/*
 * On click, sends the captured ImageView's id, which ImageAdapter set to the tile's drawable
 * resource id, to the listener's onImageSelected.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {
    final ImageAdapter adapter;
    private final ImageView imageView;

    ImageClickListener(ImageAdapter imageAdapter, ImageView imageView) {
        adapter = imageAdapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onImageSelected(imageView.getId());
    }
}
