// Stand-in for the MSA OAID SDK's identifier listener (both spellings of its callback).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier idSupplier);

    void onSupport(IdSupplier idSupplier);
}
