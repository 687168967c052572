/*
 * Stacks copies of one bitmap, draws them through a user-supplied matrix, and lets touch strokes
 * erase parts of the picture. Callers supply bitmaps through setUserImage and the other setters,
 * which replace sharpBitmap, colorBitmap or filterBitmap and redraw. onTouchEvent records strokes
 * in bitmap coordinates into completedPaths. getDressColorFinal repeats the same layering and
 * strokes off-screen to produce the final bitmap.
 */
package com.example.dresscolor.oldcolor.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.smartblur.effects.Filters;

import java.util.ArrayList;

public class DressColorView extends View {
    public Context context;
    public Paint sharpPaint;
    public Paint filterPaint;
    public Paint screenPaint;
    public Paint strokePaint;

    /**
     * userBitmap must be set before onDraw shows any bitmap and before getDressColorFinal, which
     * takes its size from it.
     */
    public Bitmap userBitmap, colorBitmap, sharpBitmap, filterBitmap;
    public Matrix userMatrix = new Matrix();
    public float lastX = 0, lastY = 0;
    public Path currentPath;
    public ArrayList<Path> completedPaths = new ArrayList<>();

    public DressColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        filterPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Starts at alpha 0, so any layer drawn with this paint adds nothing at that alpha.
        filterPaint.setAlpha(0);

        sharpPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        new Paint(Paint.FILTER_BITMAP_FLAG);
        screenPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

        strokePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        int CIRCLE_RADIUS = 25;
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        // Strokes are 25 pixels wide in bitmap coordinates, with round caps and joins. The CLEAR
        // mode set below makes them erase rather than paint, so the transparent color has no
        // effect.
        strokePaint.setStrokeWidth(CIRCLE_RADIUS);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAlpha(255);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(0);

        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Screen blending lightens what lies beneath it, but at alpha 0 this layer adds nothing.
        screenPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
        screenPaint.setAlpha(0);
    }

    public void setSourceBitmap(Bitmap b) {
        // An identity ColorMatrix leaves colors unchanged, so this resets the filter on all three
        // paints. sharpBitmap and colorBitmap then share the caller's bitmap.
        ColorMatrix colorMatrix = new ColorMatrix();
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(colorMatrix);

        sharpPaint.setColorFilter(f);
        filterPaint.setColorFilter(f);
        screenPaint.setColorFilter(f);

        sharpBitmap = b;
        colorBitmap = b;
    }

    public void setUserImage(Bitmap origin) {
        // Three separate mutable copies, so editing one layer's pixels leaves the others intact.
        this.userBitmap = origin.copy(Bitmap.Config.ARGB_8888, true);
        this.sharpBitmap = origin.copy(Bitmap.Config.ARGB_8888, true);
        this.filterBitmap = origin.copy(Bitmap.Config.ARGB_8888, true);
    }

    public Bitmap getDressColorFinal() {
        // Composes in bitmap coordinates without userMatrix, so the output matches the user image
        // size rather than the view size.
        Bitmap original = Bitmap.createBitmap(userBitmap.getWidth(), userBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(original);
        canvas.drawBitmap(sharpBitmap, 0, 0, sharpPaint);
        canvas.drawBitmap(filterBitmap, 0, 0, filterPaint);
        canvas.drawBitmap(filterBitmap, 0, 0, screenPaint);
        // The erase strokes clear the output as they clear the screen.
        for (int i = 0; i < completedPaths.size(); i++) {
            canvas.drawPath(completedPaths.get(i), strokePaint);
        }
        return original;
    }

    public void setUserMatrix(Matrix um) {
        this.userMatrix = um;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Applying the matrix once to the canvas lets the bitmaps and the strokes, which both use
        // bitmap coordinates, line up on screen.
        canvas.concat(userMatrix);
        if (this.userBitmap != null) {
            canvas.drawBitmap(this.userBitmap, 0, 0, screenPaint);
            canvas.drawBitmap(sharpBitmap, 0, 0, sharpPaint);
            canvas.drawBitmap(filterBitmap, 0, 0, filterPaint);
            canvas.drawBitmap(filterBitmap, 0, 0, screenPaint);
        }

        // currentPath is null only until the first touch; after that it is never null again, so
        // every completed stroke is drawn.
        if (currentPath != null) {
            for (int i = 0; i < completedPaths.size(); i++) {
                canvas.drawPath(completedPaths.get(i), strokePaint);
            }
            canvas.drawPath(currentPath, strokePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Map the touch point back into bitmap coordinates
        Matrix i = new Matrix();
        // If userMatrix cannot be inverted, invert returns false and i stays the identity, so raw
        // view coordinates are used.
        userMatrix.invert(i);
        float[]points={event.getX(),event.getY()};
        i.mapPoints(points);
        int x = (int)points[0];
        int y = (int)points[1];

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                float tx = x, ty = y;
                if (currentPath == null) {
                    currentPath = new Path();
                }

                lastX = tx;
                lastY = ty;
                currentPath.moveTo(tx, ty);
                postInvalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                tx = x;
                ty = y;
                float dx = Math.abs(tx - lastX);
                float dy = Math.abs(ty - lastY);

                // Moves under 4 pixels on both axes are ignored. From last (10,10) to (20,14), dx
                // is 10, so a curve is added with control point (10,10) ending at the midpoint
                // (15,12), which smooths the line.
                if (dx >= 4 || dy >= 4) {
                    currentPath.quadTo(lastX, lastY, (tx + lastX) / 2, (ty + lastY) / 2);
                    lastX = tx;
                    lastY = ty;
                }
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Extends the stroke to the last accepted point, stores it, and starts a fresh
                // path for the next touch.
                currentPath.lineTo(lastX, lastY);
                completedPaths.add(currentPath);
                currentPath = new Path();//resetting
                postInvalidate();
                break;
        }
        // Returning true keeps the gesture's later move and up events coming to this view.
        return true;
    }

    public void setColorBitmap(Bitmap colorBitmap) {
        // colorBitmap keeps a copy, while sharpBitmap keeps the caller's instance.
        this.colorBitmap = colorBitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.sharpBitmap = colorBitmap;
        invalidate();
    }

    public void setColorFilter(ColorFilter filter) {
        // Only the sharp layer is filtered; the other paints keep their filters.
        sharpPaint.setColorFilter(filter);
        invalidate();
    }

    public void setFilterColorBitmap(Bitmap sharpBitmap) {
        this.sharpBitmap = sharpBitmap;
        Bitmap myBlurBitmap = sharpBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Context context = this.context;
        Bitmap myResizedBitmap = Bitmap.createScaledBitmap(myBlurBitmap, Math.round(myBlurBitmap.getWidth()), Math.round(myBlurBitmap.getHeight()), false);
        Bitmap result = Bitmap.createBitmap(myResizedBitmap);
        RenderScript rs = RenderScript.create(context);
        // U8_4 matches the four bytes of each ARGB_8888 pixel. The radius of 20 is within the
        // blur's limit of 25, and every RenderScript object is destroyed after this single pass.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, myResizedBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, result);
        theIntrinsic.setRadius(20);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(result);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        Bitmap blurred = result.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap sharp = this.sharpBitmap.copy(Bitmap.Config.ARGB_8888, true);
        final int[] blurredPixels = new int[blurred.getWidth() * blurred.getHeight()];
        blurred.getPixels(blurredPixels, 0, blurred.getWidth(), 0, 0, blurred.getWidth(), blurred.getHeight());
        final int[] sharpPixels = new int[sharp.getWidth() * sharp.getHeight()];
        sharp.getPixels(sharpPixels, 0, sharp.getWidth(), 0, 0, sharp.getWidth(), sharp.getHeight());
        // Both arrays are row-major with a stride equal to the width. The pixels returned by
        // Filters.applySharpening become the new filter layer, sized like the sharp bitmap.
        int[] pixels = Filters.applySharpening(blurredPixels, sharpPixels);
        Bitmap output = Bitmap.createBitmap(sharp.getWidth(), sharp.getHeight(), Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, sharp.getWidth(), 0, 0, sharp.getWidth(), sharp.getHeight());
        this.filterBitmap = output;
        invalidate();
    }

    public void setSharpImage(Bitmap sharpBitmap) {
        // Stores a mutable copy, so later changes to the caller's bitmap do not reach this layer.
        this.sharpBitmap = sharpBitmap.copy(Bitmap.Config.ARGB_8888, true);
        invalidate();
    }
}
