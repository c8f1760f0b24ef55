/*
 * Shows one tile per drawable resource id, loaded through the shared ImageLoader with a stub while
 * loading and a gallery icon on empty or failed loads. Each tile's id is set to its resource id,
 * and ImageClickListener sends that id to the listener's onImageSelected.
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

public class ImageAdapter extends BaseAdapter {
	Context context;
	FrameSelectListener listener;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private int layout;

	private int[] images;

	public ImageAdapter(Context context, int layout, int[] images,
			FrameSelectListener listener) {

		this.context = context;
		this.listener = listener;
		this.layout = layout;
		this.images = images;

		// displayImage below relies on this shared loader having been initialised with a
		// configuration beforehand.
		imageLoader = ImageLoader.getInstance();

		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {

		return images.length;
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
		View view = inflater.inflate(R.layout.stkcer_items, parent, false);

		ImageView imageView = view.findViewById(R.id.sti_items);
		// Storing the resource id as the view id lets the click listener report it without the
		// position.
		imageView.setId(images[nPosition]);

		imageLoader.displayImage("drawable://" + images[nPosition], imageView,
				displayOptions);
		imageView.setOnClickListener(new ImageClickListener(this, imageView));

		return view;
	}

}
