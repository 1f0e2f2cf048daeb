package com.zenrafen.exquisite.camera.ui.camera

/**
 * Marker for the add-text dialog's holder (dialog/DialogAddTextHolder) as AddColorAdapter keeps it;
 * the adapter casts it back to the holder on click.
 */
interface AddPreviewCallback
