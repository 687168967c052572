/*
 * Feeds a horizontal option wheel from a list of LabelerDate entries, whose type doubles as the
 * RecyclerView view type. Holders are sized by type when created. Spacers bind blank and
 * unclickable, and an option shows its label in the accent colour when its list position equals
 * selectedItem. A tap only reports the position to the OptionClick host; the mark changes only
 * through setSelecteditem, which redraws every row.
 */
package com.example.NewSaveView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dresscolor.R;
import com.example.dresscolor.databinding.ItemDemoBinding;

import java.util.ArrayList;

/**
 * The shadow option wheel. Type 1 entries are blank end spacers firstItemWidth pixels wide, so
 * the first and last options can scroll to the middle; type 2 entries are options of
 * R.dimen.item_dob_width. A tap on an option reports its position; the context must implement
 * OptionClick.
 */
public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<LabelerDate> dates;
    private final int firstItemWidth;
    private final OptionClick optionClick;
    /**
     * -1 means nothing is marked yet.
     */
    private int selectedItem = -1;

    public DateAdapter(Context context, ArrayList<LabelerDate> dates, int firstItemWidth) {
        this.context = context;
        this.dates = dates;
        this.firstItemWidth = firstItemWidth;
        // The cast throws ClassCastException if the context does not implement OptionClick.
        optionClick = (OptionClick) context;
    }

    public interface OptionClick {
        void ratioclick(int pos);
    }

    public void setSelecteditem(int selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    public String getItemName(int position) {
        // Positions count the spacers too, so with one leading spacer the first option is position
        // 1.
        return dates.get(position).getNumber();
    }

    @Override
    public int getItemViewType(int position) {
        return dates.get(position).getType();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDemoBinding binding = ItemDemoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        // Any type other than 1 takes the dimension width. getDimension returns pixels as a float,
        // and the cast drops the fraction, so 52.5 becomes 52.
        params.width = viewType == 1 ? firstItemWidth : (int) context.getResources().getDimension(R.dimen.item_dob_width);
        binding.getRoot().setLayoutParams(params);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.binding.txtDate.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.binding.txtDate.setVisibility(View.VISIBLE);
        holder.binding.txtDate.setText(dates.get(position).getNumber());
        holder.binding.txtDate.setTextColor(context.getResources().getColor(position == selectedItem ? R.color.colorAccent : R.color.iconColor));
        // getAdapterPosition is read at click time, so the reported position stays right after
        // rows move; it is the list position, spacers included.
        holder.itemView.setOnClickListener(v -> optionClick.ratioclick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDemoBinding binding;

        ViewHolder(ItemDemoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
