package app.core.editor;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Finds the colour of a dress cut-out: process() reports the mean colour of the bitmap's opaque
 * pixels, as "#RRGGBB", to the Callback that the context is.
 */
public class DressColorChanger {
    private final Callback callback;

    public DressColorChanger(Context context) {
        callback = (Callback) context;
    }

    public interface Callback {
        void onColorSelected(String color);
    }

    public void process(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        long red = 0, green = 0, blue = 0, count = 0;
        for (int pixel : pixels) {
            if ((pixel >>> 24) == 0xff) {
                red += (pixel >> 16) & 0xff;
                green += (pixel >> 8) & 0xff;
                blue += pixel & 0xff;
                count++;
            }
        }
        if (count > 0) {
            callback.onColorSelected(String.format("#%02X%02X%02X", red / count, green / count, blue / count));
        }
    }
}
