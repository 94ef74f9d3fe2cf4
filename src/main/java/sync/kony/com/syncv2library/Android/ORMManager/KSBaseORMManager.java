package sync.kony.com.syncv2library.Android.ORMManager;

import java.nio.ByteBuffer;

public abstract class KSBaseORMManager {
    private static final byte[] decodeKey = {};
    private static final int seedOffset;
    private static int callSeedA;
    private static int callSeedB;
    private static int baseIndex;
    private static int baseStep;
    private static char[] decodedChars;
    private static long decodeSeed;
    private final String TAG = KSBaseORMManager.class.getName();

    // Loads the encoded character table and the seed used to decode it.
    static {
        try {
            seedOffset = 178;
            callSeedA = 0;
            callSeedB = 1;
            baseIndex = 0;
            baseStep = 1;
            char[] chars = new char[3760];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 3760);
            decodedChars = chars;
            decodeSeed = 8097774535995429174L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
