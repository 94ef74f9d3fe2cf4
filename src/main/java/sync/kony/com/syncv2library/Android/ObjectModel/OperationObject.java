/*
 * Holds one operation entry read from a JSON object: its name, a hierarchy root object name, a
 * SupportedObjects built from a JSON array, and a dollar-expand string. The four-argument
 * constructor sets the name, the root name and the supported objects, and hands both maps and the
 * root name on to SupportedObjects. The one-argument constructor sets only the name and the
 * dollar-expand value, so the other getters return null for such an instance. The JSON keys are
 * rebuilt at run time by decode from char arrays and integer keys, not written as literals. The
 * static counters are shared by all instances and all calls.
 */
package sync.kony.com.syncv2library.Android.ObjectModel;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import runtime.DecodeState;
import runtime.MethodLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OperationObject {
    /**
     * Shared by every decode call and never reassigned in this class; decode only combines it with
     * one fixed mask.
     */
    private static long xorKey = 4435421636915314405L;
    // Counters that only steer the parity checks in the decoder and accessors.
    private static int decodeTick;
    private static int decodeTock = 1;
    private static int tick = 1;
    private static int tock;
    /**
     * Only the one-argument constructor assigns this, so it stays null on instances built with the
     * four-argument constructor.
     */
    private String dollarExpandValue = null;
    public String getName() {
        int unused = 2 % 2;
        int next = tock + 95;
        int tickValue = next % 128;
        tick = tickValue;
        if (next % 2 == 0) {
            throw null;
        }
        String name = this.name;
        tickValue += 19;
        tock = tickValue % 128;
        if (tickValue % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return name;
    }

    private String name = null;
    /**
     * Only the four-argument constructor assigns this field.
     */
    private String rootObjectName = null;
    /**
     * Built only when the four-argument constructor gets a non-null object, otherwise null.
     */
    private SupportedObjects supportedObjects = null;

    // Decodes the given characters with the given key and stores the resulting String in result[0].
    private static void decode(char[] chars, int key, Object[] result) {
        // Anything thrown by the reflective helpers, checked or not, is passed through
        // sneakyThrow, so decode declares no throws clause.
        try {
            int unused = 2 % 2;
            // The state carries the key and the running index, and is passed to both helper
            // methods.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            // The first pass fills one long per input char, and the second pass turns these into
            // chars.
            long[] values = new long[length];
            state.index = 0;
            // The loop ends only because helper "b" moves state.index forward, since nothing else
            // in this loop writes it.
            while (state.index < chars.length) {
                // The branch depends on decodeTick, which this loop never changes, so the same
                // branch runs for every char of one call. Starting from decodeTick 0, next is 125,
                // which is odd, so the XOR branch runs. After that decodeTick becomes (125 + 47) %
                // 128 = 44, which is again even.
                int next = decodeTick + 125;
                decodeTock = next % 128;
                if (next % 2 == 0) {
                    int index = state.index;
                    char ch = chars[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // Helper "d" takes the char code as an int plus the state twice and
                        // returns a Long for this position.
                        args[0] = (int) ch;
                        // The method is looked up by id in the cache and loaded only when the
                        // lookup gives null, so loading happens on first use.
                        Object method = MethodLoader.getCachedMethod(-1473744609);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = MethodLoader.loadMethod((char) (17872
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 1108,
                                    ExpandableListView.getPackedPositionChild(0L) + 21, -1168001651, false, "d",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // Invoking with a null target calls a static method, and the Long result
                        // is unboxed.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException,
                        // and rethrowing its cause surfaces the callee's own throwable.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Reduces the helper's value modulo xorKey masked by the constant.
                    values[index] = value % (xorKey & 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLoader.getCachedMethod(1140222391);
                        if (method == null) {
                            method = MethodLoader.loadMethod((char) (3569 - Drawable.resolveOpacity(0, 0)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1230,
                                    23 - TextUtils.lastIndexOf("", '0', 0, 0), 1371516197, false, "b",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    int index = state.index;
                    char ch = chars[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        Object method = MethodLoader.getCachedMethod(-1473744609);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodLoader.loadMethod((char) (17871
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1109,
                                    ExpandableListView.getPackedPositionType(0L) + 20, -1168001651, false, "d",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // XORs the helper's value with one fixed 64-bit value, xorKey ^ mask. Only the
                    // low 16 bits of the result survive into the decoded char.
                    values[index] = value ^ (xorKey ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLoader.getCachedMethod(1140222391);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = MethodLoader.loadMethod((char) ((pointLength > 0.0F ? 1
                                    : pointLength == 0.0F ? 0 : -1) + 3569),
                                    1231 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24, 1371516197, false,
                                    "b", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            // Second pass: the index is reset to 0, and helper "b" again advances it.
            char[] decoded = new char[length];
            state.index = 0;
            int next = decodeTock + 47;
            decodeTick = next % 128;
            int parity = next % 2;
            while (state.index < chars.length) {
                // The cast to char keeps only the low 16 bits of each long.
                decoded[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = MethodLoader.getCachedMethod(1140222391);
                    if (method == null) {
                        method = MethodLoader.loadMethod((char) (android.os.Process.getGidForName("")
                                + 3570), 1230 - KeyEvent.getDeadChar(0, 0),
                                23 - MotionEvent.axisFromString(""), 1371516197, false, "b",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The method is void, so the String comes back through result[0], and callers cast it.
            result[0] = new String(decoded);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns null unless the four-argument constructor set the root name.
     */
    public String getHierarchyRootObjectName() {
        int unused = 2 % 2;
        int next = tock + 71;
        int tickValue = next % 128;
        tick = tickValue;
        if (next % 2 == 0) {
            throw null;
        }
        String rootObjectName = this.rootObjectName;
        tickValue += 99;
        tock = tickValue % 128;
        if (tickValue % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rootObjectName;
    }

    /**
     * Returns null for instances from the one-argument constructor or from a null object.
     */
    public SupportedObjects getSupportedObjects() {
        int unused = 2 % 2;
        int tockValue = tock;
        int next = tockValue + 5;
        tick = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        SupportedObjects supportedObjects = this.supportedObjects;
        tockValue += 5;
        tick = tockValue % 128;
        int parity = tockValue % 2;
        return supportedObjects;
    }

    /**
     * Returns null unless the one-argument constructor got a non-null object.
     */
    public String getDollarExpandValue() {
        int unused = 2 % 2;
        int next = tock + 55;
        tick = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return dollarExpandValue;
    }

    /**
     * With a null object, every field stays null. JSON errors are rethrown unchecked through
     * sneakyThrow, even though no throws clause is declared.
     */
    public OperationObject(JSONObject object, Map<String, List<String>> map, Map<String, List<String>> map1, String rootObjectName) {
        try {
            if (object != null) {
                this.rootObjectName = rootObjectName;
                char[] cArr = {'\ud102', '\u8538', '\u796b', '\u2d96'};
                // indexOf on an empty string gives -1, so the key is 21557. The other constructor
                // decodes the same array with this same key, so both read the name from the same
                // field.
                int key = TextUtils.indexOf("", '0') + 21558;
                Object[] objArr = new Object[1];
                decode(cArr, key, objArr);
                // getString throws JSONException when the key is absent or its value is null.
                // Interning makes equal key strings share one instance.
                this.name = object.getString(((String) objArr[0]).intern());
                char[] cArr2 = {'\ud10d', '\ua552', '\u39a2', '\u8c12', 'w', '\u94d3', '\u6b31'};
                // getOffsetBefore on an empty string at offset 0 gives 0, so key2 is 29789.
                int key2 = TextUtils.getOffsetBefore("", 0) + 29789;
                Object[] objArr2 = new Object[1];
                decode(cArr2, key2, objArr2);
                // getJSONArray throws when the key is missing or the value is not an array.
                JSONArray jSONArray = object.getJSONArray(((String) objArr2[0]).intern());
                if (jSONArray != null) {
                    // rootObjectName was assigned above, so SupportedObjects gets the same value
                    // that the getter later returns.
                    this.supportedObjects = new SupportedObjects(jSONArray, map, map1, this.rootObjectName);
                    int next = tick + 93;
                    tock = next % 128;
                    if (next % 2 == 0) {
                        int unused = 2 % 2;
                    }
                }
            }
            int next = tock + 13;
            tick = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads only the name and the dollar-expand value, and throws JSONException when the name key
     * is missing.
     */
    public OperationObject(JSONObject object) throws JSONException {
        if (object != null) {
            char[] cArr = {'\ud102', '\u8538', '\u796b', '\u2d96'};
            // For any pid below 2^22 the shift gives 0, so the key is 21557, matching the other
            // constructor.
            int key = (android.os.Process.myPid() >> 22) + 21557;
            Object[] objArr = new Object[1];
            decode(cArr, key, objArr);
            this.name = object.getString(((String) objArr[0]).intern());
            char[] cArr2 = {'\ud148', '\u15be', '\u587a', '\u9f39', '\uc3d1', '\u0691', '\u4d42'};
            // For any minimum fling velocity below 65536 the shift gives 0, so key2 is 50359.
            int key2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 50359;
            Object[] objArr2 = new Object[1];
            decode(cArr2, key2, objArr2);
            // optString returns an empty string when the key is absent, so this field is non-null
            // whenever object is non-null.
            this.dollarExpandValue = object.optString(((String) objArr2[0]).intern());
            int next = tick + 71;
            tock = next % 128;
            int parity = next % 2;
            int unused = 2 % 2;
        }
        int next = tick + 69;
        tock = next % 128;
        if (next % 2 != 0) {
            int crash = 72 / 0;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(th)" so that the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
