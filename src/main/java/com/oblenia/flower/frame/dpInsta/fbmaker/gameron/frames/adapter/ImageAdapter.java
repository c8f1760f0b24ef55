package com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.R;

public class ImageAdapter extends BaseAdapter {
	Context context;
	FrameSelectListener listener;
	private g_2 imageLoader;
	private d_2 displayOptions;
	private int size;

	private int[] images;

	public ImageAdapter(Context context, int size, int[] images,
			FrameSelectListener listener) {

		this.context = context;
		this.listener = listener;
		this.size = size;
		this.images = images;

		imageLoader = g_2.a();

		displayOptions = new f_2().b(R.drawable.ic_stub)
				.d(android.R.drawable.ic_menu_gallery)
				.c(android.R.drawable.ic_menu_gallery).c();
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
	public View getView(int nPosition, View arg1, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.stkcer_items, parent, false);

		ImageView imageView = (ImageView) view.findViewById(R.id.sti_items);
		// The drawable resource id also becomes the view id so ImageClickListener can return it.
		imageView.setId(images[nPosition]);

		imageLoader.a("drawable://" + images[nPosition], imageView,
				displayOptions);
		imageView.setOnClickListener(new ImageClickListener(this, imageView));

		return view;
	}

}
