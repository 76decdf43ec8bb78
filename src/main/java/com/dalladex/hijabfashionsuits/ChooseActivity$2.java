package com.dalladex.hijabfashionsuits;

import android.view.View;

import com.dalladex.hijabfashionsuits.Ads.AdmobFullScreenAd;
import com.dalladex.hijabfashionsuits.openadclasses.ConstantValues;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Interstitial callback. Whether the ad closes or fails to show, the overlay is hidden and a new
 * AdmobFullScreenAd is created, so another ad can be loaded.
 */
class ChooseActivity$2 extends FullScreenContentCallback {
    public final ChooseActivity activity;

    public ChooseActivity$2(ChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ChooseActivity activity = this.activity;
        activity.lottieAdLayout.setVisibility(View.INVISIBLE);
        new AdmobFullScreenAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        ChooseActivity activity = this.activity;
        activity.lottieAdLayout.setVisibility(View.INVISIBLE);
        new AdmobFullScreenAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Keeps the flag set while the ad is on screen.
        ConstantValues.mIntersterialAd_showing = true;
    }
}
