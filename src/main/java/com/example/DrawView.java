/*
 * Displays an editable copy of an image through a pan/zoom matrix and lets single-finger strokes
 * change that copy, either painting pixels back in from the source image or erasing them with
 * DST_OUT. Touches are mapped back into bitmap coordinates, added to a smoothed Path, and onDraw
 * repaints the whole path into bm over the bitmap saved when the stroke began. Two-finger events
 * go to an outside listener, and while isTouchable is set, single-pointer events pan and zoom the
 * matrix instead. Draw mode and erase mode each keep their own undo and redo stacks of full bitmap
 * snapshots. getFinalBitmap uses bm's alpha as a mask over the source image.
 */
package com.example;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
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
import android.graphics.Shader;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;

/**
 * 自定义画笔
 */
public class DrawView extends View {
    /**
     * While true, single-pointer events drive the gesture detectors instead of drawing; the
     * gesture branch of onTouchEvent clears it on ACTION_UP.
     */
    public boolean isTouchable = false;
    /**
     * Pending task that hides the size preview; kept so setEraseSize can cancel it before posting
     * a new one.
     */
    Runnable r;
    /**
     * Undo and redo stacks hold whole copies of bm, not paths, so each entry costs a full
     * ARGB_8888 bitmap; isErase picks which pair a stroke uses.
     */
    ArrayList<Bitmap> redoBitmapArray;
    public ArrayList<Bitmap> redoBitmapArrayErase;
    /**
     * Created on the constructing thread, so the delayed hide of the preview runs there.
     */
    Handler h = new Handler();
    ArrayList<Bitmap> undoBitmapArray;
    public ArrayList<Bitmap> undoBitmapArrayErase;
    private final float DEFAULT_SCALE = 1.0F;
    private BitmapShader BMShader;
    private BitmapShader BMShaderTemp;
    private Paint alphaPaint;
    private Bitmap bm, userBM;
    private Paint bmPaint;
    private Paint circlePaint;
    /**
     * Last accepted stroke point, in bitmap coordinates.
     */
    private float mX = 0.0F;
    private float mY = 0.0F;
    /**
     * Maps bitmap coordinates to view coordinates; onDraw applies it and onTouchEvent inverts it
     * to place touches on the bitmap.
     */
    private Matrix mposMatrix = new Matrix();
    /**
     * Current stroke; set to null after two-finger or gesture input so the next touch_start builds
     * a new one.
     */
    private Path p;
    /**
     * Copy of bm taken at touch_start; onDraw restores bm from it before repainting the stroke.
     */
    private Bitmap strokeBaseBM;
    private float rotate_angle = 0.0F;
    private float rotate_center_x = 0.0F;
    private float rotate_center_y = 0.0F;
    /**
     * Canvas bound to the bm object, so it is rebuilt whenever bm is swapped for a snapshot.
     */
    private Canvas selectedAreaCanvas;
    private Paint tempPaint;

    /**
     * Moves smaller than this on both axes, in bitmap pixels, are ignored and build up until one
     * axis reaches 4.
     */
    private static final float TOUCH_TOLERANCE = 4.0F;
    /**
     * Static, so every DrawView shares these alphas, the mode flag and the brush width.
     */
    public static int drawAlpha, eraseAlpha;
    /**
     * Chooses only the undo/redo stacks and counters; the paint's actual mode comes from
     * setDrawMode or setEraseMode.
     */
    public static boolean isErase;
    /**
     * Brush width that onDraw applies to circlePaint and that sizes the inner preview circle.
     */
    public static int circleStroke;
    private Context context;
    /**
     * Receives two-pointer events when non-null.
     */
    View.OnTouchListener mOntouchListener;


    /**
     * Fill paint for the two brush-size preview circles.
     */
    private Paint p_circle;
    PointF erase_circle_pnt, touch_circle_pnt;

    /**
     * The hosting Context, cast; it is told the matrix after each gesture-mode event.
     */
    private TouchListener mTouchListener;
    private float mCurrentRotation = 0.0F;
    /**
     * Fit scale from fit_card; the two translate fields are clamped there against the scaled
     * bitmap size.
     */
    private  float mFullBMscaleFactor = 1.0F;
    private  float mFullBMTranslateX = 0.0F;
    private  float mFullBMTranslateY = 0.0F;
    private  float mZoomFactor = 1.0F;
    private  boolean isShowCircle=false;


    /**
     * Count of strokes finished per mode; ACTION_DOWN compares them with the stack sizes to decide
     * whether to push a snapshot.
     */
    private int undoSize=0,redoSize=0,undoSizeErase=0,redoSizeErase=0;
    /**
     * False means onDraw should repaint the stroke into bm; true makes onDraw skip that.
     */
    private boolean draw = false;
    private int count = 2;
    private ScaleGestureDetector mScaleGestureDetector;
    private GestureDetector mGestureDetector;

    public DrawView(Context paramContext, Bitmap paramBitmap, View.OnTouchListener mOntouchListener) {
        super(paramContext);
        this.mOntouchListener = mOntouchListener;

        init(paramContext, paramBitmap);
    }

    /**
     * bm is the layer being edited and userBM the source image; both are mutable ARGB_8888 copies,
     * so the caller's bitmap is never drawn into.
     */
    private void init(Context paramContext, Bitmap paramBitmap) {
        // Software rendering, because the brush paints depend on BlurMaskFilter, which
        // hardware-accelerated drawing does not support on every API level.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);


        // The Context must implement TouchListener, or this cast throws ClassCastException.
        mTouchListener = (TouchListener) paramContext;
        context = paramContext;

        this.userBM = paramBitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.bm = paramBitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.rotate_center_x = this.bm.getWidth() / 2;
        this.rotate_center_y = this.bm.getHeight() / 2;

        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.bmPaint = new Paint(1);

        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());

        mGestureDetector = new GestureDetector(context, new GestureListener());

        this.alphaPaint = new Paint(1);
        this.alphaPaint.setAlpha(255);

        //Drawing Paint
        this.circlePaint = new Paint(1);
        // Brush that strokes the path into bm; its width is reset from circleStroke on every
        // onDraw.
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setDither(true);
        this.circlePaint.setStrokeWidth(circleStroke);
        this.circlePaint.setStyle(Paint.Style.STROKE);
        this.circlePaint.setAlpha(0);
        // Color.WHITE carries alpha 255, so this call replaces the alpha of 0 set above; the alpha
        // that strokes use comes later from setDrawMode, setEraseMode or setEraseModeAlpha.
        this.circlePaint.setColor(Color.WHITE);
        this.circlePaint.setStrokeCap(Paint.Cap.ROUND);
        this.circlePaint.setStrokeJoin(Paint.Join.ROUND);
        // A radius of 0.1 gives an almost hard edge; setHardness replaces it.
        this.circlePaint.setMaskFilter(new BlurMaskFilter(0.1F, BlurMaskFilter.Blur.NORMAL));

        erase_circle_pnt = new PointF();
        touch_circle_pnt = new PointF();


        this.tempPaint = new Paint(1);
        this.tempPaint.setAntiAlias(true);
        this.tempPaint.setDither(true);
        this.tempPaint.setStrokeWidth(circleStroke);
        this.tempPaint.setStyle(Paint.Style.STROKE);
        this.tempPaint.setAlpha(0);
        this.tempPaint.setColor(Color.WHITE);
        this.tempPaint.setStrokeCap(Paint.Cap.ROUND);
        this.tempPaint.setStrokeJoin(Paint.Join.ROUND);
        this.tempPaint.setMaskFilter(new BlurMaskFilter(0.1F, BlurMaskFilter.Blur.NORMAL));

        // Two transparent bitmaps the size of the source back the shaders; CLAMP repeats edge
        // pixels beyond the bitmap's bounds.
        Bitmap localBitmap = Bitmap.createBitmap(paramBitmap.getWidth(), paramBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        this.BMShader = new BitmapShader(localBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        localBitmap = Bitmap.createBitmap(paramBitmap.getWidth(), paramBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        this.BMShaderTemp = new BitmapShader(localBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

          // Until a mode is chosen, the brush samples a transparent bitmap with SRC_OVER, so
          // strokes leave bm unchanged.
          this.circlePaint.setShader(this.BMShaderTemp);
        this.circlePaint.setXfermode(null);

        this.tempPaint.setShader(this.BMShader);
        this.tempPaint.setXfermode(null);
        this.p_circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.p_circle.setAntiAlias(true);
        this.p_circle.setColor(Color.WHITE);
        this.p_circle.setStyle(Paint.Style.FILL_AND_STROKE);
        this.p_circle.setStrokeWidth(5.0F);

        // Strokes are written into bm itself, not a separate layer.
        selectedAreaCanvas = new Canvas(this.bm);
        undoBitmapArray = new ArrayList<>();
        redoBitmapArray = new ArrayList<>();
        undoBitmapArrayErase = new ArrayList<>();
        redoBitmapArrayErase = new ArrayList<>();
    }

    /**
     * Only getFinalBitmap sees the new image at once; the draw brush keeps its old shader until
     * setDrawMode is called again.
     */
    public void setUserImage(Bitmap paramBitmap) {
        this.userBM = paramBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }



    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int pointerCount=event.getPointerCount();

        // With no listener, or with three or more pointers, the event is consumed and does
        // nothing.
        if (mOntouchListener!=null && pointerCount==2) {
            draw=true;
            p=null;
            mOntouchListener.onTouch(this,event);
        }else if (pointerCount==1) {
            // In gesture mode the detectors change mposMatrix; ScaleGestureDetector needs two
            // pointers, so with one pointer only scrolling pans.
            if(isTouchable){

                mScaleGestureDetector.onTouchEvent(event);
                mGestureDetector.onTouchEvent(event);

                if(event.getActionMasked() == MotionEvent.ACTION_UP){
                    isTouchable=false;
                    draw=true;
                    p=null;
                }
                invalidate();

                // The listener gets the live matrix object, not a copy, so later pans and zooms
                // change what it holds.
                mTouchListener.onTouchMoveListener(mposMatrix);
            }
            else {
                draw=false;
            // Inverts the view transform so the touch lands on a bitmap pixel. Example: with
            // translate (10,5) then scale 2, a touch at (300,250) maps to (140,120).
            Matrix m = new Matrix();
            mposMatrix.invert(m);
            float[] pts = new float[2];
            pts[0] = event.getX();
            pts[1] = event.getY();
            m.mapPoints(pts);
             int userX = (int) pts[0];
             int userY = (int) pts[1];
            //Touch Calculation


            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    draw=true;
                    // The detectors also get the down event so a gesture that follows starts from
                    // the right point.
                    mScaleGestureDetector.onTouchEvent(event);
                    mGestureDetector.onTouchEvent(event);

                    touch_start(userX, userY);
                    if(isErase) {

                        // A snapshot is pushed only when every earlier stroke reached touch_up.
                        // Example: a stroke cut off by gesture mode leaves the stack at 1 and the
                        // counter at 0, so the next stroke reuses that snapshot instead of pushing
                        // another.
                        if (undoBitmapArrayErase.size() == undoSizeErase) {
                            redoSizeErase=0;
                            redoBitmapArrayErase.clear();
                            //for temporary bitmap capture
                            Bitmap newbm = Bitmap.createBitmap(bm);
                            undoBitmapArrayErase.add(newbm);

                        }

                    }else {
                        if (undoBitmapArray.size() == undoSize) {
                            redoSize=0;
                            redoBitmapArray.clear();
                            //for temporary bitmap capture
                            Bitmap newbm = Bitmap.createBitmap(bm);
                            undoBitmapArray.add(newbm);

                        }
                    }
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    mScaleGestureDetector.onTouchEvent(event);
                    mGestureDetector.onTouchEvent(event);
                    isTouchable=true;
                    draw=true;
                    count=event.getPointerCount();
                    p.reset();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    Log.d("ContentValues", "mode=NONE");
                    break;
                case MotionEvent.ACTION_OUTSIDE:
                    draw=true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Only extends the path; onDraw does the painting.
                    touch_move(userX, userY);
                    invalidate();

                    break;

                case MotionEvent.ACTION_UP:
                    // draw stays true after the path is reset, so a later onDraw cannot restore
                    // strokeBaseBM and paint an empty path over the finished stroke.
                    touch_up();
                    draw=true;

                    break;
            }

        }
        }

        return true;
    }
    /**
     * The Path is reused across strokes; one is made only after it was dropped.
     */
    private void touch_start(float x, float y) {
        if(p==null){
            p = new Path();
        }
        mX = x;
        mY = y;
        p.moveTo(x, y);
        // The base copy lets onDraw repaint the stroke from scratch each frame instead of stacking
        // semi-transparent, blurred segments.
        strokeBaseBM = Bitmap.createBitmap(bm);
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        // mX and mY move only when this passes, so slow drags collect distance until an axis
        // reaches 4.
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE ) {

            if(p!=null)
            {
                // The previous point is the control and the midpoint the end, which smooths
                // corners. Example: from (10,10) to (20,14) this adds quadTo(10,10,15,12).
                p.quadTo(mX, mY, (mX + x) / 2, (y + mY) / 2);
                circlePaint.setStrokeWidth(newStrokeWidth);
            }
            mX = x;
            mY = y;
        }
    }
    /**
     * Keeps the caller's Matrix object, so later pans and zooms change it in place; fit_card later
     * swaps in a new one.
     */
    public void setUserMatrix(Matrix mMatrix) {
        this.mposMatrix = mMatrix;
        invalidate();
    }

    private float newStrokeWidth=0.0f;
    private float initialStrokeWidth=50.0f;
    private float newScaleFactor=0.0f;
    public void setNewStrokeWidth(int paramInt) {

        // A factor of 0 means no scaling and also avoids dividing by zero. Example: width 40 with
        // factor 2 would give 20.
        if(newScaleFactor==0.0f){
            newStrokeWidth= paramInt;
            circleStroke= paramInt;
        }
        else
            circleStroke=(int) (newStrokeWidth= paramInt/newScaleFactor);


            invalidate();
    }
    /**
     * Counting the stroke keeps the counter equal to the stack size, so the next ACTION_DOWN
     * pushes a fresh snapshot.
     */
    private void touch_up() {
        if(p!=null) {
            if (isErase) {
                undoSizeErase++;
            }else {
                undoSize++;
            }
            // reset keeps the Path object, so touch_start reuses it.
            p.reset();

        }


    }
    //Undo method
    public void Undo() {

        // Only the stack for the current mode is used, so an erase stroke can be undone only while
        // isErase is true.
        if(isErase){
            if (undoBitmapArrayErase.size() > 0) {
                redoBitmapArrayErase.add(Bitmap.createBitmap(bm));
                bm = undoBitmapArrayErase.get(undoBitmapArrayErase.size() - 1);
                undoBitmapArrayErase.remove(undoBitmapArrayErase.size() - 1);
                undoSizeErase--;
                redoSizeErase++;
                invalidate();
                // The old canvas still points at the bitmap that was swapped out.
                selectedAreaCanvas = new Canvas(bm);
            }
        }else {
            if (undoBitmapArray.size() > 0) {
                redoBitmapArray.add(Bitmap.createBitmap(bm));
                bm = undoBitmapArray.get(undoBitmapArray.size() - 1);
                undoBitmapArray.remove(undoBitmapArray.size() - 1);
                undoSize--;
                redoSize++;
                invalidate();
                selectedAreaCanvas = new Canvas(bm);
            }
        }



    }

    //Redo
    public void Redo() {

        if(isErase){
            if (redoBitmapArrayErase.size() > 0) {
                undoBitmapArrayErase.add(Bitmap.createBitmap(bm));
                bm = redoBitmapArrayErase.get(redoBitmapArrayErase.size() - 1);
                redoBitmapArrayErase.remove(redoBitmapArrayErase.size() - 1);
                undoSizeErase++;
                redoSizeErase--;
                invalidate();
                selectedAreaCanvas = new Canvas(bm);
            }
        }else{
            if (redoBitmapArray.size() > 0) {
            undoBitmapArray.add(Bitmap.createBitmap(bm));
            bm = redoBitmapArray.get(redoBitmapArray.size() - 1);
            redoBitmapArray.remove(redoBitmapArray.size() - 1);
            undoSize++;
            redoSize--;
            invalidate();
            selectedAreaCanvas = new Canvas(bm);
        }
        }


    }




    protected void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);

        // Everything after this is drawn in bitmap coordinates.
        paramCanvas.concat(mposMatrix);

        if (this.bm != null) {
            paramCanvas.drawBitmap(this.bm, 0.0F, 0.0F, this.alphaPaint);
        }

        if (this.p != null){
            circlePaint.setStrokeWidth(circleStroke);
            // The path is drawn into bm itself at most once per touch event. The draw flag is
            // cleared for each single-pointer drawing event and set again here. bm is first
            // restored to its state at touch_start, then the whole path since touch_start is
            // repainted, not just the newest segment.
            if(!draw){
                selectedAreaCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                selectedAreaCanvas.drawBitmap(strokeBaseBM, 0.0F, 0.0F, null);
                selectedAreaCanvas.drawPath(this.p, circlePaint);
                draw=true;
            }

        }


        // The preview is drawn after the matrix, so its position and size follow the pan and zoom.
        if (isShowCircle) {
            p_circle.setColor(Color.BLACK);

            // Black outer disk of radius 43 (38 plus the stroke width of 5), then a white disk of
            // radius circleStroke/2 plus 5; for example, a brush width of 50 gives 30.
            paramCanvas.drawCircle(this.getWidth()/2, this.getHeight()/2, 38+p_circle.getStrokeWidth(), this.p_circle);
            p_circle.setColor(Color.WHITE);
            paramCanvas.drawCircle(this.getWidth()/2, this.getHeight()/2, (this.circleStroke/2)+p_circle.getStrokeWidth(), this.p_circle);
        }
    }


    public void setShowCircle(boolean isShow){
        isShowCircle= isShow;
        invalidate();
    }
    public void setEraseSize(int eraseSize){

        setShowCircle(true);
        // A size of 0 becomes 1, so the brush always has a width.
        if(eraseSize == 0){
            circleStroke =  1;
        }
        else
            circleStroke = eraseSize;

        // Cancelling the older task means repeated calls keep the preview visible until one second
        // after the last call.
        if(r != null)
            h.removeCallbacks(r);

        h.postDelayed(r = new Runnable() {
            @Override
            public void run() {
                setShowCircle(false);
                invalidate();
            }
        }, 1000);

        invalidate();
    }

    public void setDrawMode() {
        // The shader samples userBM at the same bitmap coordinates, so strokes copy source pixels
        // back into bm.
        this.circlePaint.setShader(new BitmapShader(userBM, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        this.circlePaint.setXfermode(null);
        this.tempPaint.setShader(this.BMShader);
        this.tempPaint.setXfermode(null);
        this.circlePaint.setAlpha(drawAlpha);
        this.tempPaint.setAlpha(drawAlpha);
        invalidate();
    }

    public void setEraseMode() {
        this.circlePaint.setShader(null);
        // DST_OUT removes bm's alpha under the stroke in proportion to the paint's alpha; the
        // shader is cleared so only that alpha counts.
        this.circlePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.tempPaint.setShader(this.BMShader);
        this.tempPaint.setXfermode(null);
        this.circlePaint.setAlpha(eraseAlpha);
        this.tempPaint.setAlpha(eraseAlpha);
        invalidate();
    }

    /**
     * Builds a new bitmap the size of bm; bm and userBM are only read.
     */
    public Bitmap getFinalBitmap() {
        Bitmap localBitmap = Bitmap.createBitmap(this.bm.getWidth(), this.bm.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap);
        Paint localPaint = new Paint(1);
        localCanvas.drawBitmap(this.bm, 0.0F, 0.0F, localPaint);
        // SRC_IN keeps userBM only where the layer below has alpha, scaled by it: a bm pixel with
        // alpha 0 comes out transparent, one with alpha 255 comes out as the userBM pixel.
        localPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        localCanvas.drawBitmap(this.userBM, 0.0F, 0.0F, localPaint);
        return localBitmap;
    }

    /**
     * Each size change refits the image and drops any earlier pan or zoom.
     */
    protected void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
        if (this.userBM != null) {
            fit_card(this.userBM, true);

        }

    }

    public interface TouchListener {
        void onTouchMoveListener(Matrix mposMatrix);
    }

    private void fit_card(Bitmap paramBitmap, boolean paramBoolean) {
        if (paramBoolean) {
            // scale so that the whole bitmap fits inside the view
            this.mFullBMscaleFactor = mZoomFactor = 1.0F
                    / Math.max((float) paramBitmap.getWidth() / getWidth(), (float) paramBitmap.getHeight() / getHeight());
        }
        // Translations are divided by the scale because postScale, applied after postTranslate,
        // multiplies them again.
        float f3 = this.mFullBMTranslateX / this.mFullBMscaleFactor;
        float f2 = this.mFullBMTranslateY / this.mFullBMscaleFactor;
        if (paramBitmap.getWidth() * this.mFullBMscaleFactor > getWidth()) {
            float f5 = -(paramBitmap.getWidth() * this.mFullBMscaleFactor - getWidth());
            if (this.mFullBMTranslateX < f5) {
                this.mFullBMTranslateX = f5;
                f3 = f5 / this.mFullBMscaleFactor;
            }

            if (this.mFullBMTranslateX > 0.0F) {
                this.mFullBMTranslateX = 0.0F;
                f3 = 0.0F / this.mFullBMscaleFactor;
            }
        } else {
            // A dimension that fits is centred. Example: a 2000x1000 bitmap in a 1000x1000 view
            // scales by 0.5 and gives f3=0 and f2=500, which places the bitmap's top at y=250.
            f3 = (getWidth() - paramBitmap.getWidth() * this.mFullBMscaleFactor) / 2.0F;
            f3 /= this.mFullBMscaleFactor;
        }

        if (paramBitmap.getHeight() * this.mFullBMscaleFactor > getHeight()) {
            float f1 = -(paramBitmap.getHeight() * this.mFullBMscaleFactor - getHeight());
            if (this.mFullBMTranslateY < f1) {
                this.mFullBMTranslateY = f1;
                f2 = f1 / this.mFullBMscaleFactor;
            }

            if (this.mFullBMTranslateY > 0.0F) {
                this.mFullBMTranslateY = 0.0F;
                f2 = 0.0F / this.mFullBMscaleFactor;
            }
        } else {
            f2 = (getHeight() - paramBitmap.getHeight() * this.mFullBMscaleFactor) / 2.0F;
            f2 /= this.mFullBMscaleFactor;
        }
        // Translate first, then scale, so a bitmap point (x,y) maps to ((x+f3)*s, (y+f2)*s).
        this.mposMatrix = new Matrix();
        this.mposMatrix.postTranslate(f3, f2);
        float f5 = this.mFullBMscaleFactor;
        this.mposMatrix.postScale(f5, f5);
    }

    public void setHardness(int intensity) {

        // Full hardness still uses radius 1, because BlurMaskFilter requires a radius above zero;
        // otherwise, for example, intensity 70 gives radius 30.
        if(intensity == 100){
            circlePaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));
            tempPaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));
        }else{
            circlePaint.setMaskFilter(new BlurMaskFilter(100 - intensity, BlurMaskFilter.Blur.NORMAL));
            tempPaint.setMaskFilter(new BlurMaskFilter(100 - intensity, BlurMaskFilter.Blur.NORMAL));
        }


        invalidate();
    }

    public void setPaintAlpha(int alpha) {
        setEraseModeAlpha(alpha);
    }

    public void setEraseModeAlpha(int alpha) {
        // Both static alphas take the same value and apply to both paints at once, in every
        // instance.
        drawAlpha = eraseAlpha = alpha;
        this.circlePaint.setAlpha(eraseAlpha);
        this.tempPaint.setAlpha(eraseAlpha);
        invalidate();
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

            // Scroll distances are previous minus current, so they are negated to move the content
            // with the finger; post means screen pixels.
            mposMatrix.postTranslate(-v  ,-v1);

            invalidate();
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

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        private float currScaleUser=1.0f;
        private float minScaleValueUser=0.2f;
        private float maxScaleValueUser=2.0f;

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {

            float scaleFactor=mScaleGestureDetector.getScaleFactor();

            // currScaleUser is the running product of accepted steps; it excludes the fit scale.
            float tempScale=currScaleUser*scaleFactor;

            // A step that would leave (0.2, 2.0] is dropped whole and the product stays as it was.
            // Example: 1.9 times 1.1 gives 2.09, which is rejected.
            if(tempScale>minScaleValueUser && tempScale<=maxScaleValueUser){

                // Width falls as zoom rises, for example 50/2.0 gives 25.
                newStrokeWidth=initialStrokeWidth/tempScale;

                System.out.println("newStrokeWidth---> "+newStrokeWidth);
                circlePaint.setStrokeWidth(newStrokeWidth);
                tempPaint.setStrokeWidth(newStrokeWidth);


                currScaleUser=tempScale;

                // Moving the focus to the origin, scaling, then moving it back keeps the point
                // between the fingers fixed on screen.
                Matrix currentMatrix = new Matrix();
                float tempFocusX = mScaleGestureDetector.getFocusX();
                float tempFocusY = mScaleGestureDetector.getFocusY();
                currentMatrix.postTranslate(-tempFocusX, -tempFocusY);
                currentMatrix.postScale(mScaleGestureDetector.getScaleFactor(), mScaleGestureDetector.getScaleFactor());
                currentMatrix.postTranslate(tempFocusX, tempFocusY);
                mposMatrix.postConcat(currentMatrix);
                invalidate();
            }

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            // Returning true lets the detector go on to deliver onScale.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {

        }
    }
}
