// Stand-in for the game center service: the service is not rebuilt here.
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
    void exitGame();
}
