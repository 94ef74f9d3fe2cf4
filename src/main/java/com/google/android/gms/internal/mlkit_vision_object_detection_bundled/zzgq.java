/*
 * Builds three FieldDescriptor constants whose names come from decoding character data in the
 * static initializer. Each descriptor also carries a zzbx property set to 1, 2 or 3, and zza is
 * the one instance the static block creates. decryptString walks the input one character at a time
 * and keeps its running state in a CipherState and two working arrays. It calls helper methods
 * that it finds through lookup at run time and stores the decoded text in result[0]. The key
 * fields are read during decoding, so initKeys has to run before the first decryptString call.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.lookup;

final class zzgq implements ObjectEncoder
{
    /**
     * Built in the static block in the order zzb, zzc, zzd, with zzbx property values 1, 2 and 3.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    /**
     * The constructor is private, so the static block creates the only instance held here.
     */
    static final zzgq zza;

    /**
     * These counters are static and shared across calls. Each step adds a constant to one counter,
     * keeps the remainder mod 128 in its partner, and uses the parity to choose a branch.
     */
    private static int loopCounter;
    private static int exitCounter;
    private static int encodeCounter;
    private static int encodeResult;
    private static int initResult;
    private static int initCounter;
    
    private zzgq() {
    }
    
    @Override
    public final void encode(final Object source, final Object target) {
        int unused = 2 % 2;
        int counter = encodeCounter + 115;
        encodeResult = counter % 128;
        // With encodeCounter at its initial 0, counter is 115 and encodeResult becomes 115, so the
        // odd parity skips this branch.
        if (counter % 2 == 0) {
            zzjy value = (zzjy) source;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            ((Object) null).hashCode();
            throw null;
        }
        // The casts require source to be a zzjy and target to be an ObjectEncoderContext; any
        // other type fails with ClassCastException.
        zzjy value = (zzjy) source;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
    
    // Sets the keys used by decryptString.
    static void initKeys() {
    // decryptString combines all three keys into each output character, so they must be set before
    // it is first called.
    longKey = -8969575562434364616L;
		intKey = 1284046747;
		charKey = '\u3b38';
	
	}
    private static long longKey;
    private static int intKey;
    private static char charKey;

	private static final byte[] decodeTable = new byte[0];
	private static final int decodeKey = 177;
    
    static {
        loopCounter = 0;
        exitCounter = 1;
        encodeCounter = 0;
        encodeResult = 1;
        initResult = 0;
        initCounter = 1;
        // initKeys is called before any decryptString call below, because decoding reads longKey,
        // intKey and charKey.
        initKeys();
        zza = new zzgq();

        char[] keyData = {};
        char[] input = {};
        char[] seed = {};
        // Color.green(0) takes bits 8 to 15 of the colour 0, so seedMask is 0.
        char seedMask = (char) Color.green(0);
        // The process id shifted right by 22 is 0 for any id below 4194304, which leaves keyOffset
        // at 519369417.
        int keyOffset = 519369417 - (android.os.Process.myPid() >> 22);
        Object[] decoded = new Object[1];
        decryptString(keyData, input, seed, seedMask, keyOffset, decoded);
    	// The decoded name is read back from slot 0 of the holder array and interned before it
    	// names the descriptor.
    	FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzbx property = new zzbx(); 
             property.zza(1);
           zzb = builder.withProperty(property.zzb()).build();

        char[] keyData2 = {};
        char[] input2 = {};
        char[] seed2 = {};
        char seedMask2 = (char) Color.green(0);
        // Unless the scroll delay reaches 65536, the shift gives 0 and keyOffset2 stays 95378675.
        int keyOffset2 = 95378675 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] decoded2 = new Object[1];
        decryptString(keyData2, input2, seed2, seedMask2, keyOffset2, decoded2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        
        zzbx property2 = new zzbx();
        property2.zza(2);
         zzc = builder2.withProperty(property2.zzb()).build();

        char[] keyData3 = {};
        char[] input3 = {};
        char[] seed3 = {};
        float length = PointF.length(0.0F, 0.0F);
        // This is the sign of the length; the length of (0, 0) is 0, so seedMask3 is 0.
        char seedMask3 = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        // '0' has no mirrored form, so getMirror returns it as 48 and keyOffset3 is 48 - 800075746
        // = -800075698.
        int keyOffset3 = AndroidCharacter.getMirror('0') - 800075746;
        Object[] decoded3 = new Object[1];
        decryptString(keyData3, input3, seed3, seedMask3, keyOffset3, decoded3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        
        zzbx property3 = new zzbx();
        property3.zza(3);
         zzd = builder3.withProperty(property3.zzb()).build();

        // Starting from initCounter 1, counter is 48, so initResult becomes 48 and the parity is
        // 0.
        int counter = initCounter + 47;
        initResult = counter % 128;
        int parity = counter % 2;
    }

	// Decodes an obfuscated string and stores it in result[0].
	private static void decryptString(char[] keyData, char[] input, char[] seed, char seedMask, int keyOffset, Object[] result) {
		try {
			int unused = 2 % 2;
			CipherState state = new CipherState();
			// seed and keyData are copied, so the caller's arrays are never changed. Writing
			// mix[0] and key[2] needs a seed of at least one element and keyData of at least
			// three.
			int seedLength = seed.length;
			char[] mix = new char[seedLength];
			int keyLength = keyData.length;
			char[] key = new char[keyLength];
			System.arraycopy(seed, 0, mix, 0, seedLength);
			System.arraycopy(keyData, 0, key, 0, keyLength);
			mix[0] ^= seedMask;
			key[2] += (char) keyOffset;
			int inputLength = input.length;
			char[] output = new char[inputLength];
			state.index = 0;
			// Each pass turns input[state.index] into output[state.index]. Updates to key and mix
			// carry over to later characters.
			while (state.index < inputLength) {
				int counter = loopCounter + 67;
				exitCounter = counter % 128;
				int parity = counter % 2;
				Throwable error;
				failure: {
					int firstIndex;
					int secondIndex;
					try {
						Object[] args = {state};
						// A cached Method is used when one exists; otherwise lookup.resolve is
						// called with the id and the platform-derived arguments.
						Object method = lookup.cached(26177191);
						if (method == null) {
							float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							method = lookup.resolve((char) ((fraction > 0.0F
									? 1 : fraction == 0.0F ? 0 : -1) + 3569),
									1229 - ImageFormat.getBitsPerPixel(0), TextUtils.indexOf("", '0', 0, 0) + 25,
									331786805, false, "", new Class[]{Object.class});
						}
						// Both indices are produced from state. firstIndex picks from key, and
						// secondIndex picks from mix and key, so both must stay within those
						// arrays.
						firstIndex = (Integer) ((Method) method).invoke(null, args);
						Object[] args2 = {state};
						Object method2 = lookup.cached(-943171047);
						if (method2 == null) {
							char id = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
							int offset = (ViewConfiguration.getTapTimeout() >> 16) + 2908;
							int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
							byte base = (byte) -1;
							byte count = (byte) (base + 1);
							// With count 0, decodeLiteral writes one byte and returns without
							// reading its table.
							method2 = lookup.resolve(id, offset, length, -712925557, false,
									decodeLiteral(base, count, (byte) (count + 1)), new Class[]{Object.class});
						}
						secondIndex = (Integer) ((Method) method2).invoke(null, args2);
					} catch (Throwable caught) {
						error = caught;
						break failure;
					}
					// state.index % 4 cycles through mix[0] to mix[3], so a non-empty input needs
					// a seed of at least four characters.
					int scaled = mix[state.index % 4] * 32718;
					char keyChar = key[firstIndex];
					try {
						Object[] args = new Object[3];
						args[2] = (int) keyChar;
						args[1] = scaled;
						args[0] = state;
						Object method = lookup.cached(-283586042);
						if (method == null) {
							char id = (char) (62715 - KeyEvent.normalizeMetaState(0));
							float complexToFloat = TypedValue.complexToFloat(0);
							method = lookup.resolve(id,
									716 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
									72 - TextUtils.indexOf("", '0'), -45017452, false, "",
									new Class[]{Object.class, int.class, int.class});
						}
						((Method) method).invoke(null, args);
					} catch (Throwable caught) {
						error = caught;
						break failure;
					}
					// keyChar2 reads key[firstIndex] again, so it sees any change made to key
					// since keyChar was read.
					int scaled2 = mix[secondIndex] * 32718;
					char keyChar2 = key[firstIndex];
					char mixed;
					try {
						Object[] args = new Object[2];
						args[1] = (int) keyChar2;
						args[0] = scaled2;
						Object method = lookup.cached(1975770237);
						if (method == null) {
							char id = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
							int offset = TextUtils.indexOf("", "") + 2233;
							int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
							byte base = (byte) -1;
							byte count = (byte) (base + 1);
							method = lookup.resolve(id, offset, length, 1737103599, false,
									decodeLiteral(base, count, (byte) count), new Class[]{int.class, int.class});
						}
						mixed = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable caught) {
						error = caught;
						break failure;
					}
					// Writing the returned character into key and state.value into mix changes
					// what later iterations read.
					key[secondIndex] = mixed;
					mix[secondIndex] = state.value;
					int position = state.index;
					char inputChar = input[state.index];
					// The long XOR is narrowed by the casts: the int key term keeps its low 32
					// bits, and the final (char) keeps the low 16 bits of the whole result.
					output[position] = (char) (int) (mix[secondIndex] ^ inputChar ^ (longKey ^ 0x8385aa8c7f133b38L)
							^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
					state.index++;
					continue;
				}
				// Method.invoke wraps an exception thrown by the target in
				// InvocationTargetException, so the original cause is rethrown when one exists.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			// The output has one character per input character.
			String decoded = new String(output);
			int exit = exitCounter + 71;
			loopCounter = exit % 128;
			if (exit % 2 != 0) {
				int unreachable = 52 / 0;
				result[0] = decoded;
				return;
			}
			result[0] = decoded;
		} catch (Throwable undeclared) {
			// rethrow lets checked throwables leave this method without a throws clause.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Fills count * 3 + 1 bytes, starting at 69 - shift * 4 and subtracting one table entry for
	 * each byte after the first. The bytes become a String with high byte 0.
	 */
	private static String decodeLiteral(byte base, short count, byte shift) {
		int last = count * 3;
		int value = 69 - shift * 4;
		int position = base + 4;
		byte[] table = decodeTable;
		byte[] out = new byte[last + 1];
		int index;
		if (table == null) {
			index = 0;
			value = position + -value;
		} else {
			index = 0;
		}
		while (true) {
			out[index] = (byte) value;
			// When count is 0, last is 0, so the loop ends after the first byte and never indexes
			// the table.
			if (index == last) {
				return new String(out, 0);
			}
			index++;
			position++;
			value += -table[position];
		}
	}

	/**
	 * The unchecked cast to T is erased, so any Throwable is thrown as is; the RuntimeException
	 * return type only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
		throw (T) cause;
	}
}
