/*
 * Builds a shared ObjectEncoder with three field descriptors, tagged 1, 2 and 3 through zzae,
 * whose names come from decodeChars in the static initializer. decodeChars reads a slice of
 * charTable and maps each char to a long through two reflectively resolved helpers, using keySeed
 * and a base char. A third helper advances the ShuffleState index. A second pass then narrows
 * those longs to chars and joins them into a String. initKeys has to run before any decodeChars
 * call because it fills charTable and keySeed. Each helper Method is taken from MethodLookup's
 * cache when present and resolved otherwise.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.MethodLookup;
import support.ShuffleState;

final class zzdc implements ObjectEncoder {

    static final zzdc zza = new zzdc();
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    private static final byte[] emptyBytes = {};
    private static long keySeed;
    private static int tempIndexA;
    private static int stateB;
    private static int tempIndexB;
    private static int stateC;
    private static int stateA;
    private static char[] charTable;
    private static int stateD;
    private static final int stringLength;

    static {
        stringLength = 50;
        tempIndexA = 0;
        tempIndexB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initKeys();
        float maxVolume = AudioTrack.getMaxVolume();
        // 1 minus the signum of the max volume, so a positive volume gives a base char of 0.
        char firstKey = (char) (1 - (maxVolume > 0F ? 1 : (maxVolume == 0F ? 0 : -1)));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // 24 minus the signum of the elapsed time: 23 when the clock is positive. This becomes the
        // length argument.
        int idx1 = (24 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        // When the lookup returns -1, the start index is 0.
        int idx2 = 1 + (android.os.Process.getGidForName(""));
        Object[] result1 = new Object[1];
        // The argument order is base, length, start. Here 23 chars are read from index 0 when the
        // platform calls return the values traced above.
        decodeChars(firstKey, idx1, idx2, result1);
        FieldDescriptor.Builder b1 = FieldDescriptor.builder(
                ((String) result1[0]).intern());
        zzae pb1 = new zzae();
        pb1.zza(1);
        zzb = b1.withProperty(pb1.zzb()).build();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The signum of the packed position narrowed to char. A negative value would wrap to
        // 0xFFFF rather than -1.
        char secondKey = (char) (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1));
        int idx2c = TextUtils.getOffsetBefore("", 0) + 7;
        // A key-repeat delay below 65536 shifts to 0, so the start is 23, right after the first
        // slice. The length of 7 covers indices 23 to 29.
        int idx1d = 23 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] result2 = new Object[1];
        decodeChars(secondKey, idx2c, idx1d, result2);
        FieldDescriptor.Builder b2 = FieldDescriptor.builder(
                ((String) result2[0]).intern());
        zzae pb2 = new zzae();
        pb2.zza(2);
        zzc = b2.withProperty(pb2.zzb()).build();
        char thirdKey = (char) (11691 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        float minVolume = AudioTrack.getMinVolume();
        // With a min volume of 0 the length is 9. resolveSizeAndState(0, 0, 0) gives 0, so the
        // start is 30, and the slice covers indices 30 to 38.
        int idx1b = ((minVolume > 0F ? 1 : (minVolume == 0F ? 0 : -1)) + 9);
        int defaultSize = 30 - (View.resolveSizeAndState(0, 0, 0));
        Object[] result3 = new Object[1];
        decodeChars(thirdKey, idx1b, defaultSize, result3);
        FieldDescriptor.Builder b3 = FieldDescriptor.builder(
                ((String) result3[0]).intern());
        zzae pb3 = new zzae();
        pb3.zza(3);
        zzd = b3.withProperty(pb3.zzb()).build();
        // Steps the counter pair again after all three descriptors exist. stateC keeps the sum
        // modulo 128.
        int next = stateD + 37;
        stateC = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzdc() {}

    @Override
    public final void encode(Object obj, Object ctx) {
        int next = stateB + 49;
        stateA = next % 128;
        // The casts fail with ClassCastException for an object that is not zzhj or a context that
        // is not ObjectEncoderContext.
        zzhj data = (zzhj) obj;
        ObjectEncoderContext objectCtx = (ObjectEncoderContext) ctx;
        throw null;
    }

    static void initKeys() {
        // charTable is the only source of the descriptor-name chars, and keySeed is passed to the
        // second helper for every char.
        charTable = new char[]{};
        keySeed = 2216071440534953544L;
    }

    // Decodes an obfuscated string from charTable; the reflectively resolved helpers transform
    // each char and advance state.shuffleEnabled.
    private static void decodeChars(char base, int length, int start,
                                    Object[] result) {
        try {
            ShuffleState state = new ShuffleState();
            // Holds one long per output char until the second pass narrows it.
            long[] parts = new long[length];
            state.shuffleEnabled = 0;
            int counter = tempIndexA + 45;
            tempIndexB = counter % 128;
            while (state.shuffleEnabled < length) {
                int pos = state.shuffleEnabled;
                // Reads index start + pos, so start + length must not exceed charTable.length or
                // the read throws.
                char encodedChar = charTable[start + pos];
                try {
                    Method dispatch = (Method) MethodLookup
                            .findCached(1132670640);
                    if (dispatch == null) {
                        char rclass63 = (char)
                                ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58575);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int par7 = 1218 - (complexToFloat > 0F ? 1 : (complexToFloat == 0F ? 0 : -1));
                        int par5 = View.combineMeasuredStates(0, 0) + 12;
                        dispatch = (Method) MethodLookup.findMethod(rclass63, par7, par5, 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // The first helper maps the char's code (as an int) to a long.
                    long value = (Long) dispatch.invoke(null, (int) encodedChar);
                    long index = pos;
                    long seed = keySeed;
                    dispatch = (Method) MethodLookup
                            .findCached(617652916);
                    if (dispatch == null) {
                        char rclass80 = (char) ExpandableListView.getPackedPositionType(0L);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int par1 = 2909 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int param15 = 11 - (complexToFraction > 0F ? 1 : (complexToFraction == 0F ? 0 : -1));
                        byte first = (byte) (0);
                        byte second = first;
                        dispatch = (Method) MethodLookup.findMethod(rclass80, par1, param15, 916022822, false,
                                decodeString(first, second, second),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    // The second helper combines that long with the char's position, keySeed and
                    // the base char. Its result is stored at the same position.
                    parts[pos] = (Long) dispatch.invoke(null, value, index,
                            seed, (int) base);
                    dispatch = (Method) MethodLookup
                            .findCached(-1735352777);
                    if (dispatch == null) {
                        char rclass39 = (char) (TextUtils.indexOf("", "", 0, 0) + 58575);
                        int par1d = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1218;
                        int par4 = KeyEvent.getDeadChar(0, 0) + 12;
                        dispatch = (Method) MethodLookup.findMethod(rclass39, par1d, par4, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    // Nothing else in the loop body changes shuffleEnabled, so the loop ends only
                    // if this call advances it.
                    dispatch.invoke(null, state, state);
                } catch (Throwable ex) {
                    // Rethrows the cause of a reflective failure so callers see the helper's own
                    // exception rather than the reflection wrapper.
                    Throwable exc = ex.getCause();
                    if (exc != null) {
                        throw exc;
                    } else {
                        throw ex;
                    }
                }
                int next = tempIndexB + 103;
                tempIndexA = next % 128;
            }
            // The index is reset so the same ShuffleState drives the second pass.
            char[] result2 = new char[length];
            state.shuffleEnabled = 0;
            while (state.shuffleEnabled < length) {
                // The cast keeps only the low 16 bits of each long. For example, 0x10041 becomes
                // the char 0x0041.
                result2[state.shuffleEnabled] = (char) (int) parts[state.shuffleEnabled];
                try {
                    Method dispatch2 = (Method) MethodLookup
                            .findCached(-1735352777);
                    if (dispatch2 == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char rclass1 = (char) (58576 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)));
                        int par2 = (pointLength > 0F ? 1 : (pointLength == 0F ? 0 : -1)) + 1218;
                        int par12b = 12 - (android.os.Process.myTid() >> 22);
                        dispatch2 = (Method) MethodLookup.findMethod(rclass1, par2, par12b, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    // Uses the same cached helper id as the first loop's advance step to move the
                    // index on.
                    dispatch2.invoke(null, state, state);
                } catch (Throwable ex2) {
                    Throwable exc2 = ex2.getCause();
                    if (exc2 != null) {
                        throw exc2;
                    } else {
                        throw ex2;
                    }
                }
            }
            // The output length always equals the requested length, because each slot is filled
            // exactly once.
            result[0] = new String(result2);
        } catch (Throwable t) {
            // Lets a checked throwable from decoding escape this void method without a throws
            // clause.
            throw sneakyThrow(t);
        }
    }

    private static String decodeString(byte len, short offset, short skip) {
        // With all three arguments 0, off is 4, newLen is 0 and result has one byte. j becomes 0,
        // base is stored, j equals i, and the loop breaks without reading data.
        int base = 107 + (len * 2);
        int off = 4 - (offset * 4);
        byte[] data = emptyBytes;
        int newLen = skip * 3;
        byte[] result = new byte[1 - newLen];
        int i = 0 - newLen;
        int j = -1;
        if (data == null) {
            base = base + off;
            off++;
            j = -1;
        }
        while (true) {
            j++;
            result[j] = (byte) base;
            if (j != i) {
                base = base + data[off];
                off++;
            } else {
                break;
            }
        }
        // Each byte becomes one char with a high byte of 0.
        return new String(result, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the throw compile as unchecked. The return type only lets
        // callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
