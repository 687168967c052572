/*
 * Builds a dress-up screen: a background view holds the user's photo and a hair layer taken from
 * TransferData, and four stacked ZoomAdjuster overlays sit above it, one for each tab named in
 * titleName. Picking a thumbnail in a tab's fragment downloads the full image on an AsyncTask,
 * fits it into a 500x500 bitmap and installs it on an overlay; hair is kept untinted in
 * selectedHairBitmap and shown through a color filter. The eraser and liquify tools place a
 * temporary editor view over the selected overlay; Apply copies the editor's bitmap back and Back
 * discards it. Static fields (the selected overlays, activityContext and the tool layouts) let the
 * static nested tasks and fragments reach this screen, so onCreate must run before any thumbnail
 * is clicked. Apply with no tool open draws the composed layout into a bitmap and opens a save
 * screen.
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
import com.example.dresscolor.databinding.ActivityStyleBoyKidBinding;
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

public class StyleBoyKidActivity extends AppCompatActivity implements ZoomEraser.TouchUpListener {

    /**
     * Per-tab data for the thumbnail lists: the outer index is the tab position and each inner
     * list goes to that tab's GridAccessoriesAdapter. It is read in onCreateView but never
     * assigned here, so it must be filled before the fragments are created.
     */
    public static ArrayList<ArrayList<String>> allBoyKidThumb;
    private ActivityStyleBoyKidBinding activityStyleBoyKidBinding; // using DataBining lib has replaced many findViewById() method
    /**
     * Per-tab download addresses, indexed the same way as allBoyKidThumb; the clicked grid
     * position selects the entry, so both lists must line up item by item. Its outer size sets the
     * pager's tab count, which is 0 when it is null.
     */
    public static ArrayList<ArrayList<String>> allBoyKidMain;
    private SharedPreferences sharedpreferences;
    /**
     * True until the liquify tutorial has been shown once; it mirrors the "LiquifyFirstTime"
     * preference.
     */
    private boolean isLiquifyFirstTime;
    /**
     * Indexed by tab position. A tab shows the opacity and eraser tools on page change only when
     * its flag is true and its overlay already holds an image, so the Chain tab never gets them on
     * page change.
     */
    private static boolean[] seekBarVisibility = new boolean[]
            {
                    true,       // Hair
                    false,      // Chain
                    true,       // Cap,
                    true,       // Glasses
                    true,       // Background
            };
    /**
     * Public holder for hair color values; this class never reads or writes it.
     */
    public static ArrayList<String> boyKidHairColor;

    /**
     * The order of these names defines the tab indices: zoomAdjusterArrayList is filled by
     * matching names, and tabIcon, hoverTabIcon and seekBarVisibility are read by the same index.
     */
    public static String[] titleName = new String[]{"Hair", "Chain", "Cap", "Glasses"};
    /**
     * Icon for each tab in its normal state, parallel to titleName; the array must be at least as
     * long as the tab count or the icon loop in onCreate overruns it.
     */
    private int[] tabIcon = new int[]{
            R.drawable.icon_hair,
            R.drawable.icon_chain,
            R.drawable.icon_cap,
            R.drawable.icon_glasses,
    };
    /**
     * Highlighted icon for each tab, used for the selected tab and parallel to tabIcon.
     */
    private int[] hoverTabIcon = new int[]{
            R.drawable.icon_hair_hover,
            R.drawable.icon_chain_hover,
            R.drawable.icon_cap_hover,
            R.drawable.icon_glasses_hover,
    };
    /**
     * Set when the eraser is opened in clickEraser; the eraser-size seek bar and clickUndo call
     * through it, so both need an eraser created first.
     */
    private ZoomEraser currentZoomEraser;
    /**
     * Set when the liquify editor is opened; clickApply reads its final bitmap while rlLiquify
     * still holds it.
     */
    private ZoomLiquifier currentZoomLiquifier;
    /**
     * Holds only the background zoomView, added in onCreate.
     */
    public static ArrayList<HairMoveView> dressLayerList;
    /**
     * hairZoomAdjuster always receives downloaded hair, whatever tab is shown;
     * selectedZoomAdjuster is the overlay of the current tab and the target of accessory
     * downloads, the opacity bar and the tools.
     */
    public static ZoomAdjuster hairZoomAdjuster, fullBodyZoomAdjuster, selectedZoomAdjuster;
    /**
     * Overlays indexed like titleName; onCreate pre-fills it with nulls and then fills each slot
     * by name.
     */
    private ArrayList<ZoomAdjuster> zoomAdjusterArrayList = new ArrayList<>();
    /**
     * Hex color applied to hair by MULTIPLY in getColoredBitmap. White leaves each channel
     * unchanged (c × 255 / 255 = c), so with this default the hair shows its own colors; nothing
     * in this class changes it.
     */
    private static String selectedHairColor = "#ffffff";
    /**
     * Untinted hair image, kept so that recoloring and the tools start from the original pixels
     * instead of an already tinted copy. It is static and so outlives the activity, which is why
     * onCreate resets it.
     */
    private static Bitmap selectedHairBitmap;
    private int selectedTab = 0;
    public boolean isBgZoom = false;
    /**
     * Static so the static download tasks and fragments can build dialogs and check the network;
     * it holds the most recently created instance of this activity.
     */
    static Context activityContext;
    /**
     * Static for the same reason as activityContext: the static download tasks show and hide these
     * layouts.
     */
    static ConstraintLayout clAlphaSeekBar;
    static ConstraintLayout clAlphaOpacity, clEraser, clLiquify;

    /**
     * Private preferences file holding the purchase flag that decides whether the ad is shown.
     */
    private SharedPreferences globalBillingPref;

    /**
     * Sets up the window, binding, ad, the four overlays, the tabs and the listeners; the static
     * fields assigned here must be set before any fragment click starts a download.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen, keep the screen allowed while locked, and keep the soft keyboard hidden.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow ( ).addFlags ( WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON );
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // activityStyleBoyKidBinding is object for View Binding
        activityStyleBoyKidBinding = DataBindingUtil.setContentView(this, R.layout.activity_style_boy_kid);
        // using View Binding the click comes in the Model Class (New Style)
        activityStyleBoyKidBinding.setClick(new StyleBoyKidClickListener(this));
        // Default preferences store whether the liquify tutorial has been seen; the flag is read
        // once here and cleared by showTutorial.
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()); // first tym liquify show tutorial dialog
        isLiquifyFirstTime = sharedpreferences.getBoolean("LiquifyFirstTime", true);
        // Clears hair left over from an earlier instance, since the field is static.
        selectedHairBitmap = null;

        // check In app purchuase FirtTime Show Ad or not
        globalBillingPref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        // When the purchase flag is true the banner is hidden and no ad request is made.
        if (globalBillingPref.getBoolean("global_billing_lock_bool", false) == true) {
            activityStyleBoyKidBinding.adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            activityStyleBoyKidBinding.adView.loadAd(adRequest);
        }

        // Adds one null per title so that set(i, …) below has a slot to replace; set on an empty
        // list would throw IndexOutOfBoundsException.
        for (int i = 0; i < titleName.length; i++) {
            zoomAdjusterArrayList.add(null);

        }

        // Each overlay starts with the blank_xl placeholder and an emptied zoomAdjstrArray. Its
        // size is what the rest of this class checks to decide whether a tab has an image. They
        // are added to faceParent in the order hair, chain, glasses, cap, which sets their
        // stacking.
        ZoomAdjuster zoomAdjuster = null;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Hair id = 0;
        zoomAdjuster = new ZoomAdjuster(StyleBoyKidActivity.this);
        zoomAdjuster.setLayoutParams(params);
        zoomAdjuster.setName_Bitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        // The hair overlay gets the flags onPageSelected gives to a selected empty tab's overlay
        // except for valid line, and it is made touchable because tab 0 is the first one shown.
        zoomAdjuster.setValidLine(false);
        zoomAdjuster.setTouchable(true);
        zoomAdjuster.zoomAdjstrArray.clear();
        zoomAdjuster.invalidate();
        activityStyleBoyKidBinding.faceParent.addView(zoomAdjuster);
        // Slots are matched by name, so each overlay lands at its title's index no matter the
        // order in which they are created.
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Hair")) {
                zoomAdjusterArrayList.set(i, zoomAdjuster);
                hairZoomAdjuster = zoomAdjuster;
                selectedZoomAdjuster = zoomAdjuster;
            }
        }

        // Chain id = 1;
        zoomAdjuster = new ZoomAdjuster(StyleBoyKidActivity.this);
        zoomAdjuster.setLayoutParams(params);
        zoomAdjuster.setName_Bitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        // Unselected overlays start with valid line on and are not made touchable, as
        // onPageSelected treats tabs that are not selected.
        zoomAdjuster.setValidLine(true);
        zoomAdjuster.zoomAdjstrArray.clear();
        zoomAdjuster.invalidate();
        activityStyleBoyKidBinding.faceParent.addView(zoomAdjuster);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Chain")) {
                zoomAdjusterArrayList.set(i, zoomAdjuster);
            }
        }

        // Glasses id = 3;
        zoomAdjuster = new ZoomAdjuster(StyleBoyKidActivity.this);
        zoomAdjuster.setLayoutParams(params);
        zoomAdjuster.setName_Bitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        zoomAdjuster.setValidLine(true);
        zoomAdjuster.zoomAdjstrArray.clear();
        zoomAdjuster.invalidate();
        activityStyleBoyKidBinding.faceParent.addView(zoomAdjuster);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Glasses")) {
                zoomAdjusterArrayList.set(i, zoomAdjuster);
            }
        }

        // cap id = 2;
        zoomAdjuster = new ZoomAdjuster(StyleBoyKidActivity.this);
        zoomAdjuster.setLayoutParams(params);
        zoomAdjuster.setName_Bitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        zoomAdjuster.setValidLine(true);
        zoomAdjuster.zoomAdjstrArray.clear();
        zoomAdjuster.invalidate();
        activityStyleBoyKidBinding.faceParent.addView(zoomAdjuster);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Cap")) {
                zoomAdjusterArrayList.set(i, zoomAdjuster);
            }
        }

        // Must be set before the pager creates fragments, whose clicks build dialogs from it.
        activityContext = StyleBoyKidActivity.this;

        // The tab count comes from allBoyKidMain.size(); the adapter returns empty titles because
        // each tab shows an icon view instead.
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(
                getSupportFragmentManager());
        activityStyleBoyKidBinding.viewPager.setAdapter(mSectionsPagerAdapter);
        activityStyleBoyKidBinding.tabs.setupWithViewPager(activityStyleBoyKidBinding.viewPager);
        activityStyleBoyKidBinding.tabs.setSelectedTabIndicatorHeight(0);
        // Replaces each tab's content with an ImageView using the normal icon for its index; the
        // first tab is then switched to its highlighted icon.
        for (int i = 0; i < activityStyleBoyKidBinding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = activityStyleBoyKidBinding.tabs.getTabAt(i);
            if (tab != null) {
                ImageView customView = (ImageView) LayoutInflater.from(StyleBoyKidActivity.this).inflate(R.layout.tablayout_icon, null);
                customView.setImageResource(tabIcon[i]);
                tab.setCustomView(customView);
            }
        }

        ((ImageView) activityStyleBoyKidBinding.tabs.getTabAt(0).getCustomView()).setImageResource(hoverTabIcon[0]);

        // dressLayerList is rebuilt here, so it holds only this instance's background view.
        dressLayerList = new ArrayList<HairMoveView>();
        dressLayerList.add(activityStyleBoyKidBinding.zoomView);
        // The background takes the user photo and hair layer prepared in TransferData before this
        // screen opened.
        activityStyleBoyKidBinding.zoomView.setUserImage(TransferData.userBitmap);
        activityStyleBoyKidBinding.zoomView.setUpperLayer(TransferData.hairBitmap);
        /*
         * Find Alpha SeekBar layout
         */
        clAlphaSeekBar = activityStyleBoyKidBinding.clAlphaSeekBar;
        // Copies the layouts into static fields so the static download tasks can show the tool
        // buttons when an image arrives.
        clAlphaOpacity = activityStyleBoyKidBinding.clAlphaOpacity;
        clEraser = activityStyleBoyKidBinding.clEraser;
        clLiquify = activityStyleBoyKidBinding.clLiquify;

        // when the selected tab changes
        activityStyleBoyKidBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Makes the new tab's overlay the touch and edit target and sets the tool buttons for
            // it.
            @Override
            public void onPageSelected(int position) {
                // selectedTab is read by the seek bar, Apply, Back and the tools to tell the hair
                // tab (0) from the others.
                selectedTab = position;
                activityStyleBoyKidBinding.tvTitle.setText(titleName[position]);

                // Resets every icon to normal before highlighting only the selected one.
                for (int i = 0; i < activityStyleBoyKidBinding.tabs.getTabCount(); i++) {
                    ((ImageView) activityStyleBoyKidBinding.tabs.getTabAt(i).getCustomView()).setImageResource(tabIcon[i]);
                }

                ((ImageView) activityStyleBoyKidBinding.tabs.getTabAt(position).getCustomView()).setImageResource(hoverTabIcon[position]);

                // For each slot: the selected overlay becomes touchable and the target, with valid
                // line off only if it holds an image; every other overlay becomes untouchable with
                // valid line on. For example, selecting Chain (1) after a chain was loaded hides
                // the tools, because seekBarVisibility[1] is false.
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
                            if (seekBarVisibility[i] == true && zoomAdjusterArrayList.get(i).zoomAdjstrArray.size() > 0) {
                                activityStyleBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
                                clAlphaOpacity.setVisibility(View.VISIBLE);
                                clEraser.setVisibility(View.VISIBLE);
                                // Liquify is offered only on the hair tab.
                                if (i == 0) {
                                    clLiquify.setVisibility(View.VISIBLE);
                                } else {
                                    clLiquify.setVisibility(View.GONE);
                                }
                            } else {
                                activityStyleBoyKidBinding.clAlphaSeekBar.setVisibility(View.GONE);
                                clAlphaOpacity.setVisibility(View.GONE);
                                clEraser.setVisibility(View.GONE);
                                clLiquify.setVisibility(View.GONE);
                            }
                            // setProgress fires onProgressChanged when the value differs, which
                            // writes the same alpha back to the overlay and, on tab 0, to the
                            // background's hair color.
                            activityStyleBoyKidBinding.alphaSeekBar.setProgress(selectedZoomAdjuster.getAlphaValue());
                        } else {
                            zoomAdjusterArrayList.get(i).setTouchable(false);
                            zoomAdjusterArrayList.get(i).setValidLine(true);
                        }
                    } else {
                        // A tab with no overlay hides all tools; the bar then shows the alpha of
                        // whichever overlay was selected before.
                        if (position == i) {
                            activityStyleBoyKidBinding.clAlphaSeekBar.setVisibility(View.GONE);
                            clAlphaOpacity.setVisibility(View.GONE);
                            clEraser.setVisibility(View.GONE);
                            clLiquify.setVisibility(View.GONE);
                            activityStyleBoyKidBinding.alphaSeekBar.setProgress(selectedZoomAdjuster.getAlphaValue());
                        }
                    }
                }
                // Any page change leaves background zoom mode, the same way clickZoom's off branch
                // does, so the new overlay can take touches.
                activityStyleBoyKidBinding.zoomView.isZoomMode = false;
                isBgZoom = false;
                activityStyleBoyKidBinding.iconZoom.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                if (selectedZoomAdjuster != null) {
                    selectedZoomAdjuster.setTouchable(true);
                }
                // On the hair tab, hairZoomAdjuster is made the target again by index.
                if (position == 0) {
                    zoomAdjusterArrayList.get(position).setTouchable(true);
                    selectedZoomAdjuster = zoomAdjusterArrayList.get(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Returns false so the SeekBar still handles the touch; it only hides the tools when the
        // current overlay is empty.
        activityStyleBoyKidBinding.alphaSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (selectedZoomAdjuster.zoomAdjstrArray.size() <= 0) {
                    activityStyleBoyKidBinding.clAlphaSeekBar.setVisibility(View.GONE);
                    clAlphaOpacity.setVisibility(View.GONE);
                    clEraser.setVisibility(View.GONE);
                    clLiquify.setVisibility(View.GONE);
                }
                return false;
            }
        });

        activityStyleBoyKidBinding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Alpha reaches the overlay only when it holds an image; on the hair tab it also
                // sets the alpha of the hair color on the background view.
                if (selectedZoomAdjuster.zoomAdjstrArray.size() > 0) {
                    selectedZoomAdjuster.setAlphaPaint(progress);
                }
                if (selectedTab == 0) {
                    activityStyleBoyKidBinding.zoomView.changeAlphaOfColor(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (selectedZoomAdjuster.zoomAdjstrArray.size() <= 0) {
                    activityStyleBoyKidBinding.clAlphaSeekBar.setVisibility(View.GONE);
                    clAlphaOpacity.setVisibility(View.GONE);
                    clEraser.setVisibility(View.GONE);
                    clLiquify.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        activityStyleBoyKidBinding.seekEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // currentZoomEraser is set in clickEraser before its setProgress(25), so moving
                // this bar before any eraser was opened finds it null.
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
     * method is use to get the color Bitmap that is used to when selected change the color of hair
     *
     * @param bitmap   original hair Bitmap
     * @param hexColor Color for which the Hair show
     * @return Colored Bitmap of requested color
     */
    private static Bitmap getColoredBitmap(Bitmap bitmap, String hexColor) {
        // Draws the source onto a new ARGB_8888 bitmap of the same size through a MULTIPLY color
        // filter, so each color channel becomes source × color / 255 and alpha is kept. For
        // example, a pixel (200,200,200) with "#ff0000" gives (200,0,0); Color.parseColor throws
        // IllegalArgumentException for a malformed hex string.
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Bitmap filtering smooths the result if drawing scales; here source and result have the
        // same size.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        ColorFilter filter = new PorterDuffColorFilter(
                Color.parseColor(hexColor), PorterDuff.Mode.MULTIPLY);
        paint.setColorFilter(filter);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return resultBitmap;
    }

    /**
     * Downloads an accessory image and places it on the selected layer
     */

    public static class GetBitmapFromUrl extends AsyncTask<String, Void, Bitmap> {

        /**
         * The dialog is created and shown in the constructor, so the task must be built on the UI
         * thread after activityContext is set; it is cancelable, but cancelling only closes the
         * dialog and the download still finishes.
         */
        ProgressDialog pd;
        Bitmap bitmap;

        public GetBitmapFromUrl() {
            pd = new ProgressDialog(activityContext);
            pd.setMessage("Loading...");
            pd.setCancelable(true);
            pd.show();
        }

        /**
         * Reads the whole stream from the first argument and decodes it; an IOException or
         * undecodable data leaves the result null.
         */
        @Override
        protected Bitmap doInBackground(String... urls) {
            String path = urls[0];
            bitmap = null;
            try {
                URL url = new URL(path);
                InputStream in = url.openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        /**
         * Fits the image into a transparent 500x500 square and puts it on selectedZoomAdjuster,
         * the overlay of the tab shown when the download ends, not when it started. A null result
         * leaves the screen unchanged apart from closing the dialog.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            pd.dismiss();
            if (bitmap == null) {
                return;
            }

            // The target size comes from the 500x500 box and the image size; the scaled image is
            // then centered at ((500 − w) / 2, (500 − h) / 2). For example, a 500x300 result is
            // drawn at (0,100).
            int[] wh = UtilityFolder.increaseRatioWidthAndHeight(500, 500, bitmap.getWidth(), bitmap.getHeight());
            Bitmap tempBmp = Bitmap.createScaledBitmap(bitmap, wh[0], wh[1], true);

            Bitmap finalBmp = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBmp);
            canvas.drawBitmap(tempBmp, (finalBmp.getWidth() - tempBmp.getWidth()) / 2, (finalBmp.getHeight() - tempBmp.getHeight()) / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
            selectedZoomAdjuster.changeBitmap(finalBmp);
            // The opacity and eraser buttons appear once the overlay has an image; liquify is left
            // as it was.
            clAlphaOpacity.setVisibility(View.VISIBLE);
            clEraser.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Downloads hair, pads it, fits it into 500x500, keeps the untinted copy in selectedHairBitmap
     * and shows a tinted version on hairZoomAdjuster; it shows its dialog the same way
     * GetBitmapFromUrl does.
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

        /**
         * Same download as GetBitmapFromUrl: the first argument is the address and failures give
         * null.
         */
        @Override
        protected Bitmap doInBackground(String... urls) {
            String path = urls[0];
            bitmap = null;
            try {
                URL url = new URL(path);
                InputStream in = url.openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        /**
         * A null bitmap only closes the dialog.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            pd.dismiss();
            if (bitmap == null) {
                return;
            }
            // The canvas is 1.25 times each side with the hair centered, leaving transparent
            // margins; the int cast truncates, so 401x200 gives 501x250 with the hair at (50,25).
            Bitmap resultBitmap = Bitmap.createBitmap((int) (bitmap.getWidth() * 1.25f), (int) (bitmap.getHeight() * 1.25f), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawBitmap(bitmap, (resultBitmap.getWidth() - bitmap.getWidth()) / 2,
                    (resultBitmap.getHeight() - bitmap.getHeight()) / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
            Bitmap tmpBm = resultBitmap.copy(Bitmap.Config.ARGB_8888, true);
            // pad the hair image by 25% before fitting it into 500x500
            int[] wh = UtilityFolder.increaseRatioWidthAndHeight(500, 500, tmpBm.getWidth(), tmpBm.getHeight());
            Bitmap tempBmp = Bitmap.createScaledBitmap(tmpBm, wh[0], wh[1], true);

            Bitmap finalBmp = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(finalBmp);
            canvas1.drawBitmap(tempBmp, (finalBmp.getWidth() - tempBmp.getWidth()) / 2, (finalBmp.getHeight() - tempBmp.getHeight()) / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

            // Keeps the untinted square so liquify, eraser and Apply can start again from it and
            // tint it afresh with selectedHairColor.
            selectedHairBitmap = finalBmp.copy(Bitmap.Config.ARGB_8888, true);
            hairZoomAdjuster.changeBitmap(getColoredBitmap(selectedHairBitmap, selectedHairColor));
            clAlphaOpacity.setVisibility(View.VISIBLE);
            clEraser.setVisibility(View.VISIBLE);
            // All three tools appear, since the hair tab is the one that offers liquify.
            clLiquify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads and shows Item in fragment_dress view in each tab
     */

    public static class PlaceholderFragment extends Fragment implements GridAccessoriesAdapter.GridItemListener {
        /**
         * Bundle key for the tab index, kept in the fragment arguments so it is still there when
         * the fragment is recreated.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        public PlaceholderFragment() {
        }

        /**
         * Passes the tab index through arguments because a fragment must keep a no-argument
         * constructor.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Shows a horizontal list of the thumbnails for this fragment's tab; the adapter gets this
         * fragment as its click listener together with the tab index.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_dress, container,
                    false);
            RecyclerView recyclerView = rootView.findViewById(R.id.gridViewCategory);
            int i = getArguments().getInt(ARG_SECTION_NUMBER);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            GridAccessoriesAdapter gridAccessoriesAdapter = new GridAccessoriesAdapter(this, getActivity(), allBoyKidThumb.get(i), i);
            recyclerView.setAdapter(gridAccessoriesAdapter);
            return rootView;
        }

        // Loads the image of the clicked item for the tab at titleIndex
        @Override
        public void onGridItemClick(int itemPosition, int titleIndex) {
            // if internet isn't available don't load API
            if (DataUtility.isNetworkAvailable(activityContext)) {
                // titleName has no "Background" entry, so each index into it passes this test. Tab
                // 0 starts the hair task, which always updates hairZoomAdjuster; other tabs start
                // the accessory task, which updates whatever overlay is selected when it ends.
                if (!titleName[titleIndex].equals("Background")) {
                    if (titleIndex == 0) {
                        GetHairBitmapFromUrl getHairBitmapFromUrl = new GetHairBitmapFromUrl();
                        getHairBitmapFromUrl.execute(allBoyKidMain.get(titleIndex).get(itemPosition));
                    } else {
                        GetBitmapFromUrl getBitmapFromUrl = new GetBitmapFromUrl();
                        getBitmapFromUrl.execute(allBoyKidMain.get(titleIndex).get(itemPosition));
                    }
                }
            }
        }
    }

    /**
     * Inner Class used to show Tabs in view
     **/
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        /**
         * Pages are created through newInstance, so each fragment knows its own tab index.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PlaceholderFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // When the download lists are not set the pager has no pages, and the icon loop in
            // onCreate then has no tabs to fill.
            if (allBoyKidMain != null) {
                return allBoyKidMain.size();
            } else {
                return 0;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Empty because each tab shows a custom icon view set in onCreate.
            return "";
        }
    }

    /**
     * This inner class is use to hold all onClick methods of the view used in this Activity class
     */
    public class StyleBoyKidClickListener {

        /**
         * The activity, used here to read colors.
         */
        private Context context;

        public StyleBoyKidClickListener(Context context) {
            this.context = context;
        }

        /**
         * Method is used to handle click event of ImageButton Back
         *
         * @param v View Instance
         */
        public void clickBack(View v) {
            // Same path as the system back key, so an open tool is closed before the activity is
            // left.
            onBackPressed();
        }

        /**
         * Method is used to handle click event of ImageButton Apply
         *
         * @param v View Instance
         */
        public void clickApply(View v) {
            // Handles the first open state in this order: liquify editor, eraser, opacity bar;
            // with none open it saves. On the hair tab the edited bitmap becomes the new untinted
            // hair and is tinted again; other tabs take the edited bitmap as is.
            if (activityStyleBoyKidBinding.rlLiquify.getChildCount() > 0) {
                if (selectedTab == 0) {
                    selectedHairBitmap = currentZoomLiquifier.getFinalBitmap();
                    hairZoomAdjuster.changeBitmap(getColoredBitmap(selectedHairBitmap, selectedHairColor));
                } else {
                    selectedZoomAdjuster.changeBitmap(currentZoomLiquifier.getFinalBitmap());
                }
                activityStyleBoyKidBinding.iconLiquify.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                activityStyleBoyKidBinding.iconHelp.setVisibility(View.GONE);
                // Removing the editor view is what marks liquify as closed, since the child count
                // of rlLiquify is the test used here and in onBackPressed.
                activityStyleBoyKidBinding.rlLiquify.removeAllViews();
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityStyleBoyKidBinding.viewPause.setVisibility(View.GONE);
                clEraser.setVisibility(View.VISIBLE);
            } else if (activityStyleBoyKidBinding.rlEraser.getChildCount() > 0) {
                if (selectedTab == 0) {
                    selectedHairBitmap = currentZoomEraser.getFinalBitmap();
                    hairZoomAdjuster.changeBitmap(getColoredBitmap(selectedHairBitmap, selectedHairColor));
                } else {
                    selectedZoomAdjuster.changeBitmap(currentZoomEraser.getFinalBitmap());
                }
                activityStyleBoyKidBinding.iconEraser.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                activityStyleBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
                activityStyleBoyKidBinding.iconZoom.setVisibility(View.VISIBLE);
                activityStyleBoyKidBinding.clSeekEraser.setVisibility(View.GONE);
                activityStyleBoyKidBinding.clEraseSize.setVisibility(View.GONE);
                // Removing the eraser view ends eraser mode; liquify comes back only on the hair
                // tab because only that tab offers it.
                activityStyleBoyKidBinding.rlEraser.removeAllViews();
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityStyleBoyKidBinding.iconUndo.setVisibility(View.GONE);
                activityStyleBoyKidBinding.viewPause.setVisibility(View.GONE);

                if (selectedTab == 0) {
                    clLiquify.setVisibility(View.VISIBLE);
                }
            } else if (activityStyleBoyKidBinding.clAlphaSeekBar.getVisibility() == View.VISIBLE) {
                activityStyleBoyKidBinding.clAlphaSeekBar.setVisibility(View.GONE);
                activityStyleBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
            } else {
                // The overlay's valid line is turned on and the zoom icon is hidden before
                // execute, because the snapshot is taken at once in onPreExecute on this thread.
                selectedZoomAdjuster.setValidLine(true);
                activityStyleBoyKidBinding.iconZoom.setVisibility(View.GONE);
                SaveImage saveImage = new SaveImage();
                saveImage.execute();
            }
        }

        /**
         * Method is used to handle click event of ImageButton Help
         *
         * @param v View Instance
         */
        public void clickHelp(View v) {
            showTutorial();
        }

        /**
         * Method is used to handle click event of ImageButton Liquify
         *
         * @param v View Instance
         */
        public void clickLiquify(View v) {
            // Toggles liquify: if an editor is open it is removed without keeping its changes.
            // Otherwise, when the overlay has an image, an editor is built on a copy of the
            // untinted hair on tab 0, or on the bitmap of the overlay's first entry, and the
            // overlay is hidden while editing.
            if (activityStyleBoyKidBinding.rlLiquify.getChildCount() > 0) {
                activityStyleBoyKidBinding.rlLiquify.removeAllViews();
                activityStyleBoyKidBinding.iconLiquify.setColorFilter(context.getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
                activityStyleBoyKidBinding.iconHelp.setVisibility(View.GONE);
                activityStyleBoyKidBinding.viewPause.setVisibility(View.GONE);
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                clEraser.setVisibility(View.VISIBLE);
            } else if (selectedZoomAdjuster.zoomAdjstrArray.size() > 0) {
                // The eraser and opacity controls are hidden so only one tool is active at a time.
                clEraser.setVisibility(View.GONE);
                activityStyleBoyKidBinding.iconLiquify.setColorFilter(getResources().getColor(
                        R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
                activityStyleBoyKidBinding.iconHelp.setVisibility(View.VISIBLE);
                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // On the hair tab the editor works on untinted pixels; clickApply tints the result
                // afterwards.
                ZoomLiquifier zoomLiquifier = new ZoomLiquifier(activityContext, selectedTab == 0 && selectedHairBitmap != null ? selectedHairBitmap.copy(Bitmap.Config.ARGB_8888, true) : selectedZoomAdjuster.zoomAdjstrArray.get(0).getBmp(), selectedZoomAdjuster);
                zoomLiquifier.setLayoutParams(params);
                zoomLiquifier.setClickable(true);
                activityStyleBoyKidBinding.rlLiquify.removeAllViews();
                activityStyleBoyKidBinding.rlLiquify.addView(zoomLiquifier);
                zoomLiquifier.invalidate();
                currentZoomLiquifier = zoomLiquifier;
                selectedZoomAdjuster.setVisibility(View.GONE);
                activityStyleBoyKidBinding.viewPause.setVisibility(View.VISIBLE);
                // The tutorial opens automatically only the first time; showTutorial clears the
                // flag.
                if (isLiquifyFirstTime) {
                    showTutorial();
                }
            } else {
                // With an empty overlay there is nothing to edit, so the tool buttons are hidden.
                clLiquify.setVisibility(View.GONE);
                clEraser.setVisibility(View.GONE);
                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);
            }
        }

        /**
         * Method is used to handle click event of ImageButton Eraser
         *
         * @param v View Instance
         */
        public void clickEraser(View v) {

            // Toggles the eraser the same way clickLiquify toggles liquify; closing it here drops
            // the erased result and restores the zoom icon, overlay and liquify (on tab 0 only).
            if (activityStyleBoyKidBinding.rlEraser.getChildCount() > 0) {
                activityStyleBoyKidBinding.rlEraser.removeAllViews();
                activityStyleBoyKidBinding.iconEraser.setColorFilter(context.getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
                activityStyleBoyKidBinding.iconZoom.setVisibility(View.VISIBLE);
                activityStyleBoyKidBinding.clSeekEraser.setVisibility(View.GONE);
                activityStyleBoyKidBinding.clEraseSize.setVisibility(View.GONE);
                activityStyleBoyKidBinding.viewPause.setVisibility(View.GONE);
                selectedZoomAdjuster.setVisibility(View.VISIBLE);
                activityStyleBoyKidBinding.iconUndo.setVisibility(View.GONE);

                if (selectedTab == 0) {
                    clLiquify.setVisibility(View.VISIBLE);
                }

            } else if (selectedZoomAdjuster.zoomAdjstrArray.size() > 0) {
                clLiquify.setVisibility(View.GONE);
                activityStyleBoyKidBinding.iconEraser.setColorFilter(context.getResources().getColor(
                        R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);
                activityStyleBoyKidBinding.iconZoom.setVisibility(View.GONE);
                // The tool bar and zoom icon are hidden while erasing, and the eraser-size bar is
                // shown in their place.
                activityStyleBoyKidBinding.clToolOption.setVisibility(View.GONE);
                activityStyleBoyKidBinding.clSeekEraser.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ZoomEraser zoomEraser = new ZoomEraser(activityContext, selectedTab == 0 && selectedHairBitmap != null ? selectedHairBitmap.copy(Bitmap.Config.ARGB_8888, true) : selectedZoomAdjuster.zoomAdjstrArray.get(0).getBmp(), selectedZoomAdjuster);
                zoomEraser.setLayoutParams(params);
                activityStyleBoyKidBinding.rlEraser.removeAllViews();
                activityStyleBoyKidBinding.rlEraser.addView(zoomEraser);
                zoomEraser.invalidate();
                currentZoomEraser = zoomEraser;
                // Runs after currentZoomEraser is set so the size reaches the new eraser;
                // setProgress calls the listener only when the value differs, so with the bar
                // already at 25 it does nothing.
                activityStyleBoyKidBinding.seekEraser.setProgress(25);
                selectedZoomAdjuster.setVisibility(View.GONE);
                activityStyleBoyKidBinding.viewPause.setVisibility(View.VISIBLE);

            } else {
                clEraser.setVisibility(View.GONE);
                clLiquify.setVisibility(View.GONE);
                clAlphaSeekBar.setVisibility(View.GONE);
                clAlphaOpacity.setVisibility(View.GONE);
            }
        }

        /**
         * Method is used to handle click event of ImageButton Undo
         *
         * @param v View Instance
         */
        public void clickUndo(View v) {
            // callUndo returns the number of undo steps left; at 0 or fewer the undo button is
            // hidden until the next stroke shows it again.
            int undoSize = currentZoomEraser.callUndo();
            if (undoSize <= 0) {
                activityStyleBoyKidBinding.iconUndo.setVisibility(View.GONE);
            }
        }

        /**
         * Method is used to handle click event of ImageButton Zoom
         *
         * @param v View Instance
         */
        public void clickZoom(View v) {
            // Toggles zoom on the background view; while it is on the selected overlay stops
            // taking touches, so gestures move the background instead.
            if (isBgZoom) {
                activityStyleBoyKidBinding.zoomView.isZoomMode = false;
                isBgZoom = false;
                activityStyleBoyKidBinding.iconZoom.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                if (selectedZoomAdjuster != null) {
                    selectedZoomAdjuster.setTouchable(true);
                }
            } else {
                activityStyleBoyKidBinding.zoomView.isZoomMode = true;
                isBgZoom = true;
                activityStyleBoyKidBinding.iconZoom.setColorFilter(getResources().getColor(
                        R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                if (selectedZoomAdjuster != null) {
                    selectedZoomAdjuster.setTouchable(false);
                }
            }
        }

        /**
         * Method is used to handle click event of ImageButton Opacity
         *
         * @param v View Instance
         */
        public void clickOpacity(View v) {
            // Swaps the tool bar for the opacity bar; Apply and Back swap them back.
            clAlphaSeekBar.setVisibility(View.VISIBLE);
            activityStyleBoyKidBinding.clToolOption.setVisibility(View.GONE);
        }

    }

    /**
     * Show the tutorial of doing the liquify
     */
    public void showTutorial() {
        // Shows a looping video of how liquify works in an untitled dialog with a transparent
        // background; a touch on the video or a tap on the root closes it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.new_dialog_gif);

        VideoView imageView = dialog.findViewById(R.id.help2_webView);
        // Plays a raw resource through an android.resource address built from the package name.
        imageView.setVideoPath("android.resource://" + getPackageName() + "/" + R.raw.liquify_tutorial);
        imageView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Loops until the dialog is dismissed.
                mp.setLooping(true);
                mp.start();
            }
        });

        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dialog.dismiss();
                // commit writes the flag at once, so the tutorial does not open automatically
                // again.
                sharedpreferences.edit().putBoolean("LiquifyFirstTime", false).commit();
                isLiquifyFirstTime = false;
                return true;
            }
        });

        dialog.findViewById(R.id.tutorial_linear_layout_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sharedpreferences.edit().putBoolean("LiquifyFirstTime", false).commit();
                isLiquifyFirstTime = false;
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window dialogWindow = dialog.getWindow();
        // Copies the current window attributes and sets them back unchanged.
        layoutParams.copyFrom(dialogWindow.getAttributes());
        dialogWindow.setAttributes(layoutParams);
        dialog.show();
        // The flag is cleared as soon as the dialog shows, so dismissing it by any other means
        // still counts as seen.
        sharedpreferences.edit().putBoolean("LiquifyFirstTime", false).commit();
        isLiquifyFirstTime = false;
    }

    /**
     * Called by the eraser after a stroke ends, when there is something to undo.
     */
    @Override
    public void onTouchUpListener() {
        activityStyleBoyKidBinding.iconUndo.setVisibility(View.VISIBLE);
    }

    /**
     * Closes an open tool or the opacity bar first; otherwise leaves the Activity
     */
    @Override
    public void onBackPressed() {
        // Same priority as clickApply: close liquify, then the eraser, then the opacity bar, and
        // only when none is open leave the activity. The edits are thrown away rather than
        // applied.
        if (activityStyleBoyKidBinding.rlLiquify.getChildCount() > 0) {
            activityStyleBoyKidBinding.rlLiquify.removeAllViews();
            activityStyleBoyKidBinding.iconLiquify.setColorFilter(getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
            activityStyleBoyKidBinding.iconHelp.setVisibility(View.GONE);
            if (selectedTab != 1) {
                if (clAlphaSeekBar.getVisibility() == View.VISIBLE) {
                    clAlphaSeekBar.setVisibility(View.GONE);
                    activityStyleBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
                }
            }
            selectedZoomAdjuster.setVisibility(View.VISIBLE);
            activityStyleBoyKidBinding.viewPause.setVisibility(View.GONE);
            // Whatever the inner check did, this branch ends with the tool bar shown and the
            // opacity bar hidden.
            activityStyleBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
            clAlphaSeekBar.setVisibility(View.GONE);
        } else if (activityStyleBoyKidBinding.rlEraser.getChildCount() > 0) {
            activityStyleBoyKidBinding.rlEraser.removeAllViews();
            activityStyleBoyKidBinding.iconEraser.setColorFilter(getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
            if (clAlphaSeekBar.getVisibility() == View.VISIBLE) {
                activityStyleBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
                clAlphaSeekBar.setVisibility(View.GONE);
            }
            activityStyleBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
            activityStyleBoyKidBinding.iconZoom.setVisibility(View.VISIBLE);
            selectedZoomAdjuster.setVisibility(View.VISIBLE);
            activityStyleBoyKidBinding.clSeekEraser.setVisibility(View.GONE);
            activityStyleBoyKidBinding.clEraseSize.setVisibility(View.GONE);
            activityStyleBoyKidBinding.viewPause.setVisibility(View.GONE);
            activityStyleBoyKidBinding.iconUndo.setVisibility(View.GONE);

            // Liquify returns only on the hair tab, which is the only tab that offers it.
            if (selectedTab == 0) {
                clLiquify.setVisibility(View.VISIBLE);
            }
        } else if (clAlphaSeekBar.getVisibility() == View.VISIBLE) {
            clAlphaSeekBar.setVisibility(View.GONE);
            activityStyleBoyKidBinding.clToolOption.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Captures the composed view and opens the save screen
     */
    class SaveImage extends AsyncTask<Void, Void, Void> {

        /**
         * pd is shown during the capture; savepicbmp holds the snapshot of clParent. isSaved and
         * fileName are not used in this class.
         */
        ProgressDialog pd;
        boolean isSaved = false;
        Bitmap savepicbmp = null;
        String fileName = null;

        public SaveImage() {

        }

        /**
         * Takes the snapshot here on the UI thread, since drawing views must run there; a failure
         * is only printed and leaves savepicbmp null.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(StyleBoyKidActivity.this);
            pd.setMessage("Loading...");
            pd.show();

            try {
                savepicbmp = getFinalBitmap(activityStyleBoyKidBinding.clParent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * No background work: the capture is done in onPreExecute and the hand-off in
         * onPostExecute.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        /**
         * Hands a mutable copy of the snapshot to the next screen through TransferData, then opens
         * the new or the old save screen as Utility.getABNewSavePage decides.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (pd != null && pd.isShowing())
                pd.dismiss();
            TransferData.finalBitmap = savepicbmp.copy(Bitmap.Config.ARGB_8888, true);
            if (Utility.getABNewSavePage(StyleBoyKidActivity.this)) {
                startActivity(new Intent(StyleBoyKidActivity.this, NewSaveActivity.class));
            } else {
                startActivity(new Intent(StyleBoyKidActivity.this, SaveActivity.class));
            }
        }

        /**
         * Asks the media scanner to index the file at the given path so it appears in the gallery.
         */
        void updateMedia(String syncPath) {
            MediaScannerConnection.scanFile(StyleBoyKidActivity.this, new String[]{syncPath}, null, null);
        }
    }

    /**
     * Renders the view into an ARGB_8888 bitmap of its current size, clipped to its own bounds.
     * Before layout its size is 0, and createBitmap then throws IllegalArgumentException, which
     * SaveImage catches.
     */
    private Bitmap getFinalBitmap(View viewToBeSaved) {
        Bitmap snapshotBitmap;
        int height = viewToBeSaved.getHeight();
        int width = viewToBeSaved.getWidth();
        snapshotBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(snapshotBitmap);
        viewToBeSaved.setClipBounds(new Rect(0, 0, width, height));
        viewToBeSaved.draw(canvas);
        return snapshotBitmap;
    }

}
