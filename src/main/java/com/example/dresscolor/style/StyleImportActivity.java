/*
 * Lets the user pick a gender and an age group with exclusive checkboxes, take a photo by camera
 * or gallery through ImagePicker or reuse one saved under Pictures/style, and cut the hair out of
 * it with HairSegmentLiteManager1. onClickItem or clickImport stores the choice in six flags
 * before any photo is handled, and callAfterDetectUser reads them later to start one of three
 * AsyncTasks. Each task's loaders copy thumb and main entries from HomePageNewActivity's static
 * lists into a style activity's static lists, counting finished loaders in responseCount against
 * totalResponse. When the counts meet, that activity starts with request code 100, and its result
 * 99 finishes this screen too.
 */
package com.example.dresscolor.style;

import android.app.Activity;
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
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.Working.Utility;
import com.example.crehairsegment.HairSegmentLiteManager1;
import com.example.crehairsegment.vision.CreImage;
import com.example.dresscolor.CategoryModel;
import com.example.dresscolor.HomePageNewActivity;
import com.example.dresscolor.R;
import com.example.dresscolor.TransferData;
import com.example.dresscolor.adapter.AdapterListener;
import com.example.dresscolor.adapter.ListviewItem;
import com.example.dresscolor.adapter.RecentStyleAdapter;
import com.example.dresscolor.databinding.ActivityStyleImportBinding;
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
 * Implements AdapterListener so the recent-image strip can hand a tapped saved image back through
 * onClickItem.
 */
public class StyleImportActivity extends AppCompatActivity implements AdapterListener {

    /**
     * Log tag used by displayFailure.
     */
    private static final String TAG = "StyleImportActivity";

    /**
     * Binding for activity_style_import; its click variable holds the StyleImportClickListener
     * that onClickItem reaches through getClick() for the selection checks.
     */
    private ActivityStyleImportBinding activityStyleImportBinding;
    /**
     * Gender boxes in index order: 0 is checkBoxMale, 1 is checkBoxWoman. The flag mapping goes by
     * this index, not by the view.
     */
    private ArrayList<CheckBox> genderArrayList = new ArrayList<>();
    /**
     * Style boxes; clickStyle keeps them exclusive, but neither selection check requires one of
     * them to be checked.
     */
    private ArrayList<CheckBox> styleArrayList = new ArrayList<>();
    /**
     * Age boxes in index order 0, 1, 2 for checkBoxAgeGroup1, checkBoxAgeGroup2 and
     * checkBoxAgeGroup7.
     */
    private ArrayList<CheckBox> ageArrayList = new ArrayList<>();

    public static boolean hairColor = false;
    /**
     * Last hair cutout built by displaySuccess, a mutable ARGB_8888 copy that is passed to
     * callAfterDetectUser.
     */
    private Bitmap mHairBitmap;
    /**
     * Segmentation engine; displaySuccess creates and initialises a new one on every call.
     */
    private HairSegmentLiteManager1 bEngine;
    /**
     * Segmentation output scaled to the photo's size, drawn first on the canvas as the destination
     * alpha for the cutout.
     */
    private Bitmap alphaMask;
    /**
     * Recent images from Pictures/style, newest first by the reverse in getArtworks; each call
     * replaces the list rather than editing it.
     */
    public ArrayList<ListviewItem> savedFiles;

    /**
     * Selection flags. setZero clears all six, and after a passing selection check exactly one is
     * set, since two gender indexes and three age indexes give six cases.
     */
    private boolean BOY_KID, BOY_TEENAGER, BOY_ALL;
    private boolean GIRL_KID, GIRL_TEENAGER, GIRL_ALL;

    /**
     * Mirrors the StyleFirstTime preference; true until the tutorial has been shown once.
     */
    private boolean isStyleFirstTime;
    private SharedPreferences sharedpreferences;

    /**
     * Loader count of the running task: 4, 5 or 6. It goes back to 0 only when the style screen
     * opens, which dismissIfNotOpened relies on.
     */
    private int totalResponse;
    /**
     * Loaders that found data so far; reset before each new selection and after the style screen
     * opens.
     */
    private int responseCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen window, also allowing the lock screen to activate while this window is
        // visible and the screen is on.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

        // The layout must be bound before any of the binding's checkbox fields are read below.
        activityStyleImportBinding = DataBindingUtil.setContentView(this, R.layout.activity_style_import);
        // Must be set before onClickItem can run, because that method reaches the selection
        // helpers through getClick().
        activityStyleImportBinding.setClick(new StyleImportClickListener(this));

        // Default shared preferences; showTutorial writes StyleFirstTime into the same store.
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        isStyleFirstTime = sharedpreferences.getBoolean("StyleFirstTime", true);

        //gender checkbox list
        genderArrayList.add(activityStyleImportBinding.checkBoxMale);
        // Add order fixes the index getCheckedPosition returns, and the six-flag mapping depends
        // on that index.
        genderArrayList.add(activityStyleImportBinding.checkBoxWoman);

        //style checkbox list
        styleArrayList.add(activityStyleImportBinding.checkBoxCasual);
        styleArrayList.add(activityStyleImportBinding.checkBoxFormal);
        styleArrayList.add(activityStyleImportBinding.checkBoxPartyWear);

        //age group checkbox list
        ageArrayList.add(activityStyleImportBinding.checkBoxAgeGroup1);
        ageArrayList.add(activityStyleImportBinding.checkBoxAgeGroup2);
        // Index 2, checkBoxAgeGroup7, is the age that maps to BOY_ALL and GIRL_ALL.
        ageArrayList.add(activityStyleImportBinding.checkBoxAgeGroup7);

        //recent styles
        activityStyleImportBinding.rvStyleRecent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Auto-shows the tutorial only on the first visit; showTutorial clears the stored flag
        // itself.
        if (isStyleFirstTime) showTutorial();

        // Fills the recent-image strip from the style folder on start.
        getArtworks();
    }

    /**
     * Clears all six flags so that only the newly chosen combination is set afterwards.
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
     * Lists every entry of the style folder as a recent item, then swaps in a new adapter and
     * toggles the empty-state text.
     */
    public void getArtworks() {
        ArrayList<ListviewItem> img = new ArrayList<>();
        // The folder saveImageQ writes to when called with folderName style: Pictures/style on
        // primary external storage.
        String s = Environment.getExternalStorageDirectory().toString()
                + File.separator
                + Environment.DIRECTORY_PICTURES
                + File.separator
                + "style";
        File f = new File(s);
        // A missing folder, or a listing that returns null, leaves the list empty, which shows
        // txtNoImage.
        if (f.isDirectory()) {
            File[] listFile = f.listFiles();
            if (listFile != null) {
                // Every entry is taken, with no filter on file type or extension.
                for (File file : listFile) {
                    ListviewItem item = new ListviewItem();
                    item.setOriginalImagePath(file.getAbsolutePath());
                    img.add(item);
                }
            }
        }

        //---Reverse List for new added images on top
        Collections.reverse(img);

        // Assigned before the adapter is built, since the adapter is created from the activity
        // that holds this list.
        savedFiles = img;
        if (savedFiles.size() > 0) {
            // INVISIBLE rather than GONE, so the text keeps its space in the layout.
            activityStyleImportBinding.txtNoImage.setVisibility(View.INVISIBLE);
        } else {
            activityStyleImportBinding.txtNoImage.setVisibility(View.VISIBLE);
        }
        // A fresh adapter on each call, so a refresh after saving shows the new image.
        activityStyleImportBinding.rvStyleRecent.setAdapter(new RecentStyleAdapter(StyleImportActivity.this));

    }

    /**
     * Called when a recent image is tapped. It needs a checked gender and age box, sets the
     * matching flag, decodes the file and starts the hair cutout.
     */
    @Override
    public void onClickItem(Uri filepath) {
        boolean isClick = false;

        // Only gender and age are required here; the style boxes are not consulted.
        if (activityStyleImportBinding.getClick().getCheckedStatus(genderArrayList)
                && activityStyleImportBinding.getClick().getCheckedStatus(ageArrayList)) {
            isClick = true;
            // Starts a fresh count for the loaders that callAfterDetectUser will run.
            responseCount = 0;
            setZero();
            // The chain follows gender index then age index. For example, checkBoxWoman (1) with
            // checkBoxAgeGroup7 (2) skips the first five tests and sets GIRL_ALL, which later
            // starts ApiStyleGirlTask.
            if (activityStyleImportBinding.getClick().getCheckedPosition(genderArrayList) == 0
                    && activityStyleImportBinding.getClick().getCheckedPosition(ageArrayList) == 0) {
                BOY_KID = true;

            } else if (activityStyleImportBinding.getClick().getCheckedPosition(genderArrayList) == 0
                    && activityStyleImportBinding.getClick().getCheckedPosition(ageArrayList) == 1) {
                BOY_TEENAGER = true;

            } else if (activityStyleImportBinding.getClick().getCheckedPosition(genderArrayList) == 0
                    && activityStyleImportBinding.getClick().getCheckedPosition(ageArrayList) == 2) {
                BOY_ALL = true;


            } else if (activityStyleImportBinding.getClick().getCheckedPosition(genderArrayList) == 1
                    && activityStyleImportBinding.getClick().getCheckedPosition(ageArrayList) == 0) {
                GIRL_KID = true;

            } else if (activityStyleImportBinding.getClick().getCheckedPosition(genderArrayList) == 1
                    && activityStyleImportBinding.getClick().getCheckedPosition(ageArrayList) == 1) {
                GIRL_TEENAGER = true;

            } else if (activityStyleImportBinding.getClick().getCheckedPosition(genderArrayList) == 1
                    && activityStyleImportBinding.getClick().getCheckedPosition(ageArrayList) == 2) {
                GIRL_ALL = true;

            }

        } else {
            // Without both choices nothing is decoded, and the flags keep whatever the last
            // passing selection set.
            Toast.makeText(this, "Please select check box in every category!", Toast.LENGTH_SHORT).show();
        }

        if (isClick) {
            // The URI's path part is read as a file path on disk.
            File imgFile = new File(filepath.getPath());
            BitmapFactory.Options options = new BitmapFactory.Options();
            // decodeFile returns null for an unreadable file; displaySuccess then logs and stops
            // without starting a loader.
            TransferData.userBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
            // Runs segmentation and starts the loader task on the calling thread.
            displaySuccess(this);
        }
    }

    /**
     * Handles the ImagePicker result and the style screens' result. Check order matters: any
     * RESULT_OK is treated as a picked image before request code 100 is looked at.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A RESULT_OK without data does nothing.
            if (data != null) {
                Uri uri = data.getData();
                ContentResolver resolver = getContentResolver();
                Bitmap bitmap = null;
                try {
                    // ImageDecoder only exists from API 28, so older devices use
                    // MediaStore.getBitmap.
                    if (Build.VERSION.SDK_INT < 28) {
                        bitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
                    } else {
                        ImageDecoder.Source source = ImageDecoder.createSource(resolver, uri);
                        // ImageDecoder may return a hardware bitmap; copying to ARGB_8888 gives a
                        // software bitmap that the later Canvas drawing can read.
                        bitmap = ImageDecoder.decodeBitmap(source).copy(Bitmap.Config.ARGB_8888, false);
                    }

                } catch (Exception e) {
                    // Any decode error leaves bitmap null and falls through to the toast below.
                    e.printStackTrace();
                }

                if (bitmap == null) {
                    Toast.makeText(this, "Somthing went wrong!!", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    TransferData.userBitmap = bitmap;
                    // The same bitmap object is shared through two static holders.
                    Utility.userDetected = bitmap;

                    // Saving runs in the background while displaySuccess starts at once on this
                    // thread; the save's onPostExecute refreshes the recent list.
                    new SaveImage(TransferData.userBitmap).execute();
                    displaySuccess(this);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // ImagePicker reports failures with its own result code and puts the message in the
            // intent.
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
        } else if (requestCode == 100 && resultCode == 99) {
            // A style screen opened with request code 100 returned 99, so 99 is passed on to this
            // screen's caller and this screen closes.
            setResult(99);
            finish();
        }
    }

    /**
     * Shows a two-option chooser. Each option launches the picker and then dismisses, and the
     * picked image arrives in onActivityResult.
     */
    private void openCameraGallery() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_gallery_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // Transparent window background, so only the custom layout's own shape shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        LinearLayout camera = dialog.findViewById(R.id.camera);
        LinearLayout gallery = dialog.findViewById(R.id.gallery);

        gallery.setOnClickListener(view -> {
            OpenGallery();
            dialog.dismiss();
        });
        camera.setOnClickListener(view -> {
            OpenCamera();
            dialog.dismiss();
        });
        dialog.show();
    }

    // Get CPU max clock speed from sysfs
    private double getCpuClockSpeed() {
        // Stays 0 when the file can't be read.
        double speed = 0;
        try {
            // Linux cpufreq value for core 0, a single integer line in kHz. Example: 2841600
            // divided by 1000000 gives 2.8416.
            FileReader fileReader = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line = bufferedReader.readLine();
            if (line != null) {
                // A non-numeric line throws NumberFormatException, which the IOException catch
                // below does not handle.
                speed = Double.parseDouble(line) / 1000000.0; // Convert from kHz to GHz
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return speed;
    }

    // Get total device memory, as reported by ActivityManager
    private double getRamSize() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // Fills memoryInfo in place; totalMem is in bytes.
        activityManager.getMemoryInfo(memoryInfo);
        // Bytes divided by 2^30. For example, 4294967296 bytes gives 4.0.
        return (double) memoryInfo.totalMem / (1024 * 1024 * 1024); // Convert from bytes to GB
    }

    /**
     * Opens the gallery-only picker with cropping, capping the result by a score from CPU speed
     * and RAM: a score of 4 or more allows 3000 pixels, exactly 3 allows 2500, any other score
     * 2000.
     */
    private void OpenGallery() {
        // Get CPU clock speed and storage size
        double cpuClockSpeed = getCpuClockSpeed();
        // The cast to double in getRamSize comes before the division, so fractional gigabytes are
        // kept.
        double ramSize = getRamSize();
        // Calculate performance score
        int performanceScore = PerformanceEvaluator.calculatePerformanceScore(cpuClockSpeed, ramSize);
        System.out.println("Performanceeeeeeeeeee---> " + performanceScore);
        // Based on performance score, configure image picker options
        if (performanceScore >= 4) {
            // High-performance devices
            ImagePicker.with(this)
                    .galleryOnly()
                    .crop()
                    .maxResultSize(3000, 3000)
                    .start();
        } else if (performanceScore == 3) {
            // Moderate-performance devices
            ImagePicker.with(this)
                    .galleryOnly()
                    .crop()
                    .maxResultSize(2500, 2500)
                    .start();
        } else {
            // Low/medium-performance devices
            ImagePicker.with(this)
                    .galleryOnly()
                    .crop()
                    .maxResultSize(2000, 2000)
                    .start();
        }
    }

    /**
     * Same scoring and size caps as OpenGallery, but the picker is limited to the camera.
     */
    private void OpenCamera() {
        // Get CPU clock speed and storage size
        double cpuClockSpeed = getCpuClockSpeed();
        double ramSize = getRamSize();
        // Calculate performance score
        int performanceScore = PerformanceEvaluator.calculatePerformanceScore(cpuClockSpeed, ramSize);
        System.out.println("Performanceeeeeeeeeee---> " + performanceScore);
        // Based on performance score, configure image picker options
        if (performanceScore >= 4) {
            // High-performance devices
            ImagePicker.with(this)
                    .cameraOnly()
                    .crop()
                    .maxResultSize(3000, 3000)
                    .start();
        } else if (performanceScore == 3) {
            // Moderate-performance devices
            ImagePicker.with(this)
                    .cameraOnly()
                    .crop()
                    .maxResultSize(2500, 2500)
                    .start();
        } else {
            // Low/medium-performance devices
            ImagePicker.with(this)
                    .cameraOnly()
                    .crop()
                    .maxResultSize(2000, 2000)
                    .start();
        }
    }

    /**
     * Click handler bound to the layout through setClick; its methods are the layout's click
     * targets, and its two selection helpers also serve onClickItem.
     */
    public class StyleImportClickListener {
        /**
         * The activity itself, used as the context for the toast.
         */
        private Context context;

        public StyleImportClickListener(Context context) {
            this.context = context;
        }

        /**
         * Shows the tutorial on demand, whatever the first-visit flag says.
         */
        public void clickHelp(View view) {
            showTutorial();
        }

        /**
         * Same selection check and flag mapping as onClickItem, but opens the camera/gallery
         * chooser instead of using a saved file. The flags set here are read only later, once the
         * picked image reaches callAfterDetectUser.
         */
        public void clickImport(View view) {
            if (getCheckedStatus(genderArrayList)
                    && getCheckedStatus(ageArrayList)) {
                // Reset here, before the picker, because the loaders run only after the image
                // comes back.
                responseCount = 0;
                setZero();
                if (getCheckedPosition(genderArrayList) == 0
                        && getCheckedPosition(ageArrayList) == 0) {
                    BOY_KID = true;

                } else if (getCheckedPosition(genderArrayList) == 0
                        && getCheckedPosition(ageArrayList) == 1) {
                    BOY_TEENAGER = true;

                } else if (getCheckedPosition(genderArrayList) == 0
                        && getCheckedPosition(ageArrayList) == 2) {
                    BOY_ALL = true;


                } else if (getCheckedPosition(genderArrayList) == 1
                        && getCheckedPosition(ageArrayList) == 0) {
                    GIRL_KID = true;

                } else if (getCheckedPosition(genderArrayList) == 1
                        && getCheckedPosition(ageArrayList) == 1) {
                    GIRL_TEENAGER = true;

                } else if (getCheckedPosition(genderArrayList) == 1
                        && getCheckedPosition(ageArrayList) == 2) {
                    GIRL_ALL = true;

                }
                // The flags must already be set, because the picker result path never reads the
                // checkboxes again.
                openCameraGallery();

            } else {
                Toast.makeText(context, "Please select check box in every category!", Toast.LENGTH_SHORT).show();
            }
        }

        public void clickBack(View view) {
            onBackPressed();
        }

        /**
         * Makes the gender boxes act like radio buttons: the tapped box is checked and all others
         * cleared. Tapping a checked box keeps it checked, so a choice can't be undone. Example:
         * tapping checkBoxWoman leaves index 1 checked and index 0 cleared.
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
         * Same exclusive behavior for the style boxes.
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
         * Same exclusive behavior for the age boxes.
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
         * True as soon as any box in the list is checked; an empty list, or one with nothing
         * checked, gives false.
         */
        public boolean getCheckedStatus(ArrayList<CheckBox> array_view) {
            boolean isCheck = false;
            for (int i = 0; i < array_view.size(); i++) {
                if (array_view.get(i).isChecked()) {
                    isCheck = true;
                    break;
                } else {
                    isCheck = false;
                }
            }
            return isCheck;

        }

        /**
         * Index of the first checked box, or -1 when none is. Both callers check getCheckedStatus
         * first, so -1 never reaches the flag mapping.
         */
        public int getCheckedPosition(ArrayList<CheckBox> checkBoxArrayList) {
            int position = -1;
            for (int i = 0; i < checkBoxArrayList.size(); i++) {
                if (checkBoxArrayList.get(i).isChecked()) {
                    position = i;
                    break;
                }
            }
            return position;
        }

    }

    /**
     * Runs hair segmentation on TransferData.userBitmap and builds a cutout that keeps the photo's
     * pixels only where the mask has alpha, then passes it on. Runs on the calling thread.
     */
    private void displaySuccess(Activity activity) {
        // A new engine each call, initialised from the raw resource hairsegement.
        bEngine = new HairSegmentLiteManager1();
        bEngine.init_data(activity, activity.getResources().openRawResource(R.raw.hairsegement));

        // A null photo is logged through displayFailure and stops the flow, so no loader task
        // starts.
        if (TransferData.userBitmap == null) {
            displayFailure("bitmap is null.");
            return;
        }
        CreImage image = CreImage.fromBitmap(TransferData.userBitmap);
        Bitmap resultBitmap = bEngine.run(image).getTransparentImage();
        // Scaled to the photo's exact width and height so both bitmaps line up when drawn at 0,0.
        alphaMask = Bitmap.createScaledBitmap(resultBitmap, TransferData.userBitmap.getWidth(), TransferData.userBitmap.getHeight(), true);

        Paint alphaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        alphaPaint.setColor(Color.BLUE);
        // SRC_IN keeps the source only where the destination has alpha, scaled by that alpha, so
        // the photo drawn next survives only under the mask.
        alphaPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        Bitmap hairBitmap = Bitmap.createBitmap(TransferData.userBitmap.getWidth(), TransferData.userBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(hairBitmap);
        // The mask must be drawn first, because SRC_IN reads it as the destination.
        c.drawBitmap(alphaMask, 0, 0, null);
        c.drawBitmap(TransferData.userBitmap, 0, 0, alphaPaint);

        // copy returns null if it fails, which leads to the toast instead of the loaders.
        mHairBitmap = hairBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (mHairBitmap != null) {
            callAfterDetectUser(mHairBitmap);
        } else {
            Toast.makeText(this, "Hair not detected, please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    private void displayFailure(String err) {
        Log.e(TAG, err);
    }

    /**
     * Stores a mutable copy of the cutout in TransferData.hairBitmap, then, when a network is
     * available, starts the task that matches the set flag.
     */
    public void callAfterDetectUser(Bitmap bitmap) {
        TransferData.hairBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        if (DataUtility.isNetworkAvailable(this)) {
            // BOY_KID and BOY_TEENAGER share ApiStyleBoyKidTask, whose loaders choose the kid or
            // teenager list by flag; BOY_ALL uses ApiStyleBoyTeenageTask, and all three GIRL flags
            // use ApiStyleGirlTask.
            if (BOY_KID) {
                new ApiStyleBoyKidTask(this).execute();

            } else if (BOY_TEENAGER) {
                new ApiStyleBoyKidTask(this).execute();

            } else if (BOY_ALL) {
                new ApiStyleBoyTeenageTask(this).execute();


            } else if (GIRL_KID) {
                new ApiStyleGirlTask(this).execute();

            } else if (GIRL_TEENAGER) {
                new ApiStyleGirlTask(this).execute();

            } else if (GIRL_ALL) {
                new ApiStyleGirlTask(this).execute();

            }

        } else {
            // Without a network no task starts and the user stays here; hairBitmap is already
            // stored.
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Connection")
                    .setCancelable(false)
                    .setMessage("No Internet Connection,check your internet connection!")
                    .setPositiveButton("Ok", null)
                    .show();
        }
    }

    /**
     * Appends every skin entry of the chosen girl list's first element: its color to girlHairColor
     * and its thumb and main to slot i, keeping the three lists index-aligned. It counts as a
     * finished loader only when the list has data.
     */
    private void getStyleGirlHairColor(int i, ProgressDialog pd) {
        if (GIRL_KID) {
            if (HomePageNewActivity.kidGirlArrayList != null && !HomePageNewActivity.kidGirlArrayList.isEmpty()) {
                ArrayList<CategoryModel.Skin> skinArrayList = (ArrayList<CategoryModel.Skin>) HomePageNewActivity.kidGirlArrayList.get(0).getSkin();
                for (int j = 0; j < skinArrayList.size(); j++) {
                    Log.d("devlog", skinArrayList.get(j).getColor());
                    StyleGirlActivity.girlHairColor.add(skinArrayList.get(j).getColor());
                    StyleGirlActivity.allGirlThumb.get(i).add(skinArrayList.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(skinArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }

        } else if (GIRL_TEENAGER) {
            if (HomePageNewActivity.teenagerGirlsArrayList != null && !HomePageNewActivity.teenagerGirlsArrayList.isEmpty()) {
                ArrayList<CategoryModel.Skin> skinArrayList = (ArrayList<CategoryModel.Skin>) HomePageNewActivity.teenagerGirlsArrayList.get(0).getSkin();
                for (int j = 0; j < skinArrayList.size(); j++) {
                    Log.d("devlog", skinArrayList.get(j).getColor());
                    StyleGirlActivity.girlHairColor.add(skinArrayList.get(j).getColor());
                    StyleGirlActivity.allGirlThumb.get(i).add(skinArrayList.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(skinArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }

        } else if (GIRL_ALL) {
            if (HomePageNewActivity.allWomanArrayList != null && HomePageNewActivity.allWomanArrayList.size() > 0) {
                ArrayList<CategoryModel.Skin> skinArrayList = (ArrayList<CategoryModel.Skin>) HomePageNewActivity.allWomanArrayList.get(0).getSkin();
                for (int j = 0; j < skinArrayList.size(); j++) {
                    Log.d("devlog", skinArrayList.get(j).getColor());
                    StyleGirlActivity.girlHairColor.add(skinArrayList.get(j).getColor());
                    StyleGirlActivity.allGirlThumb.get(i).add(skinArrayList.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(skinArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }
        }
    }

    /**
     * Girl cap loader: picks the list for the set GIRL flag, appends each cap's thumb and main to
     * slot i, then counts one response and tries to open the screen. A null or empty list adds
     * nothing and does not count, so the screen stays closed.
     */
    private void getStyleGirlCap(int i, ProgressDialog pd) {
        if (GIRL_KID) {
            if (HomePageNewActivity.kidGirlArrayList != null && HomePageNewActivity.kidGirlArrayList.size() > 0) {
                ArrayList<CategoryModel.Cap> capArrayListKid = (ArrayList<CategoryModel.Cap>) HomePageNewActivity.kidGirlArrayList.get(0).getCap();

                for (int j = 0; j < capArrayListKid.size(); j++) {
                    StyleGirlActivity.allGirlThumb.get(i).add(capArrayListKid.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(capArrayListKid.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }

        } else if (GIRL_TEENAGER) {
            if (HomePageNewActivity.teenagerGirlsArrayList != null && HomePageNewActivity.teenagerGirlsArrayList.size() > 0) {
                ArrayList<CategoryModel.Cap> capArrayListKid = (ArrayList<CategoryModel.Cap>) HomePageNewActivity.teenagerGirlsArrayList.get(0).getCap();

                for (int j = 0; j < capArrayListKid.size(); j++) {
                    StyleGirlActivity.allGirlThumb.get(i).add(capArrayListKid.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(capArrayListKid.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }

        } else if (GIRL_ALL) {
            if (HomePageNewActivity.allWomanArrayList != null && HomePageNewActivity.allWomanArrayList.size() > 0) {
                ArrayList<CategoryModel.Cap> capArrayListKid = (ArrayList<CategoryModel.Cap>) HomePageNewActivity.allWomanArrayList.get(0).getCap();

                for (int j = 0; j < capArrayListKid.size(); j++) {
                    StyleGirlActivity.allGirlThumb.get(i).add(capArrayListKid.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(capArrayListKid.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }
        }

    }

    /**
     * Necklace loader, same pattern as getStyleGirlCap; the girl task gives it slot 2.
     */
    private void getStyleGirlNecklace(int i, ProgressDialog pd) {
        if (GIRL_KID) {
            if (HomePageNewActivity.kidGirlArrayList != null && HomePageNewActivity.kidGirlArrayList.size() > 0) {
                ArrayList<CategoryModel.Necklace> necklaceArrayListKid = (ArrayList<CategoryModel.Necklace>) HomePageNewActivity.kidGirlArrayList.get(0).getNecklace();

                for (int j = 0; j < necklaceArrayListKid.size(); j++) {
                    StyleGirlActivity.allGirlThumb.get(i).add(necklaceArrayListKid.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(necklaceArrayListKid.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }

        } else if (GIRL_TEENAGER) {
            if (HomePageNewActivity.teenagerGirlsArrayList != null && HomePageNewActivity.teenagerGirlsArrayList.size() > 0) {
                ArrayList<CategoryModel.Necklace> necklaceArrayListKid = (ArrayList<CategoryModel.Necklace>) HomePageNewActivity.teenagerGirlsArrayList.get(0).getNecklace();

                for (int j = 0; j < necklaceArrayListKid.size(); j++) {
                    StyleGirlActivity.allGirlThumb.get(i).add(necklaceArrayListKid.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(necklaceArrayListKid.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }

        } else if (GIRL_ALL) {
            if (HomePageNewActivity.allWomanArrayList != null && HomePageNewActivity.allWomanArrayList.size() > 0) {
                ArrayList<CategoryModel.Necklace> necklaceArrayListKid = (ArrayList<CategoryModel.Necklace>) HomePageNewActivity.allWomanArrayList.get(0).getNecklace();

                for (int j = 0; j < necklaceArrayListKid.size(); j++) {
                    StyleGirlActivity.allGirlThumb.get(i).add(necklaceArrayListKid.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(necklaceArrayListKid.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }
        }
    }

    /**
     * Glasses loader, same pattern; the girl task gives it slot 4.
     */
    private void getStyleGirlGlasses(int i, ProgressDialog pd) {
        if (GIRL_KID) {
            if (HomePageNewActivity.kidGirlArrayList != null && HomePageNewActivity.kidGirlArrayList.size() > 0) {
                ArrayList<CategoryModel.Glass> glassArrayListKid = (ArrayList<CategoryModel.Glass>) HomePageNewActivity.kidGirlArrayList.get(0).getGlasses();

                for (int j = 0; j < glassArrayListKid.size(); j++) {
                    StyleGirlActivity.allGirlThumb.get(i).add(glassArrayListKid.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(glassArrayListKid.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }

        } else if (GIRL_TEENAGER) {
            if (HomePageNewActivity.teenagerGirlsArrayList != null && HomePageNewActivity.teenagerGirlsArrayList.size() > 0) {
                ArrayList<CategoryModel.Glass> glassArrayListKid = (ArrayList<CategoryModel.Glass>) HomePageNewActivity.teenagerGirlsArrayList.get(0).getGlasses();

                for (int j = 0; j < glassArrayListKid.size(); j++) {
                    StyleGirlActivity.allGirlThumb.get(i).add(glassArrayListKid.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(glassArrayListKid.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }

        } else if (GIRL_ALL) {
            if (HomePageNewActivity.allWomanArrayList != null && HomePageNewActivity.allWomanArrayList.size() > 0) {
                ArrayList<CategoryModel.Glass> glassArrayListKid = (ArrayList<CategoryModel.Glass>) HomePageNewActivity.allWomanArrayList.get(0).getGlasses();

                for (int j = 0; j < glassArrayListKid.size(); j++) {
                    StyleGirlActivity.allGirlThumb.get(i).add(glassArrayListKid.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(glassArrayListKid.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }
        }
    }

    /**
     * Hairband loader, same pattern; the girl task gives it slot 1.
     */
    private void getStyleGirlHairband(int i, ProgressDialog pd) {
        if (GIRL_KID) {
            if (HomePageNewActivity.kidGirlArrayList != null && HomePageNewActivity.kidGirlArrayList.size() > 0) {
                ArrayList<CategoryModel.Hairband> hairbandArrayListKid = (ArrayList<CategoryModel.Hairband>) HomePageNewActivity.kidGirlArrayList.get(0).getHairband();

                for (int j = 0; j < hairbandArrayListKid.size(); j++) {
                    StyleGirlActivity.allGirlThumb.get(i).add(hairbandArrayListKid.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(hairbandArrayListKid.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }

        } else if (GIRL_TEENAGER) {
            if (HomePageNewActivity.teenagerGirlsArrayList != null && HomePageNewActivity.teenagerGirlsArrayList.size() > 0) {
                ArrayList<CategoryModel.Hairband> hairbandArrayListKid = (ArrayList<CategoryModel.Hairband>) HomePageNewActivity.teenagerGirlsArrayList.get(0).getHairband();

                for (int j = 0; j < hairbandArrayListKid.size(); j++) {
                    StyleGirlActivity.allGirlThumb.get(i).add(hairbandArrayListKid.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(hairbandArrayListKid.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }

        } else if (GIRL_ALL) {
            if (HomePageNewActivity.allWomanArrayList != null && HomePageNewActivity.allWomanArrayList.size() > 0) {
                ArrayList<CategoryModel.Hairband> hairbandArrayListKid = (ArrayList<CategoryModel.Hairband>) HomePageNewActivity.allWomanArrayList.get(0).getHairband();

                for (int j = 0; j < hairbandArrayListKid.size(); j++) {
                    StyleGirlActivity.allGirlThumb.get(i).add(hairbandArrayListKid.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(hairbandArrayListKid.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }
        }
    }

    /**
     * Hair loader, same pattern; slot 0, the first loader the girl task runs.
     */
    private void getStyleGirlHair(int i, ProgressDialog pd) {
        if (GIRL_KID) {
            if (HomePageNewActivity.kidGirlArrayList != null && HomePageNewActivity.kidGirlArrayList.size() > 0) {
                ArrayList<CategoryModel.Hair> hairsArrayListKid = (ArrayList<CategoryModel.Hair>) HomePageNewActivity.kidGirlArrayList.get(0).getHair();

                for (int j = 0; j < hairsArrayListKid.size(); j++) {
                    StyleGirlActivity.allGirlThumb.get(i).add(hairsArrayListKid.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(hairsArrayListKid.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }

        } else if (GIRL_TEENAGER) {
            if (HomePageNewActivity.teenagerGirlsArrayList != null && HomePageNewActivity.teenagerGirlsArrayList.size() > 0) {
                ArrayList<CategoryModel.Hair> hairsArrayListKid = (ArrayList<CategoryModel.Hair>) HomePageNewActivity.teenagerGirlsArrayList.get(0).getHair();

                for (int j = 0; j < hairsArrayListKid.size(); j++) {
                    StyleGirlActivity.allGirlThumb.get(i).add(hairsArrayListKid.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(hairsArrayListKid.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }

        } else if (GIRL_ALL) {
            if (HomePageNewActivity.allWomanArrayList != null && HomePageNewActivity.allWomanArrayList.size() > 0) {
                ArrayList<CategoryModel.Hair> hairsArrayListKid = (ArrayList<CategoryModel.Hair>) HomePageNewActivity.allWomanArrayList.get(0).getHair();

                for (int j = 0; j < hairsArrayListKid.size(); j++) {
                    StyleGirlActivity.allGirlThumb.get(i).add(hairsArrayListKid.get(j).getThumb());
                    StyleGirlActivity.allGirlMain.get(i).add(hairsArrayListKid.get(j).getMain());
                }
                responseCount++;
                callStyleGirlActivity(pd);
            }
        }
    }

    /**
     * Opens StyleGirlActivity only when every loader of the task has counted: with totalResponse
     * 5, the fifth success opens it. Setting both counters to 0 marks the screen as opened for
     * dismissIfNotOpened. It is called from doInBackground, on the task's worker thread.
     */
    private void callStyleGirlActivity(ProgressDialog pd) {
        if (responseCount == totalResponse) {
            pd.dismiss();
            Intent intent = new Intent(this, StyleGirlActivity.class);
            // Request code 100 is what onActivityResult matches to forward a result of 99.
            startActivityForResult(intent, 100);
            responseCount = 0;
            totalResponse = 0;
        }
    }

    /**
     * Boy hair loader for ApiStyleBoyKidTask slot 0: BOY_KID reads kidBoyArrayList and
     * BOY_TEENAGER reads teenagerBoyArrayList; any other flag adds nothing.
     */
    private void getStyleBoyKidHair(int i, ProgressDialog pd) {
        if (BOY_KID) {
            if (HomePageNewActivity.kidBoyArrayList != null && !HomePageNewActivity.kidBoyArrayList.isEmpty()) {
                ArrayList<CategoryModel.Hair> hairsArrayList = (ArrayList<CategoryModel.Hair>) HomePageNewActivity.kidBoyArrayList.get(0).getHair();
                for (int j = 0; j < hairsArrayList.size(); j++) {
                    StyleBoyKidActivity.allBoyKidThumb.get(i).add(hairsArrayList.get(j).getThumb());
                    StyleBoyKidActivity.allBoyKidMain.get(i).add(hairsArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyKidActivity(pd);

            }

        } else if (BOY_TEENAGER) {
            if (HomePageNewActivity.teenagerBoyArrayList != null && !HomePageNewActivity.teenagerBoyArrayList.isEmpty()) {
                ArrayList<CategoryModel.Hair> hairsArrayList = (ArrayList<CategoryModel.Hair>) HomePageNewActivity.teenagerBoyArrayList.get(0).getHair();
                for (int j = 0; j < hairsArrayList.size(); j++) {
                    StyleBoyKidActivity.allBoyKidThumb.get(i).add(hairsArrayList.get(j).getThumb());
                    StyleBoyKidActivity.allBoyKidMain.get(i).add(hairsArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyKidActivity(pd);
            }

        }
    }

    /**
     * Hex color strings paired with the kid skin entries by index, so skin entry j gets
     * hexCode[j]; a skin list longer than this array makes that indexing throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] hexCode = {"#EF5350", "#EF5350", "#B71C1C", "#EC407A", "#880E4F", "#AB47BC", "#4A148C", "#7E57C2", "#311B92", "#5C6BC0",
            "#1A237E", "#E3F2FD", "#42A5F5", "#0D47A1", "#81D4FA", "#03A9F4", "#0277BD", "#26A69A", "#00695C", "#A5D6A7", "#4CAF50",
            "#1B5E20", "#AED581", "#33691E", "#E6EE9C", "#C0CA33", "#827717", "#FFF59D", "#FFEB3B", "#F57F17", "#FFC107",
            "#FF6F00", "#FFA726", "#F57C00", "#E65100", "#D7CCC8", "#795548", "#3E2723", "#EEEEEE", "#757575", "#212121",
            "#000000", "#FFFFFF", "#2E178B", "#3C317F", "#3C1011", "#4A6433", "#4E3F20", "#4E311D", "#5D3825", "#6B2144", "#7E3E1A", "#8D7287"};

    /**
     * Skin loader for the boy kid screen: BOY_KID takes colors from hexCode by position, while
     * BOY_TEENAGER takes each entry's own color. Thumb and main go to slot i in both cases.
     */
    private void getStyleBoyKidHairColor(int i, ProgressDialog pd) {
        if (BOY_KID) {
            if (HomePageNewActivity.kidBoyArrayList != null && !HomePageNewActivity.kidBoyArrayList.isEmpty()) {
                ArrayList<CategoryModel.Skin> skinArrayList = (ArrayList<CategoryModel.Skin>) HomePageNewActivity.kidBoyArrayList.get(0).getSkin();
                for (int j = 0; j < skinArrayList.size(); j++) {
                    StyleBoyKidActivity.boyKidHairColor.add(hexCode[j]);
                    StyleBoyKidActivity.allBoyKidThumb.get(i).add(skinArrayList.get(j).getThumb());
                    StyleBoyKidActivity.allBoyKidMain.get(i).add(skinArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyKidActivity(pd);
            }

        } else if (BOY_TEENAGER) {
            if (HomePageNewActivity.teenagerBoyArrayList != null && !HomePageNewActivity.teenagerBoyArrayList.isEmpty()) {
                ArrayList<CategoryModel.Skin> skinArrayList = (ArrayList<CategoryModel.Skin>) HomePageNewActivity.teenagerBoyArrayList.get(0).getSkin();
                for (int j = 0; j < skinArrayList.size(); j++) {
                    StyleBoyKidActivity.boyKidHairColor.add(skinArrayList.get(j).getColor());
                    StyleBoyKidActivity.allBoyKidThumb.get(i).add(skinArrayList.get(j).getThumb());
                    StyleBoyKidActivity.allBoyKidMain.get(i).add(skinArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyKidActivity(pd);
            }

        }
    }

    /**
     * Chain loader, slot 1 of the boy kid task, with the same kid or teenager list choice.
     */
    private void getStyleBoyKidChain(int i, ProgressDialog pd) {
        if (BOY_KID) {
            if (HomePageNewActivity.kidBoyArrayList != null && !HomePageNewActivity.kidBoyArrayList.isEmpty()) {
                ArrayList<CategoryModel.Chain> chainArrayList = (ArrayList<CategoryModel.Chain>) HomePageNewActivity.kidBoyArrayList.get(0).getChain();
                for (int j = 0; j < chainArrayList.size(); j++) {
                    StyleBoyKidActivity.allBoyKidThumb.get(i).add(chainArrayList.get(j).getThumb());
                    StyleBoyKidActivity.allBoyKidMain.get(i).add(chainArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyKidActivity(pd);
            }

        } else if (BOY_TEENAGER) {
            if (HomePageNewActivity.teenagerBoyArrayList != null && !HomePageNewActivity.teenagerBoyArrayList.isEmpty()) {
                ArrayList<CategoryModel.Chain> chainArrayList = (ArrayList<CategoryModel.Chain>) HomePageNewActivity.teenagerBoyArrayList.get(0).getChain();
                for (int j = 0; j < chainArrayList.size(); j++) {
                    StyleBoyKidActivity.allBoyKidThumb.get(i).add(chainArrayList.get(j).getThumb());
                    StyleBoyKidActivity.allBoyKidMain.get(i).add(chainArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyKidActivity(pd);
            }

        }
    }

    /**
     * Cap loader, slot 2 of the boy kid task.
     */
    private void getStyleBoyKidCap(int i, ProgressDialog pd) {
        if (BOY_KID) {
            if (HomePageNewActivity.kidBoyArrayList != null && !HomePageNewActivity.kidBoyArrayList.isEmpty()) {
                ArrayList<CategoryModel.Cap> capArrayList = (ArrayList<CategoryModel.Cap>) HomePageNewActivity.kidBoyArrayList.get(0).getCap();
                for (int j = 0; j < capArrayList.size(); j++) {
                    StyleBoyKidActivity.allBoyKidThumb.get(i).add(capArrayList.get(j).getThumb());
                    StyleBoyKidActivity.allBoyKidMain.get(i).add(capArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyKidActivity(pd);
            }

        } else if (BOY_TEENAGER) {
            if (HomePageNewActivity.teenagerBoyArrayList != null && !HomePageNewActivity.teenagerBoyArrayList.isEmpty()) {
                ArrayList<CategoryModel.Cap> capArrayList = (ArrayList<CategoryModel.Cap>) HomePageNewActivity.teenagerBoyArrayList.get(0).getCap();
                for (int j = 0; j < capArrayList.size(); j++) {
                    StyleBoyKidActivity.allBoyKidThumb.get(i).add(capArrayList.get(j).getThumb());
                    StyleBoyKidActivity.allBoyKidMain.get(i).add(capArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyKidActivity(pd);
            }

        }
    }

    /**
     * Glasses loader, slot 3 and the last one the boy kid task runs.
     */
    private void getStyleBoyKidGlasses(int i, ProgressDialog pd) {
        if (BOY_KID) {
            if (HomePageNewActivity.kidBoyArrayList != null && HomePageNewActivity.kidBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Glass> glassArrayList = (ArrayList<CategoryModel.Glass>) HomePageNewActivity.kidBoyArrayList.get(0).getGlasses();
                for (int j = 0; j < glassArrayList.size(); j++) {
                    StyleBoyKidActivity.allBoyKidThumb.get(i).add(glassArrayList.get(j).getThumb());
                    StyleBoyKidActivity.allBoyKidMain.get(i).add(glassArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyKidActivity(pd);
            }

        } else if (BOY_TEENAGER) {
            if (HomePageNewActivity.teenagerBoyArrayList != null && HomePageNewActivity.teenagerBoyArrayList.size() > 0) {
                ArrayList<CategoryModel.Glass> glassArrayList = (ArrayList<CategoryModel.Glass>) HomePageNewActivity.teenagerBoyArrayList.get(0).getGlasses();
                for (int j = 0; j < glassArrayList.size(); j++) {
                    StyleBoyKidActivity.allBoyKidThumb.get(i).add(glassArrayList.get(j).getThumb());
                    StyleBoyKidActivity.allBoyKidMain.get(i).add(glassArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyKidActivity(pd);
            }

        }

    }

    /**
     * Same gate as callStyleGirlActivity, for StyleBoyKidActivity: with totalResponse 4, the
     * fourth success opens it.
     */
    private void callStyleBoyKidActivity(ProgressDialog pd) {
        if (responseCount == totalResponse) {
            pd.dismiss();
            Intent intent = new Intent(this, StyleBoyKidActivity.class);
            startActivityForResult(intent, 100);
            responseCount = 0;
            totalResponse = 0;
        }
    }

    /**
     * The boy teenage loaders read only allManArrayList and act only under BOY_ALL; hair fills
     * slot 0.
     */
    private void getStyleBoyTeenageHair(int i, ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && HomePageNewActivity.allManArrayList.size() > 0) {
                ArrayList<CategoryModel.Hair> hairsArrayList = (ArrayList<CategoryModel.Hair>) HomePageNewActivity.allManArrayList.get(0).getHair();
                for (int j = 0; j < hairsArrayList.size(); j++) {
                    StyleBoyTeenageActivity.allBoyTeenageThumb.get(i).add(hairsArrayList.get(j).getThumb());
                    StyleBoyTeenageActivity.allBoyTeenageMain.get(i).add(hairsArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyTeenageActivity(pd);
            }

        }
    }

    /**
     * Skin loader that appends each entry's own color to boyTeenageHairColor, alongside thumb and
     * main in slot i.
     */
    private void getStyleBoyTeenageHairColor(int i, ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && !HomePageNewActivity.allManArrayList.isEmpty()) {
                ArrayList<CategoryModel.Skin> skinArrayList = (ArrayList<CategoryModel.Skin>) HomePageNewActivity.allManArrayList.get(0).getSkin();
                for (int j = 0; j < skinArrayList.size(); j++) {
                    StyleBoyTeenageActivity.boyTeenageHairColor.add(skinArrayList.get(j).getColor());
                    StyleBoyTeenageActivity.allBoyTeenageThumb.get(i).add(skinArrayList.get(j).getThumb());
                    StyleBoyTeenageActivity.allBoyTeenageMain.get(i).add(skinArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyTeenageActivity(pd);
            }

        }
    }

    /**
     * Beard loader, slot 1 of the boy teenage task.
     */
    private void getStyleBoyTeenageBeard(int i, ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && !HomePageNewActivity.allManArrayList.isEmpty()) {
                ArrayList<CategoryModel.Beared> beardArrayList = (ArrayList<CategoryModel.Beared>) HomePageNewActivity.allManArrayList.get(0).getBeared();
                for (int j = 0; j < beardArrayList.size(); j++) {
                    StyleBoyTeenageActivity.allBoyTeenageThumb.get(i).add(beardArrayList.get(j).getThumb());
                    StyleBoyTeenageActivity.allBoyTeenageMain.get(i).add(beardArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyTeenageActivity(pd);
            }

        }
    }

    /**
     * Mustache loader, slot 2.
     */
    private void getStyleBoyTeenageMustache(int i, ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && HomePageNewActivity.allManArrayList.size() > 0) {
                ArrayList<CategoryModel.Mustache> mustacheArrayList = (ArrayList<CategoryModel.Mustache>) HomePageNewActivity.allManArrayList.get(0).getMustache();
                for (int j = 0; j < mustacheArrayList.size(); j++) {
                    StyleBoyTeenageActivity.allBoyTeenageThumb.get(i).add(mustacheArrayList.get(j).getThumb());
                    StyleBoyTeenageActivity.allBoyTeenageMain.get(i).add(mustacheArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyTeenageActivity(pd);
            }

        }
    }

    /**
     * Chain loader, slot 3.
     */
    private void getStyleBoyTeenageChain(int i, ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && HomePageNewActivity.allManArrayList.size() > 0) {
                ArrayList<CategoryModel.Chain> chainArrayList = (ArrayList<CategoryModel.Chain>) HomePageNewActivity.allManArrayList.get(0).getChain();
                for (int j = 0; j < chainArrayList.size(); j++) {
                    StyleBoyTeenageActivity.allBoyTeenageThumb.get(i).add(chainArrayList.get(j).getThumb());
                    StyleBoyTeenageActivity.allBoyTeenageMain.get(i).add(chainArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyTeenageActivity(pd);
            }

        }
    }

    /**
     * Cap loader, slot 4.
     */
    private void getStyleBoyTeenageCap(int i, ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && !HomePageNewActivity.allManArrayList.isEmpty()) {
                ArrayList<CategoryModel.Cap> capArrayList = (ArrayList<CategoryModel.Cap>) HomePageNewActivity.allManArrayList.get(0).getCap();
                for (int j = 0; j < capArrayList.size(); j++) {
                    StyleBoyTeenageActivity.allBoyTeenageThumb.get(i).add(capArrayList.get(j).getThumb());
                    StyleBoyTeenageActivity.allBoyTeenageMain.get(i).add(capArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyTeenageActivity(pd);
            }

        }
    }

    /**
     * Glasses loader, slot 5 and the last one the boy teenage task runs.
     */
    private void getStyleBoyTeenageGlasses(int i, ProgressDialog pd) {
        if (BOY_ALL) {
            if (HomePageNewActivity.allManArrayList != null && !HomePageNewActivity.allManArrayList.isEmpty()) {
                ArrayList<CategoryModel.Glass> glassArrayList = (ArrayList<CategoryModel.Glass>) HomePageNewActivity.allManArrayList.get(0).getGlasses();
                for (int j = 0; j < glassArrayList.size(); j++) {
                    StyleBoyTeenageActivity.allBoyTeenageThumb.get(i).add(glassArrayList.get(j).getThumb());
                    StyleBoyTeenageActivity.allBoyTeenageMain.get(i).add(glassArrayList.get(j).getMain());
                }
                responseCount++;
                callStyleBoyTeenageActivity(pd);
            }

        }
    }

    /**
     * Same gate for StyleBoyTeenageActivity: with totalResponse 6, the sixth success opens it.
     */
    private void callStyleBoyTeenageActivity(ProgressDialog pd) {
        if (responseCount == totalResponse) {
            pd.dismiss();
            Intent intent = new Intent(this, StyleBoyTeenageActivity.class);
            startActivityForResult(intent, 100);
            responseCount = 0;
            totalResponse = 0;
        }

    }

    /**
     * Run after a loader task. totalResponse is reset to 0 only when the style screen was
     * opened; otherwise the dialog is closed with a message.
     */
    private void dismissIfNotOpened(ProgressDialog pd) {
        // Example: the girl task with an empty allWomanArrayList leaves responseCount at 0 and
        // totalResponse at 5, so the dialog closes and the toast shows.
        if (totalResponse != 0) {
            pd.dismiss();
            Toast.makeText(this, "Styles could not be loaded, please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the four boy kid categories. The constructor runs on the caller's thread and replaces
     * the target static lists before any loader appends, so results of an earlier run don't carry
     * over.
     */
    class ApiStyleBoyKidTask extends AsyncTask {
        private ProgressDialog pd;
        private Context context;

        public ApiStyleBoyKidTask(Context context) {
            this.context = context;
            StyleBoyKidActivity.allBoyKidThumb = new ArrayList<>();
            StyleBoyKidActivity.allBoyKidMain = new ArrayList<>();
            StyleBoyKidActivity.boyKidHairColor = new ArrayList<>();

            // One empty thumb list and one empty main list per title; loader slots 0 to 3 need at
            // least four titles.
            for (int i = 0; i < StyleBoyKidActivity.titleName.length; i++) {
                StyleBoyKidActivity.allBoyKidThumb.add(new ArrayList<String>());
                StyleBoyKidActivity.allBoyKidMain.add(new ArrayList<String>());
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created here, before doInBackground, so the loaders always receive a non-null
            // dialog.
            pd = new ProgressDialog(context);
            pd.setMessage("Loading...");
            pd.show();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Set before any loader runs, because each loader compares the count against it.
            totalResponse = 4;
            getStyleBoyKidHair(0, pd);
            getStyleBoyKidChain(1, pd);
            getStyleBoyKidCap(2, pd);
            getStyleBoyKidGlasses(3, pd);
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Runs on the main thread after every loader has returned; the failure toast shows
            // only if the screen was not opened.
            dismissIfNotOpened(pd);
        }
    }

    /**
     * Loads the five girl categories; its constructor resets the girl screen's static lists the
     * same way.
     */
    class ApiStyleGirlTask extends AsyncTask {
        private ProgressDialog pd;
        private Context context;

        public ApiStyleGirlTask(Context context) {
            this.context = context;
            StyleGirlActivity.allGirlThumb = new ArrayList<>();
            StyleGirlActivity.allGirlMain = new ArrayList<>();
            StyleGirlActivity.girlHairColor = new ArrayList<>();

            // Loader slots 0 to 4 need at least five titles.
            for (int i = 0; i < StyleGirlActivity.titleName.length; i++) {
                StyleGirlActivity.allGirlThumb.add(new ArrayList<String>());
                StyleGirlActivity.allGirlMain.add(new ArrayList<String>());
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
            // Set before the five loaders, slots 0 to 4, run.
            totalResponse = 5;
            getStyleGirlHair(0, pd);
            getStyleGirlHairband(1, pd);
            getStyleGirlNecklace(2, pd);
            getStyleGirlCap(3, pd);
            getStyleGirlGlasses(4, pd);
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            dismissIfNotOpened(pd);
        }
    }

    /**
     * Loads the six BOY_ALL categories into the boy teenage screen's lists, reset in the
     * constructor.
     */
    class ApiStyleBoyTeenageTask extends AsyncTask {
        private ProgressDialog pd;
        private Context context;

        public ApiStyleBoyTeenageTask(Context context) {
            this.context = context;
            StyleBoyTeenageActivity.allBoyTeenageThumb = new ArrayList<>();
            StyleBoyTeenageActivity.allBoyTeenageMain = new ArrayList<>();
            StyleBoyTeenageActivity.boyTeenageHairColor = new ArrayList<>();

            // Loader slots 0 to 5 need at least six titles.
            for (int i = 0; i < StyleBoyTeenageActivity.titleName.length; i++) {
                StyleBoyTeenageActivity.allBoyTeenageThumb.add(new ArrayList<String>());
                StyleBoyTeenageActivity.allBoyTeenageMain.add(new ArrayList<String>());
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
            // Set before the six loaders, slots 0 to 5, run.
            totalResponse = 6;
            getStyleBoyTeenageHair(0, pd);
            getStyleBoyTeenageBeard(1, pd);
            getStyleBoyTeenageMustache(2, pd);
            getStyleBoyTeenageChain(3, pd);
            getStyleBoyTeenageCap(4, pd);
            getStyleBoyTeenageGlasses(5, pd);
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            dismissIfNotOpened(pd);
        }
    }

    /**
     * Shows the looping tutorial video in a dialog. Touching the video or tapping the root view
     * closes it, and the first-visit flag is cleared as soon as it is shown, so it auto-shows only
     * once.
     */
    public void showTutorial() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.new_dialog_gif);

        VideoView videoView = dialog.findViewById(R.id.help2_webView);
        // android.resource URI built from the package name and raw resource id, so VideoView plays
        // the file from the app package.
        String uriPath = "android.resource://" + getPackageName() + "/" + R.raw.tutorial_style_page;
        videoView.setVideoPath(uriPath);
        // Starts and loops once prepared, until the dialog closes.
        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            mp.start();
        });
        // Returning true consumes the touch so it goes no further.
        videoView.setOnTouchListener((view, motionEvent) -> {
            dialog.dismiss();
            // commit writes synchronously; the apply at the end of showTutorial has already stored
            // the same value.
            sharedpreferences.edit().putBoolean("StyleFirstTime", false).commit();
            isStyleFirstTime = false;
            return true;
        });

        View rootView = dialog.findViewById(R.id.tutorial_linear_layout_root_view);
        rootView.setOnClickListener(view -> {
            dialog.dismiss();
            sharedpreferences.edit().putBoolean("StyleFirstTime", false).commit();
            isStyleFirstTime = false;
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        window.setAttributes(lp);
        dialog.show();

        // Cleared as soon as the dialog is shown, whether or not the user dismisses it.
        sharedpreferences.edit().putBoolean("StyleFirstTime", false).apply();
        isStyleFirstTime = false;
    }

    /**
     * Writes the imported photo to Pictures/style behind a progress dialog, then refreshes the
     * recent list.
     */
    class SaveImage extends AsyncTask<Void, Void, Void> {
        Bitmap saveBmp = null;
        String fileName = null;
        ProgressDialog pd;

        public SaveImage(Bitmap saveBmp) {
            this.saveBmp = saveBmp;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The outer activity is the dialog context, since the task holds no context of its
            // own.
            pd = new ProgressDialog(StyleImportActivity.this);
            pd.setMessage("Loading...");
            pd.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Errors are only printed; onPostExecute still runs and rescans the folder.
                saveImageQ(StyleImportActivity.this, saveBmp, "style");

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Reloads before closing the dialog so the new file is on top when the strip shows
            // again.
            getArtworks();
            pd.dismiss();
        }
    }

    /**
     * Saves the bitmap as PNG under Pictures/folderName, through MediaStore on Android 10 and
     * later or as a plain file before, and returns a content URI or a file URI respectively.
     */
    private Uri saveImageQ(Context context, Bitmap bitmap, String folderName) throws IOException {
        OutputStream outputStream = null;
        File file = null;
        Uri imageUri = null;
        String fileName = null;
        try {
            // Name comes from local time to the second, so saves within the same second get the
            // same name.
            String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
            // Set imageName
            fileName = timeStamp + ".png";
        } catch (Exception e) {
        }
        try {
            // RELATIVE_PATH exists from Android 10, letting MediaStore place the file in a public
            // folder without a file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                String imagePostfix = Environment.DIRECTORY_PICTURES + File.separator + folderName;
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, imagePostfix);
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // insert returns null on failure; the throw happens before any stream opens.
                if (imageUri == null) throw new IOException("Failed to create new MediaStore record.");
                outputStream = resolver.openOutputStream(imageUri);
            } else {
                String imagePostfix = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName;
                File imageFolder = new File(imagePostfix);
                // check and create folder
                if (!imageFolder.exists()) {
                    // mkdir creates only the last folder level; Pictures itself must already
                    // exist.
                    imageFolder.mkdir();
                }
                // create file using folder
                File imageFile = new File(imageFolder, fileName);
                file = imageFile;
                // fileName now holds the full path, reused for the media scan below.
                fileName = imageFile.toString();
                outputStream = new FileOutputStream(imageFile);
            }

            // PNG is lossless, so the quality value 100 has no effect; a false return throws
            // instead of flushing.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
            } else {
                throw new IOException("Failed to save bitmap.");
            }
            outputStream.flush();
        } finally {
            // The stream closes even when compress or flush throws.
            if (outputStream != null) {
                outputStream.close();
            }
        }

        // file is set only on the pre-Android 10 branch, so only that path asks the media scanner
        // to index the file; there the MediaStore insert did not happen.
        if (file != null) {
            // The broadcast carries a FileProvider URI; the authority comes from a string resource
            // and has to match the provider declared for the app.
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), new File(fileName)));
            sendBroadcast(localIntent);
            // Direct scan request by path, with no MIME type and no callback.
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

}
