package com.dalladex.hijabfashionsuits;

import android.view.View;

import com.dalladex.hijabfashionsuits.Ads.AdmobFullScreenAd;

/**
 * Runs 2.5 s after onCreate: hides the loading overlay, then shows the main interstitial.
 */
class ChooseActivity$1 implements Runnable {
    public final ChooseActivity activity;

    public ChooseActivity$1(ChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        ChooseActivity activity = this.activity;
        activity.lottieAdLayout.setVisibility(View.INVISIBLE);
        AdmobFullScreenAd.interstitialAd_admob.show(activity);
    }
}
