/*
 * Starts each older colour screen directly with Robolectric, after putting a mid-grey bitmap into
 * the static that its callers set: ChangeColorActivity.sourceBitmap, TransferData.finalBitmap or
 * DressColorActivity.dressBitmap. Touch input goes through stroke, or through StyleFlowTest.drag
 * for Dummy, and each stroke is followed by an idle of the main looper. Results are read from
 * bitmaps the screens expose or from drawing a view into a bitmap. changeColor also turns off the
 * first-run help, so the screen opens ready for touches.
 */
package com.example.dresscolor.oldcolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.dormemex.dresscolorchanger.DressColorActivity;
import com.example.Dummy;
import com.example.dresscolor.ImageSelectionActivity;
import com.example.dresscolor.R;
import com.example.dresscolor.TransferData;
import com.example.dresscolor.oldcolor.custom.DressColorView;
import com.example.dresscolor.oldcolor.custom.MaskView;
import com.example.dresscolor.style.StyleFlowTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.color.dress.ui.PaintFragment;

/**
 * The older colour screens, each started directly with the input its callers would set.
 */
@RunWith(RobolectricTestRunner.class)
public class OldColorScreensTest {

    /**
     * Opaque mid grey, so an untouched pixel reads exactly 0xFF808080 and has alpha 255.
     */
    private static Bitmap grey(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF808080);
        return bitmap;
    }

    /** A finger stroke from (x1, y1) to (x2, y2) in the view's coordinates. */
    private static void stroke(View view, float x1, float y1, float x2, float y2) {
        // All three events share down time t and come 10 ms apart, forming one gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
        // Runs the main-thread work the gesture posted, such as redraws, before the test reads any
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The colour screen, past its first-run help, on a grey picture of the given size. */
    private static ChangeColorActivity changeColor(int size) {
        // commit() writes synchronously, so the flag is stored before the screen starts and reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("ColorFirstTime", false).commit();
        // Set before the build so that the screen finds its picture when setup runs.
        ChangeColorActivity.sourceBitmap = grey(size);
        ChangeColorActivity activity = Robolectric.buildActivity(ChangeColorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void changeColorRecoloursTheSelectedDressThroughTheNativeLibrary() {
        ChangeColorActivity activity = changeColor(40);

        // A finger on the picture selects its middle, then taps the first swatch (#EF5350).
        View picture = activity.findViewById(R.id.captureLayout);
        // The eraser view is the selection ring, whose centre gives the point to touch.
        View eraser = activity.eraserView;
        // Compare, pressed and let go on the opened screen, brings the selection overlay back.
        long t = SystemClock.uptimeMillis();
        activity.binding.compareButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        activity.binding.compareButton.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(View.VISIBLE, eraser.getVisibility());
        // Both window positions are taken so that the ring's centre can be expressed in
        // captureLayout's own coordinates.
        int[] at = new int[2], origin = new int[2];
        eraser.getLocationInWindow(at);
        picture.getLocationInWindow(origin);
        float cx = at[0] - origin[0] + eraser.getWidth() / 2f, cy = at[1] - origin[1] + eraser.getHeight() / 2f;
        // A short 10-pixel horizontal stroke through the ring's centre selects the middle of the
        // picture.
        stroke(picture, cx - 5, cy, cx + 5, cy);
        activity.binding.colorRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The 40-pixel picture's centre became an opaque, clearly red colour, while the corner (0,
        // 39) stayed fully clear: the colour layer holds only the selected area.
        int inside = activity.colorBitmap.getPixel(20, 20);
        assertEquals(255, Color.alpha(inside));
        assertTrue(Color.red(inside) > Color.green(inside) + 60 && Color.red(inside) > Color.blue(inside) + 60);
        assertEquals(0, Color.alpha(activity.colorBitmap.getPixel(0, 39)));
        // The front image must show this very bitmap object, not a copy of it.
        assertTrue(((BitmapDrawable) activity.frontImageView.getDrawable()).getBitmap() == activity.colorBitmap);

        // With the dress selected (the eraser tool once), the other tools open their panels.
        activity.binding.eraserToolIcon.performClick();
        activity.binding.blendToolIcon.performClick();
        assertEquals(View.VISIBLE, activity.binding.blendLayout.getVisibility());
        // None of these taps showed a toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Erase strokes on the mask and colour layers reach the pictures that they hand out. */
    @Test
    public void eraseStrokesReachTheFinalMaskAndColourPicture() {
        // An 80-pixel picture, so a stroke across row 60 stays well away from row 5.
        ChangeColorActivity activity = changeColor(80);
        MaskView mask = activity.binding.maskView;
        DressColorView colour = activity.binding.dressColorView;
        float[] line = {5, 60, 75, 60};
        // mapPoints turns bitmap coordinates into view coordinates through each view's own matrix,
        // so both strokes fall on bitmap row 60.
        mask.imageMatrix.mapPoints(line);
        stroke(mask, line[0], line[1], line[2], line[3]);
        // A fresh array is needed because mapPoints overwrote the first one in place.
        line = new float[]{5, 60, 75, 60};
        colour.userMatrix.mapPoints(line);
        stroke(colour, line[0], line[1], line[2], line[3]);

        Bitmap finalMask = mask.getMaskFinal();
        // The brush's soft edge leaves the middle of the stroke all but clear.
        assertTrue(Color.alpha(finalMask.getPixel(40, 60)) < 8);
        // Row 5, far from the stroke, keeps the grey exactly.
        assertEquals(0xFF808080, finalMask.getPixel(40, 5));
        Bitmap finalColour = colour.getDressColorFinal();
        // The colour layer is fully cleared on the stroke and stays opaque at row 5.
        assertEquals(0, Color.alpha(finalColour.getPixel(40, 60)));
        assertEquals(255, Color.alpha(finalColour.getPixel(40, 5)));
    }

    @Test
    public void filterShowsThePictureThroughTheChosenFilter() {
        // Set before the build so that FilterActivity has its picture when it starts.
        TransferData.finalBitmap = grey(40);
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After the idle, the progress dialog is closed, meaning the screen's loading has
        // finished.
        assertFalse(activity.progressDialog.isShowing());

        activity.binding.filterList.findViewHolderForAdapterPosition(1).itemView.performClick();

        Bitmap shown = ((BitmapDrawable) activity.binding.previewImage.getDrawable()).getBitmap();
        // The expected image is rendered with the same RenderScriptLutColorFilter and the LUT at
        // index 1, the one tapped, so one pixel is enough to compare.
        Bitmap lut = android.graphics.BitmapFactory.decodeResource(activity.getResources(),
                activity.getResources().obtainTypedArray(R.array.lut_image_id).getResourceId(1, -1));
        Bitmap expected = new com.example.dresscolor.oldcolor.adapter.RenderScriptLutColorFilter(activity)
                .renderImage(TransferData.finalBitmap, lut);
        assertEquals(40, shown.getWidth());
        assertEquals(expected.getPixel(20, 20), shown.getPixel(20, 20));
    }

    @Test
    public void dressColorPaintsTheRecolouredDressWhereTheFingerWent() {
        // AsyncTasks now run inline on the calling thread, so their work is done by the time setup
        // and the idles return.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DressColorActivity.dressBitmap = grey(40);
        DressColorActivity activity = Robolectric.buildActivity(DressColorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The painting fragment is the one placed in R.id.content1.
        PaintFragment fragment = (PaintFragment) activity.getFragmentManager().findFragmentById(R.id.content1);

        // The colour is given to the fragment directly, without its picker, followed by an idle so
        // that it takes effect before painting.
        fragment.onColorSelected("#2040C0");
        shadowOf(Looper.getMainLooper()).idle();
        // The diagonal stroke from (10, 10) to (30, 30) passes through (20, 20), which must turn
        // blue. The corner (38, 2) stays grey.
        stroke(fragment.paintView, 10, 10, 30, 30);
        Bitmap screen = Bitmap.createBitmap(fragment.paintView.getWidth(), fragment.paintView.getHeight(), Bitmap.Config.ARGB_8888);
        fragment.paintView.draw(new Canvas(screen));

        int painted = screen.getPixel(20, 20);
        assertTrue(Color.blue(painted) > Color.red(painted) + 40);
        assertEquals(0xFF808080, screen.getPixel(38, 2));
    }

    @Test
    public void imageSelectionOpensAndClosesAsItsCodeDoes() {
        // After setup, the screen is already finishing.
        ImageSelectionActivity activity = Robolectric.buildActivity(ImageSelectionActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dummyShowsItsPictureToTouchAndItsButtonLeavesEraseMode() throws Exception {
        Dummy activity = Robolectric.buildActivity(Dummy.class).setup().get();
        View view = activity.drawView;
        // Uses the drag helper from StyleFlowTest on the drawing view.
        StyleFlowTest.drag(view, 5, 5, 20, 20);
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        Bitmap picture = android.graphics.BitmapFactory.decodeResource(activity.getResources(), R.drawable.test);
        // The view's centre shows the same colour as pixel (32, 32) of R.drawable.test.
        assertEquals(picture.getPixel(32, 32), screen.getPixel(view.getWidth() / 2, view.getHeight() / 2));
        // The button turns erase mode off.
        activity.btn.performClick();
        assertFalse(activity.drawView.eraseMode);
    }
}
