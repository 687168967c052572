package com.example.Working;

import android.content.Context;
import android.graphics.Bitmap;

import com.example.DrawView;

/**
 * The selection brush of the colour editor and the eraser screen: com.example.DrawView with a
 * separate user image. Draw mode paints userImage's own pixels back into the selection, erase
 * mode clears the selection, and getFinalBitmap keeps userImage where the selection is left.
 * The context must implement TouchListener (inherited from DrawView).
 */
public class EraserView extends DrawView {

    public EraserView(Context context, Bitmap userImage, Bitmap selection) {
        super(context, selection, null);
        setUserImage(userImage);
        // Opaque brush, starting in draw mode as both screens show it.
        setPaintAlpha(255);
        setNewStrokeWidth(50);
        setDrawMode();
    }

    /**
     * True lets the next single-finger gesture pan and zoom instead of drawing.
     */
    public void setTouchable(boolean touchable) {
        isTouchable = touchable;
    }
}
