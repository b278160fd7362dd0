/*
 * Adapter that shows TsExplore book entries with a title, a description and bound fields. The
 * description is set by hand, after passing through StringUtils.formatHtmlClear, and the title is
 * made bold once the binding has run.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.norbevik.data.model.TsExplore;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.TextUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemBookInfoBinding;

public class BookTwoCategoryListAdapter extends BaseQuickAdapter<TsExplore, DataBindingHolder<ItemBookInfoBinding>> {

    public BookTwoCategoryListAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemBookInfoBinding> holder, int position, @Nullable TsExplore item) {
        if (item == null) {
            return;
        }
        ItemBookInfoBinding binding = holder.getBinding();
        binding.setExplore(item);
        // Bindings run first, so the description text and bold style below are applied after the
        // bound values.
        binding.executePendingBindings();
        // The raw description from the item goes through formatHtmlClear before it is shown, and
        // this call sets descText directly rather than through a layout expression.
        binding.descText.setText(StringUtils.formatHtmlClear(item.getDesc()));
        TextUtils.setBoldText(binding.titleText);

    }

    @NonNull
    @Override
    public DataBindingHolder<ItemBookInfoBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new DataBindingHolder<>(R.layout.item_book_info, viewGroup);
    }
}
