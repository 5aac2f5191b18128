// Stand-in for appcompat-v7's generated R.styleable (the src copies of the appcompat R hold no
// styleable): the three attribute sets the support menu inflater and the action bar policy read,
// each sorted by attribute id as aapt orders them, so the indexes the readers use line up. The
// 0x7f01 values are the appcompat R$attr entries (title..itemPadding, showAsAction..actionProviderClass).
package android.support.v7.appcompat;

public final class R$styleable {
    public static final int[] ActionBar = {
        0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024,
        0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028,
        0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c,
        0x7f01002d, 0x7f01002e, 0x7f01002f,
        0x7f010030, 0x7f010031, 0x7f010032,
        0x7f010033
    };

    public static final int[] MenuGroup = {
        android.R.attr.enabled, android.R.attr.id, android.R.attr.visible,
        android.R.attr.menuCategory, android.R.attr.orderInCategory,
        android.R.attr.checkableBehavior
    };

    public static final int[] MenuItem = {
        android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked,
        android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory,
        android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut,
        android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick,
        0x7f010049, 0x7f01004a, 0x7f01004b,
        0x7f01004c
    };
}
