/*
 * Runs the app's home screen. It plays looping preview videos for each feature, fetches category,
 * headshot and credential data from remote JSON sources, and sends taps to a photo picker or to
 * the feature screens. A tap on a color or pattern tile records the chosen flow in flags and may
 * show an interstitial ad first. It then opens a camera or gallery chooser, and onActivityResult
 * decodes, scales and saves the picked image and hands it to the editors through their static
 * fields. Network results land in public static fields, and each loader retries once against a
 * fallback URL. Two groups of ExoPlayer instances follow the lifecycle: seven looping players in
 * playerList, and an alternating headshot pair rebuilt on every resume.
 */
package com.example.dresscolor;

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
import android.graphics.ImageDecoder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.DressModel;
import com.example.EffectCategoryModel;
import com.example.InitializationCallback;
import com.example.ModelData;
import com.example.NewEditActivity;
import com.example.NewInAppActivity;
import com.example.Working.Utility;
import com.example.checkForMLmodels.ClothSegmentationActivity;
import com.example.checkForMLmodels.checkChangedKey.data_model_class;
import com.example.dresscolor.adapter.ListviewItem;
import com.example.dresscolor.adapter.MyAdapter;
import com.example.dresscolor.databinding.NavigationPageNewBinding;
import com.example.dresscolor.hueReplacer.HueReplacerActivity;
import com.example.dresscolor.parser.DataService;
import com.example.dresscolor.parser.RetrofitInstance;
import com.example.dresscolor.style.StyleImportActivity;
import com.example.headshot.AIHeadshotDataModel;
import com.example.headshot.AiListModel;
import com.example.headshot.DataModel;
import com.example.headshot.ThumbActivity;
import com.example.newsave.Utils;
import com.example.util.PerformanceEvaluator;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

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
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePageNewActivity extends AppCompatActivity {

    /**
     * Uri returned by saveImageQ for the last scaled pick: a MediaStore content Uri from Android
     * 10 on, a file Uri before that. When decoding fails, the save block is skipped and this keeps
     * its earlier value.
     */
    public static Uri urx_from_choose_effect_act;
    /**
     * Mutable ARGB_8888 copy of the 720-box bitmap. It is set only after a decode that produced a
     * non-empty bitmap.
     */
    public static Bitmap bmpForMainActivity;
    /**
     * Size of the picked image before scaling. For example, a 4000 by 3000 pick stores 4000 and
     * 3000, while the scaled copy is 720 by 540 (3000 divided by 4000/720, truncated).
     */
    public static int orgBitmapWidth;
    public static int orgBitmapHeight;
    /**
     * Counts interstitials shown in this process. Every ad path checks adsCount < 3, so at most
     * three are shown, and after the third no new ad is loaded. Being static, it survives
     * recreation of the activity but not the System.exit in onBackPressed.
     */
    private static int adsCount;
    /**
     * Filled by getArtworks with one item per entry of the app's Pictures folder. It is reassigned
     * to a new list on every call.
     */
    public static ArrayList<ListviewItem> myFolderFiles;
    /**
     * Set by getAllCategory only when the server returns a non-empty list; an empty list leaves
     * the previous value.
     */
    public static ArrayList<EffectCategoryModel> modelArrayList;
    /**
     * Set true by jsonChecker when the credential JSON lists this app's package. No code in this
     * class sets it back to false.
     */
    public static Boolean isPackageMatched = false;
    /**
     * Copies of the headshot catalogue. They are cleared and refilled on every successful
     * CallDataAIHeadshot response that carries a headshot object.
     */
    public static List<AiListModel> aiHeadshotMaleList = new ArrayList<>();
    public static List<AiListModel> aiHeadshotFemaleList = new ArrayList<>();
    /**
     * firstTime limits the automatic upgrade screen to once per process, also for the old home
     * (MainActivity). closebottom keeps the bottom overlay hidden for the rest of the process after
     * the user closes it.
     */
    static boolean firstTime = true, closebottom = false;
    /**
     * getMainCategoryData assigns all four together, and only when the response has all four
     * lists. They stay null until then, for example when offline.
     */
    public static ArrayList<ModelData> kidsData = null, menData = null, womenData = null, teenagerData = null;
    /**
     * This list and the five below come from the first man and first woman entries in
     * getGirlKidSkin's response.
     */
    public static List<CategoryModel.KidGirl> kidGirlArrayList = null;
    public static List<CategoryModel.TeenagerGirl> teenagerGirlsArrayList = null;
    public static List<CategoryModel.AllWoman> allWomanArrayList = null;
    public static List<CategoryModel.KidBoy> kidBoyArrayList = null;
    public static List<CategoryModel.TeenagerBoy> teenagerBoyArrayList = null;
    public static List<CategoryModel.AllMan> allManArrayList = null;
    /**
     * Filled from the application context in jsonChecker and compared against each package_name
     * entry.
     */
    String PKG_NAME;
    public static Boolean isWaifu2xBoolAvailable = false;
    public static Boolean isClothSegmentationAvailable = false;
    /**
     * Address taken from the dress_segmentation_auto entry. isClothSegmentationAvailable becomes
     * true at the same moment.
     */
    public static String clothSegmentationApiLink = null;

    public static boolean ai_enhance = false;
    public static boolean ai_cloth = false;
    private NavigationPageNewBinding binding;
    /**
     * Select where the next picked image or dismissed ad goes. isFromColorSwap leads to
     * NewEditActivity and isFromHueReplacer to HueReplacerActivity; the ad dismissal callback
     * reads them at the moment the ad closes.
     */
    boolean isFromColorSwap = false, isFromHueReplacer = false;
    /**
     * When global_billing_lock_bool is true, ads and the automatic upgrade screen are skipped, and
     * the pro layout and bottom overlay stay hidden.
     */
    private SharedPreferences globalBillingPref;
    /**
     * Last successfully loaded interstitial, or null after a load failure. It is shown only while
     * adsCount < 3.
     */
    private InterstitialAd mInterstitialAd;
    private MyAdapter adapter;
    // json key checker
    JSONArray data = null;
    JSONArray android_package_name = null;
    JSONObject data_x = null;
    JSONObject package_x = null;
    String api_key = null;
    String api_ip_link = null;
    String package_name = null;
    /**
     * jsonChecker appends to these lists and nothing clears them, so a second call would add the
     * same entries again.
     */
    List<data_model_class> dataList = new ArrayList<>();
    List<String> packageList = new ArrayList<>();

    /**
     * Preferences where jsonChecker stores the headshot and background-remover API links. The
     * editor field is reused for each write.
     */
    private SharedPreferences prefs_for_json_api;
    private SharedPreferences.Editor editor;
    /**
     * Headshot object from the last successful response. The two lists below keep the last
     * response in which both male and female lists were non-empty.
     */
    private AIHeadshotDataModel cat_AIAvatar;
    public List<AiListModel> cat_AIHeadshotMale = new ArrayList<>();
    public List<AiListModel> cat_AIHeadshotFemale = new ArrayList<>();


    /**
     * doubleBackToExitPressedOnce stays true for 2000 ms after the first back press on the home
     * view. isHeadshot tells the ad dismissal callback to open ThumbActivity.
     */
    private boolean doubleBackToExitPressedOnce = false, isHeadshot = false;


    /**
     * Alternating headshot pair. initializeAndPreparePlayers creates it on every resume, and it is
     * kept out of playerList.
     */
    SimpleExoPlayer player1;
    SimpleExoPlayer player2;

    /**
     * Seven looping preview players with their views and raw clip ids. Entries at the same index
     * belong together.
     */
    private List<SimpleExoPlayer> playerList = new ArrayList<>();
    private List<PlayerView> playerViewList = new ArrayList<>();
    private List<Integer> videoList = new ArrayList<>();

    /**
     * Becomes true once all seven players exist. onResume resumes them only after that.
     */
    private boolean isPlayersInitialized = false;
    /**
     * Two headshot clips played back to back: index 0 by player1, index 1 by player2.
     */
    private ArrayList<Integer> resList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the previews play. FLAG_SECURE stops screenshots and screen
        // recording of this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = NavigationPageNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.homeLayout.scrollview.smoothScrollTo(0, 0);
        binding.homeLayout.patternRecycler.smoothScrollTo(0, 0);


        // Mode 0 is MODE_PRIVATE. Both preference files are read again later, so they must be
        // opened before any listener or lifecycle method uses them.
        globalBillingPref = getSharedPreferences("MainSharedPrefsForBillingData", 0);
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", 0);
        editor = prefs_for_json_api.edit();

        //video
        resList.add(R.raw.headshot_video1_new);
        resList.add(R.raw.headshot_video2_new);

        // Starts the ad SDK. The completion listener is empty, so loadAd below does not wait for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // The upgrade screen opens automatically only without the purchase flag, and only on the
        // first create in this process, because firstTime is static.
        if (!globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
            if (firstTime) {
                startActivity(new Intent(this, NewInAppActivity.class));
                firstTime = false;
            }
        }

        // video player
        initializeAndPlayVideos(new InitializationCallback() {
            @Override
            public void onInitializationComplete() {
                // Runs before onCreate returns: each player reports completion synchronously right
                // after preparing, so the seventh call fires this callback at once.
                isPlayersInitialized = true;
                resumePlayersIfReady();
            }
        });


        // Preloads the first ad so it can be ready when a tile is tapped. After three shown ads,
        // no ad is requested even on a new create.
        if (adsCount < 3) {
            loadAd();
        }

        if (Utils.isNetworkAvailable(this)) {
            // Downloads the credential JSON on a background thread; ApiCaller falls back to its
            // second URL itself. The Retrofit loaders start with the primary base URL and switch
            // to the fallback only on an error.
            new ApiCaller().execute("https://api.example/Data1/JsonFilesAll/AIModel/IP_Key/credentials.json");
            getAllCategory(RetrofitInstance.Godaddy_BASE_URL);

            getGirlKidSkin(RetrofitInstance.Godaddy_BASE_URL);
        } else {
            Toast.makeText(getApplicationContext(), "No internet is available", Toast.LENGTH_SHORT).show();
        }

        // This repeats the same network test, so an offline start shows the toast twice.
        if (Utils.isNetworkAvailable(this)) {
            getMainCategoryData(RetrofitInstance.Godaddy_BASE_URL);

            CallDataAIHeadshot(RetrofitInstance.Godaddy_Headshot);
        } else {
            Toast.makeText(getApplicationContext(), "No internet is available", Toast.LENGTH_SHORT).show();
        }

        // Three-column vertical staggered grid for the My Work tab.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.homeLayout.rvMyFolder.setLayoutManager(staggeredGridLayoutManager);

        // getArtworks runs first so myFolderFiles matches the folder now. With an empty folder no
        // adapter is set here, and MyWork sets one later.
        getArtworks();
        if (myFolderFiles != null && myFolderFiles.size() > 0) {
            adapter = new MyAdapter(this, true);
            binding.homeLayout.rvMyFolder.setAdapter(adapter);
        }


        // Each handled item closes the drawer. Returning true marks every selection as handled,
        // including ids not listed.
        binding.viewNav.setNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.nav_feedback:
                    // ACTION_SEND with the message/rfc822 type limits the chooser to email apps.
                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@studio.example"});
                    email.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                    email.setType("message/rfc822");
                    startActivity(Intent.createChooser(email, "Select Email Client"));
                    binding.layoutDrawer.closeDrawer(GravityCompat.START);
                    break;

                case R.id.nav_invitefriend:
                    binding.layoutDrawer.closeDrawer(GravityCompat.START);
                    String app_name = getResources().getString(R.string.app_name);
                    // The store link is built from the running package name, so it points to the
                    // listing of whatever package is installed.
                    String message = "I just love " + app_name + " App and hope you will love it too. \n https://play.google.com/store/apps/details?id=" + getPackageName();
                    Intent in = new Intent(Intent.ACTION_SEND);
                    in.setType("text/plain");
                    in.putExtra(Intent.EXTRA_TEXT, message);
                    startActivity(Intent.createChooser(in, "Share App Via"));
                    break;

                case R.id.nav_privacypolicy:
                    PrivacyPolicy();
                    binding.layoutDrawer.closeDrawer(GravityCompat.START);
                    break;

                case R.id.nav_rateus:
                    binding.layoutDrawer.closeDrawer(GravityCompat.START);
                    RateUs();
                    break;

                case R.id.nav_moreapp:
                    clickMore();
                    binding.layoutDrawer.closeDrawer(GravityCompat.START);
                    break;


            }

            return true;
        });


        binding.homeLayout.clickMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickMore();

            }
        });

        binding.homeLayout.proLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomePageNewActivity.this, NewInAppActivity.class));

            }
        });
        // Tapping the bottom overlay opens the same upgrade screen as the pro banner.
        binding.homeLayout.yourIncludedLayout.overlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomePageNewActivity.this, NewInAppActivity.class));

            }
        });


        binding.homeLayout.yourIncludedLayout.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // closebottom is static, so after one close the overlay stays hidden for the rest
                // of the process, even on a new create.
                closebottom = true;
                binding.homeLayout.yourIncludedLayout.overlayLayout.setVisibility(View.GONE);
            }
        });


        binding.homeLayout.scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int i2, int i3) {
                // The overlay follows the scroll position only without the purchase flag and only
                // until closed. Any offset from the top shows it, and returning to 0,0 hides it.
                if (globalBillingPref != null && !globalBillingPref.getBoolean("global_billing_lock_bool", false) && !closebottom) {
                    if (scrollX > 0 || scrollY > 0) {
                        binding.homeLayout.yourIncludedLayout.overlayLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.homeLayout.yourIncludedLayout.overlayLayout.setVisibility(View.GONE);
                    }


                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is read on every resume, so the banner and overlay match its value each time
        // this screen comes back to the front.
        if (globalBillingPref != null && globalBillingPref.getBoolean("global_billing_lock_bool", false)) {

            binding.homeLayout.proLayout.setVisibility(View.GONE);
            binding.homeLayout.yourIncludedLayout.overlayLayout.setVisibility(View.GONE);
        } else {

            binding.homeLayout.proLayout.setVisibility(View.VISIBLE);
        }

        // The pair exists from the first resume on. The placeholders are shown again because the
        // pair built below starts without a frame, and each new player's READY state hides its own
        // placeholder.
        if (player1 != null && player2 != null) {
            binding.homeLayout.headshotImgview1.setVisibility(View.VISIBLE);
            binding.homeLayout.headshotImgview2.setVisibility(View.VISIBLE);
        }


        // On the first resume the flag was already set during onCreate, so the seven players are
        // started here as well.
        if (isPlayersInitialized) {
            resumePlayersIfReady();
        }

        // A new pair is built on every resume; the previous pair was released in onPause.
        initializeAndPreparePlayers(binding.homeLayout.headshotVidview1, binding.homeLayout.headshotVidview2, resList);

    }


    @Override
    protected void onPause() {
        super.onPause();

        // The headshot pair is not in playerList, so pausePlayers would not reach it. onResume
        // builds a new pair, so this one is released.
        if (player1 != null && player2 != null) {
            player1.release();
            player2.release();
        }

        // Setting playWhenReady to false keeps the seven players prepared, so resumePlayersIfReady
        // can start them again without reloading.
        pausePlayers();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // releasePlayers also empties playerList, so a later pause or resume loop finds no
        // released player.
        releasePlayers();


        if (player1 != null && player2 != null) {
            player1.release();
            player2.release();
        }

        // Stops the auto-scroll that resumePlayersIfReady starts.
        binding.homeLayout.patternRecycler.stopAutoScroll();
    }


    private void PrivacyPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/privacy-policy.html")));
    }

    private void RateUs() {
        try {
            // The market scheme opens the store app. When no app handles it,
            // ActivityNotFoundException leads to the web page instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    private void clickMore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio")));
        }
    }

    /**
     * Public with a single View parameter, the shape a layout onClick attribute calls.
     */
    public void clickMenu(View view) {
        binding.layoutDrawer.openDrawer(GravityCompat.START);
    }

    /**
     * Records the flow from the tapped tile, then runs the ad and permission gate. The color
     * replacer id selects the hue flow; the five pattern ids and any other id select the swap
     * flow.
     */
    public void itemClickSwapAndReplacer(View view) {
        // A null view leaves the flags from the previous tap in place, so that flow is repeated.
        if (view != null) {
            if (view.getId() == R.id.color_replacer) {
                isFromHueReplacer = true;
                isFromColorSwap = false;
                isHeadshot = false;
            } else if (view.getId() == R.id.add_pattern1 ||
                    view.getId() == R.id.add_pattern2 ||
                    view.getId() == R.id.add_pattern3 ||
                    view.getId() == R.id.add_pattern4 ||
                    view.getId() == R.id.add_pattern5) {
                // Pattern tiles set the static NewEditActivity.isPattern to true, and the plain
                // swap branch resets it to false, so the editor's pattern mode always matches the
                // last tile.
                NewEditActivity.isPattern = true;
                isFromHueReplacer = false;
                isFromColorSwap = true;
                isHeadshot = false;
            } else {
                isFromHueReplacer = false;
                isFromColorSwap = true;
                isHeadshot = false;
                NewEditActivity.isPattern = false;
            }
        }

        if (Permission_Utility.checkPermission(this)) {
            // With the purchase flag, the chooser opens at once. Otherwise, while fewer than three
            // ads have been shown, a ready ad is shown and the chooser opens from its dismissal
            // callback; with no ad ready, the chooser opens and a new ad is requested. Example:
            // the third show moves adsCount from 2 to 3, so no reload follows and later taps take
            // the last branch.
            if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
                checkingCondition();
            } else if (adsCount < 3) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(HomePageNewActivity.this);
                    adsCount++;
                    if (adsCount < 3) {
                        loadAd();
                    }
                } else {
                    checkingCondition();
                    loadAd();
                }
            } else {
                checkingCondition();
            }
        } else {
            // Without permission nothing opens here; Permission_Utility.anaylyze takes over.
            Permission_Utility.anaylyze(this);
        }
    }

    /**
     * Clears both editor flags before opening the style screen directly. This path shows no ad.
     */
    public void clickAccessories(View view) {
        isFromColorSwap = false;
        isFromHueReplacer = false;
        startActivity(new Intent(this, StyleImportActivity.class));
    }

    /**
     * A successful load replaces mInterstitialAd and attaches the dismissal callback. That
     * callback picks the next screen from the flags as they are when the ad closes, not when it
     * was loaded.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,getResources().getString(R.string.inter_ads), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(ContentValues.TAG, "onAdLoaded");

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // Order of checks: the color or hue flags first, then isHeadshot,
                                // otherwise StyleImportActivity with request code 100, which
                                // onActivityResult does not handle.
                                if (isFromColorSwap || isFromHueReplacer) {
                                    checkingCondition();
                                } else if (isHeadshot) {
                                    startActivity(new Intent(HomePageNewActivity.this, ThumbActivity.class));
                                } else {
                                    startActivityForResult(new Intent(HomePageNewActivity.this, StyleImportActivity.class), 100);
                                }
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(ContentValues.TAG, loadAdError.toString());
                        // With the ad null, the next tap skips the ad and continues directly.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Reads cpu0's maximum frequency from sysfs, which Linux reports in kHz, so 2400000 becomes
     * 2.4 GHz. An IOException, for example a missing file, leaves the result at 0.
     */
    private double getCpuClockSpeed() {
        double maxCpuClockSpeed = 0;

        try {
            FileReader fileReader = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line = bufferedReader.readLine();

            // An empty file also leaves 0.
            if (line != null) {
                maxCpuClockSpeed = Double.parseDouble(line) / 1000000;
            }

            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return maxCpuClockSpeed;
    }

    /**
     * Returns the total device memory as reported by ActivityManager, in GiB.
     */
    private double getRamSize() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // 1073741824 is 2^30, so 2147483648 bytes returns 2.0.
        long totalMemory = memoryInfo.totalMem;
        return totalMemory / 1073741824.0; // Convert bytes to gigabytes
    }

    /**
     * The performance score only picks the bound on the picker's cropped output. Example: a score
     * of 3 gives 2500 by 2500, and a score of 1 gives 2000 by 2000. The picked image comes back
     * through onActivityResult.
     */
    public void OpenGallery() {
        double cpuClockSpeed = getCpuClockSpeed();
        double ramSize = getRamSize();


        // Calculate the performance score based on CPU clock speed and RAM size
        int performanceScore = PerformanceEvaluator.calculatePerformanceScore(cpuClockSpeed, ramSize);

        // Adjust image dimensions based on the performance score
        int maxWidth, maxHeight;
        // Scores of 4 and above share the largest bound; anything below 3, including 0 from an
        // unreadable CPU file, gets the smallest.
        if (performanceScore >= 4) {
            // High-performance device
            maxWidth = 3000;
            maxHeight = 3000;
        } else if (performanceScore == 3) {
            // Medium-performance device
            maxWidth = 2500;
            maxHeight = 2500;
        } else {
            // Low-performance device
            maxWidth = 2000;
            maxHeight = 2000;
        }

        // Open the image gallery with the desired dimensions
        ImagePicker.with(this)
                .galleryOnly()
                .crop()
                .maxResultSize(maxWidth, maxHeight)
                .start();
    }

    /**
     * Same scoring and bounds as OpenGallery, but the picker opens the camera only.
     */
    private void OpenCamera() {
        double cpuClockSpeed = getCpuClockSpeed();
        double ramSize = getRamSize();

        // Calculate the performance score based on CPU clock speed and RAM size
        int performanceScore = PerformanceEvaluator.calculatePerformanceScore(cpuClockSpeed, ramSize);

        // Adjust image dimensions based on the performance score
        int maxWidth, maxHeight;
        if (performanceScore >= 4) {
            // High-performance device
            maxWidth = 3000;
            maxHeight = 3000;
        } else if (performanceScore == 3) {
            // Medium-performance device
            maxWidth = 2500;
            maxHeight = 2500;
        } else {
            // Low-performance device
            maxWidth = 2000;
            maxHeight = 2000;
        }

        // Open the camera with the desired dimensions
        ImagePicker.with(this)
                .cameraOnly()
                .crop()
                .maxResultSize(maxWidth, maxHeight)
                .start();
    }

    /**
     * Permission is checked again because the ad dismissal callback reaches this method without
     * passing through itemClickSwapAndReplacer's check.
     */
    private void checkingCondition() {
        if (Permission_Utility.checkPermission(this)) {
            // Clears the static bitmap before a new image is picked.
            ClothSegmentationActivity.goingBMP = null;
            openCameraGallery();
        } else {
            Permission_Utility.anaylyze(this);
        }
    }

    /**
     * Chooser dialog with two rows. Each row starts its picker and then dismisses the dialog; a
     * touch outside cancels without picking.
     */
    private void openCameraGallery() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_gallery_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 2404 is handled. Within it, a RESULT_ERROR with a permission message
        // and a RESULT_OK with data are acted on; a cancel changes nothing.
        if (requestCode == 2404) {
            Bitmap bmpForResultActivity, myBitmap = null;
            if (resultCode == ImagePicker.RESULT_ERROR) {
                if (ImagePicker.getError(data).contains("permission is needed")) {
                    Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
                    // The first three permission errors only raise the counter: count goes 0, 1,
                    // 2, 3. From the fourth error, with count at 3, anaylyze is called each time.
                    if (Permission_Utility.count > 2) {
                        Permission_Utility.anaylyze(this);


                    } else {
                        Permission_Utility.count++;

                    }
                }
            } else if (resultCode == Activity.RESULT_OK && data != null) {

                Uri resultUri = data.getData();

                ContentResolver resolver = getContentResolver();
                Bitmap newBitmap = null;
                try {
                    // Below API 28 MediaStore decodes the image. From 28, ImageDecoder is used;
                    // its default result can be a hardware bitmap, so it is copied to a software
                    // ARGB_8888 bitmap whose pixels can be read.
                    if (Build.VERSION.SDK_INT < 28) {
                        myBitmap = MediaStore.Images.Media.getBitmap(resolver, resultUri);
                    } else {
                        ImageDecoder.Source source = ImageDecoder.createSource(resolver, resultUri);
                        myBitmap = ImageDecoder.decodeBitmap(source);
                        myBitmap = myBitmap.copy(Bitmap.Config.ARGB_8888, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a decode failure, newBitmap stays null and the method returns below
                    // without touching any shared field.
                    myBitmap = null;
                }

                try {
                    // A bitmap with zero width or height is treated like a failed decode.
                    if (myBitmap != null && myBitmap.getWidth() > 0 && myBitmap.getHeight() > 0) {

                        orgBitmapWidth = myBitmap.getWidth();
                        orgBitmapHeight = myBitmap.getHeight();

                        // The arguments are height then width; with 720 for both, the order makes
                        // no difference here.
                        bmpForResultActivity = scaleBitmap(myBitmap, 720, 720);
                        newBitmap = bmpForResultActivity;

                        String nameF = "PhotoChangeddd";

                        // Stored under Pictures/PhotoChangeddd, and the returned Uri is kept in
                        // the static field.
                        urx_from_choose_effect_act = saveImageQ(this, bmpForResultActivity, nameF);


                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                if (newBitmap == null) {
                    return;
                }
                // Only the mutable copy goes to bmpForMainActivity; the editors below get the
                // full-size decode.
                bmpForMainActivity = newBitmap.copy(Bitmap.Config.ARGB_8888, true);
                // All six assignments point at the same full-size bitmap object, not at the 720
                // copy.
                TransferData.original_height = myBitmap.getHeight();
                TransferData.original_width = myBitmap.getWidth();
                Utility.userDetected = myBitmap;
                TransferData.inputData = myBitmap;
                NewEditActivity.selectedBitmap = myBitmap;
                NewEditActivity.userBitmap = myBitmap;
                NewEditActivity.selectedbkp = myBitmap;
                NewEditActivity.orignalBitmap = myBitmap;

                // If neither flag is set, nothing is launched, but the shared fields above have
                // already been updated.
                if (isFromColorSwap) {
                    startActivity(new Intent(this, NewEditActivity.class));
                } else if (isFromHueReplacer) {
                    startActivity(new Intent(this, HueReplacerActivity.class));
                }
            }
        }
    }

    // Fits the bitmap into the given box while keeping its aspect ratio; square bitmaps take the box size
    private Bitmap scaleBitmap(Bitmap bitmap, int wantedHeight, int wantedWidth) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int finalWidth = wantedWidth, finalHeight = wantedHeight;
        // Example with a 720 box: 1440 by 960 divides by 2.0, giving 720 by 480, and 960 by 1440
        // gives 480 by 720. Smaller images are enlarged: 360 by 240 divides by 0.5, giving 720 by
        // 480. The int cast truncates fractions.
        if (width > height) {
            finalHeight = (int) (height / ((float) width / wantedWidth));
        } else if (height > width) {
            finalWidth = (int) (width / ((float) height / wantedHeight));
        }
        Log.v("Pictures", "after scaling Width and height are " + finalWidth + "--" + finalHeight);
        return Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true);
    }

    /**
     * Writes the bitmap as a PNG in Pictures/name and returns its Uri. Two storage paths are
     * chosen by API level, and failures inside either path are only logged.
     */
    private Uri saveImageQ(Context context, Bitmap bitmap, @NonNull String name) throws IOException {

        Uri uri = null;
        File file = null;
        String timeStampFinal = null;
        OutputStream fos = null;
        try {

            // The file name is the current time to the second plus .png. If formatting threw, the
            // name would stay null.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            String currentDateandTime = sdf.format(new Date());
            timeStampFinal = currentDateandTime + ".png";

        } catch (Exception e) {
            e.printStackTrace();
        }


        // From Android 10, the image becomes a MediaStore row with a relative path under Pictures,
        // and its content Uri is what this method returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, timeStampFinal);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + name);

            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);


            try {
                if (uri != null) {
                    fos = resolver.openOutputStream(Objects.requireNonNull(uri));

                } else {
                    throw new IOException("Failed to create new MediaStore record.");
                }
                // PNG is lossless, so the quality value of 100 has no effect.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    throw new IOException("Failed to save bitmap.");
                }
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();

            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Before Android 10, the file is written straight into the public Pictures folder.
            // mkdir creates only the last path level.
            File imageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + name);
            if (!imageDir.exists()) {
                imageDir.mkdir();
            }

            try {
                file = new File(imageDir, timeStampFinal);
                // timeStampFinal is reused to hold the full path, and the FileProvider step below
                // rebuilds a File from it.
                timeStampFinal = String.valueOf(file);
                try {
                    // Both stream types truncate an existing file, so two saves within the same
                    // second leave only the second image.
                    fos = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Files.newOutputStream(file.toPath()) : new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    throw new IOException("Failed to save bitmap.");
                }
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {

                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // file is set only on the pre-Android 10 branch, so only there is the file announced to
        // the media scanner, both by broadcast and by scanFile. A file Uri then replaces the null
        // uri.
        if (file != null) {
            Uri urx = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), new File(timeStampFinal));
            Intent iff = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, urx);
            sendBroadcast(iff);
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
            uri = Uri.fromFile(file);
        }

        return uri;
    }

    /**
     * Shows the spinner and loads the four audience lists into static fields. The spinner is
     * hidden here only when all four arrive; ApiCaller.onPostExecute hides the same spinner too.
     */
    private void getMainCategoryData(String url) {

        binding.homeLayout.spnkitView.setVisibility(View.VISIBLE);
        DataService service = RetrofitInstance.getService(url);

        service.getCategory().enqueue(new Callback<DressModel>() {
            @Override
            public void onResponse(Call<DressModel> call, Response<DressModel> response) {
                if (response.isSuccessful()) {
                    DressModel model = response.body();
                    if (model != null && model.getManData() != null && model.getWomanData() != null && model.getTeenagerData() != null && model.getKidsData() != null) {
                        menData = model.getManData();
                        womenData = model.getWomanData();
                        teenagerData = model.getTeenagerData();
                        kidsData = model.getKidsData();
                        binding.homeLayout.spnkitView.setVisibility(View.INVISIBLE);

                    }


                } else {
                    // The retry happens only from the primary URL, so a failure on the fallback
                    // ends the chain instead of looping.
                    if (url.equalsIgnoreCase(RetrofitInstance.Godaddy_BASE_URL)) {
                        getMainCategoryData(RetrofitInstance.AWS_BASE_URL);
                    }
                }

            }

            @Override
            public void onFailure(Call<DressModel> call, Throwable t) {
                if (url.equalsIgnoreCase(RetrofitInstance.Godaddy_BASE_URL)) {
                    getMainCategoryData(RetrofitInstance.AWS_BASE_URL);
                }

            }
        });


    }

    /**
     * Loads the effect category list with the same one-step fallback as getMainCategoryData, but
     * without touching the spinner.
     */
    private void getAllCategory(String url) {
        DataService service = RetrofitInstance.getService(url);

        service.getAllCategoryData().enqueue(new Callback<ArrayList<EffectCategoryModel>>() {
            @Override
            public void onResponse(Call<ArrayList<EffectCategoryModel>> call, Response<ArrayList<EffectCategoryModel>> response) {

                if (response.isSuccessful() && response.body() != null) {
                    // A successful but empty list keeps the older value and does not trigger the
                    // fallback.
                    if (response.body().size() > 0) {
                        modelArrayList = response.body();
                    }
                } else {
                    if (url.equalsIgnoreCase(RetrofitInstance.Godaddy_BASE_URL)) {
                        getAllCategory(RetrofitInstance.AWS_BASE_URL);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<EffectCategoryModel>> call, Throwable t) {
                if (url.equalsIgnoreCase(RetrofitInstance.Godaddy_BASE_URL)) {
                    getAllCategory(RetrofitInstance.AWS_BASE_URL);
                }

            }
        });

    }

    /**
     * The two base URLs expose different endpoint methods, so the call is chosen by comparing the
     * URL.
     */
    private void getGirlKidSkin(String url) {
        DataService service = RetrofitInstance.getService(url);
        Call<CategoryModel> call;
        // The comparison ignores case, as in the fallback checks, so the endpoint choice and the
        // retry rule agree.
        if (url.equalsIgnoreCase(RetrofitInstance.Godaddy_BASE_URL)) {
            call = service.getOldCategoriesGodaddy();
        } else {
            call = service.getOldCategoriesAws();
        }


        call.enqueue(new Callback<CategoryModel>() {
            @Override
            public void onResponse(Call<CategoryModel> call, Response<CategoryModel> response) {
                if (response.isSuccessful()) {
                    CategoryModel model = response.body();
                    if (model != null && model.getMan() != null && model.getWomen() != null) {
                        ArrayList<CategoryModel.Man> manArrayList = (ArrayList<CategoryModel.Man>) model.getMan();
                        ArrayList<CategoryModel.Woman> womenArrayList = (ArrayList<CategoryModel.Woman>) model.getWomen();

                        // Only the first element of each list is used; further man or woman
                        // entries are ignored.
                        if (manArrayList != null && womenArrayList != null && !manArrayList.isEmpty() && womenArrayList.size() > 0) {
                            kidBoyArrayList = manArrayList.get(0).getKidBoy();
                            teenagerBoyArrayList = manArrayList.get(0).getTeenager();
                            allManArrayList = manArrayList.get(0).getAll();

                            kidGirlArrayList = womenArrayList.get(0).getKidGirl();
                            teenagerGirlsArrayList = womenArrayList.get(0).getTeenager();
                            allWomanArrayList = womenArrayList.get(0).getAll();

                        }
                    }
                } else {
                    if (url.equalsIgnoreCase(RetrofitInstance.Godaddy_BASE_URL)) {
                        getGirlKidSkin(RetrofitInstance.AWS_BASE_URL);
                    }
                }

            }

            @Override
            public void onFailure(Call<CategoryModel> call, Throwable t) {
                if (url.equalsIgnoreCase(RetrofitInstance.Godaddy_BASE_URL)) {
                    getGirlKidSkin(RetrofitInstance.AWS_BASE_URL);
                }

            }
        });

    }

    /**
     * Downloads text on an AsyncTask worker thread; onPostExecute runs on the main thread, which
     * is why it can touch the binding.
     */
    class ApiCaller extends AsyncTask<String, Void, String> {
        private String link;

        protected String doInBackground(String... urls) {
            // The URL is kept so onPostExecute knows whether this task was the first or the
            // fallback download.
            link = urls[0];
            try {
                return downloadFromURL(urls[0]);
            } catch (IOException e) {
                // Any IOException becomes this sentinel string, which onPostExecute compares
                // against.
                return "This didn't work yo.";
            }
        }

        /**
         * Joins all lines without separators, which JSON parsing tolerates because newlines are
         * only whitespace.
         */
        private String downloadFromURL(String link) throws IOException {
            BufferedInputStream inputStream = null;
            String result;

            URL url = new URL(link);
            final HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            try {
                // getLastModified returns 0 without a Last-Modified header, so the epoch is
                // printed.
                long lastModified = conn.getLastModified();
                Date date = new Date(lastModified);
                System.out.println(String.valueOf(date));

                inputStream = new BufferedInputStream(conn.getInputStream());
                BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder total = new StringBuilder();
                String line;
                while ((line = r.readLine()) != null) {
                    total.append(line);
                }
                result = total.toString();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                // The connection is closed in finally, whether reading succeeded or threw.
                conn.disconnect();
            }
            return result;
        }

        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        // Falls back to the second source when the first download failed, otherwise parses the credentials
        protected void onPostExecute(String string) {
            // An IOException from the first URL starts one download from the second URL. When that
            // fails too, the sentinel fails to parse below, which ends the spinner.
            if (string != null && string.equalsIgnoreCase("This didn't work yo.") && !link.startsWith("https://files.example/")) {
                new ApiCaller().execute("https://files.example/AIModel/IP_Key/credentials.json");
            } else {
                try {
                    binding.homeLayout.spnkitView.setVisibility(View.INVISIBLE);

                    // trim removes surrounding whitespace before parsing.
                    string = string.trim();
                    JSONObject jsonObject = new JSONObject(string);
                    // A missing key inside jsonChecker is rethrown as a RuntimeException, which
                    // this JSONException catch does not intercept.
                    jsonChecker(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                    binding.homeLayout.spnkitView.setVisibility(View.INVISIBLE);
                }

            }


        }
    }

    /**
     * Expects an object with a data array of {api_key, api_ip_link} objects and an
     * android_package_name array of {package_name} objects. A missing key or a wrong type throws a
     * RuntimeException.
     */
    public void jsonChecker(JSONObject jsonObject) {
        try {
            data = jsonObject.getJSONArray("data");
            android_package_name = jsonObject.getJSONArray("android_package_name");

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // Every element of data must carry both keys, or the whole call stops at that element.
        for (int i = 0; i < data.length(); i++) {
            try {
                data_x = data.getJSONObject(i);
                api_key = data_x.getString("api_key");

                api_ip_link = data_x.getString("api_ip_link");

                data_model_class datamodel = new data_model_class(api_key, api_ip_link);
                dataList.add(datamodel);

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        // Package names are collected in file order; duplicates are kept.
        for (int i = 0; i < android_package_name.length(); i++) {
            try {
                package_x = android_package_name.getJSONObject(i);
                package_name = package_x.getString("package_name");

                packageList.add(package_name);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        PKG_NAME = this.getApplicationContext().getPackageName();

        // ai_cloth is set true whatever the package check finds.
        ai_cloth = true;

        // The loop does not stop at the first match; one match is enough to set the flag.
        for (int i = 0; i < packageList.size(); i++) {
            if (packageList.get(i).equals(PKG_NAME)) {
                isPackageMatched = true;
            }
        }

        // With a match, every entry is checked against three keys. The segmentation and
        // background-remover keys must match exactly; the headshot key ignores case. When a key
        // appears twice, the later entry overwrites the earlier one. apply writes the preferences
        // asynchronously.
        if (isPackageMatched) {
            System.out.println("<--:Good:-->");
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getApi_key().equals("dress_segmentation_auto")) {
                    isClothSegmentationAvailable = true;
                    clothSegmentationApiLink = dataList.get(i).getApi_ip_link();
                } else if (dataList.get(i).getApi_key().equalsIgnoreCase("Stable_Diffusion_Headshot")) {
                    String headshot_api_link = dataList.get(i).getApi_ip_link();
                    editor.putString("Locked_head_shot_apiLink", headshot_api_link);
                    editor.apply();
                } else if (dataList.get(i).getApi_key().equals("Cre_Aws_Background_Remover_Model")) {
                    editor.putBoolean("locked_bool_isBgP3MAvailable", true);
                    editor.putString("locked_string_BgP3MApiLink", dataList.get(i).getApi_ip_link());
                    editor.apply();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Back acts on the home view only when it is visible. From the My Work view, back returns
        // to home instead.
        if (binding.homeLayout.scrollview.getVisibility() == View.VISIBLE) {
            if (binding.layoutDrawer.isDrawerOpen(GravityCompat.START)) {
                binding.layoutDrawer.closeDrawer(GravityCompat.START);

            } else {
                // A second press within 2000 ms calls super and then System.exit(0). This ends the
                // process, so static fields such as adsCount and firstTime start fresh on the next
                // launch.
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed();
                    System.exit(0);
                } else {
                    doubleBackToExitPressedOnce = true;
                    Toast.makeText(this, getResources().getString(R.string.pressback), Toast.LENGTH_SHORT).show();
                    // The Handler is created on the main thread and clears the flag after 2000 ms,
                    // so a press after that counts as a first press again.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                }
            }

        } else {
            // Restores the same tab styling and visibility as myHome.
            binding.homeLayout.clickHome.setBackground(this.getResources().getDrawable(R.drawable.bottom_background));
            binding.homeLayout.clickHome.setTextColor(getResources().getColor(R.color.white));
            binding.homeLayout.clickMywork.setBackgroundColor(getResources().getColor(R.color.white));
            binding.homeLayout.clickMywork.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.homeLayout.myWorkLayout.setVisibility(View.GONE);
            binding.homeLayout.scrollview.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Lists the app's picture folder into myFolderFiles and shows the empty-folder text when
     * nothing is found.
     */
    public void getArtworks() {
        ListviewItem listviewItem;
        ArrayList<ListviewItem> listItems = new ArrayList<>();
        // The path is the external storage root, then Pictures, then the app name.
        File mainFolder = new File(
                Environment.getExternalStorageDirectory().toString()
                        + File.separator + Environment.DIRECTORY_PICTURES + File.separator
                        + getResources().getString(R.string.app_name));

        // listFiles returns null for an unreadable folder. Subfolders are listed as items too.
        if (mainFolder.isDirectory() && mainFolder.listFiles() != null) {
            for (File f : mainFolder.listFiles()) {

                listviewItem = new ListviewItem();
                listviewItem.setOriginalImagePath(f.getAbsolutePath());
                listItems.add(listviewItem);
            }
        }
        // Reverses whatever order listFiles returned; File.listFiles does not guarantee any order.
        Collections.reverse(listItems);
        myFolderFiles = listItems;
        // The no-image text follows the list size: hidden when at least one item exists.
        if (listItems.size() > 0) {
            binding.homeLayout.txtNoImage.setVisibility(View.INVISIBLE);
        } else {
            binding.homeLayout.txtNoImage.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reloads the folder and the grid each time, then toggles between the home scroll view and
     * the My Work layout.
     */
    public void MyWork(View view) {
        getArtworks();
        adapter = new MyAdapter(this, true);
        binding.homeLayout.rvMyFolder.setAdapter(adapter);
        binding.homeLayout.clickHome.setBackgroundColor(getResources().getColor(R.color.white));
        binding.homeLayout.clickHome.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.homeLayout.clickMywork.setBackground(this.getResources().getDrawable(R.drawable.bottom_background));
        binding.homeLayout.clickMywork.setTextColor(getResources().getColor(R.color.white));
        if (binding.homeLayout.scrollview.getVisibility() == View.VISIBLE) {
            binding.homeLayout.myWorkLayout.setVisibility(View.VISIBLE);
            binding.homeLayout.scrollview.setVisibility(View.GONE);
        } else {
            binding.homeLayout.scrollview.setVisibility(View.VISIBLE);
            binding.homeLayout.myWorkLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the static ThumbActivity.category before any screen opens, so the ad path and the
     * direct path see the same value.
     */
    public void clickHeadShotMale(View view) {
        ThumbActivity.category = "male";
        isFromHueReplacer = false;
        isFromColorSwap = false;
        // With only isHeadshot set, the ad dismissal callback opens ThumbActivity.
        isHeadshot = true;
        if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
            startActivity(new Intent(this, ThumbActivity.class));
        } else if (adsCount < 3) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(HomePageNewActivity.this);
                adsCount++;
                if (adsCount < 3) {
                    loadAd();
                }
            } else {
                // Unlike itemClickSwapAndReplacer, no new ad is requested here when none is ready.
                startActivity(new Intent(this, ThumbActivity.class));
            }

        } else {
            startActivity(new Intent(this, ThumbActivity.class));
        }
    }

    /**
     * Same gate as clickHeadShotMale, with the category set to female.
     */
    public void clickHeadShotFemale(View view) {
        ThumbActivity.category = "female";
        isFromHueReplacer = false;
        isFromColorSwap = false;
        isHeadshot = true;
        if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
            startActivity(new Intent(this, ThumbActivity.class));
        } else if (adsCount < 3) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(HomePageNewActivity.this);
                adsCount++;
                if (adsCount < 3) {
                    loadAd();
                }
            } else {
                startActivity(new Intent(this, ThumbActivity.class));
            }

        } else {
            startActivity(new Intent(this, ThumbActivity.class));
        }
    }

    /**
     * Shows the home scroll view and styles the home tab as selected.
     */
    public void myHome(View view) {
        binding.homeLayout.clickHome.setBackground(this.getResources().getDrawable(R.drawable.bottom_background));
        binding.homeLayout.clickHome.setTextColor(getResources().getColor(R.color.white));
        binding.homeLayout.clickMywork.setBackgroundColor(getResources().getColor(R.color.white));
        binding.homeLayout.clickMywork.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.homeLayout.scrollview.setVisibility(View.VISIBLE);
        binding.homeLayout.myWorkLayout.setVisibility(View.GONE);
    }

    /**
     * Loads the headshot catalogue into the two static lists. On an HTTP error or failure, it
     * retries once from the fallback headshot URL.
     */
    private void CallDataAIHeadshot(String url) {
        DataService service = RetrofitInstance.getService(url);

        service.getHeadshotList().enqueue(new Callback<DataModel>() {
            @Override
            public void onResponse(Call<DataModel> call, Response<DataModel> response) {
                if (response.isSuccessful() && response.body() != null) {

                    DataModel dataModel = response.body();
                    cat_AIAvatar = dataModel.getAIHeadshot();


                    if (cat_AIAvatar != null) {
                        // The lists are replaced only when both are non-empty. Otherwise the
                        // previous lists, or the initial empty ones, are copied again below.
                        if (!cat_AIAvatar.getFemale().isEmpty() && !cat_AIAvatar.getMale().isEmpty() &&
                                cat_AIAvatar.getMale().size() > 0 && cat_AIAvatar.getFemale().size() > 0) {
                            cat_AIHeadshotMale = cat_AIAvatar.getMale();
                            cat_AIHeadshotFemale = cat_AIAvatar.getFemale();
                        }

                        // The static lists are cleared first so repeated responses do not
                        // duplicate entries.
                        aiHeadshotFemaleList.clear();
                        aiHeadshotMaleList.clear();


                        for (AiListModel data : cat_AIHeadshotFemale) {
                            // Each copy keeps after, id and before, and gets its own list holding
                            // one Pair of two nulls.
                            List pairs = new ArrayList<>();
                            pairs.add(new Pair<>(null, null));
                            AiListModel aiListModel = new AiListModel(data.getAfter(), data.getId(), data.getBefore(), pairs);
                            aiHeadshotFemaleList.add(aiListModel);
                        }

                        for (AiListModel data : cat_AIHeadshotMale) {
                            List pairs = new ArrayList<>();
                            pairs.add(new Pair<>(null, null));
                            AiListModel aiListModel = new AiListModel(data.getAfter(), data.getId(), data.getBefore(), pairs);
                            aiHeadshotMaleList.add(aiListModel);
                        }
                    }

                } else {
                    // The retry happens only from the primary headshot URL, so a fallback failure
                    // stops the chain.
                    if (url.equalsIgnoreCase(RetrofitInstance.Godaddy_Headshot)) {
                        CallDataAIHeadshot(RetrofitInstance.Aws_Headshot);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataModel> call, Throwable t) {
                t.printStackTrace();
                if (url.equalsIgnoreCase(RetrofitInstance.Godaddy_Headshot)) {
                    CallDataAIHeadshot(RetrofitInstance.Aws_Headshot);
                }
            }
        });

    }

    /**
     * Pairs seven views with seven raw clips by index, so both lists must keep the same order and
     * length. It appends to the lists each time it runs, and only onCreate calls it.
     */
    private void initializeAndPlayVideos(InitializationCallback callback) {
        playerViewList.add(binding.homeLayout.videoView1);
        playerViewList.add(binding.homeLayout.videoView2);
        playerViewList.add(binding.homeLayout.videoView3);
        playerViewList.add(binding.homeLayout.videoView4);
        playerViewList.add(binding.homeLayout.replacerVidview);
        playerViewList.add(binding.homeLayout.accessoriesVidview1);
        playerViewList.add(binding.homeLayout.accessoriesVidview2);

        videoList.add(R.raw.pattern1);
        videoList.add(R.raw.pattern2);
        videoList.add(R.raw.pattern3);
        videoList.add(R.raw.pattern4);
        videoList.add(R.raw.color_replacer_new);
        videoList.add(R.raw.accessories1_new);
        videoList.add(R.raw.accessories2_new);

        // Set up the ExoPlayers and start playing the videos

        final AtomicInteger initializedCount = new AtomicInteger(0);
        // Example: the count moves 1 through 7, and the outer callback runs once when it reaches
        // playerViewList.size().
        for (int i = 0; i < playerViewList.size(); i++) {
            initializeAndPreparePlayer(playerViewList.get(i), videoList.get(i), new InitializationCallback() {
                @Override
                public void onInitializationComplete() {
                    // Since each completion comes synchronously, the outer callback fires during
                    // the seventh iteration.
                    if (initializedCount.incrementAndGet() == playerViewList.size()) {
                        callback.onInitializationComplete();
                    }
                }
            });
        }
    }

    private void initializeAndPreparePlayer(PlayerView videoView, int videoResId, InitializationCallback callback) {
        // One player per view, with controls hidden.
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());
        videoView.setPlayer(player);

        // Set up the video source
        Uri videoUri = RawResourceDataSource.buildRawResourceUri(videoResId);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                this, Util.getUserAgent(this, "Change Hair And Eye Color"));
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(videoUri);

        // Disable controls, prepare, and start playing the video
        videoView.setUseController(false);
        player.prepare(videoSource);
        // REPEAT_MODE_ONE loops the clip, so these players keep playing until paused or released.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.setPlayWhenReady(true);

        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case Player.STATE_IDLE:
                        Log.d("PlayerState", "Player is idle: " + videoResId);
                        break;
                    // Each view's placeholder image is matched by comparing view identity with the
                    // binding fields: it shows while buffering and hides once ready.
                    case Player.STATE_BUFFERING:
                        // Show the placeholder image of this player view while loading
                        if (videoView == binding.homeLayout.videoView1) {
                            binding.homeLayout.imageView1.setVisibility(View.VISIBLE);
                        }
                        if (videoView == binding.homeLayout.videoView2) {
                            binding.homeLayout.imageView2.setVisibility(View.VISIBLE);
                        }
                        if (videoView == binding.homeLayout.videoView3) {
                            binding.homeLayout.imageView3.setVisibility(View.VISIBLE);
                        }
                        if (videoView == binding.homeLayout.videoView4) {
                            binding.homeLayout.imageView4.setVisibility(View.VISIBLE);
                        }
                        if (videoView == binding.homeLayout.replacerVidview) {
                            binding.homeLayout.replacerImgview.setVisibility(View.VISIBLE);
                        }
                        if (videoView == binding.homeLayout.accessoriesVidview1) {
                            binding.homeLayout.accessoriesImgview1.setVisibility(View.VISIBLE);
                        }
                        if (videoView == binding.homeLayout.accessoriesVidview2) {
                            binding.homeLayout.accessoriesImgview2.setVisibility(View.VISIBLE);
                        }
                        break;
                    // The READY state also follows a resume from pause, which hides the
                    // placeholder again.
                    case Player.STATE_READY:
                        // Hide the placeholder image of this player view
                        if (videoView == binding.homeLayout.videoView1) {
                            binding.homeLayout.imageView1.setVisibility(View.GONE);
                        }
                        if (videoView == binding.homeLayout.videoView2) {
                            binding.homeLayout.imageView2.setVisibility(View.GONE);
                        }
                        if (videoView == binding.homeLayout.videoView3) {
                            binding.homeLayout.imageView3.setVisibility(View.GONE);
                        }
                        if (videoView == binding.homeLayout.videoView4) {
                            binding.homeLayout.imageView4.setVisibility(View.GONE);
                        }
                        if (videoView == binding.homeLayout.replacerVidview) {
                            binding.homeLayout.replacerImgview.setVisibility(View.GONE);
                        }

                        if (videoView == binding.homeLayout.accessoriesVidview1) {
                            binding.homeLayout.accessoriesImgview1.setVisibility(View.GONE);
                        }

                        if (videoView == binding.homeLayout.accessoriesVidview2) {
                            binding.homeLayout.accessoriesImgview2.setVisibility(View.GONE);
                        }
                        break;
                    case Player.STATE_ENDED:

                        if (videoView == binding.homeLayout.headshotVidview1) {
                            Log.d("PlayerState", "Playback ended: " + videoResId);
                        }
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Log.e("PlayerError", "Error occurred: " + error.getMessage());
            }
        });

        // Adding the player to playerList lets pausePlayers, resumePlayersIfReady and
        // releasePlayers reach it.
        playerList.add(player);

        // Notify completion for this player
        callback.onInitializationComplete();
    }

    /**
     * Pauses the seven looping players without releasing them; the headshot pair is handled in
     * onPause itself.
     */
    private void pausePlayers() {
        for (SimpleExoPlayer player : playerList) {
            if (player != null) {
                player.setPlayWhenReady(false);
            }
        }
    }

    /**
     * Releases each player and empties the list; called from onDestroy.
     */
    private void releasePlayers() {
        for (SimpleExoPlayer player : playerList) {
            if (player != null) {
                player.release();
            }
        }
        playerList.clear();
    }

    /**
     * Starts the seven players and the pattern auto-scroll. A player in IDLE or ENDED state gets a
     * listener that starts it on READY; any other player starts at once.
     */
    private void resumePlayersIfReady() {
        for (final SimpleExoPlayer player : playerList) {
            if (player != null) {
                // Check if the player is in a state where it can be resumed
                if (player.getPlaybackState() == Player.STATE_IDLE || player.getPlaybackState() == Player.STATE_ENDED) {
                    // If the player is not ready, add a listener to start it when ready
                    player.addListener(new Player.EventListener() {
                        @Override
                        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                            // When the player state changes to READY, start the playback
                            if (playbackState == Player.STATE_READY) {
                                player.setPlayWhenReady(true);
                                // The listener removes itself, so it starts the player only on its
                                // first READY.
                                player.removeListener(this); // Remove the listener once it's ready
                                Log.d("PlayerPlayback", "Player started after being ready: " + player);
                            }
                        }
                    });
                } else {
                    // If the player is ready, start playback immediately
                    player.setPlayWhenReady(true);
                    Log.d("PlayerPlayback", "Player set to play: " + player);
                }
            }
        }
        // Auto-scroll starts together with the players; onDestroy stops it.
        binding.homeLayout.patternRecycler.startAutoScroll();
    }

    /**
     * Needs at least two ids in videoResId; resList holds exactly two. It replaces player1 and
     * player2, so the old pair must have been released first, which onPause does.
     */
    private void initializeAndPreparePlayers(PlayerView playerView1, PlayerView playerView2, List<Integer> videoResId) {
        player1 = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());
        player2 = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());

        // Assign players to respective player views
        playerView1.setPlayer(player1);
        playerView2.setPlayer(player2);

        playerView1.setUseController(false);
        playerView2.setUseController(false);

        // Create media sources for both videos
        MediaSource mediaSource1 = buildMediaSource(videoResId.get(0));
        MediaSource mediaSource2 = buildMediaSource(videoResId.get(1));

        // Set player1 play when ready and prepare the media source
        player1.setRepeatMode(Player.REPEAT_MODE_OFF);
        // REPEAT_MODE_OFF lets each player reach STATE_ENDED, which triggers the hand-over below;
        // with a repeat mode, that state would not be reached. Only player1 starts; player2 waits
        // prepared.
        player1.setPlayWhenReady(true); // Make player 1 ready to play
        player1.prepare(mediaSource1);

        // Set player2 play when ready and prepare the media source
        player2.setRepeatMode(Player.REPEAT_MODE_OFF);
        player2.setPlayWhenReady(false); // Player 2 will start after player 1 ends
        player2.prepare(mediaSource2);

        player1.addListener(new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Log.e("PlayerError", "Error occurred: " + error.getMessage());
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                // player1 ending restarts player2 from 0, and player2 ending restarts player1, so
                // the two clips alternate endlessly. A player that has ended stays ended until its
                // seekTo.
                if (playbackState == Player.STATE_ENDED) {
                    // When player1 ends, start player2
                    player2.seekTo(0); // Reset player2 to the beginning
                    player2.setPlayWhenReady(true); // Start playing player2
                }

                if (playbackState == Player.STATE_READY) {
                    // Hide the placeholder image of the first headshot video
                    binding.homeLayout.headshotImgview1.setVisibility(View.GONE);
                }
            }
        });

        player2.addListener(new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Log.e("PlayerError", "Error occurred: " + error.getMessage());
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                // Mirror of player1's listener, which closes the loop between the two clips.
                if (playbackState == Player.STATE_ENDED) {
                    // When player2 ends, restart player1
                    player1.seekTo(0); // Reset player1 to the beginning
                    player1.setPlayWhenReady(true); // Start playing player1
                }

                if (playbackState == Player.STATE_READY) {
                    // Hide the placeholder image of the second headshot video
                    binding.homeLayout.headshotImgview2.setVisibility(View.GONE);

                }
            }
        });

    }

    /**
     * Builds a progressive source for a raw resource clip; used for the headshot pair only.
     */
    private MediaSource buildMediaSource(int videoResId) {
        Uri videoUri = RawResourceDataSource.buildRawResourceUri(videoResId);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                this, Util.getUserAgent(this, "YourApp"));
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(videoUri);
    }

}
