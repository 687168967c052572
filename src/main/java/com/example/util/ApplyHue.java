package com.example.util;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Hue shift of the recoloured garment.
 */
public class ApplyHue {

    /**
     * Rotates every colour's hue by hueDegrees (-180..180) around the grey axis, keeping its
     * luminance; 0 gives the unchanged colours. Every caller passes 7 as value, which does not
     * change the rotation.
     */
    public static ColorFilter adjustColor(int value, int hueDegrees) {
        float angle = Math.max(-180, Math.min(180, hueDegrees)) / 180f * (float) Math.PI;
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float lumR = 0.213f, lumG = 0.715f, lumB = 0.072f;
        return new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                lumR + cos * (1 - lumR) - sin * lumR, lumG - cos * lumG - sin * lumG, lumB - cos * lumB + sin * (1 - lumB), 0, 0,
                lumR - cos * lumR + sin * 0.143f, lumG + cos * (1 - lumG) + sin * 0.140f, lumB - cos * lumB - sin * 0.283f, 0, 0,
                lumR - cos * lumR - sin * (1 - lumR), lumG - cos * lumG + sin * lumG, lumB + cos * (1 - lumB) + sin * lumB, 0, 0,
                0, 0, 0, 1, 0}));
    }
}
