// Stand-in for MobTech's ad SDK AdConfig (ads service settings).
package com.mob.adsdk;

/**
 * Only keeps appId and debug privately, with no getters, and AdSdk.init ignores the config.
 */
public class AdConfig {

    private final String appId;
    private final boolean debug;

    private AdConfig(Builder builder) {
        this.appId = builder.appId;
        this.debug = builder.debug;
    }

    public static class Builder {
        private String appId;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
