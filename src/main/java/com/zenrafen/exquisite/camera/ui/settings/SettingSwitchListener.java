package com.zenrafen.exquisite.camera.ui.settings;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.load.java.g_2;

/**
 * Maps each switch to one setting by type: 0 auto save, 1 hide logo, 2 hide code, 3 selfie mirror,
 * 4 capture shake, 5 capture volume, any other value baseline.
 */
public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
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
                int i2 = SettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                // Auto save is the only setting written directly. All the others go through an
                // update object bound to the ViewModel's scope.
                settingFragment.getViewModel().updateAutoSave(isChecked);
                return;
            case 1:
                int i3 = SettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                SettingViewModel viewModel = settingFragment.getViewModel();
                // The ViewModel's scope is used rather than the fragment's, so the update is tied
                // to the ViewModel and not to this view.
                g_2.G(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new SettingViewModel$updateHideLogo$1(viewModel, isChecked, null), 3);
                return;
            case 2:
                int i4 = SettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                SettingViewModel viewModel2 = settingFragment.getViewModel();
                g_2.G(ViewModelKt.getViewModelScope(viewModel2), null, null,
                        new SettingViewModel$updateHideCode$1(viewModel2, isChecked, null), 3);
                return;
            case 3:
                int i5 = SettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                SettingViewModel viewModel3 = settingFragment.getViewModel();
                g_2.G(ViewModelKt.getViewModelScope(viewModel3), null, null,
                        new SettingViewModel$updateSelfieMirror$1(viewModel3, isChecked, null), 3);
                return;
            case 4:
                int i6 = SettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                SettingViewModel viewModel4 = settingFragment.getViewModel();
                g_2.G(ViewModelKt.getViewModelScope(viewModel4), null, null,
                        new SettingViewModel$updateCaptureShake$1(viewModel4, isChecked, null), 3);
                return;
            case 5:
                int i7 = SettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                SettingViewModel viewModel5 = settingFragment.getViewModel();
                g_2.G(ViewModelKt.getViewModelScope(viewModel5), null, null,
                        new SettingViewModel$updateCaptureVol$1(viewModel5, isChecked, null), 3);
                return;
            default:
                int i8 = SettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                SettingViewModel viewModel6 = settingFragment.getViewModel();
                g_2.G(ViewModelKt.getViewModelScope(viewModel6), null, null,
                        new SettingViewModel$updateBaseline$1(viewModel6, isChecked, null), 3);
                return;
        }
    }
}
