/*
 * Binds SortStatusBean filters into item_sort_status rows, then overwrites the status text with
 * the bean name, passed through ApiUtils.INSTANCE.s2tw unless LangUtils.getLanguage() is "zh".
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.minolor.main.data.bean.SortStatusBean;
import com.minolor.main.utils.LangUtils;
import com.minolor.main.utils.data.ApiUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemSortStatusBinding;

public class SortStatusAdapter extends BaseQuickAdapter<SortStatusBean, DataBindingHolder<ItemSortStatusBinding>> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemSortStatusBinding> holder, int position, @Nullable SortStatusBean item) {
        if (item == null) {
            return;
        }

        ItemSortStatusBinding binding = holder.getBinding();
        binding.setSortStatus(item);
        // The manual setText below runs after this flush, so it is the final value of statusText
        // even if the layout also binds that view.
        binding.executePendingBindings();
        String value = "";
        // Exact match only: a value such as "zh-CN" or an empty language takes the s2tw branch.
        if (LangUtils.getLanguage().equals("zh")) {
            value = item.getName();
        } else
            value = ApiUtils.INSTANCE.s2tw(item.getName());
        binding.statusText.setText(value);
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemSortStatusBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_sort_status, parent);
    }


}
