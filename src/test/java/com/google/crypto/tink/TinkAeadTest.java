package com.google.crypto.tink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.subtle.ChaCha20Poly1305;
import com.google.crypto.tink.util.SecretBytes;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tink's AEAD as the tree's copies do it (ChaCha20-Poly1305 and its key). Keyset generation stops at
 * KeyStatus's hidden status names, hybrid encryption at HpkePublicKeyManager's hidden strings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class TinkAeadTest {
  private static final byte[] AAD = "context".getBytes(StandardCharsets.UTF_8);

  @Test
  public void chaCha20Poly1305DecryptsWhatItEncryptsAndRefusesOtherData() throws Exception {
    ChaCha20Poly1305 aead = new ChaCha20Poly1305(new byte[32]);
    byte[] plain = "secret".getBytes(StandardCharsets.UTF_8);
    byte[] sealed = aead.encrypt(plain, AAD);
    assertEquals(12 + plain.length + 16, sealed.length); // nonce, ciphertext, tag
    assertArrayEquals(plain, aead.decrypt(sealed, AAD));
    try {
      aead.decrypt(sealed, new byte[0]);
      fail("decrypted under other associated data");
    } catch (GeneralSecurityException expected) {
    }
  }

  @Test
  public void keyPrefixFollowsItsVariant() throws Exception {
    SecretBytes bytes = SecretBytes.randomBytes(32);
    assertArrayEquals(new byte[] {1, 1, 2, 3, 4}, ChaCha20Poly1305Key.create(
        ChaCha20Poly1305Parameters.Variant.TINK, bytes, 0x01020304).getOutputPrefix().toByteArray());
  }
}
