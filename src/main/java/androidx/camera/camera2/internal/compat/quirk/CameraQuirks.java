package androidx.camera.camera2.internal.compat.quirk;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.impl.QuirkSettingsHolder;
import androidx.camera.core.impl.Quirks;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.IndexHolder;
import runtime.MethodCache;

public class CameraQuirks {
    private static char[] charTable;
    private static int counterA = 0;
    private static final int keyLength = 236;
    private static int counterB = 1;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static int stateA = 0;
    private static final byte[] emptyKeyBytes = new byte[]{};
    private static final String TAG;

    static {
        initCharTable();
        Object[] decodedTag = new Object[1];
        decodeString(new byte[]{1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1}, true, new int[]{}, decodedTag);
        TAG = ((String) decodedTag[0]).intern();
        int next = stateA + 59;
        stateB = next % 128;
        int parity = next % 2;
    }

    private CameraQuirks() {
    }

    public static Quirks get(String cameraId, CameraCharacteristicsCompat cameraCharacteristics) {
        int unused = 2 % 2;
        QuirkSettings quirkSettings = QuirkSettingsHolder.instance().get();

        List<Quirk> quirks = new ArrayList<>();

        if (quirkSettings.shouldEnableQuirk(AeFpsRangeLegacyQuirk.class,
                AeFpsRangeLegacyQuirk.load(cameraCharacteristics))) {
            quirks.add(new AeFpsRangeLegacyQuirk(cameraCharacteristics));
        }

        if (quirkSettings.shouldEnableQuirk(AspectRatioLegacyApi21Quirk.class,
                AspectRatioLegacyApi21Quirk.load(cameraCharacteristics))) {
            quirks.add(new AspectRatioLegacyApi21Quirk());
            int next = stateC + 81;
            stateD = next % 128;
            int parity = next % 2;
        }

        if (quirkSettings.shouldEnableQuirk(JpegHalCorruptImageQuirk.class,
                JpegHalCorruptImageQuirk.load(cameraCharacteristics))) {
            quirks.add(new JpegHalCorruptImageQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(JpegCaptureDownsizingQuirk.class,
                JpegCaptureDownsizingQuirk.load(cameraCharacteristics))) {
            quirks.add(new JpegCaptureDownsizingQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(CamcorderProfileResolutionQuirk.class,
                CamcorderProfileResolutionQuirk.load(cameraCharacteristics))) {
            quirks.add(new CamcorderProfileResolutionQuirk(cameraCharacteristics));
        }

        if (quirkSettings.shouldEnableQuirk(CaptureNoResponseQuirk.class,
                CaptureNoResponseQuirk.load(cameraCharacteristics))) {
            quirks.add(new CaptureNoResponseQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(LegacyCameraOutputConfigNullPointerQuirk.class,
                LegacyCameraOutputConfigNullPointerQuirk.load(cameraCharacteristics))) {
            quirks.add(new LegacyCameraOutputConfigNullPointerQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(LegacyCameraSurfaceCleanupQuirk.class,
                LegacyCameraSurfaceCleanupQuirk.load(cameraCharacteristics))) {
            quirks.add(new LegacyCameraSurfaceCleanupQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(ImageCaptureWashedOutImageQuirk.class,
                ImageCaptureWashedOutImageQuirk.load(cameraCharacteristics))) {
            quirks.add(new ImageCaptureWashedOutImageQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(CameraNoResponseWhenEnablingFlashQuirk.class,
                CameraNoResponseWhenEnablingFlashQuirk.load(cameraCharacteristics))) {
            quirks.add(new CameraNoResponseWhenEnablingFlashQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(YuvImageOnePixelShiftQuirk.class,
                YuvImageOnePixelShiftQuirk.load(cameraCharacteristics))) {
            quirks.add(new YuvImageOnePixelShiftQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(FlashTooSlowQuirk.class,
                FlashTooSlowQuirk.load(cameraCharacteristics))) {
            quirks.add(new FlashTooSlowQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(AfRegionFlipHorizontallyQuirk.class,
                AfRegionFlipHorizontallyQuirk.load(cameraCharacteristics))) {
            quirks.add(new AfRegionFlipHorizontallyQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(ConfigureSurfaceToSecondarySessionFailQuirk.class,
                ConfigureSurfaceToSecondarySessionFailQuirk.load(cameraCharacteristics))) {
            quirks.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(PreviewOrientationIncorrectQuirk.class,
                PreviewOrientationIncorrectQuirk.load(cameraCharacteristics))) {
            quirks.add(new PreviewOrientationIncorrectQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(CaptureSessionStuckQuirk.class,
                CaptureSessionStuckQuirk.load(cameraCharacteristics))) {
            quirks.add(new CaptureSessionStuckQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(ImageCaptureFlashNotFireQuirk.class,
                ImageCaptureFlashNotFireQuirk.load(cameraCharacteristics))) {
            quirks.add(new ImageCaptureFlashNotFireQuirk());
            int next = stateD + 93;
            stateC = next % 128;
            int parity = next % 2;
        }

        if (quirkSettings.shouldEnableQuirk(ImageCaptureWithFlashUnderexposureQuirk.class,
                ImageCaptureWithFlashUnderexposureQuirk.load(cameraCharacteristics))) {
            quirks.add(new ImageCaptureWithFlashUnderexposureQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(ImageCaptureFailWithAutoFlashQuirk.class,
                ImageCaptureFailWithAutoFlashQuirk.load(cameraCharacteristics))) {
            quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(IncorrectCaptureStateQuirk.class,
                IncorrectCaptureStateQuirk.load(cameraCharacteristics))) {
            quirks.add(new IncorrectCaptureStateQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(TorchFlashRequiredFor3aUpdateQuirk.class,
                TorchFlashRequiredFor3aUpdateQuirk.load(cameraCharacteristics))) {
            quirks.add(new TorchFlashRequiredFor3aUpdateQuirk(cameraCharacteristics));
        }

        if (quirkSettings.shouldEnableQuirk(PreviewStretchWhenVideoCaptureIsBoundQuirk.class,
                PreviewStretchWhenVideoCaptureIsBoundQuirk.load())) {
            quirks.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(PreviewDelayWhenVideoCaptureIsBoundQuirk.class,
                PreviewDelayWhenVideoCaptureIsBoundQuirk.load())) {
            quirks.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class,
                ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.load())) {
            quirks.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(TemporalNoiseQuirk.class,
                TemporalNoiseQuirk.load(cameraCharacteristics))) {
            quirks.add(new TemporalNoiseQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(ImageCaptureFailedForVideoSnapshotQuirk.class,
                ImageCaptureFailedForVideoSnapshotQuirk.load())) {
            quirks.add(new ImageCaptureFailedForVideoSnapshotQuirk());
        }

        if (quirkSettings.shouldEnableQuirk(
                                AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class,
                                AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.load())) {
            quirks.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
        }

        Quirks result = new Quirks(quirks);
        Object[] decodedTag = new Object[1];
        decodeString(new byte[]{1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1}, true, new int[]{}, decodedTag);
        String logTag = ((String) decodedTag[0]).intern();
        Object[] decodedPrefix = new Object[1];
        decodeString(new byte[]{}, true, new int[]{}, decodedPrefix);
        String logPrefix = ((String) decodedPrefix[0]).intern();
        Logger.d(logTag, new StringBuilder(logPrefix).append(Quirks.toString(result)).toString());
        return result;
    }

    // Builds a string from a slice of the shared char table, masked, rotated, reversed and shifted
    private static void decodeString(byte[] hashBytes, boolean shuffle, int[] keyText,
            Object[] out) {
        try {
            int unused = 2 % 2;
            IndexHolder index = new IndexHolder();
            int offset = keyText[0];
            int length = keyText[1];
            int shift = keyText[2];
            int rotation = keyText[3];
            char[] table = charTable;
            Throwable failure;

            decode:
            {
                if (table != null) {
                    int next = counterA + 37;
                    counterB = next % 128;
                    int parity = next % 2;
                    int tableLength = table.length;
                    char[] charTableCopy = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char current = table[i];
                        char decoded;
                        try {
                            Object[] args = {(int) current};
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                char loaderChar = (char) (14153 - android.os.Process.getGidForName(""));
                                int loaderOffset = Color.argb(0, 0, 0, 0) + 2960;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int loaderLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39;
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                method = MethodCache.resolve(loaderChar, loaderOffset, loaderLength, 1676012700,
                                        false, unpackKey(seed, seedCopy, (byte) seedCopy), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        charTableCopy[i] = decoded;
                    }
                    table = charTableCopy;
                }

                char[] result = new char[length];
                System.arraycopy(table, offset, result, 0, length);

                if (hashBytes != null) {
                    char[] temp = new char[length];
                    index.value = 0;
                    char temp1 = '\u0000';

                    while (index.value < length) {
                        if (hashBytes[index.value] == 1) {
                            int next = counterB + 93;
                            counterA = next % 128;
                            int parity = next % 2;
                            int position = index.value;
                            char current = result[index.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) temp1;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    char loaderChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                    int loaderOffset = View.resolveSize(0, 0) + 3662;
                                    int loaderLength = 10 - (android.os.Process.myTid() >> 22);
                                    byte seed = (byte) 0;
                                    byte seedNext = (byte) (seed + 1);
                                    method = MethodCache.resolve(loaderChar, loaderOffset, loaderLength, 283968623,
                                            false, unpackKey(seed, seedNext, (byte) (seedNext - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            temp[position] = decoded;
                        } else {
                            int position = index.value;
                            char current = result[index.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) temp1;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = MethodCache.resolve((char) ((minVolume > 0.0F
                                            ? 1 : minVolume == 0.0F ? 0 : -1) + 41830),
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 908,
                                            71 - KeyEvent.normalizeMetaState(0), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            temp[position] = decoded;
                        }

                        temp1 = temp[index.value];
                        try {
                            Object[] args = {index, index};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                        + 28715), Drawable.resolveOpacity(0, 0) + 174,
                                        72 - (ViewConfiguration.getPressedStateDuration() >> 16), -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                    int next = counterB + 11;
                    counterA = next % 128;
                    int parity = next % 2;

                    result = temp;
                }

                if (rotation > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(result, 0, temp, 0, length);
                    System.arraycopy(temp, 0, result, length - rotation, rotation);
                    System.arraycopy(temp, rotation, result, 0, length - rotation);
                }

                if (shuffle) {
                    char[] temp = new char[length];
                    index.value = 0;

                    while (index.value < length) {
                        int next = counterB + 71;
                        counterA = next % 128;
                        int parity = next % 2;
                        int newIndex = length - index.value - 1;
                        temp[index.value] = result[newIndex];
                        index.value++;
                    }

                    result = temp;
                }

                if (shift > 0) {
                    int next = counterB + 71;
                    counterA = next % 128;
                    int parity = next % 2;

                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (result[i] - shift);
                    }
                }

                out[0] = new String(result);
                return;
            }

            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    private static String unpackKey(int indexSeed, int valueSeed, int lengthSeed) {
        byte[] source = emptyKeyBytes;
        int length = 1 - lengthSeed * 2;
        int sourceIndex = 3 - indexSeed * 2;
        int value = valueSeed + 118;
        byte[] bytes = new byte[length];
        int position = 0;
        if (source == null) {
            value = sourceIndex + value;
        }

        while (true) {
            sourceIndex++;
            bytes[position] = (byte) value;
            if (++position == length) {
                return new String(bytes, 0);
            }
            value += source[sourceIndex];
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
