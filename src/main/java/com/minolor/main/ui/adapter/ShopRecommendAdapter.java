/*
 * Each row is one section built from a list of TsExplore books: the first book fills a highlighted
 * card with name, author, description, cover and serial status, and the remaining books are handed
 * to ShopViewModel.setupBookList for the nested bookList view. Section titles are chosen by row
 * position. Tapping the card converts the first book with DataUtils.getExploreToBook and routes to
 * its detail screen through RouterManger.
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

public class ShopRecommendAdapter extends BaseQuickAdapter<List<TsExplore>, DataBindingHolder<ItemShopRecommendBinding>> {

    /**
     * Set by the constructor and used on every bind to fill the nested list.
     */
    public ShopViewModel viewModel;

    public ShopRecommendAdapter(ShopViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemShopRecommendBinding> holder, int position, @Nullable List<TsExplore> item) {
        if (item == null) {
            return;
        }
        ItemShopRecommendBinding binding = holder.getBinding();
        binding.executePendingBindings();

        // Row 0 is titled shop_recommend, row 1 book_god, and every row from 2 up book_new; e.g. a
        // fourth section also gets book_new.
        int titleId = position == 0
                ? R.string.shop_recommend
                : (position == 1
                ? R.string.book_god
                : R.string.book_new);

        binding.sectionTitle.setText(getContext().getString(titleId));

        // The first book is shown as the highlighted card, the rest go to the list below it
        binding.nameText.setText(StringUtils.formatHtmlClear(item.get(0).getName()));
        binding.authorText.setText(StringUtils.formatHtmlClear(item.get(0).getAuthor()));
        binding.descText.setText(StringUtils.formatHtmlClear(item.get(0).getDesc()));

        GlideUtils.getInstance().imageLoadData(item.get(0).getCoverUrl(), binding.coverImage);
        TextUtils.setBoldText(binding.sectionTitle);
        TextUtils.setBoldText(binding.nameText);

        binding.statusText.setText(item.get(0).getSerialStatus());

        // The listener captures this row's list, so a recycled card opens the book it currently
        // shows.
        binding.cardView.setOnClickListener(view -> openBookDetail(item, view));

        // Each list must hold at least one book; a single-book list passes an empty sublist, and
        // subList is a view backed by item rather than a copy.
        viewModel.setupBookList(binding.bookList, item.subList(1, item.size()));


    }


    /**
     * The view argument is not read; only the first book of the list is opened.
     */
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
