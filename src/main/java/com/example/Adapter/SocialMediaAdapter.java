/*
 * Lists social media entries as cells with an icon and a label, using two parallel lists matched
 * by index. Glide loads each icon bitmap into its cell. A tap on the icon reports the row position
 * to the hosting Context through ClickSocialItem.
 */
package com.example.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.dresscolor.R;

import java.util.ArrayList;

public class SocialMediaAdapter extends RecyclerView.Adapter<SocialMediaAdapter.ItemViewHolder>{

    private Context context;
    ArrayList<Bitmap> iconsList = new ArrayList<>();
    ArrayList<String> iconsListName = new ArrayList<>();
    ClickSocialItem clickSocialItem;
    public SocialMediaAdapter(Context context, ArrayList<Bitmap> iconsList,ArrayList<String> iconsListName) {
        this.context=context;
        this.iconsList=iconsList;
        this.iconsListName=iconsListName;
        // The Context must implement ClickSocialItem, or this cast throws ClassCastException.
        clickSocialItem=(ClickSocialItem)context;
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cat_social_media,
                parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Names are read at the same index as icons, so iconsListName needs at least as many
        // entries as iconsList, which sets the row count.
        holder.tv_category.setText(iconsListName.get(position));
        // The placeholder drawable shows until Glide finishes loading the bitmap.
        Glide.with(context).load(iconsList.get(position)).placeholder(R.drawable.loader1).into(holder.iv_category);
        // Only the icon image takes taps; tapping the label does nothing.
        holder.iv_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSocialItem.clickSocialData(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return iconsList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_category;
        TextView tv_category;

        public ItemViewHolder(View itemView) {
            super(itemView);

            iv_category = (ImageView) itemView.findViewById(R.id.iv_category);
            tv_category = (TextView) itemView.findViewById(R.id.tv_category);

        }


    }
    public interface ClickSocialItem {
        void clickSocialData(int position);
    }
}
