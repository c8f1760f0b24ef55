/*
 * List adapter that shows one thumbnail cell per drawable resource ID in frameIds. getCount tells
 * the host view how many cells to ask for, and getView maps each position straight to
 * frameIds[position]. Each image is loaded through the shared Universal Image Loader instance
 * using the display options built once in the constructor.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.FrameSelectListener;

public class FrameGalleryAdapter extends BaseAdapter {

    final PhotoFrame_land activity;
    private int[] frameIds;
    Context context;
    FrameSelectListener frames;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;
    private int frameType;

    public FrameGalleryAdapter(PhotoFrame_land photoFrame_land, Context context, int frameType, int[] frameIds, FrameSelectListener frames) {
        super();
        this.activity = photoFrame_land;
        this.context = context;
        this.frames = frames;
        this.frameType = frameType;
        this.frameIds = frameIds;
        imageLoader = ImageLoader.getInstance();
        // Placeholders: ic_stub is shown while a thumbnail loads, and the system gallery icon is
        // shown for an empty URI or a failed load.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub).showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    public int getCount() {
        // The cell count equals the number of resource IDs, so an empty array gives an empty list.
        return frameIds.length;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh stkcer_items cell rather than reusing convertView.
        View view = LayoutInflater.from(context).inflate(R.layout.stkcer_items, parent, false);
        ImageView sticker = view.findViewById(R.id.sti_items);
        // The ImageView's view ID is replaced with this position's drawable resource ID.
        sticker.setId(frameIds[position]);
        imageLoader.displayImage("drawable://" + frameIds[position], sticker, displayOptions);
        return view;
    }

}
