/*
 * Extends the base contract for list screens: a presenter loads a list from string parameters and
 * reports back through onLoad or onLoadError.
 */
package com.minolor.main.utils.list;

import java.util.List;
import java.util.Map;

/**
 * MVP RecyclerView interface
 */
public interface BaseRVContract {
    
    /**
     * RecyclerView View
     */
    interface IView<T> extends BaseContract.IBaseView {
        /**
         * Because IView extends IBaseView, list views also need every base callback.
         */
        void onLoad(boolean isRefresh, List<T> result);
        
        void onLoadError(int code, String msg);
    }
    
    /**
     * RecyclerView Presenter
     */
    interface IPresenter {
        void loadList(Map<String, String> params);
    }
}
