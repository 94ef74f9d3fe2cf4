/*
 * Listens for a broadcast, reads the enabled state of two location providers through a
 * LocationManager, and reports the combined state to a Flutter event sink as the ordinal of a
 * ServiceStatus value. Each string it compares against or looks up with is produced at runtime by
 * decryptString, which walks a prepared char buffer and transforms each char through methods
 * fetched by reflection via MethodCache. A status is sent only when it differs from the one last
 * sent by the same receiver instance, so repeated broadcasts with no change emit nothing.
 */
package com.zalvevio.geolocator.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import io.flutter.plugin.common.EventChannel;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodCache;

public class LocationServiceStatusReceiver extends BroadcastReceiver {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decryptRound;
    private static int decryptParity;
    private static int receiveRound;
    private static int receiveParity;
    private static long cipherKey;
    /**
     * Status last sent to events; it is null until the first report, which lets either branch of
     * onReceive send its status without a prior value to compare against.
     */
    private ServiceStatus lastKnownServiceStatus;
    /**
     * Sink that receives each status change; it is set once in the constructor and written to from
     * onReceive.
     */
    private final EventChannel.EventSink events;

    static {
        NAME_SEED = 34;
        decryptRound = 0;
        decryptParity = 1;
        receiveRound = 0;
        receiveParity = 1;
        cipherKey = -7756358265357926110L;
    }

    public LocationServiceStatusReceiver(EventChannel.EventSink events) {
        this.events = events;
    }

    /**
     * Reacts only when the intent action equals the decoded action string; any other action
     * returns without reading provider state.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        int modCheck = 2 % 2;
        char[] actionChars = {};
        int actionModifier = -16777215 - Color.rgb(0, 0, 0);
        Object[] actionResult = new Object[1];
        decryptString(actionChars, actionModifier, actionResult);
        if (((String) actionResult[0]).intern().equals(intent.getAction())) {
            char[] serviceChars = {};
            int serviceModifier = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
            Object[] serviceResult = new Object[1];
            decryptString(serviceChars, serviceModifier, serviceResult);
            LocationManager locationManager = (LocationManager) context.getSystemService(((String) serviceResult[0]).intern());
            boolean gpsEnabled = locationManager.isProviderEnabled("gps");
            char[] providerChars = {};
            int providerModifier = -TextUtils.lastIndexOf("", '0', 0);
            Object[] providerResult = new Object[1];
            decryptString(providerChars, providerModifier, providerResult);
            // Either provider being on counts as enabled: only when gpsEnabled and networkEnabled
            // are both false does control reach the disabled branch.
            boolean networkEnabled = locationManager.isProviderEnabled(((String) providerResult[0]).intern());
            int counter;
            statusUpdate: {
                if (!gpsEnabled) {
                    int round = LocationServiceStatusReceiver.receiveRound;
                    int next = round + 115;
                    receiveParity = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Both providers are off here: report disabled unless the last report already
                    // was disabled, in which case return without emitting.
                    if (!networkEnabled) {
                        ServiceStatus lastKnownServiceStatus = this.lastKnownServiceStatus;
                        if (lastKnownServiceStatus != null) {
                            round += 45;
                            receiveParity = round % 128;
                            if (round % 2 == 0) {
                                ServiceStatus enabled = ServiceStatus.enabled;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (lastKnownServiceStatus != ServiceStatus.enabled) {
                                return;
                            }
                        }
                        // Example: the previous report was enabled and both providers are now off,
                        // so lastKnownServiceStatus becomes disabled and events receives
                        // disabled.ordinal(); a further broadcast with both still off returns at
                        // the check above.
                        this.lastKnownServiceStatus = ServiceStatus.disabled;
                        events.success(ServiceStatus.disabled.ordinal());
                        counter = LocationServiceStatusReceiver.receiveRound + 23;
                        receiveParity = counter % 128;
                        break statusUpdate;
                    }
                    round += 57;
                    receiveParity = round % 128;
                    int parity = round % 2;
                }
                // Reached when gpsEnabled is true, or when it is false but networkEnabled is true;
                // this mirrors the disabled branch and emits only on a change from disabled or
                // when there is no prior report.
                ServiceStatus lastKnownServiceStatus = this.lastKnownServiceStatus;
                if (lastKnownServiceStatus != null) {
                    int next = LocationServiceStatusReceiver.receiveRound + 111;
                    receiveParity = next % 128;
                    int parity = next % 2;
                    if (lastKnownServiceStatus != ServiceStatus.disabled) {
                        return;
                    }
                }
                // Example: the first broadcast with gps on finds lastKnownServiceStatus null, so
                // it stores enabled and events receives enabled.ordinal().
                this.lastKnownServiceStatus = ServiceStatus.enabled;
                events.success(ServiceStatus.enabled.ordinal());
                counter = receiveParity + 9;
                LocationServiceStatusReceiver.receiveRound = counter % 128;
            }
            int parity = counter % 2;
        }
    }

    /**
     * Decodes the given characters with the cipher key and stores the resulting string in result[0].
     */
    private static void decryptString(char[] chars, int modifier, Object[] result) {
        try {
            int modCheck = 2 % 2;
            CipherState state = new CipherState();
            // prepareBuffer builds the working buffer from the derived key, the input chars and
            // the modifier; its first four slots are used as a key by the loop below and are left
            // out of the result.
            char[] buffer = CipherState.prepareBuffer(cipherKey ^ 0x8adcf6a32406767L, chars, modifier);
            state.position = 4;
            // Nothing in this loop body increments state.position; the loop relies on the second
            // reflective call, which receives state, to advance it.
            while (state.position < buffer.length) {
                int next = decryptRound + 13;
                decryptParity = next % 128;
                int parity = next % 2;
                state.offset = state.position - 4;
                int position = state.position;
                // Each char is XORed with one of the first four chars, picked by position % 4
                // (position 5 uses buffer[1]), and is then passed with its zero-based offset,
                // position - 4, and cipherKey to the loaded method.
                long mixed = buffer[state.position] ^ buffer[state.position % 4];
                long offset = state.offset;
                long key = cipherKey;
                char charValue;
                try {
                    Object[] arguments = new Object[3];
                    arguments[2] = key;
                    arguments[1] = offset;
                    arguments[0] = mixed;
                    // Methods are looked up by an integer id in MethodCache and, on a miss, are
                    // loaded with loadMethod from a decoded name and the listed parameter types.
                    Object method = MethodCache.getCachedMethod(34959550);
                    if (method == null) {
                        char id = (char) (33041 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int start = 3672 - View.MeasureSpec.getSize(0);
                        int length = 18 - TextUtils.getOffsetBefore("", 0);
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        method = MethodCache.loadMethod(id, start, length, 274510892, false,
                                decodeName(first, second, (byte) (second - 1)), new Class[]{long.class, long.class, long.class});
                    }
                    // The method is static, so it is invoked with a null receiver; its boxed
                    // Character result is unboxed to the char stored back at position.
                    charValue = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException; the cause is rethrown so callers see the original
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only indexes from 4 up are written, so the four key slots read by the XOR step
                // keep their prepared values for the whole loop.
                buffer[position] = charValue;
                try {
                    // Both arguments are the same CipherState, so the called method reads and
                    // updates one shared state object.
                    Object[] arguments = {state, state};
                    Object method = MethodCache.getCachedMethod(-568788433);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char id = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41333);
                        int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3107;
                        int length = Drawable.resolveOpacity(0, 0) + 45;
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        method = MethodCache.loadMethod(id, start, length, -867090755, false,
                                decodeName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int round = decryptParity + 19;
                decryptRound = round % 128;
                int roundParity = round % 2;
            }
            // The result skips the four leading key slots; a prepared buffer of exactly four chars
            // yields an empty string.
            result[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from the reflective calls leave this method, which
            // declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of count * 3 + 1 bytes: the first is value + 112, and each later one adds
     * the next NAME_BYTES entry after index + 4; each byte is then widened to a char with high
     * byte 0. Both callers pass count 0, so the loop writes one byte and returns before reading
     * NAME_BYTES.
     */
    private static String decodeName(short index, int value, byte count) {
        int position = index + 4;
        int current = value + 112;
        byte[] source = NAME_BYTES;
        int length = count * 3 + 1;
        byte[] output = new byte[length];
        int written;
        if (source == null) {
            current += length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            output[written] = (byte) current;
            if (nextWritten == length) {
                return new String(output, 0);
            }
            position++;
            current += source[position];
            written = nextWritten;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(e), and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
