// Stand-in for the ad service: the service is not rebuilt here.
package com.heytap.msp.mobad.api.listener;

import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.List;

public interface INativeAdListener {
    void onAdSuccess(List list);

    void onAdFailed(NativeAdError error);

    void onAdError(NativeAdError error, INativeAdData data);
}
