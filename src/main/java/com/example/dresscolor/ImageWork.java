/*
 * Downscales a bitmap so its longer side is at most 700 pixels, and names a temporary file in the
 * app's external cache directory.
 */
package com.example.dresscolor;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class ImageWork {

    public static Bitmap decodeBitmap(Bitmap bitmap) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // уменьшаем так, чтобы большая сторона была не больше 700
        if (width <= 700 && height <= 700) {
            if (width > 700 || height > 700) {
                width = 0;
                height = 0;
            }
        } else if (width > height) {
            height = height * 700 / width;
            width = 700;
        } else {
            width = width * 700 / height;
            height = 700;
        }

        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }

    public static File getTemporalFile(final Context context) {
        return new File(context.getExternalCacheDir(), "tempImage");
    }
}
