/*
 * Sends telemetry events through the datatransport library to the CCT destination. The constructor
 * initializes TransportRuntime, builds one factory and wraps two transports in Lazy providers: zzb
 * is always set, and zza only when the destination supports the encoding named by the string
 * decodeString returns. Each zza(record) call turns the record into a telemetry event through the
 * static zzb and routes it by zzc.zza(). A result of 0 selects zza, and the record is dropped if
 * zza was never set. Any other result selects zzb. Static step counters are shared by all
 * instances and updated on each call.
 */
package com.google.android.gms.internal.mlkit_common;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Method;
import java.util.Set;

import dispatch.DecodeCursor;
import dispatch.MethodCache;

public final class zzsp implements zzrz {
    /**
     * Byte table that decodeBytes reads entries from while it builds its result.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    /**
     * Static step counters shared by every instance: each step adds a constant to one of the pair
     * and stores the sum modulo 128 in the other, and the parity of the sum picks a branch.
     */
    private static int opaqueCounter;
    private static int opaqueShadow;
    private static int flowCounter;
    private static int flowShadow;
    /**
     * Inputs read by decodeString: characters are taken from encodedChars starting at the given
     * offset, and decodeKey is passed with every character to the mixing method.
     */
    private static char[] encodedChars;
    private static long decodeKey;
    /**
     * Options read on each send: zzc.zza() picks the transport and is also passed to record.zze
     * when the event is built.
     */
    private final zzsb zzc;
    /**
     * Stays null unless the encoding check in the constructor passes, so zza(record) tests it
     * before use.
     */
    private Provider zza;
    /**
     * Set on every construction, so the non-zero branch of zza(record) always has a transport.
     */
    private final Provider zzb;

    static {
        decodeSeed = 105;
        opaqueCounter = 0;
        opaqueShadow = 1;
        flowCounter = 0;
        flowShadow = 1;
        encodedChars = new char[]{};
        decodeKey = 7350136768575722432L;
    }

    public zzsp(Context context, zzsb zzc) {
        this.zzc = zzc;
        CCTDestination destination = CCTDestination.INSTANCE;
        // The runtime must be initialized with the context before getInstance is called, so these
        // two steps keep this order.
        TransportRuntime.initialize(context);
        TransportFactory factory = TransportRuntime.getInstance().newFactory(destination);
        Set<Encoding> supportedEncodings = destination.getSupportedEncodings();
        char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int length = TextUtils.indexOf("", '0', 0, 0) + 5;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // offset is 1 minus the sign of the scroll friction, so it is 0 while the friction is
        // positive.
        int offset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        // decodeString leaves its result in result[0]. The string is interned and then used as an
        // encoding name.
        decodeString(key, length, offset, result);
        // The zza transport is created only for an encoding that the CCT destination reports as
        // supported. Otherwise zza stays null.
        if (supportedEncodings.contains(Encoding.of(((String) result[0]).intern()))) {
            // Lazy defers running zzsm, and so creating that transport, until the first get().
            zza = new Lazy<>(new zzsm(factory));
            int step = flowCounter + 67;
            flowShadow = step % 128;
            if (step % 2 != 0) {
                int unused = 2 % 2;
            }
        }
        zzb = new Lazy<>(new zzsn(factory));
        int step = flowCounter + 21;
        flowShadow = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds the telemetry event by passing options.zza() and false to record.zze. Both branches
     * are identical, so the step parity has no effect on the event.
     */
    static Event zzb(zzsb options, zzry record) {
        int unused = 2 % 2;
        int step = flowCounter + 35;
        flowShadow = step % 128;
        return step % 2 == 0 ? Event.ofTelemetry(record.zze(options.zza(), false))
                : Event.ofTelemetry(record.zze(options.zza(), false));
    }

    @Override
    public final void zza(zzry record) {
        int unused = 2 % 2;
        int step = flowShadow + 121;
        flowCounter = step % 128;
        int parity = step % 2;
        // A zero from zzc.zza() routes to zza. Any other value goes to the zzb transport, which is
        // always present.
        if (zzc.zza() == 0) {
            Provider transport = this.zza;
            // When the encoding check failed, zza is null and the record is not sent at all.
            if (transport != null) {
                int next = flowShadow + 29;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    ((Transport) transport.get()).send(zzb(zzc, record));
                    ((Object) null).hashCode();
                    throw null;
                }
                ((Transport) transport.get()).send(zzb(zzc, record));
            }
            // Returning here keeps the zero case from also sending through zzb.
            return;
        }
        ((Transport) zzb.get()).send(zzb(zzc, record));
    }

    // Decodes an obfuscated string from the encoded char table into out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Every Throwable, checked ones included, is handed to rethrow, so it leaves this method
        // as it is without a throws clause.
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // First pass: each output character is computed as a long, then narrowed to a char in
            // the second pass.
            long[] decoded = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int index = cursor.index;
                // offset plus length must stay within encodedChars, or this read throws
                // ArrayIndexOutOfBoundsException, which passes through rethrow.
                char encoded = encodedChars[offset + index];
                long widened;
                try {
                    Object[] args = {(int) encoded};
                    // When lookup yields null, resolve is called with the seeds and parameter
                    // types. Either way the result is invoked as a static Method.
                    Object method = MethodCache.lookup(1132670640);
                    if (method == null) {
                        method = MethodCache.resolve((char) ((ViewConfiguration.getTouchSlop()
                                >> 8) + 58575), 1218 - Color.argb(0, 0, 0, 0), 12 - KeyEvent.getDeadChar(0, 0),
                                1372252706, false, "", new Class[]{int.class});
                    }
                    widened = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = index;
                long seed = decodeKey;
                long mixed;
                try {
                    // Arguments are filled to match the resolved signature (long, long, long,
                    // int): the widened character, its position, decodeKey and key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = widened;
                    Object method = MethodCache.lookup(617652916);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // seedChar is 1 minus the sign of the zoom-controls timeout.
                        char seedChar = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int seedBase = Color.alpha(0) + 2908;
                        int seedLength = TextUtils.indexOf("", "", 0, 0) + 11;
                        // decodeBytes receives -1 and 0, so it is called with offset -1, base 0
                        // and size 0.
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        method = MethodCache.resolve(seedChar, seedBase, seedLength, 916022822, false,
                                decodeBytes(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = mixed;
                try {
                    // The loop never changes cursor.index itself, so it advances only through this
                    // invoked method.
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        method = MethodCache.resolve((char) (58575
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1218,
                                12 - (ViewConfiguration.getWindowTouchSlop() >> 8), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: the cast keeps the low 16 bits of each long as one char.
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int step = opaqueCounter + 3;
                opaqueShadow = step % 128;
                int parity = step % 2;
                chars[cursor.index] = (char) (int) decoded[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = MethodCache.resolve((char) (58575
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                TextUtils.lastIndexOf("", '0', 0) + 1219,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String s = new String(chars);
            int step = opaqueCounter + 77;
            opaqueShadow = step % 128;
            if (step % 2 == 0) {
                int trap = 83 / 0;
                out[0] = s;
                return;
            }
            // The decoded string is the method's only output, and callers read it from out[0].
            out[0] = s;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from the byte table, used as a lookup hint for the method cache.
    private static String decodeBytes(int offset, short base, byte size) {
        // With size 0, as decodeString passes it, last is 0, so the loop stores one byte and
        // returns before reading any table entry.
        int value = base * 2 + 107;
        int last = size * 4;
        byte[] table = decodeTable;
        int position = offset + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        // With no table, the start value is derived from position and last instead of from base.
        if (table == null) {
            index = 0;
            value = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) takes each byte as the low 8 bits of a char whose high byte
                // is 0.
                return new String(bytes, 0);
            }
            index++;
            // Each later byte is the previous value minus the next table entry. This line is
            // reached only while index is below last.
            value += -table[position];
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without being declared. It never
     * returns, and the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
