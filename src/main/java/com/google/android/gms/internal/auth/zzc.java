/*
 * Reads and writes Parcel data for Binder calls: zzc writes a 1 or 0 presence flag before a
 * Parcelable and zza reads that flag back, zzd writes an interface's binder or a null binder, and
 * zzb fails when unread bytes remain in a parcel. The message zzb throws comes from decodeString,
 * which builds a string from the static keyChars table through up to three reflective steps
 * followed by rotation, reversal and a char shift. The static initializer fills keyChars before
 * decodeString can read it, and the counter fields are shared class-wide state updated as the
 * methods run.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoding.MethodCache;
import decoding.TableDecodeState;

public final class zzc {
    private static char[] keyChars;
    public static final int zza;
    private static final byte[] lookupTable;
    private static final int keyLength;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowSeed;
    private static int initCounter;
    private static int initSeed;
    /**
     * Class loader of zzc, captured once during class initialization.
     */
    private static final ClassLoader zzb;

    static {
        zza = 0;
        lookupTable = new byte[]{};
        keyLength = 8;
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        initCounter = 0;
        initSeed = 1;
        // Runs inside the static initializer, so keyChars is set before any method of this class
        // can reach decodeString.
        initKeyChars();
        zzb = zzc.class.getClassLoader();
        int step = initSeed + 47;
        initCounter = step % 128;
        int branch = step % 2;
    }

    /**
     * Reads the flag zzc writes: 0 returns null and consumes nothing more, any other value lets
     * the creator read the object from the following bytes, so reads must follow the writer's
     * order.
     */
    public static Parcelable zza(Parcel parcel, Parcelable.Creator parcelCreator) {
        int i = 2 % 2;
        if (parcel.readInt() == 0) {
            int seed = flowSeed;
            int step = seed + 21;
            flowCounter = step % 128;
            int branch = step % 2;
            int nextStep = seed + 23;
            flowCounter = nextStep % 128;
            int nextBranch = nextStep % 2;
            return null;
        }
        // The creator's raw result is cast to Parcelable; a creator producing another type fails
        // here with ClassCastException.
        return (Parcelable) parcelCreator.createFromParcel(parcel);
    }

    /**
     * Checks that a parcel was read to its end: with no bytes left it returns normally, otherwise
     * it throws BadParcelableException whose message is a built prefix followed by the unread
     * count, e.g. the prefix then 12 for 12 bytes left.
     */
    public static void zzb(Parcel parcel) {
        int i = 2 % 2;
        int step = flowCounter + 57;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            parcel.dataAvail();
            throw null;
        }
        int dataAvail = parcel.dataAvail();
        if (dataAvail <= 0) {
            int nextStep = flowCounter + 57;
            flowSeed = nextStep % 128;
            int nextBranch = nextStep % 2;
            return;
        }
        byte[] mask = {};
        int[] params = {};
        Object[] result = new Object[1];
        decodeString(mask, false, params, result);
        String prefix = ((String) result[0]).intern();
        String message = new StringBuilder(prefix).append(dataAvail).toString();
        throw new BadParcelableException(message);
    }

    /**
     * Writes what zza expects: 0 alone for null, or 1 followed by the object's own data written
     * with flags 0.
     */
    public static void zzc(Parcel parcel, Parcelable parcelable) {
        int i = 2 % 2;
        if (parcelable == null) {
            int step = flowCounter + 63;
            flowSeed = step % 128;
            int branch = step % 2;
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
        int step = flowSeed + 123;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * A null interface is written as a null binder, so the reader gets null back from
     * readStrongBinder.
     */
    public static void zzd(Parcel parcel, IInterface iInterface) {
        int i = 2 % 2;
        int step = flowSeed + 77;
        flowCounter = step % 128;
        int branch = step % 2;
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
            return;
        }
        parcel.writeStrongBinder(iInterface.asBinder());
        int nextStep = flowSeed + 99;
        flowCounter = nextStep % 128;
        int nextBranch = nextStep % 2;
    }

    // Decodes an obfuscated string into outArray[0]; paramS holds offset, length, shift and rotation.
    private static void decodeString(byte[] input, boolean reverse, int[] paramS, Object[] outArray) {
        try {
            int i = 2 % 2;
            TableDecodeState session = new TableDecodeState();
            // paramS needs at least four entries, and offset + length must lie within keyChars or
            // the arraycopy below throws.
            int offset = paramS[0];
            int length = paramS[1];
            int shift = paramS[2];
            int rotation = paramS[3];
            char[] source = keyChars;
            Throwable failure;
            decode: {
                // First pass maps the chars of keyChars through a reflective int-to-char step into
                // a new array, leaving keyChars itself unchanged.
                if (source != null) {
                    int step = decodeSeed + 121;
                    decodeCounter = step % 128;
                    int count;
                    char[] mapped;
                    int index;
                    if (step % 2 != 0) {
                        count = source.length;
                        mapped = new char[count];
                        index = 1;
                    } else {
                        count = source.length;
                        mapped = new char[count];
                        index = 0;
                    }
                    for (; index < count; index++) {
                        char original = source[index];
                        char decoded;
                        try {
                            Object[] args = {(int) original};
                            // Resolved on a miss from seed values and a one-char name from
                            // buildLookupName, with one int parameter matching args.
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                char seedChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14154);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int seedOffset = 2961
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int seedLength = 41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.resolve(seedChar, seedOffset, seedLength, 1676012700, false,
                                        buildLookupName(first, second, (byte) (second + 1)), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[index] = decoded;
                    }
                    source = mapped;
                }
                // Only the slice from offset to offset + length - 1 of the mapped table takes part
                // in the result.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // With a mask, each position picks one of two steps by whether its mask byte is 1;
                // both get the current char and the previous output char, starting from the zero
                // char, so input must have at least length entries.
                if (input != null) {
                    char[] masked = new char[length];
                    session.value = 0;
                    char previous = '\0';
                    while (session.value < length) {
                        if (input[session.value] == 1) {
                            int position = session.value;
                            char current = chars[session.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    char seedChar = (char) KeyEvent.keyCodeFromString("");
                                    int seedOffset = TextUtils.lastIndexOf("", '0') + 3663;
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int seedLength = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)
                                            + 9;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(seedChar, seedOffset, seedLength, 283968623,
                                            false, buildLookupName(first, second, (byte) second),
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            masked[position] = decoded;
                        } else {
                            int position = session.value;
                            char current = chars[session.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (-16735386
                                            - Color.rgb(0, 0, 0)), 907 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            TextUtils.getCapsMode("", 0, 0) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            masked[position] = decoded;
                        }
                        // previous is taken from the output, not the input, so changing one step's
                        // result changes every later char.
                        previous = masked[session.value];
                        try {
                            // Nothing else in this loop changes session.value, so the loop only
                            // ends when this call advances it.
                            Object[] args = {session, session};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((ViewConfiguration.getTouchSlop()
                                        >> 8) + 28714), 174 - TextUtils.getOffsetAfter("", 0),
                                        View.MeasureSpec.getMode(0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    int step = decodeCounter + 61;
                    decodeSeed = step % 128;
                    int branch = step % 2;
                    chars = masked;
                }
                int start;
                // Left-rotates by rotation: with length 5 and rotation 2, abcde becomes cdeab; a
                // rotation above length makes split negative and arraycopy throw.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    start = 0;
                }
                // When step is odd, slot i takes chars[length - i - 1], so cdeab becomes baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        session.value = start;
                        if (session.value >= length) {
                            break;
                        }
                        int step = decodeCounter + 119;
                        decodeSeed = step % 128;
                        if (step % 2 == 0) {
                            reversed[session.value] = chars[length % session.value];
                            start = session.value;
                            continue;
                        }
                        reversed[session.value] = chars[length - session.value - 1];
                        start = session.value + 1;
                    }
                    chars = reversed;
                }
                // Subtracts shift from every char, e.g. shift 3 turns d (100) into a (97); a char
                // below shift wraps to the top of the char range, and a shift of 0 or less leaves
                // chars unchanged.
                if (shift > 0) {
                    int index = 0;
                    while (true) {
                        session.value = index;
                        if (session.value >= length) {
                            break;
                        }
                        int step = decodeCounter + 13;
                        decodeSeed = step % 128;
                        int branch = step % 2;
                        chars[session.value] = (char) (chars[session.value] - paramS[2]);
                        index = session.value + 1;
                    }
                }
                outArray[0] = new String(chars);
                return;
            }
            // Unwraps the InvocationTargetException from any reflective step so the step's own
            // exception is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * keyChars is empty, so decodeString can only succeed when both offset and length are 0.
     */
    static void initKeyChars() {
        keyChars = new char[]{};
    }

    private zzc() {}

    // Builds the name used to resolve a decoding step.
    private static String buildLookupName(short size, short offset, short base) {
        // Traced for the calls in this class, where size and offset are 0: count is 1, the single
        // byte is 119 - base, and the loop returns after one pass without reading table.
        byte[] table = lookupTable;
        int index = offset * 2 + 4;
        int value = 119 - base;
        int count = 1 - size * 2;
        byte[] out = new byte[count];
        int pos;
        // When table is null the first byte becomes index - count instead, and reading starts one
        // entry later.
        if (table == null) {
            pos = 0;
            value = index + -count;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (++pos == count) {
                // High byte 0 makes each byte one char in the range 0 to 255.
                return new String(out, 0);
            }
            value += -table[index];
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves unchanged and callers need not declare it.
        throw (T) thrown;
    }
}
