/*
 * Maps 168 names to int identifiers, each held in a public static field of an abstract class that
 * has no methods, so callers read a value by field name (for example DrawableIds.qmui_divider) and
 * pass it wherever an identifier is expected. Every value shares the upper half 0x7f07, and each
 * value is larger than the one listed above it, so alphabetical name order and numeric order
 * agree. Nothing runs here except the static initializers, which assign each field once when the
 * class loads, so no call order applies.
 */
package app.resource;

/**
 * Being abstract with no declared constructor, the class cannot be created with new, and every
 * member is static, so it only serves as a namespace. None of the fields is final. Any code can
 * reassign one, and every later read anywhere sees the new number. For the same reason they are
 * not constant variables: javac reads them at run time rather than copying the numbers into
 * callers, and none of them can be used as a switch case label.
 */
public abstract class DrawableIds {
    /**
     * The abc_ run is contiguous. It has 79 fields from 0x7f070029 to 0x7f070077, and 0x77 - 0x29
     * + 1 = 79, so every number in that span has exactly one name.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f070029;
    public static int abc_action_bar_item_background_material = 0x7f07002a;
    public static int abc_btn_borderless_material = 0x7f07002b;
    public static int abc_btn_check_material = 0x7f07002c;
    public static int abc_btn_check_material_anim = 0x7f07002d;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f07002e;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f07002f;
    public static int abc_btn_colored_material = 0x7f070030;
    public static int abc_btn_default_mtrl_shape = 0x7f070031;
    public static int abc_btn_radio_material = 0x7f070032;
    public static int abc_btn_radio_material_anim = 0x7f070033;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f070034;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f070035;
    /**
     * Only two entries of this switch_to_on series exist here, at the adjacent values 0x36 and
     * 0x37, even though their suffixes 00001 and 00012 are not adjacent.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f070036;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f070037;
    public static int abc_cab_background_internal_bg = 0x7f070038;
    public static int abc_cab_background_top_material = 0x7f070039;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f07003a;
    public static int abc_control_background_material = 0x7f07003b;
    public static int abc_dialog_material_background = 0x7f07003c;
    public static int abc_edit_text_material = 0x7f07003d;
    public static int abc_ic_ab_back_material = 0x7f07003e;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f07003f;
    public static int abc_ic_clear_material = 0x7f070040;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f070041;
    public static int abc_ic_go_search_api_material = 0x7f070042;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070043;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f070044;
    public static int abc_ic_menu_overflow_material = 0x7f070045;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070046;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f070047;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f070048;
    public static int abc_ic_search_api_material = 0x7f070049;
    public static int abc_ic_voice_search_api_material = 0x7f07004a;
    public static int abc_item_background_holo_dark = 0x7f07004b;
    public static int abc_item_background_holo_light = 0x7f07004c;
    public static int abc_list_divider_material = 0x7f07004d;
    public static int abc_list_divider_mtrl_alpha = 0x7f07004e;
    public static int abc_list_focused_holo = 0x7f07004f;
    public static int abc_list_longpressed_holo = 0x7f070050;
    public static int abc_list_pressed_holo_dark = 0x7f070051;
    public static int abc_list_pressed_holo_light = 0x7f070052;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f070053;
    public static int abc_list_selector_background_transition_holo_light = 0x7f070054;
    public static int abc_list_selector_disabled_holo_dark = 0x7f070055;
    public static int abc_list_selector_disabled_holo_light = 0x7f070056;
    public static int abc_list_selector_holo_dark = 0x7f070057;
    public static int abc_list_selector_holo_light = 0x7f070058;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f070059;
    public static int abc_popup_background_mtrl_mult = 0x7f07005a;
    public static int abc_ratingbar_indicator_material = 0x7f07005b;
    public static int abc_ratingbar_material = 0x7f07005c;
    public static int abc_ratingbar_small_material = 0x7f07005d;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f07005e;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005f;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070060;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f070061;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f070062;
    public static int abc_seekbar_thumb_material = 0x7f070063;
    public static int abc_seekbar_tick_mark_material = 0x7f070064;
    public static int abc_seekbar_track_material = 0x7f070065;
    public static int abc_spinner_mtrl_am_alpha = 0x7f070066;
    public static int abc_spinner_textfield_background_material = 0x7f070067;
    public static int abc_star_black_48dp = 0x7f070068;
    public static int abc_star_half_black_48dp = 0x7f070069;
    public static int abc_switch_thumb_material = 0x7f07006a;
    public static int abc_switch_track_mtrl_alpha = 0x7f07006b;
    public static int abc_tab_indicator_material = 0x7f07006c;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f07006d;
    public static int abc_text_cursor_material = 0x7f07006e;
    public static int abc_text_select_handle_left_mtrl = 0x7f07006f;
    public static int abc_text_select_handle_middle_mtrl = 0x7f070070;
    public static int abc_text_select_handle_right_mtrl = 0x7f070071;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f070072;
    public static int abc_textfield_default_mtrl_alpha = 0x7f070073;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f070074;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f070075;
    public static int abc_textfield_search_material = 0x7f070076;
    public static int abc_vector_test = 0x7f070077;
    /**
     * Here the sequence skips one number. abc_vector_test is 0x7f070077 and this field is
     * 0x7f070079, so 0x7f070078 has no name in this class.
     */
    public static int avd_hide_password = 0x7f070079;
    public static int avd_show_password = 0x7f07007a;
    /**
     * This block starts 189 above avd_show_password (0x137 - 0x7a = 311 - 122 = 189), which leaves
     * 188 numbers between them that no field here holds. A reverse lookup of such a number against
     * these fields finds nothing.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f070137;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070138;
    public static int btn_checkbox_unchecked_mtrl = 0x7f070139;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07013a;
    public static int btn_radio_off_mtrl = 0x7f07013b;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f07013c;
    public static int btn_radio_on_mtrl = 0x7f07013d;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f07013e;
    /**
     * The btn_ block ends at 0x7f07013e and this one starts at 0x7f070145, so the six values 0x13f
     * through 0x144 are unnamed here.
     */
    public static int design_fab_background = 0x7f070145;
    public static int design_ic_visibility = 0x7f070146;
    public static int design_ic_visibility_off = 0x7f070147;
    public static int design_password_eye = 0x7f070148;
    public static int design_snackbar_background = 0x7f070149;
    /**
     * The two ic_ fields are 26 apart (0x1ae - 0x194 = 0x1a), and the numbers between them are not
     * held by any field in this class.
     */
    public static int ic_clock_black_24dp = 0x7f070194;
    public static int ic_keyboard_black_24dp = 0x7f0701ae;
    public static int ic_mtrl_checked_circle = 0x7f0701c5;
    public static int ic_mtrl_chip_checked_black = 0x7f0701c6;
    public static int ic_mtrl_chip_checked_circle = 0x7f0701c7;
    public static int ic_mtrl_chip_close_circle = 0x7f0701c8;
    /**
     * The material_ block runs without gaps from 0x3bb to 0x3c4, giving ten fields for ten
     * consecutive numbers.
     */
    public static int material_cursor_drawable = 0x7f0703bb;
    public static int material_ic_calendar_black_24dp = 0x7f0703bc;
    public static int material_ic_clear_black_24dp = 0x7f0703bd;
    public static int material_ic_edit_black_24dp = 0x7f0703be;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0703bf;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0703c0;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0703c1;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0703c2;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f0703c3;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f0703c4;
    /**
     * The mtrl_ block starts at 0x3d0, eleven above the last material_ value 0x3c4, which leaves
     * 0x3c5 through 0x3cf unnamed.
     */
    public static int mtrl_dialog_background = 0x7f0703d0;
    public static int mtrl_dropdown_arrow = 0x7f0703d1;
    public static int mtrl_ic_arrow_drop_down = 0x7f0703d2;
    public static int mtrl_ic_arrow_drop_up = 0x7f0703d3;
    public static int mtrl_ic_cancel = 0x7f0703d4;
    /**
     * This is the first gap inside the mtrl_ group. mtrl_ic_cancel is 0x3d4 and this is 0x3d8, so
     * 0x3d5, 0x3d6 and 0x3d7 have no field.
     */
    public static int mtrl_ic_error = 0x7f0703d8;
    public static int mtrl_navigation_bar_item_background = 0x7f0703da;
    public static int mtrl_popupmenu_background = 0x7f0703db;
    /**
     * mtrl_tabs_default_indicator sits at 0x3e9, fourteen past mtrl_popupmenu_background at 0x3db.
     * The run then continues unbroken into navigation_empty_icon at 0x3ea.
     */
    public static int mtrl_tabs_default_indicator = 0x7f0703e9;
    public static int navigation_empty_icon = 0x7f0703ea;
    public static int notification_action_background = 0x7f0703eb;
    public static int notification_bg = 0x7f0703ec;
    public static int notification_bg_low = 0x7f0703ed;
    public static int notification_bg_low_normal = 0x7f0703ee;
    public static int notification_bg_low_pressed = 0x7f0703ef;
    public static int notification_bg_normal = 0x7f0703f0;
    public static int notification_bg_normal_pressed = 0x7f0703f1;
    public static int notification_icon_background = 0x7f0703f2;
    /**
     * The notification_ fields are consecutive from 0x3eb except at this point, which skips 0x3f3.
     * The previous field is 0x3f2 and this one is 0x3f4.
     */
    public static int notification_template_icon_bg = 0x7f0703f4;
    public static int notification_template_icon_low_bg = 0x7f0703f5;
    public static int notification_tile_bg = 0x7f0703f6;
    public static int notify_panel_notification_icon_bg = 0x7f0703f7;
    /**
     * The qmui_ group is a contiguous run of 33 fields. It spans 0x437 to 0x457, and 0x457 - 0x437
     * + 1 = 33, so each number in that span maps to exactly one of these names.
     */
    public static int qmui_divider = 0x7f070437;
    public static int qmui_divider_bottom_bitmap = 0x7f070438;
    public static int qmui_divider_top_bitmap = 0x7f070439;
    public static int qmui_icon_checkbox_checked = 0x7f07043a;
    public static int qmui_icon_checkbox_normal = 0x7f07043b;
    public static int qmui_icon_checkmark = 0x7f07043c;
    public static int qmui_icon_chevron = 0x7f07043d;
    public static int qmui_icon_notify_done = 0x7f07043e;
    public static int qmui_icon_notify_error = 0x7f07043f;
    public static int qmui_icon_notify_info = 0x7f070440;
    public static int qmui_icon_popup_close = 0x7f070441;
    public static int qmui_icon_popup_close_with_bg = 0x7f070442;
    public static int qmui_icon_pull_down = 0x7f070443;
    public static int qmui_icon_quick_action_more_arrow_left = 0x7f070444;
    public static int qmui_icon_quick_action_more_arrow_right = 0x7f070445;
    public static int qmui_icon_scroll_bar = 0x7f070446;
    public static int qmui_icon_switch_checked = 0x7f070447;
    public static int qmui_icon_switch_normal = 0x7f070448;
    public static int qmui_icon_tip_new = 0x7f070449;
    public static int qmui_icon_topbar_back = 0x7f07044a;
    public static int qmui_popup_arrow_down = 0x7f07044b;
    public static int qmui_popup_bg = 0x7f07044c;
    /**
     * The qmui_s_ fields continue the same unbroken numbering as the other qmui_ fields, from
     * 0x44d to 0x452. The single-letter segment in their names is kept as it stands.
     */
    public static int qmui_s_checkbox = 0x7f07044d;
    public static int qmui_s_icon_switch = 0x7f07044e;
    public static int qmui_s_list_item_bg_1 = 0x7f07044f;
    public static int qmui_s_list_item_bg_2 = 0x7f070450;
    public static int qmui_s_switch_thumb = 0x7f070451;
    public static int qmui_s_switch_track = 0x7f070452;
    public static int qmui_switch_thumb = 0x7f070453;
    public static int qmui_switch_thumb_checked = 0x7f070454;
    public static int qmui_switch_track = 0x7f070455;
    public static int qmui_switch_track_checked = 0x7f070456;
    public static int qmui_tips_point = 0x7f070457;
    /**
     * Here the values jump 42 past qmui_tips_point (0x481 - 0x457 = 0x2a). That leaves 41 numbers
     * unnamed before this field.
     */
    public static int test_level_drawable = 0x7f070481;
    public static int tooltip_frame_dark = 0x7f070482;
    /**
     * This is the largest value in the class, 0x7f070483. Because each value exceeds the one above
     * it, no two fields share a number, and any value found here maps back to at most one name.
     */
    public static int tooltip_frame_light = 0x7f070483;
}
