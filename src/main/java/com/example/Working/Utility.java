package com.example.Working;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * What the picking, erasing, dress-up and save screens hand to each other, and the two A/B
 * switches. The switches are read from the "FirebaseOldVsNew_ABTesting" preferences; while no
 * test result is stored there, both are on.
 */
public class Utility {
    /**
     * The picked photo, the detected person, and the cut-out of the erase screen with its grey,
     * opacity and erased copies.
     */
    public static Bitmap orignalimage, userDetected, finalCropbitmap, finalCropbitmapGray, mOpacityBitmap, erasedBitmap;
    /**
     * isFromEdit: the erase screen was opened again to edit a cut-out. isFromRecent: the photo
     * came from the recent list.
     */
    public static boolean isFromEdit, isFromRecent;

    private static final String AB_TESTING = "FirebaseOldVsNew_ABTesting";

    /**
     * True opens the new save screen (NewSaveView.NewSaveActivity), false the old one
     * (newsave.SaveActivity).
     */
    public static boolean getABNewSavePage(Context context) {
        return context.getSharedPreferences(AB_TESTING, Context.MODE_PRIVATE).getBoolean("NewSavePage", true);
    }

    /**
     * True lets the old home open the upgrade screen by itself once per process.
     */
    public static boolean getInAppResult(Context context) {
        return context.getSharedPreferences(AB_TESTING, Context.MODE_PRIVATE).getBoolean("InAppResult", true);
    }
}
