/*
 * Lets the user recolour one hue range of an image. A touch on the image samples a colour through
 * OnScreenColorPicker, and seekbars set the destination hue and the threshold bounds. changeColor
 * then asks HueReplacer to render the result into a ZoomView laid over the image. The input from
 * TransferData.inputData is downscaled to at most 720 px wide, and the output is scaled back by
 * the same ratio and handed to a save screen through TransferData.finalBitmap. An eraser mode
 * swaps in a DualBitmapEraseZoomDragCustomView whose result is written back as the processed
 * image. isReplacingHue and isErasing decide which views each handler shows.
 */
package com.example.dresscolor.hueReplacer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.NewSaveView.NewSaveActivity;
import com.example.Working.Utility;
import com.example.Working.ZoomView;
import com.example.dresscolor.R;
import com.example.dresscolor.TransferData;
import com.example.dresscolor.databinding.ActivityHueReplacerBinding;
import com.example.newsave.SaveActivity;

public class HueReplacerActivity extends AppCompatActivity {

    private ActivityHueReplacerBinding binding;

    private Bitmap mainImage = null;
    private HueReplacer hueReplacer = null;
    private ZoomView zoomProcessedView;
    private OnScreenColorPicker onScreenColorPicker = null;
    private SeekBarListeners seekBarListeners = null;
    // hue and threshold data at given range
    private HueReplacementDataModel[] hueReplacementDataModels = new HueReplacementDataModel[]{null, null, null};
    private int selectedIndex = 0;
    private boolean isErasing = false;
    private boolean isReplacingHue = false;
    private DualBitmapEraseZoomDragCustomView eraserView = null;
    /**
     * Screen x and y of the pointer, taken after the first layout and used to put the pointer back
     * once a hue has been applied.
     */
    private int[] centerPointerxy = new int[2];

    /**
     * Scale from the loaded image to mainImage. It stays 1 for images at most 720 px wide, and
     * applyAndSave divides by it to restore the output size.
     */
    float ratio = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHueReplacerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onStart();
        // initValues must run before setListeners, which hands its picker and seekbar listener to
        // the views. The image load then creates hueReplacer and zoomProcessedView, which the
        // compare button and later callbacks use.
        initValues();
        setListeners();
        onImageLoadFromGallery(TransferData.inputData);

        takeCopyOfCenterPointer();
    }

    private void initValues() {

        if (seekBarListeners == null) {
            // Every user-driven seekbar change goes to onSeekBarChange, which branches on the
            // view's id.
            seekBarListeners = new SeekBarListeners(view -> onSeekBarChange(view));
        }

        if (onScreenColorPicker == null) {
            // The picker moves binding.centerPointer while the finger is down and, on release,
            // calls onSelectedColorChange with [x, y, hue, saturation, value].
            onScreenColorPicker = new OnScreenColorPicker(pointerData -> onSelectedColorChange(pointerData), binding.centerPointer, getResources().getDisplayMetrics());
        }
    }

    private void setListeners() {
        // Colours are picked from initialImage, which is hidden whenever the processed result is
        // on show.
        binding.initialImage.setOnTouchListener((view, motionEvent) -> onScreenColorPicker.onTouch(view, motionEvent));
        binding.destColorHueSeekbar.setOnSeekBarChangeListener(seekBarListeners);
        binding.thresholdUpper.setOnSeekBarChangeListener(seekBarListeners);
        binding.thresholdLower.setOnSeekBarChangeListener(seekBarListeners);
        binding.eraserSize.setOnSeekBarChangeListener(seekBarListeners);

        // stoping motion event from passing at HUE seekbar to ImageView
        binding.hueSeekbarLayout.setOnTouchListener((view, motionevent) -> true);
        binding.eraserSizeLayout.setOnTouchListener((view, motionevent) -> true);

        // Press and hold to compare. On press the original downscaled mainImage is shown and
        // picking is switched off, so no colour is chosen while comparing. On release the current
        // main image and the picker come back, and the processed view returns as well if a hue
        // edit is in progress.
        binding.abCompare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.initialImage.setVisibility(View.VISIBLE);
                        binding.initialImage.setImageBitmap(mainImage);
                        binding.initialImage.setOnTouchListener(null);
                        zoomProcessedView.setVisibility(View.GONE);
                        binding.centerPointer.setVisibility(View.GONE);
                        break;
                    case MotionEvent.ACTION_UP:
                        // After applyHue, hueReplacer's main image is the committed recoloured
                        // one, so release restores that image and not the original mainImage.
                        binding.initialImage.setImageBitmap(hueReplacer.getMainImage());
                        binding.initialImage.setOnTouchListener((mView, mEvent) -> onScreenColorPicker.onTouch(mView, mEvent));
                        binding.centerPointer.setVisibility(View.VISIBLE);

                        // if in hue replacer then show processed image
                        if (isReplacingHue) {
                            binding.initialImage.setVisibility(View.GONE);
                            zoomProcessedView.setVisibility(View.VISIBLE);
                            binding.centerPointer.setVisibility(View.GONE);
                        }

                        break;
                }
                return true;
            }
        });
    }

    private void takeCopyOfCenterPointer() {
        binding.centerPointer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // A layout listener is needed because the pointer has no screen position until it
                // has been laid out. getLocationOnScreen fills the two-int array with x then y.
                binding.centerPointer.getLocationOnScreen(centerPointerxy);
                // Remove the listener to avoid multiple calls
                binding.centerPointer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void showCenterPointerAtCenter() {
        zoomProcessedView.setVisibility(View.GONE);
        binding.initialImage.setVisibility(View.VISIBLE);
        binding.centerPointer.setVisibility(View.VISIBLE);
        // Puts the pointer back at the position saved by takeCopyOfCenterPointer.
        binding.centerPointer.setX(centerPointerxy[0]);
        binding.centerPointer.setY(centerPointerxy[1]);
    }

    private void addEraserVieww() {

        // Removing the old view keeps a single eraser in the frame. Each time erase mode is
        // entered the view is rebuilt from the current processed and main images, so it starts
        // from the latest processed result.
        if (eraserView != null) {
            binding.frameLayout.removeView(eraserView);
        }
        eraserView = new DualBitmapEraseZoomDragCustomView(this, hueReplacer.getProcessedImage(), hueReplacer.getMainImage());

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        eraserView.setLayoutParams(lp);

        binding.frameLayout.addView(eraserView);
        binding.initialImage.setVisibility(View.GONE);
        zoomProcessedView.setVisibility(View.GONE);
        // The view and the seekbar are both set to 25 separately, because a setProgress from code
        // does not reach onSeekBarChange: SeekBarListeners forwards only user changes.
        eraserView.setEraserSize(25);
        binding.eraserSize.setProgress(25);
        eraserView.erase();
    }

    private Void onSelectedColorChange(float[] pointerData) {

        // -1 marks an invalid selected hue, ignore it
        if (pointerData[2] == -1)
            return null;

        // Each pick puts a fresh model in slot 0, so the destination hue and bounds from an
        // earlier pick are dropped. The stored colour is rebuilt from the picked hue, saturation
        // and value at indexes 2 to 4.
        isReplacingHue = true;
        hueReplacementDataModels[0] = new HueReplacementDataModel();
        hueReplacementDataModels[0].selectedHue = pointerData[2];
        hueReplacementDataModels[0].selectedColor = Color.HSVToColor(new float[]{pointerData[2], pointerData[3], pointerData[4]});

        // The destination seekbar starts at the picked hue, truncated (212.7 becomes 212). Because
        // it is set from code, this does not trigger changeColor.
        binding.destColorHueSeekbar.setProgress((int) pointerData[2]);
        binding.initialImage.setVisibility(View.GONE);
        zoomProcessedView.setVisibility(View.VISIBLE);

        binding.hueSeekbarLayout.setVisibility(View.VISIBLE);
        binding.applyHueButton.setVisibility(View.VISIBLE);
        binding.applyAndSaveBtn.setVisibility(View.GONE);
        binding.hueSeekbarLayout.setVisibility(View.VISIBLE);
        binding.eraser.setVisibility(View.VISIBLE);


        binding.backActivityButton.setVisibility(View.GONE);
        binding.cancelHueReplacing.setVisibility(View.VISIBLE);

        return null;
    }

    public void applyHue(View view) {
        // Commits the current result. The final bitmap becomes the new main image and the
        // processed image is reset to it, so the next pick and any later compare start from the
        // recoloured image.
        isReplacingHue = false;
        binding.applyHueButton.setVisibility(View.GONE);
        hueReplacer.setMainImage(hueReplacer.getFinalBitmap());
        binding.initialImage.setImageBitmap(hueReplacer.getMainImage());
        hueReplacer.setProcessedImage(hueReplacer.getMainImage());
        zoomProcessedView.setUserImage(hueReplacer.getMainImage());
        binding.applyAndSaveBtn.setVisibility(View.VISIBLE);
        zoomProcessedView.setVisibility(View.GONE);
        binding.initialImage.setVisibility(View.VISIBLE);
        binding.hueSeekbarLayout.setVisibility(View.GONE);

        binding.eraser.setVisibility(View.GONE);

        binding.cancelHueReplacing.setVisibility(View.GONE);
        binding.backActivityButton.setVisibility(View.VISIBLE);

        showCenterPointerAtCenter();
    }

    private Void onPickDestinationColor(Integer destinationHue) {

        // check for valid index
        if (selectedIndex < 0 || selectedIndex > 2)
            return null;

        // skip if no base hue has been selected yet
        if (hueReplacementDataModels[selectedIndex] == null)
            return null;

        // Only the target hue is replaced; the lower and upper bounds already in the model are
        // kept for the render.
        hueReplacementDataModels[selectedIndex].targetHue = destinationHue;
        changeColor();
        return null;
    }

    /**
     * A change is routed by view id in a fixed order: destination hue, then eraser size, then
     * threshold. The hue branch runs before the index check, and the eraser branch works without
     * any picked colour.
     */
    private Void onSeekBarChange(View view) {

        // destination hue change
        if (view.getId() == binding.destColorHueSeekbar.getId()) {
            onPickDestinationColor(binding.destColorHueSeekbar.getProgress());
            return null;
        }

        /*
        Any other seekbar change requires hue replacement filters so check for valid filter index
         */

        if (selectedIndex < 0 || selectedIndex > 2)
            return null;

        // eraser seek bar change
        if (binding.eraserSize.getId() == view.getId()) {
            onEraserSizeChange();
            return null;
        }

        // upper bound or lower bound changed
        if (hueReplacementDataModels[selectedIndex] == null) {
            return null;
        }

        // already selected hue from image view and threshold seekbar changed
        hueReplacementDataModels[selectedIndex].lowerBound = binding.thresholdLower.getProgress();
        hueReplacementDataModels[selectedIndex].upperBound = binding.thresholdUpper.getProgress();

        changeColor();
        return null;
    }

    /**
     * Downscales to at most 720 px wide, keeping the aspect ratio. For example, 1080x1920 gives
     * ratio 0.667 and 720x1280. The input is recycled only after it has been scaled, unless it is
     * TransferData's, which a recreated screen reads again and onDestroy recycles.
     */
    private void onImageLoadFromGallery(Bitmap userInputImage) {
        if (userInputImage == null || userInputImage.getWidth() <= 0 || userInputImage.getHeight() <= 0)
            return;

        if (userInputImage.getWidth() <= 720) {
            mainImage = userInputImage;
        } else {
            try {
                ratio = 720f / userInputImage.getWidth();
                mainImage = Bitmap.createScaledBitmap(userInputImage, (int) (ratio * userInputImage.getWidth()), (int) (ratio * userInputImage.getHeight()), true);
                if (!userInputImage.isRecycled() && userInputImage != TransferData.inputData)
                    userInputImage.recycle();
            } catch (Exception e) {
                String errorMsg = e.toString();
                e.printStackTrace();
                Log.d("testing", "Error scaling initial image : " + errorMsg);
            }
        }

        // Any earlier HueReplacer is released before a new one is built for this image. Errors
        // from release are ignored so that loading continues.
        if (hueReplacer != null) {
            try {
                hueReplacer.release();
            } catch (Throwable e) {
            }
            hueReplacer = null;
        }

        // Manually Re-initializing in case of high memory consumption
        System.gc();
        hueReplacer = new HueReplacer(mainImage);
        binding.initialImage.setImageBitmap(mainImage);

        // A new image clears all three models and returns to slot 0, so hues and thresholds from
        // the previous image are not applied to it.
        hueReplacementDataModels[0] = null;
        hueReplacementDataModels[1] = null;
        hueReplacementDataModels[2] = null;

        selectedIndex = 0;

        binding.initialImage.setVisibility(View.VISIBLE);

        // A new ZoomView is added to the frame on each load and stays hidden until a colour is
        // picked. It shows the processed image first and later the final bitmap.
        zoomProcessedView = new ZoomView(this);
        zoomProcessedView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        zoomProcessedView.setUserImage(hueReplacer.getProcessedImage());
        zoomProcessedView.setVisibility(View.GONE);
        binding.frameLayout.addView(zoomProcessedView);

        zoomProcessedView.setUserImage(hueReplacer.getProcessedImage());
    }

    private void changeColor() {
        if (hueReplacer == null || selectedIndex == -1)
            return;

        // All three slots are passed together, and the rendered getFinalBitmap replaces the zoom
        // view's image. If an exception is thrown it is logged and the view keeps its previous
        // image.
        try {
            hueReplacer.replaceHueInRange(hueReplacementDataModels);

            zoomProcessedView.setUserImage(hueReplacer.getFinalBitmap());
            zoomProcessedView.setVisibility(View.VISIBLE);
            binding.initialImage.setVisibility(View.GONE);
            zoomProcessedView.invalidate();
        } catch (
                Exception e) {
            Log.d("testing", "Error : " + e.toString());
            e.printStackTrace();
        }
    }

    private void onEraserSizeChange() {
        // Size changes are ignored until erase mode has created the eraser view.
        if (eraserView == null)
            return;

        eraserView.setEraserSize(binding.eraserSize.getProgress());
    }

    public void onEraseClick(View view) {
        if (hueReplacer == null)
            return;

        // Toggles erase mode. Leaving hides the eraser and copies its result back through
        // showEraseView(true). Entering builds a fresh eraser view in showEraseView(false) before
        // erase and visibility are applied to it.
        if (isErasing) {
            isErasing = false;
            if (eraserView == null)
                return;
            eraserView.erase();

            showEraseView(true);

        } else {
            isErasing = true;
            showEraseView(false);

            if (eraserView == null)
                return;

            eraserView.erase();
            eraserView.setVisibility(View.VISIBLE);
            binding.initialImage.setVisibility(View.GONE);
        }
    }

    public void cancelErase(View view) {
        isErasing = false;
        // Relies on erase mode having created eraserView. Its cancelErase runs before
        // showEraseView(true) copies its bitmap back into the processed image.
        eraserView.cancelErase();
        showEraseView(true);
    }

    public void undo(View view) {
        if (eraserView == null)
            return;
        Log.d("testing", "Undoing");
        // Undo calls draw and redo calls erase on the eraser view. Each then swaps both buttons'
        // icons between the plain and _s drawables.
        eraserView.draw();
        binding.redo.setImageDrawable(getDrawable(R.drawable.eraser));
        binding.undo.setImageDrawable(getDrawable(R.drawable.restore_s));

    }

    public void redo(View view) {
        if (eraserView == null)
            return;
        Log.d("testing", "Undoing");
        eraserView.erase();
        binding.redo.setImageDrawable(getDrawable(R.drawable.eraser_s));
        binding.undo.setImageDrawable(getDrawable(R.drawable.restore));
    }

    public void applyAndSave(View view) {


        Bitmap finalBitmap = hueReplacer.getFinalBitmap();
        // Scales the result back by 1/ratio. A 1080-wide input gives ratio 720/1080, so the
        // 720-wide result returns to about 1080 wide; with ratio 1 the size is unchanged.
        TransferData.finalBitmap = Bitmap.createScaledBitmap(finalBitmap, (int) (finalBitmap.getWidth() * (1 / ratio)), (int) (finalBitmap.getHeight() * (1 / ratio)), true);

        // Utility.getABNewSavePage chooses which save screen reads TransferData.finalBitmap.
        // finish() takes this screen off the back stack.
        if (Utility.getABNewSavePage(this))
            startActivity(new Intent(this, NewSaveActivity.class));
        else
            startActivity(new Intent(this, SaveActivity.class));
        finish();

    }

    public void goBack(View view) {
        onBackPressed();
    }

    public void cancelHueReplacing(View view) {
        isReplacingHue = false;
        // Drops the uncommitted result by resetting the processed image to the main image, then
        // returns to picking mode with the pointer shown.
        hueReplacer.setProcessedImage(hueReplacer.getMainImage());
        zoomProcessedView.setVisibility(View.GONE);
        binding.hueSeekbarLayout.setVisibility(View.GONE);
        binding.initialImage.setVisibility(View.VISIBLE);
        binding.centerPointer.setVisibility(View.VISIBLE);
        zoomProcessedView.setUserImage(hueReplacer.getMainImage());
        binding.cancelHueReplacing.setVisibility(View.GONE);
        binding.backActivityButton.setVisibility(View.VISIBLE);
    }

    private void showEraseView(boolean showDone) {
        // true leaves erase mode and restores either the hue-editing or the picking controls,
        // depending on isReplacingHue. false enters erase mode, builds a new eraser view and hides
        // every other control.
        if (showDone) {

            binding.eraserSizeLayout.setVisibility(View.GONE);
            binding.undo.setVisibility(View.GONE);
            binding.redo.setVisibility(View.GONE);
            binding.done.setVisibility(View.GONE);
            eraserView.setVisibility(View.GONE);
            binding.cancelErase.setVisibility(View.GONE);

            binding.cancelHueReplacing.setVisibility(isReplacingHue ? View.VISIBLE : View.GONE);
            binding.backActivityButton.setVisibility(isReplacingHue ? View.GONE : View.VISIBLE);
            binding.hueSeekbarLayout.setVisibility(isReplacingHue ? View.VISIBLE : View.GONE);
            binding.abCompare.setVisibility(View.VISIBLE);
            binding.eraser.setVisibility(View.VISIBLE);
            binding.initialImage.setVisibility(isReplacingHue ? View.GONE : View.VISIBLE);
            binding.centerPointer.setVisibility(isReplacingHue ? View.GONE : View.VISIBLE);

            binding.applyHueButton.setVisibility(View.VISIBLE);

            // The eraser's output is written back as the processed image before the zoom view is
            // refreshed from hueReplacer.getFinalBitmap.
            Bitmap isEraserApplied = eraserView.getFinalBitmap();

            hueReplacer.setProcessedImage(isEraserApplied);
            zoomProcessedView.setUserImage(hueReplacer.getFinalBitmap());


            zoomProcessedView.setVisibility(isReplacingHue ? View.VISIBLE : View.GONE);
        } else {
            addEraserVieww();

            // Entry sets the same icon pair that redo() sets.
            binding.undo.setImageDrawable(getDrawable(R.drawable.restore));
            binding.redo.setImageDrawable(getDrawable(R.drawable.eraser_s));

            binding.eraserSizeLayout.setVisibility(View.VISIBLE);
            binding.undo.setVisibility(View.VISIBLE);
            binding.redo.setVisibility(View.VISIBLE);
            binding.done.setVisibility(View.VISIBLE);
            binding.cancelErase.setVisibility(View.VISIBLE);
            binding.cancelHueReplacing.setVisibility(View.GONE);
            binding.backActivityButton.setVisibility(View.GONE);
            binding.abCompare.setVisibility(View.GONE);
            binding.hueSeekbarLayout.setVisibility(View.GONE);
            binding.eraser.setVisibility(View.GONE);
            binding.centerPointer.setVisibility(View.GONE);
            zoomProcessedView.setVisibility(View.GONE);
            binding.applyHueButton.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
        // A screen recreated after rotation reads the input again, so it is recycled only when
        // the screen finishes.
        if (isFinishing() && TransferData.inputData != null)
            TransferData.inputData.recycle();
    }
}
