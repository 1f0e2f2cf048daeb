/*
 * Holds integer view ids for accessibility actions, notification template parts, dialog and file
 * picker widgets, and view tag keys as static fields read through the class name.
 */
package res.ids;

/**
 * package: res.ids.
 * description: view id 常量。
 */
public abstract class ViewIds {

  /**
   * Like every field here, this is public static and not final, so its value can be reassigned at
   * run time and it cannot serve as a switch case label.
   */
  public static int accessibility_action_clickable_span = 2131296283;
  
  /**
   * The thirty-two custom action fields run from suffix 0 to 31 in text order rather than numeric
   * order, and their values rise in that order: _10 through _19 come right after _1, and _2 holds
   * a larger value than _19.
   */
  public static int accessibility_custom_action_0 = 2131296284;
  
  public static int accessibility_custom_action_1 = 2131296285;
  
  public static int accessibility_custom_action_10 = 2131296286;
  
  public static int accessibility_custom_action_11 = 2131296287;
  
  public static int accessibility_custom_action_12 = 2131296288;
  
  public static int accessibility_custom_action_13 = 2131296289;
  
  public static int accessibility_custom_action_14 = 2131296290;
  
  public static int accessibility_custom_action_15 = 2131296291;
  
  public static int accessibility_custom_action_16 = 2131296292;
  
  public static int accessibility_custom_action_17 = 2131296293;
  
  public static int accessibility_custom_action_18 = 2131296294;
  
  public static int accessibility_custom_action_19 = 2131296295;
  
  public static int accessibility_custom_action_2 = 2131296296;
  
  public static int accessibility_custom_action_20 = 2131296297;
  
  public static int accessibility_custom_action_21 = 2131296298;
  
  public static int accessibility_custom_action_22 = 2131296299;
  
  public static int accessibility_custom_action_23 = 2131296300;
  
  public static int accessibility_custom_action_24 = 2131296301;
  
  public static int accessibility_custom_action_25 = 2131296302;
  
  public static int accessibility_custom_action_26 = 2131296303;
  
  public static int accessibility_custom_action_27 = 2131296304;
  
  public static int accessibility_custom_action_28 = 2131296305;
  
  public static int accessibility_custom_action_29 = 2131296306;
  
  public static int accessibility_custom_action_3 = 2131296307;
  
  public static int accessibility_custom_action_30 = 2131296308;
  
  public static int accessibility_custom_action_31 = 2131296309;
  
  public static int accessibility_custom_action_4 = 2131296310;
  
  public static int accessibility_custom_action_5 = 2131296311;
  
  public static int accessibility_custom_action_6 = 2131296312;
  
  public static int accessibility_custom_action_7 = 2131296313;
  
  public static int accessibility_custom_action_8 = 2131296314;
  
  /**
   * Because of that text ordering, suffix 9 ends the custom action run, and its value is the
   * largest of the thirty-two.
   */
  public static int accessibility_custom_action_9 = 2131296315;
  
  /**
   * Values keep rising through the class in declaration order, but with gaps, so neighbouring
   * fields need not differ by one.
   */
  public static int action_container = 2131296327;
  
  public static int action_divider = 2131296329;
  
  public static int action_image = 2131296330;
  
  public static int action_text = 2131296336;
  
  public static int actions = 2131296337;
  
  public static int async = 2131296365;
  
  public static int blocking = 2131296384;
  
  public static int chronometer = 2131296560;
  
  /**
   * dialog_button and the three dialog_modal fields take four consecutive values.
   */
  public static int dialog_button = 2131296636;
  
  public static int dialog_modal_cancel = 2131296637;
  
  public static int dialog_modal_ok = 2131296638;
  
  public static int dialog_modal_title = 2131296639;
  
  /**
   * The four file picker fields also take consecutive values, in alphabetical order of their
   * names.
   */
  public static int file_picker_empty_hint = 2131296706;
  
  public static int file_picker_file_list = 2131296707;
  
  public static int file_picker_loading = 2131296708;
  
  public static int file_picker_path_list = 2131296709;
  
  public static int forever = 2131296736;
  
  /**
   * icon and icon_group are three apart, another gap, so no id can be computed from a neighbour by
   * adding one.
   */
  public static int icon = 2131296776;
  
  public static int icon_group = 2131296779;
  
  public static int info = 2131296806;
  
  public static int italic = 2131296809;
  
  public static int item_touch_helper_previous_elevation = 2131296816;
  
  public static int line1 = 2131297597;
  
  public static int line3 = 2131297598;
  
  public static int normal = 2131297764;
  
  public static int notification_background = 2131297766;
  
  public static int notification_main_column = 2131297768;
  
  public static int notification_main_column_container = 2131297769;
  
  public static int right_icon = 2131297904;
  
  public static int right_side = 2131297907;
  
  /**
   * The thirteen tag_ fields take consecutive values in name order, and text directly follows
   * them.
   */
  public static int tag_accessibility_actions = 2131298157;
  
  public static int tag_accessibility_clickable_spans = 2131298158;
  
  public static int tag_accessibility_heading = 2131298159;
  
  public static int tag_accessibility_pane_title = 2131298160;
  
  public static int tag_on_apply_window_listener = 2131298161;
  
  public static int tag_on_receive_content_listener = 2131298162;
  
  public static int tag_on_receive_content_mime_types = 2131298163;
  
  public static int tag_screen_reader_focusable = 2131298164;
  
  public static int tag_state_description = 2131298165;
  
  public static int tag_transition_group = 2131298166;
  
  public static int tag_unhandled_key_event_manager = 2131298167;
  
  public static int tag_unhandled_key_listeners = 2131298168;
  
  public static int tag_window_insets_animation_callback = 2131298169;
  
  public static int text = 2131298170;
  
  public static int text2 = 2131298174;
  
  public static int time = 2131298240;
  
  public static int title = 2131298243;
  
  /**
   * The three view_tree fields end the class with the highest values; view_tree_lifecycle_owner
   * sits two below the saved-state one, and the other two are one apart.
   */
  public static int view_tree_lifecycle_owner = 2131298422;
  
  public static int view_tree_saved_state_registry_owner = 2131298424;
  
  public static int view_tree_view_model_store_owner = 2131298425;
}
