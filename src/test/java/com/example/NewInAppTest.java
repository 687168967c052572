/*
 * Opens the upgrade screen directly against a billing client that reports nothing bought, and
 * checks that the price loads and is cached, that Continue and Restore leave the lock off and the
 * screen open, and that the cross closes it.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.dresscolor.AppDriver;
import com.example.dresscolor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The upgrade screen against the billing stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class NewInAppTest {

    @Test
    public void showsPriceAndStaysLockedOnContinueAndRestore() throws Exception {
        NewInAppActivity offer = Robolectric.buildActivity(NewInAppActivity.class).setup().get();
        assertTrue(AppDriver.visibleTexts(offer).contains("Loading..."));
        // The price query answers after a delay; 2.5 s lets it arrive and replace "Loading...".
        AppDriver.idle(2500);
        assertTrue(AppDriver.visibleTexts(offer).contains("$5.99"));
        assertFalse(AppDriver.visibleTexts(offer).contains("Loading..."));
        // The price shown is also stored, so other screens can read it.
        assertEquals("$5.99", offer.getSharedPreferences("PricePrefs", Context.MODE_PRIVATE).getString("inAppPriceString", null));

        offer.findViewById(R.id.continueButton).performClick();
        AppDriver.idle(500);
        offer.findViewById(R.id.restore_purchase).performClick();
        AppDriver.idle(500);
        assertFalse(offer.isFinishing());
        assertFalse(AppDriver.visibleTexts(offer).contains("Loading..."));
        // No purchase exists, so neither button sets the global lock.
        assertFalse(offer.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE)
                .getBoolean("global_billing_lock_bool", false));

        offer.findViewById(R.id.cross_btn_enh).performClick();
        assertTrue(offer.isFinishing());
    }
}
