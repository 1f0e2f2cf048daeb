/*
 * Maps image names to int identifiers in the same form as the layout class: one public static,
 * non-final int per name on an abstract class. Unlike the layout list, each value here is exactly
 * one more than the one before it. The values run without a gap from 2131689479 to 2131689565, in
 * the order the names sort. Names that share a prefix therefore form contiguous blocks, and any
 * field can be worked out as the first value of its block plus an offset, though each one can also
 * be read directly by name.
 */
package com.zenrafen.exquisite.camera;

public abstract class MipmapResources {
  public static int ic_arrow_right_gray = 2131689479;

  public static int ic_check_normal = 2131689480;

  public static int ic_check_select = 2131689481;

  /**
   * The twelve ic_clys_ fields occupy 2131689482 through 2131689493. ic_clys_yd, the tenth of
   * them, is 2131689482 plus 9, which is 2131689491.
   */
  public static int ic_clys_ad = 2131689482;

  public static int ic_clys_bm = 2131689483;

  public static int ic_clys_dbwl = 2131689484;

  public static int ic_clys_gq = 2131689485;

  public static int ic_clys_jdwl = 2131689486;

  public static int ic_clys_kysy = 2131689487;

  public static int ic_clys_sfsy = 2131689488;

  public static int ic_clys_stkd = 2131689489;

  public static int ic_clys_syzg = 2131689490;

  public static int ic_clys_yd = 2131689491;

  public static int ic_clys_ytsd = 2131689492;

  public static int ic_clys_ztkd = 2131689493;

  /**
   * The twelve ic_jzgc_ fields follow straight on, from 2131689494 through 2131689505.
   */
  public static int ic_jzgc_cdjg = 2131689494;

  public static int ic_jzgc_hnjt = 2131689495;

  public static int ic_jzgc_sclq = 2131689496;

  public static int ic_jzgc_shjgjt = 2131689497;

  public static int ic_jzgc_ynjt = 2131689498;

  public static int ic_jzgc_zgdj = 2131689499;

  public static int ic_jzgc_zgjj = 2131689500;

  public static int ic_jzgc_zgjz = 2131689501;

  public static int ic_jzgc_zgnj = 2131689502;

  public static int ic_jzgc_zgtj = 2131689503;

  public static int ic_jzgc_zgzt = 2131689504;

  public static int ic_jzgc_ztjs = 2131689505;

  /**
   * The eighteen ic_kxxs_ fields run from 2131689506 to 2131689523. ic_kxxs_yd (2131689522) and
   * ic_clys_yd (2131689491) share a suffix but not a value, so the prefix must be kept when
   * picking one.
   */
  public static int ic_kxxs_am = 2131689506;

  public static int ic_kxxs_bskl = 2131689507;

  public static int ic_kxxs_dfyh = 2131689508;

  public static int ic_kxxs_hctx = 2131689509;

  public static int ic_kxxs_ht = 2131689510;

  public static int ic_kxxs_kkkl = 2131689511;

  public static int ic_kxxs_kww = 2131689512;

  public static int ic_kxxs_ldpj = 2131689513;

  public static int ic_kxxs_lm = 2131689514;

  public static int ic_kxxs_nfsq = 2131689515;

  public static int ic_kxxs_qdpj = 2131689516;

  public static int ic_kxxs_sks = 2131689517;

  public static int ic_kxxs_tl = 2131689518;

  public static int ic_kxxs_wspj = 2131689519;

  public static int ic_kxxs_xhpj = 2131689520;

  public static int ic_kxxs_yb = 2131689521;

  public static int ic_kxxs_yd = 2131689522;

  public static int ic_kxxs_yjpj = 2131689523;

  public static int ic_launcher = 2131689524;

  public static int ic_launcher_round = 2131689525;

  public static int ic_plus = 2131689526;

  public static int ic_puzzle_brand_delete = 2131689527;

  public static int ic_puzzle_diy_image_delete = 2131689528;

  public static int ic_puzzle_diy_image_preview = 2131689529;

  /**
   * The puzzle layout icons come three per layout number, in the order normal, select, select2.
   * The normal icon for layout n is therefore 2131689530 plus 3 times (n minus 1); for n equal to
   * 3 that gives 2131689536, which matches ic_puzzle_layout_3_normal.
   */
  public static int ic_puzzle_layout_1_normal = 2131689530;

  public static int ic_puzzle_layout_1_select = 2131689531;

  public static int ic_puzzle_layout_1_select2 = 2131689532;

  public static int ic_puzzle_layout_2_normal = 2131689533;

  public static int ic_puzzle_layout_2_select = 2131689534;

  public static int ic_puzzle_layout_2_select2 = 2131689535;

  public static int ic_puzzle_layout_3_normal = 2131689536;

  public static int ic_puzzle_layout_3_select = 2131689537;

  public static int ic_puzzle_layout_3_select2 = 2131689538;

  /**
   * ic_puzzle_model_1 to ic_puzzle_model_3 are consecutive, from 2131689539 to 2131689541.
   */
  public static int ic_puzzle_model_1 = 2131689539;

  public static int ic_puzzle_model_2 = 2131689540;

  public static int ic_puzzle_model_3 = 2131689541;

  public static int ic_puzzle_option_company_brand_placeholder = 2131689542;

  public static int ic_puzzle_search_brand_gallery = 2131689543;

  public static int ic_puzzle_search_brand_text = 2131689544;

  public static int ic_puzzle_theme_color_check = 2131689545;

  /**
   * The eleven ic_wygl_ fields hold 2131689546 through 2131689556.
   */
  public static int ic_wygl_blwy = 2131689546;

  public static int ic_wygl_ccwy = 2131689547;

  public static int ic_wygl_dywy = 2131689548;

  public static int ic_wygl_hdwy = 2131689549;

  public static int ic_wygl_jdwy = 2131689550;

  public static int ic_wygl_jkfw = 2131689551;

  public static int ic_wygl_lcjt = 2131689552;

  public static int ic_wygl_mt = 2131689553;

  public static int ic_wygl_xjwy = 2131689554;

  public static int ic_wygl_yxwy = 2131689555;

  public static int ic_wygl_zhwy = 2131689556;

  /**
   * icon_lian_n equals 2131689556 plus n, for n from 1 to 8. icon_lian_8 is therefore 2131689564,
   * and icon_logo takes the next value, 2131689565, the highest in this class.
   */
  public static int icon_lian_1 = 2131689557;

  public static int icon_lian_2 = 2131689558;

  public static int icon_lian_3 = 2131689559;

  public static int icon_lian_4 = 2131689560;

  public static int icon_lian_5 = 2131689561;

  public static int icon_lian_6 = 2131689562;

  public static int icon_lian_7 = 2131689563;

  public static int icon_lian_8 = 2131689564;

  public static int icon_logo = 2131689565;
}
