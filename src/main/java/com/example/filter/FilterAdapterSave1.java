/*
 * Lists filter previews for one user image, with each row also showing the static
 * Utility.userDetected bitmap as a background. The constructor scales the image to a 150x150
 * thumbnail and makes one cache slot per filter name, and slot 0 holds the unfiltered thumbnail.
 * Binding a row shows the cached preview or starts a FilterAsyncTask, which renders the row's LUT
 * on a thumbnail copy, stores the result and refreshes the adapter. A tap renders the full image
 * with that LUT on the main thread and passes a mutable copy to the Context through
 * FilterItemClick.
 */
package com.example.filter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Working.Utility;
import com.example.dresscolor.R;
import com.example.dresscolor.oldcolor.adapter.RenderScriptLutColorFilter;

import java.util.ArrayList;

public class FilterAdapterSave1 extends RecyclerView.Adapter<FilterAdapterSave1.ViewHolder> {
    private Context context;
    /**
     * Read only for getItemCount.
     */
    private TypedArray SHAPE_Id;
    private String[] name_array;
    private TypedArray filtertype;
    private FilterItemClick filterItemClick;
    /**
     * LUT drawable ids by position; entry 0 is never read, since row 0 is the unfiltered image.
     */
    private TypedArray lutArray;
    private RenderScriptLutColorFilter rs_color_filter;

    private Bitmap temp_source;
    private Bitmap userBitmap;
    private Bitmap thumbBitmap;
    /**
     * Preview cache sized by filter_name; a null slot has not been rendered yet.
     */
    private ArrayList<Bitmap> thumbList = new ArrayList<>();

    public FilterAdapterSave1(Context context, Bitmap userBitmap) {
        this.context = context;
        // The Context must implement FilterItemClick, or this cast throws ClassCastException.
        filterItemClick = (FilterItemClick) context;
        this.userBitmap = userBitmap;
        SHAPE_Id = context.getResources().obtainTypedArray(R.array.thumb_array_id);
        name_array = context.getResources().getStringArray(R.array.filter_name);
        lutArray = context.getResources().obtainTypedArray(R.array.lut_image_id);
        rs_color_filter = new RenderScriptLutColorFilter(context);
        // The 150x150 size ignores aspect ratio, so non-square images are stretched in every
        // preview.
        thumbBitmap = Bitmap.createScaledBitmap(userBitmap, 150, 150, true);
        filtertype = context.getResources().obtainTypedArray(R.array.filterarray);
        for (int i = 0; i < name_array.length; i++)
            thumbList.add(null);
        // Filling slot 0 up front means row 0 never starts a render task.
        thumbList.set(0, thumbBitmap);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_filter2, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A null slot starts a task, and later binds read the bitmap it stored.
        if (thumbList.get(position) == null) {
            new FilterAsyncTask(position, holder.imageItem).execute();
        } else {

            holder.imageItem.setImageBitmap(thumbList.get(position));
        }
        // Labels come from filter_name, the same array that sizes thumbList.
        holder.filtername.setText(name_array[position]);
        holder.setIsRecyclable(false);
        // Every row shows the same shared bitmap behind its preview.
        holder.iconBG.setImageBitmap(Utility.userDetected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 passes an unfiltered copy; other rows decode their LUT and render the
                // full-size userBitmap synchronously in the click.
                if (position == 0) {
                    filterItemClick.filterItem(position, userBitmap.copy(Bitmap.Config.ARGB_8888, true));
                } else {
                    Bitmap lut = BitmapFactory.decodeResource(context.getResources(), lutArray.getResourceId(position, -1));
                    temp_source = rs_color_filter.renderImage(userBitmap, lut);
                    // The copy hands the receiver a mutable ARGB_8888 bitmap separate from
                    // temp_source.
                    filterItemClick.filterItem(position, temp_source.copy(Bitmap.Config.ARGB_8888, true));
                }

            }
        });


    }

    private Bitmap getMaskedImage(Bitmap shapeImage) {
        Bitmap resultBitmap = Bitmap.createBitmap(shapeImage.getWidth(), shapeImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(resultBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCanvas.drawBitmap(userBitmap, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        mCanvas.drawBitmap(shapeImage, 0, 0, paint);
        return resultBitmap;
    }

    @Override
    public int getItemCount() {
        // Any position below this count must also index thumbList, name_array and lutArray.
        return SHAPE_Id.length();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageItem;
        TextView filtername;
        ImageView iconBG;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Ids come from androidx.media's R class, so adapter_filter2 must declare views with
            // the ids icon and title.
            imageItem = itemView.findViewById(androidx.media.R.id.icon);
            filtername = itemView.findViewById(androidx.media.R.id.title);
            iconBG = itemView.findViewById(R.id.iconBG);
        }
    }

    class FilterAsyncTask extends AsyncTask<Void, Void, Bitmap> {
        private int position;
        private ImageView iv_thumb;
        private Bitmap lut;

        public FilterAsyncTask(int position, ImageView imageView) {
            this.position = position;
            this.iv_thumb = imageView;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            lut = BitmapFactory.decodeResource(context.getResources(), lutArray.getResourceId(position, -1));
            // The renderer gets a fresh mutable copy, not the thumbBitmap cached in slot 0.
            return rs_color_filter.renderImage(thumbBitmap.copy(Bitmap.Config.ARGB_8888, true), lut);


        }

        @Override
        protected void onPostExecute(Bitmap renderBitmap) {
            super.onPostExecute(renderBitmap);
            // Runs on the main thread, which is the only place thumbList slots are written.
            iv_thumb.setImageBitmap(renderBitmap);
            thumbList.set(position, renderBitmap);
            // Rebinding every row makes this position take its cached branch from now on.
            notifyDataSetChanged();
        }
    }

    /**
     * Receives the tapped position and a mutable bitmap for that filter, unfiltered for position
     * 0.
     */
    public interface FilterItemClick {
        void filterItem(int position, Bitmap bitmap);
    }

}
