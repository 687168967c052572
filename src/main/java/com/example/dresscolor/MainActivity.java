/*
 * Main screen of the app. It binds a drawer layout and loads category lists from a REST service
 * into public static fields that other screens read. It also downloads a JSON config that decides
 * whether automatic cloth segmentation is offered. The colour, dress-up and style entries each
 * pass through the same gate: a storage-permission check, a stored billing flag, and an
 * interstitial ad capped at three per process. When an ad is shown, its dismissal callback resumes
 * the pending action using the clickStyle and isFromFirstItemClick flags. The colour path opens a
 * camera/gallery chooser, and the picked image returns in onActivityResult, where it is decoded,
 * scaled, saved and, with auto selection on, handed through static fields to the editor. A second
 * tab lists images already saved under the app's Pictures folder, and back presses leave that tab
 * or need a second press within two seconds to exit.
 */
package com.example.dresscolor;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.Adapter.MainOptions;
import com.example.DressModel;
import com.example.EffectCategoryModel;
import com.example.ModelData;
import com.example.NewEditActivity;
import com.example.NewHomeActivity;
import com.example.NewInAppActivity;
import com.example.Working.Utility;
import com.example.checkForMLmodels.ClothSegmentationActivity;
import com.example.checkForMLmodels.checkChangedKey.data_model_class;
import com.example.dresscolor.adapter.ListviewItem;
import com.example.dresscolor.adapter.MyAdapter;
import com.example.dresscolor.databinding.UsenavigationBinding;
import com.example.dresscolor.parser.RetrofitInstance;
import com.example.dresscolor.style.StyleImportActivity;
import com.example.util.PerformanceEvaluator;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    /**
     * Holds a mutable ARGB_8888 copy of the 720-scaled picked image. It is set in onActivityResult
     * and, being public static, is shared across the whole process.
     */
    public static Bitmap bmpForMainActivity;
    /**
     * Uri of the scaled copy written by saveImageQ. It is a content Uri on Android 10 and later, a
     * file Uri below that, and null when the save failed.
     */
    public static Uri urx_from_choose_effect_act;
    /**
     * Read by checkingCondition. True makes a picked image go on to the editor screen; false makes
     * onActivityResult stop after saving the scaled copy.
     */
    public static Boolean auto_dress_selection = true;
    /**
     * These six lists are filled by getGirlKidSkin from the first man and woman entries of the
     * category response. They stay null until a response with both lists non-empty arrives.
     */
    public static List<CategoryModel.KidGirl> kidGirlArrayList = null;
    public static List<CategoryModel.TeenagerGirl> teenagerGirlsArrayList = null;
    public static List<CategoryModel.AllWoman> allWomanArrayList = null;
    public static List<CategoryModel.KidBoy> kidBoyArrayList = null;
    public static List<CategoryModel.TeenagerBoy> teenagerBoyArrayList = null;
    public static List<CategoryModel.AllMan> allManArrayList = null;
    /**
     * Static, so the cap of three interstitials counts across every instance of this activity and
     * resets only when a new process starts.
     */
    private static int adsCount = 0;

    ImageView closeIcon;
    ConstraintLayout btnUnlock;
    ConstraintLayout csMainL;
    boolean isFromFirstItemClick=false;
    /**
     * Set by ClickDressUp (false) and ClickStyle (true) before an ad is shown, so the dismissal
     * callback knows which screen to open.
     */
    private boolean clickStyle;
    private int rewardAmount;
    /**
     * Replaced on each successful load and set to null on a failed one. A non-null value is what
     * lets a click show an ad instead of opening its screen directly.
     */
    private InterstitialAd mInterstitialAd;
    private SharedPreferences globalBillingPref;
    private String resultjson;
    public static boolean ai_enhance = false;
    public static boolean ai_colorize = false;
    public static boolean ai_cloth = false;
    TextView txtTop;
    /**
     * These four lists are assigned by getMainCategoryData, and only when all four arrive in the
     * same response.
     */
    public static ArrayList<ModelData> kidsData = null;
    public static ArrayList<ModelData> menData = null;
    public static ArrayList<ModelData> womenData = null;
    public static ArrayList<ModelData> teenagerData = null;
    SpinKitView spn;
    /**
     * Replaced by getAllCategory only on a successful, non-empty response, so a failed refresh
     * keeps the previous list.
     */
    public static ArrayList<EffectCategoryModel> modelArrayList;
    /**
     * Rebuilt by getArtworks as a new list on each call.
     */
    public static ArrayList<ListviewItem> myFolderFiles;

    FirebaseRemoteConfig firebaseRemoteConfig;

    /**
     * Set true by jsonChecker when the remote config lists this app's package. Nothing in this
     * class sets it back to false, so it stays true for the rest of the process.
     */
    public static Boolean isPackageMatched = false;

    public static Boolean isWaifu2xBoolAvailable = false;
    /**
     * Set together with clothSegmentationApiLink by jsonChecker, and only after the package
     * matched.
     */
    public static Boolean isClothSegmentationAvailable = false;
    public static Boolean isDeepAiColorizerBoolAvailable = false;
    public static String clothSegmentationApiLink = null;

    Boolean isFirstTime = false;



    JSONObject root_1 = null;
    JSONObject root_2 = null;
    /**
     * These JSON holders and strings are reused by jsonChecker as loop cursors; after parsing they
     * hold the last element read.
     */
    JSONArray data = null;
    JSONArray android_package_name = null;
    JSONObject data_x = null;
    JSONObject package_x = null;

    String api_key = null;
    String api_ip_link = null;
    String package_name = null;
    String app_id = null;

    /**
     * Appended to by jsonChecker and never cleared in this class.
     */
    List<data_model_class> dataList = new ArrayList<>();
    List<String> packageList = new ArrayList<>();

    String PKG_NAME;

    private int maxWidth = 720;
    private int maxHeight = 720;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        // The binding is created first because getArtworks, the RecyclerView setup and the drawer
        // handlers below all reach views through activityMainBinding.
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.usenavigation);
        activityMainBinding.setClick(new MainClickListener(this));

        spn = findViewById(R.id.spnkitView);
        // The spinner stays visible until either the config fetch or the main category request
        // hides it.
        spn.setVisibility(View.VISIBLE);

        // The global_billing_lock_bool entry of this file is read here and by every click path.
        // When it is true, interstitials and the unlock panel are skipped.
        globalBillingPref = this.getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);

        //start to fetch apis required from cloud.
        if (isNetworkAvailable(this)) {
            // The download runs on a worker thread, and onPostExecute hands the parsed JSON to
            // jsonChecker on the main thread. A new task is created because an AsyncTask instance
            // can execute only once.
            ApiCaller apiCaller = new ApiCaller();
            apiCaller.execute("https://config.example/AIModel/IP_Key/credentials.json");
        } else {
            Toast.makeText(getApplicationContext(), "No internet is available", Toast.LENGTH_SHORT).show();
        }

        // The ads SDK is initialised with an empty completion callback, and loadAd starts right
        // after without waiting for it.
        MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Loads the first interstitial. Until a load succeeds, mInterstitialAd stays null and
        // clicks open their screen directly.
        loadAd();

        txtTop = findViewById(R.id.creativityText);
        txtTop.setVisibility(View.GONE);
        // getArtworks uses the binding for txtNoImage, so it must follow setContentView. It fills
        // myFolderFiles before the My Work grid's adapter is created.
        getArtworks();
        // Starts the category request whose success hides the spinner.
        getMainCategoryData();

        // Three-column vertical staggered grid for the saved-images tab.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        activityMainBinding.layoutHome.rvMyFolder.setLayoutManager(layoutManager);
        MyAdapter adapter = new MyAdapter(this);
        activityMainBinding.layoutHome.rvMyFolder.setAdapter(adapter);

        RecyclerView recyclerView = activityMainBinding.layoutHome.options;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        MainOptions mainOptions = new MainOptions(this);
        recyclerView.setAdapter(mainOptions);

        // Every drawer item returns true; an id not in the switch does nothing.
        activityMainBinding.navView.setNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.nav_feedback:
                    Intent mail = new Intent(Intent.ACTION_SEND);
                    mail.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@studio.example"});
                    mail.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                    // The message/rfc822 type narrows the chooser to apps that handle mail.
                    mail.setType("message/rfc822");
                    startActivity(Intent.createChooser(mail, "Select Email Client"));
                    activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
                    break;
                case R.id.nav_invitefriend:
                    activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
                    // The share text ends with the store page built from this app's own package
                    // name.
                    String shareBody = "I just love " + getResources().getString(R.string.app_name) + " App and hope you will love it too. \n " +
                            "https://play.google.com/store/apps/details?id=" + getPackageName();
                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(i, "Share App Via"));
                    break;
                case R.id.nav_moreapp:
                    // Catches the case where no app can open the store link, so the tap shows a
                    // toast instead of crashing.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio")));
                    } catch (ActivityNotFoundException noPlay) {
                        Toast.makeText(MainActivity.this, "No app found to open the link", Toast.LENGTH_SHORT).show();
                    }
                    activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
                    break;
                case R.id.nav_privacypolicy:
                    PrivacyPolicy();
                    activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
                    break;
                case R.id.nav_rateus:
                    activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
                    RateUs();
                    break;
            }
            return true;
        });


        // overlayLayout is the included unlock panel, and its three children are looked up inside
        // it rather than in the activity root.
        overlayLayout = findViewById(R.id.yourIncludedLayout);
        btnUnlock = overlayLayout.findViewById(R.id.btnUnlock);
        closeIcon = overlayLayout.findViewById(R.id.closeIcon);
        csMainL = overlayLayout.findViewById(R.id.csMainL);

        // The category requests start only with a connection. Without one, the static lists keep
        // whatever values they already had, which is null on a first launch.
        if (isNetworkAvailable(this)) {
            getAllCategory();
            getGirlKidSkin();
        } else {
            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }


        // With the stored flag set, the unlock panel is hidden at start. Otherwise it is shown
        // only when Utility.getInAppResult returns true and the shared first-time flag is still
        // set.
        if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
            overlayLayout.setVisibility(View.GONE);
        } else {
            if (Utility.getInAppResult(this)) {
                // HomePageNewActivity.firstTime makes the in-app purchase screen open at most once per
                // process, from either home.
                // Clearing it here prevents a repeat on recreation.
                if(HomePageNewActivity.firstTime) {
                    Intent intent1 = new Intent(MainActivity.this, NewInAppActivity.class);
                    startActivity(intent1);
                    HomePageNewActivity.firstTime=false;
                    overlayLayout.setVisibility(View.VISIBLE);
                }
            }

        }

        // Any downward scroll of the options list (dy > 0) makes the unlock panel visible again,
        // including after closeIcon hid it; upward scrolls leave it as it is.
        activityMainBinding.layoutHome.options.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                System.out.println("Dyyyyyyyyyyy--->> " + dy);
                if (dy > 0) {
                    overlayLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Hides the panel until the next downward scroll.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayLayout.setVisibility(View.GONE);
            }
        });

        // Tapping the panel body opens NewInAppActivity and leaves the panel's visibility
        // unchanged.
        csMainL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NewInAppActivity.class);
                startActivity(intent);
            }
        });


    }

    private void PrivacyPolicy() {
        String url = "http://privacy.example/privacy-policy.html";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Tries the market: scheme first so an installed store app opens the listing. If no activity
     * handles it, it falls back to the web listing over http.
     */
    private void RateUs() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Fetches the older category tree and reads only index 0 of the man and woman lists, taking
     * the kid, teenager and all sub-lists of each. Nothing is assigned unless both top-level lists
     * are non-null and non-empty, so a partial response leaves the previous values in place.
     */
    private void getGirlKidSkin() {
        Call<CategoryModel> call = RetrofitInstance.getService(RetrofitInstance.Godaddy_BASE_URL).getOldCategoriesGodaddy();
        call.enqueue(new Callback<CategoryModel>() {
            @Override
            public void onResponse(@NonNull Call<CategoryModel> call, @NonNull Response<CategoryModel> response) {
                CategoryModel categoryModel = response.body();
                if (categoryModel != null && categoryModel.getMan() != null && categoryModel.getWomen() != null) {
                    ArrayList<CategoryModel.Man> manArrayList = (ArrayList<CategoryModel.Man>) categoryModel.getMan();
                    ArrayList<CategoryModel.Woman> womenArrayList = (ArrayList<CategoryModel.Woman>) categoryModel.getWomen();

                    if (manArrayList != null && womenArrayList != null && manArrayList.size() > 0 && womenArrayList.size() > 0) {
                        kidBoyArrayList = manArrayList.get(0).getKidBoy();
                        teenagerBoyArrayList = manArrayList.get(0).getTeenager();
                        allManArrayList = manArrayList.get(0).getAll();

                        kidGirlArrayList = womenArrayList.get(0).getKidGirl();
                        teenagerGirlsArrayList = womenArrayList.get(0).getTeenager();
                        allWomanArrayList = womenArrayList.get(0).getAll();

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CategoryModel> call, Throwable t) {
                // Retrofit on Android delivers this callback on the main thread, so the toast can
                // be shown directly.
                Toast.makeText(MainActivity.this, "Connection failed! - Skin", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Toggles between the options list and the saved-images grid, using the options list's
     * visibility as the state. From options it shows the grid; otherwise it returns to options and
     * hides the title.
     */
    private void MyWork() {
        if (activityMainBinding.layoutHome.options.getVisibility() == View.VISIBLE) {
            activityMainBinding.layoutHome.rvMyFolder.setVisibility(View.VISIBLE);
            activityMainBinding.layoutHome.options.setVisibility(View.GONE);
        } else {
            txtTop.setVisibility(View.GONE);
            activityMainBinding.layoutHome.options.setVisibility(View.VISIBLE);
            activityMainBinding.layoutHome.rvMyFolder.setVisibility(View.GONE);
        }
    }

    /**
     * Data-binding handler, set as the layout's click variable in onCreate; each method forwards
     * to the activity.
     */
    public class MainClickListener {

        private Context mContext;

        public MainClickListener(Context context) {
            this.mContext = context;
        }

        public void clickMenu(View view) {
            activityMainBinding.drawerLayout.openDrawer(GravityCompat.START);
        }

        public void clickColor(View view) {
            ClickColor();
        }

        public void clickDressUp(View view) {
            ClickDressUp();
        }

        public void clickStyle(View view) {
            ClickStyle();
        }

        public void clickBackground(View view) {

        }

        public void rateus(View view) {
            RateUs();
        }

        /**
         * Shows the title before toggling. When the grid is already showing, MyWork hides the
         * title again and returns to options, so a second tap acts like going home.
         */
        public void myWork(View view) {
            txtTop.setVisibility(View.VISIBLE);
            MyWork();
        }

        /**
         * Reaches the same end state as MyWork's else branch, but without toggling.
         */
        public void myHome(View view) {
            txtTop.setVisibility(View.GONE);
            activityMainBinding.layoutHome.options.setVisibility(View.VISIBLE);
            activityMainBinding.layoutHome.rvMyFolder.setVisibility(View.GONE);
        }

        public void privacyPolicy(View view) {
            PrivacyPolicy();
        }
    }

    /**
     * Gate for the colour entry: permission first, then the stored flag, then the ad cap. With the
     * flag set, after three ads, or when no ad is loaded, it goes straight to checkingCondition.
     * Otherwise the ad is shown and checkingCondition runs later from the dismissal callback. When
     * permission is missing, Permission_Utility.anaylyze is called.
     */
    public void ClickColor() {
        if (Permission_Utility.checkPermission(this)) {
            if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
                checkingCondition();
            } else {
                if (adsCount < 3) {
                    if (mInterstitialAd != null) {
                        isFirstTime = true;
                        // Set only when the ad is shown, so the dismissal callback in loadAd()
                        // knows to go to checkingCondition().
                        isFromFirstItemClick=true;
                        mInterstitialAd.show(MainActivity.this);
                        adsCount = adsCount + 1;
                        // Starts loading the next interstitial right away. The ad being shown
                        // keeps its own dismissal callback, and the new ad replaces
                        // mInterstitialAd once it loads.
                        loadAd();
                    } else {
                        checkingCondition();
                        // This branch also starts a load, so a later click may get an ad.
                        loadAd();
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                } else {
                    checkingCondition();
                }
            }
        } else {
            Permission_Utility.anaylyze(this);
        }
    }


    /**
     * Same gate as ClickColor, but the target is NewHomeActivity with request code 100. clickStyle
     * is cleared first so the dismissal callback opens NewHomeActivity rather than
     * StyleImportActivity.
     */
    public void ClickDressUp() {
        if (Permission_Utility.checkPermission(this)) {
            clickStyle = false;
            if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
                Intent intent = new Intent(MainActivity.this, NewHomeActivity.class);
                // Request code 100 lets onActivityResult refresh the saved-images list when the
                // started screen returns result code 99.
                startActivityForResult(intent, 100);
            } else {
                if (adsCount < 3) {
                    if (mInterstitialAd != null) {
                        // Navigation waits for the ad to be dismissed; the dismissal callback then
                        // reads clickStyle to choose the screen.
                        mInterstitialAd.show(MainActivity.this);
                        adsCount = adsCount + 1;
                        loadAd();
                    } else {
                        startActivityForResult(new Intent(MainActivity.this, NewHomeActivity.class), 100);
                        loadAd();
                    }
                } else {
                    startActivityForResult(new Intent(MainActivity.this, NewHomeActivity.class), 100);
                }
            }
        } else {
            Permission_Utility.anaylyze(this);
        }
    }


    //load ad
    public void loadAd() {
        // The ad unit id comes from the inter_ads string resource.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(MainActivity.this, getResources().getString(R.string.inter_ads), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Each loaded ad gets its own callback. The callback reads the fields at
                        // dismissal time, so it acts on whichever click flags are set when the ad
                        // closes.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // The flag is set only by a colour click that showed this ad, so
                                // the camera/gallery chooser opens for it and the other clicks
                                // open their screen.
                                if(isFromFirstItemClick){
                                    isFromFirstItemClick=false;
                                    checkingCondition();
                                }else {
                                    if (clickStyle) {
                                        startActivityForResult(new Intent(MainActivity.this, StyleImportActivity.class), 100);
                                    } else {
                                        startActivityForResult(new Intent(MainActivity.this, NewHomeActivity.class), 100);
                                    }
                                }

                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        // Cleared so clicks fall back to opening screens directly until a later
                        // load succeeds.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Same gate as ClickDressUp with StyleImportActivity as the target. clickStyle is set true
     * before the ad so its dismissal opens the style screen.
     */
    public void ClickStyle() {

        if (Permission_Utility.checkPermission(this)) {
            clickStyle = true;
            if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
                startActivityForResult(new Intent(MainActivity.this, StyleImportActivity.class), 100);
            } else {
                if (adsCount < 3) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);
                        adsCount = adsCount + 1;
                        loadAd();
                    } else {
                        startActivityForResult(new Intent(MainActivity.this, StyleImportActivity.class), 100);
                        loadAd();
                    }
                } else {
                    startActivityForResult(new Intent(MainActivity.this, StyleImportActivity.class), 100);
                }
            }
        } else {
            Permission_Utility.anaylyze(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2404 matches the request code ImagePicker's start() uses when none is given, which
        // covers both OpenGallery and OpenCamera. Code 100 belongs to the screens started by the
        // click handlers.
        if (requestCode == 2404) {
            if (resultCode == ImagePicker.RESULT_ERROR) {
                // Only errors whose message contains the permission phrase are handled; other
                // error messages fall through with no action.
                if (ImagePicker.getError(data).contains("permission is needed")) {
                    Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
                    // Counts permission errors in the shared Permission_Utility.count. While the
                    // count is 2 or less it is only incremented; once it exceeds 2, anaylyze is
                    // called. Starting from 0, the fourth such error is the first to reach it.
                    if (Permission_Utility.count > 2) {
                        Permission_Utility.anaylyze(this);
                    } else {
                        Permission_Utility.count += 1;
                    }
                }
            } else if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    android.net.Uri uri = data.getData();
                    Bitmap bitmap = null, originalbmp = null;
                    if (uri != null) {
                        ContentResolver contentResolver = getContentResolver();
                        try {
                            // ImageDecoder exists from API 28 on; earlier releases use the
                            // MediaStore helper.
                            if (Build.VERSION.SDK_INT < 28) {
                                originalbmp = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                            } else {
                                ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, uri);
                                // The copy turns the result into a software ARGB_8888 bitmap,
                                // since ImageDecoder may return a hardware bitmap whose pixels
                                // cannot be read directly. The copy is immutable.
                                originalbmp = ImageDecoder.decodeBitmap(source)
                                        .copy(Bitmap.Config.ARGB_8888, false);
                            }
                        } catch (Exception e) {
                            // A decode failure is only printed. originalbmp stays null, and the
                            // toast further down reports it.
                            e.printStackTrace();
                        }
                    }
                    if (originalbmp != null) {
                        try {
                            // Both limits are 720, so the longer side becomes 720 (see scaleBitmap
                            // for worked sizes). The scaled copy is the one saved, while the
                            // unscaled original is what goes to the editor.
                            bitmap = scaleBitmap(originalbmp, 720, 720);
                            urx_from_choose_effect_act = saveImageQ(this, bitmap, "PhotoChangeddd");
                        } catch (IOException e) {
                            // An IOException that escapes saveImageQ is rethrown unchecked and is
                            // not caught anywhere in this method.
                            throw new RuntimeException(e);
                        }
                    }
                    if (bitmap != null) {
                        // A mutable copy, so later drawing on it leaves bitmap untouched.
                        bmpForMainActivity = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    }

                    if (originalbmp != null) {
                        //it means auto dress selection is true.
                        if (areServicesReady) {
                            // These static fields all point to the same original bitmap object, so
                            // a change made through one is visible through the others.
                            TransferData.original_height = originalbmp.getHeight();
                            TransferData.original_width = originalbmp.getWidth();
                            Utility.userDetected = originalbmp;
                            TransferData.inputData = originalbmp;
                            NewEditActivity.selectedBitmap = originalbmp;
                            NewEditActivity.userBitmap = originalbmp;
                            NewEditActivity.selectedbkp = originalbmp;
                            NewEditActivity.orignalBitmap = originalbmp;
                            startActivity(new Intent(this, NewEditActivity.class));
                        }
                    } else {
                        Toast.makeText(this, "Somthing went wrong!!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        } else if (requestCode == 100 && resultCode == 99) {
            getArtworks();
            activityMainBinding.layoutHome.rvMyFolder.getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * Reads the first line of cpu0's cpufreq maximum, which Linux reports in kHz, and divides it
     * by 1,000,000 to get GHz; for example, 2841600 gives about 2.84. It returns 0 when the file
     * can't be read, and a non-numeric line throws NumberFormatException, which is not caught.
     */
    private double getCpuClockSpeed() {
        double clockSpeed = 0;
        try {
            FileReader file = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
            BufferedReader br = new BufferedReader(file);
            String line = br.readLine();
            if (line != null) {
                clockSpeed = Double.parseDouble(line) / 1000000;
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return clockSpeed;
    }

    /**
     * Total device memory, in GiB, as reported by ActivityManager, divided by 2^30.
     */
    private double getRamSize() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long bytesTotal = memoryInfo.totalMem;
        // For example, a totalMem of 4,294,967,296 bytes gives 4.0. The divisor 1024*1024*1024 is
        // 1,073,741,824, which still fits in an int, so it does not overflow before the division.
        return (double) bytesTotal / (1024 * 1024 * 1024); // Convert bytes to GB
    }

    /**
     * Shows a title-less chooser dialog that a touch outside cancels. Each choice starts the
     * picker and then dismisses the dialog, and the picked image comes back through
     * onActivityResult.
     */
    private void openCameraGallery() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_gallery_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // The transparent window background leaves only the custom layout's own shape visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LinearLayout camera = dialog.findViewById(R.id.camera);
        LinearLayout gallery = dialog.findViewById(R.id.gallery);
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenGallery();
                dialog.dismiss();
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenCamera();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The device score from clock speed and RAM sets the picker's maximum result size: 4 or more
     * allows 3000, exactly 3 allows 2500, and anything lower allows 2000. The picker offers
     * cropping before it returns.
     */
    private void OpenGallery() {
        double clockSpeed = getCpuClockSpeed();
        double ramSize = getRamSize();
        int performanceScore = PerformanceEvaluator.calculatePerformanceScore(clockSpeed, ramSize);
        System.out.println("Performanceeeeeeeeeee---> " + performanceScore);
        if (performanceScore >= 4) {
            ImagePicker.with(this)
                    .galleryOnly()
                    .crop()
                    .maxResultSize(3000, 3000)
                    .start();
        } else if (performanceScore == 3) {
            ImagePicker.with(this)
                    .galleryOnly()
                    .crop()
                    .maxResultSize(2500, 2500)
                    .start();
        } else {
            ImagePicker.with(this)
                    .galleryOnly()
                    .crop()
                    .maxResultSize(2000, 2000)
                    .start();
        }

    }

    /**
     * Same score tiers as OpenGallery, but the picker opens the camera only.
     */
    private void OpenCamera() {
        double clockSpeed = getCpuClockSpeed();
        double ramSize = getRamSize();
        int performanceScore = PerformanceEvaluator.calculatePerformanceScore(clockSpeed, ramSize);
        System.out.println("Performanceeeeeeeeeee---> " + performanceScore);

        if (performanceScore >= 4) {
            ImagePicker.with(this)
                    .cameraOnly()
                    .crop()
                    .maxResultSize(3000, 3000)
                    .start();
        } else if (performanceScore == 3) {
            ImagePicker.with(this)
                    .cameraOnly()
                    .crop()
                    .maxResultSize(2500, 2500)
                    .start();
        } else {
            ImagePicker.with(this)
                    .cameraOnly()
                    .crop()
                    .maxResultSize(2000, 2000)
                    .start();
        }
    }


    /**
     * The included unlock panel, looked up in onCreate and shown or hidden by the billing check,
     * the scroll listener and the close icon.
     */
    View overlayLayout;
    /**
     * Decides in onActivityResult whether the picked image goes on to the editor.
     */
    boolean areServicesReady = false;
    /**
     * Rechecks permission because it also runs from the ad dismissal callback, some time after the
     * click's own check. Both branches open the same chooser; they differ only in areServicesReady
     * and in clearing ClothSegmentationActivity.goingBMP.
     */
    private void checkingCondition() {
        if (Permission_Utility.checkPermission(MainActivity.this)) {
            if (auto_dress_selection) {
                areServicesReady = true;
                ClothSegmentationActivity.goingBMP = null;
                openCameraGallery();
            } else {
                areServicesReady = false;
                openCameraGallery();
            }
        } else {
            Permission_Utility.anaylyze(MainActivity.this);
        }
    }


    boolean rate_us_bool = false;
    /**
     * Downloads the config text off the main thread. Any IOException becomes a fixed marker
     * string, which onPostExecute compares against to tell a failure from a real body.
     */
    class ApiCaller extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            try {
                return downloadFromURL(strings[0]);
            } catch (IOException e) {
                return "This didn't work yo.";
            }
        }

        private String downloadFromURL(String myUrl) throws IOException {
            URL url = new URL(myUrl);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            BufferedInputStream in = null;
            try {
                // getLastModified returns 0 when the header is absent, so the epoch date is
                // printed in that case; the value is only logged.
                Date lastModified = new Date(con.getLastModified());
                System.out.println(String.valueOf(lastModified));
                in = new BufferedInputStream(con.getInputStream());
                BufferedReader br = new BufferedReader(new InputStreamReader(in));

                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) {
                    // Lines are joined without separators, which JSON tolerates because line
                    // breaks only matter inside strings.
                    stringBuilder.append(line);
                }
                return stringBuilder.toString();
            } finally {
                // The stream is closed and the connection released on both the success and the
                // exception paths.
                if (in != null) {
                    in.close();
                }
                con.disconnect();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String result) {
            // The comparison ignores case. In this failure branch the spinner is left visible.
            if (result.equalsIgnoreCase("This didn't work yo.")) {
                Toast.makeText(MainActivity.this, "Net connectivity issue! Try again!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    spn.setVisibility(View.INVISIBLE);

                    result.trim();
                    // A body that is not a JSON object throws JSONException, which is caught
                    // below, where the spinner is also hidden.
                    JSONObject rootJsonObject = new JSONObject(result);

                    // jsonChecker wraps its own parse errors in RuntimeException, which this
                    // JSONException catch does not stop.
                    jsonChecker(rootJsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                    spn.setVisibility(View.INVISIBLE);
                }
            }
        }
    }


    /**
     * Reads the config's "data" entries into key/link pairs and its "android_package_name" entries
     * into package strings. If this app's package is among them, the entry keyed
     * dress_segmentation_auto turns on cloth segmentation and supplies its link; with several such
     * entries, the last one wins. A missing key or wrong type throws RuntimeException.
     */
    public void jsonChecker(JSONObject rootJsonObject) {
        try {
            data = rootJsonObject.getJSONArray("data");
            android_package_name = rootJsonObject.getJSONArray("android_package_name");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        for (int i = 0; i < data.length(); i++) {
            try {
                data_x = data.getJSONObject(i);
                api_key = data_x.getString("api_key");
                api_ip_link = data_x.getString("api_ip_link");

                data_model_class data_model_class = new data_model_class(api_key, api_ip_link);
                dataList.add(data_model_class);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        for (int i = 0; i < android_package_name.length(); i++) {
            try {
                package_x = android_package_name.getJSONObject(i);
                package_name = package_x.getString("package_name");
                packageList.add(package_name);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        PKG_NAME = getApplicationContext().getPackageName();
        // ai_cloth becomes true once both arrays have parsed, whether or not the package matches
        // below.
        ai_cloth=true;
        for (int j = 0; j < packageList.size(); j++) {
            // The loop has no break, so a repeated package name only sets the flag again.
            if (packageList.get(j).equals(PKG_NAME)) {
                isPackageMatched = true;
            }
        }

        if (isPackageMatched) {
            System.out.println("<--:Good:-->");
            for (int j = 0; j < dataList.size(); j++) {
                if (dataList.get(j).getApi_key().equals("dress_segmentation_auto")) {
                    isClothSegmentationAvailable = true;
                    clothSegmentationApiLink = dataList.get(j).getApi_ip_link();
                }
            }
        }
    }

    /**
     * Returns true only when there is an active network that reports itself connected; no network,
     * or one still connecting, gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    String pkg_name = null;

    /**
     * Lists every entry of the app-named folder under external Pictures into myFolderFiles;
     * subdirectories are included, because listFiles returns them too. A missing or empty folder
     * gives an empty list and shows txtNoImage.
     */
    public void getArtworks() {
        ArrayList<ListviewItem> files = new ArrayList<>();
        File file = new File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + getResources().getString(R.string.app_name));
        if (file.isDirectory()) {
            if (file.listFiles() != null) {
                for (File myfile : file.listFiles()) {
                    ListviewItem item = new ListviewItem();
                    item.setOriginalImagePath(myfile.getAbsolutePath());
                    files.add(item);
                }
            }
        }
        // listFiles promises no particular order, so the reversal only flips whatever order the
        // file system returned.
        Collections.reverse(files);
        MainActivity.myFolderFiles = files;
        if (MainActivity.myFolderFiles != null && MainActivity.myFolderFiles.size() > 0) {
            activityMainBinding.layoutHome.txtNoImage.setVisibility(View.INVISIBLE);
        } else {
            activityMainBinding.layoutHome.txtNoImage.setVisibility(View.VISIBLE);
        }
    }

    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        txtTop.setVisibility(View.GONE);
        // On the options list, back first closes an open drawer, and otherwise needs two presses
        // within two seconds to exit. From the grid, back returns to the options list.
        if (activityMainBinding.layoutHome.options.getVisibility() == View.VISIBLE) {
            if (activityMainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed();
                    // System.exit ends the whole process after the activity finishes, so static
                    // state such as adsCount and the category lists starts fresh on the next
                    // launch.
                    System.exit(0);
                    return;

                } else {
                    this.doubleBackToExitPressedOnce = true;
                    Toast.makeText(this, getResources().getString(R.string.pressback), Toast.LENGTH_SHORT).show();

                    // Clears the flag after 2000 ms, so a later single press warns again instead
                    // of exiting.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                }
            }
        } else {
            activityMainBinding.layoutHome.rvMyFolder.setVisibility(View.GONE);
            activityMainBinding.layoutHome.options.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Assigned in onCreate; every view access through it assumes onCreate has already run.
     */
    private UsenavigationBinding activityMainBinding;

    /**
     * Writes the bitmap as a PNG named from the current time in the pattern yyyy_MM_dd_HH_mm_ss.
     * On Android 10 and later it goes through MediaStore under Pictures/folderName and returns the
     * content Uri. Below that it is a file in the public Pictures/folderName directory and returns
     * a file Uri. Write failures are caught here: an inserted MediaStore record is deleted and
     * null is returned.
     */
    private Uri saveImageQ(Context context, Bitmap bitmap, @NonNull String folderName) throws IOException {
        OutputStream outputStream = null;
        File image = null;
        Uri imageUri = null;

        String timeStamp = null;
        try {
            // Two saves within the same second share a name; below Android 10 the later one
            // overwrites the earlier file.
            timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()) + ".png";
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();

                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, timeStamp);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                String RelativePath = Environment.DIRECTORY_PICTURES + File.separator + folderName;
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, RelativePath);

                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // A null Uri from insert is turned into IOException so it reaches the cleanup
                // below.
                if (imageUri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }

                outputStream = resolver.openOutputStream(imageUri);

            } else {
                String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName;

                File fileDest = new File(imagesDir);
                if (!fileDest.exists()) {
                    // mkdir creates only the last directory level, so it depends on the public
                    // Pictures directory already existing.
                    fileDest.mkdir();
                }

                image = new File(fileDest, timeStamp);
                try {
                    // From here on timeStamp holds the full file path, which the FileProvider Uri
                    // below uses.
                    timeStamp = String.valueOf(image);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        outputStream = Files.newOutputStream(image.toPath());
                    } else {
                        outputStream = new FileOutputStream(image);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    throw e;
                }
            }
            // The quality value is ignored for PNG, which is lossless. A false return is raised as
            // IOException so the cleanup runs.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                throw new IOException("Failed to save bitmap.");
            }
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the half-written MediaStore record, and nulls image so the scan step below
            // is skipped.
            if (imageUri != null) {
                context.getContentResolver().delete(imageUri, null, null);
                imageUri = null;
            }
            image = null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Only the pre-Android-10 path sets image, so only there does a saved file get a
        // media-scan request and a file Uri. The Android 10+ path returns the content Uri from
        // insert.
        if (image != null) {

            // FileProvider.getUriForFile throws IllegalArgumentException if the path is not under
            // a root configured for this authority.
            Uri imageUri1 = FileProvider.getUriForFile(MainActivity.this, getString(R.string.file_provider_authority), new File(timeStamp));

            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri1));
            MediaScannerConnection.scanFile(context, new String[]{image.toString()}, null, null);
            imageUri = Uri.fromFile(image);
        }
        return imageUri;
    }

    /**
     * Pads the bitmap onto a white square whose side is the longer dimension, centred. For
     * example, 400x300 gives a 400x400 square with the image drawn at (0, 50).
     */
    private Bitmap getOriginalBitmap(Bitmap bitmap) {
        //creating a dynamic bitmap
        Bitmap image = null;
        int size;
        if (bitmap.getWidth() > bitmap.getHeight()) {
            size = bitmap.getWidth();
        } else {
            size = bitmap.getHeight();
        }
        image = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, (canvas.getWidth() - bitmap.getWidth()) / 2, (canvas.getHeight() - bitmap.getHeight()) / 2, paint);
        return image;
    }

    private Uri getBitmapUri(Bitmap bitmap) {
        // Pads a mutable copy to a square, writes it as a PNG under the external cache, asks the
        // media scanner to index it, and returns a FileProvider Uri for the file.
        Bitmap bse = getOriginalBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        File externalCacheDir = new File(getApplicationContext().getExternalCacheDir(), "Temp/");
        if (!externalCacheDir.exists()) {
            externalCacheDir.mkdirs();
        }
        String newDir = "";
        try {
            newDir = externalCacheDir + "Vz.png";
        } catch (Exception e) {
        }
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(newDir);
            bse.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // If the FileOutputStream constructor failed, stream is null and close throws
                // NullPointerException, which the Throwable catch absorbs.
                stream.close();
            } catch (Throwable ignore) {
            }
        }
        updateMedia(newDir);
        return FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), new File(newDir));
    }

    private void updateMedia(String path) {
        MediaScannerConnection.scanFile(this, new String[]{path}, null, null);
    }

    /**
     * Reads the EXIF orientation of the file at photoPath and rotates the bitmap by 90, 180 or 270
     * degrees to match. Normal, undefined and mirrored values return the same bitmap object, and a
     * null bitmap or path gives a toast and null.
     */
    public Bitmap SetOrientation(String photoPath, Bitmap bitmap) throws IOException {
        if (bitmap != null && photoPath != null) {
            android.media.ExifInterface ei = new android.media.ExifInterface(photoPath);
            int orientation = ei.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_UNDEFINED);

            Bitmap rotatedBitmap = null;
            switch (orientation) {
                case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = rotateImage(bitmap, 90);
                    break;

                case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = rotateImage(bitmap, 180);
                    break;

                case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = rotateImage(bitmap, 270);
                    break;

                case android.media.ExifInterface.ORIENTATION_NORMAL:
                default:
                    rotatedBitmap = bitmap;
            }
            return rotatedBitmap;
        } else {
            Toast.makeText(this, "Somthing went wrong!!", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Rotates about the origin. createBitmap applies the matrix with filtering and places the
     * result at (0, 0), so 90 or 270 degrees swaps the sides; for example, 400x300 becomes
     * 300x400.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }


    /**
     * Note the parameter order is height then width. The longer side is set to its limit and the
     * other side keeps the aspect ratio, truncated to int: 1440x1080 gives ratio 2.0 and 720x540,
     * and 900x1440 gives 2.0 and 450x720. A square image goes straight to maxWidth x maxHeight.
     * Smaller images are scaled up the same way; for example, 360x240 gives ratio 0.5 and 720x480.
     */
    private Bitmap scaleBitmap(@NonNull Bitmap bitmap, int maxHeight, int maxWidth) {
        int actualWidth = bitmap.getWidth();
        int actualHeight = bitmap.getHeight();
        Bitmap bitmapx;

        Log.v("Pictures", "Width and height are " + actualWidth + "--" + actualHeight);

        if (actualWidth > actualHeight) {
            float imgRatio = actualWidth / (float) maxWidth;
            maxHeight = (int) (actualHeight / imgRatio);

        } else if (actualHeight > actualWidth) {
            float imgRatio = actualHeight / (float) maxHeight;
            maxWidth = (int) (actualWidth / imgRatio);
        }

        Log.v("Pictures", "after scaling Width and height are " + maxWidth + "--" + maxHeight);
        bitmapx = Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true);
        return bitmapx;
    }

    private void getMainCategoryData() {
        // The spinner is hidden only when all four lists arrive; a partial or failed response
        // leaves it visible.
        spn.setVisibility(View.VISIBLE);
        Call<DressModel> call = RetrofitInstance.getService(RetrofitInstance.Godaddy_BASE_URL).getCategory();
        call.enqueue(new Callback<DressModel>() {
            @Override
            public void onResponse(@NonNull Call<DressModel> call, @NonNull Response<DressModel> response) {
                DressModel model = response.body();
                if (model != null && model.getManData() != null && model.getWomanData() != null && model.getTeenagerData() != null && model.getKidsData() != null) {
                    menData = model.getManData();
                    womenData = model.getWomanData();
                    teenagerData = model.getTeenagerData();
                    kidsData = model.getKidsData();
                    spn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<DressModel> call, Throwable t) {
                Toast.makeText(MainActivity.this, "Connection failed! - Skin", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getAllCategory() {
        Call<ArrayList<EffectCategoryModel>> call = RetrofitInstance.getService(RetrofitInstance.Godaddy_BASE_URL).getAllCategoryData();
        call.enqueue(new Callback<ArrayList<EffectCategoryModel>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<EffectCategoryModel>> call, @NonNull Response<ArrayList<EffectCategoryModel>> response) {
                // modelArrayList changes only on a successful, non-empty body; an empty list keeps
                // the previous value.
                if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                    modelArrayList = response.body();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<EffectCategoryModel>> call, Throwable t) {
                Toast.makeText(MainActivity.this, "Server is busy!", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
