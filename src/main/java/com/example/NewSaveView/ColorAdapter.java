/*
 * Shows a palette of color swatches. Row 0 is a color wheel entry, and every other row tints a
 * circle with the hex code at the same index of COLOR_CODE. A tap reports the row and its color to
 * the hosting Context through ColorClickListener, moves the selection ring to that row, and
 * redraws the list. The wheel row never shows the ring: tapping it, or passing 0 to setpos, clears
 * the selection to -1.
 */
package com.example.NewSaveView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dresscolor.R;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ImageListHolder> {


    /**
     * The first entry is never parsed, because row 0 shows the wheel. It keeps indexes aligned
     * with rows, so the array length also counts the wheel row.
     */
    private String[] COLOR_CODE = {   "",  "#ffffff", "#9e9e9e", "#424242", "#000000",
            "#717870", "#df3840", "#b0b0b0", "#281f20", "#7f1807",
            "#ffc9c9", "#ff5353", "#fe1743", "#d50100", "#aa00ff",
            "#d500fa", "#e040fc", "#ea80fc", "#e2adff", "#b8bbfe",
            "#8c9eff", "#536dfe", "#3d5afe", "#304fff", "#0091ea",
            "#00affe", "#3fc4ff", "#80d8fe", "#ace2fe", "#cbfff3",
            "#a7feeb", "#64feda", "#c6ff00", "#eeff41", "#f4fe81",
            "#f9ffa7", "#fee580", "#ffd741", "#fec400", "#ffab00",
            "#dd2c00", "#ff3d00", "#ff6e41", "#ff9e81", "#fedcd2"};


    /**
     * Row that shows the selection ring, or -1 for none.
     */
    private int selectedPosition = -1;


    public ColorAdapter(Context context) {
        this.context=context;
        // The Context must implement ColorClickListener, or this cast throws ClassCastException.
        colorClickListener = (ColorClickListener) context;
    }

    public static interface ColorClickListener {
        public void onColorClickItem(int pos, int color);
    }

    private Context context;
    private ColorClickListener colorClickListener;


    @Override
    public ImageListHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tool_color, parent, false);
        return new ImageListHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageListHolder holder, final int position) {



        // Both branches set the visibility of both images, so a recycled holder never keeps the
        // other row type's image.
        if (position == 0) {
            holder.iv_draw_color_defalut.setImageResource(R.drawable.color_wheel);
            holder.iv_draw_color_defalut.setPadding(10, 10, 10, 10);
            holder.iv_draw_color_defalut.setVisibility(View.VISIBLE);
            holder.iv_draw_color.setVisibility(View.GONE);
        } else {
            holder.iv_draw_color_defalut.setVisibility(View.GONE);
            holder.iv_draw_color.setVisibility(View.VISIBLE);
            holder.iv_draw_color.setColorFilter(Color.parseColor(COLOR_CODE[position]), PorterDuff.Mode.SRC_ATOP);
            holder.iv_draw_color.setImageResource(R.drawable.basic_ic_circle);
        }

        holder.setIsRecyclable(true);


        holder.rl_draw_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the holder's current position at tap time rather than the position it was
                // bound with.
                int pos = holder.getAdapterPosition();
                if (pos == 0) {
                    selectedPosition = -1;
                    // The wheel row reports color 0 instead of a parsed value.
                    colorClickListener.onColorClickItem(pos, 0);

                } else {
                    selectedPosition = pos;
                    colorClickListener.onColorClickItem(pos, Color.parseColor(COLOR_CODE[pos]));
                }

                // Rebinds every row so the old ring is hidden and the new one is shown.
                notifyDataSetChanged();
            }
        });

        if(selectedPosition==position){

            holder.iv_draw_color_selected.setVisibility(View.VISIBLE);
        }else {
            holder.iv_draw_color_selected.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Only stores the selection, mapping 0 to -1; rows change at their next bind.
     */
    public void setpos(int i) {
        selectedPosition = i;
        if(selectedPosition==0){
            selectedPosition = -1;
        }
    }

    @Override
    public int getItemCount() {
        return COLOR_CODE.length;
    }

    class ImageListHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout rl_draw_color;
        private ImageView iv_draw_color, iv_draw_color_selected, iv_draw_color_defalut;

        ImageListHolder(View itemView) {
            super(itemView);
            rl_draw_color = (ConstraintLayout) itemView.findViewById(R.id.rl_draw_color);
            iv_draw_color = (ImageView) itemView.findViewById(R.id.iv_draw_color);
            iv_draw_color_selected = (ImageView) itemView.findViewById(R.id.iv_draw_color_selected);
            iv_draw_color_defalut = (ImageView) itemView.findViewById(R.id.iv_draw_color_defalut);


        }
    }
}
