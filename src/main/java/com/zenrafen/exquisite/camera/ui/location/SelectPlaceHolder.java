/*
 * Holds a SelectPlaceFragment and serves as both a PlaceStateListener and a PlaceSearchListener,
 * adding no behaviour.
 */
package com.zenrafen.exquisite.camera.ui.location;

public final class SelectPlaceHolder implements PlaceStateListener, PlaceSearchListener {
    public final SelectPlaceFragment fragment;

    public SelectPlaceHolder(SelectPlaceFragment selectPlaceFragment) {
        this.fragment = selectPlaceFragment;
    }
}
