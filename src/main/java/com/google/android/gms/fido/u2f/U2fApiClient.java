/*
 * Builds a deprecated client that hands U2F register and sign requests to the GoogleApi base class
 * as task calls. A static initializer sets three key fields and then runs decryptString to produce
 * the name of one Api descriptor that every instance shares. Both constructors pass that
 * descriptor with no options and an ApiExceptionMapper. Each request method wraps its parameters
 * in a helper runnable, tags the call with a method key and returns the Task from doRead.
 * decryptString walks its input one char at a time, calling reflectively loaded methods that
 * advance a CipherState and rewrite copies of the key and table arrays.
 */
package com.google.android.gms.fido.u2f;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.internal.fido.zzx;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionLoader;

@Deprecated
public class U2fApiClient extends GoogleApi<Api.ApiOptions.NoOptions> {

    private static final byte[] decodeTable = {};
    private static final int alphabetSize = 26;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static char decryptKeyChar;
    private static int decryptKeyInt;
    /**
     * Assigned once in the static block and shared by every instance, so every client built here
     * talks to the same Api descriptor and client key.
     */
    private static final Api API;
    private static long decryptKeyLong;
    private static final Api.ClientKey clientKey;

    static {
        // Has to run before decryptString, because every output char is XORed with the three key
        // fields, which stay zero until this call sets them.
        initDecryptKeys();
        clientKey = new Api.ClientKey();
        char[] tableChars = {};
        char[] inputChars = {};
        char[] keyChars = {};
        float minVolume = AudioTrack.getMinVolume();
        // Maps the sign of the minimum volume to 1, 0 or (char) -1; decryptString XORs this value
        // into the first key entry before its loop.
        char c4 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int k = Color.blue(0);
        Object[] decrypted = new Object[1];
        decryptString(tableChars, inputChars, keyChars, c4, k, decrypted);
        // decryptString has no return value and hands its string back through decrypted[0], which
        // the cast here reads.
        String str = ((String) decrypted[0]).intern();
        // The same static clientKey is given to the Api, so calls made through any instance are
        // keyed alike.
        API = new Api(str, new zzx(), clientKey);
        int j = stateD + 113;
        stateC = j % 128;
        int parity = j % 2;
    }

    public U2fApiClient(Activity activity) {
        // The two constructors differ only in passing an Activity or a Context to the base class;
        // the descriptor, options and exception mapper are the same.
        super(activity, API, Api.ApiOptions.NO_OPTIONS, new ApiExceptionMapper());
    }

    public U2fApiClient(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, new ApiExceptionMapper());
    }

    public Task<U2fPendingIntent> getRegisterIntent(final RegisterRequestParams req) {
        int i = 2 % 2;
        Task localTask = null;

        // Method key 5424 tags the register call, and zzb gets this client and the request to run
        // when the call executes; doRead queues it and returns the Task at once.
        TaskApiCall localTaskApiCall = TaskApiCall.builder().setMethodKey(5424).run(new zzb(this, req)).build();

        localTask = doRead(localTaskApiCall);
        int j = stateA + 65;
        stateB = j % 128;
        int k = j % 2;
        return localTask;
    }

    public Task<U2fPendingIntent> getSignIntent(final SignRequestParams req) {
        int i = 2 % 2;
        Task localTask = null;

        // Same pattern as the register call, with method key 5425 and zza carrying the sign
        // request.
        TaskApiCall localTaskApiCall = TaskApiCall.builder().setMethodKey(5425).run(new zza(this, req)).build();

        localTask = doRead(localTaskApiCall);
        int j = stateB + 83;
        stateA = j % 128;
        int k = j % 2;
        return localTask;
    }

    // Decodes strArray with the key and table arrays; the mixing steps are resolved reflectively.
    private static void decryptString(char[] table, char[] strArray, char[] strArray2, char c, int summand, Object[] result) {
        try {
            int j2 = 2 % 2;
            CipherState state = new CipherState();

            // The key and table are worked on as copies, because the loop overwrites entries in
            // both and the caller's arrays must stay unchanged.
            int keyLength = strArray2.length;
            char[] keyArray = new char[keyLength];
            int tableLength = table.length;
            char[] inputArray = new char[tableLength];
            System.arraycopy(strArray2, 0, keyArray, 0, keyLength);
            System.arraycopy(table, 0, inputArray, 0, tableLength);
            // The char argument is XORed into key entry 0 and the summand is added to table entry
            // 2 before any mixing, so both values affect every later step.
            keyArray[0] ^= c;
            inputArray[2] += (char) summand;
            int outputLength = strArray.length;
            char[] outputArray2 = new char[outputLength];
            state.volumeEnd = 0;
            // state.volumeEnd is the output position, and it lives in state so that each
            // reflective call below can read it.
            while (state.volumeEnd < outputLength) {
                int j = counterB + 93;
                counterA = j % 128;
                int k = j % 2;
                int first;
                int second;
                try {
                    Object[] args = {state};
                    // When lookup returns null, the method comes from ReflectionLoader.load
                    // instead; each of the three calls in the loop follows this pattern.
                    Object m2 = ReflectionLoader.lookup(26177191);
                    if (m2 == null) {
                        m2 = ReflectionLoader.load((char) (3569 - (ViewConfiguration.getTapTimeout() >> 16)),
                                1230 - Drawable.resolveOpacity(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 24,
                                331786805, false, "", new Class[]{Object.class});
                    }
                    // first is used below as an index into the table copy, and second as an index
                    // into both the key and table copies.
                    first = (Integer) ((Method) m2).invoke(null, args);
                    Object[] args2 = {state};
                    Object m3 = ReflectionLoader.lookup(-943171047);
                    if (m3 == null) {
                        char identifierHash = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        int constantHash = (KeyEvent.getMaxKeyCode() >> 16) + 2908;
                        int hash = 11 - View.MeasureSpec.getSize(0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        m3 = ReflectionLoader.load(identifierHash, constantHash, hash, -712925557, false,
                                decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                    }
                    second = (Integer) ((Method) m3).invoke(null, args2);
                } catch (Throwable th) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error; without a cause the throwable itself is rethrown.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The index cycles through the first four key entries: at position 5 it reads
                // keyArray[1]. That entry times 32718 and the table char at first are passed on
                // with state.
                int keyProduct = keyArray[state.volumeEnd % 4] * 32718;
                char tableChar = inputArray[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object m2 = ReflectionLoader.lookup(-283586042);
                    if (m2 == null) {
                        m2 = ReflectionLoader.load((char) (Color.argb(0, 0, 0, 0) + 62715),
                                716 - TextUtils.getTrimmedLength(""), 73 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) m2).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The entry at second times 32718 and the table char at first go to a method that
                // returns one char, which replaces the table entry at second.
                int secondProduct = keyArray[second] * 32718;
                char tableChar2 = inputArray[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = secondProduct;
                    Object m2 = ReflectionLoader.lookup(1975770237);
                    if (m2 == null) {
                        float minVolume2 = AudioTrack.getMinVolume();
                        char c3 = (char) (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int k4 = 2233 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int k5 = 11 - Color.alpha(0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        m2 = ReflectionLoader.load(c3, k4, k5, 1737103599, false,
                                decodeString(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) m2).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                inputArray[second] = mixed;
                // After the three calls, the key entry at second takes state.volumeChannel, so the
                // next positions mix against the updated key.
                keyArray[second] = state.volumeChannel;
                int position = state.volumeEnd;
                char inputChar = strArray[state.volumeEnd];
                // Each of the three key fields is XORed with the same 64-bit mask and then with
                // the key entry and input char; the char cast keeps only the low 16 bits of the
                // result.
                outputArray2[position] = (char) (int) (keyArray[second] ^ inputChar ^ (decryptKeyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (decryptKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (decryptKeyChar ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
            }

            String string = new String(outputArray2);
            int k8 = counterB + 51;
            counterA = k8 % 128;
            if (k8 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The result goes back through the caller's one-element array; callers cast result[0]
            // to String.
            result[0] = string;
        } catch (Throwable thrown) {
            // Checked throwables from invoke escape without being declared; sneakyThrow always
            // throws, so its return value is never used.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the three fields that decryptString XORs into every output char; the static block calls
     * it before the first decryption.
     */
    static void initDecryptKeys() {
        decryptKeyLong = 3518612608484464855L;
        decryptKeyInt = 2131966776;
        decryptKeyChar = '\u3b38';
    }

    private static String decodeString(byte offset, int count, short seed) {
        // Reading starts at table index 4 - offset * 3. The output holds count * 3 + 1 bytes, so a
        // count of 2 gives 7 bytes, and the first byte is seed * 4 + 65.
        int index = 4 - offset * 3;
        byte[] table = decodeTable;
        int last = count * 3;
        int value = seed * 4 + 65;
        byte[] output = new byte[last + 1];
        int position = 0;
        if (table == null) {
            value = index + -value;
            index++;
        }
        while (true) {
            output[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor used here takes its second argument as the
                // high byte of every char, so with 0 each byte becomes one char below 256.
                return new String(output, 0);
            }
            // Every byte after the first is the previous value minus the next table entry, and the
            // table index advances one step per byte.
            byte delta = table[index];
            position++;
            value += -delta;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets thrown leave this method as is, whether or not it is a
        // checked type.
        throw (T) thrown;
    }

}
