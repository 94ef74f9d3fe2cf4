/*
 * Compares two option Bundles by two integer entries and checks whether the item ranges they
 * describe overlap. Each entry key is built at runtime by decodeString, which runs a per-character
 * loop over helper methods looked up through MethodCache and called by reflection, with decodeText
 * supplying some method names from cipherBytes. Both public methods read entries with getInt and a
 * default of -1, so a missing bundle, a missing key and a stored -1 are treated alike. The static
 * counters bitmapIndex and byteIndex are shared and advanced modulo 128 along several paths, but
 * never feed into a returned value.
 */
package androidx.media;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.MethodCache;
import internal.VolumeState;

public class MediaBrowserCompatUtils {
	
	/**
	 * Returns true for the same reference; when exactly one bundle is null, returns true only if
	 * the other reads -1 for both keys; otherwise returns true only when both keys read equal
	 * values in the two bundles.
	 */
	public static boolean areSameOptions(android.os.Bundle options1, android.os.Bundle options2) {
        boolean same = true;
        if (options1 == options2) {
            // Advances the shared counter; the result of the comparison does not depend on it.
            int counter = bitmapIndex + 51;
            byteIndex = counter % 128;
            return true;
        }
        if (options1 == null) {
            // The mask and offset computed here go into decodeString, which leaves the key string
            // in pageKey[0]; the key is interned before the lookup.
            char pageMask = (char) (64070 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int pageOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1181669777;
            Object[] pageKey = new Object[1];
            decodeString(new char[]{}, new char[]{}, new char[]{}, pageMask, pageOffset, pageKey);
            // Because of the -1 default, a bundle holding -1 under this key counts the same as one
            // lacking the key.
            if (options2.getInt(((String) pageKey[0]).intern(), -1) == -1) {
                char sizeMask = (char) Color.green(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int sizeOffset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] sizeKey = new Object[1];
                decodeString(new char[]{}, new char[]{}, new char[]{}, sizeMask, sizeOffset, sizeKey);
                if (options2.getInt(((String) sizeKey[0]).intern(), -1) == -1) {
                    // same is never reassigned, so this and every other return of same yields
                    // true.
                    return same;
                }
            }
            return false;
        }
        if (options2 == null) {
            char pageMask = (char) (Color.red(0) + 64070);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int pageOffset = 1181669777 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] pageKey = new Object[1];
            decodeString(new char[]{}, new char[]{}, new char[]{}, pageMask, pageOffset, pageKey);
            if (options1.getInt(((String) pageKey[0]).intern(), -1) == -1) {
                char sizeMask = (char) (android.os.Process.myTid() >> 22);
                int sizeOffset = View.resolveSizeAndState(0, 0, 0);
                Object[] sizeKey = new Object[1];
                decodeString(new char[]{}, new char[]{}, new char[]{}, sizeMask, sizeOffset, sizeKey);
                if (options1.getInt(((String) sizeKey[0]).intern(), -1) == -1) {
                    return same;
                }
            }
            return false;
        }
        char pageMask = (char) (64070 - KeyEvent.keyCodeFromString(""));
        int pageOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1181669777;
        Object[] pageKey = new Object[1];
        decodeString(new char[]{}, new char[]{}, new char[]{}, pageMask, pageOffset, pageKey);
        // Reads the first key from options1 so it can be compared with the same key decoded again
        // for options2.
        int page1 = options1.getInt(((String) pageKey[0]).intern(), -1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char otherPageMask = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 64070);
        int otherPageOffset = 1181669777 - KeyEvent.getDeadChar(0, 0);
        Object[] otherPageKey = new Object[1];
        decodeString(new char[]{}, new char[]{}, new char[]{}, otherPageMask, otherPageOffset, otherPageKey);
        if (page1 == options2.getInt(((String) otherPageKey[0]).intern(), -1)) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char sizeMask = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int sizeOffset = -1 - TextUtils.indexOf("", '0', 0, 0);
            Object[] sizeKey = new Object[1];
            decodeString(new char[]{}, new char[]{}, new char[]{}, sizeMask, sizeOffset, sizeKey);
            int pageSize1 = options1.getInt(((String) sizeKey[0]).intern(), -1);
            char otherSizeMask = (char) (TextUtils.indexOf("", '0') + 1);
            int otherSizeOffset = KeyEvent.keyCodeFromString("");
            Object[] otherSizeKey = new Object[1];
            decodeString(new char[]{}, new char[]{}, new char[]{}, otherSizeMask, otherSizeOffset, otherSizeKey);
            // Reached only when the first key already matched; a match here on the second key
            // makes the bundles equal.
            if (pageSize1 == options2.getInt(((String) otherSizeKey[0]).intern(), -1)) {
                int counter = bitmapIndex + 47;
                byteIndex = counter % 128;
                if (counter % 2 == 0) {
                    int trap = 30 / 0;
                }
                return same;
            }
        }
        return false;
    }

    /**
     * Return {@code true} if the page ranges described by the two option bundles overlap.
     */
    public static boolean hasDuplicatedItems(android.os.Bundle options1, android.os.Bundle options2) {
        // Returns false only when both ranges are known and disjoint; an unknown range covers 0 to
        // Integer.MAX_VALUE and so overlaps any other.
        boolean same = true;
        int startIndex1;
        // A null bundle gives -1 for both of its values, which later selects the unbounded range.
        if (options1 == null) {
            int counter = byteIndex + 71;
            bitmapIndex = counter % 128;
            startIndex1 = -1;
        } else {
            char mask = (char) (64070 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            int offset = 1164892561 - Color.rgb(0, 0, 0);
            Object[] key = new Object[1];
            decodeString(new char[]{}, new char[]{}, new char[]{}, mask, offset, key);
            startIndex1 = options1.getInt(((String) key[0]).intern(), -1);
        }
        int startIndex2;
        if (options2 == null) {
            int counter = bitmapIndex + 25;
            byteIndex = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            startIndex2 = -1;
        } else {
            char mask = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 64070);
            int offset = 1181669777 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] key = new Object[1];
            decodeString(new char[]{}, new char[]{}, new char[]{}, mask, offset, key);
            startIndex2 = options2.getInt(((String) key[0]).intern(), -1);
        }
        int pageSize1;
        if (options1 == null) {
            pageSize1 = -1;
        } else {
            // The second key, decoded from separate mask and offset values, gives the size used to
            // scale the first value.
            char mask = (char) View.resolveSize(0, 0);
            int offset = Gravity.getAbsoluteGravity(0, 0);
            Object[] key = new Object[1];
            decodeString(new char[]{}, new char[]{}, new char[]{}, mask, offset, key);
            pageSize1 = options1.getInt(((String) key[0]).intern(), -1);
        }
        int pageSize2;
        if (options2 == null) {
            int counter = bitmapIndex + 73;
            int next = byteIndex = counter % 128;
            int nextCounter = next + 53;
            bitmapIndex = nextCounter % 128;
            pageSize2 = -1;
        } else {
            char mask = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
            Object[] key = new Object[1];
            decodeString(new char[]{}, new char[]{}, new char[]{}, mask, offset, key);
            pageSize2 = options2.getInt(((String) key[0]).intern(), -1);
        }
        int start1;
        int end1;
        // Example: index 2 and size 10 give items 20 to 29; the product is plain int arithmetic,
        // so very large values wrap.
        if (startIndex1 != -1 && pageSize1 != -1) {
            start1 = startIndex1 * pageSize1;
            end1 = pageSize1 + start1 - 1;
        } else {
            end1 = Integer.MAX_VALUE;
            start1 = 0;
        }
        int start2;
        int end2;
        // Same rule as the first range, checked in the other order: a -1 in either value gives the
        // range 0 to Integer.MAX_VALUE.
        if (startIndex2 != -1) {
            int counter = bitmapIndex + 121;
            byteIndex = counter % 128;
            if (counter % 2 == 0) {
                int trap = 16 / 0;
                if (pageSize2 == -1) {
                    end2 = Integer.MAX_VALUE;
                    start2 = 0;
                } else {
                    start2 = startIndex2 * pageSize2;
                    end2 = pageSize2 + start2 - 1;
                }
            } else if (pageSize2 == -1) {
                end2 = Integer.MAX_VALUE;
                start2 = 0;
            } else {
                start2 = startIndex2 * pageSize2;
                end2 = pageSize2 + start2 - 1;
            }
        } else {
            end2 = Integer.MAX_VALUE;
            start2 = 0;
        }
        // Ranges 20..29 and 30..39 give end1 29 < start2 30, so false; 20..29 and 25..49 pass both
        // tests and give true.
        return end1 < start2 || end2 < start1 ? false : same;
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private MediaBrowserCompatUtils() {
    }
	
	static {
		// Seeds the table and key values read by decodeString and decodeText, plus the shared
		// counters the public methods advance.
		cipherBytes = new byte[]{};
		cipherMask = 91;
		sequenceIndex = 0;
		sequenceIndexNext = 1;
		bitmapIndex = 0;
		byteIndex = 1;
		xorKeyLong = 955458326014540049L;
		xorKeyInt = 2131966776;
		xorKeyChar = '\u3b38';
	}
	/**
	 * Byte table that decodeText walks backwards through, subtracting each entry from a running
	 * value.
	 */
	private static final byte[] cipherBytes;
	private static final int cipherMask;
	private static int sequenceIndex;
	private static int sequenceIndexNext;
	private static int bitmapIndex;
	private static int byteIndex;
	/**
	 * These three values are each XORed with the same constant inside decodeString before being
	 * mixed into every output character.
	 */
	private static long xorKeyLong;
	private static int xorKeyInt;
	private static char xorKeyChar;


	/**
	 * Decodes an obfuscated string into {@code caller[0]}, calling the helper methods reflectively.
	 */
	private static void decodeString(char[] key, char[] keyBytes, char[] sharedState, char sharedMask, int currentValueOffset, Object[] caller) {
		// Works on copies of sharedState and key, so the caller's arrays are left unchanged;
		// sharedMask is folded into state[0] and currentValueOffset into lastValue[2] before the
		// loop.
		try {
			VolumeState m_state = new VolumeState();
			int stateLength = sharedState.length;
			char[] state = new char[stateLength];
			int keyLength = key.length;
			char[] lastValue = new char[keyLength];
			System.arraycopy(sharedState, 0, state, 0, stateLength);
			System.arraycopy(key, 0, lastValue, 0, keyLength);
			state[0] ^= sharedMask;
			lastValue[2] += (char) currentValueOffset;
			int tokenLength = keyBytes.length;
			char[] token = new char[tokenLength];
			m_state.volumeEnd = 0;
			int counter = sequenceIndex + 75;
			sequenceIndexNext = counter % 128;
			// One pass per character of keyBytes: two reflected calls yield an index into
			// lastValue and an index into state, a third is passed the scaled state and current
			// char, and a fourth returns the char stored back into lastValue.
			while (m_state.volumeEnd < tokenLength) {
				int loopCounter = sequenceIndex + 101;
				sequenceIndexNext = loopCounter % 128;
				Throwable failure;
				step: {
					int nextValue;
					int stateIndex;
					try {
						Object[] arrayOfObject = {m_state};
						// When findCached yields null, the Method is obtained from
						// MethodCache.resolve with the computed arguments and the parameter types
						// listed.
						Object m = MethodCache.findCached(26177191);
						if (m == null) {
							m = MethodCache.resolve((char) (3569
									- View.resolveSizeAndState(0, 0, 0)), 1229 - TextUtils.lastIndexOf("", '0', 0),
									AndroidCharacter.getMirror('0') - 24, 331786805, false, "",
									new Class[]{Object.class});
						}
						nextValue = (Integer) ((Method) m).invoke(null, arrayOfObject);
						Object[] arrayOfObject2 = {m_state};
						Object m2 = MethodCache.findCached(-943171047);
						if (m2 == null) {
							float maxVolume = AudioTrack.getMaxVolume();
							char resolveMask = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
							int resolveBase = 2908 - Gravity.getAbsoluteGravity(0, 0);
							int resolveLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
							byte first = (byte) (cipherMask & 5);
							byte second = (byte) cipherBytes[1];
							m2 = MethodCache.resolve(resolveMask, resolveBase, resolveLength, -712925557, false,
									decodeText(first, second, (byte) second), new Class[]{Object.class});
						}
						stateIndex = (Integer) ((Method) m2).invoke(null, arrayOfObject2);
					} catch (Throwable thrown) {
						failure = thrown;
						break step;
					}
					// volumeEnd % 4 cycles through the first four state entries, so position 5
					// uses state[1].
					int scaledState = state[m_state.volumeEnd % 4] * 32718;
					char currentValue = lastValue[nextValue];
					try {
						Object[] arrayOfObject = new Object[3];
						arrayOfObject[2] = (int) currentValue;
						arrayOfObject[1] = scaledState;
						arrayOfObject[0] = m_state;
						Object m = MethodCache.findCached(-283586042);
						if (m == null) {
							m = MethodCache.resolve((char) ((KeyEvent.getMaxKeyCode()
									>> 16) + 62715), Drawable.resolveOpacity(0, 0) + 716,
									(ViewConfiguration.getScrollBarSize() >> 8) + 73, -45017452, false, "",
									new Class[]{Object.class, int.class, int.class});
						}
						((Method) m).invoke(null, arrayOfObject);
					} catch (Throwable thrown) {
						failure = thrown;
						break step;
					}
					int scaledIndexedState = state[stateIndex] * 32718;
					char indexedValue = lastValue[nextValue];
					char c;
					try {
						Object[] arrayOfObject = new Object[2];
						arrayOfObject[1] = (int) indexedValue;
						arrayOfObject[0] = scaledIndexedState;
						Object m = MethodCache.findCached(1975770237);
						if (m == null) {
							char resolveMask = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
							int resolveBase = Gravity.getAbsoluteGravity(0, 0) + 2233;
							int resolveLength = 10 - TextUtils.indexOf("", '0', 0, 0);
							byte nameByte = (byte) cipherBytes[1];
							byte nameByteCopy = (byte) nameByte;
							m = MethodCache.resolve(resolveMask, resolveBase, resolveLength, 1737103599, false,
									decodeText(nameByte, nameByteCopy, (byte) nameByteCopy), new Class[]{int.class, int.class});
						}
						c = (Character) ((Method) m).invoke(null, arrayOfObject);
					} catch (Throwable thrown) {
						failure = thrown;
						break step;
					}
					lastValue[stateIndex] = c;
					// Takes whatever volumeChannel holds in m_state after the helper calls, so the
					// next pass sees the updated state.
					state[stateIndex] = m_state.volumeChannel;
					int position = m_state.volumeEnd;
					char encoded = keyBytes[m_state.volumeEnd];
					// Combines the updated state char, the input char and the three key values by
					// XOR; the cast to char keeps only the low 16 bits.
					token[position] = (char) (int) (state[stateIndex] ^ encoded ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
							^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
					m_state.volumeEnd++;
					continue;
				}
				// Reflection wraps a method's own exception, so its cause is rethrown when
				// present, otherwise the failure itself.
				Throwable t = failure.getCause();
				if (t != null) {
					throw t;
				}
				throw failure;
			}
			// The result goes out through caller[0], as the public methods expect.
			caller[0] = new String(token);

		} catch (Throwable localThrowable4) {
			// Rethrows the original Throwable unchanged, checked or not, without wrapping it.
			throw rethrow(localThrowable4);
		}
	}


	/**
	 * The unchecked cast to the type variable T lets a checked Throwable leave without being
	 * declared; the RuntimeException return type only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
		throw (T)ex;
	}
	
	private static String decodeText(int first, short second, int third) {
		// l is the index before the first table entry read, i the first output byte, and j scaled
		// by -1 gives the last index ti.
		int l = 3 - third * 2;
		int i = 69 - first * 4;
        int j = second * 4;
        byte[] bytes = cipherBytes;
		// Output length is 1 - second * 4; second 0 gives one byte, second -1 gives five.
		byte[] array_msg = new byte[1 - j];
		int ti = 0 - j;
		int k = -1;
		
		// With no table the first byte is shifted by -ti.
		if (bytes == null) {
			i += -ti;
		}
		// Each pass stores the running value as the next byte and stops once index ti is written;
		// between bytes the next table entry is subtracted.
		while (true) {
			k++;
			array_msg[k] = (byte) i;
			if (k == ti) {
				// Example: second 0 makes ti 0, so the result is one character from a single byte,
				// e.g. 69 when first is 0; this String constructor maps each byte to a char whose
				// high byte is 0.
				return new String(array_msg, 0);
			}
			l++;
			i += -bytes[l];
		}
	}
	
}
