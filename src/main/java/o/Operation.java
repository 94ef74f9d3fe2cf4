package o;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public interface Operation {

    State.SUCCESS SUCCESS = new State.SUCCESS();
    State.IN_PROGRESS IN_PROGRESS = new State.IN_PROGRESS();

    abstract class State {

        State() {
        }

        public static final class FAILURE extends State {
            private static final byte[] nameData = {};
            private static final int nameSeed;
            private static int flowCounter;
            private static int flowState;
            private static int bitmapToByteArray;
            private static int JalteZoSDKSecureFileStorageHelper;
            private static char[] encodedText;
            private static long textKey;
            private final Throwable throwable;

            static {
                nameSeed = 212;
                flowCounter = 0;
                flowState = 1;
                bitmapToByteArray = 0;
                JalteZoSDKSecureFileStorageHelper = 1;
                encodedText = new char[]{};
                textKey = -4778755669606486203L;
            }

            // Decodes a slice of encodedText; the mixing steps are resolved reflectively through onItemLoaded.
            private static void decode(char key, int length, int offset, Object[] result) {
                try {
                    int questFrequency = 2 % 2;
                    setShuffleModeEnabledRemoved cursor = new setShuffleModeEnabledRemoved();
                    long[] mixedValues = new long[length];
                    cursor.index = 0;
                    int flowNext = flowCounter + 115;
                    flowState = flowNext % 128;
                    int flowParity = flowNext % 2;
                    while (cursor.index < length) {
                        int position = cursor.index;
                        char encoded = encodedText[offset + position];
                        Throwable e;
                        invokeFailed: {
                            long seed;
                            try {
                                Object[] args = {(int) encoded};
                                Object declaredMethod2 = onItemLoaded.bitmapToByteArray(1132670640);
                                if (declaredMethod2 == null) {
                                    declaredMethod2 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.getDefaultSize(0,
                                            0) + 58575), View.getDefaultSize(0, 0) + 1218,
                                            (KeyEvent.getMaxKeyCode() >> 16) + 12, 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                seed = (Long) ((Method) declaredMethod2).invoke(null, args);
                            } catch (Throwable caught) {
                                e = caught;
                                break invokeFailed;
                            }
                            long positionValue = position;
                            long keyValue = textKey;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = positionValue;
                                args[0] = seed;
                                Object declaredMethod2 = onItemLoaded.bitmapToByteArray(617652916);
                                if (declaredMethod2 == null) {
                                    char methodKey = (char) ExpandableListView.getPackedPositionType(0L);
                                    int methodOffset = 2908 - KeyEvent.normalizeMetaState(0);
                                    int methodLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
                                    byte nameArg = (byte) 0;
                                    byte nameArgCopy = (byte) nameArg;
                                    declaredMethod2 = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                            methodLength, 916022822, false, methodName(nameArg, nameArgCopy, (byte) nameArgCopy),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixed = (Long) ((Method) declaredMethod2).invoke(null, args);
                            } catch (Throwable caught) {
                                e = caught;
                                break invokeFailed;
                            }
                            mixedValues[position] = mixed;
                            try {
                                Object[] args = {cursor, cursor};
                                Object declaredMethod2 = onItemLoaded.bitmapToByteArray(-1735352777);
                                if (declaredMethod2 == null) {
                                    char methodKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 58576);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    declaredMethod2 = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1217,
                                            12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -1965466971,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) declaredMethod2).invoke(null, args);
                                continue;
                            } catch (Throwable caught) {
                                e = caught;
                            }
                        }
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char[] questBundle = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int loopNext = flowState + 39;
                        flowCounter = loopNext % 128;
                        int loopParity = loopNext % 2;
                        questBundle[cursor.index] = (char) (int) mixedValues[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object declaredMethod2 = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (declaredMethod2 == null) {
                                declaredMethod2 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        1218 - KeyEvent.getDeadChar(0, 0),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 12, -1965466971, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) declaredMethod2).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    result[0] = new String(questBundle);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public FAILURE(Throwable error) {
                throwable = error;
            }

            public Throwable getThrowable() {
                int questFrequency = 2 % 2;
                int flowNext = bitmapToByteArray + 39;
                int flowValue = flowNext % 128;
                JalteZoSDKSecureFileStorageHelper = flowValue;
                if (flowNext % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                Throwable error = throwable;
                flowValue += 93;
                bitmapToByteArray = flowValue % 128;
                int flowParity = flowValue % 2;
                return error;
            }

            @Override
            public String toString() {
                int questFrequency = 2 % 2;
                char key = (char) (15092 - TextUtils.indexOf("", ""));
                float maxVolume = AudioTrack.getMaxVolume();
                int decodedLength = 10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                Object[] newNatureImpl = new Object[1];
                decode(key, decodedLength, packedPositionGroup, newNatureImpl);
                String prefix = ((String) newNatureImpl[0]).intern();
                String voucherErrorNearingMax = new StringBuilder(prefix).append(throwable.getMessage()).append(")").toString();
                int flowNext = JalteZoSDKSecureFileStorageHelper + 39;
                bitmapToByteArray = flowNext % 128;
                int flowParity = flowNext % 2;
                return voucherErrorNearingMax;
            }

            // Builds the reflective method name from nameData.
            private static String methodName(byte offset, short count, byte base) {
                int doubled = count * 4;
                int value = 107 - base * 3;
                byte[] data = nameData;
                int position = 4 - offset * 3;
                byte[] bytes = new byte[1 - doubled];
                int last = 0 - doubled;
                int index;
                if (data == null) {
                    index = 0;
                    int next = position;
                    next++;
                    value = position + value;
                    position = next;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        return new String(bytes, 0);
                    }
                    index++;
                    byte step = data[position];
                    position++;
                    value += step;
                }
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static final class IN_PROGRESS extends State {
            private static final byte[] nameData = {};
            private static final int nameSeed;
            private static int flowCounter;
            private static int flowState;
            private static int bitmapToByteArray;
            private static int byteArrayToBitmap;
            private static char getInstance;
            private static char loadFileUsingBitmapFactory;
            private static char MyBillsEntityDataFactory;
            private static char createReaderTask;

            static {
                nameSeed = 173;
                flowCounter = 0;
                flowState = 1;
                bitmapToByteArray = 0;
                byteArrayToBitmap = 1;
                getInstance = '\u2ac4';
                loadFileUsingBitmapFactory = '\u4a85';
                MyBillsEntityDataFactory = '\u43df';
                createReaderTask = '\u3371';
            }

            // Decodes character pairs in 16 rounds; the round function is resolved reflectively through onItemLoaded.
            private static void decode(char[] stringBuilder, int cardNumberWithoutSpecialCharacters, Object[] newNatureImpl) {
                try {
                    int questFrequency = 2 % 2;
                    skipToQueueItem cursor = new skipToQueueItem();
                    char[] questBundle = new char[stringBuilder.length];
                    cursor.getInstance = 0;
                    char[] reforgeQuestItem = new char[2];
                    while (cursor.getInstance < stringBuilder.length) {
                        reforgeQuestItem[0] = stringBuilder[cursor.getInstance];
                        reforgeQuestItem[1] = stringBuilder[cursor.getInstance + 1];
                        int chestSpawned = flowCounter + 11;
                        flowState = chestSpawned % 128;
                        if (chestSpawned % 2 == 0) {
                            int doNotDisturbDevice = 5 / 5;
                        }
                        int currentLocalization = 58224;
                        int chestWarning = 0;
                        while (true) {
                            Throwable e;
                            invokeFailed: {
                                if (chestWarning < 16) {
                                    int portalRemoved = flowCounter + 1;
                                    flowState = portalRemoved % 128;
                                    int forgeRemoved = portalRemoved % 2;
                                    char teleportalSent = reforgeQuestItem[1];
                                    char receivedPortalSuccess = reforgeQuestItem[0];
                                    int leftMix = receivedPortalSuccess + currentLocalization
                                            ^ (receivedPortalSuccess << 4) + (char) (int) (MyBillsEntityDataFactory ^ 0xf7d1d4bd49eb7faL);
                                    int leftShifted = receivedPortalSuccess >>> 5;
                                    char firstShiftKey = createReaderTask;
                                    char newRight;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) firstShiftKey;
                                        args[2] = leftShifted;
                                        args[1] = leftMix;
                                        args[0] = (int) teleportalSent;
                                        Object declaredMethod2 = onItemLoaded.bitmapToByteArray(516892051);
                                        if (declaredMethod2 == null) {
                                            char methodKey = (char) (ExpandableListView.getPackedPositionType(0L) + 29672);
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            int methodOffset = (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 2085;
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            int methodLength = 18 - (zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1);
                                            byte nameArg = (byte) 0;
                                            byte nameArgCopy = (byte) nameArg;
                                            declaredMethod2 = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength,
                                                    210166017, false, methodName(nameArg, nameArgCopy, (byte) nameArgCopy),
                                                    new Class[]{int.class, int.class, int.class, int.class});
                                        }
                                        newRight = (Character) ((Method) declaredMethod2).invoke(null, args);
                                    } catch (Throwable caught) {
                                        e = caught;
                                        break invokeFailed;
                                    }
                                    reforgeQuestItem[1] = newRight;
                                    char quickTeleport = reforgeQuestItem[0];
                                    int rightMix = newRight + currentLocalization
                                            ^ (newRight << 4) + (char) (int) (getInstance ^ 0xf7d1d4bd49eb7faL);
                                    int rightShifted = newRight >>> 5;
                                    char secondShiftKey = loadFileUsingBitmapFactory;
                                    char newLeft;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) secondShiftKey;
                                        args[2] = rightShifted;
                                        args[1] = rightMix;
                                        args[0] = (int) quickTeleport;
                                        Object declaredMethod2 = onItemLoaded.bitmapToByteArray(516892051);
                                        if (declaredMethod2 == null) {
                                            char methodKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 29672);
                                            int methodOffset = 2086 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                            float pointLength = PointF.length(0.0F, 0.0F);
                                            int methodLength = 17 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                            byte nameArg = (byte) 0;
                                            byte nameArgCopy = (byte) nameArg;
                                            declaredMethod2 = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength,
                                                    210166017, false, methodName(nameArg, nameArgCopy, (byte) nameArgCopy),
                                                    new Class[]{int.class, int.class, int.class, int.class});
                                        }
                                        newLeft = (Character) ((Method) declaredMethod2).invoke(null, args);
                                    } catch (Throwable caught) {
                                        e = caught;
                                        break invokeFailed;
                                    }
                                    reforgeQuestItem[0] = newLeft;
                                    currentLocalization -= 40503;
                                    chestWarning++;
                                    continue;
                                }
                                questBundle[cursor.getInstance] = reforgeQuestItem[0];
                                questBundle[cursor.getInstance + 1] = reforgeQuestItem[1];
                                try {
                                    Object[] clanInstance = {cursor, cursor};
                                    Object declaredMethod2 = onItemLoaded.bitmapToByteArray(-848670703);
                                    if (declaredMethod2 == null) {
                                        declaredMethod2 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (-1
                                                - ExpandableListView.getPackedPositionChild(0L)),
                                                1202 - View.MeasureSpec.getSize(0), 16 + View.resolveSize(0, 0),
                                                -551316349, false, "", new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) declaredMethod2).invoke(null, clanInstance);
                                    break;
                                } catch (Throwable caught) {
                                    e = caught;
                                }
                            }
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    newNatureImpl[0] = new String(questBundle, 0, cardNumberWithoutSpecialCharacters);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private IN_PROGRESS() {
            }

            @Override
            public String toString() {
                int questFrequency = 2 % 2;
                int portalRemoved = byteArrayToBitmap + 5;
                bitmapToByteArray = portalRemoved % 128;
                int forgeRemoved = portalRemoved % 2;
                char[] stringBuilder = {};
                int decodedLength = View.resolveSize(0, 0) + 11;
                Object[] newNatureImpl = new Object[1];
                decode(stringBuilder, decodedLength, newNatureImpl);
                String voucherErrorNearingMax = ((String) newNatureImpl[0]).intern();
                int chestWarning = bitmapToByteArray + 81;
                byteArrayToBitmap = chestWarning % 128;
                if (chestWarning % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return voucherErrorNearingMax;
            }

            // Builds the reflective method name from nameData.
            private static String methodName(short base, byte offset, byte count) {
                int doubled = count * 2;
                int value = 111 - base * 4;
                byte[] data = nameData;
                int position = 3 - offset * 4;
                byte[] bytes = new byte[1 - doubled];
                int last = 0 - doubled;
                int index;
                if (data == null) {
                    index = 0;
                    value += -last;
                } else {
                    index = 0;
                }
                while (true) {
                    position++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        return new String(bytes, 0);
                    }
                    index++;
                    value += -data[position];
                }
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static final class SUCCESS extends State {
            private static final byte[] nameData = {};
            private static final int nameSeed;
            private static int flowCounter;
            private static int flowState;
            private static int deleteDirectoryFromInternalStoragedefault;
            private static int byteArrayToBitmap;
            private static int MyBillsEntityDataFactory;

            static {
                nameSeed = 201;
                flowCounter = 0;
                flowState = 1;
                deleteDirectoryFromInternalStoragedefault = 0;
                byteArrayToBitmap = 1;
                MyBillsEntityDataFactory = 2032332504;
            }

            // Shifts and mixes each character, then optionally rotates and reverses the result.
            private static void decode(boolean start, char[] stringBuilder, int cardNumberWithoutSpecialCharacters, int timeStamp, int newNatureImpl, Object[] chestRecord) {
                try {
                    int questFrequency = 2 % 2;
                    setRepeatMode cursor = new setRepeatMode();
                    char[] questBundle = new char[timeStamp];
                    cursor.getInstance = 0;
                    while (cursor.getInstance < timeStamp) {
                        cursor.loadSuccess = stringBuilder[cursor.getInstance];
                        questBundle[cursor.getInstance] = (char) (cardNumberWithoutSpecialCharacters + cursor.loadSuccess);
                        int position = cursor.getInstance;
                        char current = questBundle[position];
                        int key = MyBillsEntityDataFactory;
                        char mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) current;
                            Object declaredMethod2 = onItemLoaded.bitmapToByteArray(1491260413);
                            if (declaredMethod2 == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char methodKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        + 3568);
                                int methodOffset = View.getDefaultSize(0, 0) + 1230;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                declaredMethod2 = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 23, 1252726639, false, "", new Class[]{int.class, int.class});
                            }
                            mixed = (Character) ((Method) declaredMethod2).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        questBundle[position] = mixed;
                        try {
                            Object[] reforgeQuestItem = {cursor, cursor};
                            Object declaredMethod2 = onItemLoaded.bitmapToByteArray(716388514);
                            if (declaredMethod2 == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char methodKey = (char) (55687 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                int methodOffset = KeyEvent.normalizeMetaState(0) + 2350;
                                int methodLength = 45 - (ViewConfiguration.getTouchSlop() >> 8);
                                byte nameArg = (byte) 0;
                                byte nameArgCopy = (byte) nameArg;
                                declaredMethod2 = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength, 955972656, false,
                                        methodName(nameArg, nameArgCopy, (byte) (nameArgCopy - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) declaredMethod2).invoke(null, reforgeQuestItem);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int eventWarning = flowState + 65;
                        flowCounter = eventWarning % 128;
                        int eventParity = eventWarning % 2;
                    }
                    if (newNatureImpl > 0) {
                        cursor.minionCatch = newNatureImpl;
                        char[] resetCooldownEvent = new char[timeStamp];
                        System.arraycopy(questBundle, 0, resetCooldownEvent, 0, timeStamp);
                        System.arraycopy(resetCooldownEvent, 0, questBundle, timeStamp - cursor.minionCatch, cursor.minionCatch);
                        System.arraycopy(resetCooldownEvent, cursor.minionCatch, questBundle, 0, timeStamp - cursor.minionCatch);
                    }
                    if (start) {
                        int removeSignalEvent = flowState + 43;
                        flowCounter = removeSignalEvent % 128;
                        int removeSignalParity = removeSignalEvent % 2;
                        char[] sellChestCommand = new char[timeStamp];
                        cursor.getInstance = 0;
                        while (cursor.getInstance < timeStamp) {
                            int unclaimedChestKey = flowCounter + 3;
                            flowState = unclaimedChestKey % 128;
                            int areaRemoved = unclaimedChestKey % 2;
                            sellChestCommand[cursor.getInstance] = questBundle[timeStamp - cursor.getInstance - 1];
                            try {
                                Object[] addPlayerCommandEvent = {cursor, cursor};
                                Object declaredMethod2 = onItemLoaded.bitmapToByteArray(716388514);
                                if (declaredMethod2 == null) {
                                    char methodKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 55686);
                                    int methodOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2350;
                                    int methodLength = 45 - View.getDefaultSize(0, 0);
                                    byte nameArg = (byte) 0;
                                    byte nameArgCopy = (byte) nameArg;
                                    declaredMethod2 = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength, 955972656,
                                            false, methodName(nameArg, nameArgCopy, (byte) (nameArgCopy - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) declaredMethod2).invoke(null, addPlayerCommandEvent);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        questBundle = sellChestCommand;
                    }
                    chestRecord[0] = new String(questBundle);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private SUCCESS() {
            }

            @Override
            public String toString() {
                int questFrequency = 2 % 2;
                int ownerName = deleteDirectoryFromInternalStoragedefault + 99;
                byteArrayToBitmap = ownerName % 128;
                int ownerParity = ownerName % 2;
                char[] stringBuilder = {};
                int eventCommand = (ViewConfiguration.getTapTimeout() >> 16) + 184;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int decodedLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int rotation = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] chestRecord = new Object[1];
                decode(false, stringBuilder, eventCommand, decodedLength, rotation, chestRecord);
                String voucherErrorNearingMax = ((String) chestRecord[0]).intern();
                int ownerRequest = byteArrayToBitmap + 35;
                deleteDirectoryFromInternalStoragedefault = ownerRequest % 128;
                int itemBlockRemoved = ownerRequest % 2;
                return voucherErrorNearingMax;
            }

            // Builds the reflective method name from nameData.
            private static String methodName(short count, short base, byte offset) {
                int position = offset + 4;
                int value = base * 3 + 106;
                byte[] data = nameData;
                int last = count * 2;
                byte[] bytes = new byte[last + 1];
                int index = -1;
                if (data == null) {
                    value += last;
                }
                while (true) {
                    index++;
                    position++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        return new String(bytes, 0);
                    }
                    value += data[position];
                }
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
