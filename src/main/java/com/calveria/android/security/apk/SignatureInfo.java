package com.calveria.android.security.apk;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * What ApkSignatureReader verified: the signers of each scheme that the APK is signed with.
 */
public final class SignatureInfo {

    /** A signer of the JAR (v1) scheme. */
    public static final class JarSigner {
        private final X509Certificate certificate;

        JarSigner(X509Certificate certificate) {
            this.certificate = certificate;
        }

        public X509Certificate getSignatureCert() {
            return certificate;
        }
    }

    /** A signer of the APK Signing Block schemes (v2, v3). */
    public static final class SchemeSigner {
        private final X509Certificate certificate;

        SchemeSigner(X509Certificate certificate) {
            this.certificate = certificate;
        }

        public X509Certificate getSignatureCert() {
            return certificate;
        }
    }

    /** A signer of the v4 scheme, whose signature lies in a separate .idsig file. */
    public static final class BlockSigner {
        private final X509Certificate certificate;

        BlockSigner(X509Certificate certificate) {
            this.certificate = certificate;
        }

        public X509Certificate getSignatureCert() {
            return certificate;
        }
    }

    final List<JarSigner> jarSigners = new ArrayList<>();
    final List<SchemeSigner> v2Signers = new ArrayList<>();
    final List<SchemeSigner> v3Signers = new ArrayList<>();
    final List<BlockSigner> v4Signers = new ArrayList<>();

    public boolean isJarSigned() {
        return !jarSigners.isEmpty();
    }

    public boolean isV2Signed() {
        return !v2Signers.isEmpty();
    }

    public boolean isV3Signed() {
        return !v3Signers.isEmpty();
    }

    public boolean isV4Signed() {
        return !v4Signers.isEmpty();
    }

    public List<JarSigner> getJarSignatures() {
        return jarSigners;
    }

    public List<SchemeSigner> getV2Signers() {
        return v2Signers;
    }

    public List<SchemeSigner> getV3Signers() {
        return v3Signers;
    }

    public List<BlockSigner> getV4Signers() {
        return v4Signers;
    }
}
