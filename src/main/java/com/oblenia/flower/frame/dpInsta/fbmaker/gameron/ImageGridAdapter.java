/*
 * Backs the grid of saved images on the MyWorks screen. Paths are appended through addPath, each
 * cell loads its path with Glide, and a click on a cell's image opens it through
 * ImageShareClickListener. Grid positions map straight onto imagePaths indexes, which the share
 * listener also reads.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {
    final MyWorks works;
    /**
     * Cells follow the order of addPath calls; a duplicate path becomes a separate cell.
     */
    ArrayList<String> imagePaths = new ArrayList<String>();
    private LayoutInflater inflater;

    public ImageGridAdapter(MyWorks myWorks, Context context) {

        this.works = myWorks;
        this.inflater = LayoutInflater.from(context);
    }

    void addPath(String imagePath) {

        this.imagePaths.add(imagePath);
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; callers read the path from imagePaths instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"ViewHolder"})
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // A new cell is inflated on each call and the recycled view argument is not reused; the
        // SuppressLint silences the lint warning about that.
        View grid = inflater.inflate(R.layout.grd_items, parent, false);
        ImageView imageView = grid.findViewById(R.id.fld_seconds);
        imageView.setOnClickListener(new ImageShareClickListener(this, position));

        // Glide loads the image into the view asynchronously, so the cell is returned before its
        // picture appears.
        Glide.with(works.getApplicationContext()).load(this.imagePaths.get(position)).into(imageView);
        return grid;
    }
}
