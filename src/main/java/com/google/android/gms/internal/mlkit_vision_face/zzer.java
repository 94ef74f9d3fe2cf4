package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.MethodLookup;
import support.VolumeState;

final class zzer implements ObjectEncoder {

    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    private static final int paddingLength = 55;
    private static final byte[] encodedBytes = {};
    static final zzer zza;
    // Set at class-init by initXorKeys()
    private static char xorKeyChar;
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static int loopStateA = 0;
    private static int loopStateB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    @Override
    public final void encode(Object value, Object context) {
        int i = 2 % 2;
        int next = stateB + 39;
        stateA = next % 128;
        int i2 = next % 2;
        ObjectEncoderContext objectContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes the given char data into out[0] using reflectively resolved helpers
    private static void decodeString(char[] key, char[] data, char[] xorKey, char prefixChar, int charOffset, Object[] out) {
        try {
            int i = 2 % 2;
            VolumeState volumeState = new VolumeState();
            char[] keyBuffer = new char[xorKey.length];
            char[] sbuf1 = new char[key.length];
            System.arraycopy(xorKey, 0, keyBuffer, 0, xorKey.length);
            System.arraycopy(key, 0, sbuf1, 0, key.length);
            keyBuffer[0] ^= prefixChar;
            sbuf1[2] = (char) (sbuf1[2] + charOffset);

            char[] result = new char[data.length];
            volumeState.volumeEnd = 0;
            int totalChars = data.length;
            while (volumeState.volumeEnd < totalChars) {
                int loopNext = loopStateB + 13;
                loopStateA = loopNext % 128;
                int loopTail = loopNext % 2;

                try {
                    Object keyIndexMethod = MethodLookup.findCachedMethod(26177191);
                    if (keyIndexMethod == null) {
                        keyIndexMethod = MethodLookup.lookupMethod(
                                (char) (3569 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                1230 - TextUtils.indexOf("", ""),
                                25 + TextUtils.lastIndexOf("", '0'),
                                331786805,
                                false,
                                "",
                                new Class[]{Object.class});
                    }
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, new Object[]{volumeState});

                    Object swapIndexMethod = MethodLookup.findCachedMethod(-943171047);
                    if (swapIndexMethod == null) {
                        swapIndexMethod = MethodLookup.lookupMethod(
                                (char) (TypedValue.complexToFloat(0) > 0.0F ? 1 : (TypedValue.complexToFloat(0) == 0.0F ? '\u0000' : (char) -1)),
                                2908 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                11 - (ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? '\u0000' : '\u0001')),
                                -712925557,
                                false,
                                decodeBytes('\u0000', (byte) '\u0000', (byte) '\u0001'),
                                new Class[]{Object.class});
                    }
                    int swapIndex = (Integer) ((Method) swapIndexMethod).invoke(null, new Object[]{volumeState});

                    int offset1 = 32718 * keyBuffer[volumeState.volumeEnd % 4];
                    char prevByte = sbuf1[keyIndex];
                    Object updateMethod = MethodLookup.findCachedMethod(-283586042);
                    if (updateMethod == null) {
                        updateMethod = MethodLookup.lookupMethod((char) (62716 + ExpandableListView.getPackedPositionChild(0L)),
                                716 - Drawable.resolveOpacity(0, 0),
                                73 + TextUtils.getCapsMode("", 0, 0),
                                -45017452,
                                false,
                                "",
                                new Class[]{Object.class, Integer.TYPE, Integer.TYPE});
                    }
                    ((Method) updateMethod).invoke(null, new Object[]{volumeState, Integer.valueOf(offset1), Integer.valueOf(prevByte)});

                    int offset2 = 32718 * keyBuffer[swapIndex];
                    char countByte = sbuf1[keyIndex];
                    Object encodeMethod = MethodLookup.findCachedMethod(1975770237);
                    if (encodeMethod == null) {
                        encodeMethod = MethodLookup.lookupMethod((char) ((SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1)) - 1),
                                2232 - TextUtils.indexOf("", '0', 0, 0),
                                11 + ExpandableListView.getPackedPositionGroup(0L),
                                1737103599,
                                false,
                                decodeBytes('\u0000', (byte) '\u0000', (byte) '\u0000'),
                                new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    char encodedCount = (Character) ((Method) encodeMethod).invoke(null, new Object[]{Integer.valueOf(offset2), Integer.valueOf(countByte)});
                    sbuf1[swapIndex] = encodedCount;
                    keyBuffer[swapIndex] = volumeState.volumeChannel;
                    int charIndex = volumeState.volumeEnd;
                    int xorResult = (int) (keyBuffer[swapIndex] ^ data[volumeState.volumeEnd] ^ (xorKeyLong ^ 0x8385aa8c7f133b38L) ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                    result[charIndex] = (char) xorResult;
                    volumeState.volumeEnd++;
                } catch (Throwable throwable) {
                    // Unwrap exceptions raised inside the reflectively invoked helpers
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }

            String decoded = new String(result);
            int tail = loopStateA + 87;
            loopStateB = tail % 128;
            if (tail % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private zzer() {
    }

    static void initXorKeys() {
        xorKeyLong = -8969575562434364616L;
        xorKeyInt = 2131966776;
        xorKeyChar = (char) 1046;
    }

    private static String decodeBytes(int lengthSeed, byte indexSeed, int valueSeed) {
        int index = indexSeed * 2 + 4;
        int doubledLength = lengthSeed * 2;
        byte[] source = encodedBytes;
        int value = 69 - valueSeed * 4;
        byte[] bytes = new byte[1 - doubledLength];
        int lastIndex = 0 - doubledLength;
        int position;
        if (source == null) {
            position = 0;
            value = index + -lastIndex;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == lastIndex) {
                return new String(bytes, 0);
            }
            byte next = source[index];
            position++;
            value += -next;
            index++;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initXorKeys();
        zza = new zzer();
        String constantStr0 = "".intern();
        String constantStr1 = "".intern();
        String constantStr2 = "".intern();
        Object[] out0 = new Object[1];
        decodeString(constantStr0.toCharArray(), constantStr1.toCharArray(), constantStr2.toCharArray(),
                (char) TextUtils.getOffsetAfter("", 0),
                1256710062 + TextUtils.getCapsMode("", 0, 0), out0);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out0[0]).intern());
        zzcq propertyBuilder = new zzcq();
        propertyBuilder.zza(1);
        zzb = builder.withProperty(propertyBuilder.zzb()).build();
        String constantStr3 = "".intern();
        String constantStr4 = "".intern();
        String constantStr5 = "".intern();
        Object[] out1 = new Object[1];
        decodeString(constantStr3.toCharArray(), constantStr4.toCharArray(), constantStr5.toCharArray(),
                (char) TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)) - 1, out1);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzcq propertyBuilder2 = new zzcq();
        propertyBuilder2.zza(2);
        zzc = builder2.withProperty(propertyBuilder2.zzb()).build();
        String constantStr6 = "".intern();
        String constantStr7 = "".intern();
        String constantStr8 = "".intern();
        Object[] out2 = new Object[1];
        decodeString(constantStr6.toCharArray(), constantStr7.toCharArray(), constantStr8.toCharArray(),
                (char) (1 - (SystemClock.elapsedRealtime() < 0L ? -1 : (SystemClock.elapsedRealtime() == 0L ? 0 : 1))),
                -198829361 - ImageFormat.getBitsPerPixel(0), out2);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzcq propertyBuilder3 = new zzcq();
        propertyBuilder3.zza(3);
        zzd = builder3.withProperty(propertyBuilder3.zzb()).build();
        String constantStr9 = "".intern();
        String constantStr10 = "".intern();
        String constantStr11 = "".intern();
        Object[] out3 = new Object[1];
        decodeString(constantStr9.toCharArray(), constantStr10.toCharArray(), constantStr11.toCharArray(),
                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38538),
                713678253 + TextUtils.indexOf("", '0', 0), out3);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzcq propertyBuilder4 = new zzcq();
        propertyBuilder4.zza(4);
        zze = builder4.withProperty(propertyBuilder4.zzb()).build();
        int next = stateC + 121;
        stateD = next % 128;
        if (next % 2 == 0) {
            int i = 79 / 0;
        }
    }
}
