/*
 * Holds a CommonPlaceFragment so it can be passed where a CommonPlaceListener is expected; it adds
 * no behaviour.
 */
package com.zenrafen.exquisite.camera.ui.location;

public final class CommonPlaceRef implements CommonPlaceListener {
    public final CommonPlaceFragment fragment;

    public CommonPlaceRef(CommonPlaceFragment commonPlaceFragment) {
        this.fragment = commonPlaceFragment;
    }
}
