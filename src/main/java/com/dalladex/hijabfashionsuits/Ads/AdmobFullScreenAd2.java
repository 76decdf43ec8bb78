/*
 * Loads a second interstitial, this one for the share_fullscreen_id unit, when constructed, and
 * keeps it in its own static field apart from AdmobFullScreenAd's.
 */
package com.dalladex.hijabfashionsuits.Ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.dalladex.hijabfashionsuits.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobFullScreenAd2
{
    /**
     * The ad ready for the share step. It stays null until the load callback runs and is set to
     * null on failure, so callers must test it before showing.
     */
    public static InterstitialAd interstitialAd_admob_share;

    public AdmobFullScreenAd2(Activity activity) {
        InterstitialAd.load(activity, activity.getString(R.string.share_fullscreen_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        interstitialAd_admob_share = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitialAd_admob_share = null;
                    }
                });
    }
}
