package com.example.crehairsegment;

import android.app.Activity;
import android.graphics.Bitmap;

import com.example.crehairsegment.vision.CreImage;
import com.example.dresscolor.AutoFaceSelection2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the hair segmentation model: no hair model can run here, so the model stream is
 * only closed. run() returns the non-background region of the image (the same cut-out as the
 * AutoFaceSelection2 stand-in) instead of the hair, or a fully transparent image when no
 * foreground is found. Its alpha is the mask the caller applies.
 */
public class HairSegmentLiteManager1 {

    public void init_data(Activity activity, InputStream model) {
        try {
            model.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public CreImage run(CreImage image) {
        Bitmap source = image.getTransparentImage();
        Bitmap mask = AutoFaceSelection2.cutOut(source);
        if (mask == null) {
            mask = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        return CreImage.fromBitmap(mask);
    }
}
