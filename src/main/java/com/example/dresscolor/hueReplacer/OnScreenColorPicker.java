/*
 * Turns touches on a view into colour picks. On down and move it renders the view to a bitmap,
 * samples a pixel near the finger, moves the pointer view there and colours its ring. On up it
 * hides the pointer and passes [x, y, hue, saturation, value] of the last sampled colour to the
 * OnSelectColorChange callback. Separately, it keeps a list of HSV colours without duplicates for
 * access by index.
 */
package com.example.dresscolor.hueReplacer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;

public class OnScreenColorPicker {
    private final ViewGroup centerPointer;
    private final OnSelectColorChange onSelectColorChange;
    private final DisplayMetrics displayMetrics;

    private final ArrayList<float[]> selectedColorList;

    private float offsetX, offsetY;

    /**
     * Last sampled colour. It is white until the first down or move, and it is what up reports.
     */
    private int selectedColor = Color.WHITE;

    private GradientDrawable centerPointerColor;

    public OnScreenColorPicker(OnSelectColorChange onSelectColorChange, ViewGroup centerPointerContainer, DisplayMetrics displayMetrics) {
        this.onSelectColorChange = onSelectColorChange;
        centerPointer = centerPointerContainer;

        // the first child's background holds the pointer's gradient drawable
        View centerCircleView = centerPointerContainer.getChildAt(0);
        Drawable pointerBackground = centerCircleView.getBackground();
        if (pointerBackground instanceof GradientDrawable)
            this.centerPointerColor = (GradientDrawable) pointerBackground;

        selectedColorList = new ArrayList<>(0);
        this.displayMetrics = displayMetrics;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        return onTouch(view, event, null);
    }

    public final boolean onTouch(View view, MotionEvent event, Matrix matrix) {
        int action = event.getAction();

        // Worked out again on every event because the pointer's size is known only after layout.
        // Subtracting half its width and height centres the pointer on the finger.
        offsetX = (float) centerPointer.getWidth() / 2;
        offsetY = (float) centerPointer.getHeight() / 2;

        // Coordinates of touch event at current component
        float actualX = event.getX();
        float actualY = event.getY();

        // Apply offset
        float touchedX = actualX - offsetX;
        float touchedY = actualY - offsetY;

        float[] rgbColorHsv = new float[3];

        Log.d("testing", "finding pixel color at: " + actualX + "," + touchedY);

        // Skip actions at negative offsets, except UP, which always ends the pick
        if (touchedY < 0 && action != MotionEvent.ACTION_UP)
            return true;

        // Down and move sample at the raw touch x but at the offset y, half a pointer height above
        // the finger. With a 100 px pointer, a touch at y 130 samples row 80.
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                selectedColor = getPixelColorFromImageView(view, (int) actualX, (int) touchedY);
                Color.colorToHSV(selectedColor, rgbColorHsv);

                updateCenterPointer(new float[]{touchedX, touchedY, rgbColorHsv[0], rgbColorHsv[1], rgbColorHsv[2]});

                centerPointer.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_DOWN:
                selectedColor = getPixelColorFromImageView(view, (int) actualX, (int) touchedY);
                Color.colorToHSV(selectedColor, rgbColorHsv);

                updateCenterPointer(new float[]{touchedX, touchedY, rgbColorHsv[0], rgbColorHsv[1], rgbColorHsv[2]});

                centerPointer.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
                // Up does not sample again. It converts the colour from the last down or move, so
                // a tap reports what its down event found.
                Color.colorToHSV(selectedColor, rgbColorHsv);
                onSelectColorChange.apply(new float[]{touchedX, touchedY, rgbColorHsv[0], rgbColorHsv[1], rgbColorHsv[2]});
                centerPointer.setVisibility(View.GONE);
                break;
            default:
        }
        return true;
    }

    private void updateCenterPointer(float[] rgbColorHsv) {
        centerPointer.setX(rgbColorHsv[0]);
        centerPointer.setY(rgbColorHsv[1] - centerPointer.getHeight() / 2);

        // Ring width is 24 units scaled by the horizontal dpi over 160; xdpi 320 gives 48 px.
        int strokeWidth = Math.round(displayMetrics.xdpi / 160.0F * 24.0F);
        centerPointerColor.setStroke(strokeWidth, Color.HSVToColor(new float[]{rgbColorHsv[2], rgbColorHsv[3], rgbColorHsv[4]}));
    }

    public int getPixelColorFromImageView(View view, int x, int y) {
        // Renders the whole view into a new ARGB bitmap on each call. The colour returned is
        // therefore what is drawn on screen, after any scaling, not a pixel of the source image.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        // clamping pixel to prevent from exception
        x = Math.max(0, Math.min(x, bitmap.getWidth() - 1));
        y = Math.max(0, Math.min(y, bitmap.getHeight() - 1));

        return bitmap.getPixel(x, y);
    }

    public float[] getSelectedColorHue() {
        // Returns the full HSV triple of the last sampled colour, not only the hue.
        float[] selectedRgbColor = new float[3];
        Color.colorToHSV(selectedColor, selectedRgbColor);
        return selectedRgbColor;
    }

    public void addColor(float[] selectedHsvColor) {
        // Any colour whose hue is exactly 0 is skipped. That includes pure red and, because
        // colorToHSV gives hue 0 to greys, black, white and every grey.
        if (selectedHsvColor[0] == 0)
            return;


        // Adding if not exist
        for (float[] storedHsvColor : selectedColorList)
            if (Arrays.equals(storedHsvColor, selectedHsvColor))
                return;
        selectedColorList.add(selectedHsvColor);
    }

    public int getSelectedColorSize() {
        return selectedColorList.size();
    }

    // returns the stored HSV color at the clamped index
    public float[] getColorAt(int index) {

        // validating index
        index = Math.max(0, Math.min(index, getSelectedColorSize() - 1));

        return selectedColorList.get(index);
    }

    public ArrayList<Integer> getColorIdArray() {
        ArrayList<Integer> retList = new ArrayList<Integer>();

        for (float[] hsvArr : selectedColorList)
            retList.add(Color.HSVToColor(hsvArr));

        return retList;
    }

    public void removeColorAt(int index) {
        // An index past the end is ignored. A negative index is not checked and must not be
        // passed.
        if (index >= selectedColorList.size())
            return;

        selectedColorList.remove(index);
    }

    public interface OnSelectColorChange {
        /**
         * Event fires when a color is select in any view
         */
        void apply(float[] hue);
    }
}
