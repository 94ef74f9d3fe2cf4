package com.wellato.sdkcommons.Network.NetworkCore;

/**
 * Which side of an exchange a message integrity checksum is computed for.
 */
public enum KNYNetworkExchangeType {
    Request,
    Response
}
