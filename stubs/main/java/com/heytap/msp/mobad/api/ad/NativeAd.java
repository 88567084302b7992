// Stand-in for the ad service: the service is not rebuilt here.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;

import java.util.Collections;
import java.util.List;

/**
 * A load succeeds with one ad whose fields are all filled. Its show and click reports are logged.
 */
public class NativeAd extends BaseAd {
    private final String mPosId;
    private final INativeAdListener mListener;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        mPosId = posId;
        mListener = listener;
    }

    public void loadAd() {
        later(0, new Runnable() {
            @Override
            public void run() {
                mListener.onAdSuccess(Collections.singletonList(new Data()));
            }
        });
    }

    private static INativeAdFile file(final String url) {
        return new INativeAdFile() {
            @Override
            public String getUrl() {
                return url;
            }
        };
    }

    private class Data implements INativeAdData {
        private final String mUrl = "https://ads.invalid/" + mPosId;

        @Override
        public String getTitle() {
            return "原生广告 " + mPosId;
        }

        @Override
        public String getDesc() {
            return "广告描述";
        }

        @Override
        public List<INativeAdFile> getIconFiles() {
            return Collections.singletonList(file(mUrl + "/icon.png"));
        }

        @Override
        public List<INativeAdFile> getImgFiles() {
            return Collections.singletonList(file(mUrl + "/img.png"));
        }

        @Override
        public INativeAdFile getLogoFile() {
            return file(mUrl + "/logo.png");
        }

        @Override
        public int getCreativeType() {
            return 7;
        }

        @Override
        public int getInteractionType() {
            return 1;
        }

        @Override
        public String getClickBnText() {
            return "查看详情";
        }

        @Override
        public boolean isAdValid() {
            return true;
        }

        @Override
        public void onAdShow(View view) {
            Log.i(TAG, "native ad shown: " + mPosId);
        }

        @Override
        public void onAdClick(View view) {
            Log.i(TAG, "native ad clicked: " + mPosId);
        }
    }
}
