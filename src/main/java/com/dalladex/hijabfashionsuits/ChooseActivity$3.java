package com.dalladex.hijabfashionsuits;

import android.view.View;

import com.dalladex.hijabfashionsuits.openadclasses.ConstantValues;

/**
 * Free size mode: unlocks the crop aspect ratio and swaps the highlight so that only
 * freeSizeButton shows as selected.
 */
class ChooseActivity$3 implements View.OnClickListener {
    public final ChooseActivity activity;

    public ChooseActivity$3(ChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        ConstantValues.mIntersterialAd_showing = false;
        ChooseActivity activity = this.activity;
        activity.cropImageView.setFixedAspectRatio(false);
        activity.squareButton.setTextColor(activity.getResources().getColor(R.color.white));
        activity.freeSizeButton.setTextColor(activity.getResources().getColor(R.color.selected));
    }
}
