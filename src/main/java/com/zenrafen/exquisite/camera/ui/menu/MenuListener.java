package com.zenrafen.exquisite.camera.ui.menu;

/**
 * The zoom menu's host: sets the camera's zoom ratio (1x to 10x).
 */
public interface MenuListener {
    void setZoom(float zoom);
}
