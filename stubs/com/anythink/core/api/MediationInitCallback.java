// Stand-in for the mediation host's network init callback (the host is not part of this project).
package com.anythink.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String message);
}
