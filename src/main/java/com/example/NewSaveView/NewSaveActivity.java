package com.example.NewSaveView;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.Adapter.SocialMediaAdapter;
import com.example.WaitDialogue_x;
import com.example.dresscolor.HomePageNewActivity;
import com.example.dresscolor.Permission_Utility;
import com.example.dresscolor.R;
import com.example.dresscolor.TransferBitmap;
import com.example.dresscolor.TransferData;
import com.example.newsave.Utils;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The activity itself is the click callback for the ratio, colour, gradient, shadow-option,
 * shadow-colour, background and share lists: each adapter is built with this activity and calls
 * back into the handlers below. It is also the shared seek bar listener for five of the six bars
 * set up in onCreate.
 */
public class NewSaveActivity extends AppCompatActivity implements RatioAdapter.ClickRatio, SeekBar.OnSeekBarChangeListener, CallbackBackImage, ColorAdapter.ColorClickListener, GradientAdapter.ClickGradinet, DateAdapter.OptionClick, ShadowColorAdapter.ColorClickListener, SocialMediaAdapter.ClickSocialItem {


    /**
     * rvgradient holds the gradient thumbnails, which are only shown after the inner tab button is
     * pressed; rvshadowcolor lists the shadow colours, with entry 0 opening the colour wheel.
     */
    private RecyclerView rvgradient, rvshadowcolor;
    private GradientAdapter gradientAdapter;
    private LinearLayout llRatio;

    /**
     * clgradientIcon is shown together with the background and pattern lists and hidden by every
     * other tab.
     */
    private ConstraintLayout clgradientIcon;
    private RecyclerView rvbackground, rvFilter, rvshadowopt;
    /**
     * backgrondAdapter is rebuilt each time the background or pattern tab opens, so it always
     * belongs to whichever of the two lists was opened last; onSelectedBack refreshes it after
     * every pick.
     */
    private RatioBackgrondAdapter backgrondAdapter;
    private RecyclerView rvcolor;
    private RecyclerView rvimages;
    private RelativeLayout rlblurmain, button_holder1;
    private ConstraintLayout clcolor, clposition;
    private ShadowColorAdapter shadowColorAdapter;
    private AppCompatButton innerbtn, outerbtn;
    TextView tv_blurmain_val,tvopacityval;
    /**
     * userBitmap is the edited picture placed in the frame. previousBitmap is the backdrop
     * ivUserBlur currently shows: every cross-fade starts from it and then replaces it with the
     * new blurred image, and clickBack sets it to null before leaving.
     */
    private Bitmap userBitmap, previousBitmap;
    /**
     * Holds the FILE_NAME path from the launching intent; image is the matching File, which is
     * deleted when the user backs out of the screen.
     */
    private String value;
    private File image;
    private ImageView iconApply, iconBack, iconSave, imagedefalut, imageselected, ivUser, ivUserBlur, ivUserPng, ratiodefalut, ratioselected, shadowdefalut, shadowselected, colordefalut, colorselected, backgrounddefalut, backgroundselected, gradientItem;
    private ImageView colortItem;
    private BorderMoveView ivUserBorder;
    private ColorAdapter colorAdapter;
    /**
     * The frame's pixel size as last applied by callAfterGetWH. Both stay 0 until the first
     * measuring pass finishes, and getColorBit and getBitmapfromColor size their bitmaps from
     * them.
     */
    int currentwidth = 0, currentheight = 0;
    /**
     * These two lists are replaced, not appended to, when a background response arrives: the lists
     * from the response body take their place. They stay empty if every request fails.
     */
    public ArrayList<DataMembers> backgrounddata = new ArrayList<>();
    public ArrayList<DataMembers> pattern = new ArrayList<>();
    private ConstraintLayout clMainFooter, clFitOptions, cladjust, clFilterOption;
    private SeekBar seekBarFilter, seekvertical, seekhorizonatl,seekopacity;
    private SeekBar seekblur, seekBarBlur;

    Retrofit apiServoces;

    private SharedPreferences ab_testing_oldVsNew;

    private RelativeLayout clRatio;
    public static HashMap<String, String> data = new HashMap<>();
    private RelativeLayout rlParent;
    TextView tv_blur_val, tv_horizontal_val, tv_vertical_val, tvFit;

    private ImageView iconCross;

    private TextView tvApply;
    private RecyclerView rvFit;

    /**
     * The last estimated file size in kilobytes shown in the save sheet; estimateJpgSize returns
     * it unchanged when the size fields cannot be parsed.
     */
    float txtValue;
    /**
     * Blur strength passed to Snippet.GetBlurredBitmap for every new backdrop. It mirrors
     * seekBarBlur and starts at 100, the value onCreate also gives the bar.
     */
    private float currentaplha = 100;
    /**
     * Shadow opacity taken from seekopacity; setDateValue reapplies it whenever the user moves
     * between the shadow sub-panels, so the shadow keeps its opacity.
     */
    private float currentboralpha = 100;
    /**
     * Snapshot made by clickSave. The save sheet, its size estimates, the share entries and the
     * final write all read this one bitmap, and the save button replaces it with its rescaled
     * copy.
     */
    private Bitmap savepicbmp;

    /**
     * Geometry of the centred shadow-option strip, set in getRecyclerviewDate: paddingDate and
     * firstItemWidthDate are both half the free space beside one item. allPixelsDate sums every
     * horizontal scroll delta, so it holds the strip's current scroll offset in pixels.
     */
    public float paddingDate, itemWidthDate, firstItemWidthDate;
    public int finalWidthDate, allPixelsDate;
    /**
     * Labels for the shadow-option strip; genLabelerDate appends to it, so callers clear it first.
     */
    private ArrayList<LabelerDate> labelerDates = new ArrayList<>();

    private DateAdapter shadowAdapter;
    private final int SECOND_ACTIVITY_REQUEST_CODE = 0;
    /**
     * Shared by both sizing tasks: each stores its progress dialog here and dismisses whatever
     * this field holds when it finishes.
     */
    Dialog pd;
    /**
     * Kept as fields so that each field's watcher can remove and then add back the other field's
     * watcher while it rewrites that other field.
     */
    TextWatcher watcher_Height;
    TextWatcher watcher_Width;
    private RatioAdapter ratioAdapter;
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetDialog bottomSheetDialogJPG;
    /**
     * Parallel lists: index i of each describes the same share target (icon, label, package), in
     * the same order as the SocialMediaAdapter grid. A package of a single space marks the last
     * entry, which opens the system chooser.
     */
    ArrayList<Bitmap> iconsList = new ArrayList<>();
    ArrayList<String> iconsListName = new ArrayList<>();
    ArrayList<String> packageName = new ArrayList<>();
    /**
     * 0 means no quality has been picked on the quality bar; the save button turns 0 into 100
     * before writing.
     */
    int compressQuality;

    SocialMediaAdapter adapter;
    /**
     * Width and height of savepicbmp after the upscale in clickSave; the size fields in the save
     * sheet treat them as the largest allowed values and keep their proportion.
     */
    public static int img_width, img_height;
    Uri fUri;
    /**
     * Set by the save-format buttons; only clickPNG is read later, to choose between PNG and JPEG
     * sizing and writing.
     */
    boolean clickPNG = false;
    boolean clickJPG = false;
    /**
     * Last width parsed from the width field, reused by the editor-action handlers when they reset
     * a too-small size.
     */
    int enteredValue = 0;
    /**
     * The blend extra from the intent; when true, onCreate hides the user and blurred layers.
     */
    boolean isblend = false;

    /**
     * True until the user picks a fit or ratio; while true, clickShare sends userBitmap itself
     * instead of a snapshot of the frame.
     */
    private boolean isOrignal = true;

    int[][] fitRatioList = new int[][]{
            // 0 - 3
            {1, 1}, {16, 9}, {2, 1}, {1, 1},

            // 4 - 7
            {9, 16}, {2, 1}, {3, 1}, {1, 1},

            // 8 - 11
            {1, 1}, {2, 3}, {1, 1}, {16, 9},

            // 12 - 15
            {7, 10}, {5, 8}, {1, 2}, {5, 4},

            // 16 - 17
            {3, 4}, {4, 3}};

    /**
     * Builds the screen and shared state, in this order: window flags, views, the intent file, the
     * background fetch, the working bitmaps and initial blur, list and seek bar wiring, and the
     * first frame measurement.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        supportRequestWindowFeature(1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_save_new);
        ab_testing_oldVsNew = getSharedPreferences("FirebaseOldVsNew_ABTesting", Context.MODE_PRIVATE);

        ivUser = (ImageView) findViewById(R.id.ivUser);
        ivUserBorder = (BorderMoveView) findViewById(R.id.ivUserBorder);
        ivUserBlur = (ImageView) findViewById(R.id.ivUserBlur);
        ivUserPng = (ImageView) findViewById(R.id.ivUserPng);
        rvFit =  findViewById(R.id.rvFit);
        rvFilter = (RecyclerView) findViewById(R.id.rvFilter);
        rvgradient = (RecyclerView) findViewById(R.id.rvgradient);
        rvshadowopt = (RecyclerView) findViewById(R.id.rvshadowopt);
        rvshadowcolor = (RecyclerView) findViewById(R.id.rvshadowcolor);
        rvbackground = (RecyclerView) findViewById(R.id.rvbackground);
        rvcolor = (RecyclerView) findViewById(R.id.rvcolor);
        rvimages = (RecyclerView) findViewById(R.id.rvimages);
        rvbackground = (RecyclerView) findViewById(R.id.rvbackground);
        seekBarFilter = (SeekBar) findViewById(R.id.seekBarFilter);
        seekBarBlur = (SeekBar) findViewById(R.id.seekBarBlur);
        seekhorizonatl = (SeekBar) findViewById(R.id.seekhorizonatl);
        seekvertical = (SeekBar) findViewById(R.id.seekvertical);
        seekopacity = (SeekBar) findViewById(R.id.seekopacity);
        seekblur = (SeekBar) findViewById(R.id.seekblur);

        rlParent = (RelativeLayout) findViewById(R.id.rlParent);
        rlblurmain = (RelativeLayout) findViewById(R.id.rlblurmain);
        clRatio = (RelativeLayout) findViewById(R.id.clRatio);
        button_holder1 = (RelativeLayout) findViewById(R.id.button_holder1);
        clFilterOption= (ConstraintLayout) findViewById(R.id.clFilterOption);
        cladjust = (ConstraintLayout) findViewById(R.id.cladjust);
        clposition = (ConstraintLayout) findViewById(R.id.clposition);
        clcolor = (ConstraintLayout) findViewById(R.id.clcolor);


        iconCross = (ImageView) findViewById(R.id.iconCross);
        iconBack = (ImageView) findViewById(R.id.iconBack);
        tvApply = (TextView) findViewById(R.id.tvApply);
        iconApply = (ImageView) findViewById(R.id.iconApply);
        iconSave = (ImageView) findViewById(R.id.iconSave);
        clFitOptions = (ConstraintLayout) findViewById(R.id.clFitFooter);
        clMainFooter = (ConstraintLayout) findViewById(R.id.clMainFooter);
        clgradientIcon = (ConstraintLayout) findViewById(R.id.clgradientIcon);
        llRatio = (LinearLayout) findViewById(R.id.llRatio);
        ratiodefalut = (ImageView) findViewById(R.id.ratiodefalut);
        ratioselected = (ImageView) findViewById(R.id.ratioselected);
        colordefalut = (ImageView) findViewById(R.id.colordefalut);
        colorselected = (ImageView) findViewById(R.id.colorselected);
        backgrounddefalut = (ImageView) findViewById(R.id.backgrounddefalut);
        backgroundselected = (ImageView) findViewById(R.id.backgroundselected);
        imagedefalut = (ImageView) findViewById(R.id.imagedefalut);
        imageselected = (ImageView) findViewById(R.id.imageselected);
        shadowdefalut = (ImageView) findViewById(R.id.shadowdefalut);
        shadowselected = (ImageView) findViewById(R.id.shadowselected);
        gradientItem = (ImageView) findViewById(R.id.gradientItem);
        outerbtn = (AppCompatButton) findViewById(R.id.outerbtn);
        innerbtn = (AppCompatButton) findViewById(R.id.innerbtn);
        tv_blur_val = (TextView) findViewById(R.id.tv_blur_val);
        tvopacityval = (TextView) findViewById(R.id.tvopacityval);
        tv_horizontal_val = (TextView) findViewById(R.id.tv_horizontal_val);
        tv_vertical_val = (TextView) findViewById(R.id.tv_vertical_val);
        tv_blurmain_val = (TextView) findViewById(R.id.tv_blurmain_val);
        tvFit=(TextView)findViewById(R.id.tvFit);


        // Reads the FILE_NAME extra and decodes it. A missing extras bundle makes requireNonNull
        // throw, and that is caught and logged like any other failure, leaving value, image and
        // isblend at their defaults.
        try {
            Bundle bd = getIntent().getExtras();
            Objects.requireNonNull(bd);
            value = (String) bd.getString("FILE_NAME");
            if (value != null) {
                image = (File) new File(value);
                BitmapFactory.Options options = new BitmapFactory.Options();
                userBitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), options);
                // The blend flag is read only when a file path was supplied.
                isblend = getIntent().getExtras().getBoolean("blend");

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (isblend) {
            ivUserBlur.setVisibility(View.GONE);
            ivUser.setVisibility(View.GONE);
        }

        // The background and pattern lists are fetched once, and only when online; offline they
        // stay empty, so the background and image tabs show no list.
        if (Utils.isInternetOn(NewSaveActivity.this)) {
            getBackgroundData();
        } else {
            Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }

        // Whatever was decoded from the file above is replaced here: a mutable ARGB_8888 copy of
        // the shared TransferData bitmap wins, otherwise the logo resource is used.
        if (TransferData.finalBitmap != null) {
            userBitmap = TransferData.finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            userBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        }

        // Second fallback in case decoding the logo also returned null.
        if (userBitmap != null) {
            ivUser.setImageBitmap(userBitmap);
        } else {
            userBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        }
        ivUser.setImageBitmap(userBitmap);
        // The first backdrop cross-fade starts from the unblurred picture, because previousBitmap
        // starts as userBitmap.
        previousBitmap = userBitmap;
        // Initial backdrop: the picture blurred at strength 100, matching the seek bar value set
        // at the end of onCreate.
        Bitmap gaussianBlurImage = Snippet.GetBlurredBitmap(previousBitmap, (int) currentaplha);
        ivUserBlur.setImageBitmap(gaussianBlurImage);

        /*******
         * ratio
         *************/

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // Horizontal list of ratio presets; RatioAdapter reports taps through onRationClick.
        rvFit.setLayoutManager(layoutManager);
        ratioAdapter = new RatioAdapter(NewSaveActivity.this);
        rvFit.setAdapter(ratioAdapter);


        shadowColorAdapter = new ShadowColorAdapter(NewSaveActivity.this);
        rvbackground.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvimages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvcolor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvgradient.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvshadowopt.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvshadowcolor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvshadowcolor.setAdapter(shadowColorAdapter);
        rvFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // seekBarFilter has its own listener instead of the shared one: its raw progress goes
        // straight to the shadow view as alpha.
        seekBarFilter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ivUserBorder.setAlpha(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Outer and inner act as a two-state toggle: the pressed button gets the grey background
        // and the other goes transparent, and only the matching list (solid colours or gradients)
        // stays visible.
        outerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                outerbtn.setTextColor(getResources().getColor(R.color.white));
                outerbtn.setBackgroundColor(getResources().getColor(R.color.greyColor));
                innerbtn.setTextColor(getResources().getColor(R.color.white));
                innerbtn.setBackgroundColor(getResources().getColor(R.color.transparent));
                rvcolor.setVisibility(View.VISIBLE);
                rvgradient.setVisibility(View.GONE);
            }
        });
        innerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                outerbtn.setTextColor(getResources().getColor(R.color.white));
                innerbtn.setTextColor(getResources().getColor(R.color.white));
                innerbtn.setBackgroundColor(getResources().getColor(R.color.greyColor));
                outerbtn.setBackgroundColor(getResources().getColor(R.color.transparent));
                // A new GradientAdapter is built on every press, so its selected position starts
                // fresh each time the gradient list is opened.
                gradientAdapter = new GradientAdapter(NewSaveActivity.this, Utils.gradientWithColorPalletThumbArray);
                rvgradient.setAdapter(gradientAdapter);
                rvcolor.setVisibility(View.GONE);
                rvgradient.setVisibility(View.VISIBLE);
            }
        });
        // These five bars share onProgressChanged below, which tells them apart by view id.
        seekBarBlur.setOnSeekBarChangeListener(this);
        seekhorizonatl.setOnSeekBarChangeListener(this);
        seekopacity.setOnSeekBarChangeListener(this);
        seekblur.setOnSeekBarChangeListener(this);
        seekvertical.setOnSeekBarChangeListener(this);

        // Initial layout: a 10 by 10 poster makes the first frame square, fitted to rlParent once
        // it has been measured, while the picture and blurred layers stay hidden until a ratio is
        // chosen.
        isOrignal = true;
        new TaskCreateWidthHeightDeflut(rlParent, 10, 10, NewSaveActivity.this).execute();
        ivUserBlur.setVisibility(View.INVISIBLE);
        ivUser.setVisibility(View.INVISIBLE);
        ivUserPng.setVisibility(View.GONE);
        tvFit.setVisibility(View.VISIBLE);
        // Keeps the bar in step with currentaplha's starting value of 100; if this changes the
        // bar's value, the shared listener also redraws the blur.
        seekBarBlur.setProgress(100);
    }


    /**
     * Returns a frame-sized bitmap filled with the colour in s, which Color.parseColor must accept
     * (for example "#FF8800"), or the logo when the copy fails. It needs callAfterGetWH to have
     * run first, since Bitmap.createBitmap rejects a zero width or height.
     */
    private Bitmap getColorBit(String s) {
        Bitmap b = Bitmap.createBitmap(currentwidth, currentheight, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.parseColor(s));
        Bitmap b1 = b.copy(Bitmap.Config.ARGB_8888, true);
        if (b1 != null) {
            return b1;
        } else {
            return BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        }

    }

    /**
     * Starts an asynchronous fetch of the background and pattern lists; Retrofit runs the
     * callbacks below on the main thread, so they can touch the lists and show toasts. A
     * non-success status or a failed call falls back once to the mirror fetch.
     */
    private void getBackgroundData() {
        if (backgrounddata != null) {
            backgrounddata.clear();
        }

        String baseUrl1 = "http://frames-data.example/Data/Android/PhotoFramesUnlimited/";
        apiServoces = ApiServoces.getClient(baseUrl1);
        Call<SingleBackGroundExplore> singleMemberCall = apiServoces.create(DataService.class).getBackground();
        Callback<SingleBackGroundExplore> processSingleMember = new Callback<SingleBackGroundExplore>() {

            @Override
            public void onResponse(Call<SingleBackGroundExplore> call, Response<SingleBackGroundExplore> response) {
                // Both lists are replaced only when the response holds at least one background; an
                // empty list leaves them in the cleared state.
                if (response != null && response.isSuccessful()) {
                    SingleBackGroundExplore singleMember = response.body();
                    if (singleMember.getExplores().size() > 0) {
                        backgrounddata = singleMember.getExplores();
                        pattern = singleMember.getExploresimages();
                    }

                } else {
                    // The local and the shared static client are both dropped before the mirror
                    // fetch builds its own client for a different base URL.
                    apiServoces = null;
                    ApiServoces.retrofit = null; // set null for the next time.
                    getBackgroundDataAWS();
                }

            }

            @Override
            public void onFailure(Call<SingleBackGroundExplore> call, Throwable t) {
                apiServoces = null;
                ApiServoces.retrofit = null; // set null for the next time.
                getBackgroundDataAWS();

            }
        };
        singleMemberCall.enqueue(processSingleMember);

    }

    /**
     * Mirror of the first fetch against a second base URL. It uses the same parsing, but a failure
     * here only shows a toast and does not retry again.
     */
    private void getBackgroundDataAWS() {
        if (backgrounddata != null) {
            backgrounddata.clear();
        }

        String baseUrl1 = "https://frames-data-mirror.example/Android/Photo+Frames+Unlimited/";
        apiServoces = ApiServoces.getClient(baseUrl1);
        Call<SingleBackGroundExplore> singleMemberCall = apiServoces.create(DataService.class).getBackground();
        Callback<SingleBackGroundExplore> processSingleMember = new Callback<SingleBackGroundExplore>() {

            @Override
            public void onResponse(Call<SingleBackGroundExplore> call, Response<SingleBackGroundExplore> response) {
                if (response != null && response.isSuccessful()) {
                    SingleBackGroundExplore singleMember = response.body();
                    if (singleMember.getExplores().size() > 0) {
                        backgrounddata = singleMember.getExplores();
                        pattern = singleMember.getExploresimages();
                    }

                } else {
                    Toast.makeText(NewSaveActivity.this, "Response Error!!", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<SingleBackGroundExplore> call, Throwable t) {
                Toast.makeText(NewSaveActivity.this, "Response Failed!!", Toast.LENGTH_SHORT).show();

            }
        };
        singleMemberCall.enqueue(processSingleMember);

    }

    /**
     * Asks the in-app review library for review info and launches the review flow only if that
     * request succeeded; any exception thrown while handling the result is swallowed, so a failure
     * shows nothing.
     */
    public void showRateApp() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();

        request.addOnCompleteListener(task -> {
            try {
                if (task.isSuccessful()) {
                    // We got the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                    flow.addOnCompleteListener(task1 -> {
                    });
                }
            } catch (Exception ex) {
            }
        });
    }

    /**
     * True only when there is an active network and it reports itself as connected; a null network
     * info counts as offline.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
    }


    /**
     * Shared handler, told apart by view id. The position bars show progress divided by 5
     * (progress 37 shows "7") but pass the raw progress to the shadow view. Opacity is also saved
     * in currentboralpha so that setDateValue can restore it.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        if (seekBar.getId() == R.id.seekhorizonatl) {
            int abc = i / 5;
            tv_horizontal_val.setText(String.valueOf(abc));
            int abc1 = (int) ((i));
            ivUserBorder.setFilterBitmapPositionX(abc1);

        } else if (seekBar.getId() == R.id.seekvertical) {
            int abc = i / 5;
            tv_vertical_val.setText(String.valueOf(abc));
            int abc1 = (int) ((i));
            ivUserBorder.setFilterBitmapPositionY(abc1);

        } else if (seekBar.getId() == R.id.seekblur) {
            tv_blur_val.setText(String.valueOf(i));
            int abc1 = (int) ((i));
            ivUserBorder.setBlurvalue(abc1);

        } else if (seekBar.getId() == R.id.seekopacity) {
            tvopacityval.setText(String.valueOf(i));
            currentboralpha = i;
            ivUserBorder.setAlpha(i);

        } else if (seekBar.getId() == R.id.seekBarBlur) {
            // previousBitmap is not replaced here, so the next backdrop cross-fade still starts
            // from the image chosen before this drag, and every drag step blurs from that same
            // source.
            tv_blurmain_val.setText(String.valueOf(i));
            currentaplha = i;
            Bitmap gaussianBlurImage = Snippet.GetBlurredBitmap(previousBitmap, (int) i);
            ivUserBlur.setImageBitmap(gaussianBlurImage);
        }
    }

    /**
     * Copies the view's drawing cache into a mutable ARGB_8888 bitmap. The cache is turned off
     * right after, so the copy is the only result that lasts; this call can only capture a view
     * that has already been laid out.
     */
    public Bitmap getCache(View v) {
        Bitmap bitmap = null;
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        bitmap = v.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
        v.setDrawingCacheEnabled(false);
        return bitmap;
    }


    /**
     * Handles a tap in the background or pattern list. Position 0 uses the user's own picture and
     * the other positions download url with Glide; either way the new image is blurred and
     * cross-faded in.
     */
    @Override
    public void onSelectedBack(int position, String url, String name) {
        // Moving the bar to 0 goes through onProgressChanged, which sets currentaplha to 0 when
        // the value actually changes, so the backdrop below is blurred with that strength.
        seekBarBlur.setProgress(0);
        seekBarBlur.setProgress(0);
        // Scroll speed is 100 ms per inch (100 / densityDpi per pixel), but
        // calculateTimeForScrolling fixes every scroll at 200 ms; the item snaps to the start
        // edge. The same scroller appears in the colour, ratio and gradient handlers.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(this) {

            private static final float SPEED = 100f;

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return SPEED / displayMetrics.densityDpi;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                return 200;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

        };
        // Whichever of the two lists is visible is scrolled; position + 1 is the target so that
        // the next item stays in view after the tap.
        if (rvimages.getVisibility() == View.VISIBLE) {
            smoothScroller.setTargetPosition(position + 1);
            Objects.requireNonNull((RecyclerView.LayoutManager) Objects.requireNonNull(rvimages.getLayoutManager())).startSmoothScroll(smoothScroller);
            backgrondAdapter.notifyDataSetChanged();
        } else {
            rlblurmain.setVisibility(View.VISIBLE);
            smoothScroller.setTargetPosition(position + 1);
            Objects.requireNonNull((RecyclerView.LayoutManager) Objects.requireNonNull(rvbackground.getLayoutManager())).startSmoothScroll(smoothScroller);
            backgrondAdapter.notifyDataSetChanged();
        }
        // Entry 0 rebuilds the backdrop from userBitmap, not from previousBitmap, so it brings
        // back the blurred picture after any other backdrop.
        if (position == 0) {
            if (previousBitmap != null) {
                BitmapDrawable previousBitmapDrawable = new BitmapDrawable(getResources(), previousBitmap);
                Bitmap gaussianBlurImage = Snippet.GetBlurredBitmap(userBitmap, (int) currentaplha);
                BitmapDrawable currentBitmapDrawable = new BitmapDrawable(getResources(), gaussianBlurImage);
                previousBitmap = gaussianBlurImage;
                TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previousBitmapDrawable, currentBitmapDrawable});
                ivUserBlur.setImageDrawable(transitionDrawable);
                transitionDrawable.startTransition(1000);
            }
        } else {
            if (Utils.isInternetOn(NewSaveActivity.this)) {
                // The download finishes later, on the main thread. If several taps overlap, each
                // result cross-fades from whatever previousBitmap holds when that result arrives.
                Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Glide may recycle the bitmap it hands over, so a mutable copy is blurred
                        // instead.
                        Bitmap mutableBitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
                        // previousBitmap is null after clickBack; a copy of the picture is used as
                        // the fade's start in that case.
                        if (previousBitmap == null) {
                            previousBitmap = userBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        }
                        if (mutableBitmap != null) {
                            BitmapDrawable previousBitmapDrawable = new BitmapDrawable(getResources(), previousBitmap);
                            Bitmap gaussianBlurImage = Snippet.GetBlurredBitmap(mutableBitmap, (int) currentaplha);
                            BitmapDrawable currentBitmapDrawable = new BitmapDrawable(getResources(), gaussianBlurImage);
                            previousBitmap = gaussianBlurImage;
                            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previousBitmapDrawable, currentBitmapDrawable});
                            ivUserBlur.setImageDrawable(transitionDrawable);
                            transitionDrawable.startTransition(1000);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            } else {
                Toast.makeText(NewSaveActivity.this, "No internet Connection!! Restart Your App", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Colour list tap: entry 0 opens the colour wheel, and the other entries build a frame-sized
     * solid bitmap, blur it and cross-fade it in.
     */
    @Override
    public void onColorClickItem(int i, int color) {
        ((ColorAdapter) Objects.requireNonNull(rvcolor.getAdapter())).setpos(i);
        colorAdapter.notifyDataSetChanged();
        ivUserBlur.setVisibility(View.VISIBLE);
        if (i == 0) {
            showColorDialog("color");
        } else {
            // Integer.toHexString keeps the alpha byte, so opaque red 0xFFFF0000 becomes
            // "#ffff0000", which Color.parseColor reads as AARRGGBB.
            String hexColor = "#" + Integer.toHexString(color);
            Bitmap mutableBitmap;
            try {
                mutableBitmap = getBitmapfromColor(hexColor);
                if (mutableBitmap != null) {
                    if (previousBitmap != null) {
                        BitmapDrawable previousBitmapDrawable = new BitmapDrawable(getResources(), previousBitmap);
                        Bitmap gaussianBlurImage = Snippet.GetBlurredBitmap(mutableBitmap, (int) currentaplha);
                        BitmapDrawable currentBitmapDrawable = new BitmapDrawable(getResources(), gaussianBlurImage);
                        previousBitmap = gaussianBlurImage;
                        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previousBitmapDrawable, currentBitmapDrawable});
                        ivUserBlur.setImageDrawable(transitionDrawable);
                        transitionDrawable.startTransition(1000);
                    }
                }
            } catch (Exception e) {
                ivUserBlur.setBackgroundColor(color);
            }
        }
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(this) {

            private static final float SPEED = 100f;

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return SPEED / displayMetrics.densityDpi;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                return 200;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }


        };
        smoothScroller.setTargetPosition(i + 1);
        Objects.requireNonNull(rvcolor.getLayoutManager()).startSmoothScroll(smoothScroller);
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Starting colour of the colour wheel, opaque red; nothing in this class writes it, so every
     * dialog opens on red.
     */
    private int mCurrentColor = 0xffff0000;

    /**
     * Only the OK button applies a colour. type "color" routes it to the backdrop, and any other
     * value routes it to the shadow paint through changeBackgroundColor.
     */
    private void showColorDialog(String type) {
        ColorPickerDialogBuilder
                .with(NewSaveActivity.this)
                .setTitle("Choose color")
                .initialColor(mCurrentColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        changeBackgroundColor(selectedColor, type);
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();

    }

    /**
     * For "color", the picked value becomes "#RRGGBB" with its alpha masked off (0x80FF8800 gives
     * "#FF8800"), and is cross-faded in only when a previous backdrop exists. Any other type only
     * recolours the shadow paint.
     */
    private void changeBackgroundColor(int color, String type) {
        Bitmap mutableBitmap;
        if (type.equalsIgnoreCase("color")) {
            String hexColor = String.format("#%06X", (0xFFFFFF & color));
            mutableBitmap = getColorBit(hexColor);
            if (mutableBitmap != null) {
                if (previousBitmap != null) {
                    BitmapDrawable previousBitmapDrawable = new BitmapDrawable(getResources(), previousBitmap);
                    Bitmap gaussianBlurImage = Snippet.GetBlurredBitmap(mutableBitmap, (int) currentaplha);
                    BitmapDrawable currentBitmapDrawable = new BitmapDrawable(getResources(), gaussianBlurImage);
                    previousBitmap = gaussianBlurImage;
                    TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previousBitmapDrawable, currentBitmapDrawable});
                    ivUserBlur.setImageDrawable(transitionDrawable);
                    transitionDrawable.startTransition(1000);
                }
            }
        } else {
            {
                ivUserBorder.setFilterPaintColor(color);
            }
        }
    }

    /**
     * Ratio tap. Entry 0 hides the picture and backdrop layers, and every other entry shows them.
     * Then the frame is resized for the new ratio.
     */
    @Override
    public void onRationClick(int position, float ratiowidth, float ratioheignt) {
        isOrignal = false;
        if (position == 0) {
            ivUserBlur.setVisibility(View.INVISIBLE);
            ivUser.setVisibility(View.INVISIBLE);
            rlblurmain.setVisibility(View.GONE);
        } else {
            ivUserBlur.setVisibility(View.VISIBLE);
            ivUser.setVisibility(View.VISIBLE);
            rlblurmain.setVisibility(View.VISIBLE);
            ivUserPng.setVisibility(View.GONE);
        }
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(this) {

            private static final float SPEED = 100f;

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return SPEED / displayMetrics.densityDpi;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                return 200;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

        };
        smoothScroller.setTargetPosition(position + 1);
        Objects.requireNonNull((RecyclerView.LayoutManager) Objects.requireNonNull(rvFit.getLayoutManager())).startSmoothScroll(smoothScroller);
        ratioAdapter.notifyDataSetChanged();
        // Both ratio sides are multiplied by 10 and cast to int before fitting;
        // increaseRatioWidthAndHeight keeps only their proportion, so the absolute numbers do not
        // change the frame size.
        new TaskCreateWidthHeight(rlParent, (int) (ratiowidth * 10), (int) ratioheignt * 10, NewSaveActivity.this).execute();
    }


    /**
     * Gradient tap: entry 0 gives a plain white frame-sized backdrop that is not blurred; every
     * other entry decodes that thumbnail from Utils.gradientWithColorPalletThumbArray and blurs it
     * at currentaplha.
     */
    @Override
    public void onClickGrad(int position) {
        ((GradientAdapter) rvgradient.getAdapter()).setpos(position);
        gradientAdapter.notifyDataSetChanged();
        Bitmap mutableBitmap;
        Bitmap gaussianBlurImage;
        if (position == 0) {
            mutableBitmap = getColorBit("#ffffff");
            // The cross-fade runs only when a previous backdrop exists; if previousBitmap is null,
            // this tap leaves the view unchanged.
            if (previousBitmap != null) {
                BitmapDrawable previousBitmapDrawable = new BitmapDrawable(getResources(), previousBitmap);
                BitmapDrawable currentBitmapDrawable = new BitmapDrawable(getResources(), mutableBitmap);
                previousBitmap = mutableBitmap;
                TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previousBitmapDrawable, currentBitmapDrawable});
                ivUserBlur.setImageDrawable(transitionDrawable);
                transitionDrawable.startTransition(1000);
            }
        } else {
            mutableBitmap = BitmapFactory.decodeResource(getResources(), Utils.gradientWithColorPalletThumbArray[position]);
            if (previousBitmap != null) {
                BitmapDrawable previousBitmapDrawable = new BitmapDrawable(getResources(), previousBitmap);
                gaussianBlurImage = Snippet.GetBlurredBitmap(mutableBitmap, (int) currentaplha);
                BitmapDrawable currentBitmapDrawable = new BitmapDrawable(getResources(), gaussianBlurImage);
                previousBitmap = gaussianBlurImage;
                TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previousBitmapDrawable, currentBitmapDrawable});
                ivUserBlur.setImageDrawable(transitionDrawable);
                transitionDrawable.startTransition(1000);
            }
        }

        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(this) {
            private static final float SPEED = 100f;

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return SPEED / displayMetrics.densityDpi;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                return 200;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(position + 1);
        Objects.requireNonNull(rvgradient.getLayoutManager()).startSmoothScroll(smoothScroller);
        gradientAdapter.notifyDataSetChanged();
    }

    /**
     * Tap in the shadow-option strip. The adapter's list starts with a spacer item, so list
     * position p is scroll slot p - 1; setDateValue adds the 1 back when it looks up the label.
     */
    @Override
    public void ratioclick(int position) {

        if (position == 1) {
            scrollListToPositionDate(rvshadowopt, position - 1, true);
        } else {
            scrollListToPositionDate(rvshadowopt, position - 1, false);
        }
    }

    /**
     * Entry 0 opens the colour wheel with a type other than "color", so its result recolours the
     * shadow; other entries recolour it directly and force a redraw.
     */
    @Override
    public void onShadowColorClickItem(int i, int color) {
        if (i == 0) {
            showColorDialog("Shadow");
        } else {
            ivUserBorder.setFilterPaintColor(color);
            ivUserBorder.invalidate();
        }
    }

    /**
     * Writes savepicbmp as a new PNG first, then sends that Uri to the chosen package with a share
     * text. An IOException from the write stops everything as an unchecked exception.
     */
    @Override
    public void clickSocialData(int posiion) {


        try {
            fUri = saveImageQPNG(this, savepicbmp, getResources().getString(cn.pedant.SweetAlert.R.string.app_name), 100);

        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        String savedInto = packageName.get(posiion);
        // The single-space package marks the More entry, which goes through toShare and its system
        // chooser instead; toShare writes a second copy of the image.
        if (!Objects.equals(savedInto, " ")) {
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.setPackage(savedInto);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "I love " + getString(R.string.app_name) + " App. Try it \n" + "http://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, fUri);
                // The second setType replaces "text/plain", so the intent goes out as image/jpeg,
                // and the read grant lets the target app open the Uri.
                shareIntent.setType("image/jpeg");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(shareIntent);
            } catch (ActivityNotFoundException ex2) {
                Toast.makeText(this, "App have not been installed.", Toast.LENGTH_SHORT)
                        .show();
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.parse("market://details?id=" + savedInto);
                intent2.setData(uri);
                startActivity(intent2);
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            toShare(savepicbmp);
        }
    }

    /**
     * Applies a fitted frame size. "Defalut" sets it at once and hands the bitmap to the shadow
     * view at full size; any other label animates width and height over 300 ms. currentwidth and
     * currentheight are updated first, so colour backdrops built during the animation already use
     * the final size.
     */
    public void callAfterGetWH(int container_width, int container_height, String Fname) {
        if (Fname.equalsIgnoreCase("Defalut")) {
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) clRatio.getLayoutParams();
            rl.width = container_width;
            rl.height = container_height;
            clRatio.setLayoutParams(rl);
            ivUserBorder.setBitmap(userBitmap, container_width, container_height);
            currentheight = container_height;
            currentwidth = container_width;
        } else {
            currentheight = container_height;
            currentwidth = container_width;
            int borderViewWidth = ivUserBorder.getWidth();
            int borderViewHeight = ivUserBorder.getHeight();
            ValueAnimator widthAnimator = ValueAnimator.ofInt(clRatio.getWidth(), container_width);
            widthAnimator.setDuration(300);
            ValueAnimator heightAnimator = ValueAnimator.ofInt(clRatio.getHeight(), container_height);
            heightAnimator.setDuration(300);
            ValueAnimator bitmapResizeAnimator;
            // The border view's bitmap is resized along one side only: along the width when the
            // new width is smaller than the view's current width, otherwise along the height, with
            // the other side fixed at its target.
            if (container_width < borderViewWidth) {
                bitmapResizeAnimator = ValueAnimator.ofInt(clRatio.getWidth(), container_width);
                bitmapResizeAnimator.setDuration(300);
                bitmapResizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int animatedValue = (int) animation.getAnimatedValue();
                        ivUserBorder.setBitmap(userBitmap, animatedValue, container_height);
                    }
                });
            } else {
                bitmapResizeAnimator = ValueAnimator.ofInt(clRatio.getHeight(), container_height);
                bitmapResizeAnimator.setDuration(300);
                bitmapResizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int animatedValue = (int) animation.getAnimatedValue();
                        ivUserBorder.setBitmap(userBitmap, container_width, animatedValue);
                    }
                });
            }
            widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) clRatio.getLayoutParams();
                    layoutParams.width = animatedValue;
                    clRatio.setLayoutParams(layoutParams);
                }
            });
            heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) clRatio.getLayoutParams();
                    layoutParams.height = animatedValue;
                    clRatio.setLayoutParams(layoutParams);
                }
            });
            // All three animators run together, so the layout and the bitmap reach the target size
            // in the same 300 ms.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(widthAnimator, heightAnimator, bitmapResizeAnimator);
            animatorSet.start();
        }
    }

    /**
     * Back arrow. While the fit panel is open it only returns to the main footer and hides every
     * picker; otherwise it drops the backdrop reference and takes the normal back path, which can
     * delete the source file.
     */
    public void clickBack(View view) {
        if (clFitOptions.getVisibility() == View.VISIBLE) {
            clFitOptions.setVisibility(View.GONE);
            clMainFooter.setVisibility(View.VISIBLE);
            rvFit.setVisibility(View.GONE);
            rlblurmain.setVisibility(View.GONE);
            iconApply.setVisibility(View.GONE);
            iconSave.setVisibility(View.VISIBLE);
            rvbackground.setVisibility(View.GONE);
            iconCross.setVisibility(View.GONE);
            iconBack.setVisibility(View.VISIBLE);
            rvimages.setVisibility(View.GONE);
            rvcolor.setVisibility(View.GONE);
            clgradientIcon.setVisibility(View.GONE);
            rvgradient.setVisibility(View.GONE);
            button_holder1.setVisibility(View.GONE);
            rvshadowopt.setVisibility(View.GONE);
            cladjust.setVisibility(View.GONE);
            clposition.setVisibility(View.GONE);
            clcolor.setVisibility(View.GONE);
        } else {
            previousBitmap = null;
            onBackPressed();
        }
    }

    /**
     * Confirms the fit panel: it returns to the main footer and hides every picker panel, but
     * keeps the current frame and backdrop.
     */
    public void clickApply(View view) {



        iconApply.setVisibility(View.GONE);
        iconSave.setVisibility(View.VISIBLE);
        rvbackground.setVisibility(View.GONE);
        rvimages.setVisibility(View.GONE);
        rvcolor.setVisibility(View.GONE);
        rvFit.setVisibility(View.GONE);

        iconCross.setVisibility(View.GONE);
        iconBack.setVisibility(View.VISIBLE);

        clFitOptions.setVisibility(View.GONE);
        clMainFooter.setVisibility(View.VISIBLE);

        clgradientIcon.setVisibility(View.GONE);
        rvgradient.setVisibility(View.GONE);
        button_holder1.setVisibility(View.GONE);
        rlblurmain.setVisibility(View.GONE);
        rvshadowopt.setVisibility(View.GONE);
        cladjust.setVisibility(View.GONE);
        clposition.setVisibility(View.GONE);
        clcolor.setVisibility(View.GONE);
    }

    /**
     * Ratio tab: marks its indicator and shows only the ratio list among the picker panels.
     */
    public void clickRatio(View view) {
        setSelection(ratioselected);
        rvFit.setVisibility(View.VISIBLE);
        rvbackground.setVisibility(View.GONE);
        rvimages.setVisibility(View.GONE);
        rvcolor.setVisibility(View.GONE);
        rlblurmain.setVisibility(View.GONE);
        clgradientIcon.setVisibility(View.GONE);
        rvgradient.setVisibility(View.GONE);
        button_holder1.setVisibility(View.GONE);
        rvshadowopt.setVisibility(View.GONE);
        cladjust.setVisibility(View.GONE);
        clposition.setVisibility(View.GONE);
        clcolor.setVisibility(View.GONE);
    }

    /**
     * Colour tab: builds a new ColorAdapter each time and stores it in colorAdapter, which
     * onColorClickItem then refreshes. button_holder1 shows the outer and inner toggle with the
     * solid-colour list visible.
     */
    public void clickcolor(View view) {
        setSelection(colorselected);
        rvFit.setVisibility(View.GONE);
        rvbackground.setVisibility(View.GONE);
        rvimages.setVisibility(View.GONE);
        rvshadowopt.setVisibility(View.GONE);
        cladjust.setVisibility(View.GONE);
        clposition.setVisibility(View.GONE);
        clcolor.setVisibility(View.GONE);
        rvcolor.setVisibility(View.VISIBLE);
        rlblurmain.setVisibility(View.GONE);
        ivUserBlur.setVisibility(View.VISIBLE);
        clgradientIcon.setVisibility(View.GONE);
        button_holder1.setVisibility(View.VISIBLE);
        rvgradient.setVisibility(View.GONE);
        colorAdapter = new ColorAdapter(NewSaveActivity.this);
        rvcolor.setAdapter(colorAdapter);

    }

    /**
     * Background tab: the list is populated only if the background fetch has already delivered
     * data; before that the tab opens empty.
     */
    public void clickBackground(View view) {
        setSelection(backgroundselected);
        rvFit.setVisibility(View.GONE);
        rvimages.setVisibility(View.GONE);
        rvbackground.setVisibility(View.VISIBLE);
        rvshadowopt.setVisibility(View.GONE);
        cladjust.setVisibility(View.GONE);
        clposition.setVisibility(View.GONE);
        clcolor.setVisibility(View.GONE);
        rvcolor.setVisibility(View.GONE);
        ivUserBlur.setVisibility(View.VISIBLE);
        rlblurmain.setVisibility(View.VISIBLE);
        clgradientIcon.setVisibility(View.VISIBLE);
        rvgradient.setVisibility(View.GONE);
        button_holder1.setVisibility(View.GONE);
        if (backgrounddata != null) {
            if (backgrounddata.size() > 0) {
                backgrondAdapter = new RatioBackgrondAdapter(NewSaveActivity.this, backgrounddata, userBitmap);
                rvbackground.setAdapter(backgrondAdapter);
            }
        }
    }

    /**
     * Opens the gallery picker with cropping and a result of at most 1024 by 1024 pixels; the
     * picked image comes back through onActivityResult. Without permission, Permission_Utility
     * handles the request instead.
     */
    public void clickgradient(View view) {
        if (Permission_Utility.checkPermission(NewSaveActivity.this)) {
            ImagePicker.with(this).galleryOnly().crop().maxResultSize(1024, 1024).start();
        } else {
            Permission_Utility.anaylyze(NewSaveActivity.this);
        }
    }

    /**
     * Any result with RESULT_OK is treated as a picked image, whatever the request code; a null
     * intent makes requireNonNull throw. Images are decoded with MediaStore before API 28 and with
     * ImageDecoder from 28 on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = Objects.requireNonNull(data).getData();
            Bitmap bitmap = null;
            ContentResolver contentResolver = this.getContentResolver();
            try {
                if (Build.VERSION.SDK_INT < 28) {
                    bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                } else {
                    ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, uri);
                    bitmap = ImageDecoder.decodeBitmap(source);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                return;
            }
            // previousBitmap is set to the new image before the fade, so this cross-fade starts
            // from the unblurred pick instead of from the backdrop on screen.
            previousBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            if (previousBitmap != null) {
                BitmapDrawable previousBitmapDrawable = new BitmapDrawable(getResources(), previousBitmap);
                Bitmap gaussianBlurImage = Snippet.GetBlurredBitmap(mutableBitmap, (int) currentaplha);
                BitmapDrawable currentBitmapDrawable = new BitmapDrawable(getResources(), gaussianBlurImage);
                previousBitmap = gaussianBlurImage;
                TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previousBitmapDrawable, currentBitmapDrawable});
                ivUserBlur.setImageDrawable(transitionDrawable);
                transitionDrawable.startTransition(1000);
            }
        }
    }

    /**
     * Pattern tab: like the background tab but it fills rvimages from the pattern list, and it
     * shows nothing until that list has arrived.
     */
    public void clickImages(View view) {
        setSelection(imageselected);
        rvFit.setVisibility(View.GONE);
        rvbackground.setVisibility(View.GONE);
        rvimages.setVisibility(View.VISIBLE);
        rvcolor.setVisibility(View.GONE);
        ivUserBlur.setVisibility(View.VISIBLE);
        rvgradient.setVisibility(View.GONE);
        rlblurmain.setVisibility(View.VISIBLE);
        rvshadowopt.setVisibility(View.GONE);
        cladjust.setVisibility(View.GONE);
        clposition.setVisibility(View.GONE);
        clcolor.setVisibility(View.GONE);
        clgradientIcon.setVisibility(View.VISIBLE);
        button_holder1.setVisibility(View.GONE);
        button_holder1.setVisibility(View.GONE);
        if (pattern != null) {
            if (pattern.size() > 0) {
                backgrondAdapter = new RatioBackgrondAdapter(NewSaveActivity.this, pattern, userBitmap);
                rvimages.setAdapter(backgrondAdapter);
            }
        }
    }

    /**
     * Shadow tab: gives the shadow view a black silhouette the size of the picture. The option
     * strip is built only when the strip is hidden, so a second tap on the tab does not reset its
     * scroll or labels.
     */
    public void clickshadow(View view) {

        rvFit.setVisibility(View.GONE);
        rvbackground.setVisibility(View.GONE);
        rvimages.setVisibility(View.GONE);
        rvcolor.setVisibility(View.GONE);
        rlblurmain.setVisibility(View.GONE);
        clgradientIcon.setVisibility(View.GONE);

        rvgradient.setVisibility(View.GONE);
        button_holder1.setVisibility(View.GONE);

        ivUserBorder.setFilterBitmap(createBlackBitmap(userBitmap));

        if (rvshadowopt.getVisibility() == View.GONE) {
            rvshadowopt.setVisibility(View.VISIBLE);
            labelerDates.clear();
            genLabelerDate();
            getRecyclerviewDate();
        }
        setSelection(shadowselected);
    }

    /**
     * Sets up the strip after its first measure pass, because the side padding depends on its
     * measured width. With width 1080 and item width 200, paddingDate is 440, so the first real
     * item sits in the middle.
     */
    private void getRecyclerviewDate() {
        rvshadowopt.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the setup runs once per call.
                rvshadowopt.getViewTreeObserver().removeOnPreDrawListener(this);
                finalWidthDate = rvshadowopt.getMeasuredWidth();
                itemWidthDate = getResources().getDimension(R.dimen.item_dob_width);
                paddingDate = (finalWidthDate - itemWidthDate) / 2;
                firstItemWidthDate = paddingDate;
                // Scroll tracking restarts at 0 and old scroll listeners are cleared; otherwise
                // repeated setups would add several listeners that each add dx to allPixelsDate.
                allPixelsDate = 0;
                rvshadowopt.clearOnScrollListeners();

                rvshadowopt.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            calculatePositionAndScrollDate(recyclerView);
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        allPixelsDate += dx;
                    }
                });
                if (labelerDates == null) {
                    labelerDates = new ArrayList<>();
                }
                shadowAdapter = new DateAdapter(NewSaveActivity.this, labelerDates, (int) firstItemWidthDate);
                rvshadowopt.setAdapter(shadowAdapter);
                // Starts on slot 1, which the label list maps to its second real option.
                scrollListToPositionDate(rvshadowopt, 1, false);
                return true;
            }
        });
    }

    /**
     * When a scroll stops, picks the slot nearest the scroll offset. paddingDate and
     * firstItemWidthDate are equal, so this is round(allPixelsDate / itemWidthDate): an offset of
     * 430 with 200-pixel items gives slot 2. Out-of-range results wrap around: below 0 goes to the
     * last item and past the end goes to 0.
     */
    private void calculatePositionAndScrollDate(RecyclerView recyclerView) {
        int expectedPositionDate = Math.round((allPixelsDate + paddingDate - firstItemWidthDate) / itemWidthDate);
        if (expectedPositionDate < 0) {
            expectedPositionDate = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount() - 1;
        } else if (expectedPositionDate >= Objects.requireNonNull(recyclerView.getAdapter()).getItemCount()) {
            expectedPositionDate = 0;
        }
        scrollListToPositionDate(recyclerView, expectedPositionDate, false);
    }

    /**
     * Scrolls so that the given slot sits in the centre; the padding terms cancel, so the target
     * offset is position times item width. setDateValue runs straight away, before the smooth
     * scroll moves the strip, and reads the old offset; once the scroll stops, the idle listener
     * calls this again with the final offset.
     */
    private void scrollListToPositionDate(final RecyclerView recyclerView, final int position, Boolean smooth) {
        float targetScrollPositionDate = position * itemWidthDate + firstItemWidthDate - paddingDate;
        float missingPx = targetScrollPositionDate - allPixelsDate;
        if (missingPx != 0) {
            recyclerView.smoothScrollBy((int) missingPx, 0);
            setDateValue(smooth);
        } else {
            setDateValue(smooth);
        }
    }

    /**
     * Maps the current offset to a label: slot + 1 skips the leading spacer, so an offset of 400
     * with 200-pixel items gives index 3, "Position". "none" removes the shadow, and each other
     * label shows its own panel and makes sure a shadow bitmap exists.
     */
    private void setDateValue(Boolean smooth) {
        int pos = Math.round((allPixelsDate + paddingDate - firstItemWidthDate) / itemWidthDate) + 1;
        shadowAdapter.setSelecteditem(pos);
        String listvale = shadowAdapter.getItemName(pos);

        if (listvale.equalsIgnoreCase("none")) {
            cladjust.setVisibility(View.GONE);
            clposition.setVisibility(View.GONE);
            clcolor.setVisibility(View.GONE);
            ivUserBorder.setFilterBitmap(null);
        } else if (listvale.equalsIgnoreCase("Position")) {
            cladjust.setVisibility(View.GONE);
            clposition.setVisibility(View.VISIBLE);
            clcolor.setVisibility(View.GONE);
            if (ivUserBorder.getFilterBitmap() == null) {
                ivUserBorder.setFilterBitmap(createBlackBitmap(userBitmap));
            } else {
                // Reapplying the stored bitmap, opacity and blur keeps the shadow unchanged across
                // panels; setting the bars also calls onProgressChanged, which applies the same
                // values again.
                Bitmap filterBitmap = ivUserBorder.getFilterBitmap();
                int blurvalue = ivUserBorder.getBlurvalue();
                ivUserBorder.setFilterBitmap(filterBitmap);
                ivUserBorder.setAlpha((int) currentboralpha);
                ivUserBorder.setBlurvalue(blurvalue);
                seekblur.setProgress(blurvalue);
                seekopacity.setProgress((int) currentboralpha);
            }
        } else if (listvale.equalsIgnoreCase("Adjust")) {
            cladjust.setVisibility(View.VISIBLE);
            clposition.setVisibility(View.GONE);
            clcolor.setVisibility(View.GONE);
            if (ivUserBorder.getFilterBitmap() == null) {
                ivUserBorder.setFilterBitmap(createBlackBitmap(userBitmap));
            } else {
                Bitmap filterBitmap = ivUserBorder.getFilterBitmap();
                int blurvalue = ivUserBorder.getBlurvalue();
                ivUserBorder.setFilterBitmap(filterBitmap);
                ivUserBorder.setAlpha((int) currentboralpha);
                ivUserBorder.setBlurvalue(blurvalue);
                seekblur.setProgress(blurvalue);
                seekopacity.setProgress((int) currentboralpha);
            }
        } else if (listvale.equalsIgnoreCase("Color")) {
            cladjust.setVisibility(View.GONE);
            clposition.setVisibility(View.GONE);
            clcolor.setVisibility(View.VISIBLE);
            if (ivUserBorder.getFilterBitmap() == null) {
                ivUserBorder.setFilterBitmap(createBlackBitmap(userBitmap));
            } else {
                Bitmap filterBitmap = ivUserBorder.getFilterBitmap();
                int blurvalue = ivUserBorder.getBlurvalue();
                ivUserBorder.setFilterBitmap(filterBitmap);
                ivUserBorder.setAlpha((int) currentboralpha);
                ivUserBorder.setBlurvalue(blurvalue);
                seekblur.setProgress(blurvalue);
                seekopacity.setProgress((int) currentboralpha);
            }
        }
    }

    /**
     * Returns an opaque black bitmap of the same size, used as the shadow silhouette; the source
     * pixels themselves are not read. A null input gives null.
     */
    public Bitmap createBlackBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Create a new bitmap with the same dimensions
        Bitmap blackBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Create a Canvas for drawing on the new bitmap
        Canvas canvas = new Canvas(blackBitmap);

        // Create a Paint object
        Paint paint = new Paint();

        // Set the color to black
        paint.setColor(Color.BLACK);

        // Draw a black rectangle covering the bitmap
        canvas.drawRect(0, 0, width, height, paint);

        return blackBitmap;
    }


    /**
     * Before any ratio is chosen the original picture is shared at full size; after that, a
     * snapshot of the framed composition is shared.
     */
    public void clickShare(View view) {
        if (isOrignal) {
            toShare(userBitmap);
        } else {
            toShare(getCache(clRatio));
        }

    }

    public void clickSave(View view) {
        // Cleared because showBottomSheetDialog appends to the three lists on every call.
        iconsList.clear();
        iconsListName.clear();
        packageName.clear();

        // Upscale rule, checked in order against the original bitmap size: a snapshot at least as
        // large as the original on both sides grows 1.3 times. Otherwise, if the original is under
        // 1500 on both sides or the snapshot is over 750 on both sides, it grows 2 times (original
        // under 1000, or snapshot over 750) or 3 times. Any other case grows 4 times. An original
        // of 1200 by 900 with a 1080 by 810 snapshot gives 2160 by 1620; with no recorded original
        // size, nothing is scaled.
        savepicbmp = com.example.newsave.Utils.getCache(clRatio);
        if (HomePageNewActivity.orgBitmapWidth != 0 && HomePageNewActivity.orgBitmapHeight != 0) {
            if (savepicbmp.getHeight() >= HomePageNewActivity.orgBitmapHeight && savepicbmp.getWidth() >= HomePageNewActivity.orgBitmapWidth) {
                savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (1.3f * savepicbmp.getWidth()), (int) (1.3f * savepicbmp.getHeight()), true);
            } else if ((HomePageNewActivity.orgBitmapHeight < 1500 && HomePageNewActivity.orgBitmapWidth < 1500) || (savepicbmp.getWidth() > 750 && savepicbmp.getHeight() > 750)) {
                if ((HomePageNewActivity.orgBitmapHeight < 1000 && HomePageNewActivity.orgBitmapWidth < 1000) || (savepicbmp.getWidth() > 750 && savepicbmp.getHeight() > 750)) {
                    savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (2.0f * savepicbmp.getWidth()), (int) (2.0f * savepicbmp.getHeight()), true);
                } else {
                    savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (3.0f * savepicbmp.getWidth()), (int) (3.0f * savepicbmp.getHeight()), true);
                }
            } else {
                savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (4.0f * savepicbmp.getWidth()), (int) (4.0f * savepicbmp.getHeight()), true);
            }
        }
        // These become the maximum width and height for the size fields in the save sheet.
        img_width = savepicbmp.getWidth();
        img_height = savepicbmp.getHeight();
        showBottomSheetDialog(this);

    }

    /**
     * Opens the fit panel in place of the main footer, swaps save and back for apply and cross,
     * and selects the ratio tab; isOrignal becomes false at once, so sharing switches to the frame
     * snapshot.
     */
    public void clickFit(View view) {
        clFitOptions.setVisibility(View.VISIBLE);
        clMainFooter.setVisibility(View.GONE);
        rvFit.setVisibility(View.VISIBLE);
        rlblurmain.setVisibility(View.GONE);
        iconSave.setVisibility(View.GONE);
        iconCross.setVisibility(View.VISIBLE);
        iconBack.setVisibility(View.GONE);
        iconApply.setVisibility(View.VISIBLE);
        isOrignal = false;
        clickRatio(llRatio);
    }

    /**
     * Returns to the home screen; CLEAR_TOP removes any activities above an existing home
     * instance, and this screen finishes.
     */
    public void clickHome(View view) {
        Intent in = new Intent(this, HomePageNewActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in);
        finish();
    }



    /**
     * Shows the filter panel with its cross and apply controls; onBackPressed hides the panel
     * again before it does anything else.
     */
    public void clickFilter(View view) {
        clFilterOption.setVisibility(View.VISIBLE);
        iconCross.setVisibility(View.VISIBLE);
        tvApply.setVisibility(View.VISIBLE);
    }


    /**
     * Back first closes the filter panel if it is open. Otherwise it deletes the file passed in by
     * path and leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if(clFilterOption.getVisibility()==View.VISIBLE){
            clFilterOption.setVisibility(View.INVISIBLE);
            iconCross.setVisibility(View.INVISIBLE);
            tvApply.setVisibility(View.INVISIBLE);
        }else{
            if (image != null) {
                image.delete();
            }
            super.onBackPressed();
            finish();
        }

    }

    /*Image save code */
    private Uri saveImageQ(Context context, Bitmap bitmap, @NonNull String folderName, int quality) throws IOException {
        // Writes bitmap as a timestamped JPEG in Pictures/folderName: on Q and later through a new
        // MediaStore row, before Q as a file in the public Pictures directory, which is then
        // scanned. It returns the Uri on success and throws IOException when the record or the
        // compression fails; the stream is closed in every case. A null bitmap skips compression
        // but still counts as success.
        boolean success = false;
        Uri imageUri = null;
        String filePath = null;
        File imageFile = null;
        OutputStream fos = null;
        String fileName = null;
        try {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            Date now = new Date();
            fileName = dateFormatter.format(now) + ".jpg";
        } catch (Exception ignored) {
        }
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (imageUri == null)
                    throw new IOException("Failed to create new MediaStore record.");
                fos = resolver.openOutputStream(imageUri);
            } else {
                // mkdir creates a single folder level, under the public Pictures directory, which
                // exists on a normal device.
                File imagesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName);
                if (!imagesDir.exists())
                    imagesDir.mkdir();
                imageFile = new File(imagesDir, fileName);
                filePath = imageFile.toString();
                fos = new FileOutputStream(imageFile);
            }
            if (bitmap != null && !bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos))
                throw new IOException("Failed to save bitmap.");
            fos.flush();
            success = true;
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
        if (success) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                return imageUri;
            } else {
                MediaScannerConnection.scanFile(context, new String[]{imageFile.toString()}, null, null);
                return Uri.fromFile(imageFile);
            }
        }
        return null;
    }

    /**
     * Each call adds a new PNG entry to MediaStore and shares its Uri through a chooser. Write
     * errors show a toast, and no chooser opens.
     */
    public void toShare(Bitmap shareBitmap) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The MIME type must match the PNG written below, so receiving apps read the stream
        // correctly.
        shareIntent.setType("image/png");

        String shareBody = "I love " + getString(R.string.app_name) + " App. Try it \n" + "http://play.google.com/store/apps/details?id=" + this.getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        // Write the bitmap to a new MediaStore entry so it can be shared
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            if (uri == null)
                throw new IOException("Failed to create new MediaStore record.");
            OutputStream outstream;
            outstream = getContentResolver().openOutputStream(uri);
            // Compressing an ARGB_8888 copy means a bitmap in another config is converted first,
            // and the shared bitmap is left untouched.
            boolean written = shareBitmap.copy(Bitmap.Config.ARGB_8888, false).compress(Bitmap.CompressFormat.PNG, 100, outstream);
            outstream.close();
            if (!written)
                throw new IOException("Failed to save bitmap.");
        } catch (Exception e) {
            System.err.println(e.toString());
            Toast.makeText(this, "Unable to share image", Toast.LENGTH_SHORT).show();
            return;
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }


    /**
     * Alternative save path that runs on a background thread: onPreExecute snapshots and upscales
     * on the main thread, doInBackground writes a PNG, and onPostExecute reports the result.
     * Unlike clickSave, it also scales 1.3 times when no original size is recorded.
     */
    class SaveImage extends AsyncTask<Void, Void, Void> {
        ProgressDialog pd;
        Context context;
        Bitmap savepicbmp = null;
        String fileName = null;
        boolean isSaved = false;

        public SaveImage(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(NewSaveActivity.this);
            pd.setMessage("Saving...");
            pd.show();
            try {
                if (isOrignal) {
                    savepicbmp = userBitmap;
                } else {
                    savepicbmp = com.example.newsave.Utils.getCache(clRatio);
                }
                if (HomePageNewActivity.orgBitmapWidth != 0 && HomePageNewActivity.orgBitmapHeight != 0) {
                    if (savepicbmp.getHeight() >= HomePageNewActivity.orgBitmapHeight && savepicbmp.getWidth() >= HomePageNewActivity.orgBitmapWidth) {
                        savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (1.3f * savepicbmp.getWidth()), (int) (1.3f * savepicbmp.getHeight()), true);
                    } else if ((HomePageNewActivity.orgBitmapHeight < 1500 && HomePageNewActivity.orgBitmapWidth < 1500) || (savepicbmp.getWidth() > 750 && savepicbmp.getHeight() > 750)) {
                        if ((HomePageNewActivity.orgBitmapHeight < 1000 && HomePageNewActivity.orgBitmapWidth < 1000) || (savepicbmp.getWidth() > 750 && savepicbmp.getHeight() > 750)) {
                            savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (2.0f * savepicbmp.getWidth()), (int) (2.0f * savepicbmp.getHeight()), true);
                        } else {
                            savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (3.0f * savepicbmp.getWidth()), (int) (3.0f * savepicbmp.getHeight()), true);
                        }
                    } else {
                        savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (4.0f * savepicbmp.getWidth()), (int) (4.0f * savepicbmp.getHeight()), true);
                    }
                } else {
                    savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (1.3f * savepicbmp.getWidth()), (int) (1.3f * savepicbmp.getHeight()), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... Voids) {

            try {
                // isSaved stays false if the write throws, which selects the "not saved" toast.
                saveImageQPNG(NewSaveActivity.this, savepicbmp, getResources().getString(cn.pedant.SweetAlert.R.string.app_name), 100);
                isSaved = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            Toast.makeText(getApplicationContext(), isSaved ? "Image saved!" : "Image not saved", Toast.LENGTH_SHORT).show();
            pd.dismiss();
            // The rate prompt appears only once: the shared flag is cleared before the review flow
            // is requested.
            if (TransferBitmap.isShowCount == true) {
                TransferBitmap.isShowCount = false;
                showRateApp();
            }
        }


        void updateMedia(String filePath) {
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
        }

    }

    /**
     * Renders the view into a new bitmap of its current size by calling draw directly, without the
     * drawing cache; the view must already be laid out, since a zero size makes createBitmap
     * throw.
     */
    public static Bitmap getFinalBitmap(View mRelImgCrop) {
        int height = mRelImgCrop.getHeight();
        Bitmap finalBitmap = Bitmap.createBitmap(mRelImgCrop.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas bmpCanvas = new Canvas(finalBitmap);
        mRelImgCrop.draw(bmpCanvas);
        return finalBitmap;
    }


    /**
     * Sizes the first frame. onPreExecute shows a dialog and waits for the next pre-draw pass of
     * baseLayout, then fits the poster ratio inside the measured size. For a 1080 by 1500 layout
     * and a 10 by 10 poster the frame is 1080 by 1080, applied at once under the "Defalut" label.
     */
    class TaskCreateWidthHeightDeflut extends AsyncTask<Void, Void, Void> {
        RelativeLayout baseLayout;
        private int viewWidth;
        int posterWidth;
        private int viewHeight;
        int posterHeight;

        public TaskCreateWidthHeightDeflut(RelativeLayout baseLayout, int posterWidth, int posterHeight, Context context) {
            this.baseLayout = baseLayout;
            this.posterWidth = posterWidth;
            this.posterHeight = posterHeight;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = SaveDialog.show(NewSaveActivity.this);
            // The pre-draw listener runs on a later frame, after the layout has real measurements;
            // invalidate asks for that frame.
            baseLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    viewWidth = baseLayout.getMeasuredWidth();
                    viewHeight = baseLayout.getMeasuredHeight();
                    int[] widthHeight = increaseRatioWidthAndHeight(viewWidth, viewHeight, posterWidth, posterHeight);
                    callAfterGetWH(widthHeight[0], widthHeight[1], "Defalut");
                    return true;
                }
            });
            baseLayout.invalidate();
        }

        /**
         * Nothing runs here. The task only moves onPostExecute to a later main-thread turn.
         */
        @Override
        protected Void doInBackground(Void... voids) {


            return null;
        }

        /**
         * Dismisses the dialog stored in the shared pd field, which is the most recent one if
         * another sizing task started meanwhile.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (pd != null) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        }
    }

    /**
     * Resizes the frame for a new ratio, with the same pre-draw wait as the first sizing, but
     * passes "New" so that callAfterGetWH animates the change.
     */
    class TaskCreateWidthHeight extends AsyncTask<Void, Void, Void> {
        RelativeLayout baseLayout;
        private int viewWidth;
        int posterWidth;
        private int viewHeight;
        int posterHeight;

        public TaskCreateWidthHeight(RelativeLayout baseLayout, int posterWidth, int posterHeight, Context context) {
            this.baseLayout = baseLayout;
            this.posterWidth = posterWidth;
            this.posterHeight = posterHeight;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = WaitDialogue_x.show(NewSaveActivity.this, "Loading...");
            baseLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    viewWidth = baseLayout.getMeasuredWidth();
                    viewHeight = baseLayout.getMeasuredHeight();
                    int[] widthHeight = increaseRatioWidthAndHeight(viewWidth, viewHeight, posterWidth, posterHeight);
                    // A fitted result of exactly 1620 by 540 is stretched by fixed factors on each
                    // side before use; any other size is used as returned.
                    if (widthHeight[0] == 1620 && widthHeight[1] == 540) {
                        widthHeight[0] = (int) (widthHeight[0] * 1.481);
                        widthHeight[1] = (int) (widthHeight[1] * 1.679);
                    }
                    callAfterGetWH(widthHeight[0], widthHeight[1], "New");
                    return true;
                }
            });
            baseLayout.invalidate();
        }

        /**
         * Nothing runs here; the work happens in the pre-draw listener, and this task only lets
         * onPostExecute dismiss the dialog later.
         */
        @Override
        protected Void doInBackground(Void... voids) {


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (pd != null) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        }
    }

    /**
     * PNG version of the JPEG writer: it uses the same timestamped naming and the same MediaStore
     * or file path. The PNG encoder ignores quality, and a null bitmap throws here rather than
     * being skipped.
     */
    private Uri saveImageQPNG(Context context, Bitmap bitmap, @NonNull String folderName, int quality) throws IOException {
        boolean success = false;
        Uri imageUri = null;
        String filePath = null;
        File imageFile = null;
        OutputStream fos = null;
        String fileName = null;
        try {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            Date now = new Date();
            fileName = dateFormatter.format(now) + ".png";
        } catch (Exception ignored) {
        }
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (imageUri == null)
                    throw new IOException("Failed to create new MediaStore record.");
                fos = resolver.openOutputStream(imageUri);
            } else {
                File imagesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName);
                if (!imagesDir.exists())
                    imagesDir.mkdir();
                imageFile = new File(imagesDir, fileName);
                filePath = imageFile.toString();
                fos = new FileOutputStream(imageFile);
            }
            if (!(bitmap.compress(Bitmap.CompressFormat.PNG, quality, fos)))
                throw new IOException("Failed to save bitmap.");
            fos.flush();
            success = true;
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
        if (success) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                return imageUri;
            } else {
                // Before Q the file is announced both by a scan broadcast and by
                // MediaScannerConnection, and the FileProvider content Uri is returned instead of
                // a file Uri; clickSocialData shares that Uri.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, FileProvider.getUriForFile(NewSaveActivity.this, getString(R.string.file_provider_authority), new File(filePath)));
                this.sendBroadcast(mediaScanIntent);
                MediaScannerConnection.scanFile(context, new String[]{imageFile.toString()}, null, null);
                return mediaScanIntent.getData();
            }
        }

        return null;
    }

    /**
     * Tab indicator switch: all five tabs are reset to their default icon, then only the given
     * selected icon is shown.
     */
    public void setSelection(View selectedView) {
        clearselection();
        selectedView.setVisibility(View.VISIBLE);
    }

    public void clearselection() {

        ratiodefalut.setVisibility(View.VISIBLE);
        colordefalut.setVisibility(View.VISIBLE);
        backgrounddefalut.setVisibility(View.VISIBLE);
        imagedefalut.setVisibility(View.VISIBLE);
        shadowdefalut.setVisibility(View.VISIBLE);

        ratioselected.setVisibility(View.GONE);
        colorselected.setVisibility(View.GONE);
        backgroundselected.setVisibility(View.GONE);
        imageselected.setVisibility(View.GONE);
        shadowselected.setVisibility(View.GONE);
    }

    /**
     * Same result as getColorBit but drawn with a paint rectangle and with no logo fallback; it
     * takes any string Color.parseColor accepts, including #AARRGGBB.
     */
    public Bitmap getBitmapfromColor(String color_code) {
        int height = currentheight;
        int width=currentwidth;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canv = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(color_code));
        canv.drawRect(new Rect(0, 0, width, height), paint);
        return bitmap;
    }


    /**
     * Builds six labels: the first and last have type 1 and act as spacers so the real options can
     * scroll to the centre; the four options between them have type 2. The position of each label
     * here is the index setDateValue looks up.
     */
    private void genLabelerDate() {
        String[] stringArray = {"jj", "none", "Adjust", "Position", "Color", "jjjj"};
        for (int i = 0; i < stringArray.length; i++) {
            LabelerDate labelerDate = new LabelerDate();
            labelerDate.setNumber(stringArray[i]);
            labelerDates.add(labelerDate);
            if (i == 0 || i == stringArray.length - 1) {
                labelerDate.setType(1);
            } else {
                labelerDate.setType(2);
            }
        }
    }

    /**
     * First save sheet: lists the share targets that are installed, always followed by More, in a
     * five-column grid, plus JPG, PNG and close actions. clickSave clears the three lists
     * beforehand because this method appends to them.
     */
    private void showBottomSheetDialog(Context context) {
        bottomSheetDialog = new BottomSheetDialog(
                NewSaveActivity.this, R.style.SheetDialog);
        bottomSheetDialog.setContentView(R.layout.bottomsheeter_download);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        LinearLayout ll_save_jpg = bottomSheetDialog.findViewById(R.id.ll_save_jpg);
        LinearLayout ll_save_png = bottomSheetDialog.findViewById(R.id.ll_save_png);
        LinearLayout ll_close = bottomSheetDialog.findViewById(R.id.ll_close);
        RecyclerView iconRecycler = bottomSheetDialog.findViewById(R.id.social_items);




        PackageManager packageManager = context.getPackageManager();
        // The variable names do not match the packages they test; the icon and label added for
        // each check follow the package string, not the variable name.
        boolean isInstaInstalled = isPackageInstalled("com.whatsapp", packageManager);
        boolean isfbdInstalled = isPackageInstalled("com.instagram.android", packageManager);
        boolean isInsInstalled = isPackageInstalled("com.facebook.katana", packageManager);
        boolean isSCInstalled = isPackageInstalled("com.snapchat.android", packageManager);
        boolean isPinInstalled = isPackageInstalled("com.pinterest", packageManager);
        boolean isLinkedInInstalled = isPackageInstalled("com.linkedin.android", packageManager);
        boolean isRedditInstalled = isPackageInstalled("com.reddit.frontpage", packageManager);
        boolean isViberInstalled = isPackageInstalled("com.viber.voip", packageManager);

        if (isInstaInstalled != false) {
            Bitmap WhatsApp = BitmapFactory.decodeResource(context.getResources(), R.drawable.whatsapp_icon);
            iconsList.add(WhatsApp);
            iconsListName.add("WhatsApp");
            packageName.add("com.whatsapp");

        }

        if (isfbdInstalled != false) {
            Bitmap instagramIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.instagram_icon);
            iconsList.add(instagramIcon);
            iconsListName.add("Instagram");
            packageName.add("com.instagram.android");

        }

        if (isInsInstalled != false) {
            Bitmap facebookICon = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_icon);
            iconsList.add(facebookICon);
            iconsListName.add("Facebook");
            packageName.add("com.facebook.katana");
        }

        if (isSCInstalled != false) {
            Bitmap snapchatIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.snapchat_icon);
            iconsList.add(snapchatIcon);
            iconsListName.add("Snapchat");
            packageName.add("com.snapchat.android");
        }

        if (isPinInstalled != false) {
            Bitmap pinterestIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.pinterest_icon);
            iconsList.add(pinterestIcon);
            iconsListName.add("Pinterest");
            packageName.add("com.pinterest");
        }
        if (isLinkedInInstalled != false) {
            Bitmap linkdIn = BitmapFactory.decodeResource(context.getResources(), R.drawable.linkdin_icon);
            iconsList.add(linkdIn);
            iconsListName.add("Linkedin");
            packageName.add("com.linkedin.android");
        }
        if (isRedditInstalled != false) {
            Bitmap redditIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.reddit_icon);
            iconsList.add(redditIcon);
            iconsListName.add("Reddit");
            packageName.add("com.reddit.frontpage");
        }
        if (isViberInstalled != false) {
            Bitmap viberIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.viber_icon);
            iconsList.add(viberIcon);
            iconsListName.add("Viber");
            packageName.add("com.viber.voip");
        }
        Bitmap moreIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.more_icon);
        iconsList.add(moreIcon);
        iconsListName.add("More");
        packageName.add(" ");


        iconRecycler.setLayoutManager(new GridLayoutManager(this, 5, LinearLayoutManager.VERTICAL, false));
        adapter = new SocialMediaAdapter(this, iconsList, iconsListName);
        iconRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Both format buttons reset the quality and open the second sheet; the first sheet is
        // dismissed but kept in its field, so the back arrow there can show it again.
        ll_save_jpg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickPNG = false;
                clickJPG = true;
                compressQuality = 0;
                showBottomSheetSaveAsJPG(NewSaveActivity.this);
                bottomSheetDialog.dismiss();
            }
        });

        ll_save_png.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickPNG = true;
                clickJPG = false;
                compressQuality = 0;
                showBottomSheetSaveAsJPG(NewSaveActivity.this);
                bottomSheetDialog.dismiss();

            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * An installed package is detected by getPackageInfo succeeding; NameNotFoundException means
     * it is not installed.
     */
    private boolean isPackageInstalled(String s, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(s, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Second save sheet: width and height fields kept in proportion, a live size estimate, a JPEG
     * quality bar, and the save button. PNG mode hides the quality controls, and both modes start
     * with an estimate at full size and quality 100.
     */
    private void showBottomSheetSaveAsJPG(Context context) {

        bottomSheetDialogJPG = new BottomSheetDialog(
                NewSaveActivity.this, R.style.SheetDialog);
        bottomSheetDialogJPG.setContentView(R.layout.bottomsheeter_save_jpg);
        bottomSheetDialogJPG.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        SeekBar seek_quality = bottomSheetDialogJPG.findViewById(R.id.sb_quality);
        TextView txt_seek = bottomSheetDialogJPG.findViewById(R.id.tv_seekbar_value);
        TextView txt_seek_kb = bottomSheetDialogJPG.findViewById(R.id.tv_file_size);
        ImageView j_back = bottomSheetDialogJPG.findViewById(R.id.jpg_back);
        EditText et_height = (EditText) bottomSheetDialogJPG.findViewById(R.id.et_height);
        EditText et_width = (EditText) bottomSheetDialogJPG.findViewById(R.id.et_width);
        LinearLayout ll_quality = bottomSheetDialogJPG.findViewById(R.id.ll_quality);
        TextView tv_quality = bottomSheetDialogJPG.findViewById(R.id.tv_quality);
        TextView recent_text = bottomSheetDialogJPG.findViewById(R.id.recent_text);
        LinearLayout ll_save_btn = bottomSheetDialogJPG.findViewById(R.id.ll_saveButton);


        if (clickPNG) {
            ll_quality.setVisibility(View.INVISIBLE);
            tv_quality.setVisibility(View.INVISIBLE);
            recent_text.setText(R.string.save_as_png);
            txtValue = updateBitmapSizePNG(100, savepicbmp, savepicbmp.getWidth(), savepicbmp.getHeight());
            txt_seek_kb.setText(getString(R.string.file_size, txtValue));

        } else {
            ll_quality.setVisibility(View.VISIBLE);
            tv_quality.setVisibility(View.VISIBLE);
            recent_text.setText(R.string.save_as_jpg);
            txtValue = updateBitmapSize(100, savepicbmp, savepicbmp.getWidth(), savepicbmp.getHeight());
            txt_seek_kb.setText(getString(R.string.file_size, txtValue));
        }

        // Both fields start at the full upscaled size, which is also the largest size they accept.
        et_width.setText(String.valueOf(img_width));
        et_height.setText(String.valueOf(img_height));

        watcher_Width = new TextWatcher() {
            int temp_width = img_width;
            int cursorpos;

            // Before the width changes, the height watcher is removed, so the height rewrite below
            // does not trigger the width watcher in turn; afterTextChanged adds it back.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_width.getText().length() > 0) {
                    et_height.removeTextChangedListener(watcher_Height);
                }
            }


            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                compressQuality = 0;
                try {
                    enteredValue = Integer.parseInt(s.toString());
                    if (enteredValue <= img_width) {
                        if (et_width.getText().length() > 0 && enteredValue > 0) {
                            cursorpos = et_width.getSelectionStart();
                            enteredValue = Integer.parseInt(s.toString());
                            // The height follows the width proportionally: for an image of 2160 by
                            // 1620, typing 1080 gives (1080 / 2160) * 1620 = 810.
                            int l = (int) (((float) enteredValue / temp_width) * img_height);
                            et_height.setText(String.valueOf(l));
                            et_width.setSelection(cursorpos);
                        }
                    } else {
                        // A value above the maximum resets both fields to the full size; the
                        // inequality check stops this from running again when the reset text
                        // itself arrives here.
                        if (img_width != Integer.parseInt(et_width.getText().toString())) {
                            et_width.setText(String.valueOf(img_width));
                            et_height.setText(String.valueOf(img_height));
                            et_width.setCursorVisible(false);
                            Toast.makeText(context, "Image cannot be larger than " + img_width + " * " + img_height, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (NumberFormatException w) {


                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (et_width.getText().length() > 0) {
                    et_height.addTextChangedListener(watcher_Height);
                }

            }
        };


        // On Done or Enter, a width of 50 or less is raised to 50 with a toast, and the size
        // estimate is then redone for the current fields; an empty field resets the width to 50.
        et_width.setOnEditorActionListener((v, actionId, event) -> {
            compressQuality = 0;
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {

                if (et_height.getText().length() > 0 && et_width.getText().length() > 0) {
                    int quality_width = Integer.parseInt(et_width.getText().toString());
                    if (quality_width <= 50) {
                        Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                        // The height here is enteredValue divided by the width, times the maximum
                        // height: if 40 was typed last, 40 / 40 * 1620 gives 1620.
                        int l = (int) (((float) enteredValue / quality_width) * img_height);
                        et_height.setText(String.valueOf(l));
                        et_width.setText("50");
                    }
                    if (clickPNG) {
                        txtValue = updateBitmapSizePNG(100, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                        txt_seek_kb.setText(getString(R.string.file_size, txtValue));

                    } else {
                        txtValue = updateBitmapSize(100, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                        txt_seek_kb.setText(getString(R.string.file_size, txtValue));
                    }


                } else {
                    Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                    et_height.setText(String.valueOf((int) ((float) enteredValue / 50 * img_height)));
                    et_width.setText("50");
                }

                et_width.setCursorVisible(false);
            }
            return false;
        });

        // Mirror of the width watcher: it detaches the width watcher while it rewrites the width
        // and adds it back afterwards.
        watcher_Height = new TextWatcher() {
            int temp_height = img_height;
            int curpos;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (et_height.getText().length() > 0) {
                    et_width.removeTextChangedListener(watcher_Width);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                compressQuality = 0;
                try {
                    int heightValue = Integer.parseInt(s.toString());
                    if (heightValue <= img_height) {
                        if (et_height.getText().length() > 0 && heightValue > 0) {
                            curpos = et_height.getSelectionStart();
                            // The width follows the height proportionally, using the maximum size
                            // from when the sheet opened.
                            int p = (int) (((float) heightValue / temp_height) * img_width);
                            et_width.setText(String.valueOf(p));
                            et_height.setSelection(curpos);
                        }
                    } else {
                        if (img_height != Integer.parseInt(et_height.getText().toString())) {
                            et_height.setText(String.valueOf(img_height));
                            et_width.setText(String.valueOf(img_width));
                            et_height.setCursorVisible(false);
                            Toast.makeText(context, "Image cannot be larger than " + img_width + " * " + img_height, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (NumberFormatException h) {
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (et_height.getText().length() > 0) {
                    et_width.addTextChangedListener(watcher_Width);
                }

            }
        };

        // Touching a field shows its cursor again after the Done handlers or the over-size reset
        // hid it.
        et_height.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                et_height.setCursorVisible(true);
                return false;
            }
        });

        et_width.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                et_width.setCursorVisible(true);
                return false;
            }
        });

        // Same Done handling as the width field, but it also treats a height of 0 or less as too
        // small.
        et_height.setOnEditorActionListener((v, actionId, event) -> {

            compressQuality = 0;
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                if (et_height.getText().length() > 0 && et_width.getText().length() > 0) {

                    int quality_width = Integer.parseInt(et_width.getText().toString());
                    int quality_height = Integer.parseInt(et_height.getText().toString());
                    if (quality_width <= 50 || quality_height <= 0) {
                        Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                        int l = (int) (((float) enteredValue / quality_width) * img_height);
                        et_height.setText(String.valueOf(l));
                        et_width.setText("50");

                    }
                    if (clickPNG) {
                        txtValue = updateBitmapSizePNG(100, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                        txt_seek_kb.setText(getString(R.string.file_size, txtValue));

                    } else {
                        txtValue = updateBitmapSize(100, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                        txt_seek_kb.setText(getString(R.string.file_size, txtValue));
                    }


                } else {
                    Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                    et_height.setText(String.valueOf((int) ((float) enteredValue / 50 * img_height)));
                    et_width.setText("50");
                }
                et_height.setCursorVisible(false);
            }
            return false;
        });

        // The watchers are attached only after the fields have their starting text, so filling
        // them in does not run the proportional rewrite.
        et_width.addTextChangedListener(watcher_Width);
        et_height.addTextChangedListener(watcher_Height);

        // Back returns to the first sheet without saving.
        j_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bottomSheetDialogJPG.dismiss();
                bottomSheetDialog.show();

            }
        });

        // Quality has a floor of 30: dragging to 12 sets the bar to 30, which calls this listener
        // again with 30 and takes the first branch. Each step re-encodes the image in memory to
        // refresh the size estimate.
        seek_quality.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // quality never goes below 30
                if (i >= 30) {
                    txtValue = estimateJpgSize(i, et_width, et_height);
                    compressQuality = i;
                    seekBar.setProgress(i);
                    txt_seek.setText(i + "%");
                    txt_seek_kb.setText(getString(R.string.file_size, txtValue));
                    txt_seek.setX(seekBar.getX());
                } else {
                    txtValue = estimateJpgSize(30, et_width, et_height);
                    compressQuality = 30;
                    seekBar.setProgress(30);
                    txt_seek.setText("30%");
                    txt_seek_kb.setText(getString(R.string.file_size, txtValue));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Save: parses both fields, scales the snapshot, and writes it in the chosen format. If
        // the user never moved the quality bar, quality 100 is used. savepicbmp is replaced by the
        // scaled copy, so another save from this sheet starts from that copy.
        ll_save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int quality_width;
                int quality_height;
                try {
                    quality_width = Integer.parseInt(et_width.getText().toString());
                    quality_height = Integer.parseInt(et_height.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "Please enter width and height", Toast.LENGTH_SHORT).show();
                    return;
                }
                // scaleBitmap takes height before width, which is the order used here.
                savepicbmp = scaleBitmap(savepicbmp, quality_height, quality_width);
                if (compressQuality == 0) {
                    compressQuality = 100;
                }
                try {
                    if (clickPNG) {
                        saveImageQPNG(NewSaveActivity.this, savepicbmp, getResources().getString(cn.pedant.SweetAlert.R.string.app_name), compressQuality);
                    } else {
                        saveImageQ(NewSaveActivity.this, savepicbmp, getResources().getString(cn.pedant.SweetAlert.R.string.app_name), compressQuality);
                    }
                    Toast.makeText(context, "Image Saved", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Image not saved", Toast.LENGTH_SHORT).show();
                }
                // The rate prompt appears at most once, even when the save failed: the shared flag
                // is cleared before asking.
                if (TransferBitmap.isShowCount == true) {
                    TransferBitmap.isShowCount = false;
                    showRateApp();
                }

                bottomSheetDialog.dismiss();
                bottomSheetDialogJPG.dismiss();
            }
        });
        bottomSheetDialogJPG.show();
    }


    /**
     * Keeps the aspect ratio from the longer side: for landscape it uses wantedWidth and derives
     * the height, so 2160 by 1620 with width 1080 gives 1080 by 810 whatever height was asked for.
     * For portrait it does the reverse, and a square image uses both wanted values as given.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int wantedHeight, int wantedWidth) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = wantedWidth;
        int newHeight = wantedHeight;
        Log.v("Pictures", "Width and height are " + width + "--" + height);
        if (width > height) {
            // landscape
            float ratio = (float) width / wantedWidth;
            newHeight = (int) (height / ratio);
        } else if (height > width) {
            // portrait
            float ratio = (float) height / wantedHeight;
            newWidth = (int) (width / ratio);
        }
        Log.v("Pictures", "after scaling Width and height are " + newWidth + "--" + newHeight);
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Estimates the encoded size by scaling to the requested size and compressing as JPEG into
     * memory; the result is bytes / 1024, so 51200 bytes reports 50.0. Both sizes must be positive
     * for createScaledBitmap.
     */
    public float updateBitmapSize(int seekProgress, Bitmap originalBitmap, int bmWidth, int bmHeight) {
        float sizeOfBitmap = 0;
        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        Bitmap bitmap = Bitmap.createScaledBitmap(originalBitmap, bmWidth, bmHeight, true);
        int quality = seekProgress;
        boolean yes = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outstr);
        int size = outstr.size();
        sizeOfBitmap = size / 1024.0f;
        return sizeOfBitmap;
    }

    /**
     * Size estimate for the quality bar; if either field cannot be parsed it returns the last
     * estimate, so the label stays as it was.
     */
    private float estimateJpgSize(int quality, EditText et_width, EditText et_height) {
        try {
            return updateBitmapSize(quality, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
        } catch (NumberFormatException e) {
            return txtValue;
        }
    }

    /**
     * PNG version of the size estimate; PNG ignores quality, so the result depends only on the
     * requested size and the pixels.
     */
    public float updateBitmapSizePNG(int seekProgress, Bitmap originalBitmap, int bmWidth, int bmHeight) {
        float sizeOfBitmap = 0;
        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        Bitmap bitmap = Bitmap.createScaledBitmap(originalBitmap, bmWidth, bmHeight, true);
        int quality = seekProgress;
        boolean yes = bitmap.compress(Bitmap.CompressFormat.PNG, quality, outstr);
        int size = outstr.size();
        sizeOfBitmap = size / 1024.0f;
        return sizeOfBitmap;
    }

    /**
     * Scales the poster so that it fits inside the container with its proportions kept: the factor
     * is the smaller of container/poster for width and for height. For a 1080 by 1500 container
     * and a 10 by 10 poster, i = -107 and j = -149, so i wins and its factor 108 gives 1080 by
     * 1080.
     */
    public int[] increaseRatioWidthAndHeight(float maxWidthOfContainer, float maxHeightOfContainer, float imageWidth, float imageHeight) {
        int[] widthAndHeight = new int[2];
        float i = (imageWidth - maxWidthOfContainer) / imageWidth;
        float j = (imageHeight - maxHeightOfContainer) / imageHeight;
        // The larger of i and j marks the tighter side, and 1 minus it equals that side's
        // container-to-poster ratio.
        if (i > j) {
            i = i * -1 + 1;
            imageHeight *= i;
            imageWidth *= i;
        } else {
            j = j * -1 + 1;
            imageHeight *= j;
            imageWidth *= j;
        }
        widthAndHeight[0] = (int) imageWidth;
        widthAndHeight[1] = (int) imageHeight;
        return widthAndHeight;
    }

    /**
     * Touch start and stop need no handling, because onProgressChanged already applies every
     * change as it happens.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
