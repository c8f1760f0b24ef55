/*
 * On click, passes the captured TextView's tag, the asset font path set by FontAdapter, to the
 * adapter's listener through onFontSelected.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {
    final FontAdapter adapter;
    private final TextView textView;

    FontClickListener(FontAdapter fontAdapter, TextView textView) {
        adapter = fontAdapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onFontSelected(textView.getTag());
    }
}
