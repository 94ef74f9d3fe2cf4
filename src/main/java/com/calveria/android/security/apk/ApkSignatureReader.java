package com.calveria.android.security.apk;

import com.calveria.android.apk.CertCodec;
import com.calveria.android.apk.EntryKey;
import com.calveria.android.apk.FormatException;
import com.calveria.android.apk.PayloadEnvelope;
import com.calveria.android.apk.SigningBlockSections;
import com.calveria.android.apk.SigningScheme;
import com.calveria.android.buffer.CertificateParser;
import com.calveria.android.buffer.EncodedX509Certificate;
import com.calveria.android.error.DecodeException;
import com.calveria.android.memory.Payload;
import com.calveria.android.source.ApkSource;
import com.calveria.android.zip.ZipLayout;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Verifies an APK's signatures: the JAR (v1) signature and the v2 and v3 blocks of the APK
 * Signing Block (each signer's signature over its signed data, its public key, and the chunked
 * digest of the APK's contents). {@code new ApkSignatureReader(file).build().verify()}.
 */
public final class ApkSignatureReader {
    private static final int V2_BLOCK_ID = 0x7109871a;
    private static final int V3_BLOCK_ID = 0xf05368c0;
    private static final int CHUNK_SIZE = 1024 * 1024;
    private static final int MIN_SDK = 24;

    private final File apk;

    public ApkSignatureReader(File apk) {
        this.apk = apk;
    }

    public ApkSignatureReader build() {
        return this;
    }

    public SignatureInfo verify() throws IOException, GeneralSecurityException {
        SignatureInfo info = new SignatureInfo();
        readJarSigners(info);
        ApkSource source = ApkSource.open(apk);
        try {
            ZipLayout zip = ZipLayout.find(source);
            for (SchemeSigner signer : readBlock(source, zip, V2_BLOCK_ID, false)) {
                info.v2Signers.add(new SignatureInfo.SchemeSigner(signer.certificate));
            }
            for (SchemeSigner signer : readBlock(source, zip, V3_BLOCK_ID, true)) {
                info.v3Signers.add(new SignatureInfo.SchemeSigner(signer.certificate));
            }
        } finally {
            source.close();
        }
        return info;
    }

    private void readJarSigners(SignatureInfo info) throws IOException {
        try (JarFile jar = new JarFile(apk, true)) {
            Enumeration<JarEntry> entries = jar.entries();
            byte[] buffer = new byte[8192];
            Certificate[] signers = null;
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) != -1) {
                        // reading the whole entry makes the JarFile check its digest
                    }
                }
                Certificate[] certificates = entry.getCertificates();
                if (certificates == null) {
                    return;
                }
                signers = certificates;
            }
            if (signers != null && signers.length > 0 && signers[0] instanceof X509Certificate) {
                info.jarSigners.add(new SignatureInfo.JarSigner((X509Certificate) signers[0]));
            }
        } catch (SecurityException e) {
            // a digest or signature that does not match: not JAR-signed
        }
    }

    private static final class SchemeSigner {
        final X509Certificate certificate;

        SchemeSigner(X509Certificate certificate) {
            this.certificate = certificate;
        }
    }

    private static List<SchemeSigner> readBlock(Payload apk, ZipLayout zip, int blockId, boolean v3)
            throws GeneralSecurityException {
        SigningBlockSections sections;
        try {
            sections = CertCodec.findSigningBlock(apk, zip, blockId);
        } catch (DecodeException e) {
            return new ArrayList<>();
        }
        List<SchemeSigner> result = new ArrayList<>();
        ByteBuffer signers = CertCodec.readLengthPrefixed(sections.blockBuffer);
        while (signers.hasRemaining()) {
            ByteBuffer signer = CertCodec.readLengthPrefixed(signers);
            ByteBuffer signedData = CertCodec.readLengthPrefixed(signer);
            if (v3) {
                signer.getInt();
                signer.getInt();
            }
            ByteBuffer signatures = CertCodec.readLengthPrefixed(signer);
            byte[] publicKey = CertCodec.readLengthPrefixedBytes(signer);
            result.add(verifySigner(apk, zip, sections, signedData, signatures, publicKey));
        }
        if (result.isEmpty()) {
            throw new GeneralSecurityException("no signers");
        }
        return result;
    }

    private static SchemeSigner verifySigner(Payload apk, ZipLayout zip, SigningBlockSections sections,
                                             ByteBuffer signedData, ByteBuffer signatures, byte[] publicKey)
            throws GeneralSecurityException {
        List<PayloadEnvelope> envelopes = new ArrayList<>();
        while (signatures.hasRemaining()) {
            ByteBuffer signature = CertCodec.readLengthPrefixed(signatures);
            SigningScheme scheme = SigningScheme.fromId(signature.getInt());
            byte[] bytes = CertCodec.readLengthPrefixedBytes(signature);
            if (scheme != null) {
                envelopes.add(new PayloadEnvelope(scheme, bytes));
            }
        }
        PayloadEnvelope chosen;
        try {
            chosen = CertCodec.selectSignatures(envelopes, MIN_SDK, Integer.MAX_VALUE, true).get(0);
        } catch (FormatException e) {
            throw new GeneralSecurityException(e.getMessage(), e);
        }
        ByteBuffer data = signedData.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        byte[] signedBytes = new byte[data.remaining()];
        data.get(signedBytes);

        ByteBuffer digests = CertCodec.readLengthPrefixed(signedData);
        ByteBuffer certificates = CertCodec.readLengthPrefixed(signedData);
        X509Certificate certificate;
        byte[] encoded = CertCodec.readLengthPrefixedBytes(certificates);
        certificate = new EncodedX509Certificate(CertificateParser.parse(encoded), encoded);
        if (!Arrays.equals(publicKey, certificate.getPublicKey().getEncoded())) {
            throw new GeneralSecurityException("public key does not match the certificate");
        }

        Signature verifier = Signature.getInstance(chosen.header.getSignatureAlgorithm().getFirst());
        verifier.initVerify(certificate.getPublicKey());
        AlgorithmParameterSpec parameters = chosen.header.getSignatureAlgorithm().getSecond();
        if (parameters != null) {
            verifier.setParameter(parameters);
        }
        verifier.update(signedBytes);
        if (!verifier.verify(chosen.payload)) {
            throw new GeneralSecurityException(chosen.header + " signature does not verify");
        }

        Map<Integer, byte[]> signedDigests = new HashMap<>();
        while (digests.hasRemaining()) {
            ByteBuffer digest = CertCodec.readLengthPrefixed(digests);
            int id = digest.getInt();
            signedDigests.put(id, CertCodec.readLengthPrefixedBytes(digest));
        }
        byte[] expected = signedDigests.get(chosen.header.getId());
        if (expected == null) {
            throw new GeneralSecurityException("no content digest for " + chosen.header);
        }
        EntryKey algorithm = chosen.header.getDigestId() == EntryKey.CHUNKED_SHA512.getId()
                ? EntryKey.CHUNKED_SHA512 : EntryKey.CHUNKED_SHA256;
        if (!Arrays.equals(expected, contentDigest(apk, zip, sections, algorithm))) {
            throw new GeneralSecurityException("APK contents do not match the signed digest");
        }
        return new SchemeSigner(certificate);
    }

    /**
     * The chunked digest of the entries, the central directory and the End of Central Directory
     * record (its central directory offset pointing at the signing block).
     */
    static byte[] contentDigest(Payload apk, ZipLayout zip, SigningBlockSections sections, EntryKey algorithm)
            throws GeneralSecurityException {
        ByteBuffer eocd = zip.getData().duplicate().order(ByteOrder.LITTLE_ENDIAN);
        byte[] eocdBytes = new byte[eocd.remaining()];
        eocd.get(eocdBytes);
        ByteBuffer.wrap(eocdBytes).order(ByteOrder.LITTLE_ENDIAN).putInt(16, (int) sections.blockOffset);
        List<ByteBuffer> chunks = new ArrayList<>();
        addChunks(chunks, apk, 0, sections.blockOffset);
        addChunks(chunks, apk, zip.getOffset(), zip.getLength());
        for (int at = 0; at < eocdBytes.length; at += CHUNK_SIZE) {
            chunks.add(ByteBuffer.wrap(eocdBytes, at, Math.min(CHUNK_SIZE, eocdBytes.length - at)).slice());
        }
        MessageDigest chunkDigest = MessageDigest.getInstance(algorithm.getJcaName());
        MessageDigest top = MessageDigest.getInstance(algorithm.getJcaName());
        top.update((byte) 0x5a);
        top.update(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(chunks.size()).array());
        for (ByteBuffer chunk : chunks) {
            chunkDigest.update((byte) 0xa5);
            chunkDigest.update(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(chunk.remaining()).array());
            chunkDigest.update(chunk);
            top.update(chunkDigest.digest());
        }
        return top.digest();
    }

    private static void addChunks(List<ByteBuffer> chunks, Payload apk, long offset, long length) {
        for (long done = 0; done < length; done += CHUNK_SIZE) {
            chunks.add(apk.getBuffer(offset + done, (int) Math.min(CHUNK_SIZE, length - done)));
        }
    }
}
