/*
 * Swaps the contents of the selection fragment's watermark adapter when a tab is selected: the
 * first tab shows the default list and each later tab shows one category list. Reselecting or
 * leaving a tab does nothing, so tapping the current tab does not resubmit its list.
 */
package com.zenrafen.exquisite.camera.ui.water;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.zenrafen.exquisite.camera.extensions.ColorHexFormatter;

public final class WaterSelectTabListener implements TabLayout.OnTabSelectedListener {
    public final WaterSelectFragment fragment;

    public WaterSelectTabListener(WaterSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // For example, position 0 gives the default list and position 3 gives category 2.
        int i = tab.getPosition();
        WaterSelectFragment selectFragment = this.fragment;
        if (i == 0) {
            ListAdapter listAdapter = selectFragment.waterAdapter;
            if (listAdapter == null) {
                // Throws if the adapter has not been set, so the throw null on the next line is
                // never reached.
                Intrinsics.throwUninitializedPropertyAccessException("waterAdapter");
                throw null;
            }
            listAdapter.submitList(ColorHexFormatter.getDefaultList());
        } else {
            ListAdapter listAdapter2 = selectFragment.waterAdapter;
            if (listAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("waterAdapter");
                throw null;
            }
            // Tabs after the first map to categories starting at 0
            listAdapter2.submitList(ColorHexFormatter.getCategoryList(i - 1));
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
