/*
 * Data-binding base fragment: onCreateView inflates the layout through DataBindingUtil, binds the
 * view lifecycle owner, resolves the view model and runs the setup hooks, then returns the binding
 * root. The view model class comes from the second generic argument of the subclass, and
 * isFragmentVM picks fragment or activity scope. EventBus registration happens once per view when
 * isRegisterEventBus is overridden to return true, and onDestroyView unbinds the binding and
 * unregisters from EventBus, so each view creation pairs with one teardown.
 */
package com.minolor.main.utils.base.common.page;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.minolor.main.utils.NLog;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.base.common.viewmodel.ViewModelScope;
import com.minolor.main.utils.data.DataUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;

/**
 * 创建目的：BaseDataBinding 的Fragment实现
 */

public abstract class BaseBDFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {
    public T mBinding;
    public V mViewModel;

    public FragmentActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity is kept from onAttach onward; getApplicationContext depends on it.
        this.mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mBinding.setLifecycleOwner(this);
        // Unlike the activity base, initView runs before initData here. An exception in any hook
        // is logged, the remaining hooks are skipped, and the root is still returned.
        try {
            initViewModelAndVariable();
            initImmersionBar();
            initView();
            initData();
            initObserver();
            initListener();
            handEventBugs();
        } catch (Exception exception) {
            NLog.e(exception);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The lifecycle owner is cleared and the binding unbound before the reference is dropped,
        // so no bound views outlive the fragment's view.
        mBinding.setLifecycleOwner(null);
        mBinding.unbind();
        mBinding = null;
        unregisterEventBus();
    }

    public void initViewModelAndVariable() {
        // With the default false the view model comes from the host activity's scope; overriding
        // isFragmentVM to return true gives the fragment its own scope.
        mViewModel = isFragmentVM() ? getFragmentScopeViewModel(getTClass()) : getActivityScopeViewModel(getTClass());
    }

    /**
     * Same lookup as in the activity base: index 1 of the direct superclass's type arguments, so
     * the subclass must extend this class directly with concrete types.
     */
    public Class<V> getTClass() {
        //noinspection unchecked
        return ((Class<V>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1]);
    }

    // 页面活动范围内的ViewModel
    private final ViewModelScope mViewModelScope = new ViewModelScope();

    // 片段范围内的ViewModel
    public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        return mViewModelScope.getFragmentScopeViewModel(this, modelClass);
    }

    // Activity范围内的ViewModel
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        // The cast requires the host activity to be an AppCompatActivity.
        return mViewModelScope.getActivityScopeViewModel((AppCompatActivity) requireActivity(), modelClass);
    }

    public Context getApplicationContext() {
        return mActivity.getApplicationContext();
    }

    // 应用活动范围内的ViewModel
    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        return mViewModelScope.getApplicationScopeViewModel(modelClass);
    }

    // 是否使用Fragment域内的ViewModel,默认false
    public boolean isFragmentVM() {
        return false;
    }

    public void initData() {
    }

    public void initImmersionBar() {
    }

    public abstract void initView();

    public abstract void initObserver();

    public abstract void initListener();

    public abstract @LayoutRes
    int getLayoutId();

    /**
     * EventBus
     */
    // 未注册时注册EventBus
    public void handEventBugs() {
        // Only attempted when isRegisterEventBus is overridden to return true and EventBus.getDefault().isRegistered(this)
        // is false.
        if (EventBus.getDefault() != null && isRegisterEventBus()) {
            // The isRegistered check stops a second register call when the view is created again,
            // for example on return from the back stack, because EventBus throws on registering
            // the same subscriber twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                Log.e("测试","EventBugs注册" + this.getClass().getSimpleName());
                EventBus.getDefault().register(this);
            }
        }
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    public void unregisterEventBus() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 是否登录判断
     */
    public Boolean isLogin() {
        return DataUtils.INSTANCE.isLogin();
    }
}
