/*
 * Maps color names to int identifiers through public static fields of an abstract class with no
 * instance members. Each field holds a different value. The fields are not final, so the compiler
 * doesn't inline them and they are read at run time. Any assignment to a field therefore changes
 * it for every reader.
 */
package com.zenrafen.exquisite.camera;

public abstract class ColorRes {
    public static int transparent = 2131035138;
    public static int black = 2131034195;
    public static int white = 2131035178;
    public static int light = 2131034340;
    /**
     * purple_200, purple_500 and purple_700 hold consecutive values, 2131035069 to 2131035071.
     */
    public static int purple_200 = 2131035069;
    public static int purple_500 = 2131035070;
    public static int purple_700 = 2131035071;
    public static int teal_200 = 2131035133;
    public static int teal_700 = 2131035134;
    public static int green_ff00 = 2131034296;
    /**
     * The transparentBlack values rise with their suffix, from 20 at 2131035139 to 80 at
     * 2131035143, though _40 is declared after _60.
     */
    public static int transparentBlack_20 = 2131035139;
    public static int transparentBlack_50 = 2131035141;
    public static int transparentBlack_60 = 2131035142;
    public static int transparentBlack_40 = 2131035140;
    public static int transparentBlack_80 = 2131035143;
    public static int pink_f5 = 2131035003;
    /**
     * The transparentWhite values also run in suffix order, from 20 at 2131035144 to 90 at
     * 2131035149, even though they are declared in a different order.
     */
    public static int transparentWhite70 = 2131035147;
    public static int transparentWhite60 = 2131035146;
    public static int transparentWhite40 = 2131035145;
    public static int transparentWhite20 = 2131035144;
    public static int transparentWhite80 = 2131035148;
    public static int transparentWhite90 = 2131035149;
    /**
     * The hex-looking suffix is only part of the name: 2131034230 is not equal to 0xE31A1A.
     */
    public static int color_E31A1A = 2131034230;
    public static int color_109638 = 2131034221;
    /**
     * primaryColorWheelCurtain, primaryColorLight and primaryColorDark hold 2131035008, 2131035007
     * and 2131035006, so they are declared in falling value order.
     */
    public static int primaryColorWheelCurtain = 2131035008;
    public static int primaryColorLight = 2131035007;
    public static int primaryColorDark = 2131035006;
    public static int primaryRed = 2131035010;
    public static int primaryGreen = 2131035009;
    public static int contentColor = 2131034244;
    public static int lineColor = 2131034343;
    public static int rippleColor = 2131035115;
    public static int windowBackgroundColor = 2131035179;
    public static int selectedColor = 2131035122;
    public static int primaryColor = 2131035005;
    public static int primaryTintBackground = 2131035011;
    public static int state_input_text_color = 2131035124;
    public static int bottomSheetCancelTextColor = 2131034197;
    public static int bottomSheetCancelBackgroundColor = 2131034196;
    public static int tab_selected_text_color = 2131035132;
    /**
     * analysisColor5 is declared here, away from analysisColor1 to 4 near the end, yet its value
     * 2131034181 comes right after theirs, 2131034177 to 2131034180.
     */
    public static int analysisColor5 = 2131034181;
    public static int decisionIndicatorColor = 2131034245;
    public static int tipColor = 2131035135;
    public static int gridColor = 2131034297;
    public static int color_1A1A1A = 2131034222;
    public static int color_8D8D8D = 2131034227;
    public static int color_999999 = 2131034228;
    public static int color_666666 = 2131034226;
    public static int color_F8F8F8 = 2131034234;
    public static int color_FAFBFF = 2131034235;
    public static int color_F0F0F0 = 2131034232;
    public static int color_FFDA14 = 2131034236;
    public static int state_primary_blue = 2131035125;
    public static int primaryBlue = 2131035004;
    public static int state_checkbox_tint_button = 2131035123;
    public static int color_main_tab_title = 2131034239;
    public static int color_puzzle_option_check = 2131034240;
    public static int color_E3E3E3 = 2131034231;
    public static int color_F4F4F4 = 2131034233;
    public static int color_D8D8D8 = 2131034229;
    public static int color_2D4FEA = 2131034224;
    public static int projectPurple = 2131035023;
    public static int lightBlue = 2131034341;
    public static int projectPurple2 = 2131035024;
    public static int projectGreen = 2131035022;
    public static int projectBlue = 2131035020;
    public static int projectBlue2 = 2131035021;
    public static int projectRed = 2131035025;
    public static int highlightYellow = 2131034298;
    /**
     * natureColor1 and natureColor2 hold consecutive values, 2131034998 and 2131034999.
     */
    public static int natureColor1 = 2131034998;
    public static int natureColor2 = 2131034999;
    public static int analysisColor1 = 2131034177;
    public static int analysisColor2 = 2131034178;
    public static int analysisColor3 = 2131034179;
    public static int analysisColor4 = 2131034180;
}
