package com.hb.common.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.R;
import com.hjq.bar.TitleBar;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import com.hjq.bar.OnTitleBarListener;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础Activity类 - 所有Activity的基类
 * 功能：
 * 1. 提供统一的Activity生命周期管理
 * 2. 集成EventBus事件总线功能
 * 3. 集成Handler支持主线程消息处理
 * 4. 提供ViewBinding支持
 * 5. 统一的参数初始化流程
 */
public abstract class BaseActivity<VB extends ViewBinding>
        extends AppCompatActivity
        implements CommonUiHelper, Consumer<Disposable>, OnTitleBarListener {

    protected VB mBinding;
    /**
     * 主线程Handler，用于在UI线程执行任务
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * RxJava订阅管理容器
     */
    protected CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void accept(Disposable disposable) throws Throwable {
        // Subscriptions handed in here live until onDestroy clears them.
        mDisposables.add(disposable);
    }

    /**
     * 简单的Activity跳转
     */
    public void startActivity(@NonNull Class<?> clazz) {
        startActivity(clazz, null);
    }

    /**
     * 带ActivityResult回调的Activity跳转
     */
    public void startActivity(@NonNull Class<?> clazz, int code) {
        startActivity(clazz, code, null);
    }

    public void startActivity(@NonNull Class<?> clazz, int code, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (null != bundle)
            intent.putExtras(bundle);
        // Starts for a result, so the outcome returns to onActivityResult with this code.
        startActivityForResult(intent, code);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (null != bundle)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    public abstract ViewBinding getViewBinding();

    private TitleBar titleBar = null;
    private ImmersionBar immersionBar = null;

    /**
     * 是否开启EventBus
     */
    public boolean eventBusEnable() {
        return false;
    }

    /**
     * 事件处理回调
     */
    public void postEvent(Object event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull Object event) {
        // Registration in onCreate and unregistration in onDestroy both depend on eventBusEnable,
        // so it must return the same value for the whole life of the activity.
        if (eventBusEnable())
            postEvent(event);
    }

    /**
     * 是否开启状态栏 , 默认开启
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 状态栏字体是否为深色 ,默认深色
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }

    ;

    /**
     * 返回标题栏
     */
    @Nullable
    public TitleBar getTitleBar() {
        // Cached only once found. While no TitleBar exists, every call searches the view tree
        // again.
        if (null == titleBar) {
            titleBar = findTitleBar((ViewGroup) findViewById(Window.ID_ANDROID_CONTENT));
        }
        return titleBar;
    }

    public ImmersionBar getStatusBarConfig() {
        // Built once and then reused, so isStatusBarDarkFont is read only on the first call. The
        // status bar colour is set to white.
        if (null == immersionBar) {
            ImmersionBar bar = ImmersionBar.with(this);
            bar.statusBarDarkFont(isStatusBarDarkFont());
            int color = ContextCompat.getColor(this, com.hb.common.R.color.color_white);
            bar.statusBarColorInt(color);
            bar.autoDarkModeEnable(true);
            immersionBar = bar;
        }
        return immersionBar;
    }


    /**
     * Depth-first search in child order that returns the first TitleBar found. Returns null when
     * viewGroup is null or no TitleBar exists.
     */
    public static TitleBar findTitleBar(ViewGroup viewGroup) {
        TitleBar titleBar = null;
        if (null == viewGroup)
            return titleBar;

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof TitleBar) {
                titleBar = (TitleBar) viewGroup.getChildAt(i);
                break;
            } else if (view instanceof ViewGroup) {
                titleBar = findTitleBar((ViewGroup) view);
                if (null != titleBar)
                    break;
            }

        }
        return titleBar;
    }

    public void setTitle(String title) {
        if (null != getTitleBar()) {
            getTitleBar().getTitleView().setText(title);
        }
    }

    // ✅ 隐藏底部导航栏
    public void hideNavigationBarOnly() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat insetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (insetsController != null) {
            insetsController.hide(WindowInsetsCompat.Type.navigationBars());
            insetsController.setSystemBarsBehavior(
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            insetsController.show(WindowInsetsCompat.Type.statusBars());
        }
    }

    /**
     * Applies the navigation bar's bottom inset as the bottom margin of the binding root.
     * Returning CONSUMED stops child views from receiving insets. The root's layout params must be
     * MarginLayoutParams, or the cast throws.
     */
    public static WindowInsetsCompat applyWindowInsets(BaseActivity activity, WindowInsetsCompat windowInsets) {
        int statusHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        int bottomHeight = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        int ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        View content = activity.mBinding.getRoot();
        if (null != content) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
            params.bottomMargin = bottomHeight;
            content.setLayoutParams(params);
        }
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        /** 设置根布局 */
        mBinding = (VB) getViewBinding();
        setContentView(mBinding.getRoot());
        // Route parameters are injected before initParam, so subclasses can read them there.
        ARouter.getInstance().inject(this);// 注入路由参数
        if (eventBusEnable())
            EventBus.getDefault().register(this);
        initCommonView();
        initParam();
        TitleBar titleBar = getTitleBar();
        if (null != titleBar) {
            // Clicks on the title bar's views are routed back to this activity, for example to
            // onLeftClick.
            titleBar.setOnTitleBarListener(this);
        }
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            if (null != titleBar) {
                // 为标题栏顶部留出状态栏高度
                View[] views = {titleBar};
                int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
                // A negative height is clamped to 0.
                if (statusBarHeight < 0) {
                    statusBarHeight = 0;
                }
                View view = views[0];
                if (null != view) {
                    // The tag records the height already added, so a repeat run only adds the
                    // difference. For example, tag 0 and a 24 px status bar on a 48 px bar gives
                    // height 72 and top padding +24. A later run with 24 changes nothing.
                    Integer appliedHeight = (Integer) view.getTag(R.id.immersion_fits_layout_overlap);
                    if (null == appliedHeight) {
                        appliedHeight = 0;
                    }
                    if (appliedHeight.intValue() != statusBarHeight) {
                        view.setTag(R.id.immersion_fits_layout_overlap, Integer.valueOf(statusBarHeight));
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (null == layoutParams) {
                            layoutParams = new ViewGroup.LayoutParams(-1, -2);
                        }
                        int height = layoutParams.height;
                        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. Those cannot simply be
                        // increased, so the adjustment is posted to run after layout.
                        if (height != -2 && height != -1) {
                            layoutParams.height = statusBarHeight - appliedHeight.intValue() + height;
                            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight - appliedHeight.intValue(),
                                    view.getPaddingRight(), view.getPaddingBottom());
                            view.setLayoutParams(layoutParams);
                        } else {
                            // As ImmersionBar.setTitleBar does: the measured height grows by
                            // the status bar height once the view is laid out.
                            final ViewGroup.LayoutParams finalLayoutParams = layoutParams;
                            final int fixHeight = statusBarHeight;
                            final int fitsHeight = appliedHeight;
                            view.post(() -> {
                                finalLayoutParams.height = view.getHeight() + fixHeight - fitsHeight;
                                view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + fixHeight - fitsHeight,
                                        view.getPaddingRight(), view.getPaddingBottom());
                                view.setLayoutParams(finalLayoutParams);
                            });
                        }
                    }
                }
            }
        }
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (view, windowInsets) -> applyWindowInsets(this, windowInsets));
        // initView, initData and initListener run in this order, after the title bar and insets
        // are set up.
        initView();
        initData();
        initListener();
        /* ---------------------------------------友盟统计-开始-------------------------------------- */
        MobclickAgent.onPageStart(getLocalClassName());
        /* ---------------------------------------友盟统计-结束-------------------------------------- */
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        this.onBackPressed();
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delay) {
        if (null == mHandler) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.postDelayed(runnable, delay);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        if (eventBusEnable())
            EventBus.getDefault().unregister(this);
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        mDisposables.clear();
    }
}
