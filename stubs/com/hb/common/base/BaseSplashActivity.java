package com.hb.common.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.bar.OnTitleBarListener;

/**
 * Stand-in for the ad SDK's splash base activity (not served): shows the view that getView gives,
 * then runs the CommonUiHelper steps in the order the SDK's BaseActivity runs them.
 */
public abstract class BaseSplashActivity extends AppCompatActivity implements CommonUiHelper, OnTitleBarListener {

    @Nullable
    public abstract View getView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = getView();
        if (view != null) {
            setContentView(view);
        }
        initCommonView();
        initParam();
        initView();
        initData();
        initListener();
    }
}
