/*
 * Starts the identifier SDK with a listener whose two callback forms both funnel into one helper,
 * so the caller always sees either onSuccess with the OAID or onFail.
 */
package com.anythink.odopt.fetch;

import android.content.Context;

import com.anythink.odopt.api.OaidSDKCallbackListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Asks the MSA SDK for the device's OAID and hands it, or a failure, to the callback.
 */
public final class OaidFetcher {

    public static void fetch(Context context, final OaidFetchCallback callback) {
        try {
            // Any throwable raised while starting the SDK, including a missing class, becomes
            // onFail instead of escaping to the caller.
            MdidSdkHelper.InitSdk(context, false, new OaidSDKCallbackListener() {
                @Override
                public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
                    deliver(isSupport, idSupplier, callback);
                }

                @Override
                public void onSupport(IdSupplier idSupplier) {
                    deliver(idSupplier != null && idSupplier.isSupported(), idSupplier, callback);
                }
            });
        } catch (Throwable e) {
            callback.onFail();
        }
    }

    private static void deliver(boolean isSupport, IdSupplier idSupplier, OaidFetchCallback callback) {
        // Success needs both the flag and a supplier, which is why onSuccess always passes true.
        if (isSupport && idSupplier != null) {
            callback.onSuccess(idSupplier.getOAID(), true);
        } else {
            callback.onFail();
        }
    }
}
