package com.example.NewSaveView;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.dresscolor.R;

import java.util.ArrayList;

/**
 * Thumbnails of a background list. Row 0 shows the user's own photo in place of the list's
 * placeholder entry. A tap marks the row and hands its position, main URL and name to the
 * context, which must implement CallbackBackImage and refreshes this adapter.
 */
public class RatioBackgrondAdapter extends RecyclerView.Adapter<RatioBackgrondAdapter.ItemViewHolder> {

    private final Context context;
    private final ArrayList<DataMembers> data;
    private final Bitmap userBitmap;
    /**
     * -1 means nothing is marked yet.
     */
    private int selectedPosition = -1;

    public RatioBackgrondAdapter(Context context, ArrayList<DataMembers> data, Bitmap userBitmap) {
        this.context = context;
        this.data = data;
        this.userBitmap = userBitmap;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.background_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        if (position == 0) {
            holder.item.setImageBitmap(userBitmap);
        } else {
            Glide.with(context).load(data.get(position).getThumbUrl()).into(holder.item);
        }
        holder.selector.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            selectedPosition = pos;
            ((CallbackBackImage) context).onSelectedBack(pos, data.get(pos).getMainUrl(), data.get(pos).getName());
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ImageView item, selector;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.category_image);
            selector = itemView.findViewById(R.id.imageSelector);
        }
    }
}
