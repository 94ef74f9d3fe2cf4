/*
 * Loads a remote model's buffer for callers and keeps one loader per persisted model name in a
 * static map guarded by the class lock. load first asks the shared download manager about a
 * pending download. A finished download is loaded from its file and its hash is recorded, while a
 * failed or status-less download is removed. When nothing was loaded this way, load falls back to
 * the path the file manager reports for the last persisted model. Loading goes through the helper,
 * a load failure becomes an MlKitException with code 14, and log tags and messages are built at
 * run time by two table-driven string decoders whose tables the static initializer fills once.
 */
package com.google.mlkit.common.sdkinternal.model;

import android.app.DownloadManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.internal.mlkit_common.zzsh;
import com.google.android.gms.internal.mlkit_common.zzsk;
import com.google.android.gms.internal.mlkit_common.zzss;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.HashMap;
import java.util.Map;

import obfuscation.BlockDecodeState;
import obfuscation.CharDecodeState;
import obfuscation.MethodResolver;

/**
 * Loads a {@link com.google.mlkit.common.model.RemoteModel}, either from a download finished by
 * {@link RemoteModelDownloadManager} or from the last persisted model file.
 */
public class RemoteModelLoader {

  // Tables used to decode the encoded strings of this class.
  private static boolean useByteInput;
  /**
   * decodeChars uses the char input only when useByteInput is false, because useByteInput is
   * tested first.
   */
  private static boolean useCharInput;
  /**
   * Each entry is passed through a reflectively resolved method before use, and decodeBlocks reads
   * round keys 0 through 17, so this table needs at least 18 entries.
   */
  private static int[] cipherKeys;
  /**
   * Lookup table for decodeChars, and each entry is also mapped through a reflective method before
   * it is indexed.
   */
  private static char[] charTable;
  /**
   * Resolved reflectively on every decodeChars call into the shift that is subtracted from each
   * table character.
   */
  private static int charOffset;
  /**
   * Deltas read by decodeName, starting at position * 4 + 4.
   */
  private static final byte[] nameBytes = {};
  private static final int nameSeed;

  // Counters driving the branches inserted around the decoding and loading code.
  private static int decodeCounter;
  /**
   * Each update stores (counter + constant) % 128, so these values stay in 0 to 127 and only their
   * parity picks a branch.
   */
  private static int decodeCounterNext;
  private static int loadCounter;
  private static int loadCounterNext;
  private static int initCounter;
  private static int initCounterNext;

  /**
   * Created in the static initializer before any instance exists, so load can log on its first
   * call.
   */
  private static final GmsLogger logger;

  /**
   * Maps the model file at a given path into a buffer for loadModelFromPath.
   */
  private final RemoteModelLoaderHelper helper;
  /**
   * Built in the constructor from a decoded name, and load passes the download failure reason to
   * it.
   */
  private final zzsh modelInstance;
  private final RemoteModel remoteModel;
  private final MlKitContext context;
  /**
   * Built first in the constructor because the download manager receives it.
   */
  private final RemoteModelFileManager fileManager;

  /**
   * Shared per model through RemoteModelDownloadManager.getInstance, and load reads its download
   * id, hash and status.
   */
  private final RemoteModelDownloadManager downloadManager;

  // Only used for checking it on first load.
  private boolean checkDownloadedFile;

  // One loader per unique model name.
  private static final Map<String, RemoteModelLoader> instances;

  static {
    // Order matters here: initCipherTables must fill the tables before the first decodeBlocks
    // call, which reads cipherKeys, and the logger must exist before any loader logs.
    nameSeed = 118;
    decodeCounter = 0;
    decodeCounterNext = 1;
    loadCounter = 0;
    loadCounterNext = 1;
    initCounter = 0;
    initCounterNext = 1;
    initCipherTables();
    int[] tagData = {};
    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    // Adds the sign of the global action key timeout to 16, so a positive timeout gives 17 and
    // zero gives 16. The result is how many decoded characters the tag keeps.
    int tagLength = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 16;
    Object[] tagResult = new Object[1];
    decodeBlocks(tagData, tagLength, tagResult);
    String tag = ((String) tagResult[0]).intern();
    logger = new GmsLogger(tag, "");
    // Keyed by the unique persist name and touched only under the class lock in getInstance.
    instances = new HashMap<>();
    // Keeps initCounterNext in 0 to 127; starting from 0 it becomes 43.
    int counter = initCounter + 43;
    initCounterNext = counter % 128;
    int parity = counter % 2;
  }

  /** Returns a RemoteModelLoader instance. Only one instance will be created for each model. */
  public static RemoteModelLoader getInstance(
      MlKitContext context,
      RemoteModel remoteModel,
      ModelValidator modelValidator,
      RemoteModelLoaderHelper helper,
      RemoteModelFileMover remoteModelFileMover) {
    // Locking the class makes the check-then-put atomic, since HashMap isn't synchronized, and two
    // threads asking for the same model get the same loader.
    synchronized (RemoteModelLoader.class) {
      String modelNameForPersist = remoteModel.getUniqueModelNameForPersist();
      // For a name that is already present, the validator, helper and mover passed now are ignored
      // and the first loader keeps its own.
      if (!instances.containsKey(modelNameForPersist)) {
        instances.put(
            modelNameForPersist,
            new RemoteModelLoader(
                context, remoteModel, modelValidator, helper, remoteModelFileMover));
      }
      return instances.get(modelNameForPersist);
    }
  }

  /**
   * Private, so instances come only from getInstance, which keeps one per model name.
   */
  private RemoteModelLoader(
      MlKitContext context,
      RemoteModel remoteModel,
      ModelValidator modelValidator,
      RemoteModelLoaderHelper helper,
      RemoteModelFileMover remoteModelFileMover) {
    this.fileManager =
        new RemoteModelFileManager(
            context,
            remoteModel,
            modelValidator,
                new ModelFileHelper(context),
            remoteModelFileMover);
    // Always check first time when creating the model loader.
    this.checkDownloadedFile = true;
    // The file manager and the download manager each receive their own ModelFileHelper built from
    // the same context, and the model-info interop is looked up from the context by class.
    this.downloadManager = RemoteModelDownloadManager.getInstance(context, remoteModel, new ModelFileHelper(context), fileManager, context.get(ModelInfoRetrieverInterop.class));
    this.helper = helper;
    this.context = context;
    this.remoteModel = remoteModel;
    byte[] nameData = {};
    // For any tap timeout below 65536 the shift right by 16 gives 0, so the length is 127.
    int nameLength = (ViewConfiguration.getTapTimeout() >> 16) + 127;
    Object[] nameResult = new Object[1];
    decodeChars(null, nameData, null, nameLength, nameResult);
    this.modelInstance = zzss.zzb(((String) nameResult[0]).intern());
  }

  /**
   * Loads and returns a {@link MappedByteBuffer}, which referred by {@link #remoteModel}. At first,
   * Loader will check if a download of the model has finished. If not, loads the model file that
   * was persisted before.
   *
   * <p>Returns null if no model file can be found.
   */
  public MappedByteBuffer load() throws MlKitException {
    // complexToFloat(0) is 0, so the sign term is 0 and 17 tag characters are kept.
    int[] tagData = {};
    float tagValue = TypedValue.complexToFloat(0);
    int tagLength = (tagValue > 0.0F ? 1 : tagValue == 0.0F ? 0 : -1) + 17;
    Object[] tagResult = new Object[1];
    decodeBlocks(tagData, tagLength, tagResult);
    String tag = ((String) tagResult[0]).intern();
    // Locking the instance serialises concurrent loads of the same model, which share
    // checkDownloadedFile and the download manager's state.
    synchronized (this) {
      int[] startData = {};
      Object[] startMessage = new Object[1];
      // combineMeasuredStates(0, 0) is 0, so 40 characters are kept.
      decodeBlocks(startData, View.combineMeasuredStates(0, 0) + 40, startMessage);
      logger.d(tag, ((String) startMessage[0]).intern());

      MappedByteBuffer result = null;
      // If not successfully download, directly move to load from persistent folder.
      Long modelDownloadId = downloadManager.getDownloadingId();
      String modelHash = downloadManager.getDownloadingModelHash();
      // A download is considered only when both an id and a hash exist; if either is missing, the
      // else branch clears the download state.
      if (modelDownloadId != null && modelHash != null) {
        Integer modelStatusAfterCheck = downloadManager.getDownloadingModelStatusCode();

        // Without a status the download is removed and the persisted model is loaded instead.
        if (modelStatusAfterCheck == null) {
          downloadManager.removeOrCancelDownload();
        } else {
          TextUtils.getOffsetBefore("", 0);
          int[] statusData = {};
          Object[] statusMessage = new Object[1];
          decodeBlocks(statusData, TextUtils.getTrimmedLength("") + 22, statusMessage);
          // The status comparisons below unbox the Integer, so they compare values and not object
          // identity.
          logger.d(tag, ((String) statusMessage[0]).intern().concat(modelStatusAfterCheck.toString()));

          // If the download succeeded, load the model from the downloaded file.
          if (modelStatusAfterCheck == DownloadManager.STATUS_SUCCESSFUL) {
            // A null file leaves result null, so the persisted-model fallback below runs.
            File listenableModelDir = downloadManager.zzi(modelHash);
            if (listenableModelDir != null) {
              // If this throws, the MlKitException leaves load at once, with no fallback to the
              // persisted model.
              result = loadModelFromFile(listenableModelDir);
              byte[] pathData = {};
              Object[] pathMessage = new Object[1];
              decodeChars(null, pathData, null, 127 - Color.green(0), pathMessage);
              logger.d(tag, ((String) pathMessage[0]).intern().concat(String.valueOf(listenableModelDir.getParent())));
              // set the hash of latest successful model as current model hash.
              downloadManager.updateLatestModelHashAndType(modelHash);

              // On the first load, check the downloaded file with the file manager and load the
              // model from the file it returns.
              if (checkDownloadedFile && fileManager.zzd(listenableModelDir)) {
                int[] newModelData = {};
                Object[] newModelMessage = new Object[1];
                // For fling velocities below 65536 the shift gives 0, so 27 characters are kept.
                decodeBlocks(newModelData, 27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), newModelMessage);
                logger.d(tag, ((String) newModelMessage[0]).intern());
                // This replaces the buffer from the first load and runs only while
                // checkDownloadedFile is true, which the end of load clears once a buffer was
                // obtained.
                result = loadModelFromFile(fileManager.zza(listenableModelDir));
              }
            }
          } else if (modelStatusAfterCheck == DownloadManager.STATUS_FAILED) {
            // Only a failed status reaches this branch, so running or pending statuses skip both
            // branches, keep the download, and fall through to the persisted model. The failure
            // reason is looked up by id before the download is removed.
            modelInstance.zze(
                zzsk.zzg(), remoteModel, false, downloadManager.getFailureReason(modelDownloadId));

            downloadManager.removeOrCancelDownload();
          }
        }
      } else {
        byte[] clearedData = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() is positive, so the length is 127.
        int clearedLength = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] clearedMessage = new Object[1];
        decodeChars(null, clearedData, null, clearedLength, clearedMessage);
        logger.d(tag, ((String) clearedMessage[0]).intern());
        // If there is no downloadId, download manager is invalid. Clean all previous stale
        // information.
        downloadManager.removeOrCancelDownload();
      }

      // Nothing was loaded from a download: fall back to the last persisted model file.
      if (result == null) {
        // Also reached when a download is pending or when its file gave no buffer.
        byte[] fallbackData = {};
        Object[] fallbackMessage = new Object[1];
        decodeChars(null, fallbackData, null, ExpandableListView.getPackedPositionChild(0L) + 128, fallbackMessage);
        logger.d(tag, ((String) fallbackMessage[0]).intern());
        // A null path means no model was persisted, so load logs and returns null.
        String listenableModelDir = fileManager.zzb();
        if (listenableModelDir == null) {
          byte[] notFoundData = {};
          long elapsedRealtime = SystemClock.elapsedRealtime();
          // elapsedRealtime is positive on a running device, giving a length of 127.
          int notFoundLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
          Object[] notFoundMessage = new Object[1];
          decodeChars(null, notFoundData, null, notFoundLength, notFoundMessage);
          logger.d(tag, ((String) notFoundMessage[0]).intern());
        } else {
          try {
            // Unlike loadModelFromFile, this path handles failure in the catch below, which also
            // clears the stored hash for the model.
            result = loadModelFromPath(listenableModelDir);
          } catch (Exception e) {
            // The persisted model can't be loaded: delete its file and clear its hash.
            fileManager.zzc(new File(listenableModelDir));
            SharedPrefManager.getInstance(context).clearLatestModelHash(remoteModel);
            byte[] errorData = {};
            Object[] errorMessage = new Object[1];
            decodeChars(null, errorData, null, 127 - TextUtils.getTrimmedLength(""), errorMessage);
            // Uses the same code 14 as loadModelFromFile and keeps the caught exception as the
            // cause.
            throw new MlKitException(((String) errorMessage[0]).intern(), 14, e);
          }
        }
      } else {
        // Skip reloading file after it has been successfully loaded.
        checkDownloadedFile = false;
      }
      // Null means that neither a download nor a persisted file gave a buffer.
      return result;
    }
  }

  /**
   * Returns the model this loader was created with; getInstance makes it the first one registered
   * under its persist name.
   */
  public RemoteModel getRemoteModel() {
    int zero = 2 % 2;
    int counter = loadCounter + 39;
    loadCounterNext = counter % 128;
    if (counter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return remoteModel;
  }

  /** Loads the model at the given path through the helper. */
  private final MappedByteBuffer loadModelFromPath(String path) throws MlKitException {
    // Exceptions from the helper propagate unchanged, and each caller decides what to do with the
    // file.
    int zero = 2 % 2;
    int counter = loadCounter + 111;
    loadCounterNext = counter % 128;
    int parity = counter % 2;
    RemoteModelLoaderHelper helper = this.helper;
    if (parity == 0) {
      helper.loadModelAtPath(path);
      throw null;
    }
    return helper.loadModelAtPath(path);
  }

  /** Loads the model from a local file and deletes the file if it can't be loaded. */
  private final MappedByteBuffer loadModelFromFile(File localFile) throws MlKitException {
    // Any Exception from loading, checked or runtime, is caught below and converted.
    int zero = 2 % 2;
    int counter = loadCounterNext + 55;
    loadCounter = counter % 128;
    int parity = counter % 2;
    MappedByteBuffer result;
    loaded: {
      try {
        if (parity == 0) {
          result = loadModelFromPath(localFile.getAbsolutePath());
          break loaded;
        }
        result = loadModelFromPath(localFile.getAbsolutePath());
      } catch (Exception e) {
        // The file is handed to the file manager before the exception is raised, so a broken
        // download file is dealt with even though load itself aborts.
        fileManager.zzc(localFile);
        byte[] errorData = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive on a running device, giving a length of 127.
        int errorLength = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] errorMessage = new Object[1];
        decodeChars(null, errorData, null, errorLength, errorMessage);
        throw new MlKitException(((String) errorMessage[0]).intern(), 14, e);
      }
      int fault = 11 / 0;
    }
    int next = loadCounter + 89;
    loadCounterNext = next % 128;
    int nextParity = next % 2;
    return result;
  }

  // Decodes an encoded string given as blocks of ints and stores it in result[0].
  private static void decodeBlocks(int[] data, int length, Object[] result) {
    // Works on 64-bit blocks. Each pair of ints in data yields four chars, so decoded holds
    // data.length * 2 chars, and data needs an even length or the second read overruns.
    try {
      int zero = 2 % 2;
      BlockDecodeState state = new BlockDecodeState();
      char[] block = new char[4];
      char[] decoded = new char[data.length * 2];
      int[] keys = cipherKeys;
      Throwable failure;
      decode: {
        // Each raw key goes through a method fetched with getCached, or built with resolve when
        // that returns null. A failure in any call jumps out of the decode block to the rethrow at
        // the end.
        if (keys != null) {
          int keyCount = keys.length;
          int[] resolvedKeys = new int[keyCount];
          int counter = decodeCounterNext + 123;
          decodeCounter = counter % 128;
          int parity = counter % 2;
          for (int k = 0; k < keyCount; k++) {
            int loopCounter = decodeCounter + 109;
            decodeCounterNext = loopCounter % 128;
            int loopParity = loopCounter % 2;
            int key = keys[k];
            int resolved;
            try {
              Object[] args = {key};
              Object method = MethodResolver.getCached(-149310921);
              if (method == null) {
                method = MethodResolver.resolve((char) (28521
                        - (ViewConfiguration.getTapTimeout() >> 16)),
                        4943 - ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13, -447711579, false, "",
                        new Class[]{int.class});
              }
              resolved = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
            resolvedKeys[k] = resolved;
          }
          keys = resolvedKeys;
        }
        // The first resolved copy is used only for its length. The round keys are resolved again
        // from cipherKeys and copied, so cipherKeys must not be null here.
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        int[] rawKeys = cipherKeys;
        if (rawKeys != null) {
          int rawCount = rawKeys.length;
          int[] resolvedKeys = new int[rawCount];
          for (int k = 0; k < rawCount; k++) {
            int key = rawKeys[k];
            int resolved;
            try {
              Object[] args = {key};
              Object method = MethodResolver.getCached(-149310921);
              if (method == null) {
                float minVolume = AudioTrack.getMinVolume();
                method = MethodResolver.resolve((char) ((minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1) + 28521),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4943, 13 - Color.green(0),
                        -447711579, false, "", new Class[]{int.class});
              }
              resolved = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
            resolvedKeys[k] = resolved;
          }
          rawKeys = resolvedKeys;
        }
        System.arraycopy(rawKeys, 0, roundKeys, 0, keyCount);
        state.index = 0;
        // The loop never increments state.index itself. The index moves only through the
        // reflective call at the end of each block, which receives the state twice, so the loop
        // ends only once that call moves the index past data.length.
        blocks: while (true) {
          if (state.index < data.length) {
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            // Recombining the two 16-bit halves gives back exactly data[index] and data[index +
            // 1].
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            BlockDecodeState.prepareKeys(roundKeys);
            // Sixteen Feistel-style rounds: left is XORed with the round key and mixed, a
            // reflective call turns it into the new right, and the old right becomes left.
            for (int round = 0; round < 16; round++) {
              int roundCounter = decodeCounter + 73;
              decodeCounterNext = roundCounter % 128;
              int roundParity = roundCounter % 2;
              state.left ^= roundKeys[round];
              int mixed = BlockDecodeState.mix(state.left);
              int output;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = MethodResolver.getCached(-1558170556);
                if (method == null) {
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  method = MethodResolver.resolve((char) ((fraction
                          > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 28521),
                          4943 - TextUtils.getOffsetAfter("", 0), Drawable.resolveOpacity(0, 0) + 13,
                          -1318457130, false, "",
                          new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                output = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break blocks;
              }
              state.left = state.right;
              state.right = output;
            }
            // After the rounds the halves are swapped back and XORed with round keys 16 and 17.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int finalLeft = state.left;
            int finalRight = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            BlockDecodeState.prepareKeys(roundKeys);
            // The block at data index i lands in chars 2i through 2i + 3.
            decoded[state.index * 2] = block[0];
            decoded[state.index * 2 + 1] = block[1];
            decoded[state.index * 2 + 2] = block[2];
            decoded[state.index * 2 + 3] = block[3];
            try {
              Object[] args = {state, state};
              Object method = MethodResolver.getCached(2004805849);
              if (method == null) {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char key = (char) (58934
                        - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int first = 3585
                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                int second = Color.red(0) + 9;
                byte zeroByte = (byte) 0;
                byte sameByte = (byte) zeroByte;
                method = MethodResolver.resolve(key, first, second, 1698114635, false,
                        decodeName(zeroByte, sameByte, (byte) sameByte), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable t) {
              failure = t;
              break;
            }
          }
          // Only the first length chars are kept, so length must not exceed data.length * 2.
          result[0] = new String(decoded, 0, length);
          return;
        }
      }
      // Reflective invocation wraps the thrown exception, so its cause is thrown when present.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow lets checked throwables leave a method that declares none.
      throw rethrow(thrown);
    }
  }

  // Decodes an encoded string through the character table and stores it in result[0].
  private static void decodeChars(char[] charInput, byte[] byteInput, int[] intInput, int offset, Object[] result) {
    // Exactly one input is read: byteInput when useByteInput is set, else charInput when
    // useCharInput is set, else intInput. initCipherTables sets useByteInput, and every caller
    // here passes only byteInput.
    try {
      int zero = 2 % 2;
      CharDecodeState state = new CharDecodeState();
      char[] table = charTable;
      Throwable failure;
      decode: {
        if (table != null) {
          int tableLength = table.length;
          char[] resolvedTable = new char[tableLength];
          for (int k = 0; k < tableLength; k++) {
            char entry = table[k];
            char resolved;
            try {
              Object[] args = {(int) entry};
              Object method = MethodResolver.getCached(357796806);
              if (method == null) {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                char key = (char) (packedPosition < 0L ? -1
                        : packedPosition == 0L ? 0 : 1);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int first = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2744;
                int second = 67 - View.getDefaultSize(0, 0);
                byte zeroByte = (byte) 0;
                method = MethodResolver.resolve(key, first, second, 119164756, false,
                        decodeName((byte) 8, zeroByte, (byte) zeroByte), new Class[]{int.class});
              }
              resolved = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
            resolvedTable[k] = resolved;
          }
          table = resolvedTable;
        }
        // The shift is resolved on every call, and a failure here is rethrown at once with its
        // cause unwrapped instead of going through the failure path.
        int offsetKey = charOffset;
        int shift;
        try {
          Object[] args = {offsetKey};
          Object method = MethodResolver.getCached(2128709367);
          shift = (Integer) ((Method) (method == null
                  ? MethodResolver.resolve((char) (android.os.Process.getGidForName("")
                  + 1), Color.green(0) + 1187, TextUtils.lastIndexOf("", '0', 0) + 16, 1822966373, false, "",
                  new Class[]{int.class}) : method)).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        // Both parity branches set the same length and differ only in the counter update.
        if (useByteInput) {
          int counter = decodeCounterNext + 91;
          decodeCounter = counter % 128;
          int count;
          if (counter % 2 != 0) {
            state.length = byteInput.length;
            count = state.length;
          } else {
            state.length = byteInput.length;
            count = state.length;
          }
          char[] decoded = new char[count];
          state.index = 0;
          while (state.index < state.length) {
            // Reads the input back to front, so the first output char comes from the last byte.
            // The signed byte plus offset indexes the table, then shift is subtracted; for
            // example, offset 127 and byte -1 select entry 126.
            decoded[state.index] = (char) (table[byteInput[state.length - 1 - state.index] + offset] - shift);
            try {
              Object[] args = {state, state};
              Object method = MethodResolver.getCached(1242745222);
              if (method == null) {
                char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int first = TextUtils.indexOf("", "", 0) + 1490;
                int second = -16777174 - Color.rgb(0, 0, 0);
                byte zeroByte = (byte) 0;
                method = MethodResolver.resolve(key, first, second, 1482362132, false,
                        decodeName((byte) 9, zeroByte, (byte) zeroByte), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
          }
          result[0] = new String(decoded);
          return;
        }
        if (useCharInput) {
          state.length = charInput.length;
          char[] decoded = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            // The char path subtracts offset from the input char instead of adding it.
            decoded[state.index] = (char) (table[charInput[state.length - 1 - state.index] - offset] - shift);
            try {
              Object[] args = {state, state};
              Object method = MethodResolver.getCached(1242745222);
              if (method == null) {
                char key = (char) View.resolveSizeAndState(0, 0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int first = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1489;
                int second = 42 - TextUtils.indexOf("", "", 0);
                byte zeroByte = (byte) 0;
                method = MethodResolver.resolve(key, first, second, 1482362132, false,
                        decodeName((byte) 9, zeroByte, (byte) zeroByte), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
          }
          result[0] = new String(decoded);
          return;
        }
        state.length = intInput.length;
        char[] decoded = new char[state.length];
        state.index = 0;
        int counter = decodeCounter + 43;
        decodeCounterNext = counter % 128;
        int parity = counter % 2;
        // The int path is the only one that advances the index itself, one element per pass.
        while (state.index < state.length) {
          int loopCounter = decodeCounterNext + 35;
          decodeCounter = loopCounter % 128;
          int loopParity = loopCounter % 2;
          decoded[state.index] = (char) (table[intInput[state.length - 1 - state.index] - offset] - shift);
          state.index++;
        }
        result[0] = new String(decoded);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Called once from the static initializer, and it is the only writer of these tables and flags.
   */
  static void initCipherTables() {
    cipherKeys = new int[]{};
    charTable = new char[]{};
    charOffset = 536432032;
    useCharInput = true;
    useByteInput = true;
  }

  // Builds the name of a reflectively resolved method from nameBytes.
  private static String decodeName(byte start, byte position, int count) {
    // Builds count * 3 + 1 bytes. The first is 121 - start * 2, and each later byte adds the next
    // delta from source, starting at position * 4 + 4.
    byte[] source = nameBytes;
    int value = 121 - start * 2;
    int sourceIndex = position * 4 + 4;
    int last = count * 3;
    byte[] name = new byte[last + 1];
    int index;
    // With no source, the starting index is added to the first value and the index moves on by
    // one.
    if (source == null) {
      int current = sourceIndex;
      sourceIndex++;
      value += current;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      name[index] = (byte) value;
      int next = index + 1;
      // The check comes after the write, so when count is 0 one byte is produced and source is
      // never read.
      if (index == last) {
        // The String(byte[], int) constructor makes each byte the low half of a char whose high
        // half is 0, so no charset is involved.
        return new String(name, 0);
      }
      byte delta = source[sourceIndex];
      sourceIndex++;
      value += delta;
      index = next;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable leaves unchanged. Callers write throw rethrow(...)
    // so the compiler sees their method end.
    throw (T) thrown;
  }
}
