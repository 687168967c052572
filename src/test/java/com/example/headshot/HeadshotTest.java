/*
 * Robolectric tests of the AI headshot flow against a local ContentServer. The first test lets the
 * home screen store the API links in shared preferences. It opens a card's sample grid and feeds a
 * photo through the picker result. It then waits for the edit screen to show the result's backdrop
 * colour and checks the per-day, per-gender limit and the unpaid upgrade offer. The second test
 * sets the paid flag, stores the same links by hand and fills the static
 * HeadshotEditActivity.originalImage before launching the edit screen. It expects a save path and
 * no ads. State shared across tests, the paid flag and the server, is reset in tearDown.
 */
package com.example.headshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PaidBilling;
import com.example.NewInAppActivity;
import com.example.NewSaveView.NewSaveActivity;
import com.example.dresscolor.AppDriver;
import com.example.dresscolor.HomePageNewActivity;
import com.example.dresscolor.R;
import com.example.dresscolor.TransferData;
import com.example.newsave.SaveActivity;
import com.example.stubserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;


/** AI headshot: samples from the home screen, photo, background remover and headshot stand-ins, limit, purchase. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2") // a sandbox of its own, so setUp picks Retrofit's platform for it
public class HeadshotTest {
    /** The headshot stand-in's backdrops for "Bg0" and "Bg1"; the corner colour of sample hs_f1_a.png (after). */
    private static final int BG0 = 0xFFD9DEE4, BG1 = 0xFFB8D4EE, AFTER_SAMPLE = 0xFFFAF0C8;
    /**
     * A fresh server is started before and stopped after each test, so no answers carry over
     * between tests.
     */
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        // Set before the server starts and before any screen is built, so it is in place for the
        // home screen's first request.
        AppDriver.retrofitAnswersOnMainThread();
        server = ContentServer.start();
        // Both permissions are held from the start, so the picker and camera paths never stop to
        // ask.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        // Reset so a paid state set by one test cannot unlock saving in the next.
        PaidBilling.set(false);
        server.stop();
    }

    @Test
    public void headshotFromHomeShowsResultOncePerDayPerGender() throws Exception {
        HomePageNewActivity home = Robolectric.buildActivity(HomePageNewActivity.class).setup().get();
        SharedPreferences links = home.getSharedPreferences("MainSharedPrefsForApiData", 0);
        // At most 100 rounds of 100 ms, about 10 s. If the list or the link never arrives, the
        // assertions below fail rather than hang.
        for (int i = 0; i < 100 && (HomePageNewActivity.aiHeadshotFemaleList.isEmpty() || !links.contains("locked_string_BgP3MApiLink")); i++) {
            AppDriver.idle(100);
        }
        assertEquals("http://ai-host.example/background_remover_p3m/", links.getString("locked_string_BgP3MApiLink", null));
        assertEquals("https://headshot-api.example/stable_diffusion_headshot/", links.getString("Locked_head_shot_apiLink", null));

        ThumbActivity thumb = openSamples(home, R.id.headshot_card2);
        RecyclerView grid = thumb.findViewById(R.id.rvPopular);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The cell's window position plus 3 px lands inside its top-left corner, where the after
        // sample's corner colour must show once the grid has drawn.
        int[] at = new int[2];
        grid.getChildAt(0).getLocationInWindow(at);
        assertEquals(AFTER_SAMPLE, AppDriver.render(thumb).getPixel(at[0] + 3, at[1] + 3));

        grid.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        // The picker is started for a result, so it is taken from the for-result queue, and that
        // same intent is answered below.
        Intent pick = shadowOf(thumb).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://com.example.gallery/photos/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo().compress(Bitmap.CompressFormat.PNG, 100, png);
        // The Uri resolves to the PNG bytes of photo(), so the app decodes a real 60x80 image from
        // it.
        shadowOf(thumb.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(thumb).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent next = AppDriver.waitForStarted(1000);
        // EffectPos 0 matches the first sample cell that was tapped.
        assertEquals(0, next.getIntExtra("EffectPos", -1));
        HeadshotEditActivity edit = (HeadshotEditActivity) AppDriver.launch(next);
        View shown = edit.findViewById(R.id.userImage);
        waitForPixel(shown, BG0);
        int w = shown.getWidth(), h = shown.getHeight();
        // The red figure survives in the middle. Before shows the white original at the top, and
        // after restores the BG0 backdrop there.
        assertEquals(Color.RED, pixel(shown, w / 2, h / 2));
        edit.findViewById(R.id.before_button).performClick();
        assertEquals(Color.WHITE, pixel(shown, w / 2, 5));
        edit.findViewById(R.id.after_button).performClick();
        assertEquals(BG0, pixel(shown, w / 2, 5));

        // Unpaid: no save, the upgrade is offered instead.
        assertEquals(View.GONE, edit.findViewById(R.id.nextButton).getVisibility());
        edit.findViewById(R.id.applyPremium).performClick();
        assertEquals(NewInAppActivity.class.getName(), AppDriver.waitForStarted(100).getComponent().getClassName());

        // Today's female headshot is spent: the next sample opens the upgrade; a male one still offers the picker.
        grid.getChildAt(1).performClick();
        // After one female result today, a second female sample goes straight to the upgrade with
        // no picker dialog.
        assertEquals(NewInAppActivity.class.getName(), AppDriver.waitForStarted(100).getComponent().getClassName());
        ThumbActivity male = openSamples(home, R.id.headshot_card1);
        ((RecyclerView) male.findViewById(R.id.rvPopular)).getChildAt(0).performClick();
        // The male card keeps its own allowance, so its sample still shows the picker dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.gallery).isShown());
    }

    @Test
    public void purchaseUnlocksSaveAndHidesAds() throws Exception {
        PaidBilling.set(true);
        NewInAppActivity offer = Robolectric.buildActivity(NewInAppActivity.class).setup().get();
        // The idle gives the purchase screen 2.5 s to settle before continue is pressed.
        AppDriver.idle(2500);
        offer.findViewById(R.id.continueButton).performClick();
        AppDriver.idle(500);
        assertTrue(offer.isFinishing());

        // The links the home screen stores from credentials.json.
        AppDriver.app().getSharedPreferences("MainSharedPrefsForApiData", 0).edit()
                .putString("locked_string_BgP3MApiLink", "http://ai-host.example/background_remover_p3m/")
                .putString("Locked_head_shot_apiLink", "https://headshot-api.example/stable_diffusion_headshot/").apply();
        // Set before launch, standing where the picker path would have put the decoded photo.
        HeadshotEditActivity.originalImage = photo();
        HeadshotEditActivity edit = (HeadshotEditActivity) AppDriver.launch(
                new Intent(AppDriver.app(), HeadshotEditActivity.class).putExtra("EffectPos", 1));
        waitForPixel(edit.findViewById(R.id.userImage), BG1);
        assertEquals(View.GONE, edit.findViewById(R.id.applyPremium).getVisibility());
        edit.findViewById(R.id.nextButton).performClick();
        assertEquals(NewSaveActivity.class.getName(), AppDriver.waitForStarted(100).getComponent().getClassName());
        // The composed picture handed to the save screen carries the BG1 backdrop at its corner.
        assertEquals(BG1, TransferData.finalBitmap.getPixel(5, 5));

        SaveActivity save = Robolectric.buildActivity(SaveActivity.class).setup().get();
        assertEquals(View.GONE, save.findViewById(R.id.adView).getVisibility());
    }

    /** A plain-backed photo: white, a red figure in the middle. */
    private static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        // The figure spans (20, 20) to (40, 70), so the picture's middle is red and its top 20
        // rows are white.
        new Canvas(photo).drawRect(20, 20, 40, 70, red);
        return photo;
    }

    private static int pixel(View view, int x, int y) {
        // A fresh bitmap and draw on every call, so the reading reflects the view's current state,
        // not an earlier frame.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(x, y);
    }

    /** Lets the uploads run until the view shows the colour at its top middle (the result's backdrop). */
    private static void waitForPixel(View view, int colour) throws InterruptedException {
        // Polls up to 150 rounds of 100 ms, about 15 s, at the top middle (y = 5), where the
        // backdrop shows and the figure does not.
        for (int i = 0; i < 150 && pixel(view, view.getWidth() / 2, 5) != colour; i++) {
            AppDriver.idle(100);
        }
        // On timeout this reports the colour actually shown instead of failing silently.
        assertEquals(colour, pixel(view, view.getWidth() / 2, 5));
    }

    /**
     * Taps a home headshot card and shows its samples. The grid's before/after show reposts itself on the main
     * thread on every turn until it is drawn past its end, so the main thread runs task by task with drawing, and
     * the samples download only once the screen is up.
     */
    private static ThumbActivity openSamples(Activity home, int card) throws Exception {
        // Drains earlier starts so that the waitForStarted call below returns the card's screen.
        while (shadowOf(AppDriver.app()).getNextStartedActivity() != null) {
            // screens started earlier
        }
        home.findViewById(card).performClick();
        List<Runnable> downloads = new ArrayList<>();
        // AsyncTasks started while the samples screen is created are only collected, not run. The
        // executor is restored, and each collected task then runs on its own thread once the
        // screen exists.
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        ThumbActivity thumb = (ThumbActivity) AppDriver.launch(AppDriver.waitForStarted(100));
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        downloads.forEach(download -> new Thread(download).start());
        RecyclerView grid = thumb.findViewById(R.id.rvPopular);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Runs the main looper one task at a time, up to 100000 rounds, until the grid has
        // children and the looper is idle. When nothing is scheduled, it sleeps 5 ms so the
        // download threads can post.
        for (int n = 0; n < 100_000 && (grid.getChildCount() == 0 || !main.isIdle()); n++) {
            if (main.getNextScheduledTaskTime().isZero()) {
                Thread.sleep(5);
            } else {
                main.runOneTask();
            }
            if (n % 50 == 0) {
                // Every 50 rounds the screen is drawn, which lets the before/after show reach its
                // end and stop reposting.
                AppDriver.render(thumb);
            }
        }
        return thumb;
    }
}
