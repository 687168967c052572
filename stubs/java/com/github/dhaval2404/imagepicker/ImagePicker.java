// Stand-in for dhaval2404 ImagePicker: it starts ImagePickerActivity, which runs the system's
// gallery pick or camera capture and scales the picture down to maxResultSize, so the chosen image
// comes back to the caller's onActivityResult (request code 2404) or result launcher as
// data.getData(). crop() is accepted and does nothing.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePicker {

    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;
    static final String EXTRA_ERROR = "extra.error";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity(), fragment);
    }

    /** The error text a RESULT_ERROR result carries. */
    public static String getError(Intent data) {
        String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
        return error != null ? error : "Unknown Error!";
    }

    public static final class Builder {

        private final Activity activity;
        private final Fragment fragment;
        private boolean camera;
        private int maxWidth, maxHeight;

        private Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder galleryOnly() {
            camera = false;
            return this;
        }

        public Builder cameraOnly() {
            camera = true;
            return this;
        }

        public Builder crop() {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        /** Starts the pick; its result arrives with request code 2404. */
        public void start() {
            if (fragment != null) {
                fragment.startActivityForResult(intent(), REQUEST_CODE);
            } else {
                activity.startActivityForResult(intent(), REQUEST_CODE);
            }
        }

        /** Hands the pick's intent to the caller, which starts it. */
        public void createIntent(Function1<Intent, Unit> onResult) {
            onResult.invoke(intent());
        }

        private Intent intent() {
            return new Intent(activity, ImagePickerActivity.class)
                    .putExtra(ImagePickerActivity.EXTRA_CAMERA, camera)
                    .putExtra(ImagePickerActivity.EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(ImagePickerActivity.EXTRA_MAX_HEIGHT, maxHeight);
        }
    }
}
