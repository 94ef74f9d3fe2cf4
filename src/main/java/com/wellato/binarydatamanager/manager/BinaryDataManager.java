package com.wellato.binarydatamanager.manager;

import android.content.Context;
import com.wellato.TaskFramework.Core.ITaskListener;
import com.wellato.binarydatamanager.task.DownloadTask;
import java.util.HashMap;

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
			char[] txtChars = new char[(1936 - 0) / 1];
			java.nio.ByteBuffer.wrap(text.getBytes("ISO-8859-1")).asCharBuffer().get(txtChars, 0, 1936);

			encodedChars = txtChars;
			encodedSeed = 8574469141122131869l;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	Context context;

	private HashMap<String, DownloadTask> tasks = new HashMap<String, DownloadTask>();
	private HashMap<String, BinaryDataHandler> downloadCompleteHandlers = new HashMap<String, BinaryDataHandler>();
	private HashMap<String, BinaryDataHandler> downloadPauseHandlers = new HashMap<String, BinaryDataHandler>();
	private HashMap<String, BinaryDataHandler> downloadCancelHandlers = new HashMap<String, BinaryDataHandler>();

}
