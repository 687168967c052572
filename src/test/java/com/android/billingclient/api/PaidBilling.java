package com.android.billingclient.api;

/** Test helper: lets tests (only) turn the billing stand-in paid; reset it in @After. */
public final class PaidBilling {

    private PaidBilling() {
    }

    public static void set(boolean paid) {
        BillingClient.setPaid(paid);
    }
}
