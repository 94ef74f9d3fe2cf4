package com.dorsalin.fluttersecurestorage.ciphers;

import java.security.Key;

/** Wraps the storage cipher's key for keeping, and unwraps it again. */
public interface KeyCipher {
    byte[] wrap(Key key);

    Key unwrap(byte[] wrappedKey, String algorithm) throws Exception;
}
