/*
 * Shows a user photo, a colour-tinted copy of it blended over it and an optional top layer, all
 * drawn through one matrix that pinch and drag gestures change. setUserImage must run first. It
 * stores the base bitmap and, once the view has a size, recompute fits and centres it;
 * onSizeChanged repeats that fit. setColorBitmap rebuilds the tint from the base and
 * changeAlphaOfColor sets how strongly it shows. onTouchEvent feeds both gesture detectors while
 * isZoomMode is true.
 */
package com.example.dresscolor.style;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class HairMoveView extends View {

    private final float DEFAULT_SCALE = 1f;

    /**
     * Scale that fits the whole bitmap inside the view; recompute sets it and copies it into
     * scaleFactor on reset.
     */
    private float preScale = 1f;
    private float scaleFactor = 1f;

    /**
     * Pan offset in view pixels that recompute clamps so a bitmap larger than the view still
     * covers it edge to edge; gestures change userMatrix directly, not these.
     */
    private float translateX = 0;
    private float translateY = 0;

    /**
     * Applied to the canvas before every draw; recompute replaces it, so pan or zoom done by
     * gestures is dropped when the view is resized or a new image is set.
     */
    private Matrix userMatrix = new Matrix();

    private Context context;
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;


    /**
     * When false, onTouchEvent consumes nothing and touches pass on to the parent.
     */
    public boolean isZoomMode = true;
    /**
     * Product of every accepted pinch factor, kept within (0.3, 10] by onScale; it is relative to
     * the fitted size.
     */
    private float currScaleUser = 1.f;
    private float minScaleValueUser = 0.3f;
    private float maxScaleValueUser = 10;

    private Bitmap userBitmap;
    /**
     * Tinted copy drawn over the base with colorPaint's alpha; all layers are drawn at the origin
     * under one matrix, so they line up only if they share the base's size.
     */
    private Bitmap colorBitmap;
    private Bitmap upperBitmap;

    private Paint drawPaint;
    private Paint colorPaint;


    public HairMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HairMoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public HairMoveView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        this.gestureDetector = new GestureDetector(context, new GestureListener());
        this.drawPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.colorPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    public void setUserImage(Bitmap bitmap) {
        // Mutable ARGB_8888 copies; the tint layer stays untinted until setColorBitmap runs.
        this.userBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.colorBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Before layout the width and height are 0 and the fit would divide by them, so
        // onSizeChanged does the fit instead.
        if (getWidth() > 0 && getHeight() > 0) {
            recompute(userBitmap, true);
        }
        invalidate();
    }

    public void setColorBitmap(String colorCode) {
        // Needs setUserImage first because it reads userBitmap's size; the tint is rebuilt from
        // the base each time, so colours never stack.
        Bitmap newBitmap = Bitmap.createBitmap(userBitmap.getWidth(), userBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // MULTIPLY keeps dark pixels dark and shades light ones toward the colour;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        paint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.MULTIPLY));
        canvas.drawBitmap(userBitmap, 0, 0, paint);
        colorBitmap = newBitmap;
        invalidate();
    }

    public void setUpperLayer(Bitmap bitmap) {
        upperBitmap = bitmap;
        invalidate();
    }

    public void changeAlphaOfColor(int alpha) {
        // Range 0 to 255: 0 hides the tint, 255 shows the multiplied colour fully over the base.
        colorPaint.setAlpha(alpha);
        invalidate();
    }

    public void setBitmap(Bitmap bitmap) {
        // Swaps the base without copying it, without refitting the matrix and without rebuilding
        // the tint layer.
        this.userBitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (userBitmap != null) {
            recompute(userBitmap, true);
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Concatenated first so every layer shares the fitted, panned and zoomed transform.
        canvas.concat(userMatrix);

        if (userBitmap != null) {
            canvas.drawBitmap(userBitmap, 0, 0, drawPaint);
        }
        if (colorBitmap != null) {
            canvas.drawBitmap(colorBitmap, 0, 0, colorPaint);
        }
        if (upperBitmap != null) {
            canvas.drawBitmap(upperBitmap, 0, 0, drawPaint);
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isZoomMode) {
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            invalidate();
            // Consuming the down event is what lets the view receive the move events the detectors
            // need.
            return true;
        }
        return false;
    }

    private void recompute(Bitmap bitmap, boolean reset) {
        if (reset) {
            // The largest bitmap-to-view ratio, inverted, is the fit scale. Example: a 2000x1000
            // bitmap in a 1000x1000 view gives max(2, 1) = 2, so scaleFactor = 0.5.
            preScale = Math.max(bitmap.getWidth() / (float) getWidth(), bitmap.getHeight() / (float) getHeight());
            preScale = 1 / preScale;
            scaleFactor = preScale;
        }

        // The matrix translates before it scales, so screen offsets are divided by scaleFactor to
        // land in place once scaled.
        float translateX = this.translateX / scaleFactor;

        float translateY = this.translateY / scaleFactor;

        // scaleX
        if (bitmap.getWidth() * scaleFactor > getWidth()) {
            // Bitmap wider than the view: the offset is held between -(scaled width - view width)
            // and 0 so no empty strip shows.
            float minTranslate = -(bitmap.getWidth() * scaleFactor - getWidth());
            if (this.translateX < minTranslate) {
                this.translateX = minTranslate;
                translateX = this.translateX / scaleFactor;
            }

            if (this.translateX > 0) {
                this.translateX = 0;
                translateX = this.translateX / scaleFactor;
            }
        } else {
            // Bitmap no wider than the view: centred horizontally.
            translateX = (getWidth() - bitmap.getWidth() * scaleFactor) / 2 / scaleFactor;
        }

        // scaleY
        if (bitmap.getHeight() * scaleFactor > getHeight()) {
            float minTranslate = -(bitmap.getHeight() * scaleFactor - getHeight());
            if (this.translateY < minTranslate) {
                this.translateY = minTranslate;
                translateY = this.translateY / scaleFactor;
            }

            if (this.translateY > 0) {
                this.translateY = 0;
                translateY = this.translateY / scaleFactor;
            }
        } else {
            // In the 2000x1000 example the scaled height is 500, so translateY = (1000 - 500) / 2
            // / 0.5 = 500, which the 0.5 scale turns into a 250 px top margin.
            translateY = (getHeight() - bitmap.getHeight() * scaleFactor) / 2 / scaleFactor;
        }

        userMatrix = new Matrix();
        userMatrix.postTranslate(translateX, translateY);
        userMatrix.postScale(scaleFactor, scaleFactor);
    }


    private class GestureListener implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX and distanceY are previous minus current position, so negating them moves
            // the image with the finger; postTranslate shifts in screen pixels after the existing
            // transform.
            userMatrix.postTranslate(-distanceX, -distanceY);

            postInvalidate();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // Factor since the previous scale event, because onScale returns true and the detector
            // then resets its baseline.
            float realScaleFactor = scaleGestureDetector.getScaleFactor();
            float temp_scale = currScaleUser * realScaleFactor;
            // A step that would leave the cumulative zoom at or below 0.3 or above 10 is skipped
            // whole. Example: currScaleUser 0.35 times 0.8 gives 0.28, so the matrix stays
            // unchanged.
            if (temp_scale > minScaleValueUser && temp_scale <= maxScaleValueUser) {
                currScaleUser *= realScaleFactor;
                Matrix transformationMatrix = new Matrix();
                float focusX = scaleGestureDetector.getFocusX();
                float focusY = scaleGestureDetector.getFocusY();
                //Set the matrix to translate the scale occur according to the event when user put his fingers on the screen
                transformationMatrix.postTranslate(-focusX, -focusY);
                transformationMatrix.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                /*Adding focus shift to allow the translation and scaling occur according to the new
                 * coordinate system, if we don't do this, it'll be like the whole coordinate system is scaled
                 * instead of just the image.*/
                transformationMatrix.postTranslate(focusX, focusY);
                // postConcat applies the zoom in screen space after the existing fit and pan.
                userMatrix.postConcat(transformationMatrix);
                postInvalidate();
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    }

}
