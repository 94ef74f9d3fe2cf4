/*
 * Computes, once per process, a zzdh value built from a line-based flags file, and caches it in
 * zza. The build type and tags must first match decoded strings. If they match, the file is
 * resolved in a private app directory and parsed into a nested map keyed by the first and second
 * fields of each line, then wrapped in zzci and zzdh.zzd. If they do not match, or the file is
 * absent, the result is zzdh.zzc(). Every literal the loader needs comes from decryptChars or
 * decodeFromTable. Both of these call helpers resolved by reflection and cached in MethodCache,
 * and they depend on the state that initKeys sets from the static initializer.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.SimpleArrayMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import runtime.CharCursor;
import runtime.MethodCache;
import runtime.TableCursor;

/**
 * Holds only static state and has a private constructor, so all access goes through the static
 * methods.
 */
public final class zzcp {
    /**
     * XORed with a constant to seed CharCursor.prepare. It is also passed unchanged as the third
     * argument to the per-character helper in decryptChars.
     */
    private static long charKey;
    /**
     * When true, decodeFromTable takes its byte-index branch before it checks useCharIndices.
     * initKeys sets both flags to true.
     */
    private static boolean useByteIndices;
    private static boolean useCharIndices;
    /**
     * Each entry is passed through a reflective helper into a new array before lookup, so this
     * array is never modified.
     */
    private static char[] charTable;
    /**
     * Given to a reflective helper whose int result is the key subtracted from every looked-up
     * table character.
     */
    private static int tableShift;
    /**
     * Written only inside the class lock, after a full successful computation. It is volatile so
     * that threads which later read it through the lock see the finished object.
     */
    private static volatile zzdh zza; // cached result
    /**
     * Source of the per-step differences that methodName subtracts when it builds strings longer
     * than one byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * These counters are rewritten modulo 128, which keeps them in the range 0 to 127.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    private static int initCounterA;
    private static int initCounterB;

    static {
        // Counters are set before initKeys, so the decoders have their state before zza can run.
        nameSeed = 22;
        flowCounterA = 0;
        flowCounterB = 1;
        initCounterA = 0;
        initCounterB = 1;
        initKeys();
        // initCounterB is 1 at this point, so step is 68, initCounterA becomes 68, and 68 % 2 is
        // 0, so the throw is not reached.
        int step = initCounterB + 67;
        initCounterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Loads flags from a file in the context of the given application.
     */
    public static zzdh zza(Context context) {
        // Starts as the cached value. It is then replaced by exactly one computed outcome, and
        // that outcome is stored in zza before the method returns.
        zzdh result;
        // The class lock ensures that only one thread does the disk work. Callers that arrive
        // later reuse the cached value.
        synchronized (zzcp.class) {
            result = zza;
            // Once zza is set, later calls never reread the file, so changes to it are not seen
            // for the rest of the process.
            if (result == null) {
                String buildType = Build.TYPE;
                String buildTags = Build.TAGS;

                // Only read the flags file when the build type or tags match.
                boolean allowed = true;
                // A non-empty build type must equal the decoded string exactly, otherwise the file
                // is skipped.
                if (!buildType.equals("")) {
                    byte[] typeBytes = {};
                    int typeShift = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] typeHolder = new Object[1];
                    decodeFromTable(null, typeBytes, null, typeShift, typeHolder);
                    if (!buildType.equals(((String) typeHolder[0]).intern())) {
                        allowed = false;
                    }
                }
                // The tags must contain at least one of two decoded substrings. The second is
                // decoded and checked only when the first is absent.
                if (allowed) {
                    byte[] tagBytes = {};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int tagShift = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
                    Object[] tagHolder = new Object[1];
                    decodeFromTable(null, tagBytes, null, tagShift, tagHolder);
                    if (!buildTags.contains(((String) tagHolder[0]).intern())) {
                        byte[] otherTagBytes = {};
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int otherTagShift = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        Object[] otherTagHolder = new Object[1];
                        decodeFromTable(null, otherTagBytes, null, otherTagShift, otherTagHolder);
                        if (!buildTags.contains(((String) otherTagHolder[0]).intern())) {
                            allowed = false;
                        }
                    }
                }

                // A mismatch is cached like any other result, so this process never touches the
                // disk for flags.
                if (!allowed) {
                    result = zzdh.zzc();
                } else {
                    Context safeContext;
                    // When zzcc.zzb() is true, the lookup moves to device-protected storage unless
                    // the context is already there. Android makes that storage available before
                    // the user unlocks the device.
                    if (zzcc.zzb() && !context.isDeviceProtectedStorage()) {
                        safeContext = context.createDeviceProtectedStorageContext();
                    } else {
                        safeContext = context;
                    }

                    // The returned policy is the one in force before reads and writes were
                    // relaxed. Restoring it in the finally block therefore undoes both changes,
                    // even when parsing throws.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        StrictMode.allowThreadDiskWrites();
                        zzdh fileOpt = null;
                        File file = null;
                        try {
                            char[] dirChars = {};
                            int dirOffset = View.getDefaultSize(0, 0);
                            Object[] dirHolder = new Object[1];
                            decryptChars(dirChars, dirOffset, dirHolder);
                            // getDir with mode 0 opens a private directory and creates it if it is
                            // missing.
                            File dir = safeContext.getDir(((String) dirHolder[0]).intern(), 0);
                            char[] nameChars = {};
                            float minVolume = AudioTrack.getMinVolume();
                            int nameOffset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                            Object[] nameHolder = new Object[1];
                            decryptChars(nameChars, nameOffset, nameHolder);
                            String ending = ((String) nameHolder[0]).intern();
                            file = new File(dir, ending);
                        } catch (RuntimeException e) {
                            char[] tagChars = {};
                            int tagOffset = ExpandableListView.getPackedPositionType(0L);
                            Object[] tagHolder = new Object[1];
                            decryptChars(tagChars, tagOffset, tagHolder);
                            String tag = ((String) tagHolder[0]).intern();
                            char[] messageChars = {};
                            int messageOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            Object[] messageHolder = new Object[1];
                            decryptChars(messageChars, messageOffset, messageHolder);
                            Log.e(tag, ((String) messageHolder[0]).intern(), e);
                            fileOpt = zzdh.zzc();
                        }
                        // fileOpt is still null only when the try block above completed, so file
                        // has been assigned at this point.
                        if (fileOpt == null) {
                            if (file.exists()) {
                                fileOpt = zzdh.zzd(file);
                            } else {
                                fileOpt = zzdh.zzc();
                            }
                        }

                        // When zzb() reports false on the file wrapper, the result becomes
                        // zzdh.zzc() and no reader is created.
                        if (!fileOpt.zzb()) {
                            result = zzdh.zzc();
                        } else {
                            Object flagsFile = fileOpt.zza();
                            try {
                                // InputStreamReader without a charset uses the platform default to
                                // decode the file.
                                BufferedReader reader = new BufferedReader(
                                        new InputStreamReader(new FileInputStream((File) flagsFile)));
                                zzci flagMap;
                                try {
                                    // The outer key is the raw first field, and the inner map goes
                                    // from the decoded second field to the decoded third field.
                                    SimpleArrayMap<String, SimpleArrayMap<String, String>> values = new SimpleArrayMap<>();
                                    // Maps the raw third field to its decoded form, so that
                                    // repeated values skip Uri.decode and share one String.
                                    Map<String, String> sharedStrings = new HashMap<>();
                                    String line;
                                    while ((line = reader.readLine()) != null) {
                                        // The limit of 3 keeps any further spaces inside the last
                                        // field. For example, "a b c d" splits into "a", "b" and
                                        // "c d".
                                        String[] parts = line.split(" ", 3);
                                        // A line with fewer than three fields, such as "a b", is
                                        // logged with its text and skipped, and parsing continues
                                        // with the next line.
                                        if (parts.length != 3) {
                                            char[] messageChars = {};
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            int messageOffset = (currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
                                            Object[] messageHolder = new Object[1];
                                            decryptChars(messageChars, messageOffset, messageHolder);
                                            String message = ((String) messageHolder[0]).intern();
                                            char[] tagChars = {};
                                            int tagOffset = ExpandableListView.getPackedPositionGroup(0L);
                                            Object[] tagHolder = new Object[1];
                                            decryptChars(tagChars, tagOffset, tagHolder);
                                            Log.e(((String) tagHolder[0]).intern(), message + line);
                                            continue;
                                        }
                                        String flag = new String(parts[0]);
                                        // Only the second and third fields go through Uri.decode,
                                        // which turns percent escapes into characters. The first
                                        // field is kept as written.
                                        String flag1 = Uri.decode(new String(parts[1]));
                                        String threadName = sharedStrings.get(parts[2]);
                                        if (threadName == null) {
                                            String copy = new String(parts[2]);
                                            threadName = Uri.decode(copy);
                                            // The decoded value is cached when it is under 1024
                                            // characters, or when Uri.decode returned the same
                                            // object it was given. Other long values are decoded
                                            // again each time they appear.
                                            if (threadName.length() < 1024 || threadName == copy) {
                                                sharedStrings.put(copy, threadName);
                                            }
                                        }
                                        // Creates the inner map on the first sight of a first
                                        // field. A later line with the same first and second
                                        // fields overwrites the earlier value.
                                        if (!values.containsKey(flag)) {
                                            values.put(flag, new SimpleArrayMap<>());
                                        }
                                        SimpleArrayMap<String, String> flagMapEntry = values.get(flag);
                                        flagMapEntry.put(flag1, threadName);
                                    }

                                    // After parsing, a warning is logged naming the file path and
                                    // the package, joined by two decoded strings.
                                    String path = flagsFile.toString();
                                    String packageName = safeContext.getPackageName();
                                    byte[] prefixBytes = {};
                                    int prefixShift = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
                                    Object[] prefixHolder = new Object[1];
                                    decodeFromTable(null, prefixBytes, null, prefixShift, prefixHolder);
                                    String prefix = ((String) prefixHolder[0]).intern();
                                    char[] middleChars = {};
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int middleOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                                    Object[] middleHolder = new Object[1];
                                    decryptChars(middleChars, middleOffset, middleHolder);
                                    String middle = ((String) middleHolder[0]).intern();
                                    char[] tagChars = {};
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int tagOffset = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
                                    Object[] tagHolder = new Object[1];
                                    decryptChars(tagChars, tagOffset, tagHolder);
                                    Log.w(((String) tagHolder[0]).intern(), prefix + path + middle + packageName);
                                    flagMap = new zzci(values);
                                } catch (Throwable e) {
                                    try {
                                        reader.close();
                                    } catch (Throwable closeError) {
                                        try {
                                            Class[] parameterTypes = {Throwable.class};
                                            char[] methodChars = {};
                                            int methodOffset = TextUtils.getOffsetAfter("", 0);
                                            Object[] methodHolder = new Object[1];
                                            decryptChars(methodChars, methodOffset, methodHolder);
                                            Throwable.class.getDeclaredMethod(((String) methodHolder[0]).intern(), parameterTypes)
                                                    .invoke(e, closeError);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    throw e;
                                }
                                // This close is reached only on success. The failure path closes
                                // the reader in the catch block above.
                                reader.close();
                                result = zzdh.zzd(flagMap);
                            } catch (IOException e) {
                                // This also catches a failure to open the stream. Because zza
                                // stays null when this throws, the next call tries again.
                                throw new RuntimeException(e);
                            }
                        }
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                }
                // Reached for every outcome that did not throw, including the mismatch and
                // missing-file cases.
                zza = result;
            }
        }
        return result;
    }

    /**
     * Decodes data into out[0]. CharCursor.prepare yields a working array whose first four
     * characters act as a rolling key, and the result is the rest of that array.
     */
    private static void decryptChars(char[] data, int offset, Object[] out) {
        try {
            int unusedMod = 2 % 2;
            CharCursor cursor = new CharCursor();
            char[] chars = CharCursor.prepare(charKey ^ 0x8adcf6a32406767L, data, offset);
            // Decoding starts after the four key characters.
            cursor.index = 4;
            int step = flowCounterB + 105;
            flowCounterA = step % 128;
            int parity = step % 2;
            while (cursor.index < chars.length) {
                int loopStep = flowCounterA + 55;
                flowCounterB = loopStep % 128;
                int loopParity = loopStep % 2;
                cursor.offset = cursor.index - 4;
                int position = cursor.index;
                // Each character is XORed with one of the four key characters, chosen by its index
                // modulo 4. For example, index 9 uses chars[1].
                long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
                // The position passed to the helper is relative to the first decoded character, so
                // index 4 passes 0.
                long relative = cursor.offset;
                long key = charKey;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = relative;
                    args[0] = mixed;
                    // The helper is looked up by id and resolved only on a cache miss. The
                    // resolved method takes three longs and returns the final character.
                    Object method = MethodCache.getCached(34959550);
                    if (method == null) {
                        char keyChar = (char) (33042 - TextUtils.getOffsetBefore("", 0));
                        float length = PointF.length(0.0F, 0.0F);
                        int start = 3672 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int count = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolveMethod(keyChar, start, count, 274510892, false,
                                methodName(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
                    }
                    char charValue = (Character) ((Method) method).invoke(null, args);
                    chars[position] = charValue;

                    // cursor.index is not changed anywhere else in this loop, so the loop's
                    // progress depends on this helper call.
                    Object[] stepArgs = {cursor, cursor};
                    Object stepMethod = MethodCache.getCached(-568788433);
                    if (stepMethod == null) {
                        char keyChar = (char) (MotionEvent.axisFromString("") + 41335);
                        int start = 3107 - TextUtils.indexOf("", "");
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int count = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 45;
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        stepMethod = MethodCache.resolveMethod(keyChar, start, count, -867090755, false,
                                methodName(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int tail = flowCounterB + 19;
                flowCounterA = tail % 128;
                if (tail % 2 != 0) {
                    int unusedTail = 5 % 5;
                }
            }
            // The four key characters are excluded, so the string length is chars.length minus 4.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes one of three index arrays into out[0] by looking up characters in a transformed copy
     * of charTable. Only one array is read per call, chosen by the flags: byte indices first, then
     * char indices, then int indices.
     */
    private static void decodeFromTable(char[] charIndices, byte[] byteIndices, int[] intIndices, int shift, Object[] out) {
        try {
            int unusedMod = 2 % 2;
            TableCursor cursor = new TableCursor();
            char[] table = charTable;
            try {
                // Each table character is passed through a one-int helper, and the results go into
                // a fresh array that replaces the local reference.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        Object[] args = {(int) c};
                        Object method = MethodCache.getCached(357796806);
                        if (method == null) {
                            char keyChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            int start = 2745 - Color.blue(0);
                            int count = ExpandableListView.getPackedPositionChild(0L) + 68;
                            byte zero = (byte) 0;
                            method = MethodCache.resolveMethod(keyChar, start, count, 119164756, false,
                                    methodName(zero, (byte) (zero | 8), zero), new Class[]{int.class});
                        }
                        decodedTable[i] = (Character) ((Method) method).invoke(null, args);
                    }
                    table = decodedTable;
                }
                // The per-call key comes from tableShift through a reflective helper, and it is
                // subtracted from every character produced below.
                int shiftSeed = tableShift;
                Object[] shiftArgs = {shiftSeed};
                Object shiftMethod = MethodCache.getCached(2128709367);
                int key = (Integer) ((Method) (shiftMethod == null
                        ? MethodCache.resolveMethod((char) View.resolveSizeAndState(0, 0, 0),
                        1187 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (KeyEvent.getMaxKeyCode() >> 16) + 15, 1822966373, false, "", new Class[]{int.class})
                        : shiftMethod)).invoke(null, shiftArgs);

                // Indices are read in reverse order. For a length of 3, decoded[0] uses
                // byteIndices[2] and decoded[2] uses byteIndices[0].
                if (useByteIndices) {
                    cursor.length = byteIndices.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // In this branch shift is added to the index, while the char and int
                        // branches subtract it.
                        decoded[cursor.index] = (char) (table[byteIndices[cursor.length - 1 - cursor.index] + shift] - key);
                        Object[] stepArgs = {cursor, cursor};
                        Object stepMethod = MethodCache.getCached(1242745222);
                        if (stepMethod == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char keyChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int start = MotionEvent.axisFromString("") + 1491;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int count = 42 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            stepMethod = MethodCache.resolveMethod(keyChar, start, count, 1482362132, false,
                                    methodName(zero, (byte) (zero | 0xa), zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    }
                    out[0] = new String(decoded);
                    return;
                }

                // Reached only when useByteIndices is false. Otherwise it works like the byte
                // branch, over a char array.
                if (useCharIndices) {
                    int step = flowCounterB + 85;
                    flowCounterA = step % 128;
                    if (step % 2 != 0) {
                        cursor.length = charIndices.length;
                    } else {
                        cursor.length = charIndices.length;
                    }
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (char) (table[charIndices[cursor.length - 1 - cursor.index] - shift] - key);
                        Object[] stepArgs = {cursor, cursor};
                        Object stepMethod = MethodCache.getCached(1242745222);
                        if (stepMethod == null) {
                            char keyChar = (char) (android.os.Process.myTid() >> 22);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int start = 1491 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int count = KeyEvent.normalizeMetaState(0) + 42;
                            byte zero = (byte) 0;
                            stepMethod = MethodCache.resolveMethod(keyChar, start, count, 1482362132, false,
                                    methodName(zero, (byte) (zero | 0xa), zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    }
                    out[0] = new String(decoded);
                    return;
                }

                // In this branch the index is incremented directly instead of through the step
                // helper.
                cursor.length = intIndices.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                int step = flowCounterB + 59;
                flowCounterA = step % 128;
                int parity = step % 2;
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (char) (table[intIndices[cursor.length - 1 - cursor.index] - shift] - key);
                    cursor.index++;
                }
                out[0] = new String(decoded);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets every field that both decoders read, and is called from the static initializer before
     * any decoding happens.
     */
    static void initKeys() {
        charTable = new char[]{};
        tableShift = 536431686;
        useCharIndices = true;
        useByteIndices = true;
        charKey = -4987297644501680031L;
    }

    /**
     * The private constructor prevents instances, since all members are static.
     */
    private zzcp() {}

    /**
     * Builds a string of 1 - 2 * lengthSeed bytes. The first byte is 113 - valueSeed, and each
     * later byte subtracts the next entry of nameBytes from the previous value.
     */
    private static String methodName(short lengthSeed, int valueSeed, int positionSeed) {
        byte[] source = nameBytes;
        int position = 3 - positionSeed * 4;
        int value = 113 - valueSeed;
        // Every call shown passes 0 here, so the length is 1. The loop then writes one byte and
        // returns before it reads nameBytes.
        int length = 1 - lengthSeed * 2;
        byte[] result = new byte[length];
        int written;
        if (source == null) {
            value = -value + position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            result[written] = (byte) value;
            if (next == length) {
                // This String constructor puts each byte in the low half of a char with a zero
                // high byte, so the string has as many characters as there are bytes.
                return new String(result, 0);
            }
            value = -source[position] + value;
            written = next;
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked. Checked throwables are therefore rethrown
     * without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method always throws, and its RuntimeException return type lets callers write throw
        // sneakyThrow(x) to end a path.
        throw (T) thrown;
    }
}
