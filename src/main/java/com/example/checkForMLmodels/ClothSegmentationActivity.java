/*
 * onCreate picks one of three paths in order: reuse the stored result, give up when the photo or
 * the server address is missing, or upload. upload encodes the photo, sends it through
 * ApiServiceAnother.uploadForSegmentation on a client built for this one call, and the callback
 * decodes the answer into goingBMP and NewEditActivity.serverResult. Every path ends in finish(),
 * so the calling screen reads serverResult when this screen closes.
 */
package com.example.checkForMLmodels;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.NewEditActivity;
import com.example.Working.Utility;
import com.example.dresscolor.HomePageNewActivity;
import com.example.dresscolor.databinding.ActivityClothSegmentationBinding;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The colour editor's Auto step: sends the picked photo (Utility.userDetected) to the
 * cloth-segmentation server and leaves the garments cut out (transparent elsewhere) in
 * NewEditActivity.serverResult, then finishes. goingBMP keeps that result until a new photo is
 * picked, so the same photo is not sent twice. On any failure it finishes without a result.
 */
public class ClothSegmentationActivity extends AppCompatActivity {

    /**
     * Static, so it outlives this screen and every later instance finds it; nothing in this class
     * clears it.
     */
    public static Bitmap goingBMP;

    private ActivityClothSegmentationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClothSegmentationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBackbutton.setOnClickListener(v -> onBackPressed());

        // A stored result skips the network entirely; the return keeps onCreate from also starting
        // a second upload.
        if (goingBMP != null) {
            NewEditActivity.serverResult = goingBMP;
            finish();
            return;
        }
        // Both are needed: the photo is the upload's content, and Retrofit rejects a null base
        // address.
        if (Utility.userDetected == null || HomePageNewActivity.clothSegmentationApiLink == null) {
            Toast.makeText(this, "Auto detection is not available", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.imageView7.setImageBitmap(Utility.userDetected);
        binding.pBar.setVisibility(View.VISIBLE);
        upload(Utility.userDetected);
    }

    private void upload(Bitmap photo) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless and keeps the alpha channel; the quality value of 100 has no effect for
        // PNG.
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        List<MultipartBody.Part> images = new ArrayList<>();
        // The part name "image0" is the file part the segmentation server reads, as
        // ApiServiceAnother documents.
        images.add(MultipartBody.Part.createFormData("image0", "image0.png",
                RequestBody.create(MediaType.parse("image/*"), png.toByteArray())));

        // A read or connect that takes longer than 100 seconds fails the call and ends in
        // onFailure.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HomePageNewActivity.clothSegmentationApiLink)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so the Toast and finish run on the UI thread.
        retrofit.create(ApiServiceAnother.class).uploadForSegmentation(images).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx answer takes errorBody only so it can be closed; result stays null and
                // the error toast shows.
                ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
                // decodeStream gives null for bytes that are not an image, which also leads to the
                // error toast.
                Bitmap result = response.isSuccessful() ? BitmapFactory.decodeStream(body.byteStream()) : null;
                if (body != null) body.close();
                if (result != null) {
                    // A mutable ARGB_8888 copy, so later editing can draw on it; the same object
                    // is both cached and handed over.
                    goingBMP = result.copy(Bitmap.Config.ARGB_8888, true);
                    NewEditActivity.serverResult = goingBMP;
                } else {
                    Toast.makeText(ClothSegmentationActivity.this, "Server Response Error...", Toast.LENGTH_SHORT).show();
                }
                finish();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Called for network errors, timeouts and failures before any response arrives.
                Toast.makeText(ClothSegmentationActivity.this, "Failed to get response...", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
