package com.example;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The wait dialog of the edit, headshot, upgrade and save screens.
 */
public class WaitDialogue_x {

    /**
     * Shows a modal dialog with a spinner and the message; the back key does not close it, the
     * caller dismisses it when the work is done.
     */
    public static Dialog show(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
