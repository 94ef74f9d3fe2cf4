package com.google.mlkit.vision.label.custom;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_label_custom_common.zzd;
import com.google.android.gms.internal.mlkit_vision_label_custom_common.zze;
import com.google.mlkit.common.model.CustomRemoteModel;
import com.google.mlkit.common.model.LocalModel;
import com.google.mlkit.vision.label.ImageLabelerOptionsBase;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import guard.DecodeCursor;
import guard.DecodeState;
import guard.MethodCache;

public class CustomImageLabelerOptions extends ImageLabelerOptionsBase {
    private final LocalModel localModel;
    private final int maxResultCount;
    private final CustomRemoteModel remoteModel;
    private static final byte[] lookupBytes = {};
    private static final int lookupKey = 252;
    private static int stateIndex = 0;
    private static int page = 0;
    private static int count = 1;
    private static int size = 1;
    private static char[] characters = {};

    // Builds the name of a reflectively resolved method from the lookup table.
    private static String decodeLookupName(byte b, int n, int i) {
        int value = 119 - n;
        int index = 3 - i * 2;
        int length = b * 4 + 1;
        byte[] source = lookupBytes;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            value += -source[index];
            position = next;
        }
    }

    // Decodes an encoded string into out[0].
    private static void decodeChars(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = characters;
            Throwable failure;
            decode: {
                if (source != null) {
                    int total = source.length;
                    char[] mapped = new char[total];
                    for (int i = 0; i < total; i++) {
                        char c = source[i];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.getCachedMethod(1907107854);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char key = (char) (14154
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                int start = (ViewConfiguration.getTapTimeout() >> 16) + 2960;
                                int span = TextUtils.indexOf("", '0', 0, 0) + 41;
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = MethodCache.resolveMethod(key, start, span, 1676012700, false,
                                        decodeLookupName(zero, one, (byte) (one - 1)), new Class[]{int.class});
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = value;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (flags != null) {
                    int next = stateIndex + 31;
                    count = next % 128;
                    char[] result;
                    char previous;
                    if (next % 2 == 0) {
                        result = new char[length];
                        state.position = 1;
                        previous = '\u0001';
                    } else {
                        result = new char[length];
                        state.position = 0;
                        previous = '\0';
                    }
                    while (state.position < length) {
                        if (flags[state.position] == 1) {
                            int step = count + 115;
                            stateIndex = step % 128;
                            int index = state.position;
                            char current = chars[state.position];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.getCachedMethod(44351741);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    int start = 3662 - TextUtils.getTrimmedLength("");
                                    int span = Color.rgb(0, 0, 0) + 16777226;
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    method = MethodCache.resolveMethod(key, start, span, 283968623,
                                            false, decodeLookupName(zero, same, (byte) same),
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            result[index] = value;
                        } else {
                            int index = state.position;
                            char current = chars[state.position];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.getCachedMethod(-1026622430);
                                if (method == null) {
                                    method = MethodCache.resolveMethod((char) (41830
                                            - Color.argb(0, 0, 0, 0)), 908 - Color.blue(0),
                                            119 - AndroidCharacter.getMirror('0'), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            result[index] = value;
                        }
                        previous = result[state.position];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.getCachedMethod(-1863390846);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodCache.resolveMethod((char) (28715
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        View.getDefaultSize(0, 0) + 174,
                                        72 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    chars = result;
                }
                if (rotation > 0) {
                    int next = count + 17;
                    stateIndex = next % 128;
                    if (next % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 0, length);
                        System.arraycopy(copy, 1, chars, length >> rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length % rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.position = 0;
                    while (state.position < length) {
                        int next = stateIndex + 19;
                        count = next % 128;
                        reversed[state.position] = chars[length - state.position - 1];
                        state.position++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int next = stateIndex + 7;
                    count = next % 128;
                    int i = 0;
                    while (true) {
                        state.position = i;
                        if (state.position >= length) {
                            break;
                        }
                        chars[state.position] = (char) (chars[state.position] - params[2]);
                        i = state.position + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class Builder extends ImageLabelerOptionsBase.Builder {
        private LocalModel localModel;
        private int maxResultCount = 10;
        private CustomRemoteModel remoteModel;
        private static final byte[] lookupBytes = {};
        private static final int lookupKey = 92;
        private static int stateIndex = 0;
        private static int page = 0;
        private static int count = 1;
        private static int size = 1;
        private static int length = 2032332506;

        public CustomImageLabelerOptions.Builder withExecutor(Executor executor) {
            int next = page + 71;
            size = next % 128;
            CustomImageLabelerOptions.Builder builder = (CustomImageLabelerOptions.Builder) super.setExecutor(executor);
            next = size + 31;
            page = next % 128;
            if (next % 2 != 0) {
                int unused = 19 / 0;
            }
            return builder;
        }

        public CustomImageLabelerOptions.Builder setMaxResultCount(int maxResultCount) {
            int current = page;
            int next = current + 115;
            int nextSize = next % 128;
            size = nextSize;
            boolean z;
            if (maxResultCount > 0) {
                current += 17;
                size = current % 128;
                z = true;
            } else {
                nextSize += 125;
                page = nextSize % 128;
                z = false;
            }
            Object[] args = {maxResultCount};
            int rotation = Color.red(0) + 17;
            char[] encoded = {};
            int outLength = Color.argb(0, 0, 0, 0) + 42;
            int offset = 206 - TextUtils.getCapsMode("", 0, 0);
            Object[] decoded = new Object[1];
            decodeChars(rotation, encoded, outLength, offset, true, decoded);
            Preconditions.checkArgument(z, ((String) decoded[0]).intern(), args);
            this.maxResultCount = maxResultCount;
            return this;
        }

        public Builder(CustomRemoteModel customRemoteModel) {
            Preconditions.checkNotNull(customRemoteModel);
            this.remoteModel = customRemoteModel;
        }

        public Builder(LocalModel localModel2) {
            Preconditions.checkNotNull(localModel2);
            this.localModel = localModel2;
        }

        // Builds the name of a reflectively resolved method from the lookup table.
        private static String decodeName(int n, short s, short s2) {
            int index = s2 * 2 + 4;
            byte[] source = lookupBytes;
            int last = n * 2;
            int value = 106 - s * 4;
            byte[] result = new byte[last + 1];
            int position = -1;
            if (source == null) {
                value = index + last;
                index++;
            }
            while (true) {
                position++;
                result[position] = (byte) value;
                if (position == last) {
                    return new String(result, 0);
                }
                value += source[index];
                index++;
            }
        }

        // Decodes an encoded string into out[0].
        private static void decodeChars(int rotation, char[] encoded, int outLength, int offset, boolean reverse, Object[] out) {
            try {
                DecodeCursor cursor = new DecodeCursor();
                char[] chars = new char[outLength];
                cursor.position = 0;
                Throwable failure;
                decode: while (true) {
                    if (cursor.position >= outLength) {
                        if (rotation > 0) {
                            int next = count + 49;
                            stateIndex = next % 128;
                            cursor.shift = rotation;
                            char[] copy = new char[outLength];
                            System.arraycopy(chars, 0, copy, 0, outLength);
                            System.arraycopy(copy, 0, chars, outLength - cursor.shift, cursor.shift);
                            System.arraycopy(copy, cursor.shift, chars, 0, outLength - cursor.shift);
                        }
                        if (reverse) {
                            int next = count + 115;
                            stateIndex = next % 128;
                            char[] reversed = new char[outLength];
                            cursor.position = 0;
                            next = stateIndex + 39;
                            count = next % 128;
                            while (cursor.position < outLength) {
                                reversed[cursor.position] = chars[outLength - cursor.position - 1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = MethodCache.getCachedMethod(716388514);
                                    if (method == null) {
                                        char key = (char) (55686 - View.resolveSize(0, 0));
                                        int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2350;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int span = 46 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        method = MethodCache.resolveMethod(key, start, span, 955972656,
                                                false, decodeName(zero, same, (byte) same), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int step = stateIndex + 75;
                                count = step % 128;
                            }
                            chars = reversed;
                        }
                        out[0] = new String(chars);
                        return;
                    }
                    int next = count + 105;
                    stateIndex = next % 128;
                    cursor.current = encoded[cursor.position];
                    chars[cursor.position] = (char) (offset + cursor.current);
                    int index = cursor.position;
                    char c = chars[index];
                    int key = length;
                    char value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        Object method = MethodCache.getCachedMethod(1491260413);
                        if (method == null) {
                            method = MethodCache.resolveMethod((char) (3569
                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                    TextUtils.getCapsMode("", 0, 0) + 1230,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24, 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    chars[index] = value;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.getCachedMethod(716388514);
                        if (method == null) {
                            char methodKey = (char) (55686 - Drawable.resolveOpacity(0, 0));
                            int start = 2350 - TextUtils.indexOf("", "", 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int span = 46 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            method = MethodCache.resolveMethod(methodKey, start, span, 955972656, false,
                                    decodeName(zero, same, (byte) same), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        public CustomImageLabelerOptions.Builder withConfidenceThreshold(float f) {
            int next = page + 5;
            size = next % 128;
            CustomImageLabelerOptions.Builder builder = (CustomImageLabelerOptions.Builder) super.setConfidenceThreshold(f);
            if (next % 2 == 0) {
                int unused = 37 / 0;
            }
            next = page + 65;
            size = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return builder;
        }

        static LocalModel getLocalModel2(CustomImageLabelerOptions.Builder builder) {
            int current = page;
            int next = current + 81;
            size = next % 128;
            LocalModel localModel2 = builder.localModel;
            if (next % 2 == 0) {
                int unused = 91 / 0;
            }
            current += 43;
            size = current % 128;
            if (current % 2 == 0) {
                throw null;
            }
            return localModel2;
        }

        static CustomRemoteModel getRemoteModel2(CustomImageLabelerOptions.Builder builder) {
            int next = size + 79;
            int current = page = next % 128;
            CustomRemoteModel customRemoteModel = builder.remoteModel;
            next = current + 87;
            size = next % 128;
            return customRemoteModel;
        }

        public CustomImageLabelerOptions buildOptions() {
            CustomImageLabelerOptions customImageLabelerOptions = new CustomImageLabelerOptions(this);
            int next = size + 33;
            page = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return customImageLabelerOptions;
        }

        static int getMaxResultCount2(CustomImageLabelerOptions.Builder builder) {
            int next = size + 75;
            page = next % 128;
            int result = builder.maxResultCount;
            if (next % 2 != 0) {
                throw null;
            }
            return result;
        }

        @Override
        public final ImageLabelerOptionsBase build() {
            int next = page + 65;
            size = next % 128;
            if (next % 2 == 0) {
                buildOptions();
                ((Object) null).hashCode();
                throw null;
            }
            return buildOptions();
        }

        @Override
        public final ImageLabelerOptionsBase.Builder setConfidenceThreshold(float f) {
            int next = page + 95;
            size = next % 128;
            if (next % 2 == 0) {
                withConfidenceThreshold(f);
                throw null;
            }
            CustomImageLabelerOptions.Builder builder = withConfidenceThreshold(f);
            next = size + 15;
            page = next % 128;
            return builder;
        }

        @Override
        public final ImageLabelerOptionsBase.Builder setExecutor(Executor executor) {
            int next = size + 31;
            page = next % 128;
            if (next % 2 != 0) {
                withExecutor(executor);
                throw null;
            }
            return withExecutor(executor);
        }

        // Throws a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public LocalModel getLocalModel() {
        int next = size + 97;
        page = next % 128;
        LocalModel localModel2 = this.localModel;
        if (next % 2 != 0) {
            int unused = 53 / 0;
        }
        return localModel2;
    }

    public int getMaxResultCount() {
        int current = page;
        int next = current + 125;
        size = next % 128;
        int result = this.maxResultCount;
        next = current + 89;
        size = next % 128;
        return result;
    }

    public CustomRemoteModel getRemoteModel() {
        int next = page + 7;
        size = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.remoteModel;
    }

    CustomImageLabelerOptions(Builder builder) {
        super(builder);
        this.maxResultCount = Builder.getMaxResultCount2(builder);
        this.localModel = Builder.getLocalModel2(builder);
        this.remoteModel = Builder.getRemoteModel2(builder);
    }

    @Override
    public int hashCode() {
        int next = page + 59;
        size = next % 128;
        int hash = Objects.hashCode(Integer.valueOf(super.hashCode()), Integer.valueOf(this.maxResultCount), this.localModel, this.remoteModel);
        next = size + 5;
        page = next % 128;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        int next = page + 3;
        size = next % 128;
        if (next % 2 == 0) {
            int unused = 52 / 0;
            if (obj == this) {
                return true;
            }
        } else if (obj == this) {
            return true;
        }
        if (!(obj instanceof CustomImageLabelerOptions)) {
            return false;
        }
        CustomImageLabelerOptions customImageLabelerOptions = (CustomImageLabelerOptions) obj;
        if (super.equals(customImageLabelerOptions)) {
            int step = page + 13;
            size = step % 128;
            if (this.maxResultCount == customImageLabelerOptions.getMaxResultCount()) {
                step = page + 93;
                size = step % 128;
                if (Objects.equal(this.localModel, customImageLabelerOptions.localModel) && Objects.equal(this.remoteModel, customImageLabelerOptions.remoteModel)) {
                    return true;
                }
            }
        }
        int last = size + 63;
        page = last % 128;
        if (last % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return false;
    }

    @Override
    public String toString() {
        int next = page + 83;
        size = next % 128;
        zzd helper = zze.zza(this);
        LocalModel localModel2 = this.localModel;
        Object[] decoded = new Object[1];
        decodeChars(new byte[]{}, false, new int[]{}, decoded);
        helper.zzc(((String) decoded[0]).intern(), localModel2);
        int count2 = this.maxResultCount;
        decoded = new Object[1];
        decodeChars(new byte[]{}, true, new int[]{}, decoded);
        helper.zzb(((String) decoded[0]).intern(), count2);
        decoded = new Object[1];
        decodeChars(new byte[]{}, false, new int[]{}, decoded);
        helper.zza(((String) decoded[0]).intern(), super.getConfidenceThreshold());
        CustomRemoteModel customRemoteModel = this.remoteModel;
        decoded = new Object[1];
        decodeChars(new byte[]{}, false, new int[]{}, decoded);
        helper.zzc(((String) decoded[0]).intern(), customRemoteModel);
        String result = helper.toString();
        next = size + 69;
        page = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }
}
