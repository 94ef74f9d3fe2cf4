package com.dorsalin.fluttersecurestorage.ciphers;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;

import javax.crypto.Cipher;

/** Wraps keys with an RSA key pair that the Android key store keeps under the app's own alias. */
public class RSACipher18Implementation implements KeyCipher {
    private static final String KEYSTORE_PROVIDER_ANDROID = "AndroidKeyStore";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private final String keyAlias;

    public RSACipher18Implementation(Context context) throws Exception {
        keyAlias = context.getPackageName() + ".FlutterSecureStoragePluginKey";
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER_ANDROID);
        keyStore.load(null);
        if (!keyStore.containsAlias(keyAlias)) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE_PROVIDER_ANDROID);
            generator.initialize(new KeyGenParameterSpec.Builder(keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .build());
            generator.generateKeyPair();
        }
    }

    private KeyStore.PrivateKeyEntry entry() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER_ANDROID);
        keyStore.load(null);
        return (KeyStore.PrivateKeyEntry) keyStore.getEntry(keyAlias, null);
    }

    @Override
    public byte[] wrap(Key key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.WRAP_MODE, entry().getCertificate().getPublicKey());
            return cipher.wrap(key);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Key unwrap(byte[] wrappedKey, String algorithm) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.UNWRAP_MODE, entry().getPrivateKey());
        return cipher.unwrap(wrappedKey, algorithm, Cipher.SECRET_KEY);
    }
}
