/*
 * Lets the user isolate a person from the shared original image, either by showing a detected
 * bitmap as it is (auto) or by laying a half-transparent EraserView over a ZoomView for manual
 * erase and draw. Data moves through static fields on Utility: orignalimage is the input,
 * userDetected caches the detected bitmap, and clickNext writes finalCropbitmap and three copies
 * before SaveImage writes a PNG and ends the screen with a result code. The ClickHandler is handed
 * to the layout through binding.setClick. Draw, erase and touch forwarding depend on
 * callAfterDetection having built eraserView and zoomView in manual mode. Three preference flags
 * gate the first-run tutorial dialogs.
 */
package com.example.dresscolor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.example.Working.EraserView;
import com.example.Working.Utility;
import com.example.Working.ZoomView;
import com.example.dresscolor.databinding.ActivityEraseBinding;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements EraserView.TouchListener so that transforms made on the eraser overlay are passed on
 * to the zoom view beneath it.
 */
public class EraseActivity extends AppCompatActivity implements EraserView.TouchListener {


    private ActivityEraseBinding binding;
    private SharedPreferences globalBillingPref;
    /**
     * Set by clickAuto and clickManual and read by callAfterDetection to choose between the auto
     * and manual paths; being static, it keeps its last value across instances.
     */
    public static boolean isAutoDetection;
    private ProgressDialog mDialog;
    /**
     * Stays null until callManualDetectUser runs, which is why the seek bar listener and clickDone
     * test it before use.
     */
    private EraserView eraserView;
    /**
     * Created together with eraserView in callManualDetectUser, so it is non-null whenever
     * eraserView is.
     */
    private ZoomView zoomView;
    private SharedPreferences sharedpreferences;
    /**
     * These three flags are loaded from default preferences in onCreate and cleared once the
     * matching tutorial has been shown.
     */
    private boolean isEraseFirstTime = true;
    private boolean isDrawFirstTime = true;
    private boolean isMainFirstTime = true;
    private int position;
    private int catPosition;

    /**
     * Its methods act on the outer activity's binding and fields; it reaches the layout through
     * binding.setClick in onCreate.
     */
    public class ClickHandler {
        private Context context;

        public ClickHandler(Context context) {
            this.context = context;
        }

        /**
         * Highlights the auto tab and selects the auto path. The first tap in a visit runs face
         * detection on the original image and checks the result after a fixed 5000 ms delay; later
         * taps reuse the cached userDetected bitmap.
         */
        public void clickAuto(View view) {

            binding.tvManualErase.setBackgroundColor(getResources().getColor(R.color.greyColor));
            binding.tvManualErase.setTextColor(getResources().getColor(R.color.white));
            binding.tvAutoErase.setBackgroundColor(getResources().getColor(R.color.basicMainFooterColor));
            binding.tvAutoErase.setTextColor(getResources().getColor(R.color.white));
            isAutoDetection = true;
            // userDetected is cleared in onCreate and when back leaves the screen, so detection
            // runs once per visit and later taps skip it.
            if (Utility.userDetected == null) {

                AutoFaceSelection2 auto = new AutoFaceSelection2(EraseActivity.this, Utility.orignalimage);

                // A Handler built with no arguments binds to the calling thread's looper, so the
                // delayed runnable runs on the main thread and can touch views.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Without a detected face, fall back to the original image
                        if (auto.isFaceFound == true) {
                            // When a face was found this runnable only clears the flag and does
                            // not call callAfterDetection itself.
                            auto.isFaceFound = false;
                        } else {
                            // On the fallback path the original image becomes the detected bitmap,
                            // and the progress dialog that AutoFaceSelection2 holds is dismissed
                            // here.
                            Utility.isFromRecent = false;
                            callAfterDetection(Utility.orignalimage);
                            auto.mProgressDialog.dismiss();
                        }
                        // Both branches re-enable the two tabs once the 5-second wait ends.
                        binding.tvAutoErase.setClickable(true);
                        binding.tvManualErase.setClickable(true);

                    }
                }, 5000);
            } else {
                callAfterDetection(Utility.userDetected);
            }

        }

        /**
         * Works like clickAuto but selects the manual path, and its fallback prefers a bitmap left
         * by an earlier Next over the original image.
         */
        public void clickManual(View view) {
            binding.tvManualErase.setBackgroundColor(getResources().getColor(R.color.basicMainFooterColor));
            binding.tvManualErase.setTextColor(getResources().getColor(R.color.white));
            binding.tvAutoErase.setBackgroundColor(getResources().getColor(R.color.greyColor));
            binding.tvAutoErase.setTextColor(getResources().getColor(R.color.white));
            isAutoDetection = false;
            if (Utility.userDetected == null) {

                AutoFaceSelection2 manual = new AutoFaceSelection2(EraseActivity.this, Utility.orignalimage);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (manual.isFaceFound == true) {
                            manual.isFaceFound = false;
                        } else {
                            Utility.isFromRecent = false;
                            // For example, after one pass through Next, finalCropbitmap is
                            // non-null, so manual editing starts from that cropped result rather
                            // than from orignalimage.
                            if (Utility.finalCropbitmap != null) {
                                callAfterDetection(Utility.finalCropbitmap);
                            } else {
                                callAfterDetection(Utility.orignalimage);
                            }

                            manual.mProgressDialog.dismiss();
                        }
                        binding.tvAutoErase.setClickable(true);
                        binding.tvManualErase.setClickable(true);
                    }
                }, 5000);
            } else {
                callAfterDetection(Utility.userDetected);
            }

        }

        /**
         * Shows the main tutorial on request, whatever its first-time flag holds.
         */
        public void clickHelp(View view) {

            showMainGifDialog();
        }

        /**
         * Goes through onBackPressed so that pressing back while in manual mode closes that mode
         * rather than the screen.
         */
        public void clickBack(View view) {
            onBackPressed();
        }

        /**
         * Disabling Next stops a second tap from starting another save; onPostExecute sets it
         * clickable again.
         */
        public void clickNext(View view) {

            binding.tvNext.setClickable(false);
            mDialog.show();
            binding.ivUserImage.setDrawingCacheEnabled(true);
            binding.ivUserImage.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // The drawing cache belongs to the view and is destroyed when the cache is disabled on
            // the next line, so a mutable copy is taken first.
            Bitmap b = binding.ivUserImage.getDrawingCache().copy
                    (Bitmap.Config.ARGB_8888, true);
            binding.ivUserImage.setDrawingCacheEnabled(false);
            // Transparent borders are trimmed, then three more copies are made so each static
            // field holds its own bitmap and editing one leaves the others as they are.
            Utility.finalCropbitmap = cropTransparentArea(b.copy
                    (Bitmap.Config.ARGB_8888, true));
            Utility.finalCropbitmapGray = Utility.finalCropbitmap.copy
                    (Bitmap.Config.ARGB_8888, true);
            Utility.mOpacityBitmap = Utility.finalCropbitmap.copy
                    (Bitmap.Config.ARGB_8888, true);
            Utility.erasedBitmap = Utility.finalCropbitmap.copy
                    (Bitmap.Config.ARGB_8888, true);


            // The PNG is written off the main thread; leaving the screen happens in
            // SaveImage.onPostExecute once the write has finished.
            new SaveImage(Utility.erasedBitmap).execute();


        }

        /**
         * Applies the manual edit: the eraser result replaces the displayed image and the normal
         * layout returns. Unlike onBackPressed, which discards the edit and uses INVISIBLE, this
         * hides the manual area with GONE.
         */
        public void clickDone(View view) {

            if (binding.rlManual.getVisibility() == View.VISIBLE) {

                if (eraserView != null) {
                    binding.ivUserImage.setImageBitmap(eraserView.getFinalBitmap());
                    binding.rlManual.setVisibility(View.GONE);
                    binding.ivUserImage.setVisibility(View.VISIBLE);
                    binding.clManualOption.setVisibility(View.INVISIBLE);
                    binding.clFooter.setVisibility(View.VISIBLE);
                    binding.iconCross.setVisibility(View.INVISIBLE);
                    binding.iconDone.setVisibility(View.INVISIBLE);
                    binding.tvNext.setVisibility(View.VISIBLE);
                    binding.ivBack.setVisibility(View.VISIBLE);
                    binding.tvManualErase.setClickable(true);
                    binding.tvAutoErase.setClickable(true);
                }
            }
        }

        /**
         * eraserView must already exist, and it is only created by callManualDetectUser, so manual
         * mode has to be entered before this runs.
         */
        public void clickDraw(View view) {

            binding.tvEraser.setBackgroundColor(getResources().getColor(R.color.greyColor));
            binding.tvEraser.setTextColor(getResources().getColor(R.color.white));
            binding.tvDraw.setBackgroundColor(getResources().getColor(R.color.basicMainFooterColor));
            binding.tvDraw.setTextColor(getResources().getColor(R.color.white));
            eraserView.setDrawMode();

            // The tutorial shows only on first use; showDrawGifDialog stores the cleared flag.
            if (isDrawFirstTime) {
                showDrawGifDialog();
            }

        }

        /**
         * Mirror of clickDraw that switches the eraser to erase mode and shows its own first-use
         * tutorial.
         */
        public void clickErase(View view) {

            binding.tvEraser.setBackgroundColor(getResources().getColor(R.color.basicMainFooterColor));
            binding.tvEraser.setTextColor(getResources().getColor(R.color.white));
            binding.tvDraw.setBackgroundColor(getResources().getColor(R.color.greyColor));
            binding.tvDraw.setTextColor(getResources().getColor(R.color.white));
            eraserView.setEraseMode();

            if (isEraseFirstTime) {

                showEraseGifDialog();

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before content is set, so these calls precede
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_erase);
        binding.setClick(new ClickHandler(this));

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Each flag defaults to true, so a fresh install shows every tutorial once.
        isEraseFirstTime = sharedpreferences.getBoolean("EraseFirstTime", true);

        isDrawFirstTime = sharedpreferences.getBoolean("DrawFirstTime", true);

        isMainFirstTime = sharedpreferences.getBoolean("MainFirstTime", true);

        // The ad-free flag lives in a separate private preferences file; when it is true the
        // banner is hidden and no ad is requested.
        globalBillingPref = getSharedPreferences("MainSharedPrefsForBillingData", 0);
        boolean isAdFree = globalBillingPref.getBoolean("global_billing_lock_bool", false);

        if (isAdFree) {
            binding.adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            binding.adView.loadAd(adRequest);
        }


        // Clears any cached detection from a previous visit so the first tab tap runs detection
        // again.
        Utility.userDetected = null;
        // This dialog cannot be dismissed by the user; it is shown in clickNext while the result
        // is prepared.
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("Processing...");
        mDialog.setCancelable(false);

        binding.ivUserImage.setImageBitmap(Utility.orignalimage);


        // Slider progress is passed as the erase size unchanged; before manual mode exists the
        // change is ignored.
        binding.seekBarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (eraserView != null) {
                    eraserView.setEraseSize(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        if (isMainFirstTime) {
            showMainGifDialog();
        }


    }


    /**
     * Keeps the original image in zoomView aligned with the half-transparent eraser overlay as the
     * user pans or zooms; it relies on zoomView having been built with eraserView.
     */
    @Override
    public void onTouchMoveListener(Matrix matrix) {
        zoomView.setUserMatrix(matrix);

    }

    /**
     * Builds a full-screen tutorial with one looping video. Tapping the video or the root layout
     * dismisses it, and the first-time flag is committed right after it is shown.
     */
    private void showEraseGifDialog() {
        final Dialog alert = new Dialog(this, android.R.style.Theme_Light);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.new_dialog_gif);
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(true);

        final VideoView videoView = alert.findViewById(R.id.help2_webView);

        // Use a video file from raw
        videoView.setVideoPath("android.resource://" + getPackageName() + "/2131820555");
        // The video loops and starts playing once the player is prepared.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });

        // Returning true consumes the touch so the tap that dismisses the dialog goes no further.
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                alert.dismiss();
                return true;
            }
        });

        alert.findViewById(R.id.tutorial_linear_layout_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });


        alert.show();

        // commit writes the preference synchronously, unlike the apply used for the main tutorial.
        if (isEraseFirstTime) {
            sharedpreferences.edit().putBoolean("EraseFirstTime", false).commit();
            isEraseFirstTime = false;
        }
    }

    /**
     * Same structure as showEraseGifDialog, but with a different raw video and the DrawFirstTime
     * key.
     */
    private void showDrawGifDialog() {
        final Dialog alert = new Dialog(this, android.R.style.Theme_Light);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.new_dialog_gif);
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(true);

        final VideoView videoView = alert.findViewById(R.id.help2_webView);
        // Use a video file from raw
        videoView.setVideoPath("android.resource://" + getPackageName() + "/2131820552");
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });

        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                alert.dismiss();
                return true;
            }
        });

        alert.findViewById(R.id.tutorial_linear_layout_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();

        if (isDrawFirstTime) {
            sharedpreferences.edit().putBoolean("DrawFirstTime", false).commit();
            isDrawFirstTime = false;
        }


    }

    /**
     * Uses the gif1 and gif2 video views of the shared dialog layout and hides the top video and
     * the text. Both videos loop, and touching either one or the root layout dismisses the dialog.
     */
    private void showMainGifDialog() {
        final Dialog alert = new Dialog(this, android.R.style.Theme_Light);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.new_dialog_gif);
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(true);


        final VideoView gif_erase_dressup, gif_automatically, videoView_top_gif;
        videoView_top_gif = alert.findViewById(R.id.top_gif);
        gif_automatically = alert.findViewById(R.id.gif1);
        gif_erase_dressup = alert.findViewById(R.id.gif2);
        videoView_top_gif.setVisibility(View.GONE);
        alert.findViewById(R.id.text).setVisibility(View.GONE);

        // Use a video file from raw
        gif_automatically.setVideoPath("android.resource://" + getPackageName()
                + "/2131820552");

        // This video path is built from a generated raw resource id rather than a fixed number.
        gif_erase_dressup.setVideoPath("android.resource://" + getPackageName() + "/" + R.raw.erase_dressup);

        gif_automatically.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });

        gif_erase_dressup.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });

        gif_automatically.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                alert.dismiss();
                return true;
            }
        });

        gif_erase_dressup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                alert.dismiss();
                return true;
            }
        });

        alert.findViewById(R.id.tutorial_linear_layout_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });


        alert.show();

        // apply writes the flag asynchronously; the in-memory flag is cleared at once so later
        // checks see false.
        if (isMainFirstTime) {
            sharedpreferences.edit().putBoolean("MainFirstTime", false).apply();
            isMainFirstTime = false;
        }


    }


    /**
     * A null bitmap is ignored. Otherwise a mutable copy is cached in userDetected, which makes
     * the next tab tap skip detection, and the mode flag picks the display path.
     */
    public void callAfterDetection(Bitmap b) {
        if (b != null) {
            Utility.userDetected = b.copy(Bitmap.Config.ARGB_8888, true);
            if (isAutoDetection) {
                callAutoDetectUser(b);
            } else {
                callManualDetectUser(b);

            }
        }
    }

    /**
     * The auto path only shows the bitmap; it builds no eraser or zoom view.
     */
    private void callAutoDetectUser(Bitmap b) {


        binding.ivUserImage.setImageBitmap(b);

    }

    /**
     * The eraser gets copies of both the original and the detected bitmap, so its edits do not
     * touch the shared static bitmaps. Half alpha lets the original in zoomView show through the
     * overlay.
     */
    private void callManualDetectUser(Bitmap b) {

        eraserView = new EraserView(this, Utility.orignalimage.copy(Bitmap.Config.ARGB_8888, true),
                b.copy(Bitmap.Config.ARGB_8888, true));
        RelativeLayout.LayoutParams fl = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        eraserView.setLayoutParams(fl);
        eraserView.setAlpha(0.5f);

        // Clearing the container first keeps repeated entries into manual mode from stacking
        // views, and adding zoomView before eraserView places the eraser on top.
        binding.rlManual.removeAllViews();
        zoomView = new ZoomView(this);
        zoomView.setLayoutParams(fl);
        zoomView.setUserImage(Utility.orignalimage.copy(Bitmap.Config.ARGB_8888, true));
        binding.rlManual.addView(zoomView);
        binding.rlManual.addView(eraserView);

        // Switches the screen into manual mode: image hidden, edit options and confirm/cancel
        // icons shown, footer, Next and back hidden, Draw highlighted.
        binding.ivUserImage.setVisibility(View.INVISIBLE);
        binding.rlManual.setVisibility(View.VISIBLE);
        binding.clManualOption.setVisibility(View.VISIBLE);
        binding.tvEraser.setBackgroundColor(getResources().getColor(R.color.greyColor));
        binding.tvEraser.setTextColor(getResources().getColor(R.color.white));
        binding.tvDraw.setBackgroundColor(getResources().getColor(R.color.basicMainFooterColor));
        binding.tvDraw.setTextColor(getResources().getColor(R.color.white));
        binding.clFooter.setVisibility(View.INVISIBLE);
        binding.iconCross.setVisibility(View.VISIBLE);
        binding.iconDone.setVisibility(View.VISIBLE);
        binding.tvNext.setVisibility(View.INVISIBLE);
        binding.ivBack.setVisibility(View.INVISIBLE);

    }

    /**
     * In manual mode, back leaves that mode without applying the eraser result and resets both
     * tabs to the unselected white look. Otherwise it clears the cached detection and closes
     * normally.
     */
    @Override
    public void onBackPressed() {

        if (binding.rlManual.getVisibility() == View.VISIBLE) {
            binding.rlManual.setVisibility(View.INVISIBLE);
            binding.ivUserImage.setVisibility(View.VISIBLE);
            binding.clManualOption.setVisibility(View.INVISIBLE);
            binding.clFooter.setVisibility(View.VISIBLE);
            binding.iconCross.setVisibility(View.INVISIBLE);
            binding.iconDone.setVisibility(View.INVISIBLE);
            binding.tvNext.setVisibility(View.VISIBLE);
            binding.ivBack.setVisibility(View.VISIBLE);

            binding.tvManualErase.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvManualErase.setTextColor(getResources().getColor(R.color.greyTextColor));
            binding.tvAutoErase.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvAutoErase.setTextColor(getResources().getColor(R.color.greyTextColor));

        } else {
            Utility.userDetected = null;
            super.onBackPressed();
        }
    }

    /**
     * Reports result code 141 to the caller and closes; SaveImage uses it when the screen was not
     * opened from edit.
     */
    private void callNextActivity() {
        setResult(141);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only when both the request code and the result code are 999.
        if (requestCode == 999 && resultCode == 999) {
            finish();
        }

    }

    /**
     * Scans every pixel column by column, which costs width × height getPixel calls. A pixel
     * counts as content when its whole ARGB value differs from Color.TRANSPARENT (0). Example: on
     * a 100×80 bitmap with content only at x 10..29 and y 5..44, the result is
     * createBitmap(source, 10, 5, 20, 40).
     */
    public Bitmap cropTransparentArea(Bitmap sourceBitmap) {
        int minX = sourceBitmap.getWidth();
        int minY = sourceBitmap.getHeight();
        int maxX = 0;
        int maxY = 0;

        for (int x = 0; x < sourceBitmap.getWidth(); x++) {
            for (int y = 0; y < sourceBitmap.getHeight(); y++) {
                // Track the bounding box of non-transparent pixels

                if (sourceBitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    if (minY > y)
                        minY = y;
                    if (maxY < y)
                        maxY = y;
                    if (minX > x)
                        minX = x;
                    if (maxX < x)
                        maxX = x;

                }

            }

        }

        // With no content pixel, minX stays at the width and maxX at 0, so the width comes out
        // not positive and the source bitmap is returned unchanged.
        int resultWidth = maxX - minX + 1;
        int resultHeight = maxY - minY + 1;

        Bitmap resultBitmap;
        if (resultWidth > 0 && resultHeight > 0) {
            resultBitmap = Bitmap.createBitmap(sourceBitmap, minX, minY, resultWidth, resultHeight);
        } else {
            resultBitmap = sourceBitmap;
        }

        return resultBitmap;
    }

    /**
     * Writes the bitmap as a PNG named from the current time, year to second. On API 29 and above
     * it inserts a MediaStore record under Pictures/folderName and returns its content URI; below
     * that it writes a file in the public Pictures directory, asks for a media scan and returns a
     * file URI.
     */
    private Uri saveImageQ(Context context, Bitmap bitmap, String folderName) throws IOException {
        String savedImagePath = null;
        Uri uri;
        File file = null;
        String filename = null;
        try {
            filename = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()) + ".png";
        } catch (Exception e) {

        }


        OutputStream fos = null;
        if (Build.VERSION.SDK_INT >= 29) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
            // A null URI means the MediaStore insert failed, and an IOException is thrown before
            // any write.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            fos = resolver.openOutputStream(uri);
        } else {
            String imagesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName;

            File dir = new File(imagesDir);

            // mkdir creates only the last folder, so this relies on the public Pictures directory
            // already existing.
            if (!dir.exists())
                dir.mkdir();
            // Two saves in the same second produce the same name, and FileOutputStream overwrites
            // the earlier file.
            file = new File(dir, filename);
            uri = null;
            fos = new FileOutputStream(file);

            savedImagePath = file.toString();

        }


        try {
            // PNG is lossless, so the quality value 100 is ignored; a false return from compress
            // becomes an IOException.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("Failed to save bitmap.");
            }
            fos.flush();
        } finally {
            if (fos != null) {
                fos.close();
            }
        }


        // Only the legacy branch sets file, so the scan requests run only there; the MediaStore
        // branch returns its insert URI unchanged.
        if (file != null) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            uri = FileProvider.getUriForFile(this,
                    getString(R.string.file_provider_authority), new File(savedImagePath));

            intent.setData(uri);
            this.sendBroadcast(intent);

            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
            // The FileProvider URI built above is used only for the broadcast; the caller receives
            // a plain file URI.
            uri = Uri.fromFile(file);

        }
        return uri;
    }

    /**
     * Shows a progress dialog, saves the bitmap on a background thread, then closes the screen
     * with a result code. Exceptions are only printed, so a failed save still ends the screen.
     */
    class SaveImage extends AsyncTask<Void, Void, Void> {
        Bitmap saveBmp = null;
        String fileName = null;
        ProgressDialog pd;

        public SaveImage(Bitmap bitmap) {
            this.saveBmp = bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(EraseActivity.this);
            pd.setMessage("Loading...");
            pd.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                // The folder name passed here becomes the subfolder under Pictures on both storage
                // paths.
                saveImageQ(EraseActivity.this, saveBmp, "tempCarMaker");

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            pd.dismiss();
            // Code 852 is returned when the screen was reached from edit; otherwise
            // callNextActivity returns 141.
            if (Utility.isFromEdit) {
                setResult(852);
                finish();
            } else {
                callNextActivity();
            }
            // Next is made clickable again after finish() has been requested.
            binding.tvNext.setClickable(true);
        }
    }


}
