/*
 * Holds an immutable value of four strings (brand, device, model and camera id) and gives it
 * getters, value equality, a hash and a text form, refusing null arguments when it is built. The
 * messages of those null checks and the labels inside toString are not kept as literals: each is
 * rebuilt when needed by decryptToString from static tables, driven by a start, offset, length,
 * addend and xor key made from platform calls folded into small adjustments. Most methods also
 * move the shared static counters stateCursor and stateMark, each storing a sum mod 128 into the
 * other. decryptToString finds its helper methods through MethodCache by reflection and rethrows
 * their failures unchecked through sneakyThrow.
 */
package androidx.camera.camera2.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodCache;

/**
 * Overrides every CameraDeviceId getter and reads only the four final fields set by the
 * package-private constructor below.
 */
final class AutoValue_CameraDeviceId extends CameraDeviceId {
  private static final int key = 239;

/**
 * stateIndex and stateFlag form a second counter pair touched only in decryptToString: stateIndex
 * is read and stateFlag receives (stateIndex + step) % 128.
 */
private static int stateIndex = 0;

private static int stateFlag = 1;

/**
 * stateCursor and stateMark are shared by all instances; each update adds a step to one and stores
 * the sum mod 128 into the other, so both stay in 0..127.
 */
private static int stateCursor = 0;

private static int stateMark = 1;

/**
 * offsetKey, keyValue and seedValue are read only by decryptToString, which passes them to
 * resolved helpers or mixes them into table indexes and lengths.
 */
private static int offsetKey = 1032557204;

private static short[] encodedShorts;

private static int keyValue = 1203215450;

private static int seedValue = -1850647910;

/**
 * Byte table read by decryptToString; while it is a non-null array the decoder takes its byte
 * path, otherwise it reads encodedShorts.
 */
private static byte[] encodedBytes = new byte[0];

/**
 * Key table walked by buildDecodedName.
 */
private static final byte[] emptyBytes = new byte[0];

  private final String brand;

  private final String device;

  private final String model;

  private final String cameraId;

  /**
   * The checks nest in argument order, so each field is assigned before the next argument is
   * tested, and the first null argument ends construction with a NullPointerException whose
   * message is decoded on the spot.
   */
  AutoValue_CameraDeviceId(String brand, String device, String model, String cameraId) {
    if (brand != null) {
      this.brand = brand;
      if (device != null) {
        int cursor = AutoValue_CameraDeviceId.stateCursor;
        int next = cursor + 45;
        stateMark = next % 128;
        if (next % 2 == 0) {
          this.device = device;
          ((Object) null).hashCode();
          throw null;
        }
        this.device = device;
        if (model != null) {
          cursor += 121;
          int mark = cursor % 128;
          stateMark = mark;
          assign: {
            if (cursor % 2 == 0) {
              this.model = model;
              int trap = 43 / 0;
              if (cameraId == null) {
                break assign;
              }
            } else {
              this.model = model;
              if (cameraId == null) {
                break assign;
              }
            }
            // Reached only when cameraId is non-null; assigning it here completes all four fields
            // before the normal return.
            mark += 11;
            AutoValue_CameraDeviceId.stateCursor = mark % 128;
            if (mark % 2 != 0) {
              this.cameraId = cameraId;
              int trap = 14 / 0;
            } else {
              this.cameraId = cameraId;
            }
            return;
          }
          // Message for a null cameraId; every failure branch follows the same pattern of five
          // computed parameters, one decode into a one-slot array, then intern.
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          int start = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 704199089;
          float pointLength = PointF.length(0.0F, 0.0F);
          int offset = -2050756242 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          int length = -78 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
          short addend = (short) Gravity.getAbsoluteGravity(0, 0);
          double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          byte xorKey = (byte) (12
              - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
          Object[] out = new Object[1];
          // decryptToString writes its result into out[0], which is read back and interned so
          // repeated failures share one message string.
          decryptToString(start, offset, length, addend, xorKey, out);
          String str = ((String) out[0]).intern();
          throw new NullPointerException(str);
        }
        // Message for a null model, built with its own parameter set so each null argument gets a
        // distinct message.
        int start = KeyEvent.getDeadChar(0, 0) + 704199090;
        int offset = TextUtils.indexOf("", '0') - 2050756229;
        int length = (byte) KeyEvent.getModifierMetaStateMask() - 81;
        short addend = (short) (ViewConfiguration.getTouchSlop() >> 8);
        float maxVolume = AudioTrack.getMaxVolume();
        byte xorKey = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 78);
        Object[] out = new Object[1];
        decryptToString(start, offset, length, addend, xorKey, out);
        String str = ((String) out[0]).intern();
        throw new NullPointerException(str);
      }
      // Message for a null device.
      int start = Color.alpha(0) + 704199090;
      int offset = -2050756222 - ImageFormat.getBitsPerPixel(0);
      float complexToFloat = TypedValue.complexToFloat(0);
      int length = -81 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
      short addend = (short) KeyEvent.normalizeMetaState(0);
      byte xorKey = (byte) (TextUtils.indexOf("", "", 0) + 64);
      Object[] out = new Object[1];
      decryptToString(start, offset, length, addend, xorKey, out);
      String str = ((String) out[0]).intern();
      throw new NullPointerException(str);
    }
    // Message for a null brand; the brand check is outermost, so this is the case reached when
    // brand alone or brand and others are null.
    int start = TextUtils.getOffsetBefore("", 0) + 704199090;
    int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 2050756211;
    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    int length = -82 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
    short addend = (short) View.resolveSizeAndState(0, 0, 0);
    byte xorKey = (byte) (View.MeasureSpec.getSize(0) + 110);
    Object[] out = new Object[1];
    decryptToString(start, offset, length, addend, xorKey, out);
    String str = ((String) out[0]).intern();
    throw new NullPointerException(str);
  }

  @Override
  public String getBrand() {
    int zero = 2 % 2;
    // Moves the counters before returning the field: stateMark = (stateCursor + 119) % 128, then
    // stateCursor = (stateMark + 59) % 128; from stateCursor 0 this gives stateMark 119 and
    // stateCursor 50.
    int next = stateCursor + 119;
    int mark = next % 128;
    stateMark = mark;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    String brand = this.brand;
    mark += 59;
    stateCursor = mark % 128;
    int parity = mark % 2;
    return brand;
  }

  @Override
  public String getDevice() {
    int zero = 2 % 2;
    // stateCursor = (stateMark + 101) % 128 and then stateMark = (stateCursor + 53) % 128; from
    // stateMark 1 this gives 102 and 27. The returned field is unaffected.
    int next = stateMark + 101;
    int cursor = stateCursor = next % 128;
    int parity = next % 2;
    String device = this.device;
    int after = cursor + 53;
    stateMark = after % 128;
    int afterParity = after % 2;
    return device;
  }

  @Override
  public String getModel() {
    int zero = 2 % 2;
    // Only stateMark moves here, to (stateCursor + 49) % 128; the result is always the stored
    // model.
    int next = stateCursor + 49;
    stateMark = next % 128;
    int parity = next % 2;
    String model = this.model;
    if (parity == 0) {
      int trap = 0 / 0;
    }
    return model;
  }

  @Override
  public String getCameraId() {
    int zero = 2 % 2;
    // Sets stateMark = (stateCursor + 19) % 128, then stateCursor = (stateMark + 91) % 128, around
    // the read of cameraId.
    int next = stateCursor + 19;
    int mark = stateMark = next % 128;
    int parity = next % 2;
    String cameraId = this.cameraId;
    int after = mark + 91;
    stateCursor = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return cameraId;
  }

  @Override
  public String toString() {
    int zero = 2 % 2;
    // The text form is label1 + brand + label2 + device + label3 + model + label4 + cameraId +
    // "}", each label decoded by its own decryptToString call with its own five parameters.
    int start = 704199079 - (android.os.Process.myPid() >> 22);
    int offset = -2050756202 + (android.os.Process.getThreadPriority(0) + 20 >> 6);
    int length = -71 - TextUtils.getTrimmedLength("");
    short addend = (short) ExpandableListView.getPackedPositionType(0L);
    byte xorKey = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 71);
    Object[] out = new Object[1];
    decryptToString(start, offset, length, addend, xorKey, out);
    String prefix = ((String) out[0]).intern();
    // Field values are appended as-is after each label; they are never null because the
    // constructor rejects null.
    StringBuilder builder = new StringBuilder(prefix).append(brand);
    float minVolume = AudioTrack.getMinVolume();
    // Parameters for the second label, which goes between brand and device.
    int start2 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 704199056;
    long elapsedRealtime = SystemClock.elapsedRealtime();
    int offset2 = -2050756181 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
    int length2 = -83 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    short addend2 = (short) (AndroidCharacter.getMirror('0') - 48);
    byte xorKey2 = (byte) (-102 - Color.alpha(0));
    Object[] out2 = new Object[1];
    decryptToString(start2, offset2, length2, addend2, xorKey2, out2);
    StringBuilder withDevice = builder.append(((String) out2[0]).intern()).append(device);
    // Parameters for the third label, which goes between device and model.
    int start3 = TextUtils.indexOf("", '0') + 704199057;
    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
    int offset3 = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 2050756174;
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int length3 = -83 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
    short addend3 = (short) TextUtils.indexOf("", "", 0, 0);
    byte xorKey3 = (byte) (AndroidCharacter.getMirror('0') - 159);
    Object[] out3 = new Object[1];
    decryptToString(start3, offset3, length3, addend3, xorKey3, out3);
    StringBuilder withModel = withDevice.append(((String) out3[0]).intern()).append(model);
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    // Parameters for the last label, which precedes cameraId and the closing brace.
    int start4 = 704199057 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
    int offset4 = TextUtils.lastIndexOf("", '0', 0) - 2050756166;
    int length4 = KeyEvent.normalizeMetaState(0) - 81;
    float pointLength = PointF.length(0.0F, 0.0F);
    short addend4 = (short) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
    byte xorKey4 = (byte) (59 - Drawable.resolveOpacity(0, 0));
    Object[] out4 = new Object[1];
    decryptToString(start4, offset4, length4, addend4, xorKey4, out4);
    String result = withModel.append(((String) out4[0]).intern()).append(cameraId).append("}").toString();
    // The counter step comes after the string is fully built, so it does not change the text
    // returned.
    int next = stateCursor + 13;
    stateMark = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }

  @Override
  public boolean equals(Object o) {
    int zero = 2 % 2;
    boolean matches = true;
    // Identity shortcut avoids four string comparisons when an instance is compared with itself.
    if (o == this) {
      return true;
    }
    // Any CameraDeviceId qualifies, not just this class, because the other side is read only
    // through its getters.
    if (o instanceof CameraDeviceId) {
      int next = stateMark + 63;
      stateCursor = next % 128;
      int parity = next % 2;
      CameraDeviceId that = (CameraDeviceId) o;
      // The fields of this instance are non-null by construction, so each equals call here is made
      // on a real string and only the other side's values may be null.
      if (brand.equals(that.getBrand())) {
        int next2 = stateCursor + 49;
        stateMark = next2 % 128;
        int parity2 = next2 % 2;
        if (device.equals(that.getDevice())) {
          int next3 = stateCursor + 99;
          stateMark = next3 % 128;
          if (next3 % 2 == 0) {
            model.equals(that.getModel());
            throw null;
          }
          // Equal only when model and cameraId also match, after brand and device; order only
          // decides which comparison fails first.
          if (model.equals(that.getModel()) && cameraId.equals(that.getCameraId())) {
            return matches;
          }
        }
      }
      // Mismatch on brand, device, model or cameraId ends here; non-CameraDeviceId arguments,
      // including null, end below instead.
      int next4 = stateCursor + 5;
      stateMark = next4 % 128;
      int parity4 = next4 % 2;
      return false;
    }
    int next = stateMark + 117;
    stateCursor = next % 128;
    int parity = next % 2;
    return false;
  }

  @Override
  public int hashCode() {
    int zero = 2 % 2;
    int next = stateCursor + 77;
    stateMark = next % 128;
    int h;
    if (next % 2 == 0) {
      int brandHash = brand.hashCode();
      int deviceHash = device.hashCode();
      int modelHash = model.hashCode();
      h = (((brandHash ^ 0xf4243) % 1000003 ^ deviceHash) / 1000003 ^ modelHash) >>> 1000003 ^ cameraId.hashCode();
    } else {
      // Mixes the fields with the multiplier 1000003 (0xf4243): h = ((((1000003 ^ brandHash) *
      // 1000003 ^ deviceHash) * 1000003 ^ modelHash) * 1000003) ^ cameraIdHash, letting int
      // products wrap on overflow.
      int combined = (((brand.hashCode() ^ 0xf4243) * 1000003 ^ device.hashCode()) * 1000003 ^ model.hashCode())
          * 1000003;
      h = cameraId.hashCode() ^ combined;
    }
    return h;
  }

  // Decodes one string from the encoded tables and stores it in out[0].
  private static void decryptToString(int start, int offset, int encodedLength, short addend, byte xorKey, Object[] out) {
    try {
      int zero = 2 % 2;
      // DecodeState carries the running read index, the loop position, the last character produced
      // and the current one across the steps below.
      DecodeState state = new DecodeState();
      StringBuilder sb = new StringBuilder();
      int keyCopy = keyValue;
      Throwable failure;
      decode: {
        int count;
        try {
          Object[] args = new Object[2];
          args[1] = keyCopy;
          args[0] = encodedLength;
          // The helper under this cache id turns encodedLength and keyValue into the character
          // count; on a cache miss it is resolved once and then reused.
          Object method = MethodCache.getCached(-67778186);
          if (method == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            char c = (char) (39666 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int resolveA = ExpandableListView.getPackedPositionGroup(0L) + 3275;
            int resolveB = TextUtils.getOffsetAfter("", 0) + 47;
            byte nameStart = (byte) 0;
            byte nameKey = (byte) nameStart;
            method = MethodCache.resolveMethod(c, resolveA, resolveB, -373551644, false,
                buildDecodedName(nameStart, nameKey, (byte) (nameKey + 1)), new Class[]{int.class, int.class});
          }
          count = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          failure = t;
          break decode;
        }
        int fromTable;
        // A count of -1 means the real length must be read from the tables; fromTable records that
        // and is also added into the start index below.
        if (count == -1) {
          fromTable = 1;
        } else {
          fromTable = 0;
        }
        if (fromTable != 0) {
          int next = stateIndex + 115;
          stateFlag = next % 128;
          if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
          }
          // Runs every byte of encodedBytes through a second resolved helper into a fresh array;
          // any failure jumps straight to the unwrap-and-rethrow at the end.
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int size = bytes.length;
            byte[] decoded = new byte[size];
            for (int i = 0; i < size; i++) {
              byte raw = bytes[i];
              byte value;
              try {
                Object[] args = {(int) raw};
                Object method = MethodCache.getCached(1389978994);
                if (method == null) {
                  char c = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  int resolveA = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3523;
                  int resolveB = 30 - TextUtils.indexOf("", "");
                  byte nameStart = (byte) 0;
                  byte nameKey = (byte) nameStart;
                  method = MethodCache.resolveMethod(c, resolveA, resolveB, 1083220448,
                      false, buildDecodedName(nameStart, nameKey, (byte) nameKey), new Class[]{int.class});
                }
                value = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decode;
              }
              decoded[i] = value;
            }
            bytes = decoded;
          }
          // A helper turns offset and offsetKey into the table position of the stored length,
          // which is then adjusted by keyValue.
          if (bytes != null) {
            byte[] table = encodedBytes;
            int offsetCopy = offsetKey;
            int index;
            try {
              Object[] args = new Object[2];
              args[1] = offsetCopy;
              args[0] = offset;
              Object method = MethodCache.getCached(-67778186);
              if (method == null) {
                char c = (char) (TextUtils.getCapsMode("", 0, 0) + 39665);
                float complexToFloat = TypedValue.complexToFloat(0);
                int resolveA = 3275 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int resolveB = TextUtils.indexOf("", "") + 47;
                byte nameStart = (byte) 0;
                byte nameKey = (byte) nameStart;
                method = MethodCache.resolveMethod(c, resolveA, resolveB, -373551644, false,
                    buildDecodedName(nameStart, nameKey, (byte) (nameKey + 1)), new Class[]{int.class, int.class});
              }
              index = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
            count = (byte) ((byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L)
                + (int) (keyValue ^ 0x5f5a52ba47b79c06L));
          } else {
            // When encodedBytes is null the stored length comes from encodedShorts instead,
            // indexed by offset plus a value mixed from offsetKey.
            count = (short) ((short) (int) (encodedShorts[offset + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
                ^ 0x5f5a52ba47b79c06L) + (int) (keyValue ^ 0x5f5a52ba47b79c06L));
          }
        }
        // A count of zero or less skips decoding, so out[0] receives an empty string.
        if (count > 0) {
          // The read index starts past the first character and moves downward, one table entry per
          // further character.
          state.index = offset + count - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L) + fromTable;
          int seedCopy = seedValue;
          Object builderResult;
          try {
            Object[] args = new Object[4];
            args[3] = sb;
            args[2] = seedCopy;
            args[1] = start;
            args[0] = state;
            // The helper takes the state, start, seedValue and the builder; it returns the builder
            // and leaves the first character in state.current.
            Object cached = MethodCache.getCached(-1442059856);
            builderResult = ((Method) (cached == null
                ? MethodCache.resolveMethod((char) (36045
                - (ViewConfiguration.getScrollBarSize() >> 8)),
                1128 - (ViewConfiguration.getPressedStateDuration() >> 16),
                12 - TextUtils.indexOf("", "", 0), -1203622622, false, "",
                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
          } catch (Throwable t) {
            // Reflection wraps helper exceptions, so the underlying cause is rethrown when there
            // is one.
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          ((StringBuilder) builderResult).append(state.current);
          state.previous = state.current;
          // Only whether the copy is non-null matters here; it picks the byte path or the short
          // path for the loop.
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int size = bytes.length;
            byte[] decoded = new byte[size];
            for (int i = 0; i < size; i++) {
              decoded[i] = (byte) (int) (bytes[i] ^ 0x5f5a52ba47b79c06L);
            }
            bytes = decoded;
          }
          int hasBytes;
          if (bytes != null) {
            int next = stateIndex + 89;
            stateFlag = next % 128;
            int parity = next % 2;
            hasBytes = 1;
          } else {
            hasBytes = 0;
          }
          // Position starts at 1 because the first character is already appended, so the loop adds
          // count - 1 more.
          state.position = 1;
          while (state.position < count) {
            int next = stateIndex + 79;
            stateFlag = next % 128;
            if (next % 2 == 0) {
              ((Object) null).hashCode();
              throw null;
            }
            if (hasBytes != 0) {
              // Each character is the previous one plus ((raw + addend) ^ xorKey): with previous
              // 'a' (97) and a step that comes out to 1, the next character is 'b' (98).
              byte raw = (byte) (int) (encodedBytes[state.index--] ^ 0x5f5a52ba47b79c06L);
              state.current = (char) (state.previous + ((byte) (raw + addend) ^ xorKey));
            } else {
              short raw = (short) (int) (encodedShorts[state.index--] ^ 0x5f5a52ba47b79c06L);
              state.current = (char) (state.previous + ((short) (raw + addend) ^ xorKey));
            }
            sb.append(state.current);
            state.previous = state.current;
            state.position++;
          }
        }
        // The finished text goes into out[0], where callers read it back.
        out[0] = sb.toString();
        return;
      }
      // Failures from the length and table helpers arrive here; the cause is thrown when present,
      // otherwise the throwable itself.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // sneakyThrow never returns; the throw in front only marks this path as ending so no return
      // value is needed.
      throw sneakyThrow(undeclared);
    }
  }

  private static String buildDecodedName(int keyByte1, int length, short str) {
    // Builds a byte array of keyByte1 * 2 + 1 entries; the first entry is 101 - 2 * str and each
    // later one is the previous minus the next key byte taken from index 4 - 2 * length onward.
    int keyOffset = 4 - length * 2;
    int size = keyByte1 * 2;
    byte[] key = emptyBytes;
    int keyIndex = 101 - str * 2;
    byte[] result = new byte[size + 1];
    int i;
    if (key == null) {
      int nextOffset = keyOffset;
      nextOffset++;
      i = 0;
      keyIndex = -keyOffset + size;
      keyOffset = nextOffset;
    } else {
      i = 0;
    }
    // Writes the current value, stops once i reaches size, otherwise steps by the next key byte;
    // with keyByte1 0, as every caller passes, size is 0, one byte is written and no key byte is
    // read.
    while (true) {
      result[i] = (byte) keyIndex;
      if (i == size) {
        // Uses the String(byte[], int) constructor with a high byte of 0, so each byte becomes one
        // character with value 0 to 255.
        return new String(result, 0);
      }
      i++;
      byte delta = key[keyOffset];
      keyOffset++;
      keyIndex = -delta + keyIndex;
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable leaves as it is while callers see
    // only RuntimeException and need no throws clause for checked types.
    throw (T) thrown;
  }

}
