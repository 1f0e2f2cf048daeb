/*
 * Wraps a WaterEditFragment reference as the method-less WaterEditListener and adds no behavior of
 * its own.
 */
package com.zenrafen.exquisite.camera.ui.water;

public final class WaterEditCallback implements WaterEditListener {
    public final WaterEditFragment fragment;

    public WaterEditCallback(WaterEditFragment fragment) {
        this.fragment = fragment;
    }
}
