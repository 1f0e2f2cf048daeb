/*
 * Album row that wraps one FileItem; equality, hashing and the ContentItem(item=...) text all
 * delegate to that FileItem.
 */
package com.zenrafen.exquisite.camera.ui.album;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.filemanager.model.FileItem;

public final class ContentItem implements AlbumItem {
   public final FileItem item;

   public ContentItem(FileItem item) {
      this.item = item;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ContentItem)) {
         return false;
      }
      ContentItem contentItem = (ContentItem) other;
      // Two rows match only as far as FileItem's own equals allows; if FileItem does not override
      // equals, two wrappers of equal-looking files differ.
      return Intrinsics.areEqual(this.item, contentItem.item);
   }

   @Override
   public int hashCode() {
      return this.item.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ContentItem(item=");
      builder.append(this.item);
      builder.append(')');
      return builder.toString();
   }
}
