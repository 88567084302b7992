// Stand-in for the ad service: the service is not rebuilt here.
package com.heytap.msp.mobad.api;

public class InitParams {
    boolean debug;

    public static class Builder {
        private final InitParams mParams = new InitParams();

        public Builder setDebug(boolean debug) {
            mParams.debug = debug;
            return this;
        }

        public InitParams build() {
            return mParams;
        }
    }
}
