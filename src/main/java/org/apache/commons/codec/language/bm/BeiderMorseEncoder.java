/*
 * Wraps a PhoneticEngine and exposes it as a StringEncoder. encode(Object) passes String input on
 * to encode(String), which hands non-null text to the engine; other input goes down a path that
 * builds an EncoderException whose message text comes from decodeString. The setters never change
 * the engine in place: each builds a new PhoneticEngine and copies over the settings it does not
 * change. Most methods also step the shared static counters stateA and stateB modulo 128, so calls
 * from any instance change the counter values every other instance sees.
 */
package org.apache.commons.codec.language.bm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.StringEncoder;

public class BeiderMorseEncoder implements StringEncoder {

	private static final byte[] emptyBytes = {};

	private static final int keyLength;

	/**
	 * Counters stepped by decodeString; each update takes the new value modulo 128.
	 */
	private static int cursorA;

	private static int cursorB;

	/**
	 * Counters stepped by the public methods; after any update they hold a value from 0 to 127.
	 */
	private static int stateA;

	private static int stateB;

	/**
	 * Key material for decodeString. keyBlockA and keyBlockC are mixed into the shifted terms, and
	 * keyBlockB and keyBlockD are passed to the reflectively loaded round function.
	 */
	private static char keyBlockA;

	private static char keyBlockB;

	private static char keyBlockC;

	private static char keyBlockD;

	/**
	 * The phonetic engine that performs the encoding.
	 */
	private PhoneticEngine engine;

	static {
		keyLength = 77;
		cursorA = 0;
		cursorB = 1;
		stateA = 0;
		stateB = 1;
		keyBlockA = '\uB54D';
		keyBlockB = '\uFA15';
		keyBlockC = '\uCBB2';
		keyBlockD = '\u029F';
	}

	/**
	 * The default engine uses generic names, approximate rules and concatenation turned on.
	 */
	public BeiderMorseEncoder() {
		 this.engine	= new PhoneticEngine(NameType.GENERIC, RuleType.APPROX, true);
	}

	/**
	 * Decodes an enciphered char array using reflectively resolved round functions
	 * and stores the first {@code length} characters of the result in {@code out[0]}.
	 */
	private static void decodeString(char[] encoded, int length, Object[] out) {
		// Works on encoded two chars at a time, with state.queueEnd as the index of the first char
		// of the pair, so encoded must have an even length or the read of queueEnd + 1 goes past
		// the end.
		try {
			int ignored = 2 % 2;
			DecodeState state = new DecodeState();
			char[] chars = new char[encoded.length];
			state.queueEnd = 0;
			char[] decoded = new char[2];
			// Nothing in this method changes state.queueEnd, so the loop only moves forward
			// through the call made with state after each pair.
			while (state.queueEnd < encoded.length) {
				decoded[0] = encoded[state.queueEnd];
				decoded[1] = encoded[state.queueEnd + 1];
				int outerCounter = cursorA + 33;
				cursorB = outerCounter % 128;
				int outerParity = outerCounter % 2;
				// sum drops by 40503 in each of the 16 rounds, so it goes 58224, 17721, -22782 and
				// so on, and it goes negative from the third round.
				int sum = 58224;
				for (int round = 0; round < 16; round++) {
					int roundCounter = cursorB + 23;
					cursorA = roundCounter % 128;
					int roundParity = roundCounter % 2;
					char right = decoded[1];
					char left = decoded[0];
					// Java binds + tighter than ^, so this is (left + sum) XOR ((left << 4) + k),
					// where the char cast keeps only the low 16 bits of the XOR with the long.
					int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyBlockC ^ 0xf7d1d4bd49eb7faL);
					int shiftedLeft = left >>> 5;
					char keyD = keyBlockD;
					char newRight;
					try {
						Object[] args = new Object[4];
						args[3] = (int) keyD;
						args[2] = shiftedLeft;
						args[1] = mixedLeft;
						args[0] = (int) right;
						// The method is looked up by key first and loaded only on a miss. Its
						// result is cast to Character, so it must return a boxed char.
						Object method = MethodCache.getCachedMethod(516892051);
						if (method == null) {
							char first = (char) (29672 - Gravity.getAbsoluteGravity(0, 0));
							int second = 2086 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
							int third = View.resolveSizeAndState(0, 0, 0) + 17;
							byte zero = (byte) 0;
							byte zeroCopy = (byte) zero;
							method = MethodCache.loadMethod(first, second, third, 210166017,
									false, decodeText(zero, zeroCopy, (byte) zeroCopy),
									new Class[]{int.class, int.class, int.class, int.class});
						}
						newRight = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Rethrows the cause of a failed reflective call when there is one, so
						// callers see the exception raised inside the round function and not the
						// wrapper.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The new right half is written back before the second half-round, so that
					// half-round mixes the updated value.
					decoded[1] = newRight;
					char currentLeft = decoded[0];
					int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyBlockA ^ 0xf7d1d4bd49eb7faL);
					int shiftedRight = newRight >>> 5;
					char keyB = keyBlockB;
					char newLeft;
					try {
						Object[] args = new Object[4];
						args[3] = (int) keyB;
						args[2] = shiftedRight;
						args[1] = mixedRight;
						args[0] = (int) currentLeft;
						Object method = MethodCache.getCachedMethod(516892051);
						if (method == null) {
							float pointLength = PointF.length(0.0F, 0.0F);
							char first = (char) (29672 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
							int second = -16775130 - Color.rgb(0, 0, 0);
							int third = TextUtils.getTrimmedLength("") + 17;
							byte zero = (byte) 0;
							byte zeroCopy = (byte) zero;
							method = MethodCache.loadMethod(first, second, third, 210166017,
									false, decodeText(zero, zeroCopy, (byte) zeroCopy),
									new Class[]{int.class, int.class, int.class, int.class});
						}
						newLeft = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					decoded[0] = newLeft;
					sum -= 40503;
				}
				// Each transformed pair goes back to the same two positions it was read from.
				chars[state.queueEnd] = decoded[0];
				chars[state.queueEnd + 1] = decoded[1];
				try {
					Object[] args = {state, state};
					Object method = MethodCache.getCachedMethod(-848670703);
					if (method == null) {
						char first = (char) (ImageFormat.getBitsPerPixel(0) + 1);
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						method = MethodCache.loadMethod(first,
								1203 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
								View.MeasureSpec.makeMeasureSpec(0, 0) + 16, -551316349, false, "",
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
			// Only the first length chars become the result, so length must not exceed
			// encoded.length or String construction throws IndexOutOfBoundsException.
			String result = new String(chars, 0, length);
			int finalCounter = cursorA + 59;
			cursorB = finalCounter % 128;
			if (finalCounter % 2 == 0) {
				throw null;
			}
			out[0] = result;
		} catch (Throwable thrown) {
			// Any failure, checked or not, leaves through sneakyThrow without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Search for the Beider-Morse phonetic transcription for the given Object
	 * @param input Object to be encoded
	 * @return Beider-Morse phonetic transcription for input
	 * @throws EncoderException thrown if the input is not a String
	 */
    @Override
	public Object encode(final Object input) {
		try {
			int ignored = 2 % 2;
			int counter = stateB + 99;
			int next = counter % 128;
			stateA = next;
			if (counter % 2 != 0) {
				boolean isString = input instanceof String;
				((Object) null).hashCode();
				throw null;
			}
			// String input is handed to encode(String), so null and String input share the same
			// result rules.
			if (input instanceof String) {
				next += 65;
				stateB = next % 128;
				int parity = next % 2;
				String encoded = encode((String) input);
				int after = stateA + 95;
				stateB = after % 128;
				if (after % 2 == 0) {
					int crash = 18 / 0;
				}
				return encoded;
			}
			char[] message = {};
			int messageLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 57;
			Object[] out = new Object[1];
			decodeString(message, messageLength, out);
			String s = ((String) out[0]).intern();
			throw new EncoderException(s);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

    /**
	 * Returns the Beider-Morse encoding of a String.
	 * @param input String to encode
	 * @return A Beider-Morse phonetic representation
	 */
    @Override
	public String encode(final String input) {
		// Null input gives null without asking the engine. Any other string gets the engine's
		// transcription.
		int ignored = 2 % 2;
		int stateJ = stateA + 81;
		stateB = stateJ % 128;
		if (stateJ % 2 == 0) {
			int crash = 86 / 0;
			if (input == null) {
				return null;
			}
		} else if (input == null) {
			return null;
		}
		String encoded = this.engine.encode(input);
		int after = stateA + 113;
		stateB = after % 128;
		if (after % 2 == 0) {
			int crash = 73 / 0;
		}
		return encoded;
	}

    /**
	 * Get the NameType used
	 * @return the nametype currently being used
	 */
    public NameType getNameType() {
		// Reads the name type from the current engine, which the setters may have replaced since
		// construction.
		int ignored = 2 % 2;
		int stateJ = stateA + 59;
		stateB = stateJ % 128;
		if (stateJ % 2 == 0) {
			this.engine.getNameType();
			throw null;
		}
		final NameType nameType = this.engine.getNameType();
		int after = stateB + 123;
		stateA = after % 128;
		int parity = after % 2;
		return nameType;
	}

    /**
	 * Get the RuleType used
	 * @return the ruletype currently being used
	 */
    public RuleType getRuleType() {
		// Takes one local copy of the engine field and reads the rule type from that copy.
		int ignored = 2 % 2;
		int stateJ = stateB + 29;
		stateA = stateJ % 128;
		int parity = stateJ % 2;
		PhoneticEngine engine = this.engine;
		if (parity != 0) {
			engine.getRuleType();
			((Object) null).hashCode();
			throw null;
		}
		return engine.getRuleType();
	}

    /**
	 * Generates many possible phonetic spellings for the String.
	 *
	 * @return true if multiple phonetic spellings are created, false if only one is.
	 * @see #setConcat
	 */
	public boolean isConcat() {
		// Reports the concatenation flag of whichever engine is current at the time of the call.
		int ignored = 2 % 2;
		int stateJ = stateA + 1;
		stateB = stateJ % 128;
		int parity = stateJ % 2;
		final boolean concat = this.engine.isConcat();
		int after = stateA + 37;
		stateB = after % 128;
		if (after % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return concat;
	}

    /**
	 * Sets the ability to generate multiple possible phonetic spellings.
	 *
	 * @param concat This value determines whether or not multiple phonetic spellings are created.
	 * @see #isConcat
	 */
	public void setConcat(final boolean concat) {
		// Rebuilds the engine and keeps its name type, rule type and max phonemes, changing only
		// concat.
		int ignored = 2 % 2;
		this.engine = new PhoneticEngine(this.engine.getNameType(), this.engine.getRuleType(), concat, this.engine.getMaxPhonemes());
		int stateJ = stateA + 45;
		stateB = stateJ % 128;
		if (stateJ % 2 == 0) {
			int crash = 74 / 0;
		}
	}

    /**
	 * Set the NameType used
	 * @param nameType the nameType to use
	 */
    public void setNameType(final NameType nameType) {
		int ignored = 2 % 2;
		// Only the name type changes. Rule type, concat and max phonemes are copied from the
		// current engine.
		this.engine = new PhoneticEngine(nameType, this.engine.getRuleType(), this.engine.isConcat(), this.engine.getMaxPhonemes());
		int stateJ = stateB + 91;
		stateA = stateJ % 128;
		if (stateJ % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

    /**
	 * Set the RuleType used
	 * @param ruleType the ruleType to use
	 */
    public void setRuleType(final RuleType ruleType) {
		int ignored = 2 % 2;
		// Only the rule type changes. The other three settings come from the current engine.
		this.engine = new PhoneticEngine(this.engine.getNameType(), ruleType, this.engine.isConcat(), this.engine.getMaxPhonemes());
		int stateJ = stateA + 81;
		stateB = stateJ % 128;
		int parity = stateJ % 2;
	}

    /**
	 * Set the Max Phonemes
	 * @param maxPhonemes the maxPhonemes to use
	 */
    public void setMaxPhonemes(final int maxPhonemes) {
		int ignored = 2 % 2;
		// Only maxPhonemes changes. The value is passed straight to the new engine without any
		// range check here.
		this.engine = new PhoneticEngine(this.engine.getNameType(), this.engine.getRuleType(), this.engine.isConcat(), maxPhonemes);
		int stateJ = stateA + 39;
		stateB = stateJ % 128;
		int parity = stateJ % 2;
	}

	/**
	 * Fills a byte array of length 1 - 3 * word0. Each step after the first takes the next source
	 * byte away from the running value, and the loop ends when position reaches last. new
	 * String(bytes, 0) makes each char from a zero high byte and the array byte as the low byte.
	 */
	private static String decodeText(byte b, int i1, short word0)
	{
		byte[] source = emptyBytes;
		int index = 4 - b * 3;
		int value = i1 * 3 + 111;
		int scaled = word0 * 3;
		byte[] result = new byte[1 - scaled];
		int last = 0 - scaled;
		int position;
		if (source == null) {
			index++;
			value = -value + last;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			result[position] = (byte) value;
			if (position == last) {
				return new String(result, 0);
			}
			position++;
			byte delta = source[index];
			index++;
			value = -delta + value;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
