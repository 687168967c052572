/*
 * Shows filtered versions of the shared bitmap in TransferData and puts whichever one is picked
 * into a large preview. onCreate sets the window to full screen, binds the layout, and fills a
 * horizontal list with a filter adapter given this activity and that bitmap. Because the activity
 * implements FilterItemClick, the adapter can call filterItem to update the preview. SaveImageTask
 * does the hand-off: it stores its bitmap back in TransferData, opens SaveActivity, returns result
 * code 99 and finishes this screen.
 */
package com.example.dresscolor.oldcolor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dormemex.dresscolorchanger.R;
import com.example.dresscolor.TransferData;
import com.example.dresscolor.databinding.ActivityFilterBinding;
import com.example.filter.FilterAdapterSave1;
import com.example.newsave.SaveActivity;
import com.google.android.gms.ads.AdRequest;

public class FilterActivity extends AppCompatActivity implements FilterAdapterSave1.FilterItemClick {

    public ActivityFilterBinding binding;
    public ProgressDialog progressDialog;

    @Override
    public void filterItem(int position, Bitmap bitmap) {

        // A null bitmap is ignored, so the preview keeps whatever it showed before.
        if (bitmap != null) {
            binding.previewImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView so the layout is first drawn full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);

        binding.setCallback(new BindingCallback(this));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading filter...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        binding.filterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Filters the image that the save screen reads, and hands the result back the same way.
        binding.filterList.setAdapter(new FilterAdapterSave1(FilterActivity.this, TransferData.finalBitmap));
        progressDialog.dismiss();

        // The preview starts empty and stays so until filterItem receives a non-null bitmap.
        binding.previewImage.setImageBitmap(null);
        // Load the banner ad
        binding.adView.loadAd(new AdRequest.Builder().build());
    }


    // Shows a progress dialog, then hands a copy of the bitmap to SaveActivity and closes this screen
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {
        /**
         * Set only by the constructor; it must not be null, or the copy in onPostExecute throws.
         */
        public Bitmap bitmap = null;
        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(FilterActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @SuppressLint("SimpleDateFormat")
        @Override
        public Void doInBackground(Void... params) {
            return null;
        }

        public SaveImageTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Toast.makeText(getApplicationContext(), "Image saved!", Toast.LENGTH_SHORT).show();
            // The copy is a new mutable ARGB_8888 bitmap, stored before SaveActivity starts so
            // that screen can read it.
            TransferData.finalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            startActivity(new Intent(FilterActivity.this,SaveActivity.class));
            progressDialog.dismiss();
            // Code 99 is delivered to the caller only if it started this activity for a result.
            setResult(99);

            finish();
        }
    }


    public class BindingCallback {

        /**
         * The context is ignored, and the callback holds no state.
         */
        public BindingCallback(Context context) {
        }
    }
}
