package com.wellato.sdkcommons.Network;

/**
 * The result of the HTTP message integrity check of a response.
 */
public enum KNYIntegrityCheckStatus {
    notDone,
    passed,
    failed;

    public String getKNYIntegrityCheckStatusValue() {
        return name();
    }
}
