// Stand-in for the game center service: the service is not rebuilt here.
package com.nearme.game.sdk.common.util;

import android.app.Activity;

public class AppUtil {
    /**
     * Ends the game by finishing its activity. The process stays, so a host run goes on.
     */
    public static void exitGameProcess(Activity activity) {
        activity.finish();
    }
}
