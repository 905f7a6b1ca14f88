// Stand-in for the Tap ad SDK's entry point (the SDK is not part of this project): keeps the config.
package com.tapsdk.tapad;

import android.content.Context;

public class TapAdSdk {
    public static TapAdConfig config;

    public static void init(Context context, TapAdConfig tapAdConfig) {
        config = tapAdConfig;
    }
}
