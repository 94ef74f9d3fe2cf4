package com.wellato.sdk.client;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.services.identity.IdentityService;
import com.wellato.sdk.services.integration.IntegrationService;
import com.wellato.sdk.services.messaging.MessagingService;
import com.wellato.sdk.services.sync.Sync;

import java.lang.reflect.Method;

import internal.IndexHolder;
import internal.MethodCache;

/***
 * Gives access to the services of the shared KonyClient instance.
 */
@Deprecated
public class KonyFactory {
    private static char[] charTable;
    private static final byte[] keyBytes = {};
    private static final int keyLength;
    private static int stepCounter;
    private static int altCounter;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static KonyLogger logger;
    static boolean isSyncInitiazedAsService;
    private String TAG;

    static {
        keyLength = 12;
        stepCounter = 0;
        altCounter = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initCharTable();
        logger = KonyLogger.getSharedInstance();
        isSyncInitiazedAsService = false;
        int next = stateD + 117;
        stateC = next % 128;
        if (next % 2 != 0) {
            int unused = 12 / 0;
        }
    }

	/**
	 * Default constructor, decodes the log tag
	 */
    public KonyFactory() {
        byte[] map = {1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0};
        int[] config = {};
        Object[] result = new Object[1];
        decrypt(map, true, config, result);
        TAG = ((String) result[0]).intern();
    }

	/**
	 * This method is used to get identity service implementation
	 * @param provider Provider Name
	 * @return Instance of Identity Service
	 */
	@Deprecated
    public IdentityService getIdentityService(String provider) {
        int modulo = 2 % 2;
        int next = stateB + 75;
        stateA = next % 128;
        int parity = next % 2;
        IdentityService identityService = KonyClient.getKonyClientInstance().getIdentityService(provider);
        int after = stateB + 51;
        stateA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return identityService;
    }

	/**
	 * This method is used to get integration service implementation
	 * @param provider Provider Name
	 * @return Instance of Integration Service
	 */
    @Deprecated
    public IntegrationService getIntegrationService(String provider) {
        int modulo = 2 % 2;
        int next = stateA + 53;
        stateB = next % 128;
        int parity = next % 2;
        IntegrationService integrationService = KonyClient.getKonyClientInstance().getIntegrationService(provider);
        int after = stateA + 69;
        stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return integrationService;
    }

	/**
	 * This method is used to get messaging service instance with default
	 * messaging options
	 *
	 * @return messaging service instance with default messaging options
	 */
	@Deprecated
    public MessagingService getMessagingService() {
        int modulo = 2 % 2;
        int next = stateA + 33;
        stateB = next % 128;
        if (next % 2 == 0) {
            KonyClient.getKonyClientInstance().getMessagingService();
            throw null;
        }
        MessagingService messagingService = KonyClient.getKonyClientInstance().getMessagingService();
        int after = stateB + 1;
        stateA = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return messagingService;
    }

	/**
	 * This method is used to get sync service instance with default sync options
	 *
	 * @return sync service instance with default sync options
	 */
@Deprecated
    public Sync getSyncService() {
        int modulo = 2 % 2;
        int next = stateB + 113;
        stateA = next % 128;
        Sync syncService;
        if (next % 2 != 0) {
            syncService = KonyClient.getKonyClientInstance().getSyncService(null);
            int unused = 16 / 0;
        } else {
            syncService = KonyClient.getKonyClientInstance().getSyncService(null);
        }
        int after = stateA + 117;
        stateB = after % 128;
        int parity = after % 2;
        return syncService;
    }
/***
 * This is an overload of getSyncService(), custom options can be provided to have the sync
 * implementation started according to the provided options.
 * @param syncFactoryOptions options for the sync service, or null for the defaults
 * @return sync service instance
 */
    @Deprecated
    public Sync getSyncService(KonyFactoryOptions syncFactoryOptions) {
        int modulo = 2 % 2;
        int next = stateA + 5;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = 52 / 0;
            if (syncFactoryOptions != null) {
                return KonyClient.getKonyClientInstance().getSyncService(syncFactoryOptions);
            }
        } else if (syncFactoryOptions != null) {
            return KonyClient.getKonyClientInstance().getSyncService(syncFactoryOptions);
        }
        Sync syncService = KonyClient.getKonyClientInstance().getSyncService(null);
        int after = stateB + 85;
        stateA = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return syncService;
    }

    // Decodes a string from the character table; the per-character steps are looked up reflectively.
    private static void decrypt(byte[] map, boolean flag, int[] config, Object[] result) {
        try {
            int modulo = 2 % 2;
            IndexHolder op = new IndexHolder();
            int offset = config[0];
            int chars = config[1];
            int chars2 = config[2];
            int chars3 = config[3];
            char[] base = charTable;
            Throwable failure;
            decode: {
                if (base != null) {
                    int step = stepCounter + 55;
                    altCounter = step % 128;
                    int length;
                    char[] charset;
                    if (step % 2 == 0) {
                        length = base.length;
                        charset = new char[length];
                    } else {
                        length = base.length;
                        charset = new char[length];
                    }
                    int i = 0;
                    while (i < length) {
                        int loopStep = stepCounter + 43;
                        altCounter = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            char source = base[i];
                            char decoded;
                            try {
                                Object[] args = {(int) source};
                                Object method = MethodCache.lookup(1907107854);
                                if (method == null) {
                                    char seed = (char) (14154 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    int position = 2960 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int size = Color.blue(0) + 40;
                                    byte zero = (byte) 0;
                                    byte zeroByte = (byte) zero;
                                    method = MethodCache.resolve(seed, position, size, 1676012700,
                                            false, buildKeyString(zero, zeroByte, (byte) zeroByte), new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                Throwable cause = invokeError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw invokeError;
                            }
                            charset[i] = decoded;
                            i = 0;
                            continue;
                        }
                        char source = base[i];
                        char decoded;
                        try {
                            Object[] args = {(int) source};
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                char seed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 14154);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int position = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2959;
                                int size = View.resolveSizeAndState(0, 0, 0) + 40;
                                byte zero = (byte) 0;
                                byte zeroByte = (byte) zero;
                                method = MethodCache.resolve(seed, position, size, 1676012700, false,
                                        buildKeyString(zero, zeroByte, (byte) zeroByte), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            failure = invokeError;
                            break decode;
                        }
                        charset[i] = decoded;
                        i++;
                    }
                    base = charset;
                }
                char[] chars1 = new char[chars];
                System.arraycopy(base, offset, chars1, 0, chars);
                if (map != null) {
                    int step = altCounter + 117;
                    stepCounter = step % 128;
                    char[] array;
                    char previous;
                    if (step % 2 != 0) {
                        array = new char[chars];
                        op.value = 1;
                        previous = '\u0001';
                    } else {
                        array = new char[chars];
                        op.value = 0;
                        previous = '\0';
                    }
                    while (op.value < chars) {
                        if (map[op.value] == 1) {
                            int position = op.value;
                            char current = chars1[op.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    char seed = (char) View.combineMeasuredStates(0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int index = 3662 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    int size = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    byte zero = (byte) 0;
                                    byte zeroByte = (byte) zero;
                                    method = MethodCache.resolve(seed, index, size, 283968623,
                                            false, buildKeyString(zero, zeroByte, (byte) (zeroByte + 1)), new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                failure = invokeError;
                                break decode;
                            }
                            array[position] = decoded;
                        } else {
                            int position = op.value;
                            char current = chars1[op.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (41830
                                            - TextUtils.indexOf("", "", 0, 0)),
                                            ExpandableListView.getPackedPositionGroup(0L) + 908,
                                            TextUtils.getOffsetBefore("", 0) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                failure = invokeError;
                                break decode;
                            }
                            array[position] = decoded;
                            int parityStep = altCounter + 25;
                            stepCounter = parityStep % 128;
                            int parity = parityStep % 2;
                        }
                        previous = array[op.value];
                        try {
                            Object[] args = {op, op};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                method = MethodCache.resolve((char) (TextUtils.indexOf("",
                                        '0', 0, 0) + 28715), 174 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            failure = invokeError;
                            break decode;
                        }
                    }
                    chars1 = array;
                }
                int index;
                if (chars3 > 0) {
                    char[] copy = new char[chars];
                    index = 0;
                    System.arraycopy(chars1, 0, copy, 0, chars);
                    int split = chars - chars3;
                    System.arraycopy(copy, 0, chars1, split, chars3);
                    System.arraycopy(copy, chars3, chars1, 0, split);
                } else {
                    index = 0;
                }
                if (!!flag) {
                    char[] reversed = new char[chars];
                    while (true) {
                        op.value = index;
                        if (op.value >= chars) {
                            break;
                        }
                        reversed[op.value] = chars1[chars - op.value - 1];
                        index = op.value + 1;
                    }
                    chars1 = reversed;
                }
                if (chars2 > 0) {
                    int step = stepCounter + 3;
                    altCounter = step % 128;
                    if (step % 2 == 0) {
                        op.value = 1;
                    } else {
                        op.value = 0;
                    }
                    while (op.value < chars) {
                        chars1[op.value] = (char) (chars1[op.value] - config[2]);
                        op.value++;
                    }
                }
                result[0] = new String(chars1);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    private static String buildKeyString(short k1, byte k2, short k3) {
        int i = k1 * 2 + 4;
        int j = k3 + 118;
        byte[] keyBytes2 = keyBytes;
        int last = k2 * 2;
        byte[] output = new byte[last + 1];
        int idx;
        if (keyBytes2 == null) {
            int next = i;
            next++;
            idx = 0;
            j = i + last;
            i = next;
        } else {
            idx = 0;
        }
        while (true) {
            output[idx] = (byte) j;
            if (idx == last) {
                return new String(output, 0);
            }
            byte delta = keyBytes2[i];
            idx++;
            i++;
            j = delta + j;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
