// Stand-in for the Unity engine, which hosts this code in the game: the engine is not rebuilt here.
package com.unity3d.player;

import android.util.Log;

/**
 * Every message that the game would receive is written to the log under the tag
 * "UnitySendMessage", as "object method arg".
 */
public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String arg) {
        // Unity would deliver the call to that object instead.
        Log.i("UnitySendMessage", gameObject + " " + method + " " + arg);
    }
}
