/*
 * Runs the first stage of a configuration fetch. For a non-null response map, it reads timestamps
 * from the manager's SharedPreferences to decide whether stored values are still fresh. It then
 * installs either a ConfigSync built from the session data or a PreferencesStore on the
 * ConfigManager, and starts a second fetch whose result MapMergeCallback merges with this map. A
 * null map is logged and turned into a ShieldException for the wrapped callback, while onFailure
 * forwards the exception unchanged. Every key and message is built at run time by decodeChars or
 * decodeBytes followed by unmask, so the static initializer must have set cipherKey, alphabet and
 * masks first.
 */
package com.calveria.android.config;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calveria.android.Shield;
import com.calveria.android.ShieldCallback;
import com.calveria.android.ShieldException;
import com.calveria.android.data.SessionData;
import com.calveria.android.internal.ErrorCallback;
import com.calveria.android.certs.ErrorReporter;

import java.lang.reflect.Method;
import java.util.Map;

import runtime.CharStreamState;
import runtime.IndexHolder;
import runtime.MethodRegistry;

/**
 * Keeps the manager it updates and the callback that receives the final outcome; MapMergeCallback
 * reads callback directly, which is why that field is package-visible and final.
 */
final class ConfigFetchCallback implements ShieldCallback {
	/**
	 * Key passed to CharStreamState.prepare and to each per-character call in decodeChars;
	 * assigned by initDecoder.
	 */
	private static long cipherKey;
	/**
	 * Table that decodeBytes maps through a resolved method and then slices; the mapping step runs
	 * only when it is non-null.
	 */
	private static char[] alphabet;
	/**
	 * Bytes that buildName subtracts from its running value, one per extra name byte.
	 */
	private static final byte[] nameBytes = {};
	private static final int nameSeed;
	/**
	 * Step counters advanced modulo 128 at many points, with the parity of each new step picking a
	 * branch; being static, they are shared by every instance and thread.
	 */
	private static int evenStep;
	private static int oddStep;
	private static int flowState;
	private static int flowStateNext;
	private static int initState;
	private static int initStateNext;
	/**
	 * Each entry is XORed with a literal where used: masks[0] gives 0, masks[1] gives 300000,
	 * masks[2] gives -1L, masks[3] gives 1, and masks[4] gives the per-character key of unmask.
	 */
	private static long[] masks;
	private ConfigManager configManager;
	final ShieldCallback callback;

	static {
		nameSeed = 34;
		evenStep = 0;
		oddStep = 1;
		flowState = 0;
		flowStateNext = 1;
		initState = 0;
		initStateNext = 1;
		// Assigns cipherKey and alphabet, which both decoders read on every call.
		initDecoder();
		masks = new long[5];
		masks[0] = 1383280444L;
		masks[1] = 1798020190L;
		masks[2] = -1039152803L;
		masks[3] = 1908958335L;
		masks[4] = 1070124835L;
		// initStateNext is 1 at this point, so step is 124, which is even, and the initializer
		// completes.
		int step = initStateNext + 123;
		initState = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
	}

	// Decodes an obfuscated literal held as chars and stores it in out[0].
	private static void decodeChars(char[] chars, int offset, Object[] out) {
		try {
			int ignored = 2 % 2;
			CharStreamState state = new CharStreamState();
			// The first four chars of the prepared buffer only feed the mixing through position %
			// 4 and are left out of the result.
			char[] buffer = CharStreamState.prepare(cipherKey ^ 0x8adcf6a32406767L, chars, offset);
			state.position = 4;
			// Each pass replaces buffer[position] with a char from a resolved three-argument
			// method given that char XOR buffer[position % 4], position - 4 and cipherKey.
			while (state.position < buffer.length) {
				int step = oddStep + 53;
				evenStep = step % 128;
				int parity = step % 2;
				state.offset = state.position - 4;
				int position = state.position;
				long mixed = buffer[state.position] ^ buffer[state.position % 4];
				long streamOffset = state.offset;
				long key = cipherKey;
				Throwable error;
				decode: {
					char charValue;
					try {
						Object[] args = new Object[3];
						args[2] = key;
						args[1] = streamOffset;
						args[0] = mixed;
						// Looks the method up by id; only when that returns null is it resolved
						// from seed, start, size and name, with parameter types that must match
						// the arguments built above.
						Object method = MethodRegistry.find(34959550);
						if (method == null) {
							char seed = (char) (Color.rgb(0, 0, 0) + 16810258);
							int start = 3672 - ExpandableListView.getPackedPositionGroup(0L);
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							int size = 19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
							byte zero = (byte) 0;
							byte same = (byte) zero;
							method = MethodRegistry.resolve(seed, start, size, 274510892, false,
									buildName(zero, same, (byte) (same + 1)), new Class[]{long.class, long.class, long.class});
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						error = e;
						break decode;
					}
					buffer[position] = charValue;
					// The loop never raises state.position itself, so it ends only because this
					// call, given the state twice, moves it forward.
					try {
						Object[] args = {state, state};
						Object method = MethodRegistry.find(-568788433);
						if (method == null) {
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							char seed = (char) (41335 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
							int start = 3106 - TextUtils.indexOf("", '0');
							int size = 45 - Color.argb(0, 0, 0, 0);
							byte zero = (byte) 0;
							byte same = (byte) zero;
							method = MethodRegistry.resolve(seed, start, size, -867090755, false,
									buildName(zero, same, (byte) same), new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						error = e;
						break decode;
					}
					int nextStep = evenStep + 99;
					oddStep = nextStep % 128;
					int nextParity = nextStep % 2;
					continue;
				}
				// Method.invoke wraps exceptions thrown by the target in
				// InvocationTargetException, so the cause is rethrown when present to surface the
				// original error.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			// Skips the four leading chars; a buffer of exactly four chars yields an empty string.
			out[0] = new String(buffer, 4, buffer.length - 4);
		} catch (Throwable undeclared) {
			// rethrow lets checked throwables leave a method that declares none.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Only stores references; no work starts until one of the callback methods runs.
	 */
	ConfigFetchCallback(ConfigManager manager, ShieldCallback callback) {
		this.configManager = manager;
		this.callback = callback;
	}

	@Override
	public final void onSuccess(Object _response) {
		int ignored = 2 % 2;
		int step = flowState + 53;
		flowStateNext = step % 128;
		handle: {
			Map map;
			if (step % 2 == 0) {
				map = (Map) _response;
				int crash = 2 / 0;
				if (map == null) {
					break handle;
				}
			} else {
				map = (Map) _response;
				// A null map skips all cache work and jumps to the failure path at the end of the
				// method.
				if (map == null) {
					break handle;
				}
			}
			// The argument array has length 0, since masks[0] XOR its literal is 0.
			ErrorCallback logger = ErrorCallback.withLevel(Shield.LogLevel.INFO);
			char[] encoded = {};
			int base = ViewConfiguration.getScrollDefaultDelay() >> 16;
			Object[] result = new Object[1];
			decodeChars(encoded, base, result);
			logger.log(unmask(((String) result[0]).intern()), new Object[(int) masks[0] ^ 0x52732f3c]);
			Exception failure;
			report: {
				String fetchTimestampKey;
				int cacheValid;
				check: {
					try {
						byte[] keyBytes = {};
						int[] keyLayout = {};
						Object[] keyResult = new Object[1];
						decodeBytes(true, keyBytes, keyLayout, keyResult);
						fetchTimestampKey = unmask(((String) keyResult[0]).intern());
						byte[] timestampBytes = {};
						int[] timestampLayout = {};
						Object[] timestampResult = new Object[1];
						decodeBytes(false, timestampBytes, timestampLayout, timestampResult);
						String lastFetchTimestampKey = unmask(((String) timestampResult[0]).intern());
						char[] periodChars = {};
						int periodBase = TextUtils.indexOf("", '0', 0) + 1;
						Object[] periodResult = new Object[1];
						decodeChars(periodChars, periodBase, periodResult);
						String fetchExpirationPeriodKey = unmask(((String) periodResult[0]).intern());
						// Expiration period in milliseconds, defaulting to 300000 (five minutes)
						// when the key is absent.
						int fetchExpirationPeriodDefaultValue = ConfigManager.access$5100(this.configManager).getInt(fetchExpirationPeriodKey, (int) masks[1] ^ 0x6b2f0fbe);
						// Last fetch time, defaulting to -1L, which marks a missing entry.
						long lastFetchTimestamp = ConfigManager.access$5100(this.configManager).getLong(lastFetchTimestampKey, masks[2] ^ 0x3df036a2L);
						// The cache is stale when no time was stored or more than the period has
						// passed; for example a time stored 400000 ms ago with the default period
						// gives 400000 > 300000, so cacheValid becomes 0.
						if (lastFetchTimestamp == (masks[2] ^ 0x3df036a2L) || System.currentTimeMillis() - lastFetchTimestamp > fetchExpirationPeriodDefaultValue) {
							cacheValid = (int) masks[0] ^ 0x52732f3c;
							break check;
						}
					} catch (Exception e) {
						failure = e;
						break report;
					}
					// Reached only when the cache is fresh; both parity branches read masks[3],
					// whose XOR sets cacheValid to 1.
					int nextStep = flowState + 111;
					flowStateNext = nextStep % 128;
					long mask;
					if (nextStep % 2 == 0) {
						try {
							mask = masks[3];
						} catch (Exception e) {
							failure = e;
							break report;
						}
					} else {
						try {
							mask = masks[3];
						} catch (Exception e) {
							failure = e;
							break report;
						}
					}
					try {
						cacheValid = (int) mask ^ 0x71c8647e;
					} catch (Exception e) {
						failure = e;
						break report;
					}
				}
				update: {
					try {
						// The response is used when the cache is stale, when the manager has no
						// preferences object, or when fetchTimestampKey is missing; otherwise the
						// stored preferences are used.
						if (cacheValid == 0 || ConfigManager.access$5100(this.configManager) == null || !ConfigManager.access$5100(this.configManager).contains(fetchTimestampKey)) {
							ErrorCallback refreshLogger = ErrorCallback.withLevel(Shield.LogLevel.INFO);
							byte[] messageBytes = {};
							int[] messageLayout = {};
							Object[] messageResult = new Object[1];
							decodeBytes(false, messageBytes, messageLayout, messageResult);
							refreshLogger.log(unmask(((String) messageResult[0]).intern()), new Object[(int) masks[0] ^ 0x52732f3c]);
							// Copies two entries of the response map into the manager's
							// SessionData, then installs a ConfigSync over that session data,
							// another manager member and the preferences.
							SessionData primaryTarget = ConfigManager.access$6900(this.configManager);
							char[] primaryChars = {};
							int primaryBase = -1 - TextUtils.indexOf("", '0', 0);
							Object[] primaryResult = new Object[1];
							decodeChars(primaryChars, primaryBase, primaryResult);
							// A missing key passes null to the setter; a value that is not a
							// String fails the cast and lands in the report path.
							primaryTarget.setPrimaryValue((String) map.get(unmask(((String) primaryResult[0]).intern())));
							SessionData secondaryTarget = ConfigManager.access$6900(this.configManager);
							byte[] secondaryBytes = {};
							int[] secondaryLayout = {};
							Object[] secondaryResult = new Object[1];
							decodeBytes(false, secondaryBytes, secondaryLayout, secondaryResult);
							secondaryTarget.setSecondaryValue((String) map.get(unmask(((String) secondaryResult[0]).intern())));
							ConfigManager.access$5200(this.configManager,
									new ConfigSync(ConfigManager.access$6900(this.configManager), ConfigManager.access$7200(this.configManager), ConfigManager.access$5100(this.configManager)));
							break update;
						}
						// Fresh-cache path: logs a message and installs a PreferencesStore over
						// the stored preferences instead of reading the response.
						ErrorCallback cacheLogger = ErrorCallback.withLevel(Shield.LogLevel.INFO);
						char[] messageChars = {};
						long uptimeMillis = SystemClock.uptimeMillis();
						int messageBase = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
						Object[] messageResult = new Object[1];
						decodeChars(messageChars, messageBase, messageResult);
						cacheLogger.log(unmask(((String) messageResult[0]).intern()), new Object[(int) masks[0] ^ 0x52732f3c]);
						ConfigManager manager = this.configManager;
						SharedPreferences preferences = ConfigManager.access$5100(this.configManager);
						ConfigManager.access$5200(manager, new PreferencesStore(preferences));
					} catch (Exception e) {
						failure = e;
						break report;
					}
					int nextStep = flowStateNext + 111;
					flowState = nextStep % 128;
					if (nextStep % 2 != 0) {
						int filler = 4 / 3;
					}
				}
				try {
					// Both paths end in a second fetch; MapMergeCallback merges its result with
					// this map and then notifies callback, and the return keeps this path away
					// from ErrorReporter.
					ConfigManager.access$7300(this.configManager).fetch(new MapMergeCallback(this, map));
					return;
				} catch (Exception e) {
					failure = e;
				}
			}
			// Any exception from the steps above is only reported; the wrapped callback receives
			// nothing on this path.
			ErrorReporter.getInstance().report(failure);
			return;
		}
		// Null-map path: logs, then fails the wrapped callback with an unexpected-error
		// ShieldException carrying a message decoded here.
		ErrorCallback logger = ErrorCallback.withLevel(Shield.LogLevel.INFO);
		char[] encoded = {};
		int base = TextUtils.indexOf("", "");
		Object[] result = new Object[1];
		decodeChars(encoded, base, result);
		logger.log(unmask(((String) result[0]).intern()), new Object[(int) masks[0] ^ 0x52732f3c]);
		ShieldCallback target = callback;
		char[] reasonChars = {};
		long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
		int reasonBase = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
		Object[] reasonResult = new Object[1];
		decodeChars(reasonChars, reasonBase, reasonResult);
		String reason = unmask(((String) reasonResult[0]).intern());
		target.onFailure(ShieldException.unexpectedError(new Throwable(reason)));
		int nextStep = flowStateNext + 37;
		flowState = nextStep % 128;
		if (nextStep % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	@Override
	public final void onFailure(ShieldException _exception) {
		int ignored = 2 % 2;
		int step = flowStateNext + 39;
		flowState = step % 128;
		int parity = step % 2;
		callback.onFailure(_exception);
		int nextStep = flowState + 89;
		flowStateNext = nextStep % 128;
		if (nextStep % 2 == 0) {
			int crash = 47 / 0;
		}
	}

	// Decodes an obfuscated literal described by flags and layout and stores it in out[0].
	private static void decodeBytes(boolean reverse, byte[] flags, int[] layout, Object[] out) {
		try {
			int ignored = 2 % 2;
			IndexHolder cursor = new IndexHolder();
			// layout holds, in order, the start and length of the alphabet slice, the amount
			// subtracted from each char and the left rotation.
			int start = layout[0];
			int length = layout[1];
			int shift = layout[2];
			int rotation = layout[3];
			char[] table = alphabet;
			Throwable error;
			decode: {
				// Maps each alphabet char through a resolved one-argument method into a new array;
				// only the local table is replaced, not the static field.
				if (table != null) {
					int step = evenStep + 25;
					oddStep = step % 128;
					int parity = step % 2;
					int tableLength = table.length;
					char[] mapped = new char[tableLength];
					for (int index = 0; index < tableLength; index++) {
						int loopStep = evenStep + 57;
						oddStep = loopStep % 128;
						int loopParity = loopStep % 2;
						char c = table[index];
						char charValue;
						try {
							Object[] args = {(int) c};
							Object method = MethodRegistry.find(1907107854);
							if (method == null) {
								char seed = (char) (14154 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
								int offset = TextUtils.indexOf("", "", 0) + 2960;
								long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
								int size = 41
										- (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
								byte zero = (byte) 0;
								byte same = (byte) zero;
								method = MethodRegistry.resolve(seed, offset, size, 1676012700,
										false, buildName(zero, same, (byte) (same | 6)), new Class[]{int.class});
							}
							charValue = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							error = e;
							break decode;
						}
						mapped[index] = charValue;
					}
					table = mapped;
				}
				char[] decoded = new char[length];
				// Takes layout[1] chars from layout[0]; arraycopy throws if the slice runs past
				// the table.
				System.arraycopy(table, start, decoded, 0, length);
				// With flags, each char goes with the previously produced char to one of two
				// resolved methods, chosen by whether its flag is 1, so every output depends on
				// the one before it.
				if (flags != null) {
					int step = oddStep + 77;
					evenStep = step % 128;
					int parity = step % 2;
					char[] transformed = new char[length];
					cursor.index = 0;
					char previous = '\0';
					while (cursor.index < length) {
						if (flags[cursor.index] == 1) {
							int flagStep = oddStep + 31;
							evenStep = flagStep % 128;
							if (flagStep % 2 != 0) {
								int position = cursor.index;
								char current = decoded[cursor.index];
								char charValue;
								try {
									Object[] args = new Object[2];
									args[1] = (int) previous;
									args[0] = (int) current;
									Object method = MethodRegistry.find(44351741);
									if (method == null) {
										char seed = (char) TextUtils.indexOf("", "", 0, 0);
										long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
										int offset = 3663 - (currentThreadTimeMillis < -1L ? -1
												: currentThreadTimeMillis == -1L ? 0 : 1);
										float scrollFriction = ViewConfiguration.getScrollFriction();
										int size = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9;
										byte zero = (byte) 0;
										byte same = (byte) zero;
										method = MethodRegistry.resolve(seed, offset, size, 283968623,
												false, buildName(zero, same, (byte) (same | 7)), new Class[]{int.class, int.class});
									}
									charValue = (Character) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									error = e;
									break decode;
								}
								transformed[position] = charValue;
								((Object) null).hashCode();
								throw null;
							}
							int position = cursor.index;
							char current = decoded[cursor.index];
							char charValue;
							try {
								Object[] args = new Object[2];
								args[1] = (int) previous;
								args[0] = (int) current;
								Object method = MethodRegistry.find(44351741);
								if (method == null) {
									char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
									int offset = 3662 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
									float scrollFriction = ViewConfiguration.getScrollFriction();
									int size = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9;
									byte zero = (byte) 0;
									byte same = (byte) zero;
									method = MethodRegistry.resolve(seed, offset, size, 283968623,
											false, buildName(zero, same, (byte) (same | 7)), new Class[]{int.class, int.class});
								}
								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								error = e;
								break decode;
							}
							transformed[position] = charValue;
						} else {
							int position = cursor.index;
							char current = decoded[cursor.index];
							char charValue;
							try {
								Object[] args = new Object[2];
								args[1] = (int) previous;
								args[0] = (int) current;
								Object method = MethodRegistry.find(-1026622430);
								if (method == null) {
									char seed = (char) (41830 - (ViewConfiguration.getJumpTapTimeout() >> 16));
									float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									float complexToFloat = TypedValue.complexToFloat(0);
									method = MethodRegistry.resolve(seed,
											908 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
											71 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
											-796444496, false, "", new Class[]{int.class, int.class});
								}
								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								error = e;
								break decode;
							}
							transformed[position] = charValue;
							int flagStep = evenStep + 97;
							oddStep = flagStep % 128;
							if (flagStep % 2 == 0) {
								int filler = 5 / 2;
							}
						}
						// The char just written becomes previous for the next position; the
						// following resolved call, given the cursor twice, is what advances
						// cursor.index.
						previous = transformed[cursor.index];
						try {
							Object[] args = {cursor, cursor};
							Object method = MethodRegistry.find(-1863390846);
							if (method == null) {
								char seed = (char) (28714 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
								float complexToFloat = TypedValue.complexToFloat(0);
								method = MethodRegistry.resolve(seed,
										174 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
										72 - (ViewConfiguration.getTouchSlop() >> 8), -2102973168, false, "",
										new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							error = e;
							break decode;
						}
					}
					int endStep = oddStep + 93;
					evenStep = endStep % 128;
					int endParity = endStep % 2;
					decoded = transformed;
				}
				// Rotates left: for length 5 and rotation 2, abcde becomes cdeab; a rotation above
				// the length makes split negative and arraycopy throws.
				if (rotation > 0) {
					char[] copy = new char[length];
					System.arraycopy(decoded, 0, copy, 0, length);
					int split = length - rotation;
					System.arraycopy(copy, 0, decoded, split, rotation);
					System.arraycopy(copy, rotation, decoded, 0, split);
				}
				// Fills a new array from the end of decoded when the caller passes true.
				if (reverse) {
					int step = oddStep + 19;
					evenStep = step % 128;
					char[] reversed;
					int next;
					if (step % 2 != 0) {
						reversed = new char[length];
						next = 1;
					} else {
						reversed = new char[length];
						next = 0;
					}
					while (true) {
						cursor.index = next;
						if (cursor.index >= length) {
							break;
						}
						reversed[cursor.index] = decoded[length - cursor.index - 1];
						next = cursor.index + 1;
					}
					decoded = reversed;
				}
				// Subtracts layout[2] from every char; with a shift of 3, d becomes a.
				if (shift > 0) {
					int next = 0;
					while (true) {
						cursor.index = next;
						if (cursor.index >= length) {
							break;
						}
						int step = evenStep + 9;
						oddStep = step % 128;
						int parity = step % 2;
						decoded[cursor.index] = (char) (decoded[cursor.index] - layout[2]);
						next = cursor.index + 1;
					}
				}
				out[0] = new String(decoded);
				return;
			}
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Sets the decoder inputs; it is called from the static initializer.
	 */
	static void initDecoder() {
		cipherKey = -5600162065050011601L;
		alphabet = new char[]{};
	}

	/**
	 * Applies the same per-character transform to every char and returns the result; the empty
	 * string gives an empty result.
	 */
	public static String unmask(String _string) {
		int ignored = 2 % 2;
		StringBuilder builder = new StringBuilder();
		int index = (int) masks[0] ^ 0x52732f3c;
		int step = flowState + 73;
		flowStateNext = step % 128;
		int parity = step % 2;
		int sum;
		int carry;
		// sum - carry + carry equals sum, so the index rises by the masks[3] result, which is 1.
		for (; index < _string.length(); index = sum - carry + carry) {
			int loopStep = flowState + 95;
			flowStateNext = loopStep % 128;
			int loopParity = loopStep % 2;
			char charAt = _string.charAt(index);
			long[] table = masks;
			int first = (int) table[4];
			int second = (int) table[3];
			int delta = first ^ 0x3fc8dabc;
			int added = charAt + delta;
			// With masks[3] giving 1, mixed reduces to delta | c, and the appended value (delta |
			// c) - (delta & c) is c ^ delta with delta 5535; applying unmask twice therefore
			// returns the input.
			int mixed = (second ^ 0x71c8647e) + added + (~delta | ~charAt);
			builder.append((char) (mixed - (added - mixed)));
			int increment = (int) masks[3] ^ 0x71c8647e;
			sum = index + increment;
			carry = sum + increment + (~increment | ~index);
		}
		return builder.toString();
	}

	// Builds the name of a reflectively resolved method from nameBytes.
	private static String buildName(short indexSeed, short lengthSeed, short valueSeed) {
		// Callers pass a zero length seed, so the name array has one byte and the loop returns on
		// its first pass without reading nameBytes.
		int position = 3 - indexSeed * 2;
		int value = valueSeed + 112;
		byte[] source = nameBytes;
		int scaled = lengthSeed * 4;
		byte[] name = new byte[1 - scaled];
		int last = 0 - scaled;
		int index;
		if (source == null) {
			index = 0;
			value = -position + last;
		} else {
			index = 0;
		}
		while (true) {
			name[index] = (byte) value;
			if (index == last) {
				// The hibyte constructor makes each char the byte's low eight bits with a zero
				// high byte.
				return new String(name, 0);
			}
			position++;
			index++;
			value = -source[position] + value;
		}
	}

	/**
	 * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
	 * clause; the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
