/*
 * Supplies a fixed horizontal palette. The COLORS array alone sets the item count and each
 * binding, and every swatch is a plain View sized in code, so no layout resource is involved. The
 * caller passes the callback; PaintFragment passes itself.
 */
package app.editor.tools.colors.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Colour swatches of ChangeColorActivity: one solid square per colour; a tap sends the swatch's
 * "#RRGGBB" code to the ColorPickCallback.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {
    /**
     * Fifteen codes, each parseable by Color.parseColor, which both the background here and
     * PaintFragment.onColorSelected rely on.
     */
    private static final String[] COLORS = {"#EF5350", "#B71C1C", "#EC407A", "#AB47BC", "#5C6BC0", "#1A237E",
            "#42A5F5", "#26A69A", "#4CAF50", "#C0CA33", "#FFEB3B", "#FF6F00", "#795548", "#757575", "#212121"};
    private final ColorPickCallback callback;
    private final int size;

    public ColorAdapter(Context context, ColorPickCallback callback) {
        this.callback = callback;
        // Converts 40 dp to pixels: at density 2.75 this is 110, and the margin below is 110 / 8 =
        // 13 by integer division.
        size = Math.round(40 * context.getResources().getDisplayMetrics().density);
    }

    public interface ColorPickCallback {
        void onColorSelected(String color);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        swatch.setLayoutParams(params);
        return new ViewHolder(swatch);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener captures the colour string, not the position, so a tap reports the code
        // this row was bound with.
        final String color = COLORS[position];
        holder.itemView.setBackgroundColor(Color.parseColor(color));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onColorSelected(color);
            }
        });
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
