/*
 * Implements the two zbo calls that clear sign-in state for the held Context. Both zbb and zbc
 * first run zbd, which checks Binder.getCallingUid() with UidVerifier and throws a
 * SecurityException carrying the caller's UID when the check fails. zbb then calls zbd on the zbn
 * instance for the Context. zbc loads the saved default account from Storage and either revokes
 * access or signs out through a GoogleSignInClient. The exception text comes from decodeString,
 * which maps indices through cipherTable, subtracts a reflectively obtained key and fills a
 * one-element result array; decodeName builds the member names that reflection needs, and all
 * methods share and update the static counters.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Binder;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.util.UidVerifier;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import o.onItemLoaded;

public final class zbt extends zbo {
    /**
     * Delta bytes read by decodeName: each output byte is the previous output byte plus the next
     * entry here.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * The four counters below are shared by every method and are always reduced mod 128, so each
     * stays in 0..127; their parity picks which code path runs next.
     */
    private static int decodeParity;
    private static int decodeCycle;
    private static int branchSeed;
    private static int branchState;
    /**
     * Table that decodeString first maps entry by entry through a reflected method and then
     * indexes with shifted indices; the field itself is never reassigned by the mapping.
     */
    private static char[] cipherTable;
    /**
     * Sole argument passed to the reflected key method; the key it returns is subtracted from
     * every table entry that is read.
     */
    private static int cipherKeySeed;
    /**
     * Together with decodeBytes, selects the index array decodeString reads: bytes win over chars,
     * and the int array is used only when both flags are false.
     */
    private static boolean decodeChars;
    private static boolean decodeBytes;
    /**
     * Set once in the constructor and used for the UID check, Storage, zbn and the GoogleSignIn
     * client.
     */
    private final Context zba;

    static {
        NAME_SEED = 32;
        decodeParity = 0;
        decodeCycle = 1;
        branchSeed = 0;
        branchState = 1;
        cipherTable = new char[]{};
        cipherKeySeed = 536431704;
        decodeChars = true;
        decodeBytes = true;
    }

    public zbt(Context context) {
        this.zba = context;
    }

    // Throws a SecurityException unless the caller is Google Play services.
    private final void zbd() {
        int zero = 2 % 2;
        // Adding 95 and taking the remainder mod 128 keeps branchState in range; the parity of
        // step, not its value, selects the branch.
        int step = branchSeed + 95;
        branchState = step % 128;
        check: {
            if (step % 2 == 0) {
                boolean trusted = UidVerifier.isGooglePlayServicesUid(zba, Binder.getCallingUid());
                int trap = 62 / 0;
                if (!trusted) {
                    break check;
                }
            } else if (!UidVerifier.isGooglePlayServicesUid(zba, Binder.getCallingUid())) {
                break check;
            }
            int nextStep = branchState + 41;
            branchSeed = nextStep % 128;
            if (nextStep % 2 != 0) {
                int trap = 27 / 0;
            }
            return;
        }
        // Reached only after the check failed; the UID is read again so the message names the
        // rejected caller.
        int callingUid = Binder.getCallingUid();
        byte[] prefixIndices = {};
        // TextUtils.indexOf("", "") is 0, so the prefix offset works out to 127.
        int prefixOffset = TextUtils.indexOf("", "") + 127;
        Object[] prefixResult = new Object[1];
        decodeString(null, prefixIndices, null, prefixOffset, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        StringBuilder message = new StringBuilder(prefix).append(callingUid);
        byte[] suffixIndices = {};
        int suffixOffset = android.os.Process.getGidForName("") + 128;
        Object[] suffixResult = new Object[1];
        decodeString(null, suffixIndices, null, suffixOffset, suffixResult);
        // The message is prefix, then the UID digits, then the suffix, in that order.
        String text = message.append(((String) suffixResult[0]).intern()).toString();
        throw new SecurityException(text);
    }

    @Override
    public final void zbb() {
        int zero = 2 % 2;
        int step = branchState + 21;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            zbd();
            zbn.zbc(zba).zbd();
            throw null;
        }
        // The caller check runs before zbn is reached, so an unverified caller gets the
        // SecurityException and zbn's zbd never runs.
        zbd();
        zbn.zbc(zba).zbd();
        int nextStep = branchState + 5;
        branchSeed = nextStep % 128;
        int parity = nextStep % 2;
    }

    @Override
    public final void zbc() {
        int zero = 2 % 2;
        int step = branchState + 85;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            zbd();
            Storage.getInstance(zba).getSavedDefaultGoogleSignInAccount();
            GoogleSignInOptions options = GoogleSignInOptions.DEFAULT_SIGN_IN;
            throw null;
        }
        zbd();

        // DEFAULT_SIGN_IN is kept when no account is saved; with a saved account, the saved
        // options replace it so the client is built for the stored sign-in.
        Storage storage = Storage.getInstance(zba);
        GoogleSignInAccount account = storage.getSavedDefaultGoogleSignInAccount();
        GoogleSignInOptions options = GoogleSignInOptions.DEFAULT_SIGN_IN;
        if (account != null) {
            options = storage.getSavedDefaultGoogleSignInOptions();
        }
        GoogleSignInClient client = GoogleSignIn.getClient(zba, options);
        // With a saved account, revokeAccess withdraws the granted access; with none, signOut is
        // the only call made.
        if (account != null) {
            int nextStep = branchSeed + 15;
            branchState = nextStep % 128;
            if (nextStep % 2 == 0) {
                client.revokeAccess();
                int trap = 10 / 0;
                return;
            }
            client.revokeAccess();
        } else {
            client.signOut();
        }
    }

    // Decodes an encrypted string through the cipher table and stores it in result[0].
    private static void decodeString(char[] charIndices, byte[] byteIndices, int[] intIndices, int offset,
            Object[] result) {
        // Every Throwable, including checked ones from reflection, is passed through rethrow so it
        // escapes without being declared.
        try {
            int zero = 2 % 2;
            MediaControllerCompat cursor = new MediaControllerCompat();
            // Work proceeds on a local copy: mapped receives the transformed entries and then
            // replaces table for this call only.
            char[] table = cipherTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        int step = decodeCycle + 43;
                        decodeParity = step % 128;
                        if (step % 2 != 0) {
                            char source = table[index];
                            char value;
                            try {
                                Object[] args = {(int) source};
                                // A cached Method is looked up by id; on null,
                                // deleteImagesFromInternalStoragedefault builds one from these
                                // arguments and a name from decodeName, taking a single int.
                                Object method = onItemLoaded.bitmapToByteArray(357796806);
                                if (method == null) {
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char keyChar = (char) (1
                                            - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int position = 2745 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    int span = 66 - MotionEvent.axisFromString("");
                                    byte nameStart = (byte) 0;
                                    byte nameEnd = (byte) nameStart;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, position, span,
                                            119164756, false, decodeName(nameStart, nameEnd, (byte) nameEnd),
                                            new Class[]{int.class});
                                }
                                // The reflected method is static, so invoke gets a null receiver,
                                // and its result is unboxed as a Character.
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mapped[index] = value;
                            index <<= 1;
                            continue;
                        }
                        char source = table[index];
                        char value;
                        try {
                            Object[] args = {(int) source};
                            Object method = onItemLoaded.bitmapToByteArray(357796806);
                            if (method == null) {
                                char keyChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int position = 2745 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int span = 67 - (android.os.Process.myTid() >> 22);
                                byte nameStart = (byte) 0;
                                byte nameEnd = (byte) nameStart;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, position, span,
                                        119164756, false, decodeName(nameStart, nameEnd, (byte) nameEnd),
                                        new Class[]{int.class});
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = value;
                        index++;
                    }
                    int nextStep = decodeParity + 5;
                    decodeCycle = nextStep % 128;
                    int parity = nextStep % 2;
                    table = mapped;
                }
                // The key is fetched once per call and then applied to every output character.
                int keySeed = cipherKeySeed;
                int key;
                try {
                    Object[] args = {keySeed};
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    key = (Integer) ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((byte) KeyEvent.getModifierMetaStateMask()
                            + 1), 1186 - TextUtils.lastIndexOf("", '0', 0), TextUtils.indexOf("", "", 0, 0) + 15,
                            1822966373, false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // Output position e reads index a-1-e, so indices are consumed from last to first;
                // with byte indices {3, 5} and offset 1, output[0] is table[6] - key and output[1]
                // is table[4] - key. The byte path adds offset, while the char and int paths
                // subtract it.
                if (decodeBytes) {
                    cursor.a = byteIndices.length;
                    char[] decoded = new char[cursor.a];
                    cursor.e = 0;
                    while (cursor.e < cursor.a) {
                        decoded[cursor.e] = (char) (table[byteIndices[cursor.a - 1 - cursor.e] + offset] - key);
                        // advances the cursor to the next index
                        try {
                            // The reflected method receives cursor twice and is the only thing
                            // that moves cursor.e forward, since this loop has no increment of its
                            // own.
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                char keyChar = (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                int position = -16775726 - Color.rgb(0, 0, 0);
                                int span = 42 - TextUtils.indexOf("", "");
                                byte nameStart = (byte) 1;
                                byte nameEnd = (byte) (nameStart - 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, position, span,
                                        1482362132, false, decodeName(nameStart, nameEnd, (byte) nameEnd),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    // The result goes into result[0] rather than being returned, which is how both
                    // calls in zbd read it.
                    result[0] = new String(decoded);
                    return;
                }
                if (decodeChars) {
                    cursor.a = charIndices.length;
                    char[] decoded = new char[cursor.a];
                    cursor.e = 0;
                    while (cursor.e < cursor.a) {
                        int step = decodeParity + 91;
                        decodeCycle = step % 128;
                        int parity = step % 2;
                        decoded[cursor.e] = (char) (table[charIndices[cursor.a - 1 - cursor.e] - offset] - key);
                        // advances the cursor to the next index
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char keyChar = (char) (AndroidCharacter.getMirror('0') - 48);
                                int position = ExpandableListView.getPackedPositionChild(0L) + 1491;
                                int span = -16777174 - Color.rgb(0, 0, 0);
                                byte nameStart = (byte) 1;
                                byte nameEnd = (byte) (nameStart - 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, position, span,
                                        1482362132, false, decodeName(nameStart, nameEnd, (byte) nameEnd),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // The int path advances on its own: next is set to cursor.e + 1 and copied back
                // into cursor.e at the top of each pass.
                int next = 0;
                cursor.a = intIndices.length;
                char[] decoded = new char[cursor.a];
                while (true) {
                    cursor.e = next;
                    if (cursor.e >= cursor.a) {
                        break;
                    }
                    int step = decodeCycle + 39;
                    decodeParity = step % 128;
                    int parity = step % 2;
                    decoded[cursor.e] = (char) (table[intIndices[cursor.a - 1 - cursor.e] - offset] - key);
                    next = cursor.e + 1;
                }
                result[0] = new String(decoded);
                return;
            }
            // A reflective failure is unwrapped to its cause when one exists, such as the
            // exception inside an InvocationTargetException, so the caller sees the underlying
            // error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective member name from the bytes of NAME_BYTES.
    private static String decodeName(int start, int index, int count) {
        // Reading starts at NAME_BYTES[index * 4 + 4] with a first value of 105 - 2 * start, and
        // the output holds count * 2 + 1 bytes.
        int position = index * 4 + 4;
        int value = 105 - start * 2;
        int last = count * 2;
        byte[] source = NAME_BYTES;
        byte[] decoded = new byte[last + 1];
        int written = -1;
        // When the array is null, the first value becomes the starting position plus last, and the
        // position moves on by one.
        if (source == null) {
            int previous = position;
            position++;
            value = previous + last;
        }
        // The first byte is written before any delta is read; with count 0, last is 0 and the loop
        // returns after that single byte without touching source.
        while (true) {
            written++;
            decoded[written] = (byte) value;
            if (written == last) {
                // The String(byte[], int) constructor uses its int as the high byte of each char,
                // so with 0 every byte maps directly to a char in 0..255.
                return new String(decoded, 0);
            }
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets callers write throw rethrow(t): the compiler sees a
        // RuntimeException, while the original Throwable propagates unchanged.
        throw (T) thrown;
    }
}
