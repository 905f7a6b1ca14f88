// Stand-in for the mediation host's device info: keeps the OAID it is given.
package com.anythink.core.common.util;

public class DeviceUtils {
    private static volatile String oaid = "";

    public static void setOaid(String value) {
        oaid = value;
    }

    public static String getOaid() {
        return oaid;
    }
}
