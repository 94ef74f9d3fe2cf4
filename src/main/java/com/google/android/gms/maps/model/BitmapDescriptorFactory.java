/*
 * Builds BitmapDescriptor values for map markers by passing each request to one shared zzi
 * delegate and wrapping the object it returns. zza(zzi) installs that delegate, and it must run
 * before any factory method, because zzb() fails its null check while the delegate field is still
 * null. Methods that take a path or Bitmap null-check the argument first, using a message string
 * that a() writes into a one-slot array. A checked RemoteException from the delegate is rethrown
 * as an unchecked RuntimeRemoteException. Two pairs of static counters are advanced modulo 128 on
 * most calls, and this is the only state the class shares besides the delegate.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.zzi;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.StopState;

public final class BitmapDescriptorFactory {
    /**
     * Hue angles on a 0 to 360 degree colour wheel; defaultMarker(float) passes its argument to
     * the delegate's zze unchanged, so any of these can be used there.
     */
    public static final float HUE_AZURE = 210.0F;
    public static final float HUE_BLUE = 240.0F;
    public static final float HUE_CYAN = 180.0F;
    public static final float HUE_GREEN = 120.0F;
    public static final float HUE_MAGENTA = 300.0F;
    public static final float HUE_ORANGE = 30.0F;
    public static final float HUE_RED = 0.0F;
    public static final float HUE_ROSE = 330.0F;
    public static final float HUE_VIOLET = 270.0F;
    public static final float HUE_YELLOW = 60.0F;
    /**
     * Shared delegate behind every factory call; zza(zzi) sets it once and zzb() reads it.
     */
    private static zzi zza;
    /**
     * Byte source that $$c reads from; it is final, so $$c's null branch cannot run.
     */
    private static final byte[] $$a = {};
    private static final int $$b = 93;
    /**
     * Counters that only a() updates; each update stores a sum modulo 128, so both stay in 0..127.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * Counters the public methods update in turn: each adds a constant to one and stores the
     * result modulo 128 in the other. For example, defaultMarker() with byteArrayToBitmap at 1
     * computes 1 + 91 = 92 and stores 92 in bitmapToByteArray.
     */
    private static int bitmapToByteArray = 0;
    private static int byteArrayToBitmap = 1;
    /**
     * Table and seed that a() reads for every message it builds; neither is ever reassigned.
     */
    private static char[] b$s47$0 = {};
    private static char c$s48$0 = '\u3d40';

    public static BitmapDescriptor defaultMarker() {
        int parity = 2 % 2;
        BitmapDescriptor descriptor;
        try {
            // zzb() throws NullPointerException before zzd runs if no delegate has been installed.
            descriptor = new BitmapDescriptor(zzb().zzd());
        } catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int next = byteArrayToBitmap + 91;
        bitmapToByteArray = next % 128;
        if (next % 2 != 0) {
            int trap = 0 / 0;
        }
        return descriptor;
    }

    public static BitmapDescriptor fromAsset(java.lang.String s) {
        int parity = 2 % 2;
        int length = TextUtils.indexOf("", "", 0, 0) + 26;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] result;
        // The result array has one slot, and a() places the built message string in result[0];
        // intern() returns the canonical instance of that text.
        a(length, (byte)(15 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), new char[0], result = new Object[1]);
        // A null asset name fails here with NullPointerException and never reaches the delegate.
        Preconditions.checkNotNull(s, ((String) (result[0])).intern());
        BitmapDescriptor descriptor;
        try {
            descriptor = new BitmapDescriptor(zzb().zzf(s));
        } catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int next = bitmapToByteArray + 67;
        byteArrayToBitmap = next % 128;
        if (next % 2 == 0) {
            int trap = 92 / 0;
        }
        return descriptor;
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        int parity = 2 % 2;
        Object[] result;
        // Same message-building step as in fromAsset, with its own length and offset arguments.
        a(21 - TextUtils.lastIndexOf("", '0', 0), (byte)(Drawable.resolveOpacity(0, 0) + 54), new char[0], result = new Object[1]);
        // The bitmap is checked before the delegate call, so zzg never receives null from this
        // method.
        Preconditions.checkNotNull(bitmap, ((String) (result[0])).intern());
        BitmapDescriptor descriptor;
        try {
            descriptor = new BitmapDescriptor(zzb().zzg(bitmap));
        } catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int next = byteArrayToBitmap + 27;
        bitmapToByteArray = next % 128;
        int nextParity = next % 2;
        return descriptor;
    }

    public static BitmapDescriptor fromFile(java.lang.String s) {
        int parity = 2 % 2;
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 25;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] result;
        a(length, (byte)(29 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), new char[0], result = new Object[1]);
        // The file name is checked the same way, before zzh is called.
        Preconditions.checkNotNull(s, ((String) (result[0])).intern());
        BitmapDescriptor descriptor;
        try {
            descriptor = new BitmapDescriptor(zzb().zzh(s));
        } catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int next = bitmapToByteArray + 125;
        byteArrayToBitmap = next % 128;
        int nextParity = next % 2;
        return descriptor;
    }

    public static BitmapDescriptor fromPath(java.lang.String s) {
        int parity = 2 % 2;
        Object[] result;
        a(29 + TextUtils.indexOf("", "", 0, 0), (byte)(66 - Gravity.getAbsoluteGravity(0, 0)), new char[0], result = new Object[1]);
        // The absolute path is checked the same way, before zzi is called.
        Preconditions.checkNotNull(s, ((String) (result[0])).intern());
        BitmapDescriptor descriptor;
        try {
            descriptor = new BitmapDescriptor(zzb().zzi(s));
        } catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int next = bitmapToByteArray + 115;
        byteArrayToBitmap = next % 128;
        if (next % 2 == 0) {
            int trap = 90 / 0;
        }
        return descriptor;
    }

    public static BitmapDescriptor fromPinConfig(PinConfig pinconfig) {
        int parity = 2 % 2;
        BitmapDescriptor descriptor;
        try {
            // The pin configuration is passed without a null check here, unlike the path and
            // bitmap methods.
            descriptor = new BitmapDescriptor(zzb().zzj(pinconfig));
        } catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int next = byteArrayToBitmap + 11;
        bitmapToByteArray = next % 128;
        int nextParity = next % 2;
        return descriptor;
    }

    public static BitmapDescriptor fromResource(int i) {
        int parity = 2 % 2;
        BitmapDescriptor descriptor;
        try {
            // The resource id is passed as-is; any validation is left to the delegate's zzk.
            descriptor = new BitmapDescriptor(zzb().zzk(i));
        } catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int next = byteArrayToBitmap + 31;
        bitmapToByteArray = next % 128;
        if (next % 2 != 0) {
            int trap = 25 / 0;
        }
        return descriptor;
    }

    /**
     * Installs the delegate that every factory method uses; only the first successful call takes
     * effect.
     */
    public static void zza(zzi delegate) {
        int parity = 2 % 2;
        int counter = BitmapDescriptorFactory.byteArrayToBitmap;
        int next = counter + 11;
        bitmapToByteArray = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Once a delegate is set, later calls return at once, even if they pass a different
        // delegate.
        if(zza != null) {
            // Adds to the counter value read on entry, not to next, before storing the result
            // modulo 128.
            counter += 65;
            bitmapToByteArray = counter % 128;
            int counterParity = counter % 2;
            return;
        }
        Object[] result;
        a((ViewConfiguration.getKeyRepeatDelay() >> 16) + 25, (byte)(115 - View.MeasureSpec.makeMeasureSpec(0, 0)), new char[0], result = new Object[1]);
        // A null delegate throws NullPointerException and leaves zza null, so a later call can
        // still install one.
        zza = Preconditions.checkNotNull(delegate, ((String) (result[0])).intern());
    }

    /**
     * Returns the installed delegate and throws NullPointerException, with a message from a(),
     * when zza(zzi) has not been called yet.
     */
    private static zzi zzb() {
        int parity = 2 % 2;
        int next = bitmapToByteArray + 61;
        byteArrayToBitmap = next % 128;
        int nextParity = next % 2;
        zzi delegate = zza;
        int length = TextUtils.getOffsetAfter("", 0) + 43;
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] result;
        a(length, (byte)((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 27), new char[0], result = new Object[1]);
        // checkNotNull returns its argument unchanged, so the value returned is the same object
        // held in zza.
        delegate = Preconditions.checkNotNull(delegate, ((String) (result[0])).intern());
        int after = byteArrayToBitmap + 73;
        bitmapToByteArray = after % 128;
        int afterParity = after % 2;
        return delegate;
    }

    public static BitmapDescriptor defaultMarker(float f) {
        int parity = 2 % 2;
        BitmapDescriptor descriptor;
        try {
            // f goes to zze unchanged; the HUE_ constants above are typical inputs.
            descriptor = new BitmapDescriptor(zzb().zze(f));
        } catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int next = byteArrayToBitmap + 57;
        bitmapToByteArray = next % 128;
        if (next % 2 != 0) {
            int trap = 26 / 0;
        }
        return descriptor;
    }

    // Decodes an obfuscated string of the given length into output[0], working on character pairs over a grid.
    private static void a(int length, byte offset, char[] input, Object[] output) {
        // Every Throwable raised inside, checked ones included, passes through rethrow$ unchanged,
        // so callers get the original exception without a throws clause.
        try {
            int parity = 2 % 2;
            // state carries the pair index, the two current characters and their row and column
            // fields, and it is shared with the reflective helpers through their argument arrays.
            StopState state = new StopState();
            char[] alphabet = b$s47$0;
            Throwable failure;
            decode: {
                // Each table character is mapped through a one-int static method, and the loop
                // builds a new array so the static table is never changed.
                if (alphabet != null) {
                    int next = $11 + 125;
                    $10 = next % 128;
                    int nextParity = next % 2;
                    int alphabetLength = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetLength];
                    for (int index = 0; index < alphabetLength; index++) {
                        char encoded = alphabet[index];
                        char decodedChar;
                        try {
                            Object[] arguments = {(int) encoded};
                            // Looks the helper up in a cache by numeric id; only when nothing is
                            // cached is it located through findMethod.
                            Object method = MethodResolver.getCached(84408676);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 64330);
                                int position = View.resolveSizeAndState(0, 0, 0) + 3447;
                                int size = (KeyEvent.getMaxKeyCode() >> 16) + 26;
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) nameSeed;
                                method = MethodResolver.findMethod(key, position, size, 391003638, false,
                                        $$c(nameSeed, nameOffset, (byte) nameOffset), new Class[]{int.class});
                            }
                            // The method is static, so invoke gets a null receiver; its boxed
                            // Character result is unboxed into decodedChar.
                            decodedChar = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedAlphabet[index] = decodedChar;
                    }
                    alphabet = decodedAlphabet;
                }
                // gridSize is the row width used to turn a row and column into a table index
                // (index = row * gridSize + column).
                char seed = c$s48$0;
                char gridSize;
                try {
                    Object[] arguments = {(int) seed};
                    Object method = MethodResolver.getCached(84408676);
                    if (method == null) {
                        char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 64330);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int position = 3446 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        int size = 26 - View.resolveSizeAndState(0, 0, 0);
                        byte nameSeed = (byte) 0;
                        byte nameOffset = (byte) nameSeed;
                        method = MethodResolver.findMethod(key, position, size, 391003638, false,
                                $$c(nameSeed, nameOffset, (byte) nameOffset), new Class[]{int.class});
                    }
                    gridSize = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairLength;
                // With an odd length the last character is handled on its own by subtracting
                // offset; for example, length 5 gives pairLength 4, and index 4 is set here.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        // Two equal characters skip the table lookup, and each is only shifted
                        // down by offset.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.index] = (char) (state.firstChar - offset);
                            decoded[state.index + 1] = (char) (state.secondChar - offset);
                        } else {
                            int column;
                            try {
                                // The helper receives only state and gridSize; the branches below
                                // read row and column fields of state that this loop never assigns
                                // directly, so they are filled through this shared object.
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) gridSize;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) gridSize;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) gridSize;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) gridSize;
                                arguments[1] = state;
                                arguments[0] = state;
                                Object method = MethodResolver.getCached(-695835334);
                                if (method == null) {
                                    char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int position = 2746
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    int size = 67 - KeyEvent.getDeadChar(0, 0);
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = (byte) nameSeed;
                                    method = MethodResolver.findMethod(key, position, size, -993025624,
                                            false, $$c(nameSeed, nameOffset, (byte) (nameOffset + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // When the result equals the second character's column, the first
                            // index comes from another helper, and the second is row * gridSize +
                            // column; for example, with gridSize 5, row 2 and column 3 give 13.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) gridSize;
                                    arguments[8] = state;
                                    arguments[7] = (int) gridSize;
                                    arguments[6] = (int) gridSize;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) gridSize;
                                    arguments[2] = (int) gridSize;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = MethodResolver.getCached(1183072190);
                                    if (method == null) {
                                        method = MethodResolver.findMethod((char) (android.os.Process.getGidForName("")
                                                + 1), (ViewConfiguration.getPressedStateDuration() >> 16) + 642,
                                                74 - (ViewConfiguration.getEdgeSlop() >> 16), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // On a shared row each column moves one step left with wraparound:
                                // with gridSize 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and
                                // column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                                int step = $10 + 25;
                                $11 = step % 128;
                                int stepParity = step % 2;
                            } else {
                                // Otherwise the two characters swap columns: each keeps its own
                                // row and takes the other's column, so the two indices are
                                // opposite corners of the same rectangle.
                                int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                int secondIndex = state.secondRow * gridSize + state.firstColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        // Moves on to the next pair; pairLength is even, so index never points at
                        // an unpaired last character.
                        state.index += 2;
                    }
                }
                int next = $11 + 29;
                $10 = next % 128;
                int nextParity = next % 2;
                // Every character, including an odd trailing one, is XORed with the same constant
                // after the pair step, so this step has to come last.
                for (int i = 0; i < length; i++) {
                    int step = $11 + 17;
                    $10 = step % 128;
                    int stepParity = step % 2;
                    decoded[i] ^= 0x359a;
                }
                // The result goes back through output[0], as the caller expects, because the
                // method returns void.
                output[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the
            // wrapped cause is thrown when there is one, and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ never returns; the throw keyword only tells the compiler that this path
            // ends here.
            throw rethrow$(thrown);
        }
    }

    /**
     * Private and empty so the class cannot be instantiated; all members are static.
     */
    private BitmapDescriptorFactory() {
    }

    /**
     * Builds a string of offset * 4 + 1 bytes: the first byte is direction + 115, and each later
     * byte subtracts the next $$a entry, starting at index 4 - seed * 2. new String(byte[], int)
     * uses its second argument as the high byte, so with 0 each char equals its byte value (0 to
     * 255).
     */
    private static String $$c(int seed, byte offset, byte direction) {
        int n = offset * 4 + 1;
        int t = direction + 115;
        int i = 3 - seed * 2;
        byte[] bytes = $$a;
        byte[] result = new byte[n];

        if (bytes == null) {
            t = i + -t;
        }

        int j = 0;
        while (true) {
            result[j] = (byte) t;
            j += 1;
            // The length check comes before the next array read, so when offset is 0, n is 1 and
            // $$a is never indexed.
            if (j == n) {
                return new String(result, 0);
            }
            i += 1;
            t += -bytes[i];
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the Throwable is thrown as-is, checked
     * or not, without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
