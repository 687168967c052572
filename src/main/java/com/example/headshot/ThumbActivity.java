/*
 * Shows a two-column grid of headshot pairs and starts the headshot editor with a picked photo.
 * onCreate copies the before/after URLs of HomePageNewActivity's male or female list, chosen by
 * the static category, and runs DownloadImagesTask. That task downloads and resizes the images,
 * rebuilds each model with its bitmaps and only then creates the adapter. A tap goes through
 * onClickAi, which checks permission, the billing flag and TimeManager's daily allowance before
 * offering camera or gallery. The ImagePicker result arrives in onActivityResult, is decoded and
 * handed to HeadshotEditActivity through its static originalImage together with the tapped
 * position.
 */
package com.example.headshot;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.NewInAppActivity;
import com.example.WaitDialogue_x;
import com.example.dresscolor.HomePageNewActivity;
import com.example.dresscolor.Permission_Utility;
import com.example.dresscolor.R;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ThumbActivity extends AppCompatActivity implements HeadshotAdapter.ClickAiData{

    private HeadshotAdapter heashotAdapter;
    RecyclerView rvPopular;
    ImageView backButton;
    TextView tvHello;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Not read or written anywhere in this class.
     */
    private static int adsCount = 0;
    SharedPreferences global_billing_lock_bool_pref;
    boolean isScrolled = false;
    /**
     * After onCreate this refers to HomePageNewActivity's static list itself, so the set calls in
     * DownloadImagesTask change that shared list.
     */
    private List<AiListModel> aiListModelsList = new ArrayList<>();
    /**
     * Filled once per activity instance with each model's getBefore URL, in list order, so index i
     * matches model i.
     */
    private ArrayList<String> frontReal = new ArrayList<String>();
    /**
     * Holds the getAfter URLs, index-aligned with frontReal.
     */
    private ArrayList<String> backReal = new ArrayList<String>();
    List<Pair<Bitmap, Bitmap>> image_pairs_from_downloadReal = new ArrayList<>();
    /**
     * Static and shared by every instance. Any value other than "male", ignoring case, selects the
     * female list.
     */
    public static String category = "female";
    /**
     * Position of the last tapped item. It is kept until the picker result returns and is sent to
     * the editor as "EffectPos".
     */
    private int effectPos = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_thumb);

        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);
        rvPopular = findViewById(R.id.rvPopular);
        backButton = findViewById(R.id.backButton);
        tvHello = findViewById(R.id.tvHello);

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvPopular.setLayoutManager((layoutManager));



        // Both branches do the same work on different source lists. Nothing is downloaded and no
        // adapter is set when the chosen list is empty.
        if (category != null && category.equalsIgnoreCase("male")){
            if (!HomePageNewActivity.aiHeadshotMaleList.isEmpty() && HomePageNewActivity.aiHeadshotMaleList.size()>0){

                // This clears the activity's own initial empty list, not the shared one assigned
                // next.
                aiListModelsList.clear();
                aiListModelsList = HomePageNewActivity.aiHeadshotMaleList;
                for (int i =0; i< aiListModelsList.size(); ++i) {
                    String front = aiListModelsList.get(i).getBefore();
                    frontReal.add(front);
                    String back = aiListModelsList.get(i).getAfter();
                    backReal.add(back);
                }

                if (frontReal.size() == aiListModelsList.size()) {
                    new DownloadImagesTask().execute();
                }
            }
        }else{
            if (!HomePageNewActivity.aiHeadshotFemaleList.isEmpty() && HomePageNewActivity.aiHeadshotFemaleList.size()>0){

                aiListModelsList.clear();
                aiListModelsList = HomePageNewActivity.aiHeadshotFemaleList;
                for (int i =0; i< aiListModelsList.size(); ++i) {
                    String front = aiListModelsList.get(i).getBefore();
                    frontReal.add(front);
                    String back = aiListModelsList.get(i).getAfter();
                    backReal.add(back);
                }

                if (frontReal.size() == aiListModelsList.size()) {
                    new DownloadImagesTask().execute();
                }
            }
        }


        // onScrolled updates the adapter's active item on every scroll step. On returning to idle,
        // HeadshotAdapter.eyecheck is reset and the whole grid is rebound.
        rvPopular.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                isScrolled = true;

                updateActiveItemPositionReal();

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolled = false;

                    HeadshotAdapter.eyecheck = false;
                    // The adapter exists only after DownloadImagesTask finishes, so the idle path
                    // checks for null.
                    if (heashotAdapter != null) {
                        heashotAdapter.notifyDataSetChanged();
                    }
                }
            }
        });


        backButton.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any successful result carrying data is treated as a
        // picked image.
        if (resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            Bitmap getbm = null;
            ContentResolver contentResolver = getContentResolver();
            try {
                // ImageDecoder exists only from API 28, so older versions fall back to
                // MediaStore.Images.Media.getBitmap.
                if (Build.VERSION.SDK_INT < 28) {
                    getbm = android.provider.MediaStore.Images.Media.getBitmap(
                            contentResolver,
                            selectedImage);
                } else {
                    ImageDecoder.Source source = ImageDecoder.createSource(
                            contentResolver,
                            selectedImage);
                    getbm = ImageDecoder.decodeBitmap(source);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Unable to load the selected image", Toast.LENGTH_SHORT).show();
            }

            if (getbm != null) {
                // A mutable ARGB_8888 copy is stored, whichever decoder produced the bitmap. A
                // failed decode leaves getbm null, so only the toast is shown and the editor is
                // not started.
                HeadshotEditActivity.originalImage = getbm.copy(Bitmap.Config.ARGB_8888, true);

                Intent intent = new Intent(ThumbActivity.this, HeadshotEditActivity.class);
                intent.putExtra("EffectPos", effectPos);
                startActivity(intent);

            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Takes the smallest first-visible position across the spans and adds two before passing it to
     * the adapter. With spans reporting [4, 3] the result is 3 + 2 = 5.
     */
    private void updateActiveItemPositionReal() {
        int spanCount = layoutManager.getSpanCount();
        int[] firstVisibleItemPositions = new int[spanCount];
        layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
        int activePosition = firstVisibleItemPositions[0];

        for (int i = 0; i < spanCount; i++) {
            int position = firstVisibleItemPositions[i];
            if (position < activePosition) {
                activePosition = position;
            }
        }

        activePosition = activePosition + 2;

        heashotAdapter.setActiveItemPosition(activePosition);
    }

    /**
     * With permission granted, the stored billing flag skips the daily limit. Otherwise the male
     * or female TimeManager key decides between the picker dialog and NewInAppActivity. Without
     * permission only Permission_Utility.anaylyze runs and effectPos is left unchanged.
     */
    @Override
    public void onClickAi(int pos) {

        if (Permission_Utility.checkPermission(this)) {
            effectPos = pos;
            // Both keys are checked on every tap, even though only one is used. isFeatureAvailable
            // can reset a key's stored count as a side effect.
            TimeManager timeManager = new TimeManager(this);
            boolean checkTimeHeadshotMale = timeManager.isFeatureAvailable("CheckTimeCountHeadshotMale");
            boolean checkTimeHeadshotFemale = timeManager.isFeatureAvailable("CheckTimeCountHeadshotFemale");

            if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                openCameraGallery();
            }else{
                if (category != null && category.equalsIgnoreCase("male")){
                    if (checkTimeHeadshotMale){
                        openCameraGallery();
                    }else{
                        startActivity(new Intent(ThumbActivity.this, NewInAppActivity.class));
                    }
                }else {
                    if (checkTimeHeadshotFemale){
                        openCameraGallery();
                    }else{
                        startActivity(new Intent(ThumbActivity.this, NewInAppActivity.class));
                    }
                }
            }
        } else {
            Permission_Utility.anaylyze(this);
        }
    }

    /**
     * Each option launches ImagePicker and then dismisses the dialog. The cropped image comes back
     * through onActivityResult.
     */
    private void openCameraGallery() {
        Dialog dialog;
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_gallery_dialog);
        dialog.setCanceledOnTouchOutside(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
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

    private void OpenGallery() {
        ImagePicker.with(this)
                .galleryOnly()  //User can only select image from Gallery
                .crop()//Crop Image(User can choose Aspect Ratio)
                .start();
    }

    private void OpenCamera() {
        ImagePicker.with(this)
                .cameraOnly()
                .crop()//Crop Image(User can choose Aspect Ratio)
                .start();
    }

    /**
     * Returns {widthPixels, heightPixels} of the default display, for example {1080, 2340}.
     */
    public int[] getScreenResolution(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        return new int[]{width, height};
    }

    /**
     * The height keeps the source proportions. A 1000x1500 bitmap with requiredWidth 540 gives an
     * aspect ratio of about 0.667 and a height of (int)(540 / 0.667) = 810.
     */
    public Bitmap resizeBitmap(Bitmap originalBitmap, int requiredWidth, int quality) {
        // Calculate the aspect ratio to maintain the proportion of the original image
        float aspectRatio = (float) originalBitmap.getWidth() / (float) originalBitmap.getHeight();

        // Calculate the new height based on the required width and the aspect ratio
        int newHeight = (int) (requiredWidth / aspectRatio);

        // Create a resized bitmap with the calculated width and height
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, requiredWidth, newHeight, true);

        // Compress the resized bitmap with the specified quality into a stream
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

        return resizedBitmap;
    }
    /**
     * Runs the downloads off the main thread between a modal wait dialog and creation of the
     * adapter.
     */
    private class DownloadImagesTask extends AsyncTask<Void, Void, List<Pair<Bitmap, Bitmap>>> {

        Dialog waitDialog_x1;

        /**
         * Runs on the main thread before doInBackground. The wait dialog cannot be dismissed by
         * touching outside it.
         */
        protected void onPreExecute() {
            super.onPreExecute();

            waitDialog_x1 = WaitDialogue_x.show(ThumbActivity.this, "Loading....");
            waitDialog_x1.setCanceledOnTouchOutside(false);
            waitDialog_x1.show();

        }

        @Override
        protected List<Pair<Bitmap, Bitmap>> doInBackground(Void... voids) {
            // backReal is passed as the first list, so each pair's first bitmap comes from the
            // getAfter URL and its second from the getBefore URL.
            ImageDownloader imageDownloaderReal = new ImageDownloader(backReal, frontReal);

            image_pairs_from_downloadReal = imageDownloaderReal.GetImagePair();

            int[] resolution = getScreenResolution(ThumbActivity.this);
            int screenWidth = resolution[0];

            // Image pair i is read for model i. A pair is resized and stored only when both URLs
            // are non-empty and both bitmaps decoded. Otherwise the model gets a single (null,
            // null) pair.
            for (int i = 0; i < aiListModelsList.size(); i++) {
                List<Pair<Bitmap, Bitmap>> list = new ArrayList<>();

                if (!aiListModelsList.get(i).getBefore().isEmpty() && !aiListModelsList.get(i).getAfter().isEmpty()) {
                    if (image_pairs_from_downloadReal.get(i).first != null && image_pairs_from_downloadReal.get(i).second != null) {

                        // Each image is scaled to half the screen width to fit one of the two
                        // columns. On a 1080-pixel screen that is 540.
                        Bitmap compressedImageBitmap = resizeBitmap(image_pairs_from_downloadReal.get(i).first, screenWidth / 2, 5);
                        Bitmap compressedImageBitmap2 = resizeBitmap(image_pairs_from_downloadReal.get(i).second, screenWidth / 2, 5);

                          list.add(new Pair<Bitmap, Bitmap>(compressedImageBitmap,
                                compressedImageBitmap2));
                    } else {
                        list.add(new Pair<>(null, null));
                    }
                } else {
                    list.add(new Pair<>(null, null));
                }
                // Replaces model i with a new AiListModel. The constructor gets getAfter, getId,
                // getBefore and the one-element list, in that order.
                aiListModelsList.set(i, new AiListModel(aiListModelsList.get(i).getAfter(), aiListModelsList.get(i).getId(), aiListModelsList.get(i).getBefore(),
                        list));
            }
            return image_pairs_from_downloadReal;
        }

        /**
         * Runs on the main thread, so the grid is built only after every model has been replaced.
         * The returned pairs are not used here.
         */
        protected void onPostExecute(List<Pair<Bitmap, Bitmap>> imagePairs) {
            if (waitDialog_x1 != null && waitDialog_x1.isShowing()) {
                waitDialog_x1.dismiss();
            }

            heashotAdapter = new HeadshotAdapter(ThumbActivity.this, aiListModelsList);

            rvPopular.setAdapter(heashotAdapter);


        }
    }
}
