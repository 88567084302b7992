// Stand-in for the game center service: the service is not rebuilt here.
package com.nearme.game.sdk;

import android.app.Activity;
import android.util.Log;

import com.nearme.game.sdk.callback.GameExitCallback;

/**
 * The player always confirms the exit, so onExit calls exitGame at once.
 */
public class GameCenterSDK {
    private static final String TAG = "GameCenter";
    private static final GameCenterSDK sInstance = new GameCenterSDK();

    public static GameCenterSDK getInstance() {
        return sInstance;
    }

    public void jumpLeisureSubject() {
        Log.i(TAG, "leisure subject page opens");
    }

    public void onExit(Activity activity, GameExitCallback callback) {
        Log.i(TAG, "exit confirmed");
        callback.exitGame();
    }
}
