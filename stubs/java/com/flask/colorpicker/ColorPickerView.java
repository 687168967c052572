// Stand-in for QuadFlask colorpicker (ColorPickerView): a hue/saturation wheel at full value.
// A touch picks the colour under it (hue from the angle, saturation from the distance to the
// centre, in `density` steps) and tells the listeners.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a smooth gradient wheel where a touch picks any hue; QuadFlask's view draws separate
 * colour dots, density rings deep, and snaps a touch to the nearest one.
 */
public class ColorPickerView extends View {

    /**
     * Nothing here reads the wheel type; in QuadFlask it chooses how the dots are laid out.
     */
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private final List<OnColorSelectedListener> listeners = new ArrayList<>();
    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedColor = Color.RED;
    private int density = 10;

    /**
     * Only a Context constructor exists, so this view cannot be inflated from XML, unlike
     * QuadFlask's, which also takes an AttributeSet.
     */
    public ColorPickerView(Context context) {
        super(context);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        listeners.add(listener);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferred = (int) (240 * getResources().getDisplayMetrics().density);
        int side = Math.min(resolveSize(preferred, widthMeasureSpec),
                resolveSize(preferred, heightMeasureSpec));
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float cx = w / 2f, cy = h / 2f;
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f % 360f, 1f, 1f});
        }
        Shader sweep = new SweepGradient(cx, cy, hues, null);
        Shader white = new RadialGradient(cx, cy, radius(), Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(sweep, white, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius(), wheelPaint);
        float[] hsv = new float[3];
        Color.colorToHSV(selectedColor, hsv);
        double angle = Math.toRadians(hsv[0]);
        float r = hsv[1] * radius();
        markPaint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)),
                markPaint.getStrokeWidth() * 3, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE
                && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        float saturation = Math.min(1f, (float) Math.hypot(dx, dy) / radius());
        saturation = Math.round(saturation * (density - 1)) / (float) (density - 1);
        selectedColor = Color.HSVToColor(new float[]{hue, saturation, 1f});
        invalidate();
        if (action == MotionEvent.ACTION_UP) {
            for (OnColorSelectedListener listener : listeners) {
                listener.onColorSelected(selectedColor);
            }
        }
        return true;
    }

    private float radius() {
        return Math.max(1f, Math.min(getWidth(), getHeight()) / 2f - markPaint.getStrokeWidth() * 4);
    }
}
