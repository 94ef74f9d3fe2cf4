/*
 * Collects twelve settings through chained setters and hands them to a zzxf object, throwing if
 * any setter was skipped. Each setter writes one instance field and ORs that field's bit (0x1
 * through 0x800) into the zzm mask. zzm() compares the mask with an expected value and then either
 * constructs zzxf from the fields in bit order or builds an IllegalStateException message that
 * names each missing part. The message text comes from the two private decoders, which look up
 * their per-character helpers through ReflectionCache. All methods advance the shared static
 * counter pairs (flowState/flowStep and decodeCounter/decodeToggle) modulo 128, and the parity of
 * these counters selects between alternative branches.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.BoundedCounter;
import guard.LoopCounter;
import guard.ReflectionCache;

/**
 * Every setter returns this, so calls can be chained before the final zzm() call.
 */
final class zzxd extends zzxl {
    /**
     * buildName indexes this array only after writing its first byte, so a name built with
     * lengthSeed 0 never reads it.
     */
    private static final byte[] NAME_KEY = {};
    private static final int NAME_SEED;
    /**
     * decodeCounter and decodeToggle are the counter pair the two decoders advance; each step
     * stores (other + odd constant) % 128, and the parity of the sum picks a branch.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * flowState and flowStep are the counter pair the builder methods advance; they are static, so
     * every instance and every call share them, and the branch a call takes depends on the calls
     * made before it.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * decodeIndexed reads its input characters from this table at offset + index and passes
     * indexedKey as the seed argument of its per-character transform.
     */
    private static char[] indexedTable;
    private static long indexedKey;
    /**
     * decodeMapped turns this table into a per-call mapped copy and uses mappedKey to derive the
     * value subtracted from each output character.
     */
    private static char[] mappedTable;
    private static int mappedKey;
    /**
     * These flags choose decodeMapped's input array: the byte branch is tested first and returns,
     * so the char branch runs only if useByteSource is false. They are assigned only in the static
     * initializer.
     */
    private static boolean useCharSource;
    private static boolean useByteSource;
    /**
     * zza through zzl are the twelve values passed in this order to zzxf; each has one bit in zzm,
     * from 0x1 for zza to 0x800 for zzl.
     */
    private int zza;
    private int zzb;
    private float zzc;
    private float zzd;
    private boolean zze;
    private float zzf;
    private float zzg;
    private long zzh;
    private long zzi;
    private boolean zzj;
    private float zzk;
    private float zzl;
    /**
     * Bitmask of the fields that have been set; the setters only OR bits in, so a bit never clears
     * once set on an instance.
     */
    private short zzm;

    static {
        NAME_SEED = 32;
        decodeCounter = 0;
        decodeToggle = 1;
        flowState = 0;
        flowStep = 1;
        indexedTable = new char[]{};
        indexedKey = -2426641096923458634L;
        mappedTable = new char[]{};
        mappedKey = 536431962;
        useCharSource = true;
        useByteSource = true;
    }

    /**
     * Validates the mask and builds the result; a build that succeeds does not reset zzm, so the
     * same builder can be built again.
     */
    @Override
    public final zzxm zzm() {
        int unused = 2 % 2;
        // With flowStep at its initial 1, step is 16, flowState becomes 16, and the even branch of
        // the test below is used.
        int step = flowStep + 15;
        flowState = step % 128;
        // Every setter must have been called; otherwise the missing fields are reported.
        if (step % 2 != 0 ? zzm != 4314 : zzm != 4095) {
            // Bits are checked in ascending order, so the message lists missing parts from zza
            // (0x1) to zzl (0x800); for a mask of 0x7FE only the 0x1 and 0x800 fragments are
            // appended.
            StringBuilder missing = new StringBuilder();
            // Bit 0x1 is set only by zzg.
            if ((zzm & 1) == 0) {
                int next = flowState + 97;
                flowStep = next % 128;
                Object decoded;
                // Both branches decode the same fragment through decodeIndexed; the parity of next
                // only changes how key, length and offset are computed.
                if (next % 2 == 0) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char key = (char) (-1 >>> (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int length = 124 / (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    int offset = android.os.Process.myTid() + 77;
                    Object[] result = new Object[1];
                    decodeIndexed(key, length, offset, result);
                    decoded = result[0];
                } else {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19;
                    int offset = android.os.Process.myTid() >> 22;
                    Object[] result = new Object[1];
                    decodeIndexed(key, length, offset, result);
                    decoded = result[0];
                }
                // intern() returns the canonical pooled instance of the decoded text before it is
                // appended.
                missing.append(((String) decoded).intern());
            }
            // Bit 0x2 is set by zze only when its step is odd; the even branch of zze ORs in 0x5
            // instead.
            if ((zzm & 2) == 0) {
                int next = flowStep + 25;
                flowState = next % 128;
                Object decoded;
                if (next % 2 != 0) {
                    byte[] data = {};
                    int shift = 121 >>> TextUtils.indexOf("", "", 1);
                    Object[] result = new Object[1];
                    decodeMapped(null, data, null, shift, result);
                    decoded = result[0];
                } else {
                    byte[] data = {};
                    int shift = TextUtils.indexOf("", "", 0) + 127;
                    Object[] result = new Object[1];
                    decodeMapped(null, data, null, shift, result);
                    decoded = result[0];
                }
                missing.append(((String) decoded).intern());
            }
            // Bit 0x4 is set by zzf on either parity and by zze on its even branch.
            if ((zzm & 4) == 0) {
                byte[] data = {};
                int shift = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] result = new Object[1];
                decodeMapped(null, data, null, shift, result);
                missing.append(((String) result[0]).intern());
            }
            // Bit 0x8 is set by zzd; this check also advances flowStep, even though its parity
            // variable is never branched on.
            if ((zzm & 8) == 0) {
                int next = flowState + 119;
                flowStep = next % 128;
                int parity = next % 2;
                char key = (char) (TextUtils.indexOf("", '0') + 1);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int length = 13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int offset = View.combineMeasuredStates(0, 0) + 20;
                Object[] result = new Object[1];
                decodeIndexed(key, length, offset, result);
                missing.append(((String) result[0]).intern());
            }
            // Bit 0x10 comes from zzi on either parity and also from the wider 0x683c mask of zzj.
            if ((zzm & 0x10) == 0) {
                int next = flowStep + 11;
                flowState = next % 128;
                int parity = next % 2;
                byte[] data = {};
                int shift = 126 - MotionEvent.axisFromString("");
                Object[] result = new Object[1];
                decodeMapped(null, data, null, shift, result);
                missing.append(((String) result[0]).intern());
            }
            // Bit 0x20 comes from zzc, or from the wider masks ORed in by zzi, zzj and zza.
            if ((zzm & 0x20) == 0) {
                int next = flowState + 13;
                flowStep = next % 128;
                Object decoded;
                if (next % 2 == 0) {
                    byte[] data = {};
                    int shift = 76 % (android.os.Process.myTid() - 49);
                    Object[] result = new Object[1];
                    decodeMapped(null, data, null, shift, result);
                    decoded = result[0];
                } else {
                    byte[] data = {};
                    int shift = (android.os.Process.myTid() >> 22) + 127;
                    Object[] result = new Object[1];
                    decodeMapped(null, data, null, shift, result);
                    decoded = result[0];
                }
                missing.append(((String) decoded).intern());
            }
            // Bit 0x40 comes from zzb or the wider mask of zza.
            if ((zzm & 0x40) == 0) {
                byte[] data = {};
                float minVolume = AudioTrack.getMinVolume();
                int shift = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decodeMapped(null, data, null, shift, result);
                missing.append(((String) result[0]).intern());
            }
            // Bit 0x80 comes from zzk or the wider mask of zza.
            if ((zzm & 0x80) == 0) {
                char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                int length = 22 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 32;
                Object[] result = new Object[1];
                decodeIndexed(key, length, offset, result);
                missing.append(((String) result[0]).intern());
            }
            // Bit 0x100 comes from zzh or the wider mask of zza.
            if ((zzm & 0x100) == 0) {
                char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                int length = Color.red(0) + 22;
                int offset = 52 - ImageFormat.getBitsPerPixel(0);
                Object[] result = new Object[1];
                decodeIndexed(key, length, offset, result);
                missing.append(((String) result[0]).intern());
            }
            // Bit 0x200 comes from zza on either parity.
            if ((zzm & 0x200) == 0) {
                char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 88);
                int length = 20 - KeyEvent.keyCodeFromString("");
                int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 75;
                Object[] result = new Object[1];
                decodeIndexed(key, length, offset, result);
                missing.append(((String) result[0]).intern());
            }
            // Bit 0x400 comes from zzj on its even branch; its odd branch ORs 0x683c, which does
            // not include 0x400.
            if ((zzm & 0x400) == 0) {
                int next = flowState + 19;
                flowStep = next % 128;
                int parity = next % 2;
                byte[] data = {};
                int shift = ImageFormat.getBitsPerPixel(0) + 128;
                Object[] result = new Object[1];
                decodeMapped(null, data, null, shift, result);
                missing.append(((String) result[0]).intern());
            }
            // Bit 0x800 comes from zzl or the wider masks of zzj and zza.
            if ((zzm & 0x800) == 0) {
                byte[] data = {};
                int shift = ExpandableListView.getPackedPositionGroup(0L) + 127;
                Object[] result = new Object[1];
                decodeMapped(null, data, null, shift, result);
                missing.append(((String) result[0]).intern());
            }
            // The common prefix is decoded last and then placed in front of the collected
            // fragments by concat.
            byte[] data = {};
            int shift = 127 - Color.alpha(0);
            Object[] result = new Object[1];
            decodeMapped(null, data, null, shift, result);
            // If zzm has all twelve low bits set plus bits above 0x800, the equality test still
            // fails but none of the checks above fire, so the message is the prefix alone.
            String message = ((String) result[0]).intern().concat(missing.toString());
            // Thrown for any mask other than the expected value, so a partly configured builder
            // never yields a zzxf.
            throw new IllegalStateException(message);
        }
        // Arguments follow bit order: zza (0x1), zzb (0x2), zzc (0x4) and so on through zzl
        // (0x800).
        return new zzxf(zza, zzb, zzc, zzd, zze, zzf, zzg, zzh, zzi, zzj, zzk, zzl, null);
    }

    // Decodes a string from indexedTable, transforming each character through reflectively resolved helpers.
    private static void decodeIndexed(char key, int length, int offset, Object[] result) {
        // Runs in two passes over length positions: the first fills values with a transformed long
        // per input character, and the second narrows each long to a char. The result is delivered
        // through result[0].
        try {
            int unused = 2 % 2;
            // The shown code never increments counter.index itself; both loops end only once the
            // reflective method invoked with (counter, counter) has moved it to length.
            LoopCounter counter = new LoopCounter();
            // A length of 0 skips both passes and yields an empty string, provided the parity
            // check before the store lets it through.
            long[] values = new long[length];
            counter.index = 0;
            while (true) {
                Throwable failure;
                decode: {
                    if (counter.index >= length) {
                        // The second pass starts once the first has reached length, and it resets
                        // the counter to 0.
                        char[] chars = new char[length];
                        counter.index = 0;
                        while (true) {
                            if (counter.index >= length) {
                                String text = new String(chars);
                                int step = decodeCounter + 49;
                                decodeToggle = step % 128;
                                if (step % 2 == 0) {
                                    throw null;
                                }
                                result[0] = text;
                                return;
                            }
                            int step = decodeCounter + 71;
                            decodeToggle = step % 128;
                            int parity = step % 2;
                            // The narrowing keeps only the low 16 bits of each transformed long.
                            chars[counter.index] = (char) (int) values[counter.index];
                            try {
                                Object[] args = {counter, counter};
                                // ReflectionCache.get returns null on a miss, and resolve is then
                                // called with computed lookup arguments; every call in this class
                                // follows the same pattern.
                                Object method = ReflectionCache.get(-1735352777);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16) + 58575), TextUtils.getTrimmedLength("") + 1218,
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12, -1965466971, false,
                                            "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // break leaves only the inner while, so control falls through to
                                // the cause-unwrapping code after the labelled block.
                                failure = thrown;
                                break;
                            }
                        }
                    } else {
                        int step = decodeToggle + 107;
                        decodeCounter = step % 128;
                        // Both branches perform the same three reflective steps per position; the
                        // odd branch records failures and breaks out, while the even branch
                        // rethrows the cause directly.
                        if (step % 2 != 0) {
                            int position = counter.index;
                            // offset + position must stay within indexedTable, otherwise the array
                            // access throws ArrayIndexOutOfBoundsException before any reflective
                            // call.
                            char encoded = indexedTable[offset + position];
                            long mapped;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.get(1132670640);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) ((ViewConfiguration.getScrollDefaultDelay()
                                            >> 16) + 58575), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1218,
                                            60 - AndroidCharacter.getMirror('0'), 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                // The helper maps the character's int code to a long, which
                                // becomes the first argument of the transform below.
                                mapped = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // The transform receives (mapped, position, indexedKey, key) in
                            // argument slots 0 to 3, so each output character depends on its
                            // position as well as its input.
                            long index = position;
                            long seed = indexedKey;
                            long transformed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seed;
                                args[1] = index;
                                args[0] = mapped;
                                Object method = ReflectionCache.get(617652916);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char nameKey = (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    int nameOffset = 2908 - Gravity.getAbsoluteGravity(0, 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int nameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11;
                                    byte lengthSeed = (byte) 0;
                                    byte offsetSeed = (byte) lengthSeed;
                                    method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 916022822,
                                            false, buildName(lengthSeed, offsetSeed, (byte) offsetSeed),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                transformed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // The store happens before the counter advances, so values[position]
                            // is filled for every position the first pass visits.
                            values[position] = transformed;
                            try {
                                Object[] args = {counter, counter};
                                Object method = ReflectionCache.get(-1735352777);
                                if (method == null) {
                                    char nameKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58575);
                                    int nameOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1218;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ReflectionCache.resolve(nameKey, nameOffset,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11,
                                            -1965466971, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // continue goes back to the outer loop, which re-tests
                                // counter.index for the next position.
                                continue;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        } else {
                            int position = counter.index;
                            char encoded = indexedTable[offset + position];
                            long mapped;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.get(1132670640);
                                if (method == null) {
                                    char nameKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58575);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ReflectionCache.resolve(nameKey,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1218,
                                            12 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 1372252706, false,
                                            "", new Class[]{int.class});
                                }
                                mapped = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Method.invoke wraps exceptions from the target in
                                // InvocationTargetException, so the cause is rethrown when present
                                // to surface the underlying exception.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long index = position;
                            long seed = indexedKey;
                            long transformed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seed;
                                args[1] = index;
                                args[0] = mapped;
                                Object method = ReflectionCache.get(617652916);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char nameKey = (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int nameOffset = 2907
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    int nameLength = 10 - ImageFormat.getBitsPerPixel(0);
                                    byte lengthSeed = (byte) 0;
                                    byte offsetSeed = (byte) lengthSeed;
                                    method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 916022822,
                                            false, buildName(lengthSeed, offsetSeed, (byte) offsetSeed),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                transformed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            values[position] = transformed;
                            try {
                                Object[] args = {counter, counter};
                                Object method = ReflectionCache.get(-1735352777);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char nameKey = (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 58576);
                                    int nameOffset = 1218 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ReflectionCache.resolve(nameKey, nameOffset,
                                            13 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                    }
                }
                // Reached only through a recorded failure; it is unwrapped the same way as in the
                // even branch.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, leaves through sneakyThrow, so the method needs no
            // throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string by mapping reversed source indices through mappedTable.
    private static void decodeMapped(char[] charSource, byte[] byteSource, int[] intSource, int shift, Object[] result) {
        // Maps each input element, taken in reverse order, through a table to a char and returns
        // the string in result[0]. Only one of the three source arrays is read per call.
        try {
            int unused = 2 % 2;
            BoundedCounter cursor = new BoundedCounter();
            // table starts as the static array; when non-null it is replaced by a mapped copy, so
            // mappedTable itself is never modified.
            char[] table = mappedTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int step = decodeToggle + 41;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    // Each table character passes through the reflective int-to-Character helper;
                    // any failure abandons the mapping and goes to the cause-unwrapping code.
                    for (int position = 0; position < length; position++) {
                        int next = decodeToggle + 91;
                        decodeCounter = next % 128;
                        int nextParity = next % 2;
                        char encoded = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.get(357796806);
                            if (method == null) {
                                char nameKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int nameOffset = 2745 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int nameLength = TextUtils.lastIndexOf("", '0') + 68;
                                byte lengthSeed = (byte) 0;
                                byte offsetSeed = (byte) lengthSeed;
                                method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 119164756, false,
                                        buildName(lengthSeed, offsetSeed, (byte) (offsetSeed + 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[position] = charValue;
                    }
                    table = mapped;
                }
                // offsetValue is derived once per call from mappedKey and is subtracted from every
                // output character.
                int key = mappedKey;
                int offsetValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.get(2128709367);
                    offsetValue = (Integer) ((Method) (method == null
                            ? ReflectionCache.resolve((char) Color.blue(0),
                            (KeyEvent.getMaxKeyCode() >> 16) + 1187, 15 - (android.os.Process.myPid() >> 22),
                            1822966373, false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // Every call in this class passes a byteSource and nulls for the other two arrays,
                // and useByteSource starts true, so this branch is the one that runs.
                if (useByteSource) {
                    // cursor.limit fixes the output length to the source length; an empty source
                    // gives an empty string.
                    cursor.limit = byteSource.length;
                    char[] chars = new char[cursor.limit];
                    cursor.index = 0;
                    while (cursor.index < cursor.limit) {
                        int step = decodeToggle + 89;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        // Elements are read back to front: for a 3-byte source, output 0 comes
                        // from byteSource[2] and output 2 from byteSource[0]. Bytes are signed, so
                        // shift is added to form the table index; for example, byte -5 with shift
                        // 127 reads table[122].
                        chars[cursor.index] = (char) (table[byteSource[cursor.limit - 1 - cursor.index] + shift] - offsetValue);
                        try {
                            // As in decodeIndexed, the cursor advances only through this
                            // reflective call; the loop has no increment of its own.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(1242745222);
                            if (method == null) {
                                char nameKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int nameOffset = 1490 - TextUtils.getCapsMode("", 0, 0);
                                int nameLength = 41 - TextUtils.indexOf("", '0');
                                byte lengthSeed = (byte) 0;
                                byte offsetSeed = (byte) lengthSeed;
                                method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 1482362132, false,
                                        buildName(lengthSeed, offsetSeed, (byte) (offsetSeed + 2)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                if (useCharSource) {
                    cursor.limit = charSource.length;
                    char[] chars = new char[cursor.limit];
                    cursor.index = 0;
                    while (cursor.index < cursor.limit) {
                        // Unlike the byte branch, the char and int branches subtract shift from
                        // the element to form the index.
                        chars[cursor.index] = (char) (table[charSource[cursor.limit - 1 - cursor.index] - shift] - offsetValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(1242745222);
                            if (method == null) {
                                char nameKey = (char) (android.os.Process.myPid() >> 22);
                                int nameOffset = 1490 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int nameLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 42;
                                byte lengthSeed = (byte) 0;
                                byte offsetSeed = (byte) lengthSeed;
                                method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 1482362132, false,
                                        buildName(lengthSeed, offsetSeed, (byte) (offsetSeed + 2)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    String text = new String(chars);
                    int step = decodeCounter + 17;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                    result[0] = text;
                    return;
                }
                // The int branch advances the cursor itself and makes no reflective call per
                // character.
                int position = 0;
                cursor.limit = intSource.length;
                char[] chars = new char[cursor.limit];
                while (true) {
                    cursor.index = position;
                    if (cursor.index >= cursor.limit) {
                        break;
                    }
                    // The same reversed indexing is used: output i reads intSource[limit - 1 - i].
                    chars[cursor.index] = (char) (table[intSource[cursor.limit - 1 - cursor.index] - shift] - offsetValue);
                    position = cursor.index + 1;
                }
                result[0] = new String(chars);
                return;
            }
            // Reached only when a reflective step recorded a failure; the
            // InvocationTargetException cause is preferred when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets zzl and bit 0x800. With flowStep at its initial 1, step is 54 (flowState 54), then next
     * is 109, so flowStep becomes 109 and the odd path returns this.
     */
    @Override
    public final zzxl zzl(float f) {
        int unused = 2 % 2;
        int step = flowStep + 53;
        int state = flowState = step % 128;
        int parity = step % 2;
        // The value stored is the constant 0.05F; the bit records that this setter ran.
        zzl = 0.05F;
        zzm |= 0x800;
        int next = state + 55;
        flowStep = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    /**
     * Sets zzh and bit 0x80. The flowStep written from step is overwritten at once by the value
     * from next, since both derive from the same flowState read.
     */
    @Override
    public final zzxl zzk(long l) {
        int unused = 2 % 2;
        int state = zzxd.flowState;
        int step = state + 31;
        flowStep = step % 128;
        int parity = step % 2;
        zzh = 1500L;
        zzm |= 0x80;
        int next = state + 45;
        flowStep = next % 128;
        int nextParity = next % 2;
        return this;
    }

    /**
     * Sets zzk. With flowStep at 1, step is 76, which is even, so bit 0x400 is ORed in; previous
     * becomes 50, which is even, so the method returns.
     */
    @Override
    public final zzxl zzj(float f) {
        int unused = 2 % 2;
        int previous = flowStep;
        int step = previous + 75;
        flowState = step % 128;
        int parity = step % 2;
        zzk = 0.1F;
        // The odd branch ORs 0x683c, which sets 0x4, 0x8, 0x10, 0x20 and 0x800 plus bits above
        // 0xFFF, but not 0x400.
        zzm = (short) (parity != 0 ? zzm | 0x683c : zzm | 0x400);
        previous += 49;
        flowState = previous % 128;
        if (previous % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    /**
     * Stores value in zze, the one setter here that keeps its argument. With flowState at 0, step
     * is 35, which is odd, so bit 0x10 is ORed in; next becomes 68, which is even, and the method
     * returns.
     */
    @Override
    public final zzxl zzi(boolean value) {
        int unused = 2 % 2;
        int step = flowState + 35;
        int next = step % 128;
        flowStep = next;
        int parity = step % 2;
        this.zze = value;
        short flags = this.zzm;
        // The even branch ORs 0x33, which sets 0x1, 0x2, 0x10 and 0x20 together.
        this.zzm = (short) (parity == 0 ? flags | 0x33 : flags | 0x10);
        next += 33;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this;
    }

    /**
     * Sets zzi and bit 0x100. With flowState at 0, step is 33, so flowStep is 33; after is 132, so
     * flowState wraps to 132 % 128 = 4, which is even, and the method returns.
     */
    @Override
    public final zzxl zzh(long l) {
        int unused = 2 % 2;
        int step = flowState + 33;
        int next = flowStep = step % 128;
        int parity = step % 2;
        zzi = 3000L;
        zzm |= 0x100;
        int after = next + 99;
        flowState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    /**
     * Sets zza and bit 0x1; its final modulo step writes flowState but branches on nothing.
     */
    public final zzxl zzg(int i) {
        int unused = 2 % 2;
        int previous = flowStep;
        int step = previous + 15;
        flowState = step % 128;
        int parity = step % 2;
        zza = 10;
        zzm |= 1;
        int next = previous + 29;
        flowState = next % 128;
        int nextParity = next % 2;
        return this;
    }

    /**
     * Sets zzc. With flowStep at 1, step is 84, which is even, so only bit 0x4 is set; an odd step
     * would also set 0x1.
     */
    @Override
    public final zzxl zzf(float f) {
        int unused = 2 % 2;
        int step = flowStep + 83;
        flowState = step % 128;
        int parity = step % 2;
        zzc = 0.25F;
        short flags = this.zzm;
        this.zzm = (short) (parity != 0 ? flags | 5 : flags | 4);
        return this;
    }

    /**
     * With flowState at 0, step is 47, which is odd, so zzb becomes 5 and bit 0x2 is set; an even
     * step stores 2 and ORs 0x5, leaving bit 0x2 untouched.
     */
    @Override
    public final zzxl zze(int i) {
        int unused = 2 % 2;
        int step = flowState + 47;
        flowStep = step % 128;
        int flags;
        if (step % 2 == 0) {
            zzb = 2;
            flags = zzm | 5;
        } else {
            zzb = 5;
            flags = 2 | zzm;
        }
        zzm = (short) flags;
        return this;
    }

    /**
     * Sets zzd and bit 0x8; flowState ends at (previous + 51) % 128.
     */
    @Override
    public final zzxl zzd(float f) {
        int unused = 2 % 2;
        int previous = flowStep;
        int step = previous + 21;
        flowState = step % 128;
        int parity = step % 2;
        zzd = 0.8F;
        zzm |= 8;
        int next = previous + 51;
        flowState = next % 128;
        int nextParity = next % 2;
        return this;
    }

    /**
     * Sets zzf and bit 0x20; flowState ends at (previous + 85) % 128.
     */
    @Override
    public final zzxl zzc(float f) {
        int unused = 2 % 2;
        int previous = flowStep;
        int step = previous + 101;
        flowState = step % 128;
        int parity = step % 2;
        zzf = 0.5F;
        zzm |= 0x20;
        int next = previous + 85;
        flowState = next % 128;
        int nextParity = next % 2;
        return this;
    }

    /**
     * Sets zzg and bit 0x40; like zzk, flowStep ends at the value computed from next.
     */
    @Override
    public final zzxl zzb(float f) {
        int unused = 2 % 2;
        int state = zzxd.flowState;
        int step = state + 123;
        flowStep = step % 128;
        int parity = step % 2;
        zzg = 0.8F;
        zzm |= 0x40;
        int next = state + 75;
        flowStep = next % 128;
        int nextParity = next % 2;
        return this;
    }

    /**
     * With flowStep at 1, step is 40, which is even, so zzj is true and bit 0x200 is set; next is
     * 49, which is odd, so the method returns.
     */
    @Override
    public final zzxl zza(boolean z) {
        int unused = 2 % 2;
        int step = flowStep + 39;
        int next = step % 128;
        flowState = next;
        int flags;
        if (step % 2 != 0) {
            zzj = false;
            // The odd branch stores false and ORs 0x3eea, which sets 0x2, 0x20, 0x40, 0x80, 0x100,
            // 0x200, 0x800 and bits above 0xFFF.
            flags = zzm | 0x3eea;
        } else {
            zzj = true;
            flags = zzm | 0x200;
        }
        zzm = (short) flags;
        next += 9;
        flowStep = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    // Builds a reflective member name from NAME_KEY.
    private static String buildName(byte lengthSeed, int offsetSeed, int valueSeed) {
        // position starts at 4 - 4·offsetSeed and value at 107 - 2·valueSeed; lengthSeed sets the
        // size of the output.
        int position = 4 - offsetSeed * 4;
        int scaled = lengthSeed * 3;
        byte[] key = NAME_KEY;
        int value = 107 - valueSeed * 2;
        // The array holds 1 - 3·lengthSeed bytes, so every call here, with lengthSeed 0, makes a
        // one-byte name.
        byte[] name = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        // NAME_KEY is non-null, so the else branch runs and index starts at 0 without adjusting
        // position or value.
        if (key == null) {
            int previous = position;
            index = 0;
            position++;
            value += -previous;
        } else {
            index = 0;
        }
        // Each pass writes value, then subtracts the next key byte from it; with last at 0 the
        // first pass returns before any key byte is read.
        while (true) {
            name[index] = (byte) value;
            if (index == last) {
                // The two-argument String(byte[], int) constructor takes its second argument as
                // the high byte of each char, so 0 turns each byte into one char.
                return new String(name, 0);
            }
            index++;
            byte delta = key[position];
            position++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to the type variable T is erased, so any Throwable, including checked
     * ones, is rethrown without a throws declaration. Callers write throw sneakyThrow(x) so the
     * compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
