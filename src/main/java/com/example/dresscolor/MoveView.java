/*
 * Draws one bitmap through a matrix that pinch and drag gestures change, and it takes touches only
 * while marked touchable. When the view's size changes, recompute scales the bitmap to fit and
 * centres it, replacing the matrix. Pinches then scale about the gesture focus point, limited by a
 * running total scale, and drags translate the matrix. setBitmap swaps the image but keeps the
 * current matrix.
 */
package com.example.dresscolor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class MoveView extends View {

    private Bitmap bitmap;
    private Context context;
    private Paint drawPaint;
    /**
     * Fit scale and offsets used only by recompute; translateX and translateY stay 0 here, so
     * recompute always centres the bitmap.
     */
    private float preScale = 1.0f, scaleFactor = 1.0f, translateX = 0, translateY = 0;
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    private Matrix userMatrix = new Matrix();
    private boolean isTouchable = false;
    private final float DEFAULT_SCALE = 1.0F;
    /**
     * Running product of pinch factors, kept separate from the fit scale, that bounds the zoom
     * applied on top of the fit.
     */
    private float currScaleUser = DEFAULT_SCALE;
    private float minScaleValueUser = 0.3f;
    private float maxScaleValueUser = 10.0f;

    public MoveView(Context context, Bitmap bitmap) {
        super(context);
        init(context, bitmap);
    }

    private void init(Context context, Bitmap bitmap) {
        this.context = context;
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        drawPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.bitmap = bitmap;
    }

    public boolean isTouchable() {
        return isTouchable;
    }

    public void setTouchable(boolean touchable) {
        isTouchable = touchable;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        recompute(bitmap, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.concat(userMatrix);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, drawPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while locked lets the touch fall through to the overlay below, since
        // every overlay fills the same parent.
        if (isTouchable) {
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            invalidate();
            return true;
        }
        return false;
    }

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = scaleGestureDetector.getScaleFactor();
            float newScale = currScaleUser * scaleFactor;
            // Rejects any step that would leave the total above 10 or at or below 0.3. For
            // example, 9.5 times 1.1 gives 10.45, so that step is ignored and the matrix is
            // unchanged.
            if (newScale > minScaleValueUser && newScale <= maxScaleValueUser) {
                currScaleUser *= scaleFactor;
                Matrix scaleMatrix = new Matrix();
                float focusX = scaleGestureDetector.getFocusX();
                float focusY = scaleGestureDetector.getFocusY();
                // Moving the focus to the origin, scaling, then moving back scales around the
                // fingers instead of the top-left corner.
                scaleMatrix.postTranslate(-focusX, -focusY);
                scaleMatrix.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                scaleMatrix.postTranslate(focusX, focusY);
                userMatrix.postConcat(scaleMatrix);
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
            // distanceX and distanceY give the previous position minus the current one, so
            // negating them moves the image with the finger.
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

    private void recompute(Bitmap bitmap, boolean reset) {

        if (reset) {
            // The fit scale is the inverse of the larger bitmap-to-view ratio. A 500x1000 bitmap
            // in a 1000x1000 view gives ratios 0.5 and 1.0, so the scale is 1.
            scaleFactor = preScale = (1 / Math.max((float) bitmap.getWidth() / (float) getWidth(), (float) bitmap.getHeight() / (float) getHeight()));
        }

        float scaleX, scaleY;

        // Offsets are divided by the scale because the matrix translates first and scales
        // afterwards, so screen offset t becomes (t / s) * s.
        scaleX = translateX / scaleFactor;
        scaleY = translateY / scaleFactor;

        if (bitmap.getWidth() * scaleFactor > getWidth()) {
            float x = -(bitmap.getWidth() * scaleFactor - getWidth());
            if (translateX < x) {
                translateX = x;
                scaleX = translateX / scaleFactor;
            }
            if (translateX > 0) {
                translateX = 0;
                scaleX = translateX / scaleFactor;
            }
        } else {
            // A bitmap narrower than the view is centred: in the 500x1000 example, (1000 - 500) /
            // 2 / 1 = 250, so it spans x 250 to 750.
            scaleX = (getWidth() - (bitmap.getWidth() * scaleFactor)) / 2 / scaleFactor;
        }

        if (bitmap.getHeight() * scaleFactor > getHeight()) {
            float y = -(bitmap.getHeight() * scaleFactor - getHeight());
            if (translateY < y) {
                translateY = y;
                scaleY = translateY / scaleFactor;
            }
            if (translateY > 0) {
                translateY = 0;
                scaleY = translateY / scaleFactor;
            }
        } else {
            scaleY = (getHeight() - (bitmap.getHeight() * scaleFactor)) / 2 / scaleFactor;
        }

        // A new matrix discards any earlier pan and zoom, but currScaleUser is not reset.
        userMatrix = new Matrix();
        userMatrix.postTranslate(scaleX, scaleY);
        userMatrix.postScale(scaleFactor, scaleFactor);
    }
}
