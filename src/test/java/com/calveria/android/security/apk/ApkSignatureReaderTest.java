package com.calveria.android.security.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.calveria.android.apk.SigningBlockSections;
import com.calveria.android.apk.EntryKey;
import com.calveria.android.source.ApkSource;
import com.calveria.android.zip.ZipLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import jdk.security.jarsigner.JarSigner;

/** Verifies APKs that the test makes and signs, with the JAR scheme and with an APK Signing Block. */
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

    @Test
    public void aJarSignedApkNamesItsSigner() throws Exception {
        SignatureInfo info = new ApkSignatureReader(jarSigned(unsignedApk("dex"))).build().verify();

        assertTrue(info.isJarSigned());
        assertFalse(info.isV2Signed());
        assertEquals(signer.getCertificate(), info.getJarSignatures().get(0).getSignatureCert());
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

    @Test
    public void aV2SigningBlockIsFoundAndVerified() throws Exception {
        File apk = v2Signed(unsignedApk("dex"), false);

        SignatureInfo info = new ApkSignatureReader(apk).build().verify();

        assertTrue(info.isV2Signed());
        assertFalse(info.isV3Signed());
        assertEquals(signer.getCertificate(), info.getV2Signers().get(0).getSignatureCert());
    }

    @Test
    public void aV2SigningBlockOverOtherContentsIsRejected() throws Exception {
        File apk = v2Signed(unsignedApk("dex"), true);

        assertThrows(GeneralSecurityException.class, () -> new ApkSignatureReader(apk).build().verify());
    }

    /** Inserts a v2 block signed with SHA256withRSA before the central directory. */
    private File v2Signed(File unsigned, boolean tamper) throws Exception {
        byte[] zip = Files.readAllBytes(unsigned.toPath());
        ApkSource source = ApkSource.open(unsigned);
        ZipLayout layout = ZipLayout.find(source);
        int cdOffset = (int) layout.getOffset();
        byte[] digest = ApkSignatureReader.contentDigest(source, layout,
                new SigningBlockSections(null, cdOffset, 0, layout.getPosition(), layout.getData()),
                EntryKey.CHUNKED_SHA256);
        source.close();
        if (tamper) {
            digest[0] ^= 1;
        }
        X509Certificate certificate = (X509Certificate) signer.getCertificate();
        byte[] digests = prefixed(prefixed(concat(le(0x0103), prefixed(digest))));
        byte[] certificates = prefixed(prefixed(certificate.getEncoded()));
        byte[] signedData = concat(digests, certificates, prefixed(new byte[0]));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign((PrivateKey) signer.getPrivateKey());
        signature.update(signedData);
        byte[] signatures = prefixed(prefixed(concat(le(0x0103), prefixed(signature.sign()))));
        byte[] signerRecord = prefixed(concat(prefixed(signedData), signatures,
                prefixed(certificate.getPublicKey().getEncoded())));
        byte[] value = prefixed(signerRecord);
        ByteBuffer pair = ByteBuffer.allocate(8 + 4 + value.length).order(ByteOrder.LITTLE_ENDIAN);
        pair.putLong(4 + value.length).putInt(0x7109871a).put(value);
        long blockSize = 8 + pair.capacity() + 8 + 16 - 8;
        ByteBuffer block = ByteBuffer.allocate((int) blockSize + 8).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(blockSize).put(pair.array()).putLong(blockSize)
                .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(zip, 0, cdOffset);
        out.write(block.array());
        byte[] rest = java.util.Arrays.copyOfRange(zip, cdOffset, zip.length);
        int eocdAt = (int) (layout.getPosition() - cdOffset);
        ByteBuffer.wrap(rest).order(ByteOrder.LITTLE_ENDIAN).putInt(eocdAt + 16, cdOffset + block.capacity());
        out.write(rest);
        File signed = folder.newFile();
        Files.write(signed.toPath(), out.toByteArray());
        return signed;
    }

    private static byte[] le(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }

    private static byte[] prefixed(byte[] value) {
        return concat(le(value.length), value);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
