package com.wellato.sdk.services.integration;

/**
 * An integration service of the client, by name (KonyClient.getIntegrationService).
 */
public interface IntegrationService {
}
