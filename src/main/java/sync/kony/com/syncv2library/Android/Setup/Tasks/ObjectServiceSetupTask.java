/*
 * Runs the metadata setup for one object service as a task. It reads the service's metadata
 * context and an incremental-setup flag from its input context. It then either reuses metadata
 * JSON already stored for the service or downloads it through a GenericDataFetcherTask subtask.
 * Download results arrive through taskEventReceived, which parses the JSON into a
 * RootMetadataObject, creates object tables for a new service, and may start a second download
 * whose schema delta MetadataUtils persists. If the first download fails, stored metadata is used
 * instead, provided its stored version matches the requested one. Each successful path ends by
 * placing the RootMetadataObject in the output context and setting the state to Ended; failures go
 * through raiseError, and literal keys and messages are produced at run time by the static decode
 * helpers.
 */
package sync.kony.com.syncv2library.Android.Setup.Tasks;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.ITaskListener;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.TaskFramework.Core.TaskEvent;
import com.wellato.TaskFramework.Exceptions.CyclicParentChildHierarchyException;
import com.wellato.TaskFramework.Exceptions.InvalidSubtaskException;
import com.wellato.TaskFramework.Exceptions.TaskAlreadyStartedException;
import com.wellato.TaskFramework.Exceptions.TooManySubTasksException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import decoding.ByteCursor;
import decoding.CharCursor;
import decoding.PairCursor;
import decoding.ReflectionCache;

import org.json.JSONException;

import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.MetadataJSONParser;
import sync.kony.com.syncv2library.Android.ObjectModel.RootMetadataObject;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;
import sync.kony.com.syncv2library.Android.Setup.Utils.ObjectServiceMetadataContext;
import sync.kony.com.syncv2library.Android.Subtasks.GenericDataFetcherTask;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.SyncUtils;

public class ObjectServiceSetupTask extends Task implements ITaskListener {

	// Lookup table for resolveName.
	private static final byte[] nameBytes = {};
	private static final int nameSeed = 99;

	// Control-flow counters used by the string decoders.
	private static int decodeGuardA = 0;
	private static int decodeGuardB = 1;

	// Control-flow counters used by the task methods.
	private static int guardA = 0;
	private static int guardB = 1;

	/**
	 * The four keys feed decodeTaskString's rounds: C and D go into the update of the second char
	 * of each pair, and A and B go into the update of the first char.
	 */
	private static char cipherKeyA = '\u72c4';
	private static char cipherKeyB = '\uca3f';
	private static char cipherKeyC = '\u10b9';
	private static char cipherKeyD = '\ua3bf';
	/**
	 * Char table that decodeTaskBytes transforms in full on each call, before copying out the
	 * slice a caller asked for.
	 */
	private static char[] encodedChars = new char[]{};

	/**
	 * The class name serves as the log tag for the SyncLogger debug and error lines written by
	 * this task.
	 */
	private final String TAG = ObjectServiceSetupTask.class.getName();

	/**
	 * Set in initializeLocalVariables from the input context. Later steps read the service name,
	 * versions, URL and stored metadata JSON from it, and the incremental step writes the final
	 * JSON back into it.
	 */
	private ObjectServiceMetadataContext objectServiceMetadataContext;
	private RootMetadataObject rootMetadataObject;
	/**
	 * Holds the current download subtask. startIncrementalCall replaces it with a fresh instance,
	 * and taskEventReceived only reacts to events from whichever instance this field holds at that
	 * moment.
	 */
	private GenericDataFetcherTask metadataDownloader;
	private String metadataURLString;
	private String objectServiceName;
	/**
	 * Becomes true once the first download has failed and stored metadata is used instead. The
	 * version check in processJSONAndRootMetadataObject and the incremental decision in
	 * populateConditionalProperties both depend on it.
	 */
	private Boolean isOffline;
	/**
	 * A copy of the requested object service version. It is sent as a downloader input and appears
	 * in the offline version-mismatch message.
	 */
	private String version;
	/**
	 * The first download's response is kept here while the incremental download runs, so it can be
	 * stored as the service's metadata JSON once the delta has arrived.
	 */
	private String fullMetadataJSON;
	private boolean isIncrementalSetupEnabled;
	/**
	 * True when the metadata table has no entry for this service yet. It decides whether execute
	 * must download at all and whether createTables does any work.
	 */
	private boolean shouldCreateObjectTables;
	/**
	 * Chosen by populateConditionalProperties after the first parse. It selects which handler
	 * taskEventReceived calls and whether a finished first download leads to startIncrementalCall.
	 */
	private boolean shouldDoIncrementalSetup;

	/**
	 * Static accessor that lets the anonymous delta-context map built in startIncrementalCall read
	 * the enclosing task's metadata context.
	 */
	static ObjectServiceMetadataContext metadataContextOf(ObjectServiceSetupTask task) {
		int counter = guardA;
		int offset = counter + 125;
		guardB = offset % 128;
		ObjectServiceMetadataContext context = task.objectServiceMetadataContext;
		if (offset % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		counter += 77;
		guardB = counter % 128;
		if (counter % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return context;
	}

	/**
	 * Builds the task with a decoded name and registers the metadata downloader as a subtask
	 * before any execution. Registration exceptions are printed and swallowed, so construction
	 * still completes. Because the assignment comes before addSubTask, metadataDownloader is set
	 * even when registration throws.
	 */
	public ObjectServiceSetupTask() {
		super(decodeTaskName());
		try {
			// The task starts in online, full-setup mode. Both flags change only after a download
			// result has been handled.
			this.isOffline = false;
			this.shouldDoIncrementalSetup = false;
			metadataDownloader = new GenericDataFetcherTask();
			this.addSubTask(metadataDownloader);
		} catch (TooManySubTasksException e) {
			e.printStackTrace();
		} catch (CyclicParentChildHierarchyException e) {
			e.printStackTrace();
		} catch (TaskAlreadyStartedException e) {
			e.printStackTrace();
		} catch (InvalidSubtaskException e) {
			e.printStackTrace();
		}
		int offset = guardB + 7;
		guardA = offset % 128;
		if (offset % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Entry point of the task. Inputs are read first because every later step uses the metadata
	 * context. A missing context or flag surfaces as an unchecked exception from
	 * initializeLocalVariables, not through raiseError, since only OfflineObjectsException is
	 * caught here.
	 */
	@Override
	public void execute() {
		try {
			initializeLocalVariables();
			char[] prefixChars = {};
			int prefixLength = 18 - (android.os.Process.myTid() >> 22);
			Object[] prefixHolder = new Object[1];
			decodeTaskString(prefixChars, prefixLength, prefixHolder);
			// The debug line is a decoded prefix, then the service name, then a decoded suffix.
			StringBuilder builder = new StringBuilder(((String) prefixHolder[0]).intern()).append(this.objectServiceName);
			Object[] suffixHolder = new Object[1];
			decodeTaskBytes(true, new byte[]{}, new int[]{}, suffixHolder);
			SyncLogger.getSharedInstance().logDebug(TAG, builder.append(((String) suffixHolder[0]).intern()).toString());
			// The service counts as new when the metadata table lacks it. For a first run this
			// yields true, which forces a download and then table creation.
			shouldCreateObjectTables = !objectServiceMetadataContext.doesMetadataTableContainObjectService();
			if (!shouldCreateObjectTables) {
				int offset = guardA + 19;
				guardB = offset % 128;
				if (offset % 2 == 0) {
					int fault = 44 / 0;
				}
			}
			// A download is needed for a new service, or whenever incremental setup is enabled.
			// The task subscribes before calling start, so state changes raised after start reach
			// taskEventReceived.
			if (shouldCreateObjectTables || this.isIncrementalSetupEnabled) {
				metadataDownloader.subscribeForTaskUpdates(this);
				prepareInputsForMetadataDownloader();
				metadataDownloader.start();
			} else {
				// This branch covers an existing service with incremental setup off. The stored
				// JSON is parsed and the task ends synchronously, with no download and no table
				// creation.
				rootMetadataObject = MetadataJSONParser.parse(objectServiceMetadataContext.getMetadataJSONString());
				populateOutputContextAndSetStateToEnded();
				int offset = guardB + 115;
				guardA = offset % 128;
			}
		} catch (OfflineObjectsException error) {
			// Parse failures and metadata-table failures raised during execute become the task's
			// error.
			raiseError(error);
		}
	}

	/**
	 * Pulls the metadata context and the incremental flag from the input context under decoded
	 * keys. Both entries must be present: the context is dereferenced right away and the Boolean
	 * is unboxed, so a missing entry throws NullPointerException.
	 */
	private void initializeLocalVariables() {
		int offset = guardA + 59;
		guardB = offset % 128;
		Object[] contextKeyHolder = new Object[1];
		decodeTaskBytes(true, new byte[]{}, new int[]{}, contextKeyHolder);
		this.objectServiceMetadataContext = (ObjectServiceMetadataContext) inputContext
				.get(((String) contextKeyHolder[0]).intern());
		Object[] incrementalKeyHolder = new Object[1];
		decodeTaskBytes(false, new byte[]{1, 0, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1}, new int[]{}, incrementalKeyHolder);
		this.isIncrementalSetupEnabled = ((Boolean) inputContext
				.get(((String) incrementalKeyHolder[0]).intern())).booleanValue();
		// Name and version are copied into fields because they become downloader inputs and parts
		// of log and error messages.
		this.objectServiceName = objectServiceMetadataContext.getName();
		this.version = objectServiceMetadataContext.getObjectServiceVersion();
		offset = guardB + 109;
		guardA = offset % 128;
	}

	/**
	 * Fills the downloader's input context with the metadata URL, the object service version and
	 * the service name, each under a decoded key. ConcurrentHashMap rejects null values, so a null
	 * URL, version or name throws NullPointerException at the matching put.
	 */
	private void prepareInputsForMetadataDownloader() {
		int offset = guardB + 101;
		guardA = offset % 128;
		ConcurrentHashMap<String, Object> urlInputContext = metadataDownloader.getInputContext();
		String metadataURLString = objectServiceMetadataContext.getMetadataURLString();
		Object[] urlKeyHolder = new Object[1];
		decodeTaskBytes(true, new byte[]{0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0}, new int[]{}, urlKeyHolder);
		urlInputContext.put(((String) urlKeyHolder[0]).intern(), metadataURLString);
		ConcurrentHashMap<String, Object> versionInputContext = metadataDownloader.getInputContext();
		Object[] versionKeyHolder = new Object[1];
		decodeTaskBytes(false, new byte[]{0, 1, 1, 1, 0, 0, 1}, new int[]{}, versionKeyHolder);
		versionInputContext.put(((String) versionKeyHolder[0]).intern(), version);
		ConcurrentHashMap<String, Object> nameInputContext = metadataDownloader.getInputContext();
		Object[] nameKeyHolder = new Object[1];
		decodeTaskBytes(true, new byte[]{}, new int[]{}, nameKeyHolder);
		nameInputContext.put(((String) nameKeyHolder[0]).intern(), objectServiceName);
		offset = guardB + 93;
		guardA = offset % 128;
	}

	/**
	 * Synchronized so download callbacks, and the state changes they cause, run one at a time for
	 * this task. Events from any task other than the current downloader are ignored, including the
	 * first downloader once startIncrementalCall has replaced it. shouldDoIncrementalSetup is set
	 * while the first result is handled, before the second download starts, so the second
	 * download's events reach the incremental handler.
	 */
	@Override
	public void taskEventReceived(TaskEvent event) {
		synchronized(this) {
			if(event.getEventSourceTask().equals(this.metadataDownloader)) {
				if (this.shouldDoIncrementalSetup) {
					handleIncrementalDownloaderTask(metadataDownloader);
				} else {
					handleDownloaderTask(metadataDownloader);	
				}
			}
		}
	}

	/**
	 * Handles the second download. When it has Ended, the response is read under a decoded key,
	 * the delta is applied, and the task ends unless applying it raised an error. When it has
	 * Errored, a message built from the downloader's name input is logged and an error is raised.
	 * Other states are ignored.
	 */
	private void handleIncrementalDownloaderTask(Task task) {
		if (task.getState().equals(TaskState.Ended)) {
			// Unsubscribing first means further events from this finished downloader no longer
			// reach the task.
			task.unsubscribeForTaskUpdates(this);
			Map<String, Object> outputContext = task.getOutputContext();
			Object[] responseKeyHolder = new Object[1];
			decodeTaskBytes(false, new byte[]{0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1}, new int[]{}, responseKeyHolder);
			// String.valueOf turns a missing response into the four-character text null, so the
			// JSON step receives that text rather than a null reference.
			String jsonString = String.valueOf(outputContext.get(((String) responseKeyHolder[0]).intern()));
			processIncrementalJSONAndUpdateTables(jsonString);
			// processIncrementalJSONAndUpdateTables reports failures through raiseError. This
			// state check keeps a failed delta from being followed by
			// populateOutputContextAndSetStateToEnded.
			if (this.getState().equals(TaskState.Errored)) {
				return;
			}
			populateOutputContextAndSetStateToEnded();
		} else if (task.getState().equals(TaskState.Errored)){
			task.unsubscribeForTaskUpdates(this);
			Object[] prefixHolder = new Object[1];
			decodeTaskBytes(true, new byte[]{}, new int[]{}, prefixHolder);
			StringBuilder builder = new StringBuilder(((String) prefixHolder[0]).intern());
			ConcurrentHashMap<String, Object> taskInputContext = task.getInputContext();
			Object[] nameKeyHolder = new Object[1];
			decodeTaskBytes(true, new byte[]{}, new int[]{}, nameKeyHolder);
			String errorMessage = builder.append(taskInputContext.get(((String) nameKeyHolder[0]).intern())).toString();
			SyncLogger.getSharedInstance().logError(TAG, errorMessage);
			// A sync exception already attached to the downloader's error context takes priority
			// over a generic one.
			OfflineObjectsException syncException = SyncUtils.getSyncExceptionFromTaskErrorContext(task.getErrorContext());
			if (syncException != null) {
				int offset = guardA + 43;
				guardB = offset % 128;
				raiseError(syncException);
				offset = guardB + 29;
				guardA = offset % 128;
			} else {
				Object[] formatArgs = new Object[2];
				Object[] argHolder = new Object[1];
				decodeTaskString(new char[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 37, argHolder);
				formatArgs[0] = ((String) argHolder[0]).intern();
				formatArgs[1] = errorMessage;
				Object[] errorNameHolder = new Object[1];
				decodeTaskBytes(false, new byte[]{}, new int[]{}, errorNameHolder);
				String errorName = ((String) errorNameHolder[0]).intern();
				Object[] formatHolder = new Object[1];
				decodeTaskString(new char[]{}, 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16), formatHolder);
				String exceptionMessage = String.format(((String) formatHolder[0]).intern(), formatArgs);
				// Fallback error: code 2332 with a formatted message that embeds the text just
				// logged.
				raiseError(new OfflineObjectsException(2332, errorName, exceptionMessage));
			}
		}
	}
	
	/**
	 * Handles the first download. On success the response is parsed in online mode; the result
	 * either starts the incremental download, or is stored, used to create tables when needed, and
	 * the task ends. On failure the task switches to offline mode and falls back to metadata JSON
	 * already stored for the service. Only when none is stored does the download failure become
	 * the task's error.
	 */
	private void handleDownloaderTask(Task task) {
		int offset = guardA + 25;
		guardB = offset % 128;
		if (task.getState().equals(TaskState.Ended)) {
			task.unsubscribeForTaskUpdates(this);
			Map<String, Object> outputContext = task.getOutputContext();
			Object[] responseKeyHolder = new Object[1];
			decodeTaskBytes(false, new byte[]{0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1}, new int[]{}, responseKeyHolder);
			String jsonString = String.valueOf(outputContext.get(((String) responseKeyHolder[0]).intern()));
			// Cleared before parsing, so processJSONAndRootMetadataObject skips the offline
			// version check and populateConditionalProperties is free to choose incremental setup.
			this.isOffline = false;
			processJSONAndRootMetadataObject(jsonString);
			if (this.getState().equals(TaskState.Errored)) {
				return;
			}
			// The full response is held back instead of being stored now.
			// processIncrementalJSONAndUpdateTables stores it once the delta download has ended.
			if (shouldDoIncrementalSetup) {
				fullMetadataJSON = jsonString;
				startIncrementalCall();
			} else {
				try {
					// The response becomes the context's metadata JSON before tables are created
					// from the object just parsed from it. createTables errors are caught here and
					// raised as the task error.
					objectServiceMetadataContext.setMetadataJSONString(jsonString);
					createTables();
					populateOutputContextAndSetStateToEnded();
				} catch (OfflineObjectsException error) {
					raiseError(error);
				}
			}
		} else if (task.getState().equals(TaskState.Errored)) {
			task.unsubscribeForTaskUpdates(this);
			// Offline mode makes the parse step compare the stored offline version with the
			// requested version. It also keeps populateConditionalProperties from choosing
			// incremental setup.
			this.isOffline = true;
			String offlineMetadataJSON = objectServiceMetadataContext.getMetadataJSONString();
			// If JSON is stored, it is parsed, tables are created when the service is new, and the
			// task ends, just as after a fresh download.
			if(offlineMetadataJSON != null) {
				int branch = guardB + 29;
				guardA = branch % 128;
				processJSONAndRootMetadataObject(offlineMetadataJSON);
				if (this.getState().equals(TaskState.Errored)) {
					return;
				}
				try {
					objectServiceMetadataContext.setMetadataJSONString(offlineMetadataJSON);
					createTables();
					populateOutputContextAndSetStateToEnded();
				} catch (OfflineObjectsException error) {
					raiseError(error);
					return;
				}
				if (branch % 2 != 0) {
					((Object) null).hashCode();
					throw null;
				}
				int next = guardB + 37;
				guardA = next % 128;
			} else {
				// Nothing is stored to fall back on. The error message combines decoded text with
				// the downloader's name and version inputs, and it is logged before being raised.
				Object[] prefixHolder = new Object[1];
				decodeTaskString(new char[]{}, 115 - TextUtils.getTrimmedLength(""), prefixHolder);
				StringBuilder builder = new StringBuilder(((String) prefixHolder[0]).intern());
				ConcurrentHashMap<String, Object> nameInputContext = task.getInputContext();
				Object[] nameKeyHolder = new Object[1];
				decodeTaskBytes(true, new byte[]{}, new int[]{}, nameKeyHolder);
				StringBuilder nameBuilder = builder.append(nameInputContext.get(((String) nameKeyHolder[0]).intern()));
				Object[] separatorHolder = new Object[1];
				decodeTaskString(new char[]{}, (ViewConfiguration.getScrollBarSize() >> 8) + 10, separatorHolder);
				StringBuilder separatorBuilder = nameBuilder.append(((String) separatorHolder[0]).intern());
				ConcurrentHashMap<String, Object> versionInputContext = task.getInputContext();
				Object[] versionKeyHolder = new Object[1];
				decodeTaskBytes(false, new byte[]{0, 1, 1, 1, 0, 0, 1}, new int[]{}, versionKeyHolder);
				String errorMessage = separatorBuilder.append(versionInputContext.get(((String) versionKeyHolder[0]).intern())).toString();
				SyncLogger.getSharedInstance().logError(TAG, errorMessage);
				OfflineObjectsException syncException = SyncUtils.getSyncExceptionFromTaskErrorContext(task.getErrorContext());
				if (syncException != null) {
					raiseError(syncException);
					int next = guardA + 23;
					guardB = next % 128;
				} else {
					Object[] formatArgs = new Object[2];
					Object[] argHolder = new Object[1];
					decodeTaskString(new char[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 37, argHolder);
					formatArgs[0] = ((String) argHolder[0]).intern();
					formatArgs[1] = errorMessage;
					Object[] errorNameHolder = new Object[1];
					decodeTaskBytes(false, new byte[]{}, new int[]{}, errorNameHolder);
					String errorName = ((String) errorNameHolder[0]).intern();
					Object[] formatHolder = new Object[1];
					decodeTaskString(new char[]{}, (android.os.Process.myTid() >> 22) + 6, formatHolder);
					String exceptionMessage = String.format(((String) formatHolder[0]).intern(), formatArgs);
					raiseError(new OfflineObjectsException(2332, errorName, exceptionMessage));
				}
			}
		}
	}

	/**
	 * Inputs for the second download: the same URL, version and name as the first, plus the stored
	 * offline object service version under a decoded key.
	 */
	private void prepareInputsForIncrementalMetadataDownloader() {
		int offset = guardB + 83;
		guardA = offset % 128;
		prepareInputsForMetadataDownloader();
		ConcurrentHashMap<String, Object> downloaderInputContext = metadataDownloader.getInputContext();
		ObjectServiceMetadataContext metadataContext = this.objectServiceMetadataContext;
		Object[] keyHolder = new Object[1];
		decodeTaskString(new char[]{}, 10 - View.combineMeasuredStates(0, 0), keyHolder);
		downloaderInputContext.put(((String) keyHolder[0]).intern(), metadataContext.getOfflineObjectServiceVersion());
		offset = guardA + 111;
		guardB = offset % 128;
		if (offset % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Starts the second download on a new GenericDataFetcherTask. The field is replaced first so
	 * taskEventReceived accepts only this instance's events, and subscription comes before start.
	 * Its inputs are those from prepareInputsForIncrementalMetadataDownloader plus a map with one
	 * entry: a decoded key mapped to a decoded prefix followed by the metadata context's delta
	 * context.
	 */
	private void startIncrementalCall() {
		metadataDownloader = new GenericDataFetcherTask();
		metadataDownloader.subscribeForTaskUpdates(this);
		prepareInputsForIncrementalMetadataDownloader();		
		// The anonymous map's instance initializer builds its only entry; the nested static
		// helpers decode that entry's key and prefix.
		HashMap<String, String> deltaContext = new HashMap<String, String>() {
			// Lookup table for resolveDeltaName.
			private static final byte[] deltaNameBytes = {};
			private static final int deltaNameSeed = 241;
			private static int deltaGuardA = 0;
			private static int deltaGuardB = 1;
			private static int deltaSeed = 2032332478;

			{
				char[] keyChars = {};
				int keyBase = TextUtils.lastIndexOf("", '0') + 108;
				float scrollFriction = ViewConfiguration.getScrollFriction();
				// Lengths, bases and rotations for both decodes are computed from platform calls,
				// and each result is passed to decodeDeltaString as the parameter its variable
				// names.
				int keyLength = 8 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
				long uptimeMillis = SystemClock.uptimeMillis();
				int keyRotation = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
				Object[] keyHolder = new Object[1];
				decodeDeltaString(false, keyChars, keyBase, keyLength, keyRotation, keyHolder);
				String key = ((String) keyHolder[0]).intern();
				char[] prefixChars = {};
				int prefixBase = 106 - KeyEvent.normalizeMetaState(0);
				float maxVolume = AudioTrack.getMaxVolume();
				int prefixLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12;
				int prefixRotation = 11 - MotionEvent.axisFromString("");
				Object[] prefixHolder = new Object[1];
				decodeDeltaString(true, prefixChars, prefixBase, prefixLength, prefixRotation, prefixHolder);
				String prefix = ((String) prefixHolder[0]).intern();
				// The stored value is the decoded prefix followed by getDelatContext of the
				// enclosing task's metadata context, read through metadataContextOf.
				put(key, new StringBuilder(prefix)
						.append(ObjectServiceSetupTask.metadataContextOf(ObjectServiceSetupTask.this).getDelatContext())
						.toString());
			}

			// Decodes length chars from source. Each char is offset by base and passed together
			// with deltaSeed through a method fetched from ReflectionCache. The array is then
			// rotated left by rotation and optionally reversed. The cursor is advanced by another
			// reflected method that receives the cursor twice.
			private static void decodeDeltaString(boolean reverse, char[] source, int base, int length, int rotation, Object[] output) {
				try {
					CharCursor cursor = new CharCursor();
					char[] chars = new char[length];
					cursor.index = 0;
					int guard = deltaGuardB + 93;
					deltaGuardA = guard % 128;
					while (cursor.index < length) {
						guard = deltaGuardB + 77;
						deltaGuardA = guard % 128;
						cursor.current = source[cursor.index];
						// Each source char is shifted by base before the reflected transform sees
						// it.
						chars[cursor.index] = (char) (base + cursor.current);
						int position = cursor.index;
						char value = chars[position];
						Object[] args = new Object[2];
						args[1] = deltaSeed;
						args[0] = (int) value;
						Object method = ReflectionCache.lookup(1491260413);
						if (method == null) {
							method = ReflectionCache.resolve((char) (3569 - Color.blue(0)),
									ExpandableListView.getPackedPositionGroup(0L) + 1230, 24 - Color.argb(0, 0, 0, 0),
									1252726639, false, "", new Class[]{int.class, int.class});
						}
						chars[position] = (Character) ((Method) method).invoke(null, args);
						Object[] advanceArgs = {cursor, cursor};
						Object advance = ReflectionCache.lookup(716388514);
						if (advance == null) {
							char c1 = (char) (55686 - KeyEvent.keyCodeFromString(""));
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							int i8 = 2351 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
							int i9 = 45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
							byte b1 = (byte) 0;
							byte b2 = (byte) b1;
							advance = ReflectionCache.resolve(c1, i8, i9, 955972656, false,
									resolveDeltaName(b1, b2, (byte) (b2 - 1)), new Class[]{Object.class, Object.class});
						}
						((Method) advance).invoke(null, advanceArgs);
					}
					// Left rotation by rotation: with length 5 and rotation 2, abcde becomes
					// cdeab, because the first two chars move to the end. A rotation larger than
					// length makes arraycopy throw IndexOutOfBoundsException.
					if (rotation > 0) {
						cursor.shift = rotation;
						char[] copy = new char[length];
						System.arraycopy(chars, 0, copy, 0, length);
						System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift);
						System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift);
					}
					if (reverse) {
						guard = deltaGuardB + 123;
						deltaGuardA = guard % 128;
						char[] reversed = new char[length];
						cursor.index = 0;
						while (cursor.index < length) {
							// Position i takes the char at length minus one minus i, so abc
							// becomes cba.
							reversed[cursor.index] = chars[length - cursor.index - 1];
							Object[] advanceArgs = {cursor, cursor};
							Object advance = ReflectionCache.lookup(716388514);
							if (advance == null) {
								char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 55687);
								int i7 = View.MeasureSpec.getSize(0) + 2350;
								int i8 = 45 - ExpandableListView.getPackedPositionType(0L);
								byte b1 = (byte) 0;
								byte b2 = (byte) b1;
								advance = ReflectionCache.resolve(c, i7, i8, 955972656, false,
										resolveDeltaName(b1, b2, (byte) (b2 - 1)), new Class[]{Object.class, Object.class});
							}
							((Method) advance).invoke(null, advanceArgs);
						}
						chars = reversed;
					}
					output[0] = new String(chars);
				} catch (Throwable thrown) {
					// Method.invoke wraps exceptions in InvocationTargetException, so the cause,
					// when present, is rethrown to surface what the reflected method raised.
					Throwable cause = thrown.getCause();
					throw rethrow(cause != null ? cause : thrown);
				}
			}

			// Builds a short name one byte per step and returns count times 2 plus 1 bytes. The
			// first byte comes from start, and each later byte adds the next table entry, starting
			// after position. The bytes become chars through the String constructor that takes a
			// high byte, here zero.
			private static String resolveDeltaName(byte count, int start, short index) {
				int value = start * 4 + 106;
				int position = index + 4;
				byte[] table = deltaNameBytes;
				int last = count * 2;
				byte[] bytes = new byte[last + 1];
				int written = 0;
				if (table == null) {
					value += position;
				}
				while (true) {
					bytes[written] = (byte) value;
					if (written == last) {
						return new String(bytes, 0);
					}
					position++;
					written++;
					value += table[position];
				}
			}
		};		
		ConcurrentHashMap<String, Object> downloaderInputContext = metadataDownloader.getInputContext();
		Object[] keyHolder = new Object[1];
		// The delta-context map goes into the new downloader's inputs under a decoded key, after
		// the base inputs and just before start.
		decodeTaskBytes(false, new byte[]{1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1}, new int[]{}, keyHolder);
		downloaderInputContext.put(((String) keyHolder[0]).intern(), deltaContext);
		metadataDownloader.start();
		int offset = guardA + 55;
		guardB = offset % 128;
		if (offset % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	/** Handle incremental JSON
	 * 
	 * @param jsonString
	 */
	private void processIncrementalJSONAndUpdateTables(String jsonString) {
		// Applies the delta download. The full JSON from the first download is stored in the
		// context first, so it is stored even if the delta then fails to parse. MetadataUtils then
		// persists schema updates from the parsed delta against the RootMetadataObject parsed from
		// that full JSON. A malformed delta raises code 2339 with the JSONException in the
		// message; library errors are raised unchanged.
		int offset = guardA + 87;
		guardB = offset % 128;
		try {
			objectServiceMetadataContext.setMetadataJSONString(this.fullMetadataJSON);
			MetadataUtils.persistIncrementalSchemaUpdatesForObjectService(CommonUtils.getJSONObjectFromJSONString(jsonString), this.rootMetadataObject, objectServiceMetadataContext);
		} catch (JSONException exception) {
			Object[] formatArgs = new Object[2];
			float scrollFriction = ViewConfiguration.getScrollFriction();
			Object[] argHolder = new Object[1];
			decodeTaskString(new char[]{}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 36, argHolder);
			formatArgs[0] = ((String) argHolder[0]).intern();
			formatArgs[1] = exception;
			Object[] errorNameHolder = new Object[1];
			decodeTaskBytes(false, new byte[]{}, new int[]{}, errorNameHolder);
			String errorName = ((String) errorNameHolder[0]).intern();
			Object[] formatHolder = new Object[1];
			decodeTaskString(new char[]{}, 6 - View.resolveSizeAndState(0, 0, 0), formatHolder);
			String exceptionMessage = String.format(((String) formatHolder[0]).intern(), formatArgs);
			raiseError(new OfflineObjectsException(2339, errorName, exceptionMessage));
			return;
		} catch (OfflineObjectsException error) {
			raiseError(error);
			return;
		}
		offset = guardA + 95;
		guardB = offset % 128;
	}

	/**
	 * Parses metadata JSON into rootMetadataObject and then makes the incremental decision. In
	 * offline mode it first checks that the stored offline version matches the requested one; a
	 * mismatch is logged and raised as an error, and the JSON is not parsed.
	 */
	private void processJSONAndRootMetadataObject(String jsonString) {
		int offset = guardB + 37;
		guardA = offset % 128;
		try {
			if (this.isOffline) {
				int branch = guardB + 15;
				guardA = branch % 128;
				if (branch % 2 != 0) {
					String offlineVersion = objectServiceMetadataContext.getOfflineObjectServiceVersion();
					objectServiceMetadataContext.getObjectServiceVersion();
					CommonUtils.isNullOrEmptyString(offlineVersion);
					throw null;
				}
				String offlineVersion = objectServiceMetadataContext.getOfflineObjectServiceVersion();
				String currentVersion = objectServiceMetadataContext.getObjectServiceVersion();
				// A null or empty stored offline version skips the comparison entirely.
				if (!CommonUtils.isNullOrEmptyString(offlineVersion)) {
					int check = guardA + 1;
					guardB = check % 128;
					if (check % 2 == 0) {
						offlineVersion.equalsIgnoreCase(currentVersion);
						int fault = 0 / 0;
					}
					// The comparison ignores case, so V2 stored and v2 requested pass. A stored
					// 1.0 against a requested 1.1 fails with code 2332.
					if (!offlineVersion.equalsIgnoreCase(currentVersion)) {
						double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						Object[] prefixHolder = new Object[1];
						decodeTaskString(new char[]{}, (quartSeconds > 0.0 ? 1 : quartSeconds == 0.0 ? 0 : -1) + 64, prefixHolder);
						StringBuilder builder = new StringBuilder(((String) prefixHolder[0]).intern()).append(offlineVersion);
						Object[] separatorHolder = new Object[1];
						decodeTaskBytes(true, new byte[]{}, new int[]{}, separatorHolder);
						String serviceError = builder.append(((String) separatorHolder[0]).intern()).append(version).toString();
						SyncLogger.getSharedInstance().logError(TAG, serviceError);
						Object[] formatArgs = new Object[2];
						Object[] argHolder = new Object[1];
						decodeTaskString(new char[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 37, argHolder);
						formatArgs[0] = ((String) argHolder[0]).intern();
						formatArgs[1] = serviceError;
						Object[] errorNameHolder = new Object[1];
						decodeTaskBytes(false, new byte[]{}, new int[]{}, errorNameHolder);
						String errorName = ((String) errorNameHolder[0]).intern();
						Object[] formatHolder = new Object[1];
						decodeTaskString(new char[]{}, 6 - (ViewConfiguration.getTouchSlop() >> 8), formatHolder);
						String exceptionMessage = String.format(((String) formatHolder[0]).intern(), formatArgs);
						raiseError(new OfflineObjectsException(2332, errorName, exceptionMessage));
						return;
					}
				}
			}
			// parseSetupMetadataJSONString may throw OfflineObjectsException. That becomes the
			// task error, and rootMetadataObject keeps its previous value because the assignment
			// never happens.
			rootMetadataObject = MetadataUtils.parseSetupMetadataJSONString(jsonString);
			// This must follow the parse, because the incremental decision reads the parsed
			// metadata timestamp.
			populateConditionalProperties();
		} catch (OfflineObjectsException error) {
			raiseError(error);
		}
	}

	/** Create Tables
	 * 
	 */
	private void createTables() throws OfflineObjectsException { 
		// Creates the object tables from rootMetadataObject only when the service was absent from
		// the metadata table at execute time; otherwise it does nothing. Errors propagate to
		// callers, which raise them as the task error.
		int offset = guardA + 51;
		int counter = offset % 128;
		guardB = counter;
		if (shouldCreateObjectTables) {
			counter += 27;
			guardA = counter % 128;
			MetadataUtils.createTablesForObjectService(rootMetadataObject, objectServiceMetadataContext);
			if (counter % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
		}
		offset = guardA + 91;
		guardB = offset % 128;
	}

	/**
	 * Decides shouldDoIncrementalSetup after each parse. An offline result leads to false. For a
	 * service that already has tables, the flag is true only when incremental setup is enabled and
	 * isDeltaContextChanged reports a change for the parsed timestamp.
	 */
	private void populateConditionalProperties() {
		int offset = guardA + 121;
		guardB = offset % 128;
		if (!isOffline) {
			if (shouldCreateObjectTables != true) {
				if (isIncrementalSetupEnabled == true) {
					this.shouldDoIncrementalSetup = objectServiceMetadataContext
							.isDeltaContextChanged(rootMetadataObject.getTimestamp());
				} else {
					this.shouldDoIncrementalSetup = false;
				}
			} else {
				int branch = guardB + 81;
				guardA = branch % 128;
				if (branch % 2 != 0) {
					this.shouldDoIncrementalSetup = true;
				} else {
					this.shouldDoIncrementalSetup = false;
				}
			}
		} else {
			int branch = guardA + 91;
			guardB = branch % 128;
			this.shouldDoIncrementalSetup = false;
		}
	}

	/**
	 * Publishes rootMetadataObject under a decoded key before setting Ended, so the output is in
	 * place when the state change is observed. ConcurrentHashMap rejects null, so a null
	 * rootMetadataObject throws here instead of ending the task.
	 */
	private void populateOutputContextAndSetStateToEnded() {
		int offset = guardB + 119;
		guardA = offset % 128;
		ConcurrentHashMap<String, Object> taskOutputContext = this.outputContext;
		Object[] keyHolder = new Object[1];
		decodeTaskString(new char[]{}, TextUtils.getCapsMode("", 0, 0) + 18, keyHolder);
		taskOutputContext.put(((String) keyHolder[0]).intern(), rootMetadataObject);
		this.setState(TaskState.Ended);
		offset = guardA + 29;
		guardB = offset % 128;
	}
	
	/**
	 * Produces the name passed to the Task constructor. It is static because it runs inside the
	 * super call, before the instance exists.
	 */
	private static String decodeTaskName() {
		char[] source = {};
		float length = PointF.length(0.0F, 0.0F);
		int offset = 22 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
		Object[] objects = new Object[1];
		decodeTaskString(source, offset, objects);
		String retString = ((String) objects[0]).intern();
		return retString;
	}

	// Decodes a string stored as pairs of enciphered chars; each round step is resolved via reflection.
	private static void decodeTaskString(char[] source, int resultLength, Object[] output) {
		// Decodes source two chars at a time. Each pair goes through 16 rounds, and each round
		// updates the second char from the first, then the first from the new second, via a
		// reflected method, the cipher keys and a running sum. Each step reads the char at the
		// cursor and the one after it, so an odd-length source runs past the end. Only the first
		// resultLength decoded chars form the result.
		try {
			PairCursor cursor = new PairCursor();
			char[] decoded = new char[source.length];
			cursor.index = 0;
			char[] block = new char[2];
			while (cursor.index < source.length) {
				block[0] = source[cursor.index];
				block[1] = source[cursor.index + 1];
				int sum = 58224;
				for (int round = 0; round < 16; round++) {
					int guard = decodeGuardA + 47;
					decodeGuardB = guard % 128;
					char right = block[1];
					char left = block[0];
					int mixed = left + sum ^ (left << 4) + (char) (int) (cipherKeyC ^ 0xf7d1d4bd49eb7faL);
					int shifted = left >>> 5;
					Object[] args = new Object[4];
					args[3] = (int) cipherKeyD;
					args[2] = shifted;
					args[1] = mixed;
					args[0] = (int) right;
					Object method = ReflectionCache.lookup(516892051);
					if (method == null) {
						char c3 = (char) (29672 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
						int i8 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2086;
						int i9 = ExpandableListView.getPackedPositionGroup(0L) + 17;
						byte b = (byte) 0;
						byte b1 = (byte) b;
						method = ReflectionCache.resolve(c3, i8, i9, 210166017,
								false, resolveName(b, b1, (byte) (b1 | 8)),
								new Class[]{int.class, int.class, int.class, int.class});
					}
					char newRight = (Character) ((Method) method).invoke(null, args);
					block[1] = newRight;
					char leftValue = block[0];
					int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (cipherKeyA ^ 0xf7d1d4bd49eb7faL);
					int shiftedRight = newRight >>> 5;
					Object[] rightArgs = new Object[4];
					rightArgs[3] = (int) cipherKeyB;
					rightArgs[2] = shiftedRight;
					rightArgs[1] = mixedRight;
					rightArgs[0] = (int) leftValue;
					Object rightMethod = ReflectionCache.lookup(516892051);
					if (rightMethod == null) {
						char c5 = (char) (29672 - View.MeasureSpec.makeMeasureSpec(0, 0));
						long uptimeMillis = SystemClock.uptimeMillis();
						int i10 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2085;
						float minVolume = AudioTrack.getMinVolume();
						int i11 = 17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
						byte b = (byte) 0;
						byte b1 = (byte) b;
						rightMethod = ReflectionCache.resolve(c5, i10, i11, 210166017,
								false, resolveName(b, b1, (byte) (b1 | 8)),
								new Class[]{int.class, int.class, int.class, int.class});
					}
					block[0] = (Character) ((Method) rightMethod).invoke(null, rightArgs);
					// The sum moves by a fixed step, so each round mixes in a different value:
					// 58224, then 17721, then negative from the third round on.
					sum -= 40503;
					guard = decodeGuardA + 99;
					decodeGuardB = guard % 128;
				}
				decoded[cursor.index] = block[0];
				decoded[cursor.index + 1] = block[1];
				Object[] advanceArgs = {cursor, cursor};
				Object advance = ReflectionCache.lookup(-848670703);
				if (advance == null) {
					float length = PointF.length(0.0F, 0.0F);
					float maxVolume = AudioTrack.getMaxVolume();
					advance = ReflectionCache.resolve((char) (length > 0.0F ? 1
							: length == 0.0F ? 0 : -1),
							(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1201,
							View.getDefaultSize(0, 0) + 16, -551316349, false, "",
							new Class[]{Object.class, Object.class});
				}
				((Method) advance).invoke(null, advanceArgs);
			}
			// new String with an explicit count throws if resultLength exceeds the decoded array's
			// length.
			output[0] = new String(decoded, 0, resultLength);
		} catch (Throwable thrown) {
			Throwable cause = thrown.getCause();
			throw rethrow(cause != null ? cause : thrown);
		}
	}

	// Decodes a string from the shared char table: slice, per-char transform, rotation, optional reversal and shift.
	private static void decodeTaskBytes(boolean reverse, byte[] flags, int[] params, Object[] output) {
		// Decodes a slice of encodedChars. params holds offset, length, shift and rotation in that
		// order, so it needs at least four entries. The table is first passed char by char through
		// a reflected method, then length chars from offset are copied out. flags then chooses one
		// of two reflected transforms per char, the slice is rotated left, optionally reversed,
		// and finally lowered by shift.
		try {
			ByteCursor cursor = new ByteCursor();
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] table = encodedChars;
			if (table != null) {
				int tableLength = table.length;
				char[] decodedTable = new char[tableLength];
				int guard = decodeGuardA + 47;
				decodeGuardB = guard % 128;
				int index = 0;
				while (index < tableLength) {
					int branch = decodeGuardA + 45;
					decodeGuardB = branch % 128;
					if (branch % 2 == 0) {
						char value = table[index];
						Object[] args = {(int) value};
						Object method = ReflectionCache.lookup(1907107854);
						if (method == null) {
							char c1 = (char) (TextUtils.getTrimmedLength("") + 14154);
							int i9 = TextUtils.lastIndexOf("", '0') + 2961;
							float scrollFriction = ViewConfiguration.getScrollFriction();
							int i10 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39;
							byte b = (byte) 0;
							byte b1 = (byte) b;
							method = ReflectionCache.resolve(c1, i9, i10, 1676012700,
									false, resolveName(b, b1, (byte) (b1 + 1)), new Class[]{int.class});
						}
						decodedTable[index] = (Character) ((Method) method).invoke(null, args);
						index--;
						continue;
					}
					char value = table[index];
					Object[] args = {(int) value};
					Object method = ReflectionCache.lookup(1907107854);
					if (method == null) {
						char c1 = (char) (KeyEvent.getDeadChar(0, 0) + 14154);
						int i9 = 2960 - Color.argb(0, 0, 0, 0);
						int i10 = Color.rgb(0, 0, 0) + 16777256;
						byte b = (byte) 0;
						byte b1 = (byte) b;
						method = ReflectionCache.resolve(c1, i9, i10, 1676012700, false,
								resolveName(b, b1, (byte) (b1 + 1)), new Class[]{int.class});
					}
					decodedTable[index] = (Character) ((Method) method).invoke(null, args);
					index++;
				}
				table = decodedTable;
			}
			char[] chars = new char[length];
			// offset plus length must stay within the table or arraycopy throws.
			System.arraycopy(table, offset, chars, 0, length);
			if (flags != null) {
				char[] mixed = new char[length];
				cursor.index = 0;
				// previous starts at zero and then holds the last output char, so each result
				// depends on the chars decoded before it. flags must have at least length entries.
				char previous = '\0';
				while (cursor.index < length) {
					if (flags[cursor.index] == 1) {
						int branch = decodeGuardA + 19;
						decodeGuardB = branch % 128;
						if (branch % 2 == 0) {
							int position = cursor.index;
							char current = chars[cursor.index];
							Object[] args = new Object[2];
							args[1] = (int) previous;
							args[0] = (int) current;
							Object method = ReflectionCache.lookup(44351741);
							if (method == null) {
								char c2 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
								int i6 = View.resolveSizeAndState(0, 0, 0) + 3662;
								int i7 = KeyEvent.getDeadChar(0, 0) + 10;
								byte b = (byte) 0;
								byte b1 = (byte) b;
								method = ReflectionCache.resolve(c2, i6, i7, 283968623,
										false, resolveName(b, b1, (byte) b1), new Class[]{int.class, int.class});
							}
							mixed[position] = (Character) ((Method) method).invoke(null, args);
							throw null;
						}
						int position = cursor.index;
						char current = chars[cursor.index];
						Object[] args = new Object[2];
						args[1] = (int) previous;
						args[0] = (int) current;
						Object method = ReflectionCache.lookup(44351741);
						if (method == null) {
							char c2 = (char) TextUtils.indexOf("", "");
							int i6 = ImageFormat.getBitsPerPixel(0) + 3663;
							int i7 = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
							byte b = (byte) 0;
							byte b1 = (byte) b;
							method = ReflectionCache.resolve(c2, i6, i7, 283968623,
									false, resolveName(b, b1, (byte) b1), new Class[]{int.class, int.class});
						}
						mixed[position] = (Character) ((Method) method).invoke(null, args);
					} else {
						int position = cursor.index;
						char current = chars[cursor.index];
						Object[] args = new Object[2];
						args[1] = (int) previous;
						args[0] = (int) current;
						Object method = ReflectionCache.lookup(-1026622430);
						if (method == null) {
							method = ReflectionCache.resolve((char) (41830
									- (ViewConfiguration.getScrollDefaultDelay() >> 16)),
									TextUtils.indexOf("", '0', 0, 0) + 909, 71 - TextUtils.indexOf("", "", 0),
									-796444496, false, "", new Class[]{int.class, int.class});
						}
						mixed[position] = (Character) ((Method) method).invoke(null, args);
					}
					// The chained value is the transformed char, not the source char, so changing
					// one output alters every later one.
					previous = mixed[cursor.index];
					Object[] advanceArgs = {cursor, cursor};
					Object advance = ReflectionCache.lookup(-1863390846);
					if (advance == null) {
						advance = ReflectionCache.resolve((char) (TextUtils.indexOf("",
								"") + 28714), 174 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
								72 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -2102973168, false,
								"", new Class[]{Object.class, Object.class});
					}
					((Method) advance).invoke(null, advanceArgs);
				}
				chars = mixed;
			}
			if (rotation > 0) {
				int branch = decodeGuardB + 35;
				decodeGuardA = branch % 128;
				if (branch % 2 != 0) {
					char[] copy = new char[length];
					System.arraycopy(chars, 1, copy, 0, length);
					System.arraycopy(copy, 0, chars, length % rotation, rotation);
					System.arraycopy(copy, rotation, chars, 1, length * rotation);
				} else {
					char[] copy = new char[length];
					System.arraycopy(chars, 0, copy, 0, length);
					// Left rotation: with length 5 and rotation 2, abcde becomes cdeab.
					int rest = length - rotation;
					System.arraycopy(copy, 0, chars, rest, rotation);
					System.arraycopy(copy, rotation, chars, 0, rest);
				}
			}
			if (reverse) {
				char[] reversed = new char[length];
				cursor.index = 0;
				while (cursor.index < length) {
					int branch = decodeGuardA + 31;
					decodeGuardB = branch % 128;
					int next;
					if (branch % 2 == 0) {
						reversed[cursor.index] = chars[length - cursor.index];
						next = cursor.index - 1;
					} else {
						// Mirror index: with length 3, index 0 takes char 2, turning abc into cba.
						reversed[cursor.index] = chars[length - cursor.index - 1];
						next = cursor.index + 1;
					}
					cursor.index = next;
				}
				chars = reversed;
			}
			// Each char is lowered by shift; for example, shift 3 turns d into a.
			if (shift > 0) {
				for (cursor.index = 0; cursor.index < length; cursor.index++) {
					chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
				}
			}
			output[0] = new String(chars);
		} catch (Throwable thrown) {
			// Reflected calls wrap their exceptions, so the cause is rethrown when present.
			Throwable cause = thrown.getCause();
			throw rethrow(cause != null ? cause : thrown);
		}
	}

	/**
	 * Builds a name of 1 minus count times 3 bytes. The first byte is 119 minus base, and each
	 * later byte subtracts the next nameBytes entry, reading from index 4 minus start times 4.
	 * With count 0 a single byte is written and the table is not read. The bytes become chars with
	 * a high byte of zero.
	 */
	private static String resolveName(byte count, short start, byte base) {
		int index = 4 - start * 4;
		int value = 119 - base;
		int size = 1 - count * 3;
		byte[] table = nameBytes;
		byte[] bytes = new byte[size];
		int position = 0;
		if (table == null) {
			value = index++ + -value;
		}
		while (true) {
			int next = position + 1;
			bytes[position] = (byte) value;
			if (next == size) {
				return new String(bytes, 0);
			}
			byte delta = table[index];
			index++;
			value += -delta;
			position = next;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so this cast is unchecked and any throwable, checked ones included, leaves
		// without a throws clause. The RuntimeException return type lets callers write throw
		// rethrow(...), so each catch block counts as ending in a throw.
		throw (T) thrown;
	}
}
