// Stand-in for the ad service: the service is not rebuilt here.
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams {
    public long fetchTimeout;

    public static class Builder {
        private final RewardVideoAdParams mParams = new RewardVideoAdParams();

        public Builder setFetchTimeout(long fetchTimeout) {
            mParams.fetchTimeout = fetchTimeout;
            return this;
        }

        public RewardVideoAdParams build() {
            return mParams;
        }
    }
}
