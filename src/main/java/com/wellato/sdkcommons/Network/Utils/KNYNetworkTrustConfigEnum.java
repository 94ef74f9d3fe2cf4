package com.wellato.sdkcommons.Network.Utils;

/**
 * The network trust setting of the application properties; ALLOW_PINNED turns public key pinning on.
 */
public enum KNYNetworkTrustConfigEnum {
    ALLOW_PINNED;

    /**
     * @return the setting named by value (case ignored), or null when it names none
     */
    public static KNYNetworkTrustConfigEnum get(String value) {
        for (KNYNetworkTrustConfigEnum config : values()) {
            if (config.name().equalsIgnoreCase(value)) {
                return config;
            }
        }
        return null;
    }
}
