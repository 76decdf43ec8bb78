package com.dalladex.hijabfashionsuits;

import com.dalladex.hijabfashionsuits.openadclasses.ConstantValues;

/**
 * Clears the interstitial flag 1.5 s after the gallery is cancelled.
 */
class ChooseActivity$10 implements Runnable {
    public ChooseActivity$10() {

    }

    @Override
    public void run() {
        ConstantValues.mIntersterialAd_showing = false;
    }
}
