package com.calveria.android.apk;

import com.calveria.android.buffer.Pair2;

import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;

/**
 * The signature algorithms of the APK signature scheme, by their ids in the signing block: the JCA
 * signature with its parameters, the content digest it goes with and the first Android version
 * whose JCA has it.
 */
public enum SigningScheme {
    RSA_PSS_WITH_SHA256(0x0101, "SHA256withRSA/PSS",
            new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 256 / 8, 1), 1, 23),
    RSA_PSS_WITH_SHA512(0x0102, "SHA512withRSA/PSS",
            new PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 512 / 8, 1), 2, 23),
    RSA_PKCS1_V1_5_WITH_SHA256(0x0103, "SHA256withRSA", null, 1, 18),
    RSA_PKCS1_V1_5_WITH_SHA512(0x0104, "SHA512withRSA", null, 2, 18),
    ECDSA_WITH_SHA256(0x0201, "SHA256withECDSA", null, 1, 18),
    ECDSA_WITH_SHA512(0x0202, "SHA512withECDSA", null, 2, 18),
    DSA_WITH_SHA256(0x0301, "SHA256withDSA", null, 1, 21);

    private final int id;
    private final String jcaName;
    private final AlgorithmParameterSpec parameters;
    private final int digestId;
    private final int minSdkVersion;

    SigningScheme(int id, String jcaName, AlgorithmParameterSpec parameters, int digestId, int minSdkVersion) {
        this.id = id;
        this.jcaName = jcaName;
        this.parameters = parameters;
        this.digestId = digestId;
        this.minSdkVersion = minSdkVersion;
    }

    /** The scheme with the given id, or null for an unknown one. */
    public static SigningScheme fromId(int id) {
        for (SigningScheme scheme : values()) {
            if (scheme.id == id) {
                return scheme;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }

    /** The JCA signature name and its parameters (null for none). */
    public Pair2<String, AlgorithmParameterSpec> getSignatureAlgorithm() {
        return Pair2.of(jcaName, parameters);
    }

    /** The id of the content digest (1: chunked SHA-256, 2: chunked SHA-512). */
    public int getDigestId() {
        return digestId;
    }

    /** The first Android version whose JCA has the algorithm. */
    public int getPathLimit() {
        return minSdkVersion;
    }
}
