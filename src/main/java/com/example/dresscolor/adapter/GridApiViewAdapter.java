/*
 * Adapter for an AdapterView grid that shows one Glide-loaded image per string in thumbList.
 * getView reuses a passed-in convertView and the ViewHolder tagged on it, and inflates a new row
 * only when none is given. As a result, findViewById runs once per row view rather than on every
 * call.
 */
package com.example.dresscolor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.dresscolor.R;

import java.util.ArrayList;

public class GridApiViewAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<String> thumbList;

    public GridApiViewAdapter(Context context, ArrayList<String> objects) {
        mContext = context;
        this.thumbList = objects;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return thumbList.size();
    }

    @Override
    public Object getItem(int position) {
        // The item is its own position as an Integer, not the string; getItemId returns the same
        // number.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null root, so layout_ attributes on the layout's root element are
            // not applied.
            convertView = inflater.inflate(R.layout.adapter_gridcategory, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.grid_itemImage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs for fresh and reused views alike, so a reused row shows the placeholder until its
        // new image arrives.
        Glide.with(mContext).load(thumbList.get(position)).placeholder(R.drawable.animview).into(holder.imageView);
        return convertView;
    }

    public class ViewHolder {
        ImageView imageView;
    }
}
