/*
 * Turns a photo into a server-generated headshot through two uploads in sequence, then shows the
 * photo and the result in a zoomable view. onCreate scales the static originalImage so its longer
 * side is 750 pixels, saves it to shared Pictures storage and calls uploadImagesForBackground,
 * which sends the file to a background-removal endpoint. That endpoint returns a cut-out, which is
 * flattened onto yellow, saved again and passed to uploadImagesForHeadShot with a background name,
 * a remotely configured key and ThumbActivity.category. While that call runs, a chain of
 * CountDownTimers keeps changing the progress dialog message. The result lands in effectBitmap;
 * the before and after buttons toggle it against the photo, and callSavePage hands it to a save
 * screen.
 */
package com.example.headshot;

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
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.NewInAppActivity;
import com.example.NewSaveView.NewSaveActivity;
import com.example.WaitDialogue_x;
import com.example.Working.Utility;
import com.example.Working.ZoomView;
import com.example.checkForMLmodels.ApiServiceAnother;
import com.example.checkForMLmodels.FileUtils;
import com.example.dresscolor.R;
import com.example.dresscolor.TransferData;
import com.example.newsave.SaveActivity;
import com.example.newsave.Utils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HeadshotEditActivity extends AppCompatActivity {
    /**
     * Static so the launching screen can hand over the photo without putting it in the Intent. It
     * must be set before the activity starts: onCreate starts the upload only when it is non-null,
     * and the result display is scaled to its width and height.
     */
    public static Bitmap originalImage;
    private TextView before, after;
    private ConstraintLayout premiumLayout;
    private ImageView backButton, nextButton;
    private ZoomView zoomView;
    /**
     * Size of the most recently saved scaled image, set in onCreate and again after the cut-out is
     * saved; the headshot request sends these values as its size fields.
     */
    private int maxheight = 0, maxwidth = 0;
    /**
     * Holds whichever stage of the progress-message timer chain is running, because each stage
     * replaces this field before starting the next; cancelling it stops the current stage and with
     * it the rest of the chain.
     */
    private CountDownTimer countDownTimer;
    private ProgressDialog mProgressDialog;
    private SharedPreferences global_billing_lock_bool_pref;
    private SharedPreferences prefs_for_json_api;
    private Dialog waitDialog;
    /**
     * First points at the saved scaled photo, then is overwritten with the saved yellow-background
     * cut-out, which is the file the headshot request uploads. It is a content URI on Android Q
     * and later and a file URI before that.
     */
    private Uri orgImageUri;
    /**
     * Headshot returned by the server; stays null until the second request succeeds, which the
     * after button and callSavePage both check.
     */
    private Bitmap effectBitmap;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private FirebaseRemoteConfigSettings configSettings;
    /**
     * Default key sent with the headshot request; it is replaced only if the remote config fetch
     * succeeds before that request is built.
     */
    private String secretKey = "abcdef";
    /**
     * Selects the background name sent to the server as "Bg" plus this index, so 3 gives "Bg3";
     * stays 0 when the intent has no EffectPos extra.
     */
    private int effectPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake through the server calls, each of which may wait up to the
        // 100-second OkHttp timeouts set below.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A secure window shows as blank in screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.headshot_edit_activity);
        // init must run before onResume and before the image is shown, since both use the views it
        // looks up.
        init();
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", MODE_PRIVATE);
        if (getIntent() != null && getIntent().hasExtra("EffectPos")) {
            effectPos = getIntent().getIntExtra("EffectPos", 0);
        }
        // The wait dialog covers only the background-removal call; the progress dialog driven by
        // customDialog takes over for the headshot call.
        waitDialog = WaitDialogue_x.show(this, "Loading....");
        mProgressDialog = new ProgressDialog(this);
        // Starts the asynchronous remote config fetch early, so secretKey can be replaced before
        // the headshot request, which is sent only after the first server reply.
        initRemoteConfig();
        if (originalImage != null) {
            zoomView.setUserImage(originalImage);
            // Arguments are height then width; with both at 750, the longer side becomes 750, so a
            // 3000x2000 photo is saved as 750x500.
            Bitmap newBitmap = scaleBitmap(originalImage, 750, 750);
            maxheight = newBitmap.getHeight();
            maxwidth = newBitmap.getWidth();
            try {
                // An IO failure is rethrown unchecked, which ends the activity rather than
                // continuing without a file to upload.
                orgImageUri = saveImageQ(getApplicationContext(), newBitmap, "HeadshotAvatar");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            uploadImagesForBackground();
        }

    }

    /**
     * First stage: uploads the saved photo to the background-removal endpoint, whose base URL is
     * read from stored prefs with a built-in fallback. The offline, error and failure outcomes all
     * clear the HeadshotAvatar folder and dismiss the wait dialog; only a decoded image moves on
     * to the headshot stage.
     */
    private void uploadImagesForBackground() {
        if (Utils.isNetworkAvailable(this)) {
            List<MultipartBody.Part> imagesList = new ArrayList<>();
            if (orgImageUri != null) {
                imagesList.add(prepareFilePart("image0", orgImageUri));
                // The two text parts are fixed strings passed in the order uploadMultiple declares
                // them.
                RequestBody transition_speed = createPartFromString("2.0");
                RequestBody format = createPartFromString("100");
                // With both timeouts at 100 seconds, a slow server is waited on for up to that
                // long before onFailure runs.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(100, TimeUnit.SECONDS)
                        .readTimeout(100, TimeUnit.SECONDS)
                        .build();

                // The base URL is read from prefs on every call; Retrofit requires a base URL that
                // ends with a slash.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(prefs_for_json_api.getString("locked_string_BgP3MApiLink", "https://203.0.113.10/background_remover_p3m/"))
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                ApiServiceAnother service = retrofit.create(ApiServiceAnother.class);
                Call<ResponseBody> call = service.uploadMultiple(
                        transition_speed, format, imagesList);

                // On Android, Retrofit delivers both callbacks on the main thread, so the views,
                // toasts and dialogs can be touched directly inside them.
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        Bitmap bitmapEffectFilter = null;
                        if (response.isSuccessful()) {
                            // A successful status whose body does not decode as an image leaves
                            // the bitmap null and falls into the error branch below.
                            bitmapEffectFilter = BitmapFactory.decodeStream(response.body().byteStream());
                            response.body().close();
                        }
                        if (bitmapEffectFilter != null) {

                            // put the cut-out person on a yellow background
                            Bitmap combinedBitmap = Bitmap.createBitmap(bitmapEffectFilter.getWidth(), bitmapEffectFilter.getHeight(), Bitmap.Config.ARGB_8888);
                            // Filling the whole bitmap first means any transparent pixels of the
                            // cut-out show as yellow once it is drawn on top at the origin.
                            combinedBitmap.eraseColor(Color.YELLOW);

                            Canvas canvas = new Canvas(combinedBitmap);
                            canvas.drawBitmap(bitmapEffectFilter, (float) 0, (float) 0, null);
                            bitmapEffectFilter = combinedBitmap.copy(Bitmap.Config.ARGB_8888, true);
                            try {
                                // Rescaled because the server result may differ in size from what
                                // was sent; the new size becomes maxwidth and maxheight for the
                                // next request.
                                Bitmap newBitmap = scaleBitmap(bitmapEffectFilter, 750, 750);
                                maxheight = newBitmap.getHeight();
                                maxwidth = newBitmap.getWidth();
                                // The cut-out goes to its own folder, so clearing HeadshotAvatar
                                // right after does not delete the file about to be uploaded.
                                orgImageUri = saveImageQ(getApplicationContext(), newBitmap, "CartoonInputPics");
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                            deleteImageAFterResponse("HeadshotAvatar");
                            if (waitDialog != null && waitDialog.isShowing()) {
                                waitDialog.dismiss();
                            }
                            // Starts the timer chain that shows the progress dialog; dismissDialog
                            // stops it when the headshot call ends, so this must run before
                            // uploadImagesForHeadShot.
                            customDialog();
                            // ThumbActivity.category is static state set by another screen and is
                            // read at this moment.
                            uploadImagesForHeadShot(orgImageUri, maxwidth, maxheight, "Bg" + effectPos, secretKey, ThumbActivity.category);

                        } else {
                            Toast.makeText(HeadshotEditActivity.this, "Server Response Error...", Toast.LENGTH_SHORT).show();
                            deleteImageAFterResponse("HeadshotAvatar");
                            if (waitDialog != null && waitDialog.isShowing()) {
                                waitDialog.dismiss();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Toast.makeText(HeadshotEditActivity.this, "Failed to get response...", Toast.LENGTH_SHORT).show();
                        deleteImageAFterResponse("HeadshotAvatar");
                        if (waitDialog != null && waitDialog.isShowing()) {
                            waitDialog.dismiss();
                        }

                    }

                });


            }
        } else {
            Toast.makeText(this, "internet_connection_not_available", Toast.LENGTH_SHORT).show();

            deleteImageAFterResponse("HeadshotAvatar");
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }

        }

    }

    /**
     * Removes each entry listed directly under Pictures/<folder> using plain File paths; delete
     * results are ignored, and a folder that is missing or not a directory is left alone.
     */
    private void deleteImageAFterResponse(String folder) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + File.separator + folder);
        if (dir.isDirectory()) {
            String[] children = dir.list();
            // dir.list returns null on an I/O error, so the bound falls back to zero and no entry
            // is touched.
            for (int i = 0; i < (children != null ? children.length : 0); i++) {
                new File(dir, children[i]).delete();
            }
        }
    }


    private RequestBody createPartFromString(String picUrls) {
        return RequestBody.create(
                MediaType.parse("text/*"), picUrls);
    }

    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        File file = FileUtils.getFile(this, fileUri);
        System.out.println("kkkkkkkk___>" + fileUri);
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("image/*"), file);
        MultipartBody.Part body = null;
        try {
            body = MultipartBody.Part.createFormData(partName, URLEncoder.encode(file.getName(), "UTF-8"), requestFile);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (body != null) {
            return body;
        }
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * Writes the bitmap as a full-quality PNG, named by the current time to the second, under
     * Pictures/<folder>. From Android Q it inserts a MediaStore record with a relative path,
     * writes through the resolver and returns a content URI. Earlier versions write the file
     * directly, ask the media scanner to index it and return a file URI.
     */
    private Uri saveImageQ(Context context, Bitmap bitmap, String folder) throws IOException {
        OutputStream fos;
        Uri imageUri = null;
        String name = null;
        try {
            name = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()) + ".png";
        } catch (Exception e) {
        }
        final ContentResolver resolver = context.getContentResolver();
        File image = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            final ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folder);
            // insert returns null when the provider cannot create the row; that is turned into an
            // IOException for the caller.
            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            if (imageUri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }

            fos = resolver.openOutputStream(imageUri);
        } else {
            String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString() + File.separator + folder;
            File file = new File(imagesDir);
            if (!file.exists()) {
                // mkdir creates only the final folder level under the public Pictures directory.
                file.mkdir();
            }
            image = new File(file, name);
            fos = new FileOutputStream(image);
        }
        try {
            // compress returning false means no usable image was written; the finally block still
            // closes the stream either way.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("Failed to save bitmap.");
            }
            fos.flush();
        } finally {
            if (fos != null) {
                fos.close();
            }
        }


        // image is set only on the pre-Q branch, so the scan and the switch to a file URI run only
        // on older versions.
        if (image != null) {
            MediaScannerConnection.scanFile(context,
                    new String[]{image.toString()}, null,
                    null);
            Uri uri = Uri.fromFile(image);
            imageUri = uri;
        }


        return imageUri;
    }

    /**
     * Looks up the views and wires the buttons. The before and after buttons swap both border
     * drawables and text colours, so only the tapped one looks selected.
     */
    private void init() {
        before = findViewById(R.id.before_button);
        after = findViewById(R.id.after_button);
        premiumLayout = findViewById(R.id.applyPremium);
        backButton = findViewById(R.id.backButton);
        nextButton = findViewById(R.id.nextButton);
        zoomView = findViewById(R.id.userImage);
        before.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                before.setBackground(getResources().getDrawable(R.drawable.selected_headshot_border));
                after.setBackground(getResources().getDrawable(R.drawable.headshot_btn_border));
                before.setTextColor(getResources().getColor(R.color.colorAccent));
                after.setTextColor(getResources().getColor(R.color.white));
                if (originalImage != null) {
                    // Hands the view a copy, so the view does not hold the static original itself.
                    Bitmap bitmap = originalImage.copy(Bitmap.Config.ARGB_8888, true);
                    zoomView.setUserImage(bitmap);
                    zoomView.invalidate();
                }
            }
        });
        after.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                before.setBackground(getResources().getDrawable(R.drawable.headshot_btn_border));
                after.setBackground(getResources().getDrawable(R.drawable.selected_headshot_border));
                after.setTextColor(getResources().getColor(R.color.colorAccent));
                before.setTextColor(getResources().getColor(R.color.white));
                // Does nothing until the headshot request has succeeded.
                if (effectBitmap != null) {
                    // The view keeps the fit of the first image it got (the photo), so the result is shown at the photo's size.
                    Bitmap bitmap = Bitmap.createScaledBitmap(effectBitmap, originalImage.getWidth(), originalImage.getHeight(), true);
                    zoomView.setUserImage(bitmap);
                    zoomView.invalidate();
                }
            }
        });
        // Opens the purchase screen; onResume hides this layout once the billing flag is set.
        premiumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HeadshotEditActivity.this, NewInAppActivity.class));
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Stops the timer chain so no pending tick calls show on the dialog after the activity is
     * gone, and dismisses the progress dialog before its window is torn down.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read on every resume, so returning from the purchase screen swaps the
        // premium layout for the next button straight away.
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            premiumLayout.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
        } else {
            premiumLayout.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
        }
    }

    /**
     * Fits the bitmap so its longer side equals the wanted size and the other side keeps the
     * aspect ratio, truncated toward zero; smaller images are scaled up. A landscape 1000x600 with
     * 750 gives a ratio of 1.333 and a height of 450, so 750x450. A portrait 600x1200 gives a
     * ratio of 1.6 and a width of 375, so 375x750. A square goes straight to the wanted size.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int wantedHeight, int wantedWidth) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        //To check the actual width and height is correct
        Log.v("Pictures", "Width and height are " + width + "--" + height);

        if (width > height) {
            // landscape
            float ratio = (float) width / wantedWidth;
            height = (int) (height / ratio);
            width = wantedWidth;
        } else if (height > width) {
            // portrait
            float ratio = (float) height / wantedHeight;
            width = (int) (width / ratio);
            height = wantedHeight;

        } else {
            //square
            height = wantedHeight;
            width = wantedWidth;
        }

        //to check the width and height after transforming
        Log.v("Pictures", "after scaling Width and height are " + width + "--" + height);

        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Second stage: uploads the yellow-background cut-out with size, background name, key,
     * category and a fixed "no" field to the headshot endpoint. A decoded result becomes
     * effectBitmap and is shown with the after button selected. Every outcome clears
     * CartoonInputPics and calls dismissDialog.
     */
    private void uploadImagesForHeadShot(Uri orgUri, int maxWidth, int maxHeight, String bgName, String secretKey, String category) {
        if (Utils.isNetworkAvailable(this)) {
            List<MultipartBody.Part> imagesList = new ArrayList<>();
            if (orgUri != null) {
                imagesList.add(prepareFilePart("image0", orgUri));
                RequestBody width = createPartFromString(String.valueOf(maxHeight));
                RequestBody heightText = createPartFromString(String.valueOf(maxWidth));
                RequestBody userGenderCategory = createPartFromString(category);
                RequestBody background = createPartFromString(bgName);
                RequestBody key = createPartFromString(secretKey);
                RequestBody img_count = createPartFromString("no");
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(100, TimeUnit.SECONDS)
                        .readTimeout(100, TimeUnit.SECONDS)
                        .build();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(prefs_for_json_api.getString("Locked_head_shot_apiLink", "https://headshot-api.example/stable_diffusion_headshot/"))
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                ApiServiceAnother service = retrofit.create(ApiServiceAnother.class);
                Call<ResponseBody> call = service.uploadForHeadShot(
                        heightText, width, background, key, userGenderCategory, img_count, imagesList);

                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            Bitmap bitmapEffectFilter = BitmapFactory.decodeStream(response.body().byteStream());
                            response.body().close();
                            // Usage is recorded on any successful status, before checking whether
                            // the body decoded. Any category other than "male", including null,
                            // counts toward the female key, and the timestamp is updated only when
                            // TimeManager reports the feature available.
                            if (ThumbActivity.category != null && ThumbActivity.category.equalsIgnoreCase("male")) {
                                TimeManager timeManager = new TimeManager(HeadshotEditActivity.this);
                                if (timeManager.isFeatureAvailable("CheckTimeCountHeadshotMale")) {
                                    timeManager.updateLastUsedTimestamp("CheckTimeCountHeadshotMale");
                                }
                            } else {
                                TimeManager timeManager = new TimeManager(HeadshotEditActivity.this);
                                if (timeManager.isFeatureAvailable("CheckTimeCountHeadshotFemale")) {
                                    timeManager.updateLastUsedTimestamp("CheckTimeCountHeadshotFemale");
                                }
                            }
                            if (bitmapEffectFilter != null) {
                                effectBitmap = bitmapEffectFilter.copy(Bitmap.Config.ARGB_8888, true);
                                // Scaled to the photo's size, the same way the after button does
                                // it.
                                zoomView.setUserImage(Bitmap.createScaledBitmap(effectBitmap, originalImage.getWidth(), originalImage.getHeight(), true));
                                zoomView.invalidate();
                                before.setBackground(getResources().getDrawable(R.drawable.headshot_btn_border));
                                after.setBackground(getResources().getDrawable(R.drawable.selected_headshot_border));
                                after.setTextColor(getResources().getColor(R.color.colorAccent));
                            }
                        } else {
                            Log.d("ssssss....", response.toString());
                            Toast.makeText(HeadshotEditActivity.this, "Server Response Error...", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after both success and server error, so the uploaded cut-out does
                        // not stay in shared storage.
                        deleteImageAFterResponse("CartoonInputPics");
                        dismissDialog();

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Toast.makeText(HeadshotEditActivity.this, "Failed to get response...", Toast.LENGTH_SHORT).show();
                        deleteImageAFterResponse("CartoonInputPics");
                        dismissDialog();
                    }

                });


            }
        } else {
            Toast.makeText(this, "Internet Connection Not Available", Toast.LENGTH_SHORT).show();
            deleteImageAFterResponse("CartoonInputPics");
            dismissDialog();
        }
    }

    /**
     * Closes the progress dialog and cancels whichever timer stage is current. countDownTimer is
     * non-null here only because customDialog runs before uploadImagesForHeadShot, this method's
     * only caller.
     */
    private void dismissDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        countDownTimer.cancel();
    }

    /**
     * A 3600-second minimum fetch interval means a fetch within an hour of the last successful one
     * is answered from the cached values.
     */
    private void initRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        fetchSecurityKey();
    }

    private void fetchSecurityKey() {
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        applyRemoteConfigValues(mFirebaseRemoteConfig);
                    }
                });
    }

    private void applyRemoteConfigValues(FirebaseRemoteConfig mFirebaseRemoteConfig) {
        secretKey = mFirebaseRemoteConfig.getString("Headshot_Server_Security_key");
        // Logs a constant label rather than the key value.
        Log.d("printVale", "SecretKey");
    }

    /**
     * Runs four chained stages, each started from the previous stage's onFinish and stored in
     * countDownTimer: 10 s of "Creating Avatar", 1.5 s "Optimizing", 15 s "Enhancing" and 1.5 s
     * "Finalizing", about 28 s in all. Each tick re-sets the message and calls show, skipped once
     * the activity is finishing.
     */
    public void customDialog() {
        // chain of timers that update the progress message while the server works
        countDownTimer = new CountDownTimer(10000, 300) {
            public void onTick(long millisUntilFinished) {
                if (!isFinishing()) {
                    // show dialog
                    mProgressDialog.setMessage("Creating Avatar .......");
                    // Set only in the first stage; it stays in effect for later stages because
                    // they reuse the same dialog.
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.show();
                }
            }

            public void onFinish() {
                countDownTimer = new CountDownTimer(1500, 300) {
                    public void onTick(long millisUntilFinished) {
                        if (!isFinishing()) {
                            // show dialog
                            mProgressDialog.setMessage("Optimizing......");
                            mProgressDialog.show();
                        }
                    }

                    public void onFinish() {
                        countDownTimer = new CountDownTimer(15000, 200) {
                            public void onTick(long millisUntilFinished) {
                                if (!isFinishing()) {
                                    // show dialog
                                    mProgressDialog.setMessage("Enhancing........");
                                    mProgressDialog.show();
                                }
                            }

                            public void onFinish() {
                                countDownTimer = new CountDownTimer(1500, 100) {
                                    public void onTick(long millisUntilFinished) {
                                        if (!isFinishing()) {
                                            // show dialog
                                            mProgressDialog.setMessage("Finalizing.........");
                                            mProgressDialog.show();
                                        }
                                    }

                                    // No further timer is started, so the dialog keeps showing
                                    // "Finalizing" until the response handler dismisses it.
                                    public void onFinish() {


                                    }
                                }.start();
                            }
                        }.start();
                    }
                }.start();
            }
        }.start();
    }

    /**
     * Copies the headshot result, or the original photo if there is no result yet, into
     * TransferData.finalBitmap. It then opens one of two save screens depending on
     * Utility.getABNewSavePage. If both bitmaps are null, finalBitmap keeps its previous value.
     * The View parameter lets it serve as a click handler.
     */
    public void callSavePage(View view) {
        if (effectBitmap != null) {
            TransferData.finalBitmap = effectBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else if (originalImage != null) {
            TransferData.finalBitmap = originalImage.copy(Bitmap.Config.ARGB_8888, true);
        }
        if (Utility.getABNewSavePage(this)) {
            startActivity(new Intent(this, NewSaveActivity.class));
        } else {
            startActivity(new Intent(this, SaveActivity.class));
        }

    }
}
