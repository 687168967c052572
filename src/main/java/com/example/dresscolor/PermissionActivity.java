/*
 * Asks for permissions and opens MainActivity once they are granted or the user has refused enough
 * times. It records the outcome under the "TwiceDenied" preference: 0 after a full grant,
 * otherwise the denial count reached.
 */
package com.example.dresscolor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import com.dormemex.dresscolorchanger.R;

import app.core.common.ResultHolder;

public class PermissionActivity extends Activity {
    public int deniedCount = 0;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_permission);

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // When this check returns true, the denial record is reset and MainActivity opens without
        // waiting for a request result.
        if (ResultHolder.checkPermissions(PermissionActivity.this, PermissionActivity.this, true)) {
            prefs.edit().putInt("TwiceDenied", 0).commit();
            startActivity(new Intent(PermissionActivity.this, MainActivity.class));
            finish();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean PermissionLocation = false;
        boolean PermissionStorage = false;
        boolean PermissionCamera = false;
        // Only request code 123 is handled; results 0, 1 and 2 are read as location, storage and
        // camera, and all three must be granted to continue.
        if (requestCode == 123 && grantResults.length > 0) {
            PermissionLocation = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            PermissionStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            PermissionCamera = grantResults[2] == PackageManager.PERMISSION_GRANTED;
            if (PermissionStorage && PermissionLocation && PermissionCamera) {
                prefs.edit().putInt("TwiceDenied", 0).commit();
                startActivity(new Intent(PermissionActivity.this, MainActivity.class));
                finish();
            } else {
                // Stop asking after repeated denials and remember how often it happened
                if (deniedCount >= 2) {
                    prefs.edit().putInt("TwiceDenied", deniedCount).commit();
                    startActivity(new Intent(PermissionActivity.this, MainActivity.class));
                    finish();
                } else {
                    ResultHolder.checkPermissions(PermissionActivity.this, PermissionActivity.this, false);
                    deniedCount++;
                }
            }
        }
    }
}
