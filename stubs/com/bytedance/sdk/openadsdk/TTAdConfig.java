/*
 * Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk: a closed vendor SDK that is not
 * on Maven Central. Only the members the app calls. Every ad load answers "no ad" through the
 * listener it is given (see TTAdNativeImpl).
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    final String appId;

    private TTAdConfig(Builder builder) {
        this.appId = builder.appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
