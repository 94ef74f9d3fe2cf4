/*
 * Builds the exception raised when a task is cancelled again while its cancellation is still
 * running, with error code 2110 and a message text decoded at construction time. The decoding
 * follows the same path as the other task exceptions. A key-derived char array from
 * DecodeState.decode is rewritten from index 4 onward by a reflectively invoked method. A second
 * invoked method advances the shared DecodeState. Methods are looked up in the MethodResolver
 * cache by id before they are resolved.
 */
package com.wellato.TaskFramework.Exceptions;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.sdkcommons.Exceptions.BaseException;

import java.lang.reflect.Method;

import resolver.DecodeState;
import resolver.MethodResolver;

/**
 * An exception which is thrown when a task is cancelled while its cancellation is already in progress
 */
public final class TaskCancellationInProgressException extends BaseException {
	private static final byte[] NAME_DATA = {};
	private static final int NAME_SEED;
	// Counters that only shuffle the control flow
	private static int flowState;
	private static int flowStep;
	private static long decodeKey;

	static {
		NAME_SEED = 67;
		flowState = 0;
		flowStep = 1;
		decodeKey = -5926367563070467011L;
	}

	/**
	 * Constructs an object of exception
	 */
	public TaskCancellationInProgressException() {
		// The start value comes from the window touch slop shifted right by 8, and the decoded
		// message is interned before it is passed to BaseException.
		super(2110, decodedMessage(new char[]{}, ViewConfiguration.getWindowTouchSlop() >> 8).intern(), "");
	}

	/**
	 * Constructs an object of exception
	 *
	 * @param cause the cause of this exception
	 */
	public TaskCancellationInProgressException(Throwable cause) {
		super(2110, decodedMessage(new char[]{}, ViewConfiguration.getKeyRepeatTimeout() >> 16).intern(), cause);
	}

	private static String decodedMessage(char[] data, int start) {
		Object[] result = new Object[1];
		decodeMessage(data, start, result);
		return (String) result[0];
	}

	/**
	 * Decodes the message text from the encoded data and stores it in result[0].
	 */
	private static void decodeMessage(char[] data, int start, Object[] result) {
		try {
			int unused = 2 % 2;
			DecodeState state = new DecodeState();
			char[] chars = DecodeState.decode(decodeKey ^ 0x8adcf6a32406767L, data, start);
			state.index = 4;
			int step = flowState + 11;
			flowStep = step % 128;
			int parity = step % 2;
			while (state.index < chars.length) {
				state.offset = state.index - 4;
				int position = state.index;
				// Each body char is XORed with one of the four prefix chars, chosen by index % 4,
				// and the result goes to the resolved method together with the body offset and
				// decodeKey.
				long mixed = chars[state.index] ^ chars[state.index % 4];
				long offset = state.offset;
				long key = decodeKey;
				char charValue;
				try {
					Object[] args = new Object[3];
					args[2] = key;
					args[1] = offset;
					args[0] = mixed;
					// Resolution runs only on a cache miss, so a method that is already cached is
					// reused with no new lookup.
					Object method = MethodResolver.getCachedMethod(34959550);
					if (method == null) {
						char code = (char) (33041 - TextUtils.lastIndexOf("", '0'));
						int base = 3672 - (ViewConfiguration.getWindowTouchSlop() >> 8);
						int count = 18 - (ViewConfiguration.getEdgeSlop() >> 16);
						// NAME_SEED is 67, so 67 & 5 is 1, and buildName receives base 1 with
						// length and offset 0.
						byte first = (byte) (NAME_SEED & 5);
						byte second = (byte) (first - 1);
						method = MethodResolver.resolveMethod(code, base, count, 274510892, false,
								buildName(first, second, second), new Class[]{long.class, long.class, long.class});
					}
					charValue = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				chars[position] = charValue;
				try {
					Object[] args = {state, state};
					// Invoking this method must advance state.index, because the loop does not
					// change it directly.
					Object method = MethodResolver.getCachedMethod(-568788433);
					if (method == null) {
						char code = (char) (41333 - TextUtils.indexOf("", '0', 0, 0));
						int base = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3107;
						int count = 45 - View.resolveSizeAndState(0, 0, 0);
						byte first = (byte) 0;
						byte second = first;
						method = MethodResolver.resolveMethod(code, base, count, -867090755, false,
								buildName(first, second, second), new Class[]{Object.class, Object.class});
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
			// Chars 0 to 3 are the decoding prefix and are left out of the message text.
			String text = new String(chars, 4, chars.length - 4);
			int nextStep = flowState + 97;
			flowStep = nextStep % 128;
			if (nextStep % 2 == 0) {
				int trap = 7 / 0;
				result[0] = text;
				return;
			}
			result[0] = text;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds the name of a resolved method from NAME_DATA.
	 */
	private static String buildName(int base, byte length, byte offset) {
		// Called with length 0 and offset 0, scaled is 0, out holds one byte and last is 0, so the
		// first pass returns a single char of base + 112 (113 for base 1, 112 for base 0).
		int value = base + 112;
		int position = 3 - length * 3;
		int scaled = offset * 3;
		byte[] data = NAME_DATA;
		byte[] out = new byte[1 - scaled];
		int last = 0 - scaled;
		int written;
		if (data == null) {
			written = 0;
			value = position + -last;
		} else {
			written = 0;
		}
		while (true) {
			out[written] = (byte) value;
			if (written == last) {
				return new String(out, 0);
			}
			position++;
			written++;
			value += -data[position];
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
