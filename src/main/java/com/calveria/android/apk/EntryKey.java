package com.calveria.android.apk;

/**
 * The content digest algorithms of the APK signature scheme, by their ids.
 */
public enum EntryKey {
    CHUNKED_SHA256(1, "SHA-256"),
    CHUNKED_SHA512(2, "SHA-512");

    private final int id;
    private final String jcaName;

    EntryKey(int id, String jcaName) {
        this.id = id;
        this.jcaName = jcaName;
    }

    public int getId() {
        return id;
    }

    public String getJcaName() {
        return jcaName;
    }
}
