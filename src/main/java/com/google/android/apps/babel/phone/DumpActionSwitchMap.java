/*
 * Builds a lookup table from the ordinal of each DumpDatabase.DatabaseAction to a case number
 * (DUMP to 1, CLEAN to 2), for switches over that enum; ordinals not set stay 0.
 */
package com.google.android.apps.babel.phone;

// Maps each database action to its switch case.
final class DumpActionSwitchMap {
    static final int[] $SwitchMap$com$google$android$apps$babel$phone$DumpDatabase$DatabaseAction =
        new int[DumpDatabase.DatabaseAction.values().length];

    static {
        // Catching NoSuchFieldError lets the class still initialize if a constant is absent from
        // the enum at run time; that slot is then left at 0.
        try {
            $SwitchMap$com$google$android$apps$babel$phone$DumpDatabase$DatabaseAction[
                DumpDatabase.DatabaseAction.DUMP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$apps$babel$phone$DumpDatabase$DatabaseAction[
                DumpDatabase.DatabaseAction.CLEAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
