/*
 * Loads one native ad through the mobad NativeAd API and relays the fields of the first returned
 * ad to the Unity object "JSWrapper" as a run of UnitySendMessage calls framed by begin and end
 * messages. Create must come first: it stores the parent activity and the caller's id, then builds
 * and loads the ad on the UI thread with this object as listener. onAdSuccess keeps the ad data,
 * and ReportShow and ReportClick later use it to report impressions and clicks against the
 * activity's content view. Both failure callbacks send a load error carrying the id, and Destroy
 * releases the ad on the UI thread.
 */
package com.calvanor;

import android.app.Activity;
import android.util.Log;

import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.unity3d.player.UnityPlayer;

import java.util.List;

public class NativeActivity implements INativeAdListener {
    private static final String TAG = "PlatformSDK";
    /**
     * This fixed placement id is what the request uses; the id given to Create is only echoed back
     * to Unity.
     */
    private static final String NATIVE_TEXT_IMG_POS_ID = "389287";

    private Activity mParent;
    private NativeAd mNativeAd;
    private INativeAdData mINativeAdData;
    /**
     * Sent as the argument of the load begin, define id, load end and load error messages.
     */
    private String mNativeID;

    public void Create(Activity parent, String id) {
        mParent = parent;
        mNativeID = id;
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Built and loaded on the UI thread; results arrive through onAdSuccess,
                // onAdFailed or onAdError.
                mNativeAd = new NativeAd(mParent, NATIVE_TEXT_IMG_POS_ID, NativeActivity.this);
                if (mNativeAd != null) {
                    mNativeAd.loadAd();
                }
            }
        });
    }

    public void Destroy() {
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing the field after destroyAd makes a second Destroy call do nothing.
                if (mNativeAd != null) {
                    mNativeAd.destroyAd();
                    mNativeAd = null;
                }
            }
        });
    }


    @Override
    public void onAdSuccess(List list) {
        // A null or empty list sends nothing to Unity, neither load end nor error. Only the first
        // ad is kept and any others are ignored.
        if (list != null && list.size() > 0) {
            mINativeAdData = (INativeAdData) list.get(0);
            // The field messages come between OnDefineNativeADBegin and OnDefineNativeADEnd, all
            // inside OnNativeADLoadBegin and OnNativeADLoadEnd.
            UnityPlayer.UnitySendMessage("JSWrapper", "OnNativeADLoadBegin", mNativeID);
            UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADBegin", "");
            UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADID", mNativeID);
            UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADTitle", mINativeAdData.getTitle());
            UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADDesc", mINativeAdData.getDesc());
            // Icon, image and logo each send an empty string when absent, so every field message
            // goes out once per ad; with no icon files, OnDefineNativeADIcon carries "".
            int icons = mINativeAdData.getIconFiles().size();
            if (icons > 0) {
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADIcon", mINativeAdData.getIconFiles().get(0).getUrl());
            } else {
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADIcon", "");
            }
            if (mINativeAdData.getImgFiles().size() > 0) {
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADImageURL", mINativeAdData.getImgFiles().get(0).getUrl());
            } else {
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADImageURL", "");
            }

            if (mINativeAdData.getLogoFile() != null) {
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADLogo", mINativeAdData.getLogoFile().getUrl());
            } else {
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADLogo", "");
            }
            // Both types are ints sent as decimal text, so a creative type of 3 becomes "3".
            String creativeString = String.valueOf(mINativeAdData.getCreativeType());
            String interactionString = String.valueOf(mINativeAdData.getInteractionType());
            Log.i(TAG, creativeString + ", " + interactionString);
            UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADBtnText", mINativeAdData.getClickBnText());
            UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADCreativeTypeStr", creativeString);
            UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADInteractionTypeStr", interactionString);
            UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADEnd", "");
            UnityPlayer.UnitySendMessage("JSWrapper", "OnNativeADLoadEnd", mNativeID);
        }
    }

    @Override
    public void onAdFailed(NativeAdError nativeAdError) {
        Log.d(TAG, "NativeAD onAdFailed, " + nativeAdError.toString());
        // Failure details are only logged; Unity gets just the id.
        UnityPlayer.UnitySendMessage("JSWrapper", "OnNativeADLoadError", mNativeID);
    }

    @Override
    public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
        Log.d(TAG, "NativeAD onAdError, " + nativeAdError.toString());
        UnityPlayer.UnitySendMessage("JSWrapper", "OnNativeADLoadError", mNativeID);
    }

    public void ReportShow(String id) {
        Log.d(TAG, "NativeAD ReportShow, " + id);
        // The impression is reported only while the ad data says it is valid; otherwise this logs
        // and returns. The id argument is only logged.
        if (!mINativeAdData.isAdValid()) {
            Log.d(TAG, "NativeAD ReportShow, ad is not valid");
            return;
        }

        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread and passes the activity's content root as the view the
                // impression belongs to.
                mINativeAdData.onAdShow(mParent.getWindow().getDecorView().findViewById(android.R.id.content));
            }
        });
    }

    public void ReportClick(String id) {
        // Unlike ReportShow, a click is reported without a validity check; validity is only
        // logged.
        Log.d(TAG, "NativeAD ReportClick, " + id + ", " + mINativeAdData.isAdValid());

        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mINativeAdData.onAdClick(mParent.getWindow().getDecorView().findViewById(android.R.id.content));
            }
        });
    }
}
