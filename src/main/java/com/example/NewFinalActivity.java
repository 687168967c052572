/*
 * An editing screen that builds one composed picture from layers. The layers are the cut-out face
 * and base image left in NewEraserActivity's static fields, a dress with two skin layers, a
 * background, a frame and a filter. One horizontal RecyclerView is reused by every tool: each tool
 * click swaps in its own adapter, and the adapters call back through the interfaces this activity
 * implements. Background and frame lists come from network calls started in onCreate, and the
 * dress list is picked from MainActivity's static lists by category. Seek bars scale, recolor and
 * blur the layers. ClickNext snapshots the composed view into TransferData and opens the save
 * screen.
 */
package com.example;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.dresscolor.MainActivity;
import com.example.dresscolor.R;
import com.example.dresscolor.TransferData;
import com.example.dresscolor.adapter.FramesAdapter;
import com.example.dresscolor.databinding.NewEditLayoutBinding;
import com.example.dresscolor.parser.DataService;
import com.example.filter.FilterAdapterSave;
import com.example.newsave.SaveActivity;
import com.example.newsave.Utils;
import com.example.util.ApplyHue;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements the callback of each adapter it installs, so taps in the shared recycler arrive here
 * as BackUrl, DressSkinUrl, FrameUrl or filterItem.
 */
public class NewFinalActivity extends AppCompatActivity implements DressSkinAdapter.ClickBackground,
        BackgroundAdapter.ClickBackground, FilterAdapterSave.FilterItemClick, FramesAdapter.ClickFrames {

    NewEditLayoutBinding binding;
    private ArrayList<FramePojo.DataMembers> frameList;
    /**
     * The unblurred background as loaded. Every blur step starts from it, so blur values do not
     * stack.
     */
    Bitmap backBitmap;
    /**
     * Last hue filter put on the dress view.
     */
    private ColorFilter filter;
    private ArrayList<SingleBackground.DataMembers> bgArrayList;
    /**
     * Public because DressSkinAdapter reaches it through a cast of its context to toggle the seek
     * bar holder.
     */
    public ConstraintLayout seekHolder;
    private SharedPreferences globalBillingPref;
    /**
     * Snapshot of the composed layers taken when the filter tool is opened.
     */
    private Bitmap filterBitmap;
    /**
     * Dress list chosen by CheckCategoryName. It refers to one of MainActivity's lists, or to a
     * fresh empty list.
     */
    private ArrayList<ModelData> data;
    Bitmap blur;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.new_edit_layout);
        seekHolder = findViewById(R.id.seek_holder);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.mainRecycler.setLayoutManager(layoutManager);

        // All setup, data loading and listener wiring happens only when the eraser screen left a
        // final bitmap. Otherwise the layout is shown with nothing wired.
        if (NewEraserActivity.finalBitmap != null) {
            binding.finalImage.setImageBitmap(NewEraserActivity.finalBitmap);

            // size and hue controls stay hidden until a dress is chosen
            binding.sbSizeLayout.setVisibility(View.GONE);
            binding.sbHueLay.setVisibility(View.GONE);
            globalBillingPref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);

            // Fills data before any DressClick can read it.
            CheckCategoryName();

            // Here is the loading of the background list
            getAllBackground();

            // Starts the frame download. Until it succeeds, frameList stays null and FrameClick
            // changes nothing.
            getAllFrames();

            // here is the checking of the billing lock bool stored in SharedPreferences
            if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
                // hide AdView when the lock bool is set
                binding.adView.setVisibility(View.GONE);
            } else {
                // Show AdView otherwise
                AdRequest adRequest = new AdRequest.Builder().build();
                binding.adView.loadAd(adRequest);
            }

            binding.sbBlur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // backBitmap is null until BackUrl loads a background, so the blur bar does
                    // nothing before that.
                    if (backBitmap != null) {
                        blur = Utils.getBlurredBitmap(backBitmap, progress, NewFinalActivity.this);
                        if (blur != null) {
                            binding.backImage.setImageBitmap(blur);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            binding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Example: progress 50 gives scale 0, so scaleX is 1. Progress 0 gives 0.5 and
                    // progress 100 gives 1.5.
                    float scale = (progress - 50) / 100.0f;
                    // Only horizontal scale is changed. The dress and both skin layers are scaled
                    // together, and the face view is left alone.
                    binding.userSkin.setScaleX(scale + 1);
                    binding.userSkinTwo.setScaleX(scale + 1);
                    binding.userDress.setScaleX(scale + 1);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            // here is the details of hueSeekbar progress to change the colors
            binding.sbHue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // 180 is the neutral point, giving a hue offset of 0, the same filter
                    // applyHue(180) would build.
                    if (progress == 180) {
                        filter = ApplyHue.adjustColor(7, 0);
                        binding.userDress.setColorFilter(filter);
                    } else {
                        // The thread only posts back to the UI thread. applyHue then runs there
                        // and reads the bar's current progress, not the value passed to this
                        // callback.
                        new Thread(new Runnable() {
                            public void run() {
                                NewFinalActivity.this.runOnUiThread(new Runnable() {
                                    public void run() {
                                        applyHue(binding.sbHue.getProgress());
                                    }
                                });
                            }
                        }).start();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            binding.ivSizeReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Progress 50 gives a horizontal scale of 1 under the formula in the size
                    // listener.
                    binding.sbSize.setProgress(50);
                }
            });

            binding.ivHueReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Going back to 180 fires the listener when the progress actually changes,
                    // which puts back the neutral filter.
                    binding.sbHue.setProgress(180);
                }
            });

            binding.ivBlurReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting 1 re-blurs backBitmap through the blur listener when the value
                    // changes. BackUrl relies on this after loading a new background.
                    binding.sbBlur.setProgress(1);
                }
            });

            binding.editClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewFinalActivity.this, NewEraserActivity.class);
                    // Clears any activities above the eraser screen, and finish() removes this
                    // one, so editing starts again from the eraser.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    // here the composed image is captured and the save screen is opened
    public void ClickNext(View view) {
        // Captures the imageHolder view as it looks now, with every visible layer, and hands it
        // over through a static field rather than through the intent.
        Bitmap cacheBitmap = Utils.getCache(binding.imageHolder);
        TransferData.finalBitmap = cacheBitmap;
        Intent intent = new Intent(this, SaveActivity.class);
        startActivity(intent);
    }

    private void applyHue(int progress) {
        // this will apply Hue to the Image accordingly
        filter = ApplyHue.adjustColor(7, progress - 180);
        binding.userDress.setColorFilter(filter);
    }

    // here is the BackGround click listener to change the recyclerView Behaviour and get the urls of the Adapter Images to set background
    public void BgClick(View view) {
        // Highlights the background icon and shows the layer view again in case FilterClick had
        // swapped it for the filter image. The seek bars shown depend on whether a dress is on
        // screen: all three if so, otherwise only the alpha bar.
        HideSelectedIcons();
        binding.bgSelect.setVisibility(View.VISIBLE);
        binding.bg.setVisibility(View.GONE);
        binding.mainViewHolder.setVisibility(View.VISIBLE);
        binding.filterImage.setVisibility(View.GONE);
        if (binding.dressViewHolder.getVisibility() == View.VISIBLE) {
            VisibleAllSeekbar();
        } else {
            HideAllSeekbar();
            binding.sbAlphaLayout.setVisibility(View.VISIBLE);
        }
        // A null list shows a toast. An empty list leaves whatever adapter is installed.
        if (bgArrayList != null) {
            if (bgArrayList.size() > 0) {
                BackgroundAdapter adapter = new BackgroundAdapter(this, bgArrayList);
                binding.mainRecycler.setAdapter(adapter);
                binding.mainRecycler.invalidate();
            }
        } else
            Toast.makeText(this, "Data not found! Click again", Toast.LENGTH_SHORT).show();
    }

    // here is the Frame click listener to change the recyclerView Behaviour and get the urls of the Adapter Images to set frame
    public void FrameClick(View view) {
        // Same screen changes as BgClick, but for frames. If frames have not loaded yet, the
        // recycler keeps its current adapter and no message is shown.
        HideSelectedIcons();
        binding.borderSelect.setVisibility(View.VISIBLE);
        binding.border.setVisibility(View.GONE);
        binding.mainViewHolder.setVisibility(View.VISIBLE);
        binding.filterImage.setVisibility(View.GONE);
        if (binding.dressViewHolder.getVisibility() == View.VISIBLE) {
            VisibleAllSeekbar();
        } else {
            HideAllSeekbar();
            binding.sbAlphaLayout.setVisibility(View.VISIBLE);
        }
        if (frameList != null) {
            FramesAdapter adapter = new FramesAdapter(this, frameList);
            binding.mainRecycler.setAdapter(adapter);
            binding.mainRecycler.invalidate();
        }
    }

    // here is the Filter click listener to change the recyclerView Behaviour and get the urls of the Adapter Images to set Filter
    public void FilterClick(View view) {
        HideSelectedIcons();
        // Taken before the layer view is hidden and on every click, so the filters work on the
        // layers as they look now.
        filterBitmap = Utils.getCache(binding.mainViewHolder);
        HideAllSeekbar();
        binding.selectedFilter.setVisibility(View.VISIBLE);
        binding.filter.setVisibility(View.GONE);
        // Any filter Needs a Draw Bitmap to set to the image for apply filter
        if (filterBitmap != null) {
            binding.filterImage.setImageBitmap(filterBitmap);
            binding.mainViewHolder.setVisibility(View.GONE);
            binding.filterImage.setVisibility(View.VISIBLE);
            // The filter adapter gets the snapshot, and its filterItem callback replaces what
            // filterImage shows.
            FilterAdapterSave saveFilter = new FilterAdapterSave(this, filterBitmap);
            binding.mainRecycler.setAdapter(saveFilter);
            binding.mainRecycler.invalidate();
        }
    }

    // Here is the other seekbar will be hided
    private void HideAllSeekbar() {
        binding.sbAlphaLayout.setVisibility(View.GONE);
        binding.sbHueLay.setVisibility(View.GONE);
        binding.sbSizeLayout.setVisibility(View.GONE);
    }

    // Here is the other seekbar will be Visible
    private void VisibleAllSeekbar() {
        binding.sbAlphaLayout.setVisibility(View.VISIBLE);
        binding.sbHueLay.setVisibility(View.VISIBLE);
        binding.sbSizeLayout.setVisibility(View.VISIBLE);
    }

    // here is the Dress click listener to change the recyclerView Behaviour and get the urls of the Adapter Images to set Dress
    public void DressClick(View view) {
        // Unlike the other tool clicks, this leaves seek bar and filter image visibility as they
        // are. DressSkinUrl shows the bars once a dress is picked.
        HideSelectedIcons();
        binding.selectedDress.setVisibility(View.VISIBLE);
        binding.dress.setVisibility(View.GONE);
        binding.mainViewHolder.setVisibility(View.VISIBLE);

        if (data != null) {
            DressSkinAdapter adapter = new DressSkinAdapter(this, data);
            binding.mainRecycler.setAdapter(adapter);
            binding.mainRecycler.invalidate();
        }
    }

    /**
     * Each tool has a plain icon and a selected icon. This resets all of them to plain, so the
     * caller then shows only its own selected icon.
     */
    private void HideSelectedIcons() {
        binding.bgSelect.setVisibility(View.GONE);
        binding.selectedDress.setVisibility(View.GONE);
        binding.selectedFilter.setVisibility(View.GONE);
        binding.borderSelect.setVisibility(View.GONE);
        binding.bg.setVisibility(View.VISIBLE);
        binding.dress.setVisibility(View.VISIBLE);
        binding.filter.setVisibility(View.VISIBLE);
        binding.border.setVisibility(View.VISIBLE);
    }

    public void getAllBackground() {
        // The spinner is hidden again on every path: a response, a failure, or no network.
        binding.spinDialog.setVisibility(View.VISIBLE);
        // Replaced with an empty list while loading, so BgClick finds an empty list rather than
        // null until the response arrives.
        bgArrayList = new ArrayList<>();
        if (Utils.isNetworkAvailable(this)) {
            Retrofit retrofit;
            retrofit = new Retrofit.Builder().baseUrl("https://bgremoveydapps.s3.us-west-1.amazonaws.com/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            DataService insert = retrofit.create(DataService.class);
            Call<SingleBackground> call = insert.getBackground();
            // Retrofit delivers these callbacks on the main thread, so the views can be touched
            // directly.
            call.enqueue(new Callback<SingleBackground>() {
                @Override
                public void onResponse(Call<SingleBackground> call, Response<SingleBackground> response) {
                    binding.spinDialog.setVisibility(View.INVISIBLE);

                    if (response == null) {

                        return;
                    }

                    if (response.isSuccessful()) {
                        SingleBackground singleBackground = response.body();
                        // Any response hides the spinner; a non-empty list is installed here.
                        if (singleBackground.getExplores().size() > 0) {
                            bgArrayList = singleBackground.getExplores();
                            if (bgArrayList.size() > 0) {
                                // Installs the background list as soon as it arrives, so the
                                // recycler opens on backgrounds without a tap.
                                BackgroundAdapter adapter = new BackgroundAdapter(NewFinalActivity.this, bgArrayList);
                                binding.mainRecycler.setAdapter(adapter);
                                binding.mainRecycler.invalidate();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SingleBackground> call, Throwable t) {
                    binding.spinDialog.setVisibility(View.INVISIBLE);
                    Toast.makeText(NewFinalActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            binding.spinDialog.setVisibility(View.INVISIBLE);
            Toast.makeText(this, "No Internet Connectivity!", Toast.LENGTH_SHORT).show();
        }

    }

    public void getAllFrames() {
        bgArrayList = new ArrayList<>();
        if (Utils.isNetworkAvailable(this)) {
            Retrofit retrofit;
            retrofit = new Retrofit.Builder().baseUrl("https://jsonfilesall.s3.ap-south-1.amazonaws.com/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            DataService insert = retrofit.create(DataService.class);
            Call<FramePojo> call = insert.getFrames();
            // No spinner here. On success only a non-empty list is stored, and a failure shows a
            // toast and leaves frameList as it was.
            call.enqueue(new Callback<FramePojo>() {
                @Override
                public void onResponse(Call<FramePojo> call, Response<FramePojo> response) {

                    if (response == null) {

                        return;
                    }

                    if (response.isSuccessful()) {
                        FramePojo framePojo = response.body();
                        if (framePojo != null) {
                            if (framePojo.getFrames().size() > 0)
                                frameList = framePojo.getFrames();
                        }
                    }
                }

                @Override
                public void onFailure(Call<FramePojo> call, Throwable t) {
                    Toast.makeText(NewFinalActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            });

        } else
            Toast.makeText(this, "No Internet Connectivity!", Toast.LENGTH_SHORT).show();

    }

    // here is the skinAdapter interface that fetches the image url from the recyclerView and sets to the imageViews
    @Override
    public void DressSkinUrl(String mainUrl, String skinOne, String skinTwo) {

        // Needs all three URLs non-empty and a face from the eraser screen. If any is missing, the
        // tap does nothing.
        if (mainUrl != null && !mainUrl.equalsIgnoreCase("") && skinOne != null && !skinOne.equalsIgnoreCase("") && skinTwo != null && !skinTwo.equalsIgnoreCase("")) {
            if (NewEraserActivity.userFace != null) {
                binding.userFace.setUserImage(NewEraserActivity.userFace);
                binding.userFace.invalidate();
                // Hides the plain final image and any filter preview, so the face, dress and skin
                // layers show instead.
                binding.finalImage.setVisibility(View.GONE);
                binding.filterImage.setVisibility(View.GONE);
                VisibleAllSeekbar();
                binding.dressViewHolder.setVisibility(View.VISIBLE);
                Handler handler = new Handler(Looper.getMainLooper());
                // Posting queues the three loads to run after the current click handling ends.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LoadData(mainUrl, binding.userDress);
                        LoadData(skinOne, binding.userSkin);
                        LoadData(skinTwo, binding.userSkinTwo);
                    }
                });

            }
        }
    }

    //here is afunction that can load bitmap from url
    private void LoadData(String url, ImageView imageView) {
        // Decodes the URL to a bitmap. A bitmap with a zero width or height hides its view.
        Glide.with(this).asBitmap()
                .load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (resource.getHeight() > 0 && resource.getWidth() > 0) {
                    imageView.setImageBitmap(resource);

                    // Besides showing the bitmap, it is stored in NewEraserActivity's static
                    // fields, chosen by which view it was loaded for. Any view other than the two
                    // skin views is treated as the dress.
                    if (imageView == binding.userSkin) {
                        // Example: a 150x300 skin is shown, but skinOneFound becomes false and
                        // skinOneBitmap keeps its earlier value.
                        if (resource.getWidth() > 200 && resource.getHeight() > 200) {
                            NewEraserActivity.skinOneBitmap = resource;
                            NewEraserActivity.skinOneFound = true;
                        } else {
                            NewEraserActivity.skinOneFound = false;
                        }
                    } else if (imageView == binding.userSkinTwo) {
                        NewEraserActivity.skinTwoBitmap = resource;
                    } else {
                        NewEraserActivity.dressBitmap = resource;
                    }
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Names are matched ignoring case, and any other name falls to the kids list. If a matched
     * category's list is null, its condition fails and the later branches are tried, ending in the
     * kids list. A list that is present but empty leaves data as the new empty list.
     */
    private void CheckCategoryName() {
        data = new ArrayList<>();
        if (NewHomeActivity.name.equalsIgnoreCase("Men") && MainActivity.menData != null) {
            if (MainActivity.menData.size() > 0)
                data = MainActivity.menData;
        } else if (NewHomeActivity.name.equalsIgnoreCase("Women") && MainActivity.womenData != null) {
            if (MainActivity.womenData.size() > 0)
                data = MainActivity.womenData;
        } else if (NewHomeActivity.name.equalsIgnoreCase("Teenager") && MainActivity.teenagerData != null) {
            if (MainActivity.teenagerData.size() > 0)
                data = MainActivity.teenagerData;
        } else {
            if (MainActivity.kidsData != null) {
                if (MainActivity.kidsData.size() > 0)
                    data = MainActivity.kidsData;
            }
        }
    }

    @Override
    public void BackUrl(String url) {
        // "no_back" clears the background, and a null or empty URL is ignored.
        if (url != null && url.equalsIgnoreCase("no_back"))
            binding.backImage.setImageBitmap(null);
        else {
            if (url != null && !url.equalsIgnoreCase("")) {
                Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The original is kept for blurring, and the blur reset click then
                        // re-blurs it at level 1 through the blur listener.
                        backBitmap = resource;
                        binding.backImage.setImageBitmap(backBitmap);
                        binding.ivBlurReset.callOnClick();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

            }
        }
    }

    @Override
    public void filterItem(int position, Bitmap filterBitmap) {
        // A null bitmap leaves the current preview in place.
        if (filterBitmap != null)
            binding.filterImage.setImageBitmap(filterBitmap);
    }

    @Override
    public void FrameUrl(String url) {
        // "no_frame" clears the frame. Any other non-empty URL is loaded straight into the frame
        // view.
        if (url != null && url.equalsIgnoreCase("no_frame"))
            binding.frameImage.setImageBitmap(null);
        else {
            if (url != null && !url.equalsIgnoreCase("")) {
                Glide.with(this).load(url).into(binding.frameImage);
            }
        }
    }

}
