/*
 * Shows a strip of filter previews for one user image. The constructor scales the image to a
 * 150x150 thumbnail and builds a cache with one slot per filter name, and slot 0 holds the
 * unfiltered thumbnail. Binding a row either shows its cached preview or starts a FilterAsyncTask,
 * which applies that row's LUT to the thumbnail, stores the result and refreshes the list. A tap
 * renders the full-size image with the same LUT and passes a mutable copy to the hosting Context
 * through FilterItemClick.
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

import com.example.dresscolor.R;
import com.example.dresscolor.oldcolor.adapter.RenderScriptLutColorFilter;

import java.util.ArrayList;

public class FilterAdapterSave extends RecyclerView.Adapter<FilterAdapterSave.ViewHolder> {
    private Context context;
    /**
     * Read only for the item count.
     */
    private TypedArray SHAPE_Id;
    private String[] name_array;
    private TypedArray filtertype;
    private FilterItemClick filterItemClick;
    /**
     * LUT drawable ids indexed by adapter position; entry 0 is never read because row 0 shows the
     * unfiltered image.
     */
    private TypedArray lutArray;
    private RenderScriptLutColorFilter rs_color_filter;

    private Bitmap temp_source;
    private Bitmap userBitmap;
    private Bitmap thumbBitmap;
    /**
     * One slot per filter name; null means the preview is not rendered yet. Slots are written only
     * on the main thread, in onPostExecute.
     */
    private ArrayList<Bitmap> thumbList = new ArrayList<>();

    public FilterAdapterSave(Context context, Bitmap userBitmap) {
        this.context = context;
        // The Context must implement FilterItemClick, or this cast throws ClassCastException.
        filterItemClick = (FilterItemClick) context;
        this.userBitmap = userBitmap;
        SHAPE_Id = context.getResources().obtainTypedArray(R.array.thumb_array_id);
        name_array = context.getResources().getStringArray(R.array.filter_name);
        lutArray = context.getResources().obtainTypedArray(R.array.lut_image_id);
        rs_color_filter = new RenderScriptLutColorFilter(context);
        // The size is fixed at 150x150 whatever the aspect ratio, so non-square images are
        // stretched; every preview renders from this small copy, not the full image.
        thumbBitmap = Bitmap.createScaledBitmap(userBitmap, 150, 150, true);
        filtertype = context.getResources().obtainTypedArray(R.array.filterarray);
        for (int i = 0; i < name_array.length; i++)
            thumbList.add(null);
        // Slot 0 is filled here, so row 0 never starts a render task.
        thumbList.set(0, thumbBitmap);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_filter1, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A null slot makes the row start a task; once the task stores its result and calls
        // notifyDataSetChanged, the next bind takes the cached branch.
        if (thumbList.get(position) == null) {
            new FilterAsyncTask(position, holder.imageItem).execute();
        } else {

            holder.imageItem.setImageBitmap(thumbList.get(position));
        }
        holder.filtername.setText(filtertype.getText(position));
        // A non-recyclable holder is not reused for another position, so a task that finishes
        // later writes into the ImageView of the row it was started for.
        holder.setIsRecyclable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 0 sends an unfiltered copy. Other rows decode their LUT and render the
                // full-size userBitmap on the main thread inside the click.
                if (position == 0) {
                    filterItemClick.filterItem(position, userBitmap.copy(Bitmap.Config.ARGB_8888, true));
                } else {
                    Bitmap lut = BitmapFactory.decodeResource(context.getResources(), lutArray.getResourceId(position, -1));
                    temp_source = rs_color_filter.renderImage(userBitmap, lut);
                    // The receiver gets its own mutable ARGB_8888 bitmap, not temp_source.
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
        // Each position below this count must also be a valid index into thumbList, filtertype and
        // lutArray.
        return SHAPE_Id.length();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageItem;
        TextView filtername;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageItem = itemView.findViewById(R.id.imageItem);
            filtername = itemView.findViewById(R.id.filtername);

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
            // The copy gives the renderer its own mutable ARGB_8888 bitmap instead of the shared
            // thumbBitmap cached in slot 0.
            return rs_color_filter.renderImage(thumbBitmap.copy(Bitmap.Config.ARGB_8888, true), lut);


        }

        @Override
        protected void onPostExecute(Bitmap renderBitmap) {
            super.onPostExecute(renderBitmap);
            // This runs on the main thread, so the view and thumbList are touched only there.
            iv_thumb.setImageBitmap(renderBitmap);
            thumbList.set(position, renderBitmap);
            // Rebinds every row, and the filled slot is then shown from the cache.
            notifyDataSetChanged();
        }
    }

    /**
     * Receives the tapped position and a mutable bitmap for that filter; position 0 carries the
     * unfiltered image.
     */
    public interface FilterItemClick {
        void filterItem(int position, Bitmap bitmap);
    }

}
