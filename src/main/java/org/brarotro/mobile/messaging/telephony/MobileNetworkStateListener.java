/*
 * Registers itself with a telephony system service for service-state updates and forwards each
 * update to MobileNetworkChangeHandler. The constructor builds the service name at run time with
 * decodeChars. That method maps a character array in pairs against a character grid whose contents
 * and width come from reflectively resolved methods, then XORs every character. buildKeyString
 * produces key strings for the resolver, and sneakyThrow lets decodeChars rethrow checked
 * failures. The static counters are shared by the constructor, the callback and decodeChars, and
 * each assignment reduces them modulo 128.
 */
package org.brarotro.mobile.messaging.telephony;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import reflection.MethodResolver;
import reflection.PairState;

public class MobileNetworkStateListener extends PhoneStateListener {
	private final MobileNetworkChangeHandler mobileNetworkChangeHandler;

	public MobileNetworkStateListener(Context context) {
		mobileNetworkChangeHandler = new MobileNetworkChangeHandler(context);

		float length = PointF.length(0.0F, 0.0F);
		// PointF.length(0, 0) is 0, so the sign term is 0 and count becomes 5.
		int count = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5;
		// getDefaultSize returns the given size for the unspecified measure spec 0, so offset is
		// 89 - 0 = 89.
		byte offset = (byte) (89 - View.getDefaultSize(0, 0));
		char[] encodedInput = {};
		Object[] decoded = new Object[1];
		decodeChars(count, offset, encodedInput, decoded);
		// The decoded name is interned before the lookup. A null manager skips registration, but
		// the counters below still update.
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(((String) decoded[0]).intern());
		if (telephonyManager != null) {
			// From here on, service-state changes reach onServiceStateChanged.
			telephonyManager.listen(this, LISTEN_SERVICE_STATE);
			// The counters step by fixed amounts and wrap modulo 128.
			int counter = stateStep + 111;
			stateValue = counter % 128;
			if (counter % 2 == 0) {
				int ignored = 2 % 2;
			}
		}
		int counter = stateStep + 39;
		stateValue = counter % 128;
		int parity = counter % 2;
	}

	@Override
	public void onServiceStateChanged(ServiceState serviceState) {
		int ignored = 2 % 2;
		int counter = stateValue + 5;
		stateStep = counter % 128;
		int parity = counter % 2;
		// Every callback delegates to the handler, which saves and resets only when the info
		// differs; the counter updates around it do not feed into that call.
		mobileNetworkChangeHandler.handleNetworkStateChange();
		int nextCounter = stateValue + 33;
		stateStep = nextCounter % 128;
		int nextParity = nextCounter % 2;
	}

	private static final int key = 166;
	private static int stateIndexA = 0;
	private static int stateIndexB = 1;
	private static int stateValue = 0;
	private static int stateStep = 1;
	/**
	 * keyTable feeds buildKeyString, while encodedChars and encodedSeed supply the grid contents
	 * and the grid width in decodeChars.
	 */
	private static final byte[] keyTable = new byte[]{};
	private static char[] encodedChars = new char[]{};
	private static char encodedSeed = '\u3d45';

	// Decodes a pair-wise substituted character sequence and stores the resulting string in output[0].
	private static void decodeChars(int count, byte offset, char[] input, Object[] output) {
		// Failures inside the labeled block set failure and break to the unwrapping code after it,
		// while success returns from inside the block.
		try {
			int ignored = 2 % 2;
			PairState state = new PairState();
			char[] source = encodedChars;
			Throwable failure;
			decode:
			{
				// Each character of a non-null encodedChars is mapped into a fresh array, so the
				// static array itself is not modified.
				if (source != null) {
					int len = source.length;
					char[] decodedSource = new char[len];
					for (int idx = 0; idx < len; idx++) {
						char ch = source[idx];
						char decodedChar;
						try {
							Object[] args = {(int) ch};
							// cachedMethod is tried first. The resolver arguments are computed,
							// and resolveMethod called, only when it returns null.
							Object method = MethodResolver.cachedMethod(84408676);
							if (method == null) {
								float pointLength = PointF.length(0.0F, 0.0F);
								// PointF.length(0, 0) and MeasureSpec.getMode(0) are both 0, so
								// seed is 64330 and first is 3447. lastIndexOf on an empty string
								// gives -1, so second is 26.
								char seed = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 64330);
								int first = 3447 - View.MeasureSpec.getMode(0);
								int second = 25 - TextUtils.lastIndexOf("", '0', 0);
								byte keyShift = (byte) 1;
								byte keyStart = (byte) (keyShift - 1);
								method = MethodResolver.resolveMethod(seed, first, second, 391003638, false,
										buildKeyString(keyShift, keyStart, (byte) keyStart), new Class[]{int.class});
							}
							// The Method is invoked with a null target, as a static method, and
							// its result is unboxed from Character.
							decodedChar = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break decode;
						}
						decodedSource[idx] = decodedChar;
					}
					source = decodedSource;
				}

				// encodedSeed goes through the same id-84408676 mapping, and the result is used as
				// the grid's column count.
				char ch = encodedSeed;
				char gridWidth;
				try {
					Object[] args = {(int) ch};
					Object method = MethodResolver.cachedMethod(84408676);
					if (method == null) {
						char seed = (char) (64330 - TextUtils.getOffsetAfter("", 0));
						int first = TextUtils.indexOf("", "", 0, 0) + 3447;
						int second = TextUtils.indexOf("", "", 0) + 26;
						byte keyShift = (byte) 1;
						byte keyStart = (byte) (keyShift - 1);
						method = MethodResolver.resolveMethod(seed, first, second, 391003638, false,
								buildKeyString(keyShift, keyStart, (byte) keyStart), new Class[]{int.class});
					}
					gridWidth = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break decode;
				}

				// Example with count 5: limit is 4, so pairs (0,1) and (2,3) go through the grid
				// and result[4] is input[4] minus offset.
				char[] result = new char[count];

				int limit;
				if (count % 2 != 0) {
					limit = count - 1;
					result[limit] = (char) (input[limit] - offset);
					int counter = stateIndexB + 33;
					stateIndexA = counter % 128;
					int parity = counter % 2;
				} else {
					limit = count;
				}

				// With fewer than two positions to pair, the loop is skipped.
				if (limit > 1) {
					state.index = 0;
					while (state.index < limit) {
						state.firstChar = input[state.index];
						state.secondChar = input[state.index + 1];
						// Equal characters in a pair bypass the grid; in the even-counter branch
						// each one simply has offset subtracted.
						if (state.firstChar == state.secondChar) {
							int counter = stateIndexB + 57;
							stateIndexA = counter % 128;
							if (counter % 2 != 0) {
								result[state.index] = (char) (state.firstChar % offset);
								result[state.index % 0] = (char) (state.secondChar << offset);
							} else {
								result[state.index] = (char) (state.firstChar - offset);
								result[state.index + 1] = (char) (state.secondChar - offset);
							}
						} else {
							int resolvedColumn;
							try {
								// The same PairState instance fills every Object slot, so the
								// invoked method can read and write its fields. Outside the
								// same-row case, this method never assigns the row and column
								// fields read below.
								Object[] args = new Object[]{state, state, (int) gridWidth, state, state, (int) gridWidth, state, state, (int) gridWidth, state, state, (int) gridWidth, state};
								Object method = MethodResolver.cachedMethod(-695835334);
								if (method == null) {
									long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
									char seed = (char) (1 - (currentThreadTimeMillis < -1L ? -1
											: currentThreadTimeMillis == -1L ? 0 : 1));
									double quart = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									int first = (quart > 0.0 ? 1 : quart == 0.0 ? 0 : -1) + 2745;
									int second = 67 - TextUtils.getTrimmedLength("");
									byte keyShift = (byte) 0;
									byte keyStart = (byte) keyShift;
									method = MethodResolver.resolveMethod(seed, first, second, -993025624,
											false, buildKeyString(keyShift, keyStart, (byte) keyStart),
											new Class[]{Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class});
								}
								resolvedColumn = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							// Three cases follow: the resolved column matches the second column,
							// both characters share a row, or neither holds.
							if (resolvedColumn == state.secondColumn) {
								int firstIndex;
								try {
									Object[] args = new Object[]{state, state, (int) gridWidth, (int) gridWidth, state, state, (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
									Object method = MethodResolver.cachedMethod(1183072190);
									if (method == null) {
										char seed = (char) Color.red(0);
										int first = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 642;
										long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
										method = MethodResolver.resolveMethod(seed, first,
												(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 73,
												1422785324, false, "",
												new Class[]{Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class});
									}
									firstIndex = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									failure = e;
									break decode;
								}
								// source is read row-major with gridWidth columns; gridWidth 5,
								// row 2 and column 3 give index 13.
								int secondIndex = state.secondRow * gridWidth + state.secondColumn;
								result[state.index] = source[firstIndex];
								result[state.index + 1] = source[secondIndex];
							} else if (state.firstRow == state.secondRow) {
								// In the same-row case, each column moves one step left with
								// wraparound. Adding gridWidth - 1 keeps the value non-negative,
								// so column 0 at width 5 becomes 4.
								state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
								state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
								int firstIndex = state.firstRow * gridWidth + state.firstColumn;
								int secondIndex = state.secondRow * gridWidth + state.secondColumn;
								result[state.index] = source[firstIndex];
								result[state.index + 1] = source[secondIndex];
							} else {
								// Otherwise the two characters swap columns and keep their rows,
								// taking the opposite corners of their rectangle.
								int firstIndex = state.firstRow * gridWidth + state.secondColumn;
								int secondIndex = state.secondRow * gridWidth + state.firstColumn;
								result[state.index] = source[firstIndex];
								result[state.index + 1] = source[secondIndex];
							}
						}
						// Advancing by 2 keeps index even, so index + 1 stays below the even
						// limit.
						state.index += 2;
					}
				}
				// The XOR covers all count characters, including an odd trailing one.
				for (int i = 0; i < count; i++) {
					result[i] ^= 0x359a;
				}

				output[0] = new String(result);
				return;
			}
			// Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
			// the cause is rethrown when present.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable ex) {
			// The outer catch also receives the throws above and passes them through sneakyThrow
			// unchanged.
			throw sneakyThrow(ex);
		}
	}

	// Builds a string from the key table, starting at the given offset and walking the table by differences.
	private static String buildKeyString(int shift, byte start, short length) {
		// With length 0, as at every call here, len and end are 0 and bytes has one slot, so the
		// loop stores value once and returns before reading the table.
		int len = length * 2;
		byte[] table = keyTable;
		int position = start * 4 + 4;
		int value = 116 - shift;
		byte[] bytes = new byte[1 - len];
		int end = 0 - len;
		int pos;
		if (table == null) {
			int previous = position;
			position++;
			value = -value + previous;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			bytes[pos] = (byte) value;
			if (pos == end) {
				// The hibyte constructor makes each char from the byte's low eight bits with a
				// zero high byte.
				return new String(bytes, 0);
			}
			byte next = table[position];
			pos++;
			position++;
			// Each further byte is the previous value minus the next table entry.
			value = -next + value;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so any throwable, checked or not, leaves without a throws
		// clause; the RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}

}
