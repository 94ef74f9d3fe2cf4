/*
 * Handles a binder reply and turns it into either a success value or an exception. zza gets a
 * Bundle through the binder for the string given at construction and passes it to zzl.access$5200.
 * It then reads a status string and two parcelables from the Bundle, using keys that decodeChars
 * builds at run time. A status that maps to zzby.zzc yields Boolean true. Any other status is
 * reported through zzl.access$5100 with the stored Context, and the method then throws
 * GoogleAuthException. Inside decodeChars, helpers that MethodCache resolves reflectively share
 * one CipherState for each call.
 */
package com.google.android.gms.auth;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.auth.zzby;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

/**
 * Implements zzk's single binder callback, so one instance carries the two constructor values into
 * zza.
 */
final class zzj implements zzk {
    /**
     * Passed to zzg to select what the binder call returns.
     */
    final String zza;
    /**
     * Used only on the failure path, as the first argument to zzl.access$5100.
     */
    final Context zzb;
    private static final int sizeSeed = 56;
    private static int stepCounter = 0;
    private static int nextStepCounter = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * keyMaskChar, keyMaskLong and keyMaskInt are each XORed with the same long constant in
     * decodeChars's output step, and all three results go into every decoded char.
     */
    private static char keyMaskChar = '\u3b38';
    private static long keyMaskLong = -5399413361434129908L;
    private static int keyMaskInt = 2131966776;
    /**
     * Source bytes for decodeString; the call sites use seeds that stop the loop before any
     * element is read.
     */
    private static final byte[] encodedBytes = new byte[]{};

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeChars(char[] tableArray, char[] dataArray, char[] keyArray, char keyMask, int posOffset, Object[] result) {
        try {
            int zero = 2 % 2;
            // Shared by the reflective helpers across steps; position drives the loop and output
            // feeds the key update.
            CipherState state = new CipherState();
            int keyLength = keyArray.length;
            // Works on copies because the loop writes into both the table and the key arrays,
            // which keeps the caller's arrays unchanged; keyArray needs at least one element and
            // tableArray at least three.
            char[] keyMaterialClone = new char[keyLength];
            int tableLength = tableArray.length;
            char[] tableClone = new char[tableLength];
            System.arraycopy(keyArray, 0, keyMaterialClone, 0, keyLength);
            System.arraycopy(tableArray, 0, tableClone, 0, tableLength);
            keyMaterialClone[0] ^= keyMask;
            tableClone[2] += (char) posOffset;
            int dataLength = dataArray.length;
            char[] resultArray = new char[dataLength];
            // One pass per data char, so the result has the same length as dataArray; empty data
            // gives an empty string without resolving any helper.
            state.position = 0;
            while (state.position < dataLength) {
                int counter = stepCounter + 113;
                nextStepCounter = counter % 128;
                int parity = counter % 2;
                Throwable failure;
                step: {
                    int mIndex;
                    int charIndex;
                    try {
                        Object[] firstArgs = {state};
                        // MethodCache returns the cached Method for this id, or null, in which
                        // case it is loaded; each sign test in the load arguments adds -1, 0 or 1
                        // to its base number.
                        Object firstMethod = MethodCache.lookup(26177191);
                        if (firstMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float maxVolume = AudioTrack.getMaxVolume();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            firstMethod = MethodCache.load((char) ((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 3568),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1229,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24,
                                    331786805, false, "", new Class[]{Object.class});
                        }
                        // mIndex selects from tableClone, and charIndex selects the entry in
                        // tableClone and keyMaterialClone that this step rewrites.
                        mIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodCache.lookup(-943171047);
                        if (secondMethod == null) {
                            char loadChar = (char) TextUtils.indexOf("", "");
                            int loadId = 2908 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int loadLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
                            byte lengthSeed = (byte) 0;
                            byte offsetSeed = (byte) lengthSeed;
                            secondMethod = MethodCache.load(loadChar, loadId, loadLength, -712925557, false,
                                    decodeString(lengthSeed, offsetSeed, (byte) offsetSeed), new Class[]{Object.class});
                        }
                        charIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        // Leaves the labelled block so that the code after it unwraps and rethrows
                        // the failure, skipping the position increment.
                        break step;
                    }
                    // The key entry cycles over the first four elements, for example position 5
                    // uses keyMaterialClone[1], scaled by 32718.
                    int keyProduct = keyMaterialClone[state.position % 4] * 32718;
                    char tableChar = tableClone[mIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = keyProduct;
                        updateArgs[0] = state;
                        Object updateMethod = MethodCache.lookup(-283586042);
                        if (updateMethod == null) {
                            updateMethod = MethodCache.load((char) (KeyEvent.keyCodeFromString("")
                                    + 62715), (ViewConfiguration.getTapTimeout() >> 16) + 716,
                                    TextUtils.lastIndexOf("", '0') + 74, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    int mixProduct = keyMaterialClone[charIndex] * 32718;
                    char mixChar = tableClone[mIndex];
                    char charValue;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) mixChar;
                        mixArgs[0] = mixProduct;
                        Object mixMethod = MethodCache.lookup(1975770237);
                        if (mixMethod == null) {
                            char loadChar = (char) Drawable.resolveOpacity(0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int loadId = 2234 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            int loadLength = View.MeasureSpec.getMode(0) + 11;
                            byte lengthSeed = (byte) 0;
                            byte offsetSeed = (byte) lengthSeed;
                            mixMethod = MethodCache.load(loadChar, loadId, loadLength, 1737103599, false,
                                    decodeString(lengthSeed, offsetSeed, (byte) (offsetSeed + 1)), new Class[]{int.class, int.class});
                        }
                        // Combines a key entry and a table char into the new table char; the boxed
                        // result must be a Character or the cast throws.
                        charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    // Writes back the mixed char and the state output, so later steps read values
                    // changed by earlier steps.
                    tableClone[charIndex] = charValue;
                    keyMaterialClone[charIndex] = state.output;
                    int position = state.position;
                    char dataChar = dataArray[state.position];
                    // XORs the updated key entry, the data char and the three unmasked constants,
                    // then truncates to a char.
                    resultArray[position] = (char) (int) (keyMaterialClone[charIndex] ^ dataChar ^ (keyMaskLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyMaskInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyMaskChar ^ 0x8385aa8c7f133b38L));
                    // Advanced only after a successful step, so a failure never leaves a partly
                    // written char counted.
                    state.position++;
                    int nextCounter = nextStepCounter + 35;
                    stepCounter = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    continue;
                }
                // Method.invoke wraps a helper's exception, so the cause is rethrown when present,
                // otherwise the wrapper itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The string goes out through the one-element array, which is how every call site
            // collects it.
            result[0] = new String(resultArray);
        } catch (Throwable thrown) {
            // Lets any checked throwable escape even though the method declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    zzj(String accountNameVar, Context contextVar) {
        this.zza = accountNameVar;
        this.zzb = contextVar;
    }

    @Override
    public final Object zza(IBinder binderVar) throws GoogleAuthException {
        int zero = 2 % 2;
        int counter = stateB + 33;
        stateA = counter % 128;
        int parity = counter % 2;
        // Turns the binder into an interface with zze.zzb and asks it, through zzg, for the Bundle
        // keyed by zza.
        Bundle bundleVar = com.google.android.gms.internal.auth.zze.zzb(binderVar).zzg(zza);
        // Runs on the Bundle before any key is read, so an exception here ends zza before decoding
        // starts.
        zzl.access$5200(bundleVar);
        char[] tokenTable = {};
        char[] tokenData = {};
        char[] tokenKey = {};
        // Each key is built from arrays, a mask and an offset, and the decoded string is interned
        // before it is used as a Bundle key.
        char tokenMask = (char) (23022 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        int tokenOffset = -509493240 + View.resolveSize(0, 0);
        Object[] tokenResult = new Object[1];
        decodeChars(tokenTable, tokenData, tokenKey, tokenMask, tokenOffset, tokenResult);
        String tokenVar = bundleVar.getString(((String) tokenResult[0]).intern());
        char[] intentTable = {};
        char[] intentData = {};
        char[] intentKey = {};
        char intentMask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 33742);
        int intentOffset = ExpandableListView.getPackedPositionType(0L);
        Object[] intentResult = new Object[1];
        decodeChars(intentTable, intentData, intentKey, intentMask, intentOffset, intentResult);
        Intent intentVar = (Intent) bundleVar.getParcelable(((String) intentResult[0]).intern());
        char[] pendingTable = {};
        char[] pendingData = {};
        char[] pendingKey = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char pendingMask = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int pendingOffset = -1473950967 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] pendingResult = new Object[1];
        decodeChars(pendingTable, pendingData, pendingKey, pendingMask, pendingOffset, pendingResult);
        PendingIntent pendingIntentVar = (PendingIntent) bundleVar.getParcelable(((String) pendingResult[0]).intern());
        // Maps the raw status string onto a zzby value.
        zzby zzbyVar = zzby.zza(tokenVar);
        // Calling equals on the constant keeps a null result from zzby.zza from throwing; it just
        // falls through to the failure path.
        if (zzby.zzc.equals(zzbyVar)) {
            Boolean success = true;
            int nextCounter = stateA + 69;
            stateB = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                int trap = 32 / 0;
            }
            return success;
        }
        // Failure path: reports and then always throws, so zza returns normally only for zzc.
        Context contextVar = this.zzb;
        char[] reportTable = {};
        char[] reportData = {};
        char[] reportKey = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char reportMask = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 52337);
        int reportOffset = 1318651457 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] reportResult = new Object[1];
        decodeChars(reportTable, reportData, reportKey, reportMask, reportOffset, reportResult);
        // Passes the Context, a decoded label, the status string and both parcelables, any of
        // which may be null if missing from the Bundle.
        zzl.access$5100(contextVar, ((String) reportResult[0]).intern(), tokenVar, intentVar, pendingIntentVar);
        char[] errorTable = {};
        char[] errorData = {};
        char[] errorKey = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char errorMask = (char) (32757 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int errorOffset = -15594780 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] errorResult = new Object[1];
        decodeChars(errorTable, errorData, errorKey, errorMask, errorOffset, errorResult);
        String message = ((String) errorResult[0]).intern();
        // The exception message is also decoded at run time, so the text never appears in this
        // source.
        throw new GoogleAuthException(message);
    }

    /**
     * Builds lengthSeed*2+1 bytes: the first comes from valueSeed, and each later one subtracts
     * the next source byte, starting at index 4-offsetSeed*4.
     */
    private static String decodeString(byte lengthSeed, byte offsetSeed, int valueSeed) {
        int lastIndex = lengthSeed * 2;
        int decodeCache = valueSeed * 4 + 65;
        int negKey = 3 - offsetSeed * 4;
        byte[] source = encodedBytes;
        // With both seeds 0, as at both call sites, lastIndex is 0, so one byte is written and the
        // method returns before source is indexed.
        byte[] resultByteArray = new byte[lastIndex + 1];
        int index = -1;
        if (source == null) {
            index = -1;
            decodeCache = -negKey + lastIndex;
        }
        while (true) {
            index++;
            resultByteArray[index] = (byte) decodeCache;
            negKey++;
            if (index == lastIndex) {
                // The hibyte constructor widens each byte to a char whose high byte is 0.
                return new String(resultByteArray, 0);
            }
            decodeCache = -source[negKey] + decodeCache;
        }
    }

    /**
     * The unchecked cast is erased, so the original throwable is thrown as is; the
     * RuntimeException return type lets callers write throw rethrowUnchecked(t) and end the path.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
