/*
 * Registers four converters in a MutableSerializationRegistry that turn AES-CMAC PRF parameters
 * and keys into Tink protobuf serializations and back. Type URLs and error messages are rebuilt at
 * run time by decodeChars from character arrays, an offset and a shift, so the static initializer
 * must run initSeed before any decoding. Parameters become a KeyTemplate holding an
 * AesCmacPrfKeyFormat with only the key size and a RAW prefix. Keys become a SYMMETRIC
 * ProtoKeySerialization. Both parsers accept only a matching type URL and version 0, and they
 * accept only RAW templates or keys without an ID requirement.
 */
package com.google.crypto.tink.prf;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.AesCmacPrfKeyFormat;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

import runtime.DecodeState;
import runtime.MethodCache;

/**
 * Holds only static state and has a private constructor, so it is used through register and the
 * registered converters.
 */
final class AesCmacPrfProtoSerialization {
  /**
   * Seed passed with every character to the reflectively invoked transform in decodeChars. It
   * stays zero until initSeed runs.
   */
  private static int decodeSeed;
  /**
   * decodeName reads this table only after writing its first byte, so calls with lengthUnits zero
   * return before indexing it.
   */
  private static final byte[] decodeTable = {};
  private static final int decodeKey;
  // These counters only feed opaque branch checks.
  private static int decodeCount;
  private static int decodeStep;
  private static int initCount;
  private static int initStep;
  private static int read;
  private static int write;
  private static final String TYPE_URL;
  /**
   * Key under which the registry finds both parsers. It has to be set before PARAMETERS_PARSER and
   * KEY_PARSER are created below.
   */
  private static final Bytes TYPE_URL_BYTES;
  private static final ParametersSerializer<AesCmacPrfParameters, ProtoParametersSerialization>
      PARAMETERS_SERIALIZER;
  private static final ParametersParser<ProtoParametersSerialization> PARAMETERS_PARSER;
  private static final KeySerializer<AesCmacPrfKey, ProtoKeySerialization> KEY_SERIALIZER;
  private static final KeyParser<ProtoKeySerialization> KEY_PARSER;

  static {
    // Seeding has to come before the first decodeChars call below, because each decoded character
    // depends on decodeSeed.
    decodeKey = 67;
    decodeCount = 0;
    decodeStep = 1;
    initCount = 0;
    initStep = 1;
    read = 0;
    write = 1;
    initSeed();
    char[] typeUrlChars = {};
    // Color.red(0) and Gravity.getAbsoluteGravity(0, 0) both give 0, so this decode uses offset
    // 284 and length 52. The other type-URL decodes in this class also use offset 284 and length
    // 52.
    int typeUrlOffset = Color.red(0) + 284;
    int typeUrlLength = 52 - Gravity.getAbsoluteGravity(0, 0);
    int typeUrlShift = View.getDefaultSize(0, 0) + 48;
    Object[] typeUrlResult = new Object[1];
    decodeChars(true, typeUrlChars, typeUrlOffset, typeUrlLength, typeUrlShift, typeUrlResult);
    TYPE_URL = ((String) typeUrlResult[0]).intern();
    char[] bytesChars = {};
    int bytesOffset = 284 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    int bytesLength = View.getDefaultSize(0, 0) + 52;
    long elapsedRealtime = SystemClock.elapsedRealtime();
    int bytesShift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 47;
    Object[] bytesResult = new Object[1];
    decodeChars(true, bytesChars, bytesOffset, bytesLength, bytesShift, bytesResult);
    // The same decoded text is kept here as Bytes so the registry can compare type URLs without
    // rebuilding the string on each lookup.
    TYPE_URL_BYTES = Util.toBytesFromPrintableAscii(((String) bytesResult[0]).intern());
    PARAMETERS_SERIALIZER =
          ParametersSerializer.create(
              parameters -> {
                int i = 2 % 2;
                // read and write are always reduced modulo 128, so they stay in 0..127 no matter
                // how often these lambdas run.
                int i2 = read + 77;
                write = i2 % 128;
                int i3 = i2 % 2;
                ProtoParametersSerialization serialization = serializeParameters(parameters);
                int i4 = write + 49;
                read = i4 % 128;
                if (i4 % 2 != 0) {
                  ((Object) null).hashCode();
                  throw null;
                }
                return serialization;
              },
              AesCmacPrfParameters.class,
              ProtoParametersSerialization.class);
    // The registry sends a ProtoParametersSerialization here only when its type URL bytes equal
    // TYPE_URL_BYTES. parseParameters still checks the string itself.
    PARAMETERS_PARSER = ParametersParser.create(AesCmacPrfProtoSerialization::parseParametersEntry, TYPE_URL_BYTES, ProtoParametersSerialization.class);
    KEY_SERIALIZER =
          KeySerializer.create(
              (key, access) -> {
                int i = 2 % 2;
                int i2 = read + 15;
                write = i2 % 128;
                if (i2 % 2 == 0) {
                  serializeKey(key, access);
                  throw null;
                }
                ProtoKeySerialization serialization = serializeKey(key, access);
                int i3 = read + 47;
                write = i3 % 128;
                if (i3 % 2 == 0) {
                  ((Object) null).hashCode();
                  throw null;
                }
                return serialization;
              },
              AesCmacPrfKey.class,
              ProtoKeySerialization.class);
    KEY_PARSER = KeyParser.create(
        (serialization, access) -> {
          int i = 2 % 2;
          int i2 = write + 83;
          read = i2 % 128;
          int i3 = i2 % 2;
          AesCmacPrfKey key = parseKey(serialization, access);
          int i4 = write + 19;
          read = i4 % 128;
          int i5 = i4 % 2;
          return key;
        },
        TYPE_URL_BYTES,
        ProtoKeySerialization.class);
    int initCheck = initCount + 23;
    initStep = initCheck % 128;
    if (initCheck % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Builds a KeyTemplate whose value is an AesCmacPrfKeyFormat carrying only
   * parameters.getKeySizeBytes(). Nothing else from the parameters is written.
   */
  private static ProtoParametersSerialization serializeParameters(AesCmacPrfParameters parameters)
      throws GeneralSecurityException {
    int i = 2 % 2;
    int i2 = write + 125;
    read = i2 % 128;
    int i3 = i2 % 2;
    KeyTemplate.Builder newBuilder = KeyTemplate.newBuilder();
    char[] cArr = {};
    int offset = (android.os.Process.myTid() >> 22) + 284;
    // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so the length is 51 +
    // 1 = 52.
    int length = 51 - TextUtils.lastIndexOf("", '0', 0, 0);
    int shift = 48 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    Object[] objArr = new Object[1];
    decodeChars(true, cArr, offset, length, shift, objArr);
    // The output prefix is always RAW, which parseParameters requires when reading the template
    // back.
    ProtoParametersSerialization create =
        ProtoParametersSerialization.create(
            newBuilder
                .setTypeUrl(((String) objArr[0]).intern())
                .setValue(
                    AesCmacPrfKeyFormat.newBuilder()
                        .setKeySize(parameters.getKeySizeBytes())
                        .build().toByteString())
                .setOutputPrefixType(OutputPrefixType.RAW)
                .build());
    int i4 = read + 31;
    write = i4 % 128;
    int i5 = i4 % 2;
    return create;
  }

  /**
   * Copies the secret key bytes into an AesCmacPrfKey proto and wraps it with its type URL,
   * SYMMETRIC material type and RAW prefix.
   */
  private static ProtoKeySerialization serializeKey(
      AesCmacPrfKey key, @Nullable SecretKeyAccess access) throws GeneralSecurityException {
    int i = 2 % 2;
    int i2 = read + 53;
    write = i2 % 128;
    int i3 = i2 % 2;
    // The key bytes can only be read through SecretKeyAccess.requireAccess(access), so a null
    // access is handled there before any bytes are copied.
    ByteString byteString = com.google.crypto.tink.proto.AesCmacPrfKey.newBuilder().setKeyValue(ByteString.copyFrom(key.getKeyBytes().toByteArray(SecretKeyAccess.requireAccess(access)))).build().toByteString();
    KeyData.KeyMaterialType keyMaterialType = KeyData.KeyMaterialType.SYMMETRIC;
    OutputPrefixType outputPrefixType = OutputPrefixType.RAW;
    // The ID requirement is passed on as it is. parseKey rejects any non-null requirement, so only
    // keys without one survive a round trip.
    Integer idRequirementOrNull = key.getIdRequirementOrNull();
    char[] cArr = {};
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 285;
    int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 52;
    int shift = 48 - Drawable.resolveOpacity(0, 0);
    Object[] objArr = new Object[1];
    decodeChars(true, cArr, offset, length, shift, objArr);
    ProtoKeySerialization create =
        ProtoKeySerialization.create(
            ((String) objArr[0]).intern(),
            byteString,
            keyMaterialType,
            outputPrefixType,
            idRequirementOrNull);
    int i4 = write + 59;
    read = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 30 / 0;
    }
    return create;
  }

  // Decodes the given characters and stores the resulting string in result[0].
  private static void decodeChars(boolean reverse, char[] source, int offset, int length,
      int shift, Object[] result) {
    try {
      // Each source character is shifted by offset and then transformed with decodeSeed. The whole
      // array is then rotated left by shift and, if reverse is set, reversed.
      int iChecksum = 2 % 2;
      DecodeState state = new DecodeState();
      char[] chars = new char[length];
      state.index = 0;
      // Nothing in this loop body increments state.index itself, so the loop ends only if the
      // reflected call further down advances it.
      while (state.index < length) {
        int i4 = decodeStep + 125;
        decodeCount = i4 % 128;
        int i5 = i4 % 2;
        state.current = source[state.index];
        chars[state.index] = (char) (offset + state.current);
        int position = state.index;
        char c = chars[position];
        int seed = decodeSeed;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = seed;
          args[0] = (int) c;
          // The reflected transform is looked up once through MethodCache.findMethod and then
          // reused from the cache by its numeric id.
          Object cached = MethodCache.cachedMethod(1491260413);
          if (cached == null) {
            float minVolume = AudioTrack.getMinVolume();
            char c1 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3569);
            int start = 1230 - TextUtils.getOffsetBefore("", 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            cached = MethodCache.findMethod(c1, start,
                24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 1252726639, false,
                "", new Class[]{int.class, int.class});
          }
          // The returned Character replaces the offset-adjusted character at the same position.
          charValue = (Character) ((Method) cached).invoke(null, args);
        } catch (Throwable th) {
          // Method.invoke wraps failures, so the underlying cause is rethrown when present, and
          // the wrapper itself otherwise.
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        chars[position] = charValue;
        try {
          Object[] args = {state, state};
          Object cached2 = MethodCache.cachedMethod(716388514);
          if (cached2 == null) {
            char c2 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 55686);
            int start = 2350 - ExpandableListView.getPackedPositionType(0L);
            int count = 44 - TextUtils.indexOf("", '0', 0, 0);
            byte zero = (byte) 0;
            cached2 = MethodCache.findMethod(c2, start, count, 955972656, false,
                decodeName(zero, zero, zero), new Class[]{Object.class, Object.class});
          }
          ((Method) cached2).invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
      }
      // Rotates left by shift. For example, "abcde" with shift 2 becomes "cdeab": the first two
      // characters go to the end and the rest move to the front. A shift larger than length makes
      // arraycopy throw.
      if (shift > 0) {
        state.shift = shift;
        char[] cArr3 = new char[length];
        System.arraycopy(chars, 0, cArr3, 0, length);
        System.arraycopy(cArr3, 0, chars, length - state.shift, state.shift);
        System.arraycopy(cArr3, state.shift, chars, 0, length - state.shift);
        int i9 = decodeCount + 111;
        decodeStep = i9 % 128;
        int i10 = i9 % 2;
      }
      // Reverses the rotated array. Continuing the example, "cdeab" becomes "baedc". The
      // state.index loop again depends on the reflected call to advance.
      if (reverse) {
        int i11 = decodeStep + 81;
        decodeCount = i11 % 128;
        int i12 = i11 % 2;
        char[] cArr5 = new char[length];
        state.index = 0;
        while (state.index < length) {
          cArr5[state.index] = chars[(length - state.index) - 1];
          try {
            Object[] objArr3 = {state, state};
            Object cached4 = MethodCache.cachedMethod(716388514);
            if (cached4 == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              char c4 = (char) (55687 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
              int start = 2350 - View.combineMeasuredStates(0, 0);
              int count = TextUtils.getOffsetAfter("", 0) + 45;
              byte zero = (byte) 0;
              cached4 = MethodCache.findMethod(c4, start, count, 955972656,
                  false, decodeName(zero, zero, zero), new Class[]{Object.class, Object.class});
            }
            ((Method) cached4).invoke(null, objArr3);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          int i13 = decodeStep + 11;
          decodeCount = i13 % 128;
          int i14 = i13 % 2;
        }
        chars = cArr5;
      }
      // Callers pass a one-element array and read the string back from index 0 after the call.
      result[0] = new String(chars);
    } catch (Throwable th2) {
      // Any failure is rethrown unchanged through sneakyThrow, so checked exceptions leave this
      // method without being declared.
      throw sneakyThrow(th2);
    }
  }

  /**
   * Turns a template into AesCmacPrfParameters. Checks run in a fixed order: type URL first, then
   * proto parsing, then version, then the output prefix.
   */
  private static AesCmacPrfParameters parseParameters(ProtoParametersSerialization proto)
      throws GeneralSecurityException {
    int i = 2 % 2;
    String typeUrl = proto.getKeyTemplate().getTypeUrl();
    char[] cArr = {};
    int offset = TextUtils.indexOf("", "", 0, 0) + 284;
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 51;
    int shift = Color.blue(0) + 48;
    Object[] objArr = new Object[1];
    decodeChars(true, cArr, offset, length, shift, objArr);
    // A foreign type URL raises IllegalArgumentException, and the message ends with the URL that
    // was received. The other failures in this method raise GeneralSecurityException.
    if (!typeUrl.equals(((String) objArr[0]).intern())) {
      char[] cArr1 = {};
      int offset1 = 280 - View.combineMeasuredStates(0, 0);
      int length1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 72;
      int shift1 = 34 - MotionEvent.axisFromString("");
      Object[] objArr1 = new Object[1];
      decodeChars(true, cArr1, offset1, length1, shift1, objArr1);
      String message = ((String) objArr1[0]).intern();
      throw new IllegalArgumentException(
          new StringBuilder(message).append(proto.getKeyTemplate().getTypeUrl()).toString());
    }
    int i2 = read + 1;
    write = i2 % 128;
    int i3 = i2 % 2;
    try {
      AesCmacPrfKeyFormat parseFrom =
          AesCmacPrfKeyFormat.parseFrom(
              proto.getKeyTemplate().getValue(), ExtensionRegistryLite.getEmptyRegistry());
      // Only version 0 is accepted. A non-zero version leads to the exception built at the end of
      // this block, whose message ends with that version number.
      if (parseFrom.getVersion() == 0) {
        // Only RAW templates are accepted because parameters carry no output-prefix setting. Any
        // other prefix is rejected with the message decoded below.
        if (proto.getKeyTemplate().getOutputPrefixType() == OutputPrefixType.RAW) {
          int i4 = write + 79;
          read = i4 % 128;
          int i5 = i4 % 2;
          // The key size is not checked here. It is passed straight to
          // AesCmacPrfParameters.create, so any size limit comes from that method.
          return AesCmacPrfParameters.create(parseFrom.getKeySize());
        }
        char[] cArr1 = {};
        float minVolume = AudioTrack.getMinVolume();
        int offset1 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 280;
        int length1 = (ViewConfiguration.getLongPressTimeout() >> 16) + 76;
        int shift1 = 65 - KeyEvent.normalizeMetaState(0);
        Object[] objArr1 = new Object[1];
        decodeChars(true, cArr1, offset1, length1, shift1, objArr1);
        throw new GeneralSecurityException(((String) objArr1[0]).intern());
      }
      char[] cArr1 = {};
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      int offset1 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 281;
      int length1 = MotionEvent.axisFromString("") + 54;
      int shift1 = 28 - (ViewConfiguration.getTapTimeout() >> 16);
      Object[] objArr1 = new Object[1];
      // This message is decoded without reversal, unlike the type URL above.
      decodeChars(false, cArr1, offset1, length1, shift1, objArr1);
      StringBuilder sb = new StringBuilder(((String) objArr1[0]).intern());
      sb.append(parseFrom.getVersion());
      throw new GeneralSecurityException(sb.toString());
    } catch (InvalidProtocolBufferException e) {
      char[] cArr1 = {};
      int offset1 = View.combineMeasuredStates(0, 0) + 280;
      int length1 = 36 - ImageFormat.getBitsPerPixel(0);
      int shift1 = 1 - Gravity.getAbsoluteGravity(0, 0);
      Object[] objArr1 = new Object[1];
      decodeChars(true, cArr1, offset1, length1, shift1, objArr1);
      // Malformed template bytes are reported with the protobuf exception kept as the cause.
      throw new GeneralSecurityException(((String) objArr1[0]).intern(), e);
    }
  }

  /**
   * Rebuilds an AesCmacPrfKey from its proto form, reading the secret bytes only through the
   * supplied SecretKeyAccess.
   */
  private static AesCmacPrfKey parseKey(
      ProtoKeySerialization serialization, @Nullable SecretKeyAccess access)
      throws GeneralSecurityException {
    int i = 2 % 2;
    String typeUrl = serialization.getTypeUrl();
    char[] cArr = {};
    float scrollFriction = ViewConfiguration.getScrollFriction();
    int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 283;
    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the length works out to
    // 52. That matches the other type-URL decodes.
    int length = 16777268 + Color.rgb(0, 0, 0);
    int shift = 48 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    Object[] objArr = new Object[1];
    decodeChars(true, cArr, offset, length, shift, objArr);
    // As in parseParameters, a foreign type URL gives IllegalArgumentException rather than
    // GeneralSecurityException, but this message does not include the URL received.
    if (!typeUrl.equals(((String) objArr[0]).intern())) {
      char[] cArr1 = {};
      int offset1 = AndroidCharacter.getMirror('0') + 233;
      int length1 = TextUtils.indexOf("", "", 0) + 63;
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      int shift1 = 58 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
      Object[] objArr1 = new Object[1];
      decodeChars(false, cArr1, offset1, length1, shift1, objArr1);
      throw new IllegalArgumentException(((String) objArr1[0]).intern());
    }
    int i2 = write + 49;
    read = i2 % 128;
    int i3 = i2 % 2;
    try {
      if (i3 != 0) {
        com.google.crypto.tink.proto.AesCmacPrfKey.parseFrom(
            serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry()).getVersion();
        throw null;
      }
      com.google.crypto.tink.proto.AesCmacPrfKey parseFrom =
          com.google.crypto.tink.proto.AesCmacPrfKey.parseFrom(
              serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
      // Any key proto version other than 0 is rejected before the key bytes are touched.
      if (parseFrom.getVersion() != 0) {
        char[] cArr1 = {};
        int offset1 = ExpandableListView.getPackedPositionType(0L) + 279;
        float pointLength = PointF.length(0.0F, 0.0F);
        int length1 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 32;
        int shift1 = 24 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] objArr1 = new Object[1];
        decodeChars(false, cArr1, offset1, length1, shift1, objArr1);
        throw new GeneralSecurityException(((String) objArr1[0]).intern());
      }
      int i4 = write + 57;
      read = i4 % 128;
      int i5 = i4 % 2;
      if (i5 != 0) {
        serialization.getIdRequirementOrNull();
        ((Object) null).hashCode();
        throw null;
      }
      // Keys here are RAW, so a serialization that carries an ID requirement is rejected.
      if (serialization.getIdRequirementOrNull() != null) {
        char[] cArr1 = {};
        int offset1 = TextUtils.indexOf("", "", 0) + 279;
        int length1 = 28 - (ViewConfiguration.getScrollBarSize() >> 8);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int shift1 = 16 - (convertQuartSecToDecDegrees > 0.0 ? 1
            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] objArr1 = new Object[1];
        decodeChars(true, cArr1, offset1, length1, shift1, objArr1);
        throw new GeneralSecurityException(((String) objArr1[0]).intern());
      }
      // The parameters come from the key length. For example, a 32-byte key value gives
      // AesCmacPrfParameters.create(32), so the stored size can never disagree with the bytes.
      return AesCmacPrfKey.create(
          AesCmacPrfParameters.create(parseFrom.getKeyValue().size()),
          SecretBytes.copyFrom(parseFrom.getKeyValue().toByteArray(), SecretKeyAccess.requireAccess(access)));
    } catch (InvalidProtocolBufferException e) {
      char[] cArr1 = {};
      int offset1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 280;
      int length1 = TextUtils.getTrimmedLength("") + 28;
      int shift1 = 15 - Gravity.getAbsoluteGravity(0, 0);
      Object[] objArr1 = new Object[1];
      decodeChars(false, cArr1, offset1, length1, shift1, objArr1);
      // Unlike parseParameters, this message does not keep the protobuf exception as its cause.
      throw new GeneralSecurityException(((String) objArr1[0]).intern());
    }
  }

  /**
   * Registers with the process-wide registry, so after this call every user of
   * MutableSerializationRegistry.globalInstance() can convert AES-CMAC PRF objects.
   */
  public static void register() throws GeneralSecurityException {
    int i = 2 % 2;
    int i2 = write + 7;
    read = i2 % 128;
    int i3 = i2 % 2;
    register(MutableSerializationRegistry.globalInstance());
    int i4 = read + 39;
    write = i4 % 128;
    if (i4 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Adds both serializers and both parsers to the given registry. Errors the registry raises,
   * declared as GeneralSecurityException, pass straight to the caller.
   */
  public static void register(MutableSerializationRegistry registry)
      throws GeneralSecurityException {
    int i = 2 % 2;
    int i2 = read + 53;
    write = i2 % 128;
    int i3 = i2 % 2;
    registry.registerParametersSerializer(PARAMETERS_SERIALIZER);
    registry.registerParametersParser(PARAMETERS_PARSER);
    registry.registerKeySerializer(KEY_SERIALIZER);
    registry.registerKeyParser(KEY_PARSER);
    int i4 = read + 37;
    write = i4 % 128;
    int i5 = i4 % 2;
  }

  private AesCmacPrfProtoSerialization() {}

  /**
   * Sets the seed read by decodeChars. The static initializer calls it before the first decode.
   */
  static void initSeed() {
    decodeSeed = 2032332302;
  }

  /**
   * Public entry used as the method reference for PARAMETERS_PARSER. It hands the serialization to
   * parseParameters and returns that result.
   */
  public static AesCmacPrfParameters parseParametersEntry(ProtoParametersSerialization serialization) throws GeneralSecurityException {
    int i = 2 % 2;
    int i2 = read + 93;
    write = i2 % 128;
    int i3 = i2 % 2;
    AesCmacPrfParameters parameters = parseParameters(serialization);
    int i4 = write + 79;
    read = i4 % 128;
    if (i4 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return parameters;
  }

  /**
   * Builds last + 1 bytes, where last is lengthUnits * 4. The first byte is baseUnits * 4 + 106,
   * and each later byte is the previous one minus the next decodeTable entry.
   */
  private static String decodeName(byte lengthUnits, byte baseUnits, byte startUnits) {
    int index = 3 - startUnits * 3;
    byte[] table = decodeTable;
    int last = lengthUnits * 4;
    int value = baseUnits * 4 + 106;
    byte[] out = new byte[last + 1];
    int position;
    if (table == null) {
      value = -value + last;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      out[position] = (byte) value;
      if (position == last) {
        // The hibyte constructor String(byte[], int) with 0 turns each byte b into the char (b &
        // 0xff).
        return new String(out, 0);
      }
      byte step = table[index];
      position++;
      value = -step + value;
    }
  }

  /**
   * Unchecked cast of a generic Throwable type lets any exception, checked or not, escape without
   * being declared. The RuntimeException return type only lets callers write throw
   * sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
