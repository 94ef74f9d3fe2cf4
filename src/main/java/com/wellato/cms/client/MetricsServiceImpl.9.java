package com.wellato.cms.client;
import com.wellato.cms.services.metrics.MetricsService;
import java.nio.ByteBuffer;

class MetricsServiceImpl implements MetricsService {

	private static final byte[] encodedBytes = {};
	private static char[] encodedChars;
	private static long keySeed;
	static int bitmapToByteArray;

	static void bitmapToByteArray() {
		try {
			char[] chars = new char[2358];
			ByteBuffer.wrap(new String("")
					.getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0,
					chars.length);
			encodedChars = chars;
			keySeed = 9215016675003803399L;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static String decodeString(short offset, short length, byte firstChar) {
		int keyChar = (firstChar << 1) + 107;
		int textLength = length * 3 + 1;
		byte[] text = encodedBytes;
		int i = offset * 4 + 4;
		byte[] buffer = new byte[textLength];
		if (text == null) {
			i++;
			keyChar = -keyChar + textLength;
		}
		int j = 0;
		while (true) {
			buffer[j] = (byte) keyChar;
			if (++j == textLength) {
				break;
			}
			byte b = text[i++];
			keyChar = -b + keyChar;
		}
		return new String(buffer, 0);
	}

    // Throws any throwable without declaring it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
