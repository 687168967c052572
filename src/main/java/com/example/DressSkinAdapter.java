/*
 * Shows a strip of dress thumbnails and keeps track of one selected row. Tapping a row that is not
 * selected sends that item's main URL and two skin URLs to the host through ClickBackground. It
 * then rebinds the old and new rows, so only the new one shows the selector and border. Tapping
 * the selected row again slides the host's seek bar holder in or out instead. The host context
 * must be a NewFinalActivity that also implements ClickBackground, because both the constructor
 * and the click handler cast it.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.dresscolor.R;

import java.util.ArrayList;

public class DressSkinAdapter extends RecyclerView.Adapter<DressSkinAdapter.ItemViewHolder> {

    /**
     * Row selected before the latest tap. It is -1 until the first tap, and it is used only to
     * rebind that row so its selector is cleared.
     */
    private int lastSelectedPosition = -1;
    private Context context;
    /**
     * selectedPosition is the row tapped last. pPosition is copied from it during bind, so
     * pPosition only matches after the selected row has been rebound.
     */
    private int selectedPosition = -1, pPosition = -1;
    ClickBackground clickBackground;
    private ArrayList<ModelData> modelData;


    DressSkinAdapter(Context context, ArrayList<ModelData> homeListModelClassArrayList) {
        this.context = context;
        this.modelData = homeListModelClassArrayList;
        // Throws ClassCastException if the context does not implement ClickBackground.
        clickBackground = (ClickBackground) context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.background_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Glide.with(context).load(modelData.get(position).getThumb()).into(holder.item);
        // clicking the selected item again toggles the seek bar holder, otherwise the item gets selected
        holder.itemView.setOnClickListener(view -> {
            // Example: the first tap on row 2 gives last = -1 and selected = 2. pPosition is still
            // -1, so the URLs are sent and row 2 is rebound, which sets pPosition to 2. A second
            // tap on row 2 then takes the toggle branch.
            lastSelectedPosition = selectedPosition;
            selectedPosition = position;
            if (pPosition == selectedPosition) {
                if (holder.selector.getVisibility() == View.VISIBLE) {
                    // The static count holds whether the holder is shown (1) or hidden (0). Each
                    // tap flips it and plays the matching slide animation.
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
                // sending the dress and skin Urls
                clickBackground.DressSkinUrl(modelData.get(position).getMain(),modelData.get(position).getSkinOne(),modelData.get(position).getSkinTwo());
                // Both rows are rebound so the bind code below moves the selector and border and
                // updates pPosition.
                notifyItemChanged(lastSelectedPosition);
                notifyItemChanged(selectedPosition);

            }
        });

        if (selectedPosition == position) {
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
        return modelData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView item, selector;
        ConstraintLayout outerLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            item = (ImageView) itemView.findViewById(R.id.category_image);
            selector = (ImageView) itemView.findViewById(R.id.imageSelector);
            outerLayout = (ConstraintLayout) itemView.findViewById(R.id.item_back);

        }
    }

    /**
     * Static, so the shown/hidden toggle is shared by every adapter instance and survives a new
     * adapter being created.
     */
    public static int count = 0;

    // interface for sending the Image Urls
    interface ClickBackground {
        /**
         * Receives the dress URL and the two skin URLs of the tapped item.
         */
        void DressSkinUrl(String main,String skinOne,String skinTwo);
    }
}
