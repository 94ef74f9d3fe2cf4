/*
 * Guards a file in the app's files directory with an exclusive java.nio file lock so that callers
 * in different processes take turns. acquire opens a RandomAccessFile channel on the named file,
 * blocks in FileChannel.lock, and wraps the channel and lock in an instance; releaseAndClose later
 * releases the lock and then closes the channel. If opening or locking throws an IOException,
 * Error or OverlappingFileLockException, acquire closes what it opened and returns null. The
 * static initializer sets cipherKey and then builds TAG through decryptString, whose per-char
 * helpers are loaded reflectively and cached by MethodCache.
 */
package com.google.firebase.installations;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

import decoder.CharCipherState;
import decoder.MethodCache;

class CrossProcessLock {

    /**
     * Set once in the static initializer from the output of decryptString.
     */
    private static final String TAG;

    /**
     * Read by decryptString for every char, so initKey has to assign it before the first
     * decryption.
     */
    private static long cipherKey;
    /**
     * branchState and branchCounter take turns inside decryptString: each new value is the other
     * one plus a constant, modulo 128, and the parity of that sum picks one of two branches.
     */
    private static int branchState = 1;

    /**
     * lockCounter and lockState are stepped in the same way by acquire and releaseAndClose.
     */
    private static int lockCounter = 1;
    /**
     * Held from a successful acquire until releaseAndClose, which releases it before closing
     * channel.
     */
    private final FileLock lock;
    private final FileChannel channel;

    private static int lockState;

    private static int initState;

    private static int branchCounter;

    private static int initCounter = 1;

    static {
        // Has to run before decryptString, because decryption reads cipherKey.
        initKey();
        char[] encodedTag = {};
        // tagKey is stored in state.endPos before any char is processed.
        int tagKey = 34679 - Gravity.getAbsoluteGravity(0, 0);
        Object[] tagOut = new Object[1];
        decryptString(encodedTag, tagKey, tagOut);
        TAG = ((String) tagOut[0]).intern();
        // With initCounter at 1, initStep is 122, so initState becomes 122 and the parity is 0.
        int initStep = initCounter + 121;
        initState = initStep % 128;
        int initParity = initStep % 2;
    }

    /**
     * Private, so instances come only from acquire, and only after lock() has succeeded.
     */
    private CrossProcessLock(FileChannel fileChannel, FileLock fileLock) {
        this.channel = fileChannel;
        this.lock = fileLock;
    }

    static void initKey() {
        cipherKey = 8820232821242184411L;
    }

    /**
     * Returns a holder whose lock is already taken, or null on failure; the caller must call
     * releaseAndClose on a non-null result. The call can block until another holder releases the
     * file.
     */
    static CrossProcessLock acquire(Context context, String fileName) {
        int filler = 2 % 2;
        FileChannel channel;
        FileLock lock;
        // Breaking out of this block skips the locking step and goes straight to cleanup.
        attempt: {
            try {
                File file = new File(context.getFilesDir(), fileName);
                channel = new RandomAccessFile(file, "").getChannel();
                lock = null;
            } catch (IOException | Error | OverlappingFileLockException e) {
                // With lockState at its initial 0, step is 13, so lockCounter becomes 13.
                int step = lockState + 13;
                lockCounter = step % 128;
                int parity = step % 2;
                channel = null;
                lock = null;
                break attempt;
            }
            try {
                // FileChannel.lock() waits until it holds an exclusive lock on the whole file,
                // which other processes honour as well.
                lock = channel.lock();
                return new CrossProcessLock(channel, lock);
            } catch (IOException | Error | OverlappingFileLockException e) {}
        }
        Drawable.resolveOpacity(0, 0);
        Color.alpha(0);
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e) {}
        }
        // A non-null channel here means the file opened but could not be locked, so it is closed
        // so that the descriptor is not leaked.
        if (channel != null) {
            // With lockCounter at 1, step is 64 and parity is 0, so the channel is closed and null
            // is returned; after an earlier open failure lockCounter is 13, which gives 76, also
            // even.
            int step = lockCounter + 63;
            lockState = step % 128;
            int parity = step % 2;
            close: {
                IOException closeFailure;
                try {
                    if (parity == 0) {
                        channel.close();
                        return null;
                    }
                    channel.close();
                } catch (IOException e) {
                    // A failed close is recorded and the method goes on to return null.
                    closeFailure = e;
                    break close;
                }
                try {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        throw null;
                    } catch (IOException e) {
                        closeFailure = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // Null tells the caller that no lock is held.
        return null;
    }

    // Decrypts each char with the key through reflectively resolved helpers.
    private static void decryptString(char[] data, int key, Object[] out) {
        try {
            int filler = 2 % 2;
            CharCipherState state = new CharCipherState();
            // The key is passed to the helpers through the shared state object, not as an
            // argument.
            state.endPos = key;
            int length = data.length;
            // Two passes: the first fills one long per input char, and the second narrows each
            // long to a char.
            long[] decoded = new long[length];
            state.cursorPos = 0;
            while (true) {
                Throwable failure;
                round: {
                    // Once the first pass has covered every input char, control moves to the
                    // output pass.
                    if (state.cursorPos >= data.length) {
                        char[] chars = new char[length];
                        // The loop body never increments cursorPos; the state is handed to the
                        // helper, and the pass ends when cursorPos reaches data.length.
                        state.cursorPos = 0;
                        int outStep = branchCounter + 39;
                        branchState = outStep % 128;
                        int outParity = outStep % 2;
                        while (true) {
                            if (state.cursorPos >= data.length) {
                                out[0] = new String(chars);
                                return;
                            }
                            int charStep = branchState + 31;
                            branchCounter = charStep % 128;
                            if (charStep % 2 != 0) {
                                // The cast keeps only the low 16 bits of the decoded long.
                                chars[state.cursorPos] = (char) (int) decoded[state.cursorPos];
                                try {
                                    Object[] args = {state, state};
                                    Object method = MethodCache.get(1140222391);
                                    ((Method) (method == null
                                            ? MethodCache.load((char) (3569
                                            - (android.os.Process.myTid() >> 22)), KeyEvent.getDeadChar(0, 0) + 1230,
                                            24 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 1371516197, false,
                                            "", new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                throw null;
                            }
                            chars[state.cursorPos] = (char) (int) decoded[state.cursorPos];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(1140222391);
                                if (method == null) {
                                    method = MethodCache.load((char) (View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 3569), TextUtils.indexOf("", '0') + 1231,
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24, 1371516197, false,
                                            "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                    } else {
                        // With branchCounter at its initial 0, readStep is 61, which is odd, so
                        // the first char takes this branch.
                        int readStep = branchCounter + 61;
                        branchState = readStep % 128;
                        if (readStep % 2 != 0) {
                            // The index is saved before the helper calls, because those calls
                            // receive the state whose cursorPos the loop tests.
                            int position = state.cursorPos;
                            char current = data[state.cursorPos];
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1473744609);
                                if (method == null) {
                                    char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 17871);
                                    int offset = 1107 - MotionEvent.axisFromString("");
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = MethodCache.load(c, offset,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20, -1168001651,
                                            false, "", new Class[]{int.class, Object.class, Object.class});
                                }
                                // The helper takes the char code plus the state twice and returns
                                // a long.
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Method.invoke wraps exceptions thrown by the target in
                                // InvocationTargetException, so the underlying cause is rethrown
                                // when there is one.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // This branch combines the helper result with cipherKey by XOR against
                            // a fixed constant.
                            decoded[position] = value ^ (cipherKey ^ 0x7df3d14ad44def89L);
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(1140222391);
                                if (method == null) {
                                    method = MethodCache.load((char) (3569
                                            - (android.os.Process.myTid() >> 22)),
                                            1229 - TextUtils.lastIndexOf("", '0'),
                                            24 - View.combineMeasuredStates(0, 0), 1371516197, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // Goes back to the cursor test for the next char.
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        int position = state.cursorPos;
                        char current = data[state.cursorPos];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            Object method = MethodCache.get(-1473744609);
                            if (method == null) {
                                method = MethodCache.load((char) (17871
                                        - TextUtils.getTrimmedLength("")), 1108 - Color.argb(0, 0, 0, 0),
                                        -16777196 - Color.rgb(0, 0, 0), -1168001651, false, "",
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break round;
                        }
                        // The even-parity branch combines the helper result by adding cipherKey
                        // minus a fixed constant, not by XOR.
                        decoded[position] = value + (cipherKey - 9075827793401343881L);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(1140222391);
                            if (method == null) {
                                method = MethodCache.load((char) (3569
                                        - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        1230 - TextUtils.getTrimmedLength(""), 24 - Gravity.getAbsoluteGravity(0, 0),
                                        1371516197, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                }
                // Reached only after a reflective call fails; the unwrapped cause is thrown in
                // preference to the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Lets checked throwables out without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Releases the lock before closing the channel; an IOException from either step is swallowed,
     * so a failed release still returns normally.
     */
    void releaseAndClose() {
        int filler = 2 % 2;
        // With lockCounter at 1, step is 4 and lockState becomes 4.
        int step = lockCounter + 3;
        lockState = step % 128;
        int parity = step % 2;
        try {
            lock.release();
            channel.close();
        } catch (IOException e) {
            Color.alpha(0);
            AudioTrack.getMaxVolume();
        }
        // With lockCounter at 1, exitStep is 84, which is even, so the method returns normally.
        int exitStep = lockCounter + 83;
        lockState = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does not check anything and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
