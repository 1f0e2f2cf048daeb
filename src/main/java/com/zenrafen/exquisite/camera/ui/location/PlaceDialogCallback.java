/*
 * Empty marker interface with no methods; FragmentIndexPair implements it here.
 */
package com.zenrafen.exquisite.camera.ui.location;

public interface PlaceDialogCallback {
}
