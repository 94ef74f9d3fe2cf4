package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

/** Keeps ItemStore's records in a file of the cache, in RecordCodec's form. */
public final class RecordFileStore implements ResultStore {
    public final FileCache cache;
    public final String fileName;
    public final RecordCodec codec;

    public RecordFileStore(FileCache cache, String fileName, RecordCodec codec) {
        this.cache = cache;
        this.fileName = fileName;
        this.codec = codec;
    }

    @Override
    public Outcome load() {
        Outcome read = cache.readFile(fileName);
        if (read instanceof ValueWrapper) {
            return codec.decodeRecords((byte[]) ((ValueWrapper) read).value);
        }
        return read;
    }

    @Override
    public void save(List items) {
        Outcome encoded = codec.encodeRecords(items);
        if (encoded instanceof ValueWrapper) {
            cache.writeFile((byte[]) ((ValueWrapper) encoded).value, fileName);
        }
    }
}
