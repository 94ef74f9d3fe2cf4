/*
 * Runs a Room schema migration from version 14 to 15 by executing six SQL statements in a fixed
 * order and then handing the database to a post-migration spec. Each statement's text is rebuilt
 * at run time by decodeSql, which reads a slice of the static encodedChars table and transforms
 * each character through methods obtained from ReflectionCache and called by reflection. The
 * static initializer must fill encodedChars and decodeKey before any decoding happens. Failures
 * anywhere in decoding leave through rethrow, so checked throwables propagate without being
 * declared.
 */
package internal;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.AutoMigration_14_15;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * Room calls migrate on an instance of this class when a database at version 14 must be brought to
 * version 15.
 */
public class Migration14To15 extends Migration {
    private static final byte[] STRING_TABLE = {};
    private static final int STRING_SEED;
    private static int decodeCounter;
    private static int decodeState;
    private static int migrateState;
    private static int migrateCounter;
    private static char[] encodedChars;
    private static long decodeKey;

    /**
     * Invoked only after all six statements have run, so its onPostMigrate hook sees the schema
     * those statements produce.
     */
    private final AutoMigrationSpec postMigrationSpec = new AutoMigration_14_15();

    static {
        // Any throwable from the initializer goes out through rethrow; a non-Error thrown from a
        // static initializer reaches callers wrapped in ExceptionInInitializerError, and the class
        // then cannot be used.
        try {
            STRING_SEED = 8;
            decodeCounter = 0;
            decodeState = 1;
            migrateState = 0;
            migrateCounter = 1;
            // asCharBuffer reads the wrapped bytes two at a time as big-endian chars, the
            // ByteBuffer default, and get copies exactly 2375 of them into the table that
            // decodeSql indexes.
            char[] chars = new char[2375];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2375);
            encodedChars = chars;
            decodeKey = 4406780267212685908L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Migration14To15() {
        // Passes the start and end versions that tell Room which upgrade step this object covers.
        super(14, 15);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        int zero = 2 % 2;
        int nextCounter = migrateCounter + 87;
        migrateState = nextCounter % 128;
        int parity = nextCounter % 2;
        // For each statement, a key, a length and an offset are computed from platform call
        // results combined with constants, and decodeSql returns the text through the one-element
        // array used as an output parameter.
        char key1 = (char) Color.blue(0);
        int length1 = 1036 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int offset1 = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] out1 = new Object[1];
        decodeSql(key1, length1, offset1, out1);
        // The decoded text is interned before execution; statements run one after another on the
        // same database, and an exception from any execSQL stops the remaining ones.
        database.execSQL(((String) out1[0]).intern());
        char key2 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int length2 = Color.rgb(0, 0, 0) + 16778284;
        int offset2 = KeyEvent.getDeadChar(0, 0) + 1036;
        Object[] out2 = new Object[1];
        decodeSql(key2, length2, offset2, out2);
        database.execSQL(((String) out2[0]).intern());
        char key3 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length3 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20;
        int offset3 = 2103 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] out3 = new Object[1];
        decodeSql(key3, length3, offset3, out3);
        database.execSQL(((String) out3[0]).intern());
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        char key4 = (char) (16336 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        int length4 = TextUtils.getCapsMode("", 0, 0) + 48;
        int offset4 = 2125 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] out4 = new Object[1];
        decodeSql(key4, length4, offset4, out4);
        database.execSQL(((String) out4[0]).intern());
        char key5 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7924);
        int length5 = ExpandableListView.getPackedPositionType(0L) + 105;
        int offset5 = 2172 - TextUtils.indexOf("", '0', 0);
        Object[] out5 = new Object[1];
        decodeSql(key5, length5, offset5, out5);
        database.execSQL(((String) out5[0]).intern());
        char key6 = (char) (Color.green(0) + 54310);
        int length6 = View.MeasureSpec.getSize(0) + 97;
        int offset6 = AndroidCharacter.getMirror('0') + 2230;
        Object[] out6 = new Object[1];
        decodeSql(key6, length6, offset6, out6);
        database.execSQL(((String) out6[0]).intern());
        // Runs after the last statement so the spec's follow-up work applies to the migrated
        // schema.
        this.postMigrationSpec.onPostMigrate(database);
        int nextState = migrateState + 69;
        migrateCounter = nextState % 128;
        if (nextState % 2 == 0) {
            int trap = 47 / 0;
        }
    }

    // Decodes `length` characters of the encoded table starting at `offset` and stores the string in out[0].
    private static void decodeSql(char key, int length, int offset, Object[] out) {
        // Wrapping the whole body means every throwable, checked or not, leaves this method
        // through rethrow unchanged.
        try {
            int zero = 2 % 2;
            IndexHolder holder = new IndexHolder();
            // Decoding runs in two passes: the first stores one long per output character, the
            // second narrows them to chars; both loops end only because the reflective call
            // advances holder.index.
            long[] decoded = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int index = holder.index;
                // offset plus length must stay within the 2375 table entries, otherwise this read
                // throws ArrayIndexOutOfBoundsException.
                char encoded = encodedChars[offset + index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // A method is looked up by numeric id; when lookup returns null, resolve is
                    // asked for it with the listed parameter types, and the method is then invoked
                    // statically with a null receiver.
                    Object method = ReflectionCache.lookup(1132670640);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 58575), TextUtils.getOffsetBefore("", 0) + 1218,
                                TextUtils.getOffsetAfter("", 0) + 12, 1372252706, false, "", new Class[]{int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the target's
                    // own exception; without a cause the reflection error itself is rethrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                long position = index;
                long keyValue = decodeKey;
                long value;
                try {
                    // Arguments are filled to match the long, long, long, int parameter list:
                    // transformed character, position in the output, decodeKey and the per-call
                    // key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.lookup(617652916);
                    if (method == null) {
                        char resolveKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int resolveOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 2908;
                        int resolveLength = TextUtils.indexOf("", "") + 11;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                decodeString(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                decoded[index] = value;
                // Advances holder.index.
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.lookup(-1735352777);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) (TextUtils.getCapsMode("", 0, 0)
                                + 58575), 1218 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                KeyEvent.keyCodeFromString("") + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int nextCounter = decodeCounter + 39;
                decodeState = nextCounter % 128;
                int parity = nextCounter % 2;
            }
            char[] chars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                // The (char) cast keeps only the low 16 bits of each decoded long.
                chars[holder.index] = (char) (int) decoded[holder.index];
                // Advances holder.index.
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.lookup(-1735352777);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                                + 58575), 1218 - (ViewConfiguration.getEdgeSlop() >> 16), Color.blue(0) + 12,
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            String result = new String(chars);
            int nextState = decodeState + 23;
            decodeCounter = nextState % 128;
            int parity = nextState % 2;
            // The caller reads the result from out[0] right after this method returns.
            out[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short string from the byte table; passed as an argument when resolving a method.
    private static String decodeString(short start, short seed, int step) {
        // Allocates 1 - 3*start bytes, writes the running value at each index and then adds the
        // next table byte, stopping once index reaches last.
        int position = 3 - step * 3;
        byte[] table = STRING_TABLE;
        int scaledStart = start * 3;
        int current = seed * 3 + 107;
        byte[] bytes = new byte[1 - scaledStart];
        int last = 0 - scaledStart;
        int index;
        if (table == null) {
            current = last + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) current;
            if (index == last) {
                // The two-argument String(byte[], int) constructor builds each char from the high
                // byte given, here 0, and the low 8 bits of the stored byte.
                return new String(bytes, 0);
            }
            index++;
            current += table[position];
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown as is, checked or
     * not; declaring a RuntimeException return lets callers write throw rethrow(x) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
