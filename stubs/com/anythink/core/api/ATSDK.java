// Stand-in for the mediation host's SDK settings (the host is not part of this project).
package com.anythink.core.api;

public class ATSDK {
    public static boolean networkLogDebug;
    public static int personalizedAdStatus;

    public static boolean isNetworkLogDebug() {
        return networkLogDebug;
    }

    public static int getPersionalizedAdStatus() {
        return personalizedAdStatus;
    }
}
