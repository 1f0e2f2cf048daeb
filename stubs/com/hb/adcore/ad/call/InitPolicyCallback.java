package com.hb.adcore.ad.call;

/** Stand-in for the ad SDK's policy callback (not served). */
public interface InitPolicyCallback {
    void onAgree();
}
