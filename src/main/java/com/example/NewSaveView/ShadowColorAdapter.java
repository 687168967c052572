/*
 * Presents a 16-row shadow palette from COLOR_CODE: row 0 is the colour wheel and rows 1 to 15 are
 * tinted circles. All rows share one view type, so each bind sets the visibility of both images. A
 * tap updates the mark, reports the position and parsed colour to the ColorClickListener host, and
 * redraws every row itself.
 */
package com.example.NewSaveView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.dresscolor.R;

/**
 * Shadow color palette, laid out like ColorAdapter: position 0 is the color wheel, every other
 * position a swatch. The host context must implement ColorClickListener.
 */
public class ShadowColorAdapter extends RecyclerView.Adapter<ShadowColorAdapter.ImageListHolder> {

    /**
     * Entry 0 reserves the wheel slot so list positions equal array indexes.
     */
    private final String[] COLOR_CODE = {"", "#000000", "#424242", "#9e9e9e", "#ffffff",
            "#7f1807", "#d50100", "#ff5353", "#ffab00", "#fee580",
            "#c6ff00", "#64feda", "#00affe", "#304fff", "#aa00ff", "#ea80fc"};

    /**
     * -1 means no swatch is marked. The wheel is never marked.
     */
    private int selectedPosition = -1;
    private final ColorClickListener colorClickListener;

    public ShadowColorAdapter(Context context) {
        // Throws ClassCastException if the context does not implement ColorClickListener.
        colorClickListener = (ColorClickListener) context;
    }

    public interface ColorClickListener {
        void onShadowColorClickItem(int i, int color);
    }

    @Override
    public ImageListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tool_color, parent, false);
        return new ImageListHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageListHolder holder, final int position) {
        if (position == 0) {
            holder.iv_draw_color_defalut.setImageResource(R.drawable.color_wheel);
            holder.iv_draw_color_defalut.setVisibility(View.VISIBLE);
            // Holders are recycled between the wheel and the swatches, so each branch must set
            // both images; leaving one out would show a swatch circle under the wheel or the
            // reverse.
            holder.iv_draw_color.setVisibility(View.GONE);
        } else {
            holder.iv_draw_color_defalut.setVisibility(View.GONE);
            holder.iv_draw_color.setVisibility(View.VISIBLE);
            // SRC_ATOP paints the colour only where the circle drawable is opaque; a six-digit
            // code such as "#d50100" parses to full alpha, 0xFFD50100.
            holder.iv_draw_color.setColorFilter(Color.parseColor(COLOR_CODE[position]), PorterDuff.Mode.SRC_ATOP);
            holder.iv_draw_color.setImageResource(R.drawable.basic_ic_circle);
        }
        holder.iv_draw_color_selected.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // A wheel tap reports color 0; the listener opens the picker.
            selectedPosition = pos == 0 ? -1 : pos;
            // Tapping swatch 6 reports 6 and 0xFFD50100. Setting selectedPosition before
            // notifyDataSetChanged moves the ring in the same redraw.
            colorClickListener.onShadowColorClickItem(pos, pos == 0 ? 0 : Color.parseColor(COLOR_CODE[pos]));
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return COLOR_CODE.length;
    }

    static class ImageListHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_draw_color, iv_draw_color_selected, iv_draw_color_defalut;

        ImageListHolder(View itemView) {
            super(itemView);
            iv_draw_color = itemView.findViewById(R.id.iv_draw_color);
            iv_draw_color_selected = itemView.findViewById(R.id.iv_draw_color_selected);
            iv_draw_color_defalut = itemView.findViewById(R.id.iv_draw_color_defalut);
        }
    }
}
