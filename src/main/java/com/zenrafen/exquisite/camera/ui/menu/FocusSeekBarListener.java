/*
 * Forwards every progress change of the exposure seek bar to the FocusPreView's focusMenuInterface
 * as setExposure, casting that listener to CaptureFragment. Touch start and stop are ignored.
 */
package com.zenrafen.exquisite.camera.ui.menu;

import android.widget.SeekBar;

import com.zenrafen.exquisite.camera.ui.camera.CaptureFragment;

public final class FocusSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FocusPreView view;

    public FocusSeekBarListener(FocusPreView focusPreView) {
        this.view = focusPreView;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        FocusListener focusListener = this.view.focusMenuInterface;
        if (focusListener != null) {
            ((CaptureFragment) focusListener).setExposure(i);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
