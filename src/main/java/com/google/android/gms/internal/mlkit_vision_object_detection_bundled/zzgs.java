/*
 * Builds three FieldDescriptor constants whose names come from decoding character arrays in the
 * static initializer. Each one is tagged with a zzbx property of 1, 2 or 3, and zza is the one
 * instance the static block creates. decryptString has StreamState expand the input with longKey
 * into a buffer, then decodes that buffer in place from index 4 onward. It calls helper methods
 * that it finds through lookup at run time, and the result skips the first four buffer characters.
 * initKeys runs first in the static block because the expansion and each decoded character use
 * longKey.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.StreamState;
import decoder.lookup;

final class zzgs implements ObjectEncoder
{
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    /**
     * The constructor is private, so this is the only instance the class makes.
     */
    static final zzgs zza;

    /**
     * These counters are shared across calls. Each update adds a constant, keeps the remainder mod
     * 128 in the partner field, and tests parity.
     */
    private static int loopCounter;
    private static int exitCounter;
    private static int encodeCounter;
    private static int encodeResult;
    private static int initResult;
    private static int initCounter;
    
    private zzgs() {
    }
    
    @Override
    public final void encode(final Object source, final Object target) {
        int unused = 2 % 2;
        int counter = encodeCounter + 87;
        encodeResult = counter % 128;
        int parity = counter % 2;
        // The casts require source to be a zzka and target to be an ObjectEncoderContext.
        zzka value = (zzka) source;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
    
    // Sets the key used by decryptString.
    static void initKeys() {
    	longKey = 6790355234525411561L;
    }
    private static long longKey; 

	private static final int decodeKey = 121;
	private static final byte[] decodeTable = new byte[0];

	static {
		loopCounter = 0;
		exitCounter = 1;
		encodeCounter = 0;
		encodeResult = 1;
		initResult = 0;
		initCounter = 1;
		// longKey must be set here, before the first decryptString call reads it.
		initKeys();
		zza = new zzgs();

		char[] input = {};
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		// This is the sign of the timeout minus 1, so a positive timeout gives shift 0 and a zero
		// timeout gives -1.
		int shift = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
		Object[] decoded = new Object[1];
		decryptString(input, shift, decoded);
		FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
		zzbx property = new zzbx();
		property.zza(1);
		zzb = builder.withProperty(property.zzb()).build();

		char[] input2 = {};
		int shift2 = -1 - MotionEvent.axisFromString("");
		Object[] decoded2 = new Object[1];
		decryptString(input2, shift2, decoded2);
		FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
		zzbx property2 = new zzbx();
		property2.zza(2);
		zzc = builder2.withProperty(property2.zzb()).build();

		char[] input3 = {};
		int shift3 = KeyEvent.keyCodeFromString("");
		Object[] decoded3 = new Object[1];
		decryptString(input3, shift3, decoded3);
		FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
		zzbx property3 = new zzbx();
		property3.zza(3);
		zzd = builder3.withProperty(property3.zzb()).build();

		// With initCounter 1, counter is 12, so initResult is 12 and the parity is even.
		int counter = initCounter + 11;
		initResult = counter % 128;
		if (counter % 2 != 0) {
			throw null;
		}
	}

	// Decodes an obfuscated string and stores it in result[0].
	private static void decryptString(char[] input, int shift, Object[] result) {
		try {
			int unused = 2 % 2;
			StreamState state = new StreamState();
			// The expanded buffer holds four leading characters and then the characters to decode,
			// and the loop starts at position 4 to match.
			char[] buffer = StreamState.expand(longKey ^ 0x8adcf6a32406767L, input, shift);
			state.position = 4;
			while (state.position < buffer.length) {
				int counter = exitCounter + 19;
				loopCounter = counter % 128;
				int parity = counter % 2;
				// offset is the position relative to the decoded text, so the first decoded
				// character has offset 0.
				state.offset = state.position - 4;
				int position = state.position;
				// Each character is XORed with one of the four leading characters, chosen by
				// position % 4. That is why the loop may not start below 4.
				long mixed = buffer[state.position] ^ buffer[state.position % 4];
				long offset = state.offset;
				long key = longKey;
				Throwable error;
				failure: {
					char decodedChar;
					try {
						Object[] args = new Object[3];
						args[2] = key;
						args[1] = offset;
						args[0] = mixed;
						Object method = lookup.cached(34959550);
						if (method == null) {
							char id = (char) (View.MeasureSpec.getMode(0) + 33042);
							int start = 3672 - (KeyEvent.getMaxKeyCode() >> 16);
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							int length = 19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
							byte base = (byte) 0;
							byte count = (byte) (base + 1);
							method = lookup.resolve(id, start, length, 274510892, false,
									decodeText(base, count, (byte) (count - 1)), new Class[]{long.class, long.class, long.class});
						}
						decodedChar = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable caught) {
						error = caught;
						break failure;
					}
					// The decoded character overwrites its own slot, so the buffer holds decoded
					// text after the loop.
					buffer[position] = decodedChar;
					try {
						// The loop body never advances state.position itself, so moving to the
						// next character depends on this call.
						Object[] args = {state, state};
						Object method = lookup.cached(-568788433);
						if (method == null) {
							char id = (char) (41334 - KeyEvent.normalizeMetaState(0));
							int start = TextUtils.indexOf("", '0', 0, 0) + 3108;
							int length = (android.os.Process.myPid() >> 22) + 45;
							byte base = (byte) 0;
							byte count = (byte) base;
							method = lookup.resolve(id, start, length, -867090755, false,
									decodeText(base, count, (byte) count), new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable caught) {
						error = caught;
					}
				}
				// Failures from Method.invoke arrive wrapped, so the underlying cause is rethrown
				// when one is present.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			// Dropping the four leading characters leaves exactly the decoded part.
			String decoded = new String(buffer, 4, buffer.length - 4);
			int exit = exitCounter + 85;
			loopCounter = exit % 128;
			if (exit % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			result[0] = decoded;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Fills 1 - count * 4 bytes, starting at base + 112 and adding one table entry for each byte
	 * after the first. The result is built as a String with high byte 0.
	 */
	private static String decodeText(short count, byte base, int shift) {
		int value = base + 112;
		byte[] table = decodeTable;
		int position = 4 - shift * 3;
		int scaled = count * 4;
		byte[] out = new byte[1 - scaled];
		int last = 0 - scaled;
		int index;
		if (table == null) {
			int next = position;
			index = 0;
			next++;
			value = position + last;
			position = next;
		} else {
			index = 0;
		}
		while (true) {
			out[index] = (byte) value;
			// When count is 0, last is 0, so only the first byte is written and the table is never
			// indexed.
			if (index == last) {
				return new String(out, 0);
			}
			index++;
			byte step = table[position];
			position++;
			value += step;
		}
	}

	/**
	 * The erased cast lets checked throwables pass through decryptString without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
		throw (T) cause;
	}

}
