/*
 * Lets the user place a picture layer over the view and edit it by touch: drag it, stretch its
 * edges, enlarge or shrink it from the top-left icon, rotate it from the bottom-right icon, mirror
 * it, delete it, and pan the whole image with two fingers. Layers are kept in zoomAdjstrArray as
 * ZoomAdjusterModel objects, and zoomModle is the one being edited; setName_Bitmap replaces them
 * with a single new layer. onDraw paints the layers and, through computeLayout, refreshes the
 * shared icon rectangles and the face hit area that onTouch reads on the next press. On
 * ACTION_DOWN, onTouch sets flags (valid, changeSize, motionEdge, turnToChange) that send each
 * ACTION_MOVE to rotation, scaleRect or handleMotion.
 */
package com.example.dresscolor.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.example.dresscolor.R;

import java.util.ArrayList;

/**
 * The view registers itself as its own touch listener, and onTouch returns true, so every gesture
 * on it is consumed here.
 */
public class CustomZoomAdjuster extends ImageView implements View.OnTouchListener{

    /**
     * White stroke paint, 3 px wide, used for the layer bitmaps, the inner selection frame and the
     * control icons.
     */
    Paint  p;
    /**
     * p2 fills the grey outer handle circles, p1 the white inner ones, and p3 is the 6 px grey
     * stroke drawn over the white frame.
     */
    private Paint p2,p1,p3;
    private static final int FACE = 0;
    /**
     * Static, so when a two-finger pan hides the lines, the layers and frames disappear in every
     * instance of this view at once.
     */
    static boolean lineVisible=true;
    /**
     * onDraw fills this with the view's top-left and bottom-right corners mapped through the image
     * matrix, as x0, y0, x1, y1.
     */
    public float[] m_transformedPoints = new float[4];
    float oldDistSpac = 1f;
    /**
     * Finger midpoint recorded when the second finger goes down; the pan offset is measured from
     * it.
     */
    PointF oldDist = new PointF();
    Matrix matrixZoom = new Matrix();
    /**
     * Snapshot taken at second-finger down; each pan move restarts from it, so translations do not
     * pile up from event to event.
     */
    Matrix savedMatrix = new Matrix();
    PointF mid = new PointF();
    /**
     * Set when a second finger lands and cleared only on ACTION_UP; together with finish it sends
     * ACTION_MOVE to panning.
     */
    boolean turn = false;
    public ArrayList<ZoomAdjusterModel> zoomAdjstrArray;
    PointF last,prePoint;
    boolean finish=false;
    /**
     * 0 while a press that began inside face is active; ACTION_UP sets it to 2, after which moves,
     * handleMotion, growBy and moveBy change nothing until the next press inside face.
     */
    int turnToChange=0;
    /**
     * Angle built up by rotation(); it is reloaded from the last layer each time the rotate icon
     * is pressed.
     */
    float degree;
    /**
     * Nothing in this class changes this matrix after construction, so the mapRect calls in the
     * layout methods keep coordinates as they are.
     */
    private Matrix matrix = new Matrix();
    Rect drawRect,drawRotate;
    Bitmap apple;
    /**
     * Every computeLayout or computeLayoutRotate call rewrites these icon rectangles; getHit,
     * onTouch and drawHandles read whatever was written last.
     */
    Rect flip,cross,resize,rotate,face;
    /**
     * Placement rectangle set by setName_Bitmap; computeLayout falls back to it when the layer
     * list is empty.
     */
    RectF rectF = null;
    Bitmap appleInverse,flipBmp,crossBmp,rotateBmp,resizeBmp;
    public void setBitmap(Bitmap someBmp){
        this.getImageMatrix().reset();
        this.setImageBitmap(someBmp);
    }
    /**
     * Constructor for code-built views; the setup is the same as the XML constructor except for a
     * 300x300 placeholder image.
     */
    public CustomZoomAdjuster(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        zoomAdjstrArray = new ArrayList<>();
        last=new PointF();
        prePoint=new PointF();
        p = new Paint();
        p1=new Paint();
        p2=new Paint();
        p3=new Paint();
        p2.setColor(Color.parseColor("#6D6E70"));
        p3.setStyle(Paint.Style.STROKE);
        p3.setColor(Color.parseColor("#6D6E70"));
        p3.setStrokeWidth(6);
        p1.setColor(Color.WHITE);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.WHITE);
        p.setStrokeWidth(3);
        apple = BitmapFactory.decodeResource(getResources(), R.drawable.empty);
        // flipMatrix is a field initializer, which Java runs before this body, so it already
        // exists here. Only one constructor runs per instance, so the (-1, 1) mirror scale is
        // applied once; applying it twice would cancel out.
        flipMatrix.preScale(-1.0f, 1.0f);
        appleInverse = Bitmap.createBitmap(apple, 0, 0, apple.getWidth(), apple.getHeight(), flipMatrix, false);
        flipBmp = BitmapFactory.decodeResource(getResources(), R.drawable.flip_new);
        crossBmp = BitmapFactory.decodeResource(getResources(), R.drawable.close);
        rotateBmp = BitmapFactory.decodeResource(getResources(), R.drawable.rotate);
        resizeBmp = BitmapFactory.decodeResource(getResources(), R.drawable.scale);
        setOnTouchListener(this);
        // You have to set the view to focusable in touch mode if you want it to take touch input.
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.context=context;
        // A blank, transparent ARGB bitmap gives the ImageView a drawable for FIT_CENTER and
        // getImageMatrix to work with before any layer exists.
        setImageBitmap(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        setScaleType(ScaleType.FIT_CENTER);


    }
    /**
     * Constructor used when the view is inflated from a layout; it uses a 1240x1240 placeholder
     * image.
     */
    public CustomZoomAdjuster(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        zoomAdjstrArray = new ArrayList<>();
        last=new PointF();
        prePoint=new PointF();
        p = new Paint();
        p1=new Paint();
        p2=new Paint();
        p3=new Paint();
        p2.setColor(Color.parseColor("#6D6E70"));
        p3.setStyle(Paint.Style.STROKE);
        p3.setColor(Color.parseColor("#6D6E70"));
        p3.setStrokeWidth(6);
        p1.setColor(Color.WHITE);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.WHITE);
        p.setStrokeWidth(3);
        apple = BitmapFactory.decodeResource(getResources(), R.drawable.empty);
        flipMatrix.preScale(-1.0f, 1.0f);
        appleInverse = Bitmap.createBitmap(apple, 0, 0, apple.getWidth(), apple.getHeight(), flipMatrix, false);
        flipBmp = BitmapFactory.decodeResource(getResources(), R.drawable.flip_new);
        crossBmp = BitmapFactory.decodeResource(getResources(), R.drawable.close);
        rotateBmp = BitmapFactory.decodeResource(getResources(), R.drawable.rotate);
        resizeBmp = BitmapFactory.decodeResource(getResources(), R.drawable.scale);
        setOnTouchListener(this);
        // You have to set the view to focusable in touch mode if you want it to take touch input.
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.context=context;
        setImageBitmap(Bitmap.createBitmap(1240, 1240, Bitmap.Config.ARGB_8888));
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Matrix tmpMatrix;
        m_transformedPoints[0] = 0;
        m_transformedPoints[1] = 0;
        m_transformedPoints[2] = getWidth();
        m_transformedPoints[3] = getHeight();
        ZoomAdjusterModel vModel;
        // allow is cleared straight away, so only the first draw stores the image matrix in
        // matrix2.
        if (allow) {
            tmpMatrix = getImageMatrix();
            matrix2 = tmpMatrix;
            allow = false;
        }
        tmpMatrix = getImageMatrix();
         tmpMatrix.mapPoints(m_transformedPoints);

        // While cancel is set, no layer is painted and face keeps its old value.
        if(!cancel){
            for(int i=0;i<zoomAdjstrArray.size();i++) {

                canvas.save();
                vModel = zoomAdjstrArray.get(i);


                // Earlier layers get their rectangle from computeLayoutRotate(vModel). The last
                // entry goes through computeLayout, which reads zoomModle, not vModel. Both calls
                // overwrite the shared icon rectangles.
                if (i != (zoomAdjstrArray.size() - 1)) {
                    drawRect = computeLayoutRotate(vModel);
                } else {
                    drawRect = computeLayout();
                }



                // The canvas is rotated about the layer rectangle's centre, and save/restore keeps
                // that rotation to this layer alone.
                canvas.rotate(vModel.getRotate(), drawRect.exactCenterX(),
                        drawRect.exactCenterY());

                if(lineVisible){


                        if (vModel.isFlip())
                            canvas.drawBitmap(vModel.getBmp(), null, new RectF(vModel.getRectf().left, vModel.getRectf().top, vModel.getRectf().right, vModel.getRectf().bottom), p);
                        else if(!vModel.isFlip())
                            canvas.drawBitmap(vModel.getBmp(), null, new RectF(vModel.getRectf().left, vModel.getRectf().top, vModel.getRectf().right, vModel.getRectf().bottom), p);


                }
                canvas.restore();

            }

            // Recomputed after the loop so that drawRect and the icon rectangles describe the
            // selected layer, not whichever layer was drawn last.
            drawRect=computeLayout();
            // The frame and handles appear only while the selection is shown (validLine false) and
            // no pan has hidden the lines. They are drawn after restore, so they stay axis-aligned
            // even when the layer is rotated; the white 3 px stroke is painted first, then the
            // grey 6 px one.
            if (!validLine && zoomAdjstrArray.size() >= 1&& lineVisible) {
                canvas.drawRect(zoomModle.getRectf(),p);
                canvas.drawRect(zoomModle.getRectf(),p3);
                drawHandles(canvas);}


            // The box runs from cross's left edge to 20 px past rotate's right edge, and from
            // flip's top to rotate's bottom; onTouch treats a press inside it as editing the
            // selected layer.
            face=new Rect(cross.left ,flip.top,rotate.right+20,rotate.bottom);
        }

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ImageView applies a custom matrix only in MATRIX scale type, so this is what lets the
        // pan's setImageMatrix take effect.
        setScaleType(ScaleType.MATRIX);

        matrixZoom.set(getImageMatrix());
        float m12 = event.getX();
        m12=(m_transformedPoints[0]);
        float x = m_transformedPoints[2];
        float y = m_transformedPoints[0];
        m12 = getWidth();
        m12 = event.getY();
        m12 = m_transformedPoints[1];
        x = m_transformedPoints[3];
        y = m_transformedPoints[1];
        m12 = getHeight();
        // Masking off the pointer index lets POINTER_DOWN and POINTER_UP match whichever finger
        // caused them.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:

                if(!lineVisible)
                    lineVisible=true;
                // cancel is tested first, so face, which stays null until a draw with a layer, is
                // not read while no layer exists.
                if(!cancel&&face.contains((int) event.getX(),(int)event.getY())) {
                    Log.d("check", "Face");
                    turnToChange = 0;
                    // A press inside brings back a hidden selection; otherwise it clears any
                    // pending callback on handler.
                    if (validLine) {
                        validLine = false;
                    } else {
                        if (handler != null)
                            handler.removeCallbacks(runnable);
                    }

                    invalidate();

                    // The rotate icon is checked first, then the resize icon; any other press goes
                    // to getHit, which also handles taps on the flip and cross icons.
                    if (rotate.contains((int) event.getX(), (int) event.getY())) {
                        valid = true;
                        // The angle resumes from the layer's stored rotation, so a new drag
                        // continues from the current angle.
                        degree = zoomAdjstrArray.get(zoomAdjstrArray.size() - 1).getRotate();
                        Log.d("check", "onDown");
                        last.x = event.getX();
                        last.y = event.getY();

                    } else if (resize.contains((int) event.getX(), (int) event.getY())) {
                        changeSize = true;
                        prePoint.x = event.getX();
                        prePoint.y = event.getY();

                    } else {
                        int childedge = gethitchild(event.getX(), event.getY());

                        int edge = getHit(event.getX(), event.getY());
                        // Only a real hit replaces motionEdge and the drag origin.
                        if (edge != GROW_NONE) {
                            motionEdge = edge;
                            lastX = event.getX();
                            lastY = event.getY();
                        }

                    }
                }else {
                    // A press outside face hides the frame and handles.
                    validLine = true;
                    invalidate();
                }
                break;



            case MotionEvent.ACTION_UP:
                turn = false;
                // Release clears every edit mode; setting turnToChange to 2 stops later moves from
                // editing until the next press inside face.
                if (turnToChange == 0 ) {
                    Log.d("check", "Up-Face");
                    motionEdge = GROW_NONE;
                    turnToChange = 2;
                    valid = false;
                    changeSize = false;
                }
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:


                // Moves edit the layer unless both turn and finish are set, which only happens
                // while two fingers are down.
                if (!turn || !finish) {
                    if(!cancel&&turnToChange==0) {

                        if (valid) {

                            Log.d("check", "onMove");
                            degree = rotation(event);

                            zoomAdjstrArray.get(zoomAdjstrArray.size() - 1).setRotate(degree);
                            Log.d("check", "Degree=" + degree);
                            invalidate();
                        } else if (changeSize) {
                            scaleRect((event.getX() - prePoint.x), (event.getY() - prePoint.y));
                        } else {

                            Log.d("abcd", "handleMotion");
                            {
                                // The delta is measured from the previous move event, so
                                // handleMotion works in small steps.
                                handleMotion(motionEdge, event.getX() - lastX, event.getY() - lastY);
                            }
                        }

                        // Both previous-point pairs are updated on every move, so each mode sees
                        // per-event deltas.
                        prePoint.x = event.getX();
                        prePoint.y = event.getY();

                        lastX = event.getX();
                        lastY = event.getY();
                    }
                } else {
                    // The pan restarts from savedMatrix and shifts by how far the finger midpoint
                    // has moved since the second finger landed. For example, a midpoint that moves
                    // from (100,200) to (130,180) gives a translation of (30,-20).
                    matrixZoom.set(savedMatrix);
                    PointF mid = new PointF();
                    midPoint(mid, event);
                    matrixZoom.postTranslate(mid.x - oldDist.x, mid.y - oldDist.y);
                    setImageMatrix(matrixZoom);
                    float f1 = spacing(event);
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Clearing finish sends later one-finger moves back to the edit branch, and the
                // lines are shown again.
                finish = false;
                lineVisible=true;
                invalidate();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Snapshot of the finger spacing, the midpoint and the matrix that the pan
                // measures from; the lines are hidden during the pan.
                finish = true;
                turn=true;
                lineVisible=false;
                oldDistSpac = spacing(event);
                midPoint(oldDist, event);
                midPoint(mid, event);
                savedMatrix.set(matrixZoom);
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Reads pointers 0 and 1, so the event must carry two pointers; it is called only from
     * POINTER_DOWN or while the two-finger flags are set.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Straight-line distance between the first two pointers; for example, fingers at (0,0) and
     * (30,40) give 50.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * With no layers, setName_Bitmap builds a new 400x400 layer. Otherwise only the first layer's
     * bitmap is replaced, as given, and its rectangle, rotation and flip flag are kept.
     */
    public void changeBitmap(Bitmap bitmap) {
       if (zoomAdjstrArray.size() == 0)
            setName_Bitmap(bitmap);
        else
        {
            zoomAdjstrArray.get(0).setBmp(bitmap);
            invalidate();
        }
    }
    /**
     * Expects at least one layer; on an empty list, get(0) throws IndexOutOfBoundsException.
     */
    public void setOldBitmap(Bitmap oldBitmap)
    {
        zoomAdjstrArray.get(0).setBmp(oldBitmap);
        invalidate();
    }

    final float hysteresis = 20;

    /**
     * Handles taps on the flip and cross icons, then classifies the point against the selected
     * layer using a 20 px tolerance band and returns GROW edge flags, MOVE, or GROW_NONE.
     */
    public int getHit(float x, float y) {

        // Each tap mirrors the bitmap into a new copy through flipMatrix, and the flag only
        // toggles, so two taps restore the original orientation.
        if (flip.contains((int)x, (int)y)) {

            Log.d("abcd", "flip");
            if(zoomModle.isFlip()) {
                zoomModle.setBmp(Bitmap.createBitmap(zoomModle.getBmp(), 0, 0, zoomModle.getBmp().getWidth(), zoomModle.getBmp().getHeight(), flipMatrix, false));
                zoomModle.setFlip(false);

            }
            else {
                zoomModle.setBmp(Bitmap.createBitmap(zoomModle.getBmp(), 0, 0, zoomModle.getBmp().getWidth(), zoomModle.getBmp().getHeight(), flipMatrix, false));
                zoomModle.setFlip(true);
            }
            invalidate();

        }


        // Removes the last list entry and selects the new last one; once the list is empty, cancel
        // is set and onDraw stops drawing layers.
        if (cross.contains((int)x, (int)y)) {
            Log.d("check", "cross");

            zoomAdjstrArray.remove(zoomAdjstrArray.size()-1);
            if(zoomAdjstrArray.size()>0) {
                zoomModle = zoomAdjstrArray.get(zoomAdjstrArray.size() - 1);
            }
            if(zoomAdjstrArray.size()==0)
                cancel=true;
            drawRect=computeLayout();
            invalidate();
        }
        Rect r = null;
        // onTouch sets turnToChange to 0 before calling this, so r is computed here.
        if(turnToChange==0) {

            r = computeLayout();
        }
        // Example with the rectangle (200,50,520,450): the touch (210,300) is within 20 of the
        // left edge with y inside the band, so hit = 1|2 = 3. The touch (360,250) is near no edge
        // but inside the rectangle, so it gives MOVE, 32.
        boolean yInside = (y >= r.top - 20) && (y < r.bottom + 20);
        boolean xInside = (x >= r.left - 20) && (x < r.right + 20);
        // GROW_NONE is 1, not 0, so it stays in hit when edge bits are ORed in; handleMotion tests
        // only the edge bits and an exact MOVE, so bit 1 does not change its result.
        int hit = GROW_NONE;
        if (Math.abs(r.left - x) < 20 && yInside)
            hit |= GROW_LEFT_EDGE;
        if (Math.abs(r.right - x) < 20  && yInside)
            hit |= GROW_RIGHT_EDGE;
        if (Math.abs(r.top - y) < 20  && xInside)
            hit |= GROW_TOP_EDGE;
        if (Math.abs(r.bottom - y) < 20  && xInside)
            hit |= GROW_BOTTOM_EDGE;
        if (hit == GROW_NONE && r.contains((int)x, (int)y))
            hit = MOVE;

        if (turnToChange == 0 && flip.contains((int)x, (int)y)) {
            Log.d("abcd", "flptrue");
        }
        return hit;
    }



    /**
     * Builds the on-screen rectangle of the selected layer, or of rectF when the list is empty. It
     * rounds the rectangle to whole pixels and places the icons around it, each a third of its
     * bitmap size and 10 px from the frame.
     */
    private Rect computeLayout() {
        RectF r = null;
        if(zoomAdjstrArray.size()>0)
            r = new RectF(zoomModle.getRectf().left, zoomModle.getRectf().top, zoomModle.getRectf().right, zoomModle.getRectf().bottom);

        else
            r=new RectF(rectF.left,rectF.top,rectF.right,rectF.bottom);
        matrix.mapRect(r);

        Rect rect = new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
        // Example for the rectangle (200,50,520,450) and 90x90 icons: flip (520,10,560,40), cross
        // (170,460,200,490), rotate (520,460,550,490), resize (170,10,200,40).
        flip = new Rect(rect.right , rect.top - (flipBmp.getWidth()/3) - 10,
                rect.right + (flipBmp.getWidth()/3) + 10, rect.top - 10);

        cross = new Rect(rect.left - (crossBmp.getWidth()/3), rect.bottom + 10,
                rect.left, rect.bottom  + (crossBmp.getHeight()/3) + 10);

        rotate = new Rect(rect.right , rect.bottom + 10,
                rect.right + (rotateBmp.getWidth()/3), rect.bottom  + (rotateBmp.getHeight()/3) + 10);

        resize = new Rect(rect.left - (resizeBmp.getWidth()/3), rect.top - (resizeBmp.getWidth()/3) - 10,
                rect.left, rect.top - 10);
        drawRotate = new Rect(rect.right -70, rect.bottom + 10,
                rect.right - 10, rect.bottom + 70);
        return rect;
    }

    /**
     * Each edge midpoint gets a grey circle of radius 15 under a white one of radius 10, which
     * leaves a 5 px grey ring; the four icons are then drawn into their current rectangles.
     */
    private void drawHandles(Canvas canvas) {
        int xmiddle = drawRect.left+(drawRect.right-drawRect.left)/2;
        int ymiddle =drawRect.top +(drawRect.bottom-drawRect.top)/2;
        canvas.drawCircle(drawRect.left, ymiddle, 15, p2);
        canvas.drawCircle(drawRect.left, ymiddle, 10, p1);
        canvas.drawCircle(xmiddle, drawRect.top, 15, p2);
        canvas.drawCircle(xmiddle, drawRect.top, 10, p1);
        canvas.drawCircle(drawRect.right, ymiddle, 15, p2);
        canvas.drawCircle(drawRect.right, ymiddle, 10, p1);
        canvas.drawCircle(xmiddle, drawRect.bottom, 15, p2);
        canvas.drawCircle(xmiddle, drawRect.bottom, 10, p1);
        canvas.drawBitmap(flipBmp, null, flip, p);
        canvas.drawBitmap(rotateBmp, null, rotate, p);
        canvas.drawBitmap(crossBmp, null, cross, p);
        canvas.drawBitmap(resizeBmp, null, resize, p);
    }

    private int gethitchild(float x, float y) {
        return motionEdge;
    }


    /**
     * Starts as an identity matrix; the constructor turns it into a horizontal mirror, which
     * serves for appleInverse and for every flip tap.
     */
    Matrix flipMatrix = new Matrix();

    boolean valid = false;
    boolean first = false;
    /**
     * Bit flags: a corner combines two edge bits, and MOVE means a drag from inside the rectangle.
     */
    public final static int GROW_NONE = 1;
    public final static int GROW_LEFT_EDGE = 2;
    public final static int GROW_RIGHT_EDGE =4;
    public final static int GROW_TOP_EDGE = 8;
    public final static int GROW_BOTTOM_EDGE = 16;
    public final static int MOVE = 32;
    boolean changeSize = false;
    private float lastX;
    private float lastY;
    private int motionEdge;
    /**
     * While true, the selection frame and handles are hidden; a press outside face sets it and a
     * press inside clears it.
     */
    public boolean validLine = false;


    /**
     * Turns a screen drag into a model-space change by scaling it by the ratio of the model
     * rectangle to its screen rectangle; that ratio is 1 apart from rounding, because the layout
     * mapping leaves coordinates unchanged.
     */
    private void handleMotion(int motionEdge, float dx, float dy) {

        Rect r=null;
        if(turnToChange==0) {

            r = computeLayout();
        }

        if (motionEdge == MOVE) {
            // Convert to image space before sending to moveBy()
            if(turnToChange==0) {

                moveBy(dx * (zoomModle.getRectf().width() / (float) r.width()),
                        dy * (zoomModle.getRectf().height() / (float) r.height()));
            }
        } else {

                // Axes the grabbed edge does not control are dropped; a top-edge drag, for
                // example, loses its horizontal part.
                if ((motionEdge & (GROW_LEFT_EDGE | GROW_RIGHT_EDGE)) == 0) {
                    dx = 0;
                }

                if ((motionEdge & (GROW_TOP_EDGE | GROW_BOTTOM_EDGE)) == 0) {
                    dy = 0;
                }

                float xDelta = 0;
                float yDelta = 0;
                if (turnToChange == 0){
                    xDelta = dx * (zoomModle.getRectf().width() / (float) r.width());
                     yDelta = dy * (zoomModle.getRectf().height() / (float) r.height());

                }

                // Left and top drags are negated. A left-edge drag of -10 becomes +10, so growBy
                // widens the layer instead of narrowing it.
                int xSign = (motionEdge & GROW_LEFT_EDGE) != 0 ? -1 : 1;
                int ySign = (motionEdge & GROW_TOP_EDGE) == 0 ? 1 : -1;

                growBy(motionEdge, xSign * xDelta, ySign * yDelta);
        }
    }



    /**
     * Applies a grow step to a copy of the selected layer's rectangle, enforces a 25 px minimum
     * size, then writes the copy back and refreshes the layout.
     */
    private void growBy(int edge,float dx, float dy) {

        Log.d("dx",""+dx);
        Log.d("dy",""+dy);

        RectF r= null;
        if(turnToChange==0)
         r = new RectF(zoomModle.getRectf());

        // Height changes only when dx is exactly zero: a top drag moves top by -dy and a bottom
        // drag moves bottom by dy. Dragging the bottom edge 12 px down, for example, adds 12 to
        // bottom.
        if (dx == 0) {
            // h, v, or diagonal
            if ((edge & GROW_TOP_EDGE) == GROW_TOP_EDGE) {
                r.top += -dy;
            } else {
                r.bottom += dy;
            }
        }

        // inset(-dx, 0) moves both sides outward by dx, so the width changes by twice dx,
        // symmetrically; a negative dx narrows the layer.
        r.inset(-dx, 0);

        // Too-narrow rectangles are widened evenly; a width of 15, for example, is inset by -5 on
        // each side and becomes 25.
        float widthCap = 25;
        if (r.width() < widthCap) {
            r.inset(-(widthCap - r.width()) / 2, 0);
        }

        float heightCap = 25;
        if (r.height() < heightCap) {
            r.inset(0, -(heightCap - r.height()) / 2);
        }

        if(turnToChange==0) {
            zoomModle.getRectf().set(r);
            drawRect = computeLayout();
        }
        invalidate();


    }

    /**
     * Insets all four sides by x, so a drag to the right shrinks the layer and a drag to the left
     * grows it. Shrinking is accepted while width and height are both at least 100; after that,
     * only negative x changes anything. For example, a width of 100 with x=+5 becomes 90, and the
     * next +5 is ignored.
     */
    private void scaleRect(float x, float y) {
        RectF r = new RectF(zoomModle.getRectf());
        if( (r.left + 50 <= r.right - 50) && (r.top + 50 <= r.bottom - 50)) {
            r.left += x;
            r.top += x;
            r.right -= x;
            r.bottom -= x;
            zoomModle.getRectf().set(r);
            drawRect = computeLayout();
        }else if( x<0){
            r.left += x;
            r.top += x;
            r.right -= x;
            r.bottom -= x;
            zoomModle.getRectf().set(r);
            drawRect = computeLayout();
        }
        invalidate();
    }


    /**
     * Shifts the selected layer's model rectangle by the given model-space delta and recomputes
     * the layout.
     */
    void moveBy(float dx, float dy) {
        Rect invalRect = null;
        if(turnToChange==0)
            invalRect = new Rect(drawRect);
        if(turnToChange==0) {
            zoomModle.getRectf().offset(dx, dy);
            drawRect = computeLayout();
            invalRect.union(drawRect);
            invalRect.inset(-10, -10);
        }
        invalidate();
    }



    protected float getCenterX() {
        return zoomModle.getRectf().centerX();
    }


    protected float getCenterY() {
        return zoomModle.getRectf().centerY();
    }

    /**
     * Half the selected layer's width, truncated to an int; a layer 320 wide gives 160.
     */
    protected int getRadious() {
        return (int) ((zoomModle.getRectf().right - zoomModle.getRectf().left)/2);
    }

    /**
     * Adds to degree according to which side of the selected layer's rectangle the finger is on,
     * so dragging around the rectangle clockwise increases the angle. The gain is 90/size + 0.05
     * degrees per pixel; with a width of 320, a 10 px move along the top adds about 3.3 degrees.
     */
    private float rotation(MotionEvent event) {
        PointF current = new PointF();
            current.x = event.getX();
            current.y = event.getY();

        float w = (float) (zoomModle.getRectf().width());
        float h = (float) (zoomModle.getRectf().height());

        float removeX = ((float) (90) / w) + 0.05f;
        float removeY = ((float) (90) / h) + 0.05f;
        // Sides are tested in the order top, left, right, bottom, so the first match wins; a
        // finger below and to the right, where the rotate icon sits, counts as the right side. A
        // finger inside the rectangle leaves degree unchanged.
        if (event.getY() <= zoomModle.getRectf().top) {
            degree = degree + removeX * (current.x - last.x);
        }

        else if (event.getX() <= zoomModle.getRectf().left) {
            //left
            degree = degree + removeY * (last.y - current.y);
        }

        else if (event.getX() >= zoomModle.getRectf().right) {
            //right
            degree = degree + removeY * (current.y - last.y);
        }

        else if (event.getY() >= zoomModle.getRectf().bottom) {
            //bottom
            degree = degree + removeX * (last.x - current.x);
        }
        last.x = current.x;
        last.y = current.y;

        // first is only ever set here, so only the first call in the view's lifetime returns 0 and
        // drops that step's change.
        if(!first){

            degree=0;
            first=true;
        }
        return degree;
    }

    public void setBitmapOn(Bitmap drawableResource)
    {
        Log.e("","");
    }

    /**
     * A null bitmap is ignored. Otherwise the bitmap is stretched to 400x400 whatever its aspect
     * ratio, and it becomes the only layer at rectF = (200,50,520,450), which is 320 wide and 400
     * high.
     */
    public void setName_Bitmap(Bitmap b) {
        if (b != null) {
            zoomAdjstrArray.clear();
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(b, 400, 400, true);
            apple = scaledBitmap;
            appleInverse = Bitmap.createBitmap(scaledBitmap, 0, 0, apple.getWidth(), apple.getHeight(), flipMatrix, false);

            cancel = false;

            rectF = new RectF(200, 50, scaledBitmap.getWidth() + 120, scaledBitmap.getHeight() + 50);

            // The list is still empty at this point, so computeLayout uses rectF.
            drawRect = computeLayout();


            zoomModle = new ZoomAdjusterModel(apple, rectF, 0, true, false);
            zoomAdjstrArray.add(zoomModle);


            // The new layer starts selected, with its frame shown and ready for editing.
            turnToChange = 0;
            if (validLine) {
                validLine = false;
            } else {
                if (handler != null)
                    handler.removeCallbacks(runnable);
            }
            drawRect = computeLayout();
            invalidate();
        }

    }

    /**
     * Does the same as computeLayout for the layer passed in, and overwrites the same shared icon
     * rectangles.
     */
    private Rect computeLayoutRotate(ZoomAdjusterModel zModle) {

        RectF r = new RectF(zModle.getRectf().left, zModle.getRectf().top, zModle.getRectf().right, zModle.getRectf().bottom);
        matrix.mapRect(r);

        Rect rect = new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
        flip = new Rect(rect.right , rect.top - (flipBmp.getWidth()/3) - 10,
                rect.right + (flipBmp.getWidth()/3) + 10, rect.top - 10);

        cross = new Rect(rect.left - (crossBmp.getWidth()/3), rect.bottom + 10,
                rect.left, rect.bottom  + (crossBmp.getHeight()/3) + 10);

        rotate = new Rect(rect.right , rect.bottom + 10,
                rect.right + (rotateBmp.getWidth()/3), rect.bottom  + (rotateBmp.getHeight()/3) + 10);

        resize = new Rect(rect.left - (resizeBmp.getWidth()/3), rect.top - (resizeBmp.getWidth()/3) - 10,
                rect.left, rect.top - 10);
        drawRotate = new Rect(rect.right -70, rect.bottom + 10,
                rect.right - 10, rect.bottom + 70);
        return rect;
    }
    boolean allow=true;
    boolean inverse=true;
    // Nothing is drawn until setName_Bitmap gives the view its first layer.
    public boolean cancel=true;
    Matrix matrix2=new Matrix();
    /**
     * The layer being edited. setName_Bitmap and the cross tap set it; the move, grow, scale, flip
     * and rotate steps all act on it.
     */
    ZoomAdjusterModel zoomModle;
    Runnable runnable;
    Handler handler;
    Context context;

}
