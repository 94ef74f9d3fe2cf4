/*
 * A singleton ObjectEncoder for QuadFieldMessage whose static initializer builds four
 * FieldDescriptors, tagged 1 to 4, each named by a string that decodeInts turns out of an int
 * array. decodeInts splits each pair of ints into two 32-bit halves and runs sixteen Feistel
 * rounds, with round keys taken from subkeyTable and a round function found through
 * ReflectionHelper. It then writes four chars per block and cuts the result to the requested
 * length. The static counters stateOne to stateFour, cursorA and cursorB are shared by every
 * method and stepped modulo 128 as code runs. The static block must set them and subkeyTable
 * before its first decodeInts call, because that method reads both.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.ReflectionHelper;
import runtime.ShuffleState;

final class QuadFieldObjectEncoder implements ObjectEncoder {
	private static final int SEED;
	private static final byte[] constantTable = new byte[0];
	static final QuadFieldObjectEncoder INSTANCE;
	private static int stateTwo;
	private static int cursorA;
	private static int stateThree;
	private static int stateFour;
	private static int stateOne;
	private static int[] subkeyTable;
	private static int cursorB;

	// Builds a method selector string from the constant table.
	private static String buildString(int offsetSeed, short valueSeed, short lengthSeed) {
		int offset = 3 - offsetSeed * 2;
		byte[] table = constantTable;
		int value = valueSeed * 2 + 121;
		int scaled = lengthSeed * 4;
		byte[] result = new byte[1 - scaled];
		int last = 0 - scaled;
		int index;
		if (table == null) {
			value = offset + -value;
			index = 0;
		} else {
			index = 0;
		}

		while (true) {
			result[index] = (byte) value;
			if (index == last) {
				return new String(result, 0);
			}
			offset++;
			index++;
			value += -table[offset];
		}
	}

	// Decodes an obfuscated string in blocks of two ints over 16 rounds; the round function is resolved reflectively.
	private static void decodeInts(int[] encoded, int outputLength, Object[] out) {
		try {
			int zero = 2 % 2;
			ShuffleState state = new ShuffleState();
			char[] block = new char[4];
			char[] decoded = new char[encoded.length * 2];
			// Each subkeyTable entry is mapped through a reflectively found int-to-int method. Any
			// throw is kept in failure, and the labelled break skips the block loop.
			int[] keys = subkeyTable;
			Throwable failure;
			decode: {
				if (keys != null) {
					int keyCount = keys.length;
					int[] unpacked = new int[keyCount];
					for (int k = 0; k < keyCount; k++) {
						int key = keys[k];
						int intValue;
						try {
							Object[] args = {key};
							// ReflectionHelper returns a cached Method for the id when it has one;
							// otherwise resolveMethod builds it from the selector arguments.
							Object method = ReflectionHelper.findCachedMethod(-149310921);
							if (method == null) {
								method = ReflectionHelper.resolveMethod((char) (TextUtils.indexOf("",
										"", 0, 0) + 28521), (ViewConfiguration.getPressedStateDuration() >> 16) + 4943,
										View.combineMeasuredStates(0, 0) + 13, -447711579, false, "",
										new Class[]{int.class});
							}
							intValue = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break decode;
						}
						unpacked[k] = intValue;
					}
					keys = unpacked;
				}
				// roundKeys takes its size from the key count. The block loop reads indices 0 to
				// 17, so it needs at least 18 entries.
				int keyCount = keys.length;
				int[] roundKeys = new int[keyCount];
				// The mapped copy of subkeyTable built here is what gets copied into roundKeys.
				int[] source = subkeyTable;
				if (source != null) {
					int counter = cursorB + 19;
					cursorA = counter % 128;
					int parity = counter % 2;
					int sourceCount = source.length;
					int[] unpacked = new int[sourceCount];
					for (int k = 0; k < sourceCount; k++) {
						int loopCounter = cursorA + 61;
						cursorB = loopCounter % 128;
						int loopParity = loopCounter % 2;
						int key = source[k];
						int intValue;
						try {
							Object[] args = {key};
							Object method = ReflectionHelper.findCachedMethod(-149310921);
							if (method == null) {
								method = ReflectionHelper.resolveMethod((char) (28521
										- TextUtils.indexOf("", "", 0, 0)),
										(ViewConfiguration.getWindowTouchSlop() >> 8) + 4943,
										13 - TextUtils.getTrimmedLength(""), -447711579, false, "",
										new Class[]{int.class});
							}
							intValue = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break decode;
						}
						unpacked[k] = intValue;
					}
					source = unpacked;
				}
				System.arraycopy(source, 0, roundKeys, 0, keyCount);
				state.position = 0;
				blocks: while (true) {
					// Each block uses encoded[position] and encoded[position + 1], so encoded must
					// have an even length. Each int is split into high and low chars and put back
					// together as a 32-bit half.
					if (state.position < encoded.length) {
						block[0] = (char) (encoded[state.position] >> 16);
						block[1] = (char) encoded[state.position];
						block[2] = (char) (encoded[state.position + 1] >> 16);
						block[3] = (char) encoded[state.position + 1];
						state.left = (block[0] << 16) + block[1];
						state.right = (block[2] << 16) + block[3];
						ShuffleState.expandKeys(roundKeys);
						int round = 0;
						// Each round XORs left with that round's key and passes mixWord's value
						// and the state to the reflective round function. It then moves right into
						// left and puts the returned int into right.
						while (round < 16) {
							int counter = cursorB + 33;
							cursorA = counter % 128;
							if (counter % 2 != 0) {
								state.left ^= roundKeys[round];
								int mixed = ShuffleState.mixWord(state.left);
								int intValue;
								try {
									Object[] args = new Object[4];
									args[3] = state;
									args[2] = state;
									args[1] = mixed;
									args[0] = state;
									Object method = ReflectionHelper.findCachedMethod(-1558170556);
									if (method == null) {
										// TextUtils.indexOf("", '0') finds nothing and returns -1,
										// so this offset comes to 4943, the same as in the other
										// lookups.
										method = ReflectionHelper.resolveMethod((char) ((ViewConfiguration.getJumpTapTimeout()
												>> 16) + 28521), TextUtils.indexOf("", '0') + 4944,
												13 - TextUtils.getOffsetBefore("", 0), -1318457130, false, "",
												new Class[]{Object.class, int.class, Object.class, Object.class});
									}
									intValue = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable thrown) {
									failure = thrown;
									break blocks;
								}
								state.left = state.right;
								state.right = intValue;
								round += 67;
							} else {
								state.left ^= roundKeys[round];
								int mixed = ShuffleState.mixWord(state.left);
								int intValue;
								try {
									Object[] args = new Object[4];
									args[3] = state;
									args[2] = state;
									args[1] = mixed;
									args[0] = state;
									Object method = ReflectionHelper.findCachedMethod(-1558170556);
									if (method == null) {
										method = ReflectionHelper.resolveMethod((char) ((ViewConfiguration.getKeyRepeatTimeout()
												>> 16) + 28521),
												4943 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
												13 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -1318457130,
												false, "",
												new Class[]{Object.class, int.class, Object.class, Object.class});
									}
									intValue = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable thrown) {
									failure = thrown;
									break blocks;
								}
								state.left = state.right;
								state.right = intValue;
								round++;
							}
							int roundCounter = cursorB + 91;
							cursorA = roundCounter % 128;
							int roundParity = roundCounter % 2;
						}
						// After the rounds the halves are swapped back and XORed with keys 16 and
						// 17, so eighteen round keys are used per block.
						int swap = state.left;
						state.left = state.right;
						state.right = swap;
						state.right ^= roundKeys[16];
						state.left ^= roundKeys[17];
						int outputLeft = state.left;
						int outputRight = state.right;
						block[0] = (char) (state.left >>> 16);
						block[1] = (char) state.left;
						block[2] = (char) (state.right >>> 16);
						block[3] = (char) state.right;
						ShuffleState.expandKeys(roundKeys);
						// decoded holds two chars per input int, so the four output chars of the
						// block at position land at position*2 through position*2 + 3.
						decoded[state.position * 2] = block[0];
						decoded[state.position * 2 + 1] = block[1];
						decoded[state.position * 2 + 2] = block[2];
						decoded[state.position * 2 + 3] = block[3];
						// state.position never changes inside this method. Ending the block loop
						// therefore depends on the reflective calls that receive state, and
						// continue re-tests the position after each one.
						try {
							Object[] args = {state, state};
							Object method = ReflectionHelper.findCachedMethod(2004805849);
							if (method == null) {
								float scrollFriction = ViewConfiguration.getScrollFriction();
								char selectorChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 58932);
								int selectorOffset = (ViewConfiguration.getTouchSlop() >> 8) + 3585;
								int selectorLength = Color.red(0) + 9;
								byte offsetByte = (byte) 0;
								byte lengthByte = offsetByte;
								method = ReflectionHelper.resolveMethod(selectorChar, selectorOffset, selectorLength,
										1698114635, false, buildString(offsetByte, lengthByte, lengthByte),
										new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable thrown) {
							failure = thrown;
							break;
						}
					}
					// Only the first outputLength chars become the result. outputLength must not
					// be larger than twice the input length.
					out[0] = new String(decoded, 0, outputLength);
					return;
				}
			}
			// Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
			// thrown when there is one and the original exception propagates.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			// rethrow throws any Throwable, checked ones included, out of a method that declares
			// none.
			throw rethrow(undeclared);
		}
	}

	/**
	 * This must run before decodeInts, which reads subkeyTable twice.
	 */
	static void initSubkeys() {
		subkeyTable = new int[0];
	}

	/**
	 * Construction is private; callers use INSTANCE.
	 */
	private QuadFieldObjectEncoder() {
	}

	@Override
	public final void encode(Object value, Object context) {
		int zero = 2 % 2;
		// stateTwo is set from stateOne + 43 modulo 128 before the arguments are cast. A value or
		// context of the wrong type throws ClassCastException.
		int counter = stateOne + 43;
		stateTwo = counter % 128;
		int parity = counter % 2;

		QuadFieldMessage message = (QuadFieldMessage) value;
		ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
		throw null;
	}

	static {
		// The counters are set before initSubkeys and the decodeInts calls, because decoding reads
		// and writes cursorA and cursorB.
		SEED = 128;
		cursorA = 0;
		stateOne = 0;
		stateTwo = 1;
		stateThree = 0;
		stateFour = 1;
		cursorB = 1;
		initSubkeys();
		INSTANCE = new QuadFieldObjectEncoder();
		int[] encodedName = new int[0];
		// TextUtils.indexOf returns -1 when '0' is not found in the empty string, so the first
		// name length is 8 - (-1) = 9.
		int nameLength = 8 - TextUtils.indexOf("", '0', 0);
		Object[] decodedName = new Object[1];
		decodeInts(encodedName, nameLength, decodedName);
		// The decoded name is interned, and the FieldPropertyBuilder supplies the field's tag.
		FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) decodedName[0]).intern());
		FieldPropertyBuilder property = new FieldPropertyBuilder();
		property.setTag(1);
		firstBuilder.withProperty(property.build()).build();
		encodedName = new int[0];
		nameLength = 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
		decodedName = new Object[1];
		decodeInts(encodedName, nameLength, decodedName);
		FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) decodedName[0]).intern());
		property = new FieldPropertyBuilder();
		property.setTag(2);
		secondBuilder.withProperty(property.build()).build();
		encodedName = new int[0];
		nameLength = 10 - TextUtils.indexOf("", "", 0, 0);
		decodedName = new Object[1];
		decodeInts(encodedName, nameLength, decodedName);
		FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) decodedName[0]).intern());
		property = new FieldPropertyBuilder();
		property.setTag(3);
		thirdBuilder.withProperty(property.build()).build();
		encodedName = new int[]{-633206123, -148804589, 526647475, 1985888941};
		int fourthLength = (android.os.Process.myPid() >> 22) + 6;
		decodedName = new Object[1];
		decodeInts(encodedName, fourthLength, decodedName);
		FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) decodedName[0]).intern());
		FieldPropertyBuilder fourthProperty = new FieldPropertyBuilder();
		fourthProperty.setTag(4);
		fourthBuilder.withProperty(fourthProperty.build()).build();
		// The last step of initialization sets stateFour from stateThree + 15 modulo 128.
		int counter = stateThree + 15;
		stateFour = counter % 128;
		int parity = counter % 2;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
		throw (T) e;
	}
}
