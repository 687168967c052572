/*
 * Hosts a single PaintFragment in a full-screen window with no title bar, and shows a banner ad
 * beneath it. The static fields are shared state read by other classes: PaintView copies
 * dressBitmap in its constructor, so dressBitmap has to be set before the fragment's view is
 * built. Back presses go to the fragment when it is showing. The banner follows the activity
 * lifecycle through resume, pause and destroy, and imagePath is carried across recreation in the
 * saved-state bundle.
 */
package com.dormemex.dresscolorchanger;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.color.dress.ui.PaintFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class DressColorActivity extends Activity  {
    /**
     * Source image shared across classes; PaintView copies it for its layers and for recoloring,
     * and draws it directly when the original is shown.
     */
    public static Bitmap dressBitmap;
    public static String imagePathStatic;
    public static ArrayList<String> imagePaths = new ArrayList();
    public AdView adView;
    public RelativeLayout adViewContainer;
    public String imagePath;

    public void onBackPressed() {
        Fragment fragment = getFragmentManager().findFragmentById(R.id.content1);
        // instanceof is false for a null lookup too, so an empty container falls through to the
        // default back behaviour.
        if (fragment instanceof PaintFragment) {
            ((PaintFragment) fragment).handleBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must run before setContentView, which is why it comes first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_dress_color_old);
        getWindowManager().getDefaultDisplay();
        // replace swaps out whatever fragment is already in content1, including one the framework
        // restored, so only the new PaintFragment remains there.
        getFragmentManager().beginTransaction().replace(R.id.content1, new PaintFragment()).commit();

        this.adViewContainer = (RelativeLayout) findViewById(R.id.adViewContainer1);

        this.adView = new AdView(this);

        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.adView.setLayoutParams(bannerParams);
        this.adViewContainer.addView(this.adView);
        this.adView.setAdSize(AdSize.BANNER);
        // Size and unit id must both be set before loadAd is called.
        this.adView.setAdUnitId(getResources().getString(R.string.banner_ads));

        AdRequest adRequest = new AdRequest.Builder().build();

        this.adView.loadAd(adRequest);

        // Emptied on every creation, including recreation after a configuration change.
        imagePaths.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onRestoreInstanceState.
        outState.putString("imagePath1", this.imagePath);
        Log.d("check", "OnSaveInstance:" + this.imagePath);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.imagePath = savedInstanceState.getString("imagePath1");
        Log.d("check", "OnRestoreInsatance:" + this.imagePath);
    }

    public void onResume() {
        super.onResume();
        this.adView.resume();
    }

    public void onPause() {
        super.onPause();
        this.adView.pause();
    }

    public void onDestroy() {
        // The ad is torn down before the activity's own destruction runs.
        this.adView.destroy();
        super.onDestroy();
    }
}
