/*
 * Static entry points called from Unity that drive platform features and ads, plus static
 * callbacks that forward results to Unity's "JSWrapper" object. One static instance is kept per ad
 * kind. Most creators destroy the previous instance before making a new one bound to
 * UnityPlayerActivity.inst, which must already be set. ExecuteCmd maps small integer codes to game
 * center actions.
 */
package com.platform;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.util.AppUtil;
import com.calvanor.BannerActivity;
import com.calvanor.InterstitialActivity;
import com.calvanor.NativeActivity;
import com.calvanor.NativeBannerADActivity;
import com.calvanor.RewardVideoActivity;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class sdk {
    private static final String TAG = "PlatformSDK";
    public static BannerActivity mBanner;
    public static InterstitialActivity mInterstitial;
    public static RewardVideoActivity mRewardVideo;
    public static NativeBannerADActivity mNativeBannerAD;
    public static NativeActivity mNativeAD;
    public static void StartYinsi(Activity activity) {
        try {
            // The class is loaded by name; if it is not found, the stack trace is printed and
            // nothing starts.
            Class<?> cls = Class.forName("com.platform.YinsiActivity");
            Intent intent = new Intent(activity, cls);
            activity.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
    public static void StartUnity(Activity activity) {
        Intent intent = new Intent(activity, UnityPlayerActivity.class);
        activity.startActivity(intent);
    }

    public static void ExecuteCmd(int cmd) {
        Log.i("Unity", String.valueOf(cmd));
        // Code 0 opens the game center page, 1 shows the exit flow whose callback ends the
        // process, and 2 opens the agreement page; other codes are only logged.
        if (cmd == 0) {
            GameCenterSDK.getInstance().jumpLeisureSubject();
        } else if (cmd == 1) {
            GameCenterSDK.getInstance().onExit(UnityPlayerActivity.inst, new GameExitCallback() {
                @Override
                public void exitGame() {
                    AppUtil.exitGameProcess(UnityPlayerActivity.inst);
                }
            });
        } else if (cmd == 2) {
            // 自定义：用户协议链接
            String url = "https://agreement.example";
            ViewUtils.startWeb(UnityPlayerActivity.inst, url);
        }
    }

    public static void TrackEvent(String event, String json) {
        if (UnityPlayerActivity.inst == null) {
        }
    }

    public static void ShowBanner(boolean isShow) {
        // ShowBanner(false) only destroys the current banner, while ShowBanner(true) replaces it
        // with a new one.
        if (mBanner != null) {
            mBanner.Destroy();
            mBanner = null;
        }
        if (isShow) {
            mBanner = new BannerActivity();
            mBanner.Create(UnityPlayerActivity.inst);
        }
    }

    public static void ShowInterstitial() {
        if (mInterstitial != null) {
            mInterstitial.Destroy();
            mInterstitial = null;
        }
        // Every call starts a new interstitial, destroying any earlier one first.
        mInterstitial = new InterstitialActivity();
        mInterstitial.Create(UnityPlayerActivity.inst);
    }

    public static boolean IsRewardVideoReady() {
        if (mRewardVideo == null) {
            return false;
        } else {
            return mRewardVideo.IsReady();
        }
    }

    public static void CreateRewardVideo() {
        // Recreating starts a new load in Create, so IsRewardVideoReady returns false until that
        // load finishes.
        if (mRewardVideo != null) {
            mRewardVideo.Destroy();
            mRewardVideo = null;
        }
        mRewardVideo = new RewardVideoActivity();
        mRewardVideo.Create(UnityPlayerActivity.inst);
    }

    public static void ShowRewardVideo() {
        // Does nothing before CreateRewardVideo has been called.
        if (mRewardVideo != null) {
            mRewardVideo.playVideo();
        }
    }

    public static void ShowNativeBannerAD(boolean isShow) {
        Log.i(TAG, "ShowNativeBannerAD " + isShow);
        // The native banner is created once and reused; isShow only chooses between loading and
        // hiding.
        if (mNativeBannerAD == null) {
            mNativeBannerAD = new NativeBannerADActivity();
            mNativeBannerAD.Create();
        }
        if (isShow) {
            mNativeBannerAD.loadAd();
        } else {
            mNativeBannerAD.hideAd();
        }
    }

    public static void CreateNativeAD(String id) {
        if (mNativeAD != null) {
            mNativeAD.Destroy();
            mNativeAD = null;
        }
        mNativeAD = new NativeActivity();
        mNativeAD.Create(UnityPlayerActivity.inst, id);
    }

    public static void ReportNativeADShow(String id, String ext) {
        // Reports made before CreateNativeAD are ignored. Only ext is passed on, and id is unused.
        if (mNativeAD == null) {
            return;
        }
        mNativeAD.ReportShow(ext);
    }

    public static void ReportNativeADClick(String id, String ext) {
        if (mNativeAD == null) {
            return;
        }
        mNativeAD.ReportClick(ext);
    }

    public static void OnBannerCreated(boolean success) {
        Log.i(TAG, "OnBannerCreated");
        // Booleans go to Unity as "1" or "0".
        UnityPlayer.UnitySendMessage("JSWrapper", "OnBannerCreated", success ? "1" : "0");
    }

    public static void OnBannerHide() {
        Log.i(TAG, "OnBannerHide");
        UnityPlayer.UnitySendMessage("JSWrapper", "OnBannerHide", "");
    }

    public static void SendRewardVideoFailed() {
        Log.i(TAG, "SendRewardVideoFailed");
        UnityPlayer.UnitySendMessage("JSWrapper", "OnRewardVideoFailed", "");
    }

    public static void SendRewardVideoResult(boolean success) {
        Log.i(TAG, "SendRewardVideoResult: " + success);
        // OnRewardVideoClosed carries the outcome: "1" only when the reward was granted, "0" for a
        // close or play error.
        UnityPlayer.UnitySendMessage("JSWrapper", "OnRewardVideoClosed", success ? "1" : "0");
    }
}
