/*
 * Reads SubRip-style subtitle text from a stream into a TextTrackImpl, one Line per cue, and
 * returns the track. Each cue is a number line, a timing line split on "-->", then text lines up
 * to a blank line or the end of input. The reader's charset name comes from decodeChars, which
 * rebuilds a string through helper methods looked up at run time and hands it back in result[0].
 * The private parse(String) turns each "hh:mm:ss,mmm" field into milliseconds. The static counters
 * are advanced modulo 128 along the way; the parsed track does not depend on them.
 */
package com.googlecode.mp4parser.srt;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.googlecode.mp4parser.authoring.tracks.TextTrackImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Method;

import runtime.MethodLookup;
import runtime.VolumeState;

public class SrtParser {
    /**
     * Source of the per-step differences that decodeString subtracts, read from a computed start
     * index onward.
     */
    private static final byte[] decodeKeyBytes = {};
    private static final int decodeSeed;
    private static int toggleA;
    private static int toggleB;
    private static int stateA;
    private static int stateB;
    /**
     * These three key fields are each XORed with one fixed 64-bit mask inside decodeChars and
     * folded into every output character.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    static {
        decodeSeed = 254;
        toggleA = 0;
        toggleB = 1;
        stateA = 0;
        stateB = 1;
        keyLong = -774626572952498835L;
        keyInt = 2131966776;
        keyChar = 15160;
    }

    /**
     * Blank lines between cues are skipped, and the first non-blank line of a cue is taken as its
     * number line without checking its content. The timing line is read unconditionally, so a
     * stream ending after a number line leaves it null and split throws NullPointerException. A
     * timing line without "-->" throws ArrayIndexOutOfBoundsException.
     */
    public static TextTrackImpl parse(InputStream is) throws IOException {
        int zero = 2 % 2;
        char[] tableChars = {};
        char[] encodedChars = {};
        char[] seedChars = {};
        char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 32033);
        Object[] result = new Object[1];
        // decodeChars stores the charset name in result[0]. It is interned and passed to
        // InputStreamReader, which throws UnsupportedEncodingException for an unknown name.
        decodeChars(tableChars, encodedChars, seedChars, c, -415716837 - TextUtils.getTrimmedLength(""), result);
        String charsetName = ((String) result[0]).intern();
        LineNumberReader lineNumberReader = new LineNumberReader(new InputStreamReader(is, charsetName));
        TextTrackImpl textTrackImpl = new TextTrackImpl();
        String numberLine;
        while ((numberLine = lineNumberReader.readLine()) != null) {
            if (numberLine.trim().equals("")) {
                continue;
            }
            String timingLine = lineNumberReader.readLine();
            // Each text line is appended with "\n", so the lines "Hi" and "there" give
            // "Hi\nthere\n". A cue with no text lines keeps the empty string.
            String text = "";
            while (true) {
                String line = lineNumberReader.readLine();
                if (line == null) {
                    break;
                }
                // Advances the static counter pair. Only the blank-line test below decides where
                // the cue text ends.
                int step = stateA + 105;
                stateB = step % 128;
                int parity = step % 2;
                if (line.trim().equals("")) {
                    break;
                }
                text = String.valueOf(text) + line + "\n";
            }
            // The timing line is split on "-->", giving the start in element 0 and the end in
            // element 1. parse(String) trims each field, so "00:00:01,500 --> 00:00:04,000" yields
            // 1500 and 4000 ms.
            long startTime = parse(timingLine.split("-->")[0]);
            long endTime = parse(timingLine.split("-->")[1]);
            textTrackImpl.getSubs().add(new TextTrackImpl.Line(startTime, endTime, text));
            int step = stateB + 41;
            stateA = step % 128;
            int parity = step % 2;
        }
        int step = stateB + 29;
        stateA = step % 128;
        int parity = step % 2;
        return textTrackImpl;
    }

    /**
     * Hours and minutes come from the ":"-separated fields 0 and 1, and field 2 is split on ","
     * into seconds and milliseconds. Each part is trimmed and read with Long.parseLong. For
     * example, "01:02:03,004" gives 3600000 + 120000 + 3000 + 4 = 3723004. A "." in place of the
     * comma leaves no element 1 and throws ArrayIndexOutOfBoundsException, and non-digits throw
     * NumberFormatException.
     */
    private static long parse(String time) {
        int zero = 2 % 2;
        int step = stateA + 75;
        stateB = step % 128;
        int parity = step % 2;
        long millis = (Long.parseLong(time.split(":")[0].trim()) * 3600000) + (Long.parseLong(time.split(":")[1].trim()) * 60000) + (Long.parseLong(time.split(":")[2].split(",")[0].trim()) * 1000) + Long.parseLong(time.split(":")[2].split(",")[1].trim());
        int next = stateB + 51;
        stateA = next % 128;
        // Both branches return the same millis, so the counter parity does not change the result.
        if (next % 2 == 0) {
            return millis;
        }
        return millis;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeChars(char[] table, char[] encoded, char[] seed, char c, int offset, Object[] result) {
        // Any throwable raised inside is passed to sneakyThrow, so callers get it unchanged
        // without a checked declaration.
        try {
            int zero = 2 % 2;
            VolumeState volumeState = new VolumeState();
            // The work is done on copies, so the caller's seed and table arrays are left
            // untouched.
            char[] seedCopy = new char[seed.length];
            char[] tableCopy = new char[table.length];
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
            // Before the loop, the first seed char is XORed with c and table entry 2 is shifted by
            // offset. Both arrays must therefore hold enough entries for these indexes.
            seedCopy[0] = (char) (seedCopy[0] ^ c);
            tableCopy[2] = (char) (tableCopy[2] + offset);
            char[] decoded = new char[encoded.length];
            volumeState.volumeEnd = 0;
            int step = toggleB + 99;
            toggleA = step % 128;
            int parity = step % 2;
            // volumeState.volumeEnd is the output index. Each round fetches helper methods by
            // numeric id from MethodLookup's cache, resolving them on a miss with arguments built
            // from platform calls on constant inputs.
            while (volumeState.volumeEnd < decoded.length) {
                int tableIndex;
                int seedIndex;
                char charValue;
                try {
                    Object indexMethod = MethodLookup.findCached(26177191);
                    if (indexMethod == null) {
                        char code = (char) (3569 - ExpandableListView.getPackedPositionGroup(0L));
                        int start = View.MeasureSpec.getSize(0) + 1230;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        indexMethod = MethodLookup.resolveMethod(code, start,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23, 331786805, false,
                                "", new Class[]{Object.class});
                    }
                    // tableIndex and seedIndex are computed by helpers from the current
                    // volumeState. The step helper then updates volumeState from the mixed seed
                    // value and the table char.
                    tableIndex = (Integer) ((Method) indexMethod).invoke(null, volumeState);
                    Object seedMethod = MethodLookup.findCached(-943171047);
                    if (seedMethod == null) {
                        char code = (char) View.resolveSizeAndState(0, 0, 0);
                        int start = 2908 - (KeyEvent.getMaxKeyCode() >> 16);
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int length = 12 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        seedMethod = MethodLookup.resolveMethod(code, start, length, -712925557, false,
                                decodeString(first, second, (byte) (second + 1)), new Class[]{Object.class});
                    }
                    seedIndex = (Integer) ((Method) seedMethod).invoke(null, volumeState);
                    int mixed = seedCopy[volumeState.volumeEnd % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    Object stepMethod = MethodLookup.findCached(-283586042);
                    if (stepMethod == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        char code = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 62715);
                        int start = 715 - ImageFormat.getBitsPerPixel(0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        stepMethod = MethodLookup.resolveMethod(code, start,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 72,
                                -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) stepMethod).invoke(null, volumeState, mixed, (int) tableChar);
                    int mixedSeed = seedCopy[seedIndex] * 32718;
                    char currentTableChar = tableCopy[tableIndex];
                    Object mixMethod = MethodLookup.findCached(1975770237);
                    if (mixMethod == null) {
                        char code = (char) Color.alpha(0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int start = 2233 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int length = ExpandableListView.getPackedPositionType(0L) + 11;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        mixMethod = MethodLookup.resolveMethod(code, start, length, 1737103599, false,
                                decodeString(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    // The mix helper combines the scaled seed char with the table char to give the
                    // next table value.
                    charValue = (Character) ((Method) mixMethod).invoke(null, mixedSeed, (int) currentTableChar);
                } catch (Throwable th) {
                    // Reflective calls wrap failures in InvocationTargetException, so the cause is
                    // rethrown to surface the real error.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Writing back into both copies at seedIndex makes every later round depend on
                // earlier ones. The rounds must therefore run in index order.
                tableCopy[seedIndex] = charValue;
                seedCopy[seedIndex] = volumeState.volumeChannel;
                int position = volumeState.volumeEnd;
                char encodedChar = encoded[volumeState.volumeEnd];
                // Each output char is the updated seed char XOR the encoded char XOR the three
                // masked key fields, truncated to 16 bits.
                decoded[position] = (char) (int) (seedCopy[seedIndex] ^ encodedChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                volumeState.volumeEnd++;
            }
            String decodedString = new String(decoded);
            int next = toggleA + 105;
            toggleB = next % 128;
            int nextParity = next % 2;
            result[0] = decodedString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from running differences of the key bytes.
    private static String decodeString(short offset, int count, short base) {
        // The start index in decodeKeyBytes is 4 - 2*offset, the first byte is 69 - 4*base, and
        // the output holds 1 - 2*count bytes. With count 0 that is one byte, returned before any
        // key byte is read.
        int keyIndex = 4 - offset * 2;
        int value = 69 - base * 4;
        int doubledCount = count * 2;
        byte[] key = decodeKeyBytes;
        byte[] out = new byte[1 - doubledCount];
        int lastIndex = 0 - doubledCount;
        int delta;
        int next;
        if (key == null) {
            delta = lastIndex;
            next = 0;
        } else {
            out[0] = (byte) value;
            next = 1;
            if (0 == lastIndex) {
                return new String(out, 0);
            }
            delta = key[keyIndex];
        }
        // Each further byte is the previous value minus the key byte at the next index. The loop
        // stops after writing index lastIndex. new String(out, 0) maps each byte to a char with a
        // zero high byte.
        while (true) {
            keyIndex++;
            value -= delta;
            int current = next;
            out[current] = (byte) value;
            next = current + 1;
            if (current == lastIndex) {
                break;
            }
            delta = key[keyIndex];
        }
        return new String(out, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates as-is. The RuntimeException return
        // type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
