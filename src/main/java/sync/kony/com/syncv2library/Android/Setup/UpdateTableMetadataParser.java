/*
 * Builds, from one incremental JSON node describing a table change, three lists of attribute
 * changes for a single object in a namespace: the names of deleted attributes, and ObjectAttribute
 * entries for created and updated ones, which are looked up in a RootMetadataObject. The
 * constructor reads an array from the node under a key produced by decodeString and sorts each
 * element by the Action that MetadataUtils derives from it. Any other action is logged as a
 * warning and the element is skipped. The getters then return the collected lists and the resolved
 * names and metadata. The static counters and tables are shared by every instance and every call.
 */
package sync.kony.com.syncv2library.Android.Setup;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import runtime.onItemLoaded;
import runtime.validateCustomAction;

import org.json.JSONArray;
import org.json.JSONObject;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.Action;
import sync.kony.com.syncv2library.Android.ObjectModel.NamespaceMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.RootMetadataObject;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;

public class UpdateTableMetadataParser {

    /**
     * Raw namespace key used for every lookup in rootMetadataObject; only getNameSpaceName maps an
     * unnamed namespace to an empty string, and the lookups still use this raw value.
     */
    private String nameSpaceName;
    private String objectName;
    /**
     * Holds names only, because deleted attributes are never resolved against the root metadata;
     * entries keep JSON order and duplicates are kept.
     */
    private List<String> deleteAttribute;
    /**
     * Filled with whatever the attribute map returns for each updated name, in JSON order.
     */
    private List<ObjectAttribute> updateAttribute;
    private List<ObjectAttribute> createAttribute;

    /**
     * Kept as a reference and read again on every lookup, so the namespace, object and attribute
     * chain is resolved at call time, not at construction.
     */
    private RootMetadataObject rootMetadataObject;

    // tables and counters used by decodeString
    private static final byte[] byteTable = {};
    /**
     * decodeString reads character data from this table when it is non-null, and from
     * shortCipherTable otherwise.
     */
    private static byte[] byteCipherTable = new byte[]{};
    private static short[] shortCipherTable;
    private static final int keySeed = 'L';
    /**
     * The three keys are XORed with the same 64-bit constant before being added to indexes and
     * values in decodeString; xorKeyB and xorKeyC are also passed unmodified to the reflective
     * calls there.
     */
    private static int xorKeyA = -1925982493;
    private static int xorKeyB = 1203215422;
    private static int xorKeyC = 1905099622;
    /**
     * Stepped only inside decodeString and kept in 0..127 by the modulo 128 applied on each
     * update.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Static counters shared by all instances, updated by each instance method and kept in 0..127
     * by modulo 128.
     */
    private static int slotA = 0;
    private static int slotB = 1;

    /**
     * Needs a non-null jsonObject, because optJSONArray is called on it directly. Any Throwable,
     * including a checked JSONException, leaves through rethrowUnchecked without a throws clause.
     * When an element has no attribute name, the constructor fails rather than skipping that
     * element.
     */
    public UpdateTableMetadataParser(final RootMetadataObject rootMetadataObject, final String nameSpaceName, final String objectName, final JSONObject jsonObject) {
        try {
            this.nameSpaceName = nameSpaceName;
            this.objectName = objectName;
            // The lists start empty; 4 is only the initial capacity and they grow with the number
            // of matching elements.
            this.updateAttribute = new ArrayList<>(4);
            this.createAttribute = new ArrayList<>(4);
            this.deleteAttribute = new ArrayList<>(4);
            this.rootMetadataObject = rootMetadataObject;
            // decodeString returns its string through element 0 of a one-slot array rather than as
            // a return value; it writes that slot only on success.
            Object[] keyHolder = new Object[1];
            // Each argument mixes a constant with the result of a framework call, and the five
            // together select which string decodeString produces.
            decodeString(-909778682 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 897299739,
                    -50 - TextUtils.getCapsMode("", 0, 0),
                    (short) (22 - View.MeasureSpec.makeMeasureSpec(0, 0)), (byte) (ViewConfiguration.getEdgeSlop() >> 16),
                    keyHolder);
            // optJSONArray yields null when the key is absent or maps to a non-array, so such a
            // node leaves all three lists empty instead of throwing.
            final JSONArray attributeArray = jsonObject.optJSONArray(((String) keyHolder[0]).intern());
            if (attributeArray != null) {
                // 2 % 2 is 0, so the loop visits every element from index 0.
                for (int i = 2 % 2; i < attributeArray.length(); i++) {
                    // getJSONObject throws JSONException for an element that is not an object,
                    // which ends construction through the catch below.
                    final JSONObject attributeJSONObject = attributeArray.getJSONObject(i);
                    Object[] nameKeyHolder = new Object[1];
                    // The nested conditional maps the sign of degrees to -1, 0 or 1 for the byte
                    // argument.
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    decodeString(-909778674 - View.resolveSize(0, 0),
                            897299744 - Color.blue(0), Color.rgb(0, 0, 0) + 16777164,
                            (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 83),
                            (byte) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            nameKeyHolder);
                    // getString throws when the element lacks the decoded name key.
                    final String attributeName = attributeJSONObject.getString(((String) nameKeyHolder[0]).intern());
                    // The action comes from the element node itself, so elements of one array can
                    // carry different actions.
                    final Action action = MetadataUtils.getActionFromIncrementalJSONNode(attributeJSONObject);

                    // A deleted attribute needs no metadata, so only its name is recorded.
                    if (action == Action.DELETE) {
                        deleteAttribute.add(attributeName);
                    } else if (action == Action.CREATE) {
                        int next = slotB + 91;
                        slotA = next % 128;
                        if (next % 2 != 0) {
                            createAttribute.add(getObjectAttributeFromRootMetadataObject(attributeName));
                            throw null;
                        }
                        // A created attribute is resolved against the root metadata for this
                        // namespace and object, and the resolved value is stored.
                        createAttribute.add(getObjectAttributeFromRootMetadataObject(attributeName));
                    } else if (action == Action.UPDATE) {
                        int next = slotA + 101;
                        slotB = next % 128;
                        int parity = next % 2;
                        // Updated attributes take the same resolution path as created ones.
                        updateAttribute.add(getObjectAttributeFromRootMetadataObject(attributeName));
                    } else {
                        // Reached for any action other than DELETE, CREATE or UPDATE; the element
                        // goes into no list, and only a warning is logged.
                        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                        Object[] logTagHolder = new Object[1];
                        // The tag and the message are decoded anew each time this branch runs.
                        decodeString(-909778699 - TextUtils.getOffsetBefore("", 0),
                                TextUtils.indexOf("", "", 0) + 897299747,
                                View.combineMeasuredStates(0, 0) - 31, (short) (36 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                (byte) View.resolveSize(0, 0),
                                logTagHolder);
                        String logTag = ((String) logTagHolder[0]).intern();
                        Object[] logMessageHolder = new Object[1];
                        decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) - 909778711,
                                ExpandableListView.getPackedPositionGroup(0L) + 897299771,
                                TextUtils.indexOf("", "", 0, 0) - 16,
                                (short) (97 - (android.os.Process.myTid() >> 22)), (byte) View.MeasureSpec.getSize(0),
                                logMessageHolder);
                        String message = ((String) logMessageHolder[0]).intern();
                        sharedInstance.logWarning(logTag, message);
                    }
                }
            }
            int next = slotA + 45;
            slotB = next % 128;
            if (next % 2 == 0) {
                int failure = 39 / 0;
            }
        } catch (Throwable undeclared) {
            // Rethrows the same Throwable object unchanged, so callers see the original exception
            // type.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Walks the chain namespace map, then the object map, then the attribute map, using
     * nameSpaceName, objectName and the given name in turn. The namespace map is a LinkedHashMap,
     * so a missing namespace yields null there, and the next call then throws
     * NullPointerException.
     */
    private ObjectAttribute getObjectAttributeFromRootMetadataObject(final String attributeName) {
        int zero = 2 % 2;
        int next = slotA + 101;
        slotB = next % 128;
        int parity = next % 2;
        final LinkedHashMap<String, NamespaceMetadata> namespaceMetadataHashMap = rootMetadataObject.getNamespaceMetadataDictionary();
        final NamespaceMetadata namespaceMetadata = namespaceMetadataHashMap.get((nameSpaceName));
        final Map<String, ObjectMetadata> objectMetadataDictionary = namespaceMetadata.getObjectMetadataDictionary();
        final ObjectMetadata objectMetadata = objectMetadataDictionary.get((objectName));
        final Map<String, ObjectAttribute> objectAttributeMap = objectMetadata.getAttributes();
        final ObjectAttribute objectAttribute = objectAttributeMap.get((attributeName));
        if (parity == 0) {
            throw null;
        }
        return objectAttribute;
    }

    /**
     * Returns the live list held by the parser, not a copy, so any change a caller makes to it is
     * seen by later callers.
     */
    public List<ObjectAttribute> getUpdateAttribute() {
        int zero = 2 % 2;
        int counter = slotB;
        int next = counter + 99;
        slotA = next % 128;
        int parity = next % 2;
        List<ObjectAttribute> result = this.updateAttribute;
        int after = counter + 35;
        slotA = after % 128;
        if (after % 2 != 0) {
            int failure = 47 / 0;
        }
        return result;
    }

    /**
     * Returns the live list of created attributes, so callers share it with the parser.
     */
    public List<ObjectAttribute> getCreateAttribute() {
        int zero = 2 % 2;
        int next = slotA + 17;
        int reduced = slotB = next % 128;
        int parity = next % 2;
        List<ObjectAttribute> result = this.createAttribute;
        int after = reduced + 111;
        slotA = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Takes the same namespace-then-object path as getObjectAttributeFromRootMetadataObject but
     * stops one step earlier. It resolves again on every call, so it reflects the current state of
     * rootMetadataObject.
     */
    public ObjectMetadata getObjectMetadata() {
        int zero = 2 % 2;
        int next = slotA + 97;
        slotB = next % 128;
        int parity = next % 2;
        final LinkedHashMap<String, NamespaceMetadata> rootMetadataObjectNamespaceMetadataHashMap = rootMetadataObject.getNamespaceMetadataDictionary();
        final NamespaceMetadata rootMetadataObjectNamespaceMetadata = rootMetadataObjectNamespaceMetadataHashMap.get((nameSpaceName));
        final Map<String, ObjectMetadata> rootMetadataObjectMap = rootMetadataObjectNamespaceMetadata.getObjectMetadataDictionary();
        final ObjectMetadata objectRootMetadata = rootMetadataObjectMap.get((objectName));
        int after = slotA + 67;
        slotB = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return objectRootMetadata;
    }

    /**
     * Returns an empty string when MetadataUtils reports the stored name as unnamed, and the
     * stored name otherwise. The stored field itself is never changed.
     */
    public String getNameSpaceName() {
        int zero = 2 % 2;
        int next = slotB + 73;
        slotA = next % 128;
        int parity = next % 2;
        if (MetadataUtils.isKonyUnnamed(nameSpaceName)) {
            int after = slotA + 45;
            slotB = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return "";
        }
        return nameSpaceName;
    }

    /**
     * Returns the object name exactly as passed to the constructor.
     */
    public String getObjectName() {
        int zero = 2 % 2;
        int next = slotA + 113;
        int reduced = next % 128;
        slotB = reduced;
        if (next % 2 == 0) {
            throw null;
        }
        String result = this.objectName;
        reduced += 43;
        slotA = reduced % 128;
        if (reduced % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns the live list of deleted attribute names in the order they appeared in the JSON
     * array.
     */
    public List<String> getDeleteAttribute() {
        int zero = 2 % 2;
        int counter = slotA;
        int next = counter + 119;
        slotB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        List<String> result = this.deleteAttribute;
        counter += 93;
        slotB = counter % 128;
        int parity = counter % 2;
        return result;
    }

    /**
     * Produces a string in out[0]. First, a reflectively invoked int method maps fieldKey and
     * xorKeyB to encodedValue, which becomes the string length. The value -1 means the length is
     * read from the tables instead. A second reflective call, given state, fieldIndex, xorKeyC and
     * the builder, supplies the first character. Each later character is the previous character
     * plus ((table value + methodKey) XOR constantKey), read while state.index walks backward. For
     * example, encodedValue 3 yields one character from the call and two from the loop, and a
     * value of 0 or less yields an empty string.
     */
    private static void decodeString(int fieldIndex, int methodIndex, int fieldKey, short methodKey, byte constantKey, Object[] out) {
        try {
            int zero = 2 % 2;
            // Mutable holder shared with the reflective builder call, carrying index, current,
            // previous and counter between steps.
            validateCustomAction state = new validateCustomAction();
            StringBuilder resultBuilder = new StringBuilder();
            int keyB = xorKeyB;
            Throwable error;
            // Every failure inside this labeled block records the Throwable in error and breaks
            // out, which skips the write to out and goes straight to the rethrow at the end.
            decode:
            {
                int encodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyB;
                    args[0] = fieldKey;
                    // The Method is looked up by a numeric id, and it is created through the
                    // second onItemLoaded call only when the lookup gives null.
                    Object method = onItemLoaded.bitmapToByteArray(-67778186);
                    if (method == null) {
                        char compiledMethodKey = (char) (ImageFormat.getBitsPerPixel(0) + 39666);
                        int methodHash = 3275 - (android.os.Process.myPid() >> 22);
                        int keyValue = (byte) KeyEvent.getModifierMetaStateMask() + 48;
                        String decodeStr = buildLookupString(((byte) 0), ((byte) 0), ((byte) 0));
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(compiledMethodKey, methodHash, keyValue, -373551644, false, decodeStr, new Class[]{int.class, int.class});
                    }
                    // The reflective result is unboxed to int, so a null or non-Integer result
                    // fails here and is caught as error.
                    encodedValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                int useByteTable;
                // Only the value -1 sends decoding to the table-based length, and useByteTable
                // records that choice for the index adjustment further down.
                if (encodedValue == -1) {
                    int next = cursorB + 87;
                    cursorA = next % 128;
                    int parity = next % 2;
                    useByteTable = 1;
                } else {
                    useByteTable = 0;
                }
                if (useByteTable != 0) {
                    byte[] table = byteCipherTable;
                    if (table != null) {
                        int length = table.length;
                        // Each byte is passed through a reflective byte method into a fresh array,
                        // so byteCipherTable itself stays unchanged.
                        byte[] decoded = new byte[length];
                        for (int i = 0; i < length; i++) {
                            byte raw = table[i];
                            byte byteValue;
                            try {
                                Object[] args = new Object[]{((int) raw)};
                                Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    char compiledMethodKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int methodHash = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3524;
                                    int keyValue = TextUtils.indexOf("", '0', 0, 0) + 31;
                                    String decodeStr = buildLookupString(((byte) 1), ((byte) 0), ((byte) 0));
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(compiledMethodKey, methodHash, keyValue, 1083220448, false, decodeStr, new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded[i] = byteValue;
                        }
                        int next = cursorA + 9;
                        cursorB = next % 128;
                        int parity = next % 2;
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] cipher = byteCipherTable;
                        int keyA = xorKeyA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyA;
                            args[0] = methodIndex;
                            Object method = onItemLoaded.bitmapToByteArray(-67778186);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char compiledMethodKey = (char) (39666 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                int methodHash = (ViewConfiguration.getTapTimeout() >> 16) + 3275;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int keyValue = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 46;
                                String decodeStr = buildLookupString(((byte) 0), ((byte) 0), ((byte) 0));
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(compiledMethodKey, methodHash, keyValue, -373551644, false, decodeStr, new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        // The length comes from the cipher table at the index returned by the
                        // reflective call, XORed with the constant and offset by the derived
                        // xorKeyB.
                        encodedValue = (byte) ((byte) (int) (cipher[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (xorKeyB ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // Without a byte table, the length comes from shortCipherTable at
                        // methodIndex offset by the derived xorKeyA.
                        encodedValue = (short) ((short) (int) (shortCipherTable[methodIndex + (int) (xorKeyA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (xorKeyB ^ 0x5f5a52ba47b79c06L));
                    }
                }

                if (encodedValue > 0) {
                    // The start index is computed from methodIndex, the length and the derived
                    // xorKeyA. When the length came from the tables, it is moved one further by
                    // the adjustment below.
                    int currentIndex = methodIndex + encodedValue - 2 + (int) (xorKeyA ^ 0x5f5a52ba47b79c06L);
                    int adjustment;
                    if (useByteTable != 0) {
                        int next = cursorB + 101;
                        cursorA = next % 128;
                        int parity = next % 2;
                        adjustment = 1;
                    } else {
                        adjustment = 0;
                    }
                    state.index = currentIndex + adjustment;
                    int keyC = xorKeyC;
                    Object builderResult;
                    try {
                        Object[] arguments = new Object[4];
                        arguments[3] = resultBuilder;
                        arguments[2] = keyC;
                        arguments[1] = fieldIndex;
                        arguments[0] = state;
                        Object method = onItemLoaded.bitmapToByteArray(-1442059856);
                        if (method == null) {
                            char compiledMethodKey = (char) (36045 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            int methodHash = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1128;
                            int keyValue = 12 - Drawable.resolveOpacity(0, 0);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(compiledMethodKey, methodHash, keyValue, -1203622622, false, "", new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // The reflective call returns the builder it was given, and it is expected
                        // to set state.current to the first character.
                        builderResult = ((Method) method).invoke(null, arguments);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    ((StringBuilder) builderResult).append(state.current);
                    // previous has to hold the last emitted character before the loop starts,
                    // because every later character is computed as a delta from it.
                    state.previous = state.current;
                    byte[] table = byteCipherTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        for (int i = 0; i < length; i++) {
                            int next = cursorB + 111;
                            cursorA = next % 128;
                            int parity = next % 2;
                            // The XOR-decoded copy only decides whether the byte table exists. The
                            // loop below reads byteCipherTable again and decodes each byte itself.
                            decoded[i] = (byte) (int) (table[i] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = decoded;
                    }
                    int hasByteTable = table != null ? 1 : 0;
                    state.counter = 1;
                    // counter starts at 1 because the first character has already been appended,
                    // so exactly encodedValue - 1 more characters are added.
                    while (state.counter < encodedValue) {
                        int next = cursorB + 63;
                        cursorA = next % 128;
                        int parity = next % 2;
                        if (hasByteTable != 0) {
                            // The post-decrement means characters are read from the table in
                            // descending index order.
                            byte value = (byte) (int) (byteCipherTable[state.index--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((byte) (value + methodKey) ^ constantKey));
                        } else {
                            short value = (short) (int) (shortCipherTable[state.index--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (value + methodKey) ^ constantKey));
                        }
                        resultBuilder.append(state.current);
                        state.previous = state.current;
                        state.counter++;
                    }
                }

                out[0] = resultBuilder.toString();
                return;
            }
            // Reflective invoke wraps failures, so the underlying cause is rethrown when one
            // exists, and the recorded Throwable itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The unchecked cast to the type parameter T is erased at runtime, so any Throwable, checked
     * or not, is rethrown without a throws clause. The RuntimeException return type lets callers
     * write throw in front of the call so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception)
            throws T {
        throw (T) exception;
    }

    /**
     * With offset 0, count is 1, so the result is a single byte equal to size * 2 + 99, which is
     * 99 for size 0 and 101 for size 1. The loop ends after that first write without reading
     * source. new String(bytes, 0) sets each character's high byte to 0.
     */
    private static String buildLookupString(int size, short offset, short shift) {
        byte[] source = byteTable;
        int start = 4 - shift * 2;
        int count = 1 - offset * 2;
        int initial = (size * 2 + 99);
        byte[] result = new byte[count];
        int step = 0;
        if ((source == null)) {
            initial = start + count;
            start++;
        }
        while (true) {
            result[step] = (byte) initial;
            if ((++step) == count) {
                break;
            }
            initial = initial + source[start];
            start++;
        }
        return new String(result, 0);
    }
}
