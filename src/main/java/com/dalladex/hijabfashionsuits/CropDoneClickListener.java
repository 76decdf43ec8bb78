/*
 * Handles the Done tap on ChooseActivity's crop screen. It locks the button and shows a progress
 * dialog, then after a short delay crops the image, saves it and starts ImageEditor. It reads and
 * writes the activity's public fields doneButton, progressDialog, cropImageView and cropLayout, so
 * it must be attached only to a ChooseActivity whose views are already set up.
 */
package com.dalladex.hijabfashionsuits;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.dalladex.hijabfashionsuits.openadclasses.ConstantValues;

/**
 * Done: crops, saves the crop as PNG, and opens ImageEditor with the saved directory path under
 * "image_Uri".
 */
class CropDoneClickListener implements View.OnClickListener {
    /**
     * The owning screen; every view touched here is one of its fields.
     */
    public final ChooseActivity activity;

    public CropDoneClickListener(ChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ConstantValues.mIntersterialAd_showing = false;
        // Disabled so a second tap cannot start another save; onResume enables it again.
        activity.doneButton.setEnabled(false);
        activity.progressDialog = ProgressDialog.show(activity, "Please Wait", "Image is processing");
        // The selected colour marks the button as busy until the save ends.
        activity.doneButton.setTextColor(activity.getResources().getColor(R.color.selected));

        // The 500 ms delay lets the progress dialog appear before the crop and the PNG write run
        // on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Reads the crop rectangle the user chose. This runs on the main thread, because
                // the Handler was created in onClick there.
                Bitmap resultBitmap = activity.cropImageView.getCroppedImage();
                // The returned path is handed on unchanged. ImageEditor reads temp_img.png from
                // it, so the save must have written that file there.
                String path = ChooseActivity.saveBitmapForActivity(activity, resultBitmap);
                System.out.println("@@@@@@ uri " + path);
                // Skips the launch if another app's task is on top. The dialog is dismissed either
                // way.
                if (!activity.isApplicationSentToBackground(activity.getApplicationContext())) {

                    Intent intent;
                    if (activity.sdkVersion <= Build.VERSION_CODES.KITKAT)
                        intent = new Intent(activity, ImageEditor.class);
                    else
                        intent = new Intent(activity, ImageEditor.class);

                    // ImageEditor reads this key first and falls back to "image" only when it is
                    // absent.
                    intent.putExtra("image_Uri", path);
                    // Brings an existing ImageEditor to the front instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    activity.startActivity(intent);

                }
                activity.progressDialog.dismiss();
                // The crop view stays visible so the user can come back and crop again.
                activity.cropLayout.setVisibility(View.VISIBLE);
                // Only the colour is reset here; the button itself stays disabled.
                activity.doneButton.setTextColor(activity.getResources().getColor(R.color.white));
            }
        }, 500);

    }
}
