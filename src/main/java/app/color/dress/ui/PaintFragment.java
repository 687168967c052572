/*
 * Builds the dress paint screen in code: a vertical LinearLayout where the PaintView takes all the
 * height left above a horizontal strip of ColorAdapter swatches. Touches on the PaintView are
 * mapped from view coordinates to image coordinates and fed to its stroke path. Each swatch tap
 * arrives in onColorSelected, which splits the code into red, green and blue for changeHairColor.
 * paintView is set only in onCreateView, so both callbacks need the view to exist first.
 */
package app.color.dress.ui;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.dresscolorchanger.util.PaintView;

import app.editor.tools.colors.adapter.ColorAdapter;

/**
 * The paint screen of DressColorActivity: a PaintView of DressColorActivity.dressBitmap above a
 * row of colour swatches. A swatch recolours the dress, and a finger paints the mask through which
 * the recoloured dress shows.
 */
public class PaintFragment extends Fragment implements ColorAdapter.ColorPickCallback {
    /**
     * When maskReady is set, PaintView lays savedMask into its mask on its first draw.
     */
    public static boolean maskReady;
    public static Bitmap savedMask;
    /**
     * While set, PaintView shows the unchanged dress over every edit.
     */
    public static boolean showOriginal;
    public PaintView paintView;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        paintView = new PaintView(context, null);
        paintView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Inverting the view's image matrix turns a touch point into bitmap coordinates,
                // so strokes land on the same pixels however the image is scaled or offset.
                Matrix inverse = new Matrix();
                paintView.getImageMatrix().invert(inverse);
                float[] point = {event.getX(), event.getY()};
                inverse.mapPoints(point);
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    paintView.startPath(point[0], point[1]);
                } else {
                    paintView.strokePath.lineTo(point[0], point[1]);
                }
                paintView.invalidate();
                return true;
            }
        });
        RecyclerView swatches = new RecyclerView(context);
        swatches.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        swatches.setAdapter(new ColorAdapter(context, this));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 lets the paint view fill whatever space the wrap-content swatch
        // row leaves.
        layout.addView(paintView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(swatches, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return layout;
    }

    @Override
    public void onColorSelected(String color) {
        // For "#EF5350" this gives red 239, green 83 and blue 80; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        int rgb = Color.parseColor(color);
        paintView.changeHairColor(Color.red(rgb), Color.green(rgb), Color.blue(rgb));
    }

    public void handleBackPressed() {
        getActivity().finish();
    }
}
