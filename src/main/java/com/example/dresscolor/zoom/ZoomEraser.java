/*
 * A zoomable image view that lets the user erase parts of an item bitmap by drawing finger strokes
 * with a blurred paint in CLEAR mode. The bitmap, its rect, rotation and paint come from the first
 * entry of the ZoomAdjuster's list. When isTouchable is true, pinch and scroll gestures change
 * userMatrix. Otherwise touches are mapped back through that matrix's inverse and build Paths.
 * Finished strokes and their widths are kept in parallel lists that undo trims. onDraw and
 * getFinalBitmap replay the same bitmap-then-strokes drawing; getFinalBitmap then undoes the
 * rotation and crops to the item rect.
 */
package com.example.dresscolor.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Holds two modes of touch handling behind one flag, plus the stroke history that both the screen
 * drawing and the exported bitmap replay.
 */
public class ZoomEraser extends ImageView {
    /**
     * Minimum movement, in unzoomed path units, before a move adds a curve segment: going from
     * (10,10) to (12,13) adds nothing, since both deltas are under 4.
     */
    private static final float TOUCH_TOLERANCE = 4;
    private Paint drawPaint;
    private Context context;
    private ZoomAdjuster zoomAdjuster;

    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    private Bitmap bitmap;

    private final float DEFAULT_SCALE = 1f;
    private float preScale = DEFAULT_SCALE;
    private float scaleFactor = 1f;
    private float translateX = 0f, translateY = 0f;
    private int lastX;
    private int lastY;
    /**
     * Zoom and pan transform: concatenated onto the canvas in onDraw, inverted to map touches into
     * path space, and post-multiplied by the scale and scroll listeners.
     */
    private Matrix userMatrix = new Matrix();

    /**
     * True makes touches pan and zoom; false makes them draw erase strokes.
     */
    private boolean isTouchable = false;

    /**
     * Stroke in progress; null until the first touch down, then replaced with a fresh Path on
     * every touch up.
     */
    private Path path;
    /**
     * Index i of strokeArrayList holds the width used for path i, so changing the eraser size
     * later leaves earlier strokes as they were drawn.
     */
    private ArrayList<Path> pathArrayList = new ArrayList<>();
    private ArrayList<Integer> strokeArrayList = new ArrayList<>();
    private Paint circlePaint, mDraw, drawUnusedCirclePaint;
    private boolean isShowCircle = false;
    /**
     * Current eraser width, used for new strokes and for the size preview circle.
     */
    private int circleStroke = 25;

    /**
     * Last accepted touch point, which touch_move uses as the control point of the next curve.
     */
    private float mX = 0, mY = 0;
    private TouchUpListener touchUpListener;

    /**
     * Posts the delayed hide of the size preview; runnable keeps the last posted task so it can be
     * cancelled.
     */
    Handler handler = new Handler();
    Runnable runnable;

    public interface TouchUpListener {
        void onTouchUpListener();
    }

    public ZoomEraser(Context context, Bitmap mainBitmap, ZoomAdjuster zoomAdjuster) {
        super(context);

        init(context, mainBitmap, zoomAdjuster);
        // Software rendering is set because hardware-accelerated canvases do not apply mask
        // filters such as the blur on the erase paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE,null);
    }

    private void init(Context context, Bitmap mainBitmap, ZoomAdjuster zoomAdjuster) {
        this.context = context;
        // The context must implement TouchUpListener, or this cast throws ClassCastException
        // during construction.
        touchUpListener = (ZoomEraser.TouchUpListener) context;
        this.zoomAdjuster = zoomAdjuster;
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        drawPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

        this.bitmap = mainBitmap;
        mDraw = new Paint(Paint.FILTER_BITMAP_FLAG);

        circlePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStrokeWidth(circleStroke);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAlpha(255);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStrokeJoin(Paint.Join.ROUND);
        circlePaint.setMaskFilter(new BlurMaskFilter(12.5f, BlurMaskFilter.Blur.NORMAL));
        circlePaint.setShader(null);
        // CLEAR turns every pixel under the stroke transparent, so strokes remove the bitmap
        // beneath them instead of painting over it; the blur softens the erased edge.
        circlePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        drawUnusedCirclePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        drawUnusedCirclePaint.setAntiAlias(true);
        drawUnusedCirclePaint.setColor(Color.WHITE);
        drawUnusedCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        drawUnusedCirclePaint.setStrokeWidth(5);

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
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event; returning true keeps the gesture stream coming to this
        // view.
        if (isTouchable) {
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            invalidate();
            return true;
        } else {
            // Coordinates are truncated to whole pixels and mapped through the inverse of the zoom
            // matrix before they reach the path.
            float[] pts = {(int) event.getX(), (int) event.getY()};
            Matrix inverse = new Matrix();
            userMatrix.invert(inverse);
            inverse.mapPoints(pts);
            float x = pts[0];
            float y = pts[1];
            lastX = (int) x;
            lastY = (int) y;
            int action = event.getAction();
            // Masking drops the pointer index, so secondary-pointer actions match no case and are
            // ignored while drawing.
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    touch_start(x, y);
                    postInvalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touch_move(x, y);
                    postInvalidate();

                    break;
                case MotionEvent.ACTION_UP:
                    touch_up();
                    postInvalidate();
                    break;
            }
            return true;
        }
    }

    /**
     * The path is created lazily and not reset here; moveTo starts a new contour within the
     * current path.
     */
    private void touch_start(float x, float y) {
        if (path == null) {
            path = new Path();
        }
        mX = x;
        mY = y;
        path.moveTo(x, y);
    }

    /**
     * Smooths the stroke with a quadratic curve whose control point is the last accepted point and
     * whose end is the midpoint: from (0,0) to (10,0) adds quadTo(0,0,5,0), and then mX becomes
     * 10.
     */
    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }

    /**
     * lineTo covers the gap from the last midpoint to the last accepted point. The path is then
     * stored with the current width, replaced, and the listener is told.
     */
    private void touch_up() {
        path.lineTo(mX, mY);
        pathArrayList.add(path);
        path = new Path();
        strokeArrayList.add(circleStroke);
        touchUpListener.onTouchUpListener();
    }

    /**
     * Returns how many strokes remain; on an empty history nothing changes and 0 is returned.
     */
    public int callUndo() {
        if (pathArrayList.size() > 0) {
            pathArrayList.remove(pathArrayList.size() - 1);
            strokeArrayList.remove(strokeArrayList.size() - 1);
            invalidate();
        }
        return pathArrayList.size();
    }

    /**
     * Order matters: the zoom is applied, then the rotation for the bitmap only, then the strokes
     * erase over it, and finally the preview circles draw in plain view coordinates.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int saveCount = canvas.save();
        canvas.concat(userMatrix);
        Matrix drawMatrix = getImageMatrix();
        // Overwrites the adjuster's point array in place with its mapped values on every draw.
        drawMatrix.mapPoints(zoomAdjuster.m_transformedPoints);
        canvas.save();
        // The rotation applies only to the item bitmap. It is restored before the strokes, so
        // erase paths are not rotated.
        canvas.rotate(zoomAdjuster.zoomAdjstrArray.get(0).getRotate(), zoomAdjuster.drawRect.exactCenterX(), zoomAdjuster.drawRect.exactCenterY());

        if (bitmap != null) {

            if (zoomAdjuster.zoomAdjstrArray.get(0).isFlip()) {
                canvas.drawBitmap(zoomAdjuster.zoomAdjstrArray.get(0).getBmp(), null, new RectF(
                                zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left,
                                zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top,
                                zoomAdjuster.zoomAdjstrArray.get(0).getRectf().right,
                                zoomAdjuster.zoomAdjstrArray.get(0).getRectf().bottom), zoomAdjuster.alphaPaint);

            } else {
                canvas.drawBitmap(zoomAdjuster.zoomAdjstrArray.get(0).getBmp(), null, new RectF(
                                zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left,
                                zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top,
                                zoomAdjuster.zoomAdjstrArray.get(0).getRectf().right,
                                zoomAdjuster.zoomAdjstrArray.get(0).getRectf().bottom), zoomAdjuster.alphaPaint);
            }

            canvas.restore();
            // Path is null only before the first touch down, when no strokes exist yet.
            if (path != null) {
                // Stored strokes replay with their own widths, then the stroke in progress uses
                // the current width.
                for (int i = 0; i < pathArrayList.size(); i++) {
                    circlePaint.setStrokeWidth(strokeArrayList.get(i));
                    canvas.drawPath(pathArrayList.get(i), circlePaint);
                }
                circlePaint.setStrokeWidth(circleStroke);
                canvas.drawPath(path, circlePaint);
            }
            // The preview circles are drawn after restoring, so they stay centered in the view at
            // the same size whatever the zoom.
            canvas.restoreToCount(saveCount);
            if (isShowCircle) {
                drawUnusedCirclePaint.setColor(Color.BLACK);
                // Outer black radius is 38 plus the stroke width of 5, giving 43; inner white
                // radius uses integer division, so a width of 25 gives 12 + 5 = 17.
                canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, 38 + drawUnusedCirclePaint.getStrokeWidth(), drawUnusedCirclePaint);
                drawUnusedCirclePaint.setColor(Color.WHITE);
                canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, circleStroke / 2 + drawUnusedCirclePaint.getStrokeWidth(), drawUnusedCirclePaint);
            }
        }
        canvas.restoreToCount(saveCount);


    }

    public void setShowCircle(boolean showCircle) {
        isShowCircle = showCircle;
        invalidate();
    }

    /**
     * A size of 0 becomes 1. Each call cancels the pending hide and schedules a new one 500 ms
     * later, so repeated calls while a slider moves keep the circle visible.
     */
    public void setEraseSize(int defaultSize) {
        setShowCircle(true);
        if (defaultSize == 0) {
            circleStroke = 1;
        } else {
            circleStroke = defaultSize;
        }
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                setShowCircle(false);
                invalidate();
            }
        };
        handler.postDelayed(runnable, 500);
        invalidate();
    }

    /**
     * Renders at view size without userMatrix, so the result ignores the current zoom and pan. It
     * uses mDraw instead of the adjuster's alpha paint.
     */
    public Bitmap getFinalBitmap() {
        Bitmap resultBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.save();
        canvas.rotate(zoomAdjuster.zoomAdjstrArray.get(0).getRotate(), zoomAdjuster.drawRect.exactCenterX(), zoomAdjuster.drawRect.exactCenterY());

        if (bitmap != null) {

            if (zoomAdjuster.zoomAdjstrArray.get(0).isFlip()) {
                canvas.drawBitmap(zoomAdjuster.zoomAdjstrArray.get(0).getBmp(), null, new RectF(
                                zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left,
                                zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top,
                                zoomAdjuster.zoomAdjstrArray.get(0).getRectf().right,
                                zoomAdjuster.zoomAdjstrArray.get(0).getRectf().bottom), mDraw);

            } else {
                canvas.drawBitmap(zoomAdjuster.zoomAdjstrArray.get(0).getBmp(), null, new RectF(
                                zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left,
                                zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top,
                                zoomAdjuster.zoomAdjstrArray.get(0).getRectf().right,
                                zoomAdjuster.zoomAdjstrArray.get(0).getRectf().bottom), mDraw);
            }

            canvas.restore();
            if (path != null) {
                for (int i = 0; i < pathArrayList.size(); i++) {
                    circlePaint.setStrokeWidth(strokeArrayList.get(i));
                    canvas.drawPath(pathArrayList.get(i), circlePaint);
                }
                circlePaint.setStrokeWidth(circleStroke);
                canvas.drawPath(path, circlePaint);
            }
        }
        // A second bitmap is needed because the first one holds the rotated drawing and is drawn
        // into this one with the inverse rotation.
        Bitmap bmp = Bitmap.createBitmap(resultBitmap.getWidth(), resultBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cvs = new Canvas(bmp);

        Matrix matrix = new Matrix();
        matrix.setRotate(-zoomAdjuster.zoomAdjstrArray.get(0).getRotate(), zoomAdjuster.drawRect.exactCenterX(), zoomAdjuster.drawRect.exactCenterY());
        // undo the rotation of the drawn result
        cvs.drawBitmap(resultBitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        // crop to the item's rect
        Bitmap cropResultBitmap = Bitmap.createBitmap((int) (zoomAdjuster.zoomAdjstrArray.get(0).getRectf().right - zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left), (int) (zoomAdjuster.zoomAdjstrArray.get(0).getRectf().bottom - zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top), Bitmap.Config.ARGB_8888);
        Canvas cvsCrop = new Canvas(cropResultBitmap);

        // Each source edge is truncated on its own: 10.5 becomes 10 and 110.9 becomes 110, so the
        // 100-pixel source fills the crop exactly.
        cvsCrop.drawBitmap(bmp, new Rect((int) zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left, (int) zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top, (int) zoomAdjuster.zoomAdjstrArray.get(0).getRectf().right, (int) zoomAdjuster.zoomAdjstrArray.get(0).getRectf().bottom), new Rect(0, 0, cropResultBitmap.getWidth(), cropResultBitmap.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));

        return cropResultBitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Fits the bitmap to the view and clamps the pan. With a 2000x1000 bitmap in a 1000x1000 view,
     * sx is 2 and sy is 1, so preScale is 0.5. The matrix translates before it scales, so
     * translations are divided by scaleFactor to put them in pre-scale units.
     */
    private void recompute(Bitmap bitmap, boolean refresh) {
        if (refresh) {
            //重置图片scale到view容器尺寸
            float sx = (float) bitmap.getWidth() / (float) getWidth();
            float sy = (float) bitmap.getHeight() / (float) getHeight();
            preScale = 1f / Math.max(sx, sy);
            scaleFactor = preScale;
        }

        float modifyTransX = translateX / scaleFactor;
        float modifyTransY = translateY / scaleFactor;
        // When the scaled width exceeds the view, translateX is clamped to [-(scaled width - view
        // width), 0]; otherwise the image is centered and translateX is ignored.
        if (bitmap.getWidth() * scaleFactor > getWidth()) {
            //此时图片宽度大于view容器宽度，允许水平方向滑动
            float maxX = -(bitmap.getWidth() * scaleFactor - getWidth());
            if (translateX < maxX) {
                translateX = maxX;
                modifyTransX = translateX / scaleFactor;
            }
            if (translateX > 0) {
                translateX = 0;
                modifyTransX = translateX / scaleFactor;
            }
        } else {
            //此时图片宽度小于view容器宽度，不用滑动，居中即可
            modifyTransX = (getWidth() - bitmap.getWidth() * scaleFactor) / 2f / scaleFactor;
        }
        // The vertical axis follows the same clamp-or-center rule as the horizontal one.
        if (bitmap.getHeight() * scaleFactor > getHeight()) {
            //此时图片高度大于view容器高度，允许垂直方向滑动
            float maxY = -(bitmap.getHeight() * scaleFactor - getHeight());
            if (translateY < maxY) {
                translateY = maxY;
                modifyTransY = translateY / scaleFactor;
            }
            if (translateY > 0) {
                translateY = 0;
                modifyTransY = translateY / scaleFactor;
            }
        } else {
            modifyTransY = (getHeight() - bitmap.getHeight() * scaleFactor) / 2f / scaleFactor;
        }

        userMatrix = new Matrix();
        userMatrix.postTranslate(modifyTransX, modifyTransY);
        userMatrix.postScale(scaleFactor, scaleFactor);
    }

    /**
     * Cumulative pinch scale, tracked apart from userMatrix so the zoom limits can be checked;
     * panning does not affect it.
     */
    private float currScaleUser = 1f;
    private float minScaleValueUser = 0.3f;
    private float maxScaleValueUser = 10f;

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleDetector) {
            float focusX = 0;
            float focusY = 0;

            focusX = scaleGestureDetector.getFocusX();
            focusY = scaleGestureDetector.getFocusY();
            // The candidate scale is tested before it is applied. A step that would leave (0.3,
            // 10] is dropped, not clamped: at 9 with a factor of 1.2, the result 10.8 is rejected
            // and the zoom stays at 9.
            float values = currScaleUser * scaleGestureDetector.getScaleFactor();
            if (values > minScaleValueUser && values <= maxScaleValueUser) {
                currScaleUser *= scaleGestureDetector.getScaleFactor();
                // Scales about the pinch focus by moving it to the origin, scaling, and moving it
                // back; postConcat applies this after the existing zoom, so it works in view
                // coordinates.
                Matrix matrix = new Matrix();
                matrix.postTranslate(-focusX, -focusY);
                matrix.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                matrix.postTranslate(focusX, focusY);
                userMatrix.postConcat(matrix);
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

    /**
     * Only scrolling changes the view; the other callbacks neither act nor consume.
     */
    private class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }
        @Override
        public void onShowPress(MotionEvent e) {}
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The distance is the previous position minus the current one, so it is negated to
            // move the content with the finger.
            userMatrix.postTranslate(-distanceX,-distanceY);
            postInvalidate();
            return true;
        }
        @Override
        public void onLongPress(MotionEvent e) {}
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }
}
