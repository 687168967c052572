/*
 * Drives the two save screens under Robolectric with one shared input picture, then checks what
 * reaches the fake media store and what is handed to share intents. setUp installs FakeMediaStore
 * under the "media" authority, grants permissions and fills the static fields the screens read on
 * start. Each test opens a screen through open or openNew, clicks views, and lets AppDriver render
 * and run pending work through settle. It then decodes the bytes the screen wrote through the
 * provider's registered output streams. Scaling, blur and JPEG shift colours, so most pixel checks
 * go through assertNear, which allows 24 per channel.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.NewSaveView.NewSaveActivity;
import com.example.Working.Utility;
import com.example.dresscolor.AppDriver;
import com.example.dresscolor.HomePageNewActivity;
import com.example.dresscolor.R;
import com.example.dresscolor.TransferBitmap;
import com.example.dresscolor.TransferData;
import com.example.newsave.SaveActivity;
import com.example.newsave.Utils;
import com.example.stubserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The two save screens, fed as every editor feeds them (TransferData.finalBitmap): what they
 * write to the gallery (MediaStore, as at SDK 35) and what they share.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveScreensTest {
    /**
     * The input picture's two halves; each test tells which half landed where by sampling a left
     * and a right quarter.
     */
    private static final int RED = Color.RED, BLUE = Color.BLUE;
    /**
     * Created afresh in each setUp, so row 0 is always the first image written in the current
     * test.
     */
    private FakeMediaStore media;
    /**
     * Only openNew sets this, so it stays null in the tests of the other screen, which is why
     * tearDown checks it.
     */
    private ContentServer server;

    @Before
    public void setUp() {
        // Registered under authority "media", so the MediaStore image URIs the screens insert into
        // resolve to this provider.
        media = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        // Granted up front so saving goes straight through; the permission test denies them again
        // to take the request path.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // 60 x 40: red left half, blue right half.
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(RED);
        // Columns 30 to 59 are the right half of the 60-wide bitmap, so (10, 20) is pure red and
        // (50, 20) pure blue, as the share tests check exactly.
        for (int x = 30; x < 60; x++) {
            for (int y = 0; y < 40; y++) {
                picture.setPixel(x, y, BLUE);
            }
        }
        // Must be set before a screen is opened, since it is the picture both screens are fed.
        TransferData.finalBitmap = picture;
        // At 120 x 80 it is twice the picture's size with the same 3:2 shape, so a save at this
        // size keeps red for x below 60 and blue above.
        Utility.userDetected = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888); // the photo the user picked
        // Static fields keep their values across tests in one JVM, so each test starts from zero
        // here.
        TransferData.original_width = TransferData.original_height = 0;
        HomePageNewActivity.orgBitmapWidth = HomePageNewActivity.orgBitmapHeight = 0;
        // The first save test expects this to be false after a single save.
        TransferBitmap.isShowCount = true;
    }

    @After
    public void tearDown() throws IOException {
        // Stops the server only in tests that started one.
        if (server != null) {
            server.stop();
        }
    }

    // ---- newsave.SaveActivity ----

    @Test
    public void oldScreenSavesPictureAtPickedPhotoSizeThenFittedOverBlurredBackdrop() throws Exception {
        // open has already laid the screen out, so views have real sizes.
        Activity a = open(SaveActivity.class);
        a.findViewById(R.id.tvSave).performClick();
        // The write and the toast are posted work; 500 ms lets them finish before the checks.
        AppDriver.idle(500);
        assertEquals("Image saved!", ShadowToast.getTextOfLatestToast());
        // media.values holds the exact ContentValues the screen passed to insert.
        assertEquals("Pictures/Dress Color Changer", media.values.get(0).getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(media.values.get(0).getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"));
        Bitmap original = media.image(0, "JPEG");
        // The size is that of Utility.userDetected, not the 60 x 40 picture: the Original save is
        // scaled to the picked photo.
        assertEquals(120, original.getWidth());
        assertEquals(80, original.getHeight());
        // At 120 wide, x 20 lies in the red half and x 100 in the blue half; y 40 is the middle
        // row.
        assertNear(RED, original.getPixel(20, 40));
        assertNear(BLUE, original.getPixel(100, 40));
        assertFalse("review asked once", TransferBitmap.isShowCount);

        // clickItem scrolls the list first if that row is not yet bound.
        clickItem(a.findViewById(R.id.rvFit), 5); // IG Story, 9:16
        ((SeekBar) a.findViewById(R.id.seekBarBlur)).setProgress(50);
        settle(a);
        // Slider progress 50 is expected to show as alpha 0.5 on the blurred layer.
        assertEquals(0.5f, a.findViewById(R.id.ivUserBlur).getAlpha(), 0.001f);
        View box = a.findViewById(R.id.clRatio);
        assertEquals(9 / 16f, box.getWidth() / (float) box.getHeight(), 0.01f);
        a.findViewById(R.id.tvSave).performClick();
        AppDriver.idle(500);
        Bitmap fitted = media.image(1, "JPEG");
        // For example, a 360 x 640 frame would be written as 540 x 960; integer division rounds
        // odd sizes down.
        assertEquals(box.getWidth() * 3 / 2, fitted.getWidth()); // small originals are saved 1.5x
        assertEquals(box.getHeight() * 3 / 2, fitted.getHeight());
        int w = fitted.getWidth(), h = fitted.getHeight();
        // The 3:2 picture spans the width of the tall frame across its middle, so the quarter
        // points on the centre row fall on its two halves.
        assertNear(RED, fitted.getPixel(w / 4, h / 2));
        assertNear(BLUE, fitted.getPixel(w * 3 / 4, h / 2));
        int backdrop = fitted.getPixel(w / 2, 5); // the blurred picture at half strength over black
        // A red plus blue sum above 60 rules out plain black, and each channel below 200 rules out
        // an unblended colour.
        assertTrue(Integer.toHexString(backdrop), Color.red(backdrop) + Color.blue(backdrop) > 60 && Color.red(backdrop) < 200 && Color.blue(backdrop) < 200);
    }

    @Test
    public void oldScreenFilterGlowsInFilterColoursWithItsOpacity() throws Exception {
        Activity a = open(SaveActivity.class);
        View box = a.findViewById(R.id.clRatio); // Original: the picture letterboxed, nothing around it
        // In Original the picture fills the width and is w*2/3 tall, so the band above it is
        // (height - w*2/3)/2; for a 300 x 500 frame that is 150 and edge is 145, five pixels
        // inside the band.
        int w = box.getWidth(), edge = (box.getHeight() - box.getWidth() * 2 / 3) / 2 - 5;
        // Alpha 0 means nothing is drawn around the picture before a filter is chosen.
        assertEquals(0, Color.alpha(Utils.getCache(box).getPixel(w / 4, edge)));
        a.findViewById(R.id.clFilterIcon).performClick();
        clickItem(a.findViewById(R.id.rvFilter), 3); // Invert: red -> cyan, blue -> yellow
        settle(a);
        Bitmap shot = Utils.getCache(box);
        // The picture itself stays red; only the glow around it takes the inverted colours.
        assertNear(RED, shot.getPixel(w / 4, box.getHeight() / 2));
        int left = shot.getPixel(w / 4, edge), right = shot.getPixel(w * 3 / 4, edge);
        // Low red with high green and blue is cyan, the inverse of the red half above it.
        assertTrue(Integer.toHexString(left), Color.alpha(left) > 0 && Color.red(left) < 60 && Color.green(left) > 200 && Color.blue(left) > 200);
        // High red and green with low blue is yellow, the inverse of the blue half.
        assertTrue(Integer.toHexString(right), Color.alpha(right) > 0 && Color.red(right) > 200 && Color.green(right) > 200 && Color.blue(right) < 60);
        ((SeekBar) a.findViewById(R.id.seekBarFilter)).setProgress(0);
        settle(a);
        // With the filter slider at 0 the glow is gone and the band is transparent again.
        assertEquals(0, Color.alpha(Utils.getCache(box).getPixel(w / 4, edge)));
    }

    @Test
    public void oldScreenSharesPictureWithAppTextAndGoesHome() throws Exception {
        Activity a = open(SaveActivity.class);
        a.findViewById(R.id.tvShare).performClick();
        // chosen consumes the chooser and unwraps the ACTION_SEND inside it.
        Intent send = chosen();
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("I love Dress Color Changer App"));
        // The stream URI came from an insert into FakeMediaStore, so read can find its file; exact
        // equality expects these pixels unchanged.
        Bitmap shared = media.read(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(RED, shared.getPixel(10, 20));
        assertEquals(BLUE, shared.getPixel(50, 20));

        // The save icon works as a home button here.
        a.findViewById(R.id.iconSave).performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(HomePageNewActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP is required so the home screen is not stacked on a second time.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void oldScreenSavesOnceThePermissionItAskedForIsGranted() throws Exception {
        // Denied, so the save click has to ask for them instead of writing.
        shadowOf(AppDriver.app()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        Activity a = open(SaveActivity.class);
        a.findViewById(R.id.tvSave).performClick();
        AppDriver.idle(300);
        // Nothing may be inserted while the permissions are denied.
        assertEquals(0, media.values.size());
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // The callback is invoked by hand with both grants; the permissions are granted first so a
        // check made inside it also passes.
        a.onRequestPermissionsResult(123, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AppDriver.idle(500);
        // Width 120 shows that the deferred save wrote the Original at the picked photo's size.
        assertEquals(120, media.image(0, "JPEG").getWidth());
    }

    // ---- NewSaveView.NewSaveActivity ----

    @Test
    public void newScreenSavesRatioOverColourAsPngOfChosenWidth() throws Exception {
        Activity a = openNew();
        // The fit panel is opened before its list is used.
        a.findViewById(R.id.tvFit).performClick();
        clickItem(a.findViewById(R.id.rvFit), 2); // Event, 16:9
        settle(a);
        a.findViewById(R.id.llColor).performClick();
        clickItem(a.findViewById(R.id.rvcolor), 6); // #df3840
        settle(a);
        a.findViewById(R.id.tvSave).performClick();
        // Each click opens a new dialog, so the latest one is the sheet and the next the PNG form.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ll_save_png).performClick();
        Dialog png = ShadowDialog.getLatestDialog();
        assertEquals("Save as PNG", ((TextView) png.findViewById(R.id.recent_text)).getText().toString());
        View box = a.findViewById(R.id.clRatio);
        ((EditText) png.findViewById(R.id.et_width)).setText("160");
        // Typing a width recomputes the height with the frame's shape; for a 320 x 180 frame, 160
        // gives 160*180/320 = 90, rounded down.
        assertEquals(String.valueOf(160 * box.getHeight() / box.getWidth()), ((EditText) png.findViewById(R.id.et_height)).getText().toString());
        png.findViewById(R.id.ll_saveButton).performClick();
        AppDriver.idle(300);
        assertTrue(media.values.get(0).getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".png"));
        // image checks the PNG signature before decoding.
        Bitmap saved = media.image(0, "PNG");
        assertEquals(160, saved.getWidth());
        // A difference of 1 is allowed for rounding in the scaled output.
        assertEquals(160 * box.getHeight() / box.getWidth(), saved.getHeight(), 1);
        int w = saved.getWidth(), h = saved.getHeight();
        // A 16:9 frame is wider than the 3:2 picture, so x 2 sits in the side margin showing the
        // chosen colour.
        assertNear(0xffdf3840, saved.getPixel(2, h / 2));
        // At 160 x 90 the picture is about 135 wide and centred, so 15 pixels either side of
        // centre falls on its red and blue halves.
        assertNear(RED, saved.getPixel(w / 2 - 15, h / 2));
        assertNear(BLUE, saved.getPixel(w / 2 + 15, h / 2));
    }

    @Test
    public void newScreenSavesJpgAtChosenQualityOfTheEstimatedSize() throws Exception {
        Activity a = openNew();
        a.findViewById(R.id.tvSave).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_save_jpg).performClick();
        Dialog jpg = ShadowDialog.getLatestDialog();
        assertEquals("Save as JPG", ((TextView) jpg.findViewById(R.id.recent_text)).getText().toString());
        SeekBar quality = jpg.findViewById(R.id.sb_quality);
        // With the width cleared, the slider still moves and Save asks for a size.
        EditText width = jpg.findViewById(R.id.et_width);
        // Kept so the default width can be restored after the empty-field check.
        String typed = width.getText().toString();
        width.setText("");
        quality.setProgress(50);
        // With the width empty, Save is refused with a toast and nothing is inserted.
        jpg.findViewById(R.id.ll_saveButton).performClick();
        assertEquals("Please enter width and height", ShadowToast.getTextOfLatestToast());
        assertTrue(media.values.isEmpty());
        width.setText(typed);
        quality.setProgress(10);
        // The label is not the raw slider value: progress 10 must read 30%.
        assertEquals("30%", ((TextView) jpg.findViewById(R.id.tv_seekbar_value)).getText().toString());
        // Read before saving; the check below needs it to equal the written file's length in KB to
        // two decimals.
        String estimate = ((TextView) jpg.findViewById(R.id.tv_file_size)).getText().toString();
        jpg.findViewById(R.id.ll_saveButton).performClick();
        AppDriver.idle(300);
        assertEquals("image/jpeg", media.values.get(0).getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertTrue(media.values.get(0).getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"));
        assertEquals(estimate, String.format("%.2f KB", media.file(0).length() / 1024f));
        Bitmap saved = media.image(0, "JPEG");
        View box = a.findViewById(R.id.clRatio);
        // The default width is the frame's own width.
        assertEquals(box.getWidth(), saved.getWidth());
        assertNear(RED, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2));
        assertNear(BLUE, saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() / 2));
    }

    @Test
    public void newScreenBackdropsFromServerGradientAndGallery() throws Exception {
        Activity a = openNew();
        a.findViewById(R.id.tvFit).performClick();
        // 16:9 again, so the left margin shows whatever backdrop is chosen.
        clickItem(a.findViewById(R.id.rvFit), 2);
        settle(a);
        View box = a.findViewById(R.id.clRatio);
        a.findViewById(R.id.llBackground).performClick();
        clickItem(a.findViewById(R.id.rvbackground), 1); // Sky, bg_1.png
        // The backdrop image is fetched from the stub server, so this wait is longer than
        // settle's.
        AppDriver.idle(3000);
        settle(a);
        // x 2 on the middle row lies in the left margin.
        assertNear(0xff78b4e6, Utils.getCache(box).getPixel(2, box.getHeight() / 2));

        a.findViewById(R.id.llColor).performClick();
        a.findViewById(R.id.innerbtn).performClick();
        clickItem(a.findViewById(R.id.rvgradient), 2);
        settle(a);
        // The expected colour is the drawable's first pixel, so the check relies on the gradient
        // near the left edge being within tolerance of it.
        int gradient = BitmapFactory.decodeResource(a.getResources(), R.drawable.gradient_2).getPixel(0, 0);
        assertNear(gradient, Utils.getCache(box).getPixel(2, box.getHeight() / 2));
        ((SeekBar) a.findViewById(R.id.seekBarBlur)).setProgress(40);
        // The blur label shows the raw slider value.
        assertEquals("40", ((TextView) a.findViewById(R.id.tv_blurmain_val)).getText().toString());

        a.findViewById(R.id.clgradientIcon).performClick();
        // The icon starts a picker for a result; its intent is needed to deliver the answer.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Bitmap green = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        green.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/77");
        // Registering the stream makes the screen's reads of this URI return a 30 x 30 green PNG.
        shadowOf(a.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK with the picked URI to the screen's result handler.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        settle(a);
        // The picked image now fills the margin.
        assertNear(Color.GREEN, Utils.getCache(box).getPixel(2, box.getHeight() / 2));
    }

    @Test
    public void newScreenShadowAdjustPositionColourAndNone() throws Exception {
        Activity a = openNew();
        a.findViewById(R.id.tvFit).performClick();
        clickItem(a.findViewById(R.id.rvFit), 2); // 16:9: the picture leaves a margin at the right
        settle(a);
        View box = a.findViewById(R.id.clRatio);
        // Three pixels from the right edge on the middle row, inside the margin the 16:9 frame
        // leaves.
        int x = box.getWidth() - 3, y = box.getHeight() / 2;
        // Kept to check that choosing no shadow restores the plain backdrop.
        int backdrop = Utils.getCache(box).getPixel(x, y);
        a.findViewById(R.id.llshadow).performClick();
        settle(a);
        // Opening the shadow panel shows the adjust controls first.
        assertEquals(View.VISIBLE, a.findViewById(R.id.cladjust).getVisibility());
        ((SeekBar) a.findViewById(R.id.seekblur)).setProgress(0);
        ((SeekBar) a.findViewById(R.id.seekopacity)).setProgress(0);
        // Blur and opacity were set to 0 above, so the shadow stays hidden while its position is
        // changed.
        RecyclerView wheel = a.findViewById(R.id.rvshadowopt);
        // The test expects the horizontal offset set next to carry the shadow into the sampled
        // margin.
        clickItem(wheel, 3); // Position
        settle(a);
        assertEquals(View.VISIBLE, a.findViewById(R.id.clposition).getVisibility());
        ((SeekBar) a.findViewById(R.id.seekhorizonatl)).setProgress(10);
        clickItem(wheel, 2); // Adjust
        settle(a);
        ((SeekBar) a.findViewById(R.id.seekopacity)).setProgress(100); // the shadow shows again
        settle(a);
        // With blur 0 and full opacity the default shadow reads as black at the sample.
        assertNear(Color.BLACK, Utils.getCache(box).getPixel(x, y));
        clickItem(wheel, 4); // Color
        settle(a);
        clickItem(a.findViewById(R.id.rvshadowcolor), 10); // #c6ff00
        settle(a);
        assertNear(0xffc6ff00, Utils.getCache(box).getPixel(x, y));
        // Scrolling the wheel back to its start selects the first option, no shadow.
        wheel.smoothScrollBy(-1000, 0); // back to "none"
        settle(a);
        // The sample matches the backdrop saved before any shadow was added.
        assertNear(backdrop, Utils.getCache(box).getPixel(x, y));
    }

    @Test
    public void newScreenSharesToInstalledAppToChooserAndGoesHome() throws Exception {
        Activity a = openNew();
        a.findViewById(R.id.tvShare).performClick();
        Intent send = chosen();
        Bitmap shared = media.read(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(RED, shared.getPixel(10, 20));
        assertEquals(BLUE, shared.getPixel(50, 20));

        // The save sheet, then WhatsApp installed and the sheet again: its grid sends each app's
        // icon to that app.
        a.findViewById(R.id.tvSave).performClick();
        // Dismissed so the next latest dialog is the sheet rebuilt after the install.
        ShadowDialog.getLatestDialog().dismiss();
        // A PackageInfo with only a package name is enough to make it count as installed.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(AppDriver.app().getPackageManager()).installPackage(whatsapp);
        a.findViewById(R.id.tvSave).performClick();
        RecyclerView social = ShadowDialog.getLatestDialog().findViewById(R.id.social_items);
        // The dialog's list is measured and laid out by hand so its view holders exist.
        social.measure(0, 0);
        social.layout(0, 0, 500, 300);
        social.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_category).performClick();
        Intent toApp = shadowOf(a).getNextStartedActivity();
        // Position 0 targets the installed package directly, not through a chooser.
        assertEquals("com.whatsapp", toApp.getPackage());
        assertTrue(toApp.getStringExtra(Intent.EXTRA_TEXT).startsWith("I love Dress Color Changer App"));
        View box = a.findViewById(R.id.clRatio);
        // The shared image is written at the frame's width.
        assertEquals(box.getWidth(), media.read(toApp.getParcelableExtra(Intent.EXTRA_STREAM)).getWidth());
        // Position 1 falls back to the chooser.
        social.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_category).performClick();
        assertNotNull(chosen().getParcelableExtra(Intent.EXTRA_STREAM));

        a.findViewById(R.id.iconSave).performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(HomePageNewActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    // ---- helpers ----

    private Activity openNew() throws Exception {
        // Started before the screen, which fetches FitBackgrounds.json from it as it opens.
        server = ContentServer.start();
        Activity a = open(NewSaveActivity.class);
        AppDriver.idle(1000); // FitBackgrounds.json
        return a;
    }

    /**
     * Launches through AppDriver and settles, so sizes read right after are real.
     */
    private static Activity open(Class<? extends Activity> screen) throws Exception {
        Activity a = AppDriver.launch(new Intent(AppDriver.app(), screen));
        settle(a);
        return a;
    }

    private static void settle(Activity a) throws InterruptedException {
        // Renders, runs posted work for up to 1.5 s, then renders again so changes posted during
        // the wait are laid out.
        AppDriver.render(a);
        AppDriver.idle(1500);
        AppDriver.render(a);
    }

    private static void clickItem(RecyclerView list, int position) throws InterruptedException {
        // Only bound rows have a view holder; scrolling, rendering and a short wait bind the row,
        // and a row still missing ends in a NullPointerException.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            AppDriver.render((Activity) list.getContext());
            AppDriver.idle(100);
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The ACTION_SEND inside the chooser the app started last. */
    private static Intent chosen() {
        // getNextStartedActivity consumes each intent, so a second call returns the next chooser
        // started.
        Intent chooser = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    /**
     * Alpha is not compared; each of red, green and blue may differ by up to 24.
     */
    private static void assertNear(int expected, int actual) {
        String message = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
        assertEquals(message, Color.red(expected), Color.red(actual), 24);
        assertEquals(message, Color.green(expected), Color.green(actual), 24);
        assertEquals(message, Color.blue(expected), Color.blue(actual), 24);
    }

    /** The device's media store, as far as the save screens use it: each inserted row gets a file. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * values and rows are parallel lists in insert order, so index n is the nth image written.
         */
        final List<ContentValues> values = new ArrayList<>();
        final List<Uri> rows = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues row) {
            // The id is size + 1 while the file is named with size, so row n has id n+1 and file
            // "media"+n.
            Uri id = ContentUris.withAppendedId(uri, rows.size() + 1);
            File file = new File(getContext().getCacheDir(), "media" + rows.size());
            values.add(row);
            rows.add(id);
            // Each open of the new row's output stream writes that row's file, truncating what an
            // earlier open wrote.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(id, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (IOException e) {
                    // The supplier cannot throw checked exceptions, so a FileNotFoundException is
                    // wrapped.
                    throw new UncheckedIOException(e);
                }
            });
            return id;
        }

        /**
         * row is the 0-based insert index, not the id in the URI.
         */
        File file(int row) {
            return new File(getContext().getCacheDir(), "media" + row);
        }

        /** The image a row holds, checked to be in the given format. */
        Bitmap image(int row, String format) throws IOException {
            try (InputStream in = new FileInputStream(file(row))) {
                byte[] head = new byte[4];
                assertEquals(4, in.read(head));
                // JPEG data begins with bytes FF D8 and PNG has the letters P and N at bytes 1 and
                // 2; anything else gives "?" so the assertion fails naming the format expected.
                assertEquals(format, head[0] == (byte) 0xFF && head[1] == (byte) 0xD8 ? "JPEG" : head[1] == 'P' && head[2] == 'N' ? "PNG" : "?");
            }
            return read(rows.get(row));
        }

        Bitmap read(Uri uri) throws IOException {
            // An unknown URI gives index -1, whose file does not exist, so reading throws.
            byte[] bytes = Files.readAllBytes(file(rows.indexOf(uri)).toPath());
            // decodeByteArray returns null for bytes it cannot decode.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }

        @Override
        public boolean onCreate() {
            // Nothing to prepare; files are created on first write.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // query, getType, delete and update are inert, answering null or 0.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues row, String selection, String[] args) {
            return 0;
        }
    }
}
