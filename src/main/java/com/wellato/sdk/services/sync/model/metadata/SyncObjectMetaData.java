/*
 * Holds the sync metadata for one object type (its name, its field list and its primary-key list)
 * and converts between SyncObject instances and JSONObject rows using the field list that
 * SyncConfigMetaData.getSyncAttributesMap() holds for a given object name. Both converters walk
 * that field list in order, normalize each declared type through syncAttributeLookUpMap, and pick
 * a typed getter or setter by comparing the result against type names built at run time by
 * decryptString or decryptLookupString. Those two helpers rebuild strings from the static encoded
 * tables by calling reflected methods fetched through MethodCache, and decodeConstant supplies
 * name strings for that lookup. Every method also rewrites the static counters flagIndex and
 * stateIndex, or scratchIndexA and scratchIndexB, which all instances and all calls share. JSON
 * failures surface as KonyException, and sneakyRethrow lets any throwable leave methods that do
 * not declare it.
 */
package com.wellato.sdk.services.sync.model.metadata;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.sync.model.SyncObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import decoder.BlockState;
import decoder.DecodeCursor;
import decoder.MethodCache;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncObjectMetaData {

    /**
     * All field metadata for the object, in declaration order; the converters iterate a list
     * obtained the same way, through getFields() on the entry registered for the object name.
     */
    private ArrayList<SyncFieldMetaData> fields;
    private String Name;
    /**
     * Kept as a list separate from fields; the converters in this class never read it and decide
     * primary-key handling from each field's own isPrimaryKey() flag instead.
     */
    private ArrayList<SyncFieldMetaData> primaryKeys;

    /**
     * Both lists start empty rather than null, so the getters hand back a list that can be
     * iterated or appended to until a setter replaces it.
     */
    public SyncObjectMetaData() {
        this.fields = new ArrayList<>();
        this.primaryKeys = new ArrayList<>();
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it change this
     * metadata. The counter steps only rewrite the shared statics: starting from flagIndex 1,
     * stateIndex becomes 78 and flagIndex becomes 83.
     */
    public ArrayList<SyncFieldMetaData> getPrimaryKeys() {
        int i = 2 % 2;
        int i2 = flagIndex + 77;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        ArrayList<SyncFieldMetaData> arrayList = this.primaryKeys;
        int i4 = stateIndex + 5;
        flagIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return arrayList;
    }

    /**
     * Stores the caller's list as given, with no copy and no null check, so later changes the
     * caller makes to that list show up here.
     */
    public void setPrimaryKeys(ArrayList<SyncFieldMetaData> primaryKeys2) {
        int i = 2 % 2;
        int i2 = stateIndex + 125;
        flagIndex = i2 % 128;
        int i3 = i2 % 2;
        this.primaryKeys = primaryKeys2;
        if (i3 == 0) {
            int i4 = 59 / 0;
        }
    }

    /**
     * Reads the Name field between two counter updates; from flagIndex 1 the first step gives 76,
     * so stateIndex becomes 76, and the second gives 115 for flagIndex.
     */
    public String getName() {
        int i = 2 % 2;
        int i2 = flagIndex + 75;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        String str = this.Name;
        if (i3 != 0) {
            int i4 = 47 / 0;
        }
        int i5 = stateIndex + 39;
        flagIndex = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Stores the name as given, null included; the counter steps around the assignment change only
     * flagIndex and stateIndex.
     */
    public void setName(String name2) {
        int i = 2 % 2;
        int i2 = flagIndex + 69;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        this.Name = name2;
        if (i3 != 0) {
            throw null;
        }
        int i4 = stateIndex + 125;
        flagIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Returns the live field list by reference, the same object a later setFields call would
     * replace; starting from flagIndex 1 the first counter step stores 60 in stateIndex.
     */
    public ArrayList<SyncFieldMetaData> getFields() {
        int i = 2 % 2;
        int i2 = flagIndex + 59;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        if (i3 == 0) {
            ArrayList<SyncFieldMetaData> arrayList = this.fields;
            int i4 = stateIndex + 111;
            flagIndex = i4 % 128;
            int i5 = i4 % 2;
            return arrayList;
        }
        throw null;
    }

    /**
     * Replaces the whole field list with the caller's list; nothing is merged with the old one and
     * nothing is copied.
     */
    public void setFields(ArrayList<SyncFieldMetaData> fields2) {
        int i = 2 % 2;
        int i2 = flagIndex + 119;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        this.fields = fields2;
        if (i3 == 0) {
            int i4 = stateIndex + 121;
            flagIndex = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return;
        }
        throw null;
    }

    /**
     * Builds a JSON row from a SyncObject by reading one typed value per declared field of
     * objectName. The key for each entry is the field name, and the getter is chosen by the
     * field's normalized type. Any failure leaves through the outer catch unchanged, so a
     * KonyException reaches the caller even though the method declares no checked exceptions.
     */
    public static JSONObject createJSONObjectFromSyncObject(SyncObject syncObject, String objectName) {
        try {
            int i = 2 % 2;
            // A null object is rejected before any metadata lookup, with a KonyException whose
            // title and message are both built by decryptString.
            if (syncObject == null) {
                Object[] titleHolder = new Object[1];
                decryptString(new byte[]{}, true, new int[]{}, titleHolder);
                String title = ((String) titleHolder[0]).intern();
                Object[] messageHolder = new Object[1];
                decryptString(new byte[]{}, false, new int[]{}, messageHolder);
                String message = ((String) messageHolder[0]).intern();
                throw new KonyException(title, message);
            }
            // Precondition: objectName must already be registered in SyncConfigMetaData, because
            // get(objectName) is dereferenced directly.
            List<SyncFieldMetaData> syncFields = SyncConfigMetaData.getSyncAttributesMap().get(objectName).getFields();
            JSONObject jsonObject = new JSONObject();
            Iterator<SyncFieldMetaData> iterator = syncFields.iterator();
            int i1 = flagIndex + 97;
            stateIndex = i1 % 128;
            int i2 = i1 % 2;
            // Fields are visited in list order; if two fields share a name, JSONObject.put
            // replaces the earlier value, so the last one wins.
            while (iterator.hasNext()) {
                SyncFieldMetaData field = iterator.next();
                String type = SyncConfigMetaData.syncAttributeLookUpMap.get(field.getType().toLowerCase(Locale.getDefault()));
                try {
                    Object[] decoded = new Object[1];
                    // The type is compared against a fixed sequence of decoded names and the first
                    // match picks the getter; each successful put is followed by continue, so at
                    // most one value is written per field.
                    decryptString(new byte[]{1, 1, 0, 1, 1, 1}, false, new int[]{}, decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        int i3 = flagIndex + 111;
                        stateIndex = i3 % 128;
                        int i4 = i3 % 2;
                        // The value is read from the SyncObject with the field's own name as key,
                        // the same name used as the JSON key.
                        jsonObject.put(field.getName(), syncObject.getString(field.getName()));
                        continue;
                    }
                    decoded = new Object[1];
                    decryptString(new byte[]{}, true, new int[]{}, decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        jsonObject.put(field.getName(), syncObject.getInt(field.getName()));
                        continue;
                    }
                    decoded = new Object[1];
                    decryptString(new byte[]{}, false, new int[]{}, decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        int i3 = stateIndex + 31;
                        flagIndex = i3 % 128;
                        int i4 = i3 % 2;
                        jsonObject.put(field.getName(), syncObject.getFloat(field.getName()));
                        continue;
                    }
                    decoded = new Object[1];
                    // The second argument to decryptLookupString is the number of characters kept
                    // from the decoded output, and here it is computed from a platform call.
                    decryptLookupString(new int[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 7, decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        int i5 = stateIndex + 5;
                        flagIndex = i5 % 128;
                        if (i5 % 2 != 0) {
                            jsonObject.put(field.getName(), syncObject.getBoolean(field.getName()));
                        } else {
                            jsonObject.put(field.getName(), syncObject.getBoolean(field.getName()));
                            throw null;
                        }
                        continue;
                    }
                    decoded = new Object[1];
                    decryptLookupString(new int[]{}, 6 - KeyEvent.keyCodeFromString(""), decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        jsonObject.put(field.getName(), syncObject.getDouble(field.getName()));
                        continue;
                    }
                    decoded = new Object[1];
                    decryptString(new byte[]{1, 1, 1, 1}, true, new int[]{}, decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        jsonObject.put(field.getName(), syncObject.getLong(field.getName()));
                        continue;
                    }
                    decoded = new Object[1];
                    decryptString(new byte[]{1, 1, 1, 1}, true, new int[]{}, decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        jsonObject.put(field.getName(), syncObject.getByte(field.getName()));
                        continue;
                    }
                    decoded = new Object[1];
                    decryptString(new byte[]{1, 1, 1, 1, 0, 1, 1, 1, 1}, true, new int[]{}, decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        int i6 = stateIndex + 17;
                        flagIndex = i6 % 128;
                        if (i6 % 2 != 0) {
                            jsonObject.put(field.getName(), syncObject.getChar(field.getName()));
                        } else {
                            jsonObject.put(field.getName(), syncObject.getChar(field.getName()));
                            throw null;
                        }
                        int i7 = stateIndex + 7;
                        flagIndex = i7 % 128;
                        int i8 = i7 % 2;
                        continue;
                    }
                    decoded = new Object[1];
                    decryptLookupString(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 6, decoded);
                    // When the type matches none of the names, the loop moves on and the field is
                    // left out of the JSON row without any error.
                    if (!type.equals(((String) decoded[0]).intern())) {
                        continue;
                    }
                    int i12 = stateIndex + 83;
                    flagIndex = i12 % 128;
                    if (i12 % 2 != 0) {
                        jsonObject.put(field.getName(), syncObject.getShort(field.getName()));
                    } else {
                        jsonObject.put(field.getName(), syncObject.getShort(field.getName()));
                        int i13 = 72 / 0;
                    }
                } catch (JSONException e) {
                    // A JSONException from any put becomes a KonyException that keeps the original
                    // message and cause and adds a code string built by decryptString.
                    String message = e.getMessage();
                    Object[] codeHolder = new Object[1];
                    decryptString(new byte[]{1, 1, 1, 1, 0, 0, 0, 1}, false, new int[]{}, codeHolder);
                    String intern = ((String) codeHolder[0]).intern();
                    Throwable cause = e.getCause();
                    throw new KonyException(message, intern, cause);
                }
            }
            return jsonObject;
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    public static SyncObject createSyncObjectFromValuesTable(SyncObject object, String objectName, JSONObject jsonObject, boolean checkAutogenerate) throws KonyException {
        int i = 2 % 2;
        // The null case is handled in the else branch at the end, which throws a KonyException
        // built the same way as in createJSONObjectFromSyncObject.
        if (object != null) {
            int i1 = stateIndex + 21;
            flagIndex = i1 % 128;
            int i2 = i1 % 2;
            // Precondition: objectName must be registered, because the map result is dereferenced
            // without a check.
            Iterator<SyncFieldMetaData> iterator = SyncConfigMetaData.getSyncAttributesMap().get(objectName).getFields().iterator();
            int i3 = stateIndex + 125;
            flagIndex = i3 % 128;
            int i4 = i3 % 2;
            while (iterator.hasNext()) {
                SyncFieldMetaData next = iterator.next();
                if (checkAutogenerate) {
                    if (next.isPrimaryKey() && next.isAutogenerated()) {
                        continue;
                    }
                } else {
                    if (next.isPrimaryKey()) {
                        continue;
                    }
                    int i9 = stateIndex + 11;
                    flagIndex = i9 % 128;
                    int i10 = i9 % 2;
                    if (next.isAutogenerated()) {
                        continue;
                    }
                }
                // Normalized the same way as in createJSONObjectFromSyncObject, so both directions
                // resolve a given declared type identically.
                String type = SyncConfigMetaData.syncAttributeLookUpMap.get(next.getType().toLowerCase(Locale.getDefault()));
                try {
                    Object[] decoded = new Object[1];
                    decryptString(new byte[]{1, 1, 0, 1, 1, 1}, false, new int[]{}, decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        // JSONObject.getString throws JSONException when the key is absent, so a
                        // row without a value for a copied field fails the whole call.
                        object.setString(next.getName(), jsonObject.getString(next.getName()));
                        continue;
                    }
                    decoded = new Object[1];
                    decryptString(new byte[]{}, true, new int[]{}, decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        object.setInt(next.getName(), jsonObject.getInt(next.getName()));
                        continue;
                    }
                    decoded = new Object[1];
                    decryptString(new byte[]{}, false, new int[]{}, decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        int i19 = flagIndex + 97;
                        stateIndex = i19 % 128;
                        int i20 = i19 % 2;
                        // The float setter receives the JSON double narrowed to the nearest float;
                        // 0.1 becomes 0.100000001490116… after the cast.
                        object.setFloat(next.getName(), (float) jsonObject.getDouble(next.getName()));
                        continue;
                    }
                    decoded = new Object[1];
                    decryptLookupString(new int[]{}, (ViewConfiguration.getScrollBarSize() >> 8) + 7, decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        int i14 = stateIndex + 75;
                        flagIndex = i14 % 128;
                        if (i14 % 2 != 0) {
                            object.setBoolean(next.getName(), jsonObject.getBoolean(next.getName()));
                        } else {
                            object.setBoolean(next.getName(), jsonObject.getBoolean(next.getName()));
                            int i15 = 24 / 0;
                        }
                        continue;
                    }
                    decoded = new Object[1];
                    float minVolume = AudioTrack.getMinVolume();
                    decryptLookupString(new int[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6, decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        object.setDouble(next.getName(), jsonObject.getDouble(next.getName()));
                        continue;
                    }
                    decoded = new Object[1];
                    decryptString(new byte[]{1, 1, 1, 1}, true, new int[]{}, decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        object.setLong(next.getName(), jsonObject.getLong(next.getName()));
                        continue;
                    }
                    decoded = new Object[1];
                    decryptString(new byte[]{1, 1, 1, 1}, true, new int[]{}, decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        int i16 = flagIndex + 23;
                        stateIndex = i16 % 128;
                        int i17 = i16 % 2;
                        // The int is narrowed to a byte by keeping its low 8 bits, so 300 is
                        // stored as 44 and 200 as -56.
                        object.setByte(next.getName(), (byte) jsonObject.getInt(next.getName()));
                        int i18 = stateIndex + 69;
                        flagIndex = i18 % 128;
                        int i21 = i18 % 2;
                        continue;
                    }
                    decoded = new Object[1];
                    decryptString(new byte[]{1, 1, 1, 1, 0, 1, 1, 1, 1}, true, new int[]{}, decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        // JSONObject.get returns the stored object with no conversion, so this
                        // cast works only when the row holds a Character; a ClassCastException
                        // from it is not caught by the JSONException handler below.
                        object.setChar(next.getName(), (Character) jsonObject.get(next.getName()));
                        continue;
                    }
                    decoded = new Object[1];
                    decryptLookupString(new int[]{}, 5 - TextUtils.getCapsMode("", 0, 0), decoded);
                    if (type.equals(((String) decoded[0]).intern())) {
                        // The int is narrowed to a short by keeping its low 16 bits, so 40000 is
                        // stored as -25536.
                        object.setShort(next.getName(), (short) jsonObject.getInt(next.getName()));
                    }
                } catch (JSONException e) {
                    // A missing or mistyped JSON value becomes a KonyException that keeps the
                    // original message and cause and adds a code string built by decryptString.
                    String message = e.getMessage();
                    Object[] codeHolder = new Object[1];
                    decryptString(new byte[]{1, 1, 1, 1, 0, 0, 0, 1}, false, new int[]{}, codeHolder);
                    String intern2 = ((String) codeHolder[0]).intern();
                    Throwable cause = e.getCause();
                    throw new KonyException(message, intern2, cause);
                }
            }
            int i7 = stateIndex + 87;
            flagIndex = i7 % 128;
            if (i7 % 2 == 0) {
                int i8 = 14 / 0;
            }
            // Returns the same instance that was passed in, now holding the copied values.
            return object;
        } else {
            Object[] titleHolder = new Object[1];
            decryptString(new byte[]{}, true, new int[]{}, titleHolder);
            String title = ((String) titleHolder[0]).intern();
            Object[] messageHolder = new Object[1];
            decryptString(new byte[]{}, false, new int[]{}, messageHolder);
            String message = ((String) messageHolder[0]).intern();
            throw new KonyException(title, message);
        }
    }

    /**
     * Source characters for decryptString; each one is mapped through a reflected method before
     * the requested slice is taken.
     */
    private static char[] encodedChars = new char[]{};

    /**
     * flagIndex and stateIndex are counters shared by all instances and the public methods; each
     * update stores a sum modulo 128 into one of them.
     */
    private static int flagIndex = 1;
    /**
     * Byte steps read by decodeConstant when it builds strings longer than one character.
     */
    private static final byte[] encodedBytes = {};

    private static int stateIndex = 0;
    /**
     * Source integers for decryptLookupString, which maps them through a reflected method twice,
     * once for the key list and once for the schedule copy.
     */
    private static int[] encodedInts = new int[]{};

    private static final int maxDecodeByte = 126;
    /**
     * scratchIndexA and scratchIndexB are counters that only the two decode methods update, each
     * time with a sum modulo 128.
     */
    private static int scratchIndexB = 1;
    private static int scratchIndexA = 0;

    // Decodes a protected string and stores it in objectArray[0].
    private static void decryptString(byte[] keyA2, boolean keyA1, int[] btyeArray, Object[] objectArray) {
        // Rebuilds a string in five steps: map the whole encodedChars table through a reflected
        // method, take the slice selected by btyeArray, optionally transform each character using
        // the keyA2 flags, rotate it, reverse it when keyA1 is set, then subtract a fixed amount
        // from every character. The result is returned through objectArray[0], not as a return
        // value.
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The four btyeArray entries are, in order, the start offset in encodedChars, the
            // slice length, the amount later subtracted from each character, and the rotation
            // count.
            int keyArray1 = btyeArray[0];
            int keyArray2 = btyeArray[1];
            int keyArray3 = btyeArray[2];
            int keyArray4 = btyeArray[3];
            char[] newChars = encodedChars;
            // Each table character goes through a method that MethodCache returns by id; on a
            // cache miss it is resolved once from computed arguments, and later calls reuse it.
            if (newChars != null) {
                int j = newChars.length;
                char[] dChars = new char[j];
                for (int i2 = 0; i2 < j; i2++) {
                    char c = newChars[i2];
                    char charValue;
                    try {
                        Object[] objArray = {(int) c};
                        Object objD = MethodCache.getCached(1907107854);
                        if (objD == null) {
                            char c1 = (char) (ExpandableListView.getPackedPositionType(0L) + 14154);
                            int i6 = 2959 - (byte) KeyEvent.getModifierMetaStateMask();
                            int i7 = 40 - TextUtils.indexOf("", "");
                            objD = MethodCache.resolve(c1, i6, i7, 1676012700, false,
                                    decodeConstant(0, 0, (byte) 0), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) objD).invoke(null, objArray);
                    } catch (Throwable th) {
                        // Method.invoke wraps an exception thrown by the target in an
                        // InvocationTargetException, so rethrowing getCause() passes the target's
                        // original exception to the caller.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    dChars[i2] = charValue;
                }
                newChars = dChars;
            }
            // The slice is btyeArray[1] characters starting at offset btyeArray[0]; offset plus
            // length must lie within the table, or arraycopy throws.
            char[] newChars2 = new char[keyArray2];
            System.arraycopy(newChars, keyArray1, newChars2, 0, keyArray2);
            // keyA2 holds one flag per output position and needs at least as many entries as the
            // slice length.
            if (keyA2 != null) {
                char[] charArray = new char[keyArray2];
                cursor.value = 0;
                char c2 = '\0';
                // The loop body has no increment of its own; the reflected call that receives
                // cursor is the only step here that can change cursor.value.
                while (cursor.value < keyArray2) {
                    try {
                        // A flag of 1 selects one two-argument method and any other value a second
                        // one; both receive the current slice character and c2, the previously
                        // produced character, which starts as '\0'.
                        if (keyA2[cursor.value] == 1) {
                            int i5 = scratchIndexB + 19;
                            scratchIndexA = i5 % 128;
                            if (i5 % 2 != 0) {
                                int i6 = cursor.value;
                                char c4 = newChars2[cursor.value];
                                Object[] charArgs = {(int) c4, (int) c2};
                                Object objectArrayE = MethodCache.getCached(44351741);
                                if (objectArrayE == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    char c5 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int i7 = 3662 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    int i8 = TextUtils.getOffsetBefore("", 0) + 10;
                                    objectArrayE = MethodCache.resolve(c5, i7, i8, 283968623, false,
                                            decodeConstant(1, 0, (byte) 0), new Class[]{int.class, int.class});
                                }
                                char charValue = (Character) ((Method) objectArrayE).invoke(null, charArgs);
                                charArray[i6] = charValue;
                                throw null;
                            }
                            int i6 = cursor.value;
                            char c4 = newChars2[cursor.value];
                            Object[] charArgs = {(int) c4, (int) c2};
                            Object objectArrayE = MethodCache.getCached(44351741);
                            if (objectArrayE == null) {
                                char c5 = (char) View.resolveSizeAndState(0, 0, 0);
                                int i7 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3662;
                                int i8 = 9 - (byte) KeyEvent.getModifierMetaStateMask();
                                objectArrayE = MethodCache.resolve(c5, i7, i8, 283968623, false,
                                        decodeConstant(1, 0, (byte) 0), new Class[]{int.class, int.class});
                            }
                            char charValue = (Character) ((Method) objectArrayE).invoke(null, charArgs);
                            charArray[i6] = charValue;
                        } else {
                            int i9 = cursor.value;
                            char c5 = newChars2[cursor.value];
                            Object[] charArgs = {(int) c5, (int) c2};
                            Object bitmapToByteArray2 = MethodCache.getCached(-1026622430);
                            if (bitmapToByteArray2 == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                bitmapToByteArray2 = MethodCache.resolve((char) ((elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 41829),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 908,
                                        android.os.Process.getGidForName("") + 72, -796444496, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            char charValue2 = (Character) ((Method) bitmapToByteArray2).invoke(null, charArgs);
                            charArray[i9] = charValue2;
                        }
                        // The character just produced becomes c2 for the next position, so each
                        // result depends on the one before it.
                        c2 = charArray[cursor.value];
                        Object[] objArray2 = {cursor, cursor};
                        Object bitmapToByteArray3 = MethodCache.getCached(-1863390846);
                        if (bitmapToByteArray3 == null) {
                            char c6 = (char) (TextUtils.getOffsetAfter("", 0) + 28714);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            bitmapToByteArray3 = MethodCache.resolve(c6,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 174,
                                    72 - TextUtils.getCapsMode("", 0, 0), -2102973168, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) bitmapToByteArray3).invoke(null, objArray2);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                }
                newChars2 = charArray;
            }
            // A positive btyeArray[3] rotates the slice left by that many characters, working from
            // a copy so that source and target do not overlap.
            if (keyArray4 > 0) {
                int i14 = scratchIndexA + 15;
                scratchIndexB = i14 % 128;
                char[] buffer = new char[keyArray2];
                System.arraycopy(newChars2, 0, buffer, 0, keyArray2);
                if (i14 % 2 == 0) {
                    System.arraycopy(buffer, 1, newChars2, keyArray2 >> keyArray4, keyArray4);
                    System.arraycopy(buffer, keyArray4, newChars2, 1, keyArray2 + keyArray4);
                } else {
                    // For length 5 and count 2, the first two characters move to the end and the
                    // rest shift to the front, so abcde becomes cdeab.
                    int i16 = keyArray2 - keyArray4;
                    System.arraycopy(buffer, 0, newChars2, i16, keyArray4);
                    System.arraycopy(buffer, keyArray4, newChars2, 0, i16);
                }
            }
            // Reverses the characters by reading from the opposite end, so abc becomes cba.
            if (keyA1) {
                int i19 = scratchIndexB + 95;
                scratchIndexA = i19 % 128;
                char[] charArray2 = i19 % 2 != 0 ? new char[keyArray2] : new char[keyArray2];
                cursor.value = 0;
                int i20 = scratchIndexA + 17;
                scratchIndexB = i20 % 128;
                int i21 = i20 % 2;
                while (cursor.value < keyArray2) {
                    int i22 = scratchIndexB + 55;
                    scratchIndexA = i22 % 128;
                    int i23 = i22 % 2;
                    charArray2[cursor.value] = newChars2[(keyArray2 - cursor.value) - 1];
                    cursor.value++;
                }
                newChars2 = charArray2;
            }
            // Subtracts btyeArray[2] from every character code, so with 3 the code 100 becomes 97;
            // the test is on the copied local, but the subtraction rereads the array entry, which
            // holds the same value.
            if (keyArray3 > 0) {
                cursor.value = 0;
                while (cursor.value < keyArray2) {
                    newChars2[cursor.value] = (char) (newChars2[cursor.value] - btyeArray[2]);
                    cursor.value++;
                }
            }
            // The finished characters become a new String, which is stored in the caller's
            // one-element holder array.
            String intern = new String(newChars2);
            int i30 = scratchIndexA + 91;
            scratchIndexB = i30 % 128;
            if (i30 % 2 == 0) {
                throw null;
            }
            objectArray[0] = intern;
        } catch (Throwable th5) {
            // Anything thrown during decoding, checked or not, leaves unchanged through
            // sneakyRethrow.
            throw sneakyRethrow(th5);
        }
    }

    // Decodes a block-encoded string of the given length and stores it in objectArray[0].
    private static void decryptLookupString(int[] btyeArray, int keyArray1, Object[] objectArray) {
        // Decodes pairs of integers from btyeArray with a 16-round Feistel-style loop driven by a
        // key schedule derived from encodedInts, writes four characters per pair, and stores the
        // first keyArray1 characters as a String in objectArray[0].
        try {
            int i = 2 % 2;
            BlockState blockState = new BlockState();
            char[] block = new char[4];
            // Each pair of input ints yields four chars, so the output holds twice as many chars
            // as btyeArray has ints.
            char[] output = new char[btyeArray.length * 2];
            // Every table value is mapped through a reflected int-to-int method resolved through
            // MethodCache; only the length of this mapped array is used afterwards.
            int[] keys = encodedInts;
            if (keys != null) {
                int j = keys.length;
                int[] decodedKeys = new int[j];
                for (int i3 = 0; i3 < j; i3++) {
                    int i4 = keys[i3];
                    int intValue;
                    try {
                        Object[] objArray = {i4};
                        Object bitmapToByteArray = MethodCache.getCached(-149310921);
                        if (bitmapToByteArray == null) {
                            char c = (char) ((android.os.Process.myPid() >> 22) + 28521);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            bitmapToByteArray = MethodCache.resolve(c,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4943,
                                    14 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        intValue = (Integer) ((Method) bitmapToByteArray).invoke(null, objArray);
                    } catch (Throwable cause) {
                        Throwable cause2 = cause.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw cause;
                    }
                    decodedKeys[i3] = intValue;
                }
                keys = decodedKeys;
            }
            // The schedule copies as many mapped values as the key array has; the rounds read
            // indexes 0 to 17, so the table needs at least 18 entries.
            int length = keys.length;
            int[] schedule = new int[length];
            int[] source = encodedInts;
            if (source != null) {
                int i7 = scratchIndexA + 17;
                scratchIndexB = i7 % 128;
                int i8 = i7 % 2;
                int j2 = source.length;
                int[] copied = new int[j2];
                int i5 = scratchIndexB + 103;
                scratchIndexA = i5 % 128;
                int i6 = i5 % 2;
                for (int i9 = 0; i9 < j2; i9++) {
                    int i10 = source[i9];
                    int intValue;
                    try {
                        Object[] keyArgs = {i10};
                        Object obj = MethodCache.getCached(-149310921);
                        if (obj == null) {
                            char c = (char) (TextUtils.indexOf("", '0', 0) + 28522);
                            int i11 = 4943 - (ViewConfiguration.getTapTimeout() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            obj = MethodCache.resolve(c, i11,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 12,
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        intValue = (Integer) ((Method) obj).invoke(null, keyArgs);
                    } catch (Throwable cause3) {
                        Throwable cause4 = cause3.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw cause3;
                    }
                    copied[i9] = intValue;
                }
                int i12 = scratchIndexB + 35;
                scratchIndexA = i12 % 128;
                int i13 = i12 % 2;
                source = copied;
            }
            System.arraycopy(source, 0, schedule, 0, length);
            blockState.shuffleIndex = 0;
            // btyeArray must have an even length because each block reads shuffleIndex and
            // shuffleIndex+1; shuffleIndex is never incremented here, so only the reflected call
            // at the end of the block can advance it.
            while (blockState.shuffleIndex < btyeArray.length) {
                int i14 = scratchIndexA + 101;
                scratchIndexB = i14 % 128;
                int i15 = i14 % 2;
                // Each int is split into its high and low 16 bits and then rebuilt, so 0x12345678
                // becomes the chars 0x1234 and 0x5678 and then 0x12345678 again.
                block[0] = (char) (btyeArray[blockState.shuffleIndex] >> 16);
                block[1] = (char) btyeArray[blockState.shuffleIndex];
                block[2] = (char) (btyeArray[blockState.shuffleIndex + 1] >> 16);
                block[3] = (char) btyeArray[blockState.shuffleIndex + 1];
                blockState.shuffleDepth = (block[0] << 16) + block[1];
                blockState.shuffleEnd = (block[2] << 16) + block[3];
                // permuteKeys is applied to the schedule before and after every block, so the
                // schedule a block sees depends on how many blocks came before it.
                BlockState.permuteKeys(schedule);
                // In each of the 16 rounds the left half is mixed with schedule[key], passed
                // through roundFunction and a reflected call that also receives blockState, and
                // then the halves trade places.
                for (int key = 0; key < 16; key++) {
                    int i11 = scratchIndexB + 61;
                    scratchIndexA = i11 % 128;
                    int i12 = i11 % 2;
                    blockState.shuffleDepth ^= schedule[key];
                    int result = BlockState.roundFunction(blockState.shuffleDepth);
                    int roundValue;
                    try {
                        Object[] roundArgs = {blockState, result, blockState, blockState};
                        Object bitmapToByteArray2 = MethodCache.getCached(-1558170556);
                        if (bitmapToByteArray2 == null) {
                            char c = (char) (28521 - TextUtils.getOffsetAfter("", 0));
                            int i16 = 4943 - Color.blue(0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            bitmapToByteArray2 = MethodCache.resolve(c, i16,
                                    13 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        roundValue = (Integer) ((Method) bitmapToByteArray2).invoke(null, roundArgs);
                    } catch (Throwable cause) {
                        Throwable cause2 = cause.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw cause;
                    }
                    blockState.shuffleDepth = blockState.shuffleEnd;
                    blockState.shuffleEnd = roundValue;
                }
                // Undoes the last round's swap and mixes in schedule[16] and schedule[17], the two
                // entries the rounds do not use.
                int intSave = blockState.shuffleDepth;
                blockState.shuffleDepth = blockState.shuffleEnd;
                blockState.shuffleEnd = intSave;
                blockState.shuffleEnd ^= schedule[16];
                blockState.shuffleDepth ^= schedule[17];
                int i17 = blockState.shuffleDepth;
                int i18 = blockState.shuffleEnd;
                // The unsigned shift keeps the high half free of sign bits before the narrowing to
                // char.
                block[0] = (char) (blockState.shuffleDepth >>> 16);
                block[1] = (char) blockState.shuffleDepth;
                block[2] = (char) (blockState.shuffleEnd >>> 16);
                block[3] = (char) blockState.shuffleEnd;
                BlockState.permuteKeys(schedule);
                // The four chars go to consecutive slots starting at twice shuffleIndex; since
                // shuffleIndex+1 stays inside btyeArray, the highest slot written stays inside
                // output.
                output[blockState.shuffleIndex * 2] = block[0];
                output[(blockState.shuffleIndex * 2) + 1] = block[1];
                output[(blockState.shuffleIndex * 2) + 2] = block[2];
                output[(blockState.shuffleIndex * 2) + 3] = block[3];
                try {
                    Object[] objArray2 = {blockState, blockState};
                    Object bitmapToByteArray3 = MethodCache.getCached(2004805849);
                    if (bitmapToByteArray3 == null) {
                        char c = (char) (58933 - View.combineMeasuredStates(0, 0));
                        int i19 = 3585 - View.combineMeasuredStates(0, 0);
                        int i20 = 9 - Color.argb(0, 0, 0, 0);
                        bitmapToByteArray3 = MethodCache.resolve(c, i19, i20, 1698114635, false,
                                decodeConstant(3, 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) bitmapToByteArray3).invoke(null, objArray2);
                } catch (Throwable cause3) {
                    Throwable cause4 = cause3.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw cause3;
                }
            }
            // Keeps only the first keyArray1 chars, so an input of 4 ints decodes to 8 chars and a
            // keyArray1 of 7 drops the last one; keyArray1 must not exceed the output length.
            objectArray[0] = new String(output, 0, keyArray1);
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    /**
     * Builds a byte string as a running sum: the first byte is keyA1 + 118 and each later byte
     * adds the next entry of encodedBytes. keyB1 * 3 + 1 bytes are produced, so with keyB1 0 a
     * single byte is written and the table is never read.
     */
    private static String decodeConstant(int keyA1, int keyA2, byte keyB1) {
        int value = keyA1 + 118;
        byte[] source = encodedBytes;
        int last = keyB1 * 3;
        // Reading starts one past this index, so keyA2 0 reads encodedBytes[4], [5], [6] and so
        // on, and keyA2 1 starts at encodedBytes[0].
        int index = 3 - keyA2 * 4;
        byte[] output = new byte[last + 1];
        int i = 0;
        // A null table shifts the starting value by the output length minus one; with a length
        // above one, the loop would then try to read the null table.
        if (source == null) {
            value += last;
        }
        // Each pass writes the current value, stops after writing position last, and otherwise
        // adds the next table step, so every byte is the starting value plus all steps read before
        // it.
        while (true) {
            index++;
            output[i] = (byte) value;
            if (i == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with the same unsigned value, from 0 to 255.
                return new String(output, 0);
            }
            byte step = source[index];
            i++;
            value += step;
        }
    }

    /**
     * The unchecked cast to T disappears at run time, so the original throwable, even a checked
     * one, is thrown as it is. The RuntimeException return type only lets callers write throw
     * sneakyRethrow(th) to satisfy flow analysis; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }
}
