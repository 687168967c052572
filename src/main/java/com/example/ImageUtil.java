/*
 * Two static helpers. One writes a bitmap to a file path and returns the same bitmap. The other
 * looks up the media store's data column for a content Uri to get a file path.
 */
package com.example;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * Writes the bitmap at quality 100 to pathName. An IOException, including a path that cannot
     * be opened, is printed and swallowed, so the caller gets the same bitmap object back whether
     * or not the write worked.
     */
    public static Bitmap convertBitmapToPng(Bitmap bitmap, String pathName) {
        File file = new File(pathName);

        try {
            FileOutputStream fos = new FileOutputStream(file);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Returns null when the resolver gives no cursor or the result has no rows.
     * getColumnIndexOrThrow throws if the column is absent, and the finally block still closes the
     * cursor in that case.
     */
    public static String getFilePathFromUri(Context context, Uri selectedImageUri) {
        // Query the data column of the uri
        String[] filePathColumn = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);

        String filePath = null;
        if (cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // Move to the first row of the result
                if (cursor.moveToFirst()) {
                    // Get the file path
                    filePath = cursor.getString(columnIndex);
                }
            } finally {
                // Close the cursor
                cursor.close();
            }
        }

        return filePath;
    }
}
