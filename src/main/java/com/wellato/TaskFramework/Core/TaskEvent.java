/*
 * Holds one task state change: the task that raised it, its previous and current TaskState, and a
 * map of named sections, each a concurrent key-value map. The constructor sets the fields through
 * private setters, and afterwards the shown code only reads them. The input, output and error
 * accessors build their section key at call time with decryptString. That method makes a character
 * grid through methods fetched from MethodCache, then decodes the characters two at a time against
 * that grid. Every accessor and setter also advances static counters that all instances share.
 */
package com.wellato.TaskFramework.Core;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.TaskFramework.Constants.TaskState;

import java.lang.reflect.Method;
import java.util.EventObject;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import decoder.DecoderState;
import decoder.MethodCache;

public final class TaskEvent extends EventObject{

	private static final long serialVersionUID = 1297354373782065205L;
	
	private static final int decodeKey = 116;
    /**
     * Byte source that decodeName walks, adding one entry per extra name byte.
     */
    private static final byte[] encodedData = {};
    /**
     * counterA and counterB change only inside decryptString, and sequenceA and sequenceB only in
     * the accessors and setters. All four are static and shared by every instance, and each write
     * keeps them in 0..127 through % 128.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Table that decryptString passes character by character through a reflected method to build
     * its lookup grid.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Seed from which decryptString gets gridWidth, the row length of the lookup grid.
     */
    private static char fallbackChar = '\u3d42';

	private Task eventSource;
	private TaskState previousTaskState;
	private TaskState currentTaskState;
	/**
	 * The outer key names a section such as input, output or error, and the inner concurrent map
	 * holds that section's values.
	 */
	private HashMap<String, ConcurrentHashMap<String, Object>> context; 
	
	/**
	 * super(source) makes EventObject reject a null source with IllegalArgumentException, so a
	 * task is required.
	 */
	public TaskEvent(Task source, TaskState oldState, TaskState currentState, HashMap<String, ConcurrentHashMap<String, Object>> context){
		
		super(source);
		
		this.eventSource = source;
		setPreviousTaskState(oldState);
		setCurrentTaskState(currentState);
		setContext(context);
	}

	/**
	 * Returns the same task as getSource(), but typed as Task so callers need no cast.
	 */
	public Task getEventSourceTask() {
		int i = 2 % 2;
		int current = sequenceB;
		int next = current + 13;
		sequenceA = next % 128;
		if (next % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		Task eventSource = this.eventSource;
		current += 115;
		sequenceA = current % 128;
		int parity = current % 2;
		return eventSource;
	}

	public TaskState getPreviousTaskState() {
		int i = 2 % 2;
		int next = sequenceA + 107;
		int updated = sequenceB = next % 128;
		int parity = next % 2;
		TaskState previousTaskState = this.previousTaskState;
		int after = updated + 47;
		sequenceA = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return previousTaskState;
	}

	private void setPreviousTaskState(TaskState previousTaskState) {
		int i = 2 % 2;
		int current = sequenceA;
		int next = current + 85;
		sequenceB = next % 128;
		int parity = next % 2;
		this.previousTaskState = previousTaskState;
		int after = current + 35;
		sequenceB = after % 128;
		int afterParity = after % 2;
	}

	public TaskState getCurrentTaskState() {
		int i = 2 % 2;
		int current = sequenceA;
		int next = current + 35;
		sequenceB = next % 128;
		int parity = next % 2;
		TaskState currentTaskState = this.currentTaskState;
		int after = current + 109;
		sequenceB = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
		return currentTaskState;
	}

	private void setCurrentTaskState(TaskState currentTaskState) {
		int i = 2 % 2;
		int current = sequenceB;
		int next = current + 121;
		sequenceA = next % 128;
		int parity = next % 2;
		this.currentTaskState = currentTaskState;
		int after = current + 63;
		sequenceA = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
	}

	private void setContext(HashMap<String, ConcurrentHashMap<String, Object>> context) {
		int i = 2 % 2;
		int next = sequenceA + 97;
		sequenceB = next % 128;
		int parity = next % 2;
		this.context = context;
		if (parity == 0) {
			throw null;
		}
	}

	public HashMap<String, ConcurrentHashMap<String, Object>> getContext() {
		int i = 2 % 2;
		int current = sequenceA;
		int next = current + 25;
		sequenceB = next % 128;
		int parity = next % 2;
		HashMap<String, ConcurrentHashMap<String, Object>> context = this.context;
		int after = current + 31;
		sequenceB = after % 128;
		if (after % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return context;
	}

	/**
	 * The section key is not stored. It is decoded on each call from a length and a shift byte,
	 * both built from platform calls with constant arguments. HashMap.get returns null when no
	 * such section is present.
	 */
	public ConcurrentHashMap<String, Object> getInputContext() {
		int i = 2 % 2;
		int next = sequenceB + 45;
		sequenceA = next % 128;
		HashMap<String, ConcurrentHashMap<String, Object>> context;
		Object key;
		if (next % 2 != 0) {
			context = this.context;
			int length = 14 >> View.MeasureSpec.getSize(0);
			float minVolume = AudioTrack.getMinVolume();
			byte sequence = (byte) (83 - (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1));
			char[] encoded = {};
			Object[] result = new Object[1];
			decryptString(length, sequence, encoded, result);
			key = result[0];
		} else {
			context = this.context;
			int length = 12 - View.MeasureSpec.getSize(0);
			float minVolume = AudioTrack.getMinVolume();
			byte sequence = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 84);
			char[] encoded = {};
			Object[] result = new Object[1];
			decryptString(length, sequence, encoded, result);
			key = result[0];
		}
		// intern() returns the pooled copy of the decoded key. Lookup still relies on equals, so
		// the result is the same for any equal key string.
		return context.get(((String) key).intern());
	}

	/**
	 * Works like getInputContext, but the decode length and shift lead to a different section key.
	 */
	public ConcurrentHashMap<String, Object> getOutputContext() {
		int i = 2 % 2;
		int next = sequenceB + 45;
		sequenceA = next % 128;
		int parity = next % 2;
		HashMap<String, ConcurrentHashMap<String, Object>> context = this.context;
		int length = 13 - TextUtils.indexOf("", "", 0);
		byte sequence = (byte) (4 - (KeyEvent.getMaxKeyCode() >> 16));
		char[] encoded = {};
		Object[] result = new Object[1];
		decryptString(length, sequence, encoded, result);
		ConcurrentHashMap<String, Object> map = context.get(((String) result[0]).intern());
		int after = sequenceB + 77;
		sequenceA = after % 128;
		int afterParity = after % 2;
		return map;
	}

	/**
	 * Follows the same pattern again, with its own length and shift for the error section key.
	 */
	public ConcurrentHashMap<String, Object> getErrorContext() {
		int i = 2 % 2;
		int next = sequenceA + 17;
		sequenceB = next % 128;
		int parity = next % 2;
		HashMap<String, ConcurrentHashMap<String, Object>> context = this.context;
		float maxVolume = AudioTrack.getMaxVolume();
		int length = 13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
		byte sequence = (byte) (TextUtils.lastIndexOf("", '0') + 78);
		char[] encoded = {};
		Object[] result = new Object[1];
		decryptString(length, sequence, encoded, result);
		ConcurrentHashMap<String, Object> map = context.get(((String) result[0]).intern());
		int after = sequenceB + 73;
		sequenceA = after % 128;
		int afterParity = after % 2;
		return map;
	}

	// Decodes the given characters and stores the resulting string in output[0].
	private static void decryptString(int length, byte sequence, char[] input, Object[] output) {
		// The outer catch sends every Throwable back out through sneakyThrow, so callers need no
		// throws clause.
		try {
			int unused = 2 % 2;
			DecoderState state = new DecoderState();
			char[] charTable = encodedChars;
			Throwable failure;
			// Any reflective failure breaks out of this block to the code after it, which rethrows
			// the failure's cause when it has one.
			decode: {
				if (charTable != null) {
					int tableLength = charTable.length;
					char[] decodedTable = new char[tableLength];
					// Each table character goes through one method. It is looked up in MethodCache
					// by id and loaded only on a miss, so later calls reuse it.
					for (int index = 0; index < tableLength; index++) {
						char seed = charTable[index];
						char decodedChar;
						try {
							Object[] args = {(int) seed};
							Object method = MethodCache.lookup(84408676);
							if (method == null) {
								char seedChar = (char) (64330 - (android.os.Process.myPid() >> 22));
								int start = TextUtils.indexOf("", "", 0) + 3447;
								int span = 26 - Gravity.getAbsoluteGravity(0, 0);
								byte lengthSeed = (byte) 0;
								byte valueSeed = (byte) (lengthSeed + 1);
								method = MethodCache.load(seedChar, start, span, 391003638, false,
										decodeName(lengthSeed, valueSeed, (byte) -valueSeed), new Class[]{int.class});
							}
							decodedChar = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break decode;
						}
						decodedTable[index] = decodedChar;
					}
					charTable = decodedTable;
				}
				// gridWidth comes from fallbackChar through the same method as the table. A
				// failure here rethrows at once instead of breaking out of the block.
				char seed = fallbackChar;
				char gridWidth;
				try {
					Object[] args = {(int) seed};
					Object method = MethodCache.lookup(84408676);
					if (method == null) {
						char seedChar = (char) (64330 - View.resolveSizeAndState(0, 0, 0));
						int start = 3447 - TextUtils.indexOf("", "", 0, 0);
						int span = 26 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
						byte lengthSeed = (byte) 0;
						byte valueSeed = (byte) (lengthSeed + 1);
						method = MethodCache.load(seedChar, start, span, 391003638, false,
								decodeName(lengthSeed, valueSeed, (byte) -valueSeed), new Class[]{int.class});
					}
					gridWidth = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				char[] decoded = new char[length];
				int pairLength;
				// An odd length leaves the last character without a partner, so it only has the
				// shift subtracted. For length 13, index 12 is handled here and pairs cover
				// indexes 0 to 11.
				if (length % 2 != 0) {
					pairLength = length - 1;
					decoded[pairLength] = (char) (input[pairLength] - sequence);
				} else {
					pairLength = length;
				}
				if (pairLength > 1) {
					int next = counterB + 87;
					counterA = next % 128;
					int parity = next % 2;
					state.index = 0;
					// Walks the input two characters at a time, with state carrying the pair and
					// its grid rows and columns between steps.
					while (state.index < pairLength) {
						int step = counterA + 63;
						counterB = step % 128;
						int stepParity = step % 2;
						state.first = input[state.index];
						state.second = input[state.index + 1];
						// Two identical characters skip the grid, and each only has the shift
						// subtracted.
						if (state.first == state.second) {
							int branch = counterA + 91;
							counterB = branch % 128;
							if (branch % 2 == 0) {
								decoded[state.index] = (char) (state.first >> sequence);
								decoded[state.index - 1] = (char) (state.second * sequence);
							} else {
								decoded[state.index] = (char) (state.first - sequence);
								decoded[state.index + 1] = (char) (state.second - sequence);
							}
						} else {
							int position;
							try {
								// The reflected method gets state and gridWidth in fixed slots.
								// Its result, compared with state.secondColumn, picks one of the
								// three grid rules below.
								Object[] args = new Object[13];
								args[12] = state;
								args[11] = (int) gridWidth;
								args[10] = state;
								args[9] = state;
								args[8] = (int) gridWidth;
								args[7] = state;
								args[6] = state;
								args[5] = (int) gridWidth;
								args[4] = state;
								args[3] = state;
								args[2] = (int) gridWidth;
								args[1] = state;
								args[0] = state;
								Object method = MethodCache.lookup(-695835334);
								if (method == null) {
									char seedChar = (char) View.combineMeasuredStates(0, 0);
									int start = 2745 - View.combineMeasuredStates(0, 0);
									int span = ExpandableListView.getPackedPositionType(0L) + 67;
									byte lengthSeed = (byte) 0;
									byte valueSeed = (byte) lengthSeed;
									method = MethodCache.load(seedChar, start, span, -993025624,
											false, decodeName(lengthSeed, valueSeed, (byte) (valueSeed - 1)),
											new Class[]{Object.class, Object.class, int.class, Object.class,
											Object.class, int.class, Object.class, Object.class, int.class,
											Object.class, Object.class, int.class, Object.class});
								}
								position = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							if (position == state.secondColumn) {
								int firstPosition;
								try {
									Object[] args = new Object[11];
									args[10] = state;
									args[9] = (int) gridWidth;
									args[8] = state;
									args[7] = (int) gridWidth;
									args[6] = (int) gridWidth;
									args[5] = state;
									args[4] = state;
									args[3] = (int) gridWidth;
									args[2] = (int) gridWidth;
									args[1] = state;
									args[0] = state;
									Object method = MethodCache.lookup(1183072190);
									if (method == null) {
										double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
										method = MethodCache.load((char) (degrees
												> 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
												TextUtils.lastIndexOf("", '0') + 643,
												74 - Gravity.getAbsoluteGravity(0, 0), 1422785324, false, "",
												new Class[]{Object.class, Object.class, int.class, int.class,
												Object.class, Object.class, int.class, int.class, Object.class,
												int.class, Object.class});
									}
									firstPosition = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									failure = e;
									break decode;
								}
								// A grid cell index is row * gridWidth + column. With gridWidth 5,
								// row 2 and column 3 give index 13.
								int secondPosition = state.secondRow * gridWidth + state.secondColumn;
								decoded[state.index] = charTable[firstPosition];
								decoded[state.index + 1] = charTable[secondPosition];
							} else if (state.firstRow == state.secondRow) {
								// When both characters share a row, each column moves one step
								// left and wraps. With gridWidth 5, column 0 becomes (0 + 4) % 5 =
								// 4.
								state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
								state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
								int firstPosition = state.firstRow * gridWidth + state.firstColumn;
								int secondPosition = state.secondRow * gridWidth + state.secondColumn;
								decoded[state.index] = charTable[firstPosition];
								decoded[state.index + 1] = charTable[secondPosition];
							} else {
								// For different rows and columns, each character keeps its own row
								// and takes the other's column, which gives the opposite corners
								// of their rectangle.
								int firstPosition = state.firstRow * gridWidth + state.secondColumn;
								int secondPosition = state.secondRow * gridWidth + state.firstColumn;
								decoded[state.index] = charTable[firstPosition];
								decoded[state.index + 1] = charTable[secondPosition];
							}
						}
						state.index += 2;
					}
				}
				// After the grid step, a fixed XOR mask is applied to all length characters, the
				// unpaired last one included.
				for (int k = 0; k < length; k++) {
					decoded[k] ^= 0x359a;
				}
				output[0] = new String(decoded);
				return;
			}
			// Method.invoke wraps exceptions from the target in InvocationTargetException, so
			// rethrowing getCause brings the target's own exception out.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Builds a name of lengthSeed * 3 + 1 bytes. The first byte is 116 - valueSeed, and each later
	 * byte adds the next encodedData entry, starting at index offset + 5. With lengthSeed 0 the
	 * name is one byte, so the loop returns before reading encodedData.
	 */
	private static String decodeName(byte lengthSeed, byte valueSeed, short offset) {
		int value = 116 - valueSeed;
		byte[] data = encodedData;
		int nameLength = lengthSeed * 3 + 1;
		int position = offset + 4;
		byte[] name = new byte[nameLength];
		int index;
		if (data == null) {
			index = 0;
			value = nameLength + value;
		} else {
			index = 0;
		}
		while (true) {
			name[index] = (byte) value;
			if (++index == nameLength) {
				// The hibyte constructor sets each char's high byte to 0, so each byte maps to a
				// char from 0 to 255.
				return new String(name, 0);
			}
			position++;
			value += data[position];
		}
	}

	/**
	 * Generic erasure turns the cast into a no-op, so a checked Throwable leaves without being
	 * declared. The RuntimeException return type lets callers write throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
