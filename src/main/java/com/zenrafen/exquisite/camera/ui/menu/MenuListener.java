package com.zenrafen.exquisite.camera.ui.menu;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface MenuListener {
}
