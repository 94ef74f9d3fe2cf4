/*
 * Handles an alarm broadcast by reading a backend name, optional Base64 extras and a priority from
 * query parameters of the intent's data URI, and an attempt number from the intent's extras, then
 * hands the built TransportContext to the runtime's uploader. Each parameter key is produced at
 * run time by decode, which turns a char array and an int key into a String through two helper
 * methods fetched reflectively via MethodCache. The static counters are rewritten as side effects
 * of decode, onReceive and the upload callback, but none of them feeds the decoded keys or the
 * upload.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.lang.reflect.Method;

import decoder.CipherCursor;
import decoder.MethodCache;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    private static int counterA;
    private static int counterB = 1;
    private static int stateA = 1;
    /**
     * XORed with a fixed constant to form the mask applied to every value the per-character helper
     * returns.
     */
    private static long keyLong = 7081662057973311946L;
    private static int stateB;

    public AlarmManagerSchedulerBroadcastReceiver() {
    }

    /**
     * Decodes an encoded string into result[0]; the reflectively loaded helper advances the cursor.
     */
    private static void decode(char[] encoded, int key, Object[] result) {
        try {
            int zero = 2 % 2;
            CipherCursor cursor = new CipherCursor();
            // The key reaches the helpers only through the cursor, since both reflective calls
            // receive the cursor as their arguments.
            cursor.endPos = key;
            int length = encoded.length;
            // One long per input char; the first pass fills it and the second narrows each entry
            // to a char.
            long[] decoded = new long[length];
            cursor.cursorPos = 0;

            // Nothing in this loop increments cursorPos itself; the second reflective call is what
            // moves it forward, so that call must stay inside the loop.
            while (cursor.cursorPos < encoded.length) {
                int step = counterB + 19;
                counterA = step % 128;
                int parity = step % 2;
                // Captured before the advancing call so the result lands at the index that was
                // just read.
                int position = cursor.cursorPos;
                char current = encoded[cursor.cursorPos];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) current;
                    // A cached Method is reused by id; only a cache miss calls loadMethod with
                    // arguments derived from platform calls.
                    Object method = MethodCache.getCachedMethod(-1473744609);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = MethodCache.loadMethod((char) (17871
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                1108 - ExpandableListView.getPackedPositionGroup(0L), -16777196 - Color.rgb(0, 0, 0),
                                -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    // Static invocation with the char as an int plus the cursor twice; the Long
                    // result is unboxed into value.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a failure of the target in an exception whose cause is
                    // the real error, so the cause is rethrown when present and the reflective
                    // failure itself otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = value ^ (keyLong ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = new Object[]{cursor, cursor};
                    Object method = MethodCache.getCachedMethod(1140222391);
                    if (method == null) {
                        char seed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 3569);
                        int id = KeyEvent.keyCodeFromString("") + 1230;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodCache.loadMethod(seed, id,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23, 1371516197, false, "",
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

            char[] chars = new char[length];
            cursor.cursorPos = 0;
            while (cursor.cursorPos < encoded.length) {
                int step = counterA + 49;
                counterB = step % 128;
                int parity = step % 2;
                // The cast keeps only the low 16 bits, e.g. a decoded value of 0x10041 becomes the
                // char 0x0041.
                chars[cursor.cursorPos] = (char) ((int) decoded[cursor.cursorPos]);
                try {
                    Object[] args = new Object[]{cursor, cursor};
                    Object method = MethodCache.getCachedMethod(1140222391);
                    if (method == null) {
                        method = MethodCache.loadMethod((char) (Color.alpha(0) + 3569),
                                1230 - (ViewConfiguration.getTouchSlop() >> 8), AndroidCharacter.getMirror('0') - 24,
                                1371516197, false, "", new Class[]{Object.class, Object.class});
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

            String decodedString = new String(chars);
            int step = counterB + 57;
            counterA = step % 128;
            int parity = step % 2;
            // Returned through the caller's array because the method is void.
            result[0] = decodedString;
        } catch (Throwable thrown) {
            // Passes any Throwable, checked ones included, out unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged; the
     * declared RuntimeException return only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int zero = 2 % 2;
        int step = stateB + 99;
        stateA = step % 128;
        int stepParity = step % 2;
        Uri data = intent.getData();
        char[] encoded = new char[0];
        // Any pid below 2^22 shifts to 0, leaving the key at 45779.
        int key = 45779 - (android.os.Process.myPid() >> 22);
        Object[] result = new Object[1];
        decode(encoded, key, result);
        // intern returns the canonical String instance for the decoded key before it is used as
        // the query-parameter name.
        String backendName = data.getQueryParameter(((String) result[0]).intern());
        Uri extrasData = intent.getData();
        char[] encoded1 = new char[0];
        int key1 = 45707 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] result1 = new Object[1];
        decode(encoded1, key1, result1);
        // Null when the URI lacks this parameter, which is what the check before setExtras tests
        // for.
        String encodedExtras = extrasData.getQueryParameter(((String) result1[0]).intern());
        Uri priorityData = intent.getData();
        char[] encoded2 = new char[0];
        int key2 = -16737395 - Color.rgb(0, 0, 0);
        Object[] result2 = new Object[1];
        decode(encoded2, key2, result2);
        // Integer.valueOf throws NumberFormatException if the parameter is absent or not a decimal
        // integer.
        int priority = Integer.valueOf(priorityData.getQueryParameter(((String) result2[0]).intern()));
        Bundle extras = intent.getExtras();
        char[] encoded3 = new char[0];
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos counts up from boot, so with a positive reading the key is 14830 +
        // 1 = 14831.
        int key3 = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 14830;
        Object[] result3 = new Object[1];
        decode(encoded3, key3, result3);
        // Bundle.getInt yields 0 when the key is absent from the extras.
        int attemptNumber = extras.getInt(((String) result3[0]).intern());
        // Must run before TransportRuntime.getInstance below, which reads the runtime this call
        // sets up.
        TransportRuntime.initialize(context);
        TransportContext.Builder builder = TransportContext.builder().setBackendName(backendName)
                .setPriority(PriorityMapping.valueOf(priority));
        // Extras are attached only when the parameter exists; flag 0 selects Base64.DEFAULT
        // decoding.
        if (encodedExtras != null) {
            builder.setExtras(Base64.decode(encodedExtras, 0));
            int extrasStep = stateA + 69;
            stateB = extrasStep % 128;
            int extrasParity = extrasStep % 2;
        }

        // The completion callback only advances the static counters; the upload result is not
        // inspected here.
        TransportRuntime.getInstance().getUploader().upload(builder.build(), attemptNumber, () -> {
            int lambdaZero = 2 % 2;
            int doneStep = stateB + 15;
            stateA = doneStep % 128;
            int doneParity = doneStep % 2;
        });
    }
}
