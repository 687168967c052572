/*
 * Hosts the photo-styling screen where a user layers hair, hairband, necklace, cap and glasses
 * images over a transferred photo, then edits and saves the result. onCreate stacks one full-size
 * ZoomAdjuster per accessory category over the photo and builds a ViewPager of item strips, one
 * page per category. Tapping an item downloads its image in an AsyncTask and places it into the
 * adjuster of the selected tab. The click handlers open an eraser or liquify editor on the
 * selected layer, and apply or back either commits or discards it. Static fields carry the
 * adjusters, context and selection to the static fragment and task classes, so onCreate must set
 * them before any page or task runs.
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
import com.example.dresscolor.databinding.ActivityStyleGirlBinding;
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
 * Implements ZoomEraser.TouchUpListener so an open eraser can tell the screen a stroke ended,
 * which re-shows the undo icon.
 */
public class StyleGirlActivity extends AppCompatActivity implements ZoomEraser.TouchUpListener{
    private ActivityStyleGirlBinding activityStyleGirlBinding;

    /**
     * Static so the static GetHairBitmapFromUrl task can reach the hair layer; hairZoomAdjuster is
     * assigned in onCreate, while fullBodyZoomAdjuster is never assigned in this class.
     */
    public static ZoomAdjuster hairZoomAdjuster, fullBodyZoomAdjuster;
    /**
     * Tint used by getColoredBitmap for the hair layer; "#ffffff" multiplies every channel by one,
     * so the hair shows untinted.
     */
    private static String selectedHairColor = "#ffffff";
    /**
     * Untinted, mutable copy of the current 500x500 hair image; tinting, erasing and liquifying
     * always start from it so effects are not stacked on an already tinted image.
     */
    private static Bitmap selectedHairBitmap;

    /**
     * Tool panels kept in static fields so the static download tasks can show the opacity, eraser
     * and liquify controls once an image arrives.
     */
    static ConstraintLayout clAlphaSeekBar, clAlphaOpacity, clEraser, clLiquify;
    private ZoomEraser currentZoomEraser;
    private ZoomLiquifier currentZoomLiquifier;

    private SharedPreferences sharedpreferences;
    private boolean isLiquifyFirstTime;
    private SharedPreferences globalBillingPref;

    /**
     * Per-category URL lists: the outer index is the tab position, and each inner list holds
     * thumbnail URLs or full-image URLs for that tab's items; allGirlMain.size() also sets the
     * page count.
     */
    public static ArrayList<ArrayList<String>> allGirlThumb, allGirlMain;
    public static ArrayList<String> girlHairColor;

    /**
     * Set in onCreate and used by the static tasks and fragments for dialogs, network checks and
     * new editor views.
     */
    static Context activityContext;
    public static String[] titleName = {"Hair", "Hairband", "Necklace", "Cap", "Glasses"};
    /**
     * Indexed by tab position; only Hairband (index 1) is false, so selecting that tab never
     * brings up the opacity, eraser or liquify options.
     */
    private static boolean[] seekBarVisibility = {true, false, true, true, true, true};

    /**
     * Both icon arrays are indexed by tab position and swapped on selection so only the current
     * tab shows its hover icon.
     */
    private int[] tabIcon = {R.drawable.icon_hair, R.drawable.icon_hairband, R.drawable.icon_necklace, R.drawable.icon_cap, R.drawable.icon_glasses};
    private int[] hoverTabIcon = {R.drawable.icon_hair_hover, R.drawable.icon_hairband_hover, R.drawable.icon_necklace_hover, R.drawable.icon_cap_hover, R.drawable.icon_glasses_hover};

    /**
     * Layer that receives downloaded items, alpha changes and eraser or liquify edits;
     * onPageSelected keeps it pointing at the adjuster for the current tab.
     */
    public static ZoomAdjuster selectedZoomAdjuster;
    /**
     * Indexed like titleName, so index 0 is Hair, 1 Hairband, 2 Necklace, 3 Cap, 4 Glasses,
     * whatever order the views were created in.
     */
    private ArrayList<ZoomAdjuster> zoomAdjusterArrayList = new ArrayList<>();

    /**
     * Holds only the photo's zoomView; it is static, so it is recreated in onCreate to drop the
     * previous instance's view.
     */
    public static ArrayList<HairMoveView> dressLayerList;
    private int selectedTab = 0;

    /**
     * True while background zoom is on, in which case gestures go to zoomView and the selected
     * layer is made untouchable.
     */
    public boolean isBgZoom = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // For full screen mode
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Keeps the screen-on window able to be locked; together with the fullscreen flag this
        // only affects the window, not the editing state.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

        // To hide Keyboard at start time of Activity
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Data Binding
        activityStyleGirlBinding = DataBindingUtil.setContentView(StyleGirlActivity.this, R.layout.activity_style_girl);
        // The layout's click bindings call the methods of StyleGirlClickListener, so every button
        // below is routed through that inner class.
        activityStyleGirlBinding.setClick(new StyleGirlClickListener(StyleGirlActivity.this));

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Defaults to true on first launch, which makes the first liquify open show the tutorial
        // automatically.
        isLiquifyFirstTime = sharedpreferences.getBoolean("LiquifyFirstTime", true);

        // Cleared because the field is static and would otherwise keep the hair from a previous
        // visit to this screen.
        selectedHairBitmap = null;

        //Banner Ad code
        globalBillingPref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);
        // The ad is skipped when the billing preference flag is set; otherwise a banner request is
        // built and loaded.
        if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
            activityStyleGirlBinding.adView.setVisibility(View.GONE);
        } else {
            AdRequest bannerAdRequest = new AdRequest.Builder().build();
            activityStyleGirlBinding.adView.loadAd(bannerAdRequest);
        }

        // Fills one null slot per title so the set(j, ...) calls below have valid indexes;
        // ArrayList.set throws on an index not yet present.
        for (int i = 0; i < titleName.length; i++) zoomAdjusterArrayList.add(null);

        //initialize hair zoom adjuster
        RelativeLayout.LayoutParams zoomParam0 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each adjuster starts with a placeholder bitmap and an emptied zoomAdjstrArray, so size()
        // == 0 means "no item chosen yet" for that category everywhere else in this class.
        ZoomAdjuster zoomStyleAdjuster0 = new ZoomAdjuster(this);
        zoomStyleAdjuster0.setLayoutParams(zoomParam0);
        zoomStyleAdjuster0.setName_Bitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        // Hair is the first tab shown, so its layer starts touchable with the line off, while the
        // other layers start with setValidLine(true).
        zoomStyleAdjuster0.setValidLine(false);
        zoomStyleAdjuster0.setTouchable(true);
        zoomStyleAdjuster0.zoomAdjstrArray.clear();
        zoomStyleAdjuster0.invalidate();
        activityStyleGirlBinding.faceParent.addView(zoomStyleAdjuster0);

        // Finds the Hair slot by name, so reordering titleName moves which tab controls this
        // layer; Hair also becomes the initial selected layer.
        for (int j = 0; j < titleName.length; j++) {
            if (titleName[j].equals("Hair")) {
                zoomAdjusterArrayList.set(j, zoomStyleAdjuster0);
                hairZoomAdjuster = zoomStyleAdjuster0;
                selectedZoomAdjuster = zoomStyleAdjuster0;
            }
        }

        //initialize hairband zoom adjuster
        RelativeLayout.LayoutParams zoomParam1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ZoomAdjuster zoomStyleAdjuster1 = new ZoomAdjuster(this);
        zoomStyleAdjuster1.setLayoutParams(zoomParam1);
        zoomStyleAdjuster1.setName_Bitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        zoomStyleAdjuster1.setValidLine(true);
        zoomStyleAdjuster1.zoomAdjstrArray.clear();
        zoomStyleAdjuster1.invalidate();
        // Views are added to faceParent in creation order (hair, hairband, necklace, glasses,
        // cap), so a later one is drawn over an earlier one.
        activityStyleGirlBinding.faceParent.addView(zoomStyleAdjuster1);

        for (int j = 0; j < titleName.length; j++) {
            if (titleName[j].equals("Hairband")) {
                zoomAdjusterArrayList.set(j, zoomStyleAdjuster1);
            }
        }

        //initialize necklace zoom adjuster
        RelativeLayout.LayoutParams zoomParam2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ZoomAdjuster zoomStyleAdjuster2 = new ZoomAdjuster(this);
        zoomStyleAdjuster2.setLayoutParams(zoomParam2);
        zoomStyleAdjuster2.setName_Bitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        zoomStyleAdjuster2.setValidLine(true);
        zoomStyleAdjuster2.zoomAdjstrArray.clear();
        zoomStyleAdjuster2.invalidate();
        activityStyleGirlBinding.faceParent.addView(zoomStyleAdjuster2);

        for (int j = 0; j < titleName.length; j++) {
            if (titleName[j].equals("Necklace")) {
                zoomAdjusterArrayList.set(j, zoomStyleAdjuster2);
            }
        }

        //initialize glasses zoom adjuster
        RelativeLayout.LayoutParams zoomParam3 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ZoomAdjuster zoomStyleAdjuster3 = new ZoomAdjuster(this);
        zoomStyleAdjuster3.setLayoutParams(zoomParam3);
        zoomStyleAdjuster3.setName_Bitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        zoomStyleAdjuster3.setValidLine(true);
        zoomStyleAdjuster3.zoomAdjstrArray.clear();
        zoomStyleAdjuster3.invalidate();
        activityStyleGirlBinding.faceParent.addView(zoomStyleAdjuster3);

        for (int j = 0; j < titleName.length; j++) {
            if (titleName[j].equals("Glasses")) {
                zoomAdjusterArrayList.set(j, zoomStyleAdjuster3);
            }
        }

        //initialize cap zoom adjuster
        RelativeLayout.LayoutParams zoomParam4 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ZoomAdjuster zoomStyleAdjuster4 = new ZoomAdjuster(this);
        zoomStyleAdjuster4.setLayoutParams(zoomParam4);
        zoomStyleAdjuster4.setName_Bitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        zoomStyleAdjuster4.setValidLine(true);
        zoomStyleAdjuster4.zoomAdjstrArray.clear();
        zoomStyleAdjuster4.invalidate();
        // Cap is added last, so it is drawn on top of all other accessory layers.
        activityStyleGirlBinding.faceParent.addView(zoomStyleAdjuster4);

        for (int j = 0; j < titleName.length; j++) {
            if (titleName[j].equals("Cap")) {
                zoomAdjusterArrayList.set(j, zoomStyleAdjuster4);
            }
        }

        // Must be assigned before the pager adapter creates fragments, because their grid clicks
        // start tasks that build dialogs from this context.
        activityContext = StyleGirlActivity.this;

        // The adapter's page count comes from allGirlMain, so that list must be filled before this
        // screen starts or no pages appear.
        activityStyleGirlBinding.viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        activityStyleGirlBinding.tabs.setupWithViewPager(activityStyleGirlBinding.viewPager);
        activityStyleGirlBinding.tabs.setSelectedTabIndicatorHeight(0);

        // Replaces each tab's label with an icon view; tabIcon has five entries, matching the five
        // titles.
        for (int i = 0; i < activityStyleGirlBinding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = activityStyleGirlBinding.tabs.getTabAt(i);
            if (tab != null) {
                ImageView imageView = (ImageView) LayoutInflater.from(StyleGirlActivity.this).inflate(R.layout.tablayout_icon, null);
                imageView.setImageResource(tabIcon[i]);
                tab.setCustomView(imageView);
            }
        }

        ((ImageView) activityStyleGirlBinding.tabs.getTabAt(0).getCustomView()).setImageResource(hoverTabIcon[0]);

        // The photo view sits under the accessory layers; it receives the user's photo and the
        // hair bitmap passed in through TransferData.
        dressLayerList = new ArrayList<>();
        dressLayerList.add(activityStyleGirlBinding.zoomView);
        activityStyleGirlBinding.zoomView.setUserImage(TransferData.userBitmap);
        activityStyleGirlBinding.zoomView.setUpperLayer(TransferData.hairBitmap);

        clAlphaSeekBar = activityStyleGirlBinding.clAlphaSeekBar;
        clAlphaOpacity = activityStyleGirlBinding.clAlphaOpacity;
        clEraser = activityStyleGirlBinding.clEraser;
        clLiquify = activityStyleGirlBinding.clLiquify;

        // Selecting a page re-targets every tool to that tab's layer and resets background zoom.
        activityStyleGirlBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float v, int i1) {
            }

            // Records the tab, shows its title and swaps hover icons so only the selected tab is
            // highlighted.
            public void onPageSelected(int position) {
                selectedTab = position;
                activityStyleGirlBinding.tvTitle.setText(titleName[position]);

                // set their icons to default
                for (int i = 0; i < activityStyleGirlBinding.tabs.getTabCount(); i++) {
                    ((ImageView) Objects.requireNonNull(Objects.requireNonNull(activityStyleGirlBinding.tabs.getTabAt(i)).getCustomView())).setImageResource(tabIcon[i]);
                }

                // set hover icon for selected layer
                ((ImageView) Objects.requireNonNull(Objects.requireNonNull(activityStyleGirlBinding.tabs.getTabAt(position)).getCustomView())).setImageResource(hoverTabIcon[position]);

                // Only the selected layer stays touchable; every other layer is made untouchable
                // and gets setValidLine(true) so gestures reach one layer at a time.
                for (int j = 0; j < titleName.length; j++) {
                    if (zoomAdjusterArrayList.get(j) != null) {
                        if (position == j) {
                            zoomAdjusterArrayList.get(j).setTouchable(true);

                            // The line flag follows content: a layer with a chosen item gets
                            // false, and an empty one gets true.
                            if (zoomAdjusterArrayList.get(j).zoomAdjstrArray.size() > 0) {
                                zoomAdjusterArrayList.get(j).setValidLine(false);
                            } else {
                                zoomAdjusterArrayList.get(j).setValidLine(true);
                            }

                            selectedZoomAdjuster = zoomAdjusterArrayList.get(j);

                            // Tools appear only when the category allows them and an item is
                            // present. Example: Necklace (j = 2) with an item shows opacity and
                            // eraser, and hides liquify because j != 0. Hairband (j = 1) always
                            // falls to the hiding branch.
                            if (seekBarVisibility[j] && zoomAdjusterArrayList.get(j).zoomAdjstrArray.size() > 0) {
                                activityStyleGirlBinding.clToolOption.setVisibility(View.VISIBLE);

                                clAlphaOpacity.setVisibility(View.VISIBLE);
                                clEraser.setVisibility(View.VISIBLE);
                                if (j == 0) {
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

                            activityStyleGirlBinding.alphaSeekBar.setProgress(selectedZoomAdjuster.getAlphaValue());
                        } else {
                            zoomAdjusterArrayList.get(j).setTouchable(false);
                            zoomAdjusterArrayList.get(j).setValidLine(true);
                        }
                    } else if (position == j) {
                        clAlphaSeekBar.setVisibility(View.GONE);
                        clAlphaOpacity.setVisibility(View.GONE);
                        clEraser.setVisibility(View.GONE);
                        clLiquify.setVisibility(View.GONE);
                        activityStyleGirlBinding.alphaSeekBar.setProgress(selectedZoomAdjuster.getAlphaValue());
                    }
                }

                // Switching tabs always leaves background zoom mode and restores the black zoom
                // icon.
                activityStyleGirlBinding.zoomView.isZoomMode = false;
                isBgZoom = false;
                activityStyleGirlBinding.iconZoom.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);

                if (selectedZoomAdjuster != null) {
                    selectedZoomAdjuster.setTouchable(true);
                }

                // Re-selects the hair layer explicitly on tab 0.
                if (position == 0) {
                    zoomAdjusterArrayList.get(position).setTouchable(true);
                    selectedZoomAdjuster = zoomAdjusterArrayList.get(position);
                }
            }

            public void onPageScrollStateChanged(int i) {
            }
        });

        // Returning false lets the SeekBar still handle the touch; this only hides the tool panels
        // first when the selected layer is empty.
        activityStyleGirlBinding.alphaSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (selectedZoomAdjuster.zoomAdjstrArray.size() <= 0) {
                    clAlphaSeekBar.setVisibility(View.GONE);
                    clAlphaOpacity.setVisibility(View.GONE);
                    clEraser.setVisibility(View.GONE);
                    clLiquify.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // Alpha changes reach the layer only once it holds an item, but on the Hair tab the photo
        // view's color alpha is changed as well.
        activityStyleGirlBinding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (selectedZoomAdjuster.zoomAdjstrArray.size() > 0) {
                    selectedZoomAdjuster.setAlphaPaint(progress);
                }

                if (selectedTab == 0) {
                    activityStyleGirlBinding.zoomView.changeAlphaOfColor(progress);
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

        // currentZoomEraser is assigned in clickEraser before its setProgress(25), so the size
        // reaches the newly created eraser and not an older one.
        activityStyleGirlBinding.seekEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
     * Holds the handlers bound from the layout; they read and change the outer activity's views
     * and the shared static state.
     */
    public class StyleGirlClickListener {
        private Context context;

        public StyleGirlClickListener(Context pContext) {
            this.context = pContext;
        }

        /**
         * Goes through onBackPressed, so an open editor or opacity bar closes first instead of
         * leaving the screen.
         */
        public void clickBack(View view) {
            onBackPressed();
        }

        /**
         * Checks in a fixed order: an open liquify editor, then an open eraser, then a visible
         * opacity bar, and only when none is open does it save the picture.
         */
        public void clickApply(View view) {
            // Commits the liquify result. On the Hair tab the result becomes the new untinted hair
            // base, and the layer shows it re-tinted with selectedHairColor.
            if (activityStyleGirlBinding.rlLiquify.getChildCount() > 0) {
                if (selectedTab == 0) {
                    selectedHairBitmap = currentZoomLiquifier.getFinalBitmap();
                    hairZoomAdjuster.changeBitmap(getColoredBitmap(selectedHairBitmap, selectedHairColor));
                } else {
                    selectedZoomAdjuster.changeBitmap(currentZoomLiquifier.getFinalBitmap());
                }
                activityStyleGirlBinding.iconLiquify.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                activityStyleGirlBinding.iconHelp.setVisibility(View.GONE);
                activityStyleGirlBinding.rlLiquify.removeAllViews();

                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityStyleGirlBinding.viewPause.setVisibility(View.GONE);

                clEraser.setVisibility(View.VISIBLE);
            } else if (activityStyleGirlBinding.rlEraser.getChildCount() > 0) {
                // Commits the eraser result with the same hair-base and re-tint rule as liquify,
                // then closes the eraser panel.
                if (selectedTab == 0) {
                    selectedHairBitmap = currentZoomEraser.getFinalBitmap();
                    hairZoomAdjuster.changeBitmap(getColoredBitmap(selectedHairBitmap, selectedHairColor));
                } else {
                    selectedZoomAdjuster.changeBitmap(currentZoomEraser.getFinalBitmap());
                }
                activityStyleGirlBinding.iconEraser.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                activityStyleGirlBinding.clToolOption.setVisibility(View.VISIBLE);
                activityStyleGirlBinding.iconZoom.setVisibility(View.VISIBLE);
                activityStyleGirlBinding.clSeekEraser.setVisibility(View.GONE);
                activityStyleGirlBinding.clEraseSize.setVisibility(View.GONE);
                activityStyleGirlBinding.rlEraser.removeAllViews();

                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityStyleGirlBinding.iconUndo.setVisibility(View.GONE);
                activityStyleGirlBinding.viewPause.setVisibility(View.GONE);

                // Liquify is offered again only on the Hair tab, matching onPageSelected, which
                // shows it only for index 0.
                if (selectedTab == 0)
                clLiquify.setVisibility(View.VISIBLE);
            } else if (activityStyleGirlBinding.clAlphaSeekBar.getVisibility() == View.VISIBLE) {
                // With no editor open, apply first just closes the opacity bar and brings the tool
                // options back.
                activityStyleGirlBinding.clAlphaSeekBar.setVisibility(View.GONE);
                activityStyleGirlBinding.clToolOption.setVisibility(View.VISIBLE);
            } else {
                // Sets the selected layer's line flag to true and hides the zoom icon before
                // SaveImage takes its snapshot in onPreExecute.
                selectedZoomAdjuster.setValidLine(true);
                activityStyleGirlBinding.iconZoom.setVisibility(View.GONE);
                new StyleGirlActivity.SaveImage().execute();
            }
        }

        public void clickHelp(View view) {
            showTutorial();
        }

        /**
         * Toggles the liquify editor: a second tap removes it without committing, and on an empty
         * layer the tool panels are hidden.
         */
        public void clickLiquify(View view) {
            // An open editor exists exactly when rlLiquify has a child, so the child count doubles
            // as the open or closed state.
            if (activityStyleGirlBinding.rlLiquify.getChildCount() > 0) {
                activityStyleGirlBinding.rlLiquify.removeAllViews();
                activityStyleGirlBinding.iconLiquify.setColorFilter(context.getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
                activityStyleGirlBinding.iconHelp.setVisibility(View.GONE);
                activityStyleGirlBinding.viewPause.setVisibility(View.GONE);

                selectedZoomAdjuster.setVisibility(View.VISIBLE);

                clEraser.setVisibility(View.VISIBLE);
            } else if (selectedZoomAdjuster.zoomAdjstrArray.size() > 0) {
                clEraser.setVisibility(View.GONE);

                activityStyleGirlBinding.iconLiquify.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
                activityStyleGirlBinding.iconHelp.setVisibility(View.VISIBLE);

                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);

                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The editor works on a mutable copy of the untinted hair base on the Hair tab; on
                // other tabs it uses the first entry of the layer's zoomAdjstrArray.
                ZoomLiquifier zoomLiquifier = new ZoomLiquifier(activityContext, selectedTab == 0 && selectedHairBitmap != null ? selectedHairBitmap.copy(Bitmap.Config.ARGB_8888, true) : selectedZoomAdjuster.zoomAdjstrArray.get(0).getBmp(), selectedZoomAdjuster);
                zoomLiquifier.setLayoutParams(param);
                zoomLiquifier.setClickable(true);

                activityStyleGirlBinding.rlLiquify.removeAllViews();
                activityStyleGirlBinding.rlLiquify.addView(zoomLiquifier);
                zoomLiquifier.invalidate();
                currentZoomLiquifier = zoomLiquifier;

                // The layer is hidden while the editor draws its own copy, so the image does not
                // appear twice; viewPause is shown while editing.
                selectedZoomAdjuster.setVisibility(View.GONE);
                activityStyleGirlBinding.viewPause.setVisibility(View.VISIBLE);

                // showTutorial clears this flag, so the tutorial opens automatically only on the
                // first liquify use.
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
         * Toggles the eraser editor in the same way as clickLiquify; closing it this way discards
         * the strokes.
         */
        public void clickEraser(View view) {
            if (activityStyleGirlBinding.rlEraser.getChildCount() > 0) {
                activityStyleGirlBinding.rlEraser.removeAllViews();
                activityStyleGirlBinding.iconEraser.setColorFilter(context.getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
                activityStyleGirlBinding.iconZoom.setVisibility(View.VISIBLE);
                activityStyleGirlBinding.clSeekEraser.setVisibility(View.GONE);
                activityStyleGirlBinding.clEraseSize.setVisibility(View.GONE);
                activityStyleGirlBinding.viewPause.setVisibility(View.GONE);

                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityStyleGirlBinding.iconUndo.setVisibility(View.GONE);

                if (selectedTab == 0)
                    clLiquify.setVisibility(View.VISIBLE);
            } else if (selectedZoomAdjuster.zoomAdjstrArray.size() > 0) {
                // Liquify, opacity, zoom and the tool bar are hidden so only the eraser size bar
                // is available while erasing.
                clLiquify.setVisibility(View.GONE);

                activityStyleGirlBinding.iconEraser.setColorFilter(context.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);

                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);
                activityStyleGirlBinding.iconZoom.setVisibility(View.GONE);
                activityStyleGirlBinding.clToolOption.setVisibility(View.GONE);

                activityStyleGirlBinding.clSeekEraser.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Same source choice as liquify: the hair base copy on tab 0 once set, otherwise
                // the layer's first item bitmap.
                ZoomEraser zoomEraser = new ZoomEraser(activityContext, selectedTab == 0 && selectedHairBitmap != null ? selectedHairBitmap.copy(Bitmap.Config.ARGB_8888, true) : selectedZoomAdjuster.zoomAdjstrArray.get(0).getBmp(), selectedZoomAdjuster);
                zoomEraser.setLayoutParams(param);

                activityStyleGirlBinding.rlEraser.removeAllViews();
                activityStyleGirlBinding.rlEraser.addView(zoomEraser);
                zoomEraser.invalidate();

                currentZoomEraser = zoomEraser;
                // Each new eraser starts at size 25 through the seekEraser listener, which needs
                // currentZoomEraser assigned on the line above.
                activityStyleGirlBinding.seekEraser.setProgress(25);
                selectedZoomAdjuster.setVisibility(View.GONE);

                activityStyleGirlBinding.viewPause.setVisibility(View.VISIBLE);
            } else {
                clEraser.setVisibility(View.GONE);
                clLiquify.setVisibility(View.GONE);
                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);
            }
        }

        /**
         * Undo is only reachable while an eraser is open; callUndo's remaining count hides the
         * icon at zero, and onTouchUpListener shows it again after the next stroke.
         */
        public void clickUndo(View view) {
            int count = currentZoomEraser.callUndo();
            if (count <= 0) {
                activityStyleGirlBinding.iconUndo.setVisibility(View.GONE);
            }
        }

        /**
         * Swaps the tool bar for the opacity bar; apply or back reverses this.
         */
        public void clickOpacity(View view) {
            clAlphaSeekBar.setVisibility(View.VISIBLE);
            activityStyleGirlBinding.clToolOption.setVisibility(View.GONE);
        }

        /**
         * Toggles background zoom: when on, zoomView takes gestures and the selected layer stops
         * responding; when off, the layer is touchable again.
         */
        public void clickZoom(View view) {
            if (isBgZoom) {
                activityStyleGirlBinding.zoomView.isZoomMode = false;
                isBgZoom = false;
                activityStyleGirlBinding.iconZoom.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);

                if (selectedZoomAdjuster != null) {
                    selectedZoomAdjuster.setTouchable(true);
                }
            } else {
                activityStyleGirlBinding.zoomView.isZoomMode = true;
                isBgZoom = true;
                activityStyleGirlBinding.iconZoom.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);

                if (selectedZoomAdjuster != null) {
                    selectedZoomAdjuster.setTouchable(false);
                }
            }
        }
    }

    /**
     * One page per category, each a PlaceholderFragment with its tab index as argument.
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
         * Returns zero while allGirlMain is null or empty, so the pager then shows no pages.
         */
        @Override
        public int getCount() {
            if (allGirlMain != null && allGirlMain.size() > 0) {
                return allGirlMain.size();
            }
            return 0;
        }

        /**
         * Empty titles, because the tabs show the icon views set in onCreate instead of text.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    /**
     * Tints with PorterDuff MULTIPLY, scaling each channel of src by the color's channel; white
     * keeps the pixels as they are. The result is a new ARGB_8888 bitmap the same size as src, and
     * src is left untouched.
     */
    private static Bitmap getColoredBitmap(Bitmap src, String color) {
        // create new bitmap, which will be painted and becomes result image
        Bitmap bmOut = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        // setup canvas for painting
        Canvas canvas = new Canvas(bmOut);

        // create a paint instance with bitmap filtering
        Paint alphaPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

        // tint with the target color
        ColorFilter filter;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // selectedHairColor must stay a valid color string.
        filter = new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);

        alphaPaint.setColorFilter(filter);
        canvas.drawBitmap(src, 0, 0, alphaPaint);

        // return final image
        return bmOut;
    }

    /**
     * Called by the open ZoomEraser when a stroke ends, which gives undo something to revert.
     */
    @Override
    public void onTouchUpListener() {
        activityStyleGirlBinding.iconUndo.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a looping help video in a borderless dialog and marks the tutorial as seen.
     */
    public void showTutorial() {
        final Dialog alert = new Dialog(StyleGirlActivity.this);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.new_dialog_gif);

        VideoView videoView = alert.findViewById(R.id.help2_webView);
        // The video is loaded from an android.resource URI made of the package name and a fixed
        // numeric resource id.
        videoView.setVideoPath("android.resource://" + getPackageName() + "/2131820561");
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });

        // Touching the video closes the dialog; returning true consumes the touch so it goes no
        // further.
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                alert.dismiss();
                // commit() writes the preference synchronously, so the flag is stored before the
                // handler returns.
                sharedpreferences.edit().putBoolean("LiquifyFirstTime", false).commit();
                isLiquifyFirstTime = false;
                return true;
            }
        });

        alert.findViewById(R.id.tutorial_linear_layout_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                sharedpreferences.edit().putBoolean("LiquifyFirstTime", false).commit();
                isLiquifyFirstTime = false;
            }
        });

        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = alert.getWindow();
        lp.copyFrom(window.getAttributes());
        window.setAttributes(lp);
        alert.show();

        // The flag is cleared as soon as the dialog is shown, so leaving the dialog without
        // tapping still counts as seen.
        sharedpreferences.edit().putBoolean("LiquifyFirstTime", false).commit();
        isLiquifyFirstTime = false;
    }

    /**
     * Static page fragment that lists one category's thumbnails horizontally and turns a thumbnail
     * tap into a download for that tab.
     */
    public static class PlaceholderFragment extends Fragment implements GridAccessoriesAdapter.GridItemListener {
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * The tab index is passed through arguments, so onCreateView can rebuild it after the
         * framework recreates the fragment.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_dress, container, false);
            RecyclerView gridAccessories = rootView.findViewById(R.id.gridViewCategory);
            // The section number indexes allGirlThumb here and allGirlMain on click, so both lists
            // must hold an entry for every tab.
            final int sectionNumber = getArguments().getInt(ARG_SECTION_NUMBER);
            gridAccessories.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            gridAccessories.setAdapter(new GridAccessoriesAdapter(PlaceholderFragment.this, getActivity(), allGirlThumb.get(sectionNumber), sectionNumber));
            return rootView;
        }

        @Override
        public void onGridItemClick(int position, int selectedTab) {
            // Taps do nothing without a network connection, and no message is shown.
            if (DataUtility.isNetworkAvailable(activityContext)) {
                if (!titleName[selectedTab].equals("Background")) {
                    // Hair (tab 0) goes to the loader that pads and stores an untinted base; all
                    // other tabs go to the loader that fills the selected layer directly.
                    if (selectedTab == 0) {
                        new GetHairBitmapFromUrl().execute(allGirlMain.get(selectedTab).get(position));
                    } else {
                        new GetBitmapFromUrl().execute(allGirlMain.get(selectedTab).get(position));
                    }
                }
            }
        }
    }

    /**
     * Downloads a hair image off the main thread, then normalises it into a 500x500 bitmap, stores
     * it as the untinted base and shows it tinted on the hair layer.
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
        protected Bitmap doInBackground(String... url) {
            // The result stays null when the URL cannot be opened or BitmapFactory cannot decode
            // the stream.
            bitmap = null;
            try (InputStream in = new URL(url[0]).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            pd.dismiss();
            // A failed download only closes the progress dialog and leaves the layer unchanged.
            if (bitmap == null) {
                return;
            }
            // A new hair resets the tint to white, so it first appears in its own colors.
            selectedHairColor = "#ffffff";
            // Pads the image by 25% and centers it. Example: 400x320 becomes a 500x400 canvas with
            // the hair drawn at (50, 40), leaving a clear margin for later edits.
            Bitmap resultBitmap = Bitmap.createBitmap((int) (1.25f * bitmap.getWidth()),
                    (int) (1.25f * bitmap.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawBitmap(bitmap, (resultBitmap.getWidth() - bitmap.getWidth()) / 2, (int) (resultBitmap.getHeight() - bitmap.getHeight()) / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
            Bitmap fileBitmap = resultBitmap.copy(Bitmap.Config.ARGB_8888, true);
            // Gets a new size from the target 500x500 and the padded size; the scaled image is
            // then centered, so a result wider or taller than 500 gets negative offsets and its
            // edges are cropped.
            int newTwo[] = UtilityFolder.increaseRatioWidthAndHeight((float) 500, (float) 500, fileBitmap.getWidth(), fileBitmap.getHeight());
            fileBitmap = Bitmap.createScaledBitmap(fileBitmap, newTwo[0], newTwo[1], true);
            Bitmap mapBg = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(mapBg);
            canvas1.drawBitmap(fileBitmap, (mapBg.getWidth() - fileBitmap.getWidth()) / 2, (mapBg.getHeight() - fileBitmap.getHeight()) / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
            // A mutable copy is kept as the base that clickApply, clickEraser and clickLiquify
            // read from.
            selectedHairBitmap = mapBg.copy(Bitmap.Config.ARGB_8888, true);
            // Hair tools including liquify are shown once an image arrives.
            hairZoomAdjuster.changeBitmap(getColoredBitmap(selectedHairBitmap, selectedHairColor));

            clAlphaOpacity.setVisibility(View.VISIBLE);
            clEraser.setVisibility(View.VISIBLE);
            clLiquify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Downloads a non-hair item and places it, centered in a 500x500 bitmap, on whichever layer is
     * selected when the download finishes.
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
        protected Bitmap doInBackground(String... url) {
            bitmap = null;
            try (InputStream in = new URL(url[0]).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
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
            // Same fit-and-center step as for hair, but without the 25% padding and without
            // tinting.
            int newTwo[] = UtilityFolder.increaseRatioWidthAndHeight((float) 500, (float) 500, bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, newTwo[0], newTwo[1], true);
            Bitmap mapBg = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mapBg);
            canvas.drawBitmap(bitmap, (mapBg.getWidth() - bitmap.getWidth()) / 2, (mapBg.getHeight() - bitmap.getHeight()) / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

            // Reads selectedZoomAdjuster at completion time, so switching tabs during the download
            // puts the item on the newly selected layer.
            selectedZoomAdjuster.changeBitmap(mapBg);

            clAlphaOpacity.setVisibility(View.VISIBLE);
            clEraser.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Snapshots the composed picture and opens a save screen with it.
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
            // onPreExecute runs on the main thread, so drawing the views into a bitmap here is
            // allowed.
            pd = new ProgressDialog(StyleGirlActivity.this);
            pd.setMessage("Loading...");
            pd.show();

            try {
                try {
                    // A failed snapshot is only logged and savepicbmp stays null.
                    savepicbmp = getFinalBitmap(activityStyleGirlBinding.clParent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * All the work happens in onPreExecute and onPostExecute.
         */
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            pd.dismiss();
            isSaved = true;
            // The picture reaches the save screen through the static TransferData.finalBitmap
            // rather than the Intent.
            TransferData.finalBitmap = savepicbmp.copy(Bitmap.Config.ARGB_8888, true);
            // Utility.getABNewSavePage picks which of the two save screens opens.
            if (Utility.getABNewSavePage(StyleGirlActivity.this)) {
                startActivity(new Intent(StyleGirlActivity.this, NewSaveActivity.class));
            } else {
                startActivity(new Intent(StyleGirlActivity.this, SaveActivity.class));
            }
        }

        /**
         * Asks the media scanner to index the given path so it shows up in galleries.
         */
        void updateMedia(String folderPath) {
            MediaScannerConnection.scanFile(StyleGirlActivity.this, new String[]{folderPath}, null, null);
        }
    }

    /**
     * Back closes the innermost open tool first; only with no editor and no opacity bar does the
     * screen finish.
     */
    @Override
    public void onBackPressed() {
        // Leaving liquify discards the edit, because the editor is removed without copying its
        // bitmap to the layer.
        if (activityStyleGirlBinding.rlLiquify.getChildCount() > 0) {
            activityStyleGirlBinding.rlLiquify.removeAllViews();
            activityStyleGirlBinding.iconLiquify.setColorFilter(getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
            activityStyleGirlBinding.iconHelp.setVisibility(View.GONE);

            // Outside the Hairband tab a visible opacity bar is closed too; the lines after this
            // close it and restore the tool bar on every tab anyway.
            if (selectedTab != 1) {
                if (clAlphaSeekBar.getVisibility() == View.VISIBLE) {
                    clAlphaSeekBar.setVisibility(View.GONE);
                    activityStyleGirlBinding.clToolOption.setVisibility(View.VISIBLE);
                }
            }

            selectedZoomAdjuster.setVisibility(View.VISIBLE);
            activityStyleGirlBinding.viewPause.setVisibility(View.GONE);

            activityStyleGirlBinding.clToolOption.setVisibility(View.VISIBLE);
            clAlphaSeekBar.setVisibility(View.GONE);
        } else if (activityStyleGirlBinding.rlEraser.getChildCount() > 0) {
            // Leaving the eraser discards its strokes and restores the tool bar, zoom icon and
            // layer, and hides the size and undo controls.
            activityStyleGirlBinding.rlEraser.removeAllViews();
            activityStyleGirlBinding.iconEraser.setColorFilter(getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
            if (clAlphaSeekBar.getVisibility() == View.VISIBLE) {
                activityStyleGirlBinding.clToolOption.setVisibility(View.VISIBLE);
                clAlphaSeekBar.setVisibility(View.GONE);
            }

            activityStyleGirlBinding.clToolOption.setVisibility(View.VISIBLE);
            activityStyleGirlBinding.iconZoom.setVisibility(View.VISIBLE);
            selectedZoomAdjuster.setVisibility(View.VISIBLE);
            activityStyleGirlBinding.clSeekEraser.setVisibility(View.GONE);
            activityStyleGirlBinding.clEraseSize.setVisibility(View.GONE);
            activityStyleGirlBinding.viewPause.setVisibility(View.GONE);
            activityStyleGirlBinding.iconUndo.setVisibility(View.GONE);

            // Liquify reappears only on the Hair tab.
            if (selectedTab == 0)
                clLiquify.setVisibility(View.VISIBLE);
        } else if (clAlphaSeekBar.getVisibility() == View.VISIBLE) {
            // With no editor open, a visible opacity bar closes before the screen does.
            clAlphaSeekBar.setVisibility(View.GONE);
            activityStyleGirlBinding.clToolOption.setVisibility(View.VISIBLE);
        } else {
            // Leaves the screen only when no editor or opacity bar is open.
            super.onBackPressed();
        }
    }

    /**
     * Renders the view into a bitmap of its current size; the view must already be laid out,
     * because Bitmap.createBitmap throws for a width or height of zero.
     */
    private Bitmap getFinalBitmap(View view) {
        int height = view.getHeight();
        int width = view.getWidth();
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // Clips drawing to the view's own bounds so children placed outside it do not draw onto
        // the snapshot.
        view.setClipBounds(new Rect(0, 0, width, height));
        view.draw(canvas);
        return returnedBitmap;
    }
}
