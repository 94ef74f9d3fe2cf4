package com.calveria.android.entries;

/**
 * One record of a ZIP central directory.
 */
public final class Entry {
    private final String name;
    private final int compressionMethod;
    private final long crc32;
    private final long compressedSize;
    private final long uncompressedSize;
    private final long localHeaderOffset;

    public Entry(String name, int compressionMethod, long crc32, long compressedSize, long uncompressedSize,
                 long localHeaderOffset) {
        this.name = name;
        this.compressionMethod = compressionMethod;
        this.crc32 = crc32;
        this.compressedSize = compressedSize;
        this.uncompressedSize = uncompressedSize;
        this.localHeaderOffset = localHeaderOffset;
    }

    public String getName() {
        return name;
    }

    public int getCompressionMethod() {
        return compressionMethod;
    }

    public long getCrc32() {
        return crc32;
    }

    public long getCompressedSize() {
        return compressedSize;
    }

    public long getUncompressedSize() {
        return uncompressedSize;
    }

    public long getLocalHeaderOffset() {
        return localHeaderOffset;
    }
}
