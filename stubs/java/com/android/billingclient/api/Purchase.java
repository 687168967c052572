// Stand-in for Play Billing (Purchase): a purchase the stand-in store owns.
package com.android.billingclient.api;

public final class Purchase {

    private final int purchaseState;
    private final boolean acknowledged;
    private final String purchaseToken;
    private final String orderId;

    /**
     * Takes the values directly, unlike Play Billing, which parses a Purchase from purchase JSON
     * and signature.
     */
    Purchase(int purchaseState, boolean acknowledged, String purchaseToken, String orderId) {
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
