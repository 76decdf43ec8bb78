/*
 * An Application subclass used only as a static holder for one shared native ad, which is null
 * until a load finishes.
 */
package com.dalladex.hijabfashionsuits;

import android.app.Application;

import com.google.android.gms.ads.nativead.NativeAd;

public class MyApplicationClass extends Application
{
    // The native ad AdmobNativeAdClass loads for the photo and sticker screens.
    public static NativeAd nativeAppInstallAd2;
}
