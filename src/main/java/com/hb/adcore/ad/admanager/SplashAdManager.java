/*
 * Loads, shows and recycles one CSJ splash ad through a singleton that every caller shares. loadAd
 * either shows an already-loaded ad that passes isSplashCrash or asks the SDK for a new one, and
 * the SDK's render-success callback then calls showAd. showAd attaches the ad view to the caller's
 * container and forwards show, click and close events to the SplashCallback. After showing, the ad
 * moves from mSplashAd to mShownSplashAd; when splashAdPreload is 1, a new load starts with no
 * container or callback, so its ad waits in mSplashAd for the next loadAd. release destroys both
 * ads' mediation managers.
 */
package com.hb.adcore.ad.admanager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.hb.adcore.AdCore;
import com.hb.adcore.ad.AdManager;
import com.hb.adcore.manager.LogManager;
import com.hb.adcore.utils.AdCoreLogUtil;
import com.hb.adcore.utils.common.AppConfigUtil;

import java.util.HashMap;
import java.util.Map;

public class SplashAdManager {

    /**
     * Read once when the class is initialised, so AdCore and its config must be set up before
     * SplashAdManager is first touched; every request and log call uses this slot ID.
     */
    public static String splashAdID = AdCore.getInstance().getAdCoreConfig().adInfoProvider.splashAdID;

    /**
     * Loaded ad not yet shown: set on load success, and cleared on render failure and when
     * showSplashAd hands it to mShownSplashAd.
     */
    public CSJSplashAd mSplashAd;
    /**
     * Ad currently on screen, kept only so release can destroy it.
     */
    private CSJSplashAd mShownSplashAd;
    /**
     * Wall-clock milliseconds of the last load success, handed to AdManager.isCrash.
     */
    private long loadTime;

    public int loadAdState;        // 广告加载状态，2-加载失败

    /**
     * Request IDs already logged as clicked, so each request's A3 click log is sent at most once
     * however often the user taps.
     */
    private Map<String, String> clickMap = new HashMap<>();

    private SplashAdManager() {
    }

    /**
     * The instance is built when SplashAdManagerHolder is first initialised, which the JVM does
     * once, so all callers share one set of fields.
     */
    public static SplashAdManager getInstance() {
        return SplashAdManagerHolder.instance;
    }

    public static class SplashAdManagerHolder {
        private static final SplashAdManager instance = new SplashAdManager();

        private SplashAdManagerHolder() {
        }
    }

    /**
     * Starts an SDK load, passing 5000 as the load timeout in milliseconds; it returns silently,
     * with no callback, when the activity is null or finishing or the SDK gives no TTAdNative.
     */
    private void initSplashAd(final Activity context, final FrameLayout mSplashContainer, final SplashCallback callback) {
        if (context == null || context.isFinishing()) {
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        if (mTTAdNative == null)
            return;

        float splashWidthDp = UIUtils.getScreenWidthDp(context);
        int splashWidthPx = UIUtils.getScreenWidthInPx(context);
        int screenHeight = UIUtils.getScreenHeight(context);
        // Multiplying then dividing by 5 keeps the full height: a 2340 px screen gives 2340*5/5f =
        // 2340.0, cast to 2340 px, and the dp size likewise covers the whole screen.
        float splashHeightDp = UIUtils.px2dip(context, screenHeight) * 5f / 5f;
        int splashHeightPx = (int) (screenHeight * 5 / 5f);
        AdCoreLogUtil.e("AdCore_ad", "splashWidthPx------------->" + splashWidthPx
                + "--splashHeightPx--" + splashHeightPx + "--splashWidthDp--" + splashWidthDp + "--splashHeightDp--" + splashHeightDp);

        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashAdID)
                .setImageAcceptedSize(splashWidthPx, splashHeightPx)
                .setExpressViewAcceptedSize(splashWidthDp, splashHeightDp)
                .build();
        //发起广告请求，加载广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                //渲染成功后展示广告
                AdCoreLogUtil.e("AdCore_ad", "SplashAdManager-onSplashRenderSuccess----------->");
                // For preload requests, container and callback are null, so showSplashAd returns
                // at its container check and the ad stays in mSplashAd for a later loadAd.
                showAd(context, mSplashContainer, callback);
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                AdCoreLogUtil.e("AdCore_ad", "SplashAdManager-onSplashLoadFail----------->" + error.getMsg());
                // 2 marks a failed load for callers that read loadAdState.
                loadAdState = 2;
                LogManager.sendAdLog("0", "A4", "4", "Splash", splashAdID);
                if (callback != null)
                    callback.adLoadedFail();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                AdCoreLogUtil.e("AdCore_ad", "SplashAdManager-onSplashRenderFail----------->");
                loadAdState = 2;
                // Drops the ad that failed to render so that isSplashCrash cannot offer it again.
                mSplashAd = null;
                if (callback != null)
                    callback.adLoadedFail();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                AdCoreLogUtil.e("AdCore_ad", "SplashAdManager-onSplashLoadSuccess----------->");
                // Both fields are set before adLoaded fires, so a callback that reacts by calling
                // loadAd already finds this ad.
                loadTime = System.currentTimeMillis();
                mSplashAd = csjSplashAd;
                LogManager.sendAdLog("0", "A5", "4", "Splash", splashAdID);
                if (callback != null)
                    callback.adLoaded();
            }
        }, 5000);
    }

    /**
     * True only when a loaded ad exists, its mediation manager reports ready and AdManager.isCrash
     * accepts loadTime; loadAd then reuses that ad instead of requesting another.
     */
    private boolean isSplashCrash() {
        return mSplashAd != null && mSplashAd.getMediationManager() != null && mSplashAd.getMediationManager().isReady() && AdManager.getInstance().isCrash(loadTime);
    }


    private void showAd(Activity activity, FrameLayout container, SplashCallback callback) {
        showSplashAd(activity, container, callback);
    }

    /**
     * The listener is set before the view is attached so that no event is missed; it returns
     * without any callback when the activity is gone or when there is no ad or no container.
     */
    private void showSplashAd(final Activity activity, final FrameLayout container, final SplashCallback callback) {
        AdCoreLogUtil.e("AdCore_ad", "SplashAdManager-showSplashAd----------->");
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mSplashAd == null || container == null) {
            return;
        }
        AdCoreLogUtil.e("AdCore_ad", "SplashAdManager-showSplashAd-01---------->");
        mSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                AdCoreLogUtil.e("AdCore_ad", "SplashAdManager-onSplashAdShow----------->");
                if (csjSplashAd != null) {
                    MediationBaseManager manager = csjSplashAd.getMediationManager();
                    if (manager != null) {
                        MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                        if (showEcpm != null) {
                            LogManager.sendAdInfoLog("0", "A2", "4", showEcpm, "Splash", splashAdID);
                        }
                    }
                }
                if (callback != null) {
                    callback.adShow();
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                if (csjSplashAd != null) {
                    MediationBaseManager manager = csjSplashAd.getMediationManager();
                    if (manager != null) {
                        MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                        // Clicks without a request ID still reach the callback but are never
                        // logged.
                        if (showEcpm != null && !TextUtils.isEmpty(showEcpm.getRequestId())) {
                            String s = clickMap.get(showEcpm.getRequestId());
                            if (TextUtils.isEmpty(s)) {
                                clickMap.put(showEcpm.getRequestId(), "1");
                                LogManager.sendAdInfoLog("0", "A3", "4", showEcpm, "Splash", splashAdID);
                            }
                        }
                    }
                }
                if (callback != null) {
                    callback.adClick();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                AdCoreLogUtil.e("AdCore_ad", "SplashAdManager-onSplashAdClose----------->");
                if (callback != null) {
                    callback.adClose();
                }
            }
        });

        View splashView = mSplashAd.getSplashView();
        if (splashView != null) {
            AdCoreLogUtil.e("AdCore_ad", "SplashAdManager-splashView---------->");
            // The view is detached from any old parent first because a View can have only one
            // parent; removeAllViews then clears whatever the container held.
            UIUtils.removeFromParent(splashView);
            container.removeAllViews();
            container.addView(splashView);
        } else {
            AdCoreLogUtil.e("AdCore_ad", "SplashAdManager-splashView-adClose---------->");
            // With no view to show, adClose lets the caller carry on as if the ad had ended.
            if (callback != null) {
                callback.adClose();
            }
        }
        // The ad is moved even when it had no view, so a later loadAd never shows it twice.
        mShownSplashAd = mSplashAd;
        mSplashAd = null;
        // With preload on, a fresh request starts at once; mSplashAd is now null, so loadAd takes
        // the initSplashAd branch.
        if (AppConfigUtil.getAppConfig().splashAdPreload == 1) {
            loadAd(activity, null, null);
        }
    }

    public void loadAd(final Activity activity, final FrameLayout container, final SplashCallback callback) {
        if (isSplashCrash()) {
            AdCoreLogUtil.e("AdCore_ad", "SplashAdManager-isSplashCrash----------->");
            showAd(activity, container, callback);
        } else {
            AdCoreLogUtil.e("AdCore_ad", "SplashAdManager-initSplashAd----------->");
            initSplashAd(activity, container, callback);
        }

    }

    /**
     * Destroys the mediation managers of both the pending and the shown ad, then forgets the shown
     * one.
     */
    public void release() {
        if (mSplashAd != null && mSplashAd.getMediationManager() != null) {
            mSplashAd.getMediationManager().destroy();
        }
        if (mShownSplashAd != null && mShownSplashAd.getMediationManager() != null) {
            mShownSplashAd.getMediationManager().destroy();
        }
        mShownSplashAd = null;
    }
}
