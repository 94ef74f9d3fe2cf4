/*
 * Provides a read-only, random-access list base whose static factories build array-backed
 * instances from a collection or array and reject null elements, while its lookup, equality and
 * hash methods are written only in terms of size() and get(). The add and addAll methods throw at
 * once; set and remove pass their arguments to dispatch, which throws
 * UnsupportedOperationException for every operation code except 1, the hash computation. Iterators
 * come from iteratorAt, which checks the start position and hands the shared emptyInstance to
 * empty lists; sub-lists come from subListRange. Error-message text is produced by decryptChars
 * from the shared decodedChars table, with characters mapped through methods loaded by reflection
 * and cached. Static counters are advanced modulo 128 on most calls, and their parity selects
 * between branches.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.fido.zzae;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzlf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzip;
import com.google.maps.android.collections.MapObjectManager$1;

import dev.sytetia.plus.packageinfo.R;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

import kotlin.SafePublicationLazyImpl;

import okhttp3.internal.http.Http1xStream$1;

import org.brarotro.mobile.messaging.chat.core.widget.LivechatWidgetApiImpl$$ExternalSyntheticLambda41;
import org.brarotro.mobile.messaging.chat.core.widget.LivechatWidgetResult;

public abstract class RatingCompatStyle extends onEvent implements List, RandomAccess {
    /**
     * Shared table read by decryptChars. deriveKey assigns it during class initialization. When it
     * is non-null, each char is first mapped into a fresh local array, so the field itself keeps
     * its contents.
     */
    private static char[] decodedChars;
    /**
     * Byte source for decodeString, which walks it and adds each byte to a running value.
     */
    private static final byte[] encodedBytes = {};
    private static final int seed = 197;
    /**
     * Counters touched only by decryptChars. Each update adds a constant and keeps the remainder
     * below 128, and the parity picks a loop branch.
     */
    private static int decryptStateA = 0;
    private static int decryptStateB = 1;
    /**
     * Counters shared by the list methods. Most calls add a constant to one of them and store the
     * result modulo 128 in another.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Iterator handed out by iteratorAt for any empty list, so no new iterator is allocated. It is
     * built over onCaptioningEnabledChanged.EMPTY at position 0.
     */
    private static final onPlaybackStateChanged emptyInstance;

    static {
        // Runs first in class initialization, so decodedChars is assigned before anything later in
        // the class can read it.
        deriveKey();
        emptyInstance = new onExtrasChanged(onCaptioningEnabledChanged.EMPTY, 0);
        // Starting from stateC at 0, this stores 41 in stateD.
        int i = stateC + 41;
        stateD = i % 128;
        int i2 = i % 2;
    }

    /**
     * Package-private, so only classes in this package can extend the list.
     */
    RatingCompatStyle() {}

    // Mixes the selector arguments into an operation code: 1 computes the hash, the others reject mutation.
    public static Object dispatch(int selectorA, int selectorB, Object[] args, int selectorC, int maskA, int maskB,
            int maskC) {
        // The three mix terms are bitwise combinations of selectorA, selectorC and maskA. They
        // enter partial with weights -286, -286 and +286 and enter operation with matching signed
        // weights, so only their combination affects the result.
        int notSelectorA = ~selectorA;
        int notMaskA = ~maskA;
        int mixOr = notSelectorA | selectorC;
        int mixFirst = ~(notSelectorA | notMaskA) | ~mixOr | ~(notMaskA | selectorC);
        int mixSecond = ~(maskA | selectorC) | ~(notSelectorA | maskA);
        int mixThird = mixOr | notMaskA;
        // sum feeds sumSquared, which appears in both partial and operation. All of this int
        // arithmetic wraps on overflow, so every weight acts modulo 2^32.
        int sum = selectorC + selectorA + maskB + 988256597 * maskC + -695401848 * selectorB;
        int sumSquared = sum * sum;
        int partial = selectorC * -1367684995 + 376186498 + selectorA * -1367684423 + mixFirst * -286
                + mixSecond * -286 + mixThird * 286 + maskB * -1367684709 + maskC * 1512018807
                + selectorB * 1127043160 + sumSquared * -418185216;
        // partial is squared again here. The final value is compared only against 1 and 2.
        int operation = -880163897 * selectorC - 1270611968 + -1462879173 * selectorA + mixFirst * 291357638
                + 291357638 * mixSecond + -291357638 * mixThird + -1171521536 * maskB + 479985664 * maskC
                + 1063256064 * selectorB + 1273561088 * sumSquared + partial * partial * 1903099904;
        // Any code other than 1 ends in UnsupportedOperationException, so neither set nor remove
        // can change the list through this path.
        if (operation != 1) {
            if (operation == 2) {
                // Code 2 reads two arguments, list and index, which is the shape remove supplies.
                // Unboxing the index means a non-Number second argument fails with
                // ClassCastException before the rejection.
                RatingCompatStyle list = (RatingCompatStyle) args[0];
                ((Number) args[1]).intValue();
                int i = 2 % 2;
                throw new UnsupportedOperationException();
            }
            // The default branch reads three arguments (list, index, element), the shape set
            // supplies.
            RatingCompatStyle list = (RatingCompatStyle) args[0];
            ((Number) args[1]).intValue();
            Object element = args[2];
            int i = 2 % 2;
            throw new UnsupportedOperationException();
        }
        // Code 1 reads only the list in args[0], which is the single argument hashCode packs.
        return computeHashCode(args);
    }

    /**
     * Computes the list hash from the elements' hashes in index order and returns it boxed for
     * dispatch.
     */
    private static Object computeHashCode(Object[] args) {
        int index = 0;
        RatingCompatStyle ratingCompatStyle = (RatingCompatStyle) args[0];
        int i = 2 % 2;
        int i2 = stateB + 57;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        // The fold starts at 1, so an empty list hashes to 1.
        int hash = 1;
        int size;
        if (i3 != 0) {
            size = ratingCompatStyle.size();
            index = 1;
        } else {
            size = ratingCompatStyle.size();
        }
        while (index < size) {
            int i5 = stateB + 105;
            stateA = i5 % 128;
            if (i5 % 2 != 0) {
                hash = hash * 38 - ratingCompatStyle.get(index).hashCode();
                index += 75;
                continue;
            }
            // On the path that steps by one, each element is folded in as 31 * hash + element
            // hash. For element hashes 5 and 7: 31 * 1 + 5 = 36, then 31 * 36 + 7 = 1123.
            hash = hash * 31 + ratingCompatStyle.get(index).hashCode();
            index++;
        }
        return hash;
    }

    /**
     * Turns an array and a logical size into a list. The size is passed separately from the array
     * rather than read from contents.length.
     */
    static RatingCompatStyle wrap(Object[] contents, int size) {
        int i = 2 % 2;
        int i2 = stateA + 67;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // A size of 0 returns the single shared EMPTY instance instead of allocating, the same
        // object that empty() returns.
        if (size == 0) {
            return onCaptioningEnabledChanged.EMPTY;
        }
        onCaptioningEnabledChanged onCaptioningEnabledChanged = new onCaptioningEnabledChanged(contents, size);
        int i4 = stateB + 67;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return onCaptioningEnabledChanged;
    }

    /**
     * Builds a list from any collection. An onEvent is snapshotted and reused unless needsCopy
     * says otherwise. Any other collection goes through toArray, a null check and wrap.
     */
    public static RatingCompatStyle from(Collection elements) {
        int i = 2 % 2;
        int i1 = stateB + 103;
        int i2 = i1 % 128;
        stateA = i2;
        int i3 = i1 % 2;
        // For an onEvent, snapshot yields a list of this type, and it is returned directly when no
        // copy is required.
        if (elements instanceof onEvent) {
            i2 += 49;
            stateB = i2 % 128;
            RatingCompatStyle all;
            if (i2 % 2 == 0) {
                all = ((onEvent) elements).snapshot();
                boolean needsCopy = all.needsCopy();
                int i4 = 32 / 0;
                if (!needsCopy) {
                    return all;
                }
            } else {
                all = ((onEvent) elements).snapshot();
                if (!all.needsCopy()) {
                    return all;
                }
            }
            // When needsCopy is true, the snapshot's elements are taken out with toArray and
            // wrapped as a new list, so the result is not the snapshot object.
            Object[] contents = all.toArray();
            all = wrap(contents, contents.length);
            return all;
        }
        // Collection.toArray returns an array the source collection keeps no reference to, so the
        // wrapped list is not tied to that array through the collection.
        Object[] contents = elements.toArray();
        int size = contents.length;
        int i4 = stateA + 3;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        int index = 0;
        // Scans for nulls before wrapping, and the first null stops the scan with an exception.
        // Nulls are rejected here so that indexOf, equals and hashCode can call element methods
        // without null checks.
        while (index < size) {
            if (contents[index] != null) {
                int i7 = stateA + 91;
                stateB = i7 % 128;
                if (i7 % 2 == 0) {
                    index += 54;
                    continue;
                }
                index++;
                continue;
            }
            // The initial capacity is the index's digit count plus 9. StringBuilder grows if the
            // text from decryptChars turns out longer.
            StringBuilder sb = new StringBuilder(String.valueOf(index).length() + 9);
            byte[] flags = {};
            int[] params = {};
            Object[] decoded = new Object[1];
            // The text arrives in decoded[0] and is interned. The failing index is appended after
            // it, so the message names the null slot, for example index 3.
            decryptChars(false, flags, params, decoded);
            StringBuilder message = sb.append(((String) decoded[0]).intern()).append(index);
            throw new NullPointerException(message.toString());
        }
        return wrap(contents, size);
    }

    /**
     * Returns the shared EMPTY list, the same instance wrap returns for size 0, so empty results
     * from every factory are one object.
     */
    public static RatingCompatStyle empty() {
        int i = 2 % 2;
        int i1 = stateB + 73;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        RatingCompatStyle empty = onCaptioningEnabledChanged.EMPTY;
        int i3 = stateA + 61;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return empty;
    }

    /**
     * Rejects every call regardless of index or element, without reading either.
     */
    @Override
    @Deprecated
    public final void add(int i, Object e) {
        int i1 = 2 % 2;
        throw new UnsupportedOperationException();
    }

    /**
     * Rejects every call, even one with an empty collection that would change nothing.
     */
    @Override
    @Deprecated
    public final boolean addAll(int i, Collection elements) {
        int i1 = 2 % 2;
        throw new UnsupportedOperationException();
    }

    /**
     * Returns a list iterator that starts at index. The index is validated against size() first;
     * empty lists get the shared emptyInstance and others get a new onExtrasChanged bound to this
     * list.
     */
    public final onPlaybackStateChanged iteratorAt(int index) {
        int i = 2 % 2;
        int i2 = stateA + 77;
        stateB = i2 % 128;
        createIterator: {
            if (i2 % 2 == 0) {
                int size = size();
                byte[] flags = {};
                int[] params = {};
                Object[] decoded = new Object[1];
                decryptChars(true, flags, params, decoded);
                // The position check runs before the emptiness test, so any error it raises is
                // raised even for an empty list. The description it receives comes from
                // decryptChars.
                RatingCompat1.checkPositionIndex(index, size, ((String) decoded[0]).intern());
                if (!isEmpty()) {
                    break createIterator;
                }
            } else {
                int size = size();
                byte[] flags = {};
                int[] params = {};
                Object[] decoded = new Object[1];
                decryptChars(true, flags, params, decoded);
                RatingCompat1.checkPositionIndex(index, size, ((String) decoded[0]).intern());
                if (!isEmpty()) {
                    break createIterator;
                }
            }
            // Every empty list whose index passed the check receives this same shared iterator
            // object.
            onPlaybackStateChanged onplaybackstatechanged = emptyInstance;
            int i3 = stateA + 11;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            return onplaybackstatechanged;
        }
        // The iterator is bound to this list and the validated start index.
        onExtrasChanged onextraschanged = new onExtrasChanged(this, index);
        int i3 = stateA + 123;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return onextraschanged;
    }

    /**
     * Writes the elements into dst starting at dstOffset and returns the offset just past them, so
     * callers can chain copies. With dstOffset 4 and size 3, slots 4 to 6 are filled and 7 is
     * returned. If dst is too short, ArrayIndexOutOfBoundsException is thrown partway through.
     */
    @Override
    int copyInto(Object[] dst, int dstOffset) {
        int i = 2 % 2;
        int i2 = stateB + 107;
        stateA = i2 % 128;
        int size;
        int index;
        if (i2 % 2 != 0) {
            size = size();
            index = 1;
        } else {
            size = size();
            index = 0;
        }
        int i4 = stateB + 13;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        while (index < size) {
            int i6 = stateA + 119;
            stateB = i6 % 128;
            if (i6 % 2 == 0) {
                dst[dstOffset + index] = get(index);
                index += 32;
                continue;
            }
            dst[dstOffset + index] = get(index);
            index++;
        }
        // The return value depends only on dstOffset and size(), not on how far the loop ran.
        return dstOffset + size;
    }

    /**
     * Delegates to indexOf, so a null target is reported absent rather than throwing, and matching
     * uses target.equals(element).
     */
    @Override
    public final boolean contains(@CheckForNull Object target) {
        int i = 2 % 2;
        if (indexOf(target) >= 0) {
            int counter = stateA;
            int i1 = counter + 5;
            stateB = i1 % 128;
            int i2 = i1 % 2;
            int i3 = counter + 61;
            stateB = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * Validates the range with RatingCompat1.checkPositionIndexes. It then returns this for a
     * full-length range, the shared EMPTY for an empty one, and otherwise a SubList view.
     */
    public RatingCompatStyle subListRange(int fromIndex, int toIndex) {
        int i = 2 % 2;
        int i3 = stateA + 93;
        stateB = i3 % 128;
        int length;
        int i5;
        if (i3 % 2 == 0) {
            RatingCompat1.checkPositionIndexes(fromIndex, toIndex, size());
            length = toIndex + fromIndex;
            if (length == size()) {
                i5 = stateA + 23;
                stateB = i5 % 128;
                int i6 = i5 % 2;
                return this;
            }
        } else {
            RatingCompat1.checkPositionIndexes(fromIndex, toIndex, size());
            // The length is the count of elements in the range. subList(2, 5) on a 10-element list
            // gives length 3, covering indexes 2 to 4. subList(0, 10) matches size() and returns
            // this.
            length = toIndex - fromIndex;
            if (length == size()) {
                i5 = stateA + 23;
                stateB = i5 % 128;
                int i6 = i5 % 2;
                return this;
            }
        }
        // An empty range such as (4, 4) returns EMPTY rather than building a SubList.
        if (length == 0) {
            int i8 = stateA + 83;
            stateB = i8 % 128;
            RatingCompatStyle ratingCompatStyle2;
            if (i8 % 2 == 0) {
                ratingCompatStyle2 = onCaptioningEnabledChanged.EMPTY;
                int i9 = 64 / 0;
            } else {
                ratingCompatStyle2 = onCaptioningEnabledChanged.EMPTY;
            }
            return ratingCompatStyle2;
        }
        // SubList is given the start offset and the length, not the end index.
        return new SubList(this, fromIndex, length);
    }

    /**
     * Same result as iterator(): an iterator at position 0 from iteratorAt.
     */
    @Override
    public final UnmodifiableIterator parallelIterator() {
        int i = 2 % 2;
        int i1 = stateB + 47;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        onPlaybackStateChanged iteratorAt = iteratorAt(0);
        int i3 = stateB + 81;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return iteratorAt;
    }

    /**
     * Compares against any List, not only lists of this class. Sizes must match, and then elements
     * must match pairwise under Objects.equal.
     */
    @Override
    public final boolean equals(@CheckForNull Object obj) {
        int i = 2 % 2;
        boolean result = true;
        // When obj is this list, result stays true and no element is read.
        if (obj == this) {
            int i1 = stateB + 69;
            stateA = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 43 / 0;
            }
        } else {
            compare: {
                if (obj instanceof List) {
                    List list = (List) obj;
                    int size = size();
                    // A size mismatch falls through to result = false without reading any element.
                    if (size == list.size()) {
                        // Index access is used only when the other list declares RandomAccess. A
                        // sequential list such as LinkedList is walked by iterator instead,
                        // avoiding a get() cost that grows with position.
                        if (list instanceof RandomAccess) {
                            for (int index = 0; index < size; index++) {
                                if (!Objects.equal(get(index), list.get(index))) {
                                    break compare;
                                }
                            }
                            return result;
                        }
                        // Both iterators advance in lockstep. The loop continues only while the
                        // next pair is equal.
                        Iterator it = iterator();
                        Iterator it2 = list.iterator();
                        int i4 = stateA + 1;
                        stateB = i4 % 128;
                        int i5 = i4 % 2;
                        do {
                            // When this list's iterator ends, the lists are equal only if the
                            // other iterator has also ended.
                            if (!it.hasNext()) {
                                if (!it2.hasNext()) {
                                    return result;
                                }
                                break;
                            }
                            int i3 = stateB + 3;
                            stateA = i3 % 128;
                            if (i3 % 2 != 0) {
                                boolean hasNext = it2.hasNext();
                                int i6 = 16 / 0;
                                if (!hasNext) {
                                    break;
                                }
                            } else if (!it2.hasNext()) {
                                break;
                            }
                        } while (Objects.equal(it.next(), it2.next()));
                    }
                }
            }
            // Reached from every break out of compare, and whenever obj is not a List or has a
            // different size.
            result = false;
        }
        return result;
    }

    /**
     * Returns the lowest index whose element equals target, or -1. For [a, b, a], indexOf(a) is 0.
     */
    @Override
    public final int indexOf(@CheckForNull Object target) {
        int i = 2 % 2;
        int result = -1;
        // A null target returns -1 at once; because from rejects null elements, no null can be
        // found.
        if (target == null) {
            int i2 = stateB + 19;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return -1;
        }
        int size = size();
        int index = 0;
        while (index < size) {
            int i5 = stateB + 73;
            stateA = i5 % 128;
            if (i5 % 2 != 0) {
                target.equals(get(index));
                throw null;
            }
            // target.equals is called rather than element.equals, so the target's own equals
            // decides a match.
            if (!target.equals(get(index))) {
                index++;
                continue;
            }
            int i6 = stateA + 11;
            stateB = i6 % 128;
            int i7 = i6 % 2;
            result = index;
            break;
        }
        return result;
    }

    /**
     * Starts at position 0 through iteratorAt, so an empty list returns the shared emptyInstance.
     */
    @Override
    public final Iterator iterator() {
        int i = 2 % 2;
        int i1 = stateA + 19;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        onPlaybackStateChanged iteratorAt = iteratorAt(0);
        int i3 = stateB + 39;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return iteratorAt;
    }

    /**
     * Scans from size() - 1 down to 0 and stops at the first match, which is the highest matching
     * index. For [a, b, a], lastIndexOf(a) is 2.
     */
    @Override
    public final int lastIndexOf(@CheckForNull Object target) {
        int i = 2 % 2;
        int counter = stateA;
        int i1 = counter + 11;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        int result = -1;
        // A null target returns -1 without scanning, the same rule indexOf uses.
        if (target == null) {
            int i3 = counter + 23;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            counter += 123;
            stateB = counter % 128;
            int i6 = counter % 2;
            return -1;
        }
        // For an empty list the scan starts at -1, so the loop is skipped and -1 is returned.
        int index = size() - 1;
        while (index >= 0) {
            int i7 = stateB + 11;
            stateA = i7 % 128;
            int i8 = i7 % 2;
            if (!target.equals(get(index))) {
                index--;
                continue;
            }
            int i9 = stateA + 95;
            stateB = i9 % 128;
            if (i9 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result = index;
            break;
        }
        return result;
    }

    /**
     * Delegates to iteratorAt, the same path that iterator() and listIterator(int) take.
     */
    @Override
    public final ListIterator listIterator() {
        int i = 2 % 2;
        int i1 = stateB + 39;
        stateA = i1 % 128;
        return iteratorAt(i1 % 2 != 0 ? 1 : 0);
    }

    /**
     * Widens the result to List; the range checks and the choice between this, EMPTY and SubList
     * all happen in subListRange.
     */
    @Override
    public List subList(int fromIndex, int toIndex) {
        int i = 2 % 2;
        int i3 = stateB + 41;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        RatingCompatStyle ratingCompatStyle = subListRange(fromIndex, toIndex);
        int i5 = stateB + 75;
        stateA = i5 % 128;
        int i6 = i5 % 2;
        return ratingCompatStyle;
    }

    /**
     * start is validated by iteratorAt before any iterator is created.
     */
    @Override
    public final ListIterator listIterator(int start) {
        int i = 2 % 2;
        int i2 = stateA + 43;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        onPlaybackStateChanged iteratorAt = iteratorAt(start);
        int i4 = stateB + 3;
        stateA = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return iteratorAt;
    }

    // Builds a string from the shared char table and stores it in out[0].
    private static void decryptChars(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            int i = 2 % 2;
            sendMediaButton cursor = new sendMediaButton();
            // params holds, in order, the slice offset into the table, the slice length, a
            // subtraction shift and a rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = decodedChars;
            Throwable error;
            decode: {
                // When the table is set, each char is mapped through a one-argument method loaded
                // by reflection into a new array, and the slice is then taken from that array.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int i6 = decryptStateB + 11;
                        decryptStateA = i6 % 128;
                        if (i6 % 2 != 0) {
                            char c = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // The method is looked up under a fixed key. Only when nothing is
                                // cached is it loaded through loadMethod with a name built by
                                // decodeString.
                                Object method = onItemLoaded.getCachedMethod(1907107854);
                                if (method == null) {
                                    char c1 = (char) (14153 - (byte) KeyEvent.getModifierMetaStateMask());
                                    int i7 = View.MeasureSpec.getMode(0) + 2960;
                                    int i8 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40;
                                    byte b = (byte) 0;
                                    byte b1 = b;
                                    method = onItemLoaded.loadMethod(c1, i7, i8, 1676012700, false,
                                            decodeString(b, b1, (byte) (b1 + 1)), new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            mapped[index] = charValue;
                            continue;
                        }
                        char c = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = onItemLoaded.getCachedMethod(1907107854);
                            if (method == null) {
                                char c1 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 14155);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int i7 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 2959;
                                float minVolume = AudioTrack.getMinVolume();
                                int i8 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40;
                                byte b = (byte) 0;
                                byte b1 = b;
                                method = onItemLoaded.loadMethod(c1, i7, i8, 1676012700, false,
                                        decodeString(b, b1, (byte) (b1 + 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException,
                            // so the cause is rethrown when present to surface the original
                            // failure.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                    source = mapped;
                }
                // The slice runs from offset for length chars. If offset + length exceeds the
                // table, System.arraycopy throws ArrayIndexOutOfBoundsException.
                char[] result = new char[length];
                System.arraycopy(source, offset, result, 0, length);
                // With flags, each char is replaced by the result of a two-argument reflected call
                // on the char and the previously produced char. The value of flags at that
                // position chooses which of two methods runs.
                if (flags != null) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    int i5 = decryptStateA + 93;
                    decryptStateB = i5 % 128;
                    int i6 = i5 % 2;
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (flags[cursor.index] == 1) {
                            int i7 = decryptStateA + 19;
                            decryptStateB = i7 % 128;
                            if (i7 % 2 == 0) {
                                int position = cursor.index;
                                char c1 = result[cursor.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) c1;
                                    Object method = onItemLoaded.getCachedMethod(44351741);
                                    if (method == null) {
                                        char c2 = (char) Color.red(0);
                                        int i8 = 3662 - TextUtils.getCapsMode("", 0, 0);
                                        int i9 = 9 - TextUtils.indexOf("", '0', 0, 0);
                                        byte b = (byte) 0;
                                        byte b1 = b;
                                        method = onItemLoaded.loadMethod(c2, i8, i9, 283968623, false,
                                                decodeString(b, b1, b1), new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e2) {
                                    error = e2;
                                    break decode;
                                }
                                decoded[position] = charValue;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            int position = cursor.index;
                            char c1 = result[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) c1;
                                Object method = onItemLoaded.getCachedMethod(44351741);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char c2 = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int i8 = 3662 - (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                            : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
                                    int i9 = 10 - (ViewConfiguration.getTouchSlop() >> 8);
                                    byte b = (byte) 0;
                                    byte b1 = b;
                                    method = onItemLoaded.loadMethod(c2, i8, i9, 283968623, false,
                                            decodeString(b, b1, b1), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                error = e2;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            // The flag value is not 1 here, so the second method, cached under its
                            // own key, maps the char.
                            int position = cursor.index;
                            char c1 = result[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) c1;
                                Object method = onItemLoaded.getCachedMethod(-1026622430);
                                if (method == null) {
                                    method = onItemLoaded.loadMethod(
                                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 41830),
                                            TextUtils.getOffsetBefore("", 0) + 908,
                                            71 - (android.os.Process.myTid() >> 22), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                error = e2;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // previous carries the char just produced into the next position's call,
                        // chaining each output to the one before, so the positions must be
                        // processed in order.
                        previous = decoded[cursor.index];
                        try {
                            // cursor.index is not advanced anywhere else in this loop body, so
                            // progress to the next position depends on this reflected call, which
                            // receives the cursor.
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.getCachedMethod(-1863390846);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = onItemLoaded.loadMethod((char) (28714
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 174,
                                        MotionEvent.axisFromString("") + 73, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                    }
                    result = decoded;
                }
                int start;
                // A positive rotation moves the first rotation chars to the end. With length 5 and
                // rotation 2, abcde becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                } else {
                    start = 0;
                }
                // Reversal writes result[length - 1 - i] into slot i, so cdeab becomes baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = start;
                        if (cursor.index >= length) {
                            break;
                        }
                        reversed[cursor.index] = result[length - cursor.index - 1];
                        start = cursor.index + 1;
                    }
                    result = reversed;
                }
                // A positive shift subtracts params[2] from every char. For example, d shifted by
                // 3 gives a.
                if (shift > 0) {
                    int i6 = decryptStateA + 59;
                    decryptStateB = i6 % 128;
                    int i7 = i6 % 2;
                    cursor.index = 0;
                    while (cursor.index < length) {
                        result[cursor.index] = (char) (result[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                String text = new String(result);
                int i6 = decryptStateA + 59;
                decryptStateB = i6 % 128;
                if (i6 % 2 == 0) {
                    int i7 = 46 / 0;
                    out[0] = text;
                    return;
                }
                out[0] = text;
                return;
            }
            // A failure captured by break decode is unwrapped to its cause the same way before it
            // is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets checked throwables escape this method, which declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Assigns the table that decryptChars reads. The static initializer calls it before
     * emptyInstance is built.
     */
    static void deriveKey() {
        decodedChars = new char[]{};
    }

    /**
     * Returns this list itself, so from reuses such an instance as-is unless needsCopy asks for a
     * copy.
     */
    @Override
    @Deprecated
    public final RatingCompatStyle snapshot() {
        int i = 2 % 2;
        int i1 = stateB + 125;
        int i2 = i1 % 128;
        stateA = i2;
        if (i1 % 2 != 0) {
            throw null;
        }
        i2 += 125;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 97 / 0;
        }
        return this;
    }

    /**
     * Packs the list, index and element for dispatch. Every operation code except 1 ends there in
     * UnsupportedOperationException, and the default branch reads all three arguments.
     */
    @Override
    @Deprecated
    public final Object set(int i, Object e) {
        Object[] objArr = {this, i, e};
        int maskA = zzlf.deleteDirectoryFromInternalStoragedefault();
        int maskB = zzae.deleteDirectoryFromInternalStoragedefault();
        int maskC = MapObjectManager$1.byteArrayToBitmap();
        Object result = dispatch(-1968761446,
                ((SafePublicationLazyImpl.Companion) null).deleteImagesFromInternalStoragedefault(), objArr, 1968761446,
                maskA, maskB, maskC);
        return result;
    }

    /**
     * Packs the list and index, the two-argument shape that dispatch's code 2 branch reads before
     * it throws UnsupportedOperationException.
     */
    @Override
    @Deprecated
    public final Object remove(int i) {
        Object[] objArr = {this, i};
        int maskA = ((LivechatWidgetResult.Success.Companion) null).JalteZoSDKSecureFileStorageHelper();
        int maskB = R.style.deleteImagesFromInternalStoragedefault();
        int maskC = Http1xStream$1.byteArrayToBitmap();
        Object result = dispatch(1484509315, R.style.deleteImagesFromInternalStoragedefault(), objArr,
                -1484509313, maskA, maskB, maskC);
        return result;
    }

    /**
     * Passes only the list to dispatch, the shape computeHashCode reads, and unboxes the Integer
     * that comes back.
     */
    @Override
    public final int hashCode() {
        Object[] args = {this};
        int maskA = zzip.deleteDirectoryFromInternalStoragedefault();
        int maskB = LivechatWidgetApiImpl$$ExternalSyntheticLambda41.deleteImagesFromInternalStoragedefault();
        int maskC = ((LivechatWidgetResult.Success.Companion) null).JalteZoSDKSecureFileStorageHelper();
        return ((Integer) dispatch(-1216803634, kotlinx.coroutines.flow.a_2.JalteZoSDKSecureFileStorageHelper(),
                args, 1216803635, maskA, maskB, maskC)).intValue();
    }

    /**
     * Builds a string from encodedBytes. The first byte is 119 - valueSeed, and each later byte
     * adds the next byte of encodedBytes to the running value, starting at index 2 * offsetSeed +
     * 4. The output holds 1 - 3 * lengthSeed bytes.
     */
    private static String decodeString(short lengthSeed, int offsetSeed, short valueSeed) {
        int count = lengthSeed * 3;
        int value = 119 - valueSeed;
        int sourceIndex = offsetSeed * 2 + 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (source == null) {
            int next = sourceIndex;
            next++;
            position = 0;
            value = sourceIndex + last;
            sourceIndex = next;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // The loop stops right after writing position last, so last + 1 bytes are filled.
            // String(byte[], int) then turns each byte into a char with a zero high byte.
            if (position == last) {
                return new String(bytes, 0);
            }
            position++;
            byte b = source[sourceIndex];
            sourceIndex++;
            value = b + value;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is rethrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
