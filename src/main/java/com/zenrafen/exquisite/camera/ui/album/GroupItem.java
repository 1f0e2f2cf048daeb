/*
 * Album row carrying a section title; two rows are equal exactly when their titles are equal
 * strings.
 */
package com.zenrafen.exquisite.camera.ui.album;

import kotlin.jvm.internal.Intrinsics;

public final class GroupItem implements AlbumItem {
   public final String title;

   public GroupItem(String title) {
      // A null title is rejected here, which keeps hashCode and equality free of null handling.
      Intrinsics.checkNotNullParameter(title, "title");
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
      return Intrinsics.areEqual(this.title, groupItem.title);
   }

   @Override
   public int hashCode() {
      return this.title.hashCode();
   }

   @Override
   public String toString() {
      return new StringBuilder("GroupItem(title=").append(this.title).append(')').toString();
   }
}
