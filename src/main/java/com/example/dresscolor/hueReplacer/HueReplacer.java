package com.example.dresscolor.hueReplacer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.util.ArrayList;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

/**
 * Shifts hues within a band around a selected hue and keeps the alpha of the current processed
 * image.
 */
public class HueReplacer {

    static {
        // Must load before any Mat is created.
        System.loadLibrary("opencv_java4");
    }

    /**
     * Both Mats are reused and overwritten on every call.
     */
    private final Mat hsvMatInitialImage;
    private final Mat modifiedBgrMat;
    private Bitmap mainImage;
    private Bitmap processedImage = null;

    public HueReplacer(Bitmap mainImage) {
        this.mainImage = mainImage;
        processedImage = mainImage.copy(mainImage.getConfig(), true);
        hsvMatInitialImage = new Mat();
        modifiedBgrMat = new Mat();
    }

    /**
     * Only dataModels[0] is applied, and a null first entry leaves hues unchanged. An empty array
     * throws.
     */
    public Bitmap replaceHueInRange(HueReplacementDataModel[] dataModels) {
        Bitmap result;

        // The bitmap arrives as RGBA, but the HSV conversion keeps three channels. Alpha is
        // therefore lost and is restored by combineTwoResults.
        Utils.bitmapToMat(mainImage, hsvMatInitialImage);

        Imgproc.cvtColor(hsvMatInitialImage, hsvMatInitialImage, Imgproc.COLOR_RGB2HSV_FULL);
        // hsvMatInitialImage now holds the image in HSV format (hue in 0 - 255)

        if (dataModels[0] != null)
            applyHueReplacement(dataModels[0].selectedHue,
                    dataModels[0].targetHue,
                    dataModels[0].lowerBound,
                    dataModels[0].upperBound);

        // hsvMatInitialImage now holds the hue-replaced image in HSV format

        Imgproc.cvtColor(hsvMatInitialImage, modifiedBgrMat, Imgproc.COLOR_HSV2RGB_FULL);

        result = Bitmap.createBitmap(modifiedBgrMat.cols(),
                modifiedBgrMat.rows(), Bitmap.Config.ARGB_8888);
        // result holds hue applied colored full image without main image transparency applied
        Utils.matToBitmap(modifiedBgrMat, result);

        // If combineTwoResults returns null, null is also stored as processedImage.
        processedImage = combineTwoResults(result);
        return processedImage;
    }

    private void applyHueReplacement(float selectedHue, float targetHue, float lowerHue, float upperHue) {

        // convert hue from android hue range to cv2 range
        selectedHue = convertAndroidHueToOpenCV(selectedHue);
        // The bounds are not converted; they are added to the hue in 0-255 units. For example,
        // selectedHue 180° gives 127.5, and bounds of 30 give a band of 97.5 to 157.5.
        targetHue = convertAndroidHueToOpenCV(targetHue);

        float low, high;
        low = selectedHue - lowerHue;
        high = selectedHue + upperHue;

        // saturation and value are not restricted, so their full range is used for the bounds
        Mat resultMask = new Mat();

        // For example, selectedHue 10° (about 7.1) with lowerBound 30 gives low -22.9. The upper
        // part of the band is then 232.1 to 255.
        if (low < 0) { // selected hue range wraps below 0, so it is split into two ranges
            Scalar lowerBound = new Scalar(0, 0, 0);
            Scalar upperBound = new Scalar(high, 255, 255);
            Core.inRange(hsvMatInitialImage, lowerBound, upperBound, resultMask);

            lowerBound = new Scalar(low + 255, 0, 0);
            upperBound = new Scalar(255, 255, 255);
            // This mask is taken before the first rotation moves hues into its band.
            Mat secondMask = new Mat();
            Core.inRange(hsvMatInitialImage, lowerBound, upperBound, secondMask);
            rotateHue(selectedHue, targetHue, resultMask);
            // Net effect on masked pixels is hue - 255 + targetHue - selectedHue + 1. For example,
            // selected 7, target 100 and hue 240 give 79.
            rotateHue(255, 0 - selectedHue + targetHue + 1, secondMask);
            secondMask.release();

        } else if (high > 255) {  // selected hue range wraps above 255, so it is split into two ranges
            Scalar lowerBound = new Scalar(low, 0, 0);
            Scalar upperBound = new Scalar(255, 255, 255);
            Core.inRange(hsvMatInitialImage, lowerBound, upperBound, resultMask);

            lowerBound = new Scalar(0, 0, 0);
            upperBound = new Scalar(high - 255, 255, 255);
            Mat secondMask = new Mat();
            Core.inRange(hsvMatInitialImage, lowerBound, upperBound, secondMask);
            rotateHue(selectedHue, targetHue, resultMask);
            rotateHue(0, 255 - selectedHue + targetHue + 1, secondMask);
            secondMask.release();

        } else {
            // selected hue range is within 0 - 255, it can be given to Core.inRange() directly
            Scalar lowerBound = new Scalar(low, 0, 0);
            Scalar upperBound = new Scalar(high, 255, 255);

            // marks the pixels whose values lie between lowerBound and upperBound in resultMask
            Core.inRange(hsvMatInitialImage, lowerBound, upperBound, resultMask);
            rotateHue(selectedHue, targetHue, resultMask);
        }
        resultMask.release();
    }

    private void rotateHue(float selectedHue, float targetHue, Mat resultMask) {
        Utils.matToBitmap(resultMask, Bitmap.createBitmap(resultMask.width(),
                resultMask.height(), Bitmap.Config.ARGB_8888));

        List<Mat> hsvMatBitList = new ArrayList<>();
        Core.split(hsvMatInitialImage, hsvMatBitList); //hsvMatBitList will have 3 mats corres to Hue,Sat,Value of the original image

        // the hue channel is converted from CV_8U to CV_32F so that intermediate values
        // of the subtraction and addition below do not wrap around
        hsvMatBitList.get(0).convertTo(hsvMatBitList.get(0), CvType.CV_32F);

        // hue = hue - selected + target, only on the pixels set in resultMask
        if (selectedHue != 0) // nothing to subtract when selectedHue is 0
            Core.subtract(hsvMatBitList.get(0), new Scalar(selectedHue), hsvMatBitList.get(0), resultMask);

        // Results under 0 or at 256 and above are wrapped back into the hue range before the
        // CV_8U conversion below.
        Core.add(hsvMatBitList.get(0), new Scalar(targetHue), hsvMatBitList.get(0), resultMask);
        Mat wrapMask = new Mat();
        Core.compare(hsvMatBitList.get(0), new Scalar(0), wrapMask, Core.CMP_LT);
        Core.add(hsvMatBitList.get(0), new Scalar(256), hsvMatBitList.get(0), wrapMask);
        Core.compare(hsvMatBitList.get(0), new Scalar(256), wrapMask, Core.CMP_GE);
        Core.subtract(hsvMatBitList.get(0), new Scalar(256), hsvMatBitList.get(0), wrapMask);
        wrapMask.release();

        // need to convert back to 8 bits
        hsvMatBitList.get(0).convertTo(hsvMatBitList.get(0), CvType.CV_8U);

        // putting back those to original image
        Core.merge(hsvMatBitList, hsvMatInitialImage);
        for (Mat channel : hsvMatBitList)
            channel.release();
    }

    /**
     * Maps 0-360 degrees to 0-255. For example, 180 gives 127.5.
     */
    private float convertAndroidHueToOpenCV(float selectedHue) {
        return (selectedHue / 360f) * 255f;
    }

    private Bitmap combineTwoResults(Bitmap result) {
        if (mainImage == null || processedImage == null || result == null)
            return null;

        // SRC_IN with the opaque result keeps processedImage's alpha and takes its colours from
        // result.
        Bitmap combinedResult = processedImage.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(combinedResult);
        Paint paint = new Paint();

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(result, 0, 0, paint);
        return combinedResult;
    }

    public Bitmap getMainImage() {
        return mainImage;
    }

    public Bitmap getProcessedImage() {
        return processedImage;
    }

    public void setProcessedImage(Bitmap processedImage) {
        this.processedImage = processedImage;
    }

    public void setMainImage(Bitmap mainImage) {
        // The constructor keeps the caller's bitmap itself, but this setter stores an ARGB_8888
        // copy.
        this.mainImage = mainImage.copy(Bitmap.Config.ARGB_8888, true);
    }

    public Bitmap getFinalBitmap() {
        Bitmap test = mainImage.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(test);
        Paint paint = new Paint();
        // SRC_ATOP draws processed pixels only where mainImage has alpha and keeps mainImage's
        // alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(processedImage, 0, 0, paint);
        return test;
    }


    /**
     * Frees the native Mat memory at once. The collector frees it through each Mat's own
     * finalizer, so this is no finalizer: one could run after the Mats' and reach freed memory.
     */
    protected void release() {
        if (modifiedBgrMat != null)
            modifiedBgrMat.release();
        if (hsvMatInitialImage != null)
            hsvMatInitialImage.release();
    }
}
