package com.calveria.android.t;

/**
 * One of the SDK's servers, by name.
 */
public interface ServerEntry {
    String getName();
}
