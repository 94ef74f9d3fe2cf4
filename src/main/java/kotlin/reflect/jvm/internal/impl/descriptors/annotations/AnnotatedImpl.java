/*
 * Stores an Annotations value given at construction and returns it from getAnnotations. A null
 * argument or a null field is passed to $$$reportNull$$$0 with code 0 or 1, and that method always
 * throws. It builds the exception message from strings produced by decryptString. decryptString
 * turns a char array and an int key into a String by invoking two methods through MethodCache and
 * reflection, and both methods share one DecryptState. The static int fields are counters that
 * most methods update along the way.
 */
package kotlin.reflect.jvm.internal.impl.descriptors.annotations;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.DecryptState;
import runtime.MethodCache;

public class AnnotatedImpl implements Annotated {
    private static int fromEnd;
    private static int fromStart = 1;
    private static int nextIndex;
    /**
     * Combined with a fixed constant and XORed into every value returned by the first reflective
     * call in decryptString, so changing it changes every decoded char.
     */
    private static long xorKey = 6134022381022873456L;
    private static int lastIndex = 1;
    /**
     * Final and set only by the constructor, so getAnnotations hands back the reference given at
     * construction.
     */
    private final Annotations annotations;

    public AnnotatedImpl(Annotations annotations) {
        // A null argument goes to code 0, which throws IllegalArgumentException, so the assignment
        // below never stores null.
        if (annotations == null) {
            int i = nextIndex + 57;
            lastIndex = i % 128;
            // Both branches make the same call; the counter's parity only picks which one runs.
            if (i % 2 == 0) {
                $$$reportNull$$$0(0);
            } else {
                $$$reportNull$$$0(0);
            }
            int i2 = 2 % 2;
        }
        this.annotations = annotations;
    }

    @Override
    public Annotations getAnnotations() {
        int i = 2 % 2;
        int i2 = nextIndex + 93;
        lastIndex = i2 % 128;
        Annotations $this$getAnnotations;
        // The labeled block exits early when the field is non-null. Only a null field falls
        // through to code 1, which throws IllegalStateException.
        check: {
            if (i2 % 2 == 0) {
                $this$getAnnotations = this.annotations;
                int i3 = 79 / 0;
                if ($this$getAnnotations != null) {
                    break check;
                }
            } else {
                $this$getAnnotations = this.annotations;
                if ($this$getAnnotations != null) {
                    break check;
                }
            }
            $$$reportNull$$$0(1);
            int i4 = nextIndex + 95;
            lastIndex = i4 % 128;
            int i5 = i4 % 2;
        }
        int i6 = nextIndex + 27;
        lastIndex = i6 % 128;
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return $this$getAnnotations;
    }

    // Decodes the given characters with the key through reflectively resolved helpers; the text lands in $result[0].
    private static void decryptString(char[] $content, int $key, Object[] $result) {
        try {
            int i = 2 % 2;
            // The same DecryptState is passed as the trailing arguments of every reflective call.
            // endPos holds the key and cursorPos indexes the current char. Neither loop increments
            // cursorPos itself, so each loop depends on the second helper call to advance it.
            DecryptState $decryptedString = new DecryptState();
            $decryptedString.endPos = $key;
            int length = $content.length;
            // Holds one slot per input char. For zero-length content both loops skip straight to
            // building the String.
            long[] $deObfusBuffer = new long[length];
            $decryptedString.cursorPos = 0;
            Throwable failure;
            while (true) {
                if ($decryptedString.cursorPos < $content.length) {
                    int index = $decryptedString.cursorPos;
                    char $encryptedChar = $content[$decryptedString.cursorPos];
                    long longValue;
                    try {
                        Object[] objArr = new Object[3];
                        objArr[2] = $decryptedString;
                        objArr[1] = $decryptedString;
                        objArr[0] = (int) $encryptedChar;
                        // The method is looked up by id and resolved only on a cache miss. The
                        // arguments to resolveMethod are computed from platform values at call
                        // time.
                        Object m = MethodCache.getCachedMethod(-1473744609);
                        if (m == null) {
                            m = MethodCache.resolveMethod((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 17871), (ViewConfiguration.getTapTimeout() >> 16) + 1108,
                                    19 - TextUtils.indexOf("", '0', 0), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // This is a static call with a null receiver, passing the char code and
                        // the state. The result is unboxed as a Long, so any other return type
                        // raises ClassCastException, which is caught just below.
                        longValue = (Long) ((Method) m).invoke(null, objArr);
                    } catch (Throwable th) {
                        // Any failure in either loop leaves it with the throwable stored in
                        // failure; the code after the loops rethrows it.
                        failure = th;
                        break;
                    }
                    $deObfusBuffer[index] = longValue ^ (xorKey ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] objArr2 = {$decryptedString, $decryptedString};
                        Object m2 = MethodCache.getCachedMethod(1140222391);
                        if (m2 == null) {
                            m2 = MethodCache.resolveMethod((char) (3569
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 1230,
                                    24 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) m2).invoke(null, objArr2);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    int i2 = fromStart + 5;
                    fromEnd = i2 % 128;
                    int i3 = i2 % 2;
                    continue;
                }
                // The second pass narrows each stored long to a char and uses the same helper call
                // to advance the cursor.
                char[] $asString = new char[length];
                $decryptedString.cursorPos = 0;
                while (true) {
                    if ($decryptedString.cursorPos >= $content.length) {
                        String decoded = new String($asString);
                        int i5 = fromStart + 33;
                        fromEnd = i5 % 128;
                        if (i5 % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The result comes back through the caller's array, so that array needs at
                        // least one slot.
                        $result[0] = decoded;
                        return;
                    }
                    int i4 = fromStart + 45;
                    fromEnd = i4 % 128;
                    if (i4 % 2 != 0) {
                        $asString[$decryptedString.cursorPos] = (char) (int) $deObfusBuffer[$decryptedString.cursorPos];
                        try {
                            Object[] objArr3 = {$decryptedString, $decryptedString};
                            Object m3 = MethodCache.getCachedMethod(1140222391);
                            ((Method) (m3 == null
                                    ? MethodCache.resolveMethod((char) (3569
                                    - View.MeasureSpec.getMode(0)), Color.green(0) + 1230,
                                    TextUtils.lastIndexOf("", '0', 0) + 25, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class}) : m3)).invoke(null, objArr3);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The cast keeps only the low 16 bits; for example, 0x10041 becomes 'A'
                    // (0x41).
                    $asString[$decryptedString.cursorPos] = (char) (int) $deObfusBuffer[$decryptedString.cursorPos];
                    try {
                        Object[] objArr4 = {$decryptedString, $decryptedString};
                        Object m4 = MethodCache.getCachedMethod(1140222391);
                        if (m4 == null) {
                            m4 = MethodCache.resolveMethod((char) (3569
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    1230 - View.MeasureSpec.getSize(0), 24 - Gravity.getAbsoluteGravity(0, 0),
                                    1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) m4).invoke(null, objArr4);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the invoked method in
            // InvocationTargetException, so the cause is thrown when there is one, which brings
            // back the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // rethrow always throws and never returns, so writing throw in front of it only
            // satisfies the compiler.
            throw rethrow(th);
        }
    }

    /**
     * Always throws. Code 1 gives IllegalStateException and any other code gives
     * IllegalArgumentException. The format string and its arguments all come from decryptString.
     */
    private static void $$$reportNull$$$0(int $kt_arg0) {
        int i = 2 % 2;
        String $kt_exception_message;
        if ($kt_arg0 != 1) {
            char[] content = {};
            int key = (ViewConfiguration.getFadingEdgeLength() >> 16) + 24923;
            Object[] $result = new Object[1];
            decryptString(content, key, $result);
            // Interning returns the canonical pooled instance of the decoded text.
            $kt_exception_message = ((String) $result[0]).intern();
            int i2 = lastIndex + 73;
            nextIndex = i2 % 128;
            int i3 = i2 % 2;
        } else {
            char[] content = {};
            int key = 379 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] $result = new Object[1];
            decryptString(content, key, $result);
            $kt_exception_message = ((String) $result[0]).intern();
        }
        int argCount;
        if ($kt_arg0 != 1) {
            int i4 = nextIndex + 119;
            lastIndex = i4 % 128;
            // For codes other than 1 the array gets 3 or 5 slots depending on the counter, but
            // only slots 0 to 2 are filled. String.format ignores arguments that the format does
            // not reference.
            argCount = i4 % 2 == 0 ? 5 : 3;
        } else {
            // Code 1 fills only slots 0 and 1.
            argCount = 2;
        }
        Object[] objArr = new Object[argCount];
        if ($kt_arg0 != 1) {
            char[] content = {};
            int key = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 33457;
            Object[] $result2 = new Object[1];
            decryptString(content, key, $result2);
            objArr[0] = ((String) $result2[0]).intern();
        } else {
            char[] content = {};
            int key = View.MeasureSpec.getMode(0) + 61223;
            Object[] $result2 = new Object[1];
            decryptString(content, key, $result2);
            objArr[0] = ((String) $result2[0]).intern();
        }
        if ($kt_arg0 != 1) {
            int i6 = nextIndex + 97;
            lastIndex = i6 % 128;
            int i7 = i6 % 2;
            char[] content = {};
            int key = 61222 - MotionEvent.axisFromString("");
            Object[] $result3 = new Object[1];
            decryptString(content, key, $result3);
            objArr[1] = ((String) $result3[0]).intern();
            int i8 = nextIndex + 29;
            lastIndex = i8 % 128;
            int i9 = i8 % 2;
        } else {
            char[] content = {};
            int key = (android.os.Process.myPid() >> 22) + 19319;
            Object[] $result3 = new Object[1];
            decryptString(content, key, $result3);
            objArr[1] = ((String) $result3[0]).intern();
        }
        // Only codes other than 1 get a third argument.
        if ($kt_arg0 != 1) {
            char[] content = {};
            int key = 2213 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] $result4 = new Object[1];
            decryptString(content, key, $result4);
            objArr[2] = ((String) $result4[0]).intern();
        }
        String message = String.format($kt_exception_message, objArr);
        // Code 1 comes from a null field in getAnnotations, and code 0 from a null constructor
        // argument.
        throw $kt_arg0 != 1 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased at runtime, the cast does nothing and the original throwable
        // propagates unchanged, checked or not, while the signature shows only RuntimeException.
        throw (T) thrown;
    }
}
