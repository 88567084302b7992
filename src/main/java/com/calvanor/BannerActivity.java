/*
 * Shows a banner ad in the host activity's content frame and reports the result back through sdk.
 * Create stores the activity and posts init to the UI thread, where the ad is built, its view
 * attached and the load requested. The ad SDK then calls the listener methods here, which log and,
 * for ready, failure and close, post OnBannerCreated or OnBannerHide to the UI thread. Destroy
 * also runs on the UI thread and releases the ad. Create must come first, since every other path
 * uses mParent.
 */
package com.calvanor;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.platform.sdk;

public class BannerActivity implements IBannerAdListener
{
    private static final String TAG = "PlatformSDK";
    private static final String BANNER_POS_ID = "389269";

    //横幅广告
    private BannerAd mBannerAd;
    private FrameLayout mFrameLayout;
    private Activity mParent;

    public void Create(Activity parent)
    {
        mParent = parent;
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });
    }

    public void Destroy()
    {
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Nulling the field after destroyAd makes a repeated Destroy do nothing.
                if (mBannerAd != null) {
                    mBannerAd.destroyAd();
                    mBannerAd = null;
                }
            }
        });
    }

    /**
     * The ad view is added to the content frame before loadAd, so the banner sits in place once
     * content arrives; if getAdView returns null the load is still requested but nothing is
     * attached.
     */
    private void init() {
        //获取FrameLayout
        mFrameLayout = mParent.getWindow().getDecorView().findViewById(android.R.id.content);
        //初始化Banner
        mBannerAd = new BannerAd(mParent, BANNER_POS_ID);
        mBannerAd.setAdListener(this);
        //获取广告view并添加至布局容器中
        View adView = mBannerAd.getAdView();
        if (adView != null) {
            mFrameLayout.addView(adView);
        }
        //请求广告
        mBannerAd.loadAd();
    }

    @Override
    public void onAdShow() {
        Log.d(TAG, "banner onAdShow");
    }

    /**
     * A null message is logged as empty; both failure overloads report OnBannerCreated(false).
     */
    @Override
    public void onAdFailed(String errMsg) {
        String msg = "";
        if (errMsg != null) {
            msg = errMsg;
        }
        Log.d(TAG, "banner onAdFailed:errMsg=" + msg);
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdk.OnBannerCreated(false);
            }
        });
    }

    @Override
    public void onAdFailed(int code, String msg) {
        Log.d(TAG, "banner onAdFailed, " + code + ", " + msg);
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdk.OnBannerCreated(false);
            }
        });
    }

    @Override
    public void onAdReady() {
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdk.OnBannerCreated(true);
            }
        });
        Log.d(TAG, "banner onAdReady");
    }

    @Override
    public void onAdClick() {
        Log.d(TAG, "banner onAdClick");
    }

    @Override
    public void onAdClose() {
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdk.OnBannerHide();
            }
        });
        Log.d(TAG, "banner onAdClose");
    }
};
