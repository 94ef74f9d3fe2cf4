/*
 * Holds an immutable triple of a name string, a boolean flag and an int, set once by the
 * package-private constructor and read back through the zzb(), zzc() and zza() overrides of zzsb.
 * equals compares these three values against any zzsb through its accessors. hashCode mixes them
 * with the multiply-by-1000003 scheme. toString joins them with label strings that decryptString
 * rebuilds at run time through helper methods looked up reflectively via onItemLoaded. The static
 * counters sequenceA, sequenceB, cursorA and cursorB are shared by every instance and rewritten on
 * most calls, with no synchronization around those writes.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import o.onItemLoaded;

final class zzru extends zzsb {

    /**
     * Increments that decodeString adds to its running value; a call whose length is 0 returns
     * before reading this array.
     */
    private static final byte[] ENCODED_BYTES = {};
    private static final int PAD_LENGTH = 11;
    // The sequence and cursor counters only drive the always-decided branch predicates.
    private static boolean useCompactPath = true;
    private static int sequenceB = 1;
    private static int sequenceA = 0;
    private static int cursorA = 0;
    /**
     * Passed to a reflectively resolved int-to-int method in decryptString; the result is
     * subtracted from, or otherwise combined with, each table entry.
     */
    private static int decodeKey = 536431999;
    /**
     * Lookup table for decryptString; each char is first mapped through a reflected int-to-char
     * method, and only that mapped copy is indexed.
     */
    private static char[] decodeTable = {};
    private static int cursorB = 1;
    private static boolean useLegacyPath = true;
    /**
     * Name value, returned by zzb() and compared by equals against the other object's zzb().
     */
    private final String zza;
    /**
     * Flag value, returned by zzc() and hashed as 1231 or 1237.
     */
    private final boolean zzb;
    /**
     * Int value, returned by zza() and XORed in as the last step of hashCode.
     */
    private final int zzc;

    @Override
    public final boolean equals(Object other) {
        int parityGuard = 2 % 2;
        // Identity shortcut, taken before any cast or shared counter update.
        if (other == this) {
            return true;
        }
        // The instanceof test is false for null, so null and unrelated types return false without
        // touching the fields.
        if (!(other instanceof zzsb)) {
            return false;
        }
        int index = sequenceA + 63;
        sequenceB = index % 128;
        zzsb entry;
        if (index % 2 == 0) {
             entry = (zzsb) other;
             boolean sameName = zza.equals(entry.zzb());
             int trap = 68 / 0;
             if (!sameName) {
                 return false;
             }
        } else {
             entry = (zzsb) other;
             if (!zza.equals(entry.zzb())) {
                 return false;
             }
        }

        int check2 = sequenceB + 59;
        sequenceA = check2 % 128;
        if (check2 % 2 != 0) {
             entry.zzc();
             throw null;
        }
        // All three values must match, read from the other side through its accessors, so any zzsb
        // implementation holding equal values compares equal.
        if (zzb == entry.zzc() && this.zzc == entry.zza()) {
            int next = sequenceB + 11;
            sequenceA = next % 128;
            int final_val = next % 2;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int parity = 2 % 2;
        int next = sequenceA + 39;
        sequenceB = next % 128;
        int nameHash;
        int term;
        if (next % 2 == 0) {
             nameHash = zza.hashCode();
             if (!zzb) {
                 term = 1231;
                 return (term ^ (nameHash ^ 1000003) * 1000003) * 1000003 ^ zzc;
             }
        } else {
             nameHash = zza.hashCode();
             if (true == zzb) {
                  term = 1231;
                  return (term ^ (nameHash ^ 1000003) * 1000003) * 1000003 ^ zzc;
             }
        }

        int state = sequenceA + 119;
        sequenceB = state % 128;
        if (state % 2 == 0) {
            int r7 = 2 % 3;
        }

        term = 1237;
        // Each step multiplies by 1000003 and XORs in the next value, with int overflow wrapping,
        // so equal triples give equal hashes; 1231 and 1237 are the constants Boolean.hashCode
        // uses for true and false.
        return (term ^ (nameHash ^ 1000003) * 1000003) * 1000003 ^ zzc;
    }

    @Override
    public final String toString() {
        int parity = 2 % 2;
        byte[] dec = {};
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the offset
        // here is 126 - (-1) = 127.
        int kb = 126 - TextUtils.lastIndexOf("", '0');
        Object[] ar = new Object[1];
        decryptString(null, dec, null, kb, ar);
        String str1 = ((String) ar[0]).intern();
        StringBuilder val1 = new StringBuilder(str1).append(zza);

        byte[] dec2 = {};
        // Same lookup with a start index; it also yields -1, giving offset 127 again.
        int kb2 = 126 - TextUtils.lastIndexOf("", '0', 0);
        Object[] ar2 = new Object[1];
        decryptString(null, dec2, null, kb2, ar2);
        String str2 = ((String) ar2[0]).intern();
        StringBuilder val2 = val1.append(str2).append(zzb);

        byte[] dec3 = {};
        int dt = ViewConfiguration.getDoubleTapTimeout();
        // Any double-tap timeout below 65536 ms shifts down to 0, so the offset is again 127; for
        // the usual 300 ms, 300 >> 16 = 0.
        int kb3 = (dt >> 16) + 127;
        Object[] ar3 = new Object[1];
        decryptString(null, dec3, null, kb3, ar3);
        String str3 = ((String) ar3[0]).intern();

        // Result has the shape label, name, label, flag, label, int, then a closing brace.
        String finalStr = val2.append(str3).append(zzc).append("}").toString();
        int next = sequenceA + 49;
        sequenceB = next % 128;
        int check = next % 2;
        return finalStr;
    }

    // Decodes an obfuscated string into out[0]; the helper methods are resolved reflectively.
    private static void decryptString(char[] arg, byte[] byteArr, int[] intArr, int offset, Object[] out) {
        try {
            int parity = 2 % 2;
            // Shared cursor object: field a holds the output length and field e the write
            // position, and a reflected helper advances it.
            MediaControllerCompat state = new MediaControllerCompat();
            char[] finalTable = zzru.decodeTable;

            if (finalTable != null) {
                int len = finalTable.length;
                char[] resultTable = new char[len];

                // Builds a translated copy of the table so the static decodeTable itself is never
                // modified.
                for (int i = 0; i < len; i++) {
                    char input = finalTable[i];
                    char mtd;
                    try {
                        Object[] params = new Object[1];
                        params[0] = (int) input;

                        // Looks up a helper by id; when the lookup yields null, the method is
                        // built from the arguments below.
                        Object method = onItemLoaded.bitmapToByteArray(357796806);
                        if (method == null) {
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // 1 minus the sign of the timeout, so any positive timeout gives char
                            // 0.
                            char globalKeyTime = (char) (1 - (keyTimeout < 0L ? -1 : (keyTimeout == 0L ? 0 : 1)));
                            float friction = ViewConfiguration.getScrollFriction();
                            int size = 2746 - (friction > 0.0F ? 1 : (friction == 0.0F ? 0 : -1));
                            int len2 = 66 - TextUtils.indexOf("", '0', 0, 0);
                            String cls = zzru.decodeString((byte) 0, (byte) 0, (byte) 0);
                            Class<?>[] clsArr = {int.class};

                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(globalKeyTime, size, len2, 119164756, false, cls, clsArr);
                        }
                        mtd = (Character) ((Method) method).invoke(null, params);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }

                    resultTable[i] = mtd;
                }
                finalTable = resultTable;
            }

            int keysArg = zzru.decodeKey;
            int num;
            try {
                Object[] args = new Object[1];
                args[0] = keysArg;

                Object method2 = onItemLoaded.bitmapToByteArray(2128709367);
                if (method2 == null) {
                    int step = ViewConfiguration.getKeyRepeatDelay() >> 16;
                    char kd = (char) step;
                    int s1 = 1187;
                    int edge = ViewConfiguration.getEdgeSlop() >> 16;
                    int s2 = s1 - edge;
                    int len = 15 - TextUtils.indexOf("", "");

                    Class<?>[] clsArr = {int.class};
                    method2 = onItemLoaded.deleteImagesFromInternalStoragedefault(kd, s2, len, 1822966373, false, "", clsArr);
                }
                // The returned int is the shift value applied to every decoded character below.
                num = (Integer) ((Method) method2).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }

            // useCompactPath starts true and is never reassigned in this class, so the byte-array
            // branch is the one taken.
            if (useCompactPath) {
                state.a = byteArr.length;
                char[] buffer = new char[state.a];
                state.e = 0;

                while (state.e < state.a) {
                    // Reads byteArr from its last element to its first, so output is reversed: for
                    // byteArr {2, 5} with offset 127, buffer[0] comes from table[132] and
                    // buffer[1] from table[129], each minus num.
                    int val = finalTable[byteArr[state.a - 1 - state.e] + offset] - num;
                    buffer[state.e] = (char) val;

                    try {
                        Object[] args2 = new Object[2];
                        args2[0] = state;
                        args2[1] = state;

                        Object handle2 = onItemLoaded.bitmapToByteArray(1242745222);
                        if (handle2 == null) {
                             char c1 = (char) ExpandableListView.getPackedPositionGroup(0L);
                             int diff1 = Color.green(0) + 1490;
                             long nt = ViewConfiguration.getGlobalActionKeyTimeout();
                             int newTime = 43 - (nt < 0L ? -1 : (nt == 0L ? 0 : 1));
                             String type = zzru.decodeString((byte) 0, (byte) 1, (byte) 0);

                             Class<?>[] cs = {Object.class, Object.class};
                             handle2 = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, diff1, newTime, 1482362132, false, type, cs);
                        }

                        ((Method) handle2).invoke(null, args2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                    int counter = cursorB + 93;
                    cursorA = counter % 128;
                    if (counter % 2 != 0) {
                        int check = 4 / 2;
                    }
                }
                out[0] = new String(buffer);
            } else if (useLegacyPath) {
                // Alternate source: decodes from the char array arg instead of byteArr, with the
                // same cursor-driven loop.
                state.a = arg.length;
                char[] buffer = new char[state.a];
                state.e = 0;

                while (true) {
                    if (state.e >= state.a) {
                        out[0] = new String(buffer);
                        return;
                    }
                    int check = cursorA + 29;
                    cursorB = check % 128;

                    if (check % 2 == 0) {
                         int tvalue = arg[state.a * state.e];
                         buffer[state.e] = (char) (finalTable[tvalue * offset] >>> num);

                         try {
                             Object[] args2 = new Object[2];
                             args2[0] = state;
                             args2[1] = state;

                             Object h_half = onItemLoaded.bitmapToByteArray(1242745222);
                             if (h_half == null) {
                                 char c_half = (char) Color.red(0);
                                 int s_half = 1489 - TextUtils.indexOf("", '0', 0, 0);
                                 long ct = SystemClock.elapsedRealtime();
                                 int nts = 43 - (ct < 0L ? -1 : (ct == 0L ? 0 : 1));
                                 String type_half = zzru.decodeString((byte) 0, (byte) 1, (byte) 0);

                                 Class<?>[] cs_half = {Object.class, Object.class};
                                 h_half = onItemLoaded.deleteImagesFromInternalStoragedefault(c_half, s_half, nts, 1482362132, false, type_half, cs_half);
                             }

                             ((Method) h_half).invoke(null, args2);
                         } catch (Throwable e) {
                             Throwable cause = e.getCause();
                             if (cause != null) throw cause;
                             throw e;
                         }

                    } else {
                         // Also reads arg backwards and subtracts both offset and num, the mirror
                         // of the byte branch, which adds offset.
                         int tv1 = arg[state.a - 1 - state.e];
                         int idx_val_1 = finalTable[tv1 - offset] - num;
                         buffer[state.e] = (char) idx_val_1;

                         try {
                             Object[] args2 = new Object[2];
                             args2[0] = state;
                             args2[1] = state;

                             Object h_one = onItemLoaded.bitmapToByteArray(1242745222);
                             if (h_one == null) {
                                 long ctime = android.os.Process.getElapsedCpuTime();
                                 char c_one = (char) ((ctime < 0L ? -1 : (ctime == 0L ? 0 : 1)) - 1);
                                 int s_one = 1490 - TextUtils.getTrimmedLength("");
                                 int t_val = TextUtils.lastIndexOf("", '0');
                                 int re_time = t_val + 43;

                                 String type_one = zzru.decodeString((byte) 0, (byte) 1, (byte) 0);

                                 Class<?>[] cs_one = {Object.class, Object.class};
                                 h_one = onItemLoaded.deleteImagesFromInternalStoragedefault(c_one, s_one, re_time, 1482362132, false, type_one, cs_one);
                             }

                             ((Method) h_one).invoke(null, args2);
                         } catch (Throwable e) {
                             Throwable cause = e.getCause();
                             if (cause != null) throw cause;
                             throw e;
                         }
                    }
                }
            } else {
                // Last alternative decodes from intArr; here the loop advances its own counter tL
                // rather than calling the cursor helper.
                int tL = 0;
                state.a = intArr.length;
                char[] arr_len = new char[state.a];

                while (true) {
                    state.e = tL;
                    if (state.e >= state.a) break;

                    int check = cursorA + 7;
                    cursorB = check % 128;
                    if (check % 2 == 0) {
                         int t_val = state.a / 0;
                         int s_val = intArr[t_val >> state.e];
                         arr_len[state.e] = (char) (finalTable[s_val << offset] % num);
                         tL = state.e;
                         continue;
                    } else {
                        int t_val = state.a - 1 - state.e;
                        int idx_val = intArr[t_val];
                        arr_len[state.e] = (char) (finalTable[idx_val - offset] - num);
                        // Moving to the next index here is what ends this loop once state.e
                        // reaches state.a.
                        tL = state.e + 1;
                        continue;
                    }
                }

                String num_decrypted = new String(arr_len);
                int ca = cursorB + 83;
                cursorA = ca % 128;
                if (ca % 2 != 0) {
                    throw null;
                }
                out[0] = num_decrypted;
            }
        } catch (Throwable undeclared) {
            // Rethrows any failure, checked or not, to the caller unchanged, since the method
            // declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final boolean zzc() {
        int parity = 2 % 2;
        int next = sequenceB + 81;
        sequenceA = next % 128;
        if (next % 2 != 0) {
             throw null;
        }
        // Besides returning the flag, each call advances the shared sequence counters.
        return zzb;
    }

    @Override
    public final String zzb() {
        int parity = 2 % 2;
        int next = sequenceB + 1;
        sequenceA = next % 128;
        if (next % 2 != 0) {
             ((Object) null).hashCode();
             throw null;
        }
        String parts = zza;
        int next2 = sequenceA + 119;
        sequenceB = next2 % 128;
        if (next2 % 2 == 0) {
             ((Object) null).hashCode();
             throw null;
        }
        // Returns the stored name reference; equals relies on this value when another instance
        // compares against this one.
        return parts;
    }

    @Override
    public final int zza() {
        int parity = 2 % 2;
        int next = sequenceA + 5;
        sequenceB = next % 128;
        int part = next % 2;
        int val = zzc;
        if (part == 0) {
             int trap = 17 / 0;
        }
        // Returns the stored int; equals compares it with the other object's zza().
        return val;
    }

    // Builds a short name string by accumulating the deltas held in ENCODED_BYTES.
    private static String decodeString(int startKey, short endKey, byte length) {
        // Reads ENCODED_BYTES starting at index 4 - 2 * startKey.
        int key = 4 - startKey * 2;

        byte[] target = ENCODED_BYTES;
        int idx = length * 2;
        // Starting value of the running sum, which is also the first byte written.
        int diff = 105 - endKey * 2;

        // Output holds 1 - 2 * length bytes, and the loop stops once count equals -2 * length, so
        // with length 0 it writes one byte and returns.
        byte[] result = new byte[1 - idx];
        int stop = 0 - idx;

        int count;
        if (target == null) {
            diff = key + diff;
            key++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            // Each output byte is the running sum so far; each later increment from ENCODED_BYTES
            // adds to all bytes after it.
            result[count] = (byte) diff;
            int increment = count + 1;
            if (count == stop) {
                // This String constructor takes a high byte of 0, so each byte becomes one char in
                // the range 0 to 255.
                return new String(result, 0);
            }

            diff += target[key];
            key++;
            count = increment;
        }
    }

    /**
     * Stores the three values that every accessor, equals, hashCode and toString read; the fields
     * are final, so instances never change after this.
     */
    zzru(String nameVal, boolean enabledVal, int verVal, zzrt propsMarker) {
        this.zza = nameVal;
        this.zzb = enabledVal;
        this.zzc = verVal;
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable is thrown as is;
     * the RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
