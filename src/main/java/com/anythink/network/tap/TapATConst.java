/*
 * Defines the string keys for Tap entries in reward extras: error code, error message, reward name
 * and reward amount.
 */
package com.anythink.network.tap;

public class TapATConst {
    public static class REWARD_EXTRA {
        public static final String REWARD_EXTRA_KEY_ERROR_CODE = "tap_error_code";
        public static final String REWARD_EXTRA_KEY_ERROR_MSG = "tap_error_msg";
        public static final String REWARD_EXTRA_KEY_REWARD_NAME = "tap_reward_name";
        public static final String REWARD_EXTRA_KEY_REWARD_AMOUNT = "tap_reward_amount";
    }
}
