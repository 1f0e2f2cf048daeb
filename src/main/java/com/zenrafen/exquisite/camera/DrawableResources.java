/*
 * Gives the rest of the app one place to read drawable resource IDs. Each field is a public static
 * int that copies the R.drawable entry with exactly the same name when the class is initialized.
 * Callers read these fields instead of R.drawable directly. The fields are not final, so every
 * read goes through the field at run time and sees whatever value it holds then. The class has no
 * methods and no other state. Blank lines split the fields into groups by name prefix.
 */
package com.zenrafen.exquisite.camera;

/**
 * The class is abstract and declares no constructor or abstract methods, so it cannot be
 * instantiated with new, though a subclass still could be. Nothing in it depends on an instance. R
 * is used without an import, so it resolves to the R class of this same package. The fields are
 * non-final and initialized from R.drawable, so they are not compile-time constants. A case label
 * in a switch cannot use them, and the compiler will not inline their values into callers.
 */
public abstract class DrawableResources {
    /**
     * Backgrounds start here, grouped under the bg_ prefix. Each initializer reads the same-named
     * R.drawable constant once, during static initialization of this class. Nothing re-reads R
     * later. If code assigns a new int to one of these public fields, every later reader in the
     * process gets that int. R.drawable itself does not change.
     */
    public static int arrow = R.drawable.arrow;
    public static int bg_add_wechat = R.drawable.bg_add_wechat;
    public static int bg_btn_outline_blue = R.drawable.bg_btn_outline_blue;
    public static int bg_capture_layout = R.drawable.bg_capture_layout;
    public static int bg_capture_sheet_top = R.drawable.bg_capture_sheet_top;
    public static int bg_card_layout = R.drawable.bg_card_layout;
    public static int bg_card_layout_tran = R.drawable.bg_card_layout_tran;
    public static int bg_card_layout_tran_80 = R.drawable.bg_card_layout_tran_80;
    public static int bg_check_box = R.drawable.bg_check_box;
    public static int bg_circle_15_normal = R.drawable.bg_circle_15_normal;
    public static int bg_circle_15_selected = R.drawable.bg_circle_15_selected;
    public static int bg_circle_title = R.drawable.bg_circle_title;
    public static int bg_common_ripple = R.drawable.bg_common_ripple;
    public static int bg_dash_1_primary_blue_r2 = R.drawable.bg_dash_1_primary_blue_r2;
    public static int bg_delete_layout = R.drawable.bg_delete_layout;
    public static int bg_dialog_card = R.drawable.bg_dialog_card;
    public static int bg_drag_ruler = R.drawable.bg_drag_ruler;
    public static int bg_empty = R.drawable.bg_empty;
    public static int bg_error = R.drawable.bg_error;
    public static int bg_f8f8f8_r_4 = R.drawable.bg_f8f8f8_r_4;
    public static int bg_feedback_input = R.drawable.bg_feedback_input;
    public static int bg_feedback_submit_btn = R.drawable.bg_feedback_submit_btn;
    public static int bg_ffffff_r_4 = R.drawable.bg_ffffff_r_4;
    public static int bg_img_day = R.drawable.bg_img_day;
    public static int bg_kefu = R.drawable.bg_kefu;
    /**
     * bg_label1 through bg_label6 form a numbered run of six fields with no gaps. Code that builds
     * one of these names from an index must stay within 1 to 6, because no seventh field exists
     * here.
     */
    public static int bg_label1 = R.drawable.bg_label1;
    public static int bg_label2 = R.drawable.bg_label2;
    public static int bg_label3 = R.drawable.bg_label3;
    public static int bg_label4 = R.drawable.bg_label4;
    public static int bg_label5 = R.drawable.bg_label5;
    public static int bg_label6 = R.drawable.bg_label6;
    public static int bg_light_button = R.drawable.bg_light_button;
    public static int bg_place_bottom_bar = R.drawable.bg_place_bottom_bar;
    public static int bg_place_search_bar = R.drawable.bg_place_search_bar;
    public static int bg_place_sheet = R.drawable.bg_place_sheet;
    public static int bg_point_blue = R.drawable.bg_point_blue;
    public static int bg_point_white = R.drawable.bg_point_white;
    public static int bg_point_yellow = R.drawable.bg_point_yellow;
    public static int bg_preview_top_bar = R.drawable.bg_preview_top_bar;
    public static int bg_scrollbar_thumb = R.drawable.bg_scrollbar_thumb;
    public static int bg_scrollbar_track = R.drawable.bg_scrollbar_track;
    public static int bg_seekbar = R.drawable.bg_seekbar;
    public static int bg_seekbar_focus = R.drawable.bg_seekbar_focus;
    public static int bg_sheet_drag_handle = R.drawable.bg_sheet_drag_handle;
    public static int bg_splash = R.drawable.bg_splash;
    public static int bg_splash_background = R.drawable.bg_splash_background;
    public static int bg_splash_logo_panel = R.drawable.bg_splash_logo_panel;

    /**
     * This block keeps the bg_ prefix, so it follows the same same-name rule as the block above.
     * Adding a drawable means adding a field whose name matches the R.drawable entry character for
     * character. A name with no matching R entry stops the class from compiling.
     */
    public static int bg_tab = R.drawable.bg_tab;
    public static int bg_tab_un = R.drawable.bg_tab_un;
    public static int bg_text_mode_normal = R.drawable.bg_text_mode_normal;
    public static int bg_text_mode_selected = R.drawable.bg_text_mode_selected;
    public static int bg_user_icon_blue = R.drawable.bg_user_icon_blue;
    public static int bg_user_icon_cyan = R.drawable.bg_user_icon_cyan;
    public static int bg_user_icon_green = R.drawable.bg_user_icon_green;
    public static int bg_user_icon_orange = R.drawable.bg_user_icon_orange;
    public static int bg_user_icon_purple = R.drawable.bg_user_icon_purple;
    public static int bg_user_profile_action_card = R.drawable.bg_user_profile_action_card;
    public static int bg_user_profile_header_card = R.drawable.bg_user_profile_header_card;
    public static int bg_user_profile_icon_button = R.drawable.bg_user_profile_icon_button;
    public static int bg_vague = R.drawable.bg_vague;
    public static int bg_vip_ad = R.drawable.bg_vip_ad;
    /**
     * The numbered bg_water fields run from 0 to 17 but are listed in string order, not numeric
     * order. So bg_water1 is followed by bg_water10 through bg_water17, then bg_water2. Lookups by
     * number do not depend on this order, because each field is reached by its own name.
     */
    public static int bg_water0 = R.drawable.bg_water0;
    public static int bg_water1 = R.drawable.bg_water1;
    public static int bg_water10 = R.drawable.bg_water10;
    public static int bg_water11 = R.drawable.bg_water11;
    public static int bg_water12 = R.drawable.bg_water12;
    public static int bg_water13 = R.drawable.bg_water13;
    public static int bg_water14 = R.drawable.bg_water14;
    public static int bg_water15 = R.drawable.bg_water15;
    public static int bg_water16 = R.drawable.bg_water16;
    public static int bg_water17 = R.drawable.bg_water17;
    public static int bg_water2 = R.drawable.bg_water2;
    public static int bg_water3 = R.drawable.bg_water3;
    public static int bg_water4 = R.drawable.bg_water4;
    public static int bg_water5 = R.drawable.bg_water5;
    public static int bg_water6 = R.drawable.bg_water6;
    public static int bg_water7 = R.drawable.bg_water7;
    public static int bg_water8 = R.drawable.bg_water8;
    public static int bg_water9 = R.drawable.bg_water9;
    /**
     * These three bg_water_ fields carry a word suffix instead of a number. They are separate from
     * the bg_water0 to bg_water17 run, so a numeric loop over that run does not reach them.
     */
    public static int bg_water_edit = R.drawable.bg_water_edit;
    public static int bg_water_mark_1 = R.drawable.bg_water_mark_1;
    public static int bg_water_select = R.drawable.bg_water_select;
    public static int bg_water_tab_normal = R.drawable.bg_water_tab_normal;
    public static int bg_water_tab_selected = R.drawable.bg_water_tab_selected;

    /**
     * The second group collects drawables whose names do not start with bg_, mostly under the ic_
     * and icon_ prefixes. Some names look alike across the two prefixes, such as ic_album_add and
     * icon_album_add. They are still different fields with their own R.drawable entries, so
     * changing one does not affect the other.
     */
    public static int capture_title = R.drawable.capture_title;
    public static int color_cursor = R.drawable.color_cursor;
    public static int color_cursor_blue = R.drawable.color_cursor_blue;
    public static int filter = R.drawable.filter;
    public static int ic_about_channel = R.drawable.ic_about_channel;
    public static int ic_about_version = R.drawable.ic_about_version;
    public static int ic_action_add_text = R.drawable.ic_action_add_text;
    public static int ic_action_add_water = R.drawable.ic_action_add_water;
    public static int ic_action_batch_water = R.drawable.ic_action_batch_water;
    public static int ic_action_delete = R.drawable.ic_action_delete;
    public static int ic_action_edit = R.drawable.ic_action_edit;
    public static int ic_action_edit_water = R.drawable.ic_action_edit_water;
    public static int ic_action_remove_water = R.drawable.ic_action_remove_water;
    public static int ic_action_share = R.drawable.ic_action_share;
    public static int ic_action_watermark = R.drawable.ic_action_watermark;
    public static int ic_action_wechat = R.drawable.ic_action_wechat;
    public static int ic_add_water_plus = R.drawable.ic_add_water_plus;
    public static int ic_album_add = R.drawable.ic_album_add;
    public static int ic_album_arrow_down = R.drawable.ic_album_arrow_down;
    public static int ic_album_clear = R.drawable.ic_album_clear;
    public static int ic_album_delete = R.drawable.ic_album_delete;
    public static int ic_album_edit = R.drawable.ic_album_edit;
    public static int ic_album_puzzle = R.drawable.ic_album_puzzle;
    public static int ic_back_black = R.drawable.ic_back_black;
    public static int ic_checkbox_checked = R.drawable.ic_checkbox_checked;
    public static int ic_chevron_right = R.drawable.ic_chevron_right;
    /**
     * ic_clock_in_1 and ic_clock_in_2 form a two-field numbered pair. The same pattern appears in
     * ic_dialog_location_1 and ic_dialog_location_2 further down.
     */
    public static int ic_clock_in_1 = R.drawable.ic_clock_in_1;
    public static int ic_clock_in_2 = R.drawable.ic_clock_in_2;
    public static int ic_color_check_white = R.drawable.ic_color_check_white;
    public static int ic_dialog_location_1 = R.drawable.ic_dialog_location_1;
    public static int ic_dialog_location_2 = R.drawable.ic_dialog_location_2;
    public static int ic_dialog_location_close = R.drawable.ic_dialog_location_close;
    public static int ic_dialog_location_collect = R.drawable.ic_dialog_location_collect;
    public static int ic_dialog_location_collect_no = R.drawable.ic_dialog_location_collect_no;
    public static int ic_dialog_location_collect_yes = R.drawable.ic_dialog_location_collect_yes;
    public static int ic_dialog_location_empty = R.drawable.ic_dialog_location_empty;
    public static int ic_dialog_location_search = R.drawable.ic_dialog_location_search;
    public static int ic_dialog_result_close = R.drawable.ic_dialog_result_close;
    public static int ic_dialog_result_next = R.drawable.ic_dialog_result_next;
    public static int ic_dialog_result_previous = R.drawable.ic_dialog_result_previous;
    public static int ic_dialog_result_vip = R.drawable.ic_dialog_result_vip;
    public static int ic_edit_filter = R.drawable.ic_edit_filter;
    public static int ic_edit_mark = R.drawable.ic_edit_mark;
    public static int ic_edit_redo = R.drawable.ic_edit_redo;
    public static int ic_edit_save = R.drawable.ic_edit_save;
    public static int ic_edit_share = R.drawable.ic_edit_share;
    public static int ic_empty_media = R.drawable.ic_empty_media;
    public static int ic_empty_watermark = R.drawable.ic_empty_watermark;
    public static int ic_filter_none = R.drawable.ic_filter_none;
    public static int ic_history_delete = R.drawable.ic_history_delete;
    /**
     * Both ic_launcher_ fields read R.drawable like every other entry here. Nothing in this class
     * treats them specially.
     */
    public static int ic_launcher_background = R.drawable.ic_launcher_background;
    public static int ic_launcher_foreground = R.drawable.ic_launcher_foreground;
    public static int ic_lian_ctrl_back = R.drawable.ic_lian_ctrl_back;
    public static int ic_lian_ctrl_ok = R.drawable.ic_lian_ctrl_ok;
    public static int ic_lian_ctrl_plus = R.drawable.ic_lian_ctrl_plus;
    public static int ic_lian_ctrl_reduce = R.drawable.ic_lian_ctrl_reduce;
    public static int ic_loading = R.drawable.ic_loading;
    public static int ic_main_user = R.drawable.ic_main_user;
    public static int ic_menu_close_ad = R.drawable.ic_menu_close_ad;
    public static int ic_menu_contact = R.drawable.ic_menu_contact;
    public static int ic_menu_feedback = R.drawable.ic_menu_feedback;
    public static int ic_menu_trash = R.drawable.ic_menu_trash;
    /**
     * ic_more_func_1 through ic_more_func_7 form an unbroken numbered run of seven fields.
     */
    public static int ic_more_func_1 = R.drawable.ic_more_func_1;
    public static int ic_more_func_2 = R.drawable.ic_more_func_2;
    public static int ic_more_func_3 = R.drawable.ic_more_func_3;
    public static int ic_more_func_4 = R.drawable.ic_more_func_4;
    public static int ic_more_func_5 = R.drawable.ic_more_func_5;
    public static int ic_more_func_6 = R.drawable.ic_more_func_6;
    public static int ic_more_func_7 = R.drawable.ic_more_func_7;
    public static int ic_new_puzzle_layout_close = R.drawable.ic_new_puzzle_layout_close;
    public static int ic_new_puzzle_layout_open = R.drawable.ic_new_puzzle_layout_open;
    public static int ic_open_vip_ad = R.drawable.ic_open_vip_ad;
    /**
     * ic_open_vip_benefits_1 through ic_open_vip_benefits_8 run from 1 to 8 with no gaps.
     * ic_open_vip_benefits_title_bg follows them in string order.
     */
    public static int ic_open_vip_benefits_1 = R.drawable.ic_open_vip_benefits_1;
    public static int ic_open_vip_benefits_2 = R.drawable.ic_open_vip_benefits_2;
    public static int ic_open_vip_benefits_3 = R.drawable.ic_open_vip_benefits_3;
    public static int ic_open_vip_benefits_4 = R.drawable.ic_open_vip_benefits_4;
    public static int ic_open_vip_benefits_5 = R.drawable.ic_open_vip_benefits_5;
    public static int ic_open_vip_benefits_6 = R.drawable.ic_open_vip_benefits_6;
    public static int ic_open_vip_benefits_7 = R.drawable.ic_open_vip_benefits_7;
    public static int ic_open_vip_benefits_8 = R.drawable.ic_open_vip_benefits_8;
    public static int ic_open_vip_benefits_title_bg = R.drawable.ic_open_vip_benefits_title_bg;
    public static int ic_open_vip_close = R.drawable.ic_open_vip_close;
    /**
     * This is a named pair: ic_open_vip_type_check_checked and ic_open_vip_type_check_normal. Code
     * that switches between them reads one field or the other by name. No selector drawable in
     * this class combines the two.
     */
    public static int ic_open_vip_type_check_checked = R.drawable.ic_open_vip_type_check_checked;
    public static int ic_open_vip_type_check_normal = R.drawable.ic_open_vip_type_check_normal;
    public static int ic_open_vip_wx = R.drawable.ic_open_vip_wx;
    public static int ic_open_vip_zfb = R.drawable.ic_open_vip_zfb;
    public static int ic_page_album = R.drawable.ic_page_album;
    public static int ic_page_puzzle = R.drawable.ic_page_puzzle;
    public static int ic_place_arrow = R.drawable.ic_place_arrow;
    public static int ic_place_delete = R.drawable.ic_place_delete;
    public static int ic_place_location = R.drawable.ic_place_location;
    public static int ic_place_lock = R.drawable.ic_place_lock;
    public static int ic_place_refresh = R.drawable.ic_place_refresh;
    public static int ic_place_search = R.drawable.ic_place_search;
    public static int ic_place_star = R.drawable.ic_place_star;
    public static int ic_place_star_selected = R.drawable.ic_place_star_selected;
    public static int ic_profile_about = R.drawable.ic_profile_about;
    public static int ic_profile_feedback = R.drawable.ic_profile_feedback;
    public static int ic_profile_privacy = R.drawable.ic_profile_privacy;
    public static int ic_profile_protocol = R.drawable.ic_profile_protocol;
    public static int ic_profile_setting = R.drawable.ic_profile_setting;
    public static int ic_profile_version = R.drawable.ic_profile_version;
    public static int ic_puzzle_add_image = R.drawable.ic_puzzle_add_image;
    public static int ic_puzzle_add_text = R.drawable.ic_puzzle_add_text;
    public static int ic_puzzle_back = R.drawable.ic_puzzle_back;
    public static int ic_puzzle_brand_delete = R.drawable.ic_puzzle_brand_delete;
    public static int ic_puzzle_brand_gallery = R.drawable.ic_puzzle_brand_gallery;
    public static int ic_puzzle_brand_placeholder = R.drawable.ic_puzzle_brand_placeholder;
    public static int ic_puzzle_brand_text = R.drawable.ic_puzzle_brand_text;
    public static int ic_puzzle_diy_preview = R.drawable.ic_puzzle_diy_preview;
    public static int ic_puzzle_plus = R.drawable.ic_puzzle_plus;
    public static int ic_puzzle_theme_check = R.drawable.ic_puzzle_theme_check;
    public static int ic_reward_video_tip = R.drawable.ic_reward_video_tip;
    public static int ic_safe_shield = R.drawable.ic_safe_shield;
    public static int ic_service_kefu = R.drawable.ic_service_kefu;
    public static int ic_setting_about = R.drawable.ic_setting_about;
    public static int ic_setting_privacy = R.drawable.ic_setting_privacy;
    public static int ic_sheet_minus_circle = R.drawable.ic_sheet_minus_circle;
    public static int ic_sheet_plus_circle = R.drawable.ic_sheet_plus_circle;
    public static int ic_slide_close = R.drawable.ic_slide_close;
    public static int ic_splash_camera = R.drawable.ic_splash_camera;
    /**
     * Five tab numbers each have a _normal and a _selected field, giving ten fields from
     * ic_tab_1_normal to ic_tab_5_selected. A caller picking an icon by tab number and state must
     * use one of these ten names. A sixth tab has no field.
     */
    public static int ic_tab_1_normal = R.drawable.ic_tab_1_normal;
    public static int ic_tab_1_selected = R.drawable.ic_tab_1_selected;
    public static int ic_tab_2_normal = R.drawable.ic_tab_2_normal;
    public static int ic_tab_2_selected = R.drawable.ic_tab_2_selected;
    public static int ic_tab_3_normal = R.drawable.ic_tab_3_normal;
    public static int ic_tab_3_selected = R.drawable.ic_tab_3_selected;
    public static int ic_tab_4_normal = R.drawable.ic_tab_4_normal;
    public static int ic_tab_4_selected = R.drawable.ic_tab_4_selected;
    public static int ic_tab_5_normal = R.drawable.ic_tab_5_normal;
    public static int ic_tab_5_selected = R.drawable.ic_tab_5_selected;
    public static int ic_tips = R.drawable.ic_tips;
    public static int ic_trash_delete = R.drawable.ic_trash_delete;
    public static int ic_trash_restore = R.drawable.ic_trash_restore;
    public static int ic_turntable_start = R.drawable.ic_turntable_start;
    public static int ic_user_feedback = R.drawable.ic_user_feedback;
    public static int ic_user_privacy = R.drawable.ic_user_privacy;
    public static int ic_user_protocol = R.drawable.ic_user_protocol;
    public static int ic_user_setting = R.drawable.ic_user_setting;
    public static int ic_user_version = R.drawable.ic_user_version;
    public static int ic_video_play = R.drawable.ic_video_play;
    public static int ic_water_add_option = R.drawable.ic_water_add_option;
    public static int ic_water_edit = R.drawable.ic_water_edit;
    public static int ic_water_sheet_close = R.drawable.ic_water_sheet_close;
    public static int ic_water_success = R.drawable.ic_water_success;
    /**
     * The icon_ prefix begins here and runs to icon_wechat_white. It follows the same same-name
     * copy from R.drawable.
     */
    public static int icon_add = R.drawable.icon_add;
    public static int icon_add_preview = R.drawable.icon_add_preview;
    public static int icon_add_succ = R.drawable.icon_add_succ;
    public static int icon_add_water = R.drawable.icon_add_water;
    public static int icon_ai = R.drawable.icon_ai;
    public static int icon_album = R.drawable.icon_album;
    public static int icon_album_add = R.drawable.icon_album_add;
    public static int icon_album_black = R.drawable.icon_album_black;
    public static int icon_album_clear = R.drawable.icon_album_clear;
    public static int icon_album_delete = R.drawable.icon_album_delete;
    public static int icon_album_edit = R.drawable.icon_album_edit;
    public static int icon_album_puzz = R.drawable.icon_album_puzz;
    public static int icon_alipay = R.drawable.icon_alipay;
    public static int icon_app_logo = R.drawable.icon_app_logo;
    public static int icon_arrow_down = R.drawable.icon_arrow_down;
    public static int icon_arrow_down_gray = R.drawable.icon_arrow_down_gray;
    public static int icon_arrow_left_black = R.drawable.icon_arrow_left_black;
    public static int icon_arrow_right = R.drawable.icon_arrow_right;
    public static int icon_arrow_right_black = R.drawable.icon_arrow_right_black;
    /**
     * The aspect fields are icon_aspect_1, icon_aspect_3, icon_aspect_9 and icon_aspect_fill,
     * listed in string order. Their numbers are not consecutive, so code cannot step through them
     * with a counter.
     */
    public static int icon_aspect_1 = R.drawable.icon_aspect_1;
    public static int icon_aspect_3 = R.drawable.icon_aspect_3;
    public static int icon_aspect_9 = R.drawable.icon_aspect_9;
    public static int icon_aspect_fill = R.drawable.icon_aspect_fill;
    /**
     * Checkbox icons come in separate named pairs: icon_checkbox2_checked and
     * icon_checkbox2_normal, icon_checkbox_select and icon_checkbox_unselect, and
     * icon_circle_checkbox_checked and icon_circle_checkbox_normal. The suffixes are not uniform
     * across the pairs.
     */
    public static int icon_checkbox2_checked = R.drawable.icon_checkbox2_checked;
    public static int icon_checkbox2_normal = R.drawable.icon_checkbox2_normal;
    public static int icon_checkbox_select = R.drawable.icon_checkbox_select;
    public static int icon_checkbox_unselect = R.drawable.icon_checkbox_unselect;
    public static int icon_circle_checkbox_checked = R.drawable.icon_circle_checkbox_checked;
    public static int icon_circle_checkbox_normal = R.drawable.icon_circle_checkbox_normal;
    public static int icon_close = R.drawable.icon_close;
    public static int icon_close2 = R.drawable.icon_close2;
    public static int icon_close_ad = R.drawable.icon_close_ad;
    public static int icon_close_black = R.drawable.icon_close_black;
    public static int icon_close_white = R.drawable.icon_close_white;
    public static int icon_contact_us = R.drawable.icon_contact_us;
    public static int icon_contact_us2 = R.drawable.icon_contact_us2;
    public static int icon_continue = R.drawable.icon_continue;
    public static int icon_current_version = R.drawable.icon_current_version;
    public static int icon_delete = R.drawable.icon_delete;
    public static int icon_delete_history = R.drawable.icon_delete_history;
    public static int icon_dialog_close_white = R.drawable.icon_dialog_close_white;
    public static int icon_edit = R.drawable.icon_edit;
    public static int icon_edit_add = R.drawable.icon_edit_add;
    public static int icon_edit_add_line = R.drawable.icon_edit_add_line;
    public static int icon_edit_add_more = R.drawable.icon_edit_add_more;
    public static int icon_edit_add_text = R.drawable.icon_edit_add_text;
    public static int icon_edit_black = R.drawable.icon_edit_black;
    public static int icon_edit_clear = R.drawable.icon_edit_clear;
    public static int icon_edit_color = R.drawable.icon_edit_color;
    public static int icon_empty = R.drawable.icon_empty;
    public static int icon_feed_back = R.drawable.icon_feed_back;
    public static int icon_feed_back2 = R.drawable.icon_feed_back2;
    public static int icon_feed_trash = R.drawable.icon_feed_trash;
    public static int icon_field = R.drawable.icon_field;
    public static int icon_file_default = R.drawable.icon_file_default;
    public static int icon_filter_none = R.drawable.icon_filter_none;
    /**
     * The three flash fields are icon_flash_auto, icon_flash_off and icon_flash_on. They are plain
     * IDs, and this class holds no current flash state.
     */
    public static int icon_flash_auto = R.drawable.icon_flash_auto;
    public static int icon_flash_off = R.drawable.icon_flash_off;
    public static int icon_flash_on = R.drawable.icon_flash_on;
    public static int icon_flip = R.drawable.icon_flip;
    public static int icon_img_add = R.drawable.icon_img_add;
    public static int icon_kefu = R.drawable.icon_kefu;
    public static int icon_lian = R.drawable.icon_lian;
    public static int icon_local = R.drawable.icon_local;
    public static int icon_location = R.drawable.icon_location;
    public static int icon_lock = R.drawable.icon_lock;
    public static int icon_manager = R.drawable.icon_manager;
    public static int icon_mirror = R.drawable.icon_mirror;
    public static int icon_mirror2 = R.drawable.icon_mirror2;
    public static int icon_navigation_back = R.drawable.icon_navigation_back;
    public static int icon_navigation_back_white = R.drawable.icon_navigation_back_white;
    public static int icon_no_water = R.drawable.icon_no_water;
    public static int icon_none = R.drawable.icon_none;
    public static int icon_open_local = R.drawable.icon_open_local;
    public static int icon_pause = R.drawable.icon_pause;
    public static int icon_place_delete = R.drawable.icon_place_delete;
    public static int icon_privacy_protocol = R.drawable.icon_privacy_protocol;
    public static int icon_puzz = R.drawable.icon_puzz;
    public static int icon_puzzle = R.drawable.icon_puzzle;
    public static int icon_redo = R.drawable.icon_redo;
    public static int icon_resume = R.drawable.icon_resume;
    public static int icon_reward_tip = R.drawable.icon_reward_tip;
    public static int icon_safe = R.drawable.icon_safe;
    public static int icon_save = R.drawable.icon_save;
    public static int icon_scale_white = R.drawable.icon_scale_white;
    public static int icon_search = R.drawable.icon_search;
    public static int icon_select_white = R.drawable.icon_select_white;
    public static int icon_setting = R.drawable.icon_setting;
    public static int icon_share = R.drawable.icon_share;
    public static int icon_share_white = R.drawable.icon_share_white;
    public static int icon_sheet_title = R.drawable.icon_sheet_title;
    public static int icon_star = R.drawable.icon_star;
    public static int icon_star_select = R.drawable.icon_star_select;
    public static int icon_sticker_close = R.drawable.icon_sticker_close;
    public static int icon_sticker_flip = R.drawable.icon_sticker_flip;
    /**
     * The field is spelled icon_sticker_sacle because it must match the R.drawable entry of that
     * exact spelling. Renaming it here without renaming the resource breaks the initializer.
     */
    public static int icon_sticker_sacle = R.drawable.icon_sticker_sacle;
    public static int icon_sub = R.drawable.icon_sub;
    public static int icon_sun = R.drawable.icon_sun;
    /**
     * icon_time is followed by icon_time_10, icon_time_15, icon_time_30 and icon_time_5 in string
     * order. In numeric order the suffixes are 5, 10, 15 and 30.
     */
    public static int icon_time = R.drawable.icon_time;
    public static int icon_time_10 = R.drawable.icon_time_10;
    public static int icon_time_15 = R.drawable.icon_time_15;
    public static int icon_time_30 = R.drawable.icon_time_30;
    public static int icon_time_5 = R.drawable.icon_time_5;
    public static int icon_trash = R.drawable.icon_trash;
    public static int icon_update = R.drawable.icon_update;
    public static int icon_user = R.drawable.icon_user;
    public static int icon_user_protocol = R.drawable.icon_user_protocol;
    public static int icon_user_vip = R.drawable.icon_user_vip;
    public static int icon_verification = R.drawable.icon_verification;
    public static int icon_video_play = R.drawable.icon_video_play;
    public static int icon_vip_card = R.drawable.icon_vip_card;
    public static int icon_vip_card_show = R.drawable.icon_vip_card_show;
    public static int icon_vip_dialog_bg = R.drawable.icon_vip_dialog_bg;
    /**
     * icon_vip_element1 through icon_vip_element8 form an unbroken run of eight. Unlike most other
     * numbered runs here, they have no underscore before the number.
     */
    public static int icon_vip_element1 = R.drawable.icon_vip_element1;
    public static int icon_vip_element2 = R.drawable.icon_vip_element2;
    public static int icon_vip_element3 = R.drawable.icon_vip_element3;
    public static int icon_vip_element4 = R.drawable.icon_vip_element4;
    public static int icon_vip_element5 = R.drawable.icon_vip_element5;
    public static int icon_vip_element6 = R.drawable.icon_vip_element6;
    public static int icon_vip_element7 = R.drawable.icon_vip_element7;
    public static int icon_vip_element8 = R.drawable.icon_vip_element8;
    public static int icon_vip_logo = R.drawable.icon_vip_logo;
    public static int icon_vip_logo2 = R.drawable.icon_vip_logo2;
    public static int icon_vip_only = R.drawable.icon_vip_only;
    public static int icon_vip_play = R.drawable.icon_vip_play;
    public static int icon_vip_play_big = R.drawable.icon_vip_play_big;
    public static int icon_water = R.drawable.icon_water;
    public static int icon_water_black = R.drawable.icon_water_black;
    public static int icon_water_car = R.drawable.icon_water_car;
    public static int icon_water_date = R.drawable.icon_water_date;
    public static int icon_water_high = R.drawable.icon_water_high;
    public static int icon_water_mark_1 = R.drawable.icon_water_mark_1;
    public static int icon_water_name = R.drawable.icon_water_name;
    public static int icon_water_nature = R.drawable.icon_water_nature;
    public static int icon_water_nature2 = R.drawable.icon_water_nature2;
    public static int icon_water_normal = R.drawable.icon_water_normal;
    public static int icon_water_place = R.drawable.icon_water_place;
    public static int icon_water_point = R.drawable.icon_water_point;
    public static int icon_water_time = R.drawable.icon_water_time;
    public static int icon_water_unwork = R.drawable.icon_water_unwork;
    public static int icon_water_weather = R.drawable.icon_water_weather;
    public static int icon_water_work = R.drawable.icon_water_work;
    public static int icon_wechat = R.drawable.icon_wechat;
    public static int icon_wechat_white = R.drawable.icon_wechat_white;

    /**
     * This group holds drawables with other prefixes, such as img_, round_, shape_, state_ and
     * switch_.
     */
    public static int img_turntable_bg = R.drawable.img_turntable_bg;
    public static int round_colors = R.drawable.round_colors;
    public static int round_thumb = R.drawable.round_thumb;
    public static int shape_dotted_line = R.drawable.shape_dotted_line;
    /**
     * state_icon_checkbox, state_icon_checkbox2 and state_icon_checkbox3 are three separate IDs.
     * This class stores only their ints and does not link them to the icon_ checkbox fields above.
     */
    public static int state_icon_checkbox = R.drawable.state_icon_checkbox;
    public static int state_icon_checkbox2 = R.drawable.state_icon_checkbox2;
    public static int state_icon_checkbox3 = R.drawable.state_icon_checkbox3;
    public static int switch_common_track_selected = R.drawable.switch_common_track_selected;
    public static int switch_common_track_unselected = R.drawable.switch_common_track_unselected;
    public static int switch_thumb = R.drawable.switch_thumb;
    public static int switch_track_style = R.drawable.switch_track_style;

    /**
     * vip_ad_1 through vip_ad_10 cover 1 to 10 with no gaps, but string order puts vip_ad_10 right
     * after vip_ad_1. Some lines have an extra space after the equals sign. That does not change
     * the value.
     */
    public static int vip_ad_1 = R.drawable.vip_ad_1;
    public static int vip_ad_10 = R.drawable.vip_ad_10;
    public static int vip_ad_2 = R.drawable.vip_ad_2;
    public static int vip_ad_3 = R.drawable.vip_ad_3;
    public static int vip_ad_4 =  R.drawable.vip_ad_4;
    public static int vip_ad_5 =  R.drawable.vip_ad_5;
    public static int vip_ad_6 =  R.drawable.vip_ad_6;
    public static int vip_ad_7 =  R.drawable.vip_ad_7;
    public static int vip_ad_8 =  R.drawable.vip_ad_8;
    public static int vip_ad_9 =  R.drawable.vip_ad_9;
    /**
     * vip_tab_1 through vip_tab_10 mirror the vip_ad_ numbering, with 1 to 10 and the same string
     * order.
     */
    public static int vip_tab_1 = R.drawable.vip_tab_1;
    public static int vip_tab_10 =  R.drawable.vip_tab_10;
    public static int vip_tab_2 = R.drawable.vip_tab_2;
    public static int vip_tab_3 = R.drawable.vip_tab_3;
    public static int vip_tab_4 =  R.drawable.vip_tab_4;
    public static int vip_tab_5 =  R.drawable.vip_tab_5;
    public static int vip_tab_6 =  R.drawable.vip_tab_6;
    public static int vip_tab_7 =  R.drawable.vip_tab_7;
    public static int vip_tab_8 =  R.drawable.vip_tab_8;
    public static int vip_tab_9 =  R.drawable.vip_tab_9;

    /**
     * web_explorer_progress stands alone as the last field. It is initialized from R.drawable by
     * the same rule as every other field in the class.
     */
    public static int web_explorer_progress = R.drawable.web_explorer_progress;

}
