/*
 * Builds a shared ObjectEncoder whose two field descriptors, tagged 1 and 2 through zzae, are
 * created once in the static initializer from names produced by decodeChars. decodeChars turns an
 * encoded char array into a String one position at a time, using two helper methods found through
 * MethodLookup: a cached lookup is tried first, and a built lookup is the fallback. initKeys has
 * to run before the first decodeChars call because decodeChars reads xorKey. The static int fields
 * act as counters that are stepped and reduced modulo 128 as decoding and encoding proceed.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.CharRange;
import support.MethodLookup;

final class zzdb implements ObjectEncoder {

    /**
     * The single shared instance; the private constructor keeps other code from creating more.
     */
    static final zzdb zza = new zzdb();
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    private static final byte[] emptyBytes = {};
    private static long xorKey;
    private static int stateA;
    private static int stateB;
    private static int tempIndexA;
    private static int stateC;
    private static int stateD;
    private static int tempIndexB;
    private static final int stringLength;

    static {
        stringLength = 74;
        tempIndexA = 0;
        tempIndexB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must come before either decodeChars call, because both calls mix xorKey into the key
        // they pass to decryptChars.
        initKeys();
        char[] chars = {};
        // getMirror returns '0' unchanged when the character has no mirror, so in that case the
        // index is 48 - 48 = 0.
        int charsIndex = 48 - AndroidCharacter.getMirror('0');
        Object[] result1 = new Object[1];
        // decodeChars returns nothing and writes the decoded String into result1[0], which the
        // next line reads and interns.
        decodeChars(chars, charsIndex, result1);
        FieldDescriptor.Builder b1 = FieldDescriptor.builder(
                ((String) result1[0]).intern());
        zzae pb1 = new zzae();
        // The zzae builder gets tag 1 here and tag 2 for zzc, and its built property is attached
        // to the descriptor.
        pb1.zza(1);
        zzb = b1.withProperty(pb1.zzb()).build();
        char[] chars2 = {};
        long timeoutVal = ViewConfiguration.getGlobalActionKeyTimeout();
        // This is the signum of the timeout minus 1: a positive timeout gives 0 and a zero timeout
        // gives -1.
        int charsIndex2 = ((timeoutVal < 0L ? -1 : (timeoutVal == 0L ? 0 : 1)) - 1);
        Object[] result2 = new Object[1];
        decodeChars(chars2, charsIndex2, result2);
        FieldDescriptor.Builder b2 = FieldDescriptor.builder(
                ((String) result2[0]).intern());
        zzae pb2 = new zzae();
        pb2.zza(2);
        zzc = b2.withProperty(pb2.zzb()).build();
        int next = stateC + 57;
        stateD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzdb() {}

    @Override
    public final void encode(Object obj, Object ctx) {
        // The counter is stepped before the casts, so a wrong argument type fails with
        // ClassCastException only after stateB has been updated.
        int next = stateA + 17;
        stateB = next % 128;
        zzhi data = (zzhi) obj;
        ObjectEncoderContext objectCtx = (ObjectEncoderContext) ctx;
        throw null;
    }

    static void initKeys() {
        xorKey = -8462261560798273421L;
    }

    // Decodes an obfuscated string; the reflectively resolved helpers transform each char
    // and advance cr.decodeOffset.
    private static void decodeChars(char[] encoded, int offset,
                                    Object[] result) {
        try {
            CharRange cr = new CharRange();
            // The key passed in is xorKey XOR a constant. Only the chars after the first four end
            // up in the returned String (see the copy below).
            char[] temp = CharRange.decryptChars(xorKey ^ 0x8adcf6a32406767L,
                    encoded, offset);
            // Decoding starts at index 4 because indices 0 to 3 feed chunkKey through decodeOffset
            // % 4. For example, at offset 6 the key is temp[6] ^ temp[2] and the window is 2.
            cr.decodeOffset = 4;
            while (cr.decodeOffset < temp.length) {
                int next = tempIndexB + 67;
                tempIndexA = next % 128;
                int chunkLength = 4;
                cr.decodeWindowSize = cr.decodeOffset - chunkLength;
                int movedPos = cr.decodeOffset;
                long chunkKey =
                        temp[cr.decodeOffset] ^ temp[cr.decodeOffset % chunkLength];
                long windowSize = cr.decodeWindowSize;
                long key = xorKey;
                try {
                    // Uses the cached Method when there is one. Otherwise it is resolved with
                    // three long parameters and a name that decodeString builds.
                    Method transportMethod = (Method) MethodLookup
                            .findCached(34959550);
                    if (transportMethod == null) {
                        char rclass17 = (char)
                                ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 33042);
                        int par5 = 3672 - Drawable.resolveOpacity(0, 0);
                        int par8 = View.getDefaultSize(0, 0) + 18;
                        byte first = (byte) 0;
                        byte second = first;
                        transportMethod = (Method) MethodLookup.findMethod(rclass17, par5, par8, 274510892, false,
                                decodeString(first, second, second),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The helper's char replaces the one at movedPos, the position captured before
                    // the second helper can move decodeOffset.
                    char ret = (Character) transportMethod.invoke(null,
                            chunkKey, windowSize, key);
                    temp[movedPos] = ret;
                    transportMethod = (Method) MethodLookup
                            .findCached(-568788433);
                    if (transportMethod == null) {
                        char rclass99 = (char)
                                ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41334);
                        int par10 = 3107 - (KeyEvent.getMaxKeyCode() >> 16);
                        int par3 = 45 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte par15 = (byte) 1;
                        byte zero = (byte) (par15 - 1);
                        transportMethod = (Method) MethodLookup.findMethod(rclass99, par10, par3, -867090755, false,
                                decodeString(par15, zero, zero),
                                new Class[]{Object.class, Object.class});
                    }
                    // Nothing else in the loop body changes cr.decodeOffset, so the while loop
                    // ends only if this call advances it.
                    transportMethod.invoke(null, cr, cr);
                } catch (Throwable ex) {
                    // Reflection wraps a helper's failure in InvocationTargetException, so the
                    // cause is rethrown to surface the helper's own exception.
                    Throwable exc = ex.getCause();
                    if (exc != null) {
                        throw exc;
                    } else {
                        throw ex;
                    }
                }
            }
            // Skips the four key chars. A temp of exactly 4 chars gives an empty string, and one
            // shorter than 4 makes the count negative, which throws.
            String decoded = new String(temp, 4, temp.length - 4);
            int next = tempIndexB + 113;
            tempIndexA = next % 128;
            result[0] = decoded;
        } catch (Throwable t) {
            // Lets a checked throwable from decoding leave the method without a throws clause.
            throw sneakyThrow(t);
        }
    }

    private static String decodeString(short len, int idx, short ctx) {
        // With idx 0, newLen is 0, so the loop stores base once and breaks without reading data.
        // Any idx above 0 would read data from index 4 onward.
        int offset = 4 + (ctx * 3);
        int newLen = idx * 4;
        byte[] data = emptyBytes;
        int base = 113 - len;
        byte[] ret = new byte[newLen + 1];
        int i = 0;
        if (data == null) {
            base = base - offset;
            offset++;
        }
        while (true) {
            ret[i] = (byte) base;
            if (i != newLen) {
                base = base - data[offset];
                offset++;
                i++;
            } else {
                break;
            }
        }
        // This String constructor uses 0 as the high byte, so each byte becomes one char.
        return new String(ret, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat the throw as unchecked. The declared
        // return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
