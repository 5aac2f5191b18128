/*
 * Holds array identifiers as int constants, one per name, in a final class that only declares
 * fields. As compile-time constants, the values are inlined into reading classes. The 23 values
 * fill 2131755008 to 2131755030 with no gaps, but not in name order.
 */
package android.support.v7.appcompat;

public final class R$array
{
  public static final int babel_home_activity_left_pane_titles = 2131755030;
  /**
   * Entries sharing the bg_replacement prefix hold consecutive values: titles 2131755012, icons
   * 2131755013 and uris 2131755014. This numeric order differs from the alphabetical order of the
   * declarations.
   */
  public static final int bg_replacement_icons = 2131755013;
  public static final int bg_replacement_titles = 2131755012;
  public static final int bg_replacement_uris = 2131755014;
  public static final int chat_acl_settings_preference_entries = 2131755020;
  public static final int chat_acl_settings_preference_values = 2131755021;
  public static final int emoji_faces = 2131755026;
  public static final int emoji_nature = 2131755024;
  public static final int emoji_objects = 2131755027;
  public static final int emoji_places = 2131755028;
  public static final int emoji_symbols = 2131755025;
  public static final int empty_subject_strings = 2131755022;
  public static final int funny_face_icons = 2131755011;
  public static final int funny_face_titles = 2131755010;
  public static final int incoming_hangout_widget_2way_direction_descriptions = 2131755019;
  public static final int incoming_hangout_widget_2way_target_descriptions = 2131755018;
  public static final int incoming_hangout_widget_2way_targets = 2131755017;
  public static final int mood_emoji_list = 2131755029;
  public static final int realtimechat_acl_options_keys = 2131755008;
  public static final int realtimechat_acl_options_labels = 2131755009;
  public static final int realtimechat_backends = 2131755023;
  public static final int stabilization_level_icons = 2131755016;
  public static final int stabilization_level_titles = 2131755015;
}
