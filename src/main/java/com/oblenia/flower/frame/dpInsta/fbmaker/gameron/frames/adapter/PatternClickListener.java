package com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter;

import android.view.View;
import android.widget.ImageView;

class PatternClickListener implements View.OnClickListener {
    final PatternAdapter adapter;
    private final ImageView imageView;

    PatternClickListener(PatternAdapter patternAdapter, ImageView imageView) {
        adapter = patternAdapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // Sends the PatternAdapter colors entry, held as the view id, through onTextColorSelected.
        adapter.listener.onTextColorSelected(imageView.getId());
    }
}
