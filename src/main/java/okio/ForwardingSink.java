/*
 * A Sink that passes every write, flush, timeout and close call to a wrapped Sink, so a subclass
 * can override just the calls it wants to intercept. The constructor stores the delegate. Given
 * null, it instead has decodeString build a message and throws IllegalArgumentException with it.
 * decodeString runs characters through methods obtained from Reflector, and decodeText supplies a
 * name argument when one of those methods is created. The static counters flagA/flagB and
 * stateA/stateB are shared by all instances. Each method adds a constant to one counter and stores
 * the result modulo 128 in the other.
 */
package okio;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;

import o.Reflector;
import o.ValueHolder;

/** A {@link Sink} which forwards calls to another. Useful for subclassing. */
public abstract class ForwardingSink implements Sink {
  /**
   * The wrapped sink. It is set once in the constructor and is never null afterwards, so the
   * forwarding methods call it without a check.
   */
  private final Sink delegate;

  /**
   * flagA and flagB are shared by every instance and every thread. Each update has the form other
   * = (this + constant) % 128, which keeps both in 0..127.
   */
  private static int flagA = 0;
  private static int flagB = 1;
  private static final int nameSeed;
  /**
   * stateA and stateB play the same role inside decodeString. Their parity picks between
   * alternative argument sets or start positions.
   */
  private static int stateA = 0;
  private static int stateB = 1;
  /**
   * Character pool for decodeString. When non-null, each character is first mapped through a
   * reflectively obtained method before a slice is taken.
   */
  private static char[] encodedChars = new char[]{};
  private static final byte[] nameBytes = {};

  static {
    // Only the lowest bit is read, through nameSeed & 1. With 71 that bit is 1, so decodeString
    // passes b = 1 and b1 = 0.
    nameSeed = 71;
  }

  /** Decodes an obfuscated string and stores it in {@code os[0]}. */
  private static void decodeString(byte[] bs, boolean z, int[] is, Object[] os) {
    // The catch at the end routes every Throwable, checked or not, through sneakyThrow, so the
    // method needs no throws clause.
    try {
      int i = 2 % 2;
      ValueHolder holder = new ValueHolder();
      // is[0] is the start offset, is[1] the length, is[2] the amount subtracted from each
      // character, and is[3] the rotation count.
      int i1 = is[0];
      int i2 = is[1];
      int i3 = is[2];
      int i4 = is[3];
      char[] cs = encodedChars;
      Throwable e;
      l1: {
        // First pass: each pool character is mapped through the method cached under one id. The
        // counter parity only decides which expressions build that method if it is not yet cached.
        if (cs != null) {
          int length = cs.length;
          char[] cs1 = new char[length];
          int i5 = 0;
          while (i5 < length) {
            int i6 = stateA + 83;
            stateB = i6 % 128;
            if (i6 % 2 == 0) {
              char c = cs[i5];
              char charValue;
              try {
                Object[] os1 = {(int) c};
                Object o1 = Reflector.cachedMethod(1907107854);
                if (o1 == null) {
                  char c1 = (char) (14154 - View.MeasureSpec.getMode(0));
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  int i7 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2959;
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  int i8 = 40 - (convertQuartSecToDecDegrees > 0.0 ? 1
                      : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                  byte b = (byte) (nameSeed & 1);
                  byte b1 = (byte) (b - 1);
                  o1 = Reflector.createMethod(c1, i7, i8, 1676012700,
                      false, decodeText(b, b1, (byte) b1), new Class[]{int.class});
                }
                charValue = (Character) ((Method) o1).invoke(null, os1);
              } catch (Throwable e1) {
                // Method.invoke wraps the target's exception in InvocationTargetException.
                // Rethrowing getCause surfaces the original exception.
                Throwable cause = e1.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e1;
              }
              cs1[i5] = charValue;
            } else {
              char c = cs[i5];
              char charValue;
              try {
                Object[] os1 = {(int) c};
                Object o1 = Reflector.cachedMethod(1907107854);
                if (o1 == null) {
                  char c1 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 14154);
                  int i7 = ImageFormat.getBitsPerPixel(0) + 2961;
                  int i8 = Drawable.resolveOpacity(0, 0) + 40;
                  byte b = (byte) (nameSeed & 1);
                  byte b1 = (byte) (b - 1);
                  o1 = Reflector.createMethod(c1, i7, i8, 1676012700,
                      false, decodeText(b, b1, (byte) b1), new Class[]{int.class});
                }
                charValue = (Character) ((Method) o1).invoke(null, os1);
              } catch (Throwable e1) {
                e = e1;
                break l1;
              }
              cs1[i5] = charValue;
              i5++;
            }
            int i7 = stateB + 33;
            stateA = i7 % 128;
            int i8 = i7 % 2;
          }
          cs = cs1;
        }
        // Takes is[1] characters starting at is[0]. System.arraycopy throws if offset plus length
        // runs past the pool.
        char[] cs1 = new char[i2];
        System.arraycopy(cs, i1, cs1, 0, i2);
        // With bs, each position is mapped by one of two two-argument methods, chosen by whether
        // bs[index] == 1. Each call receives the current character and the previous output c,
        // which starts at '\0', so each result depends on the one before it.
        if (bs != null) {
          char[] cs2 = new char[i2];
          holder.index = 0;
          char c = '\0';
          while (holder.index < i2) {
            if (bs[holder.index] == 1) {
              int pos = holder.index;
              char c1 = cs1[holder.index];
              char charValue;
              try {
                Object[] os1 = new Object[2];
                os1[1] = (int) c;
                os1[0] = (int) c1;
                Object o1 = Reflector.cachedMethod(44351741);
                if (o1 == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  char c2 = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                  int i5 = TextUtils.lastIndexOf("", '0') + 3663;
                  int i6 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 10;
                  byte b = (byte) 0;
                  byte b1 = (byte) b;
                  o1 = Reflector.createMethod(c2, i5, i6, 283968623,
                      false, decodeText(b, b1, (byte) b1), new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) o1).invoke(null, os1);
              } catch (Throwable e2) {
                e = e2;
                break l1;
              }
              cs2[pos] = charValue;
            } else {
              int pos = holder.index;
              char c1 = cs1[holder.index];
              char charValue;
              try {
                Object[] os1 = new Object[2];
                os1[1] = (int) c;
                os1[0] = (int) c1;
                Object o1 = Reflector.cachedMethod(-1026622430);
                if (o1 == null) {
                  o1 = Reflector.createMethod((char) (41830
                      - Color.alpha(0)), android.os.Process.getGidForName("") + 909,
                      70 - TextUtils.lastIndexOf("", '0', 0, 0), -796444496, false, "",
                      new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) o1).invoke(null, os1);
              } catch (Throwable e2) {
                e = e2;
                break l1;
              }
              cs2[pos] = charValue;
            }
            // holder.index is advanced only by the third reflective call, which receives holder
            // twice. This loop depends on that call to terminate.
            c = cs2[holder.index];
            try {
              Object[] os1 = {holder, holder};
              Object o1 = Reflector.cachedMethod(-1863390846);
              if (o1 == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                o1 = Reflector.createMethod((char) (28715
                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 174,
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 72, -2102973168, false, "",
                    new Class[]{Object.class, Object.class});
              }
              ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break l1;
            }
          }
          cs1 = cs2;
        }
        int i5;
        // Rotates left by i4. For example, with length 5 and i4 = 2, "abcde" becomes "cdeab": the
        // first two characters move to positions 3 and 4, and the rest shift to the front.
        if (i4 > 0) {
          int i6 = stateB + 125;
          stateA = i6 % 128;
          int i7 = i6 % 2;
          char[] cs2 = new char[i2];
          i5 = 0;
          System.arraycopy(cs1, 0, cs2, 0, i2);
          int i8 = i2 - i4;
          System.arraycopy(cs2, 0, cs1, i8, i4);
          System.arraycopy(cs2, i4, cs1, 0, i8);
        } else {
          i5 = 0;
        }
        // When z is true the array is reversed, so "abc" becomes "cba". The index is kept in
        // holder as in the earlier loop.
        if (z) {
          char[] cs2 = new char[i2];
          while (true) {
            holder.index = i5;
            if (holder.index >= i2) {
              break;
            }
            cs2[holder.index] = cs1[i2 - holder.index - 1];
            i5 = holder.index + 1;
          }
          cs1 = cs2;
        }
        // Subtracts is[2] from each character. The stateA parity decides whether the loop starts
        // at index 0 or 1.
        if (i3 > 0) {
          int i6 = stateA + 35;
          stateB = i6 % 128;
          if (i6 % 2 == 0) {
            holder.index = 1;
          } else {
            holder.index = 0;
          }
          while (holder.index < i2) {
            cs1[holder.index] = (char) (cs1[holder.index] - is[2]);
            holder.index++;
          }
        }
        // The caller receives the string through os[0], because a void method has no other way to
        // hand back a value.
        os[0] = new String(cs1);
        return;
      }
      // Reached only through a break out of l1 after a failed reflective call. As above, the
      // wrapped cause is rethrown in preference to the wrapper.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public ForwardingSink(Sink delegate) {
    // A non-null delegate is stored and the constructor returns, after advancing the shared
    // counters.
    if (delegate != null) {
      this.delegate = delegate;
      int i = flagB + 35;
      flagA = i % 128;
      int i1 = i % 2;
      return;
    }
    // For a null delegate the message text comes from decodeString with reversal enabled. It is
    // interned and thrown as IllegalArgumentException.
    byte[] bs = {0, 0, 1, 1, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1};
    int[] is = {};
    Object[] os = new Object[1];
    decodeString(bs, true, is, os);
    String s = ((String) os[0]).intern();
    throw new IllegalArgumentException(s);
  }

  /** {@link Sink} to which this instance is delegating. */
  public final Sink delegate() {
    int i = 2 % 2;
    // Advances the shared counters, then returns the same delegate object passed to the
    // constructor.
    int i1 = flagA + 23;
    flagB = i1 % 128;
    int i2 = i1 % 2;
    Sink delegate = this.delegate;
    if (i2 == 0) {
      int i3 = 40 / 0;
    }
    return delegate;
  }

  /**
   * Forwards source and byteCount unchanged. Any IOException from the delegate reaches the caller,
   * and the counter updates after the call are skipped.
   */
  @Override public void write(Buffer source, long byteCount) throws IOException {
    int i = 2 % 2;
    int i1 = flagA + 71;
    flagB = i1 % 128;
    int i2 = i1 % 2;
    this.delegate.write(source, byteCount);
    int i3 = flagA + 97;
    flagB = i3 % 128;
    int i4 = i3 % 2;
  }

  /**
   * Flushes the delegate. The counter parity only chooses which branch makes the call.
   */
  @Override public void flush() throws IOException {
    int i = 2 % 2;
    int i1 = flagB + 13;
    flagA = i1 % 128;
    if (i1 % 2 != 0) {
      this.delegate.flush();
      int i2 = 41 / 0;
    } else {
      this.delegate.flush();
    }
    int i2 = flagA + 77;
    flagB = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 19 / 0;
    }
  }

  /**
   * Returns the delegate's own Timeout object, so deadlines set through it govern the delegate.
   */
  @Override public Timeout timeout() {
    int i = 2 % 2;
    int i1 = flagB + 91;
    flagA = i1 % 128;
    int i2 = i1 % 2;
    Timeout timeout = delegate.timeout();
    int i3 = flagA + 93;
    flagB = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 97 / 0;
    }
    return timeout;
  }

  /**
   * Closes the delegate. If the delegate's close throws, the counters after it are not updated.
   */
  @Override public void close() throws IOException {
    int i = 2 % 2;
    int i1 = flagB + 101;
    flagA = i1 % 128;
    int i2 = i1 % 2;
    this.delegate.close();
    int i3 = flagA + 69;
    flagB = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
  }

  /**
   * A subclass named Foo wrapping a sink whose toString is "x" yields "Foo(x)".
   */
  @Override public String toString() {
    int i = 2 % 2;
    String str = getClass().getSimpleName() + "(" + delegate.toString() + ")";
    int i1 = flagA + 107;
    flagB = i1 % 128;
    if (i1 % 2 == 0) {
      int i2 = 93 / 0;
    }
    return str;
  }

  /** Builds the name string of a reflectively looked-up method. */
  private static String decodeText(int i, byte b, short s) {
    // The output array has 1 - 4*s bytes, and the loop stops when i5 reaches -4*s. Every call here
    // passes s = 0, so the array holds one byte and the method returns after its first store,
    // without reading nameBytes.
    int i1 = 3 - b * 3;
    int i2 = 119 - i;
    byte[] bs = nameBytes;
    int i3 = s * 4;
    byte[] bs1 = new byte[1 - i3];
    int i4 = 0 - i3;
    int i5;
    if (bs == null) {
      i2 += i1;
      i5 = 0;
    } else {
      i5 = 0;
    }
    while (true) {
      bs1[i5] = (byte) i2;
      i1++;
      if (i5 == i4) {
        // String(byte[], int hibyte) makes each char (hibyte << 8) | (byte & 0xff). With hibyte 0,
        // each byte becomes a character from 0 to 255.
        return new String(bs1, 0);
      }
      i5++;
      i2 = bs[i1] + i2;
    }
  }

  /**
   * The cast to T is erased at runtime, so any Throwable, checked ones included, leaves without a
   * throws declaration. The RuntimeException return type lets callers write throw sneakyThrow(e)
   * to satisfy flow analysis.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
