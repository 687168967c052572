/*
 * Draws a main bitmap with an optional colored or image layer behind it, and moves both together
 * with one pan-and-zoom matrix. The filter layer is drawn first through a paint with adjustable
 * alpha and blur, resized to the main bitmap's size and shifted by a settable offset. setBitmap
 * must be called before a filter layer is drawn, because it stores the canvas size and calls
 * recompute, which builds userMatrix to fit and center the bitmap. Pinch and drag gestures then
 * edit userMatrix, and a double tap re-runs recompute to restore the fitted view.
 */
package com.example.NewSaveView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class BorderMoveView extends View {

    private Context context;
    private Bitmap bitmap, filterBitmap, bkpfilter;
    private Paint  filterPaint, drawPaint;
    private final float DEFAULT_SCALE = 1.0f;
    private int viewWidth = 500, viewHeight = 500;
    /**
     * Zoom applied by pinch gestures since the last fit, relative to the fitted scale. onScale
     * keeps it above 0.3 and at most 10.
     */
    private float currScaleUser = 1.0f;
    private int paintAlpha = 255;
    private int paintblur = 100;
    private int selectedColor = 0;
    private int borderSize = 20;
    /**
     * scaleFactor is the fit scale set by recompute. translateX and translateY are clamped there
     * and converted into bitmap units.
     */
    private float preScale = 1.0f, scaleFactor = 1.0f, translateX = 0.0f, translateY = 0.0f;
    private float minScaleValueUser = 0.3f, maxScaleValueUser = 10.0f;
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    /**
     * Holds the whole view transform: recompute rebuilds it, gestures add to it, and onDraw
     * applies it to the canvas.
     */
    private Matrix userMatrix = new Matrix();
    /**
     * Offset of the filter layer in bitmap coordinates, since it is applied after userMatrix has
     * been concatenated.
     */
    private float filterBitmapPositionX = 0;
    private float filterBitmapPositionY = 0;

    public BorderMoveView(Context context) {
        super(context);
        init(context);
    }

    public BorderMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BorderMoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {

            // Checks the scale the gesture would produce before applying it. For example, at
            // currScaleUser 9.5 a factor of 1.1 gives 10.45, which is refused, so zoom stops
            // instead of clamping.
            float newScale = scaleGestureDetector.getScaleFactor() * currScaleUser;

            if(newScale > minScaleValueUser  && newScale <= maxScaleValueUser) {

                currScaleUser *= BorderMoveView.this.scaleGestureDetector.getScaleFactor();

                Matrix transformMatrix = new Matrix();

                float focusX = BorderMoveView.this.scaleGestureDetector.getFocusX();
                float focusY = BorderMoveView.this.scaleGestureDetector.getFocusY();

                // Scales about the pinch focus: move the focus to the origin, scale, then move it
                // back, so the point under the fingers stays still.
                transformMatrix.postTranslate(-focusX, -focusY);

                transformMatrix.postScale(BorderMoveView.this.scaleGestureDetector.getScaleFactor(),
                        BorderMoveView.this.scaleGestureDetector.getScaleFactor());

                transformMatrix.postTranslate(focusX, focusY);

                // postConcat applies this step after everything already in userMatrix, that is, in
                // screen coordinates.
                userMatrix.postConcat(transformMatrix);

                postInvalidate();
            }

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {

        }
    }

    private class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {

            // distanceX and distanceY are the previous position minus the current one, so negating
            // them moves the content with the finger.
            userMatrix.postTranslate(-v, -v1);

            postInvalidate();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

    }

    /**
     * A separate detector handles double taps, which reset pan and zoom to the fitted, centered
     * view.
     */
    private GestureDetector.SimpleOnGestureListener doubleTapListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            alignViewAtCenter();
            return true;
        }
    };

    GestureDetector doubleTapGestureDetector;
    private void init(Context context) {
        this.context = context;

        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        gestureDetector = new GestureDetector(context, new GestureListener());

        doubleTapGestureDetector = new GestureDetector(getContext(), doubleTapListener);


        // FILTER_BITMAP_FLAG turns on bilinear filtering when the bitmaps are drawn scaled by
        // userMatrix.
        drawPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        filterPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        filterPaint.setAlpha(255);
        // Starts with a blur radius of 100, matching the paintblur default.
        filterPaint.setMaskFilter(new BlurMaskFilter(100, BlurMaskFilter.Blur.NORMAL));
    }

    /**
     * Takes a percentage. An int argument selects this overload over View.setAlpha(float), so the
     * view's own alpha is not changed.
     */
    public void setAlpha(int paintAlpha1) {

        // Maps 0–100 to 0–255; for example, 50 gives round(127.5) = 128.
        paintAlpha1 = Math.round((paintAlpha1 / 100f) * 255f);
        this.paintAlpha = paintAlpha1;
        filterPaint.setAlpha(paintAlpha1);
        invalidate();

    }
    public void setBlurvalue(int radius) {
        paintblur = radius;

        // BlurMaskFilter rejects a radius of zero, so zero becomes a tiny radius with no visible
        // blur, while paintblur still stores 0 for getBlurvalue.
        if (radius == 0) {
            filterPaint.setMaskFilter(new BlurMaskFilter(0.001f, BlurMaskFilter.Blur.NORMAL));
        } else {

            filterPaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        }
        invalidate();
    }


    /**
     * The bitmap must not be null, because recompute reads its size. The canvas size passed here
     * replaces the 500x500 default used for fitting.
     */
    public void setBitmap(Bitmap bitmap, int mainCanvasWidth, int mainCanvasHeight) {
        currScaleUser = 1.0f;
        this.bitmap = bitmap;
        viewWidth = mainCanvasWidth;
        viewHeight = mainCanvasHeight;
        recompute(bitmap,true);
        invalidate();
    }

    public void setFilterBitmap(Bitmap filterbitmap) {
        this.filterBitmap = filterbitmap;
        invalidate();
    }



    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.concat(userMatrix);
        if (filterBitmap != null) {

            // The filter layer is resized to the main bitmap's size on every draw, and the result
            // replaces filterBitmap, so later draws scale a bitmap that already matches.
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            Bitmap newB = Bitmap.createScaledBitmap(filterBitmap, w, h, true);
            filterBitmap = newB;

            int left = (int) filterBitmapPositionX; // Calculate the left position
            int top =(int) filterBitmapPositionY ; // Calculate the top position
            // Drawn before the main bitmap, so the main bitmap covers it wherever they overlap.
            // The paint's alpha and blur apply only to this layer.
            canvas.drawBitmap(filterBitmap, left, top, filterPaint);
            // bkpfilter keeps the last drawn, resized filter layer for getFilterBitmap.
            bkpfilter = filterBitmap;

        }
        if (bitmap != null) {

            if (filterBitmap != null) {
                int filterbitmapwidth = filterBitmap.getWidth();
                int filterbitmapheight = filterBitmap.getHeight();

                int mainbitmapwidth = bitmap.getWidth();
                int mainbitmapheight = bitmap.getHeight();

                int paddingLeftRight = (filterbitmapwidth - mainbitmapwidth) / 2;
                int paddingTopBottom = (filterbitmapheight - mainbitmapheight) / 2;

                // The main bitmap sits at the origin of the transformed canvas whether or not a
                // filter layer exists.
                canvas.drawBitmap(bitmap, 0, 0,drawPaint);
            } else {
                canvas.drawBitmap(bitmap, 0, 0,drawPaint);
            }


        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (isTouchable) {
            // Every event goes to all three detectors, so pinch, drag and double tap can each
            // follow the gesture.
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            doubleTapGestureDetector.onTouchEvent(event);
            invalidate();
            return  true;
        }

        return false;
    }
    /**
     * Resets pinch zoom and rebuilds userMatrix from scratch, dropping all panning and zooming.
     */
    private void alignViewAtCenter() {
        currScaleUser = 1.0f;
        recompute(bitmap,true);
        postInvalidate();
    }

    /**
     * Builds userMatrix as translate-then-scale, so translations are kept in bitmap units and
     * divided by scaleFactor. When isPostTranslate is true, scaleFactor becomes the largest scale
     * that fits the whole bitmap in the view. For example, a 1000x500 bitmap in a 500x500 view
     * gives 1/max(2, 1) = 0.5. The scaled width of 500 fills the view, so the X offset is
     * (500-500)/2/0.5 = 0. The scaled height of 250 is centered with a Y offset of (500-250)/2/0.5
     * = 250 bitmap units, which is 125 pixels.
     */
    private void recompute(Bitmap bitmap, boolean isPostTranslate) {

        if (isPostTranslate) {
            scaleFactor = preScale = 1.0f / Math.max((float) bitmap.getWidth() / viewWidth,
                    (float) bitmap.getHeight() / viewHeight);
        }
        float postTranslateX = translateX / scaleFactor;
        float postTranslateY = translateY / scaleFactor;

        if (bitmap.getWidth() * scaleFactor > viewWidth) {
            /*
            the bitmap is larger than the screen, so it can translate
            in the range:
            [-(bitmap.getWidth() * scaleFactor - viewWidth), 0]
             */

            /*
            Constraint on the left side
             */
            float rangeLeft = -(bitmap.getWidth() * scaleFactor - viewWidth);
            if (translateX < rangeLeft) {
                translateX = rangeLeft;
                postTranslateX = translateX / scaleFactor;
            }

            /*
                Constraint on the right side
             */
            if (translateX > 0) {
                translateX = 0;
                postTranslateX = translateX / scaleFactor;
            }
        } else {
            /*
            the bitmap is smaller than the screen, make the bitmap stay
            at the middle of the screen horizontally
            */
            postTranslateX = (viewWidth - bitmap.getWidth() * scaleFactor) / 2 / scaleFactor;
        }

        if (bitmap.getHeight() * scaleFactor > viewHeight) {
            /*
            the bitmap is larger than the screen, so it can translate
            in the range:
            [-(bitmap.getHeight() * scaleFactor - viewHeight), 0]
             */

            /*
            Constraint at the top
             */
            float rangeTop = -(bitmap.getHeight() * scaleFactor - viewHeight);
            if (translateY < rangeTop) {
                translateY = rangeTop;
                postTranslateY = translateY / scaleFactor;
            }

            /*
            Constraint at the bottom
             */
            if (translateY > 0) {
                translateY = 0;
                postTranslateY = translateY / scaleFactor;
            }
        } else {
            /*
            the bitmap is smaller than the screen, make the bitmap stay
            at the middle of the screen vertically
             */
            postTranslateY = (viewHeight - bitmap.getHeight() * scaleFactor) / 2 / scaleFactor;
        }

        // A new matrix replaces the old one, so every earlier gesture change is dropped.
        userMatrix = new Matrix();
        userMatrix.postTranslate(postTranslateX, postTranslateY);
        userMatrix.postScale(scaleFactor, scaleFactor);
    }



    public void setBorderColor(String flo_clr) {

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        selectedColor = Color.parseColor(flo_clr);
        invalidate();
    }

    public void setBorderPalleteColor(int flo_clr) {

        selectedColor = flo_clr;
        invalidate();
    }

    public void setBorderSize(int size) {

        borderSize = size;

        invalidate();
    }

    public void setFilterBitmapPositionX(int postionX) {

        filterBitmapPositionX=postionX;

        invalidate();
    }
    public void setFilterBitmapPositionY(int postionY) {

        filterBitmapPositionY=postionY;

        invalidate();
    }

    public void setFilterPaintColor(int color) {
        // Replaces the filter layer with a solid rectangle of the given color at the same size,
        // then keeps a mutable ARGB_8888 copy.
        filterBitmap = createBlackBitmap(filterBitmap, color);
        filterBitmap = filterBitmap.copy(Bitmap.Config.ARGB_8888, true);
        invalidate();
    }

    /**
     * Uses only the input's size: the result is a new bitmap of the same width and height, filled
     * entirely with the color. A null input returns null.
     */
    public Bitmap createBlackBitmap(Bitmap bitmap, int color) {
        if (bitmap == null)
            return null;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap bitmapResult = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvasResult = new Canvas(bitmapResult);

        // Create a paint with the desired color
        Paint paint = new Paint();
        paint.setColor(color);

        // Draw a rectangle with the desired color over the entire bitmap
        canvasResult.drawRect(0, 0, width, height, paint);

        return bitmapResult;
    }

    private  boolean isTouchable = true;

    /**
     * Null until onDraw has drawn a filter layer.
     */
    public Bitmap getFilterBitmap() {
        return bkpfilter;
    }

    public  int getBlurvalue() {
        return paintblur;
    }
}
