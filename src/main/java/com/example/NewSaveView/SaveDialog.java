package com.example.NewSaveView;

import android.app.Dialog;
import android.content.Context;

import com.example.WaitDialogue_x;

/**
 * The save screen's wait dialog: the app's WaitDialogue_x, already shown.
 */
public class SaveDialog {

    public static Dialog show(Context context) {
        return WaitDialogue_x.show(context, "Please wait...");
    }
}
