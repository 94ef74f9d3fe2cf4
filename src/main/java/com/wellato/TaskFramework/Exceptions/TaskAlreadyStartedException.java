/*
 * Builds the exception raised when an already started task is started again, with error code 2101
 * and a message text rebuilt each time it is constructed. Each constructor passes an encoded char
 * array and a start value to decodedMessage. That call runs the array through DecodeState.decode
 * with a key derived from decodeKey. It then rewrites every char from index 4 on through two
 * reflectively invoked methods. Each method is taken from the MethodResolver cache by id, and is
 * resolved only when the cache returns null.
 */
package com.wellato.TaskFramework.Exceptions;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.sdkcommons.Exceptions.BaseException;

import java.lang.reflect.Method;

import resolver.DecodeState;
import resolver.MethodResolver;

/**
 * An exception which is thrown when a task that has already been started is started again
 */
public final class TaskAlreadyStartedException extends BaseException {
	private static final long serialVersionUID = -6242144836075466392L;
	private static final byte[] NAME_DATA = {};
	private static final int NAME_SEED;
	// Counters that only shuffle the control flow
	private static int flowState;
	private static int flowStep;
	/**
	 * Used twice: XORed with a fixed constant before DecodeState.decode, and passed unchanged as
	 * the third argument of the per-char call.
	 */
	private static long decodeKey;

	static {
		NAME_SEED = 146;
		flowState = 0;
		flowStep = 1;
		decodeKey = -1870704109449631702L;
	}

	/**
	 * Constructs an object of exception with default message
	 */
	public TaskAlreadyStartedException() {
		// The decoded text is interned, so every instance built with this message shares one
		// String object; the message argument of BaseException is an empty string here.
		super(2101, decodedMessage(new char[]{}, -android.os.Process.getGidForName("")).intern(), "");
	}

	/**
	 * Constructs an object of exception with user defined cause
	 *
	 * @param cause the cause of this exception
	 */
	public TaskAlreadyStartedException(Throwable cause) {
		super(2101, decodedMessage(new char[]{}, 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), cause);
	}

	/**
	 * decodeMessage reports its result through a one-element array, so this wrapper only reads
	 * slot 0 back as a String.
	 */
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
			// The first four decoded chars form a prefix: the loop starts at index 4, mixes each
			// char with chars[index % 4], and the final String leaves the prefix out.
			char[] chars = DecodeState.decode(decodeKey ^ 0x8adcf6a32406767L, data, start);
			state.index = 4;
			while (state.index < chars.length) {
				int step = flowStep + 83;
				flowState = step % 128;
				int parity = step % 2;
				state.offset = state.index - 4;
				int position = state.index;
				// For example, index 6 is XORed with chars[2] and index 9 with chars[1], while
				// offset counts from the body, so index 4 gets offset 0.
				long mixed = chars[state.index] ^ chars[state.index % 4];
				long offset = state.offset;
				long key = decodeKey;
				char charValue;
				try {
					Object[] args = new Object[3];
					args[2] = key;
					args[1] = offset;
					args[0] = mixed;
					Object method = MethodResolver.getCachedMethod(34959550);
					if (method == null) {
						long uptimeMillis = SystemClock.uptimeMillis();
						char code = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 33041);
						int base = 3672 - (ViewConfiguration.getLongPressTimeout() >> 16);
						int count = TextUtils.indexOf("", "", 0) + 18;
						byte first = (byte) 0;
						byte second = first;
						method = MethodResolver.resolveMethod(code, base, count, 274510892, false,
								buildName(first, second, (byte) (second - 1)), new Class[]{long.class, long.class, long.class});
					}
					charValue = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					// Method.invoke wraps an exception from the target in
					// InvocationTargetException, so its cause is rethrown to expose the original
					// failure.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				chars[position] = charValue;
				try {
					Object[] args = {state, state};
					// This call receives the same DecodeState twice; the loop has no increment of
					// its own, so it relies on this call to move state.index forward.
					Object method = MethodResolver.getCachedMethod(-568788433);
					if (method == null) {
						long uptimeMillis = SystemClock.uptimeMillis();
						char code = (char) (41335 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
						int base = 3107 - View.combineMeasuredStates(0, 0);
						int count = 44 - android.os.Process.getGidForName("");
						byte first = (byte) 1;
						byte second = (byte) (first - 1);
						method = MethodResolver.resolveMethod(code, base, count, -867090755, false,
								buildName(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int nextStep = flowState + 89;
				flowStep = nextStep % 128;
				int nextParity = nextStep % 2;
			}
			// A decoded array of exactly four chars yields an empty message.
			result[0] = new String(chars, 4, chars.length - 4);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds the name of a resolved method from NAME_DATA.
	 */
	private static String buildName(byte base, short length, short offset) {
		// With length 0, which both callers pass, size is 1 and the loop returns at once, so
		// NAME_DATA is never read; base 0 gives one char of value 113 and base 1 gives 112.
		int value = 113 - base;
		byte[] data = NAME_DATA;
		int size = length * 3 + 1;
		int position = offset + 4;
		byte[] out = new byte[size];
		int written;
		if (data == null) {
			value += size;
			written = 0;
		} else {
			written = 0;
		}
		while (true) {
			int next = written + 1;
			out[written] = (byte) value;
			if (next == size) {
				return new String(out, 0);
			}
			position++;
			value += data[position];
			written = next;
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
