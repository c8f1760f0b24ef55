package com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {
    final ColorAdapter adapter;
    private final ImageView imageView;

    ColorClickListener(ColorAdapter colorAdapter, ImageView imageView) {
        adapter = colorAdapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // Reports the ColorAdapter colors entry held as this view's id, through
        // onBackgroundColorSelected.
        adapter.listener.onBackgroundColorSelected(imageView.getId());
    }
}
