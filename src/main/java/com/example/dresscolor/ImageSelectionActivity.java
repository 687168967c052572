/*
 * Runs the dress-color selection screen. onCreate builds a fullscreen data-bound layout, wires
 * TabActions into it, starts a DressColorChanger with this activity as its callback, and hooks the
 * circle-size seek bar to the mask view. The binding sits in a static field, so TabActions and
 * every callback reach the same views through it. saveAndOpenEditor snapshots the composed image
 * and hands it to ChangeColorActivity through that class's static source bitmap.
 */
package com.example.dresscolor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dormemex.dresscolorchanger.R;
import com.example.dresscolor.databinding.ActivitySelectionImageBinding;
import com.example.dresscolor.oldcolor.ChangeColorActivity;
import com.example.dresscolor.oldcolor.custom.MaskView;
import com.google.android.gms.ads.AdRequest;

import app.core.common.ResultHolder;
import app.core.editor.DressColorChanger;

import java.util.Objects;

public class ImageSelectionActivity extends AppCompatActivity implements MaskView.EditListener, DressColorChanger.Callback {
    /**
     * Static, so it holds the views of the most recently created instance; each onCreate
     * overwrites it.
     */
    public static ActivitySelectionImageBinding binding;
    /**
     * Hex color used by the applyColor calls in onCreate; it must keep the "#RRGGBB" form that
     * applyColor parses.
     */
    public String defaultColor = "#EF5350";
    public ProgressDialog progressDialog;

    public class TabActions {
        public TabActions(Context context) {
        }

        /**
         * Highlights the first tab, greys the second, turns off multi-touch on the mask view and
         * switches it to clear mode.
         */
        public void selectFirstTab() {
            ImageSelectionActivity.binding.secondTab.setBackgroundColor(ImageSelectionActivity.this.getResources().getColor(R.color.white));
            ImageSelectionActivity.binding.secondTab.setTextColor(ImageSelectionActivity.this.getResources().getColor(R.color.greyTextColor));
            ImageSelectionActivity.binding.firstTab.setBackgroundColor(ImageSelectionActivity.this.getResources().getColor(R.color.basicMainFooterColor));
            ImageSelectionActivity.binding.firstTab.setTextColor(ImageSelectionActivity.this.getResources().getColor(R.color.white));
            ImageSelectionActivity.binding.maskView.multiTouch = false;
            ImageSelectionActivity.binding.maskView.setClearMode();
        }

        public void selectSecondTab() {
            ImageSelectionActivity.binding.secondTab.setBackgroundColor(ImageSelectionActivity.this.getResources().getColor(R.color.basicMainFooterColor));
            ImageSelectionActivity.binding.secondTab.setTextColor(ImageSelectionActivity.this.getResources().getColor(R.color.white));
            ImageSelectionActivity.binding.firstTab.setBackgroundColor(ImageSelectionActivity.this.getResources().getColor(R.color.white));
            ImageSelectionActivity.binding.firstTab.setTextColor(ImageSelectionActivity.this.getResources().getColor(R.color.greyTextColor));
            ActivitySelectionImageBinding currentBinding = ImageSelectionActivity.binding;
            currentBinding.maskView.setClearMode();
        }

        /**
         * Renders imageContainer through its drawing cache and copies the result into a new
         * mutable ARGB_8888 bitmap, so the pixels outlive the cache that is disabled on the next
         * step. The bitmap is stored in ChangeColorActivity.sourceBitmap before startActivity,
         * which is how the editor receives it.
         */
        public void saveAndOpenEditor() {
            progressDialog.show();
            binding.imageContainer.setDrawingCacheEnabled(true);
            binding.imageContainer.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            Bitmap b = binding.imageContainer.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
            binding.imageContainer.setDrawingCacheEnabled(false);

            ChangeColorActivity.sourceBitmap = b;
            Intent intent = new Intent(ImageSelectionActivity.this, ChangeColorActivity.class);
            startActivity(intent);
            progressDialog.dismiss();
        }

        public void clickBack(View view) {
            onBackPressed();
        }

    }

    public final void applyColor(String color) {
        // Expects '#' followed by six hex digits: for "#EF5350" the substrings "EF", "53" and "50"
        // give red 239, green 83 and blue 80. A shorter string or a non-hex digit throws here,
        // before the try block, so the exception reaches the caller.
        int[] rgbColor = {Integer.valueOf(color.substring(1, 3), 16), Integer.valueOf(color.substring(3, 5), 16), Integer.valueOf(color.substring(5, 7), 16)};
        int red = rgbColor[0];
        int green = rgbColor[1];
        int blue = rgbColor[2];

        try {
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // Always raises a NullPointerException, reported by the handler below
            throw null;
        } catch (Exception e) {
            Toast.makeText(ImageSelectionActivity.this, "Error " + e, Toast.LENGTH_SHORT).show();
            Objects.requireNonNull(binding.colorPalette);
        }
    }

    @Override
    public void onMatrixChanged(Matrix userMatrix) {
        // Gives the same matrix to the user image and the dress color overlay, so both stay
        // aligned with the mask while it is moved or zoomed.
        binding.userImageView.setUserMatrix(userMatrix);
        binding.dressColorView.setUserMatrix(userMatrix);
    }

    @Override
    public void onColorSelected(String color) {
        applyColor(color);
    }

    @Override
    public void onStrokeFinished() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only when a screen it launched returns result 999 for request 999.
        if (requestCode == 999 && resultCode == 999) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the shared result before the default back handling closes the screen.
        ResultHolder.current = null;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature and flags are set before setContentView, because requesting a feature
        // after content has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_selection_image);
        binding.setTabActions(new TabActions(this));

        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adRequest = adBuilder.build();
        binding.adView.loadAd(adRequest);

        // Starts with no shared result, as onBackPressed also does when the screen is left.
        ResultHolder.current = null;

        progressDialog = new ProgressDialog(ImageSelectionActivity.this);
        progressDialog.setMessage("Processing...");
        progressDialog.setCancelable(false);

        applyColor(defaultColor);

        try{
            // This activity serves as the DressColorChanger callback. If construction or process
            // throws, the user is told, the screen closes, and the return skips the seek bar
            // setup.
            DressColorChanger dressColorChangerFragment = new DressColorChanger(this);
            dressColorChangerFragment.process(null);
        }catch (Exception e){
            Toast.makeText(ImageSelectionActivity.this,"Somthing went wrong!!",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        applyColor(defaultColor);

        binding.circleSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar progress goes to the mask view unchanged, as the circle size.
                binding.maskView.flashCircle(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
