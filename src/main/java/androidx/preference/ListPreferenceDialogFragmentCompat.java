/*
 * Shows a ListPreference's entries as a single-choice dialog and writes the chosen entry's value
 * back to that preference. On first creation onCreate copies the labels, values and index of the
 * current value from the preference. After recreation it reads them from the Bundle that
 * onSaveInstanceState filled under the same keys. The Bundle keys and an error message come from
 * decryptString, which decodes char arrays two at a time through methods fetched by MethodLoader
 * and keeps a prefix of the requested length. Tapping an item records its index and closes the
 * dialog as a confirmation, so onDialogClosed looks up the matching value and applies it if the
 * change listener accepts it.
 */
package androidx.preference;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Method;

import o.MethodLoader;
import o.DecodeState;

/**
 * The implementation of {@link DialogFragment} to allow the user to select a
 * value from a list of entries in a dialog presented to them. This is normally
 * shown when the user clicks on a {@link ListPreference} in a
 * {@link PreferenceScreen}.
 */
public class ListPreferenceDialogFragmentCompat extends PreferenceDialogFragmentCompat {
    /**
     * Key characters set by initCipherKeys before any decode. xorKeyB and xorKeyA enter the mixing
     * expressions in decryptString, and xorKeyD and xorKeyC are passed as the fourth argument to
     * the loaded method.
     */
    private static char xorKeyB;
    private static char xorKeyA;
    private static char xorKeyD;
    private static char xorKeyC;
    /**
     * Table read by decodeText, which adds successive entries to a running byte value.
     */
    private static final byte[] encodedBytes = new byte[]{};
    private static final int encodingLength = 222;
    /**
     * Pass counters inside decryptString; each update stores a sum modulo 128, so they stay in
     * 0..127.
     */
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    /**
     * Counters rewritten modulo 128 across the lifecycle methods; where a parity is tested, an
     * even or odd sum picks the branch taken.
     */
    private static int guardA;
    private static int guardB;
    private static int guardC;
    private static int guardD;

    /**
     * Bundle keys for the saved index, entries and entry values, decoded and interned once when
     * the class loads.
     */
    private static final String SAVE_STATE_INDEX;
    private static final String SAVE_STATE_ENTRIES;
    private static final String SAVE_STATE_ENTRY_VALUES;

    static {
        guardA = 0;
        guardB = 1;
        guardC = 0;
        guardD = 1;
        // Must run before the first decryptString call, because every mixing step reads these
        // keys.
        initCipherKeys();
        {
            char[] str = {};
            // The length argument is the number of decoded characters kept as the result.
            int length = 33 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] result = new Object[1];
            decryptString(str, length, result);
            SAVE_STATE_INDEX = ((String) result[0]).intern();
        }
        {
            char[] str = {};
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The conversion of zero seconds gives 0.0, so its sign is 0 and the length kept is
            // 40.
            int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 40;
            Object[] result = new Object[1];
            decryptString(str, length, result);
            SAVE_STATE_ENTRY_VALUES = ((String) result[0]).intern();
        }
        {
            char[] str = {};
            int length = 35 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] result = new Object[1];
            decryptString(str, length, result);
            SAVE_STATE_ENTRIES = ((String) result[0]).intern();
        }
        // With guardA still 0 the sum is 109, which is odd, so initialization falls through.
        int counter = guardA + 109;
        guardB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Position of the selected entry in mEntries and mEntryValues; a negative value makes
     * onDialogClosed skip the update.
     */
    int mClickedDialogEntryIndex;
    /**
     * Labels shown in the dialog, parallel to mEntryValues by index.
     */
    private CharSequence[] mEntries;
    private CharSequence[] mEntryValues;

    /**
     * Creates a new instance of {@link ListPreferenceDialogFragmentCompat}.
     *
     * @param key The key of the preference that will show the dialog that
     * contains this fragment.
     * @return The new instance of {@link ListPreferenceDialogFragmentCompat}.
     */
    public static ListPreferenceDialogFragmentCompat newInstance(String key) {
        int i = 2 % 2;
        ListPreferenceDialogFragmentCompat fragment = new ListPreferenceDialogFragmentCompat();
        Bundle b = new Bundle(1);
        // The preference key travels in the fragment arguments, which the platform keeps across
        // recreation.
        b.putString("key", key);
        fragment.setArguments(b);
        int counter = guardD + 35;
        guardC = counter % 128;
        int parity = counter % 2;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = 2 % 2;
        super.onCreate(savedInstanceState);
        // Only a fresh creation reads from the preference; a recreated fragment restores the three
        // fields from what onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            ListPreference preference = getListPreference();
            // Both arrays must be non-null; if either is missing, control falls through to the
            // IllegalStateException below.
            if (preference.getEntries() != null) {
                int counter = guardC + 99;
                guardD = counter % 128;
                int parity = counter % 2;
                if (preference.getEntryValues() != null) {
                    int counter2 = guardC + 31;
                    guardD = counter2 % 128;
                    if (counter2 % 2 == 0) {
                        mClickedDialogEntryIndex = preference.findIndexOfValue(preference.getValue());
                        mEntries = preference.getEntries();
                        mEntryValues = preference.getEntryValues();
                        throw null;
                    }
                    // The index of the current value decides which item starts checked.
                    mClickedDialogEntryIndex = preference.findIndexOfValue(preference.getValue());
                    mEntries = preference.getEntries();
                    mEntryValues = preference.getEntryValues();
                    return;
                }
            }
            char[] str = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // A positive scroll friction gives a sign of 1, so 66 characters of the message are
            // kept.
            int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 65;
            Object[] result = new Object[1];
            decryptString(str, length, result);
            String errorMsg = ((String) result[0]).intern();
            throw new IllegalStateException(errorMsg);
        }
        char[] str = {};
        // Searching an empty string finds nothing and returns -1, so the index key is 34
        // characters long, the same length onSaveInstanceState uses.
        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 35;
        Object[] result = new Object[1];
        decryptString(str, length, result);
        // getInt falls back to 0 when the key is absent.
        mClickedDialogEntryIndex = savedInstanceState.getInt(((String) result[0]).intern(), 0);
        char[] entriesStr = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // After boot elapsedRealtime is positive, giving 36, the length onSaveInstanceState uses
        // for the entries key.
        int entriesLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 35;
        Object[] entriesResult = new Object[1];
        decryptString(entriesStr, entriesLength, entriesResult);
        mEntries = savedInstanceState.getCharSequenceArray(((String) entriesResult[0]).intern());
        char[] valuesStr = {};
        // Absolute gravity of 0 is 0, so the entry-values key length is 40.
        int valuesLength = Gravity.getAbsoluteGravity(0, 0) + 40;
        Object[] valuesResult = new Object[1];
        decryptString(valuesStr, valuesLength, valuesResult);
        mEntryValues = savedInstanceState.getCharSequenceArray(((String) valuesResult[0]).intern());
        int counter = guardC + 5;
        guardD = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = 2 % 2;
        int counter = guardC + 31;
        guardD = counter % 128;
        int parity = counter % 2;
        super.onSaveInstanceState(outState);
        char[] str = {};
        // Packed position 0 has type 0, giving 34. These three key lengths must match those in
        // onCreate, or a restore would read different keys.
        int length = ExpandableListView.getPackedPositionType(0L) + 34;
        Object[] result = new Object[1];
        decryptString(str, length, result);
        outState.putInt(((String) result[0]).intern(), mClickedDialogEntryIndex);
        char[] entriesStr = {};
        // Fling velocities below 65536 shift to 0, giving 36; the minimum velocity below gives 40
        // the same way.
        int entriesLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 36;
        Object[] entriesResult = new Object[1];
        decryptString(entriesStr, entriesLength, entriesResult);
        outState.putCharSequenceArray(((String) entriesResult[0]).intern(), mEntries);
        char[] valuesStr = {};
        int valuesLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40;
        Object[] valuesResult = new Object[1];
        decryptString(valuesStr, valuesLength, valuesResult);
        outState.putCharSequenceArray(((String) valuesResult[0]).intern(), mEntryValues);
        int counter2 = guardD + 11;
        guardC = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    private ListPreference getListPreference() {
        int i = 2 % 2;
        int counter = guardD + 41;
        guardC = counter % 128;
        int parity = counter % 2;
        // The cast requires the preference behind this dialog to be a ListPreference; any other
        // type raises ClassCastException.
        ListPreference preference = (ListPreference) getPreference();
        int counter2 = guardD + 59;
        guardC = counter2 % 128;
        if (counter2 % 2 != 0) {
            throw null;
        }
        return preference;
    }

    /**
     * Decodes the given characters pairwise through reflectively loaded
     * mixing functions and stores the first {@code length} characters of the
     * result as a String in {@code result[0]}.
     */
    private static void decryptString(char[] str, int length, Object[] result) {
        try {
            int i = 2 % 2;
            // queueEnd is the read position in str and the write position in original.
            DecodeState state = new DecodeState();
            char[] original = new char[str.length];
            state.queueEnd = 0;
            char[] data = new char[2];
            // Two chars are consumed per pass, so str needs an even length; an odd length reads
            // past its end.
            while (state.queueEnd < str.length) {
                int counter = decodeCounterA + 37;
                decodeCounterB = counter % 128;
                int parity = counter % 2;
                data[0] = str[state.queueEnd];
                data[1] = str[state.queueEnd + 1];
                int counter2 = decodeCounterB + 31;
                decodeCounterA = counter2 % 128;
                int parity2 = counter2 % 2;
                // Each of the 16 rounds rewrites the second char from the first, then the first
                // from the new second, and sum falls by 40503 after each round.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundCounter = decodeCounterB + 35;
                    decodeCounterA = roundCounter % 128;
                    int roundParity = roundCounter % 2;
                    char prev = data[1];
                    char first = data[0];
                    // By Java precedence this is (first + sum) XOR ((first << 4) + key), where key
                    // is xorKeyB XORed with the long constant and cut to a char.
                    int mixed = first + sum ^ (first << 4) + (char) (int) (xorKeyB ^ 0xf7d1d4bd49eb7faL);
                    int shifted = first >>> 5;
                    char keyD = xorKeyD;
                    char val0;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) prev;
                        // The method is taken from MethodLoader's cache by id and loaded only on a
                        // miss; it takes four ints and returns a Character.
                        Object method = MethodLoader.getCachedMethod(516892051);
                        if (method == null) {
                            char loadKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 29673);
                            int loadOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 2086;
                            int loadLength = Color.rgb(0, 0, 0) + 16777233;
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            method = MethodLoader.loadMethod(loadKey, loadOffset, loadLength, 210166017,
                                    false, decodeText(b, b1, (byte) b1),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        val0 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new second char feeds the next mixing step, so the two updates cannot be
                    // swapped.
                    data[1] = val0;
                    char second = data[0];
                    // Same grouping as above, using the new second char and xorKeyA.
                    int mixed1 = val0 + sum ^ (val0 << 4) + (char) (int) (xorKeyA ^ 0xf7d1d4bd49eb7faL);
                    int shifted1 = val0 >>> 5;
                    char keyC = xorKeyC;
                    char xyz;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyC;
                        args[2] = shifted1;
                        args[1] = mixed1;
                        args[0] = (int) second;
                        Object method = MethodLoader.getCachedMethod(516892051);
                        if (method == null) {
                            char loadKey = (char) (29672 - ExpandableListView.getPackedPositionGroup(0L));
                            int loadOffset = 2085 - ExpandableListView.getPackedPositionChild(0L);
                            int loadLength = 16 - TextUtils.indexOf("", '0');
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            method = MethodLoader.loadMethod(loadKey, loadOffset, loadLength, 210166017,
                                    false, decodeText(b, b1, (byte) b1),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        xyz = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    data[0] = xyz;
                    sum -= 40503;
                }
                // The decoded pair is stored at the same offset it was read from.
                original[state.queueEnd] = data[0];
                original[state.queueEnd + 1] = data[1];
                // advances the position of the decode state
                try {
                    // Nothing else in the loop changes queueEnd, so without this call the while
                    // loop would never end.
                    Object[] args = {state, state};
                    Object method = MethodLoader.getCachedMethod(-848670703);
                    if (method == null) {
                        method = MethodLoader.loadMethod((char) (-1
                                - ImageFormat.getBitsPerPixel(0)), View.MeasureSpec.getSize(0) + 1202,
                                KeyEvent.getDeadChar(0, 0) + 16, -551316349, false, "",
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
            // Only the first length chars form the result; a length above str.length raises
            // StringIndexOutOfBoundsException.
            String value = new String(original, 0, length);
            int counter = decodeCounterB + 33;
            decodeCounterA = counter % 128;
            if (counter % 2 != 0) {
                int unused = 43 / 0;
                result[0] = value;
                return;
            }
            result[0] = value;
        } catch (Throwable thrown) {
            // Checked throwables leave unchanged through rethrowUnchecked, so the method needs no
            // throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        int i = 2 % 2;
        super.onPrepareDialogBuilder(builder);
        // The checked item starts at the stored index; a negative index shows nothing checked.
        builder.setSingleChoiceItems(mEntries, mClickedDialogEntryIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mClickedDialogEntryIndex = which;

                // Reporting the positive button makes the tap count as a confirmation, so closing
                // the dialog passes true to onDialogClosed.
                ListPreferenceDialogFragmentCompat.this.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                dialog.dismiss();
            }
        });

        /*
         * The typical interaction for list-based dialogs is to have
         * click-on-an-item dismiss the dialog instead of the user having to
         * press 'OK'.
         */
        builder.setPositiveButton(null, null);
        int counter = guardD + 5;
        guardC = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        int i = 2 % 2;
        if (positiveResult) {
            int counter = guardC + 115;
            int reduced = counter % 128;
            guardD = reduced;
            int parity = counter % 2;
            int index = this.mClickedDialogEntryIndex;
            // A negative index means nothing was selected or the value matched no entry, so the
            // preference is left unchanged.
            if (index >= 0) {
                reduced += 39;
                guardC = reduced % 128;
                int parity2 = reduced % 2;
                // The value at the clicked label's position, relying on entries and values being
                // parallel arrays.
                String value = mEntryValues[index].toString();
                ListPreference preference = getListPreference();
                // The change listener can veto: setValue runs only when it returns true.
                if (preference.callChangeListener(value)) {
                    preference.setValue(value);
                    int counter2 = guardC + 87;
                    guardD = counter2 % 128;
                    int parity3 = counter2 % 2;
                }
            }
        }
    }

    /**
     * Fixed key characters. The static initializer calls this before decoding any string.
     */
    static void initCipherKeys() {
        xorKeyA = '\u39e6';
        xorKeyC = '\u66fd';
        xorKeyB = '\u52b8';
        xorKeyD = '\ud0da';
    }

    /**
     * The length is 1 - 3*key and the first byte is 111 - 3*count; each later byte adds the next
     * table entry. With key 0, one byte is written and the method returns before reading the
     * table.
     */
    private static String decodeText(short index, int count, int key) {
        int length = 1 - key * 3;
        int position = index + 4;
        int value = 111 - count * 3;
        byte[] bytes = encodedBytes;
        byte[] data = new byte[length];
        int written;
        if (bytes == null) {
            written = 0;
            value += length;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            data[written] = (byte) value;
            if (++written == length) {
                // With a high byte of 0, each char takes its low eight bits from the matching
                // byte.
                return new String(data, 0);
            }
            value += bytes[position];
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrowUnchecked(e) to end control
     * flow.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
