/*
 * Registers a protection-specific header type under a system UUID and holds the raw header payload
 * as a ByteBuffer. The static initializer decodes the UUID text through decodeUuidString, parses
 * it, and puts this class into ProtectionSpecificHeader.uuidRegistry, so lookups by that UUID
 * resolve here once the class is loaded. parse stores the given buffer by reference and getData
 * hands back that same buffer; nothing is copied or interpreted. Static flow fields are shared by
 * all methods, and most calls update them modulo 128.
 */
package com.googlecode.mp4parser.contentprotection;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.googlecode.mp4parser.boxes.piff.ProtectionSpecificHeader;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.UUID;

import internal.DecoderState;
import internal.ReflectionLoader;

public class GenericHeader extends ProtectionSpecificHeader {
    /**
     * Counters read and updated only inside decodeUuidString; each write stores a sum modulo 128,
     * keeping them in 0..127.
     */
    private static int flowCounterA;
    private static int flowCounterB = 1;
    /**
     * State values shared by the static initializer, getSystemId, parse and getData; every
     * assignment stores a sum modulo 128, so they stay in 0..127.
     */
    private static int flowStateC = 1;
    private static int flowStateD;
    /**
     * Set by initKeyMask and XORed with a fixed constant to unmask each long from the
     * per-character step; it holds 0 until initKeyMask runs.
     */
    private static long keyMask;
    private static int flowStateA = 1;
    public static UUID PROTECTION_SYSTEM_ID;
    private static int flowStateB;
    /**
     * Header payload as handed to parse; null until parse is called.
     */
    ByteBuffer data;

    static {
        // Must run first: decodeUuidString XORs every value with keyMask, so decoding before this
        // call would use a mask of 0.
        initKeyMask();
        char[] encoded = {};
        // Any double-tap timeout below 65536 shifts to 0, giving a key of 44351.
        int key = 44351 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result = new Object[1];
        decodeUuidString(encoded, key, result);
        // UUID.fromString throws IllegalArgumentException on malformed text, which here would fail
        // class initialization with ExceptionInInitializerError.
        PROTECTION_SYSTEM_ID = UUID.fromString(((String) result[0]).intern());
        // Registering under the UUID lets code holding only the system ID map it back to this
        // class; a later put with the same UUID would replace the entry.
        ProtectionSpecificHeader.uuidRegistry.put(PROTECTION_SYSTEM_ID, GenericHeader.class);
        int next = flowStateC + 1;
        flowStateB = next % 128;
        int parity = next % 2;
    }

    /**
     * All instances report the same static PROTECTION_SYSTEM_ID.
     */
    @Override
    public UUID getSystemId() {
        int i = 2 % 2;
        int next = flowStateA + 71;
        flowStateD = next % 128;
        int parity = next % 2;
        UUID e = PROTECTION_SYSTEM_ID;
        if (parity != 0) {
            int unused = 87 / 0;
        }
        return e;
    }

    /**
     * Keeps the caller's buffer by reference without reading it or moving its position, so later
     * changes to that buffer show through getData.
     */
    @Override
    public void parse(ByteBuffer ctFragBuf) {
        int i = 2 % 2;
        int stateD = GenericHeader.flowStateD;
        int next = stateD + 125;
        flowStateA = next % 128;
        int parity = next % 2;
        this.data = ctFragBuf;
        int after = stateD + 23;
        flowStateA = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns exactly the reference stored by parse, or null if parse was never called.
     */
    @Override
    public ByteBuffer getData() {
        int i = 2 % 2;
        int next = flowStateD + 119;
        int stateA = flowStateA = next % 128;
        int parity = next % 2;
        ByteBuffer byteBuffer = this.data;
        int after = stateA + 73;
        flowStateD = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return byteBuffer;
    }

    // Decodes the obfuscated characters and stores the resulting string in outResult[0].
    private static void decodeUuidString(char[] escapedString, int startIndex, Object[] outResult) {
        // Works in two passes over one DecoderState: the first turns each input char into a long
        // through a reflectively loaded method and unmasks it, the second narrows each long to a
        // char. Checked exceptions from reflection leave through rethrow unchanged.
        try {
            int i = 2 % 2;
            DecoderState telcomManager = new DecoderState();
            telcomManager.key = startIndex;
            int length = escapedString.length;
            long[] decoded = new long[length];
            telcomManager.index = 0;
            int next = flowCounterA + 103;
            flowCounterB = next % 128;
            int parity = next % 2;
            // Nothing in this loop increments telcomManager.index directly; the loop ends only
            // because the method invoked in the second try advances it.
            while (telcomManager.index < escapedString.length) {
                int index = telcomManager.index;
                char current = escapedString[telcomManager.index];
                Throwable failure;
                step: {
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = telcomManager;
                        args[1] = telcomManager;
                        args[0] = (int) current;
                        // Methods are cached by numeric id; on a miss loadMethod builds one from
                        // the computed seed values and the parameter types given.
                        Object method = ReflectionLoader.getCachedMethod(-1473744609);
                        if (method == null) {
                            method = ReflectionLoader.loadMethod((char) (KeyEvent.keyCodeFromString("")
                                    + 17871), (ViewConfiguration.getTapTimeout() >> 16) + 1108, Color.green(0) + 20,
                                    -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    // The mask combines keyMask with a fixed constant, so the result depends on
                    // initKeyMask having run.
                    decoded[index] = longValue ^ (keyMask ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {telcomManager, telcomManager};
                        Object method = ReflectionLoader.getCachedMethod(1140222391);
                        if (method == null) {
                            char seed = (char) (3568 - TextUtils.indexOf("", '0'));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ReflectionLoader.loadMethod(seed,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1231,
                                    TextUtils.indexOf("", '0', 0) + 25, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    int after = flowCounterA + 59;
                    flowCounterB = after % 128;
                    if (after % 2 == 0) {
                        int unused = 4 / 2;
                    }
                    continue;
                }
                // Reflective calls wrap failures in InvocationTargetException; throwing the cause
                // surfaces the original exception instead of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // index is reset because the first pass left it at length; casting each long to char
            // keeps only its low 16 bits.
            char[] escapedStringArr = new char[length];
            telcomManager.index = 0;
            while (telcomManager.index < escapedString.length) {
                escapedStringArr[telcomManager.index] = (char) (int) decoded[telcomManager.index];
                try {
                    Object[] args = {telcomManager, telcomManager};
                    Object method = ReflectionLoader.getCachedMethod(1140222391);
                    if (method == null) {
                        char seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 3570);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ReflectionLoader.loadMethod(seed,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1230,
                                24 - (android.os.Process.myTid() >> 22), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
            String s = new String(escapedStringArr);
            int after = flowCounterB + 73;
            flowCounterA = after % 128;
            int afterParity = after % 2;
            outResult[0] = s;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    static void initKeyMask() {
        keyMask = 167125166055338977L;
    }

    /**
     * The cast to T is erased at runtime, so the throwable is rethrown as is; the RuntimeException
     * return type only lets callers write throw rethrow(x) so the compiler treats that path as
     * ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
