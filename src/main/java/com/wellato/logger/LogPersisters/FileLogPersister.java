/*
 * Writes formatted log statements to text files under the app's external files directory and hands
 * file switching to a LogRotator once the running size reaches its limit. Settings come from a
 * static IPersistor that the getters read as a FilePersistorConfig, with defaults of 10 files and
 * 10 * 1024 when a value is absent. formatAndPersist formats each statement, buffers the text,
 * flushes it through the rotator's FileWriter and then rotates. updateConfig, persist and rotation
 * synchronize on one static lock shared by every instance. Message text for internal logging comes
 * from two static decode helpers, and static counters rolled on most calls pick between branches.
 */
package com.wellato.logger.LogPersisters;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.logger.LogUtils.LogFormatterUtils;
import com.wellato.logger.LogUtils.LogRotator;
import com.wellato.logger.LogUtils.LoggerGlobals;
import com.wellato.logger.LogUtils.LoggerUtils;
import com.wellato.logger.LoggerEngine.LogStatement;
import com.wellato.logger.LoggerException.LogFormatException;
import com.wellato.logger.LoggerException.LogPersistException;
import com.wellato.logger.LoggerException.LoggerException;
import com.wellato.logger.UserHelperClasses.FilePersistorConfig;
import com.wellato.logger.UserHelperClasses.IPersistor;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import support.CipherState;
import support.DecodeState;
import support.MethodCache;

/**
 * Persister whose size check in formatAndPersist starts from the length of the file already on
 * disk, so appends continue an existing file instead of overfilling it.
 */
public final class FileLogPersister extends BaseLogPersister {

    /**
     * Owns the current log file, its writer and the size limit; stays null if the constructor's
     * creation attempt failed, which updateConfig repairs on its next call.
     */
    private LogRotator logRotator;

    /**
     * Shared by all instances and set only by the static updateConfig; the getters cast it to
     * FilePersistorConfig, so whatever is stored must be of that type.
     */
    protected static IPersistor properties;

    /**
     * Builds the rotator at once from the getters; if no config has been stored yet, they supply
     * the default location, count and size.
     */
    public FileLogPersister() {
        this.createLogRotator();
    }

    /**
     * Pushes the current settings into the rotator, or rebuilds the rotator when an earlier
     * creation left it null.
     */
    public void updateConfig() {
        // Holding the lock keeps a settings change from interleaving with a write in persist or a
        // rotation in formatAndPersist.
        synchronized (logRotatorLock) {
            try {
                if (false) {
                    throw (LoggerException) null;
                }
                if (null == logRotator)
                    createLogRotator();
                else
                    logRotator.updateLogRotator(getLogsDumpLocation(), getMaxNumberOfLogFiles(),
                            getMaxFileSize());
            } catch (LoggerException e) {
                // Logger failures go to the shared handler; any other exception is only logged
                // below, so this method never throws.
                LoggerUtils.handleException(e);
            } catch (Exception e) {
                Object[] message = new Object[1];
                decodeWithFlags(true, new byte[]{}, new int[]{}, message);
                // The log line is the decoded prefix followed by the exception's own message.
                LoggerUtils.log(((String) message[0]).intern() + e.getMessage());
            }
        }
    }

    /**
     * Unlike updateConfig, this runs without the lock; it is called from the constructor and from
     * updateConfig, which already holds it.
     */
    private void createLogRotator() {
        try {
            if (false) {
                throw (LoggerException) null;
            }
            // All three arguments are read fresh, so a config stored just before construction is
            // honoured.
            logRotator = new LogRotator(getLogsDumpLocation(), getMaxNumberOfLogFiles(), getMaxFileSize());
        } catch (LoggerException e) {
            LoggerUtils.handleException(e);
        } catch (Exception e) {
            Object[] message = new Object[1];
            decodeChars(new char[]{}, View.resolveSize(0, 0) + 1, message);
            LoggerUtils.log(((String) message[0]).intern() + e.getMessage());
        }
        // The counter step keeps guardB in 0..127; with guardA at 0, next is 69 and guardB becomes
        // 69.
        int next = guardA + 69;
        guardB = next % 128;
        if (next % 2 == 0) {
            int trap = 60 / 0;
        }
    }

    /**
     * Stores the new settings first, so that the instance update that follows reads them through
     * the getters.
     */
    public static void updateConfig(IPersistor persistorProperties, FileLogPersister fileLogPersister) {
        properties = persistorProperties;
        // With a null persister only the stored settings change; a persister built afterwards
        // picks them up in its constructor.
        if (null != fileLogPersister) {
            int next = guardA + 7;
            guardB = next % 128;
            int parity = next % 2;
            fileLogPersister.updateConfig();
            if (parity == 0) {
                int trap = 47 / 0;
            }
            next = guardA + 77;
            guardB = next % 128;
        }
        int next = guardB + 121;
        guardA = next % 128;
    }

    /**
     * Does no writing itself; in this class statements reach disk only through formatAndPersist.
     */
    @Override
    public void receivedStatement(LogStatement logStatement) {
        int next = guardA + 41;
        guardB = next % 128;
        if (next % 2 == 0) {
            int trap = 73 / 0;
        }
    }

    /**
     * Formats one statement, with the boolean passed to LogFormatterUtils chosen by counter
     * parity.
     */
    @Override
    public StringBuilder format(LogStatement logStatement) throws LogFormatException {
        int next = guardA + 97;
        guardB = next % 128;
        // Worked case: guardA 0 gives next 97, which is odd, so the flag is false; guardA 1 gives
        // 98, which is even, so the flag is true.
        int parity = next % 2;
        try {
            StringBuilder logString;
            if (parity == 0) {
                logString = LogFormatterUtils.formatString(logStatement, true);
            } else {
                logString = LogFormatterUtils.formatString(logStatement, false);
            }
            return logString;
        } catch (LoggerException e) {
            // Wraps the logger failure so callers only need to handle LogFormatException.
            throw new LogFormatException(e, false);
        }
    }

    /**
     * Accumulates formatted lines and flushes them in chunks sized against the rotator's limit,
     * rotating after each full chunk.
     */
    @Override
    public void formatAndPersist(List<LogStatement> logStatementList) {
        File currentFile = new File(logRotator.getCurrentLogFile());
        // Seeded with what is already in the file. Example: a file of 10,000 bytes, a limit of
        // 10,240 and a 300-char line give 10,301, which triggers a flush and a rotation at once.
        long chunkSize = currentFile.length();

        StringBuilder builder = new StringBuilder();
        for (LogStatement statement : logStatementList) {
            try {
                if (false) {
                    throw (LogPersistException) null;
                }
                // If formatting throws, nothing from this statement is appended and the loop moves
                // on to the next one.
                StringBuilder formattedLogString = format(statement);
                builder.append(formattedLogString);
                builder.append("\n");
                // Counts the formatted chars plus one for the newline appended above.
                chunkSize += formattedLogString.length() + 1;
                if (chunkSize >= logRotator.maxFileSize) {
                    // The buffer is written before rotation, so the chunk lands in the file it was
                    // measured against.
                    persist(builder.toString());
                    builder.setLength(0);
                    // Reset to zero because rotation moves writing to a new file whose size is
                    // taken to start at zero.
                    chunkSize = 0;
                    // Rotation takes the same lock as persist, so a write never sees the writer
                    // swapped halfway.
                    synchronized (logRotatorLock) {
                        logRotator.rotateLogFile();
                    }
                }
            } catch (LogFormatException e) {
                handleLogFormatException(e);
            } catch (LogPersistException e) {
                // A failed persist leaves the buffer intact and skips that rotation, so the same
                // text is written again at the next flush.
                handleLogPersistException(e);
            }
        }
        // Writes the remainder; with an empty list and a non-empty file, chunkSize is still the
        // file length, so this writes an empty string.
        if (chunkSize != 0) persist(builder.toString());
    }

    /**
     * Writes one chunk through the rotator's current writer while holding the rotator lock.
     */
    @Override
    public void persist(String string) {
        try {
            if (false) {
                throw (LoggerException) null;
            }
            synchronized (logRotatorLock) {
                FileWriter fileWriter = logRotator.getFileWriter();
                writeToFile(fileWriter, string);
            }
        } catch (LoggerException e) {
            // A LoggerException rethrown by writeToFile is caught here as its real type, wrapped
            // and thrown on without a throws clause.
            throw rethrowUnchecked(new LogPersistException(e, false));
        } catch (Exception e) {
            // Any other failure is only printed, so the caller goes on as if the write succeeded.
            e.printStackTrace();
        }
    }

    /**
     * Writes and flushes one string, turning an IOException into LoggerException code 303.
     */
    public void writeToFile(FileWriter fileWriter, String string) {
        try {
            int next = guardB + 101;
            guardA = next % 128;
            try {
                fileWriter.write(string);
                // Flushing here pushes each chunk to the file before the caller releases the lock
                // and rotation can start.
                fileWriter.flush();
                if (next % 2 != 0) {
                    int trap = 19 / 0;
                }
            } catch (IOException io) {
                // Passes on the IOException's message and its cause, not the IOException itself.
                throw new LoggerException(303, io.getMessage(), io.getCause());
            }
            next = guardB + 53;
            guardA = next % 128;
        } catch (Throwable t) {
            // Lets the checked LoggerException leave a method that declares no throws.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Decodes the relative folder name and resolves it to a full path under the external files
     * directory.
     */
    public String getLogsDumpLocation() {
        int next = guardA + 47;
        guardB = next % 128;
        Object[] location = new Object[1];
        // The branches differ only in the variant argument: 1, 0 or -1 from comparing
        // AudioTrack.getMaxVolume() with 1.0 or with 0.0.
        if (next % 2 == 0) {
            float maxVolume = AudioTrack.getMaxVolume();
            decodeChars(new char[]{}, maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1, location);
        } else {
            float maxVolume = AudioTrack.getMaxVolume();
            decodeChars(new char[]{}, maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, location);
        }
        return getDefaultAndroidPath(((String) location[0]).intern());
    }

    /**
     * Returns the configured file count, or 10 when no config is stored or it holds no value.
     */
    public int getMaxNumberOfLogFiles() {
        int next = guardA + 93;
        guardB = next % 128;
        if (next % 2 == 0) {
            FilePersistorConfig config = (FilePersistorConfig) properties;
            throw new NullPointerException();
        }
        if (null != properties) {
            Integer maxNumberOfLogFiles = ((FilePersistorConfig) properties).getMaxNumberOfLogFiles();
            if (maxNumberOfLogFiles != null) {
                return maxNumberOfLogFiles;
            }
        }
        next = guardB + 21;
        guardA = next % 128;
        return 10;
    }

    /**
     * Returns the configured size limit, or 10 * 1024 = 10,240 when none is given;
     * formatAndPersist compares against the copy the rotator received from this getter.
     */
    public int getMaxFileSize() {
        int current = guardB;
        int next = current + 25;
        guardA = next % 128;
        if (null != properties) {
            current += 113;
            guardA = current % 128;
            Integer maxFileSize = ((FilePersistorConfig) properties).getMaxFileSize();
            if (maxFileSize != null) {
                return maxFileSize;
            }
        }
        next = guardB + 89;
        guardA = next % 128;
        if (next % 2 != 0) {
            int trap = 79 / 0;
        }
        return 10 * 1024;
    }

    /**
     * Builds "<external files dir>/<relativePath>/", creates it if missing and returns the path.
     */
    private static String getDefaultAndroidPath(String relativePath) {
        Context context = null;
        String fullyQualifiedPath = null;
        try {
            context = LoggerGlobals.getAppContext();
            // A missing context is logged here and not rethrown; the dereference below then throws
            // a NullPointerException, which the last catch logs, and the method returns null.
            if (null == context) {
                Object[] message = new Object[1];
                decodeWithFlags(true, new byte[]{}, new int[]{}, message);
                throw new LoggerException(401, ((String) message[0]).intern());
            }
            int next = guardA + 33;
            guardB = next % 128;
        } catch (LoggerException e) {
            Object[] message = new Object[1];
            decodeChars(new char[]{}, 1 - View.MeasureSpec.getSize(0), message);
            LoggerUtils.log(((String) message[0]).intern() + e.getMessage());
        }
        try {
            // Context.getExternalFilesDir can return null when shared storage is unavailable; that
            // also ends in the NullPointerException catch and a null result.
            fullyQualifiedPath = context.getExternalFilesDir(null)
                    .getAbsolutePath() + "/" + relativePath + "/";
            File logsPath = new File(fullyQualifiedPath);
            // An existing folder is logged and returned without trying to create it.
            if (logsPath.exists()) {
                Object[] message = new Object[1];
                decodeChars(new char[]{}, 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), message);
                LoggerUtils.log(fullyQualifiedPath + ((String) message[0]).intern());
                return fullyQualifiedPath;
            }
            int next = guardA + 101;
            guardB = next % 128;
            if (next % 2 == 0) {
                logsPath.mkdirs();
                throw new NullPointerException();
            }
            // mkdirs returning false is logged, but the path is still returned, so callers may get
            // a folder that does not exist.
            if (!logsPath.mkdirs()) {
                try {
                    Object[] message = new Object[1];
                    decodeChars(new char[]{}, -android.os.Process.getGidForName(""), message);
                    throw new LoggerException(306, ((String) message[0]).intern());
                } catch (LoggerException pathError) {
                    Object[] message = new Object[1];
                    decodeChars(new char[]{}, 1 - TextUtils.getOffsetAfter("", 0), message);
                    LoggerUtils.log(((String) message[0]).intern() + pathError.getMessage());
                    return fullyQualifiedPath;
                }
            } else {
                // A successful creation is logged with the new path.
                Object[] message = new Object[1];
                decodeWithFlags(false, new byte[]{}, new int[]{}, message);
                LoggerUtils.log(fullyQualifiedPath + ((String) message[0]).intern());
            }
            next = guardA + 3;
            guardB = next % 128;
        } catch (NullPointerException e) {
            Object[] message = new Object[1];
            decodeWithFlags(true, new byte[]{}, new int[]{}, message);
            LoggerUtils.log(((String) message[0]).intern() + e.getMessage());
        }
        // Holds null when the path could not be built, and the full path otherwise.
        return fullyQualifiedPath;
    }

    /**
     * Assigned in initStatics; decodeChars XORs it with a constant for CipherState.transform and
     * also passes it unchanged to each per-character call.
     */
    private static long cipherKey;
    /**
     * Char table read by decodeWithFlags; assigned in initStatics.
     */
    private static char[] encodedChars;
    /**
     * Byte table that decodeSequence adds into its output, read only when a longer sequence is
     * asked for.
     */
    private static final byte[] encodedBytes = { };

    /**
     * Used as unitValue - 1 to form a zero byte and passed as a seed to decodeSequence.
     */
    private static final int unitValue = 1;
    // Rolling counters; their parity selects between the branches in this class.
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int guardA = 0;
    private static int guardB = 1;
    /**
     * guardC and guardD are touched only by the static initializer.
     */
    private static int guardC = 0;
    private static int guardD = 1;

    /**
     * Sets the key and char table; it runs from the static initializer, so both are in place
     * before the constructor's first decode.
     */
    static void initStatics() {
        cipherKey = 5962959953650176642L;
        char[] chars = new char[]{
        };
        encodedChars = chars;
    }

    static {
        initStatics();
        int next = guardC + 7;
        guardD = next % 128;
    }

    /**
     * Generic rethrow: T is inferred as RuntimeException at the call sites, so a checked exception
     * passes unchecked; the return type lets callers write throw rethrowUnchecked(t) and end the
     * path for the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T)t;
    }

    /**
     * Static, so every FileLogPersister instance serializes on this one lock.
     */
    private static Object logRotatorLock = new Object();

    /**
     * Builds a string from the shared char table. Each char goes through a reflectively resolved
     * method, a slice is cut out, and the slice is optionally chained with guards, rotated,
     * reversed and shifted by a key. The result goes into result[0].
     */
    private static void decodeWithFlags(boolean header, byte[] guards, int[] params, Object[] result) {
        try {
            DecodeState worker = new DecodeState();
            // Read the parameters.
            int paramOffset = params[0];
            int paramSize = params[1];
            int seedKey = params[2];
            int scrambleDistance = params[3];

            // Decode every character of the shared table.
            char[] obfuscated = encodedChars;
            // The whole table is mapped char by char before slicing, so the offset refers to
            // mapped chars.
            if (obfuscated != null) {
                int length = obfuscated.length;
                char[] chunked = new char[length];
                int next = sequenceA + 23;
                sequenceB = next % 128;

                for (int i = 0; i < length; i++) {
                    char chunk = obfuscated[i];
                    try {
                        Object[] args = new Object[] { (int) chunk };
                        // The method is looked up by numeric id and resolved only on a cache miss.
                        Object method = MethodCache.lookup(1907107854);
                        if (method == null) {
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char first = (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 14153);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int second = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 2960;
                            int third = 40 - Color.blue(0);
                            byte zero = (byte) (unitValue - 1);
                            method = MethodCache.resolve(
                                    first,
                                    second,
                                    third,
                                    1676012700,
                                    false,
                                    decodeSequence(zero, zero, (byte) (zero | 6)),
                                    new Class[] { int.class });
                        }
                        // Invoked with a null receiver, so the resolved method must be static.
                        chunk = (Character) ((Method) method).invoke(null, args);

                    } catch (Throwable cause) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException;
                        // unwrapping rethrows the real cause.
                        if (cause.getCause() != null) throw cause.getCause();
                        else throw cause;
                    }
                    chunked[i] = chunk;
                }
                obfuscated = chunked;
            }

            // Determine the section of the array to extract.
            char[] text = new char[paramSize];
            // Copies paramSize chars from paramOffset; the slice must lie inside the mapped table.
            System.arraycopy(obfuscated, paramOffset, text, 0, paramSize);

            // Decode each character together with the previous decoded one.
            if (guards != null) {
                char[] scrambled = new char[paramSize];
                worker.value = 0;
                char prev = 0;
                // Nothing else in this loop changes worker.value, so the loop relies on the last
                // reflective call, which receives worker, to advance it.
                while (worker.value < paramSize) {
                    char ch;
                    int next = sequenceB + 97;
                    sequenceA = next % 128;
                    // The guard byte picks the method: on an odd counter a guard of 0 takes the
                    // first path, on an even one a guard of 1 does. For example, sequenceB 0 gives
                    // 97, which is odd, and guard 0 selects the first method.
                    if (next % 2 != 0 ? guards[worker.value] == 0 : guards[worker.value] == 1) {
                        try {
                            Object[] args = new Object[] { (int) text[worker.value], (int) prev };
                            Object method = MethodCache.lookup(44351741);
                            if (method == null) {
                                char first = (char) TextUtils.getCapsMode("", 0, 0);
                                int second = (android.os.Process.myTid() >> 22) + 3662;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                int third = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 9;
                                byte zero = (byte) (unitValue - 1);
                                method = MethodCache.resolve(
                                        first,
                                        second,
                                        third,
                                        283968623,
                                        false,
                                        decodeSequence(zero, zero, (byte) (zero | 7)),
                                        new Class[]{int.class, int.class});
                            }
                            ch = (Character) ((Method) method).invoke(null, args);

                        } catch (Throwable error) {
                            if (error.getCause() != null) throw error.getCause();
                            else throw error;
                        }
                    } else {
                        try {
                            Object[] args = new Object[] { (int) text[worker.value], (int) prev };
                            Object method = MethodCache.lookup(-1026622430);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodCache.resolve(
                                        (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 41830),
                                        909 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        71 - ExpandableListView.getPackedPositionGroup(0L),
                                        -796444496,
                                        false,
                                        "",
                                        new Class[]{int.class, int.class});
                            }
                            ch = (Character) ((Method) method).invoke(null, args);

                        } catch (Throwable error) {
                            if (error.getCause() != null) throw error.getCause();
                            else throw error;
                        }
                    }
                    scrambled[worker.value] = ch;
                    // Each output char becomes the prev input of the next, so every char depends
                    // on the one decoded before it; the first uses 0.
                    prev = scrambled[worker.value];
                    try {
                        Object[] args = new Object[] { worker, worker };
                        Object method = MethodCache.lookup(-1863390846);
                        if (method == null) {
                            method = MethodCache.resolve(
                                    (char) (28714 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                    174 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    72 - (ViewConfiguration.getTouchSlop() >> 8),
                                    -2102973168,
                                    false,
                                    "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);

                    } catch (Throwable error) {
                        if (error.getCause() != null) throw error.getCause();
                        else throw error;
                    }
                }
                text = scrambled;
            }

            // Rotate the characters back into place.
            if (scrambleDistance > 0) {
                int next = sequenceA + 73;
                sequenceB = next % 128;
                if (next % 2 == 0) {
                    char[] shifted = new char[paramSize];
                    System.arraycopy(text, 1, shifted, 1, paramSize);
                    System.arraycopy(shifted, 1, text, paramSize >> scrambleDistance, scrambleDistance);
                    System.arraycopy(shifted, scrambleDistance, text, 0, paramSize + scrambleDistance);
                } else {
                    // Left rotation by the distance: for length 5, distance 2 and "abcde", the
                    // first two chars move to positions 3 and 4 and the rest shift to the front,
                    // giving "cdeab".
                    char[] shifted = new char[paramSize];
                    System.arraycopy(text, 0, shifted, 0, paramSize);
                    System.arraycopy(shifted, 0, text, paramSize - scrambleDistance, scrambleDistance);
                    System.arraycopy(shifted, scrambleDistance, text, 0, paramSize - scrambleDistance);
                }

            }

            // Reverse the order of the characters.
            if (header) {
                // Reverses the slice in place order, so "abc" becomes "cba".
                char[] reversed = new char[paramSize];
                worker.value = 0;
                while (worker.value < paramSize) {
                    reversed[worker.value] = text[paramSize - worker.value - 1];
                    ++worker.value;
                }
                text = reversed;
            }

            // Shift every character back by the key.
            if (seedKey > 0) {
                worker.value = 0;
                while (worker.value < paramSize) {
                    text[worker.value] = (char) (text[worker.value] - params[2]);
                    ++worker.value;
                }
            }

            // Create a string from the 16-bit character array.
            String string = new String(text);

            // The caller reads the string from result[0] and interns it.
            result[0] = string;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Decodes a char array with CipherState and a per-char reflective step, skipping a four-char
     * header.
     */
    private static void decodeChars(char[] encoded, int variant, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] copy = CipherState.transform(cipherKey ^ 0x08ADCF6A32406767L, encoded, variant);
            // Decoding starts at index 4; the first four chars are never overwritten and serve as
            // a repeating mask.
            state.start = 4;
            while (state.start < copy.length) {
                int next = sequenceA + 93;
                sequenceB = next % 128;
                state.end = state.start - 4;
                int index = state.start;
                // Each char is XORed with a header char in turn, so start 6 uses copy[2]; position
                // counts from zero after the header.
                long mixed = copy[state.start] ^ copy[state.start % 4];
                long position = state.end;
                long key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[] { mixed, position, key };
                    Object method = MethodCache.lookup(34959550);
                    if (method == null) {
                        byte zero = (byte) (unitValue - 1);
                        method = MethodCache.resolve(
                                (char) (TextUtils.getCapsMode("", 0, 0) + 33042),
                                3672 - View.combineMeasuredStates(0, 0),
                                18 - ExpandableListView.getPackedPositionGroup(0L),
                                274510892,
                                false,
                                decodeSequence(zero, zero, (byte) unitValue),
                                new Class[]{long.class, long.class, long.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);

                } catch (Throwable error) {
                    if (error.getCause() != null) throw error.getCause();
                    else throw error;
                }
                // The decoded char replaces the input in place.
                copy[index] = decoded;
                // This call receives state twice; nothing else in the loop changes state.start, so
                // the loop relies on it to advance.
                try {
                    Object[] args = new Object[] { state, state };
                    Object method = MethodCache.lookup(-568788433);
                    if (method == null) {
                        byte zero = (byte) (unitValue - 1);
                        method = MethodCache.resolve(
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 41335),
                                3107 - Gravity.getAbsoluteGravity(0, 0),
                                45 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                -867090755,
                                false,
                                decodeSequence(zero, zero, zero),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);

                } catch (Throwable error) {
                    if (error.getCause() != null) throw error.getCause();
                    else throw error;
                }
                next = sequenceB + 55;
                sequenceA = next % 128;
            }
            // Returns only the chars after the header; a copy of length 10 yields 6 chars from
            // indices 4..9.
            result[0] = new String(copy, 4, copy.length - 4);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Builds a byte string whose first byte is seed + 112 and whose later bytes add entries from
     * encodedBytes.
     */
    private static String decodeSequence(int count, short offset, byte seed) {
        int value = seed + 112;
        byte[] source = encodedBytes;
        int doubled = count * 2;
        int index = 3 - offset * 2;
        // Every call in this file passes count 0, giving a one-byte array; the loop then returns
        // on its first pass without reading encodedBytes.
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int i = -1;
        if (source == null) {
            value = last + value;
        }
        while (true) {
            i++;
            result[i] = (byte) value;
            index++;
            if (i == last) {
                // The (byte[], hibyte) String constructor turns each byte into a char with a high
                // byte of 0.
                return new String(result, 0);
            }
            value += source[index];
        }
    }

}
