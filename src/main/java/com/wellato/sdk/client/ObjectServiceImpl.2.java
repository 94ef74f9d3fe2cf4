package com.wellato.sdk.client;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.callback.ObjectServiceCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.common.ObjectServiceException;
import com.wellato.sdk.services.object.DataObject;
import com.wellato.sdk.services.object.ObjectService;

import java.lang.reflect.Method;
import java.util.HashMap;

import runtime.CipherState;
import runtime.ReflectionCache;
import org.json.JSONObject;

/**
 * Internal implementation for the {@link com.wellato.sdk.services.object.ObjectService}
 * .
 */
@SuppressWarnings("all")
public class ObjectServiceImpl implements ObjectService {
    private static char charKey;
    private static long longKey;
    private static int intKey;
    private static final byte[] encodedNameBytes = {};
    private static final int encodedNameSeed;
    private static int decodeState;
    private static int decodeSeed;
    private static int flowState;
    private static int flowSeed;
    private static int auxFlowState;
    private static int auxFlowSeed;
    private String operationUrl;
    private String metaDataUrl;

    private com.wellato.sdk.services.object.DataObject dataObject;

    public String getMetaDataUrl() {
        int zero = 2 % 2;
        // Branch counters; the even path below deliberately fails.
        int next = flowSeed + 7;
        int state = flowState = next % 128;
        int parity = next % 2;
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
        String operationUrl = this.operationUrl;
        int after = seed + 9;
        flowState = after % 128;
        int afterParity = after % 2;
        return operationUrl;
    }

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
            if (null != dataObject) {
                if (!TextUtils.isEmpty(dataObject.getObjectName())) {
                    int branch = flowState + 73;
                    flowSeed = branch % 128;
                    if (branch % 2 == 0) {
                        this.dataObject = dataObject;
                        dataObject.getRecord();
                        throw null;
                    }
                    this.dataObject = dataObject;
                    if (null != dataObject.getRecord()) {
                        try {
                            if (false) {
                                throw (KonyException) null;
                            }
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
                                    blockCopy[0] ^= mask;
                                    tableCopy[2] += (char) shift;
                                    int inputLength = input.length;
                                    char[] output = new char[inputLength];
                                    state.index = 0;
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
                                                Object method = ReflectionCache.lookup(26177191);
                                                if (method == null) {
                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                    method = ReflectionCache.resolve((char) (3570
                                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                                            TextUtils.lastIndexOf("", '0', 0) + 1231,
                                                            24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                            331786805, false, "", new Class[]{Object.class});
                                                }
                                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                                                Object[] blockArgs = {state};
                                                Object blockMethod = ReflectionCache.lookup(-943171047);
                                                if (blockMethod == null) {
                                                    char nameKey = (char) TextUtils.indexOf("", "", 0);
                                                    int nameOffset = 2908
                                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                    int nameLength = (degrees > 0.0 ? 1
                                                            : degrees == 0.0 ? 0 : -1) + 11;
                                                    byte nameSeed = (byte) 0;
                                                    byte nameStep = (byte) nameSeed;
                                                    blockMethod = ReflectionCache.resolve(nameKey, nameOffset, nameLength,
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
                                                Object method = ReflectionCache.lookup(-283586042);
                                                if (method == null) {
                                                    method = ReflectionCache.resolve((char) (62715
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
                                                Object method = ReflectionCache.lookup(1975770237);
                                                if (method == null) {
                                                    char nameKey = (char) (48 - AndroidCharacter.getMirror('0'));
                                                    int nameOffset = 2233 - TextUtils.indexOf("", "", 0);
                                                    int nameLength = TextUtils.indexOf("", '0', 0, 0) + 12;
                                                    byte nameSeed = (byte) (encodedNameSeed & 7);
                                                    byte nameStep = (byte) (nameSeed - 1);
                                                    method = ReflectionCache.resolve(nameKey, nameOffset, nameLength,
                                                            1737103599, false, decodeMethodName(nameSeed, nameStep, (byte) nameStep),
                                                            new Class[]{int.class, int.class});
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break failure;
                                            }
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
                                        Throwable cause = error.getCause();
                                        if (cause != null) {
                                            throw sneakyThrow(cause);
                                        }
                                        throw sneakyThrow(error);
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
                                    int value = seed * 4 + 65;
                                    int position = offset * 2 + 4;
                                    byte[] source = encodedNameBytes;
                                    int last = count * 4;
                                    byte[] bytes = new byte[last + 1];
                                    int index;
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
            throw sneakyThrow(undeclared);
        }
    }
}
