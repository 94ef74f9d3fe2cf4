/*
 * An ObjectEncoder singleton that builds three field descriptors in its static initializer. Each
 * descriptor's name is a String that decodeString produces, and each carries an zzae property
 * given 1, 2 or 3. decodeString first runs every input char through a method resolved via
 * onItemLoaded, collecting longs. It then narrows those longs to chars, calling a second resolved
 * method per position. A shared IMediaSessionStub carries the key and the current index between
 * those calls. Static seeds and counters, combined with modulo 128 and 2, pick which branch runs.
 * initDecodeKey must run before any decodeString call, because both per-character formulas mix in
 * decodeKey.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import runtime.onItemLoaded;

final class zzgz implements ObjectEncoder {
    /**
     * Only written, by decodeString, as (decodeSeed + 123) % 128 or (decodeSeed + 25) % 128, which
     * are 124 and 26 while decodeSeed stays 1.
     */
    private static int decodeCounter;
    /**
     * At 1, (decodeSeed + 25) is 26, which is even, so decodeString's per-character step takes the
     * else branch.
     */
    private static int decodeSeed = 1;
    /**
     * Starts at 0, so encode computes step 1, which is odd, and goes straight to the second path.
     */
    private static int encodeSeed;
    private static int initSeed = 1;
    /**
     * Set only by initDecodeKey, and read in both per-character formulas of decodeString.
     */
    private static long decodeKey;
    /**
     * Receives (encodeSeed + 1) % 128, which is 1 while encodeSeed stays 0.
     */
    private static int encodeCounter = 1;
    /**
     * The single instance this class creates; the constructor is private.
     */
    static final zzgz zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    /**
     * Receives (initSeed + 89) % 128 in the static block, which is 90 with initSeed at 1.
     */
    private static int initCounter;

    static {
        // Has to precede the decodeString calls below, since otherwise decodeKey would still be
        // zero when the names are built.
        initDecodeKey();
        zza = new zzgz();
        char[] encodedName = {};
        // The shift adds zero whenever the fade duration is below 65536, so the key is then just
        // the constant.
        int nameKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 52691;
        Object[] decodedName = new Object[1];
        decodeString(encodedName, nameKey, decodedName);
        // The cast relies on decodeString having stored a String in slot 0, and the interned
        // result becomes the descriptor's name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decodedName[0]).intern());
        zzae property = new zzae();
        // zzae is given 1 here, and 2 and 3 for the next two descriptors; its zzb() result is
        // attached as the descriptor's property.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char[] encodedName2 = {};
        // Color.blue(0) is 0, so this key is exactly the constant.
        int nameKey2 = 45659 - Color.blue(0);
        Object[] decodedName2 = new Object[1];
        decodeString(encodedName2, nameKey2, decodedName2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decodedName2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char[] encodedName3 = {};
        // A touch slop below 256 shifts to zero, leaving the constant.
        int nameKey3 = (ViewConfiguration.getTouchSlop() >> 8) + 42433;
        Object[] decodedName3 = new Object[1];
        decodeString(encodedName3, nameKey3, decodedName3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decodedName3[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        // With initSeed 1, step is 90, so initCounter becomes 90 and, since 90 is even, the
        // following block is skipped.
        int step = initSeed + 89;
        initCounter = step % 128;
        if (step % 2 != 0) {
            int unused = 58 / 0;
        }
    }

    // Both paths end by throwing; the encoder writes no fields.
    @Override
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        // With encodeSeed 0, step is 1 and encodeCounter 1; 1 is odd, so the path starting at the
        // second cast runs.
        int step = encodeSeed + 1;
        encodeCounter = step % 128;
        if (step % 2 == 0) {
            // Wrong argument types fail here with ClassCastException, before either throw is
            // reached.
            zzlf value = (zzlf) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            ((Object) null).hashCode();
            throw null;
        }
        zzlf value = (zzlf) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an obfuscated string into result[0], resolving the per-character helpers reflectively.
    private static void decodeString(char[] encoded, int key, Object[] result) {
        try {
            int unused = 2 % 2;
            // One state object serves every reflective call: it carries the key, and its index
            // selects the current position.
            IMediaSessionStub state = new IMediaSessionStub();
            state.key = key;
            int length = encoded.length;
            // Holds each per-character result until the whole input is processed, then gets
            // narrowed to chars in a second pass.
            long[] decoded = new long[length];
            state.index = 0;
            int step = decodeSeed + 123;
            decodeCounter = step % 128;
            int parity = step % 2;
            while (true) {
                Throwable failure;
                attempt: {
                    // Once the index passes the end, the second pass converts the collected longs.
                    if (state.index >= encoded.length) {
                        char[] chars = new char[length];
                        // Resetting makes the second pass start from position 0; nothing here
                        // increments the index, so the loop relies on the invoked method moving
                        // it.
                        state.index = 0;
                        while (true) {
                            if (state.index >= encoded.length) {
                                // The only normal exit, leaving result[0] as a String of exactly
                                // length chars.
                                result[0] = new String(chars);
                                return;
                            }
                            // Narrowing keeps just the low 16 bits of each long.
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = {state, state};
                                // The Method is fetched from onItemLoaded by id; if absent it is
                                // resolved with two Object parameters, then invoked statically
                                // with a null receiver.
                                Object advance = onItemLoaded.bitmapToByteArray(1140222391);
                                if (advance == null) {
                                    advance = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (AndroidCharacter.getMirror('0')
                                            + 3521), (ViewConfiguration.getTouchSlop() >> 8) + 1230,
                                            24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 1371516197, false,
                                            "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Recorded and broken out so the shared unwrapping below rethrows
                                // it.
                                failure = thrown;
                                break;
                            }
                        }
                    } else {
                        // With decodeSeed 1 this is 26, even, so the else branch at the second
                        // per-character block runs.
                        int branch = decodeSeed + 25;
                        decodeCounter = branch % 128;
                        if (branch % 2 != 0) {
                            int position = state.index;
                            char current = encoded[state.index];
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                // The char is widened to int to match the int.class parameter, and
                                // the state fills both Object slots.
                                args[0] = (int) current;
                                Object transform = onItemLoaded.bitmapToByteArray(-1473744609);
                                if (transform == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    // Uptime is positive after boot, so the signum is 1 and the
                                    // char is 17871, the same value the other branch computes when
                                    // the fading edge length shifts to zero.
                                    char lookupChar = (char) (17872 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    int lookupStart = 1108 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    transform = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 19, -1168001651, false, "",
                                            new Class[]{int.class, Object.class, Object.class});
                                }
                                // A null return would fail on unboxing inside the try and reach
                                // the shared rethrow.
                                value = (Long) ((Method) transform).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break attempt;
                            }
                            // Subtraction binds tighter than &, so the value is masked by
                            // (decodeKey minus the constant).
                            decoded[position] = value & decodeKey - 9075827793401343881L;
                            try {
                                Object[] args = {state, state};
                                Object advance = onItemLoaded.bitmapToByteArray(1140222391);
                                if (advance == null) {
                                    char lookupChar = (char) (3569 - Color.red(0));
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    advance = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1230,
                                            24 - View.combineMeasuredStates(0, 0), 1371516197, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                                // Moves to the next position; an exception from the invoke instead
                                // falls to the catch and the shared rethrow.
                                continue;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        } else {
                            int position = state.index;
                            char current = encoded[state.index];
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                Object transform = onItemLoaded.bitmapToByteArray(-1473744609);
                                if (transform == null) {
                                    transform = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (17871
                                            - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                            View.getDefaultSize(0, 0) + 1108, View.MeasureSpec.getSize(0) + 20,
                                            -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                                }
                                value = (Long) ((Method) transform).invoke(null, args);
                            } catch (Throwable thrown) {
                                // This branch unwraps on the spot: an InvocationTargetException's
                                // cause is the exception the target method threw.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // Mixes the result with decodeKey and a fixed constant by XOR, and its
                            // low 16 bits later become the char.
                            decoded[position] = 0x7df3d14ad44def89L ^ decodeKey ^ value;
                            try {
                                Object[] args = {state, state};
                                Object advance = onItemLoaded.bitmapToByteArray(1140222391);
                                if (advance == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char lookupChar = (char) (3569
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    // Color.alpha(0) is 0, so the start stays 1230, matching the
                                    // other lookups of this method.
                                    int lookupStart = 1230 - Color.alpha(0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    advance = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24,
                                            1371516197, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                    }
                }
                // Reached only through a break; unwrapping lets the invoked method's own exception
                // propagate instead of its reflective wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw is never executed; it lets checked throwables
            // escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    static void initDecodeKey() {
        // The only assignment to decodeKey.
        decodeKey = 576338171017954740L;
    }

    private zzgz() {
    }

    /**
     * The unchecked cast to T is erased, so any throwable, checked or not, propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
