/*
 * Binds a loaded native ad to an inflated ad layout. It wires the headline, body, call-to-action
 * and icon child views, fills them from the ad, and registers the ad with the view last.
 */
package com.dalladex.hijabfashionsuits.Ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalladex.hijabfashionsuits.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class PopulateUnifiedNativeAdView
{
    public PopulateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // The layout must hold these four ids, with TextViews for headline and body, a Button for
        // the call to action and an ImageView for the icon, or the casts below fail.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // Only the headline is always given; the other assets are hidden when the ad has none.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getBodyView().setVisibility(nativeAd.getBody() == null ? View.INVISIBLE : View.VISIBLE);
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        adView.getCallToActionView().setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // A missing icon uses GONE, so it gives up its space, while a missing body or button keeps
        // its space as INVISIBLE.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called last, once every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
