/*
 * Lets the user hide or reveal parts of a source bitmap with finger strokes painted into a mask of
 * the same size, with pinch zoom and a magnifier. The ImageView itself holds only a blank bitmap,
 * so that it supplies a fit-center or pinch matrix. onDraw composites the source through the mask
 * into resultBitmap, then draws that bitmap, a live red stroke preview, a cursor and the
 * magnifier. onTouch converts view coordinates to bitmap coordinates using imageBounds, which
 * onDraw refreshes on every frame. setImageBitmap must run before the first touch, because only it
 * allocates the shader, magnifier and overlay buffers that onDraw uses while a stroke is active.
 */
package com.example.Working;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.dormemex.dresscolorchanger.R;

import drawing.stroke.model.StrokeData;

import java.util.ArrayList;

/**
 * Acts as its own touch listener and as a SeekBar listener, so a seek bar wired to it sets the
 * brush size directly.
 */
@TargetApi(16)
public class DrawView extends AppCompatImageView implements View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Receives the composited image plus the live path, but only while magnifying, and is read
     * back through a BitmapShader for the zoomed view.
     */
    public Bitmap shaderBitmap;
    public Canvas maskCanvas;
    public Paint shaderPaint = new Paint();
    public Matrix shaderMatrix = new Matrix();
    public boolean magnifying = false;
    /**
     * When true, which is the default, a touch anywhere starts a stroke. When false, a stroke
     * starts only inside the box around touchPoint, and the red handle is drawn there.
     */
    public boolean rawCoords = true;
    public Bitmap magnifierBitmap;
    public Canvas magnifierCanvas;
    public Bitmap overlayBitmap;
    public Canvas overlayCanvas;
    public Path path;
    public Paint bitmapPaint;
    public Paint brushPaint;
    public Paint borderPaint;

    /**
     * Holds two mapped corners, left and top in slots 0 and 1, right and bottom in slots 2 and 3.
     */
    public float[] imageBounds = new float[4];

    /**
     * Centre of the cursor rings, in view coordinates.
     */
    public PointF cursorPoint;
    public PointF touchPoint;

    public Paint cursorPaint;

    public int brushSize = 15;

    private static final int CURSOR_SIZE = 15;

    public int cursorRadius = CURSOR_SIZE;

    public boolean moved = false;

    public float touchX;
    public float touchY;

    public PointF startMidpoint = new PointF();
    /**
     * savedMatrix is the matrix being edited. startMatrix is its snapshot from when the second
     * finger lands, so each move rebuilds from it instead of compounding.
     */
    public Matrix savedMatrix = new Matrix();
    public Matrix startMatrix = new Matrix();
    public PointF zoomPivot = new PointF();
    public float startDistance = 1.0f;
    public boolean pinching = false;
    public boolean zooming = false;
    /**
     * baseScale accumulates finished pinches and scaleFactor is the ratio of the pinch in
     * progress. For example, two pinches of 2x and then 1.5x give a baseScale of 3.
     */
    public float baseScale = 1.0f;
    public float scaleFactor = 1.0f;

    /**
     * onDraw sets this to density * 0, so it is 0 and every offset term in this class adds
     * nothing.
     */
    public float touchOffset;
    public float density;
    /**
     * Brush size without zoom; cursorRadius is this value times baseScale.
     */
    public int baseSize = brushSize;
    public Path strokePath;
    /**
     * Holds one list of points per committed stroke, kept in step with strokes; both receive only
     * strokes that moved.
     */
    public ArrayList<ArrayList<PointF>> strokePointLists = new ArrayList<>();
    public ArrayList<PointF> strokePoints;

    public Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Builds a default state from the test drawable: the view shows a blank bitmap of the same
     * size, and the mask starts opaque so the whole source shows.
     */
    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);

        super.setFocusable(true);
        super.setFocusableInTouchMode(true);
        Bitmap source = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.test);
        // The ImageView computes its FIT_CENTER matrix from this bitmap's size, and onDraw uses
        // that matrix to place resultBitmap.
        super.setImageBitmap(Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888));

        sourceBitmap = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.test);
        strokeMask = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Opaque black means the source is kept everywhere; erase strokes clear pixels to
        // transparent, which hides the source there.
        strokeMask.eraseColor(Color.BLACK);

// Mutable copy of the stroke mask
        resultBitmap = strokeMask.copy(Bitmap.Config.ARGB_8888, true);

// Make result transparent
        resultBitmap.eraseColor(Color.TRANSPARENT);

// Apply a translucent alpha mask to the result
        if (!resultBitmap.isMutable()) {
            // DST_IN keeps each destination pixel and scales its alpha by 0xAF, that is 175/255 or
            // about 69 percent.
            Bitmap mutableResult = resultBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas resultCanvas = new Canvas(mutableResult);
            resultCanvas.drawColor(0xAF000000, PorterDuff.Mode.DST_IN);
            resultBitmap = mutableResult;
        } else {
            Canvas resultCanvas = new Canvas(resultBitmap);
            resultCanvas.drawColor(0xAF000000, PorterDuff.Mode.DST_IN);
        }

        strokeCanvas = new Canvas(strokeMask);
        setOnTouchListener(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
        cursorPoint = new PointF();
        touchPoint = new PointF();
        cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint.setColor(Color.RED);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(5F);
        path = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        brushPaint = new Paint();
        brushPaint.setAntiAlias(true);
        brushPaint.setDither(true);
        brushPaint.setColor(0xFF000000);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeWidth(brushSize);
        // An 8 px normal blur gives mask strokes soft edges.
        brushPaint.setMaskFilter(new BlurMaskFilter(8.0f, BlurMaskFilter.Blur.NORMAL));

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setStrokeWidth(4.0f);
        setScaleType(ScaleType.FIT_CENTER);
        // Translucent red, alpha 100 of 255, used for the live stroke preview over the image.
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayPaint.setStrokeWidth(brushSize);
        overlayPaint.setStyle(Paint.Style.STROKE);
        overlayPaint.setStrokeJoin(Paint.Join.ROUND);
        overlayPaint.setStrokeCap(Paint.Cap.ROUND);
        overlayPaint.setColor(Color.RED);
        overlayPaint.setAlpha(100);
    }

    /**
     * Writes into the given point instead of allocating one. Fingers at (100,200) and (300,400)
     * give (200,300).
     */
    public final void midpoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    // Compute Distance between Finger 1 and Finger 2
    public final float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Fingers 30 apart in x and 40 in y give 50.
        return (float) Math.sqrt(x * x + y * y);
    }

    public Paint overlayPaint;

    /**
     * Static, so every DrawView instance shares this one bitmap; onDraw redraws it on every frame.
     */
    public static Bitmap resultBitmap;
    /**
     * Its alpha alone decides where onDraw keeps the source.
     */
    public Bitmap strokeMask;
    public Bitmap sourceBitmap;
    public Canvas strokeCanvas;
    public boolean drawingStarted = false;

    /**
     * Last accepted stroke point, in bitmap coordinates. ACTION_UP uses it as the stroke's end
     * point.
     */
    public float lastX = 0, lastY = 0;



    public ArrayList<StrokeData> strokes = new ArrayList<>();
    /**
     * True from startStroke until ACTION_UP, and gates the red overlay preview in onDraw.
     */
    public boolean hasStroke = false;

    /**
     * Resets the preview path, starts a parallel strokePath that is kept for StrokeData, and
     * records the first point. strokePoints must already be a fresh list, as onTouch makes it.
     */
    public final void startStroke(float x, float y) {
        path.reset();
        strokePath = new Path();
        path.moveTo(x, y);  // Move the logical path
        strokePath.moveTo(x, y);
        lastX = x;          // Store coordinates for later use
        lastY = y;
        strokePoints.add(new PointF(x, y));

        // Apply the current drawing tool (erase or draw)
        if (eraseMode) {
            brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            strokeCanvas.drawPath(path, brushPaint);
        } else {
            brushPaint.setXfermode(null);
            strokeCanvas.drawPath(path, brushPaint);
        }

        hasStroke = true;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Runs once, on the first frame, when the view already has a size. For a 1080x1920 view,
        // touchPoint and cursorPoint both start at (540,960).
        if (density == 0) {
            density = getResources().getDisplayMetrics().density;
            touchOffset = density * 0;
            touchPoint.x = getWidth() / 2 + touchOffset / 2;
            touchPoint.y = getHeight() / 2 + touchOffset;
            cursorPoint.x = getWidth() / 2;
            cursorPoint.y = getHeight() / 2;
        }

        // Set on every frame, so seek bar changes take effect on the next draw. A brushSize of 15
        // gives 25 px, the same width StrokeData records.
        brushPaint.setStrokeWidth(brushSize + 10);
        overlayPaint.setStrokeWidth(brushSize + 10);

        imageBounds[0] = 0f;
        imageBounds[1] = 0f;
        imageBounds[2] = getWidth();
        imageBounds[3] = getHeight();
        // Maps (0,0) and (width,height) through the image matrix. With scale 0.5 and translation
        // (0,100), a width of 1000 maps to a right edge of 500.
        getImageMatrix().mapPoints(imageBounds);

        // Drawing the source over the previous result and then masking recomputes the composite on
        // each frame.
        Canvas rc = new Canvas(resultBitmap);

        // Step 1: Keep only the destination where the stroke mask is opaque
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

// Step 2: Draw the source then apply the stroke mask
        rc.drawBitmap(sourceBitmap, 0f, 0f, null);
        // After this draw, result pixels keep the source only where the strokeMask alpha is
        // opaque; cleared mask areas become transparent.
        rc.drawBitmap(strokeMask, 0f, 0f, maskPaint);
        // Repeats the composite into shaderBitmap, so the magnifier shows the current mask.
        if (magnifying) {
            maskCanvas.drawBitmap(sourceBitmap, 0f, 0f, null);
            maskCanvas.drawBitmap(strokeMask, 0f, 0f, maskPaint);

            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            // Adds the uncommitted path in overlayPaint, so the stroke in progress also appears in
            // the zoom.
            maskCanvas.drawPath(path, overlayPaint);
            maskPaint.setXfermode(null);
        }

// Draw final result to screen
        if (resultBitmap != null) {
            // Drawn through the image matrix, so it lines up with the imageBounds mapping that
            // onTouch uses.
            canvas.drawBitmap(resultBitmap, getImageMatrix(), null);
            canvas.drawRect(lastY, 0, lastY, 0, bitmapPaint);
            if (hasStroke) {
                // Cleared on every frame, so only the current path shows, drawn in bitmap
                // coordinates and placed by the same matrix.
                overlayBitmap.eraseColor(Color.TRANSPARENT);
                overlayCanvas.drawPath(path, overlayPaint);
                canvas.drawBitmap(overlayBitmap, getImageMatrix(), null);
            }
            // Skips the cursor while either coordinate is exactly 0.
            if (!(cursorPoint.x == 0f || cursorPoint.y == 0f)) {
                cursorPaint.setStyle(Paint.Style.STROKE);
                cursorPaint.setColor(Color.YELLOW);
                // With cursorRadius 15, integer division gives 15/2 = 7, so the yellow ring has
                // radius 19 and the black ring radius 24.
                canvas.drawCircle(cursorPoint.x, cursorPoint.y, 15 + ((cursorRadius/2)-5)*2, cursorPaint);
                cursorPaint.setColor(Color.BLACK);
                canvas.drawCircle(cursorPoint.x, cursorPoint.y, 10 + (cursorRadius/2)*2, cursorPaint);

                // The red handle appears only in offset mode, at touchPoint.
                if(!rawCoords){
                    canvas.drawCircle(touchPoint.x, touchPoint.y, 18, cursorPaint);
                    cursorPaint.setColor(Color.RED);
                    cursorPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(touchPoint.x, touchPoint.y, 15, cursorPaint);
                }
                cursorPaint.setColor(Color.BLACK);
                cursorPaint.setStyle(Paint.Style.STROKE);
            }
        }

        if (magnifying) {
            // magSize is half the side of the magnifier, so the square is 240 px wide.
            float magSize = 120;
            float scale = 1.5f;

// Set up matrix for zoom (centered at touchX, touchY)
            shaderMatrix.reset();
            // Scaling about the touch point keeps that point fixed, so it stays at the centre of
            // the zoom.
            shaderMatrix.postScale(scale, scale, touchX, touchY);

// Apply shader with that matrix
            shaderPaint.setShader(new BitmapShader(shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            shaderPaint.getShader().setLocalMatrix(shaderMatrix);

// Clear magnifier bitmap before drawing
            magnifierBitmap.eraseColor(Color.TRANSPARENT);

// Draw zoomed content into magnifierCanvas
            magnifierCanvas.drawRect(touchX - magSize, touchY - magSize, touchX + magSize, touchY + magSize, shaderPaint);

            // With brushSize 15, the ring radius is 150/1.8 + 15, about 98.3.
            magnifierCanvas.drawCircle(touchX, touchY, (brushSize * 10) / 1.8f + brushSize, cursorPaint);

            Path circle = new Path();
            // Shifts the square so its top-left lands at the view origin. A touch at (400,500)
            // draws at (-280,-380), which puts 280..520 at 0..240.
            canvas.drawBitmap(magnifierBitmap, -touchX + 120, -touchY + 120, null);
            // Square outline of the magnifier
            circle.addRect(0, 0, 240, 240, Path.Direction.CW);


// Draw the border
            canvas.drawPath(circle, borderPaint);
        }

    }

    /**
     * Set once a second finger lands; it stops ACTION_UP from committing the stroke.
     */
    public boolean multiTouch = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Make sure matrix is active
        savedMatrix.set(getImageMatrix());
        // Switching to MATRIX keeps the current fit-center placement as the starting point, so
        // pinch edits persist instead of resetting.
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(savedMatrix);
        if(rawCoords) {

                // Equals inverting a scale-and-translate matrix. With bounds left 10 and scale 2
                // (so bounds width is 2*width), an x of 110 maps to (110-10)/2 = 50.
                touchX = (event.getX() - imageBounds[0]) / (imageBounds[2] - imageBounds[0]) * getWidth();
                touchY = (event.getY() - imageBounds[1]) / (imageBounds[3] - imageBounds[1]) * getHeight();

        }else if(!rawCoords){
                touchX = ((event.getX() - (touchOffset / 2)) - imageBounds[0]) / (imageBounds[2] - imageBounds[0]) * getWidth();
                touchY = ((event.getY() - (touchOffset)) - imageBounds[1]) / (imageBounds[3] - imageBounds[1]) * getHeight();
        }

        // Stroke geometry always uses the offset form; with a zero offset it equals touchX and
        // touchY.
        float x = (((event.getX() - (touchOffset / 2)) - imageBounds[0]) / (imageBounds[2] - imageBounds[0])) * getWidth();
        float y = (((event.getY() - (touchOffset)) - imageBounds[1]) / (imageBounds[3] - imageBounds[1])) * getHeight();
        // The mask strips the pointer index bits, so second-finger events match the POINTER cases.
        int action = event.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {

            case MotionEvent.ACTION_DOWN:
                multiTouch = false;
                pinching = false;
                zooming = false;
                magnifying = true;
                // A 140 px square centred on the handle.
                Rect dropRectangle = new Rect((int) touchPoint.x - 50 - 20, (int) touchPoint.y - 50 - 20, (int) touchPoint.x + 50 + 20, (int) touchPoint.y + 50 + 20);
                if (dropRectangle.contains((int) event.getX(), (int) event.getY()) || rawCoords ) {
                    brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    drawingStarted = true;
                    strokePoints = new ArrayList<PointF>();
                    startStroke(x, y);
                } else {
                    // Outside the box, the cursor and the handle jump to the finger, and a stroke
                    // still starts from there.
                    brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    touchPoint.x = event.getX() + (touchOffset / 2);
                    touchPoint.y = event.getY() + (touchOffset);
                    cursorPoint.x = event.getX();
                    cursorPoint.y = event.getY();
                    downX = event.getX();
                    downY = event.getY();
                    strokePoints = new ArrayList<PointF>();
                    startStroke(x, y);
                    invalidate();

                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouch = true;
                magnifying = false;
                zooming = true;
                pinching = true;
                // Snapshots the distance, the midpoint and the matrix that each later move
                // rebuilds from.
                startDistance = spacing(event);
                midpoint(startMidpoint, event);
                midpoint(zoomPivot, event);
                startMatrix.set(savedMatrix);
                break;

            // Bakes the pinch into baseScale. A scaleFactor of 1.5 on baseScale 2 gives 3, so a
            // baseSize of 15 gives cursorRadius 45.
            case MotionEvent.ACTION_POINTER_UP:
                magnifying = false;
                zooming = false;
                baseScale *= scaleFactor;
                scaleFactor = 1.0f;

                cursorRadius = (int) (baseSize * baseScale);
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // Commit stroke to strokeMask
                magnifying = false;
                // Pinch gestures commit nothing. pinching stays true until the final ACTION_UP, so
                // drawing pauses until every finger lifts.
                if (!multiTouch) {
                    path.lineTo(lastX, lastY);
                    strokePath.lineTo(lastX, lastY);
                    strokePoints.add(new PointF(lastX, lastY));
                    // A tap without movement is still drawn into the mask, but it is not stored in
                    // the stroke lists.
                    if (moved) {
                        strokes.add(new StrokeData(strokePath, brushSize + 10));
                        strokePointLists.add(strokePoints);
                    }
                    if (eraseMode) {
                        brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        strokeCanvas.drawPath(path, brushPaint); // commit final segment to mask
                    } else {
                        brushPaint.setXfermode(null);
                        strokeCanvas.drawPath(path, brushPaint); // commit final segment to mask
                    }
                }
                multiTouch = false;
                // Clearing the path after the commit removes the red preview on the next frame.
                path.reset();              // clear preview
                hasStroke = false;
                moved = false;
                pinching = false;
                drawingStarted = false;
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                if (pinching && zooming) {
                    // Rebuilds from the snapshot on each move: it translates by how far the
                    // midpoint moved, then scales about the first midpoint.
                    savedMatrix.set(startMatrix);
                    PointF currentMid = new PointF();
                    midpoint(currentMid, event);
                    savedMatrix.postTranslate(currentMid.x - startMidpoint.x, currentMid.y - startMidpoint.y);
                    float newDistance = spacing(event);
                    // Distances of 5 px or less are ignored, which keeps the scale from collapsing
                    // toward zero.
                    if (newDistance > 5f) {
                        // A start distance of 200 px and a current one of 300 give 1.5.
                        scaleFactor = newDistance / startDistance;
                        savedMatrix.postScale(scaleFactor, scaleFactor, zoomPivot.x, zoomPivot.y);
                        setImageMatrix(savedMatrix);
                        invalidate();
                    }
                }

                if (!pinching && (drawingStarted)) {
                    moved = true;
                    touchPoint.x = event.getX();
                    touchPoint.y = event.getY();
                    cursorPoint.x = event.getX() - (touchOffset / 2);
                    cursorPoint.y = event.getY() - (touchOffset);
                    float tx = event.getX();
                    float ty = event.getY();

                    float dx = Math.abs(x - lastX);
                    float dy = Math.abs(y - lastY);
                    // Points closer than 4 bitmap pixels on both axes are skipped, which thins the
                    // path.
                    if (dx >= 4 || dy >= 4) {
                        // Apply smooth stroke to current path
                        path.quadTo(
                                lastX,
                                lastY,
                                (x + lastX) / 2,
                                (y + lastY) / 2
                        );

                        // Uses the previous point as the control and the midpoint as the end. From
                        // lastX 100 to x 110, the curve ends at 105, which smooths corners.
                        strokePath.quadTo(
                                lastX,
                                lastY,
                                (x + lastX) / 2,
                                (y + lastY) / 2
                        );
                        lastX = x;
                        lastY = y;
                    }
                    invalidate();
                }
                break;

        }

        return true;
    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        // The view again displays a blank bitmap of matching size and config; the visible image
        // comes from resultBitmap.
        super.setImageBitmap(Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), bm.getConfig()));

        // A mutable copy, so mask compositing never draws into the caller's bitmap.
        sourceBitmap = bm.copy(bm.getConfig(), true);

        // The shader, magnifier and overlay buffers all match the source size, because they are
        // drawn in bitmap coordinates.
        shaderBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(shaderBitmap);

        magnifierBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        magnifierCanvas = new Canvas(magnifierBitmap);

        overlayBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        overlayCanvas = new Canvas(overlayBitmap);

        // Create a mutable stroke mask bitmap to draw paths on
        strokeMask = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // A new opaque mask shows the whole new image, and strokes from the previous bitmap are
        // dropped from it.
        strokeMask.eraseColor(Color.BLACK);

// Mutable copy of the stroke mask
        resultBitmap = strokeMask.copy(Bitmap.Config.ARGB_8888, true);

// Make result transparent
        resultBitmap.eraseColor(Color.TRANSPARENT);

        strokeCanvas = new Canvas(strokeMask);
        // Returns placement to fit-center, which replaces any matrix left by a pinch.
        setScaleType(ScaleType.FIT_CENTER);
        invalidate();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Sets both the drawn width and the unscaled size the cursor is based on.
        brushSize = progress;
        baseSize = progress;
        // With baseScale 2, a progress of 20 gives a cursorRadius of 40.
        cursorRadius = (int) (baseSize * baseScale);
        invalidate();
    }

    /**
     * Recorded only when a touch starts outside the handle box.
     */
    public float downX = 0, downY = 0;

    /**
     * Nothing happens at touch start or stop; the size follows onProgressChanged alone.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * True means strokes clear the mask and hide the source; false means strokes paint it opaque
     * and restore the source.
     */
    public boolean eraseMode = true;
    /**
     * Same update as onProgressChanged, for callers that have no seek bar.
     */
    public void setSize(int size) {
        brushSize = size;
        baseSize = size;
        cursorRadius = (int) (baseSize * baseScale);
        invalidate();
    }
}
