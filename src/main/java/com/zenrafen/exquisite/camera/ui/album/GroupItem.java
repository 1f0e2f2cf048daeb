package com.zenrafen.exquisite.camera.ui.album;

import com.amap.api.col._3nl.s9_2;

/**
 * Equal titles make equal GroupItems, so two groups with the same title compare equal and hash
 * alike.
 */
public final class GroupItem implements AlbumItem {
   public final String title;

   public GroupItem(String title) {
      s9_2.A(title, "title");
      this.title = title;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GroupItem)) {
         return false;
      }
      GroupItem groupItem = (GroupItem) other;
      return s9_2.t(this.title, groupItem.title);
   }

   @Override
   public int hashCode() {
      return this.title.hashCode();
   }

   @Override
   public String toString() {
      return androidx.camera.video.internal.a_2.s(new StringBuilder("GroupItem(title="), this.title, ')');
   }
}
