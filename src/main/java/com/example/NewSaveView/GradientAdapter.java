/*
 * Shows one round thumbnail per entry of drawableIds, which sets the item count, with a selection
 * ring over the row whose position equals selectedPosition. Clicks go to the ClickGradinet host
 * with the current adapter position, and the adapter itself never changes the mark.
 */
package com.example.NewSaveView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dresscolor.databinding.GradientItemBinding;

/**
 * Round thumbnails of the gradient backgrounds, one per drawable id. A tap reports the position;
 * the host marks it through setpos and refreshes the list. The context must implement
 * ClickGradinet.
 */
public class GradientAdapter extends RecyclerView.Adapter<GradientAdapter.ViewHolder> {

    private final int[] drawableIds;
    private final ClickGradinet clickGradinet;
    /**
     * -1 means nothing is marked yet.
     */
    private int selectedPosition = -1;

    public GradientAdapter(Context context, int[] drawableIds) {
        this.drawableIds = drawableIds;
        // Throws ClassCastException if the context does not implement ClickGradinet.
        clickGradinet = (ClickGradinet) context;
    }

    public interface ClickGradinet {
        void onClickGrad(int pos);
    }

    public void setpos(int pos) {
        // Only stores the position; rows already on screen keep their old ring until the list is
        // refreshed.
        selectedPosition = pos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GradientItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.ivDrawColorDefalut.setVisibility(View.GONE);
        holder.binding.ivDrawColor.setImageResource(drawableIds[position]);
        // INVISIBLE rather than GONE keeps the ring's space, so marking a row does not shift its
        // layout.
        holder.binding.ivDrawColorSelected.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> clickGradinet.onClickGrad(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return drawableIds.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final GradientItemBinding binding;

        ViewHolder(GradientItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
