package com.calveria.android.security.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import jdk.security.jarsigner.JarSigner;

/** Verifies an APK that the test makes and signs with the JAR scheme, as ShieldHelper's call does. */
public class ApkSignatureReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final KeyStore.PrivateKeyEntry signer = loadSigner();

    private static KeyStore.PrivateKeyEntry loadSigner() {
        try (InputStream in = ApkSignatureReaderTest.class.getResourceAsStream("signer.p12")) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, "changeit".toCharArray());
            return (KeyStore.PrivateKeyEntry) store.getEntry("signer",
                    new KeyStore.PasswordProtection("changeit".toCharArray()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private File unsignedApk(String content) throws Exception {
        File apk = folder.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(content.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return apk;
    }

    private File jarSigned(File apk) throws Exception {
        File signed = folder.newFile();
        try (ZipFile zip = new ZipFile(apk); FileOutputStream out = new FileOutputStream(signed)) {
            JarSigner.Builder builder = new JarSigner.Builder(signer.getPrivateKey(),
                    CertificateFactory.getInstance("X.509").generateCertPath(
                            java.util.Arrays.asList(signer.getCertificateChain())));
            builder.digestAlgorithm("SHA-256").signatureAlgorithm("SHA256withRSA").build().sign(zip, out);
        }
        return signed;
    }

    /** As ShieldHelper.getSignatureDigest reads the signer of the app's APK (its digest name is hidden). */
    @Test
    public void aJarSignedApkNamesItsSigner() throws Exception {
        SignatureInfo info = new ApkSignatureReader(jarSigned(unsignedApk("dex"))).build().verify();

        assertTrue(info.isJarSigned());
        assertEquals(signer.getCertificate(),
                ((SignatureInfo.JarSigner) info.getJarSignatures().get(0)).getSignatureCert());
    }

    @Test
    public void anApkWhoseContentsChangedAfterJarSigningIsNotSigned() throws Exception {
        File signed = jarSigned(unsignedApk("dex"));
        byte[] bytes = Files.readAllBytes(signed.toPath());
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int at = text.indexOf("dex", text.indexOf("classes.dex") + "classes.dex".length());
        bytes[at] = 'D';
        Files.write(signed.toPath(), bytes);

        assertFalse(new ApkSignatureReader(signed).build().verify().isJarSigned());
    }
}
