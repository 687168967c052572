/*
 * Lets the user mark a clothing region on a photo, refine it with an eraser and drawing tool, and
 * recolor it by hue, by a solid color, or with a downloaded pattern and a blend mode. The composed
 * picture is then handed to a save screen. Bitmaps travel in static fields: onCreate expects
 * selectedBitmap and orignalBitmap to be set already, InitializeBitmap opens the eraser step,
 * iconDone takes the eraser's result as the new selection, and UpdatView reapplies the current
 * category to it. noneBitmap holds the plain selection that each color, hue or pattern starts
 * from, while selectedBitmap, currentbkp and tempBitmap hold the latest result, the base layer for
 * blends, and the input of the Shine slider. Categories come from a shared list that the home
 * screen fills or that is fetched here with a fallback base URL, and a premium flag in preferences
 * decides whether Apply or a premium button shows.
 */
package com.example;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ColorFilterGenerator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.Adapter.EffectCategoryAdapter;
import com.example.Click.clickinterfaceAdapterFilterList;
import com.example.NewSaveView.NewSaveActivity;
import com.example.Working.EraserView;
import com.example.Working.Utility;
import com.example.checkForMLmodels.ClothSegmentationActivity;
import com.example.dresscolor.HomePageNewActivity;
import com.example.dresscolor.R;
import com.example.dresscolor.TransferData;
import com.example.dresscolor.databinding.NewlayoutchangesBinding;
import com.example.dresscolor.oldcolor.adapter.ColorAdapter;
import com.example.dresscolor.parser.RetrofitInstance;
import com.example.filter.FilterAdapterSave1;
import com.example.newsave.SaveActivity;
import com.example.newsave.Utils;
import com.example.util.ApplyHue;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Calendar;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is itself the listener for its seek bars, the filter list, the eraser's touch
 * moves, the category adapters and the color list. Each callback below is therefore one entry
 * point into the same shared bitmap and view state.
 */
public class NewEditActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, clickinterfaceAdapterFilterList, FilterAdapterSave1.FilterItemClick, EraserView.TouchListener, MainCategoryAdapter.EffectInterface, EffectCategoryAdapter.CategoryData, ColorAdapter.ColorItemClick {

    /**
     * Static, so these bitmaps outlive the activity and are shared with other screens; the exit
     * paths null selectedBitmap, userBitmap and orignalBitmap so a later launch does not reuse
     * them. selectedBitmap is the current result, orignalBitmap the full picture shown behind it,
     * and userBitmap the last selection taken from the eraser or the segmentation result.
     */
    public static Bitmap orignalBitmap, selectedBitmap, userBitmap, tempBitmap, serverResult;
    /**
     * selectedbkp keeps a mutable copy of the selection or pattern result; hueBmp is the picture
     * the hue slider starts from.
     */
    public static Bitmap selectedbkp, hueBmp;
    /**
     * The plain selection before any color, hue or pattern. Effects, hue and the "none" button all
     * start from it so changes do not stack.
     */
    private Bitmap noneBitmap;
    NewlayoutchangesBinding binding;
    private String mColor = "#A52A2A";
    ImageView iv_orignal_bg;
    SeekBar seekbaralpha, seekBarHue, shineseekbar, sizeSeekbar;
    public ConstraintLayout seekHolder;
    /**
     * Base layer: getOpacBitmapp draws it under the Shine result and BlendClick(0) shows it as is.
     * Color picks, pattern loads and initColorApply all refresh it.
     */
    private Bitmap currentbkp = null;
    ArrayList<Bitmap> allFilterBmpMain = new ArrayList<>();
    private SharedPreferences sharedpreferences;
    /**
     * Set false when a category is clicked and back to true after iconDone or on exit.
     */
    public static boolean byDefault = true;
    private EraserView eraserView;
    public static Bitmap hue_en;
    /**
     * When true and the hue slider reaches 180, a neutral filter is built instead of running
     * applyHue.
     */
    boolean huereset = false;
    public static ColorFilter filter;
    /**
     * Set once a color has been applied. colorItem("nocolor") restores hue_en only when this is
     * true.
     */
    boolean isColorAppled = false;
    boolean needget = false;
    /**
     * Index of the chosen blend, 0 to 4, as set by onClickBlend; pattern loads and initColorApply
     * re-apply it after a delay.
     */
    private int blendPos = 0;
    /**
     * Alpha slider value restored when a pattern loads. It is stored only while an effect category
     * is active, so Color and Hue keep their own full-opacity start of 255.
     */
    private int lastAlphaValue = 180;
    private SpinKitView spinKitView;
    /**
     * Whether each tutorial dialog has yet to be shown; onCreate loads them from default
     * preferences and each dialog writes false back after its first display.
     */
    private boolean isDrawEraseFirstTime = true, isEraseFirstTime = true, isDrawFirstTime = true, isMainFirstTime = true;
    /**
     * Name of the active category. "Color" and "Hue" are matched case-insensitively; any other
     * name is treated as a pattern category.
     */
    private String name = "Hue";
    /**
     * Last pattern downloaded by loadImage; initColorApply reuses it and falls back to the bundled
     * plaids drawable when it is null.
     */
    private Bitmap effectBitmap = null;
    /**
     * Same reference as the selection from InitializeBitmap, used as the eraser's overlay after
     * segmentation returns.
     */
    private Bitmap unchangedBitmap = null;
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * True while the screen is still in its first eraser step; ivCross then leaves the activity
     * instead of returning to editing.
     */
    private boolean firstTime = true;
    //eraser
    private com.example.Working.ZoomView zoomView;
    /**
     * When true, onCreate opens the first pattern category straight away.
     */
    public static boolean isPattern = false;
    MainCategoryAdapter mainCategoryAdapter;
    /**
     * 120000 ms, two minutes, the gap CheckTimeinMiliSec requires between two allowed uses.
     */
    private static final long BLOCK_PERIOD = 120000;
    /**
     * Category index from CheckCategoryData: 0 is Hue, 1 is Color, and 2 or more are pattern
     * categories.
     */
    private int catPosition = 0;
    /**
     * Last code from the color list, either a "#RRGGBB" string or "nocolor"; initColorApply
     * re-applies it.
     */
    private String colorCode = "";
    /**
     * True while the inverted selection is shown, so the next invert click restores the normal
     * view instead of computing it again.
     */
    private boolean invert = false;
    Dialog waitDialog_x;
    public static float cR, cB, cG;
    public static boolean isFromApplyHue, image;

    EffectCategoryAdapter adapter;
    private ArrayList<String> models;
    private ArrayList<EffectCategoryModel.CommonModel> categoryData;
    Bitmap mainbitmap;
    /**
     * Tell ColorChangeTask.onPostExecute which caller started it; each is cleared as soon as its
     * branch runs.
     */
    boolean isFromClickNone = false, isFromInvertClick = false;
    private SharedPreferences globalBillingPref;

    /**
     * Access level of the current pattern, where 1 is free; CheckFreePaid reads it to choose
     * between Apply and the premium button.
     */
    private int inAppValue = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newlayoutchanges);

        // Hardware acceleration is left off on API 26 and 28
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        // Binds the same layout through data binding; the views used below are all reached through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.newlayoutchanges);

        // init must run before the billing check because the seek bars and recyclers it wires are
        // used by later steps.
        init();

        globalBillingPref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);
        // With the premium flag set, the ad view is hidden and no ad request is made.
        if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
            binding.adView.setVisibility(View.GONE);

        } else {
            AdRequest request1 = new AdRequest.Builder().build();
            binding.adView.loadAd(request1);
        }

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Each tutorial flag defaults to true, so a fresh install shows each tutorial once.
        isEraseFirstTime = sharedpreferences.getBoolean("EraseFirstTime", true);

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        isDrawFirstTime = sharedpreferences.getBoolean("DrawFirstTime", true);

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        isMainFirstTime = sharedpreferences.getBoolean("MainFirstTime", true);

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        isDrawEraseFirstTime = sharedpreferences.getBoolean("DrawEraseFirstTime", true);

        // Creates the wait dialog once and keeps it, so ColorChangeofBitmap can later call show()
        // and ColorChangeTask can dismiss it.
        waitDialog_x = WaitDialogue_x.show(this, "Loading...");
        waitDialog_x.dismiss();

        // Both statics must have been set by the launching screen; otherwise only a toast appears
        // and the editing UI is never prepared.
        if (selectedBitmap != null && orignalBitmap != null) {
            InitializeBitmap();
            // Holding a finger on this view hides the colored layer so the user sees the untouched
            // picture; lifting restores it.
            binding.textView.setOnTouchListener((v, event) -> {

                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN:
                        binding.ivCurrentFront.setVisibility(View.INVISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_POINTER_UP:

                        binding.ivCurrentFront.setVisibility(View.VISIBLE);
                        break;
                    // Other actions, such as moves, are reported as not handled.
                    default:
                        return false;
                }
                return true;
            });

            binding.colorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.colorRecycler.setAdapter(new ColorAdapter(this));

            if (isPattern) {
                // Position 2 is the first pattern category, because getCatName puts "Hue" and
                // "Color" before the fetched names.
                CategoryClick(2, "Plaids");
            }



        } else {
            Toast.makeText(this, "Bitmap not found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Switches the UI into the eraser step: the eraser tools, cross and done buttons show, and the
     * editing bars and back button hide. firstTime is set so that ivCross exits the activity from
     * here.
     */
    private void DefaultOpenEraser() {
        firstTime = true;
        binding.textView.setVisibility(View.INVISIBLE);
        binding.openEraser.setVisibility(View.INVISIBLE);
        binding.helpIcon1.setVisibility(View.VISIBLE);
        binding.helpIcon.setVisibility(View.GONE);
        binding.bottomoption.setVisibility(View.GONE);
        binding.container.setVisibility(View.GONE);
        binding.rlManualLayout.setVisibility(View.VISIBLE);
        binding.originalUser.setImageBitmap(selectedBitmap);
        binding.ivCross.setVisibility(View.VISIBLE);
        binding.iconDone.setVisibility(View.VISIBLE);
        binding.ivBack.setVisibility(View.INVISIBLE);
        binding.iconApply.setVisibility(View.INVISIBLE);
        binding.bottomoptionEraser.setVisibility(View.VISIBLE);
    }


    /**
     * The plain selection is also stored as hue_en, noneBitmap and unchangedBitmap as the same
     * object, not copies. Only hueBmp gets a mutable copy, because the hue path writes into it.
     */
    private void InitializeBitmap() {
        if (selectedBitmap != null && orignalBitmap != null) {

            hueBmp = selectedBitmap.copy(Bitmap.Config.ARGB_8888, true);
            hue_en = selectedBitmap;
            noneBitmap = selectedBitmap;
            unchangedBitmap = selectedBitmap;

            DefaultOpenEraser();

            iv_orignal_bg = findViewById(R.id.iv_orignal_bg);
            iv_orignal_bg.setImageBitmap(orignalBitmap);
        }
    }

    /**
     * Re-applies the active category to a new selection after the eraser step. catPosition 0 shows
     * hue, 1 re-applies the last color code, and anything else masks the last pattern, or the
     * bundled plaids, into the selection.
     */
    public void initColorApply() {
        if (catPosition == 0) {
            HueClick();
            binding.openEraser.setVisibility(View.GONE);
        } else if (catPosition == 1) {
            ColorClick();

            // Skips empty and "nocolor" codes, which have no RGB to apply.
            if (!colorCode.equalsIgnoreCase("") && !colorCode.equalsIgnoreCase("nocolor")) {
                isColorAppled = true;
                changeColor(colorCode);
                if (NewEditActivity.selectedBitmap != null) {
                    // tempBitmap is the lightened copy the Shine slider starts from.
                    tempBitmap = ProcessingBitmap(NewEditActivity.selectedBitmap);
                }
            }
            currentbkp = NewEditActivity.selectedBitmap;

            binding.openEraser.setVisibility(View.VISIBLE);
        } else {
            if (effectBitmap != null) {
                // effect keeps only the pattern pixels that fall inside the selection's opaque
                // area.
                Bitmap resultBitmap = effect(NewEditActivity.selectedBitmap, effectBitmap);
                binding.ivCurrentFront.setImageBitmap(resultBitmap);
                NewEditActivity.selectedBitmap = resultBitmap;
                currentbkp = NewEditActivity.selectedBitmap;
                selectedbkp = NewEditActivity.selectedBitmap;
                tempBitmap = NewEditActivity.selectedBitmap;

            } else {
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.plaids);
                Bitmap resultBitmap = effect(NewEditActivity.selectedBitmap, bmp);
                binding.ivCurrentFront.setImageBitmap(resultBitmap);
                NewEditActivity.selectedBitmap = resultBitmap;
                currentbkp = NewEditActivity.selectedBitmap;
                selectedbkp = NewEditActivity.selectedBitmap;
                tempBitmap = NewEditActivity.selectedBitmap;
            }

            binding.ivCurrentFront.setImageBitmap(NewEditActivity.selectedBitmap);
            binding.ivCurrentBkp.setImageBitmap(NewEditActivity.selectedBitmap);

            seekHolder.setVisibility(View.VISIBLE);
            binding.seekbarHuelayout.setVisibility(View.GONE);
            binding.seekbarShinelayout.setVisibility(View.GONE);

            binding.openEraser.setVisibility(View.VISIBLE);

            // Position 0 needs no extra step because the plain result is already shown; the 1500
            // ms delay lets the new bitmaps reach the views before BlendClick reads
            // selectedBitmap.
            if (blendPos > 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BlendClick(blendPos);
                    }
                }, 1500);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Premium users lose the ad and the premium button. Apply is shown only when the done
        // button is not visible, so it stays hidden during the eraser step.
        if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
            binding.adView.setVisibility(View.GONE);
            binding.applyPremium.setVisibility(View.GONE);
            if (binding.iconDone.getVisibility() == View.VISIBLE) {
                binding.iconApply.setVisibility(View.GONE);
            } else {
                binding.iconApply.setVisibility(View.VISIBLE);
            }
        } else {
            AdRequest request1 = new AdRequest.Builder().build();
            binding.adView.loadAd(request1);
        }
    }

    /**
     * Stacks two image views vertically into one bitmap: the width is the larger of the two and
     * the height is their sum. For views of 300x200 and 250x100 the result is 300x300, with the
     * second view drawn starting at y=200.
     */
    private Bitmap captureCombinedImageViews(ImageView imageView1, ImageView imageView2) {
        int width = Math.max(imageView1.getWidth(), imageView2.getWidth());
        int height = imageView1.getHeight() + imageView2.getHeight();

        // Create a bitmap to hold the combined image
        Bitmap combinedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);

        // Draw the first ImageView onto the canvas
        imageView1.draw(canvas);

        // Translate the canvas to draw the second ImageView below the first one
        Matrix matrix = new Matrix();
        matrix.setTranslate(0, imageView1.getHeight());
        canvas.setMatrix(matrix);

        // Draw the second ImageView onto the canvas
        imageView2.draw(canvas);

        return combinedBitmap;
    }

    /**
     * Builds the category tab names. Index 0 is Hue, index 1 is Color, and index i+2 is the i-th
     * fetched category, which is the offset CheckCategoryData subtracts.
     */
    private void getCatName() {
        models = new ArrayList<>();
        models.clear();

        models.add("Hue");
        models.add("Color");
        // With no fetched categories, the tab adapter is not set at all, so even Hue and Color
        // tabs are missing.
        if (HomePageNewActivity.modelArrayList != null && HomePageNewActivity.modelArrayList.size() > 0) {
            for (int i = 0; i < HomePageNewActivity.modelArrayList.size(); i++) {
                String name = HomePageNewActivity.modelArrayList.get(i).getName();
                models.add(name);

            }
            if (models.size() > 0) {
                adapter = new EffectCategoryAdapter(this, models);
                binding.categoryName.setAdapter(adapter);
            }
        }
    }

    /**
     * Wires the four seek bars to this activity and fills the first category's patterns if the
     * shared list is already loaded.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init() {

        seekBarHue = findViewById(R.id.seekbarhue);
        seekBarHue.setOnSeekBarChangeListener(this);

        seekbaralpha = findViewById(R.id.seekbaralpha);
        seekbaralpha.setOnSeekBarChangeListener(this);
        // Alpha starts at 255, fully opaque.
        seekbaralpha.setProgress(255);

        shineseekbar = findViewById(R.id.seekbarShine);
        // Shine starts at 0, which getOpacBitmapp treats as no layer.
        shineseekbar.setProgress(0);
        shineseekbar.setOnSeekBarChangeListener(this);
        sizeSeekbar = findViewById(R.id.seek_two);
        sizeSeekbar.setOnSeekBarChangeListener(this);

        seekHolder = findViewById(R.id.linearLayout);
        spinKitView = findViewById(R.id.spin_kit);
        iv_orignal_bg = findViewById(R.id.iv_orignal_bg);

        if (Utility.userDetected != null)
            binding.ivUserImage.setImageBitmap(Utility.userDetected);

        binding.mainDataRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.categoryName.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Both the list and its first entry must hold data before the pattern adapter is created;
        // otherwise the recycler stays empty until a category is clicked.
        if (HomePageNewActivity.modelArrayList != null && HomePageNewActivity.modelArrayList.size() > 0) {
            if (HomePageNewActivity.modelArrayList.get(0) != null && HomePageNewActivity.modelArrayList.get(0).getData().size() > 0) {
                categoryData = HomePageNewActivity.modelArrayList.get(0).getData();
                mainCategoryAdapter = new MainCategoryAdapter(this, categoryData, "Animal");
                binding.mainDataRecycler.setAdapter(mainCategoryAdapter);

            }

            getCatName();
        }

        binding.applyPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Static flag read by the premium screen before it opens.
                image = true;
                startActivity(new Intent(NewEditActivity.this, NewInAppActivity.class));
            }
        });
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * One handler for all four sliders, chosen by view id. Any change first makes the colored
     * layer visible again, in case a hold on textView left it hidden.
     */
    public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
        if (binding.ivCurrentFront.getVisibility() == View.INVISIBLE) {
            binding.ivCurrentFront.setVisibility(View.VISIBLE);
        }
        switch (seekBar.getId()) {
            case R.id.seek_two: {
                if (eraserView != null) {
                    // The brush size is the raw slider value; draw and erase set it to 20 when
                    // they open.
                    eraserView.setEraseSize(progress);
                }
                binding.tvSizeVal.setText(Integer.toString(progress));
                break;

            }
            case R.id.seekbarShine: {
                if (tempBitmap != null) {
                    // Scales the slider's percent to an alpha from 0 to 255: 40 gives 102 and 100
                    // gives 255. At 0, getOpacBitmapp returns null and the picture is left
                    // unchanged.
                    int brightnessProgress = (int) (2.55 * seekBar.getProgress());
                    Bitmap brightenBitmap = getOpacBitmapp(tempBitmap, brightnessProgress);
                    if (brightenBitmap != null && brightenBitmap.getWidth() > 0 && brightenBitmap.getHeight() > 0) {
                        // Takes the result back through the selection's own alpha, so the layer
                        // stays inside the clothing shape.
                        Bitmap maskedBmp = mask(brightenBitmap);
                        binding.ivCurrentFront.setImageBitmap(maskedBmp);
                        selectedBitmap = maskedBmp;
                        binding.ivCurrentFront.invalidate();
                    }
                }
                binding.tvShineValue.setText(Integer.toString(progress));
                break;
            }
            case R.id.seekbarhue: {
                needget = true;
                // Shows progress divided by 5: the value 280 that HueClick sets reads as 56, and
                // 180 reads as 36.
                binding.ivHueReset.setText(Integer.toString(progress / 5));

                if (progress == 180 && huereset) {
                    huereset = false;
                    filter = ApplyHue.adjustColor(7, 0);
                } else {
                    // The new thread only hands applyHue back to the UI thread, because applyHue
                    // changes views.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    applyHue(progress);
                                }
                            });
                        }
                    });
                    thread.start();
                }
                break;
            }
            case R.id.seekbaralpha: {
                // Shows the alpha as a percent: 255 reads 100, and the default 180 reads 70 after
                // integer truncation of 70.6.
                binding.ivAlphaReset.setText(Integer.toString((int) (progress / 2.55)));

                if (!name.equalsIgnoreCase("Color") && !name.equalsIgnoreCase("Hue")) {
                    lastAlphaValue = progress;
                }

                // Only the view's alpha changes; the bitmaps stay as they are, so 180 draws the
                // layer at about 0.71 opacity.
                binding.ivCurrentFront.setAlpha((float) progress / 255);

                break;
            }
        }
    }


    public Bitmap getOpacBitmapp(Bitmap blendingBitmap, int opacity) {
        // Returns null for a null bitmap or zero opacity, so callers must check. The output takes
        // blendingBitmap's size, draws currentbkp fully underneath, and draws blendingBitmap over
        // it at the given alpha. A null currentbkp is skipped.
        if (blendingBitmap == null || opacity <= 0) {
            return null;
        }

        Bitmap transparentBitmap = Bitmap.createBitmap(blendingBitmap.getWidth(), blendingBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas myCanvas = new Canvas(transparentBitmap);
        Paint paint = new Paint();
        if (currentbkp != null) myCanvas.drawBitmap(currentbkp, 0, 0, paint);
        paint.setAlpha(opacity);
        myCanvas.drawBitmap(blendingBitmap, 0, 0, paint);
        return transparentBitmap;
    }

    /**
     * Dispatches the clicks on the eraser and editing controls by view id. Every case first makes
     * the colored layer visible.
     */
    public void onClick(View v) {

        if (binding.ivCurrentFront.getVisibility() == View.INVISIBLE) {
            binding.ivCurrentFront.setVisibility(View.VISIBLE);
        }

        switch (v.getId()) {
            case R.id.iconDone: {
                if (eraserView != null) {
                    // Without an eraser view, userBitmap keeps the last selection stored by
                    // onActivityResult.
                    userBitmap = eraserView.getFinalBitmap();
                }
                selectedBitmap = userBitmap;
                noneBitmap = selectedBitmap;
                // Mutable copy, so later edits to selectedBitmap do not alter this backup.
                selectedbkp = selectedBitmap.copy(Bitmap.Config.ARGB_8888, true);

                binding.textView.setVisibility(View.VISIBLE);
                binding.openEraser.setVisibility(View.VISIBLE);
                binding.helpIcon1.setVisibility(View.GONE);
                binding.invertLayoutHolder.setVisibility(View.GONE);
                binding.helpIcon.setVisibility(View.VISIBLE);
                binding.selectedInvert.setVisibility(View.GONE);
                binding.selectedDraw.setVisibility(View.GONE);
                binding.autoSelect.setVisibility(View.GONE);
                binding.originalUser.setVisibility(View.GONE);
                binding.auto.setVisibility(View.VISIBLE);
                binding.draw.setVisibility(View.VISIBLE);
                binding.invert.setVisibility(View.VISIBLE);

                byDefault = true;

                firstTime = false;
                // Picks Apply or the premium button for the current pattern's access level.
                CheckFreePaid(inAppValue);
                if (isMainFirstTime) {
                    showMainGifDialog();
                }

                // Reapplies the current category to the new selection and switches back to the
                // editing UI.
                UpdatView();
                break;
            }
            case R.id.open_eraser: {
                mColor = "#F42121";
                binding.textView.setVisibility(View.INVISIBLE);
                binding.openEraser.setVisibility(View.INVISIBLE);
                binding.helpIcon1.setVisibility(View.VISIBLE);
                binding.helpIcon.setVisibility(View.GONE);
                binding.bottomoption.setVisibility(View.GONE);
                binding.container.setVisibility(View.GONE);
                binding.rlManualLayout.setVisibility(View.VISIBLE);
                binding.originalUser.setVisibility(View.GONE);
                binding.applyPremium.setVisibility(View.GONE);
                if (Utility.userDetected != null && NewEditActivity.selectedBitmap != null) {
                    // Rebuilds the eraser on the current colored result, so the user edits what is
                    // on screen; a new eraser view replaces any old one.
                    callManualDetectUser(Utility.userDetected, mColor, NewEditActivity.selectedBitmap);
                }
                if (eraserView != null) {
                    eraserView.setTouchable(true);
                }

                break;
            }
            case R.id.draw_layout: {
                CheckVisibility();

                binding.draw.setVisibility(View.GONE);
                binding.selectedDraw.setVisibility(View.VISIBLE);
                // Each tool opens with a brush size of 20.
                binding.seekTwo.setProgress(20);
                if (binding.eraserMainLayout.getVisibility() != View.VISIBLE) {
                    Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.slide_in_top);

                    binding.eraserMainLayout.setAnimation(bottomUp);
                    binding.eraserMainLayout.setVisibility(View.VISIBLE);
                }
                // setTouchable(false) is called once a mode is chosen, while open_eraser sets it
                // true.
                if (eraserView != null) {
                    eraserView.setDrawMode();
                    eraserView.setTouchable(false);
                } else {
                    if (Utility.userDetected != null && NewEditActivity.selectedBitmap != null) {
                        callManualDetectUser(Utility.userDetected, mColor, NewEditActivity.selectedBitmap);
                    }
                }

                if (isDrawFirstTime) {
                    showDrawGifDialog();
                }

                break;
            }
            case R.id.invert_layout: {
                mColor = "#F42121";
                CheckVisibility();
                binding.invert.setVisibility(View.GONE);
                binding.selectedInvert.setVisibility(View.VISIBLE);
                binding.rlManualLayout.setVisibility(View.INVISIBLE);
                binding.invertLayoutHolder.setVisibility(View.VISIBLE);
                // The first click computes the inverse; when an inverse is already shown (invert
                // true) or there is no eraser view, the click restores the normal selection view.
                if (eraserView != null && !invert) {
                    Bitmap finalUserBitmap = eraserView.getFinalBitmap();
                    if (finalUserBitmap != null) {
                        isFromInvertClick = true;
                        // SRC_OUT keeps the person's pixels only where the current selection is
                        // transparent, which gives the area outside the selection.
                        Bitmap maskedBitmap = maskImage(finalUserBitmap, Utility.userDetected, PorterDuff.Mode.SRC_OUT);
                        // Fills that area with solid red in the background; ColorChangeTask then
                        // shows it over the original and sets invert.
                        ColorChangeofBitmap(maskedBitmap, mColor);
                    }
                } else {
                    binding.rlManualLayout.setVisibility(View.VISIBLE);
                    binding.invertLayoutHolder.setVisibility(View.GONE);
                    invert = false;
                    binding.selectedInvert.setVisibility(View.GONE);
                    binding.invert.setVisibility(View.VISIBLE);

                }
                break;
            }
            case R.id.earser_layout: {
                CheckVisibility();
                binding.eraser.setVisibility(View.GONE);
                binding.selectedEraser.setVisibility(View.VISIBLE);
                binding.seekTwo.setProgress(20);

                if (binding.eraserMainLayout.getVisibility() != View.VISIBLE) {
                    Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.slide_in_top);

                    binding.eraserMainLayout.setAnimation(bottomUp);
                    binding.eraserMainLayout.setVisibility(View.VISIBLE);
                }

                if (eraserView != null) {
                    eraserView.setEraseMode();
                    eraserView.setTouchable(false);
                } else {
                    if (Utility.userDetected != null && NewEditActivity.selectedBitmap != null) {
                        callManualDetectUser(Utility.userDetected, mColor, NewEditActivity.selectedBitmap);
                        // callManualDetectUser has just created eraserView, so it is not null
                        // here.
                        eraserView.setEraseMode();
                    }
                }
                if (isEraseFirstTime) {
                    showEraseGifDialog();
                }
                break;

            }
            case R.id.helpIcon: {
                showMainGifDialog();
                break;
            }

            case R.id.auto_layout: {
                mColor = "#F42121";
                CheckVisibility();

                binding.auto.setVisibility(View.GONE);

                binding.autoSelect.setVisibility(View.VISIBLE);

                // requestCode 3002 is the code onActivityResult checks. Once a segmentation result
                // exists, it is reused instead of asking again.
                if (serverResult == null) {
                    Intent i = new Intent(NewEditActivity.this, ClothSegmentationActivity.class);
                    startActivityForResult(i, 3002);
                } else {
                    Toast.makeText(this, "Already Detected!", Toast.LENGTH_SHORT).show();
                    if (Utility.userDetected != null && serverResult != null) {
                        callManualDetectUser(Utility.userDetected, mColor, serverResult);
                    }
                }

                break;
            }
            case R.id.ivCross: {
                // In the first eraser step, cancelling leaves the screen and clears the shared
                // statics. Later, it only returns to editing without taking the eraser's changes.
                if (firstTime) {
                    super.onBackPressed();
                    selectedBitmap = null;
                    userBitmap = null;
                    orignalBitmap = null;
                    byDefault = true;
                    serverResult = null;
                    finish();
                } else {
                    binding.toolItem.setVisibility(View.VISIBLE);
                    binding.bottomoption.setVisibility(View.VISIBLE);
                    binding.container.setVisibility(View.VISIBLE);
                    binding.ivBack.setVisibility(View.VISIBLE);

                    binding.openEraser.setVisibility(View.VISIBLE);

                    binding.helpIcon1.setVisibility(View.GONE);
                    binding.helpIcon.setVisibility(View.VISIBLE);

                    binding.textView.setVisibility(View.VISIBLE);
                    CheckFreePaid(inAppValue);
                    binding.iconDone.setVisibility(View.INVISIBLE);
                    binding.ivCross.setVisibility(View.INVISIBLE);
                    binding.rlManualLayout.setVisibility(View.GONE);
                    binding.originalUser.setVisibility(View.GONE);
                    binding.bottomoptionEraser.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.arrow_down_eraser: {
                Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
                binding.eraserMainLayout.setAnimation(bottomDown);
                binding.eraserMainLayout.setVisibility(View.INVISIBLE);
                break;
            }
            case R.id.click_none: {
                mColor = "#F42121";
                // The flag sends the background result to the "none" branch of onPostExecute.
                isFromClickNone = true;
                binding.iconApply.setVisibility(View.VISIBLE);
                binding.applyPremium.setVisibility(View.GONE);
                // Fills the plain selection with solid red and shows it at half opacity, which
                // marks the selected area without any recolor.
                ColorChangeofBitmap(noneBitmap, mColor);
                break;
            }
            case R.id.helpIcon1: {
                showEraseDrawGifDialog();
                break;
            }
            case R.id.arrow_down:
                // Resets a counter kept by MainCategoryAdapter, then hides the slider panel.
                MainCategoryAdapter.count = 0;
                seekHolder.setVisibility(View.INVISIBLE);

                break;
        }
    }

    /**
     * Resets the four eraser tool buttons to unselected and shows the manual layout, so each tool
     * click starts from the same state.
     */
    private void CheckVisibility() {
        binding.selectedInvert.setVisibility(View.GONE);
        binding.selectedEraser.setVisibility(View.GONE);
        binding.autoSelect.setVisibility(View.GONE);
        binding.selectedDraw.setVisibility(View.GONE);

        binding.auto.setVisibility(View.VISIBLE);
        binding.invert.setVisibility(View.VISIBLE);
        binding.eraser.setVisibility(View.VISIBLE);
        binding.draw.setVisibility(View.VISIBLE);
        binding.rlManualLayout.setVisibility(View.VISIBLE);
        binding.originalUser.setVisibility(View.GONE);
        binding.invertLayoutHolder.setVisibility(View.GONE);
    }

    /**
     * Runs after the eraser step. It refreshes the hue source from the new selection and
     * re-applies the current category before the editing panels are shown.
     */
    private void UpdatView() {
        if (NewEditActivity.selectedBitmap != null) {

            hueBmp = NewEditActivity.selectedBitmap.copy(Bitmap.Config.ARGB_8888, true);
            hue_en = NewEditActivity.selectedBitmap;

            initColorApply();

            binding.toolItem.setVisibility(View.VISIBLE);
            binding.bottomoption.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.VISIBLE);
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.rlManualLayout.setVisibility(View.GONE);
            binding.bottomoptionEraser.setVisibility(View.GONE);
            binding.ivCross.setVisibility(View.GONE);
            binding.iconDone.setVisibility(View.GONE);
        }
    }

    private void hide() {
        binding.seekbaralphalayout.setVisibility(View.GONE);
        binding.seekbarHuelayout.setVisibility(View.GONE);
    }


    /**
     * Fills a 1500x1500 bitmap with the color, then blends it onto userBitmap with a GPU color
     * blend. The result, at userBitmap's size, becomes selectedBitmap, and a mutable copy goes
     * into currentbkp. An unparsable string falls back to filling with mColor.
     */
    private void changeColor(String colorString) {
        System.out.println("color code-->" + colorString);
        Bitmap myBitmap = Bitmap.createBitmap(1500, 1500, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(myBitmap);

// Set the color of the bitmap using the color string
        int color;
        colorString.trim();
        try {

            color = Color.parseColor(colorString);
            canvas.drawColor(color);

        } catch (IllegalArgumentException e) {
            Log.e("TAG", "Invalid color string: " + colorString);
            color = Color.parseColor(mColor);
            canvas.drawColor(color);
        }

        int[] rgb = hex2Rgb(colorString);
        int red = rgb[0];
        int green = rgb[1];
        int blue = rgb[2];
        Log.d("TAG", "changeColor ==: " + red + "," + green + "," + blue);
        try {
            Bitmap output;
            // Logs the average brightness of userBitmap, checking every pixel since step is 1.
            System.out.println("brightness vallll--->" + calculateBrightness(userBitmap, 1));
            binding.ivCurrentFront.clearColorFilter();
            binding.ivCurrentFront.setAlpha(1.0f);

            // The color bitmap is the second input; blendLocal scales it to userBitmap's size
            // first.
            output = blendLocal(myBitmap, "COLOR_BLEND", userBitmap);


            binding.ivCurrentFront.setImageBitmap(output);
            binding.ivCurrentFront.setColorFilter(ColorFilterGenerator.adjustContrast(20));

            NewEditActivity.selectedBitmap = output;
            currentbkp = NewEditActivity.selectedBitmap.copy(Bitmap.Config.ARGB_8888, true);
            binding.ivCurrentFront.invalidate();
            binding.ivCurrentFront.clearColorFilter();
            binding.ivCurrentFront.setImageBitmap(null);
            binding.ivCurrentFront.setImageBitmap(NewEditActivity.selectedBitmap);

        } catch (Exception e) {
            Log.d("TAG", "changeColor: " + e);

        }
    }

    /**
     * Blends background into foreground on the GPU with the named two-input filter. The output has
     * the foreground's size because background is scaled to it first; the elapsed time is only
     * logged.
     */
    public Bitmap blendLocal(Bitmap background, String jstring, Bitmap foreground) {
        long startTime = System.currentTimeMillis();
        int w = foreground.getWidth(), h = foreground.getHeight();

        Log.e("Tag1", w + "");
        background = Bitmap.createScaledBitmap(background, w, h, false);
        GPUImage mGPUImage = new GPUImage(getApplicationContext());

        GPUImageTwoInputFilter gpuImageFilter = getGPUFilter(jstring);
        gpuImageFilter.setBitmap(background);

        mGPUImage.setImage(foreground);
        mGPUImage.setFilter(gpuImageFilter);

        Bitmap myBitmap = mGPUImage.getBitmapWithFilterApplied();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        Log.e("TAG", "Blend Time: " + elapsedTime);
        return myBitmap;

    }

    /**
     * Maps a blend name to a GPUImage two-input filter; any unknown name gives soft light.
     */
    private GPUImageTwoInputFilter getGPUFilter(String jstring) {
        switch (jstring) {
            case "COLOR_BLEND":
                return new GPUImageColorBlendFilter();
            case "COLOR_DODGE":
                return new GPUImageColorDodgeBlendFilter();
            case "DARKEN":
                return new GPUImageDarkenBlendFilter();
            case "HARD_LIGHT":
                return new GPUImageHardLightBlendFilter();
            case "LIGHTEN":
                return new GPUImageLightenBlendFilter();
            case "MULTIPLY":
                return new GPUImageMultiplyBlendFilter();
            case "OVERLAY":
                return new GPUImageOverlayBlendFilter();
            case "SCREEN":
                return new GPUImageScreenBlendFilter();
            default:
                return new GPUImageSoftLightBlendFilter();
        }
    }

    /**
     * Redraws the bitmap through a saturation matrix of level/50: level 0 gives grayscale, 50
     * leaves colors as they are, and 100 doubles saturation. The work is synchronized on the
     * source bitmap.
     */
    public static Bitmap setSaturation_X(Bitmap sourceBitmap, int level) {
        synchronized (sourceBitmap) {
            final ColorMatrix cm = new ColorMatrix();
            final ColorMatrixColorFilter f = (new ColorMatrixColorFilter(cm));
            final Paint paint = new Paint();
            paint.setColorFilter(f);

            Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(),
                    sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            float progress = level / 50f; // 0x.. ~ 2x..
            cm.setSaturation(progress);
            final Canvas canvas = new Canvas(resultBitmap);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            canvas.drawBitmap(sourceBitmap, 0, 0, paint);
            return resultBitmap;
        }
    }

    /**
     * Averages the red, green and blue of every step-th pixel into one value from 0 to 255. For a
     * single pixel of (30, 60, 90) it returns 180 / 3 = 60. Alpha is ignored, so transparent black
     * pixels lower the result.
     */
    public int calculateBrightness(Bitmap bitmap, int step) {

        int size = bitmap.getHeight() * bitmap.getWidth();
        int pixels[] = new int[size];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int R, G, B;
        int sumR = 0, sumG = 0, sumB = 0;

        int checkedPixel = 0;
        // Samples every step-th pixel
        for (int i = 0; i < size; i += step) {
            int pixel = pixels[i];
            R = Color.red(pixel);
            sumR += R;
            G = Color.green(pixel);
            sumG += G;

            B = Color.blue(pixel);
            sumB += B;
            checkedPixel++;

        }

        return (int) ((sumR + sumB + sumG) / (3 * checkedPixel));
    }

    /**
     * Starts a background recolor of bitmapImage with the "#RRGGBB" color and shows the wait
     * dialog until it ends. A null or empty bitmap starts nothing.
     */
    private void ColorChangeofBitmap(Bitmap bitmapImage, String color) {
        {
            mainbitmap = null;
            if (bitmapImage != null && bitmapImage.getWidth() > 0 && bitmapImage.getHeight() > 0) {
                Bitmap bw = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight());
                // hex2Rgb reads characters 1 to 6, so the string must be '#' followed by six hex
                // digits.
                int[] rgb = hex2Rgb(color);
                int red = rgb[0];
                int green = rgb[1];
                int blue = rgb[2];

                Log.d("TAG", "changeColor ==: " + red + "," + green + "," + blue);

                waitDialog_x.show();
                NewEditActivity.ColorChangeTask task = new NewEditActivity.ColorChangeTask(bw, red, green, blue);
                task.execute();
            }
        }
    }

    /**
     * Paints every pixel with any alpha in one solid, opaque color on a worker thread, then shows
     * the result on the UI thread. isFromClickNone or isFromInvertClick decides where it goes.
     */
    private class ColorChangeTask extends AsyncTask<Void, Void, Bitmap> {

        private Bitmap inputBitmap;
        private int redValue, greenValue, blueValue;

        public ColorChangeTask(Bitmap input, int red, int green, int blue) {
            inputBitmap = input;
            redValue = red;
            greenValue = green;
            blueValue = blue;
        }

        protected Bitmap doInBackground(Void... params) {
            // Works on a mutable copy, since setPixel needs a mutable bitmap and the input must
            // stay unchanged.
            Bitmap myBitmap = inputBitmap.copy(Bitmap.Config.ARGB_8888, true);

            int width = myBitmap.getWidth();
            int height = myBitmap.getHeight();

            int newColor = Color.rgb(redValue, greenValue, blueValue);


            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    int pixelColor = myBitmap.getPixel(x, y);
                    int alpha = Color.alpha(pixelColor);

                    // Only fully transparent pixels stay as they are: a pixel with alpha 10
                    // becomes the new color at alpha 255, so soft edges turn hard.
                    if (alpha != 0) {
                        myBitmap.setPixel(x, y, newColor); // Paint every non-transparent pixel with the new color
                    }
                }
            }

            return myBitmap;
        }

        protected void onPostExecute(Bitmap result) {
            if (isFromClickNone) {
                isFromClickNone = false;
                // set the masked image to the ImageView

                Canvas canvas = new Canvas(result);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(result, 0, 0, paint);
                // A mutable copy is kept in mainbitmap and shown at half opacity over the picture.
                mainbitmap = result.copy(Bitmap.Config.ARGB_8888, true);

                spinKitView.setVisibility(View.GONE);
                binding.ivCurrentFront.setImageBitmap(mainbitmap);
                binding.ivCurrentFront.setAlpha(0.5f);
                binding.linearLayout.setVisibility(View.GONE);
                binding.clickNone.setBackground(getResources().getDrawable(R.drawable.rectangler_border));
                waitDialog_x.dismiss();
                // Rebuilds the pattern list so it no longer shows an item as picked after "none".
                if (categoryData != null && categoryData.size() > 0) {
                    mainCategoryAdapter = new MainCategoryAdapter(NewEditActivity.this, categoryData, name);
                    binding.mainDataRecycler.setAdapter(mainCategoryAdapter);
                }
            } else if (isFromInvertClick) {
                isFromInvertClick = false;
                // set the masked image to the ImageView

                Canvas canvas = new Canvas(result);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(result, 0, 0, paint);
                mainbitmap = result.copy(Bitmap.Config.ARGB_8888, true);

                spinKitView.setVisibility(View.GONE);

                // The original goes underneath and the inverse is drawn over it at 0.6 opacity.
                binding.originalImage.setImageBitmap(orignalBitmap);
                binding.invertImage.setImageBitmap(mainbitmap);
                binding.invertImage.setAlpha(0.6f);
                // Records that the inverse is on screen, so the next invert click restores the
                // normal view.
                invert = true;
                waitDialog_x.dismiss();

            }
        }
    }

    /**
     * Parses "#RRGGBB" into three values from 0 to 255; "#A52A2A" gives 165, 42, 42.
     */
    private int[] hex2Rgb(String colorStr) {
        return new int[]{
                Integer.valueOf(colorStr.substring(1, 3), 16),
                Integer.valueOf(colorStr.substring(3, 5), 16),
                Integer.valueOf(colorStr.substring(5, 7), 16)};
    }

    /**
     * Marks the pressed blend button, stores its index in blendPos for later re-application, and
     * applies it now.
     */
    public void onClickBlend(View view) {
        if (binding.ivCurrentFront.getVisibility() == View.INVISIBLE) {
            binding.ivCurrentFront.setVisibility(View.VISIBLE);
        }
        switch (view.getId()) {
            case R.id.default_dress:

                DeactivityBlendButton();
                blendPos = 0;
                binding.defaultDress.setTextColor(getResources().getColor(R.color.colorAccent));
                BlendClick(0);
                break;
            case R.id.color_blend:
                DeactivityBlendButton();
                blendPos = 1;
                binding.colorBlend.setTextColor(getResources().getColor(R.color.colorAccent));
                BlendClick(1);
                break;
            case R.id.overlay_blend:
                DeactivityBlendButton();
                blendPos = 2;
                binding.overlayBlend.setTextColor(getResources().getColor(R.color.colorAccent));
                BlendClick(2);
                break;
            case R.id.multiply_blend:
                DeactivityBlendButton();
                blendPos = 3;
                binding.multiplyBlend.setTextColor(getResources().getColor(R.color.colorAccent));
                BlendClick(3);
                break;
            case R.id.darken_blend:
                DeactivityBlendButton();
                blendPos = 4;
                binding.darkenBlend.setTextColor(getResources().getColor(R.color.colorAccent));
                BlendClick(4);
                break;
        }
    }

    /**
     * Shows the plain base for 0. For 1 to 4 it shows noneBitmap drawn onto a copy of
     * selectedBitmap with OVERLAY, MULTIPLY, DARKEN or LIGHTEN. The views are cleared first so no
     * old color filter stays on the new image.
     */
    public void BlendClick(int i) {
        binding.ivCurrentFront.setImageBitmap(null);
        binding.ivCurrentFront.clearColorFilter();
        if (selectedBitmap != null) {
            Bitmap bitmap = this.currentbkp;
            Bitmap newBmp = Bitmap.createBitmap(selectedBitmap.getWidth(), selectedBitmap.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(newBmp);
            canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
            if (i == 0) {

                binding.ivCurrentFront.setImageBitmap(this.currentbkp);
            } else if (i == 1) {


                Bitmap output = Blend(noneBitmap, NewEditActivity.selectedBitmap, PorterDuff.Mode.OVERLAY);
                binding.ivCurrentFront.setImageBitmap(output);
            } else if (i == 2) {

                Bitmap output = Blend(noneBitmap, NewEditActivity.selectedBitmap, PorterDuff.Mode.MULTIPLY);
                binding.ivCurrentFront.setImageBitmap(output);
            } else if (i == 3) {

                Bitmap output = Blend(noneBitmap, NewEditActivity.selectedBitmap, PorterDuff.Mode.DARKEN);
                binding.ivCurrentFront.setImageBitmap(output);
            } else if (i == 4) {
                Bitmap output = Blend(noneBitmap, NewEditActivity.selectedBitmap, PorterDuff.Mode.LIGHTEN);
                binding.ivCurrentFront.setImageBitmap(output);
            }
            binding.ivCurrentFront.invalidate();
        } else {
            Toast.makeText(this, "Please Select Color first !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Highlights one blend button after setting all five back to white.
     */
    public void ActivityBlendButton(TextView textView) {
        DeactivityBlendButton();
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    public void DeactivityBlendButton() {
        binding.colorBlend.setTextColor(getResources().getColor(R.color.white));
        binding.multiplyBlend.setTextColor(getResources().getColor(R.color.white));
        binding.overlayBlend.setTextColor(getResources().getColor(R.color.white));
        binding.darkenBlend.setTextColor(getResources().getColor(R.color.white));
        binding.defaultDress.setTextColor(getResources().getColor(R.color.white));
    }


    @Override
    public void onClick(int position) {
        // Shows the prepared filter bitmap at this position; position must be a valid index into
        // allFilterBmpMain.
        if (position == 0) {
            Bitmap bitmap = allFilterBmpMain.get(0);
            binding.ivCurrentFront.setImageBitmap(bitmap);
        } else {
            Bitmap bitmap = allFilterBmpMain.get(position);
            binding.ivCurrentFront.setImageBitmap(bitmap);
        }
    }

    /**
     * Draws the bitmap, then draws it again with SRC_IN, which scales each pixel by its own alpha
     * once more. A pixel at alpha 128 ends near 64, while opaque and transparent pixels stay as
     * they were.
     */
    public Bitmap mask(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(result);

        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        mPaint.setDither(true);

        mCanvas.drawBitmap(bitmap, 0, 0, null);
        mCanvas.drawBitmap(bitmap, 0, 0, mPaint);

        return result;
    }

    @Override
    public void onBackPressed() {
        // A second back press within 2000 ms leaves and clears the shared statics. The first one
        // only shows a hint and arms the flag.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            selectedBitmap = null;
            userBitmap = null;
            orignalBitmap = null;
            byDefault = true;
            serverResult = null;
            finish();
        } else {

            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, getResources().getString(R.string.pressback), Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }

    }

    /**
     * Back button in the layout, routed through the same double-press rule.
     */
    public void onBack(View view) {

        onBackPressed();
    }

    /**
     * Renders the view at its current on-screen size, so it must be laid out; a width or height of
     * 0 makes Bitmap.createBitmap throw.
     */
    private Bitmap getFinalBitmap(View v) {
        int measuredHeight = v.getHeight();
        int measuredWidth = v.getWidth();

        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.setClipBounds(new Rect(0, 0, measuredWidth, measuredHeight));

        v.draw(canvas);
        return bitmap;
    }

    /**
     * Snapshots the composed picture, trims its empty border, and passes it to the save screen
     * through a static field. Utility's boolean picks which save screen opens.
     */
    public void onClickDone(View v) {
        Bitmap bitmap = getFinalBitmap(binding.rlManual);
        Bitmap croppedBitmap = cropTransparentArea(bitmap);

        TransferData.finalBitmap = croppedBitmap;

        if (Utility.getABNewSavePage(this)) {
            startActivity(new Intent(this, NewSaveActivity.class));
        } else {
            startActivity(new Intent(this, SaveActivity.class));
        }
    }

    @Override
    public void filterItem(int pos, Bitmap bitmap) {
        binding.ivCurrentFront.setImageBitmap(bitmap);
        binding.ivCurrentFront.invalidate();
    }


    /**
     * Draws two copies of the bitmap with SCREEN, which brightens it: a channel of 128 comes out
     * near 192, while 0 and 255 stay unchanged. The result is the Shine slider's start. Both
     * copies share one size, so the max checks give the source's own size.
     */
    private Bitmap ProcessingBitmap(Bitmap bitmap) {
        Bitmap bmOverlay = null, resultBitmap = null;
        bmOverlay = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        resultBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = null;
        Paint paint = null;
        int width = 0, height = 0;
        if (bmOverlay.getWidth() >= resultBitmap.getWidth())
            width = bmOverlay.getWidth();
        else
            width = resultBitmap.getWidth();

        if (bmOverlay.getHeight() >= resultBitmap.getHeight())
            height = bmOverlay.getHeight();
        else
            height = resultBitmap.getHeight();

        Bitmap.Config config = bmOverlay.getConfig();
        // A null config, as on some bitmaps, falls back to ARGB_8888 so createBitmap gets a usable
        // format.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        Bitmap outputBitmap = Bitmap.createBitmap(width, height, config);

        canvas = new Canvas(outputBitmap);

        paint = new Paint();

        canvas.drawBitmap(bmOverlay, 0, 0, null);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));

        canvas.drawBitmap(resultBitmap, 0, 0, paint);

        return outputBitmap;
    }

    /**
     * Applies a hue color filter offset by progress - 180, so 180 means no shift and 280 shifts by
     * 100. The result becomes the selection, the hue source, and the base of a new Shine start.
     */
    private void applyHue(int progress) {
        isFromApplyHue = true;
        filter = ApplyHue.adjustColor(7, (progress - 180));
        binding.ivCurrentFront.setImageBitmap(hueBmp);

        binding.ivCurrentFront.setColorFilter(filter);
        Bitmap bmp = binding.ivCurrentFront.getDrawingCache() != null ? Bitmap.createBitmap(binding.ivCurrentBkp.getDrawingCache()) : hueBmp;
        selectedBitmap = bmp;
        hue_en = bmp;
        hueBmp = bmp;

        binding.ivCurrentFront.setImageBitmap(selectedBitmap);
        if (selectedBitmap != null) {
            // Refreshes the Shine slider's start so it brightens the hue-shifted picture.
            tempBitmap = ProcessingBitmap(selectedBitmap);
        }
    }

    private Bitmap effect(Bitmap backgroundImage, Bitmap foregroundImage) {
        // Resize foreground image to fit background image
        Bitmap resizedForeground = Bitmap.createScaledBitmap(foregroundImage, backgroundImage.getWidth(), backgroundImage.getHeight(), true);

        // Create a new bitmap for the masked image
        Bitmap maskedImage = Bitmap.createBitmap(backgroundImage.getWidth(), backgroundImage.getHeight(), Bitmap.Config.ARGB_8888);

        // Create a canvas to draw the images
        Canvas canvas = new Canvas(maskedImage);

        // Create a paint object with the DST_IN Porter-Duff mode
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // Draw the background image on the canvas
        canvas.drawBitmap(backgroundImage, 0, 0, null);

        // Draw the foreground image on the canvas
        canvas.drawBitmap(resizedForeground, 0, 0, null);

        // Draw the background image again with DST_IN to keep only its opaque area
        canvas.drawBitmap(backgroundImage, 0, 0, paint);

        // Reset the Porter-Duff mode
        paint.setXfermode(null);

        // return the masked image
        return maskedImage;
    }


    //CallManualDetectUser
    private void callManualDetectUser(Bitmap bmUserMask, String color, Bitmap resultFilterBitmap) {

        // The eraser works on copies, so its strokes never change Utility.userDetected or the
        // shown result.
        eraserView = new EraserView(NewEditActivity.this, bmUserMask.copy(Bitmap.Config.ARGB_8888, true), resultFilterBitmap.copy(Bitmap.Config.ARGB_8888, true));
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        eraserView.setLayoutParams(params2);
        // At 0.6 opacity the selection lets the picture behind it show through while editing.
        eraserView.setAlpha(0.6f);
        // Removes the previous eraser and zoom views so only one pair is live. zoomView is added
        // first, which puts eraserView on top to take touches.
        binding.rlManualLayout.removeAllViews();
        zoomView = new com.example.Working.ZoomView(this);
        zoomView.setLayoutParams(params2);
        zoomView.setUserImage(bmUserMask.copy(Bitmap.Config.ARGB_8888, true));
        binding.rlManualLayout.addView(zoomView);
        binding.rlManualLayout.addView(eraserView);
        binding.rlManualLayout.setVisibility(View.VISIBLE);
        binding.ivCross.setVisibility(View.VISIBLE);
        binding.iconDone.setVisibility(View.VISIBLE);
        binding.ivBack.setVisibility(View.INVISIBLE);
        binding.iconApply.setVisibility(View.INVISIBLE);
        binding.originalUser.setVisibility(View.GONE);
        binding.bottomoptionEraser.setVisibility(View.VISIBLE);


    }

    // Keeps the zoom view in step with the eraser view's touch matrix
    @Override
    public void onTouchMoveListener(Matrix userMatrix) {
        zoomView.setUserMatrix(userMatrix);
    }


    @Override
    public void ChangeEffect(String url, int position, int inAppValue) {
        // Scrolls the tapped pattern to the center and clears the "none" highlight. An empty or
        // null url skips the download and only updates the premium buttons.
        binding.mainDataRecycler.centerItem(position);
        binding.clickNone.setBackground(null);
        this.inAppValue = inAppValue;
        if (url != null && !url.equalsIgnoreCase("")) {
            spinKitView.setVisibility(View.VISIBLE);
            loadImage(url);
        }
        CheckFreePaid(inAppValue);
    }

    /**
     * Downloads the pattern with Glide, masks it into the plain selection, and makes that the new
     * result. The last alpha and blend are then restored after 1100 ms.
     */
    private void loadImage(String url) {
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Mutable copy, so the bitmap stays usable after Glide recycles its
                        // resource.
                        Bitmap bitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
                        // Starts from noneBitmap, so a new pattern replaces the old one instead of
                        // layering on it.
                        Bitmap output = effect(noneBitmap, bitmap);
                        effectBitmap = bitmap;

                        binding.ivCurrentFront.setImageBitmap(output);
                        NewEditActivity.selectedBitmap = output;
                        currentbkp = NewEditActivity.selectedBitmap;
                        selectedbkp = NewEditActivity.selectedBitmap;
                        tempBitmap = NewEditActivity.selectedBitmap;
                        binding.ivCurrentFront.setImageBitmap(NewEditActivity.selectedBitmap);
                        binding.ivCurrentBkp.setImageBitmap(NewEditActivity.selectedBitmap);
                        binding.ivCurrentFront.invalidate();
                        binding.ivCurrentBkp.invalidate();

                        // Restores the alpha the user last chose for patterns.
                        seekbaralpha.setProgress(lastAlphaValue);

                        seekHolder.setVisibility(View.VISIBLE);
                        binding.seekbarHuelayout.setVisibility(View.GONE);
                        binding.seekbarShinelayout.setVisibility(View.GONE);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                spinKitView.setVisibility(View.GONE);
                                BlendClick(blendPos);
                            }
                        }, 1100);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    /**
     * Copies both bitmaps and draws mask, scaled to user's size, onto the user copy with the given
     * mode. Neither input changes. With DST_IN, only the user pixels under opaque mask pixels
     * stay.
     */
    public Bitmap Blend(Bitmap mask, Bitmap user, PorterDuff.Mode paramMode) {
        android.graphics.Bitmap bitmapMask = Bitmap.createBitmap(mask).copy(Bitmap.Config.ARGB_8888, true/*Is Mutable*/);
        android.graphics.Bitmap bitmapColor = Bitmap.createBitmap(user).copy(Bitmap.Config.ARGB_8888, true/*Is Mutable*/);
        android.graphics.Rect rectangle = new android.graphics.Rect(0, 0, bitmapColor.getWidth(), bitmapColor.getHeight());
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bitmapColor.setHasAlpha(true);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmapColor);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new android.graphics.PorterDuffXfermode(paramMode));
        paint.setFilterBitmap(true);
        canvas.drawBitmap(bitmapMask, null, rectangle, paint);
        paint.setXfermode(null);
        return bitmapColor;
    }

    public Bitmap maskImage(Bitmap base, Bitmap mask, PorterDuff.Mode mode) {
        // Create a bitmap to draw the masked image on
        Bitmap maskedBitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);

        // Create a canvas to draw on
        Canvas canvas = new Canvas(maskedBitmap);

        // Draw the base image on the canvas
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(mode));
        canvas.drawBitmap(base, 0, 0, null);

        // Draw the mask image on the canvas
        canvas.drawBitmap(mask, 0, 0, paint);

        // Return the masked image as a bitmap
        return maskedBitmap;
    }


    @Override
    public void CategoryClick(int position, String name) {
        // Hue and Color are handled at once. Any other name needs the shared category list, which
        // is fetched on demand and read again after a fixed 3000 ms; the check runs only if the
        // list has been filled by then.
        byDefault = false;
        binding.clickNone.setBackground(null);
        if (name != null) {
            this.name = name;
            if (HomePageNewActivity.modelArrayList != null) {
                CheckCategoryData(position, name);
            } else {
                if (Utils.isNetworkAvailable(NewEditActivity.this)) {
                    getAllCategory(RetrofitInstance.Godaddy_BASE_URL);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (HomePageNewActivity.modelArrayList != null) {
                                CheckCategoryData(position, name);
                            }
                        }
                    }, 3000);
                } else {
                    Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Switches the panels for the category. position is the tab index, so a pattern tab at
     * position p reads category p - 2 of the shared list; Plaids at position 2 reads index 0.
     */
    private void CheckCategoryData(int position, String name) {
        this.categoryData = new ArrayList<>();
        catPosition = position;
        if (name.equalsIgnoreCase("Color")) {
            ColorClick();
            // As on Hue, the picture goes back to the plain selection, and the Shine slider works
            // on it, so no locked pattern stays behind Apply.
            if (noneBitmap != null) {
                binding.ivCurrentFront.setImageBitmap(noneBitmap);
                binding.ivCurrentBkp.setImageBitmap(noneBitmap);
                tempBitmap = noneBitmap;
            }

            binding.openEraser.setVisibility(View.VISIBLE);
            binding.iconApply.setVisibility(View.VISIBLE);
            binding.applyPremium.setVisibility(View.GONE);
            binding.colorRecycler.setAdapter(new ColorAdapter(this));
        } else if (name.equalsIgnoreCase("Hue")) {
            HueClick();
            binding.openEraser.setVisibility(View.GONE);
            binding.iconApply.setVisibility(View.VISIBLE);
            binding.applyPremium.setVisibility(View.GONE);
        } else {
            // Leaves categoryData empty when the category has no items, so the pattern list below
            // is not rebuilt.
            int _pos = position - 2;
            if (HomePageNewActivity.modelArrayList.get(_pos) != null &&
                    HomePageNewActivity.modelArrayList.get(_pos).getData() != null &&
                    HomePageNewActivity.modelArrayList.get(_pos).getData().size() > 0) {

                this.categoryData = HomePageNewActivity.modelArrayList.get(_pos).getData();

            }
            binding.openEraser.setVisibility(View.VISIBLE);
        }

        if (categoryData != null && categoryData.size() > 0) {
            // Swaps the color or hue panels for the pattern panels and restores the alpha used
            // last for patterns.
            if (binding.colorRecycler.getVisibility() == View.VISIBLE || binding.mainLayoutHolder.getVisibility() == View.GONE) {
                seekHolder.setVisibility(View.INVISIBLE);
                binding.seekbaralphalayout.setVisibility(View.VISIBLE);
                binding.seekbaralpha.setProgress(lastAlphaValue);
                binding.seekbarShinelayout.setVisibility(View.GONE);
                binding.seekbarHuelayout.setVisibility(View.GONE);
                binding.blendLayout.setVisibility(View.VISIBLE);
                binding.mainLayoutHolder.setVisibility(View.VISIBLE);
                binding.colorRecycler.setVisibility(View.GONE);
            }
            mainCategoryAdapter = new MainCategoryAdapter(NewEditActivity.this, categoryData, name);
            binding.mainDataRecycler.setAdapter(mainCategoryAdapter);
        }
    }

    /**
     * Shows the alpha, hue and shine sliders with the color list, hides the blend and pattern
     * panels, and resets alpha to full.
     */
    private void ColorClick() {
        hide();
        seekHolder.setVisibility(View.INVISIBLE);
        binding.seekbaralphalayout.setVisibility(View.VISIBLE);
        binding.seekbarHuelayout.setVisibility(View.VISIBLE);
        binding.seekbarShinelayout.setVisibility(View.VISIBLE);
        binding.blendLayout.setVisibility(View.INVISIBLE);
        binding.mainLayoutHolder.setVisibility(View.GONE);
        binding.colorRecycler.setVisibility(View.VISIBLE);
        binding.seekbaralpha.setProgress(255);
    }

    /**
     * Shows the plain selection with the alpha and hue sliders. Setting the hue slider to 280
     * calls applyHue(280), a shift of 100, whenever the value changes.
     */
    private void HueClick() {

        hide();
        seekHolder.setVisibility(View.VISIBLE);
        binding.seekbaralphalayout.setVisibility(View.VISIBLE);
        binding.seekbarHuelayout.setVisibility(View.VISIBLE);
        binding.seekbarShinelayout.setVisibility(View.GONE);
        binding.blendLayout.setVisibility(View.INVISIBLE);
        binding.mainLayoutHolder.setVisibility(View.GONE);
        binding.colorRecycler.setVisibility(View.GONE);
        if (noneBitmap != null) {
            binding.ivCurrentFront.setImageBitmap(noneBitmap);
            binding.ivCurrentBkp.setImageBitmap(noneBitmap);
            binding.ivOrignalBg.setImageBitmap(Utility.userDetected);
            binding.seekbaralpha.setProgress(255);
            binding.seekbarhue.setProgress(280);
        }
    }

    /**
     * Loads all categories into the shared list. If the first base URL fails or answers badly, the
     * second is tried once. An empty answer leaves the list as it was.
     */
    private void getAllCategory(String baseURl) {
        Call<ArrayList<EffectCategoryModel>> call = RetrofitInstance.getService(baseURl).getAllCategoryData();
        call.enqueue(new Callback<ArrayList<EffectCategoryModel>>() {
            @Override
            public void onResponse(Call<ArrayList<EffectCategoryModel>> call, Response<ArrayList<EffectCategoryModel>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ArrayList<EffectCategoryModel> listData = response.body();
                    if (listData.size() > 0) {
                        HomePageNewActivity.modelArrayList = listData;
                    }
                } else {
                    if (baseURl.equalsIgnoreCase(RetrofitInstance.Godaddy_BASE_URL)) {
                        getAllCategory(RetrofitInstance.AWS_BASE_URL);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<EffectCategoryModel>> call, Throwable t) {
                if (baseURl.equalsIgnoreCase(RetrofitInstance.Godaddy_BASE_URL)) {
                    getAllCategory(RetrofitInstance.AWS_BASE_URL);
                }
            }
        });

    }


    /**
     * Shows a looping erase tutorial video that closes on any touch. The first display stores
     * EraseFirstTime as false so it does not open on its own again.
     */
    private void showEraseGifDialog() {
        final Dialog alert = new Dialog(this, android.R.style.Theme_Light);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.new_dialog_gif);
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(true);
        VideoView erase = alert.findViewById(R.id.help2_webView);
        String erasePath = "android.resource://" + getPackageName() + "/" + R.raw.erase;
        erase.setVideoPath(erasePath);

        erase.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });
        erase.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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

        if (isEraseFirstTime) {
            sharedpreferences.edit().putBoolean("EraseFirstTime", false).apply();
            isEraseFirstTime = false;
        }
    }

    /**
     * Same as the erase tutorial, with the drawing video and the DrawFirstTime flag.
     */
    private void showDrawGifDialog() {
        final Dialog alert = new Dialog(this, android.R.style.Theme_Light);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.new_dialog_gif);
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(true);
        VideoView erase = alert.findViewById(R.id.help2_webView);
        String erasePath = "android.resource://" + getPackageName() + "/" + R.raw.drawing;
        erase.setVideoPath(erasePath);

        erase.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });
        erase.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
            sharedpreferences.edit().putBoolean("DrawFirstTime", false).apply();
            isDrawFirstTime = false;
        }
    }

    /**
     * Shows three looping tutorial videos in one dialog. Touching any of them, or the root view,
     * closes it, and the first display stores MainFirstTime as false.
     */
    private void showMainGifDialog() {
        final Dialog alert = new Dialog(this, android.R.style.Theme_Light);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.dialog_gif);
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(true);

        VideoView draw = alert.findViewById(R.id.top_gif);
        VideoView erase = alert.findViewById(R.id.gif1);
        VideoView filter = alert.findViewById(R.id.gif2);
        alert.findViewById(R.id.toolbar).setVisibility(View.GONE);

        String drawPath = "android.resource://" + getPackageName() + "/" + R.raw.drawing;
        String erasePath = "android.resource://" + getPackageName() + "/" + R.raw.erase;
        String filterPath = "android.resource://" + getPackageName() + "/" + R.raw.main_erase_draw;

        draw.setVideoPath(filterPath);
        erase.setVideoPath(drawPath);
        filter.setVideoPath(erasePath);
        draw.setOnPreparedListener(mp -> { mp.setLooping(true); mp.start(); });
        erase.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });
        filter.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });

        draw.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alert.dismiss();
                return true;
            }
        });

        erase.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alert.dismiss();
                return true;
            }
        });

        filter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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

        if (isMainFirstTime) {
            sharedpreferences.edit().putBoolean("MainFirstTime", false).apply();
            isMainFirstTime = false;
        }
    }

    /**
     * Full-screen dialog with two looping tutorial videos side by side. It also opens from
     * helpIcon1 at any time, and the first display stores DrawEraseFirstTime as false.
     */
    private void showEraseDrawGifDialog() {
        final Dialog alert = new Dialog(this, android.R.style.Theme_Material_NoActionBar_Fullscreen);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.tutorial_dialog_two_in_one_video);
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(true);
        VideoView left = alert.findViewById(R.id.tutorial_video_1);
        String erasePath = "android.resource://" + getPackageName() + "/" + R.raw.drawing;
        left.setVideoPath(erasePath);

        VideoView right = alert.findViewById(R.id.tutorial_video_2);
        String drawPath = "android.resource://" + getPackageName() + "/" + R.raw.erase;
        right.setVideoPath(drawPath);

        left.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });


        left.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alert.dismiss();
                return true;
            }
        });

        right.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });
        right.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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

        if (isDrawEraseFirstTime) {
            sharedpreferences.edit().putBoolean("DrawEraseFirstTime", false).apply();
            isDrawEraseFirstTime = false;
        }
    }

    /**
     * Finds the bounds of every pixel whose ARGB value is non-zero, so a fully transparent pixel
     * with color bits still counts. When nothing qualifies, width or height is not positive and
     * the bitmap is returned uncropped.
     */
    public Bitmap cropTransparentArea(Bitmap bitmap) {
        int top = bitmap.getHeight();
        int bottom = 0;
        int left = bitmap.getWidth();
        int right = 0;

        for (int i = 0; i < bitmap.getWidth(); i++) {
            for (int j = 0; j < bitmap.getHeight(); j++) {
                int pixel = bitmap.getPixel(i, j);
                if (pixel != 0) {
                    if (top > j) top = j;
                    if (bottom < j) bottom = j;
                    if (left > i) left = i;
                    if (right < i) right = i;
                }
            }
        }

        // For a 100x50 bitmap with content only in columns 10 to 19 and rows 5 to 9, this gives a
        // 10x5 crop at (10, 5).
        int width = right - left + 1;
        int height = bottom - top + 1;

        if (width > 0 && height > 0) {
            return Bitmap.createBitmap(bitmap, left, top, width, height);
        } else {
            return bitmap;
        }
    }

    /**
     * "nocolor" brings back the hue result only after a color was applied; any other code recolors
     * the selection. currentbkp then follows the new selectedBitmap, so blends and Shine use it.
     */
    @Override
    public void colorItem(String colorCode) {
        this.colorCode = colorCode;
        binding.seekbaralphalayout.setVisibility(View.VISIBLE);
        if (binding.ivCurrentFront.getVisibility() == View.INVISIBLE ||
                binding.ivCurrentFront.getVisibility() == View.GONE) {
            binding.ivCurrentFront.setVisibility(View.VISIBLE);
        }
        if (colorCode.equals("nocolor")) {
            if (isColorAppled) {
                // Copied because selectedBitmap is changed later, while hue_en must stay the
                // untouched hue result.
                Bitmap colorBitmap = hue_en.copy(Bitmap.Config.ARGB_8888, true);
                selectedBitmap = colorBitmap;
                if (NewEditActivity.selectedBitmap != null) {
                    tempBitmap = ProcessingBitmap(NewEditActivity.selectedBitmap);
                }
                binding.ivCurrentFront.setImageBitmap(selectedBitmap);

            }
        } else {
            isColorAppled = true;
            if (!colorCode.equalsIgnoreCase("") && !colorCode.equalsIgnoreCase("nocolor")) {
                // Keeping the code in mColor also makes it the fallback if a later color string
                // fails to parse.
                mColor = colorCode;
                changeColor(colorCode);
                if (NewEditActivity.selectedBitmap != null) {
                    tempBitmap = ProcessingBitmap(NewEditActivity.selectedBitmap);
                }
            }
        }
        currentbkp = NewEditActivity.selectedBitmap;
    }

    /**
     * Returns to the home screen, clearing activities above it, and drops the shared bitmaps so
     * this screen does not reuse them.
     */
    private void CallHomePageNewActivity() {
        Intent i = new Intent(NewEditActivity.this, HomePageNewActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        selectedBitmap = null;
        userBitmap = null;
        orignalBitmap = null;
        byDefault = true;
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the segmentation screen; resultCode is not read, and the branch depends only
        // on whether serverResult was set. A missing mask makes the whole person image the
        // selection.
        if (requestCode == 3002) {
            mColor = "#A52A2A";
            if (serverResult != null && Utility.userDetected != null) {
                int h = Utility.userDetected.getHeight();
                int w = Utility.userDetected.getWidth();

                // The mask is scaled to the person image so DST_IN lines up pixel for pixel.
                Bitmap newServerResultBitmap = Bitmap.createScaledBitmap(serverResult, w, h, true);
                TransferData.inputData = serverResult.copy(Bitmap.Config.ARGB_8888, true);

                Bitmap outBmp = Blend(newServerResultBitmap, Utility.userDetected, PorterDuff.Mode.DST_IN);
                if (outBmp != null) {
                    selectedBitmap = outBmp.copy(Bitmap.Config.ARGB_8888, true);
                    // Replacing serverResult with the cut-out makes a later auto click reuse it as
                    // "Already Detected".
                    serverResult = selectedBitmap;
                    userBitmap = outBmp.copy(Bitmap.Config.ARGB_8888, true);
                    selectedbkp = selectedBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                if (Utility.userDetected != null) {
                    orignalBitmap = Utility.userDetected.copy(Bitmap.Config.ARGB_8888, true);
                }
                // Resets the plain selection and reopens the eraser step on the new selection.
                InitializeBitmap();
                if (Utility.userDetected != null && unchangedBitmap != null) {
                    callManualDetectUser(Utility.userDetected, mColor, unchangedBitmap);
                }
            } else if (Utility.userDetected != null) {
                TransferData.inputData = Utility.userDetected.copy(Bitmap.Config.ARGB_8888, true);
                selectedBitmap = Utility.userDetected;
                selectedbkp = selectedBitmap.copy(Bitmap.Config.ARGB_8888, true);
                orignalBitmap = Utility.userDetected.copy(Bitmap.Config.ARGB_8888, true);
                InitializeBitmap();
                if (Utility.userDetected != null && unchangedBitmap != null) {
                    callManualDetectUser(Utility.userDetected, mColor, unchangedBitmap);
                }
            }
        }
    }


    // check time in mili sec
    private boolean CheckTimeinMiliSec() {
        // Allows use when no timestamp is stored (0), or when at least 120000 ms have passed since
        // the last one; each allowed use stores a new stamp. With 90000 ms elapsed it returns
        // false and keeps the old stamp.
        long data = Utils.getTimeStamp(NewEditActivity.this);
        if (data == 0) {
            Utils.updateTimestamp(NewEditActivity.this);
            return true;
        } else {
            long cTime = Calendar.getInstance().getTimeInMillis();
            long pTime = cTime - data;
            if (pTime >= BLOCK_PERIOD) {
                Utils.updateTimestamp(NewEditActivity.this);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Offers the premium screen in a full-width dialog with a transparent background. The premium
     * button sets the static image flag before opening it.
     */
    private void ShowLimitDialog() {
        Dialog dialog = new Dialog(NewEditActivity.this);
        dialog.setContentView(R.layout.auto_limit_dialog);
        setFinishOnTouchOutside(true);

        ConstraintLayout openPremium = dialog.findViewById(R.id.open_premium);
        openPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                image = true;
                startActivity(new Intent(NewEditActivity.this, NewInAppActivity.class));
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Premium users always get Apply. Otherwise inAppValue 1 counts as free, and any other value
     * hides Apply and shows the premium button.
     */
    private void CheckFreePaid(int inAppValue){
        if (globalBillingPref.getBoolean("global_billing_lock_bool", false)){
            binding.iconApply.setVisibility(View.VISIBLE);
            binding.applyPremium.setVisibility(View.GONE);
        }else{
            if (inAppValue == 1){
                binding.iconApply.setVisibility(View.VISIBLE);
                binding.applyPremium.setVisibility(View.GONE);
            }else {
                binding.iconApply.setVisibility(View.GONE);
                binding.applyPremium.setVisibility(View.VISIBLE);
            }
        }
    }
}
