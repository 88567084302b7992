// Stand-in for the ad service: the service is not rebuilt here.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

/**
 * A load always succeeds. A shown video plays through to its reward, then closes.
 */
public class RewardVideoAd extends BaseAd {
    static final long VIDEO_SECONDS = 15;
    private final String mPosId;
    private final IRewardVideoAdListener mListener;
    private boolean mReady;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        mPosId = posId;
        mListener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        later(0, new Runnable() {
            @Override
            public void run() {
                mReady = true;
                mListener.onAdSuccess();
            }
        });
    }

    public boolean isReady() {
        return mReady;
    }

    public int getRewardScene() {
        return 0;
    }

    public void showAd() {
        mReady = false;
        Log.i(TAG, "reward video plays: " + mPosId);
        mListener.onVideoPlayStart();
        later(VIDEO_SECONDS * 1000, new Runnable() {
            @Override
            public void run() {
                mListener.onVideoPlayComplete();
                mListener.onReward();
                mListener.onVideoPlayClose(VIDEO_SECONDS);
            }
        });
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        mReady = false;
    }
}
