// Stand-in for the ad service: the service is not rebuilt here.
package com.heytap.msp.mobad.api.params;

public interface INativeAdFile {
    String getUrl();
}
