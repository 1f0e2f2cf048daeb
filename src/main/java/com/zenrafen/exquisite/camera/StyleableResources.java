/*
 * Holds groups of attribute identifiers as int arrays, together with index constants into those
 * arrays. Each array lists the identifiers for one group in ascending order. Each constant named
 * Group_attr gives the position of attr in that group's array, counting from 0. The index
 * constants therefore repeat across groups and only have meaning together with the array whose
 * name is their prefix.
 */
package com.zenrafen.exquisite.camera;

public abstract class StyleableResources {
  /**
   * CircleView_myCircleColor is 0 and picks 2130904254, the first entry of CircleView;
   * CircleView_myCircleRadius is 1 and picks 2130904255.
   */
  public static int CircleView_myCircleColor = 0x0;

  public static int CircleView_myCircleRadius = 1;

  public static int ColorPickerView_picture_resource = 0x0;

  public static int QMUIAspectRatioRadiusImageView_ratio_height = 0x0;

  public static int QMUIAspectRatioRadiusImageView_ratio_width = 1;

  /**
   * The StickerView indices 0 to 4 map onto the five StickerView entries; index 3,
   * StickerView_showBorder, picks 2130905005.
   */
  public static int StickerView_borderAlpha = 0x0;

  public static int StickerView_borderColor = 1;

  public static int StickerView_bringToFrontCurrentSticker = 2;

  public static int StickerView_showBorder = 3;

  public static int StickerView_showIcons = 4;

  public static int TabView_tabColor = 0x0;

  public static int TabView_tabTitle = 1;

  /**
   * The seventeen WaterView indices run from 0 to 16, one per entry of the WaterView array;
   * WaterView_wl_waveVelocity, at 16, selects the last entry, 2130905445.
   */
  public static int WaterView_wl_borderColor = 0x0;

  public static int WaterView_wl_borderWidth = 1;

  public static int WaterView_wl_process = 2;

  public static int WaterView_wl_shape = 3;

  public static int WaterView_wl_shapeCorner = 4;

  public static int WaterView_wl_text = 5;

  public static int WaterView_wl_textBold = 6;

  public static int WaterView_wl_textColor = 7;

  public static int WaterView_wl_textLocation = 8;

  public static int WaterView_wl_textSize = 9;

  public static int WaterView_wl_textStrokeColor = 10;

  public static int WaterView_wl_textStrokeWidth = 11;

  public static int WaterView_wl_textWave = 12;

  public static int WaterView_wl_waveAmplitude = 13;

  public static int WaterView_wl_waveBackgroundColor = 14;

  public static int WaterView_wl_waveColor = 15;

  public static int WaterView_wl_waveVelocity = 16;

  /**
   * Reordering any array, or inserting an entry into it, shifts the positions that the index
   * constants above point at, so the arrays and the constants must change together.
   */
  public static int[] CircleView = {
            2130904254, 2130904255
    };

  public static int[] ColorPickerView = {
            2130904302
    };

  public static int[] QMUIAspectRatioRadiusImageView = {
            2130904744, 2130904745
    };

  public static int[] StickerView = {
            2130903182, 2130903183, 2130903206, 2130905005, 2130905011
    };

  public static int[] TabView = {
            2130905150, 2130905178
    };

  /**
   * The WaterView entries are consecutive, from 2130905429 to 2130905445, so index i selects
   * 2130905429 plus i; for example, wl_textSize at 9 gives 2130905438.
   */
  public static int[] WaterView = {
            2130905429, 2130905430, 2130905431, 2130905432, 2130905433, 2130905434, 2130905435, 2130905436,
            2130905437, 2130905438, 2130905439, 2130905440, 2130905441, 2130905442, 2130905443, 2130905444,
            2130905445
    };
}
