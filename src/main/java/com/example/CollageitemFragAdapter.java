/*
 * Fills a grid of dress frames from a list of ModelData, loading each thumbnail as a bitmap
 * through Glide into a CustomTarget kept on its holder. While a load is pending or cleared, the
 * holder's backgrounds view stays visible behind the frame. A tap forwards the item's main URL and
 * both skin URLs to the DressClick listener. dressClick is null until setListener is called.
 */
package com.example;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.dresscolor.R;

import java.util.List;

public class CollageitemFragAdapter extends RecyclerView.Adapter<CollageitemFragAdapter.FrameHolder> {
    private Context mContext;
    private List<ModelData> mListImages;

    public void setListener(DressClick dressClick) {
        this.dressClick = dressClick;
    }

    private DressClick dressClick;

    public CollageitemFragAdapter(Context mContext, List<ModelData> getList) {
        this.mContext = mContext;
        this.mListImages = getList;
    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.mynew_item_layout_frame, parent, false);
        return new FrameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FrameHolder holder, int position) {

        String testUrl = mListImages.get(position).getThumb();
        // A recycled holder may still have a pending load from its previous row; clearing it first
        // keeps an old thumbnail from landing in the reused row.
        Glide.with(mContext).clear(holder.target);
        holder.target = Glide.with(mContext).asBitmap().load(testUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull  Bitmap bitmap, @Nullable  Transition<? super Bitmap> transition) {
                if (bitmap != null) {
                    holder.ivFrame.setImageBitmap(bitmap);
                }
                // Hides the backdrop once the bitmap is shown; onLoadCleared restores the
                // placeholder and makes it visible again.
                holder.backgrounds.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLoadCleared(@Nullable  Drawable placeholder) {
                holder.ivFrame.setImageDrawable(placeholder);
                holder.backgrounds.setVisibility(View.VISIBLE);
            }
        });


        holder.ivFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three URLs are read when the tap happens, from the position captured at bind
                // time.
                String sKinOne = mListImages.get(position).getSkinOne();
                String mainUrl = mListImages.get(position).getMain();
                String sKinTwo = mListImages.get(position).getSkinTwo();
                dressClick.SelectedDress(mainUrl, sKinOne, sKinTwo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListImages.size();
    }
    interface DressClick {
        void SelectedDress(String mainUrl, String skinOne, String skinTwo);
    }

    public class FrameHolder extends RecyclerView.ViewHolder {
        ImageView ivFrame, backgrounds;
        /**
         * Holds the current Glide request so the next bind can clear it.
         */
        CustomTarget<Bitmap> target;

        public FrameHolder(@NonNull View itemView) {
            super(itemView);
            ivFrame = itemView.findViewById(R.id.iv_colageitem);
            backgrounds = itemView.findViewById(R.id.backgrounds);
        }
    }
}
