/*
 * Holds one immutable output configuration (a UUID, targets, format, crop rectangle, size,
 * rotation degrees, a mirroring flag and a respect-input-crop flag) and implements OutConfig's
 * accessors, equals, hashCode and toString over those eight fields. The constructor rejects a null
 * UUID, crop rectangle or size with a NullPointerException whose message is built at run time by
 * one of two private string decoders. toString builds its label text the same way, alternating
 * decoded labels with field values. Both decoders get helper methods from MethodCache by numeric
 * id, load them on a miss, and unwrap invocation failures to their cause; decodeName supplies a
 * name string for some of those loads. Most methods also rewrite the static counters accessCounter
 * and accessParity, which belong to the class and not to any instance.
 */
package androidx.camera.core.processing.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Size;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.UUID;

import guard.MethodCache;
import guard.PairState;
import guard.RotationState;

/**
 * Every instance field is final and is set only on the constructor's success path, so a
 * constructed instance never changes; equality and hashing read all eight fields.
 */
final class AutoValue_OutConfig extends OutConfig {
    /**
     * Byte table read by decodeName: one signed delta for each output byte after the first.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * The four counters below are static, so every instance and both decoders share them; each
     * update stores a sum reduced modulo 128, which keeps values starting from 0 or 1 in the range
     * 0..127.
     */
    private static int decoderCounter;
    private static int decoderParity;
    private static int accessCounter;
    private static int accessParity;
    /**
     * Passed as the second int argument to the character-mixing method that decodeRotated
     * resolves.
     */
    private static int charKey;
    /**
     * Encoded grid alphabet for decodePairs; each call decodes it into a new array, and a null
     * value skips that pass.
     */
    private static char[] pairAlphabet;
    /**
     * Decoded by the same single-argument method as the alphabet to give the grid width used in
     * decodePairs' row * width + column indexing.
     */
    private static char encodedGridWidth;
    private final UUID getUuid;
    private final int getTargets;
    private final int getFormat;
    private final Rect getCropRect;
    private final Size getSize;
    private final int getRotationDegrees;
    private final boolean isMirroring;
    private final boolean shouldRespectInputCropRect;

    static {
        NAME_SEED = 66;
        decoderCounter = 0;
        decoderParity = 1;
        accessCounter = 0;
        accessParity = 1;
        charKey = 2032332426;
        pairAlphabet = new char[]{};
        encodedGridWidth = '\u3d40';
    }

    /**
     * Checks the references in a fixed order (UUID, then crop rectangle, then size), and the first
     * null picks which message path runs; the three primitive and boolean fields need no check.
     */
    AutoValue_OutConfig(UUID getUuid, int getTargets, int getFormat, Rect getCropRect, Size getSize,
            int getRotationDegrees, boolean isMirroring, boolean shouldRespectInputCropRect) {
        if (getUuid != null) {
            this.getUuid = getUuid;
            this.getTargets = getTargets;
            this.getFormat = getFormat;
            if (getCropRect != null) {
                // Shared counters are advanced here as a side effect; none of these values goes
                // into the instance.
                int counter = accessCounter + 91;
                int parity = counter % 128;
                accessParity = parity;
                int unusedParity = counter % 2;
                this.getCropRect = getCropRect;
                if (getSize != null) {
                    this.getSize = getSize;
                    this.getRotationDegrees = getRotationDegrees;
                    this.isMirroring = isMirroring;
                    this.shouldRespectInputCropRect = shouldRespectInputCropRect;
                    parity += 115;
                    accessCounter = parity % 128;
                    if (parity % 2 != 0) {
                        int unusedQuotient = 68 / 0;
                    }
                    return;
                }
                // Null-size path: the decodeRotated parameters come from platform calls, e.g. the
                // offset is 160 minus the sign of the thread CPU time, so 159 whenever that time
                // is positive.
                char[] encoded = {};
                long threadTime = SystemClock.currentThreadTimeMillis();
                int offset = 160 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                float complexValue = TypedValue.complexToFloat(0);
                // TypedValue.complexToFloat(0) is 0, so its sign adds nothing and the length is
                // 12.
                int length = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 12;
                int rotation = View.MeasureSpec.makeMeasureSpec(0, 0) + 10;
                Object[] result = new Object[1];
                decodeRotated(true, encoded, offset, length, rotation, result);
                // The decoder hands back its text through result[0]; interning shares one instance
                // of equal message strings.
                String message = ((String) result[0]).intern();
                throw new NullPointerException(message);
            }
            // Null-crop-rectangle path: complexToFraction(0, 0, 0) is 0, so the key works out to
            // 30.
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte key = (byte) (30 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
            // TextUtils.indexOf returns -1 when the char is not found, as in an empty string,
            // giving a length of 16.
            int length = 15 - TextUtils.indexOf("", '0', 0, 0);
            char[] encoded = {};
            Object[] result = new Object[1];
            decodePairs(key, length, encoded, result);
            String message = ((String) result[0]).intern();
            throw new NullPointerException(message);
        }
        // Null-UUID path: '0' has no mirror character, so getMirror returns it unchanged and the
        // key is '0' + 55.
        byte key = (byte) (AndroidCharacter.getMirror('0') + 55);
        // For any process id below 2^22 the shift yields 0, giving a length of 12.
        int length = 12 - (android.os.Process.myPid() >> 22);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodePairs(key, length, encoded, result);
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    /**
     * Returns the stored UUID; the counter arithmetic around it only changes accessParity.
     */
    @Override
    UUID getUuid() {
        int unused = 2 % 2;
        int counter = accessCounter;
        int step = counter + 19;
        accessParity = step % 128;
        int unusedStep = step % 2;
        UUID uuid = this.getUuid;
        int after = counter + 19;
        accessParity = after % 128;
        int unusedAfter = after % 2;
        return uuid;
    }

    /**
     * Returns the stored targets value after advancing accessParity from accessCounter.
     */
    @Override
    public int getTargets() {
        int unused = 2 % 2;
        int step = accessCounter + 119;
        accessParity = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return getTargets;
    }

    /**
     * Returns the stored format; both counter steps start from the same snapshot of accessCounter
     * rather than building on each other.
     */
    @Override
    public int getFormat() {
        int unused = 2 % 2;
        int counter = accessCounter;
        int step = counter + 49;
        accessParity = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        int format = this.getFormat;
        counter += 81;
        accessParity = counter % 128;
        int unusedStep = counter % 2;
        return format;
    }

    /**
     * Returns the stored crop rectangle object itself rather than a copy, so callers share it with
     * this instance.
     */
    @Override
    public Rect getCropRect() {
        int unused = 2 % 2;
        int step = accessCounter + 15;
        accessParity = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return getCropRect;
    }

    /**
     * Returns the stored Size; Size is immutable, so handing out the same object is enough.
     */
    @Override
    public Size getSize() {
        int unused = 2 % 2;
        int counter = accessCounter;
        int step = counter + 21;
        accessParity = step % 128;
        int unusedStep = step % 2;
        Size size = this.getSize;
        int after = counter + 59;
        accessParity = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return size;
    }

    /**
     * Unlike most accessors, this one reads accessParity and writes accessCounter, with two writes
     * from the same starting value.
     */
    @Override
    public int getRotationDegrees() {
        int unused = 2 % 2;
        int counter = accessParity;
        int step = counter + 117;
        accessCounter = step % 128;
        int unusedStep = step % 2;
        int rotationDegrees = this.getRotationDegrees;
        int after = counter + 43;
        accessCounter = after % 128;
        int unusedAfter = after % 2;
        return rotationDegrees;
    }

    // Shifts each char by offset, mixes it through a resolved method, then rotates and optionally reverses.
    private static void decodeRotated(boolean reverse, char[] source, int offset, int length, int rotation,
            Object[] result) {
        try {
            int unused = 2 % 2;
            // The state object carries the loop index, the current char and the rotation, and it
            // is handed to resolved methods that change its index, so the loop below depends on
            // those calls to move forward.
            RotationState state = new RotationState();
            // The output has `length` chars regardless of source.length, so source must hold at
            // least `length` chars or indexing it fails.
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = source[state.index];
                // First stage adds the offset to each char, e.g. a source char of 10 with offset
                // 159 gives 169.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = decoded[position];
                // The shifted char and charKey go to the resolved two-int method, and its
                // Character result replaces the shifted char at the same position.
                int key = charKey;
                char mixed;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = key;
                    arguments[0] = (int) value;
                    // MethodCache.load is reached only when lookup by this id returns null; its
                    // arguments are computed from platform constants.
                    Object method = MethodCache.lookup(1491260413);
                    if (method == null) {
                        char idChar = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 3569);
                        int idStart = (ViewConfiguration.getLongPressTimeout() >> 16) + 1230;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = MethodCache.load(idChar, idStart,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 24, 1252726639,
                                false, "", new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflective calls wrap exceptions thrown by the target, so the cause is
                    // rethrown when present and the caller sees the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mixed;
                // the resolved method advances state.index
                try {
                    // The same state object fills both argument slots of the index-advancing
                    // method.
                    Object[] arguments = {state, state};
                    Object method = MethodCache.lookup(716388514);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char idChar = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 55686);
                        int idStart = 2398 - AndroidCharacter.getMirror('0');
                        int idLength = 44 - TextUtils.lastIndexOf("", '0', 0, 0);
                        byte zero = (byte) 0;
                        method = MethodCache.load(idChar, idStart, idLength, 955972656, false,
                                decodeName(zero, (byte) (zero | 0xa), zero), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by `rotation`: with length 5 and rotation 2, "abcde" becomes "cdeab",
            // because the copy's first two chars move to the end and the rest move to the front;
            // rotation must not exceed length or arraycopy throws.
            if (rotation > 0) {
                int step = decoderCounter + 69;
                decoderParity = step % 128;
                int unusedStep = step % 2;
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            // Reverses the rotated text into a fresh array; reversed[i] takes decoded[length - 1 -
            // i], and the resolved method again advances state.index on each pass.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int step = decoderCounter + 41;
                    decoderParity = step % 128;
                    int unusedStep = step % 2;
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] arguments = {state, state};
                        Object method = MethodCache.lookup(716388514);
                        if (method == null) {
                            char idChar = (char) (55686 - View.resolveSizeAndState(0, 0, 0));
                            int idStart = View.resolveSize(0, 0) + 2350;
                            int idLength = Drawable.resolveOpacity(0, 0) + 45;
                            byte zero = (byte) 0;
                            method = MethodCache.load(idChar, idStart, idLength, 955972656, false,
                                    decodeName(zero, (byte) (zero | 0xa), zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int after = decoderParity + 109;
                    decoderCounter = after % 128;
                    int unusedAfter = after % 2;
                }
                decoded = reversed;
            }
            String text = new String(decoded);
            int step = decoderCounter + 107;
            decoderParity = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // result is a one-slot output array; callers read result[0] and cast it to String.
            result[0] = text;
        } catch (Throwable undeclared) {
            // Routes any Throwable, checked ones included, through rethrow so this method needs no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the stored mirroring flag; like getRotationDegrees it reads accessParity and writes
     * accessCounter.
     */
    @Override
    public boolean isMirroring() {
        int unused = 2 % 2;
        int counter = accessParity;
        int step = counter + 65;
        accessCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        boolean mirroring = this.isMirroring;
        counter += 49;
        accessCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return mirroring;
    }

    /**
     * Returns the stored respect-input-crop flag after advancing accessParity.
     */
    @Override
    public boolean shouldRespectInputCropRect() {
        int unused = 2 % 2;
        int step = accessCounter + 85;
        accessParity = step % 128;
        int parity = step % 2;
        boolean respectInputCropRect = this.shouldRespectInputCropRect;
        if (parity == 0) {
            int unusedQuotient = 75 / 0;
        }
        return respectInputCropRect;
    }

    /**
     * Builds "label + field" pairs in declaration order (UUID, targets, format, crop rectangle,
     * size, rotation, mirroring, respect-input-crop) and closes with "}"; six labels come from
     * decodePairs and two from decodeRotated, each interned.
     */
    @Override
    public String toString() {
        int unused = 2 % 2;
        byte firstKey = (byte) (80 - View.MeasureSpec.getSize(0));
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() is positive, so its sign adds 1 and the first label length is
        // 18.
        int firstLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17;
        char[] firstChars = {};
        Object[] firstResult = new Object[1];
        decodePairs(firstKey, firstLength, firstChars, firstResult);
        String prefix = ((String) firstResult[0]).intern();
        StringBuilder afterUuid = new StringBuilder(prefix).append(getUuid);
        byte secondKey = (byte) (TextUtils.indexOf("", '0') + 122);
        int secondLength = 13 - (ViewConfiguration.getEdgeSlop() >> 16);
        char[] secondChars = {};
        Object[] secondResult = new Object[1];
        decodePairs(secondKey, secondLength, secondChars, secondResult);
        StringBuilder afterTargets = afterUuid.append(((String) secondResult[0]).intern()).append(getTargets);
        byte thirdKey = (byte) (TextUtils.indexOf("", '0') + 5);
        int thirdLength = 11 - ImageFormat.getBitsPerPixel(0);
        char[] thirdChars = {};
        Object[] thirdResult = new Object[1];
        decodePairs(thirdKey, thirdLength, thirdChars, thirdResult);
        StringBuilder afterFormat = afterTargets.append(((String) thirdResult[0]).intern()).append(getFormat);
        byte fourthKey = (byte) (72 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int fourthLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14;
        char[] fourthChars = {};
        Object[] fourthResult = new Object[1];
        decodePairs(fourthKey, fourthLength, fourthChars, fourthResult);
        StringBuilder afterCropRect = afterFormat.append(((String) fourthResult[0]).intern()).append(getCropRect);
        byte fifthKey = (byte) (View.resolveSizeAndState(0, 0, 0) + 122);
        int fifthLength = 9 - MotionEvent.axisFromString("");
        char[] fifthChars = {};
        Object[] fifthResult = new Object[1];
        decodePairs(fifthKey, fifthLength, fifthChars, fifthResult);
        StringBuilder afterSize = afterCropRect.append(((String) fifthResult[0]).intern()).append(getSize);
        char[] sixthChars = {};
        int sixthOffset = 157 - TextUtils.getOffsetBefore("", 0);
        int sixthLength = 21 - KeyEvent.keyCodeFromString("");
        int sixthRotation = 6 - KeyEvent.getDeadChar(0, 0);
        Object[] sixthResult = new Object[1];
        // Rotation and mirroring labels use decodeRotated with reversal on, so their chars go
        // through the offset, rotation and reverse stages.
        decodeRotated(true, sixthChars, sixthOffset, sixthLength, sixthRotation, sixthResult);
        StringBuilder afterRotation = afterSize.append(((String) sixthResult[0]).intern()).append(getRotationDegrees);
        char[] seventhChars = {};
        int seventhOffset = KeyEvent.normalizeMetaState(0) + 155;
        int seventhLength = ExpandableListView.getPackedPositionGroup(0L) + 14;
        int seventhRotation = 13 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] seventhResult = new Object[1];
        decodeRotated(true, seventhChars, seventhOffset, seventhLength, seventhRotation, seventhResult);
        StringBuilder afterMirroring = afterRotation.append(((String) seventhResult[0]).intern()).append(isMirroring);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte eighthKey = (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 106);
        int eighthLength = 28 - ExpandableListView.getPackedPositionChild(0L);
        char[] eighthChars = {};
        Object[] eighthResult = new Object[1];
        decodePairs(eighthKey, eighthLength, eighthChars, eighthResult);
        String text = afterMirroring.append(((String) eighthResult[0]).intern()).append(shouldRespectInputCropRect)
                .append("}").toString();
        int step = accessCounter + 109;
        accessParity = step % 128;
        int unusedStep = step % 2;
        return text;
    }

    @Override
    public boolean equals(Object other) {
        int unused = 2 % 2;
        boolean equal = true;
        if (other == this) {
            int step = accessCounter + 115;
            accessParity = step % 128;
            int unusedStep = step % 2;
            return true;
        }
        if (other instanceof OutConfig) {
            OutConfig config = (OutConfig) other;
            // Fields are compared in declaration order with short-circuiting, so the first
            // mismatch returns false; UUID, Rect and Size use value equality.
            if (getUuid.equals(config.getUuid())) {
                int uuidStep = accessParity + 33;
                accessCounter = uuidStep % 128;
                int unusedUuidStep = uuidStep % 2;
                if (getTargets == config.getTargets() && getFormat == config.getFormat()
                        && getCropRect.equals(config.getCropRect())) {
                    int rectStep = accessParity + 11;
                    accessCounter = rectStep % 128;
                    int unusedRectStep = rectStep % 2;
                    if (getSize.equals(config.getSize())) {
                        int sizeStep = accessCounter + 117;
                        accessParity = sizeStep % 128;
                        int unusedSizeStep = sizeStep % 2;
                        if (getRotationDegrees == config.getRotationDegrees() && isMirroring == config.isMirroring()) {
                            int mirrorStep = accessParity + 57;
                            accessCounter = mirrorStep % 128;
                            int unusedMirrorStep = mirrorStep % 2;
                            if (shouldRespectInputCropRect == config.shouldRespectInputCropRect()) {
                                return equal;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Hashes every field equals compares, so equal configurations fold the same inputs.
     */
    @Override
    public int hashCode() {
        int unused = 2 % 2;
        // The references are dereferenced without checks, which relies on the constructor having
        // rejected nulls.
        int uuidHash = getUuid.hashCode();
        int targets = this.getTargets;
        int format = this.getFormat;
        int cropRectHash = getCropRect.hashCode();
        int sizeHash = getSize.hashCode();
        int rotationDegrees = this.getRotationDegrees;
        boolean notMirroring = !isMirroring;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; 1237 is the
        // default for the false case.
        int respectHash = 1237;
        int mirroringHash;
        if (notMirroring) {
            mirroringHash = 1237;
        } else {
            int step = accessCounter + 75;
            accessParity = step % 128;
            mirroringHash = step % 2 == 0 ? 11031 : 1231;
        }
        if (shouldRespectInputCropRect) {
            respectHash = 1231;
        } else {
            int step = accessCounter + 45;
            accessParity = step % 128;
            if (step % 2 == 0) {
                int unusedRemainder = 3 % 5;
            }
        }
        // 0xf4243 is 1000003, so the fold starts as uuidHash ^ 1000003, then multiplies by 1000003
        // and xors in each next field in turn; int overflow wraps silently, which only mixes the
        // bits further.
        return (((((((uuidHash ^ 0xf4243) * 1000003 ^ targets) * 1000003 ^ format) * 1000003 ^ cropRectHash)
                * 1000003 ^ sizeHash) * 1000003 ^ rotationDegrees) * 1000003 ^ mirroringHash) * 1000003 ^ respectHash;
    }

    // Decodes char pairs against a grid built from the alphabet, then applies a final xor pass.
    private static void decodePairs(byte key, int length, char[] source, Object[] result) {
        try {
            int unused = 2 % 2;
            // The state holds the pair index, both chars and their rows and columns; it is passed
            // by reference to the resolved grid methods.
            PairState state = new PairState();
            // Decodes a local copy of the alphabet; pairAlphabet itself is never reassigned here,
            // so every call repeats this work.
            char[] alphabet = pairAlphabet;
            Throwable failure;
            // Any failure inside this block stores the Throwable and breaks out to the unwrap code
            // at the end instead of returning a result.
            decode: {
                if (alphabet != null) {
                    int step = decoderCounter + 9;
                    decoderParity = step % 128;
                    int unusedStep = step % 2;
                    int alphabetLength = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetLength];
                    for (int index = 0; index < alphabetLength; index++) {
                        int loopStep = decoderParity + 89;
                        decoderCounter = loopStep % 128;
                        int unusedLoopStep = loopStep % 2;
                        char encodedChar = alphabet[index];
                        char plainChar;
                        try {
                            Object[] arguments = {(int) encodedChar};
                            Object method = MethodCache.lookup(84408676);
                            if (method == null) {
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                char idChar = (char) (64331
                                        - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                                int idStart = ExpandableListView.getPackedPositionChild(0L) + 3448;
                                int idLength = 26 - KeyEvent.getDeadChar(0, 0);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = MethodCache.load(idChar, idStart, idLength, 391003638, false,
                                        decodeName(zero, one, (byte) (one - 1)), new Class[]{int.class});
                            }
                            plainChar = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        decodedAlphabet[index] = plainChar;
                    }
                    alphabet = decodedAlphabet;
                }
                // The grid width comes from the same single-int method as the alphabet chars.
                char encodedWidth = encodedGridWidth;
                char width;
                try {
                    Object[] arguments = {(int) encodedWidth};
                    Object method = MethodCache.lookup(84408676);
                    if (method == null) {
                        char idChar = (char) (64329 - MotionEvent.axisFromString(""));
                        int idStart = 3447 - View.MeasureSpec.getMode(0);
                        int idLength = 25 - TextUtils.indexOf("", '0', 0);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = MethodCache.load(idChar, idStart, idLength, 391003638, false,
                                decodeName(zero, one, (byte) (one - 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairLength;
                // An odd length leaves one unpaired trailing char, which is decoded by subtracting
                // the key and left out of the pair loop; e.g. length 5 gives pairLength 4 and
                // decoded[4] = source[4] - key.
                if (length % 2 != 0) {
                    int oddStep = decoderParity + 55;
                    decoderCounter = oddStep % 128;
                    int unusedOddStep = oddStep % 2;
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (source[pairLength] - key);
                } else {
                    pairLength = length;
                }
                // Chars are taken two at a time; lengths of 0 or 1 skip the grid and reach the xor
                // pass directly.
                if (pairLength > 1) {
                    state.index = 0;
                    int pairStep = decoderParity + 7;
                    decoderCounter = pairStep % 128;
                    int unusedPairStep = pairStep % 2;
                    while (state.index < pairLength) {
                        state.first = source[state.index];
                        state.second = source[state.index + 1];
                        // Two identical chars bypass the grid and each just subtract the key, e.g.
                        // key 30 turns 100, 100 into 70, 70.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - key);
                            decoded[state.index + 1] = (char) (state.second - key);
                        } else {
                            int column;
                            try {
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) width;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) width;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) width;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) width;
                                arguments[1] = state;
                                arguments[0] = state;
                                Object method = MethodCache.lookup(-695835334);
                                if (method == null) {
                                    char idChar = (char) (android.os.Process.myTid() >> 22);
                                    int idStart = TextUtils.lastIndexOf("", '0', 0) + 2746;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int idLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 66;
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    method = MethodCache.load(idChar, idStart, idLength, -993025624,
                                            false, decodeName(zero, same, (byte) same),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // This file never assigns state's row or column fields, but the
                                // branches below compare column with state.secondColumn and the
                                // two rows with each other.
                                column = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            // Same-column case: the first char's grid index comes from a second
                            // resolved method, and the second uses row * width + column.
                            if (column == state.secondColumn) {
                                int step = decoderCounter + 67;
                                decoderParity = step % 128;
                                int unusedStep = step % 2;
                                int firstIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) width;
                                    arguments[8] = state;
                                    arguments[7] = (int) width;
                                    arguments[6] = (int) width;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) width;
                                    arguments[2] = (int) width;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = MethodCache.lookup(1183072190);
                                    if (method == null) {
                                        method = MethodCache.load((char) TextUtils.indexOf("",
                                                ""), 642 - Color.blue(0), Color.alpha(0) + 74, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int step = decoderCounter + 107;
                                decoderParity = step % 128;
                                int unusedStep = step % 2;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            } else {
                                // Otherwise the pair forms a rectangle's corners and the columns
                                // are swapped: with width 5, first at (1, 2) and second at (3, 4),
                                // the indexes are 1*5+4 = 9 and 3*5+2 = 17.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        // Moves to the next pair; pairLength is even, so index + 1 stays in range.
                        state.index += 2;
                    }
                }
                // Final pass xors chars with one of two constants, picked by the parity of the
                // shared counter sum; the even branch advances the position by 56 rather than 1.
                int position = 0;
                while (position < length) {
                    int xorStep = decoderCounter + 41;
                    decoderParity = xorStep % 128;
                    if (xorStep % 2 == 0) {
                        decoded[position] ^= 0x166a;
                        position += 56;
                        continue;
                    }
                    decoded[position] ^= 0x359a;
                    position++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Unwraps a reflective failure to its cause when there is one, as decodeRotated does.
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
     * Builds a one-byte-per-char name: the first byte is 116 - base and each later byte subtracts
     * the next data delta; length is 1 - 2 * count, so with count 0, as every call in this class
     * passes, the loop returns after one byte without reading data.
     */
    private static String decodeName(byte start, int base, short count) {
        byte[] data = NAME_DATA;
        int position = start * 2 + 4;
        int length = 1 - count * 2;
        int value = 116 - base;
        byte[] name = new byte[length];
        int index;
        // With no data table, the first value comes from the start position minus the length
        // instead of from base.
        if (data == null) {
            int previous = position;
            index = 0;
            position++;
            value = previous + -length;
        } else {
            index = 0;
        }
        while (true) {
            name[index] = (byte) value;
            if (++index == length) {
                // The two-argument String constructor takes 0 as the high byte, so each char is
                // the byte's low eight bits.
                return new String(name, 0);
            }
            byte delta = data[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Generic erasure lets a checked Throwable be thrown without declaring it; the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
