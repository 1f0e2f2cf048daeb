/*
 * Click listener that runs a block only after a permission gate picked by type. Type 0 checks
 * location permission on the stored view's context. If permission is held, the block runs through
 * a ThrottledClickListener with the stored interval; if not, location permission is requested
 * through the owning BaseFragment. Type 1 passes the click to
 * RightMenuView.onCameraPermissionClick, and every other type passes it to TopMenuView's
 * companion.
 */
package com.zenrafen.exquisite.camera.ui.main;

import android.content.Context;
import android.view.View;

import ui.clicks.ThrottledClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.extensions.PermissionHelper;
import com.zenrafen.exquisite.camera.ui.menu.RightMenuView;
import com.zenrafen.exquisite.camera.ui.menu.TopMenuView;

import kotlin.jvm.functions.Function1;

public final class MenuClickListener implements View.OnClickListener {
    public final Function1 block;
    public final long interval;
    public final int type;
    public final Object owner;

    public final View view;

    /**
     * The owner must match the type: BaseFragment for 0, RightMenuView for 1 and TopMenuView
     * otherwise, or the cast in onClick throws.
     */
    public MenuClickListener(int i, long j, View view, Object obj, Function1 function1) {
        this.type = i;
        this.view = view;
        this.interval = j;
        this.owner = obj;
        this.block = function1;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Function1 function1 = this.block;
        long j = this.interval;
        // The view captured at construction, not the clicked view passed in, gets the permission
        // check and the forwarded click.
        View view2 = this.view;
        switch (i) {
            case 0:
                BaseFragment baseFragment = (BaseFragment) this.owner;
                Intrinsics.checkNotNullParameter(view2, "$this_onLocationPermissionClick");
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullParameter(function1, "$block");
                Context context = view2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                if (PermissionHelper.hasLocationPermissions(context)) {
                    // A new ThrottledClickListener is built on each click from the stored interval
                    // and block, then fired on the stored view.
                    new ThrottledClickListener(j, function1).onClick(view2);
                    return;
                }
                // Without permission the block does not run for this click; the request receives
                // whatever the fragment's onLocationPermissionRequest returns.
                PermissionHelper.requestLocationPermission(baseFragment, baseFragment.onLocationPermissionRequest());
                return;
            case 1:
                RightMenuView.onCameraPermissionClick(view2, j, (RightMenuView) this.owner, function1);
                return;
            default:
                TopMenuView.Companion.onCameraPermissionClick(view2, j, (TopMenuView) this.owner, function1);
                return;
        }
    }
}
