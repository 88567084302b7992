// Stand-in for the ad service: the service is not rebuilt here.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

/**
 * The banner's view is a placeholder strip at the bottom of its parent. A load is always ready.
 */
public class BannerAd extends BaseAd {
    private final TextView mAdView;
    private IBannerAdListener mListener;

    public BannerAd(Activity activity, String posId) {
        mAdView = new TextView(activity);
        mAdView.setText("广告 " + posId);
        mAdView.setTextColor(Color.WHITE);
        mAdView.setBackgroundColor(Color.rgb(0, 90, 160));
        mAdView.setGravity(Gravity.CENTER);
        int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
        mAdView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        mAdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onAdClick();
            }
        });
    }

    public void setAdListener(IBannerAdListener listener) {
        mListener = listener;
    }

    public View getAdView() {
        return mAdView;
    }

    public void loadAd() {
        later(0, new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "banner ready");
                mListener.onAdReady();
                mListener.onAdShow();
            }
        });
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        if (mAdView.getParent() != null) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        }
    }
}
