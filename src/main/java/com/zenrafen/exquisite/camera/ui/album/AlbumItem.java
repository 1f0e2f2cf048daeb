/*
 * Common type for album list rows, implemented by ContentItem and GroupItem.
 */
package com.zenrafen.exquisite.camera.ui.album;

public interface AlbumItem {
}
