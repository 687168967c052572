package com.example.dresscolor;

import static com.example.dresscolor.style.StyleFlowTest.drag;
import static com.example.dresscolor.style.StyleFlowTest.pickedPhoto;
import static com.example.dresscolor.style.StyleFlowTest.tap;
import static com.example.dresscolor.style.StyleFlowTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.VideoView;

import com.example.NewSaveView.NewSaveActivity;
import com.example.Working.Utility;
import com.example.dresscolor.style.StyleFlowTest;
import com.example.stubserver.ContentServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dress flow, started at ImportActivity as nothing in the app starts it: a picked photo is cut
 * out on the erase screen, dressed on the outfit screen and handed composed to the save screen;
 * and the older DressActivity over its bundled pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class DressUpTest {
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static int opaquePixels(Bitmap bitmap) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                n += Color.alpha(bitmap.getPixel(x, y)) > 0 ? 1 : 0;
            }
        }
        return n;
    }

    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static Drawable waitForDrawable(ImageView view, Drawable old) throws Exception {
        for (int t = 0; t < 100 && (view.getDrawable() == null || view.getDrawable() == old); t++) {
            AppDriver.idle(100);
        }
        assertNotSame(old, view.getDrawable());
        return view.getDrawable();
    }

    @Test
    public void pickedPhotoIsCutOutDressedAndGoesComposedToTheSaveScreen() throws Exception {
        StyleFlowTest.loadCatalogue();
        ImportActivity importScreen = (ImportActivity) AppDriver.launch(new Intent(AppDriver.app(), ImportActivity.class));
        ShadowDialog.getLatestDialog().findViewById(R.id.tutorial_linear_layout_root_view).performClick();

        // Man, all ages; the crop tutorial leads to the gallery.
        tap(importScreen, R.id.checkBoxMale);
        tap(importScreen, R.id.checkBoxAgeGroup7);
        tap(importScreen, R.id.clImport);
        ShadowDialog.getLatestDialog().findViewById(R.id.tutorial_linear_layout_root_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(AppDriver.app()).getNextStartedActivity();
        shadowOf(importScreen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(pickedPhoto()));
        Intent eraseIntent = AppDriver.waitForStarted(1000);
        assertEquals(EraseActivity.class.getName(), eraseIntent.getComponent().getClassName());

        // Auto cut-out: the white around the figure goes, the figure stays.
        EraseActivity erase = (EraseActivity) AppDriver.launch(eraseIntent);
        // The first visit's tutorial plays two clips from the app's videos.
        Uri clip = Uri.parse(shadowOf((VideoView) ShadowDialog.getLatestDialog().findViewById(R.id.gif2)).getVideoPath());
        assertEquals("raw", erase.getResources().getResourceTypeName(Integer.parseInt(clip.getLastPathSegment())));
        ShadowDialog.getLatestDialog().findViewById(R.id.tutorial_linear_layout_root_view).performClick();
        tap(erase, R.id.tvAutoErase);
        AppDriver.idle(300);
        ImageView user = erase.findViewById(R.id.ivUserImage);
        Bitmap cutOut = shown(user);
        assertEquals(0, Color.alpha(cutOut.getPixel(5, 5)));
        assertEquals(0xFF3366CC, cutOut.getPixel(150, 200));

        // Back from the manual editor brings Next and the back arrow back.
        tap(erase, R.id.tvManualErase);
        AppDriver.idle(200);
        erase.onBackPressed();
        assertEquals(View.VISIBLE, erase.findViewById(R.id.tvNext).getVisibility());
        assertEquals(View.VISIBLE, erase.findViewById(R.id.ivBack).getVisibility());

        // Manual: an erase stroke through the figure, a draw stroke back over the white above it.
        tap(erase, R.id.tvManualErase);
        AppDriver.idle(200);
        View eraser = ((ViewGroup) erase.findViewById(R.id.rlManual)).getChildAt(1);
        float w = eraser.getWidth(), middle = eraser.getHeight() / 2f;
        float above = middle - 150 * Math.min(w / 300, eraser.getHeight() / 400f);
        tap(erase, R.id.tvEraser);
        drag(eraser, w * 0.1f, middle, w * 0.9f, middle);
        tap(erase, R.id.tvDraw);
        drag(eraser, w * 0.1f, above, w * 0.9f, above);
        tap(erase, R.id.iconDone);
        assertEquals(0, Color.alpha(shown(user).getPixel(150, 200)));
        assertEquals(Color.WHITE, shown(user).getPixel(150, 50));

        // Next crops to the figure and returns to the import screen, which opens the outfit screen.
        tap(erase, R.id.tvNext);
        for (int t = 0; t < 100 && !erase.isFinishing(); t++) {
            AppDriver.idle(100);
        }
        assertEquals(141, shadowOf(erase).getResultCode());
        assertTrue(Utility.erasedBitmap.getWidth() < user.getWidth());
        shadowOf(importScreen).receiveResult(eraseIntent, 141, null);
        Intent next = AppDriver.waitForStarted(10_000);
        assertEquals(BoyTwentiesActivity.class.getName(), next.getComponent().getClassName());

        // The first dress fills the skin and dress layers, the first background the background.
        BoyTwentiesActivity dress = (BoyTwentiesActivity) AppDriver.launch(next);
        ImageView backSkin = dress.findViewById(R.id.backSkin);
        ImageView background = dress.findViewById(R.id.imgBg);
        ImageView clothes = dress.findViewById(R.id.dress);
        Drawable firstDress = waitForDrawable(clothes, null);
        waitForDrawable(backSkin, null);
        waitForDrawable(background, null);
        assertEquals(0, Color.alpha(shown(backSkin).getPixel(1, 1)));
        assertEquals(255, Color.alpha(shown(background).getPixel(1, 1)));

        // Skin colour tints the skin layers; another dress, a hair, a background.
        tapItem(dress, 0, 1);
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#8D5524"), PorterDuff.Mode.MULTIPLY), backSkin.getColorFilter());
        tapItem(dress, 1, 1);
        waitForDrawable(clothes, firstDress);
        tapItem(dress, 2, 0);
        StyleFlowTest.waitForLayer(BoyTwentiesActivity.selectedZoomAdjuster);
        Drawable firstBackground = background.getDrawable();
        tapItem(dress, 9, 1);
        waitForDrawable(background, firstBackground);

        // Apply hands the composed picture to the save screen.
        TransferData.finalBitmap = null;
        tap(dress, R.id.iconApply);
        Intent save = AppDriver.waitForStarted(5000);
        assertEquals(NewSaveActivity.class.getName(), save.getComponent().getClassName());
        View parent = dress.findViewById(R.id.clParent);
        assertEquals(parent.getWidth(), TransferData.finalBitmap.getWidth());
        boolean photoShown = false;
        for (int x = 0; x < parent.getWidth(); x += 2) {
            for (int y = 0; y < parent.getHeight(); y += 2) {
                photoShown |= TransferData.finalBitmap.getPixel(x, y) == 0xFF3366CC;
            }
        }
        assertTrue(photoShown);
    }

    @Test
    public void dressScreenOpenedAgainDressesItsOwnLayersAndHandsOnThePicture() throws Exception {
        Robolectric.buildActivity(DressActivity.class).setup().pause().stop().destroy();
        DressActivity dress = Robolectric.buildActivity(DressActivity.class).setup().get();
        AppDriver.idle(300);

        // A skin colour tints this screen's skin layers; a hair goes onto the hair layer.
        tapGridItem(dress, 0, 3);
        assertEquals(new PorterDuffColorFilter(Color.parseColor(DressActivity.skinColor[3]), PorterDuff.Mode.MULTIPLY),
                ((ImageView) dress.findViewById(R.id.backSkin)).getColorFilter());
        // With a dress and a background chosen, each layer shows in the picture: the tinted skin
        // at an arm, the dress over the body, the background around the figure.
        tapGridItem(dress, 1, 0);
        tapGridItem(dress, DressActivity.titleName.length - 1, 0);
        AppDriver.idle(1000);
        Bitmap picture = drawn(dress.findViewById(R.id.clParent));
        int skin = 0xFFFFB74D, tint = Color.parseColor(DressActivity.skinColor[3]);
        assertNear(Color.rgb(Color.red(skin) * Color.red(tint) / 255, Color.green(skin) * Color.green(tint) / 255,
                Color.blue(skin) * Color.blue(tint) / 255), onPicture(picture, 12, 24));
        assertNear(0xFFE91E63, onPicture(picture, 32, 40));
        assertNear(0xFFB3E5FC, onPicture(picture, 4, 60));
        MoveView hair = (MoveView) ((ViewGroup) dress.findViewById(R.id.faceParent)).getChildAt(1);
        assertEquals(0, opaquePixels(drawn(hair)));
        tapGridItem(dress, 2, 1);
        assertTrue(opaquePixels(drawn(hair)) > 0);

        TransferData.finalBitmap = null;
        tap(dress, R.id.apply);
        Intent save = AppDriver.waitForStarted(5000);
        assertEquals(NewSaveActivity.class.getName(), save.getComponent().getClassName());
        assertEquals(dress.findViewById(R.id.clParent).getWidth(), TransferData.finalBitmap.getWidth());
        assertEquals(99, shadowOf(dress).getResultCode());
        assertTrue(dress.isFinishing());
    }

    /** The colour at cell (x, y) of the 64-cell pictures, which the layers fit centred into the picture. */
    private static int onPicture(Bitmap picture, int x, int y) {
        float side = Math.min(picture.getWidth(), picture.getHeight()) / 64f;
        return picture.getPixel((int) ((picture.getWidth() - 64 * side) / 2 + (x + 0.5f) * side),
                (int) ((picture.getHeight() - 64 * side) / 2 + (y + 0.5f) * side));
    }

    private static void assertNear(int expected, int actual) {
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(Integer.toHexString(actual), (expected >> shift) & 0xFF, (actual >> shift) & 0xFF, 3);
        }
    }

    private static void tapGridItem(DressActivity activity, int tab, int item) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).select();
        AppDriver.idle(300);
        AppDriver.render(activity);
        GridView grid = (GridView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab).getView();
        grid.performItemClick(grid.getChildAt(item), item, item);
    }
}
