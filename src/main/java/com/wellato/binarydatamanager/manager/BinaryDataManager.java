/*
 * Runs download, pause, stop, delete and file-path requests for binary content. Several of its
 * entry points hand their work to new threads, and those threads share the task map and the three
 * handler maps. getBinary and createTask get a task id from DownloadTaskUtil, reuse the
 * DownloadTask stored under that id or make a new one, and fill its input context; getBinary then
 * starts the task, while createTask only reports the id. pauseDownload and stopDownload register a
 * handler before they call pause or cancel. The TaskEvent that follows reaches taskEventReceived,
 * which routes it to postProcess, handlePauseEvent or handleStopEvent; each of these answers that
 * handler and drops it.
 */
package com.wellato.binarydatamanager.manager;

import android.content.Context;
import com.wellato.TaskFramework.Core.ITaskListener;
import com.wellato.binarydatamanager.task.DownloadTask;
import java.util.HashMap;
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
import com.wellato.binarydatamanager.OnlineBinaryCallbacks.IBinaryDownloadCallbacks;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import support.DecodeState;
import support.IndexCursor;
import support.MethodCache;
import decoder.BlockCursor;
import decoder.CharCursor;
import android.telephony.cdma.CdmaCellLocation;
import java.io.File;
import support.onItemLoaded;
import support.stop;
import com.wellato.TaskFramework.Core.TaskEvent;
import com.wellato.binarydatamanager.constant.BinaryDataManagerConstants;
import com.wellato.sdkcommons.Exceptions.BaseException;
import java.util.ArrayList;

/**
 * Manages download tasks and their completion, pause and cancel handlers.
 */
public  class BinaryDataManager implements ITaskListener
{ 
	private static final byte[] EMPTY_BYTES = {};
	private static final int KEY_MASK;
	private static int opCounterA;
	private static int opCounterB;
	static int initialMode;
	static int initialLevel;
	private static char[] encodedChars;
	private static long encodedSeed;

	// Loads the encoded character table from its ISO-8859-1 byte form.
	static {
		try {
			KEY_MASK = 41;
			opCounterA = 0;
			opCounterB = 1;
			initialMode = 0;
			initialLevel = 1;
			String text = "";
			// (1936 - 0) / 1 is simply 1936, so the array size matches the count handed to get on
			// the next line; change both together.
			char[] txtChars = new char[(1936 - 0) / 1];
			// asCharBuffer reads the wrapped bytes two at a time, in the buffer's default
			// big-endian order. Filling 1936 chars therefore needs 3872 ISO-8859-1 bytes, and get
			// throws BufferUnderflowException when fewer chars remain; that exception lands in the
			// catch below.
			java.nio.ByteBuffer.wrap(text.getBytes("ISO-8859-1")).asCharBuffer().get(txtChars, 0, 1936);

			encodedChars = txtChars;
			encodedSeed = 8574469141122131869l;
		} catch (Throwable thrown) {
			// rethrow passes the throwable on without wrapping it. Thrown from a static
			// initializer, it surfaces as ExceptionInInitializerError, and every later use of the
			// class then fails with NoClassDefFoundError.
			throw rethrow(thrown);
		}
	}

	Context context;

	/**
	 * Keyed by the id that DownloadTaskUtil returns. pauseDownload and stopDownload look tasks up
	 * by the caller's name, taskEventReceived removes them by task.getName(), and handleStopEvent
	 * removes them by the name stored in the input context. A caller must therefore pass the task
	 * id as the name for a lookup to succeed.
	 */
	private HashMap<String, DownloadTask> tasks = new HashMap<String, DownloadTask>();
	/**
	 * These handler maps are keyed by the same name value. Each handler is taken out of its map
	 * when the matching event is handled, in postProcess, handlePauseEvent or handleStopEvent.
	 */
	private HashMap<String, BinaryDataHandler> downloadCompleteHandlers = new HashMap<String, BinaryDataHandler>();
	private HashMap<String, BinaryDataHandler> downloadPauseHandlers = new HashMap<String, BinaryDataHandler>();
	private HashMap<String, BinaryDataHandler> downloadCancelHandlers = new HashMap<String, BinaryDataHandler>();



	private static final byte[] NAME_DATA = {};
	private static int NAME_KEY;
	private static int decodeCounter;
	private static int decodeStep;
	static int flowCounter;
	static int flowStep = 1;

	/**
	 * Returns as soon as the worker thread is started; the lookup, validation and start of the
	 * download all happen in run(). Only a BinaryDataException becomes onDownloadFailure. Any
	 * other exception, such as a ClassCastException from an option of the wrong type, ends the
	 * worker thread without reaching the callbacks.
	 */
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
			// charTable is the table that decodeIndexed indexes into. Each call maps a local copy
			// of it through a resolved int-to-char method, so the static array keeps its stored
			// values.
			private static char[] charTable;
			private static int charKey;
			private static boolean useCharInput;
			// useByteInput is set true in the static block below and is not reassigned here, so
			// decodeIndexed reads its bytes argument and returns from that branch. That is why
			// every caller can pass null for chars and ints.
			private static boolean useByteInput;
			// decodeChained combines these three keys with each call's seeds. lengthKey goes
			// through a resolved two-int method to give the string length, offsetKey places the
			// start position in the table, and stepKey goes to the method that produces the first
			// character.
			private static int offsetKey;
			private static int lengthKey;
			private static int stepKey;
			// byteTable and shortTable hold the per-character deltas that decodeChained walks
			// backwards. Because byteTable is non-null, the byte path is the one taken.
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
				// getThreadPriority returns a Linux nice value in -20..19, so adding 20 gives
				// 0..39, and shifting right by 6 turns that into 0. The offset is therefore 127
				// for any priority.
				int sourceOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
				Object[] sourceKey = new Object[1];
				// decodeIndexed hands its result back through sourceKey[0], since the one-element
				// array is its only output. A failure inside is rethrown rather than leaving the
				// slot null.
				decodeIndexed(null, sourceIndices, null, sourceOffset, sourceKey);
				// Map lookup goes by equals, so intern() does not change which entry is found. A
				// key absent from options yields null, and that null is passed on to
				// checkAndCreateDownloadTask.
				String source = (String) options.get(((String) sourceKey[0]).intern());

				byte nameMask = (byte) (16 - KeyEvent.normalizeMetaState(0));
				long threadTime = SystemClock.currentThreadTimeMillis();
				// currentThreadTimeMillis is never below zero, so the three-way comparison gives 1
				// and nameStart is 223265152.
				int nameStart = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 223265151;
				short nameShift = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
				int nameLengthSeed = TextUtils.lastIndexOf("", '0', 0, 0) - 122;
				int nameStepSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1572663744;
				Object[] nameKey = new Object[1];
				// decodeChained builds the key one character at a time, each derived from the one
				// before. Changing any of these five values can change every character after the
				// first.
				decodeChained(nameMask, nameStart, nameShift, nameLengthSeed, nameStepSeed, nameKey);
				String name = (String) options.get(((String) nameKey[0]).intern());

				byte typeMask = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 105);
				int typeStart = 223265161 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
				short typeShift = (short) TextUtils.indexOf("", "");
				int typeLengthSeed = -123 - (android.os.Process.myTid() >> 22);
				int typeStepSeed = Color.red(0) + 1572663726;
				Object[] typeKey = new Object[1];
				decodeChained(typeMask, typeStart, typeShift, typeLengthSeed, typeStepSeed, typeKey);
				// type, like source and name, is cast to String. A value of another type in
				// options throws ClassCastException here, and the catch at the end of run does not
				// handle it.
				String type = (String) options.get(((String) typeKey[0]).intern());

				byte paramsMask = (byte) (Color.green(0) - 30);
				int paramsStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 223265173;
				short paramsShift = (short) (ViewConfiguration.getEdgeSlop() >> 16);
				int paramsLengthSeed = -123 - ExpandableListView.getPackedPositionType(0L);
				long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				int paramsStepSeed = 1572663741 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
				Object[] paramsKey = new Object[1];
				decodeChained(paramsMask, paramsStart, paramsShift, paramsLengthSeed, paramsStepSeed, paramsKey);
				// This is a raw HashMap cast, so a params value held as another Map implementation
				// fails here with ClassCastException.
				HashMap params = (HashMap) options.get(((String) paramsKey[0]).intern());

				try {
					// The four option values go to DownloadTaskUtil. A null result means no id
					// could be given, and that case is turned into error 5004 below.
					String taskId = DownloadTaskUtil.checkAndCreateDownloadTask(
							BinaryDataManager.this.context, source, name, type, params);
					if (taskId == null) {
						// formatArgs holds a runtime-built text and the params map, which
						// String.format renders through the map's toString. A second runtime-built
						// text and the name are then appended to the message.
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
						// No task id exists yet, so the exception carries null. The catch at the
						// end of run hands it to onDownloadFailure.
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
					// This check runs after the task id is known, so error 6005 can carry that id.
					// No DownloadTask has been put into tasks for it yet.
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
					// A task already held under this id is reused instead of replaced, so the same
					// DownloadTask object receives the new input below.
					if (BinaryDataManager.this.tasks.containsKey(taskId)) {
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
						task = BinaryDataManager.this.tasks.get(taskId);
						// Only a Started task is refused, with 5006. A task in any other state
						// carries on down the method to be refilled and started again.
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
						// A new task is made only when the id is not yet a key of tasks. It enters
						// the map further down, just before it is started.
						task = new DownloadTask(taskId);
					}
					// Writes the metadata entries and the task id into options itself, so this
					// call must come before putAll on the next line for them to reach the input
					// context. The caller's map keeps these added entries.
					BinaryDataManager.this.createServiceConfigsForTask(options, source, name, type, params, taskId);
					// The input context is a ConcurrentHashMap, which throws NullPointerException
					// for a null key or value. A null source, name, type, params or other option
					// value therefore ends the thread here, outside the BinaryDataException catch.
					task.getInputContext().putAll(options);
					ConcurrentHashMap<String, Object> inputContext = task.getInputContext();
					byte[] streamingIndices = {};
					int streamingOffset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
					Object[] streamingOut = new Object[1];
					decodeIndexed(null, streamingIndices, null, streamingOffset, streamingOut);
					// streaming is boxed to Boolean. It is put after putAll, so it overrides any
					// option stored under the same key.
					inputContext.put(((String) streamingOut[0]).intern(), streaming);
					ConcurrentHashMap contextMap = task.getInputContext();
					byte contextMask = (byte) (TextUtils.getTrimmedLength("") + 7);
					int contextStart = TextUtils.getCapsMode("", 0, 0) + 223265313;
					short contextShift = (short) (-1 - TextUtils.indexOf("", '0', 0));
					int contextLengthSeed = KeyEvent.keyCodeFromString("") - 123;
					int contextStepSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1572663757;
					Object[] contextOut = new Object[1];
					decodeChained(contextMask, contextStart, contextShift, contextLengthSeed, contextStepSeed, contextOut);
					// The manager's context is also put after putAll, so it wins over any option
					// with this key.
					contextMap.put(((String) contextOut[0]).intern(),
							BinaryDataManager.this.context);
					// The URL goes in under a plain literal key. The 6005 check above guarantees
					// that downloadURL is non-empty by this point.
					task.getInputContext().put("URL", downloadURL);
					// Adds the local target path. It is built from the last path segment of the
					// task id, inside the directory that getDirectoryPath creates on demand.
					BinaryDataManager.this.putFilePath(taskId, task.getInputContext());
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
					// Keeps the callbacks in the task's input. A null callbacks object makes
					// ConcurrentHashMap.put throw NullPointerException.
					callbackMap.put(((String) callbackOut[0]).intern(), binaryDownloadCallbacks);
					// The task enters the map before it is started, so pauseDownload and
					// stopDownload can find it as soon as it runs.
					BinaryDataManager.this.tasks.put(taskId, task);
					// Subscribes this manager to the task and then starts it. Completion, pause
					// and cancel come back through taskEventReceived.
					BinaryDataManager.this.startDownloadTask(task);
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
				// Maps a local copy of charTable through a resolved int-to-char method and derives
				// key from charKey through another resolved method. It then fills result from the
				// last byte to the first: result[i] = table[bytes[n-1-i] + offset] - key.
				// Reflective methods come from MethodCache.lookup by number, and resolve is called
				// only when lookup gives null. Any failure leaves the labelled block and is
				// rethrown unwrapped at the end.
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
									// MethodCache.lookup returns the stored method for this
									// number, or null. Only on null is resolve called, with the
									// seeds, a second number, a name from decodeName and the int
									// parameter list.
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
									// The method is static, since it is invoked on null, and
									// returns a boxed Character. An exception inside it arrives as
									// InvocationTargetException, and the end of this method
									// rethrows that exception's cause.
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
						// Only the local table is replaced. charTable keeps its stored values, so
						// every call maps it again from scratch.
						table = mapped;
					}
					int keyValue = charKey;
					int key;
					try {
						Object[] args = {keyValue};
						Object method = MethodCache.lookup(2128709367);
						// key is an int, so the subtraction below can take a char below zero, and
						// the cast to char then wraps it modulo 65536. For example, table value 10
						// minus key 20 gives -10, which becomes 65526.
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
						// The loop never changes cursor.index itself. It ends only because the
						// resolved two-argument method receives the cursor and advances it, so
						// that method must move the index on or the loop does not stop.
						while (cursor.index < cursor.length) {
							// A byte ranges from -128 to 127, so with offset 127 the table index
							// runs from -1 to 254. A last byte of 5 gives result[0] = table[132] -
							// key, while byte -128 gives index -1, which is out of bounds.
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
				// InvocationTargetException wraps whatever the invoked method threw. Rethrowing
				// the cause gives callers the real exception, and the outer throwable is used only
				// when there is no cause.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(failure);
			}

			// Rebuilds a string where each character is derived from the previous one.
			private static void decodeChained(byte mask, int start, short shift, int lengthSeed, int stepSeed,
					Object[] out) {
				// Gets the length from lengthSeed and lengthKey through a resolved two-int method
				// and sets state near the end of the delta table. A resolved four-argument method
				// then supplies the first character. Each further character is the previous one
				// plus ((delta ^ 6) + shift, cut to a byte) ^ mask, with the table read downwards
				// through state.position--. A length of zero or less leaves the builder empty.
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
				// Only a length of exactly -1 can switch to reading the length from byteTable, and
				// then only when the counter's parity is odd. Any other value is used as it is.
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
							// Casting the long XOR through int down to byte keeps only the low
							// eight bits, so this is (rawTable[tableIndex] ^ 0x06) plus (lengthKey
							// ^ 0x47B79C06). The sum is cut to a byte, so length lies in
							// -128..127.
							length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x5f5a52ba47b79c06L)
									+ (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
						} else {
							length = (short) ((short) (int) (shortTable[start + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
									^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
						}
					}
					if (length > 0) {
						// The int cast keeps the low 32 bits, so (int)(offsetKey ^
						// 0x5f5a52ba47b79c06L) equals offsetKey ^ 0x47B79C06. Starting at start +
						// length - 2 plus that value, and one more when the byte table is used,
						// the walk below reads length - 1 deltas downwards.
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
							// The invoked method receives state, stepSeed, stepKey and builder,
							// and its result is used as a StringBuilder. state.current, which is
							// appended next, is the first character, and only that call can have
							// set it.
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
						// Each pass adds one character. Take previous 'a' (97), table byte 5,
						// shift 0 and mask 16: 5 ^ 6 = 3, then 3 ^ 16 = 19, so the next character
						// is 97 + 19 = 116, 't'. A negative mask is a byte and is sign-extended
						// before the XOR.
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
				// Writes length*3 + 1 bytes. The first is seed*2 + 99, and each later one
				// subtracts the next CODE_BYTES entry, reading from index 4 - offset*4 onwards.
				// Every caller here passes length 0, so the loop stores one byte and returns
				// before it reads CODE_BYTES.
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
						// String(byte[], int) is the deprecated hibyte constructor. With hibyte 0,
						// each char is (byte & 0xFF), so the bytes map to chars 0..255 with no
						// charset involved.
						return new String(result, 0);
					}
					value += -data[index];
					index++;
				}
			}

			// Throws the given throwable unchanged, without declaring it.
			@SuppressWarnings("unchecked")
			private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
				// T is inferred as an unchecked type at each call, so any Throwable, checked ones
				// included, leaves without a throws clause. Callers write throw rethrow(x) so the
				// compiler treats that path as ending.
				throw (T) throwable;
			}
		}).start();
		int next = flowStep + 53;
		flowCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}


    // Byte table and counters used by the string decoding helpers
    private static final byte[] stringTable = {};
    private static int stringTableSeed;
    private static int opCounterA3;
    private static int opCounterB3;
    static int dispatchState;
    static int nextDispatch = 1;

    /**
     * Creates or reuses a download task on a background thread and reports the result to the handler
     * @param dbname Name of the database
     * @param tableName Name of the table
     * @param binaryColumnName - Column name where data must be updated
     * @param pkTable - HashMap of pk and pkValue combinations
     * @param downloadConfig HashMap of download configuration items
     * @param handler Handler notified with the task id or the error response
     */
    public void createTask(
            final String dbname,
            final String tableName,
            final String binaryColumnName,
            final HashMap<String, String> pkTable,
            final HashMap<String, Object> downloadConfig,
            final BinaryDataHandler handler
            ) {
        int guard = 2 % 2;
        // Unlike getBinary, this worker stores the task but neither subscribes to it nor starts
        // it. It adds only the config and the context to the input. Success and failure both reach
        // the handler through onDownloadTaskCreated.
        new Thread(new Runnable() {

            private static final byte[] decodeTable = {};
            private static final int decodeRounds = 14;
            private static int sequenceState = 0;
            private static int sequenceNext = 1;
            private static int runStateA = 0;
            private static int runStateB = 1;
            // These four chars are the round keys for decryptChars. keyChar1 and keyChar3 are
            // XORed with a long whose low 16 bits are 0xB7FA before use, while keyChar2 and
            // keyChar4 are passed as they are.
            private static char keyChar1 = (char) 62203;
            private static char keyChar2 = (char) 27304;
            private static char keyChar3 = (char) 3769;
            private static char keyChar4 = (char) 34549;
            // keySeed is passed with each char to the resolved two-int method in
            // decryptStringTransform.
            private static int keySeed = 2032332492;

            /**
             * This method is used to decrypt the encrypted chars
             * @param keysValues encrypted chars, processed in pairs
             * @param resultString length of the decoded string
             * @param objects receives the decoded string at index 0
             */
            private static void decryptChars(char[] keysValues, int resultString, Object[] objects) {
                int guard = 2 % 2;
                BlockCursor decrypt = new BlockCursor();
                char[] firstValue = new char[keysValues.length];
                decrypt.queueEnd = 0;
                char[] secondValue = new char[2];

                // Each pass reads keysValues[queueEnd] and keysValues[queueEnd + 1], so an
                // odd-length input reads past its end on the last pass.
                while (decrypt.queueEnd < keysValues.length) {
                    secondValue[0] = keysValues[decrypt.queueEnd];
                    secondValue[1] = keysValues[decrypt.queueEnd + 1];

                    int next = sequenceNext + 39;
                    sequenceState = next % 128;
                    int guard2 = next % 2;

                    // i starts at 58224 and drops by 40503 after each of the 16 rounds. The last
                    // round therefore uses 58224 - 15 * 40503 = -549321; the int is not masked, so
                    // the sum just goes negative.
                    int i = 58224;
                    int i2 = 0;

                    while (i2 < 16) {
                        char num = secondValue[1];
                        char num2 = secondValue[0];
                        // Java binds + tighter than ^, so this is (num2 + i) ^ ((num2 << 4) +
                        // (keyChar3 ^ 0xB7FA)). That value, num2 >>> 5, the old second char and
                        // keyChar4 go to the resolved method, which yields the new second char.
                        int num3 = num2 + i ^ (num2 << 4) + (char) (int) (keyChar3 ^ 0xf7d1d4bd49eb7faL);
                        int num4 = num2 >>> 5;
                        char roundKey = keyChar4;
                        char decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = num4;
                            args[1] = num3;
                            args[0] = (int) num;
                            Object method = decoder.MethodCache.getCachedMethod(516892051);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char value = (char) (29672
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                int resId = -16775130 - Color.rgb(0, 0, 0);
                                int flags = 17 - (android.os.Process.myTid() >> 22);
                                byte seed = (byte) 0;
                                byte step = (byte) seed;
                                method = decoder.MethodCache.resolveMethod(value, resId, flags, 210166017,
                                        false, decodeBytesToString(seed, step, (byte) (step - 1)),
                                        new Class[]{int.class, int.class, int.class, int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(throwable);
                        }
                        // The second char is replaced before the first is worked out, so the
                        // half-round below mixes the value just produced, not the old one.
                        secondValue[1] = decoded;

                        char first = secondValue[0];
                        int mixed = decoded + i ^ (decoded << 4) + (char) (int) (keyChar1 ^ 0xf7d1d4bd49eb7faL);
                        int shifted = decoded >>> 5;
                        char roundKey2 = keyChar2;
                        char decoded2;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey2;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) first;
                            Object method = decoder.MethodCache.getCachedMethod(516892051);
                            if (method == null) {
                                char value = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 29672);
                                int resId = 2086 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int flags = 18
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                byte seed = (byte) 0;
                                byte step = (byte) seed;
                                method = decoder.MethodCache.resolveMethod(value, resId, flags,
                                        210166017, false, decodeBytesToString(seed, step, (byte) (step - 1)),
                                        new Class[]{int.class, int.class, int.class, int.class});
                            }
                            decoded2 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(throwable);
                        }
                        secondValue[0] = decoded2;
                        i -= 40503;
                        i2++;
                        int next2 = sequenceState + 103;
                        sequenceNext = next2 % 128;
                        int guard3 = next2 % 2;
                    }

                    // The pair is written back in place. queueEnd is advanced only by the resolved
                    // method invoked next, because the outer loop does not step it.
                    firstValue[decrypt.queueEnd] = secondValue[0];
                    firstValue[decrypt.queueEnd + 1] = secondValue[1];
                    try {
                        Object[] args = {decrypt, decrypt};
                        Object method = decoder.MethodCache.getCachedMethod(-848670703);
                        if (method == null) {
                            char value = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int resId = 1202 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = decoder.MethodCache.resolveMethod(value, resId,
                                    17
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    -551316349, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(throwable);
                    }
                }

                // Only the first resultString chars are kept, so resultString must not exceed
                // keysValues.length.
                objects[0] = new String(firstValue, 0, resultString);
            }

            /**
             * This method is used to decode chars with an offset, an optional rotation and an optional reversal
             * @param shiftCount - number of positions to rotate, if positive
             * @param keysValues - encrypted chars
             * @param resultString - length of the decoded string
             * @param keyValue - offset added to each char
             * @param isShiftRequired - whether the result is reversed
             * @param obj - receives the decoded string at index 0
             */
            private static void decryptStringTransform(int shiftCount, char[] keysValues,
                                                       int resultString, int keyValue, boolean isShiftRequired,
                                                       Object[] obj) {

                int guard = 2 % 2;
                CharCursor stringTransform = new CharCursor();
                // firstValue is sized by resultString, and the loop reads keysValues at the same
                // index, so keysValues needs at least resultString entries.
                char[] firstValue = new char[resultString];
                stringTransform.startTime = 0;

                while (stringTransform.startTime < resultString) {
                    stringTransform.repeatCount = keysValues[stringTransform.startTime];
                    // Each char starts as keyValue plus the input char; for example, key 190 and
                    // input 10 give 200. It is then replaced by the resolved method's result for
                    // that char and keySeed.
                    firstValue[stringTransform.startTime] = (char) (keyValue + stringTransform.repeatCount);
                    int index = stringTransform.startTime;
                    char current = firstValue[index];
                    int seed = keySeed;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) current;
                        Object method = decoder.MethodCache.getCachedMethod(1491260413);
                        if (method == null) {
                            char value = (char) (3569 - View.MeasureSpec.getMode(0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = decoder.MethodCache.resolveMethod(value,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1229, Color.red(0) + 24,
                                    1252726639, false, "", new Class[]{int.class, int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        else {
                            throw rethrow(throwable);
                        }
                    }
                    firstValue[index] = decoded;

                    // As in decryptChars, stringTransform.startTime moves on only through the
                    // resolved method called here.
                    try {
                        Object[] args = {stringTransform, stringTransform};
                        Object method = decoder.MethodCache.getCachedMethod(716388514);
                        if (method == null) {
                            char value = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 55686);
                            int resId = 2350 - Color.argb(0, 0, 0, 0);
                            int flags = 45 - Color.green(0);
                            byte start = (byte) 0;
                            byte length = (byte) (start + 1);
                            method = decoder.MethodCache.resolveMethod(value, resId, flags, 955972656, false,
                                    decodeBytesToString(start, length, (byte) -length), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        else {
                            throw rethrow(throwable);
                        }
                    }

                }

                // Rotates left by shiftCount. With "abcde" and shift 2, the first copy moves a and
                // b to the last two places and the second moves c, d and e to the front, giving
                // "cdeab". A shift above resultString gives a negative copy length and an
                // IndexOutOfBoundsException.
                if (shiftCount > 0) {
                    int next = sequenceNext + 27;
                    sequenceState = next % 128;
                    int guard2 = next % 2;

                    stringTransform.repeatMode = shiftCount;
                    char[] temp = new char[resultString];
                    System.arraycopy(firstValue, 0, temp, 0, resultString);
                    System.arraycopy(temp, 0, firstValue, resultString - stringTransform.repeatMode, stringTransform.repeatMode);
                    System.arraycopy(temp, stringTransform.repeatMode, firstValue, 0, resultString - stringTransform.repeatMode);

                    int next2 = sequenceState + 25;
                    sequenceNext = next2 % 128;
                    if (next2 % 2 == 0) {
                        int i = 4 / 3;
                    }

                }

                // Reverses the chars into temp. The cursor is reset to 0 first because the loop
                // above left it at resultString.
                if (isShiftRequired) {
                    char[] temp = new char[resultString];
                    stringTransform.startTime = 0;

                    while (stringTransform.startTime < resultString) {
                        temp[stringTransform.startTime] = firstValue[resultString - stringTransform.startTime - 1];

                        try {
                            Object[] args = {stringTransform, stringTransform};
                            Object method = decoder.MethodCache.getCachedMethod(716388514);
                            if (method == null) {
                                char value = (char) (55686 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int resId = 2350 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                int flags = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45;
                                byte start = (byte) 0;
                                byte length = (byte) (start + 1);
                                method = decoder.MethodCache.resolveMethod(value, resId, flags, 955972656, false,
                                        decodeBytesToString(start, length, (byte) -length), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            else {
                                throw rethrow(throwable);
                            }
                        }
                    }

                    int next = sequenceNext + 9;
                    sequenceState = next % 128;
                    int guard2 = next % 2;

                    // firstValue now points at the reversed copy, and the String below is built
                    // from that copy.
                    firstValue = temp;
                }

                obj[0] = new String(firstValue);

            }

            @Override
            public void run() {
                int guard = 2 % 2;
                int next = runStateB + 27;
                runStateA = next % 128;
                int guard2 = next % 2;

                try {
                    // Check if a download task already exists. If yes use it. Else create a new one and add it to the global download tasks map
                    String taskId = DownloadTaskUtil.checkAndCreateDownloadTask(BinaryDataManager.this.context, dbname, tableName, binaryColumnName, pkTable);

                    // No id was given for these row keys. The message combines a runtime-built
                    // text with pkTable's toString and tableName, and it reaches the handler as a
                    // failed creation with a null id.
                    if (taskId == null) {
                        Object[] formatArgs = new Object[2];
                        char[] prefixChars = {};
                        int prefixLength = 55 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] prefixOut = new Object[1];
                        decryptChars(prefixChars, prefixLength, prefixOut);
                        formatArgs[0] = ((String) prefixOut[0]).intern();
                        formatArgs[1] = pkTable;
                        char[] formatChars = {};
                        int formatLength = 7 - TextUtils.getOffsetAfter("", 0);
                        Object[] formatOut = new Object[1];
                        decryptChars(formatChars, formatLength, formatOut);
                        String message = String.format(((String) formatOut[0]).intern(), formatArgs);
                        float length = PointF.length(0.0F, 0.0F);
                        int suffixShift = 10 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        char[] suffixChars = {};
                        int suffixLength = 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int suffixKey = 190 - (android.os.Process.myPid() >> 22);
                        Object[] suffixOut = new Object[1];
                        decryptStringTransform(suffixShift, suffixChars, suffixLength, suffixKey, false, suffixOut);
                        String suffix = ((String) suffixOut[0]).intern();
                        String fullMessage = message.concat(new StringBuilder(suffix).append(tableName).toString());
                        throw new BinaryDataException(5004, fullMessage, null);
                    }

                    DownloadTask downloadTaskInstance;

                    // Reuse the queued task if there is one
                    if (BinaryDataManager.this.tasks.containsKey(taskId)) {
                        char[] foundChars = {};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int foundLength = 16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        Object[] foundOut = new Object[1];
                        decryptChars(foundChars, foundLength, foundOut);
                        String s2 = ((String) foundOut[0]).intern();
                        StringBuilder builder = new StringBuilder(s2).append(taskId);
                        int reuseShift = 12 - TextUtils.indexOf("", '0', 0, 0);
                        char[] reuseChars = {};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int reuseLength = 17 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int reuseKey = 212 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] reuseOut = new Object[1];
                        decryptStringTransform(reuseShift, reuseChars, reuseLength, reuseKey, true, reuseOut);
                        BinaryLogger.logDebug(builder.append(((String) reuseOut[0]).intern()).toString());

                        downloadTaskInstance = BinaryDataManager.this.tasks.get(taskId);

                        // As in getBinary, only a Started task is refused, with 5006. A task in
                        // any other state is refilled and reported as created again.
                        if (downloadTaskInstance.getState() == TaskState.Started) {
                            char[] stateChars = {};
                            int stateLength = 44 - MotionEvent.axisFromString("");
                            Object[] stateOut = new Object[1];
                            decryptChars(stateChars, stateLength, stateOut);
                            String s3 = ((String) stateOut[0]).intern();
                            StringBuilder stateBuilder = new StringBuilder(s3).append(downloadTaskInstance.getState());
                            int stateShift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
                            char[] idChars = {};
                            int idLength = 24 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int idKey = 206 - (ViewConfiguration.getTapTimeout() >> 16);
                            Object[] idOut = new Object[1];
                            decryptStringTransform(stateShift, idChars, idLength, idKey, false, idOut);
                            BinaryLogger.logDebug(stateBuilder.append(((String) idOut[0]).intern()).append(taskId).toString());

                            int runningShift = TextUtils.lastIndexOf("", '0', 0, 0) + 22;
                            char[] runningChars = {};
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int runningLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 33;
                            int runningKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 212;
                            Object[] runningOut = new Object[1];
                            decryptStringTransform(runningShift, runningChars, runningLength, runningKey, true, runningOut);
                            String message2 = ((String) runningOut[0]).intern();

                            // The task is already running; report it as an error.
                            throw new BinaryDataException(5006, message2, taskId);
                        }
                    } else {
                        // A new task gets only a debug line here. It enters tasks below, after its
                        // input is filled.
                        int newShift = 34 - View.combineMeasuredStates(0, 0);
                        char[] newChars = {};
                        int newLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34;
                        int newKey = 215 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        Object[] newOut = new Object[1];
                        decryptStringTransform(newShift, newChars, newLength, newKey, true, newOut);
                        String s5 = ((String) newOut[0]).intern();
                        BinaryLogger.logDebug(new StringBuilder(s5).append(taskId).toString());

                        // This will create a new download task instance.
                        downloadTaskInstance = new DownloadTask(taskId);
                    }

                    // Writes the metadata entries and the task id into downloadConfig. putAll then
                    // copies that map into the input, so this call has to come first, and the
                    // caller's map keeps the added entries.
                    BinaryDataManager.this.createServiceConfigsForTask(downloadConfig, dbname, tableName, binaryColumnName, pkTable, taskId);

                    // Map the input paramers with downloadtask object.
                    // At this point we will also pass the context
                    Map<String, Object> downloadTaskInputContext = downloadTaskInstance.getInputContext();
                    // The input context is a ConcurrentHashMap, so any null value in
                    // downloadConfig throws NullPointerException, including a null dbname,
                    // tableName, binaryColumnName or pkTable written just above. The
                    // BinaryDataException catch does not cover that exception.
                    downloadTaskInputContext.putAll(downloadConfig);
                    char[] contextKeyChars = {};
                    int contextKeyLength = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] contextKeyOut = new Object[1];
                    decryptChars(contextKeyChars, contextKeyLength, contextKeyOut);
                    downloadTaskInputContext.put(((String) contextKeyOut[0]).intern(), BinaryDataManager.this.context);

                    // This path neither subscribes this manager to the task nor starts it; it only
                    // makes the task findable by id.
                    BinaryDataManager.this.tasks.put(taskId, downloadTaskInstance);

                    // Report the created task to the handler.
                    BinaryDataManager.this.notifyBinaryDataDownloadProgress(handler, taskId, true, null);

                } catch (BinaryDataException e) {
                    // A failure becomes a code-and-domain map and goes to the same handler
                    // callback, with a null id and false.
                    HashMap<String, Object> exceptionResponse = getErrorContextFromException(e);
                    BinaryDataManager.this.notifyBinaryDataDownloadProgress(handler, null, false, exceptionResponse);
                }
                int next2 = runStateA + 39;
                runStateB = next2 % 128;
                int guard3 = next2 % 2;
            }

            /**
             * Builds a string from the bytes of the decode table
             */
            private static String decodeBytesToString(short n, byte k, int off) {
                // Returns n*4 + 1 chars. The first byte is 111 - k*5, and each later one subtracts
                // the next decodeTable byte after index off + 4. Every caller here passes n = 0,
                // so one byte is written and decodeTable is not read.
                byte[] table = decodeTable;
                int length = n * 4 + 1;
                int idx = off + 4;
                int count = 111 - k * 5;
                byte[] value = new byte[length];
                int index;
                if (table == null) {
                    count = length + -idx;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    idx++;
                    int nextIndex = index + 1;
                    value[index] = (byte) count;

                    if (nextIndex == length) {
                        return new String(value, 0);
                    }

                    count += -table[idx];
                    index = nextIndex;
                }
            }

            // Rethrows any throwable unchanged, checked ones included
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

        }).start();

        int next = nextDispatch + 123;
        dispatchState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static int stateOffset;
    static int stateCounter = 1;

    private void setDownloadConfig(Map<String, Object> downloadConfig, String downloadPath, String downloadMetadata, String contentType,
            HashMap<String, String> headers, String binaryDataFilePath) {
        // Fills downloadConfig in this order. binaryDataFilePath goes in first. downloadPath,
        // downloadMetadata, contentType and headers follow, each only when it is non-null. The
        // local path that getFilePath derives from binaryDataFilePath goes in last.
        int unused = 2 % 2;
        int next = stateOffset + 69;
        stateCounter = next % 128;
        int parity = next % 2;
        // Each config key is decoded at runtime into the holder array
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char seed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        int count = TextUtils.lastIndexOf("", '0') + 7;
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = 501 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeString(seed, count, offset, result);
        // binaryDataFilePath is stored as given, even when null; the only caller passes a HashMap,
        // which accepts null values.
        downloadConfig.put(((String) result[0]).intern(), binaryDataFilePath);
        if (downloadPath != null) {
            int nextState = stateCounter + 59;
            stateOffset = nextState % 128;
            int nextParity = nextState % 2;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char keySeed = (char) (61482 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            int keyCount = KeyEvent.getDeadChar(0, 0) + 8;
            int keyOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 712;
            Object[] keyResult = new Object[1];
            decodeString(keySeed, keyCount, keyOffset, keyResult);
            downloadConfig.put(((String) keyResult[0]).intern(), downloadPath);
        }
        if (downloadMetadata != null) {
            int nextState = stateOffset + 77;
            stateCounter = nextState % 128;
            Object key;
            if (nextState % 2 == 0) {
                char keySeed = (char) (40427 >>> View.MeasureSpec.makeMeasureSpec(0, 0));
                int keyCount = 101 % View.MeasureSpec.makeMeasureSpec(1, 1);
                int keyOffset = 6394 >>> (ViewConfiguration.getDoubleTapTimeout() >> 37);
                Object[] keyResult = new Object[1];
                decodeString(keySeed, keyCount, keyOffset, keyResult);
                key = keyResult[0];
            } else {
                char keySeed = (char) (40427 - View.MeasureSpec.makeMeasureSpec(0, 0));
                int keyCount = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int keyOffset = 720 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] keyResult = new Object[1];
                decodeString(keySeed, keyCount, keyOffset, keyResult);
                key = keyResult[0];
            }
            downloadConfig.put(((String) key).intern(), downloadMetadata);
        }
        if (contentType != null) {
            char keySeed = (char) (TextUtils.indexOf("", '0') + 1);
            int keyCount = (ViewConfiguration.getTapTimeout() >> 16) + 12;
            int keyOffset = 729 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] keyResult = new Object[1];
            decodeString(keySeed, keyCount, keyOffset, keyResult);
            downloadConfig.put(((String) keyResult[0]).intern(), contentType);
        }
        if (headers != null) {
            char keySeed = (char) View.getDefaultSize(0, 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int keyCount = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int keyOffset = 1065 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] keyResult = new Object[1];
            decodeString(keySeed, keyCount, keyOffset, keyResult);
            downloadConfig.put(((String) keyResult[0]).intern(), headers);
        }
        // getFilePath keeps only the last path segment of binaryDataFilePath and places it in the
        // binaries directory, creating that directory when it is absent. A null binaryDataFilePath
        // makes new File throw NullPointerException.
        String filePath = getFilePath(binaryDataFilePath);
        float maxVolume = AudioTrack.getMaxVolume();
        char keySeed = (char) (3626 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int keyCount = (KeyEvent.getMaxKeyCode() >> 16) + 8;
        float length = PointF.length(0.0F, 0.0F);
        int keyOffset = 793 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] keyResult = new Object[1];
        decodeString(keySeed, keyCount, keyOffset, keyResult);
        downloadConfig.put(((String) keyResult[0]).intern(), filePath);
    }

    /**
     * Resolves the binary data file path on a background thread.
     *
     * @param downloadPath     - Url of the resource for downloading
     * @param downloadMetadata - Request metadata
     * @param contentType      - Mime type
     * @param headers          - Custom headers map
     * @param requestHandler   - {@link BinaryDataHandler} object to hold callbacks
     */
    public void getBinaryDataFilePath(final String downloadPath,
            final String downloadMetadata, final String contentType,
            final HashMap<String, String> headers,
            final BinaryDataHandler requestHandler) {
        // Returns before the config is built. The only result is the map that requestHandler
        // receives through setDownloadConfig on the worker thread.
        int unused = 2 % 2;
        new Thread(new Runnable() {

            @Override
            public void run() {
                // A fresh map for each request, so concurrent calls do not share config.
                Map<String, Object> downloadConfig = new HashMap<String, Object>();
                // downloadPath is passed twice: once as the remote path, and once as
                // binaryDataFilePath, from which the local file name is taken.
                BinaryDataManager.this.setDownloadConfig(downloadConfig,
                        downloadPath, downloadMetadata, contentType, headers,
                        downloadPath);
                // The handler receives the same map object that the factory gets next, so it holds
                // the full config before the file task is created. A null requestHandler throws
                // NullPointerException on the worker thread.
                requestHandler.setDownloadConfig(downloadConfig);

                BinaryDataTaskFactory.createDownloadFileTask(BinaryDataManager.this,
                        downloadConfig);
            }
        }).start();
        int next = stateCounter + 37;
        stateOffset = next % 128;
        if (next % 2 != 0) {
            int trap = 93 / 0;
        }
    }

	private static final byte[] NAME_BYTES = {};
	private static int NAME_SEED;
	private static int opaqueCounter;
	private static int opaqueRemainder;
	static int deleteDirectoryFromInternalStoragedefault;
	static int bitmapToByteArray = 1;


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
			// cipherAlphabet is the grid that decrypt reads row by row. The row width is the key
			// mapped from cipherKey, so the cell at row r and column c is alphabet[r * key + c].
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
				// Decodes input two chars at a time through the grid. Equal chars only drop
				// offset. For any other pair, resolved methods locate both chars, and the output
				// comes from the grid by rule: another resolved method for the same column, one
				// column left for the same row, and swapped columns otherwise. An odd last char
				// only drops offset, and every output char is finally XORed with 0x359A.
				int unused = 2 % 2;
				stop state = new stop();
				char[] alphabet = cipherAlphabet;
				Throwable failure;
				decode: {
					// The alphabet copy is mapped char by char through a resolved int-to-char
					// method, while cipherAlphabet itself keeps its stored values.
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
						// The grid width key comes from cipherKey through the same resolved method
						// that maps the alphabet.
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
					// For an odd length, the last char is only shifted by offset and left out of
					// the pair loop; length 7 sets pairEnd to 6.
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
						// state carries the pair being decoded, and the rows and columns read
						// below can only have been set by the resolved methods that receive it.
						while (state.index < pairEnd) {
							state.firstChar = input[state.index];
							state.secondChar = input[state.index + 1];
							// Equal chars skip the grid, and each is only lowered by offset.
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
								// firstColumn equal to state.secondColumn means both chars share a
								// column. Another resolved method then returns the first index,
								// while the second index is worked out here from secondRow and
								// secondColumn.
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
									// Same row: each column moves one step left and wraps at the
									// grid width. With key 5, column 0 becomes (0 + 5 - 1) % 5 =
									// 4, so row 1, column 0 reads alphabet[9].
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
									// Different row and column: each char takes the other's column
									// on its own row. Row 0, column 1 paired with row 2, column 3
									// reads alphabet[3] and alphabet[2*key + 1].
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
						// XOR with 0x359A undoes itself when applied twice, and here it covers
						// every position, the odd tail included.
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
						// Logs the four arguments through a runtime-built format string before the
						// delete runs.
						decrypt(length, offset, encoded, decoded);
						BinaryLogger.logDebug(String.format(((String) decoded[0]).intern(), formatArgs));
						// A null result map throws NullPointerException at size(), and the catch
						// below does not handle it.
						HashMap<String, Object> resultMap = DownloadTaskUtil.checkAndDeleteBinaryObject(context,
								databaseName, tableName, binaryColumnName, primaryKeyTable, options);
						// An empty result map ends the thread without calling the handler, so the
						// caller hears nothing in that case.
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

						// The error map is logged as well, then passed as the third argument
						// together with false and a null result.
						HashMap error = getErrorContextFromException(bexp);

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
				// Returns 1 - lengthShift*4 bytes, starting at seed + 115, with each later byte
				// subtracting the next LOOKUP_BYTES entry. Every caller passes lengthShift 0, so
				// one byte is written and LOOKUP_BYTES is not read.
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
		// The format string receives the package name, so the directory path is specific to the
		// running app.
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
		// mkdirs also creates any absent parent directories.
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


    // Rolling counters whose parity selects between equivalent code paths
    static int guardCounter;
    /**
     * Both counters start at 0 and 1 and are then only ever assigned a sum taken modulo 128, so
     * they stay within 0..127 while the sums are non-negative.
     */
    static int guardValue = 1;

    /**
     * This method pauses the download task which was previously started.
     * 
     * @param name Name of the binary content
     * @param binaryDataHandler Binary data handler
     */
    public void pauseDownload(String name, BinaryDataHandler binaryDataHandler) {
        // The checks run in order. A null name gives 5005, an unknown name gives 5003, and a task
        // not in Started gives 5001. Each is caught below and reported through onDownloadPaused
        // with false.
        int counter = guardValue + 89;
        guardCounter = counter % 128;
        try {
            if (name == null) {
                Object[] formatArgs = new Object[1];
                Object[] decodedArg = new Object[1];
                decodeString((char) (60262 - TextUtils.getOffsetBefore("", 0)), 45 - KeyEvent.keyCodeFromString(""),
                        436 - (ViewConfiguration.getTapTimeout() >> 16), decodedArg);
                formatArgs[0] = ((String) decodedArg[0]).intern();
                Object[] decodedFormat = new Object[1];
                decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        21 - Long.signum(SystemClock.elapsedRealtimeNanos()),
                        TextUtils.getOffsetAfter("", 0) + 1632, decodedFormat);
                String errorMessage = String.format(((String) decodedFormat[0]).intern(), formatArgs);
                throw new BinaryDataException(5005, errorMessage, null);
            }

            // tasks is keyed by task id, so name must be that id for this lookup to find the task.
            DownloadTask task = tasks.get(name);

            if (task == null) {
                Object[] formatArgs = new Object[2];
                Object[] decodedArg = new Object[1];
                decodeString((char) (ExpandableListView.getPackedPositionType(0L) + 10807),
                        ExpandableListView.getPackedPositionChild(0L) + 32, 1588 - MotionEvent.axisFromString(""),
                        decodedArg);
                formatArgs[0] = ((String) decodedArg[0]).intern();
                formatArgs[1] = name;
                Object[] decodedFormat = new Object[1];
                decodeString((char) Gravity.getAbsoluteGravity(0, 0), 12 - View.MeasureSpec.getMode(0),
                        View.combineMeasuredStates(0, 0) + 1620, decodedFormat);
                String errorMessage = String.format(((String) decodedFormat[0]).intern(), formatArgs);
                throw new BinaryDataException(5003, errorMessage, name);
            }

            Object[] decodedPrefix = new Object[1];
            decodeString((char) TextUtils.indexOf("", "", 0, 0), 47 - TextUtils.getOffsetAfter("", 0),
                    1451 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), decodedPrefix);
            StringBuilder builder = new StringBuilder(((String) decodedPrefix[0]).intern()).append(task.getState());
            Object[] decodedMiddle = new Object[1];
            decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8), 8 - Color.alpha(0),
                    1499 - Long.signum(android.os.Process.getElapsedCpuTime()), decodedMiddle);
            BinaryLogger.logDebug(builder.append(((String) decodedMiddle[0]).intern()).append(name).toString());

            if (task.getState() != TaskState.Started) {
                TaskState state = task.getState();
                Object[] formatArgs = new Object[2];
                Object[] decodedArg = new Object[1];
                decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 59,
                        1506 - (android.os.Process.getThreadPriority(0) + 20 >> 6), decodedArg);
                formatArgs[0] = ((String) decodedArg[0]).intern();
                formatArgs[1] = state;
                Object[] decodedFormat = new Object[1];
                decodeString((char) (22820 - Color.red(0)),
                        24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        1565 - TextUtils.indexOf("", "", 0, 0), decodedFormat);
                String errorMessage = String.format(((String) decodedFormat[0]).intern(), formatArgs);
                throw new BinaryDataException(5001, errorMessage, name);
            }
            // The handler is stored before pause() so that handlePauseEvent, reached through the
            // Paused event, finds it. If pause() throws a BaseException, the failure is reported
            // below but this entry stays in the map.
            downloadPauseHandlers.put(name, binaryDataHandler);
            task.pause();
        } catch (BaseException e) {
            Object[] decodedPrefix = new Object[1];
            decodeString((char) (Long.signum(SystemClock.uptimeMillis()) - 1), 53 - Color.green(0),
                    Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 1651, decodedPrefix);
            BinaryLogger.logError(new StringBuilder(((String) decodedPrefix[0]).intern()).append(e).toString());
            HashMap<String, Object> errMap = getErrorContextFromException(e);
            // A null handler is allowed; the error is then only logged.
            if (binaryDataHandler != null) {
                binaryDataHandler.onDownloadPaused(name, false, null, errMap);
            }
            int counter1 = guardCounter + 101;
            guardValue = counter1 % 128;
            return;
        }
        int counter2 = guardValue + 33;
        guardCounter = counter2 % 128;
        int counter3 = guardCounter + 101;
        guardValue = counter3 % 128;
    }

    /**
     * Stops the download and deletes the metadata associated
     *
     * @param name String
     * @param binaryDataHandler BinaryDataHandler
     */
    public void stopDownload(String name, BinaryDataHandler binaryDataHandler) {
        int counter = guardValue + 37;
        guardCounter = counter % 128;
        if (counter % 2 != 0) {
            tasks.get(name);
            throw null;
        }
        // An absent task leads to 5003. For an existing task, the handler is registered first and
        // the rest depends on the task's state.
        DownloadTask task = tasks.get(name);
        BinaryDataException baseException;

        try {
            if (task != null) {
                int counter1 = guardValue + 117;
                guardCounter = counter1 % 128;
                if (counter1 % 2 != 0) {
                    downloadCancelHandlers.put(name, binaryDataHandler);
                    task.getState();
                    throw null;
                }
                // The cancel handler is registered before the state is checked, so the Cancelled
                // event that task.cancel() leads to can find it in handleStopEvent.
                downloadCancelHandlers.put(name, binaryDataHandler);

                // A task that never started is only unsubscribed. No callback is made here, and
                // both the handler and the task stay in their maps.
                if (task.getState() == TaskState.NotStarted) {
                    int counter2 = guardValue + 97;
                    guardCounter = counter2 % 128;
                    task.unsubscribeForTaskUpdates(this);
                    if (counter2 % 2 != 0) {
                        throw null;
                    }
                    return;
                }
                // For a Started task, cancel() leads to the Cancelled event that handleStopEvent
                // handles. A BaseException from cancel is rewrapped as 5011 with the name, so it
                // reaches the catch below.
                if (task.getState() == TaskState.Started) {
                    int counter2 = guardValue + 73;
                    guardCounter = counter2 % 128;
                    try { task.cancel(); } catch (BaseException e) { throw new BinaryDataException(5011, e.getMessage(), e, name); }
                    int counter3 = guardValue + 49;
                    guardCounter = counter3 % 128;
                }
                // Tasks in any other state return here with the handler registered but without
                // cancel being called.
                return;
            }
            Object[] formatArgs = new Object[2];
            Object[] decodedArg = new Object[1];
            decodeString((char) (10807 - KeyEvent.keyCodeFromString("")),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 31,
                    Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 1588, decodedArg);
            formatArgs[0] = ((String) decodedArg[0]).intern();
            formatArgs[1] = name;
            Object[] decodedFormat = new Object[1];
            decodeString((char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                    12 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1620, decodedFormat);
            String errorMessage = String.format(((String) decodedFormat[0]).intern(), formatArgs);
            throw new BinaryDataException(5003, errorMessage, name);
        } catch (BinaryDataException e) {
            baseException = e;
        }

        // Only the failure paths reach this point. The handler hears false with the error map, and
        // both the task and its cancel handler are dropped.
        HashMap<String, Object> errMap = getErrorContextFromException(baseException);
        if (binaryDataHandler != null) {
            int counter1 = guardCounter + 69;
            guardValue = counter1 % 128;
            binaryDataHandler.onDownloadCancelled(name, false, errMap);
        }
        downloadCancelHandlers.remove(name);
        tasks.remove(name);
    }

    /**
     * Builds an error context holding the error code and domain of the given exception
     * 
     * @param baseException
     * @return error context
     */
    final HashMap<String, Object> getErrorContextFromException(BaseException baseException) {
        // Holds two entries under runtime-built keys: the exception's error code and its domain.
        HashMap<String, Object> errorContext = new HashMap<>();
        Object[] decodedCodeKey = new Object[1];
        decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9, Color.red(0) + 338, decodedCodeKey);
        errorContext.put(((String) decodedCodeKey[0]).intern(), baseException.getErrorCode());
        Object[] decodedDomainKey = new Object[1];
        decodeString((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 60146), 12 - Color.alpha(0),
                347 - (ViewConfiguration.getWindowTouchSlop() >> 8), decodedDomainKey);
        errorContext.put(((String) decodedDomainKey[0]).intern(), baseException.getDomain());
        int counter = guardValue + 21;
        guardCounter = counter % 128;
        return errorContext;
    }

    /**
     * This method is called when any task update happens.
     * 
     * @param taskEvent
     */
    @Override
    public void taskEventReceived(TaskEvent taskEvent) {
        // Events are handled while holding this object's monitor, so two events handled here
        // cannot interleave their map updates.
        synchronized (this) {
            DownloadTask task = (DownloadTask) taskEvent.getEventSourceTask();
            if (isTaskCompleted(taskEvent)) {
                Object[] decodedPrefix = new Object[1];
                decodeString((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 36357),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 68, TextUtils.getCapsMode("", 0, 0) + 1861,
                        decodedPrefix);
                StringBuilder builder = new StringBuilder(((String) decodedPrefix[0]).intern()).append(task);
                Object[] decodedMiddle = new Object[1];
                decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        -16777209 - Color.rgb(0, 0, 0), 1929 - KeyEvent.normalizeMetaState(0), decodedMiddle);
                BinaryLogger.logDebug(builder.append(((String) decodedMiddle[0]).intern())
                        .append(taskEvent.getCurrentTaskState()).toString());
                // Ended counts as success and Errored as failure; isTaskCompleted admits only
                // these two states.
                boolean status = taskEvent.getCurrentTaskState() == TaskState.Ended;
                // The task is removed by getName() before postProcess answers the handler.
                tasks.remove(task.getName());
                postProcess(task, status);
            } else if (taskEvent.getCurrentTaskState() == TaskState.Paused) {
                handlePauseEvent(task);
            } else if (taskEvent.getCurrentTaskState() == TaskState.Cancelled) {
                handleStopEvent(task);
            }
        }
    }

    /**
     * Returns true when the task is completed
     *
     * @param event TaskEvent
     * @return Boolean
     */
    private boolean isTaskCompleted(TaskEvent event) {
        int counter = guardCounter + 37;
        guardValue = counter % 128;
        if (event.getCurrentTaskState() != TaskState.Ended && event.getCurrentTaskState() != TaskState.Errored) {
            int counter1 = guardValue + 85;
            guardCounter = counter1 % 128;
            return false;
        }
        return true;
    }

    /**
     * Performs cancellation operation on a binary data download
     *
     * @param task DownloadTask
     */
    private void handleStopEvent(DownloadTask task) {
        int counter = guardValue + 101;
        guardCounter = counter % 128;

        float typeOffset = TypedValue.complexToFloat(0);
        Object[] decodedTypeKey = new Object[1];
        decodeString((char) (View.resolveSizeAndState(0, 0, 0) + 61482),
                8 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                712 - (typeOffset > 0.0F ? 1 : typeOffset == 0.0F ? 0 : -1), decodedTypeKey);
        // Each value is read from the task's input under a runtime-built key and cast to String,
        // so a value of another type throws ClassCastException.
        String type = (String) task.getInputContext().get(((String) decodedTypeKey[0]).intern());

        float maxVolume = AudioTrack.getMaxVolume();
        float fieldNameOffset = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] decodedFieldNameKey = new Object[1];
        decodeString((char) (TextUtils.indexOf("", "", 0) + 40427),
                10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                720 - (fieldNameOffset > 0.0F ? 1 : fieldNameOffset == 0.0F ? 0 : -1), decodedFieldNameKey);
        String fieldName = (String) task.getInputContext().get(((String) decodedFieldNameKey[0]).intern());

        float uriKeyChar = TypedValue.complexToFloat(0);
        Object[] decodedUriKey = new Object[1];
        decodeString((char) (uriKeyChar > 0.0F ? 1 : uriKeyChar == 0.0F ? 0 : -1),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 12, 729 - TextUtils.indexOf("", ""),
                decodedUriKey);
        String uri = (String) task.getInputContext().get(((String) decodedUriKey[0]).intern());

        float nameOffset = TypedValue.complexToFloat(0);
        Object[] decodedNameKey = new Object[1];
        decodeString((char) View.MeasureSpec.getMode(0), KeyEvent.getDeadChar(0, 0) + 6,
                501 - (nameOffset > 0.0F ? 1 : nameOffset == 0.0F ? 0 : -1), decodedNameKey);
        String name = (String) task.getInputContext().get(((String) decodedNameKey[0]).intern());

        // The handler and the task are dropped before clearBinaryMetadata runs, so either outcome
        // below answers the handler once.
        BinaryDataHandler binaryDataHandler = downloadCancelHandlers.get(name);
        downloadCancelHandlers.remove(name);
        tasks.remove(name);

        try {
            // Passes the four values read above. A BinaryDataException becomes onDownloadCancelled
            // with false and the error map.
            DownloadTaskUtil.clearBinaryMetadata(context, type, fieldName, uri, name);
        } catch (BinaryDataException binaryDataException) {
            if (binaryDataHandler != null) {
                binaryDataHandler.onDownloadCancelled(name, false,
                        getErrorContextFromException(binaryDataException));
            }
            return;
        }
        if (binaryDataHandler != null) {
            binaryDataHandler.onDownloadCancelled(name, true, null);
        }
        int counter1 = guardValue + 31;
        guardCounter = counter1 % 128;
        if (counter1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Performs pause operation on a binary data download
     *
     * @param task DownloadTask
     */
    private void handlePauseEvent(DownloadTask task) {
        Object[] decodedNameKey = new Object[1];
        decodeString((char) Drawable.resolveOpacity(0, 0), View.MeasureSpec.getMode(0) + 6,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 501, decodedNameKey);
        String name = (String) task.getInputContext().get(((String) decodedNameKey[0]).intern());

        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] decodedPrefix = new Object[1];
        decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39670),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 68, KeyEvent.keyCodeFromString("") + 507,
                decodedPrefix);
        StringBuilder builder = new StringBuilder(((String) decodedPrefix[0]).intern()).append(task);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        float length = PointF.length(0.0F, 0.0F);
        Object[] decodedMiddle = new Object[1];
        decodeString((char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (android.os.Process.myTid() >> 22) + 65,
                decodedMiddle);
        BinaryLogger.logDebug(builder.append(((String) decodedMiddle[0]).intern()).append(name).toString());

        // The handler is taken out first. The metadata update below runs even when no handler was
        // registered.
        BinaryDataHandler binaryDataHandler = downloadPauseHandlers.get(name);
        downloadPauseHandlers.remove(name);

        try {
            // Passes DOWNLOAD_PAUSED to updateBinaryMetadata. On failure the handler gets false
            // and the error map, and the method stops there.
            updateBinaryMetadata(task, BinaryDataManagerConstants.DOWNLOAD_PAUSED);
        } catch (BinaryDataException binaryDataException) {
            if (binaryDataHandler != null) {
                HashMap<String, Object> errMap = getErrorContextFromException(binaryDataException);
                binaryDataHandler.onDownloadPaused(name, false, null, errMap);
            }
            return;
        }

        if (binaryDataHandler != null) {
            int counter = guardValue + 61;
            guardCounter = counter % 128;
            Map<String, Object> errorContextMap = task.getErrorContext();
            Object[] decodedErrorsKey = new Object[1];
            decodeString((char) (TextUtils.getOffsetBefore("", 0) + 63583), TextUtils.indexOf("", "", 0, 0) + 12,
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 575, decodedErrorsKey);
            // The task's error context must hold a list under this key, or size() throws
            // NullPointerException. An empty list counts as a clean pause and sends a copy of the
            // output context; any entries count as a failure.
            if (((ArrayList) errorContextMap.get(((String) decodedErrorsKey[0]).intern())).size() == 0) {
                Map<String, Object> outputMap = task.getOutputContext();
                // The output is copied into a new HashMap, so the handler receives that copy
                // instead of the task's own map.
                HashMap<String, Object> outputContext = new HashMap<>(outputMap);
                Object[] decodedOutputPrefix = new Object[1];
                decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 63,
                        587 - (android.os.Process.getThreadPriority(0) + 20 >> 6), decodedOutputPrefix);
                BinaryLogger.logDebug(new StringBuilder(((String) decodedOutputPrefix[0]).intern()).append(name)
                        .append(" is ").append(outputContext).toString());
                binaryDataHandler.onDownloadPaused(name, true, outputContext, null);
                int counter1 = guardValue + 103;
                guardCounter = counter1 % 128;
            } else {
                Map<String, Object> errorMap = task.getErrorContext();
                HashMap<String, Object> errorContext = new HashMap<>(errorMap);
                Object[] decodedErrorPrefix = new Object[1];
                decodeString((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 62, 650 - TextUtils.getOffsetBefore("", 0),
                        decodedErrorPrefix);
                BinaryLogger.logError(new StringBuilder(((String) decodedErrorPrefix[0]).intern()).append(name)
                        .append(" is ").append(errorContext).toString());
                // processErrorInformation reduces the copy to the first BaseException's code and
                // domain when there is one.
                binaryDataHandler.onDownloadPaused(name, false, null, processErrorInformation(errorContext));
            }
        }
    }


    // Input keys shared with the task and the handlers above: hidden strings of this class's table.
    private static String key(char seed, int length, int offset) {
        // The key is interned, though map lookups still compare keys with equals.
        Object[] out = new Object[1];
        decodeString(seed, length, offset, out);
        return ((String) out[0]).intern();
    }

    // Reads this class's string table, which is empty in this build (the hidden strings' payload is not there):
    // like the runtime's resolve, it says so by throwing.
    private static void decodeString(char seed, int length, int offset, Object[] out) {
        out[0] = hiddenString();
    }

    // A hidden string of this class (also the state column's name, which no line of the table gives): it stops here.
    private static String hiddenString() {
        // IllegalStateException is unchecked, so it passes through the BinaryDataException and
        // BaseException catches in the callers and ends the call or thread that asked for the
        // string.
        throw new IllegalStateException("hidden strings: no payload for BinaryDataManager");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Puts the binary's metadata table, columns, row keys and task name into the task's input, under the keys
     * that the stop and pause handlers read back.
     */
    private void createServiceConfigsForTask(Map<String, Object> config, String metadataTable, String path,
            String metadataColumn, HashMap<String, String> whereClause, String taskId) {
        // The callers fill the parameters in this order: source, name, type, params in getBinary,
        // and dbname, tableName, binaryColumnName, pkTable in createTask. The entry under 61482,
        // 8, 712 is the table that updateBinaryMetadata reads back.
        config.put(key((char) 61482, 8, 712), metadataTable);
        config.put(key((char) 40427, 9, 720), metadataColumn);
        config.put(key((char) 0, 12, 729), path);
        config.put(key((char) 0, 15, 1065), whereClause);
        // The task id goes under the key built from 0, 6 and 501. postProcess reads that same key
        // back as the name for its handler lookup.
        config.put(key((char) 0, 6, 501), taskId);
    }

    // The local file that the download of this task writes.
    private void putFilePath(String taskId, Map<String, Object> inputContext) {
        // The key built from 3625, 8 and 793 is the one that updateBinaryMetadata reads back as
        // the file path.
        inputContext.put(key((char) 3625, 8, 793), getFilePath(taskId));
    }

    // A file in the binaries directory, named by the last part of the given path or URL.
    private String getFilePath(String name) {
        // Only the last segment of name is kept. A URL ending in /files/a.bin yields a.bin inside
        // the directory that getDirectoryPath returns, and that call creates the directory when it
        // is absent.
        return new File(getDirectoryPath(), new File(name).getName()).getPath();
    }

    /**
     * Subscribes before start so that no event raised as the task starts is missed.
     */
    private void startDownloadTask(DownloadTask task) {
        task.subscribeForTaskUpdates(this);
        task.start();
    }

    /**
     * With no handler, the outcome is not reported.
     */
    private void notifyBinaryDataDownloadProgress(BinaryDataHandler handler, String taskId, boolean status,
            HashMap<String, Object> error) {
        if (handler != null) {
            handler.onDownloadTaskCreated(taskId, status, error);
        }
    }

    // Marks the binary's stored metadata with the given download state.
    private void updateBinaryMetadata(DownloadTask task, int state) throws BinaryDataException {
        Map<String, Object> input = task.getInputContext();
        HashMap<String, String> fields = new HashMap<>();
        // The field name comes from hiddenString, and the value is the state as decimal text;
        // state 2 becomes "2".
        fields.put(hiddenString(), String.valueOf(state));
        // The table and the file path come from the task's input, under the keys that
        // createServiceConfigsForTask and putFilePath wrote.
        DownloadTaskUtil.updateBinaryMetadata(context, (String) input.get(key((char) 61482, 8, 712)),
                (String) input.get(key((char) 3625, 8, 793)), fields);
    }

    // The error code and domain of the first error that the task recorded, else its error context as it is.
    private HashMap<String, Object> processErrorInformation(HashMap<String, Object> errorContext) {
        // The entry under this key must be a list that is present; a null throws
        // NullPointerException when the loop starts. The loop stops at the first BaseException and
        // skips other entries, and the map is returned as it is when none is found.
        for (Object error : (ArrayList<?>) errorContext.get(key((char) 63583, 12, 575))) {
            if (error instanceof BaseException) {
                return getErrorContextFromException((BaseException) error);
            }
        }
        return errorContext;
    }

    // Ends a finished download: the stored metadata marks the file available, and the handler registered
    // under the task's name hears the outcome.
    private void postProcess(DownloadTask task, boolean status) {
        // Unsubscribed first, so a finished task sends no further events to this manager.
        task.unsubscribeForTaskUpdates(this);
        String name = (String) task.getInputContext().get(key((char) 0, 6, 501));
        // remove both fetches and clears the handler, so a second completion for the same name
        // finds no handler.
        BinaryDataHandler handler = downloadCompleteHandlers.remove(name);
        HashMap<String, Object> error = null;
        // An Ended task is still reported as failed when marking its metadata FILE_AVAILABLE
        // throws; the error map then comes from that exception.
        if (status) {
            try {
                updateBinaryMetadata(task, BinaryDataManagerConstants.FILE_AVAILABLE);
            } catch (BinaryDataException e) {
                status = false;
                error = getErrorContextFromException(e);
            }
        } else {
            // For an Errored task, the error comes from the task's recorded errors through
            // processErrorInformation.
            error = processErrorInformation(new HashMap<>(task.getErrorContext()));
        }
        if (handler != null) {
            // The output is copied and sent only on success; on failure the handler gets null
            // output and the error map.
            handler.onDownloadCompleted(name, status, status ? new HashMap<>(task.getOutputContext()) : null, error);
        }
    }
}
