/*
 * Redeclares both support callbacks of IIdentifierListener, one with a support flag and one
 * without, each receiving an IdSupplier.
 */
package com.anythink.odopt.api;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public interface OaidSDKCallbackListener extends IIdentifierListener {

    @Override
    void OnSupport(boolean isSupport, IdSupplier idSupplier);

    @Override
    void onSupport(IdSupplier idSupplier);
}
