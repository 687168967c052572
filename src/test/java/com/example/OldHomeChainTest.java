/*
 * Walks the older home screens and the dress-up chain under Robolectric, each test building on the
 * last helper: openMain waits for the catalogues, openTabs taps option 1, pickDress taps a dress
 * and returns a picked photo, openEraser launches the eraser and waits for its cut-out, and
 * openFinal applies it. Started screens are read from AppDriver.waitForStarted and launched by
 * AppDriver.launch rather than started by the framework. Each test gets its own content server and
 * granted media and camera permissions, and statics the screens share are reset before each wait
 * that depends on them.
 */
package com.example;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.Working.Utility;
import com.example.dresscolor.AppDriver;
import com.example.dresscolor.MainActivity;
import com.example.dresscolor.PermissionActivity;
import com.example.dresscolor.R;
import com.example.dresscolor.TransferData;
import com.example.dresscolor.adapter.FramesAdapter;
import com.example.dresscolor.style.StyleImportActivity;
import com.example.filter.FilterAdapterSave;
import com.example.newsave.SaveActivity;
import com.example.stubserver.ContentServer;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;


/**
 * The older home and its dress-up chain, each screen started directly (nothing in the app starts
 * PermissionActivity or MainActivity), on content from the stand-in: PermissionActivity -> MainActivity
 * -> NewHomeActivity -> NewEraserActivity -> NewFinalActivity -> the save screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2") // a sandbox where setUp can pick Retrofit's platform
public class OldHomeChainTest {
    /**
     * The figure's colour; tests check that pixel (60, 80), inside the figure, keeps it through
     * the editor, the eraser and the cut-out.
     */
    private static final int PHOTO_RED = Color.RED;
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        // Done before any screen is started, so Retrofit answers reach the main thread that the
        // tests' polling loops drain.
        AppDriver.retrofitAnswersOnMainThread();
        server = ContentServer.start();
        // Granted up front so picking a photo or opening the camera does not stop at a permission
        // prompt.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** A 120x160 photo, a red figure on white, handed over by the system's picker as a content Uri. */
    private static Intent pickedPhoto() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint red = new Paint();
        red.setColor(PHOTO_RED);
        // drawRect covers x 40..79 and y 30..129, so the centre pixel (60, 80) is red and the
        // corners stay white.
        new Canvas(bitmap).drawRect(40, 30, 80, 130, red);
        File file = new File(AppDriver.app().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.parse("content://picker.test/picked.png");
        // The supplier opens a new stream on every call, so the app can read the Uri more than
        // once; the lambda cannot throw a checked IOException, hence the UncheckedIOException.
        shadowOf(AppDriver.app().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return new Intent().setData(uri);
    }

    /** Chooses Gallery in the camera/gallery dialog and returns the picker's photo to the activity. */
    private static void pickFromGallery(Activity activity) throws IOException {
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        // The picker intent must be taken from the activity's own started-for-result list, so
        // receiveResult can match it to its request code.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Clearing the app-wide queue drops the picker intent, so the next waitForStarted sees the
        // screen the result starts, not the picker.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, pickedPhoto());
    }

    private static String started() throws InterruptedException {
        Intent next = AppDriver.waitForStarted(2000);
        // Null when nothing is started within 2 s; otherwise the class name, so assertions compare
        // plain names.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** MainActivity with the catalogues loaded from the stand-in; screens it opened by itself are let go. */
    private static MainActivity openMain() throws Exception {
        MainActivity.kidsData = null; // statics outlive a test
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity loads its catalogues asynchronously; kidsData turning non-null within 10 s
        // marks them loaded.
        for (int i = 0; i < 100 && MainActivity.kidsData == null; i++) {
            AppDriver.idle(100);
        }
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        return main;
    }

    private static void tapOption(MainActivity main, int position) {
        RecyclerView options = main.findViewById(R.id.options);
        // The click goes to the row's image view, not the row.
        options.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image).performClick();
    }

    private static NewHomeActivity openTabs() throws Exception {
        tapOption(openMain(), 1);
        NewHomeActivity tabs = (NewHomeActivity) AppDriver.launch(AppDriver.waitForStarted(2000));
        // Idling and rendering give the ViewPager's pages their fragment views, which grid reads.
        AppDriver.idle(500);
        AppDriver.render(tabs);
        return tabs;
    }

    private static RecyclerView grid(NewHomeActivity tabs, int tab) {
        ViewPager pager = tabs.findViewById(R.id.simple_viewpager);
        // The page's fragment must already have its view, otherwise getView() returns null and the
        // lookup throws.
        Object page = pager.getAdapter().instantiateItem(pager, tab);
        return ((androidx.fragment.app.Fragment) page).getView().findViewById(R.id.pic_recylerview);
    }

    /** Taps the first dress of the tab and picks the photo: the eraser is started. */
    private static Intent pickDress(NewHomeActivity tabs, int tab) throws Exception {
        grid(tabs, tab).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_colageitem).performClick();
        pickFromGallery(tabs);
        Intent eraser = AppDriver.waitForStarted(2000);
        // The eraser intent comes before the dress bitmaps are ready; skinTwoBitmap turning
        // non-null within 10 s marks them done.
        for (int i = 0; i < 100 && NewEraserActivity.skinTwoBitmap == null; i++) {
            AppDriver.idle(100);
        }
        return eraser;
    }

    /** The eraser as the dress tap opens it, after its automatic cut-out has run. */
    private static NewEraserActivity openEraser() throws Exception {
        // Reset so pickDress waits for this test's bitmap, not one left by an earlier test.
        NewEraserActivity.skinTwoBitmap = null;
        NewEraserActivity eraser = (NewEraserActivity) AppDriver.launch(pickDress(openTabs(), 0));
        // 5.5 s for the automatic cut-out the eraser runs on opening.
        AppDriver.idle(5500);
        return eraser;
    }

    private static NewFinalActivity openFinal() throws Exception {
        NewEraserActivity eraser = openEraser();
        // The eraser tool is chosen before Apply, the same order
        // eraserErasesAndRestoresTheChosenLayer uses.
        eraser.findViewById(R.id.eraser_layout).performClick();
        eraser.findViewById(R.id.iconApply).performClick();
        return (NewFinalActivity) AppDriver.launch(AppDriver.waitForStarted(2000));
    }

    /** Taps a tool of the final screen (again while its list has not come yet) until its rows show. */
    private static RecyclerView tapTool(NewFinalActivity last, int tool, Class<?> rows) throws InterruptedException {
        RecyclerView list = last.findViewById(R.id.main_recycler);
        // Waits up to 300 x 100 ms until the list holds the expected adapter with laid-out rows
        // and no layout pending.
        for (int i = 0; i < 300 && !(rows.isInstance(list.getAdapter()) && list.getChildCount() > 0
                && !list.isLayoutRequested()); i++) {
            // The tool is tapped again only while its adapter has not replaced the previous one,
            // so a tool that took is not tapped twice.
            if (!rows.isInstance(list.getAdapter())) {
                last.findViewById(tool).performClick();
            }
            AppDriver.idle(100);
        }
        AppDriver.render(last);
        // Fails here when the rows never came.
        assertTrue(rows.isInstance(list.getAdapter()));
        return list;
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** A finger stroke across the view, drawn as it goes. */
    private static void stroke(Activity activity, View view) {
        long t = SystemClock.uptimeMillis();
        // One stroke along the view's middle row, from x 10 to width - 10 in steps of 10.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int x = 20; x < view.getWidth() - 10; x += 10) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
            // Rendering after each move lets the layer draw each segment as the finger goes.
            AppDriver.render(activity);
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, view.getWidth() - 10, y, 0));
        AppDriver.render(activity);
    }

    /** The tutorial video dialog, if one is showing. */
    private static Dialog tutorial() {
        // All shown dialogs are searched, not only the latest, since another dialog may have
        // opened after the tutorial.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.help2_webView) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static int centreAlpha(DrawView layer) {
        Bitmap bitmap = layer.getFinalBitmap();
        // The centre pixel's alpha of the layer's result: erasing lowers it, drawing raises it.
        return Color.alpha(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    @Test
    public void permissionGateAsksThenOpensTheOldHome() throws Exception {
        PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        String[] asked = shadowOf(gate).getLastRequestedPermission().requestedPermissions;
        // The gate asks for these three permissions in this order.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, asked);
        shadowOf(AppDriver.app()).grantPermissions(asked);
        // Request code 123 with all grants answered; the gate then opens MainActivity and
        // finishes.
        gate.onRequestPermissionsResult(123, asked, new int[]{0, 0, 0});
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void permissionGateGivesUpAfterTheThirdDenial() throws Exception {
        PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        String[] asked = shadowOf(gate).getLastRequestedPermission().requestedPermissions;
        int[] denied = {-1, -1, -1};
        for (int round = 0; round < 2; round++) {
            // Two denied rounds leave the gate open.
            gate.onRequestPermissionsResult(123, asked, denied);
            assertFalse(gate.isFinishing());
        }
        gate.onRequestPermissionsResult(123, asked, denied);
        assertTrue(gate.isFinishing());
        // After the third denial the gate closes and has stored 2 under TwiceDenied.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(gate).getInt("TwiceDenied", -1));
    }

    @Test
    public void oldHomeOptionsOpenColourDressUpAndStyle() throws Exception {
        MainActivity main = openMain();
        tapOption(main, 0);
        pickFromGallery(main);
        assertEquals(NewEditActivity.class.getName(), started());
        // The editor gets the picked photo at full size, 120 px wide, with the figure's colour
        // intact.
        assertEquals(120, NewEditActivity.selectedBitmap.getWidth());
        assertEquals(PHOTO_RED, NewEditActivity.selectedBitmap.getPixel(60, 80));

        tapOption(main, 1);
        assertEquals(NewHomeActivity.class.getName(), started());
        tapOption(main, 2);
        assertEquals(StyleImportActivity.class.getName(), started());
    }

    @Test
    public void oldHomeDrawerLinksAndUpgradeOverlay() throws Exception {
        MainActivity main = openMain();
        // A user who has not bought sees the upgrade overlay come back when scrolling the options down.
        ((RecyclerView) main.findViewById(R.id.options)).scrollBy(0, 40);
        View overlay = main.findViewById(R.id.yourIncludedLayout);
        assertTrue(overlay.isShown());
        overlay.findViewById(R.id.csMainL).performClick();
        assertEquals(NewInAppActivity.class.getName(), started());
        overlay.findViewById(R.id.closeIcon).performClick();
        assertEquals(View.GONE, overlay.getVisibility());

        main.findViewById(R.id.imageView).performClick();
        // The drawer opens animated; five idle and render rounds let it finish opening.
        for (int i = 0; i < 5; i++) {
            AppDriver.idle(100);
            AppDriver.render(main);
        }
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawerLayout)).isDrawerOpen(Gravity.START));
        NavigationView nav = main.findViewById(R.id.navView);
        int[] items = {R.id.nav_feedback, R.id.nav_invitefriend, R.id.nav_privacypolicy, R.id.nav_rateus, R.id.nav_moreapp};
        String[] targets = {"support@studio.example", "https://play.google.com/store/apps/details?id=com.example.dresscolor",
                "http://privacy.example/privacy-policy.html", "market://details?id=com.example.dresscolor",
                "https://play.google.com/store/apps/developer?id=ExampleStudio"};
        for (int i = 0; i < items.length; i++) {
            nav.getMenu().performIdentifierAction(items[i], 0);
            Intent sent = AppDriver.waitForStarted(500);
            Intent chosen = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            // Some items send a chooser that wraps the real intent: an email intent gives its
            // first address, a share its text; otherwise the intent's data is read.
            String target = chosen == null ? sent.getDataString() : chosen.hasExtra(Intent.EXTRA_EMAIL)
                    ? chosen.getStringArrayExtra(Intent.EXTRA_EMAIL)[0] : chosen.getStringExtra(Intent.EXTRA_TEXT);
            // The target is also the failure message, so a mismatch shows what was sent.
            assertTrue(target, target.contains(targets[i]));
        }
    }

    @Test
    public void myWorkShowsTheNoImageTextWhenTheFolderIsEmpty() throws Exception {
        MainActivity main = openMain();
        AppDriver.findShownText(main.getWindow().getDecorView(), "My Work").performClick();
        assertTrue(main.findViewById(R.id.rvMyFolder).isShown());
        assertTrue(AppDriver.visibleTexts(main).contains("No image yet"));
        AppDriver.findShownText(main.getWindow().getDecorView(), "Home").performClick();
        assertTrue(main.findViewById(R.id.options).isShown());
    }

    @Test
    public void dressUpTabsListTheCatalogueAndADressOpensTheEraserWithThePhoto() throws Exception {
        NewHomeActivity tabs = openTabs();
        TabLayout tabLayout = tabs.findViewById(R.id.tab_layout);
        // The catalogue gives four tabs, titled in this order.
        assertEquals(4, tabLayout.getTabCount());
        String[] titles = {"Men", "Women", "Teenager", "Kids"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabLayout.getTabAt(i).getText().toString());
        }
        tabLayout.getTabAt(3).select();
        AppDriver.idle(500);
        AppDriver.render(tabs);
        // Selecting a tab sets the screen's static name to the tab title.
        assertEquals("Kids", NewHomeActivity.name);
        RecyclerView kids = grid(tabs, 3);
        assertEquals(2, kids.getAdapter().getItemCount());
        // Thumbnails in the Kids grid are 64 px wide.
        assertEquals(64, shown(kids.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_colageitem)).getWidth());

        // Reset so pickDress waits for the bitmap this pick makes.
        NewEraserActivity.skinTwoBitmap = null;
        Intent eraser = pickDress(tabs, 3);
        assertEquals(NewEraserActivity.class.getName(), eraser.getComponent().getClassName());
        // The tabs screen finishes once the eraser is started.
        assertTrue(tabs.isFinishing());
        assertEquals(PHOTO_RED, Utility.orignalimage.getPixel(60, 80));
        // The dress and the second skin are prepared at 300 px width.
        assertEquals(300, NewEraserActivity.dressBitmap.getWidth());
        assertEquals(300, NewEraserActivity.skinTwoBitmap.getWidth());
        assertTrue(NewEraserActivity.skinOneFound);
    }

    @Test
    public void eraserCutsOutTheFaceAndAppliesIt() throws Exception {
        NewEraserActivity eraser = openEraser();
        assertTrue(eraser.findViewById(R.id.face_auto_layout).isShown());
        Bitmap cut = Utility.finalCropbitmap;
        // The white corner at (5, 5) is cut to transparent, while the figure keeps its colour.
        assertEquals(0, Color.alpha(cut.getPixel(5, 5)));
        assertEquals(PHOTO_RED, cut.getPixel(60, 80));

        eraser.findViewById(R.id.iconApply).performClick();
        assertEquals(NewFinalActivity.class.getName(), started());
        View holder = eraser.findViewById(R.id.auto_face_holder);
        // The applied picture takes the size of the holder view.
        assertEquals(holder.getWidth(), NewEraserActivity.finalBitmap.getWidth());
        assertEquals(holder.getHeight(), NewEraserActivity.finalBitmap.getHeight());
    }

    @Test
    public void eraserErasesAndRestoresTheChosenLayer() throws Exception {
        NewEraserActivity eraser = openEraser();
        eraser.findViewById(R.id.eraser_layout).performClick();
        ViewGroup layers = eraser.findViewById(R.id.paintview_holder);
        assertTrue(layers.isShown());
        eraser.findViewById(R.id.choose_image).performClick();
        assertTrue(eraser.findViewById(R.id.choose_layout).isShown());
        eraser.findViewById(R.id.erase_dress).performClick();
        // erase_dress adds the dress layer on top, sized from dressBitmap.
        DrawView dress = (DrawView) layers.getChildAt(layers.getChildCount() - 1);
        assertEquals(NewEraserActivity.dressBitmap.getWidth(), dress.getFinalBitmap().getWidth());

        int before = centreAlpha(dress);
        stroke(eraser, dress);
        int erased = centreAlpha(dress);
        assertTrue(erased < before);
        eraser.findViewById(R.id.iv_undo).performClick();
        // Undo restores the centre alpha exactly, and redo brings back the erased value.
        assertEquals(before, centreAlpha(dress));
        eraser.findViewById(R.id.iv_redo).performClick();
        assertEquals(erased, centreAlpha(dress));

        // Each row is slider, the view that shows its value, and the value to set; each view must
        // show the value as text.
        int[][] sliders = {{R.id.sb_size, R.id.iv_sizeReset, 60}, {R.id.sb_hardness, R.id.iv_hardnessReset, 80},
                {R.id.sb_alpha, R.id.tv_alpha_value, 50}};
        for (int[] slider : sliders) {
            ((SeekBar) eraser.findViewById(slider[0])).setProgress(slider[2]);
            assertEquals("" + slider[2], ((TextView) eraser.findViewById(slider[1])).getText().toString());
        }
        eraser.findViewById(R.id.draw_layout).performClick();
        stroke(eraser, dress);
        // The draw tool puts back some of what was erased.
        assertTrue(centreAlpha(dress) > erased);

        eraser.findViewById(R.id.flip_image).performClick();
        // Flip mirrors the layer with a Y rotation of -180 degrees.
        assertEquals(-180f, dress.getRotationY(), 0f);
        eraser.findViewById(R.id.opacity_switch).performClick();
        // The opacity switch toggles the layer between fully opaque and 0.6.
        assertEquals(1f, dress.getAlpha(), 0f);
        eraser.findViewById(R.id.opacity_switch).performClick();
        assertEquals(0.6f, dress.getAlpha(), 0f);

        eraser.findViewById(R.id.iconApply).performClick();
        assertEquals(NewFinalActivity.class.getName(), started());
        // The applied picture takes the layer holder's width.
        assertEquals(layers.getWidth(), NewEraserActivity.finalBitmap.getWidth());
    }

    @Test
    public void eraserTutorialShowsOnTheFirstOpenOnlyAndOnHelp() throws Exception {
        openEraser();
        Dialog tutorial = tutorial();
        assertNotNull(tutorial);
        // Tapping the tutorial's layout closes it.
        tutorial.findViewById(R.id.main_ralative).performClick();
        assertNull(tutorial());

        NewEraserActivity again = Robolectric.buildActivity(NewEraserActivity.class).setup().get();
        // A second eraser opened afterwards shows no tutorial on its own; help shows it again.
        assertNull(tutorial());
        again.findViewById(R.id.helpIcon).performClick();
        assertNotNull(tutorial());
    }

    @Test
    public void finalScreenComposesBackgroundFrameDressAndFilterForTheSaveScreen() throws Exception {
        NewFinalActivity last = openFinal();
        // Backgrounds come first; row 0 is "none". The blur slider blurs the chosen one.
        RecyclerView list = tapTool(last, R.id.bg_layout, BackgroundAdapter.class);
        // Three backgrounds, row 0 being none.
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppDriver.idle(1000);
        ImageView back = last.findViewById(R.id.back_image);
        Bitmap background = shown(back);
        assertEquals(360, background.getWidth());
        ((SeekBar) last.findViewById(R.id.sb_blur)).setProgress(10);
        // Blur replaces the background with a new bitmap rather than changing the shown one.
        assertNotSame(background, shown(back));
        // "None" clears it, and the same background can then be picked again.
        AppDriver.idle(500);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shown(back));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppDriver.idle(1000);
        assertEquals(360, shown(back).getWidth());

        tapTool(last, R.id.border_layout, FramesAdapter.class);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppDriver.idle(1000);
        ImageView frame = last.findViewById(R.id.frame_image);
        assertNotNull(frame.getDrawable());

        tapTool(last, R.id.dress_layout, DressSkinAdapter.class);
        // Two dresses to choose from, each shown at 300 px width.
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppDriver.idle(1000);
        ImageView dress = last.findViewById(R.id.user_dress);
        assertTrue(dress.isShown());
        assertEquals(300, shown(dress).getWidth());
        ((SeekBar) last.findViewById(R.id.sb_size)).setProgress(100);
        // Size 100 scales the dress by 1.5, and reset brings it back to 1.
        assertEquals(1.5f, dress.getScaleX(), 0.001f);
        last.findViewById(R.id.iv_sizeReset).performClick();
        assertEquals(1f, dress.getScaleX(), 0.001f);
        ((SeekBar) last.findViewById(R.id.sb_hue)).setProgress(90);
        AppDriver.idle(200);
        // Moving hue sets a colour filter on the dress view.
        assertNotNull(dress.getColorFilter());

        tapTool(last, R.id.filter_layout, FilterAdapterSave.class);
        ImageView filtered = last.findViewById(R.id.filter_image);
        Bitmap plain = shown(filtered);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(filtered.isShown());
        int x = plain.getWidth() / 2, y = plain.getHeight() / 2;
        int filteredCentre = shown(filtered).getPixel(x, y);
        // Filter row 1 changes the centre pixel.
        assertNotEquals(plain.getPixel(x, y), filteredCentre);

        last.findViewById(R.id.iconApply).performClick();
        Intent next = AppDriver.waitForStarted(2000);
        assertEquals(SaveActivity.class.getName(), next.getComponent().getClassName());
        // The save screen gets the composed picture: the filtered one, centred in the holder.
        assertEquals(plain.getWidth(), TransferData.finalBitmap.getWidth());
        assertEquals(filteredCentre, TransferData.finalBitmap.getPixel(x, TransferData.finalBitmap.getHeight() / 2));

        // This chain picks no Utility.userDetected, so Original saves the picture at its own size.
        SaveScreensTest.FakeMediaStore media = Robolectric.setupContentProvider(SaveScreensTest.FakeMediaStore.class, "media");
        AppDriver.launch(next).findViewById(R.id.tvSave).performClick();
        AppDriver.idle(500);
        assertEquals("Pictures/Dress Color Changer", media.values.get(0).getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        Bitmap saved = media.image(0, "JPEG");
        // The JPEG is saved at the composed picture's own width and height.
        assertEquals(TransferData.finalBitmap.getWidth(), saved.getWidth());
        assertEquals(TransferData.finalBitmap.getHeight(), saved.getHeight());
    }

    @Test
    public void finalScreenReEditReturnsToTheEraser() throws Exception {
        NewFinalActivity last = openFinal();
        last.findViewById(R.id.edit_click).performClick();
        Intent back = AppDriver.waitForStarted(1000);
        assertEquals(NewEraserActivity.class.getName(), back.getComponent().getClassName());
        // The eraser is reached with CLEAR_TOP, and the final screen finishes.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(last.isFinishing());
    }
}
