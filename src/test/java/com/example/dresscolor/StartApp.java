package com.example.dresscolor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.stubserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher, as a user does on a first run: the content stand-in serves the
 * app's downloads, the manifest's Application and MAIN/LAUNCHER activity start, and each activity
 * the app starts is followed and printed (its class and visible texts). Where a screen waits for
 * the user to go on, it taps "Next" (or "Start"). Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.start();
        try {
            Intent intent = AppDriver.app().getPackageManager().getLaunchIntentForPackage(AppDriver.app().getPackageName());
            Activity activity = AppDriver.launch(intent);
            for (int screen = 0; screen < MAX_SCREENS; screen++) {
                AppDriver.idle(500);
                System.out.println("Screen: " + activity.getClass().getName() + " " + AppDriver.visibleTexts(activity));
                Intent next = AppDriver.waitForStarted(10_000);
                for (int tap = 0; next == null && tap < MAX_SCREENS; tap++) {
                    View nextButton = AppDriver.findShownText(activity.getWindow().getDecorView(), "Next");
                    if (nextButton == null) {
                        nextButton = AppDriver.findShownText(activity.getWindow().getDecorView(), "Start");
                    }
                    if (nextButton == null) {
                        break;
                    }
                    nextButton.performClick();
                    next = AppDriver.waitForStarted(1_000);
                    AppDriver.render(activity);
                    AppDriver.idle(100);
                    AppDriver.render(activity);
                }
                if (next == null) {
                    break;
                }
                activity = AppDriver.launch(next);
            }
            System.out.println("Stopped at: " + activity.getClass().getName());
        } finally {
            server.stop();
        }
    }
}
