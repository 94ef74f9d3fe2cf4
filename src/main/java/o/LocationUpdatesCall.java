/*
 * Carries one of two requests and sends it to the location service when accept runs. With a
 * listener registration it forwards a LocationRequest to ApiExecutor.executeLocationUpdates; with
 * a pending intent it builds a status callback and calls LocationService.requestLocationUpdates.
 * Before that call, the pending-intent path produces its null-check messages with decode, which
 * turns a stored character array into a string using a mapped table, a mapped key and methods
 * fetched through MethodCache. buildName supplies names for those fetches, and sneakyThrow
 * rethrows any failure unchanged. Static counters shared by all calls steer several branches by
 * their parity.
 */
package o;

import android.app.PendingIntent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.zzb;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.lang.reflect.Method;

/**
 * Remote call that starts location updates delivered through the given registration, or activity
 * updates delivered to a pending intent.
 */
final class LocationUpdatesCall implements RemoteCall {
	private final ListenerRegistration registration;
	private final LocationRequest request;

	@Override
	public final void accept(Object object1, Object object2) {
		// A null registration marks an instance built by the pending-intent constructor, so the
		// call is routed to the activity-update path instead.
		if (this.registration == null) {
			acceptActivityUpdates(object1, object2);
			return;
		}
		TaskCompletionSource taskCompletionSource0 = (TaskCompletionSource)object2;
		ApiExecutor apiExecutor0 = (ApiExecutor)object1;
		Api api0 = ApiClientProxy.API;
		apiExecutor0.executeLocationUpdates(this.registration, this.request, taskCompletionSource0);
	}

	/**
	 * Registration constructor: the pending-intent fields are set to null so that accept takes the
	 * registration path.
	 */
	LocationUpdatesCall(ListenerRegistration listenerRegistration0, LocationRequest locationRequest0) {
		this.registration = listenerRegistration0;
		this.request = locationRequest0;
		this.activityRequest = null;
		this.pendingIntent = null;
	}

   /**
    * Byte source that buildName accumulates from. With the index passed at every call in this
    * class, buildName returns before reading it.
    */
   private static final byte[] NAME_BYTES;
   private static final int NAME_SEED;
   /**
    * Shared step counters. Each branch point adds a constant to one counter, stores the sum modulo
    * 128 in the other, and picks a branch by the sum's parity, so the branches taken depend on all
    * earlier calls.
    */
   private static int decodeCounter;
   private static int decodeToggle;
   private static int acceptCounter;
   private static int acceptToggle;
   /**
    * Character grid used during pair decoding. Each entry is passed through a reflected method
    * before use; a null table skips that mapping.
    */
   private static char[] cipherTable;
   /**
    * Grid width once mapped through the same per-character method. Row r and column c map to index
    * r times this width plus c.
    */
   private static char cipherKey;
   /**
    * Set only by the pending-intent constructor; null on the registration path.
    */
   private final PendingIntent pendingIntent;
   private final zzb activityRequest;

   // Decodes an encoded message and stores the result in out[0].
   private static void decode(int length, byte offset, char[] encoded, Object[] out) {
      // Works in three stages. First it maps the table and key through a reflected char-to-char
      // method. Then it decodes the input in character pairs against the table. Finally it XORs
      // characters with a mask. Any failure leaves the labeled block and is rethrown below.
      try {
         int parity = 2 % 2;
         // One CipherState per call carries the current position and pair between this method and
         // the reflected helpers.
         CipherState state = new CipherState();
         char[] table = cipherTable;
         Throwable failure;
         decoding: {
            // A null table is used as is. Otherwise each entry is mapped into a fresh array, which
            // then replaces table for the pair stage.
            if (table != null) {
               int step = decodeCounter + 91;
               decodeToggle = step % 128;
               int tableLength;
               char[] decodedTable;
               int index;
               if (step % 2 == 0) {
                  tableLength = table.length;
                  decodedTable = new char[tableLength];
                  index = 1;
               } else {
                  tableLength = table.length;
                  decodedTable = new char[tableLength];
                  index = 0;
               }
               while (index < tableLength) {
                  int branch = decodeToggle + 103;
                  decodeCounter = branch % 128;
                  if (branch % 2 != 0) {
                     char c = table[index];
                     char decodedChar;
                     try {
                        Object[] args = {(int) c};
                        // Method 84408676 maps one character code to a character. If MethodCache
                        // returns nothing for that id, the method is requested from
                        // MethodCache.load with a name from buildName and a single int parameter.
                        Object method = MethodCache.get(84408676);
                        if (method == null) {
                           char loaderChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 64330);
                           int loaderOffset = 3446 - TextUtils.indexOf("", '0', 0);
                           int loaderLength = 25 - TextUtils.indexOf("", '0');
                           byte nameBase = (byte) -1;
                           byte nameIndex = (byte) (nameBase + 1);
                           method = MethodCache.load(loaderChar, loaderOffset, loaderLength, 391003638,
                                 false, buildName(nameBase, nameIndex, (byte) nameIndex), new Class[]{int.class});
                        }
                        // invoke is called with a null receiver, so it succeeds only for a static
                        // method. The boxed Character result is unboxed into the copy.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        // Any reflection failure is kept, including an InvocationTargetException
                        // that wraps the callee's own exception, and the whole labeled block is
                        // abandoned.
                        failure = thrown;
                        break decoding;
                     }
                     decodedTable[index] = decodedChar;
                     index /= 0;
                     continue;
                  }
                  char c = table[index];
                  char decodedChar;
                  try {
                     Object[] args = {(int) c};
                     Object method = MethodCache.get(84408676);
                     if (method == null) {
                        char loaderChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 64331);
                        int loaderOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 3448;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int loaderLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25;
                        byte nameBase = (byte) -1;
                        byte nameIndex = (byte) (nameBase + 1);
                        method = MethodCache.load(loaderChar, loaderOffset, loaderLength, 391003638, false,
                              buildName(nameBase, nameIndex, (byte) nameIndex), new Class[]{int.class});
                     }
                     decodedChar = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decoding;
                  }
                  decodedTable[index] = decodedChar;
                  index++;
               }
               int branch = decodeCounter + 73;
               decodeToggle = branch % 128;
               int branchParity = branch % 2;
               table = decodedTable;
            }
            // The key goes through the same character mapping, so the grid width used below is the
            // mapped value, not cipherKey itself.
            char keySource = cipherKey;
            char keyValue;
            try {
               Object[] args = {(int) keySource};
               Object method = MethodCache.get(84408676);
               if (method == null) {
                  char loaderChar = (char) (Color.blue(0) + 64330);
                  int loaderOffset = TextUtils.indexOf("", "", 0) + 3447;
                  int loaderLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 26;
                  byte nameBase = (byte) -1;
                  byte nameIndex = (byte) (nameBase + 1);
                  method = MethodCache.load(loaderChar, loaderOffset, loaderLength, 391003638, false,
                        buildName(nameBase, nameIndex, (byte) nameIndex), new Class[]{int.class});
               }
               keyValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               failure = thrown;
               break decoding;
            }
            // The output has exactly length characters, so encoded must hold at least length
            // entries.
            char[] decoded = new char[length];
            int pairEnd;
            // For odd lengths the last character has no partner and is decoded alone by
            // subtracting offset; the pairs then stop before it. With length 7, index 6 is handled
            // here and the pairs cover indices 0 to 5.
            if (length % 2 != 0) {
               pairEnd = length - 1;
               decoded[pairEnd] = (char) (encoded[pairEnd] - offset);
               int branch = decodeCounter + 5;
               decodeToggle = branch % 128;
               int branchParity = branch % 2;
            } else {
               pairEnd = length;
            }
            // Characters are decoded two at a time against the table.
            if (pairEnd > 1) {
               // The row and column fields read below are not assigned in this method. The
               // reflected helpers receive this same state object.
               state.position = 0;
               while (state.position < pairEnd) {
                  state.first = encoded[state.position];
                  state.second = encoded[state.position + 1];
                  // Two equal characters bypass the grid, and each is shifted down by offset, as
                  // the odd trailing character is.
                  if (state.first == state.second) {
                     int branch = decodeToggle + 101;
                     decodeCounter = branch % 128;
                     int branchParity = branch % 2;
                     decoded[state.position] = (char) (state.first - offset);
                     decoded[state.position + 1] = (char) (state.second - offset);
                  } else {
                     int lookup;
                     try {
                        // The helper takes thirteen arguments mixing the shared state and the
                        // mapped key. Its int result is compared with the second column to choose
                        // among three placement rules.
                        Object[] args = new Object[13];
                        args[12] = state;
                        args[11] = (int) keyValue;
                        args[10] = state;
                        args[9] = state;
                        args[8] = (int) keyValue;
                        args[7] = state;
                        args[6] = state;
                        args[5] = (int) keyValue;
                        args[4] = state;
                        args[3] = state;
                        args[2] = (int) keyValue;
                        args[1] = state;
                        args[0] = state;
                        Object method = MethodCache.get(-695835334);
                        if (method == null) {
                           char loaderChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                           int loaderOffset = 2745 - (android.os.Process.myPid() >> 22);
                           int loaderLength = 67 - (android.os.Process.myTid() >> 22);
                           byte nameBase = (byte) -1;
                           byte nameIndex = (byte) (nameBase + 1);
                           method = MethodCache.load(loaderChar, loaderOffset, loaderLength, -993025624,
                                 false, buildName(nameBase, nameIndex, (byte) (nameIndex + 1)),
                                 new Class[]{Object.class, Object.class, int.class, Object.class,
                                 Object.class, int.class, Object.class, Object.class, int.class,
                                 Object.class, Object.class, int.class, Object.class});
                        }
                        lookup = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                     }
                     // When the helper's result equals the second column, a second reflected
                     // helper supplies the first index directly, and the second index is computed
                     // from the second row and column.
                     if (lookup == state.secondColumn) {
                        int branch = decodeCounter + 41;
                        decodeToggle = branch % 128;
                        int branchParity = branch % 2;
                        int firstIndex;
                        try {
                           Object[] args = new Object[11];
                           args[10] = state;
                           args[9] = (int) keyValue;
                           args[8] = state;
                           args[7] = (int) keyValue;
                           args[6] = (int) keyValue;
                           args[5] = state;
                           args[4] = state;
                           args[3] = (int) keyValue;
                           args[2] = (int) keyValue;
                           args[1] = state;
                           args[0] = state;
                           Object method = MethodCache.get(1183072190);
                           if (method == null) {
                              method = MethodCache.load((char) (KeyEvent.getMaxKeyCode()
                                    >> 16), 642 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    74 - Gravity.getAbsoluteGravity(0, 0), 1422785324, false, "",
                                    new Class[]{Object.class, Object.class, int.class, int.class,
                                    Object.class, Object.class, int.class, int.class, Object.class,
                                    int.class, Object.class});
                           }
                           firstIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                           failure = thrown;
                           break decoding;
                        }
                        // Grid indices are row times width plus column. With width 5, row 2 and
                        // column 3 give index 13.
                        int secondIndex = state.secondRow * keyValue + state.secondColumn;
                        decoded[state.position] = table[firstIndex];
                        decoded[state.position + 1] = table[secondIndex];
                     } else if (state.firstRow == state.secondRow) {
                        int branch = decodeToggle + 31;
                        decodeCounter = branch % 128;
                        int branchParity = branch % 2;
                        state.firstColumn = (state.firstColumn + keyValue - 1) % keyValue;
                        state.secondColumn = (state.secondColumn + keyValue - 1) % keyValue;
                        int firstIndex = state.firstRow * keyValue + state.firstColumn;
                        int secondIndex = state.secondRow * keyValue + state.secondColumn;
                        decoded[state.position] = table[firstIndex];
                        decoded[state.position + 1] = table[secondIndex];
                     } else {
                        int firstIndex = state.firstRow * keyValue + state.secondColumn;
                        int secondIndex = state.secondRow * keyValue + state.firstColumn;
                        decoded[state.position] = table[firstIndex];
                        decoded[state.position + 1] = table[secondIndex];
                     }
                  }
                  // Advance by a whole pair. pairEnd is always even here, so position plus 1 never
                  // reaches past it.
                  state.position += 2;
               }
            }
            // The final pass XORs characters with a fixed mask. At each step the counter parity
            // chooses between two masks and between stepping by one or by 38.
            int index = 0;
            while (index < length) {
               int branch = decodeCounter + 25;
               decodeToggle = branch % 128;
               if (branch % 2 == 0) {
                  decoded[index] ^= 0x557a;
                  index += 38;
                  continue;
               }
               decoded[index] ^= 0x359a;
               index++;
            }
            // The result is delivered through the caller's one-element array rather than returned.
            out[0] = new String(decoded);
            return;
         }
         // An InvocationTargetException carries the callee's exception as its cause, so a non-null
         // cause is rethrown in place of the wrapper.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // sneakyThrow lets checked throwables leave this method without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   static {
      NAME_BYTES = new byte[]{};
      NAME_SEED = 74;
      // The counters start at 0 and 1. Every later value stays within 0 to 127, because each
      // update stores a non-negative sum modulo 128.
      decodeCounter = 0;
      decodeToggle = 1;
      acceptCounter = 0;
      acceptToggle = 1;
      cipherTable = new char[]{};
      cipherKey = '\u3d40';
   }

   /**
    * Pending-intent constructor: registration and request are set to null, which is what accept
    * tests to choose acceptActivityUpdates.
    */
   LocationUpdatesCall(zzb request, PendingIntent pendingIntent) {
      this.activityRequest = request;
      this.pendingIntent = pendingIntent;
      this.registration = null;
      this.request = null;
   }

   // Builds a string from NAME_BYTES used to look up a reflected method.
   private static String buildName(byte base, int index, int offset) {
      // The output length is 1 minus four times index, so index 0, which every caller here passes,
      // yields a single byte.
      int size = 1 - index * 4;
      int position = base + 4;
      byte[] source = NAME_BYTES;
      // The first byte comes from offset alone. Each later byte adds the next NAME_BYTES entry,
      // read from position base plus 5 onward, to the previous value.
      int value = offset + 115;
      byte[] result = new byte[size];
      int written;
      // With a null source, the starting value is reset from position and size instead of from
      // offset.
      if (source == null) {
         written = 0;
         value = position + size;
      } else {
         written = 0;
      }
      while (true) {
         result[written] = (byte) value;
         if (++written == size) {
            // new String(bytes, 0) is the high-byte constructor, so each byte becomes a char whose
            // high byte is zero.
            return new String(result, 0);
         }
         position++;
         value = source[position] + value;
      }
   }

   // Activity updates delivered to a pending intent.
   private void acceptActivityUpdates(Object client, Object taskSource) {
      int parity = 2 % 2;
      TaskCompletionSource source = (TaskCompletionSource) taskSource;
      LocationClient locationClient = (LocationClient) client;
      Api api = LocationApi.API;
      // The task source is wrapped so that the status callback built below is tied to this call's
      // task.
      TaskResultHolder holder = new TaskResultHolder(source);
      zzb request = this.activityRequest;
      int requestMessageLength = 41 - ExpandableListView.getPackedPositionGroup(0L);
      long uptimeMillis = SystemClock.uptimeMillis();
      byte requestMessageOffset = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 83);
      char[] requestMessage = {};
      Object[] requestOut = new Object[1];
      // Each decode call fills a one-element array with message text. That text is interned and
      // used as the failure message for the matching null check.
      decode(requestMessageLength, requestMessageOffset, requestMessage, requestOut);
      // The null checks run in the order request, pending intent, holder, so the first missing
      // value stops the call before the service is reached.
      Preconditions.checkNotNull(request, ((String) requestOut[0]).intern());
      PendingIntent pendingIntent = this.pendingIntent;
      int intentMessageLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 32;
      byte intentMessageOffset = (byte) (51 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
      char[] intentMessage = {};
      Object[] intentOut = new Object[1];
      decode(intentMessageLength, intentMessageOffset, intentMessage, intentOut);
      Preconditions.checkNotNull(pendingIntent, ((String) intentOut[0]).intern());
      int holderMessageLength = 26 - (ViewConfiguration.getLongPressTimeout() >> 16);
      byte holderMessageOffset = (byte) (36 - (ViewConfiguration.getScrollBarSize() >> 8));
      char[] holderMessage = {};
      Object[] holderOut = new Object[1];
      decode(holderMessageLength, holderMessageOffset, holderMessage, holderOut);
      Preconditions.checkNotNull(holder, ((String) holderOut[0]).intern());
      // The service receives the request, the pending intent and a StatusCallback built around the
      // holder, which wraps the task source passed to accept.
      StatusCallback callback = new StatusCallback(holder);
      ((LocationService) locationClient.getService())
            .requestLocationUpdates(request, pendingIntent, callback);
      int step = acceptToggle + 21;
      acceptCounter = step % 128;
      if (step % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   /**
    * The cast to the type variable is unchecked, so any Throwable, checked or not, is thrown as
    * is. The declared RuntimeException return type only lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
