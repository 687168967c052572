// Stand-in for GPUImage (GPUImageTwoInputFilter): blends the image (the base) with a second
// bitmap (the overlay, stretched to the image's size) pixel by pixel on the CPU. Each result is
// the blend mode's B(base, overlay) composited over the base by the overlay's alpha; the base's
// alpha is kept. Subclasses give B, per channel or (non-separable) per pixel, on 0..1 values.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

public abstract class GPUImageTwoInputFilter {

    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Separable blend of one channel. */
    protected float blend(float base, float overlay) {
        return overlay;
    }

    /** Blend of one pixel's rgb; by default each channel alone. */
    protected void blend(float[] base, float[] overlay, float[] out) {
        for (int i = 0; i < 3; i++) {
            out[i] = blend(base[i], overlay[i]);
        }
    }

    /** Used by GPUImage: the blended copy of image. */
    public Bitmap apply(Bitmap image) {
        int w = image.getWidth(), h = image.getHeight();
        Bitmap second = bitmap.getWidth() == w && bitmap.getHeight() == h
                ? bitmap : Bitmap.createScaledBitmap(bitmap, w, h, true);
        int[] basePixels = new int[w * h];
        int[] overlayPixels = new int[w * h];
        image.getPixels(basePixels, 0, w, 0, 0, w, h);
        second.getPixels(overlayPixels, 0, w, 0, 0, w, h);
        float[] b = new float[3], o = new float[3], out = new float[3];
        for (int i = 0; i < basePixels.length; i++) {
            int bp = basePixels[i], op = overlayPixels[i];
            toRgb(bp, b);
            toRgb(op, o);
            blend(b, o, out);
            float a = Color.alpha(op) / 255f;
            int r = channel(b[0] + (out[0] - b[0]) * a);
            int g = channel(b[1] + (out[1] - b[1]) * a);
            int bl = channel(b[2] + (out[2] - b[2]) * a);
            basePixels[i] = Color.argb(Color.alpha(bp), r, g, bl);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(basePixels, 0, w, 0, 0, w, h);
        return result;
    }

    private static void toRgb(int color, float[] rgb) {
        rgb[0] = Color.red(color) / 255f;
        rgb[1] = Color.green(color) / 255f;
        rgb[2] = Color.blue(color) / 255f;
    }

    private static int channel(float value) {
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }
}
