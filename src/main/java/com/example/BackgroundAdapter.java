/*
 * Shows a strip of background thumbnails, with row 0 drawn as a fixed "no background" tile, and
 * reports each pick to the hosting context through ClickBackground. A tap on a new row sends its
 * main URL (or "no_back" for row 0) and rebinds the old and new rows. Binding the selected row
 * copies its position into pPosition, so a later tap on that same row toggles the activity's
 * seekHolder instead of resending the URL. The context must implement ClickBackground, and the
 * toggle path also casts it to NewFinalActivity.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.dresscolor.R;

import java.util.ArrayList;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ItemViewHolder> {
    private Context context;
    private ArrayList<SingleBackground.DataMembers> data;
    ClickBackground clickBackground;
    /**
     * Static, so all adapter instances share it; 1 means the last toggle showed seekHolder and 0
     * means it hid it.
     */
    public static int count;
    private int lastSelectedPosition = -1;
    private int selectedPosition = -1;
    /**
     * Set only while binding the selected row, so it matches selectedPosition only after that row
     * has been rebound.
     */
    private int pPosition = -1;
    BackgroundAdapter(Context context, ArrayList<SingleBackground.DataMembers> data) {
        this.context = context;
        this.data = data;
        // The cast runs at construction, so a context that does not implement ClickBackground
        // throws ClassCastException here.
        clickBackground = (ClickBackground) context;
    }
    interface ClickBackground {
        void BackUrl(String url);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.background_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Row 0 never loads data.get(0), yet getItemCount still counts it, so the list needs an
        // entry at index 0 for the tile to appear.
        if (position == 0) {
            holder.no_bg.setVisibility(View.VISIBLE);
            holder.item.setVisibility(View.GONE);

        } else {
            holder.no_bg.setVisibility(View.GONE);
            holder.item.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(data.get(position).getThumbUrl())
                    .into(holder.item);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: row 1 selected and bound, user taps row 3: last=1, selected=3,
                // pPosition 1 differs, the URL is sent and rows 1 and 3 rebind, setting
                // pPosition=3. Tapping row 3 again takes the toggle branch.
                lastSelectedPosition = selectedPosition;
                selectedPosition = position;
                if (pPosition == selectedPosition) {
                    // Tapping the already selected background toggles the seek bar holder
                    if (holder.selector.getVisibility() == View.VISIBLE) {
                        // Alternates on each repeat tap: with count 1 the holder slides out and
                        // count becomes 0; the next tap shows it and sets count back to 1.
                        if (count == 1) {
                            Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
                            ((NewFinalActivity) context).seekHolder.setVisibility(View.INVISIBLE);
                            ((NewFinalActivity) context).seekHolder.setAnimation(slideUp);
                            count = 0;
                        } else {
                            Animation slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_in_top);
                            ((NewFinalActivity) context).seekHolder.setVisibility(View.VISIBLE);
                            ((NewFinalActivity) context).seekHolder.setAnimation(slideDown);
                            count = 1;
                        }
                    } else {
                        ((NewFinalActivity) context).seekHolder.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (position == 0) {
                        clickBackground.BackUrl("no_back");
                        pPosition = -1;
                    } else {
                        clickBackground.BackUrl(data.get(position).getMainUrl());
                    }
                    // Rebinding both rows moves the selector and border frame from the old row to
                    // the new one.
                    notifyItemChanged(lastSelectedPosition);
                    notifyItemChanged(selectedPosition);
                }
            }
        });

        // Row 0 never gets the selector, and tapping it clears pPosition. Tapping it again resends
        // "no_back" rather than toggling the seek holder.
        if (selectedPosition == position && position > 0) {
            // Recording the bound selected row here is what arms the repeat-tap toggle in the
            // click handler.
            pPosition = selectedPosition;
            holder.selector.setVisibility(View.VISIBLE);
            // The border drawable marks the chosen row; the else branch clears it so recycled
            // views don't keep a stale frame.
            holder.outerLayout.setBackground(context.getResources().getDrawable(R.drawable.rectangler_border));
        } else {
            holder.selector.setVisibility(View.INVISIBLE);
            holder.outerLayout.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        // Includes row 0, the "no background" tile.
        return data.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView item, no_bg, selector;
        ConstraintLayout outerLayout;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.category_image);
            selector = itemView.findViewById(R.id.imageSelector);
            outerLayout = itemView.findViewById(R.id.item_back);
            no_bg = itemView.findViewById(R.id.no_bg);

        }
    }
}
