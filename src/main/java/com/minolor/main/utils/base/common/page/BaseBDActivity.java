/*
 * Data-binding base activity that runs inside BaseActivity's createInit: it sets the content view
 * through DataBindingUtil, binds the lifecycle owner, resolves the view model, then calls the
 * setup hooks in a fixed order. The view model class is read from the second generic argument of
 * the subclass's declaration. On destroy it unbinds and drops the binding and unregisters this
 * activity from the default EventBus; registration is left to subclasses through registerEventBus.
 */
package com.minolor.main.utils.base.common.page;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.base.common.viewmodel.ViewModelScope;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;

/**
 * 创建目的：BaseDataBinding 的 Activity 实现
 */

public abstract class BaseBDActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity {
    public T mBinding;
    public V mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
        unregisterEventBus();
    }

    @Override
    public void createInit() {
        Log.d("BaseBDActivity", "createInit");
        // Runs from BaseActivity.onCreate after super.onCreate, inside that method's try and
        // catch, so any exception here or in a hook is logged and the remaining hooks are skipped.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mBinding.setLifecycleOwner(this);
        // The view model is resolved before the hooks, so initData, initView and the later hooks
        // can use mViewModel.
        initViewModelAndVariable();

        initImmersionBar();
        initData();
        initView();
        initObserver();
        initListener();
        initLogicProcess();
    }

    public void initImmersionBar() {
    }

    public void initViewModelAndVariable() {
        mViewModel = getActivityScopeViewModel(getTClass());
    }

    /**
     * Reads the second type argument of the direct superclass. Example: a class declared as
     * extends BaseBDActivity<ActivityMainBinding, MainViewModel> yields MainViewModel.class. The
     * subclass must extend this class directly with concrete type arguments, otherwise the casts
     * fail.
     */
    public Class<V> getTClass() {
        //noinspection unchecked
        return ((Class<V>)((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1]);
    }

    // 页面活动范围内的ViewModel
    private final ViewModelScope mViewModelScope = new ViewModelScope();

    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        return mViewModelScope.getActivityScopeViewModel(this, modelClass);
    }

    // 应用活动范围内的ViewModel
    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        return mViewModelScope.getApplicationScopeViewModel(modelClass);
    }

    public void initData() {
    }

    public abstract void initView();

    public abstract void initObserver();

    public abstract void initListener();

    public void initLogicProcess() {
    }

    public abstract @LayoutRes
    int getLayoutId();

    /**
     * EventBus
     */
    public void registerEventBus() {
        // Subclasses that handle EventBus events call this themselves; onDestroy always calls the
        // matching unregister.
        handEventBugs(true);
    }

    private void handEventBugs(boolean isRegister) {
        if (EventBus.getDefault() != null) {
            if (isRegister)
                EventBus.getDefault().register(this);
            else
                EventBus.getDefault().unregister(this);
        }
    }

    public void unregisterEventBus() {
        handEventBugs(false);
    }
}
