/*
 * Loads one native ad from the native_share_id unit when constructed and stores it in
 * MyApplicationClass.nativeAppInstallAd2, where screens pick it up later.
 */
package com.dalladex.hijabfashionsuits.Ads;

import android.app.Activity;

import com.dalladex.hijabfashionsuits.MyApplicationClass;
import com.dalladex.hijabfashionsuits.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public class AdmobNativeAdClass
{
    public AdmobNativeAdClass(Activity activity) {
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.native_share_id))
                .forNativeAd(nativeAd -> MyApplicationClass.nativeAppInstallAd2 = nativeAd)
                .build();
        // The field keeps its old value until this load returns, so a reader may meanwhile see an
        // older ad or null.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
