/*
 * Shows one of the two agreement web pages in a WebView, chosen by the "app_agreement" extra that
 * the policy dialog's links set. A value of 1 loads the user agreement with its title, 2 loads the
 * privacy page, and any other value, including a missing extra, loads nothing.
 */
package com.hb.adcore.splash;

import com.hb.adcore.AdCore;
import com.hb.adcore.R;
import com.hb.adcore.databinding.ActivityAgreementBinding;
import com.hb.common.base.BaseActivity;
import com.hjq.bar.TitleBar;

/**
 * 协议展示页
 */
public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {
    @Override
    public ActivityAgreementBinding getViewBinding() {
        return ActivityAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initView() {
        // Defaults to 0 when the extra is absent, which matches neither branch, so the page stays
        // empty.
        int appAgreement = getIntent().getIntExtra("app_agreement", 0);
        if (appAgreement == 1) {
            mBinding.titleBar.setTitle(getResources().getText(R.string.mine_agreement_user));
            // Both URLs come from appInfoProvider in the AdCore config, so that config must
            // already be set before this screen opens.
            mBinding.web.loadUrl(AdCore.getInstance().getAdCoreConfig().appInfoProvider.agreementUser);
        } else if (appAgreement == 2) {
            mBinding.web.loadUrl(AdCore.getInstance().getAdCoreConfig().appInfoProvider.agreementPrivacy);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initCommonView() {

    }

    @Override
    public void onTitleClick(TitleBar titleBar) {

    }

    @Override
    public void onRightClick(TitleBar titleBar) {

    }
}
