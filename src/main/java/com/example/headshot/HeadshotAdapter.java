package com.example.headshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Grid of headshot samples, each drawn by a BeforeAfterView from the model's first pair
 * (first = after image, second = before image, both already scaled to a column's width). Only
 * the active row runs its slider, and only while the list is not scrolling. The context must
 * implement ClickAiData.
 */
public class HeadshotAdapter extends RecyclerView.Adapter<HeadshotAdapter.ViewHolder> {

    /**
     * Set when the active row moves during a scroll; rows bound meanwhile stay still. ThumbActivity
     * clears it when scrolling stops and rebinds the list.
     */
    public static boolean eyecheck = false;

    private final List<AiListModel> list;
    private final ClickAiData clickAiData;
    private int activeItemPosition = 0;

    public HeadshotAdapter(Context context, List<AiListModel> list) {
        this.list = list;
        clickAiData = (ClickAiData) context;
        eyecheck = false;
    }

    public interface ClickAiData {
        void onClickAi(int pos);
    }

    public void setActiveItemPosition(int position) {
        activeItemPosition = position;
        eyecheck = true;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BeforeAfterView view = new BeforeAfterView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // BeforeAfterView fits only the first images it gets, so a view is never reused for
        // another sample.
        holder.setIsRecyclable(false);
        Pair<Bitmap, Bitmap> pair = list.get(position).getPairList().get(0);
        if (pair.first != null && pair.second != null) {
            holder.view.getLayoutParams().height = pair.first.getHeight();
            holder.view.setGlobalHeightWidth(pair.first.getWidth(), pair.first.getHeight());
            holder.view.setImage1(pair.second);
            holder.view.setImage2(pair.first);
        }
        holder.view.setSliderAnimationActive(!eyecheck && position == activeItemPosition);
        holder.view.setOnClickListener(v -> clickAiData.onClickAi(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BeforeAfterView view;

        ViewHolder(BeforeAfterView view) {
            super(view);
            this.view = view;
        }
    }
}
