/*
 * Supplies ViewModelProvider instances scoped to a Fragment's or a FragmentActivity's
 * ViewModelStore, falling back to the shared AndroidViewModelFactory for the host Application when
 * no factory is given. The two-argument of() overloads do the work: the Fragment path resolves its
 * Activity through checkActivity, and both paths then resolve the Application through
 * checkApplication. When either lookup finds null, decodeString builds the exception message from
 * charTable into a one-slot result array. The static counters slotA and slotB are shared by every
 * method, and each call rewrites one of them.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import o.onItemLoaded;

public class ViewModelProviders
{
    /**
     * Read by decodeName as the byte source; with an output length of one, no byte of it is read.
     */
    private static final byte[] encodedBytes = {};
    private static final int xorKey = 171;
    /**
     * Each method adds a constant to one of slotA/slotB and stores the sum mod 128 in the other,
     * so both stay in 0..127 and their parity picks branches.
     */
    private static int stateCounter = 0;
    private static int stateOffset = 1;
    private static int slotA = 0;
    private static int slotB = 1;
    /**
     * Table that decodeString maps char by char before indexing into it; it starts empty.
     */
    private static char[] charTable = {};
    /**
     * Passed through a reflectively resolved method whose int result is subtracted from every
     * output char in decodeString.
     */
    private static int keyOffset = 536431899;
    /**
     * Both flags start true, so decodeString takes the byteIndices branch first; the char and int
     * branches run only if the flags change.
     */
    private static boolean useCharArrayIndex = true;
    private static boolean useByteArrayIndex = true;

    /**
     * Returns the Activity's Application, or throws IllegalStateException with a message from
     * decodeString when it is null.
     */
    private static Application checkApplication(Activity activity)
    {
        int i = 2 % 2;
        // Example: with slotB = 1, 1 + 107 = 108, so slotA becomes 108 % 128 = 108.
        i = slotB;
        i += 107;
        slotA = i % 128;
        i %= 2;
        Application application = activity.getApplication();
        if (application != null)
        {
            i = slotB;
            i += 123;
            slotA = i % 128;
            i %= 2;
            return application;
        }
        Object[] result = new Object[1];
        byte[] indices = {};
        // TextUtils.indexOf on an empty string finds nothing and gives -1, so the offset passed is
        // 127.
        int j = TextUtils.indexOf("", '0');
        decodeString(null, indices, null, 126 - j, result);
        // The decoded text is interned before it becomes the exception message.
        String message = ((String)result[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Returns the Fragment's hosting FragmentActivity, or throws IllegalStateException when the
     * fragment has none.
     */
    private static Activity checkActivity(Fragment fragment)
    {
        int i = 2 % 2;
        i = slotA;
        i += 83;
        slotB = i % 128;
        i %= 2;
        FragmentActivity activity;
        if (i == 0)
        {
            activity = fragment.getActivity();
            int j = 47 / 0;
            if (activity != null)
            {
                i = slotB;
                i += 61;
                slotA = i % 128;
                i %= 2;
                return activity;
            }
        }
        else
        {
            activity = fragment.getActivity();
            if (activity != null)
            {
                i = slotB;
                i += 61;
                slotA = i % 128;
                i %= 2;
                return activity;
            }
        }
        Object[] result = new Object[1];
        byte[] indices = {};
        long l = android.os.Process.getElapsedCpuTime();
        // Signum of the elapsed CPU time, so the offset is 127 when that time is positive and 128
        // when it is zero.
        int sign = l < 0L ? -1 : l == 0L ? 0 : 1;
        decodeString(null, indices, null, 128 - sign, result);
        String message = ((String)result[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Adds nothing to AndroidViewModelFactory; it only forwards the Application to the parent
     * constructor.
     */
    @Deprecated
    public static class DefaultFactory
            extends ViewModelProvider.AndroidViewModelFactory
    {
        @Deprecated
        public DefaultFactory(Application application)
        {
            super(application);
        }
    }

    @Deprecated
    public ViewModelProviders() {}

    /**
     * Delegates to the two-argument overload with a null factory, so the Application-wide default
     * factory is used.
     */
    public static ViewModelProvider of(Fragment fragment)
    {
        int i = 2 % 2;
        i = slotA;
        i += 61;
        slotB = i % 128;
        i %= 2;
        if (i == 0)
        {
            of(fragment, null);
            throw null;
        }
        ViewModelProvider provider = of(fragment, null);
        i = slotB;
        i += 61;
        slotA = i % 128;
        i %= 2;
        if (i != 0)
        {
            int j = 81 / 0;
        }
        return provider;
    }

    /**
     * Same as the Fragment overload but scoped to the activity's ViewModelStore.
     */
    public static ViewModelProvider of(FragmentActivity activity)
    {
        int i = 2 % 2;
        i = slotA;
        i += 99;
        slotB = i % 128;
        i %= 2;
        if (i == 0)
        {
            of(activity, null);
            ((Object)null).hashCode();
            throw null;
        }
        return of(activity, null);
    }

    public static ViewModelProvider of(Fragment fragment, ViewModelProvider.Factory factory)
    {
        int i = 2 % 2;
        i = slotB;
        i += 109;
        slotA = i % 128;
        i %= 2;
        // Order matters: the Activity must be resolved before the Application can be read from it,
        // and either step throws on null.
        Activity activity = checkActivity(fragment);
        Application application = checkApplication(activity);
        ViewModelProvider.Factory viewModelFactory = factory;
        // A null factory selects AndroidViewModelFactory.getInstance(application).
        if (factory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }
        // The provider uses the fragment's own store, so its ViewModels live as long as that
        // fragment, not the activity.
        ViewModelProvider provider = new ViewModelProvider(fragment.getViewModelStore(), viewModelFactory);
        i = slotB;
        i += 123;
        slotA = i % 128;
        i %= 2;
        return provider;
    }

    public static ViewModelProvider of(FragmentActivity activity, ViewModelProvider.Factory factory)
    {
        int i = 2 % 2;
        i = slotA;
        i += 103;
        slotB = i % 128;
        i %= 2;
        if (i == 0)
        {
            checkApplication(activity);
            ((Object)null).hashCode();
            throw null;
        }
        Application application;
        // The Application is needed only to build the default factory, but checkApplication always
        // runs, so a null Application throws even when a factory is supplied.
        application = checkApplication(activity);
        ViewModelProvider.Factory viewModelFactory = factory;
        if (factory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }
        // Uses the activity's ViewModelStore, so fragments asking through this overload share the
        // activity's ViewModels.
        ViewModelProvider provider = new ViewModelProvider(activity.getViewModelStore(), viewModelFactory);
        i = slotA;
        i += 37;
        slotB = i % 128;
        i %= 2;
        return provider;
    }

    // Builds an obfuscated string from the char table and stores it in result[0].
    private static void decodeString(char[] charIndices, byte[] byteIndices, int[] intIndices, int offset, Object[] result)
    {
        try
        {
            // Works in three stages: map every charTable entry through a reflected char method,
            // turn keyOffset into an int n through another reflected method, then read one index
            // array backwards, using each entry plus or minus offset to pick a table char, and
            // subtracting n from it.
            int i = 2 % 2;
            MediaControllerCompat compat = new MediaControllerCompat();
            char[] table = charTable;
            Throwable failure;
            decode:
            {
                if (table != null)
                {
                    int length = table.length;
                    char[] decoded = new char[length];
                    for (int k = 0; k < length; k++)
                    {
                        char c = table[k];
                        char mapped;
                        try
                        {
                            Object[] args = {(int) c};
                            // Reflected methods are looked up in a cache by numeric key first and
                            // created only when the lookup returns null.
                            Object method = onItemLoaded.bitmapToByteArray(357796806);
                            if (method == null)
                            {
                                long l = android.os.Process.getElapsedCpuTime();
                                char first = (char)((l < 0L ? -1 : l == 0L ? 0 : 1) - 1);
                                int second = Color.red(0) + 2745;
                                int m = 67 - TextUtils.indexOf("", "", 0, 0);
                                byte b = (byte)0;
                                byte b1 = (byte)(b + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(first, second, m, 119164756, false, decodeName(b, b1, (byte)(b1 - 1)), new Class[] { int.class });
                            }
                            // An empty table yields an empty mapped table, so any later lookup
                            // index is out of range.
                            mapped = (Character)((Method)method).invoke(null, args);
                        }
                        catch (Throwable t)
                        {
                            failure = t;
                            break decode;
                        }
                        decoded[k] = mapped;
                    }
                    table = decoded;
                }
                // The labeled block "decode" is left by break only on a reflective failure; every
                // successful path returns from inside it.
                int key = keyOffset;
                int n;
                try
                {
                    Object[] args = {key};
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    if (method == null)
                    {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char)(ExpandableListView.getPackedPositionChild(0L) + 1), 1187 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 14 - android.os.Process.getGidForName(""), 1822966373, false, "", new Class[] { int.class });
                    }
                    n = (Integer)((Method)method).invoke(null, args);
                }
                catch (Throwable t)
                {
                    failure = t;
                    break decode;
                }
                if (useByteArrayIndex)
                {
                    int m = stateOffset;
                    m += 55;
                    stateCounter = m % 128;
                    m %= 2;
                    // compat.a holds the output length and compat.e the write position, and both
                    // are read by the reflected method invoked below.
                    compat.a = byteIndices.length;
                    char[] decoded = new char[compat.a];
                    compat.e = 0;
                    while (compat.e < compat.a)
                    {
                        // Output is filled from the last index back: with three indices, position
                        // 0 reads byteIndices[2], and the entry is added to offset before indexing
                        // the table.
                        decoded[compat.e] = (char)(table[byteIndices[compat.a - 1 - compat.e] + offset] - n);
                        try
                        {
                            // Nothing in this loop increments compat.e itself; the loop relies on
                            // this reflected call, which gets compat twice, to move the position
                            // forward.
                            Object[] args = {compat, compat};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null)
                            {
                                char first = (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                float f = PointF.length(0.0F, 0.0F);
                                int second = (f > 0.0F ? 1 : f == 0.0F ? 0 : -1) + 1490;
                                int third = 42 - TextUtils.indexOf("", "");
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(first, second, third, 1482362132, false, decodeName((byte)0, (byte)0, (byte)0), new Class[] { Object.class, Object.class });
                            }
                            ((Method)method).invoke(null, args);
                        }
                        catch (Throwable t)
                        {
                            failure = t;
                            break decode;
                        }
                        m = stateOffset;
                        m += 85;
                        stateCounter = m % 128;
                        m %= 2;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                if (useCharArrayIndex)
                {
                    int m = stateOffset;
                    m += 123;
                    stateCounter = m % 128;
                    m %= 2;
                    char[] decoded;
                    if (m != 0)
                    {
                        compat.a = charIndices.length;
                        decoded = new char[compat.a];
                    }
                    else
                    {
                        compat.a = charIndices.length;
                        decoded = new char[compat.a];
                    }
                    compat.e = 0;
                    while (compat.e < compat.a)
                    {
                        // In the char branch offset is subtracted from the index, the opposite of
                        // the byte branch.
                        decoded[compat.e] = (char)(table[charIndices[compat.a - 1 - compat.e] - offset] - n);
                        try
                        {
                            Object[] args = {compat, compat};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null)
                            {
                                double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char first = (char)(d > 0.0D ? 1 : d == 0.0D ? 0 : -1);
                                int second = 1489 - TextUtils.lastIndexOf("", '0');
                                long l = ExpandableListView.getPackedPositionForChild(0, 0);
                                int third = (l < 0L ? -1 : l == 0L ? 0 : 1) + 43;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(first, second, third, 1482362132, false, decodeName((byte)0, (byte)0, (byte)0), new Class[] { Object.class, Object.class });
                            }
                            ((Method)method).invoke(null, args);
                        }
                        catch (Throwable t)
                        {
                            failure = t;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Final fallback: the same reversed lookup over intIndices, this time advancing
                // the position locally with no reflective call.
                int next = 0;
                compat.a = intIndices.length;
                char[] decoded = new char[compat.a];
                for (;;)
                {
                    compat.e = next;
                    if (compat.e >= compat.a) {
                        break;
                    }
                    decoded[compat.e] = (char)(table[intIndices[compat.a - 1 - compat.e] - offset] - n);
                    next = compat.e + 1;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reflective invoke wraps failures, so the underlying cause is thrown when present,
            // and the wrapper only when it has none.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable t)
        {
            // rethrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrow(t);
        }
    }

    /**
     * Builds a string from a running byte value: the first byte is base * 2 + 103, and each later
     * one subtracts the next source byte.
     */
    private static String decodeName(byte count, int base, byte start)
    {
        int value = base * 2 + 103;
        byte[] source = encodedBytes;
        int index = 4 - start * 4;
        int doubled = count * 2;
        // With count = 0 the output has one byte and last is 0, so the loop writes one byte and
        // returns without touching source.
        byte[] output = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        if (source == null)
        {
            // Only reached when source is null; the shown field is never null, so this adjustment
            // is skipped.
            value += -last;
            index++;
        }
        for (;;)
        {
            position++;
            output[position] = (byte)value;
            if (position == last) {
                // The high-byte constructor with 0 maps each byte to a char whose upper eight bits
                // are zero.
                return new String(output, 0);
            }
            value += -source[index];
            index++;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
