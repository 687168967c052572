/*
 * Shows a bitmap and lets the user either zoom and pan it or warp a square patch of it with a
 * finger, switched by the touchable flag. setBitmap pads the image into a larger transparent
 * bitmap and fits it to the view through userMatrix, which recompute rebuilds and the gesture
 * listeners then change in place. In warp mode a touch is mapped back into bitmap coordinates. The
 * down event cuts a square around it into clipBitmap and clears that square from the bitmap, moves
 * drag the centre vertex of a 3x3 mesh, and onDraw draws the patch through that mesh until the up
 * event bakes it into the bitmap.
 */
package com.example.dresscolor.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

@SuppressWarnings("unused")
public class ModifyHairView extends View {

  //大小
  private static final int WIDTH = 2;
  private static final int HEIGHT = 2;

  private Context context;

  //图片
  private Bitmap bitmap;
  private Bitmap clipBitmap;

  //画布 Matrix
  private Matrix userMatrix;

  //画笔
  private Paint drawPaint;
  private Paint pointPaint;

  //弧度
  private float angle;

  //装饰框的边长 默认为图片(width+height)/2 装饰框的边长偶数
  private float aspectWidth;
  /**
   * Side in bitmap pixels of the square patch cut on touch; it is kept even so half of it splits
   * evenly on both sides of the touch point.
   */
  private int aspectBoxRatio;
  private float aspectRatio = 0.65f;

  //横纵坐标映射数组
  private int x0;
  private int y0;
  private int x1;
  private int y1;
  private int x2;
  private int y2;
  private int lastX;
  private int lastY;

  /**
   * Small square around the down point; the centre vertex follows the finger only while the finger
   * stays inside it, which limits how far the patch can warp.
   */
  private RectF tempRect;

  private boolean isTouchable;
  /**
   * True from down until up or cancel; while true, onDraw draws the warped patch over the hole cut
   * in the bitmap.
   */
  private boolean isMove;

  public boolean isTouchable() {
    return isTouchable;
  }

  public void setTouchable(boolean touchable) {
    isTouchable = touchable;
  }

  public ModifyHairView(Context context) {
    super(context);
    init(context);
  }

  public ModifyHairView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public ModifyHairView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public ModifyHairView(Context context, Bitmap bitmap) {
    super(context);
    init(context);
    setBitmap(bitmap);
  }

  private void init(Context context) {

    this.context = context;

    ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
    this.scaleGestureDetector = scaleGestureDetector;

    GestureDetector gestureDetector = new GestureDetector(context, new GestureListener());
    this.gestureDetector = gestureDetector;

    this.userMatrix = new Matrix();

    this.drawPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    this.pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.pointPaint.setColor(Color.RED);
    this.pointPaint.setStrokeWidth(8);
    this.pointPaint.setStyle(Paint.Style.STROKE);
    this.pointPaint.setStrokeCap(Paint.Cap.ROUND);
    this.pointPaint.setStrokeJoin(Paint.Join.ROUND);

  }

  /**
   * Pads the image to 1.25 times its size with transparent borders, centred: 400x300 becomes
   * 500x375 with the image at (50, 37). The patch side uses the unpadded size: (400+300)/2 = 350,
   * 0.65*350 truncates to 227, rounded up to 228. If the view has no size yet, onSizeChanged does
   * the fitting later.
   */
  public void setBitmap(Bitmap bitmap) {

    Bitmap bitmap1 = Bitmap.createBitmap((int) (bitmap.getWidth() * 1.25f), (int) (bitmap.getHeight() * 1.25f),
        Bitmap.Config.ARGB_8888);
    Canvas canvas1 = new Canvas(bitmap1);
    canvas1.drawBitmap(bitmap, (bitmap1.getWidth() - bitmap.getWidth()) / 2, (bitmap1.getHeight() - bitmap.getHeight()) / 2,new Paint(Paint.FILTER_BITMAP_FLAG));
    this.bitmap = bitmap1.copy(Bitmap.Config.ARGB_8888, true);

    this.aspectWidth = (float)(bitmap.getWidth()+bitmap.getHeight())/2;
    this.aspectBoxRatio = (int) (aspectRatio * aspectWidth);
    setAspectBoxRatio();
    this.invalidate();

    if (getWidth() != 0 && getHeight() != 0) {
      recompute(this.bitmap, true);
    }
  }

  /**
   * Adds one when odd; the result is then even, so the recursion goes at most one level deep.
   */
  private void setAspectBoxRatio() {
    if (this.aspectBoxRatio % 2 != 0) {
      this.aspectBoxRatio += 1;
      setAspectBoxRatio();
    }
  }


  @Override
  public boolean onTouchEvent(MotionEvent event) {

    // In touchable mode both detectors see every event and no warping happens; returning true
    // keeps the rest of the gesture coming to this view.
    if (isTouchable) {
      scaleGestureDetector.onTouchEvent(event);
      gestureDetector.onTouchEvent(event);
      invalidate();
      return true;
    }

    // Touch points arrive in view coordinates; the inverse of userMatrix maps them to bitmap
    // pixels, so the patch lands under the finger at any zoom or pan.
    Matrix inverseMatrix = new Matrix();
    userMatrix.invert(inverseMatrix);

    float[] xy = new float[]{event.getX(), event.getY()};
    inverseMatrix.mapPoints(xy);
    int x = (int) (xy[0]);
    int y = (int) (xy[1]);

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:

        // The grid is centred on the touch: with a side of 228 and a touch at (200, 150), columns
        // are 86, 200, 314 and rows 36, 150, 264, and tempRect reaches 228/16 = 14 pixels each
        // way.
        x0 = x - aspectBoxRatio / 2;
        y0 = y - aspectBoxRatio / 2;

        lastX = x;
        x1 = x;

        lastY = y;
        y1 = y;

        x2 = x + aspectBoxRatio / 2;
        y2 = y + aspectBoxRatio / 2;

        tempRect = new RectF(x1 - aspectBoxRatio / 16, y1 - aspectBoxRatio / 16, x1 + aspectBoxRatio / 16, y1 + aspectBoxRatio / 16);

        // Must run on down, before any move, because it both fills clipBitmap and clears that
        // square from bitmap.
        generateClipBitmap(x0,y0);

        isMove = true;

        break;
      case MotionEvent.ACTION_MOVE:

        // Points outside tempRect are ignored, so lastX/lastY keep the last position that was
        // inside it.
        if (tempRect.contains(x, y)) {
          lastX = x;
          lastY = y;
        }

        isMove = true;

        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:

        // The flag makes the warp bake only once per gesture, even if both up and cancel arrive.
        if (isMove) {
          isMove = false;
          getCurrentBitmap();
        }

        break;
      default:
        break;
    }
    this.invalidate();

    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Everything below is drawn in bitmap coordinates and mapped to the screen by this matrix.
    canvas.concat(userMatrix);

    if (bitmap != null) {
      canvas.drawBitmap(bitmap, 0, 0, drawPaint);

      if (isMove && clipBitmap != null) {
        // Row-major 3x3 vertices: every point lies on the square's edge except the centre,
        // replaced by lastX/lastY, so dragging stretches the four cells while the patch border
        // still meets the hole exactly.
        float[] verts = {x0, y0, x1, y0, x2, y0
            , x0, y1, lastX, lastY, x2, y1
            , x0, y2, x1, y2, x2, y2};

        canvas.drawBitmapMesh(clipBitmap, WIDTH, HEIGHT, verts, 0, null, 0, drawPaint);
      }
    }
  }


  /**
   * Debug overlay of the nine grid points, tempRect and its inscribed circle; pointPaint turns
   * black for the dragged point and back to red so later calls start from red.
   */
  private void drawCoordinates(Canvas canvas) {

    canvas.drawPoint(x0, y0, pointPaint);
    canvas.drawPoint(x1, y0, pointPaint);
    canvas.drawPoint(x2, y0, pointPaint);
    canvas.drawPoint(x0, y1, pointPaint);
    canvas.drawPoint(x1, y1, pointPaint);
    canvas.drawPoint(x2, y1, pointPaint);
    canvas.drawPoint(x0, y2, pointPaint);
    canvas.drawPoint(x1, y2, pointPaint);
    canvas.drawPoint(x2, y2, pointPaint);

    canvas.drawCircle(x1, y1, tempRect.width() / 2, pointPaint);
    canvas.drawRect(tempRect, pointPaint);

    pointPaint.setColor(Color.BLACK);
    canvas.drawPoint(lastX, lastY, pointPaint);
    pointPaint.setColor(Color.RED);
  }

  /**
   * Copies the square at (x, y) into clipBitmap first, because bitmap is replaced at the end. A
   * solid black square is then drawn at (x, y) on an empty bitmap and bitmap is drawn over it with
   * SRC_OUT, which keeps source pixels only where the destination is transparent, so everything
   * except the square survives.
   */
  private void generateClipBitmap(int x,int y) {
    clipBitmap = Bitmap.createBitmap(aspectBoxRatio, aspectBoxRatio, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(clipBitmap);
    canvas.drawBitmap(bitmap, new Rect(x, y, x + aspectBoxRatio, y + aspectBoxRatio),
        new Rect(0, 0, clipBitmap.getWidth(), clipBitmap.getHeight()), drawPaint);


    Bitmap bitmap2 = clipBitmap.copy(Bitmap.Config.ARGB_8888, true);
    bitmap2.eraseColor(Color.BLACK);

    Bitmap bitmap1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas1 = new Canvas(bitmap1);
    canvas1.drawBitmap(bitmap2, x, y, drawPaint);

    drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
    canvas1.drawBitmap(bitmap, 0, 0, drawPaint);
    // drawPaint is shared with onDraw and getCurrentBitmap, so the xfermode must be cleared here.
    drawPaint.setXfermode(null);

    bitmap = bitmap1;

  }

  /**
   * Draws the bitmap plus the warped patch into a new bitmap of the same size and keeps it, so the
   * warp stays after the finger lifts and the next touch cuts from the warped image.
   */
  private void getCurrentBitmap(){
    Bitmap bitmap1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap1);
    canvas.drawBitmap(bitmap, 0, 0, drawPaint);
    float[] verts = {x0, y0, x1, y0, x2, y0
        , x0, y1, lastX, lastY, x2, y1
        , x0, y2, x1, y2, x2, y2};
    canvas.drawBitmapMesh(clipBitmap, WIDTH, HEIGHT, verts, 0, null, 0, drawPaint);
    bitmap = bitmap1;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // recompute builds a new userMatrix, so any zoom and pan made by gestures are lost whenever
    // the size changes.
    if (bitmap != null) {
      recompute(bitmap, true);
    }
  }

  /**
   * With reset, scaleFactor fits the whole bitmap: 500x1000 in a 1000x1000 view gives 1/max(0.5,
   * 1) = 1. Where the scaled bitmap is larger than the view, translateX/Y is clamped to [-(scaled
   * size - view size), 0]; otherwise it is centred, here paramX = (1000-500)/2/1 = 250 and paramY
   * = 0. Offsets are divided by scaleFactor because the translate is applied before the scale.
   */
  private void recompute(Bitmap bitmap, boolean reset) {
    if (reset) {
      preScale = scaleFactor = 1 / (Math.max((float) bitmap.getWidth() / getWidth(), (float) bitmap.getHeight() / getHeight()));
    }
    float paramX = translateX / scaleFactor;
    float paramY = translateY / scaleFactor;
    //限制平移范围, 图片小于视图时居中
    if (bitmap.getWidth() * scaleFactor > getWidth()) {
      float minTransform = -(bitmap.getWidth() * scaleFactor - getWidth());
      if (translateX < minTransform) {
        translateX = minTransform;
        paramX = translateX / scaleFactor;
      }
      if (translateX > 0) {
        translateX = 0;
        paramX = translateX / scaleFactor;
      }
    } else {
      paramX = (float) (getWidth() - bitmap.getWidth() * scaleFactor) / 2 / scaleFactor;
    }

    if (bitmap.getHeight() * scaleFactor > getHeight()) {
      float minTransform = -(bitmap.getHeight() * scaleFactor - getHeight());
      if (translateY < minTransform) {
        translateY = minTransform;
        paramY = translateY / scaleFactor;
      }
      if (translateY > 0) {
        translateY = 0;
        paramY = translateY / scaleFactor;
      }
    } else {
      paramY = (float) (getHeight() - bitmap.getHeight() * scaleFactor) / 2 / scaleFactor;
    }

    userMatrix = new Matrix();
    userMatrix.postTranslate(paramX, paramY);
    userMatrix.postScale(scaleFactor, scaleFactor);
  }


  //-------------------------内部类--------------------------------


  private final float DEFAULT_SCALE = 1f;

  //预缩放大小
  private float preScale = DEFAULT_SCALE;
  //缩放
  private float scaleFactor = DEFAULT_SCALE;
  private float translateX = 0;
  private float translateY = 0;

  private ScaleGestureDetector scaleGestureDetector;
  private GestureDetector gestureDetector;
  /**
   * Product of every accepted pinch factor; used only to bound the zoom range.
   */
  private float currScaleUser = 1f;//当前的缩放比例
  private float minScaleValueUser = 0.3f;//最小缩放比例
  private float maxScaleValueUser = 10f;//最大缩放比例

  private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {

      float factor = ModifyHairView.this.scaleGestureDetector.getScaleFactor();
      float desScale = currScaleUser * factor;
      // 限制图片缩放范围
      if (desScale > minScaleValueUser && desScale <= maxScaleValueUser) {
        currScaleUser *= factor;
        Matrix scaleMatrix = new Matrix();
        float focusX = ModifyHairView.this.scaleGestureDetector.getFocusX();
        float focusY = ModifyHairView.this.scaleGestureDetector.getFocusY();
        // Moving the focus to the origin, scaling and moving back zooms around the fingers'
        // midpoint; postConcat puts it on top of the current pan and zoom.
        scaleMatrix.postTranslate(-focusX, -focusY);
        scaleMatrix.postScale(ModifyHairView.this.scaleGestureDetector.getScaleFactor(), ModifyHairView.this.scaleGestureDetector.getScaleFactor());
        scaleMatrix.postTranslate(focusX, focusY);
        userMatrix.postConcat(scaleMatrix);
        ModifyHairView.this.postInvalidate();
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
    public boolean onDown(MotionEvent e) {
      return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
      return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float v, float v1) {
      // The distances are previous minus current position, so negating them moves the image along
      // with the finger.
      userMatrix.postTranslate(-v, -v1);
      ModifyHairView.this.postInvalidate();
      return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float v, float v1) {
      return false;
    }
  }
}
