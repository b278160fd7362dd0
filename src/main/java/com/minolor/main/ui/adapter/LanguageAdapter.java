/*
 * Binds each LanguageBean to an item_language_info row of a list, leaving all field display to the
 * data-binding layout's expressions.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.minolor.main.data.bean.LanguageBean;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemLanguageInfoBinding;

public class LanguageAdapter extends BaseQuickAdapter<LanguageBean, DataBindingHolder<ItemLanguageInfoBinding>> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemLanguageInfoBinding> holder, int position, @Nullable LanguageBean item) {
        // A null item leaves the row untouched, so the view holder keeps whatever a recycled row
        // last showed.
        if (item == null)
            return;

        ItemLanguageInfoBinding binding = holder.getBinding();

        binding.setLanguage(item);

        // Flushes the binding now instead of on the next frame, so a recycled row is measured and
        // drawn with the new language rather than the previous one.
        binding.executePendingBindings();


    }

    @NonNull
    @Override
    public DataBindingHolder<ItemLanguageInfoBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<ItemLanguageInfoBinding>(R.layout.item_language_info, parent);
    }
}
