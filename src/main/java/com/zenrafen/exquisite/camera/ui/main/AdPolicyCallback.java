package com.zenrafen.exquisite.camera.ui.main;

import com.hb.adcore.AdCore;
import com.hb.adcore.ad.call.InitPolicyCallback;

public final class AdPolicyCallback implements InitPolicyCallback {
    public final MainActivity activity;

    public AdPolicyCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The check relies on add returning false once 0 is already in itemSet.
     */
    @Override
    public final void onAgree() {
        MainActivity this$0 = this.activity;
        // Load the insert ad only the first time
        if (this$0.itemSet.add(0)) {
            AdCore.getInstance().insertLoad(this$0);
        }
    }
}
