package com.example.NewSaveView;

import android.graphics.Bitmap;

/**
 * Background blur of the save screen, computed in Java: three box-blur passes each way, which
 * come close to a Gaussian blur.
 */
public class Snippet {

    /**
     * Returns a blurred copy of src. strength runs 0..100 and maps to a radius of 0..25 pixels;
     * below 4 the copy is returned unblurred.
     */
    public static Bitmap GetBlurredBitmap(Bitmap src, int strength) {
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        int radius = strength / 4;
        if (radius < 1) {
            return out;
        }
        int w = out.getWidth();
        int h = out.getHeight();
        int[] a = new int[w * h];
        int[] b = new int[w * h];
        out.getPixels(a, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            blurRows(a, b, w, h, radius);
            blurRows(b, a, h, w, radius);
        }
        out.setPixels(a, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Box-blurs every row of in (w x h, edges repeated) and writes the result transposed into
     * out (h x w), so a second call blurs the columns and restores the layout.
     */
    private static void blurRows(int[] in, int[] out, int w, int h, int r) {
        int div = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int sa = 0, sr = 0, sg = 0, sb = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[row + Math.min(Math.max(i, 0), w - 1)];
                sa += c >>> 24;
                sr += (c >> 16) & 0xff;
                sg += (c >> 8) & 0xff;
                sb += c & 0xff;
            }
            for (int x = 0; x < w; x++) {
                out[x * h + y] = (sa / div) << 24 | (sr / div) << 16 | (sg / div) << 8 | sb / div;
                int add = in[row + Math.min(x + r + 1, w - 1)];
                int remove = in[row + Math.max(x - r, 0)];
                sa += (add >>> 24) - (remove >>> 24);
                sr += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                sg += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                sb += (add & 0xff) - (remove & 0xff);
            }
        }
    }
}
