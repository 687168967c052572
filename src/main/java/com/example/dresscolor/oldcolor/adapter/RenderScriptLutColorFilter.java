package com.example.dresscolor.oldcolor.adapter;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Applies a 3D colour lookup table given as an image, computed in Java (RenderScript does not run
 * everywhere). The LUT image is a strip of n slices, n*n wide and n high: blue picks the slice,
 * red the column inside it and green the row. Colours between table entries are interpolated
 * trilinearly; alpha is kept.
 */
public class RenderScriptLutColorFilter {

    public RenderScriptLutColorFilter(Context context) {
    }

    /**
     * Returns a new bitmap of src's size; src and lut are left unchanged.
     */
    public Bitmap renderImage(Bitmap src, Bitmap lut) {
        int n = lut.getHeight();
        int[] table = new int[n * n * n];
        lut.getPixels(table, 0, n * n, 0, 0, n * n, n);

        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        float scale = (n - 1) / 255f;
        int[] corner = new int[8];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float fr = ((c >> 16) & 0xff) * scale, fg = ((c >> 8) & 0xff) * scale, fb = (c & 0xff) * scale;
            int r0 = (int) fr, g0 = (int) fg, b0 = (int) fb;
            int r1 = Math.min(r0 + 1, n - 1), g1 = Math.min(g0 + 1, n - 1), b1 = Math.min(b0 + 1, n - 1);
            float dr = fr - r0, dg = fg - g0, db = fb - b0;
            for (int k = 0; k < 8; k++) {
                int r = (k & 1) == 0 ? r0 : r1, g = (k & 2) == 0 ? g0 : g1, b = (k & 4) == 0 ? b0 : b1;
                corner[k] = table[g * n * n + b * n + r];
            }
            int out = c & 0xff000000;
            for (int shift = 16; shift >= 0; shift -= 8) {
                float v0 = lerp(lerp(ch(corner[0], shift), ch(corner[1], shift), dr), lerp(ch(corner[2], shift), ch(corner[3], shift), dr), dg);
                float v1 = lerp(lerp(ch(corner[4], shift), ch(corner[5], shift), dr), lerp(ch(corner[6], shift), ch(corner[7], shift), dr), dg);
                out |= Math.round(lerp(v0, v1, db)) << shift;
            }
            px[i] = out;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(px, 0, w, 0, 0, w, h);
        return result;
    }

    private static float ch(int color, int shift) {
        return (color >> shift) & 0xff;
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }
}
