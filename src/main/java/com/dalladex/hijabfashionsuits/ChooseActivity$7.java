package com.dalladex.hijabfashionsuits;

import com.dalladex.hijabfashionsuits.openadclasses.ConstantValues;

/**
 * Clears the interstitial flag 1.5 s after an API 19 camera result.
 */
class ChooseActivity$7 implements Runnable {
    public ChooseActivity$7() {

    }

    @Override
    public void run() {

        ConstantValues.mIntersterialAd_showing = false;
    }
}
