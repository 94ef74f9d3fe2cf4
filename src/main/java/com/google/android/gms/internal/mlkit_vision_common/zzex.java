/*
 * An ObjectEncoder singleton whose static initializer builds four FieldDescriptors, each named by
 * a string that the private routine a assembles and each tagged through a zzae builder with the
 * numbers 1 to 4 in turn. The routine a walks its source characters one at a time. For each one it
 * calls reflective methods obtained from MethodResolver and passes them a shared VolumeState. It
 * XORs each output character with three static values, so JalteZoSDKSecureFileStorageHelper must
 * set those before the first call, and the static block calls it first. Several int counters are
 * updated modulo 128 along the way.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.VolumeState;

final class zzex implements ObjectEncoder {

  /**
   * Set only by JalteZoSDKSecureFileStorageHelper and mixed into every character a produces; read
   * before that call they would still hold their default zero.
   */
  private static char c$s35$0;
  private static long d$s33$0;
  private static int e$s34$0;
  /**
   * Read by $$c, which indexes into it only when its length argument is above zero.
   */
  private static final byte[] $$a = {};
  private static final int $$b;
  /**
   * Counters rewritten inside a; each update takes a sum modulo 128, so they stay in the range 0
   * to 127.
   */
  private static int $10;
  private static int $11;
  /**
   * Paired counters rewritten by the static block and encode, again modulo 128.
   */
  private static int deleteDirectoryFromInternalStoragedefault;
  private static int JalteZoSDKSecureFileStorageHelper;
  private static int deleteImagesFromInternalStoragedefault;
  private static int byteArrayToBitmap;

  /**
   * The only instance, created in the static block; the constructor is private.
   */
  static final zzex zza;
  /**
   * Descriptors built in order in the static block, carrying zzae tags 1, 2, 3 and 4 respectively.
   */
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  private static final FieldDescriptor zzd;
  private static final FieldDescriptor zze;

  static {
    $$b = 230;
    $10 = 0;
    $11 = 1;
    deleteDirectoryFromInternalStoragedefault = 0;
    JalteZoSDKSecureFileStorageHelper = 1;
    deleteImagesFromInternalStoragedefault = 0;
    byteArrayToBitmap = 1;
    // Runs before any call to a so the XOR values a reads are already set.
    JalteZoSDKSecureFileStorageHelper();
    zza = new zzex();

    char[] noPadding = "".toCharArray();
    char[] noPaddingSource = "".toCharArray();
    char[] noPaddingSeed = "".toCharArray();
    // The arguments passed to a here come from platform calls rather than literals.
    char seedChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
    Object[] objArr = new Object[1];
    // The routine a returns nothing and writes its string into objArr[0]; the interned result
    // names the descriptor.
    a(noPadding, noPaddingSource, noPaddingSeed, seedChar, packedPositionGroup, objArr);
    String str = ((String) objArr[0]).intern();
    FieldDescriptor.Builder builder = FieldDescriptor.builder(str);
    // A fresh zzae builder is given tag 1, and its zzb() result is attached to the descriptor as a
    // property.
    zzae propertyBuilder = new zzae();
    propertyBuilder.zza(1);
    FieldDescriptor build = builder.withProperty(propertyBuilder.zzb()).build();
    zzb = build;
    char[] noPadding2 = "".toCharArray();
    char[] noPaddingSource2 = "".toCharArray();
    char[] noPaddingSeed2 = "".toCharArray();
    char seedChar2 = (char) TextUtils.getOffsetAfter("", 0);
    int i10 = KeyEvent.normalizeMetaState(0);
    Object[] objArr2 = new Object[1];
    a(noPadding2, noPaddingSource2, noPaddingSeed2, seedChar2, i10, objArr2);
    String str2 = ((String) objArr2[0]).intern();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder(str2);
    zzae propertyBuilder2 = new zzae();
    // Same pattern as the first descriptor, with tag 2.
    propertyBuilder2.zza(2);
    FieldDescriptor build2 = builder2.withProperty(propertyBuilder2.zzb()).build();
    zzc = build2;
    char[] noPadding3 = "".toCharArray();
    char[] noPaddingSource3 = "".toCharArray();
    char[] noPaddingSeed3 = "".toCharArray();
    char seedChar3 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
    int i11 = -16777216 - Color.rgb((byte) 0, (byte) 0, (byte) 0);
    Object[] objArr3 = new Object[1];
    a(noPadding3, noPaddingSource3, noPaddingSeed3, seedChar3, i11, objArr3);
    String str3 = ((String) objArr3[0]).intern();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder(str3);
    zzae propertyBuilder3 = new zzae();
    // Same pattern, with tag 3.
    propertyBuilder3.zza(3);
    FieldDescriptor build3 = builder3.withProperty(propertyBuilder3.zzb()).build();
    zzd = build3;
    char[] noPadding4 = "".toCharArray();
    char[] noPaddingSource4 = "".toCharArray();
    char[] noPaddingSeed4 = "".toCharArray();
    char seedChar4 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
    int i12 = 1 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1));
    Object[] objArr4 = new Object[1];
    a(noPadding4, noPaddingSource4, noPaddingSeed4, seedChar4, i12, objArr4);
    String str4 = ((String) objArr4[0]).intern();
    FieldDescriptor.Builder builder4 = FieldDescriptor.builder(str4);
    zzae propertyBuilder4 = new zzae();
    // Same pattern, with tag 4.
    propertyBuilder4.zza(4);
    FieldDescriptor build4 = builder4.withProperty(propertyBuilder4.zzb()).build();
    zze = build4;
    // With the initial value 0, byteArrayToBitmap becomes (0 + 11) % 128 = 11, and since 11 % 2 is
    // 1 the branch below is not entered.
    int dummy = deleteImagesFromInternalStoragedefault;
    byteArrayToBitmap = (dummy + 11) % 128;
    if ((dummy + 11) % 2 == 0) {
      int i3 = 15 / 0;
    }
  }

  @Override
  public final void encode(Object message, Object context) {
    int i1 = 2 % 2;
    // With JalteZoSDKSecureFileStorageHelper at its initial 1, i is 44 and the stored counter
    // becomes 44.
    int i = JalteZoSDKSecureFileStorageHelper + 43;
    deleteDirectoryFromInternalStoragedefault = i % 128;
    int i2 = i % 2;
    // A message that is not a zzjf, or a context that is not an ObjectEncoderContext, raises
    // ClassCastException here.
    zzjf encodedMessage = (zzjf) message;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  // Decodes an obfuscated string; the result is stored in result[0].
  private static void a(char[] keyChars, char[] sourceChars, char[] seedChars, char seedChar, int offset, Object[] result) {
    // Any Throwable from the body, checked or not, leaves through rethrow$ unchanged.
    try {
      int cipherIndex = 2 % 2;
      VolumeState decodingState = new VolumeState();
      // Working copies, so the caller's arrays are left untouched.
      char[] seedData = new char[seedChars.length];
      char[] keyData = new char[keyChars.length];
      System.arraycopy(seedChars, 0, seedData, 0, seedData.length);
      System.arraycopy(keyChars, 0, keyData, 0, keyData.length);
      // Requires at least one seed character and at least three key characters, or these writes
      // throw ArrayIndexOutOfBoundsException.
      seedData[0] ^= seedChar;
      keyData[2] += (char) offset;
      char[] output = new char[sourceChars.length];
      // volumeEnd serves as the loop index, and it sits on the state object handed to every
      // reflective call.
      decodingState.volumeEnd = 0;
      int step = $10 + 57;
      $11 = step % 128;
      int mod = step % 2;
      // One pass per source character, so the output is exactly as long as sourceChars.
      while (decodingState.volumeEnd < output.length) {
        int step2 = $11 + 5;
        $10 = step2 % 128;
        int mod2 = step2 % 2;
        int rA;
        int rB;
        try {
          Object[] objArr = {decodingState};
          // A lookup by numeric id; when it yields null, the method is built from the computed
          // parameters and the listed parameter types.
          Object method = MethodResolver.bitmapToByteArray(26177191);
          if (method == null) {
            char firstChar = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 3569);
            int v1 = View.MeasureSpec.makeMeasureSpec(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset1 = 25 - (zoomControlsTimeout < 0 ? -1 : (zoomControlsTimeout == 0 ? 0 : 1));
            method = MethodResolver.deleteImagesFromInternalStoragedefault(firstChar, 1230 - v1, offset1, 331786805, false, "", new Class[]{Object.class});
          }
          // rA indexes keyData, while rB indexes both seedData and keyData later in the pass.
          rA = ((Integer) ((Method) method).invoke(null, objArr)).intValue();
          Object[] objArr2 = {decodingState};
          Object method2 = MethodResolver.bitmapToByteArray(-943171047);
          if (method2 == null) {
            char firstChar2 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            int v2 = 2908 - TextUtils.indexOf("", "", 0);
            int offset2 = 12 + ExpandableListView.getPackedPositionChild(0L);
            method2 = MethodResolver.deleteImagesFromInternalStoragedefault(firstChar2, v2, offset2, -712925557, false, $$c((byte) -1, (byte) 0, (byte) 1), new Class[]{Object.class});
          }
          rB = ((Integer) ((Method) method2).invoke(null, objArr2)).intValue();
        } catch (Throwable e) {
          // Method.invoke wraps exceptions thrown inside the target in InvocationTargetException;
          // rethrowing the cause surfaces the original exception.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The seed index cycles 0, 1, 2, 3, so seedData needs four entries once the source reaches
        // four characters.
        int transformedSeed = seedData[decodingState.volumeEnd % 4] * 32718;
        try {
          // This call's return value is discarded; the later read of decodingState.volumeChannel
          // picks up what follows it.
          Object[] objArr3 = {decodingState, Integer.valueOf(transformedSeed), Integer.valueOf(keyData[rA])};
          Object method3 = MethodResolver.bitmapToByteArray(-283586042);
          if (method3 == null) {
            char firstChar3 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 62715);
            int v3 = 716 - KeyEvent.getDeadChar(0, 0);
            int offset3 = 73 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            method3 = MethodResolver.deleteImagesFromInternalStoragedefault(firstChar3, v3, offset3, -45017452, false, "", new Class[]{Object.class, Integer.TYPE, Integer.TYPE});
          }
          ((Method) method3).invoke(null, objArr3);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int transformedSeed2 = seedData[rB] * 32718;
        char decodedKey;
        try {
          Object[] objArr4 = {Integer.valueOf(transformedSeed2), Integer.valueOf(keyData[rA])};
          Object method4 = MethodResolver.bitmapToByteArray(1975770237);
          if (method4 == null) {
            char firstChar4 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int v4 = 2233 + (ViewConfiguration.getWindowTouchSlop() >> 8);
            int offset4 = 10 - TextUtils.lastIndexOf("", '0', 0);
            method4 = MethodResolver.deleteImagesFromInternalStoragedefault(firstChar4, v4, offset4, 1737103599, false, $$c((byte) -1, (byte) 0, (byte) 0), new Class[]{Integer.TYPE, Integer.TYPE});
          }
          // The returned Character replaces keyData[rB] for the following passes.
          decodedKey = ((Character) ((Method) method4).invoke(null, objArr4)).charValue();
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        keyData[rB] = decodedKey;
        seedData[rB] = decodingState.volumeChannel;
        // Each output char is the source char XORed with seedData[rB] and with the three static
        // values, each first XORed with the same 64-bit mask, then narrowed to 16 bits.
        output[decodingState.volumeEnd] = (char) (
            ((int)
                (sourceChars[decodingState.volumeEnd]
                    ^ seedData[rB]
                    ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)) ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L))
                ^ (char) (c$s35$0 ^ 0x8385aa8c7f133b38L));
        decodingState.volumeEnd++;
      }
      // The assembled chars become the string handed back through result[0].
      result[0] = new String(output);
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  /**
   * Assigns the three values that a XORs into every character; the static block runs it before any
   * descriptor name is built.
   */
  static void JalteZoSDKSecureFileStorageHelper() {
    d$s33$0 = -508347675813994377L;
    e$s34$0 = 2131966776;
    c$s35$0 = '\u3b38';
  }

  private zzex() {
  }

  /**
   * Builds a byte array of length * 4 + 1 entries; its first byte comes from key, and each later
   * byte subtracts the next $$a entry.
   */
  private static String $$c(int offset, int length, byte key) {
    offset += 4;
    int i = 69 - (key * 4);
    byte[] bytes = $$a;
    if (bytes == null) {
      i = -offset + (length * 4);
    }
    // With length 0, only one byte is written, and the method returns before $$a is indexed.
    byte[] data = new byte[(length * 4) + 1];
    int j = 0;
    while (true) {
      data[j] = (byte) i;
      offset++;
      if (j == (length * 4)) {
        // This String constructor takes each byte as a char's low 8 bits, with the high byte from
        // the second argument, here 0.
        return new String(data, 0);
      }
      j++;
      i += -bytes[offset];
    }
  }

  /**
   * The unchecked cast to T lets any Throwable be thrown without being declared; the
   * RuntimeException return type lets callers write throw rethrow$(t).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
