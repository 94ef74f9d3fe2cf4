/*
 * Builds two lookup tables, for record actions and for metadata actions, that map an enum
 * constant's ordinal to a small case number. Both arrays are filled once, in the static
 * initializer, and each is sized to its enum's values().length. Listed constants get numbers from
 * 1 upward in the order written, and any other ordinal keeps 0. Each entry is set in its own try,
 * so a constant missing at run time skips only that slot.
 */
package sync.kony.com.syncv2library.Android.MetadataParser;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.Action;

class SQLQueryCreatorSwitchMaps {
    /**
     * create maps to 1, delete to 2, partialupdate to 3 and update to 4, matching the
     * record-action table in KSQueryGeneratorSwitchMaps.
     */
    static final int[] $SwitchMap$sync$kony$com$syncv2library$Android$Constants$SDKObjectRecordAction = new int[SDKObjectRecordAction.values().length];
    static final int[] $SwitchMap$sync$kony$com$syncv2library$Android$MetadataParser$Constants$Action;

    static {
        try {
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
        // CREATE is 1, DELETE 2 and UPDATE 3; any other Action constant has a slot holding 0.
        $SwitchMap$sync$kony$com$syncv2library$Android$MetadataParser$Constants$Action = new int[Action.values().length];
        try {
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
    }
}
