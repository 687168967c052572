/*
 * Runs a portrait dressing screen in which the user's bitmap sits under a stack of ZoomAdjuster
 * overlay layers, one per accessory category, while fixed ImageViews hold the skin, dress and
 * background images. A ViewPager shows one thumbnail strip per category. Selecting a tab makes
 * that category's adjuster touchable and stores it in the static selectedZoomAdjuster. A thumbnail
 * click either loads images into the fixed layers with Glide or downloads a bitmap in an AsyncTask
 * and hands it to the selected adjuster. Static fields carry the data lists, the context and the
 * tool panels into the static nested fragment and tasks, so the lists must be filled and onCreate
 * must have run before they are used. Eraser and liquify modes put a temporary editor over the
 * canvas: apply writes its result back, back discards it, and apply with no mode open snapshots
 * the canvas and opens a save screen.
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
import com.example.dresscolor.databinding.ActivityBoyTwentiesBinding;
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
 * Implements the eraser's touch-up callback, which reveals the undo icon.
 */
public class BoyTwentiesActivity extends AppCompatActivity implements ZoomEraser.TouchUpListener{

    /**
     * Per-category URL tables that are read but never assigned here, so they must be set before
     * onCreate runs. For Main and Thumb the outer index is the category index matching titleName
     * and the inner index is the item. Dress is indexed by dress item, and each inner list holds
     * one URL per fixed layer in dressLayerList order.
     */
    public static ArrayList<ArrayList<String>> allBoyTwentiesDress, allBoyTwentiesThumb, allBoyTwentiesMain;
    /**
     * Set in onCreate so the static fragment and download tasks can open progress dialogs and
     * check the network.
     */
    static Context activityContext;
    private ActivityBoyTwentiesBinding activityBoyTwentiesBinding;
    /**
     * Indexed like titleName. Skin and Dress share the user-photo adjuster, and Background stays
     * null, which onPageSelected treats as a tab without overlay tools.
     */
    private ArrayList<ZoomAdjuster> zoomAdjusterArrayList;
    private ZoomEraser currentZoomEraser;
    private ZoomLiquifier currentZoomLiquifier;

    /**
     * Tool panels kept static so the static download tasks and fragment can show or hide them;
     * each aliases a binding view assigned in onCreate.
     */
    static ConstraintLayout clAlphaSeekBar;
    static ConstraintLayout clAlphaOpacity;
    static ConstraintLayout clEraser;
    static ConstraintLayout clLiquify;
    /**
     * Colour strings for Color.parseColor, indexed by skin thumbnail position; parseColor throws
     * IllegalArgumentException on a string it cannot parse.
     */
    public static ArrayList<String> boyTwentiesSkinColor;
    /**
     * Fixed layers in a fixed order: 0 back skin, 1 front skin, 2 dress, 3 background. The dress
     * URL loop and the skin tint loop rely on that order.
     */
    private static ArrayList<ImageView> dressLayerList;
    /**
     * Tab order defines every category index in this class: Skin 0, Dress 1, Hair 2, Beard 3,
     * Mustache 4, Chain 5, Cap 6, Glasses 7, Headphone 8, Background 9.
     */
    public static String[] titleName = {"Skin","Dress","Hair","Beard","Mustache","Chain","Cap","Glasses","Headphone","Background"};
    /**
     * Per tab, whether the opacity and eraser panels may appear; only Background is false.
     */
    private static boolean[] seekBarVisibility = {true,true,true,true,true,true,true,true,true,false};
    /**
     * Normal and highlighted tab icons, indexed by tab position in setup and in onPageSelected, so
     * the pager must not have more than ten pages.
     */
    private int[] tabIcon = {R.drawable.icon_skin,R.drawable.icon_dress,R.drawable.icon_hair,R.drawable.icon_beard,R.drawable.icon_mustache, R.drawable.icon_chain,
            R.drawable.icon_cap, R.drawable.icon_glasses,R.drawable.headphone, R.drawable.icon_bg};
    private int[] hoverTabIcon = {R.drawable.icon_skin_hover, R.drawable.icon_dress_hover, R.drawable.icon_hair_hover, R.drawable.icon_beard_hover, R.drawable.icon_mustache_hover,
                  R.drawable.icon_chain_hover, R.drawable.icon_cap_hover,  R.drawable.icon_glasses_hover, R.drawable.headphone_hover, R.drawable.icon_bg_hover};

    /**
     * The adjuster that opacity, eraser, liquify and downloaded bitmaps act on. It starts as the
     * user-photo adjuster and changes only when a tab with a non-null adjuster is selected.
     */
    public static ZoomAdjuster selectedZoomAdjuster;
    private SharedPreferences globalBillingPref;
    private int selectedTabPosition = 0;
    /**
     * True until the liquify tutorial has been shown once; showTutorial writes it back through
     * sharedpreferences.
     */
    private boolean isLiquifyFirstTime;
    private SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        activityBoyTwentiesBinding = DataBindingUtil.setContentView(BoyTwentiesActivity.this, R.layout.activity_boy_twenties);
        // Hands the click-handler object to the layout binding.
        activityBoyTwentiesBinding.setClick(new BoyTwentiesClickListener(this));
        // Assigns sharedpreferences in the same statement because showTutorial later writes the
        // flag through it.
        isLiquifyFirstTime = (sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())).getBoolean("LiquifyFirstTime", true);

        zoomAdjusterArrayList = new ArrayList<ZoomAdjuster>();
        globalBillingPref = this.getSharedPreferences("MainSharedPrefsForBillingData",
                Context.MODE_PRIVATE);
        boolean isGlobalLockOn = globalBillingPref.getBoolean(
                "global_billing_lock_bool", false);
        // When the global lock flag is true the banner is hidden; otherwise an ad request is
        // loaded into it.
        if(isGlobalLockOn){
            activityBoyTwentiesBinding.adView.setVisibility(View.GONE);
        }else {
            AdRequest adRequest = new AdRequest.Builder().build();
            activityBoyTwentiesBinding.adView.loadAd(adRequest);
        }
        // Fills the list with nulls first so every category index exists and set(k, ...) below
        // works; Background keeps its null.
        for(int m =0;m<titleName.length;m++){
            zoomAdjusterArrayList.add(null);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The base adjuster shows the user's photo and starts touchable because Skin is the tab
        // selected at start.
        ZoomAdjuster customView = new ZoomAdjuster(this);
        customView.setLayoutParams(layoutParams);
        activityBoyTwentiesBinding.faceParent.addView(customView);
        customView.setName_Bitmap(TransferData.userBitmap);
        customView.setTouchable(true);
        customView.setValidLine(false);
        customView.setShowAll(false);
        // Skin and Dress both point at this same adjuster, so the tools on either tab act on the
        // user's photo.
        for(int k =0;k<titleName.length;k++) {
            if (titleName[k].equals("Skin")) {
                zoomAdjusterArrayList.set(k,customView);
                selectedZoomAdjuster = customView;
            }
            if (titleName[k].equals("Dress")) {
                zoomAdjusterArrayList.set(k,customView);
            }
        }

        // Each accessory gets its own adjuster seeded with a blank bitmap and with its internal
        // list cleared, so it shows nothing until a download calls changeBitmap. Views added later
        // draw above earlier ones, so from the bottom the stack is photo, Hair, Beard, Mustache,
        // Chain, Glasses, Headphone, Cap.
        customView = new ZoomAdjuster(this);
        customView.setLayoutParams(layoutParams);
        customView.setName_Bitmap(BitmapFactory.decodeResource(getResources(),R.drawable.blank_xl));
        customView.setValidLine(true);
        customView.zoomAdjstrArray.clear();
        customView.invalidate();
        activityBoyTwentiesBinding.faceParent.addView(customView);
        // Finds the slot by title, so the mapping follows titleName rather than a hard-coded
        // index.
        for(int k =0;k<titleName.length;k++) {
            if (titleName[k].equals("Hair"))
                zoomAdjusterArrayList.set(k,customView);
        }

        customView = new ZoomAdjuster(this);
        customView.setLayoutParams(layoutParams);
        customView.setName_Bitmap(BitmapFactory.decodeResource(getResources(),R.drawable.blank_xl));
        customView.setValidLine(true);
        customView.zoomAdjstrArray.clear();
        customView.invalidate();
        activityBoyTwentiesBinding.faceParent.addView(customView);
        for(int k =0;k<titleName.length;k++) {
            if (titleName[k].equals("Beard"))
                zoomAdjusterArrayList.set(k,customView);
        }

        customView = new ZoomAdjuster(this);
        customView.setLayoutParams(layoutParams);
        customView.setName_Bitmap(BitmapFactory.decodeResource(getResources(),R.drawable.blank_xl));
        customView.setValidLine(true);
        customView.zoomAdjstrArray.clear();
        customView.invalidate();
        activityBoyTwentiesBinding.faceParent.addView(customView);
        for(int k =0;k<titleName.length;k++) {
            if (titleName[k].equals("Mustache"))
                zoomAdjusterArrayList.set(k,customView);
        }

        customView = new ZoomAdjuster(this);
        customView.setLayoutParams(layoutParams);
        customView.setName_Bitmap(BitmapFactory.decodeResource(getResources(),R.drawable.blank_xl));
        customView.setValidLine(true);
        customView.zoomAdjstrArray.clear();
        customView.invalidate();
        activityBoyTwentiesBinding.faceParent.addView(customView);
        for(int k =0;k<titleName.length;k++) {
            if (titleName[k].equals("Chain"))
                zoomAdjusterArrayList.set(k,customView);
        }

        customView = new ZoomAdjuster(this);
        customView.setLayoutParams(layoutParams);
        customView.setName_Bitmap(BitmapFactory.decodeResource(getResources(),R.drawable.blank_xl));
        customView.setValidLine(true);
        customView.zoomAdjstrArray.clear();
        customView.invalidate();
        activityBoyTwentiesBinding.faceParent.addView(customView);
        for(int k =0;k<titleName.length;k++) {
            if (titleName[k].equals("Glasses"))
                zoomAdjusterArrayList.set(k,customView);
        }

        customView = new ZoomAdjuster(this);
        customView.setLayoutParams(layoutParams);
        customView.setName_Bitmap(BitmapFactory.decodeResource(getResources(),R.drawable.blank_xl));
        customView.setValidLine(true);
        customView.zoomAdjstrArray.clear();
        customView.invalidate();
        activityBoyTwentiesBinding.faceParent.addView(customView);
        for(int k =0;k<titleName.length;k++) {
            if (titleName[k].equals("Headphone"))
                zoomAdjusterArrayList.set(k,customView);
        }

        customView = new ZoomAdjuster(this);
        customView.setLayoutParams(layoutParams);
        customView.setName_Bitmap(BitmapFactory.decodeResource(getResources(),R.drawable.blank_xl));
        customView.setValidLine(true);
        customView.zoomAdjstrArray.clear();
        customView.invalidate();
        activityBoyTwentiesBinding.faceParent.addView(customView);
        for(int k =0;k<titleName.length;k++) {
            if (titleName[k].equals("Cap"))
                zoomAdjusterArrayList.set(k,customView);
        }

        // Tabs setup
        activityContext = this;
        // Creates one page per entry of allBoyTwentiesMain, and setupWithViewPager creates one tab
        // per page. The indicator is hidden because the selected tab is marked by swapping in its
        // hover icon.
        activityBoyTwentiesBinding.viewPager.setAdapter(new BoyTwentiesActivity.SectionsPagerAdapter(getSupportFragmentManager()));
        activityBoyTwentiesBinding.tabs.setupWithViewPager(activityBoyTwentiesBinding.viewPager);
        activityBoyTwentiesBinding.tabs.setSelectedTabIndicatorHeight(0);

        // Replaces each empty text title with an icon view; tab i uses tabIcon[i].
        for (int i = 0; i < activityBoyTwentiesBinding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = activityBoyTwentiesBinding.tabs.getTabAt(i);
            if (tab != null) {
                ImageView customTab = (ImageView) LayoutInflater.from(this).inflate(R.layout.tablayout_icon, null);
                customTab.setImageResource(tabIcon[i]);
                tab.setCustomView(customTab);
            }
        }
        // onPageSelected does not fire for the page shown at start, so page 0's hover icon is set
        // here.
        ImageView firstTab = (ImageView) activityBoyTwentiesBinding.tabs.getTabAt(0).getCustomView();
        firstTab.setImageResource(hoverTabIcon[0]);
        dressLayerList = new ArrayList<>();
        dressLayerList.add(activityBoyTwentiesBinding.backSkin);
        dressLayerList.add(activityBoyTwentiesBinding.frontSkin);
        dressLayerList.add(activityBoyTwentiesBinding.dress);
        dressLayerList.add(activityBoyTwentiesBinding.imgBg);
        // Shows the first dress item at startup: its k-th URL goes into the k-th fixed layer.
        if(allBoyTwentiesDress.size()>0){
            for(int k=0;k<allBoyTwentiesDress.get(0).size();k++){
                Glide.with(this).load(allBoyTwentiesDress.get(0).get(k)).into(dressLayerList.get(k));
            }
        }
        // Background is category 9; when that category exists, its first image becomes the initial
        // background.
        if(allBoyTwentiesMain.size()>9){
            Glide.with(this).load(allBoyTwentiesMain.get(9).get(0)).into(dressLayerList.get(3));
        }

        clAlphaSeekBar = activityBoyTwentiesBinding.clAlphaSeekBar;
        clAlphaOpacity = activityBoyTwentiesBinding.clAlphaOpacity;
        clEraser = activityBoyTwentiesBinding.clEraser;
        clLiquify = activityBoyTwentiesBinding.clLiquify;
        activityBoyTwentiesBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps layer state in step with the tab. The new tab's icon is highlighted and the
            // others are reset. Its adjuster becomes touchable and selected, while every other
            // adjuster becomes untouchable with setValidLine(true). Tool panels appear only when
            // the layer already holds content.
            @Override
            public void onPageSelected(int position) {
                selectedTabPosition = position;
                activityBoyTwentiesBinding.tvTitle.setText(titleName[position]);
                for (int i = 0; i < activityBoyTwentiesBinding.tabs.getTabCount(); i++) {
                    ImageView tabsTemp = (ImageView) Objects.requireNonNull(activityBoyTwentiesBinding.tabs.getTabAt(i)).getCustomView();
                    Objects.requireNonNull(tabsTemp).setImageResource(tabIcon[i]);
                }
                ImageView tabs = (ImageView) Objects.requireNonNull(activityBoyTwentiesBinding.tabs.getTabAt(position)).getCustomView();
                Objects.requireNonNull(tabs).setImageResource(hoverTabIcon[position]);
                // Example: selecting Beard after an image was loaded finds a non-null adjuster at
                // index 3 with content, and seekBarVisibility[3] is true. Tool options, opacity
                // and eraser therefore show, and because 3 lies in 2..4, liquify shows too.
                for(int i=0;i<titleName.length;i++){
                    if(zoomAdjusterArrayList.get(i) != null) {
                        if (position == i) {
                            zoomAdjusterArrayList.get(i).setTouchable(true);
                            // A layer with content gets setValidLine(false); an empty one gets
                            // true.
                            if(zoomAdjusterArrayList.get(i).zoomAdjstrArray.size()>0){
                                zoomAdjusterArrayList.get(i).setValidLine(false);
                            }else {
                                zoomAdjusterArrayList.get(i).setValidLine(true);
                            }
                            selectedZoomAdjuster = zoomAdjusterArrayList.get(i);
                            if(seekBarVisibility[i] && zoomAdjusterArrayList.get(i).zoomAdjstrArray.size()>0){
                                activityBoyTwentiesBinding.clToolOption.setVisibility(View.VISIBLE);
                                clAlphaOpacity.setVisibility(View.VISIBLE);
                                clEraser.setVisibility(View.VISIBLE);
                                // Liquify is offered only on Hair, Beard and Mustache.
                                if(i == 2 || i == 3 || i == 4){
                                    clLiquify.setVisibility(View.VISIBLE);
                                }else {
                                    clLiquify.setVisibility(View.GONE);
                                }
                            }else{
                                clAlphaSeekBar.setVisibility(View.GONE);
                                clAlphaOpacity.setVisibility(View.GONE);
                                clEraser.setVisibility(View.GONE);
                                clLiquify.setVisibility(View.GONE);
                            }
                            // Syncs the opacity slider with the newly selected layer's stored
                            // alpha.
                            activityBoyTwentiesBinding.alphaSeekBar.setProgress(selectedZoomAdjuster.getAlphaValue());
                        } else {
                            zoomAdjusterArrayList.get(i).setTouchable(false);
                            zoomAdjusterArrayList.get(i).setValidLine(true);
                        }
                    }else{
                        // Background has no adjuster, so the tools are hidden; the previous
                        // adjuster stays selected and the slider shows its alpha.
                        if(position == i){
                            clAlphaSeekBar.setVisibility(View.GONE);
                            clAlphaOpacity.setVisibility(View.GONE);
                            clEraser.setVisibility(View.GONE);
                            clLiquify.setVisibility(View.GONE);
                            activityBoyTwentiesBinding.alphaSeekBar.setProgress(selectedZoomAdjuster.getAlphaValue());
                        }
                    }
                }
                if(position == 0){
                    zoomAdjusterArrayList.get(position).setTouchable(true);
                    selectedZoomAdjuster = zoomAdjusterArrayList.get(position);
                }
                // Skin and Dress always offer the eraser, even when the rules above hid the panel.
                if(position == 0 || position == 1){
                    clEraser.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Returns false so the SeekBar still handles the touch; an empty layer only hides the tool
        // panels first.
        activityBoyTwentiesBinding.alphaSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(selectedZoomAdjuster.zoomAdjstrArray.size()<=0){
                    clAlphaSeekBar.setVisibility(View.GONE);
                    clAlphaOpacity.setVisibility(View.GONE);
                    clEraser.setVisibility(View.GONE);
                    clLiquify.setVisibility(View.GONE);
                }
                return false;
            }
        });

        activityBoyTwentiesBinding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Opacity changes apply only when the selected layer holds an image.
                if(selectedZoomAdjuster.zoomAdjstrArray.size()>0){
                    selectedZoomAdjuster.setAlphaPaint(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if(selectedZoomAdjuster.zoomAdjstrArray.size()<=0){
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
        // Forwards the slider value to the open eraser. currentZoomEraser must already be set when
        // this fires, which is why clickEraser sets the progress only after assigning it.
        activityBoyTwentiesBinding.seekEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentZoomEraser.setEraseSize(progress);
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
     * Shows a looping help video in a borderless dialog with a transparent background; touching
     * the video or the root layout dismisses it. The first-time flag is also written as soon as
     * the dialog shows, so the automatic tutorial from clickLiquify appears once, while the help
     * icon can reopen it at any time.
     */
    public void showTutorial() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.new_dialog_gif);
        VideoView helpMe = (VideoView) dialog.findViewById(R.id.help2_webView);
        // The video is addressed as an android.resource URI built from the package name and a
        // numeric resource id.
        String path = "android.resource://" + getPackageName() + "/2131820561";
        helpMe.setVideoPath(path);
        helpMe.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Restarts the clip at its end so it plays until dismissed.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
        helpMe.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dialog.dismiss();
                // commit writes synchronously, so the flag is stored before any later liquify
                // click reads preferences.
                sharedpreferences.edit().putBoolean("LiquifyFirstTime", false).commit();
                isLiquifyFirstTime = false;
                return true;
            }
        });
        dialog.findViewById(R.id.tutorial_linear_layout_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                sharedpreferences.edit().putBoolean("LiquifyFirstTime", false).commit();
                isLiquifyFirstTime = false;
            }
        });
        // Transparent Background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        window.setAttributes(lp);
        dialog.show();
        sharedpreferences.edit().putBoolean("LiquifyFirstTime", false).commit();
        isLiquifyFirstTime = false;
    }
    /**
     * Any reported eraser touch-up makes undo available; clickUndo hides it again once the eraser
     * reports nothing left.
     */
    @Override
    public void onTouchUpListener() {
        activityBoyTwentiesBinding.iconUndo.setVisibility(View.VISIBLE);
    }

    /**
     * Downloads one image URL, fits and centres it in a 500x500 transparent bitmap, passes it to
     * selectedZoomAdjuster, then shows the opacity and eraser panels. Construction shows a
     * non-cancelable progress dialog on activityContext, so it must be created on the main thread
     * after onCreate.
     */
    public static class GetBitmapFromUrl extends AsyncTask<String, Void, Bitmap> {
        ProgressDialog pd;
        Bitmap bitmap;
        public GetBitmapFromUrl() {
            pd = new ProgressDialog(activityContext);
            pd.setMessage("Loading...");
            pd.setCancelable(false);
            pd.show();
        }

        /**
         * Runs off the main thread. An IOException from the URL or the stream leaves the result
         * null, and decodeStream also returns null for data it cannot decode.
         */
        @Override
        protected Bitmap doInBackground(String... strings) {
            String str_URL = strings[0];
            bitmap = null;
            URL newurl;
            try {
                newurl = new URL(str_URL);
                InputStream in = newurl.openStream();
                // The inner finally closes the stream whether or not decoding succeeds.
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        /**
         * Back on the main thread, the dialog is always dismissed first, and a null bitmap changes
         * nothing.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            pd.dismiss();
            if (bitmap == null) {
                return;
            }

            // Scales the image to the size the helper returns for a 500 by 500 box, then centres
            // it. For example, a 500x250 result is drawn at (0, 125), leaving transparent bands
            // above and below.
            int[] ration = UtilityFolder
                    .increaseRatioWidthAndHeight(500f, 500f,
                            bitmap.getWidth(),
                            bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap,
                    ration[0],
                    ration[1], true);
            Bitmap convertBitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(convertBitmap);
            mCanvas.drawBitmap(bitmap, (convertBitmap.getWidth()-bitmap.getWidth())/2, (convertBitmap.getHeight()-bitmap.getHeight())/2, new Paint(Paint.FILTER_BITMAP_FLAG));

            // The bitmap goes to whichever adjuster is selected when the download completes.
            selectedZoomAdjuster.changeBitmap(convertBitmap);
            clAlphaOpacity.setVisibility(View.VISIBLE);
            clEraser.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same download as GetBitmapFromUrl, used for Hair, Beard and Mustache. It first pads the
     * image with a transparent margin, then fits it, and also reveals the liquify panel.
     */
    public static class GetHairBitmapFromUrl extends AsyncTask<String, Void, Bitmap> {
        ProgressDialog pd;
        Bitmap bitmap;
        public GetHairBitmapFromUrl() {
            pd = new ProgressDialog(activityContext);
            pd.setMessage("Loading...");
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            String str_URL = strings[0];
            bitmap = null;
            URL newurl;
            try {
                newurl = new URL(str_URL);
                InputStream in = newurl.openStream();
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            pd.dismiss();
            if (bitmap == null) {
                return;
            }

            // Pad the image by 25% before fitting it into 500x500
            Bitmap tempbitmap = Bitmap.createBitmap((int)(bitmap.getWidth() * 1.25f), (int)(bitmap.getHeight() * 1.25f), Bitmap.Config.ARGB_8888);
            // The padded canvas is 1.25 times each side with the image centred; for example,
            // 400x200 becomes 500x250 with the image drawn at (50, 25).
            Canvas mCanvas = new Canvas(tempbitmap);
            mCanvas.drawBitmap(bitmap, (tempbitmap.getWidth()-bitmap.getWidth())/2, (tempbitmap.getHeight()-bitmap.getHeight())/2, new Paint(Paint.FILTER_BITMAP_FLAG));

            // A mutable ARGB copy of the padded image is fitted into the 500x500 box and centred,
            // as in GetBitmapFromUrl.
            Bitmap _tempbitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);
            int[] ration = UtilityFolder.increaseRatioWidthAndHeight(500f, 500f, _tempbitmap.getWidth(), _tempbitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(_tempbitmap, ration[0], ration[1], true);
            Bitmap convertBitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(convertBitmap);
            mCanvas.drawBitmap(bitmap, (convertBitmap.getWidth()-bitmap.getWidth())/2, (convertBitmap.getHeight()-bitmap.getHeight())/2, new Paint(Paint.FILTER_BITMAP_FLAG));

            selectedZoomAdjuster.changeBitmap(convertBitmap);
            clAlphaOpacity.setVisibility(View.VISIBLE);
            clEraser.setVisibility(View.VISIBLE);
            clLiquify.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Back closes the innermost open mode first. An open liquify editor is discarded first, then
     * an open eraser, then an open opacity panel is closed; only when none is open does the
     * activity handle back normally. Discarding removes the editor view without touching the
     * adjuster's bitmap and makes the adjuster visible again.
     */
    @Override
    public void onBackPressed() {
        if(activityBoyTwentiesBinding.rlLiquify.getChildCount()>0){
            activityBoyTwentiesBinding.rlLiquify.removeAllViews();
            // Resets the liquify icon tint to the idle colour.
            activityBoyTwentiesBinding.iconLiquify.setColorFilter( getResources().getColor(R.color.iconColor), android.graphics.PorterDuff.Mode.SRC_IN);
            activityBoyTwentiesBinding.iconHelp.setVisibility(View.GONE);
            if(selectedTabPosition != 0 && selectedTabPosition != 1 && clAlphaSeekBar.getVisibility() == View.VISIBLE){
                clAlphaSeekBar.setVisibility(View.GONE);
                activityBoyTwentiesBinding.clToolOption.setVisibility(View.VISIBLE);
            }
            // Whatever the check above did, this branch ends with the adjuster visible, the tool
            // options shown and the opacity panel hidden.
            selectedZoomAdjuster.setVisibility(View.VISIBLE);
            activityBoyTwentiesBinding.viewPause.setVisibility(View.GONE);
            activityBoyTwentiesBinding.clToolOption.setVisibility(View.VISIBLE);
            clAlphaSeekBar.setVisibility(View.GONE);
        }else if(activityBoyTwentiesBinding.rlEraser.getChildCount()>0){
            activityBoyTwentiesBinding.rlEraser.removeAllViews();
            activityBoyTwentiesBinding.iconEraser.setColorFilter( getResources().getColor(R.color.iconColor), android.graphics.PorterDuff.Mode.SRC_IN);
            if(clAlphaSeekBar.getVisibility() == View.VISIBLE){
                activityBoyTwentiesBinding.clToolOption.setVisibility(View.VISIBLE);
                clAlphaSeekBar.setVisibility(View.GONE);
            }
            activityBoyTwentiesBinding.clToolOption.setVisibility(View.VISIBLE);
            selectedZoomAdjuster.setVisibility(View.VISIBLE);
            activityBoyTwentiesBinding.clSeekEraser.setVisibility(View.GONE);
            activityBoyTwentiesBinding.clEraseSize.setVisibility(View.GONE);
            activityBoyTwentiesBinding.viewPause.setVisibility(View.GONE);
            // Undo belongs to the discarded eraser, so its icon is hidden.
            activityBoyTwentiesBinding.iconUndo.setVisibility(View.GONE);
            // Only Hair gets its liquify panel back here, since opening the eraser hid it.
            if(selectedTabPosition == 2){
                activityBoyTwentiesBinding.clToolOption.setVisibility(View.VISIBLE);
                clLiquify.setVisibility(View.VISIBLE);
            }
        }else if(clAlphaSeekBar.getVisibility() == View.VISIBLE){
            clAlphaSeekBar.setVisibility(View.GONE);
            activityBoyTwentiesBinding.viewPause.setVisibility(View.GONE);
            activityBoyTwentiesBinding.clToolOption.setVisibility(View.VISIBLE);
        }else {
            super.onBackPressed();
        }
    }
    /**
     * Click handlers handed to the layout binding through setClick. As an inner class it shares
     * the activity's binding and editor fields. The eraser and liquify buttons toggle their mode,
     * apply commits or saves, and context is used only for colour lookups.
     */
    public class BoyTwentiesClickListener{

        private Context context;

        public BoyTwentiesClickListener(Context context) {
            this.context = context;
        }

        public void clickBack(View view){
            onBackPressed();
        }

        /**
         * Uses the same priority as back but commits instead of discarding. An open liquifier's or
         * eraser's final bitmap replaces the selected adjuster's image through changeBitmap. An
         * open opacity panel is simply closed, and with nothing open the canvas is saved.
         */
        public void clickApply(View view){
            if(activityBoyTwentiesBinding.rlLiquify.getChildCount()>0){
                selectedZoomAdjuster.changeBitmap(currentZoomLiquifier.getFinalBitmap());
                // A white tint marks the icon after an applied edit, unlike the idle colour used
                // when a mode is discarded.
                activityBoyTwentiesBinding.iconLiquify.setColorFilter( context.getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                activityBoyTwentiesBinding.iconHelp.setVisibility(View.GONE);
                activityBoyTwentiesBinding.rlLiquify.removeAllViews();
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityBoyTwentiesBinding.viewPause.setVisibility(View.GONE);
                clEraser.setVisibility(View.VISIBLE);
            }else if(activityBoyTwentiesBinding.rlEraser.getChildCount()>0){
                selectedZoomAdjuster.changeBitmap(currentZoomEraser.getFinalBitmap());
                activityBoyTwentiesBinding.iconEraser.setColorFilter( context.getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                // Skin and Dress do not get the opacity panel back after erasing.
                if(selectedTabPosition != 0 && selectedTabPosition != 1){
                    clAlphaOpacity.setVisibility(View.VISIBLE);
                }
                activityBoyTwentiesBinding.clToolOption.setVisibility(View.VISIBLE);
                activityBoyTwentiesBinding.clSeekEraser.setVisibility(View.GONE);
                activityBoyTwentiesBinding.clEraseSize.setVisibility(View.GONE);
                activityBoyTwentiesBinding.rlEraser.removeAllViews();
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityBoyTwentiesBinding.iconUndo.setVisibility(View.GONE);
                activityBoyTwentiesBinding.viewPause.setVisibility(View.GONE);
                if(selectedTabPosition == 2){
                    clLiquify.setVisibility(View.VISIBLE);
                }
            }else if(activityBoyTwentiesBinding.clAlphaSeekBar.getVisibility() == View.VISIBLE){
                activityBoyTwentiesBinding.clAlphaSeekBar.setVisibility(View.GONE);
                activityBoyTwentiesBinding.clToolOption.setVisibility(View.VISIBLE);
            }else {
                // With no mode open, the selected layer gets setValidLine(true), like the
                // unselected layers, before the canvas is captured.
                selectedZoomAdjuster.setValidLine(true);
                SaveImage saveImage = new SaveImage();
                saveImage.execute();
            }
        }

        public void clickHelp(View view){
            showTutorial();
        }

        /**
         * Toggles liquify. An open editor is discarded. Otherwise, when the selected layer has an
         * image, a ZoomLiquifier is built from the bitmap of the first entry in its
         * zoomAdjstrArray, placed in rlLiquify, and the adjuster is hidden so only the editor
         * shows. An empty layer just hides every tool panel.
         */
        public void clickLiquify(View view){
            if(activityBoyTwentiesBinding.rlLiquify.getChildCount()>0) {
                activityBoyTwentiesBinding.rlLiquify.removeAllViews();
                activityBoyTwentiesBinding.iconLiquify.setColorFilter( context.getResources().getColor(R.color.iconColor), android.graphics.PorterDuff.Mode.SRC_IN);
                activityBoyTwentiesBinding.iconHelp.setVisibility(View.GONE);
                activityBoyTwentiesBinding.viewPause.setVisibility(View.GONE);
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                clEraser.setVisibility(View.VISIBLE);
            } else if(selectedZoomAdjuster.zoomAdjstrArray.size()>0){
                clEraser.setVisibility(View.GONE);
                activityBoyTwentiesBinding.iconLiquify.setColorFilter( getResources().getColor(R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_ATOP);
                activityBoyTwentiesBinding.iconHelp.setVisibility(View.VISIBLE);
                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ZoomLiquifier zoomLiquifier = new ZoomLiquifier(activityContext,selectedZoomAdjuster.zoomAdjstrArray.get(0).getBmp(),selectedZoomAdjuster);
                zoomLiquifier.setLayoutParams(layoutParams);
                zoomLiquifier.setClickable(true);
                // Clears the container before adding, so rlLiquify holds at most one editor; the
                // child-count checks in back, apply and the toggles depend on that.
                activityBoyTwentiesBinding.rlLiquify.removeAllViews();
                activityBoyTwentiesBinding.rlLiquify.addView(zoomLiquifier);
                zoomLiquifier.invalidate();
                currentZoomLiquifier = zoomLiquifier;
                selectedZoomAdjuster.setVisibility(View.GONE);
                activityBoyTwentiesBinding.viewPause.setVisibility(View.VISIBLE);
                // The tutorial opens automatically only while the first-time flag is still set.
                if(isLiquifyFirstTime){
                    showTutorial();
                }
            }else{
                clLiquify.setVisibility(View.GONE);
                clEraser.setVisibility(View.GONE);
                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);
            }
        }

        /**
         * Follows the same toggle pattern as clickLiquify for the eraser. While erasing, the tool
         * options are replaced by the erase-size slider and the liquify panel is hidden.
         */
        public void clickEraser(View view){
            if(activityBoyTwentiesBinding.rlEraser.getChildCount()>0) {
                activityBoyTwentiesBinding.rlEraser.removeAllViews();
                activityBoyTwentiesBinding.iconEraser.setColorFilter( context.getResources().getColor(R.color.iconColor), android.graphics.PorterDuff.Mode.SRC_IN);
                activityBoyTwentiesBinding.clEraseSize.setVisibility(View.GONE);
                activityBoyTwentiesBinding.viewPause.setVisibility(View.GONE);
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityBoyTwentiesBinding.iconUndo.setVisibility(View.GONE);
                if(selectedTabPosition == 2){
                    clLiquify.setVisibility(View.VISIBLE);
                }

            }else if(selectedZoomAdjuster.zoomAdjstrArray.size()>0){
                clLiquify.setVisibility(View.GONE);
                activityBoyTwentiesBinding.iconEraser.setColorFilter( getResources().getColor(R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                activityBoyTwentiesBinding.clToolOption.setVisibility(View.GONE);
                activityBoyTwentiesBinding.clSeekEraser.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ZoomEraser zoomEraser = new ZoomEraser(activityContext,selectedZoomAdjuster.zoomAdjstrArray.get(0).getBmp(),selectedZoomAdjuster);
                zoomEraser.setLayoutParams(layoutParams);
                activityBoyTwentiesBinding.rlEraser.removeAllViews();
                activityBoyTwentiesBinding.rlEraser.addView(zoomEraser);
                zoomEraser.invalidate();
                currentZoomEraser = zoomEraser;
                // Each eraser starts at size 25. This runs after currentZoomEraser is assigned
                // because the slider listener forwards the value to it.
                activityBoyTwentiesBinding.seekEraser.setProgress(25);
                selectedZoomAdjuster.setVisibility(View.GONE);
                activityBoyTwentiesBinding.viewPause.setVisibility(View.VISIBLE);
            }else{
                clEraser.setVisibility(View.GONE);
                clLiquify.setVisibility(View.GONE);
                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);
            }
        }

        /**
         * Calls callUndo on the current eraser and hides the undo icon when it returns zero or
         * less; currentZoomEraser is only set once clickEraser has opened an eraser.
         */
        public void clickUndo(View view){
            if(currentZoomEraser.callUndo()<=0){
                activityBoyTwentiesBinding.iconUndo.setVisibility(View.GONE);
            }
        }

        /**
         * Shows the opacity slider in place of the tool options; back or apply closes it again.
         */
        public void clickOpacity(View view){
            clAlphaSeekBar.setVisibility(View.VISIBLE);
            activityBoyTwentiesBinding.viewPause.setVisibility(View.VISIBLE);
            activityBoyTwentiesBinding.clToolOption.setVisibility(View.GONE);
        }
    }
    /**
     * One page per category. Its section number is the category index, which selects the thumbnail
     * list and is what onGridItemClick compares as type.
     */
    public static class PlaceholderFragment extends Fragment implements GridAccessoriesAdapter.GridItemListener {
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Keeps the category index in the arguments bundle so the platform can recreate the
         * fragment with it.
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
            RecyclerView gridViewCategory = rootView.findViewById(R.id.gridViewCategory);
            int position = getArguments().getInt(ARG_SECTION_NUMBER);
            gridViewCategory.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
            // Lists the category's thumbnails in a horizontal strip, passing this fragment as the
            // listener along with the category index.
            gridViewCategory.setAdapter(new GridAccessoriesAdapter(this,getActivity(),allBoyTwentiesThumb.get(position),position));
            return rootView;
        }

        /**
         * Dispatches a thumbnail click by category and does nothing when the network is
         * unavailable. Dress loads the item's layer URLs into the fixed layers, and Skin tints
         * both skin layers. Background loads into the background layer, Hair, Beard and Mustache
         * use the padding download, and every other category uses the plain download into the
         * selected adjuster.
         */
        @Override
        public void onGridItemClick(int position, int type) {
            if(DataUtility.isNetworkAvailable(activityContext)){
                if(type == 1){
                    for(int i=0;i<allBoyTwentiesDress.get(position).size();i++){
                        Glide.with(getActivity()).load(allBoyTwentiesDress.get(position).get(i)).into(dressLayerList.get(i));
                    }
                }else if(type==0){
                    // Skin is a colour, not an image: MULTIPLY tints the back and front skin
                    // layers, so a white colour leaves them unchanged.
                    for(int i=0;i<2;i++) {
                        dressLayerList.get(i).setColorFilter(Color.parseColor(boyTwentiesSkinColor.get(position)), PorterDuff.Mode.MULTIPLY);
                    }
                }else if(BoyTwentiesActivity.titleName[type].equals("Background")){
                    Glide.with(getActivity()).load(allBoyTwentiesMain.get(type).get(position)).into(dressLayerList.get(3));
                }else if(type==2 || type==3 || type==4){
                    GetHairBitmapFromUrl getBitmapFromUrl = new GetHairBitmapFromUrl();
                    getBitmapFromUrl.execute(allBoyTwentiesMain.get(type).get(position));
                }
                else{
                    GetBitmapFromUrl getBitmapFromUrl = new GetBitmapFromUrl();
                    getBitmapFromUrl.execute(allBoyTwentiesMain.get(type).get(position));
                }
            }
        }
    }

    /**
     * Creates one PlaceholderFragment per category, so the page count equals the size of
     * allBoyTwentiesMain. Titles are empty because each tab gets an icon view in onCreate.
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
            return allBoyTwentiesMain.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    /**
     * Snapshots the canvas and hands it off. The canvas is drawn to a bitmap in onPreExecute on
     * the main thread and doInBackground does nothing. onPostExecute stores a mutable copy in
     * TransferData.finalBitmap before starting a save screen.
     */
    class SaveImage extends AsyncTask<Void, Void, Void> {

        boolean isSaved = false;
        ProgressDialog pd;
        Bitmap savepicbmp = null;
        String fileName=null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(BoyTwentiesActivity.this);
            pd.setMessage("Loading...");
            pd.show();
            try {
                try {
                    // View drawing happens here on the main thread; a failure is only logged and
                    // leaves savepicbmp null.
                    savepicbmp=getFinalBitmap(activityBoyTwentiesBinding.clParent);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } finally{
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            pd.dismiss();
            isSaved = true;
            TransferData.finalBitmap=savepicbmp.copy(Bitmap.Config.ARGB_8888, true);
            // A flag from Utility chooses which of the two save screens opens.
            if(Utility.getABNewSavePage(BoyTwentiesActivity.this))
                startActivity(new Intent(BoyTwentiesActivity.this, NewSaveActivity.class));
            else
                startActivity(new Intent(BoyTwentiesActivity.this, SaveActivity.class));
        }

        /**
         * Asks the platform media scanner to index one file path.
         */
        void updateMedia(String imagePath){
            MediaScannerConnection.scanFile(BoyTwentiesActivity.this,new String[] {  imagePath }, null, null);
        }
    }

    /**
     * Renders a view at its current laid-out size into a new ARGB bitmap; a zero width or height
     * makes createBitmap throw, so the view must already be laid out. The clip bounds are set to
     * the full view before drawing.
     */
    private Bitmap getFinalBitmap(View myView) {
        int height = myView.getHeight();
        int width = myView.getWidth();
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Rect clip = new Rect(0, 0, width, height);
        myView.setClipBounds(clip);
        myView.draw(canvas);

        return returnedBitmap;
    }
}
