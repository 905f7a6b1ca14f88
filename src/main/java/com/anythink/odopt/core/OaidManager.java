/*
 * Keeps one oaid string in a static cache, mirrored into DeviceUtils and, once a fetch succeeds,
 * into shared preferences. preload seeds the cache from storage and starts a background fetch only
 * if storage is empty and collection is allowed. fetchOaid tries the cache, then storage, and
 * otherwise starts one OaidFetcher request per process, blocking up to 1.5 seconds for its
 * callback. fetchOaid, resolveOaid and getCachedOaid all return an empty string while oaid
 * collection is disabled.
 */
package com.anythink.odopt.core;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.common.config.DataCollectionManager;
import com.anythink.core.common.util.thread.TaskManager;
import com.anythink.core.common.util.DeviceUtils;
import com.anythink.core.common.util.SPUtils;
import com.anythink.odopt.fetch.OaidFetchCallback;
import com.anythink.odopt.fetch.OaidFetcher;

import java.util.regex.Pattern;

public final class OaidManager {

    /**
     * Serializes fetchOaid callers whose cache is empty, so only one of them can start a fetch.
     */
    private static final Object lock = new Object();
    private static String cachedOaid = "";
    /**
     * Set by the first caller that gets past the lock and never reset, so later callers get the
     * current cache, possibly empty, without a new fetch.
     */
    private static boolean requested = false;

    /**
     * Only persist decides whether it is stored. preload passes false because the value was just
     * read from storage.
     */
    private static void saveOaid(Context context, String oaid, boolean persist) {
        // Also runs on the fetcher's callback thread, so readers outside the lock can see the
        // value as soon as it is set.
        cachedOaid = oaid;
        DeviceUtils.setOaid(oaid);
        if (persist) {
            SPUtils.putString(context, "anythink_sdk", "oaid", oaid);
        }
    }

    public static void preload(Context context) {
        String storedOaid = SPUtils.getString(context, "anythink_sdk", "oaid", "");
        saveOaid(context, storedOaid, false);
        // A stored value makes a network fetch unnecessary for this run.
        if (TextUtils.isEmpty(storedOaid)) {
            if (!DataCollectionManager.getInstance().isCollectionDisabled("oaid")) {
                TaskManager.getInstance().runInBackground(new Runnable() {
                    public final void run() {
                        OaidManager.fetchOaid(context);
                    }
                });
            }
        }
    }

    public static String resolveOaid(Context context) {
        String curOaid = fetchOaid(context);
        // TextUtils.isEmpty treats null as empty, so this method returns either a non-empty oaid
        // or "".
        if (!TextUtils.isEmpty(curOaid)) {
            return curOaid;
        }
        return "";
    }

    public static String fetchOaid(Context context) {
        if (!DataCollectionManager.getInstance().isCollectionDisabled("oaid")) {
            // Fast path that skips the lock once a value is known.
            if (!TextUtils.isEmpty(cachedOaid)) {
                return cachedOaid;
            }
            synchronized (lock) {
                // A later caller returns at once, even if the first fetch is still pending and the
                // cache is empty.
                if (requested) {
                    return cachedOaid;
                }
                requested = true;
                String storedOaid = SPUtils.getString(context, "anythink_sdk", "oaid", "");
                cachedOaid = storedOaid;
                if (!TextUtils.isEmpty(storedOaid)) {
                    return cachedOaid;
                }
                Object waiter = new Object();
                // One-element array so the anonymous callback can set a flag that the waiting
                // thread reads.
                final boolean[] done = {false};
                OaidFetcher.fetch(context, new OaidFetchCallback() {
                    @Override
                    public final void onSuccess(String oaid, boolean supported) {
                        // Empty values and values made only of zeros and dashes are not cached or
                        // stored, yet updateOaid still receives the raw value.
                        if (!isInvalidOaid(oaid)) {
                            OaidManager.saveOaid(context, oaid, true);
                        }
                        try {
                            DataCollectionManager.getInstance().updateOaid(oaid);
                            // Setting the flag under waiter's monitor wakes the thread blocked in
                            // wait(1500).
                            synchronized (waiter) {
                                done[0] = true;
                                waiter.notifyAll();
                            }
                        } catch (Throwable th) {
                        }
                        done[0] = true;
                    }

                    @Override
                    public final void onFail() {
                        // Failure leaves the cache unchanged and only releases the waiting thread.
                        try {
                            synchronized (waiter) {
                                done[0] = true;
                                waiter.notifyAll();
                            }
                        } catch (Throwable th) {
                        }
                    }
                });
                // Block up to 1.5 seconds for the asynchronous result
                if (!done[0]) {
                    // Skips waiting if the callback already ran, also between this check and the
                    // lock. notifyAll ends the wait early.
                    try {
                        synchronized (waiter) {
                            // After a timeout the current, possibly empty, cache is returned; a
                            // later success still fills it for later calls.
                            if (!done[0]) waiter.wait(1500);
                        }
                    } catch (Throwable th) {
                    }
                }
                return cachedOaid != null ? cachedOaid : "";
            }
        }
        return "";
    }

    private static boolean isInvalidOaid(String oaid) {
        if (TextUtils.isEmpty(oaid)) {
            return true;
        }
        // For example "0000-0000" matches and counts as invalid, while "0a00" does not.
        return Pattern.matches("^[0-]+$", oaid);
    }

    public static String getCachedOaid() {
        // Checked before the cache is read, so a cached value stays hidden while collection is
        // disabled.
        if (DataCollectionManager.getInstance().isCollectionDisabled("oaid")) {
            return "";
        }
        return cachedOaid;
    }
}
