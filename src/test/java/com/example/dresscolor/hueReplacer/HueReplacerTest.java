/*
 * Tests HueReplacerActivity on a 30×30 photo of three upright stripes, placed in
 * Utility.userDetected and TransferData.inputData before the activity is built. inView maps photo
 * pixels to view coordinates. On top of it, pick touches the photo, slide sets a SeekBar, stroke
 * draws with the eraser, and onScreen renders the picture frame to read the colour shown. Tests
 * pick a stripe, set a target hue, and check each stripe's on-screen hue to within 4 degrees, or
 * its RGB to within 3, for thresholds, wrap-around, erasing, chained applies, comparing, saving,
 * and recreation.
 */
package com.example.dresscolor.hueReplacer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.example.NewSaveView.NewSaveActivity;
import com.example.Working.Utility;
import com.example.dresscolor.AppDriver;
import com.example.dresscolor.R;
import com.example.dresscolor.TransferData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The colour replacer, opened as the home screen opens it with a picked photo; OpenCV runs natively. */
@RunWith(RobolectricTestRunner.class)
public class HueReplacerTest {

    /** The photo: three upright stripes, green (hue 120) at x 0..9, teal (hue 153) at 10..19, red at 20..29. */
    private static final int GREEN = 0xFF20D020;
    private static final int TEAL = 0xFF20D080;
    private static final int RED = 0xFFD02020;
    /** Hue 346. */
    private static final int ROSE = 0xFFD02048;

    /**
     * The photo with its right stripe red, the case most tests use.
     */
    private static HueReplacerActivity open() {
        return open(RED);
    }

    private static HueReplacerActivity open(int right) {
        // Columns 0–9 are green, 10–19 teal, and 20–29 the given colour, with every row the same,
        // so any y in 0..29 samples the same stripe.
        Bitmap photo = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 30; x++) {
            for (int y = 0; y < 30; y++) {
                photo.setPixel(x, y, x < 10 ? GREEN : x < 20 ? TEAL : right);
            }
        }
        // As HomePageNewActivity.onActivityResult leaves them before starting the replacer.
        Utility.userDetected = TransferData.inputData = photo;
        // setup() runs create, start and resume, so the photo must already be in place when this
        // line runs.
        return Robolectric.buildActivity(HueReplacerActivity.class).setup().get();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are equal, which is enough for a single tap or a one-step move.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** Where photo pixel (x, y) lands in a view that fits the photo into its width or (fit) both sides, centred. */
    private static float[] inView(View view, int x, int y, boolean fit) {
        // Adding 0.5 aims at the pixel's centre. For example, with a 300×600 view and fit, scale =
        // 300/30 = 10. Pixel (5, 15) then lands at x = 150 + (5.5 − 15)·10 = 55 and y = 300 +
        // 0.5·10 = 305. Without fit, only the width sets the scale.
        float scale = (fit ? Math.min(view.getWidth(), view.getHeight()) : view.getWidth()) / 30f;
        return new float[]{view.getWidth() / 2f + (x + 0.5f - 15) * scale, view.getHeight() / 2f + (y + 0.5f - 15) * scale};
    }

    /** The colour the picture area shows at photo pixel (x, y). */
    private static int onScreen(Activity activity, int x, int y) {
        // Draws the whole frame, overlays included, into a bitmap of its own size, so the colour
        // is the one composited on screen and not the source bitmap's.
        View picture = activity.findViewById(R.id.frameLayout);
        Bitmap screen = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(screen));
        float[] at = inView(picture, x, y, true);
        // The float position is truncated to a whole screen pixel.
        return screen.getPixel((int) at[0], (int) at[1]);
    }

    /** Touches the photo so that the picker's ring (above the finger) is centred on pixel (x, y). */
    private static void pick(Activity activity, int x, int y) throws InterruptedException {
        View image = activity.findViewById(R.id.initial_image);
        float[] at = inView(image, x, y, true);
        // The finger goes down half the pointer's height below the target, so that the ring drawn
        // above the finger sits centred on pixel (x, y).
        float below = activity.findViewById(R.id.center_pointer).getHeight() / 2f;
        touch(image, MotionEvent.ACTION_DOWN, at[0], at[1] + below);
        touch(image, MotionEvent.ACTION_UP, at[0], at[1] + below);
        AppDriver.idle(100);
    }

    /** A finger put down on the slider where the value lies. */
    private static void slide(Activity activity, int id, int progress) throws InterruptedException {
        SeekBar bar = activity.findViewById(id);
        // Maps the value onto the track between the paddings. For example, with width 500, padding
        // 25 each side and max 360, progress 240 gives x = 25 + 450·240/360 = 325.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / (float) bar.getMax();
        touch(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
        AppDriver.idle(100);
    }

    private static void stroke(View view, int x1, int x2, int y) {
        // The eraser view is mapped by width only (fit false), unlike the image and frame.
        float[] from = inView(view, x1, y, false);
        float[] to = inView(view, x2, y, false);
        touch(view, MotionEvent.ACTION_DOWN, from[0], from[1]);
        // One move event straight to the end point, so the stroke is a single segment.
        touch(view, MotionEvent.ACTION_MOVE, to[0], to[1]);
        touch(view, MotionEvent.ACTION_UP, to[0], to[1]);
    }

    private static float hue(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Index 0 of the HSV result is the hue in degrees, 0 to 360.
        return hsv[0];
    }

    private static void assertNear(int expected, int actual) {
        // Each channel may differ by at most 3 from the expected colour.
        assertEquals(Color.red(expected), Color.red(actual), 3);
        assertEquals(Color.green(expected), Color.green(actual), 3);
        assertEquals(Color.blue(expected), Color.blue(actual), 3);
    }

    @Test
    public void pickedHueBandTakesTheTargetHueWithinTheThresholds() throws Exception {
        HueReplacerActivity activity = open();
        pick(activity, 5, 15);
        // The slider value is the target hue in degrees: green, the picked stripe, must show hue
        // 240.
        slide(activity, R.id.dest_color_hue_seekbar, 240);
        assertEquals(240, hue(onScreen(activity, 5, 15)), 4);
        // Teal lies inside the default band and moves by the same offset: 240 + 153 − 120 = 273.
        assertEquals(240 + 153 - 120, hue(onScreen(activity, 15, 15)), 4);
        // Red lies outside the band around green, so it stays as in the photo.
        assertNear(RED, onScreen(activity, 25, 15));

        // Bounds of 20 (OpenCV hue units) leave out teal, 23 units above green, and the other way round.
        slide(activity, R.id.threshold_upper, 20);
        // With the upper bound at 20, teal drops out of the band and shows its own colour, while
        // green keeps the new hue.
        assertNear(TEAL, onScreen(activity, 15, 15));
        assertEquals(240, hue(onScreen(activity, 5, 15)), 4);
        // Cancel drops the pending recolour, so the next pick starts from the photo.
        activity.findViewById(R.id.cancel_hue_replacing).performClick();
        pick(activity, 15, 15);
        slide(activity, R.id.dest_color_hue_seekbar, 240);
        // Now teal is picked, and green shifts by 240 − 153 = 87, to 207.
        assertEquals(240 - 153 + 120, hue(onScreen(activity, 5, 15)), 4);
        slide(activity, R.id.threshold_lower, 20);
        // A lower bound of 20 leaves green out, and teal alone takes hue 240.
        assertNear(GREEN, onScreen(activity, 5, 15));
        assertEquals(240, hue(onScreen(activity, 15, 15)), 4);
    }

    /** A band that wraps round either end of the hue circle shifts each of its pixels once. */
    @Test
    public void hueBandWrappingRoundEitherEndShiftsEachPixelOnce() throws Exception {
        // Red sits at hue 0, so its band crosses the 0/360 seam. It must come out at 330, not
        // shifted twice.
        HueReplacerActivity activity = open(RED);
        pick(activity, 25, 15);
        slide(activity, R.id.dest_color_hue_seekbar, 330);
        assertEquals(330, hue(onScreen(activity, 25, 15)), 4);

        // Rose at hue 346 picked with target 20: the band crosses 360, and the shift goes forward
        // over the seam.
        activity = open(ROSE);
        pick(activity, 25, 15);
        slide(activity, R.id.dest_color_hue_seekbar, 20);
        assertEquals(20, hue(onScreen(activity, 25, 15)), 4);

        // A shift past 0 comes back round from 360: green, below the picked teal, goes under 10.
        activity = open();
        pick(activity, 15, 15);
        slide(activity, R.id.dest_color_hue_seekbar, 10);
        assertEquals(10, hue(onScreen(activity, 15, 15)), 4);
        // Green shifts by 10 − 153 = −143, giving 120 − 143 = −23, which wraps to 360 + 10 − 153 +
        // 120 = 337.
        assertEquals(360 + 10 - 153 + 120, hue(onScreen(activity, 5, 15)), 4);
    }

    @Test
    public void eraseAndRestoreTheRecolourLocally() throws Exception {
        HueReplacerActivity activity = open();
        pick(activity, 5, 15);
        slide(activity, R.id.dest_color_hue_seekbar, 240);
        // The eraser tool adds its view as the frame's last child, which is the view taken below.
        activity.findViewById(R.id.eraser).performClick();
        AppDriver.idle(100);
        ViewGroup frame = activity.findViewById(R.id.frameLayout);
        View eraser = frame.getChildAt(frame.getChildCount() - 1);
        // Drawn once on a canvas of its own size, as a device's display list is.
        eraser.draw(new Canvas(Bitmap.createBitmap(eraser.getWidth(), eraser.getHeight(), Bitmap.Config.ARGB_8888)));
        // The first stroke runs along row 10 over green and teal, x 1–18. After undo, the second
        // stroke covers only teal, x 12–18.
        stroke(eraser, 1, 18, 10);
        activity.findViewById(R.id.undo).performClick();
        stroke(eraser, 12, 18, 10);
        // After done, row 10 shows original green where only the first stroke went and the
        // recolour on teal where both went. Row 20, never touched, keeps hue 240.
        activity.findViewById(R.id.done).performClick();
        AppDriver.idle(100);

        assertNear(GREEN, onScreen(activity, 5, 10));
        assertEquals(240, hue(onScreen(activity, 5, 20)), 4);
        assertEquals(240 + 153 - 120, hue(onScreen(activity, 15, 10)), 4);
    }

    @Test
    public void applyChainsRecoloursAndCompareShowsTheOriginal() throws Exception {
        HueReplacerActivity activity = open();
        pick(activity, 5, 15);
        slide(activity, R.id.dest_color_hue_seekbar, 240);
        // Apply makes the recolour part of the picture, so the second pick at (5, 15) finds the
        // new blue and takes it to 60.
        activity.findViewById(R.id.apply_hue_button).performClick();
        pick(activity, 5, 15);
        slide(activity, R.id.dest_color_hue_seekbar, 60);
        assertEquals(60, hue(onScreen(activity, 5, 15)), 4);

        View compare = activity.findViewById(R.id.ab_compare);
        // While compare is held down, the original photo's green shows. After release, the chained
        // result at hue 60 is back.
        touch(compare, MotionEvent.ACTION_DOWN, 1, 1);
        assertNear(GREEN, onScreen(activity, 5, 15));
        touch(compare, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(60, hue(onScreen(activity, 5, 15)), 4);
    }

    @Test
    public void saveHandsTheResultToTheSaveScreen() throws Exception {
        HueReplacerActivity activity = open();
        pick(activity, 5, 15);
        slide(activity, R.id.dest_color_hue_seekbar, 240);
        activity.findViewById(R.id.apply_hue_button).performClick();
        // Saving starts NewSaveActivity, which must appear within 500 ms.
        activity.findViewById(R.id.apply_and_save_btn).performClick();

        Intent save = AppDriver.waitForStarted(500);
        assertEquals(NewSaveActivity.class.getName(), save.getComponent().getClassName());
        // The save screen shows a bitmap 30 pixels wide, the photo's own size: green recoloured to
        // 240 and red left as it was.
        Bitmap shown = ((BitmapDrawable) ((ImageView) AppDriver.launch(save).findViewById(R.id.ivUser)).getDrawable()).getBitmap();
        assertEquals(30, shown.getWidth());
        assertEquals(240, hue(shown.getPixel(5, 15)), 4);
        assertNear(RED, shown.getPixel(25, 15));
    }

    /** A screen recreated by a rotation reads its photo again; one opened without a photo closes cleanly. */
    @Test
    public void recreatedScreenShowsThePhotoAgainAndOneWithoutAPhotoCloses() {
        // A photo 1000 wide comes back 720 wide, scale 0.72. Its height of 40 becomes about 29, so
        // the sample at (360, 20) lies inside it.
        Bitmap photo = Bitmap.createBitmap(1000, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(GREEN);
        Utility.userDetected = TransferData.inputData = photo;
        // A rotation destroys the screen without finishing it and builds it again.
        Robolectric.buildActivity(HueReplacerActivity.class).setup().pause().stop().destroy();
        Activity again = Robolectric.buildActivity(HueReplacerActivity.class).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) again.findViewById(R.id.initial_image)).getDrawable()).getBitmap();
        assertEquals(720, shown.getWidth());
        assertNear(GREEN, shown.getPixel(360, 20));

        // With no photo set, the screen must still get through setup, finish and destroy without
        // throwing.
        TransferData.inputData = null;
        ActivityController<HueReplacerActivity> empty = Robolectric.buildActivity(HueReplacerActivity.class).setup();
        empty.get().finish();
        empty.pause().stop().destroy();
    }
}
