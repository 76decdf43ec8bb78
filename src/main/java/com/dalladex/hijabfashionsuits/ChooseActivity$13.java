package com.dalladex.hijabfashionsuits;

import android.content.pm.ActivityInfo;

import java.util.TimerTask;

/**
 * Re-requests portrait orientation on each tick. It runs on the timer thread, not the UI thread.
 */
class ChooseActivity$13 extends TimerTask {
    public final ChooseActivity activity;

    public ChooseActivity$13(ChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
