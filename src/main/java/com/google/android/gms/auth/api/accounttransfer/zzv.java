/*
 * Rebuilds zzu objects from a Parcel in SafeParcel layout and allocates zzu arrays for the
 * Parcelable framework. createFromParcel walks the field headers up to the end offset from
 * validateObjectHeader, keeps the values of fields 1 to 5, and records each id it reads in a set
 * that is handed to the zzu constructor. If the read stops anywhere other than that end offset, it
 * builds an error message with decode and throws a ParseException. decode turns packed ints into
 * text by running two-int blocks through sixteen rounds. Its key entries and per-round steps come
 * from methods that MethodRegistry looks up.
 */
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import runtime.CipherState;
import runtime.MethodRegistry;

public final class zzv implements Parcelable.Creator {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Static counters that parseState, parseCounter, decodeState and decodeCounter share. Each
     * update folds a sum modulo 128 and then tests its parity.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int parseCounter;
    private static int parseState;
    private static int[] cipherKey;

    static {
        nameSeed = 99;
        decodeCounter = 0;
        decodeState = 1;
        parseCounter = 0;
        parseState = 1;
        cipherKey = new int[]{};
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Always 0. The result is not used.
        int i = 2 % 2;
        // Returns the offset where this object's fields end. The loop below must stop exactly
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Gathers the id of each field actually read. A repeated id overwrites its variable but
        // stays in the set once, so zzu can tell which fields were present.
        Set hashSet = new HashSet<>();
        zzw item = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Opaque counter updates carry no parsing state
                    int state = parseState;
                    // With the initial parseState of 1 this is 122, so parseCounter becomes 122
                    // and the parity is even.
                    int i3 = state + 121;
                    parseCounter = i3 % 128;
                    int i4 = i3 % 2;
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                // Uses the parseState value read above, plus 117, so the parity
                                // check that follows is on parseState + 117.
                                state += 117;
                                parseCounter = state % 128;
                                if (state % 2 != 0) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                    throw null;
                                }
                                // Unknown ids are skipped with the header's size, so later fields
                                // are not misread and older or newer writers can add fields.
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            str3 = SafeParcelReader.createString(parcel, header);
                            hashSet.add(5);
                            continue;
                        }
                        str2 = SafeParcelReader.createString(parcel, header);
                        hashSet.add(4);
                        continue;
                    }
                    str = SafeParcelReader.createString(parcel, header);
                    hashSet.add(3);
                    continue;
                }
                // Field 2 is a nested zzw read through its own CREATOR. It stays null if the
                // parcel has no field 2.
                item = SafeParcelReader.createParcelable(parcel, header, zzw.CREATOR);
                hashSet.add(2);
                int i5 = parseCounter + 99;
                parseState = i5 % 128;
                int i6 = i5 % 2;
                continue;
            }
            // Field 1 is an int. If the field never appears it stays 0.
            i2 = SafeParcelReader.readInt(parcel, header);
            hashSet.add(1);
        }
        // A field whose declared size ran past the end offset leaves the position beyond end. That
        // case falls through to the exception below.
        if (parcel.dataPosition() == end) {
            return new zzu(hashSet, i2, item, str, str2, str3);
        }
        int[] encoded = {};
        int length = 26 - TextUtils.indexOf("", "");
        Object[] objArr = new Object[1];
        decode(encoded, length, objArr);
        String intern = ((String) objArr[0]).intern();
        // The message ends with the expected end offset so the failure can be located.
        String message = new StringBuilder(intern).append(end).toString();
        throw new SafeParcelReader.ParseException(message, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        int i2 = 2 % 2;
        int i3 = parseState + 119;
        int i4 = parseCounter = i3 % 128;
        int i5 = i3 % 2;
        // The framework fills the elements later. Each slot starts as null.
        zzu[] array = new zzu[i];
        int i6 = i4 + 85;
        parseState = i6 % 128;
        // Branches on the parity of the updated counter.
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return array;
    }

    // Decodes packed ints block by block with the cipher key; the result goes to result[0]
    private static void decode(int[] encoded, int length, Object[] result) {
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] key = cipherKey;
            // Each key entry is passed through a method looked up once by id and resolved on a
            // miss. The resolved values replace the key for the length check below.
            if (key != null) {
                int count = key.length;
                int[] resolvedKey = new int[count];
                int i2 = decodeCounter + 91;
                decodeState = i2 % 128;
                int i3 = i2 % 2;
                for (int i4 = 0; i4 < count; i4++) {
                    try {
                        Object[] args = {key[i4]};
                        Object method = MethodRegistry.cached(-149310921);
                        if (method == null) {
                            method = MethodRegistry.resolve((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28521),
                                    4942 - TextUtils.lastIndexOf("", '0'), 13 - TextUtils.indexOf("", "", 0),
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        resolvedKey[i4] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                key = resolvedKey;
            }
            int keyLength = key.length;
            int[] roundKey = new int[keyLength];
            int[] sourceKey = cipherKey;
            if (sourceKey != null) {
                int i5 = decodeState + 39;
                decodeCounter = i5 % 128;
                int sourceLength;
                int[] resolvedSource;
                int start;
                // The loop start depends on the parity of the updated counter, so the branch
                // decides which index the resolution begins at.
                if (i5 % 2 != 0) {
                    sourceLength = sourceKey.length;
                    resolvedSource = new int[sourceLength];
                    start = 1;
                } else {
                    sourceLength = sourceKey.length;
                    resolvedSource = new int[sourceLength];
                    start = 0;
                }
                for (; start < sourceLength; start++) {
                    try {
                        Object[] args = {sourceKey[start]};
                        Object method = MethodRegistry.cached(-149310921);
                        if (method == null) {
                            float f = TypedValue.complexToFloat(0);
                            method = MethodRegistry.resolve((char) (28521 - (f > 0.0f ? 1 : f == 0.0f ? 0 : -1)),
                                    4943 - Gravity.getAbsoluteGravity(0, 0), 13 - View.resolveSizeAndState(0, 0, 0),
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        resolvedSource[start] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                }
                sourceKey = resolvedSource;
            }
            // Copies exactly keyLength entries, so sourceKey must be at least as long as key.
            System.arraycopy(sourceKey, 0, roundKey, 0, keyLength);
            state.position = 0;
            while (state.position < encoded.length) {
                int i10 = decodeState + 75;
                decodeCounter = i10 % 128;
                int i11 = i10 % 2;
                // Each int is split into a high and a low 16-bit char. For example, 0x00410042
                // gives 0x0041 then 0x0042. The two halves are rejoined into the left and right
                // 32-bit words.
                block[0] = (char) (encoded[state.position] >> 16);
                block[1] = (char) encoded[state.position];
                block[2] = (char) (encoded[state.position + 1] >> 16);
                block[3] = (char) encoded[state.position + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // Called once before the rounds and once after writing the block, so every block
                // sees the same sequence of calls on roundKey.
                CipherState.reverseKey(roundKey);
                // Sixteen Feistel-style rounds. The left word is XORed with the round's key entry
                // and mixed. The reflected method combines the result with the state into the new
                // right word, and the old right word becomes left.
                for (int step = 0; step < 16; step++) {
                    state.left ^= roundKey[step];
                    int mixed = CipherState.round(state.left);
                    int next;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = MethodRegistry.cached(-1558170556);
                        if (method == null) {
                            method = MethodRegistry.resolve((char) (TextUtils.getTrimmedLength("") + 28521),
                                    4943 - TextUtils.getTrimmedLength(""), 13 - KeyEvent.normalizeMetaState(0),
                                    -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // Undoes the last round's exchange. The final whitening then uses entries 16 and
                // 17, so roundKey needs at least 18 entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKey[16];
                state.left ^= roundKey[17];
                int left = state.left;
                int right = state.right;
                // Unsigned shifts split each word back into two chars. The four chars go to output
                // positions position*2 through position*2+3.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.reverseKey(roundKey);
                chars[state.position * 2] = block[0];
                chars[(state.position * 2) + 1] = block[1];
                chars[(state.position * 2) + 2] = block[2];
                chars[(state.position * 2) + 3] = block[3];
                try {
                    // The state object goes to a method resolved by name. The loop only ends once
                    // state.position reaches encoded.length, so that call must advance the
                    // position.
                    Object[] args = {state, state};
                    Object method = MethodRegistry.cached(2004805849);
                    if (method == null) {
                        char c = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 58933);
                        int i12 = 3585 - (KeyEvent.getMaxKeyCode() >> 16);
                        int i13 = View.resolveSizeAndState(0, 0, 0) + 9;
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        method = MethodRegistry.resolve(c, i12, i13, 1698114635, false,
                                buildName(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
                int i17 = decodeCounter + 7;
                decodeState = i17 % 128;
                int i18 = i17 % 2;
            }
            // The cast back to String by the caller relies on result[0] being set here.
            result[0] = new String(chars, 0, length);
        } catch (Throwable undeclared) {
            // Any Throwable, including checked ones from reflection, leaves decode unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the offset-encoded name bytes
    private static String buildName(short s, byte b, int i) {
        // Produces b*4+1 bytes. The first byte comes from i, and each later byte subtracts the
        // next source byte, starting after index 3-s*2, from the running value. If source is null,
        // the first byte is taken from index and size instead.
        int index = 3 - s * 2;
        byte[] source = nameBytes;
        int value = i * 4 + 121;
        int size = b * 4 + 1;
        byte[] bytes = new byte[size];
        int pos;
        if (source == null) {
            value = index + -size;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            index++;
            if (next == size) {
                // This String constructor puts a zero high byte above each byte, giving one char
                // per byte.
                return new String(bytes, 0);
            }
            value += -source[index];
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast at runtime, so a checked Throwable is thrown without being
        // declared or wrapped. The return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
