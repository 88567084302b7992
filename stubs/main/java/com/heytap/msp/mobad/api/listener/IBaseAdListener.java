// Stand-in for the ad service: the service is not rebuilt here.
package com.heytap.msp.mobad.api.listener;

public interface IBaseAdListener {
    void onAdShow();

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);

    void onAdClick();
}
