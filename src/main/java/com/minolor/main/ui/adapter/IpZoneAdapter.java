/*
 * Fills the IP zone section: each IpZoneBean becomes a row with a bold title and a nested grid.
 * The adapter only sets the title; it hands the block's book list to the shared
 * TwoDimensionViewModel, which builds the grid.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.minolor.main.data.bean.IpZoneBean;
import com.minolor.main.ui.shop.viewmodel.TwoDimensionViewModel;
import com.minolor.main.utils.TextUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemIpZoneBinding;

/**
 * One row per IP zone block: the block's title over a grid of its books, which the view model sets
 * up (clicks there open the book's detail page).
 */
public class IpZoneAdapter extends BaseQuickAdapter<IpZoneBean, DataBindingHolder<ItemIpZoneBinding>> {

    /**
     * Required by the constructor; a null value would throw at the first bind, when setupGridList
     * is called.
     */
    public TwoDimensionViewModel viewModel;

    public IpZoneAdapter(TwoDimensionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemIpZoneBinding> holder, int position, @Nullable IpZoneBean item) {
        if (item == null) {
            return;
        }
        ItemIpZoneBinding binding = holder.getBinding();
        // No binding variable is set for this row; the flush only applies pending work before the
        // views are written by hand.
        binding.executePendingBindings();
        binding.titleText.setText(item.getName());
        // Applied on every bind because recycled rows reuse the same TextView.
        TextUtils.setBoldText(binding.titleText);
        // Called on each bind, so a recycled row's inner list gets the new block's books rather
        // than the old ones.
        viewModel.setupGridList(binding.recyclerView, item.getData());
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemIpZoneBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Every block uses this row layout; viewType is ignored.
        return new DataBindingHolder<>(R.layout.item_ip_zone, parent);
    }
}
