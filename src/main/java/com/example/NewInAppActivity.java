/*
 * Shows a purchase screen for one one-time in-app product and records whether it was bought.
 * onCreate opens a loading dialog and builds one shared BillingClient through setPriceText. After
 * a two-second delay it starts a looping video and shows any price cached in the "PricePrefs"
 * preferences. establishConnection_for_price queries the product only to show and cache its
 * formatted price, while establishConnection, run by the continue or restore taps, queries it
 * again and launches the purchase flow. Purchases from the client's listener or from
 * queryPurchasesAsync go through handlePurchase, which writes the "global_billing_lock_bool" flag,
 * acknowledges new purchases, and on success logs an analytics event and finishes the activity.
 */
package com.example;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.example.dresscolor.R;
import com.google.common.collect.ImmutableList;
import com.google.firebase.analytics.FirebaseAnalytics;

public class NewInAppActivity extends AppCompatActivity {
    /**
     * Built once in setPriceText and reused by every connect, query, launch and acknowledge call,
     * so setPriceText must run before either click handler can fire.
     */
    BillingClient billingClient;
    /**
     * Holds only the result of the latest launchBillingFlow call.
     */
    BillingResult billingResult;
    /**
     * Formatted price from the most recent price query; stays null until one succeeds.
     */
    public String temp = null;
    /**
     * Holds "global_billing_lock_bool", which handlePurchase sets to true for a PURCHASED state
     * and to false for every other state.
     */
    SharedPreferences global_billing_lock_bool_pref;
    /**
     * Caches the price under "inAppPriceString", with "inAppPriceBool" as its marker, so a later
     * launch can show a price before the live query answers.
     */
    SharedPreferences inAppPricePref;
    Dialog waitDialog_x;
    private VideoView videoView;
    private View seprator;
    private ImageView dotImage;
    private FirebaseAnalytics mFirebaseAnalytics;
    TextView priceText;
    ConstraintLayout cross_btn_enh;
    TextView restorePurchaseTxt;
    private AppCompatButton nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_inapp_activity);

        // SharedPreferences initialization
        inAppPricePref = getSharedPreferences("PricePrefs", Context.MODE_PRIVATE);
        // Stays up until the delayed runnable below dismisses it, or until a billing callback
        // does.
        waitDialog_x = WaitDialogue_x.show(this, "Loading...");
        waitDialog_x.show();
        videoView = findViewById(R.id.inapp_video);
        seprator = findViewById(R.id.seprator);
        dotImage = findViewById(R.id.dot_image);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        priceText = findViewById(R.id.price_text);
        cross_btn_enh = findViewById(R.id.cross_btn_enh);
        nextButton = findViewById(R.id.continueButton);
        restorePurchaseTxt = findViewById(R.id.restore_purchase);
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        cross_btn_enh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Restore runs the same connect, query and launch path as the continue button, but without
        // showing the wait dialog first.
        restorePurchaseTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                establishConnection();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown again because showProducts, or a failed setup, dismisses it when the query
                // returns.
                waitDialog_x.show();
                establishConnection();
            }
        });
        setPriceText();
        // The video is wired up and the dialog closed after a fixed two seconds, whatever the
        // billing calls have done by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The listener is set before the URI so playback starts and loops as soon as the
                // player is prepared.
                videoView.setOnPreparedListener(mp -> {
                    mp.start();
                    mp.setLooping(true);
                });
                videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.adfree_vid));
                waitDialog_x.dismiss();

                // A cached price is shown only when both the marker and the string exist. If the
                // live query finished earlier, this sets the text to the cached value and replays
                // the animation.
                if (inAppPricePref.getBoolean("inAppPriceBool", false) && inAppPricePref.getString("inAppPriceString", null) != null) {
                    priceText.setText(inAppPricePref.getString("inAppPriceString", "N.A."));
                    animateTextViewFromBottomToTop(priceText, seprator);
                    animateTextViewFromBottomToTop(dotImage, seprator);
                }
            }
        }, 2000);
    }

    public void setPriceText() {

        // Receives the outcome of the purchase flow. Only an OK response with a non-null list
        // reaches handlePurchase, so a cancelled or failed flow changes no stored state.
        billingClient = BillingClient.newBuilder(NewInAppActivity.this).enablePendingPurchases().setListener(
                (billingResult1, list) -> {
                    if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                        for (Purchase purchase : list) {
                            handlePurchase(purchase);
                        }
                    }
                }
        ).build();
        establishConnection_for_price();
    }

    public void establishConnection_for_price() {

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Any setup result other than OK ends here silently, leaving the cached price, if
                // any, as the only value shown.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    showProductsForPrice();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection is retried at once by calling this method again, with no delay
                // or retry count.
                establishConnection_for_price();
            }
        });

    }

    public void showProductsForPrice() {

        // Only one product is requested, so index 0 below is that product.
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder().setProductId("adfree_in_app_dresscolorchanger").setProductType(BillingClient.ProductType.INAPP).build());

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult1, productDetails) -> {
            if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetails != null) {
                if (!productDetails.isEmpty()) {
                    // The price comes from the one-time purchase offer, which matches the INAPP
                    // product type requested above.
                    temp = productDetails.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice();
                    // Only a non-null price is cached. The text view is set in either case, and
                    // setText(null) shows empty text.
                    if (temp != null) {
                        SharedPreferences.Editor editor = inAppPricePref.edit();
                        editor.putString("inAppPriceString", temp);
                        editor.putBoolean("inAppPriceBool", true);
                        editor.apply();
                    }
                    priceText.setText(temp);
                    animateTextViewFromBottomToTop(priceText, seprator);
                    animateTextViewFromBottomToTop(dotImage, seprator);
                } else {
                    // An empty list and a failed query both show "N.A." and leave the cached price
                    // untouched.
                    priceText.setText("N.A.");
                }
            } else {
                priceText.setText("N.A.");
            }
        });
    }

    /**
     * Purchase path: connects the shared client and hands off to showProducts. A setup failure
     * only closes the wait dialog.
     */
    void establishConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    showProducts();
                } else {
                    waitDialog_x.dismiss();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Retries at once, the same way as the price path.
                establishConnection();
            }
        });

    }

    void showProducts() {

        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder().setProductId("adfree_in_app_dresscolorchanger").setProductType(BillingClient.ProductType.INAPP).build());

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();

        // Same product query as the price path, but here the result launches the purchase flow.
        // The wait dialog is closed first in every outcome.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult1, productDetails) -> {
            waitDialog_x.dismiss();
            if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetails != null) {
                if (!productDetails.isEmpty()) {
                    launchPurchaseFlow(productDetails.get(0));
                } else {
                    priceText.setText("N.A.");
                }
            } else {
                priceText.setText("N.A.");
            }
        });
    }

    /**
     * Opens the purchase screen for the given product. If the launch succeeds, it queries owned
     * INAPP purchases and passes each one to handlePurchase. A purchase made in the new flow
     * arrives separately through the client's listener.
     */
    void launchPurchaseFlow(ProductDetails productDetails) {
        waitDialog_x.dismiss();
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build());

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();

        billingResult = billingClient.launchBillingFlow(NewInAppActivity.this, billingFlowParams);

        // OK means the purchase screen opened, not that anything was bought. The query that
        // follows therefore picks up purchases already owned, which is how the restore tap can set
        // the flag.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();

            billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult1, list) -> {
                if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (list != null) {
                        for (Purchase purchase : list) {
                            handlePurchase(purchase);
                        }

                    }
                }
            });

        } else {
            // Any other launch result only shows a short toast.
            Toast.makeText(NewInAppActivity.this, "Failedddddddddddddd", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps the purchase state onto the shared flag. Each write uses apply(), so it is saved
     * asynchronously, and the last purchase handled decides the stored value.
     */
    void handlePurchase(Purchase purchase) {
        // Purchase retrieved from BillingClient#queryPurchasesAsync or your PurchasesUpdatedListener.

        Boolean b= purchase.isAcknowledged();
        int state = purchase.getPurchaseState();
        if (state == Purchase.PurchaseState.PURCHASED) {
            SharedPreferences.Editor editor = global_billing_lock_bool_pref.edit();
            editor.putBoolean("global_billing_lock_bool", true);
            editor.apply();
            // Acknowledgement is requested only when the purchase is not yet acknowledged. The
            // flag is already true before the result arrives, so a failed acknowledgement only
            // shows a toast.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            Toast.makeText(NewInAppActivity.this, "Purchase Acknowledged..", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(NewInAppActivity.this, "Purchase is not Acknowledged..", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
            // Runs whether or not acknowledgement was needed. Finishing the activity does not stop
            // the calling loop, so later purchases in the same list are still handled.
            sendDetails(purchase);

        } else if (state == Purchase.PurchaseState.PENDING) {
            SharedPreferences.Editor editor = global_billing_lock_bool_pref.edit();
            editor.putBoolean("global_billing_lock_bool", false);
            editor.apply();
            Toast.makeText(NewInAppActivity.this, "Purchase Pending...", Toast.LENGTH_SHORT).show();
        } else if (state == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            SharedPreferences.Editor editor = global_billing_lock_bool_pref.edit();
            editor.putBoolean("global_billing_lock_bool", false);
            editor.apply();
            Toast.makeText(NewInAppActivity.this, "Purchase Unspecified...", Toast.LENGTH_SHORT).show();
        } else {
            SharedPreferences.Editor editor = global_billing_lock_bool_pref.edit();
            editor.putBoolean("global_billing_lock_bool", false);
            editor.apply();
            Toast.makeText(NewInAppActivity.this, "Purchase Failed...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs a standard analytics PURCHASE event keyed by the order id. Item name, currency and
     * value are constants, not values read from the purchase.
     */
    private void sendDetails(Purchase purchase) {
        String orderId = purchase.getOrderId();

        Bundle b = new Bundle();
        b.putString("item_id", orderId);
        b.putString("item_name", "DressColorChanger_In_App_Purchase");
        b.putString("currency", "USD");
        b.putDouble("value", 599.0);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, b);

        // Closes the purchase screen once a purchase has been recorded.
        finish();
    }
    /**
     * Plays a slide-up and fade-in together for 800 ms. Offsets are fractions of the view's own
     * height: a 50 px tall view moves from 10 px below its place to 5 px above it. Because
     * fill-after is not set, the view returns to its layout position when the animation ends.
     */
    private void animateTextViewFromBottomToTop(View view,View seprator) {
        // Measure the separator height
        seprator.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int separatorHeight = seprator.getMeasuredHeight();
        // true makes both child animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);

        // Translate animation from slightly below the view's position to slightly above it
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,  // Start X
                Animation.RELATIVE_TO_SELF, 0.0f,  // End X
                Animation.RELATIVE_TO_SELF, 0.2f,  // Start Y
                Animation.RELATIVE_TO_SELF, -0.1f);  // End Y

        translateAnimation.setDuration(800);
        animationSet.addAnimation(translateAnimation);

        // Fade-in animation
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(800);
        animationSet.addAnimation(fadeIn);

        // Start the animation
        view.startAnimation(animationSet);
    }

}
