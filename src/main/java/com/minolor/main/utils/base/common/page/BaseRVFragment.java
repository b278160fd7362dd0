/*
 * Runs the same paged-list flow for a fragment: the subclass supplies the adapter and
 * loadData(int), and this class wires pull-to-refresh and load-more around them. initView builds
 * the list, the adapter and the refresh switches, then initData starts the first page unless
 * onResume is set to reload. onLoad clears the list on the first page, appends rows, advances the
 * page index when more remain and hides loading after a delay. onLoadError ends the refresh state
 * and sends the code to the login or network-error hook.
 */
package com.minolor.main.utils.base.common.page;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jaredrummler.android.colorpicker.R;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.UIUtils;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.list.BaseRVContract;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import progress.ProgressBarHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * RecyclerView 列表Base 用于请求分页数据列表，下拉刷新，上拉加载
 */
public abstract class BaseRVFragment<T,B extends ViewDataBinding,V extends BaseViewModel> extends BaseBDFragment<B,V>
                    implements BaseRVContract.IView<T> ,OnRefreshListener, OnLoadMoreListener,
                         BaseQuickAdapter.OnItemClickListener,View.OnClickListener{

    /**
     * Next page to request; reset to getFirstPage() on refresh and increased by one in onLoad when
     * hasNext is true.
     */
    public int mIndex;
    /**
     * Rows shown by the adapter, cleared or appended in place by onLoad.
     */
    public List<T> mList;
    public BaseQuickAdapter mAdapter;
    public RecyclerView mRecyclerView;
    public RefreshLayout mRefreshLayout;
    public boolean isFirst = true;

    /**
     * Fetches one page; the result must come back through onLoad or onLoadError.
     */
    public  abstract void loadData(int index);
    public abstract BaseQuickAdapter initAdapter();

    /*数据重载*/
    public boolean isRefreshRepeat(){return false;}

    public boolean showToast(){return true;}

    public boolean isEnableRefresh(){return true;}
    public boolean isEnableLoadMore(){return false;}

    @Override
    public Class<V> getTClass(){
        // Reads the third type argument (V) of the direct generic superclass, so the concrete
        // fragment must extend this class directly with concrete type arguments.
        Class<V>  tClass = (Class<V> )((ParameterizedType)(getClass().getGenericSuperclass())).getActualTypeArguments()[2];
        return tClass;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_base_refresh_load_recycler_with_loading;
    }


    /*初始化视图*/
    @Override
    public void initView() {

        // Looked up by id from the binding root, so the layout must contain both ids.
        mRefreshLayout = mBinding.getRoot().findViewById(R.id.refreshLayout);
        mRecyclerView = mBinding.getRoot().findViewById(R.id.recycler_view);
        initRefreshView();

    }


    @Override
    public void initData(){
        // With reloading on, the first load is left to onResume to avoid fetching page one twice.
        if(!isRefreshRepeat()){//不重复加载首页数据
            showLoading();
            loadData(true);//加载首页数据
        }else{
            showLoading();
        }
    }
    /**
     * Runs from initView before initData, so the adapter and list exist before any load can
     * answer.
     */
    public void initRefreshView() {
        mList = new ArrayList();
        mAdapter = initAdapter();
        mAdapter.submitList(mList);
        mAdapter.setOnItemClickListener(this);
        // RecyclerView divider
        initRecyclerView(mRecyclerView);
        //Refresh layout
        mRefreshLayout.setEnableRefresh(isEnableRefresh());
        // The refresh listener is set only when refresh is enabled.
        if(isEnableRefresh()){
            mRefreshLayout.setOnRefreshListener(this);//设置下拉刷新监听
        }
        mRefreshLayout.setEnableLoadMore(isEnableLoadMore());
        // Load-more and auto load-more share one flag and are off by default.
        if(isEnableLoadMore()){
            mRefreshLayout.setOnLoadMoreListener(this);//设置加载更多监听
            mRefreshLayout.setEnableAutoLoadMore(isEnableLoadMore());
        }
        if(hasHeaderOrFooter()){
            initHeaderAndFooter(mAdapter);
            mRecyclerView.setAdapter(mAdapter);
        }else {
            mRecyclerView.setAdapter(mAdapter);
        }


    }

    public boolean hasHeaderOrFooter() {
        return false;
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // Uses getContext(), so the fragment must be attached when this runs.
        UIUtils.setRecyclerDes(getContext(),recyclerView,isLine());
    }

    public void initHeaderAndFooter(BaseQuickAdapter mAdapter) {
    }

    public  boolean isLine(){
        return false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        NLog.e("下拉刷新");
        // Pull-to-refresh restarts at the first page.
        loadData(true);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page mIndex already points to, as advanced by the previous onLoad.
        loadData(false);

    }



    public boolean isLoading(){
        // True while the refresh layout's state is opening.
        return mRefreshLayout.getState().isOpening;
    }

    /**
     * The hooks below do nothing here; subclasses override them to show states.
     */
    @Override
    public void showNetError() {
    }

    @Override
    public void showNoLogin(int requestCode) {
    }

    @Override
    public void showWaiting(int resId, boolean isOnTouchCancel) {
    }

    @Override
    public void showWaiting(String msg, boolean isOnTouchCancel) {
    }

    @Override
    public void stopWaiting() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showProgressBar() {
        ProgressBarHelper.show(this);
    }

    @Override
    public void hideProgressBar() {
        ProgressBarHelper.hide(this);
    }

    @Override
    public void hideLoading(){
        // Guards against calls before initView has assigned the layout.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showNoData() {
    }

    /*加载完成*/
    public void onLoadFinish() {
        stopWaiting();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }

    /*第一页*/
    public int getFirstPage() {
        return 1;
    }

    /*页长度*/
    public int getPageSize() {
        // Not read by this class; subclasses can use it in their request.
        return 10;
    }

    /**
     * Example: refresh sets mIndex to 1 and asks for page 1; load-more after a hasNext page asks
     * for page 2.
     */
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            mIndex = getFirstPage();
        }
        loadData(mIndex);
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends waiting and the refresh animation when the fragment stops.
        onLoadFinish();
    }



    @Override
    public void onDestroy() {

        super.onDestroy();
        if(mViewModel != null){
            // Detaches the ViewModel from this fragment's lifecycle.
            getLifecycle().removeObserver(mViewModel);
        }
    }

    @Override
    public void onLoad(boolean hasNext, List<T> list) {
        mRefreshLayout.finishRefresh();
        mRecyclerView.setNestedScrollingEnabled(true);
        // Compared before mIndex is incremented, so only a first-page result replaces the rows.
        if (mIndex == getFirstPage()) {
            mList.clear();
        }
        if(list != null){
            mList.addAll(list);
        }
        if(mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
        // Example: page 1 with hasNext moves mIndex to 2; page 2 without hasNext leaves it at 2
        // and shows no-more-data.
        if (!hasNext) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mIndex += 1;
            mRefreshLayout.finishLoadMore();
        }

        if (mList.isEmpty()) {
            // An empty list only disables nested scrolling; this class shows no empty-state view.
            mRecyclerView.setNestedScrollingEnabled(false);
        } else {
           // A new Runnable is posted for each non-empty result, and it hides loading after
           // loadShowTime() milliseconds.
           mRecyclerView.postDelayed(new Runnable() {
               @Override
               public void run() {
                   hideLoading();
               }
           },loadShowTime());
        }
    }


    @Override
    public void onLoadError(int code, String msg){
        mRefreshLayout.finishRefresh();
        // The footer is marked failed only when a later page was being loaded.
        if (mIndex != getFirstPage()) {
            mRefreshLayout.finishLoadMore(false);
        }
        // Codes 402, 403 and 404 go to the login hook; every other code goes to the network-error
        // hook.
        if (code == 403 || code == 402 || code == 404) {
            showNoLogin(code);

        } else {
           showNetError();
        }
    }




    /** 加载完成后延迟隐藏加载状态的时间 */
    public int loadShowTime() {return 0;}

    @Override
    public void onResume() {
        super.onResume();
        // With reloading on, page one is fetched again on each resume.
        if (isRefreshRepeat()) {
            loadData(true);
        }

    }
}
