package com.dorsalin.fluttersecurestorage.ciphers;

/** Encrypts and decrypts the stored values. */
public interface StorageCipher {
    byte[] encrypt(byte[] input) throws Exception;

    byte[] decrypt(byte[] input) throws Exception;
}
