/*
 * Declares no methods; WaterEditCallback implements it.
 */
package com.zenrafen.exquisite.camera.ui.water;

public interface WaterEditListener {
}
