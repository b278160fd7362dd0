/*
 * Shows the IP zone list in a single batch. `loadData` reads an element from `ApiUtils` and, if
 * present, asks `TwoDimensionViewModel` to load "ip" data from its URL, page 1. Each non-null
 * `ipZoneLiveData` emission goes to the adapter with no further pages, and load-more is turned
 * off.
 */
package com.minolor.main.ui.shop.sort;

import androidx.lifecycle.Observer;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.data.model.Element;
import com.minolor.main.data.bean.IpZoneBean;
import com.minolor.main.ui.adapter.IpZoneAdapter;
import com.minolor.main.ui.shop.viewmodel.TwoDimensionViewModel;
import com.minolor.main.utils.base.common.page.BaseRVFragment;
import com.minolor.main.utils.data.ApiUtils;
import com.solvolix.main.databinding.ActivityIpZoneBinding;

import java.util.List;

public class IpZoneFragment extends BaseRVFragment<IpZoneBean, ActivityIpZoneBinding, TwoDimensionViewModel> {
    @Override
    public void initObserver() {
        // The observer is added only if the live data exists when observers are set up.
        if (mViewModel.ipZoneLiveData !=null){
            mViewModel.ipZoneLiveData.observe(this,(Observer<List<IpZoneBean>>)this::onIpListLoaded);
        }

    }

    private void onIpListLoaded(List<IpZoneBean> list) {
        if (list !=null){
            // Each emission is treated as the whole list, so `hasMore` is always false.
            onLoad(false,list);
        }
    }

    @Override
    public void loadData(int page) {
        Element onlineData = ApiUtils.INSTANCE.getIPData();
        // With no element from `ApiUtils`, no request is made and the list stays empty.
        if (onlineData != null) {
            mViewModel.loadData("ip", onlineData.getUrl(), 1);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492902;
    }

    @Override
    public boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // The adapter gets the view model so its items can act through it.
        return new IpZoneAdapter(mViewModel);
    }
}
