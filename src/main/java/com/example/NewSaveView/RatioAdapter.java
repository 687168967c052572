/*
 * Binds a fixed strip of 19 crop ratios from three parallel arrays, icons, iconsSelected and
 * names, indexed by row, with icons.length as the item count. The selected row switches to its
 * hover icon, accent text and selected invert marker. A click stores the row as selected and
 * passes its width and height, taken from the host's fitRatioList, to the ClickRatio host.
 */
package com.example.NewSaveView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dresscolor.R;
import com.example.dresscolor.databinding.RatioAdapterBinding;

/**
 * Strip of fit ratios. Row 0 is "Original" (the screen's starting 1:1 box); row i > 0 is
 * NewSaveActivity.fitRatioList[i - 1]. The context must be NewSaveActivity, which implements
 * ClickRatio and refreshes this adapter after each click.
 */
public class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.ViewHolder> {

    /**
     * The three arrays must keep the same length and order, since one row index reads all of them.
     */
    private final int[] icons = {
            R.drawable.ic_originals, R.drawable.crop_post, R.drawable.crop_event, R.drawable.crop_2_1_fb,
            R.drawable.crop_ig___1_1, R.drawable.crop_ig_story, R.drawable.crop_2_1_twitter, R.drawable.crop_header,
            R.drawable.crop_profile, R.drawable.crop_profile___p, R.drawable.crop_2_3_p, R.drawable.crop_profile___youtube,
            R.drawable.crop_cover___youtube, R.drawable.crop_a4, R.drawable.crop_a5, R.drawable.crop_1_2,
            R.drawable.crop_5_4, R.drawable.crop_3_4, R.drawable.crop_4_3};

    private final int[] iconsSelected = {
            R.drawable.ic_originalsh, R.drawable.crop_post_hover, R.drawable.crop_event_hover, R.drawable.crop_2_1_fb_hover,
            R.drawable.crop_ig___1_1_hover, R.drawable.crop_ig_story_hover, R.drawable.crop_2_1_twitter_hover, R.drawable.crop_header_hover,
            R.drawable.crop_profile_hover, R.drawable.crop_profile___p_hover, R.drawable.crop_2_3_p_hover, R.drawable.crop_profile___youtube_hover,
            R.drawable.crop_cover___youtube_hover, R.drawable.crop_a4_hover, R.drawable.crop_a5_hover, R.drawable.crop_1_2_hover,
            R.drawable.crop_5_4_hover, R.drawable.crop_3_4_hover, R.drawable.crop_4_3_hover};

    private final String[] names = {"Original", "Post", "Event", "2:1", "IG 1:1", "IG Story", "2:1", "Header",
            "Profile", "Profile", "2:3", "Profile", "Cover", "A4", "A5", "1:2", "5:4", "3:4", "4:3"};

    private final Context context;
    private final ClickRatio clickRatio;
    private final int[][] ratios;
    private int selectedPosition = 0;

    public RatioAdapter(Context context) {
        this.context = context;
        clickRatio = (ClickRatio) context;
        // The cast fails with ClassCastException for any other context. Only the array reference
        // is kept, so a later reassignment of fitRatioList is not seen here.
        ratios = ((NewSaveActivity) context).fitRatioList;
    }

    public interface ClickRatio {
        void onRationClick(int position, float ratiowidth, float ratioheignt);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RatioAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        boolean selected = position == selectedPosition;
        holder.binding.ivCropRatio.setImageResource(selected ? iconsSelected[position] : icons[position]);
        holder.binding.tvCropName.setText(names[position]);
        holder.binding.tvCropName.setTextColor(context.getResources().getColor(selected ? R.color.colorAccent : R.color.iconColor));
        // The two invert markers are toggled as a pair, so exactly one shows on each row.
        holder.binding.ivCropInvert.setVisibility(selected ? View.GONE : View.VISIBLE);
        holder.binding.ivCropInvertSele.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // The mark is set before the callback, so the host's refresh already draws this row as
            // selected.
            selectedPosition = pos;
            // Row 0 needs no entry in ratios, while row 3 (a "2:1") reads ratios[2]. fitRatioList
            // must therefore hold at least 18 pairs of width then height. The ints are widened to
            // float for the callback.
            int[] ratio = pos == 0 ? new int[]{1, 1} : ratios[pos - 1];
            clickRatio.onRationClick(pos, ratio[0], ratio[1]);
        });
    }

    @Override
    public int getItemCount() {
        return icons.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RatioAdapterBinding binding;

        ViewHolder(RatioAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
