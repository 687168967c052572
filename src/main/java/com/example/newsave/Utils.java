package com.example.newsave;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;

import com.example.NewSaveView.Snippet;
import com.example.dresscolor.R;

/**
 * Helpers shared by the edit, final and save screens.
 */
public class Utils {
    /**
     * Backdrop thumbnails of the save screen's gradient list. Entry 0 stands for plain white.
     */
    public static int[] gradientWithColorPalletThumbArray = {R.drawable.gradient_0, R.drawable.gradient_1,
            R.drawable.gradient_2, R.drawable.gradient_3, R.drawable.gradient_4, R.drawable.gradient_5,
            R.drawable.gradient_6, R.drawable.gradient_7};

    private static final String TIME_STAMP = "TimeStamp";

    /**
     * Draws the view as it looks now into a new ARGB_8888 bitmap of its size. The view must have
     * been laid out.
     */
    public static Bitmap getCache(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Reports only that a network is connected, not that a server can be reached.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isInternetOn(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * A blurred copy of the bitmap; the source is left as it is. radius is kept within 1..25
     * pixels and handed to the save screen's blur, whose strength runs four times as far.
     */
    public static Bitmap getBlurredBitmap(Bitmap bitmap, int radius, Context context) {
        return Snippet.GetBlurredBitmap(bitmap, Math.max(1, Math.min(25, radius)) * 4);
    }

    /**
     * When the limited automatic tool was last used, in milliseconds; 0 if never.
     */
    public static long getTimeStamp(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(TIME_STAMP, 0);
    }

    public static void updateTimestamp(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(TIME_STAMP, System.currentTimeMillis()).apply();
    }
}
