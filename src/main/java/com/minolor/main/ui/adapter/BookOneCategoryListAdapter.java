/*
 * Adapter that shows category Element items through data binding. It also passes the shared
 * DataUtils instance to the layout, so its expressions can format values, and then styles the name
 * text in bold.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.norbevik.data.model.Element;
import com.minolor.main.utils.TextUtils;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemBookTypeBinding;

public class BookOneCategoryListAdapter extends BaseQuickAdapter<Element, DataBindingHolder<ItemBookTypeBinding>> {

    public BookOneCategoryListAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemBookTypeBinding> holder, int position, @Nullable Element item) {
        if(item==null){
            return;
        }
        // The element and the DataUtils helper are both set before executePendingBindings, so
        // layout expressions that use either of them are evaluated together.
        ItemBookTypeBinding binding=holder.getBinding();
        binding.setElement(item);
        binding.setDataUtils(DataUtils.INSTANCE);
        binding.executePendingBindings();
        // Applied after the pending bindings have been executed, so the bold styling is set once
        // the bound values are in place.
        TextUtils.setBoldText(binding.textName);
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemBookTypeBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new DataBindingHolder<>(R.layout.item_book_type,viewGroup);
    }
}
