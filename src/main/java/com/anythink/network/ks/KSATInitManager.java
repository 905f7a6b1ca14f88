/*
 * A lazily created process-wide singleton that keeps a concurrent map from show id to a weak
 * reference of a feed ad, so an ad registered when shown can later be found by the same id.
 */
package com.anythink.network.ks;

import com.kwad.sdk.api.KsFeedAd;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the Kuaishou ads that have been shown, each under its show id.
 */
public class KSATInitManager {

    private static volatile KSATInitManager instance;

    /**
     * Weak values let an ad be collected once nothing else holds it, so a lookup can yield a
     * cleared reference. A repeated show id replaces the earlier entry.
     */
    final Map<String, WeakReference<KsFeedAd>> shownAds = new ConcurrentHashMap<>();

    public static KSATInitManager getInstance() {
        // The unlocked check is the fast path; volatile makes the instance created inside the lock
        // visible to threads that skip the lock.
        if (instance == null) {
            synchronized (KSATInitManager.class) {
                if (instance == null) {
                    instance = new KSATInitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Records a shown ad under its show id.
     */
    public void putShownAd(String showId, WeakReference<KsFeedAd> adReference) {
        shownAds.put(showId, adReference);
    }
}
