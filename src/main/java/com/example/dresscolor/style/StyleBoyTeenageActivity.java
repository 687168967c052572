/*
 * Builds a face-styling screen where a base photo sits under six stacked accessory layers (hair,
 * beard, mustache, chain, cap, glasses), each a ZoomAdjuster added to faceParent and matched to a
 * tab by its title. Each tab is a ViewPager page whose fragment lists thumbnails; tapping one
 * downloads the full image, fits it into a 500 by 500 bitmap and puts it into the current tab's
 * layer, with hair tinted by the chosen hair color. Liquify and eraser open a temporary editor
 * over the hidden layer; apply writes its result back into the layer and back discards it. With no
 * editor or panel open, apply captures clParent into TransferData.finalBitmap and opens a save
 * screen. The static fragment and download tasks reach the activity only through static fields
 * such as activityContext, selectedZoomAdjuster and the panel layouts, so onCreate must set them
 * before any page or download runs.
 */
package com.example.dresscolor.style;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.NewSaveView.NewSaveActivity;
import com.example.Working.Utility;
import com.example.dresscolor.R;
import com.example.dresscolor.TransferData;
import com.example.dresscolor.adapter.GridAccessoriesAdapter;
import com.example.dresscolor.databinding.ActivityStyleBoyTeenageBinding;
import com.example.dresscolor.parser.DataUtility;
import com.example.dresscolor.util.UtilityFolder;
import com.example.dresscolor.zoom.ZoomAdjuster;
import com.example.dresscolor.zoom.ZoomEraser;
import com.example.dresscolor.zoom.ZoomLiquifier;
import com.example.newsave.SaveActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Also receives touch-up callbacks from the ZoomEraser it creates, and uses them to show the undo
 * button once a stroke has been drawn.
 */
public class StyleBoyTeenageActivity extends AppCompatActivity implements ZoomEraser.TouchUpListener {

    /**
     * Tab titles in tab order; the index is also the tab position, the fragment's category and the
     * index into tabIcon, hoverTabIcon and seekBarVisibility. onCreate finds each layer's slot by
     * name, but the liquify rules use fixed indexes 0, 2 and 3.
     */
    public static String[] titleName = {"Hair", "Beard", "Mustache", "Chain", "Cap", "Glasses"};
    /**
     * Hex color passed to Color.parseColor and used as a MULTIPLY tint on the hair layer; the
     * default white multiplies every channel by 255/255, so hair starts untinted.
     */
    private static String selectedHairColor = "#ffffff";
    /**
     * Untinted hair image, kept apart from the tinted one shown in hairZoomAdjuster so each new
     * color is applied to the original pixels instead of stacking on an earlier tint.
     */
    private static Bitmap selectedHairBitmap;
    /**
     * Lets the static fragment and download tasks create dialogs and check the network; set in
     * onCreate before the pager adapter is attached.
     */
    static Context activityContext;
    /**
     * Outer index is the tab/category, inner index the grid item; the thumbnail and main lists
     * must line up item for item, because a click on thumbnail n downloads main image n. They must
     * be filled before this activity starts.
     */
    public static ArrayList<ArrayList<String>> allBoyTeenageThumb, allBoyTeenageMain;
    /**
     * Holds only the base zoomView, at index 0; the hair color palette reaches it through get(0).
     */
    public static ArrayList<HairMoveView> dressLayerList;
    /**
     * hairZoomAdjuster always stays the hair layer, while selectedZoomAdjuster follows the current
     * tab and is the target of downloads, alpha, liquify and eraser.
     */
    public static ZoomAdjuster hairZoomAdjuster, fullBodyZoomAdjuster, selectedZoomAdjuster;
    /**
     * Color strings picked by grid position when a click arrives with category 10.
     */
    public static ArrayList<String> boyTeenageHairColor;
    /**
     * Category of the latest grid click; GetBitmapFromUrl reads it when its download finishes to
     * decide whether liquify is offered, so a later click overrides an earlier one.
     */
    private static int catPosition;
    /**
     * Indexed by tab position; a false entry keeps the tool panels hidden for that tab, here index
     * 1 (Beard). It has one entry more than there are titles.
     */
    private static boolean[] seekBarVisibility = {true, false, true, true, true, true, true};
    /**
     * Static so the static download tasks can show these tool panels once an image arrives.
     */
    static ConstraintLayout clAlphaSeekBar, clAlphaOpacity, clEraser, clLiquify;
    private ActivityStyleBoyTeenageBinding activityStyleBoyTeenageBinding;
    private SharedPreferences sharedpreferences;
    /**
     * Read from preference "LiquifyFirstTime" (default true); the tutorial opens automatically
     * when liquify is opened while this is still true.
     */
    private boolean isLiquifyFirstTime;
    private SharedPreferences globalBillingPref;
    /**
     * Normal tab icons, parallel to titleName; hoverTabIcon holds the highlighted icons for the
     * selected tab.
     */
    private int[] tabIcon = {R.drawable.icon_hair, R.drawable.icon_beard, R.drawable.icon_mustache, R.drawable.icon_chain, R.drawable.icon_cap, R.drawable.icon_glasses};
    private int[] hoverTabIcon = {R.drawable.icon_hair_hover, R.drawable.icon_beard_hover, R.drawable.icon_mustache_hover, R.drawable.icon_chain_hover, R.drawable.icon_cap_hover, R.drawable.icon_glasses_hover};
    /**
     * One slot per title, filled with null first so the set(i, ...) calls in onCreate have an
     * index to replace.
     */
    private ArrayList<ZoomAdjuster> zoomAdjusterArrayList = new ArrayList<>();
    /**
     * Current page index, updated in onPageSelected; 0 is the hair tab, which gets special tint
     * and liquify handling.
     */
    private int selectedTab = 0;
    /**
     * True while touches pan or zoom the base image instead of the selected layer; clickZoom
     * toggles it and any page change turns it off.
     */
    public boolean isBgZoom = false;
    /**
     * Editors currently open in rlLiquify and rlEraser; assigned only by clickLiquify and
     * clickEraser, and read by apply, undo and the eraser size bar.
     */
    private ZoomLiquifier currentZoomLiquifier;
    private ZoomEraser currentZoomEraser;

    /**
     * Builds the layers and tabs, then wires the page, opacity and eraser-size listeners; the
     * TransferData bitmaps and the static lists must already be filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the editing area gets the full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The click handler is bound into the layout, where the layout's click attributes call the
        // public methods of StyleBoyTeenageClickListener.
        activityStyleBoyTeenageBinding = DataBindingUtil.setContentView(this, R.layout.activity_style_boy_teenage);
        activityStyleBoyTeenageBinding.setClick(new StyleBoyTeenageClickListener(this));

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Read once here; showTutorial clears both the stored flag and this copy.
        isLiquifyFirstTime = sharedpreferences.getBoolean("LiquifyFirstTime", true);

        // Static state outlives the activity, so a hair image from an earlier visit is dropped
        // here; liquify and eraser then fall back to the layer's own bitmap.
        selectedHairBitmap = null;

        globalBillingPref = getSharedPreferences("MainSharedPrefsForBillingData",
                Context.MODE_PRIVATE);
        // When the stored billing flag is true the ad view is removed from layout; otherwise an ad
        // request is built and loaded.
        if ((globalBillingPref.getBoolean("global_billing_lock_bool", false))) {

            activityStyleBoyTeenageBinding.adView.setVisibility(View.GONE);
        } else {

            AdRequest adRequest = new AdRequest.Builder().build();
            activityStyleBoyTeenageBinding.adView.loadAd(adRequest);
        }

        // Six nulls, one per title, so the slots can be set by index below.
        for (int i = 0; i < titleName.length; i++) {
            zoomAdjusterArrayList.add(null);
        }
        // Shared full-size layout params; each layer covers the whole faceParent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Hair layer: starts with a blank bitmap, is touchable and has valid line off because the
        // hair tab is the first page shown; the other layers start untouchable with valid line on.
        ZoomAdjuster zoomAdjusterHair = new ZoomAdjuster(this);
        zoomAdjusterHair.setLayoutParams(params);
        zoomAdjusterHair.setName_Bitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.blank_xl));
        zoomAdjusterHair.setValidLine(false);
        zoomAdjusterHair.setTouchable(true);
        // Clears the adjuster's item list so size() > 0 later means a real image has been loaded
        // into this layer.
        zoomAdjusterHair.zoomAdjstrArray.clear();
        zoomAdjusterHair.invalidate();
        activityStyleBoyTeenageBinding.faceParent.addView(zoomAdjusterHair);
        // Places the layer in whichever slot is titled "Hair" and makes it both the hair layer and
        // the first selected layer.
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Hair")) {
                zoomAdjusterArrayList.set(i, zoomAdjusterHair);
                hairZoomAdjuster = zoomAdjusterHair;
                selectedZoomAdjuster = zoomAdjusterHair;
            }
        }

        // Each accessory layer is set up the same way; ViewGroup draws children in the order they
        // were added by default, so the later cap and glasses layers appear above chain, mustache
        // and beard.
        ZoomAdjuster zoomAdjusterBeard = new ZoomAdjuster(this);
        zoomAdjusterBeard.setLayoutParams(params);
        zoomAdjusterBeard.setName_Bitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.blank_xl));
        zoomAdjusterBeard.setValidLine(true);
        zoomAdjusterBeard.zoomAdjstrArray.clear();
        zoomAdjusterBeard.invalidate();
        activityStyleBoyTeenageBinding.faceParent.addView(zoomAdjusterBeard);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Beard")) {
                zoomAdjusterArrayList.set(i, zoomAdjusterBeard);
            }
        }

        ZoomAdjuster zoomAdjusterMustache = new ZoomAdjuster(this);
        zoomAdjusterMustache.setLayoutParams(params);
        zoomAdjusterMustache.setName_Bitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.blank_xl));
        zoomAdjusterMustache.setValidLine(true);
        zoomAdjusterMustache.zoomAdjstrArray.clear();
        zoomAdjusterMustache.invalidate();
        activityStyleBoyTeenageBinding.faceParent.addView(zoomAdjusterMustache);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Mustache")) {
                zoomAdjusterArrayList.set(i, zoomAdjusterMustache);
            }
        }

        ZoomAdjuster zoomAdjusterChain = new ZoomAdjuster(this);
        zoomAdjusterChain.setLayoutParams(params);
        zoomAdjusterChain.setName_Bitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.blank_xl));
        zoomAdjusterChain.setValidLine(true);
        zoomAdjusterChain.zoomAdjstrArray.clear();
        zoomAdjusterChain.invalidate();
        activityStyleBoyTeenageBinding.faceParent.addView(zoomAdjusterChain);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Chain")) {
                zoomAdjusterArrayList.set(i, zoomAdjusterChain);
            }
        }

        ZoomAdjuster zoomAdjusterGlasses = new ZoomAdjuster(this);
        zoomAdjusterGlasses.setLayoutParams(params);
        zoomAdjusterGlasses.setName_Bitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.blank_xl));
        zoomAdjusterGlasses.setValidLine(true);
        zoomAdjusterGlasses.zoomAdjstrArray.clear();
        zoomAdjusterGlasses.invalidate();
        activityStyleBoyTeenageBinding.faceParent.addView(zoomAdjusterGlasses);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Glasses")) {
                zoomAdjusterArrayList.set(i, zoomAdjusterGlasses);
            }
        }

        ZoomAdjuster zoomAdjusterCap = new ZoomAdjuster(this);
        zoomAdjusterCap.setLayoutParams(params);
        zoomAdjusterCap.setName_Bitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.blank_xl));
        zoomAdjusterCap.setValidLine(true);
        zoomAdjusterCap.zoomAdjstrArray.clear();
        zoomAdjusterCap.invalidate();
        activityStyleBoyTeenageBinding.faceParent.addView(zoomAdjusterCap);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Cap")) {
                zoomAdjusterArrayList.set(i, zoomAdjusterCap);
            }
        }

        // Set before the adapter is attached, because the fragments and tasks it leads to read
        // activityContext.
        activityContext = this;
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        activityStyleBoyTeenageBinding.viewPager.setAdapter(mSectionsPagerAdapter);
        // Tabs are generated from the adapter's pages, so the tab count equals
        // allBoyTeenageMain.size(), and zero when that list is null.
        activityStyleBoyTeenageBinding.tabs.setupWithViewPager(activityStyleBoyTeenageBinding.viewPager);
        activityStyleBoyTeenageBinding.tabs.setSelectedTabIndicatorHeight(0);
        // Replaces each tab's text, which is empty from getPageTitle, with an icon view from
        // tablayout_icon.
        for (int i = 0; i < activityStyleBoyTeenageBinding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = activityStyleBoyTeenageBinding.tabs.getTabAt(i);
            if (tab != null) {
                ImageView tabOne = (ImageView) LayoutInflater.from(this).inflate(R.layout.tablayout_icon, null);
                tabOne.setImageResource(tabIcon[i]);
                tab.setCustomView(tabOne);

            }
        }
        // onPageSelected does not run for the first page, so tab 0's hover icon is set by hand.
        ImageView tabOne = (ImageView) activityStyleBoyTeenageBinding.tabs.getTabAt(0).getCustomView();
        tabOne.setImageResource(hoverTabIcon[0]);

        dressLayerList = new ArrayList<>();
        dressLayerList.add(activityStyleBoyTeenageBinding.zoomView);

        // The base photo and the starting hair overlay come from TransferData, filled by an
        // earlier screen.
        activityStyleBoyTeenageBinding.zoomView.setUserImage(TransferData.userBitmap);
        activityStyleBoyTeenageBinding.zoomView.setUpperLayer(TransferData.hairBitmap);

        // Copies the panel views into the static fields used by the fragment and the download
        // tasks.
        clAlphaSeekBar = activityStyleBoyTeenageBinding.clAlphaSeekBar;
        clAlphaOpacity = activityStyleBoyTeenageBinding.clAlphaOpacity;
        clEraser = activityStyleBoyTeenageBinding.clEraser;
        clLiquify = activityStyleBoyTeenageBinding.clLiquify;

        activityStyleBoyTeenageBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Resets every tab icon, highlights the new one, then walks the layers: only the
            // page's layer becomes touchable and selected, and the tool panels match whether it
            // already holds an image.
            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
                activityStyleBoyTeenageBinding.tvTitle.setText(titleName[position]);
                for (int j = 0; j < activityStyleBoyTeenageBinding.tabs.getTabCount(); j++) {
                    ImageView tabOne = (ImageView) Objects.requireNonNull(activityStyleBoyTeenageBinding.tabs.getTabAt(j)).getCustomView();
                    Objects.requireNonNull(tabOne);
                    tabOne.setImageResource(tabIcon[j]);
                }

                ImageView tabOne = (ImageView) Objects.requireNonNull(activityStyleBoyTeenageBinding.tabs.getTabAt(position)).getCustomView();
                Objects.requireNonNull(tabOne);
                tabOne.setImageResource(hoverTabIcon[position]);

                // For each slot j: if j is the new page, the layer gets touch and valid line is
                // true only while it is empty. Example: moving to Mustache (2) with an image
                // loaded shows opacity, eraser and liquify; an empty layer hides all panels.
                for (int j = 0; j < titleName.length; j++) {
                    if (zoomAdjusterArrayList.get(j) != null) {
                        if (position == j) {
                            zoomAdjusterArrayList.get(j).setTouchable(true);
                            if (zoomAdjusterArrayList.get(j).zoomAdjstrArray.size() > 0) {
                                zoomAdjusterArrayList.get(j).setValidLine(false);
                            } else {
                                zoomAdjusterArrayList.get(j).setValidLine(true);
                            }

                            selectedZoomAdjuster = zoomAdjusterArrayList.get(j);
                            if (seekBarVisibility[j]) {

                                if (zoomAdjusterArrayList.get(j).zoomAdjstrArray.size() > 0) {
                                    activityStyleBoyTeenageBinding.clToolOption.setVisibility(View.VISIBLE);
                                    clAlphaOpacity.setVisibility(View.VISIBLE);
                                    clEraser.setVisibility(View.VISIBLE);
                                    clAlphaSeekBar.setVisibility(View.GONE);
                                    // Liquify is offered only on tabs 0, 2 and 3 (Hair, Mustache,
                                    // Chain); the others get opacity and eraser alone.
                                    if (j == 0 || j == 2 || j == 3) {
                                        clLiquify.setVisibility(View.VISIBLE);
                                    } else {
                                        clLiquify.setVisibility(View.GONE);
                                    }
                                } else {
                                    clAlphaSeekBar.setVisibility(View.GONE);
                                    clAlphaOpacity.setVisibility(View.GONE);
                                    clEraser.setVisibility(View.GONE);
                                    clLiquify.setVisibility(View.GONE);
                                }
                            } else {
                                clAlphaSeekBar.setVisibility(View.GONE);
                                clAlphaOpacity.setVisibility(View.GONE);
                                clEraser.setVisibility(View.GONE);
                                clLiquify.setVisibility(View.GONE);
                            }

                            // Moves the opacity bar to the new layer's stored alpha, which in turn
                            // fires onProgressChanged for that layer when the value changes.
                            activityStyleBoyTeenageBinding.alphaSeekBar.setProgress(selectedZoomAdjuster.getAlphaValue());
                        } else {
                            // Layers of other tabs stop taking touches so drags move only the
                            // current tab's item.
                            zoomAdjusterArrayList.get(j).setTouchable(false);
                            zoomAdjusterArrayList.get(j).setValidLine(true);
                        }
                    } else {
                        // Reached only for a slot still null; it hides the panels and syncs the
                        // bar to the previously selected layer.
                        if (position == j) {
                            clAlphaSeekBar.setVisibility(View.GONE);
                            clAlphaOpacity.setVisibility(View.GONE);
                            clEraser.setVisibility(View.GONE);
                            clLiquify.setVisibility(View.GONE);
                            activityStyleBoyTeenageBinding.alphaSeekBar.setProgress(selectedZoomAdjuster.getAlphaValue());
                        }
                    }
                }

                // Any page change leaves background zoom mode and gives touch back to the selected
                // layer.
                activityStyleBoyTeenageBinding.zoomView.isZoomMode = false;
                isBgZoom = false;
                activityStyleBoyTeenageBinding.iconZoom.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);

                if (selectedZoomAdjuster != null)
                    selectedZoomAdjuster.setTouchable(true);

                // The hair page is forced back onto the hair layer even after the loop.
                if (position == 0) {
                    zoomAdjusterArrayList.get(position).setTouchable(true);
                    selectedZoomAdjuster = zoomAdjusterArrayList.get(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Returning false lets the SeekBar still handle the touch; the listener only hides the
        // panels when the layer is empty.
        activityStyleBoyTeenageBinding.alphaSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (selectedZoomAdjuster.zoomAdjstrArray.size() <= 0) {
                    clAlphaSeekBar.setVisibility(View.GONE);
                    clAlphaOpacity.setVisibility(View.GONE);
                    clEraser.setVisibility(View.GONE);
                    clLiquify.setVisibility(View.GONE);
                }
                return false;
            }
        });

        activityStyleBoyTeenageBinding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Alpha goes to the layer only when it holds an image; on the hair tab the base
                // view's color alpha follows the same value.
                if (selectedZoomAdjuster.zoomAdjstrArray.size() > 0) {
                    selectedZoomAdjuster.setAlphaPaint(i);
                }
                if (selectedTab == 0)
                    activityStyleBoyTeenageBinding.zoomView.changeAlphaOfColor(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (selectedZoomAdjuster.zoomAdjstrArray.size() <= 0) {
                    clAlphaSeekBar.setVisibility(View.GONE);
                    clAlphaOpacity.setVisibility(View.GONE);
                    clEraser.setVisibility(View.GONE);
                    clLiquify.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Moves the eraser brush size with the bar; the bar is shown only while an eraser is open,
        // after clickEraser has set currentZoomEraser.
        activityStyleBoyTeenageBinding.seekEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                currentZoomEraser.setEraseSize(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Returns a new ARGB_8888 bitmap of src's size drawn through a MULTIPLY filter, so each
     * channel is scaled by the color's channel / 255. Example: a pixel of 200 with color #808080
     * (128) gives 200 * 128 / 255 ≈ 100; white leaves pixels unchanged and transparent pixels stay
     * transparent. Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    private static Bitmap getColoredBitmap(Bitmap src, String dstColor) {
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);

        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        ColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(dstColor), PorterDuff.Mode.MULTIPLY);
        paint.setColorFilter(colorFilter);
        canvas.drawBitmap(src, 0, 0, paint);

        return result;
    }

    /**
     * Shows a borderless dialog that loops a bundled video; a touch on the video or a click on the
     * root view closes it.
     */
    public void showTutorial() {
        Dialog alertDialog = new Dialog(this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.new_dialog_gif);

        VideoView videoView = alertDialog.findViewById(R.id.help2_webView);

        String uri = "android.resource://" + getPackageName() + "/2131820561";
        videoView.setVideoPath(uri);

        // Looping is set once the player is prepared, so the clip repeats until the dialog closes.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alertDialog.dismiss();
                // commit writes the preference synchronously; the field is cleared too so this
                // activity stops treating liquify as first use.
                sharedpreferences.edit().putBoolean("LiquifyFirstTime", false).commit();
                isLiquifyFirstTime = false;
                return true;
            }
        });

        alertDialog.findViewById(R.id.tutorial_linear_layout_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                sharedpreferences.edit().putBoolean("LiquifyFirstTime", false).commit();
                isLiquifyFirstTime = false;
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = alertDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        window.setAttributes(lp);
        alertDialog.show();
        // The flag is cleared as soon as the dialog is shown, so the automatic tutorial appears
        // only once even if the dialog is closed some other way; help can still reopen it.
        sharedpreferences.edit().putBoolean("LiquifyFirstTime", false).commit();
        isLiquifyFirstTime = false;
    }

    /**
     * Called by the open ZoomEraser after a stroke ends, so undo appears only once there is
     * something to undo.
     */
    @Override
    public void onTouchUpListener() {
        activityStyleBoyTeenageBinding.iconUndo.setVisibility(View.VISIBLE);
    }

    /**
     * Unwinds one level at a time: an open liquify editor first, then an open eraser, then the
     * opacity panel, and only then the normal back. Closing an editor here does not call
     * changeBitmap, so its edits are dropped.
     */
    @Override
    public void onBackPressed() {
        if (activityStyleBoyTeenageBinding.rlLiquify.getChildCount() > 0) {
            activityStyleBoyTeenageBinding.rlLiquify.removeAllViews();
            activityStyleBoyTeenageBinding.iconLiquify.setColorFilter(getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
            activityStyleBoyTeenageBinding.iconHelp.setVisibility(View.GONE);
            // On tabs other than Beard an open opacity panel is closed and the tool row brought
            // back; the lines below then show the tool row and hide the panel anyway.
            if (selectedTab != 1 && clAlphaSeekBar.getVisibility() == View.VISIBLE) {
                clAlphaSeekBar.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.clToolOption.setVisibility(View.VISIBLE);
            }
            selectedZoomAdjuster.setVisibility(View.VISIBLE);
            activityStyleBoyTeenageBinding.viewPause.setVisibility(View.GONE);
            activityStyleBoyTeenageBinding.clToolOption.setVisibility(View.VISIBLE);
            clAlphaSeekBar.setVisibility(View.GONE);
        } else if (activityStyleBoyTeenageBinding.rlEraser.getChildCount() > 0) {
            activityStyleBoyTeenageBinding.rlEraser.removeAllViews();
            activityStyleBoyTeenageBinding.iconEraser.setColorFilter(getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
            if (clAlphaSeekBar.getVisibility() == View.VISIBLE) {
                activityStyleBoyTeenageBinding.clToolOption.setVisibility(View.VISIBLE);
                clAlphaSeekBar.setVisibility(View.GONE);
            }
            activityStyleBoyTeenageBinding.clToolOption.setVisibility(View.VISIBLE);
            activityStyleBoyTeenageBinding.iconZoom.setVisibility(View.VISIBLE);
            selectedZoomAdjuster.setVisibility(View.VISIBLE);
            activityStyleBoyTeenageBinding.clSeekEraser.setVisibility(View.GONE);
            activityStyleBoyTeenageBinding.clEraseSize.setVisibility(View.GONE);
            activityStyleBoyTeenageBinding.viewPause.setVisibility(View.GONE);
            activityStyleBoyTeenageBinding.iconUndo.setVisibility(View.GONE);
            // Liquify is shown again only on the hair tab after the eraser closes.
            if (selectedTab == 0)
                clLiquify.setVisibility(View.VISIBLE);
        } else {
            if (clAlphaSeekBar.getVisibility() == View.VISIBLE) {
                clAlphaSeekBar.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.clToolOption.setVisibility(View.VISIBLE);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Draws v into a new bitmap of its current laid-out size; Bitmap.createBitmap throws
     * IllegalArgumentException if the width or height is 0, as before layout. The clip bounds
     * limit drawing to the view's own rectangle.
     */
    private Bitmap getFinalBitmap(View v) {
        int height = v.getHeight();
        int width = v.getWidth();
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.setClipBounds(new Rect(0, 0, width, height));
        v.draw(c);
        return b;
    }

    /**
     * The capture is done in onPreExecute on the main thread, where view drawing has to happen;
     * doInBackground has no work, so onPostExecute follows at once and hands the result on.
     */
    class SaveImage extends AsyncTask<Void, Void, Void> {
        ProgressDialog pd;
        boolean isSaved = false;
        Bitmap savepicbmp = null;
        String fileName = null;

        public SaveImage() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(StyleBoyTeenageActivity.this);
            pd.setMessage("Loading...");
            pd.show();
            try {
                // Renders the whole composition, base photo and all layers, into savepicbmp.
                savepicbmp = getFinalBitmap(activityStyleBoyTeenageBinding.clParent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            pd.dismiss();
            isSaved = true;
            // A mutable copy is handed to the save screen through TransferData;
            // Utility.getABNewSavePage chooses which save activity opens.
            TransferData.finalBitmap = savepicbmp.copy(Bitmap.Config.ARGB_8888,true);
            if (Utility.getABNewSavePage(StyleBoyTeenageActivity.this)) {
                startActivity(new Intent(StyleBoyTeenageActivity.this, NewSaveActivity.class));
            } else {
                startActivity(new Intent(StyleBoyTeenageActivity.this, SaveActivity.class));
            }

        }

        /**
         * Asks the media scanner to index the file at path so it appears in galleries.
         */
        void updateMedia(String path) {
            MediaScannerConnection.scanFile(StyleBoyTeenageActivity.this, new String[]{path},
                    null,
                    null);
        }
    }

    /**
     * Click handlers reached from the layout through data binding; they work on the activity's
     * fields and selectedZoomAdjuster.
     */
    public class StyleBoyTeenageClickListener {

        private Context context;

        public StyleBoyTeenageClickListener(Context context) {
            this.context = context;
        }

        public void clickBack(View v) {
            onBackPressed();
        }

        /**
         * Acts on the topmost open state, in the same order as back: apply liquify, apply eraser,
         * close the opacity panel, or else capture and save.
         */
        public void clickApply(View v) {
            if (activityStyleBoyTeenageBinding.rlLiquify.getChildCount() > 0) {

                // On the hair tab the edited result becomes the new untinted hair and is tinted
                // again before display; other tabs take the result as is.
                if (selectedTab == 0) {
                    selectedHairBitmap = currentZoomLiquifier.getFinalBitmap();
                    hairZoomAdjuster.changeBitmap(getColoredBitmap(selectedHairBitmap, selectedHairColor));
                } else {
                    selectedZoomAdjuster.changeBitmap(currentZoomLiquifier.getFinalBitmap());
                }
                // The icon turns white after apply, while back and the toggle set
                // R.color.iconColor.
                activityStyleBoyTeenageBinding.iconLiquify.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                activityStyleBoyTeenageBinding.iconHelp.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.rlLiquify.removeAllViews();
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityStyleBoyTeenageBinding.viewPause.setVisibility(View.GONE);
                // The eraser option is brought back because opening liquify hid it.
                clEraser.setVisibility(View.VISIBLE);
            } else if (activityStyleBoyTeenageBinding.rlEraser.getChildCount() > 0) {
                if (selectedTab == 0) {
                    selectedHairBitmap = currentZoomEraser.getFinalBitmap();
                    hairZoomAdjuster.changeBitmap(getColoredBitmap(selectedHairBitmap, selectedHairColor));
                } else {
                    selectedZoomAdjuster.changeBitmap(currentZoomEraser.getFinalBitmap());
                }

                activityStyleBoyTeenageBinding.iconEraser.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                activityStyleBoyTeenageBinding.clToolOption.setVisibility(View.VISIBLE);
                activityStyleBoyTeenageBinding.iconZoom.setVisibility(View.VISIBLE);
                activityStyleBoyTeenageBinding.clSeekEraser.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.clEraseSize.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.rlEraser.removeAllViews();
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityStyleBoyTeenageBinding.iconUndo.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.viewPause.setVisibility(View.GONE);
                if (selectedTab == 0)
                    clLiquify.setVisibility(View.VISIBLE);
            } else if (activityStyleBoyTeenageBinding.clAlphaSeekBar.getVisibility() == View.VISIBLE) {
                activityStyleBoyTeenageBinding.clAlphaSeekBar.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.clToolOption.setVisibility(View.VISIBLE);
            } else {
                // Before saving, valid line is turned on for the selected layer and the zoom icon
                // hidden, then SaveImage captures clParent.
                selectedZoomAdjuster.setValidLine(true);
                activityStyleBoyTeenageBinding.iconZoom.setVisibility(View.GONE);
                new SaveImage().execute();
            }
        }

        public void clickHelp(View v) {
            showTutorial();
        }

        /**
         * Toggles liquify: closing discards the editor; opening needs an image in the layer,
         * otherwise the tool panels are hidden.
         */
        public void clickLiquify(View v) {
            if (activityStyleBoyTeenageBinding.rlLiquify.getChildCount() > 0) {
                activityStyleBoyTeenageBinding.rlLiquify.removeAllViews();
                activityStyleBoyTeenageBinding.iconLiquify.setColorFilter(context.getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
                activityStyleBoyTeenageBinding.iconHelp.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.viewPause.setVisibility(View.GONE);
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                clEraser.setVisibility(View.VISIBLE);
            } else if (selectedZoomAdjuster.zoomAdjstrArray.size() > 0) {
                clEraser.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.iconLiquify.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
                activityStyleBoyTeenageBinding.iconHelp.setVisibility(View.VISIBLE);
                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // On the hair tab with a downloaded hair image, the editor gets a mutable copy of
                // the untinted hair so the tint is not baked in and the stored original stays
                // intact; otherwise it uses the bitmap of the layer's first item.
                ZoomLiquifier zoomLiquifier = new ZoomLiquifier(activityContext, selectedTab == 0 && selectedHairBitmap != null ? selectedHairBitmap.copy(Bitmap.Config.ARGB_8888, true) : selectedZoomAdjuster.zoomAdjstrArray.get(0).getBmp(), selectedZoomAdjuster);
                zoomLiquifier.setLayoutParams(params);
                zoomLiquifier.setClickable(true);
                activityStyleBoyTeenageBinding.rlLiquify.removeAllViews();
                activityStyleBoyTeenageBinding.rlLiquify.addView(zoomLiquifier);
                zoomLiquifier.invalidate();
                currentZoomLiquifier = zoomLiquifier;
                // The layer is hidden while its editor is on top so only the editable copy is
                // visible; apply or back shows it again.
                selectedZoomAdjuster.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.viewPause.setVisibility(View.VISIBLE);
                if (isLiquifyFirstTime)
                    showTutorial();
            } else {
                clLiquify.setVisibility(View.GONE);
                clEraser.setVisibility(View.GONE);
                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);
            }
        }

        /**
         * Toggles the eraser the same way as liquify, also swapping the tool row for the
         * brush-size bar and hiding zoom.
         */
        public void clickEraser(View v) {
            if (activityStyleBoyTeenageBinding.rlEraser.getChildCount() > 0) {
                activityStyleBoyTeenageBinding.rlEraser.removeAllViews();
                activityStyleBoyTeenageBinding.iconEraser.setColorFilter(context.getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
                activityStyleBoyTeenageBinding.iconZoom.setVisibility(View.VISIBLE);
                activityStyleBoyTeenageBinding.clSeekEraser.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.clEraseSize.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.viewPause.setVisibility(View.GONE);
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityStyleBoyTeenageBinding.iconUndo.setVisibility(View.GONE);

                if (selectedTab == 0)
                    clLiquify.setVisibility(View.VISIBLE);
            } else if (selectedZoomAdjuster.zoomAdjstrArray.size() > 0) {
                clLiquify.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.iconEraser.setColorFilter(context.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.iconZoom.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.clToolOption.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.clSeekEraser.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ZoomEraser zoomEraser = new ZoomEraser(activityContext, selectedTab == 0 && selectedHairBitmap != null ? selectedHairBitmap.copy(Bitmap.Config.ARGB_8888, true) : selectedZoomAdjuster.zoomAdjstrArray.get(0).getBmp(), selectedZoomAdjuster);
                zoomEraser.setLayoutParams(params);
                activityStyleBoyTeenageBinding.rlEraser.removeAllViews();
                activityStyleBoyTeenageBinding.rlEraser.addView(zoomEraser);
                zoomEraser.invalidate();
                // currentZoomEraser is set before setProgress, so when the size bar's listener
                // fires it sizes this new eraser rather than an earlier one.
                currentZoomEraser = zoomEraser;
                // Starts each eraser at size 25; SeekBar calls onProgressChanged only when the
                // value differs from the current one.
                activityStyleBoyTeenageBinding.seekEraser.setProgress(25);
                selectedZoomAdjuster.setVisibility(View.GONE);
                activityStyleBoyTeenageBinding.viewPause.setVisibility(View.VISIBLE);
            } else {
                clEraser.setVisibility(View.GONE);
                clLiquify.setVisibility(View.GONE);
                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);
            }
        }

        /**
         * callUndo returns how many steps are left; undo hides when that reaches 0.
         */
        public void clickUndo(View v) {
            int undoSize = currentZoomEraser.callUndo();
            if (undoSize <= 0) {
                activityStyleBoyTeenageBinding.iconUndo.setVisibility(View.GONE);
            }
        }

        /**
         * Swaps the tool row for the opacity bar; apply or back reverses this.
         */
        public void clickOpacity(View v) {
            clAlphaSeekBar.setVisibility(View.VISIBLE);
            activityStyleBoyTeenageBinding.clToolOption.setVisibility(View.GONE);
        }

        /**
         * Toggles touch between panning the base image and moving the selected layer, tinting the
         * zoom icon to show which one is active.
         */
        public void clickZoom(View v) {
            if (isBgZoom) {
                activityStyleBoyTeenageBinding.zoomView.isZoomMode = false;
                isBgZoom = false;
                activityStyleBoyTeenageBinding.iconZoom.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                if (selectedZoomAdjuster != null)
                    selectedZoomAdjuster.setTouchable(true);
            } else {
                activityStyleBoyTeenageBinding.zoomView.isZoomMode = true;
                isBgZoom = true;
                activityStyleBoyTeenageBinding.iconZoom.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                if (selectedZoomAdjuster != null)
                    selectedZoomAdjuster.setTouchable(false);
            }
        }

    }

    /**
     * One page per tab, showing that tab's thumbnails in a horizontal list; clicks choose a hair
     * color or download an item for a layer.
     */
    public static class PlaceholderFragment extends Fragment implements GridAccessoriesAdapter.GridItemListener {

        private static final String ARG_SECTION_NUMBER = "section_number";

        public PlaceholderFragment() {
        }

        /**
         * The tab index travels in the arguments Bundle, which is restored when the framework
         * recreates the fragment.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            View rootView = inflater.inflate(R.layout.fragment_dress, container, false);
            RecyclerView gridViewColor = rootView.findViewById(R.id.gridViewCategory);

            // The section number doubles as the category index into allBoyTeenageThumb and is
            // passed to the adapter, which reports it back as catPos.
            int sectionPosition = getArguments().getInt(ARG_SECTION_NUMBER);

            gridViewColor.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            gridViewColor.setAdapter(new GridAccessoriesAdapter(this, getActivity(), allBoyTeenageThumb.get(sectionPosition), sectionPosition));

            return rootView;
        }

        /**
         * Nothing happens without a network connection, because the braceless if covers the whole
         * chain below. Category 10 is a hair color palette handled before titleName is indexed;
         * any other category must be a tab index below 6.
         */
        @Override
        public void onGridItemClick(int position, int catPos) {
            catPosition = 0;
            catPosition = catPos;

            if (DataUtility.isNetworkAvailable(activityContext))

                if (catPos == 10) {
                    // The palette color tints the base view's hair and, once a hair image has
                    // loaded, re-tints it from the untinted copy.
                    selectedHairColor = boyTeenageHairColor.get(position);
                    dressLayerList.get(0).setColorBitmap(selectedHairColor);
                    if (selectedHairBitmap != null && hairZoomAdjuster.zoomAdjstrArray.size() > 0)
                        hairZoomAdjuster.changeBitmap(getColoredBitmap(selectedHairBitmap, selectedHairColor));
                } else if (!titleName[catPos].equals("Background")) {
                    // Hair items go through the task that keeps an untinted copy; all other
                    // categories load straight into the selected layer.
                    if (catPos == 0) {
                        new GetHairBitmapFromUrl().execute(allBoyTeenageMain.get(catPos).get(position));
                    } else
                        new GetBitmapFromUrl().execute(allBoyTeenageMain.get(catPos).get(position));
                }
        }

    }

    /**
     * Downloads one hair image, fits it centered into a 500 by 500 bitmap, keeps that as the
     * untinted hair and shows a tinted copy in the hair layer. It must be created on the main
     * thread, because the constructor shows the progress dialog.
     */
    public static class GetHairBitmapFromUrl extends AsyncTask<String, Void, Bitmap> {

        Bitmap bitmap;

        ProgressDialog pd;

        public GetHairBitmapFromUrl() {
            pd = new ProgressDialog(activityContext);
            pd.setMessage("Loading...");
            pd.setCancelable(true);
            pd.show();
        }

        /**
         * Runs off the main thread; only IOException is caught, and BitmapFactory.decodeStream
         * returns null for data it cannot decode.
         */
        @Override
        protected Bitmap doInBackground(String... url1) {
            String url = url1[0];
            bitmap = null;
            try {
                InputStream in = new URL(url).openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            pd.dismiss();
            // download or decoding failed
            if (bitmap == null) {
                return;
            }

            // The scaled size comes from UtilityFolder for a 500 by 500 box, and the image is
            // drawn centered. Example: a 500 by 350 result is drawn at x = (500 - 500) / 2 = 0, y
            // = (500 - 350) / 2 = 75.
            int newWidthHeight[] = UtilityFolder.increaseRatioWidthAndHeight(500f, 500f, bitmap.getWidth(), bitmap.getHeight());

            Bitmap bm = Bitmap.createScaledBitmap(bitmap, newWidthHeight[0], newWidthHeight[1], true);
            Bitmap bmppp = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmppp);
            c.drawBitmap(bm, (bmppp.getWidth() - bm.getWidth()) / 2, (bmppp.getHeight() - bm.getHeight()) / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

            // Keeps a mutable untinted copy for later color changes and liquify or eraser
            // sessions, and gives the hair layer only the tinted version.
            selectedHairBitmap = bmppp.copy(Bitmap.Config.ARGB_8888,true);
            hairZoomAdjuster.changeBitmap(getColoredBitmap(selectedHairBitmap, selectedHairColor));

            // Opacity, eraser and liquify become available once hair is shown.
            clAlphaOpacity.setVisibility(View.VISIBLE);
            clEraser.setVisibility(View.VISIBLE);
            clLiquify.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Same download and 500 by 500 centering as the hair task, but without tint; the result goes
     * to whichever layer is selected when the download finishes.
     */
    public static class GetBitmapFromUrl extends AsyncTask<String, Void, Bitmap> {

        Bitmap bitmap;

        ProgressDialog pd;

        public GetBitmapFromUrl() {
            pd = new ProgressDialog(activityContext);
            pd.setMessage("Loading...");
            pd.setCancelable(true);
            pd.show();
        }

        @Override
        protected Bitmap doInBackground(String... url1) {
            String url = url1[0];
            bitmap = null;
            try {
                InputStream in = new URL(url).openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            pd.dismiss();
            // download or decoding failed
            if (bitmap == null) {
                return;
            }

            int newWidthHeight[] = UtilityFolder.increaseRatioWidthAndHeight(500f, 500f, bitmap.getWidth(), bitmap.getHeight());

            Bitmap bm = Bitmap.createScaledBitmap(bitmap, newWidthHeight[0], newWidthHeight[1], true);
            Bitmap bmppp = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmppp);
            c.drawBitmap(bm, (bmppp.getWidth() - bm.getWidth()) / 2, (bmppp.getHeight() - bm.getHeight()) / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

            // Uses selectedZoomAdjuster at completion time, so if the tab changed during the
            // download the image lands in the newly selected layer.
            selectedZoomAdjuster.changeBitmap(bmppp);

            clAlphaOpacity.setVisibility(View.VISIBLE);
            clEraser.setVisibility(View.VISIBLE);
            // Liquify is offered only for categories 2 and 3 (Mustache and Chain); hair is handled
            // by the other task.
            if (catPosition == 2 || catPosition == 3) {
                clLiquify.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Creates one PlaceholderFragment per category; the page count comes from allBoyTeenageMain
     * and is 0 while that list is null.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PlaceholderFragment.newInstance(position);
        }

        /**
         * Titles are empty because onCreate puts icon views into the tabs.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public int getCount() {
            if (allBoyTeenageMain != null)
                return allBoyTeenageMain.size();
            else
                return 0;
        }
    }
}
