/*
 * Checked-change listener that writes the new checked state into MainActivity's settings view
 * model. Type 0 calls updateAutoSave, type 1 calls updateSaveOrigin, and any other type ignores
 * the change.
 */
package com.zenrafen.exquisite.camera.ui.main;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class MainCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Declared as KeyEvent.Callback but cast to MainActivity for types 0 and 1, so any other
     * object stored here makes those cases throw.
     */
    public final KeyEvent.Callback activity;
    public final int type;

    public MainCheckedListener(KeyEvent.Callback obj, int i) {
        this.type = i;
        this.activity = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                MainActivity this$0 = (MainActivity) this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getSettingViewModel().updateAutoSave(z);
                return;
            case 1:
                MainActivity this$02 = (MainActivity) this.activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getSettingViewModel().updateSaveOrigin(z);
                return;
            // Unknown types leave every setting untouched.
            default:
                return;
        }
    }
}
