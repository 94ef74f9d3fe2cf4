/*
 * Builds and sends telemetry events for a named library, enriching each event with the app's
 * package name, app version, system language tags, the SDK instance id, the library version and
 * the remote module version before handing it to the zzph sender. The constructor starts two
 * background lookups, and later calls use their results once they have succeeded, falling back to
 * synchronous lookups until then. Public entry points pass events to the worker thread executor
 * through zzpe. zzc collects per-type numeric samples and, at most once per 30 seconds per event
 * type, turns them into mean and percentile summaries. The static initializer decodes two string
 * constants with a, and the constructor uses the lookup built from them.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import decoder.onItemLoaded;
import decoder.stop;

public final class zzpi
{
	/**
	 * Character table read by a; a transforms a local copy and never writes the decoded table back
	 * to this field.
	 */
	private static char[] b$s47$0;
	/**
	 * Seed that a transforms into the row width used to index the character table.
	 */
	private static char c$s48$0;
	public static final int zza;
	/**
	 * Cached language-tag list built once by zzg and guarded by the zzpi class lock.
	 */
	private static zzat zzb;
	private static final byte[] $$a;
	private static final int $$b;
	private static int $10;
	private static int $11;
	private static int JalteZoSDKSecureFileStorageHelper;
	private static int bitmapToByteArray;
	private static int deleteImagesFromInternalStoragedefault;
	private static int byteArrayToBitmap;
	/**
	 * The constructor checks library names against this lookup, and a found value is the module
	 * name passed to DynamiteModule.getRemoteVersion.
	 */
	private static final zzaw zzc;
	/**
	 * Last time each event type was logged, in SystemClock.elapsedRealtime milliseconds, used by
	 * zzi for throttling.
	 */
	private final Map zzl = new HashMap<>();
	/**
	 * Pending samples for each event type, added by zzc and cleared after each summary is sent.
	 */
	private final Map zzm = new HashMap<>();
	private final String zzd;
	private final String zze;
	private final SharedPrefManager zzg;
	private final zzph zzf;
	private final String zzj;
	private final Task zzh;
	private final Task zzi;
	/**
	 * Remote module version for zzj, or -1 when the library has no entry in zzc.
	 */
	private final int zzk;

	static
	{
		zza = 0;
		$$a = new byte[]{};
		$$b = 6;
		$10 = 0;
		$11 = 1;
		JalteZoSDKSecureFileStorageHelper = 0;
		bitmapToByteArray = 1;
		deleteImagesFromInternalStoragedefault = 0;
		byteArrayToBitmap = 1;
		// Must run before the two a calls, since a reads b$s47$0 and c$s48$0.
		byteArrayToBitmap();
		int firstLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 23;
		byte firstShift = (byte) (Color.argb(0, 0, 0, 0) + 73);
		char[] firstChars = {};
		Object[] firstResult = new Object[1];
		a(firstLength, firstShift, firstChars, firstResult);
		String firstKey = ((String) firstResult[0]).intern();
		int secondLength = 36 - TextUtils.lastIndexOf("", '0', 0);
		byte secondShift = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44);
		char[] secondChars = {};
		Object[] secondResult = new Object[1];
		a(secondLength, secondShift, secondChars, secondResult);
		// Both decoded strings are interned, then combined into the lookup that the constructor
		// consults.
		zzc = zzaw.zzd(firstKey, ((String) secondResult[0]).intern());
		int counter = byteArrayToBitmap + 87;
		deleteImagesFromInternalStoragedefault = counter % 128;
		int parity = counter % 2;
	}

	public zzpi(Context context, SharedPrefManager sharedPrefManager, zzph eventSender, String libraryName)
	{
		zzd = context.getPackageName();
		zze = CommonUtils.getAppVersion(context);
		this.zzg = sharedPrefManager;
		this.zzf = eventSender;
		this.zzj = libraryName;
		// Library version lookup runs in the background, and zzh uses it only once this task has
		// succeeded.
		zzh = MLTaskExecutor.getInstance().scheduleCallable(new zzpg(libraryName));
		// Instance id lookup runs in the background, and zzb falls back to a direct
		// SharedPrefManager call until it succeeds.
		zzi = MLTaskExecutor.getInstance().scheduleCallable(sharedPrefManager::getMlSdkInstanceId);
		zzaw moduleNames = zzc;
		int remoteVersion;
		// Only libraries listed in zzc get a remote version lookup, so the others report -1.
		if (moduleNames.containsKey(libraryName))
		{
			remoteVersion = DynamiteModule.getRemoteVersion(context, (String) moduleNames.get(libraryName));
		}
		else
		{
			int missingCounter = JalteZoSDKSecureFileStorageHelper + 9;
			bitmapToByteArray = missingCounter % 128;
			if (missingCounter % 2 == 0)
			{
				int filler = 5 % 5;
			}
			else
			{
				int filler = 2 % 2;
			}
			remoteVersion = -1;
		}
		zzk = remoteVersion;
		int counter = JalteZoSDKSecureFileStorageHelper + 85;
		bitmapToByteArray = counter % 128;
		if (counter % 2 == 0)
		{
			int filler = 32 / 0;
		}
	}

	// Returns the value at the given percentile of a sorted list.
	static long zza(List sortedValues, double percentile)
	{
		int ignored = 2 % 2;
		int counter = JalteZoSDKSecureFileStorageHelper + 61;
		bitmapToByteArray = counter % 128;
		// In the second formula the index is max(ceil(p/100*n)-1, 0), so with n=4 sorted values
		// p=75 picks index 2, p=50 index 1, p=0 index 0 and p=100 index 3; the list must be
		// non-empty.
		long longValue = (Long) sortedValues.get(counter % 2 == 0
				? Math.max((int) Math.ceil(percentile / 100.0 / sortedValues.size()) >>> 1, 1)
				: Math.max((int) Math.ceil(percentile / 100.0 * sortedValues.size()) - 1, 0));
		int next = JalteZoSDKSecureFileStorageHelper + 45;
		bitmapToByteArray = next % 128;
		int parity = next % 2;
		return longValue;
	}

	// Lazily builds the cached list of system language tags.
	private static zzat zzg()
	{
		zzat tags;
		// The class lock lets only one thread build and publish zzb.
		synchronized (zzpi.class)
		{
			tags = zzpi.zzb;
			if (tags == null)
			{
				// Uses the system Resources configuration, so tags follow the device locale list
				// in its order, not any app-level override.
				LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
				zzaq builder = new zzaq();
				for (int i = 0; i < locales.size(); i++)
				{
					builder.zzc(CommonUtils.languageTagFromLocale(locales.get(i)));
				}
				// The freshly built list is stored in the cache and returned while the lock is
				// still held.
				return zzpi.zzb = builder.zzd();
			}
		}
		return tags;
	}

	private final String zzh()
	{
		int ignored = 2 % 2;
		int counter = JalteZoSDKSecureFileStorageHelper + 49;
		bitmapToByteArray = counter % 128;
		int parity = counter % 2;
		// isSuccessful is false both while the task is pending and after it fails, and either case
		// takes the fallback below.
		if (!!zzh.isSuccessful())
		{
			int next = bitmapToByteArray + 13;
			JalteZoSDKSecureFileStorageHelper = next % 128;
			int nextParity = next % 2;
			return (String) zzh.getResult();
		}
		// Synchronous fallback that reads the version for zzj directly.
		return LibraryVersion.getInstance().getVersion(zzj);
	}

	// True when no event of this type was logged within the last 30 seconds.
	private final boolean zzi(zzll eventType, long now, long interval)
	{
		int ignored = 2 % 2;
		int counter = bitmapToByteArray + 115;
		JalteZoSDKSecureFileStorageHelper = counter % 128;
		int parity = counter % 2;
		// An event type never logged before always passes the throttle.
		if (zzl.get(eventType) == null)
		{
			return true;
		}
		// Compares against a fixed 30 000 ms window; this method does not record the new time, so
		// callers must put it into zzl themselves.
		if (now - (Long) zzl.get(eventType) > TimeUnit.SECONDS.toMillis(30L))
		{
			int next = JalteZoSDKSecureFileStorageHelper + 87;
			bitmapToByteArray = next % 128;
			int nextParity = next % 2;
			return true;
		}
		return false;
	}

	final void zzb(zzpl event, zzll eventType, String version)
	{
		int ignored = 2 % 2;
		// The event type is set before the event key is read from the event.
		event.zzf(eventType);
		String eventKey = event.zzb();
		zznp metadata = new zznp();
		metadata.zzb(zzd);
		metadata.zzc(zze);
		// Language tags come from the shared static cache, so every instance reports the same
		// list.
		metadata.zzh(zzg());
		metadata.zzg(true);
		metadata.zzl(eventKey);
		metadata.zzj(version);
		String result;
		// Prefers the background instance id result, avoiding a second SharedPrefManager read once
		// the task is done.
		if (zzi.isSuccessful())
		{
			int counter = JalteZoSDKSecureFileStorageHelper + 81;
			bitmapToByteArray = counter % 128;
			if (counter % 2 == 0)
			{
				String discarded = (String) zzi.getResult();
				throw null;
			}
			result = (String) zzi.getResult();
			int next = bitmapToByteArray + 31;
			JalteZoSDKSecureFileStorageHelper = next % 128;
			if (next % 2 != 0)
			{
				int filler = 3 % 3;
			}
		}
		else
		{
			// Direct read used while the zzi task is still running or after it failed.
			result = zzg.getMlSdkInstanceId();
		}
		metadata.zzi(result);
		metadata.zzd(10);
		// Attaches the remote module version or -1 captured by the constructor.
		metadata.zzk(zzk);
		event.zzg(metadata);
		// Final step: the fully populated event goes to the zzph sender supplied to the
		// constructor.
		zzf.zza(event);
	}

	final void zzc(zzll eventType, Object key, long value, com.google.mlkit.vision.objects.defaults.internal.zzc config)
	{
		int ignored = 2 % 2;
		// Creates the per-type sample collection lazily on the first sample of that type.
		if (!zzm.containsKey(eventType))
		{
			int counter = bitmapToByteArray + 21;
			JalteZoSDKSecureFileStorageHelper = counter % 128;
			int parity = counter % 2;
			zzm.put(eventType, zzy.zzr());
		}
		zzaz samples = (zzaz) zzm.get(eventType);
		// The sample is stored before the throttle check, so values keep accumulating between
		// summaries.
		samples.zzo(key, value);
		long elapsedRealtime;
		long now = elapsedRealtime = SystemClock.elapsedRealtime();
		// Inside the 30 second window the method returns here and keeps the samples for the next
		// summary.
		if (!zzi(eventType, elapsedRealtime, 30L))
		{
			return;
		}
		// Records the send time now so that concurrent or later calls within the window are
		// throttled.
		zzl.put(eventType, now);
		for (Object group : samples.zzq())
		{
			// Each group key gets its own sorted copy, because zza expects ascending order.
			List values = new ArrayList<>(samples.zzc(group));
			Collections.sort(values);
			zzkr stats = new zzkr();
			Iterator iterator = values.iterator();
			long total = 0L;
			while (iterator.hasNext())
			{
				int loopCounter = JalteZoSDKSecureFileStorageHelper + 37;
				bitmapToByteArray = loopCounter % 128;
				if (loopCounter % 2 == 0)
				{
					total *= (Long) iterator.next();
					continue;
				}
				total += (Long) iterator.next();
			}
			// Integer mean; for values 10, 20, 30, 40 the total of 100 gives 25.
			stats.zza(total / values.size());
			// The 100, 75, 50, 25 and 0 percentiles are the maximum, upper quartile, median, lower
			// quartile and minimum; for 10, 20, 30, 40 they are 40, 30, 20, 10 and 10.
			stats.zzc(zza(values, 100.0));
			stats.zzf(zza(values, 75.0));
			stats.zzd(zza(values, 50.0));
			stats.zzb(zza(values, 25.0));
			stats.zze(zza(values, 0.0));
			zzkt summary = stats.zzg();
			int size = values.size();
			// Group keys are cast to zzff, so callers must pass keys of that type.
			zzff groupOptions = (zzff) group;
			zzlm logEvent = new zzlm();
			logEvent.zze(zzlj.zzc);
			zzfc latencyStats = new zzfc();
			latencyStats.zza(size);
			latencyStats.zzc(groupOptions);
			latencyStats.zzb(summary);
			logEvent.zzd(latencyStats.zze());
			// Each group's summary is sent as a separate event through the asynchronous path.
			zze(zzpl.zzd(logEvent), eventType, zzh());
			int endCounter = bitmapToByteArray + 103;
			JalteZoSDKSecureFileStorageHelper = endCounter % 128;
			int endParity = endCounter % 2;
		}
		// All samples for this type are dropped after the summaries, so the next window starts
		// empty.
		zzm.remove(eventType);
	}

	public final void zzd(zzpl event, zzll eventType)
	{
		int ignored = 2 % 2;
		int counter = JalteZoSDKSecureFileStorageHelper + 5;
		bitmapToByteArray = counter % 128;
		int parity = counter % 2;
		// Resolves the library version on the calling thread before queuing the event.
		zze(event, eventType, zzh());
		if (parity == 0)
		{
			int filler = 48 / 0;
		}
	}

	public final void zze(zzpl event, zzll eventType, String version)
	{
		int ignored = 2 % 2;
		// Queues the work on the shared worker thread instead of running it on the caller's
		// thread.
		MLTaskExecutor.workerThreadExecutor().execute(new zzpe(this, event, eventType, version, null));
		int counter = bitmapToByteArray + 17;
		JalteZoSDKSecureFileStorageHelper = counter % 128;
		int parity = counter % 2;
	}

	public final void zzf(com.google.mlkit.vision.objects.defaults.internal.zzd source, zzll eventType)
	{
		int ignored = 2 % 2;
		int counter = bitmapToByteArray + 107;
		JalteZoSDKSecureFileStorageHelper = counter % 128;
		if (counter % 2 != 0)
		{
			zzi(eventType, SystemClock.elapsedRealtime(), 30L);
			throw null;
		}
		long elapsedRealtime;
		long now = elapsedRealtime = SystemClock.elapsedRealtime();
		// Same 30 second throttle as zzc; a throttled event is dropped, not queued.
		if (!zzi(eventType, elapsedRealtime, 30L))
		{
			int next = bitmapToByteArray + 77;
			JalteZoSDKSecureFileStorageHelper = next % 128;
			if (next % 2 != 0)
			{
				((Object) null).hashCode();
				throw null;
			}
			return;
		}
		// The time is recorded before the event is built and queued.
		zzl.put(eventType, now);
		zze(source.zza(), eventType, zzh());
	}

	// Decodes an encrypted string constant into out[0].
	private static void a(int length, byte shift, char[] encoded, Object[] out)
	{
		try
		{
			int ignored = 2 % 2;
			stop state = new stop();
			// A null table skips the table transform and leaves table null.
			char[] table = b$s47$0;
			Throwable error;
			decode:
			{
				if (table != null)
				{
					int counter = $11 + 7;
					$10 = counter % 128;
					int parity = counter % 2;
					// Each character of the table is transformed through a reflectively resolved
					// method into a new array of the same length.
					int tableLength = table.length;
					char[] decodedTable = new char[tableLength];
					int index = 0;
					while (index < tableLength)
					{
						int loopCounter = $10 + 109;
						$11 = loopCounter % 128;
						if (loopCounter % 2 == 0)
						{
							char current = table[index];
							char decodedChar;
							try
							{
								Object[] args = {(int) current};
								Object method = onItemLoaded.bitmapToByteArray(84408676);
								if (method == null)
								{
									char key = (char) (TextUtils.lastIndexOf("", '0') + 64331);
									int id = 3447 - (ViewConfiguration.getLongPressTimeout() >> 16);
									int size = 25 - TextUtils.lastIndexOf("", '0', 0);
									byte zero = (byte) 0;
									byte one = (byte) (zero + 1);
									method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 391003638,
											false, $$c(zero, one, (byte) (one - 1)), new Class[]{int.class});
								}
								// The method is looked up by id first and built only when that
								// lookup returns null.
								decodedChar = (Character) ((Method) method).invoke(null, args);
							}
							catch (Throwable invokeError)
							{
								// Unwraps the invocation wrapper so that the underlying failure is
								// rethrown.
								Throwable cause = invokeError.getCause();
								if (cause != null)
								{
									throw cause;
								}
								throw invokeError;
							}
							decodedTable[index] = decodedChar;
							continue;
						}
						char current = table[index];
						char decodedChar;
						try
						{
							Object[] args = {(int) current};
							Object method = onItemLoaded.bitmapToByteArray(84408676);
							if (method == null)
							{
								char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 64330);
								int id = 3447 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
								int size = 26 - TextUtils.indexOf("", "");
								byte zero = (byte) 0;
								byte one = (byte) (zero + 1);
								method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 391003638, false,
										$$c(zero, one, (byte) (one - 1)), new Class[]{int.class});
							}
							decodedChar = (Character) ((Method) method).invoke(null, args);
						}
						catch (Throwable invokeError)
						{
							error = invokeError;
							break decode;
						}
						decodedTable[index] = decodedChar;
						index++;
					}
					int endCounter = $10 + 95;
					$11 = endCounter % 128;
					int endParity = endCounter % 2;
					table = decodedTable;
				}
				// The width is derived from the seed by the same transform as the table
				// characters.
				char seed = c$s48$0;
				char width;
				try
				{
					Object[] args = {(int) seed};
					Object method = onItemLoaded.bitmapToByteArray(84408676);
					if (method == null)
					{
						char key = (char) (64330 - ExpandableListView.getPackedPositionType(0L));
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						int id = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3446;
						int size = Gravity.getAbsoluteGravity(0, 0) + 26;
						byte zero = (byte) 0;
						byte one = (byte) (zero + 1);
						method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 391003638, false,
								$$c(zero, one, (byte) (one - 1)), new Class[]{int.class});
					}
					width = (Character) ((Method) method).invoke(null, args);
				}
				catch (Throwable invokeError)
				{
					error = invokeError;
					break decode;
				}
				// With an odd length the last character is decoded alone by subtracting shift, and
				// only the preceding even-length prefix is handled in pairs.
				char[] result = new char[length];
				int pairLength;
				if (length % 2 != 0)
				{
					pairLength = length - 1;
					result[pairLength] = (char) (encoded[pairLength] - shift);
				}
				else
				{
					pairLength = length;
				}
				if (pairLength > 1)
				{
					state.index = 0;
					while (state.index < pairLength)
					{
						state.first = encoded[state.index];
						state.second = encoded[state.index + 1];
						// A pair of identical characters bypasses the table, and each character is
						// shifted down by shift.
						if (state.first == state.second)
						{
							int sameCounter = $10 + 103;
							$11 = sameCounter % 128;
							int sameParity = sameCounter % 2;
							result[state.index] = (char) (state.first - shift);
							result[state.index + 1] = (char) (state.second - shift);
						}
						else
						{
							int lookupResult;
							try
							{
								Object[] args = new Object[13];
								args[12] = state;
								args[11] = (int) width;
								args[10] = state;
								args[9] = state;
								args[8] = (int) width;
								args[7] = state;
								args[6] = state;
								args[5] = (int) width;
								args[4] = state;
								args[3] = state;
								args[2] = (int) width;
								args[1] = state;
								args[0] = state;
								// Reflective helper that fills row and column positions in state
								// for both characters; its result is compared with the second
								// column.
								Object method = onItemLoaded.bitmapToByteArray(-695835334);
								if (method == null)
								{
									char key = (char) TextUtils.getOffsetBefore("", 0);
									int id = View.MeasureSpec.makeMeasureSpec(0, 0) + 2745;
									int size = 66 - TextUtils.lastIndexOf("", '0', 0, 0);
									byte zero = (byte) 0;
									byte zeroCopy = (byte) zero;
									method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, -993025624,
											false, $$c(zero, zeroCopy, (byte) zeroCopy),
											new Class[]{Object.class, Object.class, int.class, Object.class,
											Object.class, int.class, Object.class, Object.class, int.class,
											Object.class, Object.class, int.class, Object.class});
								}
								lookupResult = (Integer) ((Method) method).invoke(null, args);
							}
							catch (Throwable invokeError)
							{
								error = invokeError;
								break decode;
							}
							if (lookupResult == state.secondColumn)
							{
								int firstIndex;
								try
								{
									Object[] args = new Object[11];
									args[10] = state;
									args[9] = (int) width;
									args[8] = state;
									args[7] = (int) width;
									args[6] = (int) width;
									args[5] = state;
									args[4] = state;
									args[3] = (int) width;
									args[2] = (int) width;
									args[1] = state;
									args[0] = state;
									Object method = onItemLoaded.bitmapToByteArray(1183072190);
									if (method == null)
									{
										float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
										method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (complexToFraction
												> 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
												TextUtils.indexOf("", '0', 0, 0) + 643,
												android.os.Process.getGidForName("") + 75, 1422785324, false, "",
												new Class[]{Object.class, Object.class, int.class, int.class,
												Object.class, Object.class, int.class, int.class, Object.class,
												int.class, Object.class});
									}
									firstIndex = (Integer) ((Method) method).invoke(null, args);
								}
								catch (Throwable invokeError)
								{
									error = invokeError;
									break decode;
								}
								// The index is row times width plus column, so with width 5, row 2
								// and column 3 it is 13.
								int secondIndex = state.secondRow * width + state.secondColumn;
								result[state.index] = table[firstIndex];
								result[state.index + 1] = table[secondIndex];
							}
							else if (state.firstRow == state.secondRow)
							{
								// Same-row pairs move one column left with wraparound; with width
								// 5, column 0 becomes (0+5-1)%5 = 4.
								state.firstColumn = (state.firstColumn + width - 1) % width;
								state.secondColumn = (state.secondColumn + width - 1) % width;
								int firstIndex = state.firstRow * width + state.firstColumn;
								int secondIndex = state.secondRow * width + state.secondColumn;
								result[state.index] = table[firstIndex];
								result[state.index + 1] = table[secondIndex];
							}
							else
							{
								// Pairs in different rows and columns keep their rows and swap
								// columns.
								int firstIndex = state.firstRow * width + state.secondColumn;
								int secondIndex = state.secondRow * width + state.firstColumn;
								result[state.index] = table[firstIndex];
								result[state.index + 1] = table[secondIndex];
							}
						}
						state.index += 2;
					}
				}
				for (int position = 0; position < length; position++)
				{
					// Every output character, including one decoded without the table, is XORed
					// with the same mask as the last step.
					result[position] ^= 0x359a;
				}
				out[0] = new String(result);
				return;
			}
			// Every reflective failure inside the labeled block ends up here, where the cause is
			// preferred over the wrapper.
			Throwable cause = error.getCause();
			if (cause != null)
			{
				throw cause;
			}
			throw error;
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}

	static void byteArrayToBitmap()
	{
		// Sets the table and seed read by a; the static initializer calls this first.
		b$s47$0 = new char[]{};
		c$s48$0 = '\u3d43';
	}

	private static String $$c(short indexSeed, short valueSeed, byte lengthSeed)
	{
		// Length is 1 - 3*lengthSeed, so a lengthSeed of 0 gives a one-byte result.
		int length = 1 - lengthSeed * 3;
		byte[] data = $$a;
		int value = 116 - valueSeed;
		// The read position starts at 3 - 4*indexSeed and moves forward one byte before each read.
		int position = 3 - indexSeed * 4;
		byte[] result = new byte[length];
		int written;
		if (data == null)
		{
			written = 0;
			value = position + length;
		}
		else
		{
			written = 0;
		}
		while (true)
		{
			position++;
			int next = written + 1;
			// The first byte is written before any read from data, so a one-byte result returns
			// without indexing $$a.
			result[written] = (byte) value;
			if (next == length)
			{
				// Each byte becomes one char whose high byte is zero.
				return new String(result, 0);
			}
			byte delta = data[position];
			written = next;
			value = delta + value;
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		// The unchecked cast lets a checked Throwable escape methods that declare none, and the
		// declared RuntimeException return is never actually produced.
		throw (T) thrown;
	}
}
