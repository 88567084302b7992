// Stand-in for the ad service: the service is not rebuilt here.
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.IInitListener;

/**
 * Init always succeeds, answering later on the main looper.
 */
public class MobAdManager {
    private static final MobAdManager sInstance = new MobAdManager();

    public static MobAdManager getInstance() {
        return sInstance;
    }

    public void init(Context context, String appId, InitParams params, final IInitListener listener) {
        Log.i("MobAd", "init " + appId + ", debug " + params.debug);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess();
            }
        });
    }
}
