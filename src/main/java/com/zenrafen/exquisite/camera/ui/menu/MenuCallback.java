package com.zenrafen.exquisite.camera.ui.menu;

/**
 * The mode tabs' host: switches to the tab's mode by its title and shows the burst introduction.
 */
public interface MenuCallback {
    void switchMode(String mode);

    void showFirstCaptureDialog();
}
