package com.hb.common.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.hb.common.viewmodel.BaseViewModel;

/**
 * MVVM架构Activity基类
 * 功能：在BaseActivity基础上集成ViewModel支持
 * 自动完成：
 * 1. ViewModel的创建(createViewModel)
 * 2. LiveData的监听(observeViewModel)
 *
 * 使用方式：
 * 1. 继承此类
 * 2. 实现createViewModel()和observeViewModel()方法
 */
public abstract class BaseMVVMActivity<VB extends ViewBinding, VM extends BaseViewModel<?>>
        extends BaseActivity<VB> {

    /**
     * 创建ViewModel实例
     * 子类必须实现此方法来提供具体的ViewModel实例
     */
    public abstract BaseViewModel createViewModel();

    /**
     * 监听ViewModel中的LiveData
     * 子类必须实现此方法来处理数据变化
     */
    public abstract void observeViewModel();

    /**
     * 重写初始化参数方法，集成ViewModel初始化逻辑
     * 注意：final修饰确保不会被子类重写
     */
    @Override
    public final void initParam() {
        // 获取ViewModelProvider
        ViewModelProvider viewModelProvider = new ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
        );
        // 创建ViewModel
        BaseViewModel<?> viewModel = createViewModel();

        // 观察ViewModel中的LiveData
        observeViewModel();
    }
}
