/*
 * Implements zzaj as a proxy over an IBinder. Each method takes a Parcel from zza() and writes its
 * arguments into it. Setters pass that Parcel and an integer code to zzc and read nothing back.
 * Getters pass it to zzJ and read a float, int, boolean, String, Cap, IObjectWrapper or typed list
 * from the returned Parcel, then recycle that reply. Every method first updates the shared static
 * counters stateA and stateB, and in many methods the parity of that sum picks one of two codes.
 * The constructor gets its descriptor string from unscrambleText, which rebuilds text one
 * character at a time through reflectively resolved helpers.
 */
package com.google.android.gms.internal.maps;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.StyleSpan;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.IMediaSessionStub;
import o.onItemLoaded;

public final class zzah extends zza implements zzaj {

  /**
   * counterA and counterB are used only by unscrambleText. Each step writes one of them from the
   * other plus a constant, modulo 128, and the parity of that sum chooses which branch handles the
   * current character.
   */
  private static int counterA;
  private static int counterB = 1;
  /**
   * stateA and stateB start at 0 and 1. A method reads one of them, adds an odd constant and
   * stores the sum modulo 128 in the other. For example, on a fresh start zzA computes 0 + 113 =
   * 113, stores 113 in stateB and, because 113 is odd, uses code 11.
   */
  private static int stateA;
  private static int stateB = 1;
  /**
   * At each first-pass character of unscrambleText this value is XORed with a fixed constant, and
   * the mixed result is then added to, or XORed with, the helper's output.
   */
  private static long keyLong = 834378840866393616L;

  /**
   * The descriptor is rebuilt on every construction and is passed to zza together with the binder.
   */
  zzah(IBinder iBinder) {
    super(iBinder, interfaceDescriptor());
  }

  // Decodes the interface descriptor handed to the binder proxy.
  private static String interfaceDescriptor() {
    char[] cArr = {};
    // This seed becomes the helper state's endPos before any character is processed.
    int position = 48371 - Color.green(0);
    Object[] objArr = new Object[1];
    unscrambleText(cArr, position, objArr);
    // Interning returns the canonical instance, so repeated constructions share one String object.
    return ((String) objArr[0]).intern();
  }

  /**
   * Writes the boolean as an int, 1 for true and 0 for false. It uses code 78 when the counter sum
   * is even and 11 when it is odd, and no reply is read.
   */
  @Override
  public final void zzA(boolean z) {
    int i = 2 % 2;
    int state = stateA + 113;
    stateB = state % 128;
    Parcel parcel;
    int code;
    if (state % 2 == 0) {
      parcel = zza();
      int flag = zzc.zza;
      parcel.writeInt(z ? 1 : 0);
      code = 78;
    } else {
      parcel = zza();
      int flag = zzc.zza;
      parcel.writeInt(z ? 1 : 0);
      code = 11;
    }
    zzc(code, parcel);
    int nextState = stateB + 89;
    stateA = nextState % 128;
    int nextParity = nextState % 2;
  }

  /**
   * Writes the float under code 5 whatever the counter parity.
   */
  @Override
  public final void zzB(float f) {
    int i = 2 % 2;
    int state = stateB + 117;
    stateA = state % 128;
    int parity = state % 2;
    Parcel parcel = zza();
    parcel.writeFloat(f);
    zzc(5, parcel);
    int nextState = stateB + 51;
    stateA = nextState % 128;
    int nextParity = nextState % 2;
  }

  /**
   * Writes the float under code 16 when the sum is odd and code 9 when it is even.
   */
  @Override
  public final void zzC(float f) {
    int i = 2 % 2;
    int state = stateB + 25;
    stateA = state % 128;
    Parcel parcel;
    int code;
    if (state % 2 != 0) {
      parcel = zza();
      parcel.writeFloat(f);
      code = 16;
    } else {
      parcel = zza();
      parcel.writeFloat(f);
      code = 9;
    }
    zzc(code, parcel);
    int nextState = stateA + 53;
    stateB = nextState % 128;
    int nextParity = nextState % 2;
  }

  /**
   * Writes the other zzaj through zzc.zze, using code 74 for an odd sum and 15 for an even one.
   * The boolean answer is decoded from the returned Parcel by zzc.zzf.
   */
  @Override
  public final boolean zzD(zzaj other) {
    int i = 2 % 2;
    int state = stateB + 35;
    stateA = state % 128;
    Parcel parcel;
    int code;
    if (state % 2 != 0) {
      parcel = zza();
      zzc.zze(parcel, other);
      code = 74;
    } else {
      parcel = zza();
      zzc.zze(parcel, other);
      code = 15;
    }
    Parcel reply = zzJ(code, parcel);
    boolean result = zzc.zzf(reply);
    // The reply is recycled only after the result has been extracted, because reading a recycled
    // Parcel would touch an object already returned to the pool.
    reply.recycle();
    int nextState = stateA + 23;
    stateB = nextState % 128;
    if (nextState % 2 == 0) {
      int unused = 49 / 0;
    }
    return result;
  }

  /**
   * Sends an empty request under code 126 when the sum is even and 18 when it is odd, then reads a
   * boolean through zzc.zzf.
   */
  @Override
  public final boolean zzE() {
    int i = 2 % 2;
    int state = stateA + 9;
    stateB = state % 128;
    Parcel reply;
    if (state % 2 == 0) {
      reply = zzJ(126, zza());
    } else {
      reply = zzJ(18, zza());
    }
    boolean result = zzc.zzf(reply);
    reply.recycle();
    int nextState = stateB + 93;
    stateA = nextState % 128;
    if (nextState % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }

  /**
   * Uses code 37 for an even sum and 14 for an odd one, and decodes a boolean from the reply.
   */
  @Override
  public final boolean zzF() {
    int i = 2 % 2;
    int state = stateA + 109;
    stateB = state % 128;
    Parcel parcel;
    int code;
    if (state % 2 == 0) {
      parcel = zza();
      code = 37;
    } else {
      parcel = zza();
      code = 14;
    }
    Parcel reply = zzJ(code, parcel);
    boolean result = zzc.zzf(reply);
    reply.recycle();
    int nextState = stateA + 69;
    stateB = nextState % 128;
    if (nextState % 2 == 0) {
      throw null;
    }
    return result;
  }

  /**
   * Uses code 100 for an odd sum and 12 for an even one, and decodes a boolean from the reply.
   */
  @Override
  public final boolean zzG() {
    int i = 2 % 2;
    int state = stateB + 53;
    stateA = state % 128;
    Parcel reply;
    if (state % 2 != 0) {
      reply = zzJ(100, zza());
    } else {
      reply = zzJ(12, zza());
    }
    boolean result = zzc.zzf(reply);
    reply.recycle();
    int nextState = stateB + 17;
    stateA = nextState % 128;
    int nextParity = nextState % 2;
    return result;
  }

  /**
   * Reads a float reply, using code 53 for an odd sum and 6 for an even one.
   */
  @Override
  public final float zzd() {
    int i = 2 % 2;
    int state = stateB + 119;
    stateA = state % 128;
    Parcel parcel;
    int code;
    if (state % 2 != 0) {
      parcel = zza();
      code = 53;
    } else {
      parcel = zza();
      code = 6;
    }
    Parcel reply = zzJ(code, parcel);
    float readFloat = reply.readFloat();
    reply.recycle();
    int nextState = stateA + 9;
    stateB = nextState % 128;
    int nextParity = nextState % 2;
    return readFloat;
  }

  /**
   * Reads a float reply under the fixed code 10.
   */
  @Override
  public final float zze() {
    int i = 2 % 2;
    int state = stateA + 39;
    stateB = state % 128;
    int parity = state % 2;
    Parcel reply = zzJ(10, zza());
    float readFloat = reply.readFloat();
    reply.recycle();
    int nextState = stateA + 125;
    stateB = nextState % 128;
    int nextParity = nextState % 2;
    return readFloat;
  }

  /**
   * Reads an int reply under the fixed code 8.
   */
  @Override
  public final int zzf() {
    int i = 2 % 2;
    int state = stateB + 75;
    stateA = state % 128;
    int parity = state % 2;
    Parcel reply = zzJ(8, zza());
    int readInt = reply.readInt();
    reply.recycle();
    int nextState = stateA + 49;
    stateB = nextState % 128;
    if (nextState % 2 == 0) {
      int unused = 1 / 0;
    }
    return readInt;
  }

  /**
   * Reads an int reply under the fixed code 24.
   */
  @Override
  public final int zzg() {
    int i = 2 % 2;
    int state = stateB + 77;
    stateA = state % 128;
    int parity = state % 2;
    Parcel reply = zzJ(24, zza());
    int readInt = reply.readInt();
    reply.recycle();
    int nextState = stateB + 9;
    stateA = nextState % 128;
    if (nextState % 2 != 0) {
      throw null;
    }
    return readInt;
  }

  /**
   * Reads an int reply under the fixed code 16.
   */
  @Override
  public final int zzh() {
    int i = 2 % 2;
    int state = stateB + 37;
    stateA = state % 128;
    int parity = state % 2;
    Parcel reply = zzJ(16, zza());
    int readInt = reply.readInt();
    reply.recycle();
    int nextState = stateA + 91;
    stateB = nextState % 128;
    int nextParity = nextState % 2;
    return readInt;
  }

  /**
   * Uses code 32 for an odd sum and 28 for an even one. The reply holds a strong binder, which is
   * wrapped as an IObjectWrapper.
   */
  @Override
  public final IObjectWrapper zzi() {
    int i = 2 % 2;
    int state = stateB + 69;
    stateA = state % 128;
    Parcel parcel;
    int code;
    if (state % 2 != 0) {
      parcel = zza();
      code = 32;
    } else {
      parcel = zza();
      code = 28;
    }
    Parcel reply = zzJ(code, parcel);
    // The binder is taken out before the reply is recycled, so the wrapper does not depend on the
    // recycled Parcel.
    IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return asInterface;
  }

  /**
   * Reads a Cap through zzc.zza with Cap.CREATOR under code 22.
   */
  @Override
  public final Cap zzj() {
    int i = 2 % 2;
    int state = stateB + 53;
    stateA = state % 128;
    int parity = state % 2;
    Parcel reply = zzJ(22, zza());
    Cap cap = (Cap) zzc.zza(reply, Cap.CREATOR);
    reply.recycle();
    int nextState = stateA + 125;
    stateB = nextState % 128;
    int nextParity = nextState % 2;
    return cap;
  }

  /**
   * Reads a Cap through zzc.zza with Cap.CREATOR under code 20.
   */
  @Override
  public final Cap zzk() {
    int i = 2 % 2;
    int state = stateA + 33;
    stateB = state % 128;
    int parity = state % 2;
    Parcel reply = zzJ(20, zza());
    Cap cap = (Cap) zzc.zza(reply, Cap.CREATOR);
    reply.recycle();
    int nextState = stateB + 67;
    stateA = nextState % 128;
    if (nextState % 2 != 0) {
      throw null;
    }
    return cap;
  }

  /**
   * Reads a String reply, using code 3 for an even sum and 2 for an odd one.
   */
  @Override
  public final String zzl() {
    int i = 2 % 2;
    int state = stateA + 79;
    stateB = state % 128;
    Parcel reply;
    if (state % 2 == 0) {
      reply = zzJ(3, zza());
    } else {
      reply = zzJ(2, zza());
    }
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  /**
   * Builds a list of PatternItem with createTypedArrayList. Both branches use the same creator and
   * differ only in the code: 75 for an even sum, 26 for an odd one.
   */
  @Override
  public final List zzm() {
    int i = 2 % 2;
    int state = stateA + 73;
    stateB = state % 128;
    Parcel reply;
    Parcelable.Creator<PatternItem> creator;
    if (state % 2 == 0) {
      reply = zzJ(75, zza());
      creator = PatternItem.CREATOR;
    } else {
      reply = zzJ(26, zza());
      creator = PatternItem.CREATOR;
    }
    ArrayList createTypedArrayList = reply.createTypedArrayList(creator);
    reply.recycle();
    int nextState = stateB + 31;
    stateA = nextState % 128;
    int nextParity = nextState % 2;
    return createTypedArrayList;
  }

  /**
   * Builds a LatLng list from the reply, using code 5 for an even sum and 4 for an odd one.
   */
  @Override
  public final List zzn() {
    int i = 2 % 2;
    int state = stateA + 47;
    stateB = state % 128;
    Parcel parcel;
    int code;
    if (state % 2 == 0) {
      parcel = zza();
      code = 5;
    } else {
      parcel = zza();
      code = 4;
    }
    Parcel reply = zzJ(code, parcel);
    ArrayList createTypedArrayList = reply.createTypedArrayList(LatLng.CREATOR);
    reply.recycle();
    return createTypedArrayList;
  }

  /**
   * Builds a StyleSpan list from the reply, using code 107 for an even sum and 30 for an odd one.
   */
  @Override
  public final List zzo() {
    int i = 2 % 2;
    int state = stateA + 77;
    stateB = state % 128;
    Parcel reply;
    Parcelable.Creator<StyleSpan> creator;
    if (state % 2 == 0) {
      reply = zzJ(107, zza());
      creator = StyleSpan.CREATOR;
    } else {
      reply = zzJ(30, zza());
      creator = StyleSpan.CREATOR;
    }
    ArrayList createTypedArrayList = reply.createTypedArrayList(creator);
    reply.recycle();
    return createTypedArrayList;
  }

  /**
   * Sends an empty request under code 1. Only stateA is updated here.
   */
  @Override
  public final void zzp() {
    int i = 2 % 2;
    int state = stateB + 115;
    stateA = state % 128;
    int parity = state % 2;
    zzc(1, zza());
  }

  /**
   * Writes the boolean as 1 or 0 under code 17.
   */
  @Override
  public final void zzq(boolean z) {
    int i = 2 % 2;
    int state = stateB + 87;
    stateA = state % 128;
    int parity = state % 2;
    Parcel parcel = zza();
    int flag = zzc.zza;
    parcel.writeInt(z ? 1 : 0);
    zzc(17, parcel);
    int nextState = stateA + 39;
    stateB = nextState % 128;
    if (nextState % 2 == 0) {
      throw null;
    }
  }

  /**
   * Writes the int under code 13 for an odd sum and code 7 for an even one.
   */
  @Override
  public final void zzr(int i) {
    int x = 2 % 2;
    int state = stateB + 23;
    stateA = state % 128;
    Parcel parcel;
    int code;
    if (state % 2 != 0) {
      parcel = zza();
      parcel.writeInt(i);
      code = 13;
    } else {
      parcel = zza();
      parcel.writeInt(i);
      code = 7;
    }
    zzc(code, parcel);
    int nextState = stateA + 111;
    stateB = nextState % 128;
    if (nextState % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Writes the Cap through zzc.zzd and sends it under code 21.
   */
  @Override
  public final void zzs(Cap cap) {
    int i = 2 % 2;
    int state = stateB + 39;
    stateA = state % 128;
    int parity = state % 2;
    Parcel parcel = zza();
    zzc.zzd(parcel, cap);
    zzc(21, parcel);
    int nextState = stateA + 61;
    stateB = nextState % 128;
    int nextParity = nextState % 2;
  }

  /**
   * Writes the boolean as 1 or 0 under code 13.
   */
  @Override
  public final void zzt(boolean z) {
    int i = 2 % 2;
    int state = stateA + 73;
    stateB = state % 128;
    int parity = state % 2;
    Parcel parcel = zza();
    int flag = zzc.zza;
    parcel.writeInt(z ? 1 : 0);
    zzc(13, parcel);
    int nextState = stateB + 1;
    stateA = nextState % 128;
    if (nextState % 2 != 0) {
      throw null;
    }
  }

  /**
   * Writes the int under code 23.
   */
  @Override
  public final void zzu(int i) {
    int x = 2 % 2;
    int state = stateA + 29;
    stateB = state % 128;
    int parity = state % 2;
    Parcel parcel = zza();
    parcel.writeInt(i);
    zzc(23, parcel);
    int nextState = stateA + 83;
    stateB = nextState % 128;
    if (nextState % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Writes the list with writeTypedList, then uses code 106 for an odd sum and 25 for an even one.
   * Only stateA is updated.
   */
  @Override
  public final void zzv(List list) {
    int i = 2 % 2;
    int state = stateB + 97;
    stateA = state % 128;
    Parcel parcel;
    int code;
    if (state % 2 != 0) {
      parcel = zza();
      parcel.writeTypedList(list);
      code = 106;
    } else {
      parcel = zza();
      parcel.writeTypedList(list);
      code = 25;
    }
    zzc(code, parcel);
  }

  /**
   * Each branch writes the typed list and calls zzc itself, with code 2 for an odd sum and 3 for
   * an even one.
   */
  @Override
  public final void zzw(List list) {
    int i = 2 % 2;
    int state = stateB + 101;
    stateA = state % 128;
    if (state % 2 != 0) {
      Parcel parcel = zza();
      parcel.writeTypedList(list);
      zzc(2, parcel);
    } else {
      Parcel parcel = zza();
      parcel.writeTypedList(list);
      zzc(3, parcel);
    }
    int nextState = stateB + 45;
    stateA = nextState % 128;
    int nextParity = nextState % 2;
  }

  /**
   * Writes the typed list under code 29.
   */
  @Override
  public final void zzx(List list) {
    int i = 2 % 2;
    int state = stateB + 93;
    stateA = state % 128;
    int parity = state % 2;
    Parcel parcel = zza();
    parcel.writeTypedList(list);
    zzc(29, parcel);
    int nextState = stateB + 11;
    stateA = nextState % 128;
    if (nextState % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Writes the Cap through zzc.zzd, using code 52 for an even sum and 19 for an odd one.
   */
  @Override
  public final void zzy(Cap cap) {
    int i = 2 % 2;
    int state = stateA + 75;
    stateB = state % 128;
    Parcel parcel;
    int code;
    if (state % 2 == 0) {
      parcel = zza();
      zzc.zzd(parcel, cap);
      code = 52;
    } else {
      parcel = zza();
      zzc.zzd(parcel, cap);
      code = 19;
    }
    zzc(code, parcel);
    int nextState = stateA + 73;
    stateB = nextState % 128;
    if (nextState % 2 == 0) {
      int unused = 82 / 0;
    }
  }

  /**
   * Writes the wrapper through zzc.zze and sends it under code 27.
   */
  @Override
  public final void zzz(IObjectWrapper iObjectWrapper) {
    int i = 2 % 2;
    int state = stateA + 121;
    stateB = state % 128;
    int parity = state % 2;
    Parcel parcel = zza();
    zzc.zze(parcel, iObjectWrapper);
    zzc(27, parcel);
    int nextState = stateB + 89;
    stateA = nextState % 128;
    if (nextState % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  // Decodes an obfuscated char array into objArr[0]; the per-character steps run through
  // reflectively resolved helpers, which also advance the cursor.
  private static void unscrambleText(char[] cArr, int position, Object[] objArr) {
    // The whole body is wrapped so that any Throwable, including checked ones raised by
    // reflection, leaves through rethrow without being declared.
    try {
      int x = 2 % 2;
      IMediaSessionStub iMediaSessionStub = new IMediaSessionStub();
      iMediaSessionStub.endPos = position;
      int length = cArr.length;
      // Holds one long per input character; the first pass fills it and the second pass narrows
      // each entry to a char.
      long[] jArr = new long[length];
      iMediaSessionStub.cursorPos = 0;
      while (true) {
        Throwable failure;
        decode: {
          // The first pass runs until the cursor reaches the input length. After that, the cursor
          // is reset for the second pass because the first pass leaves it at the end.
          if (iMediaSessionStub.cursorPos >= cArr.length) {
            char[] decoded = new char[length];
            iMediaSessionStub.cursorPos = 0;
            // Neither loop increments cursorPos itself, so each loop ends only because the invoked
            // helper moves the cursor forward.
            while (iMediaSessionStub.cursorPos < cArr.length) {
              int step = counterA + 23;
              counterB = step % 128;
              if (step % 2 == 0) {
                decoded[iMediaSessionStub.cursorPos] = (char) (int) jArr[iMediaSessionStub.cursorPos];
                try {
                  Object[] args = {iMediaSessionStub, iMediaSessionStub};
                  // A Method is looked up by an int key. If bitmapToByteArray returns null,
                  // deleteImagesFromInternalStoragedefault supplies it from the computed arguments
                  // and the given parameter types, which take two Object values here.
                  Object method = onItemLoaded.bitmapToByteArray(1140222391);
                  if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3570
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            1230 - View.MeasureSpec.getSize(0),
                            (android.os.Process.myTid() >> 22) + 24, 1371516197, false, "",
                            new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  // Leaving the labeled block sends the failure to the shared cause-unwrapping
                  // code after it.
                  failure = caught;
                  break decode;
                }
                int unused = 97 / 0;
                continue;
              }
              decoded[iMediaSessionStub.cursorPos] = (char) (int) jArr[iMediaSessionStub.cursorPos];
              try {
                Object[] args = {iMediaSessionStub, iMediaSessionStub};
                Object method = onItemLoaded.bitmapToByteArray(1140222391);
                if (method == null) {
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                          - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                          1229 - ImageFormat.getBitsPerPixel(0),
                          (byte) KeyEvent.getModifierMetaStateMask() + 25, 1371516197, false, "",
                          new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause lets callers see the helper's own exception.
                Throwable cause = caught.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw caught;
              }
            }
            // The decoded chars become the result in objArr[0], which is how the caller receives
            // it.
            objArr[0] = new String(decoded);
            return;
          }
          // The parity of counterB + 33 picks addition or XOR for this character. For example,
          // from the initial counterB of 1 the step is 34, counterA becomes 34, and the even value
          // selects the XOR branch.
          int step = counterB + 33;
          counterA = step % 128;
          if (step % 2 != 0) {
            // The index is captured before the helpers run because the second call moves
            // cursorPos.
            int index = iMediaSessionStub.cursorPos;
            char ch = cArr[iMediaSessionStub.cursorPos];
            long longValue;
            try {
              Object[] args = new Object[3];
              args[2] = iMediaSessionStub;
              args[1] = iMediaSessionStub;
              // The character is passed as an int alongside the state object twice, and the
              // helper's boxed Long result is unboxed.
              args[0] = (int) ch;
              Object method = onItemLoaded.bitmapToByteArray(-1473744609);
              if (method == null) {
                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.MeasureSpec.getSize(0)
                        + 17871), 1108 - TextUtils.indexOf("", "", 0, 0),
                        20 - (ViewConfiguration.getEdgeSlop() >> 16), -1168001651, false, "",
                        new Class[]{int.class, Object.class, Object.class});
              }
              longValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break decode;
            }
            // Long addition wraps on overflow, and the value is narrowed to a char only in the
            // second pass.
            jArr[index] = longValue + (keyLong ^ 0x7df3d14ad44def89L);
            try {
              Object[] args = {iMediaSessionStub, iMediaSessionStub};
              Object method = onItemLoaded.bitmapToByteArray(1140222391);
              if (method == null) {
                char keyChar = (char) (3569 - ExpandableListView.getPackedPositionGroup(0L));
                float maxVolume = AudioTrack.getMaxVolume();
                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1229,
                        View.resolveSizeAndState(0, 0, 0) + 24, 1371516197, false, "",
                        new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              // After the cursor has advanced, control returns to the top of the loop for the next
              // character or to the switch into the second pass.
              continue;
            } catch (Throwable caught) {
              failure = caught;
            }
          } else {
            int index = iMediaSessionStub.cursorPos;
            char ch = cArr[iMediaSessionStub.cursorPos];
            long longValue;
            try {
              Object[] args = new Object[3];
              args[2] = iMediaSessionStub;
              args[1] = iMediaSessionStub;
              args[0] = (int) ch;
              Object method = onItemLoaded.bitmapToByteArray(-1473744609);
              if (method == null) {
                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.lastIndexOf("",
                        '0') + 17872), (ViewConfiguration.getPressedStateDuration() >> 16) + 1108,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20, -1168001651, false, "",
                        new Class[]{int.class, Object.class, Object.class});
              }
              longValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break decode;
            }
            // On this parity the helper's value is combined with the mixed key by XOR rather than
            // addition.
            jArr[index] = longValue ^ (keyLong ^ 0x7df3d14ad44def89L);
            try {
              Object[] args = {iMediaSessionStub, iMediaSessionStub};
              Object method = onItemLoaded.bitmapToByteArray(1140222391);
              if (method == null) {
                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.lastIndexOf("",
                        '0', 0) + 3570), 1230 - TextUtils.getCapsMode("", 0, 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24, 1371516197, false,
                        "", new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable caught) {
              failure = caught;
            }
          }
        }
        // This is the shared exit for failures caught in the first pass: the cause is rethrown
        // when one exists, and otherwise the caught Throwable itself is rethrown.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * T is inferred as RuntimeException at the call site, so a checked Throwable escapes without a
   * throws clause. Because the method has a return type, callers can write throw rethrow(...) to
   * satisfy flow analysis, even though the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    throw (T) th;
  }
}
