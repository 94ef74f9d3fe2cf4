/*
 * Turns a root metadata JSON object into an insertion-ordered map of NamespaceMetadata keyed by
 * namespace name. It then links the objects inside those namespaces through Relationship values
 * and sorts each namespace's hierarchy maps. The JSON constructor runs three passes in a fixed
 * order. Pass one reads the status fields, the namespaces and the upload cache flag. Pass two
 * needs every namespace and object from pass one before it attaches parent and child links, and
 * pass three sorts only after all links exist. JSON keys, log texts and error texts come from
 * decodeChars and decodeLiteral, which call helper methods found through MethodCache and write
 * their string into a one-element array.
 */
package sync.kony.com.syncv2library.Android.ObjectModel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import support.DecodeState;
import support.IndexHolder;
import support.MethodCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.RelationshipType;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

/**
 * The instance fields are set only by the constructors and the pass-one populate methods. After a
 * successful JSON construction the getters report what was parsed. The static fields are shared by
 * every instance and are read and updated by the decoding routines.
 */
public class RootMetadataObject {
    /**
     * Maps namespace name to its metadata in the order the namespaces were inserted.
     * namespaceAtIndex, getObjectAt and DDL generation all depend on that order. If a later
     * namespace has a name already present, its value replaces the earlier one but keeps the
     * earlier position, because LinkedHashMap does not reorder on re-insertion.
     */
    private final LinkedHashMap<String, NamespaceMetadata> namespaceMetadataDictionary;

    /**
     * Read with optInt and a default of 0, so a missing or non-numeric value leaves 0.
     */
    private int opStatus;
    /**
     * Read with optInt and a default of 200, so a response without the status key counts as 200.
     * The no-argument constructor leaves it at the int default 0.
     */
    private int httpStatusCode;
    /**
     * Becomes the empty string when the key is absent, and that case makes pass one throw. It
     * stays null only for an instance built with the no-argument constructor.
     */
    private String timestamp;
    /**
     * Set from the JSON string through Boolean.parseBoolean. A missing key gives optString's empty
     * string, which parses as false.
     */
    private boolean isUploadCacheEnabled = false;
    /**
     * When this table is non-null, decodeLiteral takes its byte-based path. Otherwise
     * decodeLiteral reads from shortTable.
     */
    private static byte[] byteTable;
    /**
     * decodeChars reads its source characters from this table, mapping each one through a helper
     * first when the table is non-null.
     */
    private static char[] charTable;
    private static short[] shortTable;
    /**
     * buildName adds successive entries of this array to build each helper name, and decodeChars
     * reads one entry as a start value for buildName.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeSeed = 174;
    private static int slotCounterA;
    private static int slotCounterB;
    private static int parityState;
    private static int toggleState;
    /**
     * keyA shifts the table indices computed in decodeLiteral, keyB seeds its first length lookup
     * and its length adjustment, and keyC is passed to the helper that produces the first
     * character.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;

    static {
        slotCounterA = 0;
        slotCounterB = 1;
        parityState = 0;
        toggleState = 1;
        keyA = 2001547168;
        keyB = 1203215409;
        keyC = -545040083;
        byteTable = new byte[]{};
        charTable = new char[]{};
    }

    /**
     * Produces an empty root with no namespaces and default field values. The map starts with
     * capacity 8, which is only an initial size, not a limit.
     */
    public RootMetadataObject() {
        this.isUploadCacheEnabled = false;
        namespaceMetadataDictionary = new LinkedHashMap<String, NamespaceMetadata>(8);
    }

    /**
     * Runs the three passes in a strict order. Any OfflineObjectsException from a pass escapes the
     * constructor, so the caller never receives a partly parsed instance.
     */
    public RootMetadataObject(JSONObject rootMetadataObject) throws OfflineObjectsException {
        this();
        // Must run first because passes two and three iterate the namespaces and objects this pass
        // stores in namespaceMetadataDictionary.
        runPass1(rootMetadataObject);
        // Reads each object's raw child relationships and attaches the resulting links to both
        // ends. This only works once every namespace and object already exists.
        runPass2();
        // Runs last, after every relationship has been added to its parent and child objects.
        runPass3();
    }

    // region Getters

    /**
     * Fetches operation status
     *
     * @return integer representing operation status
     */
    public int getOpStatus() {
        int zero = 2 % 2;
        int next = toggleState + 71;
        parityState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Holds the value stored during pass one, or 0 when the key was absent or its value could
        // not be read as an int.
        return opStatus;
    }

    /**
     * Fetches the HTTP code
     *
     * @return int denoting HTTP status code
     */
    public int getHttpStatusCode() {
        int zero = 2 % 2;
        int next = toggleState + 67;
        int state = next % 128;
        parityState = state;
        int httpStatusCode;
        if (next % 2 != 0) {
            httpStatusCode = this.httpStatusCode;
            int trap = 2 / 0;
        } else {
            httpStatusCode = this.httpStatusCode;
        }
        state += 107;
        toggleState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        // Returns the stored value, which is 200 when the JSON carried no usable status code.
        return httpStatusCode;
    }

    /**
     * Fetches the timestamp
     *
     * @return timestamp as a string
     */
    public String getTimestamp() {
        int zero = 2 % 2;
        int next = parityState + 111;
        int state = next % 128;
        toggleState = state;
        if (next % 2 == 0) {
            throw null;
        }
        // After a successful JSON construction this is never empty, because an empty timestamp
        // makes pass one throw.
        String timestamp = this.timestamp;
        state += 49;
        parityState = state % 128;
        int parity = state % 2;
        return timestamp;
    }


    /**
     * Checks if Upload Cache is enabled
     *
     * @return boolean value of upload cache enable
     */
    public boolean isUploadCacheEnabled() {
        int zero = 2 % 2;
        int state = toggleState;
        int next = state + 29;
        parityState = next % 128;
        int parity = next % 2;
        // Is true only when the JSON value equals "true" ignoring case. For example "TRUE" gives
        // true, while "yes" or a missing key gives false.
        boolean isUploadCacheEnabled = this.isUploadCacheEnabled;
        int after = state + 91;
        parityState = after % 128;
        if (after % 2 != 0) {
            int trap = 32 / 0;
        }
        return isUploadCacheEnabled;
    }

    /**
     * Fetches a dictionary of NamespaceMetadata objects
     *
     * @return LinkedHashMap of NamespaceMetadata objects as values with names as keys
     */
    public LinkedHashMap<String, NamespaceMetadata> getNamespaceMetadataDictionary() {
        int zero = 2 % 2;
        int state = toggleState;
        int next = state + 25;
        parityState = next % 128;
        LinkedHashMap<String, NamespaceMetadata> namespaceMetadataDictionary;
        if (next % 2 != 0) {
            namespaceMetadataDictionary = this.namespaceMetadataDictionary;
            int trap = 28 / 0;
        } else {
            namespaceMetadataDictionary = this.namespaceMetadataDictionary;
        }
        state += 79;
        parityState = state % 128;
        int parity = state % 2;
        // Returns the field itself. Entries a caller adds or removes change what getObjectAt and
        // DDL generation see afterwards.
        return namespaceMetadataDictionary;
    }

    /**
     * Fetch's the NameSpaceMetadata object located at a particular index
     *
     * @param idx - the index of the NameSpaceMetadata object to be returned
     * @return The requested NameSpaceMetadata object
     */
    private NamespaceMetadata namespaceAtIndex(int idx) {
        // Returns the namespace at a position in insertion order, or null when the index is
        // negative or not below the map size.
        int zero = 2 % 2;
        int next = parityState + 113;
        toggleState = next % 128;
        int parity = next % 2;
        NamespaceMetadata namespace = null;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // This bounds check is why out-of-range indices yield null instead of an
        // ArrayIndexOutOfBoundsException from the array below.
        if (idx >= 0 && idx < namespaceMetadataDictionary.size()) {
            int after = toggleState + 109;
            parityState = after % 128;
            if (after % 2 != 0) {
                NamespaceMetadata discarded = (NamespaceMetadata) namespaceMetadataDictionary.values().toArray()[idx];
                ((Object) null).hashCode();
                throw null;
            }
            namespace = (NamespaceMetadata) namespaceMetadataDictionary.values().toArray()[idx];
        }
        return namespace;
    }

    /**
     * Fetches the ObjectMetadata object located at the given index
     *
     * @param idx - the location of the ObjectMetadata object to be returned
     * @return The requested ObjectMetadata object
     */
    public ObjectMetadata getObjectAt(int idx) {
        // Treats the objects of all namespaces as one list, in namespace insertion order and then
        // object order. For example, with namespace A holding 3 objects and B holding 2, index 4
        // skips A (4 - 3 = 1) and returns B's object at 1. Index 5 and any negative index return
        // null.
        int zero = 2 % 2;
        int next = parityState + 61;
        toggleState = next % 128;
        int parity = next % 2;
        if (idx >= 0) {
            for (int i = 0; i < namespaceMetadataDictionary.size(); i++) {
                int step = toggleState + 19;
                parityState = step % 128;
                int stepParity = step % 2;
                NamespaceMetadata namespace = namespaceAtIndex(i);
                // i is always within range here, so namespaceAtIndex returns a namespace rather
                // than null.
                int totalObjects = namespace.getObjectMetadataDictionary().size();
                // Once the remaining index falls inside this namespace it is a local index and can
                // be passed straight to objectAtIndex.
                if (idx < totalObjects) {
                    ObjectMetadata object = namespace.objectAtIndex(idx);
                    int after = toggleState + 95;
                    parityState = after % 128;
                    int afterParity = after % 2;
                    return object;
                }
                // Subtracting this namespace's object count turns the global index into an index
                // relative to the following namespaces.
                idx -= totalObjects;
            }
        }
        return null;
    }

    /**
     * Builds a string from charTable and writes it to novelWindow[0]. playButton holds four ints:
     * start offset, length, amount to subtract and rotation count. The steps run in this order:
     * map every table character through a helper, cut out the window, optionally chain each
     * character through mask-selected helpers, rotate left, optionally reverse, then subtract. A
     * helper failure is rethrown through rethrow, with its cause unwrapped when it has one.
     */
    private static void decodeChars(boolean validatedRandomBlock, byte[] abbreviation, int[] playButton, Object[] novelWindow) {
        try {
            int zero = 2 % 2;
            IndexHolder mediaButton = new IndexHolder();
            // Index in the mapped table where the window starts.
            int payoutTotal = playButton[0];
            // Window length, which also fixes the length of the result string.
            int vertexSpan = playButton[1];
            // A positive value is later subtracted from every character.
            int staticRemoteVerb = playButton[2];
            // A positive value rotates the window left by this many places.
            int restPeriods = playButton[3];
            char[] upriver = charTable;
            Throwable failure;
            decode: {
                // With a null table the mapping step is skipped and the table is used unchanged.
                if (upriver != null) {
                    int length = upriver.length;
                    char[] shippingModel = new char[length];
                    for (int g = 0; g < length; g++) {
                        char spot = upriver[g];
                        char matchInfo;
                        try {
                            Object[] args = {(int) spot};
                            // Each helper is cached under a numeric id. On a miss it is resolved
                            // from the arguments computed here and a name from buildName. It is
                            // then invoked as a static method with the boxed character.
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                char key = (char) (KeyEvent.keyCodeFromString("") + 14154);
                                int offset = ImageFormat.getBitsPerPixel(0) + 2961;
                                int count = 40 - KeyEvent.keyCodeFromString("");
                                byte base = (byte) -1;
                                method = MethodCache.resolve(key, offset, count, 1676012700, false,
                                        buildName((byte) 19, base, (byte) (base + 1)), new Class[]{int.class});
                            }
                            matchInfo = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // The failure is kept and the labelled block is left. The code after
                            // the block rethrows it, preferring the cause, since reflective
                            // invocation wraps a helper's own exception.
                            failure = e;
                            break decode;
                        }
                        shippingModel[g] = matchInfo;
                    }
                    upriver = shippingModel;
                }
                char[] algoEntry = new char[vertexSpan];
                // Throws when start plus length runs past the table end, so the two values must
                // describe a window inside the table.
                System.arraycopy(upriver, payoutTotal, algoEntry, 0, vertexSpan);
                // With a mask, every window character is replaced by a helper's output. Each call
                // also receives the previous output character, starting from '\0'. Each result
                // therefore depends on all the characters before it, and positions must be
                // processed in order.
                if (abbreviation != null) {
                    int next = slotCounterA + 103;
                    slotCounterB = next % 128;
                    int parity = next % 2;
                    char[] lot = new char[vertexSpan];
                    mediaButton.value = 0;
                    char previous = '\0';
                    while (true) {
                        if (mediaButton.value >= vertexSpan) {
                            algoEntry = lot;
                            break;
                        }
                        int step = slotCounterB + 107;
                        slotCounterA = step % 128;
                        // The counter parity selects whether a mask byte of 0 or a mask byte of 1
                        // sends the position to this branch. Every other position goes to the
                        // helper in the else branch below.
                        if (step % 2 != 0 ? abbreviation[mediaButton.value] == 0 : abbreviation[mediaButton.value] == 1) {
                            int round = slotCounterB + 101;
                            slotCounterA = round % 128;
                            if (round % 2 != 0) {
                                int position = mediaButton.value;
                                char flop = algoEntry[mediaButton.value];
                                char moved;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) flop;
                                    Object method = MethodCache.lookup(44351741);
                                    if (method == null) {
                                        char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        int offset = (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1) + 3662;
                                        int count = 10 - View.resolveSize(0, 0);
                                        byte start = (byte) -decodeTable[2];
                                        byte base = (byte) -1;
                                        method = MethodCache.resolve(key, offset, count, 283968623, false,
                                                buildName(start, base, (byte) (base + 1)), new Class[]{int.class, int.class});
                                    }
                                    moved = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                lot[position] = moved;
                                int trap = 75 / 0;
                            } else {
                                int position = mediaButton.value;
                                char flop = algoEntry[mediaButton.value];
                                char moved;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) flop;
                                    Object method = MethodCache.lookup(44351741);
                                    if (method == null) {
                                        char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                        int offset = 3662 - TextUtils.getTrimmedLength("");
                                        int count = 9 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        byte start = (byte) -decodeTable[2];
                                        byte base = (byte) -1;
                                        method = MethodCache.resolve(key, offset, count, 283968623, false,
                                                buildName(start, base, (byte) (base + 1)), new Class[]{int.class, int.class});
                                    }
                                    moved = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // The helper's own exception is rethrown directly when
                                    // reflection wrapped it, so callers see the original error
                                    // type.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                lot[position] = moved;
                            }
                        } else {
                            int position = mediaButton.value;
                            char flop = algoEntry[mediaButton.value];
                            char moved;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) flop;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    char key = (char) (41829 - TextUtils.indexOf("", '0', 0));
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = MethodCache.resolve(key,
                                            909 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            71 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                moved = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            lot[position] = moved;
                        }
                        // Stores the character just produced, which becomes the second argument
                        // for the next position.
                        previous = lot[mediaButton.value];
                        try {
                            // This helper receives the shared IndexHolder twice. The loop above
                            // ends only when mediaButton.value reaches the window length, so the
                            // loop advances only as far as this call changes that value.
                            Object[] args = {mediaButton, mediaButton};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28714
                                        - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        174 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        72 - TextUtils.getTrimmedLength(""), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // Left rotation through a scratch copy. For example, length 5, rotation 2 and
                // window "abcde": positions 3..4 receive "ab" and positions 0..2 receive "cde",
                // giving "cdeab". The rotation count must not exceed the length, or arraycopy
                // throws.
                if (restPeriods > 0) {
                    char[] grandfatherPart = new char[vertexSpan];
                    System.arraycopy(algoEntry, 0, grandfatherPart, 0, vertexSpan);
                    System.arraycopy(grandfatherPart, 0, algoEntry, vertexSpan - restPeriods, restPeriods);
                    System.arraycopy(grandfatherPart, restPeriods, algoEntry, 0, vertexSpan - restPeriods);
                }
                // When the flag is set the window is reversed: "abc" becomes "cba".
                if (validatedRandomBlock) {
                    int next = slotCounterA + 109;
                    slotCounterB = next % 128;
                    int parity = next % 2;
                    char[] slotColors = new char[vertexSpan];
                    mediaButton.value = 0;
                    while (mediaButton.value < vertexSpan) {
                        slotColors[mediaButton.value] = algoEntry[vertexSpan - mediaButton.value - 1];
                        mediaButton.value++;
                        int step = slotCounterB + 49;
                        slotCounterA = step % 128;
                        if (step % 2 != 0) {
                            int filler = 4 / 5;
                        }
                    }
                    algoEntry = slotColors;
                }
                if (staticRemoteVerb > 0) {
                    int next = slotCounterB + 69;
                    slotCounterA = next % 128;
                    int parity = next % 2;
                    mediaButton.value = 0;
                    while (mediaButton.value < vertexSpan) {
                        // Character subtraction wraps modulo 65536, so a character smaller than
                        // the amount turns into a high code point instead of failing.
                        algoEntry[mediaButton.value] = (char) (algoEntry[mediaButton.value] - playButton[2]);
                        mediaButton.value++;
                    }
                }
                String finalOutput = new String(algoEntry);
                int step = slotCounterA + 39;
                slotCounterB = step % 128;
                int stepParity = step % 2;
                // The result goes out through the caller's one-element array, because the return
                // type is void.
                novelWindow[0] = finalOutput;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave a method that declares none. The original
            // Throwable reaches the caller unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string into headerInfo[0]. First a helper combines recoverySpeed with keyB to give
     * a character count; -1 means the count is stored in a table instead. With a positive count,
     * one helper call supplies the first character. The rest are read backward from byteTable or
     * shortTable, each as the previous character plus ((entry + slopeIndex) XOR rotorData). A
     * count of zero or less gives the empty string.
     */
    private static void decodeLiteral(int offsetMutator, int crtOffset, int recoverySpeed, short slopeIndex, byte rotorData, Object[] headerInfo) {
        try {
            int zero = 2 % 2;
            DecodeState flip = new DecodeState();
            StringBuilder fancyValue = new StringBuilder();
            int seed = keyB;
            Throwable failure;
            decode: {
                int bacteriaReading;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = recoverySpeed;
                    Object method = MethodCache.lookup(-67778186);
                    if (method == null) {
                        char key = (char) (39665 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        int offset = View.resolveSizeAndState(0, 0, 0) + 3275;
                        int count = (ViewConfiguration.getEdgeSlop() >> 16) + 47;
                        byte start = (byte) 0;
                        byte base = (byte) (start - 1);
                        method = MethodCache.resolve(key, offset, count, -373551644, false,
                                buildName(start, base, (byte) (base + 1)), new Class[]{int.class, int.class});
                    }
                    // The value -1 is a sentinel: the count is then read from a table rather than
                    // from this result.
                    bacteriaReading = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int shaping;
                if (bacteriaReading == -1) {
                    int next = slotCounterA + 105;
                    slotCounterB = next % 128;
                    int parity = next % 2;
                    shaping = 1;
                } else {
                    shaping = 0;
                }
                // Table-based count: the byte path is taken when byteTable exists, otherwise the
                // count comes from shortTable.
                if (shaping == 1) {
                    byte[] mediaSlot = byteTable;
                    if (mediaSlot != null) {
                        int length = mediaSlot.length;
                        byte[] decoded = new byte[length];
                        for (int n = 0; n < length; n++) {
                            byte raw = mediaSlot[n];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = MethodCache.lookup(1389978994);
                                if (method == null) {
                                    char key = (char) Color.green(0);
                                    int offset = ExpandableListView.getPackedPositionGroup(0L) + 3524;
                                    int count = Color.argb(0, 0, 0, 0) + 30;
                                    byte start = (byte) (decodeSeed & 3);
                                    byte base = (byte) (start - 3);
                                    method = MethodCache.resolve(key, offset, count, 1083220448,
                                            false, buildName(start, base, (byte) (base + 1)), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[n] = byteValue;
                        }
                        mediaSlot = decoded;
                    }
                    if (mediaSlot != null) {
                        int next = slotCounterA + 105;
                        slotCounterB = next % 128;
                        byte pixel;
                        long adjustment;
                        if (next % 2 == 0) {
                            byte[] table = byteTable;
                            int tableKey = keyA;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = tableKey;
                                args[0] = crtOffset;
                                Object method = MethodCache.lookup(-67778186);
                                if (method == null) {
                                    char key = (char) (39664 - TextUtils.indexOf("", '0', 0, 0));
                                    int offset = -16773941 - Color.rgb(0, 0, 0);
                                    int count = (ViewConfiguration.getEdgeSlop() >> 16) + 47;
                                    byte start = (byte) 0;
                                    byte base = (byte) (start - 1);
                                    method = MethodCache.resolve(key, offset, count, -373551644,
                                            false, buildName(start, base, (byte) (base + 1)), new Class[]{int.class, int.class});
                                }
                                // The helper turns crtOffset and keyA into the table index that
                                // holds the stored count.
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            pixel = (byte) (int) (table[index] % 6870895141527723014L);
                            adjustment = keyB | 0x5f5a52ba47b79c06L;
                        } else {
                            byte[] table = byteTable;
                            int tableKey = keyA;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = tableKey;
                                args[0] = crtOffset;
                                Object method = MethodCache.lookup(-67778186);
                                if (method == null) {
                                    char key = (char) (39664 - TextUtils.lastIndexOf("", '0'));
                                    int offset = 3275 - Color.red(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int count = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 47;
                                    byte start = (byte) 0;
                                    byte base = (byte) (start - 1);
                                    method = MethodCache.resolve(key, offset, count, -373551644,
                                            false, buildName(start, base, (byte) (base + 1)), new Class[]{int.class, int.class});
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            pixel = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                            adjustment = keyB ^ 0x5f5a52ba47b79c06L;
                        }
                        // The sum is narrowed to a byte, so a count read this way is at most 127.
                        // A negative value gives an empty result.
                        bacteriaReading = (byte) (pixel + (int) adjustment);
                    } else {
                        // The short path narrows its count to a short instead.
                        bacteriaReading = (short) ((short) (int) (shortTable[crtOffset + (int) (keyA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (keyB ^ 0x5f5a52ba47b79c06L));
                    }
                }
                if (bacteriaReading > 0) {
                    // The read pointer starts near crtOffset plus the count, moved by keyA. It
                    // starts one position further when the count came from a table, because the
                    // subtraction (shaping ^ 1) != 1 is true only for shaping 1. The pointer then
                    // moves downward.
                    flip.pointer = crtOffset + bacteriaReading - 2 + (int) (keyA ^ 0x5f5a52ba47b79c06L) + ((shaping ^ 1) != 1 ? 1 : 0);
                    int cipherKey = keyC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = fancyValue;
                        args[2] = cipherKey;
                        args[1] = offsetMutator;
                        args[0] = flip;
                        Object cached = MethodCache.lookup(-1442059856);
                        // The returned object is cast to StringBuilder, and flip.current, as left
                        // after the call, is appended as the first character.
                        appended = ((Method) (cached == null
                                ? MethodCache.resolve((char) ((ViewConfiguration.getTouchSlop()
                                >> 8) + 36045), View.MeasureSpec.makeMeasureSpec(0, 0) + 1128,
                                (ViewConfiguration.getTouchSlop() >> 8) + 12, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(flip.current);
                    // Each later character is computed relative to the one before it, so previous
                    // must be set before the loop.
                    flip.previous = flip.current;
                    byte[] challengeSymbol = byteTable;
                    if (challengeSymbol != null) {
                        int next = slotCounterB + 89;
                        slotCounterA = next % 128;
                        int parity = next % 2;
                        int length = challengeSymbol.length;
                        byte[] gibberish = new byte[length];
                        int position = 0;
                        while (position < length) {
                            int round = slotCounterB + 97;
                            slotCounterA = round % 128;
                            if (round % 2 != 0) {
                                gibberish[position] = (byte) (int) (challengeSymbol[position] % 6870895141527723014L);
                                continue;
                            }
                            gibberish[position] = (byte) (int) (challengeSymbol[position] ^ 0x5f5a52ba47b79c06L);
                            position++;
                        }
                        challengeSymbol = gibberish;
                    }
                    int useByteTable;
                    // Decides which table the remaining characters come from: byteTable when
                    // present, otherwise shortTable.
                    if (challengeSymbol != null) {
                        int next = slotCounterB + 27;
                        slotCounterA = next % 128;
                        if (next % 2 != 0) {
                            int filler = 3 / 2;
                        }
                        useByteTable = 1;
                    } else {
                        useByteTable = 0;
                    }
                    // Starts at 1 because the first character is already appended. A count of 3
                    // yields the helper's character plus positions 1 and 2, three in all.
                    flip.position = 1;
                    int step = slotCounterA + 119;
                    slotCounterB = step % 128;
                    int stepParity = step % 2;
                    while (flip.position < bacteriaReading) {
                        if (useByteTable != 0) {
                            int round = slotCounterA + 15;
                            slotCounterB = round % 128;
                            int roundParity = round % 2;
                            // The post-decrement reads entries from higher to lower indices, so
                            // the pointer must start at the highest entry used.
                            byte hieroglyph = (byte) (int) (byteTable[flip.pointer--] ^ 0x5f5a52ba47b79c06L);
                            // The helper's character is the base, and each table entry only shifts
                            // the previous character. Changing one entry therefore alters every
                            // character after it.
                            flip.current = (char) (flip.previous + ((byte) (hieroglyph + slopeIndex) ^ rotorData));
                        } else {
                            short shortValue = (short) (int) (shortTable[flip.pointer--] ^ 0x5f5a52ba47b79c06L);
                            flip.current = (char) (flip.previous + ((short) (shortValue + slopeIndex) ^ rotorData));
                        }
                        fancyValue.append(flip.current);
                        flip.previous = flip.current;
                        flip.position++;
                    }
                }
                // The built text is handed back through the caller's one-element array.
                headerInfo[0] = fancyValue.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Concatenates the DDL queries of every object, namespace by namespace in insertion order. The
     * capacity of 32 is only an initial size. With no namespaces the result is an empty list.
     */
    public List<String> generateDDLQueriesForObjects() {
        int zero = 2 % 2;
        List<String> allQueries = new ArrayList<String>(32);
        int i = 0;
        while (i < namespaceMetadataDictionary.size()) {
            int next = toggleState + 49;
            parityState = next % 128;
            int parity = next % 2;
            // addAll copies the namespace's queries into this aggregate list, so the result is a
            // separate list.
            allQueries.addAll(generateDDLQueriesForObjectsOfNamespace(namespaceAtIndex(i)));
            i++;
            int after = parityState + 75;
            toggleState = after % 128;
            int afterParity = after % 2;
        }
        return allQueries;
    }

    /**
     * Walks the namespace's objects by index through objectAtIndex and keeps each object's queries
     * in their own order.
     */
    private static List<String> generateDDLQueriesForObjectsOfNamespace(NamespaceMetadata namespace) {
        int zero = 2 % 2;
        List<String> ddlQueries = new ArrayList<String>(32);
        int size = namespace.getObjectMetadataDictionary().size();
        int i = 0;
        while (i < size) {
            ddlQueries.addAll(getDDLQueriesForObjectMetadata(namespace.objectAtIndex(i)));
            i++;
            int step = toggleState + 29;
            parityState = step % 128;
            if (step % 2 != 0) {
                int filler = 5 % 4;
            }
        }
        int next = toggleState + 15;
        parityState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return ddlQueries;
    }

    private static List<String> getDDLQueriesForObjectMetadata(ObjectMetadata object) {
        int zero = 2 % 2;
        int next = parityState + 85;
        toggleState = next % 128;
        int parity = next % 2;
        // The list is handed back as the object returned it. The caller copies its elements with
        // addAll.
        List<String> ddlQueries = object.getDDLQueries();
        if (parity == 0) {
            int trap = 82 / 0;
        }
        int after = parityState + 101;
        toggleState = after % 128;
        if (after % 2 == 0) {
            int trap = 90 / 0;
        }
        return ddlQueries;
    }

    // endregion

    // region Pass1

    public ObjectMetadata objectMetadata(String fullyQualifiedName) {
        // Splits a fully qualified name into namespace and object parts with MetadataUtils and
        // looks the object up with the two-argument overload. Returns null when no match exists.
        int zero = 2 % 2;
        int next = toggleState + 13;
        parityState = next % 128;
        int parity = next % 2;
        String objectName = MetadataUtils.objectNameFromFullyQualifiedName(fullyQualifiedName);
        ObjectMetadata object = objectMetadata(MetadataUtils.namespaceNameFromFullyQualifiedName(fullyQualifiedName), objectName);
        int after = toggleState + 71;
        parityState = after % 128;
        if (after % 2 != 0) {
            int trap = 32 / 0;
        }
        return object;
    }

    /**
     * An empty or null namespace name is replaced by a decoded fallback name before lookup. The
     * method returns null when the object name is empty, the namespace is unknown, or the
     * namespace has no object of that name.
     */
    private ObjectMetadata objectMetadata(String namespaceNameFromFullyQualifiedName, String objectNameFromFullyQualifiedName) {
        int zero = 2 % 2;
        int next = toggleState + 9;
        parityState = next % 128;
        checkName: {
            if (next % 2 != 0) {
                boolean nullOrEmptyString = CommonUtils.isNullOrEmptyString(namespaceNameFromFullyQualifiedName);
                int trap = 86 / 0;
                if (!nullOrEmptyString) {
                    break checkName;
                }
            } else if (!CommonUtils.isNullOrEmptyString(namespaceNameFromFullyQualifiedName)) {
                break checkName;
            }
            Object[] cat = new Object[1];
            decodeLiteral(1741372223 - (byte) KeyEvent.getModifierMetaStateMask(), -821736359 - TextUtils.indexOf("", '0', 0, 0), (byte) KeyEvent.getModifierMetaStateMask() - 42, (short) (112 - View.combineMeasuredStates(0, 0)), (byte) Color.red(0), cat);
            // The decoded name is interned, as every decoded key here is before being used as a
            // map key or JSON key.
            namespaceNameFromFullyQualifiedName = ((String) cat[0]).intern();
        }
        if (!CommonUtils.isNullOrEmptyString(objectNameFromFullyQualifiedName)) {
            int after = parityState + 33;
            toggleState = after % 128;
            int parity = after % 2;
            // The lookup uses the exact key the namespace was stored under in pass one.
            NamespaceMetadata namespaceMetadata = namespaceMetadataDictionary.get(namespaceNameFromFullyQualifiedName);
            if (namespaceMetadata != null) {
                return namespaceMetadata.getObjectMetadataDictionary().get(objectNameFromFullyQualifiedName);
            }
        }
        return null;
    }


    /**
     * Status fields are read first, so a missing timestamp fails before any namespace is parsed.
     * The cache flag is read last and only if both earlier steps succeed.
     */
    private void runPass1(JSONObject rootMetadataObject) throws OfflineObjectsException {
        int zero = 2 % 2;
        int next = toggleState + 65;
        parityState = next % 128;
        int parity = next % 2;
        populateNetworkMetadataFromJSONDictionary(rootMetadataObject);
        populateNamespaceMetadataDictionaryFromJSONDictionary(rootMetadataObject);
        populateIsCachingEnabled(rootMetadataObject);
        int after = toggleState + 1;
        parityState = after % 128;
        if (after % 2 != 0) {
            int trap = 4 / 0;
        }
    }

    /**
     * Reads the upload cache flag under a decoded key. Both branches differ only in the reverse
     * flag passed to decodeChars.
     */
    private void populateIsCachingEnabled(JSONObject rootMetadataObject) {
        int zero = 2 % 2;
        int next = parityState + 123;
        toggleState = next % 128;
        Object cachingKey;
        if (next % 2 == 0) {
            byte[] mask = {};
            int[] params = {};
            Object[] result = new Object[1];
            decodeChars(false, mask, params, result);
            cachingKey = result[0];
        } else {
            byte[] mask = {};
            int[] params = {};
            Object[] result = new Object[1];
            decodeChars(true, mask, params, result);
            cachingKey = result[0];
        }
        // optString turns a JSON boolean into "true" or "false", so both boolean and string values
        // work. A missing key yields "" and so false.
        isUploadCacheEnabled = Boolean.parseBoolean(rootMetadataObject.optString(((String) cachingKey).intern()));
    }

    /**
     * Reads opStatus, timestamp and httpStatusCode under decoded keys with defaults 0, "" and 200.
     * An empty timestamp throws OfflineObjectsException 2341. The status fields are already
     * assigned when that happens, but the exception leaves the constructor.
     */
    private void populateNetworkMetadataFromJSONDictionary(JSONObject rootMetadataObject) {
        // The catch below also catches the OfflineObjectsException thrown at the end. rethrow
        // passes it on as the same object, so callers still receive that exception.
        try {
            int zero = 2 % 2;
            int next = toggleState + 111;
            parityState = next % 128;
            int parity = next % 2;
            float minVolume = AudioTrack.getMinVolume();
            Object[] opStatusKey = new Object[1];
            decodeLiteral(ExpandableListView.getPackedPositionType(0L) + 1741372228, -821736321 - TextUtils.lastIndexOf("", '0'),
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 47, (short) (7 - KeyEvent.normalizeMetaState(0)),
                    (byte) (KeyEvent.getMaxKeyCode() >> 16), opStatusKey);
            opStatus = rootMetadataObject.optInt(((String) opStatusKey[0]).intern(), 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] timestampKey = new Object[1];
            decodeLiteral(ImageFormat.getBitsPerPixel(0) + 1741372234, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 821736313,
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 47, (short) (TextUtils.lastIndexOf("", '0', 0) - 24),
                    (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1), timestampKey);
            timestamp = rootMetadataObject.optString(((String) timestampKey[0]).intern(), "");
            byte[] httpStatusMask = {0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1};
            int[] httpStatusParams = {};
            Object[] httpStatusKey = new Object[1];
            decodeChars(true, httpStatusMask, httpStatusParams, httpStatusKey);
            httpStatusCode = rootMetadataObject.optInt(((String) httpStatusKey[0]).intern(), 200);
            // A non-empty timestamp ends this step normally. Only an empty or missing one reaches
            // the error below.
            if (!CommonUtils.isNullOrEmptyString(timestamp)) {
                int after = parityState + 115;
                toggleState = after % 128;
                if (after % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] errorText = new Object[1];
            decodeLiteral(1741372196 - TextUtils.getTrimmedLength(""), (KeyEvent.getMaxKeyCode() >> 16) - 821736338,
                    -35 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 120), (byte) Color.alpha(0), errorText);
            String title = ((String) errorText[0]).intern();
            byte[] detailsMask = {};
            int[] detailsParams = {};
            Object[] errorDetails = new Object[1];
            decodeChars(true, detailsMask, detailsParams, errorDetails);
            String details = ((String) errorDetails[0]).intern();
            // Code 2341 marks a root without a timestamp. The title and details are decoded texts.
            throw new OfflineObjectsException(2341, title, details);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads the namespace array under a decoded key and stores each parsed namespace by name. A
     * missing or empty array throws 2344. An element that is not a JSON object throws 2344 with
     * the JSONException as cause. OfflineObjectsException from NamespaceMetadata's constructor
     * passes through unchanged.
     */
    private void populateNamespaceMetadataDictionaryFromJSONDictionary(JSONObject rootMetadataObject) throws OfflineObjectsException {
        int zero = 2 % 2;
        int next = toggleState + 101;
        parityState = next % 128;
        int parity = next % 2;
        Object[] namespacesKey = new Object[1];
        decodeLiteral(1724595011 - Color.rgb(0, 0, 0), -821736348 - ImageFormat.getBitsPerPixel(0),
                -45 - Gravity.getAbsoluteGravity(0, 0), (short) (-54 - TextUtils.getOffsetAfter("", 0)),
                (byte) (ViewConfiguration.getPressedStateDuration() >> 16), namespacesKey);
        JSONArray jsonNamespacesArray = rootMetadataObject.optJSONArray(((String) namespacesKey[0]).intern());
        // Both a missing array and an empty array fall through to the error at the end of the
        // method.
        if (jsonNamespacesArray != null) {
            int checked = parityState + 21;
            toggleState = checked % 128;
            int checkedParity = checked % 2;
            if (jsonNamespacesArray.length() > 0) {
                for (int i = 0; i < jsonNamespacesArray.length(); i++) {
                    int step = parityState + 49;
                    toggleState = step % 128;
                    int stepParity = step % 2;
                    try {
                        NamespaceMetadata namespaceMetadata = namespaceMetadataObjectFromJSONDictionary(jsonNamespacesArray.getJSONObject(i));
                        String namespaceName = namespaceMetadata.getName();
                        if (!CommonUtils.isNullOrEmptyString(namespaceName)) {
                            // A name that is already present is overwritten by the later
                            // namespace, which keeps the earlier insertion position.
                            namespaceMetadataDictionary.put(namespaceName, namespaceMetadata);
                        } else {
                            // Namespaces without a name are stored under a decoded fallback key
                            // instead of being dropped.
                            Object[] fallbackKey = new Object[1];
                            decodeLiteral(1741372223 - ImageFormat.getBitsPerPixel(0), -821736358 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    ExpandableListView.getPackedPositionChild(0L) - 42, (short) (112 - View.combineMeasuredStates(0, 0)),
                                    (byte) Gravity.getAbsoluteGravity(0, 0), fallbackKey);
                            namespaceMetadataDictionary.put(((String) fallbackKey[0]).intern(), namespaceMetadata);
                        }
                    } catch (JSONException exception) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Object[] errorText = new Object[1];
                        decodeLiteral(1741372196 - ExpandableListView.getPackedPositionType(0L), TextUtils.getTrimmedLength("") - 821736338,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 37,
                                (short) (-120 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                (byte) Gravity.getAbsoluteGravity(0, 0), errorText);
                        String title = ((String) errorText[0]).intern();
                        byte[] detailsMask = {};
                        int[] detailsParams = {};
                        Object[] errorDetails = new Object[1];
                        decodeChars(false, detailsMask, detailsParams, errorDetails);
                        String details = ((String) errorDetails[0]).intern();
                        // The JSONException is kept as the cause so the bad element's parse error
                        // stays visible.
                        throw new OfflineObjectsException(2344, title, details, exception);
                    }
                }
                return;
            }
        }
        // Reached only when the namespace array was absent or had no elements.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] errorText = new Object[1];
        decodeLiteral(1741372196 - (ViewConfiguration.getTouchSlop() >> 8), View.combineMeasuredStates(0, 0) - 821736338,
                -35 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                (short) (Color.rgb(0, 0, 0) + 16777096), (byte) (-1 - TextUtils.lastIndexOf("", '0')), errorText);
        String title = ((String) errorText[0]).intern();
        byte[] detailsMask = {};
        int[] detailsParams = {};
        Object[] errorDetails = new Object[1];
        decodeChars(false, detailsMask, detailsParams, errorDetails);
        String details = ((String) errorDetails[0]).intern();
        throw new OfflineObjectsException(2344, title, details);
    }

    private NamespaceMetadata namespaceMetadataObjectFromJSONDictionary(JSONObject dictionary) throws OfflineObjectsException {
        int zero = 2 % 2;
        NamespaceMetadata namespaceMetadataObject;
        // The root is passed in, so each namespace is built with a reference to this object while
        // pass one is still running.
        namespaceMetadataObject = new NamespaceMetadata(dictionary, this);
        int next = parityState + 53;
        toggleState = next % 128;
        if (next % 2 == 0) {
            int trap = 27 / 0;
        }
        return namespaceMetadataObject;
    }

    // endregion

    // region Pass2

    private void runPass2() {
        // Pass two consists only of wiring relationships. It relies on pass one having filled the
        // map.
        int zero = 2 % 2;
        int next = parityState + 71;
        toggleState = next % 128;
        int parity = next % 2;
        setupObjectRelationships();
        int after = parityState + 93;
        toggleState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Visits every object of every namespace, in namespace insertion order and then object map
     * order, and wires each object's declared relationships.
     */
    private void setupObjectRelationships() {
        int zero = 2 % 2;
        int next = toggleState + 75;
        parityState = next % 128;
        if (next % 2 != 0) {
            namespaceMetadataDictionary.values().iterator();
            ((Object) null).hashCode();
            throw null;
        }
        for (NamespaceMetadata namespace : namespaceMetadataDictionary.values()) {
            int step = toggleState + 45;
            parityState = step % 128;
            int stepParity = step % 2;
            for (ObjectMetadata object : namespace.getObjectMetadataDictionary().values()) {
                setupRelationshipForObject(object);
            }
        }
        int after = toggleState + 47;
        parityState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * For each raw child relationship entry, the type string is read under a decoded key and
     * converted with RelationshipType.valueOf. OneToMany, ManyToOne and OneToOne are accepted. Any
     * other enum constant logs an error and throws 2346. A string that names no constant,
     * including the "" optString returns for a missing key, makes valueOf throw
     * IllegalArgumentException, which logs and throws 2346 with that cause.
     */
    private static void setupRelationshipForObject(ObjectMetadata object) {
        try {
            int zero = 2 % 2;
            int next = toggleState + 5;
            parityState = next % 128;
            int parity = next % 2;
            try {
                JSONArray childRelationships;
                int i;
                if (parity != 0) {
                    childRelationships = object.getRawChildRelationships();
                    i = 1;
                } else {
                    childRelationships = object.getRawChildRelationships();
                    i = 0;
                }
                // Each entry must be a JSON object. Otherwise getJSONObject throws a
                // JSONException, which is reported as 2338.
                while (i < childRelationships.length()) {
                    JSONObject relationshipDescription = childRelationships.getJSONObject(i);
                    byte[] typeMask = {1, 1, 1, 1};
                    int[] typeParams = {};
                    Object[] typeKey = new Object[1];
                    decodeChars(false, typeMask, typeParams, typeKey);
                    RelationshipType relationshipType = RelationshipType.valueOf(relationshipDescription.optString(((String) typeKey[0]).intern()));
                    // OneToMany and ManyToOne go straight to wiring, and OneToOne also passes the
                    // check below. Only the remaining types are rejected.
                    if (relationshipType != RelationshipType.OneToMany && relationshipType != RelationshipType.ManyToOne) {
                        int step = parityState + 61;
                        toggleState = step % 128;
                        int stepParity = step % 2;
                        if (relationshipType != RelationshipType.OneToOne) {
                            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                            byte[] tagMask = {};
                            int[] tagParams = {};
                            Object[] logTag = new Object[1];
                            decodeChars(true, tagMask, tagParams, logTag);
                            String tag = ((String) logTag[0]).intern();
                            byte[] messageMask = {1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0,
                                    0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 0, 1, 1, 1, 0, 0, 0, 1, 0, 1, 1,
                                    1, 1, 1, 1, 1};
                            int[] messageParams = {};
                            Object[] logMessage = new Object[1];
                            decodeChars(true, messageMask, messageParams, logMessage);
                            sharedInstance.logError(tag, ((String) logMessage[0]).intern());
                            Object[] errorText = new Object[1];
                            decodeLiteral(TextUtils.getTrimmedLength("") + 1741372196, -821736339 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    -36 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (short) (android.os.Process.getGidForName("") - 119),
                                    (byte) View.resolveSizeAndState(0, 0, 0), errorText);
                            String title = ((String) errorText[0]).intern();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Object[] errorDetails = new Object[1];
                            decodeLiteral(1741372190 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    -821736306 - TextUtils.indexOf("", '0', 0), 42 - TextUtils.indexOf("", '0'),
                                    (short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 26),
                                    (byte) (KeyEvent.getMaxKeyCode() >> 16), errorDetails);
                            String details = ((String) errorDetails[0]).intern();
                            throw new OfflineObjectsException(2346, title, details);
                        }
                        int after = parityState + 11;
                        toggleState = after % 128;
                        int afterParity = after % 2;
                    }
                    // Relationship is built from the declaring object and the raw entry, then
                    // attached to both of its ends.
                    addParentAndChildRelationship(new Relationship(object, relationshipDescription));
                    i++;
                    int done = parityState + 51;
                    toggleState = done % 128;
                    int doneParity = done % 2;
                }
            } catch (IllegalArgumentException exception) {
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                byte[] tagMask = {};
                int[] tagParams = {};
                Object[] logTag = new Object[1];
                decodeChars(true, tagMask, tagParams, logTag);
                String tag = ((String) logTag[0]).intern();
                byte[] messageMask = {1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 0, 1, 1, 1, 1,
                        1, 0, 1, 1, 0, 1, 0, 1, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1};
                int[] messageParams = {};
                Object[] logMessage = new Object[1];
                decodeChars(true, messageMask, messageParams, logMessage);
                sharedInstance.logError(tag, ((String) logMessage[0]).intern());
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] errorText = new Object[1];
                decodeLiteral((ViewConfiguration.getTapTimeout() >> 16) + 1741372196, TextUtils.lastIndexOf("", '0', 0) - 821736337,
                        -36 - ExpandableListView.getPackedPositionGroup(0L),
                        (short) (-119 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        (byte) Gravity.getAbsoluteGravity(0, 0), errorText);
                String title = ((String) errorText[0]).intern();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long laterUptime = SystemClock.uptimeMillis();
                Object[] errorDetails = new Object[1];
                decodeLiteral(1741372190 - (ViewConfiguration.getWindowTouchSlop() >> 8), -821736305 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        AndroidCharacter.getMirror('0') - 5,
                        (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25),
                        (byte) ((laterUptime < 0L ? -1 : laterUptime == 0L ? 0 : 1) - 1), errorDetails);
                String details = ((String) errorDetails[0]).intern();
                throw new OfflineObjectsException(2346, title, details, exception);
            } catch (JSONException exception) {
                float minVolume = AudioTrack.getMinVolume();
                Object[] errorText = new Object[1];
                decodeLiteral(1741372196 - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.lastIndexOf("", '0') - 821736337,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 36, (short) (-16777336 - Color.rgb(0, 0, 0)),
                        (byte) View.MeasureSpec.getMode(0), errorText);
                String title = ((String) errorText[0]).intern();
                byte[] detailsMask = {0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1};
                int[] detailsParams = {};
                Object[] errorDetails = new Object[1];
                decodeChars(false, detailsMask, detailsParams, errorDetails);
                String details = ((String) errorDetails[0]).intern();
                throw new OfflineObjectsException(2338, title, details, exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decides which end is the parent. For OneToMany the source object is the parent and the
     * target is the child. For ManyToOne and OneToOne the target is the parent and the source is
     * the child. For example, if X declares ManyToOne to Y, Y gains a child relationship and X a
     * parent relationship.
     */
    private static void addParentAndChildRelationship(Relationship relationship) {
        int zero = 2 % 2;
        int next = toggleState + 61;
        parityState = next % 128;
        int parity = next % 2;
        if (relationship.getType() == RelationshipType.OneToMany) {
            int step = parityState + 41;
            toggleState = step % 128;
            if (step % 2 == 0) {
                addRelationshipToParent(relationship, relationship.getSourceObject());
                addRelationshipToChild(relationship, relationship.getTargetObject());
                throw null;
            }
            addRelationshipToParent(relationship, relationship.getSourceObject());
            addRelationshipToChild(relationship, relationship.getTargetObject());
        } else {
            addRelationshipToParent(relationship, relationship.getTargetObject());
            addRelationshipToChild(relationship, relationship.getSourceObject());
        }
    }

    /**
     * Records the relationship among the parent object's child relationships.
     */
    private static void addRelationshipToParent(Relationship relationship, ObjectMetadata object) {
        int zero = 2 % 2;
        int next = parityState + 53;
        toggleState = next % 128;
        int parity = next % 2;
        object.addChildRelationship(relationship);
        if (parity == 0) {
            int trap = 62 / 0;
        }
    }

    /**
     * Records the relationship among the child object's parent relationships, so both ends can
     * navigate the link.
     */
    private static void addRelationshipToChild(Relationship relationship, ObjectMetadata object) {
        int zero = 2 % 2;
        int next = parityState + 17;
        toggleState = next % 128;
        int parity = next % 2;
        object.addParentRelationship(relationship);
        int after = parityState + 125;
        toggleState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    // endregion

    // region Pass3

    private void runPass3() {
        // Pass three only sorts, and it must follow pass two so every parent and child link is
        // already in place.
        int zero = 2 % 2;
        int next = toggleState + 125;
        parityState = next % 128;
        int parity = next % 2;
        sortUploadHierarchies();
        if (parity != 0) {
            int trap = 19 / 0;
        }
    }

    /**
     * Each namespace sorts its own hierarchical dependency maps with parents first. Nothing here
     * orders objects across namespaces.
     */
    private void sortUploadHierarchies() {
        int zero = 2 % 2;
        for (NamespaceMetadata namespace : namespaceMetadataDictionary.values()) {
            int next = parityState + 97;
            toggleState = next % 128;
            int parity = next % 2;
            namespace.sortHierarchicalDependencyMapsByParentHierarchyFirst();
            int after = parityState + 115;
            toggleState = after % 128;
            int afterParity = after % 2;
        }
    }

    // endregion

    // Builds a name by summing successive bytes of decodeTable.
    private static String buildName(int start, short index, byte length) {
        // Produces length * 4 + 1 characters, so a length of 2 gives 9. The first character is
        // start + 99, and each later one adds the next decodeTable entry, starting at index + 5.
        // The bytes become characters through String(byte[], int) with a high byte of 0, so each
        // character is its byte's value from 0 to 255.
        byte[] source = decodeTable;
        int end = length * 4;
        int value = start + 99;
        int position = index + 4;
        byte[] chars = new byte[end + 1];
        int count;
        if (source == null) {
            count = 0;
            value = position + end;
        } else {
            count = 0;
        }
        while (true) {
            chars[count] = (byte) value;
            position++;
            int following = count + 1;
            if (count == end) {
                return new String(chars, 0);
            }
            byte delta = source[position];
            count = following;
            value += delta;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
        // RuntimeException return type lets callers write "throw rethrow(e)" so the compiler sees
        // the method end.
        throw (T) thrown;
    }
}
