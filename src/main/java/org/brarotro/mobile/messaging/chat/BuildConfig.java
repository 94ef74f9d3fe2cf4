package org.brarotro.mobile.messaging.chat;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import o.MethodCache;

public final class BuildConfig {

    private static final byte[] encodedBytes = {};
    private static final int argCount = 2;
    private static int rotationStateA = 0;
    private static int rotationStateB = 1;
    private static int slotA = 0;
    private static int slotB = 1;
    private static char[] encodedChars;

    private static int decodeKey ;

    private static boolean reverseDecodeEnabled;

    private static boolean forwardDecodeEnabled;

    static void initState() {
            encodedChars = new char[]{};
            decodeKey = 536431948;
            reverseDecodeEnabled = true;
            forwardDecodeEnabled = true;
        }

    static private String decodeChunk(short count, byte seed, int skip) {
        int size = count * 2;
        int value = seed * 2 + 103;
        int index = skip + 4;
        byte[] table = encodedBytes;
        byte[] buf = new byte[size + 1];
        int n = -1;
        if (table == null) {
            value = -value + size;
            n = -1;
        }
        while (true) {
            n++;

            buf[n] = (byte) value;

            ++index;
            if (n == size) {
                return new String(buf, 0);
            }
            value = -table[index] + value;
        }
    }

    
	public final static String VERSION_NAME;

	public final static String LIBRARY_PACKAGE_NAME;

	public final static String BUILD_TYPE;

	public final static boolean DEBUG = false;

    static {
        initState();
        byte[] versionKeys = {};
        int versionOffset = Color.red(0) + 127;
        Object[] versionResult = new Object[1];
        decodeString(null, versionKeys, null, versionOffset, versionResult);
        VERSION_NAME = ((String) versionResult[0]).intern();
        byte[] packageKeys = {};
        int packageOffset = KeyEvent.keyCodeFromString("") + 127;
        Object[] packageResult = new Object[1];
        decodeString(null, packageKeys, null, packageOffset, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        byte[] buildTypeKeys = {};
        int buildTypeOffset = 127 - Color.blue(0);
        Object[] buildTypeResult = new Object[1];
        decodeString(null, buildTypeKeys, null, buildTypeOffset, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int counter = slotB + 67;
        slotA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string from one of the key arrays and stores it in result[0].
	private static void decodeString(char[] charKeys, byte[] byteKeys, int[] intKeys, int offset, Object[] result) {
        try {
            int parityCheck = 2 % 2;
            MediaControllerCompat mediaControllerCompat = new MediaControllerCompat();
            char[] transformed = encodedChars;
            Throwable failure;
            decode:
            {
                if (transformed != null) {
                    int counter = rotationStateB + 91;
                    rotationStateA = counter % 128;
                    int parity = counter % 2;
                    int length = transformed.length;
                    char[] result1 = new char[length];
                    int index = 0;
                    while (index < length) {
                        int step = rotationStateA + 69;
                        rotationStateB = step % 128;
                        if (step % 2 == 0) {
                            char source = transformed[index];
                            char decoded;
                            try {
                                Object[] args = {(int) source};
                                Object method = MethodCache.find(357796806);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    char charArg = (char) ((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                                    int firstArg = (ViewConfiguration.getTapTimeout() >> 16) + 2745;
                                    int secondArg = 67 - View.resolveSizeAndState(0, 0, 0);
                                    byte count = (byte) (argCount - 2);
                                    byte seed = (byte) (count + 1);
                                    method = MethodCache.load(charArg, firstArg, secondArg, 119164756,
                                            false, decodeChunk(count, seed, (byte) -seed), new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            result1[index] = decoded;
                            index %= 0;
                            continue;
                        }
                        char source = transformed[index];
                        char decoded;
                        try {
                            Object[] args = {(int) source};
                            Object method = MethodCache.find(357796806);
                            if (method == null) {
                                char charArg = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                int firstArg = 2745 - View.combineMeasuredStates(0, 0);
                                int secondArg = 67 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                byte count = (byte) (argCount - 2);
                                byte seed = (byte) (count + 1);
                                method = MethodCache.load(charArg, firstArg, secondArg, 119164756, false,
                                        decodeChunk(count, seed, (byte) -seed), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        result1[index] = decoded;
                        index++;
                    }
                    transformed = result1;
                }
                int key = decodeKey;
                int num;
                try {
                    Object[] args = {key};
                    Object method = MethodCache.find(2128709367);
                    num = (Integer) ((Method) (method == null
                            ? MethodCache.load((char) Drawable.resolveOpacity(0, 0),
                            1187 - KeyEvent.getDeadChar(0, 0),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15, 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }

                if (forwardDecodeEnabled) {
                    mediaControllerCompat.a = byteKeys.length;
                    char[] result2 = new char[mediaControllerCompat.a];
                    mediaControllerCompat.e = 0;
                    while (true) {
                        if (mediaControllerCompat.e >= mediaControllerCompat.a) {
                            result[0] = new String(result2);
                            return;
                        }
                        int step = rotationStateA + 77;
                        rotationStateB = step % 128;
                        if (step % 2 == 0) {
                            result2[mediaControllerCompat.e] = (char) (transformed[byteKeys[mediaControllerCompat.a % mediaControllerCompat.e] / offset] + num);
                            try {
                                Object[] args = {mediaControllerCompat, mediaControllerCompat};
                                Object method = MethodCache.find(1242745222);
                                if (method == null) {
                                    char charArg = (char) ExpandableListView.getPackedPositionType(0L);
                                    int firstArg = 1490 - KeyEvent.keyCodeFromString("");
                                    float minVolume = AudioTrack.getMinVolume();
                                    int secondArg = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 42;
                                    byte count = (byte) (argCount - 2);
                                    byte seed = (byte) count;
                                    method = MethodCache.load(charArg, firstArg, secondArg, 1482362132,
                                            false, decodeChunk(count, seed, (byte) (seed - 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            result2[mediaControllerCompat.e] = (char) (transformed[byteKeys[(mediaControllerCompat.a - 1) - mediaControllerCompat.e] + offset] - num);
                            try {
                                Object[] args = {mediaControllerCompat, mediaControllerCompat};
                                Object method = MethodCache.find(1242745222);
                                if (method == null) {
                                    char charArg = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    int firstArg = Color.alpha(0) + 1490;
                                    int secondArg = (ViewConfiguration.getLongPressTimeout() >> 16) + 42;
                                    byte count = (byte) (argCount - 2);
                                    byte seed = (byte) count;
                                    method = MethodCache.load(charArg, firstArg, secondArg, 1482362132,
                                            false, decodeChunk(count, seed, (byte) (seed - 1)), new Class[]{Object.class, Object.class});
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
                    }
                }
                if (reverseDecodeEnabled) {
                    int counter = rotationStateB + 83;
                    rotationStateA = counter % 128;
                    int parity = counter % 2;
                    mediaControllerCompat.a = charKeys.length;
                    char[] result2 = new char[mediaControllerCompat.a];
                    mediaControllerCompat.e = 0;
                    // The invoked helper advances the position held in mediaControllerCompat.
                    while (mediaControllerCompat.e < mediaControllerCompat.a) {
                        result2[mediaControllerCompat.e] = (char) (transformed[charKeys[(mediaControllerCompat.a - 1) - mediaControllerCompat.e] - offset] - num);
                        try {
                            Object[] args = {mediaControllerCompat, mediaControllerCompat};
                            Object method = MethodCache.find(1242745222);
                            if (method == null) {
                                char charArg = (char) Color.green(0);
                                int firstArg = 1489 - TextUtils.indexOf("", '0', 0, 0);
                                int secondArg = 42 - TextUtils.indexOf("", "", 0);
                                byte count = (byte) (argCount - 2);
                                byte seed = (byte) count;
                                method = MethodCache.load(charArg, firstArg, secondArg, 1482362132, false,
                                        decodeChunk(count, seed, (byte) (seed - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    result[0] = new String(result2);
                    return;
                }
                int next = 0;
                mediaControllerCompat.a = intKeys.length;
                char[] result3 = new char[mediaControllerCompat.a];
                while (true) {
                    mediaControllerCompat.e = next;
                    if (mediaControllerCompat.e >= mediaControllerCompat.a) {
                        break;
                    }
                    result3[mediaControllerCompat.e] = (char) (transformed[intKeys[(mediaControllerCompat.a - 1) - mediaControllerCompat.e] - offset] - num);
                    next = mediaControllerCompat.e + 1;
                }
                result[0] = new String(result3);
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
