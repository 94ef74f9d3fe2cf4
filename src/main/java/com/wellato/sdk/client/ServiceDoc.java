/*
 * Declares a service document that holds a self link and records endpoints for sync, identity
 * provider, integration and messaging services; only the sync setter declares KonyException.
 */
package com.wellato.sdk.client;

import com.wellato.sdk.common.KonyException;

public interface ServiceDoc {
    String getSelfLink();

    void setSelfLink(String selfLink);

    void setSyncServiceEndpoint(String syncEndpoint) throws KonyException;

    void setIdentyServiceProviderEndpoint(String idpName, String idpEndpoint);

    void setIntegrationServiceEndpoint(String idpName, String integEndpoint);

    void setMessagingServiceEndpoint(String messagingEndpoint);

    @Override
    String toString();
}
