/*
 * Sends the queued requests of one zzf over a Messenger link. run loops while zzf.zza equals 2.
 * Under the zzf lock it polls the next zzq from zzd, stores it in zze_2 under its zza value and
 * schedules a zzl 30 seconds ahead; then, outside the lock, it optionally logs and sends a Message
 * through zzc. Log tags, a log prefix and two bundle keys come from decodeStrings, which builds
 * text from the static charTable through methods resolved reflectively via onItemLoaded. The zzk
 * Runnable in this package sets zzf.zza to 2 after binding, and that is the state this loop needs.
 */
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import codec.onItemLoaded;
import codec.sendMediaButton;

/**
 * Holds only the zzf it was built with, so one instance drains that object's zzd queue on
 * whichever thread runs it.
 */
final class zzj implements Runnable {
    private static final byte[] emptyBytes = {};
    private static final int mask = 207;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Static source characters; decodeStrings maps them into a fresh local array on each call and
     * never writes back, so every call starts from the same stored table.
     */
    private static char[] charTable = {};
    /**
     * The shared queue object; its monitor guards zza, zzd and zze_2 during the poll step.
     */
    private final zzf zza;

    @Override
    public final void run() {
        zzf clientQueue = this.zza;
        // One request is sent per pass, and the loop ends only from inside the synchronized block,
        // when the state changes or the queue runs dry.
        while (true) {
            zzq poll;
            synchronized (clientQueue) {
                // Checked on every pass, so a state change made by another thread, or by a failed
                // send below, stops the loop before the next poll.
                if (clientQueue.zza != 2) {
                    return;
                }
                // With nothing left, zzb() is called on the queue while the lock is still held,
                // and then the loop exits.
                if (clientQueue.zzd.isEmpty()) {
                    clientQueue.zzb();
                    return;
                }
                poll = clientQueue.zzd.poll();
                // Recorded under poll.zza, the same value sent below as arg1, before the message
                // leaves, so the entry already exists when anything keyed on that value arrives.
                clientQueue.zze_2.put(poll.zza, poll);
                // The zzl task is scheduled before sending, so it is armed even when the send
                // fails with a RemoteException.
                zze.access$5200(clientQueue.zzf).schedule(new zzl(clientQueue, poll), 30, TimeUnit.SECONDS);
            }
            // Everything from here runs without the zzf lock, so the binder call does not block
            // other threads that take that lock.
            String[] tagHolder = new String[1];
            decodeStrings(new byte[]{}, true, new int[]{}, tagHolder);
            // Level 3 equals Log.DEBUG; the description string is only built when debug logging is
            // on for the decoded tag.
            if (Log.isLoggable(tagHolder[0].intern(), 3)) {
                String description = String.valueOf(poll);
                String[] logTagHolder = new String[1];
                decodeStrings(new byte[]{}, true, new int[]{}, logTagHolder);
                String logTag = logTagHolder[0].intern();
                // The capacity is only a sizing hint of the description length plus 8;
                // StringBuilder grows if the decoded prefix is longer.
                StringBuilder stringBuilder = new StringBuilder(String.valueOf(description).length() + 8);
                String[] prefixHolder = new String[1];
                decodeStrings(new byte[]{}, false, new int[]{}, prefixHolder);
                Log.d(logTag, stringBuilder.append(prefixHolder[0].intern()).append(description).toString());
            }
            Context context = zze.access$5100(clientQueue.zzf);
            Messenger messenger = clientQueue.zzb;
            Message message = Message.obtain();
            // what carries poll.zzc and arg1 carries poll.zza; replyTo is the queue's zzb
            // Messenger, which gives the receiving side an address to answer to.
            message.what = poll.zzc;
            message.arg1 = poll.zza;
            message.replyTo = messenger;
            Bundle bundle = new Bundle();
            String[] booleanKeyHolder = new String[1];
            decodeStrings(new byte[]{0, 1, 1, 0, 0, 0}, false, new int[]{}, booleanKeyHolder);
            bundle.putBoolean(booleanKeyHolder[0].intern(), poll.zza());
            // The bundle holds the poll.zza() flag under a decoded key, this app's package name
            // under "pkg", and the request's own zzd bundle under a second decoded key.
            bundle.putString("pkg", context.getPackageName());
            String[] bundleKeyHolder = new String[1];
            decodeStrings(null, true, new int[]{}, bundleKeyHolder);
            bundle.putBundle(bundleKeyHolder[0].intern(), poll.zzd);
            message.setData(bundle);
            try {
                // A RemoteException is reported through zza(2, message) and the loop goes on; the
                // state check at the top of the next pass decides whether it continues.
                clientQueue.zzc.zza(message);
            } catch (RemoteException e) {
                clientQueue.zza(2, e.getMessage());
            }
        }
    }

    // Decodes an obfuscated string from the char table and stores it in out[0].
    private static void decodeStrings(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            int unused = 2 % 2;
            // cursor.index is the loop position shared with the reflected calls; in the flags loop
            // it is not incremented here, only handed to the reflected call at the end of each
            // pass.
            sendMediaButton cursor = new sendMediaButton();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = charTable;
            Throwable failure;
            decode: {
                if (source != null) {
                    int counter = counterB + 73;
                    counterA = counter % 128;
                    int parity = counter % 2;
                    int tableLength = source.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char original = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // Each reflected method is first looked up by a numeric id; only when
                            // that returns null is it resolved through
                            // deleteImagesFromInternalStoragedefault with computed arguments and
                            // the listed parameter types.
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                char key = (char) (14154 - (android.os.Process.myPid() >> 22));
                                int start = 2960 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                int size = View.getDefaultSize(0, 0) + 40;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, size, 1676012700, false,
                                        decodeChunk(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                            }
                            // Invoked with a null receiver, so the resolved method must be static;
                            // its boxed result is cast to Character.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            // Leaving the labeled block skips the out[0] assignment and jumps
                            // straight to the failure handling after it.
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Takes the slice of params[1] chars starting at params[0]; arraycopy throws when
                // that range runs past the end of the table.
                System.arraycopy(source, offset, chars, 0, length);
                // A null flags array skips the per-char rewrite entirely.
                if (flags != null) {
                    int counter = counterA + 109;
                    counterB = counter % 128;
                    int parity = counter % 2;
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    // previous starts at zero and then holds the last rewritten char, so each
                    // output char depends on the one before it.
                    char previous = '\0';
                    while (cursor.index < length) {
                        int step = counterB + 81;
                        counterA = step % 128;
                        // A flag value of 1 picks the first reflected method and any other value
                        // picks the second; flags needs at least params[1] entries.
                        if (step % 2 != 0 ? flags[cursor.index] == 1 : flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int start = 3663 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    int size = 10 - View.combineMeasuredStates(0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, size, 283968623,
                                            false, decodeChunk(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.MeasureSpec.getMode(0)
                                            + 41830), 908 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        previous = decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                char key = (char) (28714 - (android.os.Process.myPid() >> 22));
                                int start = 174 - (android.os.Process.myTid() >> 22);
                                float minVolume = AudioTrack.getMinVolume();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start,
                                        72 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation: for "abcde" with rotation 2, split is 3, so "ab"
                    // moves to positions 3 and 4 and "cde" to positions 0 to 2, giving "cdeab".
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after rotation, so "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    int counter = counterA + 31;
                    counterB = counter % 128;
                    int parity = counter % 2;
                    while (cursor.index < length) {
                        int step = counterA + 97;
                        counterB = step % 128;
                        int stepParity = step % 2;
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from each char, wrapping within char range; with a shift of
                // 3, 'd' (100) becomes 'a' (97).
                if (shift > 0) {
                    int counter = counterA + 7;
                    counterB = counter % 128;
                    int parity = counter % 2;
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        if (cursor.index >= length) {
                            break;
                        }
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        next = cursor.index + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the queue reference itself, so run sees changes that other threads make to that
     * object.
     */
    zzj(zzf clientQueue) {
        this.zza = clientQueue;
    }

    // Rebuilds a short string from the shared byte table.
    private static String decodeChunk(byte length, int offset, short from) {
        int value = 119 - from;
        int position = 4 - offset * 3;
        byte[] bytes = emptyBytes;
        int last = length * 3;
        byte[] chars = new byte[last + 1];
        int counter = -1;
        if (bytes == null) {
            position++;
            value = last + value;
        }
        while (true) {
            counter++;
            chars[counter] = (byte) value;
            if (counter == last) {
                return new String(chars, 0);
            }
            byte delta = bytes[position];
            position++;
            value += delta;
        }
    }

    /**
     * The unchecked cast to A lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type only lets callers write throw rethrow(x); the method never
     * returns normally.
     */
    private static <A extends Throwable> RuntimeException rethrow(Throwable cause) throws A {
        throw (A) cause;
    }
}
