/*
 * Shows one native ad as a tappable text banner along the bottom of the game's content view.
 * Create must run first, because loadAd and hideAd post their work through mParent's
 * runOnUiThread. The ad answers onAdSuccess, which takes the first ad, builds the banner on the UI
 * thread and reports the show and any click back to that ad. mNativeAd and mBannerView are only
 * changed inside runnables posted to the UI thread, so loads, hides and results never interleave.
 * Failures and errors are only logged, and nothing is retried.
 */
package com.calvanor;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

/**
 * Shows the first loaded native ad as a banner, its title and description, at the bottom of the
 * game activity's content view. View work runs on the UI thread.
 */
public class NativeBannerADActivity implements INativeAdListener {
    private static final String TAG = "PlatformSDK";
    /**
     * The ad position given to every NativeAd that this class builds.
     */
    private static final String NATIVE_TEXT_IMG_POS_ID = "389287";

    private Activity mParent;
    private NativeAd mNativeAd;
    private TextView mBannerView;

    /**
     * Reads the static UnityPlayerActivity.inst at call time, so the game activity must already
     * have set it; until Create runs, mParent is null and loadAd or hideAd throws.
     */
    public void Create() {
        mParent = UnityPlayerActivity.inst;
    }

    public void loadAd() {
        // Inside the anonymous Runnable, this is the Runnable, so the outer object is captured to
        // be passed as the ad listener.
        final NativeBannerADActivity self = this;
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Drops any earlier ad so that only one NativeAd is live. The old banner stays on
                // screen until onAdSuccess replaces it or hideAd removes it.
                destroyAd();
                mNativeAd = new NativeAd(mParent, NATIVE_TEXT_IMG_POS_ID, self);
                mNativeAd.loadAd();
            }
        });
    }

    public void hideAd() {
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The ad is stopped first, then its view is taken off. Both steps are
                // null-checked, so a hide with nothing shown does nothing.
                destroyAd();
                removeBanner();
            }
        });
    }

    private void destroyAd() {
        if (mNativeAd != null) {
            mNativeAd.destroyAd();
            mNativeAd = null;
        }
    }

    private void removeBanner() {
        // The cast assumes the banner is still attached to a parent. Clearing the field makes a
        // second call a no-op.
        if (mBannerView != null) {
            ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
            mBannerView = null;
        }
    }

    @Override
    public void onAdSuccess(List list) {
        // An empty result only logs; any banner already on screen is left as it is.
        if (list == null || list.size() == 0) {
            Log.d(TAG, "NativeBannerAD onAdSuccess, no ad");
            return;
        }
        // Only the first ad is used and any others are ignored; it is read here, on the listener's
        // thread, before the view work is posted.
        final INativeAdData data = (INativeAdData) list.get(0);
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removes the previous banner so that repeated successes replace it instead of
                // stacking views.
                removeBanner();
                mBannerView = new TextView(mParent);
                mBannerView.setText(data.getTitle() + "\n" + data.getDesc());
                mBannerView.setTextColor(Color.BLACK);
                mBannerView.setBackgroundColor(Color.WHITE);
                mBannerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        data.onAdClick(view);
                    }
                });
                // android.R.id.content is the FrameLayout holding the activity's views. Added
                // last, the banner draws on top; full width, wrapped height and Gravity.BOTTOM pin
                // it to the bottom edge.
                FrameLayout content = mParent.getWindow().getDecorView().findViewById(android.R.id.content);
                content.addView(mBannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                // The show is reported only after the view is attached, and that same view is
                // passed to the ad.
                data.onAdShow(mBannerView);
            }
        });
    }

    @Override
    public void onAdFailed(NativeAdError nativeAdError) {
        // A failure leaves mNativeAd set and the banner state unchanged.
        Log.d(TAG, "NativeBannerAD onAdFailed, " + nativeAdError.toString());
    }

    @Override
    public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
        Log.d(TAG, "NativeBannerAD onAdError, " + nativeAdError.toString());
    }
}
