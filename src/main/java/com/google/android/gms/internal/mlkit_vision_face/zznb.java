/*
 * Assembles one event around a zzkc holder and a zzlr batch record, then turns it into bytes. zzd
 * and zze create instances with mode 0 or 1, and zzf and zzg set the model type and the batch and
 * return this, so calls can be chained before zzc. zzc sets two flags on the batch, copies the
 * batch's zzm() result into the holder and encodes the holder's zzj() event. Format 0 gives JSON
 * text turned into bytes with a charset name rebuilt by decodeChars; any other format goes through
 * the zzcy encoder. zzb reads a single string out of the holder, and zza reports the mode.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import runtime.MethodLookup;
import runtime.VolumeRange;

public final class zznb {
    private static int rotatingCount;
    private static int stateA;
    private static int stateB;
    /**
     * Holder passed in at creation; zzf and zzc write into it, and zzb and zzc read from it.
     */
    private final zzkc zza;
    private static int rotatingIndex;
    /**
     * Starts as a new zzlr, can be swapped by zzg, and is copied into the holder on each zzc call.
     */
    private zzlr zzb = new zzlr();
    /**
     * Fixed at construction and read only by zza().
     */
    private final int zzc;

    static {
        rotatingCount = 0;
        DECODE_SEED = 180;
        stateA = 0;
        stateB = 1;
        rotatingIndex = 1;
        DECODE_TABLE = new byte[0];
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = '\uc96b';
    }

    private zznb(zzkc clientInfo, int mode) {
        this.zza = clientInfo;
        zznk.zza();
        this.zzc = mode;
    }

    public static zznb zzd(zzkc clientInfo) {
        int i = 2 % 2;
        zznb eventPayload = new zznb(clientInfo, 0);
        int i2 = stateA + 7;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return eventPayload;
    }

    /**
     * Always builds with mode 1; the mode argument is not read.
     */
    public static zznb zze(zzkc clientInfo, int mode) {
        int i = 2 % 2;
        zznb eventPayload = new zznb(clientInfo, 1);
        int i2 = stateB + 81;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return eventPayload;
    }

    /**
     * Returns info.zzk() when info exists and zzac.zzb on that value is false, and otherwise
     * returns ""; checkNotNull throws NullPointerException if zzk() gives null on that path.
     */
    public final String zzb() {
        int i = 2 % 2;
        zzlt info = this.zza.zzj().zzf();
        if (info != null) {
            int i2 = stateA + 25;
            stateB = i2 % 128;
            if (i2 % 2 == 0) {
                boolean isEmpty = zzac.zzb(info.zzk());
                int i3 = 92 / 0;
                if (!isEmpty) {
                    return Preconditions.checkNotNull(info.zzk());
                }
            } else if (!zzac.zzb(info.zzk())) {
                return Preconditions.checkNotNull(info.zzk());
            }
        }
        int i2 = stateA + 9;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return "";
    }

    /**
     * format ^ 1 equals 1 only when format is 0, so isModeOne is true for format 0 and false for
     * any other value, such as 1 giving 0 and 2 giving 3; both branches pick the same batch.
     */
    public final byte[] zzc(int format, boolean option) {
        int i2 = 2 % 2;
        int i3 = stateB;
        int i4 = i3 + 71;
        stateA = i4 % 128;
        zzlr batch;
        boolean isModeOne;
        resolveMode: {
            if (i4 % 2 != 0) {
                batch = this.zzb;
                if (1 != (format ^ 1)) {
                    isModeOne = false;
                    break resolveMode;
                }
            } else {
                batch = this.zzb;
                if (1 != (format ^ 1)) {
                    isModeOne = false;
                    break resolveMode;
                }
            }
            i3 += 49;
            stateA = i3 % 128;
            int i5 = i3 % 2;
            isModeOne = true;
        }
        batch.zzf(isModeOne);
        this.zzb.zze(false);
        // The batch's zzm() value goes into the holder before encoding, so the encoded event
        // reflects the flags set just above.
        this.zza.zzi(this.zzb.zzm());
        try {
            zznk.zza();
            if (format == 0) {
                zzke event = this.zza.zzj();
                // JSON encoding uses the zzif.zza configuration and leaves out null fields.
                String encode = new JsonDataEncoderBuilder().configureWith(zzif.zza).ignoreNullValues(true).build().encode(event);
                Object[] strArr = new Object[1];
                // getPackedPositionGroup(0L) is 0, so the mask char is 12908, and Color.rgb(0, 0,
                // 0) is 0xFF000000, so the int mask is 1125905640 - 16777216 = 1109128424.
                decodeChars(new char[0], new char[0], new char[0],
                        (char) (12908 - ExpandableListView.getPackedPositionGroup(0L)), Color.rgb(0, 0, 0) + 1125905640, strArr);
                // The charset name comes from decodeChars, and getBytes throws
                // UnsupportedEncodingException when the platform lacks it.
                return encode.getBytes(((String) strArr[0]).intern());
            }
            zzke event = this.zza.zzj();
            zzcy encoderConfigBuilder = new zzcy();
            zzif.zza.configure(encoderConfigBuilder);
            // Any non-zero format is encoded by a zzcy builder configured by zzif.zza.
            return encoderConfigBuilder.zza().zza(event);
        } catch (UnsupportedEncodingException e) {
            Object[] strArr2 = new Object[1];
            int last = 28414 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int keyCodeFromString = KeyEvent.keyCodeFromString("");
            decodeChars(new char[0], new char[0], new char[0], (char) last, keyCodeFromString, strArr2);
            // The checked encoding error is rethrown as an unchecked UnsupportedOperationException
            // with a decoded message, keeping the original as its cause.
            throw new UnsupportedOperationException(((String) strArr2[0]).intern(), e);
        }
    }

    public final zznb zzf(zzkb modelType) {
        int i = 2 % 2;
        int i2 = stateB + 1;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        // Stores the model type in the holder and returns this, so calls can be chained.
        this.zza.zzf(modelType);
        if (i3 != 0) {
            int i4 = 47 / 0;
        }
        return this;
    }

    private static final int DECODE_SEED;
    private static final byte[] DECODE_TABLE;
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;

    // Decodes an obfuscated string into outArray[0].
    private static void decodeChars(char[] chars, char[] keyA, char[] keyB, char maskLow, int maskHigh, Object[] outArray) {
        try {
            int i = 2 % 2;
            // decodeState.volumeEnd is the output position and ends the loop once it reaches
            // keyA.length, so the output has one char per keyA char.
            VolumeRange decodeState = new VolumeRange();
            int length = keyB.length;
            char[] keyCopy = new char[length];
            int length2 = chars.length;
            char[] charsCopy = new char[length2];
            // The work is done on copies, so the caller's chars and keyB arrays are not changed by
            // the masking below.
            System.arraycopy(keyB, 0, keyCopy, 0, length);
            System.arraycopy(chars, 0, charsCopy, 0, length2);
            // Applies the two masks once, before the loop: maskLow is XORed into the first key
            // char and maskHigh is added to the third input char.
            keyCopy[0] ^= maskLow;
            charsCopy[2] += (char) maskHigh;
            int length3 = keyA.length;
            char[] decoded = new char[length3];
            decodeState.volumeEnd = 0;
            while (decodeState.volumeEnd < length3) {
                int i2 = rotatingIndex + 53;
                rotatingCount = i2 % 128;
                int i3 = i2 % 2;
                int firstIndex;
                try {
                    Object[] args = {decodeState};
                    Object method = MethodLookup.getCachedMethod(26177191);
                    if (method == null) {
                        method = MethodLookup.loadMethod((char) (TextUtils.getTrimmedLength("") + 3569),
                                TextUtils.getCapsMode("", 0, 0) + 1230, TextUtils.indexOf("", '0', 0, 0) + 25,
                                331786805, false, "", new Class[]{Object.class});
                    }
                    // Both indices come from reflected calls on decodeState; the catches unwrap
                    // the target's exception as in the other calls.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {decodeState};
                    Object method = MethodLookup.getCachedMethod(-943171047);
                    if (method == null) {
                        char lookupChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        int lookupOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2908;
                        int lookupLength = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        method = MethodLookup.loadMethod(lookupChar, lookupOffset, lookupLength, -712925557, false,
                                decodeString(b, b2, (byte) (b2 - 1)), new Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // volumeEnd % 4 cycles through the first four key chars, so output position 5 uses
                // keyCopy[1].
                int i4 = keyCopy[decodeState.volumeEnd % 4] * 32718;
                char firstChar = charsCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) firstChar;
                    args[1] = i4;
                    args[0] = decodeState;
                    Object method = MethodLookup.getCachedMethod(-283586042);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = MethodLookup.loadMethod((char) (62715
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                KeyEvent.getDeadChar(0, 0) + 716, TextUtils.indexOf("", '0', 0) + 74, -45017452, false,
                                "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i5 = keyCopy[secondIndex] * 32718;
                char secondChar = charsCopy[firstIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondChar;
                    args[0] = i5;
                    Object method = MethodLookup.getCachedMethod(1975770237);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char lookupChar = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        int lookupOffset = View.resolveSizeAndState(0, 0, 0) + 2233;
                        int lookupLength = 11 - Drawable.resolveOpacity(0, 0);
                        byte b = (byte) 1;
                        byte b2 = (byte) (b - 1);
                        method = MethodLookup.loadMethod(lookupChar, lookupOffset, lookupLength, 1737103599, false,
                                decodeString(b, b2, (byte) (b2 - 1)), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The reflected result replaces one input char, and volumeChannel from decodeState
                // replaces the key char at the same index, so later positions see the updated
                // arrays.
                charsCopy[secondIndex] = charValue;
                keyCopy[secondIndex] = decodeState.volumeChannel;
                int position = decodeState.volumeEnd;
                char keyAChar = keyA[decodeState.volumeEnd];
                // Each output char is the updated key char XORed with the keyA char and the three
                // key fields, each field first XORed with the same 64-bit constant and narrowed by
                // its cast; the whole value is then narrowed to char.
                decoded[position] = (char) (int) (keyCopy[secondIndex] ^ keyAChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                // Advancing volumeEnd here is what moves the loop forward, one output char per
                // pass.
                decodeState.volumeEnd++;
                int i8 = rotatingCount + 95;
                rotatingIndex = i8 % 128;
                int i9 = i8 % 2;
            }
            outArray[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces the batch that zzc will finalize and copy, and returns this.
     */
    public final zznb zzg(zzlr eventBatch) {
        int i = 2 % 2;
        int i2 = stateA + 73;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        this.zzb = eventBatch;
        if (i3 == 0) {
            throw null;
        }
        return this;
    }

    public final int zza() {
        int i = 2 % 2;
        int i2 = stateB + 123;
        int i3 = i2 % 128;
        stateA = i3;
        if (i2 % 2 != 0) {
            throw null;
        }
        // Returns the mode set at creation: 0 from zzd, 1 from zze.
        int mode = this.zzc;
        i3 += 13;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 58 / 0;
        }
        return mode;
    }

    /**
     * Produces 1 - step * 2 bytes, starting from base * 4 + 65, and adds table entries read from
     * offset + 5 upward; callers pass step 0, so length is 1 and the table is not read.
     */
    private static String decodeString(short base, byte step, byte offset) {
        int index = offset + 4;
        int length = 1 - step * 2;
        int value = base * 4 + 65;
        byte[] dECODE_TABLE = DECODE_TABLE;
        byte[] bArr = new byte[length];
        int i5;
        if (dECODE_TABLE == null) {
            value += index;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            index++;
            bArr[i5] = (byte) value;
            if (++i5 == length) {
                return new String(bArr, 0);
            }
            value = dECODE_TABLE[index] + value;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same erased-cast rethrow as in the sibling class: the original throwable propagates
        // without a throws clause.
        throw (T) thrown;
    }
}
