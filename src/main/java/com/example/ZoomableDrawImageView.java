/*
 * Shows a user bitmap as two stacked layers, an unfiltered copy underneath and a copy drawn with
 * an adjustable color filter and alpha on top, and lets the user pan, pinch-zoom and rotate it.
 * onTouchEvent passes each event to a scale detector, a gesture detector and a rotation detector.
 * The first two edit the shared userMatrix that onDraw applies to the canvas, while the rotation
 * detector turns the whole view through View.setRotation. recompute rebuilds userMatrix to fit and
 * center the bitmap when an image is set on a laid-out view or when the size changes.
 */
package com.example;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class ZoomableDrawImageView extends View {

    private Bitmap originalUserBitmap;
    private Paint drawPaint, filterPaint;
    private Context context;
    private Bitmap userBitmap;
    /**
     * Maps bitmap coordinates to view coordinates for both layers; gestures multiply onto it, and
     * recompute replaces it outright, dropping any pan or zoom.
     */
    private Matrix userMatrix = new Matrix();
    private final float DEFAULT_SCALE = 1.0f;
    private float preScale = DEFAULT_SCALE;
    private float scaleFactor = DEFAULT_SCALE;
    private float translateX = 0.0f;
    private float translateY = 0.0f;
    private float lastRotation = 0.0f;
    private float currentRotation = 0.0f;
    private boolean isRotating = false;
    /**
     * Running product of accepted pinch factors, starting at 0.5; it is what the bounds below are
     * checked against, not the matrix's real scale.
     */
    private float currScaleUser = 0.5f;
    private float minScaleValueUser = 0.1f;
    private float maxScaleValueUser = 2.5f;
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    private RotationGestureDetector rotationGestureDetector;
    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        public boolean onScale(ScaleGestureDetector detector) {

            float scaleFactor = scaleGestureDetector.getScaleFactor();
            // A step that would leave (0.1, 2.5] is dropped whole rather than clamped: at 2.0 a
            // factor of 1.3 gives 2.6, so the matrix stays unchanged.
            if ((currScaleUser * scaleFactor) > minScaleValueUser &&
                    (currScaleUser * scaleFactor) <= maxScaleValueUser) {
                currScaleUser = currScaleUser * scaleFactor;
                Matrix scaleMatrix = new Matrix();

                float focusX = scaleGestureDetector.getFocusX();
                float focusY = scaleGestureDetector.getFocusY();

                // Moving the focus to the origin, scaling, then moving back keeps the point
                // between the fingers fixed on screen; postConcat applies this in view
                // coordinates, where the focus was measured.
                scaleMatrix.postTranslate(-focusX, -focusY);
                scaleMatrix.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                scaleMatrix.postTranslate(focusX, focusY);

                userMatrix.postConcat(scaleMatrix);
                invalidate();
            }

            return true;
        }


        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }


        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }






    private class GestureListener implements GestureDetector.OnGestureListener {

        public boolean onDown(MotionEvent e) {
            return false;
        }

        public void onShowPress(MotionEvent e) {
        }

        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // The distances are previous minus current position, so negating them makes the image
            // follow the finger.
            userMatrix.postTranslate(-distanceX, -distanceY);

            invalidate();
            return true;
        }

        public void onLongPress(MotionEvent e) {
        }

        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    public ZoomableDrawImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableDrawImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableDrawImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        filterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        rotationGestureDetector = new RotationGestureDetector(context, new RotationGestureListener());

    }


    public void setColorFilter(ColorFilter colorFilter) {
        // Only the top layer's paint changes, so filter and alpha blend the filtered copy over the
        // plain one beneath.
        filterPaint.setColorFilter(colorFilter);
        invalidate();
    }

    public void setAlpha(int alpha) {
        filterPaint.setAlpha(alpha);
        invalidate();
    }

    public void setUserImage(Bitmap bitmap) {
        originalUserBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        userBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // With a zero width or height the fit scale in recompute would divide by zero, so fitting
        // waits for onSizeChanged.
        if (getWidth() > 0 && getHeight() > 0) {
            recompute(userBitmap, true);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event reaches all three detectors, so pan, pinch and twist can act in one gesture;
        // returning true keeps the rest of the stream coming.
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        rotationGestureDetector.onTouchEvent(event);

        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Apply transformations to the user's image
        canvas.concat(userMatrix);


        // Draw the user's image only if it's available
        if (userBitmap != null) {
            canvas.drawBitmap(originalUserBitmap, 0, 0, drawPaint);

            // Draw the filter on top of the user's image
            canvas.drawBitmap(userBitmap, 0, 0, filterPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (userBitmap != null) {
            recompute(userBitmap, true);
        }
    }

    private void recompute(Bitmap bitmap, boolean resetTranslation) {

        if (resetTranslation) {
            // Fit-inside scale, set by the larger size ratio: a 2000×1000 bitmap in a 1000×1000
            // view gives max(2, 1) = 2, so the scale is 0.5 and it shows as 1000×500.
            preScale = 1.0f / Math.max((float) bitmap.getWidth() / (float) getWidth(), (float) bitmap.getHeight() / (float) getHeight());
            scaleFactor = preScale;
        }

        // Offsets are divided by the scale because the matrix translates before scaling, so a
        // bitmap-pixel offset is multiplied back by scaleFactor on screen.
        float transX = translateX / scaleFactor;
        float transY = translateY / scaleFactor;


        // A bitmap wider than the view keeps translateX between minus the overflow and 0, so no
        // empty margin shows; a narrower one is centered.
        if (bitmap.getWidth() * scaleFactor > getWidth()) {
            float minTransX = -(bitmap.getWidth() * scaleFactor - getWidth());

            if (translateX < minTransX) {
                translateX = minTransX;
                transX = translateX / scaleFactor;
            }
            if (translateX > 0.0f) {
                translateX = 0.0f;
                transX = translateX / scaleFactor;
            }
        } else {
            transX = (getWidth() - (bitmap.getWidth() * scaleFactor)) / 2.0f;
            transX = transX / scaleFactor;
        }

        if (bitmap.getHeight() * scaleFactor > getHeight()) {
            float minTransY = -(bitmap.getHeight() * scaleFactor - getHeight());
            if (translateY < minTransY) {
                translateY = minTransY;
                transY = translateY / scaleFactor;
            }
            if (translateY > 0.0f) {
                translateY = 0.0f;
                transY = translateY / scaleFactor;
            }
        } else {
            // In the 2000×1000 example the scaled height is 500, so the gap is (1000 − 500) / 2 =
            // 250 view pixels, stored as 500 bitmap pixels that the 0.5 scale brings back to 250.
            transY = (getHeight() - (bitmap.getHeight() * scaleFactor)) / 2.0f;
            transY = transY / scaleFactor;
        }

        userMatrix = new Matrix();
        userMatrix.postTranslate(transX, transY);
        userMatrix.postScale(scaleFactor, scaleFactor);

    }

    private class RotationGestureListener {

    }


    private class RotationGestureDetector {

        private static final int INVALID_POINTER_ID = -1;

        private int ptrID1, ptrID2;

        float newRot = 0.0f;

        /**
         * Finger-line angle in degrees when the second finger went down, the baseline for later
         * moves.
         */
        float d = 0.0f;

        private float fX, fY, sX, sY;

        private float angle;

        public RotationGestureDetector(Context context, RotationGestureListener listener) {
        }


        public boolean onTouchEvent(MotionEvent event) {

            switch (event.getActionMasked())
            {

                case MotionEvent.ACTION_DOWN:

                    ptrID1 = event.getPointerId(event.getActionIndex());

                    break;


                case MotionEvent.ACTION_POINTER_DOWN:

                    if (event.getPointerCount() >= 2) {

                        ptrID2 = event.getPointerId(event.getActionIndex());

                        sX = getX(event.findPointerIndex(ptrID1));

                        sY = getY(event.findPointerIndex(ptrID1));

                        fX = getX(event.findPointerIndex(ptrID2));

                        fY = getY(event.findPointerIndex(ptrID2));

                        d = rotation(event);

                    }

                    break;


                case MotionEvent.ACTION_MOVE:

                    if (event.getPointerCount() == 2 && ptrID1 != INVALID_POINTER_ID && ptrID2 != INVALID_POINTER_ID) {

                        float nfX, nfY, nsX, nsY;

                        nsX = getX(event.findPointerIndex(ptrID1));

                        nsY = getY(event.findPointerIndex(ptrID1));

                        nfX = getX(event.findPointerIndex(ptrID2));

                        nfY = getY(event.findPointerIndex(ptrID2));

                        angle = angleBetweenLines(fX, fY, sX, sY, nfX, nfY, nsX, nsY);

                        // Adds this move's angle to the rotation committed at the last lift,
                        // giving the running total.
                        currentRotation = lastRotation + angle;

                        // The user has started rotating the model
                        isRotating = true;

                        newRot = rotation(event);

                        // Turns the whole view, not userMatrix, by the change in finger-line angle
                        // since the second finger went down.
                        setRotation(getRotation() + (newRot - d));

                    }

                    break;


                case MotionEvent.ACTION_UP:

                    ptrID2 = 0;

                    // The user touches left the screen, update the rotation angle
                    lastRotation = currentRotation;

                    // The user is no longer rotating the model
                    isRotating = false;

                    break;


                case MotionEvent.ACTION_POINTER_UP:

                    if (event.getPointerCount() == 2) {

                        ptrID1 = event.getPointerId(0);

                        ptrID2 = event.getPointerId(1);

                    }

                    break;

            }

            return true;

        }

        private float rotation(MotionEvent event) {

            // Angle of the vector from pointer 1 to pointer 0, in degrees from −180 to 180; with y
            // pointing down, positive is clockwise. Pointer 0 at (100, 200) and pointer 1 at (100,
            // 100) give atan2(100, 0) = 90. At least two pointers must be down.
            double delta_x = (event.getX(0) - event.getX(1));

            double delta_y = (event.getY(0) - event.getY(1));

            double radians = Math.atan2(delta_y, delta_x);

            return (float) Math.toDegrees(radians);

        }


        private float angleBetweenLines(float fX, float fY, float sX, float sY, float nfX, float nfY, float nsX, float nsY) {

            float angle1 = (float) Math.atan2((fY - sY), (fX - sX));

            float angle2 = (float) Math.atan2((nfY - nsY), (nfX - nsX));

            // The old line's angle minus the new one's, not wrapped, so results can approach ±360
            // when the lines straddle ±180.
            float angle = ((float) Math.toDegrees(angle1 - angle2));

            return angle;

        }

    }

    private float getX(int index) {
        return index;
    }

    private float getY(int index) {
        return index;
    }

    private void rotateImage() {
        // Rotates userMatrix about the view's center by the rotation gained since the last lift.
        userMatrix.postRotate(currentRotation - lastRotation, getWidth() / 2, getHeight() / 2);
        invalidate();
    }


}
