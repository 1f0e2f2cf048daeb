/*
 * A Runnable that, when run, copies the watermark manager's scaleX onto the edit fragment's
 * watermark list. It reads the binding at run time, so it has to run while the fragment's view
 * exists.
 */
package com.zenrafen.exquisite.camera.ui.water;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.databinding.FragmentWaterEditBinding;

public final class WaterEditRefreshTask implements Runnable {
    public final WaterEditFragment fragment;

    public WaterEditRefreshTask(WaterEditFragment waterEditFragment) {
        this.fragment = waterEditFragment;
    }

    @Override
    public final void run() {
        int i = WaterEditFragment.DEFAULT_INDEX;
        WaterEditFragment editFragment = this.fragment;
        ViewBinding viewBinding = editFragment.binding;
        // Throws if the binding has already been cleared.
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerWater = ((FragmentWaterEditBinding) viewBinding).recyclerWater;
        Intrinsics.checkNotNullExpressionValue(recyclerWater, "recyclerWater");
        // Apply the current watermark scale to the list
        float scaleX = editFragment.getWaterMarkManager().scaleX;
        // Uses scaleX only, for both axes, around the bottom-left corner where the watermark sits.
        recyclerWater.setPivotX(0f);
        // Reads the height at run time, so the task must run after layout; with a height of 0 the
        // pivot lands on the top edge.
        recyclerWater.setPivotY(recyclerWater.getHeight());
        recyclerWater.setScaleX(scaleX);
        recyclerWater.setScaleY(scaleX);
    }
}
