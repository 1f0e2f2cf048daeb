/*
 * Runnable that applies one of six fixed view changes to a SelectPlaceFragment's lock or prefix
 * layout, chosen by the type given at construction. The lock and prefix groups mirror each other:
 * fade the background to transparent, hide the menu, or fade the background to 0.6 alpha, with
 * each fade lasting 300 ms. The fragment's bindings are read only when run() executes, so an
 * instance can be built before they exist but must run after they are set, or it throws.
 */
package com.zenrafen.exquisite.camera.ui.location;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.databinding.LayoutPlacesLockBinding;
import com.zenrafen.exquisite.camera.databinding.LayoutPlacesPrefixBinding;

public final class PlaceMenuAnimator implements Runnable {
    /**
     * Picks the action in run(): values 0 to 4 select a case, and any other value takes the
     * default branch, which fades the prefix background to 0.6.
     */
    public final int type;

    public final SelectPlaceFragment fragment;

    public PlaceMenuAnimator(SelectPlaceFragment selectPlaceFragment, int i) {
        this.type = i;
        this.fragment = selectPlaceFragment;
    }

    // Fades the overlay or hides the menu of the lock (0-2) or prefix (3-5) layout.
    @Override
    public final void run() {
        int i = this.type;
        SelectPlaceFragment selectPlaceFragment = this.fragment;
        switch (i) {
            case 0:
                LayoutPlacesLockBinding layoutPlacesLockBinding = selectPlaceFragment.lockBinding;
                // lockBinding is late-initialised; when it is null,
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                if (layoutPlacesLockBinding != null) {
                    layoutPlacesLockBinding.lockBg.animate().alpha(0.0f).setDuration(300L).start();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lockBinding");
                    throw null;
                }
            case 1:
                LayoutPlacesLockBinding layoutPlacesLockBinding2 = selectPlaceFragment.lockBinding;
                if (layoutPlacesLockBinding2 != null) {
                    View lockMenu = layoutPlacesLockBinding2.lockMenu;
                    Intrinsics.checkNotNullExpressionValue(lockMenu, "lockMenu");
                    // 8 is View.GONE, so the menu is removed from the layout instead of only being
                    // made invisible.
                    lockMenu.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lockBinding");
                    throw null;
                }
            case 2:
                LayoutPlacesLockBinding layoutPlacesLockBinding3 = selectPlaceFragment.lockBinding;
                if (layoutPlacesLockBinding3 != null) {
                    // Fading to 0.6 brings back the dimmed background that case 0 fades to 0.
                    layoutPlacesLockBinding3.lockBg.animate().alpha(0.6f).setDuration(300L).start();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lockBinding");
                    throw null;
                }
            case 3:
                LayoutPlacesPrefixBinding layoutPlacesPrefixBinding = selectPlaceFragment.prefixBinding;
                // Same rule as the lock cases: prefixBinding must be set before this runs.
                if (layoutPlacesPrefixBinding != null) {
                    layoutPlacesPrefixBinding.prefixBg.animate().alpha(0.0f).setDuration(300L).start();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefixBinding");
                    throw null;
                }
            case 4:
                LayoutPlacesPrefixBinding layoutPlacesPrefixBinding2 = selectPlaceFragment.prefixBinding;
                if (layoutPlacesPrefixBinding2 != null) {
                    View prefixMenu = layoutPlacesPrefixBinding2.prefixMenu;
                    Intrinsics.checkNotNullExpressionValue(prefixMenu, "prefixMenu");
                    prefixMenu.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefixBinding");
                    throw null;
                }
            // Covers type 5 and every other value not matched above.
            default:
                LayoutPlacesPrefixBinding layoutPlacesPrefixBinding3 = selectPlaceFragment.prefixBinding;
                if (layoutPlacesPrefixBinding3 != null) {
                    layoutPlacesPrefixBinding3.prefixBg.animate().alpha(0.6f).setDuration(300L).start();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefixBinding");
                    throw null;
                }
        }
    }
}
