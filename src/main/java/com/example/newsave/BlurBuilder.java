/*
 * Blurs a bitmap through Snippet.GetBlurredBitmap at the one fixed strength, so every caller gets
 * the same amount of blur.
 */
package com.example.newsave;

import android.content.Context;
import android.graphics.Bitmap;

import com.example.NewSaveView.Snippet;

/**
 * Fixed-strength blur for the save screen's background.
 */
public class BlurBuilder {

    private static final int BLUR_STRENGTH = 100;

    public Bitmap blur(Context context, Bitmap image) {
        return Snippet.GetBlurredBitmap(image, BLUR_STRENGTH);
    }
}
