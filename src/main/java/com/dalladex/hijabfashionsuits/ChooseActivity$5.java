package com.dalladex.hijabfashionsuits;

import android.os.Handler;
import android.view.View;

import com.dalladex.hijabfashionsuits.openadclasses.ConstantValues;

/**
 * Rotates the image in the crop view by 90 degrees on each click.
 */
class ChooseActivity$5 implements View.OnClickListener {
    public final ChooseActivity activity;

    public ChooseActivity$5(ChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        ConstantValues.mIntersterialAd_showing = false;
        ChooseActivity activity = this.activity;
        activity.rotateButton.setTextColor(activity.getResources().getColor(R.color.selected));

        // Flashes the button highlight for 200 ms as click feedback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.rotateButton.setTextColor(activity.getResources().getColor(R.color.white));
            }
        },200);
        activity.cropImageView.rotateImage(90);
        // Only the crop view rotates, so the logged sizes are still those of the loaded bitmap.
        System.out.println("###################" + activity.currentBitmap.getWidth() + " ### &&&&&&&&& " + activity.currentBitmap.getHeight());
    }
}
