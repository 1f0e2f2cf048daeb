/*
 * Holds integer ids for six drawables as static fields, read directly through the class name
 * without creating an instance.
 */
package res.ids;

/**
 * package: res.ids.
 * description: 图片资源 id 常量。
 */
public abstract class DrawableIds {

  public static int dialog_close_icon = 2131689473;

  public static int file_picker_arrow = 2131689474;

  public static int file_picker_file = 2131689475;

  public static int file_picker_folder = 2131689476;

  public static int file_picker_home = 2131689477;

  public static int file_picker_up = 2131689478;
}
