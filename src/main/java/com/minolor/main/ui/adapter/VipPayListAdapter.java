/*
 * Renders VipPaySettingBean plans in item_vip_pay_info rows. After data binding, the name is
 * bolded, the secondary label background follows isShow(), and the tertiary badge text and
 * visibility are picked by comparing the plan name with localized strings fetched from the top
 * activity.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.minolor.main.data.bean.VipPaySettingBean;
import com.minolor.main.utils.TextUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemVipPayInfoBinding;

public class VipPayListAdapter extends BaseQuickAdapter<VipPaySettingBean, DataBindingHolder<ItemVipPayInfoBinding>> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemVipPayInfoBinding> holder, int position, @Nullable VipPaySettingBean item) {
        if (item == null)
            return;

        ItemVipPayInfoBinding binding = holder.getBinding();
        binding.setVipPaySetting(item);
        binding.executePendingBindings();
        TextUtils.setBoldText(binding.nameText);
        // isShow() true selects shape_vip and false selects shape_un_vip; it is set on every bind
        // so recycled rows don't keep the other style.
        binding.secondaryText.setBackgroundResource(item.isShow() ? R.drawable.shape_vip : R.drawable.shape_un_vip);
        // Matching uses exact string equality against the current locale's resources, so item.name
        // must hold the localized plan name, and ActivityUtils.getTopActivity() must return an
        // activity at bind time.
        if (ActivityUtils.getTopActivity().getString(R.string.package_season_month_privileges).equals(item.name)) {
            binding.tertiaryText.setText(ActivityUtils.getTopActivity().getString(R.string.exclusive_march_vip));
        }
        // These two plans share the supervalue text; a name matching none of the checks keeps
        // whatever text the recycled view had, which the visibility step below hides.
        if (ActivityUtils.getTopActivity().getString(R.string.first_charge_special_offer).equals(item.name) || ActivityUtils.getTopActivity().getString(R.string.sontinuous_monthly_subscription).equals(item.name)) {
            binding.tertiaryText.setText(ActivityUtils.getTopActivity().getString(R.string.supervalue));
        }
        // The label is only shown for the three plans that have one
        if (ActivityUtils.getTopActivity().getString(R.string.package_season_month_privileges).equals(item.name)
                || ActivityUtils.getTopActivity().getString(R.string.first_charge_special_offer).equals(item.name)
                || ActivityUtils.getTopActivity().getString(R.string.sontinuous_monthly_subscription).equals(item.name)
        ) {
            // Visibility is written on both branches, so a row recycled from a badged plan is
            // hidden for a plan without one; INVISIBLE keeps the badge's space in the layout.
            binding.tertiaryText.setVisibility(View.VISIBLE);
        } else
            binding.tertiaryText.setVisibility(View.INVISIBLE);
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemVipPayInfoBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_vip_pay_info, parent);
    }
}
