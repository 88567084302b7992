// Stand-in for the Unity engine's game activity: the engine is not rebuilt here.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's activity. It keeps itself in inst when it is created, where sdk finds it.
 */
public class UnityPlayerActivity extends Activity {
    public static UnityPlayerActivity inst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unity's activity also creates its player view here.
        inst = this;
    }
}
