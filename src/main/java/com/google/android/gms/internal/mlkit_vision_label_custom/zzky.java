package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

import kotlinx.coroutines.scheduling.TaskContextImpl;

import lookup.onItemLoaded;

import org.brarotro.mobile.messaging.resources.R;

public final class zzky {
    private static int byteArrayToBitmap = 0;
    private static final byte[] $$a = {};
    private static final int $$b = 135;
    private static int bitmapToByteArray = 1;

    // Resolves reflected members through onItemLoaded and returns a four-slot array:
    // the input, a hashed value, a derived value and an empty String array.
    public static Object[] bitmapToByteArray(Context context, int in, int length) {
        try {
            int entryParity = 2 % 2;
            int markerValue = zzky.bitmapToByteArray;
            int entryStep = ((markerValue | 5) << 1) - (markerValue ^ 5);
            zzky.byteArrayToBitmap = entryStep % 128;
            int entryStepParity = entryStep % 2;
            int now = (int) System.currentTimeMillis();
            int timeMask = ~now & 0x1476e95c | 0xeb8916a3 & now;
            int maskedInput = ~(in & timeMask) & (in | timeMask);
            long resolved;
            try {
                Object[] args = new Object[2];
                args[1] = new int[]{};
                args[0] = maskedInput;
                Object converter = onItemLoaded.bitmapToByteArray(1988537490);
                if (converter == null) {
                    char kind = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int start = Gravity.getAbsoluteGravity(0, 0) + 3386;
                    int count = KeyEvent.getDeadChar(0, 0) + 19;
                    byte[] table = $$a;
                    byte first = (byte) table[14];
                    byte second = (byte) table[16];
                    Object[] decoded = new Object[1];
                    a(first, (byte) first, second, decoded);
                    converter = onItemLoaded.deleteImagesFromInternalStoragedefault(kind, start, count, 1691314176, false,
                            (String) decoded[0], new Class[]{int.class, int[].class});
                }
                resolved = (Long) ((Method) converter).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long constant = -1101221239;
            int freeMemory = (int) Runtime.getRuntime().freeMemory();
            long negativeWeight = -68;
            long allBits = -1;
            long notConstant = constant ^ allBits;
            long notResolved = resolved ^ allBits;
            long freeLong = freeMemory;
            long notFree = freeLong ^ allBits;
            long polynomial = 69 * constant + -67 * resolved
                    + ((freeLong | resolved) ^ allBits | ((notConstant | notResolved | notFree) ^ allBits | (constant | resolved) ^ allBits)) * negativeWeight
                    + ((notConstant | notFree | resolved) ^ allBits) * negativeWeight + 68 * (notConstant | allBits ^ (notResolved | notFree)) + -515666450;
            int highBits = (int) (polynomial >> 32);
            int counterValue = zzky.byteArrayToBitmap;
            int checkStep = ((counterValue | 0x6d) << 1) - (counterValue ^ 0x6d);
            int nextMarker = checkStep % 128;
            zzky.bitmapToByteArray = nextMarker;
            if (checkStep % 2 == 0) {
                Runtime.getRuntime().maxMemory();
                throw null;
            }
            int notIn = ~in;
            int highPart = highBits & 1254491354 + (~(0x7deed9fe | in) | ~(0xd3992fa9 | notIn)) * -318
                    + (~(0x82992621 | in) | 0x51000988) * -318 + (~(0x7d66d9de | in) | 0x2ceed076) * 318;
            int lowPart = (int) polynomial & 1771465493 + (~(0xdac5ab8 | in) | 0xb0020506) * 576
                    + (~(notIn | 0xbdae5fbe) | 0x8000008) * 576 + 76238208;
            int combined = highPart & lowPart | highPart ^ lowPart;
            int nextStep = (nextMarker & 0x41) + (nextMarker | 0x41);
            int nextCounter = nextStep % 128;
            zzky.byteArrayToBitmap = nextCounter;
            if (nextStep % 2 != 0) {
                throw null;
            }
            int combinedInt = (int) (long) combined;
            int unmasked = ~combinedInt & timeMask | ~timeMask & combinedInt;
            Object[] result;
            if (unmasked != in) {
                int branchStep = (nextCounter ^ 0x4d) + ((nextCounter & 0x4d) << 1);
                zzky.bitmapToByteArray = branchStep % 128;
                int branchParity = branchStep % 2;
                String[] names = new String[0];
                int layoutStep = nextCounter + 49;
                zzky.bitmapToByteArray = layoutStep % 128;
                int[] slot;
                int slotIndex;
                if (layoutStep % 2 == 0) {
                    result = new Object[4];
                    result[0] = new int[1];
                    result[1] = new int[0];
                    slot = new int[1];
                    slotIndex = 4;
                } else {
                    result = new Object[4];
                    result[0] = new int[1];
                    result[1] = new int[1];
                    slot = new int[1];
                    slotIndex = 2;
                }
                int storeStep = nextCounter + 125;
                zzky.bitmapToByteArray = storeStep % 128;
                int storeParity = storeStep % 2;
                result[slotIndex] = slot;
                int[] inputSlot = (int[]) result[0];
                int writeStep = (nextCounter & 0x5d) + (nextCounter | 0x5d);
                int writeCounter = writeStep % 128;
                zzky.bitmapToByteArray = writeCounter;
                if (writeStep % 2 == 0) {
                    inputSlot[1] = in;
                    ((int[]) result[4])[1] = unmasked;
                } else {
                    inputSlot[0] = in;
                    ((int[]) result[2])[0] = unmasked;
                }
                int invertedIn = ~in;
                int offsetMix = -2020638498 + (~(0x313d56f8 | invertedIn) | 0xaad2cce) * -328 + (in | 0xaad2cce) * 164
                        + (~(in | 0xcec2a907) | 0x2d04c8 | ~(invertedIn | 0x3bbd7efe)) * 164;
                int offsetSum = -(-((offsetMix ^ 0x10) + ((0x10 & offsetMix) << 1)));
                int seed = ((length | offsetSum) << 1) - (offsetSum ^ length);
                // xorshift over the seed
                int left13 = seed << 13;
                int afterLeft = (left13 | seed) & ~(seed & left13);
                int right17 = afterLeft >>> 17;
                int afterRight = ~afterLeft & right17 | ~right17 & afterLeft;
                int left5 = afterRight << 5;
                int hashed = ~afterRight & left5 | ~left5 & afterRight;
                Object hashSlot = result[1];
                writeCounter += 25;
                zzky.byteArrayToBitmap = writeCounter % 128;
                int hashParity = writeCounter % 2;
                ((int[]) hashSlot)[0] = hashed;
                result[3] = names;
            } else {
                Object flagField = onItemLoaded.bitmapToByteArray(-704363751);
                if (flagField == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char kind = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    int start = ExpandableListView.getPackedPositionChild(0L) + 1491;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int count = 42 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    byte[] table = $$a;
                    byte first = (byte) table[16];
                    byte second = (byte) table[14];
                    Object[] decoded = new Object[1];
                    a(first, (byte) first, second, decoded);
                    flagField = onItemLoaded.deleteImagesFromInternalStoragedefault(kind, start, count, -1001551989, false,
                            (String) decoded[0], null);
                }
                int adjustedIn;
                if (((Field) flagField).getInt(null) != 0) {
                    int counterNow = zzky.byteArrayToBitmap;
                    int flagStep = ((counterNow | 0xd) << 1) - (counterNow ^ 0xd);
                    zzky.bitmapToByteArray = flagStep % 128;
                    adjustedIn = flagStep % 2 == 0 ? in ^ 0x2a : ~(in & 9) & (in | 9);
                    int followStep = (counterNow ^ 0x17) + ((counterNow & 0x17) << 1);
                    zzky.bitmapToByteArray = followStep % 128;
                    int followParity = followStep % 2;
                } else {
                    adjustedIn = in;
                }
                Object flagFieldCheck = onItemLoaded.bitmapToByteArray(-704363751);
                if (flagFieldCheck == null) {
                    char kind = (char) View.MeasureSpec.getMode(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int start = 1491 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int count = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41;
                    byte[] table = $$a;
                    byte first = (byte) table[16];
                    byte second = (byte) table[14];
                    Object[] decoded = new Object[1];
                    a(first, (byte) first, second, decoded);
                    flagFieldCheck = onItemLoaded.deleteImagesFromInternalStoragedefault(kind, start, count, -1001551989, false,
                            (String) decoded[0], null);
                }
                int shift;
                if (((Field) flagFieldCheck).getInt(null) != 0) {
                    int shiftStep = zzky.byteArrayToBitmap + 49;
                    zzky.bitmapToByteArray = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    shift = 16;
                } else {
                    int shiftStep = zzky.byteArrayToBitmap + 1;
                    zzky.bitmapToByteArray = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    shift = 0;
                }
                String[] names = new String[0];
                result = new Object[4];
                int[] inputSlot = (int[]) (result[0] = new int[1]);
                result[1] = new int[1];
                int[] adjustedSlot = (int[]) (result[2] = new int[1]);
                inputSlot[0] = in;
                adjustedSlot[0] = adjustedIn;
                int noise = ~new Random().nextInt();
                int noiseMix = -998586650 + (~(noise | 0x39a5eafd) | 0xc41a0502) * -160
                        + (~(noise | 0xfdbb6736) | 0x39a5eafd) * 160;
                int mixStep = zzky.bitmapToByteArray + 95;
                zzky.byteArrayToBitmap = mixStep % 128;
                int taskValue;
                int partial;
                if (mixStep % 2 != 0) {
                    taskValue = TaskContextImpl.bitmapToByteArray();
                    int negatedMix = -noiseMix;
                    int quotient = shift * 46 / ((negatedMix ^ 0x2e) + ((negatedMix & 0x2e) << 1));
                    int invertedMix = ~noiseMix;
                    int invertedTask = ~taskValue;
                    int mixAndTask = ~(invertedMix & invertedTask | invertedMix ^ invertedTask);
                    partial = quotient >>> -90 % (mixAndTask & shift | shift ^ mixAndTask);
                } else {
                    taskValue = TaskContextImpl.bitmapToByteArray();
                    int weighted = shift * 46 + noiseMix * 46;
                    int maskedWeighted = -(-((~(~noiseMix | ~taskValue) | shift) * -90));
                    partial = ((weighted | maskedWeighted) << 1) - (weighted ^ maskedWeighted);
                }
                int notNoiseMix = ~noiseMix;
                int mixWithoutTask = ~(notNoiseMix & taskValue | notNoiseMix ^ taskValue);
                int neitherShiftNorMix = ~(shift | noiseMix);
                int weightedMix = -(-(-45 * (mixWithoutTask & neitherShiftNorMix | mixWithoutTask ^ neitherShiftNorMix)));
                int partialSum = ((partial | weightedMix) << 1) - (partial ^ weightedMix);
                int invertedNoiseMix = ~noiseMix;
                int invertedShift = ~shift;
                int shiftWithoutTask = ~(invertedShift & taskValue | invertedShift ^ taskValue);
                int shiftOrNotMix = invertedNoiseMix & shiftWithoutTask | invertedNoiseMix ^ shiftWithoutTask;
                int notTask = ~taskValue;
                int taskWithoutShift = ~(notTask & shift | notTask ^ shift);
                int markerNow = zzky.bitmapToByteArray;
                int sumStep = ((markerNow | 0x35) << 1) - (markerNow ^ 0x35);
                zzky.byteArrayToBitmap = sumStep % 128;
                int sumParity = sumStep % 2;
                int weightedTask = -(-(45 * (taskWithoutShift | shiftOrNotMix)));
                int combinedMix = (partialSum & weightedTask) + (weightedTask | partialSum);
                int resourceValue = R.string.getActiveThreadCount();
                int scaledMix = combinedMix * -167;
                int scaledLength = length * -167;
                int scaledSum = (scaledMix ^ scaledLength) + ((scaledMix & scaledLength) << 1);
                int invertedCombined = ~combinedMix;
                int invertedLength = ~length;
                int combinedAndLength = ~(invertedCombined & invertedLength | invertedCombined ^ invertedLength);
                int notLength = ~length;
                int counterLater = zzky.byteArrayToBitmap;
                int lateStep = (counterLater ^ 0xf) + ((counterLater & 0xf) << 1);
                zzky.bitmapToByteArray = lateStep % 128;
                int lateParity = lateStep % 2;
                int lengthWithoutResource = ~(notLength & resourceValue
                        | notLength ^ resourceValue);
                int weightedOverlap = -(-(336 * (combinedAndLength & lengthWithoutResource | combinedAndLength ^ lengthWithoutResource)));
                int overlapSum = (scaledSum & weightedOverlap) + (weightedOverlap | scaledSum);
                int neitherLengthNorMix = ~(length | combinedMix);
                int neitherMixNorResource = ~(combinedMix ^ resourceValue
                        | combinedMix & resourceValue);
                int weightedNeither = -(-((neitherLengthNorMix & neitherMixNorResource | neitherLengthNorMix ^ neitherMixNorResource) * -168));
                int neitherSum = ((overlapSum | weightedNeither) << 1) - (weightedNeither ^ overlapSum);
                int invertedResource = ~resourceValue;
                int finalStep = (counterLater ^ 0x41) + ((counterLater & 0x41) << 1);
                zzky.bitmapToByteArray = finalStep % 128;
                int finalParity = finalStep % 2;
                int weightedRemainder = 168 * (~(invertedResource & combinedMix | invertedResource ^ combinedMix) | invertedLength);
                int seed = (neitherSum ^ weightedRemainder) + ((weightedRemainder & neitherSum) << 1);
                // xorshift over the seed
                int afterLeft = seed ^ seed << 13;
                int afterRight = afterLeft ^ afterLeft >>> 17;
                int left5 = afterRight << 5;
                ((int[]) result[1])[0] = (afterRight | left5) & ~(afterRight & left5);
                result[3] = names;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Decodes a string from the $$a table into result[0].
    private static void a(short size, byte offset, int length, Object[] result) {
        int value = 103 - (offset * 30);
        int scaled = size * 28;
        byte[] table = $$a;
        int index = 4 + (length * 31);
        byte[] out = new byte[(scaled + 4)];
        int last = scaled + 3;
        int position;
        if (table == null) {
            value = last + -value - 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = table[index];
            position++;
            value = value + -delta - 2;
            index++;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
