/*
 * Turns a JSON string into a RootMetadataObject, or throws OfflineObjectsException on failure.
 * Input that CommonUtils reports as null or empty is logged through SyncLogger and then rejected
 * with code 2342. Text that fails to parse is rejected with code 2339, wrapping the JSONException.
 * The log and message texts are built at run time by decodeString. That method resolves four
 * helper methods through MethodCache, calls them reflectively, and gets a name argument from
 * decodeText. Checked throwables from either path go out through rethrowUnchecked, so neither
 * method needs a throws clause.
 */
package sync.kony.com.syncv2library.Android.MetadataParser;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import reflection.DecodeState;
import reflection.MethodCache;

import org.json.JSONException;

import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.RootMetadataObject;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public class MetadataJSONParser {
    private static final byte[] keyBytes = {};
    private static final int magicValue = 102;
    private static int rotationBase = 0;
    private static int rotationIndex = 1;
    private static int indexA = 0;
    private static int indexB = 1;
    private static long keyLong = -8969575562434364616L;
    private static int keyInt = 2131966776;
    private static char keyChar = '\u52ea';

    /**
     * Returns a new RootMetadataObject for valid JSON and never returns null. Every failure leaves
     * as an exception, and an OfflineObjectsException thrown inside passes through the outer catch
     * unchanged.
     */
    public static RootMetadataObject parse(String jsonString) {
        try {
            indexB = (indexA + 23) % 128;
            if (CommonUtils.isNullOrEmptyString(jsonString)) {
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                char firstLogMask = (char) (38047 - TextUtils.getCapsMode("", 0, 0));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Object[] firstLogResult = new Object[1];
                // The offset is 1 minus the sign of the elapsed CPU time, so it is 0 when that
                // time is positive and 1 when it is zero.
                decodeString(new char[]{}, new char[]{}, new char[]{}, firstLogMask, 1 - ((elapsedCpuTime > 0 ? 1 : (elapsedCpuTime == 0 ? 0 : -1))), firstLogResult);
                String firstLogText = ((String) firstLogResult[0]).intern();
                char secondLogMask = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] secondLogResult = new Object[1];
                decodeString(new char[]{}, new char[]{}, new char[]{}, secondLogMask, -531632162 - ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))), secondLogResult);
                // The error is logged before it is thrown, so an empty input shows up in the log
                // even if a caller swallows the exception.
                sharedInstance.logError(firstLogText, ((String) secondLogResult[0]).intern());
                char firstErrorMask = (char) (12284 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] firstErrorResult = new Object[1];
                decodeString(new char[]{}, new char[]{}, new char[]{}, firstErrorMask, ((globalActionKeyTimeout > 0 ? 1 : (globalActionKeyTimeout == 0 ? 0 : -1))) - 227209748, firstErrorResult);
                String firstErrorText = ((String) firstErrorResult[0]).intern();
                char secondErrorMask = (char) (51914 - View.MeasureSpec.makeMeasureSpec(0, 0));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] secondErrorResult = new Object[1];
                decodeString(new char[]{}, new char[]{}, new char[]{}, secondErrorMask, (packedPositionForGroup > 0 ? 1 : (packedPositionForGroup == 0 ? 0 : -1)) + 144226790, secondErrorResult);
                // Code 2342 marks missing input. It carries two run-time texts and has no cause.
                throw new OfflineObjectsException(2342, firstErrorText, ((String) secondErrorResult[0]).intern());
            }
            RootMetadataObject rootMetadataObject;
            try {
                // A JSONException from either the string parse or the RootMetadataObject
                // constructor lands in the catch below; other exceptions pass to the outer
                // handler.
                rootMetadataObject = new RootMetadataObject(CommonUtils.getJSONObjectFromJSONString(jsonString));
            } catch (JSONException e) {
                char firstErrorMask = (char) (TextUtils.indexOf("", "", 0) + 12284);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] firstErrorResult = new Object[1];
                decodeString(new char[]{}, new char[]{}, new char[]{}, firstErrorMask, (packedPositionForGroup > 0 ? 1 : (packedPositionForGroup == 0 ? 0 : -1)) - 227209747, firstErrorResult);
                String firstErrorText = ((String) firstErrorResult[0]).intern();
                char secondErrorMask = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int size = View.MeasureSpec.getSize(0);
                Object[] secondErrorResult = new Object[1];
                decodeString(new char[]{}, new char[]{}, new char[]{}, secondErrorMask, size, secondErrorResult);
                // Code 2339 marks unparseable JSON, and it keeps the original JSONException as its
                // cause.
                throw new OfflineObjectsException(2339, firstErrorText, ((String) secondErrorResult[0]).intern(), e);
            }
            indexA = (indexB + 3) % 128;
            return rootMetadataObject;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally. The throw of its result exists so the
            // compiler sees this path end.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets a checked throwable pass through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates with its type and stack trace intact.
        throw (T) thrown;
    }

    // Decodes an obfuscated string into result[0] with the help of reflectively resolved methods.
    private static void decodeString(char[] keySource, char[] encoded, char[] seedSource, char seedMask, int keyOffset, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            int seedLength = seedSource.length;
            char[] seed = new char[seedLength];
            int keyLength = keySource.length;
            char[] key = new char[keyLength];
            System.arraycopy(seedSource, 0, seed, 0, seedLength);
            System.arraycopy(keySource, 0, key, 0, keyLength);
            seed[0] ^= seedMask;
            key[2] += (char) keyOffset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.volumeEnd = 0;
            // state.volumeEnd serves as the output position. Each pass writes decoded at that
            // position and then advances it by one, so the loop runs exactly length times.
            while (state.volumeEnd < length) {
                rotationBase = (rotationIndex + 49) % 128;
                int firstIndex;
                int secondIndex;
                try {
                    Object[] firstArgs = {state};
                    // Each helper is looked up in MethodCache by a fixed id first, and it is
                    // resolved and built only when the cache returns null.
                    Object firstMethod = MethodCache.getCached(26177191);
                    if (firstMethod == null) {
                        firstMethod = MethodCache.resolve((char) (3569 - TextUtils.indexOf("", "", 0, 0)), TextUtils.getTrimmedLength("") + 1230, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24, 331786805, false, "", new Class[]{Object.class});
                    }
                    // Both indexes come from helper methods that read state, so they depend on
                    // whatever the earlier iterations stored there.
                    firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    Object secondMethod = MethodCache.getCached(-943171047);
                    if (secondMethod == null) {
                        char secondMask = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int secondStart = 2908 - TextUtils.getOffsetBefore("", 0);
                        int secondLength = 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        secondMethod = MethodCache.resolve(secondMask, secondStart, secondLength, -712925557, false, decodeText((short) 1, (short) 0, (byte) 0), new Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable thrown) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException.
                    // Rethrowing its cause lets the real failure surface, and falls back to the
                    // throwable itself when there is no cause.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // volumeEnd % 4 cycles through seed[0] to seed[3], so the seed needs at least four
                // elements when encoded is non-empty.
                int mixedSeed = seed[state.volumeEnd % 4] * 32718;
                char keyValue = key[firstIndex];
                try {
                    Object[] updateArgs = {state, mixedSeed, (int) keyValue};
                    Object updateMethod = MethodCache.getCached(-283586042);
                    if (updateMethod == null) {
                        char updateMask = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 62715);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        updateMethod = MethodCache.resolve(updateMask, (convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1)) + 716, TextUtils.getOffsetBefore("", 0) + 73, -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) updateMethod).invoke(null, updateArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int mixedSecondSeed = seed[secondIndex] * 32718;
                // This reads the same key[firstIndex] as keyValue. That element has not been
                // changed since, so the value is equal.
                char secondKeyValue = key[firstIndex];
                char nextChar;
                try {
                    Object[] charArgs = {mixedSecondSeed, (int) secondKeyValue};
                    Object charMethod = MethodCache.getCached(1975770237);
                    if (charMethod == null) {
                        char charMask = (char) (Color.rgb(0, 0, 0) + 16777216);
                        int charStart = 2233 - (ViewConfiguration.getTapTimeout() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int charLength = 12 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
                        charMethod = MethodCache.resolve(charMask, charStart, charLength, 1737103599, false, decodeText((short) 0, (short) 0, (byte) 0), new Class[]{int.class, int.class});
                    }
                    nextChar = (Character) ((Method) charMethod).invoke(null, charArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Writing back into key and seed makes each character depend on all the characters
                // before it, so the output cannot be computed out of order.
                key[secondIndex] = nextChar;
                seed[secondIndex] = state.volumeChannel;
                int position = state.volumeEnd;
                char encodedChar = encoded[state.volumeEnd];
                // The three static constants are each XORed with the same 64-bit mask and then
                // combined with the seed value and the encoded character. The cast to char keeps
                // only the low 16 bits of the result.
                decoded[position] = (char) (int) (seed[secondIndex] ^ encodedChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
                rotationBase = (rotationIndex + 13) % 128;
            }
            // The caller interns this string. It is built from decoded alone, so the caller never
            // sees the copied key or seed.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a short name from keyBytes, one byte per step.
    private static String decodeText(short shift, short lastIndex, byte offset) {
        // The output holds lastIndex * 3 + 1 bytes. With lastIndex 0, the loop writes one byte and
        // returns before it reads source, so keyBytes is not touched.
        int last = lastIndex * 3;
        // The first byte is 69 minus four times shift, and each later byte adds the next source
        // byte to the running value, wrapping to a signed byte when it is stored.
        int value = 69 - shift * 4;
        // Reading from source starts at offset * 4 + 4, so an offset of 0 begins at index 4 of
        // keyBytes.
        int position = offset * 4 + 4;
        byte[] source = keyBytes;
        byte[] output = new byte[last + 1];
        int index = -1;
        // When source is null, the start value comes from position plus last, and position moves
        // on by one.
        if (source == null) {
            value = position++ + last;
        }
        while (true) {
            index++;
            output[index] = (byte) value;
            if (index == last) {
                // The high byte of 0 makes each char equal the unsigned value of its byte.
                return new String(output, 0);
            }
            byte step = source[position];
            position++;
            value += step;
        }
    }
}
