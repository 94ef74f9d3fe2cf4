/*
 * Binder stub that handles two transaction codes. Each one turns the incoming strong binder into a
 * zzad handle, passes it to zzb or zzc from zzi, and writes the returned IObjectWrapper into the
 * reply. The constructor first builds the string handed to the superclass through decode. decode
 * maps a shared character table through helper methods fetched from lookup, takes a slice of it,
 * and can then mask, rotate, reverse and shift that slice. The static counter pairs are shared by
 * all calls and are rewritten modulo 128 as the code runs. A failure inside a reflective call is
 * unwrapped to its cause when one exists and rethrown unchecked.
 */
package com.google.android.gms.maps.internal;

import android.os.Parcel;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.lang.reflect.Method;

import decoder.CharCursor;
import decoder.lookup;

/**
 * Subclasses supply zzb and zzc; this class only reads and writes the parcels around them.
 */
public abstract class zzh extends com.google.android.gms.internal.maps.zzb implements zzi {
   /**
    * Byte deltas that buildName subtracts one by one; every call here passes count 0, so no entry
    * is ever read.
    */
   private static final byte[] nameBytes = {};
   private static final int nameSeed;
   /**
    * This counter pair is stepped against each other inside decode, and each write keeps the value
    * in 0..127 through % 128.
    */
   private static int decodeLow;
   private static int decodeHigh;
   /**
    * Same stepping scheme as decodeLow/decodeHigh, used by zza.
    */
   private static int dispatchLow;
   private static int dispatchHigh;
   /**
    * Table that decode slices; when it is non-null, each entry first goes through a resolved
    * int-to-char helper.
    */
   private static char[] encodedChars;

   static {
      nameSeed = 88;
      decodeLow = 0;
      decodeHigh = 1;
      dispatchLow = 0;
      dispatchHigh = 1;
      encodedChars = new char[]{};
   }

   /**
    * superArgument runs on every construction, so each instance pays for one decode before the
    * superclass sees the string.
    */
   public zzh() {
      super(superArgument());
   }

   // Decodes the string handed to the superclass constructor.
   private static String superArgument() {
      byte[] mask = {};
      int[] params = {};
      Object[] result = new Object[1];
      decode(mask, false, params, result);
      // Interned so that equal decoded strings share one String instance.
      return ((String) result[0]).intern();
   }

   @Override
   public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      int parity = 2 % 2;
      if (code != 1) {
         if (code != 2) {
            int step = dispatchLow + 49;
            dispatchHigh = step % 128;
            int stepParity = step % 2;
            return false;
         }
         // Code 2 path: zzac.zzb wraps the strong binder as a zzad handle, and the handle goes to
         // zzb.
         com.google.android.gms.internal.maps.zzad handle = com.google.android.gms.internal.maps.zzac.zzb(data.readStrongBinder());
         com.google.android.gms.internal.maps.zzc.zzc(data);
         IObjectWrapper wrapper = zzb(handle);
         // The no-exception header must come before the wrapper, so the reply reads as a status
         // followed by the result written by zzc.zze.
         reply.writeNoException();
         com.google.android.gms.internal.maps.zzc.zze(reply, wrapper);
      } else {
         // Mirrors the code 2 path but calls zzc instead of zzb.
         com.google.android.gms.internal.maps.zzad handle = com.google.android.gms.internal.maps.zzac.zzb(data.readStrongBinder());
         com.google.android.gms.internal.maps.zzc.zzc(data);
         IObjectWrapper wrapper = zzc(handle);
         reply.writeNoException();
         com.google.android.gms.internal.maps.zzc.zze(reply, wrapper);
         int step = dispatchLow + 15;
         dispatchHigh = step % 128;
         int stepParity = step % 2;
      }
      return true;
   }

   // Builds a string from the shared character table using reflectively resolved helpers,
   // then applies rotation, reversal and shift as given by params.
   private static void decode(byte[] mask, boolean reverse, int[] params, Object[] result) {
      try {
         int parity = 2 % 2;
         CharCursor cursor = new CharCursor();
         // params holds offset, length, shift and rotation in that order. For example, offset 2
         // and length 3 on a six-char table select chars 2 to 4.
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] source = encodedChars;
         Throwable failure;
         decoding: {
            // The mapped copy replaces source only locally; the shared encodedChars array is left
            // as it was.
            if (source != null) {
               int sourceLength = source.length;
               char[] decoded = new char[sourceLength];
               int index = 0;
               while (index < sourceLength) {
                  int step = decodeHigh + 91;
                  decodeLow = step % 128;
                  if (step % 2 != 0) {
                     char value = source[index];
                     char charValue;
                     try {
                        Object[] args = {(int) value};
                        // The helper Method is taken from lookup's cache by its id and resolved
                        // only on a miss. The key, base and span values built from platform calls
                        // are used only on that miss.
                        Object method = lookup.getCached(1907107854);
                        if (method == null) {
                           char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14154);
                           int base = 2959 - TextUtils.indexOf("", '0', 0, 0);
                           int span = 40 - (ViewConfiguration.getScrollBarSize() >> 8);
                           byte first = (byte) 0;
                           byte second = (byte) first;
                           method = lookup.resolve(key, base, span, 1676012700,
                                 false, buildName(first, second, (byte) second), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        // The failure is kept and the labeled block is left, so unwrapping happens
                        // in one place after it.
                        failure = thrown;
                        break decoding;
                     }
                     decoded[index] = charValue;
                     index--;
                  } else {
                     char value = source[index];
                     char charValue;
                     try {
                        Object[] args = {(int) value};
                        Object method = lookup.getCached(1907107854);
                        if (method == null) {
                           char key = (char) (14154 - (ViewConfiguration.getTouchSlop() >> 8));
                           int base = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2960;
                           int span = View.MeasureSpec.getSize(0) + 40;
                           byte first = (byte) 0;
                           byte second = (byte) first;
                           method = lookup.resolve(key, base, span, 1676012700,
                                 false, buildName(first, second, (byte) second), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        // Method.invoke wraps exceptions thrown by the helper, so the cause is
                        // rethrown when present to surface the helper's own exception.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw thrown;
                     }
                     decoded[index] = charValue;
                     index++;
                  }
                  int next = decodeLow + 71;
                  decodeHigh = next % 128;
                  int nextParity = next % 2;
               }
               source = decoded;
            }
            char[] chars = new char[length];
            char previous = '\0';
            // Copies length chars starting at offset; an offset plus length past the end of source
            // throws here.
            System.arraycopy(source, offset, chars, 0, length);
            // With a mask, each position is rebuilt from its own char and the char produced just
            // before it. A mask value of 1 picks one helper, and any other value picks a second
            // helper.
            if (mask != null) {
               int step = decodeLow + 107;
               decodeHigh = step % 128;
               char[] masked;
               if (step % 2 == 0) {
                  masked = new char[length];
                  cursor.position = 0;
               } else {
                  masked = new char[length];
                  cursor.position = 0;
                  previous = '\0';
               }
               while (cursor.position < length) {
                  if (mask[cursor.position] == 1) {
                     int inner = decodeHigh + 29;
                     decodeLow = inner % 128;
                     if (inner % 2 != 0) {
                        int target = cursor.position;
                        char current = chars[cursor.position];
                        char charValue;
                        try {
                           Object[] args = new Object[2];
                           // The current char goes in slot 0 and the previous output char in slot
                           // 1; previous is '\0' for position 0.
                           args[1] = (int) previous;
                           args[0] = (int) current;
                           Object method = lookup.getCached(44351741);
                           if (method == null) {
                              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                              char key = (char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                              int base = 3662 - (ViewConfiguration.getTouchSlop() >> 8);
                              int span = 10 - TextUtils.indexOf("", "", 0);
                              byte first = (byte) 1;
                              byte second = (byte) (first - 1);
                              method = lookup.resolve(key, base, span, 283968623,
                                    false, buildName(first, second, (byte) second), new Class[]{int.class, int.class});
                           }
                           charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                           failure = thrown;
                           break decoding;
                        }
                        masked[target] = charValue;
                        int trap = 32 / 0;
                     } else {
                        int target = cursor.position;
                        char current = chars[cursor.position];
                        char charValue;
                        try {
                           Object[] args = new Object[2];
                           args[1] = (int) previous;
                           args[0] = (int) current;
                           Object method = lookup.getCached(44351741);
                           if (method == null) {
                              char key = (char) View.getDefaultSize(0, 0);
                              int base = 3662 - Gravity.getAbsoluteGravity(0, 0);
                              int span = 10 - View.resolveSizeAndState(0, 0, 0);
                              byte first = (byte) 1;
                              byte second = (byte) (first - 1);
                              method = lookup.resolve(key, base, span, 283968623,
                                    false, buildName(first, second, (byte) second), new Class[]{int.class, int.class});
                           }
                           charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                           Throwable cause = thrown.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw thrown;
                        }
                        masked[target] = charValue;
                     }
                  } else {
                     int target = cursor.position;
                     char current = chars[cursor.position];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        // Non-masked positions use a different cached helper id but the same
                        // two-argument shape.
                        Object method = lookup.getCached(-1026622430);
                        if (method == null) {
                           method = lookup.resolve((char) (41830
                                 - TextUtils.indexOf("", "", 0, 0)),
                                 (android.os.Process.myPid() >> 22) + 908, View.MeasureSpec.getSize(0) + 71,
                                 -796444496, false, "", new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                     }
                     masked[target] = charValue;
                  }
                  // The output char, not the input char, becomes previous, so each result feeds
                  // into the next position.
                  previous = masked[cursor.position];
                  // Advances the cursor through a reflectively resolved helper.
                  try {
                     // Only this helper moves cursor.position, so the loop ends only if it
                     // advances the position toward length.
                     Object[] args = {cursor, cursor};
                     Object method = lookup.getCached(-1863390846);
                     if (method == null) {
                        method = lookup.resolve((char) ((ViewConfiguration.getTapTimeout()
                              >> 16) + 28714), TextUtils.lastIndexOf("", '0', 0, 0) + 175,
                              72 - (android.os.Process.myPid() >> 22), -2102973168, false, "",
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
                  int tail = decodeLow + 79;
                  decodeHigh = tail % 128;
                  int tailParity = tail % 2;
               }
               chars = masked;
            }
            int index;
            // Rotates left by rotation. For length 5 and rotation 2, abcde becomes cdeab:
            // copy[0..1] goes to the end and copy[2..4] to the front.
            if (rotation > 0) {
               char[] copy = new char[length];
               index = 0;
               System.arraycopy(chars, 0, copy, 0, length);
               int split = length - rotation;
               System.arraycopy(copy, 0, chars, split, rotation);
               System.arraycopy(copy, rotation, chars, 0, split);
            } else {
               index = 0;
            }
            // Fills a fresh array so that position i takes chars[length - i - 1]; abc becomes cba.
            if (reverse) {
               char[] reversed = new char[length];
               while (true) {
                  cursor.position = index;
                  if (cursor.position >= length) {
                     break;
                  }
                  reversed[cursor.position] = chars[length - cursor.position - 1];
                  index = cursor.position + 1;
               }
               chars = reversed;
            }
            // Subtracts params[2], the same value as shift, from each char; shift 3 turns 'd' into
            // 'a'. A char smaller than the shift goes negative and the cast wraps it to the top of
            // the char range.
            if (shift > 0) {
               int next = 0;
               while (true) {
                  cursor.position = next;
                  if (cursor.position >= length) {
                     break;
                  }
                  int step = decodeLow + 13;
                  decodeHigh = step % 128;
                  int stepParity = step % 2;
                  chars[cursor.position] = (char) (chars[cursor.position] - params[2]);
                  next = cursor.position + 1;
               }
            }
            result[0] = new String(chars);
            return;
         }
         // This point is reached only by breaking out of decoding, and the stored failure's cause
         // is preferred over the failure itself.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable error) {
         // Every throwable, checked or not, leaves through rethrow, so decode declares no
         // exceptions.
         throw rethrow(error);
      }
   }

   /**
    * Produces count * 3 + 1 chars. The first is base + 118, and each later one subtracts the next
    * nameBytes entry from a running value, starting at index 4 - offset * 4. With count 0, the
    * size is 1 and the loop returns after one byte.
    */
   private static String buildName(int base, byte offset, int count) {
      int size = count * 3 + 1;
      int index = 4 - offset * 4;
      byte[] source = nameBytes;
      int value = base + 118;
      byte[] out = new byte[size];
      int written;
      if (source == null) {
         int previous = index;
         index++;
         value = previous + -size;
         written = 0;
      } else {
         written = 0;
      }
      while (true) {
         int next = written + 1;
         out[written] = (byte) value;
         if (next == size) {
            // String(byte[], int) with high byte 0 turns each byte into the char with its unsigned
            // value, in 0..255.
            return new String(out, 0);
         }
         byte delta = source[index];
         index++;
         value += -delta;
         written = next;
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked Throwable pass as T, and the RuntimeException return
      // type lets callers write throw rethrow(e).
      throw (T) thrown;
   }
}
