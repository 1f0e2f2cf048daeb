/*
 * Holds two int identifiers by name; their values differ by four.
 */
package com.zenrafen.exquisite.camera;

public abstract class RawResources {
  public static int camera_click = 2131820544;

  public static int water = 2131820548;
}
