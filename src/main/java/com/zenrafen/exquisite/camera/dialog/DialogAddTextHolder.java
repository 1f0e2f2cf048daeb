/*
 * Wraps a DialogAddText so it can be passed wherever a CameraListener or AddPreviewCallback is
 * expected; it adds no methods of its own.
 */
package com.zenrafen.exquisite.camera.dialog;

import com.zenrafen.exquisite.camera.ui.camera.AddPreviewCallback;
import com.zenrafen.exquisite.camera.ui.camera.CameraListener;

public final class DialogAddTextHolder implements CameraListener, AddPreviewCallback {
    public final DialogAddText dialog;

    public DialogAddTextHolder(DialogAddText dialogAddText) {
        dialog = dialogAddText;
    }
}
