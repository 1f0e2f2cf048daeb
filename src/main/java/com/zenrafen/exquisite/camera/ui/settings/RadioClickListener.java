/*
 * Handles clicks on three photo ratio options in RadioFragment. Type 0 checks the first option and
 * stores 3, type 1 checks the second and stores 2, and any other type checks the third and stores
 * 1. Each click updates both the checked states and the setting view model.
 */
package com.zenrafen.exquisite.camera.ui.settings;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RadioClickListener implements View.OnClickListener {
    public final int type;
    public final RadioFragment fragment;

    public RadioClickListener(RadioFragment radioFragment, int i) {
        this.type = i;
        this.fragment = radioFragment;
    }

    @Override
    public void onClick(View view) {
        int i = this.type;
        RadioFragment radioFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(radioFragment, "this$0");
                // Only in this case are the checked states set before the stored value. The other
                // cases store first, then update the checks.
                radioFragment.setRadioChecked(true, false, false);
                radioFragment.getSettingViewModel().updatePhotoRadio(3);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(radioFragment, "this$0");
                radioFragment.getSettingViewModel().updatePhotoRadio(2);
                radioFragment.setRadioChecked(false, true, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(radioFragment, "this$0");
                radioFragment.getSettingViewModel().updatePhotoRadio(1);
                radioFragment.setRadioChecked(false, false, true);
        }
    }
}
