package com.example.dresscolor.parser;

import android.content.Context;

import com.example.newsave.Utils;

/**
 * Network check of the dress-up and style screens before they download catalogue images.
 */
public class DataUtility {
    public static boolean isNetworkAvailable(Context context) {
        return Utils.isNetworkAvailable(context);
    }
}
