package com.example.dresscolor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.example.Working.Utility;

/**
 * Stand-in for the automatic face/person detector: no face model can run here. Instead it cuts
 * out the non-background region of the photo, i.e. it clears every pixel reachable from the
 * border whose colour is close to the border's average colour (or already transparent).
 * The cut-out (same size as the photo) goes to Utility.finalCropbitmap. EraseActivity also gets
 * it through callAfterDetection, with isFaceFound set and the dialog dismissed; NewEraserActivity
 * reads finalCropbitmap when its 5-second check finds isFaceFound false. A photo with no
 * foreground leaves everything as it was.
 */
public class AutoFaceSelection2 {

    public static ProgressDialog mProgressDialog;
    public static boolean isFaceFound;

    private static final int BACKGROUND_DISTANCE = 90;

    public AutoFaceSelection2(Activity activity, Bitmap original) {
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setMessage("Detecting...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // Posted, so the dialog is up before the work and the result lands before the callers'
        // 5-second checks.
        new Handler(Looper.getMainLooper()).post(() -> {
            Bitmap cutOut = cutOut(original);
            if (cutOut == null) {
                return;
            }
            Utility.finalCropbitmap = cutOut;
            if (activity instanceof EraseActivity) {
                isFaceFound = true;
                mProgressDialog.dismiss();
                ((EraseActivity) activity).callAfterDetection(cutOut);
            }
        });
    }

    /**
     * Same-size ARGB copy of src with the background made transparent, or null when nothing but
     * background is found.
     */
    public static Bitmap cutOut(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);

        long r = 0, g = 0, b = 0;
        int n = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && Color.alpha(px[i]) > 0) {
                r += Color.red(px[i]);
                g += Color.green(px[i]);
                b += Color.blue(px[i]);
                n++;
            }
        }
        int[] mean = n == 0 ? null : new int[]{(int) (r / n), (int) (g / n), (int) (b / n)};

        // Flood fill of the background from every border pixel that looks like background.
        boolean[] background = new boolean[px.length];
        int[] stack = new int[px.length];
        int top = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && isBackground(px[i], mean)) {
                background[i] = true;
                stack[top++] = i;
            }
        }
        while (top > 0) {
            int i = stack[--top];
            int x = i % w;
            for (int k = 0; k < 4; k++) {
                // Left, right, up, down; a step off the image gives an index out of range.
                int j = k == 0 ? (x > 0 ? i - 1 : -1) : k == 1 ? (x < w - 1 ? i + 1 : -1) : k == 2 ? i - w : i + w;
                if (j >= 0 && j < px.length && !background[j] && isBackground(px[j], mean)) {
                    background[j] = true;
                    stack[top++] = j;
                }
            }
        }

        boolean found = false;
        for (int i = 0; i < px.length; i++) {
            if (background[i]) {
                px[i] = Color.TRANSPARENT;
            } else if (Color.alpha(px[i]) > 0) {
                found = true;
            }
        }
        if (!found) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(px, 0, w, 0, 0, w, h);
        return result;
    }

    private static boolean isBackground(int color, int[] mean) {
        if (Color.alpha(color) == 0) {
            return true;
        }
        return mean != null && Math.abs(Color.red(color) - mean[0]) + Math.abs(Color.green(color) - mean[1])
                + Math.abs(Color.blue(color) - mean[2]) <= BACKGROUND_DISTANCE;
    }
}
