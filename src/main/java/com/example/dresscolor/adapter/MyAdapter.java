/*
 * The adapter holds no list of its own: files() picks the static list of one of two home screens,
 * chosen once in the constructor, and both the item count and every bind read it afresh. Each cell
 * loads the file path of its list entry into the cell image with Glide.
 */
package com.example.dresscolor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.dresscolor.HomePageNewActivity;
import com.example.dresscolor.MainActivity;
import com.example.dresscolor.R;
import com.example.dresscolor.databinding.AdapterMyBinding;

import java.util.ArrayList;

/**
 * The My Work grid: the images saved in Pictures/<app_name>, as last listed by the home screen
 * showing the grid (getArtworks). Each bind reads that list, so a new listing shows after
 * notifyDataSetChanged.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private final Context context;
    /**
     * Fixed at construction; an adapter never switches between the two home screens' lists.
     */
    private final boolean isNewHome;

    /**
     * Lists MainActivity.myFolderFiles.
     */
    public MyAdapter(Context context) {
        this(context, false);
    }

    /**
     * isNewHome true lists HomePageNewActivity.myFolderFiles instead.
     */
    public MyAdapter(Context context, boolean isNewHome) {
        this.context = context;
        this.isNewHome = isNewHome;
    }

    /**
     * Returns the live static list, not a copy, so changes to it show only after
     * notifyDataSetChanged.
     */
    private ArrayList<ListviewItem> files() {
        return isNewHome ? HomePageNewActivity.myFolderFiles : MainActivity.myFolderFiles;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterMyBinding adapterMyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_my, parent, false);
        return new ViewHolder(adapterMyBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Assumes the list has not shrunk since getItemCount was last read; position indexes it
        // directly.
        Glide.with(context).load(files().get(position).getOriginalImagePath()).into(holder.adapterMyBinding.item);
    }

    @Override
    public int getItemCount() {
        // A list that has not been filled yet gives an empty grid instead of a
        // NullPointerException.
        return files() == null ? 0 : files().size();
    }

    /**
     * Holds the inflated binding so each bind reaches the image view without a lookup.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final AdapterMyBinding adapterMyBinding;

        public ViewHolder(AdapterMyBinding adapterMyBinding) {
            super(adapterMyBinding.getRoot());
            this.adapterMyBinding = adapterMyBinding;
        }
    }
}
