package sync.kony.com.syncv2library.Android.Utils;
import java.nio.ByteBuffer;

public class OptionsHelper {

    // Variables that store the decoded character table and the decode seed value
    private static char[] decodedChars;
    private static long decodeKey;

    private static final byte[] encodedBytes = {};
    private static int bitmapToByteArray;
    static void bitmapToByteArray() {
        try {
            byte[] data = "".getBytes("ISO-8859-1");
            char[] outputArr = new char[3561];
            ByteBuffer.wrap(data).asCharBuffer().get(outputArr, 0, 3561);
            decodedChars = outputArr;
            decodeKey = -5004765221349271395L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    // Builds a string by accumulating byte deltas from encodedBytes, starting at a seed value.
    private static String decodeString(byte reclen, short encStrIdx, int slicePoint) {
        int total = slicePoint * 3 + 1;
        int reference = reclen + 4;
        int seedVal2 = 107 - encStrIdx * 2;
        byte[] source = encodedBytes;
        byte[] outVals = new byte[total];
        int adjIndex;
        if (source == null) {
            adjIndex = 0;
            seedVal2 = reference + total;
        } else {
            adjIndex = 0;
        }
        while (true) {
            outVals[adjIndex] = (byte) seedVal2;
            reference++;
            if (++adjIndex == total) {
                return new String(outVals, 0);
            }
            seedVal2 += source[reference];
        }
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

}
