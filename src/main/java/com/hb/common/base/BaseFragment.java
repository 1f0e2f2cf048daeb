package com.hb.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Base fragment that keeps its root view across view recreation and runs setup only for the first
 * view.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements CommonUiHelper, Consumer {

    public ViewBinding binding;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final CompositeDisposable disposables = new CompositeDisposable();
    public View rootView; // binding 的 root view
    public Activity hostActivity; // 宿主 Activity
    public boolean viewReused; // 标记 rootView 是否被复用
    public boolean pendingInit = true; // 标记 initView/initData 是否需要执行

    /**
     * Fragment 附加 Activity
     */
    @Override
    public final void onAttach(@NonNull android.app.Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public final void accept(Object o) {
        Disposable disposable = (Disposable) o;
        disposables.add(disposable);
    }

    /**
     * 创建视图
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the view is recreated, the earlier root is detached from its old parent and
        // returned again, because a view can have only one parent. The binding is created only
        // once.
        viewReused = rootView != null;
        if (viewReused) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            binding = createBinding();
            rootView = binding.getRoot();
        }
        return rootView;
    }

    /**
     * 创建 ViewBinding（子类实现，负责 inflate）
     */
    public abstract ViewBinding createBinding();

    /**
     * 视图创建完成
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initParam runs only for a freshly created view.
        if (!viewReused) initParam();
    }

    //--------------------- Fragment 生命周期 ---------------------

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // initView and initData run on the first resume only. pendingInit is cleared in every
        // case, so reused views and later resumes skip them.
        if (!viewReused && pendingInit) {
            initView();
            initData();
        }
        pendingInit = false; // 防止重复执行
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The handler and subscriptions are cleared in onDestroy, not onDestroyView. They outlive
        // a destroyed view for as long as the fragment stays.
        mainHandler.removeCallbacksAndMessages(null);
        disposables.clear();
    }

    // --------------------- EventBus ---------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
    }

}
