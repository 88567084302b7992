// Stand-in for the ad service: the service is not rebuilt here.
package com.heytap.msp.mobad.api.ad;

import android.os.Handler;
import android.os.Looper;

/**
 * Every answer of an ad comes later on the main looper, never inside the call that asks for it,
 * and destroyAd drops the answers still pending.
 */
abstract class BaseAd {
    static final String TAG = "MobAd";
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    void later(long delayMillis, Runnable answer) {
        mHandler.postDelayed(answer, delayMillis);
    }

    public void destroyAd() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
