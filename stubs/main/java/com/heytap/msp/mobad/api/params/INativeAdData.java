// Stand-in for the ad service: the service is not rebuilt here.
package com.heytap.msp.mobad.api.params;

import android.view.View;

import java.util.List;

public interface INativeAdData {
    String getTitle();

    String getDesc();

    List<INativeAdFile> getIconFiles();

    List<INativeAdFile> getImgFiles();

    INativeAdFile getLogoFile();

    int getCreativeType();

    int getInteractionType();

    String getClickBnText();

    boolean isAdValid();

    void onAdShow(View view);

    void onAdClick(View view);
}
