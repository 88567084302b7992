// Stand-in for the ad service: the service is not rebuilt here.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

/**
 * A load is always ready, and the ad shows when asked.
 */
public class InterstitialAd extends BaseAd {
    private final String mPosId;
    private IInterstitialAdListener mListener;

    public InterstitialAd(Activity activity, String posId) {
        mPosId = posId;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        later(0, new Runnable() {
            @Override
            public void run() {
                mListener.onAdReady();
            }
        });
    }

    public void showAd() {
        Log.i(TAG, "interstitial shows: " + mPosId);
        mListener.onAdShow();
    }
}
