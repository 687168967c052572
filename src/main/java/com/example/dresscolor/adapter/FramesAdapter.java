/*
 * Lists frame thumbnails in a RecyclerView, with row 0 kept for a no-frame placeholder, and
 * reports the chosen frame to the hosting context through the ClickFrames callback. A tap on an
 * unselected row sends either the literal "no_frame" or that row's main URL, then rebinds the old
 * and new rows. Rebinding the selected row draws its border and selector and records it in
 * pPosition. A further tap on that same row toggles the activity's seek bar holder instead, and
 * the static count remembers whether it is shown.
 */
package com.example.dresscolor.adapter;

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
import com.example.FramePojo;
import com.example.NewFinalActivity;
import com.example.dresscolor.R;

import java.util.ArrayList;

public class FramesAdapter extends RecyclerView.Adapter<FramesAdapter.ItemViewHolder> {
    private Context context;
    private ArrayList<FramePojo.DataMembers> data;
    ClickFrames clickFrames;
    /**
     * Previous and current tapped positions, -1 meaning none yet; onBindViewHolder reads
     * selectedPosition, so both are updated before notifyItemChanged runs.
     */
    private int lastSelectedPosition = -1;
    private int selectedPosition = -1;
    private int pPosition = -1;
    /**
     * Static, so the shown or hidden state of the seek bar holder is shared by every adapter
     * instance and outlives each one: 1 after showing it, 0 after hiding it.
     */
    public static int count = 0;

    public FramesAdapter(Context context, ArrayList<FramePojo.DataMembers> data) {
        this.context = context;
        this.data = data;
        // Cast at construction, so a context that does not implement ClickFrames fails here with
        // ClassCastException rather than on the first tap.
        clickFrames = (ClickFrames) context;
    }

    public interface ClickFrames {
        public void FrameUrl(String s);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.background_adapter, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {


        // Row 0 uses the no_bg view and skips Glide, so element 0 of data counts toward
        // getItemCount but its thumbnail is never loaded.
        if (position == 0) {
            holder.no_bg.setVisibility(View.VISIBLE);
            holder.item.setVisibility(View.GONE);
        } else {
            holder.no_bg.setVisibility(View.GONE);
            holder.item.setVisibility(View.VISIBLE);
            Glide.with(context).load(data.get(position).getThumbUrl()).into(holder.item);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                lastSelectedPosition = selectedPosition;
                selectedPosition = position;

                // Tapping the already selected frame again toggles the seek bar holder
                if (pPosition == selectedPosition) {
                    // Example: a first tap on row 3 selected it and its rebind set pPosition to 3;
                    // the next tap lands here with count 0, shows the holder and sets count to 1,
                    // and the tap after that hides it and resets count to 0.
                    if (holder.selector.getVisibility() == View.VISIBLE) {
                        if (count == 1) {
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
                            ((NewFinalActivity) context).seekHolder.setVisibility(View.INVISIBLE);
                            ((NewFinalActivity) context).seekHolder.setAnimation(animation);

                            count = 0;
                        } else {
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_top);
                            ((NewFinalActivity) context).seekHolder.setVisibility(View.VISIBLE);
                            ((NewFinalActivity) context).seekHolder.setAnimation(animation);
                            count = 1;
                        }
                    } else {
                        ((NewFinalActivity) context).seekHolder.setVisibility(View.INVISIBLE);
                    }

                } else {
                    if (position == 0) {
                        clickFrames.FrameUrl("no_frame");
                        pPosition = -1;
                    } else {
                        clickFrames.FrameUrl(data.get(position).getMainUrl());
                    }
                    // Rebinding both rows moves the border: the old row falls into the else branch
                    // at the end of onBindViewHolder, and the new row sets pPosition.
                    notifyItemChanged(lastSelectedPosition);
                    notifyItemChanged(selectedPosition);
                }
            }
        });

        // Position 0 never gets the border or selector. pPosition is set here and cleared when
        // the no-frame row is tapped, so a second tap on the same bound row takes the toggle
        // branch instead of reselecting it.
        if (selectedPosition == position && position > 0) {
            pPosition = selectedPosition;
            holder.selector.setVisibility(View.VISIBLE);
            holder.outerLayout.setBackground(context.getResources().getDrawable(R.drawable.rectangler_border));
        } else {
            holder.selector.setVisibility(View.INVISIBLE);
            holder.outerLayout.setBackground(null);
        }


    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView item;
        ImageView selector;
        ConstraintLayout outerLayout;
        ImageView no_bg;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.category_image);
            selector = itemView.findViewById(R.id.imageSelector);
            outerLayout = itemView.findViewById(R.id.item_back);
            no_bg = itemView.findViewById(R.id.no_bg);
        }
    }
}
