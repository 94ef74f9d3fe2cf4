/*
 * A singleton ObjectEncoder for TripleFieldMessage whose static initializer sets the shared
 * counters and four key chars, then builds three FieldDescriptors tagged 1 to 3. Their names are
 * turned out of char arrays by decodeChars. decodeChars takes chars in pairs and runs sixteen
 * rounds, each updating both halves from a running sum, the key chars and a combiner found through
 * ReflectionHelper. setKeys must run before the first decodeChars call, since each round reads all
 * four keys.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.QueueItem;
import runtime.ReflectionHelper;

final class TripleFieldObjectEncoder implements ObjectEncoder {
	private static final int SEED;
	private static final byte[] constantTable = new byte[0];
	static final TripleFieldObjectEncoder INSTANCE;
	private static int stateTwo;
	private static int cursorA;
	private static char keyThree;
	private static char keyFour;
	private static int stateThree;
	private static int stateFour;
	private static int stateOne;
	private static char keyTwo;
	private static char keyOne;
	private static int cursorB;

	// Builds a method selector string from the constant table.
	private static String buildString(byte lengthSeed, byte offsetSeed, int valueSeed) {
		int arrayLength = 1 + (lengthSeed * -3);
		int value = 111 + (valueSeed * 2);
		byte[] table = constantTable;

		int offset = 3 - offsetSeed * 3;
		byte[] result;
		int index;
		if (table != null) {
			result = new byte[arrayLength];
			index = 0;
		} else {
			index = 0;
			result = new byte[arrayLength];
			value = offset + -arrayLength;
		}

		while (true) {
			int next = index + 1;
			result[index] = (byte) value;
			offset = 1 + offset;
			if (next == arrayLength) {
				break;
			}
			value += -table[offset];
			index = next;
		}

		return new String(result, 0);
	}

	// Decodes an obfuscated string in pairs of chars over 16 rounds; the round function is resolved reflectively.
	private static void decodeChars(char[] encoded, int outputLength, Object[] out) {
		try {
			int zero = 2 % 2;
			QueueItem item = new QueueItem();
			// Each pair is written back at the same two indexes it was read from, so decoded is
			// the same length as encoded.
			char[] decoded = new char[encoded.length];
			item.index = 0;
			char[] pair = new char[2];
			while (item.index < encoded.length) {
				int counter = cursorB + 95;
				cursorA = counter % 128;
				if (counter % 2 != 0) {
					pair[1] = encoded[item.index];
					pair[0] = encoded[item.index << 1];
				} else {
					pair[0] = encoded[item.index];
					pair[1] = encoded[item.index + 1];
				}
				// The sum drops by 40503 over each of sixteen rounds. 16 × 40503 = 648048, which
				// is 58224 modulo 65536, so in its low 16 bits the sum reaches zero after the last
				// round.
				int sum = 58224;
				int round = 0;
				while (true) {
					Throwable failure;
					roundLoop: {
						if (round < 16) {
							int roundCounter = cursorB + 67;
							cursorA = roundCounter % 128;
							int parity = roundCounter % 2;
							char right = pair[1];
							char left = pair[0];
							// Because + binds tighter than ^, this is (left + sum) XOR ((left <<
							// 4) + key). Casting the long XOR to int and then to char keeps only
							// its low 16 bits.
							int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyThree ^ 0xf7d1d4bd49eb7faL);
							int shiftedLeft = left >>> 5;
							char leftKey = keyFour;
							char newRight;
							// The combiner gets the right half, both mixed terms of the left half
							// and keyFour, and returns the new right half as a Character.
							try {
								Object[] args = new Object[4];
								args[3] = (int) leftKey;
								args[2] = shiftedLeft;
								args[1] = mixedLeft;
								args[0] = (int) right;
								Object method = ReflectionHelper.findCachedMethod(516892051);
								if (method == null) {
									char selectorChar = (char) (Color.blue(0) + 29672);
									float minVolume = AudioTrack.getMinVolume();
									int selectorOffset = 2086 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
									int selectorLength = 17 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
									byte lengthByte = constantTable[1];
									byte offsetByte = lengthByte;
									method = ReflectionHelper.resolveMethod(selectorChar, selectorOffset, selectorLength,
											210166017, false, buildString(lengthByte, offsetByte, offsetByte),
											new Class[]{int.class, int.class, int.class, int.class});
								}
								newRight = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break roundLoop;
							}
							// The new right half is stored first, so the left-half update in the
							// same round already uses it, with keyOne and keyTwo instead of
							// keyThree and keyFour.
							pair[1] = newRight;
							char previousLeft = pair[0];
							int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyOne ^ 0xf7d1d4bd49eb7faL);
							int shiftedRight = newRight >>> 5;
							char rightKey = keyTwo;
							char newLeft;
							try {
								Object[] args = new Object[4];
								args[3] = (int) rightKey;
								args[2] = shiftedRight;
								args[1] = mixedRight;
								args[0] = (int) previousLeft;
								Object method = ReflectionHelper.findCachedMethod(516892051);
								if (method == null) {
									char selectorChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 29672);
									int selectorOffset = 2086 - (KeyEvent.getMaxKeyCode() >> 16);
									int selectorLength = 17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
									byte lengthByte = constantTable[1];
									byte offsetByte = lengthByte;
									method = ReflectionHelper.resolveMethod(selectorChar, selectorOffset, selectorLength,
											210166017, false, buildString(lengthByte, offsetByte, offsetByte),
											new Class[]{int.class, int.class, int.class, int.class});
								}
								newLeft = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break roundLoop;
							}
							pair[0] = newLeft;
							sum -= 40503;
							round++;
							continue;
						}
						decoded[item.index] = pair[0];
						decoded[item.index + 1] = pair[1];
						// item.index never changes inside this method. Moving to the next pair
						// depends on this reflective call, and break returns to the outer loop,
						// which re-tests the index.
						try {
							Object[] args = {item, item};
							Object method = ReflectionHelper.findCachedMethod(-848670703);
							if (method == null) {
								method = ReflectionHelper.resolveMethod((char) (ViewConfiguration.getMaximumFlingVelocity()
										>> 16), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1202,
										(android.os.Process.getThreadPriority(0) + 20 >> 6) + 16, -551316349, false,
										"", new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
							break;
						} catch (Throwable thrown) {
							failure = thrown;
						}
					}
					// The cause of an InvocationTargetException from Method.invoke is thrown, so
					// the original exception escapes rather than the wrapper.
					Throwable cause = failure.getCause();
					if (cause != null) {
						throw cause;
					}
					throw failure;
				}
			}
			// The decoded chars are cut to outputLength, which must not be larger than
			// encoded.length.
			out[0] = new String(decoded, 0, outputLength);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Construction is private; callers use INSTANCE.
	 */
	private TripleFieldObjectEncoder() {
	}

	@Override
	public final void encode(Object value, Object context) {
		int zero = 2 % 2;
		// stateOne is set from stateTwo + 61 modulo 128. Both branches cast the arguments the same
		// way, so a wrong type throws ClassCastException either way.
		int counter = stateTwo + 61;
		stateOne = counter % 128;
		TripleFieldMessage message;
		if (counter % 2 != 0) {
			message = (TripleFieldMessage) value;
			ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
			throw null;
		} else {
			message = (TripleFieldMessage) value;
			ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
			throw null;
		}
	}

	/**
	 * keyThree and keyFour feed the right-half update and keyOne and keyTwo the left-half update
	 * in decodeChars.
	 */
	static void setKeys() {
		keyOne = '\uf5b7';
		keyTwo = '\u64c7';
		keyThree = '\ue87e';
		keyFour = '\uf51b';
	}

	static {
		// Counters and keys are set before any decodeChars call, because decoding reads cursorB
		// and all four key chars.
		SEED = 191;
		cursorA = 0;
		stateOne = 0;
		stateTwo = 1;
		stateThree = 0;
		stateFour = 1;
		cursorB = 1;
		setKeys();
		INSTANCE = new TripleFieldObjectEncoder();
		char[] firstName = new char[0];
		int nameLength = 11 - TextUtils.indexOf("", "");
		Object[] firstResult = new Object[1];
		decodeChars(firstName, nameLength, firstResult);
		FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
		FieldPropertyBuilder property = new FieldPropertyBuilder();
		property.setTag(1);
		firstBuilder.withProperty(property.build()).build();
		char[] encodedName = new char[0];
		// MotionEvent.axisFromString returns -1 for a name it does not know, so this length comes
		// to 10.
		nameLength = 11 + (MotionEvent.axisFromString("") + 0);
		Object[] decodedName = new Object[1];
		decodeChars(encodedName, nameLength, decodedName);
		FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) decodedName[0]).intern());
		FieldPropertyBuilder secondProperty = new FieldPropertyBuilder();
		secondProperty.setTag(2);
		secondBuilder.withProperty(secondProperty.build()).build();
		encodedName = new char[0];
		// Color.alpha(0) is 0, so the third name length is 22.
		nameLength = 22 - Color.alpha(0);
		decodedName = new Object[1];
		decodeChars(encodedName, nameLength, decodedName);
		FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) decodedName[0]).intern());
		property = new FieldPropertyBuilder();
		property.setTag(3);
		thirdBuilder.withProperty(property.build()).build();
		// The last step of initialization sets stateThree from stateFour + 21 modulo 128.
		int counter = stateFour + 21;
		stateThree = counter % 128;
		if (counter % 2 != 0) {
			int trap = 27 / 0;
		}
	}

	/**
	 * rethrow throws any Throwable, checked ones included, out of a method that declares none.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
		throw (T) e;
	}
}
