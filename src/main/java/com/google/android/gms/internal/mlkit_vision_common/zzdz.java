/*
 * Builds three Firebase FieldDescriptor constants tagged 1 to 3 when the class loads, plus the
 * shared instance zza, an ObjectEncoder whose encode casts its input to zzif. Each name comes from
 * decodeString, which runs two passes: the first turns every char into a long through a
 * reflectively resolved method and XORs it with a mask derived from xorKey, the second narrows
 * each long back to a char. One LongCipherState carries the cursor through both passes, and
 * initKeyLong must run before the first decode so the mask uses the set key.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.LongCipherState;
import runtime.ReflectiveMethods;

final class zzdz implements ObjectEncoder
{
	/**
	 * Starts at 0 and decodeString only sets it to step % 128 with step even, so it stays even and
	 * keeps stateB odd after each update.
	 */
	private static int stateA;
	private static int stateB = 1;
	private static int sequenceA = 1;
	private static int sequenceB;
	private static long xorKey;
	private static int sequenceC = 1;
	static final zzdz zza;
	private static final FieldDescriptor zzb;
	private static final FieldDescriptor zzc;
	private static final FieldDescriptor zzd;
	private static int sequenceD;
	
	@Override
	public final void encode(final Object target, final Object encoderContext) {
		final int padding = 2 % 2;
		final int counter = zzdz.sequenceC + 21;
		zzdz.sequenceB = counter % 128;
		if (counter % 2 != 0) {
			final zzif record = (zzif)target;
			final ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
			throw null;
		}
		final zzif record = (zzif)target;
		final ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
		throw null;
	}
	
	// Decodes a field name in two passes: each character is mapped to a long, then narrowed back to a char.
	private static void decodeString(final char[] encoded, final int seed, final Object[] result) {
		try {
			final int padding = 2 % 2;
			final LongCipherState state = new LongCipherState();
			// The seed goes only into endPos of the state, which the reflective calls receive;
			// this method never reads it back.
			state.endPos = seed;
			final int length = encoded.length;
			final long[] values = new long[length];
			state.cursorPos = 0;
			Throwable failure = null;
			while (state.cursorPos < encoded.length) {
				final int cursorPos = state.cursorPos;
				final char source = encoded[state.cursorPos];
				final long value;
				try {
					final Object[] args = new Object[3];
					args[2] = state;
					args[1] = state;
					// The char is passed widened to int, matching the int parameter type given at
					// resolution.
					args[0] = (int)source;
					Object method = ReflectiveMethods.lookup(-1473744609);
					if (method == null) {
						final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						method = ReflectiveMethods.resolve((char)(17872
								- (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
								TextUtils.getOffsetBefore("", 0) + 1108,
								20 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -1168001651, false, "",
								new Class[] { int.class, Object.class, Object.class });
					}
					value = (Long)((Method)method).invoke(null, args);
				}
				catch (final Throwable thrown) {
					failure = thrown;
					break;
				}
				// The mask, xorKey XOR a fixed constant, is the same for every position within one
				// call.
				values[cursorPos] = value ^ (zzdz.xorKey ^ 0x7df3d14ad44def89L);
				try {
					// Id 1140222391 is the call made after every char in both passes; nothing else
					// in the loop writes cursorPos, so the loop advances only through it.
					final Object[] args = { state, state };
					Object method = ReflectiveMethods.lookup(1140222391);
					if (method == null) {
						method = ReflectiveMethods.resolve((char)((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3569),
								TextUtils.lastIndexOf("", '0', 0, 0) + 1231, MotionEvent.axisFromString("") + 25,
								1371516197, false, "", new Class[] { Object.class, Object.class });
					}
					((Method)method).invoke(null, args);
				}
				catch (final Throwable thrown) {
					failure = thrown;
					break;
				}
			}
			// The second pass runs only if the first ended without error, and restarts cursorPos
			// at 0 because the first pass left it at the end.
			if (failure == null) {
				final char[] decoded = new char[length];
				state.cursorPos = 0;
				zzdz.stateB = (zzdz.stateA + 47) % 128;
				final int parity = (zzdz.stateA + 47) % 2;
				while (state.cursorPos < encoded.length) {
					// stateB is odd here, so step is even and each iteration takes the path below;
					// with stateA at 0 on first use, stateB is 47 and step is 136.
					final int step = zzdz.stateB + 89;
					zzdz.stateA = step % 128;
					if (step % 2 != 0) {
						decoded[state.cursorPos] = (char)values[state.cursorPos];
						try {
							final Object[] args = { state, state };
							final Object method = ReflectiveMethods.lookup(1140222391);
							((Method)(method == null
									? ReflectiveMethods.resolve((char)(-16773647 - Color.rgb(0, 0, 0)),
											-16775986 - Color.rgb(0, 0, 0), TextUtils.indexOf("", "") + 24, 1371516197,
											false, "", new Class[] { Object.class, Object.class })
									: method)).invoke(null, args);
						}
						catch (final Throwable thrown) {
							failure = thrown;
							break;
						}
						throw null;
					}
					// The cast keeps only the low 16 bits of each masked long.
					decoded[state.cursorPos] = (char)values[state.cursorPos];
					try {
						final Object[] args = { state, state };
						Object method = ReflectiveMethods.lookup(1140222391);
						if (method == null) {
							method = ReflectiveMethods.resolve((char)(Color.rgb(0, 0, 0) + 16780785),
									1230 - (android.os.Process.myTid() >> 22), 23 - TextUtils.lastIndexOf("", '0', 0, 0),
									1371516197, false, "", new Class[] { Object.class, Object.class });
						}
						((Method)method).invoke(null, args);
					}
					catch (final Throwable thrown) {
						failure = thrown;
						break;
					}
				}
				if (failure == null) {
					result[0] = new String(decoded);
					return;
				}
			}
			// Reached only with failure set, from either pass; the cause is unwrapped because
			// Method.invoke wraps the target's exception in InvocationTargetException.
			final Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		}
		catch (final Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	static void initKeyLong() {
		zzdz.xorKey = 132132766817156147L;
	}
	
	static {
		// Runs first so that xorKey is set before decodeString masks any value.
		initKeyLong();
		zza = new zzdz();
		final char[] chars1 = {};
		final long uptimeMillis = SystemClock.uptimeMillis();
		final int seed1 = 64998 - ((uptimeMillis < 0L) ? -1 : ((uptimeMillis == 0L) ? 0 : 1));
		final Object[] out1 = new Object[1];
		decodeString(chars1, seed1, out1);
		// Each name is interned, and a fresh zzae given tag 1, 2 or 3 supplies the descriptor's
		// property through zzb.
		final FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String)out1[0]).intern());
		final zzae property1 = new zzae();
		property1.zza(1);
		zzb = builder1.withProperty(property1.zzb()).build();
		final char[] chars2 = {};
		final int seed2 = 20297 - KeyEvent.normalizeMetaState(0);
		final Object[] out2 = new Object[1];
		decodeString(chars2, seed2, out2);
		final FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)out2[0]).intern());
		final zzae property2 = new zzae();
		property2.zza(2);
		zzc = builder2.withProperty(property2.zzb()).build();
		final char[] chars3 = {};
		final int seed3 = (ViewConfiguration.getTapTimeout() >> 16) + 34819;
		final Object[] out3 = new Object[1];
		decodeString(chars3, seed3, out3);
		final FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String)out3[0]).intern());
		final zzae property3 = new zzae();
		property3.zza(3);
		zzd = builder3.withProperty(property3.zzb()).build();
		// sequenceA is 1 from its initializer, so sequenceD becomes 102.
		zzdz.sequenceD = (zzdz.sequenceA + 101) % 128;
		final int parity = (zzdz.sequenceA + 101) % 2;
	}
	
	private zzdz() {
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T)thrown;
	}
}
