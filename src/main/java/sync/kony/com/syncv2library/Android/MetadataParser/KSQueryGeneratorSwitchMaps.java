/*
 * Builds four lookup tables, one each for record actions, metadata actions, attribute data types
 * and table types, that map an enum constant's ordinal to a small case number. All four arrays are
 * filled once, in the static initializer, when the class is first used. Each array is sized to its
 * enum's values().length, so every ordinal has a slot. Listed constants get numbers counting up
 * from 1 in the order written, and any ordinal not listed keeps the default 0. Each assignment
 * sits in its own try, so a constant missing from the enum at run time skips only its own entry
 * instead of failing the initializer.
 */
package sync.kony.com.syncv2library.Android.MetadataParser;

import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.Action;

class KSQueryGeneratorSwitchMaps {
    /**
     * Indexed by SDKObjectRecordAction ordinal: create maps to 1, delete to 2, partialupdate to 3
     * and update to 4. This is the only array sized in its declaration; the other three are
     * created inside the static block.
     */
    static final int[] $SwitchMap$sync$kony$com$syncv2library$Android$Constants$SDKObjectRecordAction = new int[SDKObjectRecordAction.values().length];
    /**
     * Assigned exactly once in the static block, after the record-action entries are written,
     * because it is final with no initializer here.
     */
    static final int[] $SwitchMap$sync$kony$com$syncv2library$Android$MetadataParser$Constants$Action;
    static final int[] $SwitchMap$com$kony$sdkcommons$Database$Contants$ObjectAttributeDataType;
    static final int[] $SwitchMap$sync$kony$com$syncv2library$Android$Constants$TableType;

    static {
        try {
            // Catching NoSuchFieldError means a constant removed from the enum leaves its slot at
            // 0 rather than stopping class loading; the same holds for every entry below.
            $SwitchMap$sync$kony$com$syncv2library$Android$Constants$SDKObjectRecordAction[SDKObjectRecordAction.create.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$sync$kony$com$syncv2library$Android$Constants$SDKObjectRecordAction[SDKObjectRecordAction.delete.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$sync$kony$com$syncv2library$Android$Constants$SDKObjectRecordAction[SDKObjectRecordAction.partialupdate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$sync$kony$com$syncv2library$Android$Constants$SDKObjectRecordAction[SDKObjectRecordAction.update.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Sized from Action.values(), so even actions other than CREATE, DELETE and UPDATE get a
        // slot, which stays 0.
        $SwitchMap$sync$kony$com$syncv2library$Android$MetadataParser$Constants$Action = new int[Action.values().length];
        try {
            // CREATE is 1, DELETE 2 and UPDATE 3, whatever their ordinals are; for example, if
            // UPDATE had ordinal 0, slot 0 would hold 3.
            $SwitchMap$sync$kony$com$syncv2library$Android$MetadataParser$Constants$Action[Action.CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$sync$kony$com$syncv2library$Android$MetadataParser$Constants$Action[Action.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$sync$kony$com$syncv2library$Android$MetadataParser$Constants$Action[Action.UPDATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Ten data types are numbered here in the order INTEGER, NUMBER, BOOLEAN, NUMERIC, REAL,
        // TEXT, STRING, DATE, BLOB, BINARY, 1 through 10. Any other constant of
        // ObjectAttributeDataType maps to 0.
        $SwitchMap$com$kony$sdkcommons$Database$Contants$ObjectAttributeDataType = new int[ObjectAttributeDataType.values().length];
        try {
            $SwitchMap$com$kony$sdkcommons$Database$Contants$ObjectAttributeDataType[ObjectAttributeDataType.INTEGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kony$sdkcommons$Database$Contants$ObjectAttributeDataType[ObjectAttributeDataType.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kony$sdkcommons$Database$Contants$ObjectAttributeDataType[ObjectAttributeDataType.BOOLEAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kony$sdkcommons$Database$Contants$ObjectAttributeDataType[ObjectAttributeDataType.NUMERIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kony$sdkcommons$Database$Contants$ObjectAttributeDataType[ObjectAttributeDataType.REAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kony$sdkcommons$Database$Contants$ObjectAttributeDataType[ObjectAttributeDataType.TEXT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kony$sdkcommons$Database$Contants$ObjectAttributeDataType[ObjectAttributeDataType.STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kony$sdkcommons$Database$Contants$ObjectAttributeDataType[ObjectAttributeDataType.DATE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kony$sdkcommons$Database$Contants$ObjectAttributeDataType[ObjectAttributeDataType.BLOB.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kony$sdkcommons$Database$Contants$ObjectAttributeDataType[ObjectAttributeDataType.BINARY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        // Table types are numbered Original 1, Main 2 and History 3. Any further TableType
        // constant keeps 0.
        $SwitchMap$sync$kony$com$syncv2library$Android$Constants$TableType = new int[TableType.values().length];
        try {
            $SwitchMap$sync$kony$com$syncv2library$Android$Constants$TableType[TableType.Original.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$sync$kony$com$syncv2library$Android$Constants$TableType[TableType.Main.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$sync$kony$com$syncv2library$Android$Constants$TableType[TableType.History.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
