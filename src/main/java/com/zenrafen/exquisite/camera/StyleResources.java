/*
 * Maps style names to int identifiers as public static non-final ints on an abstract class. The
 * values rise from 2131951912 to 2131952888 in name order, with gaps between many neighbours.
 */
package com.zenrafen.exquisite.camera;

public abstract class StyleResources {
  public static int BottomSheetDialogFragmentStyle = 2131951912;

  public static int CircleStyle = 2131951919;

  public static int CustomTopBar = 2131951920;

  public static int DialogEnterBottomSheet = 2131951924;

  public static int DialogEnterDefault = 2131951925;

  public static int DialogEnterTopSheet = 2131951926;

  public static int DialogExitBottomSheet = 2131951927;

  public static int DialogExitDefault = 2131951928;

  public static int DialogExitTopSheet = 2131951929;

  public static int MessageDialogStyle = 2131951975;

  public static int NewADDialogStyle = 2131951976;

  public static int PermissionExplainDialog = 2131951977;

  public static int PreviewDarkBar = 2131952000;

  public static int PreviewTheme = 2131952001;

  public static int Round12Style = 2131952060;

  public static int Round4Style = 2131952061;

  public static int Round8Style = 2131952062;

  public static int Theme_WaterMark = 2131952379;

  /**
   * customDialogStyle comes last and holds the largest value because the names sort by character
   * code, which puts uppercase before lowercase.
   */
  public static int customDialogStyle = 2131952888;
}
