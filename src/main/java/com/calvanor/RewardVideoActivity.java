/*
 * Wraps one mobad RewardVideoAd. Create builds it with a fixed placement id and starts loading at
 * once; IsReady and playVideo query and show it, and Destroy releases it. Most listener callbacks
 * only log. A load failure calls sdk.SendRewardVideoFailed, and play error, close and reward each
 * call sdk.SendRewardVideoResult on the UI thread: false for error and close, true for reward.
 */
package com.calvanor;

import android.app.Activity;
import android.util.Log;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.platform.sdk;

public class RewardVideoActivity implements IRewardVideoAdListener {
    private static final String TAG = "PlatformSDK";
    private static final String REWARD_VIDEO_POS_ID = "389273";

    private Activity mParent;
    private RewardVideoAd mRewardVideoAd;

    public void Create(Activity parent) {
        mParent = parent;
        // This object is the listener, so every ad callback lands in the methods below.
        mRewardVideoAd = new RewardVideoAd(mParent, REWARD_VIDEO_POS_ID, this);
        loadVideo();
    }

    public void Destroy() {
        destroyVideo();
    }

    public boolean IsReady() {
        // After Destroy the field is null, and this answers false instead of querying the ad.
        if (mRewardVideoAd == null) {
            return false;
        } else {
            return mRewardVideoAd.isReady();
        }
    }


    private void loadVideo() {
        // Requests the ad with a fetch timeout of 3000 passed to the builder.
        RewardVideoAdParams params=new RewardVideoAdParams.Builder().setFetchTimeout(3000L)
                .build();
        mRewardVideoAd.loadAd(params);
    }

    public void playVideo() {
        // If the ad is not ready, nothing is shown and no callback fires, so Unity gets no result
        // message from this call.
        if (mRewardVideoAd.isReady()){
            mRewardVideoAd.showAd();
        }
    }

    private void destroyVideo() {
        if (mRewardVideoAd != null) {
            mRewardVideoAd.destroyAd();
        }
        // Set to null outside the check so the state is cleared either way.
        mRewardVideoAd = null;
    }

    @Override
    public void onAdSuccess() {
        Log.i(TAG, "视频广告请求成功, Scene: " + mRewardVideoAd.getRewardScene());
    }

    /**
     * Failures are handled in the two-argument overload; this one is left empty.
     */
    @Override
    @Deprecated
    public void onAdFailed(String s) {
        // This method is outdated, please use the onAdFailed(int i, String s) method.
    }

    @Override
    public void onAdFailed(int code, String msg) {
        Log.i(TAG, "请求视频广告失败. code:" + code + ",msg:" + msg);
        // The failure is forwarded to Unity on the UI thread.
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdk.SendRewardVideoFailed();
            }
        });
    }

    @Override
    public void onAdClick(final long currentPosition) {
        Log.i(TAG, "视频广告被点击，当前播放进度 = " + currentPosition + " 秒");
    }

    @Override
    public void onVideoPlayStart() {
        Log.i(TAG, "视频开始播放.");
    }

    @Override
    public void onVideoPlayComplete() {
        Log.i(TAG, "视频广告播放完成.");
    }

    @Override
    public void onVideoPlayError(String msg) {
        Log.i(TAG, "视频播放错误，错误信息=" + msg);
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdk.SendRewardVideoResult(false);
            }
        });
    }

    /**
     * Closing always sends false. A viewing that earns a reward and is then closed sends both true
     * and false, in the order the ad SDK calls back.
     */
    @Override
    public void onVideoPlayClose(final long currentPosition) {
        Log.i(TAG, "视频广告被关闭，当前播放进度 = " + currentPosition + " 秒");
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdk.SendRewardVideoResult(false);
            }
        });
    }

    @Override
    public void onLandingPageOpen() {
        Log.i(TAG, "视频广告落地页打开.");
    }

    @Override
    public void onLandingPageClose() {
        Log.i(TAG, "视频广告落地页关闭.");
    }

    @Override
    public void onReward(Object... objects) {
        Log.i(TAG, "onReward");
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdk.SendRewardVideoResult(true);
            }
        });
    }
}
