/*
 * Shows category thumbnails labeled catName plus the position and keeps a single selection. A tap
 * on a different item sends its main URL, position and in-app flag to the host through
 * ChangeEffect. A tap on the item already selected toggles NewEditActivity's seekHolder panel
 * instead. The context must be a NewEditActivity that implements EffectInterface.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.dresscolor.R;

import java.util.ArrayList;

public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.ItemViewHolder>
{

    private Context context;
    private ArrayList<EffectCategoryModel.CommonModel> dataList;
    /**
     * The previous selection, redrawn so its border and selector are cleared.
     */
    private int lastSelectedPosition = -1;
    private int selectedPosition = -1;
    /**
     * Set while binding the selected item; a tap whose position equals it counts as a repeat tap.
     */
    private int pPosition = -1;
    EffectInterface effectInterface;
    String catName=null;
    /**
     * Static panel state shared by all instances: 1 means the next repeat tap hides seekHolder,
     * and 0 means it shows it.
     */
    public static int count=1;

    MainCategoryAdapter(Context context, ArrayList<EffectCategoryModel.CommonModel> dataList, String catName){
        this.context = context;
        this.dataList =dataList;
        this.catName=catName;
        // Throws ClassCastException if the context does not implement EffectInterface.
        effectInterface = (EffectInterface) context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.new_adapter_layout,parent,false);

        return  new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder,final int position) {


        String thumbnail=dataList.get(position).getThumbnail();
        Glide.with(context).load(thumbnail).into(holder.item);
        holder.itemName.setText(catName+""+position);
        // NewEditActivity.byDefault selects item 0 on the next bind and is then cleared, so the
        // default applies only once per setting.
        if (NewEditActivity.byDefault){
            selectedPosition = 0;
            NewEditActivity.byDefault = false;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                lastSelectedPosition = selectedPosition;
                selectedPosition = position;

                // Tapping the already selected item toggles the seek bar panel
                if (pPosition == selectedPosition){
                    // A repeat tap toggles the panel only while this tile's selector is visible;
                    // otherwise the panel is hidden.
                    if (holder.selector.getVisibility()==View.VISIBLE){
                        if (count==1){
                            Animation bottomUp = AnimationUtils.loadAnimation(context,
                                    R.anim.slide_in_bottom);
                            ((NewEditActivity)context).seekHolder.setVisibility(View.INVISIBLE);
                            ((NewEditActivity)context).seekHolder.setAnimation(bottomUp);
                            count=0;
                        }else {
                            Animation topDown = AnimationUtils.loadAnimation(context,
                                    R.anim.slide_in_top);
                            ((NewEditActivity)context).seekHolder.setVisibility(View.VISIBLE);
                            ((NewEditActivity)context).seekHolder.setAnimation(topDown);
                            count=1;
                        }

                    }
                    else {
                        ((NewEditActivity)context).seekHolder.setVisibility(View.INVISIBLE);
                    }

                }else {
                    String mainurl=dataList.get(position).getMainurl();
                    int inApp=dataList.get(position).getInapp();
                    effectInterface.ChangeEffect(mainurl,position,inApp);

                    // Rebinding both tiles moves the highlight, and binding the new tile records
                    // pPosition.
                    notifyItemChanged(lastSelectedPosition);
                    notifyItemChanged(selectedPosition);

                }
            }
        });

        // Example: tapping item 2 while item 0 is selected calls ChangeEffect and rebinds, setting
        // pPosition to 2; tapping item 2 again takes the toggle branch.
        if (selectedPosition == position){
            pPosition=selectedPosition;
            holder.selector.setVisibility(View.VISIBLE);
            holder.outerLayout.setBackground(context.getResources().getDrawable(R.drawable.rectangler_border));
        }else {
            holder.selector.setVisibility(View.INVISIBLE);
            holder.outerLayout.setBackground(null);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder
    {
        ImageView item;
        TextView itemName;
        ImageView selector;
        ConstraintLayout outerLayout;


        public ItemViewHolder(@NonNull View itemView)
        {
            super(itemView);
            item=itemView.findViewById(R.id.category_image);
            selector=itemView.findViewById(R.id.imageSelector);
            itemName=itemView.findViewById(R.id.name);
            outerLayout=itemView.findViewById(R.id.item_back);
        }
    }

    /**
     * Implemented by the host activity to apply the chosen effect.
     */
    interface EffectInterface{
        void ChangeEffect(String mainUrl, int position,int inApp);
    }

}
