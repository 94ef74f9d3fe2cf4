/*
 * A list over an array: get, size, zzb and the copy method zza all use the first zzc slots of zzb,
 * and the static field zza holds a shared instance with no elements. Before reading a slot, get
 * builds a message with decodeChars and passes the index, the size and that message to zzh.zza.
 * decodeChars builds its text from the key fields set by initKeys. It uses helper methods that
 * come from MethodLookup and are called by reflection, and buildName supplies a name argument for
 * those lookups. Every method steps static counters modulo 128, and the parity of a counter picks
 * between branches.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.MethodLookup;
import runtime.PairState;

final class zzbj extends zzat {

    /**
     * Read only by buildName, which reads its bytes as steps between successive output bytes.
     */
    private static final byte[] decodeTable;
    private static final int decodeKey;
    /**
     * rotatingIndexA and rotatingIndexB are stepped only inside decodeChars, always kept in
     * 0..127, and their parity picks the pair-loop branch and the XOR mask and step.
     */
    private static int rotatingIndexA;
    private static int rotatingIndexB;
    /**
     * stateA to stateD are counters of the same kind for the list methods and the static
     * initializer. Each method sets one from another plus a constant, modulo 128.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Key grid for decodeChars. Before use, each char is run through a reflective helper, and the
     * result is read by index row*width + column.
     */
    private static char[] keyChars;
    /**
     * Passed through the same helper as the key grid to give the grid width used in decodeChars.
     */
    private static char keyChar;
    /**
     * Shared backing array. zze hands out this very array, so writes through it are seen by get.
     */
    final transient Object[] zzb;
    /**
     * Number of leading slots of zzb that count as elements. The constructor does not check it
     * against zzb.length.
     */
    private final transient int zzc;

    /**
     * Single shared instance with an empty array and a count of 0, built once during class
     * initialization.
     */
    static final zzat zza;

    static {
        byte[] bytes = new byte[0];
        decodeKey = 74;
        rotatingIndexA = 0;
        rotatingIndexB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        decodeTable = bytes;
        // Must run before any decodeChars call, because decodeChars reads keyChars and keyChar and
        // this is where they are first set.
        initKeys();
        Object[] empty = new Object[0];
        zzbj emptyList = new zzbj(empty, 0);
        zza = emptyList;
        int d = stateD;
        int c = d + 109;
        stateC = c % 128;
        if (c % 2 != 0) {
            throw null;
        }
    }

    /**
     * Keeps the caller's array as given, so later changes to it show through this list.
     */
    zzbj(Object[] elements, int count) {
        this.zzb = elements;
        this.zzc = count;
    }

    @Override
    public final Object get(int index) {
        int parity = 2;
        parity %= 2;
        int b = stateB;
        int c = b + 43;
        stateA = c % 128;
        int firstParity = c % 2;
        int length = this.zzc;
        // Length and seed for decodeChars come from platform queries. View.getDefaultSize(0, 0)
        // returns its size argument 0 for an unspecified measure spec, so the seed is 0 + 25 = 25.
        int key = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
        int adjust = View.getDefaultSize(0, 0);
        byte seed = (byte) (adjust + 25);
        char[] empty = new char[0];
        Object[] out = new Object[1];
        decodeChars(key, seed, empty, out);
        String message = (String) out[0];
        // Index, size and message go to zzh.zza before zzb[index] is read, so any range handling
        // happens there first.
        zzh.zza(index, length, message.intern());
        Object element = zzb[index];
        // Dereferences the element, so a null slot raises NullPointerException here instead of
        // being returned.
        element.getClass();
        int b2 = stateB;
        int c2 = b2 + 1;
        stateA = c2 % 128;
        int secondParity = c2 % 2;
        return element;
    }

    @Override
    final int zza(Object[] dest, int offset) {
        int parity = 2;
        parity %= 2;
        int b = stateB;
        int c = b + 43;
        stateA = c % 128;
        if (c % 2 != 0) {
            System.arraycopy(zzb, 0, dest, offset, zzc);
            return offset + zzc;
        }
        System.arraycopy(zzb, 0, dest, offset, zzc);
        return offset + zzc;
    }

    // Decodes an obfuscated message: a pair substitution over the key grid followed by an XOR pass.
    private static void decodeChars(int length, byte seed, char[] empty, Object[] out) {
        try {
            int parity = 2;
            parity %= 2;
            // The pair loop keeps its position and the row and column values in this object. The
            // reflective helpers receive it, and the loop reads firstRow, secondRow and
            // secondColumn from it after those calls.
            PairState state = new PairState();
            char[] keys = keyChars;
            // When a key grid exists, each key char is converted into a fresh array, so keyChars
            // itself is never changed.
            if (keys != null) {
                int keyCount = keys.length;
                char[] mapped = new char[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    int rm = rotatingIndexB + 105;
                    rotatingIndexA = rm % 128;
                    int mapParity = rm % 2;
                    char ch = keys[i];
                    char converted;
                    try {
                        Object[] args = {(int) ch};
                        // Uses the cached method when find returns one; otherwise it loads it with
                        // computed arguments and the listed parameter types.
                        Object method = MethodLookup.find(84408676);
                        if (method == null) {
                            char methodId = (char) (64330 - (android.os.Process.myTid() >> 22));
                            int methodOffset = TextUtils.indexOf("", "", 0, 0) + 3447;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int methodSize = 27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            byte nameLength = (byte) 0;
                            byte nameBase = (byte) nameLength;
                            method = MethodLookup.load(methodId, methodOffset, methodSize, 391003638, false,
                                    buildName(nameLength, nameBase, (byte) nameBase), new Class[]{int.class});
                        }
                        // Null receiver means a static method; its result is unboxed as a
                        // Character.
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // the cause is rethrown to surface the original failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = converted;
                }
                int ra = rotatingIndexA;
                int rv = ra + 43;
                rotatingIndexB = rv % 128;
                int mappedParity = rv % 2;
                keys = mapped;
            }
            // The converted keyChar becomes the grid width, so every grid cell is found at
            // row*width + column.
            char keyCh = keyChar;
            char width;
            try {
                Object[] args = {(int) keyCh};
                Object method = MethodLookup.find(84408676);
                if (method == null) {
                    char methodId = (char) (64330 - ExpandableListView.getPackedPositionGroup(0L));
                    int methodOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3447;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int methodSize = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 25;
                    byte nameLength = (byte) 0;
                    byte nameBase = (byte) nameLength;
                    method = MethodLookup.load(methodId, methodOffset, methodSize, 391003638, false,
                            buildName(nameLength, nameBase, (byte) nameBase), new Class[]{int.class});
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] decoded = new char[length];
            int len;
            // An odd length leaves the last char to be decoded alone by subtracting the seed,
            // which gives the pair loop an even count. For length 7, len is 6 and decoded[6] =
            // empty[6] - seed.
            if (length % 2 != 0) {
                len = length - 1;
                decoded[len] = (char) (empty[len] - seed);
            } else {
                len = length;
            }
            // Chars are taken two at a time. With fewer than two paired chars the loop is skipped
            // and only the XOR pass runs.
            if (len > 1) {
                state.index = 0;
                while (state.index < len) {
                    int rb = rotatingIndexA;
                    int rt = rb + 55;
                    rotatingIndexB = rt % 128;
                    pair:
                    {
                        if (rt % 2 == 0) {
                            state.first = empty[state.index];
                            state.second = empty[state.index >> 1];
                            // Equal chars in a pair skip the grid entirely: each is shifted down
                            // by the seed.
                            if (state.first == state.second) {
                                decoded[state.index] = (char) (state.first - seed);
                                decoded[state.index + 1] = (char) (state.second - seed);
                                break pair;
                            }
                        } else {
                            state.first = empty[state.index];
                            state.second = empty[state.index + 1];
                            if (state.first == state.second) {
                                decoded[state.index] = (char) (state.first - seed);
                                decoded[state.index + 1] = (char) (state.second - seed);
                                break pair;
                            }
                        }
                        int cmpRes;
                        try {
                            Object[] pairIn = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = MethodLookup.find(-695835334);
                            if (method == null) {
                                char methodId = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                int methodOffset = 2745 - TextUtils.getOffsetBefore("", 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int methodSize = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 66;
                                byte nameLength = (byte) 0;
                                byte nameBase = (byte) (nameLength + 1);
                                method = MethodLookup.load(methodId, methodOffset, methodSize, -993025624,
                                        false, buildName(nameLength, nameBase, (byte) (nameBase - 1)),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class});
                            }
                            // The helper's integer result is compared with secondColumn below to
                            // choose among the three grid cases.
                            cmpRes = (Integer) ((Method) method).invoke(null, pairIn);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the helper result matches secondColumn, the first output char comes
                        // from an index given by a second helper, and the second from
                        // secondRow*width + secondColumn.
                        if (cmpRes == state.secondColumn) {
                            int idx;
                            try {
                                Object[] ne = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = MethodLookup.find(1183072190);
                                if (method == null) {
                                    method = MethodLookup.load((char) View.resolveSize(0,
                                            0), 641 - TextUtils.indexOf("", '0'),
                                            74 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1422785324, false,
                                            "",
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class});
                                }
                                idx = (Integer) ((Method) method).invoke(null, ne);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int sel = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = keys[idx];
                            decoded[state.index + 1] = keys[sel];
                        } else if (state.firstRow == state.secondRow) {
                            int rv2 = rotatingIndexA + 3;
                            rotatingIndexB = rv2 % 128;
                            int rowParity = rv2 % 2;
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int a = state.firstRow * width + state.firstColumn;
                            int b2 = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = keys[a];
                            decoded[state.index + 1] = keys[b2];
                        } else {
                            int a = state.firstRow * width + state.secondColumn;
                            int b2 = state.secondRow * width + state.firstColumn;
                            decoded[state.index] = keys[a];
                            decoded[state.index + 1] = keys[b2];
                        }
                    }
                    // Steps over both chars of the pair, whichever branch handled them.
                    state.index += 2;
                }
            }
            int rb = rotatingIndexA;
            int rt = rb + 1;
            rotatingIndexB = rt % 128;
            int endParity = rt % 2;
            int pos = 0;
            // XOR pass over the whole output, the odd char included. Parity picks the mask and the
            // step, so an odd branch skips 49 positions and an even branch moves one.
            while (pos < length) {
                int rb2 = rotatingIndexB;
                int rt2 = rb2 + 59;
                rotatingIndexA = rt2 % 128;
                if (rt2 % 2 != 0) {
                    decoded[pos] ^= 0x54ec;
                    pos += 49;
                    continue;
                }
                decoded[pos] ^= 0x359a;
                pos++;
            }
            String result = new String(decoded);
            // The result goes back through the out array because the method returns void.
            out[0] = result;
        } catch (Throwable t) {
            // Passes any failure on unchanged as an unchecked throw.
            throw rethrow(t);
        }
    }

    /**
     * Resets the key grid to an empty array and sets the char that becomes the grid width.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyChar = '\u3d45';
    }

    @Override
    final Object[] zze() {
        int parity = 2;
        parity %= 2;
        int b = stateA;
        int c = b + 117;
        stateB = c % 128;
        if (c % 2 == 0) {
            throw null;
        }
        return zzb;
    }

    @Override
    final int zzc() {
        int parity = 2;
        parity %= 2;
        int b = stateB;
        int c = b + 29;
        stateA = c % 128;
        int firstParity = c % 2;
        int d = b + 111;
        stateA = d % 128;
        int secondParity = d % 2;
        return 0;
    }

    @Override
    final int zzb() {
        int parity = 2;
        parity %= 2;
        int b = stateB;
        int c = b + 43;
        stateA = c % 128;
        int firstParity = c % 2;
        int count = this.zzc;
        int n = b;
        n += 71;
        stateA = n % 128;
        int secondParity = n % 2;
        return count;
    }

    @Override
    public final int size() {
        int parity = 2;
        parity %= 2;
        int a = stateA;
        int b = a + 41;
        stateB = b % 128;
        int firstParity = b % 2;
        int count = this.zzc;
        int c = a + 113;
        stateB = c % 128;
        int secondParity = c % 2;
        return count;
    }

    // Builds a method name from the decode table.
    private static String buildName(byte length, short base, short offset) {
        byte[] table = decodeTable;
        int value = base + 115;
        int last = length * 3;
        int pos = offset * 3 + 4;
        byte[] bytes = new byte[last + 1];
        int count = -1;
        if (table == null) {
            int nextPos = pos;
            nextPos++;
            value = pos + last;
            pos = nextPos;
        }
        while (true) {
            count++;
            bytes[count] = (byte) value;
            if (count == last) {
                // The hibyte of 0 makes each char equal the unsigned value of its byte.
                return new String(bytes, 0);
            }
            byte step = table[pos];
            pos++;
            value += step;
        }
    }

    /**
     * Erasure makes the cast unchecked, so a checked throwable passes through without being
     * declared; the return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
