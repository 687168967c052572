/*
 * Shows a bitmap that can be zoomed and panned, and lets one finger erase parts of it with soft
 * round strokes while two fingers pan and pinch-zoom. Touch points are mapped back through the
 * inverse of imageMatrix, so strokes are stored in bitmap coordinates. Each finished stroke is
 * kept in completedPaths, and its width is kept in strokeWidths. onDraw draws them again over the
 * image under imageMatrix, and getMaskFinal draws them onto a copy of the image. Every change to
 * the matrix is reported to the hosting Context as an EditListener. Brush widths are divided by
 * zoom so that pinching does not change a stroke's size on screen. onDraw and onSizeChanged do
 * nothing until setUserImage has supplied a bitmap.
 */
package com.example.dresscolor.oldcolor.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.example.dresscolor.oldcolor.ChangeColorActivity;

import java.util.ArrayList;

public class MaskView extends View {
    /**
     * fitScale is the scale at which the whole bitmap fits the view, computed in onSizeChanged;
     * offsetX and offsetY are only read and clamped there.
     */
    public float currentScale = 1.0F, offsetX = 0.0F, offsetY = 0.0F, fitScale = 1.0F;
    public Bitmap userBitmap, maskBitmap, maskFinal;
    public Canvas maskCanvas;
    public Path currentPath;
    
    public Matrix imageMatrix = new Matrix();

    public boolean multiTouch = false;
    public boolean showCircle = false;
    public float touchX, touchY;
    public float brushSize = 25f;
    public boolean abEnabled = false;
    public Matrix baseMatrix = new Matrix();
    public Paint bitmapPaint, brushPaint, circlePaint;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public Handler handler, resetHandler;
    public Runnable hideCircleRunnable, hideTouchRunnable;
    public EditListener listener;
    /**
     * completedPaths and strokeWidths are parallel lists: entry i of one belongs to entry i of the
     * other, and both grow together only on ACTION_UP.
     */
    public ArrayList<Path> completedPaths = new ArrayList<>();
    public ArrayList<Float> strokeWidths = new ArrayList<>();


    public Paint outlinePaint = new Paint();

    /**
     * Set when a second finger lands; while it is true, each multi-touch event restarts a 250 ms
     * timer that switches back to drawing.
     */
    public boolean pendingReset = false;

    /**
     * The Context must implement EditListener, or the cast throws ClassCastException; the software
     * layer lets the blurred CLEAR brush render on the view's own layer.
     */
    public MaskView(Context mainActivit, AttributeSet attrs) {
        super(mainActivit, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        listener = (EditListener)mainActivit;
        scaleDetector = new ScaleGestureDetector(mainActivit, new ScaleListener());
        gestureDetector = new GestureDetector(mainActivit, new ScrollListener());
        handler = new Handler();
        resetHandler = new Handler();

        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

        brushPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        brushPaint.setAntiAlias(true);
        brushPaint.setDither(true);
        brushPaint.setStrokeWidth(brushSize);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setAlpha(255);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));
        brushPaint.setShader(null);

        // tạo bút xoá
        brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        outlinePaint.setColor(Color.TRANSPARENT);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setDither(true);
        outlinePaint.setColor(Color.BLUE);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);
        outlinePaint.setStrokeCap(Paint.Cap.ROUND);

        circlePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setStrokeWidth(5);
    }

    /**
     * Forwards to setShowCircle; the hide runnable in flashCircle calls it.
     */
    public static void setCircleVisible(MaskView circleView, boolean show) {
        circleView.setShowCircle(show);
    }

    private void setShowCircle(boolean show) {
        showCircle = show;
        invalidate(); // Vẽ lại View
    }
    /**
     * Shows the brush preview for 400 ms and sets the brush size; 0 becomes 1 so the width is
     * never zero, and f = 40 at zoom 2 gives a stroke width of 20 in bitmap units.
     */
    public void flashCircle(int f) {
        setShowCircle(true);
         if(f == 0) {
             brushSize = 1;
         }
        else {
            brushSize = f;
        }

        // Hủy bỏ các Runnable hiện tại nếu có
        if (hideCircleRunnable != null) {
            handler.removeCallbacks(hideCircleRunnable);
        }

        // Ẩn sau 0,4 giây
        hideCircleRunnable = new Runnable() {
            @Override
            public void run() {
                setCircleVisible(MaskView.this, false); // Ẩn đối tượng
                invalidate(); // Vẽ lại view
            }
        };
        handler.postDelayed(hideCircleRunnable, 400);
        brushPaint.setStrokeWidth(brushSize/zoom);
        invalidate();
    }

    /**
     * Restores erasing after ACTION_UP may have switched the brush to DST_IN.
     */
    public void setClearMode() {
        brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public Bitmap getMaskFinal() {
        // The finished strokes are applied to a fresh copy of the image as onDraw shows them,
        // each with the width recorded when it ended.
        maskFinal = userBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // brushPaint's current xfermode applies to every stroke drawn here, not the mode that was
        // active when each stroke was made.
        Canvas canvas = new Canvas(maskFinal);
        for (int i = 0; i < completedPaths.size(); i++) {
            brushPaint.setStrokeWidth(strokeWidths.get(i));
            canvas.drawPath(completedPaths.get(i), brushPaint);
        }
        return maskFinal;
    }



    /**
     * onMatrixChanged receives the live imageMatrix instance, which later pans and pinches change
     * in place until the next resize replaces it.
     */
    public interface EditListener {
        void onStrokeFinished();
        void onMatrixChanged(Matrix matrix);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // gọi lại ma trận đã được chỉnh
        canvas.concat(imageMatrix);
        if (userBitmap != null) {

            canvas.drawBitmap(userBitmap, 0, 0, bitmapPaint);

            // Strokes appear only after the first touch-down has created a path; each completed
            // path uses its recorded width, and the stroke in progress uses the current width.
            if (currentPath != null) {
                for (int i = 0; i < completedPaths.size(); i++) {
                    brushPaint.setStrokeWidth(strokeWidths.get(i));
                    canvas.drawPath(completedPaths.get(i), brushPaint); // Vẽ lại các đường đã xóa trước
                }
                brushPaint.setStrokeWidth(brushSize/zoom);
                canvas.drawPath(currentPath, brushPaint); // Vẽ hiện tại
            }
            // While abEnabled is on, the untouched image is drawn again on top and covers every
            // stroke.
            if(abEnabled) {
                canvas.drawBitmap(userBitmap, 0, 0, bitmapPaint);
            }
            // Radii are divided by zoom to keep a steady size on screen; the black circle has
            // radius (5 + 38)/zoom, and the white one, for brushSize 25 at zoom 1, has radius 12.5
            // + 5 = 17.5.
            if (showCircle) {
                circlePaint.setColor(Color.BLACK);
                canvas.drawCircle(touchX, touchY, (circlePaint.getStrokeWidth() + 38)/zoom, circlePaint);
                circlePaint.setColor(Color.WHITE);
                canvas.drawCircle(touchX, touchY, (brushSize / 2f + circlePaint.getStrokeWidth()) /zoom, circlePaint);
            }

        }
    }
    /**
     * Refits the image to the view. For example, a 2000×1000 bitmap in a 1000×1000 view gives
     * ratios 2 and 1, so fitScale = 0.5. The scaled width of 1000 does not exceed the view, so dX
     * = (500 − 500)/0.5 = 0. The height of 500 is smaller, so dY = (500 − 250)/0.5 = 500 bitmap
     * units, which centres the image vertically.
     */
    public void onSizeChanged(int w, int h, int oldw, int oldh) {



        super.onSizeChanged(w, h, oldw, oldh);
        if (userBitmap != null) {
            float bitmapRatio = (float) userBitmap.getWidth() / (float) this.getWidth();
            float viewRatio = (float) userBitmap.getHeight() / (float) this.getHeight();
            fitScale = (bitmapRatio > viewRatio) ? bitmapRatio : viewRatio;
            fitScale = 1f / fitScale;
            currentScale = fitScale;
            float dX = offsetX / currentScale;
            float dY = offsetY / currentScale;
            // When the scaled image is wider than the view, offsetX is kept between viewWidth −
            // scaledWidth and 0; the same rule applies to height below.
            if (userBitmap.getWidth() * currentScale > this.getWidth()) {
                float extra = this.getWidth() - userBitmap.getWidth() * currentScale;
                if (offsetX < extra) {
                    offsetX = extra;
                    dX = extra / currentScale;
                }
                if (offsetX > 0f) {
                    offsetX = 0f;
                    dX = 0f / currentScale;
                }
            } else {
                dX = ((float) this.getWidth() / 2f - (float) userBitmap.getWidth() * currentScale / 2f) / currentScale;
            }

            if (userBitmap.getHeight() * currentScale > this.getHeight()) {
                float extra = this.getHeight() - userBitmap.getHeight() * currentScale;
                if (offsetY < extra) {
                    offsetY = extra;
                    dY = extra / currentScale;
                }
                if (offsetY > 0f) {
                    offsetY = 0f;
                    dY = 0f / currentScale;
                }
            } else {
                dY = ((float) this.getHeight() / 2f - (float) userBitmap.getHeight() * currentScale / 2f) / currentScale;
            }
            // The translation goes in before the scale, so dX and dY are in bitmap units; a new
            // matrix drops any pan or pinch, and zoom goes back to 1.
            imageMatrix = new Matrix();
            zoom = 1f;
            imageMatrix.postTranslate(dX, dY);
            imageMatrix.postScale(currentScale, currentScale);
            listener.onMatrixChanged(imageMatrix);
            // baseMatrix is concatenated with each fit matrix, so it builds up across resizes.
            baseMatrix.postConcat(imageMatrix);
            if(brushPaint != null) {
                brushPaint.setStrokeWidth(brushSize/zoom);
            }
        }
    }

    /**
     * Once a second finger lands, events go only to the gesture detectors and no stroke is drawn.
     * The reset timer then returns to drawing and clears the partial path the first finger began.
     * Every event is consumed.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (multiTouch) {
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            invalidate();
            if(pendingReset) {
                // Hủy rồi chạy lại
                if (hideTouchRunnable != null) {
                    resetHandler.removeCallbacks(hideTouchRunnable);
                }

                hideTouchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        multiTouch = false;
                        pendingReset = false;
                        currentPath.reset();
                        invalidate();
                    }
                };
                resetHandler.postDelayed(hideTouchRunnable, 250);
            }
        }
        else {
            // Maps the touch into bitmap coordinates: with translate (0, 500) then scale 0.5, the
            // touch (100, 400) maps to (200, 300).
            Matrix invertedMatrix = new Matrix();
            imageMatrix.invert(invertedMatrix);
            float x = event.getX();
            float y = event.getY();
            float[] touchPoint = new float[]{x, y};
            invertedMatrix.mapPoints(touchPoint);
            // Casting to int truncates toward zero to whole bitmap pixels.
            x = (float)((int)touchPoint[0]);
            y = (float)((int)touchPoint[1]);
            touchX = x;
            touchY = y;
            // Masking with 255 strips the pointer-index bits, so ACTION_POINTER_DOWN matches
            // whichever finger lands second.
            switch (event.getAction() & 255) {
                case MotionEvent.ACTION_DOWN:
                    scaleDetector.onTouchEvent(event);
                    gestureDetector.onTouchEvent(event);
                    // Only the first touch creates a path here; later paths are created on
                    // ACTION_UP.
                    if (currentPath == null) {
                        currentPath = new Path();
                    }

                    currentX = x;
                    currentY = y;

                    currentPath.moveTo(x, y);
                    postInvalidate();
                    break;
                case MotionEvent.ACTION_POINTER_DOWN: {
                    scaleDetector.onTouchEvent(event);
                    gestureDetector.onTouchEvent(event);
                    multiTouch = true;
                    pendingReset = true;
                    break;
                }

                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(x - currentX);
                    float dy = Math.abs(y - currentY);
                    // Moves under 4 bitmap units on both axes are ignored. Otherwise the path
                    // curves through the previous point and ends at the midpoint, which smooths
                    // the stroke.
                    if (dx >= 4 || dy >= 4) {
                        currentPath.quadTo(currentX, currentY, (x + currentX) / 2f, (y + currentY) / 2f);
                        currentX = x;
                        currentY = y;
                    }
                    postInvalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    // Closes the gap between the last midpoint and the last accepted point.
                    currentPath.lineTo(currentX, currentY);
                    completedPaths.add(currentPath); // Lưu đường đã vẽ
                    currentPath = new Path();
                    // Lưu độ rộng nét của đường vừa vẽ
                    strokeWidths.add(brushSize/ zoom);
                    listener.onStrokeFinished();
                    // While the activity's static maskReset flag is set, the brush switches to
                    // DST_IN. That mode then applies to every stroke drawn again afterwards,
                    // including earlier ones, until setClearMode is called.
                    if (ChangeColorActivity.maskReset) {
                        brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN)); // Đổi mode nếu cần
                    }
                    postInvalidate();
                    break;
            }

        }


        return true;
    }
    public float currentX = 0f, currentY = 0f;
    public float maxZoom = 10f, minZoom = 0.3f;
    /**
     * zoom is the product of the pinch factors since the last resize, kept within (0.3, 10] by
     * onScale.
     */
    public float zoom = 1f;

    public void setAbClick(boolean b) {
        abEnabled = b;
        invalidate();
    }

    /**
     * Works on a mutable copy; the fit to the view is computed only in onSizeChanged, which skips
     * the fit while userBitmap is still null.
     */
    public void setUserImage(Bitmap bitmap) {
        userBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Shader shader = new BitmapShader(userBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        maskFinal  = userBitmap.copy(Bitmap.Config.ARGB_8888, true);
        maskBitmap  = userBitmap.copy(Bitmap.Config.ARGB_8888, true);
        maskCanvas = new Canvas(maskBitmap);
    }

    public class ScrollListener implements GestureDetector.OnGestureListener {
        public ScrollListener() {
        }

        public boolean onDown(MotionEvent e) {
            return false;
        }

        public void onShowPress(MotionEvent e) {
        }

        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        /**
         * The distances are previous position minus current, so negating them moves the image with
         * the finger; postTranslate applies them in screen pixels.
         */
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            imageMatrix.postTranslate(-distanceX, -distanceY);
            listener.onMatrixChanged(imageMatrix);
            postInvalidate();

            return true;
        }

        public void onLongPress(MotionEvent e) {
        }

        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {


        public ScaleListener() {
        }

        /**
         * Rejects any step that would leave (minZoom, maxZoom]: at zoom 9, a factor of 1.2 gives
         * 10.8, so the matrix stays unchanged for that event. Accepted steps scale about the focus
         * point by moving it to the origin, scaling, and moving it back.
         */
        public boolean onScale(ScaleGestureDetector detector) {
{
                float deltaScale = scaleDetector.getScaleFactor();
                float resultScale = zoom  * deltaScale;
                if (resultScale > minZoom && resultScale <= maxZoom) {
                    zoom = resultScale;
                    Matrix tempMatrix = new Matrix();;
                    float f1 = scaleDetector.getFocusX();
                    float f2 = scaleDetector.getFocusY();
                    tempMatrix.postTranslate(-f1, -f2);
                    tempMatrix.postScale(scaleDetector.getScaleFactor(), scaleDetector.getScaleFactor());
                    tempMatrix.postTranslate(f1, f2);
                    imageMatrix.postConcat(tempMatrix);
                    listener.onMatrixChanged(imageMatrix);

                    postInvalidate();

                }

                return true;
            }


        }

        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        /**
         * The stored brush width is updated when the pinch ends; onDraw also sets it on every
         * frame while a path exists.
         */
        public void onScaleEnd(ScaleGestureDetector detector) {
            brushPaint.setStrokeWidth(brushSize/zoom);
        }



    }

}
