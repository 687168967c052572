/*
 * Callback through which a list reports the Uri of a tapped item.
 */
package com.example.dresscolor.adapter;

import android.net.Uri;

public interface AdapterListener {
    void onClickItem(Uri uri);
}
