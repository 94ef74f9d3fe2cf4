/*
 * Stores arbitrary serializable values as files in the app's private storage, one file per key,
 * named from the key's string form plus a suffix that decodeString builds at runtime. storeItem
 * writes with Java serialization, while getItem and removeItem first check the matching absolute
 * path under getFilesDir and then read or delete through the Context. All three read
 * KonyClient.mContext, which must be non-null before any call. The suffix, TAG and most log
 * messages come from decodeString, which reads decodeKey, so the static initializer sets that key
 * before anything else. Failures are logged and turned into null or false rather than thrown.
 */
package com.wellato.sdk.client;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;

import o.IMediaSessionStub;
import lookup.onItemLoaded;

class KonyStorageManager implements StorageManager, Serializable {
    /**
     * decodeString updates decodeCounter and decodeParity in turn, keeping each in 0..127 with
     * modulo 128; the parity of decodeCounter plus 27 picks which of two XOR expressions decodes
     * the characters.
     */
    private static int decodeCounter;
    private static int decodeParity = 1;
    /**
     * Read only in the static initializer; at its default of 0 the sum there is 37.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * bitmapToByteArray and byteArrayToBitmap advance each other by fixed steps modulo 128 at the
     * ends of storeItem, getItem and removeItem.
     */
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap = 1;
    /**
     * XOR key applied to every decoded character; it keeps its default until
     * deleteDirectoryFromInternalStoragedefault assigns it.
     */
    private static long decodeKey;
    private static final long serialVersionUID = -6416492213693331536L;
    /**
     * Decoded once at class load and interned, like KONY_DATA_SOURCE_FILE below.
     */
    private static final String TAG;
    public static final String KONY_DATA_SOURCE_FILE;
    private static int deleteImagesFromInternalStoragedefault;

    static {
        deleteImagesFromInternalStoragedefault = 1;
        // Must run before the decodeString calls below, because each decoded character depends on
        // decodeKey.
        deleteDirectoryFromInternalStoragedefault();
        char[] tagChars = {};
        // myPid() >> 22 is 0 for any pid below 4194304, so for such pids the seed is 18773.
        int tagSeed = (android.os.Process.myPid() >> 22) + 18773;
        Object[] tagResult = new Object[1];
        decodeString(tagChars, tagSeed, tagResult);
        // decodeString hands back its text through the one-element array; intern shares one
        // instance with any equal string.
        TAG = ((String) tagResult[0]).intern();
        char[] fileChars = {};
        int fileSeed = 41878 - android.os.Process.getGidForName("");
        Object[] fileResult = new Object[1];
        decodeString(fileChars, fileSeed, fileResult);
        KONY_DATA_SOURCE_FILE = ((String) fileResult[0]).intern();
        // With JalteZoSDKSecureFileStorageHelper at 0 this counter is 37, so
        // deleteImagesFromInternalStoragedefault becomes 37.
        int counter = JalteZoSDKSecureFileStorageHelper + 37;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    KonyStorageManager() {
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, which replaces an existing file of the same name, so storing
     * twice under one key keeps only the latest value. A null key becomes the name "null" through
     * String.valueOf. Every object reachable from value must be serializable, or writeObject
     * throws NotSerializableException, an IOException that the second catch logs. The caller gets
     * no signal of failure.
     */
    @Override
    public void storeItem(Object key, Object value) {
        int i = 2 % 2;
        try {
            Context context = KonyClient.mContext;
            String fileKey = String.valueOf(key);
            char[] suffixChars = {};
            // This suffix must equal the one getItem and removeItem decode, or a stored item can
            // never be found or deleted.
            int suffixSeed = 41878 - ImageFormat.getBitsPerPixel(0);
            Object[] suffixResult = new Object[1];
            decodeString(suffixChars, suffixSeed, suffixResult);
            FileOutputStream fileStream = context.openFileOutput(fileKey + ((String) suffixResult[0]).intern(), 0);
            ObjectOutputStream objectStream = new ObjectOutputStream(fileStream);
            objectStream.writeObject(value);
            // Flushing before close pushes any buffered serialization bytes into the file stream.
            objectStream.flush();
            objectStream.close();
            fileStream.close();
        } catch (FileNotFoundException e) {
            // FileNotFoundException is caught ahead of IOException because it is a subclass; here
            // only its own message is logged.
            KonyLogger.getSharedInstance().logError("" + e.getMessage());
            return;
        } catch (IOException e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            char[] messageChars = {};
            int messageSeed = 62299 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] messageResult = new Object[1];
            decodeString(messageChars, messageSeed, messageResult);
            logger.logException(((String) messageResult[0]).intern(), e);
            return;
        }
        // Runs only on success, since both catch blocks return.
        int counter = bitmapToByteArray + 89;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Checking existence first means a missing key yields a debug log and null instead of the
     * FileNotFoundException path. Null also comes back for I/O, stream-format or missing-class
     * errors, and for a key stored with a null value, so a null result cannot tell these cases
     * apart.
     */
    @Override
    public Object getItem(Object key) {
        int i = 2 % 2;
        try {
            String filesPath = KonyClient.mContext.getFilesDir().getAbsolutePath();
            String separator = File.separator;
            String fileKey = String.valueOf(key);
            char[] suffixChars = {};
            int suffixSeed = (ViewConfiguration.getScrollBarSize() >> 8) + 41879;
            Object[] suffixResult = new Object[1];
            decodeString(suffixChars, suffixSeed, suffixResult);
            // The absolute path is files dir plus separator plus the name, matching where
            // openFileInput below and openFileOutput in storeItem resolve the same bare name.
            String filePath = filesPath + separator + fileKey + ((String) suffixResult[0]).intern();
            if (new File(filePath).exists()) {
                Context context = KonyClient.mContext;
                String openKey = String.valueOf(key);
                char[] openSuffixChars = {};
                int openSuffixSeed = ExpandableListView.getPackedPositionGroup(0L) + 41879;
                Object[] openSuffixResult = new Object[1];
                decodeString(openSuffixChars, openSuffixSeed, openSuffixResult);
                FileInputStream fileStream = context.openFileInput(openKey + ((String) openSuffixResult[0]).intern());
                ObjectInputStream objectStream = new ObjectInputStream(fileStream);
                // Returns the object graph as it was written; the caller must cast it to the
                // stored type.
                Object item = objectStream.readObject();
                fileStream.close();
                objectStream.close();
                return item;
            }
            KonyLogger logger = KonyLogger.getSharedInstance();
            char[] messageChars = {};
            int messageSeed = (ViewConfiguration.getTouchSlop() >> 8) + 7573;
            Object[] messageResult = new Object[1];
            decodeString(messageChars, messageSeed, messageResult);
            String message = ((String) messageResult[0]).intern();
            // The key is appended to the decoded message so the log shows which lookup missed.
            logger.logDebug(new StringBuilder(message).append(key).toString());
        } catch (FileNotFoundException e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            char[] messageChars = {};
            int messageSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16871;
            Object[] messageResult = new Object[1];
            decodeString(messageChars, messageSeed, messageResult);
            logger.logException(((String) messageResult[0]).intern(), e);
            return null;
        } catch (IOException e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            char[] messageChars = {};
            int messageSeed = TextUtils.getOffsetAfter("", 0) + 54907;
            Object[] messageResult = new Object[1];
            decodeString(messageChars, messageSeed, messageResult);
            logger.logException(((String) messageResult[0]).intern(), e);
            return null;
        } catch (ClassNotFoundException e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            char[] messageChars = {};
            int messageSeed = 44158 - TextUtils.indexOf("", '0', 0);
            Object[] messageResult = new Object[1];
            decodeString(messageChars, messageSeed, messageResult);
            logger.logException(((String) messageResult[0]).intern(), e);
            return null;
        }
        // Reached only after the missing-file branch, which is why the method ends by returning
        // null.
        int counter = byteArrayToBitmap + 71;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        return null;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(char[] encoded, int seed, Object[] result) {
        // Every Throwable, including checked ones from reflection, leaves through rethrow
        // unwrapped.
        try {
            int i = 2 % 2;
            // state carries the seed and the current position shared with the reflected helpers;
            // neither loop increments position itself, so each relies on the advance method to
            // move it.
            IMediaSessionStub state = new IMediaSessionStub();
            state.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.position = 0;
            String text;
            try {
                while (state.position < encoded.length) {
                    // decodeCounter is not changed inside the loop, so every character of one call
                    // takes the same branch; with decodeCounter at 0 the counter is 27, which is
                    // odd, so the else branch runs.
                    int counter = decodeCounter + 27;
                    decodeParity = counter % 128;
                    int position = state.position;
                    char encodedChar = encoded[state.position];
                    if (counter % 2 == 0) {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = state;
                        mixArgs[1] = state;
                        mixArgs[0] = (int) encodedChar;
                        // bitmapToByteArray is asked first for the Method by this id; when it
                        // returns null, deleteImagesFromInternalStoragedefault is asked with the
                        // descriptor values and the parameter types (int, Object, Object).
                        Object mixMethod = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (mixMethod == null) {
                            mixMethod = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (17871
                                    - (android.os.Process.myTid() >> 22)),
                                    1108 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 20, -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // The Method is invoked statically with a null receiver, and its result is
                        // unboxed as a Long.
                        long mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                        // Addition binds tighter than XOR, so this is mixed ^ (decodeKey +
                        // constant), not (mixed ^ decodeKey) + constant.
                        decoded[position] = mixed ^ decodeKey + 9075827793401343881L;
                        Object[] advanceArgs = {state, state};
                        Object advanceMethod = onItemLoaded.bitmapToByteArray(1140222391);
                        if (advanceMethod == null) {
                            advanceMethod = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569 - Color.blue(0)),
                                    1230 - Color.alpha(0), 24 - (ViewConfiguration.getTapTimeout() >> 16), 1371516197,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } else {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = state;
                        mixArgs[1] = state;
                        mixArgs[0] = (int) encodedChar;
                        Object mixMethod = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (mixMethod == null) {
                            mixMethod = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 17871), 1108 - Color.argb(0, 0, 0, 0), -16777196 - Color.rgb(0, 0, 0),
                                    -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        long mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                        // XOR is associative and commutative, so the order of the three operands
                        // does not change the result.
                        decoded[position] = 0x7df3d14ad44def89L ^ decodeKey ^ mixed;
                        Object[] advanceArgs = {state, state};
                        Object advanceMethod = onItemLoaded.bitmapToByteArray(1140222391);
                        if (advanceMethod == null) {
                            advanceMethod = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                    - View.MeasureSpec.getSize(0)), Color.green(0) + 1230,
                                    23 - ImageFormat.getBitsPerPixel(0), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    }
                }
                // Second pass: resets the position and turns each decoded long into a character.
                char[] chars = new char[length];
                state.position = 0;
                int counter = decodeCounter + 125;
                decodeParity = counter % 128;
                int parity = counter % 2;
                while (state.position < encoded.length) {
                    // The cast to char keeps only the low 16 bits of each long.
                    chars[state.position] = (char) (int) decoded[state.position];
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = onItemLoaded.bitmapToByteArray(1140222391);
                    if (advanceMethod == null) {
                        advanceMethod = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                - View.resolveSize(0, 0)), 1230 - ExpandableListView.getPackedPositionType(0L),
                                23 - TextUtils.indexOf("", '0', 0, 0), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                }
                text = new String(chars);
            } catch (Throwable invokeError) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            // From decodeCounter d, decodeParity was set to (d + 125) % 128, so decodeCounter
            // becomes (d + 178) % 128, that is d + 50 modulo 128; for example, 0 becomes 50.
            int counter = decodeParity + 53;
            decodeCounter = counter % 128;
            int parity = counter % 2;
            // Written only after both passes succeed, so on an exception result[0] stays
            // untouched.
            result[0] = text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true only when the file existed and deleteFile removed it; a missing file logs the
     * key at debug level, and any exception during deletion is logged, both giving false.
     */
    @Override
    public boolean removeItem(Object key) {
        int i = 2 % 2;
        String filesDir = String.valueOf(KonyClient.mContext.getFilesDir());
        String separator = File.separator;
        String fileKey = String.valueOf(key);
        char[] suffixChars = {};
        boolean deleted = false;
        int suffixSeed = 41879 - TextUtils.getCapsMode("", 0, 0);
        Object[] suffixResult = new Object[1];
        decodeString(suffixChars, suffixSeed, suffixResult);
        String filePath = filesDir + separator + fileKey + ((String) suffixResult[0]).intern();
        if (!new File(filePath).exists()) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            char[] messageChars = {};
            int messageSeed = AndroidCharacter.getMirror('0') + 7525;
            Object[] messageResult = new Object[1];
            decodeString(messageChars, messageSeed, messageResult);
            String message = ((String) messageResult[0]).intern();
            logger.logDebug(new StringBuilder(message).append(key).toString());
        } else {
            try {
                Context context = KonyClient.mContext;
                StringBuilder nameBuilder = new StringBuilder().append(key);
                char[] nameSuffixChars = {};
                int nameSuffixSeed = 41879 - (android.os.Process.myTid() >> 22);
                Object[] nameSuffixResult = new Object[1];
                decodeString(nameSuffixChars, nameSuffixSeed, nameSuffixResult);
                // deleteFile takes a bare name inside the app's files directory, so it gets key
                // plus suffix while the existence check above uses the full path.
                deleted = context.deleteFile(nameBuilder.append(((String) nameSuffixResult[0]).intern()).toString());
                KonyLogger logger = KonyLogger.getSharedInstance();
                char[] messageChars = {};
                int messageSeed = ExpandableListView.getPackedPositionType(0L) + 57973;
                Object[] messageResult = new Object[1];
                decodeString(messageChars, messageSeed, messageResult);
                String message = ((String) messageResult[0]).intern();
                // The logged message carries the deleteFile result, showing whether the removal
                // succeeded.
                logger.logDebug(new StringBuilder(message).append(deleted).toString());
                int counter = byteArrayToBitmap + 99;
                bitmapToByteArray = counter % 128;
                int parity = counter % 2;
            } catch (Exception e) {
                KonyLogger logger = KonyLogger.getSharedInstance();
                char[] messageChars = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The sign term is -1, 0 or 1 according to elapsedRealtime, added to 55920.
                int messageSeed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 55920;
                Object[] messageResult = new Object[1];
                decodeString(messageChars, messageSeed, messageResult);
                logger.logException(((String) messageResult[0]).intern(), e);
            }
        }
        // Runs on every path, including the missing-file and exception cases.
        int counter = bitmapToByteArray + 113;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        return deleted;
    }

    /**
     * Called first in the static initializer so decodeKey is set before any string is decoded;
     * calling it again assigns the same value.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        decodeKey = 1447928113627401731L;
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so the original Throwable is
     * thrown as it is, with no checked-exception declaration. The RuntimeException return type
     * never returns a value but lets callers write throw rethrow(x) so flow analysis sees the path
     * end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
