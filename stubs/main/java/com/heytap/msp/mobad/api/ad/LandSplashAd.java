// Stand-in for the ad service: the service is not rebuilt here.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

/**
 * The splash ad shows its title and description over the activity, then is dismissed after a
 * short countdown.
 */
public class LandSplashAd extends BaseAd {
    static final long COUNTDOWN_MILLIS = 3000;

    public LandSplashAd(final Activity activity, final String posId, final ISplashAdListener listener,
                        final SplashAdParams params) {
        later(0, new Runnable() {
            @Override
            public void run() {
                TextView view = new TextView(activity);
                view.setText(params.title + "\n" + params.desc);
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(Color.rgb(40, 40, 40));
                view.setGravity(Gravity.CENTER);
                activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                Log.i(TAG, "splash shows: " + posId);
                listener.onAdShow();
            }
        });
        later(COUNTDOWN_MILLIS, new Runnable() {
            @Override
            public void run() {
                listener.onAdDismissed();
            }
        });
    }
}
