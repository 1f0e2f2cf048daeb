/*
 * Holds one shared static list, created empty when the class first loads and mutable by any
 * caller.
 */
package com.zenrafen.exquisite.camera.ui.album;

import java.util.ArrayList;

public abstract class AlbumConstants {
   public static final ArrayList items;

   static {
      new ArrayList();
      new ArrayList();
      new ArrayList();
      new ArrayList();
      items = new ArrayList();
   }
}
