/*
 * Builds the verification outcome for an APK signer. buildChain finds a signing block through
 * CertCodec, takes its length-prefixed chain section, re-encodes each group of entry digests in
 * ascending id order, and passes everything to CertificateVerifier.verifyChain, which records
 * findings into a VerificationResult held by the returned SignerGroup. Text the method needs at
 * runtime, such as the certificate factory type and an exception message, comes from decodeString.
 * decodeString maps CHAR_TABLE through reflective helpers fetched from MethodCache, then rotates,
 * reverses and shifts the characters. The static counters are shared state that every method reads
 * or writes without locking, and some branches depend on them.
 */
package com.calveria.android.certs;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.calveria.android.apk.SignerGroup;
import com.calveria.android.apk.VerificationResult;
import com.calveria.android.apk.CertCodec;
import com.calveria.android.apk.EntryKey;
import com.calveria.android.buffer.Pair2;
import com.calveria.android.error.DecodeException;
import com.calveria.android.source.ApkSource;
import com.calveria.android.zip.ZipLayout;

import java.lang.reflect.Method;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import runtime.IndexHolder;
import runtime.MethodCache;

public abstract class CertChainBuilder {
    /**
     * Read only by decodeName, which indexes it from offsetSeed * 3 + 4 to get the successive
     * differences between output bytes.
     */
    private static final byte[] decodeTable = {};
    private static final int KEY_SEED = 185;
    /**
     * counterA and stepIndex are only ever assigned values taken modulo 128, so after any write
     * they lie in 0..127.
     */
    private static int counterA = 0;
    /**
     * counterB is only read in this class, so branches that test counterB plus a constant always
     * take the same arm while it holds its initial 1.
     */
    private static int counterB = 1;
    private static int stepIndex = 0;
    private static int stepOffset = 1;
    private static char[] CHAR_TABLE = {};

    /**
     * Returns a group with exactly one child result. The group is flagged only when verification
     * leaves neither warnings nor errors. DecodeException and BufferUnderflowException are
     * recorded as error code 20 and do not propagate. CertificateException is rethrown wrapped in
     * an IllegalStateException.
     */
    public static SignerGroup buildChain(ApkSource apkEntry,
                                          ZipLayout zipLayout,
                                          byte[] contentDigest,
                                          Map<Integer, Map<EntryKey, byte[]>> digestGroups,
                                          int minSdk,
                                          int maxSdk) {
        boolean z = false;
        SignerGroup signerGroup = new SignerGroup(0);
        ByteBuffer buffer = CertCodec.findSigningBlock(apkEntry, zipLayout, 1845461005).blockBuffer;
        VerificationResult resultAccumulator = new VerificationResult();
        // The result is attached before any parsing, so an error recorded in the catch block below
        // is still reachable through the returned group.
        signerGroup.children.add(resultAccumulator);
        try {
            Object[] factoryName = new Object[1];
            // Fills factoryName[0] with the certificate factory type. Interning it gives callers
            // one shared String instance per distinct value.
            decodeString(new byte[]{0, 0, 1, 1, 1}, false, new int[]{}, factoryName);
            CertificateFactory factory = CertificateFactory.getInstance(((String) factoryName[0]).intern());
            ByteBuffer chainBuffer = CertCodec.readLengthPrefixed(buffer);
            Map<Integer, byte[]> digestMap = new HashMap<>();
            // Each digest group is collapsed into a single encoded byte array under its integer
            // key. Sorting first makes the encoding independent of the map's iteration order.
            for (Map.Entry<Integer, Map<EntryKey, byte[]>> entry : digestGroups.entrySet()) {
                List<Pair2<Integer, byte[]>> sortedEntries = sortedEntries(entry.getValue());
                digestMap.put(entry.getKey(), CertCodec.encodeDigests(sortedEntries));
            }
            CertificateVerifier.verifyChain(chainBuffer, factory, resultAccumulator, digestMap, contentDigest, minSdk, maxSdk);
            // z becomes true only on the path with no warnings and then no errors. The counter
            // updates here and below change shared state only and do not affect the result.
            if (!signerGroup.hasWarnings()) {
                int nextOffset = stepIndex + 83;
                stepOffset = nextOffset % 128;
                if (!signerGroup.hasErrors()) {
                    z = true;
                }
            }
            if (!z) {
                int nextIndex = stepOffset + 85;
                stepIndex = nextIndex % 128;
            }
            signerGroup.flagged = z;
        } catch (CertificateException e) {
            Object[] message = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, message);
            throw new IllegalStateException(((String) message[0]).intern(), e);
        } catch (DecodeException | BufferUnderflowException e) {
            resultAccumulator.addError(20);
        }
        return signerGroup;
    }

    /**
     * Turns a map of entry keys to digests into (id, digest) pairs sorted by ascending id. An
     * empty map gives an empty list. Digest arrays are placed into the pairs as the same
     * references, not copies.
     */
    private static List<Pair2<Integer, byte[]>> sortedEntries(Map<EntryKey, byte[]> entries) {
        List<Pair2<Integer, byte[]>> sortedList = new ArrayList<>();
        Iterator<Map.Entry<EntryKey, byte[]>> it = entries.entrySet().iterator();
        int nextIndex = stepOffset + 23;
        stepIndex = nextIndex % 128;
        while (it.hasNext()) {
            int loopIndex = stepOffset + 119;
            stepIndex = loopIndex % 128;
            if (loopIndex % 2 != 0) {
                Map.Entry<EntryKey, byte[]> entry = it.next();
                sortedList.add(Pair2.of(Integer.valueOf(entry.getKey().getId()), entry.getValue()));
                ((Object) null).hashCode();
                throw null;
            }
            // Each entry contributes its key's integer id and its digest bytes. Distinct keys that
            // share an id both stay in the list.
            Map.Entry<EntryKey, byte[]> entry = it.next();
            sortedList.add(Pair2.of(Integer.valueOf(entry.getKey().getId()), entry.getValue()));
        }
        Collections.sort(sortedList, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                Pair2 h1 = (Pair2) obj;
                Pair2 h2 = (Pair2) obj2;
                int intValue = ((Integer) h1.first()).intValue();
                int intValue2 = ((Integer) h2.first()).intValue();
                // Orders by ascending id. Pairs with equal ids compare as 0, and Collections.sort
                // is stable, so such pairs keep their iteration order.
                return intValue - intValue2;
            }
        });
        return sortedList;
    }

    // Decodes a string from CHAR_TABLE into out[0]; params holds start, count, delta and rotation.
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // All failures, including checked ones raised by reflective calls, are caught and rethrown
        // unchanged through sneakyThrow.
        try {
            IndexHolder holder = new IndexHolder();
            int start = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = CHAR_TABLE;
            // When a table is present, every character is first replaced by the result of a
            // one-int helper. The helper is looked up in MethodCache by id and loaded only on a
            // cache miss.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char original = table[index];
                    try {
                        Object[] args = {(int) original};
                        Object method = MethodCache.lookup(1907107854);
                        if (method == null) {
                            char key = (char) (ImageFormat.getBitsPerPixel(0) + 14155);
                            int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 2960;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int size = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 40;
                            byte seed = (byte) 0;
                            byte nameSeed = (byte) seed;
                            method = MethodCache.load(key, offset, size, 1676012700, false,
                                    decodeName(seed, nameSeed, (byte) (nameSeed + 1)), new Class[]{int.class});
                        }
                        mapped[index] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps the helper's own exception, so its cause is thrown when
                        // one exists. Otherwise the caught throwable is rethrown as is.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                }
                table = mapped;
            }
            char[] chars = new char[count];
            // Takes count characters starting at start. A range beyond the table's length throws,
            // and that exception is rethrown.
            System.arraycopy(table, start, chars, 0, count);
            // With flags, each character is combined with the previously produced one by one of
            // two two-int helpers, chosen by whether its flag equals 1. flags therefore needs at
            // least count entries.
            if (flags != null) {
                int branch = counterB + 61;
                counterA = branch % 128;
                char[] mixed;
                // With counterB at 1, counterB + 61 is 62, which is even, so the loop starts at
                // index 0. The odd arm would start at 1 and leave mixed[0] as '\0'.
                if (branch % 2 != 0) {
                    mixed = new char[count];
                    holder.value = 1;
                } else {
                    mixed = new char[count];
                    holder.value = 0;
                }
                char previous = '\0';
                while (holder.value < count) {
                    int flagBranch = counterB + 1;
                    counterA = flagBranch % 128;
                    // Both arms of the conditional make the same test, so only flags[holder.value]
                    // chooses the helper.
                    if (flagBranch % 2 != 0 ? flags[holder.value] == 1 : flags[holder.value] == 1) {
                        int target = holder.value;
                        char current = chars[holder.value];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodCache.lookup(44351741);
                            if (method == null) {
                                char key = (char) TextUtils.getTrimmedLength("");
                                int offset = 3710 - AndroidCharacter.getMirror('0');
                                int size = TextUtils.getTrimmedLength("") + 10;
                                byte seed = (byte) 0;
                                byte nameSeed = (byte) seed;
                                method = MethodCache.load(key, offset, size, 283968623, false,
                                        decodeName(seed, nameSeed, (byte) nameSeed), new Class[]{int.class, int.class});
                            }
                            mixed[target] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 == null) {
                                throw th2;
                            }
                            throw cause2;
                        }
                    } else {
                        int target = holder.value;
                        char current = chars[holder.value];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodCache.lookup(-1026622430);
                            if (method == null) {
                                char key = (char) (41830 - (ViewConfiguration.getScrollBarSize() >> 8));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodCache.load(key,
                                        909 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        KeyEvent.normalizeMetaState(0) + 71, -796444496, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            mixed[target] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 == null) {
                                throw th3;
                            }
                            throw cause3;
                        }
                    }
                    // The output just produced becomes the second argument for the next position,
                    // so each character depends on its predecessor's result. The first position
                    // uses '\0'.
                    previous = mixed[holder.value];
                    try {
                        // holder.value is never incremented in this loop. The loop advances only
                        // through this helper call, which receives the holder as both arguments.
                        Object[] args = {holder, holder};
                        Object method = MethodCache.lookup(-1863390846);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodCache.load((char) ((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) + 28713), 174 - Color.alpha(0),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 72, -2102973168, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 == null) {
                            throw th4;
                        }
                        throw cause4;
                    }
                }
                chars = mixed;
            }
            // Rotates left by rotation places, which requires rotation ≤ count. For example, with
            // count 5 and rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                System.arraycopy(copy, 0, chars, count - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, count - rotation);
            }
            // Reverses the whole array. For example, "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[count];
                holder.value = 0;
                while (true) {
                    if (holder.value >= count) {
                        break;
                    }
                    reversed[holder.value] = chars[(count - holder.value) - 1];
                    holder.value++;
                }
                chars = reversed;
            }
            if (delta > 0) {
                int next = 0;
                shift:
                while (true) {
                    holder.value = next;
                    while (holder.value < count) {
                        // With counterB at 1, counterB + 23 is 24, which is even, so each
                        // character has params[2] subtracted and the scan moves to the next index.
                        // For example, a delta of 3 turns 'd' into 'a'. The odd arm would divide
                        // by params[3] and step back.
                        int shiftBranch = counterB + 23;
                        counterA = shiftBranch % 128;
                        if (shiftBranch % 2 == 0) {
                            chars[holder.value] = (char) (chars[holder.value] - params[2]);
                            next = holder.value + 1;
                            continue shift;
                        }
                        chars[holder.value] = (char) (chars[holder.value] / params[3]);
                        holder.value--;
                    }
                    break;
                }
            }
            // The result is returned through out[0], and callers intern it.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces lengthSeed * 3 + 1 bytes. The first byte is 119 - valueSeed, and each later byte is
     * the previous one minus the next decodeTable entry, read from offsetSeed * 3 + 4 onward. With
     * lengthSeed 0 the length is 1, so the method stops after the first byte and reads no table
     * entry. A null table starts the loop with index itself as the first step.
     */
    private static String decodeName(byte lengthSeed, int offsetSeed, int valueSeed) {
        byte[] table = decodeTable;
        int length = lengthSeed * 3 + 1;
        int index = offsetSeed * 3 + 4;
        int value = 119 - valueSeed;
        byte[] result = new byte[length];
        decode:
        {
            int step;
            int written;
            if (table == null) {
                step = index;
                written = 0;
            } else {
                written = 1;
                result[0] = (byte) value;
                if (written == length) {
                    break decode;
                }
                step = table[index];
            }
            while (true) {
                index++;
                value += -step;
                result[written++] = (byte) value;
                if (written == length) {
                    break;
                }
                step = table[index];
            }
        }
        // This constructor takes 0 as the high byte, so each output char is the unsigned value of
        // its byte.
        return new String(result, 0);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is rethrown without a
     * throws clause. The method never returns normally. Its RuntimeException return type only lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
