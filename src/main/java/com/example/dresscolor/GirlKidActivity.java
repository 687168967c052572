/*
 * Dresses up a user photo with clothing, skin tone, background and accessory images in layers.
 * Skin, dress and background are ImageViews that Glide fills from URLs. Hair, hairband, earring,
 * necklace, glasses and cap each get a stacked ZoomAdjuster, and the Skin and Dress tabs share the
 * adjuster that holds the user photo. A ViewPager has one PlaceholderFragment per category;
 * tapping a thumbnail either tints the skin layers, loads dress or background layers, or downloads
 * a bitmap that is centred in a 500x500 frame and handed to selectedZoomAdjuster. Page changes
 * decide which adjuster is selected and touchable and which tool panels (opacity, eraser, liquify)
 * show. Eraser and liquify edit in overlay views that Apply copies back. Save renders the whole
 * scene into TransferData.finalBitmap before opening a save screen.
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
import android.util.Log;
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
import com.example.dresscolor.databinding.ActivityGirlKidBinding;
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
 * Implements ZoomEraser.TouchUpListener so an eraser overlay can call onTouchUpListener after each
 * stroke, which is how the undo icon reappears.
 */
public class GirlKidActivity extends AppCompatActivity implements ZoomEraser.TouchUpListener {

    /**
     * Indexed by tab position in the same order as titleName. Only the last entry (Background) is
     * false, so onPageSelected never shows the tool panels on that tab.
     */
    private static boolean[] seekBarVisibility = {true, true, true, true, true, true, true, true, false};

    private ActivityGirlKidBinding activityGirlKidBinding;
    /**
     * Set in onPageSelected and read by clickApply, clickEraser and onBackPressed to decide
     * whether the opacity and liquify panels come back after an overlay closes (opacity not on
     * tabs 0 and 1, liquify only on tab 2).
     */
    private int selectedTabPosition = 0;
    /**
     * Parallel to titleName: tab i shows tabIcon[i] normally and hoverTabIcon[i] while selected.
     */
    private int[] tabIcon = {R.drawable.icon_skin, R.drawable.icon_dress, R.drawable.icon_hair, R.drawable.icon_hairband,
            R.drawable.icon_earrings, R.drawable.icon_necklace, R.drawable.icon_cap, R.drawable.icon_glasses, R.drawable.icon_bg};
    private int[] hoverTabIcon = {R.drawable.icon_skin_hover, R.drawable.icon_dress_hover, R.drawable.icon_hair_hover, R.drawable.icon_hairband_hover,
            R.drawable.icon_earrings_hover, R.drawable.icon_necklace_hover, R.drawable.icon_cap_hover, R.drawable.icon_glasses_hover, R.drawable.icon_bg_hover};

    /**
     * Outer index is the category position (same order as titleName), inner list holds the
     * full-size image URLs; index 8 is Background. These static lists are never assigned in this
     * file, and while allGirlKidMain is null or empty the pager has no pages.
     */
    public static ArrayList<ArrayList<String>> allGirlKidMain;
    /**
     * Thumbnail URL lists per category, handed to each page's GridAccessoriesAdapter.
     */
    public static ArrayList<ArrayList<String>> allGirlKidThumb;
    /**
     * One entry per dress item, each a list of layer URLs loaded into dressLayerList by matching
     * index.
     */
    public static ArrayList<ArrayList<String>> allGirlKidDress;
    /**
     * Colour strings in a form Color.parseColor accepts, one per skin thumbnail position.
     */
    public static ArrayList<String> girlKidSkinColor;
    /**
     * Order matters: 0 back skin, 1 front skin, 2 dress, 3 background. Skin tint goes to 0 and 1,
     * dress URL i goes to layer i, and backgrounds go to 3.
     */
    public static ArrayList<ImageView> dressLayerList;
    /**
     * One slot per tab position. Slots stay null for tabs without an adjuster (Background), and
     * the Skin and Dress slots hold the same object.
     */
    private ArrayList<ZoomAdjuster> zoomAdjusterArrayList = new ArrayList<>();
    /**
     * Static so the static download tasks can deliver their bitmap to whichever accessory layer
     * the current page selected. Opacity, eraser and liquify all act on it.
     */
    public static ZoomAdjuster selectedZoomAdjuster;
    private ZoomEraser currentZoomEraser;
    private ZoomLiquifier currentZoomLiquifier;
    /**
     * Static so the static fragment and download tasks can show dialogs and check the network. It
     * is set in onCreate before the pager creates any fragment.
     */
    static Context activityContext;
    /**
     * Static copies of the tool panels so the static download tasks can reveal them once an image
     * arrives.
     */
    static ConstraintLayout clAlphaSeekBar, clAlphaOpacity, clLiquify, clEraser;
    /**
     * Position order defines every category index used in this class. Its length of 9 also sizes
     * zoomAdjusterArrayList.
     */
    public static String[] titleName = {"Skin", "Dress", "Hair", "Hairband", "Earring", "Necklace", "Cap",
            "Glasses", "Background"};
    /**
     * Only its lock flag is read: when true the ad view is hidden instead of loaded.
     */
    private SharedPreferences globalBillingPref;

    /**
     * Read from the default preferences with a default of true, so a fresh install shows the
     * liquify tutorial automatically once. showTutorial clears it.
     */
    private boolean isLiquifyFirstTime;
    private SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen with the soft keyboard kept hidden; the screen has no text input.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Data binding inflates the layout and exposes the click handler object that the layout's
        // onClick bindings call.
        activityGirlKidBinding = DataBindingUtil.setContentView(this, R.layout.activity_girl_kid);
        activityGirlKidBinding.setClick(new GirlKidClickListener(this));

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        isLiquifyFirstTime = sharedpreferences.getBoolean("LiquifyFirstTime", true);

        globalBillingPref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        // A true lock flag hides the ad; otherwise an ad request is built and loaded.
        if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
            activityGirlKidBinding.adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            activityGirlKidBinding.adView.loadAd(adRequest);
        }

        // Pre-fills one null per category, because ArrayList.set below throws
        // IndexOutOfBoundsException on slots that do not exist yet.
        for (int i = 0; i < titleName.length; i++) {
            zoomAdjusterArrayList.add(null);
        }
        // One MATCH_PARENT params object is shared by every adjuster, so they all overlay the same
        // area of faceParent. Later addView calls draw on top of earlier ones.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // The photo adjuster starts touchable because tab 0 (Skin) is the page shown first.
        ZoomAdjuster skinZoomAdjuster = new ZoomAdjuster(this);
        skinZoomAdjuster.setLayoutParams(params);
        activityGirlKidBinding.faceParent.addView(skinZoomAdjuster);
        skinZoomAdjuster.setName_Bitmap(TransferData.userBitmap);
        skinZoomAdjuster.setTouchable(true);
        skinZoomAdjuster.setValidLine(false);
        skinZoomAdjuster.setShowAll(false);
        // Slots are matched by name, not fixed index. Both Skin and Dress receive this same
        // adjuster, so moving the photo on either tab moves the same view.
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Skin")) {
                zoomAdjusterArrayList.set(i, skinZoomAdjuster);
                selectedZoomAdjuster = skinZoomAdjuster;
            }
            if (titleName[i].equals("Dress")) {
                zoomAdjusterArrayList.set(i, skinZoomAdjuster);
            }
        }

        // Each accessory adjuster starts with a blank bitmap and an emptied zoomAdjstrArray.
        // onPageSelected, the seek bars and the tool buttons all treat size 0 as "nothing chosen
        // yet" and hide their panels.
        ZoomAdjuster hairZoomAdjuster = new ZoomAdjuster(this);
        hairZoomAdjuster.setLayoutParams(params);
        Bitmap emptyHair = BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl);
        hairZoomAdjuster.setName_Bitmap(emptyHair);
        hairZoomAdjuster.setValidLine(true);
        hairZoomAdjuster.zoomAdjstrArray.clear();
        hairZoomAdjuster.invalidate();
        // Added after the photo adjuster, so hair draws above the face. Later accessories stack
        // above it in add order.
        activityGirlKidBinding.faceParent.addView(hairZoomAdjuster);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Hair")) {
                zoomAdjusterArrayList.set(i, hairZoomAdjuster);
            }
        }

        // Same empty setup as hair, stacked above it.
        ZoomAdjuster hairbandZoomAdjuster = new ZoomAdjuster(this);
        hairbandZoomAdjuster.setLayoutParams(params);
        Bitmap emptyHairBand = BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl);
        hairbandZoomAdjuster.setName_Bitmap(emptyHairBand);
        hairbandZoomAdjuster.setValidLine(true);
        hairbandZoomAdjuster.zoomAdjstrArray.clear();
        hairbandZoomAdjuster.invalidate();
        activityGirlKidBinding.faceParent.addView(hairbandZoomAdjuster);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Hairband")) {
                zoomAdjusterArrayList.set(i, hairbandZoomAdjuster);
            }
        }

        // Same empty setup, stacked above the hairband layer.
        ZoomAdjuster earringZoomAdjuster = new ZoomAdjuster(this);
        earringZoomAdjuster.setLayoutParams(params);
        Bitmap emptyEarring = BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl);
        earringZoomAdjuster.setName_Bitmap(emptyEarring);
        earringZoomAdjuster.setValidLine(true);
        earringZoomAdjuster.zoomAdjstrArray.clear();
        earringZoomAdjuster.invalidate();
        activityGirlKidBinding.faceParent.addView(earringZoomAdjuster);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Earring")) {
                zoomAdjusterArrayList.set(i, earringZoomAdjuster);
            }
        }

        // Same empty setup, stacked above the earring layer.
        ZoomAdjuster necklaceZoomAdjuster = new ZoomAdjuster(this);
        necklaceZoomAdjuster.setLayoutParams(params);
        Bitmap emptyNecklace = BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl);
        necklaceZoomAdjuster.setName_Bitmap(emptyNecklace);
        necklaceZoomAdjuster.setValidLine(true);
        necklaceZoomAdjuster.zoomAdjstrArray.clear();
        necklaceZoomAdjuster.invalidate();
        activityGirlKidBinding.faceParent.addView(necklaceZoomAdjuster);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Necklace")) {
                zoomAdjusterArrayList.set(i, necklaceZoomAdjuster);
            }
        }

        // Glasses are added before the cap, so the cap layer draws over the glasses even though
        // the Cap tab comes first.
        ZoomAdjuster glassesZoomAdjuster = new ZoomAdjuster(this);
        glassesZoomAdjuster.setLayoutParams(params);
        Bitmap emptyGlasses = BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl);
        glassesZoomAdjuster.setName_Bitmap(emptyGlasses);
        glassesZoomAdjuster.setValidLine(true);
        glassesZoomAdjuster.zoomAdjstrArray.clear();
        glassesZoomAdjuster.invalidate();
        activityGirlKidBinding.faceParent.addView(glassesZoomAdjuster);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Glasses")) {
                zoomAdjusterArrayList.set(i, glassesZoomAdjuster);
            }
        }

        // Last accessory added, so the cap is the topmost adjuster in faceParent.
        ZoomAdjuster capZoomAdjuster = new ZoomAdjuster(this);
        capZoomAdjuster.setLayoutParams(params);
        Bitmap emptyCap = BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl);
        capZoomAdjuster.setName_Bitmap(emptyCap);
        capZoomAdjuster.setValidLine(true);
        capZoomAdjuster.zoomAdjstrArray.clear();
        capZoomAdjuster.invalidate();
        activityGirlKidBinding.faceParent.addView(capZoomAdjuster);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Cap")) {
                zoomAdjusterArrayList.set(i, capZoomAdjuster);
            }
        }

        // Must be set before the adapter is attached, because the fragments and download tasks
        // read it.
        activityContext = this;
        activityGirlKidBinding.viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        // Tabs mirror the adapter pages, so the tab count equals allGirlKidMain.size(). Tab i
        // takes tabIcon[i] as a custom ImageView.
        activityGirlKidBinding.tabs.setupWithViewPager(activityGirlKidBinding.viewPager);
        // The indicator is hidden; the selected tab is shown by swapping to its hover icon
        // instead.
        activityGirlKidBinding.tabs.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < activityGirlKidBinding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = activityGirlKidBinding.tabs.getTabAt(i);
            if (tab != null) {
                ImageView imageView = (ImageView) LayoutInflater.from(this).inflate(R.layout.tablayout_icon, null);
                imageView.setImageResource(tabIcon[i]);
                tab.setCustomView(imageView);
            }
        }
        // ViewPager does not call onPageSelected for the initial page, so tab 0's hover icon is
        // set here by hand.
        if (activityGirlKidBinding != null && activityGirlKidBinding.tabs != null) {
            TabLayout.Tab tab = activityGirlKidBinding.tabs.getTabAt(0);
            if (tab != null && tab.getCustomView() != null && hoverTabIcon.length > 0) {
                ImageView imageHover = (ImageView) tab.getCustomView();
                imageHover.setImageResource(hoverTabIcon[0]);
            }
        }

        // Built in the index order documented on the field; the Glide calls below and
        // onGridItemClick depend on it.
        dressLayerList = new ArrayList<>();
        dressLayerList.add(activityGirlKidBinding.backSkin);
        dressLayerList.add(activityGirlKidBinding.frontSkin);
        dressLayerList.add(activityGirlKidBinding.dress);
        dressLayerList.add(activityGirlKidBinding.imgBg);

        // Loads the first dress item by default: its URL i goes into layer i.
        if (allGirlKidDress != null && allGirlKidDress.size() > 0) {
            for (int i = 0; i < allGirlKidDress.get(0).size(); i++) {
                Glide.with(GirlKidActivity.this).load(allGirlKidDress.get(0).get(i)).into(dressLayerList.get(i));
            }
        }
        // Loads the first Background URL (category 8) into layer 3 by default.
        if (allGirlKidMain != null && allGirlKidMain.size() > 0) {
            Glide.with(GirlKidActivity.this).load(allGirlKidMain.get(8).get(0)).into(dressLayerList.get(3));
        }

        // Copies the panels into the static fields used by the static nested classes.
        clAlphaSeekBar = activityGirlKidBinding.clAlphaSeekBar;
        clAlphaOpacity = activityGirlKidBinding.clAlphaOpacity;
        clEraser = activityGirlKidBinding.clEraser;
        clLiquify = activityGirlKidBinding.clLiquify;

        activityGirlKidBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // The title and tab icons are refreshed first: every tab is reset to its normal
                // icon, then the new position gets its hover icon.
                selectedTabPosition = position;
                activityGirlKidBinding.tvTitle.setText(titleName[position]);

                for (int i = 0; i < activityGirlKidBinding.tabs.getTabCount(); i++) {
                    ImageView imageView = (ImageView) Objects.requireNonNull(
                            Objects.requireNonNull(activityGirlKidBinding.tabs.getTabAt(i)).getCustomView());
                    imageView.setImageResource(tabIcon[i]);
                }
                ((ImageView) Objects.requireNonNull(
                        Objects.requireNonNull(activityGirlKidBinding.tabs.getTabAt(position)).getCustomView()))
                        .setImageResource(hoverTabIcon[position]);

                // For each category with an adjuster, the selected one becomes touchable and
                // selectedZoomAdjuster, and its valid line is off when it holds an image and on
                // when empty. All others become untouchable with the line on. Panels show only
                // when seekBarVisibility allows and an image exists, with liquify only on Hair
                // (2). A null slot on the selected tab, such as Background, hides the panels and
                // leaves selectedZoomAdjuster pointing at the previous page's adjuster.
                for (int i = 0; i < titleName.length; i++) {
                    if (zoomAdjusterArrayList.get(i) != null) {
                        if (position == i) {
                            zoomAdjusterArrayList.get(i).setTouchable(true);
                            if (zoomAdjusterArrayList.get(i).zoomAdjstrArray.size() > 0) {
                                zoomAdjusterArrayList.get(i).setValidLine(false);
                            } else {
                                zoomAdjusterArrayList.get(i).setValidLine(true);
                            }
                            selectedZoomAdjuster = zoomAdjusterArrayList.get(i);
                            if (seekBarVisibility[i] && zoomAdjusterArrayList.get(i).zoomAdjstrArray.size() > 0) {
                                activityGirlKidBinding.clToolOption.setVisibility(View.VISIBLE);
                                clAlphaOpacity.setVisibility(View.VISIBLE);
                                clEraser.setVisibility(View.VISIBLE);
                                if (i == 2) {
                                    clLiquify.setVisibility(View.VISIBLE);
                                } else {
                                    clLiquify.setVisibility(View.GONE);
                                }
                                activityGirlKidBinding.alphaSeekBar.setProgress(selectedZoomAdjuster.getAlphaValue());
                            } else {
                                clAlphaSeekBar.setVisibility(View.GONE);
                                clAlphaOpacity.setVisibility(View.GONE);
                                clEraser.setVisibility(View.GONE);
                                clLiquify.setVisibility(View.GONE);
                                activityGirlKidBinding.alphaSeekBar.setProgress(selectedZoomAdjuster.getAlphaValue());
                            }
                        } else {
                            zoomAdjusterArrayList.get(i).setTouchable(false);
                            zoomAdjusterArrayList.get(i).setValidLine(true);
                        }
                    } else if (position == i) {
                        clAlphaSeekBar.setVisibility(View.GONE);
                        clAlphaOpacity.setVisibility(View.GONE);
                        clEraser.setVisibility(View.GONE);
                        clLiquify.setVisibility(View.GONE);
                        activityGirlKidBinding.alphaSeekBar.setProgress(selectedZoomAdjuster.getAlphaValue());
                    }

                }

                // Needed because Skin and Dress share one adjuster. For position 0 the loop
                // enables it at i=0, then disables it again at i=1, so this restores it. For
                // position 1 the loop order already ends with it enabled.
                if (position == 0) {
                    zoomAdjusterArrayList.get(position).setTouchable(true);
                    selectedZoomAdjuster = zoomAdjusterArrayList.get(position);
                }

                // The eraser button stays available on the photo tabs even when the loop above hid
                // it.
                if (position == 0 || position == 1) {
                    clEraser.setVisibility(View.VISIBLE);
                }

            }
        });

        // Returning false lets the SeekBar still handle the touch. This listener only closes the
        // panels when the selected layer has no image.
        activityGirlKidBinding.alphaSeekBar.setOnTouchListener(new View.OnTouchListener() {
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

        activityGirlKidBinding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is applied as the layer's alpha only when the layer holds an image, so
                // dragging on an empty accessory changes nothing.
                if (selectedZoomAdjuster.zoomAdjstrArray.size() > 0) {
                    selectedZoomAdjuster.setAlphaPaint(progress);
                }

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

        activityGirlKidBinding.seekEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // currentZoomEraser is assigned in clickEraser just before setProgress(25), so
                // that call immediately sets the new eraser's size.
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
     * One page per category. Titles are empty because tabs display custom icon views instead.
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
            // Zero pages while the category data is null or empty.
            if (allGirlKidMain != null && allGirlKidMain.size() > 0) {
                return allGirlKidMain.size();
            } else {
                return 0;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    /**
     * Static with a no-argument constructor so the fragment manager can recreate it. Its category
     * comes only from the argument bundle.
     */
    public static class PlaceholderFragment extends Fragment implements GridAccessoriesAdapter.GridItemListener {

        private static final String ARG_SECTION_NUMBER = "section_number";

        public PlaceholderFragment() {
        }


        /**
         * The section number travels in the arguments bundle so it survives fragment recreation.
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
            RecyclerView recyclerView = rootView.findViewById(R.id.gridViewCategory);
            // The page position is also the category index: it picks the thumbnail list and is
            // passed to the adapter, which reports it back as selectedCategory.
            int position = getArguments().getInt(ARG_SECTION_NUMBER);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(new GridAccessoriesAdapter(this, getActivity(), allGirlKidThumb.get(position), position));
            return rootView;
        }

        @Override
        public void onGridItemClick(int position, int selectedCategory) {
            if (DataUtility.isNetworkAvailable(activityContext)) {
                if (selectedCategory == 1) {
                    for (int i = 0; i < allGirlKidDress.get(position).size(); i++) {
                        // The i <= 3 guard keeps indexes inside the four-entry dressLayerList.
                        if (i <= 3) {
                            Glide.with(getActivity()).load(allGirlKidDress.get(position).get(i)).into(dressLayerList.get(i));
                        }
                    }
                } else if (selectedCategory == 0) {
                    for (int i = 0; i < 2; i++) {
                        // MULTIPLY tints the existing skin artwork instead of painting a flat
                        // colour: white areas take the chosen colour and dark shading stays dark.
                        dressLayerList.get(i).setColorFilter(Color.parseColor(girlKidSkinColor.get(position)), PorterDuff.Mode.MULTIPLY);
                    }
                } else if (titleName[selectedCategory].equals("Background")) {
                    Glide.with(getActivity()).load(allGirlKidMain.get(selectedCategory).get(position)).into(dressLayerList.get(3));
                } else if (selectedCategory == 2) {
                    new GetHairBitmapFromUrl().execute(allGirlKidMain.get(selectedCategory).get(position));
                } else {
                    new GetBitmapFromUrl().execute(allGirlKidMain.get(selectedCategory).get(position));
                }
            }
        }
    }

    /**
     * Handlers are called through data binding. context supplies the colour resources used to tint
     * the tool icons.
     */
    public class GirlKidClickListener {

        private Context context;

        public GirlKidClickListener(Context context) {
            this.context = context;
        }

        public void clickBack(View view) {
            onBackPressed();
        }

        /**
         * Apply acts on the innermost open mode, checked in this order: an open liquify overlay,
         * then an open eraser overlay, then the opacity panel. With none of them open it saves.
         * Each overlay's final bitmap is written back into selectedZoomAdjuster before the overlay
         * is removed and the adjuster shown again.
         */
        public void clickApply(View view) {
            if (activityGirlKidBinding.rlLiquify.getChildCount() > 0) {
                selectedZoomAdjuster.changeBitmap(currentZoomLiquifier.getFinalBitmap());
                activityGirlKidBinding.iconLiquify.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                activityGirlKidBinding.iconHelp.setVisibility(View.GONE);
                activityGirlKidBinding.rlLiquify.removeAllViews();
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityGirlKidBinding.viewPause.setVisibility(View.GONE);
                clEraser.setVisibility(View.VISIBLE);
            } else if (activityGirlKidBinding.rlEraser.getChildCount() > 0) {
                selectedZoomAdjuster.changeBitmap(currentZoomEraser.getFinalBitmap());
                activityGirlKidBinding.iconEraser.setColorFilter(context.getResources().getColor(R.color.white),
                        PorterDuff.Mode.SRC_IN);
                // The opacity panel returns only on accessory tabs, never on the Skin or Dress
                // photo tabs.
                if (selectedTabPosition != 0 && selectedTabPosition != 1) {
                    clAlphaOpacity.setVisibility(View.VISIBLE);
                }
                activityGirlKidBinding.clToolOption.setVisibility(View.VISIBLE);
                activityGirlKidBinding.clSeekEraser.setVisibility(View.GONE);
                activityGirlKidBinding.clEraseSize.setVisibility(View.GONE);
                activityGirlKidBinding.rlEraser.removeAllViews();
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityGirlKidBinding.iconUndo.setVisibility(View.GONE);
                activityGirlKidBinding.viewPause.setVisibility(View.GONE);
                if (selectedTabPosition == 2)
                    clLiquify.setVisibility(View.VISIBLE);
            } else {
                if (activityGirlKidBinding.clAlphaSeekBar.getVisibility() == View.VISIBLE) {
                    activityGirlKidBinding.clAlphaSeekBar.setVisibility(View.GONE);
                    activityGirlKidBinding.clToolOption.setVisibility(View.VISIBLE);
                } else {
                    // The selected adjuster is put into the same valid-line state non-selected
                    // adjusters get in onPageSelected before the scene is captured.
                    selectedZoomAdjuster.setValidLine(true);
                    new SaveImage().execute();
                }
            }
        }

        public void clickHelp(View view) {
            showTutorial();
        }

        /**
         * Toggles the liquify overlay. Closing it here drops the edits, unlike clickApply, which
         * copies them back.
         */
        public void clickLiquify(View view) {
            if (activityGirlKidBinding.rlLiquify.getChildCount() > 0) {
                activityGirlKidBinding.rlLiquify.removeAllViews();
                activityGirlKidBinding.iconLiquify.setColorFilter(context.getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
                activityGirlKidBinding.iconHelp.setVisibility(View.GONE);
                activityGirlKidBinding.viewPause.setVisibility(View.GONE);
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                clEraser.setVisibility(View.VISIBLE);
            } else {
                // Liquify needs an image. It edits the bitmap of the adjuster's first entry, while
                // the adjuster is hidden and viewPause shown so only the overlay responds.
                if (selectedZoomAdjuster.zoomAdjstrArray.size() > 0) {
                    clEraser.setVisibility(View.GONE);
                    activityGirlKidBinding.iconLiquify.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                    activityGirlKidBinding.iconHelp.setVisibility(View.VISIBLE);
                    clAlphaSeekBar.setVisibility(View.GONE);
                    clAlphaOpacity.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    ZoomLiquifier zoomLiquifier = new ZoomLiquifier(activityContext, selectedZoomAdjuster.zoomAdjstrArray.get(0).getBmp(), selectedZoomAdjuster);
                    zoomLiquifier.setLayoutParams(params);
                    activityGirlKidBinding.rlLiquify.removeAllViews();
                    activityGirlKidBinding.rlLiquify.addView(zoomLiquifier);
                    zoomLiquifier.invalidate();
                    currentZoomLiquifier = zoomLiquifier;

                    selectedZoomAdjuster.setVisibility(View.GONE);
                    activityGirlKidBinding.viewPause.setVisibility(View.VISIBLE);
                    // The tutorial pops up automatically only while the first-time flag is still
                    // true; showTutorial clears it.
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
        }

        /**
         * Toggles the eraser overlay the same way clickLiquify does: closing drops unapplied edits
         * and restores the adjuster and panels.
         */
        public void clickEraser(View view) {
            if (activityGirlKidBinding.rlEraser.getChildCount() > 0) {
                activityGirlKidBinding.rlEraser.removeAllViews();
                activityGirlKidBinding.iconEraser.setColorFilter(context.getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
                activityGirlKidBinding.clEraseSize.setVisibility(View.GONE);
                activityGirlKidBinding.viewPause.setVisibility(View.GONE);
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityGirlKidBinding.iconUndo.setVisibility(View.GONE);
                if (selectedTabPosition == 2)
                    clLiquify.setVisibility(View.VISIBLE);
            } else {
                // The eraser works on the first entry's bitmap. The liquify panel and tool row are
                // swapped for the erase-size bar.
                if (selectedZoomAdjuster.zoomAdjstrArray.size() > 0) {
                    clLiquify.setVisibility(View.GONE);
                    activityGirlKidBinding.iconEraser.setColorFilter(getResources().getColor(R.color.colorAccent),
                            PorterDuff.Mode.SRC_IN);
                    activityGirlKidBinding.clToolOption.setVisibility(View.GONE);
                    activityGirlKidBinding.clSeekEraser.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    ZoomEraser zoomEraser = new ZoomEraser(activityContext, selectedZoomAdjuster.zoomAdjstrArray.get(0).getBmp(), selectedZoomAdjuster);
                    zoomEraser.setLayoutParams(params);
                    activityGirlKidBinding.rlEraser.removeAllViews();
                    activityGirlKidBinding.rlEraser.addView(zoomEraser);
                    zoomEraser.invalidate();
                    // Must be assigned before setProgress, whose listener resizes
                    // currentZoomEraser. The order gives the new eraser a starting size of 25.
                    currentZoomEraser = zoomEraser;
                    activityGirlKidBinding.seekEraser.setProgress(25);

                    selectedZoomAdjuster.setVisibility(View.GONE);
                    activityGirlKidBinding.viewPause.setVisibility(View.VISIBLE);

                } else {
                    clEraser.setVisibility(View.GONE);
                    clLiquify.setVisibility(View.GONE);
                    clAlphaSeekBar.setVisibility(View.GONE);
                    clAlphaOpacity.setVisibility(View.GONE);
                }
            }
        }

        public void clickUndo(View view) {
            // callUndo's result is treated as the number of steps still available. At 0 or below
            // the icon is hidden until onTouchUpListener shows it again.
            int isUndoPossible = currentZoomEraser.callUndo();
            if (isUndoPossible <= 0)
                activityGirlKidBinding.iconUndo.setVisibility(View.GONE);
        }

        public void clickOpacity(View view) {
            // Opens the alpha slider and hides the tool row. clickApply or back closes it.
            clAlphaSeekBar.setVisibility(View.VISIBLE);
            activityGirlKidBinding.viewPause.setVisibility(View.VISIBLE);
            activityGirlKidBinding.clToolOption.setVisibility(View.GONE);
        }
    }

    /**
     * Static so it can run without holding the activity. It reaches the UI only through the static
     * fields. It must be constructed on the main thread because the constructor shows the progress
     * dialog.
     */
    public static class GetBitmapFromUrl extends AsyncTask<String, Void, Bitmap> {

        ProgressDialog pd;
        Bitmap bitmap;

        public GetBitmapFromUrl() {
            pd = new ProgressDialog(activityContext);
            pd.setMessage("Loading...");
            pd.setCancelable(true);
            pd.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // Only the first URL is used. An IOException, or data BitmapFactory cannot decode,
            // yields null.
            String url = strings[0];
            Log.e("ABCD", "Url is:" + url);
            bitmap = null;
            try {
                URL StringUrl = new URL(url);
                InputStream input = StringUrl.openStream();
                bitmap = BitmapFactory.decodeStream(input);
                input.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmapMain) {
            super.onPostExecute(bitmapMain);
            pd.dismiss();
            // A failed download dismisses the dialog and leaves the selected layer unchanged.
            if (bitmapMain == null) {
                return;
            }
            // The new size comes from UtilityFolder.increaseRatioWidthAndHeight for a 500x500
            // target, and the scaled image is centred in a transparent 500x500 bitmap. For a
            // 500x400 result, left = (500-500)/2 = 0 and top = (500-400)/2 = 50.
            int newWidthAndHeight[] = UtilityFolder.increaseRatioWidthAndHeight(500, 500, bitmapMain.getWidth(),
                    bitmapMain.getHeight());
            bitmapMain = Bitmap.createScaledBitmap(bitmapMain, newWidthAndHeight[0], newWidthAndHeight[1], true);
            Bitmap emptyBitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(emptyBitmap);
            int left, top;
            left = (emptyBitmap.getWidth() - bitmapMain.getWidth()) / 2;
            top = (emptyBitmap.getHeight() - bitmapMain.getHeight()) / 2;
            canvas.drawBitmap(bitmapMain, left, top, new Paint(Paint.FILTER_BITMAP_FLAG));
            // The selected adjuster receives the image, then the opacity and eraser tools are
            // revealed because the layer now has content.
            selectedZoomAdjuster.changeBitmap(emptyBitmap);
            clAlphaOpacity.setVisibility(View.VISIBLE);
            clEraser.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same download as GetBitmapFromUrl, but hair gets transparent padding first and also enables
     * the liquify tool.
     */
    public static class GetHairBitmapFromUrl extends AsyncTask<String, Void, Bitmap> {

        ProgressDialog pd;
        Bitmap bitmap;

        public GetHairBitmapFromUrl() {
            pd = new ProgressDialog(activityContext);
            pd.setMessage("Loading...");
            pd.setCancelable(true);
            pd.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            String url = strings[0];
            Log.e("ABCD", "Url is:" + url);
            bitmap = null;
            try {
                URL StringUrl = new URL(url);
                InputStream input = StringUrl.openStream();
                bitmap = BitmapFactory.decodeStream(input);
                input.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmapHair) {
            super.onPostExecute(bitmapHair);
            pd.dismiss();
            if (bitmapHair == null) {
                return;
            }
            // Pad the hair image by 25% before fitting it into the 500x500 frame
            float scaleFactor = 1.25f;
            // For a 400x600 image the padded canvas is 500x750, with left = (500-400)/2 = 50 and
            // top = (750-600)/2 = 75, so the hair is centred with equal margins.
            Bitmap bitmapHairSaved = Bitmap.createBitmap((int) (bitmapHair.getWidth() * scaleFactor),(int) (bitmapHair.getHeight() * scaleFactor), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapHairSaved);
            int left, top;
            left = (bitmapHairSaved.getWidth() - bitmapHair.getWidth()) / 2;
            top = (bitmapHairSaved.getHeight() - bitmapHair.getHeight()) / 2;
            canvas.drawBitmap(bitmapHair, left, top, new Paint(Paint.FILTER_BITMAP_FLAG));

            // copy with true produces a mutable ARGB_8888 bitmap, which is then fitted and centred
            // in 500x500 exactly as in GetBitmapFromUrl.
            bitmapHair = bitmapHairSaved.copy(Bitmap.Config.ARGB_8888, true);

            int newWidthAndHeight[] = UtilityFolder.increaseRatioWidthAndHeight(500, 500, bitmapHair.getWidth(),
                    bitmapHair.getHeight());
            bitmapHair = Bitmap.createScaledBitmap(bitmapHair, newWidthAndHeight[0], newWidthAndHeight[1], true);
            Bitmap emptyBitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            Canvas canvasMain = new Canvas(emptyBitmap);
            int leftMain, topMain;
            leftMain = (emptyBitmap.getWidth() - bitmapHair.getWidth()) / 2;
            topMain = (emptyBitmap.getHeight() - bitmapHair.getHeight()) / 2;
            canvasMain.drawBitmap(bitmapHair, leftMain, topMain, new Paint(Paint.FILTER_BITMAP_FLAG));
            selectedZoomAdjuster.changeBitmap(emptyBitmap);
            clAlphaOpacity.setVisibility(View.VISIBLE);
            clEraser.setVisibility(View.VISIBLE);
            clLiquify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a looping help video in a borderless dialog. A touch on the video or a click on the
     * dialog root closes it.
     */
    public void showTutorial() {
        final Dialog alertDialog = new Dialog(this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.new_dialog_gif);

        final VideoView webView = alertDialog.findViewById(R.id.help2_webView);
        // The video is read from the app's own resources by path; the trailing number is the
        // resource identifier.
        String Path = "android.resource://" + getPackageName() + "/2131820561";

        webView.setVideoPath(Path);
        webView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alertDialog.dismiss();
                // commit writes synchronously, so the flag is stored before the dialog closes.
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

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = alertDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        window.setAttributes(lp);

        alertDialog.show();
        // The flag is cleared as soon as the dialog shows, so even an unanswered tutorial opens
        // automatically only once. Afterwards it comes only from the help button.
        sharedpreferences.edit().putBoolean("LiquifyFirstTime", false).commit();
        isLiquifyFirstTime = false;
    }

    @Override
    public void onTouchUpListener() {
        activityGirlKidBinding.iconUndo.setVisibility(View.VISIBLE);
    }

    /**
     * The capture runs in onPreExecute on the main thread, where view drawing must happen.
     * doInBackground does no work, and onPostExecute hands the bitmap on.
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
            pd = new ProgressDialog(GirlKidActivity.this);
            pd.setMessage("Loading...");
            pd.show();
            try {
                // Draws clParent, the container holding all layers, as it looks now. A failure is
                // only printed and leaves savepicbmp null.
                savepicbmp = getFinalBitmap(activityGirlKidBinding.clParent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            pd.dismiss();
            isSaved = true;
            // A mutable copy is placed in TransferData for the save screen.
            // Utility.getABNewSavePage chooses which of the two save activities opens.
            TransferData.finalBitmap = savepicbmp.copy(Bitmap.Config.ARGB_8888, true);
            if (Utility.getABNewSavePage(GirlKidActivity.this)) {
                Intent intentMakeup = new Intent(GirlKidActivity.this, NewSaveActivity.class);
                startActivity(intentMakeup);
            } else {
                startActivity(new Intent(GirlKidActivity.this, SaveActivity.class));
            }

        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        void updateMedia(String imagePath) {
            MediaScannerConnection.scanFile(GirlKidActivity.this, new String[]{imagePath}, null, null);
        }
    }

    /**
     * Renders v at its current laid-out size into a new ARGB_8888 bitmap. Bitmap.createBitmap
     * throws IllegalArgumentException if the view has zero width or height, as it does before
     * layout. The clip bounds keep the drawing inside the view's own rectangle.
     */
    private Bitmap getFinalBitmap(View v) {
        int height = v.getHeight();
        int width = v.getWidth();
        Bitmap viewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas viewCanvas = new Canvas(viewBitmap);
        v.setClipBounds(new Rect(0, 0, width, height));
        v.draw(viewCanvas);
        return viewBitmap;
    }

    @Override
    public void onBackPressed() {
        if (activityGirlKidBinding.rlLiquify.getChildCount() > 0) {
            activityGirlKidBinding.rlLiquify.removeAllViews();
            activityGirlKidBinding.iconLiquify.setColorFilter(getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
            activityGirlKidBinding.iconHelp.setVisibility(View.GONE);
            if (selectedTabPosition != 0 && selectedTabPosition != 1) {
                if (clAlphaSeekBar.getVisibility() == View.VISIBLE) {
                    clAlphaSeekBar.setVisibility(View.GONE);
                    activityGirlKidBinding.clToolOption.setVisibility(View.VISIBLE);
                }
            }
            selectedZoomAdjuster.setVisibility(View.VISIBLE);
            activityGirlKidBinding.viewPause.setVisibility(View.GONE);
            activityGirlKidBinding.clToolOption.setVisibility(View.VISIBLE);
            clAlphaSeekBar.setVisibility(View.GONE);
        } else if (activityGirlKidBinding.rlEraser.getChildCount() > 0) {
            activityGirlKidBinding.rlEraser.removeAllViews();
            activityGirlKidBinding.iconEraser.setColorFilter(getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
            if (clAlphaSeekBar.getVisibility() == View.VISIBLE) {
                activityGirlKidBinding.clToolOption.setVisibility(View.VISIBLE);
                clAlphaSeekBar.setVisibility(View.GONE);
            }
            activityGirlKidBinding.clToolOption.setVisibility(View.VISIBLE);
            selectedZoomAdjuster.setVisibility(View.VISIBLE);
            activityGirlKidBinding.clSeekEraser.setVisibility(View.GONE);
            activityGirlKidBinding.clEraseSize.setVisibility(View.GONE);
            activityGirlKidBinding.viewPause.setVisibility(View.GONE);
            activityGirlKidBinding.iconUndo.setVisibility(View.GONE);
            // Leaving the eraser on the Hair tab also brings back the liquify button.
            if (selectedTabPosition == 2) {
                activityGirlKidBinding.clToolOption.setVisibility(View.VISIBLE);
                clLiquify.setVisibility(View.VISIBLE);
            }
        } else if (clAlphaSeekBar.getVisibility() == View.VISIBLE) {
            clAlphaSeekBar.setVisibility(View.GONE);
            activityGirlKidBinding.viewPause.setVisibility(View.GONE);
            activityGirlKidBinding.clToolOption.setVisibility(View.VISIBLE);
        }
        else{
            super.onBackPressed();
        }
    }
}
