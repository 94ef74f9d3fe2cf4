/*
 * Turns an integer identifier sent from Flutter into a PlatformView by looking the object up in
 * the shared instance manager. An object that already is a PlatformView is handed back, a plain
 * View is wrapped in an anonymous PlatformView whose dispose does nothing, and anything else, or a
 * null identifier, ends in an IllegalStateException. The text of that exception comes from
 * decryptBlocks, which runs a sixteen-round block routine over packed int pairs using a key
 * schedule transformed through reflectively resolved methods. decodeStringTable builds a string
 * from a byte table by running subtraction and feeds one of those method lookups.
 */
package io.flutter.plugins.webviewflutter;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.lookup;

/**
 * Factory for creating {@link PlatformView} with an existing View.
 *
 * <p>View ids are for View instances in {@link AndroidWebkitLibraryPigeonInstanceManager}.
 */
class FlutterViewFactory extends PlatformViewFactory {
  /**
   * Shared registry mapping identifiers sent from Dart to live objects; create only reads from it.
   */
  private final AndroidWebkitLibraryPigeonInstanceManager instanceManager;

  /** Create a new FlutterViewFactory with an {@link AndroidWebkitLibraryPigeonInstanceManager}. */
  FlutterViewFactory(AndroidWebkitLibraryPigeonInstanceManager instanceManager) {
    // Creation arguments are decoded with the standard codec, and create then casts them to
    // Integer.
    super(StandardMessageCodec.INSTANCE);
    this.instanceManager = instanceManager;
  }

  /** Creates a {@link PlatformView} by using an existing {@link View} instance. */
  @Override
  public PlatformView create(Context context, int id, Object args) {
    int unused = 2 % 2;
    // A non-Integer args fails this cast with ClassCastException; a null args passes and reaches
    // the throw at the end of create.
    Integer identifier = (Integer) args;
    if (identifier != null) {
      int counter = stateB + 69;
      stateA = counter % 128;
      int parity = counter % 2;
      // A null result fails both instanceof checks below and so ends in the IllegalStateException.
      final Object instance = instanceManager.getInstance(identifier.intValue());
      // Objects that already implement PlatformView are returned without a wrapper, so their own
      // getView and dispose are used.
      if (instance instanceof PlatformView) {
        PlatformView view = (PlatformView) instance;
        int nextCounter = stateB + 53;
        stateA = nextCounter % 128;
        if (nextCounter % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return view;
      }
      // Neither a PlatformView nor a View: the message is the decoded prefix followed by args and
      // the instance, so args 7 with a null instance ends in "7, null".
      if (!(instance instanceof View)) {
        int[] encoded = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive on a running device, so its sign is 1 and the requested
        // length is normally 48.
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 47;
        Object[] result = new Object[1];
        decryptBlocks(encoded, length, result);
        String prefix = ((String) result[0]).intern();
        String message =
            new StringBuilder(prefix).append(args).append(", ").append(instance).toString();
        throw new IllegalStateException(message);
      }

      // Releasing this wrapper leaves the View and its instance-manager entry untouched, since
      // dispose is empty.
      return new PlatformView() {
        @Override
        public View getView() {
          return (View) instance;
        }

        @Override
        public void dispose() {}
      };
    }

    int[] encoded = {};
    // getPackedPositionGroup(0L) evaluates to 0, giving a length of 54.
    int length = ExpandableListView.getPackedPositionGroup(0L) + 54;
    Object[] result = new Object[1];
    decryptBlocks(encoded, length, result);
    String message = ((String) result[0]).intern();
    throw new IllegalStateException(message);
  }
  private static final byte[] stringTable = {};
  private static final int magicNumber = 238;
  // Parity counters that are updated throughout but otherwise unused.
  private static int readCursor = 0;
  private static int writeCursor = 1;
  private static int stateA = 0;
  private static int stateB = 1;

  /**
   * Base keys for decryptBlocks: its length sets the size of the working key array, and the rounds
   * read indices 0 through 17 of it.
   */
  private static int[] keySchedule = new int[]{};

  /**
   * Decodes the packed cipher blocks in {@code input} and stores the first {@code blockCount}
   * characters as a string in {@code output[0]}.
   */
  private static void decryptBlocks(final int[] input, final int blockCount, final Object[] output) {
    try {
      int unused = 2 % 2;
      CipherState cipher = new CipherState();
      char[] chunk = new char[4];

      // Each input int carries two chars, so n ints give room for 2n chars; the block loop reads
      // input in pairs and writes four chars per pair.
      char[] resultChars = new char[input.length * 2];

      // First pass: each base key goes through an int-to-int method taken from a cache by fixed id
      // and resolved only when the cache has none; only the length of the result is used
      // afterward.
      int[] baseKeys = keySchedule;
      if (baseKeys != null) {
        int keyCount = baseKeys.length;
        int[] transformedKeys = new int[keyCount];
        int i = 0;
        while (i < keyCount) {
          int counter = readCursor + 73;
          writeCursor = counter % 128;
          int parity = counter % 2;
          int key = baseKeys[i];
          int transformedKey;
          try {
            Object[] arguments = {key};
            Object method = lookup.cachedMethod(-149310921);
            if (method == null) {
              method = lookup.resolveMethod((char) (Color.argb(0, 0, 0, 0) + 28521),
                  View.getDefaultSize(0, 0) + 4943, KeyEvent.keyCodeFromString("") + 13,
                  -447711579, false, "", new Class[] {int.class});
            }
            transformedKey = (Integer) ((Method) method).invoke(null, arguments);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          transformedKeys[i] = transformedKey;
          i++;
          int nextCounter = writeCursor + 113;
          readCursor = nextCounter % 128;
          int nextParity = nextCounter % 2;
        }
        baseKeys = transformedKeys;
      }

      // keyCounter equals keySchedule's length; a null keySchedule makes this line throw
      // NullPointerException.
      int keyCounter = baseKeys.length;
      int[] bulkKeys = new int[keyCounter];
      // Second pass repeats the same transform on keySchedule, and this result is what the rounds
      // use.
      int[] copiedKeys = keySchedule;
      if (copiedKeys != null) {
        int keyCount = copiedKeys.length;
        int[] transformedKeys = new int[keyCount];
        int i = 0;
        while (i < keyCount) {
          int key = copiedKeys[i];
          int transformedKey;
          try {
            Object[] arguments = {key};
            Object method = lookup.cachedMethod(-149310921);
            if (method == null) {
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              method = lookup.resolveMethod(
                  (char) (28522 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                  4942 - TextUtils.lastIndexOf("", '0', 0), 13 - TextUtils.getTrimmedLength(""),
                  -447711579, false, "", new Class[] {int.class});
            }
            transformedKey = (Integer) ((Method) method).invoke(null, arguments);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          transformedKeys[i] = transformedKey;
          i++;
          int counter = readCursor + 123;
          writeCursor = counter % 128;
          int parity = counter % 2;
        }
        copiedKeys = transformedKeys;
      }
      // Both passes start from keySchedule, so keyCounter matches copiedKeys' length and the copy
      // fills bulkKeys exactly.
      System.arraycopy(copiedKeys, 0, bulkKeys, 0, keyCounter);

      // The block index is advanced by the finishing call at the end of each block.
      cipher.blockIndex = 0;
      while (cipher.blockIndex < input.length) {
        int blockCounter = writeCursor + 35;
        readCursor = blockCounter % 128;
        int blockParity = blockCounter % 2;
        // Each block is two ints split into four 16-bit chars, high half first, then rejoined into
        // two 32-bit halves; 0x00010002 splits into 0x0001 and 0x0002 and rejoins unchanged.
        chunk[0] = (char) (input[cipher.blockIndex] >> 16);
        chunk[1] = (char) input[cipher.blockIndex];
        chunk[2] = (char) (input[cipher.blockIndex + 1] >> 16);
        chunk[3] = (char) input[cipher.blockIndex + 1];

        cipher.setValue = (chunk[0] << 16) + chunk[1];
        cipher.getValue = (chunk[2] << 16) + chunk[3];

        // prepareKey runs on the same working key array before the rounds and again after them for
        // every block.
        CipherState.prepareKey(bulkKeys);

        // Feistel-style rounds: the left half is XORed with key i, passed through roundFunction
        // and combined by the reflective mixer, then the halves swap so the mixed value becomes
        // the new right half.
        for (int round = 0; round < 16; ++round) {
          cipher.setValue ^= bulkKeys[round];
          int roundValue = CipherState.roundFunction(cipher.setValue);
          int mixed;
          try {
            Object[] arguments = new Object[4];
            arguments[3] = cipher;
            arguments[2] = cipher;
            arguments[1] = roundValue;
            arguments[0] = cipher;
            Object method = lookup.cachedMethod(-1558170556);
            if (method == null) {
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              method = lookup.resolveMethod((char) (28521
                      - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                  (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4942,
                  (ViewConfiguration.getScrollBarSize() >> 8) + 13, -1318457130, false, "",
                  new Class[] {Object.class, int.class, Object.class, Object.class});
            }
            mixed = (Integer) ((Method) method).invoke(null, arguments);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          cipher.setValue = cipher.getValue;
          cipher.getValue = mixed;
          int roundCounter = writeCursor + 117;
          readCursor = roundCounter % 128;
          int roundParity = roundCounter % 2;
        }

        // Undo the last round's swap, then apply keys 16 and 17, so keySchedule must supply at
        // least 18 entries or the indexing throws.
        int temp = cipher.setValue;
        cipher.setValue = cipher.getValue;
        cipher.getValue = temp;

        cipher.getValue ^= bulkKeys[16];
        cipher.setValue ^= bulkKeys[17];

        int left = cipher.setValue;
        int right = cipher.getValue;

        // Unsigned shifts split each half back into two chars, and the casts keep the low 16 bits.
        chunk[0] = (char) (cipher.setValue >>> 16);
        chunk[1] = (char) cipher.setValue;
        chunk[2] = (char) (cipher.getValue >>> 16);
        chunk[3] = (char) cipher.getValue;

        CipherState.prepareKey(bulkKeys);
        // Four chars land from blockIndex*2 onward, matching the input layout of two chars per
        // int.
        resultChars[cipher.blockIndex * 2] = chunk[0];
        resultChars[cipher.blockIndex * 2 + 1] = chunk[1];
        resultChars[cipher.blockIndex * 2 + 2] = chunk[2];
        resultChars[cipher.blockIndex * 2 + 3] = chunk[3];

        try {
          Object[] arguments = {cipher, cipher};
          // A second reflective call, whose lookup uses a string built by decodeStringTable,
          // finishes each block with the cipher state as both arguments.
          Object method = lookup.cachedMethod(2004805849);
          if (method == null) {
            char type = (char) (58933 - Color.red(0));
            int offset = 3585 - TextUtils.indexOf("", "", 0);
            int size = 9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            byte seed = (byte) 0;
            byte seedCopy = (byte) seed;
            method = lookup.resolveMethod(type, offset, size, 1698114635, false,
                decodeStringTable(seed, seedCopy, (byte) seedCopy),
                new Class[] {Object.class, Object.class});
          }
          ((Method) method).invoke(null, arguments);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }

      // blockCount must not exceed 2 × input.length, or the String constructor throws
      // StringIndexOutOfBoundsException, which rethrow passes up.
      String decoded = new String(resultChars, 0, blockCount);
      int counter = writeCursor + 7;
      readCursor = counter % 128;
      int parity = counter % 2;
      output[0] = decoded;
    } catch (Throwable throwable) {
      // Lets checked exceptions from reflection leave this method without a throws clause.
      throw rethrow(throwable);
    }
  }

  /**
   * The unchecked generic cast makes the compiler treat any Throwable as unchecked; the
   * RuntimeException return type lets callers write throw rethrow(...), though the method never
   * returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(
      final Throwable throwable) throws T {
    throw (T) throwable;
  }

  /**
   * Builds end+1 bytes, each the previous one minus the next table byte, starting from 121 -
   * 4*seed; with length 0 it returns just that starting byte as a one-char string.
   */
  private static String decodeStringTable(int offset, short length, short seed) {
    int end = length * 3;
    int position = offset * 4 + 4;
    int value = 121 - seed * 4;
    byte[] table = stringTable;
    byte[] decoded = new byte[end + 1];
    int index;

    // A null table negates the start value around end and moves the read position one step
    // further.
    if (table == null) {
      value = -value + end;
      position++;
      index = 0;
    } else {
      index = 0;
    }

    for (;;) {
      // String(byte[], int) uses its second argument, here 0, as every char's high byte, so each
      // byte maps to a char from 0 to 255.
      decoded[index] = (byte) value;
      if (index == end) {
        return new String(decoded, 0);
      }
      index++;
      value = -table[position] + value;
      position++;
    }
  }
}
