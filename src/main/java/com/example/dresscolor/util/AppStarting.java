package com.example.dresscolor.util;

import android.app.Application;

import com.example.AppOpenManager;

/**
 * The application: creates the app-open ad manager before any screen starts, since the splash
 * (AdsActivity) registers itself with it.
 */
public class AppStarting extends Application {
    public static final String TAG = "AppStarting";
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
