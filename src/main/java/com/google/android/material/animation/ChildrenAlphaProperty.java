/*
 * Provides an animatable Float property for a ViewGroup that stores an alpha value in a view tag
 * and applies it to each direct child. The static initializer fills the character table and seed,
 * builds the property name with decodeString, and creates the single CHILDREN_ALPHA instance.
 * decodeString resolves static helper methods through MethodCache and calls them by reflection for
 * each character. The Object-typed get and set cast their arguments and pass them to the ViewGroup
 * and Float versions. get reads the tag back, and set writes the tag and then the children's
 * alpha.
 */
package com.google.android.material.animation;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Property;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.google.android.material.R;

import java.lang.reflect.Method;

import internal.LoopState;
import internal.MethodCache;

public class ChildrenAlphaProperty extends Property {
    /**
     * Characters that decodeString reads at offset plus index; initTables assigns this, and the
     * static initializer calls initTables first.
     */
    private static char[] charTable;
    /**
     * Passed as the third argument to the second per-character helper in decodeString.
     */
    private static long seed;
    private static final byte[] byteTable = {};
    private static final int byteKey = 35;
    /**
     * These two are rewritten in turns in decodeString, each set from the other plus a constant
     * modulo 128, so they stay within 0 to 127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int toggleC = 0;
    private static int toggleD = 1;
    private static int staticCounter = 0;
    private static int staticCounterBase = 1;
    /**
     * Single shared instance, assigned once in the static initializer after the name string is
     * built.
     */
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA;

    /** Decodes an obfuscated string from the char table and stores it in out[0]. */
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Every Throwable, checked or not, is passed to rethrow below so it leaves this method
        // without being declared.
        try {
            int i = 2 % 2;
            LoopState state = new LoopState();
            // Holds one long per output character; length sets the size of both passes.
            long[] decoded = new long[length];
            state.shuffleEnabled = 0;
            // Nothing in this method increments state.shuffleEnabled, so the loop moves on only
            // when the third reflective call, which receives state, changes it.
            while (state.shuffleEnabled < length) {
                int i3 = stateB + 51;
                stateA = i3 % 128;
                int i4 = i3 % 2;
                int index = state.shuffleEnabled;
                char c1 = charTable[offset + index];
                long longValue;
                try {
                    Object[] args = {(int) c1};
                    // On a cache miss, findMethod resolves the helper from the values computed
                    // below, and later calls with the same id can reuse it.
                    Object method = MethodCache.getCachedMethod(1132670640);
                    if (method == null) {
                        char c2 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58575);
                        int i5 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1218;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = MethodCache.findMethod(c2, i5,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12, 1372252706, false,
                                "", new Class[]{int.class});
                    }
                    // The null receiver means the helper must be static, and its boxed result is
                    // unboxed as a Long.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // throwing the cause passes on the helper's own exception instead of the
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = index;
                long seedValue = seed;
                long longValue1;
                try {
                    Object[] args = new Object[4];
                    // The argument order must match the Class array given to findMethod: the first
                    // helper's result, the position, the seed, and then the key widened to int.
                    args[3] = (int) key;
                    args[2] = seedValue;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = MethodCache.getCachedMethod(617652916);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char c2 = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i5 = 2909 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i6 = 11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = MethodCache.findMethod(c2, i5, i6, 916022822, false,
                                decodeBytes(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    longValue1 = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the same index it was read from, so the output keeps the table's
                // order.
                decoded[index] = longValue1;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCachedMethod(-1735352777);
                    if (method == null) {
                        method = MethodCache.findMethod((char) (58575
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16)), TextUtils.indexOf("", '0') + 1219,
                                Color.argb(0, 0, 0, 0) + 12, -1965466971, false, "",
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
            // The second pass restarts the shared counter at zero and uses the same helper to
            // advance it.
            char[] chars = new char[length];
            state.shuffleEnabled = 0;
            int i3 = stateA + 71;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            while (state.shuffleEnabled < length) {
                // The cast to char keeps only the low 16 bits of each long.
                chars[state.shuffleEnabled] = (char) (int) decoded[state.shuffleEnabled];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCachedMethod(-1735352777);
                    if (method == null) {
                        method = MethodCache.findMethod((char) ((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 58575), 1218 - Color.argb(0, 0, 0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 12,
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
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
            // The caller reads the result from out[0], because this method returns nothing.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // rethrow never returns normally, and writing throw here satisfies the compiler's
            // return check.
            throw rethrow(undeclared);
        }
    }

    static {
        // Must run before decodeString, which reads charTable and seed, since static fields are
        // not yet assigned when this block starts.
        initTables();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        char c2 = (char) (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1));
        int i = ExpandableListView.getPackedPositionChild(0L) + 14;
        int d = KeyEvent.getDeadChar(0, 0);
        Object[] objArr = new Object[1];
        decodeString(c2, i, d, objArr);
        // The decoded name is interned and becomes this Property's name, with Float as its value
        // type.
        CHILDREN_ALPHA = new ChildrenAlphaProperty(((String) objArr[0]).intern());
        int i1 = staticCounterBase + 67;
        staticCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public Object get(Object object) {
        int i = 2 % 2;
        int i1 = toggleD + 81;
        toggleC = i1 % 128;
        int i2 = i1 % 2;
        ViewGroup viewGroup = (ViewGroup) object;
        if (i2 != 0) {
            get(viewGroup);
            ((Object) null).hashCode();
            throw null;
        }
        Float f = get(viewGroup);
        int i3 = toggleD + 45;
        toggleC = i3 % 128;
        int i4 = i3 % 2;
        return f;
    }

    @Override
    public void set(Object object, Object value) {
        int i = 2 % 2;
        int i1 = toggleC + 95;
        toggleD = i1 % 128;
        int i2 = i1 % 2;
        set((ViewGroup) object, (Float) value);
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = toggleC + 63;
        toggleD = i3 % 128;
        int i4 = i3 % 2;
    }

    private ChildrenAlphaProperty(String str) {
        // Private, so CHILDREN_ALPHA is the only instance.
        super(Float.class, str);
    }

    /**
     * Returns the last value stored by set, or 1.0F (fully opaque) if no tag has been set on this
     * group.
     */
    public Float get(ViewGroup viewGroup) {
        int i = 2 % 2;
        int i1 = toggleC + 37;
        toggleD = i1 % 128;
        if (i1 % 2 == 0) {
            Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
            ((Object) null).hashCode();
            throw null;
        }
        Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // A missing tag shows the property has never been set on this group.
        if (f != null) {
            return f;
        }
        Float defaultAlpha = 1.0F;
        int i2 = toggleD + 119;
        toggleC = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return defaultAlpha;
    }

    /**
     * For example, setting 0.5 on a group with three children stores 0.5 in the tag and gives each
     * of the three children alpha 0.5.
     */
    public void set(ViewGroup viewGroup, Float f) {
        int i = 2 % 2;
        int i1 = toggleD + 23;
        toggleC = i1 % 128;
        float floatValue;
        int tagId;
        if (i1 % 2 != 0) {
            // Unboxing here means a null value throws NullPointerException before the tag or any
            // child changes.
            floatValue = f;
            tagId = R.id.mtrl_internal_children_alpha_tag;
        } else {
            floatValue = f;
            tagId = R.id.mtrl_internal_children_alpha_tag;
        }
        // The tag is written before the children, so get returns the new value even when the group
        // has no children.
        viewGroup.setTag(tagId, Float.valueOf(floatValue));
        // Only direct children are changed, and each child's earlier alpha is replaced, not
        // multiplied.
        int childCount = viewGroup.getChildCount();
        int i2 = toggleD + 83;
        toggleC = i2 % 128;
        int i3 = i2 % 2;
        for (int i4 = 0; i4 < childCount; i4++) {
            int i5 = toggleD + 107;
            toggleC = i5 % 128;
            int i6 = i5 % 2;
            // Children are read by index from zero up to the count taken above.
            viewGroup.getChildAt(i4).setAlpha(floatValue);
        }
        int i4 = toggleC + 11;
        toggleD = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Assigns the table and seed that decodeString uses; it is called once, from the static
     * initializer.
     */
    static void initTables() {
        charTable = new char[]{};
        seed = -3008039630932430126L;
    }

    /**
     * Builds a byte array of b times 4 plus 1 entries, where each entry after the first adds the
     * next byteTable value to a running sum.
     */
    private static String decodeBytes(int i, byte b, int i1) {
        byte[] bArr = byteTable;
        int i2 = 3 - i * 3;
        int i3 = b * 4;
        int i4 = i1 * 2 + 107;
        byte[] bArr2 = new byte[i3 + 1];
        int i5;
        if (bArr == null) {
            i5 = 0;
            i4 = i2 + i4;
        } else {
            i5 = 0;
        }
        while (true) {
            bArr2[i5] = (byte) i4;
            i2++;
            int i6 = i5 + 1;
            if (i5 == i3) {
                // Returns once the index reaches b times 4, after the last byte has been written.
                return new String(bArr2, 0);
            }
            byte b1 = bArr[i2];
            i5 = i6;
            i4 = b1 + i4;
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so any Throwable is thrown as is, and the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
