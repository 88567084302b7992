/*
 * Loads one interstitial ad and shows it as soon as it is ready. Create stores the activity and
 * calls init on the caller's thread, unlike the banner wrapper, and the SDK then calls onAdReady,
 * which calls showAd. The callbacks only log, and nothing is reported to sdk.
 */
package com.calvanor;

import android.app.Activity;
import android.util.Log;

import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialActivity implements IInterstitialAdListener
{
    private static final String TAG = "PlatformSDK";
    private static final String INTERSTITIAL_POS_ID = "389270";

    private InterstitialAd mInterstitialAd;
    private Activity mParent;

    public void Create(Activity parent)
    {
        mParent = parent;
        init();
    }

    public void Destroy()
    {
        // destroyAd is called but the field is kept, so a second Destroy calls it again.
        if (mInterstitialAd != null)
        {
            mInterstitialAd.destroyAd();
        }
    }

    private void init()
    {
        //初始化
        mInterstitialAd = new InterstitialAd(mParent, INTERSTITIAL_POS_ID);
        mInterstitialAd.setAdListener(this);
        //加载广告
        mInterstitialAd.loadAd();
    }

    @Override
    public void onAdShow()
    {
        Log.d(TAG, "interstitial onAdShow");
    }

    @Override
    public void onAdFailed(int code, String msg)
    {
        Log.d(TAG, "interstitial onAdFailed:code=" + code + ", msg:" + msg);
    }

    @Override
    public void onAdReady() {
        Log.d(TAG, "interstitial onAdReady");
        //加载完成后立即展示广告
        mInterstitialAd.showAd();
    }

    @Override
    public void onAdClick() {
        Log.d(TAG, "interstitial onAdClick");
    }

    @Override
    public void onAdClose() {
        Log.d(TAG, "interstitial onAdClose");
    }

    /**
     * The string-only failure overload does nothing; failures are logged by the code-and-message
     * overload.
     */
    @Override
    @Deprecated
    public void onAdFailed(String msg) {

    }
};
