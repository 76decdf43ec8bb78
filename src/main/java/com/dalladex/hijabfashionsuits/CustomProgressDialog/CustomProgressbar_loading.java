/*
 * Keeps at most one loading dialog in a static field. Showing a new one first dismisses the old
 * one, and hiding clears the field, so later calls start fresh.
 */
package com.dalladex.hijabfashionsuits.CustomProgressDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.dalladex.hijabfashionsuits.R;

/** The one small modal progress dialog of a screen. */
public class CustomProgressbar_loading {
    private static Dialog dialog;

    public static void showProgressBar(Context context, boolean cancelable) {
        // Dismissing first means a repeated show never leaves an older dialog on screen with no
        // reference to close it.
        hideProgressBar();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void hideProgressBar() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a second hide does nothing.
        dialog = null;
    }
}
