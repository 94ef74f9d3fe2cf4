/*
 * Keeps arbitrary Serializable objects as one file per key in the app's private files directory.
 * Each file is named String.valueOf(key) plus a suffix that decryptString builds at runtime.
 * storeItem writes an object through ObjectOutputStream, getItem checks the path under
 * getFilesDir() and reads the object back with ObjectInputStream, and removeItem deletes the file
 * through Context.deleteFile. All three need the static KonyCMSClient.mContext to be set before
 * they are called. Log messages and the TAG and KONY_DATA_SOURCE_FILE constants also come from
 * decryptString, which reads static tables that the static block fills first.
 */
package com.wellato.cms.client;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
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

import support.CipherState;
import support.MethodResolver;

/**
 * Implements StorageCMSManager with one file per key. It is declared Serializable with a fixed
 * serialVersionUID, but every field is static, so a serialized instance carries none of this
 * state.
 */
class KonyCMSStorageManager implements StorageCMSManager, Serializable  {
    /**
     * Lookup grid for decryptString. When it is non-null, each entry is first mapped through a
     * reflectively resolved method; initEncodedChars sets it before the static block's first
     * decode.
     */
    private static char[] encodedChars;
    /**
     * Passed through the same resolved method to give unHex, the row width that decryptString uses
     * for every row and column index.
     */
    private static char defaultChar;
    private static final long serialVersionUID = -6416492213693331536L;
    /**
     * Read by decodeConstant as a run of byte deltas.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    /**
     * counterA, counterB, seedA, seedB, offsetA and offsetB are shared static ints, each kept in
     * 0..127 by modulo 128. In decryptString the parity of counterA and counterB picks between
     * branches.
     */
    private static int counterA;
    private static int counterB;
    private static int seedA;
    private static int seedB;
    private static int offsetA;
    private static int offsetB;
    /**
     * Assigned once in the static block from decryptString output and interned.
     */
    private static final String TAG;
    /**
     * Built like TAG, with length 5 and its own key byte.
     */
    public static final String KONY_DATA_SOURCE_FILE;

    static {
        // These starting values and the initEncodedChars call must come before the first
        // decryptString call below, because decryptString reads encodedChars and defaultChar and
        // advances counterA and counterB.
        decodeKey = 199;
        counterA = 0;
        counterB = 1;
        seedA = 0;
        seedB = 1;
        offsetA = 0;
        offsetB = 1;
        initEncodedChars();
        // Color.green(0) is 0, so the length is 21. For any pressed-state duration below 65536 the
        // shift on the next line gives 0, so the key is 1.
        int tagLength = Color.green(0) + 21;
        byte tagKey = (byte) (1 - (ViewConfiguration.getPressedStateDuration() >> 16));
        char[] tagChars = {};
        Object[] tagResult = new Object[1];
        // The decoded text comes back in slot 0 of the one-element array, not as a return value.
        // The String cast on the next line depends on decryptString having filled that slot.
        decryptString(tagLength, tagKey, tagChars, tagResult);
        TAG = ((String) tagResult[0]).intern();
        // TextUtils.getTrimmedLength("") is 0, so the length is 5.
        int fileLength = 5 - TextUtils.getTrimmedLength("");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // A child packed position has its type bit in the sign bit, so the value is negative, the
        // sign term is -1 and the key works out to 123.
        byte fileKey = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 124);
        char[] fileChars = {};
        Object[] fileResult = new Object[1];
        decryptString(fileLength, fileKey, fileChars, fileResult);
        KONY_DATA_SOURCE_FILE = ((String) fileResult[0]).intern();
        int seed = seedA + 67;
        seedB = seed % 128;
        int parity = seed % 2;
    }

    /**
     * Subroutine to Store Item
     *
     *  @param key - Key to address a data
     *
     *  @param item - Data to be stored in the Key
     */
    @Override
    public void storeItem(Object key, Object item) {
        int zero = 2 % 2;
        try {
            // A null context throws NullPointerException, which neither catch clause handles.
            Context mContext = KonyCMSClient.mContext;
            // String.valueOf turns a null key into the text "null", so every null key maps to the
            // same file.
            String fileName = String.valueOf(key);
            int suffixLength = 4 - android.os.Process.getGidForName("");
            // Color.argb(0, 0, 0, 0) is 0, so the key is 123, the same key byte used for the
            // suffix in getItem and removeItem.
            byte suffixKey = (byte) (Color.argb(0, 0, 0, 0) + 123);
            char[] suffixChars = {};
            Object[] suffixResult = new Object[1];
            decryptString(suffixLength, suffixKey, suffixChars, suffixResult);
            // Mode 0 is Context.MODE_PRIVATE, so an existing file for the same key is overwritten,
            // not appended to.
            FileOutputStream file_out = mContext.openFileOutput(fileName + ((String) suffixResult[0]).intern(), 0);
            ObjectOutputStream obj_out = new ObjectOutputStream(file_out);
            // item, and everything it references, must be Serializable. Otherwise writeObject
            // throws NotSerializableException, an IOException handled below.
            obj_out.writeObject(item);
            obj_out.flush();
            // Closing the object stream also closes file_out, so the following close has no
            // further effect.
            obj_out.close();
            file_out.close();
        } catch (FileNotFoundException e) {
            KonyLogger.getSharedInstance().logError("" + e.getMessage());
        } catch (IOException e) {
            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
            int messageLength = 11 - TextUtils.getOffsetBefore("", 0);
            byte messageKey = (byte) (AndroidCharacter.getMirror('0') - 32);
            char[] messageChars = {};
            Object[] messageResult = new Object[1];
            decryptString(messageLength, messageKey, messageChars, messageResult);
            sharedInstance.logException(((String) messageResult[0]).intern(), e);
        }
        int counter = offsetA + 33;
        offsetB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Subroutine to Retrieve Item
     *
     *  @param key - Key to address a data
     *
     *  @return Object
     */
    @Override
    public Object getItem(Object key) {
        int zero = 2 % 2;
        // The labelled block lets the missing-file case break out to the tail that returns null,
        // while a successful read returns from inside the block.
        notFound: {
            Object obj;
            try {
                // The existence check builds the full path under getFilesDir(), the directory
                // openFileInput reads from, so both steps must append the same suffix to the key.
                String absolutePath = KonyCMSClient.mContext.getFilesDir().getAbsolutePath();
                String separator = File.separator;
                String fileName = String.valueOf(key);
                // myTid() >> 22 is 0 for thread ids below 4194304, so the length is 5. For a
                // positive CPU time the sign term makes the key 123.
                int pathSuffixLength = (android.os.Process.myTid() >> 22) + 5;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                byte pathSuffixKey = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 122);
                char[] pathSuffixChars = {};
                Object[] pathSuffixResult = new Object[1];
                decryptString(pathSuffixLength, pathSuffixKey, pathSuffixChars, pathSuffixResult);
                String uri = absolutePath + separator + fileName + ((String) pathSuffixResult[0]).intern();
                File file = new File(uri);
                // A missing file is not treated as an error: the key is appended to a debug
                // message and the method returns null. A stored null item also reads back as null,
                // so a null result does not show whether the key existed.
                if (!file.exists()) {
                    KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                    int messageLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 16;
                    byte messageKey = (byte) (77 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    char[] messageChars = {};
                    Object[] messageResult = new Object[1];
                    decryptString(messageLength, messageKey, messageChars, messageResult);
                    String message = ((String) messageResult[0]).intern();
                    sharedInstance.logDebug(new StringBuilder(message).append(key).toString());
                    break notFound;
                }
                Context mContext = KonyCMSClient.mContext;
                String inputName = String.valueOf(key);
                int nameSuffixLength = Color.alpha(0) + 5;
                // myPid() >> 22 is 0 for process ids below 4194304, so the length and key are 5
                // and 123, the same inputs as in storeItem.
                byte nameSuffixKey = (byte) ((android.os.Process.myPid() >> 22) + 123);
                char[] nameSuffixChars = {};
                Object[] nameSuffixResult = new Object[1];
                decryptString(nameSuffixLength, nameSuffixKey, nameSuffixChars, nameSuffixResult);
                // openFileInput opens by bare name inside the private files directory. It can
                // still throw FileNotFoundException if the file disappears after the exists()
                // check.
                FileInputStream file_in = mContext.openFileInput(inputName + ((String) nameSuffixResult[0]).intern());
                ObjectInputStream obj_in = new ObjectInputStream(file_in);
                // readObject needs the stored class to be loadable, or it throws
                // ClassNotFoundException, caught below. The caller receives a plain Object and
                // must cast it.
                obj = obj_in.readObject();
                file_in.close();
                obj_in.close();
            } catch (FileNotFoundException e) {
                KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                int messageLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26;
                byte messageKey = (byte) (78 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                char[] messageChars = {};
                Object[] messageResult = new Object[1];
                decryptString(messageLength, messageKey, messageChars, messageResult);
                sharedInstance.logException(((String) messageResult[0]).intern(), e);
                return null;
            } catch (IOException e) {
                KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                int messageLength = View.resolveSize(0, 0) + 16;
                byte messageKey = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 5);
                char[] messageChars = {};
                Object[] messageResult = new Object[1];
                decryptString(messageLength, messageKey, messageChars, messageResult);
                sharedInstance.logException(((String) messageResult[0]).intern(), e);
                return null;
            } catch (ClassNotFoundException e) {
                KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                int messageLength = 27 - KeyEvent.getDeadChar(0, 0);
                byte messageKey = (byte) (74 - ExpandableListView.getPackedPositionChild(0L));
                char[] messageChars = {};
                Object[] messageResult = new Object[1];
                decryptString(messageLength, messageKey, messageChars, messageResult);
                sharedInstance.logException(((String) messageResult[0]).intern(), e);
                return null;
            }
            // Reached only after a successful read.
            int counter = offsetA + 37;
            offsetB = counter % 128;
            int parity = counter % 2;
            return obj;
        }
        // Reached only through break notFound.
        int counter = offsetA + 117;
        offsetB = counter % 128;
        int parity = counter % 2;
        return null;
    }

    /**
     * Subroutine to Remove a Stored Item
     *
     *  @param key - Key to address a data
     *
     *  @return boolean
     */
    @Override
    public boolean removeItem(Object key){
        int zero = 2 % 2;
        // String.valueOf of the File gives its path, the same directory that getItem reaches
        // through getAbsolutePath(). Because mContext is read here, before the try, a null context
        // throws and is not caught.
        String filesDir = String.valueOf(KonyCMSClient.mContext.getFilesDir());
        String separator = File.separator;
        String fileName = String.valueOf(key);
        // A packed position of 0 has group type 0, and View.getDefaultSize(0, 0) is 0, so the
        // length and key are 5 and 123.
        int suffixLength = 5 - ExpandableListView.getPackedPositionType(0L);
        // status stays false unless deleteFile runs and reports success, so a missing key and a
        // failed delete both return false.
        boolean status = false;
        byte suffixKey = (byte) (123 - View.getDefaultSize(0, 0));
        char[] suffixChars = {};
        Object[] suffixResult = new Object[1];
        decryptString(suffixLength, suffixKey, suffixChars, suffixResult);
        String uri = filesDir + separator + fileName + ((String) suffixResult[0]).intern();
        File file;
        file = new File(uri);
        // A missing file is only logged at debug level with the key appended.
        if( !file.exists()){
            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
            int messageLength = 16 - TextUtils.indexOf("", "", 0, 0);
            byte messageKey = (byte) (77 - Gravity.getAbsoluteGravity(0, 0));
            char[] messageChars = {};
            Object[] messageResult = new Object[1];
            decryptString(messageLength, messageKey, messageChars, messageResult);
            String message = ((String) messageResult[0]).intern();
            sharedInstance.logDebug(new StringBuilder(message).append(key).toString());
        } else {
            try {
                Context mContext = KonyCMSClient.mContext;
                StringBuilder builder = new StringBuilder().append(key);
                int nameSuffixLength = KeyEvent.keyCodeFromString("") + 5;
                byte nameSuffixKey = (byte) (Color.blue(0) + 123);
                char[] nameSuffixChars = {};
                Object[] nameSuffixResult = new Object[1];
                decryptString(nameSuffixLength, nameSuffixKey, nameSuffixChars, nameSuffixResult);
                // deleteFile takes a bare file name, so the key plus suffix must match the name
                // storeItem wrote. Its boolean result becomes the return value.
                status = mContext.deleteFile(builder.append(((String) nameSuffixResult[0]).intern()).toString());
                KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                int messageLength = 17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                byte messageKey = (byte) (30 - View.MeasureSpec.getSize(0));
                char[] messageChars = {};
                Object[] messageResult = new Object[1];
                decryptString(messageLength, messageKey, messageChars, messageResult);
                String message = ((String) messageResult[0]).intern();
                // The debug message ends with the deletion outcome.
                sharedInstance.logDebug(new StringBuilder(message).append(status).toString());
            } catch( Exception ex ){
                KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                int messageLength = 9 - TextUtils.indexOf("", "", 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                byte messageKey = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 78);
                char[] messageChars = {};
                Object[] messageResult = new Object[1];
                decryptString(messageLength, messageKey, messageChars, messageResult);
                sharedInstance.logException(((String) messageResult[0]).intern(), ex);
            }

        }
        int counter = offsetA + 81;
        offsetB = counter % 128;
        int parity = counter % 2;
        return status;
    }

    // Decodes an obfuscated string constant and stores it in result[0].
    private static void decryptString(int length, byte key, char[] encoded, Object[] result) {
        // Builds a string of the given length from encoded, key and the static tables, and stores
        // it in result[0]. encoded must hold at least length chars. A throwable from any
        // reflective call is unwrapped once to its cause and rethrown unchecked through rethrow.
        try {
            int zero = 2 % 2;
            CipherState holder = new CipherState();
            char[] startArray = encodedChars;
            Throwable error;
            failed: {
                // When encodedChars is set, each entry goes through a reflectively resolved
                // one-int method. The mapped copy becomes startArray, the lookup grid for the rest
                // of the method, and the static array itself is not modified.
                if (startArray != null) {
                    int counter = counterB + 63;
                    int nextCounter = counter % 128;
                    counterA = nextCounter;
                    int arrayLength;
                    char[] encArray;
                    int index;
                    if (counter % 2 != 0) {
                        arrayLength = startArray.length;
                        encArray = new char[arrayLength];
                        index = 1;
                    } else {
                        arrayLength = startArray.length;
                        encArray = new char[arrayLength];
                        index = 0;
                    }
                    nextCounter += 67;
                    counterB = nextCounter % 128;
                    int parity = nextCounter % 2;
                    for (; index < arrayLength; index++) {
                        int loopCounter = counterA + 27;
                        counterB = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        char encodedChar = startArray[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encodedChar};
                            // If getCachedMethod returns null, resolveMethod is called with
                            // arguments built from platform calls and decodeConstant.
                            Object method = MethodResolver.getCachedMethod(84408676);
                            if (method == null) {
                                char resolverKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 64331);
                                int resolverOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3447;
                                int resolverLength = 26 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                method = MethodResolver.resolveMethod(resolverKey, resolverOffset, resolverLength, 391003638, false,
                                        decodeConstant(zeroByte, sameByte, (byte) (sameByte + 1)), new Class[]{int.class});
                            }
                            // The method is invoked with a null target, takes one int and returns
                            // a Character that is unboxed here. Any failure jumps out of the
                            // failed block with the throwable kept in error.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        encArray[index] = decodedChar;
                    }
                    int endCounter = counterB + 75;
                    counterA = endCounter % 128;
                    int endParity = endCounter % 2;
                    startArray = encArray;
                }
                // defaultChar goes through the same resolved method to give unHex, the grid's row
                // width in all the index arithmetic below.
                char encodedWidth = defaultChar;
                char unHex;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = MethodResolver.getCachedMethod(84408676);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char resolverKey = (char) (64331 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int resolverOffset = KeyEvent.keyCodeFromString("") + 3447;
                        int resolverLength = 25 - TextUtils.lastIndexOf("", '0');
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        method = MethodResolver.resolveMethod(resolverKey, resolverOffset, resolverLength, 391003638, false,
                                decodeConstant(zeroByte, sameByte, (byte) (sameByte + 1)), new Class[]{int.class});
                    }
                    unHex = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                // Characters are decoded in pairs. For an odd length, the last char is decoded
                // alone by subtracting key and is left out of pairCount. Example: length 5 gives
                // pairCount 4 and buf[4] = encoded[4] - key.
                char[] buf = new char[length];
                int pairCount;
                if (length % 2 != 0) {
                    pairCount = length - 1;
                    buf[pairCount] = (char) (encoded[pairCount] - key);
                } else {
                    pairCount = length;
                }
                // When pairCount is 0 (length 0 or 1), the pair loop is skipped.
                if (pairCount > 1) {
                    holder.pairIndex = 0;
                    while (holder.pairIndex < pairCount) {
                        int counter = counterA + 93;
                        counterB = counter % 128;
                        pairDone: {
                            // On even counter parity, both halves are read from the same index, so
                            // first always equals second and the pair is decoded by subtracting
                            // key. On odd parity, the two neighbours are read, and only equal
                            // neighbours take that shortcut.
                            if (counter % 2 == 0) {
                                holder.first = encoded[holder.pairIndex];
                                holder.second = encoded[holder.pairIndex];
                                if (holder.first == holder.second) {
                                    // Example: with key 123, an encoded pair of 200, 200 becomes
                                    // 77, 77 before the final XOR.
                                    buf[holder.pairIndex] = (char) (holder.first - key);
                                    buf[holder.pairIndex + 1] = (char) (holder.second - key);
                                    break pairDone;
                                }
                            } else {
                                holder.first = encoded[holder.pairIndex];
                                holder.second = encoded[holder.pairIndex + 1];
                                if (holder.first == holder.second) {
                                    buf[holder.pairIndex] = (char) (holder.first - key);
                                    buf[holder.pairIndex + 1] = (char) (holder.second - key);
                                    break pairDone;
                                }
                            }
                            // For unequal neighbours, a resolved 13-argument method receives
                            // holder and unHex and returns a value compared with
                            // holder.secondColumn. holder's row and column fields are read only
                            // after these calls and are not assigned anywhere in this method.
                            int pairCheck;
                            try {
                                Object[] args = new Object[13];
                                args[12] = holder;
                                args[11] = (int) unHex;
                                args[10] = holder;
                                args[9] = holder;
                                args[8] = (int) unHex;
                                args[7] = holder;
                                args[6] = holder;
                                args[5] = (int) unHex;
                                args[4] = holder;
                                args[3] = holder;
                                args[2] = (int) unHex;
                                args[1] = holder;
                                args[0] = holder;
                                Object method = MethodResolver.getCachedMethod(-695835334);
                                if (method == null) {
                                    char resolverKey = (char) Color.argb(0, 0, 0, 0);
                                    int resolverOffset = 2745 - Color.blue(0);
                                    int resolverLength = -16777149 - Color.rgb(0, 0, 0);
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = MethodResolver.resolveMethod(resolverKey, resolverOffset, resolverLength, -993025624,
                                            false, decodeConstant(zeroByte, sameByte, (byte) sameByte),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                pairCheck = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // On a match, the first index comes from another resolved method. The
                            // second index is the row-major position secondRow * unHex +
                            // secondColumn; for example, unHex 8, row 2 and column 3 give 19.
                            if (pairCheck == holder.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = holder;
                                    args[9] = (int) unHex;
                                    args[8] = holder;
                                    args[7] = (int) unHex;
                                    args[6] = (int) unHex;
                                    args[5] = holder;
                                    args[4] = holder;
                                    args[3] = (int) unHex;
                                    args[2] = (int) unHex;
                                    args[1] = holder;
                                    args[0] = holder;
                                    Object method = MethodResolver.getCachedMethod(1183072190);
                                    if (method == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        char resolverKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                        int resolverOffset = 642 - KeyEvent.keyCodeFromString("");
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = MethodResolver.resolveMethod(resolverKey, resolverOffset,
                                                74 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                int secondIndex = holder.secondRow * unHex + holder.secondColumn;
                                buf[holder.pairIndex] = startArray[firstIndex];
                                buf[holder.pairIndex + 1] = startArray[secondIndex];
                            } else if (holder.firstRow == holder.secondRow) {
                                int branchCounter = counterB + 13;
                                counterA = branchCounter % 128;
                                int branchParity = branchCounter % 2;
                                holder.firstColumn = (holder.firstColumn + unHex - 1) % unHex;
                                holder.secondColumn = (holder.secondColumn + unHex - 1) % unHex;
                                int firstIndex = holder.firstRow * unHex + holder.firstColumn;
                                int secondIndex = holder.secondRow * unHex + holder.secondColumn;
                                buf[holder.pairIndex] = startArray[firstIndex];
                                buf[holder.pairIndex + 1] = startArray[secondIndex];
                            } else {
                                int firstIndex = holder.firstRow * unHex + holder.secondColumn;
                                int secondIndex = holder.secondRow * unHex + holder.firstColumn;
                                buf[holder.pairIndex] = startArray[firstIndex];
                                buf[holder.pairIndex + 1] = startArray[secondIndex];
                                int branchCounter = counterA + 41;
                                counterB = branchCounter % 128;
                                int branchParity = branchCounter % 2;
                            }
                        }
                        // Advances past the pair just written, whichever branch produced it.
                        holder.pairIndex += 2;
                    }
                }
                // Every char, including the odd trailing one, is finally XORed with 0x359a. XOR
                // with the same value twice restores the original char.
                for (int index = 0; index < length; index++) {
                    buf[index] ^= 0x359a;
                }
                result[0] = new String(buf);
                return;
            }
            // Reached only through break failed. One level of cause is unwrapped, which removes
            // the InvocationTargetException that Method.invoke wraps around exceptions from the
            // invoked code.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every throwable, the unwrapped cause included, leaves through rethrow unchanged and
            // without a checked-exception declaration.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets encodedChars to a new array and defaultChar to a fixed char. The static block calls it
     * before its first decryptString call, so both are in place.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
        defaultChar = '\u3d40';
    }

    /**
     * Builds a string by walking decodeTable as deltas: it starts from 116 - offset, writes the
     * current value as a byte, then subtracts the next table byte. The result length is 1 - 3 *
     * count. With count 0, as at every call here, it writes one byte and returns before reading
     * decodeTable.
     */
    private static String decodeConstant(byte first, short count, byte offset) {
        int length_a = count * 3;
        int element_b = 116 - offset;
        int toDecode = 4 - first * 3;
        byte[] b = decodeTable;
        byte[] result = new byte[1 - length_a];
        int indexToStart = 0 - length_a;
        int element_a = -1;
        // With a null table, the start value is recomputed from toDecode and the old start value
        // instead.
        if (b == null) {
            element_b = toDecode++ + -element_b;
        }
        while (true) {
            element_a++;
            result[element_a] = (byte) element_b;
            if (element_a == indexToStart) {
                // This String constructor uses 0 as the high byte of every char, so each byte
                // becomes one char.
                return new String(result, 0);
            }
            byte delta = b[toDecode];
            toDecode++;
            element_b += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged while
        // the compiler treats the call as throwing nothing checked. The RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
