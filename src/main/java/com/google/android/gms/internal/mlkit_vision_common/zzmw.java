/*
 * Exposes a lazily created shared instance and a static boolean check whose string argument is
 * rebuilt at runtime from char arrays before being handed to zzmv.zza. The builder a walks the
 * encoded chars one at a time, fetching helper methods from ReflectionCache and resolving each on
 * a first miss. It calls them with a DecodeState that carries the output position and a produced
 * key char, then XORs that key char with the encoded char and three fixed constants. $$c assembles
 * the short name strings passed to some of those resolutions from the byte table $$a.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.ReflectionCache;

public final class zzmw {

    /**
     * Holds the single instance returned by zza(), created on first call under the class lock.
     */
    private static zzmw zza;

    static {
        $$b = 141;

        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        deleteImagesFromInternalStoragedefault = 1;

        // Each of these three values is XORed with the same 64-bit mask inside a, and all three
        // feed into every output char.
        d$s33$0 = -8969575562434364616L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\ua72e';

        $$a = new byte[]{};
    }

    public static final boolean zzb() {
        int unusedMod = 2 % 2;
        // Each call advances the counter by 45 and stores it reduced mod 128, e.g. 0 + 45 = 45 is
        // stored as 45.
        int step = zzmw.deleteDirectoryFromInternalStoragedefault + 45;
        zzmw.deleteImagesFromInternalStoragedefault = step % 128;
        int parity = step % 2;

        char[] table = {};
        char[] encoded = {};
        char[] initKey = {};
        // combineMeasuredStates(0, 0) is 0 and getAbsoluteGravity(0, 0) is 0, so the key char is
        // 19957 and the offset is -1136586463.
        char keyChar = (char) (View.combineMeasuredStates(0, 0) + 19957);
        int keyOffset = -1136586463 - Gravity.getAbsoluteGravity(0, 0);

        // Receives the decoded string.
        Object[] stringsDec = new Object[1];

        // a writes its result into stringsDec[0], so the array needs at least one slot.
        a(table, encoded, initKey, keyChar, keyOffset, stringsDec);
        String decodedLiteral = (String) stringsDec[0];
        // The check's outcome is returned exactly as zzmv.zza produced it.
        boolean result = zzmv.zza(decodedLiteral.intern());
        int nextStep = zzmw.deleteDirectoryFromInternalStoragedefault + 49;
        zzmw.deleteImagesFromInternalStoragedefault = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 68 / 0;
        }

        return result;
    }

    // Rebuilds a string from the encoded chars, driving the key schedule through reflectively resolved helpers.
    private static void a(char[] table, char[] encoded, char[] initKey, char initDecineKey, int initPosDecineKey, Object[] decodedString) {
        // Every throwable, checked ones included, leaves through rethrow$, so the method needs no
        // throws clause.
        try {
            int unusedMod = 2 % 2;
            DecodeState decodeCounter = new DecodeState();
            int keyLength = initKey.length;
            char[] literalSeed = new char[keyLength];
            int tableLength = table.length;
            char[] chars = new char[tableLength];
            // Work is done on copies, so the caller's table and key arrays stay unchanged while
            // literalSeed and chars are rewritten each round.
            System.arraycopy(initKey, 0, literalSeed, 0, keyLength);
            System.arraycopy(table, 0, chars, 0, tableLength);
            literalSeed[0] ^= initDecineKey;
            chars[2] += (char) initPosDecineKey;
            int encodedLength = encoded.length;
            char[] charDecoded = new char[encodedLength];
            // volumeEnd is both the loop counter and the output index, so an empty encoded array
            // yields an empty string.
            decodeCounter.volumeEnd = 0;
            int step = $10 + 27;
            $11 = step % 128;
            int parity = step % 2;

            while (decodeCounter.volumeEnd < encodedLength) {
                int loopStep = $10 + 45;
                $11 = loopStep % 128;
                int loopParity = loopStep % 2;
                int pos1;
                try {
                    Object[] args = {decodeCounter};
                    // Helpers are cached under int keys; a miss resolves one from the given
                    // parameters. This first helper returns an index into chars.
                    Object method = ReflectionCache.lookup(26177191);
                    if (method == null) {
                        // Thread priority lies in -20..19, so adding 20 and shifting right by 6
                        // gives 0; packed position 0 has type 0, so the name length term is 24.
                        method = ReflectionCache.resolve((char) ((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 3569), 1230 - (ViewConfiguration.getTouchSlop() >> 8),
                                ExpandableListView.getPackedPositionType(0L) + 24, 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    pos1 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable var11) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original throwable.
                    Throwable cause = var11.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw var11;
                }
                int pos2;
                try {
                    Object[] args = {decodeCounter};
                    Object method = ReflectionCache.lookup(-943171047);
                    if (method == null) {
                        // getTrimmedLength("") is 0 and lastIndexOf over an empty range is -1,
                        // giving index 2908. A positive max volume makes the length 11.
                        char typeChar = (char) TextUtils.getTrimmedLength("");
                        int typeIndex = 2907 - TextUtils.lastIndexOf("", '0', 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int nameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        method = ReflectionCache.resolve(typeChar, typeIndex, nameLength, -712925557, false,
                                $$c(start, count, (byte) count), new Class[]{Object.class});
                    }
                    pos2 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable var10) {
                    Throwable cause = var10.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw var10;
                }
                try {
                    Object[] args = new Object[3];
                    // The seed index cycles through volumeEnd % 4, e.g. position 5 reads
                    // literalSeed[1].
                    args[2] = (int) chars[pos1];
                    args[1] = literalSeed[decodeCounter.volumeEnd % 4] * 32718;
                    args[0] = decodeCounter;
                    Object method = ReflectionCache.lookup(-283586042);
                    if (method == null) {
                        char typeChar = (char) ((android.os.Process.myTid() >> 22) + 62715);
                        // A minimum volume of 0.0 leaves the second argument at 716.
                        float minVolume = AudioTrack.getMinVolume();
                        method = ReflectionCache.resolve(typeChar,
                                716 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", "", 0, 0) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable var10) {
                    Throwable cause = var10.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw var10;
                }
                // The key is read before literalSeed[pos2] is overwritten a few lines below.
                char keyRaw = literalSeed[pos2];
                char xorC;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) chars[pos1];
                    args[0] = keyRaw * 32718;
                    Object method = ReflectionCache.lookup(1975770237);
                    if (method == null) {
                        char typeChar = (char) TextUtils.indexOf("", "", 0);
                        int typeIndex = TextUtils.lastIndexOf("", '0', 0) + 2234;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int nameLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10;
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        method = ReflectionCache.resolve(typeChar, typeIndex, nameLength, 1737103599, false,
                                $$c(start, count, (byte) (count + 1)), new Class[]{int.class, int.class});
                    }
                    // The char returned here replaces chars[pos2], so later rounds see the updated
                    // table.
                    xorC = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable var10) {
                    Throwable cause = var10.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw var10;
                }
                chars[pos2] = xorC;
                // volumeChannel holds whatever the invoked helpers left in the state. It becomes
                // this position's key and the seed for later rounds.
                literalSeed[pos2] = decodeCounter.volumeChannel;
                int index = decodeCounter.volumeEnd;
                char encodedChar = encoded[decodeCounter.volumeEnd];
                // The long and int constants are narrowed by the casts, so only their low 16 bits
                // affect the char.
                charDecoded[index] = (char) (int) (literalSeed[pos2] ^ encodedChar ^ (zzmw.d$s33$0 ^ 0x8385aa8c7f133b38L)
                        ^ (int) (zzmw.e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (zzmw.c$s35$0 ^ 0x8385aa8c7f133b38L));
                decodeCounter.volumeEnd++;
            }
            // Output goes into the caller's array rather than a return value.
            decodedString[0] = new String(charDecoded);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    private static final byte[] $$a;
    private static long d$s33$0;
    private static int e$s34$0;
    private static char c$s35$0;

    /**
     * Synchronizing on the class for every call ensures only one instance is ever created, even
     * with concurrent callers.
     */
    public static zzmw zza() {
        // Make it a singleton
        synchronized (zzmw.class) {
            if (zza == null) {
                zza = new zzmw();
            }
            return zza;
        }
    }

    private zzmw() {}

    /**
     * Builds end + 1 bytes, where end = initOffset * 4. The first byte is multi * 4 + 65, and each
     * later byte adds $$a[pos] to the running value.
     */
    private static String $$c(short initPos, byte initOffset, byte multi) {
        int offset = (multi * 4) + 65;
        byte[] encBlock = $$a;
        int pos = 4 - (initPos * 2);
        int end = initOffset * 4;
        byte[] decBytes = new byte[end + 1];
        int i;
        // With a null table, the running value starts shifted by end and the read position
        // advances by one.
        if (encBlock == null) {
            i = 0;
            offset += end;
            pos++;
        } else {
            i = 0;
        }
        while (true) {
            decBytes[i] = (byte) offset;
            // The first byte is written before this check, so initOffset 0, as in every call
            // within a, gives a one-byte string computed from multi alone.
            if (i == end) {
                // The hibyte constructor sets each char's high byte to 0, so every byte maps to a
                // char in 0..255.
                return new String(decBytes, 0);
            }
            i++;
            offset += encBlock[pos];
            pos++;
        }
    }

    /**
     * The cast to the erased type T is unchecked, so a checked throwable escapes undeclared. The
     * return type lets callers write throw rethrow$(...) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
