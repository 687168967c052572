/*
 * Runs an outfit editor that stacks a user photo under skin tint, dress, accessory and background
 * layers, then captures the result and opens a save screen. onCreate adds one ZoomAdjuster per
 * editable category to faceParent and maps each to a tab index that matches titleName. A ViewPager
 * of PlaceholderFragment strips shows thumbnails for each category. Picking a thumbnail either
 * loads images straight into the fixed ImageView layers or downloads a bitmap into the adjuster
 * that is selected at that moment. Eraser and liquify editors open as overlays on the selected
 * adjuster's first bitmap: apply writes their result back, and back discards it. The category
 * lists, the skin colors and TransferData.userBitmap must be filled before this activity starts,
 * and static fields share the selected adjuster, the context and the tool panels with the static
 * fragment and download tasks.
 */
package com.example.dresscolor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import com.bumptech.glide.Glide;
import com.example.NewSaveView.NewSaveActivity;
import com.example.Working.Utility;
import com.example.dresscolor.adapter.GridAccessoriesAdapter;
import com.example.dresscolor.databinding.ActivityBoyKidBinding;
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

/**
 * Implements ZoomEraser.TouchUpListener so an eraser stroke can reveal the undo control.
 */
public class BoyKidActivity extends AppCompatActivity implements ZoomEraser.TouchUpListener {

    /**
     * URL lists read by index. allBoyKidMain gives the page count and the item URLs for accessory
     * and background tabs, and allBoyKidThumb gives the thumbnails each page lists. allBoyKidDress
     * has one list per dress, whose first four entries fill the back-skin, front-skin, dress and
     * background layers in that order.
     */
    public static ArrayList<ArrayList<String>> allBoyKidDress,allBoyKidMain,allBoyKidThumb;
    /**
     * Color strings indexed by the position of the tapped skin thumbnail. Each must be in a form
     * Color.parseColor accepts, such as "#RRGGBB", or that method throws IllegalArgumentException.
     */
    public static ArrayList<String> boyKidSkinColor;

    /**
     * The tab order is fixed. Each index here is also the index into zoomAdjusterArrayList,
     * seekBarVisibility, tabIcon and hoverTabIcon, and other code tests raw indices (0 Skin, 1
     * Dress, 2 Hair).
     */
    public static String[] titleName = {"Skin", "Dress", "Hair", "Chain", "Cap", "Glasses", "Headphone", "Background"};
    /**
     * Whether a tab that holds an item shows opacity and eraser tools. Only the last entry,
     * Background, is false.
     */
    private static boolean[] seekBarVisibility    = {true, true, true, true, true, true, true, false};
    /**
     * The adjuster that the tools, the opacity slider and finished downloads act on. It is static
     * so the download tasks can reach it, and it keeps the previous tab's adjuster while
     * Background, which has no adjuster, is selected.
     */
    public static ZoomAdjuster selectedZoomAdjuster;
    private ZoomLiquifier currentZoomLiquifier;
    private ZoomEraser currentZoomEraser;
    /**
     * One slot per tab, filled in onCreate. Skin and Dress share one adjuster, and Background
     * stays null.
     */
    private ArrayList<ZoomAdjuster>         zoomAdjusterArrayList = new ArrayList<>();

    private int selectedTabPosition = 0;
    /**
     * Normal and highlighted tab icons, in titleName order. onPageSelected resets every tab to
     * tabIcon and then highlights only the selected tab.
     */
    private int[] tabIcon       = { R.drawable.icon_skin, R.drawable.icon_dress, R.drawable.icon_hair, R.drawable.icon_chain, R.drawable.icon_cap, R.drawable.icon_glasses, R.drawable.headphone, R.drawable.icon_bg };
    private int[] hoverTabIcon  = { R.drawable.icon_skin_hover, R.drawable.icon_dress_hover, R.drawable.icon_hair_hover, R.drawable.icon_chain_hover, R.drawable.icon_cap_hover, R.drawable.icon_glasses_hover, R.drawable.headphone_hover, R.drawable.icon_bg_hover };

    /**
     * Lets the static fragment and download tasks create dialogs and check the network.
     */
    static Context activityContext;
    private SharedPreferences sharedpreferences;
    private boolean isLiquifyFirstTime;
    private ActivityBoyKidBinding activityBoyKidBinding;
    /**
     * Tool panels that onPageSelected, the click handlers and the static download tasks all show
     * and hide, which is why they are static.
     */
    static ConstraintLayout clAlphaSeekBar,clAlphaOpacity,clEraser,clLiquify;
    /**
     * Fixed image layers: 0 back skin, 1 front skin, 2 dress, 3 background. A dress pick fills all
     * four by index, while a skin tint touches only the first two.
     */
    private static ArrayList<ImageView> dressLayerList;
    private SharedPreferences globalBillingPref;

    /**
     * Builds the editor: a fullscreen window, a banner chosen by the billing flag, the adjuster
     * stack and its tab mapping, icon tabs, the first dress, and listeners for page changes and
     * both sliders.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        activityBoyKidBinding =  DataBindingUtil.setContentView(BoyKidActivity.this,R.layout.activity_boy_kid);
        activityBoyKidBinding.setClick(new BoyKidClickListener(BoyKidActivity.this));

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        isLiquifyFirstTime =  sharedpreferences.getBoolean("LiquifyFirstTime", true);

        globalBillingPref = this.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        // A true billing lock hides the banner; otherwise a default ad request is loaded into it.
        boolean lock = globalBillingPref.getBoolean("global_billing_lock_bool", false);
        if (lock) {
            activityBoyKidBinding.adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            activityBoyKidBinding.adView.loadAd(adRequest);
        }

        // Fills every slot with null first so set(i, ...) below can address any tab index. A tab
        // that gets no adjuster (Background) stays null, and onPageSelected treats null as having
        // no tools.
        for (int i = 0; i < titleName.length; i++){
            zoomAdjusterArrayList.add(null);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The user's photo is the first child of faceParent. A ViewGroup draws its children in the
        // order they were added, so this photo sits below every accessory adjuster added later. It
        // starts touchable because tab 0 is selected first.
        ZoomAdjuster boySkinZoomAdjuster = new ZoomAdjuster(this);
        boySkinZoomAdjuster.setLayoutParams(lp);
        activityBoyKidBinding.faceParent.addView(boySkinZoomAdjuster);
        boySkinZoomAdjuster.setName_Bitmap(TransferData.userBitmap);
        boySkinZoomAdjuster.setTouchable(true);
        boySkinZoomAdjuster.setValidLine(false);
        boySkinZoomAdjuster.setShowAll(false);

        // Skin and Dress both point at the photo adjuster, so either tab moves the same image.
        for(int i=0;i<titleName.length;i++){
            if(titleName[i].equals("Skin")){
                zoomAdjusterArrayList.set(i, boySkinZoomAdjuster);
                selectedZoomAdjuster = boySkinZoomAdjuster;
            }
            if(titleName[i].equals("Dress")) {
                zoomAdjusterArrayList.set(i, boySkinZoomAdjuster);
            }
        }

        // Each accessory adjuster starts on a blank drawable with its item list cleared, so
        // zoomAdjstrArray.size() stays 0 until a download calls changeBitmap. That empty size is
        // what hides the tools elsewhere. The adjusters stack upward in the order hair, chain,
        // glasses, cap, headphone.
        ZoomAdjuster boyHairZoomAdjuster = new ZoomAdjuster(this);
        boyHairZoomAdjuster.setLayoutParams(lp);
        boyHairZoomAdjuster.setName_Bitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        boyHairZoomAdjuster.setValidLine(true);
        boyHairZoomAdjuster.zoomAdjstrArray.clear();
        boyHairZoomAdjuster.invalidate();
        activityBoyKidBinding.faceParent.addView(boyHairZoomAdjuster);
        for(int i=0;i<titleName.length;i++){
            if(titleName[i].equals("Hair")) {
                zoomAdjusterArrayList.set(i, boyHairZoomAdjuster);
            }
        }

        ZoomAdjuster chainZoomAdjuster = new ZoomAdjuster(this);
        chainZoomAdjuster.setLayoutParams(lp);
        chainZoomAdjuster.setName_Bitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        chainZoomAdjuster.setValidLine(true);
        chainZoomAdjuster.zoomAdjstrArray.clear();
        chainZoomAdjuster.invalidate();
        activityBoyKidBinding.faceParent.addView(chainZoomAdjuster);
        for(int i=0;i<titleName.length;i++){
            if(titleName[i].equals("Chain")) {
                zoomAdjusterArrayList.set(i, chainZoomAdjuster);
            }
        }

        ZoomAdjuster glassesZoomAdjuster = new ZoomAdjuster(this);
        glassesZoomAdjuster.setLayoutParams(lp);
        glassesZoomAdjuster.setName_Bitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        glassesZoomAdjuster.setValidLine(true);
        glassesZoomAdjuster.zoomAdjstrArray.clear();
        glassesZoomAdjuster.invalidate();
        activityBoyKidBinding.faceParent.addView(glassesZoomAdjuster);
        for(int i=0;i<titleName.length;i++){
            if(titleName[i].equals("Glasses")) {
                zoomAdjusterArrayList.set(i, glassesZoomAdjuster);
            }
        }

        ZoomAdjuster capZoomAdjuster = new ZoomAdjuster(this);
        capZoomAdjuster.setLayoutParams(lp);
        capZoomAdjuster.setName_Bitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        capZoomAdjuster.setValidLine(true);
        capZoomAdjuster.zoomAdjstrArray.clear();
        capZoomAdjuster.invalidate();
        activityBoyKidBinding.faceParent.addView(capZoomAdjuster);
        for(int i=0;i<titleName.length;i++){
            if(titleName[i].equals("Cap")) {
                zoomAdjusterArrayList.set(i, capZoomAdjuster);
            }
        }

        ZoomAdjuster headphoneZoomAdjuster = new ZoomAdjuster(this);
        headphoneZoomAdjuster.setLayoutParams(lp);
        headphoneZoomAdjuster.setName_Bitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        headphoneZoomAdjuster.setValidLine(true);
        headphoneZoomAdjuster.zoomAdjstrArray.clear();
        headphoneZoomAdjuster.invalidate();
        activityBoyKidBinding.faceParent.addView(headphoneZoomAdjuster);
        for(int i=0;i<titleName.length;i++){
            if(titleName[i].equals("Headphone")) {
                zoomAdjusterArrayList.set(i, headphoneZoomAdjuster);
            }
        }

        activityContext = BoyKidActivity.this;
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        activityBoyKidBinding.viewPager.setAdapter(sectionsPagerAdapter);
        activityBoyKidBinding.tabs.setupWithViewPager(activityBoyKidBinding.viewPager);
        activityBoyKidBinding.tabs.setSelectedTabIndicatorHeight(0);

        // Replaces each tab's view with an ImageView from tablayout_icon. tabIcon is read by tab
        // index, so the tab count taken from allBoyKidMain must not exceed its eight entries.
        for (int i = 0; i < activityBoyKidBinding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = activityBoyKidBinding.tabs.getTabAt(i);
            if (tab != null) {
                ImageView tabicon = (ImageView) LayoutInflater.from(BoyKidActivity.this).inflate(R.layout.tablayout_icon, null);
                tabicon.setImageResource(tabIcon[i]);
                tab.setCustomView(tabicon);
            }
        }
        // Tab 0 gets its highlighted icon here because the page listener only reacts to later page
        // changes.
        ImageView tab = (ImageView) activityBoyKidBinding.tabs.getTabAt(0).getCustomView();
        tab.setImageResource(hoverTabIcon[0]);

        dressLayerList = new ArrayList<>();
        dressLayerList.add(activityBoyKidBinding.backSkin);
        dressLayerList.add(activityBoyKidBinding.frontSkin);
        dressLayerList.add(activityBoyKidBinding.dress);
        dressLayerList.add(activityBoyKidBinding.imgBg);

        // Shows the first dress set at start: up to four URLs go into the layers of the same
        // index, and entries past index 3 are skipped.
        if(allBoyKidDress.size() > 0) {
            for (int i = 0; i < allBoyKidDress.get(0).size(); i++) {
                if (i <= 3) {
                    Glide.with(BoyKidActivity.this).load(allBoyKidDress.get(0).get(i)).into(dressLayerList.get(i));
                }
            }
        }
        // Layer 3 then gets a fixed default background. Glide replaces an earlier request for the
        // same view, so this image wins over the first dress set's background.
        if(dressLayerList != null && dressLayerList.size() >= 3) {
            Glide.with(BoyKidActivity.this).load("http://app-assets.example/ImagesFolder/bg_69280720070045AMImages.jpg").into(dressLayerList.get(3));
        }

        // Copies the panels into statics so the fragment and download tasks can toggle them.
        clAlphaSeekBar = activityBoyKidBinding.clAlphaSeekBar;
        clAlphaOpacity = activityBoyKidBinding.clAlphaOpacity;
        clEraser = activityBoyKidBinding.clEraser;
        clLiquify = activityBoyKidBinding.clLiquify;

        activityBoyKidBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            // For each tab, a non-null adjuster on the selected tab becomes touchable and
            // selected, and every other adjuster becomes untouchable with validLine on. Tools
            // appear only when seekBarVisibility allows them and the adjuster already holds an
            // item, and liquify appears only on Hair (index 2). For example, choosing Chain (3)
            // before any chain is downloaded hides the opacity, eraser and liquify panels.
            @Override
            public void onPageSelected(int position) {
                selectedTabPosition = position;
                activityBoyKidBinding.tvTitle.setText(titleName[position]);
                for (int i = 0; i < activityBoyKidBinding.tabs.getTabCount(); i++) {
                    ImageView tabicon = (ImageView) activityBoyKidBinding.tabs.getTabAt(i).getCustomView();
                    tabicon.setImageResource(tabIcon[i]);
                }
                ImageView tab = (ImageView) activityBoyKidBinding.tabs.getTabAt(position).getCustomView();
                tab.setImageResource(hoverTabIcon[position]);

                for (int i = 0; i < titleName.length; i++) {
                    if(zoomAdjusterArrayList.get(i) != null) {
                        if(position == i) {
                            zoomAdjusterArrayList.get(i).setTouchable(true);
                            // The selected adjuster shows its valid line only while it holds no
                            // item.
                            zoomAdjusterArrayList.get(i).setValidLine(zoomAdjusterArrayList.get(i).zoomAdjstrArray.size() > 0 ? false : true);
                            selectedZoomAdjuster = zoomAdjusterArrayList.get(i);
                            if(seekBarVisibility[i] && zoomAdjusterArrayList.get(i).zoomAdjstrArray.size() > 0){
                                clAlphaSeekBar.setVisibility(View.GONE);
                                activityBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
                                clAlphaOpacity.setVisibility(View.VISIBLE);
                                clEraser.setVisibility(View.VISIBLE);
                                if(i == 2) {
                                    clLiquify.setVisibility(View.VISIBLE);
                                } else {
                                    activityBoyKidBinding.clLiquify.setVisibility(View.GONE);
                                }
                                activityBoyKidBinding.alphaSeekBar.setProgress(selectedZoomAdjuster.getAlphaValue());
                            } else {
                                clAlphaSeekBar.setVisibility(View.GONE);
                                clAlphaOpacity.setVisibility(View.GONE);
                                clEraser.setVisibility(View.GONE);
                                clLiquify.setVisibility(View.GONE);
                                activityBoyKidBinding.alphaSeekBar.setProgress(selectedZoomAdjuster.getAlphaValue());
                            }
                        }
                        else {
                            zoomAdjusterArrayList.get(i).setTouchable(false);
                            zoomAdjusterArrayList.get(i).setValidLine(true);
                        }
                    } else {
                        if(position == i){
                            clAlphaSeekBar.setVisibility(View.GONE);
                            clAlphaOpacity.setVisibility(View.GONE);
                            clEraser.setVisibility(View.GONE);
                            clLiquify.setVisibility(View.GONE);
                            activityBoyKidBinding.alphaSeekBar.setProgress(selectedZoomAdjuster.getAlphaValue());
                        }
                    }
                }

                // Skin and Dress share one adjuster, so on tab 0 the loop's i == 1 pass sets it
                // untouchable again. This re-enables it and selects it again.
                if (position == 0) {
                    zoomAdjusterArrayList.get(position).setTouchable(true);
                    selectedZoomAdjuster = zoomAdjusterArrayList.get(position);
                }
                // Skin and Dress always offer the eraser, even when the loop hid it.
                if(position == 0 || position == 1){
                    clEraser.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // Returning false lets the SeekBar still handle the touch. This listener only hides the
        // panels when the selected adjuster has nothing to fade.
        activityBoyKidBinding.alphaSeekBar.setOnTouchListener((view, motionEvent) -> {
            if(selectedZoomAdjuster.zoomAdjstrArray.size() <= 0) {
                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);
                clEraser.setVisibility(View.GONE);
                clLiquify.setVisibility(View.GONE);
            }
            return false;
        });

        activityBoyKidBinding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // Progress becomes the adjuster's alpha only when it holds an item.
                if(selectedZoomAdjuster.zoomAdjstrArray.size() > 0) {
                    selectedZoomAdjuster.setAlphaPaint(i);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if(selectedZoomAdjuster.zoomAdjstrArray.size() <= 0) {
                    clAlphaSeekBar.setVisibility(View.GONE);
                    clAlphaOpacity.setVisibility(View.GONE);
                    clEraser.setVisibility(View.GONE);
                    clLiquify.setVisibility(View.GONE);
                }
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        activityBoyKidBinding.seekEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Forwards the size to the open eraser overlay. clickEraser assigns
                // currentZoomEraser before calling setProgress(25), so the first call has a
                // target.
                currentZoomEraser.setEraseSize(progress);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // Starts on the Skin page.
        activityBoyKidBinding.viewPager.setCurrentItem(0);
    }

    /**
     * Plays the looping tutorial video in a title-less dialog on a transparent background.
     * LiquifyFirstTime is stored as false right after show(), and again when the video is touched
     * or the root is tapped. Because of that, clickLiquify opens the tutorial on its own only
     * while the stored flag is still true, and clickHelp can open it at any time. commit() writes
     * the preference synchronously.
     */
    public void showTutorial() {
        final Dialog alert;
        alert = new Dialog(BoyKidActivity.this);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.new_dialog_gif);
        VideoView help2_webView = (VideoView) alert.findViewById(R.id.help2_webView);
        // An android.resource URI that points VideoView at the raw resource by its id, so the
        // video plays from the app package.
        String path = "android.resource://" + getPackageName() + "/" + R.raw.tutorial;

        help2_webView.setVideoPath(path);
        help2_webView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                // Loops the video until the dialog is dismissed.
                mp.setLooping(true);
                mp.start();
            }
        });

        // Touching the video dismisses the dialog; returning true consumes the touch.
        help2_webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alert.dismiss();
                sharedpreferences.edit().putBoolean("LiquifyFirstTime", false).commit();
                isLiquifyFirstTime = false;
                return true;
            }
        });

        alert.findViewById(R.id.tutorial_linear_layout_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                sharedpreferences.edit().putBoolean("LiquifyFirstTime", false).commit();
                isLiquifyFirstTime = false;
            }
        });
        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        alert.getWindow().setBackgroundDrawable(d);
        // Copies the dialog window's current attributes and sets them back unchanged.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = alert.getWindow();
        wmlp.copyFrom(window.getAttributes());
        window.setAttributes(wmlp);
        alert.show();
        sharedpreferences.edit().putBoolean("LiquifyFirstTime", false).commit();
        isLiquifyFirstTime = false;
    }

    @Override
    public void onTouchUpListener() {
        activityBoyKidBinding.clLiquify.setVisibility(View.GONE);
        activityBoyKidBinding.iconUndo.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the innermost open tool first and discards its edits. The order is the liquify
     * overlay, then the eraser overlay, then the opacity panel, and only when none is open does
     * the activity finish. Removing an overlay without changeBitmap leaves the adjuster's bitmap
     * as it was before the tool opened.
     */
    @Override
    public void onBackPressed() {
        if (activityBoyKidBinding.rlLiquify.getChildCount() > 0) {
            activityBoyKidBinding.rlLiquify.removeAllViews();
            activityBoyKidBinding.iconLiquify.setColorFilter(getResources().getColor(R.color.iconColor), android.graphics.PorterDuff.Mode.SRC_IN);
            activityBoyKidBinding.iconHelp.setVisibility(View.GONE);
            // For tabs other than Skin and Dress, an open opacity panel gives way to the tool
            // options.
            if (selectedTabPosition != 0 && selectedTabPosition != 1) {
                if(clAlphaSeekBar.getVisibility() == View.VISIBLE) {
                    clAlphaSeekBar.setVisibility(View.GONE);
                    activityBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
                }
            }
            // The adjuster was hidden while the overlay covered it, so it is shown again.
            selectedZoomAdjuster.setVisibility(View.VISIBLE);
            activityBoyKidBinding.viewPause.setVisibility(View.GONE);
            activityBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
            clAlphaSeekBar.setVisibility(View.GONE);

        } else if (activityBoyKidBinding.rlEraser.getChildCount() > 0) {
            activityBoyKidBinding.rlEraser.removeAllViews();
            activityBoyKidBinding.iconEraser.setColorFilter(getResources().getColor(R.color.iconColor), android.graphics.PorterDuff.Mode.SRC_IN);
            if(clAlphaSeekBar.getVisibility() == View.VISIBLE) {
                activityBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
                clAlphaSeekBar.setVisibility(View.GONE);
            }
            activityBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
            selectedZoomAdjuster.setVisibility(View.VISIBLE);
            activityBoyKidBinding.clSeekEraser.setVisibility(View.GONE);
            activityBoyKidBinding.clEraseSize.setVisibility(View.GONE);
            activityBoyKidBinding.viewPause.setVisibility(View.GONE);
            activityBoyKidBinding.iconUndo.setVisibility(View.GONE);
            // Liquify belongs only to the Hair tab; it comes back here because clickEraser hid it.
            if(selectedTabPosition == 2){
                activityBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
                clLiquify.setVisibility(View.VISIBLE);
            }

        }
        else if(clAlphaSeekBar.getVisibility() == View.VISIBLE) {
            clAlphaSeekBar.setVisibility(View.GONE);
            activityBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Handlers bound through the layout's data binding (setClick). Each takes the clicked View and
     * acts on the activity's shared state; context supplies the color resources.
     */
    public class BoyKidClickListener {
        private Context context;

        public BoyKidClickListener(Context Context){
            this.context = Context;
        }
        public void clickBack(View view){
            onBackPressed();
        }
        /**
         * Follows the same order of checks as back, but keeps the edit: the open overlay's final
         * bitmap goes into selectedZoomAdjuster through changeBitmap before the overlay is
         * removed. With no tool open, it starts the capture-and-save task.
         */
        public void clickApply(View view){
            if (activityBoyKidBinding.rlLiquify.getChildCount() > 0) {
                selectedZoomAdjuster.changeBitmap(currentZoomLiquifier.getFinalBitmap());
                activityBoyKidBinding.iconLiquify.setColorFilter(context.getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                activityBoyKidBinding.iconHelp.setVisibility(View.GONE);
                activityBoyKidBinding.rlLiquify.removeAllViews();
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityBoyKidBinding.viewPause.setVisibility(View.GONE);
                clEraser.setVisibility(View.VISIBLE);
            } else if (activityBoyKidBinding.rlEraser.getChildCount() > 0) {
                selectedZoomAdjuster.changeBitmap(currentZoomEraser.getFinalBitmap());
                activityBoyKidBinding.iconEraser.setColorFilter(context.getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                // Opacity returns only for tabs other than Skin and Dress.
                if (selectedTabPosition != 0 && selectedTabPosition != 1) {
                    clAlphaOpacity.setVisibility(View.VISIBLE);
                }
                activityBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
                activityBoyKidBinding.clSeekEraser.setVisibility(View.GONE);
                activityBoyKidBinding.clEraseSize.setVisibility(View.GONE);
                activityBoyKidBinding.rlEraser.removeAllViews();
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityBoyKidBinding.iconUndo.setVisibility(View.GONE);
                activityBoyKidBinding.viewPause.setVisibility(View.GONE);
                if(selectedTabPosition == 2){
                    clLiquify.setVisibility(View.VISIBLE);
                }
            } else if(activityBoyKidBinding.clAlphaSeekBar.getVisibility() == View.VISIBLE) {
                activityBoyKidBinding.clAlphaSeekBar.setVisibility(View.GONE);
                activityBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
            } else {
                selectedZoomAdjuster.setValidLine(true);
                new SaveImage().execute();
            }
        }
        public void clickHelp(View view){
            showTutorial();
        }
        /**
         * Toggles the liquify overlay, and a second press closes it without applying. Opening
         * needs an item: the liquifier works on the bitmap of the adjuster's first item and also
         * receives the adjuster. While editing, the adjuster is hidden and viewPause is shown. The
         * tutorial opens while isLiquifyFirstTime is still true.
         */
        public void clickLiquify(View view){
            if (activityBoyKidBinding.rlLiquify.getChildCount() > 0) {
                activityBoyKidBinding.rlLiquify.removeAllViews();
                activityBoyKidBinding.iconLiquify.setColorFilter(context.getResources().getColor(R.color.iconColor), android.graphics.PorterDuff.Mode.SRC_IN);
                activityBoyKidBinding.iconHelp.setVisibility(View.GONE);
                activityBoyKidBinding.viewPause.setVisibility(View.GONE);
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                clEraser.setVisibility(View.VISIBLE);
            } else if (selectedZoomAdjuster.zoomAdjstrArray.size() > 0) {
                clEraser.setVisibility(View.GONE);
                activityBoyKidBinding.iconLiquify.setColorFilter(getResources().getColor(R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                activityBoyKidBinding.iconHelp.setVisibility(View.VISIBLE);
                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ZoomLiquifier zoomLiquifier = new ZoomLiquifier(activityContext, selectedZoomAdjuster.zoomAdjstrArray.get(0).getBmp(), selectedZoomAdjuster);
                zoomLiquifier.setLayoutParams(lp);
                // Clearing first keeps at most one liquifier, so getChildCount() > 0 reliably
                // means the overlay is open.
                activityBoyKidBinding.rlLiquify.removeAllViews();
                activityBoyKidBinding.rlLiquify.addView(zoomLiquifier);
                zoomLiquifier.invalidate();
                currentZoomLiquifier = zoomLiquifier;
                selectedZoomAdjuster.setVisibility(View.GONE);
                activityBoyKidBinding.viewPause.setVisibility(View.VISIBLE);
                if (isLiquifyFirstTime) {
                    showTutorial();
                }
            } else {
                clLiquify.setVisibility(View.GONE);
                clEraser.setVisibility(View.GONE);
                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);
            }
        }
        /**
         * Toggles the eraser overlay the same way. Opening builds a ZoomEraser on the first item's
         * bitmap, hides the tool options and shows the size slider.
         */
        public void clickEraser(View view){
            if (activityBoyKidBinding.rlEraser.getChildCount() > 0) {
                activityBoyKidBinding.rlEraser.removeAllViews();
                activityBoyKidBinding.iconEraser.setColorFilter(context.getResources().getColor(R.color.iconColor), android.graphics.PorterDuff.Mode.SRC_IN);
                activityBoyKidBinding.clEraseSize.setVisibility(View.GONE);
                activityBoyKidBinding.viewPause.setVisibility(View.GONE);
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityBoyKidBinding.iconUndo.setVisibility(View.GONE);
                if(selectedTabPosition == 2){
                    clLiquify.setVisibility(View.VISIBLE);
                }
            } else if (selectedZoomAdjuster.zoomAdjstrArray.size() > 0) {
                clLiquify.setVisibility(View.GONE);
                activityBoyKidBinding.iconEraser.setColorFilter(getResources().getColor(R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                activityBoyKidBinding.clToolOption.setVisibility(View.GONE);
                activityBoyKidBinding.clSeekEraser.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ZoomEraser zoomEraser = new ZoomEraser(BoyKidActivity.activityContext, selectedZoomAdjuster.zoomAdjstrArray.get(0).getBmp(), selectedZoomAdjuster);
                zoomEraser.setLayoutParams(lp);
                activityBoyKidBinding.rlEraser.removeAllViews();
                activityBoyKidBinding.rlEraser.addView(zoomEraser);
                zoomEraser.invalidate();
                // Must come before setProgress, because the seek listener calls
                // currentZoomEraser.setEraseSize.
                currentZoomEraser = zoomEraser;
                activityBoyKidBinding.seekEraser.setProgress(25);
                selectedZoomAdjuster.setVisibility(View.GONE);
                activityBoyKidBinding.viewPause.setVisibility(View.VISIBLE);
            } else {
                clEraser.setVisibility(View.GONE);
                clLiquify.setVisibility(View.GONE);
                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);
            }
        }
        /**
         * Asks the open eraser to undo. A returned count of zero or less hides the undo icon. The
         * icon only appears through onTouchUpListener, so an eraser exists whenever it is clicked.
         */
        public void clickUndo(View view){
            int n = currentZoomEraser.callUndo();
            if (n <= 0) {
                activityBoyKidBinding.iconUndo.setVisibility(View.GONE);
            }
        }
        /**
         * The opacity panel replaces the tool options; back or apply swaps them again.
         */
        public void clickOpacity(View view){
            clAlphaSeekBar.setVisibility(View.VISIBLE);
            activityBoyKidBinding.clToolOption.setVisibility(View.GONE);
        }

    }

    /**
     * One page per entry in allBoyKidMain, each a PlaceholderFragment for that index. Titles are
     * empty because each tab shows a custom icon view.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PlaceholderFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return allBoyKidMain.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    /**
     * One category page. The section number argument equals the tab index: it picks the thumbnail
     * list and is passed to the adapter, which hands it back with the tapped position in
     * onGridItemClick.
     */
    public static class PlaceholderFragment extends Fragment implements GridAccessoriesAdapter.GridItemListener {

        private static final String ARG_SECTION_NUMBER = "section_number";

        public PlaceholderFragment() {
        }

        /**
         * The index travels in the arguments bundle, with an empty public constructor, so the
         * framework can recreate the fragment and still read its index.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_dress, container, false);
            RecyclerView recyclerView = (RecyclerView)rootView.findViewById(R.id.gridViewCategory);
            int index = getArguments().getInt(ARG_SECTION_NUMBER);
            // A horizontal strip of thumbnails.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(new GridAccessoriesAdapter(this, getActivity(), allBoyKidThumb.get(index), index));
            return rootView;
        }

        @Override
        public void onGridItemClick(int position, int index) {
            if( DataUtility.isNetworkAvailable(activityContext) ) {
                if(index == 1){
                    for(int i=0;i<allBoyKidDress.get(position).size();i++){
                        if(i <= 3) {
                            Glide.with(getActivity()).load(allBoyKidDress.get(position).get(i)).into(dressLayerList.get(i));
                        }
                    }
                } else if(index == 0){
                    for(int i = 0 ; i < 2; i++) {
                        dressLayerList.get(i).setColorFilter(Color.parseColor(boyKidSkinColor.get(position)), PorterDuff.Mode.MULTIPLY);
                    }
                } else {
                        // Background is matched by its title before index 2 is tested. It is the
                        // only tab here whose item goes into a plain ImageView.
                        if (titleName[index].equals("Background")) {
                            Glide.with(getActivity()).load(allBoyKidMain.get(index).get(position)).into(dressLayerList.get(3));
                        } else if (index == 2) {
                            new GetHairBitmapFromUrl().execute(allBoyKidMain.get(index).get(position));
                        } else {
                            new GetBitmapFromUrl().execute(allBoyKidMain.get(index).get(position));
                        }
                }
            }
        }
    }

    /**
     * Renders the view at its current size into a new ARGB_8888 bitmap. The clip bounds limit
     * drawing to the view's own area. A zero width or height makes createBitmap throw, and
     * SaveImage catches that.
     */
    private Bitmap getFinalBitmap(View view) {
        int height = view.getHeight();
        int width = view.getWidth();
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.setClipBounds(new Rect(0, 0, width, height));
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Captures in onPreExecute because views must be drawn on the main thread; the background step
     * does no work. onPostExecute puts a mutable copy in TransferData.finalBitmap and opens one of
     * two save screens, chosen by Utility.getABNewSavePage.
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
            pd = new ProgressDialog(BoyKidActivity.this);
            pd.setMessage("Loading...");
            pd.show();

            try {
                savepicbmp = getFinalBitmap(activityBoyKidBinding.clParent);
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
            TransferData.finalBitmap = savepicbmp.copy(Bitmap.Config.ARGB_8888, true);
            if (Utility.getABNewSavePage(BoyKidActivity.this)) {
                Intent i = new Intent(BoyKidActivity.this, NewSaveActivity.class);
                startActivity(i);
            } else {
                Intent i = new Intent(BoyKidActivity.this, SaveActivity.class);
                startActivity(i);
            }
        }
        /**
         * Asks the media scanner to index the given path, with no MIME type and no completion
         * callback.
         */
        void updateMedia(String result) {
            MediaScannerConnection.scanFile(BoyKidActivity.this,
                    new String[]{result},
                    null,
                    null);
        }
    }

    /**
     * Downloads one accessory image off the main thread and fits it centered into a transparent
     * 500x500 square for the selected adjuster. The constructor shows a non-cancelable dialog, so
     * the task must be built on the main thread. onPostExecute dismisses the dialog whether or not
     * the download worked.
     */
    public static class GetBitmapFromUrl extends AsyncTask<String, Void, Bitmap> {
        Bitmap bitmap;
        ProgressDialog pd;

        public GetBitmapFromUrl() {
            pd = new ProgressDialog(activityContext);
            pd.setMessage("Loading...");
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            String url = strings[0];
            bitmap = null;
            // try-with-resources closes the stream. An IOException leaves the result null, and
            // decodeStream also returns null for data it cannot decode.
            try (InputStream input = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            pd.dismiss();
            // Download failed
            if (bitmap == null) {
                return;
            }

            // The returned width and height set the scaled size, and what is left of the square is
            // split evenly. For example, if it returns 500 and 300, dx = (500 - 500) / 2 = 0 and
            // dy = (500 - 300) / 2 = 100.
            int[] intArray1 = UtilityFolder.increaseRatioWidthAndHeight(500.0f, 500.0f, bitmap.getWidth(), bitmap.getHeight());
            Bitmap changeBitmap = Bitmap.createScaledBitmap(bitmap, intArray1[0], intArray1[1], true);
            Bitmap result = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(result);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

            int dx = (result.getWidth() - changeBitmap.getWidth()) / 2;
            int dy = (result.getHeight() - changeBitmap.getHeight()) / 2;
            mCanvas.drawBitmap(changeBitmap, dx, dy, paint);

            // The image goes to whichever adjuster is selected when the download ends.
            // changeBitmap gives it an item, so the size checks elsewhere then allow the tools.
            selectedZoomAdjuster.changeBitmap(result);

            clAlphaOpacity.setVisibility(View.VISIBLE);
            clEraser.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works like GetBitmapFromUrl, but first pads the hair image onto a canvas 1.25 times its size
     * before fitting it into 500x500. Because of the padding, the hair never touches the square's
     * edges. It also shows the liquify panel, since only Hair uses this task.
     */
    public static class GetHairBitmapFromUrl extends AsyncTask<String, Void, Bitmap> {

        Bitmap bitmap;
        ProgressDialog pd;

        public GetHairBitmapFromUrl() {
            pd = new ProgressDialog(activityContext);
            pd.setMessage("Loading...");
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            String url = strings[0];
            bitmap = null;
            try (InputStream input = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            pd.dismiss();
            // Download failed
            if (bitmap == null) {
                return;
            }
            // Each side grows by a quarter, truncated by the int cast. For example, 400x320
            // becomes 500x400, with dx = (500 - 400) / 2 = 50 and dy = (400 - 320) / 2 = 40. A
            // width of 401 gives 501.
            Bitmap result = Bitmap.createBitmap((int) (bitmap.getWidth() * 1.25f), (int) (bitmap.getHeight() * 1.25f), Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(result);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            int dx = (result.getWidth() - bitmap.getWidth()) / 2;
            int dy = (result.getHeight() - bitmap.getHeight()) / 2;
            mCanvas.drawBitmap(bitmap, dx, dy, paint);

            // The padded image is copied as a mutable bitmap before the second pass scales it into
            // the 500x500 square.
            Bitmap finalbitmap = result.copy(Bitmap.Config.ARGB_8888, true);
            int[] intArray1 = UtilityFolder.increaseRatioWidthAndHeight(500.0f, 500.0f, finalbitmap.getWidth(), finalbitmap.getHeight());
            Bitmap changeBitmap = Bitmap.createScaledBitmap(finalbitmap, intArray1[0], intArray1[1], true);
            result = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(result);
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);

            dx = (result.getWidth() - changeBitmap.getWidth()) / 2;
            dy = (result.getHeight() - changeBitmap.getHeight()) / 2;
            mCanvas.drawBitmap(changeBitmap, dx, dy, paint);

            selectedZoomAdjuster.changeBitmap(result);

            clAlphaOpacity.setVisibility(View.VISIBLE);
            clEraser.setVisibility(View.VISIBLE);
            clLiquify.setVisibility(View.VISIBLE);
        }
    }
}
