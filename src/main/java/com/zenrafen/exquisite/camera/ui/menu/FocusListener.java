package com.zenrafen.exquisite.camera.ui.menu;

/**
 * Told by FocusPreView of a tap (focus and metering at that point of the preview) and of the
 * exposure bar (0..100, 50 = no compensation). FocusSeekBarListener casts it to CaptureFragment.
 */
public interface FocusListener {
    void setFoucsXY(float x, float y);

    void setExposure(int progress);
}
