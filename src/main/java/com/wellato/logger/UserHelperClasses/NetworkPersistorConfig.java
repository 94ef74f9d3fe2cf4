package com.wellato.logger.UserHelperClasses;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

import support.MethodResolver;
import support.VolumeSetter;

/**
 * Represents the configuration parameters used by the network persistor.<br><br>
 *
 * The parameters set by this class configure whether network calls are mocked and the URL used.
 */
public class NetworkPersistorConfig implements IPersistor {

    /** The settings that the setters store, by name. */
    private static HashMap<String, Object> properties = new HashMap<String, Object>();

    private static final byte[] keyBytes = {};
    private static final int seedByte;
    private static int sequenceA;
    private static int sequenceB;
    private static int stateCounter;
    private static int flagCounter;
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    static {
        seedByte = 73;
        sequenceA = 0;
        sequenceB = 1;
        stateCounter = 0;
        flagCounter = 1;
        keyLong = -8969575562434364616L;
        keyInt = -2025361375;
        keyChar = '\u3b38';
    }

    /**
     * Sets the URL.
     * @param url
     */
    public void setUrl(String url) {
        int unused = 2 % 2;
        int counter = flagCounter + 69;
        stateCounter = counter % 128;
        int parity = counter % 2;
        properties.put("URL", url);
        int nextCounter = stateCounter + 55;
        flagCounter = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the URL.
     * @return string
     */
    public String getUrl() {
        int unused = 2 % 2;
        int counter = flagCounter + 107;
        stateCounter = counter % 128;
        int parity = counter % 2;
        String url = (String) properties.get("URL");
        int nextCounter = stateCounter + 33;
        flagCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return url;
    }

    /**
     * Method to set the buffer size
     * @param value
     */
    public void setBufferSize(int value) {
        int unused = 2 % 2;
        int counter = stateCounter + 7;
        flagCounter = counter % 128;
        int parity = counter % 2;
        HashMap<String, Object> properties = NetworkPersistorConfig.properties;
        char[] keyChars = {};
        char[] encoded = {};
        char[] seedChars = {};
        char seed = (char) (-16724182 - Color.rgb(0, 0, 0));
        int offset = -1771508642 - TextUtils.getOffsetBefore("", 0);
        Object[] result;
        Object[] resultHolder = result = new Object[1];
        decryptString(keyChars, encoded, seedChars, seed, offset, result);
        properties.put(((String) resultHolder[0]).intern(), value);
        int nextCounter = flagCounter + 7;
        stateCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * Method to get the buffer size
     * @return integer
     */
    public Integer getBufferSize() {
        int unused = 2 % 2;
        int counter = stateCounter + 65;
        flagCounter = counter % 128;
        HashMap<String, Object> properties;
        Object key;
        if (counter % 2 == 0) {
            properties = NetworkPersistorConfig.properties;
            char[] keyChars = {};
            char[] encoded = {};
            char[] seedChars = {};
            char seed = (char) (53034 / (ViewConfiguration.getFadingEdgeLength() / 118));
            int offset = -1771508642 >> Gravity.getAbsoluteGravity(0, 1);
            Object[] result;
            Object[] resultHolder = result = new Object[1];
            decryptString(keyChars, encoded, seedChars, seed, offset, result);
            key = resultHolder[0];
        } else {
            properties = NetworkPersistorConfig.properties;
            char[] keyChars = {};
            char[] encoded = {};
            char[] seedChars = {};
            char seed = (char) (53034 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int offset = -1771508642 - Gravity.getAbsoluteGravity(0, 0);
            Object[] result;
            Object[] resultHolder = result = new Object[1];
            decryptString(keyChars, encoded, seedChars, seed, offset, result);
            key = resultHolder[0];
        }
        return (Integer) properties.get(((String) key).intern());
    }

    /**
     * Method to set if network calls are mocked or not
     * @param mock
     */
    public void setShouldMockNetworkCalls(Boolean mock) {
        int unused = 2 % 2;
        int counter = stateCounter + 65;
        flagCounter = counter % 128;
        HashMap<String, Object> properties;
        Object key;
        if (counter % 2 == 0) {
            properties = NetworkPersistorConfig.properties;
            char[] keyChars = {};
            char[] encoded = {};
            char[] seedChars = {};
            float maxVolume = AudioTrack.getMaxVolume();
            char seed = (char) ((maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1) + 30658);
            int offset = -1 >> TextUtils.indexOf("", '\u0003', 1, 0);
            Object[] result;
            Object[] resultHolder = result = new Object[1];
            decryptString(keyChars, encoded, seedChars, seed, offset, result);
            key = resultHolder[0];
        } else {
            properties = NetworkPersistorConfig.properties;
            char[] keyChars = {};
            char[] encoded = {};
            char[] seedChars = {};
            float maxVolume = AudioTrack.getMaxVolume();
            char seed = (char) (15919 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int offset = -1 - TextUtils.indexOf("", '0', 0, 0);
            Object[] result;
            Object[] resultHolder = result = new Object[1];
            decryptString(keyChars, encoded, seedChars, seed, offset, result);
            key = resultHolder[0];
        }
        properties.put(((String) key).intern(), mock);
    }

    /**
     * Method to check if network calls are mocked
     * @return boolean
     */
    public Boolean getShouldMockNetworkCalls() {
        int unused = 2 % 2;
        int counter = stateCounter + 5;
        flagCounter = counter % 128;
        int parity = counter % 2;
        HashMap<String, Object> properties = NetworkPersistorConfig.properties;
        char[] keyChars = {};
        char[] encoded = {};
        char[] seedChars = {};
        char seed = (char) (15918 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        Object[] result;
        Object[] resultHolder = result = new Object[1];
        decryptString(keyChars, encoded, seedChars, seed, packedPositionGroup, result);
        Object value = properties.get(((String) resultHolder[0]).intern());
        Boolean mock = null;
        if (value != null) {
            int nextCounter = flagCounter + 73;
            stateCounter = nextCounter % 128;
            if (nextCounter % 2 != 0) {
                Boolean castValue = (Boolean) value;
                throw null;
            }
            mock = (Boolean) value;
        }
        return mock;
    }

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    private static void decryptString(char[] keyChars, char[] encoded, char[] seedChars, char seed, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            VolumeSetter state = new VolumeSetter();
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            seedCopy[0] ^= seed;
            keyCopy[2] += (char) offset;
            int length = encoded.length;
            char[] output = new char[length];
            state.position = 0;
            int counter = sequenceA + 21;
            sequenceB = counter % 128;
            int parity = counter % 2;
            while (state.position < length) {
                Throwable error;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        Object method = MethodResolver.getCached(26177191);
                        if (method == null) {
                            char nameSeed = (char) (3569 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodResolver.resolve(nameSeed,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1230,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodResolver.getCached(-943171047);
                        if (secondMethod == null) {
                            char nameSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            int nameStart = TextUtils.lastIndexOf("", '0', 0) + 2909;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int nameLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 12;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            secondMethod = MethodResolver.resolve(nameSeed, nameStart, nameLength, -712925557, false,
                                    decodeMethodName(first, second, (byte) second), new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    int seedProduct = seedCopy[state.position % 4] * 32718;
                    char keyValue = keyCopy[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyValue;
                        args[1] = seedProduct;
                        args[0] = state;
                        Object method = MethodResolver.getCached(-283586042);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = MethodResolver.resolve((char) (62715
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)), TextUtils.indexOf("", "") + 716,
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    int secondProduct = seedCopy[secondIndex] * 32718;
                    char secondKeyValue = keyCopy[firstIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondKeyValue;
                        args[0] = secondProduct;
                        Object method = MethodResolver.getCached(1975770237);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char nameSeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                            int nameStart = 2233 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
                            byte first = (byte) (seedByte & 7);
                            byte second = (byte) (first - 1);
                            method = MethodResolver.resolve(nameSeed, nameStart, nameLength, 1737103599, false,
                                    decodeMethodName(first, second, (byte) second), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    keyCopy[secondIndex] = charValue;
                    seedCopy[secondIndex] = state.value;
                    int position = state.position;
                    char encodedChar = encoded[state.position];
                    output[position] = (char) (int) (seedCopy[secondIndex] ^ encodedChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.position++;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decoded = new String(output);
            int nextCounter = sequenceA + 125;
            sequenceB = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                throw null;
            }
            result[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Method to get the persistor type
     * @return integer
     */
    @Override
    public int getType() {
        int unused = 2 % 2;
        int current = stateCounter;
        int counter = current + 113;
        flagCounter = counter % 128;
        int parity = counter % 2;
        int nextCounter = current + 5;
        flagCounter = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int quotient = 32 / 0;
        }
        return 4;
    }

    private static String decodeMethodName(int start, short count, byte shift) {
        int current = start * 4 + 65;
        byte[] table = keyBytes;
        int tableIndex = 3 - shift * 3;
        int doubled = count * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (table == null) {
            current += -tableIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            tableIndex++;
            bytes[index] = (byte) current;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            current += -table[tableIndex];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
