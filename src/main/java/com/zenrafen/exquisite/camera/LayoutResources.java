/*
 * Maps names to int identifiers, one public static int field per name. The class is abstract, so
 * it is used only through its static fields. The values rise in the same order as the names sort,
 * from 2131492893 to 2131493369. That range lies below every value in the mipmap, raw, string and
 * style classes and above every entry in the styleable arrays. No field is final, so each reader
 * gets the field's current value at runtime; the value is not folded into the caller at compile
 * time.
 */
package com.zenrafen.exquisite.camera;

/**
 * Every member is static, so the class acts as a namespace; changing a value here changes what
 * every reader of that field receives.
 */
public abstract class LayoutResources {
  /**
   * activity_common through activity_user take the fifteen consecutive values 2131492893 to
   * 2131492907, one step per name.
   */
  public static int activity_common = 2131492893;

  public static int activity_current_version = 2131492894;

  public static int activity_feedback = 2131492895;

  public static int activity_image_preview = 2131492896;

  public static int activity_main = 2131492897;

  public static int activity_puzzle = 2131492898;

  public static int activity_puzzle_add_diy_option = 2131492899;

  public static int activity_puzzle_add_diy_text = 2131492900;

  public static int activity_puzzle_change_option = 2131492901;

  public static int activity_puzzle_company_brand = 2131492902;

  public static int activity_puzzle_edit_option = 2131492903;

  public static int activity_puzzle_search_brand = 2131492904;

  public static int activity_save = 2131492905;

  public static int activity_simple_browser = 2131492906;

  public static int activity_user = 2131492907;

  /**
   * The sequence skips from 2131492907 to 2131492911 here. The skipped values belong to no field
   * in this class, so a lookup must use the named field, not arithmetic on a neighbour's value.
   */
  public static int color_picker = 2131492911;

  /**
   * Another skip, from 2131492911 to 2131492931. Inside the dialog group the values also jump, for
   * example from 2131492935 to 2131492943 before dialog_message_confirm.
   */
  public static int dialog_add_text = 2131492931;

  public static int dialog_capture = 2131492933;

  public static int dialog_color = 2131492934;

  public static int dialog_common = 2131492935;

  public static int dialog_message_confirm = 2131492943;

  public static int dialog_permissioni_tip = 2131492944;

  public static int dialog_puzzle_text_to_brand = 2131492945;

  public static int dialog_sheet_capture = 2131492946;

  public static int dialog_sheet_water = 2131492947;

  public static int dialog_water_progress = 2131492949;

  /**
   * fragment_add_water_result starts an unbroken run of 23 values that ends at
   * fragment_water_select, 2131492981.
   */
  public static int fragment_add_water_result = 2131492959;

  public static int fragment_album = 2131492960;

  public static int fragment_capture = 2131492961;

  public static int fragment_clear_water = 2131492962;

  public static int fragment_common_places = 2131492963;

  public static int fragment_edit = 2131492964;

  public static int fragment_go_clear_water = 2131492965;

  public static int fragment_permission = 2131492966;

  public static int fragment_puzzle_search_brand_image_list = 2131492967;

  public static int fragment_puzzle_work_report = 2131492968;

  public static int fragment_radio = 2131492969;

  public static int fragment_resume_photo = 2131492970;

  public static int fragment_search_places = 2131492971;

  public static int fragment_select_places = 2131492972;

  public static int fragment_setting = 2131492973;

  public static int fragment_trash = 2131492974;

  public static int fragment_user_profile = 2131492975;

  public static int fragment_water_add_preview = 2131492976;

  public static int fragment_water_edit = 2131492977;

  /**
   * fragment_water_edit and fragment_water_edit2 are separate names with the adjacent values
   * 2131492977 and 2131492978, so choosing one or the other gives a different identifier.
   */
  public static int fragment_water_edit2 = 2131492978;

  public static int fragment_water_edit_preview = 2131492979;

  public static int fragment_water_preview = 2131492980;

  public static int fragment_water_select = 2131492981;

  /**
   * item_add_water starts at 2131492984, after a gap of two. The item group then runs without a
   * break to item_watermark_type, 2131493016.
   */
  public static int item_add_water = 2131492984;

  public static int item_brand_tab = 2131492985;

  public static int item_capture_head = 2131492986;

  public static int item_capture_head2 = 2131492987;

  public static int item_capture_image = 2131492988;

  public static int item_capture_image2 = 2131492989;

  public static int item_color_add = 2131492990;

  public static int item_common_places = 2131492991;

  public static int item_filter = 2131492992;

  public static int item_history = 2131492993;

  public static int item_image_preview = 2131492994;

  public static int item_location_search = 2131492995;

  public static int item_lock_places = 2131492996;

  public static int item_media = 2131492997;

  public static int item_media_directory = 2131492998;

  public static int item_popup = 2131492999;

  public static int item_prefix = 2131493000;

  public static int item_puzzle_edit_option_diy = 2131493001;

  public static int item_puzzle_edit_option_theme_color = 2131493002;

  public static int item_puzzle_layout = 2131493003;

  public static int item_puzzle_model = 2131493004;

  public static int item_puzzle_search_brand_image_list = 2131493005;

  public static int item_puzzle_work_report_diy_image = 2131493006;

  public static int item_puzzle_work_report_diy_text = 2131493007;

  public static int item_puzzle_work_report_title = 2131493008;

  public static int item_search_places = 2131493009;

  public static int item_title = 2131493010;

  public static int item_water = 2131493011;

  public static int item_water_color = 2131493012;

  public static int item_water_common = 2131493013;

  public static int item_water_edit = 2131493014;

  public static int item_water_edit_footer = 2131493015;

  public static int item_watermark_type = 2131493016;

  /**
   * This is the largest jump in the class, from 2131493016 to 2131493212, followed by a smaller
   * skip to 2131493217 for layout_bottom_menu.
   */
  public static int layout_album_top = 2131493212;

  public static int layout_bottom_menu = 2131493217;

  public static int layout_edit_bottom = 2131493218;

  public static int layout_empty = 2131493219;

  public static int layout_filter = 2131493220;

  public static int layout_focus_preview = 2131493221;

  public static int layout_location_bottom = 2131493222;

  public static int layout_media_dir = 2131493223;

  public static int layout_permission_explain = 2131493224;

  public static int layout_places_lock = 2131493225;

  public static int layout_places_prefix = 2131493226;

  public static int layout_right_menu = 2131493227;

  public static int layout_save_bottom = 2131493228;

  public static int layout_slide_menu = 2131493229;

  public static int layout_tab_main = 2131493230;

  public static int layout_top_menu = 2131493231;

  public static int layout_trash_bottom = 2131493232;

  public static int layout_trash_top = 2131493233;

  public static int layout_water_edit_bottom = 2131493234;

  public static int layout_water_edit_sheet_normal = 2131493235;

  public static int layout_water_edit_sheet_single = 2131493236;

  /**
   * The eleven layout_water_head_ names hold the consecutive values 2131493237 through 2131493247.
   * For example, layout_water_head_fire is sixth, so it is 2131493237 plus 5, which is 2131493242.
   */
  public static int layout_water_head_capture = 2131493237;

  public static int layout_water_head_car = 2131493238;

  public static int layout_water_head_check = 2131493239;

  public static int layout_water_head_common1 = 2131493240;

  public static int layout_water_head_common2 = 2131493241;

  public static int layout_water_head_fire = 2131493242;

  public static int layout_water_head_nature = 2131493243;

  public static int layout_water_head_project = 2131493244;

  public static int layout_water_head_project2 = 2131493245;

  public static int layout_water_head_property = 2131493246;

  public static int layout_water_head_signin = 2131493247;

  public static int layout_water_select_popup = 2131493248;

  /**
   * splash_ad_view and tab_layout sit well past the layout_ group, at 2131493365 and 2131493369;
   * tab_layout holds the highest value in this class.
   */
  public static int splash_ad_view = 2131493365;

  public static int tab_layout = 2131493369;
}
