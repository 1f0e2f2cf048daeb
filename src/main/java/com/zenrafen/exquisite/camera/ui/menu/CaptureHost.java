package com.zenrafen.exquisite.camera.ui.menu;

/**
 * The bottom menu's host: the shutter press and the microphone permission request. Callers here
 * also cast it to CaptureFragment for other members.
 */
public interface CaptureHost {
    void onCaptureClick();

    void onRecordPermissionRequest();
}
