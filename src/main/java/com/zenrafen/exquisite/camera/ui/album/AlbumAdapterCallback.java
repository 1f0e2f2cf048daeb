/*
 * Receives album list events: a checkbox toggle, an item click, and a file opened with a label and
 * a flag.
 */
package com.zenrafen.exquisite.camera.ui.album;

import com.zenrafen.exquisite.camera.filemanager.model.FileItem;

public interface AlbumAdapterCallback {
   void onItemCheckedChanged(AlbumItem item, boolean checked);

   void onItemClicked(AlbumItem item);

   void onMediaOpened(FileItem fileItem, String label, boolean flag);
}
