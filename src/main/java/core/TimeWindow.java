/*
 * Holds four range-checked integers as an immutable value that can be compared, hashed, printed
 * and written to a Parcel. The constructor checks each value with Preconditions.checkState and
 * builds each failure message, like toString's labels, through decodeString. decodeString runs two
 * reflectively loaded helpers per character and combines their output with decodeKey. Because of
 * that, initKey must run in the static initializer before any constructor or toString call can
 * reach decodeString. The static counters are rewritten by most methods but never change a
 * returned value on the paths described here.
 */
package core;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.lang.reflect.Method;

/**
 * Parcelable value type whose four fields are fixed at construction and serialized with
 * SafeParcelWriter under field ids 1 to 4.
 */
public final class TimeWindow extends AbstractSafeParcelable
{
    /**
     * These counters are shared mutable statics with no synchronization; each update keeps them in
     * 0..127 through the modulo by 128.
     */
    private static int decodeRoundCounter;
    private static int decodeRoundRemainder = 1;
    /**
     * XOR key that decodeString combines with a fixed constant; it stays zero until initKey runs.
     */
    private static long decodeKey;
    private static int flowCounter = 1;
    private static int initCounter;
    private static int flowRemainder;
    /**
     * Creator the platform uses to rebuild instances from a Parcel; it is assigned after initKey
     * in the static block.
     */
    public static final Parcelable.Creator<TimeWindow> CREATOR;
    private static int sequenceIndex;
    /**
     * Set only by the constructor after every range check has passed, so a constructed instance
     * always holds in-range values.
     */
    private final int major;
    private final int minor;
    private final int patch;
    private final int build;
    
    static {
        TimeWindow.sequenceIndex = 1;
        // Must come before any decodeString use, because decodeString reads decodeKey.
        initKey();
        CREATOR = new TimeWindowCreator();
        int step = initCounter + 11;
        sequenceIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }
    
    /**
     * Rejects out-of-range input with the exception Preconditions.checkState throws, before any
     * field is assigned.
     */
    public TimeWindow(final int major, final int minor, final int patch, final int build) {
        // Accepts 0..23 inclusive, so 24 or -1 fails the first check.
        boolean majorValid = major >= 0 && major <= 23;
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed position adds -1, 0 or 1 to the base, so the seed passed to
        // decodeString is base plus that sign.
        int majorSeed = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 28560;
        Object[] majorMessage = new Object[1];
        decodeString(new char[0], majorSeed, majorMessage);
        Preconditions.checkState(majorValid, ((String) majorMessage[0]).intern());
        boolean minorValid;
        // Accepts 0..59 inclusive; the counter updates in both branches do not affect the outcome.
        if (minor >= 0 && minor <= 59) {
            int step = flowRemainder + 107;
            flowCounter = step % 128;
            minorValid = true;
        } else {
            int step = flowRemainder + 103;
            flowCounter = step % 128;
            minorValid = false;
        }
        int minorSeed = 54709 - ExpandableListView.getPackedPositionType(0L);
        Object[] minorMessage = new Object[1];
        decodeString(new char[0], minorSeed, minorMessage);
        Preconditions.checkState(minorValid, ((String) minorMessage[0]).intern());
        // Same 0..23 bound as major.
        boolean patchValid = patch >= 0 && patch <= 23;
        int patchSeed = 62039 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] patchMessage = new Object[1];
        decodeString(new char[0], patchSeed, patchMessage);
        Preconditions.checkState(patchValid, ((String) patchMessage[0]).intern());
        // Same 0..59 bound as minor.
        boolean buildValid = build >= 0 && build <= 59;
        int buildSeed = KeyEvent.keyCodeFromString("") + 21701;
        Object[] buildMessage = new Object[1];
        decodeString(new char[0], buildSeed, buildMessage);
        Preconditions.checkState(buildValid, ((String) buildMessage[0]).intern());
        boolean sumPositive;
        // Rejects the all-zero combination (0,0,0,0), which passes every individual range check;
        // (0,0,0,1) is accepted.
        if (major + minor + patch + build > 0) {
            int step = flowCounter + 89;
            flowRemainder = step % 128;
            sumPositive = true;
        } else {
            int step = flowCounter + 115;
            flowRemainder = step % 128;
            sumPositive = false;
        }
        int sumSeed = (ViewConfiguration.getTouchSlop() >> 8) + 32719;
        Object[] sumMessage = new Object[1];
        decodeString(new char[0], sumSeed, sumMessage);
        Preconditions.checkState(sumPositive, ((String) sumMessage[0]).intern());
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            int step = flowRemainder + 87;
            flowCounter = step % 128;
            return true;
        }
        if (!(o instanceof TimeWindow)) {
            return false;
        }
        final TimeWindow other = (TimeWindow)o;
        // Fields are compared in declaration order, and the first mismatch falls through to the
        // final return false.
        if (this.major == other.major) {
            int step = flowRemainder + 25;
            int counter = step % 128;
            flowCounter = counter;
            if (this.minor == other.minor) {
                counter += 89;
                int remainder = counter % 128;
                flowRemainder = remainder;
                if (this.patch == other.patch) {
                    remainder += 97;
                    flowCounter = remainder % 128;
                    if (remainder % 2 == 0) {
                        int otherBuild = other.build;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Reached only when major, minor and patch already match, so all four fields
                    // must be equal for true.
                    if (this.build == other.build) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        int step = flowRemainder + 13;
        flowCounter = step % 128;
        // Boxes the same four fields that equals compares, keeping equal instances' hash codes
        // equal.
        Object[] values = new Object[4];
        values[0] = this.major;
        values[1] = this.minor;
        values[2] = this.patch;
        values[3] = this.build;
        // Objects.hashCode hashes the array element by element, so field order changes the result.
        int hashCode = Objects.hashCode(values);
        int nextStep = flowCounter + 103;
        flowRemainder = nextStep % 128;
        return hashCode;
    }
    
    @Override
    public final String toString() {
        int major = this.major;
        int minor = this.minor;
        int patch = this.patch;
        int build = this.build;
        // Sizes the builder from the digit count of each value plus fixed allowances for the
        // labels and the closing bracket, for example 1+50+2+10+1+12+2+1 for (5,30,7,45).
        final StringBuilder sb = new StringBuilder(String.valueOf(major).length() + 50 + String.valueOf(minor).length() + 10
                + String.valueOf(patch).length() + 12 + String.valueOf(build).length() + 1);
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed group position shifts the base seed by -1, 0 or 1 before decoding
        // the first label.
        int majorSeed = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 13411;
        Object[] majorLabel = new Object[1];
        decodeString(new char[0], majorSeed, majorLabel);
        sb.append(((String) majorLabel[0]).intern()).append(major);
        // Adds 20 to the thread priority and shifts right by 6, and subtracts the result from the
        // base seed.
        int minorSeed = 28387 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] minorLabel = new Object[1];
        decodeString(new char[0], minorSeed, minorLabel);
        sb.append(((String) minorLabel[0]).intern()).append(minor);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int patchSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9238;
        Object[] patchLabel = new Object[1];
        decodeString(new char[0], patchSeed, patchLabel);
        sb.append(((String) patchLabel[0]).intern()).append(patch);
        int buildSeed = 35797 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] buildLabel = new Object[1];
        decodeString(new char[0], buildSeed, buildLabel);
        // Each label is appended before its value, and the text always ends with a closing
        // bracket.
        String result = sb.append(((String) buildLabel[0]).intern()).append(build).append("]").toString();
        int step = flowCounter + 101;
        flowRemainder = step % 128;
        if (step % 2 != 0) {
            int divisionByZero = 72 / 0;
        }
        return result;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        int step = flowCounter + 107;
        flowRemainder = step % 128;
        Preconditions.checkNotNull(parcel);
        // Reserves the object header so finishObjectHeader can later fill in the total length.
        final int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 4 map to major, minor, patch and build, and a reader has to use the same
        // ids.
        SafeParcelWriter.writeInt(parcel, 1, this.major);
        SafeParcelWriter.writeInt(parcel, 2, this.minor);
        SafeParcelWriter.writeInt(parcel, 3, this.patch);
        SafeParcelWriter.writeInt(parcel, 4, this.build);
        // Must follow the last write, since it records the size of everything written after the
        // header.
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
        int nextStep = flowRemainder + 125;
        flowCounter = nextStep % 128;
    }
    
    // Decodes an obfuscated string through reflectively loaded helpers; the result is stored in result[0].
    private static void decodeString(final char[] array, final int seed, final Object[] result) {
        // Any Throwable, checked or not, leaves through rethrowUnchecked unchanged, so callers see
        // the helper's own exception type.
        try {
            // One cursor object carries the seed and the current position and is passed to both
            // helpers on every step.
            final DecodeCursor mediaSessionStub = new DecodeCursor();
            mediaSessionStub.seed = seed;
            int length = array.length;
            final long[] decoded = new long[length];
            mediaSessionStub.cursorPos = 0;
            // Nothing here increments cursorPos, so the loop only advances when the second helper
            // changes it; with an empty input array neither loop runs.
            while (mediaSessionStub.cursorPos < array.length) {
                int step = decodeRoundCounter + 47;
                decodeRoundRemainder = step % 128;
                int position = mediaSessionStub.cursorPos;
                char current = array[mediaSessionStub.cursorPos];
                Throwable failure;
                decodeStep: {
                    long value;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = mediaSessionStub;
                        arguments[1] = mediaSessionStub;
                        arguments[0] = (int) current;
                        // Reuses a method cached under this id and only loads it through
                        // MethodRegistry when the cache returns null.
                        Object method = MethodRegistry.getCachedMethod(-1473744609);
                        if (method == null) {
                            method = MethodRegistry.loadMethod((char) (TextUtils.indexOf("", '0', 0, 0) + 17872),
                                    TextUtils.lastIndexOf("", '0', 0) + 1109,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 20, -1168001651, false, "",
                                    new java.lang.Class[]{int.class, Object.class, Object.class});
                        }
                        // Passes the character as an int plus the cursor twice, and unboxes the
                        // Long the helper returns.
                        value = (Long) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decodeStep;
                    }
                    // Each helper result is XORed with decodeKey combined with a fixed constant
                    // before it is stored at the position read earlier.
                    decoded[position] = value ^ (decodeKey ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] arguments = {mediaSessionStub, mediaSessionStub};
                        Object method = MethodRegistry.getCachedMethod(1140222391);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char methodKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3568);
                            int methodOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1231;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = MethodRegistry.loadMethod(methodKey, methodOffset,
                                    25 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    1371516197, false, "", new java.lang.Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                        // On success the loop continues, so the failure handling below runs only
                        // when one of the two invocations throws.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Reflective invocation wraps helper exceptions, so the cause is rethrown when
                // present and the raw throwable otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The second pass narrows each stored long to a char by truncation and advances the
            // cursor through the same helper id as the first pass.
            final char[] array3 = new char[length];
            mediaSessionStub.cursorPos = 0;
            while (mediaSessionStub.cursorPos < array.length) {
                int step = decodeRoundRemainder + 99;
                decodeRoundCounter = step % 128;
                array3[mediaSessionStub.cursorPos] = (char) (int) decoded[mediaSessionStub.cursorPos];
                try {
                    Object[] arguments = {mediaSessionStub, mediaSessionStub};
                    Object method = MethodRegistry.getCachedMethod(1140222391);
                    if (method == null) {
                        method = MethodRegistry.loadMethod((char) (3569 - View.resolveSize(0, 0)),
                                1229 - ImageFormat.getBitsPerPixel(0), Drawable.resolveOpacity(0, 0) + 24, 1371516197,
                                false, "", new java.lang.Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // The resulting string has the same length as the input array.
            result[0] = new String(array3);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
    
    /**
     * Called from the static block; calling it again only rewrites the same value.
     */
    static void initKey() {
        TimeWindow.decodeKey = -2939254278463254429L;
    }
    
    /**
     * Casting to the type variable T lets a checked exception be thrown without a throws clause;
     * the declared RuntimeException return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
