/*
 * Forwards each settings switch's new checked state to the view model that SettingFragment
 * returns, and type picks the setter. The listener keeps no state of its own. The checked value
 * passes through unchanged, so turning a switch on writes true and turning it off writes false.
 */
package com.zenrafen.exquisite.camera.ui.settings;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each switch to one setting by type: 0 save origin, 1 hide logo, 2 hide code, 3 selfie mirror,
 * 4 capture shake, 5 capture volume, any other value baseline.
 */
public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction, so a given listener always writes the same setting.
     */
    public final int type;
    public final SettingFragment fragment;

    public SettingSwitchListener(SettingFragment settingFragment, int i) {
        this.type = i;
        this.fragment = settingFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = this.type;
        SettingFragment settingFragment = this.fragment;
        switch (i) {
            case 0:
                // Fails when the fragment passed to the constructor was null. Every case repeats
                // this check before touching the view model.
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                // Save origin is the only setting written directly. All the others go through an
                // update object bound to the ViewModel's scope.
                settingFragment.getViewModel().updateSaveOrigin(isChecked);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                // The view model is fetched on every change rather than stored, so the listener
                // uses whatever getViewModel returns at that moment.
                SettingViewModel viewModel = settingFragment.getViewModel();
                viewModel.updateHideLogo(isChecked);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                SettingViewModel viewModel2 = settingFragment.getViewModel();
                viewModel2.updateHideCode(isChecked);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                SettingViewModel viewModel3 = settingFragment.getViewModel();
                viewModel3.updateSelfieMirror(isChecked);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                SettingViewModel viewModel4 = settingFragment.getViewModel();
                viewModel4.updateCaptureShake(isChecked);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                SettingViewModel viewModel5 = settingFragment.getViewModel();
                viewModel5.updateCaptureVol(isChecked);
                return;
            // Any type outside 0 to 5 lands here, so an unlisted value such as 9 also writes
            // baseline.
            default:
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                SettingViewModel viewModel6 = settingFragment.getViewModel();
                viewModel6.updateBaseline(isChecked);
                return;
        }
    }
}
