// Stand-in for dhaval2404 ImagePicker's own screen: it runs the system's gallery pick
// (ACTION_GET_CONTENT of image/*) or camera capture (ACTION_IMAGE_CAPTURE into a file of the app's,
// shared through the app's FileProvider), scales a picture larger than maxResultSize down to fit
// it, and answers its caller with the picture's Uri as data.getData(). It shows nothing itself.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePickerActivity extends Activity {

    static final String EXTRA_CAMERA = "extra.camera";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    private static final String STATE_CAMERA_FILE = "state.camera_file";

    /** The file the camera writes into, kept while the camera is open. */
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_CAMERA_FILE);
            cameraFile = path != null ? new File(path) : null;
            return;
        }
        try {
            if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
                cameraFile = newFile();
                Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, uriOf(cameraFile))
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(capture, ImagePicker.REQUEST_CODE);
            } else {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                        .setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE), ImagePicker.REQUEST_CODE);
            }
        } catch (Exception e) {
            fail(e);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri picked = cameraFile != null ? uriOf(cameraFile) : data != null ? data.getData() : null;
        if (resultCode != RESULT_OK || picked == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            // No crop step runs between the pick and the result: the library sends the picture
            // through its uCrop screen when crop() was set, but this stub goes straight to
            // resizing.
            setResult(RESULT_OK, new Intent().setData(fitted(picked)));
            finish();
        } catch (Exception e) {
            fail(e);
        }
    }

    /** The picture's Uri, or that of a copy scaled down to fit maxResultSize when it is larger. */
    private Uri fitted(Uri picked) throws Exception {
        int maxWidth = getIntent().getIntExtra(EXTRA_MAX_WIDTH, 0);
        int maxHeight = getIntent().getIntExtra(EXTRA_MAX_HEIGHT, 0);
        if (maxWidth <= 0 || maxHeight <= 0) {
            return picked;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(picked)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IllegalArgumentException("Not an image: " + picked);
        }
        if (bounds.outWidth <= maxWidth && bounds.outHeight <= maxHeight) {
            return picked;
        }
        Bitmap image;
        try (InputStream in = getContentResolver().openInputStream(picked)) {
            image = BitmapFactory.decodeStream(in);
        }
        float scale = Math.min((float) maxWidth / image.getWidth(), (float) maxHeight / image.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)),
                Math.max(1, Math.round(image.getHeight() * scale)), true);
        File out = cameraFile != null ? cameraFile : newFile();
        try (OutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 95, stream);
        }
        return uriOf(out);
    }

    private File newFile() {
        File folder = new File(getCacheDir(), "ImagePicker");
        folder.mkdirs();
        return new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /** A content Uri of the app's FileProvider, which the manifest declares. */
    private Uri uriOf(File file) {
        try {
            String authority = getPackageManager().getProviderInfo(new ComponentName(this, FileProvider.class), 0).authority;
            return FileProvider.getUriForFile(this, authority, file);
        } catch (Exception e) {
            throw new IllegalStateException("The manifest declares no FileProvider", e);
        }
    }

    private void fail(Exception e) {
        setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, String.valueOf(e.getMessage())));
        finish();
    }
}
