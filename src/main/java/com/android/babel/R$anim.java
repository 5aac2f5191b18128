/*
 * Maps each animation resource name to the int ID that Android calls such as
 * AnimationUtils.loadAnimation or overridePendingTransition accept; the class holds only constants
 * and has no behaviour. All IDs share the 0x7F05 prefix and run without gaps from 0x7F050000 to
 * 0x7F050024, one per name in alphabetical order, which makes 37 entries.
 */
package com.android.babel;

public final class R$anim
{
    /**
     * Each field is a compile-time constant, so Java inlines its value into every class that reads
     * it; if an ID ever changes, each of those classes must be rebuilt or it keeps the old number.
     */
    public static final int abc_fade_in = 0x7F050000;
    public static final int abc_fade_out = 0x7F050001;
    public static final int abc_slide_in_bottom = 0x7F050002;
    public static final int abc_slide_in_top = 0x7F050003;
    public static final int abc_slide_out_bottom = 0x7F050004;
    public static final int abc_slide_out_top = 0x7F050005;
    public static final int accelerate_interpolator = 0x7F050006;
    public static final int compose_open_enter = 0x7F050007;
    public static final int compose_open_exit = 0x7F050008;
    public static final int conversation_open_enter = 0x7F050009;
    public static final int conversation_open_exit = 0x7F05000a;
    public static final int decelerate_interpolator = 0x7F05000b;
    public static final int emoji_slide_in_up = 0x7F05000c;
    public static final int emoji_slide_out_down = 0x7F05000d;
    public static final int fade_in = 0x7F05000e;
    public static final int fade_in_new_style = 0x7F05000f;
    public static final int fade_out = 0x7F050010;
    public static final int fade_out_new_style = 0x7F050011;
    public static final int flip_in = 0x7F050012;
    public static final int flip_out = 0x7F050013;
    public static final int grow_fade_in = 0x7F050014;
    public static final int grow_fade_in_prehc = 0x7F050015;
    public static final int hangout_invitee_avatar = 0x7F050016;
    public static final int pull_down = 0x7F050017;
    public static final int pull_up = 0x7F050018;
    public static final int quick_actions_fade_in = 0x7F050019;
    public static final int quick_actions_fade_out = 0x7F05001a;
    public static final int shrink_fade_out = 0x7F05001b;
    public static final int shrink_fade_out_prehc = 0x7F05001c;
    public static final int slide_in_down_self = 0x7F05001d;
    public static final int slide_in_from_right = 0x7F05001e;
    public static final int slide_in_up = 0x7F05001f;
    public static final int slide_in_up_self = 0x7F050020;
    public static final int slide_out_down = 0x7F050021;
    public static final int slide_out_down_self = 0x7F050022;
    public static final int slide_out_to_right = 0x7F050023;
    public static final int slide_out_up_self = 0x7F050024;

    /**
     * Every member is static, so no instance is needed to read an ID.
     */
    public R$anim()
    {
    }
}
