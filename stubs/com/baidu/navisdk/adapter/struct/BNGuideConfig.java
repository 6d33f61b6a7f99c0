package com.baidu.navisdk.adapter.struct;

import android.os.Bundle;

/**
 * Stand-in for the Baidu navigation SDK's BNGuideConfig: guidance parameters. The stand-in reads
 * "is_realnavi" (false: simulated driving along the route); "add_map" and "is_support_full_screen"
 * are accepted.
 */
public class BNGuideConfig {
    private final Bundle params;

    BNGuideConfig(Bundle params) {
        this.params = params;
    }

    public Bundle getParams() {
        return params;
    }

    public static class Builder {
        private Bundle params;

        public Builder params(Bundle params) {
            this.params = params;
            return this;
        }

        public BNGuideConfig build() {
            return new BNGuideConfig(params);
        }
    }
}
