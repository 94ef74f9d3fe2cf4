/*
 * Index and state precondition checks: zza accepts an element index in [0, size), zzb a position
 * in [0, size], zzc a range with 0 <= start <= end <= size, and zzd a boolean condition. On
 * failure the index checks build their message from strings produced at run time by a, which fills
 * a one-slot array from the packed tables and from methods fetched through MethodCache, and then
 * format that text with the offending values through zzz.zza. zze holds the message choice shared
 * by zzb and zzc, and only returns the text, leaving the throw to its caller. Along the way every
 * method advances a pair of shared static counters modulo 128, while a keeps its own pair, $10 and
 * $11. A bad size surfaces as IllegalArgumentException, a bad index as IndexOutOfBoundsException,
 * and a false state check as IllegalStateException.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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

import javax.annotation.CheckForNull;

import support.CipherState;
import support.MethodCache;

public final class zzy {
    /**
     * Short table that a reads when the byte table c$s71$0 is null; each entry is XORed with the
     * 64-bit constant before use, and character reads walk it backward from state.position.
     */
    private static short[] d$s72$0;
    /**
     * Byte source for $$c: its elements are added one by one to a running value to build a lookup
     * name.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 belong to a alone: a adds a fixed step to one of them, stores the result modulo
     * 128 in the other and tests its parity; the public checks never touch them.
     */
    private static int $10;
    private static int $11;
    /**
     * This field and JalteZoSDKSecureFileStorageHelper form the counter pair used by zza through
     * zze: each method reads one, adds a fixed step and writes the value modulo 128 into the
     * other, so both stay in 0..127; for example, with this field at 0, zza's first step gives 7
     * and stores 7.
     */
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * a$s68$0, e$s69$0 and b$s70$0 are keys for a: e$s69$0 feeds the length step, a$s68$0 the
     * table offset, and b$s70$0 the call that yields the first character.
     */
    private static int a$s68$0;
    private static int e$s69$0;
    private static int b$s70$0;
    /**
     * Byte table for a; while it is non-null it is used in preference to d$s72$0, both for reading
     * the length and for reading characters.
     */
    private static byte[] c$s71$0;

    static {
        $$b = 216;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // The three keys are fixed here and a only reads them, so each call to a with the same
        // arguments goes through the same key values.
        a$s68$0 = -895782000;
        e$s69$0 = 1203215475;
        b$s70$0 = -2132625045;
        c$s71$0 = new byte[]{};
    }

    /**
     * Checks that index is a valid element position and returns it unchanged; for size 3, index 2
     * passes, while index 3 fails because 3 < 3 is false.
     */
    public static int zza(int index, int size, String desc) {
        int ignored = 2 % 2;
        // Both bounds are needed for success; a negative index skips straight to the message for a
        // negative value.
        if (index >= 0) {
            int step = deleteImagesFromInternalStoragedefault + 7;
            JalteZoSDKSecureFileStorageHelper = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (index < size) {
                return index;
            }
        }
        // From here on the check has failed, and each of the three branches below ends in an
        // exception.
        String message;
        if (index >= 0) {
            int step = deleteImagesFromInternalStoragedefault + 107;
            JalteZoSDKSecureFileStorageHelper = step % 128;
            int parity = step % 2;
            // A negative size is an error in the size itself, so it is reported as
            // IllegalArgumentException before any index message, with the decoded text followed by
            // the size.
            if (size < 0) {
                StringBuilder builder = new StringBuilder(26);
                // The five key arguments for a mix base constants with platform calls; any change
                // to them changes the text a produces.
                int seed = 950721281 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int offset = 1926434970 - AndroidCharacter.getMirror('0');
                int lengthSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) - 102;
                short addend = (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 56);
                byte mask = (byte) TextUtils.getOffsetAfter("", 0);
                Object[] decoded = new Object[1];
                a(seed, offset, lengthSeed, addend, mask, decoded);
                StringBuilder prefixed = builder.append(((String) decoded[0]).intern()).append(size);
                throw new IllegalArgumentException(prefixed.toString());
            }
            // Here index >= size with a valid size: a decoded label, index and size are passed as
            // arguments to a decoded format string through zzz.zza.
            int seed = View.resolveSizeAndState(0, 0, 0) + 950721276;
            int offset = 1926434936 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int lengthSeed = -111 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            short addend = (short) ((ViewConfiguration.getTouchSlop() >> 8) + 36);
            byte mask = (byte) Gravity.getAbsoluteGravity(0, 0);
            Object[] formatArgs = new Object[3];
            Object[] decoded = new Object[1];
            a(seed, offset, lengthSeed, addend, mask, decoded);
            // decoded[0] is the only output of a; intern() returns the pooled canonical copy of
            // that String.
            formatArgs[0] = ((String) decoded[0]).intern();
            formatArgs[1] = index;
            formatArgs[2] = size;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int formatSeed = 950721208 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int formatOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1926434940;
            int formatLengthSeed = -82 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            short formatAddend = (short) (113 - (ViewConfiguration.getEdgeSlop() >> 16));
            long laterUptimeMillis = SystemClock.uptimeMillis();
            byte formatMask = (byte) (1 - (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1));
            Object[] format = new Object[1];
            a(formatSeed, formatOffset, formatLengthSeed, formatAddend, formatMask, format);
            message = zzz.zza(((String) format[0]).intern(), formatArgs);
        } else {
            // A negative index: only the label and the index are formatted, and size is not part
            // of this message.
            int seed = View.MeasureSpec.getMode(0) + 950721276;
            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1926434936;
            int lengthSeed = -112 - Color.green(0);
            short addend = (short) (View.MeasureSpec.getMode(0) + 36);
            byte mask = (byte) TextUtils.getCapsMode("", 0, 0);
            Object[] formatArgs = new Object[2];
            Object[] decoded = new Object[1];
            a(seed, offset, lengthSeed, addend, mask, decoded);
            formatArgs[0] = ((String) decoded[0]).intern();
            formatArgs[1] = index;
            float length = PointF.length(0.0F, 0.0F);
            int formatSeed = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 950721208;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int formatOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1926434973;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int formatLengthSeed = -88 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            short formatAddend = (short) (Drawable.resolveOpacity(0, 0) - 104);
            byte formatMask = (byte) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] format = new Object[1];
            a(formatSeed, formatOffset, formatLengthSeed, formatAddend, formatMask, format);
            message = zzz.zza(((String) format[0]).intern(), formatArgs);
        }
        // Every failure branch ends here or at an earlier throw, so zza never returns from a
        // failed check.
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Checks a position where size itself is allowed and returns it; for size 4, index 4 passes
     * and 5 fails. The failure text comes from zze, so a negative size with a non-negative index
     * leaves through zze as IllegalArgumentException instead of the IndexOutOfBoundsException
     * thrown here.
     */
    public static int zzb(int index, int size, String desc) {
        int ignored = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper;
        int step = counter + 87;
        deleteImagesFromInternalStoragedefault = step % 128;
        int parity = step % 2;
        if (index >= 0 && index <= size) {
            // On success the counter pair moves a second time, starting from the value read on
            // entry rather than from step.
            counter += 49;
            deleteImagesFromInternalStoragedefault = counter % 128;
            int checkParity = counter % 2;
            return index;
        }
        int seed = 950721276 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1926434936;
        int lengthSeed = TextUtils.getOffsetBefore("", 0) - 112;
        short addend = (short) (36 - View.getDefaultSize(0, 0));
        byte mask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] decoded = new Object[1];
        a(seed, offset, lengthSeed, addend, mask, decoded);
        // zze only returns the message, so all three index checks can share one message builder
        // while each throws its own exception.
        String message = zze(index, size, ((String) decoded[0]).intern());
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Checks that start..end is a subrange of size and returns normally if so. Failures are
     * reported in a fixed order: a bad start first, then an end outside [0, size], and only then
     * end < start; for start 2, end 1 and size 5 both bounds lie in range, so the message formats
     * end and start.
     */
    public static void zzc(int start, int end, int size) {
        int ignored = 2 % 2;
        int step = deleteImagesFromInternalStoragedefault + 27;
        int counter = step % 128;
        JalteZoSDKSecureFileStorageHelper = counter;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Both conditions here and the end <= size test below must hold; any miss goes on to build
        // a message.
        if (start >= 0 && end >= start) {
            counter += 7;
            deleteImagesFromInternalStoragedefault = counter % 128;
            int parity = counter % 2;
            if (end <= size) {
                return;
            }
        }
        String message;
        // The labeled blocks act as jumps: break endCheck falls through to the message for an
        // out-of-range end, and break build skips to the single throw at the bottom.
        build: {
            // start is checked against the whole [0, size] range first; end is examined only once
            // start is valid.
            if (start >= 0 && start <= size) {
                int innerStep = deleteImagesFromInternalStoragedefault + 67;
                int innerCounter = innerStep % 128;
                JalteZoSDKSecureFileStorageHelper = innerCounter;
                int parity = innerStep % 2;
                endCheck: {
                    // The {end, start} message needs end inside [0, size]; with start also valid,
                    // the only way the first check can have failed is end < start.
                    if (end >= 0) {
                        innerCounter += 95;
                        deleteImagesFromInternalStoragedefault = innerCounter % 128;
                        if (innerCounter % 2 != 0) {
                            int trap = 84 / 0;
                            if (end > size) {
                                break endCheck;
                            }
                        } else if (end > size) {
                            break endCheck;
                        }
                        Object[] formatArgs = {end, start};
                        int seed = 950721271 - ExpandableListView.getPackedPositionChild(0L);
                        int offset = 1926435000 - android.os.Process.getGidForName("");
                        int lengthSeed = TextUtils.indexOf("", '0', 0, 0) - 63;
                        short addend = (short) (Gravity.getAbsoluteGravity(0, 0) + 101);
                        byte mask = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        Object[] format = new Object[1];
                        a(seed, offset, lengthSeed, addend, mask, format);
                        message = zzz.zza(((String) format[0]).intern(), formatArgs);
                        break build;
                    }
                }
                // end is negative or above size, so zze reports end against size under a label
                // decoded here.
                int seed = (ViewConfiguration.getLongPressTimeout() >> 16) + 950721272;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int offset = 1926435054 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int lengthSeed = ImageFormat.getBitsPerPixel(0) - 107;
                short addend = (short) (KeyEvent.normalizeMetaState(0) - 33);
                byte mask = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] decoded = new Object[1];
                a(seed, offset, lengthSeed, addend, mask, decoded);
                message = zze(end, size, ((String) decoded[0]).intern());
            } else {
                // start is negative or above size, so zze reports start against size; if size is
                // negative and start is not, zze throws IllegalArgumentException instead.
                int seed = (ViewConfiguration.getTapTimeout() >> 16) + 950721286;
                int offset = 1926435061 - Color.blue(0);
                int lengthSeed = -106 - View.MeasureSpec.makeMeasureSpec(0, 0);
                short addend = (short) (TextUtils.lastIndexOf("", '0') + 123);
                byte mask = (byte) View.resolveSizeAndState(0, 0, 0);
                Object[] decoded = new Object[1];
                a(seed, offset, lengthSeed, addend, mask, decoded);
                message = zze(start, size, ((String) decoded[0]).intern());
            }
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Checks a state condition: false throws IllegalStateException whose message is errorMessage
     * cast to String, so null gives a null message and a non-String object makes the cast throw
     * ClassCastException first.
     */
    public static void zzd(boolean expression, @CheckForNull Object errorMessage) {
        int ignored = 2 % 2;
        int step = JalteZoSDKSecureFileStorageHelper + 31;
        int counter = step % 128;
        deleteImagesFromInternalStoragedefault = counter;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (!expression) {
            String message = (String) errorMessage;
            throw new IllegalStateException(message);
        }
        // The counter pair is advanced again only on the passing path.
        counter += 101;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Builds the failure message for one index against size, with desc as the label, and returns
     * it without throwing, except that a negative size with a non-negative index is thrown as
     * IllegalArgumentException. The cases are tested in order: negative index, then non-negative
     * size, then negative size.
     */
    private static String zze(int index, int size, String desc) {
        int ignored = 2 % 2;
        // A negative index is reported with only desc and index, whatever size is.
        if (index < 0) {
            int step = deleteImagesFromInternalStoragedefault + 53;
            JalteZoSDKSecureFileStorageHelper = step % 128;
            int parity = step % 2;
            Object[] formatArgs = {desc, index};
            int seed = (ViewConfiguration.getPressedStateDuration() >> 16) + 950721208;
            int offset = 1926434974 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int lengthSeed = TextUtils.indexOf("", "", 0, 0) - 89;
            short addend = (short) (-104 - KeyEvent.getDeadChar(0, 0));
            byte mask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] format = new Object[1];
            a(seed, offset, lengthSeed, addend, mask, format);
            String message = zzz.zza(((String) format[0]).intern(), formatArgs);
            int nextStep = JalteZoSDKSecureFileStorageHelper + 117;
            deleteImagesFromInternalStoragedefault = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return message;
        }
        // For both callers, a non-negative index with a non-negative size here means the index is
        // above size, so desc, index and size all go into the message.
        if (size >= 0) {
            Object[] formatArgs = {desc, index, size};
            int seed = TextUtils.indexOf("", '0', 0, 0) + 950721209;
            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 1926435071;
            int lengthSeed = TextUtils.indexOf("", "", 0) - 75;
            short addend = (short) (-115 - TextUtils.getOffsetBefore("", 0));
            byte mask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
            Object[] format = new Object[1];
            a(seed, offset, lengthSeed, addend, mask, format);
            return zzz.zza(((String) format[0]).intern(), formatArgs);
        }
        // Negative size: the same prefix-plus-size IllegalArgumentException that zza raises.
        StringBuilder builder = new StringBuilder(26);
        long uptimeMillis = SystemClock.uptimeMillis();
        int seed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 950721280;
        int offset = 1926434922 - View.resolveSize(0, 0);
        int lengthSeed = -102 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        short addend = (short) (ExpandableListView.getPackedPositionChild(0L) - 55);
        byte mask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] decoded = new Object[1];
        a(seed, offset, lengthSeed, addend, mask, decoded);
        StringBuilder prefixed = builder.append(((String) decoded[0]).intern()).append(size);
        throw new IllegalArgumentException(prefixed.toString());
    }

    // Decodes one obfuscated string and stores it in out[0].
    private static void a(int charSeed, int offset, int lengthSeed, short addend, byte mask, Object[] out) {
        // All the work runs inside one try, so any Throwable, including checked ones from
        // reflection, is passed on unchanged through rethrow$.
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            StringBuilder builder = new StringBuilder();
            // The length comes from the reflected two-int method under id -67778186, given
            // lengthSeed and the e$s69$0 key; a result of -1 switches to reading the length from a
            // table.
            int lengthKey = e$s69$0;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // A null from MethodCache.lookup sends control to MethodCache.load, which is
                    // given key values, the id, a name from $$c and the parameter types int, int.
                    Object method = MethodCache.lookup(-67778186);
                    if (method == null) {
                        char keyChar = (char) (TextUtils.getOffsetBefore("", 0) + 39665);
                        int keyOffset = 3275 - View.combineMeasuredStates(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int keyLength = 48 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.load(keyChar, keyOffset, keyLength, -373551644, false,
                                $$c(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    // A failure in any reflected call is kept in failure and the decode block is
                    // left, so one shared exit after the block rethrows it.
                    failure = caught;
                    break decode;
                }
                int fromTable;
                // fromTable records whether the -1 route was taken; it is also added into the
                // start position below, moving it by one.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int step = $11 + 91;
                    $10 = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    // A non-null byte table is first passed element by element through the
                    // reflected one-int method under id 1389978994, which gives a transformed
                    // copy.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] copy = new byte[tableLength];
                        int pos = 0;
                        while (pos < tableLength) {
                            int loopStep = $11 + 31;
                            $10 = loopStep % 128;
                            if (loopStep % 2 != 0) {
                                byte raw = table[pos];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = MethodCache.lookup(1389978994);
                                    if (method == null) {
                                        char keyChar = (char) TextUtils.getTrimmedLength("");
                                        float minVolume = AudioTrack.getMinVolume();
                                        int keyOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3524;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int keyLength = 31 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        method = MethodCache.load(keyChar, keyOffset, keyLength, 1083220448,
                                                false, $$c(first, second, (byte) (second + 1)), new Class[]{int.class});
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                                copy[pos] = decodedByte;
                                pos >>= 1;
                                continue;
                            }
                            // Each byte is transformed and stored at the same index, with pos
                            // moving up by one until it reaches tableLength.
                            byte raw = table[pos];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) raw};
                                Object method = MethodCache.lookup(1389978994);
                                if (method == null) {
                                    char keyChar = (char) (Color.rgb(0, 0, 0) + 16777216);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int keyOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 3525;
                                    int keyLength = View.MeasureSpec.getMode(0) + 30;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.load(keyChar, keyOffset, keyLength, 1083220448,
                                            false, $$c(first, second, (byte) (second + 1)), new Class[]{int.class});
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            copy[pos] = decodedByte;
                            pos++;
                        }
                        // table now refers to the copy; the field c$s71$0 keeps its own contents,
                        // and it is the field that is indexed next.
                        table = copy;
                    }
                    if (table != null) {
                        int tableStep = $10 + 71;
                        $11 = tableStep % 128;
                        int tableParity = tableStep % 2;
                        byte[] bytes = c$s71$0;
                        // The table index comes from the same two-int method as the length, now
                        // given offset and the a$s68$0 key.
                        int offsetKey = a$s68$0;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = MethodCache.lookup(-67778186);
                            if (method == null) {
                                char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 39666);
                                int keyOffset = 3275 - Color.blue(0);
                                int keyLength = 47 - View.resolveSize(0, 0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.load(keyChar, keyOffset, keyLength, -373551644, false,
                                        $$c(first, second, (byte) second), new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        // length is the table byte at that index plus the e$s69$0 key, each first
                        // XORed with the 64-bit constant and cut to its width, and the sum cut to
                        // a byte, so it falls in -128..127 before the positivity test.
                        length = (byte) ((byte) (int) (bytes[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // Without the byte table, the length is a d$s72$0 entry at offset shifted
                        // by the a$s68$0 key, combined the same way and cut to a short.
                        length = (short) ((short) (int) (d$s72$0[offset + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or below skips character building entirely, and no characters
                // are produced.
                if (length > 0) {
                    int step = $11 + 19;
                    $10 = step % 128;
                    int parity = step % 2;
                    // The read position starts at the far end of the run, offset + length - 2 plus
                    // the key and fromTable, because the loop below reads backward, one entry for
                    // each character after the first.
                    state.position = offset + length - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L) + fromTable;
                    // The first step goes through the reflected four-argument method under id
                    // -1442059856, given state, the b$s70$0 key, charSeed and builder; afterwards
                    // state.current is appended to the returned StringBuilder and becomes
                    // state.previous, the base for the next character.
                    int pageKey = b$s70$0;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = pageKey;
                        args[1] = charSeed;
                        args[0] = state;
                        Object cached = MethodCache.lookup(-1442059856);
                        result = ((Method) (cached == null
                                ? MethodCache.load((char) ((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 36045), MotionEvent.axisFromString("") + 1129,
                                ImageFormat.getBitsPerPixel(0) + 13, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable caught) {
                        // Unlike the other calls, a failure here throws its cause at once instead
                        // of going through failure.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int tableStep = $10 + 33;
                        $11 = tableStep % 128;
                        int tableLength;
                        byte[] copy;
                        int pos;
                        if (tableStep % 2 == 0) {
                            tableLength = table.length;
                            copy = new byte[tableLength];
                            pos = 1;
                        } else {
                            tableLength = table.length;
                            copy = new byte[tableLength];
                            pos = 0;
                        }
                        for (; pos < tableLength; pos++) {
                            copy[pos] = (byte) (int) (table[pos] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = copy;
                    }
                    // useBytes picks the source for every remaining character: c$s71$0 while it is
                    // non-null, otherwise d$s72$0.
                    int useBytes = table != null ? 1 : 0;
                    // count starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more.
                    state.count = 1;
                    int loopStep = $10 + 103;
                    $11 = loopStep % 128;
                    int loopParity = loopStep % 2;
                    while (state.count < length) {
                        if (useBytes != 0) {
                            int charStep = $10 + 41;
                            $11 = charStep % 128;
                            int charParity = charStep % 2;
                            // The entry is XORed with the constant, and position is
                            // post-decremented, so reads run from higher indices down.
                            byte raw = (byte) (int) (c$s71$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                            // Each character is a delta on the previous one: raw + addend, cut to
                            // the entry width, XORed with mask and added to previous; for example,
                            // previous 97, raw 5, addend 3 and mask 0 give 97 + 8 = 105.
                            state.current = (char) (state.previous + ((byte) (raw + addend) ^ mask));
                        } else {
                            short raw = (short) (int) (d$s72$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (raw + addend) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // a returns void, so the result goes back through out[0], and the callers read it
                // from there and intern it.
                out[0] = builder.toString();
                return;
            }
            // This is reached only through break decode; the underlying cause, when there is one,
            // is thrown in place of the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow$ lets a checked Throwable leave a method that declares no checked
            // exceptions.
            throw rethrow$(undeclared);
        }
    }

    // Builds a lookup name from the bytes of $$a.
    private static String $$c(int start, int count, byte base) {
        // value starts at base * 2 + 99 and pos at start * 4 + 4; the result holds count * 4 + 1
        // bytes, so count 0 gives a single byte and reads nothing from data.
        int value = base * 2 + 99;
        int pos = start * 4 + 4;
        byte[] data = $$a;
        int end = count * 4;
        byte[] result = new byte[end + 1];
        int index;
        // When data is null, value is reset to pos + end and pos moves on by one before the loop.
        if (data == null) {
            int next = pos;
            next++;
            index = 0;
            value = pos + end;
            pos = next;
        } else {
            index = 0;
        }
        while (true) {
            // Each step stores the running value, truncated to a byte, and then adds the next data
            // byte to it.
            result[index] = (byte) value;
            if (index == end) {
                // new String(bytes, 0) is the String(byte[], int hibyte) constructor: each char
                // takes the byte's low eight bits with a zero high byte.
                return new String(result, 0);
            }
            byte delta = data[pos];
            index++;
            pos++;
            value = delta + value;
        }
    }

    /**
     * Through erasure the cast to T is unchecked, so the Throwable is thrown as it is, without
     * wrapping; the RuntimeException return type only lets callers write throw rethrow$(x).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
