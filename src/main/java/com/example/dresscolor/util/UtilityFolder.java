/*
 * Scales a current width and height by one factor so that the result fits inside an original box,
 * keeping the aspect ratio.
 */
package com.example.dresscolor.util;

public class UtilityFolder {
    public static int[] increaseRatioWidthAndHeight (float originalWidth, float originalHeight, float currentWidth, float currentHeight) {
        int[] result = new int[2];

        float widthRatio = (currentWidth - originalWidth) / currentWidth;
        float heightRatio = (currentHeight - originalHeight) / currentHeight;

        // Each ratio equals 1 - original/current, so the larger ratio marks the tighter axis, and
        // 1 - ratio gives its factor. Example: original 100x100, current 200x50 gives 0.5 against
        // -1, factor 0.5, result 100x25, truncated to int.
        if (widthRatio > heightRatio) {
            widthRatio *= -1;
            widthRatio += 1;
            result[0] = (int) (currentWidth * widthRatio);
            result[1] = (int) (currentHeight * widthRatio);

            return result;
        } else {
            heightRatio *= -1;
            heightRatio += 1;
            result[0] = (int) (currentWidth * heightRatio);
            result[1] = (int) (currentHeight * heightRatio);

            return result;
        }
    }
}
