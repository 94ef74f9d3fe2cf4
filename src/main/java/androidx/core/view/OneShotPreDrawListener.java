/*
 * Runs a runnable once, just before the next draw of a view, and then unregisters itself. add
 * checks its arguments, builds the listener and registers it both on the view's tree observer for
 * pre-draw callbacks and on the view for attach-state callbacks. onPreDraw unregisters and then
 * runs the runnable, detaching unregisters without running it, and attaching refreshes the stored
 * observer so a later removal reaches the observer the view currently uses. The messages for null
 * arguments are built at run time by decode, a pair substitution over a character grid whose table
 * entries, grid width and some index steps come from reflectively loaded methods.
 */
package androidx.core.view;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionLoader;

/**
 * Implementing both listener interfaces lets one object be registered on the observer and on the
 * view, so removeListener can undo both registrations together.
 */
public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    /**
     * Byte deltas read by methodName, each added to a running byte value to produce the next byte
     * of a name.
     */
    private static final byte[] NAME_DELTAS = {};
    /**
     * Only the lowest bit is read: 135 & 1 gives 1 as the start passed to methodName, and 1 - 1
     * gives 0 as the shift and count.
     */
    private static final int NAME_SEED;
    private static int sDecodeCounter;
    private static int sDecodeMirror;
    /**
     * Shared static counters advanced by the callbacks and by decode; every update is taken modulo
     * 128 from a non-negative sum, so stored values stay in 0..127.
     */
    private static int sFlowCounter;
    private static int sFlowMirror;
    /**
     * Character table that decode treats as a grid laid out row by row; each entry is first passed
     * through a reflectively loaded method before it is indexed.
     */
    private static char[] sCipherTable;
    /**
     * Passed through the same reflectively loaded method as the table entries; the resulting char
     * is used as the grid width in decode.
     */
    private static char sCipherKey;

    /**
     * Kept so removal can fall back to the view's current observer and can remove the attach-state
     * registration.
     */
    private final View mView;
    /**
     * Not final because onViewAttachedToWindow replaces it with the observer the view has after
     * attaching.
     */
    private ViewTreeObserver mViewTreeObserver;
    private final Runnable mRunnable;

    static {
        NAME_SEED = 135;
        sDecodeCounter = 0;
        sDecodeMirror = 1;
        sFlowCounter = 0;
        sFlowMirror = 1;
        sCipherTable = new char[]{};
        sCipherKey = '\u3d42';
    }

    /**
     * Private, so instances come only from add, which registers every instance it creates.
     */
    private OneShotPreDrawListener(View view, Runnable runnable) {
        mView = view;
        // Captured before add registers on the view's observer, so removeListener can normally
        // remove from the same observer.
        mViewTreeObserver = view.getViewTreeObserver();
        mRunnable = runnable;
    }

    /**
     * Creates a one-shot pre-draw listener which can be used to perform an action before any
     * subsequent drawing.
     * <p>
     * This method will automatically attach listeners to detect when the provided view is
     * detached so that it may destroy itself.
     *
     * @param view the view to monitor
     * @param runnable the runnable to execute on the next pre-draw
     */
    public static OneShotPreDrawListener add(View view, Runnable runnable) {
        int i = 2 % 2;
        // A null view fails before anything is constructed or registered; the exception message is
        // produced by decode into decoded[0].
        if (view == null) {
            int messageLength = 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            byte messageKey = (byte) (TextUtils.indexOf("", '0', 0, 0) + 61);
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decode(messageLength, messageKey, encoded, decoded);
            String message = ((String) decoded[0]).intern();
            throw new NullPointerException(message);
        }
        int step = sFlowCounter + 111;
        sFlowMirror = step % 128;
        if (step % 2 == 0) {
            int crash = 72 / 0;
        }
        // A null runnable is checked before construction, so no listener is ever registered
        // without something to run.
        if (runnable == null) {
            int messageLength = 16 - TextUtils.indexOf("", "", 0, 0);
            byte messageKey = (byte) (Color.green(0) + 5);
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decode(messageLength, messageKey, encoded, decoded);
            String message = ((String) decoded[0]).intern();
            throw new NullPointerException(message);
        }
        // Registers on the pre-draw callback and on attach-state changes; both registrations are
        // undone together in removeListener.
        OneShotPreDrawListener preDrawListener = new OneShotPreDrawListener(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        view.addOnAttachStateChangeListener(preDrawListener);
        int nextStep = sFlowCounter + 35;
        sFlowMirror = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The returned listener lets the caller cancel with removeListener before the next draw
        // happens.
        return preDrawListener;
    }

    /**
     * Unregisters before running, so a draw that the runnable itself triggers does not call it
     * again; returning true lets the current drawing pass proceed.
     */
    @Override
    public boolean onPreDraw() {
        int i = 2 % 2;
        int step = sFlowMirror + 59;
        sFlowCounter = step % 128;
        int parity = step % 2;
        removeListener();
        mRunnable.run();
        int nextStep = sFlowCounter + 97;
        sFlowMirror = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    /**
     * call to remove OneShotPreDrawListener.
     */
    public void removeListener() {
        // Undoes both registrations made in add; onPreDraw and onViewDetachedFromWindow both reach
        // this method.
        int i = 2 % 2;
        int step = sFlowCounter + 97;
        sFlowMirror = step % 128;
        int parity = step % 2;
        // Removing from an observer that is no longer alive throws IllegalStateException, so the
        // stored observer is used only while isAlive holds.
        if (mViewTreeObserver.isAlive()) {
            int aliveStep = sFlowCounter + 47;
            sFlowMirror = aliveStep % 128;
            int aliveParity = aliveStep % 2;
            mViewTreeObserver.removeOnPreDrawListener(this);
        } else {
            /* ViewTreeObserver is not alive. But this is
             * not necessarily the viewTreeObserver we used to register
             * the listener. We attached another one in onViewAttachedToWindow
             * and this was removed from registry. So remove the listener on the correct
             * View TreeObserver.
             * */
            mView.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        // Dropping the attach-state registration as well means a later detach does not call back
        // into this method.
        mView.removeOnAttachStateChangeListener(this);
        int nextStep = sFlowCounter + 91;
        sFlowMirror = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * A re-attached view can have a different observer, so the stored one is refreshed here; the
     * pre-draw registration itself is not redone.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
        int i = 2 % 2;
        int step = sFlowMirror + 17;
        sFlowCounter = step % 128;
        int parity = step % 2;
        mViewTreeObserver = v.getViewTreeObserver();
        int nextStep = sFlowCounter + 63;
        sFlowMirror = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Detaching removes the listener without running the runnable, so the action is dropped when
     * the view leaves the window before drawing.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        int i = 2 % 2;
        int step = sFlowMirror + 61;
        sFlowCounter = step % 128;
        int parity = step % 2;
        removeListener();
        if (parity != 0) {
            int crash = 98 / 0;
        }
        int nextStep = sFlowCounter + 33;
        sFlowMirror = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Decodes an obfuscated string of the given length and stores it in result[0].
     */
    private static void decode(int length, byte key, char[] encoded, Object[] result) {
        // Produces a string of length chars into result[0] in several steps. Each table entry is
        // passed through a reflected method, then sCipherKey through the same method to get the
        // grid width. Pairs of encoded chars are substituted using grid rows and columns. A fixed
        // XOR mask is then applied to every char. A failure from a reflected call is unwrapped to
        // its cause when it has one, and it is rethrown unchecked through rethrow.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] table = sCipherTable;
            Throwable failure;
            decoding: {
                // A null table skips the entry translation and is used as it is when the grid is
                // indexed.
                if (table != null) {
                    int step = sDecodeMirror + 3;
                    sDecodeCounter = step % 128;
                    int tableLength;
                    char[] decodedTable;
                    if (step % 2 != 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    }
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            // The method is looked up by id first and loaded only when the lookup
                            // returns null.
                            Object method = ReflectionLoader.getCached(84408676);
                            if (method == null) {
                                char loaderKey = (char) (64330 - View.combineMeasuredStates(0, 0));
                                int offset = 3447 - Color.green(0);
                                int size = 26 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                byte nameStart = (byte) (NAME_SEED & 1);
                                byte nameShift = (byte) (nameStart - 1);
                                method = ReflectionLoader.load(loaderKey, offset, size, 391003638, false,
                                        methodName(nameStart, nameShift, (byte) nameShift), new Class[]{int.class});
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // The failure is saved and the labeled block is left, so the cause
                            // unwrapping after the block applies to every reflected call in the
                            // loops.
                            failure = e;
                            break decoding;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                char keyChar = sCipherKey;
                char gridSize;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionLoader.getCached(84408676);
                    if (method == null) {
                        char loaderKey = (char) (64330 - Color.alpha(0));
                        int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3447;
                        int size = ImageFormat.getBitsPerPixel(0) + 27;
                        byte nameStart = (byte) (NAME_SEED & 1);
                        byte nameShift = (byte) (nameStart - 1);
                        method = ReflectionLoader.load(loaderKey, offset, size, 391003638, false,
                                methodName(nameStart, nameShift, (byte) nameShift), new Class[]{int.class});
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps what the target throws, so the cause is thrown when
                    // there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char[] output = new char[length];
                int pairedLength;
                // An odd length leaves one char without a partner; it only has key subtracted. For
                // length 5, pairedLength is 4, output[4] = encoded[4] - key, and pairs (0,1) and
                // (2,3) go through the grid.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (encoded[pairedLength] - key);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    int step = sDecodeCounter + 45;
                    sDecodeMirror = step % 128;
                    int parity = step % 2;
                    state.index = 0;
                    // Walks the encoded chars two at a time; state carries the current index and
                    // the row and column fields that the branches below read.
                    while (state.index < pairedLength) {
                        int loopStep = sDecodeMirror + 41;
                        sDecodeCounter = loopStep % 128;
                        pair: {
                            if (loopStep % 2 != 0) {
                                state.firstChar = encoded[state.index];
                                state.secondChar = encoded[state.index >>> 1];
                                if (state.firstChar == state.secondChar) {
                                    output[state.index] = (char) (state.firstChar - key);
                                    output[state.index + 1] = (char) (state.secondChar - key);
                                    break pair;
                                }
                            } else {
                                state.firstChar = encoded[state.index];
                                state.secondChar = encoded[state.index + 1];
                                // Two identical chars in a pair skip the grid and only have key
                                // subtracted, because a pair with the same cell twice has no
                                // distinct second position.
                                if (state.firstChar == state.secondChar) {
                                    output[state.index] = (char) (state.firstChar - key);
                                    output[state.index + 1] = (char) (state.secondChar - key);
                                    break pair;
                                }
                            }
                            int computedColumn;
                            try {
                                // The reflected call receives the shared state and the grid width,
                                // and it fills state's row and column fields that the branches
                                // read afterwards; its integer result is compared with
                                // state.secondColumn.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridSize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridSize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridSize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionLoader.getCached(-695835334);
                                if (method == null) {
                                    char loaderKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 2744;
                                    int size = 66 - (byte) KeyEvent.getModifierMetaStateMask();
                                    byte nameStart = (byte) 0;
                                    byte nameShift = (byte) nameStart;
                                    method = ReflectionLoader.load(loaderKey, offset, size, -993025624,
                                            false, methodName(nameStart, nameShift, (byte) nameShift),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                computedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // Equal values take the branch whose first index comes from another
                            // reflected call, while the second index is computed directly as row
                            // times width plus column.
                            if (computedColumn == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridSize;
                                    args[8] = state;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionLoader.getCached(1183072190);
                                    if (method == null) {
                                        method = ReflectionLoader.load((char) (ViewConfiguration.getScrollBarSize()
                                                >> 8), View.combineMeasuredStates(0, 0) + 642,
                                                74 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                int secondIndex = state.secondRow * gridSize + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Advances past both chars of the pair whichever branch produced them.
                        state.index += 2;
                    }
                }
                // The mask is applied after substitution to every position, including the trailing
                // odd char.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Reached only through a break from a failed reflected call; the cause is preferred
            // over the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the name of a reflectively loaded method from the name deltas.
     */
    private static String methodName(short start, short offset, short count) {
        // Writes nameLength bytes, starting from 116 - start and adding the next delta for each
        // byte after the first. With count 0, nameLength is 1, so the loop returns after the first
        // byte without reading any delta.
        byte[] deltas = NAME_DELTAS;
        int nameLength = 1 - count * 3;
        int value = 116 - start;
        int position = 4 - offset * 4;
        byte[] name = new byte[nameLength];
        int index;
        if (deltas == null) {
            int previous = position;
            position++;
            value += previous;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            name[index] = (byte) value;
            if (next == nameLength) {
                // The high-byte constructor with 0 maps each byte b to the char b & 0xff.
                return new String(name, 0);
            }
            byte delta = deltas[position];
            position++;
            value = delta + value;
            index = next;
        }
    }

    /**
     * Throws any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast unchecked, so any throwable, checked or not, leaves
        // unchanged; the RuntimeException return type lets callers write throw rethrow(e) so the
        // compiler treats the statement as one that ends the method.
        throw (T) thrown;
    }
}
