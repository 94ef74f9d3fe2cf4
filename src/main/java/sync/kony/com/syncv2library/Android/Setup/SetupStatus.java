/*
 * Records the outcome of setting up each object service: names that succeeded go into a list, and
 * failures are grouped by name into a concurrent map of exception lists. The two setters lock
 * their own collection before changing it, so several setup workers can report results, and clear
 * empties both collections. getSetupStatus copies both collections into a HashMap under two keys
 * produced by decodeString, and toString builds a multi-line report the same way. decodeString and
 * buildDecodedString build text through methods that MethodLookup finds and that are then invoked
 * by reflection, and most methods advance the static counters.
 */
package sync.kony.com.syncv2library.Android.Setup;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import internal.DecodeState;
import internal.MethodLookup;

import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;

public class SetupStatus {

    /**
     * Names of object services reported as successful, in the order they were reported; the setter
     * does no duplicate check, so a name reported twice appears twice.
     */
    private final List<String> successfulObjectServices = new ArrayList<>(8);
    /**
     * Maps each failed object service name to every exception reported for it; stored lists are
     * replaced on each new failure rather than edited in place.
     */
    private final ConcurrentHashMap<String, List<OfflineObjectsException>> failedObjectServices = new ConcurrentHashMap<>(8);
    /**
     * Byte source read by buildDecodedString, starting at index 4 - 4 * decodeOffset.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Key used by decodeString: it is passed to prepareChars combined with a constant, and passed
     * unchanged to every per-char transform.
     */
    private static long xorKeyMask;
    private static final int cipherKey;
    /**
     * Counters advanced by fixed steps and kept below 128 with % 128; decodeString updates
     * mutationState and mutationIndex, and the other methods update lastIndex and nextIndex.
     */
    private static int mutationState;
    private static int mutationIndex;
    private static int lastIndex;
    private static int nextIndex;

    void setSuccessfulStatusForObjectService(String entityName) {
        // The append happens under the list's monitor because ArrayList has no synchronization of
        // its own.
        synchronized (this.successfulObjectServices) {
            this.successfulObjectServices.add(entityName);
        }
    }

    void setFailureStatusForObjectService(String entityName, OfflineObjectsException e) {
        // Check-then-put runs under the map's monitor so that two failures for the same name
        // cannot both see the key as absent and overwrite each other.
        synchronized (this.failedObjectServices) {
            if (this.failedObjectServices.containsKey(entityName)) {
                // A copy is needed because the stored value may be the fixed-size singletonList,
                // which rejects add; for example, a second failure for "X" turns [e1] into a new
                // list [e1, e2].
                ArrayList exceptionList = new ArrayList<>(this.failedObjectServices.get(entityName));
                exceptionList.add(e);
                this.failedObjectServices.put(entityName, exceptionList);
            } else {
                // The first failure for a name is stored as an immutable one-element list; later
                // failures go through the copy branch above.
                this.failedObjectServices.put(entityName, Collections.singletonList(e));
            }
        }
    }

    void clear() {
        int i = 2 % 2;
        int counter = nextIndex + 95;
        lastIndex = counter % 128;
        int i2 = counter % 2;
        this.successfulObjectServices.clear();
        this.failedObjectServices.clear();
        int nextCounter = nextIndex + 5;
        lastIndex = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }
    }

    public List<String> getSuccessfulObjectServices() {
        int i = 2 % 2;
        int current = lastIndex;
        int counter = current + 27;
        nextIndex = counter % 128;
        int i2 = counter % 2;
        // The live internal list is returned, not a copy, so callers see later additions and any
        // change they make alters this object.
        List<String> list = this.successfulObjectServices;
        int nextCounter = current + 33;
        nextIndex = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    public Map<String, List<OfflineObjectsException>> getFailedObjectServices() {
        int j = 2 % 2;
        int counter = nextIndex + 59;
        int current = lastIndex = counter % 128;
        int i2 = counter % 2;
        // The live map itself is returned, so callers share it with later setter calls.
        ConcurrentHashMap<String, List<OfflineObjectsException>> concurrentHashMap = this.failedObjectServices;
        int nextCounter = current + 79;
        nextIndex = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return concurrentHashMap;
    }

    static {
        // Initial values for the key and for the counters that the other methods advance modulo
        // 128.
        cipherKey = 183;
        mutationState = 0;
        mutationIndex = 1;
        lastIndex = 0;
        nextIndex = 1;
        xorKeyMask = 3252086097177940069L;
    }

    public HashMap<String, Object> getSetupStatus() {
        int i = 2 % 2;
        // Builds a snapshot: successes are copied into a new ArrayList and failures into a new
        // ConcurrentHashMap, so later setter calls do not change the returned map, although the
        // exception lists inside are shared.
        HashMap<String, Object> result = new HashMap<>();
        char[] cArr = {};
        int firstSeed = -1 - MotionEvent.axisFromString("");
        Object[] objArr = new Object[1];
        decodeString(cArr, firstSeed, objArr);
        // The key text comes back through objArr[0] from decodeString; intern returns the
        // canonical String instance for it.
        result.put(((String) objArr[0]).intern(), new ArrayList<>(this.successfulObjectServices));
        char[] cArr2 = {};
        int secondSeed = ViewConfiguration.getTapTimeout() >> 16;
        Object[] objArr2 = new Object[1];
        decodeString(cArr2, secondSeed, objArr2);
        result.put(((String) objArr2[0]).intern(), new ConcurrentHashMap<>(this.failedObjectServices));
        int counter = nextIndex + 11;
        lastIndex = counter % 128;
        if (counter % 2 != 0) {
            int i4 = 47 / 0;
        }
        return result;
    }

    // Decodes an encoded string and stores it in resultArray[0].
    private static void decodeString(char[] strChars, int stringLength, Object[] resultArray) {
        // Checked and unchecked failures alike are caught at the end and passed to rethrow.
        try {
            int i1 = 2 % 2;
            DecodeState state = new DecodeState();
            char[] chars = DecodeState.prepareChars(xorKeyMask ^ 0x8adcf6a32406767L, strChars, stringLength);
            state.position = 4;
            // The loop body never changes state.position itself, so the loop ends only through the
            // second reflective call, which receives the state object.
            while (state.position < chars.length) {
                state.offset = state.position - 4;
                int position = state.position;
                // Each char from index 4 on is XORed with one of the first four chars; at position
                // 6 it pairs with chars[2], and offset is 6 - 4 = 2.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = xorKeyMask;
                Throwable error;
                invocation: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // A cached method is looked up by id first; only when that misses is the
                        // method resolved with getMethod, using the listed parameter types.
                        Object method = MethodLookup.findCachedMethod(34959550);
                        if (method == null) {
                            char c = (char) (TextUtils.indexOf("", '0', 0) + 33043);
                            int i2 = 3672 - View.combineMeasuredStates(0, 0);
                            int i3 = 18 - TextUtils.getTrimmedLength("");
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodLookup.getMethod(c, i2, i3, 274510892, false,
                                    buildDecodedString(first, second, (byte) second),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Any failure leaves the labelled block and reaches the unwrapping code
                        // below.
                        error = t;
                        break invocation;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLookup.findCachedMethod(-568788433);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char c = (char) (41334 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int i2 = 3108
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int i3 = 45 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodLookup.getMethod(c, i2, i3, -867090755, false,
                                    buildDecodedString(first, second, (byte) (second + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break invocation;
                    }
                    int counter = mutationIndex + 3;
                    mutationState = counter % 128;
                    int i3 = counter % 2;
                    continue;
                }
                // Reflection wraps exceptions thrown by the target in InvocationTargetException,
                // so the cause is thrown when present to surface the original error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The first four chars serve only as XOR partners and are dropped; a 10-char array
            // yields a 6-char string.
            String decoded = new String(chars, 4, chars.length - 4);
            int counter = mutationState + 67;
            mutationIndex = counter % 128;
            int i3 = counter % 2;
            resultArray[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String toString() {
        int j = 2 % 2;
        // The report starts with Object.toString, then adds a decoded label with the success
        // count, another label, one entry per success name, then the failure count and each failed
        // name followed by its exceptions.
        StringBuilder sb = new StringBuilder(super.toString());
        char[] cArr = {};
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        Object[] objArr = new Object[1];
        decodeString(cArr, capsMode, objArr);
        sb.append(((String) objArr[0]).intern()).append(this.successfulObjectServices.size());
        char[] cArr2 = {};
        int secondSeed = TextUtils.indexOf("", '0') + 1;
        Object[] objArr2 = new Object[1];
        decodeString(cArr2, secondSeed, objArr2);
        sb.append(((String) objArr2[0]).intern());
        Iterator<String> it = this.successfulObjectServices.iterator();
        while (it.hasNext()) {
            int j2 = nextIndex + 33;
            lastIndex = j2 % 128;
            String next;
            int separator;
            // The separator char depends on the parity of j2; with nextIndex at 1, j2 is 34, which
            // is even, so the else branch supplies 10.
            if (j2 % 2 != 0) {
                next = it.next();
                separator = 81;
            } else {
                next = it.next();
                separator = 10;
            }
            sb.append((char) separator).append(next);
        }
        char[] cArr3 = {};
        int thirdSeed = MotionEvent.axisFromString("") + 1;
        Object[] objArr3 = new Object[1];
        decodeString(cArr3, thirdSeed, objArr3);
        sb.append(((String) objArr3[0]).intern()).append(this.failedObjectServices.size());
        char[] cArr4 = {};
        int fourthSeed = ViewConfiguration.getTapTimeout() >> 16;
        Object[] objArr4 = new Object[1];
        decodeString(cArr4, fourthSeed, objArr4);
        sb.append(((String) objArr4[0]).intern());
        Iterator<Map.Entry<String, List<OfflineObjectsException>>> it2 = this.failedObjectServices.entrySet().iterator();
        while (it2.hasNext()) {
            int i2 = nextIndex + 37;
            lastIndex = i2 % 128;
            int i3 = i2 % 2;
            Map.Entry<String, List<OfflineObjectsException>> entry = it2.next();
            // Each failed name is preceded by a blank line and followed by " : ", and its
            // exceptions come after it, one per line.
            sb.append("\n\n").append(entry.getKey()).append(" : ");
            // The list is fetched again by key rather than through entry.getValue(); while the map
            // is unchanged, both give the same list.
            for (OfflineObjectsException exception : this.failedObjectServices.get(entry.getKey())) {
                sb.append('\n').append(exception);
            }
        }
        return sb.toString();
    }

    private static String buildDecodedString(short headerLen, short decodeOffset, byte lengthAdjust) {
        byte[] buf = encodedBytes;
        // The result has 1 - 4 * headerLen bytes: the first is 113 - lengthAdjust, and each later
        // byte subtracts the next buf entry; with headerLen 0 the loop returns after one byte,
        // because writeIndex 0 equals lastWrite 0.
        int posIndex = 4 - decodeOffset * 4;
        int scaledHeader = headerLen * 4;
        int readAdjust = 113 - lengthAdjust;
        byte[] decodedBuf = new byte[1 - scaledHeader];
        int lastWrite = 0 - scaledHeader;
        int writeIndex;
        if (buf == null) {
            writeIndex = 0;
            // When buf is null, the first byte becomes posIndex - lastWrite instead of 113 -
            // lengthAdjust.
            readAdjust = posIndex + -lastWrite;
            posIndex++;
        } else {
            writeIndex = 0;
        }
        while (true) {
            decodedBuf[writeIndex] = (byte) readAdjust;
            if (writeIndex == lastWrite) {
                // String(byte[], int) uses the int as the high byte of every char, so a value of 0
                // maps each byte to a char in the range 0 to 255.
                return new String(decodedBuf, 0);
            }
            writeIndex++;
            readAdjust += -buf[posIndex];
            posIndex++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler treats the throw as unchecked while the
        // original Throwable propagates unchanged; no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
