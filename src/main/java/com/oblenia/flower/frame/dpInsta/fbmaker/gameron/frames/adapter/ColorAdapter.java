/*
 * Turns an int array into one clickable tile per entry. Positions 0 and 1 show fixed drawables,
 * and later positions paint their entry as a background color. Each tile keeps its entry as the
 * view id, and ColorClickListener reads that id back and passes it to the listener's
 * onBackgroundColorSelected.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.R;

public class ColorAdapter extends BaseAdapter {
	Context context;
	FrameSelectListener listener;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private int layout;

	private int[] colors;

	public ColorAdapter(Context context, int layout, int[] colors,
			FrameSelectListener listener) {

		this.context = context;
		this.listener = listener;
		this.layout = layout;
		this.colors = colors;

		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();

	}

	@Override
	public int getCount() {

		// The row count follows the array length, so an empty array shows no tiles.
		return colors.length;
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
		// A fresh row is inflated on every call, and convertView is not reused.
		View view = inflater.inflate(R.layout.stkcer_items, parent, false);

		ImageView imageView = view.findViewById(R.id.sti_items);
		// The entry travels as the view id, so a click needs no position; for example, 0xFFFF0000
		// becomes id -65536 and is reported as that color.
		imageView.setId(colors[nPosition]);
		// The first two tiles show drawables instead of their color, yet their entries still
		// become ids and are reported on click.
		if (nPosition == 0) {
			imageView.setImageResource(R.drawable.no_colr);
		} else if (nPosition == 1) {
			imageView.setImageResource(R.drawable.colo_plat);
		} else {
			imageView.setBackgroundColor(colors[nPosition]);
		}

		imageView.setOnClickListener(new ColorClickListener(this, imageView));

		return view;
	}

}
