/*
 * Declares the presenter and view contracts for MVP screens. A presenter exposes only loadData,
 * while a view bundles the loading, waiting and progress-bar callbacks.
 */
package com.minolor.main.utils.list;

import androidx.annotation.StringRes;

/**
 * Basic MVP mode.
 */
public interface BaseContract {
    
    /**
     * Start lazy load data.
     */
    interface IBasePresenter {
        void loadData();
    }
    
    /**
     * Implementing IBaseView means supplying every method of the four parent interfaces;
     * IBaseLifecycleView itself adds none.
     */
    interface IBaseView extends IBaseLoadingView, IBaseWaitingView, IBaseLifecycleView, IBaseProgressBarView {
    }
    
    interface IBaseLifecycleView {
    }
    
    /**
     * Base loading view.
     */
    interface IBaseLoadingView {
        void showLoading();
        
        void hideLoading();
        
        void showNetError();
        
        void showNoData();
        
        void showNoLogin(int code);
    }
    
    /**
     * Base waiting view.
     */
    interface IBaseWaitingView {
        void showWaiting(@StringRes int message, boolean cancel);
        
        void showWaiting(String message, boolean cancel);
        
        void stopWaiting();
    }
    
    /**
     * Base progress bar view.
     */
    interface IBaseProgressBarView {
        void showProgressBar();
        
        void hideProgressBar();
    }
}
