/*
 * A Firebase ObjectEncoder singleton for zzof messages, whose static initializer builds two
 * FieldDescriptors tagged with field numbers 1 and 2. Their names come from decodeString, which
 * shifts each input char by an offset and passes it with xorKey through a reflectively resolved
 * helper. It then rotates the result left by a given count and may reverse it. decodeString also
 * obtains a cursor-advancing helper, and when that helper is not cached it builds the helper's
 * name argument with decryptText from keyBytes. The shared counters are kept modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import obfuscation.onItemLoaded;
import obfuscation.setRepeatMode;

final class zzjs implements ObjectEncoder {

    private static int xorKey;
    private static final byte[] keyBytes = {};
    private static final int keyLength;
    private static int stateIndex;
    private static int stateFlag;
    private static int encodeState;
    private static int encodeCounter;
    private static int initCounter;
    private static int initState;
    static final zzjs zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static void initXorKey() {
        xorKey = 2032332539;
    }

    static {
        // All counters are assigned here in order, before initXorKey and the decodeString calls
        // that read xorKey and the counters.
        keyLength = 92;
        stateIndex = 0;
        stateFlag = 1;
        encodeState = 0;
        encodeCounter = 1;
        initCounter = 0;
        initState = 1;
        initXorKey();
        zza = new zzjs();
        char[] cArr = {};
        // offset is added to every input char, length sets the output size, and rotation is the
        // left-rotation count; all three go to decodeString.
        int offset = ExpandableListView.getPackedPositionGroup(0L) + 186;
        int length = TextUtils.lastIndexOf("", '0') + 7;
        int rotation = 1 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] objArr = new Object[1];
        decodeString(true, cArr, offset, length, rotation, objArr);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzbx protobufPropertyBuilder = new zzbx();
        protobufPropertyBuilder.zza(1);
        zzb = builder.withProperty(protobufPropertyBuilder.zzb()).build();
        char[] cArr2 = {};
        int offset2 = View.resolveSize(0, 0) + 190;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 7;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int rotation2 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3;
        Object[] objArr2 = new Object[1];
        decodeString(true, cArr2, offset2, length2, rotation2, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzbx protobufPropertyBuilder2 = new zzbx();
        protobufPropertyBuilder2.zza(2);
        zzc = builder2.withProperty(protobufPropertyBuilder2.zzb()).build();
        int nextCounter = initCounter + 29;
        initState = nextCounter % 128;
        int parity = nextCounter % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        int nextCounter = encodeCounter + 51;
        encodeState = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            zzof message = (zzof) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            int i3 = 96 / 0;
            throw null;
        }
        zzof message2 = (zzof) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an encoded string (shift, rotate, optional reverse) through reflectively resolved helpers;
    // the result is stored in objArr[0].
    private static void decodeString(boolean reverse, char[] cArr, int offset, int length, int rotation, Object[] objArr) {
        try {
            int i = 2 % 2;
            setRepeatMode setrepeatmode = new setRepeatMode();
            char[] cArr2 = new char[length];
            setrepeatmode.startTime = 0;
            int firstCounter = stateIndex + 15;
            stateFlag = firstCounter % 128;
            int firstParity = firstCounter % 2;
            Throwable th;
            outer: while (true) {
                if (setrepeatmode.startTime >= length) {
                    // Rotates left by rotation: for "abcdef" with rotation 2, the first two chars
                    // move to the end, giving "cdefab". rotation above length would make arraycopy
                    // throw on a negative length.
                    if (rotation > 0) {
                        setrepeatmode.repeatMode = rotation;
                        char[] cArr3 = new char[length];
                        System.arraycopy(cArr2, 0, cArr3, 0, length);
                        System.arraycopy(cArr3, 0, cArr2, length - setrepeatmode.repeatMode, setrepeatmode.repeatMode);
                        System.arraycopy(cArr3, setrepeatmode.repeatMode, cArr2, 0, length - setrepeatmode.repeatMode);
                    }
                    // Writes the chars in reverse order into a fresh array, so "cdefab" becomes
                    // "bafedc". The cursor again advances only through the helper.
                    if (reverse) {
                        char[] cArr3 = new char[length];
                        setrepeatmode.startTime = 0;
                        while (setrepeatmode.startTime < length) {
                            cArr3[setrepeatmode.startTime] = cArr2[length - setrepeatmode.startTime - 1];
                            try {
                                Object[] objArr2 = {setrepeatmode, setrepeatmode};
                                Object method = onItemLoaded.bitmapToByteArray(716388514);
                                if (method == null) {
                                    char seed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55686);
                                    int position = 2350 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int size = 45 - (android.os.Process.myPid() >> 22);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, position, size,
                                            955972656, false, decryptText(b1, b2, (byte) b2),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, objArr2);
                            } catch (Throwable th2) {
                                th = th2;
                                break outer;
                            }
                            int loopCounter = stateFlag + 79;
                            stateIndex = loopCounter % 128;
                            int loopParity = loopCounter % 2;
                        }
                        int endCounter = stateFlag + 11;
                        stateIndex = endCounter % 128;
                        int endParity = endCounter % 2;
                        cArr2 = cArr3;
                    }
                    objArr[0] = new String(cArr2);
                    return;
                }
                int loopCounter = stateIndex + 25;
                stateFlag = loopCounter % 128;
                int loopParity = loopCounter % 2;
                setrepeatmode.repeatCount = cArr[setrepeatmode.startTime];
                cArr2[setrepeatmode.startTime] = (char) (offset + setrepeatmode.repeatCount);
                int index = setrepeatmode.startTime;
                char c = cArr2[index];
                int key = xorKey;
                char charValue;
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = key;
                    objArr2[0] = (int) c;
                    Object method = onItemLoaded.bitmapToByteArray(1491260413);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3568
                                - TextUtils.lastIndexOf("", '0', 0)),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 1230, 23 - TextUtils.indexOf("", '0', 0),
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    // The helper takes the shifted char code and xorKey as two ints and returns a
                    // boxed Character.
                    charValue = (Character) ((Method) method).invoke(null, objArr2);
                } catch (Throwable th2) {
                    th = th2;
                    break;
                }
                cArr2[index] = charValue;
                try {
                    Object[] objArr2 = {setrepeatmode, setrepeatmode};
                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                    if (method == null) {
                        char seed = (char) (55686 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        int position = 2350 - KeyEvent.getDeadChar(0, 0);
                        int size = -16777171 - Color.rgb(0, 0, 0);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, position, size, 955972656, false,
                                decryptText(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, objArr2);
                    continue;
                } catch (Throwable th2) {
                    th = th2;
                }
                break;
            }
            // The InvocationTargetException from invoke is unwrapped, so its cause is thrown when
            // present.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable th5) {
            throw rethrowUnchecked(th5);
        }
    }

    private zzjs() {
    }

    /**
     * Builds count*3+1 bytes. The first byte is 106 minus three times base, and each later byte
     * subtracts the next keyBytes entry from the running value. The entries are read starting just
     * after index 3 minus four times seed.
     */
    private static String decryptText(byte seed, int count, short base) {
        byte[] bArr = keyBytes;
        int lastIndex = count * 3;
        int value = 106 - base * 3;
        int keyIndex = 3 - seed * 4;
        byte[] bArr2 = new byte[lastIndex + 1];
        int position;
        // With a null key array, the start value is also reduced by keyIndex; the loop below still
        // indexes bArr whenever lastIndex is above 0.
        if (bArr == null) {
            position = 0;
            value = -keyIndex + value;
        } else {
            position = 0;
        }
        while (true) {
            bArr2[position] = (byte) value;
            keyIndex++;
            // The byte at lastIndex is written before this check, so only lastIndex entries of
            // keyBytes are read.
            if (position == lastIndex) {
                // The deprecated hibyte constructor with 0 widens each byte to a char with a zero
                // high byte.
                return new String(bArr2, 0);
            }
            position++;
            value = -bArr[keyIndex] + value;
        }
    }

    /**
     * The erased generic cast throws the Throwable unchanged, checked or not, and callers write
     * "throw" for flow.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
