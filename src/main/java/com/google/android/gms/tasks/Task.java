/*
 * Declares the abstract contract for an asynchronous result: subclasses supply completion state,
 * result and exception access, and success and failure listener registration. The continuation,
 * success-task, canceled-listener and complete-listener methods have default bodies that do no
 * work. Each of those builds a message through decryptString and throws
 * UnsupportedOperationException. decryptString walks its input in pairs, runs each pair through
 * sixteen rounds of reflectively resolved helpers keyed by the static key chars, and then calls a
 * third helper that must advance a shared cursor. Each loop step rewrites the static rotor fields.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import runtime.onItemLoaded;
import runtime.skipToQueueItem;

/**
 * TResult is the value type that getResult returns and that success listeners receive.
 */
public abstract class Task<TResult> {
    /**
     * decodeBytes uses this as its source array; with a zero length argument it returns before
     * reading any element.
     */
    private static final byte[] emptyBytes = new byte[]{};

    /**
     * Each loop step sets one rotor from the other modulo 128, so after the first update both stay
     * within 0 to 127.
     */
    private static int rotorA = 0;

    private static int rotorB = 1;

    private static final int keyOffset = 90;

    /**
     * keyCharA and keyCharB feed the round that replaces chunk[0]; keyCharC and keyCharD feed the
     * round that replaces chunk[1].
     */
    private static char keyCharA = '\u1aaa';

    private static char keyCharB = '\ufe0c';

    private static char keyCharC = '\u957f';

    private static char keyCharD = '\ub501';

    /**
     * This class has no instance fields, so all completion state, results and exceptions live in
     * the subclass that implements these queries.
     */
    public abstract Exception getException();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract <X extends Throwable> TResult getResult(Class<X> cls);

    /**
     * Registration comes in three forms, with an Executor, with an Activity or with neither, and
     * each form returns a Task.
     */
    public abstract Task<TResult> addOnSuccessListener(Executor executor,
            OnSuccessListener<? super TResult> onSuccessListener);

    public abstract Task<TResult> addOnSuccessListener(Activity activity,
            OnSuccessListener<? super TResult> onSuccessListener);

    public abstract Task<TResult> addOnSuccessListener(
            OnSuccessListener<? super TResult> onSuccessListener);

    public abstract Task<TResult> addOnFailureListener(Executor executor,
            OnFailureListener onFailureListener);

    public abstract Task<TResult> addOnFailureListener(Activity activity,
            OnFailureListener onFailureListener);

    public abstract Task<TResult> addOnFailureListener(
            OnFailureListener onFailureListener);

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation) {
    	// decryptString writes its string into param[0]; the length argument is a platform call
    	// plus a constant.
    	Object[] param = new Object[1];
    	decryptString(new char[]{}, View.resolveSize(0, 0) + 31, param);
        // intern returns the pooled instance of the decoded message before it becomes the
        // exception text.
        throw new UnsupportedOperationException(((String) param[0]).intern());
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Executor executor,
            Continuation<TResult, TContinuationResult> continuation) {
    	Object[] param = new Object[1];
    	decryptString(new char[]{}, KeyEvent.keyCodeFromString("") + 31, param);
        throw new UnsupportedOperationException(((String) param[0]).intern());
    }

    /**
     * Like continueWith, this has no working default, so subclasses that support chaining must
     * override it.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Continuation<TResult, Task<TContinuationResult>> continuation) {
    	Object[] param = new Object[1];
    	decryptString(new char[]{}, 35 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), param);
        throw new UnsupportedOperationException(((String) param[0]).intern());
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Executor executor,
            Continuation<TResult, Task<TContinuationResult>> continuation) {
    	Object[] param = new Object[1];
    	decryptString(new char[]{}, 36 - Long.signum(SystemClock.elapsedRealtimeNanos()), param);
        throw new UnsupportedOperationException(((String) param[0]).intern());
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            SuccessContinuation<TResult, TContinuationResult> successContinuation) {
    	Object[] param = new Object[1];
    	decryptString(new char[]{}, ExpandableListView.getPackedPositionGroup(0L) + 32, param);
        throw new UnsupportedOperationException(((String) param[0]).intern());
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            Executor executor,
            SuccessContinuation<TResult, TContinuationResult> successContinuation) {
    	Object[] param = new Object[1];
    	decryptString(new char[]{}, 32 - TextUtils.getTrimmedLength(""), param);
        throw new UnsupportedOperationException(((String) param[0]).intern());
    }

    /**
     * The canceled and complete listener overloads follow the same pattern: a decoded message and
     * then UnsupportedOperationException.
     */
    public Task<TResult> addOnCanceledListener(
            Activity activity, OnCanceledListener onCanceledListener) {
    	Object[] param = new Object[1];
    	decryptString(new char[]{}, 41 - (ViewConfiguration.getScrollBarSize() >> 8), param);
        throw new UnsupportedOperationException(((String) param[0]).intern());
    }

    public Task<TResult> addOnCanceledListener(
            OnCanceledListener onCanceledListener) {
    	Object[] param = new Object[1];
    	decryptString(new char[]{}, Color.rgb(0, 0, 0) + 16777257, param);
        throw new UnsupportedOperationException(((String) param[0]).intern());
    }

    public Task<TResult> addOnCanceledListener(
            Executor executor, OnCanceledListener onCanceledListener) {
    	Object[] param = new Object[1];
    	decryptString(new char[]{}, 40 - KeyEvent.getDeadChar(0, 0), param);
        throw new UnsupportedOperationException(((String) param[0]).intern());
    }

    public Task<TResult> addOnCompleteListener(
            Activity activity, OnCompleteListener<TResult> onCompleteListener) {
    	Object[] param = new Object[1];
    	decryptString(new char[]{}, 40 - (KeyEvent.getMaxKeyCode() >> 16), param);
        throw new UnsupportedOperationException(((String) param[0]).intern());
    }

    public Task<TResult> addOnCompleteListener(
            OnCompleteListener<TResult> onCompleteListener) {
    	Object[] param = new Object[1];
    	decryptString(new char[]{}, 40 - View.resolveSizeAndState(0, 0, 0), param);
        throw new UnsupportedOperationException(((String) param[0]).intern());
    }

    public Task<TResult> addOnCompleteListener(
            Executor executor, OnCompleteListener<TResult> onCompleteListener) {
    	Object[] param = new Object[1];
    	decryptString(new char[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 40, param);
        throw new UnsupportedOperationException(((String) param[0]).intern());
    }

    /**
     * Decodes the given chars pair by pair through reflectively resolved helpers
     * and stores the first {@code length} decoded chars as a string in outParam[0].
     */
    private static void decryptString(char[] stringChars, int length, Object[] outParam) {
        // Anything thrown inside, including checked exceptions from reflection, is passed through
        // rethrow unchanged.
        try {
            int currentModeA = 2 % 2;
            // script carries the cursor queueEnd, which the helper called at the end of each pair
            // also receives.
            skipToQueueItem script = new skipToQueueItem();
            // The output buffer matches the input length; only the first length chars become the
            // result.
            char[] data = new char[stringChars.length];
            script.queueEnd = 0;
            char[] chunk = new char[2];
            // Each pass reads and writes positions queueEnd and queueEnd+1, so the input is
            // handled as pairs and its length should be even.
            while (script.queueEnd < stringChars.length) {
                // Example: starting from rotorB = 1, rotorA becomes 72, then rotorB becomes (72 +
                // 35) % 128 = 107, and the round step sets rotorA to (107 + 93) % 128 = 72.
                rotorA = (rotorB + 71) % 128;
                int currentModeB = rotorA % 2;
                chunk[0] = stringChars[script.queueEnd];
                chunk[1] = stringChars[script.queueEnd + 1];
                rotorB = (rotorA + 35) % 128;
                int currentModeC = rotorB % 2;
                // sigma drops by delta after each of the sixteen rounds; int arithmetic lets it
                // wrap below zero without error.
                int sigma = 0xe370;
                int delta = 0x9e37;
                // Each round first replaces chunk[1] using chunk[0], then replaces chunk[0] using
                // the new chunk[1].
                for (int nibble = 0; nibble < 16; nibble++) {
                    rotorA = (rotorB + 93) % 128;
                    int currentModeD = rotorA % 2;
                    char temp = chunk[1];
                    // The four ints are the half being replaced, the other half mixed with sigma
                    // and a shifted key, the other half shifted right by five, and a key char; the
                    // long XOR is cast to int and then char, so only its low sixteen bits reach
                    // the sum.
                    Object[] args = new Object[]{
                            (int) temp,
                            (chunk[0] + sigma) ^ ((chunk[0] << 4) + (char) (int) (keyCharC ^ 0xf7d1d4bd49eb7faL)),
                            chunk[0] >>> 5,
                            (int) keyCharD
                    };
                    try {
                        // The helper is looked up by an int id; a null result sends control to the
                        // fallback resolver, which is given a four-int signature, and the Method
                        // is invoked with a null receiver as a static call.
                        Object method = onItemLoaded.bitmapToByteArray(516892051);
                        if (method == null) {
                            byte zero = (byte) 0;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) (29671 - TextUtils.indexOf("", '0')),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 2086,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17,
                                    210166017, false, decodeBytes(zero, zero, (byte) zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The boxed Character result is unboxed straight into the pair.
                        chunk[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original; a throwable without a cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second half mirrors the first with keyCharA and keyCharB, and the roles
                    // of the two chars are swapped.
                    temp = chunk[0];
                    args = new Object[]{
                            (int) temp,
                            (chunk[1] + sigma) ^ ((chunk[1] << 4) + (char) (int) (keyCharA ^ 0xf7d1d4bd49eb7faL)),
                            chunk[1] >>> 5,
                            (int) keyCharB
                    };
                    try {
                        // This uses the same id as the first lookup, so both halves call the same
                        // helper.
                        Object method = onItemLoaded.bitmapToByteArray(516892051);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            byte zero = (byte) 0;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) (KeyEvent.normalizeMetaState(0) + 29672),
                                    2086 - Drawable.resolveOpacity(0, 0),
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 17,
                                    210166017, false, decodeBytes(zero, zero, (byte) zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        chunk[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // sigma changes only after both halves, so each round uses one value for both
                    // updates.
                    sigma -= delta;
                    int currentModeE = (rotorB + 71) % 128;
                    rotorA = currentModeE;
                    int currentModeF = currentModeE % 2;
                }
                data[script.queueEnd] = chunk[0];
                data[script.queueEnd + 1] = chunk[1];
                try {
                    // This helper takes two Objects and receives script twice; nothing else in the
                    // loop changes script.queueEnd, so the loop ends only if this call moves it
                    // forward.
                    Object method = onItemLoaded.bitmapToByteArray(-848670703);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                1202 - Color.argb(0, 0, 0, 0),
                                16 + (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, new Object[]{script, script});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A length larger than data.length makes the String constructor throw
            // StringIndexOutOfBoundsException, which the outer catch passes on.
            outParam[0] = new String(data, 0, length);
        } catch (Throwable throwable) {
            // rethrow is declared to return RuntimeException so this throw statement compiles; it
            // never actually returns.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds 1 - 3*textLengthCount bytes. It starts from a value derived from iterationCount and
     * subtracts successive source bytes, returning once the index reaches lastIndex. With
     * textLengthCount 0 the array has one element, and it returns after the first store. A
     * positive textLengthCount gives a negative size and throws NegativeArraySizeException.
     */
    private static String decodeBytes(byte initialExpressionCode, int iterationCount, short textLengthCount) {
        int tripledLength = textLengthCount * 3;
        int startTime = iterationCount * 2 + 111;
        byte[] source = emptyBytes;
        int textByteIdx = initialExpressionCode * 3 + 4;
        byte[] textBytes = new byte[1 - tripledLength];
        int lastIndex = 0 - tripledLength;
        int iterator;
        if (source == null) {
            startTime = -startTime + lastIndex;
            textByteIdx++;
            iterator = 0;
        } else {
            iterator = 0;
        }
        while (true) {
            textBytes[iterator] = (byte) startTime;
            if (iterator == lastIndex) {
                // The two-argument String constructor uses zero as the high byte of every char, so
                // each byte maps to one char.
                return new String(textBytes, 0);
            }
            iterator++;
            // Reads start at index initialExpressionCode*3+4 and happen only when lastIndex is
            // above zero; an empty source throws on the first read.
            startTime = -source[textByteIdx] + startTime;
            textByteIdx++;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable leaves unchanged and checked
        // exceptions escape without a throws clause.
        throw (T) thrown;
    }
}
