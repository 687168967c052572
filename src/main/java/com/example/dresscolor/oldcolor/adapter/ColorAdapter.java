/*
 * Shows a RecyclerView of color swatches built from a fixed hex list. Position 0 is a "no color"
 * tile, position 1 opens an AmbilWarna color picker, and later positions are preset colors. Each
 * pick reaches the hosting Context through ColorItemClick, which the constructor casts it to, so
 * the Context must implement that interface. Clicks also cast it to NewEditActivity to reach its
 * seekHolder. The fields selected, pPosition and count are shared by all rows: binding stores the
 * selected row in pPosition, and clicks compare against it to tell a first tap from a repeated
 * one.
 */
package com.example.dresscolor.oldcolor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.NewEditActivity;
import com.example.dresscolor.R;
import com.example.dresscolor.databinding.AdapterColorBinding;

import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {
    /**
     * Swatch position N reads index N of this list, so only codes that pass isValidColorCode get a
     * position, and a rejected code would shift every later swatch up by one.
     */
    ArrayList<String> validColorCodes = new ArrayList<>();
    private String[] hexCode = new String[]{"#EF5350", "#EF5350", "#B71C1C", "#EC407A", "#880E4F", "#AB47BC", "#4A148C", "#7E57C2", "#311B92",
            "#5C6BC0", "#1A237E", "#E3F2FD", "#42A5F5", "#0D47A1", "#81D4FA", "#03A9F4", "#0277BD", "#26A69A",
            "#00695C", "#A5D6A7", "#4CAF50", "#1B5E20", "#AED581", "#33691E", "#E6EE9C", "#C0CA33", "#827717",
            "#FFF59D", "#FFEB3B", "#F57F17", "#FFC107", "#FF6F00", "#FFA726", "#F57C00", "#E65100", "#D7CCC8",
            "#795548", "#3E2723", "#EEEEEE", "#757575", "#212121", "#000000", "#FFFFFF", "#2E178B", "#3C317F",
            "#3C1011", "#4A6433", "#4E3F20", "#4E311D", "#5D3825", "#6B2144", "#7E3E1A", "#8D7287", "#8E516F",
            "#9B9B9A", "#9D7834", "#9F601D", "#44B7A9", "#59AEA1", "#69A1B5", "#72D4B8", "#73B555", "#91AD98",
            "#B9493F", "#261C1B", "#280A02", "#290B09", "#415C40", "#421C22", "#422E27", "#451A13", "#692E42",
            "#802D2E", "#873E8A", "#87130B", "#87231F", "#87532C", "#231717", "#332553", "#469849", "#724632",
            "#733856", "#774353", "#FFC73C", "#F6D19A", "#F3E6BA", "#E4BE75", "#D4926F", "#D00202", "#D5B148",
            "#CFA86C", "#CE92A0", "#CD60AD", "#B9483F", "#B8834B", "#B08550", "#B9BF4C", "#B5BA2C", "#AF668B",
            "#AE7838", "#854850"};


    private ColorItemClick colorItemClick;
    private AmbilWarnaDialog colorDialog;
    private Context context;
    /**
     * Stays -1 until a preset swatch at position 2 or later is tapped.
     */
    private int selected = -1;
    /**
     * Starts at -2 so it matches no position; binding sets it to the selected row, and the
     * no-color tile and the picker's OK reset it.
     */
    private int pPosition = -2;
    /**
     * Is 1 while the repeat-tap toggle last showed the seek holder, 0 otherwise.
     */
    private int count = 0;

    public ColorAdapter(Context context) {
        this.context = context;
        colorItemClick = (ColorItemClick) context;

        colorDialog = new AmbilWarnaDialog(context, Color.parseColor(hexCode[0]), new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // Masking keeps the low 24 RGB bits and drops alpha, so 0xFF12AB34 becomes
                // "#12AB34".
                String hex = String.format("#%06X", (0xFFFFFF & color));
                colorItemClick.colorItem(hex);
                // With pPosition cleared, the next tap on the previously selected swatch counts as
                // a fresh pick and re-sends its color instead of toggling the seek holder.
                pPosition = -2;
            }
        });
        for (String color : hexCode) {
            if (isValidColorCode(color)) {
                validColorCodes.add(color);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterColorBinding adapterColorBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_color, parent, false);
        return new ViewHolder(adapterColorBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The no-color tile still gets the multiply tint below, taken from the first code in the
        // list.
        if (position == 0) {
            holder.adapterColorBinding.imageItem.setImageResource(R.drawable.no_color);
        } else if (position == 1) {
            holder.adapterColorBinding.imagePalette.setVisibility(View.VISIBLE);
            holder.adapterColorBinding.imageItem.setVisibility(View.INVISIBLE);
        } else {
            holder.adapterColorBinding.imagePalette.setVisibility(View.INVISIBLE);
            holder.adapterColorBinding.imageItem.setVisibility(View.VISIBLE);
        }

        // Color.parseColor throws IllegalArgumentException on an unparsable string; the regex
        // filter keeps the list to six-digit codes it accepts.
        holder.adapterColorBinding.imageItem.setColorFilter(Color.parseColor(validColorCodes.get(position)), PorterDuff.Mode.MULTIPLY);

        // A holder marked non-recyclable is not reused for another position, so the visibility
        // flags set here stay with this row.
        holder.setIsRecyclable(false);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener uses the position captured at bind time; each preset pick calls
                // notifyDataSetChanged, which rebinds the rows and replaces their listeners.
                if (position == 0) {
                    colorItemClick.colorItem("nocolor");
                    // Here selected is left unchanged and nothing is rebound, so the old swatch
                    // keeps its selector until the next rebind.
                    pPosition = -2;

                } else if (position == 1) {
                    colorDialog.show();
                } else {
                    selected = position;
                    // A second tap on the selected color toggles the seek bar holder
                    if (pPosition == selected) {

                        if (holder.adapterColorBinding.imageSelector.getVisibility() ==
                                View.VISIBLE) {

                            // Example: on a repeat tap with count 0, the seek holder slides in and
                            // count becomes 1; the next repeat tap hides it and sets count back to
                            // 0.
                            if (count == 1) {
                                Animation slideDown = AnimationUtils.loadAnimation(
                                        context, R.anim.slide_in_bottom);
                                ((NewEditActivity) context).seekHolder.setVisibility(View.INVISIBLE);
                                ((NewEditActivity) context).seekHolder.setAnimation(slideDown);
                                count = 0;
                            } else {

                                Animation slideUp = AnimationUtils.loadAnimation(
                                        context, R.anim.slide_in_top);
                                ((NewEditActivity) context).seekHolder.setVisibility(View.VISIBLE);
                                ((NewEditActivity) context).seekHolder.setAnimation(slideUp);
                                count = count + 1;
                            }
                        } else {
                            ((NewEditActivity) context).seekHolder.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // On a first tap, report the swatch's code and rebind every row, so the
                        // selected row shows its selector and stores pPosition for the next tap.
                        colorItemClick.colorItem(validColorCodes.get(position));

                        notifyDataSetChanged();
                    }
                }
            }
        });
        if (selected == position) {
            // Storing the position during bind is what lets the click handler treat the next tap
            // on this row as a repeat.
            pPosition = selected;
            holder.adapterColorBinding.imageSelector.setVisibility(View.VISIBLE);
            holder.adapterColorBinding.imageItem.setBackground(context.getResources().getDrawable(R.drawable.circle_border));

        } else {
            holder.adapterColorBinding.imageSelector.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return validColorCodes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterColorBinding adapterColorBinding;

        public ViewHolder(AdapterColorBinding adapterColorBinding) {
            super(adapterColorBinding.getRoot());
            this.adapterColorBinding = adapterColorBinding;

        }
    }


    /**
     * Receives "#RRGGBB" from a preset or the picker, or the string "nocolor".
     */
    public interface ColorItemClick {
        void colorItem(String color);
    }

    public static boolean isValidColorCode(String color) {
        String hexColorRegex = "#[0-9A-Fa-f]{6}";
        // String.matches must match the whole string, so only "#" plus exactly six hex digits
        // passes; "#FFF" and "#FF000000" fail, and a null argument throws NullPointerException.
        return color.matches(hexColorRegex);
    }
}
