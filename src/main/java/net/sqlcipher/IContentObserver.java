/*
 * Provides the Binder glue for a one-method content-change callback: a local Stub that receives
 * transactions and a Proxy that sends them to a remote binder. Stub.asInterface turns an IBinder
 * into an IContentObserver, returning the in-process object when the binder is local and a new
 * Proxy otherwise. Proxy.onChange writes an interface token and a boolean flag into a Parcel and
 * sends transaction 1; Stub.onTransact checks the token, reads the flag back and passes it to the
 * subclass's onChange. Each descriptor string is rebuilt at run time by decodeString or
 * decodeMessage, which call helper methods looked up through ReflectionCache. Several static
 * counters are stored mod 128 on most calls, and their parity picks branches.
 */
package net.sqlcipher;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.CipherState;
import decoding.DecodeCursor;
import decoding.ReflectionCache;

/**
 * The callback contract shared by the Stub, which receives calls, and the Proxy, which forwards
 * them; extending IInterface lets either side hand back its binder through asBinder.
 */
public interface IContentObserver extends IInterface {
    /**
     * Across a process boundary the boolean travels as an int, 1 for true and 0 for false.
     */
    void onChange(boolean selfChange);

    /**
     * Receiving side: a concrete subclass supplies onChange, and the constructor registers this
     * object under a decoded descriptor so that asInterface can find it when caller and receiver
     * share a process.
     */
    public static abstract class Stub extends Binder implements IContentObserver {
        /**
         * Must stay equal to the code Proxy.onChange passes to transact and the code onTransact
         * tests, both written there as the literal 1.
         */
        static final int TRANSACTION_onChange = 1;
        /**
         * Source characters for decodeString, assigned by initTables; decodeString reads it at
         * offset plus position, or at offset divided by position on its other branch.
         */
        private static char[] charTable;
        /**
         * Folded into every decoded character by the second reflective helper in decodeString;
         * Proxy declares its own longKey, which shadows this one inside Proxy.
         */
        private static long longKey;
        /**
         * Byte source that decodeLiteral walks after writing its first byte.
         */
        private static final byte[] literalBytes = {};
        private static final int literalSeed;
        /**
         * Counters used by decodeString. Each write stores a remainder mod 128, so values stay
         * from 0 to 127, and the parity of indexB plus 39 picks which indexing branch the first
         * loop uses.
         */
        private static int indexA;
        private static int indexB;
        /**
         * Counters shared by the static initializer, asInterface, onTransact and asBinder. Like
         * indexA and indexB they are stored mod 128, and their parity decides some branches, so
         * changing any added constant changes which branch runs.
         */
        private static int stateA;
        private static int stateB;
        private static int stateC;
        private static int stateD;
        /**
         * Decoded once when the class initializes and interned, so it holds the pooled String
         * instance.
         */
        private static final String DESCRIPTOR;

        static {
            literalSeed = 19;
            indexA = 0;
            indexB = 1;
            stateA = 0;
            stateB = 1;
            stateC = 0;
            stateD = 1;
            // Has to run before decodeString, which reads the charTable and longKey that
            // initTables assigns.
            initTables();
            char seed = (char) (MotionEvent.axisFromString("") + 1343);
            int length = View.resolveSize(0, 0) + 30;
            int offset = KeyEvent.keyCodeFromString("");
            Object[] result = new Object[1];
            // decodeString hands back its output through the one-element array rather than a
            // return value; result[0] holds the String afterwards.
            decodeString(seed, length, offset, result);
            DESCRIPTOR = ((String) result[0]).intern();
            // With stateB at its initial 1, counter is 40, so stateA becomes 40, and the even
            // value skips the throwing branch.
            int counter = stateB + 39;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Registers this instance with Binder under a freshly decoded descriptor. That text has to
         * match what asInterface queries and what onTransact enforces, or in-process lookups and
         * incoming calls will not line up.
         */
        public Stub() {
            char seed = (char) (TextUtils.getOffsetBefore("", 0) + 1342);
            float maxVolume = AudioTrack.getMaxVolume();
            int length = 31 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int offset = ExpandableListView.getPackedPositionType(0L);
            Object[] result = new Object[1];
            decodeString(seed, length, offset, result);
            // attachInterface records the owner and descriptor, so a later queryLocalInterface
            // with the same descriptor returns this object instead of null.
            attachInterface(this, ((String) result[0]).intern());
        }

        /**
         * Null gives null. A binder owned in this process that already implements IContentObserver
         * is returned as is, and any other binder is wrapped in a new Proxy.
         */
        public static IContentObserver asInterface(IBinder binder) {
            int i = 2 % 2;
            int counter = IContentObserver.Stub.stateC;
            // Starting from stateC at 0, step is 15 and stateD becomes 15; the odd step passes on.
            // The parity test means the outcome depends on how earlier calls moved these counters.
            int step = counter + 15;
            stateD = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // A null input still advances the counters before returning null. From stateC 0,
            // counter becomes 117 and stateD 117; next then becomes 194 and stateC 66, and both
            // parity checks fall through to the return.
            if (binder == null) {
                counter += 117;
                int next = counter % 128;
                stateD = next;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                next += 77;
                IContentObserver.Stub.stateC = next % 128;
                if (next % 2 != 0) {
                    int trap = 69 / 0;
                }
                return null;
            }
            char seed = (char) (1341 - (byte) KeyEvent.getModifierMetaStateMask());
            float minVolume = AudioTrack.getMinVolume();
            int length = 30 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int offset = ViewConfiguration.getKeyRepeatDelay() >> 16;
            Object[] result = new Object[1];
            decodeString(seed, length, offset, result);
            // queryLocalInterface returns the owner registered by attachInterface when the
            // descriptor matches, which is how a call within one process skips Parcel marshalling.
            IInterface local = binder.queryLocalInterface(((String) result[0]).intern());
            if (local != null && local instanceof IContentObserver) {
                return (IContentObserver) local;
            }
            // The Proxy keeps the binder and sends each onChange across it as a transaction.
            return new Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            try {
                int i = 2 % 2;
                boolean selfChange = false;
                // Code 1 is the onChange call; every other code takes this branch.
                if (code != 1) {
                    int counter = stateD + 65;
                    stateC = counter % 128;
                    if (counter % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Only 1598968902 is answered here, by writing a decoded string into reply.
                    // Any other code goes to Binder's own handling, whose result is returned
                    // unchanged.
                    if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    char seed = (char) (1341 - TextUtils.lastIndexOf("", '0'));
                    int length = 29 - ImageFormat.getBitsPerPixel(0);
                    int offset = Color.argb(0, 0, 0, 0);
                    Object[] result = new Object[1];
                    decodeString(seed, length, offset, result);
                    reply.writeString(((String) result[0]).intern());
                    // Returning true tells Binder the transaction was handled and reply is filled.
                    return true;
                }
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char seed = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1342);
                int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 30;
                float pointLength = PointF.length(0.0F, 0.0F);
                int offset = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
                Object[] result = new Object[1];
                decodeString(seed, length, offset, result);
                // enforceInterface reads the token that Proxy.onChange wrote with
                // writeInterfaceToken and throws when it differs from the decoded descriptor. The
                // token must therefore be read before the flag.
                data.enforceInterface(((String) result[0]).intern());
                // Mirrors Proxy.onChange, which writes 1 for true and 0 for false; any non-zero
                // int is taken as true.
                if (data.readInt() != 0) {
                    int counter = stateD + 123;
                    stateC = counter % 128;
                    int parity = counter % 2;
                    selfChange = true;
                }
                // Nothing is written to reply here, matching the one-way send on the Proxy side,
                // which passes null for reply.
                onChange(selfChange);
                return true;
            } catch (Throwable undeclared) {
                // The compiler infers RuntimeException for rethrow's type parameter, so the
                // original Throwable, checked or not, propagates unchanged.
                throw rethrow(undeclared);
            }
        }

        // Decodes a string from the char table through reflectively resolved helpers.
        private static void decodeString(char seed, int length, int offset, Object[] result) {
            try {
                int i = 2 % 2;
                // cursor.position is the loop index for both loops; the reflective helpers receive
                // the cursor object itself.
                DecodeCursor cursor = new DecodeCursor();
                // Holds one long per output character; each is narrowed to a char in the second
                // loop.
                long[] decoded = new long[length];
                cursor.position = 0;
                // Each pass maps one table character through two helpers and stores the result at
                // the current position.
                while (cursor.position < length) {
                    // This loop writes indexA but never indexB, so every pass sees the same
                    // parity. With indexB at its initial 1, counter is 40, which is even and
                    // selects the additive branch reading charTable[offset + position].
                    int counter = indexB + 39;
                    indexA = counter % 128;
                    Throwable error;
                    failed: {
                        if (counter % 2 != 0) {
                            int position = cursor.position;
                            char encoded = charTable[offset / position];
                            long mapped;
                            try {
                                Object[] args = {(int) encoded};
                                // ReflectionCache.lookup returns a Method resolved earlier for
                                // this id, or null. Only on null is resolveMethod called, with a
                                // one-int parameter list, so later passes reuse the cached Method.
                                Object method = ReflectionCache.lookup(1132670640);
                                if (method == null) {
                                    char key = (char) (58575 - View.getDefaultSize(0, 0));
                                    int start = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1218;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ReflectionCache.resolveMethod(key, start,
                                            13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            1372252706, false, "", new Class[]{int.class});
                                }
                                // invoke is given null as the receiver, which works for a static
                                // method; the Long it returns is unboxed into mapped.
                                mapped = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // The second helper combines the mapped value, the position, longKey
                            // and seed, in that argument order, into the final value for this
                            // slot.
                            long step = position;
                            long decodeKey = longKey;
                            long value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) seed;
                                args[2] = decodeKey;
                                args[1] = step;
                                args[0] = mapped;
                                Object method = ReflectionCache.lookup(617652916);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char key = (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                                    int start = TextUtils.indexOf("", "") + 2908;
                                    int count = TextUtils.indexOf("", '0', 0, 0) + 12;
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    // The parameter types listed here match the four boxed
                                    // arguments built above, in argument order: three longs and
                                    // then an int.
                                    method = ReflectionCache.resolveMethod(key, start, count, 916022822,
                                            false, decodeLiteral(first, second, (byte) (second + 1)),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // Stored before the cursor is advanced, so the slot index is the
                            // position read at the start of the pass.
                            decoded[position] = value;
                            try {
                                // Nothing else in this loop changes cursor.position, so the loop
                                // depends on this helper to move to the next slot.
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.lookup(-1735352777);
                                if (method == null) {
                                    method = ReflectionCache.resolveMethod((char) (58575
                                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                            1218 - View.resolveSize(0, 0),
                                            12 - (ViewConfiguration.getFadingEdgeLength() >> 16), -1965466971, false,
                                            "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // continue skips the error handling below; control leaves the
                                // labelled block only from one of the catch clauses.
                                continue;
                            } catch (Throwable e) {
                                error = e;
                            }
                        } else {
                            int position = cursor.position;
                            char encoded = charTable[offset + position];
                            long mapped;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.lookup(1132670640);
                                if (method == null) {
                                    char key = (char) (58575 - KeyEvent.getDeadChar(0, 0));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ReflectionCache.resolveMethod(key,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 1218, 11 - TextUtils.indexOf("", '0', 0), 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                mapped = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            long step = position;
                            long decodeKey = longKey;
                            long value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) seed;
                                args[2] = decodeKey;
                                args[1] = step;
                                args[0] = mapped;
                                Object method = ReflectionCache.lookup(617652916);
                                if (method == null) {
                                    char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int start = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2907;
                                    int count = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    method = ReflectionCache.resolveMethod(key, start, count, 916022822,
                                            false, decodeLiteral(first, second, (byte) (second + 1)),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            decoded[position] = value;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.lookup(-1735352777);
                                if (method == null) {
                                    char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58575);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ReflectionCache.resolveMethod(key,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 1219, TextUtils.indexOf("", '0', 0, 0) + 13, -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                    }
                    // Reflection wraps an exception thrown inside the helper in
                    // InvocationTargetException. Throwing the cause when there is one surfaces the
                    // helper's own exception, and a throwable with no cause is thrown as it is.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The second pass narrows each decoded long to a char, keeping only its low 16
                // bits.
                char[] chars = new char[length];
                // Reset because the first loop leaves the position at length.
                cursor.position = 0;
                while (cursor.position < length) {
                    chars[cursor.position] = (char) (int) decoded[cursor.position];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.lookup(-1735352777);
                        if (method == null) {
                            method = ReflectionCache.resolveMethod((char) (TextUtils.indexOf("", '0',
                                    0, 0) + 58576), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1218,
                                    11 - ExpandableListView.getPackedPositionChild(0L), -1965466971, false, "",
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
                    // From indexA 40, this stores 67 in indexB; the parity result is not used.
                    int counter = indexA + 27;
                    indexB = counter % 128;
                    int parity = counter % 2;
                }
                // Built only after every slot is filled; with a length of 0 both loops are skipped
                // and the string is empty.
                String s = new String(chars);
                // With indexA 40, counter is 145 and indexB becomes 17; the odd value lets the
                // string be stored.
                int counter = indexA + 105;
                indexB = counter % 128;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // Callers read the output from result[0] after the call returns.
                result[0] = s;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Assigns the table and key that decodeString reads; the static initializer calls it
         * before its first decode.
         */
        static void initTables() {
            charTable = new char[]{};
            longKey = -742211120202902342L;
        }

        /**
         * A local Binder is its own binder, so this object is returned. From stateD 1, the counter
         * updates take stateC to 68 and stateD to 77.
         */
        @Override
        public IBinder asBinder() {
            int i = 2 % 2;
            int counter = stateD + 67;
            int next = stateC = counter % 128;
            int parity = counter % 2;
            int step = next + 9;
            stateD = step % 128;
            int stepParity = step % 2;
            return this;
        }

        /**
         * Builds a string from a running byte value. The first byte is 107 minus three times base,
         * and each later byte adds the next literalBytes entry, starting just past start plus 4.
         */
        private static String decodeLiteral(short base, short start, short count) {
            byte[] source = literalBytes;
            int value = 107 - base * 3;
            int index = start + 4;
            // The output length is 1 minus twice count. Every call in Stub passes count 0, so the
            // array holds one byte and the loop returns on its first pass without reading source.
            int last = count * 2;
            byte[] bytes = new byte[1 - last];
            int end = 0 - last;
            int position;
            if (source == null) {
                position = 0;
                value = end + value;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                bytes[position] = (byte) value;
                // end is the last index of bytes; the check runs after each byte is written and
                // returns once the array is full.
                if (position == end) {
                    // The two-argument String constructor with a high byte of 0 turns each byte
                    // into the char with the same unsigned value, from 0 to 255.
                    return new String(bytes, 0);
                }
                position++;
                value += source[index];
            }
        }

        /**
         * Throws the given Throwable as unchecked because the cast to T is erased. Callers write
         * throw rethrow(e) so the compiler knows the path ends; no value is ever returned.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Sending side: wraps a remote IBinder and turns each onChange into a one-way transaction.
         * Its own counters, keys, decodeLiteral and rethrow shadow the Stub members of the same
         * names, so code inside Proxy uses the Proxy versions.
         */
        static class Proxy implements IContentObserver {
            /**
             * Byte source for Proxy.decodeLiteral, read after its first byte.
             */
            private static final byte[] cipherBytes = {};
            private static final int seedOffset = 146;
            private static int indexA = 0;

            private static int indexB = 1;
            private static int stateA = 0;
            private static int stateB = 1;

            /**
             * In decodeMessage, each of these three keys is XORed with the same 64-bit mask and
             * then folded into every output character.
             */
            private static long longKey = -262354418494532235L;
            private static int intKey = 2131966776;
            private static char charKey = '\u3b38';

            /**
             * The binder passed to the constructor; onChange transacts through it and asBinder
             * returns it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                int i = 2 % 2;
                int counter = Proxy.stateB;
                int step = counter + 41;
                stateA = step % 128;
                int parity = step % 2;
                IBinder remote = this.mRemote;
                int next = counter + 95;
                stateA = next % 128;
                int nextParity = next % 2;
                return remote;
            }

            /**
             * Returns the descriptor text, decoded by decodeMessage and interned. From Proxy
             * stateA 0, stateB becomes 103; next is then 77, which is odd, so the string is
             * returned.
             */
            public String getInterfaceDescriptor() {
                int i = 2 % 2;
                int counter = stateA + 103;
                stateB = counter % 128;
                int parity = counter % 2;
                char[] seedBuffer = {};
                char[] buffer = {};
                char[] cryptKey = {};
                char initState = (char) (TextUtils.lastIndexOf("", '0', 0) + 60709);
                int flag = TextUtils.indexOf("", '0', 0, 0) + 1;
                Object[] result = new Object[1];
                decodeMessage(seedBuffer, buffer, cryptKey, initState, flag, result);
                String s = ((String) result[0]).intern();
                int next = stateA + 77;
                stateB = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return s;
            }

            @Override
            public void onChange(boolean selfChange) {
                try {
                    int i = 2 % 2;
                    int counter = stateB + 33;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    // Parcels come from a pool, and each obtain must be matched by the recycle in
                    // finally.
                    Parcel data = Parcel.obtain();
                    try {
                        char[] seedBuffer = {};
                        char[] buffer = {};
                        char[] cryptKey = {};
                        char initValue = (char) (View.getDefaultSize(0, 0) + 60708);
                        int flag = ViewConfiguration.getJumpTapTimeout() >> 16;
                        Object[] result = new Object[1];
                        decodeMessage(seedBuffer, buffer, cryptKey, initValue, flag, result);
                        // The token goes first because Stub.onTransact calls enforceInterface
                        // before it reads the flag.
                        data.writeInterfaceToken(((String) result[0]).intern());
                        // Sent as an int; Stub.onTransact treats any non-zero value as true.
                        data.writeInt(selfChange ? 1 : 0);
                        // Flag 1 is IBinder.FLAG_ONEWAY, so the caller does not wait for the
                        // remote onChange, and reply can be null.
                        mRemote.transact(1, data, null, 1);
                    } finally {
                        // Runs even when transact throws, so the Parcel goes back to the pool in
                        // every case.
                        data.recycle();
                    }
                    int next = stateA + 41;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Decodes a message by permuting the key and text buffers through reflectively resolved helpers.
            private static void decodeMessage(char[] text, char[] message, char[] key, char keyMask, int textShift,
                                              Object[] result) {
                try {
                    int i = 2 % 2;
                    // Carries index and value between passes; the reflective helpers receive it
                    // and read or update it.
                    CipherState state = new CipherState();
                    int keyLength = key.length;
                    char[] keyPart = new char[keyLength];
                    int textLength = text.length;
                    char[] textPart = new char[textLength];
                    // Works on copies, so the mixing below leaves the caller's key and text arrays
                    // unchanged.
                    System.arraycopy(key, 0, keyPart, 0, keyLength);
                    System.arraycopy(text, 0, textPart, 0, textLength);
                    // The mask and the shift are applied to the copies once, before the loop, so
                    // they affect only the starting state.
                    keyPart[0] ^= keyMask;
                    textPart[2] += (char) textShift;
                    int messageLength = message.length;
                    char[] decoded = new char[messageLength];
                    state.index = 0;
                    // state.index moves only through the increment at the end of each pass, giving
                    // one output character per message character.
                    while (state.index < messageLength) {
                        int counter = indexA + 7;
                        indexB = counter % 128;
                        int parity = counter % 2;
                        Throwable error;
                        failed: {
                            int first;
                            int second;
                            try {
                                Object[] args = {state};
                                Object method = ReflectionCache.lookup(26177191);
                                if (method == null) {
                                    method = ReflectionCache.resolveMethod((char) (Gravity.getAbsoluteGravity(0,
                                            0) + 3569), ExpandableListView.getPackedPositionGroup(0L) + 1230,
                                            24 - Color.argb(0, 0, 0, 0), 331786805, false, "",
                                            new Class[]{Object.class});
                                }
                                // The two helpers read state and return this pass's index pair:
                                // first picks a text slot, and second picks a key slot and a text
                                // slot.
                                first = (Integer) ((Method) method).invoke(null, args);
                                Object[] secondArgs = {state};
                                Object secondMethod = ReflectionCache.lookup(-943171047);
                                if (secondMethod == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char methodKey = (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1);
                                    int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2908;
                                    int count = 11 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    byte base = (byte) -1;
                                    byte offset = (byte) (base + 1);
                                    secondMethod = ReflectionCache.resolveMethod(methodKey, start, count, -712925557,
                                            false, decodeLiteral(base, offset, (byte) offset), new Class[]{Object.class});
                                }
                                second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // state.index % 4 cycles through the first four key slots. The product
                            // is passed, with the text character at first, to the helper that
                            // updates state.
                            int mixedKey = keyPart[state.index % 4] * 32718;
                            char textChar = textPart[first];
                            try {
                                Object[] args = new Object[3];
                                args[2] = (int) textChar;
                                args[1] = mixedKey;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(-283586042);
                                if (method == null) {
                                    method = ReflectionCache.resolveMethod((char) (Color.alpha(0)
                                            + 62715), 715 - android.os.Process.getGidForName(""),
                                            73 - TextUtils.getOffsetBefore("", 0), -45017452, false, "",
                                            new Class[]{Object.class, int.class, int.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // The next helper takes the key entry at second, scaled by the same
                            // factor, and the text character at first, and returns the character
                            // stored at textPart[second].
                            int mixedSecond = keyPart[second] * 32718;
                            char secondChar = textPart[first];
                            char permuted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) secondChar;
                                args[0] = mixedSecond;
                                Object method = ReflectionCache.lookup(1975770237);
                                if (method == null) {
                                    char methodKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                    int start = 2233 - TextUtils.indexOf("", "");
                                    int count = 10 - ImageFormat.getBitsPerPixel(0);
                                    byte base = (byte) -1;
                                    byte offset = (byte) -base;
                                    method = ReflectionCache.resolveMethod(methodKey, start, count, 1737103599,
                                            false, decodeLiteral(base, offset, (byte) (offset - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                permuted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            textPart[second] = permuted;
                            // state.value, set by the earlier helper, becomes the new key entry,
                            // so each pass changes the key material that later passes use.
                            keyPart[second] = state.value;
                            int position = state.index;
                            char messageChar = message[state.index];
                            // The output character is the updated key entry XORed with the message
                            // character and the three masked keys; narrowing to char keeps only
                            // the low 16 bits of the combined value.
                            decoded[position] = (char) (int) (keyPart[second] ^ messageChar ^ (longKey ^ 0x8385aa8c7f133b38L)
                                    ^ (int) (intKey ^ 0x8385aa8c7f133b38L)
                                    ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                            state.index++;
                            continue;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Built after every message character is processed; an empty message gives an
                    // empty string.
                    String s = new String(decoded);
                    // With Proxy indexA at 0, each pass sets indexB to 7, so counter here is 34
                    // and indexA becomes 34; the even value lets the string be stored.
                    int counter = indexB + 27;
                    indexA = counter % 128;
                    if (counter % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Callers read the output from result[0].
                    result[0] = s;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Uses the same running-byte scheme as the Stub's decodeLiteral but subtracts entries:
             * the first byte is 65 plus four times base, and each later byte subtracts the next
             * cipherBytes entry.
             */
            private static String decodeLiteral(byte start, byte base, short count) {
                int value = base * 4 + 65;
                int index = start + 4;
                byte[] buffer = cipherBytes;
                // The output holds twice count plus one bytes. The calls in decodeMessage pass
                // count 0, so one byte is written and the loop returns before reading buffer.
                int last = count * 2;
                byte[] codeText = new byte[last + 1];
                int position = -1;
                if (buffer == null) {
                    value += -last;
                }
                while (true) {
                    position++;
                    codeText[position] = (byte) value;
                    if (position == last) {
                        return new String(codeText, 0);
                    }
                    index++;
                    value += -buffer[index];
                }
            }

            /**
             * Proxy's own copy of the unchecked rethrow, used by onChange and decodeMessage so
             * their checked exceptions pass through unchanged.
             */
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
