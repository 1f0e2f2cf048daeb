/*
 * Applies a seek bar's progress to the watermark list in the fragment's binding, as a size in mode
 * 0 or as an opacity in any other mode, and records the result in the fragment's savedSize or
 * savedAlpha. The fromUser flag is ignored, so a progress change made from code updates the view
 * and the saved value just as a drag does.
 */
package com.zenrafen.exquisite.camera.ui.water;

import android.view.View;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.databinding.FragmentWaterEdit2Binding;

public final class OpacityChangeListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Mode 0 selects scaling and any other value selects opacity, fixed at construction.
     */
    public final int mode;
    public final WaterStyleFragment fragment;

    public OpacityChangeListener(WaterStyleFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }


    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        switch (mode) {
            case 0: {
                int i2 = WaterStyleFragment.DEFAULT_INDEX;
                WaterStyleFragment editFragment = fragment;
                ViewBinding viewBinding = editFragment.binding;
                // Throws if the binding is already null, so a progress change must not arrive
                // after the fragment's view is gone.
                Intrinsics.checkNotNull(viewBinding);
                FragmentWaterEdit2Binding binding = (FragmentWaterEdit2Binding) viewBinding;
                // Posted to the preview, so the resize runs on the UI thread after this callback
                // returns. It scales around the bottom-left corner, where the watermark sits.
                View waterView = binding.recyclerWater;
                waterView.post(() -> { waterView.setPivotX(0f); waterView.setPivotY(waterView.getHeight()); waterView.setScaleX(i * 0.01f + 0.5f); waterView.setScaleY(i * 0.01f + 0.5f); });
                // Progress 0..100 maps to a scale of 0.5..1.5
                editFragment.savedSize = i * 0.01f + 0.5f;
                break;
            }
            default: {
                int i2 = WaterStyleFragment.DEFAULT_INDEX;
                WaterStyleFragment editFragment = fragment;
                ViewBinding viewBinding = editFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                FragmentWaterEdit2Binding binding = (FragmentWaterEdit2Binding) viewBinding;
                // Progress 0..100 maps to alpha 0..1, so progress 50 gives 0.5.
                float alpha = ((float) i) * 0.01f;
                binding.recyclerWater.setAlpha(alpha);
                editFragment.savedAlpha = alpha;
            }
        }

    }

    /**
     * Touch start and stop do nothing, because every value is applied as it changes.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
