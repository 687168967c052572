/*
 * Drives the colour editor under Robolectric through each of its tools: automatic garment
 * selection, the erase, draw and invert brushes, the hue, shine and alpha sliders, colour
 * swatches, server patterns with blend modes and a paid lock, compare, show-selection, tutorials
 * and saving. Each test seeds the static bitmaps the editor reads (openEditor), with a local
 * content server and the home screen's statics set up in setUp. The helpers tap views, then idle
 * so the work the tap posted can run. Pixels are checked either in an ImageView's own bitmap
 * (shown) or in the rlManual view drawn off screen (onScreen), with inView mapping photo
 * coordinates to view coordinates.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.NewSaveView.NewSaveActivity;
import com.example.Working.Utility;
import com.example.checkForMLmodels.ClothSegmentationActivity;
import com.example.dresscolor.AppDriver;
import com.example.dresscolor.HomePageNewActivity;
import com.example.dresscolor.R;
import com.example.dresscolor.TransferData;
import com.example.dresscolor.parser.RetrofitInstance;
import com.example.newsave.SaveActivity;
import com.example.stubserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileInputStream;
import java.util.Arrays;

/** The colour editor, opened as the home screen opens it with a picked photo. */
@RunWith(RobolectricTestRunner.class)
public class ColorEditorTest {

    /** The photo: white, with a blue person at x 10..29, y 4..35 (segmentation keeps y 14..35). */
    private static final int BLUE = 0xFF2040C0;
    /**
     * Selected pixels are painted this colour by the invert preview and by Show Selection; tests
     * compare against it exactly, or against its mix with BLUE when the layer is drawn at partial
     * alpha.
     */
    private static final int RED = 0xFFF42121;
    /**
     * A new server is started for every test and stopped in tearDown, so one test's server never
     * serves the next.
     */
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        // Started first, because the blocking execute() on the next line needs something to answer
        // it before any activity exists.
        server = ContentServer.start();
        // What the home screen has by the time a photo is picked: the pattern list and the AI link.
        HomePageNewActivity.modelArrayList = RetrofitInstance.getService(RetrofitInstance.Godaddy_BASE_URL)
                .getAllCategoryData().execute().body();
        // The segmentation screen that autoSelect launches reads this static.
        HomePageNewActivity.clothSegmentationApiLink = "http://ai-host.example/dress_segmentation_auto/";
        // Statics outlive a test, so a segmentation result left by an earlier test is cleared
        // here.
        ClothSegmentationActivity.goingBMP = null;
        NewEditActivity.serverResult = null;
        // The flags mark a first visit, so seen = true stores false for all three and no help
        // dialog covers the tools; tutorialsShowOnceEach turns them back on.
        tutorialsSeen(true);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static void tutorialsSeen(boolean seen) {
        // commit() writes synchronously, so the flags are stored before the activity built next
        // reads them.
        PreferenceManager.getDefaultSharedPreferences(AppDriver.app()).edit().putBoolean("MainFirstTime", !seen)
                .putBoolean("EraseFirstTime", !seen).putBoolean("DrawFirstTime", !seen).commit();
    }

    /** Sets the statics as HomePageNewActivity.onActivityResult does, then starts the editor. */
    private static NewEditActivity openEditor() {
        // 40 x 40 so inView's fixed 40 px mapping holds; the loops' exclusive bounds (36, 30) give
        // the x 10..29, y 4..35 person.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        for (int y = 4; y < 36; y++) {
            for (int x = 10; x < 30; x++) {
                photo.setPixel(x, y, BLUE);
            }
        }
        // One bitmap object goes into every static the editor or Utility may read, so whichever
        // one a tool uses, it starts from the same photo.
        Utility.userDetected = TransferData.inputData = photo;
        NewEditActivity.selectedBitmap = NewEditActivity.userBitmap = NewEditActivity.selectedbkp = NewEditActivity.orignalBitmap = photo;
        NewEditActivity.isPattern = false;
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and can be clicked.
        return Robolectric.buildActivity(NewEditActivity.class).setup().get();
    }

    private static void tap(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        // The idle after the click lets handler work posted by the click finish before the caller
        // asserts.
        AppDriver.idle(200);
    }

    private static void tapRow(Activity activity, int recycler, int position) throws InterruptedException {
        // Idling first lets the RecyclerView lay out its rows; findViewHolderForAdapterPosition
        // returns null for a row not laid out, and the next line would then throw.
        AppDriver.idle(100);
        ((RecyclerView) activity.findViewById(recycler)).findViewHolderForAdapterPosition(position).itemView.performClick();
        AppDriver.idle(200);
    }

    private static void slide(Activity activity, int id, int progress) throws InterruptedException {
        ((SeekBar) activity.findViewById(id)).setProgress(progress);
        AppDriver.idle(100);
    }

    private static Bitmap shown(Activity activity, int id) {
        // Only valid while the ImageView holds a BitmapDrawable; any other drawable makes the cast
        // throw.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    /** Where photo pixel (x, y) lands in a view that fits the 40 px photo, centred. */
    private static float[] inView(View view, int x, int y) {
        // The smaller side sets the scale because the square photo is fitted. Example: a 400 x 300
        // view gives scale 7.5, and pixel (20, 25) lands at (200 + 0.5 * 7.5, 150 + 5.5 * 7.5) =
        // (203.75, 191.25), the centre of that photo pixel.
        float scale = Math.min(view.getWidth(), view.getHeight()) / 40f;
        return new float[]{view.getWidth() / 2f + (x + 0.5f - 20) * scale, view.getHeight() / 2f + (y + 0.5f - 20) * scale};
    }

    /** The colour the screen's picture (rlManual) shows at photo pixel (x, y). */
    private static int onScreen(Activity activity, int x, int y) {
        View picture = activity.findViewById(R.id.rlManual);
        // Drawing the whole view into a bitmap captures every stacked layer with its colour filter
        // and alpha, which no single ImageView's bitmap shows.
        Bitmap screen = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(screen));
        float[] at = inView(picture, x, y);
        // The float position is truncated to a whole pixel, which stays inside the photo pixel
        // because inView aims at its centre.
        return screen.getPixel((int) at[0], (int) at[1]);
    }

    private static void touch(View view, int action, float[] at) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same instant; metaState 0 means no modifier keys.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0], at[1], 0));
    }

    /** A finger stroke along photo row y on the selection brush; the brush paints when drawn. */
    private static void brush(NewEditActivity activity, int x1, int x2, int y) throws InterruptedException {
        ViewGroup layer = activity.findViewById(R.id.rlManual_layout);
        // Rendering first gives the brush view its size, which inView needs to place the stroke.
        AppDriver.render(activity);
        // The brush is the topmost, last-added child of the layer.
        View brush = layer.getChildAt(layer.getChildCount() - 1);
        touch(brush, MotionEvent.ACTION_DOWN, inView(brush, x1, y));
        touch(brush, MotionEvent.ACTION_MOVE, inView(brush, x2, y));
        // Rendering between MOVE and UP lets the brush paint the stroke before the finger lifts;
        // without it the stroke would not be drawn.
        AppDriver.render(activity);
        touch(brush, MotionEvent.ACTION_UP, inView(brush, x2, y));
    }

    /** Auto: the segmentation screen runs against the AI stand-in and returns to the editor. */
    private static void autoSelect(NewEditActivity activity) throws Exception {
        tap(activity, R.id.auto_layout);
        // The segmentation screen is not started automatically; its intent is collected and
        // launched by hand on the next line.
        Intent request = AppDriver.waitForStarted(1000);
        Activity segmentation = AppDriver.launch(request);
        // Polls for up to 100 x 100 ms while the segmentation screen works, and goes on after that
        // even if it never finished.
        for (int t = 0; t < 100 && !segmentation.isFinishing(); t++) {
            AppDriver.idle(100);
        }
        // The result is handed back by hand, matched to the editor's request by the request
        // intent; its data is null, so the result itself carries no picture.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        AppDriver.idle(200);
    }

    /**
     * The array holds hue in degrees 0..360, then saturation and value in 0..1.
     */
    private static float[] hsv(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv;
    }

    private static int luma(int c) {
        // Weighted brightness, rounded. Example: BLUE (32, 64, 192) gives 9.6 + 37.76 + 21.12 =
        // 68.48, so 68.
        return Math.round(0.3f * Color.red(c) + 0.59f * Color.green(c) + 0.11f * Color.blue(c));
    }

    @Test
    public void autoSelectsTheGarmentAndDoneKeepsIt() throws Exception {
        NewEditActivity activity = openEditor();
        autoSelect(activity);
        tap(activity, R.id.iconDone);

        // The segmented person spans y 14..35 only, so (20, 6), blue in the photo but above that
        // band, must be cleared, as must the white background at (3, 25).
        Bitmap selection = NewEditActivity.selectedBitmap;
        assertEquals(BLUE, selection.getPixel(20, 25));
        assertEquals(0, Color.alpha(selection.getPixel(20, 6)));
        assertEquals(0, Color.alpha(selection.getPixel(3, 25)));
    }

    @Test
    public void eraseInvertDrawAndReopenEditTheSelection() throws Exception {
        NewEditActivity activity = openEditor();
        tap(activity, R.id.earser_layout);
        // Brush size 6 with a stroke across row 20 from x 2 to 38 clears that band of the
        // whole-photo selection.
        slide(activity, R.id.seek_two, 6);
        brush(activity, 2, 38, 20);
        tap(activity, R.id.invert_layout);
        Bitmap inverse = shown(activity, R.id.invert_image);
        // The invert preview paints the erased, unselected band RED and leaves what is still
        // selected fully transparent (0, not only alpha 0).
        assertEquals(RED, inverse.getPixel(20, 20));
        assertEquals(0, inverse.getPixel(20, 12));
        // The second tap leaves the invert view, so Done keeps the erase, not its inverse.
        tap(activity, R.id.invert_layout);
        tap(activity, R.id.iconDone);
        assertEquals(0, Color.alpha(NewEditActivity.selectedBitmap.getPixel(20, 20)));
        assertEquals(BLUE, NewEditActivity.selectedBitmap.getPixel(20, 15));
        // With no automatic step the selection is the whole photo, so white background outside the
        // stroke is still kept.
        assertEquals(Color.WHITE, NewEditActivity.selectedBitmap.getPixel(3, 10));

        tap(activity, R.id.open_eraser);
        tap(activity, R.id.draw_layout);
        slide(activity, R.id.seek_two, 6);
        // Drawing along the same row puts the erased band back.
        brush(activity, 5, 35, 20);
        tap(activity, R.id.iconDone);
        assertEquals(BLUE, NewEditActivity.selectedBitmap.getPixel(20, 20));

        // Reopened, an erase left with Cross is dropped and the editing controls come back.
        tap(activity, R.id.open_eraser);
        tap(activity, R.id.earser_layout);
        brush(activity, 5, 35, 25);
        tap(activity, R.id.ivCross);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iconApply).getVisibility());
        assertEquals(BLUE, NewEditActivity.selectedBitmap.getPixel(20, 25));
    }

    @Test
    public void crossLeavesTheFirstStage() throws Exception {
        NewEditActivity activity = openEditor();
        tap(activity, R.id.ivCross);
        assertTrue(activity.isFinishing());
        assertNull(NewEditActivity.selectedBitmap);
    }

    @Test
    public void hueSliderRotatesTheSelectionAndResets() throws Exception {
        NewEditActivity activity = openEditor();
        tap(activity, R.id.iconDone);
        slide(activity, R.id.seekbarhue, 300);
        float[] rotated = hsv(onScreen(activity, 20, 25));
        // Progress 180 is the neutral point, so 300 turns hue by +120 degrees: BLUE's hue 228
        // should land near 348. The 12 degree tolerance allows for the luminance-preserving matrix
        // not keeping hue exactly.
        assertEquals((hsv(BLUE)[0] + 120) % 360, rotated[0], 12);
        slide(activity, R.id.seekbarhue, 180);
        assertEquals(BLUE, onScreen(activity, 20, 25));
    }

    @Test
    public void colourSwatchPickerNoColourShineAndAlpha() throws Exception {
        NewEditActivity activity = openEditor();
        tap(activity, R.id.iconDone);
        tapRow(activity, R.id.category_name, 1);
        // Shine may be moved before any colour is picked.
        slide(activity, R.id.seekbarShine, 30);
        // The front image keeps the photo's 40 px width when shine is moved with no colour picked.
        assertEquals(40, shown(activity, R.id.iv_current_front).getWidth());
        tapRow(activity, R.id.color_recycler, 3);
        int coloured = shown(activity, R.id.iv_current_front).getPixel(20, 25);
        // The recolour takes the swatch's hue but keeps the garment's brightness, hence the luma
        // check within 3 of BLUE's.
        assertEquals(hsv(Color.parseColor("#EC407A"))[0], hsv(coloured)[0], 6);
        assertEquals(luma(BLUE), luma(coloured), 3);

        slide(activity, R.id.seekbarShine, 60);
        int shiny = shown(activity, R.id.iv_current_front).getPixel(20, 25);
        // More shine raises both red and blue by over 10, so it brightens rather than tints.
        assertTrue(Color.red(shiny) > Color.red(coloured) + 10 && Color.blue(shiny) > Color.blue(coloured) + 10);

        slide(activity, R.id.seekbaralpha, 128);
        int half = onScreen(activity, 20, 25);
        // Alpha 128 of 255 draws the coloured layer about half over the photo, so each on-screen
        // channel is near the mean of shiny and BLUE.
        assertEquals((Color.red(shiny) + Color.red(BLUE)) / 2f, Color.red(half), 4);
        assertEquals((Color.blue(shiny) + Color.blue(BLUE)) / 2f, Color.blue(half), 4);

        tapRow(activity, R.id.color_recycler, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle(200);
        int picked = shown(activity, R.id.iv_current_front).getPixel(20, 25);
        assertEquals(hsv(Color.parseColor("#EF5350"))[0], hsv(picked)[0], 6);

        // Swatch 0 removes the colour, bringing back the plain BLUE selection.
        tapRow(activity, R.id.color_recycler, 0);
        assertEquals(BLUE, shown(activity, R.id.iv_current_front).getPixel(20, 25));
        // The first swatch can be picked again after "no colour".
        tapRow(activity, R.id.color_recycler, 3);
        assertEquals(hsv(Color.parseColor("#EC407A"))[0], hsv(shown(activity, R.id.iv_current_front).getPixel(20, 25))[0], 6);
    }

    @Test
    public void patternsFromTheServerClipBlendAndLockPaidOnes() throws Exception {
        NewEditActivity activity = openEditor();
        autoSelect(activity);
        tap(activity, R.id.iconDone);
        // These category names come from the list the server gave setUp's call.
        assertTrue(AppDriver.visibleTexts(activity).containsAll(Arrays.asList("Animal", "Geometric")));
        tapRow(activity, R.id.category_name, 2);
        RecyclerView thumbnails = activity.findViewById(R.id.main_data_recycler);
        ImageView thumbnail = thumbnails.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.category_image);
        // The thumbnail loads asynchronously; this waits up to 50 render and idle rounds for it.
        for (int t = 0; t < 50 && thumbnail.getDrawable() == null; t++) {
            AppDriver.render(activity);
            AppDriver.idle(100);
        }
        assertNotNull(thumbnail.getDrawable());

        tapRow(activity, R.id.main_data_recycler, 0);
        AppDriver.idle(2000);
        // The expected pixel comes from the same file the server serves, scaled to 40 x 40 with
        // filtering as the editor scales it.
        int pattern = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(new FileInputStream("stubs/content/data-host.example/img/pattern_1.png")),
                40, 40, true).getPixel(20, 25);
        Bitmap front = shown(activity, R.id.iv_current_front);
        assertEquals(pattern, front.getPixel(20, 25));
        // The pattern is clipped to the selection, so background outside the person stays
        // transparent.
        assertEquals(0, Color.alpha(front.getPixel(3, 25)));

        // The blend row is shown, each button named for what it does: "Darken" is BlendClick(3),
        // the selection drawn DARKEN over the pattern.
        assertTrue(activity.findViewById(R.id.blend_layout).isShown());
        assertTrue(AppDriver.visibleTexts(activity).containsAll(Arrays.asList("Overlay", "Multiply", "Darken", "Lighten")));
        assertEquals("Darken", ((TextView) activity.findViewById(R.id.multiply_blend)).getText().toString());
        tap(activity, R.id.multiply_blend);
        int blended = shown(activity, R.id.iv_current_front).getPixel(20, 25);
        // DARKEN keeps the smaller value of each channel from pattern and selection, so the
        // expected colour is their per-channel minimum.
        assertEquals(Color.rgb(Math.min(Color.red(pattern), Color.red(BLUE)), Math.min(Color.green(pattern), Color.green(BLUE)),
                Math.min(Color.blue(pattern), Color.blue(BLUE))), blended);

        // Pattern 1 is a paid one: its Apply is hidden and applyPremium opens the upgrade screen
        // instead.
        tapRow(activity, R.id.main_data_recycler, 1);
        AppDriver.idle(2000);
        assertEquals(View.GONE, activity.findViewById(R.id.iconApply).getVisibility());
        tap(activity, R.id.applyPremium);
        assertEquals(NewInAppActivity.class.getName(), AppDriver.waitForStarted(500).getComponent().getClassName());

        // The lock holds on leaving a reopened eraser with the cross; the Color tab takes the
        // locked pattern off the picture before Apply comes back, and Shine then brightens the
        // plain selection, which is what Apply hands on.
        tap(activity, R.id.open_eraser);
        tap(activity, R.id.ivCross);
        assertEquals(View.GONE, activity.findViewById(R.id.iconApply).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.applyPremium).getVisibility());
        // The locked pattern is still on the picture after the cross, so the pixel is not the
        // plain BLUE.
        assertNotEquals(BLUE, onScreen(activity, 20, 25));
        tapRow(activity, R.id.category_name, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iconApply).getVisibility());
        assertEquals(BLUE, onScreen(activity, 20, 25));
        slide(activity, R.id.seekbarShine, 40);
        tap(activity, R.id.iconApply);
        Bitmap saved = shown(AppDriver.launch(AppDriver.waitForStarted(500)), R.id.ivUser);
        // Photo pixel (20, 25) scaled to the saved picture's size: half the width, 25/40 of the
        // height.
        int shirt = saved.getPixel(saved.getWidth() / 2, saved.getHeight() * 25 / 40);
        assertEquals(hsv(BLUE)[0], hsv(shirt)[0], 6);
        // Shine keeps blue's hue and a saturation above 0.3 while lifting brightness over 10 luma
        // above BLUE.
        assertTrue(hsv(shirt)[1] > 0.3f && luma(shirt) > luma(BLUE) + 10);
    }

    @Test
    public void compareHoldsTheOriginalAndShowSelectionPaintsItRed() throws Exception {
        NewEditActivity activity = openEditor();
        autoSelect(activity);
        tap(activity, R.id.iconDone);
        tapRow(activity, R.id.category_name, 1);
        tapRow(activity, R.id.color_recycler, 3);
        int coloured = onScreen(activity, 20, 25);

        // Pressing this view shows the original photo for as long as the finger stays down.
        View compare = activity.findViewById(R.id.textView);
        touch(compare, MotionEvent.ACTION_DOWN, new float[]{1, 1});
        assertEquals(BLUE, onScreen(activity, 20, 25));
        touch(compare, MotionEvent.ACTION_UP, new float[]{1, 1});
        assertEquals(coloured, onScreen(activity, 20, 25));

        tap(activity, R.id.click_none);
        Bitmap shownSelection = shown(activity, R.id.iv_current_front);
        assertEquals(RED, shownSelection.getPixel(20, 25));
        assertEquals(0, Color.alpha(shownSelection.getPixel(3, 25)));
        // On screen the red selection layer is drawn about half over the photo, so red is near
        // (244 + 32) / 2 = 138.
        assertEquals((Color.red(RED) + Color.red(BLUE)) / 2f, Color.red(onScreen(activity, 20, 25)), 4);
    }

    @Test
    public void tutorialsShowOnceEach() throws Exception {
        // Turns every first-visit flag on for this test only; setUp turns them off again before
        // the next.
        tutorialsSeen(false);
        NewEditActivity activity = openEditor();
        int[][] steps = {{R.id.earser_layout, R.raw.erase}, {R.id.draw_layout, R.raw.drawing}};
        for (int[] step : steps) {
            tap(activity, step[0]);
            Dialog tutorial = ShadowDialog.getLatestDialog();
            // Each tool's dialog plays its own raw video, whose path ends in "/" and that
            // resource's id.
            assertTrue(shadowOf((VideoView) tutorial.findViewById(R.id.help2_webView)).getVideoPath().endsWith("/" + step[1]));
            tutorial.dismiss();
            tap(activity, step[0]);
            // The second tap opens no new dialog, so the latest is still the one dismissed.
            assertSame(tutorial, ShadowDialog.getLatestDialog());
        }
        tap(activity, R.id.iconDone);
        Dialog main = ShadowDialog.getLatestDialog();
        // Duration 1000 ms and preparation delay 0 let prepare() finish at once for the "clip"
        // source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        for (int id : new int[]{R.id.top_gif, R.id.gif1, R.id.gif2}) {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource("clip");
            player.prepare();
            // The dialog's prepared listener is called by hand with a prepared player and must
            // start it.
            shadowOf((VideoView) main.findViewById(id)).getOnPreparedListener().onPrepared(player);
            assertTrue(player.isPlaying());
        }
        main.dismiss();

        NewEditActivity again = openEditor();
        Dialog before = ShadowDialog.getLatestDialog();
        tap(again, R.id.iconDone);
        // The main tutorial's flag was stored, so Done on a fresh editor shows no new dialog.
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void saveShowsTheEditOnTheNewOrOldSaveScreen() throws Exception {
        NewEditActivity activity = openEditor();
        tap(activity, R.id.iconDone);
        tapRow(activity, R.id.category_name, 1);
        tapRow(activity, R.id.color_recycler, 3);
        int coloured = onScreen(activity, 20, 25);

        // The first Apply goes to the new save screen; the preference written at the end of the
        // loop sends the second to the old one.
        Class<?>[] screens = {NewSaveActivity.class, SaveActivity.class};
        for (Class<?> screen : screens) {
            tap(activity, R.id.iconApply);
            Intent save = AppDriver.waitForStarted(500);
            assertEquals(screen.getName(), save.getComponent().getClassName());
            Bitmap saved = shown(AppDriver.launch(save), R.id.ivUser);
            assertEquals(coloured, saved.getPixel(saved.getWidth() / 2, saved.getHeight() * 25 / 40));
            // The corner is background, kept white in the saved picture.
            assertEquals(Color.WHITE, saved.getPixel(1, 1));
            activity.getSharedPreferences("FirebaseOldVsNew_ABTesting", Context.MODE_PRIVATE).edit().putBoolean("NewSavePage", false).commit();
        }
    }
}
