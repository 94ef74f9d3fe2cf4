package com.calveria.android.apk;

import com.calveria.android.buffer.Pair2;
import com.calveria.android.chunk.KeyMaterial;
import com.calveria.android.error.DecodeException;
import com.calveria.android.memory.Payload;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reading of the APK Signing Block: locating it before the central directory, its length-prefixed
 * fields, and the encoding of content digests.
 */
public final class CertCodec {
    private static final long MAGIC_LO = 0x20676953204b5041L;
    private static final long MAGIC_HI = 0x3234206b636f6c42L;
    private static final int FOOTER_SIZE = 24;

    private CertCodec() {
    }

    public static void requireLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    /** Reads a little-endian uint32 length and returns the next that many bytes as a buffer. */
    public static ByteBuffer readLengthPrefixed(ByteBuffer source) {
        requireLittleEndian(source);
        if (source.remaining() < 4) {
            throw new DecodeException("remaining buffer too short for a length prefix: " + source.remaining());
        }
        int length = source.getInt();
        if (length < 0) {
            throw new DecodeException("negative length");
        }
        if (length > source.remaining()) {
            throw new DecodeException("length " + length + " exceeds the remaining " + source.remaining() + " bytes");
        }
        ByteBuffer slice = source.slice().order(ByteOrder.LITTLE_ENDIAN);
        slice.limit(length);
        source.position(source.position() + length);
        return slice;
    }

    public static byte[] readLengthPrefixedBytes(ByteBuffer source) {
        ByteBuffer field = readLengthPrefixed(source);
        byte[] bytes = new byte[field.remaining()];
        field.get(bytes);
        return bytes;
    }

    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    /**
     * The signatures to verify: those whose algorithm every Android version from minSdkVersion
     * has, or only the strongest of them. Throws when there is none.
     */
    public static List<PayloadEnvelope> selectSignatures(List<PayloadEnvelope> signatures, int minSdkVersion,
                                                         int maxSdkVersion, boolean onlyStrongest) throws FormatException {
        List<PayloadEnvelope> supported = new ArrayList<>();
        for (PayloadEnvelope envelope : signatures) {
            if (envelope.header.getPathLimit() <= minSdkVersion) {
                supported.add(envelope);
            }
        }
        if (supported.isEmpty()) {
            throw new FormatException("no signature with an algorithm supported from API level " + minSdkVersion);
        }
        if (!onlyStrongest) {
            return supported;
        }
        PayloadEnvelope strongest = supported.get(0);
        for (PayloadEnvelope envelope : supported) {
            if (envelope.header.getDigestId() > strongest.header.getDigestId()) {
                strongest = envelope;
            }
        }
        return Collections.singletonList(strongest);
    }

    /** Encodes (digest id, digest) pairs as length-prefixed records of id and length-prefixed digest. */
    public static byte[] encodeDigests(List<Pair2<Integer, byte[]>> digests) {
        int size = 0;
        for (Pair2<Integer, byte[]> digest : digests) {
            size += 12 + digest.getSecond().length;
        }
        ByteBuffer out = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        for (Pair2<Integer, byte[]> digest : digests) {
            byte[] value = digest.getSecond();
            out.putInt(8 + value.length);
            out.putInt(digest.getFirst());
            out.putInt(value.length);
            out.put(value);
        }
        return out.array();
    }

    /**
     * Finds the value of the block with the given id in the APK Signing Block that ends where the
     * central directory starts.
     */
    public static SigningBlockSections findSigningBlock(Payload apk, KeyMaterial zip, int blockId) {
        long centralDirOffset = zip.getOffset();
        if (centralDirOffset < FOOTER_SIZE + 8) {
            throw new DecodeException("APK too small for an APK Signing Block");
        }
        ByteBuffer footer = apk.getBuffer(centralDirOffset - FOOTER_SIZE, FOOTER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new DecodeException("no APK Signing Block before the central directory");
        }
        long blockSizeInFooter = footer.getLong(0);
        long totalSize = blockSizeInFooter + 8;
        long blockOffset = centralDirOffset - totalSize;
        if (blockSizeInFooter < FOOTER_SIZE || totalSize > Integer.MAX_VALUE || blockOffset < 0) {
            throw new DecodeException("APK Signing Block size out of range: " + blockSizeInFooter);
        }
        ByteBuffer block = apk.getBuffer(blockOffset, (int) totalSize).order(ByteOrder.LITTLE_ENDIAN);
        if (block.getLong(0) != blockSizeInFooter) {
            throw new DecodeException("APK Signing Block sizes in header and footer differ");
        }
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pairs.position(8);
        pairs.limit((int) totalSize - FOOTER_SIZE);
        try {
            while (pairs.hasRemaining()) {
                long length = pairs.getLong();
                if (length < 4 || length > pairs.remaining()) {
                    throw new DecodeException("APK Signing Block entry length out of range: " + length);
                }
                int next = pairs.position() + (int) length;
                if (pairs.getInt() == blockId) {
                    ByteBuffer value = pairs.slice().order(ByteOrder.LITTLE_ENDIAN);
                    value.limit((int) length - 4);
                    return new SigningBlockSections(value, blockOffset, totalSize, zip.getPosition(), zip.getData());
                }
                pairs.position(next);
            }
        } catch (BufferUnderflowException e) {
            throw new DecodeException("truncated APK Signing Block", e);
        }
        throw new DecodeException("no block " + Integer.toHexString(blockId) + " in the APK Signing Block");
    }
}
