/*
 * Recolors the current bitmap through a native routine and returns a new image of it masked by the
 * original. Pixels of both bitmaps are copied into arrays and passed to native code together with
 * the three channel values. Whatever the native call leaves in the first array is written back
 * into the current bitmap. That bitmap is then drawn over the original with SRC_IN.
 */
package com.example.colorrgb_ndk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class RGBColorChangeR {

    static {
        System.loadLibrary("nativergb-lib");
    }

    public native
    static void changeInRGB(int[] pixels1, int[] output, int redValue, int greenValue, int blueValue);
    public static Bitmap setChangeInRGB(Bitmap originBitmap, Bitmap currentBitmap, int RvalueMain, int GvalueMain, int BvalueMain) {
        int width = currentBitmap.getWidth();
        int height = currentBitmap.getHeight();
        // One width serves as stride and region for both getPixels calls, so both bitmaps must
        // match in size.
        if (originBitmap.getWidth() != width || originBitmap.getHeight() != height) {
            throw new IllegalArgumentException("Origin and current images must have the same dimensions.");
        }
        int[] pixels1 = new int[width * height];
        int[] output = new int[width * height];
        // The arrays are crossed: output receives the original's pixels and pixels1 receives the
        // current bitmap's.
        originBitmap.getPixels(output, 0, width, 0, 0, width, height);
        currentBitmap.getPixels(pixels1, 0, width, 0, 0, width, height);
        changeInRGB(pixels1, output, RvalueMain, GvalueMain, BvalueMain);
        // currentBitmap is changed in place, so it must be mutable, since setPixels throws on an
        // immutable bitmap.
        currentBitmap.setPixels(pixels1, 0, width, 0, 0, width, height);
        // Создаем новый Bitmap с такими же размерами, как и оригинальное изображение
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Создаем объект Canvas для рисования на результирующем Bitmap
        Canvas canvas = new Canvas(resultBitmap);
        // Рисуем изображение на Bitmap
        canvas.drawBitmap(originBitmap, 0, 0, null);
        // Используем Paint с Xfermode для наложения текущего изображения поверх исходного
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_IN keeps the current bitmap's colors only where the original, drawn first, has
        // alpha, and scales their alpha by it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(currentBitmap, 0, 0, paint);
        return resultBitmap;
    }
}
