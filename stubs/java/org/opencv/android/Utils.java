// Stand-in for OpenCV's Android-only org.opencv.android.Utils (the rest of OpenCV is the served
// desktop jar): moves pixels between a Bitmap and a Mat through Bitmap.getPixels/setPixels.
// A bitmap becomes a CV_8UC4 RGBA Mat; a Mat of 1 (grey), 3 (RGB) or 4 (RGBA) 8-bit channels
// becomes a bitmap of the same size (opaque unless it has alpha).
package org.opencv.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public final class Utils {

    private Utils() {
    }

    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] data = new byte[pixels.length * 4];
        for (int i = 0, j = 0; i < pixels.length; i++) {
            int p = pixels[i];
            data[j++] = (byte) Color.red(p);
            data[j++] = (byte) Color.green(p);
            data[j++] = (byte) Color.blue(p);
            data[j++] = (byte) Color.alpha(p);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, data);
    }

    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        int w = mat.cols(), h = mat.rows(), channels = mat.channels();
        if (mat.depth() != CvType.CV_8U || (channels != 1 && channels != 3 && channels != 4)) {
            throw new IllegalArgumentException("Mat must be CV_8UC1, CV_8UC3 or CV_8UC4");
        }
        byte[] data = new byte[w * h * channels];
        mat.get(0, 0, data);
        int[] pixels = new int[w * h];
        for (int i = 0, j = 0; i < pixels.length; i++, j += channels) {
            int r = data[j] & 0xFF;
            if (channels == 1) {
                pixels[i] = Color.rgb(r, r, r);
            } else {
                int a = channels == 4 ? data[j + 3] & 0xFF : 255;
                pixels[i] = Color.argb(a, r, data[j + 1] & 0xFF, data[j + 2] & 0xFF);
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
