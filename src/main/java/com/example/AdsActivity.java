/*
 * Shows a wait dialog while an app-open ad may appear, then routes to HomePageNewActivity or
 * OnboardingActivity depending on the stored "OnboardNext" flag. When online, it waits 8 seconds
 * and navigates only if no ad has loaded. When offline, it shows a toast and navigates after 2
 * seconds. The ad manager, handed this activity through setContext, calls showwhiteWall when the
 * ad appears, showhideWall when it is dismissed and hideDialog when it fails to show.
 */
package com.example;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.dresscolor.HomePageNewActivity;
import com.example.dresscolor.R;
import com.example.dresscolor.util.AppStarting;
import com.example.onboarding.OnboardingActivity;

public class AdsActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;
    private SharedPreferences sharedPreferences;
    /**
     * Runs the delayed fallback navigation; its pending callbacks are cleared in onDestroy.
     */
    private final Handler handler = new Handler();
    /**
     * Written by the ad manager: true when an ad loads, false when loading fails; static, so the
     * value persists across instances of this activity.
     */
    public static boolean isLoaded=false;
    private static final String TAG = "AdsActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);

        // Registers this activity with the ad manager, which marks the ads page and, on first
        // launch, shows an ad at once if one is already loaded.
        AppStarting.appOpenManager.setContext(this);

        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCanceledOnTouchOutside(false);
        sharedPreferences=getSharedPreferences("Onboarding",MODE_PRIVATE);
        // show() can throw if the window cannot be attached; the failure is only logged and
        // routing still proceeds.
        try {
            progressDialog.show();
        }catch (Exception e)
        {
            Log.d(TAG, "onCreate: ");
        }
        if (isNetworkAvailable(this)){


            // Fallback after 8000 ms: if no ad has loaded, dismiss and route; otherwise routing is
            // left to the ad callbacks.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isLoaded){
                        progressDialog.dismiss();
                        // The flag defaults to false, so a user without a stored value goes to
                        // onboarding.
                        if (sharedPreferences.getBoolean("OnboardNext",false)){
                            startActivity(new Intent(AdsActivity.this,HomePageNewActivity.class));
                        }
                        else {
                            startActivity(new Intent(AdsActivity.this, OnboardingActivity.class));
                        }
                        // Finishing removes this screen so Back does not return to it.
                        finish();

                    }
                }
            },8000);
        }else {
            Toast.makeText(this, "No internet Connection!!", Toast.LENGTH_SHORT).show();
            // No ad can arrive offline, so isLoaded is not checked and routing happens after 2000
            // ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    if (sharedPreferences.getBoolean("OnboardNext",false)){
                        startActivity(new Intent(AdsActivity.this,HomePageNewActivity.class));
                    }
                    else {
                        startActivity(new Intent(AdsActivity.this, OnboardingActivity.class));
                    }
                    finish();
                }
            },2000);
        }


    }

    /**
     * Returns true only for an active network that is connected or connecting, and false when
     * there is no active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Called when the ad appears; it only hides the dialog and leaves routing for when the ad is
     * dismissed.
     */
    public void showwhiteWall() {
        progressDialog.dismiss();

    }

    /**
     * Called after the ad is dismissed; routes the same way as the fallback.
     */
    public void showhideWall() {
        if (sharedPreferences.getBoolean("OnboardNext",false)){
            startActivity(new Intent(AdsActivity.this,HomePageNewActivity.class));
        }
        else {
            startActivity(new Intent(AdsActivity.this, OnboardingActivity.class));
        }
        finish();


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (progressDialog.isShowing())
        progressDialog.dismiss();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops pending fallback runnables so none starts an activity after this one is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Called when the ad fails to show; it dismisses the dialog only if it is still showing, then
     * routes as usual.
     */
    public void hideDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();

        if (sharedPreferences.getBoolean("OnboardNext",false)){
            startActivity(new Intent(AdsActivity.this,HomePageNewActivity.class));
        }
        else {
            startActivity(new Intent(AdsActivity.this, OnboardingActivity.class));
        }
        finish();
    }
}
