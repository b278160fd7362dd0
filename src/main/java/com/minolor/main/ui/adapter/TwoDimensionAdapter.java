/*
 * Same section layout as the shop recommendation list: each row takes a list of TsExplore books,
 * shows the first as a card with name, author, description and cover, and passes the rest to
 * ShopViewModel.setupBookList for the nested list. Unlike that adapter it sets no serial status
 * and has no constructor, so viewModel is assigned directly on the field.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.ui.shop.viewmodel.ShopViewModel;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.TextUtils;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.img.GlideUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemShopRecommendBinding;

import java.util.List;

public class TwoDimensionAdapter extends BaseQuickAdapter<List<TsExplore>, DataBindingHolder<ItemShopRecommendBinding>> {

    /**
     * Must be assigned before the first bind, since onBindViewHolder calls setupBookList on it
     * unconditionally.
     */
    public ShopViewModel viewModel;

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemShopRecommendBinding> holder, int position, @Nullable List<TsExplore> item) {
        if (item == null) {
            return;
        }
        ItemShopRecommendBinding binding = holder.getBinding();
        binding.executePendingBindings();

        // Titles by row: 0 gets shop_recommend, 1 gets book_god, 2 and above get book_new.
        int titleId = position == 0
                ? R.string.shop_recommend
                : (position == 1
                ? R.string.book_god
                : R.string.book_new);

        binding.sectionTitle.setText(getContext().getString(titleId));

        // Reads item.get(0), so each section list must be non-empty; name, author and description
        // all pass through formatHtmlClear.
        binding.nameText.setText(StringUtils.formatHtmlClear(item.get(0).getName()));
        binding.authorText.setText(StringUtils.formatHtmlClear(item.get(0).getAuthor()));
        binding.descText.setText(StringUtils.formatHtmlClear(item.get(0).getDesc()));

        GlideUtils.getInstance().imageLoadData(item.get(0).getCoverUrl(), binding.coverImage);
        TextUtils.setBoldText(binding.sectionTitle);
        TextUtils.setBoldText(binding.nameText);

        // The listener closes over this row's list, so a recycled card opens the book it now
        // shows.
        binding.cardView.setOnClickListener(view -> openBookDetail(item, view));

        // A one-book list passes an empty sublist; the sublist is a live view of item.
        viewModel.setupBookList(binding.bookList, item.subList(1, item.size()));


    }

    public static void openBookDetail(List<TsExplore> list, View view) {
        TsSearchBook book = DataUtils.INSTANCE.getExploreToBook(list.get(0));
        RouterManger.INSTANCE.goBookDetail(book);
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemShopRecommendBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_shop_recommend, parent);
    }
}
