package com.calveria.android.zip;

import com.calveria.android.chunk.KeyMaterial;
import com.calveria.android.error.DecodeException;
import com.calveria.android.memory.Payload;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Where a ZIP file's central directory and End of Central Directory record lie: offset and size of
 * the central directory, its record count, and the record's offset and bytes.
 */
public final class ZipLayout extends KeyMaterial {
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int MAX_COMMENT = 0xffff;

    public ZipLayout(long centralDirOffset, long centralDirSize, int records, long eocdOffset, ByteBuffer eocd) {
        super(centralDirOffset, centralDirSize, records, eocdOffset, eocd);
    }

    /** Finds the End of Central Directory record, searching back over a comment of up to 64 KiB. */
    public static ZipLayout find(Payload zip) {
        long size = zip.getSize();
        if (size < EOCD_MIN_SIZE) {
            throw new DecodeException("too short for a ZIP file: " + size + " bytes");
        }
        int window = (int) Math.min(size, EOCD_MIN_SIZE + MAX_COMMENT);
        ByteBuffer tail = zip.getBuffer(size - window, window).order(ByteOrder.LITTLE_ENDIAN);
        for (int position = window - EOCD_MIN_SIZE; position >= 0; position--) {
            if (tail.getInt(position) != EOCD_SIGNATURE) {
                continue;
            }
            int commentLength = tail.getShort(position + 20) & 0xffff;
            if (position + EOCD_MIN_SIZE + commentLength != window) {
                continue;
            }
            int records = tail.getShort(position + 10) & 0xffff;
            long centralDirSize = tail.getInt(position + 12) & 0xffffffffL;
            long centralDirOffset = tail.getInt(position + 16) & 0xffffffffL;
            long eocdOffset = size - window + position;
            if (centralDirOffset + centralDirSize != eocdOffset) {
                throw new DecodeException("central directory does not end at the End of Central Directory record");
            }
            ByteBuffer eocd = ByteBuffer.allocate(window - position).order(ByteOrder.LITTLE_ENDIAN);
            tail.position(position);
            eocd.put(tail);
            eocd.flip();
            return new ZipLayout(centralDirOffset, centralDirSize, records, eocdOffset, eocd);
        }
        throw new DecodeException("no End of Central Directory record");
    }
}
