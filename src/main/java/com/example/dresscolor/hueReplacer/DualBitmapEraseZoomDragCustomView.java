/*
 * Shows an editable top bitmap over a fixed bottom bitmap: one finger erases parts of the top or
 * paints earlier pixels back, and two fingers pinch-zoom and drag. Touches map to bitmap
 * coordinates through the shared scale and offsets, and strokes go straight into the top bitmap
 * through a canvas bound to it. onDraw fits and centres the image once, then draws both bitmaps
 * with one scale-then-translate matrix, so gestures only update scale or offsets and invalidate.
 */
package com.example.dresscolor.hueReplacer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class DualBitmapEraseZoomDragCustomView extends View {

    /**
     * Shader over a separate copy of the top pixels; in draw mode strokes sample it, which
     * restores those pixels.
     */
    private BitmapShader topShader;
    private Matrix matrix;
    private float offsetX = 0f;
    private float offsetY = 0f;
    /**
     * View pixels per bitmap pixel, shared by onDraw, the touch mapping and the stroke width.
     */
    private float scale = 1f;

    /**
     * Stroke width in view pixels; the paint gets it divided by scale, so strokes look equally
     * wide at any zoom.
     */
    int strokeWidth = 25;
    private Bitmap top;
    /**
     * Untouched copy taken at construction, which cancelErase uses to bring the top back.
     */
    private Bitmap topCopy;

    private Bitmap bottom;
    private boolean isFirstTime = true;
    private boolean isErase = true;

    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;

    private Paint onDrawPaint;
    private Paint eraserPaint;
    private Path path;
    private Canvas eraserCanvas;

    private final PorterDuffXfermode SRC_OVER = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
    private final PorterDuffXfermode SRC = new PorterDuffXfermode(PorterDuff.Mode.SRC);
    private final PorterDuffXfermode CLEAR = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);


    public DualBitmapEraseZoomDragCustomView(Context context,
                                             Bitmap top, Bitmap bottom) {
        super(context);
        this.top = getCopy(top);
        this.bottom = getCopy(bottom);
        init();
    }

    private void init() {
        this.topShader = new BitmapShader(getCopy(top), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        topCopy = getCopy(top);

        super.setOnTouchListener(this::onTouch);
        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureListener());
        gestureDetector = new GestureDetector(getContext(), new DragGestureListener());

        matrix = new Matrix();

        eraserPaint = new Paint();
        // Strokes are drawn into the top bitmap that onDraw shows, so edits stay in its pixels.
        this.eraserCanvas = new Canvas(this.top);
        this.eraserPaint = new Paint();
        this.eraserPaint.setAntiAlias(false);
        this.eraserPaint.setStyle(Paint.Style.STROKE);
        this.eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        this.eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        this.eraserPaint.setXfermode(CLEAR);

        onDrawPaint = new Paint();
        onDrawPaint.setXfermode(SRC_OVER);
    }

    private boolean onTouch(View view, MotionEvent motionEvent) {
        // Two fingers drop the current stroke so a pinch never paints; later single-finger MOVEs
        // are ignored until a new DOWN.
        if (motionEvent.getPointerCount() == 1) {
            return this.erase(motionEvent);
        } else if (motionEvent.getPointerCount() == 2) {
            if (path != null) path.reset();
            path = null;
            scaleGestureDetector.onTouchEvent(motionEvent);
            gestureDetector.onTouchEvent(motionEvent);
            return true;
        } else return false;
    }

    private boolean erase(MotionEvent motionEvent) {
        // Undoes the onDraw transform: with offsetX 100 and scale 0.5, a touch at x 300 lands on
        // bitmap x 400.
        float x = (motionEvent.getX() - offsetX) * (1 / scale);
        float y = (motionEvent.getY() - offsetY) * (1 / scale);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (path == null) {
                    return false;
                }
                this.path.lineTo(x, y);
                if (!isErase) eraserCanvas.drawBitmap(top, 0, 0, null);
                eraserCanvas.drawPath(path, eraserPaint);
                eraserCanvas.drawPath(path, eraserPaint);
                invalidate();
                return true;

            case MotionEvent.ACTION_DOWN:
                path = new Path();
                this.path.moveTo(x, y);
                return true;

            case MotionEvent.ACTION_UP:
                if (this.path == null) {
                    return false;
                }
                this.path.reset();
                return true;
        }
        return false;
    }

    private Bitmap getCopy(Bitmap toCopy) {
        return toCopy.copy(toCopy.getConfig(), true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.matrix.reset();
        if (isFirstTime) {
            // Fits the longer side to the view width: a 2000x1500 image in a 1080-wide view gets
            // scale 0.54, offsetX 0, and its 810-pixel height centred.
            float minScale = (float) canvas.getWidth() / Math.max(top.getHeight(), top.getWidth());
            scale = minScale;
            offsetX = (canvas.getWidth() / 2) - (top.getWidth() * scale / 2);
            offsetY = (canvas.getHeight() / 2) - (top.getHeight() * scale / 2);
            setEraserSize(strokeWidth);

            isFirstTime = false;
        }
        // Scale before translate, so offsets are in view pixels and match the mapping in erase.
        this.matrix.postScale(scale, scale);
        this.matrix.postTranslate(offsetX, offsetY);

        canvas.drawBitmap(bottom, matrix, null);
        canvas.drawBitmap(top, matrix, onDrawPaint);
    }

    public void draw() {
        isErase = false;
        // SRC with the shader replaces stroked pixels by those of the shader copy, undoing earlier
        // erasing.
        eraserPaint.setShader(topShader);
        eraserPaint.setXfermode(SRC);
    }


    public void erase() {
        isErase = true;
        eraserPaint.setShader(null);
        eraserPaint.setXfermode(CLEAR);
    }

    public void setTop(Bitmap top) {
        Bitmap prev = this.top;
        // The new shader copies the new top, so draw mode then restores this bitmap's pixels.
        this.top = getCopy(top);
        eraserCanvas = null;
        topShader = null;
        System.gc();
        prev.recycle();
        this.eraserCanvas = new Canvas(this.top);
        this.topShader = new BitmapShader(getCopy(this.top), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (!isErase) eraserPaint.setShader(topShader);
    }

    public int getEraserSize() {
        return strokeWidth;
    }

    public void setEraserSize(int size) {
        this.strokeWidth = size;
        // At scale 2 a size of 25 gives a 12.5-pixel stroke in the bitmap, still 25 view pixels
        // wide.
        float width = size * (1 / scale);
        eraserPaint.setStrokeWidth(width);
    }

    private class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();
            scale *= scaleFactor;
            // Keeps the bitmap point under the focus fixed: offsetX 100, focus 300 and factor 2
            // give offsetX -100, and (300-100)/s equals (300+100)/(2s).
            offsetX = focusX - (focusX - offsetX) * scaleFactor;
            offsetY = focusY - (focusY - offsetY) * scaleFactor;
            setEraserSize(strokeWidth);
            invalidate();
            return true;
        }
    }

    private class DragGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX is the previous minus the current position, hence subtracted so the image
            // follows the fingers.
            offsetX -= distanceX;
            offsetY -= distanceY;
            invalidate();
            return true;
        }
    }

    public Bitmap getFinalBitmap() {
        return getCopy(top);
    }

    public void cancelErase() {
        // setTop copies topCopy, so the saved original stays intact for further cancels.
        setTop(topCopy);
    }
}
