// Stand-in for the ad service: the service is not rebuilt here.
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.IInitListener;

/**
 * Init fails without a network, as the service can't be reached, and else succeeds; it answers
 * later on the main looper.
 */
public class MobAdManager {
    private static final MobAdManager sInstance = new MobAdManager();

    public static MobAdManager getInstance() {
        return sInstance;
    }

    public void init(Context context, String appId, InitParams params, final IInitListener listener) {
        Log.i("MobAd", "init " + appId + ", debug " + params.debug);
        final NetworkInfo network = ((ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (network == null || !network.isConnected()) {
                    listener.onFailed("no network");
                } else {
                    listener.onSuccess();
                }
            }
        });
    }
}
