/*
 * Turns a GlideUrl into Glide LoadData whose HttpUrlFetcher does the network read, using a
 * per-request timeout taken from the TIMEOUT option (default 2500). The static initializer sets
 * the XOR keys and then runs decryptString to produce TIMEOUT's key name. decryptString drives a
 * CipherState through helper methods looked up in MethodCache and invoked by reflection. The
 * Factory owns one ModelCache that it hands to every loader it builds, so equal URLs resolve to
 * one shared instance. The untyped overrides cast the model and delegate to the typed overloads.
 */
package com.bumptech.glide.load.model.stream;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

/**
 * A simple model loader for fetching media over http/https.
 */
public class HttpGlideUrlLoader implements ModelLoader {
  /**
   * The three XOR key fields are set by initXorKeys and folded into every output character in
   * decryptString.
   */
  private static char xorKeyChar;
  private static long xorKeyLong;
  private static int xorKeyInt;
  /**
   * Read only by decodeLiteral, which walks it byte by byte.
   */
  private static final byte[] decodeTable = {};
  private static final int tableLength;
  private static int guardCounterA;
  private static int guardCounterB;
  private static int guardStateA;
  private static int guardStateB;
  private static int guardStateC;
  private static int guardStateD;
  /**
   * A memory option, so it is looked up in the request's Options rather than persisted;
   * buildLoadData reads it on each call.
   */
  public static final Option<Integer> TIMEOUT;

  /**
   * Null when the no-argument constructor is used; each model is then passed through as-is.
   */
  private final ModelCache<GlideUrl, GlideUrl> modelCache;

  static {
    tableLength = 164;
    guardCounterA = 0;
    guardCounterB = 1;
    guardStateA = 0;
    guardStateB = 1;
    guardStateC = 0;
    guardStateD = 1;
    // Must run before decryptString, because each decoded character is XORed with these keys.
    initXorKeys();
    char[] keyChars = {};
    char[] input = {};
    char[] seedChars = {};
    char seedXor = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
    float scrollFriction = ViewConfiguration.getScrollFriction();
    // Adds the sign of the scroll friction (+1, 0 or -1) to the constant.
    int keyOffset = 1451827128 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
    Object[] result = new Object[1];
    decryptString(keyChars, input, seedChars, seedXor, keyOffset, result);
    // decryptString writes its String into result[0]; it is interned before it becomes the
    // option's key.
    String name = ((String) result[0]).intern();
    TIMEOUT = Option.memory(name, Integer.valueOf(2500));
    // With guardStateC at 0, temp is 43, which is odd, so guardStateD becomes 43 and the branch
    // below is not taken.
    int temp = guardStateC + 43;
    guardStateD = temp % 128;
    if (temp % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public HttpGlideUrlLoader() {
    this(null);
  }

  public HttpGlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
    int n2 = 2 % 2;
    int temp = guardStateB + 77;
    guardStateA = temp % 128;
    int n3 = temp % 2;
    ModelLoader.LoadData<InputStream> loadData = buildLoadData((GlideUrl) model, width, height, options);
    int temp2 = guardStateA + 51;
    guardStateB = temp2 % 128;
    if (temp2 % 2 == 0) {
      int n4 = 56 / 0;
    }
    return loadData;
  }

  @Override
  public boolean handles(Object model) {
    int n2 = 2 % 2;
    int temp = guardStateB + 37;
    guardStateA = temp % 128;
    int n3 = temp % 2;
    boolean handles = handles((GlideUrl) model);
    int temp2 = guardStateB + 29;
    guardStateA = temp2 % 128;
    if (temp2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return handles;
  }

  public ModelLoader.LoadData<InputStream> buildLoadData(
      GlideUrl model, int width, int height, Options options) {
    int n2 = 2 % 2;
    int temp = guardStateB + 7;
    guardStateA = temp % 128;
    int n21 = temp % 2;
    GlideUrl url = model;
    // Width and height are passed as 0, so the cache key depends only on the URL. On a miss the
    // model is stored as its own value, so later equal URLs reuse this first instance.
    if (modelCache != null) {
      url = modelCache.get(model, 0, 0);
      if (url == null) {
        modelCache.put(model, 0, 0, model);
        url = model;
      }
    }
    // Options.get falls back to the option's default of 2500 when the caller set none; the value
    // is unboxed to int.
    int timeout = options.get(TIMEOUT);
    ModelLoader.LoadData<InputStream> loadData =
        new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    int temp2 = guardStateB + 9;
    guardStateA = temp2 % 128;
    int n22 = temp2 % 2;
    return loadData;
  }

  /**
   * Returns true for every GlideUrl; the counter updates do not affect the answer.
   */
  public boolean handles(GlideUrl model) {
    int n2 = 2 % 2;
    int n3 = guardStateA;
    int n4 = n3 + 89;
    guardStateB = n4 % 128;
    int n5 = n4 % 2;
    int n6 = n3 + 37;
    guardStateB = n6 % 128;
    int n7 = n6 % 2;
    return true;
  }

  /**
   * Decodes an obfuscated string into {@code result[0]}, resolving its helper methods through
   * reflection.
   */
  private static void decryptString(char[] keyChars, char[] input, char[] seedChars, char seedXor,
      int keyOffset, Object[] result) {
    try {
      int n1 = 2 % 2;
      // The CipherState carries the loop index volumeEnd and the volumeChannel value that the
      // reflected helpers leave behind.
      CipherState volumeTo = new CipherState();
      int seedLength = seedChars.length;
      char[] seedCopy = new char[seedLength];
      int keyLength = keyChars.length;
      char[] keyCopy = new char[keyLength];
      // Copies are made so the caller's arrays stay unchanged while the loop rewrites them.
      System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
      System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
      seedCopy[0] ^= seedXor;
      keyCopy[2] += (char) keyOffset;
      int inputLength = input.length;
      char[] output = new char[inputLength];
      volumeTo.volumeEnd = 0;
      // Produces one output character per input character, with volumeEnd as the shared index.
      while (volumeTo.volumeEnd < inputLength) {
        int temp = guardCounterB + 109;
        guardCounterA = temp % 128;
        int n2 = temp % 2;
        Throwable failure;
        invocation: {
          int keyIndex;
          int seedIndex;
          try {
            Object[] args = {volumeTo};
            // A cached Method is reused when present; otherwise MethodCache.resolve looks it up
            // from the descriptor arguments. The result is invoked statically with the
            // CipherState.
            Object method = MethodCache.get(26177191);
            if (method == null) {
              method = MethodCache.resolve((char) (View.combineMeasuredStates(0, 0) + 3569),
                  1230 - View.resolveSize(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24,
                  331786805, false, "", new Class[]{Object.class});
            }
            keyIndex = (Integer) ((Method) method).invoke(null, args);
            Object[] args2 = {volumeTo};
            Object method2 = MethodCache.get(-943171047);
            if (method2 == null) {
              char idChar = (char) (Color.rgb(0, 0, 0) + 16777216);
              int idOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2908;
              int idLength = TextUtils.indexOf("", "") + 11;
              byte zero = (byte) 0;
              byte zero2 = (byte) zero;
              method2 = MethodCache.resolve(idChar, idOffset, idLength, -712925557, false,
                  decodeLiteral(zero, zero2, (byte) zero2), new Class[]{Object.class});
            }
            seedIndex = (Integer) ((Method) method2).invoke(null, args2);
          } catch (Throwable caught) {
            failure = caught;
            break invocation;
          }
          // volumeEnd % 4 cycles through the first four seed characters, e.g. index 5 reads
          // seedCopy[1].
          int seedProduct = seedCopy[volumeTo.volumeEnd % 4] * 32718;
          char keyChar = keyCopy[keyIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) keyChar;
            args[1] = seedProduct;
            args[0] = volumeTo;
            Object method = MethodCache.get(-283586042);
            if (method == null) {
              method = MethodCache.resolve((char) (62715 - View.MeasureSpec.getSize(0)),
                  TextUtils.lastIndexOf("", '0', 0, 0) + 717, 72 - ImageFormat.getBitsPerPixel(0),
                  -45017452, false, "", new Class[]{Object.class, int.class, int.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            failure = caught;
            break invocation;
          }
          int seedProduct2 = seedCopy[seedIndex] * 32718;
          char keyChar2 = keyCopy[keyIndex];
          char mixed;
          try {
            Object[] args = new Object[2];
            args[1] = (int) keyChar2;
            args[0] = seedProduct2;
            Object method = MethodCache.get(1975770237);
            if (method == null) {
              char idChar = (char) KeyEvent.normalizeMetaState(0);
              int idOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2233;
              int idLength = 11 - View.getDefaultSize(0, 0);
              byte zero = (byte) 0;
              byte zero2 = (byte) zero;
              method = MethodCache.resolve(idChar, idOffset, idLength, 1737103599, false,
                  decodeLiteral(zero, zero2, (byte) (zero2 + 1)), new Class[]{int.class, int.class});
            }
            mixed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            failure = caught;
            break invocation;
          }
          // Writing back into both copies makes each later character depend on the steps before
          // it.
          keyCopy[seedIndex] = mixed;
          seedCopy[seedIndex] = volumeTo.volumeChannel;
          int position = volumeTo.volumeEnd;
          char inputChar = input[volumeTo.volumeEnd];
          // The output character is the updated seed character XOR the input character XOR the
          // three key terms, truncated to a char.
          output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar
              ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
              ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L)
              ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
          volumeTo.volumeEnd++;
          continue;
        }
        // Reflection wraps a helper's exception in InvocationTargetException, so the cause is
        // thrown when present to surface the helper's own error.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      String decoded = new String(output);
      int temp = guardCounterB + 67;
      guardCounterA = temp % 128;
      int n3 = temp % 2;
      result[0] = decoded;
    } catch (Throwable thrown) {
      // Passes any throwable on unchanged, checked ones included, without a throws clause.
      throw rethrow(thrown);
    }
  }

  /** Sets the keys used by {@link #decryptString}. */
  static void initXorKeys() {
    xorKeyLong = -1679573948091170192L;
    xorKeyInt = 2131966776;
    xorKeyChar = '\u3b38';
  }

  /** Builds a short string from {@link #decodeTable}. */
  private static String decodeLiteral(short offset, int length, short rotation) {
    // Each step writes the running value rot into buf and then adds the next table byte. With
    // length 0 the buffer has one byte and the loop returns after the first write without reading
    // the table.
    byte[] table = decodeTable;
    int len = length * 2;
    int idx = 3 - offset * 2;
    int rot = rotation * 4 + 65;
    byte[] buf = new byte[1 - len];
    int last = 0 - len;
    int i;
    if (table == null) {
      i = 0;
      rot = idx + last;
    } else {
      i = 0;
    }
    while (true) {
      idx++;
      buf[i] = (byte) rot;
      if (i == last) {
        return new String(buf, 0);
      }
      i++;
      rot += table[idx];
    }
  }

  /**
   * T is unchecked at run time because of erasure, so the cast never fails and checked throwables
   * escape; the RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  @SuppressWarnings("WeakerAccess")
  public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * There is one 500-entry cache per factory, shared by every loader it builds.
     */
    private final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // Each call returns a new loader, but all of them share the factory's cache.
      return new HttpGlideUrlLoader(modelCache);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
