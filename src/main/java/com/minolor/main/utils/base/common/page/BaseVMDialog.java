/*
 * Dialog fragment that inflates a data-binding layout and takes its ViewModel from the host
 * activity's scope through ViewModelScope. onCreateView finds the toolbar, title and background
 * views, then runs the init hooks in a fixed order. Any exception is logged, and the root is still
 * returned.
 */
package com.minolor.main.utils.base.common.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.minolor.main.utils.NLog;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.base.common.viewmodel.ViewModelScope;
import com.solvolix.main.R;

import java.lang.reflect.ParameterizedType;

public abstract class BaseVMDialog<T extends ViewDataBinding,V extends BaseViewModel> extends BaseDialogFragment {

    public T mBinding;
    public V mViewModel;
    private final ViewModelScope mViewModelScope = new ViewModelScope();
    /**
     * requireActivity() must return an AppCompatActivity, or the cast throws.
     */
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
         return mViewModelScope.getActivityScopeViewModel((AppCompatActivity) requireActivity(), modelClass);
    }

    public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        return mViewModelScope.getFragmentScopeViewModel(this, modelClass);
    }

    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        return mViewModelScope.getApplicationScopeViewModel(modelClass);
    }

    public Class<V> getTClass(){
        // Index 1 because V is this class's second type parameter; the concrete dialog must extend
        // this class directly with concrete type arguments.
        Class<V>  tClass = (Class<V> )((ParameterizedType)(getClass().getGenericSuperclass())).getActualTypeArguments()[1];
        return tClass;
    }

    public void initViewModelAndVariable(){
        // The ViewModel comes from the activity-scope lookup, keyed by the class resolved from the
        // type argument.
        mViewModel = getActivityScopeViewModel(getTClass());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);

        // The ViewModel is set before initViews and initData so they can use it; an exception
        // skips the remaining steps, but the inflated root is still returned.
        try{
            View root = mBinding.getRoot();
            mToolbar = (Toolbar) root.findViewById(R.id.toolbar);
            mToolbarTitle = (TextView) root.findViewById(R.id.toolbar_title);
            dialogBg = root.findViewById(R.id.dialogBg);
            initViewModelAndVariable();
            initCancel();
            initViews();
            initData();
            initDialogBgClick();
        }catch (Exception e){
            e.printStackTrace();
            NLog.e(e);
            NLog.e(e.getMessage());
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mViewModel != null){
            // Detaches the ViewModel from this dialog's lifecycle.
            getLifecycle().removeObserver(mViewModel);
        }
    }
}
