package app.core.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Permission gate of the old entry screen (PermissionActivity).
 */
public class ResultHolder {
    /**
     * The image in hand of the older selection screen (ImageSelectionActivity), cleared when it
     * opens and when it is left.
     */
    public static Bitmap current;
    private static final int PERMISSIONS_REQUEST = 123;
    /**
     * Always asked together and in this order, since the gate reads the results as location,
     * storage, camera.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * On the first call, true if all three are granted already. Otherwise, and on every later
     * call, asks for all three under request code 123 and returns false.
     */
    public static boolean checkPermissions(Activity activity, Context context, boolean firstCall) {
        if (firstCall) {
            boolean granted = true;
            for (String permission : PERMISSIONS) {
                granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                return true;
            }
        }
        ActivityCompat.requestPermissions(activity, PERMISSIONS, PERMISSIONS_REQUEST);
        return false;
    }
}
