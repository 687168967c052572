/*
 * Builds a dress-up screen where each tab of a view pager shows thumbnails for one category, and
 * tapping a thumbnail changes the matching layer of the picture. Skin picks tint the two skin
 * ImageViews, a dress pick loads three layer images, a background pick replaces the backdrop, and
 * the other categories swap the bitmap of a MoveView stacked over the face. Static arrays indexed
 * by tab position tie titles, assets, thumbnails and MoveViews together, and static fields let the
 * static fragment class reach the activity's state. Apply renders the composed layout to a bitmap,
 * hands it over through TransferData and opens a save screen.
 */
package com.example.dresscolor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.NewSaveView.NewSaveActivity;
import com.example.Working.Utility;
import com.example.dresscolor.adapter.GridViewDressAdapter;
import com.example.dresscolor.databinding.ActivityDressBinding;
import com.example.newsave.SaveActivity;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The per-tab tables here are indexed by tab position, so titleName, allAssets, allAssetsThumb and
 * moveViewArrayList must keep the same length and order; the pager takes its page count from
 * allAssets and its titles from titleName.
 */
public class DressActivity extends AppCompatActivity {
    /**
     * The MoveView that accessory thumbnail taps change and the zoom button toggles. It is static
     * so the static PlaceholderFragment can reach it. onCreate sets it to the face view, and page
     * changes update it.
     */
    public static MoveView selectedMoveView;
    private ActivityDressBinding activityDressBinding;

    /**
     * The branches in onCreate, onPageSelected and the grid click compare against these exact
     * strings, so renaming a title stops its layer from being wired.
     */
    public static String[] titleName = {"Skin", "Dress", "Hair", "Hairband", "Earring", "Necklace", "Cap", "Glasses", "Background"};
    /**
     * Grid position n on the Skin tab applies skinColor[n], so this array holds ten entries to
     * match the ten thumbnails in row 0 of allAssetsThumb.
     */
    public static String[] skinColor = {"#e6ccbb", "#d3b399", "#ccab99", "#d3a184", "#bb8c73", "#a0715b", "#9c654f", "#926b5b", "#715245", "#623f31"};
    /**
     * Full-size images with the row chosen by tab index and the column by grid position. In the
     * accessory rows, column 0 is a blank image, so the first thumbnail clears that layer.
     */
    public static int[][] allAssets = {
            {
                    R.drawable.skin,R.drawable.skin,R.drawable.skin,R.drawable.skin,R.drawable.skin,R.drawable.skin,
                    R.drawable.skin,R.drawable.skin,R.drawable.skin,R.drawable.skin
            },
            {
                    R.drawable.dress_1
            },
            {
                    R.drawable.blank, R.drawable.hair1
            },
            {
                    R.drawable.blank, R.drawable.hairband
            },
            {
                    R.drawable.blank, R.drawable.earring
            },
            {
                    R.drawable.blank, R.drawable.necklacec
            },
            {
                    R.drawable.blank, R.drawable.cap
            },
            {
                    R.drawable.blank, R.drawable.goggle
            },
            {
                    R.drawable.background_1,
            }
    };

    /**
     * Thumbnails for each tab's grid. Each row needs as many entries as the allAssets row for the
     * same tab, because one grid position indexes both.
     */
    public static int[][] allAssetsThumb = {
            {
                    R.drawable.skin_t,R.drawable.skin_t,R.drawable.skin_t,R.drawable.skin_t,R.drawable.skin_t,
                     R.drawable.skin_t,R.drawable.skin_t,R.drawable.skin_t,R.drawable.skin_t,R.drawable.skin_t
            },
            {
                    R.drawable.dress_1
            },
            {
                    R.drawable.no_effect_thumb, R.drawable.hair1
            },
            {
                    R.drawable.no_effect_thumb, R.drawable.hairband
            },
            {
                    R.drawable.no_effect_thumb, R.drawable.earring
            },
            {
                    R.drawable.no_effect_thumb, R.drawable.necklacec
            },
            {
                    R.drawable.no_effect_thumb, R.drawable.cap
            },
            {
                    R.drawable.no_effect_thumb, R.drawable.goggle
            },
            {
                    R.drawable.background_1t,
            }
    };

    // Per dress: images for back skin, front skin and dress layers
    public static int[][] skinLayer = {

            {
                    R.drawable.skin_back_1,
                    R.drawable.blank,
                    R.drawable.dress_1,
            },
    };

    // Order: back skin, front skin, dress, background
    public static ArrayList<ImageView> dressLayerList = new ArrayList<>();

    /**
     * Maps each category name to its MoveView as it is created in onCreate.
     */
    private HashMap<String, MoveView> moveViewHashMap = new HashMap<>();
    /**
     * Holds the MoveView for each tab index, or null where a tab has none (Background). Indexes 0
     * and 1 hold the same face view.
     */
    private ArrayList<MoveView> moveViewArrayList = new ArrayList<>();

    /**
     * Holds the billing flag that decides whether the banner ad is hidden.
     */
    private SharedPreferences globalBillingPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

        // Sets the listener object that holds this screen's click handlers as the binding's click
        // variable.
        activityDressBinding = DataBindingUtil.setContentView(this, R.layout.activity_dress);
        activityDressBinding.setClick(new DressClickListener(DressActivity.this));

        globalBillingPref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);

        // When the flag is true, the banner is hidden and no ad request is made. A missing flag
        // reads as false, so ads load.
        if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
            activityDressBinding.adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            activityDressBinding.adView.loadAd(adRequest);
        }
        // Pads the list with one null per tab so that the set(i, ...) calls below work.
        // ArrayList.set throws IndexOutOfBoundsException for any index at or beyond the current
        // size.
        for (int i = 0; i < titleName.length; i++) {
            moveViewArrayList.add(null);
        }

        // One shared LayoutParams makes every MoveView fill faceParent, so all overlays cover the
        // same area.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The face view is added first, so the accessory views added after it draw above it. It
        // starts touchable because Skin is the first tab shown.
        MoveView moveView = new MoveView(this, BitmapFactory.decodeResource(getResources(), R.drawable.face));
        moveView.setLayoutParams(layoutParams);
        activityDressBinding.faceParent.addView(moveView);
        moveView.setTouchable(true);
        moveViewHashMap.put("Dress", moveView);

        // selectedMoveView is set here because the page-change listener fires only on later page
        // changes, not for the page shown at start.
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Skin")) {
                moveViewArrayList.set(i, moveView);
                selectedMoveView = moveView;
            }
            if (titleName[i].equals("Dress")) {
                moveViewArrayList.set(i, moveView);
            }
        }

        // Each accessory gets its own MoveView that starts with the blank image and is registered
        // under its title and at the matching tab index. The same steps repeat below for Hairband,
        // Earring, Necklace, Cap and Glasses.
        MoveView moveView2 = new MoveView(this, BitmapFactory.decodeResource(getResources(), R.drawable.blank));
        moveView2.setLayoutParams(layoutParams);
        activityDressBinding.faceParent.addView(moveView2);
        moveViewHashMap.put("Hair", moveView2);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Hair")) {
                moveViewArrayList.set(i, moveView2);
            }
        }

        MoveView moveView3 = new MoveView(this, BitmapFactory.decodeResource(getResources(), R.drawable.blank));
        moveView3.setLayoutParams(layoutParams);
        activityDressBinding.faceParent.addView(moveView3);
        moveViewHashMap.put("Hairband", moveView3);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Hairband")) {
                moveViewArrayList.set(i, moveView3);
            }
        }

        MoveView moveView4 = new MoveView(this, BitmapFactory.decodeResource(getResources(), R.drawable.blank));
        moveView4.setLayoutParams(layoutParams);
        activityDressBinding.faceParent.addView(moveView4);
        moveViewHashMap.put("Earring", moveView4);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Earring")) {
                moveViewArrayList.set(i, moveView4);
            }
        }

        MoveView moveView5 = new MoveView(this, BitmapFactory.decodeResource(getResources(), R.drawable.blank));
        moveView5.setLayoutParams(layoutParams);
        activityDressBinding.faceParent.addView(moveView5);
        moveViewHashMap.put("Necklace", moveView5);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Necklace")) {
                moveViewArrayList.set(i, moveView5);
            }
        }

        MoveView moveView6 = new MoveView(this, BitmapFactory.decodeResource(getResources(), R.drawable.blank));
        moveView6.setLayoutParams(layoutParams);
        activityDressBinding.faceParent.addView(moveView6);
        moveViewHashMap.put("Cap", moveView6);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Cap")) {
                moveViewArrayList.set(i, moveView6);
            }
        }

        MoveView moveView7 = new MoveView(this, BitmapFactory.decodeResource(getResources(), R.drawable.blank));
        moveView7.setLayoutParams(layoutParams);
        activityDressBinding.faceParent.addView(moveView7);
        moveViewHashMap.put("Glasses", moveView7);
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Glasses")) {
                moveViewArrayList.set(i, moveView7);
            }
        }

        // The adapter reports allAssets.length pages, which is 9, with titles taken from
        // titleName.
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        activityDressBinding.viewPager.setAdapter(mSectionsPagerAdapter);
        activityDressBinding.tabs.setupWithViewPager(activityDressBinding.viewPager);
        // Every tab gets the same face icon next to its title.
        for (int i = 0; i < activityDressBinding.tabs.getTabCount(); i++) {
            activityDressBinding.tabs.getTabAt(i).setIcon(R.drawable.ic_face);
        }

        // Added in the index order that PlaceholderFragment relies on: 0 and 1 are skin, 2 is
        // dress and 3 is background. dressLayerList is static, so it is emptied first.
        dressLayerList.clear();
        dressLayerList.add(activityDressBinding.backSkin);
        dressLayerList.add(activityDressBinding.frontSkin);
        dressLayerList.add(activityDressBinding.dress);
        dressLayerList.add(activityDressBinding.imgBg);

        activityDressBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Makes only the current tab's MoveView touchable and selects it. Example: moving
                // to Hair (position 2) makes moveView2 touchable and selected and turns off the
                // face view. On Background (position 8) the entry is null, so every MoveView is
                // turned off and selectedMoveView keeps its previous value.
                for (int i = 0; i < titleName.length; i++) {

                    if (null != moveViewArrayList.get(i)) {
                        if (position == i) {
                            moveViewArrayList.get(i).setTouchable(true);
                            selectedMoveView = moveViewArrayList.get(i);
                        } else moveViewArrayList.get(i).setTouchable(false);
                    }
                }
                // The zoom icon appears only on the Skin and Dress tabs. It is reset to the accent
                // tint, which marks the face view as touchable.
                if (!titleName[position].equals("Skin") && !titleName[position].equals("Dress")) {
                    activityDressBinding.iconZoom.setVisibility(View.INVISIBLE);
                } else {
                    activityDressBinding.iconZoom.setVisibility(View.VISIBLE);
                    activityDressBinding.iconZoom.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                }

                // This step is needed because index 1 holds the same face view. For position 0 the
                // loop makes it touchable at i = 0 and then untouchable again at i = 1, so this
                // restores it.
                if (position == 0) {
                    moveViewArrayList.get(position).setTouchable(true);
                    selectedMoveView = moveViewArrayList.get(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * These click handlers are set on the binding, and each one acts on the enclosing activity.
     */
    public class DressClickListener {

        private Context context;

        public DressClickListener(Context context) {
            this.context = context;
        }

        public void clickBack(View view) {
            onBackPressed();
        }

        public void clickApply(View view) {
            // Starts the save sequence. The bitmap is captured in onPreExecute, which runs on the
            // main thread.
            new SaveImage().execute();
        }

        public void clickZoom(View view) {
            // Toggles whether the selected MoveView takes touches. A black tint means touch is off
            // and the accent tint means it is on. Nothing happens while no MoveView is selected.
            if (null != selectedMoveView) {
                if (selectedMoveView.isTouchable()) {
                    activityDressBinding.iconZoom.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                    selectedMoveView.setTouchable(false);
                } else {
                    activityDressBinding.iconZoom.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                    selectedMoveView.setTouchable(true);
                }
            }
        }
    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager, so getItem is
     * called only for a page whose fragment does not exist yet.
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
            // The count comes from allAssets while titles come from titleName, so the two arrays
            // must have equal length or getPageTitle goes out of bounds.
            return allAssets.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleName[position];
        }
    }

    public static class PlaceholderFragment extends Fragment {

        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * The tab index is stored in the arguments Bundle, which the fragment system keeps when it
         * recreates the fragment, so onCreateView can always read it back.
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
            // fragment_dress holds a RecyclerView, so this screen's grid is made here.
            View rootView = new GridView(getActivity());

            final GridView gridView = (GridView) rootView;
            final int positionSubCate = getArguments().getInt(ARG_SECTION_NUMBER);

            // The grid shows this tab's thumbnail row. Item position n maps to column n of
            // allAssets or skinLayer, or to skinColor[n] on the Skin tab.
            gridView.setAdapter(new GridViewDressAdapter(getActivity(), allAssetsThumb[positionSubCate]));

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // On the Dress tab, the three images of the chosen dress load into
                    // dressLayerList entries 0 to 2 (back skin, front skin, dress), and the
                    // background is left alone. The Dress tab lists one thumbnail, matching the
                    // single row of skinLayer.
                    if (positionSubCate == 1) {
                        for (int i = 0; i < skinLayer[position].length; i++) {
                            Glide.with(getActivity()).load(skinLayer[position][i]).into(dressLayerList.get(i));
                        }
                    } else if (positionSubCate == 0) {
                        // On the Skin tab, only the back and front skin views are tinted, with
                        // MULTIPLY scaling each channel by the colour. Example: a white pixel
                        // under #e6ccbb becomes RGB 230, 204, 187. A later pick replaces the
                        // filter rather than stacking on it.
                        for (int i = 0; i < 2; i++) {
                            dressLayerList.get(i).setColorFilter(Color.parseColor(skinColor[position]), PorterDuff.Mode.MULTIPLY);
                        }
                    } else if(titleName[positionSubCate].equals("Background")){
                        // On the Background tab, the backdrop view at index 3 is set directly from
                        // allAssets.
                        dressLayerList.get(3).setImageResource(allAssets[positionSubCate][position]);
                    }
                    else {
                        // On the accessory tabs, this replaces the bitmap of selectedMoveView,
                        // which onPageSelected has set to this tab's MoveView. Picking column 0
                        // loads the blank image.
                        selectedMoveView.setBitmap(BitmapFactory.decodeResource(getResources(), allAssets[positionSubCate][position]));
                    }
                }
            });

            return rootView;
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, so it must run after layout
     * and on the main thread. Example: a 1080 × 1920 view needs 1080 × 1920 × 4 = 8,294,400 bytes.
     * A width or height of 0 makes createBitmap throw IllegalArgumentException.
     */
    private Bitmap getFinalBitmap(View rootView) {
        int height = rootView.getHeight();
        int width = rootView.getWidth();

        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // Clips drawing to the view's own bounds before it renders into the canvas.
        rootView.setClipBounds(new Rect(0, 0, width, height));
        rootView.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Captures the picture in onPreExecute, then onPostExecute dismisses the progress dialog and
     * opens a save screen. doInBackground returns at once, so the two main-thread steps run back
     * to back.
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
            pd = new ProgressDialog(DressActivity.this);
            pd.setMessage("Loading...");
            pd.show();

            try {
                try {
                    // If the capture throws an Exception, it is printed and savepicbmp stays null,
                    // which is then the value handed to TransferData.
                    savepicbmp = getFinalBitmap(activityDressBinding.clParent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }



        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Toast.makeText(getApplicationContext(),
                    "Image saved!", Toast.LENGTH_SHORT).show();
            pd.dismiss();
            isSaved = true;
            // Result code 99 is set for whichever activity started this one before this activity
            // finishes.
            setResult(99);
            // The bitmap is passed through a static field rather than Intent extras, so the save
            // screen reads it from TransferData.
            TransferData.finalBitmap = savepicbmp;
            // Utility.getABNewSavePage chooses which save screen opens. Either way this activity
            // then finishes, so going back from the save screen does not return here.
            if (Utility.getABNewSavePage(DressActivity.this)) {
                Intent intent_ = new Intent(DressActivity.this, NewSaveActivity.class);
                startActivity(intent_);
            } else {
                Intent intent_ = new Intent(DressActivity.this, SaveActivity.class);
                startActivity(intent_);
            }
            finish();
        }

        /**
         * Asks the media scanner to index the file at the given path, with no MIME type and no
         * completion callback.
         */
        void updateMedia(String uri) {
            MediaScannerConnection.scanFile(DressActivity.this, new String[]{uri}, null, null);
        }
    }
}
