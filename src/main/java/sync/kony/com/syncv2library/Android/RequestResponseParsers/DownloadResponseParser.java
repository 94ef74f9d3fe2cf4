/*
 * Turns sync download responses into SDKObject instances and collects per-object download errors.
 * Both public entry methods check each object's opstatus: a nonzero status is logged as a warning
 * and turned into formatted error maps, while a zero status hands the record list to
 * parseRecordDataInObject, which recurses into child objects named in each object's metadata.
 * Records become SDKObjectRecord values added to an SDKObject fetched or created by name in an
 * instance-level map, so each call on the same parser instance adds to the same map and error
 * list. Log text and lookup keys are produced at run time by decodeShifted and decodeKeyed, whose
 * per-character steps run through methods resolved from MethodCache and called by reflection.
 */
package sync.kony.com.syncv2library.Android.RequestResponseParsers;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import support.KeyCursor;
import support.MethodCache;
import support.ShiftCursor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.ObjectDownloadResponse;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.ObjectServiceDownloadResponse;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.ObjectsInOSDownloadResponse;
import sync.kony.com.syncv2library.Android.Utils.RequestResponseUtils;
import sync.kony.com.syncv2library.Android.Utils.SyncErrorsUtils;

/**
 * Holds the state of the parse: results keyed by object name and error maps. Both are filled only
 * by the methods below and nothing here clears them, so a reused instance returns the results of
 * earlier calls along with new ones.
 */
public class DownloadResponseParser {
    /**
     * Byte source read by decodeMethodName; each name byte after the first is the previous byte
     * minus the next entry here.
     */
    private static final byte[] METHOD_NAME_BYTES = {};
    private static final int METHOD_NAME_OFFSET = 196;
    /**
     * Static counters, each written as another counter plus a constant and reduced modulo 128;
     * being static, they are shared by every instance and every call.
     */
    private static int decoderBranchState = 0;
    private static int decoderBranchSeed = 1;
    private static int branchSeed = 0;
    private static int branchState = 1;
    /**
     * These three fields are XORed with one fixed constant in decodeKeyed; nothing in this class
     * assigns them, so the combined mask is the same for every character.
     */
    private static long keyMaskLong = 4087723973062048579L;
    private static int keyMaskInt = 2131966776;
    private static char keyMaskChar = '\u3b38';
    /**
     * Second argument passed with each character to the per-character method in decodeShifted.
     */
    private static int shiftKey = 2032332454;
    /**
     * One SDKObject per object name, created on first use by getSDKObjectByObjectName; child
     * objects reached by recursion land here too, keyed by their own names.
     */
    private final Map<String, SDKObject> sdkObjectMapFromDownloadResponse = new HashMap(32);
    /**
     * Error maps from formatSyncErrors, appended for each object with nonzero opstatus and handed
     * out as is by getDownloadSyncErrors.
     */
    private final List<HashMap<String, Object>> errorMessages = new ArrayList(32);
    /**
     * Runtime class name used as the log tag, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getName();

    /**
     * Handles a response that covers several objects; str goes through unchanged as the first
     * argument of formatSyncErrors for each failed object. Returns a new ArrayList over all
     * SDKObjects gathered so far by this instance, or an immutable empty list when the map is
     * empty.
     */
    public List<SDKObject> getSDKObjectsListFromDownloadResponse(ObjectServiceDownloadResponse objectServiceDownloadResponse, String str) {
        int zero = 2 % 2;
        int step = branchSeed + 27;
        branchState = step % 128;
        if (step % 2 == 0) {
            objectServiceDownloadResponse.getObjects();
            ((Object) null).hashCode();
            throw null;
        }
        // A null object list is only logged; the method then still returns whatever the map
        // already holds from earlier calls.
        List<ObjectsInOSDownloadResponse> objects = objectServiceDownloadResponse.getObjects();
        if (objects != null) {
            int listStep = branchState + 89;
            branchSeed = listStep % 128;
            int listParity = listStep % 2;
            Iterator<ObjectsInOSDownloadResponse> it = objects.iterator();
            while (it.hasNext()) {
                ObjectsInOSDownloadResponse next = it.next();
                String name = next.getName();
                int opstatus = next.getOpstatus();
                // Any nonzero opstatus counts as failure for this object, and its records are not
                // parsed.
                if (opstatus != 0) {
                    SyncLogger syncLoggerInternal = SyncLogger.getSharedInstance();
                    String str2 = this.TAG;
                    // Decoder parameters combine fixed offsets with values from Android calls made
                    // on constant arguments.
                    int prefixShift = View.MeasureSpec.getMode(0) + 12;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int prefixLength = 27 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    int prefixOffset = TextUtils.indexOf("", "", 0, 0) + 113;
                    Object[] prefixHolder = new Object[1];
                    decodeShifted(prefixShift, new char[0], prefixLength, prefixOffset, true, prefixHolder);
                    // Warning text is the decoded prefix, the object name, the decoded separator
                    // and then the server error message.
                    StringBuilder sb = new StringBuilder(((String) prefixHolder[0]).intern());
                    sb.append(name);
                    int separatorShift = 13 - View.combineMeasuredStates(0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int separatorLength = 39 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    int separatorOffset = 110 - android.os.Process.getGidForName("");
                    Object[] separatorHolder = new Object[1];
                    decodeShifted(separatorShift, new char[0], separatorLength, separatorOffset, false, separatorHolder);
                    sb.append(((String) separatorHolder[0]).intern());
                    sb.append(next.getErrmsg());
                    syncLoggerInternal.logWarning(str2, sb.toString());
                    // The single error message is wrapped in a singleton list; formatSyncErrors
                    // also receives the opstatus and object name, with null in the third slot.
                    this.errorMessages.addAll(SyncErrorsUtils.formatSyncErrors(str, Collections.singletonList(next.getErrmsg()), null, opstatus, name));
                } else {
                    int recordStep = branchState + 79;
                    branchSeed = recordStep % 128;
                    int recordParity = recordStep % 2;
                    // A present but empty record list still goes to parseRecordDataInObject, which
                    // logs and returns without creating an SDKObject; only a null list is logged
                    // here.
                    if (next.getRecords() != null) {
                        parseRecordDataInObject(next.getRecords(), name);
                    } else {
                        SyncLogger syncLoggerInternal = SyncLogger.getSharedInstance();
                        String str2 = this.TAG;
                        char mask = (char) (TextUtils.getTrimmedLength("") + 53608);
                        int tableOffset = View.getDefaultSize(0, 0);
                        Object[] messageHolder = new Object[1];
                        // The info message prefix comes from decodeKeyed, with mask and
                        // tableOffset built from fixed values plus constant-argument Android
                        // calls.
                        decodeKeyed(new char[0], new char[0], new char[0], mask, tableOffset, messageHolder);
                        StringBuilder sb2 = new StringBuilder(((String) messageHolder[0]).intern());
                        sb2.append(name);
                        syncLoggerInternal.logInfo(str2, sb2.toString());
                    }
                }
            }
        } else {
            SyncLogger syncLoggerInternal2 = SyncLogger.getSharedInstance();
            String str3 = this.TAG;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char mask = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15475);
            int tableOffset = Gravity.getAbsoluteGravity(0, 0);
            Object[] messageHolder = new Object[1];
            decodeKeyed(new char[0], new char[0], new char[0], mask, tableOffset, messageHolder);
            syncLoggerInternal2.logInfo(str3, ((String) messageHolder[0]).intern());
        }
        // The check is on the whole map, not on what this call added, so objects from earlier
        // calls keep the result non-empty.
        if (this.sdkObjectMapFromDownloadResponse.isEmpty()) {
            int emptyStep = branchState + 115;
            branchSeed = emptyStep % 128;
            if (emptyStep % 2 != 0) {
                List<SDKObject> listEmptyList = Collections.emptyList();
                int crash = 49 / 0;
                return listEmptyList;
            }
            return Collections.emptyList();
        }
        // A copy of the map's values, so callers can change the returned list without touching the
        // map; order follows HashMap iteration, not response order.
        return new ArrayList(this.sdkObjectMapFromDownloadResponse.values());
    }

    // Decodes a string by offsetting each character, optionally rotating by shift and reversing the result.
    private static void decodeShifted(int shift, char[] source, int length, int offset, boolean reverse, Object[] out) {
        // Builds length characters: each starts as offset plus source[i] and is replaced by the
        // char returned from the reflective method given that value and shiftKey. The result is
        // then rotated left by shift places and, when reverse is set, reversed before being stored
        // in out[0].
        try {
            int zero = 2 % 2;
            ShiftCursor cursor = new ShiftCursor();
            char[] decoded = new char[length];
            // startTime serves as the loop index; nothing in this loop adds to it directly, so
            // each pass relies on the second reflective call, which receives the cursor, to move
            // it forward.
            cursor.startTime = 0;
            while (cursor.startTime < length) {
                int step = decoderBranchSeed + 15;
                decoderBranchState = step % 128;
                int parity = step % 2;
                cursor.repeatCount = source[cursor.startTime];
                decoded[cursor.startTime] = (char) (offset + cursor.repeatCount);
                int index = cursor.startTime;
                char current = decoded[index];
                int key = shiftKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // Methods are looked up in MethodCache by a fixed id first; resolveMethod runs
                    // only when the cache returns null for that id.
                    Object method = MethodCache.getCached(1491260413);
                    if (method == null) {
                        char methodKey = (char) (3569 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        int methodOffset = 1230 - Color.alpha(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = MethodCache.resolveMethod(methodKey, methodOffset,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23, 1252726639, false,
                                "", new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the target's own exception, and a throwable
                    // without a cause is rethrown unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.getCached(716388514);
                    if (method == null) {
                        char methodKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 55686);
                        int methodOffset = TextUtils.lastIndexOf("", '0', 0) + 2351;
                        int methodLength = 44 - TextUtils.lastIndexOf("", '0', 0, 0);
                        byte nameIndex = (byte) 0;
                        byte nameStart = (byte) nameIndex;
                        method = MethodCache.resolveMethod(methodKey, methodOffset, methodLength, 955972656, false,
                                decodeMethodName(nameIndex, nameStart, (byte) (nameStart | 0x29)), new Class[]{Object.class, Object.class});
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
            // Left rotation: for length 5, shift 2 and chars abcde, the first copy puts ab at
            // positions 3 and 4 and the second moves cde to positions 0 to 2, giving cdeab. shift
            // must not exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (shift > 0) {
                int step = decoderBranchSeed + 77;
                decoderBranchState = step % 128;
                int parity = step % 2;
                cursor.repeatMode = shift;
                char[] rotated = new char[length];
                // The snapshot is needed because both copies write into decoded while reading the
                // pre-rotation order.
                System.arraycopy(decoded, 0, rotated, 0, length);
                System.arraycopy(rotated, 0, decoded, length - cursor.repeatMode, cursor.repeatMode);
                System.arraycopy(rotated, cursor.repeatMode, decoded, 0, length - cursor.repeatMode);
            }
            // Reversal fills a separate array; its index again advances only through the
            // reflective call on the cursor.
            if (reverse) {
                char[] reversed = new char[length];
                cursor.startTime = 0;
                while (cursor.startTime < length) {
                    reversed[cursor.startTime] = decoded[length - cursor.startTime - 1];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.getCached(716388514);
                        if (method == null) {
                            char methodKey = (char) (ExpandableListView.getPackedPositionType(0L) + 55686);
                            int methodOffset = 2350 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int methodLength = 45 - View.resolveSize(0, 0);
                            byte nameIndex = (byte) 0;
                            byte nameStart = (byte) nameIndex;
                            method = MethodCache.resolveMethod(methodKey, methodOffset, methodLength, 955972656, false,
                                    decodeMethodName(nameIndex, nameStart, (byte) (nameStart | 0x29)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int step = decoderBranchSeed + 119;
                    decoderBranchState = step % 128;
                    if (step % 2 != 0) {
                        int unused = 5 / 3;
                    }
                }
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through sneakyThrow, so the method needs no
            // throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string by mixing each input character with a rolling key and a substitution table.
    private static void decodeKeyed(char[] table, char[] input, char[] key, char mask, int tableOffset, Object[] out) {
        // Works on copies of key and table, so the caller's arrays are left as they were. Before
        // any character is processed, keyCopy[0] is XORed with mask and the low 16 bits of
        // tableOffset are added to tableCopy[2], with the char sum wrapping modulo 65536.
        try {
            int zero = 2 % 2;
            KeyCursor cursor = new KeyCursor();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) tableOffset;
            int inputLength = input.length;
            char[] result = new char[inputLength];
            cursor.volumeEnd = 0;
            // volumeEnd is the position in both input and result; it advances only after all the
            // reflective steps for that character succeed.
            while (cursor.volumeEnd < inputLength) {
                int step = decoderBranchSeed + 37;
                decoderBranchState = step % 128;
                int parity = step % 2;
                Throwable failure;
                // A failure in any reflective step breaks out of this labeled block into the
                // shared rethrow below, so no output is written for that character.
                decodeStep: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {cursor};
                        Object method = MethodCache.getCached(26177191);
                        if (method == null) {
                            method = MethodCache.resolveMethod((char) (3568
                                    - TextUtils.lastIndexOf("", '0', 0, 0)), KeyEvent.getDeadChar(0, 0) + 1230,
                                    ExpandableListView.getPackedPositionType(0L) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // Both indexes come back from methods given only the cursor; tableIndex
                        // selects from tableCopy and keyIndex from both tableCopy and keyCopy, so
                        // each must lie inside those arrays.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] keyArgs = {cursor};
                        Object keyMethod = MethodCache.getCached(-943171047);
                        if (keyMethod == null) {
                            char methodKey = (char) (TextUtils.indexOf("", '0') + 1);
                            int methodOffset = 2908 - ExpandableListView.getPackedPositionType(0L);
                            int methodLength = TextUtils.indexOf("", "", 0) + 11;
                            byte nameIndex = (byte) 0;
                            byte nameStart = (byte) nameIndex;
                            keyMethod = MethodCache.resolveMethod(methodKey, methodOffset, methodLength, -712925557, false,
                                    decodeMethodName(nameIndex, nameStart, (byte) nameStart), new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable th) {
                        failure = th;
                        break decodeStep;
                    }
                    // keyCopy is read cyclically by position modulo 4, so after four characters
                    // the key needs at least four entries; a char times 32718 is at most
                    // 2,144,174,130, which still fits in an int.
                    int scaledKey = keyCopy[cursor.volumeEnd % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = cursor;
                        Object method = MethodCache.getCached(-283586042);
                        if (method == null) {
                            method = MethodCache.resolveMethod((char) (62715 - Color.blue(0)),
                                    715 - TextUtils.lastIndexOf("", '0'), TextUtils.indexOf("", "", 0, 0) + 73,
                                    -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decodeStep;
                    }
                    int scaledIndexKey = keyCopy[keyIndex] * 32718;
                    char substituted = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) substituted;
                        args[0] = scaledIndexKey;
                        Object method = MethodCache.getCached(1975770237);
                        if (method == null) {
                            char methodKey = (char) Color.blue(0);
                            int methodOffset = (KeyEvent.getMaxKeyCode() >> 16) + 2233;
                            int methodLength = 11 - View.MeasureSpec.getMode(0);
                            byte nameIndex = (byte) 0;
                            method = MethodCache.resolveMethod(methodKey, methodOffset, methodLength, 1737103599, false,
                                    decodeMethodName(nameIndex, (byte) nameIndex, (byte) METHOD_NAME_BYTES.length), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decodeStep;
                    }
                    // The substituted char replaces the table entry at keyIndex and the key entry
                    // there becomes cursor.keyChar, so later characters see the updated table and
                    // key.
                    tableCopy[keyIndex] = charValue;
                    keyCopy[keyIndex] = cursor.keyChar;
                    int index = cursor.volumeEnd;
                    char inputChar = input[cursor.volumeEnd];
                    // The output char is the updated key entry XOR the input char XOR a mask
                    // folded from the three static mask fields; the long result is narrowed to
                    // char, keeping only its low 16 bits.
                    result[index] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (keyMaskLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyMaskInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyMaskChar ^ 0x8385aa8c7f133b38L));
                    cursor.volumeEnd++;
                    continue;
                }
                // Unwrapped as in decodeShifted: a reflective exception surfaces as its cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decoded = new String(result);
            int step = decoderBranchState + 47;
            decoderBranchSeed = step % 128;
            int parity = step % 2;
            out[0] = decoded;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Handles a response for one object named str; str2 is passed as the first argument of
     * formatSyncErrors. Failure, record parsing and the null-records case follow the multi-object
     * overload, and the return value again covers every SDKObject this instance holds, not only
     * the one named here.
     */
    public List<SDKObject> getSDKObjectsListFromDownloadResponse(ObjectDownloadResponse objectDownloadResponse, String str, String str2) {
        int zero = 2 % 2;
        int step = branchSeed + 1;
        branchState = step % 128;
        int parity = step % 2;
        List<Object> records = objectDownloadResponse.getRecords();
        int opstatus = objectDownloadResponse.getOpstatus();
        // Nonzero opstatus takes precedence even when records are present; they are left unparsed.
        if (opstatus != 0) {
            SyncLogger syncLoggerInternal = SyncLogger.getSharedInstance();
            String str3 = this.TAG;
            int prefixShift = TextUtils.getCapsMode("", 0, 0) + 12;
            int prefixLength = (byte) KeyEvent.getModifierMetaStateMask() + 27;
            int prefixOffset = (ViewConfiguration.getTouchSlop() >> 8) + 113;
            Object[] prefixHolder = new Object[1];
            decodeShifted(prefixShift, new char[0], prefixLength, prefixOffset, true, prefixHolder);
            StringBuilder sb = new StringBuilder(((String) prefixHolder[0]).intern());
            sb.append(str);
            int separatorShift = 13 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int separatorLength = ExpandableListView.getPackedPositionType(0L) + 40;
            int separatorOffset = Gravity.getAbsoluteGravity(0, 0) + 111;
            Object[] separatorHolder = new Object[1];
            decodeShifted(separatorShift, new char[0], separatorLength, separatorOffset, false, separatorHolder);
            sb.append(((String) separatorHolder[0]).intern());
            sb.append(objectDownloadResponse.getErrmsg());
            syncLoggerInternal.logWarning(str3, sb.toString());
            this.errorMessages.addAll(SyncErrorsUtils.formatSyncErrors(str2, Collections.singletonList(objectDownloadResponse.getErrmsg()), null, opstatus, str));
        } else if (records != null) {
            parseRecordDataInObject(records, str);
        } else {
            SyncLogger syncLoggerInternal2 = SyncLogger.getSharedInstance();
            String str4 = this.TAG;
            char mask = (char) (android.os.Process.getGidForName("") + 61700);
            int tableOffset = ViewConfiguration.getTouchSlop() >> 8;
            Object[] messageHolder = new Object[1];
            decodeKeyed(new char[0], new char[0], new char[0], mask, tableOffset, messageHolder);
            StringBuilder sb2 = new StringBuilder(((String) messageHolder[0]).intern());
            sb2.append(str);
            syncLoggerInternal2.logInfo(str4, sb2.toString());
        }
        // When the map is empty the result is the immutable Collections.emptyList(), so callers
        // cannot add to it in that case.
        if (!this.sdkObjectMapFromDownloadResponse.isEmpty()) {
            return new ArrayList(this.sdkObjectMapFromDownloadResponse.values());
        }
        int emptyStep = branchSeed + 81;
        branchState = emptyStep % 128;
        int emptyParity = emptyStep % 2;
        List<SDKObject> listEmptyList = Collections.emptyList();
        int returnStep = branchSeed + 109;
        branchState = returnStep % 128;
        int returnParity = returnStep % 2;
        return listEmptyList;
    }

    /**
     * Adds each record in list to the SDKObject named str, then, for each record, recurses into
     * every child-name entry that holds a list. Recursion goes as deep as the nested data and uses
     * the same shared map, so a child name found under several parent records gathers all their
     * child records in one SDKObject.
     */
    private void parseRecordDataInObject(List<Object> list, String str) {
        int zero = 2 % 2;
        int step = branchState + 59;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            list.size();
            throw null;
        }
        // An empty list is logged and returns before getSDKObjectByObjectName, so no SDKObject is
        // created for it.
        if (list.size() <= 0) {
            SyncLogger syncLoggerInternal = SyncLogger.getSharedInstance();
            String str2 = this.TAG;
            char mask = (char) (TextUtils.getOffsetAfter("", 0) + 5995);
            int tableOffset = Gravity.getAbsoluteGravity(0, 0) - 1871424593;
            Object[] messageHolder = new Object[1];
            decodeKeyed(new char[0], new char[0], new char[0], mask, tableOffset, messageHolder);
            StringBuilder sb = new StringBuilder(((String) messageHolder[0]).intern());
            sb.append(str);
            syncLoggerInternal.logInfo(str2, sb.toString());
            return;
        }
        SDKObject sDKObjectByObjectName = getSDKObjectByObjectName(str);
        // Child names and attribute names are computed once per call, not once per record.
        String[] childObjectNames = getChildObjectNames(sDKObjectByObjectName);
        // Attribute names from the object's metadata decide which record keys are copied; keys
        // outside this set are dropped.
        List arrayList = new ArrayList(sDKObjectByObjectName.getMetadata().getAttributes().keySet());
        for (int i = 0; i < list.size(); i++) {
            // Each element must be a Map; any other element type fails this cast with
            // ClassCastException.
            Map map = (Map) list.get(i);
            sDKObjectByObjectName.addRecord(getSDKObjectRecordFromRecordInResponse(map, arrayList));
            int childStep = branchState + 109;
            branchSeed = childStep % 128;
            int childParity = childStep % 2;
            for (String str3 : childObjectNames) {
                // A child entry that is not a List fails this cast, while a missing entry gives
                // null and is skipped.
                List list2 = (List) map.get(str3);
                if (list2 != null) {
                    int nestedStep = branchSeed + 91;
                    branchState = nestedStep % 128;
                    int nestedParity = nestedStep % 2;
                    parseRecordDataInObject(list2, str3);
                }
            }
        }
    }

    /**
     * Converts one record map into an SDKObjectRecord holding the action, a checksum read from the
     * record metadata under a decoded key, and the values of known attributes.
     */
    private static SDKObjectRecord getSDKObjectRecordFromRecordInResponse(Map<String, Object> map, List<String> list) {
        int zero = 2 % 2;
        SDKObjectRecordAction actionFromRecord = RequestResponseUtils.getActionFromRecord(map);
        SDKObjectRecord sDKObjectRecord = new SDKObjectRecord();
        // Only delete is kept; any other action from getActionFromRecord, null included, is stored
        // as update.
        sDKObjectRecord.setAction(actionFromRecord == SDKObjectRecordAction.delete ? actionFromRecord : SDKObjectRecordAction.update);
        int keyShift = -android.os.Process.getGidForName("");
        int keyLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 8;
        int keyOffset = 124 - KeyEvent.normalizeMetaState(0);
        Object[] keyHolder = new Object[1];
        decodeShifted(keyShift, new char[0], keyLength, keyOffset, true, keyHolder);
        sDKObjectRecord.setChecksum(RequestResponseUtils.getValueForKeyFromRecordMetadata(map, ((String) keyHolder[0]).intern()));
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String next = it.next();
            // Absent attributes are skipped, but a key present with a null value passes both
            // checks and is stored as null.
            if (!map.containsKey(next)) {
                continue;
            }
            int step = branchSeed + 81;
            branchState = step % 128;
            int parity = step % 2;
            Object value = map.get(next);
            // List values are nested child records; parseRecordDataInObject recurses into them, so
            // they are not stored on this record.
            if (value instanceof List) {
                continue;
            }
            int setStep = branchSeed + 27;
            branchState = setStep % 128;
            int setParity = setStep % 2;
            sDKObjectRecord.setObjectForKey(next, value);
            if (setParity == 0) {
                throw null;
            }
        }
        return sDKObjectRecord;
    }

    /**
     * Reads child object names from the raw child relationships JSON, one string per entry at a
     * decoded key, in array order. The result has exactly as many entries as that array, so an
     * empty array yields an empty result and no recursion.
     */
    private static String[] getChildObjectNames(SDKObject sDKObject) {
        try {
            int zero = 2 % 2;
            int step = branchState + 59;
            branchSeed = step % 128;
            int parity = step % 2;
            JSONArray rawChildRelationships = sDKObject.getMetadata().getRawChildRelationships();
            String[] strArr = new String[rawChildRelationships.length()];
            int i = 0;
            while (i < rawChildRelationships.length()) {
                try {
                    JSONObject jsonObject = rawChildRelationships.getJSONObject(i);
                    char mask = (char) (TextUtils.indexOf("", "", 0) + 65146);
                    int tableOffset = 727019350 - ImageFormat.getBitsPerPixel(0);
                    Object[] keyHolder = new Object[1];
                    decodeKeyed(new char[0], new char[0], new char[0], mask, tableOffset, keyHolder);
                    // getJSONObject and getString throw JSONException when the entry is not an
                    // object or lacks the key.
                    strArr[i] = jsonObject.getString(((String) keyHolder[0]).intern());
                } catch (JSONException e) {
                    Object[] formatArgs = new Object[2];
                    int prefixShift = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4;
                    int prefixLength = 53 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    int prefixOffset = 109 - (android.os.Process.myTid() >> 22);
                    Object[] prefixHolder = new Object[1];
                    decodeShifted(prefixShift, new char[0], prefixLength, prefixOffset, false, prefixHolder);
                    // The object description is a decoded prefix followed by the SDKObject's name
                    // and fills the second format argument.
                    String objectDescription = new StringBuilder(((String) prefixHolder[0]).intern()).append(sDKObject.getName()).toString();
                    int argShift = 19 - MotionEvent.axisFromString("");
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int argLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 26;
                    int argOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 120;
                    Object[] argHolder = new Object[1];
                    decodeShifted(argShift, new char[0], argLength, argOffset, false, argHolder);
                    formatArgs[0] = ((String) argHolder[0]).intern();
                    formatArgs[1] = objectDescription;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char mask = (char) (42027 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int tableOffset = -1281819918 - ImageFormat.getBitsPerPixel(0);
                    Object[] titleHolder = new Object[1];
                    decodeKeyed(new char[0], new char[0], new char[0], mask, tableOffset, titleHolder);
                    String errorTitle = ((String) titleHolder[0]).intern();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int formatShift = 7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    long uptimeMillisAgain = SystemClock.uptimeMillis();
                    int formatLength = 7 - (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1);
                    int formatOffset = 83 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] formatHolder = new Object[1];
                    decodeShifted(formatShift, new char[0], formatLength, formatOffset, true, formatHolder);
                    String errorDetails = String.format(((String) formatHolder[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2338, errorTitle, errorDetails, e);
                }
                i++;
                int loopStep = branchState + 35;
                branchSeed = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            return strArr;
        } catch (Throwable undeclared) {
            // The OfflineObjectsException thrown above is caught here too and passes through
            // sneakyThrow unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Get-or-create lookup: the first request for a name stores a new SDKObject built with (str,
     * true), and later requests return that same instance, so records for one name from separate
     * calls or branches accumulate together.
     */
    private SDKObject getSDKObjectByObjectName(String str) {
        int zero = 2 % 2;
        int step = branchSeed + 115;
        branchState = step % 128;
        int parity = step % 2;
        SDKObject sDKObject = this.sdkObjectMapFromDownloadResponse.get(str);
        if (sDKObject == null) {
            sDKObject = new SDKObject(str, true);
            this.sdkObjectMapFromDownloadResponse.put(str, sDKObject);
        }
        int returnStep = branchSeed + 51;
        branchState = returnStep % 128;
        if (returnStep % 2 == 0) {
            int crash = 21 / 0;
        }
        return sDKObject;
    }

    /**
     * Returns the internal list itself, not a copy, so the caller's changes and errors added by
     * later parse calls show through the same reference.
     */
    public List<HashMap<String, Object>> getDownloadSyncErrors() {
        int zero = 2 % 2;
        int step = branchState + 75;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.errorMessages;
    }

    // Builds a reflective method name from METHOD_NAME_BYTES.
    private static String decodeMethodName(int length, short start, short seed) {
        // Output length is 2*length+1 bytes: the first byte is seed+65 and each following byte
        // subtracts the next source entry, reading from index start*3+4 onward. For length 1 and
        // start 0, three bytes are produced using source[4] and then source[5]; with length 0 the
        // loop writes one byte and returns before reading source.
        int position = start * 3 + 4;
        int lastIndex = length * 2;
        byte[] source = METHOD_NAME_BYTES;
        int value = seed + 65;
        byte[] decoded = new byte[lastIndex + 1];
        int index;
        if (source == null) {
            int previous = position;
            index = 0;
            position++;
            value = lastIndex + -previous;
        } else {
            index = 0;
        }
        while (true) {
            // The cast keeps only the low 8 bits of value, so the running subtraction wraps within
            // a byte.
            decoded[index] = (byte) value;
            if (index == lastIndex) {
                // new String(bytes, 0) is the deprecated high-byte constructor, so each char is
                // the byte's unsigned value with a zero high byte.
                return new String(decoded, 0);
            }
            index++;
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown without
        // wrapping; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and the method never returns normally.
        throw (T) thrown;
    }
}
