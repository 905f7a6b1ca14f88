// Stand-in for the mediation host's device helper: the OAID is the one DeviceUtils keeps.
package com.anythink.core.api;

import com.anythink.core.common.util.DeviceUtils;

public class ATDeviceUtils {
    public static String getOaid() {
        return DeviceUtils.getOaid();
    }
}
