/*
 * Shows a four-tab pager of dress fragments under a looping banner video, in a full-screen window
 * that keeps the screen on. onCreate sets up the window and inflates the layout, then findView
 * does the wiring. It connects the ViewPager to SimplePageAdapter, links the TabLayout to the
 * pager and spaces out the tabs. It also records the selected tab's title in the static name field
 * and starts the banner video.
 */
package com.example;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.dresscolor.R;
import com.google.android.material.tabs.TabLayout;

public class NewHomeActivity extends AppCompatActivity {


    private ViewPager mViewPager;
    private SimplePageAdapter simple_pagerAdapter;

    private VideoView videoView;

    private ImageView iv_back;
    /**
     * Holds the title of the selected tab. It starts at "Men", the adapter's first page title,
     * because the listener is added after the tabs exist and so does not report the initial
     * selection.
     */
    public static String name = "Men";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_home_layout);

        findView();
    }


    private void findView() {

        mViewPager = findViewById(R.id.simple_viewpager);
        // With this behaviour only the visible page reaches RESUMED; neighbouring pages kept by
        // the pager stop at STARTED.
        simple_pagerAdapter = new SimplePageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mViewPager.setAdapter(simple_pagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(mViewPager);

        // Add right spacing between the tabs
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The tab views sit inside the TabLayout's first child, so index i there matches tab
            // i.
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // The 30 is in raw pixels, not dp, so the visible gap changes with screen density.
            p.setMargins(0, 0, 30, 0);
            tab.requestLayout();
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                name = null;
                name = tab.getText().toString();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        videoView = findViewById(R.id.banner_vid_view);

        // Builds an android.resource URI from this package name and a numeric resource id, so the
        // video is read from the app's own resources.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820553");

        videoView.setVideoPath(uri.toString());

        // Looping and playback can only be set once the MediaPlayer is prepared, so both happen in
        // this callback.
        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            mp.start();
        });


    }


}
