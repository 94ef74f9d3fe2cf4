package com.google.crypto.tink.hybrid.internal;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.hybrid.HybridEncryptWrapper;
import com.google.crypto.tink.proto.HpkeAead;
import com.google.crypto.tink.proto.HpkeKdf;
import com.google.crypto.tink.proto.HpkeKem;
import com.google.crypto.tink.proto.HpkeParams;
import com.google.crypto.tink.proto.HpkePrivateKey;
import com.google.crypto.tink.proto.HpkePublicKey;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.subtle.X25519;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Hybrid encryption through the tree's HybridEncryptWrapper over an HPKE key. Making the primitive
 * from a keyset stops at the tree's HpkePublicKeyManager (hidden strings), so the HPKE primitive is
 * made directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class HybridEncryptWrapperTest {
  @Test
  public void wrappedEncryptionCarriesThePrimaryKeyPrefixAndDecrypts() throws Exception {
    byte[] secret = X25519.generatePrivateKey();
    HpkePublicKey publicKey = HpkePublicKey.newBuilder()
        .setParams(HpkeParams.newBuilder().setKem(HpkeKem.DHKEM_X25519_HKDF_SHA256)
            .setKdf(HpkeKdf.HKDF_SHA256).setAead(HpkeAead.AES_128_GCM))
        .setPublicKey(ByteString.copyFrom(X25519.publicFromPrivate(secret))).build();
    HpkePrivateKey privateKey = HpkePrivateKey.newBuilder()
        .setPublicKey(publicKey).setPrivateKey(ByteString.copyFrom(secret)).build();
    Keyset.Key key = Keyset.Key.newBuilder().setKeyId(0x01020304)
        .setStatus(KeyStatusType.ENABLED).setOutputPrefixType(OutputPrefixType.TINK)
        .setKeyData(KeyData.newBuilder()
            .setTypeUrl("type.googleapis.com/google.crypto.tink.HpkePublicKey")
            .setValue(publicKey.toByteString())
            .setKeyMaterialType(KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC))
        .build();
    PrimitiveSet<HybridEncrypt> set = PrimitiveSet.newBuilder(HybridEncrypt.class)
        .addPrimaryPrimitive(HpkeEncrypt.createHpkeEncrypt(publicKey), key).build();

    byte[] plain = "message".getBytes(StandardCharsets.UTF_8);
    byte[] context = "context".getBytes(StandardCharsets.UTF_8);
    HybridEncryptWrapper.register();
    byte[] sealed = Registry.wrap(set, HybridEncrypt.class).encrypt(plain, context);

    assertArrayEquals(new byte[] {1, 1, 2, 3, 4}, Arrays.copyOf(sealed, 5));
    assertArrayEquals(plain, HpkeDecrypt.createHpkeDecrypt(privateKey)
        .decrypt(Arrays.copyOfRange(sealed, 5, sealed.length), context));
  }
}
