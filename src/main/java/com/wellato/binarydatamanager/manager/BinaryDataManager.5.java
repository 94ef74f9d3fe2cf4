package com.wellato.binarydatamanager.manager;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.TaskFramework.Core.ITaskListener;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import support.onItemLoaded;
import support.stop;

public class BinaryDataManager implements ITaskListener {
	private static final byte[] NAME_BYTES = {};
	private static final int NAME_SEED;
	private static int opaqueCounter;
	private static int opaqueRemainder;
	static int deleteDirectoryFromInternalStoragedefault;
	static int bitmapToByteArray;
	Context context;


	/**
	 * <p>
	 * Deletes a binary object on a background thread.
	 * </p>
	 * The result is sent via the handler's onBinaryDeleteComplete() method: on
	 * success only when the result map is not empty, on a
	 * BinaryDataException with the error map.
	 *
	 * @param databaseName
	 *            - Name of the database
	 * @param tableName
	 *            - Name of the table
	 * @param binaryColumnName
	 *            - Name of the binary column
	 * @param primaryKeyTable
	 *            - Name-value pair storing the primary column name and value
	 * @param options
	 *            - Options passed on to the delete operation
	 * @param binaryDataHandler
	 *            - Handler, which is to be called to return the result of
	 *            onBinaryDeleteComplete
	 */
	public void deleteBinaryObject(final String databaseName, final String tableName, final String binaryColumnName,
			final HashMap<String, String> primaryKeyTable, final HashMap<String, Object> options,
			final BinaryDataHandler binaryDataHandler) {
		int unused = 2 % 2;
		new Thread(new Runnable() {
			private static final byte[] LOOKUP_BYTES = {};
			private static final int LOOKUP_SEED;
			private static int decryptCounter;
			private static int decryptRemainder;
			private static int byteArrayToBitmap;
			private static int deleteDirectoryFromInternalStoragedefault;
			private static char[] cipherAlphabet;
			private static char cipherKey;

			static {
				LOOKUP_SEED = 6;
				decryptCounter = 0;
				decryptRemainder = 1;
				byteArrayToBitmap = 0;
				deleteDirectoryFromInternalStoragedefault = 1;
				cipherAlphabet = new char[]{};
				cipherKey = '\u3d40';
			}

			// Rethrows any throwable without wrapping it in a checked exception.
			@SuppressWarnings("unchecked")
			private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
				throw (T) throwable;
			}

			// Decodes an obfuscated string and stores it in result[0].
			private static void decrypt(int length, byte offset, char[] input, Object[] result) {
				int unused = 2 % 2;
				stop state = new stop();
				char[] alphabet = cipherAlphabet;
				Throwable failure;
				decode: {
					if (alphabet != null) {
						int alphabetLength = alphabet.length;
						char[] decodedAlphabet = new char[alphabetLength];
						int branch = decryptCounter + 89;
						decryptRemainder = branch % 128;
						int parity = branch % 2;
						int index = 0;
						while (index < alphabetLength) {
							int loopBranch = decryptCounter + 113;
							decryptRemainder = loopBranch % 128;
							if (loopBranch % 2 == 0) {
								char encoded = alphabet[index];
								char decoded;
								try {
									Object[] args = {(int) encoded};
									Object method = onItemLoaded.bitmapToByteArray(84408676);
									if (method == null) {
										char lookupChar = (char) (View.resolveSize(0, 0) + 64330);
										float scrollFriction = ViewConfiguration.getScrollFriction();
										int lookupOffset = 3448 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
										double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
										int lookupLength = (convertQuartSecToDecDegrees > 0.0 ? 1
												: convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 26;
										byte nameSeed = (byte) 0;
										byte nameShift = (byte) nameSeed;
										method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
												lookupLength, 391003638, false, lookupName(nameSeed, nameShift, (byte) nameShift),
												new Class[]{int.class});
									}
									decoded = (Character) ((Method) method).invoke(null, args);
								} catch (Throwable invokeError) {
									failure = invokeError;
									break decode;
								}
								decodedAlphabet[index] = decoded;
								continue;
							}
							char encoded = alphabet[index];
							char decoded;
							try {
								Object[] args = {(int) encoded};
								Object method = onItemLoaded.bitmapToByteArray(84408676);
								if (method == null) {
									char lookupChar = (char) (64330 - View.combineMeasuredStates(0, 0));
									int lookupOffset = 3446 - (byte) KeyEvent.getModifierMetaStateMask();
									int lookupLength = TextUtils.indexOf("", '0', 0) + 27;
									byte nameSeed = (byte) 0;
									byte nameShift = (byte) nameSeed;
									method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
											lookupLength, 391003638, false, lookupName(nameSeed, nameShift, (byte) nameShift),
											new Class[]{int.class});
								}
								decoded = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable invokeError) {
								failure = invokeError;
								break decode;
							}
							decodedAlphabet[index] = decoded;
							index++;
						}
						alphabet = decodedAlphabet;
					}
					char encodedKey = cipherKey;
					char key;
					try {
						Object[] args = {(int) encodedKey};
						Object method = onItemLoaded.bitmapToByteArray(84408676);
						if (method == null) {
							float scrollFriction = ViewConfiguration.getScrollFriction();
							char lookupChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64329);
							int lookupOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 3447;
							int lookupLength = 26 - Color.alpha(0);
							byte nameSeed = (byte) 0;
							byte nameShift = (byte) nameSeed;
							method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
									lookupLength, 391003638, false, lookupName(nameSeed, nameShift, (byte) nameShift),
									new Class[]{int.class});
						}
						key = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable invokeError) {
						Throwable cause = invokeError.getCause();
						if (cause != null) {
							throw sneakyThrow(cause);
						}
						throw sneakyThrow(invokeError);
					}
					char[] output = new char[length];
					int pairEnd;
					if (length % 2 != 0) {
						pairEnd = length - 1;
						output[pairEnd] = (char) (input[pairEnd] - offset);
					} else {
						pairEnd = length;
					}
					if (pairEnd > 1) {
						int startBranch = decryptRemainder + 105;
						decryptCounter = startBranch % 128;
						if (startBranch % 2 != 0) {
							state.index = 1;
						} else {
							state.index = 0;
						}
						while (state.index < pairEnd) {
							state.firstChar = input[state.index];
							state.secondChar = input[state.index + 1];
							if (state.firstChar == state.secondChar) {
								output[state.index] = (char) (state.firstChar - offset);
								output[state.index + 1] = (char) (state.secondChar - offset);
							} else {
								int firstColumn;
								try {
									Object[] args = new Object[13];
									args[12] = state;
									args[11] = (int) key;
									args[10] = state;
									args[9] = state;
									args[8] = (int) key;
									args[7] = state;
									args[6] = state;
									args[5] = (int) key;
									args[4] = state;
									args[3] = state;
									args[2] = (int) key;
									args[1] = state;
									args[0] = state;
									Object method = onItemLoaded.bitmapToByteArray(-695835334);
									if (method == null) {
										char lookupChar = (char) (android.os.Process.myTid() >> 22);
										int lookupOffset = KeyEvent.getDeadChar(0, 0) + 2745;
										int lookupLength = MotionEvent.axisFromString("") + 68;
										byte nameSeed = (byte) (LOOKUP_SEED - 5);
										byte nameShift = (byte) (nameSeed - 1);
										method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
												lookupLength, -993025624, false, lookupName(nameSeed, nameShift, (byte) nameShift),
												new Class[]{Object.class, Object.class, int.class, Object.class,
												Object.class, int.class, Object.class, Object.class, int.class,
												Object.class, Object.class, int.class, Object.class});
									}
									firstColumn = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable invokeError) {
									Throwable cause = invokeError.getCause();
									if (cause != null) {
										throw sneakyThrow(cause);
									}
									throw sneakyThrow(invokeError);
								}
								if (firstColumn == state.secondColumn) {
									int firstIndex;
									try {
										Object[] args = new Object[11];
										args[10] = state;
										args[9] = (int) key;
										args[8] = state;
										args[7] = (int) key;
										args[6] = (int) key;
										args[5] = state;
										args[4] = state;
										args[3] = (int) key;
										args[2] = (int) key;
										args[1] = state;
										args[0] = state;
										Object method = onItemLoaded.bitmapToByteArray(1183072190);
										if (method == null) {
											float complexToFloat = TypedValue.complexToFloat(0);
											char lookupChar = (char) (complexToFloat > 0.0F ? 1
													: complexToFloat == 0.0F ? 0 : -1);
											int lookupOffset = 642 - (KeyEvent.getMaxKeyCode() >> 16);
											long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
											method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
													(packedPositionForGroup < 0L ? -1
													: packedPositionForGroup == 0L ? 0 : 1) + 74, 1422785324, false,
													"",
													new Class[]{Object.class, Object.class, int.class, int.class,
													Object.class, Object.class, int.class, int.class, Object.class,
													int.class, Object.class});
										}
										firstIndex = (Integer) ((Method) method).invoke(null, args);
									} catch (Throwable invokeError) {
										failure = invokeError;
										break decode;
									}
									int secondIndex = state.secondRow * key + state.secondColumn;
									output[state.index] = alphabet[firstIndex];
									output[state.index + 1] = alphabet[secondIndex];
								} else if (state.firstRow == state.secondRow) {
									state.firstColumn = (state.firstColumn + key - 1) % key;
									state.secondColumn = (state.secondColumn + key - 1) % key;
									int firstIndex = state.firstRow * key + state.firstColumn;
									int secondIndex = state.secondRow * key + state.secondColumn;
									output[state.index] = alphabet[firstIndex];
									output[state.index + 1] = alphabet[secondIndex];
									int endBranch = decryptRemainder + 69;
									decryptCounter = endBranch % 128;
									int endParity = endBranch % 2;
								} else {
									int firstIndex = state.firstRow * key + state.secondColumn;
									int secondIndex = state.secondRow * key + state.firstColumn;
									output[state.index] = alphabet[firstIndex];
									output[state.index + 1] = alphabet[secondIndex];
								}
							}
							state.index += 2;
						}
					}
					for (int position = 0; position < length; position++) {
						output[position] ^= 0x359a;
					}
					String text = new String(output);
					int resultBranch = decryptRemainder + 91;
					decryptCounter = resultBranch % 128;
					if (resultBranch % 2 != 0) {
						((Object) null).hashCode();
						throw null;
					}
					result[0] = text;
					return;
				}
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw sneakyThrow(cause);
				}
				throw sneakyThrow(failure);
			}

			@Override
			public void run() {
				int unused = 2 % 2;
				done: {
					try {
						Object[] formatArgs = {databaseName, tableName, binaryColumnName, primaryKeyTable};
						int length = KeyEvent.normalizeMetaState(0) + 120;
						byte offset = (byte) (87 - (ViewConfiguration.getWindowTouchSlop() >> 8));
						char[] encoded = {};
						Object[] decoded = new Object[1];
						decrypt(length, offset, encoded, decoded);
						BinaryLogger.logDebug(String.format(((String) decoded[0]).intern(), formatArgs));
						HashMap<String, Object> resultMap = DownloadTaskUtil.checkAndDeleteBinaryObject(context,
								databaseName, tableName, binaryColumnName, primaryKeyTable, options);
						if (resultMap.size() <= 0) {
							break done;
						}
						binaryDataHandler.onBinaryDeleteComplete(true, resultMap, null);
					} catch (BinaryDataException bexp) {
						int length = (ViewConfiguration.getScrollBarSize() >> 8) + 60;
						byte offset = (byte) (76 - ExpandableListView.getPackedPositionChild(0L));
						char[] encoded = {};
						Object[] decoded = new Object[1];
						decrypt(length, offset, encoded, decoded);
						String exceptionPrefix = ((String) decoded[0]).intern();
						BinaryLogger.logError(new StringBuilder(exceptionPrefix).append(bexp).toString());

						HashMap error = createErrorMap(bexp);

						int mapLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 65;
						byte mapOffset = (byte) (61 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
						char[] mapEncoded = {};
						Object[] mapDecoded = new Object[1];
						decrypt(mapLength, mapOffset, mapEncoded, mapDecoded);
						String errorPrefix = ((String) mapDecoded[0]).intern();
						BinaryLogger.logError(new StringBuilder(errorPrefix).append(error).toString());
						binaryDataHandler.onBinaryDeleteComplete(false, null, error);
						break done;
					}
					int branch = deleteDirectoryFromInternalStoragedefault + 103;
					byteArrayToBitmap = branch % 128;
					int parity = branch % 2;
				}
				int exitBranch = deleteDirectoryFromInternalStoragedefault + 9;
				byteArrayToBitmap = exitBranch % 128;
				int exitParity = exitBranch % 2;
			}

			// Builds a lookup name from the bytes of LOOKUP_BYTES.
			private static String lookupName(int seed, byte lengthShift, byte offsetShift) {
				int negativeLength = lengthShift * 4;
				int position = 3 - offsetShift * 3;
				int value = seed + 115;
				byte[] source = LOOKUP_BYTES;
				byte[] bytes = new byte[1 - negativeLength];
				int last = 0 - negativeLength;
				int index;
				if (source == null) {
					value = -value + last;
					index = 0;
				} else {
					index = 0;
				}
				while (true) {
					position++;
					bytes[index] = (byte) value;
					if (index == last) {
						return new String(bytes, 0);
					}
					index++;
					value = -source[position] + value;
				}
			}
		}).start();
		int branch = deleteDirectoryFromInternalStoragedefault + 93;
		bitmapToByteArray = branch % 128;
		if (branch % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
	}


	/**
	 * <p>
	 * Builds the directory path for binary operations from the package name
	 * and creates the directory when it does not exist.
	 * </p>
	 *
	 * @return Returns the directory path
	 */
	private String getDirectoryPath() {
		int unused = 2 % 2;
		Object[] formatArgs = {context.getPackageName()};
		char pathKey = (char) (61132 - Gravity.getAbsoluteGravity(0, 0));
		int pathLength = TextUtils.indexOf("", "") + 20;
		int pathOffset = 188 - TextUtils.getOffsetAfter("", 0);
		Object[] pathFormat = new Object[1];
		decodeString(pathKey, pathLength, pathOffset, pathFormat);
		String filepath = String.format(((String) pathFormat[0]).intern(), formatArgs);
		char messageKey = (char) (56533 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
		int messageLength = 56 - (KeyEvent.getMaxKeyCode() >> 16);
		int messageOffset = TextUtils.indexOf("", '0', 0, 0) + 209;
		Object[] message = new Object[1];
		decodeString(messageKey, messageLength, messageOffset, message);
		String messagePrefix = ((String) message[0]).intern();
		BinaryLogger.logDebug(new StringBuilder(messagePrefix).append(filepath).toString());
		File dir = new File(filepath);
		if (!dir.exists()) {
			int branch = bitmapToByteArray + 59;
			deleteDirectoryFromInternalStoragedefault = branch % 128;
			Object notice;
			if (branch % 2 != 0) {
				char noticeKey = (char) (View.resolveSize(0, 1) + 32542);
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				int noticeLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) * 123;
				int noticeOffset = 2443 / (ViewConfiguration.getPressedStateDuration() / 5);
				Object[] noticeText = new Object[1];
				decodeString(noticeKey, noticeLength, noticeOffset, noticeText);
				notice = noticeText[0];
			} else {
				char noticeKey = (char) (29253 - View.resolveSize(0, 0));
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				int noticeLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 73;
				int noticeOffset = 264 - (ViewConfiguration.getPressedStateDuration() >> 16);
				Object[] noticeText = new Object[1];
				decodeString(noticeKey, noticeLength, noticeOffset, noticeText);
				notice = noticeText[0];
			}
			BinaryLogger.logInfo(((String) notice).intern());
			dir.mkdirs();
			int endBranch = bitmapToByteArray + 79;
			deleteDirectoryFromInternalStoragedefault = endBranch % 128;
			int endParity = endBranch % 2;
		}
		return filepath;
	}
}
