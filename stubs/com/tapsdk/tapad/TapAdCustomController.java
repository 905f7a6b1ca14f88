// Stand-in for the Tap ad SDK's custom controller (the SDK is not part of this project).
package com.tapsdk.tapad;

public abstract class TapAdCustomController {
    public String getDevOaid() {
        return null;
    }
}
