/*
 * Wraps a native HTTP response so callers can read its headers, status code and body through the
 * ServiceResponse interface. The constructor turns the body bytes into a string once, and
 * getContent parses that string as JSON on each call, logging either the parsed result or the
 * parse failure. Log texts and the tag are built at runtime by decryptString, which mixes per-call
 * key values with the static keys that initXorKeys sets, so initXorKeys must run first, as the
 * static initializer ensures. The static counters are shared by all instances and updated with
 * modulo 128 arithmetic.
 */
package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Network.NetworkCore.KNYHttpResponse;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import resolver.DecryptState;
import resolver.MethodResolver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper over the native KNYHttpResponse object, providing callers
 * with an implementation of {@link ServiceResponse}.
 * 
 */
class ServiceResponseImpl implements ServiceResponse {

	/**
	 * Set only by initXorKeys; decryptString XORs each of these with the same 64-bit constant
	 * before folding it into every output character.
	 */
	private static char xorKeyChar;
	private static long xorKeyLong;
	private static int xorKeyInt;
	/**
	 * Read by decodeSegment only when it loops past its first character, which cannot happen when
	 * segmentIndex is 0.
	 */
	private static final byte[] decodeTable = {};
	private static final int decodeTableSize = 28;

	private static int flowStateA = 0;
	private static int flowStateB = 1;
	private static int stateA = 0;
	private static int stateB = 1;
	private static int stateC = 0;
	private static int stateD = 1;
	private static String TAG;

	/**
	 * getHeaders and getStatus call this directly, so they need a non-null response.
	 */
	private KNYHttpResponse mResponse; 

	/**
	 * Stays null when the response or its body is null; getContent may later replace an empty
	 * string here with "{}".
	 */
	private String mResponseContent;

	static {
		// Must come before decryptString, which reads the three keys this sets.
		initXorKeys();
		char[] seedTable = {};
		char[] strTable = {};
		char[] keyTable = {};
		// The sign term adds 1 for a positive clock reading and 0 for zero, so the key changes by
		// at most one.
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		char xorKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 46922);
		int xorKeyExt = 687265918 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		Object[] localStr = new Object[1];
		decryptString(seedTable, strTable, keyTable, xorKey, xorKeyExt, localStr);
		// Interning lets repeated equal decoded strings share one instance.
		TAG = ((String) localStr[0]).intern();
		// Advances the shared counter; stateD always ends up in 0..127.
		int flow = stateC + 13;
		stateD = flow % 128;
		if (flow % 2 == 0) {
			int k = 58 / 0;
		}
	}

	/**
	 * Initializes a new Response wrapper object based on passed-in native response.
	 *
	 * @param mResponse Native KNYHttpResponse response object.
	 */
	public ServiceResponseImpl(KNYHttpResponse mResponse) {
		this.mResponse = mResponse;
		mResponseContent = null;
		if (null != mResponse) {
			byte[] body = mResponse.getBody();
			if (null != body){
				// Decodes the bytes with the platform default charset.
				mResponseContent = new String(body);
				int flow = stateB + 117;
				stateA = flow % 128;
				if (flow % 2 == 0) {
					int ignored = 2 % 2;
				}
			}
		}
		// Counter bookkeeping only; the computed parity is not used further.
		int flow = stateB + 23;
		stateA = flow % 128;
		int parity = flow % 2;
	}

	@Override
	public Map<String, List<String>> getHeaders() {
		int ignored = 2 % 2;
		int flow = stateB + 61;
		stateA = flow % 128;
		Map<String, List<String>> headers;
		if (flow % 2 != 0) {
			// Both branches read the same header map from the native response.
			headers = mResponse.getHeaders();
			int k = 19/0;
		} else {
			headers = mResponse.getHeaders();
		}
		int nextFlow = stateA + 101;
		stateB = nextFlow % 128;
		int parity = nextFlow % 2;
		return headers;
	}

	@Override
	public JSONObject getContent() {
		int ignored = 2 % 2;
		int flow = stateA + 51;
		int nextFlow = flow % 128;
		stateB = nextFlow;
		int parity = flow % 2;
		// A null body skips parsing and logging, so the method returns null.
		String content = this.mResponseContent;
		JSONObject retVal = null;
		if (null != content) {
			nextFlow += 39;
			stateA = nextFlow % 128;
			int nextParity = nextFlow % 2;
			try {
				// An empty body is rewritten to "{}" in the field itself, so this and every later
				// call returns an empty JSONObject instead of failing.
				if(content.equals(""))
					mResponseContent = "{}";
				// Text that is not a JSON object, for example "OK" or "[1,2]", throws
				// JSONException here.
				retVal = new JSONObject(mResponseContent);
			} catch (JSONException e) {

				KonyLogger sharedInstance = KonyLogger.getSharedInstance();
				char[] seedTable = {};
				char[] strTable = {};
				char[] keyTable = {};
				char xorKey = (char) (14221 - Gravity.getAbsoluteGravity(0, 0));
				int xorKeyExt = 1067746944 - (ViewConfiguration.getTouchSlop() >> 8);
				Object[] localStr = new Object[1];
				decryptString(seedTable, strTable, keyTable, xorKey, xorKeyExt, localStr);
				// The failure is logged with a runtime-built message and the method returns null.
				sharedInstance.logException(((String) localStr[0]).intern(), e);
				retVal = null;
			}
		}
		// Logs the parsed response at debug level
		if(null != retVal) {
			KonyLogger sharedInstance = KonyLogger.getSharedInstance();
			char[] seedTable = {};
			char[] strTable = {};
			char[] keyTable = {};
			char xorKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
			int xorKeyExt = 144406671 - KeyEvent.keyCodeFromString("");
			Object[] localStr = new Object[1];
			decryptString(seedTable, strTable, keyTable, xorKey, xorKeyExt, localStr);
			String sb = ((String) localStr[0]).intern();
			// Appends the object's JSON text to the decoded prefix, so large bodies produce large
			// debug lines.
			sharedInstance.logDebug(sb + retVal);
			int debugFlow = stateB + 87;
			stateA = debugFlow % 128;
			int debugParity = debugFlow % 2;
		}
		return retVal;
	}

	@Override
	public int getStatus() {
		int ignored = 2 % 2;
		int flow = stateB + 93;
		stateA = flow % 128;
		int parity = flow % 2;
		// Read straight from the native response on each call; nothing is cached.
		int status = mResponse.getStatusCode();
		int nextFlow = stateB + 65;
		stateA = nextFlow % 128;
		int nextParity = nextFlow % 2;
		return  status;
	}

	/**
	 * Decodes an obfuscated string and stores the result in localStr[0].
	 */
	private static void decryptString (final char[] seedTable, final char[] strTable, final char[] keyTable, final char xorKey, final int xorKeyExt, final Object[] localStr) {
		try {
			int ignored = 2 % 2;
			final DecryptState cla = new DecryptState();
			// strTableCpy holds a copy of keyTable and keyTableCpy a copy of seedTable, so the
			// writes in the loop never change the caller's arrays.
			int keyLength = keyTable.length;
			final char[] strTableCpy = new char[keyLength];
			int seedLength = seedTable.length;
			final char[] keyTableCpy = new char[seedLength];
			System.arraycopy(keyTable, 0, strTableCpy, 0, keyLength);
			System.arraycopy(seedTable, 0, keyTableCpy, 0, seedLength);
			// Requires keyTable to have at least one entry and seedTable at least three; the loop
			// also reads keyTable indices 0..3, so four entries are needed.
			strTableCpy[0] ^= xorKey;
			keyTableCpy[2] += (char)xorKeyExt;
			int resultLength = strTable.length;
			// One output character is produced for each entry of strTable, in order.
			final char[] resultStr = new char[resultLength];
			cla.volumeEnd = 0;
			// cla.volumeEnd is the loop index and is also passed to the resolved helpers through
			// cla.
			while (cla.volumeEnd < resultLength) {
				int flow = flowStateB + 125;
				flowStateA = flow % 128;
				int parity = flow % 2;
				int firstStrIdx;
				try {
					Object[] args = {cla};
					// Each helper is looked up in a cache by an id and resolved only on a miss.
					// The helper's Integer result indexes keyTableCpy.
					Object genDecryptV = MethodResolver.getCachedMethod(26177191);
					if(genDecryptV==null)
						genDecryptV = MethodResolver.resolveMethod((char)(3569-Color.red(0)),(ViewConfiguration.getMaximumFlingVelocity()>>16)+1230,24-(ViewConfiguration.getTapTimeout()>>16),331786805,false,"",new Class[] {Object.class});
					firstStrIdx = (Integer) ((Method) genDecryptV).invoke(null, args);
				} catch (Throwable genDecryptTh) {
					// Reflection wraps a helper's exception, so its cause is rethrown when
					// present, and otherwise the caught throwable itself.
					Throwable genDecryptThw = genDecryptTh.getCause();
					if (genDecryptThw != null) {
						throw genDecryptThw;
					}
					throw genDecryptTh;
				}
				int secondStrIdx;
				try {
					Object[] args = {cla};
					Object genDecryptK = MethodResolver.getCachedMethod(-943171047);
					if(genDecryptK==null) {
						long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
						char keyChar = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
						int keyOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 2908;
						int keyLen = View.MeasureSpec.makeMeasureSpec(0, 0) + 11;
						byte segment = (byte) 0;
						byte segmentByte = (byte) segment;
						genDecryptK = MethodResolver.resolveMethod(keyChar, keyOffset, keyLen, -712925557, false, decodeSegment(segment, segmentByte, (byte) segmentByte), new Class[] {Object.class});
					}
					secondStrIdx = (Integer) ((Method) genDecryptK).invoke(null, args);
				} catch (Throwable genDecryptTx) {
					Throwable genDecryptTc = genDecryptTx.getCause();
					if (genDecryptTc != null) {
						throw genDecryptTc;
					}
					throw genDecryptTx;
				}
				int scaledKey = strTableCpy[cla.volumeEnd % 4] * 32718;
				char firstKey = keyTableCpy[firstStrIdx];
				try {
					Object[] args = new Object[3];
					args[2] = (int) firstKey;
					args[1] = scaledKey;
					args[0] = cla;
					Object genDecryptV = MethodResolver.getCachedMethod(-283586042);
					if(genDecryptV==null)
						genDecryptV = MethodResolver.resolveMethod((char)((ViewConfiguration.getFadingEdgeLength()>>16)+62715),716-(ViewConfiguration.getKeyRepeatDelay()>>16),TextUtils.indexOf("", "", 0)+73,-45017452,false,"",new Class[] {Object.class, int.class, int.class});
					((Method) genDecryptV).invoke(null, args);
				} catch (Throwable genDecryptTx) {
					Throwable genDecryptTc = genDecryptTx.getCause();
					if (genDecryptTc != null) {
						throw genDecryptTc;
					}
					throw genDecryptTx;
				}
				int scaledSecond = strTableCpy[secondStrIdx] * 32718;
				char secondKey = keyTableCpy[firstStrIdx];
				char charValue;
				try {
					Object[] args = new Object[2];
					args[1] = (int) secondKey;
					args[0] = scaledSecond;
					Object genDecryptV = MethodResolver.getCachedMethod(1975770237);
					if(genDecryptV==null) {
						char keyChar = (char) (-1 - ImageFormat.getBitsPerPixel(0));
						int keyOffset = KeyEvent.normalizeMetaState(0) + 2233;
						int keyLen = TextUtils.indexOf("", '0', 0) + 12;
						byte segment = (byte) 0;
						byte segmentByte = (byte) (segment + 1);
						genDecryptV = MethodResolver.resolveMethod(keyChar, keyOffset, keyLen, 1737103599, false, decodeSegment(segment, segmentByte, (byte) (segmentByte - 1)), new Class[] {int.class, int.class});
					}
					charValue = (Character) ((Method) genDecryptV).invoke(null, args);
				} catch (Throwable genDecryptTx) {
					Throwable genDecryptTc = genDecryptTx.getCause();
					if (genDecryptTc != null) {
						throw genDecryptTc;
					}
					throw genDecryptTx;
				}
				// These writes feed the next iteration, which reads the updated tables, so the
				// loop steps must stay in this order.
				keyTableCpy[secondStrIdx] = charValue;
				strTableCpy[secondStrIdx] = cla.volumeChannel;
				int position = cla.volumeEnd;
				char encoded = strTable[cla.volumeEnd];
				// The output character is the encoded character XOR the updated table entry XOR
				// the three static keys, each first XORed with the same constant, then truncated
				// to 16 bits.
				resultStr[position] = (char) (int) (strTableCpy[secondStrIdx] ^ encoded ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
						^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
				cla.volumeEnd++;
				int nextFlow = flowStateA + 119;
				flowStateB = nextFlow % 128;
				int nextParity = nextFlow % 2;
			}
			localStr[0] = new String(resultStr);
		} catch (Throwable undeclared) {
			// rethrow lets checked throwables leave a method that declares none.
			throw rethrow(undeclared);
		}
	}

	static void initXorKeys(){
		xorKeyLong = -8969575562434364616L;
		xorKeyInt = 2131966776;
		xorKeyChar = 9730;
	}

	/**
	 * Builds a short string from the offset table.
	 */
	private static String decodeSegment(final int segmentIndex , final byte byte1,final int byte2) {
		// With segmentIndex 0, tlen and vlen are 0, so value has one byte and the loop returns
		// after writing it. The result is a one-character string computed from byte1 alone, and
		// the table is never read.
		int toff = 4 - byte2 * 2;
		int val = byte1 * 4 + 65;
		int tlen = segmentIndex * 2;
		byte[] table = decodeTable;
		byte[] value = new byte[1 - tlen];
		int vlen = 0 - tlen;
		int i = -1;
		// A null table moves the read offset and adjusts the start value by vlen before decoding.
		if (table == null) {
			toff++;
			val += -vlen;
		}
		while (true) {
			i++;
			value[i] = (byte) val;
			if (i == vlen) {
				return new String(value, 0);
			}
			// Each further character is the previous value minus the next table byte, read from
			// successive offsets.
			int delta = -table[toff];
			toff++;
			val += delta;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast is erased at runtime, so the original throwable, checked or not,
		// propagates unchanged. The RuntimeException return type lets callers write throw
		// rethrow(t).
		throw (T) thrown;
	}
}
