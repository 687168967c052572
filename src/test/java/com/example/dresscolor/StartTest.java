/*
 * Drives the launcher chain splash, then onboarding, then home, under Robolectric. Before each
 * test, newProcess starts a local ContentServer and resets the statics that carry over between
 * tests, and stopServer shuts the server down afterwards. Each test opens the splash from the
 * package's launch intent. It then follows every started intent with next, which checks the
 * started class and builds it. checkHome waits for HomePageNewActivity.menData to be filled and
 * the spinner to hide, and it can expect NewInAppActivity to open first. The "Onboarding"
 * preferences and the HomePageNewActivity statics decide which route and upgrade screen a launch
 * gets.
 */
package com.example.dresscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.example.AdsActivity;
import com.example.NewInAppActivity;
import com.example.onboarding.OnboardingActivity;
import com.example.stubserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The launcher's chain splash -> onboarding -> home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * One server per test: newProcess creates it and stopServer stops it, so no server lives past
     * its test.
     */
    private ContentServer server;

    @Before
    public void newProcess() throws Exception {
        // Statics live as long as the process; each test starts as a new one.
        HomePageNewActivity.firstTime = true;
        // With menData null, checkHome's polling loop waits until this run's home screen fills it,
        // not an earlier test's.
        HomePageNewActivity.menData = null;
        AdsActivity.isLoaded = false;
        // The server is started after the statics are reset, so every launch in the test reads
        // from this one server.
        server = ContentServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /**
     * Opening the package's launch intent, not a named class, also checks that the launcher entry
     * resolves to AdsActivity.
     */
    private static Activity launchFromLauncher() throws Exception {
        Context app = AppDriver.app();
        Activity splash = AppDriver.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(splash instanceof AdsActivity);
        assertTrue(AppDriver.visibleTexts(splash).contains("Please wait..."));
        return splash;
    }

    /** Waits for the next screen the app starts, checks its class, and opens it. */
    private static Activity next(Activity from, long ms, Class<?> expected) throws Exception {
        // waitForStarted gives null if nothing started within ms, and the message then names the
        // screen that was waited on.
        Intent intent = AppDriver.waitForStarted(ms);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        // The intent is only recorded and has not run yet, so the check compares the component's
        // class name before launch builds the activity.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return AppDriver.launch(intent);
    }

    /** Home: catalogues arrive from the content stand-in and the spinner hides; the upgrade screen opens once. */
    private static void checkHome(Activity home, boolean upgradeExpected) throws Exception {
        // The first home of a process opens NewInAppActivity within a second. A later home must
        // start nothing in that second.
        if (upgradeExpected) {
            next(home, 1_000, NewInAppActivity.class);
        } else {
            assertNull(AppDriver.waitForStarted(1_000));
        }
        // Polls in up to 50 steps of idle(100). If menData is still null after that, the size
        // check below fails.
        for (int t = 0; t < 50 && HomePageNewActivity.menData == null; t++) {
            AppDriver.idle(100);
        }
        // The home screen got two catalogue entries from the server, and the first entry's
        // thumbnail is the server's URL.
        assertEquals(2, HomePageNewActivity.menData.size());
        assertEquals("http://data-host.example/img/dress_1_t.png", HomePageNewActivity.menData.get(0).getThumb());
        AppDriver.idle(500);
        // Half a second after the data arrives, the loading spinner must no longer be shown.
        assertFalse(home.findViewById(R.id.spnkitView).isShown());
    }

    @Test
    public void firstRunShowsOnboardingThenHome() throws Exception {
        Activity splash = launchFromLauncher();
        // Nothing has started after 7.5 s, and onboarding must start within the next second. The
        // splash therefore routes between 7.5 and 8.5 s.
        AppDriver.idle(7_500);
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        Activity onboarding = next(splash, 1_000, OnboardingActivity.class);
        assertTrue(splash.isFinishing());

        // Onboarding has three pages, tapped Next, Next, Start. The view is rendered before and
        // after the idle so that laid-out pages expose their buttons to findShownText.
        for (String button : new String[] {"Next", "Next", "Start"}) {
            AppDriver.render(onboarding);
            AppDriver.idle(500);
            AppDriver.render(onboarding);
            View shown = AppDriver.findShownText(onboarding.getWindow().getDecorView(), button);
            assertNotNull(button, shown);
            shown.performClick();
        }
        Activity home = next(onboarding, 1_000, HomePageNewActivity.class);
        assertTrue(onboarding.isFinishing());
        // Finishing onboarding stores OnboardNext true, the flag that laterRunGoesStraightHome
        // sets up front.
        assertTrue(AppDriver.app().getSharedPreferences("Onboarding", Context.MODE_PRIVATE).getBoolean("OnboardNext", false));
        checkHome(home, true);
    }

    @Test
    public void laterRunGoesStraightHome() throws Exception {
        // What a finished onboarding left behind.
        AppDriver.app().getSharedPreferences("Onboarding", Context.MODE_PRIVATE).edit().putBoolean("OnboardNext", true).commit();
        // With the flag set, the same splash delay leads to home instead of onboarding.
        Activity splash = launchFromLauncher();
        AppDriver.idle(8_000);
        checkHome(next(splash, 1_000, HomePageNewActivity.class), true);

        // Started again while the process lives: home again, no second upgrade screen.
        HomePageNewActivity.menData = null;
        // firstTime keeps the value left by the first launch, so this second home must not open
        // the upgrade screen.
        splash = launchFromLauncher();
        AppDriver.idle(8_000);
        checkHome(next(splash, 1_000, HomePageNewActivity.class), false);
    }

    @Test
    public void offlineLaunchRoutesAfterToast() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the launch offline. The toast appears as the splash starts,
        // and routing then comes between 1.8 and 2.3 s instead of about 8 s.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = launchFromLauncher();
        assertEquals("No internet Connection!!", ShadowToast.getTextOfLatestToast());
        AppDriver.idle(1_800);
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        next(splash, 500, OnboardingActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnTheSplashLeavesTheApp() throws Exception {
        Context app = AppDriver.app();
        // Built through a controller so that the test can press back and then drive the splash
        // through pause, stop and destroy itself.
        ActivityController<AdsActivity> splash = Robolectric.buildActivity(AdsActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // 8.5 s is past the latest time an online splash routes, so a null here means back left
        // without starting any screen.
        assertNull(AppDriver.waitForStarted(8_500));
    }
}
