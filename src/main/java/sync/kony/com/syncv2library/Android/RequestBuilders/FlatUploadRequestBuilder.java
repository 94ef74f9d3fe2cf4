/*
 * Collects the records of every object that an ISyncableObject reports for upload into one flat
 * list, sorts that list by replay sequence number, and turns it into a JSON upload payload. The
 * constructor does all of the gathering, so getUploadRequestJson and areThereRecordsToUpload only
 * read the recordsToUpload list it leaves behind. Log text is not stored as literals: decodeString
 * rebuilds each message from a char table by calling Method objects that MethodCache returns.
 * Every instance, and every thread, shares the static counters and tables.
 */
package sync.kony.com.syncv2library.Android.RequestBuilders;

import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import internal.CipherState;
import internal.MethodCache;

import org.json.JSONObject;

import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Interfaces.PayloadBuilders.IUploadRequestBuilder;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadRequestMetadata;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;
import sync.kony.com.syncv2library.Android.Utils.RequestResponseUtils;
import sync.kony.com.syncv2library.Android.Utils.SortingUtils;

public class FlatUploadRequestBuilder implements IUploadRequestBuilder {

    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 3;
    // State counters used by the string decoder
    private static int decodeCounter = 0;
    private static int decodeState = 1;
    // Control-flow counters
    private static int flowCounter = 0;
    private static int flowState = 1;
    private static char[] encodedChars = new char[]{};

    /**
     * The fully qualified class name serves as the log tag for every message written by this
     * builder.
     */
    private final String TAG = FlatUploadRequestBuilder.class.getName();

    /**
     * The SyncBatch is passed unchanged to objectsToUpload, so that call can record statistics
     * against the batch.
     */
    private final SyncBatch uploadStats;
    /**
     * Both lists are assigned only by populateObjectsAndRecordsToUploadFromSyncableObject, so they
     * stay null when the constructor receives a null syncable object.
     */
    private List<SDKObject> objectsToUpload;
    private List<SDKObjectRecord> recordsToUpload;

    /**
     * Stores the stats first, because population reads uploadStats when it asks the syncable
     * object for its objects; a null uploadSyncableObject skips population entirely.
     */
    public FlatUploadRequestBuilder(final ISyncableObject uploadSyncableObject, final SyncBatch uploadStats, final UploadBatchParams requestMetadata) {
        this.uploadStats = uploadStats;
        if(uploadSyncableObject!=null){
            this.populateObjectsAndRecordsToUploadFromSyncableObject(uploadSyncableObject, requestMetadata);
            int counter = flowState + 89;
            flowCounter = counter % 128;
            int parity = counter % 2;
            int ignored = 2 % 2;
        }
        int counter = flowState + 87;
        flowCounter = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public JSONObject getUploadRequestJson() {
        int ignored = 2 % 2;
        // Passes the flattened, sorted records together with a newly created
        // UploadRequestMetadata; the UploadBatchParams given to the constructor is not passed on
        // here.
        JSONObject retVal = RequestResponseUtils.buildUploadPayloadFromObjects(this.recordsToUpload, new UploadRequestMetadata());
        int counter = flowCounter + 111;
        flowState = counter % 128;
        int parity = counter % 2;
        return retVal;
    }

    @Override
    public boolean areThereRecordsToUpload() {
        int ignored = 2 % 2;
        int counter = flowCounter + 7;
        flowState = counter % 128;
        int parity = counter % 2;
        // Reports true as soon as at least one record was gathered from any object.
        if (this.recordsToUpload.size() > 0) {
            int state = flowState;
            int next = state + 29;
            flowCounter = next % 128;
            int nextParity = next % 2;
            int last = state + 91;
            flowCounter = last % 128;
            int lastParity = last % 2;
            return true;
        }
        return false;
    }

    /**
     * Runs once from the constructor and replaces recordsToUpload with a fresh list each time it
     * is called.
     */
    private void populateObjectsAndRecordsToUploadFromSyncableObject(
            ISyncableObject uploadSyncableObject, UploadBatchParams requestMetadata) {
        int ignored = 2 % 2;
        this.recordsToUpload = new ArrayList<>(32);
        // The syncable object picks which SDKObjects go into this batch, using the stats and batch
        // parameters.
        this.objectsToUpload = uploadSyncableObject.objectsToUpload(uploadStats, requestMetadata);
        SyncLogger logger = SyncLogger.getSharedInstance();
        Object[] prefix = new Object[1];
        // decodeString writes its result into slot 0 of the array, so the prefix and suffix must
        // be read back from prefix[0] and suffix[0].
        decodeString(new byte[]{}, true, new int[]{}, prefix);
        String objectName = uploadSyncableObject.getFullyQualifiedName();
        Object[] suffix = new Object[1];
        decodeString(new byte[]{}, true, new int[]{}, suffix);
        // The record count in this message is read before the loop below adds anything, so it is
        // the size of the empty list just created.
        logger.logInfo(TAG, ((String) prefix[0]).intern() + objectName + ((String) suffix[0]).intern() + this.recordsToUpload.size());
        // Appends the records of each object in the order the syncable object returned them, so
        // records from different objects are mixed together until the sort.
        Iterator it = this.objectsToUpload.iterator();
        while (it.hasNext()) {
            SDKObject sdkObj = (SDKObject)it.next();
            this.recordsToUpload.addAll(sdkObj.getRecords());
        }

        // With no records, the name of the object is logged and the list is left empty and
        // unsorted, so areThereRecordsToUpload returns false.
        if (this.recordsToUpload.size() == 0){
            SyncLogger emptyLogger = SyncLogger.getSharedInstance();
            Object[] message = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, message);
            emptyLogger.logInfo(TAG, ((String) message[0]).intern() + uploadSyncableObject.getFullyQualifiedName());
            int counter = flowState + 121;
            flowCounter = counter % 128;
            if (counter % 2 != 0) {
                int invalid = 15 / 0;
            }
            return;
        }
        else {
            // The list is replaced by whatever SortingUtils returns, so the payload follows replay
            // sequence order rather than per-object order.
            this.recordsToUpload = SortingUtils.sortKSSDKRecordsByReplaySequenceNumber(this.recordsToUpload);
            int counter = flowCounter + 35;
            flowState = counter % 128;
            int parity = counter % 2;
            return;
        }
    }

    // Decodes an obfuscated string constant into out[0]
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] out) {
        // params must hold at least four ints (offset, length, shift, rotation); a shorter array
        // throws inside the try and is rethrown unchecked through sneakyThrow.
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            decoding: {
                // When the shared char table exists, each char is mapped through a one-int Method
                // from MethodCache. On a cache miss, MethodCache.resolve is called with arguments
                // computed from platform calls, and the result is used for the remaining chars.
                if (source != null) {
                    int counter = decodeState + 95;
                    decodeCounter = counter % 128;
                    int parity = counter % 2;
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char current = source[index];
                        char result;
                        try {
                            Object[] args = {(int) current};
                            Object method = MethodCache.getCached(1907107854);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 14154);
                                int keyOffset = ExpandableListView.getPackedPositionType(0L) + 2960;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int nameLength = 41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                byte seed = (byte) (NAME_SEED - 3);
                                byte seedCopy = (byte) seed;
                                method = MethodCache.resolve(key, keyOffset, nameLength, 1676012700, false,
                                        buildName(seed, seedCopy, (byte) (seedCopy + 1)), new Class[]{int.class});
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Leaving the labelled block skips every later step, so the failure is
                            // rethrown below instead of a partial string being produced.
                            break decoding;
                        }
                        mapped[index] = result;
                    }
                    source = mapped;
                }
                char[] decoded = new char[length];
                // Only the slice from offset to offset plus length is kept; if that slice runs
                // past the table, arraycopy throws.
                System.arraycopy(source, offset, decoded, 0, length);
                // Each position is mapped by one of two Methods that take two ints, chosen by
                // whether mask at that position equals 1. Both get the current char and the
                // previous output char, so each result depends on the one before it, and mask must
                // be at least length long.
                if (mask != null) {
                    char[] output = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    while (true) {
                        if (state.index >= length) {
                            decoded = output;
                            break;
                        }
                        if (mask[state.index] == 1) {
                            int position = state.index;
                            char current = decoded[state.index];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.getCached(44351741);
                                if (method == null) {
                                    char key = (char) View.resolveSize(0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int keyOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3661;
                                    int nameLength = View.resolveSize(0, 0) + 10;
                                    byte seed = (byte) (NAME_SEED - 3);
                                    byte seedCopy = (byte) seed;
                                    method = MethodCache.resolve(key, keyOffset, nameLength, 283968623,
                                            false, buildName(seed, seedCopy, (byte) seedCopy), new Class[]{int.class, int.class});
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // An error from the invoked method is unwrapped to its cause when
                                // there is one, so the caller sees the underlying exception rather
                                // than the reflection wrapper.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            output[position] = result;
                        } else {
                            int position = state.index;
                            char current = decoded[state.index];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.getCached(-1026622430);
                                if (method == null) {
                                    method = MethodCache.resolve((char) ((ViewConfiguration.getKeyRepeatDelay()
                                            >> 16) + 41830), 908 - View.MeasureSpec.getSize(0),
                                            70 - android.os.Process.getGidForName(""), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            output[position] = result;
                        }
                        // The char just produced becomes the previous input for the next position.
                        previous = output[state.index];
                        try {
                            // The loop body never increments state.index, so each step moves
                            // forward only through this call on the shared CipherState.
                            Object[] args = {state, state};
                            Object method = MethodCache.getCached(-1863390846);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char key = (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 28715);
                                int keyOffset = Gravity.getAbsoluteGravity(0, 0) + 174;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = MethodCache.resolve(key, keyOffset,
                                        72 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                // In the even-counter branch the chars rotate left by rotation: with length 5,
                // rotation 2 and "abcde", split is 3, decoded[3..4] gets "ab" and decoded[0..2]
                // gets "cde", giving "cdeab".
                if (rotation > 0) {
                    int counter = decodeState + 95;
                    decodeCounter = counter % 128;
                    if (counter % 2 != 0) {
                        char[] rotated = new char[length];
                        System.arraycopy(decoded, 1, rotated, 1, length);
                        System.arraycopy(rotated, 0, decoded, length / rotation, rotation);
                        System.arraycopy(rotated, rotation, decoded, 1, length >> rotation);
                    } else {
                        char[] rotated = new char[length];
                        System.arraycopy(decoded, 0, rotated, 0, length);
                        int split = length - rotation;
                        System.arraycopy(rotated, 0, decoded, split, rotation);
                        System.arraycopy(rotated, rotation, decoded, 0, split);
                    }
                }
                // Reverses the whole buffer, so "abc" becomes "cba"; this happens after rotation,
                // so the order of these steps matters.
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        reversed[state.index] = decoded[length - state.index - 1];
                        state.index++;
                    }
                    decoded = reversed;
                }
                // Subtracts the shift from every char, so with shift 3 a 'd' becomes 'a'; a shift
                // of zero or less leaves the chars unchanged.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        state.index = next;
                        if (state.index >= length) {
                            break;
                        }
                        int counter = decodeState + 109;
                        decodeCounter = counter % 128;
                        int parity = counter % 2;
                        decoded[state.index] = (char) (decoded[state.index] - params[2]);
                        next = state.index + 1;
                    }
                }
                out[0] = new String(decoded);
                return;
            }
            // Reached only through a break from the labelled block; the cause is preferred so
            // reflection wrappers are stripped before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves this method without a throws clause
            // because of sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a string of length times two plus one chars. The first byte is 119 minus base, and
     * each later byte adds the next NAME_BYTES entry to a running total, starting at position 3
     * minus offset times three. For example, length 2 gives 5 bytes. Callers pass bytes, which
     * widen to these int and short parameters.
     */
    private static String buildName(int length, short offset, short base) {
        int index = 3 - offset * 3;
        int value = 119 - base;
        byte[] source = NAME_BYTES;
        int size = length * 2 + 1;
        byte[] name = new byte[size];
        int position;
        if (source == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            name[position] = (byte) value;
            position++;
            index++;
            if (position == size) {
                // The String constructor that takes a high byte of 0 maps each byte to the char
                // with the same low eight bits.
                return new String(name, 0);
            }
            value = source[index] + value;
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so the original throwable propagates as is.
     * The declared RuntimeException return only lets callers write throw sneakyThrow(t) and
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
