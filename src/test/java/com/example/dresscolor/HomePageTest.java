/*
 * Runs each home-screen job end to end under Robolectric. Every test resets home's static state,
 * grants media and camera permissions and starts a content server, then opens home through open(),
 * which waits for the upgrade screen and for the pattern and headshot lists to load. Helpers click
 * a view, idle the main looper and read the activity that click started. pickPhoto chains home,
 * the picker activity and the system gallery or camera request by handing each activity's result
 * to the one that started it. Tests then check the started class and the statics the app leaves
 * for the next screen, and teardown clears the paid flag and stops the server.
 */
package com.example.dresscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PaidBilling;
import com.example.NewEditActivity;
import com.example.NewInAppActivity;
import com.example.dresscolor.hueReplacer.HueReplacerActivity;
import com.example.dresscolor.style.StyleImportActivity;
import com.example.headshot.ThumbActivity;
import com.example.stubserver.ContentServer;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The home screen's jobs, each run from the home screen with the content stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /**
     * A new server is started for each test; contentHostsFailing swaps in one over an empty
     * folder, and stop() shuts whichever is current.
     */
    private ContentServer server;
    /**
     * Kept so tests can drive home's lifecycle (pause, stop, restart, resume) around other
     * screens, as the system would.
     */
    private ActivityController<HomePageNewActivity> controller;
    private HomePageNewActivity home;

    @Before
    public void newProcess() throws Exception {
        // Home keeps this state in static fields. Resetting them makes each test start as a new
        // process would: firstTime is true, so the upgrade screen opens again, and the lists are
        // null or empty, so open() waits for them to load afresh.
        HomePageNewActivity.firstTime = true;
        HomePageNewActivity.closebottom = false;
        HomePageNewActivity.modelArrayList = null;
        HomePageNewActivity.aiHeadshotMaleList.clear();
        HomePageNewActivity.aiHeadshotFemaleList.clear();
        // Granted before home opens, so the gallery and camera choices find both permissions
        // already held.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        server = ContentServer.start();
    }

    @After
    public void stop() throws Exception {
        // Only purchaseHidesBannerAndOverlay sets billing paid; clearing it here keeps every later
        // test unpaid.
        PaidBilling.set(false);
        server.stop();
    }

    /** Opens home as a new process would; the upgrade screen opens on top once (unpaid). */
    private void open() throws Exception {
        // setup() creates, starts and resumes home; with firstTime reset, the first activity it
        // starts must be the upgrade screen.
        controller = Robolectric.buildActivity(HomePageNewActivity.class).setup();
        home = controller.get();
        assertEquals(NewInAppActivity.class.getName(), AppDriver.waitForStarted(1000).getComponent().getClassName());
        // Polls in 100 ms steps, at most 100 rounds (10 s of app time), until the pattern list is
        // set and the female headshot list has entries; the extra 500 ms lets the views bound to
        // them settle.
        for (int t = 0; t < 100 && (HomePageNewActivity.modelArrayList == null || HomePageNewActivity.aiHeadshotFemaleList.isEmpty()); t++) {
            AppDriver.idle(100);
        }
        AppDriver.idle(500);
    }

    private void click(int id) throws Exception {
        // performClick returns true only when a click listener ran, so this also asserts the view
        // is wired; the 100 ms idle lets the work it posts run.
        assertTrue(home.findViewById(id).performClick());
        AppDriver.idle(100);
    }

    private String started() throws Exception {
        // waitForStarted returns null after 1000 ms with no start, so a missing start fails here
        // with a NullPointerException rather than a wrong class.
        return AppDriver.waitForStarted(1000).getComponent().getClassName();
    }

    /**
     * Taps a card and chooses Gallery or Camera: the picker runs, the system's gallery or camera
     * hands it the photo, and its answer goes back to home.
     */
    private void pickPhoto(int card, int source, Bitmap photo) throws Exception {
        click(card);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(source).performClick());
        // The card's dialog starts the picker activity, which is launched for real so its own code
        // builds the system request checked below.
        Intent picker = AppDriver.waitForStarted(1000);
        Activity pickerScreen = AppDriver.launch(picker);
        Intent system = AppDriver.waitForStarted(1000);
        Intent answer = null;
        // Gallery: the PNG bytes are served for a content URI registered with the shadow resolver,
        // and that URI is returned as the picked data.
        if (source == R.id.gallery) {
            assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.PNG, 100, png);
            Uri uri = Uri.parse("content://com.example.gallery/photos/42");
            shadowOf(home.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
            answer = new Intent().setData(uri);
        } else {
            // Camera: the photo is written to the output URI the picker put in the capture
            // request, and the result carries no data intent.
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, system.getAction());
            try (OutputStream out = home.getContentResolver().openOutputStream(system.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The picker must finish on the system's result; its own result code and intent are then
        // delivered to home as the picker's answer, and 200 ms of idling lets home act on it.
        shadowOf(pickerScreen).receiveResult(system, Activity.RESULT_OK, answer);
        assertTrue(pickerScreen.isFinishing());
        shadowOf(home).receiveResult(picker, shadowOf(pickerScreen).getResultCode(), shadowOf(pickerScreen).getResultIntent());
        AppDriver.idle(200);
    }

    private static Bitmap photo(int width, int height) {
        // A solid red bitmap, so any pixel sampled after the app scales or re-encodes it should
        // still read as red.
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        return photo;
    }

    private void pickPhoto(int card) throws Exception {
        // The common case: a 300 by 200 photo from the gallery.
        pickPhoto(card, R.id.gallery, photo(300, 200));
    }

    private static void assertPhoto(Bitmap bitmap) {
        // Checks the photo arrived unscaled: 300 by 200, red at its centre (150, 100).
        assertEquals(300, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
        assertEquals(Color.RED, bitmap.getPixel(150, 100));
    }

    /** On a phone's density: the strip steps in pixels, and moves only with cards over 240 px wide. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void previewsPlayAndPatternStripScrolls() throws Exception {
        open();
        // None of the nine preview images is showing once home has settled after open().
        for (int id : new int[]{R.id.image_view1, R.id.image_view2, R.id.image_view3, R.id.image_view4,
                R.id.replacer_imgview, R.id.accessories_imgview1, R.id.accessories_imgview2,
                R.id.headshot_imgview1, R.id.headshot_imgview2}) {
            assertEquals(View.GONE, home.findViewById(id).getVisibility());
        }
        View strip = home.findViewById(R.id.pattern_recycler);
        assertEquals(0, strip.getScrollX());
        // Five seconds of app time moves the auto-scrolling strip off zero at this density.
        AppDriver.idle(5000);
        assertTrue(strip.getScrollX() > 0);
        // Back from another screen: the headshot pair is built again and plays.
        controller.pause().stop().restart().resume();
        assertEquals(View.VISIBLE, home.findViewById(R.id.headshot_imgview1).getVisibility());
        AppDriver.idle(100);
        assertEquals(View.GONE, home.findViewById(R.id.headshot_imgview1).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.headshot_imgview2).getVisibility());
    }

    @Test
    public void swapCardOpensColourEditorWithPickedPhoto() throws Exception {
        open();
        pickPhoto(R.id.swap_card1);
        assertEquals(NewEditActivity.class.getName(), started());
        assertFalse(NewEditActivity.isPattern);
        assertPhoto(NewEditActivity.selectedBitmap);
        assertPhoto(NewEditActivity.orignalBitmap);
    }

    /** The camera's picture, larger than the picker's size limit (2000 to 3000), comes scaled down to fit it. */
    @Test
    public void swapCardCameraOpensColourEditorWithCapturedPhoto() throws Exception {
        open();
        pickPhoto(R.id.swap_card1, R.id.camera, photo(4000, 2000));
        assertEquals(NewEditActivity.class.getName(), started());
        Bitmap shown = NewEditActivity.selectedBitmap;
        // The 2:1 capture keeps its ratio: for example, scaled to 2400 wide it must be exactly
        // 1200 high, since the height is compared with the width halved by integer division.
        assertTrue(shown.getWidth() >= 2000 && shown.getWidth() <= 3000);
        assertEquals(shown.getWidth() / 2, shown.getHeight());
        int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // Allows a few units either side of pure red at the centre, as scaling may blend
        // neighbouring pixels.
        assertTrue(Color.red(centre) > 250 && Color.green(centre) < 5 && Color.blue(centre) < 5);
    }

    @Test
    public void addPatternCardOpensEditorInPatternMode() throws Exception {
        open();
        pickPhoto(R.id.add_pattern1);
        assertEquals(NewEditActivity.class.getName(), started());
        assertTrue(NewEditActivity.isPattern);
        // The pattern catalogue loaded from the server during open() has Animal as its first
        // entry.
        assertEquals("Animal", HomePageNewActivity.modelArrayList.get(0).getName());
        assertPhoto(NewEditActivity.userBitmap);
    }

    @Test
    public void colourReplacerCardOpensReplacerWithPickedPhoto() throws Exception {
        open();
        pickPhoto(R.id.color_replacer);
        assertEquals(HueReplacerActivity.class.getName(), started());
        assertPhoto(TransferData.inputData);
    }

    @Test
    public void accessoriesCardOpensStyleFlow() throws Exception {
        open();
        click(R.id.accessories_card2);
        assertEquals(StyleImportActivity.class.getName(), started());
    }

    /** Unpaid, the interstitial finds no fill, so the samples open at once. */
    @Test
    public void headshotCardsOpenSamplesOfTheirCategory() throws Exception {
        open();
        click(R.id.headshot_card1);
        assertEquals(ThumbActivity.class.getName(), started());
        assertEquals("male", ThumbActivity.category);
        // The male list was filled from the server during open(); its first item's after image is
        // checked.
        assertEquals("http://data-host.example/img/hs_m1_a.png", HomePageNewActivity.aiHeadshotMaleList.get(0).getAfter());
        click(R.id.headshot_card2);
        assertEquals(ThumbActivity.class.getName(), started());
        assertEquals("female", ThumbActivity.category);
        // The female list holds exactly the two samples the server serves.
        assertEquals(2, HomePageNewActivity.aiHeadshotFemaleList.size());
    }

    @Test
    public void upgradeBannerAndOverlayOpenUpgradeScreenAndCloseIconHidesOverlay() throws Exception {
        open();
        click(R.id.pro_layout);
        assertEquals(NewInAppActivity.class.getName(), started());
        View overlay = home.findViewById(R.id.yourIncludedLayout);
        // Scrolling 300 px down shows the overlay; once the close icon is tapped it stays hidden,
        // even further down at 600 px.
        home.findViewById(R.id.scrollview).scrollTo(0, 300);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        click(R.id.yourIncludedLayout);
        assertEquals(NewInAppActivity.class.getName(), started());
        click(R.id.closeIcon);
        assertEquals(View.GONE, overlay.getVisibility());
        home.findViewById(R.id.scrollview).scrollTo(0, 600);
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void purchaseHidesBannerAndOverlay() throws Exception {
        // With PaidBilling set, home still shows the overlay at first; the banner and overlay hide
        // only after the purchase on the upgrade screen and home's return.
        PaidBilling.set(true);
        open();
        home.findViewById(R.id.scrollview).scrollTo(0, 300);
        assertEquals(View.VISIBLE, home.findViewById(R.id.yourIncludedLayout).getVisibility());
        click(R.id.pro_layout);
        // Home is paused before the upgrade screen is built and stopped after it resumes, the
        // order the system uses when one activity covers another; the later restart and resume are
        // where home refreshes.
        controller.pause();
        Intent upgrade = AppDriver.waitForStarted(1000);
        Activity inApp = Robolectric.buildActivity(NewInAppActivity.class, upgrade).setup().get();
        controller.stop();
        assertTrue(inApp.findViewById(R.id.continueButton).performClick());
        AppDriver.idle(1000);
        // The upgrade screen finishes itself once the continue tap's purchase completes within the
        // 1000 ms idle.
        assertTrue(inApp.isFinishing());
        controller.restart().resume();
        assertEquals(View.GONE, home.findViewById(R.id.pro_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.yourIncludedLayout).getVisibility());
    }

    /** Lets the drawer's slide run: it advances on drawing. */
    private boolean drawerOpenAfterSlide() throws Exception {
        // Ten rounds of drawing and 100 ms idling, about one second, let the slide finish in
        // either direction before the drawer's state is read.
        for (int t = 0; t < 10; t++) {
            AppDriver.render(home);
            AppDriver.idle(100);
        }
        return home.<DrawerLayout>findViewById(R.id.layout_drawer).isDrawerOpen(GravityCompat.START);
    }

    private Intent menu(int item) throws Exception {
        // Runs the menu item as if it were tapped, then returns the activity intent it started.
        home.<NavigationView>findViewById(R.id.view_nav).getMenu().performIdentifierAction(item, 0);
        return AppDriver.waitForStarted(1000);
    }

    @Test
    public void drawerItemsSendTheirIntents() throws Exception {
        open();
        click(R.id.nav_icon);
        assertTrue(drawerOpenAfterSlide());
        String pkg = home.getPackageName();
        // Feedback and invite wrap their send request in another intent's EXTRA_INTENT, so the
        // real request is read from inside it.
        Intent email = menu(R.id.nav_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("feedback@studio.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
        Intent share = menu(R.id.nav_invitefriend).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("I just love " + home.getString(R.string.app_name) + " App and hope you will love it too. \n https://play.google.com/store/apps/details?id=" + pkg,
                share.getStringExtra(Intent.EXTRA_TEXT));
        // Privacy, rate and more-apps each open their address as the intent's data; rate and
        // invite build theirs from this package's name.
        assertEquals("http://privacy.example/privacy-policy.html", menu(R.id.nav_privacypolicy).getDataString());
        assertEquals("market://details?id=" + pkg, menu(R.id.nav_rateus).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio", menu(R.id.nav_moreapp).getDataString());
        // The home page's own more link opens the same developer page as the drawer's item.
        click(R.id.click_more);
        assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio", AppDriver.waitForStarted(1000).getDataString());
    }

    @Test
    public void myWorkListsSavedImages() throws Exception {
        open();
        click(R.id.click_mywork);
        // With no saved pictures, My Work shows its empty text; home then restores the main scroll
        // view and hides My Work.
        assertEquals(View.VISIBLE, home.findViewById(R.id.txtNoImage).getVisibility());
        click(R.id.click_home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.scrollview).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.my_work_layout).getVisibility());

        // Saved while home is open, as the save screens do.
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/" + home.getString(R.string.app_name));
        // mkdirs returns true only when it creates the folder, so this also proves it did not
        // exist before.
        assertTrue(folder.mkdirs());
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            Bitmap image = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
            image.eraseColor(colours[i]);
            try (FileOutputStream out = new FileOutputStream(new File(folder, "2024_01_0" + (i + 1) + "_10_00_00.png"))) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Opening My Work again rescans the folder; the empty text becomes INVISIBLE, not GONE.
        click(R.id.click_mywork);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.txtNoImage).getVisibility());
        RecyclerView grid = home.findViewById(R.id.rvMyFolder);
        // Twenty rounds of drawing and idling let the grid lay out and its cells load their
        // thumbnails.
        for (int t = 0; t < 20; t++) {
            AppDriver.render(home);
            AppDriver.idle(100);
        }
        assertEquals(3, grid.getAdapter().getItemCount());
        Set<Integer> shown = new HashSet<>();
        // Compared as a set, so the grid's order is left unchecked; pixel (5, 5) of each solid 20
        // by 20 image holds its colour.
        for (int i = 0; i < 3; i++) {
            ImageView cell = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item);
            shown.add(((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(5, 5));
        }
        assertEquals(new HashSet<>(Arrays.asList(Color.RED, Color.GREEN, Color.BLUE)), shown);
    }

    @Test
    public void backClosesMyWorkThenDrawerThenAsksForSecondPress() throws Exception {
        open();
        click(R.id.click_mywork);
        // The first back closes My Work and brings the main scroll view back.
        home.onBackPressed();
        assertEquals(View.VISIBLE, home.findViewById(R.id.scrollview).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.my_work_layout).getVisibility());
        click(R.id.nav_icon);
        assertTrue(drawerOpenAfterSlide());
        home.onBackPressed();
        // The second back closes the drawer and shows no toast; the third shows the press-back
        // message and home does not finish.
        assertFalse(drawerOpenAfterSlide());
        assertNull(ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertEquals(home.getString(R.string.pressback), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    /** Every content host failing: home still opens and its wait ends (the credentials fetch gives up). */
    @Test
    public void contentHostsFailing() throws Exception {
        // The running server is replaced by one serving an empty temporary folder, so every
        // content request fails.
        server.stop();
        server = ContentServer.start(Files.createTempDirectory("empty").toFile());
        controller = Robolectric.buildActivity(HomePageNewActivity.class).setup();
        home = controller.get();
        // Three seconds of app time is enough for the credentials fetch to give up and home to
        // hide its spnkitView loader.
        AppDriver.idle(3000);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.spnkitView).getVisibility());
    }
}
