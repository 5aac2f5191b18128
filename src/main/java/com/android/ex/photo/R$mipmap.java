/*
 * Three int constants under the upper half 0x7f03, numbered 0x0000 to 0x0002 in declaration order.
 */
package com.android.ex.photo;

public final class R$mipmap {
    public static final int ic_launcher=0x7f030000;
    public static final int ic_launcher_babel=0x7f030001;
    public static final int ic_launcher_hangouts=0x7f030002;
}
