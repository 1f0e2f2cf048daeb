package com.zenrafen.exquisite.camera.ui.menu;

/**
 * Declares no methods, and callers here cast it to CaptureFragment before use.
 */
public interface CaptureHost {
}
