/*
 * Connection-failure listener tied to one client id: onConnectionFailed logs the ConnectionResult,
 * then hands it with the id to the zak object given at construction. The log tag and message
 * prefix come from a, which transforms a char array two chars at a time over 16 rounds. Each round
 * calls a four-int routine that MethodCache supplies by reflection. $$c builds the short string
 * passed to that lookup from the $$a table, and static int counters reduced modulo 128 are updated
 * along the way.
 */
package com.google.android.gms.common.api.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodCache;

final class zaj implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Byte table read by $$c from index 4; it is empty, and $$c(0, 0, 0) asks for a single byte,
     * so the table is never indexed.
     */
    private static final byte[] $$a;
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    private static char c$s61$0;
    private static char e$s62$0;
    private static char b$s63$0;
    private static char d$s64$0;
    final zak zad;
    public final int zaa;
    public final GoogleApiClient zab;
    public final GoogleApiClient.OnConnectionFailedListener zac;

    static {
        $$a = new byte[]{};
        $$b = 160;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        c$s61$0 = '\ud0c9';
        e$s62$0 = '\u5179';
        b$s63$0 = '\u0bab';
        d$s64$0 = '\ude36';
    }

    public zaj(zak manager, int clientId, GoogleApiClient client, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super();
        this.zad = manager;
        this.zaa = clientId;
        this.zab = client;
        this.zac = onConnectionFailedListener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        int remainder = 2 % 2;
        // With the initial bitmapToByteArray of 1, counter is 42, which is stored unchanged in
        // JalteZoSDKSecureFileStorageHelper.
        int counter = bitmapToByteArray + 41;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;

        char[] encodedTag = new char[0];
        Object[] objectArray = new Object[1];
        a(encodedTag, 15 - TextUtils.lastIndexOf("", '0'), objectArray);
        // a leaves a String built from the first length decoded chars in objectArray[0]; it is
        // interned and used as the log tag.
        String tag = ((String) objectArray[0]).intern();
        char[] encodedMessage = new char[0];
        Object[] objectArray2 = new Object[1];
        a(encodedMessage, 27 - Color.alpha(0), objectArray2);

        // The double String.valueOf turns a null result into the text "null" instead of throwing.
        Log.d(tag, ((String) objectArray2[0]).intern() + String.valueOf(String.valueOf(connectionResult)));
        int clientId = this.zaa;
        // The failure goes to zak.zah only after logging, together with the client id given at
        // construction.
        this.zad.zah(connectionResult, clientId);
        // JalteZoSDKSecureFileStorageHelper is only written as (odd + 41) % 128, which is even, so
        // nextCounter is always odd. On the first call it is 42 + 93 = 135, stored as 7, so the
        // throw below is not reached through these counters.
        int nextCounter = JalteZoSDKSecureFileStorageHelper + 93;
        bitmapToByteArray = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
    }

    // Decodes two chars per step in 16 rounds; the round functions are looked up reflectively.
    private static void a(char[] encoded, int length, Object[] result) {
        try {
            int remainder = 2 % 2;
            // cursor.queueEnd is both the read index and the write index; each step reads two
            // chars, so an odd-length input would index past the end.
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            // Nothing in this loop changes queueEnd except the reflective call after each pair, so
            // the loop ends only if that call advances it.
            while (cursor.queueEnd < encoded.length) {
                pair[0] = encoded[cursor.queueEnd];
                pair[1] = encoded[cursor.queueEnd + 1];
                // sum falls by 40503 after each of the 16 rounds: 58224, 17721, -22782 and so on,
                // down to -589824 after the last round.
                int sum = 58224;
                for (int round = 0; round < 16; ++round) {
                    // $11 is never reassigned, so $10 is set to 66 here and to 54 at the end of
                    // each round.
                    int counter = $11 + 65;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    char second = pair[1];
                    char first = pair[0];
                    // Java precedence groups this as (first + sum) ^ ((first << 4) + key), where
                    // key is the low 16 bits of b$s63$0 xored with the long constant.
                    int mixed = first + sum ^ (first << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                    int shifted = first >>> 5;
                    char key = d$s64$0;
                    char newSecond;
                    try {
                        Object[] arguments = {(int) second, mixed, shifted, (int) key};
                        // The routine is fetched by id and cached. On a miss,
                        // KeyEvent.normalizeMetaState(0) and
                        // ExpandableListView.getPackedPositionGroup(0L) are both 0, so load is
                        // asked for offset 2086 and length 17.
                        Object method = MethodCache.get(516892051);
                        if (method == null) {
                            char lookupChar = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 29672);
                            int lookupOffset = KeyEvent.normalizeMetaState(0) + 2086;
                            int lookupLength = 17 - ExpandableListView.getPackedPositionGroup(0L);
                            method = MethodCache.load(lookupChar, lookupOffset, lookupLength, 210166017,
                                    false, $$c((byte) 0, (byte) 0, (byte) 0),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newSecond = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The second char is replaced first, and its new value, not the old one, feeds
                    // the mix that replaces the first char.
                    pair[1] = newSecond;

                    char currentFirst = pair[0];
                    int mixedSecond = newSecond + sum ^ (newSecond << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                    int shiftedSecond = newSecond >>> 5;
                    char secondKey = e$s62$0;
                    char newFirst;
                    try {
                        Object[] arguments = {(int) currentFirst, mixedSecond, shiftedSecond, (int) secondKey};
                        Object method = MethodCache.get(516892051);
                        if (method == null) {
                            char lookupChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 29672);
                            // Color.blue(0) and PointF.length(0, 0) are both 0, so this miss path
                            // also asks for offset 2086 and length 17.
                            int lookupOffset = Color.blue(0) + 2086;
                            float distance = PointF.length(0.0F, 0.0F);
                            int lookupLength = 17 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                            method = MethodCache.load(lookupChar, lookupOffset, lookupLength, 210166017,
                                    false, $$c((byte) 0, (byte) 0, (byte) 0),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newFirst = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    pair[0] = newFirst;
                    sum -= 40503;
                    int nextCounter = $11 + 53;
                    $10 = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                }

                // After the 16 rounds the pair is written back at the positions it was read from.
                decoded[cursor.queueEnd] = pair[0];
                decoded[cursor.queueEnd + 1] = pair[1];
                try {
                    Object[] arguments = {cursor, cursor};
                    Object method = MethodCache.get(-848670703);
                    if (method == null) {
                        method = MethodCache.load((char) TextUtils.indexOf("", ""),
                                1201 - ExpandableListView.getPackedPositionChild(0L),
                                16 - (ViewConfiguration.getFadingEdgeLength() >> 16), -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }

            // Only the first length chars are kept; a length above decoded.length makes this
            // constructor throw StringIndexOutOfBoundsException.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable failure) {
            // rethrow$ casts to an unchecked type parameter, so any Throwable, checked or not,
            // leaves a without a throws clause.
            throw rethrow$(failure);
        }
    }

    // Builds a short string from the byte table.
    private static String $$c(byte indexSeed, int valueSeed, short lengthSeed) {
        // With seeds (0, 0, 0), index is 4 and length is 1, so the loop breaks after the first
        // byte and the table is never indexed.
        int index = indexSeed * 2 + 4;
        int value = 111 - valueSeed * 3;
        int length = 1 - lengthSeed * 3;
        byte[] table = $$a;
        byte[] output = new byte[length];
        done: {
            int step;
            int position;
            if (table == null) {
                step = length;
                position = 0;
            } else {
                int first = 0;
                position = first + 1;
                output[first] = (byte) value;
                if (position == length) {
                    break done;
                }
                step = table[index];
            }
            while (true) {
                // Each later byte is the previous one minus the table entry at the next index.
                value += -step;
                index++;
                int current = position;
                position = current + 1;
                output[current] = (byte) value;
                if (position == length) {
                    break;
                }
                step = table[index];
            }
        }
        // The hibyte constructor with 0 puts each byte in the low half of a char with a zero high
        // half, so negative bytes become chars 128 to 255.
        return new String(output, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
