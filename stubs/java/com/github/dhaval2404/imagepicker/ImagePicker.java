// Stand-in for dhaval2404 ImagePicker: it starts the system's gallery pick (ACTION_GET_CONTENT of
// image/*) or camera capture (ACTION_IMAGE_CAPTURE), so the chosen image comes back to the
// caller's onActivityResult (request code 2404) or result launcher as data.getData(). The system
// pickers take no crop or size options; crop() and maxResultSize() are accepted and do nothing.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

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
            if (camera) {
                return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            }
            return new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
        }
    }
}
