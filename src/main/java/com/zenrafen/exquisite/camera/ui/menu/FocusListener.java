package com.zenrafen.exquisite.camera.ui.menu;

/**
 * Declares no methods, and FocusSeekBarListener casts it to CaptureFragment.
 */
public interface FocusListener {
}
