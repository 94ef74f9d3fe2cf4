/*
 * InitializerSignatureImpl describes a class or instance initializer. Its name depends only on
 * whether the modifiers include static, and it is produced at run time by decodeString from a char
 * array and an integer seed. decodeString makes two passes over its input. The first turns each
 * char into a long through a Method resolved via onItemLoaded and combines it with xorKey. The
 * second narrows each long back to a char. Several methods also advance the static counters modulo
 * 128, and some branches are chosen by their parity. getInitializer resolves the matching declared
 * constructor once and keeps it in a field.
 */
package org.welsaza.aspectj.runtime.reflect;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import o.IMediaSessionStub;
import decoding.onItemLoaded;

import org.welsaza.aspectj.lang.reflect.InitializerSignature;

class InitializerSignatureImpl extends CodeSignatureImpl implements InitializerSignature {
    /**
     * cursorBase and cursorIndex are advanced only inside decodeString. stateA and stateB are
     * advanced by the signature methods. Each update adds a constant and reduces modulo 128, so
     * values stay in 0..127.
     */
    private static int cursorBase;
    private static int cursorIndex;
    private static int stateA;
    /**
     * In decodeString this is combined with a second constant: by addition in one first-pass
     * branch and by XOR in the other. The result is then applied to every looked-up value.
     */
    private static long xorKey;
    private static int stateB;

    static {
        stateB = 1;
        stateA = 0;
        cursorIndex = 1;
        cursorBase = 0;
        xorKey = -8870937103316005984L;
    }

    /**
     * getInitializer fills this in. It stays null while lookup fails, so each later call tries
     * again.
     */
    private Constructor constructor;

    InitializerSignatureImpl(String apt) {
        super(apt);
    }

    /**
     * The name must be computed by a static helper, because nothing can run before the super call.
     * An initializer carries no parameters, parameter names or exceptions, so empty arrays fill
     * those slots.
     */
    InitializerSignatureImpl(int modifiers, Class declaringType) {
        super(modifiers, initializerName(modifiers), declaringType, EMPTY_CLASS_ARRAY, EMPTY_STRING_ARRAY,
                EMPTY_CLASS_ARRAY);
    }

    // Decodes the initializer name before it is handed to the super constructor.
    private static String initializerName(int mods) {
        String name;
        // Static and non-static initializers get different seeds. Each seed is a constant plus the
        // result of a platform call.
        if (Modifier.isStatic(mods)) {
            int i = stateB + 3;
            stateA = i % 128;
            int parity = i % 2;
            char[] c = {};
            int i2 = AndroidCharacter.getMirror('0');
            int i3 = 29771 + i2;
            Object[] obj = new Object[1];
            decodeString(c, i3, obj);
            // Interning gives callers a canonical instance for equal text, so identity comparisons
            // against other interned names work.
            name = ((String) obj[0]).intern();
            // This only advances stateB for later parity checks. The computed branch has no effect
            // on the returned name.
            int i4 = stateA + 89;
            stateB = i4 % 128;
            if (i4 % 2 != 0) {
                int unused = 2 % 2;
            }
        } else {
            char[] c2 = new char[]{};
            int i5 = TextUtils.indexOf("", '0');
            int i6 = 5840 + i5;
            Object[] obj2 = new Object[1];
            decodeString(c2, i6, obj2);
            name = ((String) obj2[0]).intern();
        }
        return name;
    }

    @Override
    public String getName() {
        int unused = 2 % 2;
        // Advances the shared counter, whose parity is not used here. stateA changes even when the
        // non-static branch runs.
        int counter = stateB + 71;
        stateA = counter % 128;
        int parity = counter % 2;
        Object localName;
        if (!Modifier.isStatic(getModifiers())) {
            char[] c2 = {};
            int edgeSlop = ViewConfiguration.getEdgeSlop();
            int i3 = 5839 - (edgeSlop >> 16);
            Object[] obj2 = new Object[1];
            decodeString(c2, i3, obj2);
            localName = obj2[0];
        } else {
            int i = stateA + 49;
            stateB = i % 128;
            int staticParity = i % 2;
            char[] c = new char[]{};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The three-way sign test maps the packed position to -1, 0 or 1 before adding the
            // constant. The seed therefore depends only on that sign.
            int i2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 29820;
            Object[] obj = new Object[1];
            decodeString(c, i2, obj);
            localName = obj[0];
        }
        return ((String) localName).intern();
    }

    @Override
    protected String createToString(StringMaker sm) {
        int unused = 2 % 2;
        // The text is built as modifiers, then the primary type name of the declaring type, then a
        // dot, then getName(). For example, with a static modifier and a type Foo, the pieces
        // appear in that order with "." between Foo and the name.
        String text = new StringBuffer().append(sm.makeModifiersString(getModifiers()))
                .append(sm.makePrimaryTypeName(getDeclaringType(), getDeclaringTypeName())).append(".")
                .append(getName()).toString();
        int i = stateA + 87;
        stateB = i % 128;
        if (i % 2 == 0) {
            int failing = 84 / 0;
        }
        return text;
    }

    @Override
    public Constructor getInitializer() {
        int unused = 2 % 2;
        int i = stateA + 69;
        stateB = i % 128;
        int parity = i % 2;
        // The lookup is lazy, so the reflective search happens only on first use and not when the
        // signature is built.
        if (this.constructor == null) {
            try {
                // getDeclaredConstructor needs an exact parameter-type match. If none exists it
                // throws NoSuchMethodException, which the catch below turns into a null return.
                this.constructor = getDeclaringType().getDeclaredConstructor(getParameterTypes());
                int i2 = stateB + 23;
                stateA = i2 % 128;
                int nextParity = i2 % 2;
            } catch (Exception e) {
                // The field is still null here, so the caller receives null and no exception
                // reaches it.
                return this.constructor;
            }
        }
        return this.constructor;
    }

    // Decodes an encoded string literal and stores it in result[0].
    private static void decodeString(char[] encoded, int seed, Object[] result) {
        try {
            int unused = 2 % 2;
            // The state object carries the seed and the shared index. Neither loop increments
            // state.index directly, so progress depends on the invoked Method advancing it.
            IMediaSessionStub state = new IMediaSessionStub();
            state.seed = seed;
            int length = encoded.length;
            // Holds one intermediate long per input char between the first and second passes.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // The first pass has consumed every char, so the second pass starts over from
                // index 0 and narrows each stored long.
                if (state.index >= encoded.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= encoded.length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        int counter = cursorIndex + 27;
                        cursorBase = counter % 128;
                        if (counter % 2 != 0) {
                            decoded[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                // The lookup returns a Method or null. When it is null, the second
                                // call supplies the Method, and it is invoked statically with the
                                // state twice.
                                Object method = onItemLoaded.bitmapToByteArray(1140222391);
                                ((Method) (method == null
                                        ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                        - View.resolveSizeAndState(0, 0, 0)),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 1230,
                                        24 - (ViewConfiguration.getScrollBarSize() >> 8), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            throw null;
                        }
                        // The cast through int keeps only the low 16 bits of each long as the
                        // output char.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(1140222391);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        1230 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        24 - (android.os.Process.myTid() >> 22), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                // Both branches look up the same per-char Method. They differ in how the returned
                // long is combined with xorKey and in the platform calls used to build the
                // fallback arguments.
                int counter = cursorIndex + 67;
                cursorBase = counter % 128;
                if (counter % 2 != 0) {
                    int position = state.index;
                    char current = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // Arguments are the char's code point, then the state twice. The Method
                        // returns a boxed Long, which is unboxed below.
                        args[0] = (int) current;
                        Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (method == null) {
                            char lookupChar = (char) (View.MeasureSpec.getSize(0) + 17871);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1107,
                                    19 - TextUtils.indexOf("", '0', 0, 0), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[position] = longValue + (xorKey + 9075827793401343881L);
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    (android.os.Process.myPid() >> 22) + 1230, Color.rgb(0, 0, 0) + 16777240,
                                    1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Success moves on to the next input char. Falling through to the break
                        // below happens only after a failure has been recorded.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    int position = state.index;
                    char current = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (method == null) {
                            char lookupChar = (char) (17871 - (KeyEvent.getMaxKeyCode() >> 16));
                            int lookupOffset = 1108 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21,
                                    -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[position] = longValue ^ (xorKey ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3568
                                    - TextUtils.lastIndexOf("", '0', 0)), Color.alpha(0) + 1230, 24 - Color.red(0),
                                    1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Reflective invocation wraps the target's exception in an InvocationTargetException.
            // One level of cause is unwrapped so that the original exception surfaces.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets any checked Throwable leave a method that declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable object is thrown unchanged. The
     * RuntimeException return type exists only so callers can write throw in front of the call to
     * satisfy flow analysis; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
