/*
 * Lets the user brush over the shared dressBitmap to reveal a recolored copy underneath.
 * colorBitmap starts as a plain copy and is replaced by the result of the background recolor in
 * changeHairColor. Strokes are drawn into hairMask. On every onDraw the original is repainted into
 * maskLayer, hairMask is punched out of it with a DST_OUT paint, and maskLayer is drawn over
 * colorBitmap, so painted areas show the recolor. Eraser mode draws with CLEAR to wipe mask
 * pixels. State is shared with PaintFragment (maskReady, savedMask, showOriginal) and
 * DressColorActivity.dressBitmap, which must be non-null before construction.
 */
package com.dormemex.dresscolorchanger.util;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.color.dress.ui.PaintFragment;

import com.dormemex.dresscolorchanger.DressColorActivity;
import com.example.colorrgb_ndk.RGBColorChangeR;

import java.util.ArrayList;
import java.util.List;

public class PaintView extends ImageView {
    public Bitmap pendingBitmap;
    public float density;
    public float baseSize;
    public ProgressDialog progressDialog;
    public boolean drawingFlag, changedFlag;
    public Bitmap originalCopy;
    /**
     * View corners mapped through the image matrix; refilled on each draw.
     */
    public float[] mappedPoints = new float[4];
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float lastX = 200.0f;
    public float lastY = 200.0f;
    /**
     * Brush size in pixels; the stroke width is brushSize / strokeScale, e.g. 30 / 1.0 = 30.
     */
    public int brushSize = 30;
    public float minScale = 1.0f;
    public PointF startPoint = new PointF();
    public Matrix drawMatrix = new Matrix();
    public Matrix savedMatrix = new Matrix();
    public PointF midPoint = new PointF();
    public boolean panningFlag = false;
    public boolean zoomingFlag = false;
    public SharedPreferences prefs;
    /**
     * Multiplied by screen density on the first draw, e.g. 90 × 2.0 = 180 px.
     */
    public float baseSizeDp = 90.0f;
    public boolean firstTimeFlag = true;
    public Bitmap hair;
    public List<Paint> paints = new ArrayList();
    public int mode = 0;
    public Paint strokePaint;
    public boolean eraserEnabled = false;
    /**
     * Lets the saved mask be restored only once, on the first draw.
     */
    public boolean firstDrawFlag = true;
    public boolean showSizeBox = false;
    public float strokeScale = 1.0f;
    public float sizeScale = 1.0f;
    public Path strokePath;
    public Context context;
    public Bitmap colorBitmap;
    public Bitmap originalLayer;

    /**
     * Painted strokes; wherever this is opaque, maskLayer becomes transparent.
     */
    public Bitmap hairMask;
    /**
     * The original image with the painted areas cut out, rebuilt on every draw.
     */
    public Bitmap maskLayer;
    public Canvas hairCanvas;
    public Canvas maskCanvas;

    public Bitmap saveLayer, saveMask;
    public Canvas saveCanvas;

    public Paint circlePaint;
    public Paint eraserPaint;
    public Paint redPaint;

    public ArrayList<Path> paths;
    public ArrayList<String> pathNames;

    /**
     * Replaces strokePaint with a new Paint, so any alpha set earlier is reset to the default
     * opaque value. With brushSize 30 and strokeScale 2.0 the width is 15.
     */
    public final Paint updateStrokePaint() {

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStrokeWidth(((float) brushSize) / strokeScale);
        strokePaint.setStyle(Style.STROKE);
        strokePaint.setStrokeJoin(Join.ROUND);
        strokePaint.setStrokeCap(Cap.ROUND);
        if (eraserEnabled) {
            strokePaint.setXfermode(new PorterDuffXfermode(Mode.CLEAR));
        } else {
            strokePaint.setXfermode(null);
        }
        return strokePaint;

    }

    /**
     * Starts a new path at (x, y). Pixels from earlier paths stay in hairMask because onDraw
     * already rasterized them there.
     */
    public final Path startPath(float x, float y) {

        strokePath = new Path();
        strokePath.moveTo(x, y);
        lastX = x;
        lastY = y;
        return strokePath;
    }

    /**
     * Midpoint of the first two pointers, so the event must carry at least two.
     */
    public final void computeMidpoint(PointF point, MotionEvent event) {
        point.set((event.getX(0) + event.getX(1)) / 2.0f, (event.getY(0) + event.getY(1)) / 2.0f);
    }

    // Recolors a fresh copy of the source image off the UI thread.
    public void changeHairColor(final int red, final int green, final int blue) {
        // doInBackground runs the native recolor on fresh copies. onPostExecute runs on the UI
        // thread: it swaps in the result, dismisses the dialog, applies any pendingBitmap to the
        // mask once and redraws.
        AsyncTask asyncTask = new AsyncTask() {

            public void onPreExecute() {
            }

            public Object doInBackground(Object... params) {
                // Two independent mutable ARGB_8888 copies, one for the recolored output and one
                // kept as the unmodified input.
                Bitmap recolored = DressColorActivity.dressBitmap.copy(Bitmap.Config.ARGB_8888, true);
                originalCopy = DressColorActivity.dressBitmap.copy(Bitmap.Config.ARGB_8888, true);
                recolored = RGBColorChangeR.setChangeInRGB(originalCopy, recolored, red, green, blue);


                return recolored;

            }

            @Override
            protected void onPostExecute(Object o) {
                colorBitmap = (Bitmap) o;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Consumed once, then cleared so later recolors don't redraw it.
                if (pendingBitmap != null) {
                    hairCanvas.drawBitmap(pendingBitmap, 0, 0, null);
                    pendingBitmap = null;
                }
                invalidate();
            }
        };
        // The params are ignored by doInBackground, so an empty array is passed.
        asyncTask.execute(new Void[0]);
    }

    /**
     * Euclidean distance between the first two pointers, e.g. dx 3 and dy 4 give 5.
     */
    public final float getSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Indeterminate and not cancelable; changeHairColor dismisses it when the recolor
        // finishes.
        progressDialog = new ProgressDialog(this.context);
        progressDialog.setTitle("Processing...");
        progressDialog.setMessage("Please wait.");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);

        this.strokePath = new Path();
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paths = new ArrayList<>();
        this.pathNames = new ArrayList<>();

        strokePaint.setStrokeWidth(((float) brushSize) / strokeScale);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        circlePaint.setStrokeWidth(brushSize);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setStrokeJoin(Paint.Join.ROUND);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setColor(Color.WHITE);

        eraserPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        eraserPaint.setXfermode(new PorterDuffXfermode(Mode.DST_OUT));

        redPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        redPaint.setColor(Color.RED);


        // Every layer shares dressBitmap's dimensions, so drawing layers at (0, 0) lines them up
        // pixel for pixel.
        int width = DressColorActivity.dressBitmap.getWidth();
        int height = DressColorActivity.dressBitmap.getHeight();

        colorBitmap = DressColorActivity.dressBitmap.copy(Bitmap.Config.ARGB_8888,true);
        originalLayer = DressColorActivity.dressBitmap.copy(Bitmap.Config.ARGB_8888,true);

        // Starts fully transparent, so nothing is revealed until the user paints.
        hairMask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        maskLayer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        hairCanvas = new Canvas(hairMask);
        maskCanvas = new Canvas(maskLayer);


        saveLayer = Bitmap.createBitmap(colorBitmap.getWidth(), colorBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        saveLayer = saveLayer.copy(Bitmap.Config.ARGB_8888, true);
        saveMask = Bitmap.createBitmap(colorBitmap.getWidth(), colorBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        saveMask = saveMask.copy(Bitmap.Config.ARGB_8888, true);
        saveCanvas = new Canvas(saveLayer);

        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        prefs.getBoolean("FirsTime_Hair", true);
        // CENTER shows the image unscaled, centered in the view.
        setScaleType(ScaleType.CENTER);


    }

    public Bitmap getHair() {
        return this.hair;
    }

    /**
     * Snapshot of the view as rendered; createBitmap copies the cache before it is disabled and
     * released.
     */
    public Bitmap getfinalBitmap() {
        setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(getDrawingCache());
        setDrawingCacheEnabled(false);
        return b;
    }

    /**
     * A mutable copy of maskLayer as of the last draw, with maskLayer drawn over it again using
     * redPaint.
     */
    public Bitmap getsavingBitmap() {
        Bitmap saveBitmap = maskLayer.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(saveBitmap);
        canvas.drawBitmap(maskLayer, 0, 0, redPaint);
        return saveBitmap;
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {

        // A density of zero marks the first draw. For example, density 3 gives baseSize 270, lastX
        // at half the view width and lastY 540.
        if (this.density == 0.0f) {
            this.density = getResources().getDisplayMetrics().density;
            this.baseSize = this.baseSizeDp * this.density;
            this.lastX = (float) (getWidth() / 2);
            this.lastY = this.baseSize * 2.0f;
        }
        this.mappedPoints[0] = 0.0f;
        this.mappedPoints[1] = 0.0f;
        this.mappedPoints[2] = (float) getWidth();
        this.mappedPoints[3] = (float) getHeight();
        // mapPoints overwrites the array in place with the transformed coordinates.
        getImageMatrix().mapPoints(this.mappedPoints);

        // strokePaint is also used to draw the bitmaps, so its CLEAR mode is dropped first; its
        // alpha still applies.
        if (eraserEnabled) {
            strokePaint.setXfermode(null);
        }
        canvas.drawBitmap(colorBitmap, getImageMatrix(), strokePaint);
        // maskLayer is reset to the full original on each draw, so the cut-outs reflect hairMask
        // as it is now and don't pile up.
        maskCanvas.drawBitmap(originalLayer, 0, 0, null);
        saveCanvas.drawBitmap(originalLayer, 0, 0, null);

        // Restore a previously saved mask once, on the first draw.
        if (PaintFragment.maskReady && firstDrawFlag) {
            hairCanvas.drawBitmap(PaintFragment.savedMask, 0, 0, null);
            firstDrawFlag = false;
        }

        // CLEAR wipes mask pixels under the stroke, hiding the recolor there again.
        if (eraserEnabled) {
            strokePaint.setXfermode(new PorterDuffXfermode(Mode.CLEAR));
        }

        // The current path is redrawn into the persistent hairMask on every frame.
        hairCanvas.drawPath(this.strokePath, strokePaint);
        if (eraserEnabled) {
            strokePaint.setXfermode(null);
        }

        // Cut the painted areas out of the original layer so the recolored image shows through.
        maskCanvas.drawBitmap(hairMask, 0, 0, eraserPaint);
        saveCanvas.drawBitmap(saveMask, 0, 0, eraserPaint);
        // strokePaint's alpha also applies here, so a lower alpha lets the recolored layer show
        // through unpainted areas.
        canvas.drawBitmap(maskLayer, getImageMatrix(), strokePaint);

        // Preview rings are centered in bitmap coordinates with radii brushSize/2 and brushSize/2
        // + 4, using integer division (brushSize 31 gives 15 and 19). A new full-size bitmap is
        // allocated on each draw while the box is shown.
        if (showSizeBox) {
            Bitmap bitmap = Bitmap.createBitmap(colorBitmap.getWidth(), colorBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas c=new Canvas(bitmap);
            c.drawCircle(colorBitmap.getWidth()/2,colorBitmap.getHeight()/2, brushSize/2, circlePaint);
            c.drawCircle(colorBitmap.getWidth()/2,colorBitmap.getHeight()/2, (brushSize/2)+4, circlePaint);
            canvas.drawBitmap(bitmap, getImageMatrix(), null);
        }

        // Drawn last, so the unmodified source covers every edit while this is set.
        if(PaintFragment.showOriginal){
            canvas.drawBitmap(DressColorActivity.dressBitmap, getImageMatrix(), null);
        }
    }

    /**
     * Alpha from 0 to 255 on both paints; a lower eraserPaint alpha makes DST_OUT cut only partly,
     * and strokePaint's alpha dims the bitmap draws.
     */
    public void setcoloralha(int value) {
        strokePaint.setAlpha(value);
        eraserPaint.setAlpha(value);
        invalidate();
    }

    public void setstrokewidth(int value) {
        // The width is recomputed right away, because updateStrokePaint isn't called here.
        brushSize = value * 1;
        strokePaint.setStrokeWidth(((float) brushSize) / strokeScale);
        invalidate();
    }

    /**
     * Only the flag changes here; onDraw switches the xfermode while drawing the stroke.
     */
    public void setEraser(boolean status) {
        eraserEnabled = status;
        strokePaint.setStyle(Style.STROKE);
        invalidate();
    }

    public void setHair(Bitmap bm) {
        this.hair = bm;
        invalidate();
    }

    public void setShowSizeBox(boolean value) {
        showSizeBox = value;
        invalidate();
    }


}
