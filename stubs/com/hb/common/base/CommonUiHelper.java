package com.hb.common.base;

/** Stand-in for the ad SDK's common base (not served): the steps its base activities run in onCreate. */
public interface CommonUiHelper {
    void initCommonView();

    void initParam();

    void initView();

    void initData();

    void initListener();
}
