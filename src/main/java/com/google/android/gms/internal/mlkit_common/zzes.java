/*
 * Serves as a single shared ObjectEncoder (zza) for zzku values and, at class load, builds three
 * FieldDescriptors whose names come from decodeString and whose properties come from zzay objects
 * set up with zza(1), zza(2) and zza(3). decodeString turns a slice of charTable into a string by
 * passing each character, its position, seedValue and a key through methods that onItemLoaded
 * resolves and that are called by reflection. buildStringFromBytes supplies the name argument for
 * one of those lookups. The static block calls initTables before any decoding, because
 * decodeString reads charTable and seedValue. The int state fields are shared counters that the
 * static block and both methods update modulo 128.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setShuffleModeEnabledRemoved;

final class zzes implements ObjectEncoder {
    /**
     * Set only by initTables and read by decodeString, which takes the characters of each name
     * from a window of this array starting at the caller's offset.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the per-character reflective call in decodeString.
     */
    private static long seedValue;
    /**
     * Source bytes for buildStringFromBytes; with the zero arguments used in this class that
     * method returns before it ever indexes this array.
     */
    private static final byte[] emptyBytes = {};
    private static final int keyLength;
    /**
     * Counters kept modulo 128: decodeString writes loopStateA from loopStateB, encode writes
     * stateTwo from stateOne, and the static block writes stateFour from stateThree.
     */
    private static int loopStateA;
    private static int loopStateB;
    private static int stateOne;
    private static int stateTwo;
    private static int stateThree;
    private static int stateFour;
    /**
     * The one instance, created after initTables so the tables are ready before any name is
     * decoded.
     */
    static final zzes zza;

    static {
        keyLength = 14;
        loopStateA = 0;
        loopStateB = 1;
        stateOne = 0;
        stateTwo = 1;
        stateThree = 0;
        stateFour = 1;
        // Must run before the decodeString calls below, since they read charTable and seedValue.
        initTables();
        zza = new zzes();
        // The trimmed length of the empty string is 0, so the first key is 0; Color.blue(0) adds 0
        // for a length of 23, and argb of all zeros gives an offset of 0.
        char firstKey = (char) TextUtils.getTrimmedLength("");
        int firstLength = Color.blue(0) + 23;
        int firstOffset = Color.argb(0, 0, 0, 0);
        Object[] firstName = new Object[1];
        decodeString(firstKey, firstLength, firstOffset, firstName);
        // decodeString returns its string through slot 0 of the array, so the slot is read only
        // after the call finishes.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        // The zzay is configured with zza before zzb() produces the value handed to withProperty;
        // the three descriptors differ only in name and in this number.
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char secondKey = (char) Color.red(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed position, -1, 0 or 1, is subtracted from 6, so the second length
        // is 7, 6 or 5.
        int secondLength = 6 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        // resolveSize with a zero measure spec returns the requested size 0, so this offset is 23.
        int secondOffset = View.resolveSize(0, 0) + 23;
        Object[] secondName = new Object[1];
        decodeString(secondKey, secondLength, secondOffset, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // normalizeMetaState(0) is 0, so the third key is 4059; indexOf of the empty string at 0
        // is 0, giving a length of 9.
        char thirdKey = (char) (KeyEvent.normalizeMetaState(0) + 4059);
        int thirdLength = TextUtils.indexOf("", "", 0) + 9;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom controls timeout moves the offset between 28 and 30.
        int thirdOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 29;
        Object[] thirdName = new Object[1];
        decodeString(thirdKey, thirdLength, thirdOffset, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // With stateThree at 0 this is 41, so stateFour becomes 41.
        int state = stateThree + 41;
        stateFour = state % 128;
        int parity = state % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // With stateOne at 0 the sum is 117, so stateTwo becomes 117 and, 117 being odd, the first
        // block is skipped.
        int state = stateOne + 117;
        stateTwo = state % 128;
        if (state % 2 == 0) {
            zzku event = (zzku) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int quotient = 16 / 0;
            throw null;
        }
        zzku event = (zzku) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Builds a string of the given length from the character table through reflectively resolved helpers.
    private static void decodeString(char key, int length, int offset, Object[] result) {
        // Any throwable from the loop, checked or not, reaches the outer catch and leaves through
        // rethrow, so the method needs no throws clause.
        try {
            int unused = 2 % 2;
            // The counter's shuffleEnabled field is the position index for both passes; it is
            // reset to 0 before each pass.
            setShuffleModeEnabledRemoved counter = new setShuffleModeEnabledRemoved();
            // One decoded long per output character; the values are narrowed to chars only in the
            // second pass.
            long[] values = new long[length];
            counter.shuffleEnabled = 0;
            while (true) {
                Throwable failure;
                // In the main path every reflective failure breaks out of this labeled block to
                // the unwrapping code after it.
                handleFailure: {
                    // Once every position has a decoded value, the second pass copies the values
                    // into chars and builds the result.
                    if (counter.shuffleEnabled >= length) {
                        char[] chars = new char[length];
                        counter.shuffleEnabled = 0;
                        while (counter.shuffleEnabled < length) {
                            // The cast keeps only the low 16 bits of each decoded long.
                            chars[counter.shuffleEnabled] = (char) (int) values[counter.shuffleEnabled];
                            try {
                                Object[] args = {counter, counter};
                                // A null from bitmapToByteArray makes the code resolve the Method
                                // through deleteImagesFromInternalStoragedefault instead; in both
                                // cases the result is cast to Method and invoked statically.
                                Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getKeyRepeatDelay()
                                            >> 16) + 58575), 1218 - (android.os.Process.myTid() >> 22),
                                            MotionEvent.axisFromString("") + 13, -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break handleFailure;
                            }
                            // Only the shared counter changes here; the copy itself is done above.
                            int state = loopStateB + 49;
                            loopStateA = state % 128;
                            int parity = state % 2;
                        }
                        // result[0] is written only after all length characters are copied, so a
                        // failure partway leaves the slot untouched.
                        result[0] = new String(chars);
                        return;
                    }
                    // With loopStateB at 1 this is 76, which is even, so the branch below is
                    // skipped and the lines after it run.
                    int state = loopStateB + 75;
                    loopStateA = state % 128;
                    if (state % 2 != 0) {
                        int index = counter.shuffleEnabled;
                        char tableChar = charTable[offset / index];
                        long mixed;
                        try {
                            Object[] args = {(int) tableChar};
                            Object method = onItemLoaded.bitmapToByteArray(1132670640);
                            if (method == null) {
                                double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                        - (quartDegrees > 0.0 ? 1
                                        : quartDegrees == 0.0 ? 0 : -1)),
                                        1218 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 13, 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown by the target in an
                            // InvocationTargetException, so its cause is rethrown in place of the
                            // wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long position = index;
                        long seed = seedValue;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = onItemLoaded.bitmapToByteArray(617652916);
                            if (method == null) {
                                char lookupChar = (char) TextUtils.indexOf("", "", 0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int lookupStart = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 2907;
                                int lookupLength = (android.os.Process.myTid() >> 22) + 11;
                                byte nameLength = (byte) 0;
                                byte nameStart = (byte) nameLength;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart, lookupLength, 916022822, false,
                                        buildStringFromBytes(nameLength, nameStart, (byte) nameStart),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        values[index] = decoded;
                        try {
                            Object[] args = {counter, counter};
                            Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.blue(0) + 58575),
                                        Color.alpha(0) + 1218, Gravity.getAbsoluteGravity(0, 0) + 12, -1965466971,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Main path: each step decodes one position and then advances the counter
                    // through a reflective call.
                    int index = counter.shuffleEnabled;
                    // The character comes from charTable at offset plus index; the first name, for
                    // example, reads indices 0 through 22.
                    char tableChar = charTable[offset + index];
                    long mixed;
                    try {
                        Object[] args = {(int) tableChar};
                        Object method = onItemLoaded.bitmapToByteArray(1132670640);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.resolveSizeAndState(0,
                                    0, 0) + 58575), 1218 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    11 - TextUtils.indexOf("", '0', 0, 0), 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // The resolved method takes the character as an int and returns a boxed
                        // Long that is unboxed here.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break handleFailure;
                    }
                    long position = index;
                    long seed = seedValue;
                    long decoded;
                    try {
                        // The argument order is mixed, position, seedValue and key, matching the
                        // long, long, long, int parameter list given when the method is resolved.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = onItemLoaded.bitmapToByteArray(617652916);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char lookupChar = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int lookupStart = 2908 - TextUtils.getOffsetAfter("", 0);
                            double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int lookupLength = 11 - (quartDegrees > 0.0 ? 1
                                    : quartDegrees == 0.0 ? 0 : -1);
                            // Both bytes are 0, so buildStringFromBytes is called with all-zero
                            // arguments.
                            byte nameLength = (byte) 0;
                            byte nameStart = (byte) nameLength;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart, lookupLength, 916022822, false,
                                    buildStringFromBytes(nameLength, nameStart, (byte) nameStart), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break handleFailure;
                    }
                    // Written at the index read before the calls, so the counter must not move
                    // until the call below.
                    values[index] = decoded;
                    try {
                        // Nothing else in the loop changes shuffleEnabled, so the loop advances
                        // only through this call on the counter.
                        Object[] args = {counter, counter};
                        Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char lookupChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58574);
                            int lookupStart = Drawable.resolveOpacity(0, 0) + 1218;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Restarts the loop with the advanced index; once it reaches length the
                        // second pass runs.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reached only through a break from the labeled block; the cause, if present, is
                // thrown in place of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler's flow
            // check.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the table and seed that decodeString reads; the static block calls it before the first
     * decode.
     */
    static void initTables() {
        charTable = new char[]{};
        seedValue = 4920510610458594325L;
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzes() {}

    /**
     * With length, start and seed all 0: index starts at 4, value at 107 and last at 0, so out
     * holds one byte. The loop writes it, finds position equal to last and returns before source
     * is indexed.
     */
    private static String buildStringFromBytes(short length, int start, byte seed) {
        int index = 4 - start * 4;
        byte[] source = emptyBytes;
        int value = 107 - seed * 4;
        int last = length * 3;
        byte[] out = new byte[last + 1];
        int position;
        // source is the final emptyBytes array, never null, so the else branch sets position to 0.
        if (source == null) {
            int next = index;
            next++;
            position = 0;
            value = -index + value;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // The two-argument constructor with high byte 0 turns each byte into a char with
                // the same low eight bits.
                return new String(out, 0);
            }
            // Each later byte is read from source at the advancing index and subtracted from the
            // running value before it is written.
            byte delta = source[index];
            position++;
            index++;
            value = -delta + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
