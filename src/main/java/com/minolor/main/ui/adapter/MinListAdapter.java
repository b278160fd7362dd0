/*
 * Binds SettingBean rows into item_mine_info: the layout fills fields from the bean, then the
 * title is made bold and the icon background is set from the bean's drawable id.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.minolor.main.data.bean.SettingBean;
import com.minolor.main.utils.TextUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemMineInfoBinding;

public class MinListAdapter extends BaseQuickAdapter<SettingBean, DataBindingHolder<ItemMineInfoBinding>> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemMineInfoBinding> holder, int position, @Nullable SettingBean item) {
        if (item == null)
            return;
        ItemMineInfoBinding binding = holder.getBinding();

        binding.setSetting(item);

        // Flushed before the manual tweaks below, so any layout expression on the same views runs
        // first and cannot undo them.
        binding.executePendingBindings();
        TextUtils.setBoldText(binding.titleText);
        // Set on every bind, so a recycled row never keeps the previous item's background.
        binding.iconFirst.setBackgroundResource(item.getBgId());
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemMineInfoBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_mine_info, parent);
    }
}
