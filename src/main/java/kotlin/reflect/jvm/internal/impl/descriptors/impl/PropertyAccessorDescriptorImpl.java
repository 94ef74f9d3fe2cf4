/*
 * Implements the shared behaviour of a property accessor descriptor, for a getter or a setter, on
 * top of a non-root declaration descriptor. The constructor checks its arguments in a static
 * helper and takes the property's own container, then stores modality, visibility, the flags and
 * the kind. Receiver parameters and context receivers are read from the corresponding property on
 * every call. A failed null check goes to reportNull, which builds its message from pieces
 * produced by decodeGrid and decodePairs and always throws. Both decoders read key fields that
 * initKeys sets, so the static initializer runs it before any method can decode. Copying is not
 * supported and throws.
 */
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorNonRoot;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithSource;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import decoding.BlockCursor;
import decoding.GridCursor;
import decoding.MethodCache;

public abstract class PropertyAccessorDescriptorImpl extends DeclarationDescriptorNonRootImpl
        implements PropertyAccessorDescriptor {
    /**
     * Grid characters for decodeGrid. When the array is not null, each character is first mapped
     * through a reflected one-argument method, and the mapped copy is the grid that gets indexed.
     * Only initKeys assigns this field.
     */
    private static char[] gridAlphabet;
    /**
     * Round key for the half-round that updates the right character in decodePairs. It is XORed
     * with a long constant and cast to char, so only the low 16 bits of that XOR are added to the
     * shifted left character.
     */
    private static char leftRoundKey;
    /**
     * Row width of the decodeGrid grid after it is mapped through the same reflected method. Grid
     * positions are flattened as row * width + column.
     */
    private static char gridWidth;
    /**
     * Round key for the half-round that rebuilds the left character in decodePairs, mixed in the
     * same way as leftRoundKey.
     */
    private static char rightRoundKey;
    /**
     * Fourth argument of the reflected call in the first half-round of decodePairs, passed as an
     * int.
     */
    private static char leftCallKey;
    /**
     * Fourth argument of the reflected call in the second half-round of decodePairs.
     */
    private static char rightCallKey;
    /**
     * Byte source read by decodeName. decodeGrid also uses its length to build the count it passes
     * to decodeName.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Each counter pair is updated across many methods as (other counter + constant) % 128. Both
     * operands are non-negative, so every counter stays within 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int initCounter;
    private static int initToggle;
    private static int callCounter;
    private static int callToggle;
    /**
     * Null until setInitialSignatureDescriptor is called. getInitialSignatureDescriptor returns it
     * without a check.
     */
    private FunctionDescriptor initialSignatureDescriptor = null;
    private final Modality modality;
    /**
     * Not final because setVisibility can replace it after construction.
     */
    private DescriptorVisibility visibility;
    private final PropertyDescriptor correspondingProperty;
    /**
     * Not final because setDefault can change it after construction.
     */
    private boolean isDefault;
    private final boolean isExternal;
    private final boolean isInline;
    private final CallableMemberDescriptor.Kind kind;

    static {
        // The counters start at 0 and 1 before any method body can read them.
        NAME_SEED = 244;
        decodeCounter = 0;
        decodeToggle = 1;
        initCounter = 0;
        initToggle = 1;
        callCounter = 0;
        callToggle = 1;
        // Must run before anything that decodes. decodeGrid and decodePairs read fields that only
        // initKeys assigns.
        initKeys();
        int step = initCounter + 17;
        initToggle = step % 128;
        if (step % 2 == 0) {
            int unused = 97 / 0;
        }
    }

    /**
     * The container is not a parameter. It comes from correspondingProperty, so an accessor always
     * sits in the same declaration as its property. kind, isDefault, isExternal and isInline are
     * stored as given, and kind has no check here.
     */
    public PropertyAccessorDescriptorImpl(Modality modality, DescriptorVisibility visibility,
            PropertyDescriptor correspondingProperty, Annotations annotations, Name name, boolean isDefault,
            boolean isExternal, boolean isInline, CallableMemberDescriptor.Kind kind, SourceElement source) {
        // checkedContainer runs inside the super(...) expression because Java allows no statements
        // before the super call. If any argument is null it throws before the base class is built.
        super(checkedContainer(modality, visibility, correspondingProperty, annotations, name, source),
                annotations, name, source);
        this.modality = modality;
        this.visibility = visibility;
        this.correspondingProperty = correspondingProperty;
        this.isDefault = isDefault;
        this.isExternal = isExternal;
        this.isInline = isInline;
        this.kind = kind;
    }

    // Runs the argument checks before the property's container is read for the super constructor.
    private static DeclarationDescriptor checkedContainer(Modality modality, DescriptorVisibility visibility,
            PropertyDescriptor correspondingProperty, Annotations annotations, Name name, SourceElement source) {
        // reportNull never returns normally. The first null argument met in this order stops
        // construction with an IllegalArgumentException.
        if (modality == null) {
            int step = callCounter + 101;
            callToggle = step % 128;
            int parity = step % 2;
            reportNull(0);
        }
        // Visibility is checked here and not again in setVisibility.
        if (visibility == null) {
            reportNull(1);
        }
        // Without this check, the getContainingDeclaration call at the end would fail with a bare
        // NullPointerException instead of the built message.
        if (correspondingProperty == null) {
            reportNull(2);
            int i = 2 % 2;
        }
        if (annotations == null) {
            int step = callCounter + 15;
            callToggle = step % 128;
            if (step % 2 == 0) {
                reportNull(2);
            } else {
                reportNull(3);
            }
            int i = 2 % 2;
        }
        // Name, annotations and source are only checked here and then passed on to the super
        // constructor.
        if (name == null) {
            reportNull(4);
        }
        // Both branches report the same index, so the counter parity does not change which message
        // a null source produces.
        if (source == null) {
            int step = callToggle + 29;
            callCounter = step % 128;
            if (step % 2 != 0) {
                reportNull(5);
            } else {
                reportNull(5);
            }
        }
        // Reached only when all six arguments are non-null. The property's container becomes the
        // accessor's container, not the property itself.
        return correspondingProperty.getContainingDeclaration();
    }

    @Override
    public boolean isDefault() {
        int i = 2 % 2;
        int counter = PropertyAccessorDescriptorImpl.callCounter;
        int step = counter + 61;
        callToggle = step % 128;
        int parity = step % 2;
        // Returns the flag from the constructor, or the latest value passed to setDefault.
        boolean isDefault = this.isDefault;
        int next = counter + 37;
        callToggle = next % 128;
        if (next % 2 == 0) {
            int unused = 35 / 0;
        }
        return isDefault;
    }

    /**
     * Replaces only the flag that isDefault returns. No other field depends on it.
     */
    public void setDefault(boolean isDefault) {
        int i = 2 % 2;
        int step = callCounter + 85;
        callToggle = step % 128;
        int parity = step % 2;
        this.isDefault = isDefault;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * kind is final and was never checked on construction. A null here can only come from a null
     * constructor argument, and it surfaces as an IllegalStateException from reportNull(6).
     */
    @Override
    public CallableMemberDescriptor.Kind getKind() {
        int i = 2 % 2;
        int step = callCounter + 83;
        callToggle = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        CallableMemberDescriptor.Kind kind = this.kind;
        if (kind == null) {
            reportNull(6);
            int next = callToggle + 5;
            callCounter = next % 128;
            int parity = next % 2;
        }
        return kind;
    }

    // Decodes a string from character pairs with a 16-round block cipher whose round function is loaded by reflection.
    private static void decodePairs(char[] input, int length, Object[] result) {
        try {
            int i = 2 % 2;
            // The cursor holds the index of the current two-character block. Nothing else in this
            // method changes cursor.position after it is set to 0.
            BlockCursor cursor = new BlockCursor();
            // output has the size of the whole input, but only the first length characters become
            // the result. A length larger than input.length makes the String constructor throw
            // IndexOutOfBoundsException.
            char[] output = new char[input.length];
            cursor.position = 0;
            // Reused for every block and holds the two halves being mixed. Index 0 is the left
            // half and index 1 the right half.
            char[] pair = new char[2];
            // Repeats until the reflected call at the end of a block moves cursor.position past
            // the input.
            while (cursor.position < input.length) {
                int step = decodeToggle + 79;
                decodeCounter = step % 128;
                int parity = step % 2;
                // Each block restarts at 58224 and loses 40503 per round, so every round mixes in
                // a different value. For example it is 17721 in round two and -22782 in round
                // three, since int arithmetic goes negative freely.
                int sum = 58224;
                int round;
                if (parity != 0) {
                    pair[0] = input[cursor.position];
                    pair[1] = input[cursor.position % 1];
                    round = 1;
                } else {
                    // Each block takes two adjacent characters. An input of odd length would read
                    // one past the end at position + 1 and throw ArrayIndexOutOfBoundsException.
                    pair[0] = input[cursor.position];
                    pair[1] = input[cursor.position + 1];
                    round = 0;
                }
                // Exits through break after a successful block, or rethrows whatever a reflected
                // call threw.
                while (true) {
                    Throwable failure;
                    block: {
                        if (round < 16) {
                            int roundStep = decodeCounter + 103;
                            decodeToggle = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Because + binds tighter than ^, this is (left + sum) XOR ((left <<
                            // 4) + low 16 bits of the key). The char operands are widened to int
                            // first.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (leftRoundKey ^ 0xf7d1d4bd49eb7faL);
                            // left is a char widened to a non-negative int, so >>> and >> give the
                            // same result here.
                            int shifted = left >>> 5;
                            // Copied into a local before the call so the value passed does not
                            // depend on reads of the static field during the call.
                            char leftKey = leftCallKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The cached method under this id is used when present, and
                                // MethodCache.load is called only when get returns null. Both
                                // half-rounds use the same id, so they invoke the same four-int
                                // static method and unbox its Character result.
                                Object method = MethodCache.get(516892051);
                                if (method == null) {
                                    char seed = (char) (29672 - (android.os.Process.myPid() >> 22));
                                    int offset = TextUtils.indexOf("", "", 0, 0) + 2086;
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int size = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 18;
                                    byte start = (byte) -1;
                                    byte count = (byte) (start + 1);
                                    method = MethodCache.load(seed, offset, size, 210166017,
                                            false, decodeName(start, count, (byte) count),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The invoke uses a null receiver, so the loaded method must be
                                // static. A failure inside it arrives wrapped in
                                // InvocationTargetException.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Keeps the failure and leaves the labelled block, so the
                                // unwrapping code after it handles failures from every reflected
                                // call in the same way.
                                failure = thrown;
                                break block;
                            }
                            // The right half is replaced first, and the next half-round reads this
                            // new value. Swapping the two half-rounds would change every decoded
                            // character.
                            pair[1] = newRight;
                            char leftValue = pair[0];
                            // Mirrors the first half-round with the halves swapped, mixing the new
                            // right character with rightRoundKey.
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (rightRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char rightKey = rightCallKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) rightKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) leftValue;
                                Object method = MethodCache.get(516892051);
                                if (method == null) {
                                    char seed = (char) (TextUtils.indexOf("", "") + 29672);
                                    int offset = 2086 - Color.alpha(0);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int size = 17 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1);
                                    byte start = (byte) -1;
                                    byte count = (byte) (start + 1);
                                    method = MethodCache.load(seed, offset, size, 210166017,
                                            false, decodeName(start, count, (byte) count),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break block;
                            }
                            pair[0] = newLeft;
                            // Steps the round value once per full round, after both halves have
                            // been updated.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the mixed pair overwrites the block's own position in
                        // output.
                        output[cursor.position] = pair[0];
                        output[cursor.position + 1] = pair[1];
                        try {
                            // The cursor is passed as both arguments. This call is the only step
                            // that can move cursor.position, so the outer loop depends on it to
                            // make progress.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(-848670703);
                            if (method == null) {
                                char seed = (char) TextUtils.getOffsetBefore("", 0);
                                int offset = KeyEvent.getDeadChar(0, 0) + 1202;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodCache.load(seed, offset,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 17,
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // A finished block leaves the inner loop and goes back to the outer
                            // loop for the next position.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflective invoke wraps the thrown error in InvocationTargetException.
                    // Rethrowing its cause when there is one passes the original exception to the
                    // caller.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Any trailing characters beyond length are dropped.
            String decoded = new String(output, 0, length);
            int step = decodeCounter + 47;
            decodeToggle = step % 128;
            if (step % 2 == 0) {
                int unused = 29 / 0;
                result[0] = decoded;
                return;
            }
            // The result goes out through the caller's one-element array. Every caller reads index
            // 0 and casts it to String.
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Lets checked throwables from reflection leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isExternal() {
        int i = 2 % 2;
        int step = callCounter + 13;
        int next = callToggle = step % 128;
        int parity = step % 2;
        // Returns the constructor flag unchanged. Nothing in the class can modify it.
        boolean isExternal = this.isExternal;
        int after = next + 121;
        callCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return isExternal;
    }

    @Override
    public boolean isInline() {
        int i = 2 % 2;
        int counter = PropertyAccessorDescriptorImpl.callCounter;
        int step = counter + 85;
        callToggle = step % 128;
        int parity = step % 2;
        // Returns the constructor flag unchanged. Nothing in the class can modify it.
        boolean isInline = this.isInline;
        int next = counter + 105;
        callToggle = next % 128;
        int nextParity = next % 2;
        return isInline;
    }

    @Override
    public List<TypeParameterDescriptor> getTypeParameters() {
        int i = 2 % 2;
        int step = callToggle + 15;
        callCounter = step % 128;
        int parity = step % 2;
        // Accessors declare no type parameters of their own. The list returned is the shared
        // immutable empty list, so callers must not add to it.
        List<TypeParameterDescriptor> list = Collections.emptyList();
        if (list == null) {
            reportNull(9);
            int next = callCounter + 79;
            callToggle = next % 128;
            int nextParity = next % 2;
        }
        return list;
    }

    @Override
    public Modality getModality() {
        int i = 2 % 2;
        // Final and set only by the constructor, which has already rejected null. Any later null
        // check fails with reportNull(10).
        Modality modality = this.modality;
        if (modality == null) {
            int step = callCounter + 19;
            callToggle = step % 128;
            int parity = step % 2;
            reportNull(10);
        }
        int step = callCounter + 67;
        callToggle = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return modality;
    }

    @Override
    public DescriptorVisibility getVisibility() {
        int i = 2 % 2;
        int step = callCounter + 59;
        callToggle = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns either the constructor value or the last value passed to setVisibility.
        DescriptorVisibility visibility = this.visibility;
        if (visibility == null) {
            reportNull(11);
            int next = callToggle + 89;
            callCounter = next % 128;
            int parity = next % 2;
        }
        return visibility;
    }

    /**
     * No null check here. A null stored through this setter is only caught later, when
     * getVisibility reports index 11 with an IllegalStateException.
     */
    public void setVisibility(DescriptorVisibility visibility) {
        int i = 2 % 2;
        int step = callToggle + 121;
        int next = callCounter = step % 128;
        int parity = step % 2;
        this.visibility = visibility;
        int after = next + 19;
        callToggle = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public PropertyDescriptor getCorrespondingProperty() {
        int i = 2 % 2;
        int step = callToggle + 7;
        callCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // The constructor has already rejected a null property, so this check guards the final
        // field's invariant.
        PropertyDescriptor correspondingProperty = this.correspondingProperty;
        if (correspondingProperty == null) {
            reportNull(13);
        }
        int next = callToggle + 67;
        callCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 12 / 0;
        }
        return correspondingProperty;
    }

    @Override
    public List<ReceiverParameterDescriptor> getContextReceiverParameters() {
        int i = 2 % 2;
        // Context receivers belong to the property, not the accessor. A fresh list is fetched from
        // the property on every call, and a null from the property fails with reportNull(14).
        List<ReceiverParameterDescriptor> contextReceiverParameters = getCorrespondingProperty()
                .getContextReceiverParameters();
        if (contextReceiverParameters == null) {
            int step = callCounter + 123;
            callToggle = step % 128;
            int parity = step % 2;
            reportNull(14);
        }
        int step = callToggle + 17;
        callCounter = step % 128;
        if (step % 2 != 0) {
            int unused = 69 / 0;
        }
        return contextReceiverParameters;
    }

    @Override
    public ReceiverParameterDescriptor getExtensionReceiverParameter() {
        int i = 2 % 2;
        int step = callToggle + 93;
        callCounter = step % 128;
        if (step % 2 != 0) {
            getCorrespondingProperty().getExtensionReceiverParameter();
            throw null;
        }
        // Delegated to the property and returned without a null check, because a property that is
        // not an extension has no extension receiver.
        ReceiverParameterDescriptor extensionReceiverParameter = getCorrespondingProperty()
                .getExtensionReceiverParameter();
        int next = callCounter + 3;
        callToggle = next % 128;
        if (next % 2 == 0) {
            int unused = 41 / 0;
        }
        return extensionReceiverParameter;
    }

    @Override
    public ReceiverParameterDescriptor getDispatchReceiverParameter() {
        int i = 2 % 2;
        int step = callToggle + 41;
        callCounter = step % 128;
        int parity = step % 2;
        PropertyDescriptor correspondingProperty = getCorrespondingProperty();
        if (parity != 0) {
            correspondingProperty.getDispatchReceiverParameter();
            ((Object) null).hashCode();
            throw null;
        }
        // Delegated to the property like the extension receiver and returned without a check.
        return correspondingProperty.getDispatchReceiverParameter();
    }

    // Decodes a string with a character-grid substitution over pairs, then removes the shift and XOR mask.
    private static void decodeGrid(byte shift, int length, char[] input, Object[] result) {
        try {
            int i = 2 % 2;
            GridCursor cursor = new GridCursor();
            // Works on a local reference. When the grid is present, the mapped characters go into
            // a new array, so the static gridAlphabet itself is never changed.
            char[] alphabet = gridAlphabet;
            Throwable failure;
            block: {
                // When gridAlphabet is null, the grid is not mapped and a later lookup into it
                // would throw NullPointerException.
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetLength];
                    // Maps each grid character through the reflected int-to-Character method with
                    // id 84408676, keeping the same order.
                    for (int index = 0; index < alphabetLength; index++) {
                        char encoded = alphabet[index];
                        char plain;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.get(84408676);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char seed = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 64330);
                                int offset = 3447 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int size = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
                                byte nameLength = (byte) NAME_BYTES.length;
                                method = MethodCache.load(seed, offset, size, 391003638, false,
                                        decodeName((byte) -1, nameLength, (byte) (nameLength - 4)), new Class[]{int.class});
                            }
                            plain = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break block;
                        }
                        decodedAlphabet[index] = plain;
                    }
                    alphabet = decodedAlphabet;
                }
                // The width goes through the same mapping as the grid characters before it is used
                // in any row * width + column index.
                char encodedWidth = gridWidth;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = MethodCache.get(84408676);
                    if (method == null) {
                        char seed = (char) (TextUtils.lastIndexOf("", '0') + 64331);
                        int offset = 3447 - Color.red(0);
                        int size = android.os.Process.getGidForName("") + 27;
                        byte nameLength = (byte) NAME_BYTES.length;
                        method = MethodCache.load(seed, offset, size, 391003638, false,
                                decodeName((byte) -1, nameLength, (byte) (nameLength - 4)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break block;
                }
                // An odd length leaves the last character without a partner, so it is only
                // shifted. For length 5, pairs start at 0 and 2, and output[4] becomes input[4] -
                // shift.
                char[] output = new char[length];
                int pairedLength;
                // pairedLength is always even, so the loop below never reads past
                // input[pairedLength - 1].
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (input[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                // With zero or one characters there is no pair, and only the shift and the final
                // XOR apply.
                if (pairedLength > 1) {
                    cursor.index = 0;
                    while (cursor.index < pairedLength) {
                        cursor.first = input[cursor.index];
                        cursor.second = input[cursor.index + 1];
                        // A pair of identical characters skips the grid and is only shifted.
                        if (cursor.first == cursor.second) {
                            int step = decodeCounter + 101;
                            decodeToggle = step % 128;
                            if (step % 2 == 0) {
                                output[cursor.index] = (char) (cursor.first - shift);
                                output[cursor.index + 1] = (char) (cursor.second - shift);
                            } else {
                                output[cursor.index] = (char) (cursor.first - shift);
                                output[cursor.index + 1] = (char) (cursor.second - shift);
                            }
                        } else {
                            int column;
                            try {
                                // The reflected call receives the cursor and width in a fixed
                                // 13-argument layout and returns the first character's column. The
                                // row and column fields read below are never set in this method,
                                // so this call is the only step here that can fill them.
                                Object[] args = new Object[13];
                                args[12] = cursor;
                                args[11] = (int) width;
                                args[10] = cursor;
                                args[9] = cursor;
                                args[8] = (int) width;
                                args[7] = cursor;
                                args[6] = cursor;
                                args[5] = (int) width;
                                args[4] = cursor;
                                args[3] = cursor;
                                args[2] = (int) width;
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = MethodCache.get(-695835334);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char seed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                    int offset = 2745 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int size = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 67;
                                    byte start = (byte) -1;
                                    byte count = (byte) (start & 5);
                                    method = MethodCache.load(seed, offset, size, -993025624,
                                            false, decodeName(start, count, (byte) (count - 5)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // Unboxes the Integer result. A null return would throw
                                // NullPointerException here.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break block;
                            }
                            // There are three cases. Characters in the same column get their
                            // indices from another reflected call. Characters in the same row each
                            // move one column left. Otherwise the two characters swap columns.
                            if (column == cursor.secondColumn) {
                                int step = decodeToggle + 85;
                                decodeCounter = step % 128;
                                int parity = step % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cursor;
                                    args[9] = (int) width;
                                    args[8] = cursor;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = cursor;
                                    args[4] = cursor;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = MethodCache.get(1183072190);
                                    if (method == null) {
                                        char seed = (char) (android.os.Process.myPid() >> 22);
                                        int offset = 642 - View.resolveSize(0, 0);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = MethodCache.load(seed, offset,
                                                75 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break block;
                                }
                                // Only the first index comes from the reflected call. The second
                                // is taken straight from the second character's row and column.
                                int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                output[cursor.index] = alphabet[firstIndex];
                                output[cursor.index + 1] = alphabet[secondIndex];
                                int next = decodeToggle + 43;
                                decodeCounter = next % 128;
                                int nextParity = next % 2;
                            } else if (cursor.firstRow == cursor.secondRow) {
                                // Adds width - 1 instead of subtracting 1 so the value stays
                                // non-negative before %, since Java's % keeps the sign of the
                                // dividend. With width 5, column 0 becomes 4 and column 3 becomes
                                // 2.
                                cursor.firstColumn = (cursor.firstColumn + width - 1) % width;
                                cursor.secondColumn = (cursor.secondColumn + width - 1) % width;
                                int firstIndex = cursor.firstRow * width + cursor.firstColumn;
                                int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                output[cursor.index] = alphabet[firstIndex];
                                output[cursor.index + 1] = alphabet[secondIndex];
                            } else {
                                // Each character keeps its own row and takes the other character's
                                // column, which are the opposite corners of their rectangle.
                                int firstIndex = cursor.firstRow * width + cursor.secondColumn;
                                int secondIndex = cursor.secondRow * width + cursor.firstColumn;
                                output[cursor.index] = alphabet[firstIndex];
                                output[cursor.index + 1] = alphabet[secondIndex];
                                int step = decodeCounter + 29;
                                decodeToggle = step % 128;
                                int parity = step % 2;
                            }
                        }
                        cursor.index += 2;
                    }
                }
                // Runs last, over every output character including an unpaired trailing one.
                // Moving it before the shift or the lookup would change the result.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                // Builds the string from the whole output array, so the result always has exactly
                // length characters.
                result[0] = new String(output);
                return;
            }
            // Same unwrapping as in decodePairs, so a failure inside a reflected method reaches
            // the caller as its own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FunctionDescriptor.CopyBuilder<? extends FunctionDescriptor> newCopyBuilder() {
        int i = 2 % 2;
        byte shift = (byte) (99 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int length = 54 - (android.os.Process.myPid() >> 22);
        char[] input = {};
        Object[] decoded = new Object[1];
        // The shift and length are fixed constants offset by the sign or bits of a platform call
        // result, and are passed straight to decodeGrid.
        decodeGrid(shift, length, input, decoded);
        String message = ((String) decoded[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public PropertyAccessorDescriptor copy(DeclarationDescriptor newOwner, Modality modality,
            DescriptorVisibility visibility, CallableMemberDescriptor.Kind kind, boolean copyOverrides) {
        int i = 2 % 2;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        byte shift = (byte) (99 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        int length = Color.alpha(0) + 54;
        char[] input = {};
        Object[] decoded = new Object[1];
        decodeGrid(shift, length, input, decoded);
        String message = ((String) decoded[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * Derives overridden accessors from the properties that the corresponding property overrides.
     * Each one contributes its getter when getter is true and its setter otherwise.
     */
    protected Collection<PropertyAccessorDescriptor> getOverriddenDescriptors(boolean getter) {
        int i = 2 % 2;
        // A new list on every call, so callers can modify it without affecting the property. It is
        // empty when the property overrides nothing.
        Collection collection = new ArrayList<>(0);
        // The set is read from the property on every call, not cached, so it reflects the
        // property's current overrides.
        Iterator<? extends PropertyDescriptor> iterator = getCorrespondingProperty().getOverriddenDescriptors()
                .iterator();
        while (iterator.hasNext()) {
            int step = callCounter + 63;
            callToggle = step % 128;
            if (step % 2 == 0) {
                PropertyDescriptor descriptor = iterator.next();
                ((Object) null).hashCode();
                throw null;
            }
            PropertyDescriptor descriptor = iterator.next();
            Object accessor;
            // The flag chooses which accessor kind to collect. A getter must collect getters and a
            // setter must collect setters.
            if (getter) {
                int next = callToggle + 1;
                callCounter = next % 128;
                int parity = next % 2;
                accessor = descriptor.getGetter();
            } else {
                accessor = descriptor.getSetter();
            }
            // An overridden property without the requested accessor, such as a read-only one with
            // no setter, is skipped. The result can therefore be smaller than the property's
            // overridden set.
            if (accessor != null) {
                collection.add(accessor);
            }
        }
        return collection;
    }

    @Override
    public FunctionDescriptor getInitialSignatureDescriptor() {
        int i = 2 % 2;
        int step = callToggle + 101;
        int next = step % 128;
        callCounter = next;
        FunctionDescriptor initialSignatureDescriptor;
        if (step % 2 != 0) {
            initialSignatureDescriptor = this.initialSignatureDescriptor;
            int unused = 72 / 0;
        } else {
            initialSignatureDescriptor = this.initialSignatureDescriptor;
        }
        next += 97;
        callToggle = next % 128;
        int parity = next % 2;
        return initialSignatureDescriptor;
    }

    /**
     * Stores the value as given with no null check. Passing null makes the getter return null
     * again.
     */
    public void setInitialSignatureDescriptor(FunctionDescriptor initialSignatureDescriptor) {
        int i = 2 % 2;
        int toggle = PropertyAccessorDescriptorImpl.callToggle;
        int step = toggle + 69;
        callCounter = step % 128;
        int parity = step % 2;
        this.initialSignatureDescriptor = initialSignatureDescriptor;
        int next = toggle + 117;
        callCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Sets every key field that both decoders read. The static initializer calls it, and running
     * it again resets the same fields to the same values.
     */
    static void initKeys() {
        gridAlphabet = new char[]{};
        gridWidth = '\u3d41';
        rightRoundKey = '\u094b';
        rightCallKey = '\u2aaf';
        leftRoundKey = '\u76f9';
        leftCallKey = '\u5190';
    }

    @Override
    public FunctionDescriptor substitute(TypeSubstitutor substitutor) {
        int i = 2 % 2;
        int step = callToggle + 123;
        callCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A null substitutor fails with IllegalArgumentException from reportNull(7).
        if (substitutor == null) {
            reportNull(7);
        }
        int next = callCounter + 95;
        callToggle = next % 128;
        if (next % 2 == 0) {
            int unused = 58 / 0;
        }
        return this;
    }

    @Override
    public void setOverriddenDescriptors(Collection<? extends CallableMemberDescriptor> collection) {
        int i = 2 % 2;
        int step = callCounter + 5;
        callToggle = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (collection == null) {
            reportNull(16);
            int next = callCounter + 119;
            callToggle = next % 128;
            int parity = next % 2;
        }
    }

    @Override
    public boolean isTailrec() {
        int i = 2 % 2;
        int step = callCounter + 111;
        callToggle = step % 128;
        int parity = step % 2;
        return false;
    }

    @Override
    public boolean isSuspend() {
        int i = 2 % 2;
        int step = callToggle + 89;
        int next = callCounter = step % 128;
        int parity = step % 2;
        int after = next + 41;
        callToggle = after % 128;
        if (after % 2 == 0) {
            int unused = 81 / 0;
        }
        return false;
    }

    @Override
    public boolean isOperator() {
        int i = 2 % 2;
        int toggle = PropertyAccessorDescriptorImpl.callToggle;
        int step = toggle + 123;
        callCounter = step % 128;
        int parity = step % 2;
        int next = toggle + 17;
        callCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return false;
    }

    @Override
    public boolean isInfix() {
        int i = 2 % 2;
        int counter = PropertyAccessorDescriptorImpl.callCounter;
        int step = counter + 77;
        callToggle = step % 128;
        int parity = step % 2;
        int next = counter + 115;
        callToggle = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public boolean isHiddenToOvercomeSignatureClash() {
        int i = 2 % 2;
        int step = callToggle + 5;
        int next = callCounter = step % 128;
        int parity = step % 2;
        int after = next + 45;
        callToggle = after % 128;
        int afterParity = after % 2;
        return false;
    }

    @Override
    public boolean isHiddenForResolutionEverywhereBesideSupercalls() {
        int i = 2 % 2;
        int toggle = PropertyAccessorDescriptorImpl.callToggle;
        int step = toggle + 41;
        callCounter = step % 128;
        boolean hidden = step % 2 != 0;
        toggle += 81;
        callCounter = toggle % 128;
        int parity = toggle % 2;
        return hidden;
    }

    @Override
    public boolean isExpect() {
        int i = 2 % 2;
        int step = callToggle + 29;
        callCounter = step % 128;
        return step % 2 != 0;
    }

    @Override
    public boolean isActual() {
        int i = 2 % 2;
        int step = callToggle + 13;
        callCounter = step % 128;
        int parity = step % 2;
        return false;
    }

    @Override
    public boolean hasSynthesizedParameterNames() {
        int i = 2 % 2;
        int step = callCounter + 77;
        callToggle = step % 128;
        int parity = step % 2;
        return false;
    }

    @Override
    public <V> V getUserData(CallableDescriptor.UserDataKey<V> key) {
        int i = 2 % 2;
        int toggle = PropertyAccessorDescriptorImpl.callToggle;
        int step = toggle + 5;
        callCounter = step % 128;
        int parity = step % 2;
        int next = toggle + 99;
        callCounter = next % 128;
        int nextParity = next % 2;
        return null;
    }

    // Builds the null-argument or null-result message from encoded parts and throws it.
    private static void reportNull(int index) {
        int i = 2 % 2;
        int step = callCounter + 81;
        callToggle = step % 128;
        int parity = step % 2;
        Object format;
        // Chooses the message pattern. Result checks (indices 6 and 8 to 15) share a pattern with
        // two slots, and argument checks (all other indices) share one with three.
        switch (index) {
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                {
                    byte shift = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 12);
                    int length = TextUtils.indexOf("", '0', 0, 0) + 43;
                    char[] input = {};
                    Object[] decoded = new Object[1];
                    decodeGrid(shift, length, input, decoded);
                    format = decoded[0];
                    break;
                }
            default:
                {
                    byte shift = (byte) (54 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 62;
                    char[] input = {};
                    Object[] decoded = new Object[1];
                    decodeGrid(shift, length, input, decoded);
                    format = decoded[0];
                    break;
                }
        }
        // Interning makes equal decoded patterns the same String instance.
        String pattern = ((String) format).intern();
        int argCount;
        switch (index) {
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                argCount = 2;
                break;
            default:
                argCount = 3;
                break;
        }
        // The array size matches the pattern chosen above: 2 slots for result checks, 3 for
        // argument checks.
        Object[] args = new Object[argCount];
        // Fills the first slot. Indices 1 to 5 and 7 and 16 each get their own piece, indices 6
        // and 8 to 15 share one, and index 0 uses the default.
        switch (index) {
            case 1:
                {
                    byte shift = (byte) (12 - ExpandableListView.getPackedPositionType(0L));
                    int length = 10 - View.MeasureSpec.getMode(0);
                    char[] input = {};
                    Object[] decoded = new Object[1];
                    decodeGrid(shift, length, input, decoded);
                    args[0] = ((String) decoded[0]).intern();
                    break;
                }
            case 2:
                {
                    char[] input = {};
                    int length = 21 - View.getDefaultSize(0, 0);
                    Object[] decoded = new Object[1];
                    decodePairs(input, length, decoded);
                    args[0] = ((String) decoded[0]).intern();
                    int next = callToggle + 19;
                    callCounter = next % 128;
                    int nextParity = next % 2;
                    break;
                }
            case 3:
                {
                    byte shift = (byte) (53 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    int length = android.os.Process.getGidForName("") + 12;
                    char[] input = {};
                    Object[] decoded = new Object[1];
                    decodeGrid(shift, length, input, decoded);
                    args[0] = ((String) decoded[0]).intern();
                    break;
                }
            case 4:
                {
                    byte shift = (byte) (116 - Color.alpha(0));
                    int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
                    char[] input = {};
                    Object[] decoded = new Object[1];
                    decodeGrid(shift, length, input, decoded);
                    args[0] = ((String) decoded[0]).intern();
                    break;
                }
            case 5:
                {
                    char[] input = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int length = 7 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodePairs(input, length, decoded);
                    args[0] = ((String) decoded[0]).intern();
                    break;
                }
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                {
                    char[] input = {};
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int length = 80 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    Object[] decoded = new Object[1];
                    decodePairs(input, length, decoded);
                    args[0] = ((String) decoded[0]).intern();
                    break;
                }
            case 7:
                {
                    byte shift = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 20);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = 12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    char[] input = {};
                    Object[] decoded = new Object[1];
                    decodeGrid(shift, length, input, decoded);
                    args[0] = ((String) decoded[0]).intern();
                    break;
                }
            case 16:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    byte shift = (byte) (122 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int length = 21 - Color.blue(0);
                    char[] input = {};
                    Object[] decoded = new Object[1];
                    decodeGrid(shift, length, input, decoded);
                    args[0] = ((String) decoded[0]).intern();
                    break;
                }
            default:
                {
                    byte shift = (byte) (23 - Color.blue(0));
                    int length = TextUtils.indexOf("", "", 0, 0) + 8;
                    char[] input = {};
                    Object[] decoded = new Object[1];
                    decodeGrid(shift, length, input, decoded);
                    args[0] = ((String) decoded[0]).intern();
                    break;
                }
        }
        // Fills the second slot. Each result-check index has its own piece, and every
        // argument-check index uses the default piece.
        switch (index) {
            case 6:
                {
                    byte shift = (byte) (82 - TextUtils.indexOf("", "", 0, 0));
                    int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 7;
                    char[] input = {};
                    Object[] decoded = new Object[1];
                    decodeGrid(shift, length, input, decoded);
                    args[1] = ((String) decoded[0]).intern();
                    break;
                }
            case 8:
                {
                    byte shift = (byte) ((android.os.Process.myPid() >> 22) + 59);
                    int length = View.MeasureSpec.getMode(0) + 10;
                    char[] input = {};
                    Object[] decoded = new Object[1];
                    decodeGrid(shift, length, input, decoded);
                    args[1] = ((String) decoded[0]).intern();
                    break;
                }
            case 9:
                {
                    char[] input = {};
                    int length = android.os.Process.getGidForName("") + 18;
                    Object[] decoded = new Object[1];
                    decodePairs(input, length, decoded);
                    args[1] = ((String) decoded[0]).intern();
                    break;
                }
            case 10:
                {
                    byte shift = (byte) (Drawable.resolveOpacity(0, 0) + 90);
                    int length = Color.red(0) + 11;
                    char[] input = {};
                    Object[] decoded = new Object[1];
                    decodeGrid(shift, length, input, decoded);
                    args[1] = ((String) decoded[0]).intern();
                    break;
                }
            case 11:
                {
                    char[] input = {};
                    int length = TextUtils.getOffsetAfter("", 0) + 13;
                    Object[] decoded = new Object[1];
                    decodePairs(input, length, decoded);
                    args[1] = ((String) decoded[0]).intern();
                    break;
                }
            case 12:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    byte shift = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 69);
                    int length = 24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char[] input = {};
                    Object[] decoded = new Object[1];
                    decodeGrid(shift, length, input, decoded);
                    args[1] = ((String) decoded[0]).intern();
                    break;
                }
            case 13:
                {
                    byte shift = (byte) (123 - ExpandableListView.getPackedPositionType(0L));
                    int length = 24 - TextUtils.getOffsetBefore("", 0);
                    char[] input = {};
                    Object[] decoded = new Object[1];
                    decodeGrid(shift, length, input, decoded);
                    args[1] = ((String) decoded[0]).intern();
                    break;
                }
            case 14:
                {
                    byte shift = (byte) (21 - TextUtils.indexOf("", '0'));
                    int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 28;
                    char[] input = {};
                    Object[] decoded = new Object[1];
                    decodeGrid(shift, length, input, decoded);
                    args[1] = ((String) decoded[0]).intern();
                    break;
                }
            case 15:
                {
                    char[] input = {};
                    int length = 24 - TextUtils.getOffsetBefore("", 0);
                    Object[] decoded = new Object[1];
                    decodePairs(input, length, decoded);
                    args[1] = ((String) decoded[0]).intern();
                    break;
                }
            default:
                {
                    char[] input = {};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 80;
                    Object[] decoded = new Object[1];
                    decodePairs(input, length, decoded);
                    args[1] = ((String) decoded[0]).intern();
                    break;
                }
        }
        // Only three-slot patterns need a third argument. Indices 7 and 16 have their own piece,
        // and the other argument checks use the default.
        switch (index) {
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                break;
            case 7:
                {
                    byte shift = (byte) (Drawable.resolveOpacity(0, 0) + 59);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 9;
                    char[] input = {};
                    Object[] decoded = new Object[1];
                    decodeGrid(shift, length, input, decoded);
                    args[2] = ((String) decoded[0]).intern();
                    break;
                }
            case 16:
                {
                    char[] input = {};
                    int length = Color.blue(0) + 24;
                    Object[] decoded = new Object[1];
                    decodePairs(input, length, decoded);
                    args[2] = ((String) decoded[0]).intern();
                    int next = callToggle + 121;
                    callCounter = next % 128;
                    int nextParity = next % 2;
                    break;
                }
            default:
                {
                    byte shift = (byte) (TextUtils.indexOf("", '0', 0) + 121);
                    int length = Color.argb(0, 0, 0, 0) + 6;
                    char[] input = {};
                    Object[] decoded = new Object[1];
                    decodeGrid(shift, length, input, decoded);
                    args[2] = ((String) decoded[0]).intern();
                    break;
                }
        }
        // String.format ignores extra arguments, but throws MissingFormatArgumentException if the
        // pattern has more placeholders than args holds.
        String message = String.format(pattern, args);
        RuntimeException exception;
        // The exception type follows the same split as the pattern: IllegalStateException for a
        // bad result, IllegalArgumentException for a bad argument.
        switch (index) {
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                exception = new IllegalStateException(message);
                break;
            default:
                exception = new IllegalArgumentException(message);
                break;
        }
        // Always throws, so no code after a reportNull call in this class runs for that call.
        throw exception;
    }

    // Builds a method name from the name bytes, each byte subtracted from a running value.
    private static String decodeName(byte start, short seed, byte count) {
        // The first byte read from source is at start + 5, because index is raised before each
        // read.
        int index = start + 4;
        // The result has count * 3 + 1 bytes. When count is 0, the loop returns after writing a
        // single byte.
        int last = count * 3;
        byte[] source = NAME_BYTES;
        // The first byte is the low 8 bits of seed + 111. Each later byte is the running value
        // minus the next source byte.
        int value = seed + 111;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        if (source == null) {
            position = -1;
            value = -index + last;
        }
        // Writes a byte and then checks whether it was the last. The source is read only between
        // writes, so it supplies exactly last bytes.
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor builds each char as (0 << 8) | (b & 0xff),
                // so every byte maps to a char from 0 to 255 with no charset.
                return new String(bytes, 0);
            }
            index++;
            // The subtraction happens in int and only the written byte is truncated, so the
            // running value can leave the byte range without affecting later steps.
            value = -source[index] + value;
        }
    }

    /**
     * Subclasses return the descriptor this accessor was derived from, or the accessor itself.
     */
    public abstract PropertyAccessorDescriptor getOriginal();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable leaves unchecked. The RuntimeException return
        // type only lets callers write throw sneakyThrow(t), and the method never returns.
        throw (T) thrown;
    }
}
