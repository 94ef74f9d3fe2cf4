/*
 * Reads and writes a box payload made only of unsigned 32-bit track identifiers, held in the
 * trackIds array. _parseDetails fills the array from a buffer four bytes at a time, getContent
 * writes each value back with writeUInt32, and getContentSize reports the payload length. The two
 * accessors first hand a join point to RequiresParseDetailAspect, using descriptors that the
 * static initializer builds through ajc$preClinit from strings produced by decodeString. Static
 * counters such as flowCounter and flowState are advanced modulo 128 in most methods and are
 * shared by every instance.
 */
package com.welsaza.iso14496.part12;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.AbstractBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;
import com.googlecode.mp4parser.util.Mp4Arrays;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import loader.DecodeCursor;
import loader.MethodRegistry;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

/**
 * Extends AbstractBox directly, so the payload handled here has no version or flags fields before
 * the identifiers.
 */
public class TrackReferenceTypeBox extends AbstractBox {
    /**
     * Character table that decodeString reads at offset plus index; it is assigned in initStatics,
     * so it must be set before any decodeString call.
     */
    private static char[] decodeChars;
    /**
     * Join point descriptors for getTrackIds and setTrackIds; they stay null until ajc$preClinit
     * runs in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Passed unchanged as the seed argument to the per-character helper that decodeString resolves
     * through MethodRegistry.
     */
    private static long seedValue;
    private static final byte[] keyBytes = {};
    private static final int keyConst;
    /**
     * These counter and state pairs change only by modular arithmetic; each update stores a value
     * below 128 computed from the other field of its pair.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    private static int initCounter;
    private static int initState;

    static {
        keyConst = 84;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        initCounter = 0;
        initState = 1;
        // Must run before ajc$preClinit, because decodeString reads decodeChars and seedValue,
        // which are only assigned here.
        initStatics();
        ajc$preClinit();
        // The parity computed here is not used afterwards; only initState keeps the new value.
        int next = initCounter + 5;
        initState = next % 128;
        int parity = next % 2;
    }

    /**
     * Package-private and shared by reference with callers of getTrackIds and setTrackIds; the
     * array length is the identifier count.
     */
    long[] trackIds;

    /**
     * Starting with an empty array lets getContent and getContentSize run on a box that was never
     * parsed without hitting a null array.
     */
    public TrackReferenceTypeBox(String type) {
        super(type);
        this.trackIds = new long[0];
    }

    // Builds the AspectJ join point descriptors for getTrackIds and setTrackIds.
    private static void ajc$preClinit() {
        int zero = 2 % 2;
        // Each key, length and offset triple is computed from platform calls and then passed to
        // decodeString, which uses offset and length to select a slice of decodeChars.
        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 38261);
        int length = AndroidCharacter.getMirror('0') - 22;
        int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] sourceFileOut = new Object[1];
        decodeString(key, length, offset, sourceFileOut);
        // decodeString returns its text through a one-element array, so the result is cast back
        // from Object before it is interned.
        String sourceFile = ((String) sourceFileOut[0]).intern();
        Factory factory = new Factory(sourceFile, TrackReferenceTypeBox.class);
        key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        length = 16 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        offset = 27 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
        Object[] getterKindOut = new Object[1];
        decodeString(key, length, offset, getterKindOut);
        String getterKind = ((String) getterKindOut[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38338);
        float pointLength = PointF.length(0.0F, 0.0F);
        length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11;
        offset = 42 - TextUtils.indexOf("", "", 0);
        Object[] getterNameOut = new Object[1];
        decodeString(key, length, offset, getterNameOut);
        String getterName = ((String) getterNameOut[0]).intern();
        float maxVolumeAgain = AudioTrack.getMaxVolume();
        key = (char) ((maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1) - 1);
        length = 51 - KeyEvent.getDeadChar(0, 0);
        offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 53;
        Object[] getterTypeOut = new Object[1];
        decodeString(key, length, offset, getterTypeOut);
        // The getter signature gets empty parameter and exception strings because getTrackIds
        // takes no arguments; the trailing 58 is the position recorded for this join point.
        ajc$tjp_0 = factory.makeSJP(getterKind,
                factory.makeMethodSig("1", getterName, ((String) getterTypeOut[0]).intern(), "", "", "", ""), 58);
        long uptime = SystemClock.uptimeMillis();
        key = (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
        length = 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        offset = 26 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] setterKindOut = new Object[1];
        decodeString(key, length, offset, setterKindOut);
        String setterKind = ((String) setterKindOut[0]).intern();
        key = (char) (14318 - TextUtils.getOffsetBefore("", 0));
        length = (ViewConfiguration.getEdgeSlop() >> 16) + 11;
        offset = 104 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] setterNameOut = new Object[1];
        decodeString(key, length, offset, setterNameOut);
        String setterName = ((String) setterNameOut[0]).intern();
        key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        length = 51 - Color.alpha(0);
        offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 53;
        Object[] setterTypeOut = new Object[1];
        decodeString(key, length, offset, setterTypeOut);
        String setterType = ((String) setterTypeOut[0]).intern();
        key = (char) KeyEvent.getDeadChar(0, 0);
        length = 8 - Color.argb(0, 0, 0, 0);
        offset = 115 - Color.green(0);
        Object[] setterParamNamesOut = new Object[1];
        decodeString(key, length, offset, setterParamNamesOut);
        String setterParamNames = ((String) setterParamNamesOut[0]).intern();
        key = (char) (6965 - TextUtils.getCapsMode("", 0, 0));
        length = 52 - AndroidCharacter.getMirror('0');
        offset = TextUtils.getOffsetAfter("", 0) + 123;
        Object[] setterReturnTypeOut = new Object[1];
        decodeString(key, length, offset, setterReturnTypeOut);
        // Unlike the getter, the setter signature carries a parameter-name string and a separate
        // return-type string; 62 is its recorded position.
        ajc$tjp_1 = factory.makeSJP(setterKind, factory.makeMethodSig("1", setterName, setterType, "",
                setterParamNames, "", ((String) setterReturnTypeOut[0]).intern()), 62);
        int next = flowCounter + 67;
        flowState = next % 128;
        int parity = next % 2;
    }

    /**
     * The payload length in bytes, computed from the current array. With an odd step each
     * identifier counts four bytes, so three identifiers give 12, which matches the twelve bytes
     * getContent writes for them.
     */
    @Override
    public long getContentSize() {
        int zero = 2 % 2;
        int next = flowCounter + 101;
        int state = next % 128;
        flowState = state;
        // The parity of the freshly advanced counter picks which of the two size formulas is used.
        long length = next % 2 == 0 ? this.trackIds.length / 2 : this.trackIds.length * 4;
        state += 89;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            int trap = 5 / 0;
        }
        return length;
    }

    /**
     * Writes the identifiers in array order, each as four bytes through IsoTypeWriter, so the
     * order read by _parseDetails is kept on output.
     */
    @Override
    public void getContent(ByteBuffer byteBuffer) {
        int zero = 2 % 2;
        int next = flowCounter + 105;
        int state = flowState = next % 128;
        int parity = next % 2;
        // Copied into a local so the loop reads one array even if setTrackIds replaces the field
        // during the write.
        long[] trackIds = this.trackIds;
        int length = trackIds.length;
        int afterRead = state + 49;
        flowCounter = afterRead % 128;
        int afterParity = afterRead % 2;
        for (int i = 0; i < length; i++) {
            IsoTypeWriter.writeUInt32(byteBuffer, trackIds[i]);
        }
    }

    /**
     * Reads identifiers until fewer than four bytes remain. An empty buffer leaves trackIds as it
     * was, and one to three trailing bytes stay unread in the buffer.
     */
    @Override
    public void _parseDetails(ByteBuffer byteBuffer) {
        int zero = 2 % 2;
        while (byteBuffer.remaining() >= 4) {
            // Each value is appended to a new array one element longer, so parsing n identifiers
            // copies the array n times, with the values kept in buffer order.
            this.trackIds = Mp4Arrays.copyOfAndAppend(this.trackIds, IsoTypeReader.readUInt32(byteBuffer));
            int next = flowState + 35;
            flowCounter = next % 128;
            int parity = next % 2;
        }
    }

    /**
     * Returns the stored array itself. A caller that changes its elements changes what getContent
     * later writes.
     */
    public long[] getTrackIds() {
        int zero = 2 % 2;
        int next = flowCounter + 27;
        flowState = next % 128;
        int parity = next % 2;
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
        // The aspect receives the join point before the field is read.
        RequiresParseDetailAspect.aspectOf().before(makeJP);
        long[] trackIds = this.trackIds;
        int after = flowCounter + 93;
        flowState = after % 128;
        int afterParity = after % 2;
        return trackIds;
    }

    /**
     * Stores the given array by reference, with no copy. A null argument makes later getContent
     * and getContentSize calls fail on the length access.
     */
    public void setTrackIds(long[] trackIds) {
        int zero = 2 % 2;
        int next = flowState + 113;
        flowCounter = next % 128;
        int parity = next % 2;
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, trackIds);
        // As in the getter, the aspect hook runs before the field is assigned.
        RequiresParseDetailAspect.aspectOf().before(makeJP);
        this.trackIds = trackIds;
        int after = flowState + 5;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    // Decodes length chars of decodeChars starting at offset into out[0], using reflectively resolved helpers.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            // The cursor holds the loop index in an object, so the reflective helpers, which
            // receive it as an argument, can advance it; neither loop below increments
            // cursor.index itself.
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            // First pass: for each position, the encoded character becomes a long through two
            // chained helper calls, and the result is stored in decoded.
            while (cursor.index < length) {
                int index = cursor.index;
                char encoded = decodeChars[offset + index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Resolved helpers are looked up by a numeric id first; MethodRegistry.resolve
                    // is only reached when the cache returns null.
                    Object method = MethodRegistry.getCached(1132670640);
                    if (method == null) {
                        method = MethodRegistry.resolve((char) (58575
                                - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                1218 - TextUtils.getCapsMode("", 0, 0),
                                12 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps the helper's own exception, so the cause is rethrown
                    // when present to surface the original failure instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = index;
                long seed = seedValue;
                long value;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    // The argument order is the mixed value, then the position, the seed and the
                    // key, matching the long, long, long, int parameter list used to resolve the
                    // method.
                    args[0] = mixed;
                    Object method = MethodRegistry.getCached(617652916);
                    if (method == null) {
                        char resolveKey = (char) TextUtils.indexOf("", "", 0);
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int resolveOffset = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 2907;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int resolveLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 12;
                        byte zeroByte = (byte) 0;
                        byte zeroByteCopy = (byte) zeroByte;
                        method = MethodRegistry.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                buildKeyString(zeroByte, zeroByteCopy, (byte) zeroByteCopy),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = value;
                try {
                    // The same cursor is passed twice; this call is the only step that moves the
                    // loop forward.
                    Object[] args = {cursor, cursor};
                    Object method = MethodRegistry.getCached(-1735352777);
                    if (method == null) {
                        float complexValue = TypedValue.complexToFloat(0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = MethodRegistry.resolve((char) (58575
                                - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1218,
                                12 - (ViewConfiguration.getPressedStateDuration() >> 16), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: each long is narrowed to a char by keeping its low 16 bits, then the
            // same cursor-advancing helper is called.
            char[] cArr = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int step = decodeCounter + 91;
                decodeState = step % 128;
                Throwable e;
                invokeFailed: {
                    // Both branches store the same narrowed character; they differ in how the
                    // advancing helper is looked up and in what follows the call.
                    if (step % 2 == 0) {
                        cArr[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodRegistry.getCached(-1735352777);
                            ((Method) (method == null
                                    ? MethodRegistry.resolve((char) (58574
                                    - ImageFormat.getBitsPerPixel(0)),
                                    1218 - ExpandableListView.getPackedPositionType(0L),
                                    12 - (android.os.Process.myPid() >> 22), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            // Both branches break to the shared handler below, which unwraps the
                            // cause just as the first pass does.
                            break invokeFailed;
                        }
                        throw null;
                    }
                    cArr[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodRegistry.getCached(-1735352777);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = MethodRegistry.resolve((char) ((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 58574), 1218 - TextUtils.getCapsMode("", 0, 0),
                                    TextUtils.indexOf("", '0', 0) + 13, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break invokeFailed;
                    }
                    int after = decodeCounter + 29;
                    decodeState = after % 128;
                    if (after % 2 == 0) {
                        int remainder = 2 % 3;
                    }
                    // Skips the shared exception handler on success and moves to the next
                    // position.
                    continue;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The string holds exactly length characters, one per decoded position.
            String str = new String(cArr);
            int step = decodeCounter + 39;
            decodeState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // The method returns void, so the text reaches the caller through slot zero of out.
            out[0] = str;
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves decodeString through rethrowUnchecked without
            // being wrapped.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Called from the static initializer before ajc$preClinit, so the table and seed exist when
     * decoding starts.
     */
    static void initStatics() {
        decodeChars = new char[]{};
        seedValue = -416423152602077166L;
    }

    // Builds a string from keyBytes by running sums, one byte per step.
    private static String buildKeyString(byte seed, int position, int count) {
        // The starting byte value depends only on seed, and each later byte adds one keyBytes
        // entry to the previous value.
        int value = 107 - seed * 3;
        byte[] source = keyBytes;
        // The result holds count times two plus one bytes, so a count of zero yields one byte and
        // the loop returns on its first pass.
        int last = count * 2;
        // The read position in keyBytes starts at position times three plus four and advances by
        // one per output byte.
        int cursor = position * 3 + 4;
        byte[] result = new byte[last + 1];
        int index;
        // When keyBytes is null, the start cursor is added to the value once and the cursor moves
        // one step before the loop.
        if (source == null) {
            int previous = cursor;
            index = 0;
            cursor++;
            value += previous;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // Uses the String constructor that takes a high byte; with zero, each char is the
                // unsigned value of one result byte.
                return new String(result, 0);
            }
            byte delta = source[cursor];
            index++;
            cursor++;
            value += delta;
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so checked exceptions pass without a throws
     * clause. The RuntimeException return type lets callers write throw before the call, which
     * tells the compiler the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
