package com.calveria.android.request;

/**
 * A request whose server certificate issuer is tracked: a change of issuer between two such
 * requests makes the SDK send a device signature (see PinnedHttpConnection).
 */
public abstract class CertificateRequest extends BaseRequest {
}
