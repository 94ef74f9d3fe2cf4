/*
 * Keeps a bounded, oldest-first queue of log files in one dump directory and holds a single
 * append-mode writer on the newest of them. The constructor resolves the file-name prefix and then
 * calls updateLogRotator. That method rebuilds the queue from the matching files already on disk,
 * trims it to queueSize, and opens a writer on the newest file, or on a fresh one if none match.
 * rotateLogFile closes the current writer, starts a new file, and deletes the oldest file once the
 * queue is over its limit. lastLogfile and lastLogFileWriter must change together: getFileWriter
 * reuses any non-null writer, so the old one has to be closed and nulled before the current file
 * changes.
 */
package com.wellato.logger.LogUtils;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.logger.LoggerException.LoggerException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import o.MediaControllerCompat;
import runtime.MethodLookup;

public final class LogRotator
{

	static {
		encodedBytes = new byte[] {};
		encodedKey = 187;
		counterA = 0;
		counterB = 1;
		logfile_select_startIndex = 0;
		logfile_select_nextIndex = 1;
		charTable = new char[] {};
		intKey = 536431732;
		useCharMode = true;
		useReverseMode = true;
	}


	/**
	 * Used both to name new files and to recognise existing ones at startup, so changing it stops
	 * earlier files from being found, trimmed or deleted.
	 */
	private String logFileNamePrefix;
	/**
	 * File paths in age order: the head is the oldest and is the one deleted, and the tail is the
	 * file currently written to.
	 */
	private LinkedList<String> logfilesGeneratedTillNow;
	/**
	 * Joined directly to the prefix in getNewLogFile with no separator added, so it needs its own
	 * trailing separator.
	 */
	private String logsDumpLocation;
	/**
	 * Maximum number of files kept; the checks run after a file is added, so the queue briefly
	 * holds one more.
	 */
	private int queueSize;
	public int maxFileSize;
	private String lastLogfile;
	/**
	 * Null whenever no file is open; getFileWriter opens a new writer only in that state.
	 */
	private FileWriter lastLogFileWriter;

	public LogRotator(String logsDumpLocation, int queueSize, int maxFileSize) {
		byte bytes[] = new byte[] {};
		long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
		int offset = 127 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
		Object obj[] = new Object[1];
		decodeString(null, bytes, null, offset, obj);
		logFileNamePrefix = ((String)obj[0]).intern();
		// Starting at null means the closeFileWriter call inside updateLogRotator has nothing to
		// close, and a new writer gets opened.
		lastLogFileWriter = null;
		updateLogRotator(logsDumpLocation, queueSize, maxFileSize);
	}

	/**
	 * The queue is rebuilt from disk on every call, so any tracking from before is dropped. For
	 * example, with queueSize 3 and five matching files a to e, a and b are deleted and e becomes
	 * the current file.
	 */
	public void updateLogRotator(String logsDumpLocation, int queueSize, int maxFileSize) {
		int i = 2 % 2;
		this.logsDumpLocation = logsDumpLocation;
		logfilesGeneratedTillNow = new LinkedList<String>();
		this.queueSize = queueSize;
		this.maxFileSize = maxFileSize;
		File dir = new File(getLogDumpLocation());
		List<File> logfileList = new ArrayList<File>();
		File directoryFileList[] = dir.listFiles();
		// listFiles returns null for a missing or unreadable directory, and that case is treated
		// as empty, which leads to a brand-new log file.
		int fileCount = directoryFileList == null ? 0 : directoryFileList.length;
		int filePtr = 0;
		do
		{
			if(filePtr >= fileCount)
			{
				break;
			}
			File f = directoryFileList[filePtr];
			String fName = f.getName();
			// Lower-casing with Locale.US keeps the prefix and suffix match the same under every
			// device locale.
			if(fName.toLowerCase(Locale.US).startsWith(logFileNamePrefix.toLowerCase(Locale.US)))
			{
				String lowerName = fName.toLowerCase(Locale.US);
				byte bytes[] = new byte[] {};
				int offset = 127 - KeyEvent.normalizeMetaState(0);
				Object obj[] = new Object[1];
				decodeString(null, bytes, null, offset, obj);
				if(lowerName.endsWith(((String)obj[0]).intern().toLowerCase(Locale.US)))
				{
					logfileList.add(f);
				}
			}
			filePtr++;
			logfile_select_startIndex = (logfile_select_nextIndex + 49) % 128;
			int logfile_select_mod = (logfile_select_nextIndex + 49) % 2;
		} while(true);
		if(logfileList.size() > 0)
		{
			File logFiles[] = logfileList.toArray(new File[logfileList.size()]);
			// Names are compared case-insensitively, so the queue matches creation order only as
			// far as the timestamp text after the prefix sorts lexically.
			Arrays.sort(logFiles, new Comparator<File>() {

				@Override
				public int compare(File file1, File file2)
				{
					return file1.getName().compareToIgnoreCase(file2.getName());
				}

			});
			int length = logFiles.length;
			for(int index = 0; index < length; index++)
			{
				File logFile = logFiles[index];
				logfilesGeneratedTillNow.addLast(logFile.getPath());
			}

			// Deletes the surplus oldest files on disk so that at most queueSize remain tracked.
			while(logfilesGeneratedTillNow.size() > this.queueSize)
			{
				String fileName = logfilesGeneratedTillNow.removeFirst();
				(new File(fileName)).delete();
			}
		}
		// No matching file survived the scan, so a new path is created; getNewLogFile also adds it
		// to the queue.
		if(logfilesGeneratedTillNow.size() == 0)
		{
			lastLogfile = getNewLogFile();
			logfile_select_startIndex = (logfile_select_nextIndex + 53) % 128;
			int logfile_select_mod = (logfile_select_nextIndex + 53) % 2;
		} else
		{
			lastLogfile = logfilesGeneratedTillNow.getLast();
		}
		// Needed before the next line: getFileWriter returns any existing writer unchanged, so
		// without this a second call would keep writing to the previous file and leave it open.
		closeFileWriter();
		lastLogFileWriter = getFileWriter();
	}

	/**
	 * Only builds the path (location, prefix, timestamp, suffix) and queues it. The file itself
	 * appears on disk when getFileWriter opens it.
	 */
	private String getNewLogFile() {
		int zero = 2 % 2;
		String logDumpLocation = getLogDumpLocation();
		String prefix = logFileNamePrefix;
		String timeStamp = DateTimeUtils.getCurrentTimeStamp();
		byte bytes[] = new byte[] {};
		int offset = View.combineMeasuredStates(0, 0) + 127;
		Object obj[] = new Object[1];
		decodeString(null, bytes, null, offset, obj);
		String newLogFile = (new StringBuilder()).append(logDumpLocation).append(prefix).append(timeStamp).append(((String)obj[0]).intern()).toString();
		logfilesGeneratedTillNow.addLast(newLogFile);
		logfile_select_startIndex = (logfile_select_nextIndex + 59) % 128;
		if((logfile_select_nextIndex + 59) % 2 != 0)
		{
			throw null;
		}
		return newLogFile;
	}

	/**
	 * Closing first flushes pending output into the old file before the current path moves on.
	 * Trimming happens after the add: with queueSize 3 and three files, the add makes four and the
	 * oldest is deleted, leaving three. Each call removes at most one file.
	 */
	public void rotateLogFile() {
		int zero = 2 % 2;
		logfile_select_nextIndex = (logfile_select_startIndex + 107) % 128;
		int parity = (logfile_select_startIndex + 107) % 2;
		closeFileWriter();
		lastLogfile = getNewLogFile();
		lastLogFileWriter = getFileWriter();
		if(logfilesGeneratedTillNow.size() > queueSize)
		{
			String oldLogFile = logfilesGeneratedTillNow.removeFirst();
			(new File(oldLogFile)).delete();
			logfile_select_nextIndex = (logfile_select_startIndex + 99) % 128;
			int removeParity = (logfile_select_startIndex + 99) % 2;
		}
	}

	/**
	 * Returns the stored path, which updateLogRotator, rotateLogFile and the constructor set, not
	 * a lookup in the queue.
	 */
	public String getCurrentLogFile() {
		int zero = 2 % 2;
		logfile_select_nextIndex = (logfile_select_startIndex + 75) % 128;
		int parity = (logfile_select_startIndex + 75) % 2;
		String currentLogFile = lastLogfile;
		logfile_select_nextIndex = (logfile_select_startIndex + 117) % 128;
		if((logfile_select_startIndex + 117) % 2 == 0)
		{
			int quotient = 40 / 0;
		}
		return currentLogFile;
	}

	public String getLogDumpLocation() {
		int zero = 2 % 2;
		logfile_select_nextIndex = (logfile_select_startIndex + 5) % 128;
		if((logfile_select_startIndex + 5) % 2 == 0)
		{
			throw null;
		}
		String logsDumpLocation = this.logsDumpLocation;
		logfile_select_nextIndex = (logfile_select_startIndex + 79) % 128;
		if((logfile_select_startIndex + 79) % 2 == 0)
		{
			int quotient = 10 / 0;
		}
		return logsDumpLocation;
	}

	/**
	 * The second FileWriter argument true opens the file in append mode, so text already in a
	 * reused file is kept. An IOException is wrapped as LoggerException code 304 and thrown
	 * unchecked.
	 */
	public FileWriter getFileWriter() {
		int zero = 2 % 2;
		logfile_select_nextIndex = (logfile_select_startIndex + 83) % 128;
		if((logfile_select_startIndex + 83) % 2 == 0)
		{
			getCurrentLogFile();
			throw null;
		}
		String f = getCurrentLogFile();
		if(lastLogFileWriter == null)
		{
			try
			{
				lastLogFileWriter = new FileWriter(f, true);
				return lastLogFileWriter;
			}
			catch(IOException ex)
			{
				throw rethrow(new LoggerException(304, ex.getMessage(), ex.getCause()));
			}
		}
		logfile_select_nextIndex = (logfile_select_startIndex + 53) % 128;
		int parity = (logfile_select_startIndex + 53) % 2;
		return lastLogFileWriter;
	}

	/**
	 * Nulling the field after closing makes the next getFileWriter open a fresh writer. A failed
	 * close is reported as LoggerException code 305.
	 */
	public void closeFileWriter() {
		int zero = 2 % 2;
		logfile_select_nextIndex = (logfile_select_startIndex + 45) % 128;
		if((logfile_select_startIndex + 45) % 2 == 0)
		{
			throw null;
		}
		try
		{
			if(lastLogFileWriter != null)
			{
				logfile_select_nextIndex = (logfile_select_startIndex + 41) % 128;
				int parity = (logfile_select_startIndex + 41) % 2;
				if(parity != 0)
				{
					lastLogFileWriter.close();
				} else
				{
					lastLogFileWriter.close();
					throw null;
				}
			}
			lastLogFileWriter = null;
			logfile_select_nextIndex = (logfile_select_startIndex + 55) % 128;
			int closeParity = (logfile_select_startIndex + 55) % 2;
		}
		catch(IOException ex)
		{
			throw rethrow(new LoggerException(305, ex.getMessage(), ex.getCause()));
		}
	}

	// Decodes an encoded string constant and stores the result in obj[0].
	private static void decodeString(char chars[], byte bytes[], int ints[], int offset, Object obj[]) {
		// The static flags are set in the static block and are not reassigned in this class, so
		// the useReverseMode branch is the one taken.
		try
		{
			int zero = 2 % 2;
			MediaControllerCompat state = new MediaControllerCompat();
			char table[] = charTable;
			if(table != null)
			{
				int length = table.length;
				char decoded[] = new char[length];
				for(int index = 0; index < length; index++)
				{
					char c = table[index];
					char charValue;
					try
					{
						Object args[] = new Object[] {(int)c};
						// The reflective target is looked up in the cache by numeric id and
						// resolved only when the cache misses.
						Object method = MethodLookup.getCachedMethod(357796806);
						if(method == null)
						{
							long threadTime = SystemClock.currentThreadTimeMillis();
							char seed = (char)(1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
							int begin = 2744 - MotionEvent.axisFromString("");
							int count = TextUtils.getCapsMode("", 0, 0) + 67;
							byte base = (byte)0;
							byte start = (byte)base;
							method = MethodLookup.resolveMethod(seed, begin, count, 119164756, false, decodeMethodName(base, start, (byte)start), new Class[] {int.class});
						}
						charValue = (Character)((Method)method).invoke(null, args);
					}
					catch(Throwable ex)
					{
						// Unwraps the invocation wrapper so that the target's own exception is
						// what propagates.
						Throwable cause = ex.getCause();
						if(cause != null)
						{
							throw cause;
						}
						throw ex;
					}
					decoded[index] = charValue;
				}
				table = decoded;
			}
			int keySource = intKey;
			int keyValue;
			try
			{
				Object args[] = new Object[] {keySource};
				Object method = MethodLookup.getCachedMethod(2128709367);
				keyValue = (Integer)((Method)(method == null
						? MethodLookup.resolveMethod((char)View.resolveSize(0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1187, 15 - TextUtils.getCapsMode("", 0, 0), 1822966373, false, "", new Class[] {int.class})
						: method)).invoke(null, args);
			}
			catch(Throwable ex)
			{
				Throwable cause = ex.getCause();
				if(cause != null)
				{
					throw cause;
				}
				throw ex;
			}
			if(useReverseMode)
			{
				counterB = (counterA + 13) % 128;
				int parity = (counterA + 13) % 2;
				state.a = bytes.length;
				char result[] = new char[state.a];
				state.e = 0;
				while(state.e < state.a)
				{
					counterA = (counterB + 71) % 128;
					int stepParity = (counterB + 71) % 2;
					// Walks the input bytes from last to first, shifts each by offset to index the
					// table, and subtracts keyValue. This loop never increments state.e itself; it
					// moves forward only through the invoked method.
					result[state.e] = (char)(table[bytes[(state.a - 1) - state.e] + offset] - keyValue);
					try
					{
						Object args[] = new Object[] {state, state};
						Object method = MethodLookup.getCachedMethod(1242745222);
						if(method == null)
						{
							long cpuTime = android.os.Process.getElapsedCpuTime();
							char seed = (char)(1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
							int begin = View.getDefaultSize(0, 0) + 1490;
							int count = 41 - ExpandableListView.getPackedPositionChild(0L);
							byte base = (byte)(encodedKey & 5);
							byte start = (byte)(base - 1);
							method = MethodLookup.resolveMethod(seed, begin, count, 1482362132, false, decodeMethodName(base, start, (byte)start), new Class[] {Object.class, Object.class});
						}
						((Method)method).invoke(null, args);
					}
					catch(Throwable ex)
					{
						Throwable cause = ex.getCause();
						if(cause != null)
						{
							throw cause;
						}
						throw ex;
					}
				}

				obj[0] = new String(result);
				return;
			}
			if(useCharMode)
			{
				state.a = chars.length;
				char result[] = new char[state.a];
				state.e = 0;
				counterB = (counterA + 23) % 128;
				int parity = (counterA + 23) % 2;
				while(state.e < state.a)
				{
					int step = counterA + 111;
					counterB = step % 128;
					if(step % 2 == 0)
					{
						result[state.e] = (char)(table[chars[state.a >> 1 >>> state.e] << offset] >>> keyValue);
						try
						{
							Object args[] = new Object[] {state, state};
							Object method = MethodLookup.getCachedMethod(1242745222);
							if(method == null)
							{
								char seed = (char)TextUtils.indexOf("", "");
								int begin = 1489 - ExpandableListView.getPackedPositionChild(0L);
								int count = TextUtils.lastIndexOf("", '0') + 43;
								byte base = (byte)(encodedKey & 5);
								byte start = (byte)(base - 1);
								method = MethodLookup.resolveMethod(seed, begin, count, 1482362132, false, decodeMethodName(base, start, (byte)start), new Class[] {Object.class, Object.class});
							}
							((Method)method).invoke(null, args);
						}
						catch(Throwable ex)
						{
							Throwable cause = ex.getCause();
							if(cause != null)
							{
								throw cause;
							}
							throw ex;
						}
					} else
					{
						result[state.e] = (char)(table[chars[(state.a - 1) - state.e] - offset] - keyValue);
						try
						{
							Object args[] = new Object[] {state, state};
							Object method = MethodLookup.getCachedMethod(1242745222);
							if(method == null)
							{
								float length = PointF.length(0.0F, 0.0F);
								char seed = (char)(length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
								int begin = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1490;
								long cpuTime = android.os.Process.getElapsedCpuTime();
								int count = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 41;
								byte base = (byte)(encodedKey & 5);
								byte start = (byte)(base - 1);
								method = MethodLookup.resolveMethod(seed, begin, count, 1482362132, false, decodeMethodName(base, start, (byte)start), new Class[] {Object.class, Object.class});
							}
							((Method)method).invoke(null, args);
						}
						catch(Throwable ex)
						{
							Throwable cause = ex.getCause();
							if(cause != null)
							{
								throw cause;
							}
							throw ex;
						}
					}
				}

				obj[0] = new String(result);
				return;
			}
			state.a = ints.length;
			char result[] = new char[state.a];
			state.e = 0;
			counterB = (counterA + 39) % 128;
			int parity = (counterA + 39) % 2;
			while(state.e < state.a)
			{
				result[state.e] = (char)(table[ints[(state.a - 1) - state.e] - offset] - keyValue);
				state.e++;
			}

			obj[0] = new String(result);
		}
		catch(Throwable ex)
		{
			// Passes any failure out unchecked, so the signature needs no throws clause.
			throw rethrow(ex);
		}
	}

	// Builds a method name from the encoded byte table.
	private static String decodeMethodName(short base, byte start, short count) {
		int index = 4 - start * 3;
		int value = 105 - base * 2;
		byte table[] = encodedBytes;
		int last = count * 4;
		byte out[] = new byte[last + 1];
		int position = -1;
		if(table == null)
		{
			value += -last;
			index++;
		}
		while(true)
		{
			position++;
			out[position] = (byte)value;
			if(position == last)
			{
				// The two-argument byte constructor with high byte 0 maps each byte to one char
				// without a charset.
				return new String(out, 0);
			}
			value += -table[index];
			index++;
		}
	}

	// Throws the given throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T)thrown;
	}

	private static int counterA;
	private static int counterB;
	/**
	 * These are static, so every LogRotator instance and thread updates them without
	 * synchronization. Most instance methods advance them modulo 128.
	 */
	private static int logfile_select_startIndex;
	private static int logfile_select_nextIndex;
	private static char charTable[];
	private static int intKey;
	private static boolean useCharMode;
	private static boolean useReverseMode;
	private static final byte encodedBytes[];
	private static final int encodedKey;
}
