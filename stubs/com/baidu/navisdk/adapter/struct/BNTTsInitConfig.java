package com.baidu.navisdk.adapter.struct;

import android.content.Context;

/**
 * Stand-in for the Baidu navigation SDK's BNTTsInitConfig: set-up of the SDK's own voice (keys and
 * a data folder). The stand-in's own voice speaks nothing, so the values are only accepted.
 */
public class BNTTsInitConfig {

    BNTTsInitConfig() {
    }

    public static class Builder {
        public Builder context(Context context) {
            return this;
        }

        public Builder sdcardRootPath(String path) {
            return this;
        }

        public Builder appFolderName(String name) {
            return this;
        }

        public Builder appId(String appId) {
            return this;
        }

        public Builder appKey(String appKey) {
            return this;
        }

        public Builder secretKey(String secretKey) {
            return this;
        }

        public BNTTsInitConfig build() {
            return new BNTTsInitConfig();
        }
    }
}
