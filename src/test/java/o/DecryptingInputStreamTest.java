package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import org.junit.Test;

/**
 * The payload decryptor's framing: 8-byte blocks, the padding count in the last byte, and the
 * periods in which blocks are decrypted or passed through. (The 16-byte constructors stop at the
 * runtime's key schedule: no payload.)
 */
public class DecryptingInputStreamTest {
  private static final int[] KEYS = {0x01234567, 0x89abcdef};

  private static byte[] readAll(InputStream in) throws IOException {
    byte[] buf = new byte[64];
    int n = in.read(buf, 0, buf.length);
    return Arrays.copyOf(buf, n);
  }

  @Test
  public void passedThroughBlocksLoseTheirPadding() throws IOException {
    byte[] data = "ABCDEFGHIJKLM\0\0\3".getBytes("ISO-8859-1");
    // reset count 0 of a 1-block cycle: no block is decrypted
    InputStream in = new DecryptingInputStream(new ByteArrayInputStream(data), KEYS, 0, new byte[8], 8, 0, 0, 1);
    assertArrayEquals("ABCDEFGHIJKLM".getBytes("ISO-8859-1"), readAll(in));
    assertEquals(-1, in.read());
  }

  @Test
  public void onlyTheFirstBlocksOfEachCycleAreDecrypted() throws IOException {
    byte[] data = new byte[32];
    for (int i = 0; i < 32; i++) {
      data[i] = (byte) (i + 1);
    }
    data[31] = 1; // one byte of padding
    // one decrypted block in each cycle of two
    InputStream in = new DecryptingInputStream(new ByteArrayInputStream(data), KEYS, 0, new byte[8], 8, 0, 1, 2);
    byte[] out = readAll(in);
    assertEquals(31, out.length);
    for (int block = 0; block < 4; block++) {
      int end = Math.min(block * 8 + 8, 31);
      byte[] given = Arrays.copyOfRange(data, block * 8, end);
      byte[] read = Arrays.copyOfRange(out, block * 8, end);
      assertEquals("block " + block, block % 2 == 1, Arrays.equals(given, read));
    }
  }

  @Test
  public void aTruncatedBlockIsRefused() throws IOException {
    InputStream in = new DecryptingInputStream(new ByteArrayInputStream(new byte[11]), KEYS, 0, new byte[8], 8, 0, 0, 1);
    assertEquals(0, in.read());
    try {
      in.skip(10);
      fail();
    } catch (IllegalStateException expected) {
      assertEquals("unexpected block size", expected.getMessage());
    }
  }
}
