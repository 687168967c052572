/*
 * Holds a bitmap together with a rectangle, a rotation value and flip and crossed flags, exposed
 * through plain getters and setters. Nothing is checked or copied: the bitmap and rectangle are
 * stored as the given references, so later changes to those objects show through here.
 */
package com.example.dresscolor.zoom;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class ZoomAdjusterModel {
    Bitmap bmp;
    RectF rectf;
    float rotate =0f;
    boolean flip = false;
    boolean crossed=false;

    /**
     * Sets every field from the arguments, so the field defaults above never survive construction.
     */
    public ZoomAdjusterModel(Bitmap bmp, RectF rectf, float rotate, boolean flip, boolean crossed) {
        this.bmp = bmp;
        this.rectf = rectf;
        this.rotate = rotate;
        this.flip = flip;
        this.crossed = crossed;
    }

    public Bitmap getBmp() {
        return bmp;
    }

    public void setBmp(Bitmap bmp) {
        this.bmp = bmp;
    }

    public RectF getRectf() {
        return rectf;
    }

    public void setRectf(RectF rectf) {
        this.rectf = rectf;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public boolean isFlip() {
        return flip;
    }

    public void setFlip(boolean flip) {
        this.flip = flip;
    }

    public boolean isCrossed() {
        return crossed;
    }

    public void setCrossed(boolean crossed) {
        this.crossed = crossed;
    }
}
