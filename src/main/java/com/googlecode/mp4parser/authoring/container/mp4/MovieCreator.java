/*
 * Builds a Movie from an MP4 source by parsing it as an IsoFile and turning each track box into a
 * track object named after the source and its track id. A track becomes a CencMp4TrackImplImpl
 * when a scheme box exists at a decoded path and its scheme type matches one of the decoded
 * strings; otherwise it becomes an Mp4TrackImpl. The movie header's matrix is then copied onto the
 * movie. Every string constant used for these checks is produced at run time by decrypt, which
 * fetches helper methods through onItemLoaded and returns its text in a one-element array. Plain
 * static counters are updated on each call and carry over between calls.
 */
package com.googlecode.mp4parser.authoring.container.mp4;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.SchemeTypeBox;
import com.coremedia.iso.boxes.TrackBox;
import com.googlecode.mp4parser.DataSource;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.CencMp4TrackImplImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Mp4TrackImpl;
import com.googlecode.mp4parser.util.Path;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;

import decoder.onItemLoaded;
import decoder.stop;

/**
 * Stateless apart from the static counters, so both build overloads can be called directly without
 * an instance.
 */
public class MovieCreator {

    /**
     * Serves as the data array read by decodeName; with the arguments passed here that loop
     * returns before ever indexing it.
     */
    private static final byte[] EMPTY_BYTES = {};

    private static final int SEED;

    // Counters driving the opaque branch conditions of the string decoder
    private static int decryptCounter;
    private static int decryptState;

    // Counters driving the opaque branch conditions of build
    private static int buildCounter;
    private static int buildState;

    /**
     * Character table for decrypt; it is copied and mapped entry by entry on every call, so the
     * static array itself is never changed.
     */
    private static char[] cipherChars;

    /**
     * Mapped through a reflective char helper inside decrypt to give size, the row width used to
     * turn a row and column into a table index.
     */
    private static char xorKey;

    static {
        SEED = 249;
        decryptCounter = 0;
        // Starts odd; decrypt only ever sets it to an even counter plus 65 mod 128, so it stays
        // odd and its parity checks in decrypt always come out the same way.
        decryptState = 1;
        buildCounter = 0;
        buildState = 1;
        // An empty table makes the per-entry mapping loop in decrypt run zero times.
        cipherChars = new char[]{};
        xorKey = '\u3d43';
    }

    /**
     * Wraps the path in a File and a FileDataSourceImpl and hands it to the DataSource overload;
     * I/O errors from opening or parsing propagate as IOException.
     */
    public static Movie build(String videoFilePath) throws IOException {
        int ignored = 2 % 2;
        Movie movie = build(new FileDataSourceImpl(new File(videoFilePath)));
        // Only updates buildCounter; the returned movie does not depend on it.
        int next = buildState + 17;
        buildCounter = next % 128;
        int parity = next % 2;
        return movie;
    }

    /**
     * Parses the whole source into an IsoFile, then adds one track per TrackBox in the order the
     * movie box lists them.
     */
    public static Movie build(DataSource dataSource) throws IOException {
        int ignored = 2 % 2;
        IsoFile isoFile = new IsoFile(dataSource);
        Movie movie = new Movie();
        for (TrackBox trackBox : isoFile.getMovieBox().getBoxes(TrackBox.class)) {
            // KeyEvent.keyCodeFromString("") gives 0 here, so 55 characters are requested; the
            // lastIndexOf call gives -1, so the offset is 20.
            int pathLength = 55 - KeyEvent.keyCodeFromString("");
            byte pathOffset = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 21);
            char[] pathChars = {};
            Object[] pathResult = new Object[1];
            // decrypt reports through pathResult[0] instead of a return value, and rethrows any
            // failure unchecked.
            decrypt(pathLength, pathOffset, pathChars, pathResult);
            // Path.getPath resolves the decoded path relative to this track box and yields null
            // when nothing is there, which sends the track to the plain branch.
            SchemeTypeBox transform = (SchemeTypeBox) Path.getPath(trackBox, ((String) pathResult[0]).intern());
            // Leaving plain by break adds an Mp4TrackImpl; leaving encrypted by break, or falling
            // through its final check, adds a CencMp4TrackImplImpl instead.
            plain: {
                if (transform != null) {
                    // buildState is only set in the static block, so next is 22 and the else
                    // branch supplies the first comparison string.
                    int next = buildState + 21;
                    buildCounter = next % 128;
                    encrypted: {
                        if (next % 2 != 0) {
                            String schemeType = transform.getSchemeType();
                            int schemeLength = 2 % (ViewConfiguration.getMinimumFlingVelocity() << 70);
                            byte schemeOffset = (byte) (58 << (ViewConfiguration.getTouchSlop() << 79));
                            char[] schemeChars = {};
                            Object[] schemeResult = new Object[1];
                            decrypt(schemeLength, schemeOffset, schemeChars, schemeResult);
                            // A match jumps straight to the CENC track; a mismatch falls through
                            // to the third comparison.
                            if (schemeType.equals(((String) schemeResult[0]).intern())) {
                                break encrypted;
                            }
                        } else {
                            String schemeType = transform.getSchemeType();
                            int schemeLength = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte schemeOffset = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 46);
                            char[] schemeChars = {};
                            Object[] schemeResult = new Object[1];
                            decrypt(schemeLength, schemeOffset, schemeChars, schemeResult);
                            if (schemeType.equals(((String) schemeResult[0]).intern())) {
                                break encrypted;
                            }
                        }
                        // Last candidate scheme string; if this also differs, the track is treated
                        // as plain.
                        String schemeType = transform.getSchemeType();
                        int schemeLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4;
                        byte schemeOffset = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 112);
                        char[] schemeChars = {};
                        Object[] schemeResult = new Object[1];
                        decrypt(schemeLength, schemeOffset, schemeChars, schemeResult);
                        if (!schemeType.equals(((String) schemeResult[0]).intern())) {
                            break plain;
                        }
                    }
                    // The name is the source's toString followed by the track id in brackets, for
                    // example id 2 gives a suffix of [2]; continue skips the plain add below.
                    movie.addTrack(new CencMp4TrackImplImpl(dataSource.toString() + "[" + trackBox.getTrackHeaderBox().getTrackId() + "]", trackBox));
                    continue;
                }
            }
            movie.addTrack(new Mp4TrackImpl(dataSource.toString() + "[" + trackBox.getTrackHeaderBox().getTrackId() + "]", trackBox));
        }
        // With buildState fixed at 1 this gives 104, which is even, so control reaches the matrix
        // copy below.
        int next = buildState + 103;
        buildCounter = next % 128;
        if (next % 2 != 0) {
            movie.setMatrix(isoFile.getMovieBox().getMovieHeaderBox().getMatrix());
            ((Object) null).hashCode();
            throw null;
        }
        // Copies the transformation matrix from the movie header box so the built movie keeps the
        // source's display orientation.
        movie.setMatrix(isoFile.getMovieBox().getMovieHeaderBox().getMatrix());
        return movie;
    }

    // Decodes an obfuscated string with a digraph table cipher and stores it in result[0]
    private static void decrypt(int len, byte seed, char[] value, Object[] result) {
        // Writes the decoded text into result[0]; any Throwable, checked or not, leaves through
        // rethrowUnchecked without being wrapped.
        try {
            int ignored = 2 % 2;
            // Holds the current pair position, its two characters and their rows and columns, and
            // is passed to the reflective helpers.
            stop state = new stop();
            char[] table = cipherChars;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char entry = table[index];
                    char decodedEntry;
                    try {
                        Object[] args = {(int) entry};
                        // A Method is looked up by an int key; when that yields null, one is
                        // obtained from the second onItemLoaded call with the same parameter
                        // shape.
                        Object method = onItemLoaded.bitmapToByteArray(84408676);
                        if (method == null) {
                            char methodKey = (char) (64330 - View.resolveSizeAndState(0, 0, 0));
                            int methodOffset = KeyEvent.getDeadChar(0, 0) + 3447;
                            int methodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 26;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                    methodLength, 391003638, false,
                                    decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                        }
                        // Invoked as a static method (null receiver) with one int argument, and
                        // its result is unboxed as a Character.
                        decodedEntry = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the cause, such as the target of an InvocationTargetException,
                        // so the helper's own exception propagates rather than the reflection
                        // wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decodedEntry;
                }
                table = decodedTable;
            }
            // size comes from the same char helper as the table entries, applied to xorKey.
            char key = xorKey;
            Throwable failure;
            decode: {
                char size;
                try {
                    Object[] args = {(int) key};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        char methodKey = (char) (View.resolveSize(0, 0) + 64330);
                        int methodOffset = KeyEvent.normalizeMetaState(0) + 3447;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int methodLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                methodLength, 391003638, false,
                                decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                    }
                    size = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Stored and handled after the labelled block, where the cause is unwrapped
                    // the same way.
                    failure = e;
                    break decode;
                }
                char[] output = new char[len];
                int pairLength;
                // An odd length leaves the last character without a partner, so it is shifted by
                // seed alone; for len 5, pairLength is 4 and output[4] is value[4] minus seed.
                if (len % 2 != 0) {
                    pairLength = len - 1;
                    output[pairLength] = (char) (value[pairLength] - seed);
                    int next = decryptCounter + 65;
                    decryptState = next % 128;
                    int parity = next % 2;
                } else {
                    pairLength = len;
                }
                if (pairLength > 1) {
                    state.position = 0;
                    while (state.position < pairLength) {
                        state.firstChar = value[state.position];
                        state.secondChar = value[state.position + 1];
                        // A pair of identical characters has no usable table position, so each is
                        // simply shifted down by seed.
                        if (state.firstChar == state.secondChar) {
                            output[state.position] = (char) (state.firstChar - seed);
                            output[state.position + 1] = (char) (state.secondChar - seed);
                        } else {
                            int column;
                            try {
                                // The same state object and size are passed repeatedly in the
                                // order the helper's parameter types declare; the int it returns
                                // is compared with the second column below.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) size;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) size;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) size;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) size;
                                args[1] = state;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char methodKey = (char) KeyEvent.getDeadChar(0, 0);
                                    int methodOffset = 2745 - (android.os.Process.myPid() >> 22);
                                    int methodLength = 67 - Color.green(0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                            methodOffset, methodLength, -993025624,
                                            false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Same-column case: the first index comes from another helper, and the
                            // second is row times width plus column, for example size 5, row 2,
                            // column 3 gives 13.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) size;
                                    args[8] = state;
                                    args[7] = (int) size;
                                    args[6] = (int) size;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) size;
                                    args[2] = (int) size;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        char methodKey = (char) View.resolveSizeAndState(0, 0, 0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                                642 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                74 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * size + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same-row case: each column moves one step left with wraparound,
                                // so with size 5 column 0 becomes 4 and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + size - 1) % size;
                                state.secondColumn = (state.secondColumn + size - 1) % size;
                                int firstIndex = state.firstRow * size + state.firstColumn;
                                int secondIndex = state.secondRow * size + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else {
                                // Otherwise the two characters swap columns while keeping their
                                // rows, taking the opposite corners of the rectangle they span.
                                int firstIndex = state.firstRow * size + state.secondColumn;
                                int secondIndex = state.secondRow * size + state.firstColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            }
                        }
                        // Advances a whole pair, so pairLength being even keeps position + 1
                        // inside value.
                        state.position += 2;
                    }
                }
                int position = 0;
                // Final pass over every output character; because decryptState is always odd, next
                // is always even and each character is XORed with 0x359a one position at a time.
                while (position < len) {
                    int next = decryptState + 23;
                    decryptCounter = next % 128;
                    if (next % 2 != 0) {
                        output[position] ^= 0x5051;
                        position += 43;
                        continue;
                    }
                    output[position] ^= 0x359a;
                    position++;
                }
                result[0] = new String(output);
                return;
            }
            // Reached only through a break from a failed helper call; a wrapped cause is thrown in
            // place of its wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrowUnchecked itself throws, so this throw statement never completes normally.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a string one byte at a time, stepping current by minus each data entry; with count 0
     * the array has length one and the loop returns on its first pass, and the String(byte[], int)
     * constructor uses the second argument as the high byte of every char.
     */
    private static String decodeName(byte count, short offset, byte repeat) {
        byte[] data = EMPTY_BYTES;
        int scaled = count * 3;
        int index = offset * 4 + 4;
        int current = repeat + 115;
        byte[] bArr = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        if (data == null) {
            current = -current + last;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            bArr[position] = (byte) current;
            if (position == last) {
                return new String(bArr, 0);
            }
            current = -data[index] + current;
            index++;
        }
    }

    /**
     * The cast to T is erased at run time, so th is thrown unchanged, including checked
     * exceptions, while callers need not declare them.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
