/*
 * Builds a zzmq from three values and refuses to build until all three are set. zza(boolean) and
 * zzb(int) each store a fixed value and set one bit of the zzd mask (1 and 2), and zzc(String)
 * stores a decoded string in zza. zzd() returns a new zzmq only when the mask is 3 and zza is
 * non-null; otherwise it throws IllegalStateException with a message naming each missing part. All
 * text comes from decodeString, which maps an encoded char array through a grid of alphabet
 * characters found by reflective MethodCache lookups and then XORs each char, while the public
 * methods advance the static imagesState and directoryState counters modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.MethodCache;
import decoder.StopState;

final class zzmo extends zzmr {
    /**
     * Byte source read by decodeBytesToString, which takes a separate path when this is null.
     */
    private static final byte[] encodedBytes = {};
    private static final int xorSeed = 242;
    /**
     * Counters kept in 0..127 by the % 128 after each step; decodeString uses counterA and
     * counterB, and the builder methods use imagesState and directoryState.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int imagesState = 0;
    private static int directoryState = 1;
    /**
     * Alphabet grid for decodeString. Each char is first mapped through a reflective method, and a
     * cell is then addressed as row * width + column.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Mapped through the same reflective method as the alphabet to give the grid width (charValue)
     * in decodeString.
     */
    private static char keyChar = (char) 15680;

    /**
     * Set only by zzc; zzd needs it to be non-null before it will build.
     */
    private String zza;
    private boolean zzb;
    private int zzc;
    /**
     * Completion mask: bit 1 is set by zza(boolean) and bit 2 by zzb(int), so 3 means both were
     * called.
     */
    private byte zzd;

    @Override
    public final zzms zzd() {
        int parity = 2 % 2;
        int next = directoryState + 77;
        int state = next % 128;
        imagesState = state;
        int branch = next % 2;
        // Mask 3 with a non-null name builds the result. Mask 3 with a null name falls through,
        // and then only the name part is reported below.
        if (zzd == 3) {
            state += 51;
            int nextState = state % 128;
            directoryState = nextState;
            int branch2 = state % 2;
            String name = this.zza;
            if (name != null) {
                zzmq result = new zzmq(name, zzb, zzc, null);
                int step = imagesState + 57;
                directoryState = step % 128;
                int branch3 = step % 2;
                return result;
            }
            nextState += 83;
            imagesState = nextState % 128;
            int branch3 = nextState % 2;
        }
        // Collects one decoded fragment per missing part, in a fixed order: name, then bit 1, then
        // bit 2.
        StringBuilder builder = new StringBuilder();
        if (this.zza == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11;
            byte key = (byte) (-16777214 - Color.rgb(0, 0, 0));
            char[] chars = {};
            Object[] out = new Object[1];
            decodeString(length, key, chars, out);
            builder.append(((String) out[0]).intern());
        }
        // Bit 1 clear means zza(boolean) was never called. The parity of the advanced counter
        // picks which of two decode parameter sets is used.
        if ((zzd & 1) == 0) {
            int step = imagesState + 57;
            directoryState = step % 128;
            Object decoded;
            if (step % 2 == 0) {
                float maxVolume = AudioTrack.getMaxVolume();
                int length = 118 / (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                byte key = (byte) (View.combineMeasuredStates(0, 0) + 48);
                char[] chars = {};
                Object[] out = new Object[1];
                decodeString(length, key, chars, out);
                decoded = out[0];
            } else {
                float maxVolume = AudioTrack.getMaxVolume();
                int length = 15 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                byte key = (byte) (View.combineMeasuredStates(0, 0) + 13);
                char[] chars = {};
                Object[] out = new Object[1];
                decodeString(length, key, chars, out);
                decoded = out[0];
            }
            builder.append(((String) decoded).intern());
        }
        // Bit 2 clear means zzb(int) was never called.
        if ((2 & zzd) == 0) {
            int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17;
            byte key = (byte) (135 - AndroidCharacter.getMirror('0'));
            char[] chars = {};
            Object[] out = new Object[1];
            decodeString(length, key, chars, out);
            builder.append(((String) out[0]).intern());
        }
        // The decoded prefix is joined with the collected fragments and always thrown here, so zzd
        // never returns without building a zzmq.
        int length = 27 - TextUtils.lastIndexOf("", '0');
        byte key = (byte) (KeyEvent.getDeadChar(0, 0) + 123);
        char[] chars = {};
        Object[] out = new Object[1];
        decodeString(length, key, chars, out);
        String message = ((String) out[0]).intern().concat(builder.toString());
        throw new IllegalStateException(message);
    }

    // Decodes an obfuscated string of the given length and stores it in out[0].
    private static void decodeString(int length, byte key, char[] input, Object[] out) {
        // Every Throwable, including checked ones from reflection, ends in rethrow, so the method
        // needs no throws clause.
        try {
            int parity = 2 % 2;
            // One StopState is shared by all reflective calls. It carries the current pair index,
            // the two chars, and their rows and columns.
            StopState stopState = new StopState();
            char[] alphabet = encodedChars;
            Throwable error;
            decode: {
                // Maps the alphabet char by char into a new array. If encodedChars is null, this
                // mapping is skipped and alphabet stays null.
                if (alphabet != null) {
                    int step = counterA + 1;
                    counterB = step % 128;
                    int branch = step % 2;
                    int size = alphabet.length;
                    char[] mapped = new char[size];
                    for (int j = 0; j < size; j++) {
                        char current = alphabet[j];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // The method is looked up by numeric id; when absent, it is resolved
                            // from computed arguments. The same id is used again for keyChar
                            // below.
                            Object method = MethodCache.lookup(84408676);
                            if (method == null) {
                                char charArg = (char) (64330 - ExpandableListView.getPackedPositionType(0L));
                                int intArg = 3447 - (ViewConfiguration.getTouchSlop() >> 8);
                                int lengthArg = 25 - TextUtils.lastIndexOf("", '0', 0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(charArg, intArg, lengthArg, 391003638, false,
                                        decodeBytesToString(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            // Static invocation with a null receiver; the boxed Character result
                            // becomes the mapped char.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[j] = charValue;
                    }
                    // Only the local reference changes; the static encodedChars array is left as
                    // it was.
                    alphabet = mapped;
                }
                // keyChar passes through the same mapping, and the result becomes the grid width
                // used in every row * charValue + column.
                char current = keyChar;
                char charValue;
                try {
                    Object[] args = {(int) current};
                    Object method = MethodCache.lookup(84408676);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char charArg = (char) (64331
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int intArg = View.MeasureSpec.makeMeasureSpec(0, 0) + 3447;
                        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                        int lengthArg = 27 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(charArg, intArg, lengthArg, 391003638, false,
                                decodeBytesToString(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                char[] result = new char[length];
                int pairLength;
                // An odd length leaves the last char without a partner, so it is decoded alone by
                // subtracting key. For example, length 5 gives pairLength 4 and result[4] =
                // input[4] - key, and the pairs cover indexes 0..3.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - key);
                } else {
                    pairLength = length;
                }
                // Walks the input two chars at a time; stopState.index grows by 2 at the end of
                // each pair.
                if (pairLength > 1) {
                    stopState.index = 0;
                    while (stopState.index < pairLength) {
                        stopState.first = input[stopState.index];
                        stopState.second = input[stopState.index + 1];
                        // A pair of equal chars is not looked up in the grid. On an even step, key
                        // is subtracted from both chars.
                        if (stopState.first == stopState.second) {
                            int step = counterB + 69;
                            counterA = step % 128;
                            if (step % 2 != 0) {
                                result[stopState.index] = (char) (stopState.first / key);
                                int index = stopState.index;
                                result[0] = (char) (stopState.second * key);
                            } else {
                                result[stopState.index] = (char) (stopState.first - key);
                                result[stopState.index + 1] = (char) (stopState.second - key);
                            }
                        } else {
                            int column;
                            // This reflective call gets stopState and the width several times. Its
                            // result is compared with stopState.secondColumn, and the branches
                            // below read row and column fields from stopState.
                            try {
                                Object[] args = new Object[13];
                                args[12] = stopState;
                                args[11] = (int) charValue;
                                args[10] = stopState;
                                args[9] = stopState;
                                args[8] = (int) charValue;
                                args[7] = stopState;
                                args[6] = stopState;
                                args[5] = (int) charValue;
                                args[4] = stopState;
                                args[3] = stopState;
                                args[2] = (int) charValue;
                                args[1] = stopState;
                                args[0] = stopState;
                                Object method = MethodCache.lookup(-695835334);
                                if (method == null) {
                                    char charArg = (char) Gravity.getAbsoluteGravity(0, 0);
                                    int intArg = KeyEvent.keyCodeFromString("") + 2745;
                                    int lengthArg = View.resolveSizeAndState(0, 0, 0) + 67;
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = MethodCache.resolve(charArg, intArg, lengthArg, -993025624,
                                            false, decodeBytesToString(zero, one, (byte) (one - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            // On a match, the first position comes from a second reflective call,
                            // and the second position is computed from stopState's second row and
                            // column.
                            if (column == stopState.secondColumn) {
                                int firstPosition;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = stopState;
                                    args[9] = (int) charValue;
                                    args[8] = stopState;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = stopState;
                                    args[4] = stopState;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = stopState;
                                    args[0] = stopState;
                                    Object method = MethodCache.lookup(1183072190);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) (TextUtils.lastIndexOf("",
                                                '0', 0) + 1), (ViewConfiguration.getPressedStateDuration() >> 16) + 642,
                                                View.resolveSizeAndState(0, 0, 0) + 74, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                int secondPosition = stopState.secondRow * charValue + stopState.secondColumn;
                                result[stopState.index] = alphabet[firstPosition];
                                result[stopState.index + 1] = alphabet[secondPosition];
                            } else if (stopState.firstRow == stopState.secondRow) {
                                stopState.firstColumn = (stopState.firstColumn + charValue - 1) % charValue;
                                stopState.secondColumn = (stopState.secondColumn + charValue - 1) % charValue;
                                int firstPosition = stopState.firstRow * charValue + stopState.firstColumn;
                                int secondPosition = stopState.secondRow * charValue + stopState.secondColumn;
                                result[stopState.index] = alphabet[firstPosition];
                                result[stopState.index + 1] = alphabet[secondPosition];
                                int step = counterB + 67;
                                counterA = step % 128;
                                int branch = step % 2;
                            } else {
                                // Otherwise each char keeps its own row and takes the other's
                                // column. With width 5, rows 1 and 3 and columns 2 and 4 give
                                // positions 1*5+4 = 9 and 3*5+2 = 17.
                                int firstPosition = stopState.firstRow * charValue + stopState.secondColumn;
                                int secondPosition = stopState.secondRow * charValue + stopState.firstColumn;
                                result[stopState.index] = alphabet[firstPosition];
                                result[stopState.index + 1] = alphabet[secondPosition];
                            }
                        }
                        stopState.index += 2;
                    }
                }
                int step = counterB + 27;
                counterA = step % 128;
                int branch = step % 2;
                // A final pass XORs every char, including an odd tail char, with 0x359a before the
                // String is built.
                for (int j = 0; j < length; j++) {
                    result[j] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // A failed reflective invoke usually wraps the real exception, so the cause is
            // rethrown when there is one; otherwise error itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets zza to a decoded string, not taken from s. The parity of the advanced counter picks one
     * of two decode parameter sets, and the method returns this for chaining.
     */
    public final zzmr zzc(String s) {
        int parity = 2 % 2;
        int step = directoryState + 59;
        imagesState = step % 128;
        Object decoded;
        if (step % 2 != 0) {
            int length = TextUtils.indexOf("", "", 0, 1) * 7;
            byte key = (byte) (61 - KeyEvent.getDeadChar(0, 0));
            char[] chars = {};
            Object[] out = new Object[1];
            decodeString(length, key, chars, out);
            decoded = out[0];
        } else {
            int length = TextUtils.indexOf("", "", 0, 0) + 41;
            byte key = (byte) (38 - KeyEvent.getDeadChar(0, 0));
            char[] chars = {};
            Object[] out = new Object[1];
            decodeString(length, key, chars, out);
            decoded = out[0];
        }
        // intern returns the canonical instance. After this zza is non-null, which meets one of
        // zzd's build conditions.
        zza = ((String) decoded).intern();
        return this;
    }

    /**
     * Stores 1 in zzc whatever i is and adds bit 2 to the mask. Both parity branches do the same
     * work; only the counter update differs in effect.
     */
    @Override
    public final zzmr zzb(int i) {
        int parity = 2 % 2;
        int step = imagesState + 105;
        directoryState = step % 128;
        int newFlags;
        if (step % 2 == 0) {
            zzc = 1;
            newFlags = 2 | zzd;
        } else {
            zzc = 1;
            newFlags = 2 | zzd;
        }
        // Because the bit is OR-ed in, an existing bit 1 is kept. Calls may come in any order, and
        // repeating one changes nothing.
        zzd = (byte) newFlags;
        return this;
    }

    @Override
    public final zzmr zza(boolean z) {
        int parity = 2 % 2;
        int current = zzmo.directoryState;
        int step = current + 39;
        imagesState = step % 128;
        int branch = step % 2;
        zzb = true;
        zzd = (byte) (1 | zzd);
        int nextStep = current + 87;
        imagesState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return this;
    }

    /**
     * Builds count * 3 + 1 chars, one per byte. The first is start + 115, and each later one
     * subtracts the next encodedBytes entry, reading from 4 - offset * 3. Every call here passes
     * count 0, so size is 1 and the loop returns after the first byte without reading the source.
     */
    private static String decodeBytesToString(int count, int start, short offset) {
        int size = count * 3 + 1;
        byte[] source = encodedBytes;
        int position = 4 - offset * 3;
        int value = start + 115;
        byte[] bytes = new byte[size];
        int index;
        // When the source is null, value becomes position minus value and reading starts one
        // position further on.
        if (source == null) {
            value = position + -value;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == size) {
                // The two-argument String constructor used here takes a high byte of 0, so each
                // char is the unsigned value of its byte.
                return new String(bytes, 0);
            }
            value += -source[position];
            position++;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable, checked or not, propagates unchanged.
     * The declared return type lets callers write throw rethrow(...) so the compiler sees the path
     * end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
