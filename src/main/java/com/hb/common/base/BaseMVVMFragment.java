package com.hb.common.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.hb.common.viewmodel.BaseViewModel;

public abstract class BaseMVVMFragment<VB extends ViewBinding, VM extends BaseViewModel<?>>
        extends BaseFragment<VB> {

    /**
     * 创建ViewModel实例
     */
    public abstract BaseViewModel createViewModel();

    /**
     * 监听ViewModel中的LiveData
     */
    public abstract void observeViewModel();

    /**
     * hostActivity is set in onAttach, which runs before onViewCreated calls this. The provider is
     * scoped to this fragment.
     */
    @Override
    public final void initParam() {
        // 创建 ViewModelProvider（作用域为当前 Fragment）
        ViewModelProvider vmProvider = new ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(hostActivity.getApplication())
        );

        // 交由子类创建 ViewModel 实例
        BaseViewModel<?> viewModel = createViewModel();

        // 观察 ViewModel 中的 LiveData
        observeViewModel();
    }
}
