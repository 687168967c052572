/*
 * Builds a dress-up screen from four fixed image layers (back skin, front skin, dress, background)
 * and stacked full-size MoveView overlays for face, hair, hairband, earring, necklace, glasses and
 * cap, with one pager tab per category. The static URL and colour lists are not assigned here, so
 * they must hold data before the pager is created. Selecting a tab makes that tab's overlay
 * touchable and stores it in selectedMoveView. Taps in a tab's grid either load images into the
 * fixed layers or fetch a bitmap into selectedMoveView. Apply draws clParent into a bitmap, hands
 * it over through TransferData and opens a save screen.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.NewSaveView.NewSaveActivity;
import com.example.Working.Utility;
import com.example.dresscolor.adapter.GridApiViewAdapter;
import com.example.dresscolor.databinding.ActivityGirlTeenagerBinding;
import com.example.newsave.SaveActivity;
import com.google.android.gms.ads.AdRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class GirlTeenagerActivity extends AppCompatActivity {

    /**
     * Kept static so the static GetBitmapFromUrl task, which holds no activity reference, can
     * build its progress dialog; it is set in onCreate.
     */
    static Context activityContext;
    public static MoveView selectedMoveView;
    /**
     * Indexed by tab position first, then by grid item: Main holds full-size URLs, Thumb holds
     * grid thumbnails, and Dress holds per-dress lists of layer URLs.
     */
    static public ArrayList<ArrayList<String>> allGirlTeenagerMain, allGirlTeenagerThumb, allGirlTeenagerDress;
    static public ArrayList<String> girlTeenagerSkinColor;

    private ActivityGirlTeenagerBinding activityGirlTeenagerBinding;
    private SharedPreferences globalBillingPref;

    /**
     * Tab order defines every index in this class: 0 Skin, 1 Dress, 2 Hair, 3 Hairband, 4 Earring,
     * 5 Necklace, 6 Cap, 7 Glasses, 8 Background.
     */
    private static String[] titleName = {"Skin", "Dress", "Hair", "Hairband", "Earring", "Necklace", "Cap", "Glasses", "Background"};
    private HashMap<String, MoveView> moveViewHashMap = new HashMap<>();
    /**
     * Static so fragment click handlers can reach the layers; indices 0 to 3 are back skin, front
     * skin, dress and background.
     */
    private static ArrayList<ImageView> dressLayerList = new ArrayList<>();
    /**
     * Parallel to titleName: entry i is the overlay moved while tab i is shown, and the Background
     * entry stays null.
     */
    private ArrayList<MoveView> moveViewArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

        activityGirlTeenagerBinding = DataBindingUtil.setContentView(this, R.layout.activity_girl_teenager);
        activityGirlTeenagerBinding.setClick(new GirlTeenagerClickListener(this));

        globalBillingPref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);
        boolean isBought = globalBillingPref.getBoolean("global_billing_lock_bool", false);

        // A stored purchase flag hides the banner; otherwise an ad request is loaded.
        if (isBought) {
            activityGirlTeenagerBinding.adView.setVisibility(View.GONE);
        } else {
            activityGirlTeenagerBinding.adView.loadAd(new AdRequest.Builder().build());
        }

        // Pre-sizes the list with nulls so the set(i, ...) calls below can work, since set on a
        // shorter ArrayList throws IndexOutOfBoundsException.
        for (int k = 0; k < titleName.length; k++) {
            moveViewArrayList.add(null);
        }

        // Move Views Initialization..........................
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        // The face overlay starts touchable because the Skin tab at index 0 is shown first.
        // Overlays added later draw above earlier ones, so the cap ends up on top.
        MoveView moveViewSkinDress = new MoveView(this, BitmapFactory.decodeResource(getResources(), R.drawable.face));
        moveViewSkinDress.setLayoutParams(layoutParams);
        activityGirlTeenagerBinding.faceParent.addView(moveViewSkinDress);
        moveViewSkinDress.setTouchable(true);
        moveViewHashMap.put("Dress", moveViewSkinDress);

        // Skin and Dress both map to the face overlay, so moving it on either tab moves the same
        // view.
        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Skin")) {
                moveViewArrayList.set(i, moveViewSkinDress);
                selectedMoveView = moveViewSkinDress;
            }
            if (titleName[i].equals("Dress")) {
                moveViewArrayList.set(i, moveViewSkinDress);
            }
        }

        MoveView moveViewHairDress = new MoveView(this, BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        moveViewHairDress.setLayoutParams(layoutParams);
        activityGirlTeenagerBinding.faceParent.addView(moveViewHairDress);
        moveViewHashMap.put("Hair", moveViewHairDress);

        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Hair")) {
                moveViewArrayList.set(i, moveViewHairDress);
            }
        }

        MoveView moveViewHairBandDress = new MoveView(this, BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        moveViewHairBandDress.setLayoutParams(layoutParams);
        activityGirlTeenagerBinding.faceParent.addView(moveViewHairBandDress);
        moveViewHashMap.put("Hairband", moveViewHairBandDress);

        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Hairband")) {
                moveViewArrayList.set(i, moveViewHairBandDress);
            }
        }

        MoveView moveViewEarringDress = new MoveView(this, BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        moveViewEarringDress.setLayoutParams(layoutParams);
        activityGirlTeenagerBinding.faceParent.addView(moveViewEarringDress);
        moveViewHashMap.put("Earring", moveViewEarringDress);

        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Earring")) {
                moveViewArrayList.set(i, moveViewEarringDress);
            }
        }

        MoveView moveViewNeckLaceDress = new MoveView(this, BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        moveViewNeckLaceDress.setLayoutParams(layoutParams);
        activityGirlTeenagerBinding.faceParent.addView(moveViewNeckLaceDress);
        moveViewHashMap.put("Necklace", moveViewNeckLaceDress);

        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Necklace")) {
                moveViewArrayList.set(i, moveViewNeckLaceDress);
            }
        }

        MoveView moveViewGlassesDress = new MoveView(this, BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        moveViewGlassesDress.setLayoutParams(layoutParams);
        activityGirlTeenagerBinding.faceParent.addView(moveViewGlassesDress);
        moveViewHashMap.put("Glasses", moveViewGlassesDress);

        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Glasses")) {
                moveViewArrayList.set(i, moveViewGlassesDress);
            }
        }

        MoveView moveViewHatDress = new MoveView(this, BitmapFactory.decodeResource(getResources(), R.drawable.blank_xl));
        moveViewHatDress.setLayoutParams(layoutParams);
        activityGirlTeenagerBinding.faceParent.addView(moveViewHatDress);
        moveViewHashMap.put("Cap", moveViewHatDress);

        for (int i = 0; i < titleName.length; i++) {
            if (titleName[i].equals("Cap")) {
                moveViewArrayList.set(i, moveViewHatDress);
            }
        }

        // Must be assigned before any grid tap can start GetBitmapFromUrl.
        activityContext = GirlTeenagerActivity.this;
        activityGirlTeenagerBinding.viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        activityGirlTeenagerBinding.tabs.setupWithViewPager(activityGirlTeenagerBinding.viewPager);
        // One face icon is set on every tab, and the tab count comes from the adapter's getCount.
        for (int i = 0; i < activityGirlTeenagerBinding.tabs.getTabCount(); i++) {
            activityGirlTeenagerBinding.tabs.getTabAt(i).setIcon(R.drawable.ic_face);
        }

        // Drop layers left over from a previous instance of this activity
        dressLayerList.clear();
        // This add order fixes the layer indices used by PlaceholderFragment: 0 and 1 are tinted
        // for skin, and 3 receives backgrounds.
        dressLayerList.add(activityGirlTeenagerBinding.backSkin);
        dressLayerList.add(activityGirlTeenagerBinding.frontSkin);
        dressLayerList.add(activityGirlTeenagerBinding.dress);
        dressLayerList.add(activityGirlTeenagerBinding.imgBg);

        // Change Listeners for TabLayout...............................
        activityGirlTeenagerBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the overlay for the selected tab stays touchable. A MoveView that is not
                // touchable returns false from onTouchEvent, so touches reach the one that is.
                for (int j = 0; j < titleName.length; j++) {
                    if (moveViewArrayList.get(j) != null) {  // Watch... null pointer exception
                        if (position == j) {
                            moveViewArrayList.get(j).setTouchable(true);
                            selectedMoveView = moveViewArrayList.get(j);
                        } else {
                            moveViewArrayList.get(j).setTouchable(false);
                        }
                    }
                }

                // The zoom toggle is shown only for the face overlay; the accent colour marks it
                // as touchable, matching clickZoom.
                if (titleName[position].equals("Skin") || titleName[position].equals("Dress")) {
                    activityGirlTeenagerBinding.iconZoom.setVisibility(View.VISIBLE);
                    activityGirlTeenagerBinding.iconZoom.setColorFilter(getResources().getColor(R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    activityGirlTeenagerBinding.iconZoom.setVisibility(View.INVISIBLE);
                }

                if (position == 0) {  // For initial selection
                    moveViewArrayList.get(position).setTouchable(true);
                    selectedMoveView = moveViewArrayList.get(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    // Click Listeners for Buttons....................
    public class GirlTeenagerClickListener {
        private Context context;

        public GirlTeenagerClickListener(Context context) {
            this.context = context;
        }

        public void clickBack(View view) {
            onBackPressed();
        }

        public void clickApply(View view) {
            new SaveImage().execute();
        }

        /**
         * Toggles whether the selected overlay takes gestures: black means locked and the accent
         * colour means movable.
         */
        public void clickZoom(View view) {
            if (selectedMoveView != null) {
                if (selectedMoveView.isTouchable()) {
                    activityGirlTeenagerBinding.iconZoom.setColorFilter(Color.BLACK, android.graphics.PorterDuff.Mode.SRC_IN);
                    selectedMoveView.setTouchable(false);
                } else {
                    activityGirlTeenagerBinding.iconZoom.setColorFilter(getResources().getColor(R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                    selectedMoveView.setTouchable(true);
                }
            }
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        private static final String ARG_SECTION_NUMBER = "section_number";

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
            GridView gv = (GridView) rootView;
            // positionSubCate is the tab index from the pager and picks which category lists this
            // grid reads.
            final int positionSubCate = getArguments().getInt(ARG_SECTION_NUMBER);

            // Builds the grid from the thumbnail list for this tab, so grid position lines up with
            // the same position in the Main, Dress and skin colour lists.
            gv.setAdapter(new GridApiViewAdapter(getActivity(), allGirlTeenagerThumb.get(positionSubCate)));

            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> menuSection, View view, int position, long idMenuSection) {
                    if (positionSubCate == 1) {  /// For dress handling
                        // URL i of the chosen dress goes into layer i, so an entry with two URLs
                        // replaces only the back and front skin images, and an entry may hold at
                        // most four URLs.
                        for (int i = 0; i < allGirlTeenagerDress.get(position).size(); i++) {
                            Glide.with(getActivity())
                                    .load(allGirlTeenagerDress.get(position).get(i))
                                    .into(dressLayerList.get(i));
                        }
                    } else if (positionSubCate == 0) { // For skin handling
                        // Changes for skin color from array string colors
                        for (int j = 0; j < 2; j++) {   // Changes for two Views like, Back and Front
                            // MULTIPLY tints the greyscale skin layers, so white ("#FFFFFF")
                            // leaves them unchanged. Color.parseColor throws
                            // IllegalArgumentException on a string it cannot parse.
                            dressLayerList.get(j)
                                    .setColorFilter(Color.parseColor(girlTeenagerSkinColor.get(position)), PorterDuff.Mode.MULTIPLY);
                        }
                    } else {   // For other move views handling
                        // Backgrounds go straight into the fixed imgBg layer; every other tab
                        // loads into the movable overlay.
                        if (titleName[positionSubCate].equals("Background")) {
                            Glide.with(getActivity())
                                    .load(allGirlTeenagerMain.get(positionSubCate).get(position))
                                    .into(dressLayerList.get(3));
                        } else {
                            // The result lands in selectedMoveView, which onPageSelected has
                            // already set to this tab's overlay.
                            new GetBitmapFromUrl().execute(allGirlTeenagerMain.get(positionSubCate).get(position));
                        }
                    }
                }
            });
            return rootView;
        }
    }

    /**
     * Downloads one image off the UI thread and places it on selectedMoveView; the dialog blocks
     * further input until it finishes.
     */
    public static class GetBitmapFromUrl extends AsyncTask<String, Void, Bitmap> {
        ProgressDialog pd;
        Bitmap bitmap;

        public GetBitmapFromUrl() {
            // The constructor runs on the UI thread at the execute call, so the dialog shows
            // before the download begins.
            pd = new ProgressDialog(activityContext);
            pd.setMessage("Loading...");
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            URL url;
            bitmap = null;
            try {
                url = new URL(strings[0]);
                InputStream in = url.openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (IOException e) {
                // On a read failure the result stays null, and MoveView.onDraw then draws nothing
                // for that overlay.
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            pd.dismiss();
            // Replaces only the bitmap; the overlay's current pan and zoom matrix is kept.
            selectedMoveView.setBitmap(bitmap);
        }
    }

    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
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
            // Tab count follows the size of allGirlTeenagerMain, and each index is also looked up
            // in titleName, so that list must have at most nine entries.
            return allGirlTeenagerMain.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleName[position];
        }
    }

    /**
     * The whole capture happens in onPreExecute on the UI thread, because drawing a view must run
     * there; doInBackground does nothing.
     */
    class SaveImage extends AsyncTask<Void, Void, Void> {

        ProgressDialog pd;
        boolean isSaved = false;
        Bitmap savepicbmp = null;
        String fileName = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(GirlTeenagerActivity.this);
            pd.setMessage("Loading...");
            pd.show();
            try {
                // Captures clParent with all layers and overlays as currently drawn.
                savepicbmp = getFinalBitmap(activityGirlTeenagerBinding.clParent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
            isSaved = true;
            // Saving Data to Transfer into Second Activity
            TransferData.finalBitmap = savepicbmp.copy(Bitmap.Config.ARGB_8888, true);

            // Start another activity
            if (Utility.getABNewSavePage(GirlTeenagerActivity.this)) {
                startActivity(new Intent(GirlTeenagerActivity.this, NewSaveActivity.class));
            } else {
                startActivity(new Intent(GirlTeenagerActivity.this, SaveActivity.class));
            }
        }

        void updateMedia(String path) {
            // Asks the media scanner to index the file at path so gallery apps can list it.
            MediaScannerConnection.scanFile(GirlTeenagerActivity.this, new String[]{path}, null, null);
        }
    }

    // get finial bitmap for saving
    private Bitmap getFinalBitmap(View v) {
        // Uses the current laid-out size. For example, 1080x1920 at 4 bytes per pixel in ARGB_8888
        // gives a bitmap of about 8.3 MB.
        int height = v.getHeight();
        int width = v.getWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Sets clip bounds to the full view area before drawing it into the canvas.
        v.setClipBounds(new Rect(0, 0, width, height));
        v.draw(canvas);
        return bitmap;
    }
}
