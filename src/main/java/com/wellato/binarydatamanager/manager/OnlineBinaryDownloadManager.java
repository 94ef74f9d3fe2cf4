/*
 * Manages online binary downloads as DownloadTask objects kept in downloadTasksMap and keyed by a
 * blob id. createAndStartOnlineDownloadTask first builds a task's input context: the caller's
 * data, the input map, a target file path, an overwrite flag, the Android context, request headers
 * and a URL filled in from a template. It then starts the task with this manager subscribed as its
 * listener. When the task reaches Ended or Errored, taskEventReceived logs it, removes it from the
 * map and reports success or failure through the callbacks stored in its input context. Map keys,
 * log texts and error messages come from the static transformChars and decryptString helpers,
 * which put their string in element 0 of a one-element Object array. setContext must run before
 * any task is created, because getFilePath reads the package name from the context.
 */
package com.wellato.binarydatamanager.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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
import com.wellato.TaskFramework.Core.Task;
import com.wellato.TaskFramework.Core.TaskEvent;
import com.wellato.TaskFramework.Exceptions.TaskCancellationInProgressException;
import com.wellato.TaskFramework.Exceptions.TaskCannotCancelException;
import com.wellato.binarydatamanager.OnlineBinaryCallbacks.IBinaryDownloadCallbacks;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import com.wellato.binarydatamanager.task.DownloadTask;
import com.wellato.binarydatamanager.util.CommonUtils;
import com.wellato.binarydatamanager.util.S3HMACGenerator;
import com.wellato.binarydatamanager.util.TemplateUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import decoder.CipherCursor;
import decoder.DigraphState;
import decoder.MethodRegistry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ITaskListener so that each started task reports its state changes back to
 * taskEventReceived.
 */
public class OnlineBinaryDownloadManager implements ITaskListener{

	/**
	 * Byte table walked by decodeLiteral; decryptString also uses its length to build the
	 * arguments of one reflective method lookup.
	 */
	private static final byte[] decodeTable = {};
	/**
	 * longKey, intKey and charKey are each XORed with the same 64-bit constant, and all three
	 * results are folded into every output character of decryptString.
	 */
	private static long longKey = -8969575562434364616L;
	private static int intKey = 2131966776;
	private static char charKey = '\ua656';
	/**
	 * Source table for transformChars; each char is remapped through a reflectively loaded method
	 * to form the lookup table that pair decoding indexes into.
	 */
	private static char[] encodedChars = new char[]{};
	/**
	 * Remapped through the same method as encodedChars to give bLeft, the row width used in
	 * transformChars' row and column index arithmetic.
	 */
	private static char fallbackChar = (char)15681;
	private Context context;
	/**
	 * Holds a task from creation until postProcess removes it. While an id is present,
	 * checkAndCreateDownloadTask refuses to create a second task for it.
	 */
	private HashMap<String, DownloadTask> downloadTasksMap = new HashMap<>();

	/**
	 * Private, so the only instance is SingletonHelper.INSTANCE.
	 */
	private OnlineBinaryDownloadManager() { 
		
	}
	
	/**
	 * The holder class is initialized on the first call, and JVM class initialization creates
	 * INSTANCE exactly once, even under concurrent first calls.
	 */
	public static OnlineBinaryDownloadManager getInstance() {
		return SingletonHelper.INSTANCE;
	}

	/**
	 * Stored for getFilePath, which needs the package name, and for the input context of each new
	 * task.
	 */
	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Creates the task and then starts it. A BinaryDataException from either step goes to
	 * callbacks.onDownloadFailure with the exception's blob id and the original inputMap, or is
	 * logged as a warning when callbacks is null, so this method never throws it.
	 */
	public void createAndStartOnlineDownloadTask(HashMap<String, Object> inputMap, boolean overwriteExisting, HashMap<String, Object> dataMap, IBinaryDownloadCallbacks callbacks, HashMap<String, Object> intentData) {
		try {
			String taskId = checkAndCreateDownloadTask(inputMap, overwriteExisting, dataMap, intentData);
			startDownloadTask(taskId, callbacks);
		} catch (BinaryDataException e) {
			if (callbacks != null) {
				callbacks.onDownloadFailure(e.getBlobId(), e, inputMap);
			} else {
				byte key = (byte) (52 - KeyEvent.getDeadChar(0, 0));
				double cellDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				Object[] warningResults = new Object[1];
				transformChars(key, (cellDegrees > 0.0 ? 1 : cellDegrees == 0.0 ? 0 : -1) + 32, new char[]{}, warningResults);
			    BinaryLogger.logWarning(((String) warningResults[0]).intern() + e.toString());
			}
		}
	}

	/**
	 * Returns whatever Task.cancel returns for a registered blob id. If cancellation is refused or
	 * already in progress, the framework exception becomes a BinaryDataException with code 5011.
	 */
	public boolean cancelDownloadTask(String blobId) throws BinaryDataException {
		Task task = downloadTasksMap.get(blobId);
		if (task != null) {
			try {
				return task.cancel();
			} catch (TaskCannotCancelException | TaskCancellationInProgressException e) {
				Object[] messageResults = new Object[1];
				transformChars((byte) (3 - TextUtils.indexOf("", "")), 24 - (ViewConfiguration.getPressedStateDuration() >> 16), new char[]{}, messageResults);
				throw new BinaryDataException(5011, ((String) messageResults[0]).intern(), e, blobId);
			}
		}
		// Reached only when no task is registered for blobId: this also throws code 5011, with a
		// NullPointerException built from a generated message as its cause.
		float maxVolume = AudioTrack.getMaxVolume();
		Object[] messageResults = new Object[1];
		transformChars((byte) (4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), TextUtils.lastIndexOf("", '0', 0) + 25, new char[]{}, messageResults);
		String message = ((String) messageResults[0]).intern();
		float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		Object[] causeResults = new Object[1];
		transformChars((byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 58), (ViewConfiguration.getFadingEdgeLength() >> 16) + 35, new char[]{}, causeResults);
		throw new BinaryDataException(5011, message, new NullPointerException(((String) causeResults[0]).intern()), blobId);
	}

	/**
	 * Returns the blob id under which a fully prepared, not yet started task was registered.
	 * Callers must pass a non-null dataMap, because its entries are copied and queried.
	 */
	private String checkAndCreateDownloadTask(HashMap<String, Object> inputMap, boolean overwriteExisting, HashMap<String, Object> dataMap, HashMap<String, Object> intentData) throws BinaryDataException {
		String blobId;

		// The presence check and the value read use keys generated by two separate decryptString
		// calls.
		Object[] idKeyResults = new Object[1];
		decryptString(new char[]{}, new char[]{}, new char[]{}, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 55153), AndroidCharacter.getMirror('0') - 48, idKeyResults);
		if (inputMap.containsKey(((String) idKeyResults[0]).intern())) {
			Object[] idValueKeyResults = new Object[1];
			decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (Color.green(0) + 55152), ViewConfiguration.getPressedStateDuration() >> 16, idValueKeyResults);
			blobId = String.valueOf(inputMap.get(((String) idValueKeyResults[0]).intern()));
		} else {
			// With no id in the input, the id is an underscore followed by the current time in
			// milliseconds.
			blobId = "_" + System.currentTimeMillis();
		}
		
		// The path is computed before the duplicate check, so getFilePath may create the directory
		// even when this call then fails with code 10002.
		String retVal = getFilePath(blobId);
		
		if (!downloadTasksMap.containsKey(blobId)) {

			DownloadTask downloadTask = new DownloadTask(blobId);
			// dataMap is copied in first, so the fixed entries written further down replace any
			// entries in it that share their keys.
			downloadTask.getInputContext().putAll(dataMap);

			float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			Object[] typeKeyResults = new Object[1];
			decryptString(new char[]{}, new char[]{}, new char[]{}, (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 13718), ViewConfiguration.getTouchSlop() >> 8, typeKeyResults);
			// Signed headers are generated only when dataMap holds the type entry and its value
			// equals expectedType. Because equals is called on expectedType, a null or missing
			// value simply skips this block.
			if (dataMap.containsKey(((String) typeKeyResults[0]).intern())) {
				Object[] expectedTypeResults = new Object[1];
				decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (-1 - TextUtils.indexOf("", '0')), -1 - ImageFormat.getBitsPerPixel(0), expectedTypeResults);
				String expectedType = ((String) expectedTypeResults[0]).intern();
				Object[] typeValueKeyResults = new Object[1];
				decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (KeyEvent.normalizeMetaState(0) + 13718), Color.blue(0), typeValueKeyResults);
				if (expectedType.equals(dataMap.get(((String) typeValueKeyResults[0]).intern()))) {
					// dataMap is rendered as JSON and filled from inputMap. The tag entry of the
					// result is then parsed as JSON, and its config object is turned into the map
					// that generateDownloadHeaders signs with.
					HashMap<String, Object> injectData = TemplateUtil.populateJSONTemplate(new JSONObject(dataMap).toString(), inputMap);
					Object[] tagKeyResults = new Object[1];
					transformChars((byte) (ExpandableListView.getPackedPositionChild(0L) + 97), (ViewConfiguration.getTapTimeout() >> 16) + 17, new char[]{}, tagKeyResults);
					String tag = String.valueOf(injectData.get(((String) tagKeyResults[0]).intern()));
					JSONObject configObject;
					try {
						JSONObject tagObject = new JSONObject(tag);
						long realtimeNanos = SystemClock.elapsedRealtimeNanos();
						Object[] configKeyResults = new Object[1];
						decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (38229 - ExpandableListView.getPackedPositionChild(0L)), (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) - 1, configKeyResults);
						configObject = (JSONObject) tagObject.get(((String) configKeyResults[0]).intern());
					} catch (JSONException e) {
						long threadTime = SystemClock.currentThreadTimeMillis();
						Object[] logResults = new Object[1];
						transformChars((byte) (10 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), 114 - Gravity.getAbsoluteGravity(0, 0), new char[]{}, logResults);
						BinaryLogger.logError(((String) logResults[0]).intern() + e.getMessage());
						Object[] messageResults = new Object[1];
						transformChars((byte) (103 - (ViewConfiguration.getFadingEdgeLength() >> 16)), 31 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), new char[]{}, messageResults);
						throw new BinaryDataException(5009, ((String) messageResults[0]).intern(), e, blobId);
					}
					HashMap<String, Object> config = CommonUtils.getHashMapFromJSONObject(configObject);
					generateDownloadHeaders(config, tag, downloadTask);
				}
			}
			
			// The fixed entries are: the original inputMap, the blob id, the target file path, the
			// overwrite flag, a constant true flag and the Android context.
			Object[] inputKey = new Object[1];
			decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (ViewConfiguration.getTouchSlop() >> 8), -1888552063 - View.MeasureSpec.getSize(0), inputKey);
			downloadTask.getInputContext().put(((String) inputKey[0]).intern(), inputMap);
			Object[] blobIdKey = new Object[1];
			decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (KeyEvent.keyCodeFromString("") + 53007), TextUtils.indexOf("", ""), blobIdKey);
			downloadTask.getInputContext().put(((String) blobIdKey[0]).intern(), blobId);
			Object[] filePathKey = new Object[1];
			decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (ViewConfiguration.getTouchSlop() >> 8), KeyEvent.keyCodeFromString(""), filePathKey);
			downloadTask.getInputContext().put(((String) filePathKey[0]).intern(), retVal);
			Object[] overwriteKey = new Object[1];
			transformChars((byte) (ImageFormat.getBitsPerPixel(0) + 14), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9, new char[]{}, overwriteKey);
			downloadTask.getInputContext().put(((String) overwriteKey[0]).intern(), overwriteExisting);
			Object[] flagKey = new Object[1];
			decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (64255 - TextUtils.getCapsMode("", 0, 0)), ViewConfiguration.getEdgeSlop() >> 16, flagKey);
			downloadTask.getInputContext().put(((String) flagKey[0]).intern(), true);
			Object[] contextKey = new Object[1];
			transformChars((byte) (41 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16), new char[]{}, contextKey);
			downloadTask.getInputContext().put(((String) contextKey[0]).intern(), context);
			
			String marker;

			// An explicit URL entry in dataMap wins. Otherwise the endpoint comes from CommonUtils
			// using intentData.
			if (dataMap.containsKey("URL")) {
				marker = dataMap.get("URL").toString();
			} else {
				marker = CommonUtils.getEndPointURL(dataMap, intentData);
				Object[] headersKey = new Object[1];
				transformChars((byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 65), Color.rgb(0, 0, 0) + 16777223, new char[]{}, headersKey);
				// Reads the headers stored by generateDownloadHeaders with a lowercased key,
				// matching the lowercased key used when they were written. The copy then gets
				// authorization added by CommonUtils and is stored back under another lowercased
				// key.
				Map requestHeaders = (Map) downloadTask.getInputContext().get(((String) headersKey[0]).intern().toLowerCase());
				HashMap<String, String> responseHeaders = CommonUtils.injectKonyAuthorization(new HashMap<>(requestHeaders), intentData);
				Object[] authorizedHeadersKey = new Object[1];
				transformChars((byte) (TextUtils.getCapsMode("", 0, 0) + 65), View.getDefaultSize(0, 0) + 7, new char[]{}, authorizedHeadersKey);
				downloadTask.getInputContext().put(((String) authorizedHeadersKey[0]).intern().toLowerCase(), responseHeaders);
			}

			// A null endpoint stops creation with code 6005, before the task is registered.
			if (marker == null) {
				Object[] messageResults = new Object[1];
				transformChars((byte) (7 - (android.os.Process.myTid() >> 22)), 17 - ImageFormat.getBitsPerPixel(0), new char[]{}, messageResults);
				throw new BinaryDataException(6005, ((String) messageResults[0]).intern(), blobId);
			}
			
			// The chosen value is treated as a template filled from inputMap. The URL is read from
			// the resulting map and stored under the literal key URL.
			HashMap<String, Object> injectData = TemplateUtil.populateJSONTemplate(marker, inputMap);
			byte urlKeyShift = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 96);
			double cellDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			Object[] urlKey = new Object[1];
			transformChars(urlKeyShift, 17 - (cellDegrees > 0.0 ? 1 : cellDegrees == 0.0 ? 0 : -1), new char[]{}, urlKey);
			String urlTemplate = injectData.get(((String) urlKey[0]).intern()).toString();
			downloadTask.getInputContext().put("URL", urlTemplate);
			// Registration comes last, so any exception above leaves downloadTasksMap unchanged.
			downloadTasksMap.put(blobId, downloadTask);
			return blobId;
		} else {
			// Duplicate blob id: an existing task, running or not yet finished, is never replaced,
			// and code 10002 is thrown.
			char bias = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
			long cpuTime = android.os.Process.getElapsedCpuTime();
			Object[] messageResults = new Object[1];
			decryptString(new char[]{}, new char[]{}, new char[]{}, bias, 1818653326 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), messageResults);
			throw new BinaryDataException(10002, ((String) messageResults[0]).intern(), blobId);
		}
	}

	/**
	 * Builds an S3HMACGenerator for a DOWNLOAD operation from the config map, the tag and an empty
	 * payload. Its request headers are stored under a lowercased key so the endpoint branch of
	 * checkAndCreateDownloadTask can find them.
	 */
	private void generateDownloadHeaders(HashMap<String, Object> dataMap, String tag, DownloadTask task) {
		S3HMACGenerator s3HMACGenerator = new S3HMACGenerator(dataMap, tag, "".getBytes(), S3HMACGenerator.OperationType.DOWNLOAD);
		byte headersKeyShift = (byte) (64 - TextUtils.lastIndexOf("", '0', 0, 0));
		long realtime = SystemClock.elapsedRealtime();
		Object[] headersKey = new Object[1];
		transformChars(headersKeyShift, (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 6, new char[]{}, headersKey);
		task.getInputContext().put(((String) headersKey[0]).intern().toLowerCase(), s3HMACGenerator.getRequestHeaders());
	}

	/**
	 * Builds the directory path from a format string and the package name, and creates the
	 * directory if it is missing. The returned path combines that directory, the current time in
	 * milliseconds and the blob id, so two calls for the same id a millisecond apart give
	 * different paths.
	 */
	private String getFilePath(String blobId) {
		Object[] formatArgs = {context.getPackageName()};
		Object[] directoryFormat = new Object[1];
		transformChars((byte) (115 - KeyEvent.getDeadChar(0, 0)), 24 - Color.argb(0, 0, 0, 0), new char[]{}, directoryFormat);
		String directoryPath = String.format(((String) directoryFormat[0]).intern(), formatArgs);
		File filesDir = new File(directoryPath);
		if (!filesDir.exists()) {
			byte logKey = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 10);
			float pointLength = PointF.length(0.0F, 0.0F);
			Object[] logResults = new Object[1];
			transformChars(logKey, 74 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), new char[]{}, logResults);
			BinaryLogger.logInfo(((String) logResults[0]).intern());
			filesDir.mkdirs();
		}

		Object[] pathArgs = {directoryPath, System.currentTimeMillis(), blobId};
		Object[] pathFormat = new Object[1];
		transformChars((byte) (81 - Color.argb(0, 0, 0, 0)), Drawable.resolveOpacity(0, 0) + 7, new char[]{}, pathFormat);
		String keyString = String.format(((String) pathFormat[0]).intern(), pathArgs);
		return keyString;
	}

	/**
	 * Requires a task already registered by checkAndCreateDownloadTask; an unknown id throws code
	 * 5005. The callbacks are stored in the input context so that postProcess can read them back
	 * when the task ends.
	 */
	private void startDownloadTask(String blobId, IBinaryDownloadCallbacks binaryCallbacks) throws BinaryDataException {

		if (downloadTasksMap.containsKey(blobId)) {
			DownloadTask task = downloadTasksMap.get(blobId);
			Object[] callbacksKey = new Object[1];
			decryptString(new char[]{}, new char[]{}, new char[]{}, (char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1835336618, callbacksKey);
			// The input context does not accept null values
			if (binaryCallbacks != null) {
				task.getInputContext().put(((String) callbacksKey[0]).intern(), binaryCallbacks);
			}
			// Subscribing before start means an Ended or Errored event raised while the task
			// starts still reaches taskEventReceived.
			task.subscribeForTaskUpdates(this);
			if (binaryCallbacks != null) {
				Object[] inputKey = new Object[1];
				decryptString(new char[]{}, new char[]{}, new char[]{}, (char) TextUtils.getCapsMode("", 0, 0), -1888552063 - View.resolveSizeAndState(0, 0, 0), inputKey);
				// onFileDownloadStarted runs before task.start and receives the original inputMap
				// read back from the input context.
				binaryCallbacks.onFileDownloadStarted(blobId, (HashMap<String, Object>) task.getInputContext().get(((String) inputKey[0]).intern()));
			}
			task.start();
		} else {
			byte messageKey = (byte) (Color.red(0) + 37);
			long realtime = SystemClock.elapsedRealtime();
			Object[] messageResults = new Object[1];
			transformChars(messageKey, 46 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1), new char[]{}, messageResults);
			throw new BinaryDataException(5005, ((String) messageResults[0]).intern(), blobId);
		}
	}

	/**
	 * Synchronized on this manager, so completion events from different tasks are handled one at a
	 * time. Events from non-download tasks, and states other than Ended or Errored, are ignored.
	 */
	@Override
	public void taskEventReceived(TaskEvent taskEvent) {
		synchronized (this) {
			if (taskEvent.getEventSourceTask() instanceof DownloadTask) {
				DownloadTask task = (DownloadTask) taskEvent.getEventSourceTask();
				if (isTaskCompleted(taskEvent)) {
					Object[] prefixResults = new Object[1];
					decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (43698 - Gravity.getAbsoluteGravity(0, 0)), View.resolveSize(0, 0), prefixResults);
					StringBuilder builder = new StringBuilder(((String) prefixResults[0]).intern()).append(task);
					Object[] stateResults = new Object[1];
					decryptString(new char[]{}, new char[]{}, new char[]{}, (char) Color.red(0), -535422347 - (ViewConfiguration.getFadingEdgeLength() >> 16), stateResults);
					BinaryLogger.logDebug(builder.append(((String) stateResults[0]).intern()).append(taskEvent.getCurrentTaskState()).toString());
					
					boolean status = false;

					// Only Ended counts as success; Errored reaches postProcess with status false.
					if (taskEvent.getCurrentTaskState() == TaskState.Ended) {
						status = true;
					}

					postProcess(taskEvent, status);
					// Unsubscribing after postProcess stops this listener from receiving any later
					// events from the finished task.
					task.unsubscribeForTaskUpdates(this);
				}
			}
		}
	}

	/**
	 * True for the two terminal states, Ended and Errored, and false for every other state.
	 */
	private boolean isTaskCompleted(TaskEvent taskEvent) {
		boolean isTaskCompleted = false;
		if (taskEvent.getCurrentTaskState() == TaskState.Ended) {
			isTaskCompleted = true;
		} else if (taskEvent.getCurrentTaskState() == TaskState.Errored) {
			isTaskCompleted = true;
		}
		return isTaskCompleted;
	}

	/**
	 * This method does post processing on task complete for both success and
	 * failure
	 * 
	 * @param taskEvent
	 *            TaskEvent
	 * @param status
	 *            completed status [success/failed]
	 */
	private void postProcess(TaskEvent taskEvent, boolean status) {
		if (taskEvent.getEventSourceTask() instanceof DownloadTask) {
			DownloadTask task = (DownloadTask) taskEvent.getEventSourceTask();
			Object[] blobIdKey = new Object[1];
			decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (53007 - View.MeasureSpec.makeMeasureSpec(0, 0)), -1 - TextUtils.indexOf("", '0', 0, 0), blobIdKey);
			String blobId = (String) task.getInputContext().get(((String) blobIdKey[0]).intern());
			Object[] callbacksKey = new Object[1];
			decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (ViewConfiguration.getPressedStateDuration() >> 16), Color.red(0) - 1835336618, callbacksKey);
			IBinaryDownloadCallbacks callbacks = (IBinaryDownloadCallbacks) task.getInputContext().get(((String) callbacksKey[0]).intern());

			// The task is removed before any callback and whether or not callbacks exist, so a
			// callback can start a new download with the same blob id without getting code 10002.
			downloadTasksMap.remove(blobId);
			if (callbacks != null) {
				if (status) {
					long threadTime = SystemClock.currentThreadTimeMillis();
					Object[] filePathKey = new Object[1];
					decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (MotionEvent.axisFromString("") + 1), (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1, filePathKey);
					// filePath stays null when the output context has no path entry, and the
					// completion callback is still made.
					String filePath = null;
					if (task.getOutputContext().containsKey(((String) filePathKey[0]).intern())) {
						Object[] filePathValueKey = new Object[1];
						decryptString(new char[]{}, new char[]{}, new char[]{}, (char) KeyEvent.getDeadChar(0, 0), ViewConfiguration.getJumpTapTimeout() >> 16, filePathValueKey);
						filePath = (String) task.getOutputContext().get(((String) filePathValueKey[0]).intern());
					}
					Object[] inputKey = new Object[1];
					decryptString(new char[]{}, new char[]{}, new char[]{}, (char) TextUtils.getCapsMode("", 0, 0), -1888552063 - (ViewConfiguration.getFadingEdgeLength() >> 16), inputKey);
					callbacks.onFileDownloadCompleted(blobId, filePath, (HashMap<String, Object>) taskEvent.getInputContext().get(((String) inputKey[0]).intern()));
				} else {
					Object[] messageResults = new Object[1];
					transformChars((byte) (93 - TextUtils.getOffsetAfter("", 0)), 36 - TextUtils.indexOf("", "", 0, 0), new char[]{}, messageResults);
					// The failure is reported as code 6002, and each throwable in the task's error
					// list is attached in list order as an inner exception.
					BinaryDataException e = new BinaryDataException(6002, ((String) messageResults[0]).intern(), blobId);
					float minVolume = AudioTrack.getMinVolume();
					Object[] errorsKey = new Object[1];
					decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), TextUtils.indexOf("", '0', 0, 0) + 1, errorsKey);
					for (Throwable innerException : (List<Throwable>) taskEvent.getErrorContext().get(((String) errorsKey[0]).intern())) {
						e.addInnerException(innerException);
					}
					Object[] inputKey = new Object[1];
					decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (TextUtils.lastIndexOf("", '0') + 1), -1888552063 - (android.os.Process.myPid() >> 22), inputKey);
					callbacks.onDownloadFailure(blobId, e, (HashMap<String, Object>) taskEvent.getInputContext().get(((String) inputKey[0]).intern()));
				}
			}

		}
	}

	/**
	 * Holder class: its INSTANCE field is initialized only when the class is first used by
	 * getInstance.
	 */
	static class SingletonHelper {
		private static final OnlineBinaryDownloadManager INSTANCE = new OnlineBinaryDownloadManager();

		private SingletonHelper() {
	
		}
	}

	/**
	 * Builds a string of length len from elements, key and a lookup table, and stores it in
	 * list[0]. The reflective methods are fetched from MethodRegistry's cache by id and loaded on
	 * a miss. Any failure is unwrapped to its cause and rethrown unchecked.
	 */
	private static void transformChars(byte key, int len, char[] elements, Object[] list) {
		try {
			DigraphState pass = new DigraphState();
			char[] sTable = encodedChars;
			if (sTable != null) {
				int tableLength = sTable.length;
				char[] sOutput = new char[tableLength];
				for (int i = 0; i < tableLength; i = i + 1) {
					Object[] args = {(int) sTable[i]};
					Object method = MethodRegistry.getCachedMethod(84408676);
					if (method == null) {
						long cpuTime = android.os.Process.getElapsedCpuTime();
						method = MethodRegistry.loadMethod((char) (64331 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)), 3446 - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26, 391003638, false, decodeLiteral((byte) 50, (byte) 0, (byte) 0), new Class[]{int.class});
					}
					sOutput[i] = (Character) ((Method) method).invoke(null, args);
				}
				sTable = sOutput;
			}

			Object[] fallbackArgs = {(int) fallbackChar};
			Object method = MethodRegistry.getCachedMethod(84408676);
			if (method == null) {
				char base = (char) (TextUtils.indexOf("", "") + 64330);
				float pointLength = PointF.length(0.0F, 0.0F);
				method = MethodRegistry.loadMethod(base, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3447, TextUtils.lastIndexOf("", '0') + 27, 391003638, false, decodeLiteral((byte) 50, (byte) 0, (byte) 0), new Class[]{int.class});
			}
			// bLeft is the row width. A table index is row * bLeft + column.
			char bLeft = (Character) ((Method) method).invoke(null, fallbackArgs);

			char[] decoded = new char[len];
			int eLen;

			// For an odd len, the last char has no partner, so it is decoded alone by subtracting
			// key.
			if (len % 2 != 0) {
				eLen = len - 1;
				decoded[eLen] = (char) (elements[eLen] - key);
			} else {
				eLen = len;
			}
			if (eLen > 1) {
				// Characters are decoded in pairs through the lookup table
				for (pass.index = 0; pass.index < eLen; pass.index += 2) {
					pass.firstChar = elements[pass.index];
					pass.secondChar = elements[pass.index + 1];

					// A pair of identical chars is not looked up in the table; each char just has
					// key subtracted.
					if (pass.firstChar == pass.secondChar) {
						decoded[pass.index] = (char) (pass.firstChar - key);
						decoded[pass.index + 1] = (char) (pass.secondChar - key);
					} else {
						Object[] positionArgs = {pass, pass, (int) bLeft, pass, pass, (int) bLeft, pass, pass, (int) bLeft, pass, pass, (int) bLeft, pass};
						method = MethodRegistry.getCachedMethod(-695835334);
						if (method == null) {
							char base = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
							long cpuTime = android.os.Process.getElapsedCpuTime();
							int offset = 2746 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
							float minVolume = AudioTrack.getMinVolume();
							method = MethodRegistry.loadMethod(base, offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 67, -993025624, false, decodeLiteral((byte) 51, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class});
						}
						// The row and column fields of pass are read after this call to pick one
						// of three cases; the first case is selected when the returned position
						// equals secondColumn.
						int position = (Integer) ((Method) method).invoke(null, positionArgs);

						if (position == pass.secondColumn) {
							Object[] shiftArgs = {pass, pass, (int) bLeft, (int) bLeft, pass, pass, (int) bLeft, (int) bLeft, pass, (int) bLeft, pass};
							method = MethodRegistry.getCachedMethod(1183072190);
							if (method == null) {
								char base = (char) (-1 - ImageFormat.getBitsPerPixel(0));
								int offset = ExpandableListView.getPackedPositionChild(0L) + 643;
								long uptime = SystemClock.uptimeMillis();
								method = MethodRegistry.loadMethod(base, offset, 75 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), 1422785324, false, "", new Class[]{Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class});
							}
							int firstIndex = (Integer) ((Method) method).invoke(null, shiftArgs);
							int secondIndex = pass.secondRow * bLeft + pass.secondColumn;
							decoded[pass.index] = sTable[firstIndex];
							decoded[pass.index + 1] = sTable[secondIndex];
						} else if (pass.firstRow == pass.secondRow) {
							// Same row: both columns move one step left, wrapping at zero. With
							// bLeft 5 on row 1, columns 0 and 3 become 4 and 2, giving indexes 9
							// and 7.
							pass.firstColumn = (pass.firstColumn + bLeft - 1) % bLeft;
							pass.secondColumn = (pass.secondColumn + bLeft - 1) % bLeft;
							int firstIndex = pass.firstRow * bLeft + pass.firstColumn;
							int secondIndex = pass.secondRow * bLeft + pass.secondColumn;
							decoded[pass.index] = sTable[firstIndex];
							decoded[pass.index + 1] = sTable[secondIndex];
						} else {
							// Different rows and columns: each char keeps its own row and takes
							// the other's column. With bLeft 5, row 0 column 1 and row 2 column 3
							// give indexes 3 and 11.
							int firstIndex = pass.firstRow * bLeft + pass.secondColumn;
							int secondIndex = pass.secondRow * bLeft + pass.firstColumn;
							decoded[pass.index] = sTable[firstIndex];
							decoded[pass.index + 1] = sTable[secondIndex];
						}
					}
				}
			}
			// Every output char, including an unpaired last char, is XORed with the same constant
			// after pair decoding.
			for (int i = 0; i < len; i = i + 1) {
				decoded[i] = (char) (decoded[i] ^ 13722);
			}
			list[0] = new String(decoded);
		} catch (Throwable failure) {
			// Reflective calls report the real failure as their cause
			Throwable cause = failure.getCause();
			throw rethrow(cause != null ? cause : failure);
		}
	}
	
	/**
	 * Writes len * 4 + 1 bytes. It starts from bias + 65, and each next byte is the previous one
	 * minus the next table entry, read from index 4 - shift * 4. With len 0, one byte is written
	 * and returned before the table is read. The hibyte constructor turns each byte into a char
	 * with a zero high byte.
	 */
	private static String decodeLiteral(byte bias, short shift, int len) {
		int end = len * 4;
		byte[] table = decodeTable;
		int ti = 4 - shift * 4;
		int prev = bias + 65;
		byte[] chars = new byte[end + 1];
		int i = 0;
		// With a null table, the start value becomes ti minus itself and the table index moves one
		// ahead.
		if (table == null) {
			prev = ti + -prev;
			ti++;
		}
		while (true) {
			chars[i] = (byte) prev;
			if (i == end) {
				return new String(chars, 0);
			}
			byte delta = table[ti];
			i++;
			prev += -delta;
			ti++;
		}
	}	

	/**
	 * Copies the key and seed tables so the caller's arrays are not changed. It perturbs seed[0]
	 * with bias and key[2] with shift, then produces one output char per data char.
	 */
	private static void decryptString(char[] keyTable, char[] data, char[] seedTable, char bias, int shift, Object[] results) {
		try {
			CipherCursor cursor = new CipherCursor();
			int seedLength = seedTable.length;
			char[] seed = new char[seedLength];
			int keyLength = keyTable.length;
			char[] key = new char[keyLength];
			System.arraycopy(seedTable, 0, seed, 0, seedLength);
			System.arraycopy(keyTable, 0, key, 0, keyLength);
			seed[0] ^= bias;
			key[2] += (char) shift;
			char[] output = new char[data.length];

			cursor.volumeEnd = 0;
			// Each step changes key, seed and cursor state that the next step reads, so positions
			// must be processed in order from zero.
			while (cursor.volumeEnd < output.length) {
				Object[] keyIndexArgs = {cursor};
				Object method = MethodRegistry.getCachedMethod(26177191);
				if (method == null) {
					method = MethodRegistry.loadMethod((char) (3569 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), Drawable.resolveOpacity(0, 0) + 1230, 24 - (ViewConfiguration.getTapTimeout() >> 16), 331786805, false, "", new Class[]{Object.class});
				}
				// keyIndex and seedIndex come from reflective methods that receive only the
				// cursor.
				int keyIndex = (Integer) ((Method) method).invoke(null, keyIndexArgs);

				Object[] seedIndexArgs = {cursor};
				method = MethodRegistry.getCachedMethod(-943171047);
				if (method == null) {
					double cellDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					char base = (char) (cellDegrees > 0.0 ? 1 : cellDegrees == 0.0 ? 0 : -1);
					int offset = 2908 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
					int count = 11 - (android.os.Process.myPid() >> 22);
					method = MethodRegistry.loadMethod(base, offset, count, -712925557, false, decodeLiteral((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class});
				}
				int seedIndex = (Integer) ((Method) method).invoke(null, seedIndexArgs);

				// Indexes seed with volumeEnd % 4, which cycles through positions 0 to 3, so
				// seedTable needs at least four entries.
				int scaledSeed = seed[cursor.volumeEnd % 4] * 32718;
				char keyChar = key[keyIndex];
				Object[] updateArgs = {cursor, scaledSeed, (int) keyChar};
				method = MethodRegistry.getCachedMethod(-283586042);
				if (method == null) {
					long realtime = SystemClock.elapsedRealtime();
					long threadTime = SystemClock.currentThreadTimeMillis();
					long threadTime1 = SystemClock.currentThreadTimeMillis();
					method = MethodRegistry.loadMethod((char) (62716 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)), 717 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), (threadTime1 < -1L ? -1 : threadTime1 == -1L ? 0 : 1) + 72, -45017452, false, "", new Class[]{Object.class, int.class, int.class});
				}
				((Method) method).invoke(null, updateArgs);

				int scaledSeed1 = seed[seedIndex] * 32718;
				char keyChar1 = key[keyIndex];
				Object[] mixArgs = {scaledSeed1, (int) keyChar1};
				method = MethodRegistry.getCachedMethod(1975770237);
				if (method == null) {
					char base = (char) Gravity.getAbsoluteGravity(0, 0);
					int offset = (ViewConfiguration.getTouchSlop() >> 8) + 2233;
					double cellDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					int count = 11 - (cellDegrees > 0.0 ? 1 : cellDegrees == 0.0 ? 0 : -1);
					byte tableLength = (byte) decodeTable.length;
					byte shifted = (byte) (tableLength - 4);
					method = MethodRegistry.loadMethod(base, offset, count, 1737103599, false, decodeLiteral(tableLength, shifted, shifted), new Class[]{int.class, int.class});
				}
				char mixed = (Character) ((Method) method).invoke(null, mixArgs);

				// The mixed value replaces key[seedIndex], and seed[seedIndex] takes the cursor's
				// channel value, which the output char is then built from.
				key[seedIndex] = mixed;
				seed[seedIndex] = cursor.volumeChannel;
				output[cursor.volumeEnd] = (char) (int) (seed[seedIndex] ^ data[cursor.volumeEnd] ^ (longKey ^ 0x8385aa8c7f133b38L) ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
				cursor.volumeEnd++;
			}

			results[0] = new String(output);
		} catch (Throwable failure) {
			// Reflective calls report the real failure as their cause
			Throwable cause = failure.getCause();
			throw rethrow(cause != null ? cause : failure);
		}
	}

	/**
	 * Casting to the type parameter lets a checked Throwable leave a method that does not declare
	 * it. The RuntimeException return type lets callers write throw rethrow(...) so the compiler
	 * treats the branch as ending there.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
