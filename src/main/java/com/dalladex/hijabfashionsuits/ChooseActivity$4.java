package com.dalladex.hijabfashionsuits;

import android.view.View;

import com.dalladex.hijabfashionsuits.openadclasses.ConstantValues;

/**
 * Square mode: fixing the ratio applies the 5:5 ratio set when the image loaded, which gives a
 * square crop box.
 */
class ChooseActivity$4 implements View.OnClickListener {
    public final ChooseActivity activity;

    public ChooseActivity$4(ChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        ConstantValues.mIntersterialAd_showing = false;
        ChooseActivity activity = this.activity;
        activity.cropImageView.setFixedAspectRatio(true);
        activity.squareButton.setTextColor(activity.getResources().getColor(R.color.selected));
        activity.freeSizeButton.setTextColor(activity.getResources().getColor(R.color.white));
    }
}
