/*
 * Holds three mipmap resource IDs, consecutive from 2130903040 (hex 0x7F030000).
 */
package android.support.v7.appcompat;

public final class R$mipmap {
    public static final int ic_launcher = 2130903040;
    public static final int ic_launcher_babel = 2130903041;
    public static final int ic_launcher_hangouts = 2130903042;
}
