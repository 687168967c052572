/*
 * A view that shows a bitmap fitted and centered in it and lets the user pinch-zoom and drag it.
 * setBitmap scales the bitmap and calls recompute, which replaces userMatrix with a fit-and-center
 * transform. onDraw applies that matrix before drawing the bitmap. Touch events feed a
 * ScaleGestureDetector and a GestureDetector whose listeners append scale and translate steps to
 * the same matrix, so gestures build on the fit until the next recompute. recompute divides by the
 * view's width and height, so setBitmap should run after layout.
 */
package com.example.dresscolor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class BorderMoveView extends ImageView {

    private final float DEFAULT_SCALE = 1;
    /**
     * Fit scale computed by recompute; scaleFactor is the scale actually put into the matrix.
     */
    private float preScale = 1;
    private float scaleFactor = 1f;
    /**
     * Offsets in view pixels that recompute clamps against the scaled bitmap's edges.
     */
    private float translateX = 0f;
    private float translateY = 0f;
    /**
     * Replaced by recompute and appended to by both gesture listeners; onDraw concatenates it onto
     * the canvas.
     */
    private Matrix userMatrix = new Matrix();
    /**
     * Product of accepted pinch factors since the last recompute, kept between minScaleValueUser
     * (exclusive) and maxScaleValueUser.
     */
    private float currScaleUser;
    private float minScaleValueUser;
    private float maxScaleValueUser;
    private Paint drawPaint;
    private Bitmap bitmap;
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    private Context context;
    /**
     * When false, onTouchEvent returns false and the view does not consume touches.
     */
    private boolean isTouchable = true;

    public BorderMoveView(Context context) {
        super(context);
        this.minScaleValueUser = 0.3f;
        this.maxScaleValueUser = 10f;
        this.currScaleUser = 1.0f;
        init(context);
    }

    public BorderMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.minScaleValueUser = 0.3f;
        this.maxScaleValueUser = 10f;
        this.currScaleUser = 1.0f;
        init(context);
    }

    public BorderMoveView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        this.minScaleValueUser = 0.3f;
        this.maxScaleValueUser = 10f;
        this.currScaleUser = 1.0f;
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        drawPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    public void setBitmap(Bitmap bitmap, int width, int height) {

        this.bitmap = bitmap;

        this.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);

        // userMode true recomputes the fit scale from scratch, discarding any earlier zoom and
        // drag.
        recompute(this.bitmap, true);

        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The matrix is applied after super.onDraw, so it transforms only the bitmap drawn below,
        // not the ImageView's own drawable.
        canvas.concat(userMatrix);

        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, drawPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning true consumes the gesture, so later move and up events keep reaching both
        // detectors.
        if (isTouchable) {
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            invalidate();
            return true;
        } else return false;
    }

    private void recompute(Bitmap bitmap, boolean userMode) {

        if (userMode) {
            // Example: a 2000x1000 bitmap in a 1000x1000 view gives ratios 2 and 1, so preScale is
            // 0.5 and the bitmap shows at 1000x500, filling the width.
            preScale = 1f / Math.max                   //  выбираем максимальный масштаб между шириной и высотой
                    (                                     //  (т.е <1, если картинка шире экрана)
                            (float) bitmap.getWidth() /   //  Без этого при широкой картинке будет неясно в котором из
                                    this.getWidth(),        //  направлений масштабируется картинка
                            (float) bitmap.getHeight() /  //  причем привышение на 1 пиксель уже дает логическую ошибку
                                    this.getHeight()
                    );
            scaleFactor = preScale;
        }

        // The matrix translates before it scales, so offsets are divided by scaleFactor here to
        // come out as screen pixels after scaling.
        float x = translateX / scaleFactor;
        float y = translateY / scaleFactor;

        if ((bitmap.getWidth() * scaleFactor) > this.getWidth()) {
            // The most negative offset that still keeps the bitmap's right edge at the view's
            // right edge; translateX is clamped to the range from this value to 0.
            float biggestX = -(bitmap.getWidth() * scaleFactor - this.getWidth());
            // Этот алгоритм следит за тем чтобы нельзя было уехать
            if (translateX < biggestX) {
                translateX = biggestX;
                x = translateX / scaleFactor;
            }
            // рисовкой за границу картинки в ту или другую сторону
            if (translateX > 0) {
                translateX = 0;
                x = translateX / scaleFactor;
            }
        } else {
            // Если меньше, то рисуем всегда по середине
            float diff = this.getWidth() - bitmap.getWidth() * scaleFactor;
            // Example: in a 1000-pixel-wide view with the bitmap scaled to 800, diff is 200, and x
            // is 100/scaleFactor, so the left edge lands at 100 pixels.
            x = diff / 2 / scaleFactor;
        }

        // The vertical axis follows the same clamp-or-center rule as the horizontal one.
        if ((bitmap.getHeight() * scaleFactor) > this.getHeight()) {
            float biggestY = -(
                    bitmap.getHeight() * scaleFactor - this.getHeight());

            if (translateY < biggestY) {
                translateY = biggestY;
                y = translateY / scaleFactor;
            }
            if (translateY > 0) {
                translateY = 0;
                y = translateY / scaleFactor;
            }
        } else {
            float diff = this.getHeight() - bitmap.getHeight() * scaleFactor;

            y = diff / 2 / scaleFactor;
        }

        //  собсвенно здесь происходит отрисовка
        userMatrix = new Matrix();
        currScaleUser = 1.0f;
        userMatrix.postTranslate(x, y);
        // postTranslate then postScale maps a point p to scaleFactor*(p+(x,y)), which is why x and
        // y were divided earlier.
        userMatrix.postScale(scaleFactor, scaleFactor);
    }

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override

        public boolean onScale(ScaleGestureDetector detector) {

            // The detector's factor is relative to the previous scale event, so multiplying it in
            // keeps a running total.
            float scaleFactorUser = scaleGestureDetector.getScaleFactor();

            // A step that would leave the range is dropped entirely rather than clamped, so the
            // total can stop short of either limit.
            if (currScaleUser * scaleFactorUser > minScaleValueUser && currScaleUser * scaleFactorUser <= maxScaleValueUser) {

                currScaleUser = currScaleUser * scaleFactorUser;

                Matrix scaleMatrix = new Matrix();

                float focusX = scaleGestureDetector.getFocusX();    //координаты фокуса между пальцами
                float focusY = scaleGestureDetector.getFocusY();    //метод (x1+x2)/2

                // Moving the focus to the origin, scaling, and moving back keeps the point between
                // the fingers fixed on screen.
                scaleMatrix.postTranslate(-focusX, -focusY); // вычитаем фокус

                scaleMatrix.postScale(scaleGestureDetector.getScaleFactor(),
                        scaleGestureDetector.getScaleFactor()); // масштабируем

                scaleMatrix.postTranslate(focusX, focusY); //возвращаем фокусу исходные координаты

                // postConcat applies this step after all earlier transforms, that is, in screen
                // coordinates.
                userMatrix.postConcat(scaleMatrix);

                postInvalidate();
            }

            return true;
        }

        @Override
        public boolean onScaleBegin(
                ScaleGestureDetector detector) {
            // The detector delivers onScale calls only if this returns true.
            return true;
        }

        @Override
        public void onScaleEnd(
                ScaleGestureDetector detector) {
        }
    }

    private class GestureListener implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(MotionEvent arg0) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent arg0) {
        }

        @Override
        public boolean onScroll(MotionEvent arg0,
                                MotionEvent arg1,
                                float distanceX,
                                float distanceY) {

            // distanceX and distanceY are the previous position minus the current one, so negating
            // them moves the image with the finger, in screen pixels.
            userMatrix.postTranslate(-distanceX, -distanceY);

            postInvalidate();

            return true;
        }

        @Override
        public void onShowPress(MotionEvent arg0) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent arg0) {
            return false;
        }
    }
}
