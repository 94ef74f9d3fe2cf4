/*
 * Builds six Firebase FieldDescriptor constants tagged 1 to 6 when the class loads, plus the
 * shared instance zza, an ObjectEncoder whose encode casts its input to zzie. Each descriptor name
 * comes from decodeString, which turns a char array and a seed into a String by passing every
 * character through methods obtained from ReflectiveMethods. The static block sets xorKey before
 * the first decode, because both the array preparation and each per-character call read it.
 * decodeLiteral builds the name string passed to ReflectiveMethods.resolve when a lookup by id
 * returns null.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharCipherState;
import runtime.ReflectiveMethods;

final class zzdy implements ObjectEncoder
{
	/**
	 * Set by initXorKey; decodeString reads it for CharCipherState.prepare, mixed with a constant,
	 * and as the third argument of each per-character call.
	 */
	private static long xorKey;
	/**
	 * Read only by decodeLiteral, and only when its length argument is below zero.
	 */
	private static final byte[] decodeTable = {};
	private static final int mask;
	/**
	 * stateA and stateB are rewritten once per decoded char as non-negative sums taken mod 128, so
	 * both stay in 0..127.
	 */
	private static int stateA;
	private static int stateB;
	private static int sequenceA;
	private static int sequenceB;
	private static int sequenceC;
	private static int sequenceD;
	static final zzdy zza;
	/**
	 * zzb through zzg are built in declaration order, so zzb carries tag 1 and zzg tag 6.
	 */
	private static final FieldDescriptor zzb;
	private static final FieldDescriptor zzc;
	private static final FieldDescriptor zzd;
	private static final FieldDescriptor zze;
	private static final FieldDescriptor zzf;
	private static final FieldDescriptor zzg;
	
	@Override
	public final void encode(final Object target, final Object encoderContext) {
		final int padding = 3 % 3;
		final int counter = zzdy.sequenceA + 65;
		zzdy.sequenceB = counter % 128;
		if (counter % 2 == 0) {
			final zzie record = (zzie)target;
			final ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
			final int quotient = 33 / 0;
			throw null;
		}
		final zzie record = (zzie)target;
		final ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
		throw null;
	}
	
	// Decodes a field name; every character step goes through reflectively resolved helpers.
	private static void decodeString(final char[] encoded, final int seed, final Object[] result) {
		try {
			final int padding = 2 % 2;
			final CharCipherState cipherState = new CharCipherState();
			final char[] decoded = CharCipherState.prepare(zzdy.xorKey ^ 0x8adcf6a32406767L, encoded, seed);
			cipherState.start = 4;
			Throwable failure = null;
			while (cipherState.start < decoded.length) {
				zzdy.stateA = (zzdy.stateB + 35) % 128;
				final int parity = (zzdy.stateB + 35) % 2;
				cipherState.end = cipherState.start - 4;
				final int position = cipherState.start;
				// Each char is XORed with one of the first four, picked by position mod 4; at
				// position 9 that partner is decoded[1].
				final long mixed = decoded[cipherState.start] ^ decoded[cipherState.start % 4];
				final long offset = cipherState.end;
				final long key = zzdy.xorKey;
				final char decodedChar;
				try {
					final Object[] args = new Object[3];
					args[2] = key;
					args[1] = offset;
					args[0] = mixed;
					// When the lookup by id yields null, the method is resolved from tag, slot,
					// size, id, a name from decodeLiteral and three long parameter types.
					Object method = ReflectiveMethods.lookup(34959550);
					if (method == null) {
						final char tag = (char)(TextUtils.lastIndexOf("", '0') + 33043);
						final int slot = View.MeasureSpec.getMode(0) + 3672;
						final int size = 18 - (ViewConfiguration.getWindowTouchSlop() >> 8);
						final byte base = (byte)0;
						final byte length = (byte)base;
						method = ReflectiveMethods.resolve(tag, slot, size, 274510892, false,
								decodeLiteral(base, length, (byte)(length - 1)), new Class[] { long.class, long.class, long.class });
					}
					decodedChar = (Character)((Method)method).invoke(null, args);
				}
				catch (final Throwable thrown) {
					failure = thrown;
					break;
				}
				decoded[position] = decodedChar;
				try {
					final Object[] args = { cipherState, cipherState };
					// Nothing else in this loop writes cipherState.start, which the loop condition
					// tests, so progress depends on this call, which receives the state as both
					// arguments.
					Object method = ReflectiveMethods.lookup(-568788433);
					if (method == null) {
						final char tag = (char)(41334 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
						final int slot = 3155 - AndroidCharacter.getMirror('0');
						final int size = 45 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
						// 243 AND 5 is 1, so length is 0 and decodeLiteral returns a single byte
						// without reading decodeTable.
						final byte base = (byte)(zzdy.mask & 5);
						final byte length = (byte)(base - 1);
						method = ReflectiveMethods.resolve(tag, slot, size, -867090755, false,
								decodeLiteral(base, length, (byte)(length - 1)), new Class[] { Object.class, Object.class });
					}
					((Method)method).invoke(null, args);
				}
				catch (final Throwable thrown) {
					failure = thrown;
					break;
				}
				zzdy.stateB = (zzdy.stateA + 47) % 128;
				final int nextParity = (zzdy.stateA + 47) % 2;
			}
			// Method.invoke wraps an exception thrown by the target in InvocationTargetException,
			// so the cause is rethrown when present to surface the original error.
			if (failure != null) {
				final Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			// Indices 0 to 3 serve only as XOR partners and are dropped here; a 10-char array
			// yields a 6-char String.
			result[0] = new String(decoded, 4, decoded.length - 4);
		}
		catch (final Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	static void initXorKey() {
		zzdy.xorKey = -7707849287111380214L;
	}
	
	static {
		mask = 243;
		zzdy.stateA = 0;
		zzdy.stateB = 1;
		zzdy.sequenceA = 0;
		zzdy.sequenceB = 1;
		zzdy.sequenceC = 0;
		zzdy.sequenceD = 1;
		// Must precede every decodeString call; otherwise prepare and each per-character call
		// would read xorKey before it is set.
		initXorKey();
		zza = new zzdy();
		final char[] chars1 = {};
		// Color.rgb(0, 0, 0) is 0xFF000000, or -16777216 as an int, so this seed is 1.
		final int seed1 = Color.rgb(0, 0, 0) + 16777217;
		final Object[] out1 = new Object[1];
		decodeString(chars1, seed1, out1);
		// The decoded name is interned; each descriptor gets a fresh zzae whose zza receives the
		// tag and whose zzb result becomes the property.
		final FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String)out1[0]).intern());
		final zzae property1 = new zzae();
		property1.zza(1);
		zzb = builder1.withProperty(property1.zzb()).build();
		final char[] chars2 = {};
		final int seed2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
		final Object[] out2 = new Object[1];
		decodeString(chars2, seed2, out2);
		final FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)out2[0]).intern());
		final zzae property2 = new zzae();
		property2.zza(2);
		zzc = builder2.withProperty(property2.zzb()).build();
		final char[] chars3 = {};
		final int seed3 = -TextUtils.lastIndexOf("", '0', 0);
		final Object[] out3 = new Object[1];
		decodeString(chars3, seed3, out3);
		final FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String)out3[0]).intern());
		final zzae property3 = new zzae();
		property3.zza(3);
		zzd = builder3.withProperty(property3.zzb()).build();
		final char[] chars4 = {};
		final int seed4 = ExpandableListView.getPackedPositionType(0L) + 1;
		final Object[] out4 = new Object[1];
		decodeString(chars4, seed4, out4);
		final FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String)out4[0]).intern());
		final zzae property4 = new zzae();
		property4.zza(4);
		zze = builder4.withProperty(property4.zzb()).build();
		final char[] chars5 = {};
		final int seed5 = -TextUtils.lastIndexOf("", '0');
		final Object[] out5 = new Object[1];
		decodeString(chars5, seed5, out5);
		final FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String)out5[0]).intern());
		final zzae property5 = new zzae();
		property5.zza(5);
		zzf = builder5.withProperty(property5.zzb()).build();
		final char[] chars6 = {};
		final int seed6 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
		final Object[] out6 = new Object[1];
		decodeString(chars6, seed6, out6);
		final FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String)out6[0]).intern());
		final zzae property6 = new zzae();
		property6.zza(6);
		zzg = builder6.withProperty(property6.zzb()).build();
		// With sequenceD set to 1 above, counter is 52, so sequenceC becomes 52 and the even value
		// skips the branch.
		final int counter = zzdy.sequenceD + 51;
		zzdy.sequenceC = counter % 128;
		if (counter % 2 != 0) {
			((Object)null).hashCode();
			throw null;
		}
	}
	
	// Builds a short string by accumulating offsets taken from decodeTable.
	private static String decodeLiteral(final int base, final short length, final int start) {
		final byte[] table = zzdy.decodeTable;
		int tableIndex = start + 4;
		// Output holds 1 - 2*length bytes and the loop stops when index reaches -2*length; with
		// length -1 it writes three bytes, adding table[start+5] and then table[start+6] to the
		// running value after the first.
		final int doubled = length * 2;
		int current = 113 - base;
		final byte[] bytes = new byte[1 - doubled];
		final int last = 0 - doubled;
		int index;
		if (table == null) {
			index = 0;
			current += last;
		}
		else {
			index = 0;
		}
		while (true) {
			bytes[index] = (byte)current;
			if (index == last) {
				// This constructor makes one char per byte, taking the byte's eight bits with a
				// zero high byte.
				return new String(bytes, 0);
			}
			index++;
			tableIndex++;
			current += table[tableIndex];
		}
	}
	
	private zzdy() {
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T)thrown;
	}
}
