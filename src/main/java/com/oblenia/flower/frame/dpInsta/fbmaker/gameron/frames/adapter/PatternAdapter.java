/*
 * Turns an int array into one clickable tile per entry. Position 0 shows a fixed drawable, and
 * every later position paints its entry as a background color. The entry is stored as the tile's
 * view id, and PatternClickListener passes it to the listener's onTextColorSelected rather than
 * the background callback that ColorAdapter uses.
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

public class PatternAdapter extends BaseAdapter {
	Context context;
	FrameSelectListener listener;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private int layout;

	private int[] colors;

	public PatternAdapter(Context context, int layout, int[] colors,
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

		// The tile count follows the array length, so an empty array yields no tiles.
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
		View view = inflater.inflate(R.layout.stkcer_items, parent, false);

		ImageView imageView = view.findViewById(R.id.sti_items);
		// The id carries the color to the click listener; for example, 0xFF000000 becomes id
		// -16777216.
		imageView.setId(colors[nPosition]);
		// Only the first tile swaps in a drawable, and its array entry is still set as the id and
		// sent on click.
		if (nPosition == 0) {
			imageView.setImageResource(R.drawable.colo_plat);
		} else {
			imageView.setBackgroundColor(colors[nPosition]);
		}

		imageView.setOnClickListener(new PatternClickListener(this, imageView));

		return view;
	}

}
