/*
 * Tab-selection listener for SelectPlaceFragment that starts a LocationManager.searchPoi request
 * for the picked tab. It acts only when location permission is held and the fragment's location
 * controller is not yet ready. In that case it shows a cancelable loading prompt from the
 * fragment's dialog, then calls searchPoi with the tab's position. Reselecting a tab or leaving
 * one does nothing.
 */
package com.zenrafen.exquisite.camera.ui.location;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.zenrafen.exquisite.camera.amap.LocationManager;
import com.zenrafen.exquisite.camera.extensions.PermissionHelper;

import me.leefeng.promptlibrary.PromptDialog;

public final class PlaceTabListener implements TabLayout.OnTabSelectedListener {
    public final SelectPlaceFragment fragment;

    public PlaceTabListener(SelectPlaceFragment selectPlaceFragment) {
        this.fragment = selectPlaceFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int i;
        Intrinsics.checkNotNullParameter(tab, "tab");
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Without location permission the selection is ignored silently; no permission request is
        // made here.
        if (PermissionHelper.hasLocationPermissions(requireContext)) {
            i = SelectPlaceFragment.DEFAULT_TAB;
            // Once the controller reports ready, no further search or loading prompt is started.
            if (this.fragment.getLocationController().ready) {
                return;
            }
            PromptDialog promptDialog = this.fragment.dialog;
            // dialog must be set on the fragment before any tab is selected, or this throws.
            if (promptDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            promptDialog.showLoading("正在定位", true);
            // getPosition() is zero-based, so selecting the second tab passes 1 as the position
            // argument.
            LocationManager.searchPoi(this.fragment.getLocationController(), null, tab.getPosition(), 1);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
