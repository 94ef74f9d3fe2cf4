/*
 * Parses a hierarchical upload response, a JSON array with one entry per object name and that
 * object's records, into SDKObject instances keyed by name plus a list of formatted sync errors.
 * The constructor runs parseResponse at once, so all parsing and any OfflineObjectsException
 * happen during construction. parseResponse reads each entry's records and name, and parseRecords
 * turns each record into an SDKObjectRecord, fills its metadata, routes records that carry an
 * error into syncErrors, and recurses into child record arrays for the object's related objects.
 * getRecordsToPersist later packs the collected objects and errors into one map. The JSON key
 * strings are built at runtime by static decoding helpers that resolve their step methods
 * reflectively through MethodCache, and the static counters they update are shared by every
 * instance.
 */
package sync.kony.com.syncv2library.Android.ResponseParsers;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obfuscation.CaptionState;
import obfuscation.MethodCache;
import obfuscation.ShuffleState;
import obfuscation.VolumeState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;
import sync.kony.com.syncv2library.Android.Utils.RequestResponseUtils;
import sync.kony.com.syncv2library.Android.Utils.SyncErrorsUtils;

public class HierarchicalUploadResponseParser {
    /**
     * Byte source read by decodeBytes. Every call in this class passes a length seed of 0, so
     * decodeBytes never indexes into it.
     */
    private static final byte[] nameBytes = {};
    private static final int keyLength = 35;
    /**
     * Shared static counters. Each update takes a sum modulo 128, so they stay in 0..127 while
     * they are non-negative, and every parser instance advances the same values.
     */
    private static int stringStep = 0
            , stringState = 1,
            flowStep = 0
            , flowState = 1;
    /**
     * Mixed into decryptString twice: XORed with a constant before CaptionState.prepare, and
     * passed unchanged as the third argument of the per-character helper.
     */
    private static long xorKeyLong = -5185293284408030638L;
    /**
     * Key table for decryptIntString. Both decode loops there read it, and its length sets how
     * many round keys are copied.
     */
    private static int[] keyTable = {};
    /**
     * Runtime class name, used as the log tag when a record-level error is logged in parseRecords.
     */
    private final String TAG = getClass().getName();

    /**
     * Response array passed to the constructor. Each element must be a JSON object holding a
     * records array and a name value, or parseResponse throws.
     */
    private final JSONArray objects;
    /**
     * One SDKObject per object name, created on first use by getSDKObjectByObjectName. Records of
     * the same name accumulate in the same SDKObject, whether they come from different entries or
     * from different nesting levels.
     */
    private final Map<String, SDKObject> successObjectsMap;
    /**
     * Error maps from record-level errors and from intermediate child-operation errors, appended
     * in the order the depth-first walk meets them.
     */
    private final List<HashMap<String, Object>> syncErrors;

    /**
     * Parses eagerly. Both collections must exist before parseResponse runs because parseRecords
     * writes into them. A malformed entry makes the constructor throw, so the caller never gets a
     * partly filled parser.
     */
    public HierarchicalUploadResponseParser(JSONArray objects) throws OfflineObjectsException {
        this.objects = objects;
        successObjectsMap = new HashMap<>(32);
        syncErrors = new ArrayList<>(32);
        parseResponse();
    }

    /**
     * Static accessor that lets the anonymous map in getRecordsToPersist reach the enclosing
     * instance's error list. It returns the field itself, so the map holds the same list object
     * the parser filled.
     */
    static List<HashMap<String, Object>> syncErrorsOf(HierarchicalUploadResponseParser parser) {
        int zero = 2 % 2;
        // Advances the shared counter. Only the value modulo 128 is kept, and the parity computed
        // here has no effect on the returned list.
        int counter = HierarchicalUploadResponseParser.flowStep;
        int step = counter + 51;
        flowState = step % 128;
        int parity = step % 2;
        List<HashMap<String, Object>> errors = parser.syncErrors;
        if (parity == 0) {
            int crash = 17 / 0;
        }
        counter += 83;
        flowState = counter % 128;
        int nextParity = counter % 2;
        return errors;
    }

    // Decodes an obfuscated string into result[0].
    private static void decryptString(char[] encoded, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            CaptionState state = new CaptionState();
            char[] chars = CaptionState.prepare(xorKeyLong ^ 0x8adcf6a32406767L, encoded, length);
            // Starting at 4 keeps positions 0 to 3 out of the loop, so the window read through
            // position % 4 is never overwritten.
            state.position = 4;
            int step = stringState + 51;
            stringStep = step % 128;
            int parity = step % 2;
            while (state.position < chars.length) {
                state.offset = state.position - 4;
                int position = state.position;
                // Each character is XORed with a window character chosen cyclically. For example,
                // position 5 uses chars[1] and position 8 uses chars[0].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long seed = xorKeyLong;
                char decoded;
                try {
                    Object[] args = {mixed, offset, seed};
                    // lookup returns a cached Method or null. On a miss, figureOutName resolves
                    // one from the index, offset, length, id and parameter types. Those arguments
                    // are computed from platform calls on empty or zero inputs; for example,
                    // lastIndexOf on an empty string returns -1.
                    Object method = MethodCache.lookup(34959550);
                    if (method == null) {
                        char methodIndex = (char) (33041 - TextUtils.lastIndexOf("", '0'));
                        int methodOffset = 3671 - TextUtils.lastIndexOf("", '0', 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int methodLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 18;
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        method = MethodCache.figureOutName(methodIndex, methodOffset, methodLength, 274510892, false,
                                decodeBytes(first, second, (byte) (second - 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The null receiver means the resolved method is static, and its boxed result
                    // is unboxed as a Character.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the helper's own exception instead of
                    // the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The helper's result goes back into the same array. This is why the copy at the
                // end starts at index 4.
                chars[position] = decoded;
                try {
                    // The loop body never changes state.position itself, so ending the loop
                    // depends on this helper call changing it.
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-568788433);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char methodIndex = (char) (41335 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        int methodOffset = (KeyEvent.getMaxKeyCode() >> 16) + 3107;
                        int methodLength = Color.red(0) + 45;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.figureOutName(methodIndex, methodOffset, methodLength, -867090755, false,
                                decodeBytes(first, second, (byte) second), new Class[]{Object.class, Object.class});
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
            // Skips the four window characters, so a working array of n characters yields a string
            // of n - 4.
            String text = new String(chars, 4, chars.length - 4);
            int nextStep = stringStep + 49;
            stringState = nextStep % 128;
            if (nextStep % 2 == 0) {
                int crash = 83 / 0;
                result[0] = text;
                return;
            }
            result[0] = text;
        } catch (Throwable thrown) {
            // Passes any failure, checked or not, to the caller without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Each call builds a new map with two entries: a fresh list of the collected SDKObjects, and
     * the parser's error list. Both keys are decoded at runtime and interned. Because parsing
     * finishes in the constructor, the content is complete whenever this method is called.
     * Repeated calls share the same error list but get new object lists.
     */
    public Map<String, Object> getRecordsToPersist() {
        int zero = 2 % 2;
        // Copying the values detaches the returned list from the map. Its order follows HashMap
        // iteration, not the order of the response.
        List<SDKObject> listOfSuccessSDKObjects = new ArrayList<>(successObjectsMap.values());
        // The entries are put by the anonymous subclass's instance initializer, so they already
        // exist when the constructor returns the map.
        HashMap result = new HashMap<String, Object>() {
            private static final byte[] innerNameBytes = {};
            private static final int innerSeed = 195;
            private static int mapStep = 0;
            private static int mapState = 1;
            // These three static values are XORed with one shared constant and folded into every
            // character that decryptWithKeys produces.
            private static long keyLong = -6054388213624506552L;
            private static int keyInt = 2131966776;
            private static char keyChar = '\u3b38';

            {
                char[] keyChars = {};
                char[] valueChars = {};
                char[] seedChars = {};
                // The seed mask and key offset come from ViewConfiguration values shifted right
                // and are applied to the copied arrays inside decryptWithKeys.
                char seedMask = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int keyOffset = -28230478 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] firstKey = new Object[1];
                decryptWithKeys(keyChars, valueChars, seedChars, seedMask, keyOffset, firstKey);
                // The first decoded key maps to the list of SDKObjects.
                put(((String) firstKey[0]).intern(), listOfSuccessSDKObjects);
                char[] secondKeyChars = {};
                char[] secondValueChars = {};
                char[] secondSeedChars = {};
                char secondSeedMask = (char) (62041 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int secondKeyOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1081541764;
                Object[] secondKey = new Object[1];
                decryptWithKeys(secondKeyChars, secondValueChars, secondSeedChars, secondSeedMask, secondKeyOffset,
                        secondKey);
                // The second decoded key maps to the parser's error list, reached through the
                // static accessor because the initializer runs inside the anonymous class.
                put(((String) secondKey[0]).intern(),
                        HierarchicalUploadResponseParser.syncErrorsOf(HierarchicalUploadResponseParser.this));
            }

            // Copies the seed and key arrays so the caller's arrays stay unchanged, then perturbs
            // seeds[0] and keys[2]. For each input character it gets two indices from helpers,
            // advances the state, and updates keys and seeds at the second index before combining.
            // Earlier characters therefore affect later ones. The method reads seeds[0..3] and
            // keys[2], so it needs at least four seed characters and three key characters.
            private static void decryptWithKeys(char[] keyChars, char[] value, char[] seedChars, char seedMask,
                                                int keyOffset, Object[] result) {
                try {
                    int zero = 2 % 2;
                    VolumeState state = new VolumeState();
                    int seedCount = seedChars.length;
                    char[] seeds = new char[seedCount];
                    int keyCount = keyChars.length;
                    char[] keys = new char[keyCount];
                    // The arrays are copied before any change, so the static-looking input arrays
                    // can be reused across calls.
                    System.arraycopy(seedChars, 0, seeds, 0, seedCount);
                    System.arraycopy(keyChars, 0, keys, 0, keyCount);
                    seeds[0] ^= seedMask;
                    // The int offset is cast to char, so only its low 16 bits are added, and the
                    // sum wraps within the char range.
                    keys[2] += (char) keyOffset;
                    int valueLength = value.length;
                    char[] newValue = new char[valueLength];
                    state.index = 0;
                    int step = mapStep + 93;
                    mapState = step % 128;
                    int parity = step % 2;
                    while (state.index < valueLength) {
                        int loopStep = mapStep + 39;
                        mapState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        int firstIndex;
                        int secondIndex;
                        try {
                            Object[] args = {state};
                            Object method = MethodCache.lookup(26177191);
                            if (method == null) {
                                char methodIndex = (char) (3569 - (ViewConfiguration.getTapTimeout() >> 16));
                                int methodOffset = 1230 - (ViewConfiguration.getTapTimeout() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodCache.figureOutName(methodIndex, methodOffset,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24, 331786805, false, "",
                                        new Class[]{Object.class});
                            }
                            // Both indices come from helpers that take only the state, so they
                            // depend on state.index and whatever else the state carries.
                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] secondArgs = {state};
                            Object secondMethod = MethodCache.lookup(-943171047);
                            if (secondMethod == null) {
                                char methodIndex = (char) (android.os.Process.myPid() >> 22);
                                int methodOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2908;
                                int methodLength = (android.os.Process.myTid() >> 22) + 11;
                                byte first = (byte) (innerSeed & 5);
                                byte second = (byte) (first - 1);
                                secondMethod = MethodCache.figureOutName(methodIndex, methodOffset, methodLength,
                                        -712925557, false, decodeInnerBytes(first, second, (byte) (second - 1)),
                                        new Class[]{Object.class});
                            }
                            secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The seed for the current position is chosen cyclically by index % 4 and
                        // scaled before it is passed to the state-update helper.
                        int seedProduct = seeds[state.index % 4] * 32718;
                        char keyChar = keys[firstIndex];
                        try {
                            Object[] args = {state, seedProduct, (int) keyChar};
                            Object method = MethodCache.lookup(-283586042);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char methodIndex = (char) (62716 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                int methodOffset = 716 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodCache.figureOutName(methodIndex, methodOffset,
                                        74 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), -45017452,
                                        false, "", new Class[]{Object.class, int.class, int.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int secondProduct = seeds[secondIndex] * 32718;
                        char secondKeyChar = keys[firstIndex];
                        char mixedChar;
                        try {
                            Object[] args = {secondProduct, (int) secondKeyChar};
                            Object method = MethodCache.lookup(1975770237);
                            if (method == null) {
                                char methodIndex = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                int methodOffset = TextUtils.getOffsetBefore("", 0) + 2233;
                                int methodLength = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.figureOutName(methodIndex, methodOffset, methodLength, 1737103599,
                                        false, decodeInnerBytes(first, second, (byte) (second - 1)),
                                        new Class[]{int.class, int.class});
                            }
                            mixedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Writing the mixed key and the state value back at secondIndex is what
                        // chains each output character to all the characters before it.
                        keys[secondIndex] = mixedChar;
                        seeds[secondIndex] = state.value;
                        int index = state.index;
                        char encodedChar = value[state.index];
                        // Combines the updated seed, the input character and three key values. The
                        // final char cast keeps only the low 16 bits of the long result.
                        newValue[index] = (char) (int) (seeds[secondIndex] ^ encodedChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                                ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                        state.index++;
                    }
                    String string = new String(newValue);
                    int nextStep = mapState + 109;
                    mapStep = nextStep % 128;
                    int nextParity = nextStep % 2;
                    // Like the other decoders, it hands the string back through result[0].
                    result[0] = string;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Produces 1 - 2 * countSeed bytes. The first byte is 69 - 4 * seed, and each later
            // byte adds the source byte at the next offset. Both callers pass countSeed 0, so the
            // length is 1 and the loop returns after the first byte without reading source.
            private static String decodeInnerBytes(int seed, short countSeed, int offsetSeed) {
                byte[] source = innerNameBytes;
                int length = 1 - countSeed * 2;
                int offset = offsetSeed + 4;
                int value = 69 - seed * 4;
                byte[] out = new byte[length];
                int index;
                if (source == null) {
                    index = 0;
                    // Only when source is null does the start value also include the length.
                    value = length + value;
                } else {
                    index = 0;
                }
                while (true) {
                    offset++;
                    out[index] = (byte) value;
                    if (++index == length) {
                        // The String(byte[], int hibyte) constructor sets each char to (hibyte <<
                        // 8) | (b & 0xff). With hibyte 0, bytes map to chars 0 to 255.
                        return new String(out, 0);
                    }
                    value += source[offset];
                }
            }
        };
        int step = flowStep + 121;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Walks the entries in order. Each entry's records array and name are read before any of its
     * records are parsed, so a bad entry fails before its records are touched. Both reads sit in
     * one try, so a missing key for either becomes an OfflineObjectsException with code 2470.
     */
    private void parseResponse() throws OfflineObjectsException {
        int zero = 2 % 2;
        for (int i = 0; i < objects.length(); i++) {
            int step = flowStep + 17;
            flowState = step % 128;
            int parity = step % 2;
            String objectName;
            JSONArray records;
            try {
                JSONObject metaDataJSON = objects.optJSONObject(i);
                char[] recordsKeyChars = {};
                int recordsKeyLength = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] recordsKey = new Object[1];
                decryptString(recordsKeyChars, recordsKeyLength, recordsKey);
                // get throws JSONException when the key is absent. The catch below turns that into
                // the domain exception.
                records = (JSONArray) metaDataJSON.get(((String) recordsKey[0]).intern());
                JSONObject metaDataJSON2 = objects.optJSONObject(i);
                int[] nameKeyInts = {1550599684, -1703059419};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int nameKeyLength = 4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                Object[] nameKey = new Object[1];
                decryptIntString(nameKeyInts, nameKeyLength, nameKey);
                // toString gives the name as text even when the JSON value is not a string.
                objectName = metaDataJSON2.get(((String) nameKey[0]).intern()).toString();
            } catch (JSONException ex) {
                // The message is a decoded pattern filled with a decoded label and the JSON error
                // text. A separately decoded code string and the numeric code 2470 go to the
                // exception, and the original exception is kept as the cause.
                Object[] formatArgs = new Object[2];
                String messageFromJSONException = ex.getMessage();
                char[] argChars = {};
                int argLength = TextUtils.getTrimmedLength("") + 1;
                Object[] firstArg = new Object[1];
                decryptString(argChars, argLength, firstArg);
                formatArgs[0] = ((String) firstArg[0]).intern();
                formatArgs[1] = messageFromJSONException;
                int[] codeInts = {};
                int codeLength = 19 - TextUtils.indexOf("", "", 0, 0);
                Object[] code = new Object[1];
                decryptIntString(codeInts, codeLength, code);
                String intern = ((String) code[0]).intern();
                char[] formatChars = {};
                int formatLength = -(byte) KeyEvent.getModifierMetaStateMask();
                Object[] pattern = new Object[1];
                decryptString(formatChars, formatLength, pattern);
                String format = String.format(((String) pattern[0]).intern(), formatArgs);
                throw new OfflineObjectsException(2470, intern, format, ex);
            }
            // Runs outside the try, so exceptions raised while parsing records reach the caller
            // unchanged and are not turned into code 2470 here.
            parseRecords(records, objectName);
            int nextStep = flowStep + 93;
            flowState = nextStep % 128;
            if (nextStep % 2 == 0) {
                int remainder = 2 % 4;
            }
        }
    }

    // Decodes an obfuscated string from packed ints into result[0].
    private static void decryptIntString(int[] encoded, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            ShuffleState state = new ShuffleState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            // This first decoded copy of keyTable is used only for its length, which sizes
            // roundKeys.
            int[] keys = keyTable;
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int step = stringStep + 43;
                    stringState = step % 128;
                    int parity = step % 2;
                    int key = keys[k];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.lookup(-149310921);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = MethodCache.figureOutName((char) ((zoomControlsTimeout < 0L
                                    ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28520),
                                    4943 - View.getDefaultSize(0, 0), 13 - View.resolveSizeAndState(0, 0, 0),
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[k] = decodedKey;
                }
                keys = decodedKeys;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = keyTable;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] decodedSourceKeys = new int[sourceCount];
                for (int k = 0; k < sourceCount; k++) {
                    int key = sourceKeys[k];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.lookup(-149310921);
                        if (method == null) {
                            method = MethodCache.figureOutName((char) (View.resolveSizeAndState(0,
                                    0, 0) + 28521), 4943 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    13 - TextUtils.indexOf("", "", 0), -447711579, false, "", new Class[]{int.class});
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedSourceKeys[k] = decodedKey;
                }
                sourceKeys = decodedSourceKeys;
            }
            // The round keys are the decoded table entries, copied so that mixKeys can change them
            // without touching keyTable.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.index = 0;
            int step = stringState + 15;
            stringStep = step % 128;
            int parity = step % 2;
            while (state.index < encoded.length) {
                // The >> 16 and the char casts split each int into its high and low 16 bits. For
                // example, 0x00010002 gives the chars 0x0001 and 0x0002.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // mixKeys runs on the round keys before and after each block, so every block after
                // the first sees keys changed by the blocks before it.
                ShuffleState.mixKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with the key for that round, feeds the result
                    // to the round function, and then shifts the halves: the old right half
                    // becomes the left, and the helper's result becomes the right.
                    state.left ^= roundKeys[round];
                    int mixed = ShuffleState.roundFunction(state.left);
                    int newRight;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = MethodCache.lookup(-1558170556);
                        if (method == null) {
                            char methodIndex = (char) (Color.blue(0) + 28521);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = MethodCache.figureOutName(methodIndex,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 4943,
                                    13 - (ViewConfiguration.getScrollBarSize() >> 8), -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        newRight = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = newRight;
                }
                // Swaps the halves back, because the last round's swap must not stand, and then
                // applies the two final keys.
                int left = state.left;
                state.left = state.right;
                state.right = left;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int preTempL = state.left;
                int preTempR = state.right;
                // The unsigned shift and the char casts store the high and low 16 bits of each
                // half, reversing the split done at the start of the block.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                ShuffleState.mixKeys(roundKeys);
                // Writing at state.index * 2 through state.index * 2 + 3 lines up with chars only
                // if the helper below moves state.index two ints per block. The loop body never
                // changes the index itself, so the loop ends only through that call.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(2004805849);
                    if (method == null) {
                        char methodIndex = (char) (View.MeasureSpec.getMode(0) + 58933);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int methodOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3585;
                        int methodLength = 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte zeroByte = (byte) 0;
                        method = MethodCache.figureOutName(methodIndex, methodOffset, methodLength, 1698114635, false,
                                decodeBytes(zeroByte, (byte) (zeroByte | 9), zeroByte),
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
            // Keeps only the first length chars, dropping any extra characters from the last
            // block.
            result[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Parses the records recursively and depth first. A record with an error is logged and
     * recorded in syncErrors, then skipped. Any other record gets its row id and intermediate
     * errors, is linked to the parent object, has its child arrays parsed under the related object
     * names, and is added to its SDKObject after its children. A JSONException while reading a
     * record becomes code 2470. A missing row id becomes code 2473.
     */
    private void parseRecords(JSONArray records, String parentSDkObjectName) throws OfflineObjectsException {
        int zero = 2 % 2;
        int step = flowState + 11;
        flowStep = step % 128;
        int parity = step % 2;
        // The object is fetched or created before the loop, so it appears in the result map even
        // when the records array is empty or every record carries an error.
        SDKObject parentSDKObject = getSDKObjectByObjectName(parentSDkObjectName);
        // The primary key names are used to build pkVal, which goes into error reports and into
        // the parent's key set.
        List<String> primaryKetNameList = parentSDKObject.getMetadata().getPrimaryKey().getPrimaryKeyNamesList();
        for (int k = 0; k < records.length(); k++) {
            try {
                JSONObject record = records.getJSONObject(k);
                // The record is built from the JSON without its metadata. The metadata fields are
                // then read one by one from the same JSON object.
                SDKObjectRecord sdkObjectRecord = RequestResponseUtils.createSDKObjectRecordFromJSONExcludingMetadata(record);
                populateSDKRecordMetadataInRecord(sdkObjectRecord, record);
                char[] errorKeyChars = {};
                int errorKeyLength = KeyEvent.normalizeMetaState(0) + 1;
                Object[] errorKey = new Object[1];
                decryptString(errorKeyChars, errorKeyLength, errorKey);
                String recordError = (String) RequestResponseUtils.getValueForKeyFromRecordMetadata(record,
                        ((String) errorKey[0]).intern());
                char[] childOpKeyChars = {};
                int childOpKeyLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
                Object[] childOpKey = new Object[1];
                decryptString(childOpKeyChars, childOpKeyLength, childOpKey);
                JSONObject childOp = (JSONObject) RequestResponseUtils.getValueForKeyFromRecordMetadata(record,
                        ((String) childOpKey[0]).intern());
                // pkVal is computed before the error check, so error entries can carry the failing
                // record's key.
                HashMap<String, Object> pkVal = sdkObjectRecord.getPrimaryKeyValueMapOfUploadRecord(primaryKetNameList);
                if (recordError != null) {
                    SyncLogger syncLogger = SyncLogger.getSharedInstance();
                    String tag = TAG;
                    int[] prefixInts = {};
                    int prefixLength = 32 - ExpandableListView.getPackedPositionType(0L);
                    Object[] prefix = new Object[1];
                    decryptIntString(prefixInts, prefixLength, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    char[] separatorChars = {};
                    int separatorLength = -TextUtils.indexOf("", '0', 0, 0);
                    Object[] separator = new Object[1];
                    decryptString(separatorChars, separatorLength, separator);
                    syncLogger.logError(tag,
                            prefixText + parentSDkObjectName + ((String) separator[0]).intern() + recordError);
                    // A record-level error is a single string, so it is wrapped in a one-element
                    // list to match what formatSyncErrors takes.
                    syncErrors.addAll(SyncErrorsUtils.formatSyncErrors(parentSDKObject.getObjectServiceName(),
                            Collections.singletonList(recordError), pkVal, sdkObjectRecord.getOpStatus(),
                            parentSDkObjectName));
                    // Error records are not added to the object, and their child arrays are not
                    // parsed.
                    continue;
                }
                try {
                    char[] rowIdKeyChars = {};
                    int rowIdKeyLength = 1 - TextUtils.getOffsetAfter("", 0);
                    Object[] rowIdKey = new Object[1];
                    decryptString(rowIdKeyChars, rowIdKeyLength, rowIdKey);
                    // The row id comes from record metadata and is cast to Integer. Its
                    // JSONException is caught here so it gets its own error code, 2473.
                    sdkObjectRecord.setRowId((Integer) RequestResponseUtils.getJSONRecordMetadataForKey(record,
                            ((String) rowIdKey[0]).intern()));
                } catch (JSONException ex) {
                    char[] startChars = {};
                    int startLength = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] start = new Object[1];
                    decryptString(startChars, startLength, start);
                    String startText = ((String) start[0]).intern();
                    String name = parentSDKObject.getName();
                    char[] middleChars = {};
                    int middleLength = Color.alpha(0) + 1;
                    Object[] middle = new Object[1];
                    decryptString(middleChars, middleLength, middle);
                    // The message joins a decoded prefix, the object name, a decoded separator and
                    // the JSON error text. It is then formatted into a decoded pattern, as in
                    // parseResponse.
                    String message = startText + name + ((String) middle[0]).intern() + ex.getMessage();
                    Object[] formatArgs = new Object[2];
                    char[] argChars = {};
                    int argLength = (KeyEvent.getMaxKeyCode() >> 16) + 1;
                    Object[] firstArg = new Object[1];
                    decryptString(argChars, argLength, firstArg);
                    formatArgs[0] = ((String) firstArg[0]).intern();
                    formatArgs[1] = message;
                    int[] codeInts = {};
                    int codeLength = TextUtils.indexOf("", '0', 0, 0) + 20;
                    Object[] code = new Object[1];
                    decryptIntString(codeInts, codeLength, code);
                    String intern = ((String) code[0]).intern();
                    char[] formatChars = {};
                    int formatLength = ExpandableListView.getPackedPositionType(0L) + 1;
                    Object[] pattern = new Object[1];
                    decryptString(formatChars, formatLength, pattern);
                    String format = String.format(((String) pattern[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2473, intern, format, ex);
                }
                // Moves any child-operation errors from the metadata into the record's
                // intermediate error list.
                RequestResponseUtils.setIntermediateErrors(childOp, parentSDKObject, sdkObjectRecord);
                ArrayList<String> intermediateErrors = sdkObjectRecord.getIntermediateErrors();
                // A record with intermediate errors is still reported, but it is not skipped: it
                // continues through the steps below and is added to its object.
                if (intermediateErrors != null && intermediateErrors.size() > 0) {
                    int errorStep = flowStep + 83;
                    flowState = errorStep % 128;
                    int errorParity = errorStep % 2;
                    syncErrors.addAll(SyncErrorsUtils.formatSyncErrors(parentSDKObject.getObjectServiceName(),
                            intermediateErrors, pkVal, sdkObjectRecord.getOpStatus(), parentSDkObjectName));
                    if (errorParity == 0) {
                        int crash = 23 / 0;
                    }
                }
                sdkObjectRecord.setParentObject(parentSDKObject);
                parentSDKObject.addPrimaryKeyValuePairToSet(pkVal);
                // Each related object's array is parsed under that object's own name. It is then
                // removed from the parent's data, even when it was absent, so nested arrays are
                // not kept as fields of the parent record.
                for (String relatedObjectName : MetadataUtils.getRelatedObjectNameList(parentSDKObject)) {
                    JSONArray childRecords = (JSONArray) sdkObjectRecord.objectForKey(relatedObjectName);
                    if (childRecords != null) {
                        parseRecords(childRecords, relatedObjectName);
                    }
                    sdkObjectRecord.getData().remove(relatedObjectName);
                }
                // The record is added only after its children, so child objects receive their
                // records before the parent does.
                parentSDKObject.addRecord(sdkObjectRecord);
            } catch (JSONException ex) {
                Object[] formatArgs = new Object[2];
                String exceptionText = ex.toString();
                char[] argChars = {};
                int argLength = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
                Object[] firstArg = new Object[1];
                decryptString(argChars, argLength, firstArg);
                formatArgs[0] = ((String) firstArg[0]).intern();
                formatArgs[1] = exceptionText;
                int[] codeInts = {};
                int codeLength = (ViewConfiguration.getTouchSlop() >> 8) + 19;
                Object[] code = new Object[1];
                decryptIntString(codeInts, codeLength, code);
                String intern = ((String) code[0]).intern();
                char[] formatChars = {};
                int formatLength = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] pattern = new Object[1];
                decryptString(formatChars, formatLength, pattern);
                String format = String.format(((String) pattern[0]).intern(), formatArgs);
                throw new OfflineObjectsException(2470, intern, format, ex);
            }
        }
    }

    /**
     * Every action other than delete is stored as update, so a delete is kept and all other
     * actions are reported as updates. It then copies the checksum from the metadata and, when
     * present, the operation status. The status is parsed from its string form, so both 2 and "2"
     * give 2. A non-numeric value throws NumberFormatException, which is not a JSONException. A
     * missing status leaves the record's value unchanged.
     */
    private static void populateSDKRecordMetadataInRecord(SDKObjectRecord sdkObjectRecord, JSONObject record) {
        int zero = 2 % 2;
        SDKObjectRecordAction sdkObjectRecordAction = RequestResponseUtils.actionForRecord(record);
        if (sdkObjectRecordAction != SDKObjectRecordAction.delete) {
            int step = flowState + 87;
            flowStep = step % 128;
            if (step % 2 != 0) {
                SDKObjectRecordAction sdkObjectRecordAction2 = SDKObjectRecordAction.update;
                throw null;
            }
            sdkObjectRecordAction = SDKObjectRecordAction.update;
        }
        sdkObjectRecord.setAction(sdkObjectRecordAction);
        char[] checksumKeyChars = {};
        int checksumKeyLength = Drawable.resolveOpacity(0, 0) + 1;
        Object[] checksumKey = new Object[1];
        decryptString(checksumKeyChars, checksumKeyLength, checksumKey);
        sdkObjectRecord.setChecksum((String) RequestResponseUtils.getValueForKeyFromRecordMetadata(record,
                ((String) checksumKey[0]).intern()));
        int[] opStatusKeyInts = {};
        int opStatusKeyLength = TextUtils.indexOf("", "", 0, 0) + 8;
        Object[] opStatusKey = new Object[1];
        decryptIntString(opStatusKeyInts, opStatusKeyLength, opStatusKey);
        Object valueForKey = RequestResponseUtils.getValueForKeyFromRecordMetadata(record,
                ((String) opStatusKey[0]).intern());
        if (valueForKey != null) {
            sdkObjectRecord.setOpStatus(Integer.parseInt(String.valueOf(valueForKey)));
            int nextStep = flowState + 95;
            flowStep = nextStep % 128;
            int parity = nextStep % 2;
        }
    }

    /**
     * Returns the existing SDKObject for the name, or creates one, stores it and returns it.
     * Repeated names therefore always return the same instance.
     */
    private SDKObject getSDKObjectByObjectName(String objectName) {
        int zero = 2 % 2;
        int step = flowState + 21;
        flowStep = step % 128;
        SDKObject parentSDKObjeect;
        if (step % 2 != 0) {
            parentSDKObjeect = successObjectsMap.get(objectName);
            int crash = 24 / 0;
            if (parentSDKObjeect != null) {
                return parentSDKObjeect;
            }
        } else {
            parentSDKObjeect = successObjectsMap.get(objectName);
            if (parentSDKObjeect != null) {
                return parentSDKObjeect;
            }
        }
        parentSDKObjeect = new SDKObject(objectName, true);
        successObjectsMap.put(objectName, parentSDKObjeect);
        int nextStep = flowState + 85;
        flowStep = nextStep % 128;
        int parity = nextStep % 2;
        return parentSDKObjeect;
    }

    /**
     * Produces lengthSeed * 4 + 1 bytes. The first byte is valueSeed + 112, and each later byte
     * adds source[offset] starting at offsetSeed * 2 + 4. Every call in this class passes
     * lengthSeed 0, so the output is a single byte and source is never read. The byte becomes a
     * char through the hibyte constructor with hibyte 0.
     */
    private static String decodeBytes(byte lengthSeed, byte valueSeed, byte offsetSeed) {
        int last = lengthSeed * 4;
        byte[] source = nameBytes;
        int offset = offsetSeed * 2 + 4;
        int value = valueSeed + 112;
        byte[] out = new byte[last + 1];
        int index;
        if (source == null) {
            value = last + offset;
            offset++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                return new String(out, 0);
            }
            byte next = source[offset];
            index++;
            value += next;
            offset++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is erased at runtime, so the original throwable is thrown
        // as is. Callers write throw rethrow(...), which tells the compiler that the path ends
        // there, and the method never returns normally.
        throw (T) thrown;
    }
}
