/*
 * Lookup table from FIFEUtil$Splitter$AbstractIterator$State ordinals to the case numbers used
 * when switching on that enum. DONE maps to 1, READY to 2, and any other constant keeps the
 * default 0.
 */
package com.google.android.apps.babel.phone;

// Referenced classes of package com.google.android.apps.babel.phone:
//            FIFEUtil

final class FifeStateSwitchMap
{

    static final int $SwitchMap$com$google$android$apps$babel$phone$FIFEUtil$Splitter$AbstractIterator$State[];

    static 
    {
        // Sized from values() at class load, so each ordinal has a slot even if the enum grows.
        $SwitchMap$com$google$android$apps$babel$phone$FIFEUtil$Splitter$AbstractIterator$State = new int[FIFEUtil$Splitter$AbstractIterator$State.values().length];
        // NoSuchFieldError is swallowed so that a constant missing at run time leaves its slot at
        // 0, which goes to the switch's default branch instead of failing class loading.
        try
        {
            $SwitchMap$com$google$android$apps$babel$phone$FIFEUtil$Splitter$AbstractIterator$State[FIFEUtil$Splitter$AbstractIterator$State.DONE.ordinal()] = 1;
        }
        catch(NoSuchFieldError nosuchfielderror1)
        {
        }
        try
        {
            $SwitchMap$com$google$android$apps$babel$phone$FIFEUtil$Splitter$AbstractIterator$State[FIFEUtil$Splitter$AbstractIterator$State.READY.ordinal()] = 2;
        }
        catch(NoSuchFieldError nosuchfielderror)
        {
        }
    }
}
