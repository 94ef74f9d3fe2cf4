package sync.kony.com.syncv2library.Android.Constants;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

public class SyncErrorMessages {
    //region SyncErrorMessage member variables
    private static final byte[] encodedData = {};

    private static long decodeKey = 0;
    private static char[] decodedChars = null;
    private static int initFlag = 0;
    //endregion

    //region Init Decoded chars method
    // Unpacks the packed character table and stores it together with its key.
    static void initDecodedChars() {
        try {
            char[] chars = new char[5438];
            String packed = "";
            byte[] packedBytes = packed.getBytes("ISO-8859-1");
            ByteBuffer buffer = ByteBuffer.wrap(packedBytes);
            CharBuffer charBuffer = buffer.asCharBuffer();

            charBuffer.get(chars, 0, 5438);
            decodedChars = chars;
            decodeKey = -2329107593010800415L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    //endregion

    // Builds a string by accumulating the offsets stored in encodedData.
    private static String decodeString(short len, short pos, short sub) {
        int value = sub * 3 + 107;
        byte[] data = encodedData;
        int length = len * 4 + 1;
        int index = pos + 4;
        byte[] result = new byte[length];
        int count;

        if (data == null) {
            value += length;
            count = 0;
        }
        else {
            count = 0;
        }

        while (true) {
            int next = count + 1;
            result[count] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }

            index++;
            value += data[index];
            count = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
