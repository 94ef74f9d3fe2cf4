/*
 * Builds seven FieldDescriptor constants for a Firebase ObjectEncoder whose target is zzli,
 * together with a single shared encoder instance. Static initialisation first loads the decode
 * data. It then decodes each field name from decodeChars into a one-slot array, interns it, and
 * attaches a property from zzae numbered 1 through 7 in order. decodeString turns each character
 * into text through three methods resolved reflectively via Lookup and cached by numeric key. The
 * static stateA to stateF counters change as side effects of decoding and encoding.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import reflection.Lookup;
import reflection.ShuffleState;

final class zzec implements ObjectEncoder {
    /**
     * Both are filled by initDecodeData, which must run before any decodeString call because
     * decodeString reads both.
     */
    private static char[] decodeChars;
    private static long decodeSeed;
    private static final byte[] decodeTable = {};
    private static final int decodeTableSize = 188;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static int stateE = 0;
    private static int stateF = 1;
    /**
     * The only instance, since the constructor is private; it is created before the descriptors
     * are built.
     */
    final static zzec zza;
    /**
     * zzb through zzh are built in this order, with zzae property values 1 through 7 respectively.
     */
    private final static FieldDescriptor zzb;
    private final static FieldDescriptor zzc;
    private final static FieldDescriptor zzd;
    private final static FieldDescriptor zze;
    private final static FieldDescriptor zzf;
    private final static FieldDescriptor zzg;
    private final static FieldDescriptor zzh;

    // Decodes i chars of decodeChars starting at offset i2, keyed by c, into objArr[0].
    private static void decodeString(char c, int i, int i2, Object[] objArr) {
        try {
            int i4 = 2 % 2;
            ShuffleState shuffleState = new ShuffleState();
            // Holds one intermediate long per output character; with i equal to zero both loops
            // are skipped and the result is an empty string.
            long[] jArr = new long[i];
            shuffleState.shuffleEnabled = 0;
            // The body never increments shuffleState.shuffleEnabled itself, so the loop advances
            // only through the reflective call that receives shuffleState.
            while (shuffleState.shuffleEnabled < i) {
                int i5 = stateB + 31;
                stateA = i5 % 128;
                int i6 = i5 % 2;
                int index = shuffleState.shuffleEnabled;
                // Reads decodeChars from i2 to i2 + i - 1, so that whole range must lie inside the
                // array.
                char encoded = decodeChars[i2 + index];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    // A null result means the method has not been cached yet, so it is resolved
                    // once and later calls reuse it.
                    Object method = Lookup.cachedMethod(1132670640);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = Lookup.resolveMethod((char) (58574
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1218,
                                12 - View.MeasureSpec.getMode(0), 1372252706, false, "", new Class[]{int.class});
                    }
                    // Maps the raw character to a long, which is then passed into the second
                    // transform.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwrap the reflective invocation failure
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long decoded;
                try {
                    // The second transform receives the first result, the position, decodeSeed and
                    // the key c, so the same input character can decode differently at each
                    // position or under a different key.
                    Object[] args = new Object[4];
                    args[3] = (int) c;
                    args[2] = decodeSeed;
                    args[1] = (long) index;
                    args[0] = longValue;
                    Object method = Lookup.cachedMethod(617652916);
                    if (method == null) {
                        byte b = (byte) 0;
                        byte b2 = b;
                        method = Lookup.resolveMethod((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                2908 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11, 916022822, false,
                                decodeLiteral(b, b2, b2), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The result is stored by position, so the second pass can read it back in the
                // same order.
                jArr[index] = decoded;
                try {
                    Object[] args = {shuffleState, shuffleState};
                    // This call takes shuffleState twice and is the step that moves the loop
                    // counter forward.
                    Object method = Lookup.cachedMethod(-1735352777);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = Lookup.resolveMethod((char) (58574 - TextUtils.indexOf("", '0', 0)),
                                1219 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                12 - TextUtils.indexOf("", "", 0), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The second pass narrows each long to a char, which keeps only its low 16 bits.
            char[] cArr = new char[i];
            // The counter is reset because the first loop left it equal to i.
            shuffleState.shuffleEnabled = 0;
            while (shuffleState.shuffleEnabled < i) {
                int i7 = stateB + 11;
                stateA = i7 % 128;
                int i8 = i7 % 2;
                cArr[shuffleState.shuffleEnabled] = (char) ((int) jArr[shuffleState.shuffleEnabled]);
                try {
                    Object[] args = {shuffleState, shuffleState};
                    // The same cached method advances the counter here, using the same key as in
                    // the first loop.
                    Object method = Lookup.cachedMethod(-1735352777);
                    if (method == null) {
                        method = Lookup.resolveMethod((char) (58575 - KeyEvent.normalizeMetaState(0)),
                                KeyEvent.keyCodeFromString("") + 1218, ImageFormat.getBitsPerPixel(0) + 13,
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Callers read the result from objArr[0], so one array can be reused across calls.
            objArr[0] = new String(cArr);
        } catch (Throwable th) {
            // Reflective failures are unwrapped to their cause above and then rethrown here
            // unchanged, with no wrapping.
            throw sneakyThrow(th);
        }
    }

    private static void initDecodeData() {
        decodeChars = new char[]{};
        decodeSeed = 7800222103611815923L;
    }

    static {
		// Must come first, because every decodeString call below reads decodeChars and decodeSeed.
		initDecodeData();
		zza = new zzec();
		// One output slot is shared by all seven decodes; each name is read out and interned
		// before the next call overwrites it.
		Object[] objArr = new Object[1];
		decodeString((char) (AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack.getMinVolume() == 0.0F ? 0 : -1)), ExpandableListView.getPackedPositionChild(0L) + 9, ViewConfiguration.getMinimumFlingVelocity() >> 16, objArr);
		FieldDescriptor.Builder intern = FieldDescriptor.builder(((String) objArr[0]).intern());
		// Each descriptor gets its own zzae, set to its position number before zzb() produces the
		// property.
		zzae zzae = new zzae();
		zzae.zza(1);
		zzb = intern.withProperty(zzae.zzb()).build();
		// Each call passes its own key, length and offset into decodeChars, so the seven names
		// come from separate slices.
		decodeString((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 5 + (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)), 8 - (Process.myPid() >> 22), objArr);
		FieldDescriptor.Builder intern2 = FieldDescriptor.builder(((String) objArr[0]).intern());
		zzae zzae2 = new zzae();
		zzae2.zza(2);
		zzc = intern2.withProperty(zzae2.zzb()).build();
		decodeString((char) (TextUtils.getTrimmedLength("") + 40325), 7 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 15 + Process.getGidForName(""), objArr);
		FieldDescriptor.Builder intern3 = FieldDescriptor.builder(((String) objArr[0]).intern());
		zzae zzae3 = new zzae();
		zzae3.zza(3);
		zzd = intern3.withProperty(zzae3.zzb()).build();
		decodeString((char) (1020 - KeyEvent.normalizeMetaState(0)), 9 - (ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1)), 21 + Color.blue(0), objArr);
		FieldDescriptor.Builder intern4 = FieldDescriptor.builder(((String) objArr[0]).intern());
		zzae zzae4 = new zzae();
		zzae4.zza(4);
		zze = intern4.withProperty(zzae4.zzb()).build();
		decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 8 + TextUtils.indexOf("", '0', 0), 30 + (ViewConfiguration.getScrollDefaultDelay() >> 16), objArr);
		FieldDescriptor.Builder intern5 = FieldDescriptor.builder(((String) objArr[0]).intern());
		zzae zzae5 = new zzae();
		zzae5.zza(5);
		zzf = intern5.withProperty(zzae5.zzb()).build();
		decodeString((char) KeyEvent.getDeadChar(0, 0), 13 - Process.getGidForName(""), 37 + TextUtils.indexOf("", ""), objArr);
		FieldDescriptor.Builder intern6 = FieldDescriptor.builder(((String) objArr[0]).intern());
		zzae zzae6 = new zzae();
		zzae6.zza(6);
		zzg = intern6.withProperty(zzae6.zzb()).build();
		decodeString((char) (ViewConfiguration.getTouchSlop() >> 8), 8 - TextUtils.lastIndexOf("", '0'), 51 + View.MeasureSpec.getMode(0), objArr);
		FieldDescriptor.Builder intern7 = FieldDescriptor.builder(((String) objArr[0]).intern());
		zzae zzae7 = new zzae();
		zzae7.zza(7);
		zzh = intern7.withProperty(zzae7.zzb()).build();
		int i15 = stateE + 117;
        stateF = i15 % 128;
        if (i15 % 2 == 0) {
            int i16 = 48 / 0;
        }
	}

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, propagates as is.
        // The RuntimeException return type lets callers write throw sneakyThrow(th) and still
        // satisfy the compiler.
        throw (T) th;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
		int i = 2;
		int i2 = 2 % i;
		// With stateD at its initial value 1, i3 is 56, so stateC becomes 56 and 56 % 2 is 0,
		// which skips the first branch.
		int i3 = stateD + 55;
		stateC = i3 % 128;
		if (i3 % i != 0) {
			// Both branches cast the arguments to zzli and ObjectEncoderContext, so a value of
			// another type fails with ClassCastException.
			zzli encodedMessage4 = (zzli) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            int i4 = 29 / 0;
            throw null;
        }
		zzli encodedMessage42 = (zzli) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzec() {
    }

	// Builds a short byte string by accumulating deltas from decodeTable
	private static String decodeLiteral(int acc, byte idx, byte len) {
		byte[] bArr = decodeTable;
		// At the call in decodeString all three arguments are 0, giving value 107, pos 4 and size
		// 1. The loop then writes that single byte and returns before any table read.
		int value = 107 - acc * 2;
		int pos = 4 - len * 3;
		// The output length is idx * 4 + 1, so idx 0 gives one byte and idx 1 gives five.
		int size = idx * 4 + 1;
		byte[] res = new byte[size];
		int b;
		if (bArr == null) {
			int step = pos;
			pos++;
			value += step;
			b = 0;
		} else {
			b = 0;
		}
		while (true) {
			int next = b + 1;
			res[b] = (byte) value;
			if (next == size) {
				// The two-argument byte constructor uses 0 as the high byte, so each byte maps to
				// a char from 0 to 255.
				return new String(res, 0);
			}
			// Each later byte adds the next table delta to the running value, so decodeTable must
			// hold at least size - 1 entries from pos onward.
			byte delta = bArr[pos];
			pos++;
			value += delta;
			b = next;
		}
    }
}
