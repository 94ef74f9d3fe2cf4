/*
 * Maps the ordinal of each TableType constant to a fixed case number for switch statements over
 * TableType: Original 1, Main 2, History 3. Slots for any other constant stay 0.
 */
package sync.kony.com.syncv2library.Android.Setup.Utils;

import sync.kony.com.syncv2library.Android.Constants.TableType;

class MetadataUtils$2 {
    /**
     * Sized from TableType.values() when the class initializes, so every run-time constant has a
     * slot. An unmapped slot holds 0, which a switch sends to its default branch.
     */
    static final int[] $SwitchMap$sync$kony$com$syncv2library$Android$Constants$TableType = new int[TableType.values().length];

    static {
        // NoSuchFieldError is swallowed, so if a TableType constant is missing at run time its
        // slot stays 0 and class initialization still succeeds.
        try {
            $SwitchMap$sync$kony$com$syncv2library$Android$Constants$TableType[TableType.Original.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$sync$kony$com$syncv2library$Android$Constants$TableType[TableType.Main.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$sync$kony$com$syncv2library$Android$Constants$TableType[TableType.History.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
