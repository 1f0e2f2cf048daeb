/*
 * Maps text names to int identifiers, one public static non-final int per name on an abstract
 * class, in the same pattern as the other resource classes. The values rise with the name order
 * from 2131886135 to 2131886503. Only the text_ names form an unbroken run; the four names ahead
 * of them are spread apart.
 */
package com.zenrafen.exquisite.camera;

public abstract class StringResources {
  /**
   * app_name, cancel, save_album and sure are separated by gaps (2131886135, 2131886159,
   * 2131886407, 2131886443), so none of them can be derived from its neighbour.
   */
  public static int app_name = 2131886135;

  public static int cancel = 2131886159;

  /**
   * save_album here and text_save_album further down are distinct fields with distinct values,
   * 2131886407 and 2131886481; neither is an alias of the other.
   */
  public static int save_album = 2131886407;

  public static int sure = 2131886443;

  /**
   * From here on, each text_ field is one more than the previous one: sixty fields, from
   * 2131886444 to 2131886503.
   */
  public static int text_about_app_info = 2131886444;

  public static int text_about_channel_label = 2131886445;

  public static int text_about_sdk_version = 2131886446;

  public static int text_about_tagline = 2131886447;

  public static int text_about_us = 2131886448;

  public static int text_about_version_label = 2131886449;

  public static int text_ai_watermark = 2131886450;

  public static int text_album = 2131886451;

  public static int text_aspect = 2131886452;

  public static int text_bulk_watermark = 2131886453;

  public static int text_capture_edit = 2131886454;

  public static int text_capture_hand = 2131886455;

  public static int text_close_ad = 2131886456;

  public static int text_common_fun = 2131886457;

  public static int text_contact_us = 2131886458;

  /**
   * text_contact_us2 directly follows text_contact_us, at 2131886459 against 2131886458. The
   * numbered suffix marks a separate entry, as it does with text_feed_back2 below.
   */
  public static int text_contact_us2 = 2131886459;

  public static int text_current_version = 2131886460;

  public static int text_disagree = 2131886461;

  public static int text_exit = 2131886462;

  public static int text_feed_back = 2131886463;

  public static int text_feed_back2 = 2131886464;

  public static int text_feedback_contact_hint = 2131886465;

  public static int text_feedback_contact_label = 2131886466;

  public static int text_feedback_content_hint = 2131886467;

  public static int text_feedback_content_label = 2131886468;

  public static int text_feedback_required = 2131886469;

  public static int text_feedback_submit = 2131886470;

  public static int text_light = 2131886471;

  public static int text_local = 2131886472;

  public static int text_manager = 2131886473;

  public static int text_mirror = 2131886474;

  public static int text_privacy = 2131886475;

  public static int text_profile_privacy_policy = 2131886476;

  public static int text_profile_quick_tools = 2131886477;

  public static int text_profile_service = 2131886478;

  public static int text_profile_user_protocol = 2131886479;

  public static int text_save = 2131886480;

  public static int text_save_album = 2131886481;

  public static int text_setting = 2131886482;

  public static int text_setting_baseline = 2131886483;

  public static int text_setting_camera = 2131886484;

  public static int text_setting_capture = 2131886485;

  /**
   * Each hide setting is followed by a paired _desc field at the next value:
   * text_setting_hide_code is 2131886486 and text_setting_hide_code_desc is 2131886487.
   */
  public static int text_setting_hide_code = 2131886486;

  public static int text_setting_hide_code_desc = 2131886487;

  public static int text_setting_hide_logo = 2131886488;

  public static int text_setting_hide_logo_desc = 2131886489;

  public static int text_setting_mirror = 2131886490;

  public static int text_setting_more = 2131886491;

  public static int text_setting_save_origin_desc = 2131886492;

  public static int text_setting_shake = 2131886493;

  public static int text_setting_sound = 2131886494;

  public static int text_setting_sound_desc = 2131886495;

  public static int text_setting_tip = 2131886496;

  public static int text_single_capture = 2131886497;

  public static int text_splash_loading = 2131886498;

  public static int text_splash_tagline = 2131886499;

  public static int text_time = 2131886500;

  public static int text_trash = 2131886501;

  public static int text_user = 2131886502;

  public static int text_water_mark = 2131886503;
}
