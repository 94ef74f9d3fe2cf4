package com.wellato.binarydatamanager.constant;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The states of a binary in the binary data manager's metadata, with their names, and the empty chunk buffer.
 */
public final class BinaryDataManagerConstants {

    public static final int DOWNLOAD_NOT_STARTED = 0;
    public static final int DOWNLOAD_STARTED = 1;
    public static final int DOWNLOAD_PAUSED = 2;
    public static final int FILE_AVAILABLE = 3;
    public static final int UPLOAD_ACCEPTED = 4;
    public static final int UPLOAD_IN_PROGRESS = 5;
    public static final int DELETE_ACCEPTED = 6;
    public static final int DELETE_IN_PROGRESS = 7;

    public static final byte[] EMPTY_BUFFER = new byte[0];

    public static final Map<Integer, String> states;

    static {
        Map<Integer, String> names = new HashMap<Integer, String>();
        names.put(DOWNLOAD_NOT_STARTED, "DOWNLOAD_NOT_STARTED");
        names.put(DOWNLOAD_STARTED, "DOWNLOAD_STARTED");
        names.put(DOWNLOAD_PAUSED, "DOWNLOAD_PAUSED");
        names.put(FILE_AVAILABLE, "FILE_AVAILABLE");
        names.put(UPLOAD_ACCEPTED, "UPLOAD_ACCEPTED");
        names.put(UPLOAD_IN_PROGRESS, "UPLOAD_IN_PROGRESS");
        names.put(DELETE_ACCEPTED, "DELETE_ACCEPTED");
        names.put(DELETE_IN_PROGRESS, "DELETE_IN_PROGRESS");
        states = Collections.unmodifiableMap(names);
    }

    private BinaryDataManagerConstants() {
    }
}
