/*
 * Holds an immutable record of a resolution size, a crop rectangle and a rotation in degrees,
 * created only through the nested Builder, whose build method refuses to produce an instance until
 * all three fields are set. The getters, equals and hashCode read the stored fields directly,
 * while toString and the Builder's error messages get their label text from two decoding helpers.
 * Those helpers look up their worker methods through MethodResolver, using a cached entry when one
 * exists and resolving it otherwise. They also thread a shared state object through every call.
 * The static counters belong to the class, not to an instance, so calls on any object advance the
 * same values.
 */
package androidx.camera.core;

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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.BlockCipherState;
import decoder.MethodResolver;
import decoder.StringDecodeState;

/**
 * Implements the abstract ResolutionInfoInternal contract with final fields, so after construction
 * the only changing state is the static counters.
 */
final class AutoValue_ResolutionInfo_ResolutionInfoInternal extends ResolutionInfo.ResolutionInfoInternal {
    /**
     * Never null for built instances, because build rejects a missing resolution before calling
     * the constructor.
     */
    private final Size resolution;
    /**
     * Never null for built instances, because setCropRect rejects null and build rejects an unset
     * crop.
     */
    private final Rect cropRect;
    /**
     * Stored as a primitive; the Builder keeps it boxed so that an unset value can be told apart
     * from a rotation of zero.
     */
    private final int rotationDegrees;
    // Counters updated on every call; their parity picks one of several code paths.
    private static int decodeParity;
    private static int decodeToggle = 1;
    private static int accessParity;
    private static int accessToggle = 1;
    /**
     * Combined by XOR with a fixed constant in decodeChars to form the mask applied to every
     * decoded character value; changing either number changes all labels toString produces.
     */
    private static long decodeKey = -8513152628679370884L;

    /**
     * Private, so Builder.build is the only way to get an instance, and the null checks done there
     * are the only ones these fields receive.
     */
    private AutoValue_ResolutionInfo_ResolutionInfoInternal(
            Size resolution,
            Rect cropRect,
            int rotationDegrees) {
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * Returns the stored Size unchanged; equals calls this getter on the other object, so any
     * ResolutionInfoInternal implementation can be compared.
     */
    @Override
    Size getResolution() {
        int ignored = 2 % 2;
        int step = accessToggle + 85;
        accessParity = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return resolution;
    }

    /**
     * Returns the stored Rect object itself rather than a copy, so a caller that mutates it
     * changes this value and its hashCode.
     */
    @Override
    Rect getCropRect() {
        int ignored = 2 % 2;
        int step = accessToggle + 75;
        int parity = accessParity = step % 128;
        int unusedParity = step % 2;
        Rect cropRect = this.cropRect;
        int nextStep = parity + 23;
        accessToggle = nextStep % 128;
        int unusedNextParity = nextStep % 2;
        return cropRect;
    }

    /**
     * Returns the rotation exactly as it was given to the Builder; no range or multiple-of-90
     * check is applied anywhere in this class.
     */
    @Override
    int getRotationDegrees() {
        int ignored = 2 % 2;
        int step = accessToggle + 119;
        int parity = step % 128;
        accessParity = parity;
        int rotationDegrees;
        if (step % 2 != 0) {
            rotationDegrees = this.rotationDegrees;
            int unused = 33 / 0;
        } else {
            rotationDegrees = this.rotationDegrees;
        }
        parity += 73;
        accessToggle = parity % 128;
        int unusedParity = parity % 2;
        return rotationDegrees;
    }

    /**
     * Builds the text as decoded label, resolution, decoded label, crop rectangle, decoded label,
     * rotation and a closing brace, decoding the three labels anew on every call.
     */
    @Override
    public String toString() {
        int ignored = 2 % 2;
        char[] prefixChars = {};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The key is a fixed base offset by the sign of a platform value, giving -1, 0 or 1, so
        // decodeChars receives one of three adjacent keys.
        int prefixKey = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 27143;
        Object[] prefixOut = new Object[1];
        decodeChars(prefixChars, prefixKey, prefixOut);
        // Interning makes repeated toString calls share one String instance for each label instead
        // of keeping fresh copies.
        String prefix = ((String) prefixOut[0]).intern();
        // The fields go through StringBuilder.append(Object), so they appear in their own toString
        // forms, for example Size as width x height.
        StringBuilder builder = new StringBuilder(prefix).append(resolution);
        char[] cropChars = {};
        int cropKey = 17597 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] cropOut = new Object[1];
        decodeChars(cropChars, cropKey, cropOut);
        StringBuilder withCrop = builder.append(((String) cropOut[0]).intern()).append(cropRect);
        char[] rotationChars = {};
        int rotationKey = View.resolveSize(0, 0) + 26339;
        Object[] rotationOut = new Object[1];
        decodeChars(rotationChars, rotationKey, rotationOut);
        // The rotation is appended as a plain int, so 90 appears as the digits 90, and the literal
        // brace closes the text opened by the first label.
        String result = withCrop.append(((String) rotationOut[0]).intern()).append(rotationDegrees).append("}").toString();
        int step = accessToggle + 109;
        accessParity = step % 128;
        int unusedParity = step % 2;
        return result;
    }

    // Decodes the encoded characters with the given key and stores the text in out[0].
    private static void decodeChars(char[] encoded, int key, Object[] out) {
        // Works in two passes: the first turns each input char into a masked long, and the second
        // narrows each long to a char. Both passes rely on a resolved call to move state.index
        // forward, because no loop here changes the index itself.
        try {
            int ignored = 2 % 2;
            StringDecodeState state = new StringDecodeState();
            state.key = key;
            int length = encoded.length;
            // One long per input char, indexed by position, so the second pass can read results
            // back in the same order.
            long[] decoded = new long[length];
            state.index = 0;
            int step = decodeToggle + 79;
            decodeParity = step % 128;
            int unusedParity = step % 2;
            Throwable failure;
            decode: while (true) {
                // Reaching the end of the input ends the first pass and starts the copy pass; an
                // empty input goes straight to this point and yields an empty string.
                if (state.index >= encoded.length) {
                    // Each decoded long is cast to int and then to char, so only its low 16 bits
                    // reach the result.
                    char[] chars = new char[length];
                    state.index = 0;
                    while (state.index < encoded.length) {
                        int copyStep = decodeParity + 121;
                        decodeToggle = copyStep % 128;
                        if (copyStep % 2 == 0) {
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodResolver.getCachedMethod(1140222391);
                                ((Method) (method == null
                                        ? MethodResolver.resolveMethod((char) (3568
                                        - (byte) KeyEvent.getModifierMetaStateMask()),
                                        1229 - TextUtils.indexOf("", '0', 0, 0), 24 - Color.alpha(0), 1371516197, false,
                                        "", new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            throw null;
                        }
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCachedMethod(1140222391);
                            if (method == null) {
                                char mirrored = (char) (AndroidCharacter.getMirror('0') + 3521);
                                int capsOffset = TextUtils.getCapsMode("", 0, 0) + 1230;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = MethodResolver.resolveMethod(mirrored, capsOffset,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23, 1371516197,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        int nextStep = decodeParity + 117;
                        decodeToggle = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            int unused = 4 / 2;
                        }
                    }
                    // The result goes out through out[0] because the method returns nothing;
                    // callers cast it to String and intern it.
                    out[0] = new String(chars);
                    return;
                }
                // The index is saved before the resolved call runs, so the result is stored at the
                // position of the char that was read even if the call moves state.index.
                int position = state.index;
                char current = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The char is widened to int to match the int parameter in the resolved
                    // method's signature, which is (int, Object, Object).
                    args[0] = (int) current;
                    Object method = MethodResolver.getCachedMethod(-1473744609);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = MethodResolver.resolveMethod((char) (17872
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                View.combineMeasuredStates(0, 0) + 1108,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The reflective result arrives as a boxed Long and is unboxed here; a null
                    // return would throw and be handled like any other failure.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The mask is the shared decodeKey XOR a constant, so every character of every
                // label is masked with the same 64-bit value.
                decoded[position] = value ^ (decodeKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    // Uses the same method id as the copy pass, so both passes advance state.index
                    // through one shared helper.
                    Object method = MethodResolver.getCachedMethod(1140222391);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = MethodResolver.resolveMethod((char) ((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 3569),
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1230,
                                android.os.Process.getGidForName("") + 25, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Success loops back to read the next char; only a failure falls through to
                    // the break below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is thrown where there is one, letting callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable leave this method without a throws clause, because
            // generic type erasure removes the cast at runtime.
            throw rethrow(throwable);
        }
    }

    /**
     * Value equality over all three fields, with a shortcut when the object is compared to itself.
     */
    @Override
    public boolean equals(Object o) {
        int ignored = 2 % 2;
        boolean equal = true;
        if (o == this) {
            int step = accessParity + 99;
            accessToggle = step % 128;
            int unusedParity = step % 2;
            return true;
        }
        // Accepts any ResolutionInfoInternal, not only this generated class, and reads the other
        // side through its getters.
        if (o instanceof ResolutionInfo.ResolutionInfoInternal) {
            int step = accessParity + 113;
            accessToggle = step % 128;
            int unusedParity = step % 2;
            ResolutionInfo.ResolutionInfoInternal that = (ResolutionInfo.ResolutionInfoInternal) o;
            // Resolution and crop are compared first with their own equals methods, and rotation
            // is compared only when both of those match.
            if (this.resolution.equals(that.getResolution()) && this.cropRect.equals(that.getCropRect())) {
                int nextStep = accessToggle + 13;
                accessParity = nextStep % 128;
                if (nextStep % 2 != 0) {
                    int rotationDegrees = this.rotationDegrees;
                    int otherRotationDegrees = that.getRotationDegrees();
                    int unused = 67 / 0;
                    if (rotationDegrees == otherRotationDegrees) {
                        return equal;
                    }
                } else if (this.rotationDegrees == that.getRotationDegrees()) {
                    return equal;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Mixes the three fields in the same order equals compares them, so equal objects give equal
     * hash codes.
     */
    @Override
    public int hashCode() {
        int ignored = 2 % 2;
        int step = accessToggle + 3;
        accessParity = step % 128;
        int unusedParity = step % 2;
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash. For
        // example, the first step gives 1000003 XOR the resolution's hashCode.
        int result = 1;
        result = result * 1000003;
        result = result ^ (this.resolution.hashCode());
        result = result * 1000003;
        result = result ^ (this.cropRect.hashCode());
        result = result * 1000003;
        // The rotation is XORed in directly as its int value, so two objects that differ only in
        // rotation, such as 0 and 90, differ in the low bits of the hash.
        result = result ^ this.rotationDegrees;
        int nextStep = accessToggle + 11;
        accessParity = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = 50 / 0;
        }
        return result;
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(t); the method always
     * throws and never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A mutable builder that checks its setter arguments and the completeness of the fields, and
     * converts the gathered values into an immutable instance in build.
     */
    static final class Builder extends ResolutionInfo.ResolutionInfoInternal.Builder {
        /**
         * Read by buildName as a running-sum table; with the arguments used in this class,
         * buildName never reads from it.
         */
        private static final byte[] nameBytes = {};
        /**
         * Assigned once in the static block.
         */
        private static final int nameSeed;
        // Counters updated on every call; their parity picks one of several code paths.
        private static int decodeParity;
        private static int decodeToggle;
        private static int accessParity;
        private static int accessToggle;
        /**
         * decodeInts uses this table twice: mapped through a resolved method, it sets how many
         * round keys there are, and mapped again it supplies their values.
         */
        private static int[] encodedSubkeys;
        /**
         * Reference fields stay null until their setter runs, and build uses null to mean unset.
         */
        private Rect cropRect;
        private Size resolution;
        /**
         * Boxed so that null means unset; build unboxes it only after its null check has passed.
         */
        private Integer rotationDegrees;

        static {
            // Sets the counters to the same starting values the outer class uses, and creates the
            // subkey table.
            nameSeed = 52;
            decodeParity = 0;
            decodeToggle = 1;
            accessParity = 0;
            accessToggle = 1;
            encodedSubkeys = new int[]{};
        }

        /**
         * Rejects null with a NullPointerException that carries a decoded message of 15
         * characters, since Color.blue(0) is 0; any other value is stored and the builder is
         * returned for chaining.
         */
        @Override
        ResolutionInfo.ResolutionInfoInternal.Builder setResolution(Size resolution) {
            int ignored = 2 % 2;
            int parity = accessParity;
            int step = parity + 55;
            accessToggle = step % 128;
            // Breaking out of this labelled block is how a null argument skips the store and
            // reaches the exception code below.
            missing: {
                if (step % 2 == 0) {
                    int unused = 66 / 0;
                    if (resolution == null) {
                        break missing;
                    }
                } else if (resolution == null) {
                    break missing;
                }
                parity += 5;
                accessToggle = parity % 128;
                if (parity % 2 == 0) {
                    this.resolution = resolution;
                    ((Object) null).hashCode();
                    throw null;
                }
                this.resolution = resolution;
                return this;
            }
            int[] messageData = {};
            int messageLength = Color.blue(0) + 15;
            Object[] out = new Object[1];
            decodeInts(messageData, messageLength, out);
            // The message is decoded only when an error happens, so successful calls never pay the
            // cost of decoding.
            String message = ((String) out[0]).intern();
            throw new NullPointerException(message);
        }

        // Decodes the encoded block data into a string of the given length and stores it in out[0].
        private static void decodeInts(int[] encoded, int outputLength, Object[] out) {
            // Decodes pairs of ints as 64-bit blocks through a 16-round Feistel network that uses
            // 18 round keys, then trims the text to outputLength.
            try {
                int ignored = 2 % 2;
                BlockCipherState state = new BlockCipherState();
                char[] block = new char[4];
                // Each int holds two chars, so the output buffer has room for two chars per input
                // int before trimming.
                char[] chars = new char[encoded.length * 2];
                // When the table is present, its mapped copy is used only for its length, which
                // decides how many round keys are copied below.
                int[] source = encodedSubkeys;
                Throwable failure;
                decode: {
                    if (source != null) {
                        int step = decodeParity + 47;
                        decodeToggle = step % 128;
                        int sourceLength;
                        int[] mapped;
                        if (step % 2 == 0) {
                            sourceLength = source.length;
                            mapped = new int[sourceLength];
                        } else {
                            sourceLength = source.length;
                            mapped = new int[sourceLength];
                        }
                        for (int index = 0; index < sourceLength; index++) {
                            int item = source[index];
                            int mappedValue;
                            try {
                                Object[] args = {item};
                                Object method = MethodResolver.getCachedMethod(-149310921);
                                if (method == null) {
                                    char resolved = (char) (Drawable.resolveOpacity(0, 0) + 28521);
                                    int trimmedOffset = TextUtils.getTrimmedLength("") + 4943;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = MethodResolver.resolveMethod(resolved, trimmedOffset,
                                            13 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            -447711579, false, "", new Class[]{int.class});
                                }
                                mappedValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mapped[index] = mappedValue;
                        }
                        // Replaces the raw table with its mapped copy, whose length is the same as
                        // the original's.
                        source = mapped;
                    }
                    // The round loop reads keys 0 to 15 and the final step reads keys 16 and 17,
                    // so at least 18 keys are needed.
                    int keyLength = source.length;
                    int[] roundKeys = new int[keyLength];
                    int[] keySource = encodedSubkeys;
                    if (keySource != null) {
                        int keySourceLength = keySource.length;
                        int[] decodedKeys = new int[keySourceLength];
                        int index = 0;
                        while (index < keySourceLength) {
                            int item = keySource[index];
                            int mappedValue;
                            try {
                                Object[] args = {item};
                                Object method = MethodResolver.getCachedMethod(-149310921);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = MethodResolver.resolveMethod((char) (28522
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            4943 - View.MeasureSpec.makeMeasureSpec(0, 0), Color.green(0) + 13,
                                            -447711579, false, "", new Class[]{int.class});
                                }
                                mappedValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedKeys[index] = mappedValue;
                            index++;
                            int step = decodeParity + 79;
                            decodeToggle = step % 128;
                            int unusedParity = step % 2;
                        }
                        keySource = decodedKeys;
                    }
                    // The copy has to be a separate array, because reverseSubkeys changes
                    // roundKeys in place and the table must stay untouched for later calls.
                    System.arraycopy(keySource, 0, roundKeys, 0, keyLength);
                    // Blocks are read at state.index and state.index + 1, so the encoded input
                    // must have an even length.
                    state.index = 0;
                    blocks: while (true) {
                        if (state.index < encoded.length) {
                            int step = decodeParity + 75;
                            decodeToggle = step % 128;
                            int unusedParity = step % 2;
                            // Each int is split into its high and low 16 bits. For example,
                            // 0x00410042 gives the chars 0x0041 and 0x0042.
                            block[0] = (char) (encoded[state.index] >> 16);
                            block[1] = (char) encoded[state.index];
                            block[2] = (char) (encoded[state.index + 1] >> 16);
                            block[3] = (char) encoded[state.index + 1];
                            // Joins the four chars back into two 32-bit halves: the first int
                            // becomes the left half and the second int the right half.
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            // Reverses the key order so that the rounds apply the keys last to
                            // first; the second call after the block puts the order back for the
                            // next block.
                            BlockCipherState.reverseSubkeys(roundKeys);
                            int round = 0;
                            // Each round XORs the left half with the round key, mixes it through
                            // roundFunction and a resolved call, and then swaps the halves.
                            while (round < 16) {
                                int roundStep = decodeParity + 23;
                                decodeToggle = roundStep % 128;
                                if (roundStep % 2 == 0) {
                                    state.left ^= roundKeys[round];
                                    int mixed = BlockCipherState.roundFunction(state.left);
                                    int roundResult;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Object method = MethodResolver.getCachedMethod(-1558170556);
                                        if (method == null) {
                                            char resolved = (char) (28521 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                            int sizeOffset = 4943 - View.resolveSize(0, 0);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            method = MethodResolver.resolveMethod(resolved, sizeOffset,
                                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12,
                                                    -1318457130, false, "",
                                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                                        }
                                        roundResult = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break blocks;
                                    }
                                    // The old right half becomes the new left half, and the value
                                    // computed for this round becomes the new right half.
                                    state.left = state.right;
                                    state.right = roundResult;
                                    round += 82;
                                    continue;
                                }
                                state.left ^= roundKeys[round];
                                int mixed = BlockCipherState.roundFunction(state.left);
                                int roundResult;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodResolver.getCachedMethod(-1558170556);
                                    if (method == null) {
                                        method = MethodResolver.resolveMethod((char) (TextUtils.indexOf("",
                                                '0', 0, 0) + 28522),
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4943,
                                                13 - (android.os.Process.myTid() >> 22), -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    roundResult = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = roundResult;
                                round++;
                            }
                            // Swaps the halves back to cancel the swap done at the end of the last
                            // round, which a Feistel network needs.
                            int swapped = state.left;
                            state.left = state.right;
                            state.right = swapped;
                            // Final whitening XORs the right half with key 16 and the left half
                            // with key 17.
                            state.right ^= roundKeys[16];
                            state.left ^= roundKeys[17];
                            int leftOut = state.left;
                            int rightOut = state.right;
                            // Unsigned shifts split each half into two 16-bit chars in the same
                            // high-then-low order used to read them.
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            BlockCipherState.reverseSubkeys(roundKeys);
                            // Output is written at twice state.index because each input int
                            // produces two chars.
                            chars[state.index * 2] = block[0];
                            chars[state.index * 2 + 1] = block[1];
                            chars[state.index * 2 + 2] = block[2];
                            chars[state.index * 2 + 3] = block[3];
                            // The resolved call that follows is the only thing that moves
                            // state.index to the next block, so the loop depends on it to end.
                            try {
                                Object[] args = {state, state};
                                Object method = MethodResolver.getCachedMethod(2004805849);
                                if (method == null) {
                                    char resolved = (char) (58932 - ImageFormat.getBitsPerPixel(0));
                                    int fadingOffset = 3585 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int flingOffset = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodResolver.resolveMethod(resolved, fadingOffset, flingOffset, 1698114635,
                                            false, buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                        // Keeps only the first outputLength chars, which drops any padding in the
                        // last block; the length must not be larger than the buffer.
                        out[0] = new String(chars, 0, outputLength);
                        return;
                    }
                }
                // Unwraps the cause from a failed reflective call, as decodeChars does, so the
                // error from the target method is the one that surfaces.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Stores a non-null crop rectangle and returns the builder; a null argument leads to a
         * NullPointerException with a decoded message instead.
         */
        @Override
        ResolutionInfo.ResolutionInfoInternal.Builder setCropRect(Rect cropRect) {
            int ignored = 2 % 2;
            int toggle = AutoValue_ResolutionInfo_ResolutionInfoInternal.Builder.accessToggle;
            int step = toggle + 65;
            accessParity = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Only a non-null rectangle is stored, so build can assume an assigned crop is never
            // null.
            if (cropRect != null) {
                this.cropRect = cropRect;
                toggle += 97;
                accessParity = toggle % 128;
                if (toggle % 2 != 0) {
                    throw null;
                }
                return this;
            }
            int[] messageData = {};
            int messageLength = 13 - View.MeasureSpec.getSize(0);
            Object[] out = new Object[1];
            decodeInts(messageData, messageLength, out);
            String message = ((String) out[0]).intern();
            throw new NullPointerException(message);
        }

        /**
         * Any int is accepted; autoboxing stores it in the Integer field, which is what marks the
         * rotation as set.
         */
        @Override
        ResolutionInfo.ResolutionInfoInternal.Builder setRotationDegrees(int rotationDegrees) {
            int ignored = 2 % 2;
            int step = accessToggle + 5;
            accessParity = step % 128;
            int parity = step % 2;
            // No null check is needed because a primitive cannot be null; the builder checks
            // neither the range nor the sign of the value.
            this.rotationDegrees = rotationDegrees;
            if (parity != 0) {
                throw null;
            }
            return this;
        }

        /**
         * Checks every field before building, so a single exception names all the unset fields
         * together instead of only the first one found.
         */
        @Override
        ResolutionInfo.ResolutionInfoInternal build() {
            int ignored = 2 % 2;
            int step = accessToggle + 43;
            int parity = step % 128;
            accessParity = parity;
            int unusedParity = step % 2;
            // Gathers a decoded name for each unset field; an empty result means all three fields
            // are set.
            String missing;
            // Checking resolution, then crop, then rotation fixes the order in which the missing
            // names appear in the message.
            if (this.resolution == null) {
                int[] messageData = {};
                float complexToFloat = TypedValue.complexToFloat(0);
                int messageLength = 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeInts(messageData, messageLength, out);
                missing = ((String) out[0]).intern();
            } else {
                parity += 51;
                accessToggle = parity % 128;
                int unusedNextParity = parity % 2;
                missing = "";
            }
            // Appends to any name already gathered, so two unset fields are both listed.
            if (this.cropRect == null) {
                int[] messageData = {};
                int messageLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 9;
                Object[] out = new Object[1];
                decodeInts(messageData, messageLength, out);
                missing = missing + ((String) out[0]).intern();
            }
            // A null here means setRotationDegrees was never called, which is different from a
            // rotation of 0.
            if (this.rotationDegrees == null) {
                int[] messageData = {};
                int messageLength = (ViewConfiguration.getEdgeSlop() >> 16) + 16;
                Object[] out = new Object[1];
                decodeInts(messageData, messageLength, out);
                missing = missing + ((String) out[0]).intern();
            }
            // Only when nothing is missing are the fields read and passed to the private
            // constructor.
            if (missing.isEmpty()) {
                Size resolution = this.resolution;
                Rect cropRect = this.cropRect;
                // The Integer is unboxed here, after the earlier check found it non-null.
                int rotationDegrees = this.rotationDegrees;
                return new AutoValue_ResolutionInfo_ResolutionInfoInternal(
                        resolution,
                        cropRect,
                        rotationDegrees
                );
            }
            // On failure, a decoded prefix of 28 characters is decoded, since
            // combineMeasuredStates(0, 0) is 0, and goes in front of the list of missing names.
            int[] messageData = {};
            int messageLength = 28 - View.combineMeasuredStates(0, 0);
            Object[] out = new Object[1];
            decodeInts(messageData, messageLength, out);
            String prefix = ((String) out[0]).intern();
            // The exception message is the prefix followed directly by the gathered names, with no
            // separator added here.
            String message = new StringBuilder(prefix).append(missing).toString();
            throw new IllegalStateException(message);
        }

        // Builds a short string from nameBytes starting at the given offsets.
        private static String buildName(byte first, byte second, short third) {
            // With all three arguments 0, as this class passes them, doubled and last are 0, index
            // is 4 and value is 121. The result is a single byte, 121, and is returned before
            // nameBytes is read.
            int doubled = third * 2;
            int index = first * 4 + 4;
            int value = 121 - second * 3;
            byte[] source = nameBytes;
            // The array length is 1 - 2 * third, so third must be 0 or negative; any positive
            // value gives a negative length and throws.
            byte[] result = new byte[1 - doubled];
            int last = 0 - doubled;
            int position;
            // With a null table, index moves forward by one and value takes the old index as its
            // starting offset.
            if (source == null) {
                int next = index;
                next++;
                position = 0;
                value = index + value;
                index = next;
            } else {
                position = 0;
            }
            // Each loop stores the running value as a byte, stops when position reaches last, and
            // otherwise adds the next table byte to the value.
            while (true) {
                result[position] = (byte) value;
                if (position == last) {
                    return new String(result, 0);
                }
                byte current = source[index];
                position++;
                index++;
                value = current + value;
            }
        }

        /**
         * Works the same way as the outer class's rethrow, so decodeInts can throw any Throwable
         * without declaring it.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
