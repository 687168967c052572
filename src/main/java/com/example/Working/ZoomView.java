/*
 * Shows a user bitmap under a matrix that pinch and drag gestures change. onTouchEvent passes
 * every event to a ScaleGestureDetector and a GestureDetector, whose listeners add a focus-centred
 * scale or a translation to userMatrix, and onDraw applies that matrix before drawing. Two copies
 * of the image are drawn at the same origin: the untouched original with a plain paint, and the
 * current image with filterPaint on top, so setColorFilter and setAlpha change only the top layer.
 * When the view's size changes, recompute replaces the matrix with one that fits and centres the
 * bitmap.
 */
package com.example.Working;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZoomView extends View {


    private Context context;

    private Paint drawPaint, filterPaint;
    private Bitmap userBitmap,originalUserBitmap;


    /**
     * Shared transform for both bitmaps. setUserMatrix stores the caller's instance itself, so
     * later gestures modify that same object.
     */
    private Matrix userMatrix = new Matrix();

    private final float DEFAULT_SCALE = 1.0f;
    /**
     * Fit scale computed by recompute.
     */
    private float preScale = DEFAULT_SCALE;
    private float scaleFactor = DEFAULT_SCALE;

    /**
     * Pan offsets in screen pixels that only recompute reads and clamps. Gesture pans go straight
     * into userMatrix instead.
     */
    private float translateX = 0.0f;
    private float translateY = 0.0f;

    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;

    /**
     * Running product of accepted pinch factors. onScale keeps it within (0.2, 10].
     */
    private float currScaleUser = DEFAULT_SCALE;
    private float minScaleValueUser = 0.2f;
    private float maxScaleValueUser = 10f;



    public ZoomView(Context context) {
        super(context);
        init(context);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        filterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // gesture initialization
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public void setColorFilter(ColorFilter colorFilter) {

        filterPaint.setColorFilter(colorFilter);
        invalidate();
    }

    public void setAlpha(int alpha) {

        filterPaint.setAlpha(alpha);
        invalidate();
    }

    /**
     * Both copies are mutable ARGB_8888, so the original survives later changeUserImage calls.
     * Fitting happens only in onSizeChanged, so the image must be set before layout to be fitted.
     */
    public void setUserImage(Bitmap bitmap) {

        originalUserBitmap = bitmap.copy(Bitmap.Config.ARGB_8888,true);

        userBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

    }

    /**
     * Replaces only the filtered top layer; the original drawn underneath keeps the image from
     * setUserImage.
     */
    public void changeUserImage(Bitmap bitmap){
        userBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        invalidate();
    }


    public void setUserMatrix(Matrix userMatrix) {
        this.userMatrix = userMatrix;
        invalidate();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Both detectors see every event. Returning true claims the gesture, so the later move
        // events keep arriving.
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        invalidate();

        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Applied before drawing so both bitmaps share the same position and zoom.
        canvas.concat(userMatrix);

        if (userBitmap != null) {
            // Original underneath with the plain paint, filtered copy on top, so an alpha below
            // 255 blends the two.
            canvas.drawBitmap(originalUserBitmap, 0, 0, drawPaint);
            canvas.drawBitmap(userBitmap, 0, 0, filterPaint);
        }

    }

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            float scaleFactor = scaleGestureDetector.getScaleFactor();

            // Example: a current scale of 2.0 and a factor of 1.1 give 2.2, which is inside the
            // range and accepted. At 9.5 the same factor gives 10.45, so the matrix is left
            // unchanged for that event.
            float changeScale = currScaleUser * scaleFactor;

            if (changeScale > minScaleValueUser && changeScale <= maxScaleValueUser) {

                currScaleUser = currScaleUser * scaleFactor;
                Matrix scaleMatrix = new Matrix();

                float x = scaleGestureDetector.getFocusX();
                float y = scaleGestureDetector.getFocusY();

                // Moving the focus to the origin, scaling, then moving it back makes the zoom
                // centre on the midpoint between the fingers rather than the top-left corner.
                scaleMatrix.postTranslate(-x, -y);
                scaleMatrix.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                scaleMatrix.postTranslate(x, y);
                userMatrix.postConcat(scaleMatrix);

                invalidate();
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
        public boolean onDown(@NonNull MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(@NonNull MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(@NonNull MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {

            // Scroll distances are the previous position minus the current one, so negating them
            // moves the image with the finger.
            userMatrix.postTranslate(-distanceX, -distanceY);
            invalidate();

            return true;
        }

        @Override
        public void onLongPress(@NonNull MotionEvent e) {

        }

        @Override
        public boolean onFling(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (userBitmap != null) {

            recompute(userBitmap, true);
        }
    }

    /**
     * Builds a new matrix that scales the bitmap to fit the view. It centres any axis where the
     * image is smaller than the view and clamps the pan on any axis where it is larger, discarding
     * earlier pinch or drag changes.
     */
    private void recompute(Bitmap bitmap, boolean shouldScaleToFit) {

        if (shouldScaleToFit) {

            // Example: a 2000x1000 bitmap in a 1000x1000 view gives ratios 2.0 and 1.0, so the
            // scale is 1/2.0 = 0.5 and the image is drawn at 1000x500.
            scaleFactor = preScale = (1 / Math.max(
                    bitmap.getWidth() / (float) getWidth(),
                    bitmap.getHeight() / (float) getHeight()
            ));
        }

        // Offsets in bitmap space; the stored translation is only changed when clamped
        float offsetX = translateX / scaleFactor;
        float offsetY = translateY / scaleFactor;

        if ((bitmap.getWidth() * scaleFactor) > getWidth()) {

            float minXTranslation = -((bitmap.getWidth() * scaleFactor) - getWidth());

            if (translateX < minXTranslation) {
                translateX = minXTranslation;
                offsetX = minXTranslation / scaleFactor;
            }

            if (translateX > 0) {
                translateX = 0;
                offsetX = 0 / scaleFactor;

            }

        } else {
            // Centring offset in bitmap units. In the example, the height branch gives (1000 -
            // 500) / 2 / 0.5 = 500, which the later scale turns into 250 screen pixels.
            offsetX = (getWidth() - (bitmap.getWidth() * scaleFactor)) / 2 / scaleFactor;
        }

        if ((bitmap.getHeight() * scaleFactor) > getHeight()) {

            float minYTranslation = -((bitmap.getHeight() * scaleFactor) - getHeight());

            if (translateY < minYTranslation) {
                translateY = minYTranslation;
                offsetY = minYTranslation / scaleFactor;
            }

            if (translateY > 0) {
                translateY = 0;
                offsetY = 0 / scaleFactor;

            }

        } else {
            offsetY = (getHeight() - (bitmap.getHeight() * scaleFactor)) / 2 / scaleFactor;
        }

        // The translation is applied before the scale, so it is in bitmap units, which is why the
        // offsets above are divided by scaleFactor.
        userMatrix=new Matrix();
        userMatrix.postTranslate(offsetX, offsetY);
        userMatrix.postScale(scaleFactor, scaleFactor);


    }
}
