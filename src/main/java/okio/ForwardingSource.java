/*
 * A Source that forwards every read, timeout and close call to a wrapped Source, meant to be
 * subclassed to intercept selected calls. The constructor stores the delegate. Given null, it has
 * decodeMessage build a message and throws IllegalArgumentException. decodeMessage walks its input
 * characters with a VolumeState, using methods obtained through Reflector to pick indices and mix
 * values, and decodeText supplies a name argument for one of them. The static counters flagA/flagB
 * and stateA/stateB are shared by all instances and are updated modulo 128.
 */
package okio;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;

import o.Reflector;
import o.VolumeState;

/** A {@link Source} which forwards calls to another. Useful for subclassing. */
public abstract class ForwardingSource implements Source {
  /**
   * The wrapped source. It is never null after construction, so forwarding calls need no check.
   */
  private final Source delegate;

  /**
   * The three keys are each XORed with the same 64-bit constant in decodeMessage before they are
   * mixed into every output character.
   */
  private static long xorKeyLong = -8969575562434364616L;
  private static int stateA = 0;
  private static int stateB = 1;
  private static char xorKeyChar = '\u3b38';
  private static int xorKeyInt = -956432008;
  /**
   * flagA and flagB are shared by all instances. Each method stores (other + constant) % 128,
   * keeping them in 0..127.
   */
  private static int flagA = 0;
  private static int flagB = 1;
  private static final byte[] nameBytes = {};
  private static final int nameSeed;

  static {
    nameSeed = 214;
  }

  /** Decodes an obfuscated string and stores it in {@code os[0]}. */
  private static void decodeMessage(char[] cs, char[] cs1, char[] cs2, char c, int i, Object[] os) {
    // Any Throwable is rethrown through sneakyThrow, so no throws clause is needed.
    try {
      int i1 = 2 % 2;
      VolumeState state = new VolumeState();
      // Copies cs2 and cs, so the caller's arrays are not modified. Only the copies get cs3[0] ^=
      // c and cs4[2] += i.
      int length = cs2.length;
      char[] cs3 = new char[length];
      int length1 = cs.length;
      char[] cs4 = new char[length1];
      System.arraycopy(cs2, 0, cs3, 0, length);
      System.arraycopy(cs, 0, cs4, 0, length1);
      cs3[0] ^= c;
      cs4[2] += (char) i;
      int length2 = cs1.length;
      char[] cs5 = new char[length2];
      state.index = 0;
      int i2 = stateB + 75;
      stateA = i2 % 128;
      int i3 = i2 % 2;
      // One output character is produced per element of cs1. The state.index loop advances only at
      // the end of each successful iteration.
      while (state.index < length2) {
        Throwable e;
        l2: {
          int intValue;
          int intValue1;
          try {
            Object[] os1 = {state};
            Object o1 = Reflector.cachedMethod(26177191);
            if (o1 == null) {
              float scrollFriction = ViewConfiguration.getScrollFriction();
              float minVolume = AudioTrack.getMinVolume();
              o1 = Reflector.createMethod((char) (3570
                  - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                  1230 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                  23 - TextUtils.indexOf("", '0', 0, 0), 331786805, false, "",
                  new Class[]{Object.class});
            }
            // The first two reflective calls read state and return the indices intValue and
            // intValue1, used below to address cs4 and cs3.
            intValue = (Integer) ((Method) o1).invoke(null, os1);
            Object[] os2 = {state};
            Object o2 = Reflector.cachedMethod(-943171047);
            if (o2 == null) {
              char c1 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
              int i4 = 2908 - (ViewConfiguration.getTouchSlop() >> 8);
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              int i5 = 11 - (convertQuartSecToDecDegrees > 0.0 ? 1
                  : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
              byte b = (byte) 0;
              byte b1 = (byte) b;
              o2 = Reflector.createMethod(c1, i4, i5, -712925557, false,
                  decodeText(b, b1, (byte) b1), new Class[]{Object.class});
            }
            intValue1 = (Integer) ((Method) o2).invoke(null, os2);
          } catch (Throwable e1) {
            e = e1;
            break l2;
          }
          // cs3 is indexed by state.index % 4, so this step cycles through the first four entries
          // of the key copy.
          int i4 = cs3[state.index % 4] * 32718;
          char c1 = cs4[intValue];
          try {
            Object[] os1 = new Object[3];
            os1[2] = (int) c1;
            os1[1] = i4;
            os1[0] = state;
            Object o1 = Reflector.cachedMethod(-283586042);
            if (o1 == null) {
              o1 = Reflector.createMethod((char) (62715
                  - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                  (byte) KeyEvent.getModifierMetaStateMask() + 717,
                  72 - TextUtils.lastIndexOf("", '0'), -45017452, false, "",
                  new Class[]{Object.class, int.class, int.class});
            }
            ((Method) o1).invoke(null, os1);
          } catch (Throwable e1) {
            e = e1;
            break l2;
          }
          int i5 = cs3[intValue1] * 32718;
          char c2 = cs4[intValue];
          char charValue;
          try {
            Object[] os1 = new Object[2];
            os1[1] = (int) c2;
            os1[0] = i5;
            Object o1 = Reflector.cachedMethod(1975770237);
            if (o1 == null) {
              char c3 = (char) (-16777216 - Color.rgb(0, 0, 0));
              int i6 = TextUtils.lastIndexOf("", '0', 0) + 2234;
              int i7 = Drawable.resolveOpacity(0, 0) + 11;
              byte b = (byte) 0;
              byte b1 = (byte) b;
              o1 = Reflector.createMethod(c3, i6, i7, 1737103599, false,
                  decodeText(b, b1, (byte) (b1 + 1)), new Class[]{int.class, int.class});
            }
            charValue = (Character) ((Method) o1).invoke(null, os1);
          } catch (Throwable e1) {
            e = e1;
            break l2;
          }
          // The fourth call's result replaces cs4[intValue1], and cs3[intValue1] takes
          // state.value. Later iterations see these updated entries.
          cs4[intValue1] = charValue;
          cs3[intValue1] = state.value;
          int pos = state.index;
          char c3 = cs1[state.index];
          // The output character is cs3[intValue1] XOR the input character XOR the three unmasked
          // keys, truncated to a char.
          cs5[pos] = (char) (int) (cs3[intValue1] ^ c3 ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
              ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
          state.index++;
          continue;
        }
        // Reached only after a reflective call fails. The exception wrapped by Method.invoke is
        // preferred over the wrapper.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      String s = new String(cs5);
      int i4 = stateA + 41;
      stateB = i4 % 128;
      int i5 = i4 % 2;
      // The result goes back through os[0], the method's only output.
      os[0] = s;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public ForwardingSource(Source delegate) {
    // A non-null delegate is stored and the constructor returns after one counter update.
    if (delegate != null) {
      this.delegate = delegate;
      int i = flagB + 83;
      flagA = i % 128;
      int i1 = i % 2;
      return;
    }
    // For a null delegate, decodeMessage builds the text. It is interned and thrown as
    // IllegalArgumentException.
    char[] cs = {};
    char[] cs1 = {};
    char[] cs2 = {};
    char c = (char) (39310 - KeyEvent.keyCodeFromString(""));
    int alpha = Color.alpha(0);
    Object[] os;
    Object[] os1 = os = new Object[1];
    decodeMessage(cs, cs1, cs2, c, alpha, os);
    String s = ((String) os1[0]).intern();
    throw new IllegalArgumentException(s);
  }

  /** {@link Source} to which this instance is delegating. */
  public final Source delegate() {
    int i = 2 % 2;
    // Reads flagB once into counter and reuses it for both updates of flagA.
    int counter = ForwardingSource.flagB;
    int i1 = counter + 55;
    flagA = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    Source delegate = this.delegate;
    counter += 77;
    flagA = counter % 128;
    if (counter % 2 != 0) {
      int i2 = 65 / 0;
    }
    return delegate;
  }

  /**
   * Forwards the read and returns the delegate's count unchanged, including the -1 an exhausted
   * Source reports.
   */
  @Override public long read(Buffer sink, long byteCount) throws IOException {
    int i = 2 % 2;
    int i1 = flagB + 15;
    flagA = i1 % 128;
    int i2 = i1 % 2;
    long read = this.delegate.read(sink, byteCount);
    int i3 = flagB + 93;
    flagA = i3 % 128;
    if (i3 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return read;
  }

  /**
   * Returns the delegate's own Timeout, so changes made through it affect the delegate.
   */
  @Override public Timeout timeout() {
    int i = 2 % 2;
    int i1 = flagA + 63;
    flagB = i1 % 128;
    int i2 = i1 % 2;
    Timeout timeout = delegate.timeout();
    int i3 = flagA + 53;
    flagB = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return timeout;
  }

  /**
   * Closes the delegate. An IOException it throws propagates and skips the counter update.
   */
  @Override public void close() throws IOException {
    int i = 2 % 2;
    int i1 = flagB + 19;
    flagA = i1 % 128;
    int i2 = i1 % 2;
    delegate.close();
    int i3 = flagA + 33;
    flagB = i3 % 128;
    int i4 = i3 % 2;
  }

  /**
   * A subclass named Foo wrapping a source whose toString is "y" yields "Foo(y)".
   */
  @Override public String toString() {
    int i = 2 % 2;
    String str = getClass().getSimpleName() + "(" + delegate.toString() + ")";
    int i1 = flagA + 119;
    flagB = i1 % 128;
    if (i1 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return str;
  }

  /** Builds the name string of a reflectively looked-up method. */
  private static String decodeText(int i, byte b, byte b1) {
    // The output has i*3 + 1 bytes, and the loop ends when i4 reaches i*3. Both calls here pass i
    // = 0, so one byte is stored and nameBytes is never read.
    byte[] bs = nameBytes;
    int i1 = b * 2 + 4;
    int i2 = i * 3;
    int i3 = b1 * 4 + 65;
    byte[] bs1 = new byte[i2 + 1];
    int i4 = -1;
    if (bs == null) {
      int i5 = i1;
      i5++;
      i4 = -1;
      i3 = -i1 + i3;
      i1 = i5;
    }
    while (true) {
      i4++;
      bs1[i4] = (byte) i3;
      if (i4 == i2) {
        return new String(bs1, 0);
      }
      byte b2 = bs[i1];
      i1++;
      i3 = -b2 + i3;
    }
  }

  /**
   * The cast to T is erased, so checked Throwables pass through undeclared. The RuntimeException
   * return type lets callers write throw sneakyThrow(e).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
