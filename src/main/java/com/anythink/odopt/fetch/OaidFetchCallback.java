/*
 * Receives the outcome of one OAID lookup: the id with its support flag, or a failure.
 */
package com.anythink.odopt.fetch;

public interface OaidFetchCallback {
    void onSuccess(String oaid, boolean supported);

    void onFail();
}
