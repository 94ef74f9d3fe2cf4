/*
 * Builds thirteen static zzdc handles from one factory created around a Uri, all in the static
 * initializer. Each handle has a name made at class load by decodeChars or decodeBytes, plus a
 * typed default: a double, a boolean, a long, or, for zze, a zzhs with a zzhy converter. initKeys
 * must set the shared key and source fields before any decode, and the counter fields change as
 * the decoders and accessors run. The three zzhx accessors read zze, zzi and zzj through zzb() and
 * cast each result to the type it expects.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.CharCursor;
import decoder.DecodeState;
import decoder.MethodResolver;

/**
 * Implements zzhx with three accessors, each reading one handle and casting the Object it returns;
 * a handle holding another type makes the cast throw ClassCastException.
 */
public final class zzhz implements zzhx {
	/**
	 * The handles are assigned once, in declaration order, by the static initializer; zza and zzm
	 * get double defaults of 0.0, and zzc, zzd, zzg, zzh and zzk get long defaults.
	 */
	public static final zzdc zza;
	public static final zzdc zzb;
	public static final zzdc zzc;
	public static final zzdc zzd;
	public static final zzdc zze;
	public static final zzdc zzf;
	public static final zzdc zzg;
	public static final zzdc zzh;
	public static final zzdc zzi;
	public static final zzdc zzj;
	public static final zzdc zzk;
	public static final zzdc zzl;
	public static final zzdc zzm;
	/**
	 * Source characters for decodeChars, read at offset plus position; assigned in initKeys.
	 */
	private static char[] encodedCharData;
	/**
	 * Passed with every character to the second resolved method in decodeChars.
	 */
	private static long keyMask;
	/**
	 * Combined with start to find where a length is read, and mixed into the starting read
	 * position in decodeBytes.
	 */
	private static int offsetSeed;
	/**
	 * Key passed with encodedLength when decodeBytes resolves a length, and added into the length
	 * read from the byte table.
	 */
	private static int keyA;
	/**
	 * Passed with the caller's seed to the method that yields the first character in decodeBytes.
	 */
	private static int keyB;
	/**
	 * Byte source for decodeBytes; while it is non-null it is used instead of encodedShorts.
	 */
	private static byte[] encodedBytes;
	/**
	 * Read by decodeBytes only on the paths taken when encodedBytes is null.
	 */
	private static short[] encodedShorts;
	/**
	 * Shared counters that the decoders advance modulo 128 at each step; the parity of each sum
	 * picks a branch.
	 */
	private static int counterA;
	private static int counterB;
	/**
	 * stateC is written by the accessors from stateD, and stateE by the static block from stateF.
	 */
	private static int stateC;
	private static int stateD;
	private static int stateE;
	private static int stateF;
	/**
	 * Delta bytes read by decodeLiteral; an output of one byte never reads from it.
	 */
	private static final byte[] decodeTable = {};
	/**
	 * 19 & 5 gives 1, so the literal built in the table-transform step has start 1 and length 0.
	 */
	private static final int decodeKey;

	// Flag names are decoded at class load time.
	static {
		// The counters and states are reset before initKeys and the first decode, because both
		// decoders read them.
		decodeKey = 19;
		counterA = 0;
		counterB = 1;
		stateC = 0;
		stateD = 1;
		stateE = 0;
		stateF = 1;
		// Must run before the first decodeChars call, which reads encodedCharData and keyMask.
		initKeys();
		char uriKey = (char) (38663 - (ViewConfiguration.getFadingEdgeLength() >> 16));
		// TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so the length is
		// -1 + 36 = 35.
		int uriLength = TextUtils.lastIndexOf("", '0') + 36;
		int uriOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
		Object[] uriName = new Object[1];
		decodeChars(uriKey, uriLength, uriOffset, uriName);
		// The decoded text is passed to zzcr.zza, which returns the Uri that every handle below is
		// built on.
		Uri uri = zzcr.zza(((String) uriName[0]).intern());
		// This one factory creates all thirteen handles, so they share the Uri and whatever
		// settings zzb() and zza() apply.
		zzcz factory = new zzcz(uri).zzb().zza();

		// indexOf("", "") is 0, so the mask is 15; the arguments follow the order mask, start,
		// addend, length, seed.
		byte firstMask = (byte) (15 - TextUtils.indexOf("", ""));
		int firstStart = 1970277962 - TextUtils.indexOf("", "", 0, 0);
		short firstAddend = (short) (29 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
		int firstLength = -5 - TextUtils.getOffsetBefore("", 0);
		int firstSeed = TextUtils.indexOf("", '0') - 1572195617;
		Object[] firstName = new Object[1];
		decodeBytes(firstMask, firstStart, firstAddend, firstLength, firstSeed, firstName);
		// zzc takes the name and a double default of 0.0.
		zza = factory.zzc(((String) firstName[0]).intern(), 0.0);

		long secondClock = SystemClock.elapsedRealtime();
		// The comparison reduces the clock to -1, 0 or 1, so only its sign can move the key.
		char secondKey = (char) (33762 - (secondClock < 0L ? -1 : secondClock == 0L ? 0 : 1));
		// Color.alpha(0) is 0, so 54 characters are decoded.
		int secondLength = Color.alpha(0) + 54;
		int secondOffset = TextUtils.indexOf("", "") + 35;
		Object[] secondName = new Object[1];
		decodeChars(secondKey, secondLength, secondOffset, secondName);
		// zze takes the name and a boolean default, here true.
		zzb = factory.zze(((String) secondName[0]).intern(), true);

		byte thirdMask = (byte) (-64 - (ViewConfiguration.getScrollBarSize() >> 8));
		int thirdStart = KeyEvent.normalizeMetaState(0) + 1970278017;
		short thirdAddend = (short) ((KeyEvent.getMaxKeyCode() >> 16) + 76);
		// Color.rgb(0, 0, 0) is 0xFF000000, or -16777216 as an int, so the length passed is
		// -16777228 + 16777216 = -12.
		int thirdLength = -16777228 - Color.rgb(0, 0, 0);
		int thirdSeed = KeyEvent.keyCodeFromString("") - 1572195618;
		Object[] thirdName = new Object[1];
		decodeBytes(thirdMask, thirdStart, thirdAddend, thirdLength, thirdSeed, thirdName);
		// zzd takes the name and a long default, here 20.
		zzc = factory.zzd(((String) thirdName[0]).intern(), 20L);

		char fourthKey = (char) TextUtils.indexOf("", "", 0);
		// indexOf finds no '0', giving -1, so the length is 33 + 1 = 34; a packed position of 0 is
		// not a child, so getPackedPositionChild gives -1 and the offset is 89.
		int fourthLength = 33 - TextUtils.indexOf("", '0', 0);
		int fourthOffset = 88 - ExpandableListView.getPackedPositionChild(0L);
		Object[] fourthName = new Object[1];
		decodeChars(fourthKey, fourthLength, fourthOffset, fourthName);
		zzd = factory.zzd(((String) fourthName[0]).intern(), 0L);

		// The fifth handle needs a decoded default as well as a name, so all its steps share one
		// try block.
		try {
			long fifthNanos = SystemClock.elapsedRealtimeNanos();
			byte fifthDataMask = (byte) (-125 - (fifthNanos < 0L ? -1 : fifthNanos == 0L ? 0 : 1));
			long fifthThreadTime = SystemClock.currentThreadTimeMillis();
			int fifthDataStart = 1970278066 - (fifthThreadTime < -1L ? -1 : fifthThreadTime == -1L ? 0 : 1);
			long fifthPackedChild = ExpandableListView.getPackedPositionForChild(0, 0);
			short fifthDataAddend = (short) (97 - (fifthPackedChild < 0L ? -1 : fifthPackedChild == 0L ? 0 : 1));
			int fifthDataLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 59;
			int fifthDataSeed = -1572195655 - TextUtils.indexOf("", '0');
			Object[] fifthData = new Object[1];
			decodeBytes(fifthDataMask, fifthDataStart, fifthDataAddend, fifthDataLength, fifthDataSeed, fifthData);
			// Base64 flag 3 combines NO_PADDING (1) and NO_WRAP (2); zzhs.zzp builds the default
			// from the decoded bytes.
			zzhs defaultValue = zzhs.zzp(Base64.decode(((String) fifthData[0]).intern(), 3));
			// zzhy.zza is passed to zzf as the third argument, together with the default.
			zzhy converter = zzhy.zza;
			long cpuTime = android.os.Process.getElapsedCpuTime();
			byte fifthMask = (byte) (23 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
			long uptime = SystemClock.uptimeMillis();
			int fifthStart = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1970278183;
			long fifthNameNanos = SystemClock.elapsedRealtimeNanos();
			short fifthAddend = (short) (54 - (fifthNameNanos < 0L ? -1 : fifthNameNanos == 0L ? 0 : 1));
			int fifthLength = -16777243 - Color.rgb(0, 0, 0);
			long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			int fifthSeed = -1572195617 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
			Object[] fifthName = new Object[1];
			decodeBytes(fifthMask, fifthStart, fifthAddend, fifthLength, fifthSeed, fifthName);
			zze = factory.zzf(((String) fifthName[0]).intern(), defaultValue, converter);
		} catch (Exception e) {
			// Wrapping the failure in AssertionError lets it leave the static block unchecked, so
			// class initialization fails with ExceptionInInitializerError.
			throw new AssertionError(e);
		}

		char sixthKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 41859);
		double sixthDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		// convertQuartSecToDecDegrees(0) is 0.0, so its sign adds 0 and the length is 43.
		int sixthLength = (sixthDegrees > 0.0 ? 1 : sixthDegrees == 0.0 ? 0 : -1) + 43;
		int sixthOffset = 123 - TextUtils.getCapsMode("", 0, 0);
		Object[] sixthName = new Object[1];
		decodeChars(sixthKey, sixthLength, sixthOffset, sixthName);
		zzf = factory.zze(((String) sixthName[0]).intern(), true);

		byte seventhMask = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31);
		int seventhStart = KeyEvent.normalizeMetaState(0) + 1970278217;
		short seventhAddend = (short) ((android.os.Process.myPid() >> 22) + 20);
		int seventhLength = -16 - (ViewConfiguration.getEdgeSlop() >> 16);
		int seventhSeed = -1572195618 - KeyEvent.keyCodeFromString("");
		Object[] seventhName = new Object[1];
		decodeBytes(seventhMask, seventhStart, seventhAddend, seventhLength, seventhSeed, seventhName);
		zzg = factory.zzd(((String) seventhName[0]).intern(), 20L);

		float eighthFriction = ViewConfiguration.getScrollFriction();
		char eighthKey = (char) ((eighthFriction > 0.0F ? 1 : eighthFriction == 0.0F ? 0 : -1) + 37062);
		long eighthPackedChild = ExpandableListView.getPackedPositionForChild(0, 0);
		int eighthLength = (eighthPackedChild < 0L ? -1 : eighthPackedChild == 0L ? 0 : 1) + 47;
		int eighthOffset = 165 - android.os.Process.getGidForName("");
		Object[] eighthName = new Object[1];
		decodeChars(eighthKey, eighthLength, eighthOffset, eighthName);
		zzh = factory.zzd(((String) eighthName[0]).intern(), 20L);

		char ninthKey = (char) (54084 - TextUtils.indexOf("", '0', 0, 0));
		int ninthLength = 43 - (ViewConfiguration.getEdgeSlop() >> 16);
		// getMaxVolume is positive, so its sign is 1 and the offset is 213 - 1 = 212.
		float ninthMaxVolume = AudioTrack.getMaxVolume();
		int ninthOffset = 213 - (ninthMaxVolume > 0.0F ? 1 : ninthMaxVolume == 0.0F ? 0 : -1);
		Object[] ninthName = new Object[1];
		decodeChars(ninthKey, ninthLength, ninthOffset, ninthName);
		zzi = factory.zze(((String) ninthName[0]).intern(), false);

		char tenthKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
		int tenthLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 40;
		// indexOf finds no '0' in "", so the offset is -1 + 256 = 255.
		int tenthOffset = TextUtils.indexOf("", '0') + 256;
		Object[] tenthName = new Object[1];
		decodeChars(tenthKey, tenthLength, tenthOffset, tenthName);
		zzj = factory.zze(((String) tenthName[0]).intern(), false);

		// With Color.rgb(0, 0, 0) at -16777216, the mask is (byte) -97.
		byte eleventhMask = (byte) (-16777313 - Color.rgb(0, 0, 0));
		int eleventhStart = 1970278260 - TextUtils.indexOf("", '0', 0);
		long eleventhPackedGroup = ExpandableListView.getPackedPositionForGroup(0);
		short eleventhAddend = (short) (-30 - (eleventhPackedGroup < 0L ? -1 : eleventhPackedGroup == 0L ? 0 : 1));
		int eleventhLength = -18 - View.resolveSizeAndState(0, 0, 0);
		int eleventhSeed = TextUtils.getOffsetBefore("", 0) - 1572195618;
		Object[] eleventhName = new Object[1];
		decodeBytes(eleventhMask, eleventhStart, eleventhAddend, eleventhLength, eleventhSeed, eleventhName);
		// Long default of 120, unlike the 20 used for zzc, zzg and zzh.
		zzk = factory.zzd(((String) eleventhName[0]).intern(), 120L);

		byte twelfthMask = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 124);
		int twelfthStart = View.resolveSize(0, 0) + 1970278303;
		short twelfthAddend = (short) (-19 - Color.alpha(0));
		int twelfthLength = -11 - android.os.Process.getGidForName("");
		long twelfthPackedGroup = ExpandableListView.getPackedPositionForGroup(0);
		int twelfthSeed = -1572195618 - (twelfthPackedGroup < 0L ? -1 : twelfthPackedGroup == 0L ? 0 : 1);
		Object[] twelfthName = new Object[1];
		decodeBytes(twelfthMask, twelfthStart, twelfthAddend, twelfthLength, twelfthSeed, twelfthName);
		zzl = factory.zze(((String) twelfthName[0]).intern(), true);

		char thirteenthKey = (char) (59691 - android.os.Process.getGidForName(""));
		// '0' has no mirror, so getMirror returns it unchanged (48) and the length is 109 - 48 =
		// 61.
		int thirteenthLength = 109 - AndroidCharacter.getMirror('0');
		int thirteenthOffset = 295 - Color.red(0);
		Object[] thirteenthName = new Object[1];
		decodeChars(thirteenthKey, thirteenthLength, thirteenthOffset, thirteenthName);
		zzm = factory.zzc(((String) thirteenthName[0]).intern(), 0.0);

		// stateF is 1 at this point, so the sum is 24; stateE becomes 24 and the even sum lets
		// initialization finish.
		int initState = stateF + 23;
		stateE = initState % 128;
		if (initState % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Only the shown static block writes stateD, setting it to 1, so access is 84, an even number.
	 */
	@Override
	public final zzhs zza() {
		int zero = 2 % 2;
		int access = stateD + 83;
		stateC = access % 128;
		int accessParity = access % 2;
		// Casts the handle's current value to zzhs; the default set when zze was created is a zzhs
		// built from Base64 data.
		zzhs value = (zzhs) zze.zzb();
		if (accessParity != 0) {
			int trap = 83 / 0;
		}
		return value;
	}

	/**
	 * Reads zzi as a Boolean; unboxing throws NullPointerException if the handle yields null. With
	 * stateD at 1, both sums (122 and 42) are even.
	 */
	@Override
	public final boolean zzb() {
		int zero = 2 % 2;
		int access = stateD + 121;
		stateC = access % 128;
		int accessParity = access % 2;
		boolean value = (Boolean) zzi.zzb();
		int exit = stateD + 41;
		stateC = exit % 128;
		if (exit % 2 != 0) {
			throw null;
		}
		return value;
	}

	/**
	 * Reads zzj the same way; with stateD at 1 the sums are 34 and 102.
	 */
	@Override
	public final boolean zzc() {
		int zero = 2 % 2;
		int access = stateD + 33;
		stateC = access % 128;
		int accessParity = access % 2;
		boolean value = (Boolean) zzj.zzb();
		int exit = stateD + 101;
		stateC = exit % 128;
		if (exit % 2 != 0) {
			int trap = 94 / 0;
		}
		return value;
	}

	/**
	 * Called only from the static block, before any decode, so every shared key and source is set
	 * before it is read.
	 */
	static void initKeys() {
		encodedCharData = new char[]{};
		keyMask = 6194726049185087523L;
		offsetSeed = -851939920;
		keyA = 1203215419;
		keyB = 436359567;
		encodedBytes = new byte[]{};
	}

	// Decodes length chars of encodedCharData, starting at offset, into out[0].
	private static void decodeChars(char key, int length, int offset, Object[] out) {
		// The whole body is in a try so that any Throwable, including checked reflection errors,
		// is rethrown unchanged by sneakyThrow.
		try {
			int zero = 2 % 2;
			CharCursor cursor = new CharCursor();
			// The first pass fills one long per output character; the second pass narrows each one
			// to a char.
			long[] decoded = new long[length];
			cursor.index = 0;
			while (cursor.index < length) {
				int branch = counterB + 95;
				counterA = branch % 128;
				int branchParity = branch % 2;
				int index = cursor.index;
				// offset + length must stay within encodedCharData, or the read throws
				// ArrayIndexOutOfBoundsException.
				char encoded = encodedCharData[offset + index];
				long mixed;
				try {
					Object[] args = {(int) encoded};
					// Method objects are cached under an int id; on a miss, resolve is called with
					// the same id and the parameter types that invoke will use.
					Object method = MethodResolver.getCached(1132670640);
					if (method == null) {
						method = MethodResolver.resolve((char) (58575
										- (ViewConfiguration.getPressedStateDuration() >> 16)),
								(byte) KeyEvent.getModifierMetaStateMask() + 1219,
								ExpandableListView.getPackedPositionChild(0L) + 13, 1372252706, false, "",
								new Class[]{int.class});
					}
					// The receiver is null, so the resolved method must be static; its Long result
					// is unboxed.
					mixed = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					// Method.invoke wraps the target's exception in InvocationTargetException, so
					// its cause is rethrown to surface the real error; a failure with no cause is
					// rethrown as is.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The position and keyMask are mixed in with the key, so one encoded char at two
				// positions can decode to different values.
				long position = index;
				long mask = keyMask;
				long result;
				try {
					Object[] args = new Object[4];
					args[3] = (int) key;
					args[2] = mask;
					args[1] = position;
					args[0] = mixed;
					Object method = MethodResolver.getCached(617652916);
					if (method == null) {
						char resolveKey = (char) (48 - AndroidCharacter.getMirror('0'));
						int resolveStart = 2908 - View.resolveSize(0, 0);
						int resolveLength = 11 - KeyEvent.getDeadChar(0, 0);
						byte tableLength = (byte) decodeTable.length;
						byte tableIndex = (byte) (tableLength - 4);
						method = MethodResolver.resolve(resolveKey, resolveStart, resolveLength, 916022822, false,
								decodeLiteral(tableLength, tableIndex, (byte) tableIndex),
								new Class[]{long.class, long.class, long.class, int.class});
					}
					result = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				decoded[index] = result;
				try {
					// The cursor is passed twice to this call, and nothing else in the loop
					// changes cursor.index, so the loop ends only if this call advances it.
					Object[] args = {cursor, cursor};
					Object method = MethodResolver.getCached(-1735352777);
					if (method == null) {
						method = MethodResolver.resolve((char) (58575
										- (ViewConfiguration.getDoubleTapTimeout() >> 16)),
								1217 - ExpandableListView.getPackedPositionChild(0L),
								11 - android.os.Process.getGidForName(""), -1965466971, false, "",
								new Class[]{Object.class, Object.class});
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// The cursor is reset so the second pass walks the same indexes from 0.
			char[] chars = new char[length];
			cursor.index = 0;
			while (cursor.index < length) {
				int branch = counterA + 33;
				counterB = branch % 128;
				if (branch % 2 == 0) {
					chars[cursor.index] = (char) (int) decoded[cursor.index];
					try {
						Object[] args = {cursor, cursor};
						Object method = MethodResolver.getCached(-1735352777);
						if (method == null) {
							method = MethodResolver.resolve((char) ((android.os.Process.myTid()
											>> 22) + 58575), TextUtils.lastIndexOf("", '0', 0) + 1219,
									12 - View.getDefaultSize(0, 0), -1965466971, false, "",
									new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					int trap = 62 / 0;
					continue;
				}
				// The cast (char) (int) keeps only the low 16 bits of each long.
				chars[cursor.index] = (char) (int) decoded[cursor.index];
				try {
					Object[] args = {cursor, cursor};
					Object method = MethodResolver.getCached(-1735352777);
					if (method == null) {
						long nanos = SystemClock.elapsedRealtimeNanos();
						char resolveKey = (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 58574);
						int resolveStart = (android.os.Process.myTid() >> 22) + 1218;
						float zeroLength = PointF.length(0.0F, 0.0F);
						method = MethodResolver.resolve(resolveKey, resolveStart,
								(zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 12, -1965466971, false, "",
								new Class[]{Object.class, Object.class});
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// The result goes into out[0] because Java has no out parameters; callers read it back
			// and intern it.
			out[0] = new String(chars);
		} catch (Throwable thrown) {
			// sneakyThrow never returns; the throw keyword only tells the compiler that this path
			// ends.
			throw sneakyThrow(thrown);
		}
	}

	// Decodes a string from encodedBytes or encodedShorts into out[0].
	private static void decodeBytes(byte mask, int start, short addend, int encodedLength, int seed, Object[] out) {
		try {
			int zero = 2 % 2;
			DecodeState state = new DecodeState();
			StringBuilder builder = new StringBuilder();
			// The length is not passed in directly: a resolved method derives it from
			// encodedLength and keyA.
			int lengthKey = keyA;
			int length;
			try {
				Object[] args = new Object[2];
				args[1] = lengthKey;
				args[0] = encodedLength;
				Object method = MethodResolver.getCached(-67778186);
				if (method == null) {
					char resolveKey = (char) (39665 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
					int resolveStart = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3275;
					int resolveLength = 47 - KeyEvent.normalizeMetaState(0);
					byte literalStart = (byte) 0;
					byte literalLength = (byte) literalStart;
					method = MethodResolver.resolve(resolveKey, resolveStart, resolveLength, -373551644, false,
							decodeLiteral(literalStart, literalLength, (byte) literalLength),
							new Class[]{int.class, int.class});
				}
				length = (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int useTable;
			// A derived length of -1 selects the table path; useTable is also added into
			// state.offset below, moving that path's start one position further.
			if (length == -1) {
				useTable = 1;
			} else {
				useTable = 0;
			}
			Throwable failure;
			decode: {
				if (useTable != 0) {
					int branch = counterB + 41;
					counterA = branch % 128;
					byte[] table;
					transform: {
						if (branch % 2 != 0) {
							table = encodedBytes;
							int trap = 23 / 0;
							if (table == null) {
								break transform;
							}
						} else {
							table = encodedBytes;
							if (table == null) {
								break transform;
							}
						}
						// Each byte goes through a resolved method into a new array, so
						// encodedBytes itself is never modified.
						int tableLength = table.length;
						byte[] transformed = new byte[tableLength];
						for (int j = 0; j < tableLength; j++) {
							int step = counterB + 121;
							counterA = step % 128;
							int stepParity = step % 2;
							byte value = table[j];
							byte converted;
							try {
								Object[] args = {(int) value};
								Object method = MethodResolver.getCached(1389978994);
								if (method == null) {
									float zeroLength = PointF.length(0.0F, 0.0F);
									char resolveKey = (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
									float minVolume = AudioTrack.getMinVolume();
									int resolveStart = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3524;
									int resolveLength = 29 - ImageFormat.getBitsPerPixel(0);
									byte literalStart = (byte) (decodeKey & 5);
									byte literalLength = (byte) (literalStart - 1);
									method = MethodResolver.resolve(resolveKey, resolveStart, resolveLength, 1083220448,
											false, decodeLiteral(literalStart, literalLength, (byte) literalLength),
											new Class[]{int.class});
								}
								converted = (Byte) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								// Failures are kept and the code breaks out of the decode block,
								// so all of them share the unwrap-and-rethrow at its end.
								failure = e;
								break decode;
							}
							transformed[j] = converted;
						}
						table = transformed;
					}
					// The index of the length byte comes from start and offsetSeed, through the
					// same resolver id used for the length at the top.
					if (table != null) {
						int pick = counterA + 41;
						counterB = pick % 128;
						int decodedLength;
						if (pick % 2 == 0) {
							byte[] source = encodedBytes;
							int offsetKey = offsetSeed;
							int index;
							try {
								Object[] args = new Object[2];
								args[1] = offsetKey;
								args[0] = start;
								Object method = MethodResolver.getCached(-67778186);
								if (method == null) {
									char resolveKey = (char) (39664 - TextUtils.indexOf("", '0'));
									int resolveStart = 3275 - (ViewConfiguration.getFadingEdgeLength() >> 16);
									int resolveLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47;
									byte literalStart = (byte) 0;
									byte literalLength = (byte) literalStart;
									method = MethodResolver.resolve(resolveKey, resolveStart, resolveLength, -373551644,
											false, decodeLiteral(literalStart, literalLength, (byte) literalLength),
											new Class[]{int.class, int.class});
								}
								index = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							decodedLength = (byte) (int) (source[index] - 6870895141527723014L)
									>>> (int) (keyA & 0x5f5a52ba47b79c06L);
						} else {
							byte[] source = encodedBytes;
							int offsetKey = offsetSeed;
							int index;
							try {
								Object[] args = new Object[2];
								args[1] = offsetKey;
								args[0] = start;
								Object method = MethodResolver.getCached(-67778186);
								if (method == null) {
									double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									char resolveKey = (char) (39665 - (degrees > 0.0 ? 1
											: degrees == 0.0 ? 0 : -1));
									int resolveStart = Drawable.resolveOpacity(0, 0) + 3275;
									int resolveLength = KeyEvent.keyCodeFromString("") + 47;
									byte literalStart = (byte) 0;
									byte literalLength = (byte) literalStart;
									method = MethodResolver.resolve(resolveKey, resolveStart, resolveLength, -373551644,
											false, decodeLiteral(literalStart, literalLength, (byte) literalLength),
											new Class[]{int.class, int.class});
								}
								index = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							decodedLength = (byte) (int) (source[index] ^ 0x5f5a52ba47b79c06L)
									+ (int) (keyA ^ 0x5f5a52ba47b79c06L);
						}
						// Narrowing to byte keeps the length within -128..127; a value that wraps
						// to zero or below skips the character loop.
						length = (byte) decodedLength;
					} else {
						length = (short) ((short) (int) (encodedShorts[start + (int) (offsetSeed ^ 0x5f5a52ba47b79c06L)]
								^ 0x5f5a52ba47b79c06L) + (int) (keyA ^ 0x5f5a52ba47b79c06L));
					}
				}
				// A length of zero or less leaves the builder empty, so out[0] becomes an empty
				// string.
				if (length > 0) {
					// The offset starts near the end of the encoded run and is decremented as
					// characters are read, so the data is consumed backwards.
					state.offset = start + length - 2 + (int) (offsetSeed ^ 0x5f5a52ba47b79c06L) + useTable;
					int charKey = keyB;
					Object appended;
					try {
						Object[] args = new Object[4];
						args[3] = builder;
						args[2] = charKey;
						args[1] = seed;
						args[0] = state;
						// After this call the code appends state.current as the first character,
						// so the call must leave that character in state.
						Object cached = MethodResolver.getCached(-1442059856);
						appended = ((Method) (cached == null
								? MethodResolver.resolve((char) (36044
										- ExpandableListView.getPackedPositionChild(0L)),
								(byte) KeyEvent.getModifierMetaStateMask() + 1129,
								(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12, -1203622622, false, "",
								new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break decode;
					}
					((StringBuilder) appended).append(state.current);
					// Each later character is built from the previous one, so an error in one
					// character shifts every character after it.
					state.previous = state.current;
					byte[] table = encodedBytes;
					if (table != null) {
						int tableLength = table.length;
						byte[] transformed = new byte[tableLength];
						for (int j = 0; j < tableLength; j++) {
							// Casting to byte keeps only the low 8 bits, so only the constant's
							// lowest byte changes each value.
							transformed[j] = (byte) (int) (table[j] ^ 0x5f5a52ba47b79c06L);
						}
						table = transformed;
					}
					int fromBytes;
					if (table != null) {
						int step = counterA + 67;
						counterB = step % 128;
						int stepParity = step % 2;
						fromBytes = 1;
					} else {
						fromBytes = 0;
					}
					// Starts at 1 because the first character is already appended; the loop adds
					// length - 1 more, giving length characters in all.
					state.count = 1;
					while (state.count < length) {
						if (fromBytes != 1) {
							short value = (short) (int) (encodedShorts[state.offset--] ^ 0x5f5a52ba47b79c06L);
							// Example: previous 97, value + addend 5 and mask 15 give 5 ^ 15 = 10,
							// so the next character is 107.
							state.current = (char) (state.previous + ((short) (value + addend) ^ mask));
						} else {
							int step = counterB + 25;
							counterA = step % 128;
							if (step % 2 != 0) {
								byte[] source = encodedBytes;
								int position = state.offset;
								state.offset = position << 1;
								byte value = (byte) (int) (source[position] | 0x5f5a52ba47b79c06L);
								state.current = (char) (state.previous + ((byte) (value << addend) ^ mask));
							} else {
								byte value = (byte) (int) (encodedBytes[state.offset--] ^ 0x5f5a52ba47b79c06L);
								// Same chaining as the short path, but with the sum narrowed to a
								// byte before the XOR with mask.
								state.current = (char) (state.previous + ((byte) (value + addend) ^ mask));
							}
						}
						builder.append(state.current);
						state.previous = state.current;
						state.count++;
					}
				}
				out[0] = builder.toString();
				return;
			}
			// This is reached only by breaking out with a failure; the reflective wrapper is
			// unwrapped here, as it is in decodeChars.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Builds a short literal by summing deltas from decodeTable.
	private static String decodeLiteral(byte start, short length, int tableOffset) {
		// Each output byte is a running sum: it starts at 2 * start + 99, and each later byte adds
		// the next delta read from position 4 * tableOffset + 4. The output has 2 * length + 1
		// bytes.
		int value = start * 2 + 99;
		int size = length * 2 + 1;
		int position = tableOffset * 4 + 4;
		byte[] table = decodeTable;
		byte[] bytes = new byte[size];
		int index;
		if (table == null) {
			int previous = position;
			position++;
			value = size + previous;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			int next = index + 1;
			bytes[index] = (byte) value;
			// With length 0 the size is 1, so one byte is written and the method returns before
			// reading decodeTable.
			if (next == size) {
				// The String(byte[], int hibyte) constructor sets each char to (hibyte << 8) | (b
				// & 0xff), so a hibyte of 0 maps each byte to a char from 0 to 255.
				return new String(bytes, 0);
			}
			byte delta = table[position];
			position++;
			value += delta;
			index = next;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased and unchecked, so the original Throwable is thrown with no
		// wrapper and no throws clause is needed at the call sites.
		throw (T) thrown;
	}
}
