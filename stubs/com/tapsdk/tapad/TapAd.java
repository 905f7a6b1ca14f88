// Stand-in for what the Tap ad SDK's five ad types share (the SDK is not part of this project):
// the request that loaded the ad, its media extra info, the win and loss notices it was sent.
package com.tapsdk.tapad;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class TapAd {
    public AdRequest request;
    Context context;
    public Map<String, Object> mediaExtraInfo = new HashMap<>();
    public Map<String, Object> winNotification;
    public Map<String, Object> lossNotification;
    public boolean disposed;

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void sendWinNotification(Map<String, Object> extras) {
        winNotification = extras;
    }

    public void sendLossNotification(Map<String, Object> extras) {
        lossNotification = extras;
    }

    public void dispose() {
        disposed = true;
    }
}
