package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

class ConstraintsCommandHandler {
    private static char[] decodeChars;
    private static char decodeKey;
    private static final byte[] decodeTable = {};
    private static final int decodeSeed = 0x3d;
    // Control-flow counters; their values only steer branches.
    private static int decodeCounter;
    private static int decodeFlag;
    private static int saveImageToInternalStoragedefault;
    private static int deriveKey;
    private static int generateSalt;
    private static int deleteDirectoryFromInternalStorage;
    private static final String tag;

    static {
        decodeCounter = 0;
        decodeFlag = 1;
        saveImageToInternalStoragedefault = 0;
        deriveKey = 1;
        generateSalt = 0;
        deleteDirectoryFromInternalStorage = 1;
        initChars();
        int length = Color.red(0) + 21;
        byte shift = (byte) (96 - TextUtils.indexOf("", '0', 0));
        char[] input = {};
        Object[] output = new Object[1];
        decodeString(length, shift, input, output);
        tag = Logger.bitmapToByteArray(((String) output[0]).intern());
        int step = deleteDirectoryFromInternalStorage + 43;
        generateSalt = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    private final ICustomTabsCallbackStubProxy collector;
    private final Context context;
    private final int index;
    private final onActivityResized host;

    ConstraintsCommandHandler(Context context, int index, onActivityResized host) {
        this.context = context;
        this.index = index;
        this.host = host;
        IPostMessageServiceStub source = host.byteArrayToBitmap().getImageFromInternalStoragedefault();
        this.collector = new ICustomTabsCallbackStubProxy(source, null);
    }

    void dispatch() {
        int zero = 2 % 2;
        List<ITrustedWebActivityServiceDefault> list = this.host.byteArrayToBitmap().deriveKey().getImageFromInternalStoragedefault().JalteZoSDKSecureFileStorageHelper();
        artificialFrame.JalteZoSDKSecureFileStorageHelper(this.context, list);
        this.collector.JalteZoSDKSecureFileStorageHelper((Iterable) list);
        List<ITrustedWebActivityServiceDefault> due = new ArrayList<>(list.size());
        long now = System.currentTimeMillis();

        for (ITrustedWebActivityServiceDefault item : list) {
            String id = item.deleteDirectoryFromInternalStorage;
            if (now >= item.deleteImagesFromInternalStoragedefault()) {
                int step = deriveKey + 63;
                saveImageToInternalStoragedefault = step % 128;
                if (step % 2 != 0) {
                    item.bitmapToByteArray();
                    throw null;
                }
                if (item.bitmapToByteArray()) {
                    int next = saveImageToInternalStoragedefault + 123;
                    deriveKey = next % 128;
                    int parity = next % 2;
                    if (!this.collector.bitmapToByteArray(id)) {
                        continue;
                    }
                }
                due.add(item);
                int after = deriveKey + 65;
                saveImageToInternalStoragedefault = after % 128;
                int afterParity = after % 2;
            }
        }

        for (ITrustedWebActivityServiceDefault item : due) {
            String id = item.deleteDirectoryFromInternalStorage;
            Intent intent = _BOUNDARY.deleteImagesFromInternalStoragedefault(this.context, cancel.deleteImagesFromInternalStoragedefault(item));
            Logger logger = Logger.get();
            String logTag = tag;
            int length = 51 - Color.red(0);
            byte shift = (byte) (112 - View.MeasureSpec.getMode(0));
            char[] input = {};
            Object[] output = new Object[1];
            decodeString(length, shift, input, output);
            String prefix = ((String) output[0]).intern();
            logger.debug(logTag, (new StringBuilder(prefix)).append(id).append(")").toString());
            this.host.JalteZoSDKSecureFileStorageHelper().byteArrayToBitmap().execute(new onActivityResized.byteArrayToBitmap(this.host, intent, this.index));
        }

        this.collector.JalteZoSDKSecureFileStorageHelper();
    }

    // Decodes an obfuscated string and stores it in output[0].
    private static void decodeString(int length, byte shift, char[] input, Object[] output) {
        try {
            int zero = 2 % 2;
            stop state = new stop();
            char[] table = decodeChars;
            Throwable failure;
            decode:
            {
                if (table != null) {
                    int step = decodeCounter + 73;
                    decodeFlag = step % 128;
                    int parity = step % 2;
                    int count = table.length;
                    char[] mapped = new char[count];
                    for (int i = 0; i < count; i++) {
                        char c = table[i];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                char first = (char) (64330 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                int second = 3447 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int third = 26 - TextUtils.indexOf("", "");
                                byte start = (byte) 0;
                                byte size = (byte) start;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(first, second, third, 391003638, false, decodeBytes(start, size, (byte) (size + 1)), new Class[]{Integer.TYPE});
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = value;
                    }
                    table = mapped;
                }

                char rawKey = decodeKey;
                char key;
                try {
                    Object[] args = {(int) rawKey};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char first = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64329);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int second = 3448 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int third = 26 - View.MeasureSpec.getMode(0);
                        byte start = (byte) 0;
                        byte size = (byte) start;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(first, second, third, 391003638, false, decodeBytes(start, size, (byte) (size + 1)), new Class[]{Integer.TYPE});
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }

                char[] out = new char[length];
                int pairs;
                if (length % 2 != 0) {
                    int step = decodeFlag + 119;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    pairs = length - 1;
                    out[pairs] = (char) (input[pairs] - shift);
                } else {
                    pairs = length;
                }

                if (pairs > 1) {
                    int step = decodeFlag + 71;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    state.position = 0;
                    while (state.position < pairs) {
                        state.first = input[state.position];
                        state.second = input[state.position + 1];
                        if (state.first == state.second) {
                            out[state.position] = (char) (state.first - shift);
                            out[state.position + 1] = (char) (state.second - shift);
                        } else {
                            int column;
                            try {
                                Object[] args = {state, state, (int) key, state, state, (int) key, state, state, (int) key, state, state, (int) key, state};
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char first = (char) Color.argb(0, 0, 0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int second = 2746 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1));
                                    int third = 67 - Color.blue(0);
                                    byte start = (byte) 0;
                                    byte size = (byte) start;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(first, second, third, -993025624, false, decodeBytes(start, size, (byte) size), new Class[]{Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }

                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) key, (int) key, state, state, (int) key, (int) key, state, (int) key, state};
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (-16777216 - Color.rgb(0, 0, 0)), 641 - ExpandableListView.getPackedPositionChild(0L), Color.green(0) + 74, 1422785324, false, "", new Class[]{Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                out[state.position] = table[firstIndex];
                                out[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + key - 1) % key;
                                state.secondColumn = (state.secondColumn + key - 1) % key;
                                int firstIndex = state.firstRow * key + state.firstColumn;
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                out[state.position] = table[firstIndex];
                                out[state.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * key + state.secondColumn;
                                int secondIndex = state.secondRow * key + state.firstColumn;
                                out[state.position] = table[firstIndex];
                                out[state.position + 1] = table[secondIndex];
                            }
                        }

                        state.position += 2;
                    }
                }

                int i = 0;
                while (i < length) {
                    int step = decodeCounter + 63;
                    decodeFlag = step % 128;
                    if (step % 2 == 0) {
                        out[i] ^= 0x14cb;
                        i += 32;
                        continue;
                    }
                    out[i] ^= 0x359a;
                    i++;
                }

                String result = new String(out);
                int step = decodeFlag + 17;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                output[0] = result;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initChars() {
        decodeChars = new char[]{};
        decodeKey = '\u3d43';
    }

    private static String decodeBytes(byte start, byte size, short seed) {
        byte[] table = decodeTable;
        int value = 116 - seed;
        int cursor = start * 4 + 4;
        int last = size * 3;
        byte[] bytes = new byte[last + 1];
        int i = 0;
        if (table == null) {
            value = -value + last;
            cursor++;
        }
        while (true) {
            bytes[i] = (byte) value;
            if (i == last) {
                break;
            }
            i++;
            value = -table[cursor] + value;
            cursor++;
        }
        return new String(bytes, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
