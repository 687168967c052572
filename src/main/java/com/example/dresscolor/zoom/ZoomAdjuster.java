/*
 * Shows a base picture in an ImageView and lets the user place, move, resize, rotate, mirror and
 * delete bitmap layers drawn over it, while a two-finger drag pans the base picture. Each layer is
 * a ZoomAdjusterModel in zoomAdjstrArray, and zoomModle is the layer that hit tests, moves,
 * resizes and flips act on. computeLayout derives three things from the stored rect: the layer's
 * screen rect, the handle box cloneRect, and the four icon rects around that box. onDraw, getHit,
 * rotation and the motion helpers all read those shared fields, so computeLayout must run after
 * any rect change and before hit tests. Nothing is drawn or edited until setName_Bitmap supplies a
 * layer, and touch is ignored until setTouchable(true).
 */
package com.example.dresscolor.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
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

public class ZoomAdjuster extends ImageView implements View.OnTouchListener {

    float oldDistSpac = 1f;
    /**
     * Midpoint of the two fingers when the second one went down; a two-finger move pans by how far
     * the current midpoint has drifted from it.
     */
    PointF oldDist = new PointF();
    /**
     * Reloaded from the image matrix at the start of every touch event, then used as the working
     * copy for panning.
     */
    Matrix matrixZoom = new Matrix();
    /**
     * Snapshot taken when the second finger goes down, so each pan step restarts from the same
     * base instead of adding up deltas.
     */
    Matrix savedMatrix = new Matrix();
    PointF mid = new PointF();
    /**
     * turn is set when a second finger goes down and cleared on the last finger up; finish is
     * cleared when either finger lifts, so panning runs only while both are true.
     */
    boolean turn = false;
    boolean finish = false;
    /**
     * 0 while a gesture that began inside the touch area may edit the layer; ACTION_UP sets 2,
     * which makes later moves do nothing until the next such touch-down or a new layer.
     */
    int turnToChange = 0;
    Canvas canvasforIcon;
    boolean inverse = true;
    // Nothing is drawn until setName_Bitmap gives the view its first layer.
    public boolean cancel = true;
    Matrix flipMatrix = new Matrix();
    boolean valid = false;
    boolean first = false;
    boolean changeSize = false;
    /**
     * When true, handles and outlines are not drawn; a touch-down inside the touch area clears it,
     * and a touch-down before any touch area exists sets it.
     */
    public boolean validLine = false;
    /**
     * Slack in pixels on each side of a cloneRect edge within which a touch counts as grabbing
     * that edge.
     */
    final float hysteresis = 20;
    Context context;
    public Paint alphaPaint;
    /**
     * Edge flags combine by bitwise OR; GROW_NONE is 1 rather than 0, so it stays set inside every
     * combined edge result.
     */
    public static final int GROW_NONE = 1;
    public static final int GROW_LEFT_EDGE = (1 << 1);
    public static final int GROW_RIGHT_EDGE = (1 << 2);
    public static final int GROW_TOP_EDGE = (1 << 3);
    public static final int GROW_BOTTOM_EDGE = (1 << 4);
    public static final int MOVE = (1 << 5);
    /**
     * Static, so shared by every instance; when false, onDraw skips the layer bitmaps and the
     * handles.
     */
    static boolean lineVisible = true;
    private static final int FACE = 0;
    /**
     * Layers in drawing order, later ones on top; the cross handle always removes the last one.
     */
    public ArrayList<ZoomAdjusterModel> zoomAdjstrArray;
    ZoomAdjusterModel zoomModle;
    PointF last;
    private int motionEdge;
    private float lastX, lastY;
    public Rect drawRect;
    /**
     * Screen rects of the handle icons, rebuilt by every computeLayout and computeLayoutRotate
     * call, so they describe whichever layer was measured most recently.
     */
    Rect flip, resize, cross, rotate, drawRotate;
    Bitmap flipBmp, resizeBmp, crossBmp, rotateBmp;
    /**
     * Touch area running from the cross icon's left edge to 20 px past the resize icon, and from
     * the flip icon's top to the resize icon's bottom; only onDraw sets it, while layers are
     * shown.
     */
    Rect cloneFace, face;
    private Paint p, p1, p2, p3;
    RectF rectF = null;
    /**
     * Handle box: the middle half of the layer's width and the lower half of its height. The
     * outline, edge dots, icons and edge hits all use this box, not the full layer rect.
     */
    RectF cloneRect = null;
    /**
     * Running angle in degrees during a rotate drag, seeded from the layer's angle at touch-down.
     */
    float degree;
    Bitmap apple;
    Bitmap appleInverse;
    PointF prePoint;
    Runnable runnable;
    Handler handler;
    Matrix matrix2 = new Matrix();
    boolean allow = true;
    /**
     * After each draw, holds the view's top-left and bottom-right corners mapped through the image
     * matrix, as x0, y0, x1, y1.
     */
    public float[] m_transformedPoints = new float[4];
    /**
     * Maps layer rects to the screen in the layout methods. Nothing in this class changes it from
     * identity, so layer rects are already screen coordinates and panning does not move them.
     */
    private Matrix matrix = new Matrix();

    public ZoomAdjuster(Context context) {
        super(context);
        init(context);
    }

    public ZoomAdjuster(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.setScaleType(ScaleType.FIT_CENTER);
        zoomAdjstrArray = new ArrayList<ZoomAdjusterModel>();
        last = new PointF();
        prePoint = new PointF();
        alphaPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        alphaPaint.setAlpha(255);
        p = new Paint();
        p1 = new Paint();
        p2 = new Paint();
        p3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p2.setColor(Color.parseColor("#6D6E70"));
        p3.setStyle(Paint.Style.STROKE);
        p3.setColor(Color.parseColor("#6D6E70"));
        p3.setStrokeWidth(3);
        p1.setColor(Color.WHITE);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.WHITE);
        p.setStrokeWidth(3);
        apple = BitmapFactory.decodeResource(getResources(),
                R.drawable.empty);
        // Mirror across the vertical axis; getHit reuses it to flip a layer's bitmap.
        flipMatrix.preScale(-1, 1);
        appleInverse = Bitmap.createBitmap(apple, 0, 0, apple.getWidth(), apple.getHeight(), flipMatrix, false);
        flipBmp = BitmapFactory.decodeResource(getResources(), R.drawable.flip_new).copy(Bitmap.Config.ARGB_8888, true);
        crossBmp = BitmapFactory.decodeResource(getResources(), R.drawable.close).copy(Bitmap.Config.ARGB_8888, true);
        rotateBmp = BitmapFactory.decodeResource(getResources(), R.drawable.rotate).copy(Bitmap.Config.ARGB_8888, true);
        resizeBmp = BitmapFactory.decodeResource(getResources(), R.drawable.scale).copy(Bitmap.Config.ARGB_8888, true);
        // The icons were copied as mutable ARGB_8888 so a translucent white disc can be painted
        // into each one; DST_OVER puts the disc behind the icon's own pixels.
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#BCFFFFFF"));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        canvasforIcon = new Canvas(flipBmp);
        canvasforIcon.drawCircle(flipBmp.getWidth() / 2, flipBmp.getHeight() / 2, flipBmp.getHeight() / 2, paint);
        canvasforIcon = new Canvas(crossBmp);
        canvasforIcon.drawCircle(crossBmp.getWidth() / 2, crossBmp.getHeight() / 2, crossBmp.getHeight() / 2, paint);
        canvasforIcon = new Canvas(rotateBmp);
        canvasforIcon.drawCircle(rotateBmp.getWidth() / 2, rotateBmp.getHeight() / 2, rotateBmp.getHeight() / 2, paint);
        canvasforIcon = new Canvas(resizeBmp);
        canvasforIcon.drawCircle(resizeBmp.getWidth() / 2, resizeBmp.getHeight() / 2, resizeBmp.getHeight() / 2, paint);
        this.setOnTouchListener(this);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.context = context;
        // An empty 300x300 placeholder gives the view a picture to lay out before setBitmap is
        // called.
        this.setImageBitmap(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        this.setScaleType(ScaleType.FIT_CENTER);
    }

    private boolean isTouchable = false;

    /**
     * progress is applied directly as paint alpha, from 0 (transparent) to 255 (opaque), and
     * affects every layer at once.
     */
    public void setAlphaPaint(int progress) {
        alphaValue = progress;
        alphaPaint.setAlpha(progress);
        this.invalidate();
    }

    private int alphaValue = 255;

    public int getAlphaValue() {
        return alphaValue;
    }


    /**
     * When false, the edge dots and cross icon are hidden and getHit and handleMotion ignore
     * deletion and edge resizing; flip, rotate, scale and move still work.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        this.invalidate();
    }

    private boolean showAll = true;

    public void setBitmap(Bitmap bitmap) {
        this.getImageMatrix().reset();
        this.setImageBitmap(bitmap);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The corners are reset on each draw because mapPoints overwrites the array in place.
        m_transformedPoints[0] = 0;
        m_transformedPoints[1] = 0;
        m_transformedPoints[2] = this.getWidth();
        m_transformedPoints[3] = this.getHeight();

        // Keeps the image matrix seen at the first draw; allow is never set back to true here, so
        // later draws do not replace it.
        if (allow) {
            this.matrix2 = this.getImageMatrix();
            allow = false;
        }

        this.getImageMatrix().mapPoints(m_transformedPoints);
        if (!cancel) {
            for (int i = 0; i < zoomAdjstrArray.size(); i++) {
                canvas.save();
                ZoomAdjusterModel zoomModle = zoomAdjstrArray.get(i);
                // Every layer but the last is measured from its own rect; the last is measured
                // through computeLayout, which reads zoomModle.
                if (i != zoomAdjstrArray.size() - 1) {
                    drawRect = computeLayoutRotate(zoomModle);
                } else {
                    drawRect = computeLayout();
                }
                // Rotation is about the centre of the measured screen rect, which is the layer
                // rect rounded to whole pixels because the layout matrix is identity.
                canvas.rotate(zoomModle.getRotate(), drawRect.exactCenterX(), drawRect.exactCenterY());
                if (lineVisible) {
                    if (zoomModle.isFlip()) {
                        canvas.drawBitmap(zoomModle.getBmp(), null, new RectF(zoomModle.getRectf().left, zoomModle.getRectf().top, zoomModle.getRectf().right, zoomModle.getRectf().bottom), alphaPaint);
                    } else if (!zoomModle.isFlip()) {
                        canvas.drawBitmap(zoomModle.getBmp(), null, new RectF(zoomModle.getRectf().left, zoomModle.getRectf().top, zoomModle.getRectf().right, zoomModle.getRectf().bottom), alphaPaint);
                    }
                }
                canvas.restore();
            }
            // The loop left cloneRect and the icon rects describing the layer drawn last, so they
            // are rebuilt for zoomModle before the handles are drawn and the touch area is stored.
            drawRect = computeLayout();

            if (!validLine && zoomAdjstrArray.size() >= 1) {
                if (lineVisible) {
                    drawHandles(canvas);
                    // A dashed white oval is drawn inside the handle box, then a solid grey box
                    // over the same rect; p3 is set back to grey and solid for the next draw.
                    p3.setColor(Color.WHITE);
                    p3.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
                    canvas.drawOval(cloneRect, p3);
                    p3.setColor(Color.parseColor("#6D6E70"));
                    p3.setPathEffect(null);
                    canvas.drawRect(cloneRect, p3);
                }
            }
            face = new Rect(cross.left, flip.top, resize.right + 20, resize.bottom);
            cloneFace = new Rect(cross.left, flip.top, resize.right + 20, resize.bottom);
        }
    }

    public void setTouchable(boolean b) {
        isTouchable = b;
        this.invalidate();
    }

    public boolean isTouchable() {
        return isTouchable;
    }

    public void setValidLine(boolean b) {
        validLine = b;
        this.invalidate();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Returning false leaves the event to other handlers; once the view is touchable, every
        // event is consumed.
        if (!isTouchable) {
            return false;
        }

        // Switching to MATRIX scaling lets the setImageMatrix call in the pan branch move the base
        // picture.
        this.setScaleType(ScaleType.MATRIX);
        matrixZoom.set(this.getImageMatrix());

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (!lineVisible) {
                    lineVisible = true;
                }

                // No touch area is stored until a layer has been drawn; until then a touch only
                // hides the handle lines.
                if (cloneFace == null || cloneFace.isEmpty()) {
                    validLine = true;
                    invalidate();

                } else {
                    if (!cancel) {
                        // A touch outside the touch area leaves turnToChange as it was, so after
                        // an earlier ACTION_UP the moves that follow do nothing.
                        if (cloneFace.contains((int) event.getX(), (int) event.getY())) {
                            Log.d("check", "Face");
                            turnToChange = 0;
                            // The first touch while the handles are hidden shows them again.
                            if (validLine) {
                                validLine = false;

                            } else {
                                if (handler != null) {
                                    handler.removeCallbacks(runnable);
                                }
                            }
                            this.invalidate();
                            // Handles are checked in priority order: rotate, then scale, then
                            // getHit, which toggles the flip, deletes through the cross, and picks
                            // edges or move.
                            if (rotate.contains((int) event.getX(), (int) event.getY())) {
                                valid = true;
                                // Rotation starts from the last layer's current angle and tracks
                                // the finger from this point.
                                degree = zoomAdjstrArray.get(zoomAdjstrArray.size() - 1).getRotate();
                                Log.d("check", "onDown");
                                last.x = event.getX();
                                last.y = event.getY();
                            } else if (resize.contains((int) event.getX(), (int) event.getY())) {
                                changeSize = true;
                                prePoint.x = event.getX();
                                prePoint.y = event.getY();
                            } else {
                                gethitchild(event.getX(), event.getY());
                                int hit = getHit(event.getX(), event.getY());
                                // On a miss, motionEdge keeps the GROW_NONE that ACTION_UP left,
                                // so the drag changes no size.
                                if (hit != GROW_NONE) {
                                    motionEdge = hit;
                                    lastX = event.getX();
                                    lastY = event.getY();
                                }
                            }
                        }
                    }
                }

                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                turn = true;
                finish = true;
                lineVisible = true;

                // Needs two pointers, because midPoint and spacing read pointer indices 0 and 1.
                oldDistSpac = spacing(event);
                midPoint(oldDist, event);
                midPoint(mid, event);
                savedMatrix.set(matrixZoom);
                this.invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                finish = false;
                lineVisible = true;
                this.invalidate();
                break;
            case MotionEvent.ACTION_MOVE:

                // Pans by restarting from the snapshot and translating by the midpoint's drift: a
                // midpoint that moved from (100,100) to (130,90) shifts the picture by (30,-10).
                if (turn && finish) {
                    matrixZoom.set(savedMatrix);
                    PointF midPoint = new PointF();

                    midPoint(midPoint, event);
                    matrixZoom.postTranslate(midPoint.x - oldDist.x, midPoint.y - oldDist.y);
                    this.setImageMatrix(matrixZoom);
                    spacing(event);
                } else if (!cancel) {
                    // Layer edits happen only while the gesture began inside the touch area.
                    if (turnToChange == 0) {

                        if (valid) {
                            degree = (rotation(event));
                            ZoomAdjusterModel zoomModle = zoomAdjstrArray.get(zoomAdjstrArray.size() - 1);
                            zoomModle.setRotate(degree);
                            this.invalidate();
                        } else if (changeSize) {
                            // Only the horizontal drag drives scaling: moving the finger right
                            // gives a negative first argument, which grows the layer.
                            scaleRect(prePoint.x - event.getX(), event.getY() - prePoint.y);
                        } else
                            handleMotion(motionEdge, event.getX() - lastX, event.getY() - lastY);
                        // Both previous-point pairs are refreshed on every move, so each helper
                        // receives per-event deltas rather than totals.
                        prePoint.x = event.getX();
                        prePoint.y = event.getY();

                        lastX = event.getX();
                        lastY = event.getY();
                    }

                }
                break;
            case MotionEvent.ACTION_UP:
                // Ends the gesture; later moves are ignored until the next touch-down inside the
                // touch area.
                turn = false;
                if (turnToChange == 0) {
                    motionEdge = GROW_NONE;
                    turnToChange = 2;
                    valid = false;
                    changeSize = false;
                }
                this.invalidate();
                break;
        }

        return true;
    }

    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * With no layers this starts the first one; otherwise it replaces only the bitmap of the layer
     * at index 0 and keeps its rect, angle and flip flag.
     */
    public void changeBitmap(Bitmap bitmap) {
        if (zoomAdjstrArray.size() == 0) {
            setName_Bitmap(bitmap);
        } else {
            zoomAdjstrArray.get(0).setBmp(bitmap);
            this.invalidate();
        }
    }

    /**
     * Called on touch-down after turnToChange is set to 0. Besides returning edge flags, it
     * toggles the flip and may delete the last layer.
     */
    public int getHit(float x, float y) {

        if (flip.contains((int) x, (int) y)) {
            // Both branches apply the same mirror, so two taps restore the bitmap while the flag
            // alternates.
            if (zoomModle.isFlip()) {
                zoomModle.setBmp(Bitmap.createBitmap(zoomModle.getBmp(), 0, 0, zoomModle.getBmp().getWidth(), zoomModle.getBmp().getHeight(), flipMatrix, false));
                zoomModle.setFlip(false);
            } else {
                zoomModle.setBmp(Bitmap.createBitmap(zoomModle.getBmp(), 0, 0, zoomModle.getBmp().getWidth(), zoomModle.getBmp().getHeight(), flipMatrix, false));
                zoomModle.setFlip(true);
            }
            this.invalidate();
        }

        if (showAll) {

            if (cross.contains((int) x, (int) y)) {
                // Removes the top layer and moves zoomModle to the new top; with no layers left,
                // cancel stops all overlay drawing.
                zoomAdjstrArray.remove(zoomAdjstrArray.size() - 1);

                if (zoomAdjstrArray.size() > 0) {
                    zoomModle = zoomAdjstrArray.get(zoomAdjstrArray.size() - 1);
                }

                if (zoomAdjstrArray.size() == 0) {
                    cancel = true;
                }

                drawRect = computeLayout();
                this.invalidate();
            }

        }

        Rect r = null;
        if (turnToChange == 0) {
            computeLayout();
            // Edges are measured against the handle box rounded to whole pixels, not against the
            // full layer rect.
            r = new Rect(Math.round(cloneRect.left), Math.round(cloneRect.top), Math.round(cloneRect.right), Math.round(cloneRect.bottom));
        }
        boolean yInRange = (y >= r.top - hysteresis) && (y < r.bottom + hysteresis);
        boolean xInRange = (x >= r.left - hysteresis) && (x < r.right + hysteresis);

        // Edges near the touch point are combined as flags; a touch inside with no edge means move
        int result = GROW_NONE;
        // For example, with box (280,250,440,450) a touch at (290,300) gives |280-290| = 10 < 20
        // with y in range, so the result is GROW_LEFT_EDGE | GROW_NONE = 3; a touch at (360,350)
        // is near no edge and lies inside, so the result is MOVE.
        if ((Math.abs(r.left - x) < hysteresis) && yInRange) {
            result = GROW_LEFT_EDGE | result;
        }
        if ((Math.abs(r.right - x) < hysteresis) && yInRange) {
            result = GROW_RIGHT_EDGE | result;
        }
        if ((Math.abs(r.top - y) < hysteresis) && xInRange) {
            result = GROW_TOP_EDGE | result;
        }
        if ((Math.abs(r.bottom - y) < hysteresis) && xInRange) {
            result = GROW_BOTTOM_EDGE | result;
        }
        if ((result == GROW_NONE) && r.contains((int) x, (int) y)) {
            result = MOVE;
        }

        if (turnToChange == 0 && flip.contains((int) x, (int) y)) {
            Log.d("abcd", "flptrue");

        }

        return result;
    }

    /**
     * The icon rects must already be built by computeLayout; the edge dots sit at the midpoints of
     * the box sides with radius 10.
     */
    private void drawHandles(Canvas canvas) {

        float midx = cloneRect.left + (cloneRect.right - cloneRect.left) / 2;
        float midy = cloneRect.top + (cloneRect.bottom - cloneRect.top) / 2;
        if (showAll) {
            canvas.drawCircle(cloneRect.left, midy, 10, p2);
            canvas.drawCircle(midx, cloneRect.top, 10, p2);
            canvas.drawCircle(cloneRect.right, midy, 10, p2);
            canvas.drawCircle(midx, cloneRect.bottom, 10, p2);
        }
        canvas.drawBitmap(flipBmp, null, flip, p);
        canvas.drawBitmap(rotateBmp, null, rotate, p);

        if (showAll) {
            canvas.drawBitmap(crossBmp, null, cross, p);
        }

        canvas.drawBitmap(resizeBmp, null, resize, p);
    }

    private int gethitchild(float x, float y) {
        return motionEdge;
    }

    /**
     * Finger deltas are scaled by the ratio of model rect to screen rect so the layer moves the
     * same visual distance; with the identity layout matrix that ratio is about 1, off only by
     * rounding.
     */
    private void handleMotion(int edge, float dx, float dy) {
        Rect r = null;
        if (turnToChange == 0) {
            r = computeLayout();
        }

        if (edge == MOVE) {
            if (turnToChange == 0)
                moveBy(dx * (zoomModle.getRectf().width() / r.width()), dy * (zoomModle.getRectf().height() / r.height()));
        } else if (showAll) {
            // Axes not named in the edge flags are zeroed, so a left-edge drag ignores vertical
            // motion.
            if (((GROW_LEFT_EDGE | GROW_RIGHT_EDGE) & edge) == 0) {
                dx = 0;
            }

            if (((GROW_TOP_EDGE | GROW_BOTTOM_EDGE) & edge) == 0) {
                dy = 0;
            }
            float xDelta = 0;
            float yDelta = 0;

            if (turnToChange == 0) {
                xDelta = dx * (zoomModle.getRectf().width() / r.width());
                yDelta = dy * (zoomModle.getRectf().height() / r.height());
            }

            // Left and top deltas are negated so that pulling an edge outward is always positive
            // growth; dragging the left edge 10 px left passes dx = 10.
            growBy(edge, ((edge & GROW_LEFT_EDGE) != 0 ? -1 : 1) * xDelta, ((edge & GROW_TOP_EDGE) == 0 ? 1 : -1) * yDelta);
        }
    }

    /**
     * Horizontal growth is symmetric: inset(-dx, 0) widens both sides by dx, so a 10 px left-edge
     * drag adds 20 px of width. A vertical change applies only when dx is 0, and it moves just the
     * grabbed top or bottom edge.
     */
    private void growBy(int edge, float dx, float dy) {
        float MIN_SIZE_IN_PIXELS = 25;

        RectF r = null;
        if (turnToChange == 0) {
            r = new RectF(zoomModle.getRectf());
        }

        if (dx == 0) {
            if ((edge & GROW_TOP_EDGE) == GROW_TOP_EDGE) {
                r.top += -dy;
            } else {
                r.bottom += dy;
            }
        }

        r.inset(-dx, 0);
        // A side below 25 px is grown back to 25 around the same centre; a width of 20 is inset by
        // -2.5 on each side.
        if (r.width() < MIN_SIZE_IN_PIXELS) {
            r.inset(-(MIN_SIZE_IN_PIXELS - r.width()) / 2, 0);
        }

        if (r.height() < MIN_SIZE_IN_PIXELS) {
            r.inset(0, -(MIN_SIZE_IN_PIXELS - r.height()) / 2);
        }

        if (turnToChange == 0) {
            zoomModle.getRectf().set(r);
            drawRect = computeLayout();
        }
        this.invalidate();
    }

    /**
     * All four sides move outward by -dx, so dx = -10 grows width and height by 20 each and keeps
     * the centre. Shrinking is allowed only while both width and height are at least 100 px; below
     * that, only growth (dx < 0) applies.
     */
    private void scaleRect(float dx, float dy) {
        RectF r = new RectF(zoomModle.getRectf());
        if (r.left + 50 <= r.right - 50 && ((r.top + 50) <= r.bottom - 50)) {
            r.left += dx;
            r.top += dx;
            r.right -= dx;
            r.bottom -= dx;

            zoomModle.getRectf().set(r);
            drawRect = computeLayout();
        } else if (dx < 0) {
            r.left += dx;
            r.top += dx;
            r.right -= dx;
            r.bottom -= dx;

            zoomModle.getRectf().set(r);
            drawRect = computeLayout();
        }
        this.invalidate();
    }

    /**
     * Offsets the edited layer's model rect and measures it again so the handles follow.
     */
    void moveBy(float dx, float dy) {

        Rect invalRect = null;
        // Make a copy of the current crop rect
        if (turnToChange == 0) {
            invalRect = new Rect(drawRect);
        }

        if (turnToChange == 0) {
            zoomModle.getRectf().offset(dx, dy);
            drawRect = computeLayout();
            invalRect.union(drawRect);
            invalRect.inset(-10, -10);
        }
        this.invalidate();
    }

    protected float getCenterX() {
        return zoomModle.getRectf().centerX();
    }

    protected float getCenterY() {
        return zoomModle.getRectf().centerY();
    }

    /**
     * Half the layer width in model units, truncated toward zero.
     */
    protected int getRadious() {
        return (int) ((zoomModle.getRectf().right - zoomModle.getRectf().left) / 2);
    }

    /**
     * Sensitivity is 90 degrees per box side plus 0.05 per pixel, so a 160 px wide box gives
     * 90/160 + 0.05 = 0.6125 degrees per pixel. The side the finger is beyond sets the sign, so
     * circling clockwise around the box increases the angle; inside the box the angle does not
     * change.
     */
    private float rotation(MotionEvent event) {
        float temp = (float) 90 / cloneRect.width() + (float) 0.05;
        float temp1 = (float) 90 / cloneRect.height() + (float) 0.05;
        if (event.getY() <= cloneRect.top) {
            degree = degree + temp * (event.getX() - last.x);

        } else if (event.getX() <= cloneRect.left) {
            degree = degree + temp1 * (last.y - event.getY());
        } else if (event.getX() >= cloneRect.right) {
            degree = degree + temp1 * (event.getY() - last.y);
        } else if (event.getY() >= cloneRect.bottom) {
            degree = degree + temp * (last.x - event.getX());
        }
        last.x = event.getX();
        last.y = event.getY();
        // The very first call of the view's life returns 0 whatever was dragged; first is never
        // cleared, so later gestures go on from the angle the layer had at touch-down.
        if (!first) {
            degree = 0;
            first = true;
        }
        return degree;
    }

    public void setBitmapOn(Bitmap bitmap) {

        Log.e("", "");

    }

    /**
     * Replaces all layers with one: the bitmap is scaled to 400x400 and placed in rect
     * (200,50,520,450), which gives a handle box of (280,250,440,450).
     */
    public void setName_Bitmap(Bitmap b) {
        if (b != null) {
            zoomAdjstrArray.clear();
            b = Bitmap.createScaledBitmap(b, 400, 400, true);
            apple = b;
            appleInverse = Bitmap.createBitmap(apple, 0, 0, apple.getWidth(), apple.getHeight(), flipMatrix, false);
            cancel = false;
            rectF = new RectF(200, 50, (120 + b.getWidth()), (50 + b.getHeight()));
            cloneRect = new RectF((rectF.left + (rectF.right - rectF.left) / 4), (rectF.top + (rectF.bottom - rectF.top) / 2), (rectF.left + (rectF.right - rectF.left) / 4 * 3), rectF.bottom);

            drawRect = computeLayout();

            zoomModle = new ZoomAdjusterModel(apple, rectF, 0, true, false);
            zoomAdjstrArray.add(zoomModle);
            // The new layer is editable at once and its handles are shown.
            turnToChange = 0;
            if (validLine) {
                validLine = false;
            } else {
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
            }
            drawRect = computeLayout();
            this.invalidate();
        }
    }

    /**
     * Measures zoomModle, or rectF when the list is empty, then rebuilds cloneRect and every icon
     * rect; the quarter and half offsets use integer division.
     */
    private Rect computeLayout() {
        RectF r;
        Rect dat;

        if (zoomAdjstrArray.size() > 0) {
            r = new RectF(zoomModle.getRectf().left, zoomModle.getRectf().top, zoomModle.getRectf().right, zoomModle.getRectf().bottom);
        } else {
            r = new RectF(rectF.left, rectF.top, rectF.right, rectF.bottom);
        }

        matrix.mapRect(r);
        dat = new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));

        drawRotate = new Rect(dat.right - 70, dat.bottom + 10, dat.right - 10, dat.bottom + 70);

        cloneRect = new RectF((dat.left + (dat.right - dat.left) / 4), (dat.top + (dat.bottom - dat.top) / 2), (dat.left + (dat.right - dat.left) / 4 * 3), dat.bottom);

        Rect rect = new Rect(Math.round(cloneRect.left), Math.round(cloneRect.top), Math.round(cloneRect.right), Math.round(cloneRect.bottom));

        // Each icon is about a third of its bitmap's size: flip sits above the box's right corner,
        // cross above its left, rotate below its left and resize below its right, each 10 px from
        // the box.
        flip = new Rect(rect.right, rect.top - flipBmp.getWidth() / 3 - 10, rect.right + flipBmp.getWidth() / 3 + 10, rect.top - 10);
        cross = new Rect(rect.left - crossBmp.getWidth() / 3, rect.top - crossBmp.getWidth() / 3 - 10, rect.left, rect.top - 10);

        rotate = new Rect(rect.left - rotateBmp.getWidth() / 3, rect.bottom + 10, rect.left, rect.bottom + rotateBmp.getHeight() / 3 + 10);

        resize = new Rect(rect.right, rect.bottom + 10, rect.right + resizeBmp.getWidth() / 3, rect.bottom + resizeBmp.getHeight() / 3 + 10);

        return dat;
    }

    /**
     * Takes the same measurements for a given layer and also overwrites the shared cloneRect and
     * icon rects, so onDraw must run computeLayout again afterwards.
     */
    private Rect computeLayoutRotate(ZoomAdjusterModel model) {
        RectF rectF = null;
        Rect rect = null;

        rectF = new RectF(model.getRectf().left, model.getRectf().top, model.getRectf().right, model.getRectf().bottom);

        matrix.mapRect(rectF);
        rect = new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
        drawRotate = new Rect(rect.right - 70, rect.bottom + 10, rect.right - 10, rect.bottom + 70);

        cloneRect = new RectF((rect.left + (rect.right - rect.left) / 4), (rect.top + (rect.bottom - rect.top) / 2), (rect.left + (rect.right - rect.left) / 4 * 3), rect.bottom);

        Rect rect1 = new Rect(Math.round(cloneRect.left), Math.round(cloneRect.top), Math.round(cloneRect.right), Math.round(cloneRect.bottom));

        flip = new Rect(rect1.right, rect1.top - flipBmp.getWidth() / 3 - 10, rect1.right + flipBmp.getWidth() / 3 + 10, rect1.top - 10);
        cross = new Rect(rect1.left - crossBmp.getWidth() / 3, rect1.top - crossBmp.getWidth() / 3 - 10, rect1.left, rect1.top - 10);

        rotate = new Rect(rect1.left - rotateBmp.getWidth() / 3, rect1.bottom + 10, rect1.left, rect1.bottom + rotateBmp.getHeight() / 3 + 10);

        resize = new Rect(rect1.right, rect1.bottom + 10, rect1.right + resizeBmp.getWidth() / 3, rect1.bottom + resizeBmp.getHeight() / 3 + 10);

        return rect;
    }
}
