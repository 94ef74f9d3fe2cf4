/*
 * Builds the exception raised when a cancelled task is started again, with error code 2111. Its
 * message is decoded from the static encodedMessage array. Each constructor gets seed, length and
 * start values from its own helper and passes them to decodeMessage. For each position,
 * decodeMessage reads one encoded char, turns it into a long through one resolved method, and
 * decodes it with the index, decodeKey and seed through a second method. A third method advances a
 * shared ShuffleState. A second pass then narrows the stored longs to chars. Every reflective
 * method is fetched from the MethodResolver cache by id and resolved only on a miss.
 */
package com.wellato.TaskFramework.Exceptions;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Exceptions.BaseException;

import java.lang.reflect.Method;

import resolver.MethodResolver;
import resolver.ShuffleState;

/**
 * An exception which is thrown when a cancelled task is attempted to be started again
 */
public final class TaskCancelledCannotStartException extends BaseException {
	private static final byte[] NAME_DATA = {};
	private static final int NAME_SEED;
	// Counters that only shuffle the control flow
	private static int flowState;
	private static int flowStep;
	/**
	 * Holds the encoded message chars; decodeMessage reads entries start through start + length -
	 * 1 directly, so that range must lie inside the array.
	 */
	private static char[] encodedMessage;
	private static long decodeKey;

	static {
		NAME_SEED = 246;
		flowState = 0;
		flowStep = 1;
		encodedMessage = new char[]{};
		decodeKey = 6902773084144367099L;
	}

	/**
	 * Constructs an object of exception
	 */
	public TaskCancelledCannotStartException() {
		super(2111, defaultMessage().intern(), "");
	}

	/**
	 * Constructs an object of exception
	 * @param cause the cause of this exception
	 */
	public TaskCancelledCannotStartException(Throwable cause) {
		super(2111, causeMessage().intern(), cause);
	}

	private static String defaultMessage() {
		// The seed, length and start all come from platform calls. For example, start is 1 minus
		// the sign of the elapsed CPU time, so a positive CPU time gives start 0.
		char seed = (char) View.resolveSize(0, 0);
		int length = (byte) KeyEvent.getModifierMetaStateMask() + 11;
		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		int start = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
		Object[] result = new Object[1];
		decodeMessage(seed, length, start, result);
		return (String) result[0];
	}

	private static String causeMessage() {
		// TextUtils.indexOf on an empty string returns -1, so the seed is -1 - (-1) = 0. The
		// length is 10 minus the sign of the packed position for group 0.
		char seed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		int length = 10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		int start = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
		Object[] result = new Object[1];
		decodeMessage(seed, length, start, result);
		return (String) result[0];
	}

	/**
	 * Decodes the message text from encodedMessage and stores it in result[0].
	 */
	private static void decodeMessage(char seed, int length, int start, Object[] result) {
		// values holds one decoded long per position. The message is built only after every
		// position is filled, so a failure in any call ends the whole decode through sneakyThrow.
		try {
			int unused = 2 % 2;
			ShuffleState state = new ShuffleState();
			long[] values = new long[length];
			state.index = 0;
			while (state.index < length) {
				int step = flowStep + 51;
				flowState = step % 128;
				// Both branches make the same three calls with the same cache ids and invocation
				// arguments. They differ only in the expressions given to resolveMethod when the
				// cache is empty.
				if (step % 2 != 0) {
					int position = state.index;
					// The char is widened to int as the only argument. The resolved method returns
					// a Long, which becomes the first argument of the decoding call.
					char encoded = encodedMessage[start + position];
					long value;
					try {
						Object[] args = {(int) encoded};
						Object method = MethodResolver.getCachedMethod(1132670640);
						if (method == null) {
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							method = MethodResolver.resolveMethod((char) (58576
									- (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
									(byte) KeyEvent.getModifierMetaStateMask() + 1219,
									12 - (ViewConfiguration.getLongPressTimeout() >> 16), 1372252706, false, "",
									new Class[]{int.class});
						}
						value = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					long index = position;
					long key = decodeKey;
					long decoded;
					try {
						Object[] args = new Object[4];
						// The argument order (value, index, decodeKey, seed) matches the parameter
						// types long, long, long, int used if the method has to be resolved.
						args[3] = (int) seed;
						args[2] = key;
						args[1] = index;
						args[0] = value;
						Object method = MethodResolver.getCachedMethod(617652916);
						if (method == null) {
							char code = (char) (AndroidCharacter.getMirror('0') - 48);
							int base = ExpandableListView.getPackedPositionChild(0L) + 2909;
							long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
							int count = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11;
							byte first = (byte) 0;
							byte second = first;
							method = MethodResolver.resolveMethod(code, base, count, 916022822, false,
									buildName(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
						}
						decoded = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					values[position] = decoded;
					try {
						Object[] args = {state, state};
						// This call gets the ShuffleState twice and must advance state.index;
						// otherwise the loop would revisit the same position.
						Object method = MethodResolver.getCachedMethod(-1735352777);
						if (method == null) {
							char code = (char) (TextUtils.indexOf("", '0', 0) + 58576);
							float maxVolume = AudioTrack.getMaxVolume();
							long uptimeMillis = SystemClock.uptimeMillis();
							method = MethodResolver.resolveMethod(code,
									(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1217,
									(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11, -1965466971, false, "",
									new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				} else {
					int position = state.index;
					char encoded = encodedMessage[start + position];
					long value;
					try {
						Object[] args = {(int) encoded};
						Object method = MethodResolver.getCachedMethod(1132670640);
						if (method == null) {
							method = MethodResolver.resolveMethod((char) (58575
									- TextUtils.getTrimmedLength("")),
									1218 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
									12 - (ViewConfiguration.getTouchSlop() >> 8), 1372252706, false, "",
									new Class[]{int.class});
						}
						value = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					long index = position;
					long key = decodeKey;
					long decoded;
					try {
						Object[] args = new Object[4];
						args[3] = (int) seed;
						args[2] = key;
						args[1] = index;
						args[0] = value;
						Object method = MethodResolver.getCachedMethod(617652916);
						if (method == null) {
							char code = (char) (android.os.Process.myPid() >> 22);
							int base = 2908 - View.resolveSize(0, 0);
							int count = TextUtils.getCapsMode("", 0, 0) + 11;
							byte first = (byte) 0;
							byte second = first;
							method = MethodResolver.resolveMethod(code, base, count, 916022822, false,
									buildName(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
						}
						decoded = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					values[position] = decoded;
					try {
						Object[] args = {state, state};
						Object method = MethodResolver.getCachedMethod(-1735352777);
						if (method == null) {
							method = MethodResolver.resolveMethod((char) ((ViewConfiguration.getDoubleTapTimeout()
									>> 16) + 58575), 1218 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
									TextUtils.indexOf("", "", 0) + 12, -1965466971, false, "",
									new Class[]{Object.class, Object.class});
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
			// The second pass starts again from index 0 and uses the same state-advancing method
			// as the first pass, so the two passes share one ShuffleState.
			char[] chars = new char[length];
			state.index = 0;
			while (state.index < length) {
				// The cast keeps only the low 16 bits of each decoded long, so a value of 0x10041
				// becomes the char 0x0041.
				chars[state.index] = (char) (int) values[state.index];
				try {
					Object[] args = {state, state};
					Object method = MethodResolver.getCachedMethod(-1735352777);
					if (method == null) {
						char code = (char) (58574 - (byte) KeyEvent.getModifierMetaStateMask());
						int base = 1218 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
						float maxVolume = AudioTrack.getMaxVolume();
						method = MethodResolver.resolveMethod(code, base,
								13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -1965466971, false,
								"", new Class[]{Object.class, Object.class});
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int nextStep = flowState + 91;
				flowStep = nextStep % 128;
				int parity = nextStep % 2;
			}
			// The whole array is used here with no prefix to skip, so the message length equals
			// the length argument.
			result[0] = new String(chars);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds the name of a resolved method from NAME_DATA.
	 */
	private static String buildName(int length, byte offset, short base) {
		// The only caller passes 0 for every argument, so size is 1 and the method returns one
		// char of value 107 without reading NAME_DATA.
		int value = 107 - base * 2;
		int size = length * 2 + 1;
		byte[] data = NAME_DATA;
		int position = offset * 4 + 4;
		byte[] out = new byte[size];
		int written;
		if (data == null) {
			position++;
			value = size + value;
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
			byte delta = data[position];
			position++;
			value += delta;
			written = next;
		}
	}

	/**
	 * Because generics are erased, the cast to T does nothing at runtime, so the original
	 * Throwable is thrown unchanged. The return type lets callers write "throw sneakyThrow(...)".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
