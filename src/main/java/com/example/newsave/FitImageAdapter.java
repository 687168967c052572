/*
 * Backs a horizontal strip of crop-ratio choices. Each row shows an icon and a label taken by
 * position from parallel arrays, and the row at selectedPosition gets its hover icon and accent
 * text colour. A tap stores the tapped position, reports it to the Context through
 * OnFitImageItemClick, and rebinds every row so the highlight moves to the new choice.
 */
package com.example.newsave;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dresscolor.R;

public class FitImageAdapter extends RecyclerView.Adapter<FitImageAdapter.ViewHolder> {
    /**
     * Normal icons, one per choice in display order. getItemCount uses this length, so
     * thumbHoverCrop and sizeName must hold at least as many entries in the same order; each of
     * the three has 19.
     */
    int[] lutArray = {
            R.drawable.ic_originals,
            R.drawable.crop_post,
            R.drawable.crop_event,
            R.drawable.crop_2_1_fb,
            R.drawable.crop_ig___1_1,
            R.drawable.crop_ig_story,
            R.drawable.crop_2_1_twitter,
            R.drawable.crop_header,
            R.drawable.crop_profile,
            R.drawable.crop_profile___p,
            R.drawable.crop_2_3_p,
            R.drawable.crop_profile___youtube,
            R.drawable.crop_cover___youtube,
            R.drawable.crop_a4,
            R.drawable.crop_a5,
            R.drawable.crop_1_2,
            R.drawable.crop_5_4,
            R.drawable.crop_3_4,
            R.drawable.crop_4_3,
    };

    private int[] thumbHoverCrop = new int[]{
            R.drawable.ic_originalsh,
            R.drawable.crop_post_hover,
            R.drawable.crop_event_hover,
            R.drawable.crop_2_1_fb_hover,
            R.drawable.crop_ig___1_1_hover,
            R.drawable.crop_ig_story_hover,
            R.drawable.crop_2_1_twitter_hover,
            R.drawable.crop_header_hover,
            R.drawable.crop_profile_hover,
            R.drawable.crop_profile___p_hover,
            R.drawable.crop_2_3_p_hover,
            R.drawable.crop_profile___youtube_hover,
            R.drawable.crop_cover___youtube_hover,
            R.drawable.crop_a4_hover,
            R.drawable.crop_a5_hover,
            R.drawable.crop_1_2_hover,
            R.drawable.crop_5_4_hover,
            R.drawable.crop_3_4_hover,
            R.drawable.crop_4_3_hover
    };
    Context context;
    /**
     * Starts at 0, so the first entry is highlighted until something is tapped.
     */
    private int selectedPosition;
    private OnFitImageItemClick onImageItemClick;
    String[] sizeName = {"Original",
            "Post",
            "Event",
            "2:1",
            "IG 1:1",
            "IG Story",
            "2:1",
            "Header",
            "Profile",
            "Profile",
            "2:3",
            "Profile",
            "Cover",
            "A4",
            "A5",
            "1:2",
            "5:4",
            "3:4",
            "4:3"
    };

    public FitImageAdapter(Context context) {
        this.context = context;
        // The Context passed in must implement OnFitImageItemClick, or this cast throws
        // ClassCastException.
        this.onImageItemClick = (OnFitImageItemClick) context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_crop, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.imageView.setImageResource(lutArray[position]);
        holder.tvsize.setText(sizeName[position]);

        // RecyclerView will not put this holder back in its pool for reuse at another position.
        holder.setIsRecyclable(false);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was bound. notifyDataSetChanged then
                // rebinds every row, which moves the highlight here.
                selectedPosition = position;
                onImageItemClick.onFitImageRatioClick(position);
                notifyDataSetChanged();
            }
        });

        // Runs after the plain icon was set above, so for the selected row the hover icon and
        // colorAccent replace it. For example, after tapping position 3, that row shows
        // thumbHoverCrop[3] and every other row shows its lutArray icon in iconColor.
        if (selectedPosition == position) {
            holder.imageView.setImageResource(thumbHoverCrop[position]);
            holder.tvsize.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.imageView.setImageResource(lutArray[position]);
            holder.tvsize.setTextColor(context.getResources().getColor(R.color.iconColor));
        }

    }


    @Override
    public int getItemCount() {
        return lutArray.length;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView tvsize;
        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.icon);
            tvsize = v.findViewById(R.id.tv_size);
        }
    }

    /**
     * Callback the adapter's Context implements. It receives the tapped adapter position, from 0
     * up to one less than getItemCount.
     */
    public interface OnFitImageItemClick {
        void onFitImageRatioClick(int position);
    }

}
