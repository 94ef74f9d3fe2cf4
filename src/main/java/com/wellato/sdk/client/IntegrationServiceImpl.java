package com.wellato.sdk.client;

import com.wellato.sdk.services.integration.IntegrationService;

/**
 * The integration service that KonyClient hands out for a service name.
 */
class IntegrationServiceImpl implements IntegrationService {

	private final String serviceName;

	IntegrationServiceImpl(String serviceName) {
		this.serviceName = serviceName;
	}
}
