/*
 * Recolors a marked region of a shared source image. The user marks the region on a
 * half-transparent EraserView laid over a ZoomView. Picking a color or switching tools takes the
 * eraser's bitmap, recolors it through RGBColorChangeR.setChangeInRGB, and shows it in
 * frontImageView over the original in backgroundImageView. Static fields carry state between
 * screens and into the inner classes: sourceBitmap must be set before launch, and previewEnabled
 * records which layer pair is the working view. SeekBarHandler maps six sliders to hue, opacity,
 * saturation, sharpness, shine and brush size. EditorActions, the layout's binding handler,
 * switches tool panels, resets sliders and saves through TransferData and SaveActivity.
 */
package com.example.dresscolor.oldcolor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dormemex.dresscolorchanger.R;
import com.example.Working.ZoomView;
import com.example.colorrgb_ndk.RGBColorChangeR;
import com.example.dresscolor.TransferData;
import com.example.dresscolor.databinding.ActivityChangeColorBinding;
import com.example.dresscolor.oldcolor.custom.DressColorView;
import com.example.dresscolor.oldcolor.custom.MaskView;
import com.example.newsave.SaveActivity;
import com.example.smartblur.effects.Filters;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.editor.tools.EraserView;
import app.editor.tools.colors.adapter.ColorAdapter;

import java.util.ArrayList;

/**
 * Listens for MaskView matrix changes through onMatrixChanged and for color picks through
 * onColorSelected, and also implements EraserView.Listener, to which onUserMatrixChanged and
 * onStrokeFinished are the remaining overrides. Most state lives in public fields that
 * EditorActions and SeekBarHandler read and write directly. A change in how one tool leaves these
 * fields changes what the next tool starts from.
 */
public class ChangeColorActivity extends AppCompatActivity implements MaskView.EditListener, ColorAdapter.ColorPickCallback, EraserView.Listener {

    /**
     * Static so that the static helpers and the inner classes can reach the views. It is
     * reassigned on every onCreate, so it points at the layout of the newest instance.
     */
    public static ActivityChangeColorBinding binding;
    /**
     * Mutable copy of sourceBitmap, taken in onCreate.
     */
    public static Bitmap backupBitmap;
    /**
     * Last filter built by the hue slider. The same object is set on frontImageView as a view
     * filter, and applyColor clears that filter again.
     */
    public static ColorFilter hueFilter;
    /**
     * Set to true by resetMaskPath. Nothing in this class sets it back to false.
     */
    public static boolean maskReset = false;
    /**
     * Input image, supplied through this static field by the launching screen. When it is null,
     * onCreate shows a toast and finishes. The eraser, the zoom view and the background view all
     * start from this bitmap or from copies of it.
     */
    public static Bitmap sourceBitmap;
    /**
     * Hex color of the form #RRGGBB, recording the color last applied. resetHue applies it again,
     * so it must stay parseable by parseHexColor.
     */
    public static String selectedColor;
    /**
     * True while the eraser and zoom layers are the working view, and false once a recolor or
     * slider adjustment has replaced the front image. When it is true, tool switches pull a fresh
     * bitmap from the eraser and recolor it; when it is false, they keep currentBitmap. applyColor
     * and the hue, opacity, saturation and sharpness sliders clear it. selectEraser, onBackPressed
     * and the end of the color setup in onCreate set it.
     */
    public static boolean previewEnabled = true;
    /**
     * Gate for every tool except the eraser: until this is true, those tools only show a toast.
     * selectEraser sets it on its first call in an instance, and onBackPressed clears it. Because
     * it is static, it otherwise carries over into the next instance.
     */
    public static boolean dressSelected;
    public EraserView eraserView;
    /**
     * Flips to true on the first finished stroke and is never cleared here.
     */
    public boolean hasEdits = false;
    public ImageView frontImageView, backgroundImageView;
    /**
     * Loaded from the ColorFirstTime preference, with a default of true, so a fresh install shows
     * the help dialog during onCreate.
     */
    public boolean firstTime;
    /**
     * Working color in #RRGGBB form. Color picks update it, and every tool switch that recolors
     * the eraser output reads it.
     */
    public String currentColor = "#EF5350";
    public SharedPreferences prefs;
    /**
     * Set only by startColorMode. saveImage chooses its capture path from it.
     */
    public boolean colorMode = false;
    /**
     * The bitmap that applyColor last put on frontImageView. The saturation, sharpness and blend
     * code fall back to currentBitmap when it is null, and applyBlendMode copies this reference
     * into currentBitmap.
     */
    public Bitmap colorBitmap = null;
    /**
     * Snapshot from DressColorView.getDressColorFinal, taken in startColorMode. saveImage sets it
     * back as the sharp image when saturation is 10 or less.
     */
    public Bitmap dressBitmap = null;
    /**
     * Container for the eraser and zoom overlays that addOverlayViews adds.
     */
    public RelativeLayout manualLayout;
    /**
     * Color handed to the EraserView constructor.
     */
    public String defaultColor = "#A52A2A";
    /**
     * Working recolored region. applyColor stores a separate copy here, so later edits to it leave
     * the displayed colorBitmap alone. The tool switches replace it with a fresh recolor of the
     * eraser output.
     */
    public Bitmap currentBitmap = null;
    /**
     * Zoomable copy of the source, drawn under the half-transparent eraser. onUserMatrixChanged
     * keeps its matrix in step with the eraser's. It is null until addOverlayViews runs.
     */
    public ZoomView userImageView;
    /**
     * Region bitmap taken from eraserView.getFinalBitmapEraser, and the input that applyColor
     * recolors. It must be refreshed from the eraser before applyColor runs, and it is null until
     * the first refresh.
     */
    public Bitmap eraserBitmap = null;
    /**
     * Number of selectEraser calls in this instance. Only the first call marks the dress as
     * selected.
     */
    public int editCount = 0;
    /**
     * Tool flags. Each select method clears all seven flags and sets its own before calling
     * updateToolIcons, so at most one is normally true.
     */
    public boolean colorToolActive = false;
    public boolean eraserActive = false;
    public boolean brushActive = false;
    public boolean blendActive = false;
    public boolean maskActive = false;
    public boolean shapeActive = false;
    public boolean textureActive = false;

    /**
     * Renders the view into its drawing cache and returns a mutable ARGB_8888 copy. The copy is
     * needed because turning the cache off afterwards destroys the cached bitmap. The view must
     * already be laid out with a non-zero size for a cache to exist.
     */
    public static Bitmap captureView(ChangeColorActivity changeColorActivity, View v) {

        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        Bitmap b = v.getDrawingCache().copy(Config.ARGB_8888, true);
        v.setDrawingCacheEnabled(false);
        return b;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    public static Bitmap cropToContent(ChangeColorActivity changeColorActivity, Bitmap bitmap) {

        // Bounds start inverted, with left at the width and right at 0, so the first content pixel
        // sets all four. If no content is found they stay inverted; for a width of 10, the crop
        // width becomes 0 - 10 + 1 = -9.
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = 0;
        int bottom = 0;
        // Reads every pixel through getPixel, column by column, so the cost grows with width times
        // height on each save.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Any nonzero ARGB value counts as content, including a nearly transparent pixel.
                if (bitmap.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        // Width and height are right - left + 1 and bottom - top + 1. Content in columns 2..5
        // gives a 4-column crop starting at column 2.
        int cropWidth = right - left + 1;
        int cropHeight = bottom - top + 1;
        // With no content, the input bitmap itself is returned, not a copy. Callers copy the
        // result.
        return cropWidth > 0 && cropHeight > 0 ? Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight) : bitmap;
    }

    /**
     * Tints each of the seven tool icons with the accent color when its flag equals the argument,
     * and with the plain icon color otherwise. Every caller passes true right after setting
     * exactly one flag, so the chosen tool is highlighted. Passing false would invert the
     * highlighting.
     */
    public static void updateToolIcons(ChangeColorActivity changeColorActivity, boolean active) {

        if (active == changeColorActivity.colorToolActive) {
            binding.colorToolIcon.setColorFilter(changeColorActivity.getResources().getColor(R.color.colorAccent), Mode.SRC_IN);
        } else {
            binding.colorToolIcon.setColorFilter(changeColorActivity.getResources().getColor(R.color.iconColor), Mode.SRC_IN);
        }
        if (active == changeColorActivity.eraserActive) {
            binding.eraserToolIcon.setColorFilter(changeColorActivity.getResources().getColor(R.color.colorAccent), Mode.SRC_IN);
        } else {
            binding.eraserToolIcon.setColorFilter(changeColorActivity.getResources().getColor(R.color.iconColor), Mode.SRC_IN);
        }
        if (active == changeColorActivity.brushActive) {
            binding.brushToolIcon.setColorFilter(changeColorActivity.getResources().getColor(R.color.colorAccent), Mode.SRC_IN);
        } else {
            binding.brushToolIcon.setColorFilter(changeColorActivity.getResources().getColor(R.color.iconColor), Mode.SRC_IN);
        }
        if (active == changeColorActivity.blendActive) {
            binding.blendToolIcon.setColorFilter(changeColorActivity.getResources().getColor(R.color.colorAccent), Mode.SRC_IN);
        } else {
            binding.blendToolIcon.setColorFilter(changeColorActivity.getResources().getColor(R.color.iconColor), Mode.SRC_IN);
        }
        if (active == changeColorActivity.maskActive) {
            binding.maskToolIcon.setColorFilter(changeColorActivity.getResources().getColor(R.color.colorAccent), Mode.SRC_IN);
        } else {
            binding.maskToolIcon.setColorFilter(changeColorActivity.getResources().getColor(R.color.iconColor), Mode.SRC_IN);
        }
        if (active == changeColorActivity.shapeActive) {
            binding.shapeToolIcon.setColorFilter(changeColorActivity.getResources().getColor(R.color.colorAccent), Mode.SRC_IN);
        } else {
            binding.shapeToolIcon.setColorFilter(changeColorActivity.getResources().getColor(R.color.iconColor), Mode.SRC_IN);
        }
        if (active == changeColorActivity.textureActive) {
            binding.textureToolIcon.setColorFilter(changeColorActivity.getResources().getColor(R.color.colorAccent), Mode.SRC_IN);
        } else {
            binding.textureToolIcon.setColorFilter(changeColorActivity.getResources().getColor(R.color.iconColor), Mode.SRC_IN);
        }
    }

    /**
     * Sharpens bitmap2 using bitmap as its blurred counterpart. Both are read into ARGB int
     * arrays, Filters.applySharpening combines them, and the result is written into a new bitmap
     * sized like bitmap2. Each array is sized from its own bitmap. Callers pass a blur of a copy
     * of the same image, so the two sizes match.
     */
    public static Bitmap applySharpen(ChangeColorActivity changeColorActivity, Bitmap bitmap, Bitmap bitmap2) {

        int[] blurredPixels = new int[(bitmap.getWidth() * bitmap.getHeight())];
        bitmap.getPixels(blurredPixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int[] originalPixels = new int[(bitmap2.getWidth() * bitmap2.getHeight())];
        bitmap2.getPixels(originalPixels, 0, bitmap2.getWidth(), 0, 0, bitmap2.getWidth(), bitmap2.getHeight());
        int[] applySharpening = Filters.applySharpening(blurredPixels, originalPixels);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap2.getWidth(), bitmap2.getHeight(), Config.ARGB_8888);
        createBitmap.setPixels(applySharpening, 0, bitmap2.getWidth(), 0, 0, bitmap2.getWidth(), bitmap2.getHeight());
        return createBitmap;
    }

    /**
     * Redraws the bitmap into a new ARGB_8888 bitmap through a ColorMatrix saturation of
     * saturationInt / 50. So 50 maps to 1.0 (unchanged), 0 to 0.0 (grayscale) and 100 to 2.0
     * (doubled saturation). The input bitmap is only read, and the lock is held on that input
     * object.
     */
    public static Bitmap adjustSaturation(Bitmap bitmap, int saturationInt) {

        float saturation = (float) saturationInt;
        synchronized (bitmap) {
            ColorMatrix colorMatrix = new ColorMatrix();
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
            Paint paint = new Paint();
            paint.setColorFilter(colorMatrixColorFilter);
            Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Config.ARGB_8888);
            colorMatrix.setSaturation(saturation / 50.0f);
            Canvas canvas = new Canvas(createBitmap);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            return createBitmap;
        }
    }

    // Box blur (horizontal then vertical pass), then sharpening against the original pixels.
    public static Bitmap applyBoxBlur(Bitmap bitmap, int radius) {

        // Two copies of the input: pixels receives the blurred result from the vertical pass, and
        // originalPixels stays untouched for the sharpening step.
        int[] pixels = new int[(bitmap.getWidth() * bitmap.getHeight())];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int[] originalPixels = new int[(bitmap.getWidth() * bitmap.getHeight())];
        bitmap.getPixels(originalPixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int maxX = width - 1;
        int maxY = height - 1;
        int size = width * height;
        // Window width in pixels. divTable turns a channel sum into its average by lookup; the
        // largest possible sum is 255 * div, which stays below div * 256. With radius 0, div is 1
        // and both passes reproduce the input unchanged.
        int div = radius + radius + 1;
        int[] red = new int[size];
        int[] green = new int[size];
        int[] blue = new int[size];
        // Neighbor offsets for the sliding window, shared by both passes. They are sized for the
        // longer side so they can hold either column indices or row offsets.
        int[] nextIndex = new int[Math.max(width, height)];
        int[] prevIndex = new int[Math.max(width, height)];
        int tableSize = div * 256;
        int[] divTable = new int[tableSize];
        for (int i = 0; i < tableSize; i++) {
            divTable[i] = i / div;
        }
        int index = 0;
        int rowStart = 0;
        for (int y = 0; y < height; y++) {
            int sumRed = 0;
            int sumGreen = 0;
            int sumBlue = 0;
            // Seeds the row window with clamped columns, so edge pixels are repeated. For radius
            // 1, the window at x = 0 holds column 0 twice and column 1 once.
            for (int i = -radius; i <= radius; i++) {
                // index equals y * width at this point, which is the start of the current row.
                int pixel = pixels[Math.min(maxX, Math.max(i, 0)) + index];
                sumRed += (pixel & 0xff0000) >> 16;
                sumGreen += (pixel & 0xff00) >> 8;
                sumBlue += pixel & 0xff;
            }
            for (int x = 0; x < width; x++) {
                red[index] = divTable[sumRed];
                green[index] = divTable[sumGreen];
                blue[index] = divTable[sumBlue];
                // The column entering and the column leaving the window depend only on x. They are
                // computed during the first row and reused for every later row.
                if (y == 0) {
                    nextIndex[x] = Math.min(x + radius + 1, maxX);
                    prevIndex[x] = Math.max(x - radius, 0);
                }
                int nextPixel = pixels[nextIndex[x] + rowStart];
                int prevPixel = pixels[prevIndex[x] + rowStart];
                // Minus binds tighter than >>, so the masked difference is shifted as a whole. The
                // arithmetic shift keeps the result signed when the leaving pixel is brighter than
                // the entering one.
                sumRed += (nextPixel & 0xff0000) - (prevPixel & 0xff0000) >> 16;
                sumGreen += (nextPixel & 0xff00) - (prevPixel & 0xff00) >> 8;
                sumBlue = (nextPixel & 0xff) - (prevPixel & 0xff) + sumBlue;
                index++;
            }
            rowStart += width;
        }
        // Vertical pass over the per-channel row averages, one column at a time.
        for (int x = 0; x < width; x++) {
            int i = -radius;
            int offset = i * width;
            int sumRed = 0;
            int sumGreen = 0;
            int sumBlue = 0;
            for (; i <= radius; i++) {
                // Rows above the top edge are clamped to row 0 by taking max(0, offset).
                int position = Math.max(0, offset) + x;
                sumRed += red[position];
                sumGreen += green[position];
                sumBlue += blue[position];
                offset += width;
            }
            int position = x;
            for (int y = 0; y < height; y++) {
                // Writes the column average back as an opaque pixel, so the input alpha is not
                // carried into the blurred pixels.
                pixels[position] = divTable[sumRed] << 16 | 0xff000000 | divTable[sumGreen] << 8 | divTable[sumBlue];
                // Row offsets, already multiplied by width, are filled while processing column 0
                // and reused for the other columns. They overwrite the column indices from the
                // first pass.
                if (x == 0) {
                    nextIndex[y] = Math.min(y + radius + 1, maxY) * width;
                    prevIndex[y] = Math.max(y - radius, 0) * width;
                }
                int next = nextIndex[y] + x;
                int prev = x + prevIndex[y];
                sumRed = red[next] - red[prev] + sumRed;
                sumGreen = green[next] - green[prev] + sumGreen;
                sumBlue += blue[next] - blue[prev];
                position += width;
            }
        }
        // The blurred and original arrays go to Filters.applySharpening, and its result is written
        // into a new bitmap of the input size.
        int[] applySharpening = Filters.applySharpening(pixels, originalPixels);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Config.ARGB_8888);
        createBitmap.setPixels(applySharpening, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return createBitmap;
    }

    /**
     * Builds the manual-selection overlay: an EraserView over mutable copies of sourceBitmap and
     * previousBitmap, plus a ZoomView showing another copy of sourceBitmap. Both share one
     * centered layout params object. The ZoomView is added first, so the half-transparent eraser
     * draws above it and the image shows through. eraserView and userImageView are null until this
     * runs, and the compare button, tool switches and slider stop handler all use them.
     */
    public final void addOverlayViews(String defaultColor, Bitmap previousBitmap) {

        eraserView = new EraserView(this, sourceBitmap.copy(Config.ARGB_8888, true), previousBitmap.copy(Config.ARGB_8888, true), defaultColor);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(13, -1);
        eraserView.setLayoutParams(params);
        eraserView.setAlpha(0.5f);
        userImageView = new ZoomView(this);
        userImageView.setLayoutParams(params);
        userImageView.setUserImage(sourceBitmap.copy(Config.ARGB_8888, true));
        this.manualLayout.addView(userImageView);
        this.manualLayout.addView(eraserView);
        this.manualLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Recolors eraserBitmap to hexColor and shows the result on frontImageView. For example,
     * "#102030" gives r = 16, g = 32 and b = 48. colorBitmap holds the displayed result and
     * currentBitmap holds a separate copy. previewEnabled is cleared first, so it stays false even
     * if the recolor fails.
     */
    public final void applyColor(String hexColor) {

        previewEnabled = false;
        // Parsing runs outside the try, so a malformed color string throws out of this method
        // instead of being logged.
        int[] rgb = parseHexColor(hexColor);
        int r = rgb[0];
        int g = rgb[1];
        int b = rgb[2];

        Log.d("TAG", "changeColor ==: " + r + "," + g + "," + b);

        try {
            // Removes any hue filter left on the view, so the new colors show unfiltered.
            frontImageView.clearColorFilter();
            // setChangeInRGB receives the source and a mutable copy of it. A null eraserBitmap
            // throws here and lands in the catch, which leaves the view unchanged.
            Bitmap resultBitmap = RGBColorChangeR.setChangeInRGB(eraserBitmap, eraserBitmap.copy(Config.ARGB_8888, true), r, g, b);
            frontImageView.setImageBitmap(resultBitmap);
            colorBitmap = resultBitmap;
            currentBitmap = resultBitmap.copy(Config.ARGB_8888, true);
            frontImageView.invalidate();
        } catch (Exception e) {

            Log.d("TAG", "changeColor: " + e);
        }
    }

    /**
     * Gaussian blur through RenderScript's ScriptIntrinsicBlur. The input is rescaled to its own
     * size, and the output is created from that input and then overwritten by the script. A
     * RenderScript context is created and destroyed on every call, and the sharpness slider
     * triggers a call on each progress change.
     */
    public Bitmap blurBitmap(Bitmap bitmap, float radius, Context context) {

        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth()), Math.round(bitmap.getHeight()), false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, inputBitmap);
        Allocation outputAllocation = Allocation.createFromBitmap(renderScript, outputBitmap);
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so values under 1 are raised to
        // 1. Callers pass progress / 20 with integer division: progress 0 to 19 gives 0, which is
        // raised to 1, and progress 100 gives 5.
        blurScript.setRadius(radius < 1.0f ? 1.0f : radius);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(outputBitmap);
        inputAllocation.destroy();
        outputAllocation.destroy();
        blurScript.destroy();
        renderScript.destroy();
        return outputBitmap;
    }

    /**
     * Splits a #RRGGBB string into three ints from 0 to 255, taken from characters 1-2, 3-4 and
     * 5-6. A shorter string throws StringIndexOutOfBoundsException, and non-hex digits throw
     * NumberFormatException. An #AARRGGBB string would be read as alpha, red and green.
     */
    public final int[] parseHexColor(String hex) {

        return new int[]{
                Integer.valueOf(hex.substring(1, 3), 16),
                Integer.valueOf(hex.substring(3, 5), 16),
                Integer.valueOf(hex.substring(5, 7), 16)};
    }

    /**
     * Draws currentBitmap, then draws maskBitmap over it with SRC_IN. The result shows
     * maskBitmap's colors only where currentBitmap has alpha, scaled by that alpha. The sharpness
     * path uses this to clip the sharpened image back to the recolored region's shape. The result
     * takes currentBitmap's size, and both bitmaps are drawn at the origin.
     */
    public Bitmap maskWithOriginal(Bitmap maskBitmap) {

        Bitmap resultBitmap = Bitmap.createBitmap(currentBitmap.getWidth(), currentBitmap.getHeight(), Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint(1);
        paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
        paint.setDither(true);
        canvas.drawBitmap(currentBitmap, 0.0f, 0.0f, null);
        canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, paint);
        return resultBitmap;
    }

    /**
     * Shows the tutorial page from the app's assets in a title-less dialog with a transparent
     * background. A touch on the page, or a click on its container, closes the dialog and stores
     * ColorFirstTime as false.
     */
    public void showHelpDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_help);
        WebView webView = (WebView) dialog.findViewById(R.id.help2_webView);
        webView.loadUrl("file:///android_asset/responsive/color_tutorial.html");
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dialog.dismiss();
                prefs.edit().putBoolean("ColorFirstTime", false).apply();
                firstTime = false;
                return true;
            }
        });
        dialog.findViewById(R.id.main_ralative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                prefs.edit().putBoolean("ColorFirstTime", false).apply();
                firstTime = false;
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        window.setAttributes(layoutParams);
        dialog.show();
        // The preference is also cleared as soon as the dialog is shown, so the dialog appears
        // automatically at most once, even when it is dismissed some other way.
        this.prefs.edit().putBoolean("ColorFirstTime", false).apply();
        this.firstTime = false;
    }

    /**
     * Mirrors the eraser's pan and zoom onto the ZoomView, so the image under the half-transparent
     * eraser stays aligned with the strokes.
     */
    @Override
    public void onUserMatrixChanged(Matrix matrix) {
        userImageView.setUserMatrix(matrix);
    }

    /**
     * Each finished stroke shows the undo button, which undoMask hides again once no mask paths
     * remain.
     */
    @Override
    public void onStrokeFinished() {
        if (!hasEdits) {
            hasEdits = true;
        }
        binding.undoButton.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the eraser's paints. erasePaint loses its shader and clears pixels with CLEAR, and
     * restorePaint paints the eraser's originalBitmap back through a clamped BitmapShader with
     * default blending. The eraser icon is highlighted, while the eraser tool flag and its toolbar
     * icon tint are reset. Before addOverlayViews has run, the paints are left alone.
     */
    public void clicktoErase(View view) {

        ((ImageView) findViewById(R.id.iv_earsericon)).setColorFilter(getResources().getColor(R.color.colorAccent), Mode.SRC_IN);
        this.eraserActive = false;
        binding.eraserToolIcon.setColorFilter(getResources().getColor(R.color.iconColor), Mode.SRC_ATOP);
        if (this.eraserView != null) {
            EraserView eraserView = this.eraserView;
            eraserView.erasePaint.setShader(null);
            eraserView.erasePaint.setXfermode(new PorterDuffXfermode(Mode.CLEAR));
            eraserView.restorePaint.setShader(new BitmapShader(eraserView.originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            eraserView.restorePaint.setXfermode(null);
        }
    }

    /**
     * Applies the mask view's matrix to dressColorView. saveImage calls this with the mask's
     * baseMatrix to put both views back at their base transform before capturing.
     */
    @Override
    public void onMatrixChanged(Matrix matrix) {
        binding.dressColorView.setUserMatrix(matrix);
    }

    /**
     * Applies currentColor again and records it as selectedColor. selectedColor is null only while
     * applyColor runs, and applyColor does not read it.
     */
    public void onColorPicked(String color) {

        selectedColor = null;
        applyColor(currentColor);
        selectedColor = currentColor;
    }

    /**
     * When a screen started with request code 100 returns 99, this activity returns 99 to its own
     * caller and closes, passing the result further up.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 99) {
            setResult(99);
            finish();
        }
    }

    /**
     * Resets the static flags so the next instance starts with no dress selected and with the
     * eraser layer as the working view. Without this, the statics would carry over.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dressSelected = false;
        previewEnabled = true;
        finish();
    }

    /**
     * The order of setup matters: sourceBitmap is checked before any view uses it, then the
     * sliders and the color list are wired, and addOverlayViews creates the eraser overlay last.
     * Listeners that touch eraserView or userImageView therefore depend on user input arriving
     * only after onCreate returns.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Hides the status bar for the editing screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(1);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_color);
        // Layout click handlers call the EditorActions methods through this binding variable.
        binding.setHandler(new EditorActions(this));

        manualLayout = findViewById(R.id.rlManual);
        frontImageView = findViewById(R.id.iv_current_front);
        backgroundImageView = findViewById(R.id.iv_orignal_bg);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        firstTime = prefs.getBoolean("ColorFirstTime", true);
        AdView adView = binding.adView;
        AdRequest.Builder builder = new AdRequest.Builder();
        adView.loadAd(builder.build());
        // One handler instance serves all six sliders and dispatches on the slider id.
        SeekBarHandler seekBarHandler = new SeekBarHandler(this);
        binding.seekBarSelection.setOnSeekBarChangeListener(seekBarHandler);
        binding.seekBarOpacity.setOnSeekBarChangeListener(seekBarHandler);
        binding.seekBarShine.setOnSeekBarChangeListener(seekBarHandler);
        binding.seekBarSharpness.setOnSeekBarChangeListener(seekBarHandler);
        binding.seekBarSaturation.setOnSeekBarChangeListener(seekBarHandler);
        binding.seekBarHue.setOnSeekBarChangeListener(seekBarHandler);

        // The same sourceBitmap reference is passed to both custom views.
        if (sourceBitmap != null) {
            binding.dressColorView.setUserImage(sourceBitmap);
            backupBitmap = sourceBitmap.copy(Config.ARGB_8888, true);
            binding.maskView.setUserImage(sourceBitmap);
        } else {
            Toast.makeText(this, "Somthing went wrong!!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // eraserBitmap is still null here, so both calls end in the exception caught inside
        // applyColor. What remains is selectedColor = currentColor; previewEnabled is set back to
        // true because the eraser overlay is the view shown first.
        applyColor(currentColor);
        applyColor(selectedColor = currentColor);
        selectedColor = currentColor;
        previewEnabled = true;

        // eraserView and userImageView are created at the end of onCreate, and this callback only
        // runs on taps after that. eraserBitmap must be taken from the eraser before applyColor,
        // which reads it. This path also stores the picked color in currentColor and selectedColor.
        ColorAdapter.ColorPickCallback colorPickCallback = new ColorAdapter.ColorPickCallback() {
            @Override
            public void onColorSelected(String color) {
                eraserView.setVisibility(View.GONE);
                userImageView.setVisibility(View.GONE);

                // Shows the recolored layer over the original. frontImageView briefly holds the
                // previous currentBitmap until applyColor below replaces it.
                frontImageView.setVisibility(View.VISIBLE);
                backgroundImageView.setVisibility(View.VISIBLE);
                backgroundImageView.setImageBitmap(sourceBitmap);
                frontImageView.setImageBitmap(currentBitmap);
                frontImageView.bringToFront();

                eraserBitmap = eraserView.getFinalBitmapEraser();
                currentColor = color;
                selectedColor = color;
                applyColor(color);
            }
        };
        // The list scrolls horizontally. The adapter is given the anonymous callback above, so its
        // picks go through that path, which reads the eraser again.
        binding.colorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ColorAdapter colorAdapter = new ColorAdapter(this, colorPickCallback);
        binding.colorRecyclerView.setAdapter(colorAdapter);
        // Press-and-hold comparison. Returning true consumes every event, so the button's own
        // click handling does not run.
        binding.compareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While pressed, only the original background is visible. On release, the layers for
                // the current preview state come back.
                int action = motionEvent.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        // The mask view's press flag follows the button: true on down, and false
                        // on up or cancel.
                        ChangeColorActivity.binding.maskView.setAbClick(false);
                        // Restores whichever pair previewEnabled marks as the working view: either
                        // the eraser and zoom layers, or the recolored front image over the
                        // original.
                        if (previewEnabled) {
                            frontImageView.setVisibility(View.GONE);
                            backgroundImageView.setVisibility(View.GONE);
                            eraserView.setVisibility(View.VISIBLE);
                            userImageView.setVisibility(View.VISIBLE);
                        }
                        if (!previewEnabled) {
                            eraserView.setVisibility(View.GONE);
                            userImageView.setVisibility(View.GONE);
                            frontImageView.setVisibility(View.VISIBLE);
                            frontImageView.bringToFront();
                            backgroundImageView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ChangeColorActivity.binding.maskView.setAbClick(true);
                    // In both branches, eraserView has just been set to GONE, so the front image
                    // is hidden too. The background original is the only one of these four views
                    // left visible.
                    if (previewEnabled) {
                        eraserView.setVisibility(View.GONE);
                        userImageView.setVisibility(View.GONE);
                        if (eraserView.getVisibility() == View.GONE) {
                            frontImageView.setVisibility(View.GONE);
                            backgroundImageView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (!previewEnabled) {
                        eraserView.setVisibility(View.GONE);
                        userImageView.setVisibility(View.GONE);
                        if (eraserView.getVisibility() == View.GONE) {
                            frontImageView.setVisibility(View.GONE);
                            backgroundImageView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return true;
            }
        });

        // Runs before the overlay views exist. The dialog's handlers touch only prefs and
        // firstTime.
        if (this.firstTime) {
            showHelpDialog();
        }

        if (eraserView != null) {
            eraserView.refresh();
        }

        // Builds a transparent bitmap the size of the source, with a circle of radius 1 drawn at
        // (1, 1), and passes it to the EraserView as its second bitmap. The scaled bitmap has the
        // same size as bitmap1.
        Bitmap bitmap1 = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Config.ARGB_8888);
        bitmap1.eraseColor(0);
        Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap1, sourceBitmap.getWidth(), sourceBitmap.getHeight(), true);
        bitmap2.eraseColor(0);
        Canvas canvas = new Canvas(bitmap2);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setColor(-65536);
        canvas.drawCircle(1.0f, 1.0f, 1.0f, paint);

        // Creates the overlay views last. backgroundImageView is then given the original, ready
        // for when the image pair is made visible.
        addOverlayViews(defaultColor, bitmap2);
        backgroundImageView.setImageBitmap(sourceBitmap);
    }

    /**
     * Stores and applies the color without changing layer visibility or reading the eraser again,
     * so it recolors whichever eraserBitmap was taken last.
     */
    @Override
    public void onColorSelected(String str) {

        selectedColor = null;
        currentColor = str;
        selectedColor = str;
        applyColor(str);
    }

    /**
     * Routes all six sliders by id. onProgressChanged also fires for setProgress calls made from
     * code, because fromUser is not checked, so each EditorActions reset method runs the matching
     * case here before doing its own work. setProgress ignores an unchanged value, so resetting a
     * slider that is already at its reset value does not fire.
     */
    public class SeekBarHandler implements SeekBar.OnSeekBarChangeListener {
        public SeekBarHandler(Context context) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Bitmap x;
            int id = seekBar.getId();

            switch (id) {
                case R.id.seekBarHue:

                    // Maps progress to an angle in radians: clamp(180 - progress, -180, 180) / 180
                    // * pi. Progress 180 gives 0, progress 90 gives pi/2 (90 degrees), and
                    // progress 0 gives pi.
                    previewEnabled = false;
                    ColorMatrix colorMatrix = new ColorMatrix();
                    float degress = ((float) Math.min(180, Math.max(-180, 180 - progress))) / 180.0f;
                    degress *= 3.1415927f;
                    // At angle 0 the matrix stays identity, so the filter set below leaves colors
                    // unchanged.
                    if (degress != 0.0f) {
                        float cosVal = (float) Math.cos((double) degress);
                        float sinVal = (float) Math.sin((double) degress);
                        // Hue rotation around the luminance axis
                        colorMatrix.postConcat(new ColorMatrix(new float[]{
                                sinVal * -0.213f + (0.787f * cosVal + 0.213f), -0.715f * sinVal + (cosVal * -0.715f + 0.715f), sinVal * 0.928f + (-0.072f * cosVal + 0.072f), 0.0f, 0.0f,
                                0.143f * sinVal + (-0.213f * cosVal + 0.213f), 0.14f * sinVal + (0.28500003f * cosVal + 0.715f), -0.283f * sinVal + (-0.072f * cosVal + 0.072f), 0.0f, 0.0f,
                                -0.787f * sinVal + (-0.213f * cosVal + 0.213f), 0.715f * sinVal + (cosVal * -0.715f + 0.715f), sinVal * 0.072f + (cosVal * 0.928f + 0.072f), 0.0f, 0.0f,
                                0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
                                0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
                    }
                    // The filter is set on the view, so no bitmap changes. applyColor clears it
                    // again.
                    hueFilter = new ColorMatrixColorFilter(colorMatrix);
                    frontImageView.setColorFilter(hueFilter);
                    break;
                case R.id.seekBarOpacity:

                    // Progress is read as alpha from 0 to 255 on frontImageView only, so the
                    // original behind it shows through. Progress 128 gives 0.502 and the label
                    // 50%.
                    float alpha = ((float) progress) / 255.0f;
                    frontImageView.setAlpha(alpha);
                    ChangeColorActivity.binding.opacityText.setText(((int) (alpha * 100.0f)) + "%");
                    previewEnabled = false;
                    break;
                case R.id.seekBarSaturation:

                    previewEnabled = false;
                    DressColorView dressColorView = ChangeColorActivity.binding.dressColorView;
                    ColorMatrix colorMatrix2 = new ColorMatrix();
                    // Two different mappings are used. The DressColorView paints get saturation 1
                    // - progress / 100, so progress 50 gives 0.5 and 100 gives 0. The front image
                    // goes through adjustSaturation with progress / 50, so 50 gives 1.0 and 100
                    // gives 2.0.
                    colorMatrix2.setSaturation(1.0f - (((float) progress) / 100.0f));
                    ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix2);
                    dressColorView.sharpPaint.setColorFilter(colorMatrixColorFilter);
                    dressColorView.filterPaint.setColorFilter(colorMatrixColorFilter);
                    dressColorView.screenPaint.setColorFilter(colorMatrixColorFilter);
                    dressColorView.invalidate();
                    ChangeColorActivity.binding.saturationText.setText(progress + "%");
                    // colorBitmap falls back to currentBitmap so the reset methods have a source.
                    // The front image is rebuilt from a fresh copy of currentBitmap on every
                    // change, so steps do not accumulate.
                    if (colorBitmap == null)
                        colorBitmap = currentBitmap;
                    x = adjustSaturation(currentBitmap.copy(Config.ARGB_8888, true), binding.seekBarSaturation.getProgress());
                    frontImageView.setImageBitmap(x);
                    frontImageView.bringToFront();
                    frontImageView.invalidate();
                    break;
                case R.id.seekBarSelection:

                    // Brush size: previews a circle on the mask view and sets the eraser stroke
                    // size from the same value. previewEnabled is left unchanged.
                    ChangeColorActivity.binding.maskView.flashCircle(progress);
                    if (eraserView != null)
                        eraserView.setEraseSize(progress);
                    break;
                case R.id.seekBarSharpness:

                    previewEnabled = false;
                    // The label is progress / 2.55, so progress 128 reads 50%.
                    ChangeColorActivity.binding.sharpnessText.setText(((int) (((float) progress) / 2.55f)) + "%");

                    // Box radius is progress / 100, truncated: 0 to 99 gives 0, 150 gives 1, and
                    // 200 gives 2.
                    int radius = (int) (((float) progress) / 100.0f);

                    if (currentBitmap != null) {
                        // This box-blurred image is shown first and then replaced within the same
                        // call by the clipped sharpen result below, which is what stays on screen.
                        x = applyBoxBlur(currentBitmap, radius);
                    } else {
                        x = applyBoxBlur(currentBitmap, radius);
                    }
                    frontImageView.setImageBitmap(x);
                    frontImageView.invalidate();
                    backgroundImageView.setImageBitmap(sourceBitmap);

                    // Both branches run the same pipeline on copies of currentBitmap: a
                    // RenderScript blur with radius progress / 20, a sharpen against the unblurred
                    // copy, and a clip to currentBitmap's shape with maskWithOriginal. The first
                    // branch also records currentBitmap as colorBitmap.
                    if (colorBitmap == null) {
                        colorBitmap = currentBitmap;

                        frontImageView.setImageBitmap(maskWithOriginal(applySharpen(ChangeColorActivity.this, blurBitmap(colorBitmap.copy(Config.ARGB_8888, true), ChangeColorActivity.binding.seekBarSharpness.getProgress() / 20, getApplicationContext()), colorBitmap.copy(Config.ARGB_8888, true))));
                        frontImageView.invalidate();
                    } else {

                        frontImageView.setImageBitmap(maskWithOriginal(applySharpen(ChangeColorActivity.this, blurBitmap(currentBitmap.copy(Config.ARGB_8888, true), ChangeColorActivity.binding.seekBarSharpness.getProgress() / 20, getApplicationContext()), currentBitmap.copy(Config.ARGB_8888, true))));
                        frontImageView.invalidate();
                    }
                    break;
                case R.id.seekBarShine:
                    // Shine sets only the alpha of the DressColorView screen paint from progress,
                    // and leaves previewEnabled unchanged.
                    DressColorView dressColorView1 = ChangeColorActivity.binding.dressColorView;
                    dressColorView1.screenPaint.setAlpha(progress);
                    dressColorView1.invalidate();
                    ChangeColorActivity.binding.shineText.setText(((int) (((float) progress) / 2.55f)) + "%");
                    break;
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * When a drag ends, the overlays are hidden and the slider is tinted to show whether it
         * sits at its reference value: the accent color at progress 0 (255 for opacity), and a
         * fixed color otherwise. The selection slider has no case here, so resizing the brush
         * keeps the overlays visible.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            switch (seekBar.getId()){
                case R.id.seekBarHue:
                case R.id.seekBarSaturation:
                case R.id.seekBarSharpness:
                case R.id.seekBarShine:
                    eraserView.setVisibility(View.GONE);
                    userImageView.setVisibility(View.GONE);
                    if (seekBar.getProgress() == 0) {
                        seekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);
                        seekBar.getThumb().setColorFilter(getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);
                    } else {
                        seekBar.getProgressDrawable().setColorFilter(-65536, Mode.SRC_ATOP);
                        seekBar.getThumb().setColorFilter(-65536, Mode.SRC_ATOP);
                    }
                    break;
                case R.id.seekBarOpacity:
                    eraserView.setVisibility(View.GONE);
                    userImageView.setVisibility(View.GONE);
                    if (seekBar.getProgress() == 255) {
                        seekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);
                        seekBar.getThumb().setColorFilter(getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);
                        // Returning here has the same effect as the break below, since nothing
                        // follows the switch.
                        return;
                    }
                    seekBar.getProgressDrawable().setColorFilter(-65536, Mode.SRC_ATOP);
                    seekBar.getThumb().setColorFilter(-65536, Mode.SRC_ATOP);
                    break;
            }

        }
    }

    /**
     * Methods that the layout binds to its buttons. The tool selectors share one pattern: clear
     * all seven tool flags, set their own, refresh the icons, then act only if dressSelected is
     * true and show a toast otherwise. When previewEnabled is true, they pull the current region
     * from the eraser and recolor it with currentColor.
     */
    public class EditorActions {

        public final Context context;

        public EditorActions(Context context) {
            this.context = context;
        }

        /**
         * Same recolor call as applyColor, but it returns the result without touching views or
         * fields. Exceptions are not caught, so a null bitmap or a bad hex string throws to the
         * caller.
         */
        public final Bitmap recolorBitmap(Bitmap bitmap, String hexColor) {

            int[] rgb = parseHexColor(hexColor);
            int r = rgb[0];
            int g = rgb[1];
            int b = rgb[2];

            Log.d("TAG", "changeColor ==: " + r + "," + g + "," + b);

            return RGBColorChangeR.setChangeInRGB(bitmap, bitmap.copy(Config.ARGB_8888, true), r, g, b);
        }

        /**
         * Resets the mask view's matrix to baseMatrix and forwards it through the mask's listener
         * so the dress view follows. It then captures captureLayout and starts SaveActivity.
         * captureView draws the views when it is called, so the matrix and sharp-image changes
         * made just before are included in the capture.
         */
        public void saveImage() {

            if (ChangeColorActivity.this.colorMode) {
                Matrix baseMatrix = ChangeColorActivity.binding.maskView.baseMatrix;
                ChangeColorActivity.binding.maskView.imageMatrix = baseMatrix;
                MaskView.EditListener matrixListener = ChangeColorActivity.binding.maskView.listener;
                matrixListener.onMatrixChanged(baseMatrix);
                ChangeColorActivity.binding.maskView.invalidate();
                // In color mode, saturation above 10 captures the views as they are. At 10 or
                // below, the dress view's sharp image is first set back to the dressBitmap
                // snapshot from startColorMode.
                if (ChangeColorActivity.binding.seekBarSaturation.getProgress() > 10) {
                    Bitmap captureView = captureView(ChangeColorActivity.this, ChangeColorActivity.binding.captureLayout);
                    // The capture is cropped to its non-transparent bounds and copied into the
                    // static TransferData.finalBitmap, which SaveActivity reads, before it is started.
                    TransferData.finalBitmap = cropToContent(ChangeColorActivity.this, captureView).copy(Config.ARGB_8888, true);
                } else {
                    ChangeColorActivity.binding.dressColorView.setSharpImage(ChangeColorActivity.this.dressBitmap);
                    Bitmap captureView2 = captureView(ChangeColorActivity.this, ChangeColorActivity.binding.captureLayout);
                    TransferData.finalBitmap = cropToContent(ChangeColorActivity.this, captureView2).copy(Config.ARGB_8888, true);
                }
            } else {
                Matrix baseMatrix2 = ChangeColorActivity.binding.maskView.baseMatrix;
                ChangeColorActivity.binding.maskView.imageMatrix = baseMatrix2;
                MaskView.EditListener matrixListener2 = ChangeColorActivity.binding.maskView.listener;
                matrixListener2.onMatrixChanged(baseMatrix2);
                ChangeColorActivity.binding.maskView.invalidate();
                Bitmap captureView3 = captureView(ChangeColorActivity.this, ChangeColorActivity.binding.captureLayout);
                TransferData.finalBitmap = cropToContent(ChangeColorActivity.this, captureView3).copy(Config.ARGB_8888, true);
            }
            ChangeColorActivity.this.startActivity(new Intent(ChangeColorActivity.this, SaveActivity.class));
        }

        /**
         * Enters color mode: hides the brush panel, untints the brush icon, and tints the hue
         * slider with the accent color. It also snapshots the dress view's current output into
         * dressBitmap, which then becomes the view's sharp image. saveImage relies on this
         * snapshot existing whenever colorMode is true.
         */
        public void startColorMode() {

            ChangeColorActivity.this.colorMode = true;
            ChangeColorActivity.binding.brushLayout.setVisibility(View.INVISIBLE);
            ChangeColorActivity.binding.brushToolIcon.setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_ATOP);
            ChangeColorActivity.binding.seekBarHue.getProgressDrawable().setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);
            ChangeColorActivity.binding.seekBarHue.getThumb().setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);
            ChangeColorActivity.this.dressBitmap = ChangeColorActivity.binding.dressColorView.getDressColorFinal();
            ChangeColorActivity.binding.dressColorView.setSharpImage(ChangeColorActivity.this.dressBitmap);
        }

        public void clickBack(View view) {
            onBackPressed();
        }

        /**
         * When previewEnabled is true, refreshes eraserBitmap from the eraser and runs applyColor,
         * which clears previewEnabled, so later tool switches reuse currentBitmap instead of
         * reading the eraser. It then recolors the same eraser output again with recolorBitmap to
         * produce currentBitmap. When previewEnabled is false, the existing currentBitmap is
         * shown.
         */
        public void selectBlendMode() {

            ChangeColorActivity.this.eraserActive = false;
            ChangeColorActivity.this.colorToolActive = false;
            ChangeColorActivity.this.brushActive = false;
            ChangeColorActivity.this.blendActive = false;
            ChangeColorActivity.this.maskActive = false;
            ChangeColorActivity.this.shapeActive = false;
            ChangeColorActivity.this.textureActive = false;
            ChangeColorActivity.this.blendActive = true;
            ChangeColorActivity.updateToolIcons(ChangeColorActivity.this, true);
            if (ChangeColorActivity.dressSelected) {
                ChangeColorActivity.this.eraserView.setVisibility(View.GONE);
                ChangeColorActivity.this.userImageView.setVisibility(View.GONE);
                if (ChangeColorActivity.previewEnabled) {
                    Bitmap tempbg = ChangeColorActivity.this.eraserView.getFinalBitmapEraser();
                    ChangeColorActivity.this.eraserBitmap = tempbg;
                    ChangeColorActivity.this.applyColor(ChangeColorActivity.this.currentColor);
                    ChangeColorActivity.this.eraserView.setVisibility(View.GONE);
                    ChangeColorActivity.this.userImageView.setVisibility(View.GONE);
                    ChangeColorActivity.this.backgroundImageView.setImageBitmap(sourceBitmap);
                    Bitmap tran = recolorBitmap(tempbg, ChangeColorActivity.this.currentColor);
                    ChangeColorActivity.this.currentBitmap = tran;
                    ChangeColorActivity.this.frontImageView.setImageBitmap(tran);
                    ChangeColorActivity.this.backgroundImageView.setVisibility(View.VISIBLE);
                    ChangeColorActivity.this.frontImageView.setVisibility(View.VISIBLE);
                    ChangeColorActivity.this.frontImageView.bringToFront();
                } else {
                    ChangeColorActivity.this.backgroundImageView.setImageBitmap(sourceBitmap);
                    ChangeColorActivity.this.frontImageView.setImageBitmap(ChangeColorActivity.this.currentBitmap);
                    ChangeColorActivity.this.backgroundImageView.setVisibility(View.VISIBLE);
                    ChangeColorActivity.this.frontImageView.setVisibility(View.VISIBLE);
                    ChangeColorActivity.this.frontImageView.bringToFront();
                }
                ChangeColorActivity.binding.blendLayout.setVisibility(View.VISIBLE);
                ChangeColorActivity.this.findViewById(R.id.iv_earsericon).setVisibility(View.GONE);
                ChangeColorActivity.binding.eraserLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.maskLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.shapeLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.textureLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.brushLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.colorLayout.setVisibility(View.GONE);
                ChangeColorActivity.this.eraserView.getFinalBitmapEraser();
                return;
            }
            Toast.makeText(ChangeColorActivity.this, "Please Select Dress", Toast.LENGTH_SHORT).show();
        }

        /**
         * Blends the region with itself. currentBitmap, replaced by colorBitmap when that is set,
         * is drawn once plainly into a new bitmap and then again with the chosen mode. Modes 0 to
         * 4 are normal, lighten, overlay, multiply and darken, and any other number behaves like
         * 0. For an opaque channel of 128, multiply gives about 64, while lighten and darken leave
         * it at 128.
         */
        public void applyBlendMode(View view, int mode) {

            ChangeColorActivity.this.eraserView.setVisibility(View.GONE);
            ChangeColorActivity.this.userImageView.setVisibility(View.GONE);

            ChangeColorActivity.binding.normalModeIcon.setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_IN);
            ChangeColorActivity.binding.lightenModeIcon.setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_IN);
            ChangeColorActivity.binding.overlayModeIcon.setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_IN);
            ChangeColorActivity.binding.multiplyModeIcon.setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_IN);
            ChangeColorActivity.binding.darkenModeIcon.setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_IN);
            // view may be null, in which case no mode icon is highlighted; otherwise it must be an
            // ImageView.
            if (view != null) {
                ((ImageView) view).setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.colorAccent), Mode.SRC_IN);
            }
            Paint paint = new Paint(2);

            Bitmap bitmap3 = Bitmap.createBitmap(ChangeColorActivity.this.currentBitmap.getWidth(), ChangeColorActivity.this.currentBitmap.getHeight(), Config.ARGB_8888);
            Canvas lightenCanvas = new Canvas(bitmap3);
            if (colorBitmap == null) {
                Log.d("TAG", "changeColorFilter: color bitmap is null found ");
            } else {
                // From here on, currentBitmap refers to the same object as colorBitmap.
                currentBitmap = colorBitmap;
            }
            lightenCanvas.drawBitmap(currentBitmap, 0.0f, 0.0f, paint);
            if (mode == 0) {
                paint.setXfermode(null);
            } else if (mode == 1) {
                paint.setXfermode(new PorterDuffXfermode(Mode.LIGHTEN));
            } else if (mode == 2) {
                paint.setXfermode(new PorterDuffXfermode(Mode.OVERLAY));
            } else if (mode == 3) {
                paint.setXfermode(new PorterDuffXfermode(Mode.MULTIPLY));
            } else if (mode == 4) {
                paint.setXfermode(new PorterDuffXfermode(Mode.DARKEN));
            }
            lightenCanvas.drawBitmap(currentBitmap, 0.0f, 0.0f, paint);
            // A copy of the blend is shown, so neither currentBitmap nor colorBitmap is changed by
            // it.
            frontImageView.setImageBitmap(bitmap3.copy(Config.ARGB_8888, true));
            frontImageView.invalidate();
        }

        /**
         * Recolors with recolorBitmap only and does not call applyColor, so previewEnabled stays
         * true and each later tool switch reads the eraser again. When previewEnabled is false,
         * frontImageView keeps its image and its visibility, and only the panels change.
         */
        public void showColorTool() {

            ChangeColorActivity.this.eraserActive = false;
            ChangeColorActivity.this.colorToolActive = false;
            ChangeColorActivity.this.brushActive = false;
            ChangeColorActivity.this.blendActive = false;
            ChangeColorActivity.this.maskActive = false;
            ChangeColorActivity.this.shapeActive = false;
            ChangeColorActivity.this.textureActive = false;
            ChangeColorActivity.this.colorToolActive = true;
            ChangeColorActivity.updateToolIcons(ChangeColorActivity.this, true);
            if (ChangeColorActivity.dressSelected) {
                ChangeColorActivity.this.userImageView.setVisibility(View.GONE);
                ChangeColorActivity.this.eraserView.setVisibility(View.GONE);
                if (ChangeColorActivity.previewEnabled) {
                    Bitmap tempbg = ChangeColorActivity.this.eraserView.getFinalBitmapEraser();

                    ChangeColorActivity.this.currentBitmap = tempbg;
                    ChangeColorActivity.this.eraserView.setVisibility(View.GONE);
                    ChangeColorActivity.this.userImageView.setVisibility(View.GONE);
                    ChangeColorActivity.this.backgroundImageView.setImageBitmap(sourceBitmap);
                    Bitmap tran = recolorBitmap(tempbg, ChangeColorActivity.this.currentColor);
                    ChangeColorActivity.this.currentBitmap = tran;
                    ChangeColorActivity.this.frontImageView.setImageBitmap(tran);
                    ChangeColorActivity.this.backgroundImageView.setVisibility(View.VISIBLE);
                    ChangeColorActivity.this.frontImageView.setVisibility(View.VISIBLE);
                    ChangeColorActivity.this.frontImageView.bringToFront();
                }
                ChangeColorActivity.this.findViewById(R.id.iv_earsericon).setVisibility(View.GONE);
                ChangeColorActivity.binding.colorLayout.setVisibility(View.VISIBLE);
                ChangeColorActivity.binding.eraserLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.maskLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.shapeLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.brushLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.blendLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.textureLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.toolTitleText.setText("Color");
                return;
            }
            Toast.makeText(ChangeColorActivity.this, "Please Select Dress ", Toast.LENGTH_SHORT).show();
        }

        public void clearMask() {

            ChangeColorActivity.binding.maskView.setClearMode();
        }

        /**
         * Clears the in-progress mask path and removes any transfer mode from the brush paint, so
         * it paints normally again. It then draws the now empty path onto the mask canvas.
         * Completed paths are kept; undoMask removes those.
         */
        public void resetMaskPath() {

            ChangeColorActivity.this.eraserActive = false;
            ChangeColorActivity.binding.eraserToolIcon.setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_IN);
            ChangeColorActivity.maskReset = true;

            MaskView maskView = ChangeColorActivity.binding.maskView;
            maskView.currentPath.reset();
            maskView.brushPaint.setXfermode(null);
            maskView.maskCanvas.drawPath(maskView.currentPath, maskView.outlinePaint);
        }

        public void showHelp() {

            showHelpDialog();
        }

        /**
         * When previewEnabled is true, recolors the eraser output in the same way as
         * showColorTool. In either case the image pair is made visible and the brush panel is
         * shown.
         */
        public void selectBrush() {

            ChangeColorActivity.this.eraserActive = false;
            ChangeColorActivity.this.colorToolActive = false;
            ChangeColorActivity.this.brushActive = false;
            ChangeColorActivity.this.blendActive = false;
            ChangeColorActivity.this.maskActive = false;
            ChangeColorActivity.this.shapeActive = false;
            ChangeColorActivity.this.textureActive = false;
            ChangeColorActivity.this.brushActive = true;
            ChangeColorActivity.updateToolIcons(ChangeColorActivity.this, true);
            if (ChangeColorActivity.dressSelected) {
                ChangeColorActivity.this.eraserView.setVisibility(View.GONE);
                ChangeColorActivity.this.userImageView.setVisibility(View.GONE);
                if (ChangeColorActivity.previewEnabled) {
                    Bitmap tempbg = ChangeColorActivity.this.eraserView.getFinalBitmapEraser();
                    ChangeColorActivity.this.currentBitmap = tempbg;
                    Bitmap masked = recolorBitmap(tempbg, ChangeColorActivity.this.currentColor);
                    ChangeColorActivity.this.currentBitmap = masked;
                    ChangeColorActivity.this.frontImageView.setImageBitmap(masked);
                    ChangeColorActivity.this.backgroundImageView.setImageBitmap(sourceBitmap);
                }
                ChangeColorActivity.this.frontImageView.setVisibility(View.VISIBLE);
                ChangeColorActivity.this.backgroundImageView.setVisibility(View.VISIBLE);
                ChangeColorActivity.this.frontImageView.bringToFront();
                ChangeColorActivity.binding.brushLayout.setVisibility(View.VISIBLE);
                ChangeColorActivity.binding.eraserLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.colorLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.blendLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.shapeLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.maskLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.textureLayout.setVisibility(View.GONE);
                return;
            }
            Toast.makeText(ChangeColorActivity.this, "Please Select Dress", Toast.LENGTH_SHORT).show();
        }

        /**
         * Same recolor step as selectBrush. The overlays are hidden and the image pair shown
         * afterwards, then the mask panel is shown.
         */
        public void selectMask() {

            ChangeColorActivity.this.eraserActive = false;
            ChangeColorActivity.this.colorToolActive = false;
            ChangeColorActivity.this.brushActive = false;
            ChangeColorActivity.this.blendActive = false;
            ChangeColorActivity.this.maskActive = false;
            ChangeColorActivity.this.shapeActive = false;
            ChangeColorActivity.this.textureActive = false;
            ChangeColorActivity.this.maskActive = true;
            ChangeColorActivity.updateToolIcons(ChangeColorActivity.this, true);
            if (ChangeColorActivity.dressSelected) {
                if (ChangeColorActivity.previewEnabled) {
                    Bitmap tempbg = ChangeColorActivity.this.eraserView.getFinalBitmapEraser();
                    ChangeColorActivity.this.currentBitmap = tempbg;
                    Bitmap masked = recolorBitmap(tempbg, ChangeColorActivity.this.currentColor);
                    ChangeColorActivity.this.currentBitmap = masked;
                    ChangeColorActivity.this.frontImageView.setImageBitmap(masked);
                }
                ChangeColorActivity.this.eraserView.setVisibility(View.GONE);
                ChangeColorActivity.this.userImageView.setVisibility(View.GONE);
                ChangeColorActivity.this.backgroundImageView.setVisibility(View.VISIBLE);
                ChangeColorActivity.this.frontImageView.setVisibility(View.VISIBLE);
                ChangeColorActivity.this.frontImageView.bringToFront();
                ChangeColorActivity.binding.maskLayout.setVisibility(View.VISIBLE);
                ChangeColorActivity.binding.blendLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.brushLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.shapeLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.textureLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.eraserLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.colorLayout.setVisibility(View.GONE);
                return;
            }
            Toast.makeText(ChangeColorActivity.this, "Please Seleted Dress", Toast.LENGTH_SHORT).show();
        }

        /**
         * setProgress(180) runs the hue case with angle 0, which sets an identity filter and
         * clears previewEnabled. applyColor then clears the filter and rebuilds the front image
         * from eraserBitmap with selectedColor, which also drops any saturation or sharpness
         * result shown on that view. If the slider is already at 180, only applyColor runs.
         */
        public void resetHue() {

            ChangeColorActivity.binding.seekBarHue.setProgress(180);
            ChangeColorActivity.binding.seekBarHue.getProgressDrawable().setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);
            ChangeColorActivity.binding.seekBarHue.getThumb().setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);

            ChangeColorActivity.this.applyColor(ChangeColorActivity.selectedColor);

        }

        /**
         * Progress 255 runs the opacity case, which gives alpha 1.0 and the label 100%.
         */
        public void resetOpacity() {

            ChangeColorActivity.binding.seekBarOpacity.setProgress(255);
            ChangeColorActivity.binding.seekBarOpacity.getProgressDrawable().setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);
            ChangeColorActivity.binding.seekBarOpacity.getThumb().setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);
        }

        /**
         * Progress 50 first runs the saturation case, which sets the dress paints to 0.5 and
         * rebuilds the front image from currentBitmap at factor 1.0. This method then replaces the
         * front image with an unchanged copy of colorBitmap, since 50 / 50 is 1.0.
         */
        public void resetSaturation() {

            ChangeColorActivity.binding.seekBarSaturation.setProgress(50);
            ChangeColorActivity.binding.saturationText.setText("50%");
            if (ChangeColorActivity.this.colorBitmap == null) {
                ChangeColorActivity.this.colorBitmap = ChangeColorActivity.this.currentBitmap;
            }
            ChangeColorActivity.this.frontImageView.setImageBitmap(ChangeColorActivity.adjustSaturation(ChangeColorActivity.this.colorBitmap.copy(Config.ARGB_8888, true), ChangeColorActivity.binding.seekBarSaturation.getProgress()));
            ChangeColorActivity.binding.seekBarSaturation.getProgressDrawable().setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);
            ChangeColorActivity.binding.seekBarSaturation.getThumb().setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);
        }

        /**
         * Progress 0 first runs the sharpness case. The front image is then rebuilt from
         * colorBitmap with a blur radius of 0 / 20, which is raised to 1, then sharpened and
         * clipped to currentBitmap's shape. Once colorBitmap is set, both branches run the same
         * pipeline.
         */
        public void resetSharpness() {

            ChangeColorActivity.binding.seekBarSharpness.setProgress(0);

            if (ChangeColorActivity.this.colorBitmap == null) {

                ChangeColorActivity.this.colorBitmap = ChangeColorActivity.this.currentBitmap;
                ChangeColorActivity.this.frontImageView.setImageBitmap(ChangeColorActivity.this.maskWithOriginal(ChangeColorActivity.applySharpen(ChangeColorActivity.this, ChangeColorActivity.this.blurBitmap(ChangeColorActivity.this.colorBitmap.copy(Config.ARGB_8888, true), ChangeColorActivity.binding.seekBarSharpness.getProgress() / 20, ChangeColorActivity.this.getApplicationContext()), ChangeColorActivity.this.colorBitmap.copy(Config.ARGB_8888, true))));
                ChangeColorActivity.this.frontImageView.invalidate();
            } else {
                ChangeColorActivity.this.frontImageView.setImageBitmap(ChangeColorActivity.this.maskWithOriginal(ChangeColorActivity.applySharpen(ChangeColorActivity.this, ChangeColorActivity.this.blurBitmap(ChangeColorActivity.this.colorBitmap.copy(Config.ARGB_8888, true), ChangeColorActivity.binding.seekBarSharpness.getProgress() / 20, ChangeColorActivity.this.getApplicationContext()), ChangeColorActivity.this.colorBitmap.copy(Config.ARGB_8888, true))));
                ChangeColorActivity.this.frontImageView.invalidate();
            }
            ChangeColorActivity.binding.seekBarSharpness.getProgressDrawable().setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);
            ChangeColorActivity.binding.seekBarSharpness.getThumb().setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);
        }

        /**
         * Through the handler, progress 0 sets the screen paint's alpha to 0 and the label to 0%.
         */
        public void resetShine() {

            ChangeColorActivity.binding.seekBarShine.setProgress(0);
            ChangeColorActivity.binding.seekBarShine.getProgressDrawable().setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);
            ChangeColorActivity.binding.seekBarShine.getThumb().setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);
        }

        /**
         * Shows the original behind the front image before any recolor, then refreshes
         * currentBitmap from the eraser when previewEnabled is true, and shows the texture panel.
         */
        public void selectTexture() {

            ChangeColorActivity.this.eraserActive = false;
            ChangeColorActivity.this.colorToolActive = false;
            ChangeColorActivity.this.brushActive = false;
            ChangeColorActivity.this.blendActive = false;
            ChangeColorActivity.this.maskActive = false;
            ChangeColorActivity.this.shapeActive = false;
            ChangeColorActivity.this.textureActive = false;
            ChangeColorActivity.this.textureActive = true;
            ChangeColorActivity.updateToolIcons(ChangeColorActivity.this, true);
            if (ChangeColorActivity.dressSelected) {
                ChangeColorActivity.this.eraserView.setVisibility(View.GONE);
                ChangeColorActivity.this.userImageView.setVisibility(View.GONE);
                ChangeColorActivity.this.backgroundImageView.setImageBitmap(sourceBitmap);
                ChangeColorActivity.this.backgroundImageView.setVisibility(View.VISIBLE);
                if (ChangeColorActivity.previewEnabled) {
                    Bitmap tempbg = ChangeColorActivity.this.eraserView.getFinalBitmapEraser();
                    ChangeColorActivity.this.currentBitmap = tempbg;
                    Bitmap masked = recolorBitmap(tempbg, ChangeColorActivity.this.currentColor);
                    ChangeColorActivity.this.currentBitmap = masked;
                    ChangeColorActivity.this.frontImageView.setImageBitmap(masked);
                }
                ChangeColorActivity.this.frontImageView.setVisibility(View.VISIBLE);
                ChangeColorActivity.this.frontImageView.bringToFront();
                ChangeColorActivity.binding.textureLayout.setVisibility(View.VISIBLE);
                ChangeColorActivity.binding.shapeLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.maskLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.colorLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.blendLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.brushLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.eraserLayout.setVisibility(View.GONE);
                return;
            }
            Toast.makeText(ChangeColorActivity.this, "Please Select Dess ", Toast.LENGTH_SHORT).show();
        }

        /**
         * Makes the eraser and zoom layers the working view: previewEnabled becomes true, the
         * image pair is hidden, and the eraser panel and size slider are shown. It is the only
         * place that sets dressSelected, via editCount on the first call in this instance, so the
         * other tools stay locked until the eraser has been opened once. eraserView must already
         * exist, which holds once onCreate has finished.
         */
        public void selectEraser() {

            ChangeColorActivity.this.eraserActive = false;
            ChangeColorActivity.this.colorToolActive = false;
            ChangeColorActivity.this.brushActive = false;
            ChangeColorActivity.this.blendActive = false;
            ChangeColorActivity.this.maskActive = false;
            ChangeColorActivity.this.shapeActive = false;
            ChangeColorActivity.this.textureActive = false;
            ((ImageView) ChangeColorActivity.this.findViewById(R.id.iv_earsericon)).setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_IN);
            ChangeColorActivity.this.eraserActive = true;
            ChangeColorActivity.updateToolIcons(ChangeColorActivity.this, true);
            ChangeColorActivity.this.editCount = ChangeColorActivity.this.editCount + 1;
            ChangeColorActivity.previewEnabled = true;
            if (ChangeColorActivity.this.editCount <= 1) {
                ChangeColorActivity.dressSelected = true;
            }
            ChangeColorActivity.this.frontImageView.setVisibility(View.GONE);
            ChangeColorActivity.this.backgroundImageView.setVisibility(View.GONE);
            ChangeColorActivity.this.eraserView.setVisibility(View.VISIBLE);
            ChangeColorActivity.this.userImageView.setVisibility(View.VISIBLE);
            ChangeColorActivity.binding.eraserLayout.setVisibility(View.VISIBLE);
            ChangeColorActivity.binding.seekBarSelection.setVisibility(View.VISIBLE);
            ChangeColorActivity.this.findViewById(R.id.iv_earsericon).setVisibility(View.VISIBLE);
            ChangeColorActivity.binding.colorLayout.setVisibility(View.GONE);
            ChangeColorActivity.binding.brushLayout.setVisibility(View.GONE);
            ChangeColorActivity.binding.textureLayout.setVisibility(View.GONE);
            ChangeColorActivity.binding.shapeLayout.setVisibility(View.GONE);
            ChangeColorActivity.binding.maskLayout.setVisibility(View.GONE);
            ChangeColorActivity.binding.blendLayout.setVisibility(View.GONE);
            if (ChangeColorActivity.this.eraserView != null) {
                ChangeColorActivity.this.eraserView.refresh();
            }
        }

        /**
         * Same recolor step as selectBrush when previewEnabled is true, then the image pair is
         * made visible and the shape panel is shown.
         */
        public void selectShape() {

            ChangeColorActivity.this.eraserActive = false;
            ChangeColorActivity.this.colorToolActive = false;
            ChangeColorActivity.this.brushActive = false;
            ChangeColorActivity.this.blendActive = false;
            ChangeColorActivity.this.maskActive = false;
            ChangeColorActivity.this.shapeActive = false;
            ChangeColorActivity.this.textureActive = false;
            ChangeColorActivity.this.shapeActive = true;
            ChangeColorActivity.updateToolIcons(ChangeColorActivity.this, true);
            if (ChangeColorActivity.dressSelected) {
                ChangeColorActivity.this.eraserView.setVisibility(View.GONE);
                ChangeColorActivity.this.userImageView.setVisibility(View.GONE);
                if (ChangeColorActivity.previewEnabled) {
                    Bitmap tempbg = ChangeColorActivity.this.eraserView.getFinalBitmapEraser();
                    ChangeColorActivity.this.currentBitmap = tempbg;
                    ChangeColorActivity.this.backgroundImageView.setImageBitmap(sourceBitmap);
                    Bitmap masked = recolorBitmap(tempbg, ChangeColorActivity.this.currentColor);
                    ChangeColorActivity.this.currentBitmap = masked;
                    ChangeColorActivity.this.frontImageView.setImageBitmap(masked);
                }
                ChangeColorActivity.this.backgroundImageView.setVisibility(View.VISIBLE);
                ChangeColorActivity.this.frontImageView.setVisibility(View.VISIBLE);
                ChangeColorActivity.this.frontImageView.bringToFront();
                ChangeColorActivity.binding.shapeLayout.setVisibility(View.VISIBLE);
                ChangeColorActivity.binding.maskLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.colorLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.blendLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.brushLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.textureLayout.setVisibility(View.GONE);
                ChangeColorActivity.binding.eraserLayout.setVisibility(View.GONE);
                return;
            }
            Toast.makeText(ChangeColorActivity.this, "Please Select Dress", Toast.LENGTH_SHORT).show();
        }

        /**
         * Removes the last completed mask path and its stroke width together; the two lists are
         * parallel and must stay the same length. Once no paths remain, the undo button is hidden,
         * and onStrokeFinished shows it again.
         */
        public void undoMask() {

            MaskView maskView = ChangeColorActivity.binding.maskView;
            if (maskView.completedPaths.size() > 0) {
                ArrayList<Path> arrayList = maskView.completedPaths;
                arrayList.remove(arrayList.size() - 1);
                ArrayList<Float> arrayList2 = maskView.strokeWidths;
                arrayList2.remove(arrayList2.size() - 1);
                maskView.invalidate();
            }
            if (maskView.completedPaths.size() <= 0) {
                ChangeColorActivity.binding.undoButton.setVisibility(View.INVISIBLE);
            }

        }

        /**
         * Hides all nine tool panels with INVISIBLE, which keeps their layout space, and untints
         * all nine tool icons. It then highlights the given view, which must be an ImageView when
         * it is not null, and turns on multi-touch on the mask view.
         */
        public final void resetToolIcons(View imageView) {

            ChangeColorActivity.binding.eraserLayout.setVisibility(View.INVISIBLE);
            ChangeColorActivity.binding.colorLayout.setVisibility(View.INVISIBLE);
            ChangeColorActivity.binding.blendLayout.setVisibility(View.INVISIBLE);
            ChangeColorActivity.binding.maskLayout.setVisibility(View.INVISIBLE);
            ChangeColorActivity.binding.effectLayout.setVisibility(View.INVISIBLE);
            ChangeColorActivity.binding.shapeLayout.setVisibility(View.INVISIBLE);
            ChangeColorActivity.binding.textureLayout.setVisibility(View.INVISIBLE);
            ChangeColorActivity.binding.adjustLayout.setVisibility(View.INVISIBLE);
            ChangeColorActivity.binding.brushLayout.setVisibility(View.INVISIBLE);
            ChangeColorActivity.binding.eraserToolIcon.setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_ATOP);
            ChangeColorActivity.binding.colorToolIcon.setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_ATOP);
            ChangeColorActivity.binding.blendToolIcon.setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_ATOP);
            ChangeColorActivity.binding.maskToolIcon.setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_ATOP);
            ChangeColorActivity.binding.adjustToolIcon.setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_ATOP);
            ChangeColorActivity.binding.shapeToolIcon.setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_ATOP);
            ChangeColorActivity.binding.textureToolIcon.setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_ATOP);
            ChangeColorActivity.binding.effectToolIcon.setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_ATOP);
            ChangeColorActivity.binding.brushToolIcon.setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.iconColor), Mode.SRC_ATOP);
            if (imageView != null) {
                ((ImageView) imageView).setColorFilter(ChangeColorActivity.this.getResources().getColor(R.color.colorAccent), Mode.SRC_ATOP);
            }
            ChangeColorActivity.binding.maskView.multiTouch = true;
        }
    }
}
