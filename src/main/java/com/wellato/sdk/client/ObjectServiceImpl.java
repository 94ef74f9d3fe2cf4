/*
 * Implements the object service client. The constructor finds this alias in the global object
 * configuration and derives the data, metadata and operation URLs and a version from it. It fails
 * first if the authentication configuration, the object configuration or the alias is missing.
 * Create, update, fetch and delete each store the DataObject on the instance and resolve the
 * object's metadata through getMetadataOfObject, from the in-memory map, the storage manager or a
 * GET to the metadata URL. Each then continues in its underscore method, which builds the URL and
 * headers and hands the request to invokeObjectOperationHelper. That helper first obtains a claims
 * token, then invokeObjectOperation sends the request asynchronously and reports to the caller's
 * ObjectServiceCallback. Many literal texts, such as messages, header names and configuration
 * keys, are produced at run time by the private decoder routines.
 */
package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.common.ObjectServiceException;
import com.wellato.sdkcommons.Network.KNYRequestContentType;
import com.wellato.sdk.services.object.DataObject;
import com.wellato.sdk.services.object.ObjectService;
import java.lang.reflect.Method;
import java.util.Map;
import decoder.DecodeState;
import decoder.ReflectionCache;
import org.json.JSONException;
import org.json.JSONObject;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.ObjectServiceCallback;
import java.util.HashMap;
import runtime.CipherState;
import support.MethodCache;
import support.onItemLoaded;
import support.stop;
import reflection.MethodLookup;
import reflection.IndexHolder;
import android.graphics.PointF;
import org.json.JSONArray;
import android.net.Uri;
import java.util.Iterator;
import java.util.TreeMap;




/**
 * Operations keep per-call data in instance fields: dataObject, objectName and metadataObject. The
 * asynchronous completion path reads these fields later, not the original arguments. If two
 * operations overlap on one instance, the earlier completion sees the values stored by the later
 * call. The many static counters below are shared by every instance and every thread that uses the
 * class.
 */
public class ObjectServiceImpl implements ObjectService {

    // Key material used by the string decoders
    private static char[] decodeKeyChars;
    private static char decodeKeyChar;
    private static char decodeAuxChar;
    private static long decodeKeyLong;
    private static int decodeKeyInt;
    private static final byte[] nameTable = {};
    /**
     * Final, and assigned once in the static block. decodeKeyedString passes it to
     * decodeMemberName as the third byte argument when it resolves its fourth helper.
     */
    private static final int nameSeed;

    // Counters that only drive control-flow noise
    private static int decodeFlowState;
    /**
     * Each counter is only ever set to another counter plus a constant, taken % 128. Since the
     * operands are never negative, every counter stays within 0 to 127, and its parity selects
     * which branch the stepping method takes.
     */
    private static int decodeFlowSeed;
    private static int controlFlowState;
    private static int controlFlowSeed;
    private static int initFlowState;
    private static int initFlowSeed;

    /**
     * Assigned once in the static block from the decoded text and interned there. No other code in
     * the class writes it.
     */
    private static String TAG;

    /**
     * The record currently being created, updated, fetched or deleted. The public entry points
     * assign it before the metadata lookup, and the underscore methods read it when that lookup
     * completes. Replacing it in between changes which record the pending request sends.
     */
    private DataObject dataObject;

    /**
     * Stays null until the constructor finds a matching alias. The constructor throws when none
     * matches, so every constructed instance holds a non-null name here. That name is the prefix
     * of every metadata cache key.
     */
    private String serviceName = null;
    /**
     * Set to true inside the constructor's configuration loop when an alias matches. It is checked
     * right after the loop to reject unknown aliases with a KonyException.
     */
    private boolean validService = false;

    /**
     * Name of the object whose metadata was last requested. getMetadataOfObject and
     * getMetadataOfAllObjects set it from their arguments. cacheMetadata may overwrite it with its
     * appID argument on its fallback path.
     */
    private String objectName = null;

    /**
     * The single metadata document most recently found. getMetadataOfObject and _delete assign it
     * from metadataObjects, and getMetadataOfAllObjects answers with it when it is non-null. No
     * code sets it back to null, so a later lookup that misses the cache still sees the earlier
     * value.
     */
    private JSONObject metadataObject = null;

    /*
     * Object Service Globals
     */
    private String storageKey;
    /**
     * Persists the metadata map between runs under storageKey. The constructor and
     * getMetadataOfAllObjects read from it; cacheObject and cacheMetadata write to it.
     */
    private KonyStorageManager manager;
    /**
     * Metadata documents keyed by serviceName + "_" + objectName; for example, service orders and
     * object Invoice use the key orders_Invoice. The map starts empty when storage holds nothing.
     * It stays null when the stored text fails to parse in the constructor.
     */
    private JSONObject metadataObjects;

    private ObjectServiceException objectServiceException;

    /**
     * This service's entry from the global object configuration. Its "url" value is the base of
     * dataUrl and operationUrl. Two further entries, read under decoded keys, give metaDataUrl and
     * version.
     */
    private Map<String, String> mObjectConfiguration;

    /**
     * The configuration "url" followed by a decoded suffix. The underscore methods append the
     * object name directly, with no separator, so any separator the server expects has to come
     * from that suffix.
     */
    private String dataUrl;
    /**
     * Read straight from configuration and possibly null. The metadata lookups treat null or empty
     * as a configuration error and throw a decoded KonyException.
     */
    private String metaDataUrl;
    /**
     * The same configuration base as dataUrl, with a different decoded suffix appended in the
     * constructor.
     */
    private String operationUrl;
    /**
     * The value put into the version request header by _create, _fetch and _update. It stays null
     * if the configuration entry has no such key.
     */
    private String version;

    /**
     * Static block  which initialises the Log signature for this class
     */
    static {
        // Runs once when the class is loaded. Static fields declared further down with
        // initializers of their own, such as flowSeed = 1, are assigned only after this block
        // finishes. Code called from here therefore sees those fields at their default values.
        nameSeed = 47;
        decodeFlowState = 0;
        decodeFlowSeed = 1;
        controlFlowState = 0;
        controlFlowSeed = 1;
        initFlowState = 0;
        initFlowSeed = 1;
        initDecodeTables();
        // The length and key passed to decodeString come from arithmetic over Android framework
        // calls rather than plain literals. Changing any of these expressions changes the decoded
        // TAG text.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i = 18 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
        byte threadPriority = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 14);
        Object[] out = new Object[1];
        decodeString(i, threadPriority, new char[]{}, out);
        // intern() makes TAG the canonical String instance, as nearly every decoded value in this
        // class is.
        TAG = ((String) out[0]).intern();
        int i1 = initFlowSeed + 61;
        initFlowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Constructor which initialised the service with the serviceName provided
     * @param serviceName alias defined in configuration
     * @throws KonyException
     */
    public ObjectServiceImpl(String serviceName) throws KonyException {

        // The checks run in a fixed order: authentication configuration, then object
        // configuration, then the alias argument. Each throws a KonyException with its own decoded
        // message before any instance field is assigned.
        if (KonySettings.authConfiguration == null) {
            double quartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i = (quartSecToDecDegrees > 0.0d ? 1 : (quartSecToDecDegrees == 0.0d ? 0 : -1)) + 42;
            byte b = (byte) (61 - KeyEvent.getDeadChar(0, 0));
            Object[] out = new Object[1];
            decodeString(i, b, new char[]{}, out);
            throw new KonyException(((String) out[0]).intern());
        } else if (KonySettings.objectConfiguration == null) {
            int i = 35 - ImageFormat.getBitsPerPixel(0);
            byte b = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 88);
            Object[] out = new Object[1];
            decodeString(i, b, new char[]{}, out);
            throw new KonyException(((String) out[0]).intern());
        } else if (serviceName == null) {
            int i = -1823260228 - Color.rgb(0, 0, 0);
            char c = (char) (MotionEvent.axisFromString("") + 43803);
            Object[] out = new Object[1];
            decodeKeyedString(i, new char[]{}, c, new char[]{}, new char[]{}, out);
            throw new KonyException(((String) out[0]).intern());
        } else {
            /*
             * Initializing all the Object Service specific globals
             */
            Object[] keySuffix = new Object[1];
            // storageKey is the alias followed by a decoded suffix, so each service alias gets its
            // own persisted metadata map in the storage manager.
            decodeString(9 - Color.argb(0, 0, 0, 0), (byte) (46 - Color.alpha(0)), new char[]{}, keySuffix);
            this.storageKey = serviceName + ((String) keySuffix[0]).intern();
            this.manager = new KonyStorageManager();

            try {
                // A missing stored item gives an empty map. A stored item is cast to String and
                // parsed as JSON text, so getItem must hand back a String for this key.
                Object item = manager.getItem(storageKey);
                if (item == null) {
                    metadataObjects = new JSONObject();
                } else {
                    metadataObjects = new JSONObject((String) item);
                    int i1 = controlFlowSeed + 21;
                    controlFlowState = i1 % 128;
                }
            } catch (JSONException e) {
                // A parse failure is only logged. metadataObjects stays null and construction
                // continues, so every later reader of the map has to allow for null.
                KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                Object[] out = new Object[1];
                decodeKeyedString(Color.argb(0, 0, 0, 0) - 558142883, new char[]{},
                        (char) (14725 - View.MeasureSpec.makeMeasureSpec(0, 0)), new char[]{}, new char[]{}, out);
                sharedInstance.logException(((String) out[0]).intern(), e);
            }

            this.objectServiceException = new ObjectServiceException("");

            int i1 = controlFlowSeed + 39;
            controlFlowState = i1 % 128;

            // Scans every configured alias instead of calling get directly. Matching uses equals,
            // so it is case-sensitive. A match copies the service's settings into the instance and
            // marks it valid.
            for (String serviceId : KonySettings.objectConfiguration.keySet()) {
                if (serviceId.equals(serviceName)) {
                    this.serviceName = serviceName;
                    mObjectConfiguration = KonySettings.objectConfiguration.get(serviceName);

                    // The base URL is read under the literal key "url". If the entry has no url,
                    // the concatenation below turns the null reference into the text "null" at the
                    // start of dataUrl.
                    String url = mObjectConfiguration.get("url");
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] dataSuffix = new Object[1];
                    decodeKeyedString(30593792 - TextUtils.lastIndexOf("", '0', 0), new char[]{},
                            (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1))),
                            new char[]{}, new char[]{}, dataSuffix);
                    dataUrl = url + ((String) dataSuffix[0]).intern();

                    Object[] metadataKey = new Object[1];
                    decodeKeyedString(ViewConfiguration.getScrollBarSize() >> 8, new char[]{},
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), new char[]{}, new char[]{},
                            metadataKey);
                    // The configuration key for the metadata URL is itself decoded. A missing key
                    // leaves metaDataUrl null, and the metadata lookups then throw.
                    metaDataUrl = mObjectConfiguration.get(((String) metadataKey[0]).intern());

                    String operationBase = mObjectConfiguration.get("url");
                    Object[] operationSuffix = new Object[1];
                    decodeKeyedString(ViewConfiguration.getLongPressTimeout() >> 16, new char[]{},
                            (char) Color.alpha(0), new char[]{}, new char[]{}, operationSuffix);
                    // operationUrl is built from a fresh read of the same "url" entry plus its own
                    // decoded suffix.
                    operationUrl = operationBase + ((String) operationSuffix[0]).intern();

                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] versionKey = new Object[1];
                    decodeKeyedString((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1240776754,
                            new char[]{}, (char) (android.os.Process.myTid() >> 22), new char[]{}, new char[]{},
                            versionKey);
                    // The version is read under a decoded key and later goes into the request
                    // headers. It is null when the entry lacks the key.
                    version = mObjectConfiguration.get(((String) versionKey[0]).intern());
                    validService = true;
                }
            }

            // Reached only when no configured alias equals serviceName. The message is a decoded
            // prefix followed by the alias that was requested, so the log shows which name failed.
            if (!validService) {
                Object[] out = new Object[1];
                decodeKeyedString((byte) KeyEvent.getModifierMetaStateMask() + 543195569, new char[]{},
                        (char) View.MeasureSpec.getSize(0), new char[]{}, new char[]{}, out);
                throw new KonyException(((String) out[0]).intern() + serviceName);
            }
        }
    }

    /*
     * get Service Name
     */
    public String getServiceName() {
        int state = controlFlowState;
        int i1 = state + 97;
        controlFlowSeed = i1 % 128;
        // Returns the alias fixed by the constructor, which is non-null for every constructed
        // instance.
        String str = this.serviceName;
        int i3 = state + 23;
        controlFlowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return str;
    }

    public String getDataUrl() {
        int i1 = controlFlowState + 9;
        int i2 = i1 % 128;
        controlFlowSeed = i2;
        if (i1 % 2 == 0) {
            throw null;
        }
        // Returns the same dataUrl that the underscore methods put in front of object names.
        String str = this.dataUrl;
        i2 += 47;
        controlFlowState = i2 % 128;
        return str;
    }

    /**
     * Decodes an obfuscated string constant and stores the result in out[0].
     */
    private static void decodeKeyedString(int offset, char[] data, char mask, char[] seedKey, char[] seedTable,
            Object[] out) {
        // Works on copies of seedKey and seedTable, so the callers' arrays are never changed. The
        // first key char is XORed with mask and the third table char raised by offset before the
        // loop. That needs at least one char in seedKey and three in seedTable; shorter arrays
        // throw ArrayIndexOutOfBoundsException, which the outer catch rethrows.
        try {
            DecodeState state = new DecodeState();
            int keyLength = seedKey.length;
            char[] key = new char[keyLength];
            int tableLength = seedTable.length;
            char[] table = new char[tableLength];
            System.arraycopy(seedKey, 0, key, 0, keyLength);
            System.arraycopy(seedTable, 0, table, 0, tableLength);
            key[0] ^= mask;
            table[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            // state.position is the index of the next output char. The reflected helpers receive
            // the same state object, so they can read its fields and update them between steps.
            state.position = 0;
            int i2 = decodeFlowSeed + 59;
            decodeFlowState = i2 % 128;
            while (state.position < dataLength) {
                Throwable failure;
                step: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Each helper is looked up by a numeric id in ReflectionCache. Only when
                        // that returns null is it resolved from a descriptor and its parameter
                        // types, so later iterations reuse the cached Method. The helpers are
                        // static, hence invoke(null, ...).
                        Object method = ReflectionCache.lookup(26177191);
                        if (method == null) {
                            method = ReflectionCache.resolve((char) ((KeyEvent.getMaxKeyCode() >> 16) + 3569),
                                    Color.alpha(0) + 1230, 24 - Drawable.resolveOpacity(0, 0), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // The first helper yields an index into the table copy and the second an
                        // index into the key copy. Both results come from the state object alone.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = ReflectionCache.lookup(-943171047);
                        if (method2 == null) {
                            char c1 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                            int i4 = 2908 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int i5 = Color.green(0) + 11;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method2 = ReflectionCache.resolve(c1, i4, i5, -712925557, false,
                                    decodeMemberName(b, b1, (byte) (b1 | 0x33)), new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable ex) {
                        failure = ex;
                        break step;
                    }
                    // key[position % 4] cycles through the first four key chars; for example,
                    // position 6 uses key[2]. The key copy therefore needs at least four chars.
                    // The key char times 32718 and the widened table char are the int arguments of
                    // the state-update helper.
                    int i4 = key[state.position % 4] * 32718;
                    char c1 = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) c1;
                        args[1] = i4;
                        args[0] = state;
                        Object method = ReflectionCache.lookup(-283586042);
                        if (method == null) {
                            method = ReflectionCache.resolve((char) (TextUtils.indexOf("", "") + 62715),
                                    716 - (ViewConfiguration.getTapTimeout() >> 16),
                                    72 - TextUtils.indexOf("", '0', 0, 0), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break step;
                    }
                    int i5 = key[keyIndex] * 32718;
                    char c2 = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) c2;
                        args[0] = i5;
                        Object method = ReflectionCache.lookup(1975770237);
                        if (method == null) {
                            char c3 = (char) TextUtils.getTrimmedLength("");
                            int i6 = TextUtils.lastIndexOf("", '0', 0, 0) + 2234;
                            int i7 = 11 - TextUtils.indexOf("", "", 0);
                            byte b = (byte) 0;
                            method = ReflectionCache.resolve(c3, i6, i7, 1737103599, false,
                                    decodeMemberName(b, (byte) b, (byte) nameSeed), new Class[]{int.class, int.class});
                        }
                        // The fourth helper turns the scaled key char and the table char into a
                        // replacement char. The cast unboxes the returned Character, so a null
                        // result would throw NullPointerException.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break step;
                    }
                    // The table and key entries at keyIndex are overwritten before the output char
                    // is formed. Each position's result therefore depends on every earlier step,
                    // and the chars must be processed strictly in order.
                    table[keyIndex] = charValue;
                    key[keyIndex] = state.current;
                    int pos = state.position;
                    char c3 = data[state.position];
                    // The output char is the updated key char, XORed with the input char, then
                    // with values derived from decodeKeyLong, decodeKeyInt and decodeKeyChar. Each
                    // of those is first XORed with the same 64-bit constant. The final char cast
                    // keeps only the low 16 bits of the combined value.
                    result[pos] = (char) (int) (key[keyIndex] ^ c3 ^ (decodeKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (decodeKeyInt ^ 0x8385aa8c7f133b38L)
                            ^ (char) (int) (decodeKeyChar ^ 0x8385aa8c7f133b38L));
                    state.position++;
                    int i6 = decodeFlowSeed + 17;
                    decodeFlowState = i6 % 128;
                    continue;
                }
                // Unwrap reflection failures before rethrowing
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The method is void, so the decoded String comes back through out[0]. Callers
            // allocate a one-element Object array and cast the element back to String.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow, so this method needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    private static char charKey;
    private static long longKey;
    private static int intKey;
    private static final byte[] encodedNameBytes = {};
    private static int encodedNameSeed;
    private static int decodeState;
    private static int decodeSeed;
    private static int flowState;
    /**
     * Set to 1 only when static initialization reaches this declaration, which is after the static
     * block near the top of the class has already run.
     */
    private static int flowSeed = 1;
    private static int auxFlowState;
    private static int auxFlowSeed;

    public String getMetaDataUrl() {
        int zero = 2 % 2;
        // Branch counters; the even path below deliberately fails.
        int next = flowSeed + 7;
        int state = flowState = next % 128;
        int parity = next % 2;
        // Returns the configured metadata URL, which is null when the service entry has no such
        // key.
        String metaDataUrl = this.metaDataUrl;
        int after = state + 81;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            int trap = 61 / 0;
        }
        return metaDataUrl;
    }

    public String getOperationUrl() {
        int zero = 2 % 2;
        int seed = ObjectServiceImpl.flowSeed;
        int next = seed + 79;
        flowState = next % 128;
        int parity = next % 2;
        // Returns the configuration url with the operation suffix appended in the constructor.
        String operationUrl = this.operationUrl;
        int after = seed + 9;
        flowState = after % 128;
        int afterParity = after % 2;
        return operationUrl;
    }

    /**
     * Validates in order: dataObject, then its object name, then its record, throwing a decoded
     * KonyException at the first failure. It then requests this object's metadata without forcing
     * a server call. The record itself is sent only from the metadata success callback, through
     * fetchMetadata and _create. The method returns before any request finishes.
     */
    @Override
    public void create(DataObject dataObject, HashMap<String, String> finalHeaders, HashMap<String, String> queryParams,
            final ObjectServiceCallback objectServiceCallback) {
        try {
            int zero = 2 % 2;
            int next = flowSeed + 7;
            flowState = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The checks are nested so that the innermost branch is the valid case. Reading the
            // three throws at the end of the method from bottom to top, they belong to a null
            // dataObject, an empty name and a null record.
            if (null != dataObject) {
                // TextUtils.isEmpty treats null and "" alike, so either form of a missing object
                // name is rejected.
                if (!TextUtils.isEmpty(dataObject.getObjectName())) {
                    int branch = flowState + 73;
                    flowSeed = branch % 128;
                    if (branch % 2 == 0) {
                        this.dataObject = dataObject;
                        dataObject.getRecord();
                        throw null;
                    }
                    // Stored before the asynchronous lookup because _create reads this.dataObject
                    // when the metadata callback fires, not the create argument.
                    this.dataObject = dataObject;
                    if (null != dataObject.getRecord()) {
                        try {
                            if (false) {
                                throw (KonyException) null;
                            }
                            // Passing false lets getMetadataOfObject answer from cached metadata
                            // when present and fall back to a server GET otherwise. The anonymous
                            // callback captures finalHeaders, queryParams and
                            // objectServiceCallback for the later _create.
                            getMetadataOfObject(false, this.dataObject.getObjectName(), null, null, new ObjectServiceCallback() {
                                private static final byte[] encodedNameBytes = {};
                                private static final int encodedNameSeed;
                                private static int decodeState;
                                private static int decodeSeed;
                                private static int flowState;
                                private static int flowSeed;
                                private static long longKey;
                                private static int intKey;
                                private static char charKey;

                                static {
                                    // The anonymous class declares its own static fields with the
                                    // same names as the outer class's fields. Its decode and
                                    // decodeMethodName therefore read these values, not the outer
                                    // ones.
                                    encodedNameSeed = 241;
                                    decodeState = 0;
                                    decodeSeed = 1;
                                    flowState = 0;
                                    flowSeed = 1;
                                    longKey = -8969575562434364616L;
                                    intKey = 2131966776;
                                    charKey = '\uf9ec';
                                }

                                // Decodes the input characters into result[0], using reflectively resolved steps.
                                private static void decode(char[] table, char[] input, char[] block, char mask, int shift,
                                        Object[] result) {
                                    int zero = 2 % 2;
                                    CipherState state = new CipherState();
                                    int blockLength = block.length;
                                    char[] blockCopy = new char[blockLength];
                                    int tableLength = table.length;
                                    char[] tableCopy = new char[tableLength];
                                    System.arraycopy(block, 0, blockCopy, 0, blockLength);
                                    System.arraycopy(table, 0, tableCopy, 0, tableLength);
                                    // As in decodeKeyedString, block and table are copied first.
                                    // The first block char is XORed with mask and the third table
                                    // char raised by shift. block needs at least four chars
                                    // because of the index % 4 step below.
                                    blockCopy[0] ^= mask;
                                    tableCopy[2] += (char) shift;
                                    int inputLength = input.length;
                                    char[] output = new char[inputLength];
                                    state.index = 0;
                                    // Each pass produces one output char. The loop's own advance
                                    // is the state.index++ after that char is written; a failed
                                    // helper call leaves the loop through the error path instead.
                                    while (state.index < inputLength) {
                                        int next = decodeState + 37;
                                        decodeSeed = next % 128;
                                        int parity = next % 2;
                                        Throwable error;
                                        failure: {
                                            int tableIndex;
                                            int blockIndex;
                                            try {
                                                Object[] args = {state};
                                                Object method = runtime.ReflectionCache.lookup(26177191);
                                                if (method == null) {
                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                    method = runtime.ReflectionCache.resolve((char) (3570
                                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                                            TextUtils.lastIndexOf("", '0', 0) + 1231,
                                                            24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                            331786805, false, "", new Class[]{Object.class});
                                                }
                                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                                                Object[] blockArgs = {state};
                                                Object blockMethod = runtime.ReflectionCache.lookup(-943171047);
                                                if (blockMethod == null) {
                                                    char nameKey = (char) TextUtils.indexOf("", "", 0);
                                                    int nameOffset = 2908
                                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                    int nameLength = (degrees > 0.0 ? 1
                                                            : degrees == 0.0 ? 0 : -1) + 11;
                                                    byte nameSeed = (byte) 0;
                                                    byte nameStep = (byte) nameSeed;
                                                    blockMethod = runtime.ReflectionCache.resolve(nameKey, nameOffset, nameLength,
                                                            -712925557, false, decodeMethodName(nameSeed, nameStep, (byte) nameStep),
                                                            new Class[]{Object.class});
                                                }
                                                blockIndex = (Integer) ((Method) blockMethod).invoke(null, blockArgs);
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break failure;
                                            }
                                            int mixed = blockCopy[state.index % 4] * 32718;
                                            char tableChar = tableCopy[tableIndex];
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = (int) tableChar;
                                                args[1] = mixed;
                                                args[0] = state;
                                                Object method = runtime.ReflectionCache.lookup(-283586042);
                                                if (method == null) {
                                                    method = runtime.ReflectionCache.resolve((char) (62715
                                                            - View.resolveSize(0, 0)), Color.rgb(0, 0, 0) + 16777932,
                                                            View.MeasureSpec.getMode(0) + 73, -45017452, false, "",
                                                            new Class[]{Object.class, int.class, int.class});
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break failure;
                                            }
                                            int blockMixed = blockCopy[blockIndex] * 32718;
                                            char tableValue = tableCopy[tableIndex];
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) tableValue;
                                                args[0] = blockMixed;
                                                Object method = runtime.ReflectionCache.lookup(1975770237);
                                                if (method == null) {
                                                    char nameKey = (char) (48 - AndroidCharacter.getMirror('0'));
                                                    int nameOffset = 2233 - TextUtils.indexOf("", "", 0);
                                                    int nameLength = TextUtils.indexOf("", '0', 0, 0) + 12;
                                                    byte nameSeed = (byte) (encodedNameSeed & 7);
                                                    byte nameStep = (byte) (nameSeed - 1);
                                                    method = runtime.ReflectionCache.resolve(nameKey, nameOffset, nameLength,
                                                            1737103599, false, decodeMethodName(nameSeed, nameStep, (byte) nameStep),
                                                            new Class[]{int.class, int.class});
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break failure;
                                            }
                                            // tableCopy and blockCopy are updated at blockIndex
                                            // before the output char is formed. This chains each
                                            // position to the ones before it, the same scheme as
                                            // the outer keyed decoder.
                                            tableCopy[blockIndex] = charValue;
                                            blockCopy[blockIndex] = state.value;
                                            int outputIndex = state.index;
                                            char inputChar = input[state.index];
                                            output[outputIndex] = (char) (int) (blockCopy[blockIndex] ^ inputChar
                                                    ^ (longKey ^ 0x8385aa8c7f133b38L)
                                                    ^ (int) (intKey ^ 0x8385aa8c7f133b38L)
                                                    ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                                            state.index++;
                                            int after = decodeSeed + 67;
                                            decodeState = after % 128;
                                            int afterParity = after % 2;
                                            continue;
                                        }
                                        // Unwraps the reflection wrapper so that the helper's own
                                        // exception propagates through rethrow.
                                        Throwable cause = error.getCause();
                                        if (cause != null) {
                                            throw rethrow(cause);
                                        }
                                        throw rethrow(error);
                                    }
                                    result[0] = new String(output);
                                }

                                @Override
                                public void onSuccess(JSONObject jsonObject) {
                                    int zero = 2 % 2;
                                    int next = flowSeed + 109;
                                    flowState = next % 128;
                                    int parity = next % 2;
                                    KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                                    char[] table = {};
                                    char[] input = {};
                                    char[] block = {};
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char mask = (char) (64493
                                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                    int shift = -1512816204 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    Object[] result = new Object[1];
                                    decode(table, input, block, mask, shift, result);
                                    // Logs a decoded debug line, then continues the create through
                                    // fetchMetadata. fetchMetadata calls _create with the headers,
                                    // query parameters and callback captured from create.
                                    sharedInstance.logDebug(((String) result[0]).intern());
                                    ObjectServiceImpl.fetchMetadata(ObjectServiceImpl.this, finalHeaders, queryParams,
                                            objectServiceCallback);
                                    int after = flowSeed + 23;
                                    flowState = after % 128;
                                    if (after % 2 != 0) {
                                        throw null;
                                    }
                                }

                                @Override
                                public void onFailure(ObjectServiceException objectServiceException) {
                                    int zero = 2 % 2;
                                    KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                                    char[] table = {};
                                    char[] input = {};
                                    char[] block = {};
                                    char mask = (char) (Color.rgb(0, 0, 0) + 16777216);
                                    long elapsed = SystemClock.elapsedRealtimeNanos();
                                    int shift = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1;
                                    Object[] result = new Object[1];
                                    decode(table, input, block, mask, shift, result);
                                    String prefix = ((String) result[0]).intern();
                                    // The lookup failure's message is appended to a decoded prefix
                                    // for the debug log. The same exception object is then
                                    // forwarded unchanged to the caller's onFailure.
                                    sharedInstance.logDebug(prefix + objectServiceException.getMessage());
                                    objectServiceCallback.onFailure(objectServiceException);
                                    int next = flowState + 47;
                                    flowSeed = next % 128;
                                    if (next % 2 == 0) {
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                }

                                // Builds a method name from the encoded byte table.
                                private static String decodeMethodName(int seed, byte offset, short count) {
                                    // Builds the name as a running sum. The first byte is seed * 4
                                    // + 65, and each later byte adds the next encodedNameBytes
                                    // entry, starting at offset * 2 + 4. The output has count * 4
                                    // + 1 bytes, so count 0 returns one byte without reading the
                                    // table.
                                    int value = seed * 4 + 65;
                                    int position = offset * 2 + 4;
                                    byte[] source = encodedNameBytes;
                                    int last = count * 4;
                                    byte[] bytes = new byte[last + 1];
                                    int index;
                                    // With a null table, the start position moves one further and
                                    // the first byte value grows by last before the loop begins.
                                    if (source == null) {
                                        position++;
                                        value = last + value;
                                        index = 0;
                                    } else {
                                        index = 0;
                                    }
                                    while (true) {
                                        bytes[index] = (byte) value;
                                        int nextIndex = index + 1;
                                        if (index == last) {
                                            // new String(bytes, 0) is the high-byte constructor.
                                            // Each char is the byte's low eight bits with a zero
                                            // high byte, so the result only holds chars 0 to 255.
                                            return new String(bytes, 0);
                                        }
                                        byte step = source[position];
                                        position++;
                                        value += step;
                                        index = nextIndex;
                                    }
                                }
                            });
                        } catch (KonyException e) {
                            // A KonyException raised while starting the metadata lookup is logged
                            // under a decoded message. The method then returns without calling
                            // objectServiceCallback, so on this path the caller receives no
                            // callback.
                            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                            int seedValue = KeyEvent.getDeadChar(0, 0) - 1288194173;
                            char[] cipherText = {};
                            char key = (char) Color.argb(0, 0, 0, 0);
                            char[] keyChars = {};
                            char[] ivChars = {};
                            Object[] result = new Object[1];
                            decodeLogMessage(seedValue, cipherText, key, keyChars, ivChars, result);
                            sharedInstance.logException(((String) result[0]).intern(), e);
                        }
                        return;
                    }
                    int lengthSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41;
                    byte valueSeed = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20);
                    char[] encoded = {};
                    Object[] result = new Object[1];
                    decodeMessage(lengthSeed, valueSeed, encoded, result);
                    String message = ((String) result[0]).intern();
                    throw new KonyException(message);
                }
                int lengthSeed = 32 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                byte valueSeed = (byte) (ExpandableListView.getPackedPositionType(0L) + 64);
                char[] encoded = {};
                Object[] result = new Object[1];
                decodeMessage(lengthSeed, valueSeed, encoded, result);
                String message = ((String) result[0]).intern();
                throw new KonyException(message);
            }
            int lengthSeed = (android.os.Process.myPid() >> 22) + 32;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte valueSeed = (byte) (100 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeMessage(lengthSeed, valueSeed, encoded, result);
            String message = ((String) result[0]).intern();
            throw new KonyException(message);
        } catch (Throwable undeclared) {
            // Lets the KonyExceptions thrown above, and any other throwable, leave a method whose
            // signature declares no checked exception.
            throw rethrow(undeclared);
        }
    }


   private static char[] keyTable;
   private static char keyChar;
   private static final byte[] nameBytes = {};
   private static int nameSeed3;
   private static int roundIndexA;
   private static int roundIndexB;
   private static int imageState;
   private static int directoryState;
   private static int bitmapState;
   private static int byteArrayState;

   /**
    * Same shape as create. It rejects a null dataObject, an empty object name and a null record
    * with decoded KonyExceptions, stores the object, and looks up the metadata without forcing the
    * server. When the metadata arrives it continues through continueWithMetadata and _update.
    * Unlike create, it declares KonyException, so these throws are direct.
    */
   @Override
   public void update(final DataObject dataObject, final HashMap<String, String> headers, final HashMap<String, String> queryParams, final ObjectServiceCallback callback) throws KonyException {
      int i = 2 % 2;
      int i2 = directoryState + 53;
      imageState = i2 % 128;
      int i3 = i2 % 2;
      // The else branches at the end map to the failed checks. The last throw is for a null
      // dataObject, the one before it for an empty name, and the one before that for a null
      // record.
      if (dataObject != null) {
         int i5 = imageState + 1;
         directoryState = i5 % 128;
         int i6 = i5 % 2;
         if (!TextUtils.isEmpty(dataObject.getObjectName())) {
            int i8 = directoryState + 43;
            imageState = i8 % 128;
            int i9 = i8 % 2;
            // Stored before the lookup because _update reads this.dataObject when the callback
            // fires, not its argument.
            this.dataObject = dataObject;
            if (dataObject.getRecord() != null) {
               try {
                  getMetadataOfObject(false, dataObject.getObjectName(), null, null, new ObjectServiceCallback() {
                     @Override
                     public void onSuccess(JSONObject jSONObject) {
                        int i = 2 % 2;
                        int i2 = callbackByteArrayState + 15;
                        callbackDirectoryState = i2 % 128;
                        if (i2 % 2 != 0) {
                           KonyLogger instance = KonyLogger.getSharedInstance();
                           long uptimeMillis = SystemClock.uptimeMillis();
                           Object[] objArr = new Object[1];
                           decodeMessage(22 - (uptimeMillis < 1L ? -1 : (uptimeMillis == 1L ? 0 : 1)), (byte) (74 >>> Color.red(1)), new char[]{}, objArr);
                           instance.logDebug(((String) objArr[0]).intern());
                        } else {
                           KonyLogger instance2 = KonyLogger.getSharedInstance();
                           long uptimeMillis = SystemClock.uptimeMillis();
                           Object[] objArr2 = new Object[1];
                           decodeMessage((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 19, (byte) (42 - Color.red(0)), new char[]{}, objArr2);
                           instance2.logDebug(((String) objArr2[0]).intern());
                        }
                        // Both branches above differ only in the debug text they log. Either way,
                        // the update then runs through continueWithMetadata with the captured
                        // headers, queryParams and callback.
                        ObjectServiceImpl.continueWithMetadata(ObjectServiceImpl.this, headers, queryParams, callback);
                     }

                     @Override
                     public void onFailure(ObjectServiceException objectServiceException) {
                        int i = 2 % 2;
                        KonyLogger instance = KonyLogger.getSharedInstance();
                        Object[] objArr = new Object[1];
                        int resolveSizeAndState = 22 - View.resolveSizeAndState(0, 0, 0);
                        byte rgb = (byte) (-16777153 - Color.rgb(0, 0, 0));
                        char[] cArr = new char[]{};
                        decodeMessage(resolveSizeAndState, rgb, cArr, objArr);
                        String d = new StringBuilder(((String) objArr[0]).intern()).append(objectServiceException.getMessage()).toString();
                        instance.logDebug(d);
                        // The lookup's exception goes to the caller's callback unchanged, after
                        // its message is logged with a decoded prefix.
                        callback.onFailure(objectServiceException);
                        int i2 = callbackByteArrayState + 125;
                        callbackDirectoryState = i2 % 128;
                        if (i2 % 2 != 0) {
                           throw null;
                        }
                     }

                     // This callback carries its own private static tables and counters. Its
                     // decodeMessage shadows the outer method of the same name, so the calls
                     // inside this class body use this version.
                     private static final byte[] encodedBytes = {};
                     private static final int cipherKey = 209;
                     private static int cycleIndexA = 0;
                     private static int cycleIndex = 1;
                     private static int callbackDirectoryState = 0;
                     private static int callbackByteArrayState = 1;
                     private static char[] decodeKeyChars = new char[]{};
                     private static char charKeyA = '\u3d42';

                     // Decodes an encoded message into result[0] by a digraph substitution over a decoded key table.
                     private static void decodeMessage(int length, byte shift, char[] input, Object[] result) {
                        int i15 = 2 % 2;
                        support.CipherState state = new support.CipherState();
                        // decodeKeyChars holds the key table. When present, each char is first
                        // mapped through a reflected one-argument helper into decodedTable, and
                        // the mapped array replaces the table for the rest of the method.
                        char[] table = decodeKeyChars;
                        Throwable error;
                        decode: {
                           if (table != null) {
                              int tableLength = table.length;
                              char[] decodedTable = new char[tableLength];
                              int i = 0;
                              while (i < tableLength) {
                                 char mask = table[i];
                                 char mapped;
                                 try {
                                    Object[] objArr1 = {(int) mask};
                                    Object method = MethodCache.lookup(84408676);
                                    if (method == null) {
                                       char c1 = (char) (Color.rgb(0, 0, 0) + 16841546);
                                       float scrollFriction = ViewConfiguration.getScrollFriction();
                                       int i3 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3446;
                                       int i4 = 26 - KeyEvent.normalizeMetaState(0);
                                       byte b1 = (byte) 0;
                                       byte b2 = (byte) b1;
                                       method = MethodCache.resolve(c1, i3, i4, 391003638, false, decodeStringBytes(b1, b2, (byte) (b2 + 1)), new Class[]{int.class});
                                    }
                                    mapped = (Character) ((Method) method).invoke(null, objArr1);
                                 } catch (Throwable th) {
                                    error = th;
                                    break decode;
                                 }
                                 decodedTable[i] = mapped;
                                 i++;
                                 int i16 = cycleIndex + 5;
                                 cycleIndexA = i16 % 128;
                                 int i17 = i16 % 2;
                              }
                              table = decodedTable;
                           }
                           // charKeyA is mapped through the same helper to give value, the width
                           // of the key grid. A table index is then row * value + column.
                           char seed = charKeyA;
                           char value;
                           try {
                              Object[] objArr1 = {(int) seed};
                              Object method = MethodCache.lookup(84408676);
                              if (method == null) {
                                 float maxVolume = AudioTrack.getMaxVolume();
                                 char c1 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 64329);
                                 long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                 int i2 = 3447 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                 int i3 = TextUtils.getTrimmedLength("") + 26;
                                 byte b1 = (byte) 0;
                                 byte b2 = (byte) b1;
                                 method = MethodCache.resolve(c1, i2, i3, 391003638, false, decodeStringBytes(b1, b2, (byte) (b2 + 1)), new Class[]{int.class});
                              }
                              value = (Character) ((Method) method).invoke(null, objArr1);
                           } catch (Throwable th) {
                              error = th;
                              break decode;
                           }

                           // With an odd length, the last char has no partner, so it is decoded
                           // alone by subtracting shift, and pairs cover the rest. For length 7,
                           // index 6 is decoded alone and the pairs are (0,1), (2,3) and (4,5).
                           // The input must hold at least length chars.
                           char[] outChars = new char[length];
                           int i9;
                           if (length % 2 != 0) {
                              i9 = length - 1;
                              outChars[i9] = (char) (input[i9] - shift);
                           } else {
                              i9 = length;
                           }

                           if (i9 > 1) {
                              int i18 = cycleIndex + 45;
                              cycleIndexA = i18 % 128;
                              int i19 = i18 % 2;

                              state.position = 0;
                              while (state.position < i9) {
                                 state.first = input[state.position];
                                 state.second = input[state.position + 1];
                                 // A pair of equal chars is not looked up in the grid; both are
                                 // decoded by subtracting shift.
                                 if (state.first == state.second) {
                                    int i5 = cycleIndexA + 5;
                                    cycleIndex = i5 % 128;
                                    int i6 = i5 % 2;
                                    outChars[state.position] = (char) (state.first - shift);
                                    outChars[state.position + 1] = (char) (state.second - shift);
                                 } else {
                                    int i4;
                                    try {
                                       Object[] objArr1 = new Object[13];
                                       objArr1[12] = state;
                                       objArr1[11] = (int) value;
                                       objArr1[10] = state;
                                       objArr1[9] = state;
                                       objArr1[8] = (int) value;
                                       objArr1[7] = state;
                                       objArr1[6] = state;
                                       objArr1[5] = (int) value;
                                       objArr1[4] = state;
                                       objArr1[3] = state;
                                       objArr1[2] = (int) value;
                                       objArr1[1] = state;
                                       objArr1[0] = state;
                                       // The 13-argument helper receives the state and width
                                       // several times and returns a value compared with
                                       // state.secondColumn to choose the case. It can also set
                                       // the row and column fields of state that the branches
                                       // below read.
                                       Object method = MethodCache.lookup(-695835334);
                                       if (method == null) {
                                          char c1 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                          int i5 = 2745 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                          int i6 = 67 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                          byte b1 = (byte) 0;
                                          byte b2 = (byte) b1;
                                          method = MethodCache.resolve(c1, i5, i6, -993025624, false, decodeStringBytes(b1, b2, (byte) b2),
                                                new Class[]{Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                                      Object.class, int.class, Object.class, Object.class, int.class, Object.class});
                                       }
                                       i4 = (Integer) ((Method) method).invoke(null, objArr1);
                                    } catch (Throwable th) {
                                       error = th;
                                       break decode;
                                    }
                                    if (i4 == state.secondColumn) {
                                       int index;
                                       try {
                                          Object[] objArr1 = new Object[11];
                                          objArr1[10] = state;
                                          objArr1[9] = (int) value;
                                          objArr1[8] = state;
                                          objArr1[7] = (int) value;
                                          objArr1[6] = (int) value;
                                          objArr1[5] = state;
                                          objArr1[4] = state;
                                          objArr1[3] = (int) value;
                                          objArr1[2] = (int) value;
                                          objArr1[1] = state;
                                          objArr1[0] = state;
                                          Object method = MethodCache.lookup(1183072190);
                                          if (method == null) {
                                             float complexToFloat = TypedValue.complexToFloat(0);
                                             method = MethodCache.resolve((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                   Color.argb(0, 0, 0, 0) + 642,
                                                   (android.os.Process.myPid() >> 22) + 74, 1422785324,
                                                   false, "",
                                                   new Class[]{Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class,
                                                         int.class, Object.class, int.class, Object.class});
                                          }
                                          index = (Integer) ((Method) method).invoke(null, objArr1);
                                       } catch (Throwable th) {
                                          error = th;
                                          break decode;
                                       }
                                       // In this case the first char comes from an index computed
                                       // by a second reflected helper, and the second from its own
                                       // row and column. With width 5, row 2 and column 3 give
                                       // table[13].
                                       int i5 = state.secondRow * value + state.secondColumn;
                                       outChars[state.position] = table[index];
                                       outChars[state.position + 1] = table[i5];
                                    } else if (state.firstRow == state.secondRow) {
                                       state.firstColumn = (state.firstColumn + value - 1) % value;
                                       state.secondColumn = (state.secondColumn + value - 1) % value;
                                       int i5 = state.firstRow * value + state.firstColumn;
                                       int i6 = state.secondRow * value + state.secondColumn;
                                       outChars[state.position] = table[i5];
                                       outChars[state.position + 1] = table[i6];
                                    } else {
                                       int i5 = state.firstRow * value + state.secondColumn;
                                       int i6 = state.secondRow * value + state.firstColumn;
                                       outChars[state.position] = table[i5];
                                       outChars[state.position + 1] = table[i6];
                                    }
                                 }

                                 // Moves on to the next pair. The loop ends once position reaches
                                 // i9, the even part of the length.
                                 state.position += 2;
                              }
                           }
                           // After the grid step, the chars this loop visits are XORed with a
                           // constant mask before the String is built.
                           int i7 = 0;
                           while (i7 < length) {
                              int i8 = cycleIndex + 61;
                              cycleIndexA = i8 % 128;
                              if (i8 % 2 != 0) {
                                 outChars[i7] ^= 0x5e21;
                                 i7 += 26;
                                 continue;
                              }
                              outChars[i7] ^= 0x359a;
                              i7++;
                           }
                           result[0] = new String(outChars);
                           return;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                           throw rethrow(cause);
                        }
                        throw rethrow(error);
                     }

                     // Rethrows any throwable unchanged without declaring it.
                     @SuppressWarnings("unchecked")
                     private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                        throw (T) throwable;
                     }

                     // Builds a one-byte-per-char name of length 1 - 2 * b2. The value starts at
                     // 116 - b3, and each later byte subtracts the next table entry, starting at b
                     // * 4 + 4. With b2 = 0, the result is one char made from the starting value
                     // and no table entry is read.
                     private static String decodeStringBytes(byte b, byte b2, byte b3) {
                        int doubled = b2 * 2;
                        int value = 116 - b3;
                        byte[] bArr = encodedBytes;
                        int position = b * 4 + 4;
                        byte[] bArr2 = new byte[1 - doubled];
                        int last = 0 - doubled;
                        int index = -1;
                        if (bArr == null) {
                           int next = position;
                           next++;
                           index = -1;
                           value = -position + value;
                           position = next;
                        }
                        while (true) {
                           index++;
                           bArr2[index] = (byte) value;
                           if (index == last) {
                              return new String(bArr2, 0);
                           }
                           byte b4 = bArr[position];
                           position++;
                           value = -b4 + value;
                        }
                     }

                  });
               } catch (Exception e) {
                  // An exception thrown while starting the lookup is logged and the method returns
                  // normally. The caller's callback is not invoked on this path.
                  KonyLogger instance = KonyLogger.getSharedInstance();
                  Object[] objArr = new Object[1];
                  decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1897435794, new char[]{}, (char) (20764 - ExpandableListView.getPackedPositionGroup(0L)), new char[]{}, new char[]{}, objArr);
                  instance.logException(((String) objArr[0]).intern(), e);
                  return;
               }
               int i10 = directoryState + 15;
               imageState = i10 % 128;
               int i11 = i10 % 2;
               return;
            } else {
               Object[] objArr = new Object[1];
               decodeText(View.MeasureSpec.makeMeasureSpec(0, 0) + 41, (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 21), new char[]{}, objArr);
               String intern = ((String) objArr[0]).intern();
               throw new KonyException(intern);
            }
         } else {
            int fadingEdge = ViewConfiguration.getFadingEdgeLength() >> 16;
            float minVolume = AudioTrack.getMinVolume();
            Object[] objArr = new Object[1];
            decodeString(fadingEdge, new char[]{}, (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10722), new char[]{}, new char[]{}, objArr);
            String intern2 = ((String) objArr[0]).intern();
            throw new KonyException(intern2);
         }
      }
      int pressedState = ViewConfiguration.getPressedStateDuration() >> 16;
      Object[] objArr = new Object[1];
      decodeString(pressedState, new char[]{}, (char) (KeyEvent.getDeadChar(0, 0) + 48890), new char[]{}, new char[]{}, objArr);
      throw new KonyException(((String) objArr[0]).intern());
   }

    private static char[] decodeKeyChars4;
    private static char charKeyA;
    private static int rotationIndexA;
    private static int rotationIndexB;

    // Decodes the encoded characters pair by pair against the key table and stores the String in destination[0].
    private static void decodeString(int len, byte b, char[] encoded, Object[] destination) {
        try {
            int i2 = 2 % 2;
            stop stop = new stop();
            // decodeKeyChars4 is the key table. When it is non-null, each char is mapped through
            // the reflected helper with id 84408676, the same id the update callback's decoder
            // uses, and the mapped copy replaces the table.
            char[] cArr2 = decodeKeyChars4;
            if (cArr2 != null) {
                int length = cArr2.length;
                char[] decodedKey = new char[length];
                for (int i = 0; i < length; i++) {
                    char keyChar = cArr2[i];
                    char keyValue;
                    try {
                        Object[] objArr = {(int) keyChar};
                        Object method = onItemLoaded.bitmapToByteArray(84408676);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char methodChar = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                    + 64330);
                            int i3 = 3446 - TextUtils.lastIndexOf("", '0');
                            int i4 = KeyEvent.normalizeMetaState(0) + 26;
                            byte b2 = (byte) 0;
                            byte b3 = (byte) b2;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodChar, i3, i4, 391003638,
                                    false, resolveName(b2, b3, (byte) (b3 + 1)), new Class[]{int.class});
                        }
                        keyValue = (Character) ((Method) method).invoke(null, objArr);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedKey[i] = keyValue;
                }
                cArr2 = decodedKey;
            }
            // charKeyA, mapped through the same helper, becomes c, the grid width. A key-table
            // index is row * c + column.
            char keyChar = charKeyA;
            Throwable failure;
            decoding: {
                char c;
                try {
                    Object[] objArr = {(int) keyChar};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        char methodChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 64330);
                        int i3 = 3446 - TextUtils.indexOf("", '0', 0);
                        int i4 = 26 - View.MeasureSpec.getSize(0);
                        byte b2 = (byte) 0;
                        byte b3 = (byte) b2;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodChar, i3, i4, 391003638,
                                false, resolveName(b2, b3, (byte) (b3 + 1)), new Class[]{int.class});
                    }
                    c = (Character) ((Method) method).invoke(null, objArr);
                } catch (Throwable th) {
                    failure = th;
                    break decoding;
                }
                // The output length is len, not encoded.length, so encoded must hold at least len
                // chars. An odd len decodes its last char alone by subtracting b; for len 5, index
                // 4 is handled alone and the pairs are (0,1) and (2,3).
                char[] cArr = new char[len];
                int evenLength;
                if (len % 2 != 0) {
                    evenLength = len - 1;
                    cArr[evenLength] = (char) (encoded[evenLength] - b);
                } else {
                    evenLength = len;
                }
                if (evenLength > 1) {
                    stop.position = 0;
                    while (stop.position < evenLength) {
                        stop.firstChar = encoded[stop.position];
                        stop.secondChar = encoded[stop.position + 1];
                        // Equal chars in a pair skip the grid lookup and are each reduced by b.
                        if (stop.firstChar == stop.secondChar) {
                            cArr[stop.position] = (char) (stop.firstChar - b);
                            cArr[stop.position + 1] = (char) (stop.secondChar - b);
                            int i5 = rotationIndexA + 85;
                            rotationIndexB = i5 % 128;
                            int i6 = i5 % 2;
                        } else {
                            int intValue;
                            try {
                                Object[] objArr3 = new Object[13];
                                objArr3[12] = stop;
                                objArr3[11] = (int) c;
                                objArr3[10] = stop;
                                objArr3[9] = stop;
                                objArr3[8] = (int) c;
                                objArr3[7] = stop;
                                objArr3[6] = stop;
                                objArr3[5] = (int) c;
                                objArr3[4] = stop;
                                objArr3[3] = stop;
                                objArr3[2] = (int) c;
                                objArr3[1] = stop;
                                objArr3[0] = stop;
                                // Helper -695835334 gets the state and width and returns the value
                                // that picks the case below. It may fill the row and column fields
                                // of stop that those branches read.
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char viewConfigurationgetFadingEdgeLength = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int audioTrackgetMaxVolume = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2744;
                                    int i8 = 67 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte b5 = (byte) 0;
                                    byte b6 = (byte) b5;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(viewConfigurationgetFadingEdgeLength,
                                            audioTrackgetMaxVolume, i8, -993025624, false, resolveName(b5, b6, (byte) b6),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, objArr3);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                            if (intValue == stop.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] objArr4 = new Object[11];
                                    objArr4[10] = stop;
                                    objArr4[9] = (int) c;
                                    objArr4[8] = stop;
                                    objArr4[7] = (int) c;
                                    objArr4[6] = (int) c;
                                    objArr4[5] = stop;
                                    objArr4[4] = stop;
                                    objArr4[3] = (int) c;
                                    objArr4[2] = (int) c;
                                    objArr4[1] = stop;
                                    objArr4[0] = stop;
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ViewConfiguration.getMaximumFlingVelocity()
                                                >> 16), TextUtils.indexOf("", '0') + 643,
                                                74 - KeyEvent.keyCodeFromString(""), 1422785324, false, "r",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, objArr4);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decoding;
                                }
                                // Row-major addressing: with c = 6, row 1 and column 2 give index
                                // 8.
                                int i7 = stop.secondRow * c + stop.secondColumn;
                                cArr[stop.position] = cArr2[firstIndex];
                                cArr[stop.position + 1] = cArr2[i7];
                            } else if (stop.firstRow == stop.secondRow) {
                                stop.firstColumn = (stop.firstColumn + c - 1) % c;
                                stop.secondColumn = (stop.secondColumn + c - 1) % c;
                                int i = stop.firstRow * c + stop.firstColumn;
                                int i7 = stop.secondRow * c + stop.secondColumn;
                                cArr[stop.position] = cArr2[i];
                                cArr[stop.position + 1] = cArr2[i7];
                            } else {
                                int i = stop.firstRow * c + stop.secondColumn;
                                int i7 = stop.secondRow * c + stop.firstColumn;
                                cArr[stop.position] = cArr2[i];
                                cArr[stop.position + 1] = cArr2[i7];
                            }
                        }
                        stop.position += 2;
                        int i9 = rotationIndexB + 125;
                        rotationIndexA = i9 % 128;
                        int i10 = i9 % 2;
                    }
                }
                // Every output char, including one decoded alone or from an equal pair, is XORed
                // with 0x359a as the last step.
                for (int i = 0; i < len; i++) {
                    cArr[i] ^= 0x359a;
                }
                // The result goes back through destination[0] because the method is void.
                destination[0] = new String(cArr);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static int cipherKey;
    private static final byte[] encodedBytes = {};
    private static int opCountA;
    private static int opCountB;
    private static int opCountC;
    private static int rotationIndexA5;
    private static int rotationIndexB5;

    /**
     * Requires a non-empty metadata URL. With forceToServer, it GETs that URL with
     * requestParameters as the query and caches the response under objectName. Otherwise it makes
     * sure metadataObjects is loaded and answers with the metadataObject field, going to the
     * server only when that field is null.
     */
    @Override
    public void getMetadataOfAllObjects(boolean forceToServer, String objectName, HashMap<String, String> headerParams, HashMap<String, String> requestParameters, final ObjectServiceCallback callback) {
        try {
            int unused = 2 % 2;
            int counter = opCountA + 113;
            opCountB = counter % 128;
            int parity = counter % 2;
            // getMetaDataUrl returns the field set in the constructor. A null or empty value leads
            // straight to the decoded KonyException at the end of the method.
            if (!TextUtils.isEmpty(getMetaDataUrl())) {
                // Stored on the instance before the request. The success callback below caches
                // under the objectName argument it captured, which holds the same text.
                this.objectName = objectName;
                if (forceToServer) {
                    try {
                        // Goes through the claims-token step before the GET. Body and headers are
                        // null, and requestParameters becomes the query string in
                        // invokeObjectOperation.
                        invokeObjectOperationHelper(this.metaDataUrl, "GET", null, null, requestParameters, new ObjectServiceCallback() {
                            private static final byte[] encodedBytes = {};
                            private static final int cipherKey;
                            private static int rotationIndexA5;
                            private static int rotationIndexB5;
                            private static int opCountC;
                            private static int opCountA;
                            private static char[] encodedChars;
                            private static long encodedSeed;

                            static {
                                // Runs once, when this anonymous class is first initialized. Its
                                // fields shadow the outer fields of the same names.
                                cipherKey = 61;
                                rotationIndexA5 = 0;
                                rotationIndexB5 = 1;
                                opCountC = 0;
                                opCountA = 1;
                                encodedChars = new char[]{};
                                encodedSeed = 2288075971352519243L;
                            }

                            // Decodes an obfuscated string through reflectively resolved helper methods.
                            private static void decodeString(char key, int length, int offset, Object[] result) throws Throwable {
                                int unused = 2 % 2;
                                IndexHolder holder = new IndexHolder();
                                long[] values = new long[length];
                                holder.index = 0;
                                try {
                                    // holder.index changes only inside the reflected call made at
                                    // the end of each pass, so this loop relies on that call to
                                    // advance it.
                                    while (holder.index < length) {
                                        int position = holder.index;
                                        // Reads encodedChars from offset onward; offset + length
                                        // must not exceed the array's size.
                                        char encoded = encodedChars[offset + position];
                                        Object method = MethodLookup.findCached(1132670640);
                                        if (method == null) {
                                            method = MethodLookup.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                                                    >> 16) + 58575),
                                                    1218 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                    12 - View.MeasureSpec.getMode(0), 1372252706, false, "",
                                                    new Class[]{int.class});
                                        }
                                        // Each char is first widened to a long by one helper. A
                                        // second helper then combines that long with its position,
                                        // encodedSeed and key, and the result is stored in values.
                                        long value = (Long) ((Method) method).invoke(null, new Object[]{(int) encoded});
                                        Object[] args = new Object[4];
                                        args[3] = (int) key;
                                        args[2] = encodedSeed;
                                        args[1] = (long) position;
                                        args[0] = value;
                                        method = MethodLookup.findCached(617652916);
                                        if (method == null) {
                                            char first = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                            int second = 2908 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            int third = 11 - (degrees > 0.0 ? 1
                                                    : degrees == 0.0 ? 0 : -1);
                                            byte zero = (byte) 0;
                                            method = MethodLookup.resolve(first, second, third,
                                                    916022822, false, decodeBytes(zero, zero, zero),
                                                    new Class[]{long.class, long.class, long.class, int.class});
                                        }
                                        values[position] = (Long) ((Method) method).invoke(null, args);
                                        method = MethodLookup.findCached(-1735352777);
                                        if (method == null) {
                                            method = MethodLookup.resolve((char) (58575
                                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                                    MotionEvent.axisFromString("") + 1219,
                                                    12 - View.MeasureSpec.getMode(0), -1965466971, false, "",
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, new Object[]{holder, holder});
                                        int counter = rotationIndexB5 + 123;
                                        rotationIndexA5 = counter % 128;
                                        int parity = counter % 2;
                                    }
                                    char[] chars = new char[length];
                                    holder.index = 0;
                                    while (holder.index < length) {
                                        int counter = rotationIndexA5 + 33;
                                        rotationIndexB5 = counter % 128;
                                        int parity = counter % 2;
                                        // Chars are produced only after the whole first pass. The
                                        // cast keeps the low 16 bits of each computed long.
                                        chars[holder.index] = (char) (int) values[holder.index];
                                        Object method = MethodLookup.findCached(-1735352777);
                                        if (method == null) {
                                            method = MethodLookup.resolve((char) (58574
                                                    - TextUtils.indexOf("", '0', 0, 0)),
                                                    1217 - ExpandableListView.getPackedPositionChild(0L),
                                                    11 - TextUtils.lastIndexOf("", '0'), -1965466971, false, "",
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, new Object[]{holder, holder});
                                    }
                                    result[0] = new String(chars);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                int unused = 2 % 2;
                                // The response is cached in metadataObjects and storage before the
                                // caller's onSuccess runs, so the caller can already find it
                                // there.
                                ObjectServiceImpl.this.cacheObject(objectName, response);
                                try {
                                    callback.onSuccess(response);
                                    int counter = opCountC + 51;
                                    opCountA = counter % 128;
                                    int parity = counter % 2;
                                } catch (Exception kex) {
                                    // An exception thrown by the caller's own onSuccess is caught
                                    // here and logged under a decoded message instead of
                                    // propagating to the code that delivered the response.
                                    KonyLogger logger = KonyLogger.getSharedInstance();
                                    Object[] decoded = new Object[1];
                                    try {
                                        decodeString((char) (58332 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                                32 - (KeyEvent.getMaxKeyCode() >> 16),
                                                29 - MotionEvent.axisFromString(""), decoded);
                                    } catch (Throwable t) {
                                        throw rethrow(t);
                                    }
                                    logger.logException(((String) decoded[0]).intern(), kex);
                                }
                                int counter = opCountA + 51;
                                opCountC = counter % 128;
                                if (counter % 2 != 0) {
                                    throw null;
                                }
                            }

                            @Override
                            public void onFailure(ObjectServiceException e) {
                                int unused = 2 % 2;
                                KonyLogger logger = KonyLogger.getSharedInstance();
                                Object[] decoded = new Object[1];
                                try {
                                    decodeString((char) (35295 - Color.blue(0)), KeyEvent.getDeadChar(0, 0) + 30,
                                            TextUtils.indexOf("", '0', 0) + 1, decoded);
                                } catch (Throwable t) {
                                    throw rethrow(t);
                                }
                                // The failure is logged as an error only. The caller's onFailure
                                // is not called, so on this path the caller receives no callback.
                                logger.logError(((String) decoded[0]).intern() + e.getMessage());
                                int counter = opCountA + 79;
                                opCountC = counter % 128;
                                if (counter % 2 != 0) {
                                    int crash = 18 / 0;
                                }
                            }

                            private static String decodeBytes(short lengthSeed, int valueSeed, byte indexSeed) {
                                // Running difference: the first byte is valueSeed * 3 + 107, and
                                // each later byte subtracts the next encodedBytes entry, starting
                                // at 4 - indexSeed * 3. The array size is 1 - lengthSeed * 4, so
                                // lengthSeed 0 returns one char without reading the table.
                                int value = valueSeed * 3 + 107;
                                int length = lengthSeed * 4;
                                byte[] source = encodedBytes;
                                int sourceIndex = 4 - indexSeed * 3;
                                byte[] out = new byte[1 - length];
                                int last = 0 - length;
                                int outIndex;
                                if (source == null) {
                                    int next = sourceIndex;
                                    next++;
                                    value = last + -sourceIndex;
                                    sourceIndex = next;
                                    outIndex = 0;
                                } else {
                                    outIndex = 0;
                                }
                                while (true) {
                                    out[outIndex] = (byte) value;
                                    if (outIndex == last) {
                                        return new String(out, 0);
                                    }
                                    outIndex++;
                                    byte delta = source[sourceIndex];
                                    sourceIndex++;
                                    value += -delta;
                                }
                            }
                        });
                    } catch (Exception e) {
                        // An exception from starting the request becomes a KonyException whose
                        // message is a decoded prefix followed by the original message.
                        Object[] decoded = new Object[1];
                        decodeWithTables(MotionEvent.axisFromString("") - 666115207, new char[]{},
                                (char) (56671 - (ViewConfiguration.getEdgeSlop() >> 16)), new char[]{}, new char[]{}, decoded);
                        throw new KonyException(((String) decoded[0]).intern() + e.getMessage());
                    }
                    int next = opCountB + 11;
                    opCountA = next % 128;
                    int nextParity = next % 2;
                } else {
                    try {
                        // Loads the persisted map only when the in-memory one is null, for example
                        // after the constructor failed to parse it. A stored value that cannot be
                        // parsed throws, and the catch below only logs it.
                        if (metadataObjects == null) {
                            String strmetaObjects = (String) manager.getItem(storageKey);
                            metadataObjects = new JSONObject(strmetaObjects);
                        }

                    } catch (Exception e) {
                        KonyLogger logger = KonyLogger.getSharedInstance();
                        Object[] decoded = new Object[1];
                        decodeWithTables((ViewConfiguration.getJumpTapTimeout() >> 16) - 1288194173, new char[]{},
                                (char) TextUtils.getOffsetBefore("", 0), new char[]{}, new char[]{}, decoded);
                        logger.logException(((String) decoded[0]).intern(), e);
                    }
                    // Answers from metadataObject, the single document last found by
                    // getMetadataOfObject or _delete, not from the map just loaded. When that
                    // field is null, the method calls itself with forceToServer true, passing null
                    // for both headerParams and requestParameters.
                    if (metadataObject != null) {
                        int next = opCountA + 103;
                        opCountB = next % 128;
                        if (next % 2 == 0) {
                            callback.onSuccess(metadataObject);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        callback.onSuccess(metadataObject);
                    } else
                        getMetadataOfAllObjects(true, objectName, null, null, callback);
                }
            } else {
                // The empty or null metadata URL ends here, in a decoded KonyException that
                // rethrow lets out of the method.
                Object[] decoded = new Object[1];
                decodeWithKey(TextUtils.indexOf("", "") + 33, (byte) (44 - (android.os.Process.myPid() >> 22)),
                        new char[]{}, decoded);
                throw new KonyException(((String) decoded[0]).intern());
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    private static final byte[] keyBytes = {};
    private static int keySeed;
    private static int decoderState;
    private static int decoderStep;
    // Counters that drive the opaque branch checks.
    private static int flowCounter;
    private static int flowMirror;
    private static int flowAuxiliary;

    /**
     * Resolves one object's metadata. When fromServer is true, it GETs metaDataUrl + "/" + name.
     * Otherwise it reads the cached entry under serviceName + "_" + name and falls back to the
     * server when nothing is found. A server response is stored by cacheObjectMetadata before it
     * reaches objectServiceCallback.onSuccess.
     */
    @Override
    public void getMetadataOfObject(boolean fromServer, String dataObjectName, HashMap<String, String> headers, HashMap<String, String> queryParams, final ObjectServiceCallback objectServiceCallback) {
        try {
            int i = 2 % 2;
            int step = flowCounter + 67;
            flowMirror = step % 128;
            int parity = step % 2;
            // A null or empty metadata URL skips this whole block and ends in the decoded
            // KonyException after it.
            if (!TextUtils.isEmpty(getMetaDataUrl())) {
                int nextStep = flowMirror + 31;
                flowCounter = nextStep % 128;
                if (nextStep % 2 != 0) {
                    this.objectName = dataObjectName;
                    throw null;
                }
                // The field, not the parameter, forms the request URL and the cache key below. The
                // server callback caches under the dataObjectName parameter, which holds the same
                // name.
                this.objectName = dataObjectName;
                if (fromServer) {
                    try {
                        // For example, metadata URL M and object Invoice give a GET of M +
                        // "/Invoice", sent without headers or query parameters after the
                        // claims-token step.
                        invokeObjectOperationHelper(metaDataUrl + "/" + this.objectName, "GET", null, null, null, new ObjectServiceCallback() {
                            private static final byte[] callbackKeyBytes = {};
                            private static final int callbackKeySeed;
                            private static int callbackDecoderState;
                            private static int callbackDecoderStep;
                            private static int callbackFlowCounter;
                            private static int callbackFlowMirror;
                            private static char[] encodedChars;

                            static {
                                callbackKeySeed = 77;
                                callbackDecoderState = 0;
                                callbackDecoderStep = 1;
                                callbackFlowCounter = 0;
                                callbackFlowMirror = 1;
                                encodedChars = new char[]{};
                            }

                            // Rebuilds an encoded string through reflectively resolved char transforms.
                            private static void decodeCallbackString(byte[] mask, boolean reverse, int[] params, Object[] out) {
                                int i = 2 % 2;
                                support.IndexHolder holder = new support.IndexHolder();
                                // params carries, in order: the start and count of the slice taken
                                // from the mapped table, a shift subtracted from every char when
                                // positive, and a left-rotation amount. It must hold at least four
                                // ints.
                                int start = params[0];
                                int count = params[1];
                                int shift = params[2];
                                int rotation = params[3];
                                char[] chars = encodedChars;
                                // When encodedChars is present, every char is first mapped by a
                                // one-argument reflected helper. The slice below is taken from the
                                // mapped copy.
                                if (chars != null) {
                                    int total = chars.length;
                                    char[] converted = new char[total];
                                    for (int index = 0; index < total; index++) {
                                        int step = callbackDecoderStep + 79;
                                        callbackDecoderState = step % 128;
                                        int parity = step % 2;
                                        char source = chars[index];
                                        char charValue;
                                        try {
                                            Object[] args = {(int) source};
                                            Object method = MethodCache.getCached(1907107854);
                                            if (method == null) {
                                                char seed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 14154);
                                                int offset = TextUtils.getCapsMode("", 0, 0) + 2960;
                                                int span = 39 - TextUtils.indexOf("", '0', 0, 0);
                                                byte keyStart = (byte) 0;
                                                byte keyEnd = (byte) (keyStart - 1);
                                                method = MethodCache.resolve(seed, offset, span,
                                                        1676012700, false, buildCallbackKey(keyStart, keyEnd, (byte) (keyEnd + 1)),
                                                        new Class[]{int.class});
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw rethrow(cause);
                                            }
                                            throw rethrow(e);
                                        }
                                        converted[index] = charValue;
                                    }
                                    chars = converted;
                                }
                                // Copies count chars starting at start, so start + count must not
                                // exceed the table length.
                                char[] slice = new char[count];
                                System.arraycopy(chars, start, slice, 0, count);
                                // With a mask, each char is rebuilt from itself and the previously
                                // rebuilt char, starting from '\0'. A mask byte of 1 selects
                                // helper 44351741 and any other value selects helper -1026622430.
                                // The mask must hold at least count entries.
                                if (mask != null) {
                                    char[] unmasked = new char[count];
                                    holder.value = 0;
                                    char previous = '\0';
                                    while (holder.value < count) {
                                        int step = callbackDecoderStep + 75;
                                        callbackDecoderState = step % 128;
                                        int parity = step % 2;
                                        Throwable error;
                                        failed: {
                                            if (mask[holder.value] == 1) {
                                                int position = holder.value;
                                                char current = slice[holder.value];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) previous;
                                                    args[0] = (int) current;
                                                    Object method = MethodCache.getCached(44351741);
                                                    if (method == null) {
                                                        char seed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                                        int offset = 3661 - MotionEvent.axisFromString("");
                                                        int span = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
                                                        byte keyStart = (byte) (callbackKeySeed & 3);
                                                        byte keyEnd = (byte) -keyStart;
                                                        method = MethodCache.resolve(seed, offset,
                                                                span, 283968623, false, buildCallbackKey(keyStart, keyEnd, (byte) (keyEnd + 1)),
                                                                new Class[]{int.class, int.class});
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e2) {
                                                    error = e2;
                                                    break failed;
                                                }
                                                unmasked[position] = charValue;
                                            } else {
                                                int position = holder.value;
                                                char current = slice[holder.value];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) previous;
                                                    args[0] = (int) current;
                                                    Object method = MethodCache.getCached(-1026622430);
                                                    if (method == null) {
                                                        method = MethodCache.resolve((char) (Color.red(0)
                                                                + 41830),
                                                                (byte) KeyEvent.getModifierMetaStateMask() + 909,
                                                                Color.green(0) + 71, -796444496, false, "",
                                                                new Class[]{int.class, int.class});
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e2) {
                                                    error = e2;
                                                    break failed;
                                                }
                                                unmasked[position] = charValue;
                                                int nextStep = callbackDecoderStep + 69;
                                                callbackDecoderState = nextStep % 128;
                                                int nextParity = nextStep % 2;
                                            }
                                            // previous is the char just written. This chains each
                                            // position to the one before it, so positions must be
                                            // processed in order.
                                            previous = unmasked[holder.value];
                                            try {
                                                Object[] args = {holder, holder};
                                                Object method = MethodCache.getCached(-1863390846);
                                                if (method == null) {
                                                    char seed = (char) (28714 - (ViewConfiguration.getTouchSlop() >> 8));
                                                    int offset = 174 - KeyEvent.getDeadChar(0, 0);
                                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                                    method = MethodCache.resolve(seed, offset,
                                                            73 - (scrollFriction > 0.0F ? 1
                                                            : scrollFriction == 0.0F ? 0 : -1), -2102973168, false, "",
                                                            new Class[]{Object.class, Object.class});
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable e1) {
                                                error = e1;
                                            }
                                        }
                                        Throwable cause = error.getCause();
                                        if (cause != null) {
                                            throw rethrow(cause);
                                        }
                                        throw rethrow(error);
                                    }
                                    slice = unmasked;
                                }
                                int index;
                                // Rotates left by rotation. With count 5 and rotation 2, abcde
                                // becomes cdeab: the first two chars move to the end and the rest
                                // shift to the front.
                                if (rotation > 0) {
                                    char[] copy = new char[count];
                                    index = 0;
                                    System.arraycopy(slice, 0, copy, 0, count);
                                    int split = count - rotation;
                                    System.arraycopy(copy, 0, slice, split, rotation);
                                    System.arraycopy(copy, rotation, slice, 0, split);
                                } else {
                                    index = 0;
                                }
                                // Reversing happens after any rotation, so the order matters:
                                // cdeab reverses to baedc, whereas reversing first would give a
                                // different result.
                                if (reverse) {
                                    char[] reversed = new char[count];
                                    while (true) {
                                        holder.value = index;
                                        if (holder.value >= count) {
                                            break;
                                        }
                                        reversed[holder.value] = slice[count - holder.value - 1];
                                        index = holder.value + 1;
                                    }
                                    slice = reversed;
                                }
                                // Subtracts params[2] from every char. The shift local only
                                // decides whether this step runs.
                                if (shift > 0) {
                                    int position = 0;
                                    while (true) {
                                        holder.value = position;
                                        if (holder.value >= count) {
                                            break;
                                        }
                                        slice[holder.value] = (char) (slice[holder.value] - params[2]);
                                        position = holder.value + 1;
                                    }
                                }
                                out[0] = new String(slice);
                            }

                            @Override
                            public void onSuccess(JSONObject jSONObject) {
                                int i = 2 % 2;
                                int step = callbackFlowMirror + 57;
                                callbackFlowCounter = step % 128;
                                int parity = step % 2;
                                KonyException failure;
                                failed: {
                                    try {
                                        if (false) {
                                            throw (KonyException) null;
                                        }
                                        if (parity == 0) {
                                            // The metadata is cached under the dataObjectName
                                            // parameter before objectServiceCallback.onSuccess
                                            // runs. A KonyException from caching or from the
                                            // caller's onSuccess is logged below under a decoded
                                            // message.
                                            ObjectServiceImpl.cacheObjectMetadata(ObjectServiceImpl.this, dataObjectName, jSONObject);
                                            objectServiceCallback.onSuccess(jSONObject);
                                            return;
                                        }
                                        ObjectServiceImpl.cacheObjectMetadata(ObjectServiceImpl.this, dataObjectName, jSONObject);
                                        objectServiceCallback.onSuccess(jSONObject);
                                    } catch (KonyException e2) {
                                        failure = e2;
                                        break failed;
                                    }
                                    try {
                                        try {
                                            if (false) {
                                                throw (KonyException) null;
                                            }
                                            ((Object) null).hashCode();
                                            throw null;
                                        } catch (KonyException e2) {
                                            failure = e2;
                                        }
                                    } catch (Throwable e2) {
                                        throw e2;
                                    }
                                }
                                KonyLogger logger = KonyLogger.getSharedInstance();
                                byte[] mask = {};
                                int[] params = {};
                                Object[] result = new Object[1];
                                decodeCallbackString(mask, false, params, result);
                                logger.logException(((String) result[0]).intern(), failure);
                            }

                            @Override
                            public void onFailure(ObjectServiceException e) {
                                int i = 2 % 2;
                                KonyLogger logger = KonyLogger.getSharedInstance();
                                int[] params = {};
                                Object[] result = new Object[1];
                                // Decodes the failure prefix with a null mask and reversal on. The
                                // message is logged as an error, and the same exception is
                                // forwarded to the caller's onFailure.
                                decodeCallbackString(null, true, params, result);
                                String prefix = ((String) result[0]).intern();
                                logger.logError(new StringBuilder(prefix).append(e.getMessage()).toString());
                                objectServiceCallback.onFailure(e);
                                int step = callbackFlowMirror + 95;
                                callbackFlowCounter = step % 128;
                                int parity = step % 2;
                            }

                            private static String buildCallbackKey(int base, int offset, int size) {
                                // Builds a name byte by byte. The first value is base + 118, and
                                // each later byte subtracts the table entry at cursor, which
                                // starts at offset + 4 and advances before every read. The array
                                // has 1 - 2 * size bytes, so size 0 gives a single char and reads
                                // no table entry.
                                int cursor = offset + 4;
                                int doubled = size * 2;
                                int value = base + 118;
                                byte[] source = callbackKeyBytes;
                                byte[] bytes = new byte[1 - doubled];
                                int last = 0 - doubled;
                                int index = -1;
                                if (source == null) {
                                    value = cursor + -last;
                                }
                                while (true) {
                                    index++;
                                    bytes[index] = (byte) value;
                                    cursor++;
                                    if (index == last) {
                                        return new String(bytes, 0);
                                    }
                                    value += -source[cursor];
                                }
                            }
                        });
                    } catch (Exception e) {
                        // An exception from starting the request becomes a KonyException whose
                        // message is a decoded prefix followed by the original message.
                        int offset = AndroidCharacter.getMirror('0') - 21;
                        byte key = (byte) (KeyEvent.getDeadChar(0, 0) + 78);
                        char[] encoded = {};
                        Object[] result = new Object[1];
                        decodeString(offset, key, encoded, result);
                        String prefix = ((String) result[0]).intern();
                        String message = new StringBuilder(prefix).append(e.getMessage()).toString();
                        throw new KonyException(message);
                    }
                } else {
                    try {
                        // Looks up the key serviceName + "_" + objectName, for example
                        // sales_Order. A null map or a missing key leaves metadataObject as it
                        // was, which can still hold another object's metadata from an earlier
                        // call.
                        if (this.metadataObjects != null && this.metadataObjects.has(new StringBuilder().append(serviceName).append("_").append(this.objectName).toString())) {
                            this.metadataObject = (JSONObject) this.metadataObjects.get(new StringBuilder().append(serviceName).append("_").append(this.objectName).toString());
                        }
                    } catch (Exception e2) {
                        KonyLogger logger = KonyLogger.getSharedInstance();
                        int seed = -1288194174 - android.os.Process.getGidForName("");
                        char[] encoded = {};
                        char key = (char) (TextUtils.indexOf("", '0') + 1);
                        char[] first = {};
                        char[] second = {};
                        Object[] result = new Object[1];
                        decodeMaskedString(seed, encoded, key, first, second, result);
                        logger.logException(((String) result[0]).intern(), e2);
                    }
                    // A non-null metadataObject is logged with a decoded debug line and passed to
                    // onSuccess straight away. No request is made.
                    if (this.metadataObject != null) {
                        int cachedStep = flowCounter + 103;
                        flowMirror = cachedStep % 128;
                        int cachedParity = cachedStep % 2;
                        KonyLogger logger = KonyLogger.getSharedInstance();
                        int seed = ExpandableListView.getPackedPositionType(0L) + 1318773796;
                        char[] encoded = {};
                        char key = (char) (2765 - (android.os.Process.myPid() >> 22));
                        char[] first = {};
                        char[] second = {};
                        Object[] result = new Object[1];
                        decodeMaskedString(seed, encoded, key, first, second, result);
                        logger.logDebug(((String) result[0]).intern());
                        objectServiceCallback.onSuccess(this.metadataObject);
                    } else {
                        // Nothing was cached for this object, so the method calls itself with
                        // fromServer true to fetch and cache the document.
                        getMetadataOfObject(true, this.objectName, null, null, objectServiceCallback);
                    }
                }
                return;
            }
            // Reached only when the metadata URL is missing; the decoded message becomes the
            // KonyException that rethrow lets out.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = 34 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            long secondRealtime = SystemClock.elapsedRealtime();
            byte key = (byte) (45 - (secondRealtime < 0L ? -1 : secondRealtime == 0L ? 0 : 1));
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeString(offset, key, encoded, result);
            String message = ((String) result[0]).intern();
            throw new KonyException(message);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    /**
     * Sends the stored record to dataUrl + object name with a decoded HTTP method, after making
     * sure the headers carry the version under a decoded header name. headers must be non-null,
     * since containsKey is called on it directly.
     */
    private void _create(HashMap<String, String> headers, HashMap<String, String> queryParams, ObjectServiceCallback objectServiceCallback) {
        try {
            int i = 2 % 2;
            // No separator is added between dataUrl and the object name; dataUrl already ends with
            // its decoded suffix.
            String url = new StringBuilder().append(dataUrl).append(this.dataObject.getObjectName()).toString();
            int offset = 18 - KeyEvent.keyCodeFromString("");
            byte key = (byte) (View.MeasureSpec.getMode(0) + 119);
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeString(offset, key, encoded, result);
            // Version header rule: it is added when the name is absent, and also when the name is
            // present with a null value. A non-null value supplied by the caller is kept as it is.
            if (!headers.containsKey(((String) result[0]).intern())) {
                int keyOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
                byte keyMask = (byte) (119 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                char[] keyChars = {};
                Object[] keyResult = new Object[1];
                decodeString(keyOffset, keyMask, keyChars, keyResult);
                headers.put(((String) keyResult[0]).intern(), this.version);
            } else {
                int keyOffset = TextUtils.indexOf("", "", 0, 0) + 18;
                byte keyMask = (byte) (119 - Drawable.resolveOpacity(0, 0));
                char[] keyChars = {};
                Object[] keyResult = new Object[1];
                decodeString(keyOffset, keyMask, keyChars, keyResult);
                if (headers.get(((String) keyResult[0]).intern()) == null) {
                    int step = flowMirror + 99;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    int headerOffset = 18 - View.resolveSizeAndState(0, 0, 0);
                    byte headerMask = (byte) (119 - TextUtils.getTrimmedLength(""));
                    char[] headerChars = {};
                    Object[] headerResult = new Object[1];
                    decodeString(headerOffset, headerMask, headerChars, headerResult);
                    headers.put(((String) headerResult[0]).intern(), this.version);
                }
            }
            try {
                int methodOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4;
                byte methodMask = (byte) (View.getDefaultSize(0, 0) + 104);
                char[] methodChars = {};
                Object[] methodResult = new Object[1];
                decodeString(methodOffset, methodMask, methodChars, methodResult);
                // The record is the request body. invokeObjectOperationHelper returns at once, and
                // the outcome arrives later at objectServiceCallback.
                invokeObjectOperationHelper(url, ((String) methodResult[0]).intern(), dataObject.getRecord(), headers, queryParams, objectServiceCallback);
            } catch (Exception e) {
                // Any exception while building or starting the request becomes a KonyException
                // with a decoded code and the original message. The leading "" turns a null
                // message into the text "null".
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int errorOffset = 11 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                byte errorMask = (byte) (TextUtils.getTrimmedLength("") + 57);
                char[] errorChars = {};
                Object[] errorResult = new Object[1];
                decodeString(errorOffset, errorMask, errorChars, errorResult);
                String code = ((String) errorResult[0]).intern();
                throw new KonyException(code, new StringBuilder().append("").append(e.getMessage()).toString());
            }
            int step = flowCounter + 41;
            flowMirror = step % 128;
            int parity = step % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static int imagesCounter;
    private static int directoryCounter;

    /**
     * Sends a GET for the stored object to dataUrl + object name + "?" + the rewritten OData text.
     * Before that, it ensures the version header as _create does. Errors become KonyExceptions
     * with a decoded message.
     */
    private void _fetch(HashMap<String, String> headers, HashMap<String, String> queryParams,
                        ObjectServiceCallback objectServiceCallback) {
        try {
            try {
                // A null headers map is replaced by a new one, so unlike _create this path accepts
                // null headers.
                if (headers == null) {
                    headers = new HashMap<>();
                }
                // Header names are decoded at runtime
                Object[] decoded = new Object[1];
                decodeString(18 - (android.os.Process.myPid() >> 22),
                        (byte) (KeyEvent.normalizeMetaState(0) + 119), new char[0], decoded);
                // Same version rule as _create: absent, or present with a null value, means the
                // version is put under the decoded name.
                if (!headers.containsKey(((String) decoded[0]).intern())) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object[] headerName = new Object[1];
                    decodeString(17 - ExpandableListView.getPackedPositionChild(0L),
                            (byte) (120 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            new char[0], headerName);
                    headers.put(((String) headerName[0]).intern(), version);
                    int next = directoryCounter + 29;
                    imagesCounter = next % 128;
                } else {
                    float length = PointF.length(0.0F, 0.0F);
                    Object[] headerName = new Object[1];
                    decodeString((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18,
                            (byte) (118 - (byte) KeyEvent.getModifierMetaStateMask()), new char[0], headerName);
                    if (headers.get(((String) headerName[0]).intern()) == null) {
                        int next = imagesCounter + 55;
                        directoryCounter = next % 128;
                        Object[] fallbackName = new Object[1];
                        decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 18,
                                (byte) (119 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), new char[0],
                                fallbackName);
                        headers.put(((String) fallbackName[0]).intern(), version);
                    }
                }
                // The record is still passed as the body. invokeObjectOperation appends "?" and
                // the query to this URL when queryParams produce a non-empty query.
                invokeObjectOperationHelper(
                        dataUrl + dataObject.getObjectName() + "?" + encodeODataUrl(dataObject.getODataUrl()),
                        "GET", dataObject.getRecord(), headers, queryParams, objectServiceCallback);
            } catch (Exception e) {
                // The wrapped KonyException carries a decoded code and the original message, with
                // null rendered as "null".
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] message = new Object[1];
                decodeKeyedString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 752380948,
                        new char[0], (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        new char[0], new char[0], message);
                throw new KonyException(((String) message[0]).intern(), "" + e.getMessage());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends the stored record to dataUrl + object name. It builds its own header map, and the
     * headers argument is not passed on, so only the version header and a decoded header with
     * value PUT travel with the request.
     */
    private void _update(HashMap<String, String> headers, HashMap<String, String> queryParams,
                         ObjectServiceCallback objectServiceCallback) {
        try {
            try {
                String objURL = dataUrl + dataObject.getObjectName();
                // A fresh map; any headers the caller passed are not merged into it.
                HashMap<String, String> requestHeaders = new HashMap<>();
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] decoded = new Object[1];
                decodeString(19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (byte) (119 - View.getDefaultSize(0, 0)), new char[0], decoded);
                // requestHeaders is new and empty, so containsKey is false here and the first
                // branch always runs, putting the version.
                if (!requestHeaders.containsKey(((String) decoded[0]).intern())) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] headerName = new Object[1];
                    decodeString(Color.alpha(0) + 18,
                            (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 119),
                            new char[0], headerName);
                    requestHeaders.put(((String) headerName[0]).intern(), version);
                } else {
                    int next = directoryCounter + 109;
                    imagesCounter = next % 128;
                    Object[] headerName = new Object[1];
                    if (next % 2 != 0) {
                        decodeString(49 - ViewConfiguration.getKeyRepeatDelay() * 23,
                                (byte) (35 % TextUtils.indexOf("", "", 1, 1)), new char[0], headerName);
                    } else {
                        decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 18,
                                (byte) (119 - TextUtils.indexOf("", "", 0, 0)), new char[0], headerName);
                    }
                    if (requestHeaders.get(((String) headerName[0]).intern()) == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Object[] fallbackName = new Object[1];
                        decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17,
                                (byte) (118 - (byte) KeyEvent.getModifierMetaStateMask()), new char[0],
                                fallbackName);
                        requestHeaders.put(((String) fallbackName[0]).intern(), version);
                        int step = directoryCounter + 117;
                        imagesCounter = step % 128;
                    }
                }
                Object[] overrideName = new Object[1];
                decodeString(TextUtils.getTrimmedLength("") + 22, (byte) Color.argb(0, 0, 0, 0), new char[0],
                        overrideName);
                // A decoded header name is set to the literal value PUT before the request goes
                // out with the decoded HTTP method below.
                requestHeaders.put(((String) overrideName[0]).intern(), "PUT");
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Object[] httpMethod = new Object[1];
                decodeString(3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (byte) (104 - TextUtils.getCapsMode("", 0, 0)), new char[0], httpMethod);
                invokeObjectOperationHelper(objURL, ((String) httpMethod[0]).intern(), dataObject.getRecord(),
                        requestHeaders, queryParams, objectServiceCallback);
            } catch (Exception e) {
                // The wrapped KonyException's message is a decoded prefix followed by the original
                // message.
                Object[] message = new Object[1];
                decodeString(KeyEvent.keyCodeFromString("") + 12, (byte) (Drawable.resolveOpacity(0, 0) + 104),
                        new char[0], message);
                throw new KonyException(((String) message[0]).intern() + e.getMessage());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up the object's metadata and reads a decoded array of key names from it. For every
     * name equal to the record's first key, it issues a GET to dataUrl + object name + decoded
     * separator + key + the record's value. A missing metadataObject or an empty record throws
     * inside the try and comes out as a KonyException with the original message appended.
     */
    private void _delete(HashMap<String, String> headers, HashMap<String, String> queryParams,
                         ObjectServiceCallback objectServiceCallback) {
        try {
            try {
                // Refreshes metadataObject from the map only when the key exists; otherwise the
                // field keeps whatever it held before.
                if (metadataObjects != null && metadataObjects.has(serviceName + "_" + dataObject
                        .getObjectName()))
                    metadataObject =
                            (JSONObject) metadataObjects.get(serviceName + "_" + dataObject.getObjectName());
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] constraintsKey = new Object[1];
                decodeString(Color.alpha(0) + 10,
                        (byte) (4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), new char[0],
                        constraintsKey);
                // metadataObject must be non-null here. A null field throws NullPointerException,
                // which the catch turns into a KonyException.
                JSONArray constraints = metadataObject.optJSONArray(((String) constraintsKey[0]).intern());
                // No request is sent when the array is absent or empty.
                if (constraints != null && constraints.length() > 0) {
                    int next = imagesCounter + 121;
                    directoryCounter = next % 128;
                    int i = next % 2 == 0 ? 1 : 0;
                    for (; i < constraints.length(); i++) {
                        int step = directoryCounter + 51;
                        imagesCounter = step % 128;
                        JSONObject record = dataObject.getRecord();
                        String key = constraints.get(i).toString();
                        // Only the first key returned by the record's iterator is compared. A
                        // record whose first key is not one of the listed names sends nothing, and
                        // an empty record makes next throw.
                        if (record.keys().next().equals(key)) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Object[] separator = new Object[1];
                            decodeKeyedString(
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 2021990949,
                                    new char[0], (char) ExpandableListView.getPackedPositionType(0L),
                                    new char[0], new char[0], separator);
                            // For example, object Order, key id and record value 7 give dataUrl +
                            // Order + separator + id + 7. optString yields "" for a missing key.
                            // The local dataUrl shadows the field, so this.dataUrl is read
                            // explicitly.
                            String dataUrl = this.dataUrl + dataObject.getObjectName()
                                    + ((String) separator[0]).intern() + key + ""
                                    + dataObject.getRecord().optString(key);
                            ViewConfiguration.getMinimumFlingVelocity();
                            KeyEvent.getModifierMetaStateMask();
                            // One GET with the caller's headers and no query parameters is issued
                            // for each matching name.
                            invokeObjectOperationHelper(dataUrl, "GET", null, headers, null, objectServiceCallback);
                        }
                    }
                }
            } catch (Exception e) {
                // The decoded prefix is followed by the caught exception's message.
                Object[] message = new Object[1];
                decodeString((byte) KeyEvent.getModifierMetaStateMask() + 40,
                        (byte) (ExpandableListView.getPackedPositionChild(0L) + 114), new char[0], message);
                throw new KonyException(((String) message[0]).intern() + e.getMessage());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    private static final byte[] encodedBytes8 = {};
    private static int cipherKey8;
    private static int roundIndexA8;
    private static int roundIndexB8;
    private static int stateIndexA;
    private static int stateIndexB;
    private static int stateIndexC;
    private static int stateIndexD;

    /**
     * Obtains the claims token for the last login provider, from cache or server, and only then
     * sends the request through invokeObjectOperation with the arguments unchanged. The method
     * returns before the request completes; results and failures reach objectServiceCallback.
     */
    private void invokeObjectOperationHelper(String mURL, String mHttpMethod, JSONObject bodyParams, HashMap<String, String> headers, HashMap<String, String> queryParams, ObjectServiceCallback objectServiceCallback) {
        int guard = 2 % 2;
        // The provider name is read once here for the identity service and the token fetch.
        // invokeObjectOperation reads it again when the token is ready.
        String provider = KonyUtil.getLastLoginProvider();
        // A new identity service instance is created for each request.
        IdentityServiceImpl identityService = new IdentityServiceImpl(provider);
        // The ClaimsCallback captures all six arguments and reads them only when the token
        // arrives. A caller that changes the headers or query map in the meantime changes what is
        // sent.
        identityService.fetchClaimsTokenFromCacheOrServer(provider, new ClaimsCallback() {

            private static final byte[] encodedBytes8 = {};
            private static final int cipherKey8 = 199;
            private static int cycleIndexA = 0;
            private static int cycleIndex = 1;
            private static int stateIndexE = 0;
            private static int stateIndexF = 1;
            private static char[] decodeTable = new char[]{};

            // Decodes an obfuscated string into out[0].
            private static void decodeChars(byte[] encoded, boolean reverse, int[] params, Object[] out) {
                int guard = 2 % 2;
                dispatch.IndexHolder button = new dispatch.IndexHolder();
                // Same parameter layout as the metadata callback's decoder: params holds start,
                // length, shift and rotation, in that order.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotate = params[3];
                char[] source = decodeTable;
                Throwable failure;
                decode: {
                    // When decodeTable is present, every char is mapped through helper 1907107854
                    // first, and the slice is taken from the mapped copy.
                    if (source != null) {
                        char[] result = new char[source.length];
                        for (int idx = 0; idx < source.length; idx++) {
                            char ch = source[idx];
                            char decoded;
                            try {
                                Object[] args = { (int) ch };
                                Object method = dispatch.MethodCache.getCachedMethod(1907107854);
                                if (method == null) {
                                    char key1 = (char) (14154 - (android.os.Process.myTid() >> 22));
                                    int paramA = View.resolveSizeAndState(0, 0, 0) + 2960;
                                    int paramB = TextUtils.indexOf("", "", 0) + 40;
                                    byte keyByte = encodedBytes8[0];
                                    byte keyByte2 = (byte) keyByte;
                                    method = dispatch.MethodCache.loadMethod(key1, paramA, paramB, 1676012700, false, buildKey(keyByte, keyByte2, (byte) (keyByte2 + 1)), new Class[] { int.class });
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure1) {
                                failure = failure1;
                                break decode;
                            }
                            result[idx] = decoded;
                        }
                        source = result;
                    }
                    // Copies length chars from offset, so offset + length must fit in the table.
                    char[] result = new char[length];
                    System.arraycopy(source, offset, result, 0, length);
                    // With a mask, each char is rebuilt from itself and the previous rebuilt char.
                    // Mask value 1 selects helper 44351741, and any other value selects helper
                    // -1026622430.
                    if (encoded != null) {
                        char[] temp = new char[length];
                        button.value = 0;
                        char prev = '\0';
                        while (button.value < length) {
                            if (encoded[button.value] == 1) {
                                int next = cycleIndex + 113;
                                cycleIndexA = next % 128;
                                if (next % 2 != 0) {
                                    int index = button.value;
                                    char ch1 = result[button.value];
                                    char decoded;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) prev;
                                        args[0] = (int) ch1;
                                        Object method = dispatch.MethodCache.getCachedMethod(44351741);
                                        if (method == null) {
                                            char key2 = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                            int paramA = Color.alpha(0) + 3662;
                                            int paramB = 10 - KeyEvent.getDeadChar(0, 0);
                                            byte keyByte = encodedBytes8[0];
                                            byte keyByte2 = (byte) keyByte;
                                            method = dispatch.MethodCache.loadMethod(key2, paramA, paramB, 283968623, false, buildKey(keyByte, keyByte2, (byte) keyByte2), new Class[] { int.class, int.class });
                                        }
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable failure2) {
                                        failure = failure2;
                                        break decode;
                                    }
                                    temp[index] = decoded;
                                    throw null;
                                }
                                int index = button.value;
                                char ch1 = result[button.value];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) prev;
                                    args[0] = (int) ch1;
                                    Object method = dispatch.MethodCache.getCachedMethod(44351741);
                                    if (method == null) {
                                        char key2 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                        float len = PointF.length(0.0F, 0.0F);
                                        int paramA = (len > 0.0F ? 1 : (len == 0.0F ? 0 : -1)) + 3662;
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int paramB = 11 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1));
                                        byte keyByte = encodedBytes8[0];
                                        byte keyByte2 = (byte) keyByte;
                                        method = dispatch.MethodCache.loadMethod(key2, paramA, paramB, 283968623, false, buildKey(keyByte, keyByte2, (byte) keyByte2), new Class[] { int.class, int.class });
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable failure2) {
                                    failure = failure2;
                                    break decode;
                                }
                                temp[index] = decoded;
                            } else {
                                int index = button.value;
                                char ch1 = result[button.value];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) prev;
                                    args[0] = (int) ch1;
                                    Object method = dispatch.MethodCache.getCachedMethod(-1026622430);
                                    if (method == null) {
                                        char key2 = (char) (AndroidCharacter.getMirror('0') + 41782);
                                        int paramA = (ViewConfiguration.getWindowTouchSlop() >> 8) + 908;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = dispatch.MethodCache.loadMethod(key2, paramA, (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 70, -796444496, false, "", new Class[] { int.class, int.class });
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable failure2) {
                                    failure = failure2;
                                    break decode;
                                }
                                temp[index] = decoded;
                            }
                            // The rebuilt char becomes prev for the next position, so the
                            // positions are chained and must be processed in order.
                            prev = temp[button.value];
                            try {
                                Object[] args = { button, button };
                                Object method = dispatch.MethodCache.getCachedMethod(-1863390846);
                                if (method == null) {
                                    method = dispatch.MethodCache.loadMethod((char) (28714 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), AndroidCharacter.getMirror('0') + 126, Color.alpha(0) + 72, -2102973168, false, "", new Class[] { Object.class, Object.class });
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable failure1) {
                                failure = failure1;
                                break decode;
                            }
                        }
                        result = temp;
                    }
                    if (rotate > 0) {
                        int next = cycleIndexA + 7;
                        cycleIndex = next % 128;
                        if (next % 2 == 0) {
                            char[] temp = new char[length];
                            System.arraycopy(result, 0, temp, 1, length);
                            int split = length - rotate;
                            System.arraycopy(temp, 0, result, split, rotate);
                            System.arraycopy(temp, rotate, result, 1, split);
                        } else {
                            // Left rotation by rotate: with length 4 and rotate 1, wxyz becomes
                            // xyzw.
                            char[] temp = new char[length];
                            System.arraycopy(result, 0, temp, 0, length);
                            int split = length - rotate;
                            System.arraycopy(temp, 0, result, split, rotate);
                            System.arraycopy(temp, rotate, result, 0, split);
                        }
                    }
                    // Reversal runs after the rotation, as in the metadata callback's decoder.
                    if (reverse) {
                        char[] temp = new char[length];
                        button.value = 0;
                        while (button.value < length) {
                            int next = cycleIndex + 99;
                            cycleIndexA = next % 128;
                            int parity = next % 2;
                            temp[button.value] = result[(length - button.value) - 1];
                            button.value++;
                        }
                        result = temp;
                    }
                    // Subtracts params[2] from every char; shift only decides whether this step
                    // runs.
                    if (shift > 0) {
                        int next = 0;
                        while (true) {
                            button.value = next;
                            if (button.value >= length) {
                                break;
                            }
                            result[button.value] = (char) (result[button.value] - params[2]);
                            next = button.value + 1;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }

            @Override
            public void onSuccess(String response) {
                int guard = 2 % 2;
                int next = stateIndexF + 81;
                stateIndexE = next % 128;
                int parity = next % 2;
                KonyException error;
                failed: {
                    try {
                        if (false) {
                            throw (KonyException) null;
                        }
                        if (parity == 0) {
                            // Once the token is ready, the request is sent with the captured URL,
                            // method, body, headers and query parameters. A KonyException from
                            // invokeObjectOperation is logged under a decoded message, and the
                            // caller's callback is not called for it.
                            ObjectServiceImpl.this.invokeObjectOperation(mURL, mHttpMethod, bodyParams, headers, queryParams, objectServiceCallback);
                            return;
                        }
                        ObjectServiceImpl.this.invokeObjectOperation(mURL, mHttpMethod, bodyParams, headers, queryParams, objectServiceCallback);
                    } catch (KonyException caught) {
                        error = caught;
                        break failed;
                    }
                    try {
                        try {
                            if (false) {
                                throw (KonyException) null;
                            }
                            throw null;
                        } catch (KonyException caught) {
                            error = caught;
                        }
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                // The failure is logged with a prefix decoded in reverse mode from this callback's
                // own table.
                KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                byte[] encoded = new byte[]{};
                int[] params = new int[]{};
                Object[] out = new Object[1];
                decodeChars(encoded, true, params, out);
                sharedInstance.logException(((String) out[0]).intern(), error);
            }

            @Override
            public void onFailure(KonyException failure) {
                int guard = 2 % 2;
                int next = stateIndexE + 49;
                stateIndexF = next % 128;
                int parity = next % 2;
                // The failure is passed on as an ObjectServiceException. The cast requires the
                // identity service to report that subtype; any other KonyException raises
                // ClassCastException here.
                ObjectServiceCallback callback = objectServiceCallback;
                ObjectServiceException typed = (ObjectServiceException) failure;
                if (parity == 0) {
                    callback.onFailure(typed);
                    int zero = 35 / 0;
                } else {
                    callback.onFailure(typed);
                }
            }

            // Builds a lookup key from encodedBytes.
            private static String buildKey(int seed, int count, int shift) {
                // The first byte is 119 - shift, and each later byte subtracts the next
                // encodedBytes8 entry, starting at seed * 4 + 5. The array has count * 4 + 1
                // bytes, so count 0 gives one char without reading the table.
                int start = (seed * 4) + 5;
                int key = 119 - shift;
                byte[] source = encodedBytes8;
                int end = count * 4;
                byte[] out = new byte[end + 1];
                int pos = -1;
                if (source == null) {
                    int skip = start;
                    skip++;
                    pos = -1;
                    key = (-start) + end;
                    start = skip;
                }
                while (true) {
                    pos++;
                    out[pos] = (byte) key;
                    if (pos == end) {
                        return new String(out, 0);
                    }
                    byte value = source[start];
                    start++;
                    key = (-value) + key;
                }
            }
        });
        int number = stateIndexA + 89;
        stateIndexB = number % 128;
        if (number % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Tables used by the string decoders.
    private static char[] decodeTable;
    private static char decodeSalt;
    private static char decodeMask;
    private static long decodeSeed9;
    private static int decodeOffset;
    private static final byte[] encodedBytes9 = {};
    // Counters stepped by the control-flow guards.
    private static int flowCounterNext;
    private static int flowCounter9;
    private static int decodeState9;

    /**
     * Extracts one object's metadata from a metadata response and stores it in the map under
     * serviceName + "_" + the resolved name, but only while the map is empty. When the response
     * lists elements, the name comes from the last element's first parameter; otherwise it is
     * appID. A null results argument does nothing.
     */
    private void cacheMetadata(String appID, JSONObject results) {
        int flowSeed = 2 % 2;
        if (results != null) {
            int step = flowCounter9 + 37;
            flowCounterNext = step % 128;
            int stepParity = step % 2;
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            int responseKeyId = packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1;
            char[] responseKeyData = {};
            char responseKeyMask = (char) TextUtils.getOffsetAfter("", 0);
            char[] responseKeyExtra = {};
            char[] responseKeyTail = {};
            Object[] responseKey = new Object[1];
            decodeKeyed(responseKeyId, responseKeyData, responseKeyMask, responseKeyExtra, responseKeyTail, responseKey);
            // The response must contain this object; if it is absent, obj is null and obj.has
            // below throws NullPointerException.
            JSONObject obj = results.optJSONObject(((String) responseKey[0]).intern());
            int listKeyLength = TextUtils.indexOf("", "", 0) + 6;
            byte listKeyCode = (byte) (ExpandableListView.getPackedPositionChild(0L) + 42);
            char[] listKeyData = {};
            Object[] listKey = new Object[1];
            decodeIndexed(listKeyLength, listKeyCode, listKeyData, listKey);
            JSONObject ve;
            String resolvedName;
            resolve: {
                // The element path is taken only when obj has the list key and the array under the
                // size key is non-empty. Otherwise control falls through to the appID path after
                // this block.
                if (obj.has(((String) listKey[0]).intern())) {
                    int sizeKeyLength = 6 - TextUtils.getCapsMode("", 0, 0);
                    byte sizeKeyCode = (byte) (41 - View.MeasureSpec.getMode(0));
                    char[] sizeKeyData = {};
                    Object[] sizeKey = new Object[1];
                    decodeIndexed(sizeKeyLength, sizeKeyCode, sizeKeyData, sizeKey);
                    if (obj.optJSONArray(((String) sizeKey[0]).intern()).length() > 0) {
                        int arrayKeyLength = 6 - View.combineMeasuredStates(0, 0);
                        byte arrayKeyCode = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 42);
                        char[] arrayKeyData = {};
                        Object[] arrayKey = new Object[1];
                        decodeIndexed(arrayKeyLength, arrayKeyCode, arrayKeyData, arrayKey);
                        JSONArray array = obj.optJSONArray(((String) arrayKey[0]).intern());
                        ve = null;
                        if (array != null && array.length() > 0) {
                            int loopStep = flowCounter9 + 15;
                            flowCounterNext = loopStep % 128;
                            int loopParity = loopStep % 2;
                            resolvedName = appID;
                            ve = null;
                            // Every element is visited, and each successful one overwrites ve and
                            // resolvedName; with elements naming A, B and C, the name kept is C. A
                            // JSONException from one element is logged and the loop goes on with
                            // the values it already had.
                            for (int index = 0; index < array.length(); index++) {
                                try {
                                    ve = array.getJSONObject(index);
                                    int paramKeyId = -7768283 - android.os.Process.getGidForName("");
                                    char[] paramKeyData = {};
                                    char paramKeyMask = (char) (android.os.Process.myTid() >> 22);
                                    char[] paramKeyExtra = {};
                                    char[] paramKeyTail = {};
                                    Object[] paramKey = new Object[1];
                                    decodeKeyed(paramKeyId, paramKeyData, paramKeyMask, paramKeyExtra, paramKeyTail,
                                            paramKey);
                                    JSONObject param = (JSONObject) ve.optJSONArray(((String) paramKey[0]).intern())
                                            .get(0);
                                    int nameKeyLength = KeyEvent.normalizeMetaState(0) + 5;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    byte nameKeyCode = (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 51);
                                    char[] nameKeyData = {};
                                    Object[] nameKey = new Object[1];
                                    decodeIndexed(nameKeyLength, nameKeyCode, nameKeyData, nameKey);
                                    // optString returns "" when the parameter has no name entry,
                                    // and that empty text becomes part of the cache key.
                                    resolvedName = param.optString(((String) nameKey[0]).intern());
                                    KonyLogger logger = KonyLogger.getSharedInstance();
                                    int messageLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
                                    float complexValue = TypedValue.complexToFloat(0);
                                    byte messageCode = (byte) (15
                                            - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                                    char[] messageData = {};
                                    Object[] message = new Object[1];
                                    decodeIndexed(messageLength, messageCode, messageData, message);
                                    logger.logDebug(((String) message[0]).intern() + resolvedName);
                                } catch (JSONException e) {
                                    KonyLogger logger = KonyLogger.getSharedInstance();
                                    int errorKeyId = -1288194173 - View.MeasureSpec.getSize(0);
                                    char[] errorKeyData = {};
                                    char errorKeyMask = (char) View.combineMeasuredStates(0, 0);
                                    char[] errorKeyExtra = {};
                                    char[] errorKeyTail = {};
                                    Object[] errorMessage = new Object[1];
                                    decodeKeyed(errorKeyId, errorKeyData, errorKeyMask, errorKeyExtra, errorKeyTail,
                                            errorMessage);
                                    logger.logException(((String) errorMessage[0]).intern(), e);
                                }
                            }
                            break resolve;
                        }
                        // A list key with an empty array resolves the name to appID with no
                        // document.
                        resolvedName = appID;
                        break resolve;
                    }
                }
                // Fallback path: the name is appID, objectName is also set to appID, and the
                // document is the object found under a decoded key of the response object.
                resolvedName = appID;
                this.objectName = appID;
                long elapsed = SystemClock.elapsedRealtime();
                int objectKeyLength = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 4;
                byte objectKeyCode = (byte) (View.getDefaultSize(0, 0) + 51);
                char[] objectKeyData = {};
                Object[] objectKey = new Object[1];
                decodeIndexed(objectKeyLength, objectKeyCode, objectKeyData, objectKey);
                ve = obj.optJSONObject(((String) objectKey[0]).intern());
            }
            JSONObject metadataObjects = this.metadataObjects;
            // Writes only when the map exists and is still empty, so only the first resolved
            // object is stored by this method. A non-empty map is left untouched.
            if (metadataObjects != null && metadataObjects.length() == 0
                    && !this.metadataObjects.has(serviceName + "_" + resolvedName)) {
                try {
                    this.metadataObjects.put(serviceName + "_" + resolvedName, ve);
                    // The whole map is persisted under storageKey right after the put. A
                    // JSONException from either call is logged with a decoded message.
                    manager.storeItem(storageKey, this.metadataObjects);
                } catch (JSONException e) {
                    KonyLogger logger = KonyLogger.getSharedInstance();
                    int errorKeyId = -1288194173 - TextUtils.getOffsetBefore("", 0);
                    char[] errorKeyData = {};
                    char errorKeyMask = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    char[] errorKeyExtra = {};
                    char[] errorKeyTail = {};
                    Object[] errorMessage = new Object[1];
                    decodeKeyed(errorKeyId, errorKeyData, errorKeyMask, errorKeyExtra, errorKeyTail, errorMessage);
                    logger.logException(((String) errorMessage[0]).intern(), e);
                }
            }
        }
    }

    /**
     * Copies every key of queryParams into a new map as string values. A null argument gives an
     * empty map.
     */
    private Map addQueryParameters(JSONObject queryParams) {
        int flowSeed = 2 % 2;
        Map urlParams = new HashMap<>();
        if (queryParams != null) {
            Iterator<String> keys = queryParams.keys();
            while (keys.hasNext()) {
                int step = flowCounter9 + 81;
                flowCounterNext = step % 128;
                int stepParity = step % 2;
                String key = keys.next();
                try {
                    // A value that getString rejects is logged and its key left out; the other
                    // keys are still copied.
                    urlParams.put(key, queryParams.getString(key));
                } catch (JSONException e) {
                    KonyLogger logger = KonyLogger.getSharedInstance();
                    int errorKeyId = KeyEvent.normalizeMetaState(0) - 1288194173;
                    char[] errorKeyData = {};
                    char errorKeyMask = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    char[] errorKeyExtra = {};
                    char[] errorKeyTail = {};
                    Object[] errorMessage = new Object[1];
                    decodeKeyed(errorKeyId, errorKeyData, errorKeyMask, errorKeyExtra, errorKeyTail, errorMessage);
                    logger.logException(((String) errorMessage[0]).intern(), e);
                    continue;
                }
                int nextStep = flowCounterNext + 85;
                flowCounter9 = nextStep % 128;
                if (nextStep % 2 == 0) {
                    int filler = 3 % 5;
                }
            }
        }
        return urlParams;
    }

    /**
     * Starts with two decoded headers: a fixed name and value pair, and a metrics header. It then
     * copies urlHeaders over them, so a caller's entry with the same name replaces the default.
     */
    private Map getHeaders(Map urlHeaders, String enableKSC) {
        int flowSeed = 2 % 2;
        Map headers = new HashMap<>();
        int nameLength = 60 - AndroidCharacter.getMirror('0');
        byte nameCode = (byte) (Color.green(0) + 52);
        char[] nameData = {};
        Object[] headerName = new Object[1];
        decodeIndexed(nameLength, nameCode, nameData, headerName);
        String firstHeader = ((String) headerName[0]).intern();
        int valueLength = TextUtils.lastIndexOf("", '0', 0) + 17;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte valueCode = (byte) (97 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
        char[] valueData = {};
        Object[] headerValue = new Object[1];
        decodeIndexed(valueLength, valueCode, valueData, headerValue);
        // The first default header's name and value are both decoded here.
        headers.put(firstHeader, ((String) headerValue[0]).intern());
        int metricsLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
        byte metricsCode = (byte) (85 - TextUtils.getCapsMode("", 0, 0));
        char[] metricsData = {};
        Object[] metricsHeader = new Object[1];
        decodeIndexed(metricsLength, metricsCode, metricsData, metricsHeader);
        // The metrics value is String.valueOf of addIntegrationMetricParams(enableKSC),
        // percent-escaped by Uri.encode; for example, a space becomes %20.
        headers.put(((String) metricsHeader[0]).intern(),
                Uri.encode(String.valueOf(KonyUtil.addIntegrationMetricParams(enableKSC))));
        if (urlHeaders != null) {
            int step = flowCounterNext + 11;
            flowCounter9 = step % 128;
            int stepParity = step % 2;
            // Added last so that the caller's values take precedence over the two defaults.
            headers.putAll(urlHeaders);
        }
        int step = flowCounter9 + 35;
        flowCounterNext = step % 128;
        int stepParity = step % 2;
        return headers;
    }

    /**
     * Rewrites OData query text into name=value pairs joined by &, with each value
     * percent-encoded. The names are five decoded keywords. Input that does not start with one of
     * them is returned unchanged, and a null input throws at toLowerCase.
     */
    private String encodeODataUrl(String input) {
        String result = input;
        int flowSeed = 2 % 2;
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        int firstKeyId = 443229375 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
        char[] firstKeyData = {};
        char firstKeyMask = (char) Color.alpha(0);
        char[] firstKeyExtra = {};
        char[] firstKeyTail = {};
        // The five keywords are decoded into a fixed array. They are searched for in a lower-cased
        // copy of input, so only their lower-case form can match.
        String[] keywords = new String[5];
        Object[] firstKeyword = new Object[1];
        decodeKeyed(firstKeyId, firstKeyData, firstKeyMask, firstKeyExtra, firstKeyTail, firstKeyword);
        keywords[0] = ((String) firstKeyword[0]).intern();
        int secondLength = Drawable.resolveOpacity(0, 0) + 8;
        byte secondCode = (byte) (76 - Color.red(0));
        char[] secondData = {};
        Object[] secondKeyword = new Object[1];
        decodeIndexed(secondLength, secondCode, secondData, secondKeyword);
        keywords[1] = ((String) secondKeyword[0]).intern();
        int thirdLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7;
        byte thirdCode = (byte) (TextUtils.indexOf("", "", 0) + 29);
        char[] thirdData = {};
        Object[] thirdKeyword = new Object[1];
        decodeIndexed(thirdLength, thirdCode, thirdData, thirdKeyword);
        keywords[2] = ((String) thirdKeyword[0]).intern();
        int fourthLength = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
        long packedGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
        byte fourthCode = (byte) ((packedGroupAgain < 0L ? -1 : packedGroupAgain == 0L ? 0 : 1) + 61);
        char[] fourthData = {};
        Object[] fourthKeyword = new Object[1];
        decodeIndexed(fourthLength, fourthCode, fourthData, fourthKeyword);
        keywords[3] = ((String) fourthKeyword[0]).intern();
        long uptime = SystemClock.uptimeMillis();
        int fifthKeyId = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1260952290;
        char[] fifthKeyData = {};
        char fifthKeyMask = (char) (TextUtils.getCapsMode("", 0, 0) + 42696);
        char[] fifthKeyExtra = {};
        char[] fifthKeyTail = {};
        Object[] fifthKeyword = new Object[1];
        decodeKeyed(fifthKeyId, fifthKeyData, fifthKeyMask, fifthKeyExtra, fifthKeyTail, fifthKeyword);
        keywords[4] = ((String) fifthKeyword[0]).intern();
        // The TreeMap orders matches by their position in input. Only the first occurrence of each
        // keyword counts, and two keywords found at the same position keep the one put later.
        TreeMap matchedMap = new TreeMap<>();
        for (int i = 0; i < 5; i++) {
            int step = flowCounterNext + 23;
            flowCounter9 = step % 128;
            int stepParity = step % 2;
            // The lower-cased copy keeps the same length and positions as input for ordinary text,
            // so the indexes can be used on input below.
            int index = input.toLowerCase().indexOf(keywords[i]);
            if (index != -1) {
                int matchStep = flowCounter9 + 19;
                flowCounterNext = matchStep % 128;
                if (matchStep % 2 != 0) {
                    matchedMap.put(index, keywords[i]);
                    int i2 = 37 / 0;
                } else {
                    matchedMap.put(index, keywords[i]);
                }
            }
        }
        // Match positions in ascending order, taken from the TreeMap's sorted key set.
        Integer[] keyArray = (Integer[]) matchedMap.keySet().toArray(new Integer[matchedMap.keySet().size()]);
        // The rewrite happens only when some keyword starts the input at index 0.
        if (!matchedMap.isEmpty() && keyArray[0].intValue() == 0) {
            String resultStr = new String();
            int length = keyArray.length;
            for (int position = 0; position < length; position++) {
                Integer index = keyArray[position];
                String str1;
                // Each segment runs from just after its keyword to the start of the next keyword.
                // The last segment runs to the end of input and gets a trailing & so that every
                // segment ends with one.
                if (position + 1 != keyArray.length) {
                    str1 = TextUtils.substring(input, index.intValue() + ((String) matchedMap.get(index)).length(),
                            keyArray[position + 1]);
                } else {
                    str1 = TextUtils.substring(input, index.intValue() + ((String) matchedMap.get(index)).length(),
                            input.length()) + "&";
                }
                // The value is the segment text after its first = and up to its last &,
                // percent-encoded. With one-letter keywords K and L for illustration, input K=a
                // b&L=c gives the segments =a b& and =c&, the values a%20b and c, and the result
                // K=a%20b&L=c. A non-last segment without & makes substring throw.
                resultStr = resultStr + (String) matchedMap.get(index) + "="
                        + Uri.encode(str1.substring(str1.indexOf("=") + 1, str1.lastIndexOf("&"))) + "&";
            }
            // Drops the & appended after the last pair.
            result = resultStr.substring(0, resultStr.lastIndexOf("&"));
        }
        return result;
    }

    /**
     * Called first in the static block; it assigns the decode fields declared just above it.
     */
    static void initDecodeTables() {
        decodeTable = new char[]{};
        decodeMask = '\u3d41';
        decodeSeed9 = -8969575562434364616L;
        decodeOffset = 2131966776;
        decodeSalt = '\u5561';
    }

    @Override
    public void updateBinaryContent(JSONObject params, ObjectServiceCallback callback) {
        int flowSeed = 2 % 2;
        int step = flowCounterNext + 43;
        flowCounter9 = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void partialUpdate(DataObject dataObject, HashMap<String, String> additionalParams,
            HashMap<String, String> headers, ObjectServiceCallback callback) {
        int flowSeed = 2 % 2;
        int step = flowCounter9 + 15;
        flowCounterNext = step % 128;
        if (step % 2 != 0) {
            int i = 56 / 0;
        }
    }

    @Override
    public void getBinaryContent(JSONObject params, ObjectServiceCallback callback) {
        int flowSeed = 2 % 2;
        int step = flowCounter9 + 51;
        flowCounterNext = step % 128;
        if (step % 2 != 0) {
            int i = 51 / 0;
        }
    }

    @Override
    public void customOperation(String operationID, DataObject dataObject, HashMap<String, String> additionalParams,
            HashMap<String, String> headers, ObjectServiceCallback callback) {
        int flowSeed = 2 % 2;
        int step = flowCounterNext + 59;
        flowCounter9 = step % 128;
        int stepParity = step % 2;
    }

    @Override
    public void createBinaryContent(JSONObject params, ObjectServiceCallback callback) {
        int flowSeed = 2 % 2;
        int step = flowCounter9 + 105;
        flowCounterNext = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds a string from running sums over the encoded byte table.
    private static String decodeBytes(short count, short offset, int base) {
        // Running sum: the first byte is 116 - base, and each later byte adds the next
        // encodedBytes9 entry. The read position starts at 3 - offset * 2 and advances before each
        // read. The array has count * 2 + 1 bytes, so count 0 yields a single char and reads
        // nothing.
        byte[] source = encodedBytes9;
        int value = 116 - base;
        int sourceIndex = 3 - offset * 2;
        int last = count * 2;
        byte[] decoded = new byte[last + 1];
        int position;
        if (source == null) {
            position = 0;
            value = sourceIndex + last;
        } else {
            position = 0;
        }
        while (true) {
            sourceIndex++;
            decoded[position] = (byte) value;
            if (position == last) {
                return new String(decoded, 0);
            }
            position++;
            value = source[sourceIndex] + value;
        }
    }

    /**
     * Erasure makes the cast to T a no-op at run time, so checked exceptions leave methods that do
     * not declare them. It never returns normally; the RuntimeException return type only lets
     * callers write throw rethrow(e) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stores dataObject, resolves its metadata from cache or server, and runs _fetch when the
     * metadata arrives. A lookup failure goes straight to the caller's onFailure. There is no
     * validation as in create, so a null dataObject throws NullPointerException at getObjectName.
     */
    @Override
    public void fetch(DataObject dataObject, final HashMap<String, String> headers,
                      final HashMap<String, String> queryParams, final ObjectServiceCallback callback) {
        this.dataObject = dataObject;
        // false lets a cached document answer without a request. headers and queryParams are
        // captured for _fetch, not for the metadata lookup.
        getMetadataOfObject(false, dataObject.getObjectName(), null, null, new ObjectServiceCallback() {
            @Override
            public void onSuccess(JSONObject metadata) {
                _fetch(headers, queryParams, callback);
            }

            @Override
            public void onFailure(ObjectServiceException error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Stores dataObject, resolves its metadata, then runs _delete with the captured headers and
     * query parameters. A null dataObject throws NullPointerException at getObjectName, and a
     * lookup failure goes to the caller's onFailure.
     */
    @Override
    public void delete(DataObject dataObject, final HashMap<String, String> headers,
                       final HashMap<String, String> queryParams, final ObjectServiceCallback callback)
            throws KonyException {
        this.dataObject = dataObject;
        getMetadataOfObject(false, dataObject.getObjectName(), null, null, new ObjectServiceCallback() {
            @Override
            public void onSuccess(JSONObject metadata) {
                _delete(headers, queryParams, callback);
            }

            @Override
            public void onFailure(ObjectServiceException error) {
                callback.onFailure(error);
            }
        });
    }

    // Once the object's metadata is there, create goes on with the record.
    static void fetchMetadata(ObjectServiceImpl objectService, HashMap<String, String> headers,
                              HashMap<String, String> queryParams, ObjectServiceCallback callback) {
        objectService._create(headers, queryParams, callback);
    }

    // Once the object's metadata is there, update goes on with the record.
    static void continueWithMetadata(ObjectServiceImpl objectService, HashMap<String, String> headers,
                                     HashMap<String, String> queryParams, ObjectServiceCallback callback) {
        objectService._update(headers, queryParams, callback);
    }

    // Keeps an object's metadata under the service's name, in memory and in the client's store.
    void cacheObject(String name, JSONObject metadata) {
        // Creates the map on first use and puts the document under serviceName + "_" + name,
        // replacing any earlier entry for that name. It then persists the whole map as JSON text
        // under storageKey, where the constructor can parse it back.
        try {
            if (metadataObjects == null) {
                metadataObjects = new JSONObject();
            }
            // For example, service orders and name Invoice store the document under
            // orders_Invoice.
            metadataObjects.put(serviceName + "_" + name, metadata);
            // The whole map is rewritten on each call, not only the new entry.
            manager.storeItem(storageKey, metadataObjects.toString());
        } catch (JSONException e) {
            KonyLogger.getSharedInstance().logException(e.getMessage(), e);
        }
    }

    static void cacheObjectMetadata(ObjectServiceImpl objectService, String name, JSONObject metadata)
            throws KonyException {
        objectService.cacheObject(name, metadata);
    }

    // Sends an object service request with the user's claims token and hands the response to the callback.
    void invokeObjectOperation(String url, String httpMethod, JSONObject body, HashMap<String, String> headers,
                               HashMap<String, String> queryParams, final ObjectServiceCallback callback)
            throws KonyException {
        // Builds the final URL from queryParams. Nothing is appended when the query text is null
        // or empty; otherwise "?" and the query are added.
        String query = KonyUtil.objectToQueryParams(queryParams);
        // For example, url U and query a=1 give U?a=1, while an empty map leaves U unchanged.
        String requestUrl = query == null || query.isEmpty() ? url : url + "?" + query;
        KonyRestClient client = new KonyRestClient(requestUrl, httpMethod,
                KNYRequestContentType.KNYRequestContentTypeJSON, null, new ServiceCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(JSONObject errorResponse, int statusCode) {
                        // A failed response becomes an ObjectServiceException built from the
                        // status code, its decimal text, null, and the error JSON rendered with
                        // String.valueOf; a null body is rendered as "null".
                        callback.onFailure(new ObjectServiceException(statusCode, String.valueOf(statusCode), null,
                                String.valueOf(errorResponse)));
                    }
                });
        // The claims token for the last login provider goes in with the caller's headers. The
        // setters run before executeAsync, so they apply to the request being started.
        client.setHeaders(2, KonyUtil.getClaimsToken(KonyUtil.getLastLoginProvider()), headers);
        if (body != null) {
            client.setBodyParameters(body);
        }
        // Returns at once; the response later reaches the ServiceCallback above and from there the
        // caller's callback.
        client.executeAsync();
    }

    // This class's hidden strings and member names come from decoding tables that are empty in this build
    // (the hidden strings' payload is not there): like the runtime's resolve, each decoder says so by throwing.
    private static void decodeIndexed(int length, byte key, char[] encoded, Object[] out) {
        throw new IllegalStateException("hidden strings: no payload for ObjectServiceImpl");
    }

    private static void decodeMessage(int length, byte key, char[] encoded, Object[] out) {
        throw new IllegalStateException("hidden strings: no payload for ObjectServiceImpl");
    }

    private static void decodeText(int length, byte key, char[] encoded, Object[] out) {
        throw new IllegalStateException("hidden strings: no payload for ObjectServiceImpl");
    }

    private static void decodeWithKey(int length, byte key, char[] encoded, Object[] out) {
        throw new IllegalStateException("hidden strings: no payload for ObjectServiceImpl");
    }

    private static void decodeString(int seed, char[] table, char key, char[] keys, char[] mask, Object[] out) {
        throw new IllegalStateException("hidden strings: no payload for ObjectServiceImpl");
    }

    private static void decodeKeyed(int seed, char[] table, char key, char[] keys, char[] mask, Object[] out) {
        throw new IllegalStateException("hidden strings: no payload for ObjectServiceImpl");
    }

    private static void decodeLogMessage(int seed, char[] table, char key, char[] keys, char[] mask, Object[] out) {
        throw new IllegalStateException("hidden strings: no payload for ObjectServiceImpl");
    }

    private static void decodeMaskedString(int seed, char[] table, char key, char[] keys, char[] mask,
                                           Object[] out) {
        throw new IllegalStateException("hidden strings: no payload for ObjectServiceImpl");
    }

    private static void decodeWithTables(int seed, char[] table, char key, char[] keys, char[] mask, Object[] out) {
        throw new IllegalStateException("hidden strings: no payload for ObjectServiceImpl");
    }

    private static String decodeMemberName(byte count, byte start, byte base) {
        throw new IllegalStateException("hidden strings: no payload for ObjectServiceImpl");
    }

    private static String resolveName(byte count, byte start, byte base) {
        throw new IllegalStateException("hidden strings: no payload for ObjectServiceImpl");
    }




}
