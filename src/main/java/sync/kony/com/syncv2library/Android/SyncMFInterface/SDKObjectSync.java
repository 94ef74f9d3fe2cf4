package sync.kony.com.syncv2library.Android.SyncMFInterface;

import java.nio.ByteBuffer;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;

public class SDKObjectSync {
    private static final byte[] EMPTY_BYTES = {};
    private static final int keySeed;
    private static int cycleIndexA;
    private static int cycleIndexB;
    static int bitmapToByteArray;
    static int deleteImagesFromInternalStoragedefault;
    private static char[] charTable;
    private static long encodedKey;
    final String TAG;
    SDKObject syncObject;

    static {
        try {
            keySeed = 198;
            cycleIndexA = 0;
            cycleIndexB = 1;
            bitmapToByteArray = 0;
            deleteImagesFromInternalStoragedefault = 1;
            // Unpack the character table from its byte-encoded form
            char[] cs = new char[2361];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2361);
            charTable = cs;
            encodedKey = -2828232957624185391L;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
