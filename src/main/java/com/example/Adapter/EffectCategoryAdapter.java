/*
 * Shows a list of category names as text rows, with the selected row in the accent color and the
 * others in white. The hosting Context also acts as the click listener. A tap reports the row's
 * position and name through CategoryData, then moves the highlight. The selection is held only in
 * selectedPosition, which starts at row 0, or at row 2 when NewEditActivity.isPattern is set.
 */
package com.example.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.NewEditActivity;
import com.example.dresscolor.R;

import java.util.ArrayList;

public class EffectCategoryAdapter extends RecyclerView.Adapter<EffectCategoryAdapter.ItemViewHolder> {

    private String[] categoryName =  { "Animal", "Arabic", "Bling", "Hue","Color","Camo","Doodle","Floral","Geometric","NewsPaper","Glitter","Pattern","Playful","Sparkle","Texture","WaterColor","Plaid" };
    private Context context;
    private ArrayList<String> data;
    private CategoryData categoryData;
    /**
     * Index of the highlighted row. lastSelectedPosition keeps the previous one so both rows can
     * be redrawn after a tap.
     */
    int selectedPosition = 0;
    int lastSelectedPosition = -1;

    public EffectCategoryAdapter(Context context, ArrayList<String> data) {
        this.context = context;
        this.data = data;
        // The Context must implement CategoryData, otherwise this cast throws ClassCastException
        // when the adapter is built.
        categoryData = (CategoryData) context;
        if (NewEditActivity.isPattern) {
            selectedPosition = 2;
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.effect_category_adapter_layout,
                parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final String item=data.get(position);
        holder.name.setText(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String name=data.get(position);
                categoryData.CategoryClick(position,name);
              // The listener is told first, then the highlight moves. For example, with selection
              // 0 and a tap on row 3, row 0 is redrawn in white and row 3 in the accent color,
              // without rebinding the whole list.
              lastSelectedPosition=selectedPosition;
              selectedPosition=position;
              notifyItemChanged(lastSelectedPosition);
              notifyItemChanged(selectedPosition);
            }
        });

        // Both branches set the color, so a recycled view never keeps an earlier row's highlight.
        if (selectedPosition==position){
            holder.name.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }else {
            holder.name.setTextColor(context.getResources().getColor(R.color.white));
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{

        TextView name;

        public ItemViewHolder(View itemView) {
            super(itemView);
            name=(TextView)itemView.findViewById(R.id.name);

        }

    }

    public interface CategoryData {
        void CategoryClick(int position, String name);
    }

}
