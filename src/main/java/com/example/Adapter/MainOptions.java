/*
 * Shows three image tiles in a RecyclerView, loading each drawable with Glide, and turns a tap on
 * a tile into one of three MainActivity calls chosen by the tile's position. The context given to
 * the constructor must be a MainActivity, because the click handler casts it.
 */
package com.example.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.dresscolor.MainActivity;
import com.example.dresscolor.R;

public class MainOptions extends RecyclerView.Adapter<MainOptions.MainViewHolder> {
    /**
     * The drawable order sets the click mapping: index 0, 1 and 2 match the switch cases below, so
     * reordering the array changes which action each image opens.
     */
    int[] options = {R.drawable.color_change, R.drawable.dressup, R.drawable.style};
    Context context;
    public MainOptions(Context context) {
        this.context = context;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new MainViewHolder(inflater.inflate(R.layout.list_main, parent,false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        Glide.with(context).load(options[position]).into(holder.imageView);
        holder.imageView.setOnClickListener(view -> {
            // The position is read at tap time, not captured at bind time, so a recycled holder
            // reports its current row; NO_POSITION (-1) matches no case and the tap does nothing.
            switch (holder.getAdapterPosition()){
                case 0:
                    ((MainActivity)context).ClickColor();
                    break;
                case 1:
                    ((MainActivity)context).ClickDressUp();
                    break;
                case 2:
                    ((MainActivity)context).ClickStyle();
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.length;
    }

    public class MainViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        CardView row;
        public MainViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(com.applovin.sdk.R.id.image);
            this.row = itemView.findViewById(R.id.row);
        }
    }
}
