/*
 * Wraps a WaterSelectFragment reference as the method-less WaterSelectListener and adds no
 * behavior of its own.
 */
package com.zenrafen.exquisite.camera.ui.water;

public final class WaterSelectCallback implements WaterSelectListener {
    public final WaterSelectFragment fragment;

    public WaterSelectCallback(WaterSelectFragment fragment) {
        this.fragment = fragment;
    }
}
