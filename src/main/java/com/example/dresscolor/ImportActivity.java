/*
 * Lets the user choose a gender and an age group, get a photo from the camera, the gallery or a
 * tapped entry of the recent-image strip, and pass that photo with a set of outfit asset lists to
 * one of three dress-up screens. A picked photo is put in Utility's static fields before
 * EraseActivity starts. When result code 141 comes back, Utility.erasedBitmap is saved under
 * Pictures/dress by SaveImage and copied into TransferData.userBitmap. The six gender/age flags,
 * set by clickImport or onClickItem, decide which AsyncTask runs, and that task fills static
 * thumbnail, main and dress lists on the target activity from lists held on HomePageNewActivity.
 * The shared counters responseCount and totalResponse track finished category loaders, and the
 * loader that brings them level opens the dress-up screen with request code 100.
 */
package com.example.dresscolor;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.Working.Utility;
import com.example.dresscolor.adapter.AdapterListener;
import com.example.dresscolor.adapter.ListviewItem;
import com.example.dresscolor.adapter.RecentDressAdapter;
import com.example.dresscolor.databinding.ActivityImportBinding;
import com.example.dresscolor.parser.DataUtility;
import com.example.util.PerformanceEvaluator;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * onClickItem is the AdapterListener callback for the recent strip. The binding's click object is
 * an inner ImportClickListener that reads and writes this activity's checkbox lists and selection
 * flags directly, so both selection paths share one state.
 */
public class ImportActivity extends AppCompatActivity implements AdapterListener {

    /**
     * Default shared preferences holding the DressFirstTime and CropFirstTime booleans. These keep
     * the tutorial video and the crop help video from appearing on their own after their first
     * showing.
     */
    private SharedPreferences sharedpreferences;
    private ActivityImportBinding activityImportBinding;
    /**
     * Mirrors the DressFirstTime preference. onCreate reads it to decide whether to show the
     * tutorial automatically, and showTutorial sets it to false.
     */
    private boolean isDressFirstTime;
    /**
     * Rebuilt by getArtworks from the files in the dress picture folder. Each refresh assigns a
     * new list instead of editing the old one, so a reference taken before a refresh keeps the old
     * entries.
     */
    public ArrayList<ListviewItem> savedFiles;

    /**
     * List order matters: getCheckedPosition returns an index into these lists, and the selection
     * branches compare gender indices 0/1 and age indices 0/1/2. onCreate must therefore add the
     * boxes in the fixed order shown.
     */
    private ArrayList<CheckBox> genderArrayList = new ArrayList<>();
    /**
     * clickStyle keeps this group exclusive, but neither clickImport nor onClickItem reads it, so
     * the style choice does not change which task runs.
     */
    private ArrayList<CheckBox> styleArrayList = new ArrayList<>();
    private ArrayList<CheckBox> ageArrayList = new ArrayList<>();
    /**
     * After a successful selection exactly one flag is true, because setZero clears all six before
     * one branch sets its own. callAfterGetUserFace dispatches on these flags, and each loader
     * checks them again to pick its HomePageNewActivity source list.
     */
    private boolean BOY_KID, BOY_TEENAGER, BOY_ALL, GIRL_KID, GIRL_TEENAGER, GIRL_ALL;
    /**
     * Mirrors CropFirstTime; onCreate overwrites this initial value. While it is true, clickImport
     * shows the crop help video before the camera/gallery chooser.
     */
    private boolean isCropFirstTime = true;
    /**
     * responseCount counts the category loaders that found a non-empty source list. totalResponse
     * is set by each task's doInBackground to its loader count (9 girl, 10 boy all-ages, 8 boy
     * kid), and the launch method puts both back to 0 once the dress-up screen opens.
     */
    private int responseCount = 0, totalResponse;

    /**
     * Sets up a full-screen window that stays on, binds the layout and click handler, reads both
     * first-time flags, records the checkbox groups in index order and fills the recent strip. The
     * tutorial appears automatically only while DressFirstTime is true or missing.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // DataBindingUtil inflates activity_import and returns the generated binding. setClick
        // gives the layout an ImportClickListener to bind to. onClickItem reaches the same
        // listener through getClick(), so this must run before any item tap.
        activityImportBinding = DataBindingUtil.setContentView(this, R.layout.activity_import);
        activityImportBinding.setClick(new ImportClickListener(ImportActivity.this));

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A missing key reads as true, so a fresh install sees both the tutorial and the crop help
        // video.
        isDressFirstTime = sharedpreferences.getBoolean("DressFirstTime", true);
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        isCropFirstTime = sharedpreferences.getBoolean("CropFirstTime", true);

        // Gender index 0 is checkBoxMale and index 1 is checkBoxWoman; the selection code treats 0
        // as the boy flags and 1 as the girl flags.
        genderArrayList.add(activityImportBinding.checkBoxMale);
        genderArrayList.add(activityImportBinding.checkBoxWoman);

        styleArrayList.add(activityImportBinding.checkBoxCasual);
        styleArrayList.add(activityImportBinding.checkBoxFormal);
        styleArrayList.add(activityImportBinding.checkBoxPartyWear);

        // Age indices 0, 1 and 2 select the kid, teenager and all-ages flags. For example,
        // checkBoxWoman with checkBoxAgeGroup7 at index 2 sets GIRL_ALL.
        ageArrayList.add(activityImportBinding.checkBoxAgeGroup1);
        ageArrayList.add(activityImportBinding.checkBoxAgeGroup2);
        ageArrayList.add(activityImportBinding.checkBoxAgeGroup7);

        // Horizontal, non-reversed layout for the strip of recent images.
        activityImportBinding.rvDressRecent.setLayoutManager(new LinearLayoutManager(ImportActivity.this, LinearLayoutManager.HORIZONTAL, false));

        // showTutorial stores DressFirstTime as false straight after showing, so this automatic
        // showing happens once until the preferences are cleared.
        if (isDressFirstTime)
            showTutorial();
        // The dress folder is read on the main thread at each creation, so the strip shows files
        // saved in earlier sessions.
        getArtworks();
    }

    /**
     * Rebuilds savedFiles from the Pictures/dress folder under the external storage root and
     * attaches a new RecentDressAdapter. txtNoImage shows when the folder is missing or empty.
     * Each listed entry becomes a ListviewItem that carries only its absolute path; listFiles does
     * not filter, so subdirectories would appear too. SaveImage calls this after each save so the
     * new image shows up.
     */
    public void getArtworks() {
        ArrayList<ListviewItem> localArray = new ArrayList<ListviewItem>();

        File newDir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "dress");

        if (newDir.isDirectory()) {

            // listFiles returns null on an I/O error; the null check then leaves the list empty
            // and the empty-state text appears.
            File mainFile[] = newDir.listFiles();
            if (mainFile != null) {
                for (File matchedFile : mainFile) {
                    ListviewItem details = new ListviewItem();
                    details.setOriginalImagePath(matchedFile.getAbsolutePath());
                    localArray.add(details);
                }
            }
        }
        // File.listFiles promises no order, so reversing it gives an order that depends on the
        // file system rather than on save time.
        Collections.reverse(localArray);

        savedFiles = localArray;

        // INVISIBLE instead of GONE keeps the empty-state text's space in the layout when there
        // are images.
        if (savedFiles.size() > 0) {
            activityImportBinding.txtNoImage.setVisibility(View.INVISIBLE);
        } else {
            activityImportBinding.txtNoImage.setVisibility(View.VISIBLE);
        }

        // The adapter is built from the activity reference alone, and a new adapter replaces the
        // old one on each refresh.
        activityImportBinding.rvDressRecent.setAdapter(new RecentDressAdapter(ImportActivity.this));
    }

    /**
     * Clears all six selection flags so the branch that follows leaves exactly one set. Both
     * clickImport and onClickItem call it before choosing.
     */
    private void setZero() {
        BOY_KID = false;
        BOY_TEENAGER = false;
        BOY_ALL = false;
        GIRL_KID = false;
        GIRL_TEENAGER = false;
        GIRL_ALL = false;
    }

    /**
     * Converts density-independent pixels with the screen density and truncates toward zero. For
     * example, 16 dp at density 2.625 is 42.0, giving 42, and 10.5 dp at density 2.0 gives 21.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Like dpToPx, but scaled-pixel units also apply the user's font scale. For 14 sp at density
     * 2.0 and font scale 1.15, the value is 32.2, truncated to 32.
     */
    public int spToPx(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Handles a tap on a saved image. It repeats clickImport's check and flag selection, then
     * decodes the file at the Uri's path and sends it straight to callAfterGetUserFace, skipping
     * the picker, EraseActivity and SaveImage. If a gender or age box is unchecked, only the toast
     * appears and nothing is decoded.
     */
    @Override
    public void onClickItem(Uri uri) {
        // Becomes true only when one of the six gender/age pairs matched. With both groups checked
        // through the radio-style handlers, some pair always matches, so this guards the decode
        // below.
        boolean isSelected = false;
        if (activityImportBinding.getClick().getCheckedStatus(genderArrayList) &&
                activityImportBinding.getClick().getCheckedStatus(ageArrayList)) {
            // Resetting the counter here discards any count left from an earlier task that never
            // reached its totalResponse.
            responseCount = 0;
            setZero();
            // Each branch repeats the getCheckedPosition calls. For example, checkBoxWoman with
            // checkBoxAgeGroup1 gives (1, 0) and sets GIRL_KID.
            if (activityImportBinding.getClick().getCheckedPosition(genderArrayList) == 0 &&
                    activityImportBinding.getClick().getCheckedPosition(ageArrayList) == 0) {
                BOY_KID = true;
                isSelected = true;
            } else if (activityImportBinding.getClick().getCheckedPosition(genderArrayList) == 0 &&
                    activityImportBinding.getClick().getCheckedPosition(ageArrayList) == 1) {
                BOY_TEENAGER = true;
                isSelected = true;
            } else if (activityImportBinding.getClick().getCheckedPosition(genderArrayList) == 0 &&
                    activityImportBinding.getClick().getCheckedPosition(ageArrayList) == 2) {
                BOY_ALL = true;
                isSelected = true;
            } else if (activityImportBinding.getClick().getCheckedPosition(genderArrayList) == 1 &&
                    activityImportBinding.getClick().getCheckedPosition(ageArrayList) == 0) {
                GIRL_KID = true;
                isSelected = true;
            } else if (activityImportBinding.getClick().getCheckedPosition(genderArrayList) == 1 &&
                    activityImportBinding.getClick().getCheckedPosition(ageArrayList) == 1) {
                GIRL_TEENAGER = true;
                isSelected = true;
            } else if (activityImportBinding.getClick().getCheckedPosition(genderArrayList) == 1 &&
                    activityImportBinding.getClick().getCheckedPosition(ageArrayList) == 2) {
                GIRL_ALL = true;
                isSelected = true;
            }
        } else {
            Toast.makeText(this, "Please select check box in every category!", Toast.LENGTH_SHORT).show();
        }

        if (isSelected) {
            // uri.getPath() is used as a file-system path, so the tapped Uri's path must name a
            // readable file, like the absolute paths getArtworks stores.
            File imgFile = new File(uri.getPath());
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // decodeFile returns null when the file is missing or is not a decodable image, which
            // leads to the toast and an early return.
            Bitmap decodedBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), opts);
            if (decodedBitmap == null) {
                Toast.makeText(this, "Somthing went wrong!!", Toast.LENGTH_SHORT).show();
                return;
            }
            // copy with mutable true gives a 32-bit ARGB bitmap separate from the decoded one, so
            // later drawing does not touch it.
            Bitmap resultBitmap = decodedBitmap.copy(Bitmap.Config.ARGB_8888, true);
            callAfterGetUserFace(resultBitmap);
        }

    }

    /**
     * Branches on resultCode first. RESULT_OK with data decodes the picked image and opens
     * EraseActivity with request 142. Result 141 on request 142 saves and dispatches the erased
     * bitmap, the picker's error code shows its message, and 99 on request 100 is passed to this
     * screen's caller before it finishes. RESULT_OK is tested first and without a request-code
     * check, so any RESULT_OK result with data takes the decode branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Bitmap decodeBitmap = null;

        if (resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                ContentResolver contentResolver = getContentResolver();

                try {
                    // ImageDecoder exists only from API 28, so older devices use
                    // MediaStore.Images.Media.getBitmap on the same content Uri.
                    if (Build.VERSION.SDK_INT < 28) {
                        decodeBitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                    } else {
                        ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, uri);
                        // ImageDecoder can return a hardware-backed bitmap, which cannot be read
                        // pixel by pixel or drawn into with a software Canvas. Copying to
                        // ARGB_8888 gives a software bitmap; it is immutable because the mutable
                        // argument is false.
                        decodeBitmap = ImageDecoder.decodeBitmap(source).copy(Bitmap.Config.ARGB_8888, false);
                    }
                } catch (Exception e) {
                    // Any exception while decoding leaves decodeBitmap null, so the toast below
                    // handles every decode failure the same way.
                    e.printStackTrace();
                }
                if(decodeBitmap==null)
                {
                    Toast.makeText(ImportActivity.this, "Somthing went wrong!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both statics receive the same bitmap object, not copies, before EraseActivity
                // starts, so a change made through one field shows through the other.
                Utility.orignalimage=null;
                Utility.userDetected =null;
                Utility.orignalimage=decodeBitmap;
                Utility.userDetected =decodeBitmap;
                // Request code 142 marks this launch, so the 141 branch below only acts on results
                // from EraseActivity.
                startActivityForResult(new Intent(ImportActivity.this, EraseActivity.class), 142);
            }
        } else if (resultCode == 141) {
            // SaveImage and callAfterGetUserFace both start from the erased bitmap.
            // AsyncTask.execute uses one serial executor, so the save's background work finishes
            // before the loader task's doInBackground begins.
            if (requestCode == 142) {
                new SaveImage(Utility.erasedBitmap).execute();
                callAfterGetUserFace(Utility.erasedBitmap);
            }

        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // ImagePicker.getError reads the library's error text from the result Intent.
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
        } else if (requestCode == 100 && resultCode == 99) {
            setResult(99);
            finish();
        }
    }

    /**
     * Shows a title-less chooser on a transparent window. Each option starts the matching picker
     * and then dismisses the chooser, and tapping outside closes it without picking.
     */
    private void openCameraGallery() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_gallery_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        LinearLayout camera = dialog.findViewById(R.id.camera);
        LinearLayout gallery = dialog.findViewById(R.id.gallery);

        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenGallery();
                dialog.dismiss();
            }
        });

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenCamera();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Reads cpu0's maximum frequency from the cpufreq sysfs file, which reports kHz, and converts
     * it to GHz: 2,400,000 becomes 2.4. If the file cannot be opened or read, the IOException is
     * printed and 0 is returned; an empty file also gives 0. Only core 0 is read, so the figure is
     * that core's maximum.
     */
    private double getCpuClockSpeed() {
        double cpuFreq = 0;
        try {
            FileReader fileReader = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String cpuInfo = bufferedReader.readLine();
            if (cpuInfo != null) {
                cpuFreq = Double.parseDouble(cpuInfo) / 1000000.0; // kHz to GHz conversion
            }
            // Closing the BufferedReader also closes the FileReader it wraps.
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cpuFreq;
    }

    /**
     * Total device memory as reported by ActivityManager, in GiB. For example, 8,192,000,000
     * bytes is about 7.63.
     */
    private double getRamSize() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Floating-point division keeps the fraction. For example, exactly 8,589,934,592 bytes
        // gives 8.0 and 6,000,000,000 bytes gives about 5.59.
        return (double) memoryInfo.totalMem / (1024.0 * 1024.0 * 1024.0); // Bytes to GB conversion
    }

    /**
     * Sets the gallery picker's size cap from the device score. A score of 4 or more allows 3000
     * by 3000, exactly 3 allows 2500 by 2500, and anything lower allows 2000 by 2000. Cropping is
     * always on, and the result comes back to onActivityResult.
     */
    private void OpenGallery() {

        int score = PerformanceEvaluator.calculatePerformanceScore(getCpuClockSpeed(), getRamSize());
        // System.out output goes to logcat on Android.
        System.out.println("Performanceeeeeeeeeee---> " + score);
        if (score >= 4) {
            // maxResultSize caps the width and the height of the returned image separately, here
            // at 3000 pixels each.
            ImagePicker.with(ImportActivity.this)
                    .galleryOnly()
                    .crop()
                    .maxResultSize(3000, 3000)
                    .start();
        } else if (score == 3) {
            ImagePicker.with(ImportActivity.this)
                    .galleryOnly()
                    .crop()
                    .maxResultSize(2500, 2500)
                    .start();
        } else {
            ImagePicker.with(ImportActivity.this)
                    .galleryOnly()
                    .crop()
                    .maxResultSize(2000, 2000)
                    .start();
        }

    }

    /**
     * Uses the same scoring and the same three size tiers as OpenGallery but limits the picker to
     * the camera, so the two methods should be changed together.
     */
    private void OpenCamera() {

        int score = PerformanceEvaluator.calculatePerformanceScore(getCpuClockSpeed(), getRamSize());
        System.out.println("Performanceeeeeeeeeee---> " + score);
        if (score >= 4) {
            ImagePicker.with(ImportActivity.this)
                    .cameraOnly()
                    .crop()
                    .maxResultSize(3000, 3000)
                    .start();
        } else if (score == 3) {
            ImagePicker.with(ImportActivity.this)
                    .cameraOnly()
                    .crop()
                    .maxResultSize(2500, 2500)
                    .start();
        } else {
            ImagePicker.with(ImportActivity.this)
                    .cameraOnly()
                    .crop()
                    .maxResultSize(2000, 2000)
                    .start();
        }
    }

    /**
     * Stores a mutable ARGB_8888 copy of the photo in TransferData.userBitmap, then starts the
     * loader task for the current flag if a network is available. Boy kid and boy teenager share
     * ApiBoyKidTask, all three girl flags share ApiGirlKidTask, and only boy all-ages uses
     * ApiBoyTwentiesTask; the loaders tell the cases apart by reading the flags again. With no
     * flag set nothing starts, and with no network only the alert appears, though the bitmap is
     * already stored.
     */
    public void callAfterGetUserFace(Bitmap resultBitmap) {
        // Because this is a copy, later changes to the caller's bitmap, such as
        // Utility.erasedBitmap, do not reach the stored one.
        TransferData.userBitmap = resultBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (DataUtility.isNetworkAvailable(ImportActivity.this)) {
            if (BOY_KID) {
                new ApiBoyKidTask(ImportActivity.this).execute();
            } else if (BOY_TEENAGER) {
                new ApiBoyKidTask(ImportActivity.this).execute();
            } else if (BOY_ALL) {
                new ApiBoyTwentiesTask(ImportActivity.this).execute();
            } else if (GIRL_KID) {
                new ApiGirlKidTask(ImportActivity.this).execute();
            } else if (GIRL_TEENAGER) {
                new ApiGirlKidTask(ImportActivity.this).execute();
            } else if (GIRL_ALL) {
                new ApiGirlKidTask(ImportActivity.this).execute();
            }
        } else {
            // A positive button with a null listener just closes the alert, and
            // setCancelable(false) keeps the back key from closing it.
            new AlertDialog.Builder(ImportActivity.this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Connection")
                    .setCancelable(false)
                    .setMessage("No Internet Connection,check your internet connection!")
                    .setPositiveButton("Ok", null)
                    .show();
        }
    }

    /**
     * Run after a loader task. totalResponse is reset to 0 only when the dress-up screen was
     * opened; otherwise the dialog is closed with a message.
     */
    private void dismissIfNotOpened(ProgressDialog pd) {
        // Example: a girl task whose kidGirlArrayList is empty never increments responseCount, so
        // totalResponse is still 9 here and the dialog closes with the message. When all nine
        // loaders succeeded, callGirlKidActivity has already set totalResponse to 0 and nothing
        // happens.
        if (totalResponse != 0) {
            pd.dismiss();
            Toast.makeText(this, "Dresses could not be loaded, please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Raw AsyncTask that fills GirlKidActivity's static lists for any girl flag. The constructor
     * runs on the calling thread, replaces the lists and makes one empty thumbnail list and one
     * empty main list per titleName entry. onPreExecute shows the progress dialog, doInBackground
     * runs nine category loaders, and onPostExecute hands the dialog to dismissIfNotOpened.
     */
    class ApiGirlKidTask extends AsyncTask {

        private Context context;
        private ProgressDialog pd;

        public ApiGirlKidTask(Context context) {
            this.context = context;
            // New lists replace the previous run's data, so a second import never appends to the
            // first. This happens before any loader writes to them.
            GirlKidActivity.allGirlKidThumb = new ArrayList<ArrayList<String>>();
            GirlKidActivity.allGirlKidMain = new ArrayList<ArrayList<String>>();
            GirlKidActivity.allGirlKidDress = new ArrayList<ArrayList<String>>();
            GirlKidActivity.girlKidSkinColor = new ArrayList<String>();

            // Loaders reach these lists with get(position), so titleName needs more entries than
            // the highest position used (8 here), or get throws IndexOutOfBoundsException.
            for (int i = 0; i < GirlKidActivity.titleName.length; i++) {
                GirlKidActivity.allGirlKidThumb.add(new ArrayList<String>());
                GirlKidActivity.allGirlKidMain.add(new ArrayList<String>());
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // pd is made on the main thread in onPreExecute and passed to every loader; the loader
            // that completes the count dismisses it.
            pd = new ProgressDialog(context);
            pd.setMessage("Loading...");
            pd.show();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // totalResponse is set before the first loader so every completion check compares
            // against this task's count of nine.
            totalResponse = 9;
            // Calls run in a fixed order, and the position arguments choose each category's slot.
            // The launch happens inside whichever loader makes the ninth increment. When every
            // source list is present that is the last call, getGirlKidDress, so all lists are
            // filled before GirlKidActivity opens.
            getGirlKidSkin(0, pd); //0
            getGirlKidCap(6, pd); //6
            getGirlKidEarring(4, pd); //4
            getGirlKidGlasses(7, pd); //7
            getGirlKidHairband(3, pd); //3
            getGirlKidNecklace(5, pd); //5
            getGirlKidBackground(8, pd); //8
            getGirlKidHair(2, pd); //2
            getGirlKidDress(1, pd); //1
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            dismissIfNotOpened(pd);
        }
    }

    /**
     * Copies background thumbnails and main images from element 0 of the list chosen by the girl
     * flag (kidGirlArrayList, teenagerGirlsArrayList or allWomanArrayList) into slot position,
     * then counts one response and lets callGirlKidActivity check for completion. A null or empty
     * source list skips both the copy and the count, which leaves the task short and makes
     * dismissIfNotOpened show its message.
     */
    private void getGirlKidBackground(final int position, final ProgressDialog pd) {
        if (GIRL_KID) {
            if (HomePageNewActivity.kidGirlArrayList != null && HomePageNewActivity.kidGirlArrayList.size() > 0) {
                // The cast requires getBackground to return an ArrayList instance; another List
                // type would throw ClassCastException.
                ArrayList<CategoryModel.Background> backgroundArrayList = (ArrayList<CategoryModel.Background>) HomePageNewActivity.kidGirlArrayList.get(0).getBackground();
                for (int a = 0; a < backgroundArrayList.size(); a++) {
                    // The thumbnail and main lists grow in step, so index a in one matches index a
                    // in the other.
                    GirlKidActivity.allGirlKidThumb.get(position).add(backgroundArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(backgroundArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_TEENAGER) {
            if (HomePageNewActivity.teenagerGirlsArrayList != null && HomePageNewActivity.teenagerGirlsArrayList.size() > 0) {
                ArrayList<CategoryModel.Background> backgroundArrayList = (ArrayList<CategoryModel.Background>) HomePageNewActivity.teenagerGirlsArrayList.get(0).getBackground();
                for (int a = 0; a < backgroundArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(backgroundArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(backgroundArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_ALL) {
            if (HomePageNewActivity.allWomanArrayList != null && HomePageNewActivity.allWomanArrayList.size() > 0) {
                ArrayList<CategoryModel.Background> backgroundArrayList = (ArrayList<CategoryModel.Background>) HomePageNewActivity.allWomanArrayList.get(0).getBackground();
                for (int a = 0; a < backgroundArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(backgroundArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(backgroundArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        }
    }

    /**
     * Same pattern as getGirlKidBackground for necklaces; the task passes position 5.
     */
    private void getGirlKidNecklace(final int position, final ProgressDialog pd) {
        if (GIRL_KID) {
            if (HomePageNewActivity.kidGirlArrayList != null && HomePageNewActivity.kidGirlArrayList.size() > 0) {
                ArrayList<CategoryModel.Necklace> necklaceArrayList = (ArrayList<CategoryModel.Necklace>) HomePageNewActivity.kidGirlArrayList.get(0).getNecklace();
                for (int a = 0; a < necklaceArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(necklaceArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(necklaceArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_TEENAGER) {
            if (HomePageNewActivity.teenagerGirlsArrayList != null && HomePageNewActivity.teenagerGirlsArrayList.size() > 0) {
                ArrayList<CategoryModel.Necklace> necklaceArrayList = (ArrayList<CategoryModel.Necklace>) HomePageNewActivity.teenagerGirlsArrayList.get(0).getNecklace();
                for (int a = 0; a < necklaceArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(necklaceArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(necklaceArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_ALL) {
            if (HomePageNewActivity.allWomanArrayList != null && HomePageNewActivity.allWomanArrayList.size() > 0) {
                ArrayList<CategoryModel.Necklace> necklaceArrayList = (ArrayList<CategoryModel.Necklace>) HomePageNewActivity.allWomanArrayList.get(0).getNecklace();
                for (int a = 0; a < necklaceArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(necklaceArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(necklaceArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        }
    }

    /**
     * Same pattern for hair, into the slot the task passes as 2.
     */
    private void getGirlKidHair(final int position, final ProgressDialog pd) {
        if (GIRL_KID) {
            if (HomePageNewActivity.kidGirlArrayList != null && HomePageNewActivity.kidGirlArrayList.size() > 0) {
                ArrayList<CategoryModel.Hair> hairArrayList = (ArrayList<CategoryModel.Hair>) HomePageNewActivity.kidGirlArrayList.get(0).getHair();
                for (int a = 0; a < hairArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(hairArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(hairArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_TEENAGER) {
            if (HomePageNewActivity.teenagerGirlsArrayList != null && HomePageNewActivity.teenagerGirlsArrayList.size() > 0) {
                ArrayList<CategoryModel.Hair> hairArrayList = (ArrayList<CategoryModel.Hair>) HomePageNewActivity.teenagerGirlsArrayList.get(0).getHair();
                for (int a = 0; a < hairArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(hairArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(hairArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_ALL) {
            if (HomePageNewActivity.allWomanArrayList != null && HomePageNewActivity.allWomanArrayList.size() > 0) {
                ArrayList<CategoryModel.Hair> hairArrayList = (ArrayList<CategoryModel.Hair>) HomePageNewActivity.allWomanArrayList.get(0).getHair();
                for (int a = 0; a < hairArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(hairArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(hairArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        }
    }

    /**
     * Same pattern for hairbands, into slot 3.
     */
    private void getGirlKidHairband(final int position, final ProgressDialog pd) {
        if (GIRL_KID) {
            if (HomePageNewActivity.kidGirlArrayList != null && HomePageNewActivity.kidGirlArrayList.size() > 0) {
                ArrayList<CategoryModel.Hairband> hairbandArrayList = (ArrayList<CategoryModel.Hairband>) HomePageNewActivity.kidGirlArrayList.get(0).getHairband();
                for (int a = 0; a < hairbandArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(hairbandArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(hairbandArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_TEENAGER) {
            if (HomePageNewActivity.teenagerGirlsArrayList != null && HomePageNewActivity.teenagerGirlsArrayList.size() > 0) {
                ArrayList<CategoryModel.Hairband> hairbandArrayList = (ArrayList<CategoryModel.Hairband>) HomePageNewActivity.teenagerGirlsArrayList.get(0).getHairband();
                for (int a = 0; a < hairbandArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(hairbandArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(hairbandArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_ALL) {
            if (HomePageNewActivity.allWomanArrayList != null && HomePageNewActivity.allWomanArrayList.size() > 0) {
                ArrayList<CategoryModel.Hairband> hairbandArrayList = (ArrayList<CategoryModel.Hairband>) HomePageNewActivity.allWomanArrayList.get(0).getHairband();
                for (int a = 0; a < hairbandArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(hairbandArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(hairbandArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        }
    }

    /**
     * Same pattern for glasses, read through getGlasses as Glass items, into slot 7.
     */
    private void getGirlKidGlasses(final int position, final ProgressDialog pd) {
        if (GIRL_KID) {
            if (HomePageNewActivity.kidGirlArrayList != null && HomePageNewActivity.kidGirlArrayList.size() > 0) {
                ArrayList<CategoryModel.Glass> glassArrayList = (ArrayList<CategoryModel.Glass>) HomePageNewActivity.kidGirlArrayList.get(0).getGlasses();
                for (int a = 0; a < glassArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(glassArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(glassArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_TEENAGER) {
            if (HomePageNewActivity.teenagerGirlsArrayList != null && HomePageNewActivity.teenagerGirlsArrayList.size() > 0) {
                ArrayList<CategoryModel.Glass> glassArrayList = (ArrayList<CategoryModel.Glass>) HomePageNewActivity.teenagerGirlsArrayList.get(0).getGlasses();
                for (int a = 0; a < glassArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(glassArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(glassArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_ALL) {
            if (HomePageNewActivity.allWomanArrayList != null && HomePageNewActivity.allWomanArrayList.size() > 0) {
                ArrayList<CategoryModel.Glass> glassArrayList = (ArrayList<CategoryModel.Glass>) HomePageNewActivity.allWomanArrayList.get(0).getGlasses();
                for (int a = 0; a < glassArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(glassArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(glassArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        }
    }

    /**
     * Same pattern for earrings, into slot 4.
     */
    private void getGirlKidEarring(final int position, final ProgressDialog pd) {
        if (GIRL_KID) {
            if (HomePageNewActivity.kidGirlArrayList != null && HomePageNewActivity.kidGirlArrayList.size() > 0) {
                ArrayList<CategoryModel.Earring> earringArrayList = (ArrayList<CategoryModel.Earring>) HomePageNewActivity.kidGirlArrayList.get(0).getEarring();
                for (int a = 0; a < earringArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(earringArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(earringArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_TEENAGER) {
            if (HomePageNewActivity.teenagerGirlsArrayList != null && HomePageNewActivity.teenagerGirlsArrayList.size() > 0) {
                ArrayList<CategoryModel.Earring> earringArrayList = (ArrayList<CategoryModel.Earring>) HomePageNewActivity.teenagerGirlsArrayList.get(0).getEarring();
                for (int a = 0; a < earringArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(earringArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(earringArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_ALL) {
            if (HomePageNewActivity.allWomanArrayList != null && HomePageNewActivity.allWomanArrayList.size() > 0) {
                ArrayList<CategoryModel.Earring> earringArrayList = (ArrayList<CategoryModel.Earring>) HomePageNewActivity.allWomanArrayList.get(0).getEarring();
                for (int a = 0; a < earringArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(earringArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(earringArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        }
    }

    /**
     * Same pattern for caps, into slot 6.
     */
    private void getGirlKidCap(final int position, final ProgressDialog pd) {
        if (GIRL_KID) {
            if (HomePageNewActivity.kidGirlArrayList != null && HomePageNewActivity.kidGirlArrayList.size() > 0) {
                ArrayList<CategoryModel.Cap> capArrayList = (ArrayList<CategoryModel.Cap>) HomePageNewActivity.kidGirlArrayList.get(0).getCap();
                for (int a = 0; a < capArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(capArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(capArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_TEENAGER) {
            if (HomePageNewActivity.teenagerGirlsArrayList != null && HomePageNewActivity.teenagerGirlsArrayList.size() > 0) {
                ArrayList<CategoryModel.Cap> capArrayList = (ArrayList<CategoryModel.Cap>) HomePageNewActivity.teenagerGirlsArrayList.get(0).getCap();
                for (int a = 0; a < capArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(capArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(capArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_ALL) {
            if (HomePageNewActivity.allWomanArrayList != null && HomePageNewActivity.allWomanArrayList.size() > 0) {
                ArrayList<CategoryModel.Cap> capArrayList = (ArrayList<CategoryModel.Cap>) HomePageNewActivity.allWomanArrayList.get(0).getCap();
                for (int a = 0; a < capArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(capArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(capArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        }
    }

    /**
     * Works like the other loaders, but the main list gets each dress's getDressOne instead of a
     * main image. allGirlKidDress gains one three-entry list per dress holding skinOne, skinTwo
     * and dressOne, in that order. For three dresses the result is three such lists at indices 0,
     * 1 and 2.
     */
    private void getGirlKidDress(final int position, final ProgressDialog pd) {
        if (GIRL_KID) {
            if (HomePageNewActivity.kidGirlArrayList != null && HomePageNewActivity.kidGirlArrayList.size() > 0) {
                ArrayList<CategoryModel.Dress> dressArrayList = (ArrayList<CategoryModel.Dress>) HomePageNewActivity.kidGirlArrayList.get(0).getDress();
                for (int a = 0; a < dressArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(dressArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(dressArrayList.get(a).getDressOne());

                    // get(a) right after add needs allGirlKidDress to hold exactly a entries
                    // before this add. That holds because the constructor starts it empty and only
                    // this loader appends, once per task.
                    GirlKidActivity.allGirlKidDress.add(new ArrayList<String>());
                    GirlKidActivity.allGirlKidDress.get(a).add(dressArrayList.get(a).getSkinOne());
                    GirlKidActivity.allGirlKidDress.get(a).add(dressArrayList.get(a).getSkinTwo());
                    GirlKidActivity.allGirlKidDress.get(a).add(dressArrayList.get(a).getDressOne());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_TEENAGER) {
            if (HomePageNewActivity.teenagerGirlsArrayList != null && HomePageNewActivity.teenagerGirlsArrayList.size() > 0) {
                ArrayList<CategoryModel.Dress> dressArrayList = (ArrayList<CategoryModel.Dress>) HomePageNewActivity.teenagerGirlsArrayList.get(0).getDress();
                for (int a = 0; a < dressArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(dressArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(dressArrayList.get(a).getDressOne());

                    GirlKidActivity.allGirlKidDress.add(new ArrayList<String>());
                    GirlKidActivity.allGirlKidDress.get(a).add(dressArrayList.get(a).getSkinOne());
                    GirlKidActivity.allGirlKidDress.get(a).add(dressArrayList.get(a).getSkinTwo());
                    GirlKidActivity.allGirlKidDress.get(a).add(dressArrayList.get(a).getDressOne());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_ALL) {
            if (HomePageNewActivity.allWomanArrayList != null && HomePageNewActivity.allWomanArrayList.size() > 0) {
                ArrayList<CategoryModel.Dress> dressArrayList = (ArrayList<CategoryModel.Dress>) HomePageNewActivity.allWomanArrayList.get(0).getDress();
                for (int a = 0; a < dressArrayList.size(); a++) {
                    GirlKidActivity.allGirlKidThumb.get(position).add(dressArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(dressArrayList.get(a).getDressOne());

                    GirlKidActivity.allGirlKidDress.add(new ArrayList<String>());
                    GirlKidActivity.allGirlKidDress.get(a).add(dressArrayList.get(a).getSkinOne());
                    GirlKidActivity.allGirlKidDress.get(a).add(dressArrayList.get(a).getSkinTwo());
                    GirlKidActivity.allGirlKidDress.get(a).add(dressArrayList.get(a).getDressOne());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        }
    }

    /**
     * Also appends each skin's colour to girlKidSkinColor in the same order as the thumbnails in
     * slot position, so colour a belongs to thumbnail a. Every skin thumbnail is also written to
     * the error log.
     */
    private void getGirlKidSkin(final int position, final ProgressDialog pd) {
        if (GIRL_KID) {
            if (HomePageNewActivity.kidGirlArrayList != null && HomePageNewActivity.kidGirlArrayList.size() > 0) {
                ArrayList<CategoryModel.Skin> skinArrayList = (ArrayList<CategoryModel.Skin>) HomePageNewActivity.kidGirlArrayList.get(0).getSkin();
                for (int a = 0; a < skinArrayList.size(); a++) {
                    GirlKidActivity.girlKidSkinColor.add(skinArrayList.get(a).getColor());
                    GirlKidActivity.allGirlKidThumb.get(position).add(skinArrayList.get(a).getThumb());
                    // Log.e writes at error level with the tag Thumb, one line per skin.
                    Log.e("Thumb","Thumb is:"+skinArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(skinArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_TEENAGER) {
            if (HomePageNewActivity.teenagerGirlsArrayList != null && HomePageNewActivity.teenagerGirlsArrayList.size() > 0) {
                ArrayList<CategoryModel.Skin> skinArrayList = (ArrayList<CategoryModel.Skin>) HomePageNewActivity.teenagerGirlsArrayList.get(0).getSkin();
                for (int a = 0; a < skinArrayList.size(); a++) {
                    GirlKidActivity.girlKidSkinColor.add(skinArrayList.get(a).getColor());
                    GirlKidActivity.allGirlKidThumb.get(position).add(skinArrayList.get(a).getThumb());
                    Log.e("Thumb","Thumb is:"+skinArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(skinArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        } else if (GIRL_ALL) {
            if (HomePageNewActivity.allWomanArrayList != null && HomePageNewActivity.allWomanArrayList.size() > 0) {
                ArrayList<CategoryModel.Skin> skinArrayList = (ArrayList<CategoryModel.Skin>) HomePageNewActivity.allWomanArrayList.get(0).getSkin();
                for (int a = 0; a < skinArrayList.size(); a++) {
                    GirlKidActivity.girlKidSkinColor.add(skinArrayList.get(a).getColor());
                    GirlKidActivity.allGirlKidThumb.get(position).add(skinArrayList.get(a).getThumb());
                    Log.e("Thumb","Thumb is:"+skinArrayList.get(a).getThumb());
                    GirlKidActivity.allGirlKidMain.get(position).add(skinArrayList.get(a).getMain());
                }
                responseCount++;
                callGirlKidActivity(pd);
            }
        }
    }

    /**
     * Shows the crop help video full screen in a light-themed dialog. A touch on the video or a
     * click on the root view closes it and opens the camera/gallery chooser, so the import goes on
     * from there. CropFirstTime is stored false right after show with commit, which writes
     * synchronously, so the dialog appears once even if the user leaves without tapping.
     */
    private void showDrawGifDialog() {
        final Dialog alert = new Dialog(ImportActivity.this, android.R.style.Theme_Light);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.new_dialog_gif);
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(true);
        VideoView gifView = (VideoView) alert.findViewById(R.id.help2_webView);
        // The video is given as an android.resource Uri ending in a numeric resource id, and such
        // ids are assigned when the app is built.
        gifView.setVideoPath("android.resource://" + getPackageName() + "/2131820550");
        gifView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping restarts the clip until the dialog closes.
                mp.setLooping(true);
                mp.start();
            }
        });
        gifView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                alert.dismiss();
                openCameraGallery();
                return true;
            }
        });

        // The root view's click gives a second way out besides touching the video, and it has the
        // same effect.
        alert.findViewById(R.id.tutorial_linear_layout_root_view).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                alert.dismiss();
                openCameraGallery();
            }
        });
        alert.show();
        if(isCropFirstTime) {
            sharedpreferences.edit().putBoolean("CropFirstTime", false).commit();
            isCropFirstTime = false;
        }
    }

    /**
     * Runs after each successful girl loader. When responseCount reaches totalResponse, it
     * dismisses the dialog, starts GirlKidActivity with request code 100 and sets both counters to
     * zero, which also tells dismissIfNotOpened that the screen opened. With nine expected, the
     * calls after increments 1 to 8 do nothing.
     */
    private void callGirlKidActivity(ProgressDialog pd) {
        if (responseCount == totalResponse) {
            pd.dismiss();
            Intent intent = new Intent(ImportActivity.this, GirlKidActivity.class);
            startActivityForResult(intent, 100);
            responseCount = 0;
            totalResponse = 0;
        }
    }

    /**
     * Same structure as ApiGirlKidTask, for the boy all-ages flag. It targets
     * BoyTwentiesActivity's static lists with ten categories in slots 0 to 9, including beard,
     * mustache, chain and headphone, and its loaders read allManArrayList only when BOY_ALL is
     * set.
     */
    class ApiBoyTwentiesTask extends AsyncTask {

        private Context context;
        private ProgressDialog pd;

        public ApiBoyTwentiesTask(Context context) {
            this.context = context;
            BoyTwentiesActivity.allBoyTwentiesThumb = new ArrayList<ArrayList<String>>();
            BoyTwentiesActivity.allBoyTwentiesMain = new ArrayList<ArrayList<String>>();
            BoyTwentiesActivity.allBoyTwentiesDress = new ArrayList<ArrayList<String>>();
            BoyTwentiesActivity.boyTwentiesSkinColor = new ArrayList<String>();

            // Slots run up to 9, so titleName needs at least ten entries or the loaders' get calls
            // throw.
            for (int i = 0; i < BoyTwentiesActivity.titleName.length; i++) {
                BoyTwentiesActivity.allBoyTwentiesThumb.add(new ArrayList<String>());
                BoyTwentiesActivity.allBoyTwentiesMain.add(new ArrayList<String>());
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(context);
            pd.setMessage("Loading...");
            pd.show();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Ten loaders are called in slot order, so getBoyTwentiesBackground at slot 9 comes
            // last and makes the launching increment when every category is present.
            totalResponse = 10;
            getBoyTwentiesSkin(0, pd); //0
            getBoyTwentiesDress(1, pd); //1
            getBoyTwentiesHair(2, pd); //2

            getBoyTwentiesBeard(3, pd);//3
            getBoyTwentiesMustache(4, pd);//4
            getBoyTwentiesChain(5, pd);//5

            getBoyTwentiesCap(6, pd);//6
            getBoyTwentiesGlasses(7, pd);//7
            getBoyTwentiesHeadphone(8, pd);//8
            getBoyTwentiesBackground(9, pd);//9
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            dismissIfNotOpened(pd);
        }
    }

    /**
     * Copies backgrounds from element 0 of allManArrayList into slot position when BOY_ALL is set.
     * As in the girl loaders, a null or empty list skips both the copy and the count.
     */
    private void getBoyTwentiesBackground(final int position, final ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && HomePageNewActivity.allManArrayList.size() > 0) {
                ArrayList<CategoryModel.Background> backgroundArrayList = (ArrayList<CategoryModel.Background>) HomePageNewActivity.allManArrayList.get(0).getBackground();
                for (int a = 0; a < backgroundArrayList.size(); a++) {
                    BoyTwentiesActivity.allBoyTwentiesThumb.get(position).add(backgroundArrayList.get(a).getThumb());
                    BoyTwentiesActivity.allBoyTwentiesMain.get(position).add(backgroundArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyTwentiesActivity(pd);
            }
        }
    }

    /**
     * Same dress layout as the girl version: thumbnails and dressOne go to slot position, and
     * allBoyTwentiesDress gets one [skinOne, skinTwo, dressOne] list per dress, at the dress's own
     * index.
     */
    private void getBoyTwentiesDress(final int position, final ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && HomePageNewActivity.allManArrayList.size() > 0) {
                ArrayList<CategoryModel.Dress> dressArrayList = (ArrayList<CategoryModel.Dress>) HomePageNewActivity.allManArrayList.get(0).getDress();
                for (int a = 0; a < dressArrayList.size(); a++) {
                    BoyTwentiesActivity.allBoyTwentiesThumb.get(position).add(dressArrayList.get(a).getThumb());
                    BoyTwentiesActivity.allBoyTwentiesMain.get(position).add(dressArrayList.get(a).getDressOne());

                    BoyTwentiesActivity.allBoyTwentiesDress.add(new ArrayList<String>());
                    BoyTwentiesActivity.allBoyTwentiesDress.get(a).add(dressArrayList.get(a).getSkinOne());
                    BoyTwentiesActivity.allBoyTwentiesDress.get(a).add(dressArrayList.get(a).getSkinTwo());
                    BoyTwentiesActivity.allBoyTwentiesDress.get(a).add(dressArrayList.get(a).getDressOne());
                }
                responseCount++;
                callBoyTwentiesActivity(pd);
            }
        }
    }

    /**
     * Also fills boyTwentiesSkinColor in thumbnail order, so colour a pairs with skin thumbnail a.
     */
    private void getBoyTwentiesSkin(final int position, final ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && HomePageNewActivity.allManArrayList.size() > 0) {
                ArrayList<CategoryModel.Skin> skinArrayList = (ArrayList<CategoryModel.Skin>) HomePageNewActivity.allManArrayList.get(0).getSkin();
                for (int a = 0; a < skinArrayList.size(); a++) {
                    BoyTwentiesActivity.boyTwentiesSkinColor.add(skinArrayList.get(a).getColor());
                    BoyTwentiesActivity.allBoyTwentiesThumb.get(position).add(skinArrayList.get(a).getThumb());
                    BoyTwentiesActivity.allBoyTwentiesMain.get(position).add(skinArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyTwentiesActivity(pd);
            }
        }
    }

    /**
     * Same pattern for hair, into slot 2.
     */
    private void getBoyTwentiesHair(final int position, final ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && HomePageNewActivity.allManArrayList.size() > 0) {
                ArrayList<CategoryModel.Hair> hairArrayList = (ArrayList<CategoryModel.Hair>) HomePageNewActivity.allManArrayList.get(0).getHair();
                for (int a = 0; a < hairArrayList.size(); a++) {
                    BoyTwentiesActivity.allBoyTwentiesThumb.get(position).add(hairArrayList.get(a).getThumb());
                    BoyTwentiesActivity.allBoyTwentiesMain.get(position).add(hairArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyTwentiesActivity(pd);
            }
        }
    }

    /**
     * Same pattern for mustaches, into slot 4.
     */
    private void getBoyTwentiesMustache(final int position, final ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && HomePageNewActivity.allManArrayList.size() > 0) {
                ArrayList<CategoryModel.Mustache> mustacheArrayList = (ArrayList<CategoryModel.Mustache>) HomePageNewActivity.allManArrayList.get(0).getMustache();
                for (int a = 0; a < mustacheArrayList.size(); a++) {
                    BoyTwentiesActivity.allBoyTwentiesThumb.get(position).add(mustacheArrayList.get(a).getThumb());
                    BoyTwentiesActivity.allBoyTwentiesMain.get(position).add(mustacheArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyTwentiesActivity(pd);
            }
        }
    }

    /**
     * Same pattern for beards, read through getBeared as Beared items, into slot 3.
     */
    private void getBoyTwentiesBeard(final int position, final ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && HomePageNewActivity.allManArrayList.size() > 0) {
                ArrayList<CategoryModel.Beared> beardArrayList = (ArrayList<CategoryModel.Beared>) HomePageNewActivity.allManArrayList.get(0).getBeared();
                for (int a = 0; a < beardArrayList.size(); a++) {
                    BoyTwentiesActivity.allBoyTwentiesThumb.get(position).add(beardArrayList.get(a).getThumb());
                    BoyTwentiesActivity.allBoyTwentiesMain.get(position).add(beardArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyTwentiesActivity(pd);
            }
        }
    }

    /**
     * Same pattern for chains, into slot 5.
     */
    private void getBoyTwentiesChain(final int position, final ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && HomePageNewActivity.allManArrayList.size() > 0) {
                ArrayList<CategoryModel.Chain> chainArrayList = (ArrayList<CategoryModel.Chain>) HomePageNewActivity.allManArrayList.get(0).getChain();
                for (int a = 0; a < chainArrayList.size(); a++) {
                    BoyTwentiesActivity.allBoyTwentiesThumb.get(position).add(chainArrayList.get(a).getThumb());
                    BoyTwentiesActivity.allBoyTwentiesMain.get(position).add(chainArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyTwentiesActivity(pd);
            }
        }
    }

    /**
     * Same pattern for glasses, into slot 7.
     */
    private void getBoyTwentiesGlasses(final int position, final ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && HomePageNewActivity.allManArrayList.size() > 0) {
                ArrayList<CategoryModel.Glass> glassesArrayList = (ArrayList<CategoryModel.Glass>) HomePageNewActivity.allManArrayList.get(0).getGlasses();
                for (int a = 0; a < glassesArrayList.size(); a++) {
                    BoyTwentiesActivity.allBoyTwentiesThumb.get(position).add(glassesArrayList.get(a).getThumb());
                    BoyTwentiesActivity.allBoyTwentiesMain.get(position).add(glassesArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyTwentiesActivity(pd);
            }
        }
    }

    /**
     * Same pattern for headphones, read through getHeadphone, into slot 8.
     */
    private void getBoyTwentiesHeadphone(final int position, final ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && HomePageNewActivity.allManArrayList.size() > 0) {
                ArrayList<CategoryModel.Headphone> headphoneArrayList = (ArrayList<CategoryModel.Headphone>) HomePageNewActivity.allManArrayList.get(0).getHeadphone();
                for (int a = 0; a < headphoneArrayList.size(); a++) {
                    BoyTwentiesActivity.allBoyTwentiesThumb.get(position).add(headphoneArrayList.get(a).getThumb());
                    BoyTwentiesActivity.allBoyTwentiesMain.get(position).add(headphoneArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyTwentiesActivity(pd);
            }
        }
    }

    /**
     * Same pattern for caps, into slot 6.
     */
    private void getBoyTwentiesCap(final int position, final ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && HomePageNewActivity.allManArrayList.size() > 0) {
                ArrayList<CategoryModel.Cap> capArrayList = (ArrayList<CategoryModel.Cap>) HomePageNewActivity.allManArrayList.get(0).getCap();
                for (int a = 0; a < capArrayList.size(); a++) {
                    BoyTwentiesActivity.allBoyTwentiesThumb.get(position).add(capArrayList.get(a).getThumb());
                    BoyTwentiesActivity.allBoyTwentiesMain.get(position).add(capArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyTwentiesActivity(pd);
            }
        }
    }

    /**
     * Same completion check as callGirlKidActivity: at ten responses it dismisses the dialog,
     * opens BoyTwentiesActivity with request code 100 and sets both counters to zero.
     */
    private void callBoyTwentiesActivity(ProgressDialog pd) {
        if (responseCount == totalResponse) {
            pd.dismiss();
            Intent intent = new Intent(ImportActivity.this, BoyTwentiesActivity.class);
            startActivityForResult(intent, 100);
            responseCount = 0;
            totalResponse = 0;
        }
    }

    /**
     * Serves both BOY_KID and BOY_TEENAGER, filling BoyKidActivity's static lists with eight
     * categories in slots 0 to 7. The constructor resets the lists the same way the other tasks
     * do.
     */
    class ApiBoyKidTask extends AsyncTask {

        private Context context;
        private ProgressDialog pd;

        public ApiBoyKidTask(Context context) {
            this.context = context;
            BoyKidActivity.allBoyKidThumb = new ArrayList<ArrayList<String>>();
            BoyKidActivity.allBoyKidMain = new ArrayList<ArrayList<String>>();
            BoyKidActivity.allBoyKidDress = new ArrayList<ArrayList<String>>();
            BoyKidActivity.boyKidSkinColor = new ArrayList<String>();

            // The highest slot is 7, so titleName needs at least eight entries.
            for (int i = 0; i < BoyKidActivity.titleName.length; i++) {
                BoyKidActivity.allBoyKidThumb.add(new ArrayList<String>());
                BoyKidActivity.allBoyKidMain.add(new ArrayList<String>());
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(context);
            pd.setMessage("Loading...");
            pd.show();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Eight loaders are called in slot order, so getBoyKidBackground at slot 7 runs last
            // and makes the launching increment when all sources are present.
            totalResponse = 8;
            getBoyKidSkin(0, pd); //0
            getBoyKidDress(1, pd); //1
            getBoyKidHair(2, pd); //2
            getBoyKidChain(3, pd); //3
            getBoyKidCap(4, pd); //4
            getBoyKidGlasses(5, pd); //5
            getBoyKidHeadphone(6, pd); //6
            getBoyKidBackground(7, pd); //7
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            dismissIfNotOpened(pd);
        }
    }

    /**
     * Unlike the other boy-kid loaders, both branches read teenagerBoyArrayList through
     * getHeadphones. So the kid flag also needs that list to be non-empty to reach eight
     * responses.
     */
    private void getBoyKidHeadphone(final int position, final ProgressDialog pd) {
        if (BOY_KID) {
            if (HomePageNewActivity.teenagerBoyArrayList != null && HomePageNewActivity.teenagerBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Headphone> headphonesArrayList = (ArrayList<CategoryModel.Headphone>) HomePageNewActivity.teenagerBoyArrayList.get(0).getHeadphones();
                for (int a = 0; a < headphonesArrayList.size(); a++) {
                    BoyKidActivity.allBoyKidThumb.get(position).add(headphonesArrayList.get(a).getThumb());
                    BoyKidActivity.allBoyKidMain.get(position).add(headphonesArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyKidActivity(pd);
            }
        } else if (BOY_TEENAGER) {
            if (HomePageNewActivity.teenagerBoyArrayList != null && HomePageNewActivity.teenagerBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Headphone> headphonesArrayList = (ArrayList<CategoryModel.Headphone>) HomePageNewActivity.teenagerBoyArrayList.get(0).getHeadphones();
                for (int a = 0; a < headphonesArrayList.size(); a++) {
                    BoyKidActivity.allBoyKidThumb.get(position).add(headphonesArrayList.get(a).getThumb());
                    BoyKidActivity.allBoyKidMain.get(position).add(headphonesArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyKidActivity(pd);
            }
        }
    }

    /**
     * BOY_KID reads kidBoyArrayList and BOY_TEENAGER reads teenagerBoyArrayList. A null or empty
     * list skips the copy and the count.
     */
    private void getBoyKidBackground(final int position, final ProgressDialog pd) {
        if (BOY_KID) {
            if (HomePageNewActivity.kidBoyArrayList != null && HomePageNewActivity.kidBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Background> backgroundArrayList = (ArrayList<CategoryModel.Background>) HomePageNewActivity.kidBoyArrayList.get(0).getBackground();
                for (int a = 0; a < backgroundArrayList.size(); a++) {
                    BoyKidActivity.allBoyKidThumb.get(position).add(backgroundArrayList.get(a).getThumb());
                    BoyKidActivity.allBoyKidMain.get(position).add(backgroundArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyKidActivity(pd);
            }
        } else if (BOY_TEENAGER) {
            if (HomePageNewActivity.teenagerBoyArrayList != null && HomePageNewActivity.teenagerBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Background> backgroundArrayList = (ArrayList<CategoryModel.Background>) HomePageNewActivity.teenagerBoyArrayList.get(0).getBackground();
                for (int a = 0; a < backgroundArrayList.size(); a++) {
                    BoyKidActivity.allBoyKidThumb.get(position).add(backgroundArrayList.get(a).getThumb());
                    BoyKidActivity.allBoyKidMain.get(position).add(backgroundArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyKidActivity(pd);
            }
        }
    }

    /**
     * Same kid/teenager source choice, for glasses in slot 5.
     */
    private void getBoyKidGlasses(final int position, final ProgressDialog pd) {
        if (BOY_KID) {
            if (HomePageNewActivity.kidBoyArrayList != null && HomePageNewActivity.kidBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Glass> glassArrayList = (ArrayList<CategoryModel.Glass>) HomePageNewActivity.kidBoyArrayList.get(0).getGlasses();
                for (int a = 0; a < glassArrayList.size(); a++) {
                    BoyKidActivity.allBoyKidThumb.get(position).add(glassArrayList.get(a).getThumb());
                    BoyKidActivity.allBoyKidMain.get(position).add(glassArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyKidActivity(pd);
            }
        } else if (BOY_TEENAGER) {
            if (HomePageNewActivity.teenagerBoyArrayList != null && HomePageNewActivity.teenagerBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Glass> glassArrayList = (ArrayList<CategoryModel.Glass>) HomePageNewActivity.teenagerBoyArrayList.get(0).getGlasses();
                for (int a = 0; a < glassArrayList.size(); a++) {
                    BoyKidActivity.allBoyKidThumb.get(position).add(glassArrayList.get(a).getThumb());
                    BoyKidActivity.allBoyKidMain.get(position).add(glassArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyKidActivity(pd);
            }
        }
    }

    /**
     * Same kid/teenager source choice, for caps in slot 4.
     */
    private void getBoyKidCap(final int position, final ProgressDialog pd) {
        if (BOY_KID) {
            if (HomePageNewActivity.kidBoyArrayList != null && HomePageNewActivity.kidBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Cap> capArrayList = (ArrayList<CategoryModel.Cap>) HomePageNewActivity.kidBoyArrayList.get(0).getCap();
                for (int a = 0; a < capArrayList.size(); a++) {
                    BoyKidActivity.allBoyKidThumb.get(position).add(capArrayList.get(a).getThumb());
                    BoyKidActivity.allBoyKidMain.get(position).add(capArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyKidActivity(pd);
            }
        } else if (BOY_TEENAGER) {
            if (HomePageNewActivity.teenagerBoyArrayList != null && HomePageNewActivity.teenagerBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Cap> capArrayList = (ArrayList<CategoryModel.Cap>) HomePageNewActivity.teenagerBoyArrayList.get(0).getCap();
                for (int a = 0; a < capArrayList.size(); a++) {
                    BoyKidActivity.allBoyKidThumb.get(position).add(capArrayList.get(a).getThumb());
                    BoyKidActivity.allBoyKidMain.get(position).add(capArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyKidActivity(pd);
            }
        }
    }

    /**
     * Dress loader for both boy flags. Slot position gets thumbnails and dressOne, and
     * allBoyKidDress gets one [skinOne, skinTwo, dressOne] list per dress; it starts empty in the
     * constructor, so add followed by get(a) stays aligned.
     */
    private void getBoyKidDress(final int position, final ProgressDialog pd) {
        if (BOY_KID) {
            if (HomePageNewActivity.kidBoyArrayList != null && HomePageNewActivity.kidBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Dress> dressArrayList = (ArrayList<CategoryModel.Dress>) HomePageNewActivity.kidBoyArrayList.get(0).getDress();
                for (int a = 0; a < dressArrayList.size(); a++) {
                    BoyKidActivity.allBoyKidThumb.get(position).add(dressArrayList.get(a).getThumb());
                    BoyKidActivity.allBoyKidMain.get(position).add(dressArrayList.get(a).getDressOne());

                    BoyKidActivity.allBoyKidDress.add(new ArrayList<String>());
                    BoyKidActivity.allBoyKidDress.get(a).add(dressArrayList.get(a).getSkinOne());
                    BoyKidActivity.allBoyKidDress.get(a).add(dressArrayList.get(a).getSkinTwo());
                    BoyKidActivity.allBoyKidDress.get(a).add(dressArrayList.get(a).getDressOne());
                }
                responseCount++;
                callBoyKidActivity(pd);
            }
        } else if (BOY_TEENAGER) {
            if (HomePageNewActivity.teenagerBoyArrayList != null && HomePageNewActivity.teenagerBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Dress> dressArrayList = (ArrayList<CategoryModel.Dress>) HomePageNewActivity.teenagerBoyArrayList.get(0).getDress();
                for (int a = 0; a < dressArrayList.size(); a++) {
                    BoyKidActivity.allBoyKidThumb.get(position).add(dressArrayList.get(a).getThumb());
                    BoyKidActivity.allBoyKidMain.get(position).add(dressArrayList.get(a).getDressOne());

                    BoyKidActivity.allBoyKidDress.add(new ArrayList<String>());
                    BoyKidActivity.allBoyKidDress.get(a).add(dressArrayList.get(a).getSkinOne());
                    BoyKidActivity.allBoyKidDress.get(a).add(dressArrayList.get(a).getSkinTwo());
                    BoyKidActivity.allBoyKidDress.get(a).add(dressArrayList.get(a).getDressOne());
                }
                responseCount++;
                callBoyKidActivity(pd);
            }
        }
    }

    /**
     * Also fills boyKidSkinColor in the same order as the skin thumbnails in slot 0.
     */
    private void getBoyKidSkin(final int position, final ProgressDialog pd) {
        if (BOY_KID) {
            if (HomePageNewActivity.kidBoyArrayList != null && HomePageNewActivity.kidBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Skin> skinArrayList = (ArrayList<CategoryModel.Skin>) HomePageNewActivity.kidBoyArrayList.get(0).getSkin();
                for (int a = 0; a < skinArrayList.size(); a++) {
                    BoyKidActivity.boyKidSkinColor.add(skinArrayList.get(a).getColor());
                    BoyKidActivity.allBoyKidThumb.get(position).add(skinArrayList.get(a).getThumb());
                    BoyKidActivity.allBoyKidMain.get(position).add(skinArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyKidActivity(pd);
            }
        } else if (BOY_TEENAGER) {
            if (HomePageNewActivity.teenagerBoyArrayList != null && HomePageNewActivity.teenagerBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Skin> skinArrayList = (ArrayList<CategoryModel.Skin>) HomePageNewActivity.teenagerBoyArrayList.get(0).getSkin();
                for (int a = 0; a < skinArrayList.size(); a++) {
                    BoyKidActivity.boyKidSkinColor.add(skinArrayList.get(a).getColor());
                    BoyKidActivity.allBoyKidThumb.get(position).add(skinArrayList.get(a).getThumb());
                    BoyKidActivity.allBoyKidMain.get(position).add(skinArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyKidActivity(pd);
            }
        }
    }

    /**
     * Same kid/teenager source choice, for hair in slot 2.
     */
    private void getBoyKidHair(final int position, final ProgressDialog pd) {
        if (BOY_KID) {
            if (HomePageNewActivity.kidBoyArrayList != null && HomePageNewActivity.kidBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Hair> hairArrayList = (ArrayList<CategoryModel.Hair>) HomePageNewActivity.kidBoyArrayList.get(0).getHair();
                for (int a = 0; a < hairArrayList.size(); a++) {
                    BoyKidActivity.allBoyKidThumb.get(position).add(hairArrayList.get(a).getThumb());
                    BoyKidActivity.allBoyKidMain.get(position).add(hairArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyKidActivity(pd);
            }
        } else if (BOY_TEENAGER) {
            if (HomePageNewActivity.teenagerBoyArrayList != null && HomePageNewActivity.teenagerBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Hair> hairArrayList = (ArrayList<CategoryModel.Hair>) HomePageNewActivity.teenagerBoyArrayList.get(0).getHair();
                for (int a = 0; a < hairArrayList.size(); a++) {
                    BoyKidActivity.allBoyKidThumb.get(position).add(hairArrayList.get(a).getThumb());
                    BoyKidActivity.allBoyKidMain.get(position).add(hairArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyKidActivity(pd);
            }
        }
    }

    /**
     * Same kid/teenager source choice, for chains in slot 3.
     */
    private void getBoyKidChain(final int position, final ProgressDialog pd) {
        if (BOY_KID) {
            if (HomePageNewActivity.kidBoyArrayList != null && HomePageNewActivity.kidBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Chain> chainArrayList = (ArrayList<CategoryModel.Chain>) HomePageNewActivity.kidBoyArrayList.get(0).getChain();
                for (int a = 0; a < chainArrayList.size(); a++) {
                    BoyKidActivity.allBoyKidThumb.get(position).add(chainArrayList.get(a).getThumb());
                    BoyKidActivity.allBoyKidMain.get(position).add(chainArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyKidActivity(pd);
            }
        } else if (BOY_TEENAGER) {
            if (HomePageNewActivity.teenagerBoyArrayList != null && HomePageNewActivity.teenagerBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Chain> chainArrayList = (ArrayList<CategoryModel.Chain>) HomePageNewActivity.teenagerBoyArrayList.get(0).getChain();
                for (int a = 0; a < chainArrayList.size(); a++) {
                    BoyKidActivity.allBoyKidThumb.get(position).add(chainArrayList.get(a).getThumb());
                    BoyKidActivity.allBoyKidMain.get(position).add(chainArrayList.get(a).getMain());
                }
                responseCount++;
                callBoyKidActivity(pd);
            }
        }
    }

    /**
     * Completion check for the boy-kid task: at eight responses it dismisses the dialog, opens
     * BoyKidActivity with request code 100 and sets both counters to zero.
     */
    private void callBoyKidActivity(ProgressDialog pd) {
        if (responseCount == totalResponse) {
            pd.dismiss();
            Intent intent = new Intent(ImportActivity.this, BoyKidActivity.class);
            startActivityForResult(intent, 100);
            responseCount = 0;
            totalResponse = 0;
        }
    }

    /**
     * Holds the handlers the layout binding calls, plus the two checkbox queries that onClickItem
     * also uses. context is the activity and is used only for the toast.
     */
    public class ImportClickListener {
        private Context context;

        public ImportClickListener(Context context) {
            this.context = context;
        }

        /**
         * Shows the tutorial on demand, whatever DressFirstTime holds.
         */
        public void clickHelp(View view) {
            showTutorial();
        }

        /**
         * Checks that a gender box and an age box are checked, turns their index pair into one
         * flag, then shows the crop help video the first time or the camera/gallery chooser after
         * that. For example, checkBoxMale with checkBoxAgeGroup2 gives (0, 1) and sets
         * BOY_TEENAGER. The flag stays set until the next selection and is read when the erased
         * image comes back through onActivityResult.
         */
        public void clickImport(View view) {
            if (getCheckedStatus(genderArrayList) && getCheckedStatus(ageArrayList)) {
                // Same counter reset as in onClickItem, so a failed earlier task cannot add to the
                // next count.
                responseCount = 0;
                setZero();
                if (getCheckedPosition(genderArrayList) == 0 && getCheckedPosition(ageArrayList) == 0) {
                    BOY_KID = true;
                } else if (getCheckedPosition(genderArrayList) == 0 && getCheckedPosition(ageArrayList) == 1) {
                    BOY_TEENAGER = true;
                } else if (getCheckedPosition(genderArrayList) == 0 && getCheckedPosition(ageArrayList) == 2) {
                    BOY_ALL = true;
                } else if (getCheckedPosition(genderArrayList) == 1 && getCheckedPosition(ageArrayList) == 0) {
                    GIRL_KID = true;
                } else if (getCheckedPosition(genderArrayList) == 1 && getCheckedPosition(ageArrayList) == 1) {
                    GIRL_TEENAGER = true;
                } else if (getCheckedPosition(genderArrayList) == 1 && getCheckedPosition(ageArrayList) == 2) {
                    GIRL_ALL = true;
                }
                if(isCropFirstTime){
                    showDrawGifDialog();
                }else{
                    openCameraGallery();
                }
            } else {
                Toast.makeText(context, "Please select check box in every category!", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Passes to onBackPressed, so this button closes the screen the same way the system back
         * action does.
         */
        public void clickBack(View view) {
            onBackPressed();
        }

        /**
         * Makes the gender boxes act like radio buttons: the tapped box is checked and every other
         * box is unchecked, so tapping checkBoxWoman gives [false, true]. Tapping a box that is
         * already checked leaves it checked, so a tap cannot empty the group.
         */
        public void clickGender(View view) {
            for (int i = 0; i < genderArrayList.size(); i++) {
                if (view.getId() == genderArrayList.get(i).getId()) {
                    genderArrayList.get(i).setChecked(true);
                } else {
                    genderArrayList.get(i).setChecked(false);
                }
            }
        }

        /**
         * Same radio-style exclusivity for the three style boxes.
         */
        public void clickStyle(View view) {
            for (int i = 0; i < styleArrayList.size(); i++) {
                if (view.getId() == styleArrayList.get(i).getId()) {
                    styleArrayList.get(i).setChecked(true);
                } else {
                    styleArrayList.get(i).setChecked(false);
                }
            }
        }

        /**
         * Same radio-style exclusivity for the three age boxes.
         */
        public void clickAge(View view) {
            for (int i = 0; i < ageArrayList.size(); i++) {
                if (view.getId() == ageArrayList.get(i).getId()) {
                    ageArrayList.get(i).setChecked(true);
                } else {
                    ageArrayList.get(i).setChecked(false);
                }
            }
        }

        /**
         * Returns true as soon as any box in the list is checked; an empty list or a list with no
         * checked box returns false.
         */
        public boolean getCheckedStatus(ArrayList<CheckBox> list) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns the index of the first checked box, or -1 if none is checked. After a tap, the
         * handlers above leave at most one box checked, so the first checked box is the only one.
         */
        public int getCheckedPosition(ArrayList<CheckBox> list) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * Saves the given bitmap as a PNG through saveImageQ into the dress folder while a progress
     * dialog shows, then refreshes the recent strip and shows the outcome on the main thread.
     */
    class SaveImage extends AsyncTask<Void, Void, Void> {
        Bitmap saveBmp = null;
        boolean isFailed = false;
        String fileName = null;
        ProgressDialog pd;

        public SaveImage(Bitmap saveBmp) {
            // Keeps the reference it is given without copying, so the bitmap must stay usable
            // until doInBackground has finished compressing it.
            this.saveBmp = saveBmp;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is made on the main thread in onPreExecute and dismissed in onPostExecute
            // after the strip is refreshed.
            pd = new ProgressDialog(ImportActivity.this);
            pd.setMessage("Loading...");
            pd.show();
        }

        @Override
        protected Void doInBackground(Void... strings) {
            // Any failure is caught and printed. onPostExecute still refreshes the list and
            // reports that the image was not saved.
            try {
                saveImageQ(ImportActivity.this, saveBmp, "dress");

            } catch (Exception e) {
                e.printStackTrace();
                isFailed = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void s) {
            super.onPostExecute(s);
            // Re-reading the folder makes the newly saved PNG show in the strip, or leaves the
            // strip unchanged if the save failed.
            getArtworks();
            Toast.makeText(getApplicationContext(), isFailed ? "Image not saved!" : "Image saved!", Toast.LENGTH_SHORT).show();
            pd.dismiss();
        }
    }

    /**
     * Shows the tutorial video looping in a title-less dialog with a transparent background; a
     * touch on the video or a click on the root view closes it. DressFirstTime is stored false
     * right after show, and again on closing, with apply, which writes asynchronously. So the
     * automatic showing in onCreate happens once, while clickHelp can show it any number of times.
     */
    public void showTutorial() {
        Dialog alert = new Dialog(ImportActivity.this);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.new_dialog_gif);
        VideoView gifView = (VideoView) alert.findViewById(R.id.help2_webView);
        gifView.setVideoPath("android.resource://" + getPackageName() + "/2131820553");
        gifView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });
        gifView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                alert.dismiss();
                sharedpreferences.edit().putBoolean("DressFirstTime", false).apply();
                isDressFirstTime = false;
                return true;
            }
        });

        alert.findViewById(R.id.tutorial_linear_layout_root_view).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                alert.dismiss();
                sharedpreferences.edit().putBoolean("DressFirstTime", false).apply();
                isDressFirstTime = false;
            }
        });

        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Copies the window's current attributes into a new LayoutParams and sets them back
        // unchanged.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = alert.getWindow();
        wlp.copyFrom(window.getAttributes());
        window.setAttributes(wlp);
        alert.show();
        sharedpreferences.edit().putBoolean("DressFirstTime", false).apply();
        isDressFirstTime = false;
    }

    /**
     * Centres the bitmap on a white square whose side is the bitmap's longer dimension, so
     * transparent areas come out white. A 600×800 input gives an 800×800 result drawn at (100, 0).
     * Integer division rounds odd gaps down, so 601×800 is drawn at (99, 0); a square input fills
     * the result exactly.
     */
    private Bitmap getOriginalBitmap(Bitmap erasedBitmap) {
        int imageSize = 0;
        if (erasedBitmap.getWidth() > erasedBitmap.getHeight())
            imageSize = erasedBitmap.getWidth();
        else
            imageSize = erasedBitmap.getHeight();

        Bitmap result = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas c = new Canvas(result);
        c.drawColor(Color.WHITE);
        c.drawBitmap(erasedBitmap, (c.getWidth() - erasedBitmap.getWidth()) / 2, (c.getHeight() - erasedBitmap.getHeight()) / 2, paint);
        return result;
    }

    /**
     * Writes a squared, white-backed PNG named after the current time into a dress directory, asks
     * the media scanner to index it and returns a FileProvider content Uri for it. If the write
     * fails, the stack trace is printed and the Uri is still built for the intended name. The
     * provider's configured paths must cover this directory, or getUriForFile throws
     * IllegalArgumentException.
     */
    private Uri getBitmapUri(Bitmap erasedBitmap) {
        // Working on a mutable ARGB_8888 copy leaves the caller's bitmap untouched.
        erasedBitmap = erasedBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap orignalBmp = getOriginalBitmap(erasedBitmap);

        // The parent path is built by joining the strings of the external storage root, the
        // pictures directory name and the external cache directory path, with dress as the child
        // directory.
        File newDir = new File(android.os.Environment.getExternalStorageDirectory() + Environment.DIRECTORY_PICTURES + File.separator + getApplicationContext().getExternalCacheDir(), "dress");
        Uri uri = null;
        // have the object build the directory structure, if needed.
        if (!newDir.exists()) {
            // mkdirs creates every missing parent; if it fails, the failure shows up when the
            // FileOutputStream below cannot open.
            newDir.mkdirs();
        }

        String fileName = "";
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            Date now = new Date();
            // Names have one-second resolution, so two saves in the same second share a name and
            // the second FileOutputStream overwrites the first file.
            fileName = newDir.getAbsolutePath() + "/" + inputFormat.format(now) + ".png";
        } catch (Exception e) {

        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileName);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            orignalBmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // When the stream never opened, out is null; the NullPointerException from close
                // is caught by the Throwable handler.
                out.close();
            } catch (Throwable ignore) {
            }
        }
        updateMedia(fileName);

        uri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), new File(fileName));


        return uri;
    }

    /**
     * Asks the media scanner to index the file so gallery apps can see it. With null MIME types
     * the scanner goes by the file extension, and with a null callback the result is not reported
     * back.
     */
    private void updateMedia(String file) {
        MediaScannerConnection.scanFile(this, new String[]{file}, null, null);
    }

    /**
     * Reads the EXIF orientation of the file at path and rotates the bitmap upright for 90, 180
     * and 270. Normal, undefined, mirrored and transverse values return the same bitmap object
     * unrotated. A null bitmap or path shows the error toast and returns null, and a file
     * ExifInterface cannot read throws IOException.
     */
    public Bitmap SetOrientation(String path, Bitmap mBitmap) throws IOException {
        ExifInterface ei = null;
        Bitmap rotatedBitmap = null;
        if (mBitmap != null && path != null) {
            ei = new ExifInterface(path);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = rotateImage(mBitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = rotateImage(mBitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = rotateImage(mBitmap, 270);
                    break;

                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    rotatedBitmap = mBitmap;
            }
        } else {
            Toast.makeText(this, "Somthing went wrong!!", Toast.LENGTH_SHORT).show();
            rotatedBitmap = null;
        }
        return rotatedBitmap;
    }

    /**
     * Makes a rotated copy through a rotation matrix with filtering on. At 90 or 270 degrees width
     * and height swap, so 400×300 becomes 300×400. At 0 degrees Bitmap.createBitmap may return the
     * source object itself.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Writes the bitmap as a PNG named yyyy_MM_dd_HH_mm_ss.png into Pictures/folder. From Android
     * 10 it goes through a MediaStore insert with RELATIVE_PATH; below that it is a plain file
     * under the public Pictures directory, followed by a media scan. It returns the MediaStore
     * content Uri on API 29 and up and a file Uri otherwise. A failed insert or a false compress
     * throws IOException, which SaveImage turns into its failure toast.
     */
    @SuppressLint("SimpleDateFormat")
    private Uri saveImageQ(Context context, Bitmap bitmap, String folder) throws IOException {
        Uri uri = null;
        OutputStream outputStream = null;
        String fileName = null;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            Date now = new Date();
            // The name is computed once and used as the MediaStore display name on newer devices
            // and as the file name on older ones.
            fileName = inputFormat.format(now) + ".png";

        } catch (Exception e) {

        }
        try {
            boolean isSaved;
            // This code runs for API level 29 or higher i.e., Android 10 or higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver contentResolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                String relativePath = Environment.DIRECTORY_PICTURES + File.separator + folder;
                // RELATIVE_PATH places the image in Pictures/folder in shared storage, and
                // MediaStore creates that folder when needed.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
                uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                if (uri == null) {
                    // Couldn't create MediaStore record
                    throw new IOException("Failed to create new MediaStore record.");
                }
                // openOutputStream opens the row just inserted for writing.
                outputStream = contentResolver.openOutputStream(uri);
            } else {
                // This code runs for API level less than 29 i.e., Android 9 or lower
                File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folder);

                if (!directory.exists())
                    directory.mkdir();

                File imageFile = new File(directory, fileName);

                // fileName becomes the full path, so the scan step after the try block can rebuild
                // the same File.
                fileName = String.valueOf(imageFile);
                outputStream = new FileOutputStream(imageFile);
            }

            // compress writes the whole PNG to the stream and returns false on failure. flush
            // pushes any buffered bytes before the finally block closes the stream.
            isSaved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            if (!isSaved)
                throw new IOException("Failed to save bitmap.");
            outputStream.flush();
        } finally {
            // The stream is closed whenever it was opened, including when compress fails and the
            // IOException is thrown.
            if (outputStream != null)
                outputStream.close();
        }

        // Below Android 10 the new file is announced both by the scan-file broadcast and by
        // MediaScannerConnection, and the return value becomes a file Uri. The broadcast's
        // FileProvider Uri needs the provider paths to cover the public Pictures folder, or
        // getUriForFile throws.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File imageFile = new File(fileName);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), imageFile)));

            MediaScannerConnection.scanFile(context, new String[]{imageFile.toString()}, null, null);
            uri = Uri.fromFile(imageFile);
        }


        return uri;
    }
}
