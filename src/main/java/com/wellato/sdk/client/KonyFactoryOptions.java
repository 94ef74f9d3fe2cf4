package com.wellato.sdk.client;

/**
 * Options for KonyFactory.getSyncService: the pass phrase of the offline store.
 */
public class KonyFactoryOptions {
	private String passPhrase;

	public String getPassPhrase() {
		return passPhrase;
	}

	public void setPassPhrase(String passPhrase) {
		this.passPhrase = passPhrase;
	}
}
