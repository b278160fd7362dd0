/*
 * Dialog version of the plan list: binds VipPaySettingBean into dialog_item_vip_pay_info, bolds
 * nameView, and styles labelView by isShow(), without the badge logic of the full plan list.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.minolor.main.data.bean.VipPaySettingBean;
import com.minolor.main.utils.TextUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.DialogItemVipPayInfoBinding;

public class VipPayListDialogAdapter extends BaseQuickAdapter<VipPaySettingBean, DataBindingHolder<DialogItemVipPayInfoBinding>> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<DialogItemVipPayInfoBinding> holder, int position, @Nullable VipPaySettingBean item) {
        if (item == null)
            return;

        DialogItemVipPayInfoBinding binding = holder.getBinding();
        binding.setVipPaySetting(item);
        // Flushed before the manual styling, so layout expressions cannot override the bold name
        // or the label background afterwards.
        binding.executePendingBindings();
        TextUtils.setBoldText(binding.nameView);
        // shape_vip when isShow() is true, otherwise shape_un_vip, written on every bind so
        // recycled rows reset.
        binding.labelView.setBackgroundResource(item.isShow()?R.drawable.shape_vip:R.drawable.shape_un_vip);
    }

    @NonNull
    @Override
    public DataBindingHolder<DialogItemVipPayInfoBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.dialog_item_vip_pay_info, parent);
    }
}
