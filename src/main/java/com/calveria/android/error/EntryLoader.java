/*
 * Reads version values from a binary Android XML document held in a ByteBuffer by walking its
 * events with a CallStateDelegate reader. readVersion takes the largest minSdkVersion found on a
 * matching depth-2 element, and it turns a value that starts with an upper-case letter into a
 * number through the sorted CharIndex table. readVersionFallback and readVersionAlternate each
 * look up one integer attribute through resolveEntry; on failure they return 1 or fall back to
 * readVersion. Element names and error messages are built at run time by decodePairs and
 * decodeChars, which pass characters through reflective helpers fetched from MethodCache. Static
 * counters are rewritten along every path, and readVersion, resolveEntry and both decoders pass
 * any throwable on through rethrowUnchecked.
 */
package com.calveria.android.error;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calveria.android.buffer.Pair2;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Comparator;

import dispatch.CipherState;
import dispatch.MethodCache;
import dispatch.RotationState;

public abstract class EntryLoader {
    /**
     * Zero-length table that buildKey reads its step deltas from; since it is empty, buildKey can
     * only produce one-byte results, which is what every call here asks for by passing length 0.
     */
    private static final byte[] emptyBytes = new byte[0];
    /**
     * Passed as the seed to buildKey for the reflective lookups in decodePairs; buildKey adds 106
     * to it, giving the single byte value 115.
     */
    private static final int keyLength = 9;
    /**
     * Second argument to the per-character transform in decodeChars; it is read once per character
     * and never changed here.
     */
    private static int seedValue = 2032332522;
    /**
     * Converted through the same reflective char helper as the charTable entries; the result is
     * used as the grid width in decodePairs.
     */
    private static char gridWidthSeed = '\u3d40';
    /**
     * The four counters are overwritten at many points as another counter plus a constant, modulo
     * 128; since all values are non-negative, each stays within 0..127 after its first update, and
     * every method in the class shares them.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int counterC = 0;
    private static int counterD = 1;
    /**
     * Grid characters for decodePairs, which converts each entry and then indexes the converted
     * copy as row * width + column.
     */
    private static char[] charTable = new char[0];

    /**
     * Returns the highest minSdkVersion found in the matching manifest element,
     * resolving single-letter codenames to their API levels.
     */
    public static int readVersion(ByteBuffer buf) throws DecodeException {
        // Wrapping the body in a Throwable handler and passing the exception to rethrowUnchecked
        // lets ShieldCause, ShieldFailure and parse failures leave the method as they are, with no
        // wrapping and no throws clause.
        try {
            int unused = 2 % 2;
            com.calveria.android.apk.CallStateDelegate.ParseFailure failure;
            try {
                // readVersionAlternate rewinds the buffer before it hands it here after its own
                // first pass fails.
                com.calveria.android.apk.CallStateDelegate reader = new com.calveria.android.apk.CallStateDelegate(buf);
                int type = reader.getEventType();
                // Starts at 1, so a document with no matching element, or whose matching elements
                // carry no minSdkVersion attribute, yields 1.
                int result = 1;
                while (true) {
                    // Event type 2 ends the walk and returns the highest version seen; any other
                    // type goes on to reader.next().
                    if (type == 2) {
                        int exitTick = counterD + 71;
                        counterC = exitTick % 128;
                        if (exitTick % 2 != 0) {
                            throw null;
                        }
                        return result;
                    }
                    int tick = counterC + 125;
                    counterD = tick % 128;
                    int parity = tick % 2;
                    // Only type-3 events at depth 2 are examined, so an element with the same name
                    // nested deeper is ignored.
                    if (type == 3 && reader.getDepth() == 2) {
                        int nameShift = 195 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int nameLength = 7 - TextUtils.lastIndexOf("", '0');
                        int nameOffset = 2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] name = new Object[1];
                        decodeChars(true, new char[0], nameShift, nameLength, nameOffset, name);
                        // The decoded name must match exactly and the element must have an empty
                        // namespace; an element that fails either test is skipped without error.
                        if (((String) name[0]).intern().equals(reader.getName()) && reader.getNamespace().isEmpty()) {
                            int version = 1;
                            // Attributes are matched by resource ID rather than by name, so only
                            // the platform minSdkVersion attribute counts; each branch below for
                            // the first match either breaks or throws, so later duplicates are
                            // never read.
                            for (int i = 0; i < reader.getAttributeCount(); i++) {
                                if (reader.getAttributeNameResourceId(i) != android.R.attr.minSdkVersion) {
                                    continue;
                                }
                                int valueType = reader.getAttributeValueType(i);
                                // Value type 2 is read directly as an integer, type 1 falls
                                // through to the string handling below, and any other type raises
                                // a ShieldCause with a decoded message.
                                if (valueType != 1) {
                                    if (valueType == 2) {
                                        version = reader.getAttributeIntValue(i);
                                        break;
                                    }
                                    int typeShift = Color.blue(0) + 189;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int typeLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 146;
                                    int typeOffset = 106 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    Object[] typeMessage = new Object[1];
                                    decodeChars(true, new char[0], typeShift, typeLength, typeOffset, typeMessage);
                                    throw new com.calveria.android.error.ShieldCause(((String) typeMessage[0]).intern());
                                }
                                String versionString = reader.getAttributeStringValue(i);
                                char first;
                                // An empty string yields a placeholder of either 'i' or ' ', and
                                // both lie outside 'A'..'Z', so an empty value always ends in the
                                // ShieldFailure below.
                                if (versionString.isEmpty()) {
                                    int emptyTick = counterD + 17;
                                    counterC = emptyTick % 128;
                                    if (emptyTick % 2 != 0) {
                                        first = 'i';
                                    } else {
                                        first = ' ';
                                    }
                                } else {
                                    first = versionString.charAt(0);
                                }
                                // Only an upper-case first letter is accepted; for example "21"
                                // starts with '2' and is rejected, and the message is the decoded
                                // prefix, then the raw value, then a closing double quote. Only
                                // the first character is inspected, so "Q" and "QPR" resolve the
                                // same way.
                                if (first < 'A' || first > 'Z') {
                                    int rangeShift = 187 - TextUtils.indexOf("", '0', 0);
                                    int rangeLength = TextUtils.indexOf("", "", 0) + 133;
                                    float minVolume = AudioTrack.getMinVolume();
                                    int rangeOffset = 8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    Object[] rangeMessage = new Object[1];
                                    decodeChars(true, new char[0], rangeShift, rangeLength, rangeOffset, rangeMessage);
                                    String prefix = ((String) rangeMessage[0]).intern();
                                    String message = new StringBuilder(prefix).append(versionString).append("\"").toString();
                                    throw new com.calveria.android.error.ShieldFailure(message, versionString);
                                }
                                int letterTick = counterC + 119;
                                counterD = letterTick % 128;
                                int letterParity = letterTick % 2;
                                Pair2<Character, Integer>[] pairs = CharIndex.pairs;
                                // The probe pair carries a null second value, which works because
                                // the comparator looks only at the letter; binarySearch returns
                                // the index on a hit or -(insertion point) - 1 on a miss.
                                int position = Arrays.binarySearch(pairs, Pair2.of(Character.valueOf(first), null), CharIndex.pairComparator);
                                if (position >= 0) {
                                    // Exact hit: for example 'F' maps to 7.
                                    version = pairs[position].getSecond();
                                    break;
                                }
                                // Insertion point 0 means the letter sorts before 'C', that is 'A'
                                // or 'B'; the loop breaks with version still 1.
                                if (-1 - position == 0) {
                                    break;
                                }
                                // Letters between known codenames are counted up from the nearest lower one.
                                Pair2<Character, Integer> floor = pairs[-2 - position];
                                // -2 - position is the insertion point minus one, the last entry
                                // below the letter. C through O are all present, so only P to Z
                                // reach here: 'P' gives insertion point 13, floor ('O', 25) and
                                // version 25 + 1 = 26, and 'Z' gives 25 + 11 = 36.
                                char key = floor.getFirst();
                                int firstVersion = floor.getSecond();
                                version = firstVersion + (first - key);
                                int interpolateTick = counterC + 99;
                                counterD = interpolateTick % 128;
                                int interpolateParity = interpolateTick % 2;
                                break;
                            }
                            // Several matching elements can each set a version; the largest one
                            // wins.
                            result = Math.max(result, version);
                        }
                    }
                    type = reader.next();
                }
            } catch (com.calveria.android.apk.CallStateDelegate.ParseFailure e) {
                failure = e;
            }
            // A parse failure always ends in a ShieldCause that carries a decoded message and
            // keeps the original failure as its cause.
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            byte pairMask = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 36);
            int pairLength = 116 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] message = new Object[1];
            decodePairs(pairMask, pairLength, new char[0], message);
            throw new com.calveria.android.error.ShieldCause(((String) message[0]).intern(), failure);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Reads the targetSandboxVersion attribute through resolveEntry from the element whose decoded
     * name is chosen below. It returns 1 whenever resolveEntry throws a DecodeException: when the
     * walk ends with no value, when the value type is unsupported or when parsing fails.
     */
    public static int readVersionFallback(ByteBuffer buf) {
        int unused = 2 % 2;
        int tick = counterC + 69;
        counterD = tick % 128;
        int parity = tick % 2;
        try {
            String key;
            // The two branches decode the key from different encoded parameter pairs, and the
            // counter parity decides which one runs.
            if (parity == 0) {
                byte pairMask = (byte) (10 >> View.MeasureSpec.getSize(1));
                int pairLength = 118 / KeyEvent.normalizeMetaState(1);
                Object[] decoded = new Object[1];
                decodePairs(pairMask, pairLength, new char[0], decoded);
                key = (String) decoded[0];
            } else {
                byte pairMask = (byte) (20 - View.MeasureSpec.getSize(0));
                int pairLength = KeyEvent.normalizeMetaState(0) + 8;
                Object[] decoded = new Object[1];
                decodePairs(pairMask, pairLength, new char[0], decoded);
                key = (String) decoded[0];
            }
            // resolveEntry compares names with equals, so interning the key affects only string
            // identity, not the match.
            return resolveEntry(buf, key.intern(), android.R.attr.targetSandboxVersion);
        } catch (DecodeException e) {
            return 1;
        }
    }

    /**
     * Reads targetSdkVersion through resolveEntry. If that throws a DecodeException, the method
     * rewinds the buffer and returns readVersion's minimum-version result instead, or 1 if
     * readVersion also throws a DecodeException.
     */
    public static int readVersionAlternate(ByteBuffer buf) {
        int unused = 2 % 2;
        int tick = counterD + 83;
        counterC = tick % 128;
        int parity = tick % 2;
        // Default returned when both passes fail with a DecodeException.
        int i = 1;
        try {
            String key;
            if (parity != 0) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int shift = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8565;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int length = 45 % (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1);
                int offset = 4 >> ExpandableListView.getPackedPositionType(1L);
                Object[] decoded = new Object[1];
                decodeChars(true, new char[0], shift, length, offset, decoded);
                key = (String) decoded[0];
            } else {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int shift = 196 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int length = 9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                int offset = ExpandableListView.getPackedPositionType(0L) + 2;
                Object[] decoded = new Object[1];
                decodeChars(true, new char[0], shift, length, offset, decoded);
                key = (String) decoded[0];
            }
            return resolveEntry(buf, key.intern(), android.R.attr.targetSdkVersion);
        } catch (DecodeException e) {
            // rewind sets the position to zero and discards the mark, so readVersion sees the
            // buffer from its start no matter where the first pass left it.
            buf.rewind();
            try {
                i = readVersion(buf);
            } catch (DecodeException e2) {
                // fall back to the default version
            }
            return i;
        }
    }

    /**
     * Walks the document for an element named key and returns the integer value of its attribute
     * whose resource ID equals sdkVersion; callers pass attribute IDs such as
     * android.R.attr.targetSdkVersion here. Reaching event type 2 without a value, an unsupported
     * value type or a parse failure each raise a DecodeException whose message is put together
     * from decoded pieces, the key and the formatted ID.
     */
    private static int resolveEntry(ByteBuffer buf, String key, int sdkVersion) throws DecodeException {
        try {
            int unused = 2 % 2;
            com.calveria.android.apk.CallStateDelegate.ParseFailure failure;
            try {
                com.calveria.android.apk.CallStateDelegate reader = new com.calveria.android.apk.CallStateDelegate(buf);
                int type = reader.getEventType();
                while (true) {
                    // Event type 2 ends the walk with no value found. The message joins a decoded
                    // prefix, the key, a decoded middle, the attribute ID formatted through a
                    // decoded format string, and a decoded suffix.
                    if (type == 2) {
                        byte prefixMask = (byte) (38 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int prefixLength = 27
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        Object[] prefix = new Object[1];
                        decodePairs(prefixMask, prefixLength, new char[0], prefix);
                        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(key);
                        byte middleMask = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 126);
                        int middleLength = 59 - AndroidCharacter.getMirror('0');
                        Object[] middle = new Object[1];
                        decodePairs(middleMask, middleLength, new char[0], middle);
                        builder.append(((String) middle[0]).intern());
                        Object[] formatArgs = {sdkVersion};
                        byte formatMask = (byte) (39 - Color.red(0));
                        int formatLength = TextUtils.indexOf("", "", 0, 0) + 6;
                        Object[] format = new Object[1];
                        decodePairs(formatMask, formatLength, new char[0], format);
                        builder.append(String.format(((String) format[0]).intern(), formatArgs));
                        int suffixShift = 188 - TextUtils.lastIndexOf("", '0');
                        int suffixLength = (byte) KeyEvent.getModifierMetaStateMask() + 7;
                        int suffixOffset = -MotionEvent.axisFromString("");
                        Object[] suffix = new Object[1];
                        decodeChars(false, new char[0], suffixShift, suffixLength, suffixOffset, suffix);
                        String message = builder.append(((String) suffix[0]).intern()).toString();
                        throw new DecodeException(message);
                    }
                    // Unlike readVersion, this check ignores depth and namespace, so any element
                    // with this name qualifies; if it lacks the attribute, the walk goes on to
                    // later elements.
                    if (type == 3 && key.equals(reader.getName())) {
                        int i = 0;
                        while (i < reader.getAttributeCount()) {
                            int tick = counterC + 85;
                            counterD = tick % 128;
                            if (tick % 2 != 0) {
                                // Attributes whose resource ID differs are skipped by advancing i.
                                if (reader.getAttributeNameResourceId(i) != sdkVersion) {
                                    i++;
                                    continue;
                                }
                                int valueType = reader.getAttributeValueType(i);
                                // Types 1 and 2 both end at getAttributeIntValue; any other type
                                // throws a DecodeException that names the type, the formatted
                                // attribute ID and the key.
                                if (valueType != 1) {
                                    if (valueType != 2) {
                                        int typeShift = View.getDefaultSize(0, 0) + 190;
                                        int typeLength = Color.alpha(0) + 24;
                                        int typeOffset = (KeyEvent.getMaxKeyCode() >> 16) + 4;
                                        Object[] typePrefix = new Object[1];
                                        decodeChars(false, new char[0], typeShift, typeLength, typeOffset, typePrefix);
                                        StringBuilder builder = new StringBuilder(((String) typePrefix[0]).intern()).append(valueType);
                                        int middleShift = (KeyEvent.getMaxKeyCode() >> 16) + 184;
                                        int middleLength = Color.alpha(0) + 16;
                                        int middleOffset = TextUtils.indexOf("", '0', 0, 0) + 13;
                                        Object[] middle = new Object[1];
                                        decodeChars(true, new char[0], middleShift, middleLength, middleOffset, middle);
                                        builder.append(((String) middle[0]).intern());
                                        Object[] formatArgs = {sdkVersion};
                                        byte formatMask = (byte) (38 - TextUtils.indexOf("", '0'));
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        int formatLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6;
                                        Object[] format = new Object[1];
                                        decodePairs(formatMask, formatLength, new char[0], format);
                                        builder.append(String.format(((String) format[0]).intern(), formatArgs));
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        int suffixShift = (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 185;
                                        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                                        int suffixLength = (currentThreadTimeMillis1 < -1L ? -1
                                                : currentThreadTimeMillis1 == -1L ? 0 : 1) + 14;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int suffixOffset = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                        Object[] suffix = new Object[1];
                                        decodeChars(true, new char[0], suffixShift, suffixLength, suffixOffset, suffix);
                                        String message = builder.append(((String) suffix[0]).intern()).append(key).toString();
                                        throw new DecodeException(message);
                                    }
                                    int intTick = counterD + 25;
                                    counterC = intTick % 128;
                                    int intParity = intTick % 2;
                                }
                                // The first matching attribute's value is returned directly, so
                                // later duplicates are never read.
                                int value = reader.getAttributeIntValue(i);
                                int returnTick = counterD + 3;
                                counterC = returnTick % 128;
                                if (returnTick % 2 != 0) {
                                    int quotient = 71 / 0;
                                }
                                return value;
                            }
                            reader.getAttributeNameResourceId(i);
                            throw null;
                        }
                    }
                    type = reader.next();
                }
            } catch (com.calveria.android.apk.CallStateDelegate.ParseFailure e) {
                failure = e;
            }
            // A parse failure produces a DecodeException that carries the formatted attribute ID
            // and the key and keeps the failure as its cause.
            byte prefixMask = (byte) (TextUtils.getCapsMode("", 0, 0) + 13);
            int prefixLength = 40 - View.getDefaultSize(0, 0);
            Object[] prefix = new Object[1];
            decodePairs(prefixMask, prefixLength, new char[0], prefix);
            StringBuilder builder = new StringBuilder(((String) prefix[0]).intern());
            Object[] formatArgs = {sdkVersion};
            byte formatMask = (byte) (Gravity.getAbsoluteGravity(0, 0) + 39);
            int formatLength = 6 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] format = new Object[1];
            decodePairs(formatMask, formatLength, new char[0], format);
            builder.append(String.format(((String) format[0]).intern(), formatArgs));
            int middleShift = Color.alpha(0) + 186;
            float complexToFloat = TypedValue.complexToFloat(0);
            int middleLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int middleOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
            Object[] middle = new Object[1];
            decodeChars(true, new char[0], middleShift, middleLength, middleOffset, middle);
            builder.append(((String) middle[0]).intern()).append(key);
            byte suffixMask = (byte) (109 - Color.alpha(0));
            int suffixLength = 47 - ImageFormat.getBitsPerPixel(0);
            Object[] suffix = new Object[1];
            decodePairs(suffixMask, suffixLength, new char[0], suffix);
            String message = builder.append(((String) suffix[0]).intern()).toString();
            throw new DecodeException(message, failure);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds a string of length * 4 + 1 bytes: the first byte is seed + 106, and each later one
     * subtracts the next entry of blockTable, read from index step * 3 + 4 on. Every call here
     * passes length 0 and step 0, so size is 1 and the loop returns before touching the table:
     * seed 9 gives byte value 115, seed 10 gives 116 and seed 0 gives 106.
     */
    private static String buildKey(int length, int seed, byte step) {
        int carry = seed + 106;
        int size = length * 4 + 1;
        int pos = step * 3 + 4;
        byte[] blockTable = emptyBytes;
        byte[] result = new byte[size];
        int i;
        if (blockTable == null) {
            int nextPos = pos;
            nextPos++;
            carry = size + -pos;
            pos = nextPos;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            result[i] = (byte) carry;
            if (next == size) {
                // new String(bytes, 0) is the hibyte constructor: each char's upper byte is 0 and
                // its lower byte is the stored byte, so values stay in 0..255.
                return new String(result, 0);
            }
            byte delta = blockTable[pos];
            pos++;
            // Each step subtracts one table delta, so a longer key needs size - 1 table entries
            // starting at pos.
            carry += -delta;
            i = next;
        }
    }

    /**
     * Holds the letter-to-number table that readVersion searches. It must stay sorted by letter in
     * ascending order for Arrays.binarySearch to work, and since the gaps between the numbers
     * vary, the letters cannot be mapped by a formula.
     */
    static final class CharIndex {
        /**
         * Covers C through O with no gaps, so any letter after 'O' is counted up from ('O', 25),
         * and 'A' or 'B' match nothing.
         */
        @SuppressWarnings("unchecked")
        private static final Pair2<Character, Integer>[] pairs = new Pair2[]{Pair2.of('C', 2), Pair2.of('D', 3), Pair2.of('E', 4), Pair2.of('F', 7), Pair2.of('G', 8), Pair2.of('H', 10), Pair2.of('I', 13), Pair2.of('J', 15), Pair2.of('K', 18), Pair2.of('L', 20), Pair2.of('M', 22), Pair2.of('N', 23), Pair2.of('O', 25)};
        private static final Comparator<Pair2<Character, Integer>> pairComparator = new PairComparator();

        CharIndex() {
        }

        /**
         * Orders pairs by letter only and ignores the integer halves, so a probe with a null
         * second element compares equal to the entry with the same letter. Subtracting two char
         * values cannot overflow an int.
         */
        static final class PairComparator implements Comparator<Pair2<Character, Integer>> {
            PairComparator() {
            }

            @Override
            public final int compare(Pair2<Character, Integer> left, Pair2<Character, Integer> right) {
                return left.getFirst().charValue() - right.getFirst().charValue();
            }
        }
    }

    /**
     * Passes all five arguments unchanged to the KeyMaterial constructor and adds nothing else.
     */
    public static final class LoadListener extends com.calveria.android.chunk.KeyMaterial {
        public LoadListener(long minLength, long maxLength, int keyLength, long energyParam, ByteBuffer minimumOctetLengthHint) {
            super(minLength, maxLength, keyLength, energyParam, minimumOctetLengthHint);
        }
    }

    /**
     * Decodes pairs of characters against a square character grid, then XORs every character.
     */
    private static void decodePairs(byte mask, int length, char[] input, Object[] output) {
        // Converts the grid, derives the grid width, then processes the input two characters at a
        // time and stores the string in output[0]. Each reflective helper is fetched from
        // MethodCache by a numeric ID and is loaded with the given parameter types when that
        // lookup returns null.
        try {
            int unused = 2 % 2;
            CipherState s = new CipherState();
            // When charTable is non-null, each entry is replaced by the result of the reflective
            // char helper, and the converted copy becomes the grid used for the lookups below.
            char[] p2 = charTable;
            if (p2 != null) {
                int tick = counterB + 45;
                counterA = tick % 128;
                int size;
                char[] converted;
                int start;
                // The counter parity decides whether conversion starts at index 0 or 1; when it
                // starts at 1, slot 0 of the copy stays '\0'.
                if (tick % 2 != 0) {
                    size = p2.length;
                    converted = new char[size];
                    start = 1;
                } else {
                    size = p2.length;
                    converted = new char[size];
                    start = 0;
                }
                for (int i = start; i < size; i++) {
                    char encoded = p2[i];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.get(84408676);
                        if (method == null) {
                            char lookupChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 64330);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int lookupOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3446;
                            int lookupLength = Color.argb(0, 0, 0, 0) + 26;
                            byte zero = (byte) 0;
                            method = MethodCache.load(lookupChar, lookupOffset, lookupLength, 391003638, false,
                                    buildKey(zero, (byte) keyLength, zero), new Class[]{int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the helper throws in an
                        // InvocationTargetException, so rethrowing getCause() surfaces the
                        // helper's own exception; a failure from the lookup itself has no cause
                        // and is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = decoded;
                }
                p2 = converted;
            }
            char secondary;
            try {
                // gridWidthSeed goes through the same helper as the grid entries; the resulting
                // char, widened to int, is the row length used in every row * width + column index
                // below.
                Object[] args = {(int) gridWidthSeed};
                Object method = MethodCache.get(84408676);
                if (method == null) {
                    char lookupChar = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 64330);
                    int lookupOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3447;
                    int lookupLength = 26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte zero = (byte) 0;
                    method = MethodCache.load(lookupChar, lookupOffset, lookupLength, 391003638, false,
                            buildKey(zero, (byte) keyLength, zero), new Class[]{int.class});
                }
                secondary = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output2 = new char[length];
            int newLength;
            // An odd length leaves one character unpaired at the end; it is decoded alone by
            // subtracting mask, and the pair loop covers only the even-length prefix. For length
            // 7, newLength is 6, index 6 gets input[6] - mask and the pairs cover 0..5.
            if (length % 2 != 0) {
                newLength = length - 1;
                output2[newLength] = (char) (input[newLength] - mask);
            } else {
                newLength = length;
            }
            if (newLength > 1) {
                int tick = counterA + 25;
                counterB = tick % 128;
                int parity = tick % 2;
                s.position = 0;
                while (s.position < newLength) {
                    s.firstChar = input[s.position];
                    s.secondChar = input[s.position + 1];
                    // For a doubled pair, both characters simply have mask subtracted; no grid
                    // lookup is made.
                    if (s.firstChar == s.secondChar) {
                        output2[s.position] = (char) (s.firstChar - mask);
                        output2[s.position + 1] = (char) (s.secondChar - mask);
                    } else {
                        int findCol;
                        try {
                            // The branches below read firstRow, secondRow, firstColumn and
                            // secondColumn from s, and this method never assigns them, so they
                            // come from the invoked helpers; this call also returns the column
                            // compared next.
                            Object[] args = {s, s, (int) secondary, s, s, (int) secondary, s, s, (int) secondary, s, s,
                                    (int) secondary, s};
                            Object method = MethodCache.get(-695835334);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char lookupChar = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int lookupOffset = 2745 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int lookupLength = 67 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                byte zero = (byte) 0;
                                method = MethodCache.load(lookupChar, lookupOffset, lookupLength, -993025624,
                                        false, buildKey(zero, (byte) (zero | 0xa), zero),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class});
                            }
                            findCol = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Three placement rules follow: the returned column equals the second
                        // character's column, both characters share a row, or neither holds and
                        // the rectangle rule applies.
                        if (findCol == s.secondColumn) {
                            int columnTick = counterA + 89;
                            counterB = columnTick % 128;
                            int columnParity = columnTick % 2;
                            int findRow;
                            try {
                                Object[] args = {s, s, (int) secondary, (int) secondary, s, s, (int) secondary,
                                        (int) secondary, s, (int) secondary, s};
                                Object method = MethodCache.get(1183072190);
                                if (method == null) {
                                    char lookupChar = (char) (-1 - TextUtils.indexOf("", '0'));
                                    int lookupOffset = View.MeasureSpec.getSize(0) + 642;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = MethodCache.load(lookupChar, lookupOffset,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 73,
                                            1422785324, false, "",
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class});
                                }
                                findRow = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The second character keeps its own cell, row * width + column; only
                            // the first comes from the index findRow returned by the second
                            // helper.
                            int findGhostChar = s.secondRow * secondary + s.secondColumn;
                            output2[s.position] = p2[findRow];
                            output2[s.position + 1] = p2[findGhostChar];
                        } else if (s.firstRow == s.secondRow) {
                            int rowTick = counterA + 103;
                            counterB = rowTick % 128;
                            int rowParity = rowTick % 2;
                            // Same row: both columns step back by one with wrap-around, and adding
                            // width - 1 before the modulo keeps the value non-negative, so with
                            // width 5 column 0 becomes 4 and column 3 becomes 2.
                            s.firstColumn = (s.firstColumn + secondary - 1) % secondary;
                            s.secondColumn = (s.secondColumn + secondary - 1) % secondary;
                            int row = s.firstRow * secondary + s.firstColumn;
                            int col = s.secondRow * secondary + s.secondColumn;
                            output2[s.position] = p2[row];
                            output2[s.position + 1] = p2[col];
                        } else {
                            // Rectangle case: each character takes the cell in its own row at the
                            // other character's column, so cells (1,0) and (3,4) with width 5 give
                            // indexes 1*5+4 = 9 and 3*5+0 = 15.
                            int row2 = s.firstRow * secondary + s.secondColumn;
                            int col2 = s.secondRow * secondary + s.firstColumn;
                            output2[s.position] = p2[row2];
                            output2[s.position + 1] = p2[col2];
                        }
                    }
                    // Stepping by 2 keeps position even, so position + 1 never goes past newLength
                    // - 1.
                    s.position += 2;
                }
            }
            // The XOR runs over all length characters after the pair step, the odd trailing one
            // included, so each output char is its grid or mask result XOR 0x359a.
            for (int i2 = 0; i2 < length; i2++) {
                output2[i2] ^= 0x359a;
            }
            output[0] = new String(output2);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Shifts and transforms each character, then optionally rotates and reverses the result.
     */
    private static void decodeChars(boolean reverseOutput, char[] input, int shift, int length, int offset, Object[] output) {
        // Fills a char array of the given length by adding shift to each input char and passing
        // the sum, with seedValue, through a reflective helper. It then rotates the array left by
        // offset and, when reverseOutput is set, reverses it before storing the string in
        // output[0].
        try {
            int unused = 2 % 2;
            RotationState s = new RotationState();
            char[] output2 = new char[length];
            s.startTime = 0;
            int tick = counterB + 87;
            counterA = tick % 128;
            int parity = tick % 2;
            // s.startTime is the loop index, but nothing here increments it; the loop moves on
            // only through the helper invoked with s at the end of each pass.
            while (s.startTime < length) {
                int stepTick = counterA + 113;
                counterB = stepTick % 128;
                int stepParity = stepTick % 2;
                s.repeatCount = input[s.startTime];
                // shift is added before the transform, so each char that enters the helper is
                // shift + input[i], cut to 16 bits by the char cast.
                output2[s.startTime] = (char) (shift + s.repeatCount);
                int position = s.startTime;
                char current = output2[position];
                int seed = seedValue;
                char transformed;
                try {
                    Object[] args = {(int) current, seed};
                    Object method = MethodCache.get(1491260413);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodCache.load((char) (3570
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                1230 - (KeyEvent.getMaxKeyCode() >> 16), 24 - View.getDefaultSize(0, 0), 1252726639,
                                false, "", new Class[]{int.class, int.class});
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                output2[position] = transformed;
                try {
                    Object[] args = {s, s};
                    Object method = MethodCache.get(716388514);
                    if (method == null) {
                        char lookupChar = (char) (55685 - android.os.Process.getGidForName(""));
                        int lookupOffset = 2350 - (ViewConfiguration.getTouchSlop() >> 8);
                        int lookupLength = 45 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte zero = (byte) 0;
                        method = MethodCache.load(lookupChar, lookupOffset, lookupLength, 955972656, false,
                                buildKey(zero, zero, zero), new Class[]{Object.class, Object.class});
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
            // Rotates left by offset, moving the first offset chars to the end: "abcde" with
            // offset 2 becomes "cdeab". An offset larger than length makes arraycopy throw
            // IndexOutOfBoundsException, and zero or a negative offset skips the rotation.
            if (offset > 0) {
                int rotateTick = counterB + 19;
                counterA = rotateTick % 128;
                int rotateParity = rotateTick % 2;
                s.repeatMode = offset;
                // The temporary copy is needed because both arraycopy calls must read the original
                // order while output2 is being overwritten.
                char[] temp = new char[length];
                System.arraycopy(output2, 0, temp, 0, length);
                System.arraycopy(temp, 0, output2, length - s.repeatMode, s.repeatMode);
                System.arraycopy(temp, s.repeatMode, output2, 0, length - s.repeatMode);
            }
            // The reversed result is built in a separate array so that reads from output2 stay
            // undisturbed; s.startTime again advances only through the helper calls.
            if (reverseOutput) {
                int reverseTick = counterB + 111;
                counterA = reverseTick % 128;
                int reverseParity = reverseTick % 2;
                char[] specialOutput = new char[length];
                s.startTime = 0;
                while (s.startTime < length) {
                    int stepTick = counterA + 23;
                    counterB = stepTick % 128;
                    if (stepTick % 2 == 0) {
                        specialOutput[s.startTime] = output2[(length >> s.startTime) - 1];
                        try {
                            Object[] args = {s, s};
                            Object method = MethodCache.get(716388514);
                            if (method == null) {
                                char lookupChar = (char) (-16721530 - Color.rgb(0, 0, 0));
                                float minVolume = AudioTrack.getMinVolume();
                                int lookupOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2350;
                                int lookupLength = 45 - KeyEvent.getDeadChar(0, 0);
                                byte zero = (byte) 0;
                                method = MethodCache.load(lookupChar, lookupOffset, lookupLength, 955972656, false,
                                        buildKey(zero, zero, zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Index length - i - 1 mirrors the array: with length 5, i = 0 reads index
                        // 4 and i = 4 reads index 0.
                        specialOutput[s.startTime] = output2[length - s.startTime - 1];
                        try {
                            Object[] args = {s, s};
                            Object method = MethodCache.get(716388514);
                            if (method == null) {
                                char lookupChar = (char) (55686 - TextUtils.getCapsMode("", 0, 0));
                                int lookupOffset = 2350 - (android.os.Process.myTid() >> 22);
                                int lookupLength = View.MeasureSpec.getSize(0) + 45;
                                byte zero = (byte) 0;
                                method = MethodCache.load(lookupChar, lookupOffset, lookupLength, 955972656, false,
                                        buildKey(zero, zero, zero), new Class[]{Object.class, Object.class});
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
                }
                output2 = specialOutput;
            }
            String result = new String(output2);
            int endTick = counterB + 7;
            counterA = endTick % 128;
            if (endTick % 2 != 0) {
                int quotient = 63 / 0;
                output[0] = result;
                return;
            }
            output[0] = result;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Throws its argument unchanged: the cast to the type variable T is erased at run time, so a
     * checked exception passes with no wrapping and no throws clause at the caller. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(e) so the compiler
     * sees every path end; the method never actually returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
