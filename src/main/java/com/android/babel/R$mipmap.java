/*
 * Launcher icon IDs, entries 0 to 2 under 0x7f03.
 */
package com.android.babel;

public final class R$mipmap {
    public static final int ic_launcher = 0x7f030000;
    public static final int ic_launcher_babel = 0x7f030001;
    public static final int ic_launcher_hangouts = 0x7f030002;
}
