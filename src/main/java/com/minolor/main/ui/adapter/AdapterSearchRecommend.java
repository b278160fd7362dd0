/*
 * Adapter that renders TsExplore items as search recommendation rows through data binding. Each
 * row's layout is inflated into a DataBindingHolder, and binding hands the whole item to the
 * layout, which decides what it shows.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.norbevik.data.model.TsExplore;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemSearchRecommendBinding;

public class AdapterSearchRecommend extends BaseQuickAdapter<TsExplore, DataBindingHolder<ItemSearchRecommendBinding>> {

    public AdapterSearchRecommend() {
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemSearchRecommendBinding> holder, int position, @Nullable TsExplore item) {
        // A null item leaves the recycled row exactly as it was last bound.
        if (item == null) {
            return;
        }
        ItemSearchRecommendBinding binding = holder.getBinding();
        binding.setExplore(item);
        // Applies the bound item right away instead of on the next frame, so the row is correct
        // before it is laid out.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemSearchRecommendBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new DataBindingHolder<>(R.layout.item_search_recommend, viewGroup);
    }
}
