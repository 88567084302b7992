// Stand-in for the ad service: the service is not rebuilt here.
package com.heytap.msp.mobad.api.listener;

public interface IInitListener {
    void onSuccess();

    void onFailed(String reason);
}
