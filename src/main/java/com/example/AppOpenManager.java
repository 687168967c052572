package com.example;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.dresscolor.util.AppStarting;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Loads and shows one app-open ad at a time. It tracks the foreground activity through activity
 * callbacks, registered in the constructor along with the process lifecycle observer.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

  private static final String LOG_TAG = "AppOpenManager";
  private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
  private AppOpenAd appOpenAd = null;
  private AppOpenAd.AppOpenAdLoadCallback loadCallback;
  private final AppStarting myApplication;

  private Activity currentActivity;

  /**
   * Static, so a second show is blocked while any ad is on screen.
   */
  private static boolean isShowingAd = false;

  /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
  private long loadTime = 0;
  /**
   * Auto-show on load happens only before the first ad has shown and while AdsActivity is
   * registered. Both flags are cleared once an ad shows.
   */
  private boolean isFirst=true;
  private boolean isAdsPage=false;
  private AdsActivity adsActivity;

  /**
   * Constructor.
   */
  public AppOpenManager(AppStarting myApplication) {
    this.myApplication = myApplication;
    this.myApplication.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    Log.d(LOG_TAG, "onStart");
  }

  /** Request an ad. */
  public void fetchAd() {
    // Have unused ad, no need to fetch another.
    if (isAdAvailable()) {
      return;
    }

    loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
          @Override
          public void onAdLoaded(@NonNull AppOpenAd ad) {
              // Called when an app open ad has loaded.
              appOpenAd = ad;
              // Start of the 4-hour validity window checked by isAdAvailable().
              loadTime = (new Date()).getTime();
              if (isFirst && isAdsPage) {
                  showAdIfAvailable();
              }
              // Set after the possible show, so AdsActivity skips its timeout navigation.
              AdsActivity.isLoaded=true;
          }



          @Override
          public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
              // Leaves navigation to the AdsActivity timeout.
              AdsActivity.isLoaded=false;

          }
    };


    AdRequest request = getAdRequest();
    AppOpenAd.load(
        myApplication, AD_UNIT_ID, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,  loadCallback);
  }

  /** Creates and returns ad request. */
  private AdRequest getAdRequest() {
    return new AdRequest.Builder().build();
  }

  /** Utility method to check if ad was loaded less than n hours ago. */
  private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
    // Example: loaded 5 hours ago gives 18,000,000 ms, which is not below 4 × 3,600,000 =
    // 14,400,000, so the ad counts as expired.
    long dateDifference = (new Date()).getTime() - this.loadTime;
    long numMilliSecondsPerHour = 3600000;
    return (dateDifference < (numMilliSecondsPerHour * numHours));
  }

  /** Check if ad exists and can be shown. */
  public boolean isAdAvailable() {
    // An ad is valid for 4 hours after loading.
    return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
  }

  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  /**
   * The ad is shown on whichever activity last started or resumed.
   */
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {

  }

  public void onActivityStopped(Activity activity) {}

  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
    // Cleared only when the current activity itself is destroyed.
    if (currentActivity == activity) {
      currentActivity = null;
    }
    if (adsActivity == activity) {
      adsActivity = null;
    }
  }

  /** Shows the ad if one isn't already showing. */
  public void showAdIfAvailable() {
    // Only show ad if there is not already an app open ad currently showing
    // and an ad is available.
    if (!isShowingAd && isAdAvailable()) {
      Log.d(LOG_TAG, "Will show ad.");

      FullScreenContentCallback fullScreenContentCallback =
          new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              // Set the reference to null so isAdAvailable() returns false.
              appOpenAd = null;
              isShowingAd = false;
              if (adsActivity!=null)
              adsActivity.showhideWall();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
              // Leaves appOpenAd and isShowingAd unchanged, so the same ad may be tried again.
              if (adsActivity!=null)
              adsActivity.hideDialog();
            }

            @Override
            public void onAdShowedFullScreenContent() {
              isShowingAd = true;
                isFirst = false;
                isAdsPage = false;
              if (adsActivity!=null)
                  adsActivity.showwhiteWall();
            }
          };
      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
      // currentActivity is the last activity started or resumed.
      appOpenAd.show(currentActivity);

    } else {
      Log.d(LOG_TAG, "Can not show ad.");
      // fetchAd() returns early when a valid ad already exists, such as one that is currently
      // showing.
      fetchAd();
    }
  }

    /**
     * Called from AdsActivity.onCreate. It marks the ads page so that a later load shows the ad.
     * On the first launch it tries to show now, and if no ad is available this starts a fetch.
     */
    public void setContext(AdsActivity adsActivity) {
        isAdsPage=true;
        this.adsActivity=adsActivity;
        if (isFirst){
            if (true) {
                showAdIfAvailable();
            }

        }
    }
}
