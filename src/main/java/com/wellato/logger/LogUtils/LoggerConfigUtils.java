/*
 * Static helpers that check logger configuration values. validateTimeFormat reports a bad
 * timestamp pattern instead of throwing: it builds a LogFormatException with code 212, passes it
 * to LoggerUtils.handleException, and returns false. The message prefix comes from
 * getDecodedString. That method XORs a char array with a key, rewrites each char from index 4
 * onward through reflectively resolved methods, and returns the text without the first four chars.
 */
package com.wellato.logger.LogUtils;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.wellato.logger.LoggerException.LogFormatException;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Locale;

import runtime.DecoderState;
import runtime.MethodLookup;

public final class LoggerConfigUtils
{

	static {
		encodedBytes = new byte[] {};
		encodedKey = 15;
		counterA = 0;
		counterB = 1;
		logfile_select_startIndex = 0;
		logfile_select_nextIndex = 1;
		longKey = 6234717253211011110L;
	}


	/**
	 * All members are static, so the class is never instantiated.
	 */
	private LoggerConfigUtils() {
	}

	public static Boolean validateTimeFormat(String timeStampFormat) {
		int validatetimeformat_mod = 2 % 2;
		try
		{
			// Constructing the formatter is the whole check and the instance is discarded. An
			// invalid pattern (IllegalArgumentException) and a null pattern (NullPointerException)
			// both land in the catch below, giving false.
			SimpleDateFormat sdf = new SimpleDateFormat(timeStampFormat, Locale.US);
		}
		catch(Exception ex)
		{
			Object obj[] = new Object[1];
			getDecodedString(new char[] {}, 1 - TextUtils.getOffsetAfter("", 0), obj);
			// The reported message is the decoded text followed by the rejected pattern.
			String msg = (new StringBuilder(((String)obj[0]).intern())).append(timeStampFormat).toString();
			LogFormatException exp = new LogFormatException(212, msg, ex, false);
			LoggerUtils.handleException(exp);
			return Boolean.valueOf(false);
		}
		Boolean flag = Boolean.valueOf(true);
		logfile_select_startIndex = (logfile_select_nextIndex + 55) % 128;
		if((logfile_select_nextIndex + 55) % 2 != 0)
		{
			((Object)null).hashCode();
			throw null;
		}
		return flag;
	}

	// Decodes an encoded string constant and stores the result in obj[0].
	private static void getDecodedString(char chars[], int offset, Object obj[]) {
		try
		{
			int zero = 2 % 2;
			DecoderState state = new DecoderState();
			// The first four chars of the result act as key material for the loop and are left out
			// of the returned string.
			char c[] = DecoderState.getXORCode(longKey ^ 0x8adcf6a32406767L, chars, offset);
			state.start = 4;
			while(state.start < c.length)
			{
				counterA = (counterB + 19) % 128;
				int j = (counterB + 19) % 2;
				state.end = state.start - 4;
				int index = state.start;
				// Each char from index 4 onward is combined with one of the first four chars,
				// chosen by index modulo 4, before the reflective transform.
				long mixed = c[state.start] ^ c[state.start % 4];
				long end = state.end;
				long key = longKey;
				char charValue;
				try
				{
					Object args[] = new Object[3];
					args[2] = key;
					args[1] = end;
					args[0] = mixed;
					Object method = MethodLookup.getCachedMethod(34959550);
					if(method == null)
					{
						char seed = (char)((ViewConfiguration.getDoubleTapTimeout() >> 16) + 33042);
						int begin = 3672 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
						int count = TextUtils.lastIndexOf("", '0', 0) + 19;
						byte base = (byte)(encodedKey & 1);
						byte start = (byte)(base - 1);
						method = MethodLookup.resolveMethod(seed, begin, count, 274510892, false, decodeMethodName(base, start, (byte)(start - 1)), new Class[] {long.class, long.class, long.class});
					}
					// The cached method is found by id, and resolved and cached on a miss. Its
					// wrapped exception causes are rethrown unwrapped.
					charValue = (Character)((Method)method).invoke(null, args);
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
				c[index] = charValue;
				try
				{
					Object args[] = new Object[] {state, state};
					// The loop never advances state.start itself; progress depends on this invoked
					// method updating the shared state.
					Object method = MethodLookup.getCachedMethod(-568788433);
					if(method == null)
					{
						long uptime = SystemClock.uptimeMillis();
						char seed = (char)(41335 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
						int begin = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3107;
						long laterUptime = SystemClock.uptimeMillis();
						int count = (laterUptime < 0L ? -1 : laterUptime == 0L ? 0 : 1) + 44;
						byte base = (byte)0;
						byte start = (byte)base;
						method = MethodLookup.resolveMethod(seed, begin, count, -867090755, false, decodeMethodName(base, start, (byte)(start - 1)), new Class[] {Object.class, Object.class});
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

			// Skips the four leading key chars.
			String decoded = new String(c, 4, c.length - 4);
			counterB = (counterA + 89) % 128;
			int k = (counterA + 89) % 2;
			obj[0] = decoded;
		}
		catch(Throwable ex)
		{
			throw rethrow(ex);
		}
	}

	// Builds a method name from the encoded byte table.
	private static String decodeMethodName(int base, int start, short count) {
		int index = count + 4;
		byte table[] = encodedBytes;
		int value = base + 112;
		int length = 1 - start * 3;
		byte out[] = new byte[length];
		int position;
		if(table == null)
		{
			value = index + length;
			position = 0;
		} else
		{
			position = 0;
		}
		while(true)
		{
			int next = position + 1;
			index++;
			out[position] = (byte)value;
			if(next == length)
			{
				return new String(out, 0);
			}
			value += table[index];
			position = next;
		}
	}

	// Throws the given throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T)thrown;
	}

	private static int counterA;
	private static int counterB;
	private static int logfile_select_startIndex;
	private static int logfile_select_nextIndex;
	private static long longKey;
	private static final byte encodedBytes[];
	private static final int encodedKey;
}
