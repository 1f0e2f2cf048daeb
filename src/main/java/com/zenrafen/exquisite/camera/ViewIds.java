/*
 * Holds a flat table of named integers as public static int fields on an abstract class, with no
 * methods and no logic of its own. Other code reads a value by its field name, such as
 * ViewIds.btn_save, and passes or compares the integer; nothing here maps an integer back to a
 * name. The fields are not final, so each one is a single mutable class-level variable that all
 * readers share. A write from anywhere is seen by every later read, and no value here is a
 * compile-time constant, so none can appear as a switch case label.
 */
package com.zenrafen.exquisite.camera;

/**
 * Being abstract with no abstract members, the class cannot be instantiated with new but can still
 * be subclassed, and since it declares no constructor it gets the implicit public one. All state
 * lives in the static fields, so an instance would carry nothing extra. The first read of any
 * field triggers class initialisation, which runs the initialisers below in the order they are
 * written.
 */
public abstract class ViewIds {

    /**
     * Code must read the value through the field name, ViewIds.add, and not copy 2131296339 into
     * its own literal. Because the field is not final, the value is fetched at each access rather
     * than folded into the caller. A later reassignment, or an edit to this initialiser, then
     * reaches every reader without touching the callers.
     */
    public static int add = 2131296339;
    public static int add_more = 2131296340;
    /**
     * Neighbouring values are not evenly spaced, so no value can be worked out from another.
     * add_view is 2131296341 and the next field, app_channel, is 2131296351, a gap of 10. Stepping
     * by one from add_view does not land on app_channel.
     */
    public static int add_view = 2131296341;
    public static int app_channel = 2131296351;
    public static int app_logo = 2131296352;
    public static int app_name = 2131296353;
    public static int app_sdk_version = 2131296354;
    public static int app_tagline = 2131296355;
    public static int app_version = 2131296356;
    /**
     * The arrow group runs 2131296358 to 2131296363 with one step between neighbours. That spacing
     * is only a result of how these initialisers are written, and nothing checks it when a field
     * is added or edited.
     */
    public static int arrow = 2131296358;
    public static int arrow_about_setting = 2131296359;
    public static int arrow_privacy = 2131296360;
    public static int arrow_privacy_setting = 2131296361;
    public static int arrow_protocol = 2131296362;
    public static int arrow_view = 2131296363;
    public static int avatar = 2131296371;
    public static int avatarLogin = 2131296372;
    public static int bg = 2131296381;
    public static int bg_vip = 2131296382;
    public static int bottom = 2131296388;
    public static int bottom_menu = 2131296391;
    public static int brand_panel = 2131296401;
    /**
     * Fields sharing the btn_add prefix hold separate values, btn_add 2131296405 through
     * btn_add_water 2131296410. Any code that branches on these integers must test each value on
     * its own; a shared name prefix gives no shared value or range check.
     */
    public static int btn_add = 2131296405;
    public static int btn_add_color = 2131296406;
    public static int btn_add_image = 2131296407;
    public static int btn_add_line = 2131296408;
    public static int btn_add_text = 2131296409;
    public static int btn_add_water = 2131296410;

    /**
     * Blank lines between runs of fields carry no meaning to the language. Every field is
     * initialised in the same single pass no matter how the declarations are grouped.
     */
    public static int btn_add_water_more = 2131296411;
    public static int btn_album = 2131296412;
    public static int btn_all = 2131296413;
    public static int btn_all_water = 2131296414;
    public static int btn_all_water_new = 2131296415;
    public static int btn_alpha = 2131296416;
    public static int btn_arrow = 2131296417;
    public static int btn_aspect = 2131296418;
    public static int btn_aspect2 = 2131296419;
    public static int btn_back = 2131296420;
    public static int btn_back2 = 2131296421;
    public static int btn_cancel = 2131296422;
    public static int btn_capture_cancel = 2131296423;
    public static int btn_capture_ok = 2131296424;
    public static int btn_capture_redo = 2131296425;
    public static int btn_change = 2131296426;
    public static int btn_change2 = 2131296427;
    public static int btn_clear_water = 2131296428;
    public static int btn_close = 2131296429;
    public static int btn_close_ad = 2131296430;
    public static int btn_close_water = 2131296431;
    public static int btn_color = 2131296432;

    public static int btn_contact = 2131296434;
    public static int btn_contact_us = 2131296435;
    public static int btn_control = 2131296436;
    public static int btn_delete = 2131296437;
    public static int btn_edit = 2131296438;
    public static int btn_edit_water = 2131296439;
    public static int btn_eidt = 2131296440;
    public static int btn_feed = 2131296441;
    /**
     * Names that differ by one character map to different integers. btn_feed_back is 2131296442
     * and btn_feedback is 2131296443. A caller that picks the wrong spelling gets a valid but
     * different value, with no compile or runtime error, because both fields exist.
     */
    public static int btn_feed_back = 2131296442;
    public static int btn_feedback = 2131296443;
    public static int btn_filter = 2131296444;
    public static int btn_flash = 2131296445;
    public static int btn_gallery = 2131296446;
    public static int btn_gallery_icon = 2131296447;
    public static int btn_history = 2131296448;
    public static int btn_kefu = 2131296449;
    public static int btn_label = 2131296450;
    public static int btn_lian = 2131296451;
    public static int btn_local = 2131296452;
    public static int btn_location = 2131296453;
    public static int btn_lock = 2131296454;
    public static int btn_manager = 2131296455;
    public static int btn_mirror = 2131296456;
    public static int btn_more = 2131296457;

    public static int btn_none = 2131296459;
    public static int btn_operate = 2131296460;
    public static int btn_photo_resolution = 2131296461;
    public static int btn_place_setting = 2131296462;
    public static int btn_privacy = 2131296463;
    public static int btn_puzz = 2131296464;
    public static int btn_puzzle = 2131296465;
    public static int btn_recent_delete = 2131296466;
    public static int btn_recent_water = 2131296467;
    public static int btn_recent_water_new = 2131296468;
    public static int btn_record_stop = 2131296469;
    public static int btn_redo = 2131296470;
    public static int btn_remove_water_mark = 2131296471;
    public static int btn_request_location = 2131296472;
    public static int btn_resume = 2131296473;

    public static int btn_save = 2131296475;
    public static int btn_save2 = 2131296476;
    public static int btn_search = 2131296477;
    public static int btn_setting = 2131296478;
    public static int btn_share = 2131296479;
    public static int btn_sheet_add = 2131296480;
    public static int btn_sheet_cancel = 2131296481;
    public static int btn_sheet_sub = 2131296482;
    public static int btn_sheet_tip2 = 2131296483;
    public static int btn_shutter = 2131296484;
    public static int btn_size = 2131296485;
    public static int btn_star = 2131296486;
    public static int btn_submit = 2131296487;
    public static int btn_sure = 2131296488;
    public static int btn_sure2 = 2131296489;
    public static int btn_text = 2131296490;
    public static int btn_text_icon = 2131296491;
    public static int btn_time = 2131296492;
    public static int btn_trash = 2131296493;
    public static int btn_unlock = 2131296494;
    public static int btn_update = 2131296495;
    public static int btn_user = 2131296496;
    public static int btn_version = 2131296497;
    public static int btn_vip_is = 2131296498;
    public static int btn_water = 2131296499;
    public static int btn_water_search = 2131296500;
    public static int btn_wechat = 2131296501;
    public static int capture_bottom = 2131296524;

    public static int capture_container = 2131296525;
    public static int capture_text = 2131296526;
    public static int capture_text2 = 2131296527;
    public static int capture_view = 2131296528;
    public static int capture_view2 = 2131296529;
    /**
     * The cb_ fields end in the same eight suffixes as the cl_, iv_arrow_ and tv_desc_ groups
     * further down: brand_1, brand_2, date, reporter, title, title_small, work_after, work_before.
     * The offset between two groups is not fixed. iv_arrow_brand_1 minus cb_brand_1 is 2131296823
     * − 2131296531 = 292, but iv_arrow_reporter minus cb_reporter is 2131296826 − 2131296535 =
     * 291. Map one group to another by name, not by arithmetic.
     */
    public static int cb_brand_1 = 2131296531;
    public static int cb_brand_2 = 2131296532;
    public static int cb_date = 2131296533;
    public static int cb_reporter = 2131296535;
    public static int cb_title = 2131296536;
    public static int cb_title_small = 2131296537;
    public static int cb_work_after = 2131296538;
    public static int cb_work_before = 2131296539;
    public static int center = 2131296540;
    public static int check_box = 2131296549;
    public static int check_view = 2131296550;
    /**
     * check_box (2131296549) and checkbox (2131296551) are two different fields with two different
     * values. Neither is an alias of the other, so reassigning one leaves the other unchanged.
     */
    public static int checkbox = 2131296551;
    public static int checkbox1 = 2131296552;
    public static int checkbox2 = 2131296553;
    public static int checkbox3 = 2131296554;
    public static int checkbox_alipay = 2131296555;
    public static int checkbox_expand = 2131296556;
    public static int checkbox_wechat = 2131296557;
    public static int circle = 2131296561;
    public static int circle_water_view = 2131296563;
    public static int cl = 2131296564;
    /**
     * cl_ holds the eight shared suffixes plus extra members, such as cl_container, cl_hide,
     * cl_show and cl_vip. Code that walks the parallel groups in step cannot assume each group has
     * the same number of members.
     */
    public static int cl_brand_1 = 2131296565;
    public static int cl_brand_2 = 2131296566;
    public static int cl_container = 2131296567;
    public static int cl_date = 2131296568;
    public static int cl_hide = 2131296569;
    public static int cl_reporter = 2131296570;

    public static int cl_show = 2131296571;
    public static int cl_title = 2131296572;
    public static int cl_title_small = 2131296573;
    public static int cl_vip = 2131296574;
    public static int cl_work_after = 2131296575;
    public static int cl_work_before = 2131296576;
    public static int color_show = 2131296586;
    public static int color_view = 2131296587;
    public static int common = 2131296591;
    public static int content = 2131296598;
    public static int content2 = 2131296599;
    public static int cover = 2131296611;
    /**
     * divider through divider3 happen to hold consecutive values, 2131296651 to 2131296654, so
     * divider1 equals divider plus one. The next field, divider_line_content_big, is 2131296655. A
     * loop written as divider + i would reach that field at i = 4 instead of stopping.
     */
    public static int divider = 2131296651;
    public static int divider1 = 2131296652;
    public static int divider2 = 2131296653;
    public static int divider3 = 2131296654;

    public static int divider_line_content_big = 2131296655;
    public static int divider_line_content_small = 2131296656;
    public static int divider_line_title = 2131296657;
    public static int drag_view = 2131296666;
    public static int edit_action_bar_bottom = 2131296673;
    public static int edit_action_bar_top = 2131296674;
    public static int edit_bottom = 2131296675;
    public static int edit_close_view = 2131296676;
    public static int edit_ok_view = 2131296677;
    public static int edit_search = 2131296679;
    public static int edit_tip = 2131296681;
    public static int edit_view = 2131296682;
    public static int empty_title = 2131296686;
    public static int empty_view = 2131296687;
    public static int et_content = 2131296699;
    public static int et_title = 2131296700;
    public static int extra_info_layout = 2131296704;
    public static int filter_menu = 2131296717;
    public static int filter_tip = 2131296718;
    public static int filter_view = 2131296719;
    public static int flow = 2131296731;
    public static int flow_more = 2131296732;
    public static int focus_menu = 2131296733;
    public static int focus_view = 2131296734;
    public static int fragment_container = 2131296737;
    public static int grid_view = 2131296748;
    public static int head = 2131296760;
    public static int head2 = 2131296761;
    public static int head_view = 2131296762;
    public static int history_view = 2131296766;
    public static int icon_about_setting = 2131296777;
    public static int icon_channel = 2131296778;
    public static int icon_privacy = 2131296780;
    public static int icon_privacy_setting = 2131296781;
    public static int icon_protocol = 2131296782;
    public static int icon_version = 2131296783;
    public static int image = 2131296787;
    public static int image_container = 2131296788;
    public static int image_empty = 2131296789;
    public static int image_mask = 2131296790;
    public static int image_search = 2131296791;
    public static int img_color_rang = 2131296797;
    public static int item_current_version = 2131296810;
    public static int item_feed_back = 2131296811;
    public static int item_logout = 2131296812;
    public static int item_privacy_protocol = 2131296813;
    public static int item_setting = 2131296814;
    public static int item_share = 2131296815;
    public static int item_user_protocol = 2131296817;
    public static int iv_arrow = 2131296822;
    /**
     * iv_arrow_brand_1 to iv_arrow_work_before hold eight consecutive values, 2131296823 to
     * 2131296830. The plain iv_arrow (2131296822) sits just below them. A range test written as
     * greater than or equal to iv_arrow would take in that extra field as well.
     */
    public static int iv_arrow_brand_1 = 2131296823;
    public static int iv_arrow_brand_2 = 2131296824;
    public static int iv_arrow_date = 2131296825;
    public static int iv_arrow_reporter = 2131296826;
    public static int iv_arrow_title = 2131296827;
    public static int iv_arrow_title_small = 2131296828;
    public static int iv_arrow_work_after = 2131296829;
    public static int iv_arrow_work_before = 2131296830;
    public static int iv_back = 2131296831;
    public static int iv_bg = 2131296833;
    public static int iv_brand_1 = 2131296834;
    public static int iv_brand_2 = 2131296835;

    public static int iv_check = 2131296836;
    public static int iv_choose = 2131296837;
    public static int iv_close = 2131296838;
    public static int iv_delete = 2131296839;
    public static int iv_image = 2131296841;
    public static int iv_image_bg = 2131296842;
    public static int iv_line = 2131296843;
    public static int iv_logo = 2131296844;
    public static int iv_logo2 = 2131296845;
    public static int iv_more = 2131296846;
    public static int iv_preview = 2131296852;
    public static int iv_vip = 2131296855;
    /**
     * The largest jump between neighbours in this stretch comes here: iv_vip is 2131296855 and
     * label_menu is 2131297560, a difference of 705. A table indexed by value minus some base
     * needs room for such gaps. The few values it actually uses still leave it mostly empty.
     */
    public static int label_menu = 2131297560;
    public static int label_view = 2131297561;
    public static int layout_add = 2131297564;

    public static int layout_bg = 2131297566;
    public static int layout_capture = 2131297567;
    public static int layout_charge_alipay = 2131297568;
    public static int layout_charge_wechat = 2131297569;
    public static int layout_edit = 2131297570;
    public static int layout_input = 2131297571;
    public static int layout_place_setting = 2131297572;
    public static int layout_privacy = 2131297573;
    public static int layout_resolution = 2131297574;
    public static int layout_service = 2131297577;
    public static int layout_time = 2131297578;
    public static int layout_tip = 2131297579;
    public static int layout_title = 2131297580;
    public static int layout_top_bar = 2131297581;
    public static int layout_water = 2131297582;
    public static int layout_water_content = 2131297583;
    public static int layout_water_ro = 2131297584;
    public static int lian_num = 2131297593;
    public static int lian_text = 2131297594;
    public static int line = 2131297596;
    public static int lineSpace = 2131297599;
    public static int line_all_water_new = 2131297600;
    public static int line_recent_water_new = 2131297601;
    public static int ll_account_set = 2131297607;
    public static int ll_capture = 2131297608;
    public static int ll_container = 2131297609;
    public static int ll_loading = 2131297610;
    public static int ll_slide = 2131297612;
    public static int ll_tab = 2131297613;
    public static int ll_top_area = 2131297614;
    public static int ll_work_compare = 2131297615;
    public static int loading = 2131297621;
    public static int loadingView = 2131297622;
    public static int lock_bg = 2131297626;
    public static int lock_menu = 2131297627;
    public static int lock_view = 2131297628;
    public static int logo_panel = 2131297629;
    public static int logo_view = 2131297630;
    public static int magic_indicator = 2131297633;
    public static int main_drawer_layout = 2131297635;
    public static int media_menu = 2131297662;
    /**
     * Names starting with must_ are ordinary fields like the rest, with no special handling
     * anywhere in this class. Their values run from 2131297703 to 2131297745, with gaps between
     * some of them.
     */
    public static int must_10_any = 2131297703;
    public static int must_10_choose_any = 2131297704;
    public static int must_10_normal_any = 2131297705;
    public static int must_ad_fl = 2131297706;
    public static int must_aspect_iv = 2131297707;
    public static int must_aspect_tv = 2131297708;
    public static int must_call_any = 2131297709;
    public static int must_call_tv = 2131297710;
    public static int must_change_iv = 2131297711;
    public static int must_code_et = 2131297712;

    public static int must_collect_any = 2131297713;
    public static int must_desc_tv = 2131297714;
    public static int must_disagree_any = 2131297715;
    public static int must_distance_tv = 2131297716;
    public static int must_exit_any = 2131297717;
    public static int must_flash_iv = 2131297718;
    public static int must_flash_tv = 2131297719;
    public static int must_layout_iv = 2131297720;
    /**
     * The three numbered sort-mode fields come first, 2131297721 to 2131297723. The unnumbered
     * must_lian_sort_mode_any follows at 2131297724. Code that needs the mode number must map each
     * field explicitly, because the value of mode 1 minus the unnumbered one is −3, not 0 or 1.
     */
    public static int must_lian_sort_mode_1_any = 2131297721;
    public static int must_lian_sort_mode_2_any = 2131297722;
    public static int must_lian_sort_mode_3_any = 2131297723;
    public static int must_lian_sort_mode_any = 2131297724;
    public static int must_location_any = 2131297725;
    public static int must_login_any = 2131297726;
    public static int must_login_phone_any = 2131297727;
    public static int must_login_wx_any = 2131297728;
    public static int must_mirror_tv = 2131297729;
    public static int must_more_any = 2131297730;
    public static int must_ok_any = 2131297731;
    public static int must_phone_et = 2131297732;
    public static int must_plus_any = 2131297733;
    public static int must_privacy_tv = 2131297734;
    public static int must_recommend_any = 2131297735;
    public static int must_recycler_view = 2131297736;
    public static int must_reduce_any = 2131297737;

    public static int must_send_tv = 2131297738;
    public static int must_size_tv = 2131297739;
    public static int must_system_line = 2131297740;
    public static int must_time_iv = 2131297741;

    public static int must_time_tv = 2131297742;
    public static int must_title_tv = 2131297743;
    public static int must_version_tv = 2131297744;

    /**
     * must_watermark_line (2131297745) is followed by new_bottom_menu at 2131297757, a gap of 12.
     * No field holds any value in between, so a reader cannot reach a neighbour by adding a small
     * offset.
     */
    public static int must_watermark_line = 2131297745;

    public static int new_bottom_menu = 2131297757;
    public static int new_right_menu = 2131297758;
    public static int new_top_menu = 2131297759;
    public static int none = 2131297763;
    public static int permission_view = 2131297809;
    public static int phone = 2131297810;

    public static int photo = 2131297811;
    public static int photo2 = 2131297812;

    public static int point = 2131297814;
    public static int prefix_bg = 2131297817;
    public static int prefix_menu = 2131297818;
    public static int preview = 2131297820;

    public static int privacy_container = 2131297822;
    public static int progress_bar = 2131297825;
    public static int progress_container = 2131297827;
    public static int record_time = 2131297879;
    public static int rect = 2131297880;
    public static int recycler_color = 2131297884;
    public static int recycler_file = 2131297885;
    public static int recycler_hide = 2131297887;
    public static int recycler_lock = 2131297888;
    public static int recycler_prefix = 2131297889;
    public static int recycler_view = 2131297890;
    public static int recycler_water = 2131297891;
    public static int recycler_water_hide = 2131297892;
    public static int recycler_water_show = 2131297893;
    public static int refresh_layout = 2131297894;

    public static int right_menu = 2131297906;

    public static int rl_root = 2131297910;

    public static int rv_diy_image = 2131297928;
    public static int rv_diy_text = 2131297929;
    public static int rv_layout = 2131297930;
    public static int rv_model = 2131297931;
    public static int rv_option = 2131297932;
    public static int rv_theme_color = 2131297933;
    public static int rv_title = 2131297934;
    public static int sb_alpha = 2131297947;
    public static int sb_size = 2131297948;
    public static int scroll_capture = 2131297956;
    public static int scroll_view = 2131297957;

    /**
     * Extra blank lines around single fields such as seek_bar change nothing. The field is still a
     * plain static initialiser run in sequence with all the others.
     */
    public static int seek_bar = 2131297970;


    public static int select_title = 2131297973;
    public static int sheet_btn_back = 2131297979;
    public static int sheet_btn_resume = 2131297980;
    public static int sheet_checkbox = 2131297981;
    public static int sheet_edit_content = 2131297982;

    public static int sheet_edit_title = 2131297983;
    public static int sheet_layout1 = 2131297984;
    public static int sheet_layout2 = 2131297985;
    public static int sheet_text_content = 2131297986;


    public static int sheet_text_head = 2131297987;
    public static int sheet_text_tip = 2131297988;
    public static int sheet_text_title = 2131297989;

    public static int sheet_top_bar_layout = 2131297990;
    public static int sheet_unit_tip = 2131297991;
    public static int sheet_view3 = 2131297992;
    public static int show_view = 2131297997;
    public static int sl_bg = 2131298070;
    public static int slide_lock = 2131298072;
    public static int slide_menu = 2131298073;
    public static int slide_prefix = 2131298074;
    public static int slide_water = 2131298075;
    public static int splash_ad_container = 2131298087;
    public static int splash_decor_icon = 2131298088;

    public static int square = 2131298098;
    public static int sticker_view = 2131298121;

    /**
     * The switch_ fields run 2131298131 to 2131298144, and switcher directly follows at
     * 2131298145. A test such as value >= switch_add_tittle && value <= switch_write covers
     * exactly the fields that start with switch_ and leaves switcher out.
     */
    public static int switch_add_tittle = 2131298131;
    public static int switch_auto_save = 2131298132;
    public static int switch_baseline = 2131298133;
    public static int switch_camera = 2131298134;
    public static int switch_hide_code = 2131298135;
    public static int switch_hide_logo = 2131298136;
    public static int switch_local = 2131298137;
    public static int switch_mirror = 2131298138;
    public static int switch_phone = 2131298139;
    public static int switch_recode = 2131298140;
    public static int switch_save_origin = 2131298141;
    public static int switch_shake = 2131298142;
    public static int switch_vol = 2131298143;
    public static int switch_write = 2131298144;
    public static int switcher = 2131298145;
    public static int tab_camera = 2131298148;
    public static int tab_group = 2131298149;
    public static int tab_layout = 2131298150;
    public static int tab_photo = 2131298151;
    public static int tab_puzzle = 2131298152;
    public static int tab_title = 2131298153;
    public static int tab_video = 2131298154;
    public static int tab_view = 2131298155;
    public static int tab_water = 2131298156;
    public static int text = 2131298170;
    /**
     * Declaration order is lexical, so text10 and text11 come right after text1. The values follow
     * that order: text1 is 2131298171, text10 is 2131298172, text2 is 2131298174. text1 + 1 is
     * therefore text10, not text2, and no textN can be computed as text1 + N − 1.
     */
    public static int text1 = 2131298171;
    public static int text10 = 2131298172;
    public static int text11 = 2131298173;
    public static int text2 = 2131298174;
    public static int text3 = 2131298175;
    public static int text4 = 2131298176;
    public static int text5 = 2131298177;
    public static int text6 = 2131298178;
    public static int text7 = 2131298179;
    public static int text8 = 2131298180;
    public static int text9 = 2131298181;

    /**
     * textNicknameLogin uses mixed case unlike most neighbours. It is still a separate static int,
     * and callers must match its exact case because Java names are case-sensitive.
     */
    public static int textNicknameLogin = 2131298183;
    public static int text_all_water_new = 2131298188;
    public static int text_app_name = 2131298189;
    public static int text_arrow = 2131298190;
    public static int text_capture_hand = 2131298191;
    public static int text_common_fun = 2131298192;
    public static int text_content = 2131298193;
    public static int text_date = 2131298194;
    public static int text_day = 2131298195;
    public static int text_delay = 2131298196;
    public static int text_desc = 2131298197;
    public static int text_duration = 2131298198;
    public static int text_focus = 2131298199;
    public static int text_label = 2131298203;
    public static int text_lock = 2131298204;
    public static int text_mode = 2131298205;
    public static int text_nickname = 2131298206;
    public static int text_num = 2131298207;
    public static int text_progress = 2131298208;
    public static int text_recent_water_new = 2131298209;
    public static int text_search = 2131298210;
    public static int text_select_num = 2131298211;
    public static int text_setting = 2131298212;
    public static int text_single_capture = 2131298213;
    public static int text_splash_tagline = 2131298214;
    public static int text_subtitle = 2131298215;
    public static int text_time = 2131298216;
    public static int text_time_date = 2131298217;
    public static int text_time_hour = 2131298218;
    public static int text_tip = 2131298219;
    public static int text_tip1 = 2131298220;
    public static int text_tip2 = 2131298221;
    public static int text_title = 2131298222;

    public static int text_water_content1 = 2131298226;
    public static int text_water_content2 = 2131298227;
    public static int text_water_title = 2131298228;
    public static int text_water_title1 = 2131298229;
    public static int text_water_title2 = 2131298230;
    public static int text_water_type = 2131298231;
    public static int text_weather = 2131298232;
    public static int time_cl = 2131298241;
    public static int time_layout = 2131298242;
    public static int title = 2131298243;
    public static int title2 = 2131298244;
    public static int top = 2131298254;
    public static int top_bar = 2131298256;
    public static int top_bar_layout = 2131298257;
    public static int top_menu = 2131298260;
    public static int translate_bottom = 2131298275;
    public static int translate_top = 2131298276;
    public static int trash_tip = 2131298278;
    /**
     * Each zoom label is paired with a _selected field exactly one higher: tv_10x 2131298309 with
     * 2131298310, tv_1x 2131298311 with 2131298312, tv_2x 2131298313 with 2131298314. That +1
     * holds for these three pairs as written. Nothing ties it to future edits, so pairing by name
     * is sturdier.
     */
    public static int tv_10x = 2131298309;
    public static int tv_10x_selected = 2131298310;
    public static int tv_1x = 2131298311;
    public static int tv_1x_selected = 2131298312;
    public static int tv_2x = 2131298313;
    public static int tv_2x_selected = 2131298314;
    public static int tv_add_diy_option = 2131298315;

    public static int tv_brand = 2131298317;
    public static int tv_cancel = 2131298318;
    public static int tv_close = 2131298319;
    public static int tv_content = 2131298321;
    public static int tv_data_empty = 2131298324;
    public static int tv_date = 2131298325;

    public static int tv_desc = 2131298326;
    /**
     * tv_desc_ repeats the eight shared suffixes in consecutive values, 2131298327 to 2131298334.
     * Here the offset from cb_brand_1 is 2131298327 − 2131296531 = 1796, yet another distance,
     * which confirms the groups only line up by name.
     */
    public static int tv_desc_brand_1 = 2131298327;
    public static int tv_desc_brand_2 = 2131298328;
    public static int tv_desc_date = 2131298329;
    public static int tv_desc_reporter = 2131298330;
    public static int tv_desc_title = 2131298331;
    public static int tv_desc_title_small = 2131298332;
    public static int tv_desc_work_after = 2131298333;
    public static int tv_desc_work_before = 2131298334;
    public static int tv_dialog_content = 2131298335;
    public static int tv_dialog_title = 2131298336;
    public static int tv_exit = 2131298338;
    public static int tv_gallery_label = 2131298340;
    public static int tv_id = 2131298341;
    public static int tv_ip = 2131298342;
    public static int tv_logout = 2131298343;
    public static int tv_open_vip = 2131298345;
    public static int tv_original_price = 2131298346;
    public static int tv_privacy = 2131298348;
    public static int tv_reporter = 2131298350;
    public static int tv_save = 2131298351;
    public static int tv_size_content = 2131298353;
    public static int tv_size_title = 2131298354;
    public static int tv_start_add_water_mark = 2131298355;
    public static int tv_start_puzzle = 2131298356;
    public static int tv_start_remove_water_mark = 2131298357;
    public static int tv_sure = 2131298358;
    public static int tv_text_label = 2131298359;
    public static int tv_theme_title = 2131298360;
    public static int tv_tip = 2131298361;
    public static int tv_title = 2131298362;
    public static int tv_title_big = 2131298363;
    public static int tv_title_small = 2131298364;
    public static int tv_vip_desc = 2131298367;
    public static int tv_work_after = 2131298368;
    public static int tv_work_before = 2131298369;
    public static int view = 2131298391;
    public static int view1 = 2131298392;
    public static int view2 = 2131298393;
    public static int view3 = 2131298394;
    public static int view4 = 2131298395;
    /**
     * The camel-case view fields (viewEnd through viewStart) sort before view_10x, because
     * uppercase letters come before underscore in the ordering used for these names. Their values
     * likewise fall below the view_ fields, 2131298397 to 2131298405 against view_10x's
     * 2131298406.
     */
    public static int viewEnd = 2131298397;
    public static int viewIsLogin = 2131298398;
    public static int viewIsVip = 2131298399;
    public static int viewLogin = 2131298400;
    public static int viewLoginPhone = 2131298401;
    public static int viewNotLogin = 2131298402;
    public static int viewSelected = 2131298403;
    public static int viewSpace = 2131298404;
    public static int viewStart = 2131298405;
    /**
     * view_10x (2131298406) precedes view_1x (2131298407) and view_2x (2131298408). This is the
     * same lexical ordering as the tv_ zoom fields, so view_10x is view_1x minus one.
     */
    public static int view_10x = 2131298406;
    public static int view_1x = 2131298407;
    public static int view_2x = 2131298408;
    public static int view_bg = 2131298409;
    public static int view_content_empty = 2131298410;
    public static int view_field = 2131298412;
    public static int view_logout = 2131298413;
    public static int view_pager = 2131298416;
    public static int view_play = 2131298417;
    public static int view_title_empty = 2131298420;
    public static int view_water_divide = 2131298426;
    public static int water_bg = 2131298429;
    public static int water_cl = 2131298430;
    public static int water_model = 2131298431;
    public static int water_model_dotted = 2131298432;
    public static int water_progress = 2131298433;
    public static int water_show = 2131298434;
    public static int water_show_dotted = 2131298435;
    public static int water_type = 2131298436;
    /**
     * web_view_container holds the highest value in the file's closing run, 2131298438. That
     * leaves 2147483647 − 2131298438 = 16185209 below Integer.MAX_VALUE. Adding a larger offset to
     * it in int arithmetic wraps silently to a negative number. Across the whole table,
     * web_view_container minus add is 2131298438 − 2131296339 = 2099, so a dense array covering
     * both ends needs 2100 slots.
     */
    public static int web_view_container = 2131298438;
}
