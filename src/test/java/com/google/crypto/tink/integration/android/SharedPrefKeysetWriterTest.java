package com.google.crypto.tink.integration.android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A keyset kept in shared preferences by the tree's SharedPrefKeysetWriter and read back by Tink's
 * reader. Making a keyset handle stops at the tree's KeyStatus (hidden status names).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class SharedPrefKeysetWriterTest {
  @Test
  public void writtenKeysetReadsBackFromTheNamedPreferences() throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    Keyset keyset = Keyset.newBuilder().setPrimaryKeyId(42)
        .addKey(Keyset.Key.newBuilder().setKeyId(42).setStatus(KeyStatusType.ENABLED)
            .setOutputPrefixType(OutputPrefixType.TINK)
            .setKeyData(KeyData.newBuilder()
                .setTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")
                .setValue(ByteString.copyFrom(new byte[34]))
                .setKeyMaterialType(KeyData.KeyMaterialType.SYMMETRIC)))
        .build();

    new SharedPrefKeysetWriter(context, "master_keyset", "keys").write(keyset);

    assertEquals(keyset, new SharedPrefKeysetReader(context, "master_keyset", "keys").read());
  }
}
