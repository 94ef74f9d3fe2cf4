/*
 * Writes a zznc record into a Firebase ObjectEncoderContext as seven fields, each keyed by a
 * FieldDescriptor built once when the class loads. The static initializer calls initTables first,
 * so the cipher tables exist before any name is decoded. It then decodes seven field names with
 * decodeString and gives each descriptor a zzay property set to a tag from 1 to 7. encode reads
 * six accessors of the record in a fixed order and passes null for the seventh field. decodeString
 * reaches its helper routines through ReflectionCache, reverses a pairwise grid substitution over
 * the decoded alphabet, and then XORs every character.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.ReflectionCache;

/**
 * Stateless encoder. The shared instance zza is the only one the shown code creates, because the
 * constructor is private.
 */
final class zzgq implements ObjectEncoder {
    /**
     * Singleton handed to callers. It is created in the static block after initTables runs.
     */
    static final zzgq zza;
    /**
     * Descriptors zzb through zzh carry tags 1 through 7 in that order, and encode writes them in
     * the same order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;
    /**
     * Source bytes for buildName. Every call in this class passes a start of 0, and with that
     * start buildName returns before it reads this array, so the array being empty never matters
     * here.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed = 14;
    // Counters that only steer the control flow of the decoder, encode() and the static initializer.
    private static int decodeCounter = 0;
    private static int decodeMirror = 1;
    private static int encodeSeed = 0;
    private static int encodeState = 1;
    private static int initState = 0;
    private static int initSeed = 1;
    /**
     * Both values are filled by initTables. decodeString maps each alphabet character through a
     * reflected method, and it passes the grid key through the same lookup id to get the grid
     * width.
     */
    private static char[] cipherAlphabet;
    private static char cipherGridKey;

    static {
        // Must run before the first decodeString call, because that method reads cipherAlphabet
        // and cipherGridKey.
        initTables();
        zza = new zzgq();
        int nameLength;
        byte nameOffset;
        char[] nameChars;
        Object[] decodedName;
        FieldDescriptor.Builder builder;
        zzay property;

        // Length and offset come from arithmetic around platform calls. The same block of steps
        // repeats for each of the seven descriptors, with only the arithmetic and the tag
        // changing.
        nameLength = 7 - KeyEvent.getDeadChar(0, 0);
        nameOffset = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 20);
        nameChars = new char[]{};
        decodedName = new Object[1];
        decodeString(nameLength, nameOffset, nameChars, decodedName);
        // The decoded name is interned, and the descriptor combines that name with the zzay-built
        // property that carries its tag.
        builder = FieldDescriptor.builder(((String) decodedName[0]).intern());
        property = new zzay();
        // Sets the tag for this field. zzb() then yields the property object that withProperty
        // attaches.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();

        nameLength = 23 - View.resolveSize(0, 0);
        nameOffset = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 30);
        nameChars = new char[]{};
        decodedName = new Object[1];
        decodeString(nameLength, nameOffset, nameChars, decodedName);
        builder = FieldDescriptor.builder(((String) decodedName[0]).intern());
        property = new zzay();
        property.zza(2);
        zzc = builder.withProperty(property.zzb()).build();

        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        nameLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 9;
        nameOffset = (byte) (8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        nameChars = new char[]{};
        decodedName = new Object[1];
        decodeString(nameLength, nameOffset, nameChars, decodedName);
        builder = FieldDescriptor.builder(((String) decodedName[0]).intern());
        property = new zzay();
        property.zza(3);
        zzd = builder.withProperty(property.zzb()).build();

        float minVolume = AudioTrack.getMinVolume();
        nameLength = 23 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        nameOffset = (byte) (25 - (ViewConfiguration.getTouchSlop() >> 8));
        nameChars = new char[]{};
        decodedName = new Object[1];
        decodeString(nameLength, nameOffset, nameChars, decodedName);
        builder = FieldDescriptor.builder(((String) decodedName[0]).intern());
        property = new zzay();
        property.zza(4);
        zze = builder.withProperty(property.zzb()).build();

        long elapsedRealtime = SystemClock.elapsedRealtime();
        nameLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13;
        nameOffset = (byte) (123 - KeyEvent.keyCodeFromString(""));
        nameChars = new char[]{};
        decodedName = new Object[1];
        decodeString(nameLength, nameOffset, nameChars, decodedName);
        builder = FieldDescriptor.builder(((String) decodedName[0]).intern());
        property = new zzay();
        property.zza(5);
        zzf = builder.withProperty(property.zzb()).build();

        nameLength = 21 - View.MeasureSpec.getMode(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        nameOffset = (byte) (52 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        nameChars = new char[]{};
        decodedName = new Object[1];
        decodeString(nameLength, nameOffset, nameChars, decodedName);
        builder = FieldDescriptor.builder(((String) decodedName[0]).intern());
        property = new zzay();
        property.zza(6);
        zzg = builder.withProperty(property.zzb()).build();

        nameLength = 21 - TextUtils.indexOf("", "", 0);
        nameOffset = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 6);
        nameChars = new char[]{};
        decodedName = new Object[1];
        decodeString(nameLength, nameOffset, nameChars, decodedName);
        builder = FieldDescriptor.builder(((String) decodedName[0]).intern());
        property = new zzay();
        property.zza(7);
        zzh = builder.withProperty(property.zzb()).build();

        // With initSeed at 1, step is 48 and initState becomes 48. Since 48 is even, the throwing
        // branch is skipped.
        int step = initSeed + 47;
        initState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzgq() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        int ignored = 2 % 2;
        // With encodeSeed at 0, step is 11 and encodeState becomes 11. The parity is computed but
        // not used.
        int step = encodeSeed + 11;
        encodeState = step % 128;
        int parity = step % 2;
        // The casts throw ClassCastException if the caller passes anything other than a zznc and
        // an ObjectEncoderContext.
        zznc record = (zznc) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // The accessor letters do not follow the tag order: zzc feeds tag 1, zzf tag 2, zza tag 3,
        // zze tag 4, zzb tag 5 and zzd tag 6.
        context.add(zzb, record.zzc());
        context.add(zzc, record.zzf());
        context.add(zzd, record.zza());
        context.add(zze, record.zze());
        context.add(zzf, record.zzb());
        context.add(zzg, record.zzd());
        // The descriptor tagged 7 is always written with a null value.
        context.add(zzh, (Object) null);
        // With encodeSeed at 0, nextStep is 123. That value is odd, so encode returns normally.
        int nextStep = encodeSeed + 123;
        encodeState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Decodes an obfuscated name with a pairwise substitution over a character grid
     * and stores the result in {@code output[0]}.
     */
    private static void decodeString(int length, byte offset, char[] input, Object[] output) {
        // Everything runs inside one try so that any Throwable, checked or not, leaves through
        // sneakyThrow without being declared.
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            char[] alphabet = cipherAlphabet;
            Throwable failure;
            decode: {
                // A null alphabet skips the mapping step, and the raw array is then indexed
                // directly.
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] mapped = new char[alphabetLength];
                    // Each alphabet character is replaced by the Character that the reflected
                    // method returns for its int code. The method is looked up by id and resolved
                    // only on a cache miss.
                    for (int index = 0; index < alphabetLength; index++) {
                        char raw = alphabet[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.lookup(84408676);
                            if (method == null) {
                                char keyChar = (char) (Color.rgb(0, 0, 0) + 16841546);
                                int nameStart = TextUtils.indexOf("", '0', 0, 0) + 3448;
                                int nameSize = 26 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(keyChar, nameStart, nameSize, 391003638, false,
                                        buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Failures here leave the labeled block, and the code after it
                            // rethrows the cause if one exists.
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    alphabet = mapped;
                }
                // The grid width comes from the same reflected mapping as the alphabet, applied to
                // the single key character.
                char rawWidth = cipherGridKey;
                char gridWidth;
                try {
                    Object[] args = {(int) rawWidth};
                    Object method = ReflectionCache.lookup(84408676);
                    if (method == null) {
                        char keyChar = (char) (64330 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        int nameStart = 3447 - View.combineMeasuredStates(0, 0);
                        int nameSize = TextUtils.indexOf("", '0', 0) + 27;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.resolve(keyChar, nameStart, nameSize, 391003638, false,
                                buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflective calls wrap the real error, so its cause is rethrown when present
                    // and the wrapper itself otherwise.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                char[] decoded = new char[length];
                int pairLimit;
                // An odd-length input has one unpaired last character, which is shifted only by
                // offset. For example, length 7 gives pairLimit 6, so index 6 is handled here and
                // indexes 0 to 5 are handled in pairs.
                if (length % 2 != 0) {
                    pairLimit = length - 1;
                    decoded[pairLimit] = (char) (input[pairLimit] - offset);
                } else {
                    pairLimit = length;
                }
                if (pairLimit > 1) {
                    state.position = 0;
                    while (state.position < pairLimit) {
                        state.firstChar = input[state.position];
                        state.secondChar = input[state.position + 1];
                        // Identical pairs are not looked up in the grid. Both characters are
                        // simply shifted back by offset.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.position] = (char) (state.firstChar - offset);
                            decoded[state.position + 1] = (char) (state.secondChar - offset);
                        } else {
                            int located;
                            try {
                                // The shared state object is passed by reference. The branches
                                // below then read its row and column fields, and they compare the
                                // returned int with state.secondColumn.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(-695835334);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char keyChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int nameStart = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2745;
                                    int nameSize = 67 - View.MeasureSpec.getSize(0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.resolve(keyChar, nameStart, nameSize, -993025624,
                                            false, buildName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // The branch is chosen by comparing the located value with the second
                            // column. Only this case needs a second reflected call for the first
                            // index, while the second index uses row * gridWidth + column.
                            if (located == state.secondColumn) {
                                int step = decodeCounter + 101;
                                decodeMirror = step % 128;
                                int parity = step % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.lookup(1183072190);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = ReflectionCache.resolve((char) ((currentThreadTimeMillis
                                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                                642 - Color.alpha(0), AndroidCharacter.getMirror('0') + 26, 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                decoded[state.position] = alphabet[firstIndex];
                                decoded[state.position + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int step = decodeMirror + 79;
                                decodeCounter = step % 128;
                                int parity = step % 2;
                                // Same-row pairs move each column one step left and wrap around.
                                // Adding gridWidth - 1 before the modulo keeps the result
                                // non-negative: with width 5, column 0 becomes (0 + 4) % 5 = 4.
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                decoded[state.position] = alphabet[firstIndex];
                                decoded[state.position + 1] = alphabet[secondIndex];
                            } else {
                                // Otherwise the two columns are swapped within their rows. For
                                // example, (row 1, col 3) and (row 2, col 0) read alphabet[1*w+0]
                                // and alphabet[2*w+3].
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                decoded[state.position] = alphabet[firstIndex];
                                decoded[state.position + 1] = alphabet[secondIndex];
                            }
                        }
                        // Moves to the next pair. pairLimit is even, so the loop stops exactly at
                        // it.
                        state.position += 2;
                    }
                }
                int index = 0;
                while (index < length) {
                    // decodeMirror does not change inside this loop, so every iteration takes the
                    // same branch. With decodeMirror at 1, step is 64, which is even, so each
                    // character is XORed with 0x359a and the index moves one at a time.
                    int step = decodeMirror + 63;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        decoded[index] ^= 0x6f0;
                        // On the odd branch, only every 101st character is XORed, so any input of
                        // 101 characters or fewer is touched only at index 0.
                        index += 101;
                        continue;
                    }
                    decoded[index] ^= 0x359a;
                    index++;
                }
                // The result goes back through the one-slot array because the method returns void.
                output[0] = new String(decoded);
                return;
            }
            // This point is reached only through break decode, and failure is assigned before each
            // such break.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow itself throws, and its RuntimeException return type only lets this
            // statement compile.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called first in the static initializer so that decodeString finds both tables set.
     */
    static void initTables() {
        cipherAlphabet = new char[]{};
        cipherGridKey = '\u3d43';
    }

    // Builds a reflective method name from methodNameBytes.
    private static String buildName(int start, short indexSeed, short valueSeed) {
        int scaledStart = start * 3;
        int sourceIndex = 3 - indexSeed * 2;
        int current = valueSeed + 115;
        byte[] source = methodNameBytes;
        byte[] result = new byte[1 - scaledStart];
        int last = 0 - scaledStart;
        int position;
        // When source is null, current is shifted by last. For start 0 that shift is 0.
        if (source == null) {
            position = 0;
            current += last;
        } else {
            position = 0;
        }
        while (true) {
            sourceIndex++;
            result[position] = (byte) current;
            // The loop stops once position reaches last. The source array is read only after
            // position advances, so a start of 0 never reads it.
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            current += source[sourceIndex];
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, including a checked one, is
     * rethrown unchanged without being wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
