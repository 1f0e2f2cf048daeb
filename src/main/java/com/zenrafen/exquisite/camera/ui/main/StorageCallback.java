/*
 * Told by StoragePermissionCallback about all-files access, either through setMode with 0 or 1 or
 * through onStorageGranted.
 */
package com.zenrafen.exquisite.camera.ui.main;

public interface StorageCallback {
    void setMode(int mode);

    void onStorageGranted();
}
