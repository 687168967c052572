/*
 * Shows its own copy of a bitmap, drawn through a matrix the caller supplies. setUserImage copies
 * the bitmap and redraws. setUserMatrix keeps the given Matrix object itself, so any later change
 * made to that object shows on the next redraw.
 */
package com.example.dresscolor.oldcolor.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public  class OriginalView extends View {
    public Bitmap originalBitmap;
    public Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public Matrix userMatrix = new Matrix();

    public OriginalView(Context mainActivit, AttributeSet attrs) {
        super(mainActivit, attrs);
    }
    /**
     * Returns the stored copy itself rather than a new one.
     */
    public Bitmap getOriginalFinal() {
        return originalBitmap;
    }
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.concat(userMatrix);
        if (originalBitmap != null) {
            canvas.drawBitmap(this.originalBitmap, 0, 0, paint);
        }
    }

    public void setUserImage(Bitmap bitmap) {
        originalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        invalidate();
    }

    public void setUserMatrix(Matrix userMatrix) {
        this.userMatrix = userMatrix;
        invalidate();

    }
}
