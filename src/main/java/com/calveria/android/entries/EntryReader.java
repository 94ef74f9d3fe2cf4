package com.calveria.android.entries;

import com.calveria.android.chunk.KeyMaterial;
import com.calveria.android.error.DecodeException;
import com.calveria.android.memory.Payload;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the records of a ZIP file's central directory.
 */
public final class EntryReader {
    private static final int RECORD_SIGNATURE = 0x02014b50;
    private static final int RECORD_MIN_SIZE = 46;

    private EntryReader() {
    }

    public static List<Entry> readEntries(Payload zip, KeyMaterial sections) {
        long size = sections.getLength();
        if (size > Integer.MAX_VALUE) {
            throw new DecodeException("central directory too large: " + size);
        }
        ByteBuffer directory = zip.getBuffer(sections.getOffset(), (int) size).order(ByteOrder.LITTLE_ENDIAN);
        List<Entry> entries = new ArrayList<>(sections.getIndex());
        try {
            for (int index = 0; index < sections.getIndex(); index++) {
                int start = directory.position();
                if (directory.remaining() < RECORD_MIN_SIZE || directory.getInt(start) != RECORD_SIGNATURE) {
                    throw new DecodeException("bad central directory record " + index);
                }
                int method = directory.getShort(start + 10) & 0xffff;
                long crc = directory.getInt(start + 16) & 0xffffffffL;
                long compressed = directory.getInt(start + 20) & 0xffffffffL;
                long uncompressed = directory.getInt(start + 24) & 0xffffffffL;
                int nameLength = directory.getShort(start + 28) & 0xffff;
                int extraLength = directory.getShort(start + 30) & 0xffff;
                int commentLength = directory.getShort(start + 32) & 0xffff;
                long localOffset = directory.getInt(start + 42) & 0xffffffffL;
                byte[] name = new byte[nameLength];
                directory.position(start + RECORD_MIN_SIZE);
                directory.get(name);
                directory.position(start + RECORD_MIN_SIZE + nameLength + extraLength + commentLength);
                entries.add(new Entry(new String(name, StandardCharsets.UTF_8), method, crc, compressed, uncompressed,
                        localOffset));
            }
        } catch (BufferUnderflowException | IllegalArgumentException e) {
            throw new DecodeException("truncated central directory", e);
        }
        return entries;
    }
}
