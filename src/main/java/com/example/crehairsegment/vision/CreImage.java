package com.example.crehairsegment.vision;

import android.graphics.Bitmap;

/**
 * Part of the stand-in for the hair segmentation model (see HairSegmentLiteManager1): only wraps
 * the bitmap given to run() and the cut-out it returns, with no model tensors.
 */
public class CreImage {

    private final Bitmap bitmap;

    private CreImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static CreImage fromBitmap(Bitmap bitmap) {
        return new CreImage(bitmap);
    }

    /**
     * The image; for a segmentation result, transparent outside the segment.
     */
    public Bitmap getTransparentImage() {
        return bitmap;
    }
}
