/*
 * Shows one category's dresses in a two-column staggered grid and turns a tapped dress into an
 * image pick that leads to NewEraserActivity. newInstance puts the list into the fragment
 * arguments, and onCreateView reads it back; if it is missing or empty, the host activity
 * finishes. A tap with permission granted starts a background thread that loads the dress and skin
 * bitmaps into static fields of NewEraserActivity. At the same time a dialog offers camera or
 * gallery, with the picker's output size set from a CPU/RAM score. The result launcher decodes the
 * picked image into Utility.orignalimage and then starts NewEraserActivity.
 */
package com.example;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.example.Working.Utility;
import com.example.dresscolor.Permission_Utility;
import com.example.dresscolor.R;
import com.example.util.PerformanceEvaluator;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NewHomeFragment extends Fragment implements CollageitemFragAdapter.DressClick {


    private RecyclerView rvFrame;
    private CollageitemFragAdapter adapter;
    /**
     * Copy of the dress list that initRecyclerView rebuilds and hands to the adapter.
     */
    private ArrayList<ModelData> mListImages;

    /**
     * List received through the fragment arguments under the key "arrayList".
     */
    private ArrayList<ModelData> dressModels;




    public static NewHomeFragment newInstance(ArrayList<ModelData> arrayList) {
        Bundle args = new Bundle();
        // Stored as a Serializable in the arguments, which the framework keeps when it recreates
        // the fragment.
        args.putSerializable("arrayList", arrayList);
        NewHomeFragment fragment = new NewHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pic, container, false);
        // The key must match the one used in newInstance; the cast is unchecked.
        dressModels = (ArrayList<ModelData>) getArguments().getSerializable("arrayList");
        findView(view);
        return view;
    }

    private void findView(View view) {


        rvFrame = view.findViewById(R.id.pic_recylerview);

        mListImages = new ArrayList<>();

        if (dressModels != null && dressModels.size() > 0) {
            initRecyclerView(dressModels);
        } else {
            // A missing or empty list closes the whole host activity, not just this page.
            getActivity().finish();
        }

    }

    private void initRecyclerView(ArrayList<ModelData> arrayList) {

        if (mListImages != null) {
            // Clearing keeps the same list object instead of replacing it.
            mListImages.clear();
        } else {
            mListImages = new ArrayList<>();
        }

        for (int i = 0; i < arrayList.size(); i++) {

            String thumb_image = arrayList.get(i).getThumb();
            String dress_image = arrayList.get(i).getMain();
            String skinOne = arrayList.get(i).getSkinOne();
            String skinTwo = arrayList.get(i).getSkinTwo();

            // Each entry is copied field by field into a new ModelData, so the adapter's list does
            // not share objects with the arguments list.
            ModelData mData = new ModelData(
                    thumb_image,
                    dress_image,
                    skinOne,
                    skinTwo
            );
            mListImages.add(mData);
        }


        StaggeredGridLayoutManager mStaggeredGridLayout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // This gap strategy lets the manager move items between the two columns to fill holes left
        // by items of different heights.
        mStaggeredGridLayout.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        rvFrame.setLayoutManager(mStaggeredGridLayout);
        adapter = new CollageitemFragAdapter(getActivity(), mListImages);
        rvFrame.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Registers this fragment so taps on grid items reach SelectedDress.
        adapter.setListener(this);

    }


    @Override
    public void SelectedDress(String dress, String skinOne, String skinTwo) {
        if(Permission_Utility.checkPermission(requireActivity())){
            // All three URLs must be non-empty; otherwise the tap does nothing.
            if (!dress.equalsIgnoreCase("") && !skinOne.equalsIgnoreCase("") && !skinTwo.equalsIgnoreCase("")){
                LoadData(dress,skinOne,skinTwo);
                // LoadData returns at once, so the bitmaps may still be loading while the dialog
                // is open.
                openCameraGallery();
            }
        }else {
            Permission_Utility.anaylyze(requireActivity());
        }

    }



    private void openCameraGallery() {
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_gallery_dialog);
        // Tapping outside dismisses the dialog without starting either picker.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        LinearLayout camera, gallery;

        camera = dialog.findViewById(R.id.camera);
        gallery = dialog.findViewById(R.id.gallery);

        // Each option launches its picker first, then dismisses the dialog.
        gallery.setOnClickListener(v -> {
            OpenGallery();
            dialog.dismiss();
        });

        camera.setOnClickListener(v -> {
            OpenCamera();
            dialog.dismiss();
        });

        dialog.show();
    }




    /**
     * Reads cpu0's maximum frequency from sysfs, which reports kHz, and divides by 1,000,000 to
     * get GHz; for example, 2400000 gives 2.4. It returns 0.0 if the file cannot be read or is
     * empty.
     */
    private double getCpuClockSpeed() {
        double cpuClockSpeed = 0.0;
        try {
            FileReader fileReader = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line = bufferedReader.readLine();
            if (line != null) {
                cpuClockSpeed = Double.parseDouble(line) / 1000000.0;
            }
            bufferedReader.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return cpuClockSpeed;
    }

    /**
     * Total device memory as reported by ActivityManager, in GiB.
     * For example, 4,294,967,296 B = 4 GiB.
     */
    private double getRamSize() {
        ActivityManager activityManager = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long totalRam = memoryInfo.totalMem;
        // The divisor 1024*1024*1024 = 1,073,741,824 is computed in int and fits, because it
        // equals 2^30.
        return (double) totalRam / (1024 * 1024 * 1024);
    }


    private void OpenGallery() {

        // The score picks the picker's maximum output size: 4 or more gives 3000 px, exactly 3
        // gives 2500 px, and anything lower, including negative scores, gives 2000 px.
        int score = PerformanceEvaluator.calculatePerformanceScore(getCpuClockSpeed(), getRamSize());

        System.out.println("Performanceeeeeeeeeee---> " + score);

        if (score >= 4) {
            // createIntent builds the picker intent and passes it to the callback, which launches
            // it through this fragment's result launcher.
            ImagePicker.with(requireActivity())
                    .galleryOnly()
                    .crop()
                    .maxResultSize(3000, 3000)
                    .createIntent(new Function1<Intent, Unit>() {
                        @Override
                        public Unit invoke(Intent intent) {
                            imagePickerLauncher.launch(intent);
                            return null;
                        }
                    });
        } else if (score == 3) {
            ImagePicker.with(requireActivity())
                    .galleryOnly()
                    .crop()
                    .maxResultSize(2500, 2500)
                    .createIntent(new Function1<Intent, Unit>() {
                        @Override
                        public Unit invoke(Intent intent) {
                            imagePickerLauncher.launch(intent);
                            return null;
                        }
                    });
        } else {
            ImagePicker.with(requireActivity())
                    .galleryOnly()
                    .crop()
                    .maxResultSize(2000, 2000)
                    .createIntent(new Function1<Intent, Unit>() {
                        @Override
                        public Unit invoke(Intent intent) {
                            imagePickerLauncher.launch(intent);
                            return null;
                        }
                    });
        }

    }



    private void OpenCamera() {

        // Uses the same score tiers as OpenGallery, but allows only the camera and binds the
        // builder to this fragment.
        int score = PerformanceEvaluator.calculatePerformanceScore(getCpuClockSpeed(), getRamSize());

        System.out.println("Performanceeeeeeeeeee---> " + score);

        if (score >= 4) {
            ImagePicker.with(this)
                    .cameraOnly()
                    .crop()
                    .maxResultSize(3000, 3000)
                    .createIntent(new Function1<Intent, Unit>() {
                        @Override
                        public Unit invoke(Intent intent) {
                            imagePickerLauncher.launch(intent);
                            return null;
                        }
                    });
        } else if (score == 3) {
            ImagePicker.with(this)
                    .cameraOnly()
                    .crop()
                    .maxResultSize(2500, 2500)
                    .createIntent(new Function1<Intent, Unit>() {
                        @Override
                        public Unit invoke(Intent intent) {
                            imagePickerLauncher.launch(intent);
                            return null;
                        }
                    });
        } else {
            ImagePicker.with(this)
                    .cameraOnly()
                    .crop()
                    .maxResultSize(2000, 2000)
                    .createIntent(new Function1<Intent, Unit>() {
                        @Override
                        public Unit invoke(Intent intent) {
                            imagePickerLauncher.launch(intent);
                            return null;
                        }
                    });
        }

    }



    private void LoadData(final String dress, final String skinOne, final String skinTwo) {

        // Runs on a new thread because Glide's submit().get() blocks and may not be called on the
        // main thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                NewEraserActivity.dressBitmap = loadImage(dress);


                Bitmap bitmap = loadImage(skinOne);
                // Skin two is stored whatever its size, including null when loading fails.
                NewEraserActivity.skinTwoBitmap = loadImage(skinTwo);

                // Skin one counts only if it is wider and taller than 200 px. For example, a
                // 300x150 image sets skinOneFound to false and leaves skinOneBitmap unchanged.
                if (bitmap != null && bitmap.getWidth() > 200 && bitmap.getHeight() > 200) {

                    NewEraserActivity.skinOneBitmap = bitmap;
                    NewEraserActivity.skinOneFound = true;

                } else {
                    NewEraserActivity.skinOneFound = false;
                }

            }
        });
        thread.start();


    }


    private Bitmap loadImage(String images) {
        Bitmap bitmap = null;
        try {
            // Blocks until Glide has fetched and decoded the image; any failure leaves the result
            // null.
            bitmap = Glide.with(this).asBitmap().load(images).submit().get();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return bitmap;
    }


    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> imagePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri imageUri = data.getData();
                        ContentResolver resolver = requireActivity().getContentResolver();
                        Bitmap bitmap = null;
                        try {
                            // ImageDecoder exists only from API 28, so older devices decode
                            // through MediaStore.
                            if (Build.VERSION.SDK_INT < 28) {
                                bitmap = MediaStore.Images.Media.getBitmap(resolver, imageUri);
                            } else {
                                ImageDecoder.Source source = ImageDecoder.createSource(resolver, imageUri);
                                bitmap = ImageDecoder.decodeBitmap(source);
                                // decodeBitmap may return a HARDWARE bitmap whose pixels software
                                // cannot read; copying to ARGB_8888 gives a readable, immutable
                                // bitmap.
                                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        if (bitmap != null) {
                            Utility.orignalimage = null;
                            // Clears the previous detection result before storing the new image,
                            // so no old state reaches the eraser screen.
                            Utility.userDetected = null;
                            Utility.orignalimage = bitmap;
                            startActivity(new Intent(requireActivity(), NewEraserActivity.class));
                            // Finishing the host means Back from the eraser screen does not return
                            // here.
                            getActivity().finish();
                        } else {
                            Toast.makeText(requireActivity(), "Something went wrong!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (result.getResultCode() == ImagePicker.RESULT_ERROR) {
                    Toast.makeText(requireActivity(), ImagePicker.getError(result.getData()), Toast.LENGTH_SHORT).show();
                }
            });





}
