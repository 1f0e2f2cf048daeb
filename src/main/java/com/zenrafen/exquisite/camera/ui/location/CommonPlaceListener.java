/*
 * Empty marker interface with no methods; CommonPlaceRef implements it here.
 */
package com.zenrafen.exquisite.camera.ui.location;

public interface CommonPlaceListener {
}
