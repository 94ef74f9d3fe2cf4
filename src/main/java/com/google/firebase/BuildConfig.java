package com.google.firebase;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.lookup;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	private static char[] encodedChars;
	private static final byte[] nameBytes = {};
	private static final int nameSeed;
	private static int decodeCounter;
	private static int decodeSeed;
	private static int initCounter;
	private static int initSeed;
	public static final String VERSION_NAME;
	public static final String LIBRARY_PACKAGE_NAME;
	public static final String BUILD_TYPE;

	static {
		nameSeed = 107;
		decodeCounter = 0;
		decodeSeed = 1;
		initCounter = 0;
		initSeed = 1;
		initEncodedChars();
		byte[] versionFlags = {0, 0, 1, 1, 0, 0};
		int[] versionParams = {};
		Object[] versionResult = new Object[1];
		decode(versionFlags, false, versionParams, versionResult);
		VERSION_NAME = ((String) versionResult[0]).intern();
		byte[] packageFlags = {0, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 0, 1};
		int[] packageParams = {};
		Object[] packageResult = new Object[1];
		decode(packageFlags, false, packageParams, packageResult);
		LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
		byte[] buildTypeFlags = {1, 1, 1, 1, 0, 0, 0};
		int[] buildTypeParams = {};
		Object[] buildTypeResult = new Object[1];
		decode(buildTypeFlags, false, buildTypeParams, buildTypeResult);
		BUILD_TYPE = ((String) buildTypeResult[0]).intern();
		int next = initSeed + 25;
		initCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Decodes an obfuscated string selected by the flags and parameters and stores it in result[0].
	 */
	private static void decode(byte[] flags, boolean reverse, int[] params, Object[] result) {
		try {
			int ignored = 2 % 2;
			IndexHolder holder = new IndexHolder();
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] source = encodedChars;
			if (source != null) {
				int sourceLength = source.length;
				char[] mapped = new char[sourceLength];
				for (int i = 0; i < sourceLength; i++) {
					char c = source[i];
					char charValue;
					try {
						Object[] args = {(int) c};
						Object method = lookup.cached(1907107854);
						if (method == null) {
							char methodKey = (char) (14153 - TextUtils.lastIndexOf("", '0', 0, 0));
							int position = 2960 - Color.argb(0, 0, 0, 0);
							int size = TextUtils.getOffsetAfter("", 0) + 40;
							byte first = (byte) (nameSeed & 5);
							byte second = (byte) -first;
							method = lookup.resolve(methodKey, position, size, 1676012700, false,
									buildName(first, second, (byte) (second + 1)), new Class[]{int.class});
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					mapped[i] = charValue;
				}
				source = mapped;
			}
			char[] chars = new char[length];
			System.arraycopy(source, offset, chars, 0, length);
			if (flags != null) {
				int step = decodeSeed + 37;
				decodeCounter = step % 128;
				char[] output;
				char previous;
				if (step % 2 != 0) {
					output = new char[length];
					holder.index = 1;
					previous = '\u0001';
				} else {
					output = new char[length];
					holder.index = 0;
					previous = '\0';
				}
				while (holder.index < length) {
					int loopStep = decodeSeed + 47;
					decodeCounter = loopStep % 128;
					int loopParity = loopStep % 2;
					Throwable e;
					failure: {
						if (flags[holder.index] == 1) {
							int index = holder.index;
							char current = chars[holder.index];
							char charValue;
							try {
								Object[] args = new Object[2];
								args[1] = (int) previous;
								args[0] = (int) current;
								Object method = lookup.cached(44351741);
								if (method == null) {
									char methodKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
									int position = View.getDefaultSize(0, 0) + 3662;
									int size = 10 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
									byte first = (byte) 0;
									byte second = (byte) (first - 1);
									method = lookup.resolve(methodKey, position, size, 283968623,
											false, buildName(first, second, (byte) (second + 1)),
											new Class[]{int.class, int.class});
								}
								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								e = thrown;
								break failure;
							}
							output[index] = charValue;
						} else {
							int index = holder.index;
							char current = chars[holder.index];
							char charValue;
							try {
								Object[] args = new Object[2];
								args[1] = (int) previous;
								args[0] = (int) current;
								Object method = lookup.cached(-1026622430);
								if (method == null) {
									method = lookup.resolve((char) (41830
											- (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
											908 - ExpandableListView.getPackedPositionGroup(0L),
											(KeyEvent.getMaxKeyCode() >> 16) + 71, -796444496, false, "",
											new Class[]{int.class, int.class});
								}
								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								e = thrown;
								break failure;
							}
							output[index] = charValue;
						}
						previous = output[holder.index];
						try {
							Object[] args = {holder, holder};
							Object method = lookup.cached(-1863390846);
							if (method == null) {
								method = lookup.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
										+ 28715), 174 - View.MeasureSpec.makeMeasureSpec(0, 0),
										Color.rgb(0, 0, 0) + 16777288, -2102973168, false, "",
										new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable thrown) {
							e = thrown;
						}
					}
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int endStep = decodeCounter + 101;
				decodeSeed = endStep % 128;
				int endParity = endStep % 2;
				chars = output;
			}
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, chars, split, rotation);
				System.arraycopy(copy, rotation, chars, 0, split);
			}
			if (reverse) {
				char[] reversed = new char[length];
				holder.index = 0;
				int step = decodeSeed + 109;
				decodeCounter = step % 128;
				int parity = step % 2;
				while (holder.index < length) {
					int loopStep = decodeSeed + 71;
					decodeCounter = loopStep % 128;
					int next;
					if (loopStep % 2 != 0) {
						reversed[holder.index] = chars[(holder.index + length) % 0];
						next = holder.index;
					} else {
						reversed[holder.index] = chars[length - holder.index - 1];
						next = holder.index + 1;
					}
					holder.index = next;
				}
				chars = reversed;
			}
			if (shift > 0) {
				int step = decodeCounter + 83;
				decodeSeed = step % 128;
				int parity = step % 2;
				int next = 0;
				while (true) {
					holder.index = next;
					if (holder.index >= length) {
						break;
					}
					int loopStep = decodeSeed + 83;
					decodeCounter = loopStep % 128;
					if (loopStep % 2 != 0) {
						chars[holder.index] = (char) (chars[holder.index] >>> params[2]);
						next = holder.index;
						continue;
					}
					chars[holder.index] = (char) (chars[holder.index] - params[2]);
					next = holder.index + 1;
				}
			}
			result[0] = new String(chars);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static void initEncodedChars() {
		encodedChars = new char[]{};
	}

	/**
	 * Builds a method name from the name bytes.
	 */
	private static String buildName(short base, short start, short size) {
		int position = start + 4;
		byte[] bytes = nameBytes;
		int scaled = size * 4;
		int value = 119 - base;
		byte[] output = new byte[1 - scaled];
		int last = 0 - scaled;
		int count;
		if (bytes == null) {
			value = last + position;
			count = 0;
		} else {
			count = 0;
		}
		while (true) {
			output[count] = (byte) value;
			if (count == last) {
				return new String(output, 0);
			}
			count++;
			position++;
			value += bytes[position];
		}
	}

	/**
	 * Throws the given throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
