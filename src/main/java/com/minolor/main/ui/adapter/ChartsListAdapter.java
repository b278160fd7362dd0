/*
 * Fills a list of chart entries, with one row kind built from item_book_charts. Binding hands the
 * whole bean to the layout, whose expressions draw every field.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.minolor.main.data.bean.ChartRankBean;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemBookChartsBinding;

/**
 * Chart rows: each ChartRankBean (a book with its rank text) is bound through the item_book_charts
 * layout.
 */
public class ChartsListAdapter extends BaseQuickAdapter<ChartRankBean, DataBindingHolder<ItemBookChartsBinding>> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemBookChartsBinding> holder, int position, @Nullable ChartRankBean item) {
        // A null slot returns early, so the row keeps whatever it showed before.
        if (item == null) {
            return;
        }
        ItemBookChartsBinding binding = holder.getBinding();
        binding.setRankBean(item);
        // Applies the binding now instead of on the next frame, so a recycled row shows the new
        // bean before it is measured.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemBookChartsBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout.
        return new DataBindingHolder<>(R.layout.item_book_charts, parent);
    }
}
