/*
 * Holds a flat table of named integer identifiers whose names describe colors, tints and color
 * selectors: one public static int per name and no methods, so callers read a field such as
 * ColorRes.design_error directly and never create an object. The names appear in lexicographic
 * order, and the values rise strictly with that order, from 2131034112 to 2131035137, with no
 * value used twice. This means a number maps back to at most one name. Each field is an
 * independent static slot, set once when the class is initialised. Because none is final, any code
 * may later reassign one, and every reader then sees the new value.
 */
package app.resource;

/**
 * @Description: 颜色资源
 */
public abstract class ColorRes {

    /**
     * Smallest value in the table. Each later field is strictly larger, so a name added in its
     * alphabetical place needs a value between its neighbours. There is no free integer between
     * 2131034112 here and 2131034113 on the next line, so inserting a name here would mean
     * renumbering the entries after it.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131034112;
    public static int abc_background_cache_hint_selector_material_light = 2131034113;
    public static int abc_btn_colored_borderless_text_material = 2131034114;
    public static int abc_btn_colored_text_material = 2131034115;
    public static int abc_color_highlight_material = 2131034116;
    public static int abc_decor_view_status_guard = 2131034117;
    public static int abc_decor_view_status_guard_light = 2131034118;
    /**
     * Dark and light variants sit next to each other and differ by exactly one, with dark first
     * because "dark" sorts before "light". Here dark is 2131034119 and light is 2131034120.
     */
    public static int abc_hint_foreground_material_dark = 2131034119;
    public static int abc_hint_foreground_material_light = 2131034120;
    public static int abc_primary_text_disable_only_material_dark = 2131034121;
    public static int abc_primary_text_disable_only_material_light = 2131034122;
    public static int abc_primary_text_material_dark = 2131034123;
    public static int abc_primary_text_material_light = 2131034124;
    /**
     * A bare name sorts before its suffixed forms. abc_search_url_text takes 2131034125, and
     * _normal, _pressed and _selected follow as 2131034126 to 2131034128.
     */
    public static int abc_search_url_text = 2131034125;
    public static int abc_search_url_text_normal = 2131034126;
    public static int abc_search_url_text_pressed = 2131034127;
    public static int abc_search_url_text_selected = 2131034128;
    public static int abc_secondary_text_material_dark = 2131034129;
    public static int abc_secondary_text_material_light = 2131034130;
    public static int abc_tint_btn_checkable = 2131034131;
    public static int abc_tint_default = 2131034132;
    public static int abc_tint_edittext = 2131034133;
    public static int abc_tint_seek_thumb = 2131034134;
    public static int abc_tint_spinner = 2131034135;
    public static int abc_tint_switch_track = 2131034136;
    public static int accent_material_dark = 2131034137;
    public static int accent_material_light = 2131034138;
    /**
     * The values jump from 2131034138 on the previous line to 2131034182 here, leaving 43 unused
     * integers. Values are not packed, so a field's value cannot be worked out by counting lines
     * from the top.
     */
    public static int androidx_core_ripple_material_light = 2131034182;
    public static int androidx_core_secondary_text_default_material_light = 2131034183;
    public static int background_floating_material_dark = 2131034184;
    public static int background_floating_material_light = 2131034185;
    public static int background_material_dark = 2131034186;
    public static int background_material_light = 2131034187;
    public static int bright_foreground_disabled_material_dark = 2131034198;
    public static int bright_foreground_disabled_material_light = 2131034199;
    public static int bright_foreground_inverse_material_dark = 2131034200;
    public static int bright_foreground_inverse_material_light = 2131034201;
    public static int bright_foreground_material_dark = 2131034202;
    public static int bright_foreground_material_light = 2131034203;
    /**
     * Filled and ghost button entries each come as disabled, normal and pressed, in that
     * alphabetical order, with consecutive values. For example, the filled background runs
     * 2131034204, 2131034205, 2131034206.
     */
    public static int btn_filled_blue_bg_disabled = 2131034204;
    public static int btn_filled_blue_bg_normal = 2131034205;
    public static int btn_filled_blue_bg_pressed = 2131034206;
    public static int btn_ghost_blue_border_disabled = 2131034207;
    public static int btn_ghost_blue_border_normal = 2131034208;
    public static int btn_ghost_blue_border_pressed = 2131034209;
    public static int btn_ghost_blue_text_disabled = 2131034210;
    public static int btn_ghost_blue_text_normal = 2131034211;
    public static int btn_ghost_blue_text_pressed = 2131034212;
    public static int button_material_dark = 2131034213;
    public static int button_material_light = 2131034214;
    /**
     * Another gap: 2131034215 and 2131034216 fall between button_material_light and this field,
     * and no name holds them.
     */
    public static int cardview_dark_background = 2131034217;
    public static int cardview_light_background = 2131034218;
    public static int cardview_shadow_end_color = 2131034219;
    public static int cardview_shadow_start_color = 2131034220;
    public static int design_bottom_navigation_shadow_color = 2131034246;
    public static int design_box_stroke_color = 2131034247;
    public static int design_dark_default_color_background = 2131034248;
    public static int design_dark_default_color_error = 2131034249;
    public static int design_dark_default_color_on_background = 2131034250;
    public static int design_dark_default_color_on_error = 2131034251;
    public static int design_dark_default_color_on_primary = 2131034252;
    public static int design_dark_default_color_on_secondary = 2131034253;
    public static int design_dark_default_color_on_surface = 2131034254;
    public static int design_dark_default_color_primary = 2131034255;
    public static int design_dark_default_color_primary_dark = 2131034256;
    public static int design_dark_default_color_primary_variant = 2131034257;
    public static int design_dark_default_color_secondary = 2131034258;
    public static int design_dark_default_color_secondary_variant = 2131034259;
    public static int design_dark_default_color_surface = 2131034260;
    /**
     * Start of the non-dark defaults. It sorts after the design_dark_* names because "de" follows
     * "da", so its values continue from 2131034261.
     */
    public static int design_default_color_background = 2131034261;
    public static int design_default_color_error = 2131034262;
    public static int design_default_color_on_background = 2131034263;
    public static int design_default_color_on_error = 2131034264;
    public static int design_default_color_on_primary = 2131034265;
    public static int design_default_color_on_secondary = 2131034266;
    public static int design_default_color_on_surface = 2131034267;
    public static int design_default_color_primary = 2131034268;
    public static int design_default_color_primary_dark = 2131034269;
    public static int design_default_color_primary_variant = 2131034270;
    public static int design_default_color_secondary = 2131034271;
    public static int design_default_color_secondary_variant = 2131034272;
    public static int design_default_color_surface = 2131034273;
    /**
     * Static and not final, so this field and all the others are not constant expressions. They
     * cannot serve as case labels in a switch; compare them with == or if/else instead. A reader
     * also gets the current runtime value rather than one fixed at compile time.
     */
    public static int design_error = 2131034274;
    public static int design_fab_shadow_end_color = 2131034275;
    public static int design_fab_shadow_mid_color = 2131034276;
    public static int design_fab_shadow_start_color = 2131034277;
    public static int design_fab_stroke_end_inner_color = 2131034278;
    public static int design_fab_stroke_end_outer_color = 2131034279;
    public static int design_fab_stroke_top_inner_color = 2131034280;
    public static int design_fab_stroke_top_outer_color = 2131034281;
    public static int design_icon_tint = 2131034282;
    public static int design_snackbar_background_color = 2131034283;
    public static int dim_foreground_disabled_material_dark = 2131034284;
    public static int dim_foreground_disabled_material_light = 2131034285;
    public static int dim_foreground_material_dark = 2131034286;
    public static int dim_foreground_material_light = 2131034287;
    /**
     * Values skip from 2131034287 to 2131034292, leaving four integers unassigned before the error
     * colors.
     */
    public static int error_color_material_dark = 2131034292;
    public static int error_color_material_light = 2131034293;
    public static int foreground_material_dark = 2131034294;
    public static int foreground_material_light = 2131034295;
    public static int highlighted_text_material_dark = 2131034299;
    public static int highlighted_text_material_light = 2131034300;
    /**
     * The largest jump in the table: from 2131034300 to 2131034779, so 478 integers are unused
     * before the material_* names start.
     */
    public static int material_blue_grey_800 = 2131034779;
    public static int material_blue_grey_900 = 2131034780;
    public static int material_blue_grey_950 = 2131034781;
    public static int material_cursor_color = 2131034782;
    public static int material_deep_teal_200 = 2131034783;
    public static int material_deep_teal_500 = 2131034784;
    /**
     * Numeric suffixes sort as text, not as numbers. grey_50 (2131034861) falls between grey_300
     * (2131034860) and grey_600 (2131034862), so a maintainer must not expect values to follow the
     * number in the name.
     */
    public static int material_grey_100 = 2131034859;
    public static int material_grey_300 = 2131034860;
    public static int material_grey_50 = 2131034861;
    public static int material_grey_600 = 2131034862;
    public static int material_grey_800 = 2131034863;
    public static int material_grey_850 = 2131034864;
    public static int material_grey_900 = 2131034865;
    public static int material_on_background_disabled = 2131034870;
    public static int material_on_background_emphasis_high_type = 2131034871;
    public static int material_on_background_emphasis_medium = 2131034872;
    public static int material_on_primary_disabled = 2131034873;
    public static int material_on_primary_emphasis_high_type = 2131034874;
    public static int material_on_primary_emphasis_medium = 2131034875;
    public static int material_on_surface_disabled = 2131034876;
    public static int material_on_surface_emphasis_high_type = 2131034877;
    public static int material_on_surface_emphasis_medium = 2131034878;
    public static int material_on_surface_stroke = 2131034879;
    /**
     * Gap from 2131034879 to 2131034932 before the slider entries; 52 values are unused.
     */
    public static int material_slider_active_tick_marks_color = 2131034932;
    public static int material_slider_active_track_color = 2131034933;
    public static int material_slider_halo_color = 2131034934;
    public static int material_slider_inactive_tick_marks_color = 2131034935;
    public static int material_slider_inactive_track_color = 2131034936;
    public static int material_slider_thumb_color = 2131034937;
    public static int material_timepicker_button_background = 2131034938;
    public static int material_timepicker_button_stroke = 2131034939;
    public static int material_timepicker_clock_text_color = 2131034940;
    public static int material_timepicker_clockface = 2131034941;
    public static int material_timepicker_modebutton_tint = 2131034942;
    /**
     * The mtrl_ names follow the material_ names because "mt" sorts after "ma". Their values
     * continue directly, with 2131034943 immediately after 2131034942 on the previous line.
     */
    public static int mtrl_btn_bg_color_selector = 2131034943;
    public static int mtrl_btn_ripple_color = 2131034944;
    public static int mtrl_btn_stroke_color_selector = 2131034945;
    public static int mtrl_btn_text_btn_bg_color_selector = 2131034946;
    public static int mtrl_btn_text_btn_ripple_color = 2131034947;
    public static int mtrl_btn_text_color_disabled = 2131034948;
    public static int mtrl_btn_text_color_selector = 2131034949;
    public static int mtrl_btn_transparent_bg_color = 2131034950;
    public static int mtrl_calendar_item_stroke_color = 2131034951;
    public static int mtrl_calendar_selected_range = 2131034952;
    public static int mtrl_card_view_foreground = 2131034953;
    public static int mtrl_card_view_ripple = 2131034954;
    public static int mtrl_chip_background_color = 2131034955;
    public static int mtrl_chip_close_icon_tint = 2131034956;
    public static int mtrl_chip_surface_color = 2131034957;
    public static int mtrl_chip_text_color = 2131034958;
    public static int mtrl_choice_chip_background_color = 2131034959;
    public static int mtrl_choice_chip_ripple_color = 2131034960;
    public static int mtrl_choice_chip_text_color = 2131034961;
    public static int mtrl_error = 2131034962;
    public static int mtrl_fab_bg_color_selector = 2131034963;
    public static int mtrl_fab_icon_text_color_selector = 2131034964;
    public static int mtrl_fab_ripple_color = 2131034965;
    public static int mtrl_filled_background_color = 2131034966;
    public static int mtrl_filled_icon_tint = 2131034967;
    public static int mtrl_filled_stroke_color = 2131034968;
    public static int mtrl_indicator_text_color = 2131034969;
    public static int mtrl_navigation_bar_colored_item_tint = 2131034970;
    public static int mtrl_navigation_bar_colored_ripple_color = 2131034971;
    public static int mtrl_navigation_bar_item_tint = 2131034972;
    public static int mtrl_navigation_bar_ripple_color = 2131034973;
    public static int mtrl_navigation_item_background_color = 2131034974;
    public static int mtrl_navigation_item_icon_tint = 2131034975;
    public static int mtrl_navigation_item_text_color = 2131034976;
    public static int mtrl_on_primary_text_btn_text_color_selector = 2131034977;
    public static int mtrl_on_surface_ripple_color = 2131034978;
    public static int mtrl_outlined_icon_tint = 2131034979;
    public static int mtrl_outlined_stroke_color = 2131034980;
    public static int mtrl_popupmenu_overlay_color = 2131034981;
    public static int mtrl_scrim_color = 2131034982;
    /**
     * Values step over 2131034983 to 2131034986 between the scrim entry and the tab entries.
     */
    public static int mtrl_tabs_colored_ripple_color = 2131034987;
    public static int mtrl_tabs_icon_color_selector = 2131034988;
    public static int mtrl_tabs_icon_color_selector_colored = 2131034989;
    public static int mtrl_tabs_legacy_text_color_selector = 2131034990;
    public static int mtrl_tabs_ripple_color = 2131034991;
    public static int mtrl_text_btn_text_color_selector = 2131034992;
    public static int mtrl_textinput_default_box_stroke_color = 2131034993;
    public static int mtrl_textinput_disabled_color = 2131034994;
    public static int mtrl_textinput_filled_box_default_background_color = 2131034995;
    public static int mtrl_textinput_focused_box_stroke_color = 2131034996;
    public static int mtrl_textinput_hovered_box_stroke_color = 2131034997;
    /**
     * After 2131034997 the next value is 2131035000, so 2131034998 and 2131034999 belong to no
     * field here.
     */
    public static int notification_action_color_filter = 2131035000;
    public static int notification_icon_bg_color = 2131035001;
    /**
     * primary_dark_material_* and primary_material_* are separate pairs. The string
     * "dark_material" sorts before "material", so all four primary_dark and primary entries run
     * consecutively from 2131035012 to 2131035015.
     */
    public static int primary_dark_material_dark = 2131035012;
    public static int primary_dark_material_light = 2131035013;
    public static int primary_material_dark = 2131035014;
    public static int primary_material_light = 2131035015;
    public static int primary_text_default_material_dark = 2131035016;
    public static int primary_text_default_material_light = 2131035017;
    public static int primary_text_disabled_material_dark = 2131035018;
    public static int primary_text_disabled_material_light = 2131035019;
    public static int qmui_btn_blue_bg = 2131035072;
    public static int qmui_btn_blue_border = 2131035073;
    public static int qmui_btn_blue_text = 2131035074;
    /**
     * The two-digit numbers in these names happen to sort the same as text and as numbers (10, 15,
     * 25, 50, 60, 75). Within each number, "pure_black" precedes "white", and 50_blue precedes
     * both.
     */
    public static int qmui_config_color_10_pure_black = 2131035075;
    public static int qmui_config_color_10_white = 2131035076;
    public static int qmui_config_color_15_pure_black = 2131035077;
    public static int qmui_config_color_15_white = 2131035078;
    public static int qmui_config_color_25_pure_black = 2131035079;
    public static int qmui_config_color_25_white = 2131035080;
    public static int qmui_config_color_50_blue = 2131035081;
    public static int qmui_config_color_50_pure_black = 2131035082;
    public static int qmui_config_color_50_white = 2131035083;
    public static int qmui_config_color_60_pure_black = 2131035084;
    public static int qmui_config_color_75_pure_black = 2131035085;
    public static int qmui_config_color_75_white = 2131035086;
    public static int qmui_config_color_background = 2131035087;
    public static int qmui_config_color_background_pressed = 2131035088;
    public static int qmui_config_color_black = 2131035089;
    public static int qmui_config_color_blue = 2131035090;
    /**
     * gray_1 through gray_9 take 2131035091 through 2131035099, so gray_n equals 2131035090 plus
     * n; gray_4, for example, is 2131035094. Under the text ordering the table keeps, a name like
     * gray_10 would fall between gray_1 and gray_2.
     */
    public static int qmui_config_color_gray_1 = 2131035091;
    public static int qmui_config_color_gray_2 = 2131035092;
    public static int qmui_config_color_gray_3 = 2131035093;
    public static int qmui_config_color_gray_4 = 2131035094;
    public static int qmui_config_color_gray_5 = 2131035095;
    public static int qmui_config_color_gray_6 = 2131035096;
    public static int qmui_config_color_gray_7 = 2131035097;
    public static int qmui_config_color_gray_8 = 2131035098;
    public static int qmui_config_color_gray_9 = 2131035099;
    public static int qmui_config_color_link = 2131035100;
    public static int qmui_config_color_pressed = 2131035101;
    /**
     * pure_black sorts after pressed and before red, which puts it 13 values away from
     * qmui_config_color_black at 2131035089. Related names are not necessarily neighbours in
     * value.
     */
    public static int qmui_config_color_pure_black = 2131035102;
    public static int qmui_config_color_red = 2131035103;
    public static int qmui_config_color_separator = 2131035104;
    public static int qmui_config_color_separator_darken = 2131035105;
    public static int qmui_config_color_transparent = 2131035106;
    public static int qmui_config_color_white = 2131035107;
    /**
     * A single slot is shared by all code using this class, so assigning one of these fields
     * changes what every later reader sees. Two fields holding the same value would break the
     * one-name-per-number property the table otherwise keeps.
     */
    public static int qmui_drawable_color_list_pressed = 2131035108;
    public static int qmui_drawable_color_list_separator = 2131035109;
    public static int qmui_s_link_color = 2131035110;
    public static int qmui_s_list_item_text_color = 2131035111;
    public static int qmui_s_switch_text_color = 2131035112;
    public static int qmui_s_transparent = 2131035113;
    public static int qmui_topbar_text_color = 2131035114;
    /**
     * Values skip 2131035115, then resume with the ripple pair at 2131035116 and 2131035117.
     */
    public static int ripple_material_dark = 2131035116;
    public static int ripple_material_light = 2131035117;
    public static int secondary_text_default_material_dark = 2131035118;
    public static int secondary_text_default_material_light = 2131035119;
    public static int secondary_text_disabled_material_dark = 2131035120;
    public static int secondary_text_disabled_material_light = 2131035121;
    /**
     * Gap from 2131035121 to 2131035126; the switch thumb entries use six consecutive values in
     * three dark/light pairs.
     */
    public static int switch_thumb_disabled_material_dark = 2131035126;
    public static int switch_thumb_disabled_material_light = 2131035127;
    public static int switch_thumb_material_dark = 2131035128;
    public static int switch_thumb_material_light = 2131035129;
    public static int switch_thumb_normal_material_dark = 2131035130;
    public static int switch_thumb_normal_material_light = 2131035131;
    public static int tooltip_background_dark = 2131035136;
    /**
     * Largest value in the table, 2131035137. It is 16448510 below the int maximum of 2147483647,
     * so appending later entries with increasing values stays well within range.
     */
    public static int tooltip_background_light = 2131035137;
}
