/*
 * Builds, from a JSON array of operation contexts, a map from each KSObjectOperationType to the
 * OperationObjects that support it, and records every created object under the root object name in
 * a forward and a reverse dependency map. The constructor runs the whole build:
 * populateOperationObjects walks each context and creates one OperationObject per supported-object
 * entry. It records that object's root links through pushObjectDependenciesToDependencyMaps, then
 * registers it under every operation named in the same context. The two dependency maps are the
 * caller's own instances, so the caller sees every entry added here. The JSON keys used for lookup
 * come from decode, which transforms char pairs through reflectively resolved helpers.
 */
package sync.kony.com.syncv2library.Android.ObjectModel;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import runtime.DecodeCursor;
import runtime.MethodCache;

import org.json.JSONArray;
import org.json.JSONObject;

import sync.kony.com.syncv2library.Android.MetadataParser.Constants.KSObjectOperationType;

/**
 * Holds supported objects and supported operations on them. Also contains object dependency maps.
 */
public class SupportedObjects {
    /**
     * Byte deltas that buildName adds one by one to build a method-name string.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    private static int decodeState;
    private static int decodeCounter;
    private static int opState;
    private static int opCounter;
    /**
     * The four round keys are set in the static block and are mixed into every round of decode: A
     * and B when updating the second char of a pair, C and D when updating the first.
     */
    private static char roundKeyC;
    private static char roundKeyD;
    private static char roundKeyA;
    private static char roundKeyB;

    /**
     * Acts as the single key written into the forward map and the single value written into the
     * reverse map for every object built here.
     */
    private final String rootObjectName;
    /**
     * Root name to child object names; the map is shared with the caller and mutated in place.
     */
    private final Map<String, List<String>> forwardHierarchicalDependencyMap;
    /**
     * Object name to the root name; the map is shared with the caller and mutated in place.
     */
    private final Map<String, List<String>> reverseHierarchicalDependencyMap;

    /**
     * Per operation type, objects in the order they were read from the JSON; a type with no
     * objects has no key at all.
     */
    private final Map<KSObjectOperationType, List<OperationObject>> operationsMap;

    /**
     * Stores the given dependency maps by reference, so later pushes change the caller's maps as
     * well.
     */
    public SupportedObjects(final JSONArray objCtxtArray, final Map<String, List<String>> forwardHierarchicalDependencyMap,
                            final Map<String, List<String>> reverseHierarchicalDependencyMap, final String rootObjectName) {
        // EnumMap keys are ordered by the enum's declaration order and cannot be null.
        operationsMap = new EnumMap<>(KSObjectOperationType.class);
        this.rootObjectName = rootObjectName;
        this.forwardHierarchicalDependencyMap = forwardHierarchicalDependencyMap;
        this.reverseHierarchicalDependencyMap = reverseHierarchicalDependencyMap;
        // A null array leaves operationsMap empty, so every later type lookup returns null rather
        // than an empty list.
        if (objCtxtArray != null) {
            populateOperationObjects(objCtxtArray);
            int next = opState + 87;
            opCounter = next % 128;
            if (next % 2 != 0) {
                int unused = 2 % 2;
            }
        }
        int next = opState + 109;
        opCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * This return the list of supported objects for particular supportedOpType.
     *
     * @param supportedOpType operation type to look up
     * @return list of OperationObjects
     */
    public List<OperationObject> getSupportedObjectsByType(final KSObjectOperationType supportedOpType) {
        int unused = 2 % 2;
        int next = opState + 29;
        opCounter = next % 128;
        int parity = next % 2;
        // Returns the live internal list, so changes made by the caller alter this object's state;
        // a type with no registered objects gives null.
        List<OperationObject> operationsList = operationsMap.get(supportedOpType);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return operationsList;
    }

    /**
     * Returns the root object name.
     *
     * @return root object name
     */
    public String getHierarchyRootObjectName() {
        int unused = 2 % 2;
        int counter = opCounter;
        int next = counter + 95;
        opState = next % 128;
        int parity = next % 2;
        // Same value the constructor received; nothing here reassigns it.
        String rootObjectName = this.rootObjectName;
        int after = counter + 53;
        opState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return rootObjectName;
    }

    /**
     * To add the list of supported objects in operations Map.
     *
     * @param supportedOpType operation type used as key
     * @param operationObject object supporting that operation
     */
    private void addSupportedObjectsByType(final KSObjectOperationType supportedOpType, final OperationObject operationObject) {
        int unused = 2 % 2;
        int next = opCounter + 51;
        opState = next % 128;
        if (next % 2 != 0) {
            final List<OperationObject> operationsList = operationsMap.get(supportedOpType);
            throw null;
        }
        // The first object for a type creates the list, and later objects append to it; unlike the
        // dependency maps there is no contains check, so the same object listed twice under one
        // operation appears twice.
        final List<OperationObject> operationsList = operationsMap.get(supportedOpType);
        if (operationsList == null) {
            // The double-brace initializer makes an anonymous ArrayList subclass holding the first
            // object.
            operationsMap.put(supportedOpType, new ArrayList<OperationObject>() {
                {
                    add(operationObject);
                }
            });
        } else {
            operationsList.add(operationObject);
            int after = opCounter + 51;
            opState = after % 128;
            int parity = after % 2;
        }
    }

    /**
     * This method is used for populating the supported objects with supported
     * operations.
     *
     * @param objCtxtArray array of supported operation contexts
     */
    private void populateOperationObjects(final JSONArray objCtxtArray) {
        try {
            int unused = 2 % 2;
            int next = opState + 29;
            opCounter = next % 128;
            int parity = next % 2;
            // Any JSON failure or an unknown operation name thrown by valueOf stops the whole
            // build and surfaces through rethrow as an unchecked throw.
            for (int objCtxtIndex = 0; objCtxtIndex < objCtxtArray.length(); objCtxtIndex++) {
                JSONObject supportedOpsObject = objCtxtArray.getJSONObject(objCtxtIndex);
                char[] operationsKey = {};
                int operationsKeyLength = KeyEvent.getDeadChar(0, 0) + 4;
                Object[] operationsKeyResult = new Object[1];
                decode(operationsKey, operationsKeyLength, operationsKeyResult);
                // The operation names for this context; the key string comes from decode and is
                // interned before lookup.
                JSONArray operationsArray = supportedOpsObject.getJSONArray(((String) operationsKeyResult[0]).intern());

                // Reads the same context element as above a second time to fetch the objects
                // array.
                JSONObject supportedObjectsContext = objCtxtArray.getJSONObject(objCtxtIndex);
                char[] objectsKey = {};
                int objectsKeyLength = (ViewConfiguration.getEdgeSlop() >> 16) + 16;
                Object[] objectsKeyResult = new Object[1];
                decode(objectsKey, objectsKeyLength, objectsKeyResult);
                JSONArray supportedObjectsArray = supportedObjectsContext.getJSONArray(((String) objectsKeyResult[0]).intern());

                for (int supportedObjectsIndex = 0; supportedObjectsIndex < supportedObjectsArray.length(); supportedObjectsIndex++) {
                    // Each entry becomes exactly one OperationObject, shared by every operation
                    // type it is registered under below.
                    final OperationObject operationObject = new OperationObject(supportedObjectsArray.getJSONObject(supportedObjectsIndex),
                            forwardHierarchicalDependencyMap, reverseHierarchicalDependencyMap, rootObjectName);
                    // Dependencies are recorded even when the operations array is empty, so an
                    // object can sit in the dependency maps without appearing in operationsMap.
                    pushObjectDependenciesToDependencyMaps(operationObject);
                    int step = opState + 113;
                    opCounter = step % 128;
                    int stepParity = step % 2;
                    for (int operationsIndex = 0; operationsIndex < operationsArray.length(); operationsIndex++) {
                        // Registers the object once per operation name; with operations [create,
                        // update], the same instance lands in both lists.
                        addSupportedObjectsByType(KSObjectOperationType.valueOf(operationsArray.getString(operationsIndex)), operationObject);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * To push the root objects into dependency maps.
     *
     * @param operationObject object whose dependencies are recorded
     */
    private void pushObjectDependenciesToDependencyMaps(final OperationObject operationObject) {
        int unused = 2 % 2;
        int next = opCounter + 115;
        opState = next % 128;
        if (next % 2 != 0) {
            addObjectDependenciesToDependencyMap(reverseHierarchicalDependencyMap, operationObject.getName(), rootObjectName);
            addObjectDependenciesToDependencyMap(forwardHierarchicalDependencyMap, rootObjectName, operationObject.getName());
            ((Object) null).hashCode();
            throw null;
        }

        /*
		 * Pushing the object into TO-FOR direct mapping This is required
		 * for processing reverse dependencies of the objects.
		 */
        addObjectDependenciesToDependencyMap(reverseHierarchicalDependencyMap, operationObject.getName(), rootObjectName);

        /*
		 * Pushing the object into FROM-TO direct mapping This is required
		 * for processing forward dependencies of the objects.
		 */
        addObjectDependenciesToDependencyMap(forwardHierarchicalDependencyMap, rootObjectName, operationObject.getName());
        int after = opState + 9;
        opCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 12 / 0;
        }
    }

    /**
     * This methods updates the dependncy map with key and value
     *
     * @param dependencyMap map to update
     * @param key key of the entry
     * @param value value added to the entry's list
     */
    private static void addObjectDependenciesToDependencyMap(final Map<String, List<String>> dependencyMap, final String key, final String value) {
        int unused = 2 % 2;
        // A missing key gets a fresh list that is only stored in the map once a value is added
        // below.
        List<String> dependentObjectsList = dependencyMap.get(key);
        if (dependentObjectsList == null) {
            dependentObjectsList = new ArrayList<>(32);
            int next = opCounter + 43;
            opState = next % 128;
            int parity = next % 2;
        }

        /*
		 * There may be a chance to update an existing key's values. so applying contains operation.
		 */
        if (!dependentObjectsList.contains(value)) {
            int next = opCounter + 5;
            opState = next % 128;
            int parity = next % 2;
            dependentObjectsList.add(value);
            // The put is needed for a newly made list; for an existing one it rewrites the same
            // reference.
            dependencyMap.put(key, dependentObjectsList);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // the branch end.
        throw (T) thrown;
    }

    // Builds a short class name from the name table for reflective method lookup.
    private static String buildName(short length, short start, int offset) {
        // Emits length*2+1 bytes: the first is start*3+111, and each next byte adds
        // nameTable[position] to the previous one, with position starting at offset*3+4. A null
        // table shifts the first byte by that position and skips one table slot.
        byte[] table = nameTable;
        int current = start * 3 + 111;
        int last = length * 2;
        int position = offset * 3 + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            current += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // The hibyte constructor maps each byte to a char with a zero high byte.
                return new String(bytes, 0);
            }
            index++;
            current += table[position];
            position++;
        }
    }

    // Decodes an encoded key in two-char blocks over 16 rounds and stores the result in result[0].
    private static void decode(char[] encoded, int length, Object[] result) {
        // Every failure, including checked ones, leaves through rethrow at the end.
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            // The input is read two chars at a time, so an odd-length input would index past its
            // end on the second read.
            char[] block = new char[2];
            while (cursor.index < encoded.length) {
                int next = decodeCounter + 81;
                decodeState = next % 128;
                int parity = next % 2;
                block[0] = encoded[cursor.index];
                block[1] = encoded[cursor.index + 1];
                // The sum starts at 58224 and drops by 40503 per round, so after 16 rounds it has
                // fallen by 648048 to -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            int step = decodeState + 17;
                            decodeCounter = step % 128;
                            int stepParity = step % 2;
                            char high = block[1];
                            char low = block[0];
                            // Java binds + before ^, so this is (low + sum) XOR ((low << 4) + low
                            // 16 bits of the key expression); the (char) cast truncates the long
                            // XOR to 16 bits.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (roundKeyA ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char key = roundKeyB;
                            char value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The helper is looked up in MethodCache by id first and resolved
                                // from computed arguments only when that lookup returns null.
                                Object method = MethodCache.getCachedMethod(516892051);
                                if (method == null) {
                                    char seedChar = (char) (29672 - (KeyEvent.getMaxKeyCode() >> 16));
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int methodOffset = 2086 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int methodLength = 18 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolveMethod(seedChar, methodOffset, methodLength, 210166017,
                                            false, buildName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The four ints go to a static helper whose Character result
                                // becomes the new second char; the first char is then updated from
                                // this new value.
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break rounds;
                            }
                            block[1] = value;
                            char first = block[0];
                            // Mirrors the first half-step, but it is driven by the freshly updated
                            // second char and uses keys C and D.
                            int mixedBack = value + sum ^ (value << 4) + (char) (int) (roundKeyC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedBack = value >>> 5;
                            char keyBack = roundKeyD;
                            char valueBack;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyBack;
                                args[2] = shiftedBack;
                                args[1] = mixedBack;
                                args[0] = (int) first;
                                Object method = MethodCache.getCachedMethod(516892051);
                                if (method == null) {
                                    char seedChar = (char) (29672 - View.MeasureSpec.getSize(0));
                                    int methodOffset = 2085 - TextUtils.indexOf("", '0', 0);
                                    int methodLength = 17 - View.resolveSize(0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolveMethod(seedChar, methodOffset, methodLength, 210166017,
                                            false, buildName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                valueBack = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break rounds;
                            }
                            block[0] = valueBack;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the finished pair is written at the same positions it
                        // was read from.
                        decoded[cursor.index] = block[0];
                        decoded[cursor.index + 1] = block[1];
                        try {
                            // The cursor goes to a reflectively resolved method; no other line in
                            // this loop changes its index, so this call must move it or the outer
                            // loop never ends.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.getCachedMethod(-848670703);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = MethodCache.resolveMethod((char) ((globalActionKeyTimeout
                                        < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1201,
                                        16 - (ViewConfiguration.getLongPressTimeout() >> 16), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    // Reflective calls wrap the helper's own exception, so the cause is thrown
                    // when present and the wrapper is thrown otherwise.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length decoded chars form the result, which lets padded input yield a
            // shorter string.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        // Sets the starting values of the shared static counters and the four round keys used by
        // decode.
        nameSeed = 74;
        decodeState = 0;
        decodeCounter = 1;
        opState = 0;
        opCounter = 1;
        roundKeyC = '\u08a1';
        roundKeyD = '\ub1f7';
        roundKeyA = '\ue555';
        roundKeyB = '\uf044';
    }
}
