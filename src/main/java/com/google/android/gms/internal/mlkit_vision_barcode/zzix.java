/*
 * Provides a single ObjectEncoder instance whose class initializer builds six field descriptors,
 * tagged 1 to 6, from names produced at runtime by decodeChars. decodeChars turns each character
 * into a name character by adding an offset and passing it, with the static seed, through a method
 * looked up by reflection. It can then rotate and reverse the result, and it returns the string
 * through a one-slot array. buildLookupName supplies the name string for one of those reflective
 * lookups. Several static counters are stepped as these methods run, and initSeed must run before
 * any decodeChars call.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.lookup;

final class zzix implements ObjectEncoder {
	/**
	 * Key passed as the second int argument to the per-character transform in decodeChars; it is
	 * only set by initSeed.
	 */
	private static int seed;
	/**
	 * Table read by buildLookupName after its first byte; with no entries, only a one-byte result
	 * can be built without indexing past its end.
	 */
	private static final byte[] encodedBytes = {};
	private static final int keyLength = 184;
	private static int stepCounter = ((int)0);
	private static int phaseCounter = ((int)1);
	private static int encodeStep = ((int)0);
	private static int encodeIndex = ((int)1);
	private static int initStep = ((int)0);
	private static int initIndex = ((int)1);
	static final zzix zza;

	static {
		// Runs first because every decodeChars call below reads seed.
		initSeed();
		zza = new zzix();
		Object[] objectArray;
		char[] myCharArray1 = {};
		float scrollFriction = ViewConfiguration.getScrollFriction();
		// The int arguments come from framework calls with fixed results, so the values are
		// constant. For example, Gravity.getAbsoluteGravity(0, 0) is 0, so the offset is 144, and
		// a positive scroll friction gives a rotation of 6.
		decodeChars(false, myCharArray1, Gravity.getAbsoluteGravity(0, 0) + 144, Drawable.resolveOpacity(0, 0) + 12, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5, objectArray = new Object[1]);
		// The decoded name is interned and becomes the descriptor name; the property built from
		// the zzfa builder carries tag 1, and the following blocks repeat this pattern with tags 2
		// to 6.
		FieldDescriptor.Builder builder = FieldDescriptor.builder(((String)objectArray[0]).intern());
		zzfa fieldPropertyBuilder = new zzfa();
		fieldPropertyBuilder.zza(1);
		builder.withProperty(fieldPropertyBuilder.zzb()).build();
		char[] myCharArray2 = {};
		decodeChars(false, myCharArray2, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 148, (ViewConfiguration.getTapTimeout() >> 16) + 9, 3 - TextUtils.lastIndexOf("", '0', 0, 0), objectArray = new Object[1]);
		FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String)objectArray[0]).intern());
		zzfa fieldPropertyBuilder1 = new zzfa();
		fieldPropertyBuilder1.zza(2);
		builder1.withProperty(fieldPropertyBuilder1.zzb()).build();
		char[] myCharArray3 = {};
		decodeChars(true, myCharArray3, 147 - Long.signum(SystemClock.elapsedRealtime()), Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 21, 5 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), objectArray = new Object[1]);
		FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)objectArray[0]).intern());
		zzfa fieldPropertyBuilder2 = new zzfa();
		fieldPropertyBuilder2.zza(3);
		builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
		char[] myCharArray4 = {};
		decodeChars(true, myCharArray4, 147 - View.MeasureSpec.getMode(0), 21 - (KeyEvent.getMaxKeyCode() >> 16), 4 - View.getDefaultSize(0, 0), objectArray = new Object[1]);
		FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String)objectArray[0]).intern());
		zzfa fieldPropertyBuilder3 = new zzfa();
		fieldPropertyBuilder3.zza(4);
		builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
		char[] myCharArray5 = {};
		decodeChars(false, myCharArray5, View.combineMeasuredStates(0, 0) + 144, Color.blue(0) + 19, Color.alpha(0) + 17, objectArray = new Object[1]);
		FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String)objectArray[0]).intern());
		zzfa fieldPropertyBuilder4 = new zzfa();
		fieldPropertyBuilder4.zza(5);
		builder4.withProperty(fieldPropertyBuilder4.zzb()).build();
		char[] myCharArray6 = {};
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		decodeChars(true, myCharArray6, 145 - TextUtils.getTrimmedLength(""), (byte) KeyEvent.getModifierMetaStateMask() + 19, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 6, objectArray = new Object[1]);
		FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String)objectArray[0]).intern());
		zzfa fieldPropertyBuilder5 = new zzfa();
		fieldPropertyBuilder5.zza(6);
		builder5.withProperty(fieldPropertyBuilder5.zzb()).build();
		initStep = (initIndex + 85) % 128;
		if ((initIndex + 85) % 2 != 0) {
			int i = 19 / 0;
		}
	}

	static void initSeed() {
		seed = ((int)2032332445);
	}

	/**
	 * The result length is 1 - 2 * count, so count 0 gives one byte. The first byte is 106 - 3 *
	 * first, and each later byte adds the table entry at the next position to the running value.
	 * new String(bytes, 0) uses the zero high byte, so each char equals its byte masked to 0..255.
	 */
	private static String buildLookupName(byte first, byte second, int count) {
		int length = 1 - count * 2;
		int value = 106 - first * 3;
		int position = second + 4;
		byte[] myByteArray = encodedBytes;
		byte[] toReturn = new byte[length];
		int i;
		// A null table shifts the start value by position; either way, filling starts at index 0.
		if (myByteArray == null) {
			value += position;
			i = 0;
		} else {
			i = 0;
		}
		while (true) {
			toReturn[i] = (byte) value;
			i++;
			position++;
			if (i == length) {
				return new String(toReturn, 0);
			}
			value = myByteArray[position] + value;
		}
	}

	/**
	 * Casts the second argument to ObjectEncoderContext on both paths; the path is chosen by the
	 * parity of encodeStep + 97, and the step modulo 128 is stored in encodeIndex.
	 */
	@Override
	public final void encode(Object obj, Object obj1) {
		int i = 2 % 2;
		int step = encodeStep + 97;
		encodeIndex = step % 128;
		if (step % 2 == 0) {
			ObjectEncoderContext context = (ObjectEncoderContext) obj1;
			int divided = 4 / 0;
			throw null;
		}
		ObjectEncoderContext context = (ObjectEncoderContext) obj1;
		throw null;
	}

	/**
	 * The result is written to objectArray[0] rather than returned. length sets the output size,
	 * and chars must hold at least length entries. reverse and rotation choose the post-processing
	 * steps applied after the per-character pass.
	 */
	private static void decodeChars(boolean reverse, char[] chars, int charOffset, int length, int rotation, Object[] objectArray) {
		try {
			int i = 2 % 2;
			DecodeState iterator = new DecodeState();
			char[] toReturn = new char[length];
			iterator.index = 0;
			while (iterator.index < length) {
				int step = stepCounter + 79;
				phaseCounter = step % 128;
				int parity = step % 2;
				// iterator.index is only advanced by the reflectively resolved method below, so
				// the loop relies on that call to reach length.
				iterator.current = chars[iterator.index];
				toReturn[iterator.index] = (char) (charOffset + iterator.current);
				int position = iterator.index;
				char c = toReturn[position];
				int key = seed;
				char charValue;
				// transforms the character through a method resolved at runtime
				try {
					Object[] args = new Object[2];
					args[1] = key;
					args[0] = (int) c;
					// A cached Method is reused when present; otherwise it is resolved once with
					// the int, int signature and invoked statically with arguments (c, seed).
					Object object = lookup.findCached(1491260413);
					if (object == null) {
						object = lookup.resolveMethod((char) (android.os.Process.getGidForName("") + 3570), 1230 - View.MeasureSpec.getSize(0), MotionEvent.axisFromString("") + 25, 1252726639, false, "", new Class[]{int.class, int.class});
					}
					charValue = (Character) ((Method) object).invoke(null, args);
				} catch (Throwable e) {
					// Reflective invoke wraps failures, so the underlying cause is rethrown in
					// preference to the wrapper.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				toReturn[position] = charValue;
				// advances the iterator through a method resolved at runtime
				try {
					Object[] args = {iterator, iterator};
					Object object = lookup.findCached(716388514);
					if (object == null) {
						byte zero = (byte) 0;
						byte minusOne = (byte) (zero - 1);
						object = lookup.resolveMethod((char) (Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 55687), 2350 - (android.os.Process.myPid() >> 22), 45 - Color.green(0), 955972656, false, buildLookupName(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class, Object.class});
					}
					((Method) object).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// rotates the characters right by the given amount
			if (rotation > 0) {
				iterator.shift = rotation;
				char[] copy = new char[length];
				System.arraycopy(toReturn, 0, copy, 0, length);
				System.arraycopy(copy, 0, toReturn, length - iterator.shift, iterator.shift);
				System.arraycopy(copy, iterator.shift, toReturn, 0, length - iterator.shift);
			}
			if (reverse) {
				char[] myCharArray = new char[length];
				iterator.index = 0;
				int step = phaseCounter + 15;
				stepCounter = step % 128;
				int parity = step % 2;
				while (iterator.index < length) {
					// Fills the output back to front, so index 0 receives the last character.
					myCharArray[iterator.index] = toReturn[length - iterator.index - 1];
					try {
						Object[] args = {iterator, iterator};
						Object object = lookup.findCached(716388514);
						if (object == null) {
							byte zero = (byte) 0;
							byte minusOne = (byte) (zero - 1);
							object = lookup.resolveMethod((char) (55686 - Long.signum(ExpandableListView.getPackedPositionForGroup(0))), (KeyEvent.getMaxKeyCode() >> 16) + 2350, View.resolveSize(0, 0) + 45, 955972656, false, buildLookupName(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class, Object.class});
						}
						((Method) object).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				// Replaces the working array so the string below is built from the reversed order.
				toReturn = myCharArray;
			}
			objectArray[((int)0)] = new String(toReturn);
		} catch (Throwable thrown) {
			// Every failure, checked or not, leaves through rethrowUnchecked without being
			// wrapped.
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * A private constructor keeps zza as the only instance.
	 */
	private zzix() {
	}

	/**
	 * The cast to T is erased at runtime, so the original Throwable is thrown unchanged while the
	 * compiler treats it as unchecked; the RuntimeException return type only lets callers write
	 * throw before the call.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
