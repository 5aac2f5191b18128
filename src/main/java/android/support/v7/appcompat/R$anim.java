/*
 * Holds animation identifiers as int constants, one per name, in a final class that only declares
 * fields. Each field is a static final int with a constant initializer, so javac copies its value
 * into every class that reads it, and editing a number here changes nothing in those callers until
 * they are recompiled. The values run one apart from 2131034112 to 2131034148, in the same order
 * as the names sorted alphabetically.
 */
package android.support.v7.appcompat;

public final class R$anim
{
  public static final int abc_fade_in = 2131034112;
  public static final int abc_fade_out = 2131034113;
  public static final int abc_slide_in_bottom = 2131034114;
  public static final int abc_slide_in_top = 2131034115;
  public static final int abc_slide_out_bottom = 2131034116;
  public static final int abc_slide_out_top = 2131034117;
  public static final int accelerate_interpolator = 2131034118;
  /**
   * Enter and exit entries sit next to each other with consecutive values, here compose_open_enter
   * at 2131034119 and compose_open_exit at 2131034120.
   */
  public static final int compose_open_enter = 2131034119;
  public static final int compose_open_exit = 2131034120;
  public static final int conversation_open_enter = 2131034121;
  public static final int conversation_open_exit = 2131034122;
  public static final int decelerate_interpolator = 2131034123;
  public static final int emoji_slide_in_up = 2131034124;
  public static final int emoji_slide_out_down = 2131034125;
  public static final int fade_in = 2131034126;
  public static final int fade_in_new_style = 2131034127;
  public static final int fade_out = 2131034128;
  public static final int fade_out_new_style = 2131034129;
  public static final int flip_in = 2131034130;
  public static final int flip_out = 2131034131;
  /**
   * Each base name and its _prehc variant are separate constants with adjacent values, 2131034132
   * and 2131034133 here.
   */
  public static final int grow_fade_in = 2131034132;
  public static final int grow_fade_in_prehc = 2131034133;
  public static final int hangout_invitee_avatar = 2131034134;
  public static final int pull_down = 2131034135;
  public static final int pull_up = 2131034136;
  public static final int quick_actions_fade_in = 2131034137;
  public static final int quick_actions_fade_out = 2131034138;
  public static final int shrink_fade_out = 2131034139;
  public static final int shrink_fade_out_prehc = 2131034140;
  public static final int slide_in_down_self = 2131034141;
  public static final int slide_in_from_right = 2131034142;
  public static final int slide_in_up = 2131034143;
  public static final int slide_in_up_self = 2131034144;
  public static final int slide_out_down = 2131034145;
  public static final int slide_out_down_self = 2131034146;
  public static final int slide_out_to_right = 2131034147;
  public static final int slide_out_up_self = 2131034148;
}
