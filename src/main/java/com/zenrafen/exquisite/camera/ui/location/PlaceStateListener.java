/*
 * Empty marker interface; SelectPlaceHolder implements it together with PlaceSearchListener.
 */
package com.zenrafen.exquisite.camera.ui.location;

public interface PlaceStateListener {
}
