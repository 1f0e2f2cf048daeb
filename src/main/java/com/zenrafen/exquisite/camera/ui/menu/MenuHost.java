package com.zenrafen.exquisite.camera.ui.menu;

import com.zenrafen.exquisite.camera.extensions.AspectType;

/**
 * The top menu's host: switches the lens and applies the frame shape the aspect button picked.
 */
public interface MenuHost {
    void switchCamera();

    void applyAspectRatio(AspectType type);
}
