package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.minolor.main.data.bean.SortTwoBean;
import com.minolor.main.utils.LangUtils;
import com.minolor.main.utils.data.ApiUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemFindSecondaryBinding;

/**
 * Sub-category chips of a category page. The layout binding colours the checked chip; the name is
 * set here, converted by language the same way the tap handler converts it for the search.
 */
public class FindSecondaryAdapter extends BaseQuickAdapter<SortTwoBean, DataBindingHolder<ItemFindSecondaryBinding>> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemFindSecondaryBinding> holder, int position, @Nullable SortTwoBean item) {
        if (item == null) {
            return;
        }
        ItemFindSecondaryBinding binding = holder.getBinding();
        binding.setSortBean(item);
        binding.executePendingBindings();
        // Only exactly "zh" keeps the stored name; every other language shows the s2tw form.
        String name = LangUtils.getLanguage().equals("zh") ? item.getName() : ApiUtils.INSTANCE.s2tw(item.getName());
        binding.textName.setText(name);
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemFindSecondaryBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_find_secondary, parent);
    }
}
