package com;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Contrast filter of the colour editor.
 */
public class ColorFilterGenerator {

    /**
     * Stretches each colour channel away from mid-grey by value percent (-100..100); 0 leaves the
     * colours unchanged, -100 turns everything mid-grey.
     */
    public static ColorFilter adjustContrast(int value) {
        float scale = (100 + Math.max(-100, Math.min(100, value))) / 100f;
        float shift = 127.5f * (1 - scale);
        return new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0}));
    }
}
