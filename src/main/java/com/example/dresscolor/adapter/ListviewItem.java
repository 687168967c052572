/*
 * Holds two image paths and a bitmap that setBitmap decodes from a file and stores at half size.
 */
package com.example.dresscolor.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ListviewItem {

    private String originalImagePath;
    private String canvasImagePath;
    private Bitmap bitmap;

    public String path;

    public String getOriginalImagePath() {
        return originalImagePath;
    }

    public void setOriginalImagePath(String originalImagePath) {
        this.originalImagePath = originalImagePath;
    }


    public String getCanvasImagePath() {
        return canvasImagePath;
    }

    public void setCanvasImagePath(String canvasImagePath) {
        this.canvasImagePath = canvasImagePath;
    }


    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The argument is only decoded, not stored in canvasImagePath. A file that cannot be decoded
     * leaves bitmap null. Otherwise a 1000×800 image becomes 500×400 with filtering. Integer
     * division rounds odd sizes down, and a 1-pixel side becomes 0, which createScaledBitmap
     * rejects with IllegalArgumentException.
     */
    public void setBitmap(String canvasImagePath) {
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        this.bitmap = BitmapFactory.decodeFile(canvasImagePath, bmOptions);
        if (bitmap != null) {
            this.bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
        }
    }

}
