/*
 * Holds integer ids for the dialog, file picker and notification layouts as static fields that
 * callers read through the class name.
 */
package res.ids;

/**
 * package: res.ids.
 * description: 布局 id 常量。
 */
public abstract class LayoutIds {

  /**
   * Each field is public static but not final, so any code can reassign it, and it is not a
   * compile-time constant, so it cannot be a switch case label.
   */
  public static int custom_dialog = 2131492915;
  
  public static int dialog_footer_style_1 = 2131492936;
  
  public static int dialog_footer_style_2 = 2131492937;
  
  public static int dialog_footer_style_3 = 2131492938;
  
  public static int dialog_header_style_1 = 2131492939;
  
  public static int dialog_header_style_2 = 2131492940;
  
  public static int dialog_header_style_3 = 2131492941;
  
  public static int dialog_header_style_default = 2131492942;
  
  public static int file_picker_content = 2131492958;
  
  public static int notification_action = 2131493303;
  
  public static int notification_action_tombstone = 2131493304;
  
  public static int notification_template_custom_big = 2131493311;
  
  public static int notification_template_icon_group = 2131493312;
  
  public static int notification_template_part_chronometer = 2131493316;
  
  public static int notification_template_part_time = 2131493317;
}
