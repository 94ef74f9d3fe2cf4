package com.wellato.binarydatamanager.manager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.ITaskListener;
import com.wellato.binarydatamanager.OnlineBinaryCallbacks.IBinaryDownloadCallbacks;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import com.wellato.binarydatamanager.task.DownloadTask;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import support.DecodeState;
import support.IndexCursor;
import support.MethodCache;

public class BinaryDataManager implements ITaskListener {

	private static final byte[] NAME_DATA = {};
	private static final int NAME_KEY;
	private static int decodeCounter;
	private static int decodeStep;
	static int flowCounter;
	static int flowStep;

	public void getBinary(String downloadURL, boolean streaming, Map<String, Object> options,
			IBinaryDownloadCallbacks binaryDownloadCallbacks) {
		int unusedParity = 2 % 2;
		new Thread(new Runnable() {
			private static short[] shortTable;
			private static final byte[] CODE_BYTES = {};
			private static final int CODE_KEY;
			private static int codeCounter;
			private static int codeStep;
			private static int runCounter;
			private static int runStep;
			private static char[] charTable;
			private static int charKey;
			private static boolean useCharInput;
			private static boolean useByteInput;
			private static int offsetKey;
			private static int lengthKey;
			private static int stepKey;
			private static byte[] byteTable;

			static {
				CODE_KEY = 253;
				codeCounter = 0;
				codeStep = 1;
				runCounter = 0;
				runStep = 1;
				charTable = new char[]{};
				charKey = 536431914;
				useCharInput = true;
				useByteInput = true;
				offsetKey = -1257856378;
				lengthKey = 1203215484;
				stepKey = -436956526;
				byteTable = new byte[]{};
			}

			@Override
			public void run() {
				int unusedParity = 2 % 2;
				int next = runStep + 115;
				runCounter = next % 128;
				int parity = next % 2;

				// The option keys are decoded at runtime before the values are read.
				byte[] sourceIndices = {};
				int sourceOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
				Object[] sourceKey = new Object[1];
				decodeIndexed(null, sourceIndices, null, sourceOffset, sourceKey);
				String source = (String) options.get(((String) sourceKey[0]).intern());

				byte nameMask = (byte) (16 - KeyEvent.normalizeMetaState(0));
				long threadTime = SystemClock.currentThreadTimeMillis();
				int nameStart = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 223265151;
				short nameShift = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
				int nameLengthSeed = TextUtils.lastIndexOf("", '0', 0, 0) - 122;
				int nameStepSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1572663744;
				Object[] nameKey = new Object[1];
				decodeChained(nameMask, nameStart, nameShift, nameLengthSeed, nameStepSeed, nameKey);
				String name = (String) options.get(((String) nameKey[0]).intern());

				byte typeMask = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 105);
				int typeStart = 223265161 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
				short typeShift = (short) TextUtils.indexOf("", "");
				int typeLengthSeed = -123 - (android.os.Process.myTid() >> 22);
				int typeStepSeed = Color.red(0) + 1572663726;
				Object[] typeKey = new Object[1];
				decodeChained(typeMask, typeStart, typeShift, typeLengthSeed, typeStepSeed, typeKey);
				String type = (String) options.get(((String) typeKey[0]).intern());

				byte paramsMask = (byte) (Color.green(0) - 30);
				int paramsStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 223265173;
				short paramsShift = (short) (ViewConfiguration.getEdgeSlop() >> 16);
				int paramsLengthSeed = -123 - ExpandableListView.getPackedPositionType(0L);
				long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				int paramsStepSeed = 1572663741 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
				Object[] paramsKey = new Object[1];
				decodeChained(paramsMask, paramsStart, paramsShift, paramsLengthSeed, paramsStepSeed, paramsKey);
				HashMap params = (HashMap) options.get(((String) paramsKey[0]).intern());

				try {
					String taskId = DownloadTaskUtil.checkAndCreateDownloadTask(
							BinaryDataManager.access$200(BinaryDataManager.this), source, name, type, params);
					if (taskId == null) {
						Object[] formatArgs = new Object[2];
						byte[] prefixIndices = {};
						float minVolume = AudioTrack.getMinVolume();
						int prefixOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
						Object[] prefixOut = new Object[1];
						decodeIndexed(null, prefixIndices, null, prefixOffset, prefixOut);
						formatArgs[0] = ((String) prefixOut[0]).intern();
						formatArgs[1] = params;
						byte formatMask = (byte) (View.getDefaultSize(0, 0) - 22);
						int formatStart = 223265372 - (ViewConfiguration.getScrollBarSize() >> 8);
						short formatShift = (short) ExpandableListView.getPackedPositionType(0L);
						int formatLengthSeed = -123 - Color.blue(0);
						int formatStepSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1572663697;
						Object[] formatOut = new Object[1];
						decodeChained(formatMask, formatStart, formatShift, formatLengthSeed, formatStepSeed, formatOut);
						String message = String.format(((String) formatOut[0]).intern(), formatArgs);
						byte[] suffixIndices = {};
						int suffixOffset = 126 - MotionEvent.axisFromString("");
						Object[] suffixOut = new Object[1];
						decodeIndexed(null, suffixIndices, null, suffixOffset, suffixOut);
						String suffix = ((String) suffixOut[0]).intern();
						String fullMessage = message.concat(new StringBuilder(suffix).append(name).toString());
						throw new BinaryDataException(5004, fullMessage, null);
					}
					String url = downloadURL;
					if (url != null) {
						int urlNext = runCounter + 87;
						runStep = urlNext % 128;
						int urlParity = urlNext % 2;
						if (urlParity == 0) {
							url.length();
							((Object) null).hashCode();
							throw null;
						}
					}
					if (url == null || url.length() == 0) {
						byte missingMask = (byte) (TextUtils.indexOf("", "", 0, 0) - 65);
						int missingStart = 223265354 - (ViewConfiguration.getPressedStateDuration() >> 16);
						short missingShift = (short) View.getDefaultSize(0, 0);
						int missingLengthSeed = -123 - (ViewConfiguration.getTapTimeout() >> 16);
						long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
						int missingStepSeed = 1572663736
								- (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
						Object[] missingOut = new Object[1];
						decodeChained(missingMask, missingStart, missingShift, missingLengthSeed, missingStepSeed,
								missingOut);
						String missingMessage = ((String) missingOut[0]).intern();
						throw new BinaryDataException(6005, missingMessage, taskId);
					}

					DownloadTask task;
					if (BinaryDataManager.access$300(BinaryDataManager.this).containsKey(taskId)) {
						byte reuseMask = (byte) (-94 - Color.argb(0, 0, 0, 0));
						int reuseStart = 223265187 - TextUtils.lastIndexOf("", '0');
						short reuseShift = (short) (-1 - ImageFormat.getBitsPerPixel(0));
						int reuseLengthSeed = -123 - (ViewConfiguration.getFadingEdgeLength() >> 16);
						int reuseStepSeed = Color.blue(0) + 1572663744;
						Object[] reuseOut = new Object[1];
						decodeChained(reuseMask, reuseStart, reuseShift, reuseLengthSeed, reuseStepSeed, reuseOut);
						String reusePrefix = ((String) reuseOut[0]).intern();
						StringBuilder builder = new StringBuilder(reusePrefix).append(taskId);
						byte reuseSuffixMask = (byte) (-14 - (ViewConfiguration.getLongPressTimeout() >> 16));
						int reuseSuffixStart = Color.blue(0) + 223265204;
						short reuseSuffixShift = (short) (48 - AndroidCharacter.getMirror('0'));
						long elapsedRealtime = SystemClock.elapsedRealtime();
						int reuseSuffixLengthSeed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 124;
						int reuseSuffixStepSeed = 1572663692 - View.resolveSizeAndState(0, 0, 0);
						Object[] reuseSuffixOut = new Object[1];
						decodeChained(reuseSuffixMask, reuseSuffixStart, reuseSuffixShift, reuseSuffixLengthSeed,
								reuseSuffixStepSeed, reuseSuffixOut);
						BinaryLogger.logDebug(builder.append(((String) reuseSuffixOut[0]).intern()).toString());
						task = (DownloadTask) BinaryDataManager.access$300(BinaryDataManager.this).get(taskId);
						if (task.getState() == TaskState.Started) {
							byte[] stateIndices = {};
							int stateOffset = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
							Object[] stateOut = new Object[1];
							decodeIndexed(null, stateIndices, null, stateOffset, stateOut);
							String statePrefix = ((String) stateOut[0]).intern();
							StringBuilder stateBuilder = new StringBuilder(statePrefix).append(task.getState());
							byte stateMask = (byte) (113 - View.MeasureSpec.makeMeasureSpec(0, 0));
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							int stateStart = 223265222 - (zoomControlsTimeout < 0L ? -1
									: zoomControlsTimeout == 0L ? 0 : 1);
							float complexToFloat = TypedValue.complexToFloat(0);
							short stateShift = (short) (complexToFloat > 0.0F ? 1
									: complexToFloat == 0.0F ? 0 : -1);
							int stateLengthSeed = -123 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
							int stateStepSeed = 1572663691 - TextUtils.lastIndexOf("", '0');
							Object[] stateInfixOut = new Object[1];
							decodeChained(stateMask, stateStart, stateShift, stateLengthSeed, stateStepSeed,
									stateInfixOut);
							BinaryLogger.logDebug(stateBuilder.append(((String) stateInfixOut[0]).intern())
									.append(taskId).toString());
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							byte runningMask = (byte) (-128 - (packedPositionForChild < 0L ? -1
									: packedPositionForChild == 0L ? 0 : 1));
							int runningStart = 223265245 - (ViewConfiguration.getFadingEdgeLength() >> 16);
							short runningShift = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
							long elapsedRealtime1 = SystemClock.elapsedRealtime();
							int runningLengthSeed = (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1)
									- 124;
							int runningStepSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1572663728;
							Object[] runningOut = new Object[1];
							decodeChained(runningMask, runningStart, runningShift, runningLengthSeed, runningStepSeed,
									runningOut);
							String runningMessage = ((String) runningOut[0]).intern();
							throw new BinaryDataException(5006, runningMessage, taskId);
						}
					} else {
						byte createMask = (byte) (Drawable.resolveOpacity(0, 0) + 104);
						int createStart = 223265279 - ExpandableListView.getPackedPositionGroup(0L);
						short createShift = (short) (TextUtils.lastIndexOf("", '0', 0) + 1);
						int createLengthSeed = -123 - Color.blue(0);
						int createStepSeed = 1572663759 - (ViewConfiguration.getEdgeSlop() >> 16);
						Object[] createOut = new Object[1];
						decodeChained(createMask, createStart, createShift, createLengthSeed, createStepSeed, createOut);
						String createPrefix = ((String) createOut[0]).intern();
						BinaryLogger.logDebug(new StringBuilder(createPrefix).append(taskId).toString());
						task = new DownloadTask(taskId);
					}
					BinaryDataManager.access$400(BinaryDataManager.this, options, source, name, type, params, taskId);
					task.getInputContext().putAll(options);
					ConcurrentHashMap<String, Object> inputContext = task.getInputContext();
					byte[] streamingIndices = {};
					int streamingOffset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
					Object[] streamingOut = new Object[1];
					decodeIndexed(null, streamingIndices, null, streamingOffset, streamingOut);
					inputContext.put(((String) streamingOut[0]).intern(), streaming);
					ConcurrentHashMap contextMap = task.getInputContext();
					byte contextMask = (byte) (TextUtils.getTrimmedLength("") + 7);
					int contextStart = TextUtils.getCapsMode("", 0, 0) + 223265313;
					short contextShift = (short) (-1 - TextUtils.indexOf("", '0', 0));
					int contextLengthSeed = KeyEvent.keyCodeFromString("") - 123;
					int contextStepSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1572663757;
					Object[] contextOut = new Object[1];
					decodeChained(contextMask, contextStart, contextShift, contextLengthSeed, contextStepSeed, contextOut);
					contextMap.put(((String) contextOut[0]).intern(),
							BinaryDataManager.access$200(BinaryDataManager.this));
					task.getInputContext().put("URL", downloadURL);
					BinaryDataManager.access$500(BinaryDataManager.this, source, taskId, task.getInputContext());
					ConcurrentHashMap callbackMap = task.getInputContext();
					long elapsedRealtime = SystemClock.elapsedRealtime();
					byte callbackMask = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 77);
					int callbackStart = 223265330 - TextUtils.indexOf("", '0', 0, 0);
					short callbackShift = (short) ExpandableListView.getPackedPositionGroup(0L);
					float scrollFriction = ViewConfiguration.getScrollFriction();
					int callbackLengthSeed = -122 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
					int callbackStepSeed = 1572663726 - View.getDefaultSize(0, 0);
					Object[] callbackOut = new Object[1];
					decodeChained(callbackMask, callbackStart, callbackShift, callbackLengthSeed, callbackStepSeed,
							callbackOut);
					callbackMap.put(((String) callbackOut[0]).intern(), binaryDownloadCallbacks);
					BinaryDataManager.access$300(BinaryDataManager.this).put(taskId, task);
					BinaryDataManager.access$600(BinaryDataManager.this, taskId, task);
				} catch (BinaryDataException e) {
					IBinaryDownloadCallbacks callbacks = binaryDownloadCallbacks;
					if (callbacks != null) {
						callbacks.onDownloadFailure(null, e, null);
					}
				}
				int endNext = runCounter + 49;
				runStep = endNext % 128;
				int endParity = endNext % 2;
			}

			// Rebuilds a string from an index array that points into the character table.
			private static void decodeIndexed(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
				int unusedParity = 2 % 2;
				IndexCursor cursor = new IndexCursor();
				char[] table = charTable;
				Throwable failure;
				decode: {
					if (table != null) {
						int length = table.length;
						char[] mapped = new char[length];
						int next = codeStep + 73;
						codeCounter = next % 128;
						int parity = next % 2;
						int index = 0;
						while (index < length) {
							int step = codeStep + 5;
							codeCounter = step % 128;
							if (step % 2 != 0) {
								char value = table[index];
								char charValue;
								try {
									Object[] args = {(int) value};
									Object method = MethodCache.lookup(357796806);
									if (method == null) {
										float pointLength = PointF.length(0.0F, 0.0F);
										char methodKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
										long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
										int methodStart = 2746
												- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
										int methodLength = 67 - Gravity.getAbsoluteGravity(0, 0);
										byte nameSeed = (byte) 3;
										byte nameLength = (byte) (nameSeed - 3);
										method = MethodCache.resolve(methodKey, methodStart, methodLength, 119164756,
												false, decodeName(nameSeed, nameLength, (byte) nameLength),
												new Class[]{int.class});
									}
									charValue = (Character) ((Method) method).invoke(null, args);
								} catch (Throwable t) {
									failure = t;
									break decode;
								}
								mapped[index] = charValue;
								index <<= 1;
								continue;
							}
							char value = table[index];
							char charValue;
							try {
								Object[] args = {(int) value};
								Object method = MethodCache.lookup(357796806);
								if (method == null) {
									char methodKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
									int methodStart = 2745 - Color.alpha(0);
									int methodLength = 67 - (ViewConfiguration.getWindowTouchSlop() >> 8);
									byte nameSeed = (byte) 3;
									byte nameLength = (byte) (nameSeed - 3);
									method = MethodCache.resolve(methodKey, methodStart, methodLength, 119164756,
											false, decodeName(nameSeed, nameLength, (byte) nameLength),
											new Class[]{int.class});
								}
								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								failure = t;
								break decode;
							}
							mapped[index] = charValue;
							index++;
						}
						table = mapped;
					}
					int keyValue = charKey;
					int key;
					try {
						Object[] args = {keyValue};
						Object method = MethodCache.lookup(2128709367);
						key = (Integer) ((Method) (method == null
								? MethodCache.resolve((char) (AndroidCharacter.getMirror('0')
								- 48), 1187 - (android.os.Process.myPid() >> 22), 15 - TextUtils.indexOf("", "", 0, 0),
								1822966373, false, "", new Class[]{int.class}) : method)).invoke(null, args);
					} catch (Throwable t) {
						failure = t;
						break decode;
					}
					if (useByteInput) {
						int next = codeCounter + 25;
						codeStep = next % 128;
						int parity = next % 2;
						cursor.length = bytes.length;
						char[] result = new char[cursor.length];
						cursor.index = 0;
						while (cursor.index < cursor.length) {
							result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - key);
							try {
								Object[] args = {cursor, cursor};
								Object method = MethodCache.lookup(1242745222);
								if (method == null) {
									char methodKey = (char) (MotionEvent.axisFromString("") + 1);
									int methodStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1490;
									int methodLength = TextUtils.getOffsetBefore("", 0) + 42;
									byte nameSeed = (byte) 2;
									byte nameLength = (byte) (nameSeed - 2);
									method = MethodCache.resolve(methodKey, methodStart, methodLength, 1482362132,
											false, decodeName(nameSeed, nameLength, (byte) nameLength),
											new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, args);
							} catch (Throwable t) {
								failure = t;
								break decode;
							}
						}
						out[0] = new String(result);
						return;
					}
					if (useCharInput) {
						cursor.length = chars.length;
						char[] result = new char[cursor.length];
						cursor.index = 0;
						while (cursor.index < cursor.length) {
							result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - key);
							try {
								Object[] args = {cursor, cursor};
								Object method = MethodCache.lookup(1242745222);
								if (method == null) {
									char methodKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
									int methodStart = TextUtils.indexOf("", '0') + 1491;
									long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
									int methodLength = 43
											- (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
									byte nameSeed = (byte) 2;
									byte nameLength = (byte) (nameSeed - 2);
									method = MethodCache.resolve(methodKey, methodStart, methodLength, 1482362132,
											false, decodeName(nameSeed, nameLength, (byte) nameLength),
											new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, args);
							} catch (Throwable t) {
								failure = t;
								break decode;
							}
						}
						out[0] = new String(result);
						return;
					}
					cursor.length = ints.length;
					char[] result = new char[cursor.length];
					cursor.index = 0;
					while (cursor.index < cursor.length) {
						int next = codeCounter + 77;
						codeStep = next % 128;
						int nextIndex;
						if (next % 2 == 0) {
							result[cursor.index] = (char) (table[ints[cursor.length << 1 << cursor.index] << offset] % key);
							nextIndex = cursor.index;
						} else {
							result[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - key);
							nextIndex = cursor.index + 1;
						}
						cursor.index = nextIndex;
					}
					String decoded = new String(result);
					int next = codeStep + 31;
					codeCounter = next % 128;
					if (next % 2 != 0) {
						((Object) null).hashCode();
						throw null;
					}
					out[0] = decoded;
					return;
				}
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(failure);
			}

			// Rebuilds a string where each character is derived from the previous one.
			private static void decodeChained(byte mask, int start, short shift, int lengthSeed, int stepSeed,
					Object[] out) {
				int unusedParity = 2 % 2;
				DecodeState state = new DecodeState();
				StringBuilder builder = new StringBuilder();
				int lengthKeyValue = lengthKey;
				int length;
				try {
					Object[] args = new Object[2];
					args[1] = lengthKeyValue;
					args[0] = lengthSeed;
					Object method = MethodCache.lookup(-67778186);
					if (method == null) {
						char methodKey = (char) (39665 - Gravity.getAbsoluteGravity(0, 0));
						int methodStart = KeyEvent.getDeadChar(0, 0) + 3275;
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						int methodLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46;
						byte nameSeed = (byte) 0;
						byte nameLength = (byte) nameSeed;
						method = MethodCache.resolve(methodKey, methodStart, methodLength, -373551644, false,
								decodeName(nameSeed, nameLength, (byte) nameLength), new Class[]{int.class, int.class});
					}
					length = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) {
						throw rethrow(cause);
					}
					throw rethrow(t);
				}
				int useTable;
				if (length == -1) {
					int next = codeCounter + 23;
					codeStep = next % 128;
					if (next % 2 != 0) {
						useTable = 1;
					} else {
						useTable = 0;
					}
				} else {
					useTable = 0;
				}
				Throwable failure;
				decode: {
					if (useTable != 0) {
						byte[] table = byteTable;
						if (table != null) {
							int tableLength = table.length;
							byte[] mapped = new byte[tableLength];
							for (int index = 0; index < tableLength; index++) {
								byte value = table[index];
								byte byteValue;
								try {
									Object[] args = {(int) value};
									Object method = MethodCache.lookup(1389978994);
									if (method == null) {
										char methodKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
										int methodStart = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3524;
										int methodLength = 29 - android.os.Process.getGidForName("");
										byte nameSeed = (byte) (CODE_KEY & 3);
										byte nameLength = (byte) (nameSeed - 1);
										method = MethodCache.resolve(methodKey, methodStart, methodLength, 1083220448,
												false, decodeName(nameSeed, nameLength, (byte) nameLength),
												new Class[]{int.class});
									}
									byteValue = (Byte) ((Method) method).invoke(null, args);
								} catch (Throwable t) {
									failure = t;
									break decode;
								}
								mapped[index] = byteValue;
							}
							table = mapped;
						}
						if (table != null) {
							byte[] rawTable = byteTable;
							int offsetKeyValue = offsetKey;
							int tableIndex;
							try {
								Object[] args = new Object[2];
								args[1] = offsetKeyValue;
								args[0] = start;
								Object method = MethodCache.lookup(-67778186);
								if (method == null) {
									char methodKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 39665);
									int methodStart = 3275 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
									int methodLength = TextUtils.indexOf("", "") + 47;
									byte nameSeed = (byte) 0;
									byte nameLength = (byte) nameSeed;
									method = MethodCache.resolve(methodKey, methodStart, methodLength, -373551644,
											false, decodeName(nameSeed, nameLength, (byte) nameLength),
											new Class[]{int.class, int.class});
								}
								tableIndex = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								failure = t;
								break decode;
							}
							length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x5f5a52ba47b79c06L)
									+ (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
						} else {
							length = (short) ((short) (int) (shortTable[start + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
									^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
						}
					}
					if (length > 0) {
						int position = start + length - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L);
						int extra;
						if (useTable != 0) {
							int next = codeCounter + 45;
							codeStep = next % 128;
							int parity = next % 2;
							extra = 1;
						} else {
							extra = 0;
						}
						state.position = position + extra;
						int stepKeyValue = stepKey;
						Object appended;
						try {
							Object[] args = new Object[4];
							args[3] = builder;
							args[2] = stepKeyValue;
							args[1] = stepSeed;
							args[0] = state;
							Object cached = MethodCache.lookup(-1442059856);
							appended = ((Method) (cached == null
									? MethodCache.resolve((char) (36045
									- (ViewConfiguration.getTouchSlop() >> 8)),
									1128 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
									(ViewConfiguration.getTapTimeout() >> 16) + 12, -1203622622, false, "",
									new Class[]{Object.class, int.class, int.class, Object.class}) : cached))
									.invoke(null, args);
						} catch (Throwable t) {
							failure = t;
							break decode;
						}
						((StringBuilder) appended).append(state.current);
						state.previous = state.current;
						byte[] table = byteTable;
						if (table != null) {
							int tableLength = table.length;
							byte[] mapped = new byte[tableLength];
							for (int index = 0; index < tableLength; index++) {
								mapped[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
							}
							table = mapped;
						}
						int hasTable = table != null ? 1 : 0;
						state.count = 1;
						while (state.count < length) {
							if (hasTable != 1) {
								short shortValue = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
								state.current = (char) (state.previous + ((short) (shortValue + shift) ^ mask));
							} else {
								byte byteValue = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
								state.current = (char) (state.previous + ((byte) (byteValue + shift) ^ mask));
							}
							builder.append(state.current);
							state.previous = state.current;
							state.count++;
							int next = codeCounter + 123;
							codeStep = next % 128;
							if (next % 2 == 0) {
								int unusedRemainder = 5 % 2;
							}
						}
					}
					out[0] = builder.toString();
					return;
				}
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(failure);
			}

			// Builds the name of a reflectively resolved method.
			private static String decodeName(byte seed, byte length, int offset) {
				int index = 4 - offset * 4;
				int value = seed * 2 + 99;
				int last = length * 3;
				byte[] data = CODE_BYTES;
				byte[] result = new byte[last + 1];
				int position = -1;
				if (data == null) {
					value = last + -index;
					index++;
					position = -1;
				}
				while (true) {
					position++;
					result[position] = (byte) value;
					if (position == last) {
						return new String(result, 0);
					}
					value += -data[index];
					index++;
				}
			}

			// Throws the given throwable unchanged, without declaring it.
			@SuppressWarnings("unchecked")
			private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
				throw (T) throwable;
			}
		}).start();
		int next = flowStep + 53;
		flowCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}
}
