/*
 * Shares bitmaps and the original image width and height across classes through static fields,
 * which keep their values until reassigned or the process ends.
 */
package com.example.dresscolor;

import android.graphics.Bitmap;

public class TransferData {
    public static Bitmap inputData;
    public static int original_width;
    public static int original_height;
    public static Bitmap userDetected;
    public static Bitmap erasedBitmap;
    public static Bitmap hairBitmap;
    public static Bitmap userBitmap;
    public static Bitmap finalBitmap;
    public static Bitmap fullBodyBitmap;
}
