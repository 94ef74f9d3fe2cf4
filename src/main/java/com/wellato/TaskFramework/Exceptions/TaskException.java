/*
 * Represents a task failure that records the name and id of the failing task along with the error
 * id and message kept by BaseException. The three constructors differ only in what reaches
 * BaseException's second and third parameters: the error message with an empty string, the
 * detailed error with the message, or the message with a cause. toString prepends a decoded text
 * prefix and the task name to the base representation. The getters and toString also rewrite the
 * static counters getterCounter and getterSeed, which are shared by every instance.
 */
package com.wellato.TaskFramework.Exceptions;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.sdkcommons.Exceptions.BaseException;

import java.lang.reflect.Method;

import internal.ReflectionCache;
import internal.RepeatState;

public class TaskException extends BaseException {

	private static final long serialVersionUID = 8455101395489651278L;

	/**
	 * Constructor of a Task Exception
	 * 
	 * @param taskName
	 *            the task on which exception happened
	 * @param taskID
	 *            the id of the task on which exception happened
	 * @param errorId
	 *            the error id
	 * @param errorMessage
	 *            the error message
	 */
	public TaskException(String taskName, String taskID, int errorId,
			String errorMessage) {
		// An empty string fills BaseException's third parameter when no detail is given.
		super(errorId, errorMessage, "");
		this.taskName = taskName;
		this.taskID = taskID;
	}

	/**
	 * Constructor of a Task Exception
	 * 
	 * @param taskName
	 *            the task on which exception happened
	 * @param taskID
	 *            the id of the task on which exception happened
	 * @param errorId
	 *            the error id
	 * @param errorMessage
	 *            the error message
	 * @param detailedError
	 *            the detailed error message
	 */
	public TaskException(String taskName, String taskID, int errorId,
			String errorMessage, String detailedError) {
		// Here detailedError takes the second position and errorMessage the third, the reverse of
		// where errorMessage sits in the other two constructors.
		super(errorId, detailedError, errorMessage);
		this.taskName = taskName;
		this.taskID = taskID;
	}

	/**
	 * Constructor of a Task Exception
	 * 
	 * @param taskName
	 *            the task on which exception happened
	 * @param taskID
	 *            the id of the task on which exception happened
	 * @param errorId
	 *            the error id
	 * @param errorMessage
	 *            the error message
	 * @param cause
	 *            source error object
	 */
	public TaskException(String taskName, String taskID, int errorId,
			String errorMessage, Throwable cause) {
		// The third BaseException argument is the cause rather than a string, selecting
		// BaseException's cause-taking constructor.
		super(errorId, errorMessage, cause);
		this.taskName = taskName;
		this.taskID = taskID;
	}

	/**
	 * 
	 * @return the name of task on which exception happened
	 */
	public String getTaskName() {
		int unused = 2 % 2;
		// Reads the shared getterSeed and writes getterCounter, which getTaskID reads next, so
		// calls on any instance affect one another's counter values.
		int seed = getterSeed;
		int step = seed + 69;
		getterCounter = step % 128;
		int parity = step % 2;
		String name = this.taskName;
		int nextStep = seed + 113;
		getterCounter = nextStep % 128;
		if (nextStep % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return name;
	}

	/**
	 * 
	 * @return the id of task on which exception happened
	 */
	public String getTaskID() {
		int unused = 2 % 2;
		// Mirrors getTaskName with the roles swapped: it reads getterCounter and writes
		// getterSeed, and neither update changes the returned id.
		int counter = getterCounter;
		int step = counter + 79;
		getterSeed = step % 128;
		int parity = step % 2;
		String id = this.taskID;
		int nextStep = counter + 1;
		getterSeed = nextStep % 128;
		int nextParity = nextStep % 2;
		return id;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		int unused = 2 % 2;
		char[] encoded = {};
		// getOffsetBefore on an empty string at offset 0 returns 0, so cycle is 166; it is added
		// to every encoded character before the transform.
		int cycle = 166 - TextUtils.getOffsetBefore("", 0);
		// Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and shifting right by
		// 6 gives 0, making the length 19.
		int length = 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
		// Color.argb with all components 0 is 0, so the decoded characters are rotated left by 5.
		int rotate = 5 - Color.argb(0, 0, 0, 0);
		Object[] result = new Object[1];
		decodeTaskMessage(true, encoded, cycle, length, rotate, result);
		String taskMessage = ((String) result[0]).intern();
		// The result is the decoded prefix, then the task name, then a newline, then the base
		// class's own toString.
		String message = taskMessage + taskName + '\n' + super.toString();
		int step = getterCounter + 15;
		getterSeed = step % 128;
		if (step % 2 == 0) {
			int unreachable = 23 / 0;
		}
		return message;
	}

	/**
	 * Both task fields are set only by the constructors and may be null if null was passed in.
	 */
	private String taskName;
	private String taskID;

	private static final byte[] encodedBytes = new byte[] {};
	private static final int messageLength = 61;
	private static int rotateIndexA = 0;
	private static int rotateIndexB = 1;
	private static int getterCounter = 0;
	private static int getterSeed = 1;
	/**
	 * Passed as the second int argument to the per-character transform in decodeTaskMessage.
	 */
	private static int messageKey = 2032332536;

	private static String decodeMessage(byte offset, byte start, int count) {
		int value = count * 4 + 106;
		byte[] source = encodedBytes;
		int index = start * 4 + 4;
		// With offset 0, as at both call sites, length is 1, so only the initial value is written
		// and the source array is never read.
		int length = 1 - offset * 4;
		byte[] out = new byte[length];
		int pos;
		if (source == null) {
			int previous = index;
			index++;
			value = length + previous;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			int next = pos + 1;
			out[pos] = (byte) value;
			if (next == length) {
				return new String(out, 0);
			}
			byte delta = source[index];
			index++;
			value += delta;
			pos = next;
		}
	}

	/**
	 * Builds the string in three stages: a per-character shift and reflective transform, an
	 * optional left rotation by rotate, and an optional reversal when fillDefault is true. The
	 * parameter encodedBytes hides the static field of the same name.
	 */
	private static void decodeTaskMessage(boolean fillDefault, char[] encodedBytes, int cycle, int length, int rotate, Object[] returnBytes){
		try {
			int unused = 2 % 2;
			RepeatState decodeContext = new RepeatState();
			char[] decodedChars = new char[length];
			decodeContext.startTime = 0;
			// As in the other decoders, startTime is advanced only through the reflective call
			// that receives the context, never directly in this loop.
			while (decodeContext.startTime < length) {
				decodeContext.current = encodedBytes[decodeContext.startTime];
				// Shifts each input character by cycle before the transform; the input must hold
				// at least length characters or the array read fails.
				decodedChars[decodeContext.startTime] = (char) (cycle + decodeContext.current);
				int index = decodeContext.startTime;
				char ch = decodedChars[index];
				int key = messageKey;
				char charValue;
				try {
					Object[] args = new Object[2];
					args[1] = key;
					args[0] = (int) ch;
					Object method = ReflectionCache.getCachedMethod(1491260413);
					if (method == null) {
						method = ReflectionCache.loadMethod((char) ((android.os.Process.myPid()
								>> 22) + 3569), View.combineMeasuredStates(0, 0) + 1230,
								23 - (byte) KeyEvent.getModifierMetaStateMask(), 1252726639, false, "",
								new Class[]{int.class, int.class});
					}
					charValue = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				decodedChars[index] = charValue;
				try {
					Object[] args = {decodeContext, decodeContext};
					Object method = ReflectionCache.getCachedMethod(716388514);
					if (method == null) {
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						char c = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 55686);
						float scrollFriction = ViewConfiguration.getScrollFriction();
						int start = 2351 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
						int count = 45 - (ViewConfiguration.getFadingEdgeLength() >> 16);
						byte first = (byte) 0;
						byte second = (byte) first;
						method = ReflectionCache.loadMethod(c, start, count, 955972656, false,
								decodeMessage(first, second, (byte) second), new Class[]{Object.class, Object.class});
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
			// Performs a left rotation: elements from index rotate onward move to the front and
			// the first rotate elements move to the end. With length 19 and rotate 5, index 5
			// becomes index 0 and indices 0 to 4 become 14 to 18. A rotate larger than length
			// makes arraycopy throw.
			if (rotate > 0) {
				int step = rotateIndexA + 79;
				rotateIndexB = step % 128;
				int parity = step % 2;
				decodeContext.modeCount = rotate;
				char[] tempBytes = new char[length];
				System.arraycopy(decodedChars, 0, tempBytes, 0, length);
				// Copies from a snapshot, because copying the array onto itself here would
				// overwrite characters before they are read.
				System.arraycopy(tempBytes, 0, decodedChars, length - decodeContext.modeCount, decodeContext.modeCount);
				System.arraycopy(tempBytes, decodeContext.modeCount, decodedChars, 0, length - decodeContext.modeCount);
			}
			if (fillDefault) {
				int step = rotateIndexA + 19;
				rotateIndexB = step % 128;
				int parity = step % 2;
				char[] tempBytes = new char[length];
				decodeContext.startTime = 0;
				while (decodeContext.startTime < length) {
					// Writes the characters in reverse order: with length 19, tempBytes[0] takes
					// decodedChars[18].
					tempBytes[decodeContext.startTime] = decodedChars[length - decodeContext.startTime - 1];
					try {
						Object[] args = {decodeContext, decodeContext};
						Object method = ReflectionCache.getCachedMethod(716388514);
						if (method == null) {
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							char c = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
									+ 55685);
							int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2350;
							int count = (KeyEvent.getMaxKeyCode() >> 16) + 45;
							byte first = (byte) 0;
							byte second = (byte) first;
							method = ReflectionCache.loadMethod(c, start, count, 955972656,
									false, decodeMessage(first, second, (byte) second), new Class[]{Object.class, Object.class});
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
				// Swapping in the reversed array makes the reversal, not the rotated order, the
				// source of the final string.
				decodedChars = tempBytes;
			}
			returnBytes[0] = new String(decodedChars);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
