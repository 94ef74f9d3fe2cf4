package sync.kony.com.syncv2library.Android.MetadataParser;
import java.nio.ByteBuffer;

public class KSQueryGenerator {

	private static char[] charTable;
	private static long tableKey;
	private static final byte[] emptyBytes = {};
	private static int bitmapToByteArray;

	static void bitmapToByteArray() {
		try {
			char[] chars = new char[2664];
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2664);
			charTable = chars;
			tableKey = 1071859175972468445L;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds a string of {@code length * 2 + 1} bytes, each one derived from the previous
	 * by subtracting the next step read from {@link #emptyBytes}.
	 */
	private static String buildString(byte length, short offset, short index) {
		byte[] source = emptyBytes;
		int value = 107 - offset * 3;
		int size = length * 2 + 1;
		int position = 4 - index * 4;
		byte[] result = new byte[size];
		fill: {
			int step;
			int count;
			if (source == null) {
				step = size;
				count = 0;
			} else {
				int current = 0;
				count = current + 1;
				result[current] = (byte) value;
				if (count == size) {
					break fill;
				}
				step = source[position];
			}
			while (true) {
				position++;
				value += -step;
				int current = count;
				count = current + 1;
				result[current] = (byte) value;
				if (count == size) {
					break;
				}
				step = source[position];
			}
		}
		return new String(result, 0);
	}

	// Throws any throwable without declaring it as a checked exception.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
