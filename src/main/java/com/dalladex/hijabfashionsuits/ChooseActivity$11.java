package com.dalladex.hijabfashionsuits;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Only logs native ad load failures; the placeholder is left unchanged.
 */
class ChooseActivity$11 extends AdListener {
    public ChooseActivity$11() {

    }
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        System.out.println("@@@@@@@@@@@@@@@@@ failed admob main "+loadAdError.getMessage());
    }
}
