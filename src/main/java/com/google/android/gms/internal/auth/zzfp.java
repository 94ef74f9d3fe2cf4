/*
 * Builds a schema object (zzgi) for a requested class. The constructor chains two zzfv factories
 * into a zzfo: the first comes from zzes.zza(), and the second is loaded through reflection, using
 * class and method names decoded by decryptString. If any step of that loading throws, the static
 * zzfn instance takes its place. zza(Class) asks the chained factory for the class's info, then
 * picks a zzgb or zzga schema. That choice depends on the info's flags and on whether the class
 * extends zzev. decryptString turns a char array into a String: it remaps a character table
 * through reflected helpers, decodes characters in pairs against that table, and finally XORs each
 * character with a fixed mask.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import guard.CipherState;
import guard.ReflectionCache;

/**
 * Once constructed, the zzb field is final, so each zza call reads the same chained factory.
 */
final class zzfp implements zzgj {
    /**
     * Substitution table filled by initCipherTable; decryptString works on a remapped copy and
     * leaves this array as it is.
     */
    private static char[] cipherTable;
    /**
     * Row width of the substitution table; decryptString passes it through a reflected helper
     * before using it as the grid width.
     */
    private static char cipherWidth;
    private static final byte[] nameData = {};
    private static final int nameSeed;
    /**
     * These counters are rewritten as "sum % 128", so each stays between 0 and 127 once it has
     * been updated.
     */
    private static int decryptCounterA;
    private static int decryptCounterB;
    private static int opaqueCounter;
    private static int opaqueState;
    private static int staticState;
    private static int staticCounter;
    /**
     * Fallback second factory, used by the constructor whenever reflective loading throws.
     */
    private static final zzfv zza;
    /**
     * Chained factory that supplies the info for each class passed to zza.
     */
    private final zzfv zzb;

    static {
        nameSeed = 107;
        decryptCounterA = 0;
        decryptCounterB = 1;
        opaqueCounter = 0;
        opaqueState = 1;
        staticState = 0;
        staticCounter = 1;
        // Runs before zza is assigned, so cipherTable and cipherWidth are set before the
        // constructor can call decryptString.
        initCipherTable();
        zza = new zzfn();
        int counter = staticCounter + 39;
        staticState = counter % 128;
        if (counter % 2 != 0) {
            int unused = 0 / 0;
        }
    }

    /**
     * Any exception during the reflective load is caught, so the constructor gets past it and the
     * fallback factory is used.
     */
    public zzfp() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        zzfv[] factories = new zzfv[2];
        // Slot 0 is filled directly; slot 1 is set only after the labeled block finishes, from
        // either the loaded factory or the fallback.
        factories[0] = zzes.zza();
        zzfv loadedFactory;
        resolve: {
            // Loads the second factory reflectively; the empty factory is used when that fails.
            try {
                // Color.argb(0, 0, 0, 0) is 0, so the decoded class name is 48 characters long.
                int classNameLength = 48 - Color.argb(0, 0, 0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The sign of the elapsed CPU time plus 15 gives the key, which is 16 whenever
                // that time is positive.
                byte classNameKey = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15);
                char[] classNameData = {};
                Object[] className = new Object[1];
                decryptString(classNameLength, classNameKey, classNameData, className);
                // intern() returns the canonical copy of the decoded name before the class is
                // looked up by that name.
                Class<?> factoryClass = Class.forName(((String) className[0]).intern());
                Class[] parameterTypes = new Class[0];
                long uptimeMillis = SystemClock.uptimeMillis();
                // Uptime is positive on a running device, so the method name length comes out as 1
                // + 10 = 11.
                int methodNameLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
                byte methodNameKey = (byte) (TextUtils.indexOf("", "") + 60);
                char[] methodNameData = {};
                Object[] methodName = new Object[1];
                decryptString(methodNameLength, methodNameKey, methodNameData, methodName);
                // The method is called with no arguments and a null receiver, so it must be a
                // static factory method whose result is cast to zzfv.
                loadedFactory = (zzfv) factoryClass.getDeclaredMethod(((String) methodName[0]).intern(), parameterTypes)
                        .invoke(null);
            } catch (Exception e) {
                // Any failure here (class not found, method missing, invocation error, bad cast)
                // falls back to the shared zzfn instance.
                loadedFactory = zza;
                break resolve;
            }
            int counter = opaqueCounter + 125;
            opaqueState = counter % 128;
            if (counter % 2 != 0) {
                int unused = 2 % 2;
            }
        }
        factories[1] = loadedFactory;
        // zzfo receives both factories in this order, with the directly obtained one first.
        zzfo compositeFactory = new zzfo(factories);
        byte[] emptyByteArray = zzfa.zzd;
        zzb = compositeFactory;
    }

    /**
     * Returns true whenever messageInfo.zzc() is not 2. For example, zzc() = 1 gives 1 - 1 = 0,
     * which differs from 1, so the result is true. zzc() = 2 leads to the false branch.
     */
    private static boolean zzb(zzfu messageInfo) {
        int unused = 2 % 2;
        int counter = opaqueCounter + 5;
        opaqueState = counter % 128;
        int parity = counter % 2;
        if (messageInfo.zzc() - 1 != 1) {
            int nextCounter = opaqueCounter + 53;
            opaqueState = nextCounter % 128;
            int nextParity = nextCounter % 2;
            return true;
        }
        int nextCounter = opaqueState + 67;
        opaqueCounter = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Picks the kind of schema from two facts: messageInfo.zzb(), and whether cls is a subtype of
     * zzev. Each branch hands matching zzgk, zzeo, zzgd, zzfl and zzft helpers to the builder.
     */
    @Override
    public final zzgi zza(Class cls) {
        int unused = 2 % 2;
        // zzgk.zze runs on cls before any info is fetched, so whatever it does comes before the
        // lookup through the chained factory.
        zzgk.zze(cls);
        // This lookup goes through the zzfo built in the constructor.
        zzfu messageInfo = zzb.zzb(cls);
        // When zzb() is true, the result is a zzgb built only from messageInfo.zza() plus one
        // zzgk/zzeo pair, and zzga is never used.
        if (messageInfo.zzb()) {
            int counter = opaqueState + 39;
            opaqueCounter = counter % 128;
            if (counter % 2 != 0) {
                zzev.class.isAssignableFrom(cls);
                throw null;
            }
            // Subtypes of zzev get the zzb() variants of zzgk and zzeo; every other class gets the
            // zza() variants.
            if (zzev.class.isAssignableFrom(cls)) {
                return zzgb.zzb(zzgk.zzb(), zzeo.zzb(), messageInfo.zza());
            }
            zzgb messageSetSchema = zzgb.zzb(zzgk.zza(), zzeo.zza(), messageInfo.zza());
            int nextCounter = opaqueCounter + 35;
            opaqueState = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                throw null;
            }
            return messageSetSchema;
        }
        zzga schema;
        // The zzga path chooses its helper set the same way: zza()/zzc() variants for classes
        // outside zzev, and zzb()/zzd() variants for zzev subtypes.
        if (!zzev.class.isAssignableFrom(cls)) {
            // The zzeo helper is passed only when zzb(messageInfo) is true, that is, when zzc() is
            // not 2. Otherwise null is passed in its place.
            schema = zzb(messageInfo) ? zzga.zzj(cls, messageInfo, zzgd.zza(), zzfl.zzc(), zzgk.zza(), zzeo.zza(), zzft.zza())
                    : zzga.zzj(cls, messageInfo, zzgd.zza(), zzfl.zzc(), zzgk.zza(), null, zzft.zza());
        } else if (zzb(messageInfo)) {
            // This is the zzev-subtype case where the zzeo helper is included.
            schema = zzga.zzj(cls, messageInfo, zzgd.zzb(), zzfl.zzd(), zzgk.zzb(), zzeo.zzb(), zzft.zzb());
        } else {
            // This is the zzev-subtype case where zzc() is 2, so null is passed instead of the
            // zzeo helper.
            schema = zzga.zzj(cls, messageInfo, zzgd.zzb(), zzfl.zzd(), zzgk.zzb(), null, zzft.zzb());
            int counter = opaqueCounter + 67;
            opaqueState = counter % 128;
            int parity = counter % 2;
        }
        return schema;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decryptString(int length, byte key, char[] data, Object[] out) {
        // Writes its result to out[0] rather than returning it. Any failure inside the labeled
        // block is unwrapped and rethrown without being declared.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            // The local copy is replaced by the remapped table, so the static cipherTable is never
            // written here.
            char[] table = cipherTable;
            Throwable failure;
            decrypt: {
                // When cipherTable is null, remapping is skipped and the null table would be
                // indexed later on.
                if (table != null) {
                    int counter = decryptCounterB + 21;
                    decryptCounterA = counter % 128;
                    int parity = counter % 2;
                    int tableLength = table.length;
                    char[] mappedTable = new char[tableLength];
                    // Each table entry goes through the same reflected int-to-Character method.
                    // The first exception stops decoding and is kept in failure.
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char mappedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.lookup(84408676);
                            // A null result from lookup leads to ReflectionCache.resolve, which
                            // receives a name built by decodeName and an int parameter type.
                            if (method == null) {
                                char seed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 64330);
                                int offset = ExpandableListView.getPackedPositionType(0L) + 3447;
                                int count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = ReflectionCache.resolve(seed, offset, count, 391003638, false,
                                        decodeName(zero, minusOne, (byte) -minusOne), new Class[]{int.class});
                            }
                            mappedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decrypt;
                        }
                        mappedTable[index] = mappedEntry;
                    }
                    // From here on, pair decoding indexes the remapped table.
                    table = mappedTable;
                }
                // The width goes through the same reflected mapping as the table entries before it
                // is used.
                char widthSource = cipherWidth;
                char width;
                try {
                    Object[] args = {(int) widthSource};
                    Object method = ReflectionCache.lookup(84408676);
                    if (method == null) {
                        char seed = (char) (KeyEvent.normalizeMetaState(0) + 64330);
                        int offset = 3447 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int count = 27 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = ReflectionCache.resolve(seed, offset, count, 391003638, false,
                                decodeName(zero, minusOne, (byte) -minusOne), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decrypt;
                }
                // result is sized to length, so data must hold at least length chars, or the reads
                // below go out of bounds.
                char[] result = new char[length];
                int pairedLength;
                // For an odd length, the final unpaired character is handled here, which leaves an
                // even count for the pair loop.
                if (length % 2 != 0) {
                    int counter = decryptCounterB + 93;
                    decryptCounterA = counter % 128;
                    if (counter % 2 != 0) {
                        pairedLength = length + 81;
                        result[pairedLength] = (char) (data[pairedLength] << key);
                    } else {
                        // Example: length 7 sets pairedLength to 6, so result[6] = data[6] - key
                        // and pairs cover indices 0 to 5.
                        pairedLength = length - 1;
                        result[pairedLength] = (char) (data[pairedLength] - key);
                    }
                } else {
                    pairedLength = length;
                }
                // Characters are decoded in pairs against the substitution table.
                if (pairedLength > 1) {
                    // state carries the position, characters, rows and columns of the current
                    // pair, and the reflected helpers receive state as well.
                    state.position = 0;
                    while (state.position < pairedLength) {
                        state.firstChar = data[state.position];
                        state.secondChar = data[state.position + 1];
                        // Two equal characters are never looked up in the table; key is simply
                        // subtracted from each.
                        if (state.firstChar == state.secondChar) {
                            int counter = decryptCounterA + 93;
                            decryptCounterB = counter % 128;
                            int parity = counter % 2;
                            result[state.position] = (char) (state.firstChar - key);
                            result[state.position + 1] = (char) (state.secondChar - key);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                // This reflected helper receives state and width and returns a
                                // column number that is compared with state.secondCol.
                                Object method = ReflectionCache.lookup(-695835334);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char seed = (char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    int offset = (byte) KeyEvent.getModifierMetaStateMask() + 2746;
                                    int count = 67 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = ReflectionCache.resolve(seed, offset, count, -993025624,
                                            false, decodeName(zero, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decrypt;
                            }
                            // When the returned column matches the second character's column, a
                            // second reflected helper gives the first table index. The second
                            // index is computed directly as row times width plus column.
                            if (column == state.secondCol) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.lookup(1183072190);
                                    if (method == null) {
                                        char seed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ReflectionCache.resolve(seed,
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 642, 74 - (KeyEvent.getMaxKeyCode() >> 16), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decrypt;
                                }
                                // Example: with width 5, row 2 and column 3 give index 2 * 5 + 3 =
                                // 13.
                                int secondIndex = state.secondRow * width + state.secondCol;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstCol = (state.firstCol + width - 1) % width;
                                state.secondCol = (state.secondCol + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstCol;
                                int secondIndex = state.secondRow * width + state.secondCol;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else {
                                // Pairs in different rows keep their own rows and swap columns.
                                // For example, with width 5, rows 1 and 3 and columns 2 and 4 give
                                // indices 1 * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                                int firstIndex = state.firstRow * width + state.secondCol;
                                int secondIndex = state.secondRow * width + state.firstCol;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                                int counter = decryptCounterB + 3;
                                decryptCounterA = counter % 128;
                                int parity = counter % 2;
                            }
                        }
                        state.position += 2;
                    }
                }
                // The XOR covers all length chars, including the odd trailing one decoded earlier.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reflected calls wrap errors in InvocationTargetException, so the cause is rethrown
            // when there is one, and the caught throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // The catch is there because sneakyThrow always throws the original throwable as-is,
            // so checked exceptions leave this method without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called from the static initializer before anything reads cipherTable or cipherWidth.
     */
    static void initCipherTable() {
        cipherTable = new char[]{};
        cipherWidth = '\u3d43';
    }

    /**
     * The output length is 1 - 4 * lengthSeed bytes. Every call shown passes 0, so the result is a
     * single byte, and the source array is never read.
     */
    private static String decodeName(short lengthSeed, short offsetSeed, int valueSeed) {
        // The first output byte is 116 - valueSeed. Later bytes subtract successive source
        // entries, starting at index offsetSeed + 5.
        int value = 116 - valueSeed;
        int offset = offsetSeed + 4;
        int scaled = lengthSeed * 4;
        byte[] source = nameData;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        // When source is null, the first value is raised by -last, which is 4 * lengthSeed.
        if (source == null) {
            value += -last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            offset++;
            // The loop stops once the index reaches last (-4 * lengthSeed). With lengthSeed 0 it
            // stops right after the first byte is stored.
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into a char whose high
                // byte is zero.
                return new String(bytes, 0);
            }
            // Reached only when more bytes remain, so source is read only for negative lengthSeed
            // values.
            value += -source[offset];
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op, so the caller's "throw sneakyThrow(...)"
        // compiles while the throwable itself is thrown as-is.
        throw (T) thrown;
    }
}
