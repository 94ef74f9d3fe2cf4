package o;

import android.app.PendingIntent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.lang.reflect.Method;
import java.util.List;

public final class RemoveGeofencingRequest extends AbstractSafeParcelable {
    private static char[] charTable;
    private static final byte[] encodedData = {};
    private static final int seedLength = 34;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    private static int flagC = 0;
    private static int flagD = 1;

    public static final Parcelable.Creator<RemoveGeofencingRequest> CREATOR;

    private final List geofenceIds;
    private final PendingIntent pendingIntent;
    private final String tag;

    static {
        initCharTable();
        CREATOR = new RemoveGeofencingRequestCreator();
        int i = flagD + 59;
        flagC = i % 128;
        if (i % 2 != 0) {
            int i1 = 91 / 0;
        }
    }

    RemoveGeofencingRequest(List list, PendingIntent pendingIntent, String tag) {
        if (list == null) {
            list = com.google.common.collect.ImmutableList.of();
        } else {
            list = com.google.common.collect.ImmutableList.copyOf(list);
            int i = flagB + 83;
            flagA = i % 128;
            int i1 = i % 2;
            int i2 = 2 % 2;
        }
        this.geofenceIds = list;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
        int i = flagB + 53;
        flagA = i % 128;
        int i1 = i % 2;
    }

    public static RemoveGeofencingRequest ofIntent(PendingIntent intent) {
        int i = 2 % 2;
        byte[] message = {};
        int[] params = {};
        Object[] output = new Object[1];
        decryptString(message, false, params, output);
        Preconditions.checkNotNull(intent, ((String) output[0]).intern());
        RemoveGeofencingRequest request = new RemoveGeofencingRequest(null, intent, "");
        int i1 = flagA + 71;
        flagB = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return request;
    }

    public static RemoveGeofencingRequest ofGeofenceIds(List list) {
        int i = 2 % 2;
        byte[] message = {};
        int[] params = {};
        Object[] output = new Object[1];
        decryptString(message, true, params, output);
        Preconditions.checkNotNull(list, ((String) output[0]).intern());
        boolean z = !list.isEmpty();
        byte[] message1 = {};
        int[] params1 = {};
        Object[] output1 = new Object[1];
        decryptString(message1, false, params1, output1);
        Preconditions.checkArgument(z, ((String) output1[0]).intern());
        RemoveGeofencingRequest request = new RemoveGeofencingRequest(list, null, "");
        int i2 = flagA + 109;
        flagB = i2 % 128;
        int i3 = i2 % 2;
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return request;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i1 = 2 % 2;
        int i2 = flagA + 11;
        flagB = i2 % 128;
        int i3 = i2 % 2;
        List geofenceIds = this.geofenceIds;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringList(parcel, 1, geofenceIds, false);
        SafeParcelWriter.writeParcelable(parcel, 2, pendingIntent, flags, false);
        SafeParcelWriter.writeString(parcel, 3, tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
        int i4 = flagB + 75;
        flagA = i4 % 128;
        int i5 = i4 % 2;
    }

    // Decodes an obfuscated string into output[0].
    private static void decryptString(byte[] modes, boolean reverse, int[] params, Object[] output) {
        try {
            int i = 2 % 2;
            sendMediaButton state = new sendMediaButton();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] input = charTable;
            Throwable error;
            decode: {
                if (input != null) {
                    int i2 = cursorB + 85;
                    cursorA = i2 % 128;
                    int i3 = i2 % 2;
                    int len = input.length;
                    char[] output2 = new char[len];
                    for (int i4 = 0; i4 < len; i4++) {
                        char current = input[i4];
                        char decoded;
                        try {
                            Object[] args = {(int) current};
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                char key = (char) (Drawable.resolveOpacity(0, 0) + 14154);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int start = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 2960;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int count = 41
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, count,
                                        1676012700, false, decryptLiteral(b, b1, (byte) b1),
                                        new java.lang.Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        output2[i4] = decoded;
                    }
                    input = output2;
                }
                // Copy the requested slice of the table
                char[] chars = new char[length];
                System.arraycopy(input, offset, chars, 0, length);

                if (modes != null) {
                    int i5 = cursorB + 29;
                    cursorA = i5 % 128;
                    int i6 = i5 % 2;
                    char[] decodedChars = new char[length];
                    state.value = 0;
                    char previous = '\0';
                    while (state.value < length) {
                        if (modes[state.value] == 1) {
                            int idxB = state.value;
                            char current = chars[state.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    int start = (KeyEvent.getMaxKeyCode() >> 16) + 3662;
                                    int count = 10 - Color.argb(0, 0, 0, 0);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, count,
                                            283968623, false, decryptLiteral(b, b1, (byte) (b1 - 1)),
                                            new java.lang.Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decodedChars[idxB] = decoded;
                        } else {
                            int idxB = state.value;
                            char current = chars[state.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.alpha(0)
                                            + 41830), 908 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            71 - TextUtils.indexOf("", ""), -796444496, false, "",
                                            new java.lang.Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decodedChars[idxB] = decoded;
                        }
                        previous = decodedChars[state.value];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                char key = (char) (MotionEvent.axisFromString("") + 28715);
                                int start = 174 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 71,
                                        -2102973168, false, "", new java.lang.Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                    chars = decodedChars;
                }

                if (rotation > 0) {
                    int i7 = cursorB + 59;
                    cursorA = i7 % 128;
                    int i8 = i7 % 2;
                    if (i8 != 0) {
                        char[] rotated = new char[length];
                        System.arraycopy(chars, 1, rotated, 1, length);
                        System.arraycopy(rotated, 1, chars, length >> rotation, rotation);
                        System.arraycopy(rotated, rotation, chars, 0, length << rotation);
                    } else {
                        char[] rotated = new char[length];
                        System.arraycopy(chars, 0, rotated, 0, length);
                        int split = length - rotation;
                        System.arraycopy(rotated, 0, chars, split, rotation);
                        System.arraycopy(rotated, rotation, chars, 0, split);
                    }
                }

                if (reverse) {
                    char[] reversed = new char[length];
                    state.value = 0;
                    while (state.value < length) {
                        reversed[state.value] = chars[length - state.value - 1];
                        state.value++;
                    }
                    chars = reversed;
                }

                if (shift > 0) {
                    state.value = 0;
                    while (state.value < length) {
                        int i9 = cursorB + 99;
                        cursorA = i9 % 128;
                        int i10 = i9 % 2;
                        chars[state.value] = (char) (chars[state.value] - params[2]);
                        state.value++;
                        int i11 = cursorA + 57;
                        cursorB = i11 % 128;
                        int i12 = i11 % 2;
                    }
                }

                output[0] = new String(chars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    private static String decryptLiteral(short offset, short step, int subtrahend) {
        int len = 3 - (offset * 4);
        byte[] data = encodedData;
        int seed = step + 118;
        byte[] output = new byte[1 - (subtrahend * 3)];
        int end = 0 - (subtrahend * 3);
        int i;
        int next;
        if (data == null) {
            i = 0;
            next = seed + len;
        } else {
            i = 0;
            next = seed;
        }
        while (true) {
            int idx = len + 1;
            output[i] = (byte) next;
            int newLen = i + 1;
            if (i == end) {
                return new String(output, 0);
            }
            int added = data[idx];
            i = newLen;
            len = idx;
            next = added + next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
