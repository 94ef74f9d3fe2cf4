package o;

import android.app.PendingIntent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;

final class RequestActivityUpdatesCall extends MediaBrowserCompatSearchCallback {
    private static final byte[] ENCODED_BYTES = {};
    private static final int ENCODED_LENGTH = 184;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static long decodeKey = -4126928651132330366L;
    final PendingIntent pendingIntent;
    final long detectionIntervalMillis;

    RequestActivityUpdatesCall(MediaBrowserCompatServiceBinderWrapper owner, GoogleApiClient googleApiClient, long detectionIntervalMillis, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.detectionIntervalMillis = detectionIntervalMillis;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        int i = 2 % 2;
        int i2 = stateB + 3;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        PendingIntent pendingIntent2 = this.pendingIntent;
        onShuffleModeChangedRemoved onshufflemodechangedremoved = (onShuffleModeChangedRemoved) client;
        Preconditions.checkNotNull(pendingIntent2);
        long timeout = this.detectionIntervalMillis;
        boolean valid;
        if (timeout >= 0L) {
            valid = true;
        } else {
            int i4 = stateA + 5;
            stateB = i4 % 128;
            int i5 = i4 % 2;
            valid = false;
        }
        char[] cArr = {};
        int alpha = 1 - Color.alpha(0);
        Object[] objArr = new Object[1];
        decodeText(cArr, alpha, objArr);
        Preconditions.checkArgument(valid, ((String) objArr[0]).intern());
        ((getPackageName) onshufflemodechangedremoved.getService()).byteArrayToBitmap(timeout, true, pendingIntent2);
        setResult(Status.RESULT_SUCCESS);
    }

    // Decodes an obfuscated string into objArr[0]; the reflective helpers transform each char and advance the cursor.
    private static void decodeText(char[] cArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            setCaptioningEnabled state = new setCaptioningEnabled();
            char[] chars = setCaptioningEnabled.byteArrayToBitmap(decodeKey ^ 0x8adcf6a32406767L, cArr, i);
            state.cursor = 4;
            while (state.cursor < chars.length) {
                int i3 = counterA + 29;
                counterB = i3 % 128;
                int i4 = i3 % 2;
                state.lagCursor = state.cursor - 4;
                int position = state.cursor;
                long mixed = chars[state.cursor] ^ chars[state.cursor % 4];
                long lag = state.lagCursor;
                long key = decodeKey;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = lag;
                    args[0] = mixed;
                    Object method = onItemLoaded.bitmapToByteArray(34959550);
                    if (method == null) {
                        char c = (char) (33041 - TextUtils.indexOf("", '0', 0, 0));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i5 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3671;
                        long elapsedRealtime2 = SystemClock.elapsedRealtime();
                        int i6 = (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) + 17;
                        byte b = (byte) 0;
                        byte b2 = (byte) (b + 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i5, i6, 274510892, false,
                                decodeString(b, b2, (byte) (b2 - 1)), new Class[]{long.class, long.class, long.class});
                    }
                    chars[position] = (Character) ((Method) method).invoke(null, args);

                    Object[] stateArgs = {state, state};
                    Object advance = onItemLoaded.bitmapToByteArray(-568788433);
                    if (advance == null) {
                        char c = (char) (41333 - TextUtils.indexOf("", '0', 0, 0));
                        int i5 = KeyEvent.keyCodeFromString("") + 3107;
                        int i6 = Color.blue(0) + 45;
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        advance = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i5, i6, -867090755, false,
                                decodeString(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String str = new String(chars, 4, chars.length - 4);
            int i7 = counterB + 37;
            counterA = i7 % 128;
            int i8 = i7 % 2;
            objArr[0] = str;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static String decodeString(short s, byte b, byte b2) {
        int i = b + 112;
        byte[] bArr = ENCODED_BYTES;
        int i2 = 3 - s * 3;
        int length = b2 * 3 + 1;
        byte[] bArr2 = new byte[length];
        int i3 = 0;
        if (bArr == null) {
            i = i2 + i;
        }
        while (true) {
            i2++;
            int i4 = i3 + 1;
            bArr2[i3] = (byte) i;
            if (i4 == length) {
                return new String(bArr2, 0);
            }
            byte b3 = bArr[i2];
            i3 = i4;
            i = b3 + i;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
