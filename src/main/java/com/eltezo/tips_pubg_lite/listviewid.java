/*
 * Builds one list row per title entry by inflating the listview layout and filling its title text
 * and icon from the same position.
 */
package com.eltezo.tips_pubg_lite;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row count comes from title. images is read at the same position, so it must be at least as long
 * as title.
 */
public class listviewid extends ArrayAdapter<String> {
    /**
     * Used only to get a LayoutInflater in getView.
     */
    private final Activity context;
    private final String[] title;
    private final Integer[] images;

    public listviewid(Activity context, String[] title, Integer[] images) {
        // Passing title to the superclass is what sets the adapter's count.
        super(context, R.layout.listview, title);
        this.context = context;
        this.title = title;
        this.images = images;
    }
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // Each call inflates a new row and does not reuse the view argument; the null parent means
        // no layout params come from the list.
        View rowView = inflater.inflate(R.layout.listview, null, true);
        TextView textTitle = rowView.findViewById(R.id.title);
        ImageView imageView = rowView.findViewById(R.id.image);
        textTitle.setText(title[position]);
        imageView.setImageResource(images[position]);
        return rowView;
    }
}
