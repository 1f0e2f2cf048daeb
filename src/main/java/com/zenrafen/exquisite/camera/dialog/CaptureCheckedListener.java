/*
 * Mirrors a switch's checked state onto the head row of two capture adapters held by the dialog
 * sheet's preferences object, so the head row shows or hides as the switch changes.
 */
package com.zenrafen.exquisite.camera.dialog;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.steganography.AdapterManager;
import com.zenrafen.exquisite.camera.ui.camera.CaptureItemAdapter;
import com.zenrafen.exquisite.camera.ui.camera.CaptureProgressAdapter;

public final class CaptureCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DialogSheetCapture sheet;

    public CaptureCheckedListener(DialogSheetCapture dialogSheetCapture) {
        sheet = dialogSheetCapture;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = DialogSheetCapture.DEFAULT_INDEX;
        DialogSheetCapture this$0 = sheet;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AdapterManager adapterManager = this$0.getPreferences();
        CaptureItemAdapter captureItemAdapter = adapterManager.captureAdapter;
        // Both adapters get the same flag so the two lists stay in step, and notifyItemChanged(0)
        // rebinds only their first position rather than every row.
        captureItemAdapter.headVisible = z;
        captureItemAdapter.notifyItemChanged(0);
        CaptureProgressAdapter captureProgressAdapter = adapterManager.captureAdapter2;
        captureProgressAdapter.headVisible = z;
        captureProgressAdapter.notifyItemChanged(0);
    }
}
