/*
 * Runs the launch screen that decides between showing splash ads and going straight into the app.
 * initView checks the network and then either proceeds, or waits on a 20-second timer polling
 * every 100 ms, until the stored app config and the "riskstate" value are both set. Ads are shown
 * only when platformAudit is 1 and riskState is negative; otherwise startApp checks the stored
 * agreement flag and shows the policy dialog if needed. Every exit funnels into jumpToMain, which
 * the enterMain flag limits to one launchMain and finish per activity. Subclasses supply the
 * main-screen launch and the app-specific init hooks.
 */
package com.hb.adcore.splash;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.adcore.AdCore;
import com.hb.adcore.R;
import com.hb.adcore.ad.ADCommonManager;
import com.hb.adcore.ad.AdManager;
import com.hb.adcore.ad.admanager.SplashAdManager;
import com.hb.adcore.ad.admanager.SplashCallback;
import com.hb.adcore.manager.LogManager;
import com.hb.adcore.manager.SdkInitComManager;
import com.hb.adcore.statusbar.StatusBarUtil;
import com.hb.adcore.utils.AdCoreLogUtil;
import com.hb.adcore.utils.AdCoreMmkvUtil;
import com.hb.adcore.utils.DialogUtils;
import com.hb.adcore.utils.common.AppConfig;
import com.hb.adcore.utils.common.AppConfigUtil;
import com.hb.adcore.utils.common.AppLogType;
import com.hb.adcore.utils.common.NetWorkUtils;
import com.hb.adcore.utils.common.PhoneCheckUtils;
import com.hb.adcore.utils.common.RootUtil;
import com.hb.adcore.utils.common.SansHandlerUtil;
import com.hb.common.base.BaseSplashActivity;
import com.hcheck.HCheck;
import com.hjq.bar.TitleBar;

import java.util.Random;

import org.json.JSONObject;

/**
 * 开屏逻辑处理类
 */
public abstract class AdSplashActivity extends BaseSplashActivity {

    /**
     * Taken from the AdCore config in getView; when it is null, no progress animation runs and
     * loadSplash jumps straight to the main screen.
     */
    private SplashAdView splashAdView;

    /**
     * 网络提示弹框
     */
    private Dialog mNetDialog;
    /**
     * 用户协议弹框
     */
    private Dialog policyDialog;
    /**
     * Polling timer created only on the wait path; it is cancelled as soon as a decision is made,
     * so its onFinish runs only when nothing was decided within 20 seconds.
     */
    private CountDownTimer waitTimer;
    private CountDownTimer splashLoadTimer;

    /**
     * 是否进入框架
     */
    private boolean enterMain = false;
    /**
     * 是否进入下一步
     */
    private boolean enterNext = false;
    /**
     * 开屏广告是否已展示
     */
    private boolean isAdShow = false;
    /**
     * Keeps the progress animation from being started more than once, since several paths call
     * startLoading.
     */
    private boolean isStartLoading = false;
    /**
     * Keeps preloadAd to a single run even though the polling timer may reach it on every tick.
     */
    private boolean isAdPreload = false;

    @Override
    public View getView() {
        // Returns null when the config or its splash view is missing, leaving the base class to
        // handle a null content view.
        if (AdCore.getInstance().getAdCoreConfig() != null) {
            splashAdView = AdCore.getInstance().getAdCoreConfig().splashAdView;
            if (splashAdView != null) {
                return splashAdView.createContentView(this);
            }
        }
        return null;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this.getWindow());

        // With no connection, nothing proceeds until the user confirms in the network dialog and
        // the connection check passes.
        if (NetWorkUtils.isNetConnected(this)) {
            startOne();
        } else {
            showNetDialog();
        }

        // Runs after the branch, so the subclass view setup happens whether or not the network is
        // available.
        initViewApp();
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

    /**
     * 开启流程
     */
    private void startOne() {
        // A platformAudit of -1 and a riskState of 0 are treated as not yet known; for example,
        // audit 1 with riskState -1 goes straight to doNext and shows ads.
        int platformAudit = AppConfigUtil.getAppConfig().platformAudit;
        int riskState = AdCoreMmkvUtil.getInt("riskstate", 0);
        //配置和风控状态都已就绪时直接进入下一步，否则等待
        if (platformAudit != -1 && riskState != 0) {
            AdCoreLogUtil.e("AdCore", "startOne-doNext------------>");
            startLoading();
            doNext(platformAudit, riskState);
        } else {
            AdCoreLogUtil.e("AdCore", "startOne-startWaitLoading------------>");
            startWaitLoading();
        }
    }

    /**
     * 启动龟速进度条
     */
    private void startLoading() {
        if (splashAdView != null && !isStartLoading) {
            isStartLoading = true;
            //启动龟速进度条
            splashAdView.startProgressAnimation(this);
        }
    }

    /**
     * 启动等待计时
     */
    private void startWaitLoading() {
        // Lasts 20000 ms and ticks every 100 ms, so the config and risk state are polled up to
        // about 200 times before onFinish gives up.
        waitTimer = new CountDownTimer(20 * 1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Moves the check onto the UI thread because it may launch activities, finish this
                // one or load ads.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        int startPlatformAudit = AppConfigUtil.getAppConfig().platformAudit;
                        int riskState = AdCoreMmkvUtil.getInt("riskstate", 0);

                        //启动流程判断
                        if (startPlatformAudit != -1 && !enterNext) {
                            if (startPlatformAudit == 1) {
                                if (AdManager.getInstance().sStart) {
                                    //提前加载开屏&原生
                                    preloadAd();
                                    //提前初始化SDK
                                    SdkInitComManager.initSDK();
                                }
                                // A riskState of 0 means the risk result has not arrived yet, so
                                // this tick only starts the progress animation and polling
                                // continues.
                                if (riskState != 0) {
                                    if (riskState < 0) {
                                        //进入框架等待广告加载
                                        if (SplashAdManager.getInstance().loadAdState == 2) {
                                            AdCoreLogUtil.e("AdCore", "startWaitLoading-loadAdState------------>");
                                            //处理业务逻辑
                                            enterNext = true;
                                            waitTimer.cancel();
                                            jumpToMain();
                                        }
                                        if (SplashAdManager.getInstance().mSplashAd != null) {
                                            AdCoreLogUtil.e("AdCore", "startWaitLoading-mSplashAd------------>");
                                            //处理业务逻辑
                                            enterNext = true;
                                            waitTimer.cancel();
                                            doSplash();
                                        }
                                    } else {
                                        //正常跳转进入框架
                                        AdCoreLogUtil.e("AdCore", "startWaitLoading-risk-startApp------------>");
                                        //处理业务逻辑
                                        enterNext = true;
                                        waitTimer.cancel();
                                        startApp();
                                    }
                                }
                                startLoading();
                            } else {
                                AdCoreLogUtil.e("AdCore", "startWaitLoading-platformAudit-startApp------------>");
                                enterNext = true;
                                waitTimer.cancel();
                                startApp();
                            }
                        }
                    }
                });
            }

            @Override
            public void onFinish() {
                // Falls back to startApp only if no splash ad has reached adShow; an ad already on
                // screen leads to the main screen through its own close or fail callbacks.
                if (!isAdShow) {
                    //正常跳转进入框架
                    startApp();
                }
            }
        }.start();
    }

    /**
     * 进入下一步
     */
    private void doNext(int startPlatformAudit, int riskState) {
        // For example, audit 1 with riskState 3 still goes to startApp, because only negative risk
        // states allow ads.
        if (startPlatformAudit == 1 && riskState < 0) {
            //开屏和原生广告
            AdCoreLogUtil.e("AdCore", "doNext-doSplash------------>");
            doSplash();
        } else {
            //正常跳转进入框架
            AdCoreLogUtil.e("AdCore", "doNext-startApp------------>");
            startApp();
        }
    }

    /**
     * 已同意协议则进入应用，否则显示协议弹框
     */
    private void startApp() {
        // Reads the agreement flag on the main thread; if it is set, the hooks run now and the
        // main screen opens 2000 ms later, and if not, the policy dialog must be accepted first.
        SansHandlerUtil.runInMainTheard(new Runnable() {
            @Override
            public void run() {
                boolean agree = AdCoreMmkvUtil.getBoolean("agreementagreed", false);
                if (agree) {

                    onAgree();
                    //数据处理
                    initDataApp();

                    SansHandlerUtil.runInMainTheard(new Runnable() {
                        @Override
                        public void run() {
                            jumpToMain();
                        }
                    }, 2000);
                } else {
                    showPolicyDialog();
                }
            }
        });
    }

    /**
     * Ad callbacks, the polling timer and delayed runnables can all reach this method; the
     * enterMain flag lets only the first call launch the main screen and finish.
     */
    private void jumpToMain() {
        if (!enterMain) {
            enterMain = true;
            //界面跳转
            launchMain();

            finish();
        }
    }

    /**
     * 进入框架
     */
    public abstract void launchMain();

    /**
     * 同意了政策
     */
    public abstract void onAgree();

    /**
     * 初始化app数据
     */
    public abstract void initDataApp();

    /**
     * 初始化视图
     */
    public abstract void initViewApp();

    /**
     * 显示网络提示弹框
     */
    private void showNetDialog() {
        // Avoids stacking a second dialog while one is visible; a dismissed dialog is replaced by
        // a new one.
        if (mNetDialog != null && mNetDialog.isShowing()) {
            return;
        }

        mNetDialog = DialogUtils.createDialog(this, R.layout.dialog_tip_common, 0.9f, 0, Gravity.CENTER);
        mNetDialog.setCanceledOnTouchOutside(false);
        TextView tvCancel = mNetDialog.findViewById(R.id.tv_cancel);
        TextView tvConfirm = mNetDialog.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNetDialog.dismiss();
                finish();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNetDialog.dismiss();
                if (NetWorkUtils.isNetConnected(AdSplashActivity.this)) {
                    // Re-initialises AdCore with the same application and config once the network
                    // returns, then waits 1000 ms before restarting the flow with startOne.
                    AdCore.getInstance().init(AdCore.getInstance().getAdCoreApplication(),
                            AdCore.getInstance().getAdCoreConfig());
                    SansHandlerUtil.runInMainTheard(new Runnable() {
                        @Override
                        public void run() {
                            startOne();
                        }
                    }, 1000);
                } else {
                    showNetDialog();
                }
            }
        });
    }

    /**
     * 显示协议提示弹框
     */
    private void showPolicyDialog() {
        // The dialog is built at most once per activity; after it has been created, later calls
        // return even if it was dismissed.
        if (policyDialog != null) {
            return;
        }
        policyDialog = DialogUtils.createDialog(this, R.layout.dialog_agreement, 0.9f, 0, Gravity.CENTER);
        policyDialog.setCanceledOnTouchOutside(false);
        TextView butagreement = policyDialog.findViewById(R.id.but_agreement);
        View llcAgree = policyDialog.findViewById(R.id.llcAgree);
        View tvDisagree = policyDialog.findViewById(R.id.tvDisagree);
        // Consumes every key, including back, so the dialog can only be closed through agree or
        // disagree.
        policyDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.agreement_dialog_context4));

        // 创建一个 ClickableSpan 来处理点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //处理点击事件
                Intent intent = new Intent(AdSplashActivity.this, AgreementActivity.class);
                intent.putExtra("app_agreement", 1);
                AdSplashActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_26acfe));
                ds.setUnderlineText(false);
            }
        };
        // 创建一个 ClickableSpan 来处理点击事件
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //处理点击事件
                Intent intent = new Intent(AdSplashActivity.this, AgreementActivity.class);
                intent.putExtra("app_agreement", 2);
                AdSplashActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_26acfe));
                ds.setUnderlineText(false);
            }
        };

        // The spans cover characters 5–10 and 12–17 of the string resource (end index exclusive),
        // so the resource must be at least 18 characters long and the links must sit at those
        // positions; extras 1 and 2 choose which agreement AgreementActivity loads.
        spannableString.setSpan(clickableSpan1, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        butagreement.setText(spannableString);
        butagreement.setMovementMethod(LinkMovementMethod.getInstance());

        // Each motion event of the gesture on the agree area (down, moves, up) passes through
        // here; returning true at the end keeps the view receiving the rest of the gesture after
        // ACTION_DOWN.
        llcAgree.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AdCoreLogUtil.e("AdCore", "onTouch-llcAgree------------>");
                //初始化数据
                SdkInitComManager.initHCheck();
                //HCheck feedEvent
                String json = HCheck.getInstance().feedEvent(event);

                //收集到返回值进行风控处理
                if (!TextUtils.isEmpty(json) && TextUtils.isEmpty(AppConfig.hCheckJson)) {
                    AppConfig.hCheckJson = json;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        //异常分数
                        double ts = jsonObject.getDouble("ts");
                        AdCoreLogUtil.e("AdCore", "Splash-llcAgree-ts----------->" + ts);
                        //直接屏蔽
                        if (ts < 4) {
                            AdCoreMmkvUtil.setInt("riskstate", 3);
                        }
                        if (ts >= 4 && ts < 5) {
                            String em = AdCoreMmkvUtil.getString("em", "0");
                            try {
                                int emInt = Integer.parseInt(em);
                                if (emInt > 0 && emInt < 500) {
                                    AdCoreMmkvUtil.setInt("riskstate", 3);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (ts >= 5 && ts < 7) {
                            // For scores from 5 up to 7, the device checks run in order and the
                            // first match sets riskstate to 3 and sends one app log carrying that
                            // check's event name and the score.
                            if (RootUtil.isOpenDevelopmentSetting(AdCore.getInstance().getAdCoreContext())) {
                                AdCoreLogUtil.e("AdCore", "Splash-llcAgree-Develop------------>");
                                AdCoreMmkvUtil.setInt("riskstate", 3);
                                LogManager.sendAppLog(AppLogType.tsdp.getEventName(), "S1", "1", "" + ts);
                            } else if (RootUtil.isDeviceRooted()) {
                                AdCoreLogUtil.e("AdCore", "Splash-llcAgree-Root------------>");
                                AdCoreMmkvUtil.setInt("riskstate", 3);
                                LogManager.sendAppLog(AppLogType.tsrt.getEventName(), "S1", "1", "" + ts);
                            } else if (RootUtil.isUSBDebugSetting(AdCore.getInstance().getAdCoreContext())) {
                                AdCoreLogUtil.e("AdCore", "Splash-llcAgree-USB------------>");
                                AdCoreMmkvUtil.setInt("riskstate", 3);
                                LogManager.sendAppLog(AppLogType.tsud.getEventName(), "S1", "1", "" + ts);
                            } else if (PhoneCheckUtils.checkEmulator(AdCore.getInstance().getAdCoreContext())) {
                                AdCoreLogUtil.e("AdCore", "Splash-llcAgree-Emulator------------>");
                                AdCoreMmkvUtil.setInt("riskstate", 3);
                                LogManager.sendAppLog(AppLogType.tset.getEventName(), "S1", "1", "" + ts);
                            } else if (RootUtil.isAdbd(AdCore.getInstance().getAdCoreContext())) {
                                AdCoreLogUtil.e("AdCore", "Splash-llcAgree-Adbd------------>");
                                AdCoreMmkvUtil.setInt("riskstate", 3);
                                LogManager.sendAppLog(AppLogType.tsad.getEventName(), "S1", "1", "" + ts);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                AdCoreLogUtil.e("AdCore", "onTouch-llcAgree-json----------->" + json);
                // Agreement is committed only on release, so a press that only moves or is
                // cancelled does not count as agreeing.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //同意
                    AdCoreMmkvUtil.setBoolean("agreementagreed", true);
                    // The agreement flag is persisted first so later launches of startApp skip the
                    // dialog; the main screen then opens after 2000 ms while the progress
                    // animation runs.
                    SdkInitComManager.init(true);
                    onAgree();
                    //数据处理
                    initDataApp();

                    SansHandlerUtil.runInMainTheard(new Runnable() {
                        @Override
                        public void run() {
                            jumpToMain();
                        }
                    }, 2000);
                    startLoading();
                    policyDialog.dismiss();
                }
                return true;
            }
        });

        tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                policyDialog.dismiss();
                // Flutter-hosted apps end the whole process, while other apps only finish this
                // activity.
                if (AdCore.getInstance().getAdCoreConfig().appInfoProvider.isFlutter) {
                    System.exit(0);
                } else {
                    finish();
                }

            }
        });
    }

    /**
     * 开屏&原生广告加载
     */
    private void doSplash() {
        //按配置概率决定是否双开屏
        SansHandlerUtil.runInMainTheard(new Runnable() {
            @Override
            public void run() {
                // doubleSplash is scaled against a draw from 0 to 9999; for example, a value of 30
                // gives 3000, so about 30% of launches load two splash ads in a row.
                int doubleSplash = AppConfigUtil.getAppConfig().doubleSplash * 100;
                int randomInt = new Random().nextInt(10000);
                if (randomInt < doubleSplash) {
                    //双开屏
                    loadSplash(true);
                } else {
                    //单开屏
                    loadSplash(false);
                }
            }
        });
    }

    /**
     * 开屏请求
     */
    private void loadSplash(boolean isDouble) {
        AdCoreLogUtil.e("AdCore", "loadSplash------------->");
        // Without a splash container there is nowhere to show the ad, so the flow skips straight
        // to the main screen.
        if (splashAdView == null) {
            jumpToMain();
            return;
        }
        ADCommonManager.getInstance().oneKeyLoadSplash(AdSplashActivity.this, splashAdView.findSplashContainer(), new SplashCallback() {
            @Override
            public void adShow() {
                AdCoreLogUtil.e("AdCore", "loadSplash-adShow------------>");
                isAdShow = true;
                // In double mode the native load waits for the second, single splash, so it is
                // requested only once per launch.
                if (!isDouble) {
                    ADCommonManager.getInstance().oneKeyLoadNative(AdSplashActivity.this, 3, null);
                }
            }

            @Override
            public void adClick() {

            }

            @Override
            public void adClose() {
                AdCoreLogUtil.e("AdCore", "loadSplash-adClose------------>");
                // Closing the first of a double splash loads a second, single one; only a single
                // splash's close leads on to the main screen.
                if (isDouble) {
                    loadSplash(false);
                } else {
                    jumpToMain();
                }
            }

            @Override
            public void adLoaded() {
                AdCoreLogUtil.e("AdCore", "loadSplash-adLoaded------------>");
            }

            @Override
            public void adLoadedFail() {
                // A failed load never leaves the user waiting; it goes straight to the main
                // screen.
                AdCoreLogUtil.e("AdCore", "loadSplash-adLoadedFail------------>");
                jumpToMain();
            }
        });
    }

    /**
     * 提前加载开屏和原生
     */
    private void preloadAd() {
        if (!isAdPreload) {
            isAdPreload = true;
            // Loads a splash with no container and no callback so that mSplashAd can become ready
            // for the polling timer; the native load follows 300 ms later.
            ADCommonManager.getInstance().oneKeyLoadSplash(this, null, null);
            SansHandlerUtil.runInMainTheard(new Runnable() {
                @Override
                public void run() {
                    ADCommonManager.getInstance().oneKeyLoadNative(AdSplashActivity.this, 3, null);
                }
            }, 300);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on this screen, so the user cannot leave the splash with it; other keys
        // keep their default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Stops the animation, dialogs and timers so that nothing calls back into a destroyed
        // activity.
        super.onDestroy();
        if (splashAdView != null) {
            splashAdView.cancelProgressAnimation();
            splashAdView.removeAllViewsInContainer();
        }
        if (mNetDialog != null) {
            mNetDialog.dismiss();
        }
        if (policyDialog != null) {
            policyDialog.dismiss();
        }
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
        if (splashLoadTimer != null) {
            splashLoadTimer.cancel();
            splashLoadTimer = null;
        }
    }

}
