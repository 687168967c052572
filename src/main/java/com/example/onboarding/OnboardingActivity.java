/*
 * Shows three onboarding pages in a ViewPager, and an inner PagerAdapter inflates each page from
 * its own binding. Each page's next button calls next with that page's position. next either moves
 * the pager one page on or, on the last page, marks onboarding done and replaces this screen with
 * the home screen.
 */
package com.example.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.example.dresscolor.HomePageNewActivity;
import com.example.dresscolor.databinding.OnboardingActivityBinding;
import com.example.dresscolor.databinding.OnboardingScreen1Binding;
import com.example.dresscolor.databinding.OnboardingScreen2Binding;
import com.example.dresscolor.databinding.OnboardingScreen3Binding;

/**
 * First-run introduction, opened by the splash while "OnboardNext" is not set: three pages, each
 * with a next button. The last one stores "OnboardNext" in the "Onboarding" preferences, so later
 * launches go straight to the home screen, and opens it.
 */
public class OnboardingActivity extends AppCompatActivity {
    /**
     * getCount and the last-page test in next both use this count, so a new page needs this value
     * raised and a new branch in instantiateItem.
     */
    private static final int PAGE_COUNT = 3;
    private OnboardingActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OnboardingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewPager.setAdapter(new OnboardingPagerAdapter());
    }

    private void next(int page) {
        // Positions 0 and 1 advance by one; position 2, which is PAGE_COUNT - 1, falls through to
        // the finish steps.
        if (page < PAGE_COUNT - 1) {
            binding.viewPager.setCurrentItem(page + 1);
            return;
        }
        getSharedPreferences("Onboarding", MODE_PRIVATE).edit().putBoolean("OnboardNext", true).apply();
        startActivity(new Intent(this, HomePageNewActivity.class));
        // Finishing takes onboarding off the back stack, so pressing back on the home screen does
        // not return here.
        finish();
    }

    private class OnboardingPagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View page;
            View nextButton;
            // Every position other than 0 or 1 gets the third page.
            if (position == 0) {
                OnboardingScreen1Binding screen = OnboardingScreen1Binding.inflate(inflater, container, false);
                page = screen.getRoot();
                nextButton = screen.nextButton1;
            } else if (position == 1) {
                OnboardingScreen2Binding screen = OnboardingScreen2Binding.inflate(inflater, container, false);
                page = screen.getRoot();
                nextButton = screen.nextButton2;
            } else {
                OnboardingScreen3Binding screen = OnboardingScreen3Binding.inflate(inflater, container, false);
                page = screen.getRoot();
                nextButton = screen.nextButton3;
            }
            // Each listener keeps its own page's position, so next acts on the page whose button
            // was tapped.
            nextButton.setOnClickListener(v -> next(position));
            // The adapter must add the page to the container itself, and the returned view is the
            // key that isViewFromObject compares.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the view that instantiateItem returned, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
