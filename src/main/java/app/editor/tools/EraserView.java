package app.editor.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * Dress selection of ChangeColorActivity. The selection is a bitmap of the photo's size, shown
 * tinted with the given colour and fitted into the view. A finger stroke draws into it with
 * erasePaint: after refresh() that paint restores, painting the photo in through restorePaint's
 * shader; ChangeColorActivity.clicktoErase switches it to CLEAR, which erases. The context is the
 * Listener that hears of the fit matrix and of each finished stroke.
 */
public class EraserView extends View {
    public Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap originalBitmap;
    private final Bitmap selection;
    private final Canvas selectionCanvas;
    private final Paint tintPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Listener listener;
    private Matrix matrix = new Matrix();
    private float lastX, lastY;
    private int eraseSize = 40;

    public EraserView(Context context, Bitmap source, Bitmap previous, String hexColor) {
        super(context);
        listener = (Listener) context;
        originalBitmap = source;
        selection = previous;
        selectionCanvas = new Canvas(selection);
        tintPaint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(hexColor), PorterDuff.Mode.SRC_IN));
        restorePaint.setStyle(Paint.Style.STROKE);
        restorePaint.setStrokeCap(Paint.Cap.ROUND);
        restorePaint.setStrokeJoin(Paint.Join.ROUND);
        restorePaint.setShader(new BitmapShader(originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        refresh();
    }

    public interface Listener {
        void onUserMatrixChanged(Matrix matrix);

        void onStrokeFinished();
    }

    /**
     * Back to restoring: strokes paint the photo into the selection again.
     */
    public void refresh() {
        erasePaint.set(restorePaint);
        invalidate();
    }

    /**
     * size is the brush width on screen.
     */
    public void setEraseSize(int size) {
        eraseSize = Math.max(1, size);
    }

    /**
     * The photo's pixels inside the selection, transparent elsewhere.
     */
    public Bitmap getFinalBitmapEraser() {
        Bitmap result = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(selection, 0, 0, null);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(originalBitmap, 0, 0, paint);
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float scale = Math.min(w / (float) selection.getWidth(), h / (float) selection.getHeight());
        matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((w - selection.getWidth() * scale) / 2f, (h - selection.getHeight() * scale) / 2f);
        listener.onUserMatrixChanged(matrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.concat(matrix);
        canvas.drawBitmap(selection, 0, 0, tintPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The width is kept in bitmap units, so the brush looks eraseSize wide on screen.
                erasePaint.setStrokeWidth(inverse.mapRadius(eraseSize));
                lastX = point[0];
                lastY = point[1];
                selectionCanvas.drawPoint(lastX, lastY, erasePaint);
                break;
            case MotionEvent.ACTION_MOVE:
                selectionCanvas.drawLine(lastX, lastY, point[0], point[1], erasePaint);
                lastX = point[0];
                lastY = point[1];
                break;
            case MotionEvent.ACTION_UP:
                listener.onStrokeFinished();
                break;
        }
        invalidate();
        return true;
    }
}
