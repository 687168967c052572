/*
 * Callback reporting a chosen background's position, title and group type.
 */
package com.example.NewSaveView;

public interface  CallbackBackImage {
    void onSelectedBack(int position, String title, String groupType);
}
