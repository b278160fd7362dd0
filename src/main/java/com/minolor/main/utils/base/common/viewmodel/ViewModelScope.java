package com.minolor.main.utils.base.common.viewmodel;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.minolor.main.utils.Utils;

/**
 * Hands out view models scoped to a fragment, an activity or the whole application. Application
 * scoped models live in one store for the process, so every page gets the same instance.
 */
public class ViewModelScope {

    private static final ViewModelStore APPLICATION_STORE = new ViewModelStore();

    public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Fragment fragment, @NonNull Class<T> modelClass) {
        return new ViewModelProvider(fragment).get(modelClass);
    }

    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull AppCompatActivity activity, @NonNull Class<T> modelClass) {
        return new ViewModelProvider(activity).get(modelClass);
    }

    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(APPLICATION_STORE,
                ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())).get(modelClass);
    }
}
