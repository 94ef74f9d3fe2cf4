/*
 * Keeps one shared instance that looks up string values by key through the context's
 * ContentResolver and watches a URI with a ContentObserver. zza(Context) builds that instance
 * under the class lock, choosing a working or an inert form by a permission check, and zze tears
 * it down so the next zza call builds a fresh one. zzb and zzc run the lookup inside zzcj.zza,
 * logging and swallowing three exception types. The private helper a builds each needed string
 * from a char array through reflective calls on an IMediaSessionStub, and rethrow$ lets any
 * failure escape as an unchecked throw.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.content.PermissionChecker;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

import o.IMediaSessionStub;
import helpers.onItemLoaded;

final class zzco implements zzcl {

	/**
	 * Static counters used by a; each update keeps them in 0..127 through the modulo.
	 */
	private static int $10;
	private static int $11 = 1;
	/**
	 * Counters shared by zzb and zzc; each reads one and writes the other, modulo 128.
	 */
	private static int JalteZoSDKSecureFileStorageHelper;
	/**
	 * Feeds the XOR mask applied to every value produced in a's first pass.
	 */
	private static long c$s39$0 = 5487426381952668784L;
	private static int deleteDirectoryFromInternalStoragedefault = 1;

	/**
	 * Shared instance, read and written only while holding the zzco class lock.
	 */
	private static zzco zza;
	@Nullable
	private final Context zzb;
	@Nullable
	private final ContentObserver zzc;

	/**
	 * Observer registration passes true, so changes under descendant URIs of zzcb.zza are reported
	 * as well.
	 */
	private zzco(final Context context) {
		this.zzb = context;
		this.zzc = new zzcn(this, null);
		context.getContentResolver().registerContentObserver(zzcb.zza, true, this.zzc);
	}

	/**
	 * Inert form: with a null context, zzc skips every lookup and returns null.
	 */
	private zzco() {
		this.zzb = null;
		this.zzc = null;
	}

	static zzco zza(Context context) {
		synchronized (zzco.class) {
			if (zza == null) {
				char[] encoded = {};
				int seed = 19051 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
				Object[] result = new Object[1];
				a(encoded, seed, result);
				// checkSelfPermission returns 0 when granted; only then does the instance get a
				// context and an observer.
				zza = PermissionChecker.checkSelfPermission(context, ((String) result[0]).intern()) == 0
						? new zzco(context)
						: new zzco();
			}
			return zza;
		}
	}

	/**
	 * After this runs, the next zza call re-checks the permission and may register a new observer.
	 */
	static void zze() {
		synchronized (zzco.class) {
			zzco instance = zzco.zza;
			if (instance != null) {
				Context context = instance.zzb;
				if (context != null && instance.zzc != null) {
					// zzco.zza.zzc is the same observer as instance.zzc, because the lock keeps
					// zza from changing in between.
					context.getContentResolver().unregisterContentObserver(zzco.zza.zzc);
				}
			}
			zzco.zza = null;
		}
	}

	@Override
	@Nullable
	public final Object zzb(final String key) {
		int unused = 2 % 2;
		// With the counter at its starting 0, the sum is 61, which is odd, so the call returns
		// zzc's result; an even sum instead ends in a thrown NullPointerException.
		int counter = JalteZoSDKSecureFileStorageHelper + 61;
		deleteDirectoryFromInternalStoragedefault = counter % 128;
		if (counter % 2 == 0) {
			zzc(key);
			throw null;
		}
		return zzc(key);
	}

	@Nullable
	public final String zzc(final String key) {
		int unused = 2 % 2;
		Context context = this.zzb;
		if (context != null) {
			int counter = deleteDirectoryFromInternalStoragedefault + 63;
			JalteZoSDKSecureFileStorageHelper = counter % 128;
			int parity = counter % 2;
			// When zzcc.zza reports true for the context, no lookup runs and the method falls
			// through to return null.
			if (!zzcc.zza(context)) {
				try {
					// The lambda reads the value for key with a null default through the resolver,
					// and zzcj.zza runs it and passes back its result.
					return (String) zzcj.zza(() -> {
						int unusedInner = 2 % 2;
						int innerCounter = deleteDirectoryFromInternalStoragedefault + 39;
						JalteZoSDKSecureFileStorageHelper = innerCounter % 128;
						if (innerCounter % 2 != 0) {
							zzcb.zza(this.zzb.getContentResolver(), key, null);
							((Object) null).hashCode();
							throw null;
						}
						return zzcb.zza(this.zzb.getContentResolver(), key, null);
					});
				} catch (IllegalStateException | SecurityException | NullPointerException e) {
					char[] messageChars = {};
					int messageSeed = TextUtils.getOffsetBefore("", 0) + 24239;
					Object[] messageResult = new Object[1];
					a(messageChars, messageSeed, messageResult);
					// The logged message is a fixed prefix from a followed by the key, with
					// String.valueOf turning a null key into text.
					String message = ((String) messageResult[0]).intern().concat(String.valueOf(key));
					char[] tagChars = {};
					int tagSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 37607;
					Object[] tagResult = new Object[1];
					a(tagChars, tagSeed, tagResult);
					Log.e(((String) tagResult[0]).intern(), message, e);
					return null;
				}
			}
			int lockedCounter = JalteZoSDKSecureFileStorageHelper + 91;
			deleteDirectoryFromInternalStoragedefault = lockedCounter % 128;
			int lockedParity = lockedCounter % 2;
		}
		return null;
	}

	// Decodes an obfuscated char array into a String stored in result[0].
	private static void a(char[] encoded, int seed, Object[] result) {
		try {
			int unused = 2 % 2;
			IMediaSessionStub stub = new IMediaSessionStub();
			stub.seed = seed;
			int length = encoded.length;
			long[] decoded = new long[length];
			stub.position = 0;
			Throwable failure;
			while (true) {
				if (stub.position < encoded.length) {
					// Captured before the second reflective call, which receives stub and may move
					// stub.position; the loop only advances through those calls.
					int position = stub.position;
					char current = encoded[stub.position];
					long longValue;
					try {
						Object[] args = new Object[3];
						args[2] = stub;
						args[1] = stub;
						args[0] = (int) current;
						// A cached Method is fetched by id; when that yields null, one is built
						// with the given parameter types and then invoked statically.
						Object method = onItemLoaded.bitmapToByteArray(-1473744609);
						if (method == null) {
							method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (17871
									- (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
									TextUtils.indexOf("", '0') + 1109,
									(ViewConfiguration.getLongPressTimeout() >> 16) + 20, -1168001651, false, "",
									new Class[]{int.class, Object.class, Object.class});
						}
						longValue = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break;
					}
					// Each reflective result is XORed with a mask from c$s39$0 before being
					// stored.
					decoded[position] = longValue ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
					try {
						Object[] args = {stub, stub};
						Object method = onItemLoaded.bitmapToByteArray(1140222391);
						if (method == null) {
							method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getJumpTapTimeout()
									>> 16) + 3569), 1230 - ExpandableListView.getPackedPositionGroup(0L),
									24 - TextUtils.getTrimmedLength(""), 1371516197, false, "",
									new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break;
					}
					int counter = $10 + 45;
					$11 = counter % 128;
					int parity = counter % 2;
					continue;
				}
				// Second pass narrows each stored long to a char, again leaving position changes
				// to the reflective call.
				char[] chars = new char[length];
				stub.position = 0;
				int counter = $10 + 101;
				$11 = counter % 128;
				int parity = counter % 2;
				while (true) {
					if (stub.position >= encoded.length) {
						result[0] = new String(chars);
						return;
					}
					int loopCounter = $10 + 105;
					$11 = loopCounter % 128;
					if (loopCounter % 2 == 0) {
						chars[stub.position] = (char) (int) decoded[stub.position];
						try {
							Object[] args = {stub, stub};
							Object method = onItemLoaded.bitmapToByteArray(1140222391);
							if (method == null) {
								long uptimeMillis = SystemClock.uptimeMillis();
								float scrollFriction = ViewConfiguration.getScrollFriction();
								long uptimeMillis1 = SystemClock.uptimeMillis();
								method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3570
										- (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
										1231 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
										25 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1), 1371516197, false,
										"", new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break;
						}
						int never = 54 / 0;
						continue;
					}
					chars[stub.position] = (char) (int) decoded[stub.position];
					try {
						Object[] args = {stub, stub};
						Object method = onItemLoaded.bitmapToByteArray(1140222391);
						if (method == null) {
							float minVolume = AudioTrack.getMinVolume();
							method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
									- (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
									1229 - TextUtils.indexOf("", '0', 0, 0),
									(byte) KeyEvent.getModifierMetaStateMask() + 25, 1371516197, false, "",
									new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break;
					}
				}
				break;
			}
			// Reflective invoke wraps errors in InvocationTargetException, so the cause is thrown
			// when present, otherwise the caught Throwable itself.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The unchecked cast to T lets a checked Throwable be thrown without a throws clause; the
	 * method never returns normally, so callers write throw before it.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
