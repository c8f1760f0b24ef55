/*
 * Lists asset font paths, one TextView row each, drawn in the typeface loaded from that path. The
 * path is kept as the view's tag, and FontClickListener hands that tag to the listener's
 * onFontSelected when the row is tapped.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.R;

public class FontAdapter extends BaseAdapter {
	Context context;
	FrameSelectListener listener;

	private DisplayImageOptions displayOptions;

	private String[] fontPaths;
	private int layout;

	public FontAdapter(Context context, int layout, String[] fontPaths,
			FrameSelectListener listener) {

		this.context = context;
		this.listener = listener;
		this.layout = layout;
		this.fontPaths = fontPaths;

		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {

		// There is one row per path, so an empty array shows no rows.
		return fontPaths.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int nPosition, View convertView, ViewGroup parent) {

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.item_text, parent, false);
		TextView textView = view.findViewById(R.id.fnt_views);
		// The tag carries the path to the click listener, which reads it back instead of using a
		// position.
		textView.setTag(fontPaths[nPosition]);
		// A new Typeface is built from the assets on every getView call, since rows are inflated
		// fresh and nothing here caches the font.
		textView.setTypeface(Typeface.createFromAsset(context.getAssets(),
				fontPaths[nPosition]));

		textView.setOnClickListener(new FontClickListener(this, textView));

		return view;
	}

}
