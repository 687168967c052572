package com.example.dresscolor.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.NewSaveView.NewSaveActivity;
import com.example.dresscolor.AppDriver;
import com.example.dresscolor.HomePageNewActivity;
import com.example.dresscolor.R;
import com.example.dresscolor.TransferData;
import com.example.dresscolor.zoom.ZoomAdjuster;
import com.example.stubserver.ContentServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * The style flow: the import screen (recent photos, a photo picked through the picker) opens the
 * style screen of the chosen gender and age, whose items become layers edited with its tools and
 * composed into the picture handed to the save screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class StyleFlowTest {
    private static final int PHOTO_BLUE = 0xFF3366CC;
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** A 300x400 photo: a blue figure on white, written where the system would hand it over. */
    public static File photo(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int x = 100; x < 200; x++) {
            for (int y = 100; y < 300; y++) {
                bitmap.setPixel(x, y, PHOTO_BLUE);
            }
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The photo the system's picker hands over, as a content Uri the app opens. */
    public static Uri pickedPhoto() throws Exception {
        File file = photo(new File(AppDriver.app().getCacheDir(), "picked.png"));
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        shadowOf(AppDriver.app().getContentResolver()).registerInputStream(uri, new FileInputStream(file));
        return uri;
    }

    /** Lets the home screen load the catalogue, as it does before the style screens open. */
    public static void loadCatalogue() throws Exception {
        AppDriver.launch(new Intent(AppDriver.app(), HomePageNewActivity.class));
        for (int t = 0; t < 100 && HomePageNewActivity.allWomanArrayList == null; t++) {
            AppDriver.idle(100);
        }
        while (shadowOf(AppDriver.app()).getNextStartedActivity() != null) {
            // What the home screen started is not this flow's.
        }
    }

    /** Taps a view the user sees. */
    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.isShown());
        view.performClick();
    }

    /** Opens the tab and taps an item of its thumbnail strip. */
    public static void tapItem(Activity activity, int tab, int item) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).select();
        AppDriver.idle(300);
        AppDriver.render(activity);
        Fragment page = ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab);
        RecyclerView strip = page.getView().findViewById(R.id.gridViewCategory);
        strip.getChildAt(item).performClick();
    }

    /** A finger stroke in the view's coordinates; the view is drawn after each event, as on a screen. */
    public static void drag(View view, float x1, float y1, float x2, float y2) throws Exception {
        AppDriver.idle(100);
        Canvas frame = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = Math.min(i, 5) / 5f;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, x1 + (x2 - x1) * f, y1 + (y2 - y1) * f, 0));
            view.draw(frame);
        }
        AppDriver.idle(100);
    }

    private static void selectTabs(Activity activity, int... tabs) {
        for (int tab : tabs) {
            ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).select();
        }
    }

    public static void waitForLayer(ZoomAdjuster layer) throws Exception {
        for (int t = 0; t < 100 && layer.zoomAdjstrArray.isEmpty(); t++) {
            AppDriver.idle(100);
        }
        assertEquals(1, layer.zoomAdjstrArray.size());
    }


    @Test
    public void pickedPhotoGetsItemLayersEditedByTheToolsAndGoesComposedToTheSaveScreen() throws Exception {
        loadCatalogue();
        File pictures = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        File recent = photo(new File(pictures, "style/2024_01_01_10_00_00.png"));

        StyleImportActivity importScreen = (StyleImportActivity) AppDriver.launch(new Intent(AppDriver.app(), StyleImportActivity.class));
        ShadowDialog.getLatestDialog().findViewById(R.id.tutorial_linear_layout_root_view).performClick();
        AppDriver.idle(200);

        // The recent list shows the earlier photo; a long press offers delete, which removes it.
        RecyclerView recentList = importScreen.findViewById(R.id.rvStyleRecent);
        assertEquals(1, recentList.getAdapter().getItemCount());
        // A finger held on the row, then lifted, only long-presses it: no tap reaches the row.
        View row = recentList.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        AppDriver.idle(ViewConfiguration.getLongPressTimeout() + 100);
        row.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        AppDriver.idle(100);
        assertNull(ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        assertFalse(recent.exists());
        assertEquals(0, recentList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, importScreen.findViewById(R.id.txtNoImage).getVisibility());

        // Man, all ages, import from the gallery.
        tap(importScreen, R.id.checkBoxMale);
        tap(importScreen, R.id.checkBoxAgeGroup7);
        tap(importScreen, R.id.clImport);
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(AppDriver.app()).getNextStartedActivity();
        shadowOf(importScreen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(pickedPhoto()));
        Intent next = AppDriver.waitForStarted(10_000);
        assertEquals(StyleBoyTeenageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(300, TransferData.userBitmap.getWidth());

        StyleBoyTeenageActivity style = (StyleBoyTeenageActivity) AppDriver.launch(next);
        AppDriver.idle(300);
        tapItem(style, 0, 0);
        waitForLayer(StyleBoyTeenageActivity.hairZoomAdjuster);

        // A beard: its layer gets the item with the opacity and eraser tools, which its tab
        // hides again when the user comes back to it.
        tapItem(style, 1, 0);
        ZoomAdjuster beard = StyleBoyTeenageActivity.selectedZoomAdjuster;
        assertNotEquals(StyleBoyTeenageActivity.hairZoomAdjuster, beard);
        waitForLayer(beard);
        assertEquals(View.VISIBLE, style.findViewById(R.id.clEraser).getVisibility());
        assertEquals(View.GONE, style.findViewById(R.id.clLiquify).getVisibility());
        selectTabs(style, 3, 1);
        for (int id : new int[]{R.id.clAlphaOpacity, R.id.clEraser, R.id.clLiquify}) {
            assertEquals(View.GONE, style.findViewById(id).getVisibility());
        }

        // A mustache: its layer gets the item with the opacity, eraser and liquify tools, shown
        // again when the user comes back to its tab.
        tapItem(style, 2, 0);
        ZoomAdjuster mustache = StyleBoyTeenageActivity.selectedZoomAdjuster;
        waitForLayer(mustache);
        selectTabs(style, 3, 2);
        for (int id : new int[]{R.id.clAlphaOpacity, R.id.clEraser, R.id.clLiquify}) {
            assertEquals(View.VISIBLE, style.findViewById(id).getVisibility());
        }

        // Moved by a drag from inside its box, mirrored by its flip handle (right of the box's
        // lower half, above it).
        AppDriver.render(style);
        Rect box = new Rect(mustache.drawRect);
        float left = mustache.zoomAdjstrArray.get(0).getRectf().left;
        drag(mustache, box.centerX(), box.bottom - box.height() / 4f, box.centerX() - 20, box.bottom - box.height() / 4f - 10);
        assertEquals(left - 20, mustache.zoomAdjstrArray.get(0).getRectf().left, 1);
        AppDriver.render(style);
        box = mustache.drawRect;
        float flipX = box.right - box.width() / 4f + 5, flipY = box.top + box.height() / 2f - 12;
        boolean flipped = mustache.zoomAdjstrArray.get(0).isFlip();
        drag(mustache, flipX, flipY, flipX, flipY);
        assertNotEquals(flipped, mustache.zoomAdjstrArray.get(0).isFlip());

        // Opacity.
        tap(style, R.id.clAlphaOpacity);
        assertEquals(View.VISIBLE, style.findViewById(R.id.clAlphaSeekBar).getVisibility());
        ((SeekBar) style.findViewById(R.id.alphaSeekBar)).setProgress(150);
        assertEquals(150, mustache.alphaPaint.getAlpha());
        tap(style, R.id.iconApply);

        // Liquify opens on the mustache, a push is applied.
        tap(style, R.id.clLiquify);
        ViewGroup liquify = style.findViewById(R.id.rlLiquify);
        assertEquals(1, liquify.getChildCount());
        drag(liquify.getChildAt(0), 330, 300, 334, 304);
        tap(style, R.id.iconApply);
        assertEquals(0, liquify.getChildCount());

        // Eraser: a stroke, undone, another stroke, applied into the layer, which it clears.
        Bitmap unerased = mustache.zoomAdjstrArray.get(0).getBmp();
        tap(style, R.id.clEraser);
        ViewGroup eraser = style.findViewById(R.id.rlEraser);
        assertEquals(1, eraser.getChildCount());
        drag(eraser.getChildAt(0), 200, 270, 500, 270);
        tap(style, R.id.iconUndo);
        assertEquals(View.GONE, style.findViewById(R.id.iconUndo).getVisibility());
        drag(eraser.getChildAt(0), 200, 270, 500, 270);
        assertEquals(View.VISIBLE, style.findViewById(R.id.iconUndo).getVisibility());
        tap(style, R.id.iconApply);
        assertEquals(0, eraser.getChildCount());
        Bitmap erased = mustache.zoomAdjstrArray.get(0).getBmp();
        int cleared = 0;
        for (int x = 0; x < erased.getWidth(); x += 2) {
            for (int y = 0; y < erased.getHeight(); y += 2) {
                if (Color.alpha(unerased.getPixel(x, y)) == 255 && Color.alpha(erased.getPixel(x, y)) < 128) {
                    cleared++;
                }
            }
        }
        assertTrue(cleared > 100);

        // Zoom hands the touches to the photo; then apply composes the picture for the save screen.
        tap(style, R.id.iconZoom);
        assertTrue(((HairMoveView) style.findViewById(R.id.zoomView)).isZoomMode);
        assertFalse(mustache.isTouchable());
        TransferData.finalBitmap = null;
        tap(style, R.id.iconApply);
        Intent save = AppDriver.waitForStarted(5_000);
        assertEquals(NewSaveActivity.class.getName(), save.getComponent().getClassName());
        Bitmap composed = TransferData.finalBitmap;
        View parent = style.findViewById(R.id.clParent);
        assertEquals(parent.getWidth(), composed.getWidth());
        boolean photoShown = false, itemsShown = false;
        for (int x = 0; x < composed.getWidth(); x += 2) {
            for (int y = 0; y < composed.getHeight(); y += 2) {
                int c = composed.getPixel(x, y);
                photoShown |= c == PHOTO_BLUE;
                itemsShown |= Color.red(c) > Color.blue(c) + 10;
            }
        }
        assertTrue(photoShown);
        assertTrue(itemsShown);
    }
}
