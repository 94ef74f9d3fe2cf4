/*
 * Binder-style stub whose constructor passes a descriptor string to the superclass, with the
 * string decoded at construction by decodeString. zza(code, data, reply, flags) routes transaction
 * code 1 to zzb(Account) and code 2 to zzc(boolean), and returns true for both. decodeString maps
 * every char of a shared table through loaded helpers and copies a slice. It can then chain each
 * char with its predecessor, and it rotates, reverses and shifts the result as params and the
 * reverse flag ask. decodeMethodName supplies the names MethodLoader uses to find those helpers.
 */
package com.google.android.gms.auth.account;

import android.accounts.Account;
import android.graphics.Color;
import android.os.Parcel;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CharDecoderState;
import runtime.MethodLoader;

public abstract class zza extends com.google.android.gms.internal.auth.zzb implements zzb
{
    /**
     * Byte deltas that decodeMethodName subtracts one by one to build a name.
     */
    private static final byte[] methodNameData = {};
    private static final int decoderSeed;
    // Counters that only feed parity checks in the surrounding code.
    private static int decodeCounter;
    private static int decodeCounterSeed;
    private static int transactCounter;
    private static int transactCounterSeed;
    /**
     * Char table that decodeString maps in full and then slices with params.
     */
    private static char[] encodedChars;

    static {
        decoderSeed = 105;
        decodeCounter = 0;
        decodeCounterSeed = 1;
        transactCounter = 0;
        transactCounterSeed = 1;
        encodedChars = new char[]{};
    }

    public zza() {
        // The descriptor is decoded anew for each instance; intern only makes equal results share
        // one String.
        super(descriptor());
    }

    private static String descriptor() {
        byte[] flags = {};
        int[] params = {};
        Object[] result = new Object[1];
        // decodeString reads params[0] to params[3], so params needs at least four entries. A
        // non-null flags array turns on the per-char chaining pass.
        decodeString(flags, false, params, result);
        return ((String) result[0]).intern();
    }

    @Override
    public final boolean zza(final int code, final Parcel data, final Parcel reply, final int flags) throws android.os.RemoteException {
        int zero = 2 % 2;
        int next = transactCounterSeed + 83;
        int counter = next % 128;
        transactCounter = counter;
        int parity = next % 2;
        boolean handled = true;
        // Code 1 carries an Account and code 2 an int flag; any other code falls through to the
        // counter-based return.
        if (code != 1) {
            boolean enabled = false;
            if (code != 2) {
                counter += 77;
                transactCounterSeed = counter % 128;
                // On the first call the seed is 1, so next is 84 and counter becomes 161, which is
                // odd, so false is returned.
                return counter % 2 != 0 ? false : handled;
            }
            int zzaValue = com.google.android.gms.internal.auth.zzc.zza;
            int readInt = data.readInt();
            com.google.android.gms.internal.auth.zzc.zzb(data);
            // Any nonzero int means true and 0 means false.
            if (readInt != 0) {
                int step = transactCounterSeed + 27;
                transactCounter = step % 128;
                int stepParity = step % 2;
                enabled = true;
            }
            zzc(enabled);
        } else {
            // The Account is read with Account.CREATOR through zzc.zza before the parcel is passed
            // on and the account is given to zzb.
            Account account = (Account) com.google.android.gms.internal.auth.zzc.zza(data, Account.CREATOR);
            com.google.android.gms.internal.auth.zzc.zzb(data);
            zzb(account);
        }
        return true;
    }

    // Decodes a slice of the encoded chars, then optionally rotates, reverses and shifts it.
    private static void decodeString(final byte[] flags, final boolean reverse, final int[] params, final Object[] result) {
        // If a loaded helper fails, the throwable is stored and the decode block is left. Control
        // then reaches the code after the block, which rethrows the cause when there is one.
        try {
            int zero = 2 % 2;
            CharDecoderState state = new CharDecoderState();
            // params layout: offset and count pick the slice, shift is subtracted from every char,
            // and rotation turns the slice left.
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            decode: {
                // The whole table is mapped on every call, before the slice is taken.
                if (source != null) {
                    int total = source.length;
                    char[] mapped = new char[total];
                    for (int k = 0; k < total; k++) {
                        char encoded = source[k];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodLoader.getCachedMethod(1907107854);
                            if (method == null) {
                                char key = (char) (14153 - MotionEvent.axisFromString(""));
                                int methodOffset = (android.os.Process.myPid() >> 22) + 2960;
                                int methodLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40;
                                byte nameSize = (byte) 0;
                                byte nameOffset = (byte) nameSize;
                                method = MethodLoader.loadMethod(key, methodOffset, methodLength, 1676012700, false,
                                        decodeMethodName(nameSize, nameOffset, (byte) (nameOffset + 1)),
                                        new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        mapped[k] = decoded;
                    }
                    source = mapped;
                }
                char[] chars = new char[count];
                // offset + count must lie within the table, or arraycopy throws.
                System.arraycopy(source, offset, chars, 0, count);
                // flags needs one entry per sliced char. A value of 1 picks one helper and any
                // other value picks another, and both get the current char and the previously
                // decoded one.
                if (flags != null) {
                    char[] transformed = new char[count];
                    state.index = 0;
                    char previous = '\0';
                    while (state.index < count) {
                        if (flags[state.index] == 1) {
                            int step = decodeCounterSeed + 125;
                            decodeCounter = step % 128;
                            int stepParity = step % 2;
                            int position = state.index;
                            char current = chars[state.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodLoader.getCachedMethod(44351741);
                                if (method == null) {
                                    char key = (char) View.MeasureSpec.getMode(0);
                                    int methodOffset = 3710 - AndroidCharacter.getMirror('0');
                                    int methodLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 10;
                                    byte nameSize = (byte) 0;
                                    byte nameOffset = (byte) nameSize;
                                    method = MethodLoader.loadMethod(key, methodOffset, methodLength, 283968623,
                                            false, decodeMethodName(nameSize, nameOffset, (byte) nameOffset),
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            transformed[position] = decoded;
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodLoader.getCachedMethod(-1026622430);
                                if (method == null) {
                                    char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41830);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = MethodLoader.loadMethod(key,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 907, ExpandableListView.getPackedPositionChild(0L) + 72, -796444496,
                                            false, "", new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            transformed[position] = decoded;
                        }
                        // Each char is decoded against the char decoded before it, so output
                        // chains; the first char is paired with '\0'.
                        previous = transformed[state.index];
                        // state.index is advanced only by this helper, not by the loop itself.
                        try {
                            Object[] args = {state, state};
                            Object method = MethodLoader.getCachedMethod(-1863390846);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodLoader.loadMethod((char) (28714
                                        - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1)), 174 - Color.blue(0),
                                        72 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                    chars = transformed;
                }
                // Rotates left by rotation places. For count 5 and rotation 2, "abcde" gives split
                // 3: "ab" moves to positions 3 and 4 and "cde" moves to 0 to 2, giving "cdeab". A
                // rotation larger than count makes split negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Fills reversed[i] from chars[count - 1 - i]; the start index depends on counter
                // parity.
                if (reverse) {
                    int step = decodeCounter + 49;
                    decodeCounterSeed = step % 128;
                    char[] reversed;
                    if (step % 2 == 0) {
                        reversed = new char[count];
                        state.index = 1;
                    } else {
                        reversed = new char[count];
                        state.index = 0;
                    }
                    while (state.index < count) {
                        int tick = decodeCounter + 87;
                        decodeCounterSeed = tick % 128;
                        int tickParity = tick % 2;
                        reversed[state.index] = chars[count - state.index - 1];
                        state.index++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from each char from the start index on; with a shift of 3,
                // 'd' becomes 'a'.
                if (shift > 0) {
                    int step = decodeCounterSeed + 113;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (state.index < count) {
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        state.index++;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the running difference of the name data bytes.
    private static String decodeMethodName(final short size, final short offset, final short seed) {
        // The first byte is 119 - seed and each later byte subtracts the next source byte, giving
        // size * 4 + 1 bytes. With size 0, offset 0 and seed 1, one byte of 118 is returned
        // without reading source.
        int last = size * 4;
        int value = 119 - seed;
        byte[] source = methodNameData;
        int position = 4 - offset * 2;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        // When source is null, position and value are adjusted first; the loop still returns
        // before reading source if last is 0.
        if (source == null) {
            position++;
            value += -last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    /**
     * The erased cast lets checked throwables escape undeclared; the method always throws and
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
