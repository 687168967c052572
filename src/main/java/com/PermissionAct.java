package com;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.databinding.DataBindingUtil;

import com.example.dresscolor.R;
import com.example.dresscolor.databinding.ActivityPermissionBinding;

/**
 * Opened after the permission requests were refused more than twice (Permission_Utility.anaylyze):
 * tells that the app needs them and leads to the app's settings page, where they can still be
 * granted. Back returns to the screen that opened it.
 */
public class PermissionAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPermissionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        binding.backBtn.setOnClickListener(v -> finish());
        binding.btn.setOnClickListener(v -> {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
            finish();
        });
    }
}
