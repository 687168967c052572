/*
 * Feeds a RecyclerView grid with thumbnail strings loaded through Glide and forwards taps to a
 * listener. The listener is the Fragment passed in, cast to GridItemListener. That fragment must
 * implement the interface, or the constructor throws ClassCastException. Each tap reports the item
 * position together with the subCategoryPosition fixed at construction.
 */
package com.example.dresscolor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.dresscolor.R;

import java.util.ArrayList;

public class GridAccessoriesAdapter extends RecyclerView.Adapter<GridAccessoriesAdapter.ViewHolder> {
    private Context mContext;
    private GridItemListener gridItemListener;
    private LayoutInflater inflater;
    private ArrayList<String> thumbList;
    /**
     * Passed back unchanged with every click, alongside the item position.
     */
    private int subCategoryPosition;

    public GridAccessoriesAdapter(Fragment ctx, Context context, ArrayList<String> objects, int subCategoryPosition) {
        mContext = context;
        this.thumbList = objects;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        gridItemListener = (GridItemListener) ctx;
        this.subCategoryPosition = subCategoryPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view1 = inflater.inflate(R.layout.adapter_gridcategory, parent, false);
        ViewHolder viewHolder = new ViewHolder(view1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Surrounding whitespace is trimmed before the string goes to Glide, and the placeholder
        // shows until the image loads.
        String gridItem = thumbList.get(position).trim();
        Glide.with(mContext).load(gridItem).placeholder(R.drawable.animview).into(holder.imageView);
        // Holders are marked not recyclable, so each bound row keeps its own view and click
        // listener instead of being reused for another position.
        holder.setIsRecyclable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
                gridItemListener.onGridItemClick(position, subCategoryPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return thumbList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.grid_itemImage);
        }
    }

    public interface GridItemListener {
        void onGridItemClick(int pos, int subCategoryPosition);
    }
}
