package com.dalladex.hijabfashionsuits;

import com.dalladex.hijabfashionsuits.openadclasses.ConstantValues;

/**
 * Clears the interstitial flag 1.5 s after the camera is cancelled.
 */
class ChooseActivity$8 implements Runnable {
    public ChooseActivity$8() {

    }

    @Override
    public void run() {

        ConstantValues.mIntersterialAd_showing = false;
    }
}
