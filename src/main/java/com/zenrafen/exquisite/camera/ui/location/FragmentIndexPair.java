/*
 * Pairs a BaseFragment with an integer index in one immutable object that can be passed as either
 * a PlaceDialogCallback or a WaterMarkListener; it declares no methods of its own.
 */
package com.zenrafen.exquisite.camera.ui.location;

import com.zenrafen.exquisite.camera.ui.main.BaseFragment;
import com.zenrafen.exquisite.camera.ui.water.WaterMarkListener;

public final class FragmentIndexPair implements PlaceDialogCallback, WaterMarkListener {
    public final int index;
    public final BaseFragment fragment;

    public FragmentIndexPair(BaseFragment baseFragment, int i) {
        this.index = i;
        this.fragment = baseFragment;
    }
}
