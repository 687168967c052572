/*
 * Checks camera and image-storage permissions for the running Android version and requests any
 * denied ones, returning true only when none is missing. Each request increments a shared counter,
 * which anaylyze reads to open PermissionAct (request code 111) once more than two requests have
 * been made.
 */
package com.example.dresscolor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.PermissionAct;

import java.util.ArrayList;

public class Permission_Utility {
    public static int count=0;
    public static final int MY_PERMISSIONS_REQUEST = 123;

    public static String[] permissions;
    public static String  TAG="Permission_Utility";
    /**
     * Denied permissions from the latest check, cleared at the start of each call.
     */
    public static ArrayList<String> rejected= new ArrayList();


    public static boolean checkPermission(Context context){
        rejected.clear();
// From API 33, READ_MEDIA_IMAGES replaces the older storage pair.
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
}
else
{

    permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
}


        // Below API 23 permissions are granted at install, so true is returned unchecked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            for(String n:permissions){

                if(ContextCompat.checkSelfPermission(context,n)== PackageManager.PERMISSION_DENIED){
                    Log.d(TAG, "checkPermission: rationale false");

                      if(!rejected.contains(n)){
                          rejected.add(n);
                      }

                }

            }

            if (rejected.size() > 0) {
                String[] permArray= new String[rejected.size()];
                permArray= rejected.toArray(permArray);
                count++;

                // The context must be an Activity; the result arrives later with request code 123.
                ActivityCompat.requestPermissions((Activity)context,permArray , MY_PERMISSIONS_REQUEST);
                return false;
            }

        }

        return true;
    }
public static void anaylyze(Context context){

        // after more than two permission requests, open the permission screen
        if(count>2){

            ((Activity)context).startActivityForResult(new Intent((Activity)context,PermissionAct.class),111);
        }

}

}
