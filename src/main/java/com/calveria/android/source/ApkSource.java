package com.calveria.android.source;

import com.calveria.android.memory.ByteSink;
import com.calveria.android.memory.Payload;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

/**
 * The bytes of an APK file (or of a window of it), read on demand.
 */
public final class ApkSource implements Payload {
    private static final int CHUNK = 64 * 1024;

    private final FileChannel channel;
    private final long start;
    private final long size;

    private ApkSource(FileChannel channel, long start, long size) {
        this.channel = channel;
        this.start = start;
        this.size = size;
    }

    public static ApkSource open(File file) throws IOException {
        FileChannel channel = new RandomAccessFile(file, "r").getChannel();
        return new ApkSource(channel, 0, channel.size());
    }

    public void close() throws IOException {
        channel.close();
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public ByteBuffer getBuffer(long offset, int length) {
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        putBuffer(offset, length, buffer);
        buffer.flip();
        return buffer;
    }

    @Override
    public void putBuffer(long offset, int length, ByteBuffer buffer) {
        check(offset, length);
        int limit = buffer.limit();
        buffer.limit(buffer.position() + length);
        try {
            long position = start + offset;
            while (buffer.hasRemaining()) {
                int read = channel.read(buffer, position);
                if (read < 0) {
                    throw new IllegalStateException("unexpected end of file");
                }
                position += read;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            buffer.limit(limit);
        }
    }

    @Override
    public void forEachBytes(long offset, long length, ByteSink sink) {
        check(offset, length);
        long done = 0;
        while (done < length) {
            int chunk = (int) Math.min(CHUNK, length - done);
            sink.writeBuffer(getBuffer(offset + done, chunk));
            done += chunk;
        }
    }

    @Override
    public Payload slice(long offset, long length) {
        check(offset, length);
        return new ApkSource(channel, start + offset, length);
    }

    private void check(long offset, long length) {
        if (offset < 0 || length < 0 || offset + length > size) {
            throw new IndexOutOfBoundsException("offset " + offset + ", length " + length + ", size " + size);
        }
    }
}
