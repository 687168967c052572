/*
 * Shows the finished picture and lets the user frame it to a chosen ratio over a blurred copy of
 * itself, tint it with a filter overlay, and then save it as a JPEG or share it as a PNG. A ratio
 * tap from FitImageAdapter starts TaskCreateWidthHeight. Its pre-draw listener measures rlParent,
 * fits the ratio inside it with increaseRatioWidthAndHeight, and passes the result to
 * callAfterGetWH, which resizes clRatio. isOrignal decides whether saving and sharing use
 * userBitmap or a capture of clRatio. isSave and isShare remember which button asked for
 * permission, so that tap can be replayed once permission is granted.
 */
package com.example.newsave;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.Working.Utility;
import com.example.checkForMLmodels.ClothSegmentationActivity;
import com.example.dresscolor.HomePageNewActivity;
import com.example.dresscolor.Permission_Utility;
import com.example.dresscolor.R;
import com.example.dresscolor.TransferBitmap;
import com.example.dresscolor.TransferData;
import com.example.dresscolor.databinding.ActivitySaveBinding;
import com.example.filter.FilterAdapterSave;
import com.google.android.gms.ads.AdRequest;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SaveActivity extends AppCompatActivity implements FitImageAdapter.OnFitImageItemClick, SeekBar.OnSeekBarChangeListener, FilterAdapterSave.FilterItemClick {

    private SharedPreferences globalBillingPref;
    private ActivitySaveBinding binding;
    /**
     * Mutable ARGB_8888 copy of TransferData.finalBitmap, or the app logo when that is null. It is
     * the source for the shown, blurred, filtered and framed images.
     */
    private Bitmap userBitmap;

    /**
     * One {width, height} row per non-original ratio item: adapter position p reads row p - 1, so
     * these 18 rows pair with positions 1 to 18. In original mode, row 0's first value sizes a
     * square frame.
     */
    int[][] fitRatioList;
    {
        fitRatioList = new int[][] { {1, 1}, {16, 9},{2, 1}, {1, 1}, {9, 16},{2, 1},{3, 1}, {1, 1},{1, 1},
                {2, 3},{1, 1},{16, 9},{7, 10},{5, 8},{1, 2},{5, 4},{3, 4},{4, 3}};
    }

    /**
     * True while the Original item is chosen. It makes saving and sharing use userBitmap instead
     * of a capture of clRatio.
     */
    private boolean isOrignal = true;
    /**
     * Set by clickSave and clickShare before the permission check, so onRequestPermissionsResult
     * knows which action to replay.
     */
    private boolean isSave = false, isShare = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_save);
        binding.setClick(new ClickHandler(this));
        globalBillingPref = super.getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);
        // When this stored flag is true, the banner is hidden and no ad is requested; otherwise an
        // ad is loaded at once.
        if (globalBillingPref.getBoolean("global_billing_lock_bool", false)){
            binding.adView.setVisibility(View.GONE);
        }else {
            binding.adView.loadAd(new AdRequest.Builder().build());
        }

        if(TransferData.finalBitmap!=null){
            // The blur and the filter adapter below each receive a further copy of this bitmap
            // rather than the bitmap itself.
            userBitmap = TransferData.finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }else {
            userBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.logo);
        }

        binding.ivUser.setImageBitmap(userBitmap);
        BlurBuilder blur = new BlurBuilder();
        binding.ivUserBlur.setImageBitmap(blur.blur(this, userBitmap.copy(Bitmap.Config.ARGB_8888, true)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvFit.setLayoutManager(layoutManager);
        FitImageAdapter adapter = new FitImageAdapter(this);
        binding.rvFit.setAdapter(adapter);
        binding.rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFilter.setAdapter(new FilterAdapterSave(this, userBitmap.copy(Bitmap.Config.ARGB_8888, true)));
        // This anonymous listener serves only seekBarFilter; seekBarBlur uses the activity's own
        // listener methods further down.
        binding.seekBarFilter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                binding.ivUserBorder.setAlpha(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.seekBarBlur.setOnSeekBarChangeListener(this);

        // Starts in original mode. The frame is fitRatioList[0][0] * 10 in both directions, a 10
        // by 10 square scaled up to fit rlParent. Both user image views are hidden, which matches
        // the adapter's initially highlighted first item.
        new TaskCreateWidthHeight(binding.rlParent, fitRatioList[0][0]*10, fitRatioList[0][0]*10, this).execute();
        binding.ivUserBlur.setVisibility(View.INVISIBLE);
        binding.ivUser.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFitImageRatioClick(int position) {
        // Position 0 is the Original item and repeats the setup from onCreate. Any other position
        // p reads row p - 1 scaled by 10. For example, position 2 reads {16, 9} and asks for a 160
        // by 90 frame, which is then enlarged to fit rlParent.
        if (position == 0) {
            isOrignal = true;
            new TaskCreateWidthHeight(binding.rlParent, fitRatioList[0][0] * 10, fitRatioList[0][0] * 10, this).execute();
            binding.ivUserBlur.setVisibility(View.INVISIBLE);
            binding.ivUser.setVisibility(View.INVISIBLE);
        } else {
            isOrignal = false;
            binding.ivUserBlur.setVisibility(View.VISIBLE);
            binding.ivUser.setVisibility(View.VISIBLE);
            new TaskCreateWidthHeight(binding.rlParent, fitRatioList[position-1][0]*10, fitRatioList[position-1][1]*10, this).execute();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Maps progress to alpha in hundredths, so a progress of 50 makes the blurred background
        // half transparent.
        binding.ivUserBlur.setAlpha((float) i / 100);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }


    @Override
    public void filterItem(int pos, Bitmap bitmap) {
        // Called by FilterAdapterSave with a filtered bitmap. Only ivUserBorder receives it;
        // userBitmap is not changed here.
        binding.ivUserBorder.setFilterBitmap(bitmap);
    }

    /**
     * Click handlers handed to the layout through binding.setClick. Here, context is always this
     * activity.
     */
    public class ClickHandler {
        private Context context;

        public ClickHandler(Context context) {
            this.context = context;
        }

        public void clickBack(View v) {
            onBackPressed();
        }

        public void clickSave(View v) {
            isSave = true;
            isShare = false;
            // Without permission, the request goes to Permission_Utility.anaylyze. The save is
            // replayed from onRequestPermissionsResult once every requested permission is granted.
            if (Permission_Utility.checkPermission(SaveActivity.this)) {
                new SaveImage(context).execute();
            } else {
                Permission_Utility.anaylyze(SaveActivity.this);
            }
        }

        public void clickShare(View v) {
            isSave = false;
            isShare = true;
            if (Permission_Utility.checkPermission(SaveActivity.this)) {
                // Original mode shares userBitmap at its own size. Otherwise, the on-screen
                // clRatio frame is captured as it currently looks, without the enlarging that
                // saving applies.
                if (isOrignal) {
                    toShare(userBitmap);
                } else {
                    toShare(Utils.getCache(binding.clRatio));
                }
            } else {
                Permission_Utility.anaylyze(SaveActivity.this);
            }
        }

        public void clickHome(View v) {
            Intent intent = new Intent(SaveActivity.this, HomePageNewActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP returns to an existing HomePageNewActivity in the task and
            // closes the activities above it; finish() removes this one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

        public void clickFilter(View v) {
            // Slides the filter panel in. clickArrow hides it again, and onBackPressed and a
            // finished save also close it.
            Animation slide_in_top = AnimationUtils.loadAnimation(SaveActivity.this, R.anim.slide_in_top);
            binding.clFilterOption.setAnimation(slide_in_top);
            binding.clFilterOption.setVisibility(View.VISIBLE);
        }
    }

    public void callAfterGetWH(int width, int height) {
        // clRatio must sit inside a RelativeLayout, or this cast fails. ivUserBorder receives the
        // same width and height as the frame, so the two stay in step.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.clRatio.getLayoutParams();
        lp.width = width;
        lp.height = height;
        binding.clRatio.setLayoutParams(lp);
        binding.clRatio.requestLayout();
        binding.clRatio.invalidate();

        binding.ivUserBorder.setBitmap(userBitmap, width, height);
    }

    public void clickArrow(View view) {
        Animation slide_in_bottom = AnimationUtils.loadAnimation(SaveActivity.this, R.anim.slide_in_bottom);
        binding.clFilterOption.setAnimation(slide_in_bottom);
        binding.clFilterOption.setVisibility(View.INVISIBLE);
    }

    /**
     * doInBackground does nothing, so all the real work runs on the main thread. onPreExecute
     * shows a progress dialog and registers a one-shot pre-draw listener, and onPostExecute
     * dismisses the dialog. The frame is resized the next time rlParent draws, which the
     * invalidate call requests.
     */
    class TaskCreateWidthHeight extends AsyncTask<Void, Void, Void> {

        RelativeLayout baseLayout;
        int posterWidth;
        int posterHeight;
        private ProgressDialog dialog;
        private int viewWidth, viewHeight;

        /**
         * posterWidth and posterHeight give only the ratio; the final size comes from rlParent's
         * measured size.
         */
        public TaskCreateWidthHeight(RelativeLayout rlParent, int posterWidth, int posterHeight, Context context) {
            this.baseLayout = rlParent;
            this.posterWidth = posterWidth;
            this.posterHeight = posterHeight;
            dialog = new ProgressDialog(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Loading...");
            dialog.show();
            // The listener removes itself, so it records the size and sizes clRatio once per
            // task, and returning true lets the draw go ahead. viewWidth and viewHeight stay 0
            // until it fires.
            baseLayout.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        public boolean onPreDraw() {
                            baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                            viewWidth = baseLayout.getMeasuredWidth();
                            viewHeight = baseLayout.getMeasuredHeight();
                            int[] whArray = increaseRatioWidthAndHeight(viewWidth, viewHeight, posterWidth, posterHeight);
                            callAfterGetWH(whArray[0], whArray[1]);
                            return true;
                        }
                    });
            baseLayout.invalidate();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {

            return null;
        }
    }

    /**
     * Saves the current result to shared storage. onPreExecute builds savepicbmp on the main
     * thread, doInBackground writes it through saveImageQ, and onPostExecute reports the outcome
     * and tidies up the screen.
     */
    class SaveImage extends AsyncTask<Void, Void, Void> {
        ProgressDialog pd;
        boolean isSaved = false;
        Bitmap savepicbmp = null;
        String fileName = null;
        Context context;

        public SaveImage(Context context) {
            this.context = context;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(SaveActivity.this);
            pd.show();
            try {
                // This runs on the main thread, where the view capture is taken. Original mode
                // scales to the size of Utility.userDetected, or keeps the picture's own size
                // when no photo was picked (the older dress-up chain).
                if (isOrignal && Utility.userDetected == null) {
                    savepicbmp = userBitmap;
                } else if (isOrignal) {
                    savepicbmp = Bitmap.createScaledBitmap(userBitmap, Utility.userDetected.getWidth(), Utility.userDetected.getHeight(), true);
                } else {
                    // Framed mode captures clRatio at its on-screen size, then enlarges it by a
                    // factor chosen from TransferData.original_width and original_height.
                    savepicbmp = Utils.getCache(binding.clRatio);

                    // If both sides are in 0..2000, the factor is 1.5 when both are at most 720
                    // (e.g. 600 by 500) and 3 otherwise (e.g. 1000 by 1000). If both sides are in
                    // 2001..2500, the factor is 4. Any other combination, such as 2100 by 1800
                    // where only one side exceeds 2000, falls through to 4.2.
                    if (TransferData.original_height >= 0 && TransferData.original_height <= 2000 && TransferData.original_width >= 0 && TransferData.original_width <= 2000) {
                        if (TransferData.original_height <= 720 && TransferData.original_width <= 720) {
                            savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (savepicbmp.getWidth() * 1.5f), (int) (savepicbmp.getHeight() * 1.5f), true);
                        } else {
                            savepicbmp = Bitmap.createScaledBitmap(savepicbmp, savepicbmp.getWidth() * 3, savepicbmp.getHeight() * 3, true);
                        }

                    } else if (TransferData.original_height > 2000 && TransferData.original_height <= 2500 && TransferData.original_width > 2000 && TransferData.original_width <= 2500) {
                        savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (savepicbmp.getWidth() * 4f), (int) (savepicbmp.getHeight() * 4f), true);
                    } else {
                        savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (savepicbmp.getWidth() * 4.2f), (int) (savepicbmp.getHeight() * 4.2f), true);

                    }
                }

            } catch (Exception e) {
                // If this throws before savepicbmp is set, saveImageQ then fails on the null
                // bitmap, isSaved stays false, and the failure toast is shown.
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                saveImageQ(SaveActivity.this, savepicbmp, getResources().getString(R.string.app_name));
                // Reached only when saveImageQ returns without throwing; the Uri it returns is not
                // kept.
                isSaved = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Toast.makeText(getApplicationContext(), isSaved ? "Image saved!" : "Image could not be saved", Toast.LENGTH_SHORT).show();
            if (pd != null && pd.isShowing()) pd.dismiss();

            // Closes the filter panel the same way onBackPressed does.
            if (binding.clFilterOption.getVisibility() == View.VISIBLE) {
                binding.clFilterOption.setVisibility(View.INVISIBLE);
                binding.iconCross.setVisibility(View.INVISIBLE);
                binding.tvApply.setVisibility(View.INVISIBLE);
                binding.apply.setVisibility(View.INVISIBLE);
                binding.iconSave.setVisibility(View.VISIBLE);
            }
            // Clears the static bitmap held by ClothSegmentationActivity after every save attempt,
            // whether or not it succeeded.
            ClothSegmentationActivity.goingBMP = null;
            // isShowCount is reset before asking, so each time it is set elsewhere, the review
            // prompt is requested at most once.
            if (TransferBitmap.isShowCount) {
                TransferBitmap.isShowCount = false;
                showRateApp();
            }
        }

        void updateMedia(String imgPath) {
            MediaScannerConnection.scanFile(context, new String[]{imgPath}, null, null);
        }
    }

    public void showRateApp() {
        // Uses the Play in-app review API: it requests a ReviewInfo, then launches the flow with
        // it. An unsuccessful request or any exception is ignored, and nothing is shown.
        ReviewManager manager = ReviewManagerFactory.create(SaveActivity.this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            try {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(SaveActivity.this, reviewInfo);
                    flow.addOnCompleteListener(task1 -> {
                    });
                }
            } catch (Exception e) {

            }
        });
    }

    public void toShare(Bitmap picBmp) {
        // Writes the bitmap as a PNG into a new MediaStore image row and shares that content Uri
        // through a chooser, with a store link as the text. A failed insert or write shows a toast
        // and returns before anything is shared.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_TEXT, "I love " + getString(cn.pedant.SweetAlert.R.string.app_name) + " App. Try it \n https://play.google.com/store/apps/details?id=" + getPackageName());

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

        Uri uri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            Toast.makeText(getApplicationContext(), "Image could not be shared", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            OutputStream outstream;
            outstream = this.getContentResolver().openOutputStream(uri);
            // Compresses a fresh ARGB_8888 copy. PNG is lossless, so the quality value 100 has no
            // effect.
            picBmp.copy(Bitmap.Config.ARGB_8888, false).compress(Bitmap.CompressFormat.PNG, 100, outstream);
            outstream.close();
        } catch (Exception e) {
            System.err.println(e.toString());
            Toast.makeText(getApplicationContext(), "Image could not be shared", Toast.LENGTH_SHORT).show();
            return;
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share Image"));
    }

    /**
     * Writes bitmap as a full-quality JPEG, named from the current time with the pattern
     * yyyy_MM_dd_HH_mm_ss plus .jpg, into a folder named title under Pictures. From Android Q it
     * inserts a MediaStore row with RELATIVE_PATH and returns its content Uri. On earlier versions
     * it writes a File into the public Pictures folder and returns a file Uri.
     */
    private Uri saveImageQ(Context context, Bitmap bitmap, String title) throws IOException {
        String displayName = null;
        String path = null;
        String filepath = Environment.DIRECTORY_PICTURES + File.separator + title;
        try {
            displayName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()) + ".jpg";
        } catch (Exception e) {
        }

        Uri imageUri = null;
        OutputStream fos = null;
        File imageFile = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, filepath);
            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            // A null insert result is turned into an IOException, which SaveImage treats as a
            // failed save.
            if (imageUri == null) throw new IOException("Failed to create new MediaStore record.");

            fos = resolver.openOutputStream(imageUri);
        } else {

            File imagesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + title);
            // Only the last folder level is created, so the public Pictures folder must already
            // exist for this to succeed.
            if (!imagesDir.exists())
                imagesDir.mkdir();

            imageFile = new File(imagesDir, displayName);
            path = imageFile.toString();
            fos = new FileOutputStream(imageFile);
        }

        try {
            // A false return from compress is turned into an IOException; the finally block closes
            // the stream in both cases.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                throw new IOException("Failed to save bitmap.");
            }


            fos.flush();
        } finally {
            if (fos != null) fos.close();
        }

        // Only the pre-Q branch sets imageFile, so only files written directly are announced to
        // the media scanner, both by broadcast and through MediaScannerConnection. Rows inserted
        // through MediaStore are already in its index.
        if (imageFile != null) {
            Intent broadcastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // getUriForFile throws IllegalArgumentException unless the file_provider_authority
            // provider is configured to cover this Pictures path.
            Uri contentUri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), new File(path));
            broadcastIntent.setData(contentUri);
            sendBroadcast(broadcastIntent);
            MediaScannerConnection.scanFile(context, new String[]{imageFile.toString()}, null, null);
            imageUri = Uri.fromFile(imageFile);
        }

        return imageUri;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once everything asked for is granted, the save or share that asked goes ahead.
        if (grantResults.length == 0) return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        if (isSave) binding.tvSave.performClick();
        else if (isShare) binding.tvShare.performClick();
    }

    @Override
    public void onBackPressed() {
        // A back press first closes the filter panel and its apply controls and shows the save
        // icon again. It leaves the screen only when the panel is not visible.
        if (binding.clFilterOption.getVisibility() == View.VISIBLE) {
            binding.clFilterOption.setVisibility(View.INVISIBLE);
            binding.iconCross.setVisibility(View.INVISIBLE);
            binding.tvApply.setVisibility(View.INVISIBLE);
            binding.apply.setVisibility(View.INVISIBLE);
            binding.iconSave.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    //w is the image width
    //h is the image height
    public int[] increaseRatioWidthAndHeight(float vw, float vh, float w, float h) {


        int[] wh = new int[2];
        // r1 and r2 are the fractions by which each side must shrink to match the view. Taking the
        // larger and using 1 - r gives the scale min(vw / w, vh / h), so the result keeps the w:h
        // ratio and fits inside the view with one side touching. w and h must be nonzero.
        float r1 = (w - vw) / w;
        float r2 = (h - vh) / h;
        float r;

        if (r1 > r2)
            r = r1;
        else
            r = r2;
        // Example: a 1000 by 800 view and a 160 by 90 frame give r1 = -5.25 and r2 ≈ -7.89. So r =
        // -5.25 and r3 = 6.25, and the result is 1000 by 562 after truncation. A 10 by 10 frame in
        // the same view gives 800 by 800.
        float r3 = (-1 * r) + 1;
        h = h * r3;
        w = w * r3;

        wh[0] = (int) w;
        wh[1] = (int) h;

        return wh;
    }

}
