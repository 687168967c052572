package com.example.smartblur.effects;

/**
 * Filters on ARGB pixel arrays.
 */
public class Filters {

    /**
     * Unsharp mask: each colour channel becomes original + (original - blurred), clamped to
     * 0..255, so edges the blur softened stand out; alpha is the original's. Both arrays hold the
     * same image, blurred and as it is.
     */
    public static int[] applySharpening(int[] blurred, int[] original) {
        int[] sharpened = new int[original.length];
        for (int i = 0; i < original.length; i++) {
            int pixel = original[i];
            int red = sharpen((pixel >> 16) & 0xff, (blurred[i] >> 16) & 0xff);
            int green = sharpen((pixel >> 8) & 0xff, (blurred[i] >> 8) & 0xff);
            int blue = sharpen(pixel & 0xff, blurred[i] & 0xff);
            sharpened[i] = (pixel & 0xff000000) | red << 16 | green << 8 | blue;
        }
        return sharpened;
    }

    private static int sharpen(int original, int blurred) {
        return Math.max(0, Math.min(255, 2 * original - blurred));
    }
}
